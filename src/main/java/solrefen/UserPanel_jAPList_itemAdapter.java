/*
 * Forwards every item event from UserPanel's AP filter combo box to jAPList_itemStateChanged,
 * which applies or clears the AP filter.
 */
package solrefen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class UserPanel_jAPList_itemAdapter implements java.awt.event.ItemListener {
  private UserPanel adaptee;
  UserPanel_jAPList_itemAdapter(UserPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jAPList_itemStateChanged(e);
  }
}
