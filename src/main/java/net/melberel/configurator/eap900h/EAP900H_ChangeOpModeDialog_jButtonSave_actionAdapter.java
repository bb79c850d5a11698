/*
 * An ActionListener registered on the dialog's Save button. It passes each action event to
 * jButtonSave_actionPerformed, which writes the selected modes and reboots on success.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_ChangeOpModeDialog_jButtonSave_actionAdapter implements ActionListener
{
  private EAP900H_ChangeOpModeDialog adaptee;
  EAP900H_ChangeOpModeDialog_jButtonSave_actionAdapter (EAP900H_ChangeOpModeDialog adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
