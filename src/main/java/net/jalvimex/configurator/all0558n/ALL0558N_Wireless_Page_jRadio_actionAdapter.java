package net.jalvimex.configurator.all0558n;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jRadio unchanged to the wireless page's jRadio_actionPerformed
 * handler.
 */
class ALL0558N_Wireless_Page_jRadio_actionAdapter implements ActionListener {
    private ALL0558N_Wireless_Page adaptee;
    ALL0558N_Wireless_Page_jRadio_actionAdapter(ALL0558N_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jRadio_actionPerformed(e);
    }
}
