/*
 * Swing panel that edits one access point interface's wireless security over SNMP. It reads the
 * SSID and a numeric auth code from the device, shows one of three sub-panels (WEP keys,
 * pre-shared passphrase, RADIUS server), checks the user's entries and writes them back. setAP
 * must run first to create the SNMP client; loadAction then fills the form, and Save runs
 * checkInput before turning the chosen mode and encryption into a single auth code. The WEP
 * methods share the wep_key cache and the two OIDs built by init_oid_base, and they switch the
 * device's default key slot to reach each key.
 */
package net.melberel.configurator.ens200;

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
 * Page for one interface at a time; its state carries over between loads, so loadAction behaves
 * differently on its first call than on later ones.
 */
public class ENS200_Security_Page extends JPanel {        

	/**
	 * Interface whose OIDs are read and written; loadAction sets it only on its first call, and
	 * the save, check and back handlers all use it.
	 */
	int interface_index = 0;
	/**
	 * Number of loadAction calls so far. Only the first call reads SSID and auth from the device
	 * and rebuilds the security list.
	 */
	int loadActionCount = 0;	
	String ssid_str = null;
	String sec_str = null;
	/**
	 * Encryption text passed to showWireless; it stays empty for None and WEP because no
	 * encryption combo applies to them.
	 */
	String enc_str = "";
	/**
	 * Holds the parsed wireless mode read on the first load; getEnum turns a failed read into 0.
	 */
	int WLANMODE = 0;
	
	/**
	 * Created by setAP; every SNMP get and set on this page goes through it.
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
	 * The file is read from a path relative to the working directory, and the Save and Back
	 * buttons share this one icon.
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
	 * Host screen, used to queue group items, to reach the wireless page's radio setting and to go
	 * back.
	 */
	InterfaceENS200 ie2;
	
	/**
	 * An exception in jbInit is only printed, so the panel can be left partly built.
	 */
	public ENS200_Security_Page(InterfaceENS200 mp) {
		ie2 = mp;
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sets fonts, fills the combos and lays out the rows of jPanel3: title, SSID, security, then
	 * the WEP (jPanel6), RADIUS (jPanel7) and PSK (jPanel5) panels, the status line and the
	 * buttons.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		
		jButton1.setText("Save");
		jButton1.addActionListener(new ENS200_Security_Page_jButton1_actionAdapter(this));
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
		
		// jWepType is declared near the end of the class, but Java runs every field initializer
		// before the constructor body, so it already exists here. Index 0 means open and index 1
		// means shared.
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
		// These listeners are attached before any items are added. When the first item goes into
		// an empty combo box, Swing selects it and fires an item event. That is how
		// jInputType_itemStateChanged fills jLength once the HEX entry is added below.
		jSecurity.addItemListener(new
			ENS200_Security_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new
			ENS200_Security_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new ENS200_Security_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		
		// jPanel1 takes the centre and holds the form; jPanel2 holds only the title label at the
		// top.
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);		
		this.add(jPanel2, BorderLayout.NORTH);		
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
		jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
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
		
		// Rows 7 and 8 follow the sub-panels in rows 3 to 5, so the status text and buttons stay
		// below whichever sub-panel is visible.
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
			
        // The key slots are filled before jKeyIndexListener is attached, which only happens in
        // loadAction, so adding "1" to "4" here does not trigger a key reload.
        wep_key = new String[wep_key_num];
        for(int i=1;i<=wep_key_num;i++) {
        	jKeyIndex.addItem(i+"");
        }
        
        // Adding "HEX" to the empty box selects it, so jLength starts with the hex lengths.
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        
        // Index 0, 1 and 2 of both encryption combos become the enc offset 0, 1 and 2 in the auth
        // code arithmetic on save and load.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        
        // No security sub-panel shows until a load or a selection change picks one.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
	}
	
