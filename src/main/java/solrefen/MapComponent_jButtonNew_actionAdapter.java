/*
 * Forwards each received action event to MapComponent.jButtonNew_actionPerformed on the component
 * supplied to the constructor, keeping no state besides it.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonNew_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonNew_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonNew_actionPerformed(e);
  }
}
