/*
 * Routes mouse enter, exit and click events from the Wireless 2.4GHz menu label to the jLabel4
 * handlers of the APConfigurator_ECB600 given at construction; other mouse events fall to
 * MouseAdapter's empty defaults.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB600_jLabel4_mouseAdapter extends MouseAdapter {

	private APConfigurator_ECB600 adaptee;

	APConfigurator_ECB600_jLabel4_mouseAdapter(APConfigurator_ECB600 adpt) {
		adaptee = adpt;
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
