/*
 * Forwards each action event to the dialog's Save handler, which sends the chosen mode over SNMP
 * and closes the dialog only on success.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ActionEvent;

class ALL02850N_ChangeOpModeDialog_jButtonSave_actionAdapter implements java.awt.event.ActionListener {
  private ALL02850N_ChangeOpModeDialog adaptee;

  ALL02850N_ChangeOpModeDialog_jButtonSave_actionAdapter(ALL02850N_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
