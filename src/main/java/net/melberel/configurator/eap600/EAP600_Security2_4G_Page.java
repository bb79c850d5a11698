/*
 * Builds a Swing page that reads the 2.4 GHz wireless security settings of one access point
 * interface over SNMP, lets the user edit them, and writes them back. setAP must run first,
 * because it creates the SNMP client that every read and write goes through. On its first call,
 * loadAction fills the Security Mode menu and reads the SSID and a numeric auth code. It maps that
 * code onto the menu and an encryption combo, then shows one of three sub-panels: WEP keys,
 * passphrase, or RADIUS. Save checks the form with checkInput, turns the menu choice back into an
 * auth code and writes the values; with a null event it also queues each write through
 * ie2.addGroupItems. Menu positions shift by one on interfaces other than 0, because the WEP entry
 * is only offered on interface 0.
 */
package net.melberel.configurator.eap600;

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

public class EAP600_Security2_4G_Page extends JPanel {
	
	/**
	 * Interface whose OIDs get the "." suffix. It is set on the first loadAction call and then
	 * read by checkInput, save and both item listeners.
	 */
	int interface_index = 0;
	/**
	 * Counts loadAction calls on this panel. Only the call that makes it 1 reads the device; later
	 * calls take the auth code from the current menu selection instead.
	 */
	int loadActionCount = 0;
	String ssid_str = null;
	String sec_str = null;
	/**
	 * Starts as "" while the other two snapshot strings start as null, so Back before any load
	 * passes null SSID and mode but an empty encryption.
	 */
	String enc_str = "";

	int WLANMODE = 0;

	/**
	 * Stays null until setAP, so no page method that talks to the device may run before it; the
	 * key-index adapter checks for this.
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
	 * A relative file name, resolved against the process working directory; the same icon is
	 * shared by the Save and Back buttons.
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
	InterfaceEAP600 ie2;
	
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	
	/**
	 * Number of WEP key slots. The device numbers them 1..4, while the cache and the Key Index
	 * combo use 0..3.
	 */
	final int wep_key_num = 4;
	/**
	 * Cache of the four WEP keys, filled by reloadWEPKey and updated by setWEPKey. The Key Index
	 * listener shows entries from here without asking the device again.
	 */
	String [] wep_key = null;
	/**
	 * 0-based slot of the device's default WEP key, or -1 until it has been read or set.
	 */
	int init_wlanWepDefaultKeyIdx = -1;
	/**
	 * Length of the default key as last read or written. 0 means unknown, and then save never asks
	 * before changing the key length.
	 */
	int init_wlanWepKeyLength = 0;
	/**
	 * Guards the Key Index listener so it is registered only once, however often the WEP branch of
	 * loadAction runs.
	 */
	boolean keyIndexListenerAdded = false;
	
	/**
	 * Final and fixed to the dual 2.4 GHz base, so init_oid_base always takes its first branch for
	 * this page.
	 */
	final int USE_OID_BASE = ConstantClass.USE_DUAL_2G_OID;
	/**
	 * Per-interface WEP OIDs built by init_oid_base. They are null before the first loadAction, so
	 * the WEP key methods need that call first.
	 */
	String wlanWepDefaultKeyIdx_oid = null;
	String wlanWepKey_oid = null;
	
