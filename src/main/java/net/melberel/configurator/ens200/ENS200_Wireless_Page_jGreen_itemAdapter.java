/*
 * Passes every item event from the wireless page's jGreen control to jGreen_itemStateChanged on
 * the wrapped ENS200_Wireless_Page.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_Wireless_Page_jGreen_itemAdapter implements ItemListener {
    private ENS200_Wireless_Page adaptee;
    ENS200_Wireless_Page_jGreen_itemAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
