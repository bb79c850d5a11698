/*
 * Forwards the Refresh button's action events to AdminPanel.jButtonRefresh_actionPerformed, which
 * empties the user table and reloads it from the database.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButtonRefresh_actionAdapter implements ActionListener {
  private AdminPanel adaptee;
  AdminPanel_jButtonRefresh_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonRefresh_actionPerformed(e);
  }
}
