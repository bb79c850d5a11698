/*
 * Shows a wireless unit's radio and security settings, read over SNMP, for editing, and writes
 * them back on Save. The owner must call setAP before any handler that uses snmpd: setAP points an
 * SNMPClass at the unit and runs loadAction. loadAction picks a layout from the operation mode
 * through switchPane and records it in PAGE. The three layouts are no security section, a
 * single-SSID form, or an eight-profile table. The radio, bandwidth, extension-channel and channel
 * combo handlers call each other, so each change rebuilds the channel list from the ChannelReader.
 * Save validates with checkInput, then writes the values, using control visibility and enabled
 * state to decide which HT and channel settings apply.
 */
package net.melberel.configurator.ecb350;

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

public class ECB350_Wireless_Page extends JPanel {
	/**
	 * Read once in the constructor. When true, setAP calls snmpd.disableSetReq() before the first
	 * load.
	 */
	boolean isGroupCfg;
	boolean support_narrow_band = false;
	DApUnit ap = null;
	int model_type;
	/**
	 * Layout chosen by switchPane: 0 hides the security area, 1 shows the single-SSID form, and 2
	 * shows the profile table. checkInput, the save task and reloadChannelList all branch on it,
	 * so loadAction must have set it before Save or a channel rebuild is used.
	 */
	int PAGE = 0;
	/**
	 * Channel number last read from the device. reloadChannelList preselects the list entry that
	 * starts with this number and a colon. A null channel reply leaves it at its earlier value,
	 * which starts at 0.
	 */
	int channel_int = 0;
	SNMPClass snmpd;
	/**
	 * Filled by reloadChannelList from reader.getList. Each entry's text starts with the channel
	 * number followed by a colon, and the save task cuts the item text at that colon to get the
	 * number.
	 */
	Vector CHANNELLIST;
	/**
	 * Holds the channel-list string parsed in loadAction from vars[8]. Every later channel list is
	 * derived from it, so the combos offer only what the last load reported.
	 */
	ChannelReader reader = new ChannelReader();
	/**
	 * Shown in jSKU by position: a device value n selects sku_str[n-1], so 1 to 3 map to the first
	 * three. The fourth entry is appended only when the SKU read fails. With it selected (index
	 * 3), the save task skips the green-power write.
	 */
	String[] sku_str = {"FCC", "EU", "INT", "N/A"};
	/**
	 * Lowest TX power offered. loadAction and setGreen overwrite it whenever the device returns a
	 * usable minimum, and keep it otherwise.
	 */
	int min_txpower = 11;
	/**
	 * Field initializers run before the constructor body, so the constructor replaces this value
	 * with the table row for the actual model type. Device reads may replace it again.
	 */
	int max_txpower = Feature.MaxTxPower[ConstantClass.getModelIndex("ECB350")][Feature.RADIO_TYPE[ConstantClass.getModelIndex("ECB350")]];
	/**
	 * Device TX power as text, where "0" means Auto. It is set by loadAction from vars[7] and by a
	 * successful save, and read by updateGreen, so updateGreen expects a load to have happened
	 * first.
	 */
	String txpower;
	/**
	 * 1 when green power is on; any other value is treated as off. Set from the device in
	 * loadAction or by updateGreen.
	 */
	int green = 0;
	/**
	 * Guards the one-time listener registration in loadAction, which can run many times.
	 * Registering again would make each selection run its handler once per registration.
	 */
	boolean listenersAdded = false;

