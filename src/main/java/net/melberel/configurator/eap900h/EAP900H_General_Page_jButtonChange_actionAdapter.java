/*
 * An ActionListener that holds the page it was built with and passes every action event unchanged
 * to that page's jButtonChange_actionPerformed.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP900H_General_Page_jButtonChange_actionAdapter implements ActionListener
{
	private EAP900H_General_Page adaptee;

	EAP900H_General_Page_jButtonChange_actionAdapter(EAP900H_General_Page adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonChange_actionPerformed(e);
	}

}
