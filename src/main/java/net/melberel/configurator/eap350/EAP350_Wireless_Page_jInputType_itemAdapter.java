/*
 * Item listener that passes every jInputType item state change on the wireless page to its
 * jInputType_itemStateChanged.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP350_Wireless_Page_jInputType_itemAdapter implements ItemListener {

	private EAP350_Wireless_Page adaptee;

	EAP350_Wireless_Page_jInputType_itemAdapter(EAP350_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent ie) {
		adaptee.jInputType_itemStateChanged(ie);
	}
}
