/*
 * Delegates action events to MapComponent.jButtonMB_actionPerformed on the component held since
 * construction, forwarding the event object without changes.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonMB_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonMB_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonMB_actionPerformed(e);
  }
}
