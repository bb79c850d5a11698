/*
 * Passes each action event it receives, unchanged, to Wireless5G_Page's jButton1_actionPerformed
 * method, which does all the handling.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Wireless5G_Page_jButton1_actionAdapter implements ActionListener {
	private Wireless5G_Page adaptee;

	Wireless5G_Page_jButton1_actionAdapter(Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}
