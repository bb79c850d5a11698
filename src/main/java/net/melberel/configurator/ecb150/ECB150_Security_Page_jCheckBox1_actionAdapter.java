/*
 * Passes every ActionEvent, unchanged, to the page's jCheckBox1_actionPerformed; the adaptee is
 * fixed at construction, so a null page fails on the first event.
 */
package net.melberel.configurator.ecb150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB150_Security_Page_jCheckBox1_actionAdapter
    implements ActionListener {
  private ECB150_Security_Page adaptee;
  ECB150_Security_Page_jCheckBox1_actionAdapter(ECB150_Security_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox1_actionPerformed(e);
  }
}
