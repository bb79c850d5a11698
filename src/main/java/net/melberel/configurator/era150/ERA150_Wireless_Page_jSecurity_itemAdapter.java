package net.melberel.configurator.era150;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jSecurity unchanged to the wireless page's jSecurity_itemStateChanged
 * handler.
 */
class ERA150_Wireless_Page_jSecurity_itemAdapter implements ItemListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jSecurity_itemAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
