/*
 * Forwards action events to AdminPanel.jButtonClose_actionPerformed, which hands control back to
 * the main frame through its loadMain call.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AdminPanel_jButtonClose_actionAdapter implements ActionListener{
  private AdminPanel adaptee;
  AdminPanel_jButtonClose_actionAdapter(AdminPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }

}
