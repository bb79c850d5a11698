/*
 * Item events go unchanged to jInputType_itemStateChanged on the stored ENH700_Wireless5G_Page; a
 * null page fails only when one arrives.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;

class ENH700_Wireless5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jInputType_itemAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}
