/*
 * Shows and edits the SSID and security settings of one wireless interface on an access point,
 * reading and writing them over SNMP through snmpd. setAP must run first to create the SNMP
 * session. loadAction then reads the SSID and the auth code, maps that code onto the security list
 * and an encryption combo, and shows one of three sub-panels: WEP keys, WPA-PSK or WPA with
 * RADIUS. On Save, checkInput validates the fields, then jButton1_actionPerformed maps the
 * selection back to an auth code from 0 to 20 and writes each value. WEP keys are cached in
 * wep_key and moved to and from the device one slot at a time, by setting the default key index
 * before each key read or write.
 */
package net.melberel.configurator.eap350;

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

public class EAP350_Security_Page extends JPanel
{
	/**
	 * Interface handled by this page, set on the first loadAction call. checkInput, the save
	 * handler and the combo listeners use it to tell whether WEP sits at list index 1, which
	 * happens only on interface 0.
	 */
	int interface_index=0;
	/**
	 * Counts loadAction calls. Only the call that brings it to 1 reads the device and rebuilds the
	 * security list; later calls take the auth code from the list's current selection.
	 */
	int loadActionCount=0;
	
	/**
	 * Strings that the Back button hands to ie2.showWireless.
	 */
	String ssid_str=null;
	String sec_str=null;
	String enc_str="";
	
	/**
	 * Parsed wlan mode read on the first loadAction call; it is 0 when the device answers with no
	 * such object.
	 */
	int WLANMODE = 0;
	
	/**
	 * SNMP session created by setAP. Every method that reads or writes the device goes through it,
	 * so setAP must run before loadAction, reloadWEPKey or a save.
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
	ImageIcon  imgSettingBtn	= new ImageIcon("./img/btn_short.png");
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
	
	InterfaceEAP350 ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	final int wep_key_num=4;
	/**
	 * Cache of the four WEP keys, indexed 0 to 3 to match the jKeyIndex positions. reloadWEPKey
	 * fills it and setWEPKey updates it, so switching between slots in the UI needs no SNMP
	 * traffic.
	 */
	String [] wep_key = null;
	int init_wlanWepDefaultKeyIdx=-1; //from 0 to 3
	/**
	 * Length of the key in the device's default slot, used by the save handler to detect a key
	 * length change. A value of 0 means unknown and suppresses the confirmation prompt.
	 */
	int init_wlanWepKeyLength = 0;
	/**
	 * Stops repeated loadAction calls from attaching the jKeyIndex listener more than once.
	 */
	boolean keyIndexListenerAdded = false;
	
	/**
	 * Final constant that tells init_oid_base which OID family the WEP key OIDs come from.
	 */
	final int USE_OID_BASE = ConstantClass.USE_SINGLE_2G_OID;
	
	/**
	 * Full WEP OIDs for this interface, built by init_oid_base on the first load. They stay null
	 * until then.
	 */
	String wlanWepDefaultKeyIdx_oid = null;
	String wlanWepKey_oid = null;
				
