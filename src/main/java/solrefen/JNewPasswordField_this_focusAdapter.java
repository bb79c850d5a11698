/*
 * Forwards focus-gained events to JNewPasswordField.this_focusGained.
 */
package solrefen;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class JNewPasswordField_this_focusAdapter extends FocusAdapter {
    JNewPasswordField adaptee;

    JNewPasswordField_this_focusAdapter(JNewPasswordField adaptee) {
        this.adaptee = adaptee;
    }

    public void focusGained(FocusEvent e) {
        adaptee.this_focusGained(e);
    }
}
