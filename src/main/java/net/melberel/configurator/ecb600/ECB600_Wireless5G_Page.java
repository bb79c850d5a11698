/*
 * Panel for viewing and changing a device's 5 GHz radio and SSID security settings over SNMP. The
 * constructor builds the widgets once through jbInit. setAP creates the SNMP client and calls
 * loadAction, which reads the device in batches, fills the widgets and picks a layout through
 * switchPane from the operation mode; by selecting the radio mode it also triggers
 * reloadChannelList to build the channel choices. The Save button's adapter starts a thread that
 * runs jButton1_actionPerformed, which checks fields with checkInput, writes them back as SNMP
 * sets and reports in jStatus. PAGE, channel_int, txpower and green carry state between loading,
 * the event handlers and saving, and snmpd stays null until setAP runs.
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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import solrefen.ChannelReader;
import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.JNewPasswordField;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * Widgets are created once with the panel and refilled in place by loadAction, so the grid
 * positions set in jbInit stay fixed across reloads. The small adapter classes after this one
 * forward Swing events to its handler methods.
 */
public class ECB600_Wireless5G_Page extends JPanel {
    /**
     * Model index taken from the host interface; it indexes per-model Feature flag arrays such as
     * SUPPORT_5G_HT_20_40M_REMOVE and SUPPORT_SSID1_DISABLE.
     */
    int model_type;
    /**
     * Which layout switchPane last chose: 0 shows no security section, 1 the single-SSID security
     * panel, 2 the profile table. checkInput, the save path and reloadChannelList all branch on
     * it.
     */
    int PAGE = 0;
    /**
     * Device's current channel number, read in loadAction; reloadChannelList selects the list
     * entry that starts with this number followed by a colon.
     */
    int channel_int = 0;
    /**
     * Channel entries from reader.getList for the current radio mode and bandwidth, replaced on
     * every reloadChannelList.
     */
    Vector CHANNELLIST;
    /**
     * Parses the channel-list string read in loadAction, then serves filtered lists to
     * reloadChannelList.
     */
    ChannelReader reader = new ChannelReader();
    /**
     * SNMP client; it is null until setAP runs, so loadAction, setGreen and saving all need setAP
     * to have been called first.
     */
    SNMPClass snmpd;
    /**
     * Labels for the SKU combo, picked by the device's SKU value minus one; the fourth entry is
     * added to the combo only when the device reports no SKU.
     */
    String[] sku_str = { "FCC", "EU", "INT", "N/A" };
    /**
     * Bounds of the TX power choices; these starting values are replaced by the device's min and
     * max when those reads succeed, and the list is capped at 29 dBm either way.
     */
    int min_txpower = 11;
    int max_txpower = Feature.MaxTxPower[ConstantClass.getModelIndex("ECB600")][1];
    /**
     * Last TX power read or saved, kept as the raw device string, where "0" stands for Auto.
     * updateGreen reads it, so loadAction must have set it first.
     */
    String txpower;
    /**
     * Green power flag from the device, 1 meaning on; while on, TX power is held at Auto.
     */
    int green = 0;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JLabel jLabel5 = new JLabel();
    /**
     * Radio mode; its index maps to the device's mode value on save (0 to 3, 1 to 1, 2 to 2) and
     * back the same way on load.
     */
    JComboBox jRadio = new JComboBox();
    JPanel jProfiles = new JPanel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    JTextField jKey = new JTextField();
    JComboBox jInputType = new JComboBox();
    JComboBox jLength = new JComboBox();
    JComboBox jKeyIndex = new JComboBox();
    JComboBox jWepType = new JComboBox();
    /**
     * Eight profile rows, each with an enable box, SSID label, security label and Edit button,
     * placed at grid row index + 1 below the header row.
     */
    JCheckBox[] jEnabletbl = new JCheckBox[8];
    JLabel[] jSSIDtbl = new JLabel[8];
    JLabel[] jSecuritytbl = new JLabel[8];
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    DButton[] jButton = new DButton[8];
    JLabel jLabel8 = new JLabel();
    JLabel jLabel16 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * Host interface; supplies the model type and opens the per-profile security editor for an
     * Edit button.
     */
    InterfaceECB600 ie2;
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    JTextField jSSID = new JTextField();
    JComboBox jSecurity = new JComboBox();
    JComboBox jEncryption = new JComboBox();
    JTextField jPassphrase = new JTextField();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabelSecu = new JLabel();
    JLabel jLabelChannel = new JLabel();
    JComboBox jChannel = new JComboBox();
    /**
     * At most one of the WPA, WEP and EAP panels is shown at a time, chosen by
     * jSecurity_itemStateChanged from the security index.
     */
    JPanel jWPAPanel = new JPanel();
    JPanel jWEPPanel = new JPanel();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    GridBagLayout gridBagLayout10 = new GridBagLayout();
    GridBagLayout gridBagLayout11 = new GridBagLayout();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JLabel jLabel18 = new JLabel();
    JLabel jOpMode = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JComboBox jBwMode = new JComboBox();
    JComboBox jExtChannel = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JScrollPane jScroll = new JScrollPane();
    /**
     * Added to the layout only on SKU-capable builds and kept hidden and disabled there, yet its
     * item listener still runs when loadAction or updateGreen change its state.
     */
    JCheckBox jGreen = new JCheckBox();
    JLabel jLabel23 = new JLabel();
    JComboBox jSKU = new JComboBox();
    JLabel jLabel22 = new JLabel();
    JComboBox jTxPower = new JComboBox();
    JLabel jLabel21 = new JLabel();
    JPanel jEAPPanel = new JPanel();
    JLabel jLabelEap1 = new JLabel();
    JLabel jLabelEap2 = new JLabel();
    JLabel jLabelEap3 = new JLabel();
    JLabel jLabelEap4 = new JLabel();
    JLabel jLabelEap5 = new JLabel();
    JComboBox jEncryption2 = new JComboBox();
    JComboBox jEapMethod = new JComboBox();
    JComboBox jEapAuth = new JComboBox();
    JTextField jEapIdentity = new JTextField();
    JNewPasswordField jEapPassword = new JNewPasswordField();
        
