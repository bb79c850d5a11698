/*
 * Builds a Swing page that reads a device's 2.4 GHz radio and security settings over SNMP and
 * writes edits back. jbInit lays out the widgets once. setAP must run before any device access,
 * because it creates the SNMPClass that loadAction, setGreen and the Save handler all share.
 * loadAction fetches values and picks one of three pane layouts from the operation mode, recording
 * it in PAGE. It then fills the controls and re-attaches the channel listeners, so later user
 * changes rebuild the channel list through reloadChannelList. Saving validates with checkInput,
 * writes the profile enables or the single-SSID security according to PAGE, then writes radio
 * mode, bandwidth, channel, Green and TX power.
 */
package net.melberel.configurator.enh700;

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

public class ENH700_Wireless2_4G_Page extends JPanel
{
  int model_type;
  /**
   * PAGE values: 0 shows neither security nor the profile table (WDS Bridge), 1 shows the
   * single-SSID security pane, 2 shows the profile table. It is set only through switchPane and
   * read by checkInput, the Save handler and reloadChannelList.
   */
  int PAGE                  = 0;  // current page
  /**
   * Channel number last reported by the device. reloadChannelList preselects the entry that begins
   * with this number and a colon; 0 matches no entry, so Auto ends up selected.
   */
  int channel_int           = 0;
  SNMPClass snmpd;
  /**
   * Channel entries the reader returns for the current radio mode, bandwidth and extension side;
   * each one is shown in jChannel as "Ch " plus the entry text.
   */
  Vector CHANNELLIST;
  ChannelReader reader      = new ChannelReader();
  /**
   * Indexed by the device's SKU value minus one, so a reported 2 shows "EU". "N/A" at index 3 is
   * added to jSKU only when the device reports no SKU.
   */
  String[] sku_str          = { "FCC", "EU", "INT", "N/A" };
  /**
   * Bounds for the TX power choices. loadAction and setGreen overwrite them whenever the device
   * reports its own range, and every option loop also stops at 29 dBm whatever max_txpower holds.
   */
  int min_txpower           = 11;
  int max_txpower           = Feature.MaxTxPower[ConstantClass.getModelIndex("ENH700")][0];
  /**
   * Last TX power read from or saved to the device, as bare number text where "0" means Auto.
   * updateGreen reads it for any value other than 1, so loadAction must have set it first.
   */
  String txpower;
  /**
   * Green state, 1 on and 0 off. While it is on, TX power is forced to Auto and its combo is
   * disabled.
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
   * Parallel arrays for the eight profile rows: entry x holds profile x's enable box, SSID,
   * security text and Edit button. Rows 4 to 7 are hidden when the device reports only four
   * profiles.
   */
  JCheckBox jEnabletbl[] = new JCheckBox[8];
  JLabel jSSIDtbl[] = new JLabel[8];
  JLabel jSecuritytbl[] = new JLabel[8];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  DButton jButton[] = new DButton[8];
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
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
  JPanel jWPAPanel = new JPanel();
  JPanel jWEPPanel = new JPanel();
  JPanel jEAPPanel = new JPanel();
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
  GridBagLayout gridBagLayout11 = new GridBagLayout();
  JScrollPane jScroll = new JScrollPane();
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
  JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();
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
   * The four channel-related adapters are kept in fields so loadAction can remove these exact
   * instances before setting values and add them back afterwards. This stops programmatic changes
   * from rebuilding the channel list mid-load, and keeps repeated loads from attaching duplicate
   * listeners.
   */
  ENH700_Wireless2_4G_Page_jExtChannel_actionAdapter jExtChannelAdapter = new ENH700_Wireless2_4G_Page_jExtChannel_actionAdapter(this);
  ENH700_Wireless2_4G_Page_jBWMode_actionAdapter jBwModeAdapter = new ENH700_Wireless2_4G_Page_jBWMode_actionAdapter(this);
  ENH700_Wireless2_4G_Page_jChannel_actionAdapter jChannelAdapter = new ENH700_Wireless2_4G_Page_jChannel_actionAdapter(this);
  ENH700_Wireless2_4G_Page_jRadio_actionAdapter jRadioAdapter = new ENH700_Wireless2_4G_Page_jRadio_actionAdapter(this);

