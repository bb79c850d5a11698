/*
 * Forwards each action event it receives, unchanged, to jExtChannel_actionPerformed on the
 * ECB350_Wireless_Page given at construction.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_Wireless_Page_jExtChannel_actionAdapter implements ActionListener {

	private ECB350_Wireless_Page adaptee;
	
	ECB350_Wireless_Page_jExtChannel_actionAdapter(ECB350_Wireless_Page adaptee) {
    	this.adaptee = adaptee;
    }
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jExtChannel_actionPerformed(e);
	}

}
