/*
 * Passes every ActionEvent it receives, unchanged, to the page's jButtonBack_actionPerformed,
 * letting the page handle the event without implementing ActionListener itself.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_Security_Page_jButtonBack_actionAdapter
    implements ActionListener {
  private ECB150_Security_Page adaptee;
  ECB150_Security_Page_jButtonBack_actionAdapter(ECB150_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack_actionPerformed(e);
  }
}
