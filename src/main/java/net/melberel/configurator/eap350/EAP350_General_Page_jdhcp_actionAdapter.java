/*
 * Listener that passes each jdhcp action event on the general page straight to that page's
 * jdhcp_actionPerformed method.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_General_Page_jdhcp_actionAdapter implements ActionListener {

	private EAP350_General_Page adaptee;

	EAP350_General_Page_jdhcp_actionAdapter(EAP350_General_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent ae) {
		adaptee.jdhcp_actionPerformed(ae);
	}
}
