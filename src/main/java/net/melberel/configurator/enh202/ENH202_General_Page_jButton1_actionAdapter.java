/*
 * Passes every action event from the page's jButton1 on, unchanged, to
 * ENH202_General_Page.jButton1_actionPerformed, keeping the page as its single field.
 */
package net.melberel.configurator.enh202;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENH202_General_Page_jButton1_actionAdapter implements ActionListener {
    private ENH202_General_Page adaptee;
    ENH202_General_Page_jButton1_actionAdapter(ENH202_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
