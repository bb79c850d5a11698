/*
 * Forwards each action event it receives, unchanged, to jChannel_actionPerformed on the
 * ECB600_Wireless2_4G_Page given at construction, and keeps no other state of its own.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB600_Wireless2_4G_Page_jChannel_actionAdapter implements ActionListener {
    private ECB600_Wireless2_4G_Page adaptee;
    ECB600_Wireless2_4G_Page_jChannel_actionAdapter(ECB600_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
    	// 2.4GHz
        adaptee.jChannel_actionPerformed(e);
    }
}
