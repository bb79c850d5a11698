/*
 * Listener that passes every action event from jButton1 straight to EAP150_Security_Page's
 * jButton1_actionPerformed, unchanged and with nothing else done.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_Security_Page_jButton1_actionAdapter implements ActionListener {
	private EAP150_Security_Page adaptee;

	EAP150_Security_Page_jButton1_actionAdapter(EAP150_Security_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}
