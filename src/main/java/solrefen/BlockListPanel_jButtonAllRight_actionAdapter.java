/*
 * Forwards action events to BlockListPanel.jButtonAllRight_actionPerformed, which moves every
 * allowed entry of its panel into the blocked list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockListPanel_jButtonAllRight_actionAdapter implements ActionListener {
  private BlockListPanel adaptee;
  BlockListPanel_jButtonAllRight_actionAdapter(BlockListPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAllRight_actionPerformed(e);
  }
}
