/*
 * Forwards every ItemEvent it receives, unchanged, to the page's jInputType_itemStateChanged, so
 * the listener itself keeps no state beyond the page reference.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;

class EAP600_Wireless5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
    private EAP600_Wireless5G_Page adaptee;
    EAP600_Wireless5G_Page_jInputType_itemAdapter(EAP600_Wireless5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
