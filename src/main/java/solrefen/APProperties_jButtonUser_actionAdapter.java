/*
 * Passes action events from the Users tab on to APProperties.jButtonUser_actionPerformed, which
 * shows the users card.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButtonUser_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButtonUser_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonUser_actionPerformed(e);
    }
}
