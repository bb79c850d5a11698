/*
 * Builds a Swing panel that shows and edits the 2.4GHz wireless settings of an ECB600 device over
 * SNMP. setAP opens the SNMP session and calls loadAction. loadAction reads the radio, channel,
 * transmit-power and security values, fills the controls, and uses switchPane to choose which
 * section is visible for the reported operation mode. The radio, bandwidth and extension-channel
 * combos rebuild the channel list through reloadChannelList, and their action listeners are
 * attached inside loadAction. The Save button defers its work with invokeLater, validates through
 * checkInput and writes values back according to PAGE. Fields such as PAGE, channel_int, txpower,
 * green and the min/max power bounds carry state from loading to later handlers and saving.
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

public class ECB600_Wireless2_4G_Page extends JPanel
{
	/**
	 * Taken from ie2.getModelType() and used as the index into Feature.SUPPORT_SSID1_DISABLE,
	 * which decides whether the first profile row can be edited and whether saving includes it.
	 */
	int model_type;
	/**
	 * Records which section switchPane made visible: 0 for none, 1 for the single-SSID security
	 * panel, 2 for the profile table. Save and checkInput branch on it, and reloadChannelList
	 * leaves out "Auto" when it is 0.
	 */
	int PAGE = 0;
	/**
	 * Holds the channel number last read from the device. reloadChannelList uses it to reselect
	 * the matching entry after every rebuild, so it must be loaded before the list is rebuilt.
	 */
	int channel_int = 0;

	/**
	 * Created by setAP. setGreen, loadAction and the save routine all use it, so none of them can
	 * run before setAP.
	 */
	SNMPClass snmpd;
	/**
	 * Holds the entries last returned by reader.getList. Each entry is shown as "Ch " plus the
	 * entry, and saving keeps only the text before the first ":" as the channel number.
	 */
	Vector CHANNELLIST;
	/**
	 * Parses the channel-list string from vars[6] in loadAction. Later calls to getList filter
	 * that data by radio mode, bandwidth and side band.
	 */
	ChannelReader reader = new ChannelReader();
	/**
	 * Only the first three values go into jSKU at build time. "N/A" is appended when the device
	 * gives no SKU value, and a reported value n selects sku_str[n-1], so 2 selects "EU".
	 */
	String sku_str[] = {"FCC", "EU", "INT", "N/A"};
	/**
	 * Lower bound of the TX power list until the device reports its own minimum. Every
	 * list-building loop also stops at 29 dBm.
	 */
	int min_txpower = 11;
	int max_txpower = Feature.MaxTxPower[ConstantClass.getModelIndex("ECB600")][0];
	/**
	 * Last TX power string from the device, or the value last saved successfully, with "0" meaning
	 * Auto. updateGreen reads it, so it stays null until loadAction has got past the null check on
	 * vars.
	 */
	String txpower;
	
	/**
	 * Green-power flag read from the device. 1 means enabled, which limits jTxPower to "Auto".
	 */
	int green = 0;
	/**
	 * Makes sure the four action listeners on the extension, bandwidth, channel and radio combos
	 * are attached only once, even though loadAction runs on every setAP.
	 */
	boolean listenersAdded = false;
	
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
	 * These arrays and jButton form eight profile rows. Index i is the row, the profile suffix
	 * ".i" in SNMP reads and writes, and the number in the button name "btn"+i.
	 */
	JCheckBox jEnabletbl[] = new JCheckBox[8];
	JLabel jSSIDtbl[] = new JLabel[8];
	JLabel jSecuritytbl[] = new JLabel[8];
	ImageIcon img = new ImageIcon("./img/btn_short.png");
	DButton jButton[] = new DButton[8];
	JLabel jLabel8 = new JLabel();
	JLabel jLabel16 = new JLabel();
	
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * Owning interface object. It supplies the model type and opens the security editor for a
	 * profile row.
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
	JPanel jWPAPanel = new JPanel();
	JPanel jWEPPanel = new JPanel();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	GridBagLayout gridBagLayout10 = new GridBagLayout();
	GridBagLayout gridBagLayout11 = new GridBagLayout();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	/**
	 * Shows the operation-mode name set by loadAction. jRadio_actionPerformed compares this text
	 * with "Repeater".
	 */
	JLabel jOpMode = new JLabel();
	JLabel jLabel19 = new JLabel();
	JLabel jLabel20 = new JLabel();
	JComboBox jBwMode = new JComboBox();
	JComboBox jExtChannel = new JComboBox();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	JScrollPane jScroll = new JScrollPane();
	JCheckBox jGreen = new JCheckBox();
	JLabel jLabel23 = new JLabel();
	/**
	 * Display-only SKU selector that is never enabled. saveAction skips the green-power write
	 * while it shows "N/A" at index 3.
	 */
	JComboBox jSKU = new JComboBox();
	JLabel jLabel22 = new JLabel();
	/**
	 * Holds "Auto" followed by entries of the form "N dBm". Saving turns "Auto" into 0 and removes
	 * " dBm" from the others.
	 */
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
	/**
	 * Both validation and saving read this field through getOtherText, not getText.
	 */
	JNewPasswordField jEapPassword = new JNewPasswordField();
	
	/**
	 * Keeps the owner and model type before building the controls, because jbInit reads
	 * model_type. If jbInit throws, the exception is only printed and the panel may be partly
	 * built.
	 */
	public ECB600_Wireless2_4G_Page(InterfaceECB600 ie2)
	{
		this.ie2 = ie2;
		this.model_type = ie2.getModelType();
		try 
		{
			jbInit();
		} 
		catch (Exception exception) 
		{
			exception.printStackTrace();
		}
	}

	/**
	 * Fills the fixed combo items, lays out the title panel, the scrollable settings grid, the
	 * profile table and the three security sub-panels, and attaches the item and action listeners
	 * that do not depend on loaded data.
	 */
	private void jbInit() throws Exception 
	{
		// Index order matters. Saving writes index 0 (Upper) as "0" and index 1 (Lower) as "1",
		// and loadAction selects by the device value used directly as an index.
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
		// Index 0 is 20MHz in both layouts this combo can have (three items, or two in WDS Bridge
		// mode). reloadChannelList and jChannel_actionPerformed depend on that.
		jBwMode.addItem("20MHz");
		jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");
		
		jPanel8.setOpaque(false);
		jPanel8.setLayout(gridBagLayout4);
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings 2.4GHz");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		// Starting labels for hex input. jInputType_itemStateChanged swaps them for ASCII labels,
		// but the index meaning (0 short key, 1 long key) stays the same.
		jLength.addItem("40/64-bit (10 Hex Digits)");
		jLength.addItem("108/128-bit (26 Hex Digits)");
		jButton1.addActionListener(new ECB600_Wireless2_4G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Radio Mode");
		jPanel2.setLayout(gridBagLayout3);
		
		// Four base security choices. For the single-SSID page loadAction may append WPA and WPA2
		// (EAP) as indices 4 and 5, and the save code selects its OIDs by this index.
		jSecurity.addItem("None");
		jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jWPAPanel.setLayout(gridBagLayout5);
		jWEPPanel.setLayout(gridBagLayout6);
		jEAPPanel.setLayout(gridBagLayout11);
		jWEPPanel.setOpaque(false);
		jEAPPanel.setOpaque(false);
		jWPAPanel.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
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

		// Grid row 0 holds the headers and rows 1 to 8 hold the profiles, in columns SSID,
		// security, enable and edit. The button name "btn"+i is what jButton_actionPerformed turns
		// back into the row number.
		for(int i=0;i<8;i++)
		{
			jButton[i] = new DButton(img);
			jButton[i].setName("btn"+i);
			jButton[i].setText("Edit");
			
			jButton[i].addActionListener(new ECB600_Wireless2_4G_Page_jButton_actionAdapter(this));
			jSSIDtbl[i] = new JLabel();
			jSSIDtbl[i].setForeground(Color.white);
			jEnabletbl[i] = new JCheckBox();
			jEnabletbl[i].setOpaque(false);
			jSecuritytbl[i] = new JLabel();
			jSecuritytbl[i].setForeground(Color.white);
			
			
			jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
			jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
			jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
			jProfiles.add(jButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		}
		// The first profile's checkbox is editable only on models that allow SSID1 to be disabled.
		// Saving starts from row 0 under the same condition.
		jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
		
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
		jRadio.addItem("802.11 B/G/N Mixed");
		jRadio.addItem("802.11 N Only");
		jRadio.addItem("802.11 B/G Mixed");
		jRadio.addItem("802.11 G Only");
		jRadio.addItem("802.11 B Only");
		jPanel5.setLayout(gridBagLayout9);
		jPanel7.setLayout(gridBagLayout10);
		jPanel6.setLayout(gridBagLayout7);
		jPanel6.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel7.setOpaque(false);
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
		jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel15.setForeground(Color.white);
		jLabel15.setText("Encryption");
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Passphrase");
		jPassphrase.setText("");
		// The SKU-related labels are set up only when the ECB600 SKU flag is 1. The same flag
		// controls adding jSKU and jGreen to the grid and requesting the four extra OIDs in
		// loadAction.
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
			jLabel23.setForeground(Color.white);
			jLabel23.setText("Green");
			jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
			jLabel22.setForeground(Color.white);
			jLabel22.setText("SKU");
		}
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("TX Power");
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
		// Index 0 (Open) is written as security code 1 and index 1 (Shared) as code 2.
		jWepType.addItem("Open");
		jWepType.addItem("Shared");
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Both encryption combos use index 0 for TKIP and 1 for AES. jEncryption serves the PSK
		// modes and jEncryption2 serves the EAP modes.
		jEncryption.addItem("TKIP");
		jEncryption.addItem("AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// For both EAP combos the selected index plus one is the device value, and loadAction
		// reverses this mapping.
		jEapMethod.addItem("PEAP");
		jEapMethod.addItem("TTLS");
		jEapAuth.addItem("MS-CHAP");
		jEapAuth.addItem("MS-CHAPv2");
		jLabelEap1.setText("Encryption");
		jLabelEap2.setText("EAP Method");
		jLabelEap3.setText("EAP Authentication");
		jLabelEap4.setText("Authentication Identity");
		jLabelEap5.setText("Authentication Password");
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
		
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			// Only FCC, EU and INT are added here. loadAction appends "N/A" only when needed.
			for(int i=0;i<3;i++)
				jSKU.addItem(sku_str[i]);
			
			jSKU.setEnabled(false);
		}	
		jKey.setText("");
		// The input-type listener rebuilds the key-length labels, which resets jLength to its
		// first item. This is why loadAction sets the input type before the length.
		jInputType.addItemListener(new ECB600_Wireless2_4G_Page_jInputType_itemAdapter(this));

		
		// The settings column scrolls inside jScroll, while the title panel sits north of it and
		// stays fixed.
		jScroll.getViewport().add(jPanel1);
		jScroll.getViewport().setBackground(VersionClass.templateColor2);
		this.add(jScroll, java.awt.BorderLayout.CENTER);
		jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);
		this.add(jPanel2, java.awt.BorderLayout.NORTH);
		jPanel2.add(jLabel1,new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
				,new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security");
		
        jSSID.setText("");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
		jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
		jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
		jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
		jSecurity.addItemListener(new ECB600_Wireless2_4G_Page_jSecurity_itemAdapter(this));
		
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
		
		// Grid rows of jPanel3: 0 title, 1 operation mode (green box in column 2), 2 radio mode, 3
		// HT mode, 4 extension channel, 5 channel, 7 SKU, 8 TX power, 9 profiles heading, 10
		// profile table, 11 security section, 12 status, 13 save button panel.
		jPanel3.add(jLabel2,new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE
				,new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jLabel4,new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE
				,new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		
		jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
			// The green checkbox is added hidden and disabled. The user cannot toggle it, so its
			// item listener runs only when loadAction or updateGreen changes its selection.
			jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
		            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			jGreen.addItemListener(new ECB600_Wireless2_4G_Page_jGreen_itemAdapter(this));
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
		// WEP sits in row 0, WPA in row 1 and EAP in row 2 of jPanel8. jSecurity_itemStateChanged
		// keeps at most one of them visible.
		jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0
	            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 20));
		jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
		jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
		jPanel3.add(jLabel5,new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE
				,new Insets(8, 15, 5, 0), 0, 0));
		jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
	            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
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
		// All three security sub-panels start hidden until a jSecurity item event picks one.
		jWPAPanel.setVisible(false);
		jWEPPanel.setVisible(false);
		jEAPPanel.setVisible(false);
	}

	
	/**
	 * Passes the new checkbox state to setGreen, which rebuilds the TX power list.
	 */
	public void jGreen_itemStateChanged(ItemEvent e)
	{
		boolean b = jGreen.isSelected();
		setGreen(b);
	}
	
	/**
	 * Type 0 hides both the security panel and the profile table, type 1 shows the single-SSID
	 * panel, and type 2 shows the profile table with its heading. The type is stored in PAGE for
	 * the save and validation paths.
	 */
	public void switchPane(int type)
	{
	    jLabelSecu.setVisible(type != 0);
        jPanel5.setVisible(type == 1);
        jProfiles.setVisible(type == 2);
		jLabel5.setVisible(type == 2);
        PAGE = type;
	}
	
	/**
	 * Hiding the channel combo also changes saving: with jChannel invisible, the mode write sends
	 * only the radio mode and the channel write is skipped.
	 */
	public void setHideChannel(boolean b)
	{
		jChannel.setVisible(!b);
		jLabelChannel.setVisible(!b);
		jLabel19.setVisible(!b);
		jLabel20.setVisible(!b);
		jExtChannel.setVisible(!b);
		jBwMode.setVisible(!b);
	}
	
	/**
	 * Entry point for a device. Each call builds a fresh SNMP session aimed at the unit's IP and
	 * reloads every control from it.
	 */
	public void setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		loadAction();
	}	
	
	/**
	 * Green on leaves only a disabled "Auto". Green off fetches the device's min and max power
	 * again and lists "Auto" plus every whole dBm in range. For example, min 11 and max 14 give
	 * Auto, 11, 12, 13, 14 dBm. If the fetch returns null, the previous bounds are kept.
	 */
	public void setGreen(boolean b)
	{
		jTxPower.removeAllItems();
		jTxPower.addItem("Auto");
		if(b)
			jTxPower.setEnabled(false);
		else
		{
			String OIDs[] = new String[2];
			OIDs[0] = PrivateMibClass.wlan24GTxMinPower_oid;
			OIDs[1] = PrivateMibClass.wlan24GTxMaxPower_oid;
			snmpd.setupPDU_for_getlist(OIDs);
			String vars[] = snmpd.snmpGetList();
			if(vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance")
				&& !vars[0].equalsIgnoreCase("noSuchObject"))
				min_txpower = getEnum(vars[0]);
			if(vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance")
				&& !vars[1].equalsIgnoreCase("noSuchObject"))
				max_txpower = getEnum(vars[1]);
			
			// The cap of 29 applies even when the device reports a higher maximum. A max of 31
			// therefore still ends the list at "29 dBm".
			for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
				jTxPower.addItem(i+" dBm");
			
			jTxPower.setEnabled(true);
		}
	}
	
	/**
	 * Updates the checkbox and the power selection but does not rebuild the list, so the list must
	 * already hold the wanted entries. JComboBox leaves the selection unchanged when asked for an
	 * item that is not in the list, so an unmatched txpower keeps the old choice.
	 */
	public void updateGreen(int g)
	{
		green = g;
		if(green == 1)
		{
			jGreen.setSelected(true);
			jTxPower.setEnabled(false);
			jTxPower.setSelectedItem("Auto");
		}
		else
		{
			jGreen.setSelected(false);
			jTxPower.setEnabled(true);
			
			// Needs txpower to be set, which loadAction does once its first get succeeds.
			if(txpower.equals("0"))
				jTxPower.setSelectedItem("Auto");
			else
				jTxPower.setSelectedItem(txpower+" dBm");
		}
	}
	
	/**
	 * One multi-get fills vars. Index 1 is the operation mode, 2 the HT mode, 3 the extension
	 * channel, 4 the radio mode, 5 the SSID, 6 the channel list and 7 the TX power. With SKU
	 * support, 8 is green power, 9 the SKU, and 10 and 11 the power bounds. vars[0] is requested
	 * but not read here.
	 */
	public void loadAction()
	{
		String OIDs[];
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
			OIDs = new String[12];
		else
			OIDs = new String[8];
		OIDs[0] = PrivateMibClass.wlan24GCountry_oid;
		OIDs[1] = PrivateMibClass.wlan24GOpMode_oid;
		OIDs[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
		OIDs[3] = PrivateMibClass.wlan24GExtChannel_oid;
		OIDs[4] = PrivateMibClass.wlan24GMode_oid;
		// Saving writes the SSID to this same OID, and vars[5] fills jSSID below.
		OIDs[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
		OIDs[6] = PrivateMibClass.wlan24GChannelList_oid;
		OIDs[7] = PrivateMibClass.wlan24GTxPower_oid;
		
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			OIDs[8] = PrivateMibClass.wlanGreenPower_oid;
			OIDs[9] = PrivateMibClass.skuType_oid;
			OIDs[10] = PrivateMibClass.wlan24GTxMinPower_oid;
			OIDs[11] = PrivateMibClass.wlan24GTxMaxPower_oid;
		}
		snmpd.setupPDU_for_getlist(OIDs);
		String vars[] = snmpd.snmpGetList();
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			
		}
		// When the get fails, the status shows a warning and every control keeps its previous
		// content.
		if(vars == null)
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return;
		}
		jStatus.setText("");
		
		jTxPower.removeAllItems();
		// A missing SKU value adds "N/A" at most once, because the item-count check stops
		// duplicates across reloads, and forces green off. Otherwise the SKU value n selects
		// sku_str[n-1] and vars[8] gives the green flag.
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1)
		{
			if(vars[9].equalsIgnoreCase("null") || vars[9].equalsIgnoreCase("noSuchInstance")
					|| vars[9].equalsIgnoreCase("noSuchObject"))
			{
				if(jSKU.getItemCount() < 4)
					jSKU.addItem(sku_str[3]);
				jSKU.setSelectedItem(sku_str[3]);
				green = 0;
			}
			else
			{
				jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
				green = getEnum(vars[8]);
				jTxPower.addItem("Auto");
			}

			// With green off the list is rebuilt from "Auto" and the device bounds, even in the
			// missing-SKU case where no "Auto" was added above.
			if(green == 0)
			{
				jGreen.setSelected(false);
				jTxPower.removeAllItems();
				jTxPower.addItem("Auto");
				if(!vars[10].equalsIgnoreCase("null") && !vars[10].equalsIgnoreCase("noSuchInstance")
					&& !vars[10].equalsIgnoreCase("noSuchObject"))
					min_txpower = getEnum(vars[10]);
				if(!vars[11].equalsIgnoreCase("null") && !vars[11].equalsIgnoreCase("noSuchInstance")
					&& !vars[11].equalsIgnoreCase("noSuchObject"))
					max_txpower = getEnum(vars[11]);
				
				for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
					jTxPower.addItem(i+" dBm");
			}
			else
			{
				// With green on the list keeps only the "Auto" added above. Selecting the checkbox
				// can also fire its item listener, which calls setGreen(true) and gives the same
				// single-item result.
				jGreen.setSelected(true);
				jTxPower.setEnabled(false);
			}

		}
		else
		{
			// Without SKU support, the list is Auto plus the range from the field defaults: 11 up
			// to the ECB600 entry of Feature.MaxTxPower, capped at 29.
			jTxPower.addItem("Auto");
			for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
				jTxPower.addItem(i+" dBm");
		}
		// "0" means Auto, and any other value v selects "v dBm", so "17" selects "17 dBm".
		txpower = vars[7];
		if(green == 0)
		{
			if(txpower.equals("0"))
				jTxPower.setSelectedItem("Auto");
			else
				jTxPower.setSelectedItem(txpower+" dBm");
		}
		else
		{
			jTxPower.setSelectedItem("Auto");	
		}
		
		
		// The raw channel-list string is handed to the reader here. reloadChannelList asks it for
		// filtered lists later.
		reader.read(vars[6]);
				
		// Table size comes from digits found in the raw mode string: one containing "1" gets eight
		// rows, one containing "3" gets four, and anything else gets none, which leads to the
		// single-SSID security load further down.
		int tbllength = 0;
		if(vars[1].indexOf("1") != -1)
			tbllength = 8;
		else if(vars[1].indexOf("3") != -1)
			tbllength = 4;
				
		// A mode string containing "8" gets only B/G/N Mixed. Otherwise all five radio modes are
		// restored, so the index-to-mode mapping 5 - index holds again after an earlier restricted
		// load.
		if(vars[1].indexOf("8") != -1)
		{
			jRadio.removeAllItems();
			jRadio.addItem("802.11 B/G/N Mixed");
		}
		else
		{
			jRadio.removeAllItems();
			jRadio.addItem("802.11 B/G/N Mixed");	
			jRadio.addItem("802.11 N Only");
			jRadio.addItem("802.11 B/G Mixed");
			jRadio.addItem("802.11 G Only");
			jRadio.addItem("802.11 B Only");
		}
			
			
		// Three OIDs per row with suffix ".x". Row x's enable flag, SSID and auth code come back
		// at tblvars[3x], [3x+1] and [3x+2], so row 2 reads indices 6, 7 and 8.
		String tbloid[] = new String[tbllength*3];
		for(int x=0; x<tbllength; x++)
		{
			tbloid[x*3] = PrivateMibClass.wlan24GEnable_oid+"."+x;
			tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid+"."+x;
			tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid+"."+x;
		}
			
		if(tbllength != 0)
		{		
			snmpd.setupPDU_for_getlist(tbloid);
			String tblvars[] = snmpd.snmpGetList();
				
			// A failed table read leaves the rows as they were.
			for(int x=0; tblvars != null && x<tbllength; x++)
			{
				jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1);
				jSSIDtbl[x].setText(tblvars[x*3+1]);
				jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
			}
			// Rows 4 to 7 are visible only in the eight-row mode. Saving checks row 5's visibility
			// to decide whether to write four or eight enable flags.
			for(int x=4; x<8; x++)
			{
				jEnabletbl[x].setVisible(tbllength==8);
				jSSIDtbl[x].setVisible(tbllength==8);
				jSecuritytbl[x].setVisible(tbllength==8);
				jButton[x].setVisible(tbllength==8);
			}
		}
		
		
		// The current channel is read on its own. A null reply keeps the previous channel_int for
		// reloadChannelList to match.
		snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
		String channel = snmpd.snmpGet();
		if(channel != null)
		{
			channel_int = getEnum(channel);
		}
		
		// Values with no name here, such as 7, leave the previous label text.
		String mode = vars[1];
		int mode_int = getEnum(mode);
		if(mode_int == 1)
			jOpMode.setText("Access Point");
		else if(mode_int == 2)
			jOpMode.setText("Client Bridge");
		else if(mode_int == 3)
			jOpMode.setText("WDS AP");
		else if(mode_int == 4)
			jOpMode.setText("WDS Bridge");
		else if(mode_int == 5)
			jOpMode.setText("WDS Station");
		else if(mode_int == 6)
			jOpMode.setText("Client Router");
		else if(mode_int == 8)
			jOpMode.setText("Repeater");
		
		
		// WDS Bridge (mode 4) cuts the bandwidth combo to 20MHz and 40MHz. When a later load
		// reports another mode, "20/40MHz" is reinserted at index 1 to restore the order 20,
		// 20/40, 40 that the HT-mode mapping and saving rely on.
		if(mode_int != 4 && jBwMode.getItemCount() == 2)
			jBwMode.insertItemAt("20/40MHz", 1);
		if(mode_int == 4)
		{
		    switchPane(0);
			jBwMode.removeAllItems();
			jBwMode.addItem("20MHz");
			jBwMode.addItem("40MHz");
		}			
		else if(mode_int == 1 || mode_int == 3)
            switchPane(2);
        else
            switchPane(1);
			// This chain runs after the pane choice for every mode. Client Bridge, WDS Station and
			// Client Router hide the channel controls and allow only B/G/N Mixed. Repeater hides
			// the channel controls too.
			if(mode_int == 2||mode_int == 5 ||mode_int == 6)
			{
				setHideChannel(true);
				jRadio.removeAllItems();
				jRadio.addItem("802.11 B/G/N Mixed");
			}
			else if(mode_int == 8)
				setHideChannel(true);
			else
			{	
				// Device HT mode 1 is 20MHz, 2 is 40MHz and 3 is 20/40MHz. Extension channel
				// choice is enabled unless the mode is 20MHz.
				String bwmode = vars[2];
				int bwmode_int = getEnum(bwmode);
				

	    		jExtChannel.setEnabled(bwmode_int!=1);
	    		// The extension channel is applied only for radio modes 4 and 5, which map to
	    		// combo indices 1 and 0 (N Only and B/G/N Mixed). Its value is used directly as
	    		// the combo index.
	    		if(getEnum(vars[4]) >= 4)
	    		{
					String extchannel = vars[3];
					int extchannel_int = getEnum(extchannel);
					jExtChannel.setSelectedIndex(extchannel_int);
	    		}
				if(bwmode_int == 3)
					jBwMode.setSelectedItem("20/40MHz");
				else if(bwmode_int == 2)
					jBwMode.setSelectedItem("40MHz");
				else
					jBwMode.setSelectedItem("20MHz");
				
				if(!listenersAdded)
				{
					jExtChannel.addActionListener(new ECB600_Wireless2_4G_Page_jExtChannel_actionAdapter(this));
					jBwMode.addActionListener(new ECB600_Wireless2_4G_Page_jBWMode_actionAdapter(this));
					jChannel.addActionListener(new ECB600_Wireless2_4G_Page_jChannel_actionAdapter(this));
					jRadio.addActionListener(new ECB600_Wireless2_4G_Page_jRadio_actionAdapter(this));
					listenersAdded = true;
				}
				
				setHideChannel(false);
				int wlanmode = getEnum(vars[4]);
				// The radio combo index and the device mode run in opposite directions: mode = 5 -
				// index. So "802.11 B/G/N Mixed" (index 0) is 5 and "802.11 B Only" (index 4) is
				// 1. Setting the index fires the radio listener added above, and that
				// listener fills the channel list through reloadChannelList. On the first load the
				// listeners are added only after the HT and extension selections are made, so those
				// selections do not trigger a reload first.
				jRadio.setSelectedIndex(5-wlanmode);
			}

		// Clears any warning that getEnum may have posted while parsing, then fills the SSID.
		jStatus.setText("");
		jSSID.setText(vars[5]);
		
		// Single-SSID security is loaded only when there is no profile table. The combo is cut
		// back to its four base items so reloads do not pile up duplicates, and WPA/WPA2 (EAP) are
		// then added back except in Repeater mode.
		if(tbllength == 0)
		{
			while(jSecurity.getItemCount() > 4)
				jSecurity.removeItemAt(4);
			if(mode_int != 8)
			{
				jSecurity.addItem("WPA");
				jSecurity.addItem("WPA2");
			}
		
			// Results come back in this order: key index, WEP key, passphrase, security mode, EAP
			// method, EAP authentication, identity and password. The save routine writes these
			// same OIDs.
			String wepoid[] = new String[8];
			wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
			wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0";
			wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
			wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";
			wepoid[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.6.0";
			wepoid[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.7.0";
			wepoid[6] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.8.0";
			wepoid[7] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.9.0";
	
			snmpd.setupPDU_for_getlist(wepoid);
			String wepvars[] = snmpd.snmpGetList();
			if(wepvars == null)
			{
				jStatus.setForeground(Color.pink);
				jStatus.setText("Data might not loaded correctly!");
				return;
			}
			
			// Security mode codes: 0 none, 1/2 WEP open/shared, 3/4 WPA-PSK AES/TKIP, 5/6 WPA2-PSK
			// AES/TKIP, 7/8 WPA TKIP/AES, 9/10 WPA2 TKIP/AES. The save routine builds these codes
			// in reverse.
			int ix = getEnum(wepvars[3]);
			if(ix==0)
				jSecurity.setSelectedIndex(0);
			else if(ix==1)
			{
	    		jSecurity.setSelectedIndex(1);
				jWepType.setSelectedIndex(0);	
			} 
			else if(ix==2)
			{
				jSecurity.setSelectedIndex(1);
				jWepType.setSelectedIndex(1);		
			} 
			else if(ix==3)
			{
				jSecurity.setSelectedIndex(2);
				jEncryption.setSelectedIndex(1);		
			} 
			else if(ix==4)
			{
				jSecurity.setSelectedIndex(2);
				jEncryption.setSelectedIndex(0);	
			} 
			else if(ix==5)
			{
				jSecurity.setSelectedIndex(3);
				jEncryption.setSelectedIndex(1);		
			} 
			else if(ix==6)
			{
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
			
			String keyidx = wepvars[0];
			String wepkey = wepvars[1];
			String pphrase = wepvars[2];
			
			jKey.setText(wepkey);
			// Key length decides the input type and size: 5 is ASCII short, 13 ASCII long, 10 hex
			// short and 26 hex long. Any other length leaves both combos unchanged. The input type
			// is set first because its listener resets jLength.
			if(wepkey.length() == 5)
			{
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length() == 13)
			{
				jInputType.setSelectedIndex(1);
				jLength.setSelectedIndex(1);
			}
			else if(wepkey.length() == 10)
			{
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(0);
			}
			else if(wepkey.length() == 26)
			{
				jInputType.setSelectedIndex(0);
				jLength.setSelectedIndex(1);
			}
			// The numeric key index becomes the matching item text, so 2 selects "2".
			jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
			jPassphrase.setText(pphrase);
		}
	}
	
	/**
	 * Turns a profile auth code into the text shown in the table, for example 8 to "WPA2-PSK
	 * (AES)". Null or "NULL" gives "NULL", and an unknown number returns the input unchanged.
	 * checkInput later searches this text for "Both", "TKIP" and "WEP".
	 */
	private String getSecurity(String input)
	{
		if(input== null||input.equalsIgnoreCase("NULL"))
			return "NULL";
		else
		{
			int index = getEnum(input);
			switch(index)
			{
				case 0:
					return "None";
				case 1:
					return "WEP Open";
				case 2:
					return "WEP Shared";
				case 3:
					return "WPA-PSK (Both)";
				case 4:
					return "WPA-PSK (TKIP)";
				case 5:
					return "WPA-PSK (AES)";
				case 6:
					return "WPA2-PSK (Both)";
				case 7:
					return "WPA2-PSK (TKIP)";
				case 8:
					return "WPA2-PSK (AES)";
				case 9:
					return "WPA-PSK Mixed (Both)";
				case 10:
					return "WPA-PSK Mixed (TKIP)";
				case 11:
					return "WPA-PSK Mixed (AES)";
				case 12:
					return "WPA (Both)";
				case 13:
					return "WPA (TKIP)";
				case 14:
					return "WPA (AES)";
				case 15:
					return "WPA2 (Both)";
				case 16:
					return "WPA2 (TKIP)";
				case 17:
					return "WPA2 (AES)";
				case 18:
					return "WPA Mixed (Both)";
				case 19:
					return "WPA Mixed (TKIP)";
				case 20:
					return "WPA Mixed (AES)";
				default:
					return input;
			}
		}
	}

	/**
	 * Accepts either a bare integer or one inside parentheses, so "6" gives 6 and "enabled(1)"
	 * gives 1. A value flagged by ConstantClass.noSuchObject2 posts the load warning and gives 0.
	 * Other non-numeric text throws NumberFormatException.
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
		if(index1==-1||index2==-1)
			return Integer.parseInt(val);
		else 
			return Integer.parseInt(val.substring(index1+1,index2));
	}
	
	/**
	 * Returns false after showing an error dialog when the visible inputs cannot be saved. The
	 * profile page is checked only in N Only mode, and the single-SSID page is checked by SSID and
	 * by the chosen security type.
	 */
	private boolean checkInput()
	{
		if(PAGE == 2)
		{
			if(jRadio.getSelectedIndex() == 1)
			{
				// All eight row labels are scanned, hidden rows included. Any label containing
				// "Both" or "TKIP" fails, and so does WEP on the first row only.
				for(int i=0;i<jSecuritytbl.length;i++)
				{
					String sec = jSecuritytbl[i].getText();
					if(sec.indexOf("Both") != -1 
						|| sec.indexOf("TKIP") != -1)
					{
						JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					if(i == 0 && sec.indexOf("WEP") != -1)
					{
						JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
			return true;
		}
		
		String ssid = jSSID.getText();
		// Length is counted in Java characters, so the 1 to 32 limit applies to characters, not
		// encoded bytes.
		if(ssid.length() < 1 || ssid.length() > 32)
		{
			JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		int type = jSecurity.getSelectedIndex();
		if(type == 0)
			return true;
		if(type == 1)
		{
			int length = jLength.getSelectedIndex();
			int keytype = jInputType.getSelectedIndex();
			String key = jKey.getText();
			// Hex keys must pass checkType.checkValidHex and be 10 or 26 characters. ASCII keys
			// must be 5 or 13, matching the short or long choice in jLength.
			if(keytype==0)
			{
				if(!checkType.checkValidHex(key, true))
					return false;
				if(length==0 && key.length()!=10)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==1 && key.length()!=26)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else
			{
				if(length==0 && key.length()!=5)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(length==1 && key.length()!=13)
				{
					JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}	
		}
		else if(type == 2 || type == 3)
		{
			// Both PSK modes share the 8 to 64 character passphrase rule.
			String passphrase = jPassphrase.getText();
			if(passphrase.length() < 8 || passphrase.length() > 64)
			{
				JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		else if(type == 4 || type == 5)
		{
			String identity = jEapIdentity.getText();
			String pwd = jEapPassword.getOtherText();
			if(identity.length() < 1 || identity.length() > 32)
			{
				JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if(pwd.length() < 1 || pwd.length() > 32)
			{
				JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		
		
		return true;
	}
	
	/**
	 * Sets the busy text and disables the button, then runs the save later on the event thread so
	 * that state can be shown first. The button is enabled again as soon as the deferred work
	 * starts, and every path ends in a status message.
	 */
	public void jButton1_actionPerformed(ActionEvent e)
	{
		jStatus.setText("Saving...Please wait");
		jButton1.setEnabled(false);
		SwingUtilities.invokeLater(new Runnable(){
			public void run()
			{
				try
				{
					jButton1.setEnabled(true);
					int set_status = 0;
					if(PAGE == 2)
					{
						if(!checkInput())
						{
							jStatus.setForeground(Color.pink);
							jStatus.setText("Error when saving data!");
							return;
						}
						
						// Row 5's visibility shows whether loadAction set up eight rows or four.
						int cnt = jEnabletbl[5].isVisible()?8:4;
						int start_idx = 1;
						if(Feature.SUPPORT_SSID1_DISABLE[model_type])
							start_idx = 0;
						
						// Each enable flag is written as its own set, and the first failure ends
						// the save before the radio settings are written.
						for(int i=start_idx;i<cnt;i++)
						{
							String enable = "0";
							if(jEnabletbl[i].isSelected())
								enable = "1";
							snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
							int out = snmpd.snmpSet();
							if(out != 0)
							{
								jStatus.setForeground(Color.pink);
								jStatus.setText("Error when saving data!");
								return;
							}
						}
					}
					else if(PAGE == 1)
					{
						if(!checkInput())
						{
							jStatus.setForeground(Color.pink);
							jStatus.setText("Error when saving data!");
							return;
						}
						String ssid = jSSID.getText();
						int sec = jSecurity.getSelectedIndex();
						String security = "";
						int i = 0;
						String oids[];
						String vars[];
						int datatype[];
						// Arrays are sized for the security-specific OIDs plus two shared ones,
						// SSID and mode code, which go into the last two slots through i. WEP and
						// PSK use 3 slots, EAP uses 6, and None uses 2.
						if(sec == 1) // WEP 
						{
							oids = new String[3];
							vars = new String[3];
							datatype = new int[3];
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
							vars[i] = jKeyIndex.getSelectedItem()+"";
							datatype[i++] = 2;
							// Open gives code 1 and Shared gives code 2, the same codes loadAction
							// reads.
							security = jWepType.getSelectedIndex()==0 ? "1" : "2";
						}		
						else if(sec == 2) // WPA-PSK
						{
							oids = new String[3];
							vars = new String[3];
							datatype = new int[3];
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
							vars[i] = jPassphrase.getText();
							datatype[i++] = 1;
							// TKIP (index 0) gives code 4 and AES gives code 3. WPA2-PSK below
							// gives 6 and 5.
							security = jEncryption.getSelectedIndex()==0 ? "4" : "3";
						}
						else if(sec == 3) // WPA2-PSK
						{
							oids = new String[3];
							vars = new String[3];
							datatype = new int[3];
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
							vars[i] = jPassphrase.getText();
							datatype[i++] = 1;
							security = jEncryption.getSelectedIndex()==0 ? "6" : "5";
						}	
						else if(sec == 4 || sec == 5)
						{
							oids = new String[6];
							vars = new String[6];
							datatype = new int[6];
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.6.0";
							vars[i] = (jEapMethod.getSelectedIndex()+1)+"";
							datatype[i++] = 2;
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.7.0";
							vars[i] = (jEapAuth.getSelectedIndex()+1)+"";
							datatype[i++] = 2;
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.8.0";
							vars[i] = (jEapIdentity.getText());
							datatype[i++] = 1;
							
							oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.9.0";
							vars[i] = (jEapPassword.getOtherText());
							datatype[i++] = 1;
							
							// WPA with TKIP or AES gives 7 or 8, and WPA2 gives 9 or 10, matching
							// loadAction's decoding.
							if(sec == 4)
								security = jEncryption2.getSelectedIndex()==0 ? "7" : "8";
							else
								security = jEncryption2.getSelectedIndex()==0 ? "9" : "10";
						}
						else
						{
							oids = new String[2];
							vars = new String[2];
							datatype = new int[2];
							security = "0";
						}
						
						
						oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
						datatype[i] = 1;
						vars[i++] = ssid;
						oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";
						datatype[i] = 2;
						vars[i] = security;
						
						snmpd.setupPDU_for_setlist(oids, vars, datatype);
						if(snmpd.snmpSetList() != 0) set_status = -1;
						// The WEP key goes in a separate set after the list, and a failure there
						// is recorded in set_status without stopping the later steps.
						if(sec == 1) // WEP
						{
							snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0",
									jKey.getText(),ConstantClass.TYPE_STRING);
							if(snmpd.snmpSet() != 0) set_status = -1;
						}
					}
					
					
					// Reverses the index mapping, so B/G/N Mixed at index 0 is written as 5 and B
					// Only at index 4 as 1.
					int wlan_mode = 5-jRadio.getSelectedIndex();
					
					// Decides how many OIDs to write. With the channel or bandwidth combo hidden,
					// only the radio mode is sent. With the extension channel usable, three values
					// are sent, and otherwise mode plus HT mode. For example, B/G/N Mixed at
					// 20/40MHz with Lower enabled sends 5, 3 and 1.
					int index = 4;
					if(!jChannel.isVisible())
						index = 1;
					else if(!jBwMode.isVisible())
						index = 1;
					else if(jExtChannel.isVisible() && jExtChannel.isEnabled())
						index = 3;
					else
						index = 2;
					String oids[] = new String[index];
					String vars[] = new String[index];
					int datatype[] = new int[index];
					oids[0] = PrivateMibClass.wlan24GMode_oid;
					vars[0] = wlan_mode+"";
					datatype[0] = 2;
	
					if(jChannel.isVisible())
					{
						if(index>=2)
						{
							oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
							datatype[1] = 2;
							// Inverse of the load mapping: 20MHz is 1, 20/40MHz is 3 and 40MHz is
							// 2.
							String mode = jBwMode.getSelectedItem().toString();
							if(mode.equals("20MHz"))
								vars[1] = "1";
							else if(mode.equals("20/40MHz"))
								vars[1] = "3";
							else if(mode.equals("40MHz"))
								vars[1] = "2";
						}
						if(index == 3)
						{
							oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
							vars[2] = jExtChannel.getSelectedIndex()==0?"0":"1";
							datatype[2] = 2;
						}
					}

					snmpd.setupPDU_for_setlist(oids, vars, datatype);
					if(snmpd.snmpSetList() != 0) set_status = -1;
					
					
					
					
					// "Auto" is sent as 0. Otherwise the "Ch " prefix is removed and the text
					// before the first ":" is the number, so an item "Ch 6:" followed by text
					// sends 6.
					if(jChannel.isVisible()) // Channel
					{
						String channel = "14";
						if(jChannel.getSelectedItem().equals("Auto"))
							channel = "0";
						else
						{
							String chan = jChannel.getSelectedItem()+"";
							channel = chan.replaceAll("Ch ", "");
						
							channel = channel.substring(0,channel.indexOf(":"));
						}


						snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, 
								   channel, ConstantClass.TYPE_INTEGER);
						if(snmpd.snmpSet() != 0) set_status = -1;
					}
					// Green power is written only on SKU-capable builds whose device reported a
					// SKU, that is, when jSKU is not showing "N/A".
					if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1 && jSKU.getSelectedIndex() != 3)
					{
						snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, 
								   jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
						if(snmpd.snmpSet() != 0) set_status = -1;
					}
					// "Auto" is sent as 0, and any other item loses its " dBm" suffix, so "17 dBm"
					// sends 17.
					String new_txpower = null;
					if(jTxPower.getSelectedItem().toString() == "Auto")
					{
						new_txpower = "0";
						snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, 
								   new_txpower, ConstantClass.TYPE_INTEGER);
					}
					else
					{
						new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
						snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, 
								   new_txpower, ConstantClass.TYPE_INTEGER);	
					}
					if(snmpd.snmpSet() != 0) set_status = -1;
					// Any failed step after the profile or security writes ends here. Values
					// already written are not undone.
					if(set_status != 0)
					{
						jStatus.setForeground(Color.pink);
						jStatus.setText("Error when saving data!");
						return;
					}
					
					
					jStatus.setForeground(Color.cyan);
					// txpower changes only after a full success, so updateGreen restores the value
					// the device now holds.
					txpower = new_txpower;
					jStatus.setText("Save Successfully");
				}catch (Exception e) { 
					e.printStackTrace();
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
				}
			}
		});
		
	}
	
	/**
	 * Gets the row from the button name, so "btn3" gives 3, and asks ie2 to open the security
	 * editor for that profile.
	 */
	public void jButton_actionPerformed(ActionEvent e)
	{
		String name = ((JButton)e.getSource()).getName();
		String id = name.replaceAll("btn", "");
		
		ie2.showSecurity24(Integer.parseInt(id));
	}

	
	
	/**
	 * Requests channels for the current radio mode (5 - index), bandwidth (1 for 20MHz, 2
	 * otherwise) and side band (0 Upper, 1 Lower). Every page except PAGE 0 puts "Auto" first,
	 * which shifts entry positions by one.
	 */
	private void reloadChannelList()
	{
		boolean isUpper = jExtChannel.getSelectedIndex()==0;
		boolean is20M = jBwMode.getSelectedIndex()==0;
		int wlanmode = jRadio.getSelectedIndex();
		CHANNELLIST = reader.getList(true, 5-wlanmode,is20M?1:2,isUpper?0:1);
		jChannel.removeAllItems();
		if(PAGE != 0)
			jChannel.addItem("Auto");
		int selectedindex = 0;
		for(int i=0;i<CHANNELLIST.size();i++)
		{
			jChannel.addItem("Ch "+CHANNELLIST.get(i));
			
			// Matching on "n:" at the start of the entry stops channel 6 from matching an entry
			// for 16. For example, with channel_int 6, PAGE 2 and the match as the sixth entry (i
			// = 5), the selected index is 6.
			if(CHANNELLIST.get(i).toString().indexOf(channel_int+":") == 0)
			{
				if(PAGE != 0)
					selectedindex = i+1;
				else
					selectedindex = i;
			}
		}
		
		// With no match the first item is chosen, which is "Auto" on pages 1 and 2. The change of
		// selection is seen by the channel listener once loadAction has attached it.
		jChannel.setSelectedIndex(selectedindex);
	}
	
	/**
	 * Any change of side band changes the allowed channel set, so the list is rebuilt.
	 */
	public void jExtChannel_actionPerformed(ActionEvent e)
	{
		reloadChannelList();
	}
	/**
	 * Also called directly by jRadio_actionPerformed, so a radio-mode change rebuilds the channel
	 * list too.
	 */
	public void jBWMode_actionPerformed(ActionEvent e)
	{
		reloadChannelList();
	}
	/**
	 * Outside 20MHz, the extension channel is usable only when a specific channel is chosen, not
	 * the first item ("Auto" on pages 1 and 2). On PAGE 0 the combo lists 20MHz and 40MHz, so
	 * index 1 (40MHz) always enables it. This enabled state decides whether saving sends the
	 * extension channel.
	 */
	public void jChannel_actionPerformed(ActionEvent e)
	{
		if(jBwMode.getSelectedIndex()!=0)
			jExtChannel.setEnabled(jChannel.getSelectedIndex()!=0);
		else
			jExtChannel.setEnabled(false);
		if(PAGE == 0)
		{
			if(jBwMode.getSelectedIndex()==1)
				jExtChannel.setEnabled(true);
		}
	}
	
	/**
	 * Does nothing in Repeater mode. Otherwise it shows the HT and extension controls only for the
	 * 802.11n-capable choices and then rebuilds the channel list. Hiding jBwMode here means the
	 * next save sends only the radio mode.
	 */
	public void jRadio_actionPerformed(ActionEvent e)
	{
		String opmode = jOpMode.getText();
		if(opmode.equals("Repeater"))
		{
			
		}
		else
		{
			int mode = jRadio.getSelectedIndex();
			if(mode == 0 || mode == 1) // modes with 802.11n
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
			
		
	}
	
	/**
	 * Index 0 shows no sub-panel, 1 shows WEP, 2 and 3 show the passphrase panel, and 4 and 5 show
	 * the EAP panel.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e)
	{

		int val = jSecurity.getSelectedIndex();
		if(val == 0)
		{
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		}
		else if(val == 1)
		{
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(true);
			jEAPPanel.setVisible(false);
		}
		else if(val == 3 || val == 2)
		{
			jWPAPanel.setVisible(true);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		}
		else if(val == 4 || val == 5)
		{
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(true);
		}
	}
	
	/**
	 * Only the labels change, 10/26 hex digits against 5/13 ASCII characters. The index meaning
	 * stays the same, but the rebuild resets the selection to the first length.
	 */
	public void jInputType_itemStateChanged(ItemEvent e)
	{
		int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();
		if(type == 0)
		{
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		}	
		else
		{
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}
	
}
