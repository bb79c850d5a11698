/*
 * Forwards Cancel button action events unchanged to the dialog's jButtonCancel_actionPerformed,
 * which hides and disposes the dialog this adapter was constructed with.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02860ND_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
  private ALL02860ND_ChangeOpModeDialog adaptee;
  ALL02860ND_ChangeOpModeDialog_jButtonCancel_actionAdapter(ALL02860ND_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
