/*
 * Forwards action events to MainFrame.jButtonAP_actionPerformed with the event unchanged, so the
 * handling logic stays on MainFrame.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jButtonAP_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonAP_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonAP_actionPerformed(e);
  }
}
