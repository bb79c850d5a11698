package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item events from jGreen unchanged to the general page's jGreen_itemStateChanged handler.
 */
class ENH700_General_Page_jGreen_itemAdapter implements ItemListener {
    private ENH700_General_Page adaptee;
    ENH700_General_Page_jGreen_itemAdapter(ENH700_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
