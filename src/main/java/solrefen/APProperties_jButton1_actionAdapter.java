/*
 * Passes action events from the Refresh button, as wired in jbInit, on to
 * APProperties.jButton1_actionPerformed, which reloads all data.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APProperties_jButton1_actionAdapter implements ActionListener {
    private APProperties adaptee;

    APProperties_jButton1_actionAdapter(APProperties adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
