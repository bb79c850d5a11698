/*
 * Forwards clicks on UserPanel's "Go" button to jButtonSearch_actionPerformed, which filters the
 * user table by the search field's text.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserPanel_jButtonSearch_actionAdapter implements java.awt.event.ActionListener {
  private UserPanel adaptee;
  UserPanel_jButtonSearch_actionAdapter(UserPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSearch_actionPerformed(e);
  }
}
