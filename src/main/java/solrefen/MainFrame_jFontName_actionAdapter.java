/*
 * Routes action events to MainFrame.jFontName_actionPerformed; the adaptee must be non-null by the
 * first event or the call throws NullPointerException.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jFontName_actionAdapter implements ActionListener
{
  private MainFrame adaptee;
  MainFrame_jFontName_actionAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jFontName_actionPerformed(e);
  }
}
