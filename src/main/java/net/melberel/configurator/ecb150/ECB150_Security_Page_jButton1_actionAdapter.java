/*
 * Passes every ActionEvent it receives, unchanged, to the page's jButton1_actionPerformed, so the
 * page handles the event without implementing ActionListener itself.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_Security_Page_jButton1_actionAdapter
    implements ActionListener {
  private ECB150_Security_Page adaptee;
  ECB150_Security_Page_jButton1_actionAdapter(ECB150_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
  	adaptee.jButton1_actionPerformed(e);
  }
}
