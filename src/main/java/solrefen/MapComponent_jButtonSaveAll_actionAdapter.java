/*
 * Sends action events, unchanged, to MapComponent.jButtonSaveAll_actionPerformed, leaving all of
 * the save handling to the component held here.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MapComponent_jButtonSaveAll_actionAdapter implements ActionListener
{
  private MapComponent adaptee;
  MapComponent_jButtonSaveAll_actionAdapter(MapComponent adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jButtonSaveAll_actionPerformed(e);
  }
}
