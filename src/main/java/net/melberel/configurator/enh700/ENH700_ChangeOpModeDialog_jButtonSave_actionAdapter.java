/*
 * Relays clicks on the Save button of the change-operation-mode dialog to
 * jButtonSave_actionPerformed, which writes both radio modes over SNMP before requesting a reboot.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH700_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private ENH700_ChangeOpModeDialog adaptee;
  ENH700_ChangeOpModeDialog_jButtonSave_actionAdapter(ENH700_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
