/*
 * Routes click, enter and exit events on the "here" note (jNote3) to the dialog, which recolours
 * the note on hover and asks its container to browse on click.
 */
package net.melberel.configurator.enh700;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class APConfigurator_ENH700_jNote3_mouseAdapter extends MouseAdapter {

    private APConfigurator_ENH700 adaptee;

    APConfigurator_ENH700_jNote3_mouseAdapter(APConfigurator_ENH700 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        adaptee.jNote3_mouseClicked(e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        adaptee.jNote3_mouseEntered(e);
    }

    @Override
    public void mouseExited(MouseEvent e) {
        adaptee.jNote3_mouseExited(e);
    }
}
