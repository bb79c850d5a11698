/*
 * Forwards the Change password button's action events to
 * AdminPanel.jButtonChangePassword_actionPerformed, which opens a centered ChangePassword dialog
 * over the main frame.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButtonChangePassword_actionAdapter implements ActionListener {
  private AdminPanel adaptee;
  AdminPanel_jButtonChangePassword_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonChangePassword_actionPerformed(e);
  }
}
