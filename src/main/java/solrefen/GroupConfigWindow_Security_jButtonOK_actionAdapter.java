/*
 * An ActionListener bound to one GroupConfigWindow_Security that passes each action event,
 * unchanged, to its jButtonOK_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards OK clicks to the dialog's OK handler.
 */
class GroupConfigWindow_Security_jButtonOK_actionAdapter implements ActionListener {
    /**
     * Set once by the constructor and never changed.
     */
    private GroupConfigWindow_Security adaptee;
    GroupConfigWindow_Security_jButtonOK_actionAdapter(GroupConfigWindow_Security adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
