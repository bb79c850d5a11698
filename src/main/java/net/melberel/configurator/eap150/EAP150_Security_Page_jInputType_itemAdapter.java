/*
 * Listener that passes every item state change from jInputType to EAP150_Security_Page's
 * jInputType_itemStateChanged, selections and deselections alike.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP150_Security_Page_jInputType_itemAdapter implements ItemListener {
	private EAP150_Security_Page adaptee;

	EAP150_Security_Page_jInputType_itemAdapter(EAP150_Security_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}
