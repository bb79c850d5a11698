/*
 * Relays each mouse click to DMapContainer.labelLabel_mouseClicked; other mouse events keep
 * MouseAdapter's empty methods.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_labelLabel_mouseAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_labelLabel_mouseAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.labelLabel_mouseClicked(e);
  }
}
