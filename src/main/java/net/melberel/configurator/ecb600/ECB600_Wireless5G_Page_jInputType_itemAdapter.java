/*
 * Forwards each item event it receives, unchanged, to jInputType_itemStateChanged on the
 * ECB600_Wireless5G_Page given at construction, and keeps no other state of its own.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB600_Wireless5G_Page_jInputType_itemAdapter implements ItemListener {
    private ECB600_Wireless5G_Page adaptee;
    ECB600_Wireless5G_Page_jInputType_itemAdapter(ECB600_Wireless5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
    	// 5GHz
        adaptee.jInputType_itemStateChanged(e);
    }
}
