/*
 * ActionListener for the dialog's Cancel button; it passes each event straight to
 * EAP600_ChangeOpModeDialog.jButtonCancel_actionPerformed.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP600_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
  private EAP600_ChangeOpModeDialog adaptee;
  EAP600_ChangeOpModeDialog_jButtonCancel_actionAdapter(EAP600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
