/*
 * Listener for a Wireless page button that passes every action event unchanged to
 * ECB350_Wireless_Page.jButton01_actionPerformed on the page it holds.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Wireless_Page_jButton01_actionAdapter implements ActionListener
{
	private ECB350_Wireless_Page adaptee;
	ECB350_Wireless_Page_jButton01_actionAdapter(ECB350_Wireless_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton01_actionPerformed(e);
	}
}
