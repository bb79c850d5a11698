/*
 * Builds a Swing panel that reads one access point's 5 GHz radio settings over SNMP, shows them
 * for editing and writes the edits back to the device. setAP must run first, because it creates
 * the SNMP session that loadAction, setGreen and save all use. loadAction fills the controls and
 * uses switchPane to pick one of three layouts from the operation mode. On its first full pass it
 * also registers the bandwidth, channel and radio listeners, which keep the extension-channel and
 * bandwidth visibility and the channel list in step with the radio mode. save runs from the Save
 * button: it validates with checkInput, then sends the values for the current layout, and records
 * each value through ie2.addGroupItems as it goes.
 */
package net.melberel.configurator.eap600;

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
 * Holds state between calls. PAGE decides what save writes. channel_int and txpower keep the
 * device's current values so that rebuilt lists can reselect them. The eight-row profile arrays
 * are indexed by virtual AP number, the same number used as the OID suffix when reading and
 * writing each row.
 */
public class  EAP600_Wireless5G_Page extends JPanel {
  /**
   * Model index taken from ie2; it selects entries in the per-model Feature tables, such as the
   * maximum TX power and whether 20/40MHz and disabling SSID 1 are offered.
   */
  int model_type=0;
  /**
   * Layout set by switchPane: 0 hides both security views, 1 shows the single-SSID security form
   * and 2 shows the profile table. save and checkInput branch on it, and reloadChannelList adds an
   * "Auto" entry only when it is not 0.
   */
  int PAGE=0;
  /**
   * Channel number last read from the device. reloadChannelList selects the entry that starts with
   * this number followed by a colon, so 6 matches "6:" but not "36:".
   */
  int channel_int=0;
  /**
   * Channels for the current radio mode and width as returned by reader; each entry becomes a "Ch
   * "-prefixed item in jChannel.
   */
  Vector CHANNELLIST;
  /**
   * Parses the channel list string read in loadAction and later serves the filtered lists that
   * reloadChannelList asks for.
   */
  ChannelReader reader=new ChannelReader();
  /**
   * Created by setAP and null until then, so loadAction, setGreen and save depend on setAP having
   * been called.
   */
  SNMPClass snmpd;
  /**
   * Indexed by the device's SKU value minus one, so a value of 1 selects "FCC". Only the first
   * three go into jSKU at build time; loadAction appends "N/A" when the device reports no SKU.
   */
  String[] sku_str={"FCC","EU","INT","N/A"};
  /**
   * Lowest TX power offered, starting at 11 and replaced whenever the device reports a minimum.
   * Every power loop also stops at 29, so with a minimum of 11 and a maximum of 32 the list ends
   * at "29 dBm".
   */
  int min_txpower = 11;
  /**
   * Highest TX power offered. It comes from the Feature table in the constructor and is replaced
   * whenever the device reports a maximum.
   */
  int max_txpower;
  /**
   * Device TX power as text, where "0" means Auto. loadAction sets it and a successful save
   * updates it; updateGreen reads it, so one of those two must have run first.
   */
  String txpower;
  /**
   * 1 when green power mode is on, as read in loadAction or passed to updateGreen; when it is 1
   * the TX power selection is fixed at "Auto".
   */
  int green = 0;
  /**
   * Makes sure the bandwidth, extension, channel and radio listeners are registered once only,
   * however many times loadAction runs.
   */
  boolean listenersAdded = false;
  /**
   * Fixed at construction. When true, setAP turns off SNMP set requests and the Save button runs
   * save directly instead of deferring it.
   */
  boolean isGroupCfg;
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
   * The per-row arrays all have eight slots, one per virtual AP. Rows 4 to 7 are hidden when the
   * operation mode yields only four profiles.
   */
  JCheckBox[] jEnabletbl=new JCheckBox[8];
  JLabel[] jSSIDtbl=new JLabel[8];
  JLabel[] jSecuritytbl=new JLabel[8];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  /**
   * Edit buttons are named "btn0" to "btn7"; jButton_actionPerformed parses that number back out
   * to open the matching security editor.
   */
  DButton[] jButton=new DButton[8];
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  InterfaceEAP600 ie2;
  JPanel jPanel5 = new JPanel();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  JTextField jSSID = new JTextField();
  JComboBox jSecurity = new JComboBox();
  JComboBox jEncryption = new JComboBox();
  JTextField jPassphrase = new JTextField();
  JLabel jLabelSecu = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabelChannel = new JLabel();
  JComboBox jChannel = new JComboBox();
  JPanel jWPAPanel = new JPanel();
  JPanel jWEPPanel = new JPanel();
  GridBagLayout gridBagLayout7 = new GridBagLayout();
  GridBagLayout gridBagLayout9 = new GridBagLayout();
  GridBagLayout gridBagLayout10 = new GridBagLayout();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel18 = new JLabel();
  JLabel jOpMode = new JLabel();
  JLabel jLabel20 = new JLabel();
  JComboBox jBwMode = new JComboBox();
  JComboBox jExtChannel = new JComboBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  JLabel jLabel3 = new JLabel();
  JScrollPane jScroll=new JScrollPane();
  JCheckBox jGreen = new JCheckBox();
  JLabel jLabel23 = new JLabel();
  JComboBox jSKU = new JComboBox();
  JLabel jLabel22 = new JLabel();
  JComboBox jTxPower = new JComboBox();
  JLabel jLabel21 = new JLabel();
  /**
   * Reads the model type, the group-configuration flag and the model's maximum TX power before
   * jbInit, because jbInit uses model_type to choose the bandwidth and SSID 1 options. An
   * exception from jbInit is only printed, which leaves the panel partly built.
   */
  public EAP600_Wireless5G_Page(InterfaceEAP600 ie2)
  {
     this.ie2 = ie2;
     model_type = ie2.getModelType();
     max_txpower = Feature.MaxTxPower[model_type][1];
     isGroupCfg = ie2.getGroupCfg();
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
   * Creates and lays out every widget and fills the fixed combo lists. It registers only the Save,
   * Edit, input type, security and green listeners here; the bandwidth, channel and radio
   * listeners are added later by loadAction.
   */
  private void jbInit() throws Exception
  {
    jExtChannel.addItem("Upper");
    jExtChannel.addItem("Lower");
    jBwMode.addItem("20MHz");
	// Models flagged in SUPPORT_5G_HT_20_40M_REMOVE get only two bandwidth items, so "40MHz" can
	// sit at index 1 or 2. For that reason the rest of the code picks and reads bandwidth by item
	// text, not by index.
	if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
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
    jButton1.addActionListener(new EAP600_Wireless5G_Page_jButton1_actionAdapter(this));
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
    jExtChannel.setEnabled(false);
    jWPAPanel.setLayout(gridBagLayout5);
    jWEPPanel.setLayout(gridBagLayout6);
    jWEPPanel.setOpaque(false);
    jWPAPanel.setOpaque(false);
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
    // Row i of the profile table goes on grid row i+1 because grid row 0 holds the column headers
    // added further down.
    for(int i=0;i<8;i++)
    {
      jButton[i]=new DButton(img);
      jButton[i].setName("btn"+i);
      jButton[i].setText("Edit");
      jButton[i].addActionListener(new EAP600_Wireless5G_Page_jButton_actionAdapter(this));
      jSSIDtbl[i]=new JLabel();
      jSSIDtbl[i].setForeground(Color.white);
      jEnabletbl[i]=new JCheckBox();
      jEnabletbl[i].setOpaque(false);
      jSecuritytbl[i]=new JLabel();
      jSecuritytbl[i].setForeground(Color.white);
      jProfiles.add(jEnabletbl[i],new GridBagConstraints(2, i+1, 1, 1, 0.0, 0.0
              ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i],new GridBagConstraints(1, i+1, 1, 1, 1.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i],new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
       jProfiles.add(jButton[i],new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0
              ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    }
    // The first profile's checkbox can be toggled only on models that allow disabling SSID 1; on
    // other models save also skips that row.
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
    // The green and SKU labels are styled only for models with SKU support, which are also the
    // only ones that add jSKU and jGreen to the layout.
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
    {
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
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0, 0, 1), 20, 4));
    jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,  0,  1), 20, 4));
    jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0,  0,  1), 20, 4));
    jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
    jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));

    jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0,  0,  1), 0, 4));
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
    jEncryption.addItem("AES");
    jEncryption.addItem("TKIP");
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");

    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
    {
    // Adds only FCC, EU and INT. The combo is read-only and shows the value loadAction reads from
    // the device.
    for(int i = 0 ;i<3;i++)
      jSKU.addItem(sku_str[i]);
    jSKU.setEnabled(false);
    }
    jKey.setText("");
    // When the WEP input type changes, the key-length labels are swapped between hex and ASCII
    // digit counts.
    jInputType.addItemListener(new EAP600_Wireless5G_Page_jInputType_itemAdapter(this));
    // The settings body sits in a scroll pane in the centre, and jPanel2 with the page title sits
    // above it.
    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    this.add(jScroll,BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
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
    jSecurity.addItemListener(new EAP600_Wireless5G_Page_jSecurity_itemAdapter(this));
    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0,  0,  0), 0, 0));
    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    jPanel3.add(jLabel2,  new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
    {
    jGreen.setForeground(Color.white);
    jGreen.setOpaque(false);
    jGreen.setText("Green");
    jGreen.setEnabled(false);
    // The green checkbox is hidden and disabled, so it changes only through setSelected calls in
    // loadAction and updateGreen. Each change still fires its item listener.
    jGreen.setVisible(false);
    jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jGreen.addItemListener(new EAP600_Wireless5G_Page_jGreen_itemAdapter(this));
    }
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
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
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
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
    // Both security sub-panels stay hidden until a jSecurity selection change reveals one of them.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);
  }
  /**
   * Also runs when loadAction or updateGreen changes the box through setSelected, so those calls
   * rebuild jTxPower through setGreen.
   */
  public void jGreen_itemStateChanged(ItemEvent e){
    boolean state = jGreen.isSelected();
    setGreen(state);
  }
  /**
   * The type is kept in PAGE, so later calls to save, checkInput and reloadChannelList follow the
   * layout chosen here.
   */
  public void switchPane(int type)
  {
    jLabelSecu.setVisible((type!=0));
    jPanel5.setVisible((type==1));
    jProfiles.setVisible((type==2));
    jLabel5.setVisible((type==2));
    PAGE=type;
  }
  /**
   * Hides or shows the channel, bandwidth and extension-channel rows together. save checks
   * jChannel and jBwMode visibility to decide which settings it sends.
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
   * Opens a new SNMP session on each call, aimed at the unit's IP address. In group configuration
   * it blocks set requests, then loads the device values at once.
   */
  public void setAP(DApUnit ap)
  {
    snmpd=new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    if(isGroupCfg) snmpd.disableSetReq();
    loadAction();
  }

  /**
   * Rebuilds the TX power choices. With green on, the list holds only "Auto" and is disabled. With
   * green off, it asks the device for its minimum and maximum; a null reply or an unreported value
   * keeps the current bound. With 11 and 20 reported, the list is "Auto" followed by 11 to 20 dBm,
   * eleven items in all.
   */
  public void setGreen(boolean enabled){
    jTxPower.removeAllItems();
    jTxPower.addItem("Auto");
    if(enabled)
      jTxPower.setEnabled(false);
    else{
      String[] oids = new String[2];
      oids[0] = PrivateMibClass.wlan5gTxMinPower_oid;
      oids[1] = PrivateMibClass.wlan5gTxMaxPower_oid;
          snmpd.setupPDU_for_getlist(oids);
          String[] vars=snmpd.snmpGetList();
          if(vars!=null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance")&& !vars[0].equalsIgnoreCase("noSuchObject"))
            min_txpower = getEnum(vars[0]);
          if(vars!=null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance")&& !vars[1].equalsIgnoreCase("noSuchObject"))
            max_txpower = getEnum(vars[1]);
      for(int i = min_txpower ; i<= max_txpower && i<=29;i++)
        jTxPower.addItem(i+" dBm");
      jTxPower.setEnabled(true);
    }
  }

  /**
   * Sets the green flag and checkbox and selects the power. With green on, "Auto" is selected and
   * locked; with green off, the stored txpower is reselected, so "0" gives "Auto" and "17" gives
   * "17 dBm".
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
      if(txpower.equals("0"))
        jTxPower.setSelectedItem("Auto");
      else
        jTxPower.setSelectedItem(txpower+" dBm");
    }
  }

  /**
   * Updates one profile row after that profile's security editor changes it. For example,
   * "WPA2-PSK" with "AES" shows "WPA2-PSK (AES)", and an empty encryption string shows the
   * security name alone.
   */
  public void updateVapSec(int vap_idx,String ssid_str, String sec_str, String enc_str)
  {
    jSSIDtbl[vap_idx].setText(ssid_str);
    if(enc_str.equals("")==true)
      jSecuritytbl[vap_idx].setText(sec_str);
    else
      jSecuritytbl[vap_idx].setText(sec_str+" ("+enc_str+")");
  }

  /**
   * Reads the radio settings in one SNMP get-list, followed by separate reads for the profile
   * rows, the security values and the channel. It fills every control and picks the layout for the
   * operation mode. Numeric values go through getEnum, which throws if a value is not numeric;
   * this method does not catch that.
   */
  public void loadAction()
  {
    String[] oids;
    // SKU-capable models ask for four extra values, at indexes 8 to 11: green mode, SKU, minimum
    // power and maximum power.
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
      oids = new String[12];
    else
      oids = new String[8];
    oids[0]=PrivateMibClass.wlan5GCountry_oid;
    oids[1]=PrivateMibClass.wlan5GOpMode_oid;
    oids[2]=PrivateMibClass.channelHTmode_5G_oid;
    oids[3]=PrivateMibClass.wlan5GExtChannel_oid;
    oids[4]=PrivateMibClass.wlan5GMode_oid;
    // The value read here fills jSSID, and save writes the SSID back to the same OID.
    oids[5]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";
    oids[6]=PrivateMibClass.wlan5GChannelList_oid;
	oids[7]=PrivateMibClass.wlan5GTxPower_oid;
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
    {
    oids[8]=PrivateMibClass.wlanGreenPower_oid;
    oids[9]=PrivateMibClass.skuType_oid;
	oids[10] = PrivateMibClass.wlan5gTxMinPower_oid;
	oids[11] = PrivateMibClass.wlan5gTxMaxPower_oid;
    }
    snmpd.setupPDU_for_getlist(oids);
    String[] vars=snmpd.snmpGetList();
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
    }
    // If the main read fails, the status line shows a warning and every control keeps what it
    // already held.
    if(vars==null){
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return;
    }
    jStatus.setText("");
    jTxPower.removeAllItems();
    if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
        // A missing SKU adds "N/A" to jSKU only once, guarded by the item count of four, and
        // treats green as off. Any other value selects sku_str[value-1], so 2 selects "EU".
        if(vars[9].equalsIgnoreCase("null")||
          vars[9].equalsIgnoreCase("noSuchInstance")||
          vars[9].equalsIgnoreCase("noSuchObject")){
          if (jSKU.getItemCount() < 4) jSKU.addItem(sku_str[3]);
          jSKU.setSelectedItem(sku_str[3]);
          green = 0;
        }else{
          jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
          green = getEnum(vars[8]);
		  jTxPower.addItem("Auto");
        }
        if(green == 0){
          // If this changes the checkbox state, its listener calls setGreen(false), which fetches
          // the power range again. The lines below then clear and rebuild the list anyway.
          jGreen.setSelected(false);
          jTxPower.removeAllItems();
          jTxPower.addItem("Auto");
          // Here the range comes from values 10 and 11 of this same read. Each bound changes only
          // when the device reported it.
          if(!vars[10].equalsIgnoreCase("null") &&
			  !vars[10].equalsIgnoreCase("noSuchInstance")&&
			  !vars[10].equalsIgnoreCase("noSuchObject"))
          min_txpower = getEnum(vars[10]);
          if(!vars[11].equalsIgnoreCase("null")&&
			  !vars[11].equalsIgnoreCase("noSuchInstance")&&
			  !vars[11].equalsIgnoreCase("noSuchObject"))
			  max_txpower = getEnum(vars[11]);
		  for(int i = min_txpower ; i<= max_txpower && i<=29;i++)
            jTxPower.addItem(i+" dBm");
        }else{
          // Changing the box to checked triggers setGreen(true), which leaves jTxPower with only
          // "Auto" and disabled.
          jGreen.setSelected(true);
          jTxPower.setEnabled(false);
        }
      }else{
        // Models without SKU support offer "Auto" only when the stored power is "0". The range
        // then runs from min_txpower to max_txpower as they stand, which are the defaults unless
        // setGreen replaced them.
        if(vars[7].equals("0"))
          jTxPower.addItem("Auto");
        for(int i = min_txpower ; i<= max_txpower && i<=29;i++)
          jTxPower.addItem(i+" dBm");
      }
      txpower = vars[7];
      // A stored "0" selects "Auto" and any other value selects "<value> dBm". If no item has that
      // text, the combo keeps its current selection.
      if(green == 0){
          if(txpower.equals("0"))
            jTxPower.setSelectedItem("Auto");
          else
            jTxPower.setSelectedItem(txpower+" dBm");
        }else
          jTxPower.setSelectedItem("Auto");
    // Hands the raw channel list to reader. reloadChannelList filters it later, when the radio
    // selection below fires.
    reader.read(vars[6]);
    int tbllength=0;
    // The row count comes from a substring test on the raw operation-mode value. A "1" gives 8
    // profile rows, otherwise a "3" gives 4, and otherwise there are 0 rows and the table request
    // is empty.
    if(vars[1].indexOf("1")!=-1) tbllength=8;
    else if(vars[1].indexOf("3")!=-1) tbllength=4;
    // An operation-mode value containing "8" offers only the mixed radio mode; any other value
    // offers all three.
    if(vars[1].indexOf("8")!=-1){
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
    } else {
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
    jRadio.addItem("802.11 A Only");
    jRadio.addItem("802.11 N Only");
    }
    // Three OIDs per row, in the order enable, SSID, auth, each ending in the row number. With 4
    // rows the request holds 12 OIDs, and row 2 reads from indexes 6, 7 and 8.
    String[] tbloid=new String[tbllength*3];
    for(int x=0;x<tbllength;x++)
    {
      tbloid[x*3]=PrivateMibClass.wlan5GEnable_oid+"."+x;
      tbloid[x*3+1]=PrivateMibClass.wlan5GSSID_oid+"."+x;
      tbloid[x*3+2]=PrivateMibClass.wlan5GAuth_oid+"."+x;
    }
    // These are the same OIDs save writes: the default key index, the WEP key, the passphrase and
    // the security code, in that order.
    String[] wepoid=new String[4];
    wepoid[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";
    wepoid[1]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0";
    wepoid[2]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
    wepoid[3]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";
    snmpd.setupPDU_for_getlist(tbloid);
    String[] tblvars=snmpd.snmpGetList();
    snmpd.setupPDU_for_getlist(wepoid);
    String[] wepvars=snmpd.snmpGetList();
    // A failed read returns null and leaves channel_int at its previous value.
    snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
    String channel=snmpd.snmpGet();
    if(channel!=null) channel_int=getEnum(channel);
    String mode=vars[1];
    int mode_int=getEnum(mode);
    if(mode_int==1) jOpMode.setText("Access Point");
    else if(mode_int==2) jOpMode.setText("Client Bridge");
    else if(mode_int==3) jOpMode.setText("WDS AP");
    else if(mode_int==4) jOpMode.setText("WDS Bridge");
    else if(mode_int==5) jOpMode.setText("WDS Station");
    else if(mode_int==6) jOpMode.setText("Client Router");
    else if(mode_int==8) jOpMode.setText("Repeater");
    // Mode 4 hides all security views and offers only 20MHz and 40MHz. Modes 1 and 3 show the
    // profile table, and every other mode shows the single-SSID form.
    if(mode_int==4)
    {
      switchPane(0);
      jBwMode.removeAllItems();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
    }else 
    if(mode_int==1 || mode_int==3) switchPane(2);
    else switchPane(1);
    // Puts "20/40MHz" back at index 1 when an earlier load in mode 4 removed it, but only on
    // models that support it.
    if(mode_int!=4 && jBwMode.getItemCount()==2 && !Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
      jBwMode.insertItemAt("20/40MHz", 1);
    // In mode 8 the channel and bandwidth rows are hidden. The radio selection and channel list
    // are not reloaded, and jRadio_actionPerformed also returns early for this mode.
    if(mode_int==8) setHideChannel(true);
    else{
      String bwmode=vars[2];
      int bwmode_int=getEnum(bwmode);
    // Visibility here reflects the last jRadio_actionPerformed call. The reported value is used
    // directly as the index, so 0 selects "Upper" and 1 selects "Lower".
    if(jExtChannel.isVisible())
    {
      String extchannel=vars[3];
      int extchannel_int=getEnum(extchannel);
      jExtChannel.setSelectedIndex(extchannel_int);
    }
    // Device bandwidth codes: 1 or any unknown value selects 20MHz, 2 selects 40MHz and 3 selects
    // 20/40MHz. On models without 20/40MHz, a 3 leaves the selection unchanged.
    if(bwmode_int==3){
		if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
        jBwMode.setSelectedItem("20/40MHz");
		}
      else if(bwmode_int==2) jBwMode.setSelectedItem("40MHz");
      else jBwMode.setSelectedItem("20MHz");
    // The listeners are added once, on the first load that gets here, before the radio selection
    // below. That way setSelectedIndex fires jRadio_actionPerformed, which sets bandwidth
    // visibility and rebuilds the channel list. On that first load the bandwidth selection above
    // was made before its listener existed and so does not reload on its own.
    if(!listenersAdded){
    listenersAdded=true;
    jExtChannel.addActionListener(new EAP600_Wireless5G_Page_jExtChannel_actionAdapter(this));
    jBwMode.addActionListener(new EAP600_Wireless5G_Page_jBWMode_actionAdapter(this));
    jChannel.addActionListener(new EAP600_Wireless5G_Page_jChannel_actionAdapter(this));
    jRadio.addActionListener(new EAP600_Wireless5G_Page_jRadio_actionAdapter(this));
    }
      setHideChannel(false);
      // The device's mixed-mode code 3 maps to index 0. Other codes are used directly as indexes,
      // so 1 selects "A Only" and 2 selects "N Only". save applies the reverse mapping.
      int wlanmode=getEnum(vars[4]);
      if(wlanmode == 3) wlanmode = 0;//Mixed
      jRadio.setSelectedIndex(wlanmode);
    }
    // Each row gets its enable flag (1 means checked), its SSID text and a readable security name
    // from getSecurity. If the table read fails, the rows keep their old text.
    for(int x=0;tblvars!=null && x<tbllength;x++)
    {
      jEnabletbl[x].setSelected((getEnum(tblvars[x*3])==1));
      jSSIDtbl[x].setText(tblvars[x*3+1]);
      jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
    }
    // Rows 4 to 7 are shown only for 8-row modes. Rows 0 to 3 are never hidden here, even when the
    // row count is 0.
    for(int x=4;x<8;x++)
    {
      jEnabletbl[x].setVisible((tbllength==8));
      jSSIDtbl[x].setVisible((tbllength==8));
      jSecuritytbl[x].setVisible((tbllength==8));
      jButton[x].setVisible((tbllength==8));
    }
    jSSID.setText(vars[5]);
    // Only the client-style modes 2, 5 and 8 load the single-SSID security values into the form.
    if((mode_int==2 || mode_int==5 || mode_int==8) && wepvars!=null)
    {
      // Security codes: 0 is none, 1 is WEP Open, 2 is WEP Shared, 3 and 4 are WPA-PSK with AES or
      // TKIP, and 5 and 6 are WPA2-PSK with AES or TKIP. save writes the same codes. Any other
      // code leaves the selection unchanged.
      int ix=getEnum(wepvars[3]);
      if(ix==0)
      {
        jSecurity.setSelectedIndex(0);
      }else if(ix==1)
      {
        jSecurity.setSelectedIndex(1);
        jWepType.setSelectedIndex(0);
      }else if(ix==2)
      {
        jSecurity.setSelectedIndex(1);
        jWepType.setSelectedIndex(1);
      }else if(ix==3)
      {
        jSecurity.setSelectedIndex(2);
        jEncryption.setSelectedIndex(0);
      }else if(ix==4)
      {
        jSecurity.setSelectedIndex(2);
        jEncryption.setSelectedIndex(1);
      }else if(ix==5)
      {
        jSecurity.setSelectedIndex(3);
        jEncryption.setSelectedIndex(0);
      }else if(ix==6)
      {
        jSecurity.setSelectedIndex(3);
        jEncryption.setSelectedIndex(1);
      }
      String keyidx=wepvars[0];
      String wepkey=wepvars[1];
      String pphrase=wepvars[2];
      jKey.setText(wepkey);
      // The key's length gives its input type and size: 5 or 13 characters means ASCII, and 10 or
      // 26 means hex. The input type is set before the length because changing it refills jLength
      // through its listener. Lengths 16 and 32 choose a third length item only if one exists.
      if(wepkey.length()==5)
      {
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(0);
      }else if(wepkey.length()==13)
      {
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(1);
      }else if(wepkey.length()==16)
      {
        jInputType.setSelectedIndex(1);
        if(jLength.getItemCount()>2) jLength.setSelectedIndex(2);
      }else if(wepkey.length()==10)
      {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(0);
      }else if(wepkey.length()==26)
      {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(1);
      }else if(wepkey.length()==32)
      {
        jInputType.setSelectedIndex(0);
        if(jLength.getItemCount()>2) jLength.setSelectedIndex(2);
      }
      // getEnum strips any parentheses from the key index, and the number is then matched against
      // the items "1" to "4".
      jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
      jPassphrase.setText(pphrase);
    }
  }
  /**
   * Turns a numeric security code from 0 to 20 into a display label. null or "NULL" gives "NULL",
   * and a code outside the range returns the input unchanged. checkInput looks for "WEP", "TKIP"
   * and "Both" in these labels.
   */
  private String getSecurity(String input)
  {
    if(input==null || input.equalsIgnoreCase("NULL")) return "NULL";

    int index=getEnum(input);
    switch(index){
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
    }
    return input;
  }
  /**
   * Takes the number from an SNMP value, using the text between the first "(" and ")" if both are
   * present, so "enabled(1)" gives 1 and "7" gives 7. A value rejected by
   * ConstantClass.noSuchObject2 gives 0 and sets a warning on the status line. Non-numeric text
   * makes Integer.parseInt throw NumberFormatException.
   */
  private int getEnum(String val)
  {
    if(ConstantClass.noSuchObject2(val))
    {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1=val.indexOf("(");
    int index2=val.indexOf(")");
    if(index1!=-1 && index2!=-1)
    {
      val=val.substring(index1+1,index2);
    }
    return Integer.parseInt(val);
  }
  /**
   * Validates the form for the current PAGE before save writes anything. It returns false after
   * showing an error dialog, except when a hex check fails, which returns false without a dialog
   * from this method.
   */
  private boolean checkInput()
  {
    if(PAGE==2)
    {
      // With "N Only" selected, the profile table is rejected if any of the eight labels, hidden
      // rows included, contains "Both" or "TKIP", or if the first row uses WEP.
      if(jRadio.getSelectedIndex()==2)
      {
        for(int i=0;i<jSecuritytbl.length;i++)
        {
          String sec=jSecuritytbl[i].getText();
          if(sec.indexOf("Both")!=-1 || sec.indexOf("TKIP")!=-1)
          {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption."
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
          if(i==0 && sec.indexOf("WEP")!=-1)
          {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption."
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      }
      return true;
    }
    // Layouts 0 and 1 both check the SSID length, 1 to 32 characters, even though layout 0 does
    // not show the SSID field.
    String ssid=jSSID.getText();
    if(ssid.length()<1 || ssid.length()>32)
    {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
    }
    int type=jSecurity.getSelectedIndex();
    if(type==0) return true;
    else if(type==1)
    {
      int length=jLength.getSelectedIndex();
      int keytype=jInputType.getSelectedIndex();
      String key=jKey.getText();
      if(keytype==0)
      {
        if(!checkType.checkValidHex(key, true)) return false;
        if(length==0 && key.length()!=10)
        {
            JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }else if(length==1 && key.length()!=26)
        {
            JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
      }else{
        if(length==0 && key.length()!=5)
        {
            JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }else if(length==1 && key.length()!=13)
        {
            JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
      }
    }else
    {
      // WPA and WPA2: the passphrase must be 8 to 64 characters, and a 64-character one must also
      // be valid hex.
      String passphrase=jPassphrase.getText();
      if(passphrase.length()<8 || passphrase.length()>64)
      {
            JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!"
                  , "Error", JOptionPane.ERROR_MESSAGE);
            return false;
      }
      if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
          return false;
    }
    return true;
  }
  /**
   * Writes the edits to the device in stages and stops at the first failed SNMP set, showing an
   * error on the status line. Values already sent stay applied. An exception anywhere is printed
   * and reported the same way.
   */
  public void save()
  {
    try{
      // This comes first so that every path out of save re-enables the Save button, which
      // jButton1_actionPerformed disabled.
      jButton1.setEnabled(true);
      if(PAGE==2)
      {
        if(!checkInput())
        {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
        }
        int cnt;
        // The visibility of row 5 tells whether the table has 8 rows or 4, as set by loadAction.
        if(jEnabletbl[5].isVisible()==true) cnt=8;
        else cnt=4;
        int start_idx=1;
        // Row 0 is written only on models that allow disabling SSID 1, matching the checkbox that
        // jbInit enables.
        if(Feature.SUPPORT_SSID1_DISABLE[model_type])
          start_idx=0;
        for(int i=start_idx;i<cnt;i++)
        {
          String enable=((jEnabletbl[i].isSelected()==true)?"1":"0");
          // Each row's flag is recorded in the group items and then sent by itself; a failure
          // stops the remaining rows and the radio settings.
          ie2.addGroupItems(PrivateMibClass.wlan5GEnable_oid+"."+i,enable,2);
          snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid+"."+i,enable,ConstantClass.TYPE_INTEGER);
          int out=snmpd.snmpSet();
          if(out!=0)
          {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }
        }
      }else if(PAGE==1)
      {
        if(!checkInput())
        {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
        }
        String ssid=jSSID.getText();
        int sec=jSecurity.getSelectedIndex();
        String security="";
        String[] oids;
        String[] vars;
        int[] datatype;
        int i=0;
        // The arrays hold an optional key-index or passphrase entry, then the SSID and the
        // security code. For example, WPA2-PSK with TKIP sends the passphrase, the SSID and "6",
        // with datatypes 1, 1 and 2. No security sends only the SSID and "0".
        if(sec==1)
        {
          oids=new String[3];
          vars=new String[3];
          datatype=new int[3];
          oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";
          vars[0]=jKeyIndex.getSelectedItem()+"";
          datatype[0]=2;
          i=1;
          security=(jWepType.getSelectedIndex()==0 ? "1" : "2");
        }else if(sec==2)
        {
          oids=new String[3];
          vars=new String[3];
          datatype=new int[3];
          oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
          vars[0]=jPassphrase.getText();
          datatype[0]=1;
          i=1;
          security=(jEncryption.getSelectedIndex()==0 ? "3" : "4");
        }else if(sec==3)
        {
          oids=new String[3];
          vars=new String[3];
          datatype=new int[3];
          oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
          vars[0]=jPassphrase.getText();
          datatype[0]=1;
          i=1;
          security=(jEncryption.getSelectedIndex()==0 ? "5" : "6");
        }else
        {
          oids=new String[2];
          vars=new String[2];
          datatype=new int[2];
          security="0";
          i=0;
        }
        oids[i]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";
        datatype[i]=1;
        vars[i++]=ssid;
        oids[i]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";
        datatype[i]=2;
        vars[i]=security;
        for(int idx=0;idx<oids.length;idx++)
          ie2.addGroupItems(oids[idx],vars[idx],datatype[idx]);
        snmpd.setupPDU_for_setlist(oids,vars,datatype);
        int out=snmpd.snmpSetList();
        // The WEP key is sent as a separate string set, and only after the list set has succeeded.
        if(sec==1 && out==0){
          ie2.addGroupItems(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0",jKey.getText(),1);
          snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0",
                  jKey.getText(),ConstantClass.TYPE_STRING);
          out=snmpd.snmpSet();
        }
        if(out!=0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
      }
        // All three layouts continue here to write the radio mode, and the bandwidth if it is
        // shown. Index 0 (mixed) is sent as 3, the reverse of the load mapping.
        int wlan_mode=jRadio.getSelectedIndex();
        if(wlan_mode==0) wlan_mode=3;
        int index=3;
        // Two values are sent only when both the channel and bandwidth rows are visible. Otherwise
        // only the radio mode is sent.
        if(jChannel.isVisible()==false)
        {
          index=1;
        }else if(jBwMode.isVisible()==false)
        {
          index=1;
        }else index=2;
        String[] oids=new String[index];
        String[] vars=new String[index];
        int[] datatype=new int[index];
        oids[0]=PrivateMibClass.wlan5GMode_oid;vars[0]=wlan_mode+"";datatype[0]=2;
        if(jBwMode.isVisible()==true && index>=2)
        {
          oids[1]=PrivateMibClass.channelHTmode_5G_oid;
          datatype[1]=2;
          String mode=jBwMode.getSelectedItem().toString();
          // Bandwidth text to device code: 20MHz gives 1, 20/40MHz gives 3 and 40MHz gives 2.
          if(mode.equals("20MHz"))vars[1]="1";
          else if(mode.equals("20/40MHz"))vars[1]="3";
          else if(mode.equals("40MHz"))vars[1]="2";
        }
        for(int idx=0;idx<oids.length;idx++)
          ie2.addGroupItems(oids[idx],vars[idx],datatype[idx]);
        snmpd.setupPDU_for_setlist(oids, vars, datatype);
        if(snmpd.snmpSetList()!=0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
        if(jChannel.isVisible()==true)
        {
          // "Auto" is sent as 0. Otherwise "Ch " is removed and the text before the first colon is
          // kept, so an entry beginning "36:" sends "36".
          String channel="14";
          if(jChannel.getSelectedItem().equals("Auto")) channel="0";
          else{
            String chan=jChannel.getSelectedItem()+"";
            channel=chan.replaceAll("Ch ","");
            channel=channel.substring(0,channel.indexOf(":"));
          }
          ie2.addGroupItems(PrivateMibClass.wlan5GChannel_oid,channel,2);
          snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
          if(snmpd.snmpSet()!=0){
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
          }
        }
        // Green mode is written only for SKU models that report a SKU. It is not added to the
        // group items, and its result does not stop the save.
        if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1 && jSKU.getSelectedIndex() != 3){
          snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid,jGreen.isSelected()?"1":"0",ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
        }

        String new_txpower = null;
        // "Auto" is sent as power 0; any other choice has " dBm" removed, so "17 dBm" sends 17.
        if(jTxPower.getSelectedItem().toString() == "Auto"){
            new_txpower = "0";
            ie2.addGroupItems(PrivateMibClass.wlan5GTxPower_oid,"0",2);
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid,new_txpower,ConstantClass.TYPE_INTEGER);
        }else{
            new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm","");
            ie2.addGroupItems(PrivateMibClass.wlan5GTxPower_oid,
                                          jTxPower.getSelectedItem().toString().replaceAll(" dBm",""),2);
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid,new_txpower,ConstantClass.TYPE_INTEGER);
          }
        if(snmpd.snmpSet()!=0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
        jStatus.setForeground(Color.cyan);
        // After a successful write, the new power is stored so that updateGreen reselects it
        // later.
        txpower = new_txpower;
        jStatus.setText("Save Successfully");
    }catch(Exception e1)
    {
      e1.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }
  /**
   * Shows a saving message and disables the button, which save enables again. Outside group
   * configuration, save is deferred with invokeLater to a later event on the same event thread.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
    jStatus.setText("Saving...Please wait");
    jButton1.setEnabled(false);
    if(isGroupCfg) save();
    else{
      SwingUtilities.invokeLater(new Runnable()
        {  public void run() { save(); }});
    }
  }
  public void jButton_actionPerformed(ActionEvent e)
  {
    // The button name "btn3" gives profile 3, which is passed to ie2.showSecurity5.
    String name=((JButton)e.getSource()).getName();
    String id=name.replaceAll("btn","");
    ie2.showSecurity5(Integer.parseInt(id));
  }
  /**
   * Width code 1 means 20MHz and is forced for "A Only"; any other case gives 2. The mode value
   * passed is 5 minus the radio index: Mixed gives 5, A Only gives 4 and N Only gives 3. If PAGE
   * is not 0, "Auto" comes first and shifts indexes by one, so a match at list position 0 selects
   * index 1. With no match, the first item is selected.
   */
  private void reloadChannelList()
  {
    boolean is20M=jBwMode.getSelectedIndex()==0;
    int wlanmode=jRadio.getSelectedIndex();
    if(jRadio.getSelectedIndex()==1) is20M=true;
    CHANNELLIST = reader.getList(false, 5-wlanmode, is20M?1:2, 0);
    jChannel.removeAllItems();
    if(PAGE!=0) jChannel.addItem("Auto");
    int selectedindex=0;
    for(int i=0;i<CHANNELLIST.size();i++)
    {
      jChannel.addItem("Ch "+CHANNELLIST.get(i));
      if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0)
      {
        if(PAGE!=0) selectedindex=i+1;
        else selectedindex=i;
      }
    }
    jChannel.setSelectedIndex(selectedindex);
  }
  public void jExtChannel_actionPerformed(ActionEvent e)
  {
  }
  /**
   * Any bandwidth change rebuilds the channel list for the new width.
   */
  public void jBWMode_actionPerformed(ActionEvent e)
  {
    reloadChannelList();
  }
  public void jChannel_actionPerformed(ActionEvent e)
  {

  }
  /**
   * Repeater mode keeps its channel rows hidden. Mixed and N Only show the bandwidth and extension
   * rows, while A Only hides them, which also changes what save sends. The channel list is then
   * rebuilt.
   */
  public void jRadio_actionPerformed(ActionEvent e)
  {
    String opmode=jOpMode.getText();
    if(opmode.equals("Repeater")) return;
    int mode=jRadio.getSelectedIndex();
    if(mode==0 || mode==2)
    {
      jBwMode.setVisible(true);
      jExtChannel.setVisible(true);
      jLabel19.setVisible(true);
      jLabel20.setVisible(true);
    }else{
      jBwMode.setVisible(false);
      jExtChannel.setVisible(false);
      jLabel19.setVisible(false);
      jLabel20.setVisible(false);
    }
    jBWMode_actionPerformed(null);
  }
  /**
   * Index 0 hides both sub-panels, 1 shows the WEP panel, and 2 or 3 show the WPA panel.
   */
  public void jSecurity_itemStateChanged(ItemEvent e)
  {
    int val=jSecurity.getSelectedIndex();
    if(val==0)
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
    }else if(val==1)
    {
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
    }else
    {
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
    }
  }
  /**
   * Replaces the key-length labels for hex or ASCII input. The first length becomes selected
   * because the list was emptied and refilled.
   */
  public void jInputType_itemStateChanged(ItemEvent e)
  {
    int type=jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if(type==0)
    {
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
    }else
    {
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("108/128-bit (13 ASCII Digits)");
    }
  }
}
