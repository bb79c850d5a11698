package net.jalvimex.configurator.all0558n;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards change events from jCheckBox1 unchanged to the LAN page's jCheckBox1_stateChanged
 * handler.
 */
class ALL0558N_LAN_Page_jCheckBox1_changeAdapter implements ChangeListener {
    private ALL0558N_LAN_Page adaptee;
    ALL0558N_LAN_Page_jCheckBox1_changeAdapter(ALL0558N_LAN_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void stateChanged(ChangeEvent e) {
        adaptee.jCheckBox1_stateChanged(e);
    }
}