	/**
	 * Exceptions from jbInit are only printed, so construction itself never throws.
	 */
	public EAP350_Security_Page(InterfaceEAP350 ie2)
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
	 * Builds the header, the SSID and security rows, and three stacked option panels in jPanel3:
	 * jPanel6 for WEP in row 3, jPanel7 for RADIUS in row 4 and jPanel5 for PSK in row 5, followed
	 * by the status line and the Save and Back buttons. Combo listeners are attached before their
	 * items are added, so adding an item can already fire them.
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));

		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new EAP350_Security_Page_jButton1_actionAdapter(this));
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
		// Registered while the list is still empty. Every later selection change runs
		// jSecurity_itemStateChanged, including the changes loadAction makes itself.
		jSecurity.addItemListener(new EAP350_Security_Page_jSecurity_itemAdapter(this));
		jInputType.addItemListener(new EAP350_Security_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new EAP350_Security_Page_jButtonBack_actionAdapter(this));
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));

		jLabel6.setForeground(Color.white);
		jLabel6.setText("Auth Type");
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));

		jLabel9.setForeground(Color.white);
		jLabel9.setText("Key");
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2,  BorderLayout.NORTH);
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
	
		// jKeyIndex shows the slots numbered 1 to 4, so its selected index equals the index into
		// this cache.
		wep_key = new String[wep_key_num];
		
		for (int i=1;i<=wep_key_num;i++)
	  	{
	  		jKeyIndex.addItem(i+"");
	  	}		
		
		// Adding the first item selects it, which fires jInputType_itemStateChanged and fills
		// jLength with the two hex length choices before any key is loaded.
		jInputType.addItem("HEX");
  		jInputType.addItem("ASCII");

  		jEncryption1.addItem("TKIP/AES");
  		jEncryption1.addItem("TKIP");
  		jEncryption1.addItem("AES");

  		jEncryption2.addItem("TKIP/AES");
  		jEncryption2.addItem("TKIP");
  		jEncryption2.addItem("AES");
  		  		
		// All option panels start hidden; loadAction and jSecurity_itemStateChanged show at most
		// one of them.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
	}
	/**
	 * Replaces any earlier session with a new one aimed at this AP's IP address.
	 */
	public void setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();		
		snmpd.setupTarget(ap.getIP(),false);
	}
	
	/**
	 * Clears only the text fields; combo selections keep their values until loadAction sets them.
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
	
	//key_idx -> from 1~4
	public String getWEPKey(int interface_idx,int key_idx)
	{
		
		// Reading slot n leaves the device's default key index set to n. reloadWEPKey writes the
		// original index back after it has read all the slots. An index outside 1 to 4 returns an
		// empty string and sends no SNMP request.
		String wepkey="";
		
		if ( !( key_idx < 1 || key_idx > 4 ) )
		{
			//set key idx first for get key
			snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,
									key_idx+"",
									ConstantClass.TYPE_INTEGER);			
			snmpd.snmpSet();		
			
			//get key
			snmpd.setupPDU_for_get(wlanWepKey_oid);
			wepkey = snmpd.snmpGet();
			return wepkey;		
		}
		else
		{
			return "";
		}
		
	}
	
	//-1 means reload wep key idx from snmp ap
	public void reloadWEPKey(int interface_idx,int sel_key_idx)
	{
		// With -1, reads the default index from the device, pulls all four keys into wep_key,
		// restores the index and selects that slot in jKeyIndex. With 0 to 3, it only shows the
		// cached key. In both cases it then sets the input type and length combos from the key's
		// length.
		String key_idx_str=null;
		int key_idx=0;
		
		
		if (sel_key_idx == -1)
		{
			
			snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);			
			key_idx_str = snmpd.snmpGet();
			
			// If the device answers with no such object, the cache stays as it was and sel_key_idx
			// stays -1, so the method returns below without touching the key field.
			if ( !ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx == -1 )
			{
				// The device index is 1-based: reading 3 gives init_wlanWepDefaultKeyIdx 2, which
				// is the third entry of jKeyIndex.
				key_idx = Integer.parseInt(key_idx_str);				
				init_wlanWepDefaultKeyIdx=key_idx-1;
												
				for (int i=0;i<wep_key_num;i++)
				{
					wep_key[i] = getWEPKey(interface_idx,i+1);					
					// Values shorter than 5 characters, the shortest key length checkInput
					// accepts, are treated as empty slots.
					if (wep_key[i].length() < 5)
					{
						wep_key[i] = "";	
					}
				}
				
				
				//reset key idx to snmp device
				snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid,
										key_idx+"",
										ConstantClass.TYPE_INTEGER);			
				// After the loop the device's default index is 4, because the last getWEPKey call
				// set it. Writing key_idx restores the index the device had before.
				snmpd.snmpSet();
				
				sel_key_idx = init_wlanWepDefaultKeyIdx;
				// If the jKeyIndex listener is already attached, this selection also runs
				// jKeyIndex_itemStateChanged, which only redisplays cached keys.
				jKeyIndex.setSelectedIndex(sel_key_idx);
			}	
			
			if (sel_key_idx == -1)
			{
				return;
			}
		}
		
		jKey.setText(wep_key[sel_key_idx]);
    	// The input type is set before the length because changing jInputType fires
    	// jInputType_itemStateChanged, which rebuilds jLength's items; a length chosen first would
    	// be lost. Lengths map as 5 to ASCII 64-bit, 13 to ASCII 128-bit, 10 to hex 64-bit and 26
    	// to hex 128-bit. Any other length leaves both combos unchanged.
    	if (wep_key[sel_key_idx].length()==5){	//ascii 40/64-bit
  			jInputType.setSelectedIndex(1);
  			jLength.setSelectedIndex(0);
  		}else if (wep_key[sel_key_idx].length()==13){ //ascii 108/128bit
  			jInputType.setSelectedIndex(1);
  			jLength.setSelectedIndex(1);
  		}else if (wep_key[sel_key_idx].length()==10){ //hex 40/64bit
  			jInputType.setSelectedIndex(0);
  			jLength.setSelectedIndex(0);
  		}else if (wep_key[sel_key_idx].length()==26){ //hex 108/128bit
  			jInputType.setSelectedIndex(0);
  			jLength.setSelectedIndex(1);
  		}
    	
    	// Measured on the device's default slot, not on the slot shown. Browsing other slots
    	// therefore does not change the baseline used by the save handler's length-change check.
    	init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
	}
	
	//reset_other_key: write set_key to all key slots (used when the key length changes)
	public boolean setWEPKey(ActionEvent e,int interface_idx,int set_key_idx,String set_key,boolean reset_other_key)
	{
		// set_key_idx is 0-based and is written to the device as 1 to 4; any other value returns
		// false before any SNMP request. The key OID addresses whichever slot is currently the
		// default, so every key write is preceded by setting the default index. With a null event,
		// each write is also queued through ie2.addGroupItems with type code 1 for strings or 2
		// for integers, matching the SNMP type used.
		String other_key = set_key;
		
		if (set_key_idx < 0 || set_key_idx >3 )
		{
			return false;
		}
		
		
		// Normal path: makes set_key_idx the default slot and writes set_key into it. The cache
		// and the default slot are updated, while init_wlanWepKeyLength keeps its old value.
		if (!reset_other_key)
		{
			//set define wep key index
			if (e == null)
			{
				ie2.addGroupItems(wlanWepDefaultKeyIdx_oid,(set_key_idx+1)+"",2);
			}						
			snmpd.setupPDU_for_set(
					wlanWepDefaultKeyIdx_oid,
					(set_key_idx+1)+"",
					ConstantClass.TYPE_INTEGER);			
			snmpd.snmpSet();	
				
			//save key to defined idx
			if (e == null)
			{
				ie2.addGroupItems(wlanWepKey_oid,set_key,1);
			}
			
			snmpd.setupPDU_for_set(wlanWepKey_oid,set_key,ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
							
			init_wlanWepDefaultKeyIdx = set_key_idx;
			wep_key[init_wlanWepDefaultKeyIdx] = set_key; 				
		}
		else
		{
			//set other keys to the current key
			for (int i=0;i<wep_key_num;i++)
			{	
				if (e == null)
				{
					ie2.addGroupItems(wlanWepDefaultKeyIdx_oid,(i+1)+"",2);
				} 
				// Slot i, sent as i+1, becomes the default before its key is written, so slot i
				// receives the value. other_key equals set_key, so all four slots end up holding
				// the same key.
				snmpd.setupPDU_for_set(
							wlanWepDefaultKeyIdx_oid,
							(i+1)+"",
							ConstantClass.TYPE_INTEGER);				
					snmpd.snmpSet();
										
					if (i != set_key_idx )
					{
						if (e == null)
						{
							ie2.addGroupItems(wlanWepKey_oid,other_key,1);
						}
						snmpd.setupPDU_for_set(wlanWepKey_oid,other_key,ConstantClass.TYPE_STRING);
						wep_key[i] = other_key;
					}
					else
					{
						if (e == null)
						{
							ie2.addGroupItems(wlanWepKey_oid,set_key,1);
						}
						snmpd.setupPDU_for_set(wlanWepKey_oid,set_key,ConstantClass.TYPE_STRING);
						wep_key[i] = set_key;
					}					
					
					// One set per slot, sending whichever key PDU the branch above prepared.
					snmpd.snmpSet();
				
			}	
				
			//reset default key index to set_key_idx
			if (e == null)
			{
				ie2.addGroupItems(wlanWepDefaultKeyIdx_oid,(set_key_idx+1)+"",2);
			}						
			// The loop leaves the default index at 4; this write returns it to the chosen slot.
			// For example, set_key_idx 1 sends "2".
			snmpd.setupPDU_for_set(
					wlanWepDefaultKeyIdx_oid,
					(set_key_idx+1)+"",
					ConstantClass.TYPE_INTEGER);			
			snmpd.snmpSet();
			
			init_wlanWepDefaultKeyIdx = set_key_idx;
			// Records the new length as the baseline, so the next save with this same length does
			// not prompt again.
			init_wlanWepKeyLength = set_key.length();
		}
		
		return true;
	}
	
	
	
	/**
	 * Appends the interface index to the base OID that USE_OID_BASE selects. For example,
	 * interface 1 gives the base followed by ".1".
	 */
	public void init_oid_base(int interface_idx)
	{
		if ( USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID )
		{
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx;
		}
		else if ( USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID )
		{
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid + "." + interface_idx;
		}
		else
		{
			wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_idx;
			wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid + "." + interface_idx;
		}
	}
	
	/**
	 * The first call clears the fields, rebuilds the security list with WEP only on interface 0,
	 * and reads the wlan mode, SSID and auth code from the device. The auth code then picks the
	 * sub-panel: 0 for none, 1 and 2 for WEP, 3 to 11 for WPA-PSK, and any other code for RADIUS.
	 * The fields of that panel are then read from the device.
	 */
	public void loadAction(int interface_idx)
	{
		JComboBox jEncryption=null;
		String passphrase=null;
		String updateinterval=null;
		String auth=null;
		String wlanmode=null;
		
		int authtype=0;
		
		loadActionCount++;
		boolean first_load = (loadActionCount == 1);
		
		if (loadActionCount == 1)
		{
			jStatus.setText("");
			init_oid_base(interface_idx);
			
			initSecPanelElt();
			// Emptying the list and adding "None" selects index 0, which fires
			// jSecurity_itemStateChanged and hides every option panel.
			jSecurity.removeAllItems();
			jSecurity.addItem("None");
			
			if (interface_idx == 0)
			{
				jSecurity.addItem("WEP");
			}
			 jSecurity.addItem("WPA-PSK");
			 jSecurity.addItem("WPA2-PSK");
			 jSecurity.addItem("WPA-PSK Mixed");
			 jSecurity.addItem("WPA");
			 jSecurity.addItem("WPA2");
			 jSecurity.addItem("WPA Mixed");

			 
			 snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);			 
			 wlanmode = snmpd.snmpGet();			 
			 WLANMODE = getEnum(wlanmode);
			 
			 
			
			// Stored before the selections below, which fire jSecurity_itemStateChanged, so the
			// listener tests the right interface.
			interface_index = interface_idx;
			
			
			//SSID
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid + "." + interface_idx);
			jSSID.setText(snmpd.snmpGet());
						
			
			//Auth
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid + "." + interface_idx);
			auth = snmpd.snmpGet();		
			authtype = getEnum(auth);
			
		}	
		else
		{
			// When this call comes from jSecurity_itemStateChanged, the selection is WEP on
			// interface 0, so authtype is 1 and the WEP branch runs.
			authtype = jSecurity.getSelectedIndex();
		}
		
		int offset; //interfaces other than 0 have no WEP entry in the list
				
		if (authtype == 0) 	//None
		{	
			jSecurity.setSelectedIndex(0);
		}
		else if ( (authtype == 1) || (authtype == 2) ) //WEP
		{
			if ( loadActionCount == 1  )
			{
				// This selection fires jSecurity_itemStateChanged, which calls loadAction again as
				// a later call before this call continues.
				jSecurity.setSelectedIndex(1); //1 means wep index
			}			

			
			// Keys are fetched before the jKeyIndex listener is first added, so the selection made
			// inside reloadWEPKey does not start another reload on that pass.
			reloadWEPKey(interface_idx,-1);
			if (!keyIndexListenerAdded)
			{
				jKeyIndex.addItemListener(new EAP350_Security_Page_jKeyIndex_itemAdapter(this));
				keyIndexListenerAdded = true;
			}
			
			// Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
			if (authtype == 1 && first_load)
			{
				jWepType.setSelectedIndex(0);
			}
			else if (authtype == 2)
			{
				jWepType.setSelectedIndex(1);
			}
			
			jPanel6.setVisible(true);
		}
		else if (!(authtype >=3 && authtype <=11)) 	//WPA Radius
		{
			// Reached for any code outside 0 to 11, including 12 to 20. Reads the RADIUS server
			// address, port, secret and group key interval.
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_idx);
			String svrip = snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_idx);
			String svrport = snmpd.snmpGet();
			
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_idx);
			String svrsecret = snmpd.snmpGet();

			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
			updateinterval = snmpd.snmpGet();
									
			jRadiusAddress.setText(svrip);
			jRadiusPort.setText(svrport);
			jRadiusSecret.setText(svrsecret);
			jInterval2.setText(updateinterval);			
			
			if (interface_idx == 0)
			{
				offset = 0; //include WEP	
			}
			else
			{
				offset = -1;//exclude WEP
			}
			
			// Codes 12 to 20 form three modes (WPA, WPA2, WPA Mixed) crossed with three
			// encryptions (TKIP/AES, TKIP, AES). Example on interface 1: code 16 gives list index
			// 6-1 = 5, which is "WPA2", with encryption index 1, which is "TKIP".
			if (authtype == 12) {jSecurity.setSelectedIndex(5+offset); jEncryption2.setSelectedIndex(0);}
			else if (authtype == 13) {jSecurity.setSelectedIndex(5+offset); jEncryption2.setSelectedIndex(1);}
			else if (authtype == 14) {jSecurity.setSelectedIndex(5+offset); jEncryption2.setSelectedIndex(2);}
			else if (authtype == 15) {jSecurity.setSelectedIndex(6+offset); jEncryption2.setSelectedIndex(0);}
			else if (authtype == 16) {jSecurity.setSelectedIndex(6+offset); jEncryption2.setSelectedIndex(1);}
			else if (authtype == 17) {jSecurity.setSelectedIndex(6+offset); jEncryption2.setSelectedIndex(2);}
			else if (authtype == 18) {jSecurity.setSelectedIndex(7+offset); jEncryption2.setSelectedIndex(0);}
			else if (authtype == 19) {jSecurity.setSelectedIndex(7+offset); jEncryption2.setSelectedIndex(1);}
			else if (authtype == 20) {jSecurity.setSelectedIndex(7+offset); jEncryption2.setSelectedIndex(2);}
			
			jPanel7.setVisible(true);	
			jEncryption = jEncryption2;
		}
		else 	//WPA PSK
		{
			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_idx);			
			passphrase=snmpd.snmpGet();

			snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);


			updateinterval = snmpd.snmpGet();
			
			jPassphrase.setText(passphrase);
			jInterval1.setText(updateinterval);

			if (interface_idx == 0)
				offset = 0; //include WEP
			else
				offset = -1; //exclude WEP
				
			// Codes 3 to 11 use the same three-by-three layout over the PSK entries. Example on
			// interface 1: code 7 gives index 3-1 = 2, which is "WPA2-PSK", with "TKIP".
			if (authtype == 3) {jSecurity.setSelectedIndex(2+offset); jEncryption1.setSelectedIndex(0);}
			else if (authtype == 4) {jSecurity.setSelectedIndex(2+offset); jEncryption1.setSelectedIndex(1);}
			else if (authtype == 5) {jSecurity.setSelectedIndex(2+offset); jEncryption1.setSelectedIndex(2);}
			else if (authtype == 6) {jSecurity.setSelectedIndex(3+offset); jEncryption1.setSelectedIndex(0);}
			else if (authtype == 7) {jSecurity.setSelectedIndex(3+offset); jEncryption1.setSelectedIndex(1);}
			else if (authtype == 8) {jSecurity.setSelectedIndex(3+offset); jEncryption1.setSelectedIndex(2);}
			else if (authtype == 9) {jSecurity.setSelectedIndex(4+offset); jEncryption1.setSelectedIndex(0);}
			else if (authtype == 10) {jSecurity.setSelectedIndex(4+offset); jEncryption1.setSelectedIndex(1);}
			else if (authtype == 11) {jSecurity.setSelectedIndex(4+offset); jEncryption1.setSelectedIndex(2);}
			
			jPanel5.setVisible(true);
			jEncryption = jEncryption1;
		}  
		
		// These cached strings are what the Back button passes to ie2.showWireless. They change
		// only after the first load of a visit or a successful save.
		if (first_load)
		{
			ssid_str = jSSID.getText();
			sec_str = jSecurity.getSelectedItem().toString();
			// jEncryption stays null for None and WEP, which gives an empty encryption string.
			if (jEncryption != null)
			{
				enc_str = jEncryption.getSelectedItem().toString();
			}
			else
			{
				enc_str = "";
			}
		}
	}
	
	/**
	 * Turns an SNMP reply such as "name(7)" into 7 by taking the text between the first "(" and
	 * the first ")". If either bracket is missing, it parses the whole reply. A no-such-object
	 * reply shows a warning and returns 0, which callers treat as None. Any other non-numeric text
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	private int getEnum(String val) 
	{
		if (ConstantClass.noSuchObject2(val))
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0; //return None
		}
		
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		
		if (index1 != -1 && index2 != -1)
		{
			val = val.substring(index1+1,index2);	
		}
			
		return Integer.parseInt(val);
	}		
	
	// Check Input
	public boolean checkInput()
  	{
		// Stops at the first failing rule and returns false, after showing a dialog or when a
		// checkType check returns false. List positions shift by one when WEP is absent: on
		// interface 0, indexes 2 to 4 are PSK and 5 to 7 are RADIUS; on other interfaces they are
		// 1 to 3 and 4 to 6.
		int type = jSecurity.getSelectedIndex();	
		String ssid=jSSID.getText();

		// In "802.11 N Only" radio mode, read from the wireless panel, WEP and any encryption
		// containing TKIP are refused. "TKIP/AES" contains "TKIP", so only "AES" passes.
		if ( ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only") )
		{
			String sec = jSecurity.getSelectedItem()+"";
			if (sec.equals("WEP"))
			{
				JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
  				return false;	
			}
					
			if ( (type == 1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0))
			{
				String item = jEncryption1.getSelectedItem()+"";			
				if (item.indexOf("TKIP") != -1)
				{
					JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
	  				return false;	
				}			
			}
			
			if ( (type == 4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0))
			{
				String item = jEncryption2.getSelectedItem()+"";			
				if (item.indexOf("TKIP") != -1)
				{
					JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
	  				return false;	
				}			
			}			
		}
		
  		if ((ssid.length()<1) || (ssid.length()>32)){
  			JOptionPane.showMessageDialog(this,"SSID should be 1~32 characters!","Error",JOptionPane.ERROR_MESSAGE);
  			return false;
  		}
  		
  		if(type==0) //no security
  		{
  			;//do nothing
  		}
  		else if( type==1 && interface_index == 0 )
  		{
  			int length = jLength.getSelectedIndex();
  			int keytype = jInputType.getSelectedIndex();
  			String key = jKey.getText();
  			//HEX
  			if (keytype==0){
  				if(!checkType.checkValidHex(key, true))
	  				return false;
	  			if (length==0&&key.length()!=10){
	  				JOptionPane.showMessageDialog(this,"Security Key should be 10 digits!","Error",JOptionPane.ERROR_MESSAGE);
		  			return false;
		  		}
			  	if (length==1&&key.length()!=26){
	 				JOptionPane.showMessageDialog(this,"Security Key should be 26 digits!","Error",JOptionPane.ERROR_MESSAGE);
		  			return false;
		  		}
  			}
  			//ASCII
  			else{
  				if (length==0&&key.length()!=5){
	  				JOptionPane.showMessageDialog(this,"Security Key should be 5 digits!","Error",JOptionPane.ERROR_MESSAGE);
		  			return false;
		  		}
			  	if (length==1&&key.length()!=13){
	  				JOptionPane.showMessageDialog(this,"Security Key should be 13 digits!","Error",JOptionPane.ERROR_MESSAGE);
		  			return false;
  				}	  					  		
  			}
  		}else if ((type==1&&interface_index!=0) || type==2 || type==3 || (type==4&&interface_index==0)){
  			
  			String passphrase=jPassphrase.getText();
  			String interval=jInterval1.getText();
  			
  			if (passphrase.length()<8||passphrase.length()>64) {
  				JOptionPane.showMessageDialog(this,"Passphrase should be 8~64 characters!","Error",JOptionPane.ERROR_MESSAGE);
  				return false;
  			}
  			// A 64-character passphrase must be hex; passphrases of 8 to 63 characters are
  			// accepted as they are.
  			if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
  			    return false;
  			
  			if (interval.equals(""))  {
  				JOptionPane.showMessageDialog(this,"Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
  				return false;
  			}

  			// "0" disables the group key update; any other value must be an integer from 30 to
  			// 3600 seconds.
  			if (!interval.equals("0") && !checkType.checkIntRange(interval,30,3600))
  				return false;
  				
  		}else if((type==4&&interface_index!=0) || type==5 || type==6 || (type==7&&interface_index==0))
  		{
  			String ip = jRadiusAddress.getText();
  			String port = jRadiusPort.getText();
  			String interval=jInterval2.getText();

  			if (interval.equals(""))  {
  				JOptionPane.showMessageDialog(this,"Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
  				return false;
  			}
  			
  			if (!interval.equals("0") && !checkType.checkIntRange(interval,30,3600))
  				return false;
  			
  			if (port.equals(""))
  			{
  				JOptionPane.showMessageDialog(this,"Port is empty!","Error",JOptionPane.ERROR_MESSAGE);
  				return false;	
  			}
  			
  			if (!checkType.checkIntRange(port, 1, 65535))
  				return false;
  			
  			if (ip.equals(""))
  				ip ="0.0.0.0"; 

  			if (!checkType.checkIPAddressType(ip))
  				return false;	
  			
  		}
  		
  		return true; 		
  	}

	/**
	 * Validates the input, then writes the SSID, the values for the chosen mode and, last, the
	 * auth code. With a null event, snmpd.disableSetReq() runs first, and each value is also
	 * passed to ie2.addGroupItems with the type code paired with its set: 1 for string, 2 for
	 * integer, 3 for IP address. Any exception only shows an error status.
	 */
	public void jButton1_actionPerformed(ActionEvent e)
	{
		JComboBox jEncryption=null;
		
		jStatus.setText("");
		
		if (!checkInput())
  		{
  			jStatus.setForeground(Color.pink);
  			jStatus.setText("Error when saving data!");
  			return;
  		}
				
		try {
			String ssid=jSSID.getText();
			int sec_inx=jSecurity.getSelectedIndex();			
			int security_index = 0;
			
			if ( e == null )
			{
				snmpd.disableSetReq();
			}
			
			//SSID
			if (e == null)
			{
				ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index,ssid,1);
			}
			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index,
									ssid,
									ConstantClass.TYPE_STRING);			
			snmpd.snmpSet();
			
			if ( ( sec_inx == 1 && interface_index == 0 ) )  //WEP
			{
				int key_idx = 0;
				int key_length = 0;
				boolean reset_other_key=false;
				
				key_idx = jKeyIndex.getSelectedIndex();
				key_length = jKey.getText().length();
				
				// Prompts only when a baseline length is known, the chosen slot is not the
				// device's default slot, and the new key length differs. Example: slot 1 is the
				// default and holds a 10-digit key, and the user saves a 26-digit key into slot 3;
				// answering yes rewrites all four slots.
				if ( init_wlanWepKeyLength != 0 && init_wlanWepDefaultKeyIdx != key_idx && init_wlanWepKeyLength != key_length )
				{					
					int option=JOptionPane.showConfirmDialog(this,
										"All WEP keys will be set to same value if key length is changed."+
										" Are you sure to change?"
										,"Change key length and value",
										JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
					
					if (option!=JOptionPane.YES_OPTION)
		  			{
		  				// Declining returns after the SSID has already been written.
		  				return;
		  			}
					
					reset_other_key = true;
				}				
				
				
				//set wep key
				setWEPKey(e,interface_index,jKeyIndex.getSelectedIndex(),jKey.getText(),reset_other_key);
							
				// Auth code 1 means open and 2 means shared; the code is written at the end.
				if (jWepType.getSelectedIndex()==0){
	    			security_index = 1; //open auth
	    		}else{
	    			security_index = 2; //shared auth
	    		}				
			}
			else if( ( sec_inx == 1 && interface_index != 0 ) || sec_inx == 2 || sec_inx == 3 || (sec_inx == 4 && interface_index == 0) )
			{
				int enc = jEncryption1.getSelectedIndex();
	    		
	    		if (interface_index == 0 )
	    		{
	    			// Example on interface 0: sec_inx 3 (WPA2-PSK) with enc 2 (AES) gives 8, which
	    			// loadAction maps back to index 3 and AES.
	    			if (sec_inx == 2 && enc == 0) {security_index =  3;}
		    		else if (sec_inx == 2 && enc == 1) {security_index =  4;}
		    		else if (sec_inx == 2 && enc == 2) {security_index =  5;}
		    		else if (sec_inx == 3 && enc == 0) {security_index =  6;}
		    		else if (sec_inx == 3 && enc == 1) {security_index =  7;}
		    		else if (sec_inx == 3 && enc == 2) {security_index =  8;}
		    		else if (sec_inx == 4 && enc == 0) {security_index =  9;}
		    		else if (sec_inx == 4 && enc == 1) {security_index = 10;}
		    		else if (sec_inx == 4 && enc == 2) {security_index = 11;}		    		
	    		}
	    		else
	    		{
	    			// Same codes, with list indexes one lower because WEP is absent.
	    			if (sec_inx == 1 && enc == 0) {security_index =  3;}
		    		else if (sec_inx == 1 && enc == 1) {security_index =  4;}
		    		else if (sec_inx == 1 && enc == 2) {security_index =  5;}
		    		else if (sec_inx == 2 && enc == 0) {security_index =  6;}
		    		else if (sec_inx == 2 && enc == 1) {security_index =  7;}
		    		else if (sec_inx == 2 && enc == 2) {security_index =  8;}
		    		else if (sec_inx == 3 && enc == 0) {security_index =  9;}
		    		else if (sec_inx == 3 && enc == 1) {security_index = 10;}
		    		else if (sec_inx == 3 && enc == 2) {security_index = 11;}	
	    		}
	    		
	    		
	    		//Passphrase
	    		if ( e == null )
	    		{
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index,
	    								jPassphrase.getText(),1);
	    	    }
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index,
	    								jPassphrase.getText(),ConstantClass.TYPE_STRING);	    		
				snmpd.snmpSet();
				
				//group key interval	    			    		
	    		if (e == null)
	    		{
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
    								jInterval1.getText(),2);
	    		}
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
					jInterval1.getText(),ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();				
		    	jEncryption = jEncryption1;
			}	    		
			else if( ( sec_inx == 4 && interface_index != 0 ) || (sec_inx == 5) || (sec_inx == 6) || (sec_inx == 7 && interface_index == 0) )
			{
				
				int enc = jEncryption2.getSelectedIndex();

	    		if (interface_index == 0)
	    		{
	    			// Example on interface 0: sec_inx 6 (WPA2) with enc 2 (AES) gives 17.
	    			if (sec_inx == 5 && enc == 0) {security_index = 12;}
		    		else if (sec_inx == 5 && enc == 1) {security_index = 13;}
		    		else if (sec_inx == 5 && enc == 2) {security_index = 14;}
		    		else if (sec_inx == 6 && enc == 0) {security_index = 15;}
		    		else if (sec_inx == 6 && enc == 1) {security_index = 16;}
		    		else if (sec_inx == 6 && enc == 2) {security_index = 17;}
		    		else if (sec_inx == 7 && enc == 0) {security_index = 18;}
		    		else if (sec_inx == 7 && enc == 1) {security_index = 19;}
		    		else if (sec_inx == 7 && enc == 2) {security_index = 20;}		    		
	    		}
	    		else
	    		{
	    			if (sec_inx == 4 && enc == 0) {security_index = 12;}
		    		else if (sec_inx == 4 && enc == 1) {security_index = 13;}
		    		else if (sec_inx == 4 && enc == 2) {security_index = 14;}
		    		else if (sec_inx == 5 && enc == 0) {security_index = 15;}
		    		else if (sec_inx == 5 && enc == 1) {security_index = 16;}
		    		else if (sec_inx == 5 && enc == 2) {security_index = 17;}
		    		else if (sec_inx == 6 && enc == 0) {security_index = 18;}
		    		else if (sec_inx == 6 && enc == 1) {security_index = 19;}
		    		else if (sec_inx == 6 && enc == 2) {security_index = 20;}	    			
	    		}
    			
	    		String radip = jRadiusAddress.getText();
    			// An empty address is written as 0.0.0.0.
    			if (radip.equals("")) radip = "0.0.0.0";
    			
	    		//Radius
	    		if (e==null)
	    		{
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index,
	    					radip,3);
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index,
	    					jRadiusPort.getText(),2);
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index,
	    					jRadiusSecret.getText(),1);
	    			
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
	    			jInterval2.getText(),2);	
        		}	    		
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index,
	    				radip,ConstantClass.TYPE_IPADRRESS);
	    		snmpd.snmpSet();
	    		
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index,
	    				jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();
	    		
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index,
	    				jRadiusSecret.getText(),ConstantClass.TYPE_STRING);	    		
	    		snmpd.snmpSet();
	    		
	    		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
	    			jInterval2.getText(),ConstantClass.TYPE_INTEGER);
	    		snmpd.snmpSet();				
		    	jEncryption = jEncryption2;
			}
	    	else
	    	{
	    		// None, or any index not matched above, writes auth code 0.
	    		security_index = 0; //none
	    	}
	    	
			//Security Setting
			if (e == null)
	    	{
	    		ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index,security_index+"",2);
	    	}
	    	snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index,security_index+"",ConstantClass.TYPE_INTEGER);
	    	snmpd.snmpSet();			
						    	
	    	// Refreshes the strings that Back passes on, only after every set has returned without
	    	// an exception.
	    	ssid_str = jSSID.getText();
	    	sec_str = jSecurity.getSelectedItem().toString();
	    	
	    	if (jEncryption != null)
			{
				enc_str = jEncryption.getSelectedItem().toString();
			}
			else
			{
				enc_str = "";
			}
	    	
	    	jStatus.setForeground(Color.cyan);
	    	jStatus.setText("Save Successfully");			
		} catch (Exception e1) {
			// Any exception from the sets lands here; sets already sent in this save are not
			// undone.
			jStatus.setForeground(Color.pink);
  			jStatus.setText("Error when saving data!");
		}		
	}

	/**
	 * Hides all option panels, then shows the one that fits the new selection. WEP on interface 0
	 * runs loadAction again, which reloads the keys from the device and shows jPanel6. PSK and
	 * RADIUS only show their panel, with whatever the fields already hold.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e)
	{
		int index = jSecurity.getSelectedIndex();		
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		
		if( index == 1 && interface_index == 0 )  //WEP security option
		{
			loadAction(interface_index);
		}
		else if( ( index == 1 && interface_index != 0 ) || index == 2 || index == 3 || (index == 4 && interface_index == 0) )
		{
			jPanel5.setVisible(true);
		}
		else if( ( index == 4 && interface_index != 0 ) || (index == 5) || (index == 6) || (index == 7 && interface_index == 0) )
		{
			jPanel7.setVisible(true);
		}
	}


	/**
	 * Rebuilds jLength to match the input type, so the previous length choice is lost and the
	 * first item becomes selected.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) 
	{
		int type =  jInputType.getSelectedIndex();
    	jLength.removeAllItems();
    	if (type==0){ //HEX 
    		jLength.addItem("40/64-bit (10 Hex Digits)");
    		jLength.addItem("108/128-bit (26 Hex Digits)");
    	}else{ //ASCII
    		jLength.addItem("40/64-bit (5 ASCII Digits)");
    		jLength.addItem("108/128-bit (13 ASCII Digits)");    		
    	}
	}

	/**
	 * Returns to the wireless view with the cached SSID, security and encryption strings, not the
	 * unsaved contents of the fields.
	 */
	public void jButtonBack_actionPerformed(ActionEvent e) {
		ie2.showWireless(interface_index, ssid_str, sec_str, enc_str);
	}

	/**
	 * Shows the cached key for the selected slot without SNMP traffic; the input type and length
	 * combos follow that key's length.
	 */
	public void jKeyIndex_itemStateChanged(ItemEvent e)
	{
		int key_idx = jKeyIndex.getSelectedIndex();
		reloadWEPKey(interface_index,key_idx);
	}	
	

}
