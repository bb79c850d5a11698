/*
 * Passes the Apply button's action events to the dialog's jButtonReboot_actionPerformed, which
 * asks for confirmation and then sends the SNMP set.
 */
package net.melberel.configurator.eap150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_EAP150_jButtonReboot_actionAdapter implements
		ActionListener {
	private APConfigurator_EAP150 adaptee;

	APConfigurator_EAP150_jButtonReboot_actionAdapter(APConfigurator_EAP150 adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonReboot_actionPerformed(e);
	}
}
