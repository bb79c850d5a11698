/*
 * Item listener that passes every jSecurity item state change on the security page to its
 * jSecurity_itemStateChanged.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP350_Security_Page_jSecurity_itemAdapter implements ItemListener {

	private EAP350_Security_Page adaptee;

	EAP350_Security_Page_jSecurity_itemAdapter(EAP350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent ie) {
		adaptee.jSecurity_itemStateChanged(ie);
	}
}
