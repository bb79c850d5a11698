/*
 * Forwards the Reboot button's action event to the dialog's jButtonReboot_actionPerformed, which
 * confirms with the user and then sends the SNMP reboot.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ALL02860ND_jButtonReboot_actionAdapter implements ActionListener {
  private APConfigurator_ALL02860ND adaptee;

  APConfigurator_ALL02860ND_jButtonReboot_actionAdapter(APConfigurator_ALL02860ND adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
