/*
 * A Swing page that reads and writes one access point's 2.4GHz wireless security settings for a
 * single interface over SNMP. setAP must run first to create the SNMP client. loadAction then
 * fills the form from the device, and the Save button runs checkInput before writing the values
 * back. The security-mode combo lists WEP only on interface 0, so on other interfaces each later
 * mode sits one index lower. The load, save, validation and panel-toggling code all account for
 * that shift when they map between combo indices and device auth numbers 0 to 20. Three sub-panels
 * for WEP, PSK and RADIUS fields start hidden, and one is shown to match the chosen mode; four
 * small adapter classes forward Swing events to the page's handlers.
 */
package net.brisarex.configurator;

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

public class Security2_4G_Page extends JPanel {
	/**
	 * Row suffix appended to every per-interface OID. It also decides whether the mode list
	 * contains WEP, and so how combo indices map to modes. Set by loadAction and read by save,
	 * validation and the mode listener.
	 */
	int interface_index=0;
	
	/**
	 * Wireless mode read by loadAction through getEnum. checkInput treats value 4 as N-only and
	 * then rejects WEP and any TKIP encryption.
	 */
	int WLANMODE=0;
	/**
	 * SNMP client built by setAP. It is null until then, so loadAction and save fail if setAP has
	 * not been called first.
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
	 * PSK sub-panel holding encryption, passphrase and group key interval; shown for the three PSK
	 * modes.
	 */
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * One icon is shared by the Save and Back buttons. ImageIcon loads it from a path relative to
	 * the working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JComboBox jSecurity = new JComboBox();
	/**
	 * WEP sub-panel holding auth type, input type, key length, key index and key.
	 */
	JPanel jPanel6 = new JPanel();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	/**
	 * Choosing an entry here refills jLength through jInputType_itemStateChanged.
	 */
	JComboBox jInputType = new JComboBox();
	JComboBox jLength = new JComboBox();
	JTextField jKey = new JTextField();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JLabel jLabel12 = new JLabel();
	/**
	 * RADIUS sub-panel holding encryption, server address, port, secret and group key interval.
	 */
	JPanel jPanel7 = new JPanel();
	JLabel jLabel13 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel16 = new JLabel();
	JLabel jLabel17 = new JLabel();
	/**
	 * Encryption for the RADIUS modes; jEncryption1 is its PSK counterpart, and both use the same
	 * item order.
	 */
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
	 * Status line: cyan for success, pink for load warnings from getEnum and for save errors.
	 */
	JLabel jStatus = new JLabel();
	DButton jButtonBack = new DButton(imgSettingBtn);
	Interface ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();

	/**
	 * Keeps the navigation target used by Back. Any exception from building the widgets is only
	 * printed, which leaves a partly built panel.
	 */
	public Security2_4G_Page(Interface ie2) {
		this.ie2=ie2;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// Font style 1 is bold and 0 is plain; every label below follows the same pattern.
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new Security2_4G_Page_jButton1_actionAdapter(this));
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
		// Auth type index 0 corresponds to device auth 1 (open) and index 1 to device auth 2
		// (shared), both in loadAction and in save.
		jWepType.addItem("Open");//0	
		jWepType.addItem("Shared");//1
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

