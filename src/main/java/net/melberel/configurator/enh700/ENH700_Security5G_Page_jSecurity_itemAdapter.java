package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jSecurity unchanged to the 5G security page's
 * jSecurity_itemStateChanged handler.
 */
class ENH700_Security5G_Page_jSecurity_itemAdapter implements ItemListener {
    private ENH700_Security5G_Page adaptee;
    ENH700_Security5G_Page_jSecurity_itemAdapter(ENH700_Security5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
