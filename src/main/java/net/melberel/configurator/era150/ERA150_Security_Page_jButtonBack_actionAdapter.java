package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButtonBack unchanged to the security page's
 * jButtonBack_actionPerformed handler.
 */
class ERA150_Security_Page_jButtonBack_actionAdapter implements ActionListener {
    private ERA150_Security_Page adaptee;
    ERA150_Security_Page_jButtonBack_actionAdapter(ERA150_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}
