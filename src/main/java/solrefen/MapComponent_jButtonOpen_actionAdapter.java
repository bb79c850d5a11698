/*
 * Routes action events to MapComponent.jButtonOpen_actionPerformed; the MapComponent reference is
 * set once in the constructor and reused for every event.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonOpen_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonOpen_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonOpen_actionPerformed(e);
  }
}
