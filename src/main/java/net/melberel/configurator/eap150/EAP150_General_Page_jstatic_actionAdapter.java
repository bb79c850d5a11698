/*
 * Listener that passes every action event from jstatic straight to EAP150_General_Page's
 * jstatic_actionPerformed, unchanged and with nothing else done.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_General_Page_jstatic_actionAdapter implements ActionListener {
	private EAP150_General_Page adaptee;

	EAP150_General_Page_jstatic_actionAdapter(EAP150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jstatic_actionPerformed(e);
	}
}
