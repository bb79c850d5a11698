/*
 * Forwards clicks on the Cancel button of the operation-mode dialog to its cancel handler, which
 * hides and disposes the dialog.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_ChangeOpModeDialog_jButtonCancel_actionAdapter implements
		ActionListener {
	private EAP150_ChangeOpModeDialog adaptee;

	EAP150_ChangeOpModeDialog_jButtonCancel_actionAdapter(
			EAP150_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
