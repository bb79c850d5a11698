/*
 * Passes every item event from the Security page input-type control unchanged to
 * ECB350_Security_Page.jInputType_itemStateChanged on the page given at construction.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB350_Security_Page_jInputType_itemAdapter implements ItemListener
{
	private ECB350_Security_Page adaptee;
	ECB350_Security_Page_jInputType_itemAdapter(ECB350_Security_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e)
	{
		adaptee.jInputType_itemStateChanged(e);
	}
}
