/*
 * Sends Cancel button actions to LoginPanel.jButton2_actionPerformed, which asks for confirmation
 * before ending the process.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoginPanel_jButton2_actionAdapter implements ActionListener {
  private LoginPanel adaptee;
  LoginPanel_jButton2_actionAdapter(LoginPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
