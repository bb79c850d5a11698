/*
 * Forwards OK clicks to DCalendar.jButton2_actionPerformed, which sends the picked date to the
 * owner and then closes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DCalendar_jButton2_actionAdapter
    implements ActionListener {
  private DCalendar adaptee;
  DCalendar_jButton2_actionAdapter(DCalendar adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * @param e : OK
   */

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
