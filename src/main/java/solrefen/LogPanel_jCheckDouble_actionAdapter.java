/*
 * Forwards action events to LogPanel.checkDouble, dropping the event object because that method
 * takes no argument.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LogPanel_jCheckDouble_actionAdapter implements ActionListener
{
  LogPanel adaptee;

  LogPanel_jCheckDouble_actionAdapter(LogPanel adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.checkDouble();
  }
}
