/*
 * Shows and edits the 5 GHz wireless settings of one access point over SNMP, inside a scrollable
 * Swing panel. The constructor builds every widget through jbInit. setAP then creates the SNMP
 * target and calls loadAction, which reads values in several batches and fills the widgets. The
 * operation mode read from the device picks which pane switchPane shows: nothing, a single SSID
 * security form, or an eight-row profile table. The chosen pane is kept in PAGE. The Save button
 * runs checkInput and writes values back with SNMP sets, reporting the outcome in jStatus. setAP
 * must run before loadAction, setGreen or a save, because snmpd is null until then. The small
 * adapter classes at the end forward Swing events to the page's handler methods.
 */
package net.melberel.configurator.enh700;

import java.awt.BorderLayout;
import java.awt.Color;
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

public class ENH700_Wireless5G_Page extends JPanel {
	/**
	 * Taken from ie2 in the constructor and used as the index into the per-model Feature flag
	 * arrays, so it must be set before jbInit runs.
	 */
	int model_type;
	/**
	 * Which pane switchPane last chose: 0 shows neither form, 1 shows the single SSID security
	 * form, 2 shows the profile table. checkInput, the save routine and reloadChannelList all
	 * branch on it.
	 */
	int PAGE = 0;
	/**
	 * Channel number read from the device in loadAction; reloadChannelList preselects the list
	 * entry whose text starts with this number followed by ':'.
	 */
	int channel_int = 0;
	/**
	 * Channel entries from reader for the current radio mode and bandwidth; the save routine takes
	 * the text before ':' of the chosen entry as the channel number.
	 */
	Vector CHANNELLIST;
	ChannelReader reader = new ChannelReader();
	/**
	 * Null until setAP; each setAP call replaces it with a new target.
	 */
	SNMPClass snmpd;
	/**
	 * SKU labels indexed by the device's SKU value minus one, so a device value of 2 selects "EU".
	 * "N/A" is added to jSKU only when the SKU value cannot be read.
	 */
	String[] sku_str={"FCC", "EU","INT","N/A"};
	/**
	 * Lower bound of the dBm entries in jTxPower; replaced by the device minimum whenever that
	 * value is readable.
	 */
	int min_txpower = 11;
	/**
	 * Upper bound of the dBm entries; starts from the Feature table and is replaced by the device
	 * maximum when readable. The list loops also stop at 29 whatever this holds.
	 */
	int max_txpower = Feature.MaxTxPower[ConstantClass.getModelIndex("ENH700")][1];
	/**
	 * TX power as last read or saved, where "0" means Auto. updateGreen reads it to restore the
	 * selection, so loadAction must have run first.
	 */
	String txpower;
	/**
	 * Green power state from the device, 1 meaning on; while on, jTxPower offers only "Auto".
	 */
	int green=0;
	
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
	 * The three arrays below and jButton hold the eight profile rows; index i is profile i, and
	 * button i is named "btn" + i so jButton_actionPerformed can recover i.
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
	 * Host page that supplies the model type and opens the security editor for a profile row.
	 */
	InterfaceENH700 ie2;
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
	 * Only one of these three security sub-panels is shown at a time, chosen by
	 * jSecurity_itemStateChanged.
	 */
	JPanel jWPAPanel = new JPanel();
	JPanel jWEPPanel = new JPanel();
	JPanel jEAPPanel = new JPanel();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	GridBagLayout gridBagLayout10 = new GridBagLayout();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	/**
	 * Shows the operation mode text set in loadAction; jRadio_actionPerformed compares this text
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
	GridBagLayout gridBagLayout11 = new GridBagLayout();
	JScrollPane jScroll = new JScrollPane();
	JCheckBox jGreen= new JCheckBox();
	JLabel jLabel23= new JLabel();
	/**
	 * Read-only display of the device SKU, filled only when the ext SKU flag is 1.
	 */
	JComboBox jSKU = new JComboBox();
	JLabel jLabel22= new JLabel();
	/**
	 * Holds "Auto" first, then one "N dBm" entry per allowed power level.
	 */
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
	/**
	 * The four adapters are kept in fields so loadAction can remove and re-add the same listener
	 * instances; a new instance each time could not be removed.
	 */
	ENH700_Wireless5G_Page_jExtChannel_actionAdapter jExtChannelAdapter = new ENH700_Wireless5G_Page_jExtChannel_actionAdapter(this);
	ENH700_Wireless5G_Page_jBWMode_actionAdapter jBwModeAdapter = new ENH700_Wireless5G_Page_jBWMode_actionAdapter(this);
	ENH700_Wireless5G_Page_jChannel_actionAdapter jChannelAdapter = new ENH700_Wireless5G_Page_jChannel_actionAdapter(this);
	ENH700_Wireless5G_Page_jRadio_actionAdapter jRadioAdapter = new ENH700_Wireless5G_Page_jRadio_actionAdapter(this);

