/*
 * Listener that passes each jRadio action event on the wireless page straight to its
 * jRadio_actionPerformed method.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_Wireless_Page_jRadio_actionAdapter implements ActionListener {
	private EAP350_Wireless_Page adaptee;

	EAP350_Wireless_Page_jRadio_actionAdapter(EAP350_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent ae) {
		adaptee.jRadio_actionPerformed(ae);
	}
}
