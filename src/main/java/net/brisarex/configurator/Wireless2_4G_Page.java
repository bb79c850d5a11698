/*
 * Builds a Swing page that shows and edits an access point's 2.4 GHz radio settings over SNMP.
 * Building the page only lays out widgets. setAP points an SNMPClass at the device and calls
 * loadAction. loadAction reads radio mode, channel width, extension channel, TX power, the SSID
 * profile table and the single-SSID security values, then picks the visible pane through
 * switchPane. The PAGE value set there decides what checkInput validates and what the Save handler
 * writes back. Reading and writing share the same numeric codes. Combo listeners rebuild the
 * channel list through reloadChannelList, using channel_int from loading to keep the device's
 * channel selected.
 */
package net.brisarex.configurator;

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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * Serves one device at a time. snmpd stays null until setAP runs, so setGreen, loadAction and the
 * Save handler depend on setAP having been called first.
 */
public class Wireless2_4G_Page extends JPanel
{
  /**
   * Index into per-model Feature tables such as SUPPORT_SSID1_DISABLE; read once from ie2 in the
   * constructor.
   */
  int model_type = 0;
  /**
   * Pane last chosen by switchPane: 0 shows no security view, 1 the single-SSID form, 2 the
   * profile table. checkInput, the Save handler, reloadChannelList and jChannel_actionPerformed
   * all branch on it.
   */
  int PAGE = 0;
  /**
   * Channel number read from the device in loadAction. reloadChannelList preselects the entry that
   * starts with this number followed by a colon.
   */
  int channel_int = 0;
  SNMPClass snmpd;
  /**
   * Channel entries from reader for the current radio mode, width and side; refilled on every
   * reloadChannelList call.
   */
  Vector CHANNELLIST;
  /**
   * Parses the channel-list string fetched in loadAction, then filters it per radio mode, width
   * and extension side without further SNMP calls.
   */
  ChannelReader reader = new ChannelReader();
  /**
   * SKU names in device-code order. Code 1 picks index 0, so the code is shifted down by one
   * before indexing.
   */
  String[] sku_str = {"FCC", "EU",
                      "INT"};
  /**
   * TX power bounds in dBm. They stay at these defaults until the device reports its own limits.
   * Every loop that uses them also stops at 29.
   */
  int min_txpower = 11;
  int max_txpower = 28;
  /**
   * Raw TX power reply kept by loadAction, with "0" meaning Auto. updateGreen reads it, so
   * loadAction must have run before updateGreen is called.
   */
  String txpower;
  /**
   * Green AP flag as read from the device or passed to updateGreen: 1 on, 0 off.
   */
  int green = 0;
  /**
   * Lets loadAction register its four action listeners on the first non-client load only, so
   * repeated loads do not stack handlers.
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
   * Profile rows 0 to 7. The enable box, SSID label, security label and Edit button with the same
   * index form one row, and that index is also the OID suffix used in loadAction and the Save
   * handler.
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
   * Owner of the page. It supplies the model type and receives Edit clicks through showSecurity24.
   */
  Interface ie2;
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
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
  JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();
  JComboBox jTxPower = new JComboBox();
  JLabel jLabel21 = new JLabel();

