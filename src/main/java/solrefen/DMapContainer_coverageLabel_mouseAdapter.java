/*
 * Relays each mouse click to DMapContainer.coverageLabel_mouseClicked; all other mouse events fall
 * through to MouseAdapter's empty methods.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_coverageLabel_mouseAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_coverageLabel_mouseAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.coverageLabel_mouseClicked(e);
  }
}
