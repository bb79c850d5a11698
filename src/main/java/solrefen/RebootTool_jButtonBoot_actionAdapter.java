/*
 * Forwards clicks on the reboot button to jButtonBoot_actionPerformed of the RebootTool it was
 * created for.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RebootTool_jButtonBoot_actionAdapter implements ActionListener {
	private RebootTool adaptee;
	RebootTool_jButtonBoot_actionAdapter(RebootTool adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBoot_actionPerformed(e);
	}
}
