/*
 * Forwards each item event it receives to Wireless2_4G_Page.jInputType_itemStateChanged on the
 * page given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Wireless2_4G_Page_jInputType_itemAdapter implements ItemListener {
  private Wireless2_4G_Page adaptee;
  Wireless2_4G_Page_jInputType_itemAdapter(Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
