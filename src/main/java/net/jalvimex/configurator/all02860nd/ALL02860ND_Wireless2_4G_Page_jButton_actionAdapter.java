package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton unchanged to the 2.4G wireless page's jButton_actionPerformed
 * handler.
 */
class ALL02860ND_Wireless2_4G_Page_jButton_actionAdapter implements ActionListener {
    private ALL02860ND_Wireless2_4G_Page adaptee;
    ALL02860ND_Wireless2_4G_Page_jButton_actionAdapter(ALL02860ND_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_actionPerformed(e);
    }
}
