/*
 * Passes every ActionEvent it receives, unchanged, to the page's jstatic_actionPerformed, letting
 * the page handle the event without implementing ActionListener itself.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_General_Page_jstatic_actionAdapter
    implements ActionListener {
  private ECB150_General_Page adaptee;
  ECB150_General_Page_jstatic_actionAdapter(ECB150_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
      adaptee.jstatic_actionPerformed(e);
  }
}
