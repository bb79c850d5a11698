/*
 * Routes enter, exit and click events to the configurator's jLabel2 handlers. Press and release
 * events fall through to MouseAdapter's empty methods and do nothing.
 */
package net.melberel.configurator.eap600;

import java.awt.event.MouseEvent;

class APConfigurator_EAP600_jLabel2_mouseAdapter extends java.awt.event.MouseAdapter {
  /**
   * Set once by the constructor; all three overrides call into this instance.
   */
  private APConfigurator_EAP600 adaptee;
  APConfigurator_EAP600_jLabel2_mouseAdapter(APConfigurator_EAP600 adaptee) {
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
