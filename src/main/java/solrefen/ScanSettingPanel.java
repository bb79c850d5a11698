/*
 * Settings panel for the broadcast address and port used to scan for APs and for the read-only and
 * read-write SNMP community strings. The fields are filled from InternalSetting statics at
 * construction and again by updateSnmpCommunity. The Change button reaches
 * jButtonChange_actionPerformed through an adapter, which checks the inputs in order, reports the
 * first failure in a red label, and writes all four values back to InternalSetting only when every
 * check passes. Showing the panel again clears the cyan overall status, and non-admins see the
 * fields without the Change button.
 */
package solrefen;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ScanSettingPanel extends JPanel {
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel5 = new JPanel();
	ImageIcon imgSettingBtn = new ImageIcon(
			"./img/settingbtn2.png");
	DButton jButtonChange = new DButton(
			imgSettingBtn);
	JPanel jPanel3 = new JPanel();
	JTextField jPort = new JTextField();
	JLabel jLabel2 = new JLabel();
	JTextField jBroadcastIP = new JTextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	JLabel jStatus = new JLabel();
	JTextArea jLabel3 = new JTextArea();
	JLabel jLabel4 = new JLabel();
	JPanel backPanel = new JPanel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel4 = new JPanel();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JLabel jLabel5 = new JLabel();
	JNewPasswordField jCommunity = new JNewPasswordField();
	JLabel jStatusCommunity = new JLabel();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	JLabel jStatusOverall = new JLabel();
	JLabel jLabelx = new JLabel();
	JNewPasswordField jWriteCommunity = new JNewPasswordField();

	/**
	 * Exceptions from jbInit are printed rather than thrown, so construction always returns a
	 * panel, even one that is only partly built.
	 */
	public ScanSettingPanel() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Builds the component tree. backPanel fills this panel and stacks four rows from top to
	 * bottom: the SNMP group (jPanel5 holding jPanel4), the broadcast group (jPanel1 holding
	 * jPanel3), the overall status label and the button row (jPanel2).
	 */
	private void jbInit() throws Exception {
		backPanel.setLayout(gridBagLayout4);
		jButtonChange.setText("Change");
		jButtonChange.addActionListener(new ScanSettingPanel_jButtonChange_actionAdapter(this));
		jPanel1.setLayout(gridBagLayout3);
		jPanel3.setLayout(gridBagLayout1);
		jPort.setText(InternalSetting.BROADCAST_PORT + "");
		jBroadcastIP.setText(InternalSetting.BROADCAST_IP);
		// Uses the same public refresh method as later updates, so the community fields are loaded
		// one way both at startup and afterwards.
		updateSnmpCommunity();
		jLabel2.setForeground(Color.white);
		jLabel2.setText("(1 ~ 65536)");
		jPanel2.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel5.setLayout(gridBagLayout5);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		backPanel.setBackground(VersionClass.templateColor2);

		this.setBackground(VersionClass.templateColor1);
		this.addComponentListener(new ScanSettingPanel_this_componentAdapter(this));
		this.setLayout(gridBagLayout2);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jStatus.setForeground(Color.red);
		jStatus.setText("");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setOpaque(false);
		// A read-only, transparent text area with word wrap acts as a multi-line label, because a
		// JLabel does not wrap plain text.
		jLabel3.setEditable(false);
		jLabel3
				.setText("The broadcast configurations for the scan mechanism to search for APs");
		jLabel3.setLineWrap(true);
		jLabel3.setWrapStyleWord(true);
		jLabel4.setForeground(Color.white);
		jLabel4.setToolTipText("");
		jLabel4.setText("IP Address");
		jPanel3.setBorder(new TitledBorder(new EtchedBorder(),
				"Broadcast Setting", TitledBorder.LEFT, TitledBorder.TOP,
				new Font(Feature.DEFAULT_FONT_TYPE, 0, 12), Color.white));
		jPanel4.setBorder(new TitledBorder(new EtchedBorder(), "SNMP Setting",
				TitledBorder.LEFT, TitledBorder.TOP, new Font(
						Feature.DEFAULT_FONT_TYPE, 0, 12), Color.white));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Port");
		jPanel4.setOpaque(false);
		jPanel4.setLayout(gridBagLayout6);
		jStatusCommunity
				.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jStatusCommunity.setForeground(Color.red);
		jStatusCommunity.setText("");
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Read-Only Community");
		jLabelx.setForeground(Color.white);
		jLabelx.setText("Read-Write Community");
		jStatusOverall
				.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatusOverall.setForeground(Color.cyan);
		jPanel2.add(jButtonChange);
		// The ipadx values widen each row's preferred width: 92 here and 162 for the SNMP and
		// button rows. backPanel is then added to this panel with ipadx -92, so changing any of
		// these values changes the panel's overall width.
		backPanel.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 92, 0));
		jPanel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 15, 0, 15), 0, 0));
		// jPanel3 grid: row 0 holds the description across four columns, row 1 the IP label and
		// field across two columns, row 2 the port label, field and range hint, and row 3 the
		// error label.
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 0, 10), 0, 0));
		jPanel3.add(jPort, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 10, 15), 0, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						0, 10, 10), 0, 0));
		jPanel3.add(jBroadcastIP, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 10), 0, 0));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		this.add(backPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 20, 10, 20), -92, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 5, 0), 0, 0));
		jPanel3.add(jLabel1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						5, 10, 5), 0, 0));
		jPanel5.add(jPanel4, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 15, 0, 15), 0, 0));
		// jPanel4 grid: row 0 holds the read-only label and field, row 1 the read-write label and
		// field, and row 2 the community error label across both columns.
		jPanel4.add(jLabelx, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 15, 5), 0, 0));
		jPanel4.add(jWriteCommunity, new GridBagConstraints(1, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 10), 0, 0));
		jPanel4.add(jStatusCommunity, new GridBagConstraints(0, 2, 2, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 5, 5, 0), 0, 0));
		backPanel.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 162, 0));
		backPanel.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 0, 0, 0), 162, 0));
		backPanel.add(jStatusOverall, new GridBagConstraints(0, 2, 1, 1, 1.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(3, 15, 3, 15), 0, 0));
		jPanel4.add(jCommunity, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 10), 0, 0));
		jPanel4.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 5), 0, 0));
	}

	/**
	 * Non-admins lose the Change button, the only path in this panel that writes the fields to
	 * InternalSetting; the fields themselves stay editable.
	 */
	public void switchPermission(boolean isAdmin) {
		jButtonChange.setVisible(isAdmin);
	}
	
	/**
	 * Copies the stored RO and RW strings into the two fields. SettingDialog exposes this through
	 * its own updateSnmpCommunity.
	 */
	public void updateSnmpCommunity() {
		jCommunity.setText(InternalSetting.SYSTEM_RO_COMMUNITY);
		jWriteCommunity.setText(InternalSetting.SYSTEM_RW_COMMUNITY);
	}
	
	/**
	 * Checks run in a fixed order and stop at the first failure: empty IP or port, then IP format,
	 * then port range, then RO equal to RW. Each failure sets one red label and clears the overall
	 * status, so an old success message never stays beside a new error.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) {
		// Check if ip is valid
		String ip = jBroadcastIP.getText();
		String port = jPort.getText();
		// Emptiness is checked first, so the format and range checks never see empty text. Text
		// made only of spaces is not empty and goes on to those checks.
		if (ip.equals("") || port.equals("")) {
			this.jStatus.setText("Data incomplete!");
			jStatusOverall.setText("");
			return;
		}
		if (!checkType.checkScanSettingIPAddressType(ip, false)) {
			this.jStatus.setText("Please check the format of the IP Address");
			jStatusOverall.setText("");
			return;
		}
		if (!checkType.checkIntRange(port, 1, 65536, false)) {
			this.jStatus
					.setText("The port number must in the range of 1 ~ 65535");
			jStatusOverall.setText("");
			return;
		}
		// This is an exact, case-sensitive comparison. For example, "public" in both fields is
		// rejected, but "public" and "Public" pass.
		String ro_community = jCommunity.getOtherText();
		String rw_community = jWriteCommunity.getOtherText();
		if (rw_community.equals(ro_community)) {
			jStatusCommunity.setText("RO and RW communities cannot be same.");
			jStatusOverall.setText("");
			return;
		}
		// Both red labels are cleared only here, after every check has passed.
		jStatusCommunity.setText("");
		jStatus.setText("");
		// All four settings are assigned before the commit call, so that call runs with the
		// complete new set.
		InternalSetting.BROADCAST_IP = ip;
		InternalSetting.BROADCAST_PORT = Integer.parseInt(port);
		InternalSetting.SYSTEM_RO_COMMUNITY = jCommunity.getOtherText();
		InternalSetting.SYSTEM_RW_COMMUNITY = jWriteCommunity.getOtherText();
		jStatusOverall.setText("Saved Successfully");
		MainApplication.is.commit();
	}

	/**
	 * Runs each time the panel becomes visible, including when the dialog's CardLayout switches to
	 * the Scan card, so an earlier "Saved Successfully" is not shown again.
	 */
	public void this_componentShown(ComponentEvent e) {
		jStatusOverall.setText("");
	}
}
