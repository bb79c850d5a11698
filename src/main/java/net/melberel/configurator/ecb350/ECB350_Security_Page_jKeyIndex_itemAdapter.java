/*
 * Passes key-index item events to the Security page only once its snmpd field is set, so events
 * before then are dropped.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB350_Security_Page_jKeyIndex_itemAdapter implements ItemListener
{
	private ECB350_Security_Page adaptee;
	ECB350_Security_Page_jKeyIndex_itemAdapter(ECB350_Security_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e)
	{
		if(adaptee.snmpd != null)
			adaptee.jKeyIndex_itemStateChanged(e);
	}
}
