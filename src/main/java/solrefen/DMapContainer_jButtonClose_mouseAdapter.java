/*
 * Relays mouse enter and exit events to DMapContainer.jButtonClose_mouseEntered and
 * jButtonClose_mouseExited; clicks and presses keep MouseAdapter's empty handlers.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DMapContainer_jButtonClose_mouseAdapter
    extends MouseAdapter {
  private DMapContainer adaptee;
  DMapContainer_jButtonClose_mouseAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseEntered(MouseEvent e) {
    adaptee.jButtonClose_mouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    adaptee.jButtonClose_mouseExited(e);
  }
}
