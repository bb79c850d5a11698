/*
 * Builds and drives a Swing panel that reads one device's wireless settings over SNMP, shows them,
 * validates edits and writes them back. setAP must run first: it creates the SNMPClass target and
 * calls loadAction, which fetches a fixed OID list, fills the radio, power, channel and security
 * controls, and chooses one of three layouts through switchPane according to the operation mode.
 * The PAGE value set there decides which branch checkInput and save take, and the Save button runs
 * both. The bandwidth, extension-channel, channel and radio-mode handlers call one another to
 * rebuild the channel list from the ChannelReader filled during loading. When isGroupCfg is set,
 * each written value is also passed to the owner through addGroupItems. The small adapter classes
 * at the end only forward Swing events to the page's handler methods.
 */
package net.melberel.configurator.enh202;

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
 * One instance is reloaded each time setAP is called, so fields such as listenersAdded, txpower
 * and the power bounds keep their values from one load to the next.
 */
public class ENH202_Wireless_Page extends JPanel {
	/**
	 * Layout chosen by switchPane: 0 for WDS Bridge, 1 for the single client profile, 2 for the AP
	 * profile table; checkInput and save branch on it.
	 */
	int PAGE = 0;
	/**
	 * Current channel number read in loadAction; reloadChannelList selects the entry whose text
	 * begins with this number followed by a colon, and otherwise selects the first entry.
	 */
	int channel_int = 0;
	SNMPClass snmpd;
	/**
	 * Number of profile rows in use, set in loadAction to 8 for a device named ENH210 and to 4
	 * otherwise; the widget arrays always hold 8 rows, and rows 4 to 7 are hidden when this is 4.
	 */
	int TABLELENGTH = 8;
	/**
	 * Channel entries from reader.getList for the current radio mode, bandwidth and extension
	 * channel; each entry's text starts with the channel number and a colon.
	 */
	Vector CHANNELLIST;
	/**
	 * Parses the channel-list value fetched in loadAction; reloadChannelList queries it
	 * afterwards, so it has to be read before any channel handler runs.
	 */
	ChannelReader reader = new ChannelReader();
	JScrollPane jscroll = new JScrollPane();
	
	/**
	 * Labels for SKU values; a device value of 1, 2 or 3 selects the entry at that value minus
	 * one, and "N/A" at index 3 is added to the combo only when the device reports no SKU.
	 */
	String sku_str[] = {"FCC", "EU", "INT", "N/A"};
	/**
	 * Lower bound of the dBm list, replaced whenever the device reports a usable minimum; it stays
	 * 11 until then.
	 */
	int min_txpower = 11;
	/**
	 * Upper bound of the dBm list, taken at construction from Feature.MaxTxPower for this model
	 * and replaced when the device reports its own maximum; every list built from it is also
	 * capped at 29.
	 */
	int max_txpower;
	/**
	 * TX power as last read or saved, without the unit; "0" selects the "Auto" entry and any other
	 * value selects the entry "<value> dBm".
	 */
	String txpower;
	/**
	 * Green power flag as read from the device, 1 when on; while it is on the power combo is
	 * locked to Auto.
	 */
	int green = 0;
	/**
	 * Set once loadAction attaches the bandwidth, channel, radio and extension listeners, so later
	 * loads do not attach them again and run each handler several times per event.
	 */
	boolean listenersAdded = false;
	
	/**
	 * Group configuration flag from the owner; when true, setAP calls disableSetReq on the SNMP
	 * target and save returns before the final TX power set.
	 */
	boolean isGroupCfg;
	/**
	 * Index used for the per-model Feature tables.
	 */
	int model_type;

  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();

	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
  JLabel jLabel5 = new JLabel();
  JComboBox jRadio = new JComboBox();
  JPanel jProfiles = new JPanel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JCheckBox[] jEnabletbl = new JCheckBox[8];
  JLabel[] jSSIDtbl = new JLabel[8];
  JLabel[] jSecuritytbl = new JLabel[8];
  DButton[] jButton = new DButton[8];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  InterfaceENH202 ie2;
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JTextField jSSID = new JTextField();
  JPanel jPanel8 = new JPanel();
  JLabel jLabel7 = new JLabel();
  JComboBox jSecurity = new JComboBox();
  JPanel jWPAPanel = new JPanel();
  JPanel jEAPPanel = new JPanel();
  JPanel jWEPPanel = new JPanel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabelSecu = new JLabel();
  JLabel jLabelChannel = new JLabel();
  JComboBox jChannel = new JComboBox();
  JTextField jKey = new JTextField();
  JComboBox jInputType = new JComboBox();
  JComboBox jLength = new JComboBox();
  JComboBox jKeyIndex = new JComboBox();
  JComboBox jWepType = new JComboBox();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JComboBox jEncryption = new JComboBox();
  JTextField jPassphrase = new JTextField();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  GridBagLayout gridBagLayout7 = new GridBagLayout();
  GridBagLayout gridBagLayout9 = new GridBagLayout();
  GridBagLayout gridBagLayout10 = new GridBagLayout();
  GridBagLayout gridBagLayout11 = new GridBagLayout();
  JLabel jLabel18 = new JLabel();
  JLabel jOpMode = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JComboBox jBwMode = new JComboBox();
  JComboBox jExtChannel = new JComboBox();
  JComboBox jTxPower = new JComboBox();
  JLabel jLabel21 = new JLabel();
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
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
	JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();
  
