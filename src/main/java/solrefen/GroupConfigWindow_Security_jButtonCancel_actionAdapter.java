/*
 * An ActionListener holding one GroupConfigWindow_Security that hands each action event,
 * unchanged, to its jButtonCancel_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Cancel clicks to the dialog's Cancel handler.
 */
class GroupConfigWindow_Security_jButtonCancel_actionAdapter implements ActionListener {
    /**
     * Set once by the constructor; the adapter keeps no other state.
     */
    private GroupConfigWindow_Security adaptee;
    GroupConfigWindow_Security_jButtonCancel_actionAdapter(GroupConfigWindow_Security adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}
