/*
 * Forwards enter, exit and click events from the General menu label to the configurator's matching
 * jLabel2 handlers. All other mouse events keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.era150;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ERA150_jLabel2_mouseAdapter extends MouseAdapter {
    private APConfigurator_ERA150 adaptee;

    APConfigurator_ERA150_jLabel2_mouseAdapter(APConfigurator_ERA150 adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel2_mouseEntered(e);
    }
    public void mouseExited(MouseEvent e) {
        adaptee.jLabel2_mouseExited(e);
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel2_mouseClicked(e);
    }
}