    /**
     * model_type is stored before jbInit because jbInit reads it for the feature flags; an
     * exception while building is printed and leaves the panel partly built.
     */
    public ECB600_Wireless5G_Page( InterfaceECB600 ie2 )
    {
    	this.ie2 = ie2;
    	this.model_type = ie2.getModelType();
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    
    /**
     * Builds the component tree once: fills the static combo items, applies fonts and colours and
     * places every widget with GridBagConstraints. Device values arrive later through setAP and
     * loadAction.
     */
    private void jbInit() throws Exception {
    	
    	/* EXT Channel Settings */	        		
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
        									
		/* HT Mode (BW) Settings */			
		jBwMode.addItem("20MHz");
    	
    	// Models flagged in SUPPORT_5G_HT_20_40M_REMOVE get only 20MHz and 40MHz; loadAction
    	// rebuilds this list with the same rule.
    	if (!(Feature.SUPPORT_5G_HT_20_40M_REMOVE[this.model_type])){
    		jBwMode.addItem("20/40MHz");
    	}
    	jBwMode.addItem("40MHz");
    	/****** layout settings ********/
    	jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout4);
        this.setLayout( borderLayout1 );
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText( "Wireless Settings 5GHz" );
        jPanel1.setLayout( borderLayout2 );
        jButton1.setText("Save");
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("108/128-bit (26 Hex Digits)");
        jButton1.addActionListener(new ECB600_Wireless5G_Page_jButton1_actionAdapter( this ));
        jPanel3.setLayout( gridBagLayout1 );
        jLabel2.setFont( new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground( Color.white );
        jLabel2.setText("Radio Settings");
        jLabel4.setFont( new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground( Color.white );
        jLabel4.setText( "Radio Mode" );
        jPanel2.setLayout(gridBagLayout3);
        jSecurity.addItem("None");
        jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        // The extension channel stays read-only; loadAction only mirrors the device value into it.
        jExtChannel.setEnabled(false);
        jWPAPanel.setLayout(gridBagLayout5);
        jWEPPanel.setLayout(gridBagLayout6);
        jWEPPanel.setOpaque(false);
        jWPAPanel.setOpaque(false);
        jEAPPanel.setLayout( gridBagLayout11 );
        jEAPPanel.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Current Profiles");
        jProfiles.setLayout(gridBagLayout2);
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Profile");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Action");
        
        // Each Edit button is named "btn" plus its row number, which jButton_actionPerformed
        // parses back into the profile index.
        for(int i=0;i<8;i++) {
	        jButton[i] = new DButton(img);
	        jButton[i].setName("btn"+i);
	        jButton[i].setText("Edit");
	        
	        jButton[i].addActionListener(new ECB600_Wireless5G_Page_jButton_actionAdapter( this ));
	        jSSIDtbl[i] = new JLabel();
	        jSSIDtbl[i].setForeground(Color.white);
	        jEnabletbl[i] = new JCheckBox();
	        jEnabletbl[i].setOpaque(false);
	        jSecuritytbl[i] = new JLabel();
	        jSecuritytbl[i].setForeground(Color.white);
	        
	        // Columns in the profile grid: 0 SSID, 1 security text, 2 enable box, 3 Edit button;
	        // row 0 holds the headers added further down.
	        jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i + 1, 1, 1, 0.0, 0.0
	                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
	        jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0
	                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
	        jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0
	                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
	        jProfiles.add(jButton[i], new GridBagConstraints(3, i + 1, 1, 1, 0.0, 0.0
	                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        }
        
        // Row 0's enable box is editable only on models that allow disabling the first SSID, and
        // the save path writes row 0 only on those models.
        jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[this.model_type]);
        
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel8.setForeground(Color.white);
        jLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabelSecu.setForeground(Color.white);
        jLabelSecu.setText("Security");
        jLabel8.setText("Enable");
        jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Security");
        jProfiles.setOpaque(false);
        
        jRadio.addItem("802.11 A/N Mixed");
        jRadio.addItem("802.11 A Only");
        jRadio.addItem("802.11 N Only");
        jPanel5.setLayout(gridBagLayout9);
        jPanel7.setLayout(gridBagLayout10);
        jPanel6.setLayout(gridBagLayout7);
        jPanel6.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel7.setOpaque(false);
        jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("Operation Mode");
        jOpMode.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jOpMode.setForeground(Color.white);
        jOpMode.setToolTipText("");
        jOpMode.setText("-");
        jLabelChannel.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelChannel.setForeground(Color.white);
        jLabelChannel.setText("Channel");
        jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Channel HT Mode");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Extension Channel");
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Encryption");
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Passphrase");
        jPassphrase.setText("");
        
		// The SKU and Green labels are styled only on SKU-capable ECB600 builds; the SKU row is
		// placed into the grid under the same test further down.
		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {
			jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
			jLabel23.setForeground(Color.white);
			jLabel23.setText("Green");
			jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
			jLabel22.setForeground(Color.white);
			jLabel22.setText("SKU");
		}
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("TX Power");
		
        // security
        jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    		jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    		jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));  
    		jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    		jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    		jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    		jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
    		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));  
    		
    		
    		jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
    	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    		jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
        	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    		jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
        	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    		jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
        	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));  		
    		jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));   		
    		jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
    	      ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4)); 
    		jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
        	      ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
    		
    		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));  
    		jLabel9.setForeground(Color.white);
    		jLabel9.setText("Auth Mode");
    		jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));      
    		jLabel10.setForeground(Color.white);
    		jLabel10.setText("WEP Key");
    		jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12)); 
    		jLabel11.setForeground(Color.white);
    		jLabel11.setText("Default Key");
    		jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));   
    		jLabel12.setForeground(Color.white);
    		jLabel12.setText("Key Length");
    		jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));  
    		jLabel13.setForeground(Color.white);
    		jLabel13.setText("Input Type");
    		
    		
    		jWepType.addItem("Open");
    		jWepType.addItem("Shared");
    		jKeyIndex.addItem("1");
    		jKeyIndex.addItem("2");
    		jKeyIndex.addItem("3");
    		jKeyIndex.addItem("4");
    		jEncryption.addItem("TKIP");
    		jEncryption.addItem("AES");        
    		jEncryption2.addItem("TKIP");
    		jEncryption2.addItem("AES");
    		jEapMethod.addItem("PEAP");
    		jEapMethod.addItem("TTLS");
    		jEapAuth.addItem("MS-CHAP");
    		jEapAuth.addItem("MS-CHAPv2");
    		jLabelEap1.setText("Encryption");
    		jLabelEap2.setText("EAP Method");
    		jLabelEap3.setText("EAP Authentication");
    		jLabelEap4.setText("Authentication Identity");
    		jLabelEap5.setText("Authentication Password");
    		jLabelEap1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    		jLabelEap1.setForeground(Color.white);
    		jLabelEap2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    		jLabelEap2.setForeground(Color.white);
    		jLabelEap3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    		jLabelEap3.setForeground(Color.white);   		
    		jLabelEap4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    		jLabelEap4.setForeground(Color.white);
    		jLabelEap5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    		jLabelEap5.setForeground(Color.white);
    		

    		// Index 0 is HEX and 1 is ASCII; checkInput's key-length rules and loadAction's
    		// key-length detection use these indices.
    		jInputType.addItem("HEX");
    		jInputType.addItem("ASCII");

    		// The SKU combo only mirrors the device value, so it is disabled.
    		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {
    			for(int i=0;i<3;i++)	//do not add 4th item
    				jSKU.addItem(sku_str[i]);
    			jSKU.setEnabled(false);
    		}
    		

    		jKey.setText("");    

    		// Changing the input type rebuilds jLength's labels, which also puts its selection
    		// back on the first entry.
    		jInputType.addItemListener(new ECB600_Wireless5G_Page_jInputType_itemAdapter(this));    
    		
        // Everything under jPanel1 scrolls, while the title panel jPanel2 stays fixed at the top
        // of the page.
        jScroll.getViewport().add(jPanel1);
		jScroll.getViewport().setBackground( VersionClass.templateColor2 );
        this.add(jScroll, java.awt.BorderLayout.CENTER);
        jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);
        this.add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security");
        jSSID.setText("");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel7.add(jLabel3,new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
		           , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7,new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
		           , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));

        jPanel7.add(jSSID,new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity,new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
		           , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));

        
        jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
        jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
        jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));

        
        jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
   		    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
       	jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
   	      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
       	
       	jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
   			, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
   		jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
   		   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
   		
   		jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
   			, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
		   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
		
		jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
   			, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
  	      ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
		
		jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
   			, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
		jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
	      ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
		
		// Attached after jSecurity already holds its items, so the initial selection of None made
		// while filling the list does not run the panel switching.
		jSecurity.addItemListener(new ECB600_Wireless5G_Page_jSecurity_itemAdapter(this));
		
        jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
        jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Rows of jPanel3: 0 title, 1 operation mode, 2 radio mode, 3 HT mode, 4 extension
        // channel, 5 channel, 7 SKU, 8 TX power, 9 and 10 profiles, 11 security, 12 status, 13
        // Save button; row 6 is empty.
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
				
		// The Green checkbox is set up and placed only on SKU-capable builds.
		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
			jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
	                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			
			jGreen.addItemListener(new ECB600_Wireless5G_Page_jGreen_itemAdapter(this));
		}
		
        jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
        jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
        // Inside jPanel8 the WEP panel is row 0, WPA row 1 and EAP row 2; hidden panels take no
        // space in the grid.
        jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 20));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
        jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
        jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        
        if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {        
	        jPanel3.add(jLabel22, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
	        jPanel3.add(jSKU, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
  	                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
        }
        
        jPanel3.add(jLabel21, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jTxPower, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
        jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));

        
		// All three security sub-panels start hidden; jSecurity_itemStateChanged reveals the
		// matching one when loadAction or the user changes the security selection.
		jWPAPanel.setVisible(false);
		jWEPPanel.setVisible(false);        
		jEAPPanel.setVisible(false);
        
    }//end jbInit()
	
	/**
	 * Runs whenever jGreen's state changes, including calls to setSelected from loadAction or
	 * updateGreen, and rebuilds the TX power list through setGreen.
	 */
	public void jGreen_itemStateChanged(ItemEvent e)
	{
		boolean state = this.jGreen.isSelected();
		setGreen(state);
	}		
	
	/**
	 * Type 0 hides the security heading, the single-SSID panel and the profile table; 1 shows the
	 * single-SSID panel; 2 shows the profile table with its heading. The type is stored in PAGE
	 * for checkInput, saving and reloadChannelList.
	 */
	public void switchPane( int type )
	{
		jLabelSecu.setVisible( (type != 0) );
		jPanel5.setVisible( (type == 1) );
		jProfiles.setVisible( (type == 2) );
		jLabel5.setVisible( (type == 2) );
		PAGE = type;
	}
	
	/**
	 * Hides or shows the channel, HT mode and extension channel rows together. The save path
	 * checks jChannel and jBwMode visibility to decide which of these values to send.
	 */
	public void setHideChannel( boolean state )
	{
		jChannel.setVisible( !state );
		jLabelChannel.setVisible( !state );
		jLabel19.setVisible( !state ); // channel HT Mode
		jLabel20.setVisible( !state );
		jExtChannel.setVisible( !state );	
		jBwMode.setVisible( !state );
	}
	
	/**
	 * Points a new SNMP client at the unit's IP and loads every value; this must run before any
	 * save, since snmpd is created only here.
	 */
	public void setAP( DApUnit ap ) {
		snmpd = new SNMPClass();
		snmpd.setupTarget( ap.getIP(), false );
		loadAction();
	}

	/**
	 * Green on leaves only a disabled Auto entry; green off gives Auto plus one entry per dBm from
	 * the device's min to max, capped at 29. For example min 11 and max 23 give Auto and 11 dBm to
	 * 23 dBm, 14 items.
	 */
	public void setGreen( boolean enabled )
	{	
		// add auto
		jTxPower.removeAllItems();
		jTxPower.addItem("Auto");
		
		if (enabled)
		{
			jTxPower.setEnabled(false);
		}
		else
		{
	  		// get min and max
	  		String[] oids = new String[2];
	  		// The bounds are fetched again here, so changes on the device are picked up; a failed
	  		// read of either one keeps its previous value.
	  		oids[0] = PrivateMibClass.wlan5gTxMinPower_oid;
	  		oids[1] = PrivateMibClass.wlan5gTxMaxPower_oid;
			
	  		// get data
	  		snmpd.setupPDU_for_getlist(oids);
	  		String[] vars = snmpd.snmpGetList();
	  		
	  		// Each bound is replaced only when its reply is not an SNMP null, noSuchInstance or
	  		// noSuchObject string.
	  		if(vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject"))
	  		{
	  			min_txpower = getEnum(vars[0]);
	  		}
	  		
	  		if(vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject"))
	  		{
	  			max_txpower = getEnum(vars[1]);
	  		}
	  		
	  		for(int i=min_txpower;i<=max_txpower&&i<=29;i++)
	  		  jTxPower.addItem(i+" dBm");
	  		
	  		jTxPower.setEnabled(true);
		}
	}
	
	/**
	 * Green 1 forces Auto and disables the TX power list; otherwise txpower "0" selects Auto and
	 * any other value selects "<value> dBm", e.g. "17" selects "17 dBm". A value missing from the
	 * list leaves the selection as it was.
	 */
	public void updateGreen(int green)
	{
		this.green = green;
		if(this.green == 1)
		{
			jGreen.setSelected(true);
			jTxPower.setEnabled(false);
			jTxPower.setSelectedItem("Auto");
		}
		else
		{
			jGreen.setSelected(false);
			jTxPower.setEnabled(true);
			// txpower must already hold the value read by loadAction or stored by a save.
			if (txpower.equals("0"))
			{
				jTxPower.setSelectedItem("Auto");
			}
			else
			{
				jTxPower.setSelectedItem(txpower+" dBm");
			}
		}

	}
  	
	/**
	 * Reads the device in four SNMP exchanges (main values, profile table, single-SSID security
	 * values, current channel) and fills every widget. Order matters: channel_int is read before
	 * the radio selection triggers reloadChannelList, and the channel listeners are removed before
	 * combos are refilled and reattached only after their selections are set.
	 */
	public void loadAction() {	

  		String[] oids;
  		// SKU-capable builds request four extra values, for green, SKU and the TX power bounds.
  		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1)
  			oids = new String[12];
  		else
  	  		oids = new String[8];
  		
  		// Replies come back in request order: vars[1] is the operation mode, vars[6] the channel
  		// list and vars[7] the tx power. Indices 8 to 11 exist only when Feature.SKU[ConstantClass.MODEL_ECB600] is 1, and
  		// the array is sized for that.
  		oids[0] = PrivateMibClass.wlan5GCountry_oid;
  		oids[1] = PrivateMibClass.wlan5GOpMode_oid;
  		oids[2] = PrivateMibClass.channelHTmode_5G_oid;
  		oids[3] = PrivateMibClass.wlan5GExtChannel_oid;
  		oids[4] = PrivateMibClass.wlan5GMode_oid;
  		// SSID of the single-SSID pane, built from the enterprise base OID; the save path writes
  		// the same OID.
  		oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0"; //SSID
  		oids[6] = PrivateMibClass.wlan5GChannelList_oid;
  		oids[7] = PrivateMibClass.wlan5GTxPower_oid;
  		
		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {
	  		oids[8] = PrivateMibClass.wlanGreenPower_oid;
	  		oids[9] = PrivateMibClass.skuType_oid;
	  		
	  		// get min and max
	  		oids[10] = PrivateMibClass.wlan5gTxMinPower_oid;
	  		oids[11] = PrivateMibClass.wlan5gTxMaxPower_oid;
		}  		
  		
  		// One get-list request; vars is null when the whole request fails, and loading then stops
  		// with a warning before any other widget is filled.
  		snmpd.setupPDU_for_getlist(oids);
  		String[] vars = snmpd.snmpGetList();
  		String[] sku = null;		
		if(Feature.SKU[ConstantClass.MODEL_ECB600]==1) {
			sku = new String[3];
		}
  		if (vars == null) {
  			jStatus.setForeground(Color.pink);
  			jStatus.setText("Data might not loaded correctly!");
  			return;
  		} else {
  			jStatus.setText("");
			// The TX power list is rebuilt from scratch on every load.
			jTxPower.removeAllItems();
			if(Feature.SKU[ConstantClass.MODEL_ECB600]==1)
			{
				// A device without SKU data gets the extra N/A entry, added once thanks to the
				// item-count check, and green is treated as off.
				if(vars[9].equalsIgnoreCase("null") || vars[9].equalsIgnoreCase("noSuchInstance") || vars[9].equalsIgnoreCase("noSuchObject")) {
					if (jSKU.getItemCount() < 4)
						jSKU.addItem(sku_str[3]);
					jSKU.setSelectedItem(sku_str[3]);
					green = 0;
				}
				else {
					// SKU values start at 1, so a device value of 2 selects sku_str[1], "EU".
					jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
	    			green = getEnum(vars[8]);
	    			jTxPower.addItem("Auto");
				}
				
	  			// With green off, the list is rebuilt as Auto plus min to max dBm using the bounds
	  			// in vars[10] and vars[11], the same way setGreen does.
	  			if (green == 0)
	  			{
	  				jGreen.setSelected(false);
	  				jTxPower.removeAllItems();
	  				// add Auto
	  				jTxPower.addItem("Auto");
			  		
			  		if(!vars[10].equalsIgnoreCase("null") && !vars[10].equalsIgnoreCase("noSuchInstance") && !vars[10].equalsIgnoreCase("noSuchObject"))
			  		{
			  			min_txpower = getEnum(vars[10]);
			  		}
			  		
			  		if(!vars[11].equalsIgnoreCase("null") && !vars[11].equalsIgnoreCase("noSuchInstance") && !vars[11].equalsIgnoreCase("noSuchObject"))
			  		{
			  			max_txpower = getEnum(vars[11]);
			  		}
			  		
			  		
			  		for(int i=min_txpower;i<=max_txpower&&i<=29;i++)
			  		  jTxPower.addItem(i+" dBm");
				}
				else
				{
					// Selecting jGreen fires its listener when the state changes, and
					// setGreen(true) then reduces the list to a disabled Auto.
					jGreen.setSelected(true);
					jTxPower.setEnabled(false);
				}
			}
			else	//If no SKU, always enable tx power
			{
				// Without SKU support the starting bounds are used: min 11 and the Feature maximum
				// for the ECB600, capped at 29.
				jTxPower.addItem("Auto");
				for(int i=min_txpower;i<=max_txpower&&i<=29;i++)
					jTxPower.addItem(i+" dBm");
			}

    		// A raw "0" selects Auto; any other value selects "<n> dBm". With green on, Auto is
    		// selected whatever the stored value.
    		txpower = vars[7];
    		if (green == 0)
    		{
    			if (txpower.equals("0"))
    			{
    				jTxPower.setSelectedItem("Auto");
    			}
    			else
    			{
    				jTxPower.setSelectedItem(txpower+" dBm");
    			}
    		}
    		else
    		{
    			jTxPower.setSelectedItem("Auto");
    		}

  		}

		// The channel-list string is parsed now, because reloadChannelList reads from the reader
		// once the radio selection fires further down.
		reader.read(vars[6]);
		// Refilling jBwMode and jRadio and setting their selections fires action events; with the
		// channel adapters removed, those steps do not rebuild the channel list midway, and
		// repeated loads do not stack duplicate listeners.
		removeChannelListeners(jExtChannel);
		removeChannelListeners(jBwMode);
		removeChannelListeners(jChannel);
		removeChannelListeners(jRadio);
  		
  		int tbllength = 0;
  		// The number of profile rows comes from the operation-mode string: containing "1" gives 8
  		// rows, otherwise "3" gives 4, otherwise 0 and the single-SSID values are used. "1" is
  		// tested first.
  		if(vars[1].indexOf("1") != -1) {
  			tbllength = 8;
  		} else if(vars[1].indexOf("3") != -1) {
  			tbllength = 4;
  		}
  		
  		// In repeater mode only the A/N mixed radio mode is offered.
  		if(vars[1].indexOf("8") != -1) {	//Repeater
  			jRadio.removeAllItems();
  			jRadio.addItem("802.11 A/N Mixed");
  		} else{
  			jRadio.removeAllItems();
  	  		jRadio.addItem("802.11 A/N Mixed");  	  	
  	  		jRadio.addItem("802.11 A Only");
  	  		jRadio.addItem("802.11 N Only");  	     
  		}
  		
  		// Three OIDs per profile, interleaved as enable, SSID, auth, so row x reads tblvars[x*3]
  		// to tblvars[x*3+2]. With 8 rows this is 24 OIDs; with 0 rows the array is empty.
  		String[] tbloid = new String[tbllength * 3];
  		for(int x=0;x<tbllength;x++) {
  			tbloid[x*3] = PrivateMibClass.wlan5GEnable_oid+"."+x;
  			tbloid[(x*3)+1] = PrivateMibClass.wlan5GSSID_oid+"."+x;
  			tbloid[(x*3)+2] = PrivateMibClass.wlan5GAuth_oid+"."+x;
  		}
  		
  		// Single-SSID security values, in the order key index, WEP key, passphrase, auth mode, EAP
  		// method, EAP auth, identity, password; the save path writes the same OIDs.
  		String[] wepoid = new String[8];
  		wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";
  		wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0";
  		wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
  		wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";
  		wepoid[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.6.0";
  		wepoid[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.7.0"; 
  		wepoid[6] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.8.0"; 
  		wepoid[7] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.9.0"; 

  		snmpd.setupPDU_for_getlist(tbloid);
  		String[] tblvars = snmpd.snmpGetList();  		
  		
  		snmpd.setupPDU_for_getlist(wepoid);
  		String[] wepvars = snmpd.snmpGetList();  
  		
  		// A failed channel read leaves channel_int at its previous value.
  		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
  		String channel = snmpd.snmpGet();
  		if (channel != null)
  			channel_int = getEnum(channel);
  		
  		String mode = vars[1];
  		int mode_int = getEnum(mode);
  		// Mode values 1 to 6 and 8 get labels; any other value leaves the label as it was.
  		// jRadio_actionPerformed later compares this text to "Repeater".
  		if (mode_int == 1) { jOpMode.setText("Access Point"); }
  		else if (mode_int == 2) { jOpMode.setText("Client Bridge"); }
  		else if (mode_int == 3) { jOpMode.setText("WDS AP"); }
  		else if (mode_int == 4) { jOpMode.setText("WDS Bridge"); }
  		else if (mode_int == 5) { jOpMode.setText("WDS Station"); }
  		else if (mode_int == 6) { jOpMode.setText("Client Router"); }
  		else if (mode_int == 8) { jOpMode.setText("Repeater"); }
  		
  		// HT mode items go back to the model default before the mode-specific narrowing below.
  		jBwMode.removeAllItems();
  		jBwMode.addItem("20MHz");
  		if (!(Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]))
  			jBwMode.addItem("20/40MHz");
  		jBwMode.addItem("40MHz");
  		
  		// Mode 4 gets no security section and only 20MHz and 40MHz; modes 1 and 3 get the profile
  		// table; every other mode gets the single-SSID pane.
  		if (mode_int == 4)
        {   switchPane(0);
        	//use 20, 40... for bridge
  			jBwMode.removeAllItems();
  			jBwMode.addItem("20MHz");
  			jBwMode.addItem("40MHz");
  		}
        else if (mode_int == 1 || mode_int == 3) 
        	{ switchPane(2); }
        else
        	{ switchPane(1); }
  		
        // Modes 2, 5, 6 and 8 hide the channel rows, and 2, 5 and 6 also offer only mixed radio
        // mode. In these branches the channel listeners stay detached and jChannel is not
        // refilled.
        if ((mode_int == 2) || (mode_int == 5) || (mode_int == 6))
        {
        	setHideChannel(true);
        	
  			jRadio.removeAllItems();
  			jRadio.addItem("802.11 A/N Mixed");
        } else if(mode_int == 8) {	//Repeater
        	setHideChannel(true);
        } else {
        	String bwmode = vars[2];
        	int bwmode_int = getEnum(bwmode);
			
			// The extension channel is read only when the device radio mode is not 1; its value is
			// used directly as the index, 0 for Upper and 1 for Lower.
			if (getEnum(vars[4]) != 1)
        	{        		
	        	String extchannel = vars[3];
	        	int extchannel_int = getEnum(extchannel);
	        	jExtChannel.setSelectedIndex(extchannel_int);
        	}
        			
			// Device HT codes: 3 is 20/40MHz, 2 is 40MHz and anything else 20MHz; code 3 on a
			// model without 20/40 leaves the first item selected.
			if (bwmode_int == 3) {
				if (!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
					jBwMode.setSelectedItem("20/40MHz");
	  		} 
			else if (bwmode_int == 2)
	  		{
	  			jBwMode.setSelectedItem("40MHz");
	  		}
	  		else
	  		{
	  			jBwMode.setSelectedItem("20MHz");
	  		}
        			
			// Listeners are reattached only after the HT selection is set, so setting it did not
			// rebuild the channel list.
			jExtChannel.addActionListener(new ECB600_Wireless5G_Page_jExtChannel_actionAdapter( this ));
			jBwMode.addActionListener(new ECB600_Wireless5G_Page_jBWMode_actionAdapter( this ));
			jChannel.addActionListener(new ECB600_Wireless5G_Page_jChannel_actionAdapter( this ));
			jRadio.addActionListener(new ECB600_Wireless5G_Page_jRadio_actionAdapter( this ));
  			setHideChannel(false);
  			int wlanmode = getEnum(vars[4]);
  			if (wlanmode == 3)
  				wlanmode = 0;
  			// Device radio value 3 maps to index 0, while 1 and 2 map directly. setSelectedIndex
  			// fires an action event, so jRadio_actionPerformed runs here, sets the HT row
  			// visibility and calls reloadChannelList, which fills jChannel with channel_int
  			// selected.
  			jRadio.setSelectedIndex(wlanmode);
  		}
        
        // Rows are filled only when the table read succeeded; a row's box is ticked when its
        // enable value is 1.
        for(int x=0;tblvars != null && x<tbllength;x++) {
        	jEnabletbl[x].setSelected(getEnum(tblvars[x*3]) == 1);
        	jSSIDtbl[x].setText(tblvars[(x*3)+1]);
        	jSecuritytbl[x].setText(getSecurity(tblvars[(x*3)+2]));
        }
        
        // Rows 4 to 7 are visible only in the 8-row layout; the save path uses row 5's visibility
        // to decide how many rows to write.
        for(int x=4;x<8;x++) {
        	jEnabletbl[x].setVisible(tbllength==8);
        	jSSIDtbl[x].setVisible(tbllength==8);
        	jSecuritytbl[x].setVisible(tbllength==8);
        	jButton[x].setVisible(tbllength==8);
        }
              
        jStatus.setText("");
        // Warns when the read needed by the current layout failed: the table read in profile
        // modes, the security read in single-SSID modes.
        if ((tbllength > 0 && tblvars == null) || (tbllength == 0 && wepvars == null)) {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Data might not loaded correctly!");
        }
        jSSID.setText(vars[5]);
        // Single-SSID fields are filled only in 0-row modes after a successful security read. The
        // two enterprise entries are appended once, and not in repeater mode, bringing jSecurity
        // to six items.
        if(tbllength==0 && wepvars != null) {
        	if (mode_int != 8 && jSecurity.getItemCount() < 6)
        	{
        		jSecurity.addItem("WPA");
        		jSecurity.addItem("WPA2");
        	}
        	
 		   	// Auth codes map to security index and encryption: 0 None, 1 and 2 WEP Open and
 		   	// Shared, 3 and 4 WPA-PSK AES and TKIP, 5 and 6 WPA2-PSK AES and TKIP, 7 and 8 WPA
 		   	// TKIP and AES, 9 and 10 WPA2 TKIP and AES. The save path uses the inverse mapping.
 		   	int ix = getEnum(wepvars[3]);  //WLAN_AUTH_MODE_MIB       1.3.6.1.4.1.Ent_base_OID.2.2.10.2.1
 		 
 		    if(ix==0) jSecurity.setSelectedIndex(0);  
 		    else if(ix==1){
 		    	jSecurity.setSelectedIndex(1);
 		    	jWepType.setSelectedIndex(0);
 		    }
 		    else if(ix==2){
 		    	jSecurity.setSelectedIndex(1);
 		    	jWepType.setSelectedIndex(1);
 		    }
 		    else if(ix==3){
 		    	jSecurity.setSelectedIndex(2);  
 		    	jEncryption.setSelectedIndex(1);
 		    }	
 		    else if(ix==4){
 		    	jSecurity.setSelectedIndex(2);  
 		    	jEncryption.setSelectedIndex(0); 
 		    }
 		    else if(ix==5) {
 		    	jSecurity.setSelectedIndex(3);  
 		    	jEncryption.setSelectedIndex(1); 
 		    }
 		    else if(ix==6) {
 		    	jSecurity.setSelectedIndex(3);  
 		    	jEncryption.setSelectedIndex(0);  
 		    }
 		    else if(ix==7)
 		    {
 		    	jSecurity.setSelectedIndex(4);  
  		    	jEncryption2.setSelectedIndex(0);   		    	
 		    }
 		    else if(ix==8) 
 		    {
 		    	jSecurity.setSelectedIndex(4);  
  		    	jEncryption2.setSelectedIndex(1);     	
 		    }
 		    else if(ix==9)
 		    {
 		    	jSecurity.setSelectedIndex(5);  
        	   	jEncryption2.setSelectedIndex(0); 
 		    }
 		    else if(ix==10) 
 		    {
 		    	jSecurity.setSelectedIndex(5);  
  		    	jEncryption2.setSelectedIndex(1);  
 		    }
 		   
	 		// EAP method and EAP auth values 1 and 2 select the first or second entry; other
	 		// values leave the selection unchanged.
	 		if(getEnum(wepvars[4]) == 1)
       		  jEapMethod.setSelectedIndex(0);
       		else if(getEnum(wepvars[4]) == 2)
	   		  jEapMethod.setSelectedIndex(1);
       		
       		if(getEnum(wepvars[5]) == 1)
       			jEapAuth.setSelectedIndex(0);
       		else if(getEnum(wepvars[5]) == 2)
       			jEapAuth.setSelectedIndex(1);  
       		jEapIdentity.setText(wepvars[6]);
       		jEapPassword.setText(wepvars[7]);

 		   
 		   	String keyidx= wepvars[0];
 		   	String wepkey= wepvars[1];
 		   	String pphrase=wepvars[2];    		   
    		   
 		    // The key length decides input type and key length: 5 or 13 characters mean ASCII 64-
 		    // or 128-bit, 10 or 26 mean hex 64- or 128-bit. Input type is set first because its
 		    // listener rebuilds jLength and would drop the length choice.
 		    jKey.setText(wepkey);  
 		    if(wepkey.length()==5)	{
 		        jInputType.setSelectedIndex(1);
 		    	jLength.setSelectedIndex(0);    		    	   		     	
 		    }	
 		    else if(wepkey.length()==13){
 		    	jInputType.setSelectedIndex(1);
 		    	jLength.setSelectedIndex(1);      	
 		    }
 		    else if(wepkey.length()==10){
 		    	jInputType.setSelectedIndex(0);
 		    	jLength.setSelectedIndex(0); 
 		    }
 		    else if(wepkey.length()==26){
 		    	jInputType.setSelectedIndex(0);
 		    	jLength.setSelectedIndex(1);   
 		    }
 		    // The key index is selected by its text, so a device value of 2 selects item "2".
 		    jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
 		    jPassphrase.setText(pphrase);  
		  		   		   
        }
        
	}
	
    /**
     * Turns a profile's auth code into the text shown in the table: codes 0 to 20 have labels,
     * other numbers come back as the raw input, and null or "NULL" give "NULL". checkInput
     * searches these labels for Both, TKIP and WEP.
     */
    private String getSecurity(String input) {
    	if(input == null || input.equalsIgnoreCase("NULL"))
    		return "NULL";

    	int index = getEnum(input);

    	switch(index) {
    		case 0: return "None";
    		case 1: return "WEP Open";
    		case 2: return "WEP Shared";    		
    		
    		case 3: return "WPA-PSK (Both)";
    		case 4: return "WPA-PSK (TKIP)";
    		case 5: return "WPA-PSK (AES)";    	
    		case 6: return "WPA2-PSK (Both)";
    		case 7: return "WPA2-PSK (TKIP)";
    		case 8: return "WPA2-PSK (AES)";
    		
    		case 9: return "WPA-PSK Mixed (Both)";
    		case 10:return "WPA-PSK Mixed (TKIP)";
    		case 11:return "WPA-PSK Mixed (AES)";
    		case 12:return "WPA (Both)";
    		
    		case 13:return "WPA (TKIP)";
    		case 14:return "WPA (AES)";
    		case 15:return "WPA2 (Both)";
    		case 16:return "WPA2 (TKIP)";
    		
    		case 17:return "WPA2 (AES)";
    		case 18:return "WPA Mixed (Both)";
    		case 19:return "WPA Mixed (TKIP)";
    		case 20:return "WPA Mixed (AES)";
    	}
    	    	
    	return input;
    }
    
    /**
     * Removes only this page's channel, HT mode, extension channel and radio adapters from a
     * combo, leaving other listeners attached.
     */
    private void removeChannelListeners(JComboBox combo) {
    	java.awt.event.ActionListener[] listeners = combo.getActionListeners();
    	for (int i = 0; i < listeners.length; i++) {
    		if (listeners[i] instanceof ECB600_Wireless5G_Page_jExtChannel_actionAdapter
    				|| listeners[i] instanceof ECB600_Wireless5G_Page_jBWMode_actionAdapter
    				|| listeners[i] instanceof ECB600_Wireless5G_Page_jChannel_actionAdapter
    				|| listeners[i] instanceof ECB600_Wireless5G_Page_jRadio_actionAdapter)
    			combo.removeActionListener(listeners[i]);
    	}
    }
    
    /**
     * A missing-object reply, as judged by ConstantClass.noSuchObject2, sets the warning text and
     * gives 0. Otherwise the text between the first "(" and ")" is parsed if both exist, else the
     * whole string: "enabled(1)" gives 1 and "36" gives 36. Text with no number throws
     * NumberFormatException.
     */
    private int getEnum( String val ) {
    	if(ConstantClass.noSuchObject2(val)) {
  			jStatus.setForeground(Color.pink);
  			jStatus.setText("Data might not loaded correctly!");
    		return 0;
    	}
    	 
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1!=-1 && index2!=-1) val = val.substring(index1+1,index2);
		return Integer.parseInt(val);
    }
    
    /**
     * Validates the fields of the current layout before saving; each failure shows an error dialog
     * and returns false.
     */
    private boolean checkInput() {
    	
    	// In the profile table, N-only radio mode is refused while any profile label contains Both
    	// or TKIP, or row 0 uses WEP. All eight labels are scanned, including rows hidden in the
    	// 4-row layout.
    	if(PAGE == 2) {    		
    		if(jRadio.getSelectedIndex() == 2) {
    			for(int i=0;i<jSecuritytbl.length;i++) {
    				String sec = jSecuritytbl[i].getText();
    				if (sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1) {
    					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
    					return false;
    				}
    				if (i == 0 && sec.indexOf("WEP") != -1)
    				{
    					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
    					return false;
    				}
    			}
    		}
    		
    		
    		return true;
    	}
    	
    	// Single-SSID pane and PAGE 0: the SSID must be 1 to 32 characters.
    	String ssid = jSSID.getText();
    	if(ssid.length() < 1 || ssid.length() > 32) {
    		JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
    		return false;
    	}

    	/* security */
    	int type = jSecurity.getSelectedIndex();
    	if( type == 0 ) {
    		return true;
    	} else if( type == 1 ) {
    		int length = jLength.getSelectedIndex();
    		int keytype = jInputType.getSelectedIndex();
    		String key = jKey.getText();
    		// Hex keys must pass checkValidHex and have 10 or 26 digits for the chosen length;
    		// ASCII keys need 5 or 13 characters.
    		if( keytype == 0 )  {
    			if( !checkType.checkValidHex(key,true) ) return false;
    			if( length == 0 && key.length() != 10 ) {
    				JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
    				return false;
    			}
    			if( length == 1 && key.length() != 26 ) {
    				JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
    				return false;
    			}					   
    		}
    		else {
    			if( length == 0 && key.length() != 5 ) {
    				JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
    				return false;
    			}	
    			if( length == 1 && key.length() != 13 ) {
    				JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
    				return false;
    			}
    		}    		
    	} else if( type == 2 || type == 3) {
    		// WPA-PSK and WPA2-PSK need a passphrase of 8 to 64 characters.
    		String passphrase = jPassphrase.getText();
    		if( passphrase.length() < 8 || passphrase.length() > 64 ) {
    			JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    	} else if( type == 4 || type == 5 ) {
    		// The enterprise entries need an identity and a password of 1 to 32 characters each;
    		// the password is read through getOtherText.
    		String identity = jEapIdentity.getText();
    		String pwd = jEapPassword.getOtherText();
    		
    		if(identity.length() < 1 || identity.length() > 32) {
    			JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    		
    		if(pwd.length() < 1 || pwd.length() > 32) {
    			JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    /**
     * Runs on the worker thread started by the adapter: it shows the saving text, disables Save,
     * then queues the actual save on the event thread, where the button is re-enabled first. Any
     * validation or SNMP failure ends with the error text; success shows the success text and
     * stores the saved TX power.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("Saving...Please wait");		
		jButton1.setEnabled(false);
		SwingUtilities.invokeLater(new Runnable(){
		public void run()
		{try{	
			jButton1.setEnabled(true);
			int set_status = 0;
			
    		// Profile table: writes each row's enable flag with its own set and stops at the first
    		// failure, before radio settings are written.
    		if(PAGE == 2) {
    			if(!checkInput()) {
    				jStatus.setForeground(Color.pink);
        			jStatus.setText("Error when saving data!");  
        			return;
    			}
    			
	    		// Row 5 being visible means the 8-row layout.
	    		int cnt = (jEnabletbl[5].isVisible()) ? 8 : 4;
	    		int start_idx=1;
	    		// Row 0 is written only on models that allow disabling the first SSID.
	    		if(Feature.SUPPORT_SSID1_DISABLE[model_type])
	    			start_idx=0;
	    		for(int i=start_idx;i<cnt;i++) {
	        		String enable = (jEnabletbl[i].isSelected()) ? "1" : "0";
	        		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
	    			int out = snmpd.snmpSet();
	    			if(out != 0) {
	    				jStatus.setForeground(Color.pink);
	        			jStatus.setText("Error when saving data!");
	        			return;
	        			}
	        	}
	    	} else if(PAGE == 1) {	    		
	    		if(!checkInput()) {
	    			jStatus.setForeground(Color.pink);
	    			jStatus.setText("Error when saving data!");
		    		return;
	    		}
	    		
	    		// Single-SSID pane: builds one set-list with the security-specific values first,
	    		// then the SSID and auth mode at index i and i + 1.
	    		String ssid = jSSID.getText();
				int sec = jSecurity.getSelectedIndex();
				String security = "";
				
				String[] oids; int i=0;
				String[] vars; int[] datatype;
				// WEP sends the key index and auth mode 1 for Open or 2 for Shared; the key itself
				// goes in a separate set afterwards. The datatype code 2 goes with numeric values
				// and 1 with text.
				if( sec == 1 ) {
		    		oids = new String[3]; vars = new String[3]; datatype=new int[3];
		    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";
		    		vars[0] = jKeyIndex.getSelectedItem()+"";
		    		datatype[0] = 2;
		    		
		    		i=1;
		    		security = (jWepType.getSelectedIndex() == 0) ? "1" : "2"; 
		    	}
		    	else if( sec == 2 ) {
		    		// WPA-PSK sends the passphrase, with TKIP coded 4 and AES 3; WPA2-PSK below
		    		// uses 6 and 5. These match loadAction's decoding.
		    		oids = new String[3]; vars = new String[3]; datatype=new int[3];
		    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
		    		vars[0] = jPassphrase.getText();
		    		datatype[0] = 1;
		    		
		    		i=1;
		    		security = (jEncryption.getSelectedIndex() == 0) ? "4" : "3"; 
		    	}
		    	else if( sec == 3 ) {
		    		oids = new String[3]; vars = new String[3]; datatype=new int[3];
		    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
		    		vars[0] = jPassphrase.getText();
		    		datatype[0] = 1;
		    		
		    		i=1;
		    		security = (jEncryption.getSelectedIndex() == 0) ? "6" : "5";
		    	}
				else if( sec == 4 || sec == 5) {
		    		// Enterprise sends method and auth as index plus one, then identity and
		    		// password; WPA gives 7 or 8 and WPA2 9 or 10, TKIP first.
		    		oids = new String[6]; vars = new String[6]; datatype=new int[6];
		    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.6.0";
		    		vars[0] = jEapMethod.getSelectedIndex()+1+"";
		    		datatype[0] = 2;
		    		
		    		oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.7.0";
		    		vars[1] = jEapAuth.getSelectedIndex()+1+"";
		    		datatype[1] = 2;
		    		
		    		oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.8.0";
		    		vars[2] = jEapIdentity.getText();
		    		datatype[2] = 1;
		    		
		    		oids[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.9.0";
		    		vars[3] = jEapPassword.getOtherText();
		    		datatype[3] = 1;
		    		
		    		i=4;
		    		if( sec == 4 ) 
		    			security = (jEncryption2.getSelectedIndex() == 0) ? "7" : "8"; 
		    		else
		    			security = (jEncryption2.getSelectedIndex() == 0) ? "9" : "10";	    		
		    	}
		    	
				else {
		    		// None sends only the SSID and auth mode 0, so the arrays hold two entries.
		    		oids = new String[2]; vars = new String[2]; datatype=new int[2];
		    		security = "0";
		    	}

				// i points past the security values: 1 for WEP or PSK puts the SSID at 1 and auth
				// mode at 2; 4 for enterprise puts them at 4 and 5.
				oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";
    			datatype[i] = 1;
    			vars[i] = ssid;    			
    			
    			i++;
				
	    		oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";
	    		datatype[i] = 2;
	    		vars[i] = security; 
			    
	    		snmpd.setupPDU_for_setlist(oids,vars,datatype);
	    		// A failed set marks the save as failed, but the remaining writes still run.
	    		if (snmpd.snmpSetList() != 0) set_status = -1;
	    		
	    		// The WEP key is written in its own set after the list.
	    		if( sec == 1 ) {
				   snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING);
				   if (snmpd.snmpSet() != 0) set_status = -1;
				}
	    		
	    		
	    	}
    		///////////     	Wireless Mode       ///////				
	    	int wlan_mode = jRadio.getSelectedIndex();

	     	// Radio index 0 is sent as 3, while 1 and 2 are sent unchanged, the inverse of
	     	// loadAction. This part runs for every layout.
	     	if(wlan_mode==0) wlan_mode=3;
	  
	  		// The set-list carries one OID when the channel or HT row is hidden, otherwise two:
	  		// radio mode and HT mode.
	  		int index = 3;
	  		if (!jChannel.isVisible())
	  			index = 1;  
	  		else if(!jBwMode.isVisible()) {
	  			index = 1;
	  		} else {
	  			index = 2;
	  		}	  		
	  		String[] oids = new String[index];
	  		String[] vars = new String[index];
	  		int[] datatype = new int[index];
	  		oids[0] = PrivateMibClass.wlan5GMode_oid;
	  		vars[0] = wlan_mode+"";
	  		datatype[0] = 2;
	  		
	  		if (jBwMode.isVisible() && index >= 2)
    		{
	  			oids[1] = PrivateMibClass.channelHTmode_5G_oid;
    			datatype[1] = 2;
    			// HT text maps 20MHz to 1, 20/40MHz to 3 and 40MHz to 2, matching the load
    			// mapping.
    			String mode = jBwMode.getSelectedItem().toString();
    			if (mode.equals("20MHz"))
    			{
    				vars[1] = "1";
    			}
    			else if (mode.equals("20/40MHz"))
    			{
    				vars[1] = "3";
    			}
    			else if (mode.equals("40MHz"))
    			{
    				vars[1] = "2";
    			}
    		}
	  		
  			snmpd.setupPDU_for_setlist(oids,vars,datatype);
  			if (snmpd.snmpSetList() != 0) set_status = -1;    	
  			
  			// The channel is written only when visible: Auto becomes 0, and other entries are cut
  			// to the number before the colon, e.g. "Ch 36:..." becomes "36".
  			if (jChannel.isVisible())
  			{
  				String channel = "14";
  				if (jChannel.getSelectedItem().equals("Auto"))
  					channel = "0";
  				else
  				{
  					String chan = jChannel.getSelectedItem() + "";
  					channel = chan.replaceAll("Ch ", "");
  					channel = channel.substring(0, channel.indexOf(":"));	
  				}
  				
  				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
  				if (snmpd.snmpSet() != 0) set_status = -1;  
  	  		}
  			
  			if( Feature.SKU[ConstantClass.MODEL_ECB600] == 1 )
  			{
  				// The green flag is written only when the SKU is not the N/A entry at index 3.
  				if (jSKU.getSelectedIndex() != 3)  // if not support SKU, skip
  				{
	  				snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected() ? "1" : "0", ConstantClass.TYPE_INTEGER);
	  	  			if (snmpd.snmpSet() != 0) set_status = -1;  
  				}
  			}

  			// Auto is sent as 0; other entries are sent with " dBm" stripped, e.g. "17 dBm" as
  			// "17".
  			String new_txpower = null;
  			if(jTxPower.getSelectedItem().toString() == "Auto")
  			{	
  				new_txpower = "0";
  				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
  			}
  			else
  			{
  				new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
  				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
  			}
  			if (snmpd.snmpSet() != 0) set_status = -1; 	
  			if (set_status != 0) {
  				jStatus.setForeground(Color.pink);
  				jStatus.setText("Error when saving data!");
  				return;
  			}
  			  	  		 
	        jStatus.setForeground(Color.cyan);
	        // txpower is updated only after every write succeeded, so a later updateGreen restores
	        // the saved value.
	        txpower = new_txpower;
	        jStatus.setText("Save Successfully");
			
		} catch( Exception e1 ) {
			// Any exception ends with the error text; the button was already re-enabled at the
			// start of the run.
			e1.printStackTrace();
  			jStatus.setForeground(Color.pink);
  			jStatus.setText("Error when saving data!");
  		}}});//end invokeLater
   
    }
    
    /**
     * Edit buttons are named btn0 to btn7, and the number after "btn" goes to the host to open
     * that profile's security editor, e.g. btn3 opens profile 3.
     */
    public void jButton_actionPerformed(ActionEvent e) {
    	String name = ((JButton)e.getSource()).getName();
    	String id = name.replaceAll("btn","");
    	ie2.showSecurity5(Integer.parseInt(id));
    	
    }
    
    /**
     * Refills jChannel for the current radio mode and bandwidth. The reader gets 5 minus the radio
     * index (5, 4 or 3) and 1 for 20MHz or A-only, else 2; Auto comes first unless PAGE is 0.
     */
    private void reloadChannelList() 
    {
    	boolean is20M = (jBwMode.getSelectedIndex() == 0);
    	
    	int wlanmode = jRadio.getSelectedIndex();
    	
    	if (jRadio.getSelectedIndex() == 1)
    	{
    		is20M = true;
    	}
    	
    	// For example mixed mode at 40MHz asks for getList(false, 5, 2, 0), and A-only at any
    	// width asks for getList(false, 4, 1, 0).
    	CHANNELLIST = reader.getList(false, 5 - wlanmode, (is20M) ? 1 : 2, 0);
    	
    	jChannel.removeAllItems();
  		if (PAGE != 0)
  			jChannel.addItem("Auto");
  		int selectedindex = 0;
  		
  		for(int i=0;i<CHANNELLIST.size();i++)
  		{
  			jChannel.addItem("Ch " + CHANNELLIST.get(i));
  			// indexOf(...) == 0 means the entry starts with the number, so channel_int 36 matches
  			// "36:..."; the index is shifted by one when Auto is first. With no match, the first
  			// item is selected.
  			if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0)
  			{
  				if (PAGE != 0)
  					selectedindex = i + 1;
  				else
  					selectedindex = i;
  			}
  		}
  		// Setting the selection fires jChannel's action event, whose handler is empty.
  		jChannel.setSelectedIndex(selectedindex);
    }
    
    /**
     * Extension channel changes trigger nothing.
     */
    public void jExtChannel_actionPerformed(ActionEvent e) {
    	
    }
    
    /**
     * Changing HT mode rebuilds the channel list, since the choices depend on bandwidth.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {  	  
    	reloadChannelList();
    }
    
    /**
     * The channel choice is read only at save time.
     */
    public void jChannel_actionPerformed(ActionEvent e) {

    }
    
    /**
     * Sets HT and extension row visibility for the radio mode and rebuilds the channel list; in
     * Repeater mode, judged by the label text from loadAction, it does nothing.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
    	
    	String opmode = jOpMode.getText();
    	
    	if (opmode.equals("Repeater"))
    	{
    		return;
    	}
    	
    	int mode = jRadio.getSelectedIndex();
    	
    	// Mixed and N-only show the HT mode and extension rows; A-only hides them, and
    	// reloadChannelList treats it as 20MHz. This visibility decides whether the save sends the
    	// HT mode.
    	if (mode == 0 || mode == 2)
    	{
	    	jBwMode.setVisible(true);
	    	jExtChannel.setVisible(true);
	    	jLabel19.setVisible(true);
	    	jLabel20.setVisible(true);
    	}
    	else
    	{
    		jBwMode.setVisible(false);
    		jExtChannel.setVisible(false);
    		jLabel19.setVisible(false);
    		jLabel20.setVisible(false);
    	}
    	
    	jBWMode_actionPerformed(null);
    	
    	
    }
    //security
    public void jSecurity_itemStateChanged(ItemEvent e) {
    	// Security index 1 shows the WEP panel, 2 and 3 the WPA panel, 4 and 5 the enterprise
    	// panel, and 0 none of them.
    	int val = jSecurity.getSelectedIndex();
    	if( val == 0 ) { //None
    		jWPAPanel.setVisible(false);
	     	jWEPPanel.setVisible(false);   
	     	jEAPPanel.setVisible(false);
	     } else if( val == 1 ) { //WEP
	    	jWPAPanel.setVisible(false);
		    jWEPPanel.setVisible(true);
		    jEAPPanel.setVisible(false);
    	} else if( val == 2 || val == 3 ) { //WPA or WPA2
    		jWPAPanel.setVisible(true);
    		jWEPPanel.setVisible(false);
    		jEAPPanel.setVisible(false);
    	} else if (  val == 4 || val == 5 ) { //EAP
    		jWPAPanel.setVisible(false);
    		jWEPPanel.setVisible(false);
    		jEAPPanel.setVisible(true); 
    	} 
    }
    
    /**
     * Relabels the key-length choices for hex or ASCII; the order stays 64-bit then 128-bit, which
     * checkInput relies on.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
    	int type = jInputType.getSelectedIndex();
    	jLength.removeAllItems();
    	if( type == 0 ) {
    		jLength.addItem("40/64-bit (10 Hex Digits)");
    		jLength.addItem("108/128-bit (26 Hex Digits)");	    		
    	} else {
    		jLength.addItem("40/64-bit (5 ASCII Digits)");
    		jLength.addItem("108/128-bit (13 ASCII Digits)");		    		
    	}
    }
  
}//end class

/**
 * Forwards jSecurity selection changes to the page.
 */
class ECB600_Wireless5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jSecurity_itemAdapter(ECB600_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(java.awt.event.ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}

/**
 * Forwards input-type changes so the key-length labels follow the chosen input type.
 */
class ECB600_Wireless5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jInputType_itemAdapter(ECB600_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}

	public void itemStateChanged(java.awt.event.ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}

}

/**
 * Shared by all eight Edit buttons; the page tells them apart by button name.
 */
class ECB600_Wireless5G_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
  ECB600_Wireless5G_Page adaptee;

  ECB600_Wireless5G_Page_jButton_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e ) {
    adaptee.jButton_actionPerformed( e );
  }
}

/**
 * One of the four adapter classes that removeChannelListeners looks for by type before loadAction
 * refills the combos.
 */
class ECB600_Wireless5G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jRadio_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e ) {
    adaptee.jRadio_actionPerformed( e );
  }

}

/**
 * Also removed by removeChannelListeners; the handler it calls is empty.
 */
class ECB600_Wireless5G_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jChannel_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
  }
  public void actionPerformed( ActionEvent e ) {
    adaptee.jChannel_actionPerformed( e );
  }

}

