/*
 * Forwards Cancel button action events to ECB150_ChangeOpModeDialog.jButtonCancel_actionPerformed,
 * which hides and disposes the dialog.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_ChangeOpModeDialog_jButtonCancel_actionAdapter
    implements java.awt.event.ActionListener {
  private ECB150_ChangeOpModeDialog adaptee;
  ECB150_ChangeOpModeDialog_jButtonCancel_actionAdapter(ECB150_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }

}
