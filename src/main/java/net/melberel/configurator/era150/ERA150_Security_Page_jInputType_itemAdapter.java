package net.melberel.configurator.era150;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jInputType unchanged to the security page's jInputType_itemStateChanged
 * handler.
 */
class ERA150_Security_Page_jInputType_itemAdapter implements ItemListener {
    private ERA150_Security_Page adaptee;
    ERA150_Security_Page_jInputType_itemAdapter(ERA150_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
