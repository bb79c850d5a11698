/*
 * Relays each mouse move to DMapContainer.jMap_mouseMoved; drags are ignored, since
 * MouseMotionAdapter leaves mouseDragged empty.
 */
package solrefen;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DMapContainer_jMap_mousemotionAdapter
    extends MouseMotionAdapter {
  private DMapContainer adaptee;
  DMapContainer_jMap_mousemotionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.jMap_mouseMoved(e);
  }
}
