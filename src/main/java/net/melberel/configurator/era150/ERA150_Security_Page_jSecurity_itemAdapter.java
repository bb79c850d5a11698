package net.melberel.configurator.era150;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jSecurity unchanged to the security page's jSecurity_itemStateChanged
 * handler.
 */
class ERA150_Security_Page_jSecurity_itemAdapter implements ItemListener {
    private ERA150_Security_Page adaptee;
    ERA150_Security_Page_jSecurity_itemAdapter(ERA150_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
