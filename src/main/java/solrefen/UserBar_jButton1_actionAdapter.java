/*
 * Forwards action events from UserBar's Block button to UserBar.jButton1_actionPerformed,
 * registered in its jbInit.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserBar_jButton1_actionAdapter implements java.awt.event.ActionListener {
  private UserBar adaptee;
  UserBar_jButton1_actionAdapter(UserBar adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
