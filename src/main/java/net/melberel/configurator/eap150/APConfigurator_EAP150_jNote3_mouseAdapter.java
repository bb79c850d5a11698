/*
 * Passes click, enter and exit events from the "here" label to the dialog's jNote3 handlers. Those
 * handlers recolor the label on hover and pass the unit's IP to doBrowse.
 */
package net.melberel.configurator.eap150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_EAP150_jNote3_mouseAdapter extends MouseAdapter {
	private APConfigurator_EAP150 adaptee;

	APConfigurator_EAP150_jNote3_mouseAdapter(APConfigurator_EAP150 adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jNote3_mouseClicked(e);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		adaptee.jNote3_mouseEntered(e);
	}
	@Override
	public void mouseExited(MouseEvent e) {
		adaptee.jNote3_mouseExited(e);
	}
}
