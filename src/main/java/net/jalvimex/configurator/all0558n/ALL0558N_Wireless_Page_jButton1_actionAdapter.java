package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton1 unchanged to the wireless page's jButton1_actionPerformed
 * handler.
 */
class ALL0558N_Wireless_Page_jButton1_actionAdapter implements ActionListener {
    private ALL0558N_Wireless_Page adaptee;
    ALL0558N_Wireless_Page_jButton1_actionAdapter(ALL0558N_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
