/*
 * Forwards clicks and hover on the "here" link label to the owning APConfigurator's jNote3
 * handlers, which open the unit's web page and recolour the link.
 */
package net.brisarex.configurator;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_jNote3_mouseAdapter extends MouseAdapter {
	
	private APConfigurator adaptee;

	APConfigurator_jNote3_mouseAdapter(APConfigurator adaptee) {
		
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
