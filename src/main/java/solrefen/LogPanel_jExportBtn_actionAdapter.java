/*
 * Forwards action events from the component it is registered on to LogPanel.exportAction, with the
 * event unchanged.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogPanel_jExportBtn_actionAdapter implements ActionListener {
  LogPanel adaptee;
  LogPanel_jExportBtn_actionAdapter(LogPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.exportAction(e);

  }
}
