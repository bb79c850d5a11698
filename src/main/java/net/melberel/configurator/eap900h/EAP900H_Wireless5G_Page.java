/*
 * Shows and edits the 5 GHz radio settings of one access point over SNMP, as a scrollable Swing
 * panel. The constructor copies model facts from the owning InterfaceEAP900H, and jbInit builds
 * every widget, but nothing touches the device until setAP creates the SNMP session and calls
 * loadAction. loadAction reads the radio, profile and security values and picks the visible pane
 * from the operation mode; setGreen, switchMeshPane and save also use that session, so setAP has
 * to run first. Pressing Save runs save, which validates through checkInput, records each written
 * value with ie2.addGroupItems and sends it by SNMP. Pane type, current channel, green flag and
 * transmit power are kept in fields shared by loading, saving and the channel-list rebuild that
 * the radio and bandwidth lists trigger.
 */
package net.melberel.configurator.eap900h;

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
 * The page both renders the widgets and keeps the last values read from the device; the
 * package-private classes after it are listener adapters that forward each event to a handler
 * here.
 */
public class EAP900H_Wireless5G_Page extends JPanel
{

/**
 * Compared only with ConstantClass.RADIO_5G_ONLY, to drop "5GHz" from the title on single-band
 * models.
 */
int model_radio_type = ConstantClass.RADIO_DUAL;
    /**
     * When true, setAP disables SNMP set requests, Save runs save directly, and save stops before
     * the transmit-power set and the apply command, so the result is the values recorded through
     * ie2.addGroupItems.
     */
    boolean isGroupCfg;
    /**
     * Taken from the AP in jbInit; it decides which green-power OID wlanGreenPower_oid holds for
     * loadAction and save.
     */
    boolean support_new_green_definition = false;
    String wlanGreenPower_oid;
    /**
     * Guards the four action listeners attached in loadAction, so that repeated loads do not
     * attach them again and fire each handler several times.
     */
    boolean listenersAdded = false;
    DApUnit ap;
    String ap_model_name;

    int model_type;
    /**
     * Pane type set by switchPane and switchMeshPane: 0 shows no security section, 1 the single
     * SSID form, 2 the profile table. checkInput and save branch on it, and reloadChannelList
     * offers "Auto" only when it is not 0.
     */
    int PAGE = 0;

    /**
     * Channel number read in loadAction; only the first reloadChannelList uses it, to preselect
     * the matching entry.
     */
    int channel_int=0;

    Vector CHANNELLIST;
    ChannelReader reader = new ChannelReader();

    /**
     * True until the first reloadChannelList; later rebuilds keep the channel already shown
     * instead of the one read from the device.
     */
    boolean FirstReloadChannelList=true;

    /**
     * Null until setAP runs.
     */
    SNMPClass snmpd;

    /**
     * jSKU lists the first three; "N/A" is added only when the device reports no SKU, and save
     * treats index 3 as that unknown case. loadAction selects entry device value minus one, so 1
     * is FCC and 3 is INT.
     */
    String[] sku_str={"FCC","EU","INT","N/A"};
    /**
     * min_txpower starts at 11 and max_txpower at the model maximum from the constructor;
     * setGreen, and loadAction on SKU models, replace them with bounds read from the device. green
     * is 1 when green power is on, which locks the power list to "Auto".
     */
    int min_txpower=11,max_txpower,green;
    /**
     * Power level last read by loadAction or written by save, as text; "0" stands for Auto.
     * updateGreen reads it to restore the selection.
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
  JPanel jPanel8 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  JLabel jStatus = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jMeshLabel5 = new JLabel();
  JComboBox jRadio = new JComboBox();
  JPanel jProfiles = new JPanel();
  JPanel jMeshProfiles = new JPanel();
  JLabel jLabel6 = new JLabel();

  JLabel jMeshLabel6 = new JLabel();


  JLabel jLabel14 = new JLabel();

  JLabel jMeshLabel14 = new JLabel();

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
   * Eight profile rows and one mesh row; each row has a checkbox, SSID label, security label and
   * Edit button at the same index.
   */
  JCheckBox jEnabletbl[] = new JCheckBox[8];
  JCheckBox jMeshEnabletbl[] = new JCheckBox[1];
  JLabel jSSIDtbl[] = new JLabel[8];
  JLabel jMeshSSIDtbl[] = new JLabel[1];
  JLabel jSecuritytbl[] = new JLabel[8];
  JLabel jMeshSecuritytbl[] = new JLabel[1];
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  DButton jButton[] = new DButton[8];
  DButton jMeshButton[] = new DButton[1];

  JLabel jLabel8 = new JLabel();

  JLabel jMeshLabel8 = new JLabel();

  JLabel jLabel16 = new JLabel();

  JLabel jMeshLabel16 = new JLabel();

  GridBagLayout gridBagLayout2 = new GridBagLayout();


  /**
   * Owning interface: supplies the AP and model facts, collects written values through
   * addGroupItems and opens the security editor through showSecurity5.
   */
  InterfaceEAP900H ie2;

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

