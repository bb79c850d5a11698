/*
 * Passes mouse clicks to LogPanel.jLabel8_mouseClicked; other mouse events fall to MouseAdapter's
 * empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LogPanel_newnode_mouseAdapter extends MouseAdapter
{
  private LogPanel adaptee;
  LogPanel_newnode_mouseAdapter(LogPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jLabel8_mouseClicked(e);
  }
}
