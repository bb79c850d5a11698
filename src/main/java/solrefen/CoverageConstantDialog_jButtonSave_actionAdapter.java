/*
 * Forwards Change button clicks to jButtonSave_actionPerformed on the CoverageConstantDialog this
 * adapter was created with.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CoverageConstantDialog_jButtonSave_actionAdapter implements ActionListener {
	private CoverageConstantDialog adaptee;

	CoverageConstantDialog_jButtonSave_actionAdapter(CoverageConstantDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonSave_actionPerformed(e);
	}
}
