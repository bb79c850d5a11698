/*
 * Forwards each action event from the Reboot button it is registered on to the configurator
 * dialog's jButtonReboot_actionPerformed, passing the event unchanged.
 */
package net.melberel.configurator.era150;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ERA150_jButtonReboot_actionAdapter implements ActionListener {
    private APConfigurator_ERA150 adaptee;

    APConfigurator_ERA150_jButtonReboot_actionAdapter(APConfigurator_ERA150 adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonReboot_actionPerformed(e);
    }
}
