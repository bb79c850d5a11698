/*
 * Forwards action events, with the event object intact, to MainFrame.jInterval_actionPerformed on
 * the frame given to the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jInterval_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jInterval_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jInterval_actionPerformed(e);
  }
}
