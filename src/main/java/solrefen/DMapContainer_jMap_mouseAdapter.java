/*
 * Relays mouse enter, exit and click events to the matching DMapContainer handlers, with clicks
 * going to jMap_mouseClick; presses and releases keep MouseAdapter's empty handlers.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_jMap_mouseAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_jMap_mouseAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseEntered(MouseEvent e) {
    adaptee.jMap_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.jMap_mouseExited(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jMap_mouseClick(e);
  }

}
