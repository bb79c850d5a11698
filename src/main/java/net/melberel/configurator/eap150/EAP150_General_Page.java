/*
 * Shows and edits an access point's general network settings over SNMP in a Swing panel. setAP
 * opens an SNMPClass session for a unit and calls LoadAction, which reads eleven values in one
 * get-list request, fills the fields, derives OPMODE from the reported operation mode, then calls
 * initpane and switchpane to set which controls are visible and editable. The Save button runs
 * checkInput and then setMethod, which picks OIDs by OPMODE, the radio choice and the DHCP combo,
 * and writes them in one set-list request, reporting the result in jStatus. snmpd stays null until
 * setAP runs, so loading, saving and the Change dialog all depend on setAP having been called
 * first.
 */
package net.melberel.configurator.eap150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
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

public class EAP150_General_Page extends JPanel{

	
	int ROW = -1;
	/**
	 * Set only by LoadAction from the device's mode code: 0 Access Point, 1 WDS Access Point, 2
	 * WDS Bridge, 3 Universal Repeater. It decides which rows initpane shows, which checks
	 * checkInput runs and which OIDs setMethod writes, and it is handed to the Change dialog.
	 */
	int OPMODE = 0;
	/**
	 * Created fresh by each setAP call; every SNMP read and write on this page, plus the Change
	 * dialog, goes through this one session.
	 */
	SNMPClass snmpd;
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
	 * One icon object backs both DButtons; the relative path is resolved against the process
	 * working directory, as ImageIcon(String) does.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	DButton jButtonChange = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JPanel jPanelIPSetting = new JPanel();
	/**
	 * Owner used to close down on a failed load (turnoff) and to supply the parent frame for the
	 * Change dialog.
	 */
	InterfaceEAP150 ie2;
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
	/**
	 * Putting both radios in one group makes them mutually exclusive; the code reads jdhcp's state
	 * as bridge type 1 and jstatic's as 0.
	 */
	ButtonGroup bg = new ButtonGroup();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	/**
	 * Items are added "Enable" then "Disable", so index 0 means enabled; setMethod sends index+1
	 * and LoadAction subtracts 1, giving device values 1 and 2.
	 */
	JComboBox jDhcpEnable = new JComboBox();
	JTextField jIPPoolStart = new JTextField();
	JTextField jIPPoolEnd = new JTextField();
	/**
	 * The lease index (0 to 8) is exchanged with the device directly, so the order of the addItem
	 * calls below must match the device's numbering.
	 */
	JComboBox jLeaseTime = new JComboBox();
	
	
	/**
	 * An exception from jbInit is only printed, so the panel can come up partly built rather than
	 * failing the construction.
	 */
	public EAP150_General_Page(InterfaceEAP150 ie2){
		this.ie2 = ie2;
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	
	/**
	 * Wires listeners, styles labels and lays out two grids: jPanel3 holds IP (row 0), name (1),
	 * mode with Change (3), the settings sub-panel (5), status (6) and the Save panel (7);
	 * jPanelIPSetting holds bridge type (0), IP (1), mask (2), DHCP enable (4), pool start and end
	 * (5, 6), lease (7) and DNS (8, 9).
	 */
	private void jbInit() throws Exception{
		 jstatic.addActionListener(new net.melberel.configurator.eap150.EAP150_General_Page_jstatic_actionAdapter(this));
		 jdhcp.addActionListener(new net.melberel.configurator.eap150.EAP150_General_Page_jdhcp_actionAdapter(this));
		 
		 jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel3.setForeground(Color.white);
	    jLabel3.setText("IP Pool Start");
	    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel6.setForeground(Color.white);
	    jLabel6.setText("IP Pool End");
	    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel7.setForeground(Color.white);
	    jLabel7.setText("Lease Time");
	    jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel8.setForeground(Color.white);
	    jLabel8.setText("Primary DNS");
	    jIPPoolEnd.setText("");
	    // Example: a device lease value of 4 selects "1 Day", the fifth entry here.
	    jLeaseTime.addItem("Half Hour");
	    jLeaseTime.addItem("1 Hour");
	    jLeaseTime.addItem("2 Hours");
	    jLeaseTime.addItem("Half Day");
	    jLeaseTime.addItem("1 Day");
	    jLeaseTime.addItem("2 Days");
	    jLeaseTime.addItem("1 Week");
	    jLeaseTime.addItem("2 Weeks");
	    jLeaseTime.addItem("Forever");
	    jDhcpEnable.addActionListener(new net.melberel.configurator.eap150.EAP150_General_Page_jDhcpEnable_actionAdapter(this));
	    jName.setText("");
	    jButtonChange.addActionListener(new net.melberel.configurator.eap150.EAP150_General_Page_jButtonChange_actionAdapter(this));
		bg.add(jstatic);
		bg.add(jdhcp);
		
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("General");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new net.melberel.configurator.eap150.EAP150_General_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("IP Address");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("System Name");
		jName.setForeground(Color.white);
		jIP.setForeground(Color.white);
		jIP.setText("0.0.0.0");
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel5.setForeground(Color.white);
      jLabel5.setText("Operation Mode");
      // "Enable" must stay first: switchpane and checkInput test index 0 to mean the DHCP server
      // is on.
      jDhcpEnable.addItem("Enable");
      jDhcpEnable.addItem("Disable");
      jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel9.setForeground(Color.white);
      jLabel9.setText("DNS Source");
      jPanel2.setLayout(gridBagLayout3);
      jPanel4.setOpaque(false);
      jPanel3.setOpaque(false);
      jPanel1.setOpaque(false);
      this.setOpaque(false);
      jPanel2.setOpaque(false);
      jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
      jStatus.setForeground(Color.cyan);
      
      jPanelIPSetting.setOpaque(false);
      jPanelIPSetting.setLayout(gridBagLayout5);
      jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel17.setForeground(Color.white);
      jLabel17.setText("Bridge Type");
      jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jMode.setForeground(Color.white);
      jLabel19.setForeground(Color.white);
      jLabel19.setText("Secondary DNS");
      jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel21.setForeground(Color.white);
      jLabel21.setText("IP Subnet Mask");
      jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel22.setForeground(Color.white);
      jLabel22.setText("IP Address");
      jsecondary.setText("");
      jprimary.setText("");
      jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel24.setForeground(Color.white);
      jLabel24.setText("DHCP Enable");
      jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jstatic.setForeground(Color.white);
      jstatic.setOpaque(false);
      jstatic.setText("Static");
      jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jdhcp.setForeground(Color.white);
      jdhcp.setOpaque(false);
      jdhcp.setText("DHCP");
      jButtonChange.setText("Change");
		this.add(jPanel1,BorderLayout.CENTER);
		this.add(jPanel2,BorderLayout.NORTH);
		jPanel1.add(jPanel3, BorderLayout.CENTER);
		jPanel4.add(jButton1);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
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
		// Static goes in column 2 and DHCP in column 1, so DHCP shows on the left although Static
		// is added first.
		jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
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
		jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
		jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 6, 3, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		// This cell is the only one with weighty 1.0, so it takes the spare height and keeps the
		// rows above packed at the top.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 7, 3, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
	}
	
	
	/**
	 * Reads every field in one request; the result indexes map as 0 IP, 1 mask, 2 DHCP enable, 3
	 * pool start, 4 pool end, 5 lease, 6 IP mode, 7 primary DNS, 8 secondary DNS, 9 name, 10
	 * operation mode, matching the oids order below.
	 */
	public boolean LoadAction(){
		String mode , primary , secondary , ipmode, ip, netmask,name;
		String[] oids = new String[11];
		oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
		oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
		oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";
		oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.5.0";
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.6.0";
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.7.0";
		oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
		oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
		oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
		oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.3.0";
		oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.4.0";
		snmpd.setupPDU_for_getlist(oids);
		String[] vars = snmpd.snmpGetList();
		// A null list means the whole request failed; no field is touched, the owner is told to
		// turn off, and false is returned to setAP's caller.
		if(vars==null)
		{
			JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}
		mode = vars[10];
		primary = vars[7];
		secondary = vars[8];
		ipmode = vars[6];
		// A missing IP-mode value is treated as "1", so the page then shows the DHCP radio
		// selected.
		if(ipmode==null) ipmode = "1";
		ip = vars[0];
		netmask = vars[1];
		name = vars[9];
		jName.setText(name);
		// Any value containing the digit 1 selects DHCP (for example "1" or "x(1)"); every other
		// value selects Static.
		if(ipmode.indexOf("1")!=-1){
			jdhcp.setSelected(true);
			jstatic.setSelected(false);
		}
		else {
			jdhcp.setSelected(false);
			jstatic.setSelected(true);
		}
		jsubnetmask.setText(netmask);
		
		jipaddress.setText(ip);
		
		jprimary.setText(primary);
		jsecondary.setText(secondary);
		// The DHCP-server group is loaded only when ConstantClass.noSuchObject2 does not flag
		// vars[2]; otherwise the combo, pool and lease keep whatever they showed before.
		if(!ConstantClass.noSuchObject2(vars[2])){
			int dhcpmode = getEnum(vars[2]);
			ConstantClass.debug("General loadAction: dhcpmode = "+dhcpmode);
			// The device enum is 1-based and the combo 0-based: 1 selects "Enable" at index 0, 2
			// selects "Disable" at index 1.
			jDhcpEnable.setSelectedIndex(dhcpmode-1);
			jIPPoolStart.setText(vars[3]);
			jIPPoolEnd.setText(vars[4]);
			int lease  = getEnum(vars[5]);
			jLeaseTime.setSelectedIndex(lease);

		}
		// getEnum turns the mode into an int; example: a value of "5" or "(5)" gives 5, so OPMODE
		// becomes 2 and the label shows WDS Bridge. Codes other than 5, 7 and 1, including the 0
		// and -1 that getEnum returns for missing or unparsable data, fall through to Access
		// Point.
		int cde = getEnum(mode); 
		String opmode = "";
		if(cde==5){
			OPMODE = 2;
			opmode = "WDS Bridge";
		}
		
		else if(cde==7){
			OPMODE = 1;
			opmode="WDS Access Point";
		}
		else if(cde==1){
			OPMODE = 3;
			opmode = "Universal Repeater";
		}
		else {
			OPMODE = 0;
			opmode = "Access Point";
		}
		jMode.setText(opmode);
		
		// initpane hides or shows the DHCP-server rows for the new OPMODE, and switchpane then
		// sets enabled states from the radio and combo values just loaded.
		initpane(OPMODE);
		switchpane();
		ConstantClass.debug("General loadAction: return true");
		return true;
	}
		
	

	/**
	 * Returns the integer in an SNMP value, taking only the text between the first "(" and the
	 * first ")" when both are present: "x(2)" gives 2 and "7" gives 7. An unparsable value gives
	 * -1; a value flagged by noSuchObject2 gives 0 and, as a side effect, leaves a pink warning in
	 * jStatus that stays until Save clears it.
	 */
	private int getEnum(String val){
		if(ConstantClass.noSuchObject2(val)){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1!=-1 && index2!=-1)
			val = val.substring(index1+1, index2);
		try {
			
			return Integer.parseInt(val);
		}
		catch(Exception e2){
			return -1;
		}
		
	}

	

	/**
	 * Each call builds a new session for the unit's address, replacing any earlier one, shows the
	 * address the session reports in jIP, and returns LoadAction's success flag.
	 */
	public boolean setAP(DApUnit ap){
		// snmp //
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);

		// load setting on screen //
		jIP.setText(snmpd.getIP());
		
		return LoadAction();
	}
	
	
	/**
	 * Validates the fields before a save and returns false on the first problem; an empty required
	 * field shows an "Incomplete Data!" dialog. With the DHCP radio only the two DNS fields are
	 * checked; with Static the IP, mask and both DNS fields are checked, and the pool range too in
	 * Access Point mode with the DHCP server enabled.
	 */
	public boolean checkInput(){
		String ip = jipaddress.getText();
		String netmask = jsubnetmask.getText();
		String dns1 = jprimary.getText();
		String dns2 = jsecondary.getText();
		String start = jIPPoolStart.getText();
		String end = jIPPoolEnd.getText();
		int dhcpenabled = jDhcpEnable.getSelectedIndex();
		int bridgetype = (jdhcp.isSelected()) ? 1 : 0;
		if(bridgetype==1){
	    	  if(dns1.equals("") || dns2.equals("")  ){
	    		  JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
	    		  return false;
	    	  }
	    	  else if(!checkType.checkIPAddressType(dns1))
	    		  return false;
	    	  else if(!checkType.checkIPAddressType(dns2))
	    		  return false;
		}
		else {
			    if(ip.equals("") || netmask.equals("") || dns1.equals("") || dns2.equals("")  ){
			    	JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
			    	return false;
			    }
			    	
			    
			    else if(!checkType.checkIPAddressType(ip))
			    	return false;		  
			    else if(!checkType.checkNetMaskType(netmask))
			    	return false;
			    else if(!checkType.checkIPAddressType(dns1))
			    	return false;
			    else if(!checkType.checkIPAddressType(dns2))
			    	return false;
			    else if(OPMODE==0 && dhcpenabled==0){
			    	// Reached only when OPMODE is 0 and "Enable" (index 0) is selected, the one
			    	// case where setMethod writes the pool range.
			    	if(start.equals("") || end.equals("") ){
			    		JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
				    	return false;
			    	}
			    	else if(!checkType.checkIPAddressType(start))
				    	return false;
			    	else if(!checkType.checkIPAddressType(end))
				    	return false;
			    }
			    else{
			    	// Static in a non-AP mode, or with the DHCP server disabled, passes once the
			    	// address and DNS checks succeed.
			    	return true;
			    }
		}
		
		
		
		return true;
	}
	
