/*
 * Forwards clicks, pointer entries and pointer exits on the component it is registered with to the
 * matching jNote3 handlers of the APConfigurator_ENS500 passed in; other mouse events keep
 * MouseAdapter's empty defaults.
 */
package net.melberel.configurator.ens500;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENS500_jNote3_mouseAdapter extends MouseAdapter {
   private APConfigurator_ENS500 adaptee;
   APConfigurator_ENS500_jNote3_mouseAdapter(APConfigurator_ENS500 adaptee) {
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
