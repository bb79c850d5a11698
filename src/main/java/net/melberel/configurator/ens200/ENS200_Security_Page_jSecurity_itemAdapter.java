/*
 * Sends every item event from the security page's jSecurity control on to
 * jSecurity_itemStateChanged of the wrapped ENS200_Security_Page.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_Security_Page_jSecurity_itemAdapter implements ItemListener {
    private ENS200_Security_Page adaptee;
    ENS200_Security_Page_jSecurity_itemAdapter(ENS200_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}
