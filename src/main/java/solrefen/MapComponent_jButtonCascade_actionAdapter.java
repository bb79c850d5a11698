/*
 * Relays action events, unchanged, to MapComponent.jButtonCascade_actionPerformed on the component
 * stored at construction; this class adds no behaviour of its own.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonCascade_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonCascade_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonCascade_actionPerformed(e);
  }
}
