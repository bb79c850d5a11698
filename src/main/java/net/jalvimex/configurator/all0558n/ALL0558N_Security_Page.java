/*
 * Builds a Swing panel that reads and writes one wireless interface's security settings on an
 * access point over SNMP. setAP must run first, because it creates the SNMPClass that every later
 * read and write uses. loadAction then fetches the SSID and the stored auth value, fills the
 * controls and picks an entry in jSecurity. Changing that entry runs jSecurity_itemStateChanged,
 * which shows one of three sub-panels: WEP key (jPanel6), passphrase (jPanel5) or RADIUS
 * (jPanel7). Save runs checkInput and then sends the SSID, the mode's fields and finally the auth
 * value; interface_index and WLANMODE, set by loadAction, steer all of these steps.
 */
package net.jalvimex.configurator.all0558n;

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
 * The numeric auth value on the device and the jSecurity index are two encodings of the same
 * choice; loadAction turns one into the other, and jButton1_actionPerformed turns it back, so the
 * two mappings must be changed together.
 */
public class ALL0558N_Security_Page extends JPanel {

	/**
	 * Set by loadAction and read by checkInput, the save handler and the jSecurity listener. When
	 * it is 0 the list has the WEP entry at index 1; otherwise every later entry sits one index
	 * lower.
	 */
	int interface_index=0;
	/**
	 * The device mode value read in loadAction. checkInput refuses WEP and TKIP only when it
	 * equals 2; it becomes 0 when the read reports no such object.
	 */
	int WLANMODE=0;
	/**
	 * Stays null until setAP runs, so calling loadAction or pressing Save before setAP fails on
	 * this field.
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
     * The filename is resolved against the process working directory, and both the Save and Back
     * buttons share this one icon instance.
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

    /**
     * Used only by the Back button, which hands control back through showWireless.
     */
    InterfaceALL0558N ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    
    /**
     * An exception from jbInit is only printed, so the constructor still returns a page, possibly
     * only partly built.
     */
    public ALL0558N_Security_Page(InterfaceALL0558N ie2) {
    	this.ie2=ie2;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the layout once. jPanel3 stacks rows in this order: title, SSID, security mode, WEP
     * panel, RADIUS panel, passphrase panel, status line and button bar. The three mode panels
     * start hidden.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        // The style argument 1 is Font.BOLD and 0 is Font.PLAIN, so headings are bold and field
        // labels plain throughout.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ALL0558N_Security_Page_jButton1_actionAdapter(this));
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
        // Index 0 (Open) stands for auth value 1 and index 1 (Shared) for auth value 2, both when
        // loading and when saving.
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
        jSecurity.addItemListener(new ALL0558N_Security_Page_jSecurity_itemAdapter(this));
        // This listener must be registered before HEX and ASCII are added below. Adding the first
        // item selects it, which fires jInputType_itemStateChanged and fills jLength with the hex
        // lengths; otherwise jLength would stay empty.
        jInputType.addItemListener(new ALL0558N_Security_Page_jInputType_itemAdapter(this));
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
        jButtonBack.addActionListener(new ALL0558N_Security_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        // jPanel2 holds the header at the top, and jPanel1 fills the rest, with the form panel
        // jPanel3 pinned to its north edge.
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jPanel4.add(jButtonBack);
        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        // Rows 3, 4 and 5 hold the three mode panels, and only one of them is visible at a time,
        // so the form keeps its height stable as modes change.
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        // loadAction selects an entry here by matching the device's key index as text, such as
        // "2", so these strings must stay plain numbers.
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        // Adding "HEX" to the empty combo selects it, which triggers the listener that fills
        // jLength with the three hex length entries.
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // The index of the chosen encryption, 0 for TKIP/AES, 1 for TKIP and 2 for AES, is the
        // last step of the auth value. Both combos must keep this order.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        
        // Every mode panel stays hidden until a jSecurity selection calls for one.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }

    /**
     * Each call replaces snmpd with a new SNMPClass aimed at the given AP's IP. It must run before
     * loadAction.
     */
    public void setAP(DApUnit ap) {
    	snmpd=new SNMPClass();
    	snmpd.setupTarget(ap.getIP(), false);
    }
    //jPanel6 is WEP page , jPanel5 is WPA-PSK page , jPanel7 is Radius Server page
    
    public void initSecPanelElt() {
    	// Only the text fields are cleared. Combo selections such as key index, auth type and
    	// encryption keep their values from the previous load unless loadAction sets them again.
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
     * Reads everything for interface_idx and fills the page. It clears the status line first, so
     * any "might not loaded" warning raised by getEnum during this call stays visible afterwards.
     */
    public void loadAction(int interface_idx) {
    	initSecPanelElt();
    	jStatus.setText("");
    	// The list is rebuilt on each load because whether the WEP entry appears depends on the
    	// interface. Removing the items and adding "None" to an empty list both fire the jSecurity
    	// listener.
    	jSecurity.removeAllItems();
    	
    	jSecurity.addItem("None");
    	// WEP is only offered on the first interface
    	if(interface_idx==0) jSecurity.addItem("WEP");
    	
    	{
    		jSecurity.addItem("WPA-PSK");
    		jSecurity.addItem("WPA2-PSK");
    		jSecurity.addItem("WPA-PSK Mixed");
    		jSecurity.addItem("WPA");
    		jSecurity.addItem("WPA2");
    		jSecurity.addItem("WPA Mixed");
    	}
    	
		// Read before the interface-specific values; checkInput later uses it to decide whether
		// WEP and TKIP are allowed.
		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);
		String wlanmode=snmpd.snmpGet();
		WLANMODE=getEnum(wlanmode);
    	
    	// Assigned only after the list is rebuilt, so listener calls fired while rebuilding see
    	// the previous interface. This does no harm, because the selection at that point is
    	// "None", which hides every panel on any interface.
    	interface_index=interface_idx;
    	
		//SSID
		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid+"."+interface_idx);
		jSSID.setText(snmpd.snmpGet());
    	
		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid+"."+interface_idx);
		String auth=snmpd.snmpGet();
		
		// Auth values: 0 means none; 1 and 2 mean WEP; 3 to 11 mean passphrase modes; 12 to 20
		// mean RADIUS modes. Within each group of three, the encryption runs TKIP/AES, TKIP, AES.
		int authtype=getEnum(auth);
		
		// This also covers a failed read, because getEnum returns 0 for a no-such-object reply.
		if(authtype==0) {
    		jSecurity.setSelectedIndex(0);
		}
		else if(authtype==1||authtype==2) {
    		jSecurity.setSelectedIndex(1);
    		
    		//Get default Key Index
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_idx);
    		String keyindex=snmpd.snmpGet();
			
    		//Get Key value
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWepKey_oid+"."+interface_idx);
			String wepkey=snmpd.snmpGet();
			// The number is turned back into text to match the "1" to "4" items. A value not in
			// the list, such as 0 after a failed read, leaves the selection unchanged.
			jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
			jKey.setText(wepkey);
			
