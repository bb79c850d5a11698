/*
 * Forwards item events to jKeyIndex_itemStateChanged of the given ENH500_Security_Page, but drops
 * every event while that page's snmpd field is still null.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;

class ENH500_Security_Page_jKeyIndex_itemAdapter implements
    java.awt.event.ItemListener {
  private ENH500_Security_Page adaptee;

  ENH500_Security_Page_jKeyIndex_itemAdapter(ENH500_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    if (adaptee.snmpd != null) {
      adaptee.jKeyIndex_itemStateChanged(e);
    }
  }
}
