/*
 * Builds a Swing panel that reads and writes one access point's 5 GHz wireless security settings
 * over SNMP. The constructor lays out the widgets, setAP must then create the SNMP session, and
 * loadAction fills the form for one interface index before Save can write it back; loadAction,
 * getEnum and the Save handler share the snmpd, interface_index and WLANMODE fields. The device
 * keeps one integer auth value that encodes both the security mode and the cipher: loadAction
 * decodes it into the mode and encryption combo boxes, and the Save handler encodes it back. The
 * mode list has a WEP entry only on interface 0, so every mode-index test is written once for each
 * list layout. Only one of three sub-panels (WEP, PSK, enterprise) is shown at a time, chosen by
 * the mode combo box listener.
 */
package net.jalvimex.configurator.all02860nd;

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

public class ALL02860ND_Security5G_Page extends JPanel
{
	/**
	 * Interface index last passed to loadAction. It is appended as the last OID component on every
	 * get and set, and decides whether the mode list holds WEP (0) or not (any other value), which
	 * moves every later mode index by one.
	 */
	int interface_index = 0;
	/**
	 * Mode value read from the 5 GHz mode OID in loadAction; checkInput treats the value 2 as the
	 * case where WEP and TKIP ciphers are refused. It becomes 0 when getEnum flags the reply.
	 */
	int WLANMODE = 0;
	/**
	 * SNMP session created by setAP; it is null until then, so loadAction and the Save handler
	 * need setAP to have run first.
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
	 * Relative path, so the image is loaded from the process working directory; the Save and Back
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
	/**
	 * Status line under the form: cyan for success, pink for load warnings and save errors;
	 * loadAction and the Save handler clear it before doing their work.
	 */
	JLabel jStatus = new JLabel();	
	DButton jButtonBack = new DButton(imgSettingBtn);
	InterfaceALL02860ND ie2;
	JComboBox jWepType = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox jKeyIndex = new JComboBox();
	JLabel jLabel9 = new JLabel();
	/**
	 * Keeps ie2 for the Back button and builds the widgets; an exception during layout is only
	 * printed, leaving a partly built panel instead of failing construction.
	 */
	public ALL02860ND_Security5G_Page(InterfaceALL02860ND ie2)
	{
		this.ie2=ie2;
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Builds the whole form. jPanel3 holds the rows top to bottom: title, SSID, mode, the WEP
	 * panel jPanel6, the enterprise panel jPanel7, the PSK panel jPanel5, then status and buttons.
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		
		// Font style 1 is Font.BOLD and 0 is Font.PLAIN, so headings and the status line are bold
		// and field labels are plain.
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP");
	
			
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ALL02860ND_Security5G_Page_jButton1_actionAdapter(this));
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
		// Item order matters: index 0 is Open and 1 is Shared, matching auth values 1 and 2 on
		// load and save.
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
		jSecurity.addItemListener(new ALL02860ND_Security5G_Page_jSecurity_itemAdapter(this));
		// This listener has to be registered before the HEX and ASCII items are added below:
		// adding the first item selects it and fires the listener, which is what fills jLength.
		// Without that, jLength would stay empty and loadAction's setSelectedIndex on it would
		// throw IllegalArgumentException.
		jInputType.addItemListener(new ALL02860ND_Security5G_Page_jInputType_itemAdapter(this));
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
		jButtonBack.addActionListener(new ALL02860ND_Security5G_Page_jButtonBack_actionAdapter(this));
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
		jPanel7.add(jRadiusAddress,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusPort,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		jPanel7.add(jRadiusSecret,  new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
		
		jPanel5.add(jInterval1,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
			
		jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
		
            
		jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
            
     		jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
            
          
		jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel5.add(jEncryption1,  new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
		jPanel5.add(jPassphrase,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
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
		// Grid rows 3, 4 and 5 hold the WEP, enterprise and PSK panels. Only one is made visible
		// at a time, and hidden components take no space in GridBagLayout, so the shown panel sits
		// directly under the mode row.
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
		jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
				jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));

		// The button row gets all the spare weight (1.0, 1.0), so extra height goes below the form
		// and not between the rows.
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
            	
		
				
	// Key index items are the strings 1 to 4. loadAction selects one by the device value as text,
	// and Save sends the selected text as an INTEGER.
	jKeyIndex.addItem("1");
				jKeyIndex.addItem("2");
				jKeyIndex.addItem("3");
                jKeyIndex.addItem("4");
	
            
            
		// Adding HEX first fires jInputType_itemStateChanged, which fills jLength with the three
		// hex lengths; adding ASCII does not change the selection.
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
	
		// The encryption index order (0 TKIP/AES, 1 TKIP, 2 AES) is the low part of the auth
		// encoding; for example, WPA2-PSK with AES is 3 + 3*1 + 2 = 8.
		jEncryption1.addItem("TKIP/AES");
		jEncryption1.addItem("TKIP");
		jEncryption1.addItem("AES");
		jEncryption2.addItem("TKIP/AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// All three sub-panels start hidden; loadAction or the mode listener reveals the one that
		// matches the mode.
		jPanel6.setVisible(false);
		jPanel5.setVisible(false);
		jPanel7.setVisible(false);
		
	}
	
	/**
	 * Creates a fresh SNMPClass on each call and points it at the unit's IP; must run before
	 * loadAction or Save.
	 */
	public void setAP(DApUnit ap)
	{
		
		snmpd=new SNMPClass();
	
		snmpd.setupTarget(ap.getIP(), false);
		
	}
	
	/**
	 * Blanks every text field so values from an earlier load never show under a mode that the new
	 * read does not fill; combo-box selections are left as they were.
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
	 * Reads interface interface_idx's 5 GHz settings and shows them. It rebuilds the mode list,
	 * reads the mode, SSID and auth value, then reads only the OIDs that the auth value's group
	 * needs and selects the matching mode, cipher and sub-panel. Each read is its own
	 * setupPDU_for_get and snmpGet pair on the shared session.
	 */
	public void loadAction(int interface_idx)
	{
		
		initSecPanelElt();
		jStatus.setText("");
		// Adding None to the emptied list selects it and fires jSecurity_itemStateChanged, which
		// hides all three sub-panels; each branch below then shows the one it needs.
		jSecurity.removeAllItems();
		jSecurity.addItem("None");
		// WEP is offered only on interface 0. Interface 0 list: None 0, WEP 1, WPA-PSK 2, WPA2-PSK
		// 3, WPA-PSK Mixed 4, WPA 5, WPA2 6, WPA Mixed 7; on any other interface each entry after
		// None sits one index lower.
		if(interface_idx == 0)
			jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jSecurity.addItem("WPA-PSK Mixed");
		jSecurity.addItem("WPA");
		jSecurity.addItem("WPA2");
		jSecurity.addItem("WPA Mixed");
		//selectbox of security mode
		
		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GMode_oid);
			// The mode OID is read without the interface suffix, so WLANMODE is one value for the
			// whole 5 GHz radio.
			String wlanmode = snmpd.snmpGet();
			WLANMODE = getEnum(wlanmode);
		
		interface_index = interface_idx;
        //ssid
		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GSSID_oid+"."+interface_idx);
                // The SSID reply is shown as returned, without the no-such-object check that
                // numeric reads get through getEnum.
                String ssid = snmpd.snmpGet();
		jSSID.setText(ssid);

        //authtype
        //0:none
        //1-2:wep (open/shared)
        //3-11:wpa-psk
        //12-20:wpa-ent
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GAuth_oid + "." + interface_idx);
                String auth = snmpd.snmpGet();
        
        // Within 3 to 11 and 12 to 20 the value is group base + 3 * mode + cipher, where mode
        // counts WPA, WPA2 and mixed from 0 and cipher is the jEncryption index; for example, 16 =
        // 12 + 3 + 1 is WPA2 enterprise with TKIP.
        int authtype = getEnum(auth);

        if(authtype == 0)
        {
			jSecurity.setSelectedIndex(0);
		}
		else if(authtype == 1 || authtype ==2 )
        {
			jSecurity.setSelectedIndex(1);
			
				//wepkeyindex
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx);
				String keyindex=snmpd.snmpGet();
				//wepkey
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx);
				String wepkey=snmpd.snmpGet();
				
