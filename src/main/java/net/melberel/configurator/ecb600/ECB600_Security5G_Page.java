/*
 * Swing panel that reads and writes the 5 GHz wireless security settings of one access-point
 * interface over SNMP. setAP must run first, because it creates the SNMPClass aimed at the unit's
 * IP that every later get and set uses. loadAction then rebuilds the security-mode list for the
 * chosen interface index and fetches the SSID and the numeric auth code. Depending on that code it
 * shows one of three sub-panels (WEP, WPA pre-shared key, or WPA with a RADIUS server) and fills
 * it from further gets. The Save button runs checkInput, then pushes the SSID, the mode-specific
 * values and finally the auth code back with SNMP sets, while item listeners keep sub-panel
 * visibility and the key-length choices in step with the combos.
 */
package net.melberel.configurator.ecb600;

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
 * Holds the interface index and SNMP session shared by loading, checking and saving, so loadAction
 * must run before checkInput or Save give meaningful results for an interface.
 */
public class ECB600_Security5G_Page extends JPanel {
	/**
	 * Interface number appended to every OID as ".<index>"; only index 0 offers WEP, which shifts
	 * every later security-list position by one.
	 */
	int interface_index=0;
	/**
	 * Numeric 5 GHz mode read from the device in loadAction via getEnum.
	 */
	int WLANMODE=0;
	/**
	 * Created by setAP; null until then, so loadAction and Save depend on setAP having been
	 * called.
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
     * Sub-panel for WPA pre-shared-key settings: encryption, passphrase and group key interval.
     */
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    ImageIcon imgSettingBtn  = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    /**
     * Security-mode list; its contents differ per interface, so code maps positions to modes with
     * interface_index in mind.
     */
    JComboBox jSecurity = new JComboBox();
    /**
     * Sub-panel for WEP settings: auth type, input type, key length, key index and key.
     */
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JComboBox jInputType = new JComboBox();
    /**
     * Filled only by jInputType_itemStateChanged, so its two entries always match the chosen input
     * type.
     */
    JComboBox jLength = new JComboBox();
    JTextField jKey = new JTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel12 = new JLabel();
    /**
     * Sub-panel for WPA with RADIUS: encryption, server address, port, secret and group key
     * interval.
     */
    JPanel jPanel7 = new JPanel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JLabel jLabel17 = new JLabel();
    /**
     * Both encryption combos list "TKIP/AES", "TKIP", "AES" so their index is added directly to
     * the base auth code when saving.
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
     * Status line; cyan for success, pink for errors and for values getEnum could not read.
     */
    JLabel jStatus = new JLabel();
    DButton jButtonBack= new DButton(imgSettingBtn);
    /**
     * Owner used for the Back navigation and to reach the 2.4 GHz panel's radio mode during
     * validation.
     */
    InterfaceECB600 ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();

    /**
     * Any exception from building the widgets is only printed, so the panel can end up partly laid
     * out instead of failing construction.
     */
    public ECB600_Security5G_Page(InterfaceECB600 ie2) {
    	this.ie2=ie2;
    	try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the widget tree: jPanel3 stacks heading, SSID, security combo, the three sub-panels
     * (rows 3 to 5), status and buttons; all three sub-panels start hidden.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ECB600_Security5G_Page_jButton1_actionAdapter(this));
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
        jSecurity.addItemListener(new ECB600_Security5G_Page_jSecurity_itemAdapter(this));
        // The listener is registered before "HEX" is added further down; adding the first item
        // selects it and fires the listener, which is what first fills jLength.
        jInputType.addItemListener(new ECB600_Security5G_Page_jInputType_itemAdapter(this));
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
        jButtonBack.addActionListener(new ECB600_Security5G_Page_jButtonBack_actionAdapter(this));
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
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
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
        		, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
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
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");

        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");

