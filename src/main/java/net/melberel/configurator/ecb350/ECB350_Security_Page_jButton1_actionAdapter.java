/*
 * Listener for a Security page button that passes every action event unchanged to
 * ECB350_Security_Page.jButton1_actionPerformed on the page it was given.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Security_Page_jButton1_actionAdapter implements ActionListener
{
	private ECB350_Security_Page adaptee;
	ECB350_Security_Page_jButton1_actionAdapter(ECB350_Security_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButton1_actionPerformed(e);
	}
}
