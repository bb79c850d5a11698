/*
 * Passes action events to MapComponent.jButtonStop_actionPerformed; as with the start listener,
 * the adaptee field is package-private rather than private.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonStop_actionAdapter implements ActionListener
{
  MapComponent adaptee;
  MapComponent_jButtonStop_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonStop_actionPerformed(e);
  }
}
