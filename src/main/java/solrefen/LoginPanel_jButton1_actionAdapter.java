/*
 * LoginPanel registers this on the Login button and both text fields, so each click or Enter press
 * calls jButton1_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LoginPanel_jButton1_actionAdapter implements ActionListener {
  private LoginPanel adaptee;
  LoginPanel_jButton1_actionAdapter(LoginPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