	public ENH700_Wireless5G_Page(InterfaceENH700 ie2) {
		this.ie2 = ie2;
		// The model type has to be set before jbInit, which indexes Feature arrays with it.
		model_type = ie2.getModelType();

		try {
			jbInit();
		} catch(Exception e) {
			// A layout failure is only printed, so the panel may be shown partly built.
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates, styles and places every widget once; values are filled in later by loadAction.
	 */
	private void jbInit() throws Exception {
		//add select item
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
		jBwMode.addItem("20MHz");
		// Without the 20/40 entry the list is 20MHz, 40MHz, so index 0 stays 20MHz, which is the
		// only index reloadChannelList tests.
		if (!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
			jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");

		jPanel8.setOpaque(false);
		jPanel8.setLayout(gridBagLayout4);
		
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings 5GHz");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jLength.addItem("40/64-bit (10 Hex Digits)");
		jLength.addItem("108/128-bit (26 Hex Digits)");
		jButton1.addActionListener(new ENH700_Wireless5G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Radio Mode");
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
		// The extension channel combo is never enabled again within this class.
		jExtChannel.setEnabled(false);
		jWPAPanel.setLayout(gridBagLayout5);
		jWEPPanel.setLayout(gridBagLayout6);
		jEAPPanel.setLayout(gridBagLayout11);
		jWEPPanel.setOpaque(false);
		jWPAPanel.setOpaque(false);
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
		// Builds the eight profile rows at grid rows 1 to 8, since row 0 holds the headers;
		// columns are 0 SSID, 1 security, 2 enable checkbox, 3 Edit button.
		for(int i=0;i<8;i++) {
			jButton[i] = new DButton(img);
			jButton[i].setName("btn" + i);
			jButton[i].setText("Edit");
			jButton[i].addActionListener(new ENH700_Wireless5G_Page_jButton_actionAdapter(this));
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


		// Profile 0's enable box is editable only on models that allow disabling the first SSID;
		// the save routine also begins at index 0 only in that case, otherwise at 1.
		jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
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
		
		// Index order matters: the save routine sends index 0 as mode value 3 and indexes 1 and 2
		// unchanged, and loadAction maps a device value of 3 back to index 0.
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
		// The Green and SKU labels are styled only for the ext SKU variant, the only case in which
		// they are placed.
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) {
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

		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		// Only the first three SKU labels are added here; loadAction adds "N/A" when the device
		// SKU is unreadable.
		if(Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) {
			for(int i=0;i<3;i++)
				jSKU.addItem(sku_str[i]);
			jSKU.setEnabled(false);
		}
		jKey.setText("");
		// A change of input type rebuilds the key length choices with HEX or ASCII digit counts.
		jInputType.addItemListener(new ENH700_Wireless5G_Page_jInputType_itemAdapter(this));

		// Content order: the scroll pane fills the centre and shows jPanel1, which holds jPanel3
		// with all the settings, while the title bar sits north.
		jScroll.getViewport().add(jPanel1);
		jScroll.getViewport().setBackground(VersionClass.templateColor2);

		this.add(jScroll, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security");
		jSSID.setText("");

		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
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
		// Selecting a security type swaps the visible WEP, WPA or EAP sub-panel.
		jSecurity.addItemListener(new ENH700_Wireless5G_Page_jSecurity_itemAdapter(this));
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
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		// The Green checkbox is added but kept hidden and disabled, so its state changes only when
		// loadAction or updateGreen sets it; its listener then rebuilds the power list through
		// setGreen.
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) {
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
			jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			
			jGreen.addItemListener(new ENH700_Wireless5G_Page_jGreen_itemAdapter(this));
		}
		
		
		// Grid rows in jPanel3: 0 title, 1 operation mode, 2 radio mode, 3 HT mode, 4 extension
		// channel, 5 channel, 7 SKU, 8 TX power, 9 and 10 profiles, 11 security, 12 status, 13
		// Save button.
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
		jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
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
		jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
		jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) {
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
		// All sub-panels start hidden and appear only when a jSecurity selection fires the item
		// listener.
		jWPAPanel.setVisible(false);
		jWEPPanel.setVisible(false);
		jEAPPanel.setVisible(false);
	}

	/**
	 * Rebuilds the TX power list for the new Green checkbox state.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) {
		boolean state = jGreen.isSelected();
		setGreen(state);
	}

	/**
	 * Type 0 hides both the security form and the profile table, 1 shows the form, and 2 shows the
	 * table with its heading; the security heading shows for any non-zero type.
	 */
	public void switchPane(int type) {


		jLabelSecu.setVisible(type != 0);
		jPanel5.setVisible(type == 1);
		jProfiles.setVisible(type == 2);
		jLabel5.setVisible(type == 2);
		PAGE = type;
	}
	/**
	 * Hides or shows the channel, bandwidth and extension channel controls together with their
	 * labels; the save routine tests these visibilities to decide what to write.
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
	 * Points a new SNMP session at the unit's IP and loads its settings at once on the calling
	 * thread.
	 */
	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		
		loadAction();
	}
	/**
	 * When Green is on, the list keeps only "Auto" and is disabled. When off, the device min and
	 * max are read again and each level listed: with min 11 and max 27 the items are Auto, then 11
	 * dBm up to 27 dBm, 18 items in all. A max of 30 would still stop at 29 dBm.
	 */
	public void setGreen(boolean enabled)
	{
		jTxPower.removeAllItems();
		jTxPower.addItem("Auto");
		if(enabled)
		{
			jTxPower.setEnabled(false);
		}
		else
		{
			String[] oids= new String[2];
			oids[0]=PrivateMibClass.wlan5gTxMinPower_oid;
			oids[1]=PrivateMibClass.wlan5gTxMaxPower_oid;
			
			snmpd.setupPDU_for_getlist(oids);
			String[] vars = snmpd.snmpGetList();
			// Each bound is checked on its own, so a failed or missing read keeps the previous min
			// or max value.
			if(vars != null && !vars[0].equalsIgnoreCase("null") &&
					!vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject")) {
				min_txpower=getEnum(vars[0]);
			}
			if(vars != null && !vars[1].equalsIgnoreCase("null") &&
					!vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject")) {
				max_txpower=getEnum(vars[1]);
			}
			
			for(int i=min_txpower;i<=max_txpower && i<=29;i++)
			{
				jTxPower.addItem(i+" dBm");
			}
			jTxPower.setEnabled(true);
		}
	}
	/**
	 * Sets the checkbox from a green value and picks the matching power entry; when Green is off,
	 * txpower "0" selects Auto and any other value selects "N dBm".
	 */
	public void updateGreen(int green)
	{
		this.green=green;
		if(this.green==1){
			jGreen.setSelected(true);
			jTxPower.setEnabled(false);
			jTxPower.setSelectedItem("Auto");
		}
		else
		{
			jGreen.setSelected(false);
			jTxPower.setEnabled(true);
			if(txpower.equals("0"))
				jTxPower.setSelectedItem("Auto");
			else
				jTxPower.setSelectedItem(txpower+" dBm");
		}
	}
	/**
	 * Reads the main values, then the profile table, security values and current channel in
	 * separate requests, and fills the widgets from them; the operation mode decides which pane
	 * and which channel controls are shown.
	 */
	public void loadAction() {	
		final String[] oids;
		// Slots 8 to 11 exist only when Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1. Every read of vars[8] to vars[11]
		// below is guarded by the same test.
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1)
			oids = new String[12];
		else
			oids = new String[8];
		
		oids[0] = PrivateMibClass.wlan5GCountry_oid;
		oids[1] = PrivateMibClass.wlan5GOpMode_oid;
		oids[2] = PrivateMibClass.channelHTmode_5G_oid;
		oids[3] = PrivateMibClass.wlan5GExtChannel_oid;

		oids[4] = PrivateMibClass.wlan5GMode_oid;
		// Slot 5 is the SSID: its reply fills jSSID, and the save routine writes the SSID to this
		// same OID.
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.1.3.0";
		oids[6] = PrivateMibClass.wlan5GChannelList_oid;
		oids[7] = PrivateMibClass.wlan5GTxPower_oid;
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1)
		{
			oids[8] = PrivateMibClass.wlanGreenPower_oid;
			oids[9] = PrivateMibClass.skuType_oid;
			oids[10] = PrivateMibClass.wlan5gTxMinPower_oid;
			oids[11] = PrivateMibClass.wlan5gTxMaxPower_oid;
		}
		
		snmpd.setupPDU_for_getlist(oids);
		final String[] vars = snmpd.snmpGetList();
		if(Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1){
		}
		// With no reply the widgets keep whatever they showed before, and only the warning is set.
		if (vars==null) //Not Get SNMP Responsed
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return;
		}
		else
			jStatus.setText("");
		
		// The power list is rebuilt on every load, so entries from an earlier device never remain.
		jTxPower.removeAllItems();
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1){
			// A readable SKU selects its label and takes the green state from slot 8. Otherwise
			// "N/A" is appended only while the list has its three initial items, so repeated loads
			// do not duplicate it, and Green is treated as off.
			if (!vars[9].equalsIgnoreCase("null") 
					  && !vars[9].equalsIgnoreCase("noSuchInstance")
					  && !vars[9].equalsIgnoreCase("noSuchObject")) {
					
					jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
					green=getEnum(vars[8]);
					jTxPower.addItem("Auto");
			}
			else {
					if(jSKU.getItemCount() == 3)
						jSKU.addItem(sku_str[3]);
					jSKU.setSelectedItem(sku_str[3]);
					green=0;
			}
			// With Green off the list is rebuilt from the device min and max, falling back to the
			// current bounds for a value that cannot be read.
			if(green==0)
			{
				jGreen.setSelected(false);
				jTxPower.removeAllItems();
				jTxPower.addItem("Auto");
				if(!vars[10].equalsIgnoreCase("null") &&
						!vars[10].equalsIgnoreCase("noSuchInstance") && !vars[10].equalsIgnoreCase("noSuchObject")) {
					min_txpower=getEnum(vars[10]);
				}
				if(!vars[11].equalsIgnoreCase("null") &&
						!vars[11].equalsIgnoreCase("noSuchInstance") && !vars[11].equalsIgnoreCase("noSuchObject")) {
					max_txpower=getEnum(vars[11]);
				}
				
				for(int i=min_txpower;i<=max_txpower && i<=29;i++)
				{
					jTxPower.addItem(i+" dBm");
				}
			}
			else
			{
				// With Green on the list keeps only the "Auto" entry added above and is disabled.
				jGreen.setSelected(true);
				jTxPower.setEnabled(false);
			}
			
		}
		else
		{
			// Variants without the ext SKU flag list levels from the field bounds, with no device
			// query.
			jTxPower.addItem("Auto");
			for(int i=min_txpower;i<=max_txpower && i<=29;i++)
			{
				jTxPower.addItem(i+" dBm");
			}
		}
		// A device value of "0" means Auto; any other value selects its "N dBm" entry, and for a
		// value with no matching entry the non-editable combo keeps its current selection.
		txpower=vars[7];
		if(green==0)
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
		
		// Parses the channel list reply so reloadChannelList can build choices from it.
		reader.read(vars[6]);
		int tbllength = 0;
		// Profile count comes from a substring test on the operation mode reply: containing "1"
		// gives 8 rows, else containing "3" gives 4, else 0, which means the single SSID form is
		// used.
		if ((vars[1].indexOf("1")!=-1)) tbllength = 8;
		else if((vars[1].indexOf("3")!=-1)) tbllength = 4;		
		
		// Three OIDs per profile, suffixed with the profile index, in the order enable, SSID,
		// auth; the profile loop below reads tblvars with the same stride of three.
		String[] tbloid = new String[tbllength * 3];
		for(int x=0; x<tbllength; x++) {
			tbloid[x*3] = PrivateMibClass.wlan5GEnable_oid + "." + x;
			tbloid[x*3 + 1] = PrivateMibClass.wlan5GSSID_oid + "." + x;
			tbloid[x*3 + 2] = PrivateMibClass.wlan5GAuth_oid + "." + x;
		}

		// Slot order, as read below and written by the save routine: 0 key index, 1 WEP key, 2
		// passphrase, 3 security type, then 4 to 7 EAP method, EAP authentication, identity and
		// password.
		String[] wepoid = new String[8];
		wepoid[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.3.0";
		wepoid[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.4.0";
		wepoid[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
		wepoid[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.1.0";
		//EAP MIB
		wepoid[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.6.0";
		wepoid[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.7.0";
		wepoid[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.8.0";
		wepoid[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.9.0";
		snmpd.setupPDU_for_getlist(tbloid);
		final String[] tblvars = snmpd.snmpGetList();
		snmpd.setupPDU_for_getlist(wepoid);
		final String[] wepvars = snmpd.snmpGetList();
		// The current channel is read on its own; a null reply keeps the previous channel_int.
		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
		final String channel = snmpd.snmpGet();
		if(channel != null) {
			channel_int = getEnum(channel);
		}
		
		//Check OpMode
		final String mode = vars[1];
		// Mode values without a listed name, such as 7, leave the previous text in place.
		int mode_int = getEnum(mode);
		if(mode_int == 1) {
			jOpMode.setText("Access Point");
		} else if(mode_int == 2) {
			jOpMode.setText("Client Bridge");
		} else if(mode_int == 3) {
			jOpMode.setText("WDS AP");
		} else if(mode_int == 4) {
			jOpMode.setText("WDS Bridge");
		} else if(mode_int == 5) {
			jOpMode.setText("WDS Station");
		} else if(mode_int == 6) {
			jOpMode.setText("Client Router");
		} else if(mode_int == 8) {
			jOpMode.setText("Repeater");
		}
		// WDS Bridge shows neither form and limits bandwidth to 20MHz and 40MHz; AP and WDS AP get
		// the profile table; every other mode gets the single SSID form.
		if(mode_int == 4) {
			switchPane(0);
			jBwMode.removeAllItems();
			jBwMode.addItem("20MHz");
			jBwMode.addItem("40MHz");
		} else if(mode_int == 1 || mode_int == 3) {
			switchPane(2);
		} else {
			switchPane(1);
		}
		
		// Detaching the listeners stops the selections made below from running reloadChannelList
		// part way through the load.
		jExtChannel.removeActionListener(jExtChannelAdapter);
		jBwMode.removeActionListener(jBwModeAdapter);
		jChannel.removeActionListener(jChannelAdapter);
		jRadio.removeActionListener(jRadioAdapter);
		// In Client Bridge, WDS Station and Client Router modes the channel controls are hidden
		// and only the mixed radio mode is offered; the listeners stay detached until a load takes
		// the branch that attaches them again.
		if(mode_int == 2 || mode_int == 5 || mode_int == 6) {
			setHideChannel(true);
			jRadio.removeAllItems();
			jRadio.addItem("802.11 A/N Mixed");
		} else if(mode_int == 8) {	//Repeator
			setHideChannel(true);
		} else {
			final String bwmode = vars[2];
			int bwmode_int = getEnum(bwmode);
			
			if (jExtChannel.isVisible()) {
				String extchannel = vars[3];
				getEnum(extchannel);
			}
			
			// Device HT values map as 1 to 20MHz, 2 to 40MHz and 3 to 20/40MHz, the same values
			// the save routine writes. On models without 20/40, a value of 3 leaves the current
			// selection.
			if(bwmode_int == 3) {
				if (!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
					jBwMode.setSelectedItem("20/40MHz");
			} else if(bwmode_int == 2) {
				jBwMode.setSelectedItem("40MHz");
			}
			else jBwMode.setSelectedItem("20MHz");
			
			// The listeners are attached again before the radio selection below, so that selection
			// reaches jRadio_actionPerformed, which sets the bandwidth controls and rebuilds the
			// channel list around channel_int.
			jExtChannel.addActionListener(jExtChannelAdapter);
			jBwMode.addActionListener(jBwModeAdapter);
			jChannel.addActionListener(jChannelAdapter);
			jRadio.addActionListener(jRadioAdapter);
			
			setHideChannel(false);
	
			int wlanmode = getEnum(vars[4]);
			// A device value of 3 maps to index 0, the mixed mode; values 1 and 2 are used
			// directly as indexes.
			if(wlanmode == 3) wlanmode = 0;
			jRadio.setSelectedIndex(wlanmode);
		}
		
		//PROFILES
		for(int x=0; tblvars != null && x<tbllength; x++) {
			jEnabletbl[x].setSelected((getEnum(tblvars[x*3]) == 1));
			jSSIDtbl[x].setText(tblvars[x*3 + 1]);
			jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
		}
		// Rows 4 to 7 are shown only when the device reports eight profiles.
		for(int x=4;x<8;x++) {
			jEnabletbl[x].setVisible(tbllength == 8); jSSIDtbl[x].setVisible(tbllength == 8);
			jSecuritytbl[x].setVisible(tbllength == 8);jButton[x].setVisible(tbllength == 8);
		}	
		jSSID.setText(vars[5]);	
		// The single SSID form is filled only when there is no profile table.
		if(tbllength == 0) {
			// The two EAP choices are added only while the list has its four initial items, so
			// they are never duplicated, and never in Repeater mode.
			if(mode_int != 8 && jSecurity.getItemCount() == 4) {	// not for Repeater
				jSecurity.addItem("WPA");
				jSecurity.addItem("WPA2");
			}
			// Device security values map to widgets: 0 none, 1 and 2 WEP open and shared, 3 and 4
			// WPA-PSK AES and TKIP, 5 and 6 WPA2-PSK AES and TKIP, 7 to 10 WPA and WPA2 with TKIP
			// or AES. For example 5 selects WPA2-PSK with AES, the same value the save routine
			// sends for that choice.
			int ix = getEnum(wepvars[3]);

			if(ix == 0) jSecurity.setSelectedIndex(0);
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
			//EAP
			if(getEnum(wepvars[4])==1) {
				jEapMethod.setSelectedIndex(0);
			}
			else if(getEnum(wepvars[4])==2) {
				jEapMethod.setSelectedIndex(1);
			}
			if(getEnum(wepvars[5])==1) {
				jEapAuth.setSelectedIndex(0);
			}
			else if(getEnum(wepvars[5])==2) {
				jEapAuth.setSelectedIndex(1);
			}
			jEapIdentity.setText(wepvars[6]);
			jEapPassword.setText(wepvars[7]);
			
			final String keyidx = wepvars[0];
			final String wepkey = wepvars[1];	
			final String pphrase = wepvars[2];				
			// The input type is set before the length because its item listener rebuilds jLength,
			// which would reset an earlier length choice. Key lengths 5 and 13 mean ASCII, 10 and
			// 26 mean hex; any other length leaves both combos unchanged.
			jKey.setText(wepkey);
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
			// The key index is selected by its text, so only "1" to "4" match an item.
			jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
			jPassphrase.setText(pphrase);
		}
	}	

	/**
	 * Turns a profile's security value into the label shown in the table: null or "NULL" gives
	 * "NULL", values 0 to 20 give named modes, and anything else is shown unchanged. checkInput
	 * searches these labels for "Both", "TKIP" and "WEP".
	 */
	private String getSecurity(String input) {
		final String str = input;
		if (str==null||str.equalsIgnoreCase("NULL")) return "NULL";
		final int index=getEnum(str);
		switch (index) {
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
		default: return input;
		}
	}
	
	/**
	 * Returns 0 and sets the load warning when the reply is an SNMP no-such marker. Otherwise it
	 * parses the text between the first "(" and the first ")" when both are present, so "name(5)"
	 * gives 5 and "36" gives 36; any other non-numeric text throws NumberFormatException.
	 */
	private int getEnum(String val) {
		//判斷 noSuchObject
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		} else {
			int index1 = val.indexOf("(");
			int index2 = val.indexOf(")");
			if(index1 != -1 && index2 != -1) val = val.substring(index1 + 1, index2);
			return Integer.parseInt(val);
		}
	}
	
	/**
	 * In the profile pane, only the N Only radio mode is checked: any row whose label contains
	 * "Both" or "TKIP", or a first row with "WEP", is rejected. All eight rows are scanned, and
	 * rows with empty text pass. In the other panes the SSID and the fields of the chosen security
	 * type are checked, and a dialog explains the first failure.
	 */
	private boolean checkInput() {
		if(PAGE == 2) {
			if(jRadio.getSelectedIndex() == 2) {
				for(int i=0;i<jSecuritytbl.length;i++) {
					final String sec = jSecuritytbl[i].getText();
					if(sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1) {
						JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					} else if(i == 0 && sec.indexOf("WEP") != -1) {
						JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			}
			return true;
		} else {
			final String ssid = jSSID.getText();
			
			if(ssid.length() < 1 || ssid.length() > 32) {
				JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			int type = jSecurity.getSelectedIndex();
			if(type == 0) {
				return true;
			} else if(type == 1) {
				int length = jLength.getSelectedIndex();
				int keytype = jInputType.getSelectedIndex();
				final String key = jKey.getText();
				// Hex keys must pass the hex check and be 10 or 26 digits long; ASCII keys must be
				// 5 or 13 characters, matching the two length choices.
				if(keytype == 0) {	//HEX
					if(!checkType.checkValidHex(key, true)) return false;
					if(length == 0 && key.length() != 10) {
						JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					} else if(length == 1 && key.length() != 26) {
						JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				} else {	//ASCII
					if(length == 0 && key.length() != 5) {
						JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					} else if(length == 1 && key.length() != 13) {
						JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
						return false;
					}
				}
			} else if(type == 2 || type == 3) {
				final String passphrase = jPassphrase.getText();
				// The passphrase length range is 8 to 64 characters; 64 characters must be hex.
				if(passphrase.length() < 8 || passphrase.length() > 64) {
					JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
					return false;
			} else if(type == 4 || type == 5) {
				// EAP identity and password must each be 1 to 32 characters.
				final String identity = jEapIdentity.getText();
				final String pwd = jEapPassword.getOtherText();
				if(identity.length() < 1 || identity.length() > 32) {
					JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(pwd.length() < 1 || pwd.length() > 32) {
					JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			} else {
				return true;
			}
			return true;
		}
	}
	
	// Save button
	public void jButton1_actionPerformed(ActionEvent e) {
		// The button is disabled and the status set first, and the SNMP work is queued with
		// invokeLater so the status text can paint before the blocking calls run on the event
		// thread.
		jStatus.setText("Saving...Please wait");
		jButton1.setEnabled(false);
		
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				// The button is enabled again as soon as the queued work starts, including on
				// every early return below.
				jButton1.setEnabled(true);
				try {
					int set_status = 0;
					if(PAGE == 2) {
						if(!checkInput()) {
							jStatus.setForeground(Color.pink);
							jStatus.setText("Error when saving data!");
							return;
						}
						// Row 5 is visible only with the eight-row table, so this yields 8 or 4
						// profiles.
						final int cnt = jEnabletbl[5].isVisible()?8:4;
						int start_idx=1;
						if(Feature.SUPPORT_SSID1_DISABLE[model_type])
							start_idx=0;
						// Each profile's enable flag is its own set request, and the first failure
						// stops the save before any radio settings are written.
						for(int i=start_idx; i<cnt; i++) {
							final String enable = (jEnabletbl[i].isSelected())?"1":"0";
							snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid + "." + i, enable, ConstantClass.TYPE_INTEGER);
							
							final int out = snmpd.snmpSet();
							if(out != 0) {
								jStatus.setForeground(Color.pink);
								jStatus.setText("Error when saving data!");
								return;
							}
						}
					} else if(PAGE == 1){
						if(!checkInput()) {
							jStatus.setForeground(Color.pink);
							jStatus.setText("Error when saving data!");
							return;
						}
						String ssid = jSSID.getText();
						// Builds one set list: the fields of the chosen security type first, then
						// SSID and security type in the last two slots, with arrays sized to fit
						// exactly. For example WEP gives key index, SSID, security (3 entries) and
						// EAP gives 4 + 2 = 6. Datatype 2 is used for numeric values and 1 for
						// text.
						String[] oids; String[] vars; int[] datatypes; int i = 0;
						
						int sec = jSecurity.getSelectedIndex();
						String security = "";
						if(sec == 0) {			//None
							oids = new String[2]; vars = new String[2]; datatypes = new int[2]; security = "0"; i = 0;
						} else if(sec == 1) {	//WEP
							oids = new String[3]; vars = new String[3]; datatypes = new int[3]; 
							oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.3.0";
							// The key index is sent as its item text, "1" to "4".
							vars[0] = jKeyIndex.getSelectedItem()+"";
							datatypes[0] = 2;
							
							i = 1;
							
							if(jWepType.getSelectedIndex() == 0) {
								security = "1";		//WEP open
							} else {
								security = "2";		//WEP shared
							}
						} else if(sec == 2) {	//WPA-PSK
							oids = new String[3]; vars = new String[3]; datatypes = new int[3];
							oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
							vars[0] = jPassphrase.getText();
							datatypes[0] = 1;
							
							i = 1;
							
							// Encryption index 0 is TKIP; any other index sends the AES code, "3"
							// here and "5" for WPA2-PSK, matching the mapping in loadAction.
							if (jEncryption.getSelectedIndex() != 0) {
								security = "3";		//WPA-PSK AES
							} else {
								security = "4";		//WPA-PSK TKIP
							}
						} else if(sec == 3) {	//WPA2-PSK
							oids = new String[3]; vars = new String[3]; datatypes = new int[3];
							oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
							vars[0] = jPassphrase.getText();
							datatypes[0] = 1;
							
							i = 1;
							
							if (jEncryption.getSelectedIndex() != 0) {
								security = "5";		//WPA2-PSK AES
							} else {
								security = "6";		//WPA2-PSK TKIP
							}
						} else if(sec==4||sec==5) {	//EAP
							oids = new String[6]; vars = new String[6]; datatypes = new int[6]; 
							oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.6.0";
							// Method and authentication are sent as index + 1, the values
							// loadAction maps back.
							vars[0] = jEapMethod.getSelectedIndex()+1+"";
							datatypes[0] = 2;
							oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.7.0";
							vars[1] = jEapAuth.getSelectedIndex()+1+"";
							datatypes[1] = 2;
							oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.8.0";
							vars[2] = jEapIdentity.getText();
							datatypes[2] = 1;
							oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.9.0";
							vars[3] = jEapPassword.getOtherText();
							datatypes[3] = 1;
							i = 4;
							// WPA sends 7 for TKIP or 8 for AES, and WPA2 sends 9 or 10.
							if(sec==4)
								security=jEncryption2.getSelectedIndex() == 0?"7":"8";
							else
								security=jEncryption2.getSelectedIndex() == 0?"9":"10";
						}else {
							oids = new String[2]; vars = new String[2]; datatypes = new int[2]; security = "0"; i = 0;
						}
			
						// i is advanced after the SSID so the security type takes the final slot.
						oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.1.3.0";
						datatypes[i] = 1; vars[i++] = ssid;
						
						oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.1.0";
						datatypes[i] = 2; vars[i] = security;
						
						snmpd.setupPDU_for_setlist(oids, vars, datatypes);
						// From here failures only mark set_status and the remaining writes still
						// run, unlike the profile loop, which returns at once.
						if(snmpd.snmpSetList() != 0) set_status = -1;
						
						// The WEP key is written as a string in its own request after the list.
						if(sec == 1) {
							snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING);
							if(snmpd.snmpSet() != 0) set_status = -1;
						}
						//Profile End
					}
					
					// Radio settings are written for every pane, including pane 0; index 0 is sent
					// as mode value 3.
					int wlan_mode = jRadio.getSelectedIndex();
					if(wlan_mode == 0) wlan_mode = 3;
					
					// One entry, the radio mode only, when the channel or bandwidth controls are
					// hidden; two when the HT mode is written as well.
					int index = 3;
					if(!jChannel.isVisible())
						index = 1;
					else if(!jBwMode.isVisible()) 
						index = 1;
					else
						index = 2;
					
					String[] oids = new String[index]; 
					String[] vars = new String[index]; 
					int[] datatypes = new int[index];
					
					oids[0] = PrivateMibClass.wlan5GMode_oid;
					vars[0] = wlan_mode + ""; datatypes[0] = 2;
					
					if(jBwMode.isVisible()) {
						if(index >= 2) {
							oids[1] = PrivateMibClass.channelHTmode_5G_oid;
							datatypes[1] = 2;
							final String mode = jBwMode.getSelectedItem().toString();
							// 20MHz is sent as 1, 20/40MHz as 3 and 40MHz as 2, matching the
							// values loadAction reads.
							if (mode.equals("20MHz"))
								vars[1] = "1";
							else if (mode.equals("20/40MHz"))
								vars[1] = "3";
							else if (mode.equals("40MHz"))
								vars[1] = "2";
						}
					}
					
					snmpd.setupPDU_for_setlist(oids, vars, datatypes);
					if(snmpd.snmpSetList() != 0) set_status = -1;
					
					// "Auto" is sent as 0; otherwise "Ch 36:x" becomes "36" by dropping "Ch " and
					// everything from the first ':'.
					if(jChannel.isVisible()) {
						String channel = "14";
						if(jChannel.getSelectedItem().equals("Auto")) channel = "0";
						else {
							final String chan = jChannel.getSelectedItem()+"";
							channel = chan.replaceAll("Ch ", "");
							channel = channel.substring(0, channel.indexOf(":"));
						}
						snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
						if(snmpd.snmpSet() != 0) set_status = -1;
					}
				
					// Green is written only for the ext SKU variant with a known SKU, index 3
					// being the "N/A" entry.
					if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1 && jSKU.getSelectedIndex()!=3){
						snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
						if(snmpd.snmpSet() != 0) set_status = -1;
					}
					
					// "Auto" is sent as 0; an entry such as "17 dBm" is sent as 17.
					String new_txpower = null;
					if (jTxPower.getSelectedItem().toString()=="Auto"){
						new_txpower="0";
						snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid, new_txpower,ConstantClass.TYPE_INTEGER);
					}
					else{
						new_txpower=jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
						snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid, new_txpower,ConstantClass.TYPE_INTEGER);
					}

					if(snmpd.snmpSet() != 0) set_status = -1;
					if(set_status != 0) {
						jStatus.setForeground(Color.pink);
						jStatus.setText("Error when saving data!");
						return;
					}
			
					jStatus.setForeground(Color.cyan);
					// txpower is updated only after every write succeeded, so updateGreen restores
					// the last value the device accepted.
					txpower=new_txpower;
					jStatus.setText("Save Successfully");
				}catch(Exception e1) {
					// Any exception during the save, such as a null combo selection, ends up as
					// the same save error status.
					e1.printStackTrace();
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
				}
			}
		});
	}

	/**
	 * Recovers the row from the button name, so "btn3" opens the security editor for profile 3.
	 */
	public void jButton_actionPerformed(ActionEvent e) {
		String name = ((JButton)e.getSource()).getName();
		String id = name.replaceAll("btn", "");
		ie2.showSecurity5(Integer.parseInt(id));
	}

	/**
	 * Treats the band as 20MHz when bandwidth index 0 is chosen or the radio is in A-only mode,
	 * and asks reader for channels with 5 - radio index as the mode argument (indexes 0, 1, 2 give
	 * 5, 4, 3). Outside pane 0 an "Auto" entry comes first, shifting every channel by one. With
	 * channel_int 36 and "36:..." at list position 2, index 3 is selected. With no match, index 0
	 * is selected.
	 */
	private void reloadChannelList()
	{
		boolean is20M=jBwMode.getSelectedIndex()==0;
		int wlanmode = jRadio.getSelectedIndex();
		if(jRadio.getSelectedIndex()==1) is20M=true;
		CHANNELLIST = reader.getList(false, 5-wlanmode, is20M?1:2, 0);
		jChannel.removeAllItems();
		if(PAGE != 0) jChannel.addItem("Auto");
		int selectedindex = 0;
		for(int i=0; i<CHANNELLIST.size(); i++) {
			jChannel.addItem("Ch " + CHANNELLIST.get(i));
			// Matching at position 0 keeps channel 36 from matching an entry that starts with
			// "136:".
			if(CHANNELLIST.get(i).toString().indexOf(channel_int + ":")==0) {
				if(PAGE != 0) {
					selectedindex = i+1;
				} else {
					selectedindex = i;
				}
			}
		}
		jChannel.setSelectedIndex(selectedindex);
	}
	public void jExtChannel_actionPerformed(ActionEvent e) {
		
	}
	/**
	 * A bandwidth change rebuilds the channel list for the new width.
	 */
	public void jBWMode_actionPerformed(ActionEvent e) {
		reloadChannelList();
	}
	public void jChannel_actionPerformed(ActionEvent e) {
		
	}
	/**
	 * Ignored in Repeater mode. Mixed and N-only modes show the bandwidth and extension channel
	 * controls, A-only hides them, and the channel list is rebuilt in every case.
	 */
	public void jRadio_actionPerformed(ActionEvent e) {
		String opmode = jOpMode.getText();
		if(opmode.equals("Repeater")) return;
		int mode = jRadio.getSelectedIndex();
		if((mode == 0 || mode == 2)){
			jBwMode.setVisible(true);
			jExtChannel.setVisible(true);
			jLabel19.setVisible(true);
			jLabel20.setVisible(true);
		}
		else{
			jBwMode.setVisible(false);
			jExtChannel.setVisible(false);
			jLabel19.setVisible(false);
			jLabel20.setVisible(false);
		}
		jBWMode_actionPerformed(null);
	}

	/**
	 * Index 0 hides all sub-panels, 1 shows WEP, 2 and 3 show the WPA passphrase panel, 4 and 5
	 * show EAP; any other index leaves the panels as they are.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
		final int val = jSecurity.getSelectedIndex();
		if(val == 0) {	//None
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		} else if(val == 1) {	//WEP
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(true);
			jEAPPanel.setVisible(false);
		} else if(val == 2 || val == 3) {	//WPA
			jWPAPanel.setVisible(true);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(false);
		} else if(val == 4 || val == 5) {
			jWPAPanel.setVisible(false);
			jWEPPanel.setVisible(false);
			jEAPPanel.setVisible(true);
		}
	}

	/**
	 * Rebuilds the length choices with digit counts for the chosen input type; refilling the
	 * emptied combo selects its first, 64-bit, entry.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
		final int type = jInputType.getSelectedIndex();
		jLength.removeAllItems();
		if(type == 0) {	//HEX
			jLength.addItem("40/64-bit (10 Hex Digits)");
			jLength.addItem("108/128-bit (26 Hex Digits)");
		} else {
			jLength.addItem("40/64-bit (5 ASCII Digits)");
			jLength.addItem("108/128-bit (13 ASCII Digits)");
		}
	}
}

/**
 * Forwards extension channel combo actions to the page's handler.
 */
class ENH700_Wireless5G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jExtChannel_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jExtChannel_actionPerformed(e);
	}
}


/**
 * Forwards bandwidth combo actions to jBWMode_actionPerformed, which rebuilds the channel list.
 */
class ENH700_Wireless5G_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jBWMode_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jBWMode_actionPerformed(e);
	}
}

/**
 * Forwards channel combo actions to the page's handler.
 */
class ENH700_Wireless5G_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jChannel_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jChannel_actionPerformed(e);
	}
}


/**
 * Forwards radio mode combo actions to jRadio_actionPerformed.
 */
class ENH700_Wireless5G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jRadio_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jRadio_actionPerformed(e);
	}
}


