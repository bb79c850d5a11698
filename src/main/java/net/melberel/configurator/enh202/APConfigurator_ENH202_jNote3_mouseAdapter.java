/*
 * Routes mouse events on the "here" link to the dialog: hover changes its colour and cursor, and a
 * click opens the device's web page.
 */
package net.melberel.configurator.enh202;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH202_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_ENH202 adaptee;

  APConfigurator_ENH202_jNote3_mouseAdapter(APConfigurator_ENH202 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jNote3_mouseClicked(e);
  }
  public void mouseEntered(MouseEvent e) {
  	adaptee.jNote3_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
  	adaptee.jNote3_mouseExited(e);
  }
}
