/*
 * Builds and runs a Swing page for the 5 GHz wireless security settings of one access point
 * interface, and reads and writes those settings over SNMP. setAP must run first to create the
 * SNMP client. loadAction then fills the form from the device for an interface index and stores
 * that index. The Save handler validates the form with checkInput and writes the values back. The
 * security combo lists WEP only for interface 0, so every index-to-mode mapping in loading,
 * validation, panel switching and saving shifts by one on other interfaces. Three sub-panels, for
 * WEP, pre-shared-key WPA and RADIUS-based WPA, are toggled so that only the one matching the
 * selected mode is visible.
 */
package net.melberel.configurator.enh700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

/**
 * The device auth code used by loadAction and the Save task is 0 for none and 1 or 2 for WEP open
 * or shared. Above that come three codes per WPA mode, in the order TKIP/AES, TKIP, AES: 3–5
 * WPA-PSK, 6–8 WPA2-PSK, 9–11 WPA-PSK Mixed, 12–14 WPA, 15–17 WPA2 and 18–20 WPA Mixed.
 */
public class ENH700_Security5G_Page extends JPanel {

	/**
	 * Interface currently shown, stored by loadAction. checkInput, the Save task and the security
	 * listener read it to know whether index 1 of jSecurity is WEP or WPA-PSK.
	 */
	int interface_index = 0;
	/**
	 * Parsed 5 GHz mode, read from the device on each load; getEnum turns a flagged reply into 0.
	 */
	int WLANMODE = 0;
	/**
	 * SNMP client created by setAP and used by loadAction and the Save task without a null check,
	 * so setAP has to run before either of them.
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
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jSSID = new JTextField();
	/**
	 * Holds the pre-shared-key fields (encryption, passphrase, group key interval) shown for the
	 * WPA-PSK family of modes.
	 */
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	
	/**
	 * One icon instance backs both the Save and the Back button; the relative path is resolved
	 * against the process working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon ("./img/btn_short.png");
	
	DButton jButton1 = new DButton(imgSettingBtn);
	JComboBox jSecurity = new JComboBox();
	/**
	 * Holds the WEP fields (auth type, input type, key length, key index and key), shown only on
	 * interface 0.
	 */
	JPanel jPanel6 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JComboBox jInputType = new JComboBox();
	JComboBox jLength = new JComboBox();
	JTextField jKey = new JTextField();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel12 = new JLabel();
	/**
	 * Holds the RADIUS fields (encryption, server address, port, secret and group key interval)
	 * shown for the WPA, WPA2 and WPA Mixed modes.
	 */
	JPanel jPanel7 = new JPanel();
	JLabel jLabel13 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel16 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JComboBox jEncryption2 = new JComboBox();
	JTextField jInterval2 = new JTextField();
	JTextField jRadiusSecret = new JTextField();
	JTextField jRadiusAddress = new JTextField();
	JTextField jRadiusPort = new JTextField();
	JLabel jLabel18 = new JLabel();
	JLabel jLabel19 = new JLabel();
	JTextField jPassphrase = new JTextField();
	JTextField jInterval1 = new JTextField();
	JComboBox jEncryption1 = new JComboBox();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JLabel jLabel20 = new JLabel();
	JLabel jLabel21 = new JLabel();
	/**
	 * Status line shared by loading, validation and saving: cyan for progress or success, pink for
	 * errors and flagged reads.
	 */
	JLabel jStatus = new JLabel();
	
	DButton jButtonBack = new DButton(imgSettingBtn);

	/**
	 * Parent page, used during validation to reach the 5 GHz wireless page's radio mode and used
	 * by Back to navigate.
	 */
	InterfaceENH700 ie2;	
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();

	/**
	 * Any exception from building the layout is only printed, which can leave the page partly
	 * built.
	 */
	public ENH700_Security5G_Page(InterfaceENH700 ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Builds the widget tree once. jPanel3 stacks the title, the SSID row and the security mode
	 * row, then the WEP, RADIUS and PSK panels at rows 3, 4 and 5, the status line at row 7 and
	 * the button bar at row 8. GridBagLayout gives hidden rows no space, so the one visible
	 * sub-panel sits directly under the security mode row.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// In these Font calls, style 1 is Font.BOLD and style 0 is Font.PLAIN.
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ENH700_Security5G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Wireless Security Setting 5GHz");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security Mode");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("SSID");
		jSSID.setText("");
		jPanel5.setLayout(gridBagLayout5);
		jPanel2.setLayout(gridBagLayout3);

