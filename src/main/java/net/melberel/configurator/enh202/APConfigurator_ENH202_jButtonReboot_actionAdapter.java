/*
 * Forwards the Reboot button's action events to jButtonReboot_actionPerformed on the configurator
 * dialog this adapter was built with.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ENH202_jButtonReboot_actionAdapter implements ActionListener {
  private APConfigurator_ENH202 adaptee;

  APConfigurator_ENH202_jButtonReboot_actionAdapter(APConfigurator_ENH202 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
