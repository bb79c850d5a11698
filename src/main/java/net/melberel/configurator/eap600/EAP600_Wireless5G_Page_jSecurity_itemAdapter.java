/*
 * Forwards every ItemEvent it receives, unchanged, to the page's jSecurity_itemStateChanged, so
 * the listener itself keeps no state beyond the page reference.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;

class EAP600_Wireless5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
    private EAP600_Wireless5G_Page adaptee;
    EAP600_Wireless5G_Page_jSecurity_itemAdapter(EAP600_Wireless5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
