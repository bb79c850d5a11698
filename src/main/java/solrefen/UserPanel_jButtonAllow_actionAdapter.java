/*
 * Forwards clicks on UserPanel's "Show Blocked User" button to jButtonAllow_actionPerformed, which
 * opens the blocked-user list window.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserPanel_jButtonAllow_actionAdapter implements java.awt.event.ActionListener {
  private UserPanel adaptee;
  UserPanel_jButtonAllow_actionAdapter(UserPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAllow_actionPerformed(e);
  }
}
