/*
 * Forwards each item event it receives to jInputType_itemStateChanged of the ENH500_Wireless_Page
 * instance supplied when this listener was created.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;

class ENH500_Wireless_Page_jInputType_itemAdapter implements
    java.awt.event.ItemListener {
  private ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jInputType_itemAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
