/*
 * Routes every Save button click on ChangeOpModeDialog to jButtonSave_actionPerformed, which
 * writes both band modes over SNMP.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private ChangeOpModeDialog adaptee;
  ChangeOpModeDialog_jButtonSave_actionAdapter(ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
