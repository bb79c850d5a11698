/*
 * Listener holding the wireless page given at construction and passing each jButton04 action event
 * to its jButton04_actionPerformed.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_Wireless_Page_jButton04_actionAdapter implements ActionListener {

	private EAP350_Wireless_Page adaptee;

	EAP350_Wireless_Page_jButton04_actionAdapter(EAP350_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent ae) {
		adaptee.jButton04_actionPerformed(ae);
	}
}
