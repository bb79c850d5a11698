/*
 * Forwards clicks on UserPanel's "Block User" button to jButtonBlock_actionPerformed, which opens
 * BlockUserTool for the selected rows.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserPanel_jButtonBlock_actionAdapter implements java.awt.event.ActionListener {
  private UserPanel adaptee;
  UserPanel_jButtonBlock_actionAdapter(UserPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBlock_actionPerformed(e);
  }
}
