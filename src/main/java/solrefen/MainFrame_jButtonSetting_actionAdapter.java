/*
 * Forwards action events, unchanged, to MainFrame.jButtonSetting_actionPerformed on the frame
 * stored when this listener was constructed, adding no logic itself.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonSetting_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonSetting_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonSetting_actionPerformed(e);
  }
}
