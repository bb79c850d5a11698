/*
 * Routes the Reboot button's action events to jButtonReboot_actionPerformed on the dialog given at
 * construction; jbInit registers it on the button.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_jButtonReboot_actionAdapter implements ActionListener {
	
	private APConfigurator adaptee;

	APConfigurator_jButtonReboot_actionAdapter(APConfigurator adaptee) {
		
		this.adaptee = adaptee;
	}
		
	public void actionPerformed(ActionEvent e) {
			
		adaptee.jButtonReboot_actionPerformed(e);
	}
}
