/*
 * Builds a Swing panel that reads and changes the 2.4 GHz wireless security of one access point
 * interface over SNMP. setAP creates the SNMP session, and it must run before loadAction or Save,
 * because both use it. loadAction reads the wireless mode, the SSID and a numeric auth code from
 * the device. It maps the code to a Security Mode entry and an encryption choice, then shows one
 * of three sub-panels: WEP key, passphrase or RADIUS server. Save runs checkInput, writes the SSID
 * and the chosen mode's fields, and writes last an auth code worked out from the same two
 * selections. The Security Mode list has a WEP entry only on interface 0, so every index test
 * depends on the interface_index kept from the last load.
 */
package net.jalvimex.configurator.all02860nd;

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

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

public class ALL02860ND_Security2_4G_Page extends JPanel {
	/**
	 * Interface number from the last loadAction. It is appended to each per-interface SNMP object
	 * id, and it decides whether the Security Mode list has WEP, which shifts every later entry by
	 * one.
	 */
	int interface_index = 0;
	/**
	 * Wireless mode number that loadAction reads through getEnum; checkInput refuses WEP and any
	 * TKIP choice when it equals 4. It stays 0 until a load runs.
	 */
	int WLANMODE = 0;
	/**
	 * SNMP session created by setAP; it is null until then, so setAP has to come before loadAction
	 * or a save.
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
	 * Passphrase sub-panel holding encryption, passphrase and group key interval; it is shown for
	 * the three PSK modes.
	 */
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * One image shared as the background of both the Save and Back buttons, loaded from a path
	 * relative to the working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	
	DButton jButton1 = new DButton(imgSettingBtn);
	/**
	 * Security Mode list; loadAction rebuilds its items, and its selected index decides which
	 * sub-panel shows, what checkInput validates and which auth code Save writes.
	 */
	JComboBox jSecurity = new JComboBox();
	/**
	 * WEP sub-panel holding auth type, input type, key length, key index and key; it is shown only
	 * for the WEP entry on interface 0.
	 */
	JPanel jPanel6 = new JPanel();	
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JComboBox jInputType = new JComboBox();
	/**
	 * Key length choices; only jInputType_itemStateChanged fills this list, so its three entries
	 * name hex or ASCII lengths to match the input type.
	 */
	JComboBox jLength = new JComboBox();
	JTextField jKey = new JTextField();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel12 = new JLabel();
	/**
	 * RADIUS sub-panel holding encryption, server address, port, secret and group key interval; it
	 * is shown for the three RADIUS modes.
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
	 * Status line under the form: cyan after a successful save, pink after a failed save or when
	 * getEnum meets a missing object.
	 */
	JLabel jStatus = new JLabel();
	DButton jButtonBack = new DButton(imgSettingBtn);
	/**
	 * Owning interface; the Back button hands control to it.
	 */
	InterfaceALL02860ND ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	/**
	 * Keeps the owning interface and builds the components; a failure in jbInit is only printed,
	 * which leaves the panel partly built.
	 */
	public ALL02860ND_Security2_4G_Page(InterfaceALL02860ND ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Sets fonts and texts, wires the listeners, and places the header, the main grid with its
	 * three security sub-panels, the status line and the button row.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ALL02860ND_Security2_4G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Wireless Security Setting 2.4GHz");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security Mode");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("SSID");
		jSSID.setText("");
		jPanel5.setLayout(gridBagLayout5);
		jPanel2.setLayout(gridBagLayout3);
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
		jSecurity.addItemListener(new ALL02860ND_Security2_4G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ALL02860ND_Security2_4G_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new ALL02860ND_Security2_4G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		// The header row goes NORTH; jPanel1 in CENTER holds the main grid at its top, so the form
		// stays packed upward.
		add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);
		jPanel4.add(jButtonBack);
		jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
		jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
		jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));	
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));	
		// In the main grid the sub-panels take row 3 (WEP), row 4 (RADIUS) and row 5 (passphrase).
		// Only one is visible at a time, and GridBagLayout gives no space to the hidden ones.
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));	
		jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));	
		jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		// The button row carries all the extra weight, so spare height collects at the bottom
		// under the buttons.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));	
		jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
		jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
		jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
		jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		
		// Key indexes are stored as the texts 1 to 4; loadAction selects one by its text, and Save
		// sends the text back typed as an integer.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Adding HEX to the empty list selects it and fires the input-type listener registered
		// earlier, which fills jLength with the hex lengths. Without that listener in place first,
		// jLength would stay empty.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// All sub-panels start hidden until a load or a Security Mode change shows one.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}

	/**
	 * Opens an SNMP target at the unit's IP; each call makes a new SNMPClass, so a second call
	 * points the page at another unit.
	 */
	public void setAP(DApUnit ap){
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}

	/**
	 * Blanks every text field before a load; combo selections keep their values until loadAction
	 * sets them for the mode it finds.
	 */
	public void initSecPanelElt()
	{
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
	 * Rebuilds the Security Mode list for the interface, then issues SNMP gets in a fixed order:
	 * wireless mode, SSID, auth code, then the values of the mode group the code falls in. Code 0
	 * means None, 1 and 2 mean WEP, 3 to 11 mean passphrase modes, and anything else means RADIUS
	 * modes. For codes 3 to 20 the index is (code-3)/3+2+offset and the encryption is (code-3)%3.
	 * Example: code 16 on interface 1 gives index 6-1=5 (WPA2) with encryption 1 (TKIP).
	 */
	public void loadAction(int interface_idx)
	{
		String keyindex, wepkey, passphrase, updateinterval, svrip, svrport, svrsecret;
		int authtype;
		int offset;
		String wlanmode, auth;
		initSecPanelElt();
		jStatus.setText("");
		// After the refill the first entry, None, is selected, so auth code 0 needs no real change
		// below.
		jSecurity.removeAllItems();
		jSecurity.addItem("None");
		// Only interface 0 offers WEP; on other interfaces every later entry sits one index lower,
		// and the offset of -1 below and the index tests elsewhere allow for that.
		if(interface_idx==0)
		{
			jSecurity.addItem("WEP");
		}
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");
		//read wireless mode from ap
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
		// The wireless mode is read for the whole radio, without an interface suffix, and is kept
		// for checkInput.
		wlanmode = snmpd.snmpGet();
		WLANMODE = getEnum(wlanmode) ;
		// Stored before any setSelectedIndex below, so the Security Mode listener already sees
		// this interface when it picks a sub-panel.
		interface_index = interface_idx;
		//get ssid from ap
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid+"."+interface_idx);
		jSSID.setText(snmpd.snmpGet());
		//get authentication type
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid+"."+interface_idx);
		auth = snmpd.snmpGet();
		authtype = getEnum(auth);
		if(authtype==0)
		{
			jSecurity.setSelectedIndex(0);
		}
		else if(authtype==1||authtype==2) //wep
		{
			jSecurity.setSelectedIndex(1);
			//get wep key index
			//get wep key
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx);
			keyindex = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx);
			wepkey = snmpd.snmpGet();   
			// The key index goes through getEnum and is selected by its text, so 3 selects the
			// entry "3". A value outside 1 to 4 is not in the list and leaves the current choice.
			jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
			jKey.setText(wepkey);
			// The key's length picks the input type: 5, 13 or 16 characters mean ASCII, and 10, 26
			// or 32 mean hex, each trio matching length entries 0 to 2. The input type is set
			// before the length because a change of input type clears and refills jLength. Any
			// other length leaves both lists as they were.
			if(wepkey.length()==5)
			{
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length()==13)
			{
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			}
			else if(wepkey.length()==16)
			{
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(2);
			}
			else if(wepkey.length()==10)
			{
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length()==26)
			{
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}
			else if(wepkey.length()==32)
			{
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(2);
			}
			// Code 1 selects Open and 2 selects Shared, the same codes Save writes back.
			if(authtype==1)
			{
				jWepType.setSelectedIndex(0);
			}
			else if(authtype==2)
			{
				jWepType.setSelectedIndex(1);
			}
			jPanel6.setVisible(true);
		}
		else if(authtype>=3&&authtype<=11)
		{
			//get passphrase from ap
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_idx);
			passphrase = snmpd.snmpGet();
			//get group key update interval
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			updateinterval = snmpd.snmpGet();
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
			if(interface_idx==0)       //only interface 0 lists WEP
			{
				offset = 0;
			}
			else
			{
				offset = -1;
			}
			// Codes come in groups of three per mode, and the position inside a group gives the
			// encryption entry: 3 to 5 WPA-PSK, 6 to 8 WPA2-PSK, 9 to 11 mixed. Example: code 8 on
			// interface 0 selects index 3 (WPA2-PSK) with AES.
			if(authtype==3)
			{
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==4)
			{
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==5)
			{
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if(authtype==6)
			{
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==7)
			{
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==8)
			{
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if(authtype==9)
			{
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==10)
			{
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==11)
			{
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(2);
			}
			jPanel5.setVisible(true);
		}
		else          //eap
		{
			//get server ip from ap
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_idx);
			// The RADIUS address, port, secret and group key interval are read in that order, then
			// copied into the fields together.
			svrip = snmpd.snmpGet();
			//get server port from ap
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_idx);
			svrport = snmpd.snmpGet();
			//get secret from ap
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_idx);
			svrsecret = snmpd.snmpGet();
			//get group key update interval from ap
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			updateinterval = snmpd.snmpGet();
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);
			if(interface_idx==0)
			{
				offset = 0;
			}
			else
			{
				offset = -1;
			}
			// RADIUS modes use the same grouping: 12 to 14 WPA, 15 to 17 WPA2, 18 to 20 mixed. A
			// code below 0 or above 20 also lands in this branch; it fills and shows the RADIUS
			// fields but leaves Security Mode at None.
			if(authtype==12)
			{
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==13)
			{
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==14)
			{
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(2);
			}
			else if(authtype==15)
			{
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==16)
			{
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==17)
			{
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(2);
			}
			else if(authtype==18)
			{
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==19)
			{
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==20)
			{
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(2);
			}
			jPanel7.setVisible(true);
		}
	}

	/**
	 * Turns an SNMP reply into an int. Text like name(3) yields the number between the first "("
	 * and the first ")", and a bare 3 parses as is. A reply that ConstantClass.noSuchObject2 flags
	 * yields 0 and a pink warning in the status line. Any other non-numeric text makes
	 * Integer.parseInt throw NumberFormatException to the caller.
	 */
	private int getEnum(String val)
	{

		if(ConstantClass.noSuchObject2(val)==true)
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}

		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1!=-1&&index2!=-1)
		{
			val = val.substring(index1+1,index2);
		}
		return Integer.parseInt(val);
	}

