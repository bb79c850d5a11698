/*
 * Forwards item changes to the 2.4G security page's key-index handler, but only once that page's
 * snmpd field is non-null; changes made while it is null are dropped.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_Security2_4G_Page_jKeyIndex_itemAdapter implements ItemListener
{
    private EAP900H_Security2_4G_Page adaptee;

    EAP900H_Security2_4G_Page_jKeyIndex_itemAdapter(
            EAP900H_Security2_4G_Page adaptee)
    {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (adaptee.snmpd != null)
            adaptee.jKeyIndex_itemStateChanged(e);
    }
}