	/**
	 * The model type and group flag are read before jbInit because jbInit uses model_type for row
	 * 0's enable box; an exception from jbInit is only printed, which leaves a partly built panel.
	 */
	public ENH202_Wireless_Page(InterfaceENH202 ie2) {
		this.ie2 = ie2;
		model_type = ie2.getModelType();
		max_txpower = Feature.MaxTxPower[model_type][0];
		isGroupCfg = ie2.getGroupCfg();
		try {

			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds every widget and nests them: jPanel3 holds the radio rows, then grid row 9, which
	 * jPanel5 (client security) and jProfiles (AP table) share, then the status label and the
	 * button panel; jPanel1 wraps jPanel3 inside the scroll pane. The bandwidth, channel, radio
	 * and extension listeners are attached in loadAction rather than here, so filling those lists
	 * here runs no handler.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
		jBwMode.addItem("20MHz");
		jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings");
		jPanel1.setLayout(borderLayout2);

		jButton1.setText("Save");
		jButton1.addActionListener(new ENH202_Wireless_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);

		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Radio Mode");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    jProfiles.setLayout(gridBagLayout2);
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Profile");
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Action");
    jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel8.setForeground(Color.white);
    jLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
    jLabelSecu.setForeground(Color.white);
    jLabelSecu.setText("Security");
    jLabel8.setText("Enable");
    jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel16.setForeground(Color.white);
    jLabel16.setText("Security");
    jProfiles.setOpaque(false);
    // Fills jRadio with the five modes; their order matters because index i stands for device mode
    // 5 minus i in loadAction and save.
    reloadModeList();
    jPanel5.setLayout(gridBagLayout9);
    jPanel7.setLayout(gridBagLayout10);
    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jPanel6.setLayout(gridBagLayout7);
    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout4);
    jPanel6.setOpaque(false);
    jPanel5.setOpaque(false);
    jPanel7.setOpaque(false);
    // jInputType_itemStateChanged rebuilds these labels when the input type changes; index 0 is
    // always the short key and index 1 the long key.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("108/128-bit (26 Hex Digits)");
    jWEPPanel.setLayout(gridBagLayout6);
    jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Auth Mode");
    jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("WEP Key");
    jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("Default Key");
    jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Key Length");
    jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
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
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    // jSecurity_itemStateChanged, checkInput, save and loadAction all rely on this order: 0 None,
    // 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4 WPA, 5 WPA2.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jSecurity.addItem("WPA");
    jSecurity.addItem("WPA2");
    // Both EAP combos are saved as index plus one and loaded from device values 1 and 2.
    jEapMethod.addItem("PEAP");
    jEapMethod.addItem("TTLS");
    jEapAuth.addItem("MS-CHAP");
    jEapAuth.addItem("MS-CHAPv2");
    jLabelEap1.setText("Encryption");
    jLabelEap2.setText("EAP Method");
    jLabelEap3.setText("EAP Authentication");
    jLabelEap4.setText("Authentication Identity");
    jLabelEap5.setText("Authentication Password");
    jKey.setText("");
    jInputType.addItemListener(new ENH202_Wireless_Page_jInputType_itemAdapter(this));
    jWPAPanel.setLayout(gridBagLayout5);
    jEAPPanel.setLayout(gridBagLayout11);
    jLabelEap1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap1.setForeground(Color.white);
    jLabelEap2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap2.setForeground(Color.white);
    jLabelEap3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap3.setForeground(Color.white);
    jLabelEap4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap4.setForeground(Color.white);
    jLabelEap5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap5.setForeground(Color.white);
    
		// Without this SKU feature the power list starts as 11-29 dBm; loadAction rebuilds it with "Auto".
		if(Feature.SKU[ConstantClass.MODEL_ENH202] == 0) {
			for(int i=11;i<=29;i++) {
				jTxPower.addItem(i+" dBm");
			}
		}
    jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    jPassphrase.setText("");
    
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
    jEAPPanel.setOpaque(false);
    jSecurity.addItemListener(new ENH202_Wireless_Page_jSecurity_itemAdapter(this));
    jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jOpMode.setForeground(Color.white);
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelChannel.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelChannel.setForeground(Color.white);
    jLabelChannel.setText("Channel");
    jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Channel HT Mode");
    jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Extension Channel");
    
    jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");
    
    // The SKU label and combo are filled only when the SKU feature flag is 1; the combo is
    // disabled, so it only shows the value that loadAction reads.
    if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
	    jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel23.setForeground(Color.white);
	    jLabel23.setText("Green");

	    jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
	    jLabel22.setForeground(Color.white);
	    jLabel22.setText("SKU");
			for(int i=0;i<3;i++) {
				jSKU.addItem(sku_str[i]);
			}
	    jSKU.setEnabled(false);
    }
    