	/**
	 * Builds the widgets only; no SNMP happens until setAP and loadAction. An exception from
	 * jbInit is printed and swallowed, which can leave the panel partly built.
	 */
	public EAP600_Security2_4G_Page(InterfaceEAP600 ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The form sits in jPanel3 as rows: title, SSID, mode, the WEP panel (jPanel6) in row 3, the
	 * enterprise panel (jPanel7) in row 4 and the passphrase panel (jPanel5) in row 5. The status
	 * line is row 7 and the buttons are row 8.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new EAP600_Security2_4G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Wireless Security Setting 2.4GHz");
		jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security Mode");
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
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
		jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Input Type");
		jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Key Index");
		jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel8.setForeground(Color.white);
		jLabel8.setText("Key Length");
		jPanel6.setOpaque(false);
		// Registered before loadAction fills the menu, so the removeAllItems, addItem and
		// setSelectedIndex calls made there also run jSecurity_itemStateChanged.
		jSecurity.addItemListener(new EAP600_Security2_4G_Page_jSecurity_itemAdapter(this));
		// Registered before "HEX" is added below. Adding the first item to the empty combo selects
		// it and fires this listener, and that is what first fills jLength.
		jInputType.addItemListener(new EAP600_Security2_4G_Page_jInputType_itemAdapter(this));
		jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel12.setForeground(Color.white);
		jLabel12.setText("Encryption");
		jPanel7.setOpaque(false);
		jPanel7.setLayout(gridBagLayout4);
		jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel13.setForeground(Color.white);
		jLabel13.setText("Encryption");
		jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Group Key Update Interval");
		jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel15.setForeground(Color.white);
		jLabel15.setText("Radius Secret");
		jLabel16.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel16.setForeground(Color.white);
		jLabel16.setText("Radius Port");
		jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Radius Address");
		jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel18.setForeground(Color.white);
		jLabel18.setText("Passphrase");
		jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel19.setForeground(Color.white);
		jLabel19.setText("Group Key Update Interval");
		jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText(" sec (0: Disable)");
		jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText(" sec (0: Disable)");
		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jStatus.setForeground(Color.cyan);
		jButtonBack.setText("Back");
		jButtonBack.addActionListener(new EAP600_Security2_4G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		jPanel4.add(jButtonBack, null);
		
		jPanel7.add(jLabel13,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
		jPanel7.add(jLabel17,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel16,           new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel15,           new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel14,           new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jInterval2,         new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jLabel20,       		new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel7.add(jEncryption2,       new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
		jPanel7.add(jRadiusAddress,     new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort,        new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret,      new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		
		jPanel5.add(jInterval1,         new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel5.add(jLabel19,           new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel18,           new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel12,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel21,       	new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jEncryption1,       new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase,        new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
		jPanel3.add(jLabel4,     new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2,     new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jSSID,   new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jLabel3,     new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity,    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		
		jPanel3.add(jPanel5,        new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7,        new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
		
		jPanel3.add(jPanel6,     new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		
		jPanel3.add(jStatus,    new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel4,    new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		
		jPanel6.add(jLength,          new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jInputType,          new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jLabel7,          new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jLabel8,           new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
		jPanel6.add(jLabel5,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jWepType,         new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel6,          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
		jPanel6.add(jKey,    		new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
		jPanel6.add(jKeyIndex,          new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel9,          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		
		// The Key Index items are "1".."4", so the combo's selected index equals the 0-based cache
		// slot. Its listener is added later, so these addItem calls run no handler.
		wep_key = new String[wep_key_num];
		for( int i=1; i<=wep_key_num; i++ ) {
			jKeyIndex.addItem( i+"" );
		}
		
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		
		// All three sub-panels start hidden; loadAction or the Security Mode listener shows the
		// one that matches the mode.
		jPanel6.setVisible(false);  //wep
		jPanel5.setVisible(false);  //wpa-psk
		jPanel7.setVisible(false);  //wpa
	}
	
	/**
	 * Each call replaces the SNMP client with a new one aimed at this unit's IP; it must come
	 * before loadAction, Save, or any WEP key method.
	 */
	public void setAP(DApUnit ap){
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}
	
	/**
	 * Empties every text field; the combo boxes keep their selections and items.
	 */
	public void initSecPanelElt()  {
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
	 * Takes a 1-based slot. It writes that slot as the device default index and then reads the key
	 * OID. This leaves the device default changed, so the caller must restore it. An out-of-range
	 * slot returns "" without any SNMP traffic.
	 */
	public String getWEPKey(int interface_idx, int key_idx) {
		String wepkey = "";
		if( key_idx >= 1 && key_idx <= wep_key_num ) {
			// the key OID reads the key at the current default index
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();

			snmpd.setupPDU_for_get(wlanWepKey_oid);
			wepkey = snmpd.snmpGet();
			
			return wepkey;
		}
		else {
			return "";
		}
	}
	
	/**
	 * With -1, reads the default index and all four keys from the device into the cache, restores
	 * the default and selects it in Key Index. With 0..3, only shows that cached key. In both
	 * cases the key's length then decides the Input Type and Key Length selections.
	 */
	public void reloadWEPKey(int interface_idx, int sel_key_idx) {
		String key_idx_str = null;
		int key_idx = 0;
		
		if( sel_key_idx == -1 ) {
			snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
			key_idx_str = snmpd.snmpGet();
			
			// If the default index cannot be read, sel_key_idx stays -1 and the method returns
			// below without touching the cache or the form.
			if( ConstantClass.noSuchObject2(key_idx_str) == false ) {
				if( sel_key_idx == -1 ) {
					// The reply is the 1-based device index; for example, 3 becomes cache slot 2.
					key_idx = Integer.parseInt(key_idx_str);
					init_wlanWepDefaultKeyIdx = key_idx-1;
					for( int i=0; i<wep_key_num; i++ ) {
						wep_key[i] = getWEPKey(interface_idx, i+1);
						// Any reply shorter than the shortest valid key (5 ASCII characters) is
						// kept as no key, so the form shows an empty field for that slot.
						if( wep_key[i].length() < 5 ) {
							wep_key[i] = "";
						}
					}
					
					// restore the default key index changed while reading the keys
					snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
					snmpd.snmpSet();
					
					sel_key_idx = init_wlanWepDefaultKeyIdx;
					// Once the Key Index listener is registered, this selection change also runs
					// reloadWEPKey for the chosen slot, which shows the same cached key.
					jKeyIndex.setSelectedIndex( sel_key_idx );
				}
			}
		}
				
		if( sel_key_idx == -1 ) {
			return;
		}
		// Input Type is set before Key Length on purpose. Changing Input Type makes its listener
		// clear and refill jLength, which would discard a Key Length selection made first. Keys of
		// any other length, including empty ones, leave both combos as they were.
		jKey.setText( wep_key[sel_key_idx] );
		if( wep_key[sel_key_idx].length() == 5 ) {  //ASCII/40
			jInputType.setSelectedIndex(1);
			jLength.setSelectedIndex(0);
		}
		else if( wep_key[sel_key_idx].length() == 13 ) {  //ASCII/104
			jInputType.setSelectedIndex(1);
			jLength.setSelectedIndex(1);
		}
		else if( wep_key[sel_key_idx].length() == 10 ) {  //HEX/40
			jInputType.setSelectedIndex(0);
			jLength.setSelectedIndex(0);
		}
		else if( wep_key[sel_key_idx].length() == 26 ) {  //HEX/104
			jInputType.setSelectedIndex(0);
			jLength.setSelectedIndex(1);
		}
		
		// Taken from the default slot, not the displayed one. For example, a 26-digit default key
		// gives 26 even while a 5-character slot is on screen.
		init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
	}
	
	/**
	 * Takes a 0-based slot; anything outside 0..3 returns false and sends nothing. A null event
	 * marks a group save, and then each write is also queued with ie2.addGroupItems. In this page,
	 * type 1 goes with string values, 2 with integers and 3 with IP addresses.
	 */
	public boolean setWEPKey(ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key) {
		String other_key = set_key;
		
		if( set_key_idx >= 0 && set_key_idx <= 3 ) {
			// if the key length changes, all keys are reset to the same value
			if( reset_other_key == false ) {
				if( e == null ) {
					ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", 2);
				}
				// The default index is written before the key, so the key OID write lands in the
				// chosen slot.
				snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
				if( e == null ) {
					ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
				}
				snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				
				// Only the written slot's cache entry changes; init_wlanWepKeyLength keeps its old
				// value on this path.
				init_wlanWepDefaultKeyIdx = set_key_idx;
				wep_key[init_wlanWepDefaultKeyIdx] = set_key;
			}
			else {
				// Steps the default index through slots 1..4 and writes a key into each. other_key
				// was set equal to set_key, so every slot gets the new key. For example, slot 2
				// with "abcde" puts "abcde" in all four slots.
				for( int i=0; i<wep_key_num; i++ ) {
					if( e == null ) {
						ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, i+1+"", 2);
					}
					snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, i+1+"", ConstantClass.TYPE_INTEGER);
					snmpd.snmpSet();
					if( i != set_key_idx ) {
						if( e == null ) {
							ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
						}
						snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);
						wep_key[i] = other_key;
					}
					else {
						if( e == null ) {
							ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
						}
						snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
						wep_key[i] = set_key;
					}
					
					snmpd.snmpSet();	
				}
				
				if( e == null ) {
					ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", 2);
				}
				// After the loop the device default points at slot 4, so the chosen slot is
				// written back as the default.
				snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx+1+"", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
				init_wlanWepDefaultKeyIdx = set_key_idx;
				init_wlanWepKeyLength = set_key.length();
			}
			
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Appends the interface number to the base OIDs; for example, interface 0 gives base + ".0".
	 */
	public void init_oid_base(int interface_idx) {
		if( USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID ) {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "."+ interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid + "."+ interface_idx;
		}
		else if( USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID ) {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "."+ interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid + "."+ interface_idx;
		}
		else {  //USE_SINGLE_OID
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "."+ interface_idx;
			wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid + "."+ interface_idx;
		}
	}
	/**
	 * First call: clears the form, builds the menu and reads the mode, SSID and auth code. Later
	 * calls take the menu index as the code. Codes: 0 none, 1 or 2 WEP (open or shared), 3..11
	 * passphrase, 12..20 RADIUS. Each group holds three modes times three encryptions.
	 */
	public void loadAction( int interface_idx ) {
		JComboBox jEncryption = null;
		
		String wlanmode = null;
		String auth = null;
		int authtype = 0;
		
		loadActionCount++;
		boolean first_load = (loadActionCount == 1);
		
		// The device read happens once per panel instance, until the group save resets loadActionCount.
		if(loadActionCount == 1){
			jStatus.setText("");
			init_oid_base(interface_idx);
			
			initSecPanelElt();

			// Each removeAllItems and addItem that changes the selection fires the Security Mode
			// listener; adding "None" selects index 0, which hides every sub-panel.
			jSecurity.removeAllItems();
			jSecurity.addItem("None");
			if (interface_idx == 0){
				jSecurity.addItem("WEP");
			}
			jSecurity.addItem("WPA-PSK");
			jSecurity.addItem("WPA2-PSK");
			jSecurity.addItem("WPA-PSK Mixed");
			jSecurity.addItem("WPA");
			jSecurity.addItem("WPA2");
			jSecurity.addItem("WPA Mixed");

			// Read without an interface suffix, unlike the SSID and auth OIDs below.
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
			wlanmode = snmpd.snmpGet();

			WLANMODE = getEnum(wlanmode);

			this.interface_index = interface_idx;
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid+"."+ interface_idx);
			jSSID.setText(snmpd.snmpGet());

			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid+"."+interface_idx);
			auth = snmpd.snmpGet();
			// getEnum turns a missing object into 0, so a failed read shows the mode as None and
			// posts a warning in the status line.
			authtype = getEnum(auth);
		}
		else{
			// Later calls arrive only from the Security Mode listener when WEP is picked on
			// interface 0, so this index is 1.
			authtype = jSecurity.getSelectedIndex();
		}

		if (authtype == 0){
			jSecurity.setSelectedIndex(0);
		}
		else if(authtype == 1 || authtype == 2) {
			if(loadActionCount == 1){
				// This fires the Security Mode listener, which calls loadAction again as a later
				// call before this call goes on.
				jSecurity.setSelectedIndex(1);  //WEP
			}
			
			// -1 makes reloadWEPKey read all four keys and the default slot from the device again.
			reloadWEPKey(interface_idx, -1);
			// Registering only after the first key read means Key Index changes made before that
			// never call reloadWEPKey on an empty cache.
			if( !keyIndexListenerAdded ) {
				jKeyIndex.addItemListener(new EAP600_Security2_4G_Page_jKeyIndex_itemAdapter(this));
				keyIndexListenerAdded = true;
			}
			
			// Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
			if( authtype == 1 && first_load ) {
				jWepType.setSelectedIndex(0);
			}
			else if( authtype == 2 ) {
				jWepType.setSelectedIndex(1);
			}

			jPanel6.setVisible(true);
		}
		else if (authtype >= 3 && authtype <= 11) {
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_idx);
			String passphrase = snmpd.snmpGet();

			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval = snmpd.snmpGet();

			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);

			// The menu has no WEP entry off interface 0, so every later entry sits one place
			// earlier.
			int offset;
			if (interface_idx == 0){
				offset = 0;
			}
			else{
				offset = -1;
			}

			if (authtype == 3){
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype == 4){
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype == 5){
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if(authtype == 6){
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype == 7){
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype == 8){
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if(authtype == 9){
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if(authtype == 10){
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if(authtype == 11){
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(2);
			}

			jPanel5.setVisible(true);
			jEncryption = jEncryption1;
		}
		else {
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_idx);
			String svrip = snmpd.snmpGet();

			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_idx);
			String svrport = snmpd.snmpGet();

			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_idx);
			String svrsecret = snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval = snmpd.snmpGet();
			
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);

			int offset;
			if (interface_idx == 0){
				offset = 0;
			}
			else{
				offset = -1;
			}
			if (authtype == 12){
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype == 13){
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype == 14){
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(2);
			}
			else if(authtype == 15){
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype == 16){
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype == 17){
				jSecurity.setSelectedIndex(6+offset);
				jEncryption2.setSelectedIndex(2);
			}
			else if(authtype == 18){
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if(authtype == 19){
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if(authtype == 20){
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(2);
			}

			jPanel7.setVisible(true);
			jEncryption = jEncryption2;
		}

		// Snapshot handed to the previous page by Back. It is only refreshed on the first load of
		// a visit and after a successful save, so unsaved edits are not passed on.
		if(first_load){
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			// None and WEP leave jEncryption null, so the snapshot then carries an empty
			// encryption.
			if(jEncryption != null){
				enc_str = jEncryption.getSelectedItem().toString();
			}
			else{
				enc_str = "";
			}
		}
	}

	/**
	 * Accepts either a bare number or text with the number in parentheses; for example, "x(7)"
	 * gives 7. A missing object gives 0 and a pink warning. Any other non-numeric reply makes
	 * parseInt throw a NumberFormatException.
	 */
	private int getEnum(String val){

		if( ConstantClass.noSuchObject2(val) ) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}

		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");

		if(index1 != -1 && index2 != -1){
			val = val.substring(index1+1, index2);
		}

		return Integer.parseInt(val);
	}

	/**
	 * Works on menu indexes, so each mode group is matched through interface_index. Only the
	 * passphrase and RADIUS groups check their own fields; None only needs a valid SSID.
	 */
	public boolean checkInput(){
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();
		String key;

		// Reads the radio mode combo of the wireless panel reached through ie2; this check runs
		// before any field check.
		if(ie2.getAPConfigurator().jPanelWireless24.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")){
			String sec = jSecurity.getSelectedItem()+"";
			if(sec.equals("WEP")){
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if(((type == 1) && (interface_index != 0)) || (type == 2) || (type == 3) || ((type == 4) && (interface_index == 0))){		/*802.11 N disallows TKIP for wpapsk/wpa2psk/wpapskmixed*/
				String item = jEncryption1.getSelectedItem()+"";
				// Matches "TKIP/AES" as well as "TKIP", so in N-only mode only "AES" passes.
				if(item.indexOf("TKIP") != -1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else if(((type == 4) && (interface_index != 0)) || (type == 5) || (type == 6) || ((type == 7) && (interface_index == 0))){		/*802.11 N disallows TKIP for wpa/wpa2/wpamixed*/
				String item = jEncryption2.getSelectedItem()+"";
				if(item.indexOf("TKIP") != -1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}

		// Counts Java chars; the limit is 1 to 32.
		if( ssid.length()<1 || ssid.length()>32 ){
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}

		if(type==0){
			return true;
		}
		else if(type==1 && interface_index == 0){
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			key = jKey.getText();

			// Input Type 0 is HEX. The Key Length index picks 10 or 26 hex digits, or 5 or 13
			// characters for ASCII, the same lengths reloadWEPKey uses to choose these combos.
			if(keytype == 0){
				if(checkType.checkValidHex(key, true)==false){
					return false;
				}

				if(length==0 && key.length() != 10){
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}

				if(length==1 && key.length() != 26){
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else{
				if(length==0 && key.length() != 5){
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}

				if(length==1 && key.length() != 13){
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		else if((type==1 && interface_index != 0) || type==2 || type==3 || (type==4 && interface_index == 0)){
			String passphrase = jPassphrase.getText();
			String interval = jInterval1.getText();

			if(passphrase.length()<8 || passphrase.length()>64){
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// A 64-character passphrase must also be hex; lengths 8 to 63 are taken as typed.
			if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
				return false;

			if(interval.equals("")){
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else{
				// "0" is accepted as is; any other value must pass checkIntRange for 30 to 3600.
				if(interval.equals("0") == false){
					if(checkType.checkIntRange(interval, 30, 3600)==false){
						return false;
					}
				}
			}
		}
		else if((type==4 && interface_index != 0) || type==5 || type==6 || (type==7 && interface_index == 0)){
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
			String interval = jInterval2.getText();

			if(interval.equals("")){
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else{
				if(interval.equals("0") == false){
					if(checkType.checkIntRange(interval, 30, 3600)==false){
						return false;
					}
				}
			}
			
			if(port.equals("")){
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else{
				if(checkType.checkIntRange(port, 1, 65535)==false){
					return false;
				}
			}

			if(ip.equals("")){
				ip = "0.0.0.0";
			}

			if(checkType.checkIPAddressType(ip)==false){
				return false;
			}
		}
		return true;
	}

	/**
	 * Validates, then writes the SSID first, the mode-specific values next and the auth code last.
	 * A null event means the call comes from code, not the button; then disableSetReq is called
	 * and every write is also queued through ie2.addGroupItems.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		JComboBox jEncryption = null;
		
		jStatus.setText("");
		
		if(checkInput()==false){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		
		try{
			String ssid = jSSID.getText();
			int sec_inx=jSecurity.getSelectedIndex();
	
			//disable set
			if( e == null ) {
				snmpd.disableSetReq();
			}
	
			//ssid
			if( e == null ) {
				ie2.addGroupItems(PrivateMibClass.wlan24GSSID_oid+"."+interface_index, ssid, 1);
			}
			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
	
			int security_index = 0;  //default
			// The WEP menu entry exists only on interface 0, so index 1 means WEP only there.
			if( sec_inx==1 && interface_index==0 ) {  //from menu, wep
				int key_idx = 0;
				int key_length = 0;
				boolean reset_other_key = false;
				
				key_idx = jKeyIndex.getSelectedIndex();
				key_length = jKey.getText().length(); 
	
				// Asks only when the old length is known, the chosen slot is not the current
				// default and the new key length differs. For example, default slot 1 holds 10 hex
				// digits and slot 3 gets 26: the dialog appears and, on Yes, all four slots are
				// rewritten.
				if( init_wlanWepKeyLength != 0 && init_wlanWepDefaultKeyIdx != key_idx && init_wlanWepKeyLength != key_length ) {
					int option = JOptionPane.showConfirmDialog(this, "All WEP keys will be set to same value if key length is changed. Are you sure to change?", "Change key length and value", 
																	JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
					// showConfirmDialog returns 0 for Yes; No or closing the dialog ends the save
					// here without writing the key or the auth code.
					if( option != 0 ) {  //not yes
						return;
					}
					
					reset_other_key = true;
				}
				
				//wep
				setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
				
				// Gives auth code 1 for Open and 2 for Shared, the codes loadAction maps back to
				// the WEP entry.
				security_index = ((jWepType.getSelectedIndex()==0)?1:2);  //open, shared
			}
			else if((sec_inx==1 && interface_index != 0) || sec_inx==2 || sec_inx==3 || (sec_inx==4 && interface_index == 0)){ //from menu, wpa+psk
				int enc = jEncryption1.getSelectedIndex();
	
				// The code is 3 + 3 * row + enc, where row is the mode's place in the passphrase
				// group. For example, interface 0 with WPA-PSK Mixed (4) and AES (2) gives 3 + 6 +
				// 2 = 11, which loadAction maps back to the same entries.
				if(interface_index == 0){
					if( sec_inx==2 &&  enc == 0 ) {
						security_index = 3;
					}
					else if( sec_inx==2 && enc == 1 ) {
						security_index = 4;
					}
					else if( sec_inx==2 && enc == 2 ) {
						security_index = 5;
					}
					else if( sec_inx==3 && enc == 0 ) {
						security_index = 6;
					}
					else if( sec_inx==3 && enc == 1 ) {
						security_index = 7;
					}
					else if( sec_inx==3 && enc == 2 ) {
						security_index = 8;
					}
					else if( sec_inx==4 && enc == 0 ) {
						security_index = 9;
					}
					else if( sec_inx==4 && enc == 1 ) {
						security_index = 10;
					}
					else if( sec_inx==4 && enc == 2 ) {
						security_index = 11;
					}
				}
				else{
					if( sec_inx==1 &&  enc == 0 ) {
						security_index = 3;
					}
					else if( sec_inx==1 && enc == 1 ) {
						security_index = 4;
					}
					else if( sec_inx==1 && enc == 2 ) {
						security_index = 5;
					}
					else if( sec_inx==2 && enc == 0 ) {
						security_index = 6;
					}
					else if( sec_inx==2 && enc == 1 ) {
						security_index = 7;
					}
					else if( sec_inx==2 && enc == 2 ) {
						security_index = 8;
					}
					else if( sec_inx==3 && enc == 0 ) {
						security_index = 9;
					}
					else if( sec_inx==3 && enc == 1 ) {
						security_index = 10;
					}
					else if( sec_inx==3 && enc == 2 ) {
						security_index = 11;
					}
				}
				
				//psk
				if( e == null ) {
					ie2.addGroupItems(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), 1);
				}
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
	
				if( e == null ) {
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), 2);
				}
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
				jEncryption = jEncryption1;
			}
			else if((sec_inx==4 && interface_index != 0) || sec_inx==5 || sec_inx==6 || (sec_inx==7 && interface_index == 0)){ //from menu, wpa enterprise
				int enc = jEncryption2.getSelectedIndex();
				// The same rule with base 12. For example, interface 1 with WPA (4) and TKIP/AES
				// (0) gives 12.
				if(interface_index == 0){
					if( sec_inx==5 &&  enc == 0 ) {
						security_index = 12;
					}
					else if( sec_inx==5 && enc == 1 ) {
						security_index = 13;
					}
					else if( sec_inx==5 && enc == 2 ) {
						security_index = 14;
					}
					else if( sec_inx==6 && enc == 0 ) {
						security_index = 15;
					}
					else if( sec_inx==6 && enc == 1 ) {
						security_index = 16;
					}
					else if( sec_inx==6 && enc == 2 ) {
						security_index = 17;
					}
					else if( sec_inx==7 && enc == 0 ) {
						security_index = 18;
					}
					else if( sec_inx==7 && enc == 1 ) {
						security_index = 19;
					}
					else if( sec_inx==7 && enc == 2 ) {
						security_index = 20;
					}
				}
				else{
					if( sec_inx==4 &&  enc == 0 ) {
						security_index = 12;
					}
					else if( sec_inx==4 && enc == 1 ) {
						security_index = 13;
					}
					else if( sec_inx==4 && enc == 2 ) {
						security_index = 14;
					}
					else if( sec_inx==5 && enc == 0 ) {
						security_index = 15;
					}
					else if( sec_inx==5 && enc == 1 ) {
						security_index = 16;
					}
					else if( sec_inx==5 && enc == 2 ) {
						security_index = 17;
					}
					else if( sec_inx==6 && enc == 0 ) {
						security_index = 18;
					}
					else if( sec_inx==6 && enc == 1 ) {
						security_index = 19;
					}
					else if( sec_inx==6 && enc == 2 ) {
						security_index = 20;
					}
				}
	
				String radip = jRadiusAddress.getText();
				if(radip.equals("")){
					radip = "0.0.0.0";
				}
	
				if( e == null ) {
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_index, radip, 3);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), 2);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), 1);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), 2);
				}
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
				snmpd.snmpSet();
	
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
	
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();

				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
	
				jEncryption = jEncryption2;
			}
			else{  //from menu, none
				security_index = 0;
			}
	
			// The auth code is written after the values it depends on, so the device receives the
			// key, passphrase or RADIUS data before the mode changes.
			if( e == null ) {
				ie2.addGroupItems(PrivateMibClass.wlan24GAuth_oid+"."+interface_index, security_index+"", 2);
			}
			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid+"."+interface_index, security_index+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			
			// Runs only after every write above has returned without an exception, so Back then
			// passes the saved values.
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			if(jEncryption != null){
				enc_str = jEncryption.getSelectedItem().toString();
			}
			else{
				enc_str = "";
			}
	
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		}catch(Exception e1){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}

	/**
	 * Acts on the current selection whatever the event's state change. It hides all three
	 * sub-panels, then shows the one for the chosen mode; None leaves all hidden. Choosing WEP
	 * calls loadAction so the keys are read from the device again.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index = jSecurity.getSelectedIndex();

		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);

		if( index == 1 && interface_index == 0 ) { //wep
			loadAction( interface_index );
		}
		else if( (index == 1 && interface_index != 0) || index==2 || index==3 || (index==4 && interface_index == 0) ) {
			jPanel5.setVisible(true);
		}
		else if( (index == 4 && interface_index != 0) || index==5 || index==6 || (index==7 && interface_index == 0) ) {
			jPanel7.setVisible(true);
		}
	}

	/**
	 * Swaps the Key Length wording between hex and ASCII. Adding the first item to the cleared
	 * combo selects it, so a type change always resets Key Length to the 40/64-bit entry.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();
		if(type == 0){
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		}
		else{
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}

	/**
	 * Hands the snapshot, not the live fields, to the wireless page, so unsaved edits made after
	 * the last load or save are not passed on.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless24( interface_index, ssid_str, sec_str, enc_str );
	}

	/**
	 * The 0-based selection goes straight to reloadWEPKey, which then only shows the cached key
	 * and sends no SNMP request.
	 */
	public void jKeyIndex_itemStateChanged(ItemEvent e) {
		int key_idx = jKeyIndex.getSelectedIndex();
		reloadWEPKey(interface_index, key_idx);
	}
}


/**
 * Forwards Security Mode changes to the page; it is registered in jbInit.
 */
class EAP600_Security2_4G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	EAP600_Security2_4G_Page adaptee;

	EAP600_Security2_4G_Page_jSecurity_itemAdapter(EAP600_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}


/**
 * Forwards Input Type changes so Key Length gets the matching item texts.
 */
class EAP600_Security2_4G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	EAP600_Security2_4G_Page adaptee;

	EAP600_Security2_4G_Page_jInputType_itemAdapter(EAP600_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}


/**
 * Forwards Save clicks with their event, so the group-save branches that need a null event stay
 * off on this path.
 */
class EAP600_Security2_4G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	EAP600_Security2_4G_Page adaptee;

	EAP600_Security2_4G_Page_jButton1_actionAdapter(EAP600_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}



/**
 * Forwards Back clicks to the page.
 */
class EAP600_Security2_4G_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	EAP600_Security2_4G_Page adaptee;

	EAP600_Security2_4G_Page_jButtonBack_actionAdapter(EAP600_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}



/**
 * Forwards Key Index changes. It is registered once, in loadAction's WEP branch.
 */
class EAP600_Security2_4G_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
	EAP600_Security2_4G_Page adaptee;

	EAP600_Security2_4G_Page_jKeyIndex_itemAdapter(EAP600_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		// Skips the call while no SNMP client exists, that is before setAP.
		if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
	}
}
