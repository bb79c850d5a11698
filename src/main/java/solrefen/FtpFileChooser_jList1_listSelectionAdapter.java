/*
 * Forwards each selection change of the firmware list to FtpFileChooser.jList1_valueChanged, which
 * copies the selected name into the read-only field.
 */
package solrefen;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FtpFileChooser_jList1_listSelectionAdapter implements ListSelectionListener {

    private FtpFileChooser adaptee;

    FtpFileChooser_jList1_listSelectionAdapter(FtpFileChooser adaptee) {
        this.adaptee = adaptee;
    }

    public void valueChanged(ListSelectionEvent e) {
        adaptee.jList1_valueChanged(e);
    }
}
