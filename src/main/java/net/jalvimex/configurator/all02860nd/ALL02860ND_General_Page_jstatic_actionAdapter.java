package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jstatic unchanged to the general page's jstatic_actionPerformed
 * handler.
 */
class ALL02860ND_General_Page_jstatic_actionAdapter implements ActionListener {
    private ALL02860ND_General_Page adaptee;
    ALL02860ND_General_Page_jstatic_actionAdapter(ALL02860ND_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jstatic_actionPerformed(e);
    }
}
