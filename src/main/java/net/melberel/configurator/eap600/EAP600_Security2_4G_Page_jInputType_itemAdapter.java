/*
 * ItemListener that passes every item event unchanged to
 * EAP600_Security2_4G_Page.jInputType_itemStateChanged on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP600_Security2_4G_Page_jInputType_itemAdapter implements ItemListener {
  private EAP600_Security2_4G_Page adaptee;
  EAP600_Security2_4G_Page_jInputType_itemAdapter(EAP600_Security2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}
