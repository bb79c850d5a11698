/*
 * Passes action events through to MapListPane.jButtonFilter_actionPerformed, leaving all of the
 * filtering behaviour to the pane referenced here.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapListPane_jButtonFilter_actionAdapter implements ActionListener
{
  private MapListPane adaptee;
  MapListPane_jButtonFilter_actionAdapter(MapListPane adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonFilter_actionPerformed(e);
  }
}
