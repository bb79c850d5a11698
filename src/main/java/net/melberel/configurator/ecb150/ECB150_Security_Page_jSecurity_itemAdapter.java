/*
 * Passes every ItemEvent to the page's jSecurity_itemStateChanged without filtering, so the page
 * receives both the SELECTED and the DESELECTED events.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB150_Security_Page_jSecurity_itemAdapter
	implements ItemListener {
	private ECB150_Security_Page adaptee;

	ECB150_Security_Page_jSecurity_itemAdapter(ECB150_Security_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e){
		adaptee.jSecurity_itemStateChanged(e);
	}
}
