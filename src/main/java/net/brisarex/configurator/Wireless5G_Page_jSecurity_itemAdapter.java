/*
 * Passes each item state change it receives, unchanged, to Wireless5G_Page's
 * jSecurity_itemStateChanged method, which does all the handling.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Wireless5G_Page_jSecurity_itemAdapter implements ItemListener {

	private Wireless5G_Page adaptee;

	Wireless5G_Page_jSecurity_itemAdapter(Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}

}
