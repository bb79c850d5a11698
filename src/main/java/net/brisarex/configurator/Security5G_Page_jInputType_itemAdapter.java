/*
 * Forwards each item event it receives to Security5G_Page.jInputType_itemStateChanged on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Security5G_Page_jInputType_itemAdapter implements ItemListener {
  private Security5G_Page adaptee;
  Security5G_Page_jInputType_itemAdapter(Security5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