/**
 * Shared by all eight Edit buttons; the page tells them apart by the source button's name.
 */
class ENH700_Wireless5G_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jButton_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton_actionPerformed(e);
	}
}


/**
 * Forwards Save button clicks to jButton1_actionPerformed.
 */
class ENH700_Wireless5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jButton1_actionAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}


/**
 * Forwards security type changes so the matching sub-panel is shown.
 */
class ENH700_Wireless5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jSecurity_itemAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jSecurity_itemStateChanged(e);
	}
}


/**
 * Forwards input type changes so the key length choices are rebuilt.
 */
class ENH700_Wireless5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jInputType_itemAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	public void itemStateChanged(ItemEvent e) {
		adaptee.jInputType_itemStateChanged(e);
	}
}

/**
 * This adapter is registered only when Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1.
 */
class ENH700_Wireless5G_Page_jGreen_itemAdapter implements java.awt.event.ItemListener {
	ENH700_Wireless5G_Page adaptee;

	ENH700_Wireless5G_Page_jGreen_itemAdapter(ENH700_Wireless5G_Page adaptee) {
		this.adaptee = adaptee;
	}
	/**
	 * Forwards Green checkbox changes to the page, which rebuilds the TX power list.
	 */
	public void itemStateChanged(ItemEvent e) {
		adaptee.jGreen_itemStateChanged(e);
	}
}
