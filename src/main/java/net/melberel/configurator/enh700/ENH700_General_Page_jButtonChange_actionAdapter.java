package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events from jButtonChange unchanged to the general page's
 * jButtonChange_actionPerformed handler.
 */
class ENH700_General_Page_jButtonChange_actionAdapter implements ActionListener {
    private ENH700_General_Page adaptee;
    ENH700_General_Page_jButtonChange_actionAdapter(ENH700_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
