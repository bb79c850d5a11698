/*
 * Small borderless, non-modal banner: a line of text, a clickable "assumption" label and an X
 * label that closes it. Clicking the link hides and disposes the banner and opens the coverage
 * constant dialog in common mode; clicking X only closes it. Hovering over either label turns it
 * red and shows a hand cursor on the whole dialog. Leaving the label restores its colour, and
 * reset restores both labels at once.
 */
package solrefen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class CoverageHelp extends JDialog {
	GradientPanel panel1 = new GradientPanel(new Color(50, 50, 50), new Color(120, 120, 120));
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();

	GridBagLayout gridBagLayout1 = new GridBagLayout();
	Frame owner;
	InterfaceDMapContainer idc;

	public CoverageHelp(Frame owner, InterfaceDMapContainer idc) {
		super(owner, "Coverage Help", false);
		this.owner = owner;
		this.idc = idc;
		try {
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			this.pack();

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Must run before the window becomes displayable; the pack() after jbInit makes it
		// displayable, and calling this afterwards throws IllegalComponentStateException.
		this.setUndecorated(true);
		jLabel2.setToolTipText("Close");
		panel1.setLayout(gridBagLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("The coverage map is plotted base on the following ");
		panel1.setBackground(Color.gray);
		jLabel2.setForeground(Color.white);
		jLabel2.setText("X");
		jLabel2.addMouseListener(new CoverageHelp_jLabel2_mouseAdapter(this));
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 12));
		jLabel3.setForeground(Color.cyan);
		jLabel3.setText("assumption");
		jLabel3.addMouseListener(new CoverageHelp_jLabel3_mouseAdapter(this));
		this.getContentPane().add(panel1);
		panel1.add(jLabel3, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		panel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		// Weight 1.0 lets the X label's cell take the spare width, which keeps it at the right
		// edge.
		panel1.add(jLabel2, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, -2));
		this.setVisible(false);
	}

	public void jLabel3_mouseClicked(MouseEvent e) {

		setVisible(false);
		dispose();
		// A null ip selects the common constants.
		CoverageConstantDialog ccd = new CoverageConstantDialog(owner, null, idc);
		// Set after construction, so this size overrides the pack() done in the dialog's
		// constructor.
		ccd.setSize(new Dimension(273, 274));
		ccd.setPreferredSize(new Dimension(273, 274));
		MainFrame.centerFrame(ccd);
	}

	public void jLabel3_mouseEntered(MouseEvent e) {
		jLabel3.setForeground(Color.red);
		// The cursor is set on the whole dialog, not on the label.
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jLabel3_mouseExited(MouseEvent e) {
		jLabel3.setForeground(Color.cyan);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void jLabel2_mouseClicked(MouseEvent e) {
		setVisible(false);
		dispose();
	}

	public void reset() {
		// Restores the idle colours in case a hover highlight was left without an exit event.
		jLabel2.setForeground(Color.white);
		jLabel3.setForeground(Color.cyan);
	}

	public void jLabel2_mouseEntered(MouseEvent e) {
		jLabel2.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jLabel2_mouseExited(MouseEvent e) {
		jLabel2.setForeground(Color.white);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

}
