/*
 * Listener holding the security page given at construction and passing each jButtonBack action
 * event to its jButtonBack_actionPerformed.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_Security_Page_jButtonBack_actionAdapter implements ActionListener {

	private EAP350_Security_Page adaptee;

	EAP350_Security_Page_jButtonBack_actionAdapter(EAP350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent ae) {
		adaptee.jButtonBack_actionPerformed(ae);
	}
}
