/*
 * Routes action events from the wireless page's jExtChannel control to jExtChannel_actionPerformed
 * on the ENS200_Wireless_Page instance it stores.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Wireless_Page_jExtChannel_actionAdapter implements ActionListener {
    private ENS200_Wireless_Page adaptee;
    ENS200_Wireless_Page_jExtChannel_actionAdapter(ENS200_Wireless_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jExtChannel_actionPerformed(e);
    }
}
