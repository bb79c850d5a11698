/*
 * Passes clicked, entered and exited mouse events to the frame's matching jNote3 handlers;
 * pressed, released and other events fall to MouseAdapter's inherited empty methods.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.MouseEvent;

class APConfigurator_EAP900H_jNote3_mouseAdapter extends java.awt.event.MouseAdapter {
  private APConfigurator_EAP900H adaptee;
  APConfigurator_EAP900H_jNote3_mouseAdapter(APConfigurator_EAP900H adaptee) {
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