			// jInputType must be set before jLength, because changing the input type refills
			// jLength and drops its selection. Setting the type it already has fires no change, so
			// jLength keeps its list. Key lengths 5, 13 and 16 mean ASCII and 10, 26 and 32 mean
			// hex; any other length leaves both combos as they were, though the key text is still
			// shown.
			if(wepkey.length()==5) {
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length()==13) {
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			}
			else if(wepkey.length()==10) {
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length()==26) {
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}
			else if(wepkey.length()==16) {
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(2);
			}
			else if(wepkey.length()==32) {
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(2);
			}
			
			// Sets Open or Shared from the auth value so that a later save writes the same value
			// back.
			if(authtype==1) jWepType.setSelectedIndex(0);
			else if(authtype==2) jWepType.setSelectedIndex(1);
    		
    		jPanel6.setVisible(true);
    		
		}
		else if(authtype>=3 && authtype<=11) {
    		//Get Passphrase
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_idx);
    		String passphrase=snmpd.snmpGet();
    		//Get Interval
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
    		String updateinterval=snmpd.snmpGet();
    		
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);
			
			// without the WEP entry every later entry moves up by one
			int offset=(interface_idx==0)?0:-1;
			
			// Worked example: auth value 7 on interface 2 gives index 3 - 1 = 2, which is
			// "WPA2-PSK" in the list without WEP, with encryption index 1 "TKIP". On interface 0
			// it would be index 3.
			if(authtype==3) {
	    		jSecurity.setSelectedIndex(2+offset);
	    		jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==4) {
	    		jSecurity.setSelectedIndex(2+offset);
	    		jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==5) {
	    		jSecurity.setSelectedIndex(2+offset);
	    		jEncryption1.setSelectedIndex(2);
			}
			else if(authtype==6) {
	    		jSecurity.setSelectedIndex(3+offset);
	    		jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==7) {
	    		jSecurity.setSelectedIndex(3+offset);
	    		jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==8) {
	    		jSecurity.setSelectedIndex(3+offset);
	    		jEncryption1.setSelectedIndex(2);
			}
			else if(authtype==9) {
	    		jSecurity.setSelectedIndex(4+offset);
	    		jEncryption1.setSelectedIndex(0);
			}
			else if(authtype==10) {
	    		jSecurity.setSelectedIndex(4+offset);
	    		jEncryption1.setSelectedIndex(1);
			}
			else if(authtype==11) {
	    		jSecurity.setSelectedIndex(4+offset);
	    		jEncryption1.setSelectedIndex(2);
			}
			
    		jPanel5.setVisible(true);
    		
		}
		else {
    		//Get Radius Server IP
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_idx);
    		String svrip=snmpd.snmpGet();
            //Get Radius Server Port
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_idx);
    		String svrport=snmpd.snmpGet();
            //Get Radius Server Secret
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_idx);
    		String svrsecret=snmpd.snmpGet();
    		//Get Interval
    		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
    		String updateinterval=snmpd.snmpGet();
    		
    		jRadiusAddress.setText(svrip);
    		jRadiusPort.setText(svrport);
    		jRadiusSecret.setText(svrsecret);
    		jInterval2.setText(updateinterval);
    		
			// Worked example: auth value 16 on interface 0 gives index 6 + 0, "WPA2", with
			// encryption index 1 "TKIP". On interface 1, the same value gives index 5.
			int offset=(interface_idx==0)?0:-1;
			if(authtype==12) {
	    		jSecurity.setSelectedIndex(5+offset);
	    		jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==13) {
	    		jSecurity.setSelectedIndex(5+offset);
	    		jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==14) {
	    		jSecurity.setSelectedIndex(5+offset);
	    		jEncryption2.setSelectedIndex(2);
			}
			else if(authtype==15) {
	    		jSecurity.setSelectedIndex(6+offset);
	    		jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==16) {
	    		jSecurity.setSelectedIndex(6+offset);
	    		jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==17) {
	    		jSecurity.setSelectedIndex(6+offset);
	    		jEncryption2.setSelectedIndex(2);
			}
			else if(authtype==18) {
	    		jSecurity.setSelectedIndex(7+offset);
	    		jEncryption2.setSelectedIndex(0);
			}
			else if(authtype==19) {
	    		jSecurity.setSelectedIndex(7+offset);
	    		jEncryption2.setSelectedIndex(1);
			}
			else if(authtype==20) {
	    		jSecurity.setSelectedIndex(7+offset);
	    		jEncryption2.setSelectedIndex(2);
			}
			
    		jPanel7.setVisible(true);
		}
    }
    
	/**
	 * Turns an SNMP reply into an int. A no-such-object reply, as judged by
	 * ConstantClass.noSuchObject2, yields 0 and puts a pink warning in jStatus.
	 */
	private int getEnum(String val) {
    	if(ConstantClass.noSuchObject2(val)) {
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Data might not loaded correctly!");
    		return 0;
    	}
    	
    	// values may come as "name(number)"
    	int index1=val.indexOf("(");
    	int index2=val.indexOf(")");
    	if(index1!=-1 && index2!=-1) val=val.substring(index1+1, index2);
    	
    	// Text that is still not an integer at this point makes Integer.parseInt throw
    	// NumberFormatException, which is not caught here or in loadAction.
    	return Integer.parseInt(val);
	}
	
	/**
	 * Returns false at the first failing rule. Checks are made in this order: mode restriction,
	 * SSID, then the fields of the selected mode. Fields of hidden panels are not checked.
	 */
	public boolean checkInput() {
		int type=jSecurity.getSelectedIndex();
		String ssid=jSSID.getText();
		
		// In mode 2, only "None" or modes set to AES get past this block. The WEP test goes by the
		// entry text, while the other two tests go by index and interface, as in the save handler.
		if(WLANMODE==2) {
    		String sec=jSecurity.getSelectedItem()+"";
    		if(sec.equals("WEP")) {
    			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
            	return false;
    		}
    		if((type==1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0)) {
    			String item=jEncryption1.getSelectedItem()+"";
    			// Matching the text "TKIP" rejects both "TKIP/AES" and "TKIP", so AES is the only
    			// encryption left.
    			if(item.indexOf("TKIP")!=-1) {
	    			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
	            	return false;
    			}
    		}
    		if((type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0)) {
    			String item=jEncryption2.getSelectedItem()+"";
    			if(item.indexOf("TKIP")!=-1) {
	    			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
	            	return false;
    			}
    		}
		}
		
		// The SSID is required on every mode, including "None", and must be 1 to 32 characters
		// long.
		if(ssid.length()<1 || ssid.length()>32) {
        	JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        	return false;
		}
		
		if(type==0) {
			return true;
		}
		else if(type==1 && interface_index==0) {
			int length=jLength.getSelectedIndex();
			int keytype=jInputType.getSelectedIndex();
			String key=jKey.getText();
			if(keytype==0) {
				// Hex keys must first pass checkType.checkValidHex. The required length then
				// follows jLength: index 0, 1 and 2 need 10, 26 and 32 digits.
				if(!checkType.checkValidHex(key, true)) return false;
				if(length==0 && key.length()!=10) {
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==1 && key.length()!=26) {
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==2 && key.length()!=32) {
					JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
        	else {
				// For ASCII keys only the length is checked: 5, 13 or 16 characters for jLength
				// indexes 0, 1 and 2.
				if(length==0 && key.length()!=5) {
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==1 && key.length()!=13) {
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==2 && key.length()!=16) {
					JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
        	}
		}
		else if((type==1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0)) {
	        // Passphrase modes: a passphrase of 8 to 64 characters, and an interval that must be
	        // given.
	        String passphrase=jPassphrase.getText();
	        String interval=jInterval1.getText();
	        if(passphrase.length()<8 || passphrase.length()>64) {
	        	JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
	        	return false;
	        }
	        
	        if(interval.equals("")) {
	        	JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
	        	return false;
	        }
	        else {
	        	// "0" is accepted as the disable value. Any other interval must lie from 30 to
	        	// 3600 by checkType.checkIntRange, so, for example, 20 is refused.
	        	if(!interval.equals("0"))
	        		if(!checkType.checkIntRange(interval, 30, 3600)) return false;
	        }
	        
		}
		else if((type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0)) {
			// RADIUS modes check the interval first, then the port (1 to 65535), then the address;
			// the secret is not checked.
			String ip=jRadiusAddress.getText();
			String port=jRadiusPort.getText();
			String interval=jInterval2.getText();
			
			if(interval.equals("")) {
				JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
	        	return false;
			}
			else {
				if(!interval.equals("0"))
					if(!checkType.checkIntRange(interval, 30, 3600)) return false;
			}
			
			if(port.equals("")) {
				JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
	        	return false;
			}
			else {
				if(!checkType.checkIntRange(port, 1, 65535)) return false;
			}
			
			if(ip.equals("")) ip="0.0.0.0";
			if(!checkType.checkIPAddressType(ip)) return false;
		}
		// Reached when every rule for the selected mode passed.
		return true;
	}
    
    /**
     * Validates, then writes the values. An error leaves jStatus pink and skips every SNMP set.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	jStatus.setText("");
    	if(!checkInput()) {
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
    		return;
    	}
    	
    	try {
        	String ssid=jSSID.getText();
        	int sec_inx=jSecurity.getSelectedIndex();
    		
    		//Set SSID
        	snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
        	// The SSID is written first, whatever mode is chosen.
        	snmpd.snmpSet();
        	
        	// Stays 0 for "None", so only the SSID and an auth value of 0 are sent.
        	int security_index=0;
    		if(sec_inx==1 && interface_index==0) {
    			// Open maps to 1 and Shared to 2, matching how loadAction decodes these values.
    			security_index=(jWepType.getSelectedIndex()==0)?1:2;
    			
    			//Set default Key Index
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_index, jKeyIndex.getSelectedItem()+"", ConstantClass.TYPE_INTEGER);
        		snmpd.snmpSet();
        		//Set Key value
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWepKey_oid+"."+interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
        		snmpd.snmpSet();
    		}
    		else if((sec_inx==1 && interface_index!=0) || sec_inx==2 || sec_inx==3 || (sec_inx==4 && interface_index==0)) {
    			int enc=jEncryption1.getSelectedIndex();
    			// On interface 0 the value is 3 + 3*(sec_inx-2) + enc; for example, WPA2-PSK
    			// (index 3) with AES (enc 2) gives 8.
    			if(interface_index==0) {
    				if(sec_inx==2 && enc==0) security_index=3;
    				else if(sec_inx==2 && enc==1) security_index=4;
    				else if(sec_inx==2 && enc==2) security_index=5;
    				else if(sec_inx==3 && enc==0) security_index=6;
    				else if(sec_inx==3 && enc==1) security_index=7;
    				else if(sec_inx==3 && enc==2) security_index=8;
    				else if(sec_inx==4 && enc==0) security_index=9;
    				else if(sec_inx==4 && enc==1) security_index=10;
    				else if(sec_inx==4 && enc==2) security_index=11;
    			}
    			else {
    				// Without WEP the list is one index lower, so the base is sec_inx-1. WPA2-PSK
    				// is index 2 here and AES still gives 8.
    				if(sec_inx==1 && enc==0) security_index=3;
    				else if(sec_inx==1 && enc==1) security_index=4;
    				else if(sec_inx==1 && enc==2) security_index=5;
    				else if(sec_inx==2 && enc==0) security_index=6;
    				else if(sec_inx==2 && enc==1) security_index=7;
    				else if(sec_inx==2 && enc==2) security_index=8;
    				else if(sec_inx==3 && enc==0) security_index=9;
    				else if(sec_inx==3 && enc==1) security_index=10;
    				else if(sec_inx==3 && enc==2) security_index=11;
    			}
    			
        		//Set Passphrase
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
        		snmpd.snmpSet();
        		//Set Interval
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
        		snmpd.snmpSet();
    		}
    		else if((sec_inx==4 && interface_index!=0) || sec_inx==5 || sec_inx==6 || (sec_inx==7 && interface_index==0)) {
    			int enc=jEncryption2.getSelectedIndex();
    			if(interface_index==0) {
    				// RADIUS values are 12 + 3*(sec_inx-5) + enc on interface 0; for example, "WPA
    				// Mixed" (index 7) with TKIP (enc 1) gives 19.
    				if(sec_inx==5 && enc==0) security_index=12;
    				else if(sec_inx==5 && enc==1) security_index=13;
    				else if(sec_inx==5 && enc==2) security_index=14;
    				else if(sec_inx==6 && enc==0) security_index=15;
    				else if(sec_inx==6 && enc==1) security_index=16;
    				else if(sec_inx==6 && enc==2) security_index=17;
    				else if(sec_inx==7 && enc==0) security_index=18;
    				else if(sec_inx==7 && enc==1) security_index=19;
    				else if(sec_inx==7 && enc==2) security_index=20;
    			}
    			else {
    				if(sec_inx==4 && enc==0) security_index=12;
    				else if(sec_inx==4 && enc==1) security_index=13;
    				else if(sec_inx==4 && enc==2) security_index=14;
    				else if(sec_inx==5 && enc==0) security_index=15;
    				else if(sec_inx==5 && enc==1) security_index=16;
    				else if(sec_inx==5 && enc==2) security_index=17;
    				else if(sec_inx==6 && enc==0) security_index=18;
    				else if(sec_inx==6 && enc==1) security_index=19;
    				else if(sec_inx==6 && enc==2) security_index=20;
    			}
    			String radip=jRadiusAddress.getText();
    			if(radip.equals("")) radip="0.0.0.0";
    			
	    		//Set Radius Server IP
    			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
	    		snmpd.snmpSet();
	    		//Set Radius Server Port
    			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();
	    		//Set Radius Server Secret
    			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
	    		snmpd.snmpSet();
				//Set Interval
    			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();
    			
    		}
    		else security_index=0;
    		
    		// The auth value goes last, after the mode's fields. If a set throws part-way, the
    		// sets already sent are not undone, and this one is skipped.
    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index, security_index+"", ConstantClass.TYPE_INTEGER);
    		snmpd.snmpSet();
    		
    		jStatus.setForeground(Color.cyan);
    		jStatus.setText("Save Successfully");
    		
        }catch(Exception e1) {
    		// Any exception from the SNMP calls lands here and shows the same message as a failed
    		// check.
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Hides all three panels and then shows the one that matches the index and interface. An index
     * of -1, during removeAllItems, or 0 leaves all of them hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
    	int index=jSecurity.getSelectedIndex();
    	jPanel5.setVisible(false);
    	jPanel6.setVisible(false);
    	jPanel7.setVisible(false);
    	
    	if(index==1 && interface_index==0) {
    		jPanel6.setVisible(true);
    	}
    	else if((index==1 && interface_index!=0) || index==2 || index==3 || (index==4 && interface_index==0)) {
    		jPanel5.setVisible(true);
    	}
    	else if((index==4 && interface_index!=0) || index==5 || index==6 || (index==7 && interface_index==0)) {
    		jPanel7.setVisible(true);
    	}
    }

    /**
     * Refills jLength with the hex or ASCII lengths for the chosen type. The refill drops the
     * previous length choice, which is why loadAction sets the input type first.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
    	int type=jInputType.getSelectedIndex();
    	jLength.removeAllItems();
    	if(type==0) {
    		jLength.addItem("40/64-bit (10 Hex Digits)");
    		jLength.addItem("104/128-bit (26 Hex Digits)");
    		jLength.addItem("128/152-bit (32 Hex Digits)");
    	} else {
    		jLength.addItem("40/64-bit (5 ASCII Digits)");
    		jLength.addItem("104/128-bit (13 ASCII Digits)");
    		jLength.addItem("128/152-bit (16 ASCII Digits)");
    	}
    }

	/**
	 * Returns to the wireless view through ie2 without saving anything typed here.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless();
	}
    
    
}

/**
 * Forwards jInputType selection events to the page. Both the deselect and the select event reach
 * the handler, which only reads the current index.
 */
class ALL0558N_Security_Page_jInputType_itemAdapter
    implements java.awt.event.ItemListener {
  ALL0558N_Security_Page adaptee;
  ALL0558N_Security_Page_jInputType_itemAdapter(ALL0558N_Security_Page
                                   adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}

/**
 * Forwards every jSecurity selection event, including those fired while loadAction rebuilds the
 * list, to the page's panel switcher.
 */
class ALL0558N_Security_Page_jSecurity_itemAdapter
    implements java.awt.event.ItemListener {
	ALL0558N_Security_Page adaptee;
	ALL0558N_Security_Page_jSecurity_itemAdapter(ALL0558N_Security_Page
                                   adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}

/**
 * Sends Save clicks to jButton1_actionPerformed on the page it was built with.
 */
class ALL0558N_Security_Page_jButton1_actionAdapter
    implements java.awt.event.ActionListener {
	ALL0558N_Security_Page adaptee;

  ALL0558N_Security_Page_jButton1_actionAdapter(ALL0558N_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * Sends Back clicks to jButtonBack_actionPerformed on the page it was built with.
 */
class ALL0558N_Security_Page_jButtonBack_actionAdapter
    implements java.awt.event.ActionListener {
	ALL0558N_Security_Page adaptee;

  ALL0558N_Security_Page_jButtonBack_actionAdapter(ALL0558N_Security_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack_actionPerformed(e);
  }
}
