/*
 * Relays each action event to DMapContainer.jButtonZoomOut_actionPerformed; the package-visible
 * adaptee field is set once by the constructor.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DMapContainer_jButtonZoomOut_actionAdapter
    implements ActionListener {
  DMapContainer adaptee;
  DMapContainer_jButtonZoomOut_actionAdapter(DMapContainer adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonZoomOut_actionPerformed(e);
  }
}
