package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to MainFrame.jButtonAbout_actionPerformed, passing the event unchanged.
 */
class MainFrame_jButtonAbout_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jButtonAbout_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonAbout_actionPerformed(e);
  }
}