    // Builds 8 profile rows in grid rows 1 to 8, with the SSID in column 0, security in 1, the
    // enable box in 2 and the Edit button in 3; jButton_actionPerformed parses the button name
    // "btn"+i back into the row index.
    for(int i=0;i<8;i++) {
    	jButton[i] = new DButton(img);
    	jButton[i].setName("btn"+i);
    	jButton[i].setText("Edit");
    	jButton[i].addActionListener(new ENH202_Wireless_Page_jButton_actionAdapter(this));
    	jSSIDtbl[i] = new JLabel();
    	jSSIDtbl[i].setForeground(Color.white);
    	jEnabletbl[i] = new JCheckBox();
    	jEnabletbl[i].setOpaque(false);
    	jSecuritytbl[i] = new JLabel();
    	jSecuritytbl[i].setForeground(Color.white);
        jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, 1+i, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, 1+i, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, 1+i, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
        jProfiles.add(jButton[i], new GridBagConstraints(3, 1+i, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    }
    // Row 0's enable box is editable only for models whose SUPPORT_SSID1_DISABLE entry is true;
    // checkInput and save start at row 0 only in that case.
    jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
    
        
		
		// Only jPanel1 scrolls; the title panel jPanel2 sits above the scroll pane in the NORTH
		// slot.
		jscroll.getViewport().add(jPanel1);
		jscroll.getViewport().setBackground(VersionClass.templateColor2);

	    this.add(jscroll, BorderLayout.CENTER);
	    jPanel1.add(jPanel3, BorderLayout.NORTH);
	    this.add(jPanel2, BorderLayout.NORTH);
	    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
	    jPanel4.add(jButton1);
	    
	    jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
	    jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
	    jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
	    jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
	    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
	    jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
	    jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
	    jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
	    jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
	    jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
	    jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
	    jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
	    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
	    jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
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
	    jPanel6.add(jPanel8,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
	    jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
	    jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
	    jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
	    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
	    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
	    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
	    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
	    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
	    
		// The Green box is added hidden and disabled; its listener calls setGreen, which uses the
		// SNMP target created in setAP.
		if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
			jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
							,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			jGreen.addItemListener(new ENH202_Wireless_Page_jGreen_itemAdapter(this));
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
	    jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
	    // jPanel5 and jProfiles occupy the same grid row 9; switchPane shows at most one of them.
	    jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
	    jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
	    jPanel3.add(jProfiles, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
	    jPanel3.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
	    jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 2, 0), 0, 0));
	    jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
	    if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
		    jPanel3.add(jLabel22, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		    jPanel3.add(jSKU, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
	    }
	    jPanel3.add(jLabel21, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
	    jPanel3.add(jTxPower, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
	    
	    // All three security sub-panels start hidden; jSecurity_itemStateChanged shows the one
	    // that matches the selected security index.
	    jWPAPanel.setVisible(false);
	    jWEPPanel.setVisible(false);
	    jEAPPanel.setVisible(false);
	}
	
	/**
	 * Rebuilds the power list for the new box state through setGreen.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) {
    	boolean state = jGreen.isSelected();
    	setGreen(state);
	}

    /**
     * Type 0 hides both the client panel and the profile table, type 1 shows the client SSID and
     * security panel, and type 2 shows the profile table with its heading; any other value hides
     * both. The type is kept in PAGE for checkInput and save.
     */
    public void switchPane(int type) {
		jLabelSecu.setVisible(type!=0);
		jPanel5.setVisible(type==1);
		jProfiles.setVisible(type==2);
		jLabel5.setVisible(type==2);
    	PAGE = type;
    }
    
    /**
     * Hides or shows the channel, HT-mode and extension-channel rows together; save tests whether
     * jChannel and jBwMode are visible to decide whether to write those values, so hidden rows are
     * not written.
     */
    public void setHideChannel(boolean state) {
    	jChannel.setVisible(!state);
    	jLabelChannel.setVisible(!state);
    	jLabel19.setVisible(!state);
    	jLabel20.setVisible(!state);
    	jExtChannel.setVisible(!state);
    	jBwMode.setVisible(!state);
   	}

    /**
     * Creates a new SNMP target for the unit's IP on each call; setGreen, save and the channel
     * handlers all use it, so this has to run before them. In group mode disableSetReq is called
     * on the target before loading.
     */
    public void setAP(DApUnit ap) {
    	snmpd = new SNMPClass();
    	snmpd.setupTarget(ap.getIP(), false);
    	if(isGroupCfg) {
    		snmpd.disableSetReq();
    	}
    	loadAction();
	}

	/**
	 * Appends the five radio modes without clearing the combo, so callers empty jRadio first when
	 * reloading.
	 */
	private void reloadModeList() {
	    jRadio.addItem("802.11 B/G/N Mixed");
	    jRadio.addItem("802.11 N Only");
	    jRadio.addItem("802.11 B/G Mixed");
	    jRadio.addItem("802.11 G Only");
	    jRadio.addItem("802.11 B Only");
	}
	
	/**
	 * Always rebuilds the TX power combo. When green is on, only Auto remains and the combo is
	 * disabled. When off, it reads the minimum and maximum power from the device, keeps the stored
	 * bound wherever the reply is null, noSuchInstance or noSuchObject, and lists from min to max
	 * capped at 29; for example min 11 and max 20 gives Auto and then 11 dBm to 20 dBm.
	 */
	public void setGreen(boolean enabled) {
    	jTxPower.removeAllItems();
    	jTxPower.addItem("Auto");
    	if(enabled) {
    		jTxPower.setEnabled(false);
    	}
    	else {
			String oids[] = new String[2];
			oids[0] = PrivateMibClass.wlan24GTxMinPower_oid;
			oids[1] = PrivateMibClass.wlan24GTxMaxPower_oid;
			snmpd.setupPDU_for_getlist(oids);
			String[] vars = snmpd.snmpGetList();
			// The empty branch keeps the previous min_txpower when the device gives no usable
			// value.
			if(vars == null || vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) {
			}
			else {
				min_txpower = getEnum(vars[0]);
			}
			if(vars == null || vars[1].equalsIgnoreCase("null") || vars[1].equalsIgnoreCase("noSuchInstance") || vars[1].equalsIgnoreCase("noSuchObject")) {
			}
			else {
				max_txpower = getEnum(vars[1]);
			}
			for(int i=min_txpower; i<=max_txpower && i<=29; i++) {
				jTxPower.addItem(i+" dBm");
			}
			jTxPower.setEnabled(true);
    	}
    }
    /**
     * Applies a green flag supplied by the caller: 1 ticks the box and locks power to Auto; any
     * other value enables the combo and reselects the stored txpower. It relies on txpower having
     * been set by loadAction or save beforehand, and a value missing from the list leaves the
     * selection as it was.
     */
    public void updateGreen(int green) {
    	this.green = green;
		if(this.green == 1) {
			jGreen.setSelected(true);
			jTxPower.setEnabled(false);
			jTxPower.setSelectedItem("Auto");
		}
		else {
			jGreen.setSelected(false);
			jTxPower.setEnabled(true);
			if(txpower.equals("0")) {
				jTxPower.setSelectedItem("Auto");
			}
			else {
				jTxPower.setSelectedItem(txpower+" dBm");
			}
		}
    } // updateGreen

    /**
     * Updates one profile row, so vap_idx must be 0 to 7; an empty encryption shows just the
     * security name, otherwise the encryption is appended in parentheses, giving for example
     * "WPA2-PSK (AES)".
     */
    public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str) {
    	jSSIDtbl[vap_idx].setText(ssid_str);
    	if(enc_str.equals("")) {
    		jSecuritytbl[vap_idx].setText(sec_str);
    	}
    	else {
    		jSecuritytbl[vap_idx].setText(sec_str+" ("+enc_str+")");
    	}
    } // updateVapSec
    
	/**
	 * Reads all wireless settings in one list request, then fills the form in this order: power
	 * and SKU, channel data, operation mode and layout, HT mode and radio, the profile table or
	 * the client security fields. If the list request returns null, only the status label changes
	 * and the form keeps its previous values. Each vars entry sits at the same index as its OID.
	 */
	public void loadAction() {
		TABLELENGTH = ie2.getDeviceName().equals("ENH210") ? 8 : 4;
		
		String[] oids;
        // The 15 base OIDs are always fetched. When Feature.SKU[ConstantClass.MODEL_ENH202] is 1, four more are added at
        // 15-18: green power, SKU, min and max TX power.
        if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
        	oids = new String[19];
        }
        else {
        	oids = new String[15];
        }
		oids[0] = PrivateMibClass.SingleWlanOpMode_oid;
		oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
		oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
		oids[3] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
		oids[4] = PrivateMibClass.SingleWlanSTAWepKey_oid;
		oids[5] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
		oids[6] = PrivateMibClass.SingleWlanMode_oid;
		oids[7] = PrivateMibClass.SingleWlanTxPower_oid;
		oids[8] = PrivateMibClass.SingleWlanChannelList_oid;
		oids[9] = PrivateMibClass.SingleWlanSTAAuth_oid;
		oids[10] = PrivateMibClass.SingleWlanaSSID_oid;
		oids[11] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
		oids[12] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
		oids[13] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
		oids[14] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
        if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
        	oids[15] = PrivateMibClass.wlanGreenPower_oid;
        	oids[16] = PrivateMibClass.skuType_oid;
			oids[17] = PrivateMibClass.wlan24GTxMinPower_oid;
			oids[18] = PrivateMibClass.wlan24GTxMaxPower_oid;
        }
		
		// Table OIDs come in groups of three per row: enable at 3x, SSID at 3x+1 and auth at 3x+2,
		// each ending in the row index; 4 rows give 12 OIDs and 8 rows give 24.
		String[] tbloid = new String[(TABLELENGTH)*3];
		for(int x=0; x<(TABLELENGTH); x++) {
			tbloid[x*3] = PrivateMibClass.SingleWlanEnable_oid+"."+x;
			tbloid[x*3+1] = PrivateMibClass.SingleWlanSSID_oid+"."+x;
			tbloid[x*3+2] = PrivateMibClass.SingleWlanAuth_oid+"."+x;
		}
        snmpd.setupPDU_for_getlist(oids);
        
        String[] vars = snmpd.snmpGetList();
        String[] tblvars = null;
        if(vars == null) {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Data might not loaded correctly!");
        	return;
        }
        else {
        	jStatus.setText("");
        }

    	// The power list is rebuilt from scratch on every load.
    	jTxPower.removeAllItems();
        if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1) {
			if(vars[16].equalsIgnoreCase("null") || vars[16].equalsIgnoreCase("noSuchInstance") || vars[16].equalsIgnoreCase("noSuchObject")) {
				// "N/A" is appended only while the combo still holds its three initial items, so
				// repeated loads add it once.
				if(jSKU.getItemCount() == 3)
					jSKU.addItem(sku_str[3]);
				jSKU.setSelectedItem(sku_str[3]);
				green = 0;
			}
			else {
				// SKU value 1, 2 or 3 selects FCC, EU or INT.
				jSKU.setSelectedItem(sku_str[getEnum(vars[16])-1]);
				green = getEnum(vars[15]);
				
				// This Auto entry is what remains when green is on; when green is off the list is
				// cleared and rebuilt below.
				jTxPower.addItem("Auto");
			}
			
			if(green == 0) {
				jGreen.setSelected(false);
				jTxPower.removeAllItems();
				jTxPower.addItem("Auto");
				if(vars[17].equalsIgnoreCase("null") || vars[17].equalsIgnoreCase("noSuchInstance") || vars[17].equalsIgnoreCase("noSuchObject")) {
				}
				else {
					min_txpower = getEnum(vars[17]);
				}
				if(vars[18].equalsIgnoreCase("null") || vars[18].equalsIgnoreCase("noSuchInstance") || vars[18].equalsIgnoreCase("noSuchObject")) {
				}
				else {
					max_txpower = getEnum(vars[18]);
				}
				// For example, a device minimum of 11 and maximum of 35 gives Auto and then 11 dBm
				// to 29 dBm, because of the cap.
				for(int i=min_txpower; i<=max_txpower && i<=29; i++) {
					jTxPower.addItem(i+" dBm");
				}
			}
			else {
				// With green on, the list holds only Auto and the combo is disabled.
				jGreen.setSelected(true);
		    	jTxPower.setEnabled(false);
			}
        }
        else {
			// Without the SKU feature the bounds come from construction, so with the default
			// minimum of 11 the list is Auto followed by 11 dBm up to the smaller of max_txpower
			// and 29.
			jTxPower.addItem("Auto");
			for(int i=min_txpower; i<=max_txpower && i<=29; i++) {
				jTxPower.addItem(i+" dBm");
			}
        }
        // The raw power value is kept for updateGreen and for the selection below, where "0"
        // selects Auto.
        txpower = vars[7];
        if(green == 0) {
			if(txpower.equals("0")) {
				jTxPower.setSelectedItem("Auto");
			}
			else {
				jTxPower.setSelectedItem(txpower+" dBm");
			}
        }
        else {
        	jTxPower.setSelectedItem("Auto");
        }

