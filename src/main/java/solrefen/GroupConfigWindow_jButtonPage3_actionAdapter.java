/*
 * Forwards each action event from the component it is registered on to
 * GroupConfigWindow.jButtonPage3_actionPerformed on the window given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupConfigWindow_jButtonPage3_actionAdapter implements ActionListener {
  private GroupConfigWindow adaptee;

  GroupConfigWindow_jButtonPage3_actionAdapter(GroupConfigWindow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPage3_actionPerformed(e);
  }
}
