/*
 * Listener holding the general page given at construction and passing each jButton1 action event
 * to its jButton1_actionPerformed.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_General_Page_jButton1_actionAdapter implements ActionListener {
	private EAP350_General_Page adaptee;

	EAP350_General_Page_jButton1_actionAdapter(EAP350_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}
