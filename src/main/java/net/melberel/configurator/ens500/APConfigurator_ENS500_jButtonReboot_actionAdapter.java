/*
 * Relays the Reboot button's action events to jButtonReboot_actionPerformed, which asks for
 * confirmation and sends the SNMP reboot command; jbInit registers it on jButtonReboot.
 */
package net.melberel.configurator.ens500;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class APConfigurator_ENS500_jButtonReboot_actionAdapter implements ActionListener{
    private APConfigurator_ENS500 adaptee;
    APConfigurator_ENS500_jButtonReboot_actionAdapter(APConfigurator_ENS500 adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButtonReboot_actionPerformed(e);
    }
}
