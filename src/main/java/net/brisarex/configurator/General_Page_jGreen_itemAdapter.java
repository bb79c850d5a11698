/*
 * Forwards each item event it receives to General_Page.jGreen_itemStateChanged on the page given
 * at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class General_Page_jGreen_itemAdapter implements ItemListener {
    private General_Page adaptee;
    General_Page_jGreen_itemAdapter(General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
