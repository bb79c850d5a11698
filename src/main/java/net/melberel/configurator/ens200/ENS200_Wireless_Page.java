/*
 * Builds the Swing page that shows and edits a device's 2.4 GHz radio, channel, TX power and SSID
 * security over SNMP. setAP must run first: it creates the SNMP session and calls loadAction,
 * which fetches most values in one get list, fills the controls and, through switchPane, shows a
 * four-row profile table in AP modes, a single-SSID security form in client and repeater modes, or
 * neither in WDS Bridge. Radio mode, HT mode and extension channel changes feed reloadChannelList,
 * which rebuilds the channel list from ChannelReader. The Save button runs checkInput and then
 * save, which sends SNMP sets and records each value (except green power and TX power) through
 * ie2.addGroupItems. Fields such as PAGE, channel_int, txpower, green and the TX power bounds
 * carry state between loading, event handlers and saving.
 */
package net.melberel.configurator.ens200;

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

public class ENS200_Wireless_Page extends JPanel
{
  /**
   * Copied from ie2.getGroupCfg(); when true, setAP turns off SNMP set requests and the Save
   * button calls save() at once instead of through invokeLater.
   */
  boolean isGroupCfg;
  /**
   * Set in loadAction from ConstantClass.support_narrow_band; together with an HT mode at or above
   * NARROW_BAND_HTMODE_VALUE_LIST[0], it makes the page show the narrow band entry and lock the
   * radio mode and HT mode controls.
   */
  boolean support_narrow_band = false;
  /**
   * Device chosen in setAP; loadAction reads its operating mode, so loadAction depends on setAP
   * having run.
   */
  DApUnit ap = null;
  /**
   * Row index into the Feature tables MaxTxPower and SUPPORT_SSID1_DISABLE.
   */
  int model_type;
  /**
   * Pane chosen by switchPane: 0 shows neither, 1 the single-SSID security form, 2 the profile
   * table; checkInput, save and reloadChannelList branch on it.
   */
  int PAGE = 0;
  /**
   * Channel number read from the device in loadAction; reloadChannelList preselects the entry
   * whose text starts with this number and a colon, and it keeps its old value when the read
   * returns null.
   */
  int channel_int = 0;
  /**
   * Guards the listeners on jBwMode, jChannel, jRadio and jExtChannel so repeated loadAction calls
   * attach each of them just once.
   */
  private boolean channel_listeners_added = false;

  /**
   * New session built in setAP for each device; every read and write on the page goes through it.
   */
  SNMPClass snmpd;
  /**
   * Rebuilt by reloadChannelList from reader for the current radio mode, bandwidth and extension
   * side.
   */
  Vector CHANNELLIST;
  /**
   * Parses the channel list string read as vars[8] in loadAction; reloadChannelList then asks it
   * for filtered lists.
   */
  ChannelReader reader = new ChannelReader();
  /**
   * Only the first three entries go into jSKU at start; the fourth, N/A, is appended by loadAction
   * when the device gives no SKU value. A device value v selects entry v-1, so 1 shows FCC.
   */
  String sku_str[] = {"FCC" , "EU", "INT", "N/A"};
  /**
   * TX power bounds in dBm, starting at 11 and the model's Feature.MaxTxPower value and replaced
   * by device values when readable; green keeps the last green power value, where 1 locks TX power
   * to Auto in updateGreen.
   */
  int min_txpower = 11, max_txpower, green = 0;
  /**
   * Last TX power as text from the device or from save, with "0" meaning Auto; updateGreen
   * restores the list selection from it, so it is null until loadAction has run.
   */
  String txpower;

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
  /**
   * Both images load from a path relative to the working directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);

  /**
   * Status line: cyan for success, pink after a failed read, a failed getEnum or a failed save.
   */
  JLabel jStatus = new JLabel();
  JLabel jLabel5 = new JLabel();
  /**
   * Radio mode list; its index i maps to the device's mode value 5 - i, as filled by
   * reloadModeList.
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
  /**
   * Host that supplies model type, group flag and model name, collects written values through
   * addGroupItems and opens the per-profile security editor through showSecurity.
   */
  InterfaceENS200 ie2;
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JTextField jSSID = new JTextField();
  JPanel jPanel8 = new JPanel();
  JLabel jLabel7 = new JLabel();
  JComboBox jSecurity = new JComboBox();
  /**
   * Only one of these three security panels is shown at a time, chosen by
   * jSecurity_itemStateChanged.
   */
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
  /**
   * Read-only label; jRadio_actionPerformed compares its text to decide whether radio mode changes
   * may touch the HT controls.
   */
  JLabel jOpMode = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JComboBox jBwMode = new JComboBox();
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
  /**
   * Password input; checkInput and save read it through getOtherText.
   */
  JNewPasswordField jEapPassword = new JNewPasswordField();
  /**
   * Added, with its listener, only when the SKU flag is 1; it starts disabled and hidden, and
   * loadAction and updateGreen set its selection.
   */
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
  /**
   * Shows the SKU value read from the device; it is disabled so the user cannot change it.
   */
  JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();

