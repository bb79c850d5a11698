/*
 * Passes every item state change, both selection and deselection, to jGreen_itemStateChanged on
 * the ECB350_General_Page given at construction.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB350_General_Page_jGreen_itemAdapter implements ItemListener {
    private ECB350_General_Page adaptee;

    ECB350_General_Page_jGreen_itemAdapter(ECB350_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
