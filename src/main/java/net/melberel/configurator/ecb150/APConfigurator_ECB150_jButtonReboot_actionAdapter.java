/*
 * Forwards the Apply button's action events to
 * APConfigurator_ECB150.jButtonReboot_actionPerformed, which sends the SNMP set after a
 * confirmation.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ECB150_jButtonReboot_actionAdapter implements java.awt.event.ActionListener {
  private APConfigurator_ECB150 adaptee;

  APConfigurator_ECB150_jButtonReboot_actionAdapter(APConfigurator_ECB150 adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
