/*
 * Forwards the Reboot button's action events to the dialog's jButtonReboot_actionPerformed, which
 * asks for confirmation and sends the SNMP reboot.
 */
package net.melberel.configurator.enh500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ENH500_jButtonReboot_actionAdapter implements ActionListener {
    private APConfigurator_ENH500 adaptee;

    APConfigurator_ENH500_jButtonReboot_actionAdapter(APConfigurator_ENH500 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonReboot_actionPerformed(e);
    }
}