/**
 * Validates the form for the selected Security Mode and returns false at the first failure, mostly
 * with an error dialog; checkType calls that reject input return false with no dialog here. With
 * wireless mode 4, WEP and TKIP are refused first. Then the SSID must have 1 to 32 characters, and
 * only the chosen mode's fields are checked.
 */
public boolean checkInput()
{
       //base check
	String sec;
	int keytype, length, type;
	String key, passphrase, interval, ssid, ip, port;
	type= jSecurity.getSelectedIndex();
    ssid = jSSID.getText();
    if(WLANMODE==4)
    {
	    // WEP is caught by its item text, while the WPA groups below go by index, using the same
	    // one-step shift on interfaces other than 0 that loadAction uses.
	    sec = jSecurity.getSelectedItem()+"";
	    if(sec.equals("WEP"))
	    {
	       JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
	       return false;   
	    }
	    //wpa-psk
	    if((type==1&&interface_index!=0)||
	       type==2 || type==3 ||
	       (type==4&&interface_index==0))
	    { 
	        String item = jEncryption1.getSelectedItem()+"";  
	        // indexOf matches both TKIP and TKIP/AES, so only AES gets through in this mode.
	        if(item.indexOf("TKIP")!=-1)
	        {
	            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                   	       return false;  
	        }     
	    }
	    //wpa
	    if((type==4&&interface_index!=0)||
	       type==5 || type==6 ||
	       (type==7&&interface_index==0))
	    { 
	        String item = jEncryption2.getSelectedItem()+"";  
	        if(item.indexOf("TKIP")!=-1)
	        {
	            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                   	       return false;  
	        }     
	    }	    
    }
    if(ssid.length()>=1 && ssid.length()<=32)
    {
    	 // None needs nothing more once the SSID fits.
    	 if(type==0) return true;
	     //wep first
	     else if(type==1&&interface_index==0)   
	     {
	       length = jLength.getSelectedIndex();
	       keytype = jInputType.getSelectedIndex();
	       key = jKey.getText();
	       // Length index 0 to 2 requires 10, 26 or 32 hex digits, or 5, 13 or 16 ASCII
	       // characters. Example: hex at index 1 with a 24-digit key fails with the 26-digit
	       // message. ASCII keys get only the length check, and the hex check runs before any
	       // length check.
	       if(keytype==0)     //hex
               {
	    	      if(checkType.checkValidHex(key,true)==false) return false;
	    	      if(length==0&&key.length()!=10)   //40/64bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
	    	      else if(length==1&&key.length()!=26) //104/128bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
	    	      else if(length==2&&key.length()!=32) //128/152bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
	    	   }
	    	   else          //ascii
	    	   {
			if(length==0&&key.length()!=5)   //40/64bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
			  else if(length==1&&key.length()!=13) //104/128bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
	    	      else if(length==2&&key.length()!=16) //128/152bit
	    	      {
	    	    	 JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error", JOptionPane.ERROR_MESSAGE);
	    	         return false;
	    	      }
		  }
	     }    
	     //wpa-psk
	     else if((type==1&&interface_index!=0)||
	       type==2 || type==3 ||
	       (type==4&&interface_index==0))        
	     {
		      passphrase = jPassphrase.getText();
		      interval = jInterval1.getText();
		      // The passphrase must have 8 to 64 characters inclusive, so 7 or 65 fails.
		      if(passphrase.length()<8||passphrase.length()>64)
		      {
		    	 JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
		         return false;
		      }
		     // Interval rules: an empty interval fails, exactly 0 passes with no range check, and
		     // anything else goes to checkIntRange with bounds 30 and 3600.
		     if(interval.equals(""))
		     {
		    	 JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
			     return false;	   
		     }
		     else if(!interval.equals("0"))
		     {
			      if(checkType.checkIntRange(interval,30,3600)==false) return false;
		     }
	     }
		
	     //eap next
	     else if((type==4&&interface_index!=0)||
	       type==5 || type==6 ||
	       (type==7&&interface_index==0)) 
	     {
	       ip = jRadiusAddress.getText();
	       port = jRadiusPort.getText();
	       interval = jInterval2.getText();
	       if(interval.equals(""))
	       {
	    	  JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
	    	  return false;
	       }
	       else if(!interval.equals("0"))
	       {
		        if(checkType.checkIntRange(interval,30,3600)==false) return false;
	       }
	       // The port must not be empty and goes to checkIntRange with bounds 1 and 65535.
	       if(port.equals(""))
	       {
	    	  JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
	    	  return false;
	       }
	       else
	       {
		        if(checkType.checkIntRange(port,1,65535)==false) return false;
	       }
	       if(ip.equals("")) ip = "0.0.0.0";
	       if(checkType.checkIPAddressType(ip)==false) return false;
	     }
	     
	     // Reached once the chosen mode's checks pass, or when the index matches no branch.
	     return true;

	}
    // Reached only when the SSID is empty or longer than 32 characters.
    JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
    return false;
}