        // Hidden until loadAction or the security listener decides which single sub-panel applies.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }
    /**
     * Must be called before loadAction or Save; it creates a new SNMP session aimed at the unit's
     * IP, replacing any earlier one.
     */
    public void setAP(DApUnit ap){
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
	}
    /**
     * Blanks every text field so values from a previously loaded interface or mode cannot linger
     * in a hidden panel.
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
     * Reads one interface's settings from the device and reflects them in the widgets; each get is
     * prepared with setupPDU_for_get and run by snmpGet, strictly in that order.
     */
    public void loadAction(int interface_idx){
    	initSecPanelElt();
    	jStatus.setText("");
    	// Clearing and re-adding items fires the security listener; adding "None" selects index 0,
    	// which hides all three sub-panels before a branch below shows one.
    	jSecurity.removeAllItems();
        jSecurity.addItem("None");
        // WEP appears only for interface 0, so for any other interface "WPA-PSK" sits at index 1
        // instead of 2.
        if(interface_idx==0)  jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");
    	snmpd.setupPDU_for_get(PrivateMibClass.wlan5GMode_oid);
    	String wlanmode = snmpd.snmpGet();
    	WLANMODE=getEnum(wlanmode);
    	// Stored only after the list is rebuilt, so listener calls fired while it is rebuilt still
    	// see the previous index.
    	interface_index =interface_idx;
    	snmpd.setupPDU_for_get(PrivateMibClass.wlan5GSSID_oid+ "." + interface_idx);
    	jSSID.setText(snmpd.snmpGet());
    	snmpd.setupPDU_for_get(PrivateMibClass.wlan5GAuth_oid+ "." + interface_idx);
    	String auth = snmpd.snmpGet(); //Int32
    	// Auth codes: 0 none, 1 and 2 WEP open or shared, 3 to 11 pre-shared key, and higher codes
    	// handled by the RADIUS branch, each group in threes for TKIP/AES, TKIP, AES.
    	int authtype=getEnum(auth);
    	if(authtype==0){//None
    		jSecurity.setSelectedIndex(0);
    	}else if(authtype==1 || authtype==2){//WEP
    		jSecurity.setSelectedIndex(1);
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+ "." + interface_idx);
    		String keyindex = snmpd.snmpGet(); //1~4 Int32
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepKey_oid+ "." + interface_idx);
    		String wepkey = snmpd.snmpGet(); //WEP Key
    		// Key index arrives as a number and is turned back into the "1" to "4" text the combo
    		// holds; a value outside that set leaves the selection unchanged.
    		jKeyIndex.setSelectedItem(getEnum(keyindex) + "");
    		jKey.setText(wepkey);
        	// The key length implies its format: 5 or 13 characters are ASCII, 10 or 26 are hex
        	// digits; any other length leaves both combos as they were.
        	if(wepkey.length()==5){
        		// Input type is set before length because a changed input type repopulates
        		// jLength, which would discard a length chosen first.
        		jInputType.setSelectedIndex(1);//ASCII
        		jLength.setSelectedIndex(0);//64-bit
        	}else if(wepkey.length()==13){
        		jInputType.setSelectedIndex(1);//ASCII
        		jLength.setSelectedIndex(1);//128-bit
        	}else if(wepkey.length()==10){
        		jInputType.setSelectedIndex(0);//HEX
        		jLength.setSelectedIndex(0);//64-bit
        	}else if(wepkey.length()==26){
        		jInputType.setSelectedIndex(0);//HEX
        		jLength.setSelectedIndex(1);//128-bit
        	}
        	if(authtype==1)   jWepType.setSelectedIndex(0);
        	else if(authtype==2) jWepType.setSelectedIndex(1);
    		jPanel6.setVisible(true);
    	}else if(authtype>=3 && authtype<=11){//WPA PSK
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpapskPassphrase_oid+ "." + interface_idx);
    		String passphrase = snmpd.snmpGet(); //String
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+ "." + interface_idx);
    		String updateinterval = snmpd.snmpGet(); //Int32
    		jPassphrase.setText(passphrase);
    		jInterval1.setText(updateinterval);

        	// Corrects list positions for interfaces without the WEP entry; e.g. code 7 on
        	// interface 1 gives 3 - 1 = 2, which is "WPA2-PSK" in that shorter list.
        	int offset=0;
        	// WEP is only listed for interface 0
        	if(interface_idx!=0) offset=-1;
    		if(authtype==3){//WPA PSK
    			jSecurity.setSelectedIndex(2+offset);
        		jEncryption1.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==4){//WPA PSK + TKIP
    			jSecurity.setSelectedIndex(2+offset);
    			jEncryption1.setSelectedIndex(1);//TKIP
    		}else if(authtype==5){//WPA PSK + AES
    			jSecurity.setSelectedIndex(2+offset);
    			jEncryption1.setSelectedIndex(2);//AES
    		}else if(authtype==6){//WPA2 PSK
    			jSecurity.setSelectedIndex(3+offset);
        		jEncryption1.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==7){//WPA2 PSK + TKIP
    			jSecurity.setSelectedIndex(3+offset);
    			jEncryption1.setSelectedIndex(1);//TKIP
    		}else if(authtype==8){//WPA2 PSK + AES
    			jSecurity.setSelectedIndex(3+offset);
    			jEncryption1.setSelectedIndex(2);//AES
    		}else if(authtype==9){//Mixed WPA PSK
    			jSecurity.setSelectedIndex(4+offset);
        		jEncryption1.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==10){//Mixed WPA PSK + TKIP
    			jSecurity.setSelectedIndex(4+offset);
    			jEncryption1.setSelectedIndex(1);//TKIP
    		}else if(authtype==11){//Mixed WPA PSK + AES
    			jSecurity.setSelectedIndex(4+offset);
    			jEncryption1.setSelectedIndex(2);//AES
    		}
    		jPanel5.setVisible(true);
    	}else{//WPA
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+ "." + interface_idx);
    		String svrip = snmpd.snmpGet(); //IP Address
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+ "." + interface_idx);
    		String svrport = snmpd.snmpGet(); //Int32
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+ "." + interface_idx);
    		String svrsecret = snmpd.snmpGet(); //String
    		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+ "." + interface_idx);
    		String updateinterval = snmpd.snmpGet(); //Int32
    		jRadiusAddress.setText(svrip);
    		jRadiusPort.setText(svrport);
    		jRadiusSecret.setText(svrsecret);
    		jInterval2.setText(updateinterval);
        	// Same WEP shift as the pre-shared-key branch; e.g. code 17 on interface 0 selects
        	// index 6, "WPA2", with AES.
        	int offset=0;
        	if(interface_idx!=0) offset=-1;
    		if(authtype==12){//WPA
    			jSecurity.setSelectedIndex(5+offset);
        		jEncryption2.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==13){//WPA + TKIP
    			jSecurity.setSelectedIndex(5+offset);
    			jEncryption2.setSelectedIndex(1);//TKIP
    		}else if(authtype==14){//WPA + AES
    			jSecurity.setSelectedIndex(5+offset);
    			jEncryption2.setSelectedIndex(2);//AES
    		}else if(authtype==15){//WPA2
    			jSecurity.setSelectedIndex(6+offset);
        		jEncryption2.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==16){//WPA2 + TKIP
    			jSecurity.setSelectedIndex(6+offset);
    			jEncryption2.setSelectedIndex(1);//TKIP
    		}else if(authtype==17){//WPA2 + AES
    			jSecurity.setSelectedIndex(6+offset);
    			jEncryption2.setSelectedIndex(2);//AES
    		}else if(authtype==18){//Mixed WPA
    			jSecurity.setSelectedIndex(7+offset);
        		jEncryption2.setSelectedIndex(0);//TKIP&AES
    		}else if(authtype==19){//Mixed WPA + TKIP
    			jSecurity.setSelectedIndex(7+offset);
    			jEncryption2.setSelectedIndex(1);//TKIP
    		}else if(authtype==20){//Mixed WPA + AES
    			jSecurity.setSelectedIndex(7+offset);
    			jEncryption2.setSelectedIndex(2);//AES
    		}

    		jPanel7.setVisible(true);
    	}
    }
    /**
     * Turns an SNMP reply into an int; on a reply ConstantClass.noSuchObject2 flags, it marks the
     * status pink and returns 0, which callers treat as "None".
     */
    private int getEnum(String val){
    	if(ConstantClass.noSuchObject2(val)){
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Data might not loaded correctly!");
    		return 0;
    	}
    	// If the reply contains a parenthesised part, only the text inside is parsed, e.g. "x(6)"
    	// gives 6; otherwise the whole string is parsed.
    	int index1 = val.indexOf("(");
   		int index2 = val.indexOf(")");
   		if(index1!=-1 && index2!=-1){
   			val=val.substring(index1+1, index2);
   		}
    	// Integer.parseInt throws NumberFormatException for non-numeric text; nothing here catches
    	// it, so it reaches the caller.
    	return Integer.parseInt(val);
    }
    /**
     * Validates the form before saving and returns false after the first failure, usually after
     * showing an error dialog.
     */
    public boolean checkInput(){
    	// Position in jSecurity; meaning depends on interface_index because of the WEP entry,
    	// hence the paired conditions below.
    	int type=jSecurity.getSelectedIndex();
    	String ssid=jSSID.getText();//1~32
    	// The 802.11 N only restriction is read from the 2.4 GHz panel's radio combo, and is
    	// checked before the SSID, so mode errors appear first.
    	if(ie2.getAPConfigurator().jPanelWireless24.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")){
    		String sec=jSecurity.getSelectedItem()+"";//WEP
    		if(sec.equals("WEP")){
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			//jPanel5 encryption
			if( (type==1 && interface_index!=0) ||  type==2 || type==3 || (type==4 && interface_index==0) ){ // WPA-PSK modes
				String item = jEncryption1.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			//jPanel7 encryption
			if((type==4 && interface_index!=0) ||  type==5 || type==6 || (type==7 && interface_index==0) ){ // WPA modes with RADIUS
				String item = jEncryption2.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1){
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
    	}
    	// SSID length must be 1 to 32; an empty SSID is rejected even when no security is chosen.
    	if(ssid.length()<1 || ssid.length()>32){
    		JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!","Error",JOptionPane.ERROR_MESSAGE);
    		return false;
    	}else if(type==0){//No Security
    		return true;
    	}else if(type==1  && interface_index==0){//WEP
    		int length=jLength.getSelectedIndex();
    		int keytype=jInputType.getSelectedIndex();
    		String key=jKey.getText();
    		// Hex keys must pass checkType.checkValidHex and be 10 or 26 characters for the two
    		// lengths; ASCII keys must be 5 or 13 characters.
    		if(keytype==0){//Hex
    			if(!checkType.checkValidHex(key,true)){return false;}
    			if(length==0 && key.length()!=10){
    				JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!","Error",JOptionPane.ERROR_MESSAGE);
        			return false;
    			}else if(length==1 && key.length()!=26){
        			JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!","Error",JOptionPane.ERROR_MESSAGE);
        			return false;
    			}
    		}else{//ASCII
    			if(length==0 && key.length()!=5){
        			JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!","Error",JOptionPane.ERROR_MESSAGE);
        			return false;
    			}else if(length==1 && key.length()!=13){
        			JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!","Error",JOptionPane.ERROR_MESSAGE);
        			return false;
    			}
    		}
    	}else if( (type==1  && interface_index!=0) ||  type==2 || type==3 || (type==4 && interface_index==0) ){ // WPA-PSK modes
    		String passphrase=jPassphrase.getText();
    		String interval=jInterval1.getText();
    		if(passphrase.length()<8 || passphrase.length()>64){
        		JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!","Error",JOptionPane.ERROR_MESSAGE);
        		return false;
    		}
    		if(interval.equals("")){
        		JOptionPane.showMessageDialog(this, "Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
        		return false;
    		}
    		// "0" is accepted as-is; any other interval must pass checkType.checkIntRange with
    		// bounds 30 and 3600.
    		if(!interval.equals("0") && !checkType.checkIntRange(interval,30,3600)) return false;
    	}else if((type==4  && interface_index!=0) ||  type==5 || type==6 || (type==7 && interface_index==0) ){ // WPA modes with RADIUS
    		String ip=jRadiusAddress.getText();
    		String port=jRadiusPort.getText();
    		String interval=jInterval2.getText();
    		if(interval.equals("")){
        		JOptionPane.showMessageDialog(this, "Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
        		return false;
    		}
    		if(!interval.equals("0") && !checkType.checkIntRange(interval,30,3600)) return false;
    		if(port.equals("")){
        		JOptionPane.showMessageDialog(this, "Port is empty!","Error",JOptionPane.ERROR_MESSAGE);
        		return false;
    		}else if(!checkType.checkIntRange(port,1,65535)) return false;
    		if(ip.equals("")) ip="0.0.0.0";
    		if(!checkType.checkIPAddressType(ip)) return false;
    	}

    	return true;
    }
    /**
     * Save handler: validates, then writes settings with SNMP sets; sets already done stay on the
     * device if a later one throws.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	jStatus.setText("");
    	if(!checkInput()){
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
    		return;
    	}
    	try{
	    	String ssid= jSSID.getText();
	    	int sec_inx=jSecurity.getSelectedIndex();
	    	// The SSID is written first for every mode, including "None".
	    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GSSID_oid+ "." + interface_index, ssid, ConstantClass.TYPE_STRING);
	    	snmpd.snmpSet();
	    	int security_index=0;
	    	// WEP auth code comes from the auth-type combo: Open gives 1, Shared gives 2.
	    	if(sec_inx==1 && interface_index==0){
				security_index=(jWepType.getSelectedIndex()==0)?1:2;
				// Key index is sent as its text "1" to "4" with integer type.
				snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+ "." + interface_index, jKeyIndex.getSelectedItem()+"", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWepKey_oid+ "." + interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
		    	snmpd.snmpSet();
		}else if((sec_inx==1  && interface_index!=0) ||  sec_inx==2 || sec_inx==3 || (sec_inx==4&& interface_index==0) ){ // WPA-PSK modes
				int enc=jEncryption1.getSelectedIndex();
				if(interface_index==0){
					if( sec_inx==2 && enc==0) security_index=3;
					else if( sec_inx==2 && enc==1 ) security_index=4;
					else if( sec_inx==2 && enc==2 ) security_index=5;
					else if( sec_inx==3 && enc==0) security_index=6;
					else if( sec_inx==3 && enc==1 ) security_index=7;
					else if( sec_inx==3 && enc==2 ) security_index=8;
					else if( sec_inx==4 && enc==0) security_index=9;
					else if( sec_inx==4 && enc==1 ) security_index=10;
					else if( sec_inx==4 && enc==2 ) security_index=11;
				}else{
					// Same table shifted down by one position because this interface's list has no
					// WEP entry.
					if( sec_inx==1 && enc==0) security_index=3;
					else if( sec_inx==1 && enc==1 ) security_index=4;
					else if( sec_inx==1 && enc==2 ) security_index=5;
					else if( sec_inx==2 && enc==0) security_index=6;
					else if( sec_inx==2 && enc==1 ) security_index=7;
					else if( sec_inx==2 && enc==2 ) security_index=8;
					else if( sec_inx==3 && enc==0) security_index=9;
					else if( sec_inx==3 && enc==1 ) security_index=10;
					else if( sec_inx==3 && enc==2 ) security_index=11;
				}
				snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpapskPassphrase_oid+ "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
		    	snmpd.snmpSet();
		    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+ "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
		    	snmpd.snmpSet();
			}else if((sec_inx==4  && interface_index!=0) ||  sec_inx==5 || sec_inx==6 || (sec_inx==7 && interface_index==0) ){ // WPA modes with RADIUS
				int enc=jEncryption2.getSelectedIndex();
				if(interface_index==0){
					if( sec_inx==5 && enc==0) security_index=12;
					else if( sec_inx==5 && enc==1 ) security_index=13;
					else if( sec_inx==5 && enc==2 ) security_index=14;
					else if( sec_inx==6 && enc==0) security_index=15;
					else if( sec_inx==6 && enc==1 ) security_index=16;
					else if( sec_inx==6 && enc==2 ) security_index=17;
					else if( sec_inx==7 && enc==0) security_index=18;
					else if( sec_inx==7 && enc==1 ) security_index=19;
					else if( sec_inx==7 && enc==2 ) security_index=20;
				}else{
					if( sec_inx==4 && enc==0) security_index=12;
					else if( sec_inx==4 && enc==1 ) security_index=13;
					else if( sec_inx==4 && enc==2 ) security_index=14;
					else if( sec_inx==5 && enc==0) security_index=15;
					else if( sec_inx==5 && enc==1 ) security_index=16;
					else if( sec_inx==5 && enc==2 ) security_index=17;
					else if( sec_inx==6 && enc==0) security_index=18;
					else if( sec_inx==6 && enc==1 ) security_index=19;
					else if( sec_inx==6 && enc==2 ) security_index=20;
				}
				String radip=jRadiusAddress.getText();
				if(radip.equals("")) radip="0.0.0.0";
				snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+ "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
		    	snmpd.snmpSet();
		    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+ "." + interface_index,jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
		    	snmpd.snmpSet();
		    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+ "." + interface_index,jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
		    	snmpd.snmpSet();
		    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+ "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
		    	snmpd.snmpSet();
			}else{
				// Covers "None"; the auth code 0 turns security off.
				security_index=0;
			}
	    	// The auth code is written last, after the values that code relies on have been sent.
	    	snmpd.setupPDU_for_set( PrivateMibClass.wlan5GAuth_oid+ "." + interface_index,security_index+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
	    	jStatus.setForeground(Color.cyan);
	    	jStatus.setText("Save Successfully");
    	}catch(Exception e1){
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
    		return;
    	}
    }
    /**
     * Shows at most one sub-panel for the chosen mode; an empty list gives index -1, so all three
     * stay hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
    	int index=jSecurity.getSelectedIndex();
    	jPanel5.setVisible(false);
    	jPanel6.setVisible(false);
    	jPanel7.setVisible(false);
    	// Uses the same interface-dependent position ranges as checkInput and Save, so all three
    	// must change together if the list changes.
    	if(index==1 && interface_index==0) jPanel6.setVisible(true);
    	else if((index==1 && interface_index!=0) || index==2 || index==3 || (index==4 && interface_index==0)) jPanel5.setVisible(true);
    	else if((index==4 && interface_index!=0) || index==5 || index==6 || (index==7 && interface_index==0)) jPanel7.setVisible(true);
    }
    /**
     * Refills jLength with the two lengths for the chosen input type; re-adding selects the first
     * entry, so the 64-bit choice is reset.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
    	int type=jInputType.getSelectedIndex();
    	jLength.removeAllItems();
    	if(type==0){//Hex
    		jLength.addItem("40/64-bit (10 Hex Digits)");
    		jLength.addItem("108/128-bit (26 Hex Digits)");
    	}else{
    		jLength.addItem("40/64-bit (5 ASCII Digits)");
    		jLength.addItem("108/128-bit (13 ASCII Digits)");
    	}
    }
    /**
     * Returns to the 5 GHz wireless page via the owner; unsaved edits remain in the widgets.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
    	ie2.showWireless5();
    }
}
/**
 * Forwards Save button clicks to jButton1_actionPerformed on the page.
 */
class ECB600_Security5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Security5G_Page adaptee;
    ECB600_Security5G_Page_jButton1_actionAdapter(ECB600_Security5G_Page adaptee) {
    	this.adaptee = adaptee;
	}
    public void actionPerformed(ActionEvent e) {
    	adaptee.jButton1_actionPerformed(e);
    }
}
/**
 * Forwards security-combo changes, including those fired while loadAction rebuilds the list, to
 * jSecurity_itemStateChanged.
 */
class ECB600_Security5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ECB600_Security5G_Page adaptee;
    ECB600_Security5G_Page_jSecurity_itemAdapter(ECB600_Security5G_Page adaptee) {
    	this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}
/**
 * Forwards input-type changes to jInputType_itemStateChanged, which keeps jLength filled.
 */
class ECB600_Security5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ECB600_Security5G_Page adaptee;
    ECB600_Security5G_Page_jInputType_itemAdapter(ECB600_Security5G_Page adaptee) {
    	this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}
/**
 * Forwards Back button clicks to jButtonBack_actionPerformed.
 */
class ECB600_Security5G_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Security5G_Page adaptee;
    ECB600_Security5G_Page_jButtonBack_actionAdapter(ECB600_Security5G_Page adaptee) {
    	this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}
