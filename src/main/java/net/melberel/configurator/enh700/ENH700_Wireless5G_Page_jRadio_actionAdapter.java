/*
 * Relays each action event to jRadio_actionPerformed on the ENH700_Wireless5G_Page passed to the
 * constructor; the field is never reassigned afterwards.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless5G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jRadio_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jRadio_actionPerformed(e);
	}
}
