/*
 * Relays action events to MapComponent.jButtonSave_actionPerformed on the stored component; a null
 * adaptee would fail only when an event arrives.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonSave_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonSave_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
