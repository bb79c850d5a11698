/*
 * Forwards hover, exit and click events from the General menu label to the matching jLabel2
 * handlers on the owning APConfigurator, passing each event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_jLabel2_mouseAdapter extends MouseAdapter {
	
	private APConfigurator adaptee;

	APConfigurator_jLabel2_mouseAdapter(APConfigurator adaptee) {
		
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
