/*
 * Passes enter, exit and click events from the General menu label to the dialog's jLabel2
 * handlers. Those handlers manage the hover highlight and show the General card.
 */
package net.melberel.configurator.eap150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP150_jLabel2_mouseAdapter extends MouseAdapter {
	private APConfigurator_EAP150 adaptee;

	APConfigurator_EAP150_jLabel2_mouseAdapter(APConfigurator_EAP150 adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		adaptee.jLabel2_mouseEntered(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		adaptee.jLabel2_mouseExited(e);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel2_mouseClicked(e);
	}
}
