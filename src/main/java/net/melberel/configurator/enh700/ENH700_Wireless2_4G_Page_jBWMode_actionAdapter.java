package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jBWMode unchanged to the 2.4G wireless page's jBWMode_actionPerformed
 * handler.
 */
class ENH700_Wireless2_4G_Page_jBWMode_actionAdapter implements ActionListener {
    private ENH700_Wireless2_4G_Page adaptee;
    ENH700_Wireless2_4G_Page_jBWMode_actionAdapter(ENH700_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBWMode_actionPerformed(e);
    }
}
