/*
 * Forwards click, enter and exit on the "here" web-config link to the given dialog's jNote3
 * handlers. Other mouse events keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.eap350;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP350_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_EAP350 adaptee;
  APConfigurator_EAP350_jNote3_mouseAdapter(APConfigurator_EAP350 adaptee) {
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
