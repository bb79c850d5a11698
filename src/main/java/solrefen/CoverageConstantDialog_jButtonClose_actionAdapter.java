/*
 * Forwards Close button clicks to jButtonClose_actionPerformed on the CoverageConstantDialog this
 * adapter was created with.
 */
package solrefen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CoverageConstantDialog_jButtonClose_actionAdapter implements ActionListener {
	private CoverageConstantDialog adaptee;

	CoverageConstantDialog_jButtonClose_actionAdapter(CoverageConstantDialog adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonClose_actionPerformed(e);
	}
}
