/*
 * Routes mouse enter, exit and click events from the General menu label to the jLabel2 handlers of
 * the APConfigurator_ECB600 given at construction; other mouse events fall to MouseAdapter's empty
 * defaults.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB600_jLabel2_mouseAdapter extends MouseAdapter {

	private APConfigurator_ECB600 adaptee;

	APConfigurator_ECB600_jLabel2_mouseAdapter(APConfigurator_ECB600 adpt) {
		adaptee = adpt;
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
