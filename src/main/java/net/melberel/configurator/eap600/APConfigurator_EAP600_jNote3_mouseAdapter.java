/*
 * Forwards mouse clicks, enters and exits to the matching jNote3 handlers on
 * APConfigurator_EAP600. Every other mouse event keeps MouseAdapter's empty default.
 */
package net.melberel.configurator.eap600;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP600_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_EAP600 adaptee;
  APConfigurator_EAP600_jNote3_mouseAdapter(APConfigurator_EAP600 adaptee) {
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
