/*
 * Forwards Save button clicks to the dialog's jButtonSave_actionPerformed, which writes both modes
 * over SNMP and reboots the device when both succeed.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02880ND_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private ALL02880ND_ChangeOpModeDialog adaptee;

  ALL02880ND_ChangeOpModeDialog_jButtonSave_actionAdapter(ALL02880ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
