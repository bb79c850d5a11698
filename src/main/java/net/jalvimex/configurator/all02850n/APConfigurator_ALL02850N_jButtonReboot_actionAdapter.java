/*
 * Routes Apply button clicks to the dialog's jButtonReboot_actionPerformed, which asks for
 * confirmation and sends the SNMP apply request.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ALL02850N_jButtonReboot_actionAdapter implements
    ActionListener {
  private APConfigurator_ALL02850N adaptee;

  APConfigurator_ALL02850N_jButtonReboot_actionAdapter(APConfigurator_ALL02850N
       adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
