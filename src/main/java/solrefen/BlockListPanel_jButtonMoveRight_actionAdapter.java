/*
 * Forwards action events to BlockListPanel.jButtonMoveRight_actionPerformed, which moves the
 * selected allowed entries of its panel into the blocked list.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockListPanel_jButtonMoveRight_actionAdapter implements ActionListener {
  private BlockListPanel adaptee;
  BlockListPanel_jButtonMoveRight_actionAdapter(BlockListPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonMoveRight_actionPerformed(e);
  }
}
