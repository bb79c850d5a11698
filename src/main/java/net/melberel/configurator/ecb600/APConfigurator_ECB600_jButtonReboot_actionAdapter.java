/*
 * Forwards each Reboot button action event to jButtonReboot_actionPerformed on the
 * APConfigurator_ECB600 given at construction, which asks for confirmation and sends the SNMP
 * reboot.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ECB600_jButtonReboot_actionAdapter implements ActionListener {

	private APConfigurator_ECB600 adaptee;

	APConfigurator_ECB600_jButtonReboot_actionAdapter(APConfigurator_ECB600 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonReboot_actionPerformed(e);
	}

}
