package net.jalvimex.configurator.all02880nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jInputType unchanged to the 2.4G security page's
 * jInputType_itemStateChanged handler.
 */
class ALL02880ND_Security2_4G_Page_jInputType_itemAdapter implements ItemListener {
    private ALL02880ND_Security2_4G_Page adaptee;
    ALL02880ND_Security2_4G_Page_jInputType_itemAdapter(ALL02880ND_Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
