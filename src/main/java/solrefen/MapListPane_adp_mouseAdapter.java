package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MapListPane_adp_mouseAdapter extends MouseAdapter
{
  private MapListPane adaptee;
  MapListPane_adp_mouseAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  /**
   * Only releases are forwarded; the other mouse events keep MouseAdapter's empty handlers.
   */
  public void mouseReleased(MouseEvent e)
  {
    adaptee.adp_mouseReleased(e);
  }
}
