/*
 * Forwards only the window's lost-focus events to this_windowLostFocus on the given sliderDialog;
 * gained-focus events are ignored.
 */
package solrefen;

import java.awt.event.WindowEvent;

class sliderDialog_this_windowFocusAdapter implements java.awt.event.WindowFocusListener {
  sliderDialog adaptee;

  sliderDialog_this_windowFocusAdapter(sliderDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void windowGainedFocus(WindowEvent e) {
  }

  public void windowLostFocus(WindowEvent e) {
    adaptee.this_windowLostFocus(e);
  }
}
