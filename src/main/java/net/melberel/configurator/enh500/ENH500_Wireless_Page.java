/*
 * Builds a Swing panel that reads one unit's wireless settings over SNMP, shows them in editable
 * controls and writes the edits back. setAP must run first: it opens the SNMPClass session and
 * calls loadAction, which fetches one batch of values and fills the radio, channel, TX power and
 * security controls. loadAction then calls switchPane to show nothing, a single SSID and security
 * form, or a table of four profiles, depending on the reported operation mode. Control changes
 * chain through listeners: choosing a radio mode shows or hides the HT controls and rebuilds the
 * channel list through ChannelReader, and choosing a channel sets the extension-channel combo. The
 * Save button runs checkInput against the visible pane, then save, which turns control states back
 * into device values, queues each with the InterfaceENH500 owner through addGroupItems and sends
 * it with SNMP set requests.
 */
package net.melberel.configurator.enh500;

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

/**
 * Widgets are fields so that loadAction, checkInput and save can all reach them. Device values
 * kept between calls include txpower, green, channel_int and the TX power bounds.
 */
public class ENH500_Wireless_Page
    extends JPanel {

  /**
   * Index into the Feature per-model tables, fixed in the constructor from ie2.getModelType().
   */
  int model_type;
  /**
   * Records which pane switchPane last showed: 0 for none, 1 for the single SSID and security
   * form, 2 for the four-profile table. checkInput and save branch on it, and reloadChannelList
   * leaves out the Auto channel entry when it is 0.
   */
  int PAGE = 0;
  /**
   * Holds the current channel number read by loadAction. reloadChannelList preselects the list
   * entry that starts with this number followed by a colon. It keeps its previous value when the
   * channel get returns null.
   */
  int channel_int = 0;
  SNMPClass snmpd;
  /**
   * Holds entries from reader.getList. Each is shown as "Ch " plus the entry, and the text before
   * its colon is the channel number that jChannel_actionPerformed and save parse.
   */
  Vector CHANNELLIST;
  /**
   * loadAction loads it with the device channel list. It later builds the filtered lists and tells
   * whether a channel is an upper or lower one for the extension setting.
   */
  ChannelReader reader = new ChannelReader();
  /**
   * Indices 0 to 2 match device SKU values 1 to 3, because loadAction subtracts one. "N/A" at
   * index 3 is added to jSKU only when the SKU value can't be read.
   */
  String[] sku_str = {"FCC","EU","INT","N/A"};
  /**
   * Lower bound of the TX power list in dBm. It is 11 until loadAction or setGreen reads the
   * device minimum.
   */
  int min_txpower = 11;
  /**
   * Upper bound of the TX power list. It starts from the model's Feature.MaxTxPower row and is
   * replaced by the device maximum when that is read. The lists built from it stop at 29 dBm
   * whatever it holds.
   */
  int max_txpower;
  /**
   * Last TX power read or saved, as the bare number string, where "0" means Auto. It is null until
   * loadAction runs, so updateGreen needs loadAction to have run first.
   */
  String txpower;
  /**
   * Set to 1 when the device reports green power on, which forces TX power to Auto. It is 0
   * otherwise, or when the SKU can't be read.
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
   * Owner page. It supplies the model and group flags, collects every written value through
   * addGroupItems, and opens the per-profile security editor.
   */
  InterfaceENH500 ie2;
  /**
   * True when a group is configured instead of one unit. setAP then calls disableSetReq on the
   * session, and save returns before sending the TX power set.
   */
  boolean isGroupCfg;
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
  /**
   * The three listeners are kept as fields so loadAction can remove and re-add the same instances
   * on every reload. This leaves exactly one registration per combo.
   */
  ENH500_Wireless_Page_jRadio_actionAdapter radioListener = new
      ENH500_Wireless_Page_jRadio_actionAdapter(this);
  ENH500_Wireless_Page_jBWMode_actionAdapter bwModeListener = new
      ENH500_Wireless_Page_jBWMode_actionAdapter(this);
  ENH500_Wireless_Page_jChannel_actionAdapter channelListener = new
      ENH500_Wireless_Page_jChannel_actionAdapter(this);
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
  JScrollPane jScroll = new JScrollPane();
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
  JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();


  /**
   * The constructor reads the model type, the model's TX power ceiling and the group flag before
   * jbInit, because jbInit looks up Feature tables by model_type. An exception in jbInit is
   * printed and not rethrown, so the panel can come out partly built. No device data is read here;
   * setAP does that.
   */
  public ENH500_Wireless_Page(InterfaceENH500 ie2) {
    this.ie2 = ie2;
    model_type = ie2.getModelType();
    // Takes the value at index 1 of the model's Feature.MaxTxPower row. loadAction or setGreen may
    // later replace it with the value the device reports.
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
   * Sets fonts, texts and fixed combo entries, then places everything on GridBagLayout grids.
   * Device-dependent lists such as TX power, channels and the SKU "N/A" entry are rebuilt later by
   * loadAction and the listeners.
   */
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    // Upper is index 0 and Lower is index 1. jChannel_actionPerformed selects by these indices,
    // reloadChannelList reads index 0 as upper, and save writes 0 for upper and 1 for lower.
    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");
    jBwMode.addItem("20MHz");
    // On models flagged here the 20/40MHz entry is left out, so 40MHz sits at index 1 instead of
    // 2. Index tests on jBwMode only check index 0 (20MHz), and save maps by item text, so both
    // layouts work.
    if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]){
    	jBwMode.addItem("20/40MHz");
    }
    jBwMode.addItem("40MHz");
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1.addActionListener(new ENH500_Wireless_Page_jButton1_actionAdapter(this));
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
    setOpaque(false);
    jPanel2.setOpaque(false);
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    jProfiles.setLayout(gridBagLayout2);
    jSecurity4.setForeground(Color.white);
    jSecurity4.setText("");
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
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
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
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
    jButton04.addActionListener(new ENH500_Wireless_Page_jButton04_actionAdapter(this));
    jButton03.setText("Edit");
    jButton03.addActionListener(new ENH500_Wireless_Page_jButton03_actionAdapter(this));
    jButton01.setText("Edit");
    jButton01.addActionListener(new ENH500_Wireless_Page_jButton01_actionAdapter(this));
    jButton02.setText("Edit");
    jButton02.addActionListener(new ENH500_Wireless_Page_jButton02_actionAdapter(this));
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

    // Profile 1's checkbox is editable only on models that allow disabling it. On other models
    // save likewise starts writing enable flags at profile 2.
    jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);

    // Fills the three radio modes. loadAction selects by their indices 0, 1 and 2, and save writes
    // the index back, sending index 0 as 3.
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
    // The hex lengths come first because jInputType starts on HEX. jInputType_itemStateChanged
    // swaps these texts when the input type changes.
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
    // Open is index 0 and Shared is index 1, matching auth values 1 and 2 in loadAction and save.
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // For the PSK form, TKIP is index 0 and AES is index 1. loadAction and save pair them with
    // auth values 4 and 3 for WPA-PSK, and 6 and 5 for WPA2-PSK.
    jEncryption.addItem("TKIP");
    jEncryption.addItem("AES");
    // For the EAP form, TKIP is index 0 and AES is index 1, paired with auth values 7 and 8 for
    // WPA and 9 and 10 for WPA2.
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    // This index order is the security type used throughout the page: 0 None, 1 WEP, 2 WPA-PSK, 3
    // WPA2-PSK, 4 WPA, 5 WPA2. The last two use the EAP panel.
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jSecurity.addItem("WPA");
    jSecurity.addItem("WPA2");
    // For both the EAP method and the inner authentication, combo indices 0 and 1 stand for device
    // values 1 and 2. save adds one to the index, and loadAction maps the values back.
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
    // The listener is registered before loadAction ever changes jInputType, so loading a key of
    // the other type also rebuilds jLength's texts.
    jInputType.addItemListener(new ENH500_Wireless_Page_jInputType_itemAdapter(this));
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

    // With the SKU flag off, a fixed 11 to 27 dBm list is shown. loadAction replaces it with the
    // min_txpower to max_txpower range.
    if(Feature.SKU[ConstantClass.MODEL_ENH500] == 0){
    	for (int i=11; i<=27; i++)
    		jTxPower.addItem(i+" dBm");
    }

    jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    jPassphrase.setText("");
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
    jEAPPanel.setOpaque(false);
    // Selecting a security type, whether the user does it or loadAction does, shows the matching
    // WEP, PSK or EAP sub-panel.
    jSecurity.addItemListener(new ENH500_Wireless_Page_jSecurity_itemAdapter(this));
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
    // Builds with the SKU flag get a read-only SKU combo with three entries. loadAction selects
    // the device's SKU, or adds and selects N/A.
    if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){

        jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("Green");
		jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel22.setForeground(Color.white);
		jLabel22.setText("SKU");
        for(int i=0;i<3;i++){
        	jSKU.addItem(sku_str[i]);
        }
        jSKU.setEnabled(false);
    }
    // jPanel1 scrolls inside jScroll and carries jPanel3, the grid holding every setting. The
    // title bar in jPanel2 sits above it, outside the scroll area.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    this.add(jScroll, BorderLayout.CENTER);

    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 15, 5, 7), 0, 0));

    jPanel4.add(jButton1, null);
    jProfiles.add(jEnable1,
                  new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable2,
                  new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable3,
                  new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jEnable4,
                  new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 2));
    jProfiles.add(jLabel14,
                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 2), 10, 8));
    // The Edit buttons in rows 1 to 4 open the owner's security editor for profile indices 0 to 3.
    jProfiles.add(jButton01,
                  new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 2), 0, 0));
    jProfiles.add(jButton04,
                  new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton03,
                  new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jButton02,
                  new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 0, 0, 2), 0, 0));
    jProfiles.add(jSecurity1,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));
    jProfiles.add(jSecurity2,
                  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));
    jProfiles.add(jSecurity3,
                  new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));
    jProfiles.add(jSecurity4,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));

    jProfiles.add(jLabel16,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jSSID1,
                  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 20));
    jProfiles.add(jSSID2,
                  new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));
    jProfiles.add(jSSID3,
                  new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 8));
    jProfiles.add(jSSID4,
                  new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         0, 23));
    jProfiles.add(jLabel8,
                  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 5, 0, 5),
                                         0, 8));
    jEAPPanel.add(jLabelEap1,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jEAPPanel.add(jEncryption2,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 1),
                                         20, 4));

    jEAPPanel.add(jLabelEap2,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jEAPPanel.add(jEapMethod,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 1),
                                         20, 4));
    jEAPPanel.add(jLabelEap3,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jEAPPanel.add(jEapAuth,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 1),
                                         20, 4));
    jEAPPanel.add(jLabelEap4,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jEAPPanel.add(jEapIdentity,
                  new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jEAPPanel.add(jLabelEap5,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jEAPPanel.add(jEapPassword,
                  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jLabel17,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         20, 4));
    jWPAPanel.add(jLabel15,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jWEPPanel.add(jLabel9,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jWEPPanel.add(jLabel13,
                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jWEPPanel.add(jLabel12,
                  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jWEPPanel.add(jLabel11,
                  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));
    jWEPPanel.add(jLabel10,
                  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 0),
                                         20, 4));

    jPanel7.add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 20), 0, 4));
    jPanel7.add(jLabel7,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                              ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 20, 4));

    jWEPPanel.add(jWepType,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 1),
                                         20, 4));
    jWEPPanel.add(jInputType,
                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 1),
                                         20, 4));
    jWEPPanel.add(jLength,
                  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 1),
                                         20, 4));
    jWEPPanel.add(jKeyIndex,
                  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 1),
                                         20, 4));
    jWPAPanel.add(jEncryption,
                  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 5, 1),
                                         20, 4));
    jWPAPanel.add(jPassphrase,
                  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 1), 0, 4));
    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 1), 0, 4));
    jPanel6.add(jPanel8,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(10, 0, 0, 0), 0, 0));
    // The WEP, PSK and EAP panels share jPanel8's single column in rows 0 to 2.
    // jSecurity_itemStateChanged keeps at most one visible, so only that one takes space.
    jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 0, 0), 100, 0));
    jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 0, 0), 100, 0));
    jProfiles.add(jLabel6,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                                         56, 8));
    jPanel5.add(jLabelSecu,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    jPanel3.add(jLabel2,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 5, 0), 0, 0));
    // The green checkbox is added hidden and disabled, with a listener that calls setGreen.
    // Selection changes made from code in loadAction or updateGreen fire it too and rebuild the TX
    // power list.
    if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
        jGreen.setForeground(Color.white);
        jGreen.setOpaque(false);
        jGreen.setText("Green");
        jGreen.setEnabled(false);
        jGreen.setVisible(false);
        jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                                   ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                   new Insets(0, 0, 0, 0), 0, 0));
        jGreen.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              jGreen_itemStateChanged(e);
            }
          });
    }
    jPanel3.add(jLabel19,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                               ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
                                               new Insets(0, 0, 0, 0), 40, 0));
    // Status line in row 10. It shows progress and errors from loadAction, getEnum and save.
    jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                new Insets(0, 15, 0, 20), 0, 0));
    // jPanel5 (the SSID form) and jProfiles below share row 9. switchPane shows at most one of
    // them.
    jPanel3.add(jPanel5,
                new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
                                       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 190, 20));
    // The Save button row takes weighty 1.0, so it absorbs spare height and keeps the settings
    // packed at the top.
    jPanel3.add(jPanel4,
                new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
                                       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                       new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jProfiles,
                new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jLabel5,
                new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(8, 15, 5, 0), 0, 0));
    jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 2, 0),
                                       40, 0));
    jPanel3.add(jLabelChannel,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 2, 0), 0, 0));

    // The SKU label and combo go in row 6 only when the SKU flag is set. Otherwise row 6 stays
    // empty and TX power follows in row 7.
    if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
    	jPanel3.add(jLabel22, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                                    new Insets(0, 15, 5, 0), 0, 0));
	    jPanel3.add(jSKU, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
	                                                ,GridBagConstraints.WEST, GridBagConstraints.NONE,
	                                                new Insets(2, 0, 5, 0), 20, 0));
    }
    jPanel3.add(jLabel21,
                new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jTxPower,
                new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
                                       ,GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(2, 0, 5, 0), 20, 0));
    // The extension combo is only set from code, by jChannel_actionPerformed according to the
    // chosen channel. The security sub-panels stay hidden until a security type is selected.
    jExtChannel.setEnabled(false);
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
    jEAPPanel.setVisible(false);

  }


  /**
   * Passes the checkbox state to setGreen, which rebuilds the TX power list and, when green is
   * off, queries the device.
   */
  public void jGreen_itemStateChanged(ItemEvent e){
	  boolean state = jGreen.isSelected();
	  setGreen(state);
  }

  /**
   * Type 0 hides the security heading, the SSID form and the profile table. Type 1 shows the SSID
   * and security form. Type 2 shows the profile table and its heading. The type is stored in PAGE
   * for checkInput, save and reloadChannelList.
   */
  public void switchPane(int type) {
    jLabelSecu.setVisible(type != 0);
    jPanel5.setVisible(type == 1);
    jProfiles.setVisible(type == 2);
    jLabel5.setVisible(type == 2);
    PAGE = type;
  }

  /**
   * Appends without clearing, so callers empty jRadio first, as loadAction does, to avoid
   * duplicate entries.
   */
  private void reloadModeList() {
    jRadio.addItem("802.11 A/N Mixed");
    jRadio.addItem("802.11 A Only");
    jRadio.addItem("802.11 N Only");
  }

  // hides or shows the channel and HT mode controls
  public void setHideChannel(boolean state) {
    jChannel.setVisible(!state);
    jLabelChannel.setVisible(!state);
    jLabel19.setVisible(!state);
    jLabel20.setVisible(!state);
    jExtChannel.setVisible(!state);
    jBwMode.setVisible(!state);
  }

  /**
   * Must run before loadAction, setGreen or save, because they all use snmpd. A new SNMPClass is
   * made for each unit and targeted at its IP, and loadAction fills the page straight away. In
   * group configuration disableSetReq is called on the session, while save still hands each value
   * to the owner through addGroupItems.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    if(isGroupCfg){
      snmpd.disableSetReq();
    }
    this.loadAction();
  }

  /**
   * When enabled is true, the list is reduced to Auto and disabled. When it is false, the minimum
   * and maximum are re-read and the list becomes Auto plus min..max dBm, capped at 29. Example:
   * min 11 and max 23 give Auto followed by 11 dBm through 23 dBm, 14 items in all.
   */
  public void setGreen(boolean enabled){
      jTxPower.removeAllItems();
      jTxPower.addItem("Auto");
      if(enabled){
          jTxPower.setEnabled(false);
      }else{
		  String oids[] = new String[2];
    	  oids[0] = PrivateMibClass.wlan5gTxMinPower_oid;
		  oids[1] = PrivateMibClass.wlan5gTxMaxPower_oid;
		  snmpd.setupPDU_for_getlist(oids);
		  String[] vars = snmpd.snmpGetList();
		  // Each bound keeps its previous value when the reply list is null or the entry reads
		  // null, noSuchInstance or noSuchObject.
		  if(vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject")){
			  min_txpower = getEnum(vars[0]);
		  }
		  if(vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject")){
			  max_txpower = getEnum(vars[1]);
		  }
		  for (int i=min_txpower; i<=max_txpower && i<=29; i++)
			  jTxPower.addItem(i+" dBm");
		  jTxPower.setEnabled(true);
	  }
  }

  /**
   * Selecting the checkbox fires its listener whenever the state changes, which runs setGreen and
   * rebuilds jTxPower before the selection below is applied. With green off, the last loaded or
   * saved txpower is reselected: "0" selects Auto, and "17" selects "17 dBm".
   */
  public void updateGreen(int green){
      this.green = green;
      if(this.green == 1){
    	  jGreen.setSelected(true);
    	  jTxPower.setEnabled(false);
    	  jTxPower.setSelectedItem("Auto");
      }else{
    	  jGreen.setSelected(false);
    	  jTxPower.setEnabled(true);
          if(txpower.equals("0")){
              jTxPower.setSelectedItem("Auto");
          }else{
              jTxPower.setSelectedItem(txpower+" dBm");
          }
      }
  }

  /**
   * Refreshes one profile row after its security editor changes it. vap_idx values 0 to 3 map to
   * rows 1 to 4, and other values change nothing. A non-empty encryption is appended in
   * parentheses, so "WPA2-PSK" and "AES" give "WPA2-PSK (AES)". checkInput later searches these
   * texts for "TKIP", "Both" and "WEP".
   */
  public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str) {
    switch (vap_idx) {
      case 0:{
        jSSID1.setText(ssid_str);
        if(enc_str.equals("")){
          jSecurity1.setText(sec_str);
        }else{
          jSecurity1.setText(sec_str+" ("+enc_str+")");
        }
        break;
      }
      case 1:{
        jSSID2.setText(ssid_str);
        if(enc_str.equals("")){
          jSecurity2.setText(sec_str);
        }else{
          jSecurity2.setText(sec_str+" ("+enc_str+")");
        }
        break;
      }
      case 2:{
        jSSID3.setText(ssid_str);
        if(enc_str.equals("")){
          jSecurity3.setText(sec_str);
        }else{
          jSecurity3.setText(sec_str+" ("+enc_str+")");
        }
        break;
      }
      case 3:{
        jSSID4.setText(ssid_str);
        if(enc_str.equals("")){
          jSecurity4.setText(sec_str);
        }else{
          jSecurity4.setText(sec_str+" ("+enc_str+")");
        }
        break;
      }
    }
  }

  /**
   * Reads everything in one list get: 19 OIDs with the SKU flag, 15 without. It also makes a
   * single get for the channel and, for AP-like modes, a second list get for the four profile
   * rows. Code below relies on positions, since vars[k] is the reply for oids[k]. If the first get
   * returns null, the status line shows a warning and no control changes.
   */
  public void loadAction() {
	   String[] oids;
	   if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
		  oids = new String[19];
	   }else{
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
		if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
		    oids[15] = PrivateMibClass.wlanGreenPower_oid;
		    oids[16] = PrivateMibClass.skuType_oid;
		    oids[17] = PrivateMibClass.wlan5gTxMinPower_oid;
			oids[18] = PrivateMibClass.wlan5gTxMaxPower_oid;
		}
		   // Lists the four rows of enable flags, SSIDs and auth values in that order.
		   // tblvars[0..3], [4..7] and [8..11] therefore feed the enable, SSID and security
		   // columns. These are fetched only for modes 1, 3 and 7.
		   String[] tbloids = new String[12];
	    tbloids[0] = PrivateMibClass.SingleWlanEnable_oid +".0";
	    tbloids[1] = PrivateMibClass.SingleWlanEnable_oid +".1";
	    tbloids[2] = PrivateMibClass.SingleWlanEnable_oid +".2";
	    tbloids[3] = PrivateMibClass.SingleWlanEnable_oid +".3";
	    tbloids[4] = PrivateMibClass.SingleWlanSSID_oid +".0";
	    tbloids[5] = PrivateMibClass.SingleWlanSSID_oid +".1";
	    tbloids[6] = PrivateMibClass.SingleWlanSSID_oid +".2";
	    tbloids[7] = PrivateMibClass.SingleWlanSSID_oid +".3";
	    tbloids[8] = PrivateMibClass.SingleWlanAuth_oid +".0";
	    tbloids[9] = PrivateMibClass.SingleWlanAuth_oid +".1";
	    tbloids[10] = PrivateMibClass.SingleWlanAuth_oid +".2";
	    tbloids[11] = PrivateMibClass.SingleWlanAuth_oid +".3";
	    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    String[] tblvars = null;
    if (vars == null) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }

    jStatus.setText("");
    // The TX power list is rebuilt from scratch on every load, so bounds read now take effect.
    jTxPower.removeAllItems();

	if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
	    // A readable SKU value v selects sku_str[v-1], so 2 selects "EU". green is taken from the
	    // green-power reply.
	    if(!vars[16].equalsIgnoreCase("null") && !vars[16].equalsIgnoreCase("noSuchInstance") && !vars[16].equalsIgnoreCase("noSuchObject")){
				jSKU.setSelectedItem(sku_str[getEnum(vars[16])-1]);
				green = getEnum(vars[15]);
				jTxPower.addItem("Auto");
		 }else{
				// N/A is appended only once. The count check stops repeated loads from adding it
				// again.
				if(jSKU.getItemCount() == 3)
					jSKU.addItem(sku_str[3]);
				jSKU.setSelectedItem(sku_str[3]);
				green = 0;
		 }
	     // With green off, the list becomes Auto plus the device's min..max range, capped at 29.
	     // With green on, it keeps only the Auto entry added above and is disabled.
	     if(green == 0){
	          jGreen.setSelected(false);
	          jTxPower.removeAllItems();
	          jTxPower.addItem("Auto");
			  if(!vars[17].equalsIgnoreCase("null") && !vars[17].equalsIgnoreCase("noSuchInstance") && !vars[17].equalsIgnoreCase("noSuchObject")){
				  min_txpower = getEnum(vars[17]);
			  }
			  if(!vars[18].equalsIgnoreCase("null") && !vars[18].equalsIgnoreCase("noSuchInstance") && !vars[18].equalsIgnoreCase("noSuchObject")){
				  max_txpower = getEnum(vars[18]);
			  }
			  for (int i=min_txpower; i<=max_txpower && i<=29; i++)
				  jTxPower.addItem(i+" dBm");
	      }else{
	          jGreen.setSelected(true);
	          jTxPower.setEnabled(false);
	      }
	}else{
		// Without the SKU flag there is no Auto entry. The list is min_txpower..max_txpower,
		// capped at 29.
		for (int i=min_txpower; i<=max_txpower && i<=29; i++)
			jTxPower.addItem(i+" dBm");
	}

    // A txpower of "0" means Auto. Any other value is selected as the number plus " dBm", so "20"
    // selects "20 dBm".
    txpower = vars[7];
    if(green == 0){
    	if(txpower.equals("0")){
            jTxPower.setSelectedItem("Auto");
        }else{
            jTxPower.setSelectedItem(txpower+" dBm");
        }
    }else{
			jTxPower.setSelectedItem("Auto");
	}



    // Loads the device channel list into reader before any listener below asks it for channels.
    reader.read(vars[8]);

    // The current channel is read on its own, outside the batch above. A null reply leaves
    // channel_int as it was.
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
    String channel = snmpd.snmpGet();
    if (channel != null) {
      channel_int = getEnum(channel);
    }

    // Mode values 1 to 6 get a label, and other values leave the previous one.
    // jRadio_actionPerformed tests this label text, so it has to be set before jRadio is selected
    // further down.
    String mode = vars[0];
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

    // WDS bridge shows no SSID form or profile table (pane 0). Its HT list is rebuilt without the
    // 20/40MHz entry.
    if (mode_int == 4) { //wds bridge
      switchPane(0);
      jRadio.removeAllItems();
      reloadModeList();
      jBwMode.removeAllItems();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
    }
    else if (mode_int == 1 || mode_int == 3 || mode_int == 7) { //AP & wds ap
      // AP, WDS AP and mode 7 read the profile table and show it as pane 2.
      snmpd.setupPDU_for_getlist(tbloids);
      tblvars = snmpd.snmpGetList();
      switchPane(2);
      jRadio.removeAllItems();
      reloadModeList();
    }
    else if (mode_int == 8) {
      // Mode 8 and every other mode get only the A/N mixed radio option and the single SSID form.
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
      switchPane(1);
    }
    else {
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
      switchPane(1);
    }

    // Client modes hide the channel and HT controls. jRadio_actionPerformed returns early for
    // their labels, so selecting a radio mode here reloads no channels.
    if (mode_int == 2 || mode_int == 5 || mode_int == 6) { //Client Mode
      setHideChannel(true);
      int wlanmode = getEnum(vars[6]);
      // The device uses 3 for A/N mixed, which is combo index 0; values 1 and 2 map straight to
      // indices 1 and 2, or to 0 when the combo lacks them. save applies the inverse.
      if (wlanmode == 3 || wlanmode >= jRadio.getItemCount()) wlanmode = 0;
      jRadio.setSelectedIndex(wlanmode);
    }
    else if (mode_int == 8) {
      setHideChannel(true);
    }
    else { //Normal Mode
      // The device HT value 1 means 20MHz, 2 means 40MHz and 3 means 20/40MHz. On models without
      // 20/40MHz, a value of 3 leaves the previous selection.
      String bwmode = vars[1];
      int bwmode_int = getEnum(bwmode);
      if (bwmode_int == 3) {
  		  if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]){
  			  jBwMode.setSelectedItem("20/40MHz");
  		  }
      }
      else if (bwmode_int == 2)
        jBwMode.setSelectedItem("40MHz");
      else
        jBwMode.setSelectedItem("20MHz");

      // Removing and then re-adding keeps exactly one copy of each listener, however often
      // loadAction runs. They must be attached before jRadio is selected: JComboBox fires an
      // action event on every setSelectedItem, and that event drives the channel reload.
      jBwMode.removeActionListener(bwModeListener);
      jBwMode.addActionListener(bwModeListener);
      jChannel.removeActionListener(channelListener);
      jChannel.addActionListener(channelListener);
      jRadio.removeActionListener(radioListener);
      jRadio.addActionListener(radioListener);
      // Shows the HT controls again. jRadio_actionPerformed may hide them once more for A-only
      // mode.
      setHideChannel(false);

      // Selecting here fires radioListener, attached just above. It sets the visibility of the HT
      // controls and fills jChannel through reloadChannelList.
      int wlanmode = getEnum(vars[6]);
      if (wlanmode == 3) wlanmode = 0;
      jRadio.setSelectedIndex(wlanmode);
    }

    //update mbss table
    if ((mode_int == 1 || mode_int == 3 || mode_int == 7) && tblvars != null) {
      // Profile rows are filled only when the table was read. A flag counts as enabled only for
      // value 1, and security values get their labels from getSecurity.
      jEnable1.setSelected(getEnum(tblvars[0]) == 1);
      jEnable2.setSelected(getEnum(tblvars[1]) == 1);
      jEnable3.setSelected(getEnum(tblvars[2]) == 1);
      jEnable4.setSelected(getEnum(tblvars[3]) == 1);
      jSSID1.setText(tblvars[4]);
      jSSID2.setText(tblvars[5]);
      jSSID3.setText(tblvars[6]);
      jSSID4.setText(tblvars[7]);
      jSecurity1.setText(getSecurity(tblvars[8]));
      jSecurity2.setText(getSecurity(tblvars[9]));
      jSecurity3.setText(getSecurity(tblvars[10]));
      jSecurity4.setText(getSecurity(tblvars[11]));
    }


    //update wlan security
    jSSID.setText(vars[10]);
    // Maps the device auth value to the controls: 0 None; 1 and 2 WEP Open and Shared; 3 and 4
    // WPA-PSK AES and TKIP; 5 and 6 WPA2-PSK AES and TKIP; 7 and 8 WPA TKIP and AES; 9 and 10 WPA2
    // TKIP and AES. Any other value leaves the controls unchanged, and save writes the same pairs
    // back.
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
    }
    else if (ix == 7) {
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
    String keyidx = vars[3];
    String wepkey = vars[4];
    String pphrase = vars[5];
    // The key, passphrase and EAP fields are filled whatever security type is selected, so
    // switching types in the form shows the stored values.
    jKey.setText(wepkey);

    // eapmethod: 'eap-peap(1)', 'eap-ttls(2)'
    if (getEnum(vars[11]) == 1) {
      jEapMethod.setSelectedIndex(0);
    }
    else if (getEnum(vars[11]) == 2) {
      jEapMethod.setSelectedIndex(1);
    }
    // The inner authentication uses the same mapping: 1 gives index 0 and 2 gives index 1. Other
    // values keep the current choice.
    if (getEnum(vars[12]) == 1) {
      jEapAuth.setSelectedIndex(0);
    }
    else if (getEnum(vars[12]) == 2) {
      jEapAuth.setSelectedIndex(1);
    }
    jEapIdentity.setText(vars[13]);
    jEapPassword.setText(vars[14]);

    // The key length decides type and size: 5 or 13 characters mean ASCII, and 10 or 26 mean hex.
    // Other lengths leave both combos alone. Input type is set first because its listener refills
    // jLength, which would discard a length chosen before it.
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
    // Selects the key index by its text, so device value 2 selects "2".
    jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
    jPassphrase.setText(pphrase);
  }

  /**
   * Turns a profile auth value into the label shown in the table, from 0 for None to 20 for WPA
   * Mixed (AES). Null or "NULL" becomes "NULL", and an unlisted number returns the raw input.
   * checkInput's N-only check relies on "Both" and "TKIP" appearing in these labels.
   */
  private String getSecurity(String input) {
    if (input == null || input.equalsIgnoreCase("NULL"))
      return "NULL";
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
   * Parses an SNMP reply into an int. A reply that ConstantClass.noSuchObject2 flags sets the
   * warning status and gives 0. Otherwise the text between the first "(" and the first ")" is
   * used, so "eap-ttls(2)" gives 2 and a bare "5" gives 5. Empty text gives -1, and other
   * non-numeric text makes Integer.parseInt throw NumberFormatException.
   */
  private int getEnum(String val) {
    if (ConstantClass.noSuchObject2(val)) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1 = val.indexOf("(");
    int index2 = val.indexOf(")");
    if (index1 != -1 && index2 != -1) val = val.substring(index1 + 1, index2);
    if (val.equals("")) return -1;
    return Integer.parseInt(val);
  }

  /**
   * Validates only what the current pane would write. Each failure shows an error dialog and
   * returns false, while pane 0 and any unhandled PAGE value pass.
   */
  public boolean checkInput() {
    if (PAGE == 2) {
      String sec1 = jSecurity1.getText();
      String sec2 = jSecurity2.getText();
      String sec3 = jSecurity3.getText();
      String sec4 = jSecurity4.getText();
      // When N-only (radio index 2) is selected, the save is blocked if any profile label contains
      // Both or TKIP, or if profile 1's label contains WEP.
      if (jRadio.getSelectedIndex() == 2 &&
          (sec1.indexOf("Both") != -1 ||
           sec2.indexOf("Both") != -1 ||
           sec3.indexOf("Both") != -1 ||
           sec4.indexOf("Both") != -1 ||
           sec1.indexOf("TKIP") != -1 ||
           sec2.indexOf("TKIP") != -1 ||
           sec3.indexOf("TKIP") != -1 ||
           sec4.indexOf("TKIP") != -1 ||
           sec1.indexOf("WEP") != -1
          )) {
        JOptionPane.showMessageDialog(this,
                                      "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    else if (PAGE == 0) {
      return true;
    }
    else if (PAGE == 1) {
      String ssid = jSSID.getText();
      // The SSID must have 1 to 32 characters. An empty field fails here before any security check
      // runs.
      if (ssid.length() < 1 || ssid.length() > 32) {
        JOptionPane.showMessageDialog(this,
                                      "SSID should be 1~32 characters!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      int type = jSecurity.getSelectedIndex();
      if (type == 0) {
        return true;
      }
      else if (type == 1) { // WEP
        int length = jLength.getSelectedIndex();
        int keytype = jInputType.getSelectedIndex();
        String key = jKey.getText();
        // Hex keys must pass checkType.checkValidHex and have 10 or 26 digits for the chosen
        // length. ASCII keys must have 5 or 13 characters, so HEX with 108/128-bit needs exactly
        // 26.
        if (keytype == 0) {
          if (!checkType.checkValidHex(key, true)) return false;
          if (length == 0 && key.length() != 10) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 10 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if (length == 1 && key.length() != 26) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 26 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
        else {
          if (length == 0 && key.length() != 5) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 5 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if (length == 1 && key.length() != 13) {
            JOptionPane.showMessageDialog(this,
                                          "Security Key should be 13 digits!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      }
      else if (type == 2 || type == 3) { // WPA - PSK
        // A passphrase must have 8 to 64 characters.
        String passphrase = jPassphrase.getText();
        if (passphrase.length() < 8 || passphrase.length() > 64) {
          JOptionPane.showMessageDialog(this,
                                        "Passphrase should be 8~64 characters!",
                                        "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        // A 64-character passphrase must also be hex. Lengths 8 to 63 are accepted as typed.
        if (passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
          return false;
      }
      else if (type == 4 || type == 5) { // WPA / WPA2 (EAP)
    	  // The password is read with getOtherText, as save does. Identity and password each need
    	  // 1 to 32 characters.
    	  String identity = jEapIdentity.getText();
          String pwd = jEapPassword.getOtherText();
          if (identity.length() < 1 || identity.length() > 32) {
            JOptionPane.showMessageDialog(this,
                                          "Identity should be 1~32 characters!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if (pwd.length() < 1 || pwd.length() > 32) {
            JOptionPane.showMessageDialog(this,
                                          "Password should be 1~32 characters!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
      }
    }
    return true;
  }

  /**
   * Writes what the current pane shows, then the radio mode, HT mode, channel, green flag and TX
   * power. Most values also go to ie2.addGroupItems, with type 1 for values sent as TYPE_STRING
   * and 2 for TYPE_INTEGER. An exception stops the remaining writes and shows the error status,
   * and earlier sets are not undone.
   */
  public void save() {
    try{
    	// Re-enables the Save button that jButton1_actionPerformed disabled, at the start of the
    	// save rather than the end.
    	jButton1.setEnabled(true);
		if (PAGE == 2) { //update mbss table
			  String enable[] = new String[4]; //update mbss enable flag
			  enable[0] = jEnable1.isSelected() ? "1" : "0";
			  enable[1] = jEnable2.isSelected() ? "1" : "0";
			  enable[2] = jEnable3.isSelected() ? "1" : "0";
			  enable[3] = jEnable4.isSelected() ? "1" : "0";
			  // Profile 1's flag (index 0) is written only when the model allows disabling it,
			  // which matches jEnable1's enabled state.
			  int start_idx = 1;
			  if(Feature.SUPPORT_SSID1_DISABLE[model_type])
				  start_idx = 0;
			  // Each enable flag is queued with the owner and sent by its own set request.
			  for (int i = start_idx; i < enable.length; i++) {
			    ie2.addGroupItems(PrivateMibClass.SingleWlanEnable_oid + "." + i,
			                      enable[i], 2);
			    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "." + i,
			                           enable[i], ConstantClass.TYPE_INTEGER);
			    snmpd.snmpSet();
			  }
			}
			else if (PAGE == 1) {
			  String ssid = jSSID.getText();
			  int sec = jSecurity.getSelectedIndex();
			  String security = "";
			  String[] oids, vars;
			  int[] datatype;
			  // i counts the type-specific slots filled first. The SSID goes in slot i and the
			  // auth value in slot i+1, which is why each array has two more slots than its
			  // type-specific fields. For WPA-PSK: passphrase at 0, SSID at 1, auth at 2.
			  int i = 0;
			  if (sec == 1) { // WEP
			    oids = new String[3];
			    datatype = new int[3];
			    vars = new String[3];
			    oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
			    vars[0] = jKeyIndex.getSelectedItem() + "";
			    datatype[0] = 2;
			    i = 1;

			    // WEP Open writes auth 1 and Shared writes 2.
			    security = jWepType.getSelectedIndex() == 0 ? "1" : "2"; //setAuth
			  }
			  else if (sec == 2 || sec == 3) { // WPA-PSK
			    oids = new String[3];
			    vars = new String[3]; //add passphrase
			   datatype = new int[3];
			    oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
			    vars[0] = jPassphrase.getText();
			    datatype[0] = 1;
			    i = 1;
			    if (sec == 2) { // WPA-PSK
			      // AES (index 1) gives 3 and TKIP gives 4. WPA2-PSK below gives 5 or 6 in the
			      // same way.
			      security = jEncryption.getSelectedIndex() != 0 ? "3" : "4";
			    }
			    else { // WPA2-PSK
			      security = jEncryption.getSelectedIndex() != 0 ? "5" : "6";
			    }
			  }
			  else if (sec == 4 || sec == 5) { // WPA-(EAP)
			    oids = new String[6]; //setAuth
			    vars = new String[6];
			    datatype = new int[6];
			    // (0)eap-peap(1), (1)eap-ttls(2)
			    oids[0] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
			    // The combo index plus one is the device value, so TTLS at index 1 sends 2.
			    vars[0] = (jEapMethod.getSelectedIndex()+1)+"";
			    datatype[0] = 2;
			    // (0)mschap(1), (1)mschapv2(2)
			    oids[1] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
				vars[1] = (jEapAuth.getSelectedIndex()+1)+"";
			    datatype[1] = 2;

			    oids[2] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
			    vars[2] = jEapIdentity.getText();
			    datatype[2] = 1;

			    oids[3] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
			    vars[3] = jEapPassword.getOtherText();
			    datatype[3] = 1;

				i = 4;
				// The batch writes auth as 0. The real WPA or WPA2 value, 7 to 10, is sent by a
				// separate set after the batch.
				security = "0";
			  }
			  else { // None
			    oids = new String[2]; //setAuth
			    vars = new String[2];
			    datatype = new int[2];
				security = "0";
			    i = 0;
			  }

			  //set ssid
			  oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
			  // Stores the SSID as a string in slot i and then moves i on to the auth slot.
			  datatype[i] = 1;
			  vars[i++] = ssid;

			  //set security
			  oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
			  // Stores the auth value as an integer in the last slot.
			  datatype[i] = 2;
			  vars[i] = security;

			  for(int idx=0; idx<oids.length; idx++){
			    ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);
			  }

			  // set oid
			  snmpd.setupPDU_for_setlist(oids, vars, datatype);
			  // Sends every slot in one set request after all of them have been queued with the
			  // owner.
			  snmpd.snmpSetList();


			  // The WEP key is sent as a string by its own set, after the auth value.
			  if (sec == 1) {
			    ie2.addGroupItems(PrivateMibClass.SingleWlanSTAWepKey_oid,
			                      jKey.getText(), 1);
			    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid,
			                           jKey.getText(), ConstantClass.TYPE_STRING);
			    snmpd.snmpSet();
			  }
			  if(sec == 4 || sec == 5){ // set encryption
			    if(sec == 4){
			      security = jEncryption2.getSelectedIndex() == 0
			                 ? "7" : "8";
			    }else{
			      security = jEncryption2.getSelectedIndex() == 0
			                 ? "9" : "10";
			    }
			    ie2.addGroupItems(PrivateMibClass.SingleWlanSTAAuth_oid, security, 2);
				snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security, ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
			  }
			}

			// Index 0 (A/N mixed) is sent as 3, and indices 1 and 2 go unchanged, the reverse of
			// loadAction.
			int wlan_mode = jRadio.getSelectedIndex();
			if (wlan_mode == 0) wlan_mode = 3;
			int index = 1;
			// HT mode is written only while jBwMode is visible, as controlled by
			// jRadio_actionPerformed and setHideChannel. A-only and client modes therefore send
			// just the radio mode.
			if(jBwMode.isVisible()) index = 2;
			String[] oids = new String[index];
			String[] vars = new String[index];
			int[] datatype = new int[index];
			oids[0] = PrivateMibClass.SingleWlanMode_oid;
			vars[0] = wlan_mode + "";
			datatype[0] = 2;
			if(jBwMode.isVisible()){
			  oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
			  String mode =jBwMode.getSelectedItem().toString();
			  String bwmode="1";
			  // Maps by text: 20MHz to 1, 40MHz to 2 and 20/40MHz to 3, the same values loadAction
			  // reads back.
			  if(mode.equals("20MHz")){
			    bwmode = "1";
			  }else if(mode.equals("20/40MHz")){
			  	bwmode = "3";
			  }else if(mode.equals("40MHz")){
				  bwmode = "2";
			  }
			  vars[1] =bwmode;
			  datatype[1] = 2;
			}
			for(int idx=0; idx<oids.length; idx++){
			  ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);
			}
			snmpd.setupPDU_for_setlist(oids, vars, datatype);
			snmpd.snmpSetList();


			// The channel is written only while its combo is visible. Auto becomes 0. Otherwise
			// "Ch " is stripped and the text before the colon is kept, so an item "Ch 36:" plus
			// more text gives "36".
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

			  ie2.addGroupItems(PrivateMibClass.SingleWlanChannel_oid, channel, 2);
			  snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel,
			                         ConstantClass.TYPE_INTEGER);
			  snmpd.snmpSet();

			  // The extension combo is only set from code, so this branch runs whenever a channel
			  // was written. reader classifies the number, and the extension is sent as 0 for
			  // upper or 1 for lower. A channel that is neither, including 0 for Auto, sends
			  // nothing.
			  if (!jExtChannel.isEnabled()) {
			    int sel_channel = Integer.parseInt(channel);
			    if (reader.isUpperChannel(sel_channel)) {
			      ie2.addGroupItems(PrivateMibClass.SingleWlanExtChannel_oid, "0", 2);
			      snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanExtChannel_oid, "0", ConstantClass.TYPE_INTEGER);
			      snmpd.snmpSet();
			    }
			    else if (reader.isLowerChannel(sel_channel)) {
			      ie2.addGroupItems(PrivateMibClass.SingleWlanExtChannel_oid, "1", 2);
			      snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanExtChannel_oid, "1", ConstantClass.TYPE_INTEGER);
			      snmpd.snmpSet();
				}
			  }
			}
			// Green power is sent only when the SKU flag tested here is 1 and jSKU isn't on N/A
			// (index 3). It is sent without an addGroupItems call.
			if (Feature.SKU[ConstantClass.MODEL_ENS500] == 1 && jSKU.getSelectedIndex() != 3) {
			  snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid,jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
			  snmpd.snmpSet();
			}


			String new_txpower = null;
			// Auto sends 0. A numeric entry drops " dBm", so "18 dBm" sends 18.
			if(jTxPower.getSelectedItem().toString()=="Auto"){
			  new_txpower = "0";
			  ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid, "0",
					    2);
			  snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid,
						 new_txpower, ConstantClass.TYPE_INTEGER);
			}else{
			  new_txpower =jTxPower.getSelectedItem().toString().replaceAll(" dBm","");
			  ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid,
					    jTxPower.getSelectedItem().toString().replaceAll(" dBm",""), 2);
			  snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid,
						 new_txpower, ConstantClass.TYPE_INTEGER);
			}
			// Group configuration stops here. The TX power value is queued with the owner, but
			// this session's set, the success status and the txpower update are skipped.
			if(isGroupCfg){
			  return;
			}
			snmpd.snmpSet();
			jStatus.setForeground(Color.cyan);
			// txpower now matches the saved value, so updateGreen reselects it.
			txpower = new_txpower;
			jStatus.setText("Save Successfully");
    }catch(Exception e1){
      e1.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }

  /**
   * Validation runs before anything is sent. On failure the status shows an error and nothing is
   * written.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    if (!checkInput()) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
      return;
    }
    jStatus.setText("Saving...Please wait");
    // The button is disabled while saving, and save enables it again as its first step.
    jButton1.setEnabled(false);
    if(isGroupCfg){
      save();
    }else{
      // Outside group mode, save is queued with invokeLater. The current event finishes first, so
      // the status text and the disabled button can be painted before save's SNMP calls run on the
      // same thread.
      SwingUtilities.invokeLater(new Runnable(){
        public void run(){
          save();
        }
      });
    }
  }

  /**
   * Edit in row 4 opens the owner's security editor for profile index 3. The handlers below use 2,
   * 1 and 0 for rows 3, 2 and 1.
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
   * Rebuilds the length labels for the chosen input type. Removing and re-adding the items resets
   * jLength to its first entry, so a chosen length has to be set after this runs.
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
   * Shows at most one sub-panel: none for index 0, WEP for 1, PSK for 2 or 3, EAP for 4 or 5. It
   * runs on both selection and deselection events and reads the current index each time.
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
    else if (val == 4 || val == 5) {//setEAP
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
      jEAPPanel.setVisible(true);
    }

  }

  /**
   * Asks reader for channels matching the radio mode index, the bandwidth (1 for 20MHz, 2
   * otherwise) and the extension side (0 upper, 1 lower), then refills jChannel. Auto comes first
   * except on pane 0, which shifts each channel's index by one. On pane 2, with entries for 36 and
   * 40 and channel_int 40, index 2 is selected; with no match, index 0 is.
   */
  private void reloadChannelList() {
    boolean isUpper = jExtChannel.getSelectedIndex() == 0;
    boolean is20M = jBwMode.getSelectedIndex() == 0;
    int wlanmode = jRadio.getSelectedIndex();
    if (wlanmode == 3) wlanmode = 0;

    CHANNELLIST = reader.getList(false, wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);

    jChannel.removeAllItems();
    if (PAGE != 0) jChannel.addItem("Auto");
    int selectedindex = 0;
    for (int i = 0; i < CHANNELLIST.size(); i++) {
      jChannel.addItem("Ch " + CHANNELLIST.get(i));
      if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
        if (PAGE != 0)
          selectedindex = i + 1;
        else
          selectedindex = i;
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }

  public void jExtChannel_actionPerformed(ActionEvent e) {
  }

  /**
   * Any HT mode change rebuilds the channel list, because the list depends on the bandwidth.
   */
  public void jBWMode_actionPerformed(ActionEvent e) {
    reloadChannelList();
  }

  /**
   * Parses the channel number from "Ch N:..." using the characters from index 3 up to the colon.
   * It then sets the extension combo to Upper or Lower as reader reports. Auto counts as channel
   * 0, and a channel that is neither leaves the combo unchanged.
   */
  public void jChannel_actionPerformed(ActionEvent e) {
    int idx = jChannel.getSelectedIndex();
    String sel_channel_str = "";
    String tmp = "";
    int sel_channel = 0;

    // Index -1 occurs while reloadChannelList empties the list, when nothing is selected.
    if (idx < 0) return;

    sel_channel_str = jChannel.getSelectedItem().toString();

    if (!sel_channel_str.equals("Auto")) {
      tmp = sel_channel_str.substring(3, sel_channel_str.indexOf(':'));
      sel_channel = Integer.parseInt(tmp);
    }

    if (reader.isUpperChannel(sel_channel))
      jExtChannel.setSelectedIndex(0);
    else if (reader.isLowerChannel(sel_channel))
      jExtChannel.setSelectedIndex(1);

  }

  /**
   * Client-type modes, recognised by the label loadAction wrote, skip this handler because their
   * channel controls are hidden. Otherwise A/N mixed (0) and N-only (2) show the HT and extension
   * controls, A-only (1) hides them, and the channel list is rebuilt. This visibility also decides
   * whether save writes the HT mode.
   */
  public void jRadio_actionPerformed(ActionEvent e) {
    String opmode = jOpMode.getText();
    if (opmode.equals("Client Bridge") || opmode.equals("Client Router") ||
        opmode.equals("WDS Station")) {
      return;
    }
    else {
      int mode = jRadio.getSelectedIndex();
      if (mode == 0 || mode == 2) {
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
}

/**
 * Forwards Save clicks to the page. Like the adapters below, it holds only the page reference.
 */
class ENH500_Wireless_Page_jButton1_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton1_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}

class ENH500_Wireless_Page_jButton04_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton04_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton04_actionPerformed(e);
  }
}

class ENH500_Wireless_Page_jButton03_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton03_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton03_actionPerformed(e);
  }
}

class ENH500_Wireless_Page_jButton02_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton02_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton02_actionPerformed(e);
  }
}

class ENH500_Wireless_Page_jButton01_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jButton01_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton01_actionPerformed(e);
  }
}

