/*
 * Forwards mouse enter, exit and click on the Wireless menu label to the matching jLabel4 handlers
 * of the given dialog. Other mouse events keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.eap350;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP350_jLabel4_mouseAdapter extends MouseAdapter {
  private APConfigurator_EAP350 adaptee;
  APConfigurator_EAP350_jLabel4_mouseAdapter(APConfigurator_EAP350 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.jLabel4_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jLabel4_mouseExited(e);
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel4_mouseClicked(e);
  }
}
