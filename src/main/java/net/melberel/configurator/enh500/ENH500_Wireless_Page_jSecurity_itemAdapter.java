/*
 * Forwards each item-state change to the adaptee page's jSecurity_itemStateChanged handler,
 * holding the single page given at construction.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH500_Wireless_Page_jSecurity_itemAdapter implements ItemListener {

    private ENH500_Wireless_Page adaptee;

    ENH500_Wireless_Page_jSecurity_itemAdapter(ENH500_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
