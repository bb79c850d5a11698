/*
 * Reads an access point's wireless security settings over SNMP, shows them in a Swing form, and
 * writes edited values back to the device. setAP must run first because it creates the SNMP client
 * that every read and write uses. loadAction then builds the security-mode list, reads the stored
 * auth value, selects the matching list entry and shows one of three sub-panels: WEP keys,
 * WPA-PSK, or WPA RADIUS. Save validates with checkInput, sends the SSID and the mode-specific
 * values, and then sends a numeric auth value derived from the mode and encryption choices.
 * Combo-box listeners, the cached WEP keys, interface_index and the summary strings that Back
 * hands to the wireless page tie these steps together.
 */
package net.melberel.configurator.ecb350;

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

public class ECB350_Security_Page extends JPanel {
	
	/**
	 * Set on the first loadAction call. It decides whether the security list contains a WEP entry,
	 * which only interface 0 has, so list indices after "None" are shifted by one on other
	 * interfaces.
	 */
	int interface_index = 0;
	/**
	 * The first loadAction call does the full device read and list rebuild. Later calls, which
	 * come from the security listener, reuse the current list selection as the auth value.
	 */
	int loadActionCount = 0;
	/**
	 * Ensures the key-index listener is attached once, on the first WEP load rather than at
	 * construction.
	 */
	boolean keyIndexListenerAdded = false;
	/**
	 * ssid_str, sec_str and enc_str are the summary values Back passes to showWireless.
	 */
	String ssid_str = null;
	String sec_str = null;
	String enc_str = "";
	
	/**
	 * Holds the number parsed from the mode OID on the first load, or 0 when the read fails.
	 */
	int WLANMODE = 0;
	
	/**
	 * Created by setAP and null until then; every read and write in this class goes through it.
	 */
	SNMPClass snmpd=null;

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
	 * One image is shared by the Save and Back buttons.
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
	InterfaceECB350 ie2;
	
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	
	/**
	 * The four cached WEP keys live in slots 0–3, which match device key indices 1–4 and the items
	 * "1"–"4" in jKeyIndex.
	 */
	final int wep_key_num = 4;
	String[] wep_key = null;
	/**
	 * Zero-based default key index, last read or written, or -1 before any WEP load.
	 */
	int init_wlanWepDefaultKeyIdx = -1;
	/**
	 * Length of the default key; 0 means no WEP key has been read yet, and save then skips the
	 * key-length warning.
	 */
	int init_wlanWepKeyLength = 0;
	/**
	 * Chooses which MIB family init_oid_base uses for the two WEP OIDs.
	 */
	final int USE_OID_BASE = ConstantClass.USE_SINGLE_2G_OID;
	/**
	 * Both WEP OIDs are built by init_oid_base with the interface number appended.
	 */
	String wlanWepDefaultKeyIdx_oid = null;
	String wlanWepKey_oid = null;

