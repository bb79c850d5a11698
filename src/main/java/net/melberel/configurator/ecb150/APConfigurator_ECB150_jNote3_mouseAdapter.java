/*
 * Routes click, enter and exit on the "here" note to the jNote3 handlers of APConfigurator_ECB150,
 * which recolour the link and call doBrowse with the unit's IP.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB150_jNote3_mouseAdapter
    extends MouseAdapter {
  private APConfigurator_ECB150 adaptee;
  APConfigurator_ECB150_jNote3_mouseAdapter(APConfigurator_ECB150 adaptee) {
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
