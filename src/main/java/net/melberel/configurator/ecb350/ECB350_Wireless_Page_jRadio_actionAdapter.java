/*
 * Forwards each action event it receives, unchanged, to jRadio_actionPerformed on the
 * ECB350_Wireless_Page given at construction.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Wireless_Page_jRadio_actionAdapter implements ActionListener {

	private ECB350_Wireless_Page adaptee;
	
	ECB350_Wireless_Page_jRadio_actionAdapter(ECB350_Wireless_Page adaptee) {
    	this.adaptee = adaptee;
    }
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jRadio_actionPerformed(e);
	}

}
