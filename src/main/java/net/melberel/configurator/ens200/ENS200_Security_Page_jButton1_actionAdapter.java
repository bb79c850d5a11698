/*
 * Hands action events from the security page's jButton1 to
 * ENS200_Security_Page.jButton1_actionPerformed on the page passed to the constructor.
 */
package net.melberel.configurator.ens200;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ENS200_Security_Page_jButton1_actionAdapter implements ActionListener {
    private ENS200_Security_Page adaptee;
    ENS200_Security_Page_jButton1_actionAdapter(ENS200_Security_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
