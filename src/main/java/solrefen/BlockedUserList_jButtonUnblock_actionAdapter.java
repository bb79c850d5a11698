/*
 * Forwards the Unblock button's action events to BlockedUserList.jButtonUnblock_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockedUserList_jButtonUnblock_actionAdapter implements ActionListener {
    private BlockedUserList adaptee;
    BlockedUserList_jButtonUnblock_actionAdapter(BlockedUserList adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonUnblock_actionPerformed(e);
    }
}
