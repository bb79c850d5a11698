/*
 * Forwards each item event from the control it is registered on to the wireless page's
 * jSecurity_itemStateChanged handler, passing the event unchanged.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS500_Wireless_Page_jSecurity_itemAdapter implements ItemListener {
  private ENS500_Wireless_Page adaptee;

  ENS500_Wireless_Page_jSecurity_itemAdapter(ENS500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
