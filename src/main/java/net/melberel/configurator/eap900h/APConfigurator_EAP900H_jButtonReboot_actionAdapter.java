/*
 * Forwards every ActionEvent it receives, unchanged, to the frame's jButtonReboot_actionPerformed,
 * so the listener itself keeps no state beyond the frame reference.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;

class APConfigurator_EAP900H_jButtonReboot_actionAdapter implements java.awt.event.ActionListener {
  private APConfigurator_EAP900H adaptee;
  APConfigurator_EAP900H_jButtonReboot_actionAdapter(APConfigurator_EAP900H adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
