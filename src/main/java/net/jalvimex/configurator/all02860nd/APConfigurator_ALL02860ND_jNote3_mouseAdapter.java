/*
 * Forwards mouse events on the "here" link to the dialog's jNote3 handlers: a click opens the web
 * config page, and hover switches the text between red and cyan.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02860ND_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_ALL02860ND adaptee;

  APConfigurator_ALL02860ND_jNote3_mouseAdapter(APConfigurator_ALL02860ND adaptee) {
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
