/*
 * A Swing panel that reads one access-point interface's wireless security settings over SNMP,
 * shows them for editing, checks the input and writes it back. setAP must run first, because it
 * creates the SNMP client that every read and write uses. The first loadAction call reads the SSID
 * and one numeric auth code (0–20) and decodes it into the Security Mode combo, an encryption
 * choice and one of three detail panels. The Save handler encodes the chosen mode back into that
 * code and writes it after the SSID and the mode's fields. WEP keys share one key OID, so each
 * slot is reached by first setting the device's default key index. The wep_key cache, the init_*
 * fields and the three snapshot strings used by Back are shared by these methods.
 */
package net.melberel.configurator.ens500;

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

public class ENS500_Security_Page extends JPanel {
	/**
	 * Set on the first load and used for every ".n" OID suffix. Only interface 0 gets a WEP entry,
	 * so every later jSecurity index is one lower on other interfaces.
	 */
	int interface_index = 0;
	int loadActionCount = 0; // to use the first time
	/**
	 * ssid_str, sec_str and enc_str are snapshots passed to ie2.showWireless by Back. They are
	 * refreshed only at the end of loadAction and after a save in which every write succeeded.
	 */
	String ssid_str = null;
	String sec_str = null;
	String enc_str = "";
	/**
	 * Parsed by getEnum from SingleWlanMode_oid on the first load, and 0 when that read fails.
	 */
	int WLANMODE = 0;
	
	/**
	 * Stays null until setAP runs. Every SNMP method here dereferences it, and the jKeyIndex
	 * adapter checks for null before forwarding.
	 */
	SNMPClass snmpd = null;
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
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();

	/**
	 * ImageIcon(String) reads a file path, so this relative path resolves against the process
	 * working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);

	JComboBox jSecurity = new JComboBox();
	JPanel jPanel6 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JComboBox jInputType = new JComboBox();
	JComboBox jLength = new JComboBox();
	JTextField jKey = new JTextField();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel12 = new JLabel();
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
	JLabel jStatus = new JLabel();
	DButton jButtonBack = new DButton(imgSettingBtn);
	InterfaceENS500 ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	/**
	 * Four key slots: the combo shows "1".."4", while the array and the combo indexes run 0..3.
	 */
	final int wep_key_num = 4;
	/**
	 * Holds the four keys read during the first WEP reload, updated by setWEPKey. Changing the key
	 * index redisplays from this cache without any SNMP traffic.
	 */
	String wep_key[] = null;
	/**
	 * The device's default key slot, zero-based, and -1 until reloadWEPKey reads it. For example,
	 * a device value of 3 is stored as 2.
	 */
	int init_wlanWepDefaultKeyIdx = -1;
	/**
	 * Length of the key in the default slot. Save compares it with the new key's length to decide
	 * whether all four slots must be rewritten.
	 */
	int init_wlanWepKeyLength = 0;
	// selects which oid set is used to control the wep key
	final int USE_OID_BASE = ConstantClass.USE_SINGLE_5G_OID;	
	/**
	 * Both OIDs stay null until init_oid_base runs, which loadAction does on its first call.
	 */
	String wlanWepDefaultKeyIdx_oid = null;
	String wlanWepKey_oid = null;
	/**
	 * Ensures only one key-index listener is registered, however many times loadAction enters the
	 * WEP branch.
	 */
	private boolean keyIndexListenerAdded = false;
	
