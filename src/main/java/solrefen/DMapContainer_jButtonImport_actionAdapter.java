/*
 * Relays each action event to DMapContainer.jButtonImport_actionPerformed; the package-visible
 * adaptee field is set once by the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_jButtonImport_actionAdapter
    implements ActionListener {
  DMapContainer adaptee;
  DMapContainer_jButtonImport_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonImport_actionPerformed(e);
  }
}
