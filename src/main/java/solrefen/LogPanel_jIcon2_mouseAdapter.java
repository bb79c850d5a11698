/*
 * Passes mouse clicks to LogPanel.jIcon2_mouseClicked; other mouse events fall to MouseAdapter's
 * empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LogPanel_jIcon2_mouseAdapter extends MouseAdapter
{
  private LogPanel adaptee;
  LogPanel_jIcon2_mouseAdapter(LogPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jIcon2_mouseClicked(e);
  }
}
