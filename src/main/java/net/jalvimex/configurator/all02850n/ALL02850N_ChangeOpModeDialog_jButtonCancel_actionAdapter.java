/*
 * Forwards each action event to the dialog's Cancel handler, which hides and disposes the dialog
 * without sending anything to the device.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;

class ALL02850N_ChangeOpModeDialog_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
  private ALL02850N_ChangeOpModeDialog adaptee;

  ALL02850N_ChangeOpModeDialog_jButtonCancel_actionAdapter(ALL02850N_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
