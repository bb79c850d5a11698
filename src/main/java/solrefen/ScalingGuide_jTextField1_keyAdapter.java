/*
 * Passes each key release in the text field it is registered on to
 * ScalingGuide.jTextField1_keyReleased; other key events are ignored.
 */
package solrefen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ScalingGuide_jTextField1_keyAdapter extends KeyAdapter {
    private ScalingGuide adaptee;

    ScalingGuide_jTextField1_keyAdapter(ScalingGuide adaptee) {
        this.adaptee = adaptee;
    }

    public void keyReleased(KeyEvent e) {
        adaptee.jTextField1_keyReleased(e);
    }
}
