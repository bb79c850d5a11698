/*
 * Routes each action event from the component it is registered on to
 * GroupCfgMultiParamWin.jButtonBack2_actionPerformed, keeping the window's handling in one place.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupCfgMultiParamWin_jButtonBack2_actionAdapter implements ActionListener {
	private GroupCfgMultiParamWin adaptee;
    GroupCfgMultiParamWin_jButtonBack2_actionAdapter(GroupCfgMultiParamWin adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack2_actionPerformed(e);
    }
}
