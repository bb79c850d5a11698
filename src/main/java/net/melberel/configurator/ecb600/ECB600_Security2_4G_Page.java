/*
 * Shows, loads and saves the 2.4 GHz wireless security settings of one access point interface over
 * SNMP. setAP must run first, because it creates the SNMP client that loadAction and the Save
 * handler use. loadAction fills the security-mode list (WEP only for interface 0), reads the SSID
 * and auth enum, selects the matching mode and encryption, and shows one of three sub-panels. Save
 * runs checkInput, then writes the SSID, the mode-specific values and finally the auth enum.
 * interface_index, set by loadAction, is shared by validation, saving and the mode listener, which
 * all use the same index sets.
 */
package net.melberel.configurator.ecb600;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * Only one of the three optional sub-panels is visible at a time: jPanel6 holds the WEP fields,
 * jPanel5 the pre-shared-key fields and jPanel7 the RADIUS fields. jSecurity_itemStateChanged and
 * loadAction switch between them.
 */
public class ECB600_Security2_4G_Page extends JPanel {
	/**
	 * Interface whose values are read and written; it becomes the ".n" suffix of every OID. Only
	 * interface 0 lists WEP, so on any other interface each later security-mode index is one
	 * lower.
	 */
	int interface_index = 0;
	/**
	 * Parsed value of the 2.4 GHz mode object, read in loadAction; it is 0 when the object is
	 * missing.
	 */
	int WLANMODE = 0;
	/**
	 * Created by setAP; it stays null until then, so loadAction and Save need setAP to have run.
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
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * The path is relative to the process working directory; both buttons share this icon.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	/**
	 * Left empty here; loadAction fills it on each load because its contents depend on the
	 * interface.
	 */
	JComboBox jSecurity = new JComboBox();
	JPanel jPanel6 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JComboBox jInputType = new JComboBox();
	/**
	 * Filled by jInputType_itemStateChanged, so its two entries always match the current input
	 * type.
	 */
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
	/**
	 * Owner panel, used to read the 802.11 mode selection in checkInput and to navigate back.
	 */
	InterfaceECB600 ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();

	/**
	 * Any exception from jbInit is only printed, so the panel can end up partly built.
	 */
	public ECB600_Security2_4G_Page(InterfaceECB600 ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/* This method is called from within the constructor to
	 * initialize the form.
	 */

	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// Font style 1 is Font.BOLD and 0 is Font.PLAIN.
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ECB600_Security2_4G_Page_jButton1_actionAdapter(this));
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
		jSecurity.addItemListener(new ECB600_Security2_4G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ECB600_Security2_4G_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new ECB600_Security2_4G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		// The plain strings are BorderLayout constraint names. The form sits in the centre and the
		// title strip at the top.
		this.add(jPanel1, "Center");
		jPanel1.add(jPanel3, "North");
		this.add(jPanel2, "North");
		// GridBagConstraints arguments in order: gridx, gridy, gridwidth, gridheight, weightx,
		// weighty, anchor, fill, insets, ipadx, ipady.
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
				,GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		// jPanel3 rows: 0 title, 1 SSID, 2 security mode, 3 WEP panel, 4 RADIUS panel, 5
		// pre-shared-key panel, 7 status line, 8 buttons. Hidden sub-panels take no space, so the
		// visible one sits directly under the mode row.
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
		// loadAction selects the key index by its text, getEnum(value) + "". A value outside 1..4
		// matches no item, so the non-editable combo keeps its previous selection.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Adding the first item to the empty combo selects it and fires
		// jInputType_itemStateChanged, which fills jLength with the hex lengths. Adding "ASCII"
		// leaves the selection unchanged.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");

		// The item order is fixed: 0 TKIP/AES, 1 TKIP, 2 AES. In both auth-enum ranges the
		// encryption is (authtype - 3) % 3, so authtype 10 gives (10 - 3) % 3 = 1, TKIP.
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");

		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");

		// All three sub-panels start hidden; loadAction or the mode listener reveals the one for
		// the chosen mode.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}

	/**
	 * Replaces the SNMP client on every call, aiming it at the unit's IP. Values already shown are
	 * not reloaded; call loadAction afterwards.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}

    /**
     * Clears only the text fields. Combo selections keep whatever the previous load or user left
     * in them.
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
	 * Resets the form for interface_idx and refills it from the device. Each snmpGet is a
	 * synchronous round trip made on the calling thread. For interface 0 the list is None 0, WEP
	 * 1, WPA-PSK 2, WPA2-PSK 3, WPA-PSK Mixed 4, WPA 5, WPA2 6, WPA Mixed 7. Other interfaces omit
	 * WEP, so every later entry is one lower.
	 */
	public void loadAction(int interface_idx) {
		this.initSecPanelElt();
		jStatus.setText("");
		// Rebuilding the list fires jSecurity_itemStateChanged, which hides all sub-panels and
		// then reacts to "None" being selected as index 0.
		jSecurity.removeAllItems();
		jSecurity.addItem("None");
		if (interface_idx == 0) {
			jSecurity.addItem("WEP");
		}
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");

		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
		String wlanmode = snmpd.snmpGet();

		WLANMODE = this.getEnum(wlanmode) ;

		// Must be assigned before the setSelectedIndex calls below, because the mode listener
		// reads it to choose which sub-panel to show.
		interface_index = interface_idx;
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid + "." + interface_idx);
		jSSID.setText(snmpd.snmpGet());
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid + "." +interface_idx);
		String auth = snmpd.snmpGet();
		// Auth enum values: 0 none, 1 and 2 WEP open or shared, 3 to 11 pre-shared key, 12 to 20
		// RADIUS, each in groups of three modes by three encryptions. Any other value, including a
		// negative one, falls into the RADIUS branch without changing the selection.
		int authtype = this.getEnum(auth);

