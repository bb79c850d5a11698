/*
 * Forwards mouse enter, exit and click events from whichever component it is registered on to the
 * jLabel4 handlers of the APConfigurator_ECB350 given at construction, so the handling stays in
 * that class.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB350_jLabel4_mouseAdapter extends MouseAdapter {
    private APConfigurator_ECB350 adaptee;

    APConfigurator_ECB350_jLabel4_mouseAdapter(APConfigurator_ECB350 adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel4_mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.jLabel4_mouseExited(e);
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel4_mouseClicked(e);
    }
}
