/*
 * Forwards action events from the component it is registered on to LogPanel.generateAction, with
 * the event unchanged.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogPanel_jGenBtn_actionAdapter implements ActionListener {
  LogPanel adaptee;

  LogPanel_jGenBtn_actionAdapter(LogPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.generateAction(e);

  }
}
