package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jBWMode unchanged to the 2.4G wireless page's jBWMode_actionPerformed
 * handler.
 */
class ALL02860ND_Wireless2_4G_Page_jBWMode_actionAdapter implements ActionListener {
    private ALL02860ND_Wireless2_4G_Page adaptee;
    ALL02860ND_Wireless2_4G_Page_jBWMode_actionAdapter(ALL02860ND_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBWMode_actionPerformed(e);
    }
}
