/*
 * Forwards mouse releases on the dialog's title label to sliderDialog, which restores the default
 * cursor after a drag.
 */
package solrefen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class sliderDialog_jLabel1_mouseAdapter extends MouseAdapter {
    sliderDialog adaptee;

    sliderDialog_jLabel1_mouseAdapter(sliderDialog adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        adaptee.jLabel1_mouseReleased(e);
    }
}
