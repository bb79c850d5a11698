/*
 * Relays Cancel button action events to jButtonCancel_actionPerformed on the
 * ECB350_ChangeOpModeDialog passed in, which hides and disposes that dialog.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_ChangeOpModeDialog_jButtonCancel_actionAdapter implements
		ActionListener {
	private ECB350_ChangeOpModeDialog adaptee;

	ECB350_ChangeOpModeDialog_jButtonCancel_actionAdapter(ECB350_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
