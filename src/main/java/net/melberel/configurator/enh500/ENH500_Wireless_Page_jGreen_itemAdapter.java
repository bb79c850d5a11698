/*
 * Forwards each item event it receives to jGreen_itemStateChanged of the ENH500_Wireless_Page
 * instance given at construction.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;

class ENH500_Wireless_Page_jGreen_itemAdapter implements
    java.awt.event.ItemListener {
  private ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jGreen_itemAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jGreen_itemStateChanged(e);
  }
}
