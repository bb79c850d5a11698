/*
 * Forwards mouse clicks and releases to the matching sliderDialog handlers; presses, entries and
 * exits fall to MouseAdapter's empty methods.
 */
package solrefen;

import java.awt.event.MouseEvent;

class sliderDialog_jSlider1_mouseAdapter extends java.awt.event.MouseAdapter {
  sliderDialog adaptee;

  sliderDialog_jSlider1_mouseAdapter(sliderDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jSlider1_mouseClicked(e);
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jSlider1_mouseReleased(e);
  }
}
