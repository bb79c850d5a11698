/*
 * Edits the 2.4 GHz wireless security settings of one access point interface over SNMP, through a
 * Swing form. setAP creates the SNMP client. loadAction reads the SSID and an auth-type number
 * from the device, rebuilds the Security Mode list, and fills and shows one of three hidden
 * sub-panels: WEP key fields, pre-shared-key fields, or RADIUS fields. The Save button runs
 * checkInput, writes the fields of the chosen mode, and writes the auth-type number last. The
 * Security Mode list has no WEP entry when interface_index is not 0, so every mode index is read
 * together with interface_index.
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

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

public class ENH700_Security2_4G_Page extends JPanel
{
	/**
	 * interface_index is set by loadAction and read by the Security Mode listener, checkInput and
	 * the save handler to interpret jSecurity indices. WLANMODE holds the parsed value of the 2.4
	 * GHz mode read in loadAction.
	 */
	int interface_index = 0, WLANMODE = 0;
	/**
	 * Stays null until setAP runs, so setAP must be called before loadAction or Save.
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
	 * One icon, loaded from a path relative to the working directory, is shared by the Save and
	 * Back buttons.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	/**
	 * Rebuilt on every loadAction. Its indices shift by one between interface 0, which has a WEP
	 * entry, and every other interface.
	 */
	JComboBox jSecurity = new JComboBox();
	JPanel jPanel6 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	JComboBox jInputType = new JComboBox();
	/**
	 * Its two items are replaced by the jInputType listener each time the input type changes, so
	 * its index means 64-bit at 0 and 128-bit at 1 in both hex and ASCII.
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
	 * The owning screen. It is read during validation for the 802.11 radio setting and is called
	 * by the Back button.
	 */
	InterfaceENH700 ie2;
	/**
	 * Open at index 0 is saved as auth type 1, and Shared at index 1 as auth type 2.
	 */
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();

	/**
	 * Any exception from building the form is printed and swallowed, so the panel can exist with
	 * only part of its layout in place.
	 */
	public ENH700_Security2_4G_Page(InterfaceENH700 ie2)
	{
		this.ie2 = ie2;
		try
		{
			jbInit();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	/**
	 * Builds the fixed layout. A header label sits in jPanel2 at North, and jPanel3 holds the
	 * SSID, the mode selector, three mode sub-panels, the status line and the buttons. The
	 * sub-panels start hidden.
	 */
	private void jbInit() throws Exception
	{
		setLayout(borderLayout1);
		// In these Font calls, style 1 is bold and style 0 is plain.
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ENH700_Security2_4G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Wireless Security Setting 2.4GHz");
		jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security Mode");
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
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
		setOpaque(false);
		jPanel2.setOpaque(false);
		jPanel6.setLayout(gridBagLayout2);
		jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Input Type");
		jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Key Index");
		jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel8.setForeground(Color.white);
		jLabel8.setText("Key Length");
		jPanel6.setOpaque(false);
		// Both item listeners are registered before any items are added. Adding the first item to
		// a combo selects it and fires these listeners.
		jSecurity.addItemListener(new ENH700_Security2_4G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ENH700_Security2_4G_Page_jInputType_itemAdapter(this));
		jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel12.setForeground(Color.white);
		jLabel12.setText("Encryption");
		jPanel7.setOpaque(false);
		jPanel7.setLayout(gridBagLayout4);
		jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel13.setForeground(Color.white);
		jLabel13.setText("Encryption");
		jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Group Key Update Interval");
		jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel15.setForeground(Color.white);
		jLabel15.setText("Radius Secret");
		jLabel16.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel16.setForeground(Color.white);
		jLabel16.setText("Radius Port");
		jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Radius Address");
		jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel18.setForeground(Color.white);
		jLabel18.setText("Passphrase");
		jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel19.setForeground(Color.white);
		jLabel19.setText("Group Key Update Interval");
		jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText(" sec (0: Disable)");
		jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText(" sec (0: Disable)");
		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jButtonBack.setText("Back");
		jButtonBack.addActionListener(new ENH700_Security2_4G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		// The form sits at the top of the Center area, so extra height stays below it.
		add(jPanel1, "Center");
		jPanel1.add(jPanel3, "North");
		add(jPanel2, "North");
		// The numeric GridBagConstraints values are Swing constants: anchor 17 is WEST and 10 is
		// CENTER, and fill 2 is HORIZONTAL, 1 is BOTH and 0 is NONE.
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);
		jPanel4.add(jButtonBack);
		// jPanel7 holds the RADIUS mode fields. Its label column is 0, and the fields span columns
		// 1 and 2, except on the interval row where column 2 shows the unit text.
		jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 20, 5));
		jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
		jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 5, 1), 0, 5));
		jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 125, 0));
		// jPanel5 holds the pre-shared-key mode fields: encryption, passphrase and group key
		// interval.
		jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 130, 0));
		jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 1), 130, 0));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, 2, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 5));
		// The WEP, RADIUS and PSK sub-panels occupy rows 3, 4 and 5 of jPanel3. At most one is
		// made visible at a time, so the hidden rows take no space.
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, 10, 1, new Insets(5, 15, 0, 10), 0, 0));
		jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, 10, 1, new Insets(5, 15, 0, 15), 0, 0));
		// The status line in row 7 reports load and save results in cyan for success and pink for
		// errors.
		jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0D, 0.0D, 10, 1, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 15, 0, 20), 190, 64));
		// jPanel6 holds the WEP fields: auth type, input type, key length, key index and key.
		jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, 10, 2, new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 50, 4));
		jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 5, 0), 0, 4));
		jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, 17, 2, new Insets(0, 0, 0, 0), 174, 0));
		jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 0, 4));
		// Key indices are stored as strings. Save sends the selected string as an SNMP integer,
		// and load selects an item by the number's string form.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Adding HEX to the empty combo selects it and fires the input-type listener registered
		// above. That listener fills jLength with the two hex length options before any load.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// The order TKIP/AES, TKIP, AES gives encryption offsets 0, 1 and 2 within each group of
		// three auth-type numbers.
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// All three mode panels stay hidden until a load or a Security Mode selection shows one.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}

	/**
	 * Replaces the SNMP client on each call, aiming it at the given unit's IP. Later gets and sets
	 * in this page go to that unit.
	 */
	public void setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}

	/**
	 * Clears only the text fields. Combo selections keep whatever the previous load or user left.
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
	 * Reads the interface's security settings from the device and maps the auth-type number back
	 * onto the form. Auth types: 0 is none, 1 and 2 are WEP open and shared, 3 to 11 are three PSK
	 * modes times three encryptions, and 12 to 20 are three RADIUS modes times three encryptions.
	 */
	public void loadAction(int interface_idx)
	{
		int authtype = 0;
		initSecPanelElt();
		jStatus.setText("");
		// Clearing and refilling jSecurity can fire its item listener while interface_index still
		// holds the previous interface. The explicit setVisible calls below therefore show the
		// right panel whether or not a selection event fires later.
		jSecurity.removeAllItems();
		jSecurity.addItem("None");
		// WEP is listed only for interface 0, so every later mode sits one index lower on other
		// interfaces.
		if(interface_idx == 0)
			jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
		String wlanmode = snmpd.snmpGet();
		WLANMODE = getEnum(wlanmode);
		// Set after the list is rebuilt but before any setSelectedIndex below, so listener calls
		// from those selections see the new interface.
		interface_index = interface_idx;
		// Per-interface OIDs are the base OID followed by "." and the interface index, for example
		// base.1 for interface 1.
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid+"."+interface_idx);
		jSSID.setText(snmpd.snmpGet());
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid+"."+interface_idx);
		String auth = snmpd.snmpGet();
		authtype = getEnum(auth);
		// A value getEnum cannot read also yields 0, so the form then shows None.
		if(authtype == 0)
		{
			jSecurity.setSelectedIndex(0);
		}
		else
		{
			// The WEP branch always selects list index 1.
			if(authtype == 1 || authtype == 2)
			{
				jSecurity.setSelectedIndex(1);
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx);
				String keyindex = snmpd.snmpGet();
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx);
				String wepkey = snmpd.snmpGet();
				// If the device's index is not one of "1" to "4", the selection stays as it was.
				jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
				jKey.setText(wepkey);
				// The key length implies its encoding: 5 or 13 characters are ASCII, and 10 or 26
				// are hex. The input type is set before the length because changing the input type
				// rebuilds jLength. A key of any other length leaves both combos unchanged.
				if(wepkey.length() == 5)
				{
					jInputType.setSelectedIndex(1);
					jLength.setSelectedIndex(0);
				} else
				if(wepkey.length() == 13)
				{
					jInputType.setSelectedIndex(1);
					jLength.setSelectedIndex(1);
				} else
				if(wepkey.length() == 10)
				{
					jInputType.setSelectedIndex(0);
					jLength.setSelectedIndex(0);
				} else
				if(wepkey.length() == 26)
				{
					jInputType.setSelectedIndex(0);
					jLength.setSelectedIndex(1);
				}
				if(authtype == 1)
					jWepType.setSelectedIndex(0);
				else
				if(authtype == 2)
					jWepType.setSelectedIndex(1);
				jPanel6.setVisible(true);
			} else
			if(authtype >= 3 && authtype <= 11)
			{
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_idx);
				String passphrase = snmpd.snmpGet();
				snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
				String updateinterval = snmpd.snmpGet();
				jPassphrase.setText(passphrase);
				jInterval1.setText(updateinterval);
				// The offset of -1 compensates for the missing WEP entry on interfaces other than
				// 0.
				byte offset = 0;
				if(interface_idx == 0)
					offset = 0;
				else
					offset = -1;
				// Example: authtype 8 on interface 1 selects index 3-1=2, which is WPA2-PSK there,
				// with encryption AES.
				if(authtype == 3)
				{
					jSecurity.setSelectedIndex(2 + offset);
					jEncryption1.setSelectedIndex(0);
				} else
				if(authtype == 4)
				{
					jSecurity.setSelectedIndex(2 + offset);
					jEncryption1.setSelectedIndex(1);
				} else
				if(authtype == 5)
				{
					jSecurity.setSelectedIndex(2 + offset);
					jEncryption1.setSelectedIndex(2);
				} else
				if(authtype == 6)
				{
					jSecurity.setSelectedIndex(3 + offset);
					jEncryption1.setSelectedIndex(0);
				} else
				if(authtype == 7)
				{
					jSecurity.setSelectedIndex(3 + offset);
					jEncryption1.setSelectedIndex(1);
				} else
				if(authtype == 8)
				{
					jSecurity.setSelectedIndex(3 + offset);
					jEncryption1.setSelectedIndex(2);
				} else
				if(authtype == 9)
				{
					jSecurity.setSelectedIndex(4 + offset);
					jEncryption1.setSelectedIndex(0);
				} else
				if(authtype == 10)
				{
					jSecurity.setSelectedIndex(4 + offset);
					jEncryption1.setSelectedIndex(1);
				} else
				if(authtype == 11)
				{
					jSecurity.setSelectedIndex(4 + offset);
					jEncryption1.setSelectedIndex(2);
				}
				jPanel5.setVisible(true);
			} else
			{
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
				byte offset = 0;
				if(interface_idx == 0)
					offset = 0;
				else
					offset = -1;
				// RADIUS auth types. The group is (authtype-12)/3 and the encryption is
				// (authtype-12)%3. For example, 16 on interface 0 selects index 6, WPA2, with
				// TKIP.
				if(authtype == 12)
				{
					jSecurity.setSelectedIndex(5 + offset);
					jEncryption2.setSelectedIndex(0);
				} else
				if(authtype == 13)
				{
					jSecurity.setSelectedIndex(5 + offset);
					jEncryption2.setSelectedIndex(1);
				} else
				if(authtype == 14)
				{
					jSecurity.setSelectedIndex(5 + offset);
					jEncryption2.setSelectedIndex(2);
				} else
				if(authtype == 15)
				{
					jSecurity.setSelectedIndex(6 + offset);
					jEncryption2.setSelectedIndex(0);
				} else
				if(authtype == 16)
				{
					jSecurity.setSelectedIndex(6 + offset);
					jEncryption2.setSelectedIndex(1);
				} else
				if(authtype == 17)
				{
					jSecurity.setSelectedIndex(6 + offset);
					jEncryption2.setSelectedIndex(2);
				} else
				if(authtype == 18)
				{
					jSecurity.setSelectedIndex(7 + offset);
					jEncryption2.setSelectedIndex(0);
				} else
				if(authtype == 19)
				{
					jSecurity.setSelectedIndex(7 + offset);
					jEncryption2.setSelectedIndex(1);
				} else
				if(authtype == 20)
				{
					jSecurity.setSelectedIndex(7 + offset);
					jEncryption2.setSelectedIndex(2);
				}
				jPanel7.setVisible(true);
			}
		}
	}

	/**
	 * Turns an SNMP reply into an int. A reply that ConstantClass.noSuchObject2 flags gives 0 and
	 * a pink status warning. Otherwise the text between the first "(" and the first ")" is parsed
	 * when both are present, so "abc(7)" gives 7 and a plain "7" also gives 7. Non-numeric text
	 * makes Integer.parseInt throw NumberFormatException to the caller.
	 */
	private int getEnum(String val)
	{
	        if(ConstantClass.noSuchObject2(val))
	        {
	            jStatus.setForeground(Color.pink);
	            jStatus.setText("Data might not loaded correctly!");
	            return 0;
	        }
	        int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1 != -1 && index2 != -1)
			val = val.substring(index1+1, index2);
		return Integer.parseInt(val);
	}


	/**
	 * Validates the form for the selected mode and returns false after the first failure. Most
	 * failures show an error dialog. Failures reported by checkType methods return here without a
	 * dialog from this method.
	 */
	public boolean checkInput()
	{
		int type = jSecurity.getSelectedIndex();
		String ssid = jSSID.getText();
		// When the 2.4 GHz radio on the wireless page is set to "802.11 N Only", WEP and any
		// encryption containing TKIP are rejected.
		if(ie2.getAPConfigurator().jPanelWireless24.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only"))
		{
			String sec=jSecurity.getSelectedItem()+"";
			if(sec.equals("WEP"))
			{
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// && binds tighter than ||, so this matches the three PSK modes: indices 2 to 4 on
			// interface 0 and 1 to 3 elsewhere.
			if(type == 1 && interface_index != 0
			|| type == 2
			|| type == 3
			|| type == 4 && interface_index == 0)
			{
				String item = jEncryption1.getSelectedItem()+"";
				// "TKIP/AES" also contains TKIP, so only AES passes in N-only mode.
				if(item.indexOf("TKIP") != -1)
				{
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			if(type == 4 && interface_index != 0
			|| type == 5
			|| type == 6
			|| type == 7 && interface_index == 0)
			{
				String item = jEncryption2.getSelectedItem()+"";
				if(item.indexOf("TKIP") != -1)
				{
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		// Applies to every mode, including None, which returns right after this check.
		if(ssid.length() < 1 || ssid.length() > 32)
		{
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(type == 0)
			return true;
		// WEP key checks apply only on interface 0, the only one whose index 1 is WEP.
		if(type == 1 && interface_index == 0)
		{
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			String key = jKey.getText();
			if(keytype == 0)
			{
				// Hex keys must be 10 digits for 64-bit or 26 digits for 128-bit.
				if(!checkType.checkValidHex(key, true))
					return false;
				if(length == 0 && key.length() != 10)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length == 1 && key.length() != 26)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else
			{
				// ASCII keys must be 5 characters for 64-bit or 13 characters for 128-bit. Their
				// content is not checked.
				if(length == 0 && key.length() != 5)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length == 1 && key.length() != 13)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else
		if(type == 1 && interface_index != 0
		|| type == 2
		|| type == 3
		|| type == 4 && interface_index == 0)
		{
			String passphrase = jPassphrase.getText();
			String interval = jInterval1.getText();
			// The passphrase must be 8..64 characters. A 64-character passphrase must be hex.
			if(passphrase.length() < 8 || passphrase.length() > 64)
			{
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
				return false;
			if(interval.equals(""))
			{
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			// An interval of "0" is accepted as disabled. Any other value must be an integer from
			// 30 to 3600.
			if(!interval.equals("0"))
				if(!checkType.checkIntRange(interval, 30, 3600))
					return false;
		} else
		if(type == 4 && interface_index != 0
		|| type == 5
		|| type == 6
		|| type == 7 && interface_index == 0)
		{
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
			String interval = jInterval2.getText();
			if(interval.equals(""))
			{
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if(!interval.equals("0"))
				if(!checkType.checkIntRange(interval, 30, 3600))
					return false;
			if(port.equals(""))
			{
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if(!checkType.checkIntRange(port, 1, 65535))
				return false;
			if(ip.equals(""))
				ip = "0.0.0.0";
			if(!checkType.checkIPAddressType(ip))
				return false;
		}
		return true;
	}


	/**
	 * Save handler. It validates, then issues one SNMP set per value: SSID first, then the
	 * mode-specific fields, then the auth-type number. Sets already sent stay applied if a later
	 * one throws, and the catch only reports the error.
	 */
	public void jButton1_actionPerformed(ActionEvent e)
	{
		jStatus.setText("");
		if(!checkInput())
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		try
		{
			String ssid = jSSID.getText();
			int sec_inx = jSecurity.getSelectedIndex();
			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
			int security_index = 0;
			// WEP save applies only on interface 0. The key index and key are written before the
			// auth type.
			if(sec_inx == 1 && interface_index == 0)
			{
				// Open becomes auth type 1 and Shared becomes 2, the reverse of the mapping in
				// loadAction.
				security_index = jWepType.getSelectedIndex()!=0?2:1;
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_index, jKeyIndex.getSelectedItem()+"", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepKey_oid+"."+interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
			} else
			if(sec_inx == 1 && interface_index != 0
			|| sec_inx == 2
			|| sec_inx == 3
			|| sec_inx == 4 && interface_index == 0)
			{
				// The auth type is 3 + 3 * (position among the PSK modes) + encryption index.
				// Example: interface 1, sec_inx 2 (WPA2-PSK) and AES (2) gives 3+3+2=8.
				int enc = jEncryption1.getSelectedIndex();
				if(interface_index == 0)
				{
					if(sec_inx == 2 && enc == 0)
						security_index = 3;
					else if(sec_inx == 2 && enc == 1)
						security_index = 4;
					else if(sec_inx == 2 && enc == 2)
						security_index = 5;
					else if(sec_inx == 3 && enc == 0)
						security_index = 6;
					else if(sec_inx == 3 && enc == 1)
						security_index = 7;
					else if(sec_inx == 3 && enc == 2)
						security_index = 8;
					else if(sec_inx == 4 && enc == 0)
						security_index = 9;
					else if(sec_inx == 4 && enc == 1)
						security_index = 10;
					else if(sec_inx == 4 && enc == 2)
						security_index = 11;
				}
				else
				{
					if(sec_inx == 1 && enc == 0)
						security_index = 3;
					else if(sec_inx == 1 && enc == 1)
						security_index = 4;
					else if(sec_inx == 1 && enc == 2)
						security_index = 5;
					else if(sec_inx == 2 && enc == 0)
						security_index = 6;
					else if(sec_inx == 2 && enc == 1)
						security_index = 7;
					else if(sec_inx == 2 && enc == 2)
						security_index = 8;
					else if(sec_inx == 3 && enc == 0)
						security_index = 9;
					else if(sec_inx == 3 && enc == 1)
						security_index = 10;
					else if(sec_inx == 3 && enc == 2)
						security_index = 11;
				}
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
			} else
			if(sec_inx == 4 && interface_index != 0
			|| sec_inx == 5
			|| sec_inx == 6
			|| sec_inx == 7 && interface_index == 0)
			{
				// The auth type is 12 + 3 * (position among the RADIUS modes) + encryption index.
				// Example: interface 0, sec_inx 5 (WPA) and TKIP (1) gives 13.
				int enc = jEncryption2.getSelectedIndex();
				if(interface_index == 0)
				{
					if(sec_inx == 5 && enc == 0)
						security_index = 12;
					else if(sec_inx == 5 && enc == 1)
						security_index = 13;
					else if(sec_inx == 5 && enc == 2)
						security_index = 14;
					else if(sec_inx == 6 && enc == 0)
						security_index = 15;
					else if(sec_inx == 6 && enc == 1)
						security_index = 16;
					else if(sec_inx == 6 && enc == 2)
						security_index = 17;
					else if(sec_inx == 7 && enc == 0)
						security_index = 18;
					else if(sec_inx == 7 && enc == 1)
						security_index = 19;
					else if(sec_inx == 7 && enc == 2)
						security_index = 20;
				}
				else
				{
					if(sec_inx == 4 && enc == 0)
						security_index = 12;
					else if(sec_inx == 4 && enc == 1)
						security_index = 13;
					else if(sec_inx == 4 && enc == 2)
						security_index = 14;
					else if(sec_inx == 5 && enc == 0)
						security_index = 15;
					else if(sec_inx == 5 && enc == 1)
						security_index = 16;
					else if(sec_inx == 5 && enc == 2)
						security_index = 17;
					else if(sec_inx == 6 && enc == 0)
						security_index = 18;
					else if(sec_inx == 6 && enc == 1)
						security_index = 19;
					else if(sec_inx == 6 && enc == 2)
						security_index = 20;
				}
				String radip = jRadiusAddress.getText();
				if(radip.equals(""))
					radip = "0.0.0.0";
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
			} else
			{
				// None writes auth type 0 and no other mode fields.
				security_index = 0;
			}
			// The auth type is written after its parameters, so the device already holds the key,
			// passphrase or server settings when the mode changes.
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
	 * Shows only the sub-panel that matches the selected mode. The index ranges depend on
	 * interface_index, mirroring checkInput and the save handler. None hides all three panels.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e)
	{
		int index = jSecurity.getSelectedIndex();
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		if(index == 1 && interface_index == 0)
		{
			jPanel6.setVisible(true);
		} else
		if(index == 1 && interface_index != 0
		|| index == 2
		|| index == 3
		|| index == 4 && interface_index == 0)
		{
			jPanel5.setVisible(true);
		} else
		if(index == 4 && interface_index != 0
		|| index == 5
		|| index == 6
		|| index == 7 && interface_index == 0)
		{
			jPanel7.setVisible(true);
		}
	}



	/**
	 * Replaces the two key length options with hex or ASCII labels. The length index afterwards is
	 * whatever the combo selects after the refill, so loadAction sets the input type before the
	 * length.
	 */
	public void jInputType_itemStateChanged(ItemEvent e)
	{
		int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();
		if(type == 0)
		{
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		} else
		{
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}

	/**
	 * Hands control back to the owner, which shows the 2.4 GHz wireless page. Unsaved edits stay
	 * in the fields until the next loadAction.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e)
	{
		ie2.showWireless24();
	}

}
