/*
 * Forwards click, enter and exit events from the cyan link label to the configurator's matching
 * jNote3 handlers. All other mouse events keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.era150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ERA150_jNote3_mouseAdapter extends MouseAdapter {
    private APConfigurator_ERA150 adaptee;

    APConfigurator_ERA150_jNote3_mouseAdapter(APConfigurator_ERA150 adaptee) {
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
