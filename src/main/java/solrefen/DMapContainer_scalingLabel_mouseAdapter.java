/*
 * Mouse listener that forwards every click it receives to scalingLabel_mouseClicked on the
 * DMapContainer given to its constructor.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_scalingLabel_mouseAdapter extends MouseAdapter
{
  private DMapContainer adaptee;
  DMapContainer_scalingLabel_mouseAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.scalingLabel_mouseClicked(e);
  }
}
