/*
 * Passes each action event it receives, unchanged, to Wireless5G_Page's jBWMode_actionPerformed
 * method, which does all the handling.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wireless5G_Page_jBWMode_actionAdapter implements ActionListener {

	private Wireless5G_Page adaptee;

	Wireless5G_Page_jBWMode_actionAdapter(Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jBWMode_actionPerformed(e);
	}
}
