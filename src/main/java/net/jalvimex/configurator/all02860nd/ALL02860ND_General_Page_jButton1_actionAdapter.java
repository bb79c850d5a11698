/*
 * Forwards each Save click to jButton1_actionPerformed on its page, which validates the inputs and
 * then writes them over SNMP.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02860ND_General_Page_jButton1_actionAdapter implements ActionListener {
    private ALL02860ND_General_Page adaptee;
    ALL02860ND_General_Page_jButton1_actionAdapter(ALL02860ND_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
