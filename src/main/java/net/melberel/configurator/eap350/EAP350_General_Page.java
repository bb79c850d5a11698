/*
 * Builds and drives a settings panel that reads a device's system name, country, operation mode
 * and LAN addressing over SNMP and writes edits back. setAP must run first: it creates the SNMP
 * client against the unit's address and calls LoadAction, which fetches a batch of OIDs and fills
 * the widgets. LoadAction also sets sku_type and green, which later decide which country list is
 * built and whether the Green write happens. Pressing Save runs checkInput and then setMethod_2,
 * which sends the address mode, a list of values and, when enabled, the Green flag. Results appear
 * in the status label. In group configuration set requests are disabled, and values are also
 * handed to ie2.addGroupItems.
 */
package net.melberel.configurator.eap350;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

public class EAP350_General_Page extends JPanel {

	/**
	 * Unit whose settings are shown; assigned by setAP and read in LoadAction for the model name
	 * check.
	 */
	DApUnit ap = null;
	/**
	 * Copied from ie2 at construction; when true, setAP disables set requests and setMethod_2
	 * returns before reporting status.
	 */
	boolean isGroupCfg;
	/**
	 * True after the last Save press failed checkInput, false otherwise.
	 */
	boolean input_error = false;
	/**
	 * Index of the current operation mode (0 to 3) as derived in LoadAction; passed to the
	 * change-mode dialog.
	 */
	int OPMODE = 0;
	int ROW = -1;
	boolean has_5g = false;
	/**
	 * Green power state as read from the device or toggled by the checkbox: 1 for on, 0 for off.
	 */
	int green=0;
	/**
	 * Regulatory type read from the device; 4 marks a unit that returned no SKU, which selects the
	 * fixed country list and suppresses the Green write.
	 */
	int sku_type=ConstantClass.SKU_FCC;
	
	/**
	 * SNMP client; stays null until setAP, so loading, saving and the Change button all depend on
	 * setAP having run.
	 */
	SNMPClass snmpd ;
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jName = new JTextField();
	JLabel jIP = new JLabel();
	JComboBox jCountry = new JComboBox();
	JLabel jLabel5 = new JLabel();
	JLabel jMode = new JLabel();
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridLayout gridLayout1 = new GridLayout();
	JLabel jLabel9 = new JLabel();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JPanel jPanelIPSetting = new JPanel();
	
	InterfaceEAP350 ie2;
	JLabel jLabel17 = new JLabel();
	JLabel jLabel20 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JLabel jLabel23 = new JLabel();
	JLabel jLabel24 = new JLabel();
	JTextField jipaddress = new JTextField();
	JTextField jgateway = new JTextField();
	JTextField jsubnetmask = new JTextField();
	JTextField jdns1 = new JTextField();
	JTextField jdns2 = new JTextField();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JRadioButton jstatic = new JRadioButton();
	JRadioButton jdhcp = new JRadioButton();
	/**
	 * Makes Static and DHCP mutually exclusive, which the two action handlers rely on when they
	 * both read jstatic.
	 */
	ButtonGroup bg = new ButtonGroup();
	DButton jButtonChange = new DButton(imgSettingBtn);
	JCheckBox jGreen = new JCheckBox();


	//Constructor
	public EAP350_General_Page(InterfaceEAP350 ie2) {		
		// The group flag is read before jbInit so every later step sees it; an exception in jbInit
		// is printed and swallowed, leaving the panel partly built.
		this.ie2=ie2;
		isGroupCfg = ie2.getGroupCfg();
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
		
	}