		if (authtype == 0)
			jSecurity.setSelectedIndex(0);
		else if (authtype == 1 || authtype == 2) { // WEP
			// Index 1 is WEP only on interface 0's list; on other interfaces it is WPA-PSK.
			jSecurity.setSelectedIndex(1);
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx);
			String keyindex = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx);
			String wepkey = snmpd.snmpGet();
			jKeyIndex.setSelectedItem(this.getEnum(keyindex) + "");
			jKey.setText(wepkey);

			// The key length implies the input type: 5 or 13 characters mean ASCII and 10 or 26
			// mean hex; index 0 is the 64-bit length and 1 the 128-bit length. jInputType is set
			// first because changing it refills jLength. Any other length leaves both combos as
			// they were.
			if (wepkey.length() == 5) {
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			}
			else if (wepkey.length() == 13) {
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			}
			else if (wepkey.length() == 10) {
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			}
			else if (wepkey.length() == 26) {
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}

			if (authtype == 1)
				jWepType.setSelectedIndex(0);
			if (authtype == 2)
				jWepType.setSelectedIndex(1);
			jPanel6.setVisible(true);
		}
		else if (authtype >=3 && authtype <=11) {
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_idx);
			String passphrase = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid  + "." + interface_idx);
			String updateinterval = snmpd.snmpGet();
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
			// Removes the missing WEP entry from the index on non-zero interfaces.
			int offset = interface_idx == 0 ? 0 : -1 ;

			if (authtype == 3) {
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if (authtype == 4) {
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if (authtype == 5) {
				jSecurity.setSelectedIndex(2+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if (authtype == 6) {
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if (authtype == 7) {
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if (authtype == 8) {
				jSecurity.setSelectedIndex(3+offset);
				jEncryption1.setSelectedIndex(2);
			}
			else if (authtype == 9) {
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(0);
			}
			else if (authtype == 10) {
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(1);
			}
			else if (authtype == 11) {
				jSecurity.setSelectedIndex(4+offset);
				jEncryption1.setSelectedIndex(2);
			}

			jPanel5.setVisible(true);
		}
		else {
			// Covers RADIUS modes 12 to 20 and any enum outside the known ranges. The server IP,
			// port, secret and interval are read whatever the value.
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_idx);
			String svrip = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_idx);
			String svrport = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_idx);
			String svrsecret = snmpd.snmpGet();
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid  + "." + interface_idx);
			String updateinterval = snmpd.snmpGet();

			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);

			// Example: authtype 17 on interface 0 gives mode 6 (WPA2) and encryption (17 - 3) % 3
			// = 2 (AES).
			int offset = interface_idx == 0 ? 0 : -1 ;
			if (authtype == 12) {
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(0);
			}
			else if (authtype == 13) {
				jSecurity.setSelectedIndex(5+offset) ;
				jEncryption2.setSelectedIndex(1);
			}
			else if (authtype == 14) {
				jSecurity.setSelectedIndex(5+offset);
				jEncryption2.setSelectedIndex(2);
			}
			else if (authtype == 15) {
				jSecurity.setSelectedIndex(6+offset) ;
				jEncryption2.setSelectedIndex(0);
			}
			else if (authtype == 16) {
				jSecurity.setSelectedIndex(6+offset) ;
				jEncryption2.setSelectedIndex(1);
			}
			else if (authtype == 17) {
				jSecurity.setSelectedIndex(6+offset) ;
				jEncryption2.setSelectedIndex(2);
			}
			else if (authtype == 18) {
				jSecurity.setSelectedIndex(7+offset) ;
				jEncryption2.setSelectedIndex(0);
			}
			else if (authtype == 19) {
				jSecurity.setSelectedIndex(7+offset);
				jEncryption2.setSelectedIndex(1);
			}
			else if (authtype == 20) {
				jSecurity.setSelectedIndex(7+offset) ;
				jEncryption2.setSelectedIndex(2);
			}

			jPanel7.setVisible(true);
		}
	}

	/**
	 * Turns an SNMP reply into an int. A missing object yields 0 and a warning in the status line.
	 * Otherwise, if both "(" and ")" occur, only the text between the first of each is parsed, so
	 * "x(12)" gives 12. A non-numeric result makes Integer.parseInt throw NumberFormatException,
	 * which loadAction does not catch.
	 */
	private int getEnum(String val) {
		if (ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
			return 0;
		}

		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1 != -1 && index2 != -1)
			val = val.substring(index1+1, index2);
		return Integer.parseInt(val);
	}

	/**
	 * Returns true when the form may be saved. Most failures show an error dialog here first; the
	 * checkType checks return false without a dialog in this method. The mode index sets match
	 * those in the save and listener code. Pre-shared-key modes are indices 2 to 4 on interface 0
	 * and 1 to 3 elsewhere; enterprise modes are 5 to 7 on interface 0 and 4 to 6 elsewhere.
	 */
	public boolean checkInput() {
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();

		// When the owner's radio selection reads "802.11 N Only", WEP is refused by its item text.
		// Any encryption containing "TKIP", including "TKIP/AES", is also refused.
		if ( ie2.getAPConfigurator().jPanelWireless24.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only") ) {
			String sec = jSecurity.getSelectedItem() +"";
			if (sec.equals("WEP")) {
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
            	return false;
			}
		    else if ((type == 1 && interface_index != 0) || type == 2  || type == 3 || (type == 4 && interface_index == 0)) {
				String item = jEncryption1.getSelectedItem() +"";
				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else if ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0)) {
				String item = jEncryption2.getSelectedItem()+"";
				if (item.indexOf("TKIP") != -1) {
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}

		// The SSID length rule applies to every mode and is checked before any mode-specific rule.
		if (ssid.length() < 1 || ssid.length() > 32) {
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
		}
		else if (type == 0)
			;
		else if (type == 1 && interface_index ==0 ) { // WEP
			int length        = jLength.getSelectedIndex();
			int keytype       = jInputType.getSelectedIndex();
			String key        = jKey.getText();

			// A hex key must pass checkValidHex and then match the chosen length: 10 digits for
			// index 0, 26 for index 1. An ASCII key is checked only for length: 5 or 13.
			if  (keytype == 0) { // Hex
				if (!checkType.checkValidHex(key, true))
					return false;
				if (length == 0 && key.length() != 10) {
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				else if (length == 1 && key.length() != 26) {
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}

			}
			else { // ASCII
				if (length == 0 && key.length() != 5) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				else if (length == 1 && key.length() != 13) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		else if ((type == 1 && interface_index != 0) || type == 2  || type == 3 || (type == 4 && interface_index == 0)) {// PSK Personal
			String passphrase   = jPassphrase.getText();
			String interval     = jInterval1.getText();
			if (passphrase.length() < 8 || passphrase.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
				return false;
			}
		}
		else if ((type == 4 && interface_index != 0) || type == 5  || type == 6 || (type == 7 && interface_index == 0)) {// WPA Enterprise
			String ip         = jRadiusAddress.getText();
			String port       = jRadiusPort.getText();
			String interval   = jInterval2.getText();
			if (interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
				return false;
			}
			else if (port.equals("")) {
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if (!checkType.checkIntRange(port, 1, 65535)) {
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
	 * Validates, then issues one SNMP set after another. set_status records any non-zero result,
	 * but later sets are still attempted, so a failure can leave the device partly updated. The
	 * auth enum is written last, after the values it depends on. Any exception only changes the
	 * status line.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if (checkInput() == false ) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		try {
			String ssid = jSSID.getText();
			int sec_inx          = jSecurity.getSelectedIndex();
			int security_index = 0;
			int set_status = 0;


			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
			if (snmpd.snmpSet() != 0) set_status = -1;

			// WEP exists only on interface 0. Open auth is stored as enum 1 and Shared as 2.
			if (sec_inx == 1 && interface_index == 0) { // WEP
				security_index = jWepType.getSelectedIndex() == 0 ? 1 : 2 ;
				// The key index is sent as its item text "1" to "4" with integer type.
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_index, jKeyIndex.getSelectedItem() + "", ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepKey_oid + "." + interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) set_status = -1;
			}
			else if ((sec_inx == 1 && interface_index != 0) || sec_inx == 2  || sec_inx == 3 || (sec_inx == 4 && interface_index == 0)) {// PSK Personal
				int enc           = jEncryption1.getSelectedIndex();
				if (interface_index == 0) {
					if (sec_inx == 2 && enc == 0)
						security_index = 3;
					else if (sec_inx == 2 && enc == 1)
						security_index = 4;
					else if (sec_inx == 2 && enc == 2)
						security_index = 5;
					else if (sec_inx == 3 && enc == 0)
						security_index = 6;
					else if (sec_inx == 3 && enc == 1)
						security_index = 7;
					else if (sec_inx == 3 && enc == 2)
						security_index = 8;
					else if (sec_inx == 4 && enc == 0)
						security_index = 9;
					else if (sec_inx == 4 && enc == 1)
						security_index = 10;
					else if (sec_inx == 4 && enc == 2)
						security_index = 11;
				}
				else {
					if (sec_inx == 1 && enc == 0)
						security_index = 3;
					else if (sec_inx == 1 && enc == 1)
						security_index = 4;
					else if (sec_inx == 1 && enc == 2)
						security_index = 5;
					else if (sec_inx == 2 && enc == 0)
						security_index = 6;
					else if (sec_inx == 2 && enc == 1)
						security_index = 7;
					else if (sec_inx == 2 && enc == 2)
						security_index = 8;
					else if (sec_inx == 3 && enc == 0)
						security_index = 9;
					else if (sec_inx == 3 && enc == 1)
						security_index = 10;
					else if (sec_inx == 3 && enc == 2)
						security_index = 11;
				}

				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText() ,ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText() ,ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
			}
			else if ((sec_inx == 4 && interface_index != 0) || sec_inx == 5  || sec_inx == 6 || (sec_inx == 7 && interface_index == 0) ) {// WPA Enterprise
				int enc           = jEncryption2.getSelectedIndex();
				if (interface_index == 0 ) {
					if (sec_inx == 5 && enc == 0)
						security_index = 12;
					else if (sec_inx == 5 && enc == 1)
						security_index = 13;
					else if (sec_inx == 5 && enc == 2)
						security_index = 14;
					else if (sec_inx == 6 && enc == 0)
						security_index = 15;
					else if (sec_inx == 6 && enc == 1)
						security_index = 16;
					else if (sec_inx == 6 && enc == 2)
						security_index = 17;
					else if (sec_inx == 7 && enc == 0)
						security_index = 18;
					else if (sec_inx == 7 && enc == 1)
						security_index = 19;
					else if (sec_inx == 7 && enc == 2)
						security_index = 20;
				}
				else {
					if (sec_inx == 4 && enc == 0)
						security_index = 12;
					else if (sec_inx == 4 && enc == 1)
						security_index = 13;
					else if (sec_inx == 4 && enc == 2)
						security_index = 14;
					else if (sec_inx == 5 && enc == 0)
						security_index = 15;
					else if (sec_inx == 5 && enc == 1)
						security_index = 16;
					else if (sec_inx == 5 && enc == 2)
						security_index = 17;
					else if (sec_inx == 6 && enc == 0)
						security_index = 18;
					else if (sec_inx == 6 && enc == 1)
						security_index = 19;
					else if (sec_inx == 6 && enc == 2)
						security_index = 20;
				}

				String radip      = jRadiusAddress.getText();
				if (radip.equals("")) {
					radip = "0.0.0.0";
				}
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) set_status = -1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText() , ConstantClass.TYPE_INTEGER);
				if (snmpd.snmpSet() != 0) set_status = -1;
			}
			else {
				// "None" and any index matching no branch are saved as enum 0.
				security_index = 0;
			}

			// Written after the mode-specific values; the status then reports failure if any set
			// in this run failed.
			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
			if (snmpd.snmpSet() != 0) set_status = -1;
			if (set_status != 0) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
				return;
			}

			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		}
		catch (Exception e1) {
			jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
		}
	}

	/**
	 * Fired for every selection change, including those caused by loadAction rebuilding the list.
	 * It hides all sub-panels and then shows the one for the current index. An index of -1 or 0
	 * leaves all of them hidden.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index           = jSecurity.getSelectedIndex();
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		if (index == 1 && interface_index == 0)
			jPanel6.setVisible(true);
		else if ( (index == 1 && interface_index != 0) || index == 2  || index == 3 || (index == 4 && interface_index == 0))
			jPanel5.setVisible(true);
		else if ( (index == 4 && interface_index != 0) || index == 5  || index == 6 || (index == 7 && interface_index == 0))
			jPanel7.setVisible(true);
	}

	/**
	 * Rebuilds the length choices whenever the input type changes. The first item added becomes
	 * selected, so the length resets to 64-bit. Hex entries expect 10 or 26 digits and ASCII
	 * entries 5 or 13 characters, as checkInput enforces.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();

		if (type == 0) {
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		}
		else {
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}

    /**
     * Hands navigation back to the owner panel without saving or clearing this form.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless24();
    }
}