        // Parses the channel list so that reloadChannelList can query it for each radio and
        // bandwidth combination.
        reader.read( vars[8] );
        
        // The current channel is read with a separate request and stored before any channel
        // handler fires; a null reply keeps the previous channel_int.
        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
        String channel = snmpd.snmpGet();
        if( channel != null ) {
        	channel_int = getEnum(channel);
        }

        // Mode values 7 and 8 get no label here, so jOpMode keeps its earlier text for them.
        String mode = vars[0];
        int mode_int = getEnum(mode);
        if( mode_int == 1 ) {
        	jOpMode.setText("Access Point");
        }
        else if( mode_int == 2 ) {
        	jOpMode.setText("Client Bridge");
        }
        else if( mode_int == 3 ) {
        	jOpMode.setText("WDS AP");
        }
        else if( mode_int == 4 ) {
        	jOpMode.setText("WDS Bridge");
        }
        else if( mode_int == 5 ) {
        	jOpMode.setText("WDS Station");
        }
        else if( mode_int == 6 ) {
        	jOpMode.setText("Client Router");
        }
        
        // WDS Bridge uses layout 0, and its HT list has only 20MHz and 40MHz, so index 1 means
        // 40MHz in this mode.
        if( mode_int == 4 ) {
    		switchPane(0);
    		jRadio.removeAllItems();
    		reloadModeList();
            jBwMode.removeAllItems();
            jBwMode.addItem("20MHz");
            jBwMode.addItem("40MHz");
        }
        else if( mode_int == 1 || mode_int == 3 || mode_int == 7 ) { // AP, WDS AP
            // The profile table is fetched only in these modes; a null reply leaves tblvars null,
            // which skips the row fill below.
            snmpd.setupPDU_for_getlist(tbloid);
            tblvars = snmpd.snmpGetList();
    		switchPane(2);
    		jRadio.removeAllItems();
    		reloadModeList();
            jBwMode.removeAllItems();
            jBwMode.addItem("20MHz");
            jBwMode.addItem("20/40MHz");
            jBwMode.addItem("40MHz");
        }
        else if( mode_int == 8 ) {
    		jRadio.removeAllItems();
            jRadio.addItem("802.11 B/G/N Mixed");
    		switchPane(1);
        }
        else {
    		jRadio.removeAllItems();
            jRadio.addItem("802.11 B/G/N Mixed");
    		switchPane(1);
    	}

