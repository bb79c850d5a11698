/*
 * Forwards the Close button's action events to BlockedUserList.jButtonClose_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockedUserList_jButtonClose_actionAdapter implements ActionListener {
    private BlockedUserList adaptee;
    BlockedUserList_jButtonClose_actionAdapter(BlockedUserList adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
