/*
 * Relays every item state change it receives to jGreen_itemStateChanged on the
 * ENH700_Wireless2_4G_Page given at construction, passing the event unchanged.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH700_Wireless2_4G_Page_jGreen_itemAdapter implements ItemListener {
	private ENH700_Wireless2_4G_Page adaptee;
	
	ENH700_Wireless2_4G_Page_jGreen_itemAdapter(ENH700_Wireless2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void itemStateChanged(ItemEvent e) {
		adaptee.jGreen_itemStateChanged(e);
	}
}