/**
 * Sends item events from jInputType to jInputType_itemStateChanged, which refills the key length
 * choices.
 */
class ENH500_Wireless_Page_jInputType_itemAdapter
    implements java.awt.event.ItemListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jInputType_itemAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}

/**
 * Routes jSecurity item events to the handler that switches sub-panels.
 */
class ENH500_Wireless_Page_jSecurity_itemAdapter
    implements java.awt.event.ItemListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jSecurity_itemAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.jSecurity_itemStateChanged(e);
  }
}

/**
 * The instance is kept in bwModeListener. Each HT mode action rebuilds the channel list.
 */
class ENH500_Wireless_Page_jBWMode_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jBWMode_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jBWMode_actionPerformed(e);
  }
}

/**
 * The instance is kept in channelListener. It fires on every jChannel change, including the
 * refills done by reloadChannelList.
 */
class ENH500_Wireless_Page_jChannel_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jChannel_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}

/**
 * The instance is kept in radioListener. loadAction attaches it before selecting the radio mode,
 * so that selection drives the channel reload.
 */
class ENH500_Wireless_Page_jRadio_actionAdapter
    implements java.awt.event.ActionListener {
  ENH500_Wireless_Page adaptee;

  ENH500_Wireless_Page_jRadio_actionAdapter(ENH500_Wireless_Page adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jRadio_actionPerformed(e);
  }
}
