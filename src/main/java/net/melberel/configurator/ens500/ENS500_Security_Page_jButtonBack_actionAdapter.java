/*
 * Forwards each action event it receives to jButtonBack_actionPerformed on the
 * ENS500_Security_Page instance passed to its constructor.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_Security_Page_jButtonBack_actionAdapter implements ActionListener {
    private ENS500_Security_Page adaptee;
    ENS500_Security_Page_jButtonBack_actionAdapter(ENS500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}
