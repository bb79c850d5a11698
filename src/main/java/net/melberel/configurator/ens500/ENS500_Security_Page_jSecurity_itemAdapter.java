/*
 * Forwards each item event to jSecurity_itemStateChanged on the ENS500_Security_Page instance that
 * it holds from construction.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS500_Security_Page_jSecurity_itemAdapter implements ItemListener {
    private ENS500_Security_Page adaptee;
    ENS500_Security_Page_jSecurity_itemAdapter(ENS500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
