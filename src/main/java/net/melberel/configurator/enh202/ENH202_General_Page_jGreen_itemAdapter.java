/*
 * Forwards every item state change of jGreen, whether selection or deselection, to
 * ENH202_General_Page.jGreen_itemStateChanged with the event unchanged.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH202_General_Page_jGreen_itemAdapter implements ItemListener {
    private ENH202_General_Page adaptee;
    ENH202_General_Page_jGreen_itemAdapter(ENH202_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
