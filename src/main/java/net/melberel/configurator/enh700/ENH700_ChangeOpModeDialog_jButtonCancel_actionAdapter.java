/*
 * The click event is passed through, but the handler never reads it; it hides and disposes the
 * dialog, the same end as the DISPOSE_ON_CLOSE set in the constructor.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends Cancel button clicks to jButtonCancel_actionPerformed, which closes the dialog.
 */
class ENH700_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
  /**
   * Set once by the constructor; each click goes to this dialog.
   */
  private ENH700_ChangeOpModeDialog adaptee;
  ENH700_ChangeOpModeDialog_jButtonCancel_actionAdapter(ENH700_ChangeOpModeDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
