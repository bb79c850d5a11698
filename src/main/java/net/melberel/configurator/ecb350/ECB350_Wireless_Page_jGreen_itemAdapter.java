/*
 * Passes each item state change it receives, unchanged, to jGreen_itemStateChanged on the
 * ECB350_Wireless_Page given at construction.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB350_Wireless_Page_jGreen_itemAdapter implements ItemListener {

	private ECB350_Wireless_Page adaptee;
	
	ECB350_Wireless_Page_jGreen_itemAdapter(ECB350_Wireless_Page adaptee) {
	   	this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.jGreen_itemStateChanged(e);
	}

}
