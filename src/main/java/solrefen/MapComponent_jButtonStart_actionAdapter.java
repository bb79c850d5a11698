/*
 * Forwards action events to MapComponent.jButtonStart_actionPerformed; the adaptee field here is
 * package-private, so other classes in the package can reach it.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonStart_actionAdapter implements ActionListener
{
  MapComponent adaptee;
  MapComponent_jButtonStart_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonStart_actionPerformed(e);
  }
}
