/*
 * Sends action events, unchanged, to MainFrame.jButtonUser_actionPerformed on the frame held since
 * construction; the listener keeps no other state.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonUser_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonUser_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonUser_actionPerformed(e);
  }
}
