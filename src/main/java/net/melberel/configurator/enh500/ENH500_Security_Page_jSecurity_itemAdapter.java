/*
 * Forwards each item event it receives to jSecurity_itemStateChanged of the ENH500_Security_Page
 * instance supplied when this listener was created.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ItemEvent;

class ENH500_Security_Page_jSecurity_itemAdapter implements
    java.awt.event.ItemListener {
  private ENH500_Security_Page adaptee;

  ENH500_Security_Page_jSecurity_itemAdapter(ENH500_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}
