/*
 * Forwards Save button action events unchanged to the dialog's jButtonSave_actionPerformed, which
 * writes both modes over SNMP and reboots the device on success.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02860ND_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private ALL02860ND_ChangeOpModeDialog adaptee;
  ALL02860ND_ChangeOpModeDialog_jButtonSave_actionAdapter(ALL02860ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
