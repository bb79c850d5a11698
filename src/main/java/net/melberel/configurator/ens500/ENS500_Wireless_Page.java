/*
 * Shows and edits a device's wireless settings over SNMP as one Swing panel. The constructor reads
 * the model index and the group-configuration flag from `ie2`, and `jbInit` builds every widget.
 * `setAP` then opens the SNMP session and calls `loadAction`, which reads a batch of OIDs. From
 * the operation mode it picks one of three layouts: no security section, a single-SSID security
 * form, or a four-row profile table. Save runs `checkInput` and then `save`, which writes the
 * edited values back with SNMP set requests and passes each one to `ie2.addGroupItems`. `setAP`
 * must run before `setGreen`, `loadAction` or `save`, because it creates `snmpd`.
 */
package net.melberel.configurator.ens500;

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

public class ENS500_Wireless_Page
    extends JPanel {
  /**
   * Copied from `ie2.getGroupCfg()`. When true, `setAP` disables SNMP set requests, the Save
   * handler runs `save` synchronously, and `save` returns before its final TX power set.
   */
  boolean isGroupCfg;
  /**
   * Computed in `loadAction` from the first model name, the AP's operating mode and the green
   * checkbox. Together with an HT mode value at or above the first narrow-band value, it makes the
   * bandwidth combo show a narrow-band label and locks the radio and bandwidth controls.
   */
  boolean support_narrow_band=false;
  /**
   * Set by `setAP`; its IP is the target of every SNMP request this panel sends.
   */
  DApUnit ap = null;
  /**
   * Index into the per-model `Feature` tables used here: `MaxTxPower`,
   * `SUPPORT_5G_HT_20_40M_REMOVE` and `SUPPORT_SSID1_DISABLE`.
   */
  int model_type;
  /**
   * Layout chosen by `switchPane`. 0 shows no security section, 1 shows the single-SSID security
   * form, and 2 shows the profile table. `checkInput`, `save` and `reloadChannelList` all branch
   * on this value.
   */
  int PAGE = 0;
  /**
   * Channel number read from the device in the second step of `loadAction`. `reloadChannelList`
   * preselects the list entry whose text starts with this number followed by a colon.
   */
  int channel_int = 0;
  SNMPClass snmpd;
  /**
   * Rebuilt by `reloadChannelList` from `reader`. The parsing elsewhere expects each entry to
   * begin with the channel number and a colon.
   */
  Vector CHANNELLIST;
  /**
   * Filled by `loadAction` from the channel-list OID. It supplies the channel lists for `jChannel`
   * and the upper/lower classification used for the extension channel.
   */
  ChannelReader reader = new ChannelReader();
  /**
   * Only the first three labels are offered in `jSKU`. The fourth is appended only when the SKU
   * OID cannot be read. The device value is 1-based, so a value of 2 selects index 1, "EU".
   */
  String [] sku_str = {"FCC","EU","INT","N/A"}; 
  /**
   * Lower bound of the TX power list. It is replaced by the device's minimum-power OID whenever
   * that reply is a usable value.
   */
  int min_txpower = 11;
  /**
   * Upper bound of the TX power list. It starts from column 1 of the model's `Feature.MaxTxPower`
   * row and is replaced by the device's maximum-power OID when available. The list loops also stop
   * at 29.
   */
  int max_txpower;
  /**
   * Last known TX power as plain number text, where "0" means Auto. It is set from the read reply
   * and refreshed after a successful save. `updateGreen` reads it, so `loadAction` must run before
   * `updateGreen` is given a value other than 1.
   */
  String txpower;
  /**
   * Green power state: 1 means on. It is read from the device in `loadAction` or set through
   * `updateGreen`.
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
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  JLabel jStatus = new JLabel();
  JLabel jLabel5 = new JLabel();
  /**
   * Radio mode combo with items in a fixed order. The device stores 3 for index 0 (A/N mixed):
   * `loadAction` maps 3 back to 0 and `save` maps 0 to 3.
   */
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
  JLabel jLabel14 = new JLabel();
  JLabel jSSID1 = new JLabel();
  JCheckBox jEnable3 = new JCheckBox();
  JCheckBox jEnable2 = new JCheckBox();
  JCheckBox jEnable1 = new JCheckBox();
  JCheckBox jEnable4 = new JCheckBox();
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  DButton jButton04 = new DButton(img);
  DButton jButton03 = new DButton(img);
  DButton jButton01 = new DButton(img);
  DButton jButton02 = new DButton(img);
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  InterfaceENS500 ie2;
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JTextField jSSID = new JTextField();
  JPanel jPanel8 = new JPanel();
  JLabel jLabel7 = new JLabel();
  /**
   * Item order defines the codes used everywhere else: 0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4
   * WPA, 5 WPA2. `jSecurity_itemStateChanged`, `checkInput` and `save` all switch on this index.
   */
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
  /**
   * Holds 20MHz, optionally 20/40MHz, and 40MHz, plus at most one narrow-band label added by
   * `loadAction`. `save` maps the labels to 1, 3 and 2.
   */
  JComboBox jBwMode = new JComboBox();
  /**
   * Index 0 is Upper and 1 is Lower, matching device values 0 and 1. `jbInit` disables it, and no
   * code here enables it again. Because of that, `save` derives the extension channel from the
   * chosen channel instead of writing this combo.
   */
  JComboBox jExtChannel = new JComboBox();
  JComboBox jTxPower = new JComboBox();
  JLabel jLabel21 = new JLabel();
  JScrollPane jScroll = new JScrollPane();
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
   * Set after the first load that takes the AP/WDS/bridge branch. Later loads then do not stack a
   * second copy of each action listener on the same combos.
   */
  private boolean listenersAttached = false;

  /**
   * `ie2` must already report the model type and group flag, because `jbInit` uses `model_type` to
   * pick the bandwidth items and the SSID 1 checkbox state. An exception from `jbInit` is only
   * printed, which can leave the panel partly built.
   */
  public ENS500_Wireless_Page(InterfaceENS500 ie2) {
	
	this.ie2 = ie2;
	model_type = ie2.getModelType();
	max_txpower = Feature.MaxTxPower[model_type][1];
	isGroupCfg = ie2.getGroupCfg();
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Builds the whole panel. A header label sits at NORTH, and a scroll pane in the centre holds
   * `jPanel3`. `jPanel3` rows from the top are: title, operation mode (with the hidden green box),
   * radio mode, HT mode, extension channel, channel, SKU, TX power, the profiles label, then the
   * security form or the profile table sharing row 9, the status line and the Save button.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);

    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");
    jBwMode.addItem("20MHz");
    // Models flagged in `SUPPORT_5G_HT_20_40M_REMOVE` get no 20/40MHz item. Later code that
    // selects "20/40MHz" is guarded by the same flag, and the same rule applies when `loadAction`
    // rebuilds this list.
    if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]) jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");


    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1.addActionListener(new ENS500_Wireless_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");
    jPanel2.setLayout(gridBagLayout3);
    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    this.setOpaque(false);
    jPanel2.setOpaque(false);
    jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    jProfiles.setLayout(gridBagLayout2);
    jSecurity4.setForeground(Color.white);
    jSecurity4.setText("");
    jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Profile");
    jSSID4.setForeground(Color.white);
    jSSID4.setText("");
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
    jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Action");
    jSSID1.setForeground(Color.white);
    jSSID1.setText("");
    jEnable3.setOpaque(false);
    jEnable3.setText("");
    jEnable2.setOpaque(false);
    jEnable2.setText("");
    jEnable4.setOpaque(false);
    jEnable4.setText("");
    jButton04.setText("Edit");
    jButton04.addActionListener(new ENS500_Wireless_Page_jButton04_actionAdapter(this));
    jButton03.setText("Edit");
    jButton03.addActionListener(new ENS500_Wireless_Page_jButton03_actionAdapter(
        this));
    jButton01.setText("Edit");
    jButton01.addActionListener(new ENS500_Wireless_Page_jButton01_actionAdapter(
        this));
    jButton02.setText("Edit");
    jButton02.addActionListener(new ENS500_Wireless_Page_jButton02_actionAdapter(
        this));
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
    jEnable1.setOpaque(false);
    // The first profile checkbox can only be edited on models flagged in `SUPPORT_SSID1_DISABLE`.
    // `save` starts writing enable flags at instance 0 only under the same flag.
    jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);

    // Fills the radio modes in the order whose indexes `save` and `loadAction` translate to device
    // values.
    reloadModeList();
    jPanel5.setLayout(gridBagLayout9);
    jPanel7.setLayout(gridBagLayout10);
    jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jPanel6.setLayout(gridBagLayout7);
    jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout4);

    jPanel6.setOpaque(false);
    jPanel5.setOpaque(false);
    jPanel7.setOpaque(false);
    // Starts with the hex labels to match the default HEX input type. The `jInputType` item
    // listener swaps them for ASCII labels.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("108/128-bit (26 Hex Digits)");

    jWEPPanel.setLayout(gridBagLayout6);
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
    jEncryption.addItem("TKIP");
    jEncryption.addItem("AES");
   
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");

    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");

    // The order of these six items is the security code used by the panel listener, `checkInput`
    // and `save`; adding or reordering items changes all three.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jSecurity.addItem("WPA");
    jSecurity.addItem("WPA2");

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

    // Registered after the input types are added. The first `addItem` on an empty combo selects
    // that item and fires an item event, so registering later keeps that from rebuilding `jLength`
    // during setup.
    jInputType.addItemListener(new ENS500_Wireless_Page_jInputType_itemAdapter(
        this));

    jWPAPanel.setLayout(gridBagLayout5);
    jEAPPanel.setLayout(gridBagLayout11);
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
    // The 11 to 27 dBm list is only built here for the SKU value 0 variant. `loadAction` clears
    // and rebuilds `jTxPower` on every load regardless.
    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 0 ){	
      for (int i = 11; i <= 27; i++) {
        jTxPower.addItem(i + " dBm");
      }
    }
    jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    jPassphrase.setText("");
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
    jEAPPanel.setOpaque(false);
    // Registered after the six items are added, so the panel visibility only reacts to real
    // selections. `loadAction` triggers it through `setSelectedIndex`.
    jSecurity.addItemListener(new
                              ENS500_Wireless_Page_jSecurity_itemAdapter(this));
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
    jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");

    // The SKU label and combo are configured only for the SKU value 1 variant. `jSKU` is disabled,
    // so it only displays what the device reports.
    if (Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
       jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
       jLabel23.setForeground(Color.white);
       jLabel23.setText("Green");
       jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
       jLabel22.setForeground(Color.white);
       jLabel22.setText("SKU");
       // Adds only the first three labels. "N/A" is appended by `loadAction` when the device does
       // not report a SKU.
       for(int i = 0 ;i < 3 ; i++){
         jSKU.addItem(sku_str[i]);
       }
       jSKU.setEnabled(false);
    } 
    // The scroll pane's viewport shows `jPanel1`, which holds `jPanel3` at NORTH, so a long form
    // scrolls instead of being clipped.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);

    this.add(jScroll, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);

    jProfiles.add(jEnable1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable3, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable4, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jButton01, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 2), 0, 0));
    jProfiles.add(jButton04, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton03, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton02, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jSecurity1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity3, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity4, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.CENTER,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jSSID1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                 , GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 20));
    jProfiles.add(jSSID2, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                                 , GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSSID3, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                                                 , GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSSID4, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                                                 , GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 23));
    jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 5, 0, 5), 0, 8));
    jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 0), 20, 4));
    jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 0), 10,
                                                0));
    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 20, 4));
    jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                                  , GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 1), 20, 4));
    jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 0),
                                                     20, 4));
    jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                       ,
                                                       GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 5, 1),
                                                       20, 4));
    jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 0),
                                                     20, 4));
    jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 0),
                                                     20, 4));
    jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 0),
                                                     20, 4));
    jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                       ,
                                                       GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(0, 0, 5, 1),
                                                       20, 4));
    jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 0),
                                                     20, 4));
    jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                                       ,
                                                       GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(0, 0, 5, 1),
                                                       20, 4));
    jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                                      ,
                                                      GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                               , GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 1), 0, 4));
    jPanel6.add(jPanel8,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(10, 0, 0, 0), 0, 0));
    // `jPanel8` stacks the WEP panel (row 0), the WPA panel (row 1) and the EAP panel (row 2).
    // `jSecurity_itemStateChanged` keeps at most one of them visible.
    jPanel8.add(jWPAPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));

    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                   ,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0,
                                                   0));
    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                                ,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                ,
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                                                ,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 15, 0, 0), 10,
                                                5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 15, 5, 0), 10,
                                                0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                 ,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 15, 5, 0), 10,
                                                 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 5, 0), 0, 0));

    // The green checkbox exists only in the SKU value 1 variant. It is added hidden and disabled,
    // yet `loadAction` and `updateGreen` still set its state and `save` writes that state to the
    // device.
    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1) {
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
        // Toggling fires `setGreen`, which rebuilds the TX power list. A programmatic
        // `setSelected` that changes the state in `loadAction` or `updateGreen` fires it as well.
        jGreen.addItemListener(new ENS500_Wireless_Page_jGreen_itemAdapter(this));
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
                                       new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                               , GridBagConstraints.WEST,
                                               GridBagConstraints.
                                               VERTICAL,
                                               new Insets(0, 0, 0, 0), 40, 0));
    // Status line spanning all four columns under the form. `loadAction`, `getEnum`, the Save
    // handler and `save` write their messages here.
    jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
                                                ,
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 15, 0, 20), 0,
                                                0));
    // The security form and the profile table (added below) both occupy row 9. `switchPane`
    // decides which one is visible, so they never overlap on screen.
    jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
  		      ,
  		      GridBagConstraints.CENTER,
  		      GridBagConstraints.BOTH,
  		      new Insets(0, 15, 0, 20), 190, 20));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
                                                ,
                                                GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 15, 0, 20), 190,
                                                64));
    jPanel3.add(jProfiles, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(5, 15, 5, 15), 0,
                                                  0));
    jPanel3.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(8, 15, 5, 0), 0,
                                                0));
    jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 2, 0), 40, 0));
    jPanel3.add(jLabelChannel,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 2, 0), 0, 0));


    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1 ){
        jPanel3.add(jLabel22,
                    new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));

        jPanel3.add(jSKU,
                    new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 0, 5, 0), 20, 0));

    }


    jPanel3.add(jLabel21, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                                                  ,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 15, 5, 0), 0,
                                                  0));

    jPanel3.add(jTxPower, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.
                                              NONE,
                                              new Insets(2, 0, 5, 0), 20, 0));
    // Initial state before any load: the extension channel stays disabled, and all three security
    // sub-panels stay hidden until `jSecurity` selects one.
    jExtChannel.setEnabled(false);
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);

  }
  /**
   * Rebuilds the TX power choices whenever the green box changes state.
   */
  public void jGreen_itemStateChanged(ItemEvent e) {
	    boolean state = jGreen.isSelected();
	    setGreen(state);
	  }
  /**
   * Type 0 hides the security heading, the form and the table. Type 1 shows the single-SSID form,
   * and type 2 shows the profile table with its "Current Profiles" label. The type is stored in
   * `PAGE` for `checkInput`, `save` and `reloadChannelList`.
   */
  public void switchPane(int type) {
    jLabelSecu.setVisible(type != 0);
    jPanel5.setVisible(type == 1);
    jProfiles.setVisible(type == 2);
    jLabel5.setVisible(type == 2);
    PAGE = type;
  }
  /**
   * Hides or shows the channel, HT mode and extension channel rows together. `save` checks
   * `isVisible()` on the channel and bandwidth combos, so hidden rows are also left out of what
   * gets written.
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
   * Must be called before any load or save, because it creates the SNMP session aimed at the AP's
   * IP. In group configuration, set requests are disabled at the session level. It finishes by
   * loading the device's current values.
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
   * Item order fixes the stored radio mode: index 0 is written as 3, and indexes 1 and 2 are
   * written unchanged.
   */
  private void reloadModeList() {
    jRadio.addItem("802.11 A/N Mixed");
    jRadio.addItem("802.11 A Only");
    jRadio.addItem("802.11 N Only");

  }
  
  /**
   * When enabled, the list holds only a disabled "Auto". Otherwise the device's minimum and
   * maximum TX power are read, and "Auto" plus one item per dBm from min to max (capped at 29) is
   * offered. For example, min 11 and max 30 gives "Auto" and "11 dBm" through "29 dBm", 20 items.
   * No item is chosen explicitly, so "Auto", the first one added, stays selected.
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
		  String[] oids = new String[2];
		  oids[0] = PrivateMibClass.wlan5gTxMinPower_oid;
		  oids[1] = PrivateMibClass.wlan5gTxMaxPower_oid;
		  
		  snmpd.setupPDU_for_getlist(oids);
		  String[] vars = snmpd.snmpGetList();
		  
		  // A reply of "null", "noSuchInstance" or "noSuchObject" keeps the previous bound. Each
		  // value is checked on its own, so a device can update just one end of the range.
		  if(vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject"))
			  min_txpower = getEnum(vars[0]);
		  
		  if(vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject"))
			  max_txpower = getEnum(vars[1]);	  
		
		  for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
		        jTxPower.addItem(i + " dBm");
		   }
		   jTxPower.setEnabled(true);
	  }
  }
  /**
   * Sets the green state from outside and syncs the checkbox and TX power selection. With green
   * off it restores the stored `txpower`, so `loadAction` must have run first. "0" selects "Auto";
   * any other value such as "20" selects "20 dBm". On a non-editable combo, a label missing from
   * the list leaves the selection unchanged.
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
		  if(txpower.equals("0"))
			  jTxPower.setSelectedItem("Auto");
		  else
	          jTxPower.setSelectedItem(txpower + " dBm");
	  }
	  
  }
  /**
   * Refreshes one row of the profile table after its security was edited elsewhere. Indexes 0 to 3
   * map to rows 1 to 4, and other indexes are ignored. An empty encryption string shows the
   * security alone; otherwise it is appended in parentheses, e.g. "WPA2-PSK" and "AES" give
   * "WPA2-PSK (AES)". `enc_str` must not be null.
   */
  public void updateVapSec(int vap_idx,String ssid_str,String sec_str,String enc_str)
  {

	  switch(vap_idx)
  	  {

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
  		case 2 :
  			jSSID3.setText(ssid_str);
  			if(enc_str.equals(""))
  				jSecurity3.setText(sec_str);
  			else
  				jSecurity3.setText(sec_str + " (" + enc_str + ")");
  		break;
  		case 3 :
  			jSSID4.setText(ssid_str);
  			if(enc_str.equals(""))
  				jSecurity4.setText(sec_str);
  			else
  				jSecurity4.setText(sec_str + " (" + enc_str + ")");
  		break;		
  		default :break;
  		
  	  }  
	  
	  
  }

  /**
   * Reads the device state in two GET steps and fills the whole panel. The first batch covers
   * mode, HT mode, extension channel, WEP and PSK keys, radio mode, TX power, channel list,
   * station security, SSID and EAP fields, plus four green/SKU/power OIDs in the SKU value 1
   * variant. A second single GET reads the channel. The operation mode then chooses the layout,
   * and AP-like modes fetch the four-profile table. If the first batch returns null, only a
   * warning is shown and every widget keeps its previous contents.
   */
  public void loadAction() {
    String[] oids;
    String[] vars;
    String[] tbloids;
    String[] tblvars = null;
    // GET STEP 1
    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
       // Under Feature.SKU[ConstantClass.MODEL_ENS500] == 1 four extra OIDs are appended at indexes 15 to 18. Every read
       // of vars[15] to vars[18] below sits under the same check, so the sizes and those reads
       // must change together.
       oids=new String[19];
    }else{
       oids=new String[15];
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
    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
       oids[15] = PrivateMibClass.wlanGreenPower_oid;
       oids[16] = PrivateMibClass.skuType_oid;
       oids[17] = PrivateMibClass.wlan5gTxMinPower_oid;
       oids[18] = PrivateMibClass.wlan5gTxMaxPower_oid;
    }
    
    // Twelve OIDs covering enable flag, SSID and security code for profile instances .0 to .3, in
    // that order. `tblvars` indexes 0 to 3, 4 to 7 and 8 to 11 are parsed against this layout.
    tbloids = new String[12];
    tbloids[0] = PrivateMibClass.SingleWlanEnable_oid + ".0";
    tbloids[1] = PrivateMibClass.SingleWlanEnable_oid + ".1";
    tbloids[2] = PrivateMibClass.SingleWlanEnable_oid + ".2";
    tbloids[3] = PrivateMibClass.SingleWlanEnable_oid + ".3";

    tbloids[4] = PrivateMibClass.SingleWlanSSID_oid + ".0";
    tbloids[5] = PrivateMibClass.SingleWlanSSID_oid + ".1";
    tbloids[6] = PrivateMibClass.SingleWlanSSID_oid + ".2";
    tbloids[7] = PrivateMibClass.SingleWlanSSID_oid + ".3";

    tbloids[8] = PrivateMibClass.SingleWlanAuth_oid + ".0";
    tbloids[9] = PrivateMibClass.SingleWlanAuth_oid + ".1";
    tbloids[10] = PrivateMibClass.SingleWlanAuth_oid + ".2";
    tbloids[11] = PrivateMibClass.SingleWlanAuth_oid + ".3";

    snmpd.setupPDU_for_getlist(oids);
    vars = snmpd.snmpGetList();
    // A failed batch ends the load before any widget changes; the pink text is the only feedback.
    if (vars == null) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }
    jStatus.setText("");
    
    // The TX power list is rebuilt on every load, so stale dBm entries from a previous range never
    // remain.
    jTxPower.removeAllItems();		  
    if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
    // A usable SKU reply selects `sku_str[value-1]` and also takes the green state from
    // `vars[15]`, e.g. SKU 3 selects "INT". Green is only read when the SKU OID answered.
    if(!vars[16].equalsIgnoreCase("null") && !vars[16].equalsIgnoreCase("noSuchInstance") && !vars[16].equalsIgnoreCase("noSuchObject")){
       jSKU.setSelectedItem(sku_str[getEnum(vars[16])-1]);
       green = getEnum(vars[15]);
       jTxPower.addItem("Auto");
    }else{
	// Appends "N/A" only while the combo still has its three built-in items, so repeated loads do
	// not add duplicates.
	if(jSKU.getItemCount() == 3)
		jSKU.addItem(sku_str[3]);
	jSKU.setSelectedItem(sku_str[3]);
	green = 0;
    }
	// With green off, the list is rebuilt as "Auto" plus the device's dBm range, using the minimum
	// and maximum from this same batch when they are usable.
	if(green == 0){
		// green power off: offer the device's TX power range
		jGreen.setSelected(false);         	
		jTxPower.removeAllItems();
		jTxPower.addItem("Auto");
 
		if(!vars[17].equalsIgnoreCase("null") && !vars[17].equalsIgnoreCase("noSuchInstance") && !vars[17].equalsIgnoreCase("noSuchObject"))
			min_txpower = getEnum(vars[17]);
		  
		if(!vars[18].equalsIgnoreCase("null") && !vars[18].equalsIgnoreCase("noSuchInstance") && !vars[18].equalsIgnoreCase("noSuchObject"))
			max_txpower = getEnum(vars[18]);	  
		
		for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
	            jTxPower.addItem(i + " dBm");
		}		
           }else{
		// With green on, the list keeps only the "Auto" added above and is disabled. That matches
		// what `setGreen(true)` produces.
		jGreen.setSelected(true);		
                jTxPower.setEnabled(false);
	
	}
    }else{              		  
        // In the other SKU variant, the list is built from the current `min_txpower` and
        // `max_txpower` fields without an "Auto" entry.
        for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
	    jTxPower.addItem(i + " dBm");
	}
    }

    // Computed after the green checkbox has been set, because the check takes the checkbox state
    // as an input.
    support_narrow_band = ConstantClass.support_narrow_band(ie2.getFirstModelName(),ap.getOperatingMode_1(),jGreen.isSelected());

    // The stored TX power is taken as raw text, not through `getEnum`, so it has to be a plain
    // number. "0" means Auto, and any other value must match an existing "N dBm" item to be
    // selected.
    txpower = vars[7];
    if(green == 0)
    {
	if(txpower.equals("0"))
		jTxPower.setSelectedItem("Auto");
        else	    
    		jTxPower.setSelectedItem(txpower + " dBm");
    }
    else
    {
		jTxPower.setSelectedItem("Auto");
    }
    // The channel list is parsed here so `reader` is ready before the bandwidth and radio
    // selections below can trigger `reloadChannelList`.
    reader.read(vars[8]);

    // GET STEP 2
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
    // A null reply leaves `channel_int` at the value from an earlier load.
    String channel = snmpd.snmpGet();
    if (channel != null) {
      channel_int = getEnum(channel);
    }

    String mode = vars[0];
    // Modes 1 to 8 set the label text. Any other value keeps the previous text.
    // `jRadio_actionPerformed` compares against these exact labels to recognise client modes.
    int mode_int = getEnum(mode);

    if (mode_int == 1) {
      jOpMode.setText("Access Point");
    }
    else if (mode_int == 2) {
      jOpMode.setText("Client Bridge");
    }
    else if (mode_int == 3) {
      jOpMode.setText("WDS AP");
    }
    else if (mode_int == 4) {
      jOpMode.setText("WDS Bridge");
    }
    else if (mode_int == 5) {
      jOpMode.setText("WDS Station");
    }
    else if (mode_int == 6) {
      jOpMode.setText("Client Router");
    }
    else if (mode_int == 7) {
      jOpMode.setText("AP Router");
    }
    else if (mode_int == 8) {
      jOpMode.setText("Repeater");
    }

    // Rebuilds the bandwidth items by appending fresh ones and then removing the old count from
    // the front. For example, with 4 old items (3 plus a narrow-band label), 3 are added and index
    // 0 is removed 4 times. The combo is never empty, so the bandwidth listener, which calls
    // `getSelectedItem().toString()`, never sees a null selection. Any narrow-band label from the
    // last load is dropped as well.
    int count = jBwMode.getItemCount();
    jBwMode.addItem("20MHz");
    if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]) jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");
    
    for(int i=0;i<count;i++) jBwMode.removeItemAt(0);
    // SET STATUS
    if (mode_int == 4) { //BRIDGE MODE
      switchPane(0);
      jRadio.removeAllItems();
      reloadModeList();
      int bcount = jBwMode.getItemCount();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
      for(int i=0;i<bcount;i++) jBwMode.removeItemAt(0);
    }
    else if (mode_int == 1 || mode_int == 3 || mode_int == 7) { //AP MODE or WDS AP or AP Router
      // get profile table
      snmpd.setupPDU_for_getlist(tbloids);
      tblvars = snmpd.snmpGetList();
      switchPane(2);
      jRadio.removeAllItems();
      reloadModeList();
    }
    else if (mode_int == 8) { //WDS REPEATER
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");

      switchPane(1);
    }
    else { //CLIENT MODE
    	jRadio.removeAllItems();
    	jRadio.addItem("802.11 A/N Mixed");
    	switchPane(1);
    	
    }

    // Client modes hide the channel controls. The device value 3 maps to index 0. Any index beyond
    // the one remaining item is ignored, so a stored value of 2 leaves "A/N Mixed" selected.
    if (mode_int == 2 || mode_int == 5 ||mode_int == 6) { //CLIENT MODES
      setHideChannel(true);
      int wlanmode = getEnum(vars[6]);
      if(wlanmode == 3) wlanmode = 0;
      if(wlanmode < jRadio.getItemCount()) jRadio.setSelectedIndex(wlanmode);
    }else if(mode_int == 8) { // REPEATER
    	setHideChannel(true);
    }else { //AP MODE, WDS AP, WDS Bridge and AP Router
      // Covers every mode not handled above, including AP, WDS AP, WDS Bridge and AP Router.
      // Device HT mode 3 selects 20/40MHz when that item exists, 2 selects 40MHz, and anything
      // else selects 20MHz. A narrow-band value is shown by offset from the first narrow-band
      // value: one above the first value selects the second narrow-band label.
      String bwmode = vars[1];
      int bwmode_int = getEnum(bwmode);
      if(support_narrow_band && bwmode_int>=ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]) {
        jBwMode.addItem(ConstantClass.NARROW_BAND_HTMODE_STR_LIST[bwmode_int-ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]]);
        jBwMode.setSelectedItem(ConstantClass.NARROW_BAND_HTMODE_STR_LIST[bwmode_int-ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]]);
      }else if (bwmode_int == 3) {
        if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]) jBwMode.setSelectedItem("20/40MHz");
      }
      else if (bwmode_int == 2) {
        jBwMode.setSelectedItem("40MHz");
      }
      else {
        jBwMode.setSelectedItem("20MHz");
      }
      // These listeners are attached once, on the first load in the AP, WDS or bridge branch. In
      // the client and repeater branches jChannel is never rebuilt by this method.
      if (!listenersAttached) {
        jBwMode.addActionListener(new ENS500_Wireless_Page_jBWMode_actionAdapter(this));
        jChannel.addActionListener(new ENS500_Wireless_Page_jChannel_actionAdapter(this));
        jRadio.addActionListener(new ENS500_Wireless_Page_jRadio_actionAdapter(this));
      }
      // The channel rows are made visible before the radio mode is selected, so the radio listener
      // and the channel rebuild see them in place.
      setHideChannel(false);
      int wlanmode = getEnum(vars[6]);
      if(wlanmode == 3) wlanmode = 0;
      // Selecting the radio mode can fire `jRadio_actionPerformed`. That handler shows or hides
      // the HT mode rows and rebuilds the channel list through `jBWMode_actionPerformed`.
      jRadio.setSelectedIndex(wlanmode);

      if (!listenersAttached) {
        jExtChannel.addActionListener(new ENS500_Wireless_Page_jExtChannel_actionAdapter(this));
      }
      listenersAttached = true;
      // Runs after the radio selection, so the extension channel visibility set here overrides
      // whatever the radio listener chose. Narrow-band operation locks radio and bandwidth and
      // hides the extension channel.
      if(support_narrow_band && bwmode_int>=ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]) {
        jRadio.setEnabled(false);
        jBwMode.setEnabled(false);
        jLabel20.setVisible(false);
        jExtChannel.setVisible(false);
      }else {
        jRadio.setEnabled(true);
        jBwMode.setEnabled(true);
        jLabel20.setVisible(true);
        jExtChannel.setVisible(true);
      }
      // Device value 0 selects Upper and 1 selects Lower. This is only applied while the combo is
      // visible.
      if(jExtChannel.isVisible()) {
        String extchannel = vars[2];
        int extchannel_int = getEnum(extchannel);
        jExtChannel.setSelectedIndex(extchannel_int);
      }
    }

    //Parse value
    if ((mode_int == 1 || mode_int == 3 || mode_int == 7) && tblvars != null) {
      jEnable1.setSelected(!(getEnum(tblvars[0]) != 1));
      jEnable2.setSelected(!(getEnum(tblvars[1]) != 1));
      jEnable3.setSelected(!(getEnum(tblvars[2]) != 1));
      jEnable4.setSelected(!(getEnum(tblvars[3]) != 1));

      jSSID1.setText(tblvars[4]);
      jSSID2.setText(tblvars[5]);
      jSSID3.setText(tblvars[6]);
      jSSID4.setText(tblvars[7]);

      jSecurity1.setText(getSecurity(tblvars[8]));
      jSecurity2.setText(getSecurity(tblvars[9]));
      jSecurity3.setText(getSecurity(tblvars[10]));
      jSecurity4.setText(getSecurity(tblvars[11]));
    }

    jSSID.setText(vars[10]);
    // Station security code to widgets: 0 None; 1 and 2 WEP open or shared; 3 and 4 WPA-PSK with
    // AES or TKIP; 5 and 6 WPA2-PSK with AES or TKIP; 7 and 8 WPA with TKIP or AES; 9 and 10 WPA2
    // with TKIP or AES. This is the inverse of the codes `save` writes. Selecting `jSecurity` also
    // shows the matching sub-panel. Other codes leave the form as it was.
    int ix = getEnum(vars[9]);
    if (ix == 0) {
      jSecurity.setSelectedIndex(0);
    }
    else if (ix == 1) {
      jSecurity.setSelectedIndex(1);
      jWepType.setSelectedIndex(0);
    }
    else if (ix == 2) {
      jSecurity.setSelectedIndex(1);
      jWepType.setSelectedIndex(1);
    }
    else if (ix == 3) {
      jSecurity.setSelectedIndex(2);
      jEncryption.setSelectedIndex(1);
    }
    else if (ix == 4) {
      jSecurity.setSelectedIndex(2);
      jEncryption.setSelectedIndex(0);
    }
    else if (ix == 5) {
      jSecurity.setSelectedIndex(3);
      jEncryption.setSelectedIndex(1);
    }
    else if (ix == 6) {
      jSecurity.setSelectedIndex(3);
      jEncryption.setSelectedIndex(0);
    }else if(ix == 7) {
      jSecurity.setSelectedIndex(4);
      jEncryption2.setSelectedIndex(0);
    }else if(ix == 8) {
      jSecurity.setSelectedIndex(4);
      jEncryption2.setSelectedIndex(1);
    }else if(ix == 9) {
      jSecurity.setSelectedIndex(5);
      jEncryption2.setSelectedIndex(0);
    }else if(ix == 10) {
      jSecurity.setSelectedIndex(5);
      jEncryption2.setSelectedIndex(1);
    }

    String keyidx = vars[3];
    String wepkey = vars[4];
    String pphrase = vars[5];
    jKey.setText(wepkey);

    // EAP method 1 is PEAP and 2 is TTLS. EAP auth 1 is MS-CHAP and 2 is MS-CHAPv2. `save` writes
    // the index plus one, which reverses this mapping.
    if(getEnum(vars[11]) == 1) {
      jEapMethod.setSelectedIndex(0);
    }else if(getEnum(vars[11]) == 2) {
      jEapMethod.setSelectedIndex(1);
    }

    if(getEnum(vars[12]) == 1) {
      jEapAuth.setSelectedIndex(0);
    }else if(getEnum(vars[12]) == 2) {
      jEapAuth.setSelectedIndex(1);
    }

    jEapIdentity.setText(vars[13]);
    jEapPassword.setText(vars[14]);
    
    
    /*             Length             KeyLength             Input
     * HEX          10                      40/64               0
     * HEX          26                      108/128             0
     * ASCII         5                      40/64               1
     * ASCII        13                      108/128             1
     */
    if (wepkey.length() == 5) {
      jInputType.setSelectedIndex(1);
      jLength.setSelectedIndex(0);
    }
    else if (wepkey.length() == 13) {
      jInputType.setSelectedIndex(1);
      jLength.setSelectedIndex(1);
    }
    else if (wepkey.length() == 10) {
      jInputType.setSelectedIndex(0);
      jLength.setSelectedIndex(0);
    }
    else if (wepkey.length() == 26) {
      jInputType.setSelectedIndex(0);
      jLength.setSelectedIndex(1);
    }

    // The parsed index becomes text such as "2", which matches the "1" to "4" items.
    jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
    jPassphrase.setText(pphrase);
  }

  /**
   * Turns a profile security code 0 to 20 into the label shown in the table. This numbering
   * differs from the station code decoded in `loadAction`. Null or "NULL" input gives "NULL", and
   * an unlisted number returns the raw input. `checkInput` searches these labels for "Both",
   * "TKIP" and "WEP", so renaming them changes validation.
   */
  private String getSecurity(String input){
    if(input == null || input.equalsIgnoreCase("NULL")) {
      return "NULL";
    }
    int index = getEnum(input);
    switch(index){
      case 0 : return "None";
      case 1 : return "WEP Open";
      case 2 : return "WEP Shared";
      case 3 : return "WPA-PSK (Both)";
      case 4 : return "WPA-PSK (TKIP)";
      case 5 : return "WPA-PSK (AES)";
      case 6 : return "WPA2-PSK (Both)";
      case 7 : return "WPA2-PSK (TKIP)";
      case 8 : return "WPA2-PSK (AES)";
      case 9 : return "WPA-PSK Mixed (Both)";
      case 10 : return "WPA-PSK Mixed (TKIP)";
      case 11 : return "WPA-PSK Mixed (AES)";
      case 12 : return "WPA (Both)";
      case 13 : return "WPA (TKIP)";
      case 14 : return "WPA (AES)";
      case 15 : return "WPA2 (Both)";
      case 16 : return "WPA2 (TKIP)";
      case 17 : return "WPA2 (AES)";
      case 18 : return "WPA Mixed (Both)";
      case 19 : return "WPA Mixed (TKIP)";
      case 20 : return "WPA Mixed (AES)";
    }
    return input;
  }

  /**
   * Extracts the number from an SNMP reply. A value flagged by `ConstantClass.noSuchObject2`
   * returns 0 and puts a warning in the status line. Otherwise the text between the first "(" and
   * the first ")" is used when both exist, e.g. "enabled(1)" gives 1, while "6" gives 6. An empty
   * value gives -1, and non-numeric text throws `NumberFormatException`.
   */
  private int getEnum(String val) {
    if(ConstantClass.noSuchObject2(val)) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1 = val.indexOf("(");
    int index2 = val.indexOf(")");
    if (index1 != -1 && index2 != -1) {
      val = val.substring(index1 + 1, index2);
    }
    if(val.equals("")) {
      return -1;
    }
    return Integer.parseInt(val);
  }

  /**
   * Validates the visible form before saving. It returns false after showing an error dialog,
   * except for the hex key checks, which return false directly.
   */
  public boolean checkInput() {
    if(PAGE == 2) {
      //if in AP Mode, check if selected 802.11 N only.
     String sec1 = jSecurity1.getText();
     String sec2 = jSecurity2.getText();
     String sec3 = jSecurity3.getText();
     String sec4 = jSecurity4.getText();
     
     // "802.11 N Only" is radio index 2. It is rejected when any profile label contains "Both" or
     // "TKIP", or when row 1's label contains "WEP".
     if(jRadio.getSelectedIndex()==2 && (sec1.indexOf("Both")!=-1||sec2.indexOf("Both")!=-1||sec3.indexOf("Both")!=-1||sec4.indexOf("Both")!=-1 ||sec1.indexOf("TKIP")!=-1||sec2.indexOf("TKIP")!=-1||sec3.indexOf("TKIP")!=-1||sec4.indexOf("TKIP")!=-1 || sec1.indexOf("WEP")!=-1)) {

        JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    else if(PAGE == 0) {
      return true;
    }
    else if(PAGE == 1) {
      // SSID must be 1 to 32 characters.
      String ssid = jSSID.getText();
      if (ssid.length()<1||ssid.length()>32) {
        JOptionPane.showMessageDialog(this,
                                      "SSID should be 1~32 characters!", "Error",
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
      int type = jSecurity.getSelectedIndex();
      if(type == 0) {
        return true;
      }
      else if(type == 1) {
        // WEP key length follows from input type and length choice: hex needs 10 or 26 characters,
        // and ASCII needs 5 or 13. Hex keys are also checked with `checkType.checkValidHex`.
        int length = jLength.getSelectedIndex();
        int keytype = jInputType.getSelectedIndex();
        String key = jKey.getText();
        if (keytype == 0) {
          if (!checkType.checkValidHex(key, true)) {
            return false;
          }
          if (length == 0 && (key.length() != 10)) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 10 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if (length == 1 && (key.length() != 26)) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 26 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
        else {
          if (length == 0 && (key.length() != 5)) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 5 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if (length == 1 && (key.length() != 13)) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 13 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      }else if(type == 2 || type == 3) {
        String passphrase = jPassphrase.getText();
        // The PSK passphrase must be 8 to 64 characters; 64 characters must be hex.
        if (passphrase.length()<8||passphrase.length()>64) {
          JOptionPane.showMessageDialog(this,
                                        "Passphrase should be 8~64 characters!", "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if (passphrase.length()==64 && !checkType.checkValidHex(passphrase, true))
          return false;
      }else if(type == 4 || type == 5) {
        String identity = jEapIdentity.getText();
        String pwd = jEapPassword.getOtherText();
        if (identity.length()<1||identity.length()>32) {
          JOptionPane.showMessageDialog(this,
                                        "Identity should be 1~32 characters!", "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if (pwd.length()<1||pwd.length()>32) {
          JOptionPane.showMessageDialog(this,
                                        "Password should be 1~32 characters!", "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Writes the edited settings. It first sends the layout-specific part: profile enable flags for
   * `PAGE` 2, or SSID and station security for `PAGE` 1. Then come the radio mode with HT and
   * extension settings, the channel, the green state and the TX power. Each value is also passed
   * to `ie2.addGroupItems`, where datatype 1 goes with string values and 2 with integers. Any
   * exception shows an error, but sets already sent stay applied.
   */
  public void save() {
    try {
      // Re-enables the Save button that the click handler disabled, before any SNMP call that
      // could throw.
      jButton1.setEnabled(true);
      if(PAGE == 2) {
        String[] enable = new String[4];
        enable[0] = jEnable1.isSelected() ? "1" : "0";
        enable[1] = jEnable2.isSelected() ? "1" : "0";
        enable[2] = jEnable3.isSelected() ? "1" : "0";
        enable[3] = jEnable4.isSelected() ? "1" : "0";
        // Instance 0 is skipped unless the model allows disabling SSID 1. With start index 1, only
        // instances .1, .2 and .3 are written, each with its own set request.
        int start_idx = 1;
        if(Feature.SUPPORT_SSID1_DISABLE[model_type]) start_idx = 0;

        for(int i=start_idx;i<enable.length;i++) {
          ie2.addGroupItems(PrivateMibClass.SingleWlanEnable_oid + "."+i,enable[i],2);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "."+i,enable[i],ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
        }
      }
      else if(PAGE == 1) {
        String ssid = jSSID.getText();
        int sec = jSecurity.getSelectedIndex();
        String security ="";
        int i = 0;
        String[] oids;
        int[] datatype;
        String[] vars;
        // Builds one list: security-specific entries first, then the SSID and security code at the
        // next two slots. Array sizes are exactly prefix plus 2: WEP 1+2=3, PSK 1+2=3, EAP 4+2=6,
        // None 0+2=2.
        if(sec == 1) { //WEP
          oids = new String[3];
          datatype = new int[3];
          vars = new String[3];
          oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
          vars[0] = jKeyIndex.getSelectedItem() + "";
          datatype[0] = 2;
          i = 1;
          // WEP open is code 1 and shared is code 2, matching the codes `loadAction` decodes.
          security = (jWepType.getSelectedIndex()== 0 ? "1" : "2");
        }else if(sec == 2 || sec == 3) {//WPA
          oids = new String[3];
          vars = new String[3];
          datatype = new int[3];
          oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
          vars[0] = jPassphrase.getText();
          datatype[0] = 1;
          i = 1;
          // With AES (index 1), WPA-PSK becomes 3 and WPA2-PSK becomes 5. With TKIP, they become 4
          // and 6.
          if(sec == 2) security = (jEncryption.getSelectedIndex() != 0 ? "3" : "4");
          else security = (jEncryption.getSelectedIndex() != 0 ? "5" : "6");
        }else if(sec == 4 || sec == 5) {//EAP
          oids = new String[6];
          vars = new String[6];
          datatype = new int[6];
          oids[0] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
          vars[0] = (jEapMethod.getSelectedIndex() + 1) + "";
          datatype[0] = 2;
          oids[1] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
          vars[1] = (jEapAuth.getSelectedIndex() + 1) + "";
          datatype[1] = 2;
          oids[2] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
          vars[2] = jEapIdentity.getText();
          datatype[2] = 1;
          oids[3] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
          vars[3] = jEapPassword.getOtherText();
          datatype[3] = 1;
          i = 4;
          // EAP modes first write security 0 in the list. The real code 7 to 10 is written by a
          // separate set after the EAP fields, below.
          security = "0";//dont care
        }else { //NONE
          oids = new String[2];
          vars = new String[2];
          datatype = new int[2];
          security = "0";
          i = 0;
        }
        oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
        datatype[i] = 1;
        vars[i++] = ssid;
        oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
        datatype[i] = 2;
        vars[i] = security;

        for(int idx=0;idx<oids.length;idx++) {
          ie2.addGroupItems(oids[idx],vars[idx],datatype[idx]);
        }

        snmpd.setupPDU_for_setlist(oids, vars, datatype);
        snmpd.snmpSetList();

        // The WEP key is sent as its own string set after the list, not inside it.
        if (sec == 1) {
          ie2.addGroupItems(PrivateMibClass.SingleWlanSTAWepKey_oid ,jKey.getText(),1);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid ,jKey.getText(),ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
        }

        if(sec == 4 || sec == 5) {
          // WPA with TKIP is 7 and with AES is 8. WPA2 with TKIP is 9 and with AES is 10.
          if(sec == 4) security = (jEncryption2.getSelectedIndex() == 0 ? "7" : "8");
          else security = (jEncryption2.getSelectedIndex() == 0 ? "9" : "10");
          ie2.addGroupItems(PrivateMibClass.SingleWlanSTAAuth_oid,security,2);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security, ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
        }

      }
      // Radio index 0 is written as device mode 3. "A Only" (index 1) and "N Only" (index 2) are
      // written as 1 and 2.
      int wlan_mode = jRadio.getSelectedIndex();
      if (wlan_mode == 0) {
        wlan_mode = 3;
      }
      // One OID when the HT mode row is hidden, otherwise two, or three if the extension channel
      // combo were enabled.
      int index = 1;
      if(jBwMode.isVisible()) {
        if(jExtChannel.isEnabled()) index = 3;
        else index = 2;
      }

      String[] oids = new String[index];
      String[] vars = new String[index];
      int[] datatype = new int[index];
      oids[0] = PrivateMibClass.SingleWlanMode_oid;
      vars[0] = (wlan_mode + "");
      datatype[0] = 2;

      if(jBwMode.isVisible()) {
        oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
        datatype[1] = 2;
        String mode = jBwMode.getSelectedItem().toString();
        vars[1] = "";
        
        // 20MHz writes 1, 20/40MHz writes 3 and 40MHz writes 2. A narrow-band label leaves the
        // value empty, and then the whole list, radio mode included, is skipped.
        if (mode.equals("20MHz")) {
          vars[1] = "1";
        }
        else if(mode.equals("20/40MHz")) {
        	vars[1] = "3";
        }
        else if(mode.equals("40MHz")) {
          vars[1] = "2";
        }

        if (jExtChannel.isEnabled()) {
          oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
          vars[2] = (jExtChannel.getSelectedIndex() == 0 ? "0" : "1");
          datatype[2] = 2;
        }

        if(!vars[1].equals("")) {
          for(int idx=0;idx<oids.length;idx++) {
            ie2.addGroupItems(oids[idx],vars[idx],datatype[idx]);
          }
          snmpd.setupPDU_for_setlist(oids,vars,datatype);
          snmpd.snmpSetList();
        }
      }else {
        ie2.addGroupItems(oids[0],vars[0],datatype[0]);
        snmpd.setupPDU_for_set(oids[0],vars[0],datatype[0]);
        snmpd.snmpSet();
      }
      // "Auto" writes channel 0. Otherwise the "Ch " prefix and everything from the colon onward
      // are removed: an item beginning "Ch 36:" writes "36".
      if(jChannel.isVisible()) {
        String channel = "14";
        if (jChannel.getSelectedItem().equals("Auto")) {
          channel = "0";
        }
        else {
          String chan = jChannel.getSelectedItem() + "";
          channel = chan.replaceAll("Ch ", "");
          channel = channel.substring(0, channel.indexOf(":"));
        }
        ie2.addGroupItems(PrivateMibClass.SingleWlanChannel_oid,channel,2);
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        // The extension channel follows the chosen channel: an upper channel writes 0, a lower one
        // writes 1, and a channel that is neither (including Auto, 0) writes nothing.
        if(!jExtChannel.isEnabled()) {
          int sel_channel = Integer.parseInt(channel);
          if (reader.isUpperChannel(sel_channel)) {
            ie2.addGroupItems(PrivateMibClass.SingleWlanExtChannel_oid,"0",2);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanExtChannel_oid,"0",ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
          }
          else if (reader.isLowerChannel(sel_channel)) {
            ie2.addGroupItems(PrivateMibClass.SingleWlanExtChannel_oid,"1",2);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanExtChannel_oid,"1",ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
          }
        }
      }
      // The green state is sent only in the SKU value 1 variant, and only when the device reported
      // a SKU (index 3 is "N/A"). It goes straight to the device without `ie2.addGroupItems`.
      if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1 && jSKU.getSelectedIndex() != 3){
         snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid , jGreen.isSelected() ? "1" : "0", ConstantClass.TYPE_INTEGER);
         snmpd.snmpSet();
      }
      String new_txpower = null;
      // "Auto" becomes 0; any other item has " dBm" removed, so "20 dBm" becomes "20".
      if(jTxPower.getSelectedItem().toString() == "Auto") {
        new_txpower = "0";
        ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid,"0",2);
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid,new_txpower,ConstantClass.TYPE_INTEGER);
      }
      else {
        new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
        ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid,jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""),2);
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
      }
      // In group configuration the method returns here. The TX power PDU prepared above is not
      // sent, and the status text and `txpower` stay unchanged.
      if(isGroupCfg) return;
      snmpd.snmpSet();
      jStatus.setForeground(Color.cyan);
      // Stored only after the set has gone out, so a later `updateGreen` with green off restores
      // the value just saved.
      txpower = new_txpower;
      jStatus.setText("Save Successfully");
    }
    catch (Exception e) {
      e.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }

  /**
   * Runs `checkInput`, shows progress and disables Save until `save` re-enables it. Outside group
   * configuration, `save` is queued with `invokeLater`, so the status text can repaint first.
   * `save` still runs on the event thread.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    if (!checkInput()) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
      return;
    }
    jStatus.setText("Saving...Please wait");
    jButton1.setEnabled(false);
    if(isGroupCfg) {
      save();
    }else {
      SwingUtilities.invokeLater(new Runnable () {
        public void run () {
          save();
        }
      }
      );
    }
  }
  
  /**
   * The four Edit buttons pass profile indexes 3, 2, 1 and 0 to `ie2.showSecurity`, one per table
   * row.
   */
  public void jButton04_actionPerformed(ActionEvent e) {
    ie2.showSecurity(3);
  }

  public void jButton03_actionPerformed(ActionEvent e) {
    ie2.showSecurity(2);
  }

  public void jButton02_actionPerformed(ActionEvent e) {
    ie2.showSecurity(1);
  }

  public void jButton01_actionPerformed(ActionEvent e) {
    ie2.showSecurity(0);
  }
  /**
   * Swaps the key-length labels between hex and ASCII digit counts. Clearing the items resets the
   * length choice to the first entry, which is why `loadAction` sets the input type before the
   * length.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type = jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if (type == 0) {
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
    }
    else {
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("108/128-bit (13 ASCII Digits)");
    }
  }
  /**
   * Shows the sub-panel for the selected security: none for None, WEP for index 1, the PSK panel
   * for 2 and 3, and the EAP panel for 4 and 5.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
    int val = jSecurity.getSelectedIndex();
    if(val == 0) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }else if(val == 1) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
      jEAPPanel.setVisible(false);
    }else if(val == 2 || val == 3) {
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }else if(val == 4 || val == 5) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(true);
    }
  }
  private void reloadChannelList_old() {
    boolean isUpper = jExtChannel.getSelectedIndex() == 0;
    boolean is20M = jBwMode.getSelectedIndex() == 0;
    int wlanmode = jRadio.getSelectedIndex();
    if(wlanmode == 3) wlanmode = 0;
    CHANNELLIST = reader.getList(false, wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);
    jChannel.removeAllItems();
    if(PAGE != 0) jChannel.addItem("Auto");
    int selectedindex = 0;
    for (int i = 0; i < CHANNELLIST.size(); i++) {
      jChannel.addItem("Ch " + CHANNELLIST.get(i));
      if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
        if(PAGE != 0) selectedindex = i+1;
        else selectedindex = i;
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }
  /**
   * Rebuilds the channel choices for the current radio mode and bandwidth. A narrow-band bandwidth
   * label requests that HT value with extension 0. Otherwise index 0 (20MHz) requests width 1 and
   * any other item requests width 2, with Upper as 0 and Lower as 1. Outside `PAGE` 0, "Auto"
   * comes first, which shifts matching indexes by one: with `channel_int` 36 and an entry
   * beginning "36:" at position 2, index 3 is selected. The colon keeps 3 from matching "36:".
   * With no match, index 0 is selected.
   */
  private void reloadChannelList() {
    boolean isUpper = jExtChannel.getSelectedIndex() == 0;
    boolean is20M = jBwMode.getSelectedIndex() == 0;
    int wlanmode = jRadio.getSelectedIndex();
    int htmode_value=ConstantClass.get_narrow_band_htmode_value(jBwMode.getSelectedItem().toString());
    if(wlanmode == 3) wlanmode = 0;
    if(htmode_value>=ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]) CHANNELLIST = reader.getList(false, wlanmode, htmode_value, 0);
    else CHANNELLIST = reader.getList(false, wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);
    jChannel.removeAllItems();
    if(PAGE != 0) jChannel.addItem("Auto");
    int selectedindex = 0;
    for (int i = 0; i < CHANNELLIST.size(); i++) {
      jChannel.addItem("Ch " + CHANNELLIST.get(i));
      if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
        if(PAGE != 0) selectedindex = i+1;
        else selectedindex = i;
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }
  public void jExtChannel_actionPerformed(ActionEvent e) {
  }

  /**
   * Any bandwidth change, and any call from the radio handler, rebuilds the channel list.
   */
  public void jBWMode_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }

  /**
   * Index -1 appears while the list is being cleared and refilled, so it is ignored. "Ch 36:..."
   * parses to 36 by taking the text after "Ch " up to the colon, and "Auto" stays 0. An upper
   * channel selects Upper and a lower one selects Lower; otherwise the extension channel is left
   * unchanged.
   */
  public void jChannel_actionPerformed(ActionEvent e) {
    if (jChannel.getSelectedIndex() < 0) return;
    String sel_channel_str = jChannel.getSelectedItem().toString();
    String tmp = "";
    int sel_channel = 0;

    if(!sel_channel_str.equals("Auto")) {
      tmp = sel_channel_str.substring(3, sel_channel_str.indexOf(':'));
      sel_channel = Integer.parseInt(tmp);
    }
    if (reader.isUpperChannel(sel_channel)) {
      jExtChannel.setSelectedIndex(0);
    }
    else if (reader.isLowerChannel(sel_channel)) {
      jExtChannel.setSelectedIndex(1);
    }
  }

  /**
   * Client Bridge, Client Router and WDS Station keep the channel rows as `loadAction` left them.
   * In other modes, A/N mixed (0) and N only (2) show the HT mode and extension channel rows and A
   * only hides them. Since `save` checks the HT mode row's visibility, A only writes just the
   * radio mode. The channel list is then rebuilt for the new mode.
   */
  public void jRadio_actionPerformed(ActionEvent e) {
    String opmode = jOpMode.getText();
    if(opmode.equals("Client Bridge") || opmode.equals("Client Router") || opmode.equals("WDS Station")) {
      return;
    }
    int mode = jRadio.getSelectedIndex();
    if(mode == 0 || mode == 2) {
      jBwMode.setVisible(true);
      jExtChannel.setVisible(true);
      jLabel19.setVisible(true);
      jLabel20.setVisible(true);
    }else {
      jBwMode.setVisible(false);
      jExtChannel.setVisible(false);
      jLabel19.setVisible(false);
      jLabel20.setVisible(false);
    }
    jBWMode_actionPerformed(null);
  }
}
