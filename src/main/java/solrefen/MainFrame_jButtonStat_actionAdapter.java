/*
 * Delegates action events to MainFrame.jButtonStat_actionPerformed, so all handling lives in the
 * frame rather than in this listener.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonStat_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonStat_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonStat_actionPerformed(e);
  }
}
