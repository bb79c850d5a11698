/*
 * Forwards each checkbox change event to ENS500_LAN_Page.jCheckBox1_stateChanged, using the page
 * it was built with, so that the range fields are re-enabled.
 */
package net.melberel.configurator.ens500;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ENS500_LAN_Page_jCheckBox1_changeAdapter implements ChangeListener {
    private ENS500_LAN_Page adaptee;
    ENS500_LAN_Page_jCheckBox1_changeAdapter(ENS500_LAN_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void stateChanged(ChangeEvent e) {
        adaptee.jCheckBox1_stateChanged(e);
    }
}