	/**
	 * Replaces any earlier client with one aimed at the AP's IP. Loads, saves and WEP key reloads
	 * need it to exist first.
	 */
	public void setAP(DApUnit ap){
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);	
	}
	
	/**
	 * Clears the text fields only; the combo boxes keep their selections.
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
     * key_idx is 1-based. Anything outside 1..4 returns an empty string without contacting the
     * device. Reading a key leaves the device's default slot set to key_idx, so callers that care
     * must restore it.
     */
    public String getWEPKey(int interface_idx,int key_idx) {
    	String wepkey = "";
    	if (key_idx < 1 || key_idx > 4)
    		return "";
    	   
        // select the key slot, then read the key stored in it
        snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,key_idx+"",ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_get(wlanWepKey_oid); 	                 
        wepkey = snmpd.snmpGet(); 	                    	                

    	return wepkey;
    }    
    
    /**
     * With sel_key_idx -1, it rereads all four keys from the device and selects the device's
     * default slot. With 0..3, it only shows the cached key for that slot and matches the input
     * type and length to it.
     */
    public void reloadWEPKey(int interface_idx,int sel_key_idx) {
    	String key_idx_str = null;
        int key_idx = 0;                

        //reload all wep key
        if(sel_key_idx==-1)
        { 
        	// The default slot has to be read before the loop, because each getWEPKey call moves
        	// it.
        	snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid); 	                 
        	key_idx_str = snmpd.snmpGet();
        	if(!ConstantClass.noSuchObject2(key_idx_str) && (sel_key_idx==-1))               	              
        	{	                        		                    	
        		// Holds the device's 1-based slot. This value is written back after the loop.
        		key_idx = Integer.parseInt(key_idx_str);
        		// Stored 0-based to match jKeyIndex positions; a device value of 3 becomes index
        		// 2, the item "3".
        		init_wlanWepDefaultKeyIdx = key_idx-1;	                  		
	                    		
        		for(int i=0;i<wep_key_num;i++)
        			wep_key[i] = getWEPKey(interface_idx,i+1);
        		for(int i=0;i<wep_key_num;i++)
        		{
        			// Any key under 5 characters is shown as empty; 5 is the shortest key length
        			// the form accepts (ASCII, 64-bit).
        			if(wep_key[i].length()<5) wep_key[i]="";	                    		
        		}	                    
                    		
        		// reset key index
        		snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,key_idx+"",ConstantClass.TYPE_INTEGER);
        		// Puts back the default slot the device had before the reads moved it to slot 4.
        		snmpd.snmpSet();
            
        		// The single-key step below then shows the default slot's key. The caller detaches
        		// jKeyIndexListener, so the setSelectedIndex call below does not re-enter this
        		// method.
        		sel_key_idx = init_wlanWepDefaultKeyIdx;
        		jKeyIndex.setSelectedIndex(sel_key_idx);		                        	                        	
        	}
        }	                
	        
       	// reload single wep key
       	if(sel_key_idx<0) return;
       	// If the slot read failed, sel_key_idx is still -1 and the method has already returned
       	// above, so wep_key is only indexed with 0..3 here.
       	jKey.setText(wep_key[sel_key_idx]);	    
	        
       	// Input type is set before length because changing jInputType makes its listener rebuild
       	// jLength, which would discard a length chosen first. Example: a 26-character key selects
       	// HEX, then index 1, "108/128-bit (26 Hex Digits)". Any other length leaves both combos
       	// unchanged.
       	if(wep_key[sel_key_idx].length()==5) {
       		jInputType.setSelectedIndex(1);
       		jLength.setSelectedIndex(0);
   	   	} else if(wep_key[sel_key_idx].length()==13) {
   	   		jInputType.setSelectedIndex(1);
   	   		jLength.setSelectedIndex(1);
   	   	} else if(wep_key[sel_key_idx].length()==10) {
   	   		jInputType.setSelectedIndex(0);
   	   		jLength.setSelectedIndex(0);
   	   	} else if(wep_key[sel_key_idx].length()==26) {
   	   		jInputType.setSelectedIndex(0);	   	   		
   	   		jLength.setSelectedIndex(1);
       		}	    
	        
       	//Save original key length
       	init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
    }
    
    /**
     * set_key_idx is 0-based, and any value outside 0..3 returns false before anything is sent.
     * The default-slot OID is always written before the key OID, because a key write goes into
     * whichever slot is currently the default.
     */
    public boolean setWEPKey(ActionEvent e,int interface_idx,int set_key_idx,String set_key,boolean reset_other_key) {	    	
    	// other_key is the same string as set_key, so the reset branch writes one value into all
    	// four slots.
    	String other_key = set_key;
    	if(set_key_idx<0 || set_key_idx>3) 
    		return false;

    	// Changes only the chosen slot, which becomes the default, and updates its cached key.
    	if(!reset_other_key) {
    		//No need to reset other wep keys
            if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"",2);
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,(set_key_idx+1)+"",ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            if(e==null) ie2.addGroupItems(wlanWepKey_oid, set_key,1);
            snmpd.setupPDU_for_set(wlanWepKey_oid,set_key,ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
  	    	
        	// Caching the new default slot changes the comparison made on the next save.
        	init_wlanWepDefaultKeyIdx = set_key_idx;
    		wep_key[init_wlanWepDefaultKeyIdx] = set_key;
    	} else {        	        
        	// Selects each slot 1..4 in turn and writes a key into it; every slot ends up with the
        	// same value.
        	for(int i=0;i<wep_key_num;i++) {
                if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i+1)+"", 2);
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,(i+1)+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                    		
        		if(i!=set_key_idx) {
        			//Set all other wep keys to the same value
                    if(e==null) ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
                    snmpd.setupPDU_for_set(wlanWepKey_oid,other_key, ConstantClass.TYPE_STRING);

            		wep_key[i] = other_key;
            	} else {
            		//Reset current wep key
                    if(e==null) ie2.addGroupItems(wlanWepKey_oid, set_key,1);
                    snmpd.setupPDU_for_set(wlanWepKey_oid,set_key,ConstantClass.TYPE_STRING);
            	    
                    wep_key[i] = set_key;
            	}
            	// Sends the key set that either branch above prepared for slot i+1.
            	snmpd.snmpSet();                    		
            }
        	
        	//Reset current wep key index
            if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"",2);
            // The loop ends with slot 4 as the default, so the chosen slot is selected again.
            // Example: set_key_idx 1 makes slot 2 the default.
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,(set_key_idx+1)+"",ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();                    		        
    	}
    		
    	return true;
    }
    
	/**
	 * Picks the WEP key-index and key OID tables from USE_OID_BASE and appends the interface
	 * number. For example, interface 0 gives "<table OID>.0".
	 */
	public void init_oid_base(int interface_idx)
	{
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
	 * The first call builds the security list, reads the mode, SSID and auth code, and fills the
	 * matching sub-panel from the device. Later calls take the auth code from the current
	 * jSecurity index instead. The only call shown in this class, from the jSecurity handler,
	 * passes index 1 (WEP).
	 */
	public void loadAction(int interface_idx) {		
        
        JComboBox jEncryption = null;
		String wlanmode = null;
		String auth = null;
		int authtype = 0; 
		String passphrase = null;
		String updateinterval = null;
		String svrip = null;
		String svrport = null;
		String svrsecret = null;
    
        // Nothing in this class resets the counter, so first_load is true only for this page's
        // first load.
        loadActionCount++;
        boolean first_load = (loadActionCount==1);
        jStatus.setText("");
		if(loadActionCount==1)
		{
	    	//Setup oid base
			init_oid_base(interface_idx);
	    
	    	//Clear security panel fields
	    	initSecPanelElt();
        
	    	// Removing all items and adding "None" to the empty box selects it. That fires
	    	// jSecurity_itemStateChanged with index 0, which hides all sub-panels before the auth
	    	// code is applied.
	    	jSecurity.removeAllItems();
	        jSecurity.addItem("None");
	        // Only interface 0 offers WEP. On other interfaces every later entry sits one position
	        // lower, which is why the index checks throughout this class test interface_index.
	        if(interface_idx==0)
	        	jSecurity.addItem("WEP");
	        jSecurity.addItem("WPA-PSK");
	        jSecurity.addItem("WPA2-PSK");
	        jSecurity.addItem("WPA-PSK Mixed");
	        jSecurity.addItem("WPA");
	        jSecurity.addItem("WPA2");
	        jSecurity.addItem("WPA Mixed");
	             
	        // The mode is read from the OID with no interface suffix, unlike the SSID and auth
	        // reads below.
	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);
	        wlanmode = snmpd.snmpGet();
	        WLANMODE = getEnum(wlanmode);
	        // Stored before any setSelectedIndex call, so the jSecurity handler it fires sees the
	        // right interface.
	        interface_index = interface_idx;               
        
	        // SSID
	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid+"."+interface_idx);
	        jSSID.setText(snmpd.snmpGet());
	        //AuthType
	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid+"."+interface_idx);                
	        auth = snmpd.snmpGet();
	        // Auth codes as handled below: 0 is none, 1 is WEP open, 2 is WEP shared, 3 to 11 are
	        // pre-shared modes and 12 to 20 are RADIUS modes. A failed read becomes 0.
	        authtype = getEnum(auth);
	    } 
		else {
			//reload security string
			authtype = jSecurity.getSelectedIndex();
		}
		
		// On the first load the list already sits on "None" after rebuilding, so this selection
		// changes nothing there.
		if(authtype==0) {
		   	jSecurity.setSelectedIndex(0);
		}
		else if((authtype==1) || (authtype==2)) {
		   	//for wep				
		    if(loadActionCount==1) jSecurity.setSelectedIndex(1);
	        
		    // The listener is detached because reloadWEPKey calls jKeyIndex.setSelectedIndex,
		    // which would otherwise call back into reloadWEPKey with a single slot in the middle
		    // of the full reload.
		    jKeyIndex.removeItemListener(jKeyIndexListener);
		    // Passing -1 forces all four keys to be reread from the device.
		    reloadWEPKey(interface_idx,-1);
		        
		    // Removing first keeps exactly one registration, however many times this branch runs;
		    // Swing ignores the removal of a listener that was never added.
		    jKeyIndex.addItemListener(jKeyIndexListener);
	        
		    // Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
		    if(authtype == 1 && first_load) {
		    	jWepType.setSelectedIndex(0);
		    }
		    else if (authtype == 2) {
		    	jWepType.setSelectedIndex(1);
		    }
		    // Selecting index 1 on the first load fires the jSecurity handler, which hides every
		    // panel and calls loadAction again. This line then shows the WEP panel once that call
		    // has returned.
		    jPanel6.setVisible(true);
		}
    	else if(authtype>=3 && authtype<=11) {
            // for wpa, wpa2, wpa mixed        	
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_idx);
            passphrase = snmpd.snmpGet();        	                	

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
            updateinterval = snmpd.snmpGet();
        	                                    	
            // Both values come straight from the device. A failed read puts the get's result text
            // into the fields.
            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);
        	
            //Encryption
            // the WEP entry exists only on interface 0, so other interfaces shift down by one
            int offset = (interface_idx==0) ? 0 : -1;
            // Mode = 2 + (authtype-3)/3 + offset, and encryption = (authtype-3)%3. Example: on
            // interface 1, code 7 selects index 2 ("WPA2-PSK") with encryption 1 (TKIP).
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
            //End Encryption            	                	                	
            jPanel5.setVisible(true);
            // Remembered so that enc_str below reports the PSK encryption.
            jEncryption = jEncryption1;
 	    }
 	    else {
 	        // for wpa/wpa2 radius                	                                
 	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_idx);
 	        // Any code outside 0..11 reaches this branch, including codes above 20. Those still
 	        // fetch the RADIUS values but match none of the cases below.
 	        svrip = snmpd.snmpGet();

 	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_idx);
 	        svrport = snmpd.snmpGet();
        					
 	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_idx);
 	        svrsecret = snmpd.snmpGet();
        	                  
 	        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
 	        updateinterval = snmpd.snmpGet();
        				
 	        jRadiusAddress.setText(svrip);
 	        jRadiusPort.setText(svrport);
 	        jRadiusSecret.setText(svrsecret);
 	        jInterval2.setText(updateinterval);
        	      
 	    	//Encryption
 	        int offset = (interface_idx==0) ? 0 : -1;
 	    	// Mode = 5 + (authtype-12)/3 + offset, and encryption = (authtype-12)%3. Example: on
 	    	// interface 0, code 16 selects index 6 ("WPA2") with encryption 1 (TKIP).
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
 	        //End Encryption

 	        jPanel7.setVisible(true);
 	        // Remembered so that enc_str below reports the RADIUS encryption.
 	        jEncryption = jEncryption2;
 	    }
	       
        // These three strings are what Back passes to showWireless; save refreshes them as well.
        ssid_str = jSSID.getText();
        sec_str = jSecurity.getSelectedItem().toString();
        if(jEncryption!=null)
        	enc_str = jEncryption.getSelectedItem().toString();
        else
        	enc_str = "";
    }
    
    /**
     * Turns an SNMP reply into an int. For a missing object it shows a warning and returns 0;
     * otherwise it takes the digits inside the first "(" and ")" when both exist.
     */
    private int getEnum(String val)
    {
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        // Example: a reply of "x(6)" becomes "6" and then 6; a plain "6" is parsed as it is. Text
        // that is not a number makes parseInt throw NumberFormatException.
        if (index1!= -1 && index2 != -1) val = val.substring(index1 + 1, index2);
        return Integer.parseInt(val);                        
    }
    
    
    /**
     * Returns true only when the current form passes every check for the selected mode, and shows
     * a dialog for most failures. The 802.11 N rules run before the SSID length check.
     */
    public boolean checkInput() {  	
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();
	
		// Reads the radio mode from the wireless page owned by the host; the test ignores case.
		if((ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only"))) {
			// 802.11 N only
			String sec = jSecurity.getSelectedItem()+"";
			if(sec.equals("WEP")) {
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}						
			
			// These indexes are the pre-shared modes: 1 to 3 on other interfaces and 2 to 4 on
			// interface 0. Both "TKIP/AES" and "TKIP" contain "TKIP", so only "AES" passes.
			if( (type==1 && interface_index!=0) 
					|| type==2 
					|| type==3 
					|| (type==4 && interface_index==0) ) {
				//wpa,wpa2,wpa mixed
				//check encryption				
				String item = jEncryption1.getSelectedItem()+"";								
				if(item.indexOf("TKIP")!=-1)
				{					
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}							
			}
			
			// These indexes are the RADIUS modes: 4 to 6 on other interfaces and 5 to 7 on
			// interface 0.
			if( (type==4 && interface_index!=0) 
					|| type==5 
					|| type==6 
					|| (type==7 && interface_index==0) ) {
				
				//wpa radius,wpa2 radius,wpa mixed radius
				//check encryption				
				String item = jEncryption2.getSelectedItem()+"";								
				if(item.indexOf("TKIP")!=-1)
				{					
					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}							
			}						
	    }
		
        // start check input	
		if(ssid.length()>=1&&ssid.length()<=32) 
		{
			// "None" needs no fields, so it passes once the SSID has 1 to 32 characters.
			if(type==0) {
			}
			else if((type==1) && interface_index==0) {
				// for wep
                int length = jLength.getSelectedIndex();
                int keytype = jInputType.getSelectedIndex();
                String key = jKey.getText();
                
                // Index 0 of jInputType is HEX. Its key must pass checkType.checkValidHex before
                // its length is checked; ASCII keys are checked only for length.
                if(keytype==0) // Hex
                { 
					if(!checkType.checkValidHex(key,true))
						return false;
					
					// Length index 0 is the 40/64-bit entry and 1 is the 108/128-bit entry, so HEX
					// needs 10 or 26 characters and ASCII needs 5 or 13.
					if( (length==0 && key.length()!=10) ) {
						JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					
					if( (length==1 && key.length()!=26) ) {
						JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}                	    
				}
				else
				{
					if( (length==0 && key.length()!=5) ) {
						JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					
					if( (length==1 && key.length()!=13) ) {
						JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}   
				}
			} 
        
        	else if( (type==1 && interface_index!=0) 
        			|| type==2 
        			|| type==3 
        			|| (type==4 && interface_index==0) ) {
        		// Example: a 64-character passphrase must also pass the hex check, while one of 8
        		// to 63 characters only needs to be in range.
        		String passphrase = jPassphrase.getText();
        		String interval = jInterval1.getText();
        		// The passphrase must be 8..64 characters; 64 characters must be hex.
        		if(passphrase.length()<8 || passphrase.length()>64) {
        			JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        			return false;
        		}
        		if(passphrase.length()==64 && !checkType.checkValidHex(passphrase, true))
        			return false;
        		
        		// The interval must be exactly "0" or a number from 30 to 3600; for example, "15"
        		// is refused by checkIntRange.
        		if(interval.equals("")) {
                   JOptionPane.showMessageDialog(this,"Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                   return false;                	                	
                }
                else if( !interval.equals("0") && !checkType.checkIntRange(interval,30,3600) ) {
                   return false;
                }
            }
            else if((type==4 && interface_index!=0) 
            		|| type==5 
            		|| type==6 
            		|| (type==7 && interface_index==0)) {
            	// Same mode groups as the 802.11 N check. The interval is checked first, then the
            	// port (1 to 65535), then the address.
            	String ip = jRadiusAddress.getText();
            	String port = jRadiusPort.getText();
                String interval = jInterval2.getText();
                
                if(interval.equals("")) {
                	JOptionPane.showMessageDialog(this,"Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;                 	
                }
                else if( !interval.equals("0") && !checkType.checkIntRange(interval,30,3600) ) {
                	return false;                 	
                }
				
                if(port.equals("")) {
                	JOptionPane.showMessageDialog(this,"Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }                 
                else if( !checkType.checkIntRange(port,1,65535) ) {
                	return false;                 	
                }
                
                if(ip.equals("")) {
                	ip = "0.0.0.0";
                }
                
                if( !checkType.checkIPAddressType(ip) ) {
                	return false;
                }
            }             
            // Any index not matched above passes once the SSID length is valid.
            return true;
        } else {
            // Any SSID under 1 or over 32 characters blocks every mode, including "None".
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Validates the form, writes the SSID, then the settings of the selected mode, and finally the
     * auth code. Passing e as null marks a call that also queues each value through
     * ie2.addGroupItems.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
		
    	JComboBox jEncryption = null;		
		
		// The status line is cleared so that an earlier success or error message does not stay
		// shown.
		jStatus.setText("");
        if(!checkInput())
        {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Error when saving data!");
        	return;
        }
	        
        try {
	        String ssid = jSSID.getText();
	        int sec_inx = jSecurity.getSelectedIndex();
	                    
	        // set ssid		                    	        
	        if(e==null) snmpd.disableSetReq();
	        // Type code 1 goes with the string set below; integers use 2 and the RADIUS address
	        // uses 3.
	        if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, ssid,1);
	        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index,ssid,ConstantClass.TYPE_STRING);
	        snmpd.snmpSet();
	        	                                                        
	        // Stays 0 for "None" and for any index the branches below do not map.
	        int security_index = 0;
	            	if(sec_inx==1 && interface_index==0) {
                        int key_idx = 0;
	        			int key_length = 0;
                        boolean reset_other_key = false;
					
	        			// This is the jKeyIndex selection, 0-based, and it is compared with the
	        			// 0-based cached default slot.
	        			key_idx = jKeyIndex.getSelectedIndex();
	        			key_length = jKey.getText().length();
					
	        			// The prompt appears only when a default key length is known and both the
	        			// slot and the length differ from it. Example: the default is slot 0 with
	        			// 10 characters, and the user picks slot 2 and types 26 characters.
	        			// Keeping slot 0 with a new length does not prompt.
	        			if( init_wlanWepKeyLength!=0 && (init_wlanWepDefaultKeyIdx!=key_idx && init_wlanWepKeyLength!=key_length) ) {
	        				int option = JOptionPane.showConfirmDialog(this, "All WEP keys will be set to same value if key length is changed. Are you sure to change?", "Change key length and value", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	        				if(option != JOptionPane.YES_OPTION) {
	        					return;
	        				}
                            // Answering yes sends the same key to all four slots. Answering no
                            // returns before the auth code is written, but the SSID has already
                            // been sent above.
                            reset_other_key = true;                	    
	        			}
						
	        			// The boolean result is not read; an out-of-range slot cannot reach here,
	        			// because jKeyIndex only holds four items.
	        			setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
	        	
					
	        			// Open WEP is code 1 and shared WEP is code 2, the same codes loadAction
	        			// reads back.
	        			security_index = (jWepType.getSelectedIndex()==0) ? 1 : 2;
	        }
	        else if( (sec_inx==1 && interface_index!=0) 
	        		|| sec_inx==2 
	        		|| sec_inx==3 
	        		|| (sec_inx==4 && interface_index==0) ){

	        	//for wpa-psk related settings
        		int enc = jEncryption1.getSelectedIndex();
            	// Code = 3 + 3 × mode + encryption, where mode 0, 1 and 2 are WPA-PSK, WPA2-PSK
            	// and mixed. Example: on interface 0, index 3 (WPA2-PSK) with AES (2) gives 8.
            	if(interface_index==0) { //Main base ssid        		
            		if(sec_inx==2 && enc==0)
            			security_index = 3;
            		else if(sec_inx==2 && enc==1)
            			security_index = 4;
            		else if(sec_inx==2 && enc==2)
            			security_index = 5;
            		else if(sec_inx==3 && enc==0)
            			security_index = 6;
            		else if(sec_inx==3 && enc==1)
            			security_index = 7;
            		else if(sec_inx==3 && enc==2)
            			security_index = 8;
            		else if(sec_inx==4 && enc==0)
            			security_index = 9;
            		else if(sec_inx==4 && enc==1)
            			security_index = 10;
            		else if(sec_inx==4 && enc==2)
            			security_index = 11;
	            }	          
            	else { 
            		// Same codes, with every list index one lower because there is no WEP entry.
            		// Example: index 2 with AES gives 8, as on interface 0.
            		if(sec_inx==1 && enc==0)
            			security_index = 3;
            		else if(sec_inx==1 && enc==1)
            			security_index = 4;
            		else if(sec_inx==1 && enc==2)
            			security_index = 5;
           	  		else if(sec_inx==2 && enc==0)
            			security_index = 6;
            		else if(sec_inx==2 && enc==1)
            			security_index = 7;
            		else if(sec_inx==2 && enc==2)
            			security_index = 8;
           	   		else if(sec_inx==3 && enc==0)
            			security_index = 9;
            		else if(sec_inx==3 && enc==1)
            			security_index = 10;
            		else if(sec_inx==3 && enc==2)
            			security_index = 11;
	            }
        			
        		//passphrase
        		if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(),1);
                // Type codes 1 and 2 mark the passphrase as a string and the interval as an
                // integer.
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index,jPassphrase.getText(),ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
    		        		
    		    //updateinterval
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(),2);
    		        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval1.getText(),ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                
                // Remembered so that enc_str reports the PSK encryption after saving.
                jEncryption = jEncryption1;
                            		
    		}
	        else if( (sec_inx==4 && interface_index!=0) 
	        		|| sec_inx==5 
	        		|| sec_inx==6 
	        		|| (sec_inx==7 && interface_index==0) ) {
	        	//for all wpa, wpa2, radius related settings	        	
	               	int enc = jEncryption2.getSelectedIndex();
		               	// Code = 12 + 3 × mode + encryption, where mode 0, 1 and 2 are WPA, WPA2
		               	// and mixed. Example: index 6 (WPA2) with TKIP (1) gives 16.
		               	if(interface_index==0) { //Main base ssid	                
		               		if(sec_inx==5 && enc==0)
		               			security_index = 12;
		               		else if(sec_inx==5 && enc==1)
		               			security_index = 13;
		               		else if(sec_inx==5 && enc==2)
		               			security_index = 14;
		               		else if(sec_inx==6 && enc==0)
		               			security_index = 15;
		               		else if(sec_inx==6 && enc==1)
		               			security_index = 16;
		               		else if(sec_inx==6 && enc==2)
		               			security_index = 17;
		               		else if(sec_inx==7 && enc==0)
		               			security_index = 18;
		               		else if(sec_inx==7 && enc==1)
		               			security_index = 19;
		               		else if(sec_inx==7 && enc==2)
		               			security_index = 20;			
		               	}
		               	else { 		                         	
		               		 // The list index is one lower than on interface 0, so index 5 with
		               		 // TKIP also gives 16.
		               		 if(sec_inx==4 && enc==0)
			               		 security_index = 12;
			               	 else if(sec_inx==4 && enc==1)
			               		 security_index = 13;
			               	 else if(sec_inx==4 && enc==2)
			               		 security_index = 14;
		               		else if(sec_inx==5 && enc==0) 
		               			security_index = 15;
		               		else if(sec_inx==5 && enc==1)
		               			security_index = 16;
		               		else if(sec_inx==5 && enc==2)
		               			security_index = 17;
		               		else if(sec_inx==6 && enc==0)
		               			security_index = 18;
		               		else if(sec_inx==6 && enc==1)
		               			security_index = 19;
		               		else if(sec_inx==6 && enc==2)
		               			security_index = 20;			      			               			
		               	}
		               	
		               	//for radius
		               	String radip = jRadiusAddress.getText();
                    
		               	if(radip.equals(""))
		               	{
		               		radip = "0.0.0.0";
		               	}
		               	// Type code 3 marks the IP address; the other codes are 2 for integers and
		               	// 1 for strings.
		               	if(e==null) {
		               		ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index, radip,3);
		               		ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(),2);
		               		ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(),1);
		               		ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval2.getText(),2);
		               	}
                     //ip                                        	                
                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index,radip,ConstantClass.TYPE_IPADRRESS);
                    // The address, port, secret and interval are sent in that order, each with its
                    // own SNMP type.
                    snmpd.snmpSet();
                         //port
		            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index,jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                        //secret
		            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index,jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
                    snmpd.snmpSet();
                    //updateinterval
			        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval2.getText(),ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                    
                    //Save encryption
                    jEncryption = jEncryption2;
			                          	
	        }
	        else {
	            	// Reached for "None", and also for any index the branches above do not cover.
	            	security_index = 0;
	        }
	        
                // The auth code is written last, after the settings it depends on.
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index,security_index+"",2);
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index,security_index+"",ConstantClass.TYPE_INTEGER);
	        snmpd.snmpSet();
	        
	        // The cached strings are refreshed only after every set has returned, so Back shows
	        // the values just saved.
	        ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();
            if(jEncryption!=null)
            	enc_str = jEncryption.getSelectedItem().toString();
            else
            	enc_str= "";
	        // Any exception thrown by the sets skips this success message and shows the error text
	        // instead.
	        jStatus.setForeground(Color.cyan);
	        jStatus.setText("Save Successfully");
        } catch(Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");    
        }
    }
    
    /**
     * Hides every sub-panel, then shows the one the new selection needs. The handler ignores e, so
     * it runs for each item event the combo box fires.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
	
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
	
	    // WEP goes through loadAction, which rereads the four keys and the default slot from the
	    // device and then shows the WEP panel.
	    if(index==1 && interface_index==0) { 
	    	//setup WEP input
	    	loadAction(interface_index);
	    }
	    else if( (index==1 && interface_index!=0) 
	    		|| index==2
	    		|| index==3 
	    		|| index==4 && interface_index==0) {
	    	//setup wpa-psk user input
	    	jPanel5.setVisible(true);	    	  	  	
	    }
	    else if( (index==4 && interface_index!=0) 
	    		|| index==5 
	    		|| index==6
	    		|| index==7 && interface_index==0) {
	    	//setup wpa-radius user input
	    	jPanel7.setVisible(true);	    	  	  	
	    }
    }

    /**
     * Refills jLength every time the input type changes. Index 0 is always the shorter key and
     * index 1 the longer one, as checkInput and reloadWEPKey expect.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        // Removing and re-adding items resets the selection to the first entry; reloadWEPKey sets
        // the length only after this handler has run.
        jLength.removeAllItems();
        if(type == 0) {
        	jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
        }
        else {
        	jLength.addItem("40/64-bit (5 ASCII Digits)");
        	jLength.addItem("108/128-bit (13 ASCII Digits)");
        }
    }

    /**
     * Passes the strings cached by the last load or save, not what is currently typed in the form.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
    	ie2.showWireless(interface_index, ssid_str,sec_str,enc_str);
	}

	/**
	 * Shows the cached key for the chosen slot and sets the matching input type and length; it
	 * does not contact the device.
	 */
	public void jKeyIndex_itemStateChanged(ItemEvent e) {		
    	int key_idx = jKeyIndex.getSelectedIndex();
    	reloadWEPKey(interface_index, key_idx); 	        
	}
	
    
	/**
	 * Declared after the constructor but initialized before jbInit runs, like every field.
	 */
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
    
	JComboBox jKeyIndex = new JComboBox();
	/**
	 * One shared instance, so loadAction can remove and re-add exactly this listener.
	 */
	ENS200_Security_Page_jKeyIndex_itemAdapter jKeyIndexListener = new ENS200_Security_Page_jKeyIndex_itemAdapter(this);
	JLabel jLabel9 = new JLabel();
	
	/**
	 * Sizes wep_key and the jKeyIndex items, and bounds the key loops.
	 */
	final int wep_key_num = 4;
	/**
	 * Holds one key per slot, 0-based. It is created in jbInit and filled by reloadWEPKey and
	 * setWEPKey.
	 */
	String[] wep_key = null;
 	/**
 	 * The device's default slot, 0-based; -1 until a WEP reload or a key write sets it.
 	 */
 	int init_wlanWepDefaultKeyIdx = -1;
 	/**
 	 * Length of the default slot's key from the last reload; 0 turns off the length-change prompt
 	 * on save.
 	 */
 	int init_wlanWepKeyLength = 0;
 	
    //WEP OID
    final int USE_OID_BASE = ConstantClass.USE_SINGLE_2G_OID;    
    /**
     * Both OIDs end in the interface number and stay null until init_oid_base runs on the first
     * load.
     */
    String wlanWepDefaultKeyIdx_oid = null;
    String wlanWepKey_oid = null;

}

