package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton1 unchanged to the 2.4G security page's
 * jButton1_actionPerformed handler.
 */
class ALL02860ND_Security2_4G_Page_jButton1_actionAdapter implements ActionListener {
    private ALL02860ND_Security2_4G_Page adaptee;
    ALL02860ND_Security2_4G_Page_jButton1_actionAdapter(ALL02860ND_Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
