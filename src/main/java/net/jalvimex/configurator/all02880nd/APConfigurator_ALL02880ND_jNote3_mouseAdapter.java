/*
 * Routes click, enter and exit on the "here" label to the dialog's jNote3_ handlers, which give
 * the hover colour change and the doBrowse call.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ALL02880ND_jNote3_mouseAdapter extends MouseAdapter 
{
	private APConfigurator_ALL02880ND adaptee;
	APConfigurator_ALL02880ND_jNote3_mouseAdapter(APConfigurator_ALL02880ND adaptee) {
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
