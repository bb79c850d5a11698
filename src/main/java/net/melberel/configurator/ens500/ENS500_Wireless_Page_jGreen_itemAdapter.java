/*
 * Forwards each item event to jGreen_itemStateChanged on the ENS500_Wireless_Page instance that it
 * holds from construction.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS500_Wireless_Page_jGreen_itemAdapter implements ItemListener {
    private ENS500_Wireless_Page adaptee;
    ENS500_Wireless_Page_jGreen_itemAdapter(ENS500_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
