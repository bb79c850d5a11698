/*
 * Forwards presses of the Save button to the dialog's save handler, which sends both mode sets
 * and, on success, the reboot command.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB600_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private ECB600_ChangeOpModeDialog adaptee;
  ECB600_ChangeOpModeDialog_jButtonSave_actionAdapter(ECB600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
