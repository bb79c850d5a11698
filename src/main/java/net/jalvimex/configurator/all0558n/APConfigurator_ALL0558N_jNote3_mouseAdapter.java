/*
 * Forwards mouse events from the "here" note label to the dialog, which turns it red on hover,
 * restores cyan on exit and passes the device IP to doBrowse on click.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL0558N_jNote3_mouseAdapter extends MouseAdapter {
	private APConfigurator_ALL0558N adaptee;

	APConfigurator_ALL0558N_jNote3_mouseAdapter(APConfigurator_ALL0558N adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jNote3_mouseClicked(e);
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jNote3_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jNote3_mouseExited(e);
	}
}
