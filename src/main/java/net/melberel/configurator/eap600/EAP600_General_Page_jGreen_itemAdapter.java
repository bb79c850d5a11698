/*
 * ItemListener that passes every item event unchanged to
 * EAP600_General_Page.jGreen_itemStateChanged on the page it was built with.
 */
package net.melberel.configurator.eap600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class EAP600_General_Page_jGreen_itemAdapter implements ItemListener {
  private EAP600_General_Page adaptee;
  EAP600_General_Page_jGreen_itemAdapter(EAP600_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jGreen_itemStateChanged(e);
  }
}