/**
 * Validates first, then sends the SSID, the chosen mode's fields and the auth code, each as its
 * own SNMP set, in that order. An exception in any set shows the pink error text. Sets already
 * sent are not undone, so the device can end up with a new SSID or key but its old auth code.
 */
public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");

        if(checkInput()==false)
        {
           jStatus.setForeground(Color.pink);
           jStatus.setText("Error when saving data!");
           return;
        }
        try
        {
        	String ssid;
        	int sec_inx;
        	int security_index;
        	int enc;
        	String keyindex;
        	String radip;
        	ssid = jSSID.getText();
        	sec_inx= jSecurity.getSelectedIndex();
        	//set ssid, security index and key
        	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            // Stays 0 (None) unless a branch below sets it.
            security_index = 0;
            if(sec_inx==1&&interface_index==0)   //wep
            {
               // Open maps to code 1 and Shared to 2, the same codes loadAction reads.
               if(jWepType.getSelectedIndex()==0) security_index = 1;
               else security_index = 2;
               keyindex = jKeyIndex.getSelectedItem()+"";
               snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_index, keyindex, ConstantClass.TYPE_INTEGER);
               snmpd.snmpSet();
               snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepKey_oid+"."+interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
               snmpd.snmpSet();
            }
            //wpa-psk
            else if((sec_inx==1&&interface_index!=0)||
               sec_inx==2 || sec_inx==3 ||
               (sec_inx==4&&interface_index==0))
            {
                   enc = jEncryption1.getSelectedIndex();
                   // The code is 3*index-3+encryption on interface 0 and 3*index+encryption
                   // elsewhere, because the list lacks WEP there. Example: WPA2-PSK with AES is
                   // index 3, encryption 2 on interface 0 and index 2 elsewhere, and both give 8.
                   if(interface_index==0)
                   {
                      if(sec_inx==2&&enc==0)
                      {
                         security_index =3;
                      }
                      else if(sec_inx==2&&enc==1)
                      {
                         security_index =4;
                      }
                      else if(sec_inx==2&&enc==2)
                      {
                         security_index =5;
                      }
                      else if(sec_inx==3&&enc==0)
                      {
                         security_index =6;
                      }
                      else if(sec_inx==3&&enc==1)
                      {
                         security_index =7;
                      }
                      else if(sec_inx==3&&enc==2)
                      {
                         security_index =8;
                      }
                      else if(sec_inx==4&&enc==0)
                      {
                         security_index =9;
                      }
                      else if(sec_inx==4&&enc==1)
                      {
                         security_index =10;
                      }
                      else if(sec_inx==4&&enc==2)
                      {
                         security_index =11;
                      }
                   }
                   else          //no WEP entry, indices shifted by one
                   {
                      if(sec_inx==1&&enc==0)
                      {
                         security_index =3;
                      }
                      else if(sec_inx==1&&enc==1)
                      {
                         security_index =4;
                      }
                      else if(sec_inx==1&&enc==2)
                      {
                         security_index =5;
                      }
                      else if(sec_inx==2&&enc==0)
                      {
                         security_index =6;
                      }
                      else if(sec_inx==2&&enc==1)
                      {
                         security_index =7;
                      }
                      else if(sec_inx==2&&enc==2)
                      {
                         security_index =8;
                      }
                      else if(sec_inx==3&&enc==0)
                      {
                         security_index =9;
                      }
                      else if(sec_inx==3&&enc==1)
                      {
                         security_index =10;
                      }
                      else if(sec_inx==3&&enc==2)
                      {
                         security_index =11;
                      }    
                   } 

                   // The passphrase and interval text go out as typed; checkInput has already
                   // limited the passphrase length and the interval value.
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
                   snmpd.snmpSet();
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                   snmpd.snmpSet();
            } 
            //wpa
            else if((sec_inx==4&&interface_index!=0)||
               sec_inx==5 || sec_inx==6 ||
               (sec_inx==7&&interface_index==0))
            {
                   enc = jEncryption2.getSelectedIndex();
                   // The same formulas give 12 to 20 here. Example: WPA Mixed with TKIP/AES is
                   // index 7 on interface 0 (21-3+0=18) and index 6 elsewhere (18+0=18).
                   if(interface_index==0)
                   {
                      if(sec_inx==5&&enc==0)
                      {
                         security_index =12;
                      }
                      else if(sec_inx==5&&enc==1)
                      {
                         security_index =13;
                      }
                      else if(sec_inx==5&&enc==2)
                      {
                         security_index =14;
                      }
                      else if(sec_inx==6&&enc==0)
                      {
                         security_index =15;
                      }
                      else if(sec_inx==6&&enc==1)
                      {
                         security_index =16;
                      }
                      else if(sec_inx==6&&enc==2)
                      {
                         security_index =17;
                      }
                      else if(sec_inx==7&&enc==0)
                      {
                         security_index =18;
                      }
                      else if(sec_inx==7&&enc==1)
                      {
                         security_index =19;
                      }
                      else if(sec_inx==7&&enc==2)
                      {
                         security_index =20;
                      }
                   } 
                   else          //no WEP entry, indices shifted by one
                   {
                      if(sec_inx==4&&enc==0)
                      {
                         security_index =12;
                      }
                      else if(sec_inx==4&&enc==1)
                      {
                         security_index =13;
                      }
                      else if(sec_inx==4&&enc==2)
                      {
                         security_index =14;
                      }
                      else if(sec_inx==5&&enc==0)
                      {
                         security_index =15;
                      }
                      else if(sec_inx==5&&enc==1)
                      {
                         security_index =16;
                      }
                      else if(sec_inx==5&&enc==2)
                      {
                         security_index =17;
                      }
                      else if(sec_inx==6&&enc==0)
                      {
                         security_index =18;
                      }
                      else if(sec_inx==6&&enc==1)
                      {
                         security_index =19;
                      }
                      else if(sec_inx==6&&enc==2)
                      {
                         security_index =20;
                      }
                   } 
                   radip = jRadiusAddress.getText();
                   if(radip.equals("")) radip = "0.0.0.0";
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                   snmpd.snmpSet();
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                   snmpd.snmpSet();
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
                   snmpd.snmpSet();
                   snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                   snmpd.snmpSet();  
            }
            else
            {
               security_index =0;   //no security
            }
            //set wireless security index
        	
        	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid+"."+interface_index, security_index+"", ConstantClass.TYPE_INTEGER);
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

    /**
     * Hides all three sub-panels, then shows the one for the selected index, using the same WEP
     * shift as checkInput and Save. None, and index -1 while the list is being emptied, leave all
     * of them hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
           
        if(index==1&&interface_index==0)
        {
             jPanel6.setVisible(true);
        }
        else if((index==1&&interface_index!=0)||
           index==2 || index==3 ||
           (index==4&&interface_index==0))
        {
             jPanel5.setVisible(true);      //wpa-psk
        }
        else if((index==4&&interface_index!=0)||
            index==5 || index==6 ||
            (index==7&&interface_index==0))
        {
             jPanel7.setVisible(true);      //wpa-eap
        }
        
    }

    /**
     * Refills jLength for the chosen input type. This drops the previous length selection and
     * selects the first entry, which is why loadAction sets the length after the input type.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
				int type = jInputType.getSelectedIndex();
				jLength.removeAllItems();
				if(type==0)
				{
				   jLength.addItem("40/64-bit (10 Hex Digits)");
				   jLength.addItem("104/128-bit (26 Hex Digits)");
				   jLength.addItem("128/152-bit (32 Hex Digits)");
				}
				else
				{
				   jLength.addItem("40/64-bit (5 ASCII Digits)");
				   jLength.addItem("104/128-bit (13 ASCII Digits)");
				   jLength.addItem("128/152-bit (16 ASCII Digits)");
				}
    }

    /**
     * Hands control to the owning interface's showWireless24, without saving or clearing the form.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
        ie2.showWireless24();
    }


}
