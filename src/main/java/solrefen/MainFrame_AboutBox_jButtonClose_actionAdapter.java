/*
 * Sends Close button actions from the About dialog to jButtonClose_actionPerformed, which disposes
 * it; registered in MainFrame_AboutBox.jbInit.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_AboutBox_jButtonClose_actionAdapter implements ActionListener {
  private MainFrame_AboutBox adaptee;
  MainFrame_AboutBox_jButtonClose_actionAdapter(MainFrame_AboutBox adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
