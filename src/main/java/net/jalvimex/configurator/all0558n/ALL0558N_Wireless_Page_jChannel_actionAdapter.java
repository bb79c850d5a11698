package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jChannel unchanged to the wireless page's jChannel_actionPerformed
 * handler.
 */
class ALL0558N_Wireless_Page_jChannel_actionAdapter implements ActionListener {
    private ALL0558N_Wireless_Page adaptee;
    ALL0558N_Wireless_Page_jChannel_actionAdapter(ALL0558N_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jChannel_actionPerformed(e);
    }
}