				// The key index arrives as an integer and is matched against the items 1 to 4 as
				// text; a value outside that range leaves the earlier selection in place.
				jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
				jKey.setText(wepkey);
				// Input type and length are inferred from the key length: 5, 13 and 16 characters
				// are ASCII, and 10, 26 and 32 are hex. The input type is set first because
				// changing it rebuilds jLength's items; any other length leaves both combos
				// unchanged.
				if(wepkey.length()==5)
				{
					jInputType.setSelectedIndex(1);
					jLength.setSelectedIndex(0);
				}
				else if(wepkey.length()==13)
				{
					jInputType.setSelectedIndex(1);
					jLength.setSelectedIndex(1);
				}
				else if(wepkey.length()==16)
				{
					jInputType.setSelectedIndex(1);
					jLength.setSelectedIndex(2);
				}
				else if(wepkey.length()==10)
				{
					jInputType.setSelectedIndex(0);
					jLength.setSelectedIndex(0);
				}
				else if(wepkey.length()==26)
				{
					jInputType.setSelectedIndex(0);
					jLength.setSelectedIndex(1);
				}
				else if(wepkey.length()==32)
				{
					jInputType.setSelectedIndex(0);
					jLength.setSelectedIndex(2);
				}
				
              	if (authtype == 1)
				{
					//Open
					jWepType.setSelectedIndex(0);
				}
				else if (authtype ==2)
				{
					//shared
					jWepType.setSelectedIndex(1);
				}
			
