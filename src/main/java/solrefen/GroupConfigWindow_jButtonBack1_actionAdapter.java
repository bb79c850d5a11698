/*
 * Forwards each action event from the component it is registered on to
 * GroupConfigWindow.jButtonBack1_actionPerformed on the window given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupConfigWindow_jButtonBack1_actionAdapter implements ActionListener {
  private GroupConfigWindow adaptee;

  GroupConfigWindow_jButtonBack1_actionAdapter(GroupConfigWindow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack1_actionPerformed(e);
  }
}