	public ENS500_Security_Page(InterfaceENS500 ie2) {
		this.ie2 = ie2;
		try {
			// An exception here is only printed, so the panel can be left partly built.
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// In java.awt.Font the style 1 is BOLD and 0 is PLAIN. Titles and the status line use
		// bold; field labels use plain.
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ENS500_Security_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Wireless Security Setting");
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
		// Both listeners are registered before their combos are filled. This makes the addItem
		// calls below fire them.
		jSecurity.addItemListener(new ENS500_Security_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ENS500_Security_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new ENS500_Security_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		// Rows of jPanel3: 0 is the title, 1 the SSID, 2 the mode, 3 the WEP panel (jPanel6), 4
		// the RADIUS panel (jPanel7), 5 the PSK panel (jPanel5), 7 the status line and 8 the
		// buttons.
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2,  BorderLayout.NORTH);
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
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
		jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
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
		// Allocated here, so the array exists before any reload or set indexes into it.
		wep_key = new String[wep_key_num];

		
		// Items are "1".."4", so a selected index equals the key number minus one.
		for (int i=1;i<=wep_key_num;i++) {
			jKeyIndex.addItem(i + "");
		}
		// Adding the first item to the empty combo selects it. That fires
		// jInputType_itemStateChanged, which fills jLength with the two hex length entries.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// The order TKIP/AES, TKIP, AES gives enc indexes 0, 1 and 2, which the save and load code
		// add to a base auth code.
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// All three detail panels start hidden. loadAction or a mode change shows at most one.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}
	
	/**
	 * Creates a fresh SNMP client aimed at the unit's IP on each call. The false argument is
	 * passed through unchanged.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
    	snmpd.setupTarget(ap.getIP(), false);
	}
	
	/**
	 * Clears only the text fields. Combo selections keep their previous values.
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
	 * key_idx is one-based (1..4); out of range returns "" with no SNMP traffic. The device
	 * exposes one key OID for the current default slot, so this sets the default index to key_idx
	 * and then reads the key. The device's default index is left changed, and callers restore it.
	 */
	public String getWEPKey(int interface_idx, int key_idx) {		
		String wepkey = "";
		// select the wep key idx
		if (key_idx<1 || key_idx >wep_key_num ) return "";		
		snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
		snmpd.snmpSet();
		
		// get wepkey
		snmpd.setupPDU_for_get(wlanWepKey_oid);
		wepkey = snmpd.snmpGet();
		
		return wepkey;
	}
	
	/**
	 * Passing -1 reads the device's default index and caches all four keys, then displays the
	 * default slot. Passing 0..3 only redisplays a cached key. The first pass must come first, or
	 * the cache holds nulls.
	 */
	public void reloadWEPKey(int interface_idx, int sel_key_idx) {
		String key_idx_str = null;
		int key_idx = 0;
		 
		// init wep_key must set the default key idx first
		if (sel_key_idx == -1) {		
			// read wep key default idx
			snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
			key_idx_str = snmpd.snmpGet();
			// When the read is rejected by noSuchObject2, nothing is cached and sel_key_idx stays
			// -1, so the method returns below without touching the fields.
			if (!ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx == -1) {
				key_idx = Integer.parseInt(key_idx_str);
				init_wlanWepDefaultKeyIdx = key_idx -1;
				for (int i=0;i<wep_key_num;i++) {
					wep_key[i] = getWEPKey(interface_idx, i+1);
					// Reads shorter than 5 characters, the shortest valid key, are cached as
					// empty.
					if (wep_key[i].length() < 5) {
						wep_key[i] = "";
					}
				}
				// restore the default key idx
				snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
				sel_key_idx = init_wlanWepDefaultKeyIdx;
				// On the first WEP load the key-index listener is not yet registered, so this
				// selection does not trigger a nested reload.
				jKeyIndex.setSelectedIndex(sel_key_idx);
			}
		}
		
		if (sel_key_idx == -1) return;
		//reload all text field
		jKey.setText(wep_key[sel_key_idx]);
		// The key length picks the input type and length. 5 gives ASCII 64-bit, 13 ASCII 128-bit,
		// 10 hex 64-bit and 26 hex 128-bit. Any other length leaves both combos as they were.
		if (wep_key[sel_key_idx].length() == 5) {
			// Input type must be set before length. Changing the type rebuilds jLength, which
			// would wipe a length chosen first.
			jInputType.setSelectedIndex(1);
			jLength.setSelectedIndex(0);
		} else if (wep_key[sel_key_idx].length() == 13) {
			jInputType.setSelectedIndex(1);
			jLength.setSelectedIndex(1);
		} else if (wep_key[sel_key_idx].length() == 10) {
			jInputType.setSelectedIndex(0);
			jLength.setSelectedIndex(0);
		} else if (wep_key[sel_key_idx].length() == 26) {
			jInputType.setSelectedIndex(0);
			jLength.setSelectedIndex(1);
		}
		// Measured from the default slot, not the displayed one. For example, a 26-digit default
		// key gives 26 even while slot 1 shows a 10-digit key.
		init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
	}

	/**
	 * With a null event, each write is also passed to ie2.addGroupItems with a type code. The code
	 * is 1 alongside TYPE_STRING and 2 alongside TYPE_INTEGER. A failed write sets the result to
	 * false, but the remaining writes are still sent.
	 */
	public boolean setWEPKey(ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key) {
		String other_key = set_key;
		boolean set_ok = true;

		// set_key_idx is 0-based (0..3). An out-of-range index returns false before any write, and
		// a failed set returns false once all writes are sent.
		if (set_key_idx < 0 || set_key_idx > wep_key_num-1) return false;
		// Single-slot mode: select the slot on the device, write its key, and leave that slot as
		// the default.
		if (!reset_other_key) { 
			//set wep key idx 
			if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", 2);
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx +1 +"", ConstantClass.TYPE_INTEGER);
			if (snmpd.snmpSet() != 0) set_ok = false;
			
			if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
			snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
			if (snmpd.snmpSet() != 0) set_ok = false;
			
			//sync wepkey array
			init_wlanWepDefaultKeyIdx = set_key_idx;
			// Keeps the cache and the default index in step with what was written, so later length
			// checks use the new key.
			wep_key[init_wlanWepDefaultKeyIdx] = set_key;
		} else {
			//set all wep key idx 
			for (int i=0;i<wep_key_num;i++) {
				if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, i+1+"", 2);
				snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, i+1+"", ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_ok = false;
				
				// other_key starts equal to set_key, so both arms write the same value and every
				// slot ends up holding set_key.
				if (i != set_key_idx) {
					if (e == null) ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
					snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);

					//sync wepkey array
					wep_key[i] = other_key;
				} else {
					if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
					snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);

					//sync wepkey array
					wep_key[i] = set_key;
				}
				// One snmpSet sends whichever key PDU the branch above prepared.
				if (snmpd.snmpSet() != 0) set_ok = false;
			}
			//reset WepKeyIdx
			if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", 2);
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", ConstantClass.TYPE_INTEGER);
			if (snmpd.snmpSet() != 0) set_ok = false;
		}
		return set_ok;
	}
	
	/**
	 * USE_OID_BASE is a final constant, so the same branch is taken every time. Each OID gets "."
	 * plus the interface index; for example, interface 1 yields base + ".1".
	 */
	public void init_oid_base(int interface_idx) {
		if (USE_OID_BASE==ConstantClass.USE_DUAL_2G_OID) {
			// Use Dual2gBand
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx;
		} else if (USE_OID_BASE==ConstantClass.USE_DUAL_5G_OID) {
			//Use Dual5gBand
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid + "." + interface_idx;
		} else {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid + "." + interface_idx;
		}
	}
	
	/**
	 * The first call reads the device and rebuilds the mode list. Later calls skip the device
	 * reads for SSID and auth and use the current jSecurity index as the code. Each call fills and
	 * shows the panel for the decoded mode, then refreshes the snapshot strings.
	 */
	public void loadAction(int interface_idx) {
		JComboBox jEncryption = null;
		String wlanmode = null;
		String auth = null;
		int authtype = 0;

		// device data is read only on the first call
		loadActionCount++;
		boolean first_load = (loadActionCount == 1);
		jStatus.setText("");
		// Rebuilding the list fires the jSecurity listener: the first addItem selects "None",
		// which hides all detail panels.
		if (loadActionCount == 1) {
			init_oid_base(interface_idx);
			initSecPanelElt();
			jSecurity.removeAllItems();
			jSecurity.addItem("None");
			// Example: on interface 0 the list runs None, WEP, WPA-PSK…; on interface 1 it runs
			// None, WPA-PSK…, so WPA-PSK has index 1.
			if(interface_idx == 0)
				jSecurity.addItem("WEP");
			jSecurity.addItem("WPA-PSK");
			jSecurity.addItem("WPA2-PSK");
			jSecurity.addItem("WPA-PSK Mixed");
			jSecurity.addItem("WPA");
			jSecurity.addItem("WPA2");
			jSecurity.addItem("WPA Mixed");
			
			// wlanAuth oid already combine enc mode
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);
			wlanmode = snmpd.snmpGet();
			// A failed read turns into 0 through getEnum, which also shows a warning in jStatus.
			WLANMODE = getEnum(wlanmode);
			
			interface_index = interface_idx;
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid + "." + interface_idx);
			jSSID.setText(snmpd.snmpGet());
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid + "." + interface_idx);
			auth = snmpd.snmpGet();
			// Codes used here are 0 for none, 1 and 2 for WEP open or shared, 3–11 for PSK and
			// 12–20 for RADIUS modes.
			authtype = getEnum(auth);
		} else {
			authtype = jSecurity.getSelectedIndex();
		}
		
		if (authtype == 0) {
			jSecurity.setSelectedIndex(0);
		} else if (authtype == 1 || authtype == 2) { //WEP
			if (loadActionCount == 1)
				jSecurity.setSelectedIndex(1);
			// init wep key for view
			reloadWEPKey(interface_idx, -1);
			// Registered only after the first reload, so the reload's own selection change cannot
			// recurse.
			if (!keyIndexListenerAdded) {
				jKeyIndex.addItemListener(new ENS500_Security_Page_jKeyIndex_itemAdapter(this));
				keyIndexListenerAdded = true;
			}
			// Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
			if (authtype == 1 && first_load) {
				jWepType.setSelectedIndex(0);
			} else if (authtype == 2) {
				jWepType.setSelectedIndex(1);
			}
			
			jPanel6.setVisible(true);
		} else if (authtype >= 3 && authtype <= 11) {			
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_idx);
			String passphrase = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
			String updateinterval = snmpd.snmpGet();
			
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
				
			// -1 on non-zero interfaces because their list has no WEP entry.
			int offset = interface_idx == 0 ? 0 : -1;
			if (authtype == 3) {
				//TKIP/AES
				jSecurity.setSelectedIndex(2 + offset);
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 4) {
				//TKIP
				jSecurity.setSelectedIndex(2 + offset);
				jEncryption1.setSelectedIndex(1);
			} else if (authtype == 5) {
				//AES
				jSecurity.setSelectedIndex(2 + offset);
				jEncryption1.setSelectedIndex(2);
			} else if (authtype == 6) {
				//TKIP/AES
				jSecurity.setSelectedIndex(3 + offset);
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 7) {
				//TKIP
				jSecurity.setSelectedIndex(3 + offset);
				jEncryption1.setSelectedIndex(1);
			}else if (authtype == 8) {
				//AES
				jSecurity.setSelectedIndex(3 + offset);
				jEncryption1.setSelectedIndex(2);
			}else if (authtype == 9) {
				//TKIP/AES
				jSecurity.setSelectedIndex(4 + offset);
				jEncryption1.setSelectedIndex(0);
			}else if (authtype == 10) {
				//TKIP
				jSecurity.setSelectedIndex(4 + offset);
				jEncryption1.setSelectedIndex(1);
			}else if (authtype == 11) {
				//AES
				jSecurity.setSelectedIndex(4 + offset);
				jEncryption1.setSelectedIndex(2);
			}

			jPanel5.setVisible(true);
			jEncryption = jEncryption1;
		} else {
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_idx);
			String svrip = snmpd.snmpGet();
			snmpd.setupPDU_for_get( PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_idx);
			String svrport = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_idx);
			String svrsecret = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
			String updateinterval = snmpd.snmpGet();
			
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);
			
			int offset = interface_idx == 0 ? 0 : -1;
			if (authtype == 12) {
				//TKIP/AES
				jSecurity.setSelectedIndex(5 + offset);
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 13) {
				//TKIP
				jSecurity.setSelectedIndex(5 + offset);
				jEncryption2.setSelectedIndex(1);
			} else if (authtype == 14) {
				//AES
				jSecurity.setSelectedIndex(5 + offset);
				jEncryption2.setSelectedIndex(2);
			} else if (authtype == 15) {
				//TKIP/AES
				jSecurity.setSelectedIndex(6 + offset);
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 16) {
				//TKIP
				jSecurity.setSelectedIndex(6 + offset);
				jEncryption2.setSelectedIndex(1);
			}else if (authtype == 17) {
				//AES
				jSecurity.setSelectedIndex(6 + offset);
				jEncryption2.setSelectedIndex(2);
			}else if (authtype == 18) {
				//TKIP/AES
				jSecurity.setSelectedIndex(7 + offset);
				jEncryption2.setSelectedIndex(0);
			}else if (authtype == 19) {
				//TKIP
				jSecurity.setSelectedIndex(7 + offset);
				jEncryption2.setSelectedIndex(1);
			}else if (authtype == 20) {
				//AES
				jSecurity.setSelectedIndex(7 + offset);
				jEncryption2.setSelectedIndex(2);
			}

			jPanel7.setVisible(true);
			jEncryption = jEncryption2;
		}

		// These snapshots feed the Back button. getSelectedItem is non-null here because the list
		// was filled on the first call.
		ssid_str = jSSID.getText();
		sec_str = jSecurity.getSelectedItem().toString();
		if (jEncryption != null)
			enc_str = jEncryption.getSelectedItem().toString();
		else
			enc_str = "";
	}
	
	/**
	 * Accepts either a bare number or a value with the number in parentheses; "x(6)" returns 6 and
	 * "6" returns 6. When noSuchObject2 is true, it returns 0 and shows a warning. Text with no
	 * integer in that place makes parseInt throw NumberFormatException.
	 */
	private int getEnum(String val) {
		int index1 = 0, index2 = 0;
        
        if (ConstantClass.noSuchObject2(val)) {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Data might not loaded correctly!");
        	return 0;
        }
        index1 = val.indexOf("(");
        index2 = val.indexOf(")");
        if (index1 != -1 && index2 != -1) {
            val = val.substring(index1 + 1, index2);
        }
        return Integer.parseInt(val);
    }
	
	/**
	 * Returns false at the first failed rule and shows an error dialog for most failures. Mode
	 * groups are matched by index with the interface shift. For example, PSK modes are indexes 2–4
	 * on interface 0 and 1–3 elsewhere.
	 */
	public boolean checkInput() {
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();

		// Reads the radio mode from the wireless panel. In "802.11 N Only" mode, WEP and any
		// encryption containing TKIP are refused.
		if (ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")) {
			String sec = jSecurity.getSelectedItem() + "";

			if (sec.equals("WEP")) {
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			} else if ((type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0)) {
				String item = jEncryption1.getSelectedItem() + "";

				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else if ((type == 4 && interface_index != 0) || (type == 5) || (type == 6) || (type == 7 && interface_index == 0)) {
				String item = jEncryption2.getSelectedItem() + "";

				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		
		// An SSID must be 1 to 32 characters; an empty field fails here.
		if (ssid.length() < 1 || ssid.length() > 32) {
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (type == 0) {
		} else if (type == 1 && interface_index == 0) {
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			String key = jKey.getText();
			
			if (keytype == 0) {
				if (!checkType.checkValidHex(key, true))
					return false;
				if (length == 0 && key.length() != 10) {
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if (length == 1 && key.length() != 26) {
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else {
				if (length == 0 && key.length() != 5) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if (length == 1 && key.length() != 13) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else if ((type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0)) {
			String passphrase = jPassphrase.getText();
			String interval = jInterval1.getText();
			
			// Passphrase length 8–64. A 64-character passphrase must also pass the hex check.
			if (passphrase.length() < 8 || passphrase.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
				return false;
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// "0" is accepted outside the 30–3600 range, matching the "0: Disable" label.
			if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600))
				return false;
		} else if ((type == 4 && interface_index != 0) || (type == 5) || (type == 6) || (type == 7 && interface_index == 0)) {
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
			String interval = jInterval2.getText();
			
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600))
				return false;
			if (port.equals("")) {
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!checkType.checkIntRange(port, 1, 65535))
				return false;
			if (ip.equals("")) {
				ip = "0.0.0.0";
			}
			if (!checkType.checkIPAddressType(ip))
				return false;
		}
		return true;
	}
	
	/**
	 * Flow: validate, write the SSID, write the mode's fields, then write the auth code last. A
	 * failed write marks set_status but later writes still run. Any exception ends in the same
	 * error status, and snapshots are updated only when every write succeeded.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		JComboBox jEncryption = null;
		
		jStatus.setText("");
		
		if (!checkInput()) {
			jStatus.setForeground(Color.pink);
        	jStatus.setText("Error when saving data!");
			return;
		}
		
		try {
			String ssid = jSSID.getText();
			int sec_inx = jSecurity.getSelectedIndex();
			int set_status = 0;
			
			// A null event also calls snmpd.disableSetReq and passes every write to
			// ie2.addGroupItems. This matches the null-event handling in setWEPKey.
			if (e == null) snmpd.disableSetReq();
			if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index, ssid, 1);
			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
			if (snmpd.snmpSet() != 0) set_status = -1;

			int security_index = 0;

			if (sec_inx == 1 && interface_index == 0) {
				
				int key_idx = 0;
				int key_length = 0;	
				boolean reset_other_key = false;
				key_idx = jKeyIndex.getSelectedIndex();
				
				key_length = jKey.getText().length();
				// a key length change on another index requires all keys to be rewritten
				if (!(init_wlanWepKeyLength != 0 && init_wlanWepDefaultKeyIdx!= key_idx && init_wlanWepKeyLength != key_length)) {
				} else {
					int option = JOptionPane.showConfirmDialog(this, "All WEP keys will be set to same value if key length is changed"
					+". Are you sure to change?", "Change key length and value", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		
					if (option != JOptionPane.YES_OPTION) {
						// The SSID write has already been sent; declining skips the key and auth
						// writes and leaves jStatus empty.
						return;
					}
					reset_other_key = true;
				}
				
				if (!setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key)) set_status = -1;			

				// WEP auth codes are 1 for Open and 2 for Shared.
				security_index = jWepType.getSelectedIndex() == 0 ? 1 : 2;
			} else if ((sec_inx == 1 && interface_index != 0) || (sec_inx == 2) || (sec_inx == 3) || (sec_inx == 4 && interface_index == 0)) {
				int enc = jEncryption1.getSelectedIndex();
				
				// Equivalent to 3*(sec_inx-1)+enc on interface 0 and 3*sec_inx+enc elsewhere. For
				// example, WPA2-PSK with AES gives 3*2+2 = 8 on interface 0.
				if (interface_index == 0) {
					if (sec_inx == 2 && enc == 0) {
						security_index = 3;
					} else if (sec_inx == 2 && enc == 1) {
						security_index = 4;
					} else if (sec_inx == 2 && enc == 2) {
						security_index = 5;
					} else if (sec_inx == 3 && enc == 0) {
						security_index = 6;
					} else if (sec_inx == 3 && enc == 1) {
						security_index = 7;
					} else if (sec_inx == 3 && enc == 2) {
						security_index = 8;
					} else if (sec_inx == 4 && enc == 0) {
						security_index = 9;
					} else if (sec_inx == 4 && enc == 1) {
						security_index = 10;
					} else if (sec_inx == 4 && enc == 2) {
						security_index = 11;
					}
				} else {
					if (sec_inx == 1 && enc == 0) {
						security_index = 3;
					} else if (sec_inx == 1 && enc == 1) {
						security_index = 4;
					} else if (sec_inx == 1 && enc == 2) {
						security_index = 5;
					} else if (sec_inx == 2 && enc == 0) {
						security_index = 6;
					} else if (sec_inx == 2 && enc == 1) {
						security_index = 7;
					} else if (sec_inx == 2 && enc == 2) {
						security_index = 8;
					} else if (sec_inx == 3 && enc == 0) {
						security_index = 9;
					} else if (sec_inx == 3 && enc == 1) {
						security_index = 10;
					} else if (sec_inx == 3 && enc == 2) {
						security_index = 11;
					}	
				}	
				
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid+ "." + interface_index, jPassphrase.getText(), 1);
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) set_status = -1;
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), 2);
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;

				jEncryption = jEncryption1;
			} else if ((sec_inx == 4 && interface_index != 0) || (sec_inx == 5) || (sec_inx == 6) || (sec_inx == 7 && interface_index == 0)) {
				int enc = jEncryption2.getSelectedIndex();

				// The same formulas give 12–20. For example, index 5 with TKIP/AES on interface 0
				// gives 12.
				if (interface_index == 0) {
					if (sec_inx == 5 && enc == 0) {
						security_index = 12;
					} else if (sec_inx == 5 && enc == 1) {
						security_index = 13;
					} else if (sec_inx == 5 && enc == 2) {
						security_index = 14;
					} else if (sec_inx == 6 && enc == 0) {
						security_index = 15;
					} else if (sec_inx == 6 && enc == 1) {
						security_index = 16;
					} else if (sec_inx == 6 && enc == 2) {
						security_index = 17;
					} else if (sec_inx == 7 && enc == 0) {
						security_index = 18;
					} else if (sec_inx == 7 && enc == 1) {
						security_index = 19;
					} else if (sec_inx == 7 && enc == 2) {
						security_index = 20;
					}
				} else {
					if (sec_inx == 4 && enc == 0) {
						security_index = 12;
					} else if (sec_inx == 4 && enc == 1) {
						security_index = 13;
					} else if (sec_inx == 4 && enc == 2) {
						security_index = 14;
					} else if (sec_inx == 5 && enc == 0) {
						security_index = 15;
					} else if (sec_inx == 5 && enc == 1) {
						security_index = 16;
					} else if (sec_inx == 5 && enc == 2) {
						security_index = 17;
					} else if (sec_inx == 6 && enc == 0) {
						security_index = 18;
					} else if (sec_inx == 6 && enc == 1) {
						security_index = 19;
					} else if (sec_inx == 6 && enc == 2) {
						security_index = 20;
					}
				}

				String radip = jRadiusAddress.getText();
				if(radip.equals(""))
					radip = "0.0.0.0";
				
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index, radip, 3);
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), 2);
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), 1);
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), 2);
				
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
				jEncryption = jEncryption2;
			}else {//none
				security_index = 0;
			}

			// Written last, after the fields it depends on. None writes 0.
			if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index, security_index + "" ,2);
			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index, security_index + "" ,ConstantClass.TYPE_INTEGER);
			if (snmpd.snmpSet() != 0) set_status = -1;
			// Any failed set reports an error and keeps the old snapshots, so Back still shows the
			// last loaded values.
			if (set_status != 0) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
				return;
			}
			
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			
			if (jEncryption != null)
				enc_str = jEncryption.getSelectedItem().toString();
			else
				enc_str = "";
			
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");	
		} catch (Exception ex) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");			
		}
	}

	/**
	 * Swing sends a deselect and a select event for each change, and both read the new index.
	 * Picking WEP on interface 0 goes through loadAction so the keys are reloaded and jPanel6 is
	 * shown. Other modes only switch panels, leaving their fields as last loaded.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index = jSecurity.getSelectedIndex();

		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		
		if (index == 1 && interface_index == 0) {
			loadAction(interface_index);
		} else if ((index == 1 && interface_index != 0) || (index == 2) || (index == 3) || (index == 4 && interface_index == 0)) {
			jPanel5.setVisible(true);
		} else if ((index == 4 && interface_index != 0) || (index == 5) || (index == 6) || (index == 7 && interface_index == 0)) {
			jPanel7.setVisible(true);
		}
	}

	/**
	 * Rebuilding jLength selects its first entry, so any change of input type resets the length to
	 * 64-bit.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
		
		jLength.removeAllItems();
		if (type == 0) {
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		} else {
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}

	/**
	 * Passes the snapshot strings, not the current field values, so unsaved edits are not shown.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless(interface_index, ssid_str, sec_str, enc_str);
	}
	
	/**
	 * Redisplays the selected slot from the cache and sets input type and length from its length.
	 */
	public void jKeyIndex_itemStateChanged(ItemEvent e) {		
		int key_idx = jKeyIndex.getSelectedIndex();
		reloadWEPKey(interface_index, key_idx);
	}
}															

/**
 * Each adapter forwards its event to the matching handler on the page.
 */
class ENS500_Security_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ENS500_Security_Page adaptee;

	ENS500_Security_Page_jSecurity_itemAdapter(ENS500_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}

class ENS500_Security_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ENS500_Security_Page adaptee;

	ENS500_Security_Page_jInputType_itemAdapter(ENS500_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}

class ENS500_Security_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ENS500_Security_Page adaptee;

	ENS500_Security_Page_jButton1_actionAdapter(ENS500_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

class ENS500_Security_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	ENS500_Security_Page adaptee;

	ENS500_Security_Page_jButtonBack_actionAdapter(ENS500_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}

/**
 * Registered the first time loadAction enters the WEP branch.
 */
class ENS500_Security_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
	ENS500_Security_Page adaptee;

	ENS500_Security_Page_jKeyIndex_itemAdapter(ENS500_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	
	public void itemStateChanged(ItemEvent e) {
		// Skips forwarding until setAP has created the SNMP client.
		if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
	}
}
