/*
 * The item listener held in field e1i on jMode. It passes every 2.4GHz combo event to
 * jMode_itemStateChanged for the cross-refresh.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_ChangeOpModeDialog_jMode_itemAdapter implements ItemListener {
	private EAP900H_ChangeOpModeDialog adaptee;
	EAP900H_ChangeOpModeDialog_jMode_itemAdapter(EAP900H_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jMode_itemStateChanged(e);
	}
}
