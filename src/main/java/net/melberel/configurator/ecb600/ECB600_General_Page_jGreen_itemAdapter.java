/*
 * Passes item events from the General page's jGreen control straight to jGreen_itemStateChanged,
 * without filtering by state.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ECB600_General_Page_jGreen_itemAdapter implements ItemListener {
  private ECB600_General_Page adaptee;
  ECB600_General_Page_jGreen_itemAdapter(ECB600_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jGreen_itemStateChanged(e);
  }
}
