package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton01 unchanged to the wireless page's jButton01_actionPerformed
 * handler.
 */
class ERA150_Wireless_Page_jButton01_actionAdapter implements ActionListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jButton01_actionAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton01_actionPerformed(e);
    }
}
