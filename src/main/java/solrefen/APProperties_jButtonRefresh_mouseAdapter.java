/*
 * Passes pointer enter and exit events from the Refresh button on to APProperties, which switches
 * the dialog cursor to a hand and back; all other mouse events keep MouseAdapter's empty defaults.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APProperties_jButtonRefresh_mouseAdapter extends MouseAdapter {
    private APProperties adaptee;

    APProperties_jButtonRefresh_mouseAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseEntered(MouseEvent e) {
        adaptee.jButtonRefresh_mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.jButtonRefresh_mouseExited(e);
    }
}
