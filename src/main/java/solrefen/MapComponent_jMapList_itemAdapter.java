/*
 * Hands ItemEvents to MapComponent.jMapList_itemStateChanged without filtering, so the handler
 * receives both selection and deselection events.
 */
package solrefen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MapComponent_jMapList_itemAdapter implements ItemListener
{
  private MapComponent adaptee;
  MapComponent_jMapList_itemAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jMapList_itemStateChanged(e);
  }
}
