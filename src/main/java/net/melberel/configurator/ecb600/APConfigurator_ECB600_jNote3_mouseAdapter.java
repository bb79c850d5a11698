/*
 * Forwards mouse clicks, entries and exits on jNote3 to the matching handlers of the
 * APConfigurator_ECB600 window; other mouse events fall to MouseAdapter's empty defaults.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB600_jNote3_mouseAdapter extends MouseAdapter {
  private APConfigurator_ECB600 adaptee;
  APConfigurator_ECB600_jNote3_mouseAdapter(APConfigurator_ECB600 adaptee) {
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
