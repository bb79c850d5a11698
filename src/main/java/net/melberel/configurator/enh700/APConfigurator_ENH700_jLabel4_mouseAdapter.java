/*
 * Routes mouse enter, exit and click events on the Wireless 2.4GHz menu label (jLabel4) to the
 * dialog's matching handlers. Press and release keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.enh700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH700_jLabel4_mouseAdapter extends MouseAdapter {

    private APConfigurator_ENH700 adaptee;

    APConfigurator_ENH700_jLabel4_mouseAdapter(APConfigurator_ENH700 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel4_mouseEntered(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        adaptee.jLabel4_mouseExited(e);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel4_mouseClicked(e);
    }
}
