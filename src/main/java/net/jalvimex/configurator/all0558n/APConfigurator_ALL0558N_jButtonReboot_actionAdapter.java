/*
 * Forwards Reboot button action events to the dialog's jButtonReboot_actionPerformed, which
 * confirms the reboot and then sends the SNMP command.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ALL0558N_jButtonReboot_actionAdapter
	implements ActionListener {
	private APConfigurator_ALL0558N adaptee;

	APConfigurator_ALL0558N_jButtonReboot_actionAdapter(APConfigurator_ALL0558N adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonReboot_actionPerformed(e);
	}
}
