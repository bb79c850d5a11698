/*
 * Routes mouse enter, exit and click on the Wireless menu label to the dialog's jLabel4 handlers,
 * which highlight the label, show the Wireless card and refresh it.
 */
package net.melberel.configurator.enh202;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH202_jLabel4_mouseAdapter extends MouseAdapter {
  private APConfigurator_ENH202 adaptee;

  APConfigurator_ENH202_jLabel4_mouseAdapter(APConfigurator_ENH202 adaptee) {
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
