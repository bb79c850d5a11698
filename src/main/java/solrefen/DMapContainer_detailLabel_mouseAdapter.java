/*
 * Relays each mouse click to DMapContainer.detailLabel_mouseClicked; other mouse events keep
 * MouseAdapter's empty methods.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_detailLabel_mouseAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_detailLabel_mouseAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.detailLabel_mouseClicked(e);
  }
}
