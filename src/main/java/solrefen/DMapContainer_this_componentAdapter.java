/*
 * Component listener that reacts only to resize events, forwarding each one to
 * this_componentResized on the DMapContainer given at construction.
 */
package solrefen;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class DMapContainer_this_componentAdapter extends ComponentAdapter
{
  private DMapContainer adaptee;
  DMapContainer_this_componentAdapter(DMapContainer adaptee)
  {
    this.adaptee = adaptee;
  }
  public void componentResized(ComponentEvent e)
  {
    adaptee.this_componentResized(e);
  }
}
