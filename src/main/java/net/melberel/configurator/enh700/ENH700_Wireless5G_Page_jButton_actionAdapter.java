/*
 * Sends each action event to jButton_actionPerformed, not jButton1_actionPerformed, on the
 * ENH700_Wireless5G_Page it was constructed with.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless5G_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jButton_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_actionPerformed(e);
	}
}
