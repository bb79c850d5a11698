package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jChannel unchanged to the wireless page's jChannel_actionPerformed
 * handler.
 */
class ERA150_Wireless_Page_jChannel_actionAdapter implements ActionListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jChannel_actionAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jChannel_actionPerformed(e);
    }
}