	//Component initialization
	private void jbInit() throws Exception {
		// Builds the whole widget tree: a title strip in the north and a grid in the centre with
		// rows for IP, name, country, mode, the address panel, status and the Save button.
		jstatic.addActionListener(new EAP350_General_Page_jstatic_actionAdapter(this));
		jdhcp.addActionListener(new EAP350_General_Page_jdhcp_actionAdapter(this));
		// Both radio buttons share one group, so selecting one clears the other without extra
		// code.
		bg.add(jstatic);
		bg.add(jdhcp);
		
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("General");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new EAP350_General_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("IP Address");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Operating Country");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("System Name");
		jName.setText("");
		jIP.setForeground(Color.white);
		jIP.setText("0.0.0.0");
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Operation Mode");
		jButtonChange.setText("Change");
		jButtonChange.addActionListener(new EAP350_General_Page_jButtonChange_actionAdapter(this));
		jMode.setForeground(Color.white);
		jPanel5.setLayout(gridLayout1);
		gridLayout1.setColumns(1);
		gridLayout1.setRows(0);
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("DNS Source");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,1, 12));
		
		jStatus.setForeground(Color.cyan);
		jPanelIPSetting.setOpaque(false);
		jPanelIPSetting.setLayout(gridBagLayout5);
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("IP Network Setting");
		jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText("Default Gateway");
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("IP Subnet Mask");
		jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel22.setForeground(Color.white);
		jLabel22.setText("IP Address");
		jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel23.setForeground(Color.white);
		jLabel23.setText("Primary DNS");
		jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel24.setForeground(Color.white);
		jLabel24.setText("Secondary DNS");
		jgateway.setText("");
		jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jstatic.setForeground(Color.white);
		jstatic.setOpaque(false);
		jstatic.setText("Static");
		jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jdhcp.setForeground(Color.white);
		jdhcp.setOpaque(false);
		jdhcp.setText("DHCP");
		
		
		// jPanel3 rows: 0 IP, 1 name, 2 country (Green box in column 2), 3 mode plus Change, 5
		// jPanel5, 7 address settings, 8 status, 9 Save.
		this.add(jPanel1, BorderLayout.CENTER);
		this.add(jPanel2,  BorderLayout.NORTH);
		jPanel1.add(jPanel3,  BorderLayout.CENTER);
		jPanel3.add(jLabel4,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel3,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel5,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jButtonChange,  new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
		jPanel4.add(jButton1, null);
		jPanel3.add(jLabel2,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel2.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		
		jPanel3.add(jStatus,  new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		
		jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
		jPanelIPSetting.add(jLabel22,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jipaddress,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
		jPanelIPSetting.add(jLabel21,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jsubnetmask,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel20,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jgateway,  new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel23,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jdns1,  new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel24,  new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jdns2,  new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		// In the address panel's header row DHCP sits in column 1 and Static in column 2.
		jPanelIPSetting.add(jstatic,   new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jdhcp,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		
		jPanel3.add(jIP,  new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
		
		jPanel3.add(jName,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jCountry,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jMode,  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		
		jPanel3.add(jPanel5,  new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
						,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		
		jPanel3.add(jPanelIPSetting,  new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		
		// The Save row is the only one with vertical weight, so it takes up any extra height and
		// keeps the other rows packed at the top.
		jPanel3.add(jPanel4,  new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		
		// The Green checkbox and its listener exist only when the Green feature flag is on;
		// without it the box is never added and setGreen does nothing.
		if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jPanel3.add(jGreen,  new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
					,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
			jGreen.addItemListener(new EAP350_General_Page_jGreen_itemAdapter(this));
		}
         	
	}
	
	/**
	 * Mirrors the checkbox into green and locks the country box only when Green is on and the SKU
	 * is FCC; turning Green off always unlocks it.
	 */
	public void setGreen(boolean enabled){	
		if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
			if(enabled){
				green=1;
				if(sku_type ==ConstantClass.SKU_FCC){
					jCountry.setEnabled(false);
				}else{
					jCountry.setEnabled(true);
				}
			}else{
				green=0;
				jCountry.setEnabled(true);
			}
		}
	}
	/**
	 * Fires on every selection change, including the setSelected calls in LoadAction, so loading
	 * and user clicks go through the same locking rule.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) {
		boolean state = jGreen.isSelected();
		setGreen(state);
	}

	
	/**
	 * Reads every setting in one SNMP get and fills the form; returns false and turns the
	 * interface off when the read fails. sku_type must be settled before LoadCode, because it
	 * selects which country list is built.
	 */
	public boolean LoadAction(){
			
		// Nine base OIDs, plus SKU type and Green power at indexes 9 and 10 when the Green feature
		// is on, giving eleven.
		int oid_num = 9;
		if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
			oid_num += 2;
		}
		
		String[] oids = new String[oid_num];
		oids[0] = PrivateMibClass.lanPrimaryDNSIP_oid;
		oids[1] = PrivateMibClass.lanSecondaryDNSIP_oid;
		oids[2] = PrivateMibClass.ipNetworkSettings_oid;
		oids[3] = PrivateMibClass.lanIP_oid;
		oids[4] = PrivateMibClass.lanSubnetmask_oid;
		oids[5] = PrivateMibClass.lanGatewayIP_oid;
		oids[6] = PrivateMibClass.systemName_oid;
		oids[7] = PrivateMibClass.SingleWlanOpMode_oid;
		oids[8] = PrivateMibClass.SingleWlanCountry_oid;

		if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
			oids[9] 	= PrivateMibClass.skuType_oid;
			oids[10] 	= PrivateMibClass.wlanGreenPower_oid;
		}
			
		snmpd.setupPDU_for_getlist(oids);
		String[] vars = snmpd.snmpGetList();
		// A null result means the whole get failed; the dialog is shown and ie2.turnoff runs
		// before anything is written to the widgets.
		if(vars == null) {
			JOptionPane.showMessageDialog(this,"Failed to read from the device!","Error",JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}
		String dns1 = vars[0];
		String dns2 = vars[1];
		String ipmode= vars[2];
		// A missing address mode defaults to "1", which the check further down treats as DHCP.
		if(ipmode == null) ipmode="1";
		String ip = vars[3];
		String netmask = vars[4];
		String gw = vars[5];
		String name = vars[6];
		String mode = vars[7];

		
		// With the Green feature on, a SKU answer of null, noSuchInstance or noSuchObject marks
		// the unit as type 4 and hides Green. Any other answer is parsed, together with the Green
		// value, by getEnum.
		if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
			// check sku_type is null or not						
			if(vars[9].equalsIgnoreCase("null") || vars[9].equalsIgnoreCase("noSuchInstance") || vars[9].equalsIgnoreCase("noSuchObject")){	
				
				sku_type=4;	
				green=0;		
				
				jGreen.setVisible(false);
				
				// reset jCountry ui for sku type 4
				jPanel3.remove(jCountry);
				// Re-added with horizontal fill, so the country box spreads into the cell the
				// hidden Green box no longer needs.
				jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));		
				
			}else{
				sku_type = getEnum(vars[9]);
				green = getEnum(vars[10]);
			}
			
			// setSelected here triggers jGreen_itemStateChanged, which applies the same country
			// lock through setGreen.
			if(green == 1){
				jGreen.setSelected(true);
				if(sku_type ==ConstantClass.SKU_FCC){
					jCountry.setEnabled(false);
				}else{
					jCountry.setEnabled(true);
				}
			}else{
				jGreen.setSelected(false);
				jCountry.setEnabled(true);
			}
		}
		
		// Runs after the SKU branch so sku_type is final when the list is chosen.
		LoadCode(vars[8]);
		
		
		jName.setText(name);
		
		// check model
		String model_name=ap.getModelName();
		// For the listed model strings, or a system name equal to one of them, the name field is
		// disabled, and checkInput then skips name validation.
		if(model_name.equalsIgnoreCase("EAP-3660 PLUS") || 
				model_name.equalsIgnoreCase("EAP3660PLUS") ||
				model_name.equalsIgnoreCase("EAP-3660PLUS") || 
				name.equalsIgnoreCase("EAP-3660 PLUS")
		){
			jName.setEnabled(false);
		}
		
		
		
		// Any value containing the character 1 selects DHCP; anything else selects Static,
		// matching setMethod_2, which writes 1 for DHCP and 2 for static.
		if(ipmode.indexOf("1") != -1) {
			jdhcp.setSelected(true);
			jstatic.setSelected(false);
		} else {
			jdhcp.setSelected(false);
			jstatic.setSelected(true);
		}
		
		// setSelected does not fire action events, so the handler is called by hand to enable or
		// disable the address fields to match the radio state.
		jstatic_actionPerformed(null);
		jsubnetmask.setText(netmask);
		jgateway.setText(gw);
		jipaddress.setText(ip);
		jdns1.setText(dns1);
		jdns2.setText(dns2);

		// The DNS rows are filled but hidden, and setMethod_2 leaves DNS out of the values it
		// sends.
		jLabel23.setVisible(false);
		jLabel24.setVisible(false);
		jdns1.setVisible(false);
		jdns2.setVisible(false);
		
		// convert enum to string
		int cde = getEnum(mode);
		// Device codes 1, 3, 4 and 8 map to OPMODE 0 to 3; any other code leaves OPMODE and the
		// mode label unchanged.
		if(cde == 1) {
			OPMODE = 0;
			jMode.setText("Access Point");
		} else if(cde == 3) {
			OPMODE = 1;
			jMode.setText("WDS - Access Point");
		} else if(cde == 4) {
			OPMODE = 2;
			jMode.setText("WDS - Bridge");
		} else if(cde == 8) {
			OPMODE = 3;
			jMode.setText("Repeater");
		}
		
		return true;
	}
	
	/**
	 * Turns an SNMP answer into an int. An answer flagged by ConstantClass.noSuchObject2 returns 0
	 * and shows a warning in the status label; text that does not parse returns -1.
	 */
	private int getEnum(String val){
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		// Only the text between the first "(" and the first ")" is parsed, so "x(3)" gives 3;
		// without both brackets the whole string is parsed.
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1 != -1 && index2 != -1) {
			val = val.substring(index1+1,index2);
		}
    	// A value like "abc" lands in the catch and yields -1, which setSelectedIndex in the list
    	// builders then receives unchanged.
    	try {
    		return Integer.parseInt(val);    		
    	} catch (Exception e){
    		// can not convert to integer
    		return -1;
    	}
	}
	
	/**
	 * Entry point for showing a unit: creates a fresh SNMP client, shows the address it targets,
	 * then loads. Returns LoadAction's result.
	 */
	public boolean setAP(DApUnit ap) {
		this.ap=ap;
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(),false);
		jIP.setText(snmpd.getIP());
		
		// Disabled before LoadAction, so in group configuration only reads reach the device.
		if(isGroupCfg) snmpd.disableSetReq();		
		return LoadAction();

	}
	
	/**
	 * Rebuilds the country box from the device value; with a null value the box keeps only the
	 * empty first item.
	 */
	void LoadCode(String country) {
		jCountry.removeAllItems();
		// Placeholder entry; both list builders clear the box again, so it survives only when
		// country is null.
		jCountry.addItem("");
		if(country != null) {
			if(sku_type == 4){
				generateList(country);
			}else{
				generateList2(country);
			}
		}
	}
	
	/**
	 * Builds the country list from ConstantClass.COUNTRY_STR_LIST, skipping disabled entries, and
	 * selects the device's country after converting its code to a list position.
	 */
	void generateList2(String selected_country) {
		int index = getEnum(selected_country);
		int i=0;	
		int county_num = ConstantClass.COUNTRY_STR_LIST.length;
		// ETSI units see only the first EU_COUNTRY_NUM entries of the shared list.
		if(sku_type == ConstantClass.SKU_ETSI){
			county_num = ConstantClass.EU_COUNTRY_NUM;
		}
		jCountry.removeAllItems();
		for(i=0;i<county_num;++i){
			
			// Skipped entries shift later positions down, which is why the selection goes through
			// get_country_idx rather than using the raw code.
			if(!ConstantClass.country_disabled(has_5g,i)){
				jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0, 1).toUpperCase()+ConstantClass.COUNTRY_STR_LIST[i].substring(1));
				
			}
		}
		// setMethod_2 applies the reverse mapping, get_country_val, when saving.
		index = ConstantClass.get_country_idx(has_5g, index);
		
		jCountry.setSelectedIndex(index);
	}

	
	/**
	 * Fixed country list used for type 4 units, where the list position is the device code with
	 * gaps closed up.
	 */
	void generateList(String selected_country) {
		int index = getEnum(selected_country);
		jCountry.removeAllItems();

		jCountry.addItem("N/A");
		jCountry.addItem("Albania");
		jCountry.addItem("Algeria");
		jCountry.addItem("Argentina");
		jCountry.addItem("Armenia");
		jCountry.addItem("Australia");
		jCountry.addItem("Austria");
		jCountry.addItem("Azerbaijan");
		jCountry.addItem("Bahrain");
		jCountry.addItem("Belarus");
		jCountry.addItem("Belgium");
		jCountry.addItem("Belize");
		jCountry.addItem("Bolivia");
		jCountry.addItem("Bosnia and Herzegovina");
		jCountry.addItem("Brazil");
		jCountry.addItem("Brunei Darussalam");
		jCountry.addItem("Bulgaria");
		jCountry.addItem("Canada");
		jCountry.addItem("Chile");
		jCountry.addItem("China");
		jCountry.addItem("Colombia");
		jCountry.addItem("Costa Rica");
		jCountry.addItem("Croatia");
		jCountry.addItem("Cyprus");
		jCountry.addItem("Czech Republic");
		jCountry.addItem("Denmark");
		jCountry.addItem("Dominican Republic");
		jCountry.addItem("Ecuador");
		jCountry.addItem("Egypt");
		jCountry.addItem("El Salvador");
		jCountry.addItem("Estonia");
		jCountry.addItem("Finland");
		jCountry.addItem("France");
		jCountry.addItem("Georgia");
		jCountry.addItem("Germany");
		jCountry.addItem("Greece");
		jCountry.addItem("Guatemala");
		jCountry.addItem("Honduras");
		jCountry.addItem("Hong Kong");
		jCountry.addItem("Hungary");
		jCountry.addItem("Iceland");
		
		jCountry.addItem("India");
		jCountry.addItem("Indonesia");
		jCountry.addItem("Iran");
		jCountry.addItem("Ireland");
		jCountry.addItem("Israel");
		jCountry.addItem("Italy");
		jCountry.addItem("Japan");
		jCountry.addItem("Japan (Jp1)");
		jCountry.addItem("Japan (Jp0)");
		jCountry.addItem("Japan (Jp1-1)");
		jCountry.addItem("Japan (Je1)");
		jCountry.addItem("Japan (Je2)");
		
		jCountry.addItem("Japan (Jp6)");
		jCountry.addItem("Japan (J7)");
		jCountry.addItem("Japan (J8)");
		jCountry.addItem("Japan (J9)");
		jCountry.addItem("Japan (J10)");
		jCountry.addItem("Japan (J11)");
		jCountry.addItem("Japan (J12)");
		jCountry.addItem("Japan (J13)");
		jCountry.addItem("Japan (J14)");
		jCountry.addItem("Japan (J15)");
		jCountry.addItem("Japan (J16)");
		jCountry.addItem("Japan (J17)");
		jCountry.addItem("Japan (J18)");
		jCountry.addItem("Japan (J19)");
		jCountry.addItem("Japan (J20)");
		jCountry.addItem("Japan (J21)");
		jCountry.addItem("Japan (J22)");
		jCountry.addItem("Japan (J23)");
		jCountry.addItem("Japan (J4)");
		
		jCountry.addItem("Jordan");
		jCountry.addItem("Kazakhstan");
		jCountry.addItem("Kenya");
		jCountry.addItem("North Korea");
		jCountry.addItem("South Korea");
		jCountry.addItem("South Korea");
		jCountry.addItem("Kuwait");
		jCountry.addItem("Latvia");
		
		jCountry.addItem("Lebanon");
		jCountry.addItem("Lechtenstein");
		jCountry.addItem("Lithuania");
		jCountry.addItem("Luxembourg");
		jCountry.addItem("Macau");
		jCountry.addItem("Macedonia");
		jCountry.addItem("Malaysia");
		jCountry.addItem("Malta");
		jCountry.addItem("Mexico");
		jCountry.addItem("Monaco");
		jCountry.addItem("Morocco");
		jCountry.addItem("Netherlands");
		jCountry.addItem("New Zealand");
		jCountry.addItem("Norway");
		jCountry.addItem("Oman");
		jCountry.addItem("Pakistan");
		jCountry.addItem("Panama");
		jCountry.addItem("Peru");
		jCountry.addItem("Philippines");
		jCountry.addItem("Poland");
		
		jCountry.addItem("Portugal");
		jCountry.addItem("Puerto Rico");
		jCountry.addItem("Qatar");
		jCountry.addItem("Romania");
		jCountry.addItem("Russia");
		jCountry.addItem("Saudi Arabia");
		jCountry.addItem("Singapore");
		jCountry.addItem("Slovak Republic");
		jCountry.addItem("Slovenia");
		
		jCountry.addItem("South-Africa");
		jCountry.addItem("Spain");
		jCountry.addItem("Sri Lanka");
		jCountry.addItem("Sweden");
		jCountry.addItem("Switzerland");
		jCountry.addItem("Syria");
		
		
		jCountry.addItem("Taiwan");
		jCountry.addItem("Thailand");
		jCountry.addItem("Trinidad and Tobago");
		jCountry.addItem("Tunisia");
		jCountry.addItem("Turkey");
		jCountry.addItem("UAE");
		jCountry.addItem("Ukraine");
		jCountry.addItem("United Kingdom");
		jCountry.addItem("United States");
		
		jCountry.addItem("Uruguay");
		jCountry.addItem("Uzbekistan");
		jCountry.addItem("Venezuela");
		jCountry.addItem("Vietnam");
		jCountry.addItem("Yemen");
		jCountry.addItem("Zimbabwe");

		
		// Device codes above 20 sit two positions lower and codes above 124 four lower; a code of
		// 30 selects position 28, and 130 selects 126.
		if(index > 124 ) {
			
			index = index -4;
		}else if(index > 20){
			index = index -2;
		}

		jCountry.setSelectedIndex(index);
	}

	/**
	 * Validates the form before saving; returns false on the first problem. The DHCP path checks
	 * only the system name.
	 */
	public boolean checkInput() {
		if(jName.isEnabled() && !ConstantClass.checkValidSystemName(jName.getText(),true)) return false;		
		String ip = jipaddress.getText();
		String netmask = jsubnetmask.getText();
		String gateway = jgateway.getText();
		String dns1 = jdns1.getText();
		String dns2 = jdns2.getText();
		int isdhcp = jdhcp.isSelected()?1:0;
		// With DHCP selected the address fields are not sent, so they are not checked.
		if(isdhcp == 1) return true;

		// Static mode needs an address and a mask; the gateway is optional.
		if(ip.equals("") || netmask.equals("")) {
			JOptionPane.showMessageDialog(this,"Incomplete Data!","Error",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(!checkType.checkIPAddressType(ip)) return false;
		if(!checkType.checkNetMaskType(netmask)) return false;
		
		SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip,netmask).getInfo();
		
		String bc = subnet.getBroadcastAddress();
		String ipzero = subnet.getNetworkAddress();
	
		if(!gateway.equals("")) {
			if(!checkType.checkIPAddressType(gateway)) return false;
		    if(!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) ||  gateway.equals(ipzero)) {
		    	JOptionPane.showMessageDialog(this,"Invalid Gateway IP!","Error",JOptionPane.ERROR_MESSAGE);
		    	return false;
		    }
		}
		

		if(ip.equals(subnet.getBroadcastAddress())  || ip.equals(ipzero) ) {
			JOptionPane.showMessageDialog(this,"Illegal IP!","Error",JOptionPane.ERROR_MESSAGE);
			return false;
		}
	
		return true;
	}
	
	/**
	 * Sends the form to the device in three steps: the address mode as a single set, then the
	 * name, country and (for static) address list, then the Green flag. Success is reported only
	 * when all three return 0.
	 */
	public void setMethod_2() {
		String sysname = jName.getText();
		int opmode = 0;
		String _mode = jMode.getText();

		if(_mode.equals("Access Point")) opmode = 1;
		else if(_mode.equals("WDS - Access Point")) opmode = 3;
		else if(_mode.equals("WDS - Bridge")) opmode = 4;
		else if(_mode.equals("Repeater")) opmode = 8;
		
		
		// The list position is turned back into a device code, reversing generateList for type 4
		// units or get_country_idx for the others.
		int country_int = jCountry.getSelectedIndex();
		
		// Position 28 becomes 30, and 126 becomes 128 and then 130, matching the examples in
		// generateList.
		if(sku_type == 4){
			if(country_int > 20 ) country_int = country_int + 2;   
			if(country_int > 124) country_int = country_int + 2;
		}else{
			country_int = ConstantClass.get_country_val(has_5g, country_int);
		}
		
		String country = country_int+"";

		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticgateway = jgateway.getText();
		String staticdns1 = jdns1.getText();
		String staticdns2 = jdns2.getText();
		// 1 means DHCP and 2 static, the same encoding LoadAction reads back.
		int isdhcp = jdhcp.isSelected()?1:2;

		if(staticip.equals("")) staticip = "0.0.0.0";
		if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
		if(staticgateway.equals("")) staticgateway = "0.0.0.0";
		if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
		if(staticdns2.equals("")) staticdns2 = "0.0.0.0";
		

				
		// Three entries always (name twice, then country) and three more (address, mask, gateway)
		// only in static mode, so indexes 3 to 5 are never filled under DHCP.
		int length = 3;
		
		
		if(isdhcp == 2) length+=3;
		try {
			String[] oids = new String[length];
			String[] variables = new String[length];
			int[] datatype = new int[length];
			
			oids[0]=PrivateMibClass.systemName_oid ;
			variables[0]=sysname ;
			datatype[0]=1;
			
			oids[1]=PrivateMibClass.systemName_oid ;
			variables[1]=sysname ;
			datatype[1]=1;
			
			oids[2]=PrivateMibClass.SingleWlanCountry_oid ;
			variables[2]=country ;
			datatype[2]=2;
			// Only some items are handed to addGroupItems: country here, then mask and gateway for
			// static, the address mode and Green below.
			ie2.addGroupItems(oids[2],variables[2],datatype[2]);
			
			if(isdhcp == 2) {
				oids[3]=PrivateMibClass.lanIP_oid ;
				variables[3]=staticip ;
				datatype[3]=3;
				
				oids[4]=PrivateMibClass.lanSubnetmask_oid ;
				variables[4]=staticnetmask ;
				datatype[4]=3;
				ie2.addGroupItems(oids[4],variables[4],datatype[4]);
								
				oids[5]=PrivateMibClass.lanGatewayIP_oid ;
				variables[5]=staticgateway ;
				datatype[5]=3;
				ie2.addGroupItems(oids[5],variables[5],datatype[5]);
			}
			
			
			
			
			// The address mode is sent as its own set request before the list. Its result is
			// checked with the others.
			ie2.addGroupItems(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"",2);
			// Sent as its own request ahead of the list, so the mode changes even if the list set
			// later fails.
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"",ConstantClass.TYPE_INTEGER);
			int ipmode_set_status = snmpd.snmpSet();
			
			
			snmpd.setupPDU_for_setlist(oids, variables,datatype);
			// A return of 0 from this and the other two sets is read as success.
			int o = snmpd.snmpSetList();
			
			// green
			int green_set_status = 0;
			// sku_type keeps its default 1 unless LoadAction's SKU branch ran, so the Green write
			// also needs the Green feature to be on.
			if(Feature.SKU[ConstantClass.MODEL_EAP350] == 1 && sku_type != 4){
						
				ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0",2);
				snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0",ConstantClass.TYPE_INTEGER);
				green_set_status = snmpd.snmpSet();
			}
			
			// In group configuration the method stops here, before any status is shown or the
			// wireless type is changed.
			if(isGroupCfg) return;
			
			// Operation code 4 sets wireless type 0, codes 1 and 3 set type 2, and 8 or an
			// unmatched label leaves it as it was.
			if(o == 0 && green_set_status==0 && ipmode_set_status==0) {
				if(opmode == 4) ie2.setWirelessType(0);
				else if(opmode == 1 || opmode==3) ie2.setWirelessType(2);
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
	 * Sends the same three steps as setMethod_2, but records nothing through addGroupItems,
	 * ignores the address-mode set result, has no group-configuration return and gates the Green
	 * write on sku_type alone.
	 */
	public void setMethod_2_ORIG() {
		String sysname = jName.getText();
		int opmode = 0;
		String _mode = jMode.getText();

		if(_mode.equals("Access Point")) opmode = 1;
		else if(_mode.equals("WDS - Access Point")) opmode = 3;
		else if(_mode.equals("WDS - Bridge")) opmode = 4;
		else if(_mode.equals("Repeater")) opmode = 8;
		
		
		int country_int = jCountry.getSelectedIndex();
		
		if(sku_type == 4){
			if(country_int > 20 ) country_int = country_int + 2;   
			if(country_int > 124) country_int = country_int + 2;
		}else{
			country_int = ConstantClass.get_country_val(has_5g, country_int);
		}
		
		String country = country_int+"";

		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticgateway = jgateway.getText();
		String staticdns1 = jdns1.getText();
		String staticdns2 = jdns2.getText();
		int isdhcp = jdhcp.isSelected()?1:2;

		if(staticip.equals("")) staticip = "0.0.0.0";
		if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
		if(staticgateway.equals("")) staticgateway = "0.0.0.0";
		if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
		if(staticdns2.equals("")) staticdns2 = "0.0.0.0";
		
				
		int length = 3;
		if(isdhcp == 2) length+=3;
		try {
			String[] oids = new String[length];
			String[] variables = new String[length];
			int[] datatype = new int[length];
			
			oids[0]=PrivateMibClass.systemName_oid ;
			variables[0]=sysname ;
			datatype[0]=1;
			
			oids[1]=PrivateMibClass.systemName_oid ;
			variables[1]=sysname ;
			datatype[1]=1;
			
			oids[2]=PrivateMibClass.SingleWlanCountry_oid ;
			variables[2]=country ;
			datatype[2]=2;
			
			if(isdhcp == 2) {
				oids[3]=PrivateMibClass.lanIP_oid ;
				variables[3]=staticip ;
				datatype[3]=3;
				
				oids[4]=PrivateMibClass.lanSubnetmask_oid ;
				variables[4]=staticnetmask ;
				datatype[4]=3;
								
				oids[5]=PrivateMibClass.lanGatewayIP_oid ;
				variables[5]=staticgateway ;
				datatype[5]=3;
			}
			
			
			
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"",ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			
			
			snmpd.setupPDU_for_setlist(oids, variables,datatype);
			int o = snmpd.snmpSetList();
			
			// green
			int green_set_status = 0;
			// Here the Green write depends only on sku_type, not on the Green feature flag.
			if(sku_type != 4){
						
				snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0",ConstantClass.TYPE_INTEGER);
				green_set_status = snmpd.snmpSet();
			}
			
			// Success depends only on the list set and the Green set.
			if(o == 0 && green_set_status==0) {
				if(opmode == 4) ie2.setWirelessType(0);
				else if(opmode == 1 || opmode==3) ie2.setWirelessType(2);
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
	 * Save handler: clears the status, validates, and saves only when validation passes. In group
	 * configuration the failure text is not shown, though input_error is still set.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		input_error = false;
		// checkInput has already shown any specific dialog; this adds the status text.
		if(!checkInput()) {
			input_error = true;
			if(!isGroupCfg) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
			}
			return;
		}
		setMethod_2();
	}

	/**
	 * Enables the five address fields only in static mode; also called directly by LoadAction to
	 * sync the fields after a load.
	 */
	public void jstatic_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
	}

	/**
	 * Reads jstatic rather than jdhcp; since the button group keeps the two exclusive, selecting
	 * DHCP disables the fields.
	 */
	public void jdhcp_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
	}	
	/**
	 * Opens the mode dialog with the current OPMODE index, the shared SNMP client and the
	 * interface, centred on the screen.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) {
		EAP350_ChangeOpModeDialog ecmd = new EAP350_ChangeOpModeDialog(ie2.getParentFrame(),OPMODE,snmpd,ie2);
		Dimension dlgSize = ecmd.getPreferredSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centring uses the preferred size measured before pack, so it is worked out from the
		// dialog's size at that point.
		ecmd.setLocation((screenSize.width-dlgSize.width)/2,(screenSize.height-dlgSize.height)/2);
		ecmd.pack();
		ecmd.setVisible(true);
	}
	
}
