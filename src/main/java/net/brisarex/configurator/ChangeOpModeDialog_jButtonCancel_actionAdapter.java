/*
 * Routes every Cancel button click on ChangeOpModeDialog to jButtonCancel_actionPerformed, which
 * hides and disposes the dialog.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
  private ChangeOpModeDialog adaptee;
  ChangeOpModeDialog_jButtonCancel_actionAdapter(ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
