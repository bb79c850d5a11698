/*
 * Routes hover and click events on the "here" note to the dialog's jNote3 handlers. Those handlers
 * recolour the link and pass the AP's IP to the container's doBrowse.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02850N_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_ALL02850N adaptee;

  APConfigurator_ALL02850N_jNote3_mouseAdapter(APConfigurator_ALL02850N
      adaptee) {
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
