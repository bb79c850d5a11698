/*
 * Delegates action events to MapListPane.jButtonRemote_actionPerformed on the pane given to the
 * constructor, forwarding the event object unchanged.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapListPane_jButtonRemote_actionAdapter implements ActionListener
{
  private MapListPane adaptee;
  MapListPane_jButtonRemote_actionAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonRemote_actionPerformed(e);
  }
}
