/*
 * Forwards hover, exit and click events from the Wireless 2.4GHz menu label to the matching
 * jLabel4 handlers on the owning APConfigurator, passing each event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_jLabel4_mouseAdapter extends MouseAdapter {
	
	private APConfigurator adaptee;

	APConfigurator_jLabel4_mouseAdapter(APConfigurator adaptee) {
		
		this.adaptee = adaptee;
	}

	public void mouseEntered(MouseEvent e) {
	
		adaptee.jLabel4_mouseEntered(e);
	}

	public void mouseExited(MouseEvent e) {
	
		adaptee.jLabel4_mouseExited(e);
	}

	public void mouseClicked(MouseEvent e) {
	
		adaptee.jLabel4_mouseClicked(e);
	}
	
}
