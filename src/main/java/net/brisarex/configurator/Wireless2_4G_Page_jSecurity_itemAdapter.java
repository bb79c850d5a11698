/*
 * Passes each item state change it receives, unchanged, to Wireless2_4G_Page's
 * jSecurity_itemStateChanged method, which does all the handling.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Wireless2_4G_Page_jSecurity_itemAdapter implements ItemListener {

	private Wireless2_4G_Page adaptee;

	Wireless2_4G_Page_jSecurity_itemAdapter(Wireless2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}

}