	//Construct the panel
	public ECB350_Security_Page(InterfaceECB350 ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	//Component initialization
	private void jbInit() throws Exception  {
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ECB350_Security_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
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
		// The security listener is attached before loadAction fills the list, so the
		// removeAllItems and addItem calls there also fire it.
		jSecurity.addItemListener(new ECB350_Security_Page_jSecurity_itemAdapter(this));
		// Attached before HEX and ASCII are added. Adding "HEX" to the empty box selects it and
		// fires this listener, which fills jLength with the hex length choices.
		jInputType.addItemListener(new ECB350_Security_Page_jInputType_itemAdapter(this));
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
		// Style 1 is Font.BOLD. The status label is cyan for success and pink for errors.
		jLabel21.setText(" sec (0: Disable)");jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		
		jButtonBack.setText("Back");
		jButtonBack.addActionListener(new ECB350_Security_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		
		// jPanel2 with the header label takes the NORTH slot, and jPanel1 holding the form fills
		// the centre.
		this.add(jPanel1, BorderLayout.CENTER);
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
		// SSID label and field share row 1; the mode combo is on row 2.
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
		
		// Sized by wep_key_num so a jKeyIndex selection index can be used directly as the array
		// index.
		wep_key = new String[wep_key_num];
		for (int i=1;i<=4;++i) {
			jKeyIndex.addItem(i+"");	
		}
		
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		
		// All three sub-panels start hidden; loadAction or the security listener shows the one
		// that matches the mode.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
		
	}
	
	/**
	 * Builds a new SNMP client aimed at the AP's IP each time it is called. It must precede
	 * loadAction, because loadAction dereferences snmpd.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(),false);
	}
	
	/**
	 * Clears only the text fields; the combo selections are left as they are.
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
	 * Reads key key_idx (1–4) by first setting the device's default-key index to that number and
	 * then reading the single key OID. This changes the device's default key as a side effect, so
	 * reloadWEPKey restores it afterwards. Indices outside 1–4 return "" without any SNMP traffic.
	 */
	public String getWEPKey(int interface_idx, int key_idx) {
		String wepkey = "";
		
		if (key_idx >= 1 && key_idx <= 4) {
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
						
			snmpd.setupPDU_for_get(wlanWepKey_oid);
			wepkey = snmpd.snmpGet();
		} else {
			return "";
		}
		return wepkey;
	}
	/**
	 * With sel_key_idx = -1, it reads the default index, fetches all four keys, restores the index
	 * and selects it. With any other value, it only shows the cached key at that slot. In both
	 * cases it sets input type and length from the key's length.
	 */
	public void reloadWEPKey(int interface_idx, int sel_key_idx) {
			//LOAD WEP KEY
			String key_idx_str = null;
			int key_idx = 0;
			
			// The device index is 1-based and stored zero-based. For example, a reply of 3 gives
			// init_wlanWepDefaultKeyIdx 2, which selects item "3".
			if (sel_key_idx == -1) {//if not use index selection box, load index by snmpget!
				snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
				key_idx_str = snmpd.snmpGet();
				
				// When the GET fails, nothing is cached and sel_key_idx stays -1, so the method
				// returns at the check below.
				if (!ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx == -1) {//only load keys if GET succeeded
					// parseInt throws NumberFormatException if the reply is not a plain number.
					key_idx = Integer.parseInt(key_idx_str);
					
					init_wlanWepDefaultKeyIdx = key_idx-1;
					
					for (int i=0;i<wep_key_num;++i) {
						// Each getWEPKey call moves the device's default index, which is why the
						// original index is set back afterwards.
						wep_key[i] = getWEPKey(interface_idx, i+1);
						//check length
						if (wep_key[i].length() < 5) {//control wep key min valid length = 5
							wep_key[i] = "";//if key length is not valid, set to empty!
						}
					}
					//restore the default key index on the device
					snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
					snmpd.snmpSet();
					
					sel_key_idx = init_wlanWepDefaultKeyIdx;
					// Once the key-index listener is attached, this can fire it, and it re-enters
					// reloadWEPKey with the explicit index.
					jKeyIndex.setSelectedIndex(sel_key_idx);
				}
			}
			if (sel_key_idx == -1) return;//default index could not be read, no key to show
			
			// With an explicit index, this shows whatever the last full load or setWEPKey put into
			// the cache.
			jKey.setText(wep_key[sel_key_idx]);
			//check wep key length for selecing proper wep key type & length
			if (wep_key[sel_key_idx].length() == 5) {//ASCII, 5
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			} else if (wep_key[sel_key_idx].length() == 13) {//ASCII, 13
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			} else if (wep_key[sel_key_idx].length() == 10) {//HEX, 10
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			} else if (wep_key[sel_key_idx].length() == 26) {//HEX, 26
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}
			
			// Records the default key's length, not the length of the key being shown; a blanked
			// slot gives 0.
			init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
	}
	
	/**
	 * The key OID writes into whichever slot is the current default, so each key write is preceded
	 * by setting the default index. When e is null, every write is also recorded through
	 * ie2.addGroupItems, with type code 2 for integers and 1 for strings. Returns false, without
	 * sending anything, for an index outside 0–3.
	 */
	public boolean setWEPKey(ActionEvent e, int interface_idx, 
			int set_key_idx, String set_key, boolean reset_other_key) {
		
    	// Starts equal to set_key, so in reset mode all four slots receive the same value, which
    	// is what the confirmation dialog in save announces.
    	String other_key = set_key;
		
    	if (set_key_idx < 0 || set_key_idx > 3) return false;
		
		if (!reset_other_key) {//set single key only
			
			if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
	    	snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 
	    			ConstantClass.TYPE_INTEGER);
	    	snmpd.snmpSet();
	    	
	    	if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
			snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
	    	snmpd.snmpSet();
	    	
	    	init_wlanWepDefaultKeyIdx = set_key_idx;
	    	wep_key[init_wlanWepDefaultKeyIdx] = set_key;
	    	
		} else {//set all 4 wep keys with same wep key value
			// Visits slots 1–4 in turn, selecting each one and writing its key.
			for (int i=0;i<wep_key_num;++i) {
				
				if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i+1)+"", 2);
	    		snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (i+1)+"",
	    				ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();
	    			
				if (i != set_key_idx)	{
					if (e == null) ie2.addGroupItems(wlanWepKey_oid, other_key,1);
					snmpd.setupPDU_for_set(wlanWepKey_oid, other_key,
							ConstantClass.TYPE_STRING);//set the other key by using default key value
					wep_key[i] = other_key;
				} else {//if key index = setting key index, use setting key value
					if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
					snmpd.setupPDU_for_set(wlanWepKey_oid, set_key,
							ConstantClass.TYPE_STRING);
					wep_key[i] = set_key;
				}
				
				snmpd.snmpSet();
			}
			// After the loop the default index points at slot 4, so the chosen index is written
			// again last.
			if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"",2);
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"",
					ConstantClass.TYPE_INTEGER);//set the real key index
			snmpd.snmpSet();
			init_wlanWepDefaultKeyIdx = set_key_idx;
			init_wlanWepKeyLength = set_key.length();
					
		}
		
		return true;
	}
	
	/**
	 * Appends the interface number to the base OID; for example, interface 1 gives the base OID
	 * followed by ".1".
	 */
	public void init_oid_base(int interface_idx) {
		if (USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID) {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx;
		} else if (USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID) {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx;
		} else {
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_idx;
			wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid+"."+interface_idx;
		}
		
	}
	
	/**
	 * On the first call it reads everything from the device. Auth values map as follows: 0 is
	 * None, 1–2 are WEP Open/Shared, 3–11 are WPA-PSK, and 12–20 are WPA RADIUS. Any value outside
	 * these ranges takes the RADIUS branch, reads its fields, and leaves the mode selection
	 * unchanged.
	 */
	public void loadAction(int interface_idx) {
		JComboBox jEncryption = null;
		String wlanmode = null;
		String auth = null;
		int authtype = 0;
		loadActionCount++;
		// Captured in a local because setSelectedIndex below can fire the security listener. That
		// listener re-enters loadAction and raises loadActionCount before this call finishes.
		boolean firstLoad = (loadActionCount == 1);
		
		if (loadActionCount == 1) {
			
			init_oid_base(interface_idx);
			initSecPanelElt();
			
			//rebuild the security items, the WEP item depends on the interface
			jSecurity.removeAllItems();//reset
			
			jSecurity.addItem("None");
			if (interface_idx == 0)//only interface 0 supports wep
				jSecurity.addItem("WEP");
			jSecurity.addItem("WPA-PSK");
			jSecurity.addItem("WPA2-PSK");
			jSecurity.addItem("WPA-PSK Mixed");
			jSecurity.addItem("WPA");
			jSecurity.addItem("WPA2");
			jSecurity.addItem("WPA Mixed");
			
			// The mode OID is read without an interface suffix, unlike the SSID and auth OIDs
			// below.
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);
			wlanmode = snmpd.snmpGet();
			WLANMODE = getEnum(wlanmode);
			interface_index = interface_idx;
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid+"."+interface_idx);
			jSSID.setText(snmpd.snmpGet());
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid+"."+interface_idx);
			auth = snmpd.snmpGet();
			// getEnum returns 0 on a failed read, so an unreadable auth value shows as None.
			authtype = getEnum(auth);
		} else {// loadActionCount > 1
			// From the security listener this is reached only for index 1 on interface 0. There
			// index 1 also equals auth type 1, so WEP is shown with the Open/Shared choice kept.
			authtype = jSecurity.getSelectedIndex();
		}
		
		if (authtype == 0) {//None
			jSecurity.setSelectedIndex(0);
		} else if ((authtype == 1) || (authtype == 2)) {//WEP
			if (loadActionCount == 1) {//if first time loadAction, set select item
				// On interface 0 this fires the security listener, which runs a nested loadAction
				// for the WEP index before the steps below continue.
				jSecurity.setSelectedIndex(1);
			} 
			// Re-reads all four keys from the device on every call that reaches this branch.
			reloadWEPKey(interface_idx, -1);//read wep keys from device
			if (!keyIndexListenerAdded) {//attach the key index listener only once
				jKeyIndex.addItemListener(new ECB350_Security_Page_jKeyIndex_itemAdapter(this));
				keyIndexListenerAdded = true;
			}
			if (authtype == 1 && firstLoad) 
				jWepType.setSelectedIndex(0);
			else if (authtype == 2)
				jWepType.setSelectedIndex(1);
			jPanel6.setVisible(true);
			
		} else if ((authtype >= 3) && (authtype <= 11)) {//WPA-PSK
			
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_idx);
			String passphrase = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval = snmpd.snmpGet();
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
			// Moves list indices down by one where the WEP entry is absent. Within each group of
			// three auth values, (authtype-3)/3 picks the mode and (authtype-3)%3 picks the
			// encryption. For example, 7 gives WPA2-PSK with TKIP, which is list index 3 on
			// interface 0 and 2 on interface 1.
			int offset = (interface_idx == 0)?0:-1;//no WEP item on other interfaces
			
			if (authtype == 3) {//WPA-PSK
				// Setting the mode fires the security listener, which hides the panels and shows
				// jPanel5. The setVisible call below then repeats this.
				jSecurity.setSelectedIndex(2+offset);//WPA-PSK
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 4) {//WPA-PSK
				jSecurity.setSelectedIndex(2+offset);//WPA-PSK
				jEncryption1.setSelectedIndex(1);
			} else if (authtype == 5) {//WPA-PSK
				jSecurity.setSelectedIndex(2+offset);//WPA-PSK
				jEncryption1.setSelectedIndex(2);
			} else if (authtype == 6) {//WPA2-PSK
				jSecurity.setSelectedIndex(3+offset);//WPA2-PSK
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 7) {//WPA2-PSK
				jSecurity.setSelectedIndex(3+offset);//WPA2-PSK
				jEncryption1.setSelectedIndex(1);
			} else if (authtype == 8) {//WPA2-PSK
				jSecurity.setSelectedIndex(3+offset);//WPA2-PSK
				jEncryption1.setSelectedIndex(2);
			} else if (authtype == 9) {//WPA-PSK Mixed
				jSecurity.setSelectedIndex(4+offset);//WPA-PSK Mixed
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 10) {//WPA-PSK Mixed
				jSecurity.setSelectedIndex(4+offset);//WPA-PSK Mixed
				jEncryption1.setSelectedIndex(1);
			} else if (authtype == 11) {//WPA-PSK Mixed
				jSecurity.setSelectedIndex(4+offset);//WPA-PSK Mixed
				jEncryption1.setSelectedIndex(2);
			}
			jPanel5.setVisible(true);
			jEncryption = jEncryption1;
			
		}
		else {//WPA Radius
			
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_idx);
			String svrip = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_idx);
			String svrport = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_idx);
			String svrsecret = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval = snmpd.snmpGet();
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);
			// Uses the same scheme offset by 12. For example, 16 gives (16-12)/3 = 1, meaning
			// WPA2, and (16-12)%3 = 1, meaning TKIP, which is list index 6 on interface 0.
			int offset = (interface_idx == 0)?0:-1;//no WEP item on other interfaces
			
			if (authtype == 12) {//Radius
				jSecurity.setSelectedIndex(5+offset);//WPA RADIUS
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 13) {//Radius
				jSecurity.setSelectedIndex(5+offset);//WPA RADIUS
				jEncryption2.setSelectedIndex(1);
			} else if (authtype == 14) {//Radius
				jSecurity.setSelectedIndex(5+offset);//WPA RADIUS
				jEncryption2.setSelectedIndex(2);
			} else if (authtype == 15) {//WPA2 Radius
				jSecurity.setSelectedIndex(6+offset);//WPA2 RADIUS
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 16) {//WPA2 Radius
				jSecurity.setSelectedIndex(6+offset);//WPA2 RADIUS
				jEncryption2.setSelectedIndex(1);
			} else if (authtype == 17) {//WPA2 Radius
				jSecurity.setSelectedIndex(6+offset);//WPA2 RADIUS
				jEncryption2.setSelectedIndex(2);
			} else if (authtype == 18) {//Mixed Radius
				jSecurity.setSelectedIndex(7+offset);//WPA Mixed RADIUS
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 19) {//Mixed Radius
				jSecurity.setSelectedIndex(7+offset);//WPA Mixed RADIUS
				jEncryption2.setSelectedIndex(1);
			} else if (authtype == 20) {//Mixed Radius
				jSecurity.setSelectedIndex(7+offset);//WPA Mixed RADIUS
				jEncryption2.setSelectedIndex(2);
			}
			
			
			jPanel7.setVisible(true);
			jEncryption = jEncryption2;
			
		}
		
		
		// These strings are what Back hands to the wireless page. They are only updated on the
		// first load and after a successful save, so unsaved edits are not passed on.
		if (firstLoad) {
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			// jEncryption stays null for None and WEP, so their summary encryption is "".
			if (jEncryption != null) {
				enc_str = jEncryption.getSelectedItem().toString();
			} else {
				enc_str = "";
			}
		}
		// Clears the status label at the end of every load.
		jStatus.setText("");
		
	}
	
	/**
	 * Accepts either a plain number or text with the number in parentheses; for example, a reply
	 * of the form text(6) returns 6. A failed read returns 0 and shows a pink warning. Any other
	 * non-numeric text makes parseInt throw.
	 */
	private int getEnum(String auth) {
		if (ConstantClass.noSuchObject2(auth)) {//if get none
			jStatus.setForeground(Color.pink);
	   		jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = auth.indexOf("(");// search if exist the "( )"
		int index2 = auth.indexOf(")");
		if((index1!=-1) && (index2!=-1))
			auth = auth.substring(index1 + 1,index2);
		return Integer.parseInt(auth);
	}
	
	/**
	 * Returns false after showing an error dialog, or after a checkType helper rejects a field.
	 * List indices mean different modes per interface: on interface 0, 1 is WEP, 2–4 are PSK and
	 * 5–7 are RADIUS; elsewhere, 1–3 are PSK and 4–6 are RADIUS.
	 */
	public boolean checkInput() {
		
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();
		
		//802.11 N only does not support WEP or TKIP
		if (ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")) {
			// Concatenating with "" turns a null selection into the text "null" instead of
			// throwing.
			String sec = jSecurity.getSelectedItem() + "";
			if (sec.equals("WEP")) {
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
            }
			// Matches the PSK modes under both list layouts; any encryption choice containing TKIP
			// is rejected in N-only mode.
			if (((type == 1) && (interface_index!=0)) || (type == 2) || (type == 3) || ((type == 4) && (interface_index==0))) {
				String item = jEncryption1.getSelectedItem() + "";
				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
	            }
            }
			if (((type == 4) && (interface_index!=0)) || (type == 5) || (type == 6) || ((type == 7) && (interface_index==0))) {
	            String item = jEncryption2.getSelectedItem() + "";
				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
	            }
			}
			
		}
		
		// The SSID must be 1–32 characters for every mode.
		if ( (ssid.length()<1) || (ssid.length()>32) ) {
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		
		if (type == 0) {
			//do nothing
		} 
		else if ((type==1) && (interface_index==0)) {//WEP
			// Length index 0 is 64-bit and index 1 is 128-bit. Keys must then be 10 or 26 hex
			// digits, or 5 or 13 ASCII characters, the same lengths reloadWEPKey recognises.
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			String key = jKey.getText();
			if (keytype == 0) {//HEX
				// On rejection this returns false without a dialog of its own here.
				if (!checkType.checkValidHex(key, true)) {
					return false;
				}
				
				if (  (length == 0) && (key.length() != 10)) {
					JOptionPane.showMessageDialog(this,
							"Security Key should be 10 digits!", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				
				if ( (length == 1) && (key.length() != 26)) {
					JOptionPane.showMessageDialog(this,
							"Security Key should be 26 digits!", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				
			}
			else {
				if (  (length == 0) && (key.length() != 5)) {
					JOptionPane.showMessageDialog(this,
							"Security Key should be 5 digits!", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if ( (length == 1) && (key.length() != 13)) {
					JOptionPane.showMessageDialog(this,
							"Security Key should be 13 digits!", "Error",
							JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else if (((type==1) && (interface_index!=0)) || (type==2) || (type==3) || ((type==4) && (interface_index==0))) {//WPA-PSK
			String passphrase = jPassphrase.getText();
			String interval = jInterval1.getText();
			if ( (passphrase.length()<8) || (passphrase.length()>64) ) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// "0" disables the interval; any other value must be 30–3600, so "20" fails and "0"
			// passes.
			if (!interval.equals("0")) {
				if (!checkType.checkIntRange(interval, 30, 3600))
					return false;
			}
		}
		else if (((type==4) && (interface_index!=0)) || (type==5) || (type==6) || ((type==7) && (interface_index==0))) {//WPA RADIUS
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
			String interval = jInterval2.getText();
			
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!interval.equals("0")) {
				if (!checkType.checkIntRange(interval, 30,3600))
					return false;
			}
			if (port.equals("")) {
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!checkType.checkIntRange(port, 1,65535)) {
				return false;
			}
			if (ip.equals("")) {
				ip = "0.0.0.0";
			}
			if (!checkType.checkIPAddressType(ip)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Writes in this order: SSID, then the mode-specific values, then the auth value. An exception
	 * at any point shows the error status, but values already sent are not undone. A null event
	 * marks a programmatic call, which also records each value through ie2.addGroupItems.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		JComboBox jEncryption = null;
		
		jStatus.setText("");//reset label first!
		if (!checkInput()) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		} else {
			try {
				
			String ssid = jSSID.getText();
			int sec_inx = jSecurity.getSelectedIndex();
			
			//disableSetReq
			if (e == null)
				snmpd.disableSetReq();
						
			if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, ssid, 1);
	    	snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, 
	    			ssid, ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
			
						
			int security_index = 0;//default = 0 
			if ((sec_inx == 1) && (interface_index==0)) {//WEP
				
				//check key length if change prompt warning
				int key_idx = 0;
				int key_length = 0;
				boolean reset_other_key = false;
				key_idx = jKeyIndex.getSelectedIndex();
				key_length = (jKey.getText()).length();
				
				// Warns only when a WEP key was already loaded and both the key slot and the key
				// length change. For example, if default slot 0 holds 10 characters and the user
				// saves 26 characters in slot 2, the dialog appears. Changing the length in the
				// same slot writes that single key without asking.
				if (init_wlanWepKeyLength != 0 //not first wep setting
						&& ((init_wlanWepDefaultKeyIdx != key_idx) && (init_wlanWepKeyLength != key_length))) {
					int option = JOptionPane.showConfirmDialog(this,
							"All WEP keys will be set to same value if key length is changed. Are you sure to change?",
							"Change key length and value", JOptionPane.YES_NO_OPTION,
							JOptionPane.WARNING_MESSAGE);
					if (option == JOptionPane.YES_OPTION) {
						//DO RESET
						reset_other_key = true;
					}
					else return;//stop to setting wep security values
				} 
				setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
				
				// Auth value 1 means Open and 2 means Shared, matching how loadAction selects
				// jWepType.
				security_index = (jWepType.getSelectedIndex()==0)?1:2;
			} else if (((sec_inx==1) && (interface_index!=0)) || (sec_inx==2) || (sec_inx==3) || ((sec_inx==4) && (interface_index==0)) ) {//WPA-PSK
				// The table below amounts to 3 + 3 × group + enc, where group is sec_inx-2 on
				// interface 0 and sec_inx-1 elsewhere. For example, WPA2-PSK with AES on interface
				// 0 (sec_inx 3, enc 2) gives 8.
				int enc = jEncryption1.getSelectedIndex();
				
				if (interface_index==0) {//interface 0 list includes WEP
					if ((sec_inx == 2) && (enc == 0)) {//WPA-PSK & TKIP/AES
						security_index = 3;
					} else if ((sec_inx == 2) && (enc == 1)) {
						security_index = 4;
					} else if ((sec_inx == 2) && (enc == 2)) {
						security_index = 5;
					} else if ((sec_inx == 3) && (enc == 0)) {
						security_index = 6;
					} else if ((sec_inx == 3) && (enc == 1)) {
						security_index = 7;
					} else if ((sec_inx == 3) && (enc == 2)) {
						security_index = 8;
					} else if ((sec_inx == 4) && (enc == 0)) {
						security_index = 9;
					} else if ((sec_inx == 4) && (enc == 1)) {
						security_index = 10;
					} else if ((sec_inx == 4) && (enc == 2)) {
						security_index = 11;
					}
				} else {//other interfaces, list has no WEP item
					if ((sec_inx == 1) && (enc == 0)) {//WPA-PSK & TKIP/AES
						security_index = 3;
					} else if ((sec_inx == 1) && (enc == 1)) {
						security_index = 4;
					} else if ((sec_inx == 1) && (enc == 2)) {
						security_index = 5;
					} else if ((sec_inx == 2) && (enc == 0)) {
						security_index = 6;
					} else if ((sec_inx == 2) && (enc == 1)) {
						security_index = 7;
					} else if ((sec_inx == 2) && (enc == 2)) {
						security_index = 8;
					} else if ((sec_inx == 3) && (enc == 0)) {
						security_index = 9;
					} else if ((sec_inx == 3) && (enc == 1)) {
						security_index = 10;
					} else if ((sec_inx == 3) && (enc == 2)) {
						security_index = 11;
					}
				}
				
				
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index,
						jPassphrase.getText(),1);
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index,
						jPassphrase.getText(),ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				
				if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
						jInterval1.getText(),2);
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
						jInterval1.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
				jEncryption = jEncryption1;
				
				
			} else if (((sec_inx == 4) && (interface_index!=0)) || (sec_inx==5) || (sec_inx==6) || ((sec_inx == 7) && (interface_index==0)) ) {//WPA Radius
				// Same pattern from 12: 12 + 3 × group + enc, where group is sec_inx-5 on
				// interface 0 and sec_inx-4 elsewhere. For example, WPA Mixed with TKIP on
				// interface 1 (sec_inx 6, enc 1) gives 19.
				int enc = jEncryption2.getSelectedIndex();
				if (interface_index==0) {//interface 0 list includes WEP
					if ((sec_inx == 5) && (enc == 0)) {//Radius & TKIP/AES
						security_index = 12;
					} else if ((sec_inx == 5) && (enc == 1)) {
						security_index = 13;
					} else if ((sec_inx == 5) && (enc == 2)) {
						security_index = 14;
					} else if ((sec_inx == 6) && (enc == 0)) {
						security_index = 15;
					} else if ((sec_inx == 6) && (enc == 1)) {
						security_index = 16;
					} else if ((sec_inx == 6) && (enc == 2)) {
						security_index = 17;
					} else if ((sec_inx == 7) && (enc == 0)) {
						security_index = 18;
					} else if ((sec_inx == 7) && (enc == 1)) {
						security_index = 19;
					} else if ((sec_inx == 7) && (enc == 2)) {
						security_index = 20;
					}
				} else {//other interfaces, list has no WEP item
					if ((sec_inx == 4) && (enc == 0)) {//Radius & TKIP/AES
						security_index = 12;
					} else if ((sec_inx == 4) && (enc == 1)) {
						security_index = 13;
					} else if ((sec_inx == 4) && (enc == 2)) {
						security_index = 14;
					} else if ((sec_inx == 5) && (enc == 0)) {
						security_index = 15;
					} else if ((sec_inx == 5) && (enc == 1)) {
						security_index = 16;
					} else if ((sec_inx == 5) && (enc == 2)) {
						security_index = 17;
					} else if ((sec_inx == 6) && (enc == 0)) {
						security_index = 18;
					} else if ((sec_inx == 6) && (enc == 1)) {
						security_index = 19;
					} else if ((sec_inx == 6) && (enc == 2)) {
						security_index = 20;
					}
				}
				
				String radip = jRadiusAddress.getText();
				if (radip.equals("")) {
					radip = "0.0.0.0";
				}
				if (e == null) {
					// Type code 3 is used only here, alongside TYPE_IPADRRESS for the server
					// address.
					ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index,
							radip,3);
					ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index,
							jRadiusPort.getText(),2);
					ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index,
							jRadiusSecret.getText(),1);
					ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
							jInterval2.getText(),2);
				}
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index,
						radip,ConstantClass.TYPE_IPADRRESS);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index,
						jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index,
						jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
						jInterval2.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				jEncryption = jEncryption2;
				
			} else {//None
				security_index = 0;
			}
			
			// The auth value is sent last, after the settings it depends on.
			if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index, (security_index)+"",2);
			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index, (security_index)+"",ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			
			// Reached only when no exception occurred, so Back reports the values just saved.
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			if (jEncryption != null) {
				enc_str = jEncryption.getSelectedItem().toString();
			} else {
				enc_str = "";
			}
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
			
			} catch (Exception e2) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
			}
			
		}
		
		
	}
	
	/**
	 * Hides all three sub-panels, then shows the one for the new index. WEP on interface 0 goes
	 * through loadAction, which re-reads the keys from the device before showing jPanel6. Index -1
	 * or 0 leaves everything hidden.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index = jSecurity.getSelectedIndex();
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		if ((index == 1) && (interface_index==0)){//WEP for interface 0 only
			loadAction(interface_index);//reload WEP settings
		} else if ( ((index==1) && (interface_index!=0)) || (index == 2) || (index == 3) || ((index == 4) && (interface_index==0)) ) {
			jPanel5.setVisible(true);
		} else if ( ((index == 4) && (interface_index!=0)) || (index == 5) || (index == 6) || ((index == 7) && (interface_index==0))) {//Radius
			jPanel7.setVisible(true);
		}
		
	}
	
	/**
	 * Rebuilding the list leaves jLength on its first item, so switching the input type resets the
	 * length to 64-bit.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();//0:HEX, 1:ASCII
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
	 * Passes the values from the first load or the last successful save, not the current field
	 * contents.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless(interface_index, ssid_str, sec_str, enc_str);
	}
	
	//if key index selection changed, reload key data and status..
	public void jKeyIndex_itemStateChanged(ItemEvent e) {
		// Also fires when reloadWEPKey selects the device's default index during a full load.
		int key_idx = jKeyIndex.getSelectedIndex(); 
		reloadWEPKey(interface_index, key_idx);
	}
}

/**
 * Forwards Save clicks to jButton1_actionPerformed with the real event, so the group-item
 * recording for null events is skipped.
 */
class ECB350_Security_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ECB350_Security_Page adaptee;

	ECB350_Security_Page_jButton1_actionAdapter(ECB350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

/**
 * Forwards every selection change of the mode combo, including those caused by code, to
 * jSecurity_itemStateChanged.
 */
class ECB350_Security_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ECB350_Security_Page adaptee;

	ECB350_Security_Page_jSecurity_itemAdapter(ECB350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}

/**
 * Forwards input-type changes so jLength is refilled with the matching length choices.
 */
class ECB350_Security_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ECB350_Security_Page adaptee;

	ECB350_Security_Page_jInputType_itemAdapter(ECB350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}

/**
 * Forwards Back clicks to jButtonBack_actionPerformed.
 */
class ECB350_Security_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	ECB350_Security_Page adaptee;

	ECB350_Security_Page_jButtonBack_actionAdapter(ECB350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}

/**
 * Attached by loadAction on the first WEP load and forwards key-index changes.
 */
class ECB350_Security_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
	ECB350_Security_Page adaptee;

	ECB350_Security_Page_jKeyIndex_itemAdapter(ECB350_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		// Skips the reload while snmpd is still null, because the reload would issue SNMP
		// requests.
		if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
	}
}