		// The Save task writes index 0 of this combo as auth code 1 and index 1 as auth code 2;
		// loadAction maps them back the same way.
		jWepType.addItem("Open");
		jWepType.addItem("Shared");
		jPanel4.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);

		jPanel6.setLayout(gridBagLayout2);
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Input Type");
		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Key Index");
		jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel8.setForeground(Color.white);
		jLabel8.setText("Key Length");
		jPanel6.setOpaque(false);

		// jSecurity stays empty here and loadAction fills it. Its handler switches the sub-panels,
		// and the jInputType handler refills the key length list.
		jSecurity.addItemListener(new ENH700_Security5G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ENH700_Security5G_Page_jInputType_itemAdapter(this));
		jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel12.setForeground(Color.white);
		jLabel12.setText("Encryption");

		jPanel7.setOpaque(false);
		jPanel7.setLayout(gridBagLayout4);
		jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel13.setForeground(Color.white);
		jLabel13.setText("Encryption");
		jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Group Key Update Interval");
		jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel15.setForeground(Color.white);
		jLabel15.setText("Radius Secret");
		jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel16.setForeground(Color.white);
		jLabel16.setText("Radius Port");
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Radius Address");

		jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel18.setForeground(Color.white);
		jLabel18.setText("Passphrase");
		jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel19.setForeground(Color.white);
		jLabel19.setText("Group Key Update Interval");

		jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText(" sec (0: Disable)");
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText(" sec (0: Disable)");

		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		
		jButtonBack.setText("Back");
		jButtonBack.addActionListener(new ENH700_Security5G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));

		// Save and Back sit side by side in jPanel4's default FlowLayout.
		jPanel4.add(jButton1, null);
		jPanel4.add(jButtonBack, null);

		// jPanel7 grid: labels sit in column 0 and inputs in column 1, each spanning two columns.
		// The exception is the interval row, where column 2 holds the seconds hint.
		jPanel7.add(jLabel13,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
		jPanel7.add(jLabel17,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel16,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel15,     new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel14,    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jInterval2,    new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jLabel20,    new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel7.add(jEncryption2,  new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
		jPanel7.add(jRadiusAddress,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret,  new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));


		// jPanel5 uses the same grid as jPanel7: encryption on row 0, passphrase on row 1, and
		// interval plus seconds hint on row 2.
		jPanel5.add(jInterval1,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel5.add(jLabel19,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel18,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel12,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel21,    new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jEncryption1,  new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel3.add(jLabel4,   new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2,    new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jSSID,     new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jLabel3,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity,   new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel3.add(jPanel5,            new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7,   new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
		jPanel3.add(jPanel6,           new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));

		// The status line and the button bar span three columns at rows 7 and 8; the button bar
		// takes the spare vertical weight.
		jPanel3.add(jStatus,  new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));

		jPanel3.add(jPanel4,                                          new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

		// jPanel6 rows: auth type 0, input type 1, key length 2, key index 3, key 4, with labels
		// in column 0.
		jPanel6.add(jLength,              new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jInputType,         new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jLabel7,    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jLabel8,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
		jPanel6.add(jLabel5,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jWepType,       new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel6,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
		jPanel6.add(jKey,   new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
		jPanel6.add(jKeyIndex,    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel9,      new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));

		// The item texts "1" to "4" are sent unchanged as the WEP default key index, and
		// loadAction selects an item by that same text.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Adding HEX to the empty combo selects it, which fires jInputType_itemStateChanged and
		// fills jLength with the two hex lengths. No other code adds items to jLength.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");

		// The order TKIP/AES, TKIP, AES is the 0, 1, 2 offset inside each group of three auth
		// codes, so both combos must keep this order.
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// Start with every sub-panel hidden; the security listener, or loadAction directly, shows
		// one.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}

	/**
	 * Replaces the SNMP client with a new one aimed at the unit's IP address. Later loads and
	 * saves go to that unit.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(),false);
	}

	/**
	 * Empties every text field but leaves the combo selections as they were. loadAction fills only
	 * the fields of the branch it takes, so the other fields stay empty instead of keeping values
	 * from an earlier load.
	 */
	public void initSecPanelElt() {
		jSSID.setText("");
		jKey.setText("");
		jInterval2.setText("");
		jRadiusSecret.setText("");
		jRadiusAddress.setText("");
		jRadiusPort.setText("");
		jPassphrase.setText("");
		jInterval1.setText("");
	}

	/**
	 * Rebuilds the security list for the interface, then reads the mode, the SSID and the auth
	 * code. From the auth code it picks the branch that reads the matching parameters and selects
	 * the combo entries. Each read is a setupPDU_for_get followed by snmpGet, and the two calls
	 * must stay paired. Example: on interface 1, code 8 selects index 3-1 = 2 (WPA2-PSK) with AES.
	 */
	public void loadAction(int interface_idx)  {
		initSecPanelElt();
		this.jStatus.setText("");
		// Removing and adding items fires jSecurity's item listener, so sub-panel visibility
		// changes while the list is rebuilt. interface_index is stored only after the rebuild.
		this.jSecurity.removeAllItems();
		this.jSecurity.addItem("None");
		// WEP is only offered on the first interface
		if( interface_idx == 0 ) this.jSecurity.addItem("WEP");
		this.jSecurity.addItem("WPA-PSK");
		this.jSecurity.addItem("WPA2-PSK");
		this.jSecurity.addItem("WPA-PSK Mixed");
		this.jSecurity.addItem("WPA");
		this.jSecurity.addItem("WPA2");
		this.jSecurity.addItem("WPA Mixed");

		// The mode is read without an interface suffix, unlike the per-interface values below.
		snmpd.setupPDU_for_get( PrivateMibClass.wlan5GMode_oid );
		String wlanmode = snmpd.snmpGet();
		WLANMODE = getEnum(wlanmode);
		this.interface_index = interface_idx;

		// Per-interface values are addressed by appending the index to the OID; index 1 reads
		// wlan5GSSID_oid + ".1".
		snmpd.setupPDU_for_get( PrivateMibClass.wlan5GSSID_oid+"."+interface_idx );
		this.jSSID.setText(snmpd.snmpGet());

		snmpd.setupPDU_for_get( PrivateMibClass.wlan5GAuth_oid+"."+interface_idx );
		String auth = snmpd.snmpGet();

		// A flagged reply gives 0 through getEnum, so the page then shows None.
		int authtype = getEnum(auth);

		if( authtype == 0 ) {

			this.jSecurity.setSelectedIndex(0);


		} else if( authtype == 1 || authtype == 2 ) {
			// Codes 1 and 2 both select list index 1 and differ only in the WEP auth type chosen
			// below.
			this.jSecurity.setSelectedIndex(1);
			snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx );
			String keyindex = snmpd.snmpGet();

			snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx );
			String wepkey = snmpd.snmpGet();


			// Selected by text, so key index 3 selects the item "3". A value outside 1–4 matches
			// no item and leaves the selection unchanged.
			jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
			jKey.setText(wepkey);
			// Derive input type and key length from the stored key length
			if( wepkey.length() == 5 ){
				// The input type is set before the length because changing the input type clears
				// and refills jLength. Lengths 5 and 13 are the ASCII 64- and 128-bit forms, and
				// 10 and 26 the hex forms; any other length leaves both combos unchanged.
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			} else if( wepkey.length() == 13 ) {

				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			} else if( wepkey.length() == 10 ) {

				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			} else if( wepkey.length() == 26 ) {

				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}

			if( authtype == 1 ) this.jWepType.setSelectedIndex(0);
			else if( authtype == 2 ) this.jWepType.setSelectedIndex(1);

			// The panel is shown directly because the selection above may already be index 1, and
			// then no item event fires to show it.
			this.jPanel6.setVisible(true);

		} else {

			// Codes 3–11 are the pre-shared-key family. Every other nonzero code outside 1–2,
			// including any above 20, goes to the RADIUS branch, where only codes 12–20 change the
			// selection.
			if( authtype >= 3 && authtype <= 11 ) {

				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_idx );
				String passphrase = snmpd.snmpGet();
				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx );
				String updateinterval = snmpd.snmpGet();

				this.jPassphrase.setText(passphrase);
				this.jInterval1.setText(updateinterval);

				// Without the WEP entry the list shifts up by one
				int offset = ( interface_idx == 0 ? 0 : -1 );
				// Each group of three codes picks one list entry and the encryption in the order
				// TKIP/AES, TKIP, AES. For example, code 7 on interface 0 gives index 3 (WPA2-PSK)
				// with TKIP.
				if( authtype == 3 ){
					this.jSecurity.setSelectedIndex(2+offset);
					this.jEncryption1.setSelectedIndex(0);
				} else if( authtype == 4 ){
					this.jSecurity.setSelectedIndex(2+offset);
					this.jEncryption1.setSelectedIndex(1);
				} else if( authtype == 5 ){
					this.jSecurity.setSelectedIndex(2+offset);
					this.jEncryption1.setSelectedIndex(2);
				} else if( authtype == 6 ){
					this.jSecurity.setSelectedIndex(3+offset);
					this.jEncryption1.setSelectedIndex(0);
				} else if( authtype == 7 ){
					this.jSecurity.setSelectedIndex(3+offset);
					this.jEncryption1.setSelectedIndex(1);
				} else if( authtype == 8 ){
					this.jSecurity.setSelectedIndex(3+offset);
					this.jEncryption1.setSelectedIndex(2);
				} else if( authtype == 9 ){
					this.jSecurity.setSelectedIndex(4+offset);
					this.jEncryption1.setSelectedIndex(0);
				} else if( authtype == 10 ){
					this.jSecurity.setSelectedIndex(4+offset);
					this.jEncryption1.setSelectedIndex(1);
				} else if( authtype == 11 ){
					this.jSecurity.setSelectedIndex(4+offset);
					this.jEncryption1.setSelectedIndex(2);
				}

				this.jPanel5.setVisible(true);
			} else {
				// Reads the server address, port and secret, plus the same group key interval OID
				// as the PSK branch, but puts the interval into the RADIUS panel's own field.
				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_idx );
				String svrip = snmpd.snmpGet();
				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_idx );
				String svrport = snmpd.snmpGet();
				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_idx );
				String svrsecret = snmpd.snmpGet();
				snmpd.setupPDU_for_get( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx );
				String updateinterval = snmpd.snmpGet();


				this.jRadiusAddress.setText(svrip);
				this.jRadiusPort.setText(svrport);
				this.jRadiusSecret.setText(svrsecret);
				this.jInterval2.setText(updateinterval);

				int offset = ( interface_idx == 0 ? 0 : -1 );
				// Example: code 16 on interface 2 gives list index 6-1 = 5, which on that
				// interface is WPA2, with TKIP.
				if( authtype == 12 ){
					this.jSecurity.setSelectedIndex(5+offset);
					this.jEncryption2.setSelectedIndex(0);
				} else if( authtype == 13 ){
					this.jSecurity.setSelectedIndex(5+offset);
					this.jEncryption2.setSelectedIndex(1);
				} else if( authtype == 14 ){
					this.jSecurity.setSelectedIndex(5+offset);
					this.jEncryption2.setSelectedIndex(2);
				} else if( authtype == 15 ){
					this.jSecurity.setSelectedIndex(6+offset);
					this.jEncryption2.setSelectedIndex(0);
				} else if( authtype == 16 ){
					this.jSecurity.setSelectedIndex(6+offset);
					this.jEncryption2.setSelectedIndex(1);
				} else if( authtype == 17 ){
					this.jSecurity.setSelectedIndex(6+offset);
					this.jEncryption2.setSelectedIndex(2);
				} else if( authtype == 18 ){
					this.jSecurity.setSelectedIndex(7+offset);
					this.jEncryption2.setSelectedIndex(0);
				} else if( authtype == 19 ){
					this.jSecurity.setSelectedIndex(7+offset);
					this.jEncryption2.setSelectedIndex(1);
				} else if( authtype == 20 ){
					this.jSecurity.setSelectedIndex(7+offset);
					this.jEncryption2.setSelectedIndex(2);
				}

				this.jPanel7.setVisible(true);
			}
		}

	}

	/**
	 * Turns an SNMP reply into an int: "wpa2(15)" yields 15 and "4" yields 4. Text that is not a
	 * number, or parentheses that don't enclose one, makes Integer.parseInt throw
	 * NumberFormatException to the caller.
	 */
	private int getEnum(String val){
		// A reply flagged by ConstantClass.noSuchObject2 counts as 0 and leaves a pink warning.
		// loadAction clears jStatus before its reads, so the warning stays visible after the load.
		if( ConstantClass.noSuchObject2(val) ) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		// Values may come as "name(number)"; keep only the number
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		// The number is sliced out only when both "(" and ")" are found, taking the text between
		// the first of each.
		if( index1 != -1 && index2 != -1 ) val = val.substring(index1+1,index2);
		return Integer.parseInt(val);
	}

	/**
	 * Validates the form for the selected mode and returns false at the first failure, mostly
	 * after an error dialog. The checkType helpers serve as boolean checks here. The index groups
	 * for WEP, PSK and RADIUS match those used by the Save task and the security listener.
	 */
	public boolean checkInput() {
		int type = this.jSecurity.getSelectedIndex();
		String ssid = this.jSSID.getText();

		// The radio mode is read from the 5 GHz wireless page through the parent, and its label is
		// compared case-insensitively.
		if( ie2.getAPConfigurator().jPanelWireless5.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only") ) {
			String sec = this.jSecurity.getSelectedItem()+"";
		    	if( sec.equals("WEP") ){
		    		JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",0);
				return false;
		    	}
			// Any encryption label that contains TKIP fails, so both TKIP and TKIP/AES are
			// rejected and only AES passes.
			if( (type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0)  ) {
				String item = this.jEncryption1.getSelectedItem()+"";
				if( item.indexOf("TKIP") != -1 ){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",0);
					return false;
				}
			}
			if( (type == 4 && interface_index != 0) || (type == 5) || (type == 6) || (type == 7 && interface_index == 0) ) {
				String item = this.jEncryption2.getSelectedItem()+"";
				if( item.indexOf("TKIP") != -1 ){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",0);
					return false;
				}
			}
		}

		// SSID length is counted in Java chars and must be 1 to 32.
		if( ssid.length() < 1 || ssid.length() > 32 ) {
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!","Error",0);
			return false;
		}

		// None needs no further checks.
		if( type == 0 ) {
		} else if( type == 1 && interface_index == 0 ) {
			int length = this.jLength.getSelectedIndex();
			int keytype = this.jInputType.getSelectedIndex();
			String key = this.jKey.getText();

			// Hex keys must pass checkValidHex before their length is checked, while ASCII keys
			// are checked for length only. Length index 0 means 10 hex or 5 ASCII characters, and
			// index 1 means 26 or 13.
			if( keytype == 0 ) {

				if( checkType.checkValidHex(key,true) == false ) return false;
				if( length == 0 && key.length() != 10 ) {
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!","Error",0);
					return false;
				}
				if( length == 1 && key.length() != 26 ) {
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!","Error",0);
					return false;
				}

			} else {

				if( length == 0 && key.length() != 5 ) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!","Error",0);
					return false;
				}
				if( length == 1 && key.length() != 13 ) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!","Error",0);
					return false;
				}
			}


		} else if( (type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0)  ) {
			String passphrase = this.jPassphrase.getText();
			String interval = this.jInterval1.getText();

			// Accepts 8 to 63 characters as given; a 64-character value must also pass
			// checkValidHex.
			if( passphrase.length() < 8 || passphrase.length() > 64 ) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!","Error",0);
				return false;
			}
			if( passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true) )
				return false;

			// An interval of "0" is accepted as is. Anything else must pass checkIntRange with
			// bounds 30 and 3600, so "600" passes and "20" fails.
			if( interval.equals("") ) {
				JOptionPane.showMessageDialog(this, "Interval is empty!","Error",0);
				return false;
			}
			if( interval.equals("0") == false && checkType.checkIntRange(interval,30,3600) == false) return false;

		} else if( (type == 4 && interface_index != 0) || (type == 5) || (type == 6) || (type == 7 && interface_index == 0) ) {
			String ip = this.jRadiusAddress.getText();
			String port = this.jRadiusPort.getText();
			String interval = this.jInterval2.getText();

			if( interval.equals("") ) {
				JOptionPane.showMessageDialog(this, "Interval is empty!","Error",0);
				return false;
			}
			if( interval.equals("0") == false && checkType.checkIntRange(interval,30,3600) == false) return false;

			// The port must be present and fall within checkIntRange's 1–65535 bounds.
			if( port.equals("") ) {
				JOptionPane.showMessageDialog(this, "Port is empty!","Error",0);
				return false;
			}
			if( checkType.checkIntRange(port,1,65535) == false) return false;

			if( ip.equals("") ) ip = "0.0.0.0";
			if( checkType.checkIPAddressType(ip) == false ) return false;
		}

		return true;
	}

	/**
	 * Validates first and stops with a pink status on failure. Otherwise it disables Save and
	 * queues the SNMP writes with invokeLater, so they run on the event dispatch thread after this
	 * handler returns.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {

		this.jStatus.setText("");


		if( checkInput() == false ) {
			this.jStatus.setForeground(Color.pink);
			this.jStatus.setText("Error when saving data!");
			return;
		}

		jStatus.setText("Saving...Please wait");
		jButton1.setEnabled(false);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try
				{
					jButton1.setEnabled(true);
					String ssid = jSSID.getText();
					int sec_inx =  jSecurity.getSelectedIndex();
					// The SSID is written first, before the mode-specific values.
					snmpd.setupPDU_for_set( PrivateMibClass.wlan5GSSID_oid + "." + interface_index , ssid , ConstantClass.TYPE_STRING );
					snmpd.snmpSet();
					int security_index = 0;

					// WEP exists only on interface 0: Open saves auth code 1 and Shared saves code
					// 2.
					if( sec_inx == 1 && interface_index == 0 )  {

						security_index = ( jWepType.getSelectedIndex() == 0 ? 1 : 2 );
						// The selected key index text, "1" to "4", is sent as an integer value.
						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_index ,jKeyIndex.getSelectedItem()+"" , ConstantClass.TYPE_INTEGER );
						snmpd.snmpSet();

						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWepKey_oid + "." + interface_index ,jKey.getText() , ConstantClass.TYPE_STRING );
						snmpd.snmpSet();
					} else if( (sec_inx == 1 && interface_index != 0) || (sec_inx == 2) || (sec_inx == 3) || (sec_inx == 4 && interface_index == 0)  ) {
						// The auth code is 3 + 3 × (position of the mode in the PSK group) +
						// encryption index. Example: on interface 0, index 3 (WPA2-PSK) with AES
						// gives 3 + 3 + 2 = 8; on other interfaces the same mode sits at index 2.
						int enc = jEncryption1.getSelectedIndex();
						if( interface_index == 0 ) {
							if( sec_inx == 2 && enc == 0 ) { security_index = 3;
							} else if( sec_inx == 2 && enc == 1 ) { security_index = 4;
							} else if( sec_inx == 2 && enc == 2 ) { security_index = 5;
							} else if( sec_inx == 3 && enc == 0 ) { security_index = 6;
							} else if( sec_inx == 3 && enc == 1 ) { security_index = 7;
							} else if( sec_inx == 3 && enc == 2 ) { security_index = 8;
							} else if( sec_inx == 4 && enc == 0 ) { security_index = 9;
							} else if( sec_inx == 4 && enc == 1 ) { security_index = 10;
							} else if( sec_inx == 4 && enc == 2 ) { security_index = 11;
							}
						} else {

							if( sec_inx == 1 && enc == 0 ) { security_index = 3;
							} else if( sec_inx == 1 && enc == 1 ) { security_index = 4;
							} else if( sec_inx == 1 && enc == 2 ) { security_index = 5;
							} else if( sec_inx == 2 && enc == 0 ) { security_index = 6;
							} else if( sec_inx == 2 && enc == 1 ) { security_index = 7;
							} else if( sec_inx == 2 && enc == 2 ) { security_index = 8;
							} else if( sec_inx == 3 && enc == 0 ) { security_index = 9;
							} else if( sec_inx == 3 && enc == 1 ) { security_index = 10;
							} else if( sec_inx == 3 && enc == 2 ) { security_index = 11;
							}
						}

						// The passphrase and interval are written for every PSK mode; the auth
						// code that selects the mode follows at the end.
						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_index ,jPassphrase.getText() , ConstantClass.TYPE_STRING );
						snmpd.snmpSet();

						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index ,jInterval1.getText() , ConstantClass.TYPE_INTEGER );
						snmpd.snmpSet();
					} else if( (sec_inx == 4 && interface_index != 0) || (sec_inx == 5) || (sec_inx == 6) || (sec_inx == 7 && interface_index == 0) ) {
						// Same scheme, starting at 12: on interface 0, index 5 with TKIP/AES gives
						// 12 and index 7 with AES gives 20.
						int enc = jEncryption2.getSelectedIndex();


						if( interface_index == 0 ) {
							if( sec_inx == 5 && enc == 0 ) { security_index = 12;
							} else if( sec_inx == 5 && enc == 1 ) { security_index = 13;
							} else if( sec_inx == 5 && enc == 2 ) { security_index = 14;
							} else if( sec_inx == 6 && enc == 0 ) { security_index = 15;
							} else if( sec_inx == 6 && enc == 1 ) { security_index = 16;
							} else if( sec_inx == 6 && enc == 2 ) { security_index = 17;
							} else if( sec_inx == 7 && enc == 0 ) { security_index = 18;
							} else if( sec_inx == 7 && enc == 1 ) { security_index = 19;
							} else if( sec_inx == 7 && enc == 2 ) { security_index = 20;
							}
						} else {
							if( sec_inx == 4 && enc == 0 ) { security_index = 12;
							} else if( sec_inx == 4 && enc == 1 ) { security_index = 13;
							} else if( sec_inx == 4 && enc == 2 ) { security_index = 14;
							} else if( sec_inx == 5 && enc == 0 ) { security_index = 15;
							} else if( sec_inx == 5 && enc == 1 ) { security_index = 16;
							} else if( sec_inx == 5 && enc == 2 ) { security_index = 17;
							} else if( sec_inx == 6 && enc == 0 ) { security_index = 18;
							} else if( sec_inx == 6 && enc == 1 ) { security_index = 19;
							} else if( sec_inx == 6 && enc == 2 ) { security_index = 20;
							}
						}
						String radip = jRadiusAddress.getText();
						if( radip.equals("") ) radip = "0.0.0.0";
						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_index ,radip , ConstantClass.TYPE_IPADRRESS );
						snmpd.snmpSet();

						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_index ,jRadiusPort.getText() , ConstantClass.TYPE_INTEGER );
						snmpd.snmpSet();

						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_index ,jRadiusSecret.getText() , ConstantClass.TYPE_STRING );
						snmpd.snmpSet();

						snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index ,jInterval2.getText() , ConstantClass.TYPE_INTEGER );
						snmpd.snmpSet();

					} else {
						// None writes only the SSID and auth code 0.
						security_index = 0;
					}

					// The auth code is written after the parameters of its mode. An exception from
					// any write lands in the catch below, and writes sent before it are not
					// reverted.
					snmpd.setupPDU_for_set( PrivateMibClass.wlan5GAuth_oid + "." + interface_index ,security_index+"" , ConstantClass.TYPE_INTEGER );
					snmpd.snmpSet();
					jStatus.setForeground(Color.cyan);
					jStatus.setText("Save Successfully");
				}
				catch(Exception e1)
				{
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
				}
			}


		});
	}

	/**
	 * Hides all three sub-panels, then shows the one for the selected mode using the same index
	 * groups as checkInput. None, or an empty list during a rebuild (index -1), leaves all of them
	 * hidden.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {

		int index = this.jSecurity.getSelectedIndex();

		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);

		if( index == 1 && interface_index == 0 ) {
			jPanel6.setVisible(true);
		} else if( (index == 1 && interface_index != 0) || (index == 2) || (index == 3) || (index == 4 && interface_index == 0) ) {
			jPanel5.setVisible(true);
		} else if( (index == 4 && interface_index != 0) || (index == 5) || (index == 6) || (index == 7 && interface_index == 0)  ) {
			jPanel7.setVisible(true);
		}
	}

	/**
	 * Refills jLength with the two lengths labelled for the new input type. The first length
	 * becomes selected, which is why loadAction sets the length after the input type.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {

		int type = this.jInputType.getSelectedIndex();
		this.jLength.removeAllItems();
		if( type == 0 ) {
			this.jLength.addItem("40/64-bit (10 Hex Digits)");
			this.jLength.addItem("108/128-bit (26 Hex Digits)");
		} else {
			this.jLength.addItem("40/64-bit (5 ASCII Digits)");
			this.jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}

	/**
	 * Returns to the 5 GHz wireless page through the parent without saving.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
	    ie2.showWireless5();
    }
}
