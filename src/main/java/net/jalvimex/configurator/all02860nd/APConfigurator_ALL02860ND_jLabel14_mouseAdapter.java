/*
 * Forwards mouse events on the Wireless 5GHz menu label to the dialog's jLabel14 handlers:
 * highlight on enter, unhighlight on exit unless selected, and switch to the Wireless5 card on
 * click.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02860ND_jLabel14_mouseAdapter extends MouseAdapter {
  private APConfigurator_ALL02860ND adaptee;

  APConfigurator_ALL02860ND_jLabel14_mouseAdapter(APConfigurator_ALL02860ND adaptee) {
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
