/*
 * Listener holding the general page given at construction and passing each jButtonChange action
 * event to its jButtonChange_actionPerformed.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_General_Page_jButtonChange_actionAdapter implements ActionListener {
	private EAP350_General_Page adaptee;

	EAP350_General_Page_jButtonChange_actionAdapter(EAP350_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonChange_actionPerformed(e);
	}
}
