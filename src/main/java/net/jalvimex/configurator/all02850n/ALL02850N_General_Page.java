/*
 * Builds a Swing panel that reads a device's general network settings over SNMP, shows them in
 * editable fields, checks the user's edits and writes them back to the device. setAP creates the
 * SNMP session and calls LoadAction. LoadAction fetches eleven values in one get request, fills
 * the fields, turns the device's operation-mode code into OP_MODE, then calls initpane and
 * switchpane. The Save button runs checkInput and then setMethod, which picks the OIDs to set from
 * OP_MODE, the bridge-type radio and the DHCP-enable combo. snmpd is assigned only in setAP, so
 * Save and Change need setAP to have run first.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ALL02850N_General_Page extends JPanel {

	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jName = new JLabel();
	JLabel jIP = new JLabel();
	JLabel jLabel5 = new JLabel();
	JLabel jMode = new JLabel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jLabel9 = new JLabel();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * ImageIcon with a plain file name loads from a path relative to the process's working
	 * directory; both buttons share this one icon.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	DButton jButtonChange = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JPanel jPanelIPSetting = new JPanel();
	/**
	 * Host interface: its turnoff is called when a read fails, and it supplies the parent frame
	 * for the change-mode dialog.
	 */
	InterfaceALL02850N ie2;
	JLabel jLabel17 = new JLabel();
	JLabel jLabel19 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JTextField jipaddress = new JTextField();
	JTextField jsecondary = new JTextField();
	JTextField jprimary = new JTextField();
	JTextField jsubnetmask = new JTextField();
	JLabel jLabel24 = new JLabel();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JRadioButton jstatic = new JRadioButton();
	JRadioButton jdhcp = new JRadioButton();
	javax.swing.ButtonGroup bg = new javax.swing.ButtonGroup();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	
	/**
	 * Index 0 is "Enable" and index 1 is "Disable"; the device value is the index plus one, so
	 * LoadAction subtracts 1 and setMethod adds 1.
	 */
	JComboBox jDhcpEnable = new JComboBox();
	JTextField jIPPoolStart = new JTextField();
	JTextField jIPPoolEnd = new JTextField();
	/**
	 * The selected index itself is the device's lease value, so the order of the items added in
	 * jbInit must match the device's numbering.
	 */
	JComboBox jLeaseTime = new JComboBox();
	
	/**
	 * Created fresh on every setAP call and reused by LoadAction, setMethod and the change-mode
	 * dialog.
	 */
	SNMPClass snmpd;
	
	int ROW = -1;
	/**
	 * Panel mode code 0 to 5, derived from the device's mode value in LoadAction; only 0 and 5
	 * show the DHCP server fields, and checkInput and setMethod branch on the same two values.
	 */
	int OP_MODE = 0;
	
	/**
	 * An exception from jbInit is only printed, which can leave the panel partly built but still
	 * returned to the caller.
	 */
	public ALL02850N_General_Page(InterfaceALL02850N ie) {
		this.ie2 = ie;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wires listeners, fonts and the GridBag layout. In jPanel3 the rows are IP (0), system name
	 * (1), operation mode with Change (3), the IP settings subpanel (5), status (6) and the Save
	 * panel (7).
	 */
	private void jbInit() throws Exception {
		jstatic.addActionListener(new ALL02850N_General_Page_jstatic_actionAdapter(this));
		jdhcp.addActionListener(new ALL02850N_General_Page_jdhcp_actionAdapter(this));
		
		
		
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("IP Pool Start");
		
		
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("IP Pool End");
		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Lease Time");
		jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel8.setForeground(Color.white);
		jLabel8.setText("Primary DNS");
		
		jIPPoolEnd.setText("");
		
		// Order matters: the position of each item is the integer written to and read from the
		// device, e.g. index 4 "1 Day".
		jLeaseTime.addItem("Half Hour");
		jLeaseTime.addItem("1 Hour");
		jLeaseTime.addItem("2 Hours");
		jLeaseTime.addItem("Half Day");
		jLeaseTime.addItem("1 Day");
		jLeaseTime.addItem("2 Days");
		jLeaseTime.addItem("1 Week");
		jLeaseTime.addItem("2 Weeks");
		jLeaseTime.addItem("Forever");
		jDhcpEnable.addActionListener(new ALL02850N_General_Page_jDhcpEnable_actionAdapter(this));
		
		jName.setText("");
		jButtonChange.addActionListener(new ALL02850N_General_Page_jButtonChange_actionAdapter(this));
		// The group makes the Static and DHCP radios exclusive; neither is selected until
		// LoadAction picks one.
		bg.add(jstatic);
		bg.add(jdhcp);
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("General");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		
		jButton1.addActionListener(new ALL02850N_General_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("IP Address");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("System Name");
		jName.setForeground(Color.white);
		jIP.setForeground(Color.white);
		jIP.setText("0.0.0.0");
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Operation Mode");

        // Order matters: "Enable" must stay at index 0, because switchpane, checkInput and the
        // plus-one mapping all treat index 0 as enabled.
        jDhcpEnable.addItem("Enable");
        jDhcpEnable.addItem("Disable");

		
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("DNS Source");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jPanelIPSetting.setOpaque(false);
		jPanelIPSetting.setLayout(gridBagLayout5);
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Bridge Type");
		jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jMode.setForeground(Color.white);
		jLabel19.setForeground(Color.white);
		jLabel19.setText("Secondary DNS");
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("IP Subnet Mask");
		jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel22.setForeground(Color.white);
		jLabel22.setText("IP Address");
		jsecondary.setText("");
		jprimary.setText("");
		jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel24.setForeground(Color.white);
		jLabel24.setText("DHCP Enable");
		jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jstatic.setForeground(Color.white);
		jstatic.setOpaque(false);
		jstatic.setText("Static");
		jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jdhcp.setForeground(Color.white);
		jdhcp.setOpaque(false);
		jdhcp.setText("DHCP");
		jButtonChange.setText("Change");
		
		
		
		
		
		// The "General" title panel sits at the top and the form panel fills the rest.
		this.add(jPanel1, BorderLayout.CENTER);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel1.add(jPanel3, BorderLayout.CENTER);
		jPanel4.add(jButton1);
		
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		// In the IP settings subpanel, row 0 holds the bridge-type label with the Static and DHCP
		// radios in columns 1 and 2. Rows 1 to 9 hold IP, mask, DHCP enable (row 4), pool start,
		// pool end, lease, primary DNS and secondary DNS, and row 3 stays empty.
		jPanelIPSetting.add(jLabel17,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
		
		jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
		jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		
		
		jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jstatic, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jdhcp, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel3.add(jLabel5,
				new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jButtonChange,
				new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jLabel2,
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanelIPSetting.add(jLabel19, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jsecondary, new GridBagConstraints(1, 9, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jprimary, new GridBagConstraints(1, 8, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel8, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jLabel3, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jIPPoolStart, new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
		jPanelIPSetting.add(jIPPoolEnd, new GridBagConstraints(1, 6, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
		jPanelIPSetting.add(jLeaseTime, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
		jPanelIPSetting.add(jDhcpEnable, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
		
		
		
		jPanel3.add(jIP,
				new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
		jPanel3.add(jName,
				new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jMode,
				new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		// The subpanel spans all three columns of jPanel3, so its own columns line up
		// independently of the IP and name rows above.
		jPanel3.add(jPanelIPSetting,
				new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		jPanel3.add(jStatus,
				new GridBagConstraints(0, 6, 3, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		// This is the only cell with vertical weight 1.0, so it takes up any extra height and
		// keeps the form packed at the top.
		jPanel3.add(jPanel4,
				new GridBagConstraints(0, 7, 3, 1, 1.0, 1.0
						,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jLabel4,
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
	}
	
	/**
	 * Sends one get request for all eleven OIDs; each oids index must match the vars index read
	 * below. The order is IP 0, mask 1, DHCP enable 2, pool start 3, pool end 4, lease 5, bridge
	 * type 6, DNS 7 and 8, name 9, mode 10.
	 */
	public boolean LoadAction() {
		
		String oids[] = new String[11];
		oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.1.0";
		
		oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.0";
		
		oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.4.0";
		oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.5.0";
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.6.0";
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.7.0";

		// bridge type (static / dhcp)
		oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
		
		// dns: primary, secondary
		oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
		oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";

        // for system name
        oids[9] = ".1.3.6.1.2.1.1.5.0";
        oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.4.0";



		
		
		this.snmpd.setupPDU_for_getlist(oids);
		String vars[] = this.snmpd.snmpGetList();
		// When the whole read fails, no field is touched; the host is turned off and the false
		// result goes back through setAP.
		if (vars == null) {
			JOptionPane.showMessageDialog(this, "Failed to read from the device!",
					"Error", JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}
		String m = vars[10];
		String primary = vars[7];
		String secondary = vars[8];
		String ipmode = vars[6];
		// If the bridge type is missing it defaults to "1", which the test below turns into the
		// DHCP radio.
		if( ipmode == null ){
			ipmode = "1";
		}
		String ip = vars[0];
		String netmask = vars[1];
		String name = vars[9];
		
		
		this.jName.setText(name);
		// Any value containing the character 1 selects DHCP, e.g. "1" selects DHCP and "0" selects
		// Static.
		if(ipmode.indexOf("1") != -1 ) {
			jdhcp.setSelected(true);
			jstatic.setSelected(false);
        } else {
			jdhcp.setSelected(false);
			jstatic.setSelected(true);
		}

        // setup the network settings
		this.jsubnetmask.setText(netmask);
		this.jipaddress.setText(ip);
		this.jprimary.setText(primary);
		this.jsecondary.setText(secondary);


		// A device value of 1 selects index 0 ("Enable") and 2 selects index 1 ("Disable"). If
		// getEnum gives 0 or -1 (missing or unparsable), the combo, pool fields and lease keep
		// their previous contents.
		int dhcpmode = this.getEnum(vars[2]);
		if (dhcpmode > 0) {
			jDhcpEnable.setSelectedIndex(dhcpmode - 1);
			jIPPoolStart.setText(vars[3]);
			jIPPoolEnd.setText(vars[4]);
			// The parsed lease value is used directly as the combo index, e.g. 2 selects "2
			// Hours".
			int lease = getEnum(vars[5]);
			jLeaseTime.setSelectedIndex(lease);
		}


		// Device mode to OP_MODE: 3 gives 1, 5 gives 2, 1 gives 3, 7 gives 4 and 0 gives 5 (AP
		// Router); anything else, including -1, gives 0 (Access Point). A missing object makes
		// getEnum return 0, so it shows as AP Router.
		int cde = getEnum(m);
		String opmode = "";
		if (cde == 3) {
			OP_MODE = 1;
			opmode = "Client Bridge";
		} else if (cde == 5) {
			OP_MODE = 2;
			opmode = "WDS Bridge";
		} else if (cde == 1) {
			OP_MODE = 3;
			opmode = "Universal Repeater";
		} else if (cde == 7) {
			OP_MODE = 4;
			opmode = "WDS AP";
		} else if (cde == 0) {
			OP_MODE = 5;
			opmode = "AP Router";
		} else {
			OP_MODE = 0;
			opmode = "Access Point";
		}
		this.jMode.setText(opmode);
		// initpane must run first to set which DHCP server rows are visible for this mode;
		// switchpane then enables fields from the loaded radio and combo state.
		this.initpane(OP_MODE);
		this.switchpane();
		return true;
	}
	
	/**
	 * Turns an SNMP value string into an int. A value flagged by ConstantClass.noSuchObject2 sets
	 * a warning in the status label and returns 0. "noSuchInstance" or any text that will not
	 * parse returns -1. Text in parentheses wins, e.g. "enabled(1)" parses as 1 using the first
	 * "(" and first ")".
	 */
	private int getEnum(String val) {
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		if (val.equalsIgnoreCase("noSuchInstance"))
			return -1;
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1 != -1 && index2 != -1)
			val = val.substring(index1 + 1, index2);
		try {
			return Integer.parseInt(val);
		} catch (Exception e) {
			return -1;
		}
	}
	
	/**
	 * Each call replaces the session with a new SNMPClass aimed at the unit's IP, shows the
	 * address the session reports, and returns LoadAction's success flag.
	 */
	public boolean setAP(DApUnit ap) {
		this.snmpd = new SNMPClass();
		this.snmpd.setupTarget(ap.getIP(),false);
		this.jIP.setText(snmpd.getIP());
		return LoadAction();
	}
	
	/**
	 * With DHCP as bridge type, only the two DNS fields are required and checked; IP and mask are
	 * not looked at. With Static, IP, mask and both DNS are required. Pool start and end are also
	 * required when OP_MODE is 0 or 5 and the combo is on "Enable". A checkType failure returns
	 * false with no dialog shown here.
	 */
	public boolean checkInput() {
		String ip = jipaddress.getText();
		String netmask = jsubnetmask.getText();
		String dns1 = jprimary.getText();
		String dns2 = jsecondary.getText();
		String start = jIPPoolStart.getText();
		String end = jIPPoolEnd.getText();
		int dhcpenabled = this.jDhcpEnable.getSelectedIndex();
		int bridgetype = jdhcp.isSelected() ? 1 : 0;
		if( bridgetype == 1 ){ //dhcp
			
			if(!dns1.equals("") && !dns2.equals("") ){
				if (!checkType.checkIPAddressType(dns1))
					return false;
				if (!checkType.checkIPAddressType(dns2))
					return false;
			} else {
				JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else {
			if (ip.equals("") || netmask.equals("") || dns1.equals("")|| dns2.equals(""))
			{
				JOptionPane
						.showMessageDialog(this, "Incomplete Data!", "Error",
								JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			if (!checkType.checkIPAddressType(ip))
				return false;
			if (!checkType.checkNetMaskType(netmask))
				return false;
			if (!checkType.checkIPAddressType(dns1))
				return false;
			if (!checkType.checkIPAddressType(dns2))
				return false;
			if ( (OP_MODE == 0 || OP_MODE == 5 ) && dhcpenabled == 0) { // for dhcp server.
				if (start.equals("") || end.equals(""))
				{
					JOptionPane.showMessageDialog(this, "Incomplete Data!",
							"Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if ( !checkType.checkIPAddressType(start))
				return false;
				if (!checkType.checkIPAddressType(end))
				return false;
			} 
		}
		
		return true;
	}
	
	public void setMethod() {
		
		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticdns1 = jprimary.getText();
		String staticdns2 = jsecondary.getText();
		int bridgetype = jdhcp.isSelected() ? 1 : 0;
		String start = jIPPoolStart.getText();
		String end = jIPPoolEnd.getText();
		int lease = jLeaseTime.getSelectedIndex();
		// The combo index plus one gives the device value: "Enable" (index 0) sends 1 and
		// "Disable" sends 2, matching how LoadAction reads it back.
		int dhcpenable = jDhcpEnable.getSelectedIndex() + 1;
		if (staticip.equals(""))
			staticip = "0.0.0.0";
		if (staticnetmask.equals(""))
			staticnetmask = "0.0.0.0";
		if (staticdns2.equals(""))
			staticdns2 = "0.0.0.0";
		if (staticdns1.equals(""))
			staticdns1 = "0.0.0.0";
		if (start.equals(""))
			start = "0.0.0.0";
		if (end.equals(""))
			end = "0.0.0.0";
		try {
			int o=0;
			String oids[], variables[];
			// SNMP data types: 2 = integer, 3 = string
			int dt[];
			int cnt = 0;
			// OP_MODE 0 and 5 are the only modes where the DHCP server objects may be written.
			if( this.OP_MODE != 0 && this.OP_MODE != 5 ) { // modes without dhcp server
				if( bridgetype == 1){
					oids = new String[3];
					variables = new String[3];
					dt = new int[3];
					oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
					
					oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
					oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";
					
					// The bridge type is sent as an integer (type 2), "1" for DHCP and "0" for
					// Static; the DNS strings follow as type 3.
					variables[0] = bridgetype + "";
					variables[1] = staticdns1;
					variables[2] = staticdns2;
					dt[0] = 2;
					dt[1] = 3;
					dt[2] = 3;
				} else {
					oids = new String[5];
					variables = new String[5];
					dt = new int[5];
					oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
					
					oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
					oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";
					oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.1.0";
					oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.0";
					variables[0] = bridgetype + "";
					variables[1] = staticdns1;
					variables[2] = staticdns2;
					variables[3] = staticip;
					variables[4] = staticnetmask;
					dt[0] = 2;
					dt[1] = 3;
					dt[2] = 3;
					dt[3] = 3;
					dt[4] = 3;
				} 				
				
			} else {
				if( bridgetype == 1){
					oids = new String[3];
					variables = new String[3];
					dt = new int[3];
					oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
					
					oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
					oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";
					
					variables[0] = bridgetype + "";
					variables[1] = staticdns1;
					variables[2] = staticdns2;
					dt[0] = 2;
					dt[1] = 3;
					dt[2] = 3;
				} else {
					// Example: Static in AP Router mode with "Enable" and lease "1 Day" sends nine
					// values, the last three being the pool bounds and lease "4".
					if (dhcpenable == 1) {
						oids = new String[9];
						variables = new String[9];
						dt = new int[9];
						
						oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
						
						oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
						oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";
						oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.1.0";
						oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.0";
						oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.4.0";
						oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.5.0";
						oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.6.0";
						oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.7.0";
						variables[0] = bridgetype + "";
						variables[1] = staticdns1;
						variables[2] = staticdns2;
						variables[3] = staticip;
						variables[4] = staticnetmask;
						variables[5] = dhcpenable + "";
						variables[6] = start ;
						variables[7] = end ;
						variables[8] = lease + "";
						
						dt[0] = 2;
						dt[1] = 3;
						dt[2] = 3;
						dt[3] = 3;
						dt[4] = 3;
						dt[5] = 2;
						dt[6] = 3;
						dt[7] = 3;
						dt[8] = 2;
					

					} else {
						// With the server disabled, only the enable flag (2) is added after IP and
						// mask; pool and lease stay unchanged on the device.
						oids = new String[6];
						variables = new String[6];
						dt = new int[6];
						oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0";
						
						oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0";
						oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0";
						oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.1.0";
						oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.0";
						oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.4.0";
						variables[0] = bridgetype + "";
						variables[1] = staticdns1;
						variables[2] = staticdns2;
						variables[3] = staticip;
						variables[4] = staticnetmask;
						variables[5] = dhcpenable + "";
						
						
						dt[0] = 2;
						dt[1] = 3;
						dt[2] = 3;
						dt[3] = 3;
						dt[4] = 3;
						dt[5] = 2;
					}
				}
			}
			// snmpSetList returning 0 counts as success; any other result shows the failure text.
			// An exception from either call, including an unset session, lands in the catch below.
			snmpd.setupPDU_for_setlist(oids, variables, dt);
			o = snmpd.snmpSetList();  
			if( o == 0 ){
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			} else {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
			}

		} catch (Exception e1) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
		

		
		
		
	}
	
	/**
	 * Clears the old status first. On failed validation it shows the generic error text, otherwise
	 * setMethod writes its own success or failure text.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if (!checkInput()) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		setMethod();
	}
	
	/**
	 * Both radios and the combo re-run switchpane, so the enabled state always follows the current
	 * selections.
	 */
	public void jstatic_actionPerformed(ActionEvent e) {
		switchpane();
	}
	
	public void jdhcp_actionPerformed(ActionEvent e) {
		switchpane();
	}
	
	public void jDhcpEnable_actionPerformed(ActionEvent e) {
		switchpane();
	}
	
	/**
	 * Enables the address fields for static mode and the pool fields
	 * only while the DHCP server is enabled.
	 */
	private void switchpane() {
		// Example: Static with "Disable" (index 1) leaves IP, mask and the combo editable but
		// disables the pool and lease fields. Choosing DHCP disables all six. The DNS fields are
		// never disabled here.
		int dhcp = this.jDhcpEnable.getSelectedIndex();
		boolean enabled = jstatic.isSelected();
		jipaddress.setEnabled(enabled);
		jsubnetmask.setEnabled(enabled);
		this.jDhcpEnable.setEnabled(enabled);
		jIPPoolStart.setEnabled(enabled && dhcp == 0);
		jIPPoolEnd.setEnabled(enabled && dhcp == 0);
		jLeaseTime.setEnabled(enabled && dhcp == 0);
		

	}
	
	/**
	 * Shows the DHCP server fields only for access point and AP router modes.
	 * @param mode
	 */
	private void initpane(int mode) {

		// Only panel codes 0 and 5 (Access Point and AP Router, as mapped in LoadAction) count.
		// The bridge-type, IP, mask and DNS rows stay visible in every mode.
		boolean visibled  = (mode == 0 || mode ==5);

		this.jLabel3.setVisible(visibled);
		jLabel6.setVisible(visibled);
		jLabel7.setVisible(visibled);
		jLabel24.setVisible(visibled);
		jIPPoolStart.setVisible(visibled);
		jIPPoolEnd.setVisible(visibled);
		jDhcpEnable.setVisible(visibled);
		jLeaseTime.setVisible(visibled);
		


	}
	
	/**
	 * The dialog receives the current OP_MODE, the shared SNMP session and the host. It is centred
	 * using its preferred size taken before pack, and this panel does not reload itself
	 * afterwards.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) {
		ALL02850N_ChangeOpModeDialog ecmd = new ALL02850N_ChangeOpModeDialog(this.ie2.getParentFrame(),
				OP_MODE, this.snmpd, ie2);
		Dimension dlgSize = ecmd.getPreferredSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		ecmd.setLocation((screenSize.width - dlgSize.width) / 2,
				(screenSize.height - dlgSize.height) / 2);
		ecmd.pack();
		ecmd.setVisible(true);
	}
}
