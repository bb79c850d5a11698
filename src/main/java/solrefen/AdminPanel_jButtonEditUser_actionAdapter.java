/*
 * Forwards the Edit button's action events to AdminPanel.jButtonEditUser_actionPerformed, which
 * opens the edit dialog for the first selected user.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButtonEditUser_actionAdapter implements ActionListener {
  private AdminPanel adaptee;
  AdminPanel_jButtonEditUser_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonEditUser_actionPerformed(e);
  }
}
