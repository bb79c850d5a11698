/*
 * Forwards each action event from the dialog's Cancel button, where jbInit registers it, to
 * jButtonCancel_actionPerformed on the dialog given to the constructor.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL0558N_ChangeOpModeDialog_jButtonCancel_actionAdapter implements
		ActionListener {

	private ALL0558N_ChangeOpModeDialog adaptee;

	ALL0558N_ChangeOpModeDialog_jButtonCancel_actionAdapter(
			ALL0558N_ChangeOpModeDialog adaptee) {

		this.adaptee = adaptee;

	}

	public void actionPerformed(ActionEvent e) {

		adaptee.jButtonCancel_actionPerformed(e);

	}

}
