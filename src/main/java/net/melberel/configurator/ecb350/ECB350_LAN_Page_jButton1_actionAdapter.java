/*
 * Forwards each Save button action event to ECB350_LAN_Page.jButton1_actionPerformed, which
 * validates the LAN fields and writes them over SNMP.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_LAN_Page_jButton1_actionAdapter implements ActionListener
{
	private ECB350_LAN_Page adaptee;
	ECB350_LAN_Page_jButton1_actionAdapter(ECB350_LAN_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton1_actionPerformed(e);
	}
}
