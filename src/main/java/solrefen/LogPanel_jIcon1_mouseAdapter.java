/*
 * Passes mouse clicks to LogPanel.jIcon1_mouseClicked; other mouse events fall to MouseAdapter's
 * empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LogPanel_jIcon1_mouseAdapter extends MouseAdapter
{
  private LogPanel adaptee;
  LogPanel_jIcon1_mouseAdapter(LogPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jIcon1_mouseClicked(e);
  }
}
