/*
 * Builds a Swing page that edits one wireless interface's security settings on an access point
 * over SNMP. setAP creates the SNMPClass session, and it must run before loadAction or Save, since
 * both use snmpd. loadAction reads nine values in one get-list, then reads the WEP key. It
 * rebuilds the option lists for repeater or normal mode and fills the fields. Save
 * (jButton1_actionPerformed) runs checkInput, turns the chosen mode into encryption and
 * authentication codes, and writes them along with the mode-specific values. The item and action
 * handlers show or hide the sub-panels for the chosen mode and rebuild the key-length list.
 */
package net.melberel.configurator.ecb150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * The page holds its own SNMP session and the 1-based interface suffix that loadAction records, so
 * later saves address the same interface.
 */
public class ECB150_Security_Page extends JPanel{
	/**
	 * OID suffix of the interface being edited, set by loadAction. It stays 1 if Save runs before
	 * any load.
	 */
	int interfacekey = 1;
	/**
	 * Null until setAP runs. loadAction and the Save handler dereference it, so setAP must come
	 * first.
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
	JLabel jSSID = new JLabel();
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	JPanel jPanel9 = new JPanel();
	
	/**
	 * One icon instance backs both the Save and Back buttons.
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
	JLabel jLabel15 = new JLabel();
	JLabel jLabel16 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JComboBox jEncryption2 = new JComboBox();
	/**
	 * The jRadius* fields sit in jPanel7 for the WPA RADIUS mode. The jRadius*2 fields further
	 * down sit in jPanel8 for 802.1x under None or WEP. loadAction fills both sets from the same
	 * SNMP values.
	 */
	JTextField jRadiusSecret = new JTextField();
	JTextField jRadiusAddress = new JTextField();
	JTextField jRadiusPort = new JTextField();
	JLabel jLabel18 = new JLabel();
	JTextField jPassphrase = new JTextField();
	JComboBox jEncryption1 = new JComboBox();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JLabel jStatus = new JLabel();
	DButton jButtonBack = new DButton(imgSettingBtn);
	/**
	 * Owner that the Back button returns to through showWireless.
	 */
	InterfaceECB150 ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel10 = new JLabel();
	/**
	 * 802.1x toggle; its selected state alone decides whether jPanel8 is shown and whether the
	 * jRadius*2 fields are validated and written.
	 */
	JCheckBox jCheckBox1 = new JCheckBox();
	JTextField jRadiusAddress2 = new JTextField();
	JTextField jRadiusPort2 = new JTextField();
	JTextField jRadiusSecret2 = new JTextField();
	JPanel jPanel8 = new JPanel();
	JLabel jLabel11 = new JLabel();
	JLabel jLabel14 = new JLabel();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	BorderLayout borderLayout3 = new BorderLayout();

