/*
 * Forwards each action event it receives to General_Page.jButtonChange_actionPerformed on the page
 * given at construction, passing the event along unchanged.
 */
package net.brisarex.configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class General_Page_jButtonChange_actionAdapter implements ActionListener {
    private General_Page adaptee;
    General_Page_jButtonChange_actionAdapter(General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
