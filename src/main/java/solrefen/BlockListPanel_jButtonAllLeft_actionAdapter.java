/*
 * Forwards action events to BlockListPanel.jButtonAllLeft_actionPerformed, which moves every
 * blocked entry of its panel into the allowed list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockListPanel_jButtonAllLeft_actionAdapter implements ActionListener {
  private BlockListPanel adaptee;
  BlockListPanel_jButtonAllLeft_actionAdapter(BlockListPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonAllLeft_actionPerformed(e);
  }
}
