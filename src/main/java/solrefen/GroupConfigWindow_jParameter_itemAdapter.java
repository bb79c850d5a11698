/*
 * Forwards each item state change from the component it is registered on to
 * GroupConfigWindow.jParameter_itemStateChanged on the window given at construction.
 */
package solrefen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class GroupConfigWindow_jParameter_itemAdapter implements ItemListener {
  private GroupConfigWindow adaptee;

  GroupConfigWindow_jParameter_itemAdapter(GroupConfigWindow adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jParameter_itemStateChanged(e);
  }
}
