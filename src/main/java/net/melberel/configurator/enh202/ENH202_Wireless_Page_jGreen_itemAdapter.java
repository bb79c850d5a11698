/*
 * Passes each item event it receives to jGreen_itemStateChanged on the ENH202_Wireless_Page
 * instance supplied to its constructor.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH202_Wireless_Page_jGreen_itemAdapter implements ItemListener {
  private ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jGreen_itemAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jGreen_itemStateChanged(e);
  }
}
