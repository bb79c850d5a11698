package net.jalvimex.configurator.all0558n;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jInputType unchanged to the wireless page's jInputType_itemStateChanged
 * handler.
 */
class ALL0558N_Wireless_Page_jInputType_itemAdapter implements ItemListener {
    private ALL0558N_Wireless_Page adaptee;
    ALL0558N_Wireless_Page_jInputType_itemAdapter(ALL0558N_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
