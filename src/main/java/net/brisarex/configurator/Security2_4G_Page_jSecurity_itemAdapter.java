/*
 * Forwards each item event it receives to Security2_4G_Page.jSecurity_itemStateChanged on the page
 * given at construction, passing the event unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Security2_4G_Page_jSecurity_itemAdapter implements ItemListener {
  private Security2_4G_Page adaptee;
  Security2_4G_Page_jSecurity_itemAdapter(Security2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
