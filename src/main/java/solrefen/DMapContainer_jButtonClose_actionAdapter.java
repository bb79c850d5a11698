/*
 * Relays each action event, such as a button press, to DMapContainer.jButtonClose_actionPerformed
 * on the instance given at construction.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_jButtonClose_actionAdapter
    implements ActionListener {
  private DMapContainer adaptee;
  DMapContainer_jButtonClose_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }

}
