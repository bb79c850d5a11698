/*
 * Forwards each ActionEvent from the Reboot button, unchanged, to jButtonReboot_actionPerformed on
 * the dialog given to its constructor.
 */
package net.jalvimex.configurator.all02880nd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ALL02880ND_jButtonReboot_actionAdapter implements ActionListener {
    private APConfigurator_ALL02880ND adaptee;
    APConfigurator_ALL02880ND_jButtonReboot_actionAdapter(APConfigurator_ALL02880ND adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonReboot_actionPerformed(e);
    }
}
