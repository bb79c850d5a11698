/*
 * Forwards each action event it receives, unchanged, to jButton1_actionPerformed on the
 * ECB600_Wireless5G_Page given at construction, and keeps no other state of its own.
 */
package net.melberel.configurator.ecb600;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB600_Wireless5G_Page_jButton1_actionAdapter implements ActionListener {
    private ECB600_Wireless5G_Page adaptee;
    ECB600_Wireless5G_Page_jButton1_actionAdapter(ECB600_Wireless5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