        // Client modes hide the channel rows; the radio list has only one entry then, so Math.min
        // clamps the index 5 minus mode to 0.
        if( mode_int==2 || mode_int==5 || mode_int==6 ) { // Client Bridge, WDS Station, Client Router
        	setHideChannel(true);
            int wlanmode = getEnum(vars[6]);
            jRadio.setSelectedIndex(Math.min(5-wlanmode, jRadio.getItemCount()-1)); // reverse
        }
        else if( mode_int == 8 ) {
        	setHideChannel(true);
        }
        else {
            // HT mode 1 is 20MHz, 2 is 40MHz and 3 is 20/40MHz; the extension channel is disabled
            // only for 1.
            String bwmode = vars[1];
            int bwmode_int = getEnum(bwmode);
            jExtChannel.setEnabled( bwmode_int != 1 );
            if( bwmode_int == 3)
                jBwMode.setSelectedItem( "20/40MHz" );
            else if( bwmode_int == 2)
                jBwMode.setSelectedItem( "40MHz" );
            else
                jBwMode.setSelectedItem( "20MHz" );
            // The listeners are attached after the bandwidth selection above, so that selection
            // fires nothing. From here on, selecting the radio mode runs jRadio_actionPerformed,
            // which rebuilds the channel list with the channel_int read earlier.
            if( !listenersAdded ) {
                jBwMode.addActionListener(new ENH202_Wireless_Page_jBWMode_actionAdapter(this));
                jChannel.addActionListener(new ENH202_Wireless_Page_jChannel_actionAdapter(this));
    	        jRadio.addActionListener(new ENH202_Wireless_Page_jRadio_actionAdapter(this));
    	        jExtChannel.addActionListener(new ENH202_Wireless_Page_jExtChannel_actionAdapter(this));
    	        listenersAdded = true;
            }
    	    
    	    setHideChannel(false);
            // Device mode m selects radio index 5 minus m, so mode 5 selects B/G/N Mixed at index
            // 0 and mode 1 selects B Only at index 4.
            int wlanmode = getEnum(vars[6]);
            jRadio.setSelectedIndex((5-wlanmode)); // reverse
            // The extension channel is set after the radio selection because
            // jBWMode_actionPerformed resets it to index 0; its visibility comes from
            // jRadio_actionPerformed, and the new selection reloads the channels again for the
            // stored upper or lower value.
            if( jExtChannel.isVisible() ) {
                String extchannel = vars[2];
                int extchannel_int = getEnum(extchannel);
                jExtChannel.setSelectedIndex(extchannel_int);
            }
    	}
        if( mode_int == 1 || mode_int == 3 || mode_int == 7 ) { // AP, WDS AP
			// An enable value of 1 ticks the row, the SSID is shown as read, and the auth value
			// becomes text through getSecurity.
			for(int x=0; tblvars != null && x<TABLELENGTH; x++) {
		        jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1);
		    	jSSIDtbl[x].setText(tblvars[x*3+1]);
		    	jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
			}
			// Rows 4 to 7 are shown only with 8 rows; checkInput and save work out the row count
			// from whether row 5 is visible.
			for(int x=4; x<8; x++) {
		        jEnabletbl[x].setVisible(TABLELENGTH==8);
		    	jSSIDtbl[x].setVisible(TABLELENGTH==8);
		    	jSecuritytbl[x].setVisible(TABLELENGTH==8);
	        	jButton[x].setVisible(TABLELENGTH==8);
			}
        } // mode_int
 
        jStatus.setText("");
        
        jSSID.setText(vars[10]);

        // Client auth values 0 to 10 map to a security index plus a WEP type or cipher, and other
        // values leave the selection unchanged; because jSecurity has its listener, each selection
        // also shows the matching sub-panel.
        int ix = getEnum(vars[9]);
        if( ix == 0 ) { // None
        	jSecurity.setSelectedIndex(0);
        }
        else if( ix == 1 ) { // WEP Open
        	jSecurity.setSelectedIndex(1);
        	jWepType.setSelectedIndex(0);
        }
        else if( ix == 2 ) { // WEP Shared
        	jSecurity.setSelectedIndex(1);
        	jWepType.setSelectedIndex(1);
        }
        else if( ix == 3 ) { // WPA-PSK (AES)
        	jSecurity.setSelectedIndex(2);
        	jEncryption.setSelectedIndex(1);
        }
        else if( ix == 4 ) { // WPA-PSK (TKIP)
        	jSecurity.setSelectedIndex(2);
        	jEncryption.setSelectedIndex(0);
        }
        else if( ix == 5 ) { // WPA2-PSK (AES)
        	jSecurity.setSelectedIndex(3);
        	jEncryption.setSelectedIndex(1);
        }
        else if( ix == 6 ) { // WPA2-PSK (TKIP)
        	jSecurity.setSelectedIndex(3);
        	jEncryption.setSelectedIndex(0);
        }
        else if( ix == 7 ) { // WPA (TKIP)
        	jSecurity.setSelectedIndex(4);
        	jEncryption2.setSelectedIndex(0);
        }
        else if( ix == 8 ) { // WPA (AES)
        	jSecurity.setSelectedIndex(4);
        	jEncryption2.setSelectedIndex(1);
        }
        else if( ix == 9 ) { // WPA2 (TKIP)
        	jSecurity.setSelectedIndex(5);
        	jEncryption2.setSelectedIndex(0);
        }
        else if( ix == 10 ) { // WPA2 (AES)
        	jSecurity.setSelectedIndex(5);
        	jEncryption2.setSelectedIndex(1);
        }
        
        String keyidx = vars[3];
        String wepkey = vars[4];
        String pphrase = vars[5];
        jKey.setText(wepkey);
        
        if( getEnum(vars[11])==1 ) {
        	jEapMethod.setSelectedIndex(0);
        }
        else if( getEnum(vars[11])==2 ) {
        	jEapMethod.setSelectedIndex(1);
        }
        
        if( getEnum(vars[12])==1 ) {
        	jEapAuth.setSelectedIndex(0);
        }
        else if( getEnum(vars[12])==2 ) {
        	jEapAuth.setSelectedIndex(1);
        }
        jEapIdentity.setText(vars[13]);
        jEapPassword.setText(vars[14]);
        
        
        // The key length gives the input type and size: 5 or 13 characters mean ASCII, and 10 or
        // 26 mean hex. The type is set first because its listener rebuilds jLength, which would
        // undo a length chosen earlier; any other length leaves both combos as they were.
        if( wepkey.length() == 5 ) {
        	jInputType.setSelectedIndex(1);
        	jLength.setSelectedIndex(0);
        }
        else if( wepkey.length() == 13 ) {
        	jInputType.setSelectedIndex(1);
        	jLength.setSelectedIndex(1);
        }
        else if( wepkey.length() == 10 ) {
        	jInputType.setSelectedIndex(0);
        	jLength.setSelectedIndex(0);
        }
        else if( wepkey.length() == 26 ) {
        	jInputType.setSelectedIndex(0);
        	jLength.setSelectedIndex(1);
        }
        
        // The numeric key index is matched against the combo text "1" to "4"; a value not in the
        // list leaves the selection as it was.
        jKeyIndex.setSelectedItem( getEnum(keyidx)+"" );
        jPassphrase.setText( pphrase );
	}
	
	/**
	 * Turns a profile auth value from 0 to 20 into display text, which checkInput later searches
	 * for "Both", "TKIP" and "WEP". Null or "NULL" gives "NULL", and a number outside 0 to 20
	 * returns the input unchanged. This table differs from the client auth values decoded in
	 * loadAction, where for example 3 means WPA-PSK with AES.
	 */
	private String getSecurity(String input) {
		if(input==null || input.equalsIgnoreCase("NULL")) {
			return "NULL";
		}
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
			case 10: return "WPA-PSK Mixed (TKIP)";
			case 11: return "WPA-PSK Mixed (AES)";
			case 12: return "WPA (Both)";
			case 13: return "WPA (TKIP)";
			case 14: return "WPA (AES)";
			case 15: return "WPA2 (Both)";
			case 16: return "WPA2 (TKIP)";
			case 17: return "WPA2 (AES)";
			case 18: return "WPA Mixed (Both)";
			case 19: return "WPA Mixed (TKIP)";
			case 20: return "WPA Mixed (AES)";
		}
		return input;
	}
	
	/**
	 * Takes the text between the first "(" and the first ")" when both are present, so
	 * "enabled(1)" gives 1 and "6" gives 6. Values that ConstantClass.noSuchObject2 flags return 0
	 * and set the status warning, and empty text returns -1; any other non-numeric text throws
	 * NumberFormatException, which save catches and which propagates out of loadAction.
	 */
	private int getEnum(String val) {

		if( ConstantClass.noSuchObject2(val) ) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if( index1 != -1 && index2 != -1 ) {
			val = val.substring(index1+1, index2);
		}
		if( val.equals("") )
			return -1;
		return Integer.parseInt(val);
	}
	
    /**
     * Validates the form for the current PAGE and shows an error dialog before returning false.
     * With the AP table and "802.11 N Only" (radio index 1) selected, any row whose security text
     * contains "Both" or "TKIP" is rejected, whether its box is ticked or not, and row 0 is also
     * rejected when it contains "WEP". Bridge always passes. The client page checks that the SSID
     * has 1 to 32 characters, that the WEP key length fits its type and size, that a passphrase
     * has 8 to 64 characters, and that the EAP identity and password have 1 to 32 characters.
     */
    public boolean checkInput() {
    	if( PAGE == 2 ) { // AP	
    		if( jRadio.getSelectedIndex() == 1 ) { // n-mode
        		// The row count is read from whether row 5 is visible, which loadAction sets from
        		// TABLELENGTH.
        		int cnt = jEnabletbl[5].isVisible() ? 8 : 4;
        		int start_idx = 1;
				if(Feature.SUPPORT_SSID1_DISABLE[model_type]) {
					start_idx = 0;
				}
        		for(int i=start_idx; i<cnt; i++) {
        			String sec = jSecuritytbl[i].getText();
        			if( sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1 ) {
        				JOptionPane.showMessageDialog( this, "802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error", JOptionPane.ERROR_MESSAGE );
        				return false;
        			}
        			else if( i == 0 && sec.indexOf("WEP") != -1 ) {
        				JOptionPane.showMessageDialog( this, "802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error", JOptionPane.ERROR_MESSAGE );
        				return false;
        			}
        		}
    		}
    		return true;
    	}
    	else if( PAGE == 0 ) { // bridge
    		return true;
    	}
    	else if( PAGE == 1 ) { // client profile
    		String ssid = jSSID.getText();
			if( ssid.length()<1 || ssid.length()>32 ) {
				JOptionPane.showMessageDialog( this, "SSID should be 1~32 characters!" , "Error", JOptionPane.ERROR_MESSAGE );
				return false;
			}
			int type = jSecurity.getSelectedIndex();
			if( type == 0 ) { // None
			}
			else if( type == 1 ) { // WEP
				int length = jLength.getSelectedIndex();
				int keytype = jInputType.getSelectedIndex();
				String key = jKey.getText();
				// A hex key must pass checkValidHex and have 10 or 26 digits for the short or long
				// size; an ASCII key needs 5 or 13 characters.
				if( keytype == 0 ) { // HEX
					if( !checkType.checkValidHex( key , true ))
						return false;
					if( length==0 && key.length()!=10 ) {
						JOptionPane.showMessageDialog( this, "Security Key should be 10 digits!" , "Error", JOptionPane.ERROR_MESSAGE );
						return false;
					}
					if( length==1 && key.length()!=26 ) {
						JOptionPane.showMessageDialog( this, "Security Key should be 26 digits!" , "Error", JOptionPane.ERROR_MESSAGE );
						return false;
					}
				}
				else { // ASCII
					if( length==0 && key.length()!=5 ) {
						JOptionPane.showMessageDialog( this, "Security Key should be 5 digits!" , "Error", JOptionPane.ERROR_MESSAGE );
						return false;
					}
					if( length==1 && key.length()!=13 ) {
						JOptionPane.showMessageDialog( this, "Security Key should be 13 digits!" , "Error", JOptionPane.ERROR_MESSAGE );
						return false;
					}
				}
			}
			else if( type == 2 || type == 3 ) { // WPA-PSK, WPA2-PSK
				String passphrase = jPassphrase.getText();
				if( passphrase.length()<8 || passphrase.length()>64 ) {
					JOptionPane.showMessageDialog( this, "Passphrase should be 8~64 characters!" , "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
			}
			else if( type == 4 || type == 5 ) { // WPA, WPA2
				String identity = jEapIdentity.getText();
				String pwd = jEapPassword.getOtherText();
				if( identity.length()<1 || identity.length()>32 ) {
					JOptionPane.showMessageDialog( this, "Identity should be 1~32 characters!" , "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
				if( pwd.length()<1 || pwd.length()>32 ) {
					JOptionPane.showMessageDialog( this, "Password should be 1~32 characters!" , "Error", JOptionPane.ERROR_MESSAGE );
					return false;
				}
			}
			return true;
    	}
		return true;
    }
    /**
     * Writes the values for the current PAGE, then the radio mode and HT settings, the channel,
     * green power and TX power. A failed write sets set_status to -1 and the method goes on,
     * except in the AP enable loop, which returns at the first failure. In group mode the TX power
     * set is prepared but not sent, and the method returns before the status text and txpower are
     * updated.
     */
    public void save() {
    	try {

    		jButton1.setEnabled(true);
    		int set_status = 0;
    		if( PAGE == 2 ) { // AP
    			if(!checkInput()) {
    				jStatus.setForeground(Color.pink);
    				jStatus.setText("Error when saving data!");
    				return;
    			}
        		int cnt = jEnabletbl[5].isVisible() ? 8 : 4;
        		int start_idx = 1;
				if(Feature.SUPPORT_SSID1_DISABLE[model_type]) {
					start_idx = 0;
				}
        		// Each enable flag is written with its own set request, in row order.
        		for(int i=start_idx; i<cnt; i++) {
        			String enable = jEnabletbl[i].isSelected() ? "1" : "0";
        			ie2.addGroupItems(PrivateMibClass.SingleWlanEnable_oid+"."+i, enable, 2);
            		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
            		int out = snmpd.snmpSet();
        			if( out != 0 ) {
        				jStatus.setForeground(Color.pink);
        				jStatus.setText("Error when saving data!");
        				return;
        			}
        		}
    		}
    		else if( PAGE == 1 ) { // client profile
				String ssid = jSSID.getText();
				int sec = jSecurity.getSelectedIndex();
				String security = "";
				String oids[];
				String vars[];
				int datatype[];
				// i counts filled slots; each branch sizes its arrays to its own fields plus two,
				// because the SSID and auth entries are always written last.
				int i = 0;
				if( sec == 1 ) { // WEP
	        		oids = new String[3];
					vars = new String[3];
					datatype = new int[3];
					oids[i] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
					vars[i] = jKeyIndex.getSelectedItem()+"";
					datatype[i++] = 2;
					// WEP Open is auth 1 and Shared is auth 2, as in loadAction.
					security = jWepType.getSelectedIndex()==0 ? "1" : "2";
	            }
				else if( sec == 2 || sec == 3 ) { // WPA-PSK
	        		oids = new String[3];
					vars = new String[3];
					datatype = new int[3];
					oids[i] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
					vars[i] = jPassphrase.getText();
					datatype[i++] = 1;
					// For PSK, AES (encryption index 1) gives 3 or 5 and TKIP gives 4 or 6,
					// matching the values decoded in loadAction.
					if( sec == 2 ) 
						security = jEncryption.getSelectedIndex()!=0 ? "3" : "4";
					else
						security = jEncryption.getSelectedIndex()!=0 ? "5" : "6";
	            }
				else if( sec == 4 || sec == 5 ) { // WPA
	        		oids = new String[6];
					vars = new String[6];
					datatype = new int[6];
					oids[i] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
					vars[i] = jEapMethod.getSelectedIndex()+1+"";
					datatype[i++] = 2;
					oids[i] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
					vars[i] = jEapAuth.getSelectedIndex()+1+"";
					datatype[i++] = 2;
					oids[i] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
					vars[i] = jEapIdentity.getText();
					datatype[i++] = 1;
					oids[i] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
					vars[i] = jEapPassword.getOtherText();
					datatype[i++] = 1;
					// For EAP the list writes auth 0, and the real value follows in a separate set
					// after the list.
					security = "0";
				}
				else {
	        		oids = new String[2];
					vars = new String[2];
					datatype = new int[2];
		    		security = "0";
	            }				
				
				oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
				datatype[i] = 1;
				vars[i++] = ssid;
				oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
				datatype[i] = 2;
				vars[i] = security;
				for(int idx=0;idx<oids.length;idx++) {
	    			ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);
				}
	    		snmpd.setupPDU_for_setlist(oids, vars, datatype);
	    		if( snmpd.snmpSetList() != 0 ) set_status = -1;
	    		// The WEP key is sent in its own request after the list.
	    		if( sec == 1 ) { // WEP
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), 1);
	        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), ConstantClass.TYPE_STRING);
	        		if( snmpd.snmpSet() != 0 ) set_status = -1;
	            }
	    		if( sec == 4 || sec == 5 ) { // WPA
	    			// WPA gives 7 for TKIP and 8 for AES; WPA2 gives 9 and 10.
	    			if( sec == 4 ) 
	    				security = jEncryption2.getSelectedIndex()==0 ? "7" : "8";
	    			else
	    				security = jEncryption2.getSelectedIndex()==0 ? "9" : "10";
	    			ie2.addGroupItems(PrivateMibClass.SingleWlanSTAAuth_oid, security, 2);
	        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security, ConstantClass.TYPE_INTEGER);
	        		if( snmpd.snmpSet() != 0 ) set_status = -1;
	            }
			}
			
            // Radio index back to device mode; for example index 0 gives 5 and index 4 gives 1.
            int wlan_mode = 5-jRadio.getSelectedIndex();

    		// The arrays hold the mode alone, plus the HT mode when its row is visible, plus the
    		// extension channel when that combo is also enabled: 1, 2 or 3 entries.
    		int index = 1;
    		if(jBwMode.isVisible()) {
    			if(jExtChannel.isEnabled()) {
        			index = 3;
    			}
    			else {
        			index = 2;
    			}
    		}
    		String oids[] = new String[index];
    		String vars[] = new String[index];
    		int datatype[] = new int[index];
    		oids[0] = PrivateMibClass.SingleWlanMode_oid;
    		vars[0] = wlan_mode+"";
    		datatype[0] = 2;
    		if(jBwMode.isVisible()) {
	    			oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
	    			datatype[1] = 2;
	    			String mode = jBwMode.getSelectedItem().toString();
	    			// 20MHz is written as 1, 20/40MHz as 3 and 40MHz as 2; the extension channel
	    			// is written as 0 for Upper and 1 for Lower.
	    			if(mode.equals("20MHz"))
	    				vars[1] = "1";
	    			else if(mode.equals("20/40MHz"))
	    				vars[1] = "3";
	    			else if(mode.equals("40MHz"))
	    				vars[1] = "2";
	        		if(jExtChannel.isEnabled()) {
	    				oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
	    				vars[2] = jExtChannel.getSelectedIndex()==0 ? "0" : "1";
	    				datatype[2] = 2;
	        		}
    		}
			for(int idx=0;idx<oids.length;idx++) {
    			ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);
			}
    		snmpd.setupPDU_for_setlist(oids, vars, datatype);
    		if( snmpd.snmpSetList() != 0 ) set_status = -1;
    		
    		// Auto is written as 0; any other entry has "Ch " removed and is cut at the first
    		// colon, so an entry "Ch 6:" followed by any text gives "6".
    		if(jChannel.isVisible()) {
    			String channel = "14";
    			if( jChannel.getSelectedItem().equals("Auto") )
    				channel = "0";
    			else {
	    			String chan = jChannel.getSelectedItem()+"";
	    			channel = chan.replaceAll( "Ch ", "" );
	    			channel = channel.substring( 0, channel.indexOf(":") );
    			}
    			ie2.addGroupItems(PrivateMibClass.SingleWlanChannel_oid, channel, 2);
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
        		if( snmpd.snmpSet() != 0 ) set_status = -1;
    		}
    		
    		// Green power is written only with the SKU feature and a known SKU; "N/A" at index 3
    		// skips it.
    		if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1 && jSKU.getSelectedIndex() != 3) {
        		snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
        		if( snmpd.snmpSet() != 0 ) set_status = -1;
			}
    		
    		String new_txpower = null;
        	// Auto is written as 0, and any other entry has " dBm" removed, so "17 dBm" becomes
        	// "17".
        	if(jTxPower.getSelectedItem().toString() == "Auto") {
        		new_txpower = "0";
    			ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid, "0", 2);
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
        	}
        	else {
        		new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
    			ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid, jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""), 2);
        		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
        	}
    		if(isGroupCfg) {
    			return;
    		}
    		else {
    			if( snmpd.snmpSet() != 0 ) set_status = -1;
    		}
    		if( set_status != 0 ) {
    			jStatus.setForeground(Color.pink);
    			jStatus.setText("Error when saving data!");
    			return;
    		}
    		
			jStatus.setForeground(Color.cyan);
			// The saved power is kept so updateGreen reselects it.
			txpower = new_txpower;
			jStatus.setText("Save Successfully");
    	} catch (Exception e1) {
    		e1.printStackTrace();
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
    	}
    }

    /**
     * Validates first, then disables the button and shows the waiting text. Outside group mode,
     * save is queued with invokeLater so the label and button repaint before the SNMP work runs on
     * the event thread; in group mode save runs at once. save enables the button again as its
     * first step.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	jStatus.setText("");
		if(!checkInput()) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		jStatus.setText("Saving...Please wait");
		jButton1.setEnabled(false);
    	if(isGroupCfg) {
    		save();
    	}
    	else {
		    SwingUtilities.invokeLater( new Runnable()
		    {
		        public void run() {
		            save();
		        }
		    });
    	}
    }
    


    /**
     * The button name set in jbInit gives the row, so "btn3" opens the security editor for row 3.
     */
    public void jButton_actionPerformed(ActionEvent e) {
		String name = ((JButton) e.getSource()).getName();
		String id = name.replaceAll("btn", "");
    	ie2.showSecurity(Integer.parseInt(id));
    }


    /**
     * Both label sets keep index 0 for the short key and index 1 for the long key, so checkInput
     * and loadAction read the size the same way for hex and ASCII.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
    	jLength.removeAllItems();
    	if( type == 0 ) { // HEX
        	jLength.addItem("40/64-bit (10 Hex Digits)");
        	jLength.addItem("108/128-bit (26 Hex Digits)");
    	}
    	else { // ASCII
        	jLength.addItem("40/64-bit (5 ASCII Digits)");
        	jLength.addItem("108/128-bit (13 ASCII Digits)");
    	}
    }
    
    /**
     * Shows exactly one sub-panel for WEP, WPA-PSK or WPA2-PSK, and WPA or WPA2, and none for
     * None.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int val = jSecurity.getSelectedIndex();
        if( val == 0 ) { // None
        	jWPAPanel.setVisible(false);
        	jWEPPanel.setVisible(false);
        	jEAPPanel.setVisible(false);
        }
        else if( val == 1 ) { // WEP
        	jWPAPanel.setVisible(false);
        	jWEPPanel.setVisible(true);
        	jEAPPanel.setVisible(false);
        }
        else if( val == 2 || val == 3 ) { // WPA-PSK
        	jWPAPanel.setVisible(true);
        	jWEPPanel.setVisible(false);
        	jEAPPanel.setVisible(false);
        }
        else if( val == 4 || val == 5 ) { // WPA
        	jWPAPanel.setVisible(false);
        	jWEPPanel.setVisible(false);
        	jEAPPanel.setVisible(true);
        }
    }

    /**
     * Asks the reader for channels for device mode 5 minus the radio index, width 1 for bandwidth
     * index 0 and 2 otherwise, and extension 0 for Upper or 1 for Lower. Pages other than 0 get
     * "Auto" first, which shifts each channel entry up by one. For example, in page 2 with
     * channel_int 6 and entries starting "1:" and "6:", the match is at i 1, so index 2 is
     * selected.
     */
    private void reloadChannelList() {

		boolean isUpper = jExtChannel.getSelectedIndex()==0;
		boolean is20M = jBwMode.getSelectedIndex() == 0;
        int wlanmode = jRadio.getSelectedIndex();
        CHANNELLIST = reader.getList( true, 5-wlanmode, is20M?1:2, isUpper?0:1 );
        
	    jChannel.removeAllItems();
    	if( PAGE != 0 )
  	    	jChannel.addItem("Auto");	    
	        int selectedindex = 0;
	        for( int i=0;i<CHANNELLIST.size();i++ ) {
	    	    jChannel.addItem( "Ch "+CHANNELLIST.get(i) );
	    	    if(CHANNELLIST.get(i).toString().indexOf( channel_int+":" ) == 0) {
	    	    	if( PAGE != 0 )
	        	    	selectedindex = i+1;
	        	    else
	        	    	selectedindex = i;
	    	    }
	    	}
	        jChannel.setSelectedIndex(selectedindex);
    }
    /**
     * Any extension-channel change rebuilds the channel list.
     */
    public void jExtChannel_actionPerformed(ActionEvent e) {
    	reloadChannelList();
    }
    
    /**
     * Radio indexes 0 and 1 are the N modes. Each change first resets the extension channel to
     * Upper; at 20MHz the extension channel is disabled, while for wider modes it is enabled again
     * by jChannel_actionPerformed, which the channel selection in reloadChannelList triggers.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {
        int wlanmode = jRadio.getSelectedIndex();
        int bwmode = jBwMode.getSelectedIndex();
        
        jExtChannel.setSelectedIndex(0);

        if( wlanmode==0 || wlanmode == 1 ) { // 802.11 N
        	if( bwmode==0 ) {
		       	jExtChannel.setEnabled(false);
		       	reloadChannelList();
	        }
			else {
				jExtChannel_actionPerformed(null);
			}
		}
		else { // not 802.11 N
	    	reloadChannelList();
	    }
    }
    /**
     * With a bandwidth other than index 0, the extension channel is enabled only when the selected
     * channel entry is not the first one, which is "Auto" outside page 0; in page 0 bandwidth
     * index 1 is 40MHz, and then it is always enabled.
     */
    public void jChannel_actionPerformed(ActionEvent e) {
    	if( jBwMode.getSelectedIndex() != 0 ) {
			jExtChannel.setEnabled( jChannel.getSelectedIndex() != 0 );
    	}
    	if( PAGE == 0 ) {
        	if( jBwMode.getSelectedIndex() == 1 ) {
    			jExtChannel.setEnabled( true );
        	}
    	}
    }
    
    /**
     * Does nothing for the client operation modes, identified by the label loadAction set.
     * Otherwise it shows the HT rows only for the two N modes and then runs the bandwidth handler,
     * which rebuilds the channel list.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
		String opmode = jOpMode.getText();
		if( opmode.equals("Client Bridge") || opmode.equals("Client Router") || opmode.equals("WDS Station")) {
			return;
		}
		int mode = jRadio.getSelectedIndex();
        if( mode == 0 || mode == 1 ) { // B/G/N, N
        	jBwMode.setVisible(true);
        	jExtChannel.setVisible(true);
        	jLabel19.setVisible(true);
        	jLabel20.setVisible(true);
        }
        else {
        	jBwMode.setVisible(false);
        	jExtChannel.setVisible(false);
        	jLabel19.setVisible(false);
        	jLabel20.setVisible(false);

        }
		jBWMode_actionPerformed(null);
    }
}

/**
 * Forwards Save clicks to jButton1_actionPerformed.
 */
