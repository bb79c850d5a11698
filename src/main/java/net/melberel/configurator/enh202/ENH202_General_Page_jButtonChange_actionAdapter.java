/*
 * Passes every action event from the page's change button on, unchanged, to
 * ENH202_General_Page.jButtonChange_actionPerformed, holding the page as its single field.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_General_Page_jButtonChange_actionAdapter implements ActionListener {
    private ENH202_General_Page adaptee;
    ENH202_General_Page_jButtonChange_actionAdapter(ENH202_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
