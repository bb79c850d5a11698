/*
 * Forwards action events to MainFrame.jButtonLog_actionPerformed with the event unchanged, so the
 * handling logic stays on MainFrame.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonLog_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonLog_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonLog_actionPerformed(e);
  }
}