	/**
	 * Any exception from jbInit is only printed, so the page can be left partly built.
	 */
	public ECB150_Security_Page(InterfaceECB150 ie2) {
		this.ie2 = ie2;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets up every widget and nests the sub-panels. Fonts use style 1 (Font.BOLD) for headings
	 * and 0 (Font.PLAIN) for labels. Combo items are added in a fixed order, and checkInput and
	 * Save rely on that order through selected indexes.
	 */
	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jSSID.setForeground(Color.white);
		jButton1.addActionListener(new ECB150_Security_Page_jButton1_actionAdapter(this));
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
		// Open, Shared and Auto sit at indexes 0, 1 and 2, which Save maps to authentication codes
		// 0, 2 and 1.
		jWepType.addItem("Open");
		jWepType.addItem("Shared");
		jWepType.addItem("Auto");
		jPanel4.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		setOpaque(false);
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
		// Listeners are attached before the combo items are added further down, so the first
		// addItem, which selects that item, already raises item events.
		jSecurity.addItemListener(new ECB150_Security_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new ECB150_Security_Page_jInputType_itemAdapter(this));
		jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel12.setForeground(Color.white);
		jLabel12.setText("Encryption");
		jPanel7.setOpaque(false);
		jPanel7.setLayout(gridBagLayout4);
		jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel13.setForeground(Color.white);
		jLabel13.setText("Encryption");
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
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jButtonBack.setText("Back");
		jButtonBack.addActionListener(new ECB150_Security_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Radius Address");
		jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel10.setForeground(Color.white);
		jLabel10.setText("Key");
		jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jCheckBox1.setForeground(Color.white);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setText("Enable 802.1x Authentication");
		jCheckBox1.addActionListener(new ECB150_Security_Page_jCheckBox1_actionAdapter(this));
		
		
		jPanel8.setLayout(gridBagLayout6);
		jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel11.setForeground(Color.white);
		jLabel11.setText("Radius Port");
		jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Radius Secret");
		jPanel8.setOpaque(false);
		
		
		
		jPanel9.setLayout(borderLayout3);
		jPanel9.setOpaque(false);
		
		
		// jPanel1 takes the centre and holds jPanel3, which holds the form. jPanel2 across the top
		// only carries the "AP" heading.
		add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		jPanel4.add(jButtonBack, null);

		// jPanel3 grid rows: 0 heading, 1 SSID, 2 security mode, 3 WEP panel, 4 RADIUS panel, 5
		// PSK panel, 7 802.1x panel, 8 status line, 9 buttons. Row 6 is left empty.
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						15, 5, 0), 10, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						15, 0, 0), 10, 5));
		jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		                                            new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 20, 5));
		// The three mode panels share the full two-column width, and only the ones for the current
		// mode are meant to be visible.
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
		                                            new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		                                            new Insets(5, 15, 0, 10), 0, 0));
		jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
		                                            new Insets(5, 15, 0, 15), 0, 0));
		jPanel5.add(jLabel18,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
		                                                 new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jLabel12,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                         new Insets(0, 0, 0, 0), 20, 5));
		jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                                         new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase,  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		                                                 new Insets(0, 0, 5, 1), 130, 0));
		jPanel7.add(jLabel13,     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 5));
		jPanel7.add(jLabel17,     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel16,     new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jLabel15,     new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 20, 5));
		jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 5, 1), 0, 5));
		jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 5, 1), 125, 0));
		
		
		jPanel8.add(jLabel9,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 4));
		jPanel8.add(jLabel11,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 4));
		jPanel8.add(jLabel14,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 4));
		
		
		
		
		jPanel8.add(jRadiusAddress2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
								  new Insets(0, 0, 5, 0), 174, 0));
		jPanel8.add(jRadiusPort2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
								  new Insets(0, 0, 5, 0), 174, 0));
		jPanel8.add(jRadiusSecret2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
								  new Insets(0, 0, 5, 0), 174, 0));
		
		
		
		
		
		
		// The button row is the only jPanel3 cell with weighty 1.0, so it takes any spare vertical
		// space and keeps the rows above packed at the top.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jPanel9, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 15, 0, 20), 0, 0));
		jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                         GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 161, 5));
		jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 50, 4));
		jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 20, 4));
		jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 0, 4));
		jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 174, 0));
		jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 20, 0));
		jPanel6.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                   GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		// jPanel9 puts the 802.1x checkbox above jPanel8, so the RADIUS fields can be hidden while
		// the checkbox stays.
		jPanel9.add(jPanel8, BorderLayout.CENTER);
		jPanel9.add(jCheckBox1, BorderLayout.NORTH);

		// Items are the digits "1" to "4". Save parses the selected text, and loadAction selects
		// by the SNMP text, so the strings must stay plain numbers.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Index 0 is HEX and index 1 is ASCII. checkInput and loadAction both depend on this
		// order.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// Both WPA lists use index 0 TKIP, 1 AES and 2 Mixed. Save turns these into encryption 2,
		// 3 and 4.
		jEncryption1.addItem("WPA(TKIP)");
		jEncryption1.addItem("WPA2(AES)");
		jEncryption1.addItem("WPA2 Mixed");
		jEncryption2.addItem("WPA(TKIP)");
		jEncryption2.addItem("WPA2(AES)");
		jEncryption2.addItem("WPA2 Mixed");
		// Indexes 0 to 3 are the mode numbers that checkInput, Save and jSecurity_itemStateChanged
		// branch on.
		jSecurity.addItem("None");
		jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA RADIUS");

		// All sub-panels end up visible here. loadAction and jSecurity_itemStateChanged later
		// narrow them to the chosen mode.
		jPanel6.setVisible(true);
		jPanel5.setVisible(true);
		jPanel7.setVisible(true);
		jPanel8.setVisible(true);
		
		jPanel9.setVisible(true);
		
	}
	/**
	 * Each call replaces the session with a new SNMPClass aimed at the unit's IP.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}
	/**
	 * Clears only the SSID, WEP key, passphrase and jPanel7 RADIUS fields. The jRadius*2 fields
	 * keep old text until loadAction overwrites them.
	 */
	public void initSecPanelElt() {
		jSSID.setText("");
		jKey.setText("");
		jRadiusSecret.setText("");
		jRadiusAddress.setText("");
		jRadiusPort.setText("");
		jPassphrase.setText("");

	}
	/**
	 * Reads one interface's security state and mirrors it into the widgets. The caller passes a
	 * 0-based key, so 0 reads suffix 1. Parse failures from Integer.parseInt are not caught here
	 * and reach the caller.
	 */
	public void loadAction(int key, boolean isRepeater) {
		initSecPanelElt();
		jStatus.setText("");
		// Converts the caller's 0-based index to the 1-based OID suffix, and stores it so Save
		// writes to the same interface.
		key++;
		interfacekey = key;
		// Result slots as used below: 0 SSID, 1 encryption code, 2 authentication code, 3 WEP key
		// index, 4 passphrase, 5 to 7 RADIUS address, port and secret, 8 802.1x enable flag. Slots
		// 1, 2, 3 and 5 to 8 are the same columns that Save writes.
		String oids[] = new String[9];
		oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2." + interfacekey;
		oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5." + interfacekey;
		oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + interfacekey;
		oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + interfacekey;
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + interfacekey;
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey;
		oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey;
		oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey;
		oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey;
		
		// All nine values come back from one request, in the same order as oids.
		snmpd.setupPDU_for_getlist(oids);
        String vars[] = snmpd.snmpGetList();
        
        // The repeater lists drop WPA2 Mixed, WPA RADIUS and Auto, and the 802.1x checkbox is
        // hidden. Both branches clear and refill, so calling again with the other flag restores
        // the right set.
        if(isRepeater) {
        	//if Repeater should only has "open" and "shared" selection
        	jEncryption1.removeAllItems();
        	jSecurity.removeAllItems();
        	jWepType.removeAllItems();
        	jEncryption1.addItem("WPA(TKIP)");
        	jEncryption1.addItem("WPA2(AES)");
        	jSecurity.addItem("None");
        	jSecurity.addItem("WEP");
        	jSecurity.addItem("WPA-PSK");
        	jWepType.addItem("Open");
        	jWepType.addItem("Shared");
        	
        	//CheckBox should also be forbidden
        	jCheckBox1.setVisible(false);
        } else {
        	jEncryption1.removeAllItems();
        	jSecurity.removeAllItems();
        	jWepType.removeAllItems();
        	jEncryption1.addItem("WPA(TKIP)");
        	jEncryption1.addItem("WPA2(AES)");
        	jEncryption1.addItem("WPA2 Mixed");
        	jSecurity.addItem("None");
        	jSecurity.addItem("WEP");
        	jSecurity.addItem("WPA-PSK");
        	jSecurity.addItem("WPA RADIUS");
        	jWepType.addItem("Open");
        	jWepType.addItem("Shared");
        	jWepType.addItem("Auto");
        	jCheckBox1.setVisible(true);
        }
        
        // The WEP key lives in column key index + 2, for example key index 1 reads column 3 and
        // index 4 reads column 6. This is the same rule Save uses when writing the key.
        int keyid_int = Integer.parseInt(vars[3]);
        snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." + (keyid_int+2) + "." + interfacekey);
        String wepkey = snmpd.snmpGet();
        
        jSSID.setText(vars[0]);
        
        jKey.setText(wepkey);
        // Input type and length are inferred from the key's length: 5 means ASCII 64-bit, 13 ASCII
        // 128-bit, 10 hex 64-bit and 26 hex 128-bit. Any other length leaves both combos as they
        // were. Input type is set first because jInputType_itemStateChanged rebuilds jLength's
        // items.
        if(wepkey.length() == 5) {
        	jInputType.setSelectedIndex(1);
        	jLength.setSelectedIndex(0);
        } else if(wepkey.length() == 13) {
        	jInputType.setSelectedIndex(1);
        	jLength.setSelectedIndex(1);
        } else if(wepkey.length() == 10) {
        	jInputType.setSelectedIndex(0);
        	jLength.setSelectedIndex(0);
        } else if(wepkey.length() == 26) {
        	jInputType.setSelectedIndex(0);
        	jLength.setSelectedIndex(1);
        }        
        // Selects by text, so an index outside "1" to "4" leaves the current selection unchanged.
        jKeyIndex.setSelectedItem(vars[3]);
        jPassphrase.setText(vars[4]);
        jRadiusAddress.setText(vars[5]);
        jRadiusPort.setText(vars[6]);
        jRadiusSecret.setText(vars[7]);
        
        // The 802.1x fields get the same address, port and secret as the WPA RADIUS fields, since
        // the device stores one set of RADIUS columns.
        jRadiusAddress2.setText(vars[5]);
        jRadiusPort2.setText(vars[6]);
        jRadiusSecret2.setText(vars[7]);
        
        // If getEnum reports a failed read it returns 0, which leaves the box unchecked.
        jCheckBox1.setSelected(getEnum(vars[8]) == 1); //1: true 2: false
        // setSelected does not raise an action event, so the handler is called directly to bring
        // jPanel8 into line with the checkbox.
        jCheckBox1_actionPerformed(null);
        
        // vars[1] is the encryption code Save writes: 0 means None and 1 means WEP. For WEP,
        // vars[2] picks the auth type: 2 is Shared, 1 is Auto, and anything else falls back to
        // Open.
        if(vars[1].equals("0")) {
            jSecurity.setSelectedIndex(0); //none
            jPanel9.setVisible(true);
            jPanel5.setVisible(false);
            jPanel6.setVisible(false);
            jPanel7.setVisible(false);
        } else if(vars[1].equals("1")) {
        	if(vars[2].equals("2")) {
        		jWepType.setSelectedItem("Shared");
        	} else if(vars[2].equals("1")) {
        		jWepType.setSelectedItem("Auto");
        	} else {
        		jWepType.setSelectedItem("Open");
        	}
        	jPanel6.setVisible(true);
        	jPanel9.setVisible(true);
        	jSecurity.setSelectedIndex(1); //wep
        } else if(vars[2].equals("3") || vars[2].equals("5") || vars[2].equals("8")) {
        	jPanel5.setVisible(true);
        	jPanel9.setVisible(false);
        	if(vars[2].equals("5")) {
        		jEncryption1.setSelectedIndex(1);
        	} else if(vars[2].equals("8")) {
        		jEncryption1.setSelectedIndex(2);
        	} else {
        		jEncryption1.setSelectedIndex(0);
        	}
        	jSecurity.setSelectedIndex(2); //wpa-psk
        } else if(vars[2].equals("4") || vars[2].equals("6") || vars[2].equals("7")) {
        	//wpa-radius
        	jPanel7.setVisible(true);
        	jPanel9.setVisible(false);
        	if(vars[2].equals("6")) {
        		jEncryption2.setSelectedIndex(1);
        	} else if(vars[2].equals("7")) {
        		jEncryption2.setSelectedIndex(2);
        	} else {
        		jEncryption2.setSelectedIndex(0);
        	}
        	jSecurity.setSelectedIndex(3);
        }
        
	}
	/**
	 * Turns an SNMP enum value into an int. When ConstantClass.noSuchObject2 flags the value, it
	 * shows a pink warning and returns 0.
	 */
	private int getEnum(String val) {
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
	    	jStatus.setText("Data might not loaded correctly!");
	    	return 0;
		}
		
		// Keeps only the text between the first "(" and the first ")", so "enabled(1)" becomes 1.
		// A bare "2" is parsed as it is. Any other text makes Integer.parseInt throw
		// NumberFormatException.
		int index1 = val.indexOf("(");
    	int index2 = val.indexOf(")");
    	if(index1 != -1 && index2!= -1)
    		val = val.substring(index1+1,index2);
    	return Integer.parseInt(val);
	}
	/**
	 * Checks only the fields for the selected mode and stops at the first failure. Most failures
	 * show their own error dialog; the checkType helpers decide their own reporting. Returns true
	 * for any index not handled, including -1.
	 */
	public boolean checkInput() {
		int type_1 = jSecurity.getSelectedIndex(); //type_1 : Security Mode
		// In None mode, the RADIUS fields are checked only when 802.1x is ticked.
		if(type_1 == 0) {	// None
			boolean isselected = jCheckBox1.isSelected();
			if(isselected) {
				String ip = jRadiusAddress2.getText();
		    	String port = jRadiusPort2.getText();
		    	String secret = jRadiusSecret2.getText();
		    	if(port.equals(""))
				{
		    		JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				} else {
					if(!checkType.checkIntRange(port, 1, 65535))
						return false;
				}
				if(ip.equals("")) ip = "0.0.0.0";
				if(!checkType.checkIPAddressType(ip)) return false;
				// The secret needs 1 to 64 characters, so a 1-character secret passes.
				if(secret.length() < 1 || secret.length() > 64) {
					JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else if(type_1 == 1) {	// WEP
			boolean isselected = jCheckBox1.isSelected();
			int length = jLength.getSelectedIndex();	// Key Length
			int keytype = jInputType.getSelectedIndex();	// Key Type
			String key = jKey.getText();
			// Hex keys must pass checkValidHex and be 10 digits for length index 0 or 26 for index
			// 1. ASCII keys are only counted: 5 or 13.
			if(keytype == 0) {	// 10/26 Hex Digits
				if(checkType.checkValidHex(key, true) == false) return false;
				if(length == 0 && key.length() != 10) {
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				} else if(length == 1 && key.length() != 26) {
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else {	// 5/13 ASCII Digits
				if(length == 0 && key.length() != 5) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				} else if(length == 1 && key.length() != 13) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			if(isselected) {
				String ip = jRadiusAddress2.getText();
		    	String port = jRadiusPort2.getText();
		    	String secret = jRadiusSecret2.getText();
		    	if(port.equals(""))
				{
					JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);	
					return false;
				} else {
					if(!checkType.checkIntRange(port, 1, 65535))
						return false;
				}
				if(ip.equals("")) ip = "0.0.0.0";
				if(!checkType.checkIPAddressType(ip))
					return false;
				if(secret.length() < 1 || secret.length() > 64) {
					JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		} else if(type_1 == 2) {	// WPA-PSK
			// The PSK passphrase needs 8 to 64 characters, so 7 fails and 64 passes.
			String passphrase = jPassphrase.getText();
			if(passphrase.length() < 8 || passphrase.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else if(type_1 == 3) {	// WPA-RADIUS
			String ip = jRadiusAddress.getText();
	    	String port = jRadiusPort.getText();
	    	String secret = jRadiusSecret.getText();
	    	if(port.equals(""))
			{
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);	
				return false;
			} else {
				if(!checkType.checkIntRange(port, 1, 65535))
					return false;
			}
			if(ip.equals("")) ip = "0.0.0.0";
			if(!checkType.checkIPAddressType(ip))
				return false;
			if(secret.length() < 1 || secret.length() > 64) {
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}
	/**
	 * Save handler. After validation it always writes encryption and authentication first, then
	 * the values for the chosen mode. Each setupPDU_for_set is paired with its own snmpSet, so the
	 * value goes out before the next PDU is set up. On an exception the sets already sent stay on
	 * the device, and only the status shows the error.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if(!checkInput()) {
			jStatus.setForeground(Color.pink);
	    	jStatus.setText("Error when saving data!");
			return;
		}
		
		try {
        	// Mode None (index 0) keeps both codes at 0, which loadAction reads back as None.
        	int encryption = 0;
        	int authentication = 0;
        	int type_1 = jSecurity.getSelectedIndex();	//SecurityType
        	// WEP always uses encryption 1. Authentication is 0 for Open, 2 for Shared and 1 for
        	// Auto, matching how loadAction reads vars[2].
        	if(type_1 == 1) { // WEP
        		int type_2 = jWepType.getSelectedIndex();	// WEP Type
        		if(type_2 == 0) {
        			//open
        			encryption = 1;
        			authentication = 0;
        		} else if(type_2 == 1) {	//shared
        			encryption = 1;
        			authentication = 2;
        		} else if(type_2 == 2) {	// Auto
        			encryption = 1;
        			authentication = 1;
        		}
        	} else if(type_1 == 2) {	// WPA-PSK
        		// PSK pairs TKIP with 2 and 3, AES with 3 and 5, and Mixed with 4 and 8
        		// (encryption, authentication).
        		int type_2 = jEncryption1.getSelectedIndex();
        		if(type_2 == 0) {
        			// WPA(TKIP)
        			encryption = 2;
        			authentication = 3;
        		} else if(type_2 == 1) { // WPA2(AES)
        			encryption = 3;
        			authentication = 5;
        		} else if(type_2 == 2) { // WPA2 Mixed
        			encryption = 4;
        			authentication = 8;
        		}
        	} else if(type_1 == 3) {	// WPA-RADIUS
        		// RADIUS uses the same encryption codes as PSK, but authentication 4, 6 and 7,
        		// which loadAction uses to tell the two WPA modes apart.
        		int type_2 = jEncryption2.getSelectedIndex();
        		if(type_2 == 0) {
        			// WPA(TKIP)
        			encryption = 2;
        			authentication = 4;
        		} else if(type_2 == 1) { // WPA2(AES)
        			encryption = 3;
        			authentication = 6;
        		} else if(type_2 == 2) { // WPA2 Mixed
        			encryption = 4;	// encryption
        			authentication = 7; // authentication
        		}
        	}
        	
            // Both codes go to the columns that loadAction reads into vars[1] and vars[2].
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5." + interfacekey, encryption + "", ConstantClass.TYPE_INTEGER);	// for encryption		
            snmpd.snmpSet();
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + interfacekey, authentication + "",  ConstantClass.TYPE_INTEGER);	// for authentication
            snmpd.snmpSet();
	    	
        	// None
        	if(type_1 == 0) {
        		// The RADIUS values are written only when 802.1x is ticked. The enable flag is
        		// written in every case, 1 for ticked and 2 otherwise.
        		boolean isChecked = jCheckBox1.isSelected();
        		if(isChecked) {
        			String radip = jRadiusAddress2.getText();
        			if(radip.equals("")) radip = "0.0.0.0";
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS); //ip address
        			snmpd.snmpSet();
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER); //port
        			snmpd.snmpSet();
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING); //secret
        			snmpd.snmpSet();
        		}
        		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, isChecked?"1":"2", ConstantClass.TYPE_INTEGER);	//enable radius		
        		snmpd.snmpSet();
        	// WEP
        	} else if(type_1 == 1) {
        		// The key index is written before the key. The key goes to column index + 2, for
        		// example index 3 writes column 5, the same column loadAction reads.
        		String index = jKeyIndex.getSelectedItem() + "";
        		int index_int = Integer.parseInt(index);
        		boolean isChecked = jCheckBox1.isSelected();
        		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + interfacekey, index, ConstantClass.TYPE_INTEGER);	//key index		
	            snmpd.snmpSet();
	            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." + (index_int+2) + "." + interfacekey, jKey.getText(), ConstantClass.TYPE_STRING);	//wep key		
	            snmpd.snmpSet();
        		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, isChecked?"1":"2", ConstantClass.TYPE_INTEGER);	//enable radius	
        		snmpd.snmpSet();
        		if(isChecked) {
	        		String radip = jRadiusAddress2.getText();
        			if(radip.equals("")) radip = "0.0.0.0";
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS);	//radius ip
        			snmpd.snmpSet();
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER);	//port
        			snmpd.snmpSet();
        			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING);	//secret
        			snmpd.snmpSet();
        		}
        	// WPA-PSK
        	} else if(type_1 == 2) {
        		// PSK writes the passphrase and always turns the 802.1x flag off with 2.
        		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + interfacekey, jPassphrase.getText(), ConstantClass.TYPE_STRING);	//passphrase		
	            snmpd.snmpSet();
	            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, "2", ConstantClass.TYPE_INTEGER);	//disable radius	
        		snmpd.snmpSet();
        	// WPA-RADIUS
        	} else if(type_1 == 3) {
        		// RADIUS writes the jPanel7 address, port and secret, then turns the flag on with
        		// 1. A blank address is sent as 0.0.0.0.
        		String radip = jRadiusAddress.getText();
    			if(radip.equals("")) radip = "0.0.0.0";
        		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS);	//ip
        		snmpd.snmpSet();
	            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);	//port
        		snmpd.snmpSet();
	            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);		//secret
        		snmpd.snmpSet();
	            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, "1", ConstantClass.TYPE_INTEGER);	//enable radius	
        		snmpd.snmpSet();
        	}

			// Reached only when every set returned without throwing.
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		} catch (Exception ee) {
			// Sets sent before the exception are not undone by this method.
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	/**
	 * Hides all four mode panels, then shows the ones for the index: WEP shows the key panel and
	 * 802.1x, PSK shows the passphrase panel, and RADIUS shows the server panel. Any other index,
	 * including 0 and -1 while the combo is empty, shows only the 802.1x panel.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int index = jSecurity.getSelectedIndex();	//WEP:1 WPAPSK:2 WPARADIUS:3
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		jPanel9.setVisible(false);
		
		if (index == 1) {
			jPanel6.setVisible(true);
			jPanel9.setVisible(true);

		} else if (index == 2) {
			jPanel5.setVisible(true);

		} else if (index == 3) {
			jPanel7.setVisible(true);

		} else {
			jPanel9.setVisible(true);
		}
	}
	/**
	 * Rebuilds jLength for the chosen input type, so its entries always match what checkInput
	 * expects. Index 0 means 10 or 26 hex digits; otherwise 5 or 13 ASCII characters.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();	//KeyType
		// Clearing and re-adding leaves the first entry (64-bit) selected, so any length choice
		// must be made after the input type changes.
		jLength.removeAllItems();
		if(type == 0) {
			//Hex
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		} else {
			//ASCII
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}
	/**
	 * Hands navigation back to the owner without saving anything.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless();
	}
	/**
	 * Reads only the checkbox state and ignores the event, which is why loadAction can pass null.
	 */
	public void jCheckBox1_actionPerformed(ActionEvent e)
	{
		jPanel8.setVisible(jCheckBox1.isSelected());
	}

}
