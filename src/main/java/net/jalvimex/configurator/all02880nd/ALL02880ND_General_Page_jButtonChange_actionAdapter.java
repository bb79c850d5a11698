/*
 * Forwards the Change button's action events to
 * ALL02880ND_General_Page.jButtonChange_actionPerformed, which opens the operation-mode dialog;
 * jbInit registers one instance.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02880ND_General_Page_jButtonChange_actionAdapter implements ActionListener {
    private ALL02880ND_General_Page adaptee;

    ALL02880ND_General_Page_jButtonChange_actionAdapter(ALL02880ND_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonChange_actionPerformed(e);
    }
}
