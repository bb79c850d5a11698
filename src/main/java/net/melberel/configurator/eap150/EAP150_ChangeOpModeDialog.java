/*
 * Shows a modal dialog where the user picks one of four device operation modes and, on Save,
 * writes the matching integer to one SNMP OID through the shared SNMPClass session. The
 * constructor builds the widgets with jbInit, then preselects the caller's mode index, so that
 * index must follow the combo box order. A successful set updates the owner's status text, shows a
 * reboot notice, calls turnoff on the owner and closes the dialog; a failure leaves it open.
 */
package net.melberel.configurator.eap150;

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
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class EAP150_ChangeOpModeDialog extends JDialog {
	/**
	 * SNMP session used both to send the mode change and to read the device IP for the status
	 * message.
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
	 * Owner that is notified, through setStatusMsg and turnoff, only after a successful set.
	 */
	InterfaceEAP150 ieap;

	public EAP150_ChangeOpModeDialog(Frame owner, int mode, SNMPClass s, InterfaceEAP150 i) {
		super (owner, "Change Operation Mode", true);
		snmpd = s;
		ieap = i;
		try {
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			// An index outside 0 to 3 makes setSelectedIndex throw, so the catch below prints it
			// and pack is skipped.
			jMode.setSelectedIndex(mode);
			pack();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Item order fixes the indexes that jButtonSave_actionPerformed maps to device values, so
		// reordering these entries changes what is sent.
		jMode.addItem("Access Point");
		jMode.addItem("WDS Access Point");
		jMode.addItem("WDS Bridge");
		jMode.addItem("Universal Repeater");
		
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);
		

		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(
			new EAP150_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(
			new EAP150_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
		
		jTextArea1.setFont(new java.awt.Font("Monospaced", 0, 11));
		jTextArea1.setForeground(Color.white);
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea1.setOpaque(false);
		jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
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
		jPanel2.add(jButtonSave, null);
		jPanel2.add(jButtonCancel, null);
		
		jPanel3.add(jTextArea1, BorderLayout.CENTER);
		panel1.add(jPanel1,
			new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(0, 15, 0, 15), 0, 0));
		
		jPanel1.add(jLabel1,
			new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 10, 3));

		jPanel1.add(jMode,
				new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 40, 0));
		
		panel1.add(jPanel3,
			new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(5, 15, 10, 15), 0, 0));
		
		// Row 2 holds the buttons; weighty 1.0 gives it any spare height and ipadx 291 widens it.
		panel1.add(jPanel2,
			new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
					GridBagConstraints.CENTER,
					GridBagConstraints.BOTH,
					new Insets(10, 0, 0, 0), 291, 0));
		
		jTextArea1.setEditable(false);
		// pack in the constructor reads this, so the dialog opens at 380 by 165.
		setPreferredSize(new Dimension(380, 165));
	}

	public void jButtonSave_actionPerformed(ActionEvent e) {
		String mode = "";
		int selected = jMode.getSelectedIndex();
		// map the combo box index to the device's operation mode value
		if (selected == 1) {
			mode = "4";
		}
		else if (selected == 2) {
			mode = "2";
		}
		else if (selected == 3) {
			mode = "3";
		}
		else {
			mode = "0";
		}

		// Prepares the mode as an INTEGER value for the OID under the enterprise base; snmpSet
		// below sends it.
		snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.1.0", mode, ConstantClass.TYPE_INTEGER);
		try {
			int out = snmpd.snmpSet();
			// Any nonzero result counts as failure, and the dialog stays open so the user can
			// retry or cancel.
			if (out != 0) {
				JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}
			else {
				ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
				JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
				// The status text and message box come first, then turnoff on the owner, then the
				// cancel handler is reused with a null event, which it ignores, to close the
				// dialog.
				ieap.turnoff();
				jButtonCancel_actionPerformed(null);
				return;
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
	}

	public void jButtonCancel_actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}
}
