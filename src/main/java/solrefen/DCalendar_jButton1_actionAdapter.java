/*
 * Forwards Cancel clicks to DCalendar.jButton1_actionPerformed, which closes the dialog without
 * sending the date again.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DCalendar_jButton1_actionAdapter
    implements ActionListener {
  private DCalendar adaptee;
  DCalendar_jButton1_actionAdapter(DCalendar adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * @param e : Cancel
   */

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
