/*
 * Relays each action event to jBWMode_actionPerformed on the ENH700_Wireless5G_Page supplied at
 * construction; it keeps no state besides that page.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH700_Wireless5G_Page_jBWMode_actionAdapter implements ActionListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jBWMode_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jBWMode_actionPerformed(e);
	}
}
