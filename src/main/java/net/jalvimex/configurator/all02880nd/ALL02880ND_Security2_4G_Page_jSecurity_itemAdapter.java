package net.jalvimex.configurator.all02880nd;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jSecurity unchanged to the 2.4G security page's
 * jSecurity_itemStateChanged handler.
 */
class ALL02880ND_Security2_4G_Page_jSecurity_itemAdapter implements ItemListener {
    private ALL02880ND_Security2_4G_Page adaptee;
    ALL02880ND_Security2_4G_Page_jSecurity_itemAdapter(ALL02880ND_Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