		// Both listeners are registered before any items exist, so adding items later fires them.
		// The jInputType listener fills jLength when HEX is first added below, and the jSecurity
		// listener fires during each loadAction rebuild.
		jSecurity.addItemListener(new Security2_4G_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new Security2_4G_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new Security2_4G_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		// Header with the AP label goes north and the form goes in the centre. The form grid rows
		// are: title 0, SSID 1, mode 2, WEP panel 3, RADIUS panel 4, PSK panel 5, status 7 and
		// buttons 8.
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);
		jPanel4.add(jButtonBack);
		// RADIUS panel rows: encryption 0, address 1, port 2, secret 3, and interval 4 with its
		// unit label in column 2.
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
		// PSK panel rows: encryption 0, passphrase 1, and interval 2 with its unit label in column
		// 2.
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
		// WEP panel rows: auth type 0, input type 1, key length 2, key index 3 and key 4.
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
		// Key index items are the strings 1 to 4. loadAction selects one by its text, and save
		// sends the selected text as an integer.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Adding HEX to the empty combo selects it and fires jInputType_itemStateChanged, which
		// fills jLength with the hex lengths.
		jInputType.addItem("HEX");//0
		jInputType.addItem("ASCII");//1
		// Encryption order 0 TKIP/AES, 1 TKIP, 2 AES is the offset within each group of three
		// device auth numbers, in both load and save.
		jEncryption1.addItem("TKIP/AES");//0
		jEncryption1.addItem("TKIP");//1
		jEncryption1.addItem("AES");//2
		jEncryption2.addItem("TKIP/AES");//0
		jEncryption2.addItem("TKIP");//1
		jEncryption2.addItem("AES");//2
		// All sub-panels start hidden; loadAction or the mode listener shows the one that applies.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
		
		
	}
	/**
	 * Points the page at one AP by building a fresh SNMP client for its IP. Every later get and
	 * set goes to that target until setAP is called again.
	 */
	public void setAP(DApUnit ap){
    	snmpd=new SNMPClass();	
    	snmpd.setupTarget(ap.getIP(),false);
    	
	}
	
	/**
	 * Blanks every text field. loadAction reads only the OIDs for the current mode, so without
	 * this the other panels would keep values from a previous load.
	 */
	public void initSecPanelElt(){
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
	 * Rebuilds the mode list for the interface and reads the wireless mode, SSID and auth number.
	 * It then reads only the OIDs for that auth family and selects the matching combo entries.
	 * Each read pairs setupPDU_for_get with the snmpGet that follows, so the two calls must stay
	 * together and in order.
	 */
	public void loadAction(int interface_idx){
		initSecPanelElt();
		jStatus.setText("");
		
		// Rebuilding fires the jSecurity listener while interface_index still holds the previous
		// interface. The right panel is made visible explicitly further down.
		jSecurity.removeAllItems();
		jSecurity.addItem("None");
		// WEP is offered only on interface 0. Other interfaces get seven entries, with every mode
		// after None one index lower.
		if(interface_idx==0){
			jSecurity.addItem("WEP");
		}
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");
		// Read without the interface suffix that the other OIDs below carry.
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
		String wlanmode=snmpd.snmpGet();
		WLANMODE=getEnum(wlanmode);
		
		// Stored only after the combo is rebuilt, so listener calls from the rebuild above saw the
		// old value.
		interface_index=interface_idx;
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid+"."+interface_idx);
		jSSID.setText(snmpd.snmpGet());
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid+"."+interface_idx);
		String auth=snmpd.snmpGet();
		
		// Device auth numbers: 0 none, 1-2 WEP, 3-11 PSK, 12-20 RADIUS. A noSuchObject reply
		// yields 0, and None stays selected.
		int authtype=getEnum(auth);
		
		if(authtype==0){
			jSecurity.setSelectedIndex(0);//none
		}
		else if(authtype==1||authtype==2){
			// Index 1 is WEP in the interface 0 list.
			jSecurity.setSelectedIndex(1);//wep
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx);
			String keyindex=snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx);
			String wepkey=snmpd.snmpGet();
			
			// getEnum keeps only the text between parentheses when they are present, so a reply
			// containing (3) becomes 3 and selects the item whose text is 3.
			jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
			
			jKey.setText(wepkey);
			
			// The key length decides input type and length: 5 is ASCII 64-bit, 13 ASCII 128-bit,
			// 10 hex 64-bit, 26 hex 128-bit, and any other length leaves both combos as they were.
			// Input type is set first because changing it refills jLength, which would reset a
			// length chosen before it.
			if(wepkey.length()==5){
				jInputType.setSelectedIndex(1);//ascii
				jLength.setSelectedIndex(0);//40/64
			}
			else if(wepkey.length()==13){
				jInputType.setSelectedIndex(1);//ascii
				jLength.setSelectedIndex(1);//108/128
			}
			else if(wepkey.length()==10){
				jInputType.setSelectedIndex(0);//hex
				jLength.setSelectedIndex(0);//40/64
			}
			else if(wepkey.length()==26){
				jInputType.setSelectedIndex(0);//hex
				jLength.setSelectedIndex(1);//108/128
			}
			
			if(authtype==1){
				jWepType.setSelectedIndex(0);//open
			}
			else if(authtype==2){
				jWepType.setSelectedIndex(1);//share
			}
			// Shown explicitly because setSelectedIndex fires the listener only when the selection
			// actually changes.
			jPanel6.setVisible(true);
		}
		else if(authtype>=3&&authtype<=11){
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_idx);
			String passphrase=snmpd.snmpGet();

			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval=snmpd.snmpGet();
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
			// Offset -1 covers the missing WEP entry on non-zero interfaces. For example, WPA2-PSK
			// is index 3 on interface 0 and index 2 elsewhere.
			int offset=0;
			if(interface_idx!=0){
				offset=-1;
			}
			if(authtype==3){
				jSecurity.setSelectedIndex(2+offset);//wpa-psk
				jEncryption1.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==4){
				jSecurity.setSelectedIndex(2+offset);//wpa-psk
				jEncryption1.setSelectedIndex(1);//tkip
			}
			else if(authtype==5){
				jSecurity.setSelectedIndex(2+offset);//wpa-psk
				jEncryption1.setSelectedIndex(2);//aes
			}
			else if(authtype==6){
				jSecurity.setSelectedIndex(3+offset);//wpa2-psk
				jEncryption1.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==7){
				jSecurity.setSelectedIndex(3+offset);//wpa2-psk
				jEncryption1.setSelectedIndex(1);//tkip
			}
			else if(authtype==8){
				jSecurity.setSelectedIndex(3+offset);//wpa2-psk
				jEncryption1.setSelectedIndex(2);//aes
			}
			else if(authtype==9){
				jSecurity.setSelectedIndex(4+offset);//wpa-psk mixed
				jEncryption1.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==10){
				jSecurity.setSelectedIndex(4+offset);//wpa-psk mixed
				jEncryption1.setSelectedIndex(1);//tkip
			}
			else if(authtype==11){
				jSecurity.setSelectedIndex(4+offset);//wpa-psk mixed
				jEncryption1.setSelectedIndex(2);//aes
			}
			jPanel5.setVisible(true);
		}
		else{
			// Every auth number not handled above lands here. Values outside 12-20 still read the
			// RADIUS OIDs and show this panel, but select no mode.
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_idx);
			String svrip=snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_idx);
			String svrport=snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_idx);
			String svrsecret=snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
			String updateinterval=snmpd.snmpGet();
			
			
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);
			int offset=0;
			if(interface_idx!=0){
				offset=-1;
			}
			// RADIUS mapping: authtype = 12 + 3*family + encryption. For example, 17 is WPA2 with
			// AES, selected at index 6 on interface 0 and at index 5 elsewhere.
			if(authtype==12){
				jSecurity.setSelectedIndex(5+offset);//wpa
				jEncryption2.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==13){
				jSecurity.setSelectedIndex(5+offset);//wpa
				jEncryption2.setSelectedIndex(1);//tkip
			}
			else if(authtype==14){
				jSecurity.setSelectedIndex(5+offset);//wpa
				jEncryption2.setSelectedIndex(2);//aes
			}
			else if(authtype==15){
				jSecurity.setSelectedIndex(6+offset);//wpa2
				jEncryption2.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==16){
				jSecurity.setSelectedIndex(6+offset);//wpa2
				jEncryption2.setSelectedIndex(1);//tkip
			}
			else if(authtype==17){
				jSecurity.setSelectedIndex(6+offset);//wpa2
				jEncryption2.setSelectedIndex(2);//aes
			}
			else if(authtype==18){
				jSecurity.setSelectedIndex(7+offset);//wpa mixed
				jEncryption2.setSelectedIndex(0);//tkip/aes
			}
			else if(authtype==19){
				jSecurity.setSelectedIndex(7+offset);//wpa mixed
				jEncryption2.setSelectedIndex(1);//tkip
			}
			else if(authtype==20){
				jSecurity.setSelectedIndex(7+offset);//wpa mixed
				jEncryption2.setSelectedIndex(2);//aes
			}
			jPanel7.setVisible(true);
		}
	}
	/**
	 * Turns an SNMP reply into an int. If ConstantClass.noSuchObject2 flags the reply, it sets a
	 * pink warning and returns 0. Otherwise it parses the text between the first '(' and the first
	 * ')' when both exist, or else the whole string. Non-numeric text throws
	 * NumberFormatException, which loadAction does not catch.
	 */
	private int getEnum(String val){
		if(ConstantClass.noSuchObject2(val)){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");			
			return 0;
		}
		
		int index1=val.indexOf("(");
		int index2=val.indexOf(")");
		if(index1!=-1&&index2!=-1){
			val=val.substring(index1+1,index2);

		}
		return Integer.parseInt(val);
	}
	/**
	 * Validates the form before saving. Most failures show an error dialog here, but when a
	 * checkType helper rejects a value this method shows none of its own and just returns false.
	 * Mode groups are matched by combo index with the same WEP shift used in save.
	 */
	public boolean checkInput(){
		int type=jSecurity.getSelectedIndex();
		String ssid=jSSID.getText();
		// In mode 4, WEP is rejected by its item text. For PSK and RADIUS, any encryption whose
		// name contains TKIP is rejected, which leaves only AES.
		if(WLANMODE==4){//802.11 N only
			String sec=jSecurity.getSelectedItem()+"";
			if(sec.equals("WEP")){
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if(type==1&&interface_index!=0||type==2||type==3||type==4&&interface_index==0){//psk, indices shifted without WEP
				String item=jEncryption1.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else if(type==4&&interface_index!=0||type==5||type==6||type==7&&interface_index==0){
				String item=jEncryption2.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		// The SSID must be 1 to 32 characters in every mode, None included.
		if(ssid.length()<1||ssid.length()>32){
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if(type==0){//none
			return true;
		}
		else if(type==1&&interface_index==0){//wep, only offered on interface 0
			// jLength index 0 is 64-bit and 1 is 128-bit. Hex keys must pass checkValidHex and
			// have 10 or 26 digits; ASCII keys must have 5 or 13 characters.
			int length=jLength.getSelectedIndex();
			int keytype=jInputType.getSelectedIndex();
			String key=jKey.getText();
			if(keytype==0){//hex
				if(!checkType.checkValidHex(key,true)){
					return false;
				}
				if(length==0){//40/64
					if(key.length()!=10){
						JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
				else if(length==1){//108/128
					if(key.length()!=26){
						JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
			else{
				if(length==0&&key.length()!=5){
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				else if(length==1&&key.length()!=13){
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		else if(type==1&&interface_index!=0||type==2||type==3||type==4&&interface_index==0){//psk
			String passphrase=jPassphrase.getText();
			String interval=jInterval1.getText();
			// The passphrase must be 8 to 64 characters long.
			if(passphrase.length()<8||passphrase.length()>64){
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}

			if(interval.equals("")){
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else{
				// 0 disables the group key update; any other value must be an integer from 30 to
				// 3600.
				if(!interval.equals("0")&&!checkType.checkIntRange(interval, 30, 3600)){
					return false;
				}
			}
		}
		else if(type==4&&interface_index!=0||type==5||type==6||type==7&&interface_index==0){//radius
			String ip=jRadiusAddress.getText();
			String port=jRadiusPort.getText();
			String interval=jInterval2.getText();
			if(interval.equals("")){
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else{
				if(!interval.equals("0")&&!checkType.checkIntRange(interval, 30, 3600)){
					return false;
				}
			}

			// The port must be an integer from 1 to 65535.
			if(port.equals("")){
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			else if(!checkType.checkIntRange(port, 1, 65535)){
				return false;
			}

			if(ip.equals("")){
				ip="0.0.0.0";
			}
			if(!checkType.checkIPAddressType(ip)){
				return false;
			}
		}
		
		// Reached by valid input and also by any index no branch matches, such as -1 when nothing
		// is selected.
		return true;
	}
    /**
     * Validates, then writes one set per OID: the SSID first, then the fields of the chosen
     * family, and the auth number last. Sets go out one at a time, so an exception partway leaves
     * the values already sent on the device while the status turns pink.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	jStatus.setText("");
        if(!checkInput()){

            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }
        try{
        	String ssid=jSSID.getText();
        	int sec_inx=jSecurity.getSelectedIndex();
        	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid+"."+interface_index,ssid,ConstantClass.TYPE_STRING);
        	snmpd.snmpSet();
        	
        	// Stays 0 (None) when no branch below assigns it.
        	int security_index=0;
        	
        	if(sec_inx==1&&interface_index==0){//wep
        		// Open is written as 1 and Shared as 2, the same numbers loadAction reads back.
        		security_index=jWepType.getSelectedIndex()==0?1:2;//1:Open 2:Share
        		
        		// The key index item text, 1 to 4, is sent as an INTEGER.
        		snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_index,jKeyIndex.getSelectedItem()+"",ConstantClass.TYPE_INTEGER);
        		snmpd.snmpSet();
        		
        		snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepKey_oid+"."+interface_index,jKey.getText(),ConstantClass.TYPE_STRING);
        		snmpd.snmpSet();
        	}
        	else if(sec_inx==1&&interface_index!=0||sec_inx==2||sec_inx==3||sec_inx==4&&interface_index==0){
        		int enc=jEncryption1.getSelectedIndex();
        		// Both branches produce the same numbers; only the combo index differs. For
        		// example, WPA2-PSK with AES on interface 0 is index 3 with enc 2, giving 8; on
        		// another interface it is index 2, also giving 8.
        		if(interface_index==0){
        			if(sec_inx==2&&enc==0){
                		security_index=3;//wpa-psk/tkip/aes
                	}
                	else if(sec_inx==2&&enc==1){
                		security_index=4;//wpa-psk/tkip
                	}
                	else if(sec_inx==2&&enc==2){
                		security_index=5;//wpa-psk/aes
                	}
                	else if(sec_inx==3&&enc==0){
                		security_index=6;//wpa2-psk/tkip/aes
                	}
                	else if(sec_inx==3&&enc==1){
                		security_index=7;//wpa2-psk/tkip
                	}
                	else if(sec_inx==3&&enc==2){
                		security_index=8;//wpa2-psk/aes
                	}
                	else if(sec_inx==4&&enc==0){
                		security_index=9;//wpa-psk mixed/tkip/aes
                	}
                	else if(sec_inx==4&&enc==1){
                		security_index=10;//wpa-psk mixed/tkip
                	}
                	else if(sec_inx==4&&enc==2){
                		security_index=11;//wpa-psk mixed/aes
                	}
        			
        		}
        		else{//no WEP entry, indices shifted by one
        			if(sec_inx==1&&enc==0){
                		security_index=3;//wpa-psk/tkip/aes
                	}
                	else if(sec_inx==1&&enc==1){
                		security_index=4;//wpa-psk/tkip
                	}
                	else if(sec_inx==1&&enc==2){
                		security_index=5;//wpa-psk/aes
                	}
                	else if(sec_inx==2&&enc==0){
                		security_index=6;//wpa2-psk/tkip/aes
                	}
                	else if(sec_inx==2&&enc==1){
                		security_index=7;//wpa2-psk/tkip
                	}
                	else if(sec_inx==2&&enc==2){
                		security_index=8;//wpa2-psk/aes
                	}
                	else if(sec_inx==3&&enc==0){
                		security_index=9;//wpa-psk mixed/tkip/aes
                	}
                	else if(sec_inx==3&&enc==1){
                		security_index=10;//wpa-psk mixed/tkip
                	}
                	else if(sec_inx==3&&enc==2){
                		security_index=11;//wpa-psk mixed/aes
                	}
        		}
            	
            	// Passphrase and interval are written for every PSK choice, before the auth number
            	// that switches the mode.
            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid+"."+interface_index,jPassphrase.getText(),ConstantClass.TYPE_STRING);
            	snmpd.snmpSet();
            	
            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval1.getText(),ConstantClass.TYPE_INTEGER);
            	snmpd.snmpSet();
        	}
        	else if(sec_inx==4&&interface_index!=0||sec_inx==5||sec_inx==6||sec_inx==7&&interface_index==0){
        		int enc=jEncryption2.getSelectedIndex();
        		// Same numbers from both branches. For example, WPA mixed with TKIP is index 7 on
        		// interface 0 and index 6 elsewhere, both giving 19.
        		if(interface_index==0){
        			if(sec_inx==5&&enc==0){
                		security_index=12;//wpa/tkip/aes
                	}
                	else if(sec_inx==5&&enc==1){
                		security_index=13;//wpa/tkip
                	}
                	else if(sec_inx==5&&enc==2){
                		security_index=14;//wpa/aes
                	}
                	else if(sec_inx==6&&enc==0){
                		security_index=15;//wpa2/tkip/aes
                	}
                	else if(sec_inx==6&&enc==1){
                		security_index=16;//wpa2/tkip
                	}
                	else if(sec_inx==6&&enc==2){
                		security_index=17;//wpa2/aes
                	}
                	else if(sec_inx==7&&enc==0){
                		security_index=18;//wpa mixed/tkip/aes
                	}
                	else if(sec_inx==7&&enc==1){
                		security_index=19;//wpa mixed/tkip
                	}
                	else if(sec_inx==7&&enc==2){
                		security_index=20;//wpa mixed/aes
                	}
        		}
        		else{//no WEP entry, indices shifted by one
        			if(sec_inx==4&&enc==0){
                		security_index=12;//wpa/tkip/aes
                	}
                	else if(sec_inx==4&&enc==1){
                		security_index=13;//wpa/tkip
                	}
                	else if(sec_inx==4&&enc==2){
                		security_index=14;//wpa/aes
                	}
                	else if(sec_inx==5&&enc==0){
                		security_index=15;//wpa2/tkip/aes
                	}
                	else if(sec_inx==5&&enc==1){
                		security_index=16;//wpa2/tkip
                	}
                	else if(sec_inx==5&&enc==2){
                		security_index=17;//wpa2/aes
                	}
                	else if(sec_inx==6&&enc==0){
                		security_index=18;//wpa mixed/tkip/aes
                	}
                	else if(sec_inx==6&&enc==1){
                		security_index=19;//wpa mixed/tkip
                	}
                	else if(sec_inx==6&&enc==2){
                		security_index=20;//wpa mixed/aes
                	}
        		}
            	
            	String radip=jRadiusAddress.getText();
            	if(radip.equals("")){
            		radip="0.0.0.0";
            	}
            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid+"."+interface_index,radip,ConstantClass.TYPE_IPADRRESS);
            	snmpd.snmpSet();

            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid+"."+interface_index,jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
            	snmpd.snmpSet();

            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid+"."+interface_index,jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
            	snmpd.snmpSet();
            	
            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval2.getText(),ConstantClass.TYPE_INTEGER);
            	snmpd.snmpSet();
        	}
        	else{
        		security_index=0;
        	}
        	// The auth number is sent last, after the chosen family's parameters.
        	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid+"."+interface_index,security_index+"",ConstantClass.TYPE_INTEGER);
        	snmpd.snmpSet();

        	jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch(Exception e1){
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");        	
        }
    }

    /**
     * Hides all three sub-panels, then shows the one for the current index, using the same
     * interface-dependent index groups as checkInput and save. It runs on both deselect and select
     * events, and during a rebuild the index can be -1, which leaves all three hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
    	int index=jSecurity.getSelectedIndex();
    	jPanel5.setVisible(false);
    	jPanel6.setVisible(false);
    	jPanel7.setVisible(false);
    	if(index==1&&interface_index==0){//wep
    		jPanel6.setVisible(true);//wep
    	}
    	else if(index==1&&interface_index!=0||index==2||index==3||index==4&&interface_index==0){//psk
    		jPanel5.setVisible(true);//psk
    	}
    	else if(index==4&&interface_index!=0||index==5||index==6||index==7&&interface_index==0){//eap
    		jPanel7.setVisible(true);//eap
    	}
    }

    /**
     * Refills jLength for the chosen key format. Adding to the emptied combo auto-selects the
     * first item, so the length resets to 40/64-bit on every change.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type=jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if(type==0){//HEX
        	jLength.addItem("40/64-bit (10 Hex Digits)");      //0
            jLength.addItem("108/128-bit (26 Hex Digits)");    //1
        }
        else{
        	jLength.addItem("40/64-bit (5 ASCII Digits)");    //0
            jLength.addItem("108/128-bit (13 ASCII Digits)");//1
        }
    }
	/**
	 * Returns to the 2.4GHz wireless view through the Interface object given at construction;
	 * nothing is saved.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless24();
	}
}


/**
 * Forwards Save button clicks to jButton1_actionPerformed on the page it was built with.
 */
class Security2_4G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
    Security2_4G_Page adaptee;

    Security2_4G_Page_jButton1_actionAdapter(Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}



/**
 * Forwards security mode selection changes to jSecurity_itemStateChanged.
 */
class Security2_4G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
    Security2_4G_Page adaptee;

    Security2_4G_Page_jSecurity_itemAdapter(Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}



/**
 * Forwards key input type changes to jInputType_itemStateChanged.
 */
class Security2_4G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
    Security2_4G_Page adaptee;

    Security2_4G_Page_jInputType_itemAdapter(Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}



/**
 * Forwards Back button clicks to jButtonBack_actionPerformed.
 */
class Security2_4G_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
    Security2_4G_Page adaptee;

    Security2_4G_Page_jButtonBack_actionAdapter(Security2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}
