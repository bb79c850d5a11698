/*
 * Listener holding the wireless page given at construction and passing each jExtChannel action
 * event to its jExtChannel_actionPerformed.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_Wireless_Page_jExtChannel_actionAdapter implements ActionListener {
	private EAP350_Wireless_Page adaptee;

	EAP350_Wireless_Page_jExtChannel_actionAdapter(EAP350_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jExtChannel_actionPerformed(e);
	}
}
