/*
 * Forwards the Reboot button's action events to jButtonReboot_actionPerformed on the dialog, which
 * asks for confirmation and then sends the SNMP reboot request.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ENS200_jButtonReboot_actionAdapter implements ActionListener
{
	private APConfigurator_ENS200 adaptee;

	APConfigurator_ENS200_jButtonReboot_actionAdapter(APConfigurator_ENS200 adaptee)
	{
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e)
	{
		adaptee.jButtonReboot_actionPerformed(e);
	}
}
