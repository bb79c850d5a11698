/*
 * Forwards the Reboot button's action events to jButtonReboot_actionPerformed on the
 * APConfigurator_EAP350 dialog it was created with.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_EAP350_jButtonReboot_actionAdapter implements ActionListener{
  private APConfigurator_EAP350 adaptee;
  APConfigurator_EAP350_jButtonReboot_actionAdapter(APConfigurator_EAP350 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
