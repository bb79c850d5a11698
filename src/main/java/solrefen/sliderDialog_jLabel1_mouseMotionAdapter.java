/*
 * Forwards only mouse drags to jLabel1_mouseDragged on the given sliderDialog; plain moves hit the
 * inherited empty handler.
 */
package solrefen;

import java.awt.event.MouseEvent;

class sliderDialog_jLabel1_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  sliderDialog adaptee;

  sliderDialog_jLabel1_mouseMotionAdapter(sliderDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseDragged(MouseEvent e) {
    adaptee.jLabel1_mouseDragged(e);
  }
}
