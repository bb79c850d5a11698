/*
 * Listener that passes every action event from jdhcp straight to EAP150_General_Page's
 * jdhcp_actionPerformed, unchanged and with nothing else done.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_General_Page_jdhcp_actionAdapter implements ActionListener {
	private EAP150_General_Page adaptee;

	EAP150_General_Page_jdhcp_actionAdapter(EAP150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jdhcp_actionPerformed(e);
	}
}
