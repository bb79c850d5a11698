/*
 * Routes hover and click events to the configurator's jLabel14 handlers. Pressed, released and
 * other MouseAdapter callbacks keep their empty defaults and are ignored.
 */
package net.melberel.configurator.eap600;

import java.awt.event.MouseEvent;

class APConfigurator_EAP600_jLabel14_mouseAdapter extends java.awt.event.MouseAdapter {
  /**
   * Set once by the constructor; all three overrides call into this instance.
   */
  private APConfigurator_EAP600 adaptee;
  APConfigurator_EAP600_jLabel14_mouseAdapter(APConfigurator_EAP600 adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.jLabel14_mouseEntered(e);
  }
  public void mouseExited(MouseEvent e) {
    adaptee.jLabel14_mouseExited(e);
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel14_mouseClicked(e);
  }
}
