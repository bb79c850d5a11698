package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jInputType unchanged to the 2.4G security page's
 * jInputType_itemStateChanged handler.
 */
class ENH700_Security2_4G_Page_jInputType_itemAdapter implements ItemListener {
    private ENH700_Security2_4G_Page adaptee;
    ENH700_Security2_4G_Page_jInputType_itemAdapter(ENH700_Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
