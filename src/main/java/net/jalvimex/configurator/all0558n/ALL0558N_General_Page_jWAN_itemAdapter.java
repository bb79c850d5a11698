/*
 * Passes each item state change it receives, unchanged, to jWAN_itemStateChanged on the
 * ALL0558N_General_Page given to its constructor.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ALL0558N_General_Page_jWAN_itemAdapter implements ItemListener {

	private ALL0558N_General_Page adaptee;

	ALL0558N_General_Page_jWAN_itemAdapter(ALL0558N_General_Page adaptee) {

		this.adaptee = adaptee;

	}

	public void itemStateChanged(ItemEvent e) {

		adaptee.jWAN_itemStateChanged(e);

	}

}
