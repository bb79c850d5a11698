/*
 * Forwards clicks on the Execute button to BlockUserTool's jButtonBoot_actionPerformed, which
 * starts the background SNMP run.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockUserTool_jButtonBoot_actionAdapter implements java.awt.event.ActionListener {
	private BlockUserTool adaptee;
	BlockUserTool_jButtonBoot_actionAdapter(BlockUserTool adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBoot_actionPerformed(e);
	}
}
