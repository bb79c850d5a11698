/*
 * Relays each action event to DMapContainer.jMenuItemPrint_actionPerformed on the instance given
 * when the adapter is built.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_jMenuItemPrint_actionAdapter
    implements ActionListener {
  DMapContainer adaptee;
  DMapContainer_jMenuItemPrint_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemPrint_actionPerformed(e);
  }

}
