/*
 * Forwards clicks on the Reboot button to BlockUserTool's jButtonReboot_actionPerformed, which
 * opens a reboot dialog for the same devices.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockUserTool_jButtonReboot_actionAdapter implements java.awt.event.ActionListener {
	private BlockUserTool adaptee;
	BlockUserTool_jButtonReboot_actionAdapter(BlockUserTool adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonReboot_actionPerformed(e);
	}
}
