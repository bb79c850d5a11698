/*
 * Modal dialog for editing antenna gain and cable loss, either the shared defaults (no ip) or the
 * values for one node. The constructor sets the mode, then jbInit fills the two fields from
 * InternalSetting or CoverageConstant and lays out the message, form and buttons. Save validates
 * both fields and writes them to InternalSetting or to the node's CoverageConstant entry. It then
 * shows the result in the status label and asks the map container to refresh. Button clicks reach
 * the dialog through two small adapter classes.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CoverageConstantDialog extends JDialog {
	/**
	 * Copied from InternalSetting when the dialog is built; later changes to InternalSetting,
	 * including a save made here, do not update them.
	 */
	final double CABLE_LOSS = InternalSetting.CABLE_LOSS;
	final double GAIN = InternalSetting.GAIN;

	GradientPanel panel1 = new GradientPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JTextArea jLabel1 = new JTextArea();
	JTextField jRGT = new JTextField();// antenna gain
	JTextField jLCT = new JTextField();// cable loss
	JLabel jStatus = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();

	ImageIcon img = new ImageIcon("img/btn_short.png");

	DButton jButtonClose = new DButton(img);
	DButton jButtonSave = new DButton(img);

	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel11 = new JLabel();
	JLabel jLabel3 = new JLabel();
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 * True when no node ip was given; chooses between editing the shared defaults in
	 * InternalSetting and one node's entry in CoverageConstant.
	 */
	boolean isCommon = true;
	String ip = null;
	/**
	 * Told to refresh its map after a successful save.
	 */
	InterfaceDMapContainer idmc;

	public CoverageConstantDialog(Frame owner, String ip, InterfaceDMapContainer idmc) {
		// The true argument makes the dialog modal.
		super(owner, "Coverage Calculation Constant", true);
		this.ip = ip;
		isCommon = (ip == null) ? true : false;
		this.idmc = idmc;
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		// Common mode shows the defaults with an italic note (Font style 2). Node mode shows the
		// stored values, or the defaults when the node has none, under a bold heading (style 1).
		if (isCommon) {
			jRGT.setText(GAIN + "");
			jLCT.setText(CABLE_LOSS + "");
			jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 12));
			jLabel1.setBorder(BorderFactory.createEtchedBorder());

			jLabel1.setText("This is the common constant that applies to undefined nodes. "
					+ "To configure the constant for each individual node, select 'Coverage Constant' from the node menu ");
		} else {
			String constant = MainApplication.coverageConstant.getGain_Loss(ip);
			if (constant == null) {
				jRGT.setText(GAIN + "");
				jLCT.setText(CABLE_LOSS + "");
			} else {
				// The stored string is "gain,loss", so index 0 fills the gain field and index 1
				// the loss field.
				String[] splitter = constant.split(",");
				jRGT.setText(splitter[0]);
				jLCT.setText(splitter[1]);
			}
			jLabel1.setBorder(null);
			jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
			jLabel1.setText("Coverage Constant for node " + ip);
		}
		panel1.setLayout(gridBagLayout2);

		jButtonClose.addActionListener(new CoverageConstantDialog_jButtonClose_actionAdapter(this));

		jButtonSave.setText("Change");
		jButtonSave.addActionListener(new CoverageConstantDialog_jButtonSave_actionAdapter(this));
		jPanel3.setOpaque(false);
		jPanel3.setLayout(borderLayout1);

		jPanel2.setOpaque(false);

		jPanel1.setOpaque(false);

		jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jLabel8.setForeground(Color.white);

		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel7.setForeground(Color.white);

		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);

		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jStatus.setForeground(Color.cyan);

		jLabel1.setForeground(Color.white);
		jLabel1.setOpaque(false);
		jLabel1.setLineWrap(true);
		jLabel1.setWrapStyleWord(true);
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("dBi");

		jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel11.setForeground(Color.white);
		jLabel11.setText("dBm");

		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Antenna Gain ");

		this.getContentPane().add(panel1, BorderLayout.CENTER);
		jPanel1.setLayout(gridBagLayout1);
		jLabel1.setEditable(false);
		jLabel6.setText("Cable Loss");
		jLabel7.setText("Value");
		jLabel8.setText("Parameter");
		jButtonClose.setText("Close");

		jPanel2.add(jButtonSave);
		jPanel2.add(jButtonClose);

		// Outer grid: row 0 holds the message panel, row 1 the parameter form and row 2 the
		// buttons; only row 2 takes extra vertical space (weighty 1.0).
		panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 269, 0));
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));

		// Form grid: row 0 holds the headers, row 1 cable loss with dBm, row 3 antenna gain with
		// dBi and row 4 the status; row 2 is left empty.
		jPanel1.add(jLabel8, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 5, 0));
		jPanel1.add(jLabel6, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 5, 0));
		jPanel1.add(jLabel9, new GridBagConstraints(3, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
		jPanel1.add(jLabel11, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
		jPanel1.add(jStatus, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 5, 0));
		jPanel1.add(jLCT, new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 24, 5));
		jPanel1.add(jRGT, new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 24, 5));
		jPanel1.add(jLabel3, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
		jPanel1.add(jLabel7, new GridBagConstraints(1, 0, 4, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

		jPanel3.add(jLabel1, BorderLayout.CENTER);
		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(4, 10, 4, 10), 0, 10));
		setVisible(false);
		// The constructor calls pack() after jbInit, which resizes the dialog to its preferred
		// size, so this size does not last.
		setSize(new Dimension(253, 184));
	}

	public void jButtonClose_actionPerformed(ActionEvent e) {
		// Only disposes the dialog; unsaved edits in the fields are dropped.
		dispose();

	}

	public void jButtonSave_actionPerformed(ActionEvent e) {

		// Values stay as typed text; in node mode setGainLoss stores them unchanged and
		// CoverageCalculation parses them later.
		String loss = jLCT.getText();
		String gain = jRGT.getText();

		// The status is set to failure first, so an early return from either check or from a failed
		// per-node write leaves "Failed to save" showing.
		jStatus.setForeground(Color.red);
		jStatus.setText("Failed to save");
		// Both values must pass checkDoubleRange with bounds -100 and 100, and loss is checked
		// first.
		if (!checkType.checkDoubleRange(loss, -100, 100))
			return;
		if (!checkType.checkDoubleRange(gain, -100, 100))
			return;
		if (isCommon) {
			// Common mode updates the shared defaults in memory first, then asks
			// MainApplication.is to commit; that call's result does not affect the status shown.
			InternalSetting.GAIN = Double.parseDouble(gain);
			InternalSetting.CABLE_LOSS = Double.parseDouble(loss);
			MainApplication.is.commit();

		} else if (!MainApplication.coverageConstant.setGainLoss(ip, gain, loss)) {
			return;
		}
		jStatus.setForeground(Color.cyan);
		jStatus.setText("Save Successfully");

		// Runs only after a successful save, so the map container is asked to refresh with the new
		// constants.
		idmc.refreshMap();
	}

}
