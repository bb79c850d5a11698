package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jExtChannel unchanged to the wireless page's
 * jExtChannel_actionPerformed handler.
 */
class ERA150_Wireless_Page_jExtChannel_actionAdapter implements ActionListener {
    private ERA150_Wireless_Page adaptee;
    ERA150_Wireless_Page_jExtChannel_actionAdapter(ERA150_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jExtChannel_actionPerformed(e);
    }
}