   JLabel jMeshLabelSecu = new JLabel();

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
   * Model name, type, maximum power, group flag and radio type must be set before jbInit, which
   * sizes the lists from them. An exception in jbInit is only printed, leaving a partly built
   * panel.
   */
  public EAP900H_Wireless5G_Page(InterfaceEAP900H ie)
  {
    this.ie2 = ie;
    ap = ie.getAP();
                ap_model_name = ap.getModelName();
    model_type = ie.getModelType();
                max_txpower = Feature.getMaxTxPower(ap_model_name, 1);
    isGroupCfg = ie.getGroupCfg();
                model_radio_type = ie.getRadioType();
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the single-row mesh table with the same column layout as the profile table: SSID in
   * column 0, security in 1, enable in 2, Edit button in 3, with headers in row 0.
   */
  void initMeshProfile(){
      jMeshLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jMeshLabel5.setForeground(Color.white);
    jMeshLabel5.setText("Mesh Settings");

    jMeshProfiles.setLayout(gridBagLayout2);


    jMeshLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jMeshLabel6.setForeground(Color.white);
    jMeshLabel6.setText("SSID");

    jMeshLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jMeshLabel14.setForeground(Color.white);
    jMeshLabel14.setText("Action");

    for(int i=0;i<  1;i++){
      jMeshButton[i] = new DButton(img);
      // Named "btn8" so jButton_actionPerformed passes 8, one past the profile buttons, to
      // showSecurity5.
      jMeshButton[i].setName("btn"+(i+8));
      jMeshButton[i].setText("Edit");
      jMeshButton[i].addActionListener(new EAP900H_Wireless5G_Page_jButton_actionAdapter(this));
      jMeshSSIDtbl[i] = new JLabel();
      jMeshSSIDtbl[i].setForeground(Color.white);
      jMeshSSIDtbl[i].setText("MelberelMesh-"+(i+1));
      jMeshEnabletbl[i] = new JCheckBox();
      jMeshEnabletbl[i].setOpaque(false);
      jMeshSecuritytbl[i] = new JLabel();
      jMeshSecuritytbl[i].setForeground(Color.white);
      jMeshSecuritytbl[i].setText("None");


      jMeshProfiles.add(jMeshEnabletbl[i], new GridBagConstraints(2,  (i+1), 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
      jMeshProfiles.add(jMeshSecuritytbl[i], new GridBagConstraints(1,  (i+1), 1, 1, 1.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
      jMeshProfiles.add(jMeshSSIDtbl[i], new GridBagConstraints(0,  (i+1), 1, 1, 1.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
      jMeshProfiles.add(jMeshButton[i], new GridBagConstraints(3, (i+1), 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    }

    // The mesh row is always shown as enabled, and its checkbox cannot be changed.
    jMeshEnabletbl[0].setSelected(true);
    jMeshEnabletbl[0].setEnabled(false);

        jMeshLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jMeshLabelSecu.setForeground(Color.white);
    jMeshLabelSecu.setText("Security");

    jMeshLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jMeshLabel8.setForeground(Color.white);
    jMeshLabel8.setText("Enable");

    jMeshLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jMeshLabel16.setForeground(Color.white);
    jMeshLabel16.setText("Security");



    jMeshProfiles.setOpaque(false);

    jMeshProfiles.add(jMeshLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
    jMeshProfiles.add(jMeshLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
    jMeshProfiles.add(jMeshLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
    jMeshProfiles.add(jMeshLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
  }
  /**
   * Fills the fixed choice lists, lays out every panel and hides the security sub-panels; list
   * contents depend on Feature flags indexed by model_type.
   */
  private void jbInit() throws Exception {

	  support_new_green_definition = ap.DApUnit_support_new_green_definition;
	  if(support_new_green_definition){
	    wlanGreenPower_oid = PrivateMibClass.wlanNewGreenPower5G_oid;
	  }
	  else{
	    wlanGreenPower_oid = PrivateMibClass.wlanGreenPower_oid;
	  }

		  // Index 0 is "Upper" and 1 is "Lower"; loadAction selects by the device's value used as
		  // an index.
		  jExtChannel.addItem("Upper");
		  jExtChannel.addItem("Lower");

		  // The list is 20MHz, then 20/40MHz unless the model removes it, then 40MHz, then 80MHz
		  // only on models that support it; so 40MHz is index 1 or 2, which reloadChannelList and
		  // loadAction have to allow for.
		  jBwMode.addItem("20MHz");
		  if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type]){
		    jBwMode.addItem("20/40MHz");

		  }
		  jBwMode.addItem("40MHz");

		  if(Feature.SUPPORT_5G_HT_80M[model_type]){
		    jBwMode.addItem("80MHz (AC Only)");
		  }

    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout4);
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    if(model_radio_type != ConstantClass.RADIO_5G_ONLY)
    	jLabel1.setText("Wireless Settings 5GHz");
   	else
    	jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);

    jButton1.setText("Save");

    // Starts with the HEX lengths, matching jInputType's initial HEX selection;
    // jInputType_itemStateChanged swaps these for the ASCII lengths.
    jLength.addItem("40/64-bit (10 Hex Digits)");
    jLength.addItem("104/128-bit (26 Hex Digits)");
    jLength.addItem("128/152-bit (32 Hex Digits)");

    jButton1.addActionListener(new EAP900H_Wireless5G_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");

    jPanel2.setLayout(gridBagLayout3);
    // Index order 0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK is what checkInput, save and the security
    // decoding in loadAction rely on.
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

    // Buttons are named "btn0" to "btn7" so jButton_actionPerformed can recover the row from the
    // name. Row i of the table sits at grid row i+1, below the header row.
    for(int i=0;i<8;i++){
      jButton[i] = new DButton(img);
      jButton[i].setName("btn"+i);
      jButton[i].setText("Edit");
      jButton[i].addActionListener(new EAP900H_Wireless5G_Page_jButton_actionAdapter(this));
      jSSIDtbl[i] = new JLabel();
      jSSIDtbl[i].setForeground(Color.white);
      jEnabletbl[i] = new JCheckBox();
      jEnabletbl[i].setOpaque(false);
      jSecuritytbl[i] = new JLabel();
      jSecuritytbl[i].setForeground(Color.white);


      jProfiles.add(jEnabletbl[i], new GridBagConstraints(2,i+1, 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
      jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1,i+1, 1, 1, 1.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
      jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0,  (i+1), 1, 1, 1.0, 0.0
      ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
      jProfiles.add(jButton[i], new GridBagConstraints(3, (i+1), 1, 1, 0.0, 0.0
      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
    }

    // The first profile may be switched off only on models that allow it; save then writes that
    // row too, starting from index 0 instead of 1.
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
    if(Feature.SUPPORT_OPMODE_MESH[model_type]){
      initMeshProfile();
    }
    // Index order matters: 0 A/N Mixed, 1 A Only, 2 N Only, 3 AC/N. loadAction maps device modes
    // onto these indices, checkInput treats index 2 as N only, and jRadio_actionPerformed offers
    // 80MHz only at index 3.
    jRadio.addItem("802.11 A/N Mixed");
    jRadio.addItem("802.11 A Only");
    jRadio.addItem("802.11 N Only");

    if(Feature.SUPPORT_5G_WLAN_MODE_AC[model_type]){
       jRadio.addItem("802.11 AC/N");
    }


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


    // The SKU and green labels are styled only on SKU models, the same condition under which jSKU
    // and jGreen are placed.
    if(Feature.SKU[model_type]==1){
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
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));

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


    // jSKU is display only; loadAction selects the device's SKU in it and save reads its index.
    if(Feature.SKU[model_type]==1){
      for(int i=0;i<3;i++){
        jSKU.addItem(sku_str[i]);
      }
      jSKU.setEnabled(false);
    }

    jKey.setText("");
    // Attached after HEX and ASCII are added, so the automatic selection of the first item does
    // not rebuild jLength.
    jInputType.addItemListener(new EAP900H_Wireless5G_Page_jInputType_itemAdapter(this));


    jScroll.getViewport().add(jPanel1);
    jScroll.getViewport().setBackground(VersionClass.templateColor2);
    this.add(jScroll, BorderLayout.CENTER);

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


    // Attached after the four security items are added, so filling the list does not toggle the
    // sub-panels.
    jSecurity.addItemListener(new EAP900H_Wireless5G_Page_jSecurity_itemAdapter(this));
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

    // jPanel3 rows: 0 title, 1 operation mode and green box, 2 radio mode, 3 bandwidth, 4
    // extension channel, 5 channel, 7 SKU, 8 power, 9 and 10 profile table, 11 security form, 12
    // status, 13 Save. The mesh label and table reuse rows 11 and 12, and visibility decides which
    // of them shows.
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));




    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    // The green box is added hidden and disabled; its listener rebuilds the power list through
    // setGreen whenever its state changes, including changes made by setSelected in loadAction and
    // updateGreen.
    if(Feature.SKU[model_type]==1){

    	jGreen.setForeground(Color.white);
    	jGreen.setOpaque(false);
    	jGreen.setText("Green");
    	jGreen.setEnabled(false);
    jGreen.setVisible(false);
      jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jGreen.addItemListener(new EAP900H_Wireless5G_Page_jGreen_itemAdapter(this));
    }
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));


    // Models without an extension channel get neither the label nor the list, and loadAction then
    // skips selecting it.
    if(! ConstantClass.not_support_ext_channel(ap_model_name) ){

    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

      jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    }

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
    if(Feature.SUPPORT_OPMODE_MESH[model_type]){
      jPanel3.add(jMeshLabel5, new GridBagConstraints(0, 11, 1, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
      jPanel3.add(jMeshProfiles, new GridBagConstraints(0, 12, 2, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
    }
    jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));

    if(Feature.SKU[model_type]==1){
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



    // Both stay hidden until jSecurity_itemStateChanged shows one of them for WEP or WPA.
    jWPAPanel.setVisible(false);
    jWEPPanel.setVisible(false);


  }

  /**
   * Triggered by the hidden green box; passes its new state to setGreen.
   */
  public void jGreen_itemStateChanged(ItemEvent e) {
	  boolean state =jGreen.isSelected();
	  setGreen(state);
  }
  /**
   * Type 0 hides all security sections, 1 shows the SSID form and 2 shows the profile table; the
   * mesh section is hidden in every case. The type is kept in PAGE for save and checkInput.
   */
  public void switchPane(int type)
  {
    jLabelSecu.setVisible((type!=0));
    jPanel5.setVisible( (type==1));
    jProfiles.setVisible((type==2));
    jLabel5.setVisible((type==2));
    if(Feature.SUPPORT_OPMODE_MESH[model_type]){
      jMeshLabel5.setVisible(false);
      jMeshProfiles.setVisible(false);
    }
    PAGE = type;
  }
  /**
   * Only types 9 and 10 do anything. Both read the mesh SSID and security into the mesh row, show
   * the mesh table, lock the radio mode, bandwidth and extension lists, and set PAGE to 2 so save
   * writes profile enable flags; 9 also shows the normal profile table, while 10 hides it. snmpd
   * must already exist.
   */
  public void switchMeshPane(int type)
  {
    if(type == 9 || type==10){
      String tbloid[] = new String[2];
    tbloid[0] = PrivateMibClass.wlan_mesh_5GSSID_oid;
    tbloid[1] = PrivateMibClass.wlan_mesh_5GAuth_oid;
    snmpd.setupPDU_for_getlist(tbloid);

    String tblvars[] = snmpd.snmpGetList();
    // A failed read leaves the mesh row with its previous text.
    if(tblvars != null){
      jMeshSSIDtbl[0].setText(tblvars[0]);
      jMeshSecuritytbl[0].setText(getSecurity(tblvars[1]));
    }

      if(type == 9){
        jLabelSecu.setVisible(true);
        jPanel5.setVisible( false );
        jLabel5.setVisible(true);
        jProfiles.setVisible(true);
        jMeshLabel5.setVisible(true);
        jMeshProfiles.setVisible(true);
        jRadio.setEnabled(false);
        jBwMode.setEnabled(false);
        jExtChannel.setEnabled(false);
        PAGE = 2;
      }
      else{
        jLabelSecu.setVisible(true);
        jPanel5.setVisible( false );
        jLabel5.setVisible(false);
        jProfiles.setVisible(false);
        jMeshLabel5.setVisible(true);
        jMeshProfiles.setVisible(true);
        jRadio.setEnabled(false);
        jBwMode.setEnabled(false);
        jExtChannel.setEnabled(false);
        PAGE = 2;
      }
    }
  }
  /**
   * Hides or shows the channel, bandwidth and extension widgets together with their labels;
   * loadAction uses it for operation modes that offer no channel choice.
   */
  public void setHideChannel(boolean state)
  {
    jChannel.setVisible( !state );
    jLabelChannel.setVisible( !state );
    jLabel19.setVisible( !state );
    jLabel20.setVisible( !state );
    jExtChannel.setVisible( !state );
    jBwMode.setVisible( !state );
  }


  /**
   * Each call opens a new SNMP target for the given AP's address and then reloads every value; in
   * group configuration set requests are disabled on it, so save only records values.
   */
  public void setAP(DApUnit ap)
  {
    snmpd=new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
    if(isGroupCfg)
      snmpd.disableSetReq();
    loadAction();
  }
  /**
   * Rebuilds the power list, always starting with "Auto". With green on, the list stays at "Auto"
   * and is disabled. Otherwise the device's minimum and maximum are read, keeping the previous
   * bound for any missing one, and one "N dBm" entry is listed per step; bounds 11 and 20, for
   * example, give Auto and then 11 to 20 dBm, twelve items in all.
   */
  public void setGreen(boolean enabled){

	  jTxPower.removeAllItems();
	  jTxPower.addItem("Auto");
	  if(enabled){
		  jTxPower.setEnabled(false);
	  }else{
		  String oids[]=new String[2];
		  oids[0]=PrivateMibClass.wlan5gTxMinPower_oid;
		  oids[1]=PrivateMibClass.wlan5gTxMaxPower_oid;

		  snmpd.setupPDU_for_getlist(oids);
		  String[] vars = snmpd.snmpGetList();
	  if (vars != null && !vars[0].equalsIgnoreCase("null") &&
          !vars[0].equalsIgnoreCase("noSuchInstance")
          && !vars[0].equalsIgnoreCase("noSuchObject")) {
        min_txpower = getEnum(vars[0]);
      }
	  if (vars != null && !vars[1].equalsIgnoreCase("null") &&
	          !vars[1].equalsIgnoreCase("noSuchInstance")
	          && !vars[1].equalsIgnoreCase("noSuchObject")) {
	        max_txpower = getEnum(vars[1]);
	      }
	      // The cap at 29 holds whatever maximum is reported: bounds 5 and 30 list 5 to 29 dBm.
	      for(int i=min_txpower;i<=max_txpower && i<=29;i++){
	        jTxPower.addItem(i+" dBm");
	    }
	    jTxPower.setEnabled(true);

	  }

  }
  /**
   * Sets the green flag and applies it to the checkbox and power list; with green off it reselects
   * the stored power, so txpower must already have been set by loadAction or save. A stored value
   * with no matching entry leaves the selection unchanged, as JComboBox does for unknown items.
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
	  		if (txpower.equals("0")) {
	  			jTxPower.setSelectedItem("Auto");
	  		} else {
	  			jTxPower.setSelectedItem(txpower + " dBm");
	  		}
	  	}

  }


  /**
   * Writes one profile's SSID and security text into its row. Indices for models where
   * Feature.is_ecb1750_group is true arrive one higher and are shifted down first; an index of 8
   * or more goes to the mesh row, and is dropped on models without mesh. An empty encryption adds
   * nothing; otherwise it is appended in parentheses, so "WPA2-PSK" and "AES" give "WPA2-PSK
   * (AES)".
   */
  public void updateVapSec(int vap_idx,String ssid_str,String sec_str,String enc_str)
  {
    if (Feature.is_ecb1750_group(ap_model_name))
      vap_idx --;
    if(vap_idx>=8) {
      if(Feature.SUPPORT_OPMODE_MESH[model_type]){
        jMeshSSIDtbl[0].setText( ssid_str );
        if(enc_str.equals(""))
          jMeshSecuritytbl[0].setText( sec_str );
        else
          jMeshSecuritytbl[0].setText( sec_str+" ("+enc_str+")" );
      }
    }
    else {
      jSSIDtbl[vap_idx].setText( ssid_str );
      if(enc_str.equals(""))
        jSecuritytbl[vap_idx].setText( sec_str );
      else
        jSecuritytbl[vap_idx].setText( sec_str+" ("+enc_str+")" );
    }
  }
  /**
   * Reads the whole 5 GHz state in a few SNMP requests and refreshes the widgets in order: power
   * list, channel data, radio list, pane, radio and bandwidth selections, profile rows, SSID and
   * security. vars holds the answers in the same order as oids, so index 1 is the operation mode,
   * 2 the HT mode, 4 the radio mode, 5 the SSID, 6 the channel list and 7 the power.
   */
  public void loadAction()
  {
// If the 2.4 GHz operation mode text contains "9" or "10", the 5 GHz operation mode is first set
// to 1; a failed set stops the load with an error and leaves the widgets as they were.
String opmode1=ConstantClass.getObjVal(snmpd, null, PrivateMibClass.wlan24GOpMode_oid);

if(opmode1.indexOf("9") != -1 || opmode1.indexOf("10") != -1){
      snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, "1" ,ConstantClass.TYPE_INTEGER);
       int out = snmpd.snmpSet();
      if(out != 0){
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when reseting operation mode to AP mode!");
        return;
      }
    }

    // SKU models request four more OIDs (green, SKU and the power bounds), and every read of
    // vars[8] to vars[11] sits inside the same SKU test.
    String oids[];
    if(Feature.SKU[model_type]==1)
      oids = new String[12];
    else
      oids = new String[8];
    oids[0] = PrivateMibClass.wlan5GCountry_oid;
    oids[1] = PrivateMibClass.wlan5GOpMode_oid;
    oids[2] = PrivateMibClass.channelHTmode_5G_oid;

    // Without extension channel support the HT mode OID is requested twice, so the array has no
    // gap; vars[3] is then never read.
    if( ConstantClass.not_support_ext_channel(ap_model_name) ){
      oids[3] = PrivateMibClass.channelHTmode_5G_oid;
    }
    else{
      oids[3] = PrivateMibClass.wlan5GExtChannel_oid;
    }

    oids[4] = PrivateMibClass.wlan5GMode_oid;
    oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";
    oids[6] = PrivateMibClass.wlan5GChannelList_oid;
    oids[7] = PrivateMibClass.wlan5GTxPower_oid;

    if(Feature.SKU[model_type]==1){
      oids[8] = wlanGreenPower_oid;
      oids[9]=PrivateMibClass.skuType_oid;
      oids[10] = PrivateMibClass.wlan5gTxMinPower_oid;
  	  oids[11] = PrivateMibClass.wlan5gTxMaxPower_oid;
    }

    snmpd.setupPDU_for_getlist(oids);
    String vars[] = snmpd.snmpGetList();
    if(Feature.SKU[model_type]==1){
    }
    // A failed request leaves every widget unchanged; a successful one clears any earlier status
    // text.
    if(vars==null){

        jStatus.setForeground(Color.pink);
        jStatus.setText("Data might not loaded correctly!");
      return;
    }
    else
      jStatus.setText("");

    jTxPower.removeAllItems();
    if(Feature.SKU[model_type]==1){
    	// For the two model names checked here, the SKU is taken as 3 (INT) whatever the device
    	// reports, and the SKU row is hidden.
    	if (ap_model_name.equalsIgnoreCase("ALL-WAP0305AC") || ap_model_name.equalsIgnoreCase("ALL-WAP02860AC")) {
            vars[9] = "3";
        }
      // A missing SKU adds "N/A" once, with the item count check preventing a second copy on
      // reloads, and forces green off.
      if(vars[9].equalsIgnoreCase("null") ||
              vars[9].equalsIgnoreCase("noSuchInstance")
              || vars[9].equalsIgnoreCase("noSuchObject")){
    	  if (jSKU.getItemCount() < 4) jSKU.addItem(sku_str[3]);
    	  jSKU.setSelectedItem(sku_str[3]);
          green = 0;
      }else{
    	  // Selects the SKU by its value minus one, so 2 selects "EU", and takes the green flag
    	  // from vars[8].
    	  jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
          green=getEnum(vars[8]);
          jTxPower.addItem("Auto");
      }
      if (ap_model_name.equalsIgnoreCase("ALL-WAP0305AC") || ap_model_name.equalsIgnoreCase("ALL-WAP02860AC")) {
          jLabel22.setVisible(false);
          jSKU.setVisible(false);
      }
      // With green off, the list becomes Auto plus the device's power range; with green on, it
      // keeps only the "Auto" added above and is disabled.
      if(green==0){
    	  jGreen.setSelected(false);
    	  jTxPower.removeAllItems();
    	  jTxPower.addItem("Auto");
    	  if (!vars[10].equalsIgnoreCase("null") &&
                  !vars[10].equalsIgnoreCase("noSuchInstance")
                  && !vars[10].equalsIgnoreCase("noSuchObject")) {
                min_txpower = getEnum(vars[10]);
              }
    	  if (!vars[11].equalsIgnoreCase("null") &&
    	          !vars[11].equalsIgnoreCase("noSuchInstance")
    	          && !vars[11].equalsIgnoreCase("noSuchObject")) {
    	        max_txpower = getEnum(vars[11]);
    	      }
              for(int i=min_txpower;i<=max_txpower && i<=29;i++){
                  jTxPower.addItem(i+" dBm");
              }
      }else{
    	  jGreen.setSelected(true);
    	  jTxPower.setEnabled(false);
      }
    }else{
        // Non-SKU models never query the device for bounds: they list "Auto", then the default
        // minimum of 11 up to the model maximum from the constructor.
        jTxPower.addItem("Auto");
        for(int i=min_txpower;i<=max_txpower && i<=29;i++){
            jTxPower.addItem(i+" dBm");
        }
    }
    // A power of "0" selects Auto, and any other value selects "N dBm". Under green the list holds
    // only Auto, so Auto is selected.
    txpower=vars[7];
    if(green==0){
	    if(txpower.equals("0")){
	       jTxPower.setSelectedItem("Auto");
	    }else{
	       jTxPower.setSelectedItem(txpower+" dBm");
	    }
    }else{
    	jTxPower.setSelectedItem("Auto");
    }

    // The channel list answer is parsed when it contains "Channel"; otherwise it is fetched again
    // on its own before parsing.
    if ( vars[6].indexOf("Channel") != -1 )
      reader.read(vars[6]);
    else
      reader.read(ConstantClass.getObjVal(snmpd, null, oids[6]));
    // Number of profile rows from the operation mode text: containing "1" or "9" gives 8, "3"
    // gives 4, and anything else 0. The tests run in this order, so "10" also gives 8 because it
    // contains "1".
    int tbllength = 0;
    if (vars[1].indexOf("1") != -1) {
      tbllength = 8;
    }
    else if (vars[1].indexOf("3") != -1){
		tbllength = 4;
    }
    else if(vars[1].indexOf("9") != -1){
      tbllength = 8;
    }

    // Modes whose text contains 8, 5 or 2 get the short list, A/N Mixed plus AC/N when supported,
    // so AC/N sits at index 1 there instead of 3; other modes get the full list.
    if ( vars[1].indexOf("8") != -1 || vars[1].indexOf("5") != -1 || vars[1].indexOf("2") != -1 ) {
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
      if(Feature.SUPPORT_5G_WLAN_MODE_AC[model_type]){
        jRadio.addItem("802.11 AC/N");
      }
    }else{
      jRadio.removeAllItems();
      jRadio.addItem("802.11 A/N Mixed");
      jRadio.addItem("802.11 A Only");
      jRadio.addItem("802.11 N Only");
      if(Feature.SUPPORT_5G_WLAN_MODE_AC[model_type]){
        jRadio.addItem("802.11 AC/N");
      }
    }


    // Three OIDs per row (enable, SSID and security) with suffixes 1 to n on
    // Feature.is_ecb1750_group models and 0 to n-1 otherwise; four rows give twelve OIDs, in the
    // order enable.0, SSID.0, security.0, enable.1 and so on.
    String tbloid[] = new String[tbllength*3];
    if (Feature.is_ecb1750_group(ap_model_name)) {
      for (int x = 0; x < tbllength; x++) {
        tbloid[x * 3] = PrivateMibClass.wlan5GEnable_oid + "." + (x + 1);
        tbloid[x * 3 + 1] = PrivateMibClass.wlan5GSSID_oid + "." + (x + 1);
        tbloid[x * 3 + 2] = PrivateMibClass.wlan5GAuth_oid + "." + (x + 1);
      }
    }
    else {
      for (int x = 0; x < tbllength; x++) {
        tbloid[x * 3] = PrivateMibClass.wlan5GEnable_oid + "." + x;
        tbloid[x * 3 + 1] = PrivateMibClass.wlan5GSSID_oid + "." + x;
        tbloid[x * 3 + 2] = PrivateMibClass.wlan5GAuth_oid + "." + x;
      }
    }
    // Read with the same OIDs that save writes for the key index, WEP key, passphrase and security
    // code.
    String wepoid[] = new String[4];
    wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";  //KeyID
    wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0";  //Key1
    wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";  //Passphrase
    wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";  //Security
    snmpd.setupPDU_for_getlist(tbloid);
    String tblvars[] = snmpd.snmpGetList();
    snmpd.setupPDU_for_getlist(wepoid);
    String wepvars[] = snmpd.snmpGetList();
    snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
    String channel = snmpd.snmpGet();
    // The channel is read on its own; a failed read keeps the previous channel_int.
    if(channel!=null)
      channel_int = getEnum(channel);


    // Only modes 1 to 10 set the mode name; other values leave the previous text. The mode then
    // picks the pane: 4 has no security section and gets a bandwidth list without 20/40MHz, 1 and
    // 3 show the profile table, 9 and 10 the mesh view, and anything else the SSID form.
    String mode = vars[1];
    int mode_int = getEnum(mode);
    if( mode_int > 0 && mode_int <=10 )
      jOpMode.setText(ConstantClass.WLAN_OPMODE_NAME[mode_int]);
    if (mode_int == 4) {
      switchPane(0);
      jBwMode.removeAllItems();
      jBwMode.addItem("20MHz");
      jBwMode.addItem("40MHz");
      if(Feature.SUPPORT_5G_HT_80M[model_type]){
        jBwMode.addItem("80MHz (AC Only)");
      }
    }
    else if (mode_int == 1 || mode_int == 3) {
      switchPane(2);
    }
    else if (mode_int == 9 || mode_int == 10) {
      switchMeshPane(mode_int);
    }
    else {
      switchPane(1);
    }
    // Modes 2 and 5 hide channel and bandwidth and map the device's radio mode onto the short
    // list: 3 becomes index 0 and 4 index 1. Without AC support the list has one item, so index 1
    // fails the count check and the selection stays.
    if (mode_int == 2 || mode_int == 5) {
      setHideChannel(true);
      int wlanmode = getEnum(vars[4]);
      if (wlanmode == 3) wlanmode=0;
      else if (wlanmode == 4) wlanmode=1;
      if (wlanmode < jRadio.getItemCount())
        jRadio.setSelectedIndex(wlanmode);
    }
    else if (mode_int == 8) {
       // Mode 8 also hides the channel widgets but leaves the radio selection as built.
       setHideChannel(true);
    }
    else {
      int wlanmode = getEnum(vars[4]);
      String bwmode = vars[2];
      int bwmode_int = getEnum(bwmode);
      // Listeners are attached once, on the first load that gets here, before the radio
      // selection below, so that selection runs jRadio_actionPerformed. That handler rebuilds the
      // bandwidth list and loads the channel list for the first time.
      if (!listenersAdded) {
      jExtChannel.addActionListener(new EAP900H_Wireless5G_Page_jExtChannel_actionAdapter(this));
      jBwMode.addActionListener(new EAP900H_Wireless5G_Page_jBWMode_actionAdapter(this));
      jChannel.addActionListener(new EAP900H_Wireless5G_Page_jChannel_actionAdapter(this));
	  jRadio.addActionListener(new EAP900H_Wireless5G_Page_jRadio_actionAdapter(this));
      listenersAdded = true;
      }

      // Full-list mapping: device 3 is A/N Mixed at index 0, 4 is AC/N at index 3, and 1 and 2
      // pass through as A Only and N Only.
      if (wlanmode == 3)
          wlanmode=0;
      else if (wlanmode == 4)
          wlanmode=3;
      jRadio.setSelectedIndex(wlanmode);


      // The device value is used directly as the index, 0 for Upper and 1 for Lower.
      if( ! ConstantClass.not_support_ext_channel(ap_model_name)  && jExtChannel.isVisible()){
        String extchannel = vars[3];
        int extchannel_int = getEnum(extchannel);
        jExtChannel.setSelectedIndex(extchannel_int);
      }
      // HT codes 3 and 4, the wide codes that save writes, select 20/40MHz when it is listed; on
      // models without it they select 80MHz only when AC/N is chosen, and otherwise the earlier
      // selection stays. Code 2 selects 40MHz and every other value 20MHz. Each selection fires
      // the bandwidth handler, which rebuilds the channel list.
      if (bwmode_int == 3 || bwmode_int == 4) {
          if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type])
              jBwMode.setSelectedItem("20/40MHz");
          else if(Feature.SUPPORT_5G_HT_80M[model_type] && wlanmode == 3)
              jBwMode.setSelectedItem("80MHz (AC Only)");
      }
      else if (bwmode_int == 2) jBwMode.setSelectedItem("40MHz");
      else jBwMode.setSelectedItem("20MHz");
      setHideChannel(false);
    }

    // Filling stops early when the table request failed; a row is ticked only when its enable
    // value is 1.
    for (int x = 0; tblvars != null && x < tbllength; x++) {
      jEnabletbl[x].setSelected( (getEnum(tblvars[x * 3]) == 1));
      jSSIDtbl[x].setText( tblvars[x * 3 + 1] );
      jSecuritytbl[x].setText( getSecurity(tblvars[x * 3 + 2]));
    }

    // Rows 4 to 7 show only for an eight-row table; save counts rows by whether row 5 is visible.
    for (int x = 4; x < 8; x++) {
      jEnabletbl[x].setVisible(tbllength == 8);
      jSSIDtbl[x].setVisible(tbllength == 8);
      jSecuritytbl[x].setVisible(tbllength == 8);
      jButton[x].setVisible(tbllength == 8);
    }

    //read ssid from vars directly
    if( ConstantClass.noSuchObject2(vars[5])) jSSID.setText(  "" );
    else jSSID.setText( vars[5] );

    // Key and security fields are filled only in modes 2, 5 and 8; security codes above 6 leave
    // jSecurity as it was.
    if( (mode_int == 2 || mode_int == 5 || mode_int == 8) && wepvars != null ) {


      int ix = getEnum(wepvars[3]);
      if(ix==0){ //none
          jSecurity.setSelectedIndex(0); //none
        }
      else if (ix==1){ //wep open
          jSecurity.setSelectedIndex(1); //wep
          jWepType.setSelectedIndex(0);
        }
      else if (ix==2){ //wep shared
          jSecurity.setSelectedIndex(1); //wep
          jWepType.setSelectedIndex(1);
        }
      else if (ix==3){ //wpa-psk aes
          jSecurity.setSelectedIndex(2); //wpa
          jEncryption.setSelectedIndex(0); //aes
        }
      else if (ix==4){ //wpa-psk tkip
          jSecurity.setSelectedIndex(2); //wpa
          jEncryption.setSelectedIndex(1); //tkip
        }
      else if (ix==5){ //wpa2-psk aes
          jSecurity.setSelectedIndex(3); //wpa2
          jEncryption.setSelectedIndex(0); //aes
        }
      else if (ix==6){ //wpa2-psk tkip
          jSecurity.setSelectedIndex(3); //wpa2
          jEncryption.setSelectedIndex(1); //tkip
        }

      String keyidx = wepvars[0];
      String wepkey = wepvars[1];
      String pphrase = wepvars[2];

      // The key length chooses the input type and size: 5, 13 or 16 characters mean ASCII, and 10,
      // 26 or 32 mean HEX, so 26 gives HEX at 104/128-bit. The input type is set first because its
      // listener refills jLength, which would undo a length chosen before it.
      jKey.setText(wepkey);
      if(wepkey.length()==5) { jInputType.setSelectedIndex(1); jLength.setSelectedIndex(0); }
      else if(wepkey.length()==13) { jInputType.setSelectedIndex(1); jLength.setSelectedIndex(1); }
      else if(wepkey.length()==16) { jInputType.setSelectedIndex(1); jLength.setSelectedIndex(2); }
      else if(wepkey.length()==10) { jInputType.setSelectedIndex(0); jLength.setSelectedIndex(0); }
      else if(wepkey.length()==26) { jInputType.setSelectedIndex(0); jLength.setSelectedIndex(1); }
      else if(wepkey.length()==32) { jInputType.setSelectedIndex(0); jLength.setSelectedIndex(2); }
      // The key index is selected by its number as text, "1" to "4"; other values leave it
      // unchanged.
      jKeyIndex.setSelectedItem( getEnum(keyidx)+"" );
      jPassphrase.setText(pphrase);
    }
  }
  /**
   * Turns a security code into the label shown in the profile rows: null or "NULL" gives "NULL", 0
   * to 20 give their labels, and any other number returns the input text unchanged. checkInput
   * later searches these labels for "Both", "TKIP" and "WEP".
   */
  private String getSecurity(String input)
  {
    if (input == null)
      return "NULL";
    if (input.equalsIgnoreCase("NULL"))
      return "NULL";
    int index = getEnum(input);
    switch (index)
    {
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
   * Extracts the number from an SNMP answer: the text between the first "(" and the first ")" when
   * both are present, or else the whole text, so "(5)" and "5" both give 5. A missing-object
   * answer gives 0 and sets the load-warning status. Any other text makes Integer.parseInt throw
   * NumberFormatException to the caller.
   */
  private int getEnum(String val)
  {
    if(ConstantClass.noSuchObject2(val)){

        jStatus.setForeground(Color.pink);
        jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1 =  val.indexOf("(");
    int index2 =  val.indexOf(")");
    if (index1 != -1 && index2 != -1) {
      val = val.substring(index1 + 1, index2);
    }
    return Integer.parseInt(val);
  }

  ////////////////////////////Encryption START INTERFACE///////////////////////
  private boolean checkInput()
  {
    // On the profile page only N only mode (index 2) is checked: any of the eight row labels
    // containing "Both" or "TKIP" fails, as does a first row using WEP. Hidden rows 4 to 7 are
    // checked too, with whatever text they last held. The failures tested here show an error
    // dialog.
    if( PAGE == 2 ){
      if (jRadio.getSelectedIndex() == 2) { //n only
        for (int i = 0; i < jSecuritytbl.length; i++) {
          String sec = jSecuritytbl[i].getText();
          if (sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1) {
        	  JOptionPane.showMessageDialog( this, "802.11 N , Unsupported WEP security mode and TKIP encryption." ,"Error",JOptionPane.ERROR_MESSAGE);
              return false;
          }
          else if (i==0) {
            String sec0 = jSecuritytbl[0].getText();
            if (sec0.indexOf("WEP") != -1) {
            	JOptionPane.showMessageDialog( this, "802.11 N , Unsupported WEP security mode and TKIP encryption." ,"Error",JOptionPane.ERROR_MESSAGE);
              return false;
            }
          }
        }
      }
      return true;
    }

    // Otherwise the SSID form is checked: the SSID must be 1 to 32 characters, and then the key or
    // passphrase rules for the chosen security apply.
    String ssid = jSSID.getText();
    if ( ssid.length() < 1 || ssid.length() > 32) {
    	JOptionPane.showMessageDialog( this, "SSID should be 1~32 characters!" ,"Error",JOptionPane.ERROR_MESSAGE);
      return false;
    }

    int type = jSecurity.getSelectedIndex();
    if (type == 0) {
      return true; //none
    }
    else if (type == 1) { //wep
      // HEX keys must pass checkValidHex and then be 10 digits at the first length or 26 at the
      // second; ASCII keys must be 5 or 13 characters at those lengths.
      int length = jLength.getSelectedIndex();
      int keytype = jInputType.getSelectedIndex();
      String key = jKey.getText();
      if (keytype == 0)
			{
	    	if(!checkType.checkValidHex( key , true))
	    		return false;
	    	if (length == 0 && key.length() != 10)
					{
			    	JOptionPane.showMessageDialog( this, "Security Key should be 10 digits!" ,"Error",JOptionPane.ERROR_MESSAGE);
		      return false;
	    	}
	    	else if (length == 1 && key.length() != 26)
					{
			    	JOptionPane.showMessageDialog( this, "Security Key should be 26 digits!" ,"Error",JOptionPane.ERROR_MESSAGE);
		      return false;
	    	}
      }
      else {
	    	if (length == 0 && key.length() != 5)
		    	{
			    	JOptionPane.showMessageDialog( this, "Security Key should be 5 digits!" ,"Error",JOptionPane.ERROR_MESSAGE);
		      return false;
	    	}
	    	else if (length == 1 && key.length() != 13)
		    	{
			    	JOptionPane.showMessageDialog( this, "Security Key should be 13 digits!" ,"Error",JOptionPane.ERROR_MESSAGE);
		      return false;
	    	}
      }
    }
    else { //wpa
      // WPA passphrases are 8 to 64 characters, and a passphrase of exactly 64 must also be valid
      // hex.
      String passphrase = jPassphrase.getText();
      if (passphrase.length() < 8 || passphrase.length() > 64)
				{
		    	JOptionPane.showMessageDialog( this, "Passphrase should be 8~64 characters!" ,"Error",JOptionPane.ERROR_MESSAGE);
	      return false;
      }
      if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
          return false;
    }
    return true;
  }

  /**
   * Writes the current page in steps: profile enable flags or SSID and security, depending on
   * PAGE; then radio mode, bandwidth, channel, green and power; then the apply command. Each value
   * is also passed to ie2.addGroupItems before it is sent. A failure in the first step ends the
   * save, while later failures are collected and reported after apply.
   */
  public void save()
  {
    try {
      // Re-enables the Save button that jButton1_actionPerformed disabled; doing it at the start
      // leaves the button usable on every return path.
      jButton1.setEnabled(true);
      if( PAGE == 2 ) {
        if (!checkInput())
				{
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
					return;
				}

	// Rows to write: 8 when row 5 is visible, else 4, starting at row 1 unless the first profile
	// may be disabled. On Feature.is_ecb1750_group models the OID suffix runs one above the row
	// index, so four rows with a fixed first profile write suffixes 2 to 4 from rows 1 to 3.
	int cnt = jEnabletbl[5].isVisible()?8:4;
	int start_idx = 1;
	int tbl_idx_offset = 0;
	if(Feature.SUPPORT_SSID1_DISABLE[model_type]) {
	  start_idx = 0;
	}

        if (Feature.is_ecb1750_group(ap_model_name)) {
          start_idx++;
          cnt++;
          tbl_idx_offset = 1;
        }

	for (int i=start_idx;i<cnt;i++) {
	  String enable = (jEnabletbl[i-tbl_idx_offset].isSelected())?"1":"0";

          // The 2 passed to addGroupItems goes with TYPE_INTEGER, just as 1 goes with TYPE_STRING
          // further down.
          ie2.addGroupItems( PrivateMibClass.wlan5GEnable_oid+"."+i, enable ,2);

          snmpd.setupPDU_for_set( PrivateMibClass.wlan5GEnable_oid+"."+i, enable ,ConstantClass.TYPE_INTEGER);
          int out = snmpd.snmpSet();
	  // The first failed row stops the save, so no radio settings are written.
	  if(out != 0) {
            jStatus.setForeground(Color.pink);
		        jStatus.setText("Error when saving data!");
	    return;
	  }
	}
      }
      else if ( PAGE == 1 ) {
        if (!checkInput())
				{
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
					return;
				}

        // The set list has an optional first slot, the WEP key index or the WPA passphrase,
        // followed by the SSID and the security code. The codes mirror loadAction's decoding: WEP
        // Open 1, Shared 2, WPA-PSK AES 3, TKIP 4, WPA2-PSK AES 5, TKIP 6, none 0. For WPA2 with
        // AES, the lists are passphrase, SSID, "5".
        String ssid = jSSID.getText();
        int sec = jSecurity.getSelectedIndex();
        String security = "";
        String oids[];
        int i=0;
        String vars[];
        int datatype[];
        if(sec==1) {
          oids =  new String[3];
          vars = new String[3];
	  datatype = new int[3];
          oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0"; //wep
          vars[0] = jKeyIndex.getSelectedItem()+"";
          datatype[0] = 2;
          i=1;
          security = (jWepType.getSelectedIndex()==0)?"1":"2";
        }
        else if(sec==2) {
          oids = new String[3];
          vars = new String[3];
	  datatype = new int[3];
          oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0"; //wpa
          vars[0] = jPassphrase.getText();
          datatype[0] = 1;
          i=1;
          security = (jEncryption.getSelectedIndex()==0)?"3":"4";
        }
        else if(sec==3){
          oids = new String[3];
          vars = new String[3];
	  datatype = new int[3];
          oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";
          vars[0] = jPassphrase.getText();
          datatype[0] = 1;
          i=1;
          security = (jEncryption.getSelectedIndex()==0)?"5":"6";
        }
        else {
          oids = new String[2];
          vars = new String[2];
	  datatype = new int[2];
          security="0";
          i=0;
        }
        oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0"; //ssid
        datatype[i] = 1;
        vars[i++]   = ssid;
        oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0"; //security
        datatype[i] = 2;
        vars[i]   = security;

	for( int idx = 0 ; idx < oids.length ; idx++ )
	  ie2.addGroupItems( oids[idx] , vars[idx] , datatype[idx] );


        snmpd.setupPDU_for_setlist(oids , vars , datatype);
        int out = snmpd.snmpSetList();
        // The WEP key is sent in a separate set only after the list set has succeeded.
        if (sec == 1 && out == 0) {
          ie2.addGroupItems( ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0" , jKey.getText() ,1);

          snmpd.setupPDU_for_set( ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0" , jKey.getText() ,ConstantClass.TYPE_STRING);
          out = snmpd.snmpSet();
        }
        if (out != 0) {
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
      }

      // Reverse of the load mapping: index 0 is sent as 3 and AC/N (index 3, or index 1 in the
      // two-item list of op modes 2, 5 and 8) as 4, while A Only and N Only are sent unchanged.
      int wlan_mode = jRadio.getSelectedIndex();
      if (wlan_mode == 0)
        wlan_mode = 3;
      else if ("802.11 AC/N".equals(jRadio.getSelectedItem()))
          wlan_mode = 4;

      // Only the radio mode is written when channel or bandwidth is hidden; otherwise the HT mode
      // follows in slot 1. The initial 3 is always overwritten.
      int index=3;
      if (!jChannel.isVisible())
          index = 1;
      else if(!jBwMode.isVisible())
          index = 1;
      else
          index = 2;

          String oids[]     = new String[ index ];
          String vars[]     = new String[ index ];
          int datatype[]  = new int[ index ];

          oids[0] = PrivateMibClass.wlan5GMode_oid;
          vars[0] = wlan_mode+"";
          datatype[0] = 2;
          if (jBwMode.isVisible() && index >=2) {
              oids[1] = PrivateMibClass.channelHTmode_5G_oid;
              datatype[1] = 2;
              String mode = jBwMode.getSelectedItem().toString();

              // HT codes: 20MHz is 1, 40MHz is 2, and 20/40MHz or 80MHz is 3, or 4 on
              // Feature.is_ecb1750_group models; loadAction reads 3 and 4 back as wide modes.
              if (mode.equals("20MHz"))vars[1] = "1";
              else if (mode.equals("20/40MHz") || mode.equals("80MHz (AC Only)")) {
            	  if (Feature.is_ecb1750_group(ap_model_name))
            		  vars[1] = "4";
                  else
                	  vars[1] = "3";
            }
            else if (mode.equals("40MHz"))vars[1] = "2";
          }


          for( int idx = 0 ; idx < oids.length ; idx++ )
        	  ie2.addGroupItems( oids[idx] , vars[idx] , datatype[idx] );

          // Each OID is set on its own; failures are remembered in radio_set_status, and the
          // remaining sets still run.
          int radio_set_status = 0;
          for(int idx = 0 ; idx < oids.length ;idx++){
                  snmpd.setupPDU_for_set(oids[idx] , vars[idx] , datatype[idx]);
                  if (snmpd.snmpSet() != 0) radio_set_status = -1;
          }


      // "Auto" is written as 0; otherwise the number between "Ch " and the first ":" is written,
      // so "Ch 36:..." gives 36.
      if(jChannel.isVisible()){
		String channel="14";
		if(jChannel.getSelectedItem().equals("Auto")){
			channel="0";
		}else{
			String chan=jChannel.getSelectedItem()+"";
			channel = chan.replaceAll("Ch ", "");
			channel = channel.substring(0,channel.indexOf(":"));
		}
		ie2.addGroupItems( PrivateMibClass.wlan5GChannel_oid, channel ,2);
		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid , channel  ,ConstantClass.TYPE_INTEGER);
		if (snmpd.snmpSet() != 0) radio_set_status = -1;
     }
      // Green is written only on SKU models with a known SKU (index 3 is "N/A"), and the result of
      // that set is not checked.
      if(Feature.SKU[model_type]==1 && jSKU.getSelectedIndex() != 3){
    	  snmpd.setupPDU_for_set( wlanGreenPower_oid , jGreen.isSelected()?"1":"0" ,ConstantClass.TYPE_INTEGER);
    	  snmpd.snmpSet();
      }
      String new_txpower = null;
      // "Auto" is written as 0 and any other entry as its number without " dBm", so "17 dBm" gives
      // 17. This set is only prepared here and sent below.
      if(jTxPower.getSelectedItem().toString()=="Auto"){
        new_txpower = "0";
        ie2.addGroupItems( PrivateMibClass.wlan5GTxPower_oid , "0" ,2);
        snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid , new_txpower  ,ConstantClass.TYPE_INTEGER);
      }
      else {
        new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm","");
        ie2.addGroupItems( PrivateMibClass.wlan5GTxPower_oid , jTxPower.getSelectedItem().toString().replaceAll(" dBm","") ,2);
        snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid , new_txpower  ,ConstantClass.TYPE_INTEGER);
      }
      //for group configuration
      if(isGroupCfg) return;

      // Reached only outside group configuration; in group configuration the power set above stays
      // unsent, apply is skipped, and the status keeps "Saving...Please wait".
      if (snmpd.snmpSet() != 0) radio_set_status = -1;

      // The apply command runs even when some radio sets failed; the error is shown after it.
      ConstantClass.executeApplyCmd(ap_model_name, snmpd);
      if (radio_set_status != 0) {
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
        return;
      }
      jStatus.setForeground(Color.cyan);
      // txpower is updated only after a full success, so updateGreen restores the power that was
      // actually saved.
      txpower = new_txpower;
      jStatus.setText("Save Successfully");

    }
    catch (Exception e) {
      // Any exception, such as a number that fails to parse or a list with no selection, ends the
      // save with the error status.
      e.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }

  /**
   * Shows the saving status and disables Save, which save re-enables. Outside group configuration,
   * save is queued with invokeLater as a later event on the same event thread rather than run
   * inside this handler.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
    jStatus.setText("Saving...Please wait");
    jButton1.setEnabled(false);
    if(isGroupCfg) {
      save();
    }
    else{

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          save();
        }
      });
    }
  }

  /**
   * Recovers the row from the button name, "btn0" to "btn7" for profiles and "btn8" for the mesh
   * row, and asks the interface to open the security editor for that row.
   */
  public void jButton_actionPerformed(ActionEvent e)
  {
    String name = ((JButton) e.getSource()).getName();
    String id = name.replaceAll("btn","");
    ie2.showSecurity5( Integer.parseInt(id));
  }

  ////////////////////////////Encryption END INTERFACE///////////////////////
  ////////////////////////////////////Channel Relative////////////////////////



  private void reloadChannelList() {

    // Rebuilds jChannel from the reader for the chosen radio and bandwidth. An index of -1 arises
    // when this runs while a list is empty, as when jRadio_actionPerformed clears jBwMode and its
    // listener fires; it is then treated as the first entry.
    int bwmode_idx 	= jBwMode.getSelectedIndex();
    int wlanmode_idx= jRadio.getSelectedIndex();

    if(bwmode_idx == -1) bwmode_idx = 0;
    if(wlanmode_idx == -1) wlanmode_idx = 0;
    // A listed "20/40MHz" (index 1) takes the 40 MHz list; the entries after it move back one to
    // match BWMODE_5G.
    if(bwmode_idx > 1 && "20/40MHz".equals(jBwMode.getItemAt(1))) bwmode_idx--;

    // A BWMODE_5G value of 1 means 20 MHz and 3 means 80 MHz, and a WLANMODE_5G value of 1 forces
    // the 20 MHz list; other bandwidths ask the reader for the 40 MHz list, code 2.
    int bwmode 		= ConstantClass.BWMODE_5G[bwmode_idx];
    int wlanmode 	= ConstantClass.WLANMODE_5G[wlanmode_idx];
    boolean is20M = (bwmode == 1)?true:false;
    boolean is80M = (bwmode == 3)?true:false;

String curr_ch = null;
int offset = 0;
    // The current choice is read before the list is cleared, so it can be selected again
    // afterwards.
    if (!FirstReloadChannelList) {
      curr_ch = jChannel.getSelectedItem().toString();
    }

    if (wlanmode == 1)
        is20M = true;

    if (is80M)
        CHANNELLIST = reader.getList(false ,  wlanmode ,  bwmode ,  0);
    else
        CHANNELLIST = reader.getList(false ,  wlanmode ,  is20M?1:2 ,  0);

    jChannel.removeAllItems();

    // "Auto" is offered except when PAGE is 0 or the operation mode name contains "mesh"; offset
    // shifts the selected index past it.
    if ((PAGE != 0) && (!(jOpMode.getText().toLowerCase()).contains("mesh"))) {
        jChannel.addItem("Auto");
        offset =1;
    }

    int selectedindex = 0;


    // The first fill selects the entry that starts with the device channel and a colon; matching
    // at position 0 keeps channel 6 from matching an entry for 36. Entries lacking "MHz" get it
    // appended for display.
    if (FirstReloadChannelList) {
        for(int i=0 ; i<CHANNELLIST.size() ; i++){
                if (CHANNELLIST.get(i).toString().indexOf("MHz") == -1)
                    jChannel.addItem("Ch "+CHANNELLIST.get(i)+"MHz");
                else
                    jChannel.addItem("Ch "+CHANNELLIST.get(i));

            if(CHANNELLIST.get(i).toString().indexOf(channel_int+":") == 0) {
                if ( PAGE != 0)
                        selectedindex = i+offset;
                else
                    selectedindex = i;
            }
        }
    }
    else {
        // Later fills keep the old choice when its text still contains the new entry; if nothing
        // matches, index 0 is selected, which is "Auto" when it is offered.
        for(int i=0 ; i<CHANNELLIST.size() ; i++){
                if (CHANNELLIST.get(i).toString().indexOf("MHz") == -1)
                    jChannel.addItem("Ch "+CHANNELLIST.get(i)+"MHz");
                else
                    jChannel.addItem("Ch "+CHANNELLIST.get(i));

            if(curr_ch.indexOf("Ch "+CHANNELLIST.get(i)) != -1) {
                if ( PAGE != 0)
                        selectedindex = i+offset;
                    else
                        selectedindex = i;
                }
            }
        }
        jChannel.setSelectedIndex(selectedindex);

        FirstReloadChannelList = false;
  }
  public void jExtChannel_actionPerformed(ActionEvent e)
  {

  }

  /**
   * Every bandwidth change, including those made by code, rebuilds the channel list.
   */
  public void jBWMode_actionPerformed(ActionEvent e)
  {
    reloadChannelList();
  }

  public void jChannel_actionPerformed(ActionEvent e)
  {
  }
  /**
   * For a Repeater the bandwidth list and channel list are left as they are.
   */
  public void jRadio_actionPerformed(ActionEvent e)
  {

	String opmode = jOpMode.getText();
	if( opmode.equals( "Repeater")){
		return;
	}
    int mode = jRadio.getSelectedIndex();
    // The bandwidth is read before the list is rebuilt. "80MHz (AC Only)" survives only on AC/N
    // (index 3), otherwise it falls back to 20 MHz. "20/40MHz" is offered again as in jbInit,
    // except in WDS Bridge, whose list loadAction builds without it.
    String curr_bw_mode = jBwMode.getSelectedItem().toString();
    jBwMode.removeAllItems();

    jBwMode.addItem("20MHz");
    if(!Feature.SUPPORT_5G_HT_20_40M_REMOVE[model_type] && !opmode.equals("WDS Bridge"))
      jBwMode.addItem("20/40MHz");
    jBwMode.addItem("40MHz");
    if (mode == 3) {
      jBwMode.addItem("80MHz (AC Only)");
      jBwMode.setSelectedItem(curr_bw_mode);
    } else {
        if (curr_bw_mode.equals("80MHz (AC Only)"))
            jBwMode.setSelectedItem("20MHz");
        else
            jBwMode.setSelectedItem(curr_bw_mode);
    }

     // A/N Mixed, N Only and AC/N (indices 0, 2 and 3) show the bandwidth and extension widgets; A
     // Only hides them.
     if (mode == 0 || mode == 2 || mode == 3) {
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
    // Rebuilds the channel list once more after the visibility change, for the final radio and
    // bandwidth choice.
    jBWMode_actionPerformed(null);

  }

  //////////////////////////////////////End Channel RElative/////////////////////
  public void jSecurity_itemStateChanged(ItemEvent e)
  {
    // None hides both sub-panels, WEP shows the key panel, and WPA-PSK or WPA2-PSK shows the
    // passphrase panel.
    int val =  jSecurity.getSelectedIndex();


    if(val==0){ //none
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
    }
    else if(val==1){//WEP
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(true);
    }
    else{ //wpa-psk
      jWPAPanel.setVisible(true);
      jWEPPanel.setVisible(false);
    }
  }
  public void jInputType_itemStateChanged(ItemEvent e)
  {
    // Refilling jLength resets its selection to the first length, so a caller choosing a length
    // must set the input type first.
    int type = jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if(type==0){ //HEX
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("104/128-bit (26 Hex Digits)");
        jLength.addItem("128/152-bit (32 Hex Digits)");
    }
    else{
        jLength.addItem("40/64-bit (5 ASCII Digits)");
        jLength.addItem("104/128-bit (13 ASCII Digits)");
        jLength.addItem("128/152-bit (16 ASCII Digits)");
    }
  }
}

/**
 * Forwards Save clicks to jButton1_actionPerformed.
 */
class EAP900H_Wireless5G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener
{
  EAP900H_Wireless5G_Page adaptee;
  EAP900H_Wireless5G_Page_jButton1_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
/**
 * Forwards security choice changes to jSecurity_itemStateChanged, which swaps the WEP and WPA
 * sub-panels.
 */
class EAP900H_Wireless5G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {




	  EAP900H_Wireless5G_Page adaptee;

	  EAP900H_Wireless5G_Page_jSecurity_itemAdapter(EAP900H_Wireless5G_Page adaptee) {
	    this.adaptee = adaptee;
	  }
	  public void itemStateChanged(ItemEvent e) {
	    adaptee.jSecurity_itemStateChanged(e);
	  }
}

/**
 * Shared by every Edit button, profile and mesh alike; the handler tells them apart by the button
 * name.
 */
class EAP900H_Wireless5G_Page_jButton_actionAdapter implements java.awt.event.ActionListener
{
  EAP900H_Wireless5G_Page adaptee;
  EAP900H_Wireless5G_Page_jButton_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton_actionPerformed(e);
  }
}

/**
 * Forwards input type changes, which refill the key length list.
 */
class EAP900H_Wireless5G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener
{
  EAP900H_Wireless5G_Page adaptee;
  EAP900H_Wireless5G_Page_jInputType_itemAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jInputType_itemStateChanged(e);
  }
}


/**
 * Attached once in loadAction together with the other three radio-area adapters.
 */
class EAP900H_Wireless5G_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
  EAP900H_Wireless5G_Page adaptee;

  EAP900H_Wireless5G_Page_jChannel_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jChannel_actionPerformed(e);
  }
}
class EAP900H_Wireless5G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
  EAP900H_Wireless5G_Page adaptee;

  EAP900H_Wireless5G_Page_jExtChannel_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jExtChannel_actionPerformed(e);
  }
}

/**
 * Attached in loadAction; each bandwidth change then reloads the channel list.
 */
class EAP900H_Wireless5G_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
EAP900H_Wireless5G_Page adaptee;

EAP900H_Wireless5G_Page_jBWMode_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
  this.adaptee = adaptee;
}
public void actionPerformed(ActionEvent e) {
  adaptee.jBWMode_actionPerformed(e);
}
}

/**
 * Attached in loadAction; each radio mode change then rebuilds the bandwidth list and, through it,
 * the channel list.
 */
class EAP900H_Wireless5G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
EAP900H_Wireless5G_Page adaptee;

EAP900H_Wireless5G_Page_jRadio_actionAdapter(EAP900H_Wireless5G_Page adaptee) {
  this.adaptee = adaptee;
}
public void actionPerformed(ActionEvent e) {
  adaptee.jRadio_actionPerformed(e);
}
}
/**
 * Forwards state changes of the hidden green box to setGreen through jGreen_itemStateChanged.
 */
class EAP900H_Wireless5G_Page_jGreen_itemAdapter implements java.awt.event.ItemListener
{
  EAP900H_Wireless5G_Page adaptee;
  EAP900H_Wireless5G_Page_jGreen_itemAdapter(EAP900H_Wireless5G_Page adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jGreen_itemStateChanged(e);
  }
}
