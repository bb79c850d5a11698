/*
 * Relays each action event to DMapContainer.jButtonZoomIn_actionPerformed; the package-visible
 * adaptee field is set once by the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_jButtonZoomIn_actionAdapter
    implements ActionListener {
  DMapContainer adaptee;
  DMapContainer_jButtonZoomIn_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonZoomIn_actionPerformed(e);
  }
}
