/*
 * Routes action events from the security page's back button to jButtonBack_actionPerformed on the
 * ENS200_Security_Page instance it wraps.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Security_Page_jButtonBack_actionAdapter implements ActionListener {
    private ENS200_Security_Page adaptee;
    ENS200_Security_Page_jButtonBack_actionAdapter(ENS200_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}
