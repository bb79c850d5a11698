/*
 * Passes entered, exited and clicked mouse events to the frame's matching jLabel14 handlers;
 * pressed, released and other events fall to MouseAdapter's inherited empty methods.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.MouseEvent;

class APConfigurator_EAP900H_jLabel14_mouseAdapter extends java.awt.event.MouseAdapter {
  private APConfigurator_EAP900H adaptee;
  APConfigurator_EAP900H_jLabel14_mouseAdapter(APConfigurator_EAP900H adaptee) {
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
