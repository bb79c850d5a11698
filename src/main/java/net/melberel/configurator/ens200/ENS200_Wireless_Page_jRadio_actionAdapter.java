/*
 * Delivers action events from the wireless page's jRadio control to jRadio_actionPerformed on the
 * ENS200_Wireless_Page it holds.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Wireless_Page_jRadio_actionAdapter implements ActionListener {
    private ENS200_Wireless_Page adaptee;
    ENS200_Wireless_Page_jRadio_actionAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jRadio_actionPerformed(e);
    }
}
