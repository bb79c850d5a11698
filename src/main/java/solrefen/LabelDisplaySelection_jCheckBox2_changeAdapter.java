/*
 * Forwards "Show Label" checkbox state changes to LabelDisplaySelection.jCheckBox2_stateChanged so
 * the radio buttons follow it.
 */
package solrefen;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class LabelDisplaySelection_jCheckBox2_changeAdapter implements ChangeListener
{
    private LabelDisplaySelection adaptee;
    LabelDisplaySelection_jCheckBox2_changeAdapter(LabelDisplaySelection adaptee)
    {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e)
    {
        adaptee.jCheckBox2_stateChanged(e);
    }
}
