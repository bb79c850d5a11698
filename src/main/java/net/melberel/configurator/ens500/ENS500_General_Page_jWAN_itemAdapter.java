/*
 * Passes each item state change it receives, unchanged, to jWAN_itemStateChanged on the
 * ENS500_General_Page given to its constructor.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENS500_General_Page_jWAN_itemAdapter implements ItemListener {
    private ENS500_General_Page adaptee;
    ENS500_General_Page_jWAN_itemAdapter(ENS500_General_Page adaptee) {
      this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
      adaptee.jWAN_itemStateChanged(e);
    }
}
