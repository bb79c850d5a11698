/*
 * An ActionListener registered on the dialog's Cancel button. It passes each action event to
 * jButtonCancel_actionPerformed, which hides and disposes the dialog.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener
{
  private EAP900H_ChangeOpModeDialog adaptee;
  EAP900H_ChangeOpModeDialog_jButtonCancel_actionAdapter (EAP900H_ChangeOpModeDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
