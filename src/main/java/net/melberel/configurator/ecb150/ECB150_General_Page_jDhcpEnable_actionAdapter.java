/*
 * Passes every ActionEvent it receives, unchanged, to the page's jDhcpEnable_actionPerformed, so
 * the page handles the event without implementing ActionListener itself.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_General_Page_jDhcpEnable_actionAdapter
    implements ActionListener {
  private ECB150_General_Page adaptee;
  ECB150_General_Page_jDhcpEnable_actionAdapter(ECB150_General_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jDhcpEnable_actionPerformed(e);
  }
}
