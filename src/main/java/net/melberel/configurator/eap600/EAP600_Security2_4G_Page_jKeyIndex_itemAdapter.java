/*
 * ItemListener that forwards to EAP600_Security2_4G_Page.jKeyIndex_itemStateChanged only while the
 * page's snmpd is non-null; events arriving before then are dropped.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP600_Security2_4G_Page_jKeyIndex_itemAdapter implements ItemListener {
  private EAP600_Security2_4G_Page adaptee;
  EAP600_Security2_4G_Page_jKeyIndex_itemAdapter(EAP600_Security2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    if (adaptee.snmpd != null) {
      adaptee.jKeyIndex_itemStateChanged(e);
    }
  }
}
