package net.jalvimex.configurator.all0558n;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jSecurity unchanged to the wireless page's jSecurity_itemStateChanged
 * handler.
 */
class ALL0558N_Wireless_Page_jSecurity_itemAdapter implements ItemListener {
    private ALL0558N_Wireless_Page adaptee;
    ALL0558N_Wireless_Page_jSecurity_itemAdapter(ALL0558N_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
