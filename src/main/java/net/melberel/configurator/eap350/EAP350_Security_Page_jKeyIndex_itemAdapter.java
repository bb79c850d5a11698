/*
 * Forwards key index item changes to the security page, but only while the page's snmpd is
 * non-null; events arriving before that are dropped.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP350_Security_Page_jKeyIndex_itemAdapter implements ItemListener {

	private EAP350_Security_Page adaptee;

	EAP350_Security_Page_jKeyIndex_itemAdapter(EAP350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent ie) {
		if(adaptee.snmpd!=null){
			adaptee.jKeyIndex_itemStateChanged(ie);
		}
	}
}
