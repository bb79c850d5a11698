/*
 * Panel for viewing and editing a device's LAN addressing: IP, subnet mask, a DHCP-server switch
 * with start and end addresses, and a WINS address. setAP must be called first; it opens an
 * SNMPClass target on the unit's IP, and loadAction fills the fields from a single six-OID get.
 * Save validates every field with checkInput, then writes six values in one set-list call and
 * reports the outcome in the jStatus label. The checkbox listener enables or disables the range
 * and WINS fields to match its selection.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ALL0558N_LAN_Page extends JPanel {

	/**
	 * Created in setAP and null until then, so a Save pressed earlier throws inside the try and
	 * only shows the error status.
	 */
	SNMPClass snmpd;

	BorderLayout borderLayout1 = new BorderLayout();

	JPanel jPanel1 = new JPanel();

	JPanel jPanel2 = new JPanel();

	JLabel jLabel1 = new JLabel();

	BorderLayout borderLayout2 = new BorderLayout();

	JPanel jPanel3 = new JPanel();

	JPanel jPanel4 = new JPanel();

	JTextField jSubnet = new JTextField();

	JLabel jLabel2 = new JLabel();

	JLabel jLabel3 = new JLabel();

	JLabel jLabel4 = new JLabel();

	JTextField jIPAddress = new JTextField();

	GridBagLayout gridBagLayout1 = new GridBagLayout();

	GridBagLayout gridBagLayout3 = new GridBagLayout();

	JTextField jWins = new JTextField();

	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");

	DButton jButton1 = new DButton(imgSettingBtn);

	JLabel jStatus = new JLabel();

	JCheckBox jCheckBox1 = new JCheckBox();

	JLabel jLabel5 = new JLabel();

	JLabel jLabel6 = new JLabel();

	JLabel jLabel7 = new JLabel();

	JTextField jStarting = new JTextField();

	JTextField jEnding = new JTextField();

	/**
	 * Failures in jbInit are printed, leaving a partly built panel instead of failing
	 * construction.
	 */
	public ALL0558N_LAN_Page() {
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		this.setLayout(borderLayout1);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("LAN Settings");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jWins.setText("");
		jButton1.addActionListener(new ALL0558N_LAN_Page_jButton1_actionAdapter(
				this));
		// Rows of jPanel3: heading 0, IP 1, mask 2, checkbox 4, start 5, end 6, WINS 7, status 9,
		// Save panel 10; rows 3 and 8 hold nothing, and GridBagLayout gives empty rows no height.
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("LAN IP Setup");

		jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("IP Subnet Mask");
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("IP Address");
		jIPAddress.setText("");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);

		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);

		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jCheckBox1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jCheckBox1.setForeground(Color.white);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setText("Use Router as DHCP Server");
		// A ChangeListener also fires on press and rollover, not only on selection; the handler
		// only mirrors the current selection, so repeated calls do no harm.
		jCheckBox1
				.addChangeListener(new ALL0558N_LAN_Page_jCheckBox1_changeAdapter(
						this));
		jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Starting IP Address");
		jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Ending IP Address");
		jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("WINS Server IP");
		this.add(jPanel1, BorderLayout.CENTER);

		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 15, 0, 0), 10, 5));
		jPanel3.add(jIPAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 10), 0, 3));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSubnet, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 10), 9, 3));
		jPanel3.add(jStatus, new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 20), 0, 0));
		// jPanel4 holds only the Save button; with weights of 1.0 and padding of 190 by 64 it
		// takes the remaining space at the bottom of the grid.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jCheckBox1, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 15, 0, 0), 0, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 15, 5, 0), 0, 0));
		jPanel3.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 15, 5, 0), 0, 0));
		jPanel3.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
						0, 15, 5, 0), 0, 0));
		jPanel3.add(jWins, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
						0, 0, 3, 10), 0, 3));
		jPanel3.add(jEnding, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 0, 3, 10), 0, 3));
		jPanel3.add(jStarting, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 0, 3, 10), 0, 3));

	}

	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		loadAction();
	}

	public void loadAction() {

		// Results come back by position, so vars[i] is the value for oids[i]; the reads below
		// depend on this order.
		String[] oids = new String[6];
		oids[0] = PrivateMibClass.lanIP_oid;
		oids[1] = PrivateMibClass.lanSubnetmask_oid;
		oids[2] = PrivateMibClass.lanPrimaryDNSIP_oid;
		oids[3] = PrivateMibClass.lanSecondaryDNSIP_oid;
		// The last two OIDs are built at run time under the SNMP enterprises prefix and fill the
		// starting and ending address fields.
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0";
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0";

		snmpd.setupPDU_for_getlist(oids);

		String[] vars = snmpd.snmpGetList();

		// A null list means the get produced nothing; the fields keep what they held.
		if (vars == null)
			return;

		String ip = vars[0];

		String netmask = vars[1];

		// Loading stops only when ip and netmask are both missing; if just one is missing, loading
		// goes on.
		if (ip == null && netmask == null)
			return;

		if ("null".equalsIgnoreCase(ip) && "null".equalsIgnoreCase(netmask))
			return;

		String wins = vars[2];

		String usedhcp = vars[3];

		String start = vars[4];

		String end = vars[5];

		jIPAddress.setText(ip);
		jSubnet.setText(netmask);
		jWins.setText(wins);
		// the device reports "0" when its DHCP server is enabled
		jCheckBox1.setSelected(usedhcp.indexOf("0") != -1);
		jStarting.setText(start);
		jEnding.setText(end);
	}

	/**
	 * Converts an enumerated SNMP reading to its number. Text such as "x(3)" yields 3, taken from
	 * between the first "(" and the first ")", and plain "3" is parsed as is. When noSuchObject2
	 * flags the value, it warns in jStatus and returns 0; other non-numeric text throws
	 * NumberFormatException.
	 */
	private int getEnum(String val) {
		if (ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1 != -1 && index2 != -1) {
			val = val.substring(index1 + 1, index2);
		}

		return Integer.parseInt(val);
	}

	/**
	 * Stops at the first failing field. Every field must be non-empty and well formed even while
	 * the DHCP fields are disabled, because the checkbox is not consulted. Only the empty-field
	 * check shows a dialog from this method.
	 */
	public boolean checkInput() {

		String ip = jIPAddress.getText();

		String netmask = jSubnet.getText();

		String wins = jWins.getText();

		String start = jStarting.getText();

		String end = jEnding.getText();

		if (ip.equals("") || wins.equals("") || netmask.equals("")
				|| start.equals("") || end.equals("")) {
			JOptionPane.showMessageDialog(ALL0558N_LAN_Page.this,
					"Invalid Input!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if (!checkType.checkIPAddressType(ip)) {
			return false;
		}

		if (!checkType.checkNetMaskType(netmask)) {
			return false;
		}

		if (!checkType.checkIPAddressType(wins)) {
			return false;
		}
		if (!checkType.checkIPAddressType(start)) {
			return false;
		}
		if (!checkType.checkIPAddressType(end)) {
			return false;
		}
		return true;

	}

	// save
	public void jButton1_actionPerformed(ActionEvent e) {
		// Clears the previous outcome so an old message is not left next to the new one.
		jStatus.setText("");

		if (!checkInput()) {
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Error when saving data!");
			return;
		}
		
		try {

			String ip = jIPAddress.getText();

			String netmask = jSubnet.getText();

			String wins = jWins.getText();

			String start = jStarting.getText();

			String end = jEnding.getText();

			// Uses the same convention loadAction reads: checked sends "0", unchecked sends "1".
			String use = jCheckBox1.isSelected() ? "0" : "1";

			// oids, vars and datatype are parallel arrays: index i of each forms one binding, so
			// changing one array requires the same change at that index in the other two.
			String[] oids = new String[6];
			String[] vars = new String[6];
			int[] datatype = new int[6];

			oids[0] = PrivateMibClass.lanIP_oid;
			oids[1] = PrivateMibClass.lanSubnetmask_oid;
			oids[2] = PrivateMibClass.lanSecondaryDNSIP_oid;
			oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID
					+ ".2.2.5.7.0";
			oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID
					+ ".2.2.5.8.0";
			oids[5] = PrivateMibClass.lanPrimaryDNSIP_oid;

			vars[0] = ip;
			vars[1] = netmask;
			vars[2] = use;
			vars[3] = start;
			vars[4] = end;
			vars[5] = wins;

			// The flag is sent with type code 2 and the five addresses with type code 3.
			datatype[0] = 3;
			datatype[1] = 3;
			datatype[2] = 2;
			datatype[3] = 3;
			datatype[4] = 3;
			datatype[5] = 3;

			snmpd.setupPDU_for_setlist(oids, vars, datatype);

			// Zero from snmpSetList counts as success; any other value shows the pink error
			// status.
			int outs = snmpd.snmpSetList();
			if (outs != 0) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
			} else {
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
		} catch (Exception e1) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}

	// DHCP range and WINS fields are editable only while the DHCP server is enabled
	public void jCheckBox1_stateChanged(ChangeEvent e) {

		boolean isChecked = jCheckBox1.isSelected();

		jStarting.setEnabled(isChecked);
		jEnding.setEnabled(isChecked);
		jWins.setEnabled(isChecked);

	}
}
