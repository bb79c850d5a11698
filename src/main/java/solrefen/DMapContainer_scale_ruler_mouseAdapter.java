/*
 * Mouse listener that forwards every click it receives to scale_ruler_mouseClicked on the
 * DMapContainer given to its constructor.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_scale_ruler_mouseAdapter extends MouseAdapter
{
  private DMapContainer adaptee;
  DMapContainer_scale_ruler_mouseAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.scale_ruler_mouseClicked(e);
  }
}
