package solrefen;

import java.awt.event.MouseEvent;

/**
 * Routes mouse clicks on the window's node checkboxes to its handler.
 */
class GroupConfigWindow_check_mouseAdapter
		extends java.awt.event.MouseAdapter {
    private GroupConfigWindow adaptee;
    GroupConfigWindow_check_mouseAdapter(GroupConfigWindow adaptee) {
        this.adaptee = adaptee;
    }
     public void mouseClicked(MouseEvent e) {
     	adaptee.checkbox_mouseClicked(e);
     }
}
