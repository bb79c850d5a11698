/*
 * Forwards action events to BlockListPanel.jButtonLeft_actionPerformed, which moves the selected
 * blocked entries back into the allowed list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockListPanel_jButtonLeft_actionAdapter implements ActionListener {
  private BlockListPanel adaptee;
  BlockListPanel_jButtonLeft_actionAdapter(BlockListPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonLeft_actionPerformed(e);
  }
}
