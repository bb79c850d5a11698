/*
 * Forwards mouse enter, exit and click on the General menu label to the matching jLabel2 handlers
 * of the given dialog. Other mouse events keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.eap350;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP350_jLabel2_mouseAdapter extends MouseAdapter {
  private APConfigurator_EAP350 adaptee;
  APConfigurator_EAP350_jLabel2_mouseAdapter(APConfigurator_EAP350 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.jLabel2_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jLabel2_mouseExited(e);
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel2_mouseClicked(e);
  }
}