  /**
   * Reads model type, the model's default maximum TX power and the group flag from ie2 before
   * jbInit, because jbInit uses model_type for the first profile checkbox.
   */
  public ENS200_Wireless_Page(InterfaceENS200 ie2)
  {
    this.ie2 = ie2;
    model_type = ie2.getModelType();
    max_txpower=Feature.MaxTxPower[model_type][0];
    isGroupCfg = ie2.getGroupCfg();
    // Any exception from jbInit is only printed, so the page may be left partly built.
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
   * Sets fonts, texts and list items and places every control in nested GridBagLayouts; values
   * from the device come later in loadAction.
   */
  private void jbInit() throws Exception
  {
    this.setLayout(borderLayout1);
    // Extension channel index 0 is Upper and 1 is Lower; reloadChannelList and save rely on this
    // order.
    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");
    // Index 0 must stay 20MHz: jBWMode_actionPerformed, jChannel_actionPerformed and
    // reloadChannelList treat index 0 as the 20 MHz case.
    jBwMode.addItem("20MHz");
    jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1.addActionListener(new ENS200_Wireless_Page_jButton1_actionAdapter(this));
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
    jButton04.addActionListener(new ENS200_Wireless_Page_jButton04_actionAdapter(this));
    jButton03.setText("Edit");
    jButton03.addActionListener(new ENS200_Wireless_Page_jButton03_actionAdapter(this));
    jButton01.setText("Edit");
    jButton01.addActionListener(new ENS200_Wireless_Page_jButton01_actionAdapter(this));
    jButton02.setText("Edit");
    jButton02.addActionListener(new ENS200_Wireless_Page_jButton02_actionAdapter(this));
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
    // The first profile's checkbox can only be changed when the model allows disabling it; save
    // skips writing index 0 otherwise.
    jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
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
    // These labels suit the initial HEX input type; jInputType_itemStateChanged swaps them but
    // keeps index 0 as the short key and 1 as the long key.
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
    // Index 0 Open is written as auth value 1 and index 1 Shared as 2 in save.
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // Index 0 is TKIP and 1 is AES for both cipher lists; save and loadAction convert between
    // these indexes and the device's auth codes.
    jEncryption.addItem("TKIP");
    jEncryption.addItem("AES");
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    // Index order 0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4 WPA, 5 WPA2 is relied on by
    // jSecurity_itemStateChanged, checkInput, save and loadAction.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jSecurity.addItem("WPA");
    jSecurity.addItem("WPA2");
    // save writes index + 1, so PEAP is 1 and TTLS is 2, matching what loadAction reads back.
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
    // Attached before loadAction runs, so setting the input type there relabels jLength through
    // this listener.
    jInputType.addItemListener(new ENS200_Wireless_Page_jInputType_itemAdapter(this));
    jWPAPanel.setLayout(gridBagLayout5);
    jEAPPanel.setLayout(gridBagLayout11);
    jLabelEap1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelEap1.setForeground(Color.white);
    jLabelEap2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelEap2.setForeground(Color.white);
    jLabelEap3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelEap3.setForeground(Color.white);
    jLabelEap4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelEap4.setForeground(Color.white);
    jLabelEap5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelEap5.setForeground(Color.white);
    // With SKU flag 0 the list holds 11 to 26 dBm here, but loadAction clears and refills it from
    // min_txpower and max_txpower.
    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 0)
    {
      for(int i=11;i<=26;i++)
        jTxPower.addItem(i+" dBm");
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
    // Shows the WEP, WPA or EAP panel whenever the security choice changes, including changes made
    // by loadAction.
    jSecurity.addItemListener(new ENS200_Wireless_Page_jSecurity_itemAdapter(this));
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

    // SKU and green controls are set up only for this flag value; the same test guards their
    // placement and their use in loadAction and save.
    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      jLabel23.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel23.setForeground(Color.white);
      jLabel23.setText("Green");

      jLabel22.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel22.setForeground(Color.white);
      jLabel22.setText("SKU");

      for(int i=0;i<3;i++)
        jSKU.addItem(sku_str[i]);
      jSKU.setEnabled(false);
    }

    // The settings panel sits in a scroll pane in the centre, while the title panel stays fixed at
    // the top.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    this.add(jScroll, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1, null);
    jProfiles.add(jEnable1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable3, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable4, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));

    jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jButton01, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    jProfiles.add(jButton04, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton03, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton02, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));

    jProfiles.add(jSecurity1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity3, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSecurity4, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));

    jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jSSID1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
    jProfiles.add(jSSID2, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSSID3, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
    jProfiles.add(jSSID4, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));

    jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
    jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
    jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

    // The checkbox is added but kept hidden and disabled; its listener forwards changes to
    // setGreen.
    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      jGreen.setForeground(Color.white);
      jGreen.setOpaque(false);
      jGreen.setText("Green");
      jGreen.setEnabled(false);
      jGreen.setVisible(false);
      jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jGreen.addItemListener(new ENS200_Wireless_Page_jGreen_itemAdapter(this));
    }

    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
    // The status line sits under the pane row and above the Save button row.
    jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    // jPanel5 and jProfiles share row 9; switchPane never shows both at once.
    jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jProfiles, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 2, 0), 0, 0));
    jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      jPanel3.add(jLabel22, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
      jPanel3.add(jSKU, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
    }
    jPanel3.add(jLabel21, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));

    // All three security panels start hidden until a security choice triggers
    // jSecurity_itemStateChanged.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);
  }

  /**
   * Rebuilds the TX power list for the new green state through setGreen.
   */
  public void jGreen_itemStateChanged(ItemEvent e)
  {
    boolean state = jGreen.isSelected();
    setGreen(state);
  }

  /**
   * type 0 hides both panes and the Security heading, 1 shows the security form, 2 shows the
   * profile table with its heading. The value is kept in PAGE for checkInput, save and
   * reloadChannelList.
   */
  public void switchPane(int type)
  {
    jLabelSecu.setVisible(type!=0);
    jPanel5.setVisible(type==1);
    jProfiles.setVisible(type==2);
    jLabel5.setVisible(type==2);

    PAGE = type;
  }

  /**
   * Hides or shows the channel, HT mode and extension controls together; save writes channel and
   * HT mode only while they are visible.
   */
  public void setHideChannel(boolean state)
  {
    jChannel.setVisible(!state);
    jLabelChannel.setVisible(!state);
    jLabel19.setVisible(!state);
    jLabel20.setVisible(!state);
    jExtChannel.setVisible(!state);
    jBwMode.setVisible(!state);
  }

  /**
   * Points a fresh SNMP session at the device's IP, turns off set requests in group configuration,
   * then loads the page from the device.
   */
  public void setAP(DApUnit ap) {
    this.ap = ap;
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    if(isGroupCfg)
      snmpd.disableSetReq();

    loadAction();
  }

  /**
   * Adds the five radio modes so that index i is device mode 5 - i; for example 802.11 B Only at
   * index 4 is mode 1.
   */
  private void reloadModeList(){
    jRadio.addItem("802.11 B/G/N Mixed");
    jRadio.addItem("802.11 N Only");
    jRadio.addItem("802.11 B/G Mixed");
    jRadio.addItem("802.11 G Only");
    jRadio.addItem("802.11 B Only");
  }

  /**
   * Refills the TX power list, always starting with Auto. When green is on, the list holds only
   * Auto and is disabled.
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
      // read the allowed TX power range from the device
      String tx_power_oids[]=new String[2];
      tx_power_oids[0]=PrivateMibClass.wlan24GTxMinPower_oid;
      tx_power_oids[1]=PrivateMibClass.wlan24GTxMaxPower_oid;
      snmpd.setupPDU_for_getlist(tx_power_oids);
      String tx_power_vals[]=snmpd.snmpGetList();
      if(tx_power_vals!=null && !tx_power_vals[0].equalsIgnoreCase("null") && !tx_power_vals[0].equalsIgnoreCase("noSuchInstance") && !tx_power_vals[0].equalsIgnoreCase("noSuchObject"))
        min_txpower=getEnum(tx_power_vals[0]);
      if(tx_power_vals!=null && !tx_power_vals[1].equalsIgnoreCase("null") && !tx_power_vals[1].equalsIgnoreCase("noSuchInstance") && !tx_power_vals[1].equalsIgnoreCase("noSuchObject"))
        max_txpower=getEnum(tx_power_vals[1]);
      // The range also stops at 29: with bounds 11 and 20 the list gets Auto plus 10 entries, and
      // with a max of 31 it ends at 29 dBm.
      for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
        jTxPower.addItem(i+" dBm");

      jTxPower.setEnabled(true);
    }
  }

  /**
   * A green value of 1 checks the box and locks the list to Auto; any other value unlocks it and
   * reselects the saved txpower, with "0" shown as Auto. If that text is not in the list, the
   * uneditable combo box keeps its current selection.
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
        jTxPower.setSelectedItem(txpower+" dBm");
    }
  }

  /**
   * Fills one profile row for vap_idx 0 to 3, and any other index changes nothing. An empty
   * enc_str shows sec_str alone; otherwise the cipher is added in parentheses, as WPA2-PSK and AES
   * give "WPA2-PSK (AES)".
   */
  public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str){
    switch(vap_idx){
      case 0:
        jSSID1.setText(ssid_str);
        if(enc_str.equals(""))
          jSecurity1.setText(sec_str);
        else
          jSecurity1.setText(sec_str+" ("+enc_str+")");
        break;
      case 1:
        jSSID2.setText(ssid_str);
        if(enc_str.equals(""))
          jSecurity2.setText(sec_str);
        else
          jSecurity2.setText(sec_str+" ("+enc_str+")");
        break;
      case 2:
        jSSID3.setText(ssid_str);
        if(enc_str.equals(""))
          jSecurity3.setText(sec_str);
        else
          jSecurity3.setText(sec_str+" ("+enc_str+")");
        break;
      case 3:
        jSSID4.setText(ssid_str);
        if(enc_str.equals(""))
          jSecurity4.setText(sec_str);
        else
          jSecurity4.setText(sec_str+" ("+enc_str+")");
        break;
    }
  }

  /**
   * Reads the whole page from the device in one get list. Indexes 0 to 14 are always present, and
   * 15 to 18 (green, SKU, min and max TX power) only when Feature.SKU[ConstantClass.MODEL_ENS200] is 1. The code below
   * depends on these positions.
   */
  public void loadAction(){
    // The array holds 15 entries, or 19 when the four SKU related values are added at the end.
    String[] oids;
    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      oids=new String[3+12+4];
    }
    else {
      oids=new String[3+12];
    }

    oids[0]=PrivateMibClass.SingleWlanOpMode_oid;
    oids[1]=PrivateMibClass.SingleWlanChannelHTmode_oid;
    oids[2]=PrivateMibClass.SingleWlanExtChannel_oid;
    oids[3]=PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
    oids[4]=PrivateMibClass.SingleWlanSTAWepKey_oid;
    oids[5]=PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
    oids[6]=PrivateMibClass.SingleWlanMode_oid; //radio mode
    oids[7]=PrivateMibClass.SingleWlanTxPower_oid;
    oids[8]=PrivateMibClass.SingleWlanChannelList_oid;
    oids[9]=PrivateMibClass.SingleWlanSTAAuth_oid;
    oids[10] = PrivateMibClass.SingleWlanaSSID_oid;
    oids[11]=PrivateMibClass.SingleWlanSTAEAPMethod_oid;
    oids[12]=PrivateMibClass.SingleWlanSTAEAPAuth_oid;
    oids[13]=PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
    oids[14]=PrivateMibClass.SingleWlanSTAAuthPassword_oid;

    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      oids[15]=PrivateMibClass.wlanGreenPower_oid;
      oids[16]=PrivateMibClass.skuType_oid;
      oids[17]=PrivateMibClass.wlan24GTxMinPower_oid;
      oids[18]=PrivateMibClass.wlan24GTxMaxPower_oid;
    }

    String[] tbloids = new String[12]; // enable, SSID and security of VAP 1-4

    // The suffixes .0 to .3 pick the four profile rows; these twelve values are fetched only for
    // AP, WDS AP and AP Router modes.
    tbloids[0]=PrivateMibClass.SingleWlanEnable_oid+".0";
    tbloids[1]=PrivateMibClass.SingleWlanEnable_oid+".1";
    tbloids[2]=PrivateMibClass.SingleWlanEnable_oid+".2";
    tbloids[3]=PrivateMibClass.SingleWlanEnable_oid+".3";

    tbloids[4]=PrivateMibClass.SingleWlanSSID_oid+".0";
    tbloids[5]=PrivateMibClass.SingleWlanSSID_oid+".1";
    tbloids[6]=PrivateMibClass.SingleWlanSSID_oid+".2";
    tbloids[7]=PrivateMibClass.SingleWlanSSID_oid+".3";

    tbloids[8]=PrivateMibClass.SingleWlanAuth_oid+".0";
    tbloids[9]=PrivateMibClass.SingleWlanAuth_oid+".1";
    tbloids[10]=PrivateMibClass.SingleWlanAuth_oid+".2";
    tbloids[11]=PrivateMibClass.SingleWlanAuth_oid+".3";


    // One request fetches every value in oids; a null result marks the status line pink and
    // returns before any control changes.
    snmpd.setupPDU_for_getlist(oids);
    String[] vars=snmpd.snmpGetList();

    String[] tblvars = null;

    if(vars==null){
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }
    jStatus.setText("");

    // The TX power list is rebuilt on every load, so its items reflect the device's current range
    // and green state.
    jTxPower.removeAllItems();

    if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1)
    {
      // A readable SKU value selects its name and takes green from vars[15]. Otherwise N/A is
      // appended once, guarded by the item count of 3, and green is treated as 0.
      if(!vars[16].equalsIgnoreCase("null") && !vars[16].equalsIgnoreCase("noSuchInstance") && !vars[16].equalsIgnoreCase("noSuchObject"))
      {
        jSKU.setSelectedItem(sku_str[getEnum(vars[16])-1]);
        green = getEnum(vars[15]);
        jTxPower.addItem("Auto");
      }
      else
      {
        if(jSKU.getItemCount()==3)
          jSKU.addItem(sku_str[3]);
        jSKU.setSelectedItem(sku_str[3]);   // N/A
        green = 0;
      }

      // Green off shows Auto plus the device's range, capped at 29 dBm. Green on leaves only Auto
      // in the list and disables it.
      if(green == 0)
      {
        jGreen.setSelected(false);
        jTxPower.removeAllItems();
        jTxPower.addItem("Auto");

        if(!vars[17].equalsIgnoreCase("null") && !vars[17].equalsIgnoreCase("noSuchInstance") && !vars[17].equalsIgnoreCase("noSuchObject"))
          min_txpower = getEnum(vars[17]);

        if(!vars[18].equalsIgnoreCase("null") && !vars[18].equalsIgnoreCase("noSuchInstance") && !vars[18].equalsIgnoreCase("noSuchObject"))
          max_txpower = getEnum(vars[18]);

        for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
          jTxPower.addItem(i+" dBm");
      }
      else
      {
        jGreen.setSelected(true);
        jTxPower.setEnabled(false);
      }
    }
    else
    {
      // Without the SKU values, the range comes from the fields: 11 to the model maximum, or
      // bounds an earlier setGreen read.
      for(int i=min_txpower;i<=max_txpower && i <= 29;i++)
        jTxPower.addItem(i+" dBm");
    }

    // Evaluated after the green checkbox is set, because its selected state is part of the check.
    support_narrow_band=ConstantClass.support_narrow_band(ie2.getFirstModelName(), ap.getOperatingMode_1(), jGreen.isSelected());

    // The device reports Auto TX power as "0".
    txpower = vars[7];
    if(green == 0)
    {
      if(txpower.equals("0"))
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

    // The channel list is parsed before the current channel is read with a separate get, so
    // reloadChannelList can later match channel_int against it.
    reader.read(vars[8]);
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
    String channel=snmpd.snmpGet();
    if(channel!=null){
      channel_int=getEnum(channel);
    }

    // Operation mode values 1 to 8 map to these labels; any other value leaves the previous label.
    String mode = vars[0];
    int mode_int=getEnum(mode);
    if(mode_int== 1)
      jOpMode.setText("Access Point");
    else if(mode_int== 2)
      jOpMode.setText("Client Bridge");
    else if(mode_int== 3)
      jOpMode.setText("WDS AP");
    else if(mode_int== 4)
      jOpMode.setText("WDS Bridge");
    else if(mode_int== 5)
      jOpMode.setText("WDS Station");
    else if(mode_int== 6)
      jOpMode.setText("Client Router");
    else if(mode_int== 7)
      jOpMode.setText("AP Router");
    else if(mode_int== 8) {
      jOpMode.setText("Repeater");
    }
    // Appends the three standard widths and then removes the old entries from the front, so the
    // list never becomes empty. For example, 4 old entries (three standard plus a narrow band one)
    // become 7 and end as the three standard ones.
    int count=jBwMode.getItemCount();
    jBwMode.addItem("20MHz");
    jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");
    for(int i=0;i<count;i++)
      jBwMode.removeItemAt(0);

    // WDS Bridge shows no security pane, keeps all five radio modes and cuts the widths to 20MHz
    // and 40MHz, so index 1 now means 40MHz.
    if(mode_int== 4){//WDS Bridge
      switchPane(0);
      jRadio.removeAllItems();
      reloadModeList();
      int bcount=jBwMode.getItemCount();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
      for(int i=0;i<bcount;i++)
        jBwMode.removeItemAt(0);
    } else if(mode_int== 1 ||mode_int== 3 || mode_int== 7){//Access Point || WDS AP || AP Router

      snmpd.setupPDU_for_getlist(tbloids);
      tblvars=snmpd.snmpGetList();
      switchPane(2);

      jRadio.removeAllItems();
      reloadModeList();

    } else if(mode_int== 8) {	//Repeater
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
      switchPane(1);

    } else {
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
      switchPane(1);
    }
    // Client type modes hide the channel controls and select radio mode index 5 - mode only when
    // it exists; with one entry, only mode 5 selects index 0.
    if(mode_int== 2  || mode_int== 5 || mode_int== 6){//Client Bridge || WDS Station || Client Router
      setHideChannel(true);
      int wlanmode = getEnum(vars[6]);
      if(5-wlanmode < jRadio.getItemCount()) jRadio.setSelectedIndex(5-wlanmode);
    } else if(mode_int== 8) {	//Repeater
      setHideChannel(true);
    } else {
      // The remaining modes (AP, WDS AP, AP Router, WDS Bridge) show the HT mode from vars[1].
      String bw = vars[1];
      int bwmode_int=getEnum(bw);
//Narrow Band Spectrum
      if(support_narrow_band && bwmode_int >= ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0])
      {
        jBwMode.addItem(ConstantClass.NARROW_BAND_HTMODE_STR_LIST[bwmode_int-ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]]);
        jBwMode.setSelectedItem(ConstantClass.NARROW_BAND_HTMODE_STR_LIST[bwmode_int-ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0]]);
      }
