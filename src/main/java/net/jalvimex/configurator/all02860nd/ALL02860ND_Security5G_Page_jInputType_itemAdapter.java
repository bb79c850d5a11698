package net.jalvimex.configurator.all02860nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jInputType unchanged to the 5G security page's
 * jInputType_itemStateChanged handler.
 */
class ALL02860ND_Security5G_Page_jInputType_itemAdapter implements ItemListener {
    private ALL02860ND_Security5G_Page adaptee;
    ALL02860ND_Security5G_Page_jInputType_itemAdapter(ALL02860ND_Security5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
