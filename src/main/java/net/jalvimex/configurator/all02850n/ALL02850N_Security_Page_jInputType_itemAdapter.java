/*
 * Passes every item event, selection and deselection alike, to jInputType_itemStateChanged on the
 * ALL02850N_Security_Page given at construction.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.event.ItemEvent;

class ALL02850N_Security_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
  private ALL02850N_Security_Page adaptee;

  ALL02850N_Security_Page_jInputType_itemAdapter(ALL02850N_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
