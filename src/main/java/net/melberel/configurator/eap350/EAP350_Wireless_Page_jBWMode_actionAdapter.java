/*
 * Listener that passes each jBWMode action event on the wireless page straight to its
 * jBWMode_actionPerformed method.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_Wireless_Page_jBWMode_actionAdapter implements ActionListener {
	private EAP350_Wireless_Page adaptee;

	EAP350_Wireless_Page_jBWMode_actionAdapter(EAP350_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBWMode_actionPerformed(e);
	}
}
