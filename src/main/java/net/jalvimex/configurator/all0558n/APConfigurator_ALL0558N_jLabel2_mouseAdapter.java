/*
 * Forwards mouse enter, exit and click events from the General menu label (jLabel2) to the
 * dialog's handlers, which manage hover highlighting and show the General card.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL0558N_jLabel2_mouseAdapter extends MouseAdapter {
	private APConfigurator_ALL0558N adaptee;

	APConfigurator_ALL0558N_jLabel2_mouseAdapter(APConfigurator_ALL0558N adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e) {
		adaptee.jLabel2_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jLabel2_mouseExited(e);
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jLabel2_mouseClicked(e);
	}
}
