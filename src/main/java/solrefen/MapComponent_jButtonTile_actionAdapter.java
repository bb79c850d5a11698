/*
 * Delegates action events, unchanged, to MapComponent.jButtonTile_actionPerformed on the component
 * stored at construction, adding no logic of its own.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonTile_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonTile_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonTile_actionPerformed(e);
  }
}