			// Shown explicitly because setSelectedIndex fires the mode listener only when the
			// selection actually changes.
			jPanel6.setVisible(true);

        }
		else if (authtype >= 3 && authtype <= 11)
		{
			//wpa-psk
			
				//passphrase				
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_idx);
				String passphrase = snmpd.snmpGet();
				
				//Group Key Update Interval
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
				String updateinterval = snmpd.snmpGet();
				
				//set
				jPassphrase.setText(passphrase);
				jInterval1.setText(updateinterval);
        
				
				// Moves mode indexes down by one on interfaces without the WEP entry; for example,
				// auth 7 (WPA2-PSK, TKIP) on interface 1 selects 3 - 1 = 2, which is WPA2-PSK in
				// that list.
				int offset = interface_idx == 0 ? 0 : -1;
                		if(authtype==3)
				{
					jSecurity.setSelectedIndex(2+offset);
					jEncryption1.setSelectedIndex(0);
				
				}
				else if(authtype==4)
				{
					jSecurity.setSelectedIndex(2+offset);
					jEncryption1.setSelectedIndex(1);
				
				}
				else if(authtype==5)
				{
					jSecurity.setSelectedIndex(2+offset);
					jEncryption1.setSelectedIndex(2);
				
				}
				else if(authtype==6)
				{
					jSecurity.setSelectedIndex(3+offset);
					jEncryption1.setSelectedIndex(0);
				
				}
				else if(authtype==7)
				{
					jSecurity.setSelectedIndex(3+offset);
					jEncryption1.setSelectedIndex(1);
				
				}
				else if(authtype==8)
				{
					jSecurity.setSelectedIndex(3+offset);
					jEncryption1.setSelectedIndex(2);
				
				}
				else if(authtype==9)
				{
					jSecurity.setSelectedIndex(4+offset);
					jEncryption1.setSelectedIndex(0);
				
				}
				else if(authtype==10)
				{
					jSecurity.setSelectedIndex(4+offset);
					jEncryption1.setSelectedIndex(1);
				
				}				
				else if(authtype==11)
				{
					jSecurity.setSelectedIndex(4+offset);
					jEncryption1.setSelectedIndex(2);
				
				}				
	        	
			// Reveals the PSK panel whether or not the mode selection changed.
			jPanel5.setVisible(true);
		}
		else
		{
			//wpa-ent
			
				//svripaddr			
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_idx);
				// Any auth value outside 0 to 11 lands in this branch, including values above 20,
				// which read the RADIUS fields and show the enterprise panel but select no mode or
				// cipher.
				String svrip = snmpd.snmpGet();
				
				//svrport
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_idx);
				String svrport = snmpd.snmpGet();
				
				//svrsecret
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_idx);
				String svrsecret = snmpd.snmpGet();
				
				//Group Key Update Interval
				snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
				String updateinterval = snmpd.snmpGet();
				
				//set
				jRadiusAddress.setText(svrip);
				jRadiusPort.setText(svrport);
				jRadiusSecret.setText(svrsecret);
				jInterval2.setText(updateinterval);
        			
        			// Same one-step shift as the PSK branch; for example, auth 20 (WPA Mixed, AES)
        			// on interface 2 selects 7 - 1 = 6.
        			int offset = interface_idx == 0 ? 0 : -1;
        			
				
                		if(authtype==12)
				{
					jSecurity.setSelectedIndex(5+offset);
					jEncryption2.setSelectedIndex(0);
				
				}
				else if(authtype==13)
				{
					jSecurity.setSelectedIndex(5+offset);
					jEncryption2.setSelectedIndex(1);
				
				}
				else if(authtype==14)
				{
					jSecurity.setSelectedIndex(5+offset);
					jEncryption2.setSelectedIndex(2);
				
				}
				else if(authtype==15)
				{
					jSecurity.setSelectedIndex(6+offset);
					jEncryption2.setSelectedIndex(0);
				
				}
				else if(authtype==16)
				{
					jSecurity.setSelectedIndex(6+offset);
					jEncryption2.setSelectedIndex(1);
				
				}
				else if(authtype==17)
				{
					jSecurity.setSelectedIndex(6+offset);
					jEncryption2.setSelectedIndex(2);
				
				}
				else if(authtype==18)
				{
					jSecurity.setSelectedIndex(7+offset);
					jEncryption2.setSelectedIndex(0);
				
				}
				else if(authtype==19)
				{
					jSecurity.setSelectedIndex(7+offset);
					jEncryption2.setSelectedIndex(1);
				
				}
                		else if(authtype==20)
				{
					jSecurity.setSelectedIndex(7+offset);
					jEncryption2.setSelectedIndex(2);
				
				}
					
        			jPanel7.setVisible(true);
		}
	}
	
	/**
	 * Turns an SNMP reply into an int. A reply that ConstantClass.noSuchObject2 flags gives 0 and
	 * a pink warning in jStatus. Otherwise the text between the first '(' and the first ')' is
	 * parsed when both are present, else the whole reply; for example, 'x(12)' gives 12 and '3'
	 * gives 3.
	 */
	private  int getEnum(String val)
	{
		if(ConstantClass.noSuchObject2(val))
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1=val.indexOf("(");
		int index2=val.indexOf(")");
		if(index1!=-1&&index2!=-1)
		{
			val=val.substring(index1+1,index2);
		}
		// A non-numeric value makes Integer.parseInt throw NumberFormatException, which propagates
		// to the caller.
		return Integer.parseInt(val);
	}
	
	/**
	 * Checks the form before saving and returns false on the first failure, usually after an error
	 * dialog. The checkType helpers return false without a dialog from this method. Mode indexes
	 * are grouped as WEP, PSK or enterprise by both the index and interface_index, the same way
	 * the mode listener groups them.
	 */
	public boolean checkInput()
	{
		
		int type=jSecurity.getSelectedIndex();
		String ssid=jSSID.getText();
		// In this mode, the WEP entry and any cipher whose text contains TKIP (TKIP/AES included)
		// are refused before the SSID is checked.
		if(WLANMODE==2)//802.11n
		{
			String sec=(String)jSecurity.getSelectedItem()+"";
			if(sec.equals("WEP"))
			{
				JOptionPane.showMessageDialog(
                    this,
                    "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                	return false;
			}
			else if((type==1&&interface_index!=0)||type==2||type==3||(type==4&&interface_index==0))
			{
				// PSK modes: index 1 to 3 on other interfaces, 2 to 4 on interface 0.
				String item=(String)jEncryption1.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1)
				{
					JOptionPane.showMessageDialog(
                    	this,
                    "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                    	"Error",
                    	JOptionPane.ERROR_MESSAGE);
                	return false;
				}
			}
			else if((type==4&&interface_index!=0)||type==5||type==6||(type==7&&interface_index==0))
			{
				// Enterprise modes: index 4 to 6 on other interfaces, 5 to 7 on interface 0.
				String item=(String)jEncryption2.getSelectedItem()+"";
				if(item.indexOf("TKIP")!=-1)
					{
					JOptionPane.showMessageDialog(
                    	this,
                    "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                    	"Error",
                    	JOptionPane.ERROR_MESSAGE);
                	return false;
				}
			}
		}			
		// Length here is String.length, which counts UTF-16 units, not encoded bytes.
		if(ssid.length()<1 || ssid.length()>32)
		{
			JOptionPane.showMessageDialog(
				this,
				"SSID should be 1~32 characters!",
				"Error",
				JOptionPane.ERROR_MESSAGE);	
			return false;
		}
		// None needs nothing beyond the SSID.
		if(type==0) return true;
		if(type==1&&interface_index==0)
		{
			int length=jLength.getSelectedIndex();
			int keytype=jInputType.getSelectedIndex();
			String key=jKey.getText();
			// Hex keys must first pass checkType.checkValidHex, then match the chosen length: 10,
			// 26 or 32 digits for length index 0, 1 or 2.
			if(keytype==0)
			{
				if(!checkType.checkValidHex(key,true))
					return false;
				if(length==0&&key.length()!=10)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 10 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}
				if(length==1&&key.length()!=26)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 26 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}
				if(length==2&&key.length()!=32)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 32 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}
			}
			else
			{
				// ASCII keys are checked only for length: 5, 13 or 16 characters.
				if(length==0&&key.length()!=5)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 5 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}				
				if(length==1&&key.length()!=13)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 13 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}
				if(length==2&&key.length()!=16)
				{
					JOptionPane.showMessageDialog(
						this,
						"Security Key should be 16 digits!",
						"Error",
						JOptionPane.ERROR_MESSAGE);	
					return false;
				}
			}
		}
		else if((type==1&&interface_index!=0)||type==2||type==3||(type==4&&interface_index==0))
		{
			String passphrase = jPassphrase.getText();
			String interval = jInterval1.getText();
			if(passphrase.length()<8 || passphrase.length()>64)
			{
				JOptionPane.showMessageDialog(
					this,
					"Passphrase should be 8~64 characters!",
					"Error",
					JOptionPane.ERROR_MESSAGE);	
				return false;
			}
			// An interval of exactly 0 is accepted without the range check; any other value must
			// pass checkType.checkIntRange with bounds 30 and 3600.
			if(interval.equals(""))
			{
				JOptionPane.showMessageDialog(
					this,
					"Interval is empty!",
					"Error",
					JOptionPane.ERROR_MESSAGE);	
				return false;
			}
			else if(!interval.equals("0") && !checkType.checkIntRange(interval,30,3600)) return false;
		}
		else if((type==4&&interface_index!=0)||type==5||type==6||(type==7&&interface_index==0))
		{
			String ip = jRadiusAddress.getText();
			String port = jRadiusPort.getText();
			String interval = jInterval2.getText();
			// The interval follows the same rule as the PSK branch; the port must then pass
			// checkIntRange with bounds 1 and 65535.
			if(interval.equals(""))
			{
				JOptionPane.showMessageDialog(
					this,
					"Interval is empty!",
					"Error",
					JOptionPane.ERROR_MESSAGE);	
				return false;
			}
			else if(!interval.equals("0") && !checkType.checkIntRange(interval,30,3600)) return false;
			if(port.equals(""))
			{
				JOptionPane.showMessageDialog(
					this,
					"Port is empty!",
					"Error",
					JOptionPane.ERROR_MESSAGE);	
				return false;
			}
			else if(!checkType.checkIntRange(port,1,65535)) return false;
			if(ip.equals("")) ip="0.0.0.0";
			if(!checkType.checkIPAddressType(ip)) return false;
		}
		return true;
	}
	
	/**
	 * Save handler: validates, then writes the SSID, then the OIDs of the chosen mode, and writes
	 * the auth value last, each as its own setupPDU_for_set and snmpSet pair. Any exception stops
	 * the sequence and shows an error, and sets already sent before it stay applied.
	 */
	public void jButton1_actionPerformed(ActionEvent e)
	{
		jStatus.setText("");
		// A failed check sends nothing to the device and adds the generic error line under any
		// dialog that checkInput raised.
		if(!checkInput())
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
        
		try
		{
				int sec_inx=jSecurity.getSelectedIndex();
				String ssid=jSSID.getText();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GSSID_oid+"."+interface_index,ssid,ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				int security_index=0;
		
				
				// WEP sends auth 1 for Open or 2 for Shared, plus the key index and the key as
				// typed.
				if(sec_inx==1&&interface_index==0)
			{
			//wep
						
				security_index=(jWepType.getSelectedIndex()==0)?1:2;
			
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_index,(String)jKeyIndex.getSelectedItem()+"",ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();	
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepKey_oid+"."+interface_index,jKey.getText(),ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
			}
				else if((sec_inx==1&&interface_index!=0)||sec_inx==2||sec_inx==3||(sec_inx==4&&interface_index==0))
			{
				int enc = jEncryption1.getSelectedIndex();
				if(interface_index==0)
				{
					// Interface 0 list: sec_inx 2, 3 and 4 map to bases 3, 6 and 9, plus the
					// cipher index; for example, WPA-PSK Mixed with TKIP is 9 + 1 = 10.
					if(sec_inx==2 && enc==0)		security_index=3;
					else if(sec_inx==2 && enc==1)	security_index=4;
					else if(sec_inx==2 && enc==2)	security_index=5;
					else if(sec_inx==3 && enc==0)	security_index=6;
					else if(sec_inx==3 && enc==1)	security_index=7;
					else if(sec_inx==3 && enc==2)	security_index=8;
					else if(sec_inx==4 && enc==0)	security_index=9;
					else if(sec_inx==4 && enc==1)	security_index=10;
					else if(sec_inx==4 && enc==2)	security_index=11;
				}
				else
				{
					// Same table moved down one index for lists without WEP; for example, sec_inx
					// 1 with AES gives 3 + 2 = 5.
					if(sec_inx==1 && enc==0)		security_index=3;
					else if(sec_inx==1 && enc==1)	security_index=4;
					else if(sec_inx==1 && enc==2)	security_index=5;
					else if(sec_inx==2 && enc==0)	security_index=6;
					else if(sec_inx==2 && enc==1)	security_index=7;
					else if(sec_inx==2 && enc==2)	security_index=8;
					else if(sec_inx==3 && enc==0)	security_index=9;
					else if(sec_inx==3 && enc==1)	security_index=10;
					else if(sec_inx==3 && enc==2)	security_index=11;
				}
				// The PSK branch writes the passphrase and the interval. The interval text is sent
				// as an INTEGER value, so it depends on checkInput having validated it.
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_index,jPassphrase.getText(),ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval1.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				
			}
			else if((sec_inx==4&&interface_index!=0)||sec_inx==5||sec_inx==6||(sec_inx==7&&interface_index==0))
			{
				int enc = jEncryption2.getSelectedIndex();
				if(interface_index==0)
				{
					// Enterprise bases on interface 0: sec_inx 5, 6 and 7 give 12, 15 and 18, plus
					// the cipher; for example, WPA2 with TKIP/AES is 15.
					if(sec_inx==5 && enc==0)		security_index=12;
					else if(sec_inx==5 && enc==1)	security_index=13;
					else if(sec_inx==5 && enc==2)	security_index=14;
					else if(sec_inx==6 && enc==0)	security_index=15;
					else if(sec_inx==6 && enc==1)	security_index=16;
					else if(sec_inx==6 && enc==2)	security_index=17;
					else if(sec_inx==7 && enc==0)	security_index=18;
					else if(sec_inx==7 && enc==1)	security_index=19;
					else if(sec_inx==7 && enc==2)	security_index=20;
				}
				else
				{
					// The shifted table for other interfaces: sec_inx 4, 5 and 6 give 12, 15 and
					// 18, plus the cipher.
					if(sec_inx==4 && enc==0)		security_index=12;
					else if(sec_inx==4 && enc==1)	security_index=13;
					else if(sec_inx==4 && enc==2)	security_index=14;
					else if(sec_inx==5 && enc==0)	security_index=15;
					else if(sec_inx==5 && enc==1)	security_index=16;
					else if(sec_inx==5 && enc==2)	security_index=17;
					else if(sec_inx==6 && enc==0)	security_index=18;
					else if(sec_inx==6 && enc==1)	security_index=19;
					else if(sec_inx==6 && enc==2)	security_index=20;
				}

				String radip=jRadiusAddress.getText();
				if(radip.equals(""))radip="0.0.0.0";
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_index,radip,ConstantClass.TYPE_IPADRRESS);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_index,jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_index,jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
				snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval2.getText(),ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
		
				
			}
			else
				security_index=0;
			// The auth value is written after every mode-specific OID; for None it is 0.
			snmpd.setupPDU_for_set(PrivateMibClass.wlan5GAuth_oid+"."+interface_index,security_index+"",ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();

			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		}
		catch(Exception e1)
		{
			// Shown for any exception from the sets; sets that succeeded earlier stay applied.
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	
	

	/**
	 * Shows the sub-panel for the chosen mode: jPanel6 for WEP, jPanel5 for PSK, jPanel7 for
	 * enterprise, none for None. It runs for both the deselect and the select event of a change,
	 * and its result depends on interface_index being current.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e)
	{
		int index=jSecurity.getSelectedIndex();
		// Hiding all three first means switching modes never leaves two panels shown.
		jPanel5.setVisible(false);
		jPanel6.setVisible(false);
		jPanel7.setVisible(false);
		if(index==1&&interface_index==0)
			jPanel6.setVisible(true);
		else if((index==1&&interface_index!=0)||index==2||index==3||(index==4&&interface_index==0))
			jPanel5.setVisible(true);
		else if((index==4&&interface_index!=0)||index==5||index==6||(index==7&&interface_index==0))
			jPanel7.setVisible(true);
	}

	/**
	 * Rebuilds the length list for the chosen input type. Both lists keep the order 64, 128,
	 * 152-bit, so a length index means the same key size for hex and ASCII, matching the 10/26/32
	 * and 5/13/16 checks in checkInput.
	 */
	public void jInputType_itemStateChanged(ItemEvent e)
	{
		int type=jInputType.getSelectedIndex();
		// Removing the items resets the length choice, so code that needs a specific length must
		// select it after changing the input type.
		jLength.removeAllItems();
		if(type==0)
		{
			jLength.addItem("40/64-bit (10 Hex Digits)");		
			jLength.addItem("104/128-bit (26 Hex Digits)");		
			jLength.addItem("128/152-bit (32 Hex Digits)");
		}
		else
		{
			jLength.addItem("40/64-bit (5 ASCII Digits)");		
			jLength.addItem("104/128-bit (13 ASCII Digits)");		
			jLength.addItem("128/152-bit (16 ASCII Digits)");
		}
		
	}

	public void jButtonBack_actionPerformed(ActionEvent e)
	{
	
		// Calls showWireless5 on the object given to the constructor; edits on this page are not
		// written.
		ie2.showWireless5();
	}
}
