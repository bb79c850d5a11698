/*
 * Forwards action events from whatever component it is registered on to
 * LogPanel.checkbox_actionPerformed, with the event unchanged.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogPanel_checkbox_actionAdapter implements ActionListener {
  private LogPanel adaptee;
  LogPanel_checkbox_actionAdapter(LogPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.checkbox_actionPerformed(e);
  }
}
