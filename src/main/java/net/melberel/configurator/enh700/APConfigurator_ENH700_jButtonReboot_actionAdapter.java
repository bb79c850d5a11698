/*
 * Forwards each action event from the Reboot button to the dialog's jButtonReboot_actionPerformed,
 * which asks for confirmation before sending anything.
 */
package net.melberel.configurator.enh700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ENH700_jButtonReboot_actionAdapter implements ActionListener {

    private APConfigurator_ENH700 adaptee;

    APConfigurator_ENH700_jButtonReboot_actionAdapter(APConfigurator_ENH700 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonReboot_actionPerformed(e);
    }
}
