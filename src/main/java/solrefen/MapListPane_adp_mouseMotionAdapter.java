/*
 * Forwards drag events to MapListPane.adp_mouseDragged; plain mouse moves hit MouseMotionAdapter's
 * empty mouseMoved and are ignored.
 */
package solrefen;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MapListPane_adp_mouseMotionAdapter extends MouseMotionAdapter
{
  private MapListPane adaptee;
  MapListPane_adp_mouseMotionAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e)
  {
    adaptee.adp_mouseDragged(e);
  }
}
