/*
 * Passes item events to jKeyIndex_itemStateChanged on the Security page, but drops them while that
 * page's snmpd field is still null.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH202_Security_Page_jKeyIndex_itemAdapter implements ItemListener {
  private ENH202_Security_Page adaptee;

  ENH202_Security_Page_jKeyIndex_itemAdapter(ENH202_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    if(adaptee.snmpd!=null)
      adaptee.jKeyIndex_itemStateChanged(e);
  }
}
