/*
 * Forwards mouse clicks to MainFrame.jLabelInterval1_mouseClicked, dropping the event; other mouse
 * events reach MouseAdapter's empty default methods.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_jLabelInterval1_mouseAdapter extends MouseAdapter
{
  private MainFrame adaptee;
  MainFrame_jLabelInterval1_mouseAdapter(MainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jLabelInterval1_mouseClicked();
  }
}
