/*
 * Forwards Save button action events to ECB150_ChangeOpModeDialog.jButtonSave_actionPerformed,
 * which sends the selected mode index over SNMP.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_ChangeOpModeDialog_jButtonSave_actionAdapter
    implements java.awt.event.ActionListener {
  private ECB150_ChangeOpModeDialog adaptee;

  ECB150_ChangeOpModeDialog_jButtonSave_actionAdapter(ECB150_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }

}
