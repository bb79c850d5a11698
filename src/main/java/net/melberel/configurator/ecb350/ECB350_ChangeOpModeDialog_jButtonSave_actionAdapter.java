/*
 * Relays Save button action events to jButtonSave_actionPerformed on the ECB350_ChangeOpModeDialog
 * passed in, where the selected mode is written over SNMP.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_ChangeOpModeDialog_jButtonSave_actionAdapter implements
		ActionListener {
	private ECB350_ChangeOpModeDialog adaptee;

	ECB350_ChangeOpModeDialog_jButtonSave_actionAdapter(ECB350_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonSave_actionPerformed(e);
	}
}
