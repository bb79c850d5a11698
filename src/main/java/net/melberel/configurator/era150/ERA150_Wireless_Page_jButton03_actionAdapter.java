package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton03 unchanged to the wireless page's jButton03_actionPerformed
 * handler.
 */
class ERA150_Wireless_Page_jButton03_actionAdapter implements ActionListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jButton03_actionAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton03_actionPerformed(e);
    }
}
