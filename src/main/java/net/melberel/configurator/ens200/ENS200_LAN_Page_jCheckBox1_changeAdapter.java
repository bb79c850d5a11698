/*
 * Relays every ChangeEvent from the LAN page's DHCP checkbox to jCheckBox1_stateChanged on the
 * page it was built with.
 */
package net.melberel.configurator.ens200;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ENS200_LAN_Page_jCheckBox1_changeAdapter implements ChangeListener {
    private ENS200_LAN_Page adaptee;
    ENS200_LAN_Page_jCheckBox1_changeAdapter(ENS200_LAN_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void stateChanged(ChangeEvent e) {
        adaptee.jCheckBox1_stateChanged(e);
    }
}
