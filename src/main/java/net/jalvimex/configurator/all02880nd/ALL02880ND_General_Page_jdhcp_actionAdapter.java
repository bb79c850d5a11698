package net.jalvimex.configurator.all02880nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jdhcp unchanged to the general page's jdhcp_actionPerformed handler.
 */
class ALL02880ND_General_Page_jdhcp_actionAdapter implements ActionListener {
    private ALL02880ND_General_Page adaptee;
    ALL02880ND_General_Page_jdhcp_actionAdapter(ALL02880ND_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jdhcp_actionPerformed(e);
    }
}
