/*
 * Passes each action event, unchanged and unfiltered, to jButton1_actionPerformed on the
 * ENH700_Wireless5G_Page it was constructed with.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jButton1_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}
