/*
 * Routes enter, exit and click events on the Wireless menu label to the dialog's jLabel4 handlers.
 * Those handlers drive the hover highlight and the switch to the Wireless card.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02850N_jLabel4_mouseAdapter extends MouseAdapter {
  private APConfigurator_ALL02850N adaptee;

  APConfigurator_ALL02850N_jLabel4_mouseAdapter(APConfigurator_ALL02850N
      adaptee) {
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
