package solrefen;

import java.awt.event.MouseEvent;

/**
 * Routes mouse clicks on the AP table rows to the panel's handler.
 */
class APPanel_this_mouseAdapter extends java.awt.event.MouseAdapter {
    private APPanel adaptee;
    APPanel_this_mouseAdapter(APPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.this_mouseClicked(e);
    }
}
