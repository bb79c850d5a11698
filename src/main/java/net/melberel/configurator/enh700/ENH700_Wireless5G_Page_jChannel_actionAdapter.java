/*
 * Relays each action event to jChannel_actionPerformed on the stored ENH700_Wireless5G_Page; the
 * adapter holds no other state.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;

class ENH700_Wireless5G_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
	private ENH700_Wireless5G_Page adaptee;
	
	ENH700_Wireless5G_Page_jChannel_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jChannel_actionPerformed(e);
	}
}
