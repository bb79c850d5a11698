/*
 * The item listener held in field e2i on jMode2. It passes every 5GHz combo event to
 * jMode2_itemStateChanged for the cross-refresh.
 */
package net.melberel.configurator.eap900h;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP900H_ChangeOpModeDialog_jMode2_itemAdapter implements
	ItemListener {
	private EAP900H_ChangeOpModeDialog adaptee;
	EAP900H_ChangeOpModeDialog_jMode2_itemAdapter(EAP900H_ChangeOpModeDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jMode2_itemStateChanged(e);
	}
}
