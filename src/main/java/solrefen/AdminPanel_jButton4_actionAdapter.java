/*
 * Forwards the Add button's action events to AdminPanel.jButtonAdd_actionPerformed, which opens a
 * centered dialog for creating a user.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButton4_actionAdapter implements ActionListener{
  private AdminPanel adaptee;
  AdminPanel_jButton4_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAdd_actionPerformed(e);
  }
}
