/*
 * Forwards every ItemEvent it receives, unchanged, to the page's jGreen_itemStateChanged, so the
 * listener itself keeps no state beyond the page reference.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP600_Wireless5G_Page_jGreen_itemAdapter implements ItemListener {
    private EAP600_Wireless5G_Page adaptee;
    EAP600_Wireless5G_Page_jGreen_itemAdapter(EAP600_Wireless5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
