/*
 * Passes each item event it receives to jSecurity_itemStateChanged on the ENH202_Security_Page
 * instance supplied to its constructor.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ENH202_Security_Page_jSecurity_itemAdapter implements ItemListener {
  private ENH202_Security_Page adaptee;

  ENH202_Security_Page_jSecurity_itemAdapter(ENH202_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