	/**
	 * Reads the model type, power ceiling and group flag before jbInit, because jbInit uses
	 * model_type for the first SSID checkbox. An exception while building the widgets is only
	 * printed, which can leave a partly built panel.
	 */
	public ECB350_Wireless_Page(InterfaceECB350 ie2)  {
		this.ie2 = ie2;
		model_type = ie2.getModelType();
		max_txpower = Feature.MaxTxPower[model_type][0];
		isGroupCfg = ie2.getGroupCfg();
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	JScrollPane jScroll = new JScrollPane();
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
	JLabel jSecurity4 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jSSID4 = new JLabel();
	JLabel jSecurity3 = new JLabel();
	JLabel jSSID3 = new JLabel();
	JLabel jSecurity2 = new JLabel();
	JLabel jSSID2 = new JLabel();
	JLabel jSecurity1 = new JLabel();
	JLabel jSSID5 = new JLabel();
	JLabel jSecurity5 = new JLabel();
	JLabel jSSID6 = new JLabel();
	JLabel jSecurity6 = new JLabel();
	JLabel jSSID7 = new JLabel();
	JLabel jSecurity7 = new JLabel();
	JLabel jSSID8 = new JLabel();
	JLabel jSecurity8 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jSSID1 = new JLabel();
	JCheckBox jEnable3 = new JCheckBox();
	JCheckBox jEnable2 = new JCheckBox();
	JCheckBox jEnable1 = new JCheckBox();
	JCheckBox jEnable4 = new JCheckBox();
	JCheckBox jEnable5 = new JCheckBox();
	JCheckBox jEnable6 = new JCheckBox();
	JCheckBox jEnable7 = new JCheckBox();
	JCheckBox jEnable8 = new JCheckBox();
	ImageIcon img = new ImageIcon("./img/btn_short.png");
	DButton jButton08 = new DButton(img);
	DButton jButton07 = new DButton(img);
	DButton jButton06 = new DButton(img);
	DButton jButton05 = new DButton(img);
	DButton jButton04 = new DButton(img);
	DButton jButton03 = new DButton(img);
	DButton jButton01 = new DButton(img);
	DButton jButton02 = new DButton(img);
	JLabel jLabel8 = new JLabel();
	JLabel jLabel16 = new JLabel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * Owner given to the constructor. It supplies the model type and group flag, and receives the
	 * row index when an Edit button is pressed.
	 */
	InterfaceECB350 ie2;
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel7 = new JPanel();
	JLabel jLabel3 = new JLabel();
	JTextField jSSID = new JTextField();
	JPanel jPanel8 = new JPanel();
	JLabel jLabel7 = new JLabel();
	JComboBox jSecurity = new JComboBox();
	JPanel jWPAPanel = new JPanel();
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
	JCheckBox jGreen = new JCheckBox();
	JLabel jLabel23 = new JLabel();
	JComboBox jSKU = new JComboBox();
	JLabel jLabel22 = new JLabel();


	/**
	 * Creates every widget once, fills the fixed combo lists, wires the listeners that need no
	 * device data, and lays out the grids. Listeners for the radio, bandwidth, extension and
	 * channel combos are added later by loadAction, so filling those lists here cannot trigger a
	 * channel rebuild before the reader has data.
	 */
	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);
		// Order matters: the device value 0 selects Upper and 1 selects Lower, and the save task
		// sends index 0 as "0" and index 1 as "1".
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
		// These items are matched by their text in loadAction and in the save task, where 20MHz is
		// 1, 20/40MHz is 3 and 40MHz is 2. Renaming an item breaks both.
		jBwMode.addItem("20MHz");
		jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ECB350_Wireless_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Radio Mode");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Current Profiles");
		jProfiles.setLayout(gridBagLayout2);
		jSecurity4.setForeground(Color.white);
		jSecurity5.setForeground(Color.white);
		jSecurity6.setForeground(Color.white);
		jSecurity7.setForeground(Color.white);
		jSecurity8.setForeground(Color.white);
		jSecurity4.setText("");
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Profile");
		jSSID4.setForeground(Color.white);
		jSSID4.setText("");
		jSSID5.setForeground(Color.white);
		jSSID5.setText("");
		jSSID6.setForeground(Color.white);
		jSSID6.setText("");
		jSSID7.setForeground(Color.white);
		jSSID7.setText("");
		jSSID8.setForeground(Color.white);
		jSSID8.setText("");
		jSecurity3.setForeground(Color.white);
		jSecurity3.setText("");
		jSSID3.setForeground(Color.white);
		jSSID3.setText("");
		jSecurity2.setForeground(Color.white);
		jSecurity2.setText("");
		jSSID2.setForeground(Color.white);
		jSSID2.setText("");
		jSecurity1.setForeground(Color.white);
		jSecurity1.setText("");
		jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Action");
		jSSID1.setForeground(Color.white);
		jSSID1.setText("");
		jEnable5.setOpaque(false);
		jEnable5.setText("");
		jEnable6.setOpaque(false);
		jEnable6.setText("");
		jEnable7.setOpaque(false);
		jEnable7.setText("");
		jEnable8.setOpaque(false);
		jEnable8.setText("");
		jEnable3.setOpaque(false);
		jEnable3.setText("");
		jEnable2.setOpaque(false);
		jEnable2.setText("");
		jEnable4.setOpaque(false);
		jEnable4.setText("");
		jButton05.setText("Edit");
		jButton05.addActionListener(new ECB350_Wireless_Page_jButton05_actionAdapter(this));
		jButton06.setText("Edit");
		jButton06.addActionListener(new ECB350_Wireless_Page_jButton06_actionAdapter(this));
		jButton07.setText("Edit");
		jButton07.addActionListener(new ECB350_Wireless_Page_jButton07_actionAdapter(this));
		jButton08.setText("Edit");
		jButton08.addActionListener(new ECB350_Wireless_Page_jButton08_actionAdapter(this));
		jButton04.setText("Edit");
		jButton04.addActionListener(new ECB350_Wireless_Page_jButton04_actionAdapter(this));
		jButton03.setText("Edit");
		jButton03.addActionListener(new ECB350_Wireless_Page_jButton03_actionAdapter(this));
		jButton01.setText("Edit");
		jButton01.addActionListener(new ECB350_Wireless_Page_jButton01_actionAdapter(this));
		jButton02.setText("Edit");
		jButton02.addActionListener(new ECB350_Wireless_Page_jButton02_actionAdapter(this));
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
		jEnable1.setOpaque(false);
		// When the model cannot disable the first SSID, this checkbox is greyed out and the save
		// task starts its enable writes at index 1. The device then gets no enable write for SSID
		// 1.
		jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
		// Fills jRadio in the order the device value 5 - index depends on. Index 0, B/G/N Mixed,
		// is 5, down to index 4, B Only, which is 1.
		reloadModeList();
		jPanel5.setLayout(gridBagLayout9);
		jPanel7.setLayout(gridBagLayout10);
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security");
		jSSID.setText("");
		jPanel6.setLayout(gridBagLayout7);
		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("Specify the static SSID:");
		jPanel8.setOpaque(false);
		jPanel8.setLayout(gridBagLayout4);
		jPanel6.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel7.setOpaque(false);
		// Initial hex labels. jInputType_itemStateChanged replaces both entries whenever the input
		// type changes, keeping index 0 for 64-bit and index 1 for 128-bit.
		jLength.addItem("40/64-bit (10 Hex Digits)");
		jLength.addItem("108/128-bit (26 Hex Digits)");
		jWEPPanel.setLayout(gridBagLayout6);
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
		// The items are the digits 1 to 4 as text. loadAction selects by the string form of the
		// device key index, and the save task sends the item text back.
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// TKIP is at index 0 and AES at index 1. loadAction and the save task both translate
		// security codes through these positions.
		jEncryption.addItem("TKIP");
		jEncryption.addItem("AES");
		jEncryption2.addItem("TKIP");
		jEncryption2.addItem("AES");
		// The device codes are index + 1: PEAP is 1 and TTLS is 2; for authentication, MS-CHAP is
		// 1 and MS-CHAPv2 is 2.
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
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// Only four entries here. loadAction appends WPA and WPA2 at indices 4 and 5 for modes
		// other than 8. checkInput, the save task and jSecurity_itemStateChanged all switch on
		// these indices.
		jSecurity.addItem("None");
		jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");

		// With SKU 0, this fixed 11 to 26 dBm list lasts only until loadAction. loadAction clears
		// jTxPower and rebuilds it from min_txpower and max_txpower.
		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 0) {
			for(int i=11; i<=26; i++) { 
				jTxPower.addItem( i + " dBm" );
			}
		}

		jKey.setText("");
		jInputType.addItemListener(new ECB350_Wireless_Page_jInputType_itemAdapter(this));
		jWPAPanel.setLayout(gridBagLayout5);
		jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel15.setForeground(Color.white);
		jLabel15.setText("Encryption");
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("Passphrase");
		jPassphrase.setText("");
		jWEPPanel.setOpaque(false);
		jWPAPanel.setOpaque(false);
		jEAPPanel.setLayout(gridBagLayout11);
		jEAPPanel.setOpaque(false);
		jSecurity.addItemListener(new ECB350_Wireless_Page_jSecurity_itemAdapter(this));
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
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("TX Power");

		// The SKU combo gets only the three named regions here; loadAction adds N/A when needed.
		// The combo is disabled, so it only displays the device value.
		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
			jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
			jLabel23.setForeground(Color.white);
			jLabel23.setText("Green");
			jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
			jLabel22.setForeground(Color.white);
			jLabel22.setText("SKU");
			for ( int i = 0; i < 3; i++ ) { 
				jSKU.addItem( sku_str[i] );
			}
			jSKU.setEnabled(false);
		}

		// Only the content below the title scrolls. jPanel1 sits in the viewport and carries
		// jPanel3 at its top, while jPanel2 with the title goes in this panel's north, outside the
		// scroll pane.
		jScroll.getViewport().add(jPanel1);
		jScroll.getViewport().setBackground(VersionClass.templateColor2);
		this.add(jScroll, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);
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

		// Profile table columns are 0 SSID, 1 security, 2 enable checkbox and 3 Edit button. Row 0
		// holds the headers, and rows 1 to 8 hold profiles 0 to 7 as the device indexes them.
		jProfiles.add(jEnable1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable3, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable4, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable5, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable6, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable7, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jEnable8, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
		jProfiles.add(jButton01, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		jProfiles.add(jButton04, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton05, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton06, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton07, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton08, new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton03, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jButton02, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
		jProfiles.add(jSecurity1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity3, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity4, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity5, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity6, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity7, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSecurity8, new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
		jProfiles.add(jSSID1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
		jProfiles.add(jSSID2, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSSID3, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSSID4, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
		jProfiles.add(jSSID5, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
		jProfiles.add(jSSID6, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
		jProfiles.add(jSSID7, new GridBagConstraints(0, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
		jProfiles.add(jSSID8, new GridBagConstraints(0, 8, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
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
		// jPanel8 stacks the three security subpanels in rows 0 (WEP), 1 (WPA) and 2 (EAP).
		// jSecurity_itemStateChanged keeps at most one visible, so they appear to share a single
		// slot.
		jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
		jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
		// jPanel5 is the single-SSID section: the Security heading, then jPanel7 with the SSID and
		// security selector, then jPanel6 with the subpanels.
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
		// The green checkbox exists only when Feature.SKU[ConstantClass.MODEL_ECB350] is 1, and it starts hidden and
		// disabled.
		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
			jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
					,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			jGreen.addItemListener(new ECB350_Wireless_Page_jGreen_itemAdapter(this));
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
		// jPanel3 rows: 1 operation mode, 2 radio mode, 3 HT mode, 4 extension channel, 5 channel,
		// 6 SKU, 7 TX power, 8 profile heading, 9 security area, 10 status, 11 Save button.
		jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
		// Only the button row has weighty 1.0, so extra vertical space collects at the bottom
		// instead of spreading the rows apart.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		// jProfiles shares row 9 with jPanel5. switchPane shows at most one of them, so the
		// visible one takes the row.
		jPanel3.add(jProfiles, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
		jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 2, 0), 0, 0));
		jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
			jPanel3.add(jLabel22, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
					,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
			jPanel3.add(jSKU, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
					,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
		}
		jPanel3.add(jLabel21, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jTxPower, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
		// All security subpanels start hidden. The first selection change on jSecurity reveals the
		// one that applies.
		jWPAPanel.setVisible(false);
		jWEPPanel.setVisible(false);
		jEAPPanel.setVisible(false);
	}
	
	/**
	 * Runs on every state change of the checkbox, including the jGreen.setSelected calls in
	 * loadAction and updateGreen. Those calls can therefore trigger the SNMP read in setGreen.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) {
		boolean state = jGreen.isSelected();
		setGreen(state);
	}

	/**
	 * Type 1 shows the single-SSID form, type 2 shows the profile table with its heading, and type
	 * 0 hides both. jLabelSecu sits inside jPanel5, so it appears only when that panel does.
	 */
	public void switchPane(int type) {
		jLabelSecu.setVisible(type!=0);	
		jPanel5.setVisible(type==1);
		jProfiles.setVisible(type==2);
		jLabel5.setVisible(type==2);
		PAGE = type;
	}

	/**
	 * Hiding these controls also changes what Save writes. The save task sends the HT mode and
	 * extension channel only when jBwMode is visible, and the channel only when jChannel is
	 * visible.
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
	 * Each call builds a new SNMPClass for the unit's IP, replacing the previous one, and then
	 * reloads the whole page from that unit.
	 */
	public void setAP(DApUnit ap) {
		this.ap = ap;
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		if (isGroupCfg) {
			snmpd.disableSetReq();
		}
		loadAction();
	}

	/**
	 * Appends without clearing, so a reload must call removeAllItems first, as loadAction does.
	 */
	private void reloadModeList() {
		jRadio.addItem("802.11 B/G/N Mixed");
		jRadio.addItem("802.11 N Only");
		jRadio.addItem("802.11 B/G Mixed");
		jRadio.addItem("802.11 G Only");
		jRadio.addItem("802.11 B Only");
	}

	/**
	 * Rebuilds the TX power choices from scratch, always with Auto first. With green on, only Auto
	 * remains and the box is disabled. With green off, the device's current bounds are read first.
	 */
	public void setGreen(boolean enabled) {
		jTxPower.removeAllItems();
		jTxPower.addItem( "Auto" );
		if (enabled) {
			jTxPower.setEnabled(false);
		}
		else {
			String[] oids = {PrivateMibClass.wlan24GTxMinPower_oid,
					PrivateMibClass.wlan24GTxMaxPower_oid};
			snmpd.setupPDU_for_getlist(oids);
			// vars is null when the read fails, and then both bounds keep their previous values.
			// Each entry is checked for the textual null and SNMP no-such replies on its own, so
			// one bound can update without the other.
			String[] vars = snmpd.snmpGetList();		
			if (vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject"))
				min_txpower = getEnum(vars[0]);
			if (vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject"))
				max_txpower = getEnum(vars[1]);

			// The loop stops at whichever is lower, max_txpower or 29. Example: min 11 and max 26
			// give 11 dBm through 26 dBm after Auto, 17 items in all; a reported maximum of 31
			// still stops at 29 dBm.
			for( int i = min_txpower; (i <= max_txpower) && (i <= 29); i++ ) { 
				jTxPower.addItem( i + " dBm" );
			}

			jTxPower.setEnabled(true);
		}
	}

	/**
	 * Applies a green-power value set outside the page. Selecting the checkbox fires
	 * jGreen_itemStateChanged when its state changes, which rebuilds jTxPower before the selection
	 * below is made.
	 */
	public void updateGreen(int green) {
		this.green = green;
		if (this.green == 1) {
			jGreen.setSelected(true);
			jTxPower.setEnabled(false);
			jTxPower.setSelectedItem("Auto");
		}
		else {
			jGreen.setSelected(false);
			jTxPower.setEnabled(true);

			// A txpower of "0" is shown as Auto; otherwise the item "<n> dBm" is selected. A value
			// missing from the non-editable list leaves the current selection in place.
			if ( txpower.equals("0") )
				jTxPower.setSelectedItem("Auto");
			else
				jTxPower.setSelectedItem(txpower + " dBm");
		}
	}

	/**
	 * Refreshes one table row after a profile is edited. Only indices 0 to 3 are handled, and
	 * other indices do nothing. The encryption is added in brackets when given: WPA2-PSK with AES
	 * shows as "WPA2-PSK (AES)", while an empty enc_str shows "WPA2-PSK" alone.
	 */
	public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str) {
		switch (vap_idx) {
		case 0:
			jSSID1.setText(ssid_str);
			if(enc_str.equals(""))
				jSecurity1.setText(sec_str);
			else
				jSecurity1.setText(sec_str + " (" + enc_str + ")");
			break;
		case 1:
			jSSID2.setText(ssid_str);
			if(enc_str.equals(""))
				jSecurity2.setText(sec_str);
			else
				jSecurity2.setText(sec_str + " (" + enc_str + ")");
			break;
		case 2:
			jSSID3.setText(ssid_str);
			if(enc_str.equals(""))
				jSecurity3.setText(sec_str);
			else
				jSecurity3.setText(sec_str + " (" + enc_str + ")");
			break;
		case 3:
			jSSID4.setText(ssid_str);
			if(enc_str.equals(""))
				jSecurity4.setText(sec_str);
			else
				jSecurity4.setText(sec_str + " (" + enc_str + ")");
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the page's values with one SNMP get list and the channel with a separate get. For
	 * access-point modes only, it also reads the 24-entry profile table in a third request. List
	 * contents are set before selections, so each selection lands in the list it belongs to.
	 */
	public void loadAction() {
		String[] oids;

		// The four extra OIDs, vars[15] to vars[18], exist only when Feature.SKU[ConstantClass.MODEL_ECB350] is 1. Every
		// read of them is guarded by the same test.
		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1)
			oids = new String[19];
		else
			oids = new String[15];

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

		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
			oids[15] = PrivateMibClass.wlanGreenPower_oid;
			oids[16] = PrivateMibClass.skuType_oid;
			oids[17] = PrivateMibClass.wlan24GTxMinPower_oid;
			oids[18] = PrivateMibClass.wlan24GTxMaxPower_oid;
		}

		// Three blocks of eight instances, .0 to .7. tblvars[0..7] are the enable flags, [8..15]
		// the SSIDs, and [16..23] the security codes, for table rows 1 to 8.
		String[] tbloids = new String[24];
		tbloids[0] = PrivateMibClass.SingleWlanEnable_oid + ".0";
		tbloids[1] = PrivateMibClass.SingleWlanEnable_oid + ".1";
		tbloids[2] = PrivateMibClass.SingleWlanEnable_oid + ".2";
		tbloids[3] = PrivateMibClass.SingleWlanEnable_oid + ".3";
		tbloids[4] = PrivateMibClass.SingleWlanEnable_oid + ".4";
		tbloids[5] = PrivateMibClass.SingleWlanEnable_oid + ".5";
		tbloids[6] = PrivateMibClass.SingleWlanEnable_oid + ".6";
		tbloids[7] = PrivateMibClass.SingleWlanEnable_oid + ".7";
		tbloids[8] = PrivateMibClass.SingleWlanSSID_oid + ".0";
		tbloids[9] = PrivateMibClass.SingleWlanSSID_oid + ".1";
		tbloids[10] = PrivateMibClass.SingleWlanSSID_oid + ".2";
		tbloids[11] = PrivateMibClass.SingleWlanSSID_oid + ".3";
		tbloids[12] = PrivateMibClass.SingleWlanSSID_oid + ".4";
		tbloids[13] = PrivateMibClass.SingleWlanSSID_oid + ".5";
		tbloids[14] = PrivateMibClass.SingleWlanSSID_oid + ".6";
		tbloids[15] = PrivateMibClass.SingleWlanSSID_oid + ".7";
		tbloids[16] = PrivateMibClass.SingleWlanAuth_oid + ".0";
		tbloids[17] = PrivateMibClass.SingleWlanAuth_oid + ".1";
		tbloids[18] = PrivateMibClass.SingleWlanAuth_oid + ".2";
		tbloids[19] = PrivateMibClass.SingleWlanAuth_oid + ".3";
		tbloids[20] = PrivateMibClass.SingleWlanAuth_oid + ".4";
		tbloids[21] = PrivateMibClass.SingleWlanAuth_oid + ".5";
		tbloids[22] = PrivateMibClass.SingleWlanAuth_oid + ".6";
		tbloids[23] = PrivateMibClass.SingleWlanAuth_oid + ".7";

		snmpd.setupPDU_for_getlist(oids);
		String[] vars = snmpd.snmpGetList();
		String[] tblvars = null;
		// When the read fails, every widget keeps its earlier value and only the status line
		// changes.
		if(vars == null) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return;
		}
		jStatus.setText("");
		// jTxPower is emptied here and rebuilt below on every path that continues.
		jTxPower.removeAllItems();

		if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
			// An unreadable SKU adds N/A, and the item-count test stops a later reload from
			// appending it twice. Green is forced off, and the save task skips the green write
			// while N/A stays selected.
			if (vars[16].equalsIgnoreCase("null") 
					|| vars[16].equalsIgnoreCase("noSuchInstance") 
					|| vars[16].equalsIgnoreCase("noSuchObject") ) {
				if (jSKU.getItemCount() == 3)
					jSKU.addItem(sku_str[3]);
				jSKU.setSelectedItem(sku_str[3]);
				green = 0;
			}
			else {
				// Device SKU values start at 1: a value of 2 selects sku_str[1], EU. Auto is added
				// here, but the green-off branch below clears the list and adds Auto again, so
				// this entry survives only when green is on.
				jSKU.setSelectedItem(sku_str[getEnum(vars[16])-1]);
				green = getEnum(vars[15]);
				jTxPower.addItem( "Auto" );
			}

			// Green off rebuilds the list from vars[17] and vars[18] with the same cap of 29 dBm
			// as setGreen. Green on leaves only Auto and disables the box. Either
			// jGreen.setSelected call also runs setGreen when the checkbox actually changes state.
			if (green == 0) {
				jGreen.setSelected(false);
				jTxPower.removeAllItems();
				jTxPower.addItem("Auto");
				if (!vars[17].equalsIgnoreCase("null") && !vars[17].equalsIgnoreCase("noSuchInstance") && !vars[17].equalsIgnoreCase("noSuchObject"))
					min_txpower = getEnum(vars[17]);
				if (!vars[18].equalsIgnoreCase("null") && !vars[18].equalsIgnoreCase("noSuchInstance") && !vars[18].equalsIgnoreCase("noSuchObject"))
					max_txpower = getEnum(vars[18]);
				for( int i = min_txpower; (i <= max_txpower) && (i <= 29); i++ ) { 
					jTxPower.addItem( i + " dBm" );
				} 
			}
			else {
				jGreen.setSelected(true);
				jTxPower.setEnabled(false);
			}
		}	
		else {
			// Without the SKU feature the list has no Auto entry and uses only the stored bounds,
			// capped at 29 dBm.
			for( int i = min_txpower; (i <= max_txpower) && (i <= 29); i++ ) { 
				jTxPower.addItem( i + " dBm" );
			}
		}

		// The device reports TX power as a number where 0 means Auto; any other value selects the
		// matching item, for example 17 selects "17 dBm".
		txpower = vars[7];
		if (green == 0) {
			if ( txpower.equals("0") )
				jTxPower.setSelectedItem("Auto");
			else
				jTxPower.setSelectedItem( txpower + " dBm" );
		}
		else
			jTxPower.setSelectedItem("Auto");

		// The reader keeps this list for every later reloadChannelList call until the next load.
		reader.read(vars[8]);

		snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
		String channel = snmpd.snmpGet();
		if(channel != null)
			channel_int = getEnum(channel);
		String mode = vars[0];
		// Operation modes 1 to 8 map to these labels; any other value leaves jOpMode showing its
		// previous text, which starts as a dash. jRadio_actionPerformed later reads this text to
		// recognise the client modes.
		int mode_int = getEnum(mode);
		if (mode_int == 1)
			jOpMode.setText("Access Point");
		else if (mode_int == 2)
			jOpMode.setText("Client Bridge");
		else if (mode_int == 3)
			jOpMode.setText("WDS AP");
		else if (mode_int == 4)
			jOpMode.setText("WDS Bridge");
		else if (mode_int == 5)
			jOpMode.setText("WDS Station");
		else if (mode_int == 6)
			jOpMode.setText("Client Router");
		else if (mode_int == 7)
			jOpMode.setText("AP Router");
		else if (mode_int == 8)
			jOpMode.setText("Repeater");
		// Mode 4 gets no security section and a bandwidth list without 20/40MHz. Modes 1, 3 and 7
		// load the profile table and get the full lists. Every other mode gets the single-SSID
		// form with only B/G/N Mixed. In the first two branches switchPane runs before the radio
		// list is refilled, so PAGE is current if that refill fires the radio handler.
		if (mode_int == 4) {
			switchPane(0);
			jRadio.removeAllItems();
			reloadModeList();
			jBwMode.removeAllItems();
			jBwMode.addItem("20MHz");
			jBwMode.addItem("40MHz");
		} else if (mode_int == 1 || mode_int == 3 || mode_int == 7) {
			snmpd.setupPDU_for_getlist(tbloids);
			tblvars = snmpd.snmpGetList();
			switchPane(2);	
			jRadio.removeAllItems();
			reloadModeList();
			jBwMode.removeAllItems();
			jBwMode.addItem("20MHz");
			jBwMode.addItem("20/40MHz");
			jBwMode.addItem("40MHz");
		} else if (mode_int == 8) {
			jRadio.removeAllItems();
			jRadio.addItem("802.11 B/G/N Mixed");
			switchPane(1);
		} else {
			jRadio.removeAllItems();
			jRadio.addItem("802.11 B/G/N Mixed");
			switchPane(1);
		}
		// Client modes 2, 5 and 6 hide the channel controls and choose the radio item from the
		// device mode. With one item, Math.min keeps the index at 0 for any device mode from 1 to
		// 5. Mode 8 hides the controls and leaves the radio list alone.
		if (mode_int == 2 || mode_int == 5 || mode_int == 6) {
			setHideChannel(true);
			int wlanmode = getEnum(vars[6]);
			jRadio.setSelectedIndex(Math.min(5-wlanmode, jRadio.getItemCount()-1));
		}
		else if (mode_int == 8) {
			setHideChannel(true);
		}
		else {
			String bwmode = vars[1];
			int bwmode_int = getEnum(bwmode);
			// Device HT values are 1 for 20MHz, 2 for 40MHz and 3 for 20/40MHz. The extension
			// channel is enabled only when the value is not 1, and that enabled state later
			// decides whether the save task writes it.
			jExtChannel.setEnabled(bwmode_int != 1);		
			if (bwmode_int == 3)
				jBwMode.setSelectedItem("20/40MHz");
			else if (bwmode_int == 2)
				jBwMode.setSelectedItem("40MHz");
			else
				jBwMode.setSelectedItem("20MHz");
			// On the first load the bandwidth item above is selected before these listeners exist.
			// The radio selection below comes after them and is what builds the channel list.
			if (!listenersAdded) {
				jBwMode.addActionListener(new ECB350_Wireless_Page_jBWMode_actionAdapter(this));
				jChannel.addActionListener(new ECB350_Wireless_Page_jChannel_actionAdapter(this));
				jRadio.addActionListener(new ECB350_Wireless_Page_jRadio_actionAdapter(this));
				jExtChannel.addActionListener(new ECB350_Wireless_Page_jExtChannel_actionAdapter(this));
				listenersAdded = true;
			}
			setHideChannel(false);
			int wlanmode = getEnum(vars[6]);
			// A device mode of n selects index 5 - n; for example, 3 selects 802.11 B/G Mixed at
			// index 2.
			jRadio.setSelectedIndex(5-wlanmode);
			// jExtChannel is still visible here only if jRadio_actionPerformed left it shown for
			// radio index 0 or 1. A device value of 0 selects Upper and 1 selects Lower.
			if(jExtChannel.isVisible()) {
				String extchannel = vars[2];
				int extchannel_int = getEnum(extchannel);
				jExtChannel.setSelectedIndex(extchannel_int);
			}
		}
		// A failed table read stops here and leaves the profile rows from the previous load in
		// place.
		if (mode_int == 1 || mode_int == 3 || mode_int == 7) {
			if (tblvars == null) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Data might not loaded correctly!");
				return;
			}
			// A flag of 1 checks the box. Any other value clears it, including the 0 that getEnum
			// returns for a missing entry.
			jEnable1.setSelected(getEnum(tblvars[0]) == 1);
			jEnable2.setSelected(getEnum(tblvars[1]) == 1);
			jEnable3.setSelected(getEnum(tblvars[2]) == 1);
			jEnable4.setSelected(getEnum(tblvars[3]) == 1);
			jEnable5.setSelected(getEnum(tblvars[4]) == 1);
			jEnable6.setSelected(getEnum(tblvars[5]) == 1);
			jEnable7.setSelected(getEnum(tblvars[6]) == 1);
			jEnable8.setSelected(getEnum(tblvars[7]) == 1);
			jSSID1.setText(tblvars[8]);
			jSSID2.setText(tblvars[9]);
			jSSID3.setText(tblvars[10]);
			jSSID4.setText(tblvars[11]);
			jSSID5.setText(tblvars[12]);
			jSSID6.setText(tblvars[13]);
			jSSID7.setText(tblvars[14]);
			jSSID8.setText(tblvars[15]);
			// getSecurity turns each code into the text that checkInput later scans for Both, TKIP
			// and WEP.
			jSecurity1.setText(getSecurity(tblvars[16]));	
			jSecurity2.setText(getSecurity(tblvars[17]));	
			jSecurity3.setText(getSecurity(tblvars[18]));	
			jSecurity4.setText(getSecurity(tblvars[19]));	
			jSecurity5.setText(getSecurity(tblvars[20]));	
			jSecurity6.setText(getSecurity(tblvars[21]));	
			jSecurity7.setText(getSecurity(tblvars[22]));	
			jSecurity8.setText(getSecurity(tblvars[23]));		
		}
		else {
			// WPA and WPA2 are appended once, at indices 4 and 5, and never in mode 8. The count
			// test prevents duplicates on reload.
			if (mode_int != 8 && jSecurity.getItemCount() == 4) {
				jSecurity.addItem("WPA");
				jSecurity.addItem("WPA2");
			}
			jSSID.setText(vars[10]);
			// Device security code to selector: 0 None; 1 and 2 WEP Open and Shared; 3 and 4
			// WPA-PSK with AES and TKIP; 5 and 6 WPA2-PSK with AES and TKIP; 7 and 8 WPA with TKIP
			// and AES; 9 and 10 WPA2 with TKIP and AES. Other values leave the selection
			// unchanged, and the save task builds the same codes in reverse.
			int ix = getEnum(vars[9]);
			if(ix == 0) {
				jSecurity.setSelectedIndex(0);
			}
			else if(ix == 1) {
				jSecurity.setSelectedIndex(1);
				jWepType.setSelectedIndex(0);
			}
			else if(ix == 2) {
				jSecurity.setSelectedIndex(1);
				jWepType.setSelectedIndex(1);
			}
			else if(ix == 3) {
				jSecurity.setSelectedIndex(2);
				jEncryption.setSelectedIndex(1);
			}
			else if(ix == 4) {
				jSecurity.setSelectedIndex(2);
				jEncryption.setSelectedIndex(0);
			}
			else if(ix == 5) {
				jSecurity.setSelectedIndex(3);
				jEncryption.setSelectedIndex(1);
			}
			else if(ix == 6) {
				jSecurity.setSelectedIndex(3);
				jEncryption.setSelectedIndex(0);
			}
			else if(ix == 7) {
				jSecurity.setSelectedIndex(4);
				jEncryption2.setSelectedIndex(0);
			}
			else if(ix == 8) {
				jSecurity.setSelectedIndex(4);
				jEncryption2.setSelectedIndex(1);
			}
			else if(ix == 9) {
				jSecurity.setSelectedIndex(5);
				jEncryption2.setSelectedIndex(0);
			}
			else if(ix == 10) {
				jSecurity.setSelectedIndex(5);
				jEncryption2.setSelectedIndex(1);
			}

			// EAP method and authentication codes start at 1. Values other than 1 and 2 leave the
			// previous selection.
			if(getEnum(vars[11]) == 1)
				jEapMethod.setSelectedIndex(0);
			else if(getEnum(vars[11]) == 2)
				jEapMethod.setSelectedIndex(1);
			if(getEnum(vars[12]) == 1)
				jEapAuth.setSelectedIndex(0);
			else if(getEnum(vars[12]) == 2)
				jEapAuth.setSelectedIndex(1);
			jEapIdentity.setText(vars[13]);
			jEapPassword.setText(vars[14]);
			String keyidx = vars[3];
			String wepkey = vars[4];
			String pphrase = vars[5];
			jKey.setText(wepkey);
			// The key's length sets input type and size: 5 or 13 characters are ASCII, and 10 or
			// 26 are hex, for 64- and 128-bit keys. jInputType is set first because its item
			// listener refills jLength and resets its selection, so the opposite order would lose
			// the length. Any other length leaves both unchanged.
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
			// The key index is selected by its text; for example, a device value of 2 selects item
			// "2". A value outside 1 to 4 leaves the selection unchanged.
			jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
			jPassphrase.setText(pphrase);
		}
		jStatus.setText("");
	}

	/**
	 * Turns a profile's security code into table text. A null or "NULL" reply shows as NULL, and
	 * codes 0 to 20 get a label. Any other number is shown as the raw reply. A reply containing no
	 * number makes getEnum throw NumberFormatException.
	 */
	private String getSecurity(String input) {
		if(input == null || input.equalsIgnoreCase("NULL"))
			return "NULL";
		int index = getEnum(input);
		switch(index) {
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
	
	/**
	 * Parses an SNMP reply into an int. A reply flagged by ConstantClass.noSuchObject2 gives 0 and
	 * sets the warning status, so a missing value reads the same as a real 0. Otherwise the value
	 * must be a plain integer, or Integer.parseInt throws NumberFormatException.
	 */
	private int getEnum(String val) {
		
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		// Only when both brackets are present is the text between them used; for example, name(3)
		// gives 3. A reply with one bracket is parsed whole, and an empty result gives -1.
		if(index1 != -1 && index2 != -1)
			val = val.substring(index1+1, index2);
		if(val.equals(""))
			return -1;
		return Integer.parseInt(val);
	}
	
	/**
	 * Checks only the fields of the current layout and shows a dialog for the first problem found.
	 * PAGE 0 always passes.
	 */
	public boolean checkInput() {
		if(PAGE == 2) {
			String sec1 = jSecurity1.getText();
			String sec2 = jSecurity2.getText();
			String sec3 = jSecurity3.getText();
			String sec4 = jSecurity4.getText();
			String sec5 = jSecurity5.getText();
			String sec6 = jSecurity6.getText();
			String sec7 = jSecurity7.getText();
			String sec8 = jSecurity8.getText();
			// With 802.11 N Only (index 1), a profile whose label contains Both or TKIP is
			// refused, as is WEP in the first row. The test reads the table labels written by
			// loadAction or updateVapSec, not the device codes.
			if( jRadio.getSelectedIndex() == 1 && (sec1.indexOf("Both") != -1 || 
					sec2.indexOf("Both") != -1 || 
					sec3.indexOf("Both") != -1 || 
					sec4.indexOf("Both") != -1 || 
					sec1.indexOf("TKIP") != -1 || 
					sec2.indexOf("TKIP") != -1 || 
					sec3.indexOf("TKIP") != -1 || 
					sec4.indexOf("TKIP") != -1 || 
					sec5.indexOf("Both") != -1 || 
					sec6.indexOf("Both") != -1 || 
					sec7.indexOf("Both") != -1 || 
					sec8.indexOf("Both") != -1 || 
					sec5.indexOf("TKIP") != -1 || 
					sec6.indexOf("TKIP") != -1 || 
					sec7.indexOf("TKIP") != -1 || 
					sec8.indexOf("TKIP") != -1 ||
					sec1.indexOf("WEP") != -1)){
				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}				
		}
		else if(PAGE == 0)
			return true;
		else if(PAGE == 1) {
			String ssid = jSSID.getText();
			// The SSID must be 1 to 32 characters, so an empty field fails.
			if(ssid.length() < 1 || ssid.length() > 32) {
				JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			int type = jSecurity.getSelectedIndex();
			switch(type) {
			case 0:
				return true;	
			case 1:
				int length = jLength.getSelectedIndex();
				int keytype = jInputType.getSelectedIndex();
				String key = jKey.getText();
				// Input type 0 is hex: checkType.checkValidHex must accept the key, which must
				// then be 10 or 26 digits for 64- or 128-bit. ASCII keys must be 5 or 13
				// characters.
				if(keytype == 0) {
					if(!checkType.checkValidHex(key, true))
						return false;
					if(length == 0 && key.length() != 10) {
						JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					if(length == 1 && key.length() != 26) {
						JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
				else {
					if(length == 0 && key.length() != 5) {
						JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
					if(length == 1 && key.length() != 13) {
						JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
				break;
			case 2:
			case 3:
				String passphrase = jPassphrase.getText();
				// Passphrases of 8 to 64 characters pass.
				if(passphrase.length() < 8 || passphrase.length() > 64) { 
					JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				break;
			case 4:
			case 5:
				String identity = jEapIdentity.getText();
				// getOtherText is also what the save task sends as the password, so the check runs
				// on the same text that gets written.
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
		}
		return true;
	}
	
	/**
	 * Validates, disables Save, and queues the writes with invokeLater, so they run on the event
	 * thread after this click finishes. The writes go in a fixed order: profile enables or
	 * single-SSID security first, then radio and HT settings, channel, green power, and TX power
	 * last.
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
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					// The button is re-enabled before any write, so a failed check or an exception
					// below does not leave Save disabled.
					jButton1.setEnabled(true);
					if(PAGE == 2) {	
						String[] enable = new String[8];
						enable[0] = jEnable1.isSelected() ? "1" : "0";
						enable[1] = jEnable2.isSelected() ? "1" : "0";
						enable[2] = jEnable3.isSelected() ? "1" : "0";
						enable[3] = jEnable4.isSelected() ? "1" : "0";
						enable[4] = jEnable5.isSelected() ? "1" : "0";
						enable[5] = jEnable6.isSelected() ? "1" : "0";
						enable[6] = jEnable7.isSelected() ? "1" : "0";
						enable[7] = jEnable8.isSelected() ? "1" : "0";

						int start_idx = 1;
						// Starts at 1 when the model cannot disable SSID 1, matching the greyed
						// checkbox. Each index is written with its own set request.
						if (Feature.SUPPORT_SSID1_DISABLE[model_type]) start_idx = 0;

						for (int i = start_idx; i < enable.length; i++) {
							snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "." + i, enable[i], ConstantClass.TYPE_INTEGER);
							snmpd.snmpSet();
						}
					}
					else if(PAGE == 1) {	
						// checkInput runs again because the fields can change between the click
						// and the moment this queued task runs.
						if(!checkInput()) {
							jStatus.setForeground(Color.pink);
							jStatus.setText("Error when saving data!");
							return;
						}
						String ssid = jSSID.getText();
						int sec = jSecurity.getSelectedIndex();
						String security = "";
						int i = 0;
						String[] oids;
						String[] vars;
						int[] datatype;
						// Each array holds the entries for the chosen security type plus two more,
						// the SSID and the auth code, which are appended at index i. Example:
						// WPA2-PSK with AES gives three entries: the passphrase, the SSID and code
						// 5.
						if(sec == 1) {
							oids = new String[3];
							vars = new String[3];
							datatype = new int[3];
							oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
							vars[0] = jKeyIndex.getSelectedItem() + "";
							// The code passes 2 with numeric values and 1 with text values
							// throughout this list.
							datatype[0] = 2;
							i = 1;
							// WEP Open is sent as 1 and Shared as 2. The key itself goes in a
							// separate set after the list.
							security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
						} 
						else if(sec == 2 || sec == 3) {
							oids = new String[3];
							vars = new String[3];
							datatype = new int[3];
							oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
							vars[0] = jPassphrase.getText();
							datatype[0] = 1;
							i = 1;
							// PSK codes are 3 or 5 for AES (encryption index 1) and 4 or 6 for
							// TKIP, which matches how loadAction reads them.
							if(sec == 2)
								security = jEncryption.getSelectedIndex() != 0 ? "3" : "4";
							else
								security = jEncryption.getSelectedIndex() != 0 ? "5" : "6";
						}
						else if(sec == 4 || sec == 5) {
							oids = new String[6];
							vars = new String[6];
							datatype = new int[6];
							oids[0] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
							vars[0] = (jEapMethod.getSelectedIndex()+1) + "";
							datatype[0] = 2;
							oids[1] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
							vars[1] = (jEapAuth.getSelectedIndex()+1) + "";
							datatype[1] = 2;
							oids[2] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
							vars[2] = jEapIdentity.getText();
							datatype[2] = 1;
							oids[3] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
							vars[3] = jEapPassword.getOtherText();
							datatype[3] = 1;
							i = 4;
							// WPA uses codes 7 (TKIP) and 8 (AES); WPA2 uses 9 (TKIP) and 10
							// (AES).
							if(sec == 4)
								security = jEncryption2.getSelectedIndex() == 0 ? "7" : "8";
							else
								security = jEncryption2.getSelectedIndex() == 0 ? "9" : "10";
						}
						else {
							// None needs only the SSID and code 0.
							oids = new String[2];
							vars = new String[2];
							datatype = new int[2];
							security = "0";
							i = 0;
						}
						
						oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
						datatype[i] = 1;
						// The post-increment moves past the SSID, so the auth code lands in the
						// last slot of every array size above.
						vars[i++] = ssid;
						oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
						datatype[i] = 2;
						vars[i] = security;
						snmpd.setupPDU_for_setlist(oids, vars, datatype);
						snmpd.snmpSetList();
						// The WEP key is sent after the security code, as a string set of its own.
						if (sec == 1) {
							snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), ConstantClass.TYPE_STRING);
							snmpd.snmpSet();
						}
					}
					// The device mode is 5 - index; for example, 802.11 G Only at index 3 is sent
					// as 2. The list holds the mode alone, adds the HT mode when jBwMode is
					// visible, and adds the extension channel when jExtChannel is also enabled.
					int wlan_mode = 5-jRadio.getSelectedIndex();
					int index = 1;
					if(jBwMode.isVisible()) {
						if(jExtChannel.isEnabled())
							index = 3;
						else
							index = 2;
					}
					String[] oids = new String[index];
					String[] vars = new String[index];
					int[] datatype = new int[index];
					oids[0] = PrivateMibClass.SingleWlanMode_oid;
					vars[0] = wlan_mode + "";
					datatype[0] = 2;
					if(jBwMode.isVisible()) {
						oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
						datatype[1] = 2;
						String mode = jBwMode.getSelectedItem().toString();
						// HT mode text to device value: 20MHz is 1, 20/40MHz is 3 and 40MHz is 2,
						// the same mapping loadAction reads.
						if(mode.equals("20MHz"))
							vars[1] = "1";
						else if(mode.equals("20/40MHz"))
							vars[1] = "3";
						else if(mode.equals("40MHz"))
							vars[1] = "2";

						if(jExtChannel.isEnabled()) {
							oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
							vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
							datatype[2] = 2;
						}
					}
					snmpd.setupPDU_for_setlist(oids, vars, datatype);
					snmpd.snmpSetList();
					// Auto is sent as 0. Other items drop the "Ch " prefix and everything from the
					// colon on, so an item "Ch 6:" followed by any text sends 6. The initial "14"
					// is replaced on both paths.
					if(jChannel.isVisible()) {
						String channel = "14";
						if( jChannel.getSelectedItem().equals("Auto") )
							channel="0";
						else {
							String chan = jChannel.getSelectedItem() + "";
							channel = chan.replaceAll("Ch ", "");
							channel = channel.substring(0, channel.indexOf(":"));
						}
						snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
						snmpd.snmpSet();
					}

					// Green power is written only on SKU models whose SKU is known. With N/A
					// (index 3) selected, the write is skipped.
					if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
						if (jSKU.getSelectedIndex() != 3) {
							snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected() ? "1":"0", ConstantClass.TYPE_INTEGER);
							snmpd.snmpSet();
						}
					}

					// Auto is sent as 0; otherwise the number before " dBm" is sent, so "17 dBm"
					// sends 17. txpower takes the sent value, so a later updateGreen reselects it.
					String new_txpower = null;
					if (jTxPower.getSelectedItem().toString() == "Auto") {
						new_txpower = "0";
						snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
					}
					else {
						new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
						snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
					}

					snmpd.snmpSet();
					jStatus.setForeground(Color.cyan);
					txpower = new_txpower;
					jStatus.setText("Save Successfully");
				}
				catch(Exception e) {
					e.printStackTrace();
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
				}
			}});
	}

	/**
	 * Each Edit button passes its zero-based row to ie2.showSecurity, so the fourth row sends 3.
	 */
	public void jButton04_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(3);
	}

	public void jButton03_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(2);
	}

	public void jButton02_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(1);
	}

	public void jButton01_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(0);
	}

	public void jButton05_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(4);
	}

	public void jButton06_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(5);
	}

	public void jButton07_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(6);
	}

	public void jButton08_actionPerformed(ActionEvent e) {
		this.ie2.showSecurity(7);
	}
	/**
	 * Swaps the length labels between hex and ASCII, keeping index 0 for 64-bit and index 1 for
	 * 128-bit, which checkInput relies on. Item events arrive for both the deselected and the
	 * selected entry, so the list is rebuilt twice per change with the same result. The length
	 * selection returns to 64-bit.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		int type = jInputType.getSelectedIndex();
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
	 * Shows the subpanel for the selected security index: 1 shows WEP, 2 and 3 the passphrase
	 * panel, 4 and 5 the EAP panel, and 0 none.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		int val = jSecurity.getSelectedIndex();
		if(val == 0) {
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		}
		else if(val == 1) {
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(true);
			jEAPPanel.setVisible(false);
		}
		else if(val == 2 || val == 3) {
			jWPAPanel.setVisible(true);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		}
		else if(val == 4 || val == 5) {
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(true);
		}
	}

	/**
	 * Asks the reader for channels using radio mode 5 - index, bandwidth 1 for 20MHz and 2
	 * otherwise, and 0 for Upper or 1 for Lower. Except on PAGE 0, Auto comes first and shifts
	 * positions by one. Example: on PAGE 2 with channel_int 6 and channels 1 to 11 listed, the
	 * entry "6:" is list position 5, so index 6 is selected.
	 */
	private void reloadChannelList() {
		boolean isUpper = jExtChannel.getSelectedIndex()==0;
		boolean is20M = jBwMode.getSelectedIndex() == 0;
		int wlanmode = jRadio.getSelectedIndex();
		CHANNELLIST = reader.getList(true, 5-wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);

		jChannel.removeAllItems();
		// On PAGE 0 no Auto is offered, so a specific channel number is always sent.
		if(PAGE != 0)
			jChannel.addItem("Auto");

		int selectedindex = 0;
		for(int i=0;i<CHANNELLIST.size();i++) {
			jChannel.addItem("Ch " + CHANNELLIST.get(i));
			// Matching only at position 0 keeps 6 from matching an entry for 16. If nothing
			// matches, index 0 stays selected, which is Auto on PAGE 1 and 2.
			if(CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0)
			{
				if(PAGE != 0)
					selectedindex = i+1;
				else
					selectedindex = i;
			}
		}	
		jChannel.setSelectedIndex(selectedindex);
	}	

	/**
	 * An extension change only rebuilds the channel list. Its enabled state is managed by the
	 * bandwidth and channel handlers.
	 */
	public void jExtChannel_actionPerformed(ActionEvent e) {
		reloadChannelList();
	}

	/**
	 * Resetting the extension channel to Upper fires jExtChannel_actionPerformed once the
	 * listeners exist, and the calls below rebuild the list again with the final settings. For
	 * radio indices 0 and 1, choosing 20MHz also disables the extension channel, so the save task
	 * does not write it.
	 */
	public void jBWMode_actionPerformed(ActionEvent e) {
		int wlanmode = jRadio.getSelectedIndex();
		int bwmode = jBwMode.getSelectedIndex();
		jExtChannel.setSelectedIndex(0);

		if (wlanmode == 0 || wlanmode == 1) {
			if(bwmode == 0) {
				jExtChannel.setEnabled(false);
				reloadChannelList();
			} else
				jExtChannel_actionPerformed(null);
		} else {
			reloadChannelList();
		}
	}

	/**
	 * Outside 20MHz, the extension channel is enabled only when a specific channel is chosen,
	 * because index 0 is Auto on PAGE 1 and 2. PAGE 0 has no Auto entry, so with HT index 1, which
	 * is 40MHz in that layout's list, the extension channel is turned back on.
	 */
	public void jChannel_actionPerformed(ActionEvent e) {
		if(jBwMode.getSelectedIndex() != 0) {
			jExtChannel.setEnabled(jChannel.getSelectedIndex()!=0);
		}
		if(PAGE == 0 && jBwMode.getSelectedIndex() == 1) {
			jExtChannel.setEnabled(true);
		}
	}

	/**
	 * Returns early for the client operation modes, which it recognises by the label text set in
	 * loadAction; their channel controls stay hidden. Indices 0 and 1 (B/G/N Mixed and N Only)
	 * show the HT mode and extension channel. Other modes hide them, which also drops them from
	 * the next save. The bandwidth handler then rebuilds the channel list.
	 */
	public void jRadio_actionPerformed(ActionEvent e) {
		String opmode = jOpMode.getText();
		if(opmode.equals("Client Bridge") || opmode.equals("Client Router") || opmode.equals("WDS Station"))
			return;
		int mode = jRadio.getSelectedIndex();
		if(mode == 0 || mode == 1) {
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
