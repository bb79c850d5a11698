/*
 * Relays each item state change it receives to jWAN_itemStateChanged on the ENS200_General_Page
 * held since construction, so both selection and deselection reach it.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_General_Page_jWAN_itemAdapter implements ItemListener {
    private ENS200_General_Page adaptee;

    ENS200_General_Page_jWAN_itemAdapter(ENS200_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void itemStateChanged(ItemEvent e) {
        adaptee.jWAN_itemStateChanged(e);
    }
}