	/**
	 * Writes the form to the device as three parallel arrays, oids, variables and datatype, whose
	 * entries must line up index by index. Type 2 is used for the numeric entries (bridge type,
	 * DHCP enable, lease) and type 3 for the address strings.
	 */
	public void setMethod(){
		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticdns1 = jprimary.getText();
		String staticdns2 = jsecondary.getText();
	    int bridgetype =(jdhcp.isSelected() ? 1 : 0);
	    String start = jIPPoolStart.getText();
	    String end = jIPPoolEnd.getText();
	    int lease = jLeaseTime.getSelectedIndex();
	    // Converts the 0-based combo index back to the device's 1-based value: "Enable" gives 1
	    // and "Disable" gives 2.
	    int dhcpenable = jDhcpEnable.getSelectedIndex()+1;

	    if(staticip.equals("")) staticip = "0.0.0.0";
	    if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
	    if(staticdns2.equals("")) staticdns2 = "0.0.0.0";
	    if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
	    if(start.equals("")) start = "0.0.0.0";
	    if(end.equals("")) end = "0.0.0.0";
	    
	    try{
	    	// cnt is reset to 0 before filling each array, and the pre-increment ++cnt then places
	    	// later entries at 1, 2 and so on, so the three arrays stay aligned.
	    	int cnt = 0;String[] oids;String[] variables;int[] datatype;
		    // Chooses one of four shapes: with the DHCP radio, 3 entries (IP mode and both DNS) in
		    // every mode; Access Point with Static and Enable, 9 (adding IP, mask, enable flag,
		    // pool start, pool end and lease); Access Point with Static and Disable, 6 (adding IP,
		    // mask and enable flag); any other mode with Static, 5 (adding IP and mask).
		    if(OPMODE==0){
		    	if(bridgetype==1){
		    		oids = new String[3];
				    variables = new String[3];
				    datatype = new int[3];
				    cnt =0;	    
				    oids[cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
				    cnt = 0;
				    variables[cnt] = bridgetype+"";
				    variables[++cnt] = staticdns1;
				    variables[++cnt] = staticdns2;
				    cnt = 0;
				    datatype[cnt] = 2;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
		    	}
		    	
		    	else if(dhcpenable==1){
		    		oids = new String[9];
				    variables = new String[9];
				    datatype = new int[9];
				    cnt =0;	    
				    oids[cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.5.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.6.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.7.0";
				    cnt = 0;
				    variables[cnt] = bridgetype+"";
				    variables[++cnt] = staticdns1;
				    variables[++cnt] = staticdns2;
				    variables[++cnt] = staticip;
				    variables[++cnt] = staticnetmask;
				    variables[++cnt] = dhcpenable+"";
				    variables[++cnt] = start;
				    variables[++cnt] = end;
				    // The lease is sent as the raw combo index, the same number LoadAction feeds
				    // straight to setSelectedIndex.
				    variables[++cnt] = lease+"";
				    
				    cnt = 0;
				    datatype[cnt] = 2;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 2;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 2;
		    	}
		    	
		    	else {
		    		
			    	// With "Disable" the enable flag is written but the pool and lease entries are
			    	// left as they are on the device.
			    	oids = new String[6];
				    variables = new String[6];
				    datatype = new int[6];
				    cnt =0;	    
				    oids[cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";
				    cnt = 0;
				    variables[cnt] = bridgetype+"";
				    variables[++cnt] = staticdns1;
				    variables[++cnt] = staticdns2;
				    variables[++cnt] = staticip;
				    variables[++cnt] = staticnetmask;
				    variables[++cnt] = dhcpenable+"";
				    cnt = 0;
				    datatype[cnt] = 2;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 2;
		    	}
		    }
		    else{
		    	// Outside Access Point mode no DHCP-server entry is ever written, matching
		    	// initpane hiding those rows.
		    	if(bridgetype==1){
		    		oids = new String[3];
				    variables = new String[3];
				    datatype = new int[3];
				    cnt =0;	    
				    oids[cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
				    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
				    cnt = 0;
				    variables[cnt] = bridgetype+"";
				    variables[++cnt] = staticdns1;
				    variables[++cnt] = staticdns2;
				    cnt = 0;
				    datatype[cnt] = 2;
				    datatype[++cnt] = 3;
				    datatype[++cnt] = 3;
		    	}
		    	else {
				    	oids = new String[5];
					    variables = new String[5];
					    datatype = new int[5];
					    cnt =0;	    
					    oids[cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
					    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
					    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
					    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
					    oids[++cnt] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
					    cnt = 0;
					    variables[cnt] = bridgetype+"";
					    variables[++cnt] = staticdns1;
					    variables[++cnt] = staticdns2;
					    variables[++cnt] = staticip;
					    variables[++cnt] = staticnetmask;
					    cnt = 0;
					    datatype[cnt] = 2;
					    datatype[++cnt] = 3;
					    datatype[++cnt] = 3;
					    datatype[++cnt] = 3;
					    datatype[++cnt] = 3;
				    		
			    }
		    }
		    // All entries go in one set-list; a return of 0 is reported as success and any other
		    // value as failure.
		    snmpd.setupPDU_for_setlist(oids, variables, datatype);
			int o = snmpd.snmpSetList();
			if( o == 0){
				  jStatus.setForeground(Color.cyan);
				  jStatus.setText("Save Successfully");
			}
		    else{
		    	jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
		    }
	    }
	    catch(Exception e1){
	    	// Any exception while building or sending the request ends in this generic message;
	    	// nothing is retried and the fields keep the user's input.
	    	jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
	    }
	}
	
	/**
	 * Clears the status line first so an earlier message, including getEnum's load warning, does
	 * not linger; when checkInput fails nothing is sent to the device.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if(!checkInput()){
	    	  jStatus.setForeground(Color.pink);
	    	  jStatus.setText("Error when saving data!");
	      }
	     else {
	    	  setMethod();
	     }
	}

	/**
	 * Static needs the address and DHCP-server controls editable, so their enabled states are
	 * recomputed.
	 */
	public void jstatic_actionPerformed(ActionEvent e){
		switchpane();
	}
		
	/**
	 * Choosing DHCP greys out the address and DHCP-server controls again.
	 */
	public void jdhcp_actionPerformed(ActionEvent e){
		switchpane();
	}
		
	/**
	 * Changing Enable/Disable switches the pool and lease fields on or off.
	 */
	public void jDhcpEnable_actionPerformed(ActionEvent e){
		switchpane();
	}
		
	/**
	 * Static enables IP, mask and the DHCP combo, and the pool and lease fields need "Enable"
	 * (index 0) as well; the DHCP radio disables all six. Example: Static with "Disable" leaves
	 * IP, mask and combo editable and pool and lease greyed. The DNS fields are never changed
	 * here, so they stay editable.
	 */
	private void switchpane(){
		int dhcp = jDhcpEnable.getSelectedIndex();
		boolean enabled = jstatic.isSelected();
		jipaddress.setEnabled(enabled);
		jsubnetmask.setEnabled(enabled);
		jDhcpEnable.setEnabled(enabled);
		jIPPoolStart.setEnabled(enabled && dhcp ==0);
		jIPPoolEnd.setEnabled(enabled&& dhcp ==0); 
		jLeaseTime.setEnabled(enabled && dhcp ==0);
		
	}
	
	/**
	 * Only OPMODE 0 shows the DHCP-enable, pool-start, pool-end and lease rows with their labels;
	 * in other modes they are hidden but still hold values, which checkInput and setMethod then
	 * ignore.
	 */
	private void initpane(int mode){
		boolean visibled = mode == 0;
		jLabel3.setVisible(visibled); 
		jLabel6.setVisible(visibled);
		jLabel7.setVisible(visibled); 
		jLabel24.setVisible(visibled);
		jIPPoolStart.setVisible(visibled); 
		jIPPoolEnd.setVisible(visibled); 
		jDhcpEnable.setVisible(visibled); 
		jLeaseTime.setVisible(visibled); 
	}
	
	/**
	 * The dialog receives the current OPMODE and the shared snmpd session; it is centred on screen
	 * from its preferred size, read before pack runs.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e){
		EAP150_ChangeOpModeDialog ecmd = new EAP150_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE, snmpd, ie2);
        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width  - dlgSize.width)/2, (screenSize.height - dlgSize.height)/2);
		ecmd.pack();
		ecmd.setVisible(true);
	}
	
}
