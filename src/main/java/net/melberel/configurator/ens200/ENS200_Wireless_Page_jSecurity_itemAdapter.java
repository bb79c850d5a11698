/*
 * Passes each item selection change from the control it is registered on to the wireless page's
 * jSecurity_itemStateChanged handler, with the event unchanged.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_Wireless_Page_jSecurity_itemAdapter implements ItemListener{
    private ENS200_Wireless_Page adaptee;

    ENS200_Wireless_Page_jSecurity_itemAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
