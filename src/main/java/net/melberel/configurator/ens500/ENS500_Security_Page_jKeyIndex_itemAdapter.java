/*
 * Forwards item events to jKeyIndex_itemStateChanged on the held ENS500_Security_Page, but only
 * once that page's snmpd field is non-null. Earlier events are dropped.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS500_Security_Page_jKeyIndex_itemAdapter implements ItemListener {
    private ENS500_Security_Page adaptee;
    ENS500_Security_Page_jKeyIndex_itemAdapter(ENS500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        if (adaptee.snmpd != null)
            adaptee.jKeyIndex_itemStateChanged(e);
    }
}
