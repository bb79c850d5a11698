/*
 * Shows and edits the 5 GHz wireless settings of one device over SNMP, inside a scrollable Swing
 * panel. setAP must run first: it creates the SNMPClass target in snmpd and calls loadAction.
 * loadAction reads the operating mode, radio mode, channel width, extension channel, channel list,
 * TX power, SSID, profile table and security values and writes them into the widgets. The
 * operating mode picks one of three layouts through switchPane, which stores it in PAGE; PAGE then
 * decides what checkInput validates and what the Save handler writes. Radio-mode and width changes
 * rebuild the channel combo from ChannelReader, and each profile row's Edit button passes its row
 * index to ie2.showSecurity5.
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

public class ALL02880ND_Wireless5G_Page
    extends JPanel {
  /**
   * Index into Feature.SUPPORT_SSID1_DISABLE, taken from the interface at construction; it decides
   * whether profile row 0 can be unchecked and whether save writes row 0.
   */
  int model_type;
  /**
   * Layout chosen by switchPane: 0 shows no security section, 1 the single SSID and security form,
   * 2 the profile table. Save, checkInput and reloadChannelList all branch on it, so loadAction
   * must have set it before they can act on the right layout.
   */
  int PAGE=0;
  /**
   * Channel number last read from the device in loadAction; reloadChannelList preselects the list
   * entry that begins with this number and a colon. It keeps its old value, 0 at first, when the
   * read returns null.
   */
  int channel_int=0;
  /**
   * Created anew by each setAP call; loadAction and the Save handler both use it, so both depend
   * on setAP having run.
   */
  SNMPClass snmpd;
  /**
   * Entries from the last reader.getList call; each is shown as "Ch " plus the entry, and both the
   * preselection and save rely on the entry starting with the channel number followed by a colon.
   */
  Vector CHANNELLIST;
  /**
   * Parses the channel list string read in loadAction; reloadChannelList then asks it for the
   * entries matching the radio mode and width.
   */
  ChannelReader reader = new ChannelReader();
  /**
   * Guards the one-time registration of the width, extension, channel and radio listeners inside
   * loadAction, so repeated loads do not stack handlers and run each rebuild more than once.
   */
  private boolean listenersAdded = false;

  /**
   * Keeps the interface for the Edit buttons and the model index before jbInit runs, since jbInit
   * already reads model_type when deciding whether row 0 can be unchecked. An exception from
   * jbInit is printed and the constructor returns a partly built panel.
   */
  public ALL02880ND_Wireless5G_Page(InterfaceALL02880ND ie) {
    this.ie2 = ie;
    this.model_type = ie.getModelType();

    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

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
  /**
   * Image for the Save button; its handler writes the form to the device according to PAGE.
   */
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
  InterfaceALL02880ND ie2;
  /**
   * These three arrays plus jButton form eight profile rows; row i shows the device table entry
   * whose OIDs carry the suffix .i, read in loadAction and written by save.
   */
  JCheckBox jEnabletbl[] = new JCheckBox[8];
  JLabel jSSIDtbl[] = new JLabel[8];
  JLabel jSecuritytbl[] = new JLabel[8];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  DButton jButton[] = new DButton[8];
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JTextField jSSID = new JTextField();
  /**
   * Indices 0 to 3 are fixed in jbInit; loadAction may append WPA and WPA2 as indices 4 and 5,
   * which show the EAP panel and select the EAP branch of save.
   */
  JComboBox jSecurity = new JComboBox();
  JComboBox jEncryption = new JComboBox();
  JTextField jPassphrase = new JTextField();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabelSecu = new JLabel();
  JLabel jLabelChannel = new JLabel();
  /**
   * Holds an optional "Auto" entry followed by "Ch " plus each ChannelReader entry; rebuilt by
   * reloadChannelList.
   */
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
  /**
   * Normally 20MHz, 20/40MHz, 40MHz; operating mode 4 replaces it with 20MHz and 40MHz, so save
   * and loadAction compare item text, while reloadChannelList only tests for index 0.
   */
  JComboBox jBwMode = new JComboBox();
  /**
   * Starts disabled; index 0 is "Upper" and 1 is "Lower", matching the device value that
   * loadAction selects by index.
   */
  JComboBox jExtChannel = new JComboBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  JScrollPane jScroll = new JScrollPane();
  /**
   * Items 11 dBm to 26 dBm; loadAction selects by appending " dBm" to the device value and save
   * strips that suffix again.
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
   * Read back through getOtherText in checkInput and save, filled through setText in loadAction.
   */
  JNewPasswordField jEapPassword = new JNewPasswordField();

  /**
   * Creates items, fonts, layouts and the component tree. Several combos are read by index
   * elsewhere, so the order in which items are added here is part of the mapping to device values
   * and cannot change on its own.
   */
  private void jbInit() throws Exception {
      this.jExtChannel.addItem("Upper");
      this.jExtChannel.addItem("Lower");
    // Index 0 must stay 20MHz, since reloadChannelList treats index 0 as the 20 MHz width in both
    // this list and the two-item list of mode 4.
    this.jBwMode.addItem("20MHz");
    this.jBwMode.addItem("20/40MHz");

    this.jBwMode.addItem("40MHz");
    this.jPanel8.setOpaque(false);
    this.jPanel8.setLayout(gridBagLayout4);
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings 5GHz");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    // Index 0, 1, 2 map to 10, 26, 32 hex characters in checkInput and loadAction;
    // jInputType_itemStateChanged swaps these texts for the ASCII lengths 5, 13, 16 without
    // changing what each index means.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("104/128-bit (26 Hex Digits)");
    jLength.addItem("128/152-bit (32 Hex Digits)");
    // The Save handler is attached here; the radio-setting listeners wait until loadAction.
    jButton1.addActionListener(new
                               ALL02880ND_Wireless5G_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");
    jPanel2.setLayout(gridBagLayout3);
    // Index 0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK; jSecurity_itemStateChanged and save branch on
    // these indices.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");

    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    this.setOpaque(false);
    jPanel2.setOpaque(false);
    this.jExtChannel.setEnabled(false);
    this.jWPAPanel.setLayout(gridBagLayout5);
    this.jWEPPanel.setLayout(gridBagLayout6);
    this.jWEPPanel.setOpaque(false);
    this.jWPAPanel.setOpaque(false);
    this.jEAPPanel.setLayout(gridBagLayout11);
    this.jEAPPanel.setOpaque(false);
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
    // Builds the eight rows; they sit at grid row i + 1 because grid row 0 holds the Profile,
    // Security, Enable and Action headers added further down. Columns are SSID 0, security 1,
    // enable 2, button 3.
    for (int i = 0; i < 8; i++) {
        jButton[i] = new DButton(img);
      // The name carries the row index: jButton_actionPerformed strips "btn" and parses the rest,
      // so "btn3" opens row 3.
      jButton[i].setName("btn" + i);
      jButton[i].setText("Edit");
      jButton[i].addActionListener(new
          ALL02880ND_Wireless5G_Page_jButton_actionAdapter(this));
      jSSIDtbl[i] = new JLabel();
      jSSIDtbl[i].setForeground(Color.white);
      jEnabletbl[i] = new JCheckBox();
      jEnabletbl[i].setOpaque(false);
      jSecuritytbl[i] = new JLabel();
      jSecuritytbl[i].setForeground(Color.white);
      jProfiles.add(jEnabletbl[i],
                    new GridBagConstraints(2, i + 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i],
                    new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i],
                    new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 20));
      jProfiles.add(jButton[i],
                    new GridBagConstraints(3, i + 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 2), 0, 0));
    }

    // Row 0's checkbox is editable only when the model allows disabling the first SSID; save uses
    // the same flag to start writing at row 0 instead of row 1.
    jEnabletbl[0].setEnabled( Feature.SUPPORT_SSID1_DISABLE[this.model_type] );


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
    // Index 0 A/N Mixed, 1 A Only, 2 N Only; loadAction maps device value 3 to index 0, save maps
    // index 0 back to 3, and reloadChannelList passes 5 minus the index to ChannelReader.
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
    jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText("TX Power");
    jWPAPanel.add(jLabel17,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel9,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel13,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel12,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel11,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jLabel10,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jWEPPanel.add(jWepType,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jWEPPanel.add(jInputType,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jLength,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWEPPanel.add(jKeyIndex,
                  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 1), 20, 4));
    jWPAPanel.add(jEncryption,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 1), 0, 4));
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
    // Index 0 Open is saved as auth "1" and index 1 Shared as "2", the same values loadAction
    // decodes.
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    // Items are digit strings so loadAction can select the device key index by its text; save
    // sends the selected text as it is.
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // Index 0 TKIP, 1 AES. Save writes WPA-PSK with TKIP as 4 and with AES as 3, WPA2-PSK with
    // TKIP as 6 and with AES as 5; loadAction decodes the same pairs.
    jEncryption.addItem("TKIP");
    jEncryption.addItem("AES");
    // Used for jSecurity indices 4 and 5: TKIP and AES save as 7 and 8 under WPA, as 9 and 10
    // under WPA2.
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    // Save writes the index plus one, so PEAP is 1 and TTLS is 2, and loadAction reverses this;
    // jEapAuth below follows the same rule.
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
    // Index 0 HEX, 1 ASCII; checkInput picks the hex or ASCII length rules from it.
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");

      // Sixteen entries, 11 to 26 dBm; a device value outside this range matches no item, so
      // loadAction's selection leaves the combo unchanged.
      for(int i=11; i<=26; i++) {
          this.jTxPower.addItem(i+" dBm");
      }
    jKey.setText("");
    // Added after the items, so filling the combo does not rebuild jLength; from here on any
    // input-type change resets the key length list.
    jInputType.addItemListener(new
                               ALL02880ND_Wireless5G_Page_jInputType_itemAdapter(this));
    // The scroll viewport holds jPanel1, whose north region holds jPanel3 with all settings; the
    // title bar jPanel2 sits outside the scroll area.
    jScroll.getViewport().add(jPanel1);

    jScroll.getViewport().setBackground(VersionClass.templateColor2);

    this.add(jScroll, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);

    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    jSSID.setText("");
    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");
    jPanel7.add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 20, 4));
    jProfiles.add(jLabel14,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jLabel16,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jLabel8,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 5, 0, 5), 0, 8));
    jEAPPanel.add(jLabelEap1,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEncryption2,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap2,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapMethod,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap3,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapAuth,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap4,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapIdentity,
                  new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap5,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 5, 0), 20, 4));
    jEAPPanel.add(jEapPassword,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 5, 1), 20, 4));
    // Registered after jSecurity's items are added, so the initial None selection raises no event;
    // the panels are hidden at the end of jbInit to match that selection.
    jSecurity.addItemListener(new
            ALL02880ND_Wireless5G_Page_jSecurity_itemAdapter(this));
    jProfiles.add(jLabel6,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                         GridBagConstraints.WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(jPanel8,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(10, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    // jPanel3 rows: 0 title, 1 operation mode, 2 radio mode, 3 HT mode, 4 extension, 5 channel, 6
    // TX power, 7 profile heading, 8 profile table, 9 security section, 10 status, 11 Save button.
    jPanel3.add(jLabel2,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel19,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.VERTICAL,
                                       new Insets(0, 0, 0, 0), 40, 0));
    // jPanel8 stacks the WEP panel in row 0, WPA in row 1 and EAP in row 2;
    // jSecurity_itemStateChanged shows at most one of them.
    jPanel8.add(jWPAPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 100, 0));
    jPanel3.add(jStatus,
                new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jPanel5,
                new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 190, 20));
    jPanel3.add(jPanel4,
                new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jProfiles,
                new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jLabel5,
                new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower,
                new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 5, 0), 20, 0));
    jPanel3.add(jLabelChannel,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel21,
                new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 2, 0), 40, 0));
    // All three security panels start hidden to match the None selection of jSecurity.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);
  }

  /**
   * Mode 0 hides the security heading, the single SSID form and the profile table; mode 1 shows
   * the heading and the form; mode 2 shows the heading, the profile table and its title. The mode
   * is kept in PAGE for save, checkInput and reloadChannelList.
   */
  public void switchPane(int mode) {
    this.jLabelSecu.setVisible(mode != 0);
    this.jPanel5.setVisible(mode == 1);
    this.jProfiles.setVisible(mode == 2);
    this.jLabel5.setVisible(mode == 2);
     this.PAGE = mode;
  }

  /**
   * Hides or shows the channel, HT mode and extension rows together; jRadio_actionPerformed can
   * later hide the width and extension rows again by radio mode.
   */
  public void setHideChannel(boolean flag) {
      jChannel.setVisible(!flag);
      this.jLabelChannel.setVisible(!flag);
      jLabel19.setVisible(!flag);
      jLabel20.setVisible(!flag);
      this.jExtChannel.setVisible(!flag);
      this.jBwMode.setVisible(!flag);
  }
  /**
   * Each call replaces the SNMP target, so the page can be pointed at another device and reloaded;
   * loading runs at once on the calling thread.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    loadAction();
  }

  /**
   * Reads all values in several SNMP exchanges and fills the widgets; the operating mode decides
   * which of the later steps run.
   */
  public void loadAction() {
    // Position in this array sets the position in vars: 1 operating mode, 2 HT mode, 3 extension
    // channel, 4 radio mode, 5 SSID, 6 channel list, 7 TX power.
    String oids[] = new String[8];
     oids[0] = PrivateMibClass.wlan5GCountry_oid;
     oids[1] = PrivateMibClass.wlan5GOpMode_oid;
     oids[2] = PrivateMibClass.channelHTmode_5G_oid;
     oids[3] = PrivateMibClass.wlan5GExtChannel_oid;
     oids[4] = PrivateMibClass.wlan5GMode_oid;//RadioModel
     oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.1.3.0";
     oids[6] = PrivateMibClass.wlan5GChannelList_oid;
     oids[7] = PrivateMibClass.wlan5GTxPower_oid;
     snmpd.setupPDU_for_getlist(oids);

     String vars[] = snmpd.snmpGetList();
     // A null list means the first exchange failed; only the status changes, and every widget
     // keeps what it showed before.
     if (vars == null) {
         jStatus.setForeground(Color.pink);
         jStatus.setText("Data might not loaded correctly!");
         return;
     }
         this.jStatus.setText("");

         this.jTxPower.setSelectedItem(vars[7]+" dBm");

         // Must run before any reloadChannelList call of this load, which the jRadio selection
         // near the end triggers.
         reader.read(vars[6]);

         // The row count comes from searching the raw operating mode text, not from getEnum: text
         // containing "1" gives 8 rows, otherwise text containing "3" gives 4, otherwise 0 and no
         // rows are read. For example "3" gives 4 rows, while "(13)" also contains "1" and gives
         // 8.
         int tbllength=0;
         if(vars[1].indexOf("1")!=-1) {
             tbllength = 8;
         } else if(vars[1].indexOf("3")!=-1) {
             tbllength = 4;
         }

         // Operating mode text containing "8" leaves only A/N Mixed; otherwise all three radio
         // modes are restored, since an earlier load or the client modes below may have cut the
         // list to one entry.
         if(vars[1].indexOf("8")!=-1) {
             this.jRadio.removeAllItems();
             jRadio.addItem("802.11 A/N Mixed");
         } else {
             this.jRadio.removeAllItems();
             jRadio.addItem("802.11 A/N Mixed");
             jRadio.addItem("802.11 A Only");
             jRadio.addItem("802.11 N Only");
         }

         // Three OIDs per row, enable, SSID and auth, each with the row number appended; tblvars
         // is read back with the same x*3, x*3+1, x*3+2 layout. With zero rows the array is empty.
         String tbloid[] = new String[tbllength*3];
         for(int x=0; x<tbllength; x++) {
             tbloid[x*3] = PrivateMibClass.wlan5GEnable_oid+"."+x;
            tbloid[x*3+1] = PrivateMibClass.wlan5GSSID_oid+"."+x;
            tbloid[x*3+2] = PrivateMibClass.wlan5GAuth_oid+"."+x;
         }

         // Order sets the wepvars positions: 0 key index, 1 WEP key, 2 passphrase, 3 auth value, 4
         // EAP method, 5 EAP authentication, 6 identity, 7 password. Save writes to the same OIDs.
         String wepoid[] = new String[8];
         wepoid[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.3.0";
         wepoid[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.4.0";
         wepoid[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
         wepoid[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.1.0";
         wepoid[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.6.0";
         wepoid[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.7.0";
         wepoid[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.8.0";
         wepoid[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.9.0";

         snmpd.setupPDU_for_getlist(tbloid);
         String tblvars[] = snmpd.snmpGetList();

         // The channel is read on its own; when it returns null channel_int keeps its previous
         // value.
         snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
         String channel = snmpd.snmpGet();
         if(channel != null) {
             channel_int = this.getEnum(channel);
         }
         String mode = vars[1];
         int mode_int = this.getEnum(mode);

         String wepvars[] = null;
         // wepvars is fetched only for modes 2, 5, 6 and 8, and the block after the SSID reads it
         // under the same test. The two conditions must stay identical, or wepvars is null when it
         // is dereferenced.
         if(mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) {
             snmpd.setupPDU_for_getlist(wepoid);
             wepvars = snmpd.snmpGetList();
         }

        // These label texts matter beyond display, since jRadio_actionPerformed compares the label
        // with "Repeater". Mode 7 and unknown modes leave the label as it was.
        if(mode_int==1) {
            this.jOpMode.setText("Access Point");
        } else if(mode_int ==2) {
            this.jOpMode.setText("Client Bridge");
        } else if(mode_int ==3) {
            this.jOpMode.setText("WDS AP");
        } else if(mode_int ==4) {
            this.jOpMode.setText("WDS Bridge");
        } else if(mode_int ==5) {
            this.jOpMode.setText("WDS Station");
        } else if(mode_int ==6) {
            this.jOpMode.setText("Client Router");
        } else if(mode_int ==8) {
            this.jOpMode.setText("Repeater");
        }



        // Puts back the three-width list when a previous load in mode 4 cut it to two; the count
        // test skips the rebuild when the list is already complete.
        if(mode_int != 4 && this.jBwMode.getItemCount() != 3) {
            this.jBwMode.removeAllItems();
            this.jBwMode.addItem("20MHz");
            this.jBwMode.addItem("20/40MHz");
            this.jBwMode.addItem("40MHz");
        }
        // Mode 4 shows no security section and offers only 20MHz and 40MHz; modes 1 and 3 use the
        // profile table; every other value, unknown ones included, uses the single SSID form.
        if(mode_int == 4) {
            this.switchPane(0);
            this.jBwMode.removeAllItems();
            this.jBwMode.addItem("20MHz");
            this.jBwMode.addItem("40MHz");
        } else if(mode_int == 1 || mode_int ==3) {
              this.switchPane(2);
        } else {
            this.switchPane(1);
        }


        // Modes 2, 5 and 6 hide the channel group and allow only A/N Mixed; mode 8 hides the group
        // but keeps the radio list set above. Only the remaining modes restore width, extension,
        // listeners and radio mode in the else branch.
        if(mode_int == 2 || mode_int == 5 || mode_int == 6){
            setHideChannel(true);
             this.jRadio.removeAllItems();
             jRadio.addItem("802.11 A/N Mixed");
        } else if(mode_int == 8) {
            setHideChannel(true);
        } else {

        String bwmode = vars[2];
        // The HT mode value decides the width: 3 selects 20/40MHz, 2 selects 40MHz, anything else
        // 20MHz, the same numbers save writes. In mode 4 the list has no 20/40MHz entry, so a
        // value of 3 leaves the selection unchanged.
        int bwmode_int = this.getEnum(bwmode);

            // The extension value is used directly as a combo index, so 0 means "Upper" and 1
            // means "Lower".
            // Every radio mode but A Only (device value 1) uses the extension channel.
            if(this.getEnum(vars[4]) != 1) {
                String extchannel = vars[3];
                int extchannel_int = this.getEnum(extchannel);
                // A value of 2 or more is past the two items and makes setSelectedIndex throw
                // IllegalArgumentException.
                jExtChannel.setSelectedIndex(extchannel_int);
            }

        if(bwmode_int == 3) {
            jBwMode.setSelectedItem("20/40MHz");
      } else if(bwmode_int == 2) {
          jBwMode.setSelectedItem("40MHz");
      } else {
          jBwMode.setSelectedItem("20MHz");
      }

     // These listeners are attached once, on the first load reaching this point, after the width
     // and extension selections above are made, so restoring the device values then does not
     // trigger a channel list rebuild halfway through. The first rebuild comes from the jRadio
     // selection below.
     if(!listenersAdded) {
     jExtChannel.addActionListener(new ALL02880ND_Wireless5G_Page_jExtChannel_actionAdapter(this));
     jBwMode.addActionListener(new ALL02880ND_Wireless5G_Page_jBWMode_actionAdapter(this));
     jChannel.addActionListener(new ALL02880ND_Wireless5G_Page_jChannel_actionAdapter(this));
     jRadio.addActionListener(new ALL02880ND_Wireless5G_Page_jRadio_actionAdapter(this));
     listenersAdded = true;
     }

     // Shows the whole channel group again before the radio selection below decides, through
     // jRadio_actionPerformed, which width rows stay visible.
     setHideChannel(false);


        // Device values 1 and 2 are used directly as indices, A Only and N Only; the selection
        // then rebuilds the channel list.
        int wlanmode = getEnum(vars[4]);
        if(wlanmode==3) wlanmode=0; // mode 3 is A/N mixed, the first entry
        jRadio.setSelectedIndex(wlanmode);
      }


        // Runs only when the table read succeeded; a row is checked when its enable value parses
        // to 1, and its security column shows getSecurity's label, which checkInput later
        // searches.
        for (int x = 0; tblvars != null && x < tbllength; x++) {
                jEnabletbl[x].setSelected(getEnum(tblvars[x*3]) == 1);
                jSSIDtbl[x].setText(tblvars[x*3+1]);
                jSecuritytbl[x].setText(this.getSecurity(tblvars[x*3+2]));
               }

      // Rows 0 to 3 stay visible, rows 4 to 7 only when eight rows were read; save counts rows by
      // the visibility of row 5.
      for (int x = 4; x < 8; x++) {
        jEnabletbl[x].setVisible(tbllength==8);
        jSSIDtbl[x].setVisible(tbllength==8);
        jSecuritytbl[x].setVisible(tbllength==8);
        jButton[x].setVisible(tbllength==8);
      }

      // The table read failed although rows were expected; the rows keep their previous content.
      if (tblvars == null && tbllength > 0) {
          jStatus.setForeground(Color.pink);
          jStatus.setText("Data might not loaded correctly!");
      }


    // The SSID field is filled in every mode, even when switchPane hides it.
    this.jSSID.setText(vars[5]);

      // Cuts jSecurity back to its four fixed entries, so a reload does not append WPA and WPA2 a
      // second time.
      while (jSecurity.getItemCount() > 4) {
          jSecurity.removeItemAt(4);
      }
      // Security values are read only in modes 2, 5, 6 and 8; in mode 8 only the four fixed
      // entries exist, so the EAP choices are not offered there.
      if(mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) {
          if(mode_int!=8) {
            jSecurity.addItem("WPA");
            jSecurity.addItem("WPA2");
          }
          if(wepvars == null) {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Data might not loaded correctly!");
              return;
          }
          // Auth value to widgets: 0 None; 1 and 2 WEP Open and Shared; 3 and 4 WPA-PSK with AES
          // and TKIP; 5 and 6 WPA2-PSK with AES and TKIP; 7 and 8 WPA with TKIP and AES; 9 and 10
          // WPA2 with TKIP and AES. This is the inverse of the auth values save writes, and larger
          // values change nothing.
          int ix = getEnum(wepvars[3]);
          if(ix == 0) {
              jSecurity.setSelectedIndex(0);
          } else if(ix ==1) {
              jSecurity.setSelectedIndex(1);
              jWepType.setSelectedIndex(0);
          } else if(ix ==2) {
              jSecurity.setSelectedIndex(1);
              jWepType.setSelectedIndex(1);
          } else if(ix ==3) {
              jSecurity.setSelectedIndex(2);
              jEncryption.setSelectedIndex(1);
          } else if(ix ==4) {
              jSecurity.setSelectedIndex(2);
              jEncryption.setSelectedIndex(0);
          } else if(ix ==5) {
              jSecurity.setSelectedIndex(3);
              jEncryption.setSelectedIndex(1);
          } else if(ix ==6) {
              jSecurity.setSelectedIndex(3);
              jEncryption.setSelectedIndex(0);
          } else if(ix ==7) {
              jSecurity.setSelectedIndex(4);
              jEncryption2.setSelectedIndex(0);
          } else if(ix ==8) {
              jSecurity.setSelectedIndex(4);
              jEncryption2.setSelectedIndex(1);
          } else if(ix ==9) {
              jSecurity.setSelectedIndex(5);
              jEncryption2.setSelectedIndex(0);
          } else if(ix ==10) {
              jSecurity.setSelectedIndex(5);
              jEncryption2.setSelectedIndex(1);
          }

          // 1 selects PEAP and 2 TTLS; other values keep the current choice. The EAP
          // authentication below uses the same numbering.
          if(this.getEnum(wepvars[4]) == 1) {
              jEapMethod.setSelectedIndex(0);
          } else if(this.getEnum(wepvars[4]) == 2) {
              jEapMethod.setSelectedIndex(1);
          }

          if(this.getEnum(wepvars[5]) == 1) {
              jEapAuth.setSelectedIndex(0);
          } else if(this.getEnum(wepvars[5]) == 2) {
              jEapAuth.setSelectedIndex(1);
          }
          jEapIdentity.setText(wepvars[6]);
          jEapPassword.setText(wepvars[7]);

          String keyidx = wepvars[0];
          String wepkey = wepvars[1];
          String pphrase = wepvars[2];

          // The key is shown as stored; its length then sets the input type and key length.
          this.jKey.setText(wepkey);

          // jInputType is set before jLength because changing the input type fires
          // jInputType_itemStateChanged, which refills jLength and resets its choice. Example: a
          // 13-character key selects ASCII, then the 104/128-bit item. Lengths other than the six
          // listed change neither combo.
          if(wepkey.length() == 5) {
              jInputType.setSelectedIndex(1);
              jLength.setSelectedIndex(0);
          } else if(wepkey.length() == 13) {
              jInputType.setSelectedIndex(1);
              jLength.setSelectedIndex(1);
          } else if(wepkey.length() == 16) {
              jInputType.setSelectedIndex(1);
              jLength.setSelectedIndex(2);
          } else if(wepkey.length() == 10) {
              jInputType.setSelectedIndex(0);
              jLength.setSelectedIndex(0);
          } else if(wepkey.length() == 26) {
              jInputType.setSelectedIndex(0);
              jLength.setSelectedIndex(1);
          } else if(wepkey.length() == 32) {
              jInputType.setSelectedIndex(0);
              jLength.setSelectedIndex(2);
          }

          // Selects by text, so device value 2 picks item "2"; 0 or a value above 4 matches
          // nothing and keeps the current item.
          jKeyIndex.setSelectedItem(getEnum(keyidx)+"");

          jPassphrase.setText(pphrase);
}

  }

  /**
   * Turns the device auth number into the label shown in the profile table. Null or the text NULL
   * gives "NULL"; 0 to 20 give fixed labels, so "(8)" gives "WPA2-PSK (AES)"; any other number
   * returns the input unchanged. Text that getEnum cannot parse throws NumberFormatException.
   */
  private String getSecurity(String input) {
      if(input==null || input.equalsIgnoreCase("NULL")) return "NULL";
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
       }

    return input;
  }

  /**
   * Reduces a returned SNMP value to an int. A value that ConstantClass.noSuchObject2 accepts sets
   * the warning status and gives 0. Otherwise the text between the first "(" and the first ")" is
   * parsed, so "ap(1)" gives 1, and text without both brackets is parsed whole, so "5" gives 5.
   * Anything else throws NumberFormatException, which loadAction does not catch.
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
    return Integer.parseInt(val);
  }

  /**
   * Validates the form for the current PAGE and shows an error dialog for the first problem found,
   * returning false then.
   */
  private boolean checkInput() {
      // In the profile layout only the N Only radio mode is checked, and against row labels rather
      // than device values. Any of the eight rows, hidden ones included, whose label contains
      // "Both" or "TKIP" is refused, as is row 0 with a WEP label. Example: "WPA2-PSK (TKIP)" in
      // row 2 fails, "WPA2-PSK (AES)" passes. No SSID check runs in this layout.
      if(PAGE==2) {
          if(this.jRadio.getSelectedIndex()==2) {
               for(int i=0; i<this.jSecuritytbl.length; i++) {
                   String sec = this.jSecuritytbl[i].getText();
                   if(sec.indexOf("Both")!=-1 || sec.indexOf("TKIP")!=-1) {
                       JOptionPane.showMessageDialog(this,
                               "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                               "Error",
                               JOptionPane.ERROR_MESSAGE);
                       return false;

                   }
                   if(i==0 && sec.indexOf("WEP")!=-1) {
                       JOptionPane.showMessageDialog(this,
                               "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                               "Error",
                               JOptionPane.ERROR_MESSAGE);
                       return false;

                   }

             }
          }
           return true;
      }
      // Outside the profile layout the SSID must be 1 to 32 characters, whatever security type is
      // chosen.
      String ssid = jSSID.getText();
    if (ssid.length() < 1 || ssid.length() > 32) {
      JOptionPane.showMessageDialog(this,
                                    "SSID should be 1~32 characters!",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    int type = jSecurity.getSelectedIndex();

    if (type == 0) {
      return true;
    }
    else if (type == 1) {
      // The required key length depends on jLength's index and the input type: index 0, 1, 2 need
      // 10, 26, 32 characters for hex and 5, 13, 16 for ASCII.
      int length = jLength.getSelectedIndex();
      int keytype = jInputType.getSelectedIndex();
      String key = jKey.getText();

      if (keytype == 0) {
        // A failed hex check ends validation here without a dialog from this method.
        if (!checkType.checkValidHex(key, true)) {
          return false;
        }

        if (length == 0 && key.length() != 10) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 10 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if (length == 1 && key.length() != 26) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 26 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if (length == 2 && key.length() != 32) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 32 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }

      else {
        if (length == 0 && key.length() != 5) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 5 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if (length == 1 && key.length() != 13) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 13 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if (length == 2 && key.length() != 16) {
          JOptionPane.showMessageDialog(this,
                                        "Security Key should be 16 digits!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }
    else if (type == 2 || type == 3) {
      // Both PSK types need a passphrase of 8 to 64 characters.
      String passphrase = jPassphrase.getText();

      if (passphrase.length() < 8 || passphrase.length() > 64) {
        JOptionPane.showMessageDialog(this,
                                      "Passphrase should be 8~64 characters!",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    else if (type == 4 || type == 5) {
        // The EAP types need an identity and a password of 1 to 32 characters each; security
        // indices above 5 pass unchecked.
        String identity = jEapIdentity.getText();
        String pwd = jEapPassword.getOtherText();
        if (identity.length() < 1 || identity.length() > 32) {
          JOptionPane.showMessageDialog(this,
                                        "Identity should be 1~32 characters!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }

        if (pwd.length() < 1 || pwd.length() > 32) {
          JOptionPane.showMessageDialog(this,
                                        "Password should be 1~32 characters!",
                                        "Error",
                                        JOptionPane.ERROR_MESSAGE);
          return false;
        }
    }

    return true;
  }

  /**
   * Shows the saving status, disables Save, and queues the actual work with invokeLater; the work
   * still runs on the event dispatch thread, so the SNMP calls block the interface while they run.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
      this.jStatus.setText("Saving...Please wait");
      this.jButton1.setEnabled(false);

      javax.swing.SwingUtilities.invokeLater(
              new Runnable() {
          public void run() {
              try {

                   // Save is enabled again at the start of the queued task, before any SNMP call.
                   jButton1.setEnabled(true);

                  // Profile layout: only the enable flags are written here, one SNMP set per row.
                  // A failed set stops the save, and rows already written stay changed on the
                  // device.
                  if (PAGE == 2) {
                      if (!checkInput()) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                      }

                      // Row 5 is visible only when loadAction read eight rows, so its visibility
                      // gives the row count.
                      final int cnt = jEnabletbl[5].isVisible() ? 8 : 4;

                      // Row 0 is skipped unless the model allows disabling it, matching the
                      // disabled checkbox from jbInit.
                      int start_idx = 1;
                      if( Feature.SUPPORT_SSID1_DISABLE[model_type] ) {
                          start_idx=0;
                      }

                      for (int i = start_idx; i < cnt; i++) {
                        String enable = jEnabletbl[i].isSelected() ? "1" : "0";

                        snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
                        int out = snmpd.snmpSet();
                        if (out != 0) {
                          jStatus.setForeground(Color.pink);
                          jStatus.setText("Error when saving data!");
                          return;
                        }
                      }
                  } else if(PAGE == 1) {
                      if (!checkInput()) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                      }
                      // Single SSID layout: one set-list carries the security fields, the SSID and
                      // the auth value together, sized per security type so that SSID and auth
                      // fill the last two slots.
                      String ssid = jSSID.getText();
                        String oids[];
                        String vars[];
                        int datatype[];
                        String auth="";

                        int sec = jSecurity.getSelectedIndex();
                        int i=0;
                        // WEP: the key index goes in slot 0 and the auth value is 1 for Open, 2
                        // for Shared; the key itself is written by a separate set after the list
                        // succeeds.
                        if (sec == 1) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];

                            i = 1;
                            auth = (jWepType.getSelectedIndex() == 0) ? "1" : "2";
                            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.3.0";
                            vars[0] = jKeyIndex.getSelectedItem() + "";
                            // Text values such as SSID, passphrase and identity are paired with
                            // type 1, numeric ones with type 2.
                            datatype[0] = 2;

                        }else if (sec == 2) {
                            // WPA-PSK: the passphrase goes in slot 0; TKIP saves auth 4 and AES
                            // saves 3.
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];

                            i = 1;
                            auth = (jEncryption.getSelectedIndex() == 0) ? "4":"3";

                            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
                            vars[0] = jPassphrase.getText();
                            datatype[0] = 1;

                      } else if (sec == 3) {
                          // WPA2-PSK uses the same passphrase OID; TKIP saves 6 and AES saves 5.
                          oids = new String[3];
                          vars = new String[3];
                          datatype = new int[3];

                             i = 1;
                      auth = (jEncryption.getSelectedIndex() == 0) ? "6":"5";
                      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.5.0";
                      vars[0] = jPassphrase.getText();
                      datatype[0] = 1;

                  } else if(sec==4 || sec==5) {

                      // EAP: four slots for method, authentication, identity and password, then
                      // the SSID at 4 and auth at 5; WPA gives 7 or 8, WPA2 gives 9 or 10, by the
                      // encryption choice.
                      oids = new String[6];
                      vars = new String[6];
                      datatype = new int[6];
                      i=4;

                      if(sec==4) {
                        auth = (jEncryption2.getSelectedIndex() == 0) ? "7":"8";
                      } else {
                          auth = (jEncryption2.getSelectedIndex() == 0) ? "9":"10";
                      }

                      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.6.0";
                      vars[0] = (jEapMethod.getSelectedIndex()+1)+"";
                      datatype[0] = 2;

                      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.7.0";
                      vars[1] = (jEapAuth.getSelectedIndex()+1)+"";
                      datatype[1] = 2;

                      oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.8.0";
                      vars[2] = jEapIdentity.getText();
                      datatype[2] = 1;

                      oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.9.0";
                      vars[3] = jEapPassword.getOtherText();
                      datatype[3] = 1;

                  } else {
                        // None: only the SSID and auth 0 are sent.
                        oids = new String[2];
                      vars = new String[2];
                      datatype = new int[2];

                      auth = "0";
                      i = 0;
                  }

                  // vars[i++] puts the SSID at slot i and moves i on, so auth lands right after
                  // it. Example: WPA-PSK with AES fills slot 0 with the passphrase, 1 with the
                  // SSID, 2 with auth 3.
                  oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.1.3.0";
                  datatype[i] = 1;
                  vars[i++] = ssid;

                  oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.1.0";
                  datatype[i] = 2;
                  vars[i] = auth;

                  snmpd.setupPDU_for_setlist(oids, vars, datatype);
                  if(snmpd.snmpSetList() != 0) {
                      jStatus.setForeground(Color.pink);
                      jStatus.setText("Error when saving data!");
                      return;
                  }

                  // The WEP key is written only after the set-list succeeded.
                  if (sec == 1) {
                      snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.10.2.4.0",
                                             jKey.getText(), ConstantClass.TYPE_STRING);
                      if(snmpd.snmpSet() != 0) {
                          jStatus.setForeground(Color.pink);
                          jStatus.setText("Error when saving data!");
                          return;
                      }
                  }

                }

                  // Runs for every layout, PAGE 0 included: radio mode, width when visible,
                  // channel when visible, then TX power. Index 0 goes back to device value 3; 1
                  // and 2 are sent as they are.
                  int wlan_mode = jRadio.getSelectedIndex();
                       if( wlan_mode==0 ) wlan_mode=3;

                  // The list holds the radio mode alone when the channel or width rows are hidden,
                  // otherwise radio mode plus width; the starting value 3 is always replaced.
                  int index = 3;
                if( !jChannel.isVisible() )  {
                    index = 1;
                } else if( !jBwMode.isVisible() ) {
                    index = 1;
                } else {
                    index = 2;
                }
               String oids[] = new String[index];
               String vars[] = new String[index];
               int datatype[] = new int[index];

               oids[0] = PrivateMibClass.wlan5GMode_oid;
               vars[0] = wlan_mode+"";  //RadioModel
               datatype[0] = 2;

               if(jBwMode.isVisible() && index>=2) {
                  oids[1] = PrivateMibClass.channelHTmode_5G_oid;
                  datatype[1] = 2;

                  // Width text maps to 1 for 20MHz, 3 for 20/40MHz and 2 for 40MHz, as loadAction
                  // decodes; the mode 4 list uses the same texts.
                  String mode = jBwMode.getSelectedItem().toString();

                  if(mode.equals("20MHz")) {
                    vars[1]="1";
                  } else if(mode.equals("20/40MHz")) {
                    vars[1]="3";
                  } else if(mode.equals("40MHz")) {
                    vars[1]="2";
                  }
              }



              snmpd.setupPDU_for_setlist(oids, vars, datatype);
              if(snmpd.snmpSetList() != 0) {
                  jStatus.setForeground(Color.pink);
                  jStatus.setText("Error when saving data!");
                  return;
              }

              // The channel is written only when its combo is visible. "Auto" is sent as 0;
              // otherwise "Ch " is removed and the text before the first colon is sent, so an item
              // "Ch 36:" followed by anything gives "36". The initial "14" is always replaced.
              if(jChannel.isVisible()) {
                  String channel = "14";

                  if ( jChannel.getSelectedItem().equals("Auto") ) {
                      channel = "0";
                  } else {
                     String chan = jChannel.getSelectedItem() + "";
                     channel = chan.replaceAll("Ch ", "");
                     channel = channel.substring(0, channel.indexOf(":"));
                  }

                  snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
                  if(snmpd.snmpSet() != 0) {
                      jStatus.setForeground(Color.pink);
                      jStatus.setText("Error when saving data!");
                      return;
                  }


                     }


            // An item such as "17 dBm" is sent as 17.
            snmpd.setupPDU_for_set( PrivateMibClass.wlan5GTxPower_oid,
                    jTxPower.getSelectedItem().toString().replaceAll(" dBm",""), ConstantClass.TYPE_INTEGER);
            if(snmpd.snmpSet() != 0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
            }

            // Success is shown only when every step above returned 0.
            jStatus.setForeground(Color.cyan);
              jStatus.setText("Save Successfully");
        }  catch (Exception e1) {
          e1.printStackTrace();
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
        }
       }
      }
      );
 }


  /**
   * Opens the security editor for the clicked row; "btn3" gives row 3, from the names set in
   * jbInit.
   */
  public void jButton_actionPerformed(ActionEvent e) {
    String name = ( (JButton) e.getSource()).getName();
    String id = name.replaceAll("btn", "");

    ie2.showSecurity5(Integer.parseInt(id));
  }

  /**
   * Rebuilds jChannel from ChannelReader for the current radio mode and width and reselects the
   * device channel.
   */
  private void reloadChannelList() {
      // Index 0 is 20MHz in both width lists, so every other selection counts as the wider width.
      boolean is20M = (this.jBwMode.getSelectedIndex()==0);

      int x=0;
      int selectedindex = 0;

      int wlanmode = this.jRadio.getSelectedIndex();

       // Radio index 0, 1, 2 becomes 5, 4, 3, and the width argument is 1 or 2; the last argument
       // is always 0 here.
       CHANNELLIST = reader.getList(false,
              5-wlanmode,
              is20M?1:2,
              x);

      jChannel.removeAllItems();
      // "Auto" is offered only when PAGE is not 0; in layout 0 the list starts directly with
      // channels, which shifts every index by one.
      if(PAGE!=0)
        jChannel.addItem("Auto");

      for(int i=0;i<CHANNELLIST.size();i++) {
        jChannel.addItem("Ch "+ CHANNELLIST.get(i));
          // A match needs the entry to start with the channel and a colon: channel 36 matches a
          // "36:" entry but not "136:", where the text sits at position 1. With Auto present, list
          // entry i is combo item i + 1. No match selects item 0, which is Auto or the first
          // channel.
          if((CHANNELLIST.get(i).toString().indexOf(channel_int+":"))==0) {
              if(PAGE!=0) {
                selectedindex = i + 1;
              } else {
                  selectedindex = i;
              }
          }
      }
      // jChannel's own action handler is empty, so the rebuild and this selection cause no further
      // work.
      jChannel.setSelectedIndex(selectedindex);
  }

  /**
   * Extension changes trigger nothing; the channel list does not depend on them.
   */
  public void jExtChannel_actionPerformed(ActionEvent e) {

  }

    /**
     * Every width change rebuilds the channel list with the current width.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {
         reloadChannelList();
  }

   /**
    * Empty; the channel choice is read only when saving.
    */
   public void jChannel_actionPerformed(ActionEvent e) {


  }

 /**
  * In Repeater mode the channel group stays as loadAction hid it, and no list rebuild happens.
  */
 public void jRadio_actionPerformed(ActionEvent e) {
     String opmode = this.jOpMode.getText();
     if(opmode.equals("Repeater")) return;

     int mode = this.jRadio.getSelectedIndex();


     // A/N Mixed and N Only show the width and extension rows; A Only hides them, which also makes
     // save send the radio mode alone. The list is rebuilt in every case.
     if(mode == 0 || mode == 2) {
         this.jBwMode.setVisible(true);
         this.jExtChannel.setVisible(true);
         this.jLabel19.setVisible(true);
         this.jLabel20.setVisible(true);
     } else {
       this.jBwMode.setVisible(false);
       this.jExtChannel.setVisible(false);
       this.jLabel19.setVisible(false);
       this.jLabel20.setVisible(false);


     }
     this.jBWMode_actionPerformed(null);
  }

  /**
   * Shows the panel for the chosen security type: WEP for index 1, WPA for 2 and 3, EAP for 4 and
   * 5, none for 0. Other indices leave visibility unchanged.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
    int val = this.jSecurity.getSelectedIndex();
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
    else if (val == 4 || val == 5) {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(true);
    }
  }

  /**
   * Replaces the key length texts for hex or ASCII; the first item added becomes the selection, so
   * the choice falls back to the 40/64-bit length.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type = jInputType.getSelectedIndex();

    jLength.removeAllItems();
    if (type == 0) {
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
 * Forwards Save button clicks to jButton1_actionPerformed.
 */
class ALL02880ND_Wireless5G_Page_jButton1_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jButton1_actionAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

/**
 * Shared by all eight Edit buttons; the page tells rows apart by the source button's name.
 */
class ALL02880ND_Wireless5G_Page_jButton_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jButton_actionAdapter(ALL02880ND_Wireless5G_Page
                                             adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_actionPerformed(e);
  }
}

/**
 * Forwards input-type changes, which refill the key length list.
 */
class ALL02880ND_Wireless5G_Page_jInputType_itemAdapter
    implements java.awt.event.ItemListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jInputType_itemAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}


/**
 * Forwards security type changes, which switch the visible security panel.
 */
class ALL02880ND_Wireless5G_Page_jSecurity_itemAdapter
    implements java.awt.event.ItemListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jSecurity_itemAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}


/**
 * Attached in loadAction; forwards width changes, which rebuild the channel list.
 */
class ALL02880ND_Wireless5G_Page_jBWMode_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jBWMode_actionAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}

/**
 * Attached in loadAction; forwards extension changes to a handler that does nothing.
 */
class ALL02880ND_Wireless5G_Page_jExtChannel_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jExtChannel_actionAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}


/**
 * Attached in loadAction; forwards channel changes to an empty handler.
 */
class ALL02880ND_Wireless5G_Page_jChannel_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jChannel_actionAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}


/**
 * Attached in loadAction; forwards radio mode changes, which set the width rows' visibility and
 * rebuild the channel list.
 */
class ALL02880ND_Wireless5G_Page_jRadio_actionAdapter
    implements java.awt.event.ActionListener {
  ALL02880ND_Wireless5G_Page adaptee;

  ALL02880ND_Wireless5G_Page_jRadio_actionAdapter(ALL02880ND_Wireless5G_Page
                                              adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}