  /**
   * Any exception while building the widgets is only printed, so construction still returns a
   * partly built panel.
   */
  public Wireless2_4G_Page(Interface ie2)
  {
    this.ie2 = ie2;
  	model_type = ie2.getModelType();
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
   * Creates and lays out every widget without any SNMP work. The order of items added to the
   * combos defines the index codes used later, so reordering items changes what is read and
   * written.
   */
  private void jbInit() throws Exception
  {
  		
  	// Upper is index 0 and Lower index 1. loadAction uses the device value directly as this index,
  	// and Save writes the index back as 0 or 1.
  	jExtChannel.addItem("Upper");
  	jExtChannel.addItem("Lower");
  	// loadAction selects widths by text, while reloadChannelList and jChannel_actionPerformed
  	// treat index 0 as the only 20MHz choice. That holds for this list and for the two-item list
  	// used for WDS Bridge.
  	jBwMode.addItem("20MHz");
  	jBwMode.addItem("20/40MHz");
  	jBwMode.addItem("40MHz");
  	
    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout4);
    setLayout(borderLayout1);
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings 2.4GHz");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    // Only two key lengths are ever offered here and in jInputType_itemStateChanged. This is what
    // the item-count guards in loadAction test against.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("108/128-bit (26 Hex Digits)");
    jButton1.addActionListener(new Wireless2_4G_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");
    jPanel2.setLayout(gridBagLayout3);
    // Indices 0 to 3 drive jSecurity_itemStateChanged, checkInput and Save: 0 none, 1 WEP, 2 and 3
    // the passphrase modes.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    setOpaque(false);
    jPanel2.setOpaque(false);
    jWPAPanel.setLayout(gridBagLayout5);
    jWEPPanel.setLayout(gridBagLayout6);
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
    // Status line for load and save results: cyan for progress and success, pink for warnings and
    // errors.
    jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    jProfiles.setLayout(gridBagLayout2);
    jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Profile");
    jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Action");
    
    // Row i goes in grid row i+1 below the header row, with SSID in column 0, security in 1, the
    // enable box in 2 and the Edit button in 3. The name "btn" + i is parsed back into the row
    // number by jButton_actionPerformed.
    for (int i = 0; i < 8; i++) {
    	jButton[i] = new DButton(img);
    	jButton[i].setName("btn" + i);
    	jButton[i].setText("Edit");
    	jButton[i].addActionListener(new Wireless2_4G_Page_jButton_actionAdapter(this));
    	jSSIDtbl[i] = new JLabel();
    	jSSIDtbl[i].setForeground(Color.white);
    	jEnabletbl[i] = new JCheckBox();
    	jEnabletbl[i].setOpaque(false);
    	jSecuritytbl[i] = new JLabel();
    	jSecuritytbl[i].setForeground(Color.white);
    	
    	jProfiles.add(jEnabletbl[i],
                new GridBagConstraints(2, i + 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i],
                    new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i],
                    new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 20));
      jProfiles.add(jButton[i],
                    new GridBagConstraints(3, i + 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 2), 0, 0));
      
    }
    // Profile 0's enable box is editable only on models allowed to disable the first SSID. Save
    // also skips writing row 0 on other models.
    jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
    
    jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel8.setForeground(Color.white);
    
    jLabelSecu.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabelSecu.setForeground(Color.white);
    jLabelSecu.setText("Security");
    
    jLabel8.setText("Enable");
    jLabel16.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel16.setForeground(Color.white);
    jLabel16.setText("Security");
    jProfiles.setOpaque(false);
    // The item index equals 5 minus the device's wireless-mode code. For example, code 5 is B/G/N
    // Mixed at index 0 and code 1 is B Only at index 4. loadAction and Save both rely on this
    // order.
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
    jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jOpMode.setForeground(Color.white);
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelChannel.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelChannel.setForeground(Color.white);
    jLabelChannel.setText("Channel");
    jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Channel HT Mode");
    jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Extension Channel");
    jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    jPassphrase.setText("");
    
    // The Green and SKU labels are styled, and later placed, only when the Feature.SKU entry for
    // MODEL_EAP600 equals 1. The same test makes loadAction request four extra OIDs.
    if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
      jLabel23.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel23.setForeground(Color.white);
      jLabel23.setText("Green");
    	
    	jLabel22.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel22.setForeground(Color.white);
      jLabel22.setText("SKU");
    }
    jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");
    // The WPA panel has two rows: the encryption combo in row 0 and the passphrase field in row 1,
    // which stretches horizontally.
    jWPAPanel.add(jLabel17,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    // WEP panel rows, top to bottom: auth mode, input type, key length, default key and key field.
    // Labels sit in column 0 and inputs in column 1.
    jWEPPanel.add(jLabel9,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jWepType,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jKeyIndex,
                  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 1), 0, 4));
    jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Auth Mode");
    jLabel10.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("WEP Key");
    jLabel11.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("Default Key");
    jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Key Length");
    jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel13.setForeground(Color.white);
    jLabel13.setText("Input Type");
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    jEncryption.addItem("AES");
    jEncryption.addItem("TKIP");
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    // The SKU box only displays the device value. It is disabled, and Save never writes it.
    if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
    	for(int i=0;i<3;i++) {
    	  jSKU.addItem(sku_str[i]);
    	}
    	jSKU.setEnabled(false);
    }
    jKey.setText("");
    
    // Attached after the HEX and ASCII items exist, so filling the combo does not trigger a
    // rebuild of jLength.
    jInputType.addItemListener(new Wireless2_4G_Page_jInputType_itemAdapter(this));
    // The settings panel scrolls in the centre while the title row stays fixed at the top.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    add(jScroll, "Center");
    jPanel1.add(jPanel3, "North");
    add(jPanel2, "North");
    jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 15, 5, 7), 0, 0));
    // The Save button sits alone in row 13 of jPanel3, below the status line.
    jPanel4.add(jButton1);
    jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel7.add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 20, 4));
    jProfiles.add(jLabel14,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jLabel16,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jLabel8,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 5, 0, 5), 0, 8));
    // Attached only after its four items exist. This listener is the only code that shows the WEP
    // or WPA sub-panel.
    jSecurity.addItemListener(new Wireless2_4G_Page_jSecurity_itemAdapter(this));
    jProfiles.add(jLabel6,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    // jPanel8 holds the WEP panel in row 0 and the WPA panel in row 1. jSecurity_itemStateChanged
    // keeps at most one of them visible.
    jPanel6.add(jPanel8,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(10, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(jLabel2,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));

    
    jPanel3.add(jOpMode,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 0, 0));
    
    // The Green box is added hidden and disabled, so users cannot toggle it here. Its item
    // listener still runs setGreen when loadAction or updateGreen change its state.
    if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
    	jGreen.setForeground(Color.white);
      jGreen.setOpaque(false);
      jGreen.setText("Green");
      jGreen.setEnabled(false);
      jGreen.setVisible(false);
      
      jPanel3.add(jGreen,
                  new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                      , GridBagConstraints.CENTER,
                      GridBagConstraints.NONE,
                      new Insets(0, 0, 0, 0), 0, 0));
      
      
      jGreen.addItemListener(new Wireless2_4G_Page_jGreen_itemAdapter(this));
    }
    
    
    jPanel3.add(jLabel19,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 20, 0));
    jPanel3.add(jBwMode,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 20, 0));
    jPanel3.add(jRadio,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.VERTICAL,
                                       new Insets(0, 0, 0, 0), 20, 0));
    jPanel8.add(jWPAPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    // The status line is in row 12, between the security pane in row 11 and the Save panel in row
    // 13, and spans all four columns.
    jPanel3.add(jStatus,
                new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jPanel5,
                new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 20, 20));
    jPanel3.add(jPanel4,
                new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 20, 64));
    // The profile heading sits in row 9 and the table in row 10. switchPane shows both only when
    // the pane type is 2.
    jPanel3.add(jProfiles,
                new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jLabel5,
                new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jLabelChannel,
                      new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                             , GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 15, 5, 0), 0, 0));
    
    // The SKU row occupies grid row 7 and TX power row 8, so on other models row 7 is simply
    // empty.
    if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
      jPanel3.add(jLabel22,
                  new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 15, 5, 0), 0, 0));
      jPanel3.add(jSKU,
                  new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
                                         , GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(2, 0, 5, 0), 20, 0));
    }
    
    jPanel3.add(jLabel21,
                new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower,
                new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 5, 0), 20, 0));
    
    jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 40, 0));
    // Both security sub-panels start hidden until a jSecurity item event shows one.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
  }
  
  /**
   * Also runs when setSelected is called from code, so every Green change rebuilds the TX power
   * choices through setGreen.
   */
  public void jGreen_itemStateChanged(ItemEvent e) {
  	boolean state = jGreen.isSelected();
  	setGreen(state);
   }

  

  /**
   * Type 0 hides both security views. Type 1 shows the SSID and security form, and type 2 shows
   * the profile table with its heading. Storing PAGE here tells checkInput, Save and the channel
   * handlers which layout is active.
   */
  public void switchPane(int type){
  	jLabelSecu.setVisible(type!=0);  
  	jPanel5.setVisible(type==1);
  	jProfiles.setVisible(type==2);
  	jLabel5.setVisible(type==2);
  	PAGE = type;
  }
  
  
  /**
   * Hide the channel list related components
   * @param state true to hide the components
   */
  public void setHideChannel(boolean state){
  	// Hides or shows the channel, width and extension controls with their labels together. Save
  	// checks the visibility of jChannel and jBwMode to decide how many radio values to write.
  	jChannel.setVisible(!state);
    jLabelChannel.setVisible(!state);
    jLabel19.setVisible(!state);
    jLabel20.setVisible(!state);
    jExtChannel.setVisible(!state);
    jBwMode.setVisible(!state);
  }
  

  /**
   * A new SNMPClass replaces any previous target, and loading starts immediately on the calling
   * thread.
   */
  public void setAP(DApUnit ap){
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);    	  	
  	loadAction();
  }
  
  /**
   * Rebuilds the TX power combo from scratch. With Green on it holds only "Auto". Otherwise it
   * holds Auto plus one entry per dBm between the device's limits.
   */
  public void setGreen(boolean enabled){
  	// update TX Power Value according to GreenAP
  	jTxPower.removeAllItems();
    jTxPower.addItem("Auto");
    
    if(enabled){
      // With Green on, Auto is the only entry and the box is locked.
      jTxPower.setEnabled(false);
    }else{
        // Get limit TX Power data
    	String[] oids = new String[2]; 
    	oids[0] = PrivateMibClass.wlan24GTxMinPower_oid;
    	oids[1] = PrivateMibClass.wlan24GTxMaxPower_oid;
    	
    	// Both limits are fetched in one request. A reply of null, noSuchInstance or noSuchObject
    	// keeps the previous bound for that side.
    	snmpd.setupPDU_for_getlist(oids);
    	String[] vars = snmpd.snmpGetList();
    	if(!(vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject"))){
    		min_txpower = getEnum(vars[0]);
    	}
    	if(!(vars[1].equalsIgnoreCase("null") || vars[1].equalsIgnoreCase("noSuchInstance") || vars[1].equalsIgnoreCase("noSuchObject"))){
        max_txpower = getEnum(vars[1]);
    	}
    	
    	// Example: limits 11 and 28 give "11 dBm" through "28 dBm", 18 entries after Auto. A
    	// reported maximum above 29 is cut at 29, and a minimum above the maximum leaves only
    	// Auto.
    	for(int i=min_txpower; i<=max_txpower && i<=29; i++){
    		jTxPower.addItem(i + " dBm");
      }
    	
      jTxPower.setEnabled(true);
      
    }
    
  }
  
  /**
   * Changes the selection and lock state only. If the list lacks the "txpower dBm" entry,
   * setSelectedItem leaves the current selection unchanged.
   */
  public void updateGreen(int green){
  	this.green = green;
  
  	if( this.green == 1){
      // Green AP is on
    	jGreen.setSelected(true);
  		jTxPower.setEnabled(false); 
  		jTxPower.setSelectedItem("Auto");
  	}else{
      // Green AP is off
  		jGreen.setSelected(false);
  		jTxPower.setEnabled(true);
  		// "0" is the device's code for Auto.
  		if(txpower.equals("0")){
  		  jTxPower.setSelectedItem("Auto");
  		}else{
  		  jTxPower.setSelectedItem(txpower + " dBm");
  		}
  	}
  }
  
  /**
   * Uses one list request for the main values, one each for the profile table and the single-SSID
   * security values, and a single get for the current channel. The fields set here (txpower,
   * green, channel_int, PAGE via switchPane and the TX limits) are what the later handlers read.
   */
  public void loadAction(){
  	String [] oids;
  	
  	if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
  		// Reply positions: 0 country, 1 operation mode, 2 channel width, 3 extension channel, 4
  		// wireless mode, 5 SSID, 6 channel list, 7 TX power. On models passing the SKU test, 8 is
  		// Green, 9 SKU, and 10 and 11 are the TX power limits.
  		oids = new String[12];
  	}else{
  	  oids = new String[8];
  	}
  	oids[0] = PrivateMibClass.wlan24GCountry_oid;
  	oids[1] = PrivateMibClass.wlan24GOpMode_oid;
  	oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
  	oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
  	oids[4] = PrivateMibClass.wlan24GMode_oid;
  	
  	// The SSID OID is built from the enterprise base, and Save writes to the same OID.
  	oids[5] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
  	oids[6] = PrivateMibClass.wlan24GChannelList_oid;
  	oids[7] = PrivateMibClass.wlan24GTxPower_oid;
  	
  	if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
    	oids[8] = PrivateMibClass.wlanGreenPower_oid;
    	oids[9] = PrivateMibClass.skuType_oid;
    	oids[10] = PrivateMibClass.wlan24GTxMinPower_oid;
    	oids[11] = PrivateMibClass.wlan24GTxMaxPower_oid;
  	}
  	
  	snmpd.setupPDU_for_getlist(oids);
  	String[] vars = snmpd.snmpGetList();

  	if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
  	}
  	// A null reply means the whole request failed. The page keeps what it showed before, and only
  	// the status warning changes.
  	if(vars == null)
  	{ 
  		jStatus.setForeground(Color.pink);
  	  jStatus.setText("Data might not loaded correctly!"); 
  	  return; 
  	} else { 
  	  jStatus.setText(""); 
  	}
  	
	  // The list is rebuilt before the device value is selected, so the selection always searches
	  // fresh entries and Auto is the fallback.
	  jTxPower.removeAllItems();
	  jTxPower.addItem("Auto");

	  if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
	  	// The SKU reply is expected as 1 to 3 and picks sku_str[value-1], e.g. 2 selects "EU". Any
	  	// other value leaves the selection as it is.
	  	int sku = getEnum(vars[9]);
	  	if(sku >= 1 && sku <= sku_str.length)
	  	  jSKU.setSelectedItem(sku_str[sku-1]);
	  	// With Green off, the list is refilled from the limits in this same reply. If
	  	// setSelected(false) fires setGreen, its list is replaced again right after. With Green
	  	// on, TX power is locked at Auto.
	  	green = getEnum(vars[8]);		
	  	if( green == 0){
	        jGreen.setSelected(false);
	        jTxPower.removeAllItems();
	      	jTxPower.addItem("Auto");
	      	
	      	if(!(vars[10].equalsIgnoreCase("null") || vars[10].equalsIgnoreCase("noSuchInstance") || vars[10].equalsIgnoreCase("noSuchObject"))){
	      		min_txpower = getEnum(vars[10]);
			    }
			    if(!(vars[11].equalsIgnoreCase("null") || vars[11].equalsIgnoreCase("noSuchInstance") || vars[11].equalsIgnoreCase("noSuchObject"))){
			      max_txpower = getEnum(vars[11]);    	
			    }
			    
			    for(int i=min_txpower; i<=max_txpower && i<=29; i++){
			      jTxPower.addItem(i + " dBm");
			    }
	  	}else{
	  		jGreen.setSelected(true);
	  		jTxPower.setEnabled(false); 
	  	}
	  }else{
	    // Other models use the current bounds, which stay at 11 to 28 dBm unless setGreen fetched
	    // others.
	    for(int i=min_txpower; i<=max_txpower && i<=29; i++){
        jTxPower.addItem(i + " dBm");
      }
	  }
    
    // Example: with Green off, a reply of "17" selects "17 dBm" and "0" selects Auto. A value
    // outside the list leaves Auto, the first entry, selected.
    txpower = vars[7]; 
      if(green == 0){
	    	if(txpower.equals("0"))  
	        jTxPower.setSelectedItem("Auto");
	    	else
	    	   jTxPower.setSelectedItem(txpower + " dBm");
	    }else{
	      jTxPower.setSelectedItem("Auto");	      
	    }
  	// The channel string is parsed once here, and reloadChannelList filters it later without
  	// another request.
  	reader.read(vars[6]);
  	
  	// The raw mode reply is searched for a digit, not parsed. A reply containing '1' gets eight
  	// profile rows, one containing '3' gets four, and anything else gets none, in which case no
  	// table OIDs are requested.
  	int tbllength = 0 ;
  	if(vars[1].indexOf("1")!=-1)
  		tbllength = 8;
  	else if(vars[1].indexOf("3")!=-1)
  		tbllength = 4 ;
  	  
	  // A reply containing '8' limits radio mode to B/G/N Mixed. Index 0 still means code 5, so
	  // the 5-minus mapping holds.
	  if(vars[1].indexOf("8")!=-1)	{
		  jRadio.removeAllItems();
		  jRadio.addItem("802.11 B/G/N Mixed");		  
	  }else{
		  jRadio.removeAllItems();
		  jRadio.addItem("802.11 B/G/N Mixed");
		  jRadio.addItem("802.11 N Only");
		  jRadio.addItem("802.11 B/G Mixed");
		  jRadio.addItem("802.11 G Only");
		  jRadio.addItem("802.11 B Only");
	 }  
	  
  	  	
  	// get Table setting
  	String[] tbloid = new String[tbllength * 3];
  	
  	// Three OIDs per row, suffixed with the row number. For example, row 2 uses tbloid[6] for
  	// enable, [7] for SSID and [8] for auth, and replies come back in the same order.
  	for(int x=0;x<tbllength;x++){
  		tbloid[x*3] = PrivateMibClass.wlan24GEnable_oid + "." + x;
  		tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid + "." + x;
  		tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid + "." + x; 
  	}
  	
  	// The reply order below matches these slots: 0 key index, 1 WEP key, 2 passphrase, 3 security
  	// code.
  	String[] wepoid = new String[4];
  	wepoid[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0"; // DEFAULT KEY INDEX
  	wepoid[1] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0"; // WEP KEY
  	wepoid[2] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0"; // PASSPHRASE
  	wepoid[3] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0"; // SECURITY  	
  	
  	// get Save settings
  	snmpd.setupPDU_for_getlist(tbloid);
  	String [] tblvars = snmpd.snmpGetList();
  	
   	snmpd.setupPDU_for_getlist(wepoid);
   	String[] wepvars = snmpd.snmpGetList();
   	
   	// Fetched on its own. A null reply leaves channel_int at the value from the previous load.
   	snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
   	String channel = snmpd.snmpGet();
   	if(channel != null)
     	channel_int = getEnum(channel);	
  			
		String  mode = vars[1];
		int mode_int = getEnum(mode);
		// Codes become the jOpMode text. Code 7 or any unlisted code leaves the previous text, and
		// jRadio_actionPerformed compares this text with "Repeater".
		if (mode_int == 1) {
			jOpMode.setText("Access Point");
		} else if (mode_int == 2) {
			jOpMode.setText("Client Bridge");
		} else if (mode_int == 3) {
			jOpMode.setText("WDS AP");
		} else if (mode_int == 4) {
			jOpMode.setText("WDS Bridge");
		} else if (mode_int == 5) {
			jOpMode.setText("WDS Station");
		} else if (mode_int == 6) {
			jOpMode.setText("Client Router");
		}else if (mode_int == 8) {
			jOpMode.setText("Repeater");
		}
		
		// WDS Bridge (4) shows no security pane. Its width list is rebuilt without 20/40MHz, so
		// index 1 then means 40MHz. Every other mode gets the full list back.
		jBwMode.removeAllItems();
		jBwMode.addItem("20MHz");
		jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");
		// WDS Bridge (4) shows no security view. AP (1) and WDS AP (3) show the profile table, and
		// every other mode shows the single-SSID form.
		if(mode_int == 4){
			switchPane(0);
			
			jBwMode.removeAllItems();
    	jBwMode.addItem("20MHz");
    	jBwMode.addItem("40MHz");
    	}else if(mode_int == 1 || mode_int == 3){
    		switchPane(2);
    	}else{
    		switchPane(1);
    	}
  	// Client modes 2, 5 and 6 and Repeater 8 hide the channel controls. Only the client modes also
  	// select the radio mode here, and neither path registers the listeners.
  	if (mode_int == 2 || mode_int == 5 || mode_int == 6) {
  		setHideChannel(true);
  		int wlanmode = getEnum(vars[4]);
		  // Example: wireless-mode code 3 selects index 2, B/G Mixed.
		  jRadio.setSelectedIndex(5-wlanmode);		  
		} else if(mode_int == 8){
			setHideChannel(true);
		} else {
			String bwmode = vars[2];
			int bwmode_int = getEnum(bwmode);
			
			// Width code 1 is 20MHz, the same code Save writes for 20MHz, and no extension channel
			// applies to it.
			jExtChannel.setEnabled(bwmode_int != 1);
			
	  	// Only N-capable radio modes (codes 5 and 4, index 0 or 1) read the extension channel. Its
	  	// value is used directly as the index: 0 Upper, 1 Lower.
	  	if (5 - getEnum(vars[4]) <= 1) {
	  		String extchannel = vars[3];
	  		int extchannel_int = getEnum(extchannel);
				jExtChannel.setSelectedIndex(extchannel_int);
			}
			
			if(bwmode_int == 3) {
				jBwMode.setSelectedItem("20/40MHz");
			} else if(bwmode_int == 2) {
				jBwMode.setSelectedItem("40MHz");
			} else {
        jBwMode.setSelectedItem("20MHz");
			}			
      // register handler, once
  		if(!listenersAdded){
  		listenersAdded = true;
  		jExtChannel.addActionListener( new Wireless2_4G_Page_jExtChannel_actionAdapter(this));
  		jBwMode.addActionListener( new Wireless2_4G_Page_jBWMode_actionAdapter(this));
  		jChannel.addActionListener( new Wireless2_4G_Page_jChannel_actionAdapter(this));
  		jRadio.addActionListener( new Wireless2_4G_Page_jRadio_actionAdapter(this));
  		}
			// Shows all channel controls first. jRadio_actionPerformed, triggered by the next
			// selection, hides the width controls again for non-N radio modes.
			setHideChannel(false);
		  		  		      
		  int wlanmode = getEnum(vars[4]);
		  jRadio.setSelectedIndex(5-wlanmode);
		}   		
    	
    	// init. security table
		  for(int x=0;tblvars!=null && x<tbllength;x++) {
		    jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1);
		    jSSIDtbl[x].setText(tblvars[x*3+1]);
		    jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
		  }
		  
		  // Rows 4 to 7 appear only in eight-profile modes. Save uses row 5's visibility to decide
		  // how many enable flags to write.
		  for(int x=4;x<8;x++) {
		    jEnabletbl[x].setVisible(tbllength==8);
		    jSSIDtbl[x].setVisible(tbllength==8);
		    jSecuritytbl[x].setVisible(tbllength==8);
		    jButton[x].setVisible(tbllength==8);
		  }
		  		  
		  // The SSID field is filled in every mode, even when its form is hidden.
		  jSSID.setText(vars[5]);
		  // Warns when an expected reply is missing: the table for modes with profile rows, or the
		  // security values for modes that show the single-SSID form.
		  if((tbllength > 0 && tblvars == null) || ((mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) && wepvars == null)) {
		  	jStatus.setForeground(Color.pink);
		  	jStatus.setText("Data might not loaded correctly!");
		  }
		  // ix codes mirror what Save writes: 0 none, 1 and 2 WEP open and shared, 3 and 4 WPA-PSK
		  // AES and TKIP, 5 and 6 WPA2-PSK AES and TKIP. Other codes leave the combos as they
		  // were.
		  if((mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) && wepvars != null) {
		  	int ix = getEnum(wepvars[3]);
		  	if(ix == 0){
		  	  jSecurity.setSelectedIndex(0);
		  	}else if(ix == 1){
		  	  jSecurity.setSelectedIndex(1);
		  	  jWepType.setSelectedIndex(0);
		  	}else if(ix == 2){
		  		jSecurity.setSelectedIndex(1);
		  	  jWepType.setSelectedIndex(1);
		  	}else if(ix == 3){
		  		jSecurity.setSelectedIndex(2);
		  		jEncryption.setSelectedIndex(0);
		  	}else if(ix == 4){
		  	  jSecurity.setSelectedIndex(2);
		  	  jEncryption.setSelectedIndex(1);
          }else if(ix == 5){
           	jSecurity.setSelectedIndex(3);
           	jEncryption.setSelectedIndex(0);             
          }else if(ix == 6){
             jSecurity.setSelectedIndex(3);
             jEncryption.setSelectedIndex(1);             
          }

		  	String 	keyidx = wepvars[0];			  	
		  	String 	wepkey = wepvars[1];
		  	String 	pphrase = wepvars[2];
		  	
	      jKey.setText(wepkey);
	      // The key format is inferred from its length: 5 or 13 characters mean ASCII, 10 or 26
	      // mean hex. Input type is set before length because a jInputType change rebuilds jLength
	      // through its item listener, which would discard an earlier length choice.
	      if(wepkey.length() == 5){
	      	jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
	      }else if(wepkey.length() == 13){
	      	jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
	      }else if(wepkey.length() == 16){
	      	jInputType.setSelectedIndex(1);
	      	// jLength never has more than two items, so this branch and the 32-character one below
	      	// select no length.
	      	if(jLength.getItemCount() > 2)
            jLength.setSelectedIndex(2);
	      }else if(wepkey.length() == 10){
	      	jInputType.setSelectedIndex(0);
          jLength.setSelectedIndex(0);
	      }else if(wepkey.length() == 26){
	      	jInputType.setSelectedIndex(0);
          jLength.setSelectedIndex(1);
	      }else if(wepkey.length() == 32){
	      	jInputType.setSelectedIndex(0);
	      	if(jLength.getItemCount() > 2)
          jLength.setSelectedIndex(2);
	      }
	      // The key index reply becomes "1" to "4" to match the combo's items.
	      jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
	      jPassphrase.setText(pphrase);
	    }  
  }
  
  /**
   * Turns a profile's auth code into the table label. checkInput later searches these labels for
   * "WEP", "TKIP" and "Both". A null or "NULL" reply shows "NULL", and an unknown numeric code
   * shows the raw reply.
   */
  private String getSecurity(String input)
  {
    if( (input == null) || input.equalsIgnoreCase("NULL")) return "NULL";  	

    int index = getEnum(input);
    switch(index)
    {
      case 0:return "None";
      case 1:return "WEP Open";
      case 2:return "WEP Shared";
      case 3:return "WPA-PSK (Both)";
      case 4:return "WPA-PSK (TKIP)";
      case 5:return "WPA-PSK (AES)";
      case 6:return "WPA2-PSK (Both)";
      case 7:return "WPA2-PSK (TKIP)";
      case 8:return "WPA2-PSK (AES)";
      case 9:return "WPA-PSK Mixed (Both)";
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
      default:
    }
    return input;
  }

  /**
   * Accepts a plain number or text with the number in parentheses, e.g. "x(3)" gives 3 and "6"
   * gives 6. A reply flagged by ConstantClass.noSuchObject2 sets the status warning and yields 0.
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
  	
  	// Uses the first "(" and the first ")". The text between them must be a plain integer.
  	int index1 = val.indexOf("(");
    int index2 = val.indexOf(")");
    
    if(index1!=-1 && index2!=-1)
      val = val.substring(index1+1, index2);
  
    return Integer.parseInt(val);
  }
  
  /**
   * Shows an error dialog and returns false at the first broken rule.
   */
  private boolean checkInput()
  {
  	// On the profile table, only N Only radio mode is checked. Any row whose label contains Both
  	// or TKIP is refused, and row 0 may also not use WEP. All eight labels are scanned, including
  	// hidden rows.
  	if(PAGE == 2){
  		if(jRadio.getSelectedIndex()==1){
	  		for(int i=0; i<jSecuritytbl.length;i++){
		  		String sec = jSecuritytbl[i].getText();
		  		
		  		if(sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1){
		  			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
		  			return false;
		  		
		  		}
		  		if(i==0 && sec.indexOf("WEP") != -1){
		  			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
		  			return false;
		  		}		  			
	  		}
  		}
  		return true;
  	}
  	
  	// Reached for any PAGE other than 2, but Save calls it only when PAGE is 1.
  	int type, length, keytype;
  	String ssid = jSSID.getText();
  	// The SSID must have 1 to 32 characters.
  	if(ssid.length()<1 || ssid.length()>32) {
  	  JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
  	  return false;
  	}
  	
  	type = jSecurity.getSelectedIndex();
  	if(type==0) //NONE
  	  return true;
  	else if(type==1) // WEP
  	{
  	  length = jLength.getSelectedIndex();
  	  keytype = jInputType.getSelectedIndex();
  	  String key = jKey.getText();
  	    	      	      
  	  // Hex keys must pass checkType.checkValidHex and have 10 digits for the first length or 26
  	  // for the second. ASCII keys need 5 or 13 characters. The selected length index decides
  	  // which count applies.
  	  if(keytype==0) // hexadecimal
  	  {
  	  	if(!checkType.checkValidHex(key, true))
  	  	  return false;
  	  	if(length==0&&key.length()!=10) {
  	  	  JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
  	  	  return false;  	  	  
  	  	}
  	  	if(length==1&&key.length()!=26) {
  	  	  JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
  	  	  return false;  	  	  
  	  	}
  	  }
  	  else // ASCII
  	  {
  	  	if(length==0&&key.length()!=5) {
    	  	  JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
    	  	  return false;  	  	  
    	  	}
  	  	if(length==1&&key.length()!=13) {
  	  	  JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
  	  	  return false;  	  	  
  	  	}  	  	
  	  }  	 	  
  	}
  	else // WPA
  	{
  	  // Both passphrase modes require 8 to 64 characters.
  	  String passphrase = jPassphrase.getText();
  	  if(passphrase.length()<8 || passphrase.length()>64) {
  	    JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
  	    return false;  	    
  	  }
  	}
  	return true;
  }

  /**
   * Shows a waiting message, then queues the whole save with invokeLater so this handler returns
   * first. Each step stops at the first failed SNMP write, so earlier writes stay applied on the
   * device while the status shows an error.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
  	jStatus.setText("Saving...Please wait");
  	jButton1.setEnabled(false);
  	SwingUtilities.invokeLater(new Runnable() {
      public void run(){
      	try{
        	// The button is enabled again as soon as the queued save starts, before any SNMP call.
        	jButton1.setEnabled(true);
        
        // On the profile table only each row's enable flag is written. SSIDs and security for
        // those rows are not written from this page.
        if( PAGE == 2 ){
         	if(!checkInput()) {
         		jStatus.setForeground(Color.pink);
         		jStatus.setText("Error when saving data!");
         	  return;
          }

         	// Row 5 is visible only in eight-profile mode, so this yields 8 or 4 rows. Row 0 is
         	// skipped unless the model allows disabling it. For example, four rows on such a model
         	// write rows 1, 2 and 3.
         	int cnt = jEnabletbl[5].isVisible()?8:4;
         	int start_idx=1;
         	if(Feature.SUPPORT_SSID1_DISABLE[model_type])	start_idx=0;
         	for(int i=start_idx; i<cnt; i++){
         		String enable = jEnabletbl[i].isSelected() ? "1":"0";
            	
            	snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid + "." + i, enable, ConstantClass.TYPE_INTEGER);
             	int out = snmpd.snmpSet();
	            
	            if(out!=0)
	            {
        		  jStatus.setForeground(Color.pink);
        		  jStatus.setText("Error when saving data!");
        		    return;
	          	}
	  	  	}
         	  	        	    	       	      
	      }else if(PAGE == 1){
	          if(!checkInput()) {
        	  jStatus.setForeground(Color.pink);
        		jStatus.setText("Error when saving data!");
        	  return;
          }

          // Builds one set request: an optional first entry (WEP key index, or the passphrase for
          // WPA), then the SSID, then the security code. For example, WPA2-PSK with TKIP sends
          // passphrase, SSID and "6", while None sends only the SSID and "0".
          String ssid = jSSID.getText();
          int sec = jSecurity.getSelectedIndex();
          String security ="";
          int i=0;
          String[] oids;
          String[] vars;
          int[] datatype;
                	
          if(sec==1){
          	oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
            
            oids[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0"; // DEFAULT KEY INDEX
            
            vars[0] = jKeyIndex.getSelectedItem()+"";
            // Type code 2 goes with the key index and security code, and type code 1 with the SSID
            // and passphrase text.
            datatype[0] = 2;
            i=1;
            
            // These codes are the ones loadAction reads back: Open 1, Shared 2.
            security = (jWepType.getSelectedIndex()==0?"1":"2");            	
          }else if(sec==2){
          	oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
            
            oids[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0"; // PASSPHRASE
          	vars[0] = jPassphrase.getText();
          	datatype[0] = 1;
          	i=1;
          	
          	// AES is encryption index 0, so AES writes 3 and TKIP 4. For WPA2 below, they write 5
          	// and 6.
          	security = (jEncryption.getSelectedIndex()==0?"3":"4");          	
          }else if(sec==3){
          	oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
		        
            oids[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0"; // PASSPHRASE
            vars[0] = jPassphrase.getText();
            datatype[0] = 1;
            i=1;
            
            security = (jEncryption.getSelectedIndex()==0?"5":"6");
          }else{
          	oids = new String[2];
            vars = new String[2];
            datatype = new int[3];
            
            security = "0";
          }
          
  	    	// i points just past the optional first entry, so the SSID and security code always
  	    	// fill the last two slots.
  	    	oids[i] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0"; // SSID
  		    datatype[i] = 1;
  		    vars[i++] = ssid;
  		    
  		    oids[i] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0"; // security
  		    datatype[i] = 2;
  		    vars[i] = security;

  		    snmpd.setupPDU_for_setlist(oids, vars, datatype);
  		    if(snmpd.snmpSetList() != 0){
  		      jStatus.setForeground(Color.pink);
  		      jStatus.setText("Error when saving data!");
  		      return;
  		    }
  		            
  			    // The WEP key goes in a second request, sent only after the first request
  			    // succeeded.
  			    if(sec==1){
  			    	snmpd.setupPDU_for_set(".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0", jKey.getText(),ConstantClass.TYPE_STRING);
  			    	if(snmpd.snmpSet() != 0){
  			    	  jStatus.setForeground(Color.pink);
  			    	  jStatus.setText("Error when saving data!");
  			    	  return;
  			    	}
  			    }
	      }
        /********************************
         *   Save radio settings        *
         ********************************/
        int wlan_mode = 5-jRadio.getSelectedIndex();
        // Count of radio values to write: 1 (wireless mode only) when the channel or width
        // controls are hidden, 2 with the width, and 3 when the extension channel is also visible
        // and enabled.
        int index = 4;
        String[] oids;
        String[] vars;
        int[] datatype;
        
      if(!jChannel.isVisible())
      	  index = 1;
      else if(!jBwMode.isVisible())
      	index = 1;
      else{
      	if(jExtChannel.isVisible() && jExtChannel.isEnabled())
      	  index = 3;
      	else
      		index = 2;
      }
        	
      oids = new String[index];
      vars = new String[index];
      datatype = new int[index];
      
      oids[0] = PrivateMibClass.wlan24GMode_oid;
      // Inverse of loadAction's mapping: index 0 (B/G/N Mixed) writes 5, and index 4 (B Only)
      // writes 1.
      vars[0] = wlan_mode +"";
      datatype[0] = 2;
    	        	
      if(jChannel.isVisible()){
      	if(index >= 2){
      		oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
          datatype[1] = 2;
    	     
          // Width text maps to the codes loadAction reads: 20MHz 1, 20/40MHz 3, 40MHz 2. Matching
          // by text keeps this correct for the two-item WDS Bridge list.
          String mode = jBwMode.getSelectedItem().toString();
    	    if(mode.equals("20MHz")){
    		   vars[1] = "1";
    	    }else if(mode.equals("20/40MHz")){
    		   vars[1] = "3";
    	    }else if(mode.equals("40MHz")){
    		   vars[1] = "2";
    	    }
      	}
    	    	
      	if(index == 3){
          oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
          // Upper writes 0 and Lower 1, the same values loadAction uses as the index.
          vars[2] = jExtChannel.getSelectedIndex()==0?"0":"1";
          datatype[2] = 2;
      	}
      }

      // The first entry is always the wireless mode, so even with everything else hidden this
      // request is still sent.
      snmpd.setupPDU_for_setlist(oids, vars, datatype);        	
      if(snmpd.snmpSetList() != 0){
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
        return;
      }

      // The channel is written only when shown. Items read "Ch " plus a list entry that starts
      // with the channel number and a colon, so "Ch 6:..." yields "6". Auto is written as 0.
      if(jChannel.isVisible()){
      	String channel = "14";
        
        if(jChannel.getSelectedItem().equals("Auto"))
            channel = "0";
        else{                			
            String chan = jChannel.getSelectedItem() + "";
            channel = chan.replaceAll("Ch ", "");			 		    
            channel = channel.substring(0,channel.indexOf(":"));
        }
        snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
        if(snmpd.snmpSet() != 0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
       }

       // The Green write result is not checked, so a failure here does not stop the TX power
       // write.
       if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
         snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
         snmpd.snmpSet();
       }
     
       // Auto is written as 0, and any other entry as its number without " dBm"; for example "17
       // dBm" sends 17.
       if(jTxPower.getSelectedItem().toString()=="Auto") {
         snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, "0", ConstantClass.TYPE_INTEGER);
       }
       else{
         snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, (jTxPower.getSelectedItem().toString()).replaceAll(" dBm",""), ConstantClass.TYPE_INTEGER);
       }
       if(snmpd.snmpSet() != 0){
         jStatus.setForeground(Color.pink);
         jStatus.setText("Error when saving data!");
         return;
       }
                        
       	// Success appears only after every checked write above returned 0.
       	jStatus.setForeground(Color.cyan);
       	jStatus.setText("Save Successfully");
      	}catch(Exception e1){
        // Any exception in the queued save is printed and reported as a save error.
        e1.printStackTrace();
        jStatus.setForeground(Color.pink);
  		jStatus.setText("Error when saving data!");  		
      	} 
     }
    });
  }

  public void jButton_actionPerformed(ActionEvent e)
  {
  	// Button names run from "btn0" to "btn7", so stripping "btn" gives the row passed to
  	// ie2.showSecurity24; for example "btn3" opens profile 3.
  	String name = ((JButton) e.getSource()).getName();
  	String id = name.replaceAll("btn", "");
  	ie2.showSecurity24(Integer.parseInt(id));
  }

  private void reloadChannelList()
  {
  	// Requests channels for the current wireless-mode code, width (1 for 20MHz, 2 otherwise) and
  	// side (0 Upper, 1 Lower), refills jChannel, and reselects the device channel.
  	boolean isUpper = jExtChannel.getSelectedIndex()==0;
    boolean is20M = jBwMode.getSelectedIndex()==0;
    int wlanmode = jRadio.getSelectedIndex();
      
    CHANNELLIST = reader.getList(true, 5-wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);      
    jChannel.removeAllItems();
    // Auto is offered except on PAGE 0. When present, it shifts every channel entry one index
    // down.
    if(PAGE!=0)
      jChannel.addItem("Auto");
    int selectedindex=0;
    for(int i = 0; i < CHANNELLIST.size(); i++)
    {
      jChannel.addItem("Ch " + CHANNELLIST.get(i));
      // Matching is by the "number:" prefix, so channel 6 matches "6:..." but not "16:...". A
      // match at i=2 selects index 3 with Auto or 2 without, and no match selects index 0.
      if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0) {
      	if(PAGE!=0)      	  
      	  selectedindex=i+1;
      	else
      	  selectedindex=i;
      }    
    }  
    jChannel.setSelectedIndex(selectedindex);	
  }

  public void jExtChannel_actionPerformed(ActionEvent e)
  {
  	// Switching between upper and lower side changes which channels are valid, so the list is
  	// rebuilt.
  	reloadChannelList();
  }

  public void jBWMode_actionPerformed(ActionEvent e)
  {
  	// Also reached from jRadio_actionPerformed with a null event, so the event is never used.
  	reloadChannelList();
  }

  public void jChannel_actionPerformed(ActionEvent e)
  {
  	// The extension channel is editable only with a non-20MHz width and a channel other than the
  	// first entry, which is Auto when shown.
  	if(jBwMode.getSelectedIndex() != 0)
  	  jExtChannel.setEnabled(jChannel.getSelectedIndex()!=0);  	    
    else
      jExtChannel.setEnabled(false);
    
    // On PAGE 0, index 1 is 40MHz in the two-item list, and the extension stays enabled whatever
    // channel is chosen.
    if(PAGE==0 && jBwMode.getSelectedIndex()==1)
    	jExtChannel.setEnabled(true);
    
  }

  public void jRadio_actionPerformed(ActionEvent e)
  {
  	// In Repeater mode the channel controls stay as loadAction left them, and the list is not
  	// rebuilt.
  	String opmode = jOpMode.getText();
  	
  	if(opmode.equals("Repeater"))
  		return;
  	
	int mode = jRadio.getSelectedIndex();

  	// N-capable modes (index 0 and 1) show the width and extension controls, and others hide them.
  	// Save reads this visibility to decide how many radio values to write.
  	if (mode==0||mode==1)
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

  	// The channel list is rebuilt for the new mode either way.
  	jBWMode_actionPerformed(null);
  }

  public void jSecurity_itemStateChanged(ItemEvent e)
  {
    // Shows the WEP panel for index 1, the WPA panel for 2 or 3, and neither for None.
    int val = jSecurity.getSelectedIndex();
    if(val==0) // none
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
    }
    else if(val==1) // WEP
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
    }
    else // WPA
    {
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
    }
  }

  public void jInputType_itemStateChanged(ItemEvent e)
  {
    int type = jInputType.getSelectedIndex();
    // Relabels the key lengths for hex or ASCII. The first length is selected after the rebuild,
    // so any earlier length choice is lost.
    jLength.removeAllItems();
    if(type==0)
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
