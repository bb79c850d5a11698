/*
 * Routes mouse enter, exit and click events on the General menu label (jLabel2) to the dialog's
 * matching handlers. Press and release keep MouseAdapter's empty defaults.
 */
package net.melberel.configurator.enh700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH700_jLabel2_mouseAdapter extends MouseAdapter {

    private APConfigurator_ENH700 adaptee;

    APConfigurator_ENH700_jLabel2_mouseAdapter(APConfigurator_ENH700 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        adaptee.jLabel2_mouseEntered(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        adaptee.jLabel2_mouseExited(e);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        adaptee.jLabel2_mouseClicked(e);
    }
}
