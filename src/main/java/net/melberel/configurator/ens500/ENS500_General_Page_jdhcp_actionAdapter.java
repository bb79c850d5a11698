/*
 * Passes each action event it receives, unchanged, to jdhcp_actionPerformed on the
 * ENS500_General_Page given to its constructor.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS500_General_Page_jdhcp_actionAdapter implements ActionListener {
    private ENS500_General_Page adaptee;
    ENS500_General_Page_jdhcp_actionAdapter(ENS500_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
    	adaptee.jdhcp_actionPerformed(e);
    }
}
