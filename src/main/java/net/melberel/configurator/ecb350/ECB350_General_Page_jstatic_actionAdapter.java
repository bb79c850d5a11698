/*
 * Hands each action event to jstatic_actionPerformed on the ECB350_General_Page supplied at
 * construction, so that page holds the handling.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ECB350_General_Page_jstatic_actionAdapter implements ActionListener {
    private ECB350_General_Page adaptee;

    ECB350_General_Page_jstatic_actionAdapter(ECB350_General_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jstatic_actionPerformed(e);
    }
}
