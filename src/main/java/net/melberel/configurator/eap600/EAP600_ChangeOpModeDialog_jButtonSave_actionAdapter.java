/*
 * ActionListener for the dialog's Save button; it passes each event straight to
 * EAP600_ChangeOpModeDialog.jButtonSave_actionPerformed.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener {
  private EAP600_ChangeOpModeDialog adaptee;
  EAP600_ChangeOpModeDialog_jButtonSave_actionAdapter(EAP600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
