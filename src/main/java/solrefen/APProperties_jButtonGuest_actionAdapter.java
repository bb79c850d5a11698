/*
 * Passes any action event it receives on to APProperties.jButtonGuest_actionPerformed on the
 * dialog it was given.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButtonGuest_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtonGuest_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonGuest_actionPerformed(e);
    }
}
