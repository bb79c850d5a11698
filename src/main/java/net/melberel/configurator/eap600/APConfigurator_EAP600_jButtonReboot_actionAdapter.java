/*
 * Passes reboot button clicks to the EAP600 configurator's jButtonReboot_actionPerformed, so the
 * handler runs on the frame given at construction.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;

class APConfigurator_EAP600_jButtonReboot_actionAdapter implements java.awt.event.ActionListener {
  /**
   * Set once by the constructor; each event goes to this same instance.
   */
  private APConfigurator_EAP600 adaptee;
  APConfigurator_EAP600_jButtonReboot_actionAdapter(APConfigurator_EAP600 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
