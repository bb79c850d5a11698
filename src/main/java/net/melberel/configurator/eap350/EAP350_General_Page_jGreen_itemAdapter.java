/*
 * Item listener that passes every jGreen item state change on the general page to that page's
 * jGreen_itemStateChanged.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP350_General_Page_jGreen_itemAdapter implements ItemListener {
	private EAP350_General_Page adaptee;

	EAP350_General_Page_jGreen_itemAdapter(EAP350_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent ie) {
		adaptee.jGreen_itemStateChanged(ie);
	}
}
