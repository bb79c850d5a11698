package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButtonBack unchanged to the 5G security page's
 * jButtonBack_actionPerformed handler.
 */
class ENH700_Security5G_Page_jButtonBack_actionAdapter implements ActionListener {
    private ENH700_Security5G_Page adaptee;
    ENH700_Security5G_Page_jButtonBack_actionAdapter(ENH700_Security5G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}
