/*
 * Shows and edits the 2.4 GHz wireless security settings of one access-point interface over SNMP.
 * jbInit builds the panel once, with three option panels (WEP keys, pre-shared key and RADIUS)
 * that start hidden. setAP must create the SNMP client before loadAction runs. The first
 * loadAction reads the SSID and an auth code from the AP, fills the security-mode list and turns
 * the code into selections; later calls reuse the current selection instead. Saving validates the
 * fields in checkInput, turns mode and encryption back into an auth code, writes each value with
 * an SNMP set and then runs the apply command. Interfaces at or above ssid_num use separate mesh
 * OIDs, and only the interface at first_iface_index offers WEP, which moves every later list entry
 * down by one index on the other interfaces.
 */
package net.melberel.configurator.eap900h;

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

/**
 * Holds the page state for one interface: the indexes and OID strings computed on the first load,
 * the cached WEP keys and the text snapshot handed back on Back.
 */
public class EAP900H_Security2_4G_Page extends JPanel {
	DApUnit ap;
	String ap_model_name;
	int ssid_num = 8;	// interfaces at or above this index are the mesh link
	/**
	 * Interface index as used in OIDs. The first loadAction sets it, after the optional shift by
	 * one, and every later save, validation and selection handler uses it.
	 */
	int interface_index = 0;
	/**
	 * The one interface that offers WEP, so its security list has the full set of entries. It is
	 * 0, or 1 when the model belongs to the ecb1750 group.
	 */
	int first_iface_index = 0;
	/**
	 * SSID, security-mode text and encryption text as last loaded or saved; the Back button passes
	 * them to showWireless24.
	 */
	String ssid_str = null;
	String sec_str = null;
	String enc_str = "";
	/**
	 * Mode value that getEnum parses from the 2.4 GHz mode OID on the first load.
	 */
	int WLANMODE = 0;
	/**
	 * Counts loadAction calls and only grows in this class, so the value 1 marks the single call
	 * that reads settings from the AP.
	 */
	int loadActionCount = 0;
	/**
	 * SNMP client. It stays null until setAP, and every load and save path dereferences it.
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
	InterfaceEAP900H ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	/**
	 * Four WEP key slots. wep_key caches their texts indexed from 0, while the AP numbers the
	 * slots from 1.
	 */
	final int wep_key_num = 4;
	String wep_key[] = null;
	/**
	 * Zero-based default WEP slot as read from or last written to the AP; it is -1 until a read
	 * succeeds.
	 */
	int init_wlanWepDefaultKeyIdx = -1;
	/**
	 * Length of the key in the default slot. 0 means no length is known, and then the save path
	 * skips the length-change prompt.
	 */
	int init_wlanWepKeyLength = 0;
	/**
	 * Keeps the key-index listener from being registered again on every WEP load.
	 */
	boolean keyIndexListenerAdded = false;
	/**
	 * Chooses which OID family init_oid_base uses; here it is fixed to the dual 2.4 GHz set.
	 */
	final int USE_OID_BASE = ConstantClass.USE_DUAL_2G_OID;
	/**
	 * Per-interface WEP OIDs with the interface index appended, filled by init_oid_base on the
	 * first load.
	 */
	String wlanWepDefaultKeyIdx_oid = null;
	String wlanWepKey_oid = null;

	/**
	 * Takes the AP and its model name from ie2 and builds the widgets. An exception from jbInit is
	 * only printed, which leaves a partly built page. No SNMP client exists until setAP.
	 */
	public EAP900H_Security2_4G_Page(InterfaceEAP900H ie2) {
		this.ie2 = ie2;
		ap = ie2.getAP();
		ap_model_name = ap.getModelName();
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds the static layout. jPanel3 stacks the title, SSID and security mode, then the WEP
	 * panel in row 3, RADIUS panel in row 4, pre-shared key panel in row 5, status in row 7 and
	 * buttons in row 8.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new EAP900H_Security2_4G_Page_jButton1_actionAdapter(this));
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
		// These listeners are registered before any item is added, so filling the lists later in
		// this method and in loadAction fires them.
		jSecurity.addItemListener(new EAP900H_Security2_4G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new EAP900H_Security2_4G_Page_jInputType_itemAdapter(this));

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
		jLabel17.setText("Radius Address" );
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
		jButtonBack.addActionListener( new EAP900H_Security2_4G_Page_jButtonBack_actionAdapter(this));
		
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
		jPanel4.add(jButton1, null);
		jPanel4.add(jButtonBack, null);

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
		
		// The key-index list shows 1 to 4, while its selected index runs 0 to 3, matching wep_key.
		wep_key = new String[wep_key_num];
		for(int i = 1; i <= wep_key_num; i++)
			jKeyIndex.addItem(i+"");

