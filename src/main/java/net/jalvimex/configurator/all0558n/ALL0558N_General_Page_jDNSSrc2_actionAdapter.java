/*
 * Passes each action event it receives, unchanged, to jDNSSrc2_actionPerformed on the
 * ALL0558N_General_Page given to its constructor.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL0558N_General_Page_jDNSSrc2_actionAdapter implements ActionListener {

	private ALL0558N_General_Page adaptee;

	ALL0558N_General_Page_jDNSSrc2_actionAdapter(ALL0558N_General_Page adaptee) {

		this.adaptee = adaptee;

	}

	public void actionPerformed(ActionEvent e) {

		adaptee.jDNSSrc2_actionPerformed(e);

	}

}
