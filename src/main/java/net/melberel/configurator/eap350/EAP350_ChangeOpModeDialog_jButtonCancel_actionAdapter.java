/*
 * Bridges a Cancel button click to the dialog's cancel handler, so the dialog closes and nothing
 * is written to the device.
 */
package net.melberel.configurator.eap350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP350_ChangeOpModeDialog_jButtonCancel_actionAdapter implements ActionListener {
	private EAP350_ChangeOpModeDialog adaptee;

	EAP350_ChangeOpModeDialog_jButtonCancel_actionAdapter(EAP350_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