		// Adding HEX to the empty list selects it. That fires jInputType_itemStateChanged, which
		// fills jLength with the hex lengths.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// Item order TKIP/AES, TKIP, AES gives encryption indexes 0, 1 and 2 in both auth-code
		// mappings; loadAction replaces the jEncryption1 items on the first load.
		jEncryption1.addItem("TKIP/AES");
    jEncryption1.addItem("TKIP");
    jEncryption1.addItem("AES");
    jEncryption2.addItem("TKIP/AES");
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    // All three option panels start hidden; a security selection or loadAction shows at most one
    // of them.
    jPanel6.setVisible(false);
    jPanel5.setVisible(false);
    jPanel7.setVisible(false);
	}
	
	/**
	 * Creates a new SNMP client aimed at the IP of the given AP. It must run before loadAction,
	 * getWEPKey or a save, because all of them use snmpd.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}
	
	/**
	 * Clears the text fields before the first load; combo-box selections are left as they are.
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
   * Reads one WEP key by first setting the default-key-index OID to key_idx and then getting the
   * key OID, so it moves the AP's default slot as a side effect. Indexes outside 1 to 4 return an
   * empty string without any SNMP traffic. Callers must restore the default slot afterwards, as
   * reloadWEPKey does.
   */
  public String getWEPKey(int interface_idx, int key_idx) {
    String wepkey = "";
    if ( ( key_idx >= 1 ) && (key_idx <= 4) ) {
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			snmpd.setupPDU_for_get(wlanWepKey_oid);
			wepkey= snmpd.snmpGet();
      return wepkey;
		}
    else
      return "";
  }
  /**
   * With sel_key_idx -1, reads all four keys from the AP into wep_key and selects the AP's default
   * slot. With 0 to 3 it works only from the cache. It then shows the chosen key and infers input
   * type and length from the key's length. If reading the default index fails, it returns and
   * leaves the fields untouched.
   */
  public void reloadWEPKey(int interface_idx, int sel_key_idx) {
    String key_idx_str = null;
    int key_idx = 0;
    // Get wepKey for all 4 index
    if (sel_key_idx == -1) {
			snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
			key_idx_str = snmpd.snmpGet();
			if (!ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx == -1) {
				// Example: the AP reports 2, so init_wlanWepDefaultKeyIdx becomes 1 and the second
				// slot is shown.
				key_idx = Integer.parseInt(key_idx_str);
				init_wlanWepDefaultKeyIdx = key_idx-1;  // jKeyIndex(from 0) not same as SNMP index(from 1)
				for(int i=0; i <wep_key_num; i++) {
          wep_key[i] = getWEPKey(interface_idx, i+1);
          if (wep_key[i].length() < 5)
            wep_key[i] = "";      // keys shorter than 5 characters are treated as unset
        } // for
        // Each getWEPKey call moved the AP's default slot, so the value read before the loop is
        // written back.
        snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        sel_key_idx = init_wlanWepDefaultKeyIdx;
        // Once the key-index listener is registered, this selection fires it and reloads the same
        // slot from the cache.
        jKeyIndex.setSelectedIndex(sel_key_idx);
      } // if 
    } // sel_key_idx == -1
    // A value of -1 still here means reading the default index failed.
    if (sel_key_idx == -1)
      return;

   // Set the key to jKey
    jKey.setText(wep_key[sel_key_idx]);
    // Set InputType/KeyLength according to wep_key[key_idx]
      if (wep_key[sel_key_idx].length() == 5) {
        // Input type is set before length because a change of input type refills jLength and
        // resets its selection. Lengths 5 ASCII and 10 hex map to entry 0, 13 ASCII and 26 hex to
        // entry 1, and 32 hex to entry 2; any other length leaves both lists unchanged.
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
      } else  if (wep_key[sel_key_idx].length() == 32) {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(2);
      }

    // Update init_wlanWepKeyLength
		init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
  }
  /**
   * Writes the key for slot set_key_idx (0 to 3) and makes that slot the AP default; other indexes
   * return false and send nothing. When reset_other_key is true, it writes every slot in turn,
   * each by pointing the default index at it and then setting the key OID. All four get set_key
   * because other_key starts equal to it. With a null event, each set is also passed to
   * ie2.addGroupItems, with type 2 for integers and 1 for strings.
   */
  public boolean setWEPKey(ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key) {
    String other_key = set_key;
    // Set selected key to wlan interface
    if ( (set_key_idx < 0) || (set_key_idx > 3) )
      return false;
    else {
      if (!reset_other_key) {
        if (e == null)
			    ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
        snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
			  snmpd.snmpSet();
				if (e == null)
				  ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
				snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        // This path leaves init_wlanWepKeyLength as it was; only the reset path updates it.
        init_wlanWepDefaultKeyIdx = set_key_idx;
        wep_key[init_wlanWepDefaultKeyIdx] = set_key;
      } else {
        // Example: set_key_idx 2 writes slots 1 to 4 with the same text, and the final set then
        // makes slot 3 the default.
        for (int i=0; i<wep_key_num; i++) {
					if (e == null)
					  ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i+1)+"", 2);
          snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (i+1)+"", ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
          if (i != set_key_idx) {
						if (e == null)
							ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
            snmpd.setupPDU_for_set(wlanWepKey_oid, other_key , ConstantClass.TYPE_STRING);
            wep_key[i] = other_key;
          } else {
						if (e == null)
							ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
            snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
            wep_key[i] = set_key;
          }
          snmpd.snmpSet();
        } // for
				// The loop leaves slot 4 as the default, so the chosen slot is made the default
				// again at the end.
				if (e == null)
					ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
        snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        init_wlanWepDefaultKeyIdx = set_key_idx;
        init_wlanWepKeyLength = set_key.length();
      } // else
      return true;
    } // else
  }
  /**
   * Builds the two WEP OIDs by appending a dot and the interface index to the base for the
   * configured band. With USE_OID_BASE fixed to the dual 2.4 GHz value, the first branch is the
   * one taken. Example: interface 3 gives the 2.4 GHz WEP key base followed by .3.
   */
  public void init_oid_base(int interface_idx) {
    if (USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID) {
      wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx;
      wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx;
    } else if (USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID) {
      wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx;
      wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx;
    } else {
      // treat as single_oid
      wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_idx;
      wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid+"."+interface_idx;
    }
  }
	/**
	 * Fills the page for one interface. On the first call it shifts the index for ecb1750-group
	 * models, builds the security list, reads mode, SSID and auth code, and maps the code to
	 * selections: 0 is none, 1 or 2 is WEP open or shared, 3 to 11 is pre-shared key and 12 to 20
	 * is RADIUS. Later calls take the current list index as the code. Selecting WEP here fires
	 * jSecurity_itemStateChanged, which calls loadAction again, so the method must tolerate
	 * reentry.
	 */
	public void loadAction(int interface_idx) {
    JComboBox jEncryption = null;
		int offset;
		String wlanmode = null;
		String auth = null;
		String passphrase = null;
		String updateinterval = null;
		String radsrvip = null;
		String radsrvport = null;
		String radsrvsecret = null;
		int authtype = 0;
    loadActionCount++;
    // Kept in a local because the nested call set off by setSelectedIndex raises loadActionCount
    // before the snapshot at the end runs.
    boolean first_load = (loadActionCount == 1);
		if (loadActionCount == 1) {
			jStatus.setText("");
			initSecPanelElt();
      // Example: interface 0 on such a model becomes 1, WEP is offered on interface 1, and the
      // mesh threshold moves from 8 to 9.
      if (Feature.is_ecb1750_group(ap_model_name)) {
        interface_idx = interface_idx + 1;
				first_iface_index = 1;
				ssid_num = ssid_num+1;
      }
      init_oid_base(interface_idx);
			// Clearing and refilling the list fire the security listener, which hides all option
			// panels; adding None selects index 0.
			jSecurity.removeAllItems();
			jEncryption1.removeAllItems();
			jSecurity.addItem("None");

			// The mesh interface offers only None and WPA2-PSK with AES, and its group key
			// interval field is hidden.
			if(interface_idx >= ssid_num) {
				jSecurity.addItem("WPA2-PSK");
				jEncryption1.addItem("AES");
        jLabel19.setVisible(false);
        jInterval1.setVisible(false);
        jLabel21.setVisible(false);
			} else {
			  // Only this interface gets the WEP entry, so on every other interface each later
			  // mode sits one index lower.
			  if (interface_idx == first_iface_index) {
			    jSecurity.addItem("WEP");
        }
				jSecurity.addItem("WPA-PSK");
				jSecurity.addItem("WPA2-PSK");
				jSecurity.addItem("WPA-PSK Mixed");
				jSecurity.addItem("WPA");
				jSecurity.addItem("WPA2");
				jSecurity.addItem("WPA Mixed");
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        jLabel19.setVisible(true);
        jInterval1.setVisible(true);
        jLabel21.setVisible(true);
			}

      snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
      wlanmode = snmpd.snmpGet();
      WLANMODE = getEnum(wlanmode);
			interface_index = interface_idx;
      // The mesh interface has its own SSID/Auth OIDs
			if (interface_index >= ssid_num) {
				snmpd.setupPDU_for_get(PrivateMibClass.mesh_2point4GSSID_oid);
				jSSID.setText(snmpd.snmpGet());
				snmpd.setupPDU_for_get(PrivateMibClass.mesh_2point4GAuth_oid);
				auth = snmpd.snmpGet();
			}
			else {
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid + "." + interface_idx);
				jSSID.setText(snmpd.snmpGet());
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid + "." + interface_idx);
				auth = snmpd.snmpGet();
			}
			authtype = getEnum(auth);
		} 
    else
      authtype = jSecurity.getSelectedIndex();
		
    // Determine auth type
		if (authtype == 0)
			jSecurity.setSelectedIndex(0);
		else if ( (authtype == 1) || (authtype ==2) ) {
			// On the first call this selection fires jSecurity_itemStateChanged, which reenters
			// loadAction with code 1.
			if (loadActionCount == 1)
        jSecurity.setSelectedIndex(1);
			// Determine wep key type
      reloadWEPKey(interface_idx, -1);
      // The listener is added only after the first key read, so the selection made inside that
      // read does not start another reload.
      if (!keyIndexListenerAdded) {
        jKeyIndex.addItemListener(new EAP900H_Security2_4G_Page_jKeyIndex_itemAdapter(this));
        keyIndexListenerAdded = true;
      }

      // Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
      if ( authtype == 1 && first_load ) 
        jWepType.setSelectedIndex(0);
      else if ( authtype == 2 )
        jWepType.setSelectedIndex(1);

 			jPanel6.setVisible(true);
		}
		else if ((authtype >= 3)&&(authtype <= 11)) {
			// The mesh interface reads its passphrase from the mesh OID but its interval from the
			// per-interface OID.
			if(interface_idx >= ssid_num) {
				snmpd.setupPDU_for_get(PrivateMibClass.mesh_2point4GWpapskPassphrase_oid);
				passphrase = snmpd.snmpGet();
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
				updateinterval = snmpd.snmpGet();
			} else {
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_idx);
				passphrase = snmpd.snmpGet();
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
				updateinterval = snmpd.snmpGet();
			}
			jPassphrase.setText(passphrase);
      jInterval1.setText(updateinterval);

			// offset makes up for the missing WEP entry. Example: code 6 (WPA2-PSK, TKIP/AES)
			// selects index 3 on the first interface and index 2 elsewhere. Codes 3 to 5 are
			// WPA-PSK, 6 to 8 WPA2-PSK and 9 to 11 the mixed mode, each with encryption TKIP/AES,
			// TKIP, AES in that order.
			offset = (interface_idx == first_iface_index) ? 0 :-1;
			if(authtype == 3) {
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 4) {
				jSecurity.setSelectedIndex(2+offset);
        jEncryption1.setSelectedIndex(1);
      } else if (authtype == 5) {
				jSecurity.setSelectedIndex(2+offset);
		    jEncryption1.setSelectedIndex(2);
			} else if(authtype == 6) {
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(0);
			} else if (authtype == 7) {
				jSecurity.setSelectedIndex(3+offset);
        jEncryption1.setSelectedIndex(1);
      } else if (authtype == 8) {
        // On the mesh list WPA2-PSK sits at index 1, so the offset formula is not used here.
        if (interface_idx >= ssid_num) {
          jSecurity.setSelectedIndex(1);
          jEncryption1.setSelectedIndex(2);
        }
        else {
				  jSecurity.setSelectedIndex(3+offset);
		      jEncryption1.setSelectedIndex(2);
        }
			} else if (authtype == 9) {
				jSecurity.setSelectedIndex(4+offset);
			  jEncryption1.setSelectedIndex(0);
			} else if (authtype == 10) {
				jSecurity.setSelectedIndex(4+offset);
        jEncryption1.setSelectedIndex(1);
      } else if (authtype == 11) {
				jSecurity.setSelectedIndex(4+offset);
		    jEncryption1.setSelectedIndex(2);
			}

			jPanel5.setVisible(true);
			jEncryption = jEncryption1;
		}
		else {
			// Every code above 11 comes here. Codes 12 to 14 are WPA, 15 to 17 WPA2 and 18 to 20
			// WPA Mixed, each with encryption TKIP/AES, TKIP, AES in that order.
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_idx);
			radsrvip = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_idx);
			radsrvport = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_idx);
			radsrvsecret = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
			updateinterval = snmpd.snmpGet();

			jRadiusAddress.setText(radsrvip);
			jRadiusPort.setText(radsrvport);
			jRadiusSecret.setText(radsrvsecret);
      jInterval2.setText(updateinterval);

			offset = (interface_idx == first_iface_index) ? 0 :-1;
			if(authtype == 12) {
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(0);
			} else if (authtype == 13) {
				jSecurity.setSelectedIndex(5+offset);
		    jEncryption2.setSelectedIndex(1);
      } else if (authtype == 14) {
				jSecurity.setSelectedIndex(5+offset);
		    jEncryption2.setSelectedIndex(2);
			} else if(authtype == 15) {
				jSecurity.setSelectedIndex(6+offset);
			  jEncryption2.setSelectedIndex(0);
			} else if (authtype == 16) {
				jSecurity.setSelectedIndex(6+offset);
		    jEncryption2.setSelectedIndex(1);
      } else if (authtype == 17) {
				jSecurity.setSelectedIndex(6+offset);
		    jEncryption2.setSelectedIndex(2);
			} else if(authtype == 18) {
				jSecurity.setSelectedIndex(7+offset);
			  jEncryption2.setSelectedIndex(0);
			} else if (authtype == 19) {
				jSecurity.setSelectedIndex(7+offset);
		    jEncryption2.setSelectedIndex(1);
      } else if (authtype == 20) {
				jSecurity.setSelectedIndex(7+offset);
			  jEncryption2.setSelectedIndex(2);
			}

			jPanel7.setVisible(true);
			jEncryption = jEncryption2;
		}
		// The Back snapshot is taken only on the first load. jEncryption stays null for None and
		// WEP, which gives an empty encryption text.
		if(first_load) {
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
      if (jEncryption != null)
        enc_str = jEncryption.getSelectedItem().toString();
      else
        enc_str = "";
		}
	}

	/**
	 * Parses an SNMP value that is either a bare number or text with the number in parentheses;
	 * for example x(8) gives 8. A missing object sets the pink warning and returns 0, which
	 * loadAction treats as no security. Any other non-numeric text makes parseInt throw
	 * NumberFormatException.
	 */
	private int getEnum(String val) {
		int index1, index2;
		
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		} else {
			index1 = val.indexOf("(");
			index2 = val.indexOf(")");
			if(index1 != -1 && index2 != -1)
				val = val.substring(index1 + 1, index2);
			return Integer.parseInt(val);
		}
	}
	/**
	 * Checks the fields for the selected mode and shows an error dialog for the first problem it
	 * finds, returning false on any failure. Mode indexes are compared against first_iface_index
	 * because the list is shifted on the other interfaces.
	 */
	public boolean checkInput() {
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();
    // Band setting check
    if ( ie2.getAPConfigurator().jPanelWireless24.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")) {
      String sec = jSecurity.getSelectedItem() +"";
      if (sec.equals("WEP")) {
        JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      } else if ( ((  (type == 1)  && (interface_index != first_iface_index)  )
                    || (type == 2) || (type == 3)
                    || ( (type == 4)  && (interface_index == first_iface_index) ) ) ) {
        String item = jEncryption1.getSelectedItem() +"";
        if (item.indexOf("TKIP") != -1) {
          JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      // Same TKIP test for the RADIUS modes, which read jEncryption2.
      if ( (( (type == 4)  && (interface_index != first_iface_index)  ) || (type == 5) || (type == 6)
            || ( (type == 7)  && (interface_index == first_iface_index) ) ) ) {
        String item = jEncryption2.getSelectedItem() +"";
        if (item.indexOf("TKIP") != -1) {
          JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }
    // Checked the settings for all security mode.
		if(ssid.length() < 1 || ssid.length() > 32) {
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!","Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (type == 0)
			return true;
    // Checked the settings for selected security mode.
		if (type == 1 && (interface_index >= ssid_num)) {
			String passphrase = jPassphrase.getText();
			if (passphrase.length() < 8 || passphrase.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// A 64-character passphrase must be hex, while 8 to 63 characters pass with any text.
			if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
				return false;
		} else if ( (type == 1)  && (interface_index == first_iface_index) ) {
			// WEP on the first interface: length index 0, 1 or 2 demands 10, 26 or 32 hex digits,
			// or 5, 13 or 16 ASCII characters.
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			String key = jKey.getText();
			if(keytype == 0) {  // HEX
				if(!checkType.checkValidHex(key,true))
					return false;
				else {
					// Check the length of WEP Key
					if((length == 0) && (key.length() != 10)) {
						JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!","Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					if((length == 1) && (key.length() != 26)) {
						JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!","Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					if((length == 2) && (key.length() != 32)) {
						JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!","Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			} else {  // ASCII
				// Check the length of WEP Key
				if((length == 0) && (key.length() != 5)) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!","Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if((length == 1) && (key.length() != 13)) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!","Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if((length == 2) && (key.length() != 16)) {
					JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!","Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else if ( ( (type == 1)  && (interface_index != first_iface_index)  ) || (type == 2) || (type == 3)
                || ( (type == 4)  && (interface_index == first_iface_index) ) ) {
      String passphrase = jPassphrase.getText();
      String interval = jInterval1.getText();
			if (passphrase.length() < 8 || passphrase.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			} 
			if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
				return false;
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// 0 turns the interval off; any other value must lie between 30 and 3600.
			if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
				return false;
			}
		} else if ( ( (type == 4)  && (interface_index != first_iface_index)  ) || (type == 5) || (type == 6)
                || ( (type == 7)  && (interface_index == first_iface_index) ) ) {
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
      String interval = jInterval2.getText();
			String secret = jRadiusSecret.getText();
      if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
				return false;
			}
			if (port.equals("")) {
				JOptionPane.showMessageDialog(this, "Port is empty!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if (!checkType.checkIntRange(port, 1, 65535)) {
				return false;
			}
			if (ip.equals(""))
				ip = "0.0.0.0"; 
			if (!checkType.checkIPAddressType(ip))
				return false;
				
			if (secret.length() < 1 || secret.length() > 64) {
				JOptionPane.showMessageDialog(this, "Secret should be 1~64 characters!","Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}
	/**
	 * Validates, then writes the SSID, the mode-specific values and finally the auth code, and
	 * runs the apply command. A null event marks a call made without a button press: set requests
	 * are then disabled on snmpd, and every value is also handed to ie2.addGroupItems with its
	 * type code (1 string, 2 integer, 3 IP address). Any exception after validation shows the
	 * error status, even if some sets have already gone out.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		// Save the SSID, Auth, WEP key or Passphrase/RadiusIP, Port, Secret.
    JComboBox jEncryption = null;
		
		jStatus.setText("");
		if (!checkInput()) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}

		try{
			String ssid = jSSID.getText();
			int sec_inx = jSecurity.getSelectedIndex();
			int security_index = 0;

			if (e == null)
				snmpd.disableSetReq();
      // The mesh interface has its own SSID OID, with no interface suffix.
      if (interface_index >= ssid_num) {
				if (e == null)
					ie2.addGroupItems(PrivateMibClass.mesh_2point4GSSID_oid, ssid, 1);
        snmpd.setupPDU_for_set(PrivateMibClass.mesh_2point4GSSID_oid, ssid, ConstantClass.TYPE_STRING);
      }
      else {
				if (e == null)
					ie2.addGroupItems(PrivateMibClass.wlan24GSSID_oid + "." + interface_index, ssid, 1);
        snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
      }
			snmpd.snmpSet();

      if ( ( (sec_inx == 1)  && (interface_index == first_iface_index)  ) ) {
        // WEP
        int key_idx=0;
        int key_length=0;
        boolean reset_other_key = false;
        key_idx = jKeyIndex.getSelectedIndex();
        key_length = (jKey.getText()).length();
        // Modify Key Length 
        if ((init_wlanWepKeyLength != 0) && (init_wlanWepDefaultKeyIdx != key_idx) && (init_wlanWepKeyLength != key_length)) {
    			int option = JOptionPane.showConfirmDialog(this, "All WEP keys will be set to same value if key length is changed. Are you sure to change?", 
             "Change key length and value",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
    			if ( option != JOptionPane.YES_OPTION )
                return;
					else reset_other_key=true;
        }
        // When the key length changes, all keys are set to the same value.
        setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
        // Open maps to auth code 1 and Shared to 2.
        security_index = (jWepType.getSelectedIndex()==0)?1:2;
      }
      // WPA
      else if ((( (sec_inx == 1)  && (interface_index != first_iface_index)  ) || (sec_inx == 2) || (sec_inx == 3)                    
                    || ( (sec_inx == 4)  && (interface_index == first_iface_index)) )) {
				jEncryption = jEncryption1;
				int enc = jEncryption.getSelectedIndex();
			    
        // Map security mode and encryption to the Auth value; the WEP entry shifts indexes on the first interface
        if (interface_index == first_iface_index) {
				  // Code = 3 + 3 × group + encryption index, with group 0 for WPA-PSK, 1 for
				  // WPA2-PSK and 2 for the mixed mode. Example: first interface, WPA2-PSK (index
				  // 3) with AES (2) gives 3 + 3 + 2 = 8.
				  if(sec_inx == 2 && enc == 0) security_index = 3;
				  else if(sec_inx == 2 && enc == 1) security_index = 4;
				  else if(sec_inx == 2 && enc == 2) security_index = 5;
				  else if(sec_inx == 3 && enc == 0) security_index = 6;
				  else if(sec_inx == 3 && enc == 1) security_index = 7;
				  else if(sec_inx == 3 && enc == 2) security_index = 8;
				  else if(sec_inx == 4 && enc == 0) security_index = 9;
				  else if(sec_inx == 4 && enc == 1) security_index = 10;
				  else if(sec_inx == 4 && enc == 2) security_index = 11;
        } else {
          // Example: another interface, WPA-PSK Mixed (index 3) with TKIP (1) gives 10.
          if (sec_inx == 1 && enc == 0) security_index = 3;
          else if (sec_inx == 1 && enc == 1) security_index = 4;
          else if (sec_inx == 1 && enc == 2) security_index = 5;
          else if (sec_inx == 2 && enc == 0) security_index = 6;
          else if (sec_inx == 2 && enc == 1) security_index = 7;
          else if (sec_inx == 2 && enc == 2) security_index = 8;
          else if (sec_inx == 3 && enc == 0) security_index = 9;
          else if (sec_inx == 3 && enc == 1) security_index = 10;
          else if (sec_inx == 3 && enc == 2) security_index = 11;
        }
				// The mesh passphrase goes to the mesh OID and the others to the per-interface
				// OID.
				if (interface_index >= ssid_num) {
					if (e == null)
						ie2.addGroupItems(PrivateMibClass.mesh_2point4GWpapskPassphrase_oid, jPassphrase.getText(), 1);
          snmpd.setupPDU_for_set(PrivateMibClass.mesh_2point4GWpapskPassphrase_oid, jPassphrase.getText(), ConstantClass.TYPE_STRING);
				}
				else{
					if (e == null)
						ie2.addGroupItems(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), 1);
          snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
				}
				snmpd.snmpSet();

				// The mesh interface has no interval field, so no interval is written for it.
				if (interface_index < ssid_num) {
					if (e == null)
						ie2.addGroupItems(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), 2);
					snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
					snmpd.snmpSet();
        }
      // Radius
      } else if((( (sec_inx == 4)  && (interface_index != first_iface_index)  ) || (sec_inx == 5) || (sec_inx == 6)
                   || ( (sec_inx == 7)  && (interface_index == first_iface_index)) )) {
				jEncryption = jEncryption2;
				int enc = jEncryption.getSelectedIndex();
        
        // Map security mode and encryption to the Auth value; the WEP entry shifts indexes on the first interface
        if (interface_index == first_iface_index) {
				  // Same scheme starting at 12. Example: first interface, WPA2 (index 6) with TKIP
				  // (1) gives 15 + 1 = 16.
				  if(sec_inx == 5 && enc == 0) security_index = 12;
				  else if(sec_inx == 5 && enc == 1) security_index = 13;
				  else if(sec_inx == 5 && enc == 2) security_index = 14;
				  else if(sec_inx == 6 && enc == 0) security_index = 15;
				  else if(sec_inx == 6 && enc == 1) security_index = 16;
				  else if(sec_inx == 6 && enc == 2) security_index = 17;
				  else if(sec_inx == 7 && enc == 0) security_index = 18;
				  else if(sec_inx == 7 && enc == 1) security_index = 19;
				  else if(sec_inx == 7 && enc == 2) security_index = 20;
        } else {
          // Example: another interface, WPA (index 4) with AES (2) gives 14.
          if(sec_inx == 4 && enc == 0) security_index = 12;
          else if(sec_inx == 4 && enc == 1) security_index = 13;
          else if(sec_inx == 4 && enc == 2) security_index = 14;
          else if(sec_inx == 5 && enc == 0) security_index = 15;
          else if(sec_inx == 5 && enc == 1) security_index = 16;
          else if(sec_inx == 5 && enc == 2) security_index = 17;
          else if(sec_inx == 6 && enc == 0) security_index = 18;
          else if(sec_inx == 6 && enc == 1) security_index = 19;
          else if(sec_inx == 6 && enc == 2) security_index = 20;
        }
        String radip = jRadiusAddress.getText();
				if (radip.equals(""))
					radip = "0.0.0.0";
				if (e == null) {
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_index, radip, 3);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), 2);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), 1);
					ie2.addGroupItems(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), 2);
				}

				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
  			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
      }
      else{
        // None, or any index no branch matched, is written as auth code 0.
        security_index = 0;
      }

			// The mesh interface overrides the computed code. None is 0, and its only other entry,
			// WPA2-PSK with AES, is 8, the value loadAction maps back to index 1. Without this
			// step the pre-shared key branch would have produced 3 for it.
			if (interface_index >= ssid_num) {
				if(sec_inx == 0) security_index = 0;
				else if(sec_inx == 1) security_index = 8;
				if (e == null)
					ie2.addGroupItems(PrivateMibClass.mesh_2point4GAuth_oid, security_index + "", 2);
				snmpd.setupPDU_for_set(PrivateMibClass.mesh_2point4GAuth_oid, security_index + "", ConstantClass.TYPE_INTEGER);
			} else {
				if (e == null)
					ie2.addGroupItems(PrivateMibClass.wlan24GAuth_oid + "." + interface_index, security_index + "", 2);
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
			}
			snmpd.snmpSet();
			// The Back snapshot is refreshed only after all sets have gone through.
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
      if (jEncryption != null)
        enc_str = jEncryption.getSelectedItem().toString();
		  else
        enc_str = "";
      
      // Update Settings to AP
			ConstantClass.executeApplyCmd(ap_model_name, snmpd);
			// Reached only when neither the sets nor the apply command threw.
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		}catch(Exception e1) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	
	/**
	 * Shows the option panel for the new selection; each index is tested against first_iface_index
	 * because the WEP entry exists only there. WEP goes through loadAction, which reloads the keys
	 * and shows jPanel6. An index of -1 while the list is being cleared hides all panels.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index = jSecurity.getSelectedIndex();
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		
		if ((index == 1)  && (interface_index == first_iface_index)  ) 
      loadAction(interface_index);
    else if ( ( (index == 1)  && (interface_index != first_iface_index)  ) || (index == 2) || (index == 3)
                    || ( (index == 4)  && (interface_index == first_iface_index)) ) 
 			jPanel5.setVisible(true);
    else if (( (index == 4)  && (interface_index != first_iface_index)  ) || (index == 5) || (index == 6)
             || ( (index == 7)  && (interface_index == first_iface_index)) ) 
			jPanel7.setVisible(true);
 	}
	
	/**
	 * Refills the length list for the chosen input type, and the first entry ends up selected;
	 * this is why reloadWEPKey sets the type before the length.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();
		
		if(type == 0) { // HEX
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("104/128-bit (26 Hex Digits)");
			jLength.addItem("128/152-bit (32 Hex Digits)");
		} else { // ASCII
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("104/128-bit (13 ASCII Digits)");
			jLength.addItem("128/152-bit (16 ASCII Digits)");
		}
	}
	/**
	 * Returns to the wireless page with the last loaded or saved texts, not with unsaved edits.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless24( interface_index, ssid_str, sec_str, enc_str);

	}
	
	/**
	 * Shows the cached key for the newly chosen slot. No SNMP request is made because the index
	 * passed is not -1.
	 */
	public void jKeyIndex_itemStateChanged(ItemEvent e) {
		int key_idx = jKeyIndex.getSelectedIndex();
		reloadWEPKey(interface_index,key_idx);
	}
}


/**
 * Forwards key-index changes to the page, ignoring them while snmpd is still null.
 */
class EAP900H_Security2_4G_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
	EAP900H_Security2_4G_Page adaptee;
	
	EAP900H_Security2_4G_Page_jKeyIndex_itemAdapter(EAP900H_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(ItemEvent e) {
		if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
	}
}

/**
 * Forwards Back button presses to the page.
 */
class EAP900H_Security2_4G_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	EAP900H_Security2_4G_Page adaptee;

	EAP900H_Security2_4G_Page_jButtonBack_actionAdapter(EAP900H_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}

/**
 * Forwards input-type changes, which refill the key-length list.
 */
class EAP900H_Security2_4G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
  EAP900H_Security2_4G_Page adaptee;
	
	EAP900H_Security2_4G_Page_jInputType_itemAdapter(EAP900H_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	
  public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}

/**
 * Forwards security-mode changes, including the ones fired while loadAction fills the list.
 */
class EAP900H_Security2_4G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	EAP900H_Security2_4G_Page adaptee;

	EAP900H_Security2_4G_Page_jSecurity_itemAdapter(EAP900H_Security2_4G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}

/**
 * Forwards Save button presses with their event, so the save runs with a non-null event and sends
 * no group items.
 */
class EAP900H_Security2_4G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
   EAP900H_Security2_4G_Page adaptee;

   EAP900H_Security2_4G_Page_jButton1_actionAdapter(EAP900H_Security2_4G_Page adaptee) {
      this.adaptee = adaptee;
   }
   public void actionPerformed(ActionEvent e) {
      adaptee.jButton1_actionPerformed(e);
   }
}
