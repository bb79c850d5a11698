/*
 * Forwards each action event to jButtonReboot_actionPerformed on the APConfigurator_ECB350 given
 * to the constructor; jbInit registers it on the Reboot button.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;

class APConfigurator_ECB350_jButtonReboot_actionAdapter implements java.awt.event.ActionListener
{
  private APConfigurator_ECB350 adaptee;

  APConfigurator_ECB350_jButtonReboot_actionAdapter(APConfigurator_ECB350 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
