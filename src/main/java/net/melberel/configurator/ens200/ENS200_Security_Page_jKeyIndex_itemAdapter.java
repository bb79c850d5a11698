/*
 * Forwards key-index item events to the security page only once its snmpd field is non-null, so
 * events that arrive before an SNMP session exists are dropped.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_Security_Page_jKeyIndex_itemAdapter implements ItemListener {
    private ENS200_Security_Page adaptee;
    ENS200_Security_Page_jKeyIndex_itemAdapter(ENS200_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        if(adaptee.snmpd != null)
        adaptee.jKeyIndex_itemStateChanged(e);
    }
}
