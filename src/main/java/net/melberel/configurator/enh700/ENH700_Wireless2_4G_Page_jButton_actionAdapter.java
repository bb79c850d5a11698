package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButton unchanged to the 2.4G wireless page's jButton_actionPerformed
 * handler.
 */
class ENH700_Wireless2_4G_Page_jButton_actionAdapter implements ActionListener {
    private ENH700_Wireless2_4G_Page adaptee;
    ENH700_Wireless2_4G_Page_jButton_actionAdapter(ENH700_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_actionPerformed(e);
    }
}
