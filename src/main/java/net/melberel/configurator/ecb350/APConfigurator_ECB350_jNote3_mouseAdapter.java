/*
 * Forwards mouse click, enter and exit events from whichever component it is registered on to the
 * jNote3 handlers of the APConfigurator_ECB350 given at construction, so the handling stays in
 * that class.
 */
package net.melberel.configurator.ecb350;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ECB350_jNote3_mouseAdapter extends MouseAdapter {
    private APConfigurator_ECB350 adaptee;

    APConfigurator_ECB350_jNote3_mouseAdapter(APConfigurator_ECB350 adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jNote3_mouseClicked(e);
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.jNote3_mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.jNote3_mouseExited(e);
    }
}
