/*
 * Forwards clicks on the Save button of the operation-mode dialog to its save handler, which sends
 * the chosen mode over SNMP.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EAP150_ChangeOpModeDialog_jButtonSave_actionAdapter implements
		ActionListener {
	private EAP150_ChangeOpModeDialog adaptee;

	EAP150_ChangeOpModeDialog_jButtonSave_actionAdapter(
			EAP150_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonSave_actionPerformed(e);
	}
}
