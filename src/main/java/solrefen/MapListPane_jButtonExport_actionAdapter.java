/*
 * Relays action events, unchanged, to MapListPane.jButtonExport_actionPerformed on the pane stored
 * at construction, keeping no other state here.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapListPane_jButtonExport_actionAdapter implements ActionListener
{
  private MapListPane adaptee;
  MapListPane_jButtonExport_actionAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonExport_actionPerformed(e);
  }
}
