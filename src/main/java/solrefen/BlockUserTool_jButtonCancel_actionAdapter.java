/*
 * Forwards clicks on the Close button to BlockUserTool's jButtonCancel_actionPerformed, which
 * disposes the dialog.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockUserTool_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
	private BlockUserTool adaptee;
	BlockUserTool_jButtonCancel_actionAdapter(BlockUserTool adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
