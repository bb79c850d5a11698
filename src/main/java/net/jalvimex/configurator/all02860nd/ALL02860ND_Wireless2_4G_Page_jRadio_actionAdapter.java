package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jRadio unchanged to the 2.4G wireless page's jRadio_actionPerformed
 * handler.
 */
class ALL02860ND_Wireless2_4G_Page_jRadio_actionAdapter implements ActionListener {
    private ALL02860ND_Wireless2_4G_Page adaptee;
    ALL02860ND_Wireless2_4G_Page_jRadio_actionAdapter(ALL02860ND_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jRadio_actionPerformed(e);
    }
}
