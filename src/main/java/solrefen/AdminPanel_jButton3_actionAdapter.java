/*
 * Forwards the Delete button's action events to AdminPanel.jButtonDelete_actionPerformed, which
 * confirms and removes the selected users.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButton3_actionAdapter implements ActionListener{
  private AdminPanel adaptee;
  AdminPanel_jButton3_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDelete_actionPerformed(e);
  }
}
