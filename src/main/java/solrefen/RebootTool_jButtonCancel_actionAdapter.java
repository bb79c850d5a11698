/*
 * Forwards clicks on the close button to jButtonCancel_actionPerformed, which disposes the
 * RebootTool it was created for.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RebootTool_jButtonCancel_actionAdapter implements ActionListener {
	private RebootTool adaptee;
	RebootTool_jButtonCancel_actionAdapter(RebootTool adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
