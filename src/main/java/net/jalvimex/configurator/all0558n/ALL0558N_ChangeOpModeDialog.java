/*
 * Modal dialog that lets the user pick one of six operation modes and write it to a device over
 * SNMP. The constructor keeps the caller's SNMP session and interface, builds the widgets in
 * jbInit, then preselects the current mode by its zero-based index. Save sends the selected index
 * plus one to the op-mode OID. On a zero result it reports the reboot through the interface, calls
 * turnoff and closes the dialog; otherwise it shows an error box. Cancel and a successful save
 * both close through the same hide-and-dispose method.
 */
package net.jalvimex.configurator.all0558n;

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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import solrefen.ConstantClass;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ALL0558N_ChangeOpModeDialog extends JDialog {

	/**
	 * Session supplied by the caller; the dialog only fills a set PDU on it, sends it, and reads
	 * its IP for the status text.
	 */
	SNMPClass snmpd;

	public JPanel panel1 = new JPanel();

	JPanel jPanel1 = new JPanel();

	JPanel jPanel2 = new JPanel();

	JPanel jPanel3 = new JPanel();

	ImageIcon dimg = new ImageIcon("img/btn_short.png");

	DButton jButtonCancel = new DButton(dimg);

	DButton jButtonSave = new DButton(dimg);

	JTextArea jTextArea1 = new JTextArea();

	BorderLayout borderLayout2 = new BorderLayout();

	JLabel jLabel1 = new JLabel();

	JComboBox jMode = new JComboBox();

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * Interface that receives the reboot status message and the turnoff call after a successful
     * write.
     */
    InterfaceALL0558N ieap;
	
	public ALL0558N_ChangeOpModeDialog(Frame frame, int mode, SNMPClass snmp,InterfaceALL0558N iap) {
		super(frame, "Change Operation Mode", true);
		snmpd = snmp;
		ieap = iap;
		try {

			setDefaultCloseOperation(DISPOSE_ON_CLOSE);

			jbInit();

			// mode must lie in 0..5, following the item order set up in jbInit, which is why
			// jbInit runs first; a value outside -1..5 throws IllegalArgumentException, which the
			// catch prints, and pack is then skipped.
			jMode.setSelectedIndex(mode);

			pack();

		} catch (Exception ex) {

			ex.printStackTrace();

		}

	}

	private void jbInit() throws Exception {

		// Item order is what reaches the device: index 0 becomes mode 1 and index 5 becomes mode
		// 6.
		jMode.addItem("Access Point");
		jMode.addItem("Client Bridge");
		jMode.addItem("WDS - Access Point");
		jMode.addItem("WDS - Bridge");
		jMode.addItem("WDS - Station");
		jMode.addItem("Client Router");
		
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);
		
		jButtonCancel.setText("Cancel");

		jButtonCancel
				.addActionListener(new ALL0558N_ChangeOpModeDialog_jButtonCancel_actionAdapter(
						this));

		jButtonSave.setText("Save");

		jButtonSave
				.addActionListener(new ALL0558N_ChangeOpModeDialog_jButtonSave_actionAdapter(
						this));

		jTextArea1.setFont(new Font("Monospaced", 0, 11));

		jTextArea1.setForeground(Color.white);

		jTextArea1.setBorder(BorderFactory.createEtchedBorder());

		jTextArea1.setOpaque(false);

		jTextArea1
				.setText("WARNING: The system would reboot automatically after change mode.");

		jTextArea1.setLineWrap(true);

		jTextArea1.setWrapStyleWord(true);

		jPanel3.setLayout(borderLayout2);

		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));

		jLabel1.setForeground(Color.white);

		jLabel1.setText("Operation Mode");

		jPanel3.setOpaque(false);

		jPanel2.setOpaque(false);

		jPanel1.setOpaque(false);

		jPanel1.setLayout(gridBagLayout2);

		getContentPane().add(panel1);
		
		jPanel2.add(jButtonSave);

		jPanel2.add(jButtonCancel);

		jPanel3.add(jTextArea1, BorderLayout.CENTER);

		// Rows of panel1: warning text at row 0, label and combo at row 1, buttons at row 2; only
		// the button row takes extra height (weighty 1.0).
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 15), 0, 0));
		
		jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 0, 0, 0), 10, 3));

		jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						0, 0, 0), 40, 0));

		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 15, 10, 15), 0, 0));
		
		panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 291, 0));

		jTextArea1.setEditable(false);

		setPreferredSize(new Dimension(380, 165));

	}

	public void jButtonSave_actionPerformed(ActionEvent e) {

		String mode = "";

		// operation modes on the device are numbered from 1
		int i = jMode.getSelectedIndex() + 1;

		// For example, choosing "WDS - Bridge" (index 3) sends the string "4", typed as an SNMP
		// integer.
		mode = i + "";

		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode, ConstantClass.TYPE_INTEGER);

		try {

			// Only a return of 0 counts as success; any other value, or an exception from the set,
			// falls through to the error box below.
			int rt = snmpd.snmpSet();

			if (rt == 0) {

				ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");

				// showMessageDialog blocks until dismissed, so turnoff and the close run only
				// after the user acknowledges the message.
				JOptionPane
						.showMessageDialog(
								ALL0558N_ChangeOpModeDialog.this,
								"Done! System will reboot now and takes about 30 seconds.",
								"Success", JOptionPane.INFORMATION_MESSAGE);

				ieap.turnoff();

				jButtonCancel_actionPerformed(null);

				return;

			}

		} catch (Exception ex) {

		}

		JOptionPane.showMessageDialog(ALL0558N_ChangeOpModeDialog.this,
				"Failed to switch operation mode.", "Error",
				JOptionPane.ERROR_MESSAGE);

	}

	public void jButtonCancel_actionPerformed(ActionEvent e) {

		this.setVisible(false);

		this.dispose();

	}

}
