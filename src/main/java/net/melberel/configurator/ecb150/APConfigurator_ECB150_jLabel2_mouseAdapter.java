/*
 * Routes mouse enter, exit and click on the General menu label to the matching jLabel2 handlers of
 * APConfigurator_ECB150; other mouse events fall to MouseAdapter's empty defaults.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB150_jLabel2_mouseAdapter
    extends MouseAdapter {
  private APConfigurator_ECB150 adaptee;
  APConfigurator_ECB150_jLabel2_mouseAdapter(APConfigurator_ECB150 adaptee) {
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
