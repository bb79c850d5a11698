/*
 * Listener that passes every action event from jButtonChange straight to EAP150_General_Page's
 * jButtonChange_actionPerformed, unchanged and with nothing else done.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_General_Page_jButtonChange_actionAdapter implements ActionListener {
	private EAP150_General_Page adaptee;

	EAP150_General_Page_jButtonChange_actionAdapter(EAP150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonChange_actionPerformed(e);
	}
}
