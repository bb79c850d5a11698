/*
 * Shows and edits one device's 2.4 GHz radio settings over SNMP, inside a scrollable Swing panel.
 * setAP must run first: it builds the SNMP session that loadAction and the save handler both use,
 * then calls loadAction. loadAction reads a batch of values, picks one of three layouts through
 * switchPane, and fills the radio, channel, profile-table and security widgets. The PAGE value
 * chosen there decides what checkInput validates and what jButton1_actionPerformed writes back.
 * channel_int and the reader's parsed channel list decide what reloadChannelList offers and
 * preselects. Widget events reach the page through small adapter classes at the end of the file,
 * and the channel-related listeners are attached once, the first time loadAction reaches a mode
 * that shows the channel controls.
 */
package net.jalvimex.configurator.all02880nd;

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
 * Holds every widget as a field so the handlers can read them directly. Most labels are fixed text
 * set once in jbInit, while the radio-mode, bandwidth, security and key-length combos are refilled
 * at run time.
 */
public class ALL02880ND_Wireless2_4G_Page
    extends JPanel {
  /**
   * Model index from ie2, used as an index into Feature.SUPPORT_SSID1_DISABLE when the profile
   * table is saved.
   */
  int model_type;
  /**
   * Layout state, assigned only by switchPane: 0 hides the security section and the profile table,
   * 1 shows the single-SSID security form, and 2 shows the profile table. checkInput, the save
   * handler, reloadChannelList and jChannel_actionPerformed all branch on it.
   */
  int PAGE = 0;
  /**
   * Channel number last read from the device. It is 0 until a read succeeds and keeps its earlier
   * value when a read returns null; reloadChannelList preselects the list entry that starts with
   * this number and a colon.
   */
  int channel_int = 0;
  /**
   * Stops the four combo action listeners from being attached again when loadAction runs more than
   * once, which would make each change fire its handler several times.
   */
  private boolean listenersAdded = false;
  /**
   * Session created by setAP. It is null until then, so neither loadAction nor saving may run
   * before setAP.
   */
  SNMPClass snmpd;
  /**
   * Entries returned by reader.getList for the current radio mode, bandwidth and extension side.
   * The text of each entry begins with the channel number and a colon.
   */
  Vector CHANNELLIST;
  /**
   * Parses the channel-list value read in loadAction; reloadChannelList queries it afterwards, so
   * it must be fed before the list is rebuilt.
   */
  ChannelReader reader = new ChannelReader();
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
   * Profile table rows 0 to 7: the enable box, SSID label, security label and Edit button of a row
   * share the same index.
   */
  JCheckBox[] jEnabletbl = new JCheckBox[8];
  JLabel[] jSSIDtbl = new JLabel[8];
  JLabel[] jSecuritytbl = new JLabel[8];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  /**
   * Each Edit button is named "btn" plus its row, so jButton_actionPerformed can recover the row
   * from the name.
   */
  DButton[] jButton = new DButton[8];
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  InterfaceALL02880ND ie2;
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
  JLabel jOpMode = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JComboBox jBwMode = new JComboBox();
  JComboBox jExtChannel = new JComboBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  JScrollPane jScroll = new JScrollPane();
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
   * Read through getOtherText, both when validating and when saving.
   */
  JNewPasswordField jEapPassword = new JNewPasswordField();

  /**
   * Copies the model type before jbInit runs. If jbInit throws, the trace is printed and the panel
   * stays partly built.
   */
  public ALL02880ND_Wireless2_4G_Page(InterfaceALL02880ND ie2) {
    this.ie2 = ie2;
    this.model_type = ie2.getModelType();
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Builds the widget tree and fills the fixed combo items. It reads no device data, so the
   * operation-mode label shows "-" and the three security sub-panels stay hidden until loadAction
   * and jSecurity selections change them.
   */
  private void jbInit() throws Exception {
    // Index 0 (Upper) is written as extension value 0 and index 1 (Lower) as 1, and loadAction
    // selects by the value it reads.
    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");
    // Starting items only; loadAction rebuilds this list on every load and drops "20/40MHz" in
    // mode 4.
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
    // Hex labels, to match jInputType's default HEX entry; jInputType_itemStateChanged swaps them
    // for ASCII labels.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("104/128-bit (26 Hex Digits)");
    jLength.addItem("128/152-bit (32 Hex Digits)");
    jButton1.addActionListener(new ALL02880ND_Wireless2_4G_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");
    jPanel2.setLayout(gridBagLayout3);
    // The four base security choices. loadAction appends WPA and WPA2 at indices 4 and 5 for
    // client modes and removes them again on the next load.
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
    // Builds eight profile rows. Row i goes to grid row i + 1 because grid row 0 holds the column
    // headers added later.
    for (int i = 0; i < 8; i++) {
      jButton[i] = new DButton(img);
      jButton[i].setName("btn" + i);
      jButton[i].setText("Edit");
      jButton[i].addActionListener(new ALL02880ND_Wireless2_4G_Page_jButton_actionAdapter(this));
      jSSIDtbl[i] = new JLabel();
      jSSIDtbl[i].setForeground(Color.white);
      jEnabletbl[i] = new JCheckBox();
      jEnabletbl[i].setOpaque(false);
      jSecuritytbl[i] = new JLabel();
      jSecuritytbl[i].setForeground(Color.white);
      // Columns are 0 SSID, 1 security, 2 enable box and 3 Edit button.
      jProfiles.add(jEnabletbl[i],
                    new GridBagConstraints(2, i + 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i],
                    new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i],
                    new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 20));
      jProfiles.add(jButton[i],
                    new GridBagConstraints(3, i + 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 2), 0, 0));
    }
    // The first profile's box is shown but cannot be toggled. The save loop still writes it for
    // models where Feature.SUPPORT_SSID1_DISABLE is true.
    jEnabletbl[0].setEnabled(false);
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
    // Order matters: the device's wireless mode value equals 5 minus the index here, so index 0
    // pairs with value 5 and index 4 with value 1. Both loading and saving use this mapping.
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
    jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");

    jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20,
                                                   4));
    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20,
                                                   4));
    jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20,
                                                      4));
    jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1),
                                                      0, 4));
    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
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
    jEapMethod.addItem("PEAP");
    jEapMethod.addItem("TTLS");
    jEapAuth.addItem("MS-CHAP");
    jEapAuth.addItem("MS-CHAPv2");

    jLabelEap1.setText("Encryption");
    jLabelEap2.setText("EAP Method");
    jLabelEap3.setText("EAP Authentication");
    jLabelEap4.setText("Authentication Identity");
    jLabelEap5.setText("Authentication Password");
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

    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");

    // Fills 19 entries, from "11 dBm" to "29 dBm". loadAction selects by building the same text
    // from the device value, so a value outside this range leaves the selection as it was.
    for (int i = 11; i <= 29; i++) {
      jTxPower.addItem(i + " dBm");
    }

    jKey.setText("");
    // Attached after the HEX and ASCII items are added, so filling the combo does not rebuild
    // jLength.
    jInputType.addItemListener(new ALL02880ND_Wireless2_4G_Page_jInputType_itemAdapter(this));
    // Everything except the title bar scrolls: jPanel1 sits in the viewport, while jPanel2, which
    // holds the title, is placed north of the scroll pane.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    add(jScroll, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
    jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel7.add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100,
                                       0));
    jPanel7.add(jSecurity,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jProfiles.add(jLabel14,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jLabel16,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jLabel8,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
    jSecurity.addItemListener(new ALL02880ND_Wireless2_4G_Page_jSecurity_itemAdapter(this));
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

    jProfiles.add(jLabel6,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 56, 8));

    jPanel5.add(jLabelSecu,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(jPanel8,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    // jPanel3 rows: 0 title, 1 operation mode, 2 radio mode, 3 HT mode, 4 extension channel, 5
    // channel, 6 TX power, 7 and 8 profile heading and table, 9 security section, 10 status, 11
    // Save button.
    jPanel3.add(jLabel2,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10,
                                       0));
    jPanel3.add(jLabel18,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10,
                                       0));
    jPanel3.add(jOpMode,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel19,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0,
                                       0));
    jPanel3.add(jLabel20,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10,
                                       0));

    jPanel3.add(jExtChannel,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40,
                                       0));
    jPanel3.add(jBwMode,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40,
                                       0));
    jPanel3.add(jRadio,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40,
                                       0));
    // jPanel8 stacks the WEP (row 0), WPA (row 1) and EAP (row 2) sub-panels;
    // jSecurity_itemStateChanged keeps at most one of them visible.
    jPanel8.add(jWPAPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel3.add(jStatus,
                new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0,
                                       0));
    jPanel3.add(jPanel5,
                new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
    jPanel3.add(jPanel4,
                new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jProfiles,
                new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH, new Insets(5, 15, 5, 15),
                                       0, 0));
    jPanel3.add(jLabel5,
                new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jLabelChannel,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel21,
                new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower,
                new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
    jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    // All three start hidden, and none is shown until jSecurity's selection changes.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);
  }

  /**
   * Shows or hides the security and profile sections for a layout type and records the type in
   * PAGE. Type 0 hides the security heading, the form and the profile table together.
   */
  public void switchPane(int type) {
    jLabelSecu.setVisible(type != 0);
    jPanel5.setVisible(type == 1);
    jProfiles.setVisible(type == 2);
    jLabel5.setVisible(type == 2);
    PAGE = type;
  }

  /**
   * Passing true hides the channel, HT-mode and extension-channel rows together with their labels;
   * TX power stays visible. The save handler later reads this visibility to decide which values to
   * write.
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
   * Replaces any earlier session with one aimed at the given device's IP, then reloads the page
   * from it.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    loadAction();
  }

  /**
   * Reads the device in up to four rounds (main batch, profile table, channel, security values)
   * and fills the widgets. A null main batch stops everything after a status warning; later
   * failures only set the warning and loading continues. The order matters: the operation mode
   * decides which later rounds run, and the radio selection near the end triggers the channel-list
   * rebuild.
   */
  public void loadAction() {
    String[] oids = new String[8];
    oids[0] = PrivateMibClass.wlan24GCountry_oid;
    oids[1] = PrivateMibClass.wlan24GOpMode_oid;
    oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
    oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
    oids[4] = PrivateMibClass.wlan24GMode_oid;
    // This SSID value is shown in jSSID, and the save handler writes the SSID to the same OID.
    oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
    oids[6] = PrivateMibClass.wlan24GChannelList_oid; //for HT channels
    oids[7] = PrivateMibClass.wlan24GTxPower_oid; //for Tx Power
    // The eight values come back in the order of oids, so each vars[i] below matches oids[i].
    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    if (vars == null) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }
    else {
      jStatus.setText("");
    }
    //set up tx power
    jTxPower.setSelectedItem(vars[7] + " dBm");

    //load channel list
    reader.read(vars[6]);

    // Just before this, the TX power combo selects vars[7] plus " dBm" and reader parses vars[6].
    // The table length comes from a substring test on the raw mode text: text containing "1" gives
    // 8 rows, otherwise text containing "3" gives 4, and otherwise no table is read.
    int tbllength = 0;
    if (vars[1].indexOf("1") != -1) { //AP mode
      tbllength = 8;
    }
    else if (vars[1].indexOf("3") != -1) { //WDS AP mode
      tbllength = 4;
    }

    //hide or show mode list
    if (vars[1].indexOf("8") != -1) { //Repeater mode
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
    }
    else {
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
      jRadio.addItem("802.11 N Only");
      jRadio.addItem("802.11 B/G Mixed");
      jRadio.addItem("802.11 G Only");
      jRadio.addItem("802.11 B Only");
    }

    // Three OIDs per row, each suffixed with the row number: for example, row 2 uses slots 6, 7
    // and 8 for enable, SSID and security.
    String[] tbloid = new String[tbllength * 3];
    for (int x = 0; x < tbllength; x++) {
      tbloid[x * 3] = PrivateMibClass.wlan24GEnable_oid + "." + x;
      tbloid[x * 3 + 1] = PrivateMibClass.wlan24GSSID_oid + "." + x;
      tbloid[x * 3 + 2] = PrivateMibClass.wlan24GAuth_oid + "." + x;
    }
    // Read order as used below: 0 key index, 1 WEP key, 2 passphrase, 3 security type, 4 EAP
    // method, 5 EAP authentication, 6 identity, 7 password.
    String[] wepoid = new String[8];
    wepoid[0] = ".1.3.6.1.4.1.19935.2.2.9.2.3.0";
    wepoid[1] = ".1.3.6.1.4.1.19935.2.2.9.2.4.0";
    wepoid[2] = ".1.3.6.1.4.1.19935.2.2.9.2.5.0";
    wepoid[3] = ".1.3.6.1.4.1.19935.2.2.9.2.1.0";
    wepoid[4] = ".1.3.6.1.4.1.19935.2.2.9.2.6.0";
    wepoid[5] = ".1.3.6.1.4.1.19935.2.2.9.2.7.0";
    wepoid[6] = ".1.3.6.1.4.1.19935.2.2.9.2.8.0";
    wepoid[7] = ".1.3.6.1.4.1.19935.2.2.9.2.9.0";

    if (tbllength != 0) {
      snmpd.setupPDU_for_getlist(tbloid);
      String[] tblvars = snmpd.snmpGetList();
      // A null reply skips the loop, which leaves the labels from an earlier load, and only sets
      // the warning below.
      for (int x = 0; tblvars != null && x < tbllength; x++) {
        jEnabletbl[x].setSelected(this.getEnum(tblvars[x * 3]) == 1);
        jSSIDtbl[x].setText(tblvars[x * 3 + 1]);
        jSecuritytbl[x].setText(getSecurity(tblvars[x * 3 + 2]));
      }
      if (tblvars == null) {
        jStatus.setForeground(Color.pink);
        jStatus.setText("Data might not loaded correctly!");
      }

      // When a table is read, rows 4 to 7 are shown only for an 8-row table. The save handler
      // checks row 5's visibility to decide how many rows to write.
      for (int x = 4; x < 8; x++) {
        jEnabletbl[x].setVisible(tbllength == 8);
        jSSIDtbl[x].setVisible(tbllength == 8);
        jSecuritytbl[x].setVisible(tbllength == 8);
        jButton[x].setVisible(tbllength == 8);
      }
    }
    // A separate single get; on null, channel_int keeps its earlier value.
    snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
    String channel = snmpd.snmpGet();
    if (channel != null) {
      channel_int = getEnum(channel);
    }
    String mode = vars[1];
    // When getEnum returns 0, none of the mode labels below matches, so jOpMode keeps its earlier
    // text and layout 1 is chosen.
    int mode_int = getEnum(mode);
    String[] wepvars = null;

    // Security values are read only for these four modes, and these are the only modes whose
    // security form is filled from the device.
    if (mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) { // Client, Station, Client Router or Repeater
      snmpd.setupPDU_for_getlist(wepoid);
      wepvars = snmpd.snmpGetList();
    }

    // jRadio_actionPerformed tests this text for "Repeater", so the label must be set before the
    // radio selection below fires that handler.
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
    else if (mode_int == 8) {
      jOpMode.setText("Repeater");
    }
    // In mode 4 the list is 20MHz then 40MHz, so index 1 means 40MHz there but 20/40MHz elsewhere;
    // jChannel_actionPerformed relies on this.
    jBwMode.removeAllItems();
    jBwMode.addItem("20MHz");
    if (mode_int != 4) {
      jBwMode.addItem("20/40MHz");
    }
    jBwMode.addItem("40MHz");
    // Mode 4 gets layout 0, modes 1 and 3 get the profile table, and every other mode gets the
    // single-SSID form.
    if (mode_int == 4) {
      switchPane(0);
    }
    else if (mode_int == 1 || mode_int == 3) {
      switchPane(2);
    }
    else {
      switchPane(1);
    }
    // Client modes hide all channel controls and keep only the mixed radio mode, so the save
    // handler's radio-mode set then carries the mode value alone.
    if (mode_int == 2 || mode_int == 5 || mode_int == 6) { //Client modes
      setHideChannel(true);
      jRadio.removeAllItems();
      jRadio.addItem("802.11 B/G/N Mixed");
    }
    else {
      if (mode_int == 8) { // Repeater
        setHideChannel(true);
      }
      else {
        // Bandwidth values map 1 to 20MHz, 2 to 40MHz and 3 to 20/40MHz, the reverse of what the
        // save handler writes.
        String bwmode = vars[2];
        int bwmode_int = getEnum(bwmode);
        // The extension side is editable only when the bandwidth value is not 20MHz.
        jExtChannel.setEnabled(bwmode_int != 1);
        // Only the radio modes with N (device values 5 and 4) use the extension channel.
        if (5 - getEnum(vars[4]) <= 1) {
          String extchannel = vars[3];
          int extchannel_int = getEnum(extchannel);
          // The read value is used as the index: 0 selects Upper and 1 selects Lower.
          jExtChannel.setSelectedIndex(extchannel_int);
        }
        // In mode 4 the list has no "20/40MHz", so a value of 3 leaves the selection unchanged.
        if (bwmode_int == 3) {
          jBwMode.setSelectedItem("20/40MHz");
        }
        else if (bwmode_int == 2) {
          jBwMode.setSelectedItem("40MHz");
        }
        else {
          jBwMode.setSelectedItem("20MHz");
        }
        // The listeners are attached after the bandwidth and extension selections above, so on the
        // first load those selections do not trigger channel reloads.
        if (!listenersAdded) {
          jExtChannel.addActionListener(new ALL02880ND_Wireless2_4G_Page_jExtChannel_actionAdapter(this));
          jBwMode.addActionListener(new ALL02880ND_Wireless2_4G_Page_jBWMode_actionAdapter(this));
          jChannel.addActionListener(new ALL02880ND_Wireless2_4G_Page_jChannel_actionAdapter(this));
          jRadio.addActionListener(new ALL02880ND_Wireless2_4G_Page_jRadio_actionAdapter(this));
          listenersAdded = true;
        }
        // Showing the channel rows comes before the radio selection, so the handler's hiding of
        // the HT rows for non-N radio modes is not undone.
        setHideChannel(false);
        int wlanmode = getEnum(vars[4]);
        // Selecting the radio mode fires jRadio_actionPerformed, which sets the HT-row visibility
        // and rebuilds the channel list. For example, a mode value of 4 selects index 1, "802.11 N
        // Only".
        jRadio.setSelectedIndex(5 - wlanmode);
      }
    }

    // Set for every mode, although only layout 1 shows the field.
    jSSID.setText(vars[5]);

    // set WPA data
    while (jSecurity.getItemCount() > 4) {
      // Trims jSecurity back to its four base items, so each load appends WPA and WPA2 at most
      // once.
      jSecurity.removeItemAt(4);
    }
    // For the four modes whose security values were requested, a null reply leaves the form
    // untouched and only shows the warning.
    if ((mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) && wepvars == null) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
    }
    else if (mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) { // Client, Station, Client Router or Repeater
      // Client, Station and Client Router modes also offer WPA and WPA2, at indices 4 and 5, with
      // the EAP panel; Repeater does not.
      if (mode_int != 8) {
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");
      }

      // Maps the stored type to the widgets; selecting jSecurity also fires
      // jSecurity_itemStateChanged, which shows the matching panel. The numbering differs from
      // getSecurity's: here 3 is WPA-PSK with AES (encryption index 1) and 4 is WPA-PSK with TKIP,
      // the same pairs the save handler writes.
      int ix = getEnum(wepvars[3]);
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
      }
      else if (ix == 7) {
      	// Values 7 to 10 select the WPA or WPA2 entries at indices 4 and 5; odd values pick TKIP
      	// and even values pick AES.
      	jSecurity.setSelectedIndex(4);
        jEncryption2.setSelectedIndex(0);
      }
      else if (ix == 8) {
      	jSecurity.setSelectedIndex(4);
        jEncryption2.setSelectedIndex(1);
      }
      else if (ix == 9) {
      	jSecurity.setSelectedIndex(5);
        jEncryption2.setSelectedIndex(0);
      }
      else if (ix == 10) {
      	jSecurity.setSelectedIndex(5);
        jEncryption2.setSelectedIndex(1);
      }
      // Method and authentication values 1 and 2 select indices 0 and 1, and the save handler
      // writes index plus 1. Any other value leaves the selection as it was.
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
      // Identity and password are copied as read, with no null check.
      jEapIdentity.setText(wepvars[6]);
      jEapPassword.setText(wepvars[7]);

      String keyidx = wepvars[0];
      String wepkey = wepvars[1];
      String pphrase = wepvars[2];

      jKey.setText(wepkey);
      // Infers input type and key size from the key length: 13 characters gives ASCII with the
      // 104/128-bit entry, and 26 gives HEX with the same size. The type is set first because
      // changing it rebuilds jLength; any other length leaves both combos as they were.
      if (wepkey.length() == 5) {
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(0);
      }
      else if (wepkey.length() == 13) {
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(1);

      }
      else if (wepkey.length() == 16) {
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(2);
      }
      else if (wepkey.length() == 10) {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(0);
      }
      else if (wepkey.length() == 26) {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(1);
      }
      else if (wepkey.length() == 32) {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(2);
      }
      // getEnum returns a number, so "3" selects the third key. A result of 0 matches no item and
      // leaves the selection unchanged.
      jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
      jPassphrase.setText(pphrase);

    }

  }

  /**
   * Turns a profile's security value into table text. A null value or the text "NULL" yields
   * "NULL", and a number outside 0 to 20 returns the input as given.
   */
  private String getSecurity(String input) {
    if (input == null || input.equalsIgnoreCase("NULL")) {
      return "NULL";
    }
    else {
      int index = getEnum(input);
      switch (index) {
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
   * Extracts a number from a reply. When ConstantClass.noSuchObject2 accepts the value, it sets
   * the warning and returns 0. Otherwise it parses the text between the first "(" and the first
   * ")", so "x(3)" gives 3; text without both parentheses is parsed whole. Non-numeric text throws
   * NumberFormatException, which is not caught here.
   */
  private int getEnum(String val) {
    if (ConstantClass.noSuchObject2(val)) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1 = val.indexOf("(");
    int index2 = val.indexOf(")");
    if (index1 != -1 && index2 != -1) {
      val = val.substring(index1 + 1, index2);
    }
    return Integer.parseInt(val);
  }

  /**
   * Validates before saving and shows an error dialog for the first problem found. PAGE 2 checks
   * profile security against the radio mode; any other PAGE checks the single-SSID form, but the
   * save handler calls this only for PAGE 1.
   */
  private boolean checkInput() {
    if (PAGE == 2) { //profile list
    	// Only the "802.11 N Only" radio mode places limits on profiles.
    	if(jRadio.getSelectedIndex()==1) { //802.11N mode
        for(int i = 0; i < jSecuritytbl.length; i++) {
          String sec = jSecuritytbl[i].getText();
          // Every row is scanned, hidden rows included, and a security label containing "Both" or
          // "TKIP" rejects the save. WEP is rejected only for row 0.
          if(sec.indexOf("Both") != -1 || sec.indexOf("TKIP")!=-1) {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          else if(i==0 && sec.indexOf("WEP")!=-1) {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
    	}
      return true;
    }
    else {
      // The SSID must be 1 to 32 characters; with None security nothing more is checked.
      String ssid = jSSID.getText();
      if (ssid.length() < 1 || ssid.length() > 32) {
        JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      else {
        int type = jSecurity.getSelectedIndex();
        if (type == 0) {
          return true;
        }
        else if (type == 1) {
          int length = jLength.getSelectedIndex();
          int keytype = jInputType.getSelectedIndex();
          String key = jKey.getText();
          // A HEX key must pass checkValidHex, which returns false without a dialog from this
          // method, and then match the chosen length of 10, 26 or 32 characters. An ASCII key
          // needs 5, 13 or 16.
          if (keytype == 0) { //HEX
            if (!checkType.checkValidHex(key, true)) {
              return false;
            }

            if (length == 0 && key.length() != 10) {
              JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
            else if (length == 1 && key.length() != 26) {
              JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
            else if (length == 2 && key.length() != 32) {
              JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
          }
          else { //ASCII
            if (length == 0 && key.length() != 5) {
              JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
            else if (length == 1 && key.length() != 13) {
              JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
            else if (length == 2 && key.length() != 16) {
              JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error",
                                            JOptionPane.ERROR_MESSAGE);
              return false;
            }
          }
        }
        else if (type == 2 || type == 3) { //WPA-PSK
          // Both WPA-PSK and WPA2-PSK need a passphrase of 8 to 64 characters.
          String passphrase = jPassphrase.getText();
          if (passphrase.length() < 8 || passphrase.length() > 64) {
            JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
        else if(type == 4 || type == 5) {
	        // WPA and WPA2 each need an identity and a password of 1 to 32 characters.
	        String identity = jEapIdentity.getText();
	        String pwd = jEapPassword.getOtherText();
	        if(identity.length() <1||identity.length()>32) {
			    	JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error",
			                                          JOptionPane.ERROR_MESSAGE);
			      return false;
	        }
	        if(pwd.length() <1||pwd.length()>32) {
			    	JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error",
			                                          JOptionPane.ERROR_MESSAGE);
			      return false;
	        }
        }
        return true;
      }
    }
  }

  /**
   * Marks the status, disables Save and defers the work to a later event. Because the work runs
   * later on the event thread, the "Saving" text can be painted before the SNMP calls run. Each
   * write stops at the first failure, which leaves earlier writes applied on the device.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("Saving...Please wait");

    jButton1.setEnabled(false);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          // Save is enabled again as soon as the deferred work starts, before any SNMP call.
          jButton1.setEnabled(true);
          if (PAGE == 2) { //profile list
            if (!checkInput()) {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Error when saving data!");
              return;
            }
            // Writes 4 or 8 enable flags, depending on whether row 5 is shown. Row 0 is skipped
            // unless the model supports disabling it, so a 4-row table on such a model writes rows
            // 1 to 3.
            int cnt = 4;
            if (jEnabletbl[5].isVisible()) { //8 ssid
              cnt = 8;
            }
            int start_idx = 1;
            if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
              start_idx = 0;
            }
            // Each row is a separate set, so a failure part-way leaves the earlier rows changed.
            for (int i = start_idx; i < cnt; i++) {
              String enable = jEnabletbl[i].isSelected() ? "1" : "0";
              snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid + "." + i, enable, ConstantClass.TYPE_INTEGER);
              int out = snmpd.snmpSet();
              if (out != 0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
              }
            }
          }
          else if (PAGE == 1) { // wlan settings
            if (!checkInput()) {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Error when saving data!");
              return;
            }

            // Builds one set-list: a security-specific prefix of i entries, then the SSID at slot
            // i and the security type at i + 1. The arrays are sized for exactly that: None uses 2
            // slots, WEP and PSK use 3, and WPA and WPA2 use 6. Datatype 1 is used here for text
            // values and 2 for numbers.
            String ssid = jSSID.getText();
            int sec = jSecurity.getSelectedIndex();
            String security = "";
            String[] oids;
            String[] vars;
            int[] datatype;
            int i = 0;
            // WEP writes the key index first, with security type 1 for Open and 2 for Shared. The
            // key itself is written in a separate set once the list succeeds.
            if (sec == 1) {
              oids = new String[3];
              vars = new String[3];
              datatype = new int[3];
              oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0";
              vars[0] = jKeyIndex.getSelectedItem() + "";
              datatype[0] = 2;
              i = 1;
              security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
            }
            else if (sec == 2) {
              oids = new String[3];
              vars = new String[3];
              datatype = new int[3];
              oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
              vars[0] = jPassphrase.getText();
              datatype[0] = 1;
              i = 1;
              security = jEncryption.getSelectedIndex() != 0 ? "3" : "4";
            }
            else if (sec == 3) {
              oids = new String[3];
              vars = new String[3];
              datatype = new int[3];
              oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
              vars[0] = jPassphrase.getText();
              datatype[0] = 1;
              i = 1;
              security = jEncryption.getSelectedIndex() != 0 ? "5" : "6";
            }
            else if (sec == 4 || sec == 5) {
              oids = new String[6];
              vars = new String[6];
              datatype = new int[6];
              oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.6.0";
              vars[0] = (jEapMethod.getSelectedIndex() +1) + "";
              datatype[0] = 2;
              oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.7.0";
              vars[1] = (jEapAuth.getSelectedIndex() +1) + "";
              datatype[1] = 2;
              oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.8.0";
              vars[2] = jEapIdentity.getText();
              datatype[2] = 1;
              oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.9.0";
              vars[3] = jEapPassword.getOtherText();
              datatype[3] = 1;
              i = 4;

              if(sec == 4) {
              	security = jEncryption2.getSelectedIndex()==0?"7":"8";
              }
              else {
              	security = jEncryption2.getSelectedIndex()==0?"9":"10";
              }
            }
            else {
              oids = new String[2];
              vars = new String[2];
              datatype = new int[2];
              security = "0";
              i = 0;
            }

            oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
            datatype[i] = 1;
            // The i++ moves to the security slot after the SSID is stored.
            vars[i++] = ssid;
            oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0";
            datatype[i] = 2;
            vars[i] = security;
            snmpd.setupPDU_for_setlist(oids, vars, datatype);
            if (snmpd.snmpSetList() != 0) {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Error when saving data!");
              return;
            }

            // Sent after the list, so the key is written only when the list succeeded.
            if (sec == 1) { //WEP
              snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0",
                                     jKey.getText(), ConstantClass.TYPE_STRING);
              if (snmpd.snmpSet() != 0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
              }
            }
          }
          // This part runs for every PAGE, including 0, which writes no profile or security
          // values. The radio index maps back to a mode value: index 2 (B/G Mixed) gives 3.
          int wlan_mode = 5 - jRadio.getSelectedIndex();


          // Number of OIDs in the next set: 1 when the channel or HT rows are hidden, 2 to add the
          // HT mode, and 3 to also add the extension side when that combo is visible and enabled.
          int index = 4;
          if (!jChannel.isVisible()) {
            index = 1;
          }
          else {
            if (!jBwMode.isVisible()) {
              index = 1;
            }
            else {
              if (jExtChannel.isVisible() && jExtChannel.isEnabled()) {
                index = 3;
              }
              else {
                index = 2;
              }
            }
          }
          String[] oids = new String[index];
          String[] vars = new String[index];
          int[] datatype = new int[index];

          // Slot 0 is the radio mode in every case.
          oids[0] = PrivateMibClass.wlan24GMode_oid;

          vars[0] = wlan_mode + "";
          datatype[0] = 2;
          if (jChannel.isVisible()) {
            if (index >= 2) {
              oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
              datatype[1] = 2;
              // Reverse of loadAction's mapping: 20MHz becomes 1, 20/40MHz becomes 3 and 40MHz
              // becomes 2.
              String mode = jBwMode.getSelectedItem().toString();
              if (mode.equals("20MHz")) {
                vars[1] = "1";
              }
              else if (mode.equals("20/40MHz")) {
                vars[1] = "3";

              }
              else if (mode.equals("40MHz")) {
                vars[1] = "2";
              }
            }
            // Upper is written as 0 and Lower as 1.
            if (index == 3) {
              oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
              vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
              datatype[2] = 2;

            }

          }

          snmpd.setupPDU_for_setlist(oids, vars, datatype);
          if (snmpd.snmpSetList() != 0) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }
          // The channel is set only when its row is visible. "Auto" becomes 0, and an entry such
          // as "Ch 6:" followed by other text becomes "6" by dropping the prefix and everything
          // from the colon on.
          if (jChannel.isVisible()) {
            String channel = "14";
            if (jChannel.getSelectedItem().equals("Auto")) {
              channel = "0";
            }
            else {
              String chan = jChannel.getSelectedItem() + "";
              channel = chan.replaceAll("Ch ", "");
              channel = channel.substring(0, channel.indexOf(":"));
            }
            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
            if (snmpd.snmpSet() != 0) {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Error when saving data!");
              return;
            }

          }

          // The TX power text loses its " dBm" suffix, so "17 dBm" is sent as 17.
          snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid,
                                 jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""), ConstantClass.TYPE_INTEGER);
          if (snmpd.snmpSet() != 0) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }

          jStatus.setForeground(Color.cyan);
          jStatus.setText("Save Successfully");
        }
        catch (Exception e1) {
          e1.printStackTrace();
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
        }
      }
    });
  }

  /**
   * Opens the security editor for the clicked row: "btn3" gives row 3, which is passed to
   * ie2.showSecurity24.
   */
  public void jButton_actionPerformed(ActionEvent e) {
    String name = ( (JButton) e.getSource()).getName();
    String id = name.replaceAll("btn", "");
    ie2.showSecurity24(Integer.parseInt(id));
  }

  /**
   * Rebuilds jChannel for the current radio mode, bandwidth and extension side, then preselects
   * the device's channel. 20MHz passes 1 to the reader, while 20/40MHz and 40MHz both pass 2.
   */
  private void reloadChannelList() {
    boolean isUpper = jExtChannel.getSelectedIndex() == 0;
    boolean is20M = jBwMode.getSelectedIndex() == 0;
    int wlanmode = jRadio.getSelectedIndex();
    CHANNELLIST = reader.getList(true, 5 - wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);
    jChannel.removeAllItems();
    // Layouts 1 and 2 offer "Auto" first, which shifts every channel entry down by one; layout 0
    // has no Auto entry.
    if (PAGE != 0) {
      jChannel.addItem("Auto");
    }

    int selectedindex = 0;
    for (int i = 0; i < CHANNELLIST.size(); i++) {
      jChannel.addItem("Ch " + CHANNELLIST.get(i));
      // Matching at position 0 with the colon keeps channel 1 from matching 11, since "11:"
      // contains "1:" only at index 1. Channel 6 found at CHANNELLIST[5] selects index 6 when Auto
      // is present and 5 when it is not. With no match, index 0 is selected: Auto, or the first
      // channel in layout 0.
      if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
        if (PAGE != 0) {
          selectedindex = i + 1;
        }
        else {
          selectedindex = i;
        }
      }
    }
    jChannel.setSelectedIndex(selectedindex);

  }

  public void jExtChannel_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }

  public void jBWMode_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }

  /**
   * Outside 20MHz, the extension side is editable only when a real channel is chosen, because
   * index 0 is Auto. In layout 0, index 0 is a real channel and bandwidth index 1 means 40MHz, so
   * there the extension stays editable for 40MHz.
   */
  public void jChannel_actionPerformed(ActionEvent e) {
    if (jBwMode.getSelectedIndex() != 0) { //40M or 20/40M
      jExtChannel.setEnabled(jChannel.getSelectedIndex() != 0);
    }
    else {
      jExtChannel.setEnabled(false);
    }
    if (PAGE == 0) { // WDS Bridge
      if (jBwMode.getSelectedIndex() == 1) { //40M

        jExtChannel.setEnabled(true);

      }
    }

  }

  /**
   * Repeater mode returns at once and leaves the channel controls hidden. Radio indices 0 and 1,
   * the modes with N, show the HT and extension rows; the others hide them, so saving then skips
   * the HT values. The channel list is rebuilt in both cases.
   */
  public void jRadio_actionPerformed(ActionEvent e) {
    String opmode = jOpMode.getText();
    if (opmode.equals("Repeater")) {
      return;
    }
    int mode = jRadio.getSelectedIndex();
    if (mode == 0 || mode == 1) { // mix and n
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

  /**
   * Shows the sub-panel for the chosen security: WEP for index 1, WPA for 2 and 3, EAP for 4 and
   * 5, and none for 0. It reads the current index, so firing on both the deselect and the select
   * event gives the same result.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
    int val = jSecurity.getSelectedIndex();
    if (val == 0) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(false);
    }
    else if (val == 1) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
      jEAPPanel.setVisible(false);
    }
    else if (val == 2 || val == 3) {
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
   * Rebuilds the key-length list with HEX or ASCII labels. The selection returns to the first
   * entry, so a caller that sets both must set jLength after jInputType.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type = jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if (type == 0) { //HEX
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("104/128-bit (26 Hex Digits)");
      jLength.addItem("128/152-bit (32 Hex Digits)");
    }
    else {
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("104/128-bit (13 ASCII Digits)");
      jLength.addItem("128/152-bit (16 ASCII Digits)");
    }
  }

}

/**
 * Forwards channel selections to jChannel_actionPerformed; loadAction attaches it only once.
 */
class ALL02880ND_Wireless2_4G_Page_jChannel_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jChannel_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}

/**
 * Forwards bandwidth changes, each of which rebuilds the channel list.
 */
class ALL02880ND_Wireless2_4G_Page_jBWMode_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jBWMode_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}

/**
 * Forwards extension-side changes, each of which rebuilds the channel list.
 */
class ALL02880ND_Wireless2_4G_Page_jExtChannel_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jExtChannel_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}

/**
 * Forwards radio-mode changes to jRadio_actionPerformed.
 */
class ALL02880ND_Wireless2_4G_Page_jRadio_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jRadio_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}

/**
 * Forwards security item events; jbInit attaches it after the base items are added, so adding them
 * fires nothing.
 */
class ALL02880ND_Wireless2_4G_Page_jSecurity_itemAdapter
    implements java.awt.event.ItemListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jSecurity_itemAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}

/**
 * Forwards input-type changes, so jLength's labels follow HEX or ASCII.
 */
class ALL02880ND_Wireless2_4G_Page_jInputType_itemAdapter
    implements java.awt.event.ItemListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jInputType_itemAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}

/**
 * Forwards Save clicks to jButton1_actionPerformed.
 */
class ALL02880ND_Wireless2_4G_Page_jButton1_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jButton1_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * One instance per Edit button, all forwarding to jButton_actionPerformed, which tells the rows
 * apart by button name.
 */
class ALL02880ND_Wireless2_4G_Page_jButton_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless2_4G_Page adaptee;

  ALL02880ND_Wireless2_4G_Page_jButton_actionAdapter(ALL02880ND_Wireless2_4G_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_actionPerformed(e);
  }

}
