/*
 * Passes enter, exit and click events from the Wireless menu label to the dialog's jLabel4
 * handlers. Those handlers manage the hover highlight and show the Wireless card.
 */
package net.melberel.configurator.eap150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP150_jLabel4_mouseAdapter extends MouseAdapter {
	private APConfigurator_EAP150 adaptee;

	APConfigurator_EAP150_jLabel4_mouseAdapter(APConfigurator_EAP150 adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		adaptee.jLabel4_mouseEntered(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		adaptee.jLabel4_mouseExited(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel4_mouseClicked(e);
	}
}