/**
 * Also removed by removeChannelListeners; the handler it calls is empty.
 */
class ECB600_Wireless5G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jExtChannel_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
    
  }
  public void actionPerformed( ActionEvent e ) {
    adaptee.jExtChannel_actionPerformed( e );
  }

}

/**
 * Also removed by removeChannelListeners; through jBWMode_actionPerformed it rebuilds the channel
 * list.
 */
class ECB600_Wireless5G_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
	ECB600_Wireless5G_Page adaptee;
	

	ECB600_Wireless5G_Page_jBWMode_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
    
  }
  public void actionPerformed( ActionEvent e ) {
    adaptee.jBWMode_actionPerformed( e );
  }

}


/**
 * Forwards jGreen state changes, which rebuild the TX power list.
 */
class ECB600_Wireless5G_Page_jGreen_itemAdapter implements java.awt.event.ItemListener {
	ECB600_Wireless5G_Page adaptee;

	ECB600_Wireless5G_Page_jGreen_itemAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
  }
	public void itemStateChanged(ItemEvent e ) {
    adaptee.jGreen_itemStateChanged( e );
  }
}


/**
 * Starts a new thread per click and calls the save handler there; the handler hands the SNMP work
 * back to the event thread through invokeLater.
 */
class ECB600_Wireless5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
  ECB600_Wireless5G_Page adaptee;

  ECB600_Wireless5G_Page_jButton1_actionAdapter( ECB600_Wireless5G_Page adaptee ) {
    this.adaptee = adaptee;
  }
  public void actionPerformed( java.awt.event.ActionEvent e ) {
  	new Thread()
  	{
  		public void run()
  		{
  			adaptee.jButton1_actionPerformed( e );
  		}
  	}.start();
  }
}
