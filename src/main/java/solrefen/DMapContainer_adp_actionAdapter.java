/*
 * Forwards each mouse click to DMapContainer.adp_mouseClicked; other mouse events keep
 * MouseAdapter's empty handlers.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_adp_actionAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_adp_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.adp_mouseClicked(e);
  }
}
