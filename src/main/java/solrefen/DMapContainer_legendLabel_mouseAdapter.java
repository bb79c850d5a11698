/*
 * Mouse listener that forwards every click it receives to legendLabel_mouseClicked on the
 * DMapContainer given to its constructor.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_legendLabel_mouseAdapter extends MouseAdapter
{
  private DMapContainer adaptee;
  DMapContainer_legendLabel_mouseAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.legendLabel_mouseClicked(e);
  }
}