/**
 * Sends the Save button's action to jButton1_actionPerformed with the real event, so nothing is
 * queued through addGroupItems.
 */
class ENS200_Security_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ENS200_Security_Page adaptee;

	ENS200_Security_Page_jButton1_actionAdapter(ENS200_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

/**
 * Sends every jSecurity item event, both selection and deselection, to the page handler.
 */
class ENS200_Security_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ENS200_Security_Page adaptee;

	ENS200_Security_Page_jSecurity_itemAdapter(ENS200_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}

/**
 * Sends jInputType changes on so that jLength is refilled for the new type.
 */
class ENS200_Security_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ENS200_Security_Page adaptee;

	ENS200_Security_Page_jInputType_itemAdapter(ENS200_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}

/**
 * Sends the Back button's action to the page, which returns to the wireless screen.
 */
class ENS200_Security_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
	ENS200_Security_Page adaptee;

	ENS200_Security_Page_jButtonBack_actionAdapter(ENS200_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonBack_actionPerformed(e);
	}
}

/**
 * Attached to jKeyIndex only inside loadAction, and detached while all keys are being reloaded.
 */
class ENS200_Security_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
	ENS200_Security_Page adaptee;

	ENS200_Security_Page_jKeyIndex_itemAdapter(ENS200_Security_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		// Forwards the event only after setAP has created snmpd.
		if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
	}
}
