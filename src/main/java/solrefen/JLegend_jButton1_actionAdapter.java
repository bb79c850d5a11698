/*
 * Forwards the legend's X-button clicks to JLegend.jButton1_actionPerformed.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JLegend_jButton1_actionAdapter implements ActionListener
{
    private JLegend adaptee;
    JLegend_jButton1_actionAdapter(JLegend adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton1_actionPerformed(e);
    }
}
