package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton04 unchanged to the wireless page's jButton04_actionPerformed
 * handler.
 */
class ERA150_Wireless_Page_jButton04_actionAdapter implements ActionListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jButton04_actionAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton04_actionPerformed(e);
    }
}
