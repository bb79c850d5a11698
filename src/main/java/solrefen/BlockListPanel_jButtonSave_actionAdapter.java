/*
 * Forwards Save button events to BlockListPanel.jButtonSave_actionPerformed, which stores the
 * blocked list, notifies the frame and commits.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockListPanel_jButtonSave_actionAdapter implements ActionListener {
  private BlockListPanel adaptee;
  BlockListPanel_jButtonSave_actionAdapter(BlockListPanel adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonSave_actionPerformed(e);
  }
}
