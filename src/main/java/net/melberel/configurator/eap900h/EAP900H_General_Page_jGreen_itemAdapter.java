/*
 * An ItemListener that holds the page it was built with and passes every item event unchanged to
 * that page's jGreen_itemStateChanged.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_General_Page_jGreen_itemAdapter implements ItemListener
{
	private EAP900H_General_Page adaptee;
	EAP900H_General_Page_jGreen_itemAdapter(EAP900H_General_Page adaptee)
	{
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e)
	{
		adaptee.jGreen_itemStateChanged(e);
	}

}