// Normal Spectrum
      else
      {
        // Device HT values are 1 for 20MHz, 2 for 40MHz and 3 for 20/40MHz; anything else shows
        // 20MHz. The extension channel is enabled for every value except 1.
        jExtChannel.setEnabled(bwmode_int!=1);
        if(bwmode_int ==3)
          jBwMode.setSelectedItem("20/40MHz");
        else if(bwmode_int ==2)
          jBwMode.setSelectedItem("40MHz");
        else
          jBwMode.setSelectedItem("20MHz");
      }

      // Radio, HT mode and channel listeners go in before jRadio is set below, so that selection
      // already runs jRadio_actionPerformed and the channel list is built.
      if(!channel_listeners_added){
        jBwMode.addActionListener(new ENS200_Wireless_Page_jBWMode_actionAdapter(this));
        jChannel.addActionListener(new ENS200_Wireless_Page_jChannel_actionAdapter(this));
        jRadio.addActionListener(new ENS200_Wireless_Page_jRadio_actionAdapter(this));
      }

      setHideChannel(false);

      // setSelectedIndex fires an action event, so with listeners attached this runs
      // jRadio_actionPerformed, which sets HT control visibility and reloads the channel list.
      int wlanmode = getEnum(vars[6]);
      jRadio.setSelectedIndex(5-wlanmode);

      // The extension channel listener is added after the radio selection, so the reset to Upper
      // inside jBWMode_actionPerformed does not reload the list again on the first load.
      if(!channel_listeners_added){
        jExtChannel.addActionListener(new ENS200_Wireless_Page_jExtChannel_actionAdapter(this));
        channel_listeners_added = true;
      }
      // Narrow band locks the radio and HT mode controls and hides the extension channel;
      // otherwise they are unlocked and shown.
      if(support_narrow_band && bwmode_int >= ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0])
      {
        jRadio.setEnabled(false);
        jBwMode.setEnabled(false);
        jLabel20.setVisible(false);
        jExtChannel.setVisible(false);
      }
      else
      {
        jRadio.setEnabled(true);
        jBwMode.setEnabled(true);
        jLabel20.setVisible(true);
        jExtChannel.setVisible(true);
      }
      // Extension index 0 is Upper and 1 is Lower; with its listener attached, this selection
      // reloads the channel list.
      if(jExtChannel.isVisible())
      {
        String extchannel=vars[2];
        int extchannel_int=getEnum(extchannel);
        jExtChannel.setSelectedIndex(extchannel_int);
      }
    }

    // The profile rows are filled only when the second read returned data; getSecurity turns each
    // auth code into the label checkInput later searches.
    if((mode_int== 1  || mode_int== 3 || mode_int== 7) && tblvars!=null){//Access Point || WDS AP || AP Router
      jEnable1.setSelected(getEnum(tblvars[0])==1);
      jEnable2.setSelected(getEnum(tblvars[1])==1);
      jEnable3.setSelected(getEnum(tblvars[2])==1);
      jEnable4.setSelected(getEnum(tblvars[3])==1);

      jSSID1.setText(tblvars[4]);
      jSSID2.setText(tblvars[5]);
      jSSID3.setText(tblvars[6]);
      jSSID4.setText(tblvars[7]);

      jSecurity1.setText(getSecurity(tblvars[8]));
      jSecurity2.setText(getSecurity(tblvars[9]));
      jSecurity3.setText(getSecurity(tblvars[10]));
      jSecurity4.setText(getSecurity(tblvars[11]));
    }

    // Station auth codes map as 0 None, 1 and 2 WEP Open and Shared, 3 to 6 WPA-PSK or WPA2-PSK
    // with AES on odd codes, and 7 to 10 WPA or WPA2 with TKIP on odd codes; for example 5 is
    // WPA2-PSK with AES. Codes outside 0 to 10 leave the previous choice.
    jSSID.setText(vars[10]);
    int ix=getEnum(vars[9]);
    if(ix==0){
      jSecurity.setSelectedIndex(0);//None
    } else if(ix==1){
      jSecurity.setSelectedIndex(1);//WEP
      jWepType.setSelectedIndex(0);//Open
    } else if(ix==2){
      jSecurity.setSelectedIndex(1);//WEP
      jWepType.setSelectedIndex(1);//Shared
    } else if(ix==3){
      jSecurity.setSelectedIndex(2);//WPA-PSK
      jEncryption.setSelectedIndex(1);//AES
    } else if(ix==4){
      jSecurity.setSelectedIndex(2);//WPA-PSK
      jEncryption.setSelectedIndex(0);//TKIP
    } else if(ix==5){
      jSecurity.setSelectedIndex(3);//WPA2-PSK
      jEncryption.setSelectedIndex(1);//AES
    } else if(ix==6){
      jSecurity.setSelectedIndex(3);//WPA2-PSK
      jEncryption.setSelectedIndex(0);//TKIP
    } else if(ix==7){
      jSecurity.setSelectedIndex(4);//WPA
      jEncryption2.setSelectedIndex(0);//TKIP
    } else if(ix==8){
      jSecurity.setSelectedIndex(4);//WPA
      jEncryption2.setSelectedIndex(1);//AES
    } else if(ix==9){
      jSecurity.setSelectedIndex(5);//WPA2
      jEncryption2.setSelectedIndex(0);//TKIP
    } else if(ix==10){
      jSecurity.setSelectedIndex(5);//WPA2
      jEncryption2.setSelectedIndex(1);//AES
    }

    // The device gives the default key index, WEP key and passphrase directly as text.
    String keyidx=vars[3];
    String wepkey=vars[4];
    String pphrase=vars[5];
    jKey.setText(wepkey);
    // Method 1 is PEAP and 2 is TTLS; authentication 1 is MS-CHAP and 2 is MS-CHAPv2. Other values
    // keep the current selections.
    if(getEnum(vars[11])==1){
      jEapMethod.setSelectedIndex(0);//PEAP
    } else if(getEnum(vars[11])==2){
      jEapMethod.setSelectedIndex(1);//TTLS
    }
    if(getEnum(vars[12])==1){
      jEapAuth.setSelectedIndex(0);//MS-CHAP
    } else if(getEnum(vars[12])==2){
      jEapAuth.setSelectedIndex(1);//MS-CHAPv2
    }
    jEapIdentity.setText(vars[13]);
    jEapPassword.setText(vars[14]);

    // The key length decides the input type: 5 or 13 characters mean ASCII, 10 or 26 mean hex.
    // jInputType is set before jLength because its listener rebuilds jLength's items; other
    // lengths leave both as they were.
    if(wepkey.length()==5){
      jInputType.setSelectedIndex(1);//ASCII
      jLength.setSelectedIndex(0);//40/64 bit
    } else if(wepkey.length()==13){
      jInputType.setSelectedIndex(1);//ASCII
      jLength.setSelectedIndex(1);//108/128 bit
    } else if(wepkey.length()==10){
      jInputType.setSelectedIndex(0);//HEX
      jLength.setSelectedIndex(0);//40/64 bit
    } else if(wepkey.length()==26){
      jInputType.setSelectedIndex(0);//HEX
      jLength.setSelectedIndex(1);//108/128 bit
    }
    // The key index becomes plain text such as "2" to match an item of jKeyIndex.
    jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
    jPassphrase.setText(pphrase);

  }

  /**
   * Converts a profile auth code 0 to 20 into a label, giving each cipher choice as Both, TKIP or
   * AES. Unknown codes return the input unchanged, and null or "NULL" returns "NULL". These codes
   * differ from the station codes in loadAction: here 3 is WPA-PSK with both ciphers.
   */
  private String getSecurity(String input){
    if(input!=null && !input.equalsIgnoreCase("NULL")){
      int index = getEnum(input);
      switch(index){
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
    } else {
      return "NULL";
    }
  }

  /**
   * Turns an SNMP value into an int. A value flagged by ConstantClass.noSuchObject2 marks the
   * status pink and gives 0, a "name(value)" string keeps just the digits between the parentheses,
   * and an empty result gives -1; for example "ap(1)" yields 1. Any other non-numeric text makes
   * Integer.parseInt throw NumberFormatException.
   */
  private int getEnum(String val){
    if(ConstantClass.noSuchObject2(val)){
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }else if(val.indexOf("(")!=-1 && val.indexOf(")")!=-1){
      // enumerated values look like "name(value)"
      val=val.substring(val.indexOf("(")+1, val.indexOf(")"));
    }

    if(val.equals("")) return -1;
    return Integer.parseInt(val);
  }

  /**
   * Validates only the pane in use and shows an error dialog for each failed rule, returning
   * false; PAGE 0 passes at once.
   */
  public boolean checkInput(){

    if(PAGE==2){
      String sec1 = jSecurity1.getText();
      String sec2 = jSecurity2.getText();
      String sec3 = jSecurity3.getText();
      String sec4 = jSecurity4.getText();

      // With 802.11 N Only (radio index 1), any profile whose label contains Both, TKIP or WEP
      // blocks saving: "WPA2-PSK (AES)" passes, while "WPA-PSK (Both)" fails.
      if(jRadio.getSelectedIndex()==1 && (
        sec1.indexOf("Both")!=-1 ||
        sec2.indexOf("Both")!=-1 ||
        sec3.indexOf("Both")!=-1 ||
        sec4.indexOf("Both")!=-1 ||
        sec1.indexOf("TKIP")!=-1 ||
        sec2.indexOf("TKIP")!=-1 ||
        sec3.indexOf("TKIP")!=-1 ||
        sec4.indexOf("TKIP")!=-1 ||
        sec1.indexOf("WEP")!=-1 ||
        sec2.indexOf("WEP")!=-1 ||
        sec3.indexOf("WEP")!=-1 ||
        sec4.indexOf("WEP")!=-1
      )){
        JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption." ,"Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    } else if(PAGE==0){
      return true;
    } else if(PAGE==1){

      // The station SSID must be 1 to 32 characters; security None needs nothing more.
      String ssid = jSSID.getText();
      if(ssid.length()<1 || ssid.length()>32){
        JOptionPane.showMessageDialog(this,"SSID should be 1~32 characters!" ,"Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }

      int type = jSecurity.getSelectedIndex();

      if(type==0){ // None
        return true;
      } else if(type==1){ // WEP
        int length = jLength.getSelectedIndex();
        int keytype = jInputType.getSelectedIndex();
        String key = jKey.getText();
        // A hex key must first pass checkType.checkValidHex and then be 10 or 26 digits by the
        // length choice; an ASCII key must be 5 or 13 characters.
        if(keytype==0){ //hex
          if(!checkType.checkValidHex(key, true)) return false;
          if(length==0 && key.length()!=10){
            JOptionPane.showMessageDialog(this,"Security Key should be 10 digits!" ,"Error", JOptionPane.ERROR_MESSAGE);
            return false;
          } else if (length==1 && key.length()!=26){
            JOptionPane.showMessageDialog(this,"Security Key should be 26 digits!" ,"Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        } else { //ascii
          if(length==0 && key.length()!=5){
            JOptionPane.showMessageDialog(this,"Security Key should be 5 digits!" ,"Error", JOptionPane.ERROR_MESSAGE);
            return false;
          } else if (length==1 && key.length()!=13){
            JOptionPane.showMessageDialog(this,"Security Key should be 13 digits!" ,"Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      } else if(type==2 || type==3){ // WPA-PSK
        // A passphrase must be 8 to 64 characters, and a 64 character one must also be valid hex.
        String passphrase = jPassphrase.getText();
        if(passphrase.length()<8 || passphrase.length()>64){
          JOptionPane.showMessageDialog(this,"Passphrase should be 8~64 characters!" ,"Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if(passphrase.length()==64 && !checkType.checkValidHex(passphrase, true))
          return false;
      } else if(type==4 || type==5){ // EAP
        // Both EAP identity and password must be 1 to 32 characters.
        String identity = jEapIdentity.getText();
        String pwd = jEapPassword.getOtherText();
        if(identity.length()<1 || identity.length()>32){
          JOptionPane.showMessageDialog(this,"Identity should be 1~32 characters!" ,"Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if(pwd.length()<1 || pwd.length()>32){
          JOptionPane.showMessageDialog(this,"Password should be 1~32 characters!" ,"Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }

    return true;
  }

  /**
   * Writes the pane in use, then radio mode, HT mode, channel, green power and TX power, each
   * through its own SNMP request.
   */
  public void save(){
    try{
      jButton1.setEnabled(true);
      // The profile pane writes only the enable flags, one set per row; the first row is skipped
      // unless the model allows disabling it, so start_idx 1 writes rows 1 to 3.
      if(PAGE ==2){
        String enable[] = new String[4];
        enable[0] = jEnable1.isSelected() ?"1":"0";
        enable[1] = jEnable2.isSelected() ?"1":"0";
        enable[2] = jEnable3.isSelected() ?"1":"0";
        enable[3] = jEnable4.isSelected() ?"1":"0";
        int start_idx=1;
        if(Feature.SUPPORT_SSID1_DISABLE[model_type]){
          start_idx=0;
        }
        for(int i=start_idx;i<enable.length;i++){
          ie2.addGroupItems(PrivateMibClass.SingleWlanEnable_oid + "."+i, enable[i],2);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "."+i, enable[i],ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
        }
      } else if(PAGE ==1){
        // Each array is sized for the security-specific values plus two shared slots for SSID and
        // auth: WEP 1 + 2 = 3, WPA-PSK 1 + 2 = 3, EAP 4 + 2 = 6, None 0 + 2 = 2.
        String ssid = jSSID.getText();
        int sec = jSecurity.getSelectedIndex();
        String security = "";

        String oids[];
        String vars[];
        int datatype[];
        int i;


        if(sec==1){ // WEP

          oids = new String[3];
          vars = new String[3];
          datatype = new int[3];
          i=0;
          oids[i] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
          vars[i] = jKeyIndex.getSelectedItem()+"";
          datatype[i++] = 2;
          // WEP Open is written as auth 1 and Shared as 2, matching what loadAction reads.
          security =((jWepType.getSelectedIndex()==0)?"1":"2");

        } else if(sec==2 || sec==3){ // WPA-PSK

          oids = new String[3];
          vars = new String[3];
          datatype = new int[3];
          i=0;
          oids[i] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
          vars[i] = jPassphrase.getText();
          datatype[i++] = 1;
          // AES, any index other than 0, gives 3 for WPA-PSK and 5 for WPA2-PSK; TKIP gives 4 and
          // 6.
          if(sec==2){ // WPA
            security =((jEncryption.getSelectedIndex()!=0)?"3":"4");
          } else { // WPA2
            security =((jEncryption.getSelectedIndex()!=0)?"5":"6");
          }

        } else if(sec==4 || sec==5){ // EAP

          oids = new String[6];
          vars = new String[6];
          datatype = new int[6];

          i=0;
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

          // The list sends auth 0 for EAP; the real code 7 to 10 follows in its own set after the
          // list.
          security = "0";

        } else {
          oids = new String[2];
          vars = new String[2];
          datatype = new int[2];
          security ="0"; // None
          i=0;
        }

        // i now points at the first free slot after the security-specific values, so SSID and auth
        // fill the last two places.
        oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
        datatype[i] = 1;
        vars[i++] = ssid;

        oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
        datatype[i] = 2;
        vars[i] = security;

        // Every value is recorded for group configuration before it is sent to the device.
        for(int idx=0;idx<oids.length;idx++)
          ie2.addGroupItems(oids[idx], vars[idx],datatype[idx]);

        snmpd.setupPDU_for_setlist(oids,vars,datatype);
        snmpd.snmpSetList();

        // The WEP key goes in a separate string set after the list.
        if(sec==1){ // WEP
          ie2.addGroupItems(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(),1);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(),ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
        }

        // WPA with TKIP is 7 and AES 8; WPA2 with TKIP is 9 and AES 10. These match the station
        // codes loadAction decodes.
        if(sec==4 || sec==5){ // EAP
          if(sec==4)
            security =((jEncryption2.getSelectedIndex()==0)?"7":"8");
          else
            security =((jEncryption2.getSelectedIndex()==0)?"9":"10");

          ie2.addGroupItems(PrivateMibClass.SingleWlanSTAAuth_oid, security,2);
          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security,ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
        }
      }

      int wlan_mode = 5-jRadio.getSelectedIndex();// list index 0 (B/G/N Mixed) is mode 5
      // The radio list carries 1 entry, 2 when HT mode is visible, and 3 when the extension
      // channel is also enabled.
      int index = 1;
      if(jBwMode.isVisible()){
        if(jExtChannel.isEnabled()) {
          index = 3;
        } else {
          index = 2;
        }
      }
      String oids[] = new String[index];
      String vars[] = new String[index];
      int datatype[] = new int[index];

      oids[0] = PrivateMibClass.SingleWlanMode_oid;
      vars[0] = wlan_mode+"";
      datatype[0] = 2;

      // The HT labels map back to device values: 20MHz to 1, 20/40MHz to 3, 40MHz to 2.
      if(jBwMode.isVisible()){
        oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
        datatype[1] = 2;

        String mode = jBwMode.getSelectedItem().toString();
        vars[1]="";
        if(mode.equals("20MHz")) vars[1]="1";
        else if(mode.equals("20/40MHz")) vars[1]="3";
        else if(mode.equals("40MHz")) vars[1]="2";

        if(jExtChannel.isEnabled()){
          oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
          vars[2] = jExtChannel.getSelectedIndex()==0?"0":"1";
          datatype[2] = 2;
        }
        // narrow band modes have no HT mode value and are not written
        if(!vars[1].equals("")){
          for(int idx=0;idx<oids.length;idx++)
            ie2.addGroupItems(oids[idx], vars[idx],datatype[idx]);

          snmpd.setupPDU_for_setlist(oids,vars,datatype);
          snmpd.snmpSetList();
        }
      }

      // "Auto" is written as channel 0. Any other entry drops "Ch " and keeps the text before the
      // first colon, so "Ch 6:..." sends 6.
      if(jChannel.isVisible()){
        String channel="14";
        if(jChannel.getSelectedItem().equals("Auto")){
          channel = "0";
        } else {
          String chan = jChannel.getSelectedItem()+"";
          channel = chan.replaceAll("Ch ", "");
          channel = channel.substring(0,channel.indexOf(":"));
        }
        ie2.addGroupItems(PrivateMibClass.SingleWlanChannel_oid, channel,2);
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel,ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }

      // Green power is written only with the SKU flag set and a real SKU, index 3 being N/A, and
      // is not recorded for group configuration.
      if(Feature.SKU[ConstantClass.MODEL_ENS200] == 1 && jSKU.getSelectedIndex() != 3)
      {
        snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, (jGreen.isSelected()==true?1:0)+"", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }

      // "Auto" is written as 0 and any other entry drops its " dBm" suffix, so "17 dBm" sends 17;
      // the value is kept in txpower so updateGreen can restore it.
      String new_txpower = null;
      if(jTxPower.getSelectedItem().toString()=="Auto")
      {
        new_txpower="0";
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
      }
      else
      {
        new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
      }
      snmpd.snmpSet();

      jStatus.setForeground(Color.cyan);
      txpower = new_txpower;
      jStatus.setText("Save Successfully");

    } catch (Exception e1){
      e1.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }

  /**
   * Runs checkInput first and stops with an error status if it fails. In group configuration save
   * runs at once; otherwise it is queued with invokeLater so the current event finishes first.
   */
  public void jButton1_actionPerformed(ActionEvent e){

    jStatus.setText("");
    if(!checkInput()){
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
      return;
    }

    if(isGroupCfg) {
      save();
    } else {
      SwingUtilities.invokeLater(new Runnable(){
        public void run(){
          save();
        }
      });
    }
  }
  /**
   * Each Edit button opens the security editor for its profile row, numbered 0 to 3 from jButton01
   * to jButton04.
   */
  public void jButton04_actionPerformed(ActionEvent e)
  {
    ie2.showSecurity(3);
  }
  public void jButton03_actionPerformed(ActionEvent e)
  {
    ie2.showSecurity(2);
  }
  public void jButton02_actionPerformed(ActionEvent e)
  {
    ie2.showSecurity(1);
  }
  public void jButton01_actionPerformed(ActionEvent e)
  {
    ie2.showSecurity(0);
  }

  /**
   * Relabels the two key lengths for the chosen input type; index 0 remains the short key and 1
   * the long key, so checkInput's length rules still match. Rebuilding the list resets its
   * selection.
   */
  public void jInputType_itemStateChanged(ItemEvent e){
    int type = jInputType.getSelectedIndex()	;
    jLength.removeAllItems();
    if(type==0){ //hex
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
    } else { //ascii
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("108/128-bit (13 ASCII Digits)");
    }
  }

  /**
   * Shows the panel for the security index: none for 0, WEP for 1, passphrase for 2 and 3, EAP for
   * 4 and 5.
   */
  public void jSecurity_itemStateChanged(ItemEvent e){
    int val = jSecurity.getSelectedIndex();
    if(val==0){ // None
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }else if(val==1){// WEP
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
      jEAPPanel.setVisible(false);
    }else if(val==2 || val==3){// WPA-PSK
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }else if(val==4 || val==5){// WPA-EAP
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(true);
    }
  }

  /**
   * Asks reader for channels valid for radio mode 5 - index. A narrow band HT label passes its own
   * value and extension 0; otherwise 20MHz at index 0 passes 1, any other width passes 2, and
   * Upper passes extension 0 while Lower passes 1.
   */
  private void reloadChannelList(){
    boolean isUpper = jExtChannel.getSelectedIndex()==0;
    boolean is20M = jBwMode.getSelectedIndex()==0;

    int wlanmode = jRadio.getSelectedIndex();
    int htmode_value = ConstantClass.get_narrow_band_htmode_value(jBwMode.getSelectedItem().toString());
    if(htmode_value >= ConstantClass.NARROW_BAND_HTMODE_VALUE_LIST[0])
      CHANNELLIST=reader.getList(true, 5-wlanmode, htmode_value/*spectrum*/, 0/*extension*/);
    else
      CHANNELLIST=reader.getList(true, 5-wlanmode, is20M?1:2, isUpper?0:1);
    jChannel.removeAllItems();

    // Panes 1 and 2 put Auto first, which shifts every channel entry down by one index.
    if(PAGE!=0)
      jChannel.addItem("Auto");

    // Matching requires the entry to start with the number and a colon, so channel 1 does not
    // match "11:". With PAGE 2, channel_int 6 and entries "1:..." and "6:...", the list is Auto,
    // Ch 1, Ch 6 and index 2 is chosen. With no match, index 0 is chosen.
    int selectedindex=0;
    for(int i=0;i<CHANNELLIST.size();i++){
      jChannel.addItem("Ch "+CHANNELLIST.get(i));
      if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0){
        if(PAGE!=0){
          selectedindex=i+1;
        } else {
          selectedindex=i;
        }
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }
  /**
   * Any extension channel change rebuilds the channel list for the new side.
   */
  public void jExtChannel_actionPerformed(ActionEvent e){
    reloadChannelList();
  }

  /**
   * Resets the extension channel to Upper, which also reloads the channel list once that listener
   * is attached. For radio indices 0 and 1, a 20MHz width disables the extension channel before
   * reloading; other widths reload through jExtChannel_actionPerformed.
   */
  public void jBWMode_actionPerformed(ActionEvent e){

    int wlanmode = jRadio.getSelectedIndex();
    int bwmode = jBwMode.getSelectedIndex();

    jExtChannel.setSelectedIndex(0);
    if(wlanmode == 0 || wlanmode == 1){
      if(bwmode == 0){
        // no extension channel in 20 MHz
        jExtChannel.setEnabled(false);
        reloadChannelList();
      } else jExtChannel_actionPerformed(null);
    } else {
      reloadChannelList();
    }
  }
  /**
   * For widths other than HT index 0, the extension channel is enabled only when a specific
   * channel, not entry 0, is chosen. On PAGE 0, which has no Auto entry, HT index 1 re-enables it.
   */
  public void jChannel_actionPerformed(ActionEvent e){
    if(jBwMode.getSelectedIndex()!=0)
      jExtChannel.setEnabled(jChannel.getSelectedIndex()!=0);

    if(PAGE==0 && jBwMode.getSelectedIndex()==1){
      jExtChannel.setEnabled(true);
    }
  }

  /**
   * Client Bridge, Client Router and WDS Station do not change the HT controls. Otherwise radio
   * indices 0 and 1 show HT mode and extension channel, the other modes hide them, and the channel
   * list is rebuilt through jBWMode_actionPerformed.
   */
  public void jRadio_actionPerformed(ActionEvent e)
  {
    String opmode=jOpMode.getText();
    if(opmode.equals("Client Bridge") || opmode.equals("Client Router") || opmode.equals("WDS Station"))
      return;

    int mode = jRadio.getSelectedIndex();
    if(mode==0 || mode==1){
      jBwMode.setVisible(true);
      jExtChannel.setVisible(true);
      jLabel19.setVisible(true);
      jLabel20.setVisible(true);
    } else {
      jBwMode.setVisible(false);
      jExtChannel.setVisible(false);
      jLabel19.setVisible(false);
      jLabel20.setVisible(false);
    }

    jBWMode_actionPerformed(null);
  }
}

/**
 * Passes Save button clicks to jButton1_actionPerformed on the page it was built with.
 */
class ENS200_Wireless_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jButton1_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * Passes clicks on the fourth profile's Edit button to the page, which opens security editor 3.
 */
class ENS200_Wireless_Page_jButton04_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jButton04_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton04_actionPerformed(e);
  }
}

/**
 * Passes clicks on the third profile's Edit button to the page, which opens security editor 2.
 */
class ENS200_Wireless_Page_jButton03_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jButton03_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton03_actionPerformed(e);
  }
}

/**
 * Passes clicks on the second profile's Edit button to the page, which opens security editor 1.
 */
class ENS200_Wireless_Page_jButton02_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jButton02_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton02_actionPerformed(e);
  }
}

/**
 * Passes clicks on the first profile's Edit button to the page, which opens security editor 0.
 */
class ENS200_Wireless_Page_jButton01_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jButton01_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton01_actionPerformed(e);
  }
}

/**
 * Forwards input type changes so the key length labels follow HEX or ASCII.
 */
class ENS200_Wireless_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jInputType_itemAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}

/**
 * Forwards security choice changes so the matching settings panel is shown.
 */
class ENS200_Wireless_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jSecurity_itemAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}

/**
 * Attached once by loadAction; forwards extension channel actions so the channel list is rebuilt.
 */
class ENS200_Wireless_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jExtChannel_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}
/**
 * Attached once by loadAction; forwards HT mode actions, which reset the extension channel and
 * rebuild the channel list.
 */
class ENS200_Wireless_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jBWMode_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}
/**
 * Attached once by loadAction; forwards channel actions so the extension channel's enabled state
 * follows the chosen channel.
 */
class ENS200_Wireless_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jChannel_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}

/**
 * Forwards green checkbox changes to setGreen through the page, rebuilding the TX power list.
 */
class ENS200_Wireless_Page_jGreen_itemAdapter implements java.awt.event.ItemListener
{
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jGreen_itemAdapter(ENS200_Wireless_Page adaptee)
  {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e)
  {
    adaptee.jGreen_itemStateChanged(e);
  }
}

/**
 * Attached once by loadAction; forwards radio mode actions, which set HT control visibility and
 * rebuild the channel list.
 */
class ENS200_Wireless_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
  ENS200_Wireless_Page adaptee;

  ENS200_Wireless_Page_jRadio_actionAdapter(ENS200_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}
