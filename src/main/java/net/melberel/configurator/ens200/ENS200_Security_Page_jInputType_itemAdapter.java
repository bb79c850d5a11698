/*
 * Passes each item event from the security page's input-type control to
 * jInputType_itemStateChanged on the wrapped ENS200_Security_Page.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS200_Security_Page_jInputType_itemAdapter implements ItemListener {
    private ENS200_Security_Page adaptee;
    ENS200_Security_Page_jInputType_itemAdapter(ENS200_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}
