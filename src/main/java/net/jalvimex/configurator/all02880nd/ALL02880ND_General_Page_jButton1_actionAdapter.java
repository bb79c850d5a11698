/*
 * Forwards the Save button's action events to ALL02880ND_General_Page.jButton1_actionPerformed,
 * which validates and saves the page; jbInit registers one instance.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ALL02880ND_General_Page_jButton1_actionAdapter implements ActionListener {
	private ALL02880ND_General_Page adaptee;

    ALL02880ND_General_Page_jButton1_actionAdapter(ALL02880ND_General_Page adaptee) {
        this.adaptee = adaptee;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
