/*
 * Passes every action event from the Wireless page channel control unchanged to
 * ECB350_Wireless_Page.jChannel_actionPerformed on the page it holds.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Wireless_Page_jChannel_actionAdapter implements ActionListener
{
	private ECB350_Wireless_Page adaptee;
	ECB350_Wireless_Page_jChannel_actionAdapter(ECB350_Wireless_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jChannel_actionPerformed(e);
	}
}
