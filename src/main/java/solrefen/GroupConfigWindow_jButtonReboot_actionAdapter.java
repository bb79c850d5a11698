/*
 * Forwards each action event from the component it is registered on to
 * GroupConfigWindow.jButtonReboot_actionPerformed on the window given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupConfigWindow_jButtonReboot_actionAdapter implements ActionListener {
  private GroupConfigWindow adaptee;

  GroupConfigWindow_jButtonReboot_actionAdapter(GroupConfigWindow adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}
