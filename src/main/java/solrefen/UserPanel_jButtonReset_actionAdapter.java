/*
 * Forwards clicks on UserPanel's "Reset" button to jButtonReset_actionPerformed, which clears the
 * search text, the filter and the AP choice.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserPanel_jButtonReset_actionAdapter implements java.awt.event.ActionListener {
  private UserPanel adaptee;
  UserPanel_jButtonReset_actionAdapter(UserPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReset_actionPerformed(e);
  }
}