class ENH202_Wireless_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jButton1_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
/**
 * One instance per profile row forwards Edit clicks; the page finds the row from the button's
 * name.
 */
class ENH202_Wireless_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
	ENH202_Wireless_Page adaptee;

	ENH202_Wireless_Page_jButton_actionAdapter(ENH202_Wireless_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_actionPerformed(e);
	}
}

/**
 * Forwards security combo changes so the matching sub-panel is shown.
 */
class ENH202_Wireless_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jSecurity_itemAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}

/**
 * Forwards input-type changes so the key-length labels are rebuilt.
 */
class ENH202_Wireless_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jInputType_itemAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}

/**
 * Forwards bandwidth changes; attached only once, by loadAction.
 */
class ENH202_Wireless_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jBWMode_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}

/**
 * Forwards channel changes, which set whether the extension channel is enabled.
 */
class ENH202_Wireless_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jChannel_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}

/**
 * Forwards radio-mode changes, which show or hide the HT rows and reload the channel list.
 */
class ENH202_Wireless_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jRadio_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}
/**
 * Forwards extension-channel changes, which reload the channel list.
 */
class ENH202_Wireless_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
  ENH202_Wireless_Page adaptee;

  ENH202_Wireless_Page_jExtChannel_actionAdapter(ENH202_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}
/**
 * Forwards Green box changes to setGreen through jGreen_itemStateChanged.
 */
class ENH202_Wireless_Page_jGreen_itemAdapter implements java.awt.event.ItemListener {
	ENH202_Wireless_Page adaptee;

	ENH202_Wireless_Page_jGreen_itemAdapter(ENH202_Wireless_Page adaptee) {
	    this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jGreen_itemStateChanged(e);
	}
}
