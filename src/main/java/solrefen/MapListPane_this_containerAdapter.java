/*
 * Relays component-removal events to MapListPane.this_componentRemoved; additions go to
 * ContainerAdapter's empty componentAdded and are ignored.
 */
package solrefen;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class MapListPane_this_containerAdapter extends ContainerAdapter
{
  private MapListPane adaptee;
  MapListPane_this_containerAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  public void componentRemoved(ContainerEvent e)
  {
    adaptee.this_componentRemoved(e);
  }
}
