/*
 * Relays each item state change it receives to jGreen_itemStateChanged on the ENH500_General_Page
 * instance given at construction, adding no logic.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH500_General_Page_jGreen_itemAdapter implements ItemListener {
    private ENH500_General_Page adaptee;
    ENH500_General_Page_jGreen_itemAdapter(ENH500_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
