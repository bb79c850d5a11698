/*
 * Listener for the Security page Back button that passes every action event unchanged to
 * ECB350_Security_Page.jButtonBack_actionPerformed on its page.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Security_Page_jButtonBack_actionAdapter implements ActionListener
{
	private ECB350_Security_Page adaptee;
	ECB350_Security_Page_jButtonBack_actionAdapter(ECB350_Security_Page adaptee)
	{
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonBack_actionPerformed(e);
	}
}