  /**
   * Stores the owner and its model type before jbInit, because jbInit reads model_type to decide
   * whether the first profile's enable box is editable. An exception from jbInit is only printed,
   * which leaves the panel partly built.
   */
  public ENH700_Wireless2_4G_Page(InterfaceENH700 ie2)
  {
      this.ie2 = ie2;
      model_type = ie2.getModelType();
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
   * Creates, styles and places every widget and attaches the item and button listeners, without
   * contacting the device. The channel-related action listeners are attached later, by loadAction.
   */
  private void jbInit()
    throws Exception
  {
    // Index 0 is Upper and 1 is Lower. loadAction selects the device's value directly as this
    // index, and the Save handler writes the index back as "0" or "1".
    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");

    // These item texts are matched literally: the Save handler sends 1, 3 and 2 for them, and
    // loadAction selects them by text, so renaming an item breaks both directions.
    jBwMode.addItem("20MHz");
    jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");

    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout4);
    setLayout(borderLayout1);
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings 2.4GHz");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    // These are the hex labels. jInputType_itemStateChanged swaps in the ASCII labels but keeps
    // the order: index 0 is 64-bit and index 1 is 128-bit.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("108/128-bit (26 Hex Digits)");
    jButton1.addActionListener(new ENH700_Wireless2_4G_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");
    jPanel2.setLayout(gridBagLayout3);
    // Only four choices exist at first. loadAction appends WPA and WPA2, at indices 4 and 5 (the
    // EAP choices), for a single-SSID device that is not in Repeater mode. checkInput,
    // jSecurity_itemStateChanged and the Save handler all work from the index, not the text.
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
    jEAPPanel.setLayout(gridBagLayout11);
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
    jEAPPanel.setOpaque(false);
    jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
    jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    jProfiles.setLayout(gridBagLayout2);
    jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Profile");
    jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Action");
    // Builds profile rows 1 to 8 in jProfiles under header row 0. Columns are 0 SSID, 1 security
    // text, 2 enable box and 3 Edit button. Anchors 10 and 17 here and below are
    // GridBagConstraints.CENTER and WEST.
    for (int i=0; i<8; i++)
    {
      jButton[i] = new DButton(img);
      // jButton_actionPerformed recovers the clicked profile by stripping "btn" from this name and
      // parsing the rest, so the name must keep this form.
      jButton[i].setName("btn"+i);
      jButton[i].setText("Edit");
      jButton[i].addActionListener(new ENH700_Wireless2_4G_Page_jButton_actionAdapter(this));
      jSSIDtbl[i] = new JLabel();
      jSSIDtbl[i].setForeground(Color.white);
      jEnabletbl[i] = new JCheckBox();
      jEnabletbl[i].setOpaque(false);
      jSecuritytbl[i] = new JLabel();
      jSecuritytbl[i].setForeground(Color.white);
      jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
      jProfiles.add(jButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    }
    // Whether profile 0 can be switched off depends on the model. The Save handler checks the same
    // Feature flag to decide whether to write row 0's enable value.
    jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
    jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel8.setForeground(Color.white);
    jLabelSecu.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
    jLabelSecu.setForeground(Color.white);
    jLabelSecu.setText("Security");
    jLabel8.setText("Enable");
    jLabel16.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
    jLabel16.setForeground(Color.white);
    jLabel16.setText("Security");
    jProfiles.setOpaque(false);
    // The order is tied to the device's radio mode number by index = 5 - mode: index 0 is mode 5
    // and index 4 is mode 1. loadAction and the Save handler both use this formula, and
    // jRadio_actionPerformed treats indices 0 and 1 as the N-capable modes.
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
    jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jOpMode.setForeground(Color.white);
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelChannel.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelChannel.setForeground(Color.white);
    jLabelChannel.setText("Channel");
    jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Channel HT Mode");
    jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Extension Channel");
    jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    jPassphrase.setText("");
    // SKU, Green and power-bound handling throughout the class is guarded by this same Feature.SKU
    // check on the ENH700EXT entry.
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      jLabel23.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel23.setForeground(Color.white);
      jLabel23.setText("Green");
      jLabel22.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
      jLabel22.setForeground(Color.white);
      jLabel22.setText("SKU");
    }
    jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");
    jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
    jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Auth Mode");
    jLabel10.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("WEP Key");
    jLabel11.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("Default Key");
    jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Key Length");
    jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel13.setForeground(Color.white);
    jLabel13.setText("Input Type");
    // Index 0 Open and index 1 Shared correspond to device auth values 1 and 2 when loading and
    // saving.
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    // loadAction selects one of these by the text of the device's key index number, and the Save
    // handler sends the selected text unchanged.
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // In both combos index 0 is TKIP and 1 is AES. Load and save translate them into device auth
    // numbers that also depend on the security type.
    jEncryption.addItem("TKIP");
    jEncryption.addItem("AES");
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    // EAP method and authentication are saved as index plus one, and loadAction maps device values
    // 1 and 2 back to indices 0 and 1.
    jEapMethod.addItem("PEAP");
    jEapMethod.addItem("TTLS");
    jEapAuth.addItem("MS-CHAP");
    jEapAuth.addItem("MS-CHAPv2");
    jLabelEap1.setText("Encryption");
    jLabelEap2.setText("EAP Method");
    jLabelEap3.setText("EAP Authentication");
    jLabelEap4.setText("Authentication Identity");
    jLabelEap5.setText("Authentication Password");
    jLabelEap1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap1.setForeground(Color.white);
    jLabelEap2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap2.setForeground(Color.white);
    jLabelEap3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap3.setForeground(Color.white);
    jLabelEap4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap4.setForeground(Color.white);
    jLabelEap5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabelEap5.setForeground(Color.white);
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      // Only the three known SKU names are listed, and the combo is disabled, so it just displays
      // the device's value.
      for (int i=0; i<3; i++)
        jSKU.addItem(sku_str[i]);
      jSKU.setEnabled(false);
    }
    jKey.setText("");
    jInputType.addItemListener(new ENH700_Wireless2_4G_Page_jInputType_itemAdapter(this));
    // The content panel scrolls in the center, while the title strip in jPanel2 stays fixed at the
    // top.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    add(jScroll, "Center");
    jPanel1.add(jPanel3, "North");
    add(jPanel2, "North");
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
    jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
    jSecurity.addItemListener(new ENH700_Wireless2_4G_Page_jSecurity_itemAdapter(this));
    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // Rows of jPanel3 from the top: heading, operation mode with the Green box, radio mode, HT
    // mode, extension channel, channel, SKU, TX power, profile heading, profile table, security
    // pane, status line, and the Save button panel, which takes the leftover height.
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    // The Green box is placed on SKU models but stays hidden and disabled. Its listener still
    // fires when loadAction or updateGreen change its selection in code, and that runs setGreen.
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      jGreen.setForeground(Color.white);
      jGreen.setOpaque(false);
      jGreen.setText("Green");
      jGreen.setEnabled(false);
      jGreen.setVisible(false);
      jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jGreen.addItemListener(new ENH700_Wireless2_4G_Page_jGreen_itemAdapter(this));
    }
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 20, 0));
    jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 20, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 20, 0));
    // The three security sub-panels share jPanel8 rows: 0 WEP, 1 WPA-PSK and 2 EAP.
    // jSecurity_itemStateChanged makes at most one of them visible.
    jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0D, 0.0D, 10, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 20));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0D, 1.0D, 10, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
    jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0D, 0.0D, 17, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      jPanel3.add(jLabel22, new GridBagConstraints(0, 7, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
      jPanel3.add(jSKU, new GridBagConstraints(1, 7, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
    }
    jPanel3.add(jLabel21, new GridBagConstraints(0, 8, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower, new GridBagConstraints(1, 8, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
    jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 17, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, 17, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
    // -- Hide Security Panel by Default
    jWPAPanel.setVisible(false);  jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);
  }

  /**
   * Runs for user clicks and also for setSelected calls that change the state. Each
   * setGreen(false) performs an SNMP request, so snmpd must already exist.
   */
  public void jGreen_itemStateChanged(ItemEvent e) {
    boolean state = jGreen.isSelected();
    setGreen(state);
  }

  /**
   * Shows one of the three pane layouts and stores its type in PAGE. Type 0 hides both the
   * security pane and the profile table, 1 shows the security pane, and 2 shows the table with its
   * heading.
   */
  public void switchPane(int type)
  {
    jLabelSecu.setVisible(type !=0);
    jPanel5.setVisible(type == 1);
    jProfiles.setVisible(type == 2);
    jLabel5.setVisible(type == 2);
    PAGE =type;
  }

  /**
   * Besides changing the layout, this visibility steers the Save handler: it decides how many
   * radio OIDs are sent, and whether the channel is written at all.
   */
  public void setHideChannel(boolean state){
    jChannel.setVisible(!state);
    jLabelChannel.setVisible(!state);
    jLabel19.setVisible(!state);
    jLabel20.setVisible(!state);
    jExtChannel.setVisible(!state);
    jBwMode.setVisible(!state);
  }

  /**
   * Creates a new SNMP session aimed at the unit's IP and loads its settings at once. Every other
   * device call in this class uses the snmpd set here.
   */
  public void setAP(DApUnit ap)
  {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(),false);
    loadAction();
  }

  /**
   * Rebuilds the TX power choices for a Green state. When Green is on, only Auto remains and the
   * combo is disabled. When it is off, the device's minimum and maximum are fetched and Auto is
   * followed by each whole dBm in that range, capped at 29. For example, min 11 and max 20 give
   * Auto plus 11 dBm to 20 dBm, ten power entries.
   */
  public void setGreen(boolean enabled)
  {
    jTxPower.removeAllItems();
    jTxPower.addItem("Auto");
    if(enabled)
      jTxPower.setEnabled(false);
    else
    {
      String oids[] = new String[2];
      oids[0] = PrivateMibClass.wlan24GTxMinPower_oid;
      oids[1] = PrivateMibClass.wlan24GTxMaxPower_oid;
      snmpd.setupPDU_for_getlist(oids);
      String vars[] = snmpd.snmpGetList();
      // The empty statement after each condition means a null reply or a missing-object text
      // leaves the bound as it was. Only a usable reply replaces it.
      if (vars == null || vars[0].equalsIgnoreCase("null") ||
          vars[0].equalsIgnoreCase("noSuchInstance") ||
          vars[0].equalsIgnoreCase("noSuchObject"));
      else
        min_txpower = getEnum(vars[0]);
      if (vars == null || vars[1].equalsIgnoreCase("null") ||
          vars[1].equalsIgnoreCase("noSuchInstance") ||
          vars[1].equalsIgnoreCase("noSuchObject"));
      else
        max_txpower = getEnum(vars[1]);
      for(int i = min_txpower; i <= max_txpower && i <=29; i++)
        jTxPower.addItem(i + " dBm");
      jTxPower.setEnabled(true);
    }
  }

  /**
   * Applies a Green state passed in from outside, without asking the device. A value of 1 ticks
   * the box, disables the combo and shows Auto. Any other value enables the combo and selects the
   * stored txpower: "0" shows Auto and "17" shows "17 dBm". A text missing from the list leaves
   * the current choice as it is.
   */
  public void updateGreen(int green)
  {
    this.green = green;
    if ( this.green==1)
    {
      jGreen.setSelected(true);
      jTxPower.setEnabled(false);
      jTxPower.setSelectedItem("Auto");
    }
    else
    {
      jGreen.setSelected(false);
      jTxPower.setEnabled(true);
      if (this.txpower.equals("0"))
        jTxPower.setSelectedItem("Auto");
      else
        jTxPower.setSelectedItem(this.txpower + " dBm");
    }
  }

  /**
   * Fetches the radio settings in one get list, then the profile table, the single-SSID security
   * values and the current channel in three more requests, and fills the page. Reply positions are
   * fixed: 1 operation mode, 2 HT mode, 3 extension side, 4 radio mode, 5 SSID, 6 channel list, 7
   * TX power. SKU models add 8 Green, 9 SKU, and 10 and 11 for the power bounds.
   */
  public void loadAction()
  {
    String oids[];
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      // SKU models request four extra values, at indices 8 to 11.
      oids = new String[12];
    }
    else
    {
      oids = new String[8];
    }
    oids[0] = PrivateMibClass.wlan24GCountry_oid;
    oids[1] = PrivateMibClass.wlan24GOpMode_oid;
    oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
    oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
    oids[4] = PrivateMibClass.wlan24GMode_oid;
    oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
    oids[6] = PrivateMibClass.wlan24GChannelList_oid;
    oids[7] = PrivateMibClass.wlan24GTxPower_oid;
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      oids[8] = PrivateMibClass.wlanGreenPower_oid;
      oids[9] = PrivateMibClass.skuType_oid;
      oids[10] = PrivateMibClass.wlan24GTxMinPower_oid;
      oids[11] = PrivateMibClass.wlan24GTxMaxPower_oid;
    }
    snmpd.setupPDU_for_getlist(oids);
    String vars[] = snmpd.snmpGetList();
	if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1);
    // A null reply only flags the status line and leaves every control as it was.
    if(vars==null)
    {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }
    jStatus.setText("");
    // The TX power list is rebuilt on every load so repeated loads do not pile up entries.
    jTxPower.removeAllItems();
    if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1)
    {
      // A missing SKU shows "N/A" and forces Green off. The item count check adds "N/A" only once
      // across loads.
      if (vars[9].equalsIgnoreCase("null") || vars[9].equalsIgnoreCase("noSuchInstance") || vars[9].equalsIgnoreCase("noSuchObject"))
      {
        if (jSKU.getItemCount() == 3)
          jSKU.addItem(sku_str[3]);
        jSKU.setSelectedItem(sku_str[3]);
        green = 0;
      }
      else
      {
        // SKU value n selects sku_str[n - 1], so 3 selects "INT". The Green state comes from reply
        // index 8.
        jSKU.setSelectedItem(sku_str[getEnum(vars[9]) -1]);
        green = getEnum(vars[8]);
        jTxPower.addItem("Auto");
      }

      // With Green off, the list becomes Auto plus the device's power range. The setSelected call
      // can fire the Green listener and run setGreen(false) with its own query before this rebuild
      // replaces the list.
      if(green == 0)
      {
        jGreen.setSelected(false);
        jTxPower.removeAllItems();
        jTxPower.addItem("Auto");
        if (vars[10].equalsIgnoreCase("null") || vars[10].equalsIgnoreCase("noSuchInstance") || vars[10].equalsIgnoreCase("noSuchObject"));
        else      min_txpower = getEnum(vars[10]);
        if (vars[11].equalsIgnoreCase("null") || vars[11].equalsIgnoreCase("noSuchInstance") || vars[11].equalsIgnoreCase("noSuchObject"));
        else      max_txpower = getEnum(vars[11]);
        for(int i = min_txpower; i <= max_txpower && i <=29; i++)
          jTxPower.addItem(i + " dBm");
      }
      else
      {
        // With Green on, the box is ticked and the combo disabled, leaving only the Auto entry
        // added above.
        jGreen.setSelected(true);
        jTxPower.setEnabled(false);
      }
    }
    else
    {
      // Non-SKU models do not request the bounds, so the range comes from the field defaults.
      jTxPower.addItem("Auto");
      for(int i = min_txpower; i <= max_txpower && i <=29; i++)
        jTxPower.addItem(i + " dBm");
    }
    // Device TX power "0" selects Auto and any other number selects its "n dBm" entry. With Green
    // on, Auto is shown whatever the device reports.
    this.txpower = vars[7];
    if(this.green==0)
    {
      if (this.txpower.equals("0"))
        jTxPower.setSelectedItem("Auto");
      else
        jTxPower.setSelectedItem(txpower + " dBm");
    }
    else
    {
      jTxPower.setSelectedItem("Auto");
    }
    // The raw channel list text goes to the reader, which reloadChannelList later queries by radio
    // mode, bandwidth and side.
    reader.read(vars[6]);
    int tbllength = 0;
    // The table size comes from the operation mode text. Containing "1" gives eight profiles;
    // otherwise containing "3" gives four; anything else gives none, and the single-SSID security
    // values are loaded instead.
    if (vars[1].indexOf("1") != -1)  tbllength =8;
    else if (vars[1].indexOf("3") != -1)  tbllength= 4;
    String tbloid[] = new String[tbllength*3];
    // Each profile uses three OIDs suffixed with its row number, so row 2 fills tbloid[6], [7] and
    // [8] with enable, SSID and security.
    for (int x=0; x<tbllength; x++)
    {
      tbloid[x*3]   = PrivateMibClass.wlan24GEnable_oid+"."+x;
      tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid+"."+x;
      tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid+"."+x;
    }
    // These are the OIDs the Save handler writes: 0 key index, 1 WEP key, 2 passphrase, 3 auth
    // type, 4 EAP method, 5 EAP authentication, 6 identity, 7 password.
    String wepoid[] = new String[8];
    wepoid[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0";
    wepoid[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0";
    wepoid[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
    wepoid[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0";
    wepoid[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.6.0";
    wepoid[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.7.0";
    wepoid[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.8.0";
    wepoid[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.9.0";
    snmpd.setupPDU_for_getlist(tbloid);
    String tblvars[]= snmpd.snmpGetList();
    snmpd.setupPDU_for_getlist(wepoid);
    String wepvars[] = snmpd.snmpGetList();
    // The current channel is read separately. A null answer keeps channel_int from the previous
    // load.
    snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
    String channel = snmpd.snmpGet();
    if (channel!=null)
    {
      channel_int =   getEnum(channel);
    }
    String mode = vars[1];
    int mode_int = getEnum(mode);
    // Maps the operation mode number to its display name. jRadio_actionPerformed later compares
    // against the "Repeater" text, and any number not listed shows "Unknown".
    if (mode_int==1)
      jOpMode.setText("Access Point");
    else if(mode_int==2)
      jOpMode.setText("Client Bridge");
    else if(mode_int==3)
      jOpMode.setText("WDS AP");
    else if(mode_int==4)
      jOpMode.setText("WDS Bridge");
    else if(mode_int==5)
      jOpMode.setText("WDS Station");
    else if(mode_int==6)
      jOpMode.setText("Client Router");
    else if(mode_int==8)
      jOpMode.setText("Repeater");
    else jOpMode.setText("Unknown");

    // Mode 4 hides both security and the profile table, and limits the HT choices to 20MHz and
    // 40MHz. Modes 1 and 3 use the profile table, and every other mode uses the single-SSID
    // security pane.
    if (mode_int == 4)
    {
      switchPane(0); // set Profile, Security Hidden
      jBwMode.removeAllItems();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
    }
    else if ( (mode_int ==1) || (mode_int==3))
    {
      switchPane(2); // set Security Hidden
    }
    else
    {
      switchPane(1); // set Profile Hidden
    }
    // Detaches the channel listeners so the selections below do not each rebuild the channel list.
    // They are added back only in the branch that shows the channel controls.
    jExtChannel.removeActionListener(jExtChannelAdapter);
    jBwMode.removeActionListener(jBwModeAdapter);
    jChannel.removeActionListener(jChannelAdapter);
    jRadio.removeActionListener(jRadioAdapter);
    // Modes 2, 5 and 6 hide the channel controls and offer only the mixed radio entry, which the
    // Save handler turns into mode 5. Mode 8 hides the channel controls but keeps the full radio
    // list.
    if ( (mode_int == 2) || (mode_int ==5) || (mode_int ==6) )
    {
      setHideChannel(true);
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
    }
    else if (mode_int ==8)
    {
      setHideChannel(true);
    }
    else
    {
      String bwmode = vars[2];
      int bwmode_int = getEnum(bwmode);
      // The extension side is editable unless the HT value is 1, which is 20MHz. Its index is the
      // device value itself: 0 Upper, 1 Lower.
      jExtChannel.setEnabled(bwmode_int!=1);
      if (jExtChannel.isVisible()){
      String extchannel = vars[3];
      int extchannel_int = getEnum(extchannel);
      jExtChannel.setSelectedIndex(extchannel_int);
      }
      // HT value 3 selects 20/40MHz, 2 selects 40MHz and anything else 20MHz, the reverse of the
      // mapping the Save handler writes.
      if (bwmode_int==3)
        jBwMode.setSelectedItem("20/40MHz");
      else if (bwmode_int==2)
        jBwMode.setSelectedItem("40MHz");
      else
        jBwMode.setSelectedItem("20MHz");
      // With the listeners back, the radio mode is selected last. JComboBox fires an action event
      // on each setSelectedIndex, so jRadio_actionPerformed sets HT visibility and rebuilds the
      // channel list once, with the other values already in place. For example, device radio mode
      // 5 selects index 0.
      jExtChannel.addActionListener(jExtChannelAdapter);
      jBwMode.addActionListener(jBwModeAdapter);
      jChannel.addActionListener(jChannelAdapter);
      jRadio.addActionListener(jRadioAdapter);
      this.setHideChannel(false);
      int wlanmode = getEnum(vars[4]);
      jRadio.setSelectedIndex(5-wlanmode);
    }
    // Fills only the rows the device reported. An enable value of 1 ticks the box, and getSecurity
    // turns the security number into text.
    for(int x=0; tblvars!=null && x<tbllength; x++)
    {
      jEnabletbl[x].setSelected((getEnum(tblvars[x*3])==1));
      jSSIDtbl[x].setText(tblvars[x*3+1]);
      jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
    }
    // Rows 4 to 7 are visible only for an eight-profile table.
    for(int x=4; x<8; x++)
    {
      jEnabletbl[x].setVisible(tbllength==8);
      jSSIDtbl[x].setVisible(tbllength==8);
      jSecuritytbl[x].setVisible(tbllength==8);
      jButton[x].setVisible(tbllength==8);
    }
    jSSID.setText(vars[5]);

    // Single-SSID branch. WPA and WPA2 are appended only while exactly the first four choices
    // exist and the mode is not Repeater.
    if (tbllength==0)
    {
      if (mode_int!=8 && jSecurity.getItemCount() == 4){
      jSecurity.addItem("WPA");
      jSecurity.addItem("WPA2");
      }
      // Device auth values: 0 none; 1 and 2 WEP open and shared; 3 and 4 WPA-PSK with AES and
      // TKIP; 5 and 6 WPA2-PSK with AES and TKIP; 7 and 8 WPA with TKIP and AES; 9 and 10 WPA2
      // with TKIP and AES. Selecting jSecurity also fires its listener, which shows the matching
      // sub-panel.
      int ix = getEnum(wepvars[3]);
      if (ix == 0)
      {
        jSecurity.setSelectedIndex(0);
      }
      else if (ix == 1)
      {
        jSecurity.setSelectedIndex(1); jWepType.setSelectedIndex(0);
      }
      else if (ix == 2)
      {
        jSecurity.setSelectedIndex(1); jWepType.setSelectedIndex(1);
      }
      else if (ix == 3)
      {
        jSecurity.setSelectedIndex(2); jEncryption.setSelectedIndex(1);
      }
      else if (ix == 4)
      {
        jSecurity.setSelectedIndex(2); jEncryption.setSelectedIndex(0);
      }
      else if (ix == 5)
      {
        jSecurity.setSelectedIndex(3); jEncryption.setSelectedIndex(1);
      }
      else if (ix == 6)
      {
        jSecurity.setSelectedIndex(3); jEncryption.setSelectedIndex(0);
      }
      else if (ix == 7) {
    	  jSecurity.setSelectedIndex(4); jEncryption2.setSelectedIndex(0);
      }
      else if (ix == 8) {
    	  jSecurity.setSelectedIndex(4); jEncryption2.setSelectedIndex(1);
      }
      else if (ix == 9) {
    	  jSecurity.setSelectedIndex(5); jEncryption2.setSelectedIndex(0);
      }
      else if (ix == 10) {
    	  jSecurity.setSelectedIndex(5); jEncryption2.setSelectedIndex(1);
      }

      if (getEnum(wepvars[4]) == 1) {
    	  jEapMethod.setSelectedIndex(0);
      }
      else if (getEnum(wepvars[4]) == 2) {
    	  jEapMethod.setSelectedIndex(1);
      }
      if (getEnum(wepvars[5]) == 1) {
    	  jEapAuth.setSelectedIndex(0);
      }
      else if (getEnum(wepvars[5]) == 2) {
    	  jEapAuth.setSelectedIndex(1);
      }
      jEapIdentity.setText(wepvars[6]);
      jEapPassword.setText(wepvars[7]);

      // The key format is inferred from the key length: 5 or 13 characters mean ASCII 64- or
      // 128-bit, and 10 or 26 mean hex. Other lengths leave both combos unchanged. The input type
      // is set before the length because changing it rebuilds jLength, which would undo a length
      // chosen earlier.
      String keyidx = wepvars[0];
      String wepkey = wepvars[1];
      String pphrase = wepvars[2];
      jKey.setText(wepkey);
      if (wepkey.length()==5)
      {
        jInputType.setSelectedIndex(1); jLength.setSelectedIndex(0);
      }
      else if (wepkey.length()==13)
      {
        jInputType.setSelectedIndex(1); jLength.setSelectedIndex(1);
      }
      else if (wepkey.length()==10)
      {
        jInputType.setSelectedIndex(0); jLength.setSelectedIndex(0);
      }
      else if (wepkey.length()==26)
      {
        jInputType.setSelectedIndex(0); jLength.setSelectedIndex(1);
      }
      // Selects the matching "1" to "4" text; a number outside that range leaves the key index
      // unchanged.
      jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
      jPassphrase.setText(pphrase);
    }
  }

   /**
    * Turns a profile's security number into table text. Null or "NULL" gives "NULL", and numbers
    * with no case show as the raw input. This numbering differs from the single-SSID auth values
    * decoded in loadAction, where 3 means WPA-PSK with AES.
    */
   private String getSecurity(String input)
  {
    if ((input == null)||(input.equalsIgnoreCase("NULL")))
    {
      return "NULL";
    }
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
      case 3: // wpa-psk both tkip & aes
        return "WPA-PSK (Both)";
      case 4: // wpa-psk tkip only
        return "WPA-PSK (TKIP)";
      case 5: // wpa-psk aes only
        return "WPA-PSK (AES)";
      case 6: // wpa2-psk both tkip & aes
        return "WPA2-PSK (Both)";
      case 7: // wpa2-psk tkip only
        return "WPA2-PSK (TKIP)";
      case 8: // wpa2-psk aes only
        return "WPA2-PSK (AES)";
      case 9: // wpa-psk mixed both tkip & aes
        return "WPA-PSK Mixed (Both)";
      case 10: // wpa-psk mixed tkip only
        return "WPA-PSK Mixed (TKIP)";
      case 11: // wpa-psk mixed aes only
        return "WPA-PSK Mixed (AES)";
      case 12: // wpa both tkip & aes
        return "WPA (Both)";
      case 13: // wpa tkip only
        return "WPA (TKIP)";
      case 14: // wpa aes only
        return "WPA (AES)";
      case 15: // wpa2 both tkip & aes
        return "WPA2 (Both)";
      case 16: // wpa2 tkip only
        return "WPA2 (TKIP)";
      case 17: // wpa2 aes only
        return "WPA2 (AES)";
      case 18: // wpa mixed both tkip & aes
        return "WPA Mixed (Both)";
      case 19: // wpa mixed tkip only
        return "WPA Mixed (TKIP)";
      case 20: // wpa mixed aes only
        return "WPA Mixed (AES)";
      default:
        return input;
    }
    }
  }

 /**
  * Extracts the integer from an SNMP value: "x(3)" gives 3 and "17" gives 17. A value flagged by
  * ConstantClass.noSuchObject2 returns 0 and marks the status line. Other non-numeric text makes
  * Integer.parseInt throw NumberFormatException.
  */
 private int getEnum(String val)
  {
    if (ConstantClass.noSuchObject2(val))
    {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1 = val.indexOf("(");
    int index2 = val.indexOf(")");
    if ((index1!=-1) && (index2!=-1))
    {
      val = val.substring(index1+1, index2);
    }
    return Integer.parseInt(val);
  }

  /**
   * Shows an error dialog and returns false at the first problem found. On the profile page only N
   * Only mode is checked: a profile whose text mentions Both or TKIP is refused, and so is WEP on
   * profile 0. All eight labels are scanned, hidden rows included. On other pages the SSID and the
   * chosen security type's fields are checked.
   */
  private boolean checkInput() {
    if (PAGE == 2) // Multi-SSID: only check profile security against 802.11 N Only
    {
	if (jRadio.getSelectedIndex() == 1) {
    		for (int i=0 ; i < jSecuritytbl.length ; i++) {
     			String sec = jSecuritytbl[i].getText();
     			if (sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1) {
       				JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
       				return false;
     			}
			if (i == 0) {
				if (sec.indexOf("WEP") != -1) {
       					JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
       					return false;
				}
			}
   		}
   	} 
	return true;
    }
    String ssid = jSSID.getText();
    // The SSID must be 1 to 32 characters for every security type, None included.
    if ((ssid.length() < 1) || (ssid.length() > 32))
    {
      JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
    int type = jSecurity.getSelectedIndex();
    if (type == 0)
    {
      return true;
    }
    else if (type == 1)
    {
      // jLength index 0 requires 10 hex digits or 5 ASCII characters, and index 1 requires 26 hex
      // digits or 13 ASCII characters. Hex keys must also pass checkType.checkValidHex.
      int length = jLength.getSelectedIndex();
      int keytype = jInputType.getSelectedIndex();
      String key = jKey.getText();
      if (keytype == 0)
      {
        if (!checkType.checkValidHex(key, true))
          return false;
        if ((length == 0) && (key.length() != 10))
        {
          JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if ((length == 1) && (key.length() != 26))
        {
          JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      else
      {
        if ((length == 0) && (key.length() != 5))
        {
          JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if ((length == 1) && (key.length() != 13))
        {
          JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }
    else if ((type==2) || (type==3))
    {
      // A PSK passphrase must be 8 to 64 characters, and one of exactly 64 must be valid hex.
      String passphrase = jPassphrase.getText();
      if ((passphrase.length() < 8) || (passphrase.length() > 64))
      {
        JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if ((passphrase.length() == 64) && !checkType.checkValidHex(passphrase, true))
        return false;
    }
    else if ((type==4) || (type==5)) {
    	// EAP identity and password must each be 1 to 32 characters. The password is read through
    	// getOtherText.
    	String identity = jEapIdentity.getText();
        String pwd = jEapPassword.getOtherText();
        if ((identity.length() < 1) || (identity.length() > 32))
        {
          JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if ((pwd.length() < 1) || (pwd.length() > 32))
        {
          JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
    }
    return true;
  }

  /**
   * Shows the progress text, disables the button and queues the work with invokeLater, so this
   * event returns before the blocking SNMP calls run on the event thread. The queued task
   * re-enables the button when it starts. The page-specific writes come first and can return
   * early. The radio, channel, Green and TX power writes then run on every page, and their
   * failures are collected in set_status without stopping.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("Saving...Please wait");
    jButton1.setEnabled(false);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
        jButton1.setEnabled(true);
        int set_status = 0;
        String oids[], vars[];
        int datatype[];
        String enable="1";
        if (PAGE==2)   // MULTISSID
        {
          if (!checkInput())
          {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }
          // Enable values are written only for the rows in use: eight if row 5 is visible,
          // otherwise four. Row 0 is included only when the model allows disabling it. The first
          // failed write ends the save.
          int cnt = (jEnabletbl[5].isVisible())?8:4;
          int start_idx = 1;
          if (Feature.SUPPORT_SSID1_DISABLE[model_type])
            start_idx = 0;
          for (int i=start_idx; i<cnt; i++)
          {
            enable = (jEnabletbl[i].isSelected()?"1":"0");
            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid+"."+i, enable,ConstantClass.TYPE_INTEGER);
            int out = snmpd.snmpSet();
            if(out!=0)
            {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Error when saving data !");
              return;
            }
          }
        }
        else if (PAGE==1) // SECURITY
        {
          if (!checkInput())
          {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }
          // Builds one set list for the chosen security type: type-specific OIDs first, then SSID
          // and auth type at positions i and i+1. For WPA2-PSK with AES this is passphrase, SSID
          // and auth "5", in arrays sized to exactly three. Datatype 1 is used for text values and
          // 2 for numbers.
          String ssid = jSSID.getText();
          int sec = jSecurity.getSelectedIndex();
          int i=0;
          String security="";
          if(sec==1)
          {
            // wep
            oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
            oids[0] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0";
            vars[0] = jKeyIndex.getSelectedItem()+"";
            datatype[0] = 2;
            i++;
            // WEP open is written as auth 1 and shared as 2.
            security = (jWepType.getSelectedIndex() ==0)?"1":"2";
          }
          else if(sec==2){
            // wpa-psk
            oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
            oids[0] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
            vars[0] = jPassphrase.getText();
            datatype[0] = 1;
            i++;
            // TKIP is written as 4 and AES as 3, the numbers loadAction decodes.
            security = (jEncryption.getSelectedIndex() ==0)?"4":"3";
          }
          else if(sec==3){
            // wpa2-psk
            oids = new String[3];
            vars = new String[3];
            datatype = new int[3];
            oids[0] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
            vars[0] = jPassphrase.getText();
            datatype[0] = 1;
            i++;
            security = (jEncryption.getSelectedIndex() ==0)?"6":"5";
          }
          else if(sec==4 || sec==5){
              // eap
              oids = new String[6];
              vars = new String[6];
              datatype = new int[6];
              oids[0] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.6.0";
              vars[0] = (jEapMethod.getSelectedIndex()+1)+"";
              datatype[0] = 2;
              oids[1] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.7.0";
              vars[1] = (jEapAuth.getSelectedIndex()+1)+"";
              datatype[1] = 2;
              oids[2] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.8.0";
              vars[2] = jEapIdentity.getText();
              datatype[2] = 1;
              oids[3] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.9.0";
              vars[3] = jEapPassword.getOtherText();
              datatype[3] = 1;

              // The four EAP values take positions 0 to 3, so the SSID and auth type land at 4 and
              // 5.
              i = 4;

              if(sec==4){
            	  // wpa / tkip / aes
            	  security = (jEncryption2.getSelectedIndex() ==0)?"7":"8";
              }else{
            	  // wpa2 / tkip / aes
            	  security = (jEncryption2.getSelectedIndex() ==0)?"9":"10";
              }
          }
          else
          {
            oids = new String[2];
            vars = new String[2];
            datatype = new int[2];
            security = "0";
          }
          oids[i] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
          datatype[i] = 1;
          vars[i++]   = ssid;
          oids[i] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0";
          datatype[i] = 2;
          vars[i]     = security;
          snmpd.setupPDU_for_setlist(oids,vars,datatype);
          if (snmpd.snmpSetList() != 0) set_status = -1;
          // The WEP key is sent as its own set after the list. A failure only marks set_status.
          if (sec==1)
          {
            snmpd.setupPDU_for_set("." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0",jKey.getText(),ConstantClass.TYPE_STRING);
            if (snmpd.snmpSet() != 0) set_status = -1;
          }
        }
        // The number of radio OIDs follows visibility. Hidden channel or HT controls send only the
        // radio mode; a hidden or disabled extension sends mode and HT; otherwise all three are
        // sent. For example, B/G/N Mixed at 20/40MHz with Upper sends mode 5, HT 3 and extension
        // 0.
        int wlan_mode = 5- jRadio.getSelectedIndex();
        int index = 4;
        if (!jChannel.isVisible()) index= 1;
        else if (!jBwMode.isVisible()) index = 1;
        else if (!jExtChannel.isVisible() || !jExtChannel.isEnabled()) index= 2;
        else index = 3;
        oids = new String[index];
        vars = new String[index];
        datatype = new int[index];
        oids[0] = PrivateMibClass.wlan24GMode_oid; vars[0]= wlan_mode+""; datatype[0] = 2;
        if (jChannel.isVisible()){
          if (index >= 2)
          {
            oids[1]=PrivateMibClass.wlan24GChannelHTmode_oid;
            datatype[1] = 2;
            String mode = jBwMode.getSelectedItem().toString();
            if (mode.equals("20MHz"))
              vars[1] = "1";
            else if (mode.equals("20/40MHz"))
              vars[1] = "3";
            else if (mode.equals("40MHz"))
              vars[1] = "2";
          }
          if (index == 3)
          {
            oids[2]=PrivateMibClass.wlan24GExtChannel_oid;
            vars[2] = (jExtChannel.getSelectedIndex()==0) ? "0":"1";
            datatype[2] = 2;
          }
        }
        snmpd.setupPDU_for_setlist(oids, vars, datatype);
        if (snmpd.snmpSetList() != 0) set_status = -1;
        if (jChannel.isVisible()){
          // "Auto" is written as channel 0. Otherwise "Ch " is removed and the text is cut at the
          // colon, so "Ch 6:..." becomes "6".
          String channel ="14";
          if (jChannel.getSelectedItem().equals("Auto"))
            channel = "0";
          else
          {
            String chan = jChannel.getSelectedItem()+"";
            channel = chan.replaceAll("Ch ", "");
            channel = channel.substring(0, channel.indexOf(":"));
          }
          snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
          if (snmpd.snmpSet() != 0) set_status = -1;
        }
        // Green is written only on SKU models whose SKU is known, meaning jSKU is not on index 3,
        // "N/A".
        if(Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1 &&  jSKU.getSelectedIndex() != 3)
        {
          snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, (jGreen.isSelected()?"1":"0"), ConstantClass.TYPE_INTEGER);
          if (snmpd.snmpSet() != 0) set_status = -1;
        }
        String new_txpower = null;
        // Auto is written as 0, and "14 dBm" is written as "14".
        if(jTxPower.getSelectedItem().toString() == "Auto")
        {
          new_txpower = "0";
          snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
        }
        else
        {
          new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
          snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
        }
        if (snmpd.snmpSet() != 0) set_status = -1;
        if (set_status != 0)
        {
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
        jStatus.setForeground(Color.cyan);
        // Keeping the saved value lets a later updateGreen with Green off restore what was just
        // written.
        txpower = new_txpower;
        jStatus.setText("Save Successfully");
        } catch (Exception e) {
            e.printStackTrace();
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
      }
      });
  }

  /**
   * An Edit button named "btn5" opens profile 5 through ie2.showSecurity24. A name in any other
   * form makes Integer.parseInt throw.
   */
  public void jButton_actionPerformed(ActionEvent e) {
    String name = ((JButton)e.getSource()).getName();
    String id = name.replaceAll("btn","");
    ie2.showSecurity24(Integer.parseInt(id));
    return;
  }
  /**
   * Asks the reader for channels keyed by radio mode (5 minus the jRadio index), bandwidth (1 for
   * 20MHz, 2 for either 40MHz choice) and side (0 Upper, 1 Lower). Auto leads the list unless PAGE
   * is 0, which shifts the matched index by one. Example: channel_int 6 with "6:" at entry 5
   * selects index 6, or 5 without Auto. Matching only at the start keeps channel 1 from matching
   * "11:". No match selects the first item.
   */
  private void reloadChannelList()
  {
    boolean isUpper = jExtChannel.getSelectedIndex()==0;
    boolean is20M = jBwMode.getSelectedIndex()==0;
    int wlanmode = jRadio.getSelectedIndex();
    CHANNELLIST = reader.getList(true,5-wlanmode,(is20M)?1:2,isUpper?0:1);
    jChannel.removeAllItems();
    if (PAGE!=0) // no Auto (channel = 0) in WDS Bridge mode
     	jChannel.addItem("Auto");
    int selectedindex =0;
    System.err.println("Start create channel list");
    for (int i=0; i<CHANNELLIST.size(); i++)
    {
      jChannel.addItem("Ch "+CHANNELLIST.get(i));
      System.err.println("Ch "+CHANNELLIST.get(i));
      if (CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0)
      {
      	if (PAGE != 0)
      		selectedindex=i+1;
	else
		selectedindex=i;
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }

  /**
   * The reader's list depends on the extension side and the bandwidth, so changing either rebuilds
   * it.
   */
  public void jExtChannel_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }
  public void jBWMode_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }

  /**
   * The extension side is editable only when the bandwidth is not 20MHz and an item other than
   * index 0 is chosen; outside PAGE 0 that item is Auto. In PAGE 0 the HT list holds only 20MHz
   * and 40MHz, so index 1 is 40MHz, and it always makes the extension editable.
   */
  public void jChannel_actionPerformed(ActionEvent e) {
    if (jBwMode.getSelectedIndex()!=0)
    {
    	jExtChannel.setEnabled(jChannel.getSelectedIndex()!=0);
    }
    else
    {
    	jExtChannel.setEnabled(false);
    }
    if  (PAGE ==0 && jBwMode.getSelectedIndex()==1)
    {
    	jExtChannel.setEnabled(true);
    }
	
  }

  /**
   * Repeater mode keeps its hidden channel layout. Indices 0 and 1, the N-capable modes, show the
   * HT and extension controls, and other modes hide them. The list is then rebuilt because the
   * radio mode is one of its keys.
   */
  public void jRadio_actionPerformed(ActionEvent e) {
    String opmode = jOpMode.getText();
    if (opmode.equals("Repeater")) return;
    int mode = jRadio.getSelectedIndex();
    if ((mode==0) || (mode==1))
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

  /**
   * Shows the sub-panel for the chosen security index and hides the others: 0 none, 1 WEP, 2 and 3
   * PSK, 4 and 5 EAP.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
    int val = jSecurity.getSelectedIndex();
    if (val == 0)
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }
    else if (val==1)
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
      jEAPPanel.setVisible(false);
    }
    else if (val==2 || val==3)
    {
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }
    else if (val==4 || val==5){
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);
        jEAPPanel.setVisible(true);
    }
  }

  /**
   * Replacing the items makes the first new entry selected, so the key length falls back to 64-bit
   * whenever the input type changes.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type = jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if (type==0)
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
