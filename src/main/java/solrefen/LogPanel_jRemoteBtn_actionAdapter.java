/*
 * Forwards action events from the component it is registered on to LogPanel.remoteAction, with the
 * event unchanged.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogPanel_jRemoteBtn_actionAdapter implements ActionListener {
  LogPanel adaptee;

  LogPanel_jRemoteBtn_actionAdapter(LogPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.remoteAction(e);
  }
}
