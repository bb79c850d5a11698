/*
 * Passes action events through to MapComponent.jButtonConfig_actionPerformed, so the configuration
 * handling stays inside MapComponent instead of this listener.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonConfig_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonConfig_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonConfig_actionPerformed(e);
  }
}
