/*
 * Forwards mouse clicks on the checkbox it listens to into
 * GroupCfgMultiParamWin.checkbox_mouseClicked, passing the original event along unchanged.
 */
package solrefen;

import java.awt.event.MouseEvent;

class GroupCfgMultiParamWin_check_mouseAdapter
		extends java.awt.event.MouseAdapter {
    private GroupCfgMultiParamWin adaptee;
    GroupCfgMultiParamWin_check_mouseAdapter(GroupCfgMultiParamWin adaptee) {
        this.adaptee = adaptee;
    }
     public void mouseClicked(MouseEvent e) {
     	adaptee.checkbox_mouseClicked(e);
     }
}
