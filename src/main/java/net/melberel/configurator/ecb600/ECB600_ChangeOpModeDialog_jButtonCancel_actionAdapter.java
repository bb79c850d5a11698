/*
 * Forwards clicks on the change-mode dialog's Cancel button to its handler, which hides and
 * disposes the dialog.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB600_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
  private ECB600_ChangeOpModeDialog adaptee;
  ECB600_ChangeOpModeDialog_jButtonCancel_actionAdapter(ECB600_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
