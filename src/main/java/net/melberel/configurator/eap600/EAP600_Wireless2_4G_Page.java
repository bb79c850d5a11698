/*
 * Shows and edits the 2.4 GHz radio settings of one access point over SNMP. setAP builds the SNMP
 * session and calls loadAction, which reads values in batched get lists and fills the combos,
 * labels and the eight-row profile table. The device's operation mode selects one of three views
 * through switchPane, and that view (PAGE) decides what checkInput validates and what save writes.
 * The channel list comes from a ChannelReader and is rebuilt whenever the radio mode, bandwidth or
 * extension channel changes; those listeners are attached only once. save sends set requests and
 * also records every value through ie2.addGroupItems. snmpd exists only after setAP, so setAP must
 * run before setGreen, loadAction or save.
 */
package net.melberel.configurator.eap600;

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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * A Swing panel with a title bar above a scrolling body. It holds its own SNMP session and a copy
 * of the device state: PAGE, channel_int, txpower, green and the tx power bounds.
 */
public
class EAP600_Wireless2_4G_Page
    extends JPanel
{
    /**
     * Current view, set only by switchPane: 0 for WDS Bridge (no security panel), 1 for the
     * single-SSID security panel, 2 for the profile table. checkInput, save, reloadChannelList and
     * jChannel_actionPerformed all branch on it.
     */
    int   PAGE=0;
    /**
     * Channel number last read from the device. reloadChannelList uses it to preselect the entry
     * whose text starts with "N:". It keeps its previous value when the channel get returns null.
     */
    int channel_int=0;
    /**
     * Copied from ie2 at construction. When true, setAP disables set requests, the Save button
     * runs save synchronously, and save returns before its final set.
     */
    boolean isGroupCfg;
    /**
     * Created fresh by each setAP call and null until then.
     */
    SNMPClass snmpd;
    /**
     * The last list returned by reader.getList. Each entry's text begins with a channel number
     * followed by ":".
     */
    Vector CHANNELLIST;
    /**
     * loadAction feeds it the raw channel-list value, and reloadChannelList queries it for the
     * current radio mode and bandwidth.
     */
    ChannelReader reader = new ChannelReader();
    /**
     * jbInit adds indices 0 to 2 to jSKU. Index 3 is added only when the SKU value cannot be read.
     * A device value n selects sku_str[n-1], so 1 gives "FCC".
     */
    String[] sku_str={"FCC","EU","INT","N/A"};
    //Txpower control
    int model_type;

    /**
     * Lowest dBm value listed in jTxPower. It starts at 11 and is replaced by the device minimum
     * whenever that value is readable.
     */
    int min_txpower = 11;
    /**
     * Highest dBm value listed. It starts from the model's Feature.MaxTxPower entry and is
     * replaced by the device maximum whenever that value is readable; the fill loops still stop at
     * 29.
     */
    int max_txpower;
    /**
     * Last known device tx power as text, where "0" means Auto. loadAction sets it, and save
     * updates it only after a successful set. updateGreen uses it to restore the selection.
     */
    String txpower;


    //green power
    int green = 0;
    /**
     * Ensures the four channel-related action listeners are attached only once, however many times
     * loadAction runs.
     */
    private boolean listenersAdded = false;

    /**
     * Reads the model type, power ceiling and group flag from ie2 before building the components.
     * An exception from jbInit is printed, not rethrown, so the panel can come out partly built.
     */
    public
    EAP600_Wireless2_4G_Page(InterfaceEAP600 ie2) 
    {
      this.ie2 = ie2;
      // Must be set before jbInit, which indexes Feature.SUPPORT_SSID1_DISABLE with it.
      model_type=ie2.getModelType();

      // Only the first column of the model's row is used, as the default upper bound.
      max_txpower = Feature.MaxTxPower[model_type][0];
      isGroupCfg = ie2.getGroupCfg();
      try 
      {
        // Field initializers, including those declared further down, have already run at this
        // point, so every component jbInit touches exists.
        jbInit();
      }
      catch (Exception ex) 
      {
        ex.printStackTrace();
      }
    }
    /**
     * Instance field initializers run before the constructor body whatever their position in the
     * source. That is why the components declared here and further down are ready for jbInit.
     */
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();

    InterfaceEAP600 ie2;
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * The path is resolved against the process working directory. The same image is loaded again
     * for the profile Edit buttons.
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
    /**
     * The four arrays below are the profile table, indexed by VAP number 0 to 7. loadAction hides
     * rows 4 to 7 when the device reports only four.
     */
    JCheckBox[] jEnabletbl = new JCheckBox[8];
    JLabel[] jSSIDtbl = new JLabel[8];
    JLabel[] jSecuritytbl = new JLabel[8];
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    /**
     * Each button's name "btn"+index is parsed back by jButton_actionPerformed to open that
     * profile.
     */
    DButton[] jButton = new DButton[8];
    JLabel jLabel8 = new JLabel();
    JLabel jLabel16 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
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
    /**
     * Holds jPanel1, which carries the whole settings grid, so long content scrolls while the
     * title panel stays fixed.
     */
    JScrollPane jScroll = new JScrollPane();
    /**
     * Added to the layout and given a listener only when the model's SKU flag is 1. It starts
     * disabled and invisible, and loadAction and updateGreen drive its checked state.
     */
    JCheckBox jGreen=new JCheckBox();


    /**
     * Fills the fixed combo items, styles the labels, lays out all panels on GridBagLayouts and
     * attaches the listeners that do not depend on loaded data. The channel, bandwidth, extension
     * and radio action listeners are left to loadAction.
     */
    private
    void jbInit()
        throws Exception 
    {
      // Index 0 is Upper and 1 is Lower, the same values the device uses. loadAction selects by
      // the device value, and save writes the index back as "0" or "1".
      jExtChannel.addItem("Upper");
      jExtChannel.addItem("Lower");
      // Index order is 20, 20/40, 40 MHz, while the device codes are 1, 3 and 2. loadAction
      // removes "20/40MHz" in WDS Bridge mode and puts it back at index 1 afterwards.
      jBwMode.addItem("20MHz");
      jBwMode.addItem("20/40MHz");
      jBwMode.addItem("40MHz");
      jPanel8.setOpaque(false);
      jPanel8.setLayout(gridBagLayout4);
      this.setLayout(borderLayout1);
      jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
      jLabel1.setForeground(Color.white);
      jLabel1.setText("Wireless Settings 2.4GHz");
      jPanel1.setLayout(borderLayout2);
      jButton1.setText("Save");
      // These are the hex wording. jInputType's listener swaps them for the ASCII wording when the
      // input type changes.
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
      // The Save button goes through jButton1_actionPerformed, which decides whether save runs now
      // or is queued.
      jButton1.addActionListener(new
                                 EAP600_Wireless2_4G_Page_jButton1_actionAdapter(this));
      
      jPanel3.setLayout(gridBagLayout1);
      jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
      jLabel2.setForeground(Color.white);
      jLabel2.setText("Radio Settings");
      jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel4.setForeground(Color.white);
      jLabel4.setText("Radio Mode");
      jPanel2.setLayout(gridBagLayout3);     
      // The index order matters: save maps 0 to none, 1 to WEP, 2 to WPA-PSK and 3 to WPA2-PSK,
      // and loadAction selects these indices from the device security code.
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
      
      // Row i+1 of jProfiles holds profile i, because row 0 is the header. The columns are 0 SSID,
      // 1 security text, 2 enable checkbox and 3 Edit button.
      for (int i = 0; i < 8; i++) 
      {
        jButton[i] = new DButton(img);
        jButton[i].setName("btn" + i);
        jButton[i].setText("Edit");
        jButton[i].addActionListener(new
                                     EAP600_Wireless2_4G_Page_jButton_actionAdapter(this));
        jSSIDtbl[i] = new JLabel();
        jSSIDtbl[i].setForeground(Color.white);
        jEnabletbl[i] = new JCheckBox();
        jEnabletbl[i].setOpaque(false);
        jSecuritytbl[i] = new JLabel();
        jSecuritytbl[i].setForeground(Color.white);
        // Each row's ipady differs by column (2, 8 and 20), which sets the row height per
        // component type.
        jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0,
            0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
            0, 2));
        jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0,
            0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
            0, 8));
        jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
            0, 20));
        jProfiles.add(jButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2),
            0, 0));
      }
      
      // Profile 0 can be toggled only on models that allow SSID1 to be disabled. save starts
      // writing at index 0 under the same flag and at 1 otherwise.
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
      // The device wlan mode is 5 minus the index, so "802.11 B/G/N Mixed" (index 0) is mode 5 and
      // "802.11 B Only" (index 4) is mode 1. loadAction, save and reloadChannelList all use this
      // mapping.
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
      
      //green power and SKU
      if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
        // These labels are only styled under the SKU flag. The later block under the same flag
        // places just jLabel22 with jSKU.
        jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("Green");
        jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("SKU");
      }

      //tx power
      jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel21.setForeground(Color.white);
      jLabel21.setText("TX Power");

      // The WPA panel has encryption on row 0 and passphrase on row 1. The passphrase field alone
      // stretches horizontally.
      jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 20, 4));
      jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 5, 0), 20, 4));
      // The WEP panel rows are 0 auth mode, 1 input type, 2 key length, 3 default key and 4 the
      // key field.
      jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
      jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
      jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
      jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
      jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
      jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 5, 1), 20, 4));
      jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 1), 20, 4));
      jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 1), 20, 4));
      jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 1), 20, 4));
      jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
      jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.HORIZONTAL,
          new Insets(0, 0, 0, 1), 0, 4));
      jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
          GridBagConstraints.
          WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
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
      // Open is saved as security code "1" and Shared as "2".
      jWepType.addItem("Open");
      jWepType.addItem("Shared");
      // The key index is selected by its text. loadAction builds that text from the device value,
      // so device value 3 selects "3".
      jKeyIndex.addItem("1");
      jKeyIndex.addItem("2");
      jKeyIndex.addItem("3");
      jKeyIndex.addItem("4");
      // Index 0 (AES) is saved as "3" for WPA-PSK or "5" for WPA2-PSK, and index 1 (TKIP) as "4"
      // or "6".
      jEncryption.addItem("AES");
      jEncryption.addItem("TKIP");
      jInputType.addItem("HEX");
      jInputType.addItem("ASCII");
      
      // Only the three named regions are offered, and the combo is disabled, so the SKU is
      // display-only. "N/A" is added later only when the device value is unreadable.
      if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
    	for(int i=0;i<3;i++)
    	  jSKU.addItem(sku_str[i]);
    	jSKU.setEnabled(false);
      }

      jKey.setText("");
      // Changing the input type rebuilds jLength, which resets the length selection to its first
      // item.
      jInputType.addItemListener(new
                                 EAP600_Wireless2_4G_Page_jInputType_itemAdapter(this));
      // The scroll pane fills the centre and the title panel sits to the north. jPanel3, the main
      // grid, is the north part of jPanel1.
      jScroll.getViewport().add(jPanel1);
      jScroll.getViewport().setBackground(VersionClass.templateColor2);
      this.add(jScroll, "Center");
      jPanel1.add(jPanel3, "North");
      this.add(jPanel2, "North");
      jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.HORIZONTAL,
          new Insets(5, 15, 5, 7), 0, 0));
      jPanel4.add(jButton1);

      jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel3.setForeground(Color.white);
      jLabel3.setText("Security");
      jSSID.setText("");
      jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel7.setForeground(Color.white);
      jLabel7.setText("Specify the static SSID:");
      // jPanel7 holds the SSID field and the security selector used by the single-SSID view.
      jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 20), 0, 4));
      jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 10, 0));
      jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.HORIZONTAL,
          new Insets(0, 0, 5, 0), 100, 0));
      jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 20, 4));
      jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
      jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
      jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 5, 0, 5), 0, 8));
      // Each change of security type shows the matching WEP or WPA detail panel.
      jSecurity.addItemListener(new
                                EAP600_Wireless2_4G_Page_jSecurity_itemAdapter(this));
      jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 56, 8));
      
      jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
      // jPanel8 stacks the WEP panel above the WPA panel. jSecurity's listener keeps at most one
      // of them visible.
      jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(10, 0, 0, 0), 0, 0));
      jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 0, 0), 0, 0));
      jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
      // jPanel3 rows from top to bottom: 0 heading, 1 operation mode, 2 radio mode, 3 HT mode, 4
      // extension channel, 5 channel, 7 SKU, 8 TX power, 9 and 10 the profile heading and table,
      // 11 the single-SSID panel, 12 the status line and 13 the Save button.
      jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 0, 0), 10, 5));
      jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 0, 5, 0), 0, 0));
      
      // The Green checkbox shares the operation mode row, in column 2.
      if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
    	jGreen.setForeground(Color.white);
    	jGreen.setOpaque(false);
        jGreen.setText("Green");
        jGreen.setEnabled(false);
        jGreen.setVisible(false);
        // The checkbox stays invisible even though it is laid out and listened to, so only code
        // can change it.
        jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0),
                0, 0));
        jGreen.addItemListener(new
        		EAP600_Wireless2_4G_Page_jGreen_itemAdapter(this));
      }
      
      jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 5, 10), 0, 0));
      jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(2, 0, 0, 0), 20, 0));
      jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(2, 0, 0, 0), 20, 0));
      jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.HORIZONTAL,
          new Insets(0, 0, 0, 0), 20, 0));
      jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 100, 0));
      jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 100, 0));
      jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 15, 0, 20), 0, 0));
      jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 15, 0, 20), 20, 20));
      // This is the only jPanel3 cell with weighty 1.0, so the Save button row absorbs the spare
      // vertical space.
      jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0,
          GridBagConstraints.
          CENTER, GridBagConstraints.VERTICAL, new Insets(0, 15, 0, 20), 20, 64));
      jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0,
          GridBagConstraints.
          WEST
          , GridBagConstraints.VERTICAL,
          new Insets(5, 15, 5, 15), 0, 0));
      jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(8, 15, 5, 0), 0, 0));
      jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(0, 15, 5, 0), 0, 0));
      
      if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
        jPanel3.add(jLabel22, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST
            , GridBagConstraints.NONE,
            new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jSKU, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST
            , GridBagConstraints.NONE,
            new Insets(2, 0, 5, 0), 20, 0));
      }  
      
      jPanel3.add(jLabel21, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0,
    	          GridBagConstraints.WEST
    	          , GridBagConstraints.NONE,
    	          new Insets(0, 15, 5, 0), 0, 0));
      jPanel3.add(jTxPower, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0,
	          GridBagConstraints.WEST
	          , GridBagConstraints.NONE,
	          new Insets(2, 0, 5, 0), 20, 0));
      jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
          GridBagConstraints.WEST
          , GridBagConstraints.NONE,
          new Insets(2, 0, 0, 0), 40, 0));

      // Both detail panels stay hidden until jSecurity's listener runs for a selection.
      jWPAPanel.setVisible(false);
      jWEPPanel.setVisible(false);
    }
    
    /**
     * Also fires when loadAction or updateGreen calls jGreen.setSelected with a new state, so
     * those calls rebuild the tx power list through setGreen as a side effect.
     */
    public void jGreen_itemStateChanged(ItemEvent e){    	
    	// Reads the checkbox state instead of the event, so both the select and deselect events
    	// lead to the same rebuild.
    	boolean state=jGreen.isSelected();
    	setGreen(state);
    }
    
    /**
     * Type 0 hides the security heading, the single-SSID panel and the profile table. Type 1 shows
     * the heading and the panel, and type 2 shows the profile table with its heading. The type
     * becomes PAGE.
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
     * Hides or shows the channel combo, bandwidth and extension controls with their labels
     * together. save reads jChannel and jBwMode visibility to decide how many values to write.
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
     * These fields sit below the methods, but their initializers still run before the constructor
     * body, so jbInit can use them.
     */
    JLabel jLabel23 = new JLabel();
    JComboBox jSKU = new JComboBox();
    JLabel jLabel22 = new JLabel();
	JComboBox jTxPower = new JComboBox();
	JLabel jLabel21 = new JLabel();


    /**
     * Replacing snmpd on every call points the page at the new unit's address. loadAction then
     * reloads every field from that unit.
     */
    public void setAP(DApUnit ap)
    {
	    	// The false argument is passed through to setupTarget unchanged.
	    	snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(),false);
			// In group configuration the set requests are switched off. save still records every
			// value through ie2.addGroupItems.
			if(isGroupCfg) snmpd.disableSetReq();
			// Runs on the calling thread, so every SNMP get in loadAction blocks the caller until
			// it finishes.
			loadAction();
    }
    
    /**
     * The list always starts with "Auto". With green on, "Auto" is the only item and the combo is
     * disabled. Otherwise the device bounds are read again, and each bound that is unreadable
     * keeps its previous value. The selection is left for the caller to restore.
     */
    public void setGreen(boolean GreenOn) 
    {
    	// Clearing first prevents the entries from piling up over repeated toggles.
    	jTxPower.removeAllItems();
    	jTxPower.addItem("Auto");
    	// Green mode offers no manual power level, so nothing beyond "Auto" is added.
    	if(GreenOn){    	
          	jTxPower.setEnabled(false);
    	}
    	else
    	{
          	// Reads the minimum and maximum together in a single get-list request.
          	String[] oids=new String[2];
          	oids[0]=PrivateMibClass.wlan24GTxMinPower_oid;
          	oids[1]=PrivateMibClass.wlan24GTxMaxPower_oid;
          	snmpd.setupPDU_for_getlist(oids);
          	String[] vars=snmpd.snmpGetList();
          	// A failed request is turned into two "null" strings, so both tests below keep the
          	// current bounds.
          	if(vars==null) vars=new String[]{"null","null"};
          	// The literal texts "null", "noSuchInstance" and "noSuchObject" all count as
          	// unreadable, and the bound is left as it was.
          	if(vars[0].equalsIgnoreCase("null")||vars[0].equalsIgnoreCase("noSuchInstance")||vars[0].equalsIgnoreCase("noSuchObject"))
          	{
          		//Do not update Min  		
          	}else{
          		min_txpower=getEnum(vars[0]);
          	}
          	if(vars[1].equalsIgnoreCase("null")||vars[1].equalsIgnoreCase("noSuchInstance")||vars[1].equalsIgnoreCase("noSuchObject"))
          	{
          		//Do not update Max
          	}else{
          		max_txpower=getEnum(vars[1]);
          	}
          	// Example: with bounds 11 and 32 the list becomes "Auto" followed by "11 dBm" through
          	// "29 dBm", because values above 29 are skipped. If min exceeds max, only "Auto"
          	// remains.
          	for(int i=min_txpower;i<=max_txpower;i++) 
          	{
          		if(i <= 29){
              		jTxPower.addItem(i + " dBm");
          		}
          	}   
          	jTxPower.setEnabled(true);
    	}
    }
	/**
	 * Expects loadAction to have run first, because the non-green branch reads txpower.
	 */
	public void updateGreen(int val) {
		green = val;
		// Only the value 1 counts as green on. When the checkbox listener is installed, the
		// setSelected call below can rebuild the list before the selection is made.
		if(green==1){
			jGreen.setSelected(true);
        	jTxPower.setEnabled(false);
        	jTxPower.setSelectedItem("Auto");
		}
		else{
			jGreen.setSelected(false);
        	jTxPower.setEnabled(true);
        	// The device stores Auto as "0". Any other value is shown with the " dBm" suffix, and
        	// a value outside the list leaves the selection unchanged.
        	if(txpower.equals("0")){
              jTxPower.setSelectedItem("Auto");  
        	}
        	else{
              jTxPower.setSelectedItem(txpower + " dBm");
        	}
		}
	}
	/**
	 * vap_idx must be 0 to 7, one of the table rows.
	 */
	public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String auth_str) {
		jSSIDtbl[vap_idx].setText(ssid_str);
        // An empty auth string shows only the security name. Otherwise it is added in brackets, so
        // "WEP" and "Open" give "WEP (Open)".
        if ( auth_str.equals("") ) 
          jSecuritytbl[vap_idx].setText(sec_str);
        else
          jSecuritytbl[vap_idx].setText(sec_str + " (" + auth_str + ")");
	}
    /**
     * Makes one batched get for the radio settings, then gets for the profile table, the
     * single-SSID security values and the channel. It then fills the widgets and picks the view
     * from the operation mode. A null first batch stops everything except the warning. Selecting
     * the radio mode near the end triggers the channel list rebuild through jRadio's listener.
     */
    public void loadAction()
	{
    	String[] oids;
    	// Indices 8 to 11 exist only when Feature.SKU[ConstantClass.MODEL_EAP600] is 1. Every later use of them is under
    	// the same test.
    	if(Feature.SKU[ConstantClass.MODEL_EAP600]==1)
    		oids = new String[12];
    	else
    		oids = new String[8];
    	
		oids[0] = PrivateMibClass.wlan24GCountry_oid;
		oids[1] = PrivateMibClass.wlan24GOpMode_oid;
		oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
		oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
		oids[4] = PrivateMibClass.wlan24GMode_oid;
		// This is the same SSID OID that save writes the single-SSID value to. The value lands in
		// vars[5].
		oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
		// Its raw value is passed to reader.read, not shown directly.
		oids[6] = PrivateMibClass.wlan24GChannelList_oid;
		oids[7] = PrivateMibClass.wlan24GTxPower_oid;
		if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
			oids[8] = PrivateMibClass.wlanGreenPower_oid;
			oids[9] = PrivateMibClass.skuType_oid;
			oids[10] = PrivateMibClass.wlan24GTxMinPower_oid;
	        oids[11] = PrivateMibClass.wlan24GTxMaxPower_oid;
		}
		
		// The results come back in vars at the same indices as the oids.
		snmpd.setupPDU_for_getlist(oids);
		String[] vars=snmpd.snmpGetList();
        if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
		  //vars8:green power, vars9:SKU type
		  //vars10:minTxPower  vars11:maxTxPower
        }
		// The widgets keep whatever the previous load left in them.
		if(vars == null)
    	{
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Data might not loaded correctly!");
            return;
    	}
		// Clears the old status. Any getEnum call below that meets an unreadable value sets the
		// warning again.
		jStatus.setText("");
		// Reset TxPower		
		jTxPower.removeAllItems();
		
        // vars[9] is the SKU type and vars[8] the green flag. An unreadable SKU forces green to 0,
        // so the manual power list is still built.
        if(Feature.SKU[ConstantClass.MODEL_EAP600]==1){
      	  //0:FCC  1:EU  2:INT  3:N/A
      	  if(vars[9].equalsIgnoreCase("null")||vars[9].equalsIgnoreCase("noSuchInstance")||vars[9].equalsIgnoreCase("noSuchObject")){
            // The count check adds "N/A" only the first time, so reloading does not duplicate it.
            if (jSKU.getItemCount() < 4) jSKU.addItem(sku_str[3]); //unknown
            jSKU.setSelectedItem(sku_str[3]);
            green=0;
      	  }
      	  else{
      		// Example: a device value of 2 selects sku_str[1], "EU".
      		int sku_idx=getEnum(vars[9]);
      		// Values outside 1 to 3 have no matching name in sku_str.
      		jSKU.setSelectedItem(sku_str[sku_idx-1]);	
      		// Any value other than 0 is handled below as green on.
      		green=getEnum(vars[8]);
          	// When green is on, this "Auto" ends up as the only item. The green-off branch clears
          	// it and builds the full list instead.
          	jTxPower.addItem("Auto");
      	  }
      	  
      	  // Unchecking the box can fire the checkbox listener, which rebuilds the list on its own.
      	  // The clear below discards that result, so this branch's bounds decide the final list.
      	  if(green==0){
            jGreen.setSelected(false);
        	// Starts from a clean list so only the bounds read in this load decide the entries.
        	jTxPower.removeAllItems();
        	jTxPower.addItem("Auto");
        	
          	if(vars[10].equalsIgnoreCase("null")||vars[10].equalsIgnoreCase("noSuchInstance")||vars[10].equalsIgnoreCase("noSuchObject"))
        	{
        		//Do not update Min
        		
        	}else{
        		min_txpower=getEnum(vars[10]);
        	}

          	if(vars[11].equalsIgnoreCase("null")||vars[11].equalsIgnoreCase("noSuchInstance")||vars[11].equalsIgnoreCase("noSuchObject"))
        	{
        		//Do not update Max
        	}else{
        		max_txpower=getEnum(vars[11]);
        	}

        	// Example: device bounds 8 and 20 give "Auto" followed by "8 dBm" through "20 dBm".
        	for(int i=min_txpower;i<=max_txpower;i++) 
        	{
        		if(i <= 29){
            		jTxPower.addItem(i + " dBm");
        		}
        	}
        	
        	
          }
          else{
            // The combo keeps only "Auto", and it is disabled so no manual level can be picked.
            jGreen.setSelected(true);
        	jTxPower.setEnabled(false);
          }
        }
        else{

        	// Without SKU support the list is Auto plus the constructor's default range: min_txpower
        	// up to Feature.MaxTxPower for the model.
        	jTxPower.addItem("Auto");
        	// Same fill and 29 dBm cap as in the SKU branch.
        	for(int i=min_txpower;i<=max_txpower;i++) 
        	{
        		if(i <= 29){
            		jTxPower.addItem(i + " dBm");
        		}
        	}
        }

        	// vars[7] is the device tx power. "0" selects "Auto", and a value such as "17" selects
        	// "17 dBm"; a value with no matching item leaves the selection unchanged.
        	txpower = vars[7];
        	if(green==0){
        	   if(txpower.equals("0")){
        		   jTxPower.setSelectedItem("Auto");
        	   }
        	   else
        	       jTxPower.setSelectedItem(txpower + " dBm");
        	}
        	else{
        		jTxPower.setSelectedItem("Auto");
        	}
		
		// Must come before the jRadio selection below, because that selection triggers
		// reloadChannelList, which reads from the reader.
		reader.read(vars[6]);
		

        // The number of profile rows comes from the operation mode text. Text containing "1" gives
        // 8 rows, text containing only "3" gives 4, and anything else gives 0, so no profile
        // values are fetched.
        int tbllength = 0;
        if (vars[1].indexOf("1")!=-1) 
        {
          tbllength = 8;
        }
        else if (vars[1].indexOf("3")!=-1) 
        {
          tbllength = 4;
        }
        
        
        // Text containing "8" leaves only the mixed radio mode. Otherwise the full list of five is
        // rebuilt, so a reduced list from an earlier load does not carry over.
        if(vars[1].indexOf("8")!=-1){
        	jRadio.removeAllItems();
        	jRadio.addItem("802.11 B/G/N Mixed");
        }
        else
        {
            jRadio.removeAllItems();
        	jRadio.addItem("802.11 B/G/N Mixed");
        	jRadio.addItem("802.11 N Only");
            jRadio.addItem("802.11 B/G Mixed");
            jRadio.addItem("802.11 G Only");
            jRadio.addItem("802.11 B Only");
        }
        
        // Three OIDs are used per profile: enable, SSID and auth, each with the suffix ".x".
        // Example: profile 2 uses slots 6, 7 and 8. With 0 rows the array is empty.
        String[] tbloid = new String[tbllength*3];
        
        for(int x=0;x<tbllength;x++)
        {
            // The interleaved order must match the reads in the table loop below, which use x*3,
            // x*3+1 and x*3+2.
            tbloid[x*3] = PrivateMibClass.wlan24GEnable_oid+"."+x;
            tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid+"."+x;
            tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid+"."+x;
        }
        
        // The slots are 0 default key index, 1 WEP key, 2 passphrase and 3 security code. save
        // writes to the same four OIDs.
        String[] wepoid = new String[4];
        wepoid[0] =".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
        wepoid[1] =".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0";
        wepoid[2] =".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
        wepoid[3] =".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";

        // These two requests are independent. Either result may be null, and each use below checks
        // for that.
        snmpd.setupPDU_for_getlist(tbloid);
        String[] tblvars = snmpd.snmpGetList();
        
        snmpd.setupPDU_for_getlist(wepoid);
        String[] wepvars = snmpd.snmpGetList();

        
        // A null reply leaves channel_int as it was, so the list preselects the previous channel.
        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);        
        String channel = snmpd.snmpGet();
        if(channel!=null){
        	 channel_int = getEnum(channel);
        }

        // Codes outside the listed ones leave jOpMode showing its earlier text.
        String mode = vars[1];
        int mode_int = getEnum(mode);
        if ( mode_int == 1 ) {
          jOpMode.setText("Access Point");
        } else if ( mode_int == 2 ) {
          jOpMode.setText("Client Bridge");
        } else if ( mode_int == 3 ) {
          jOpMode.setText("WDS AP");
        } else if ( mode_int == 4 ) {
          jOpMode.setText("WDS Bridge");
        } else if ( mode_int == 5 ) {
          jOpMode.setText("WDS Station");
        } else if ( mode_int == 6 ) {
          jOpMode.setText("Client Router");
        } else if ( mode_int == 8 ) {
          jOpMode.setText("Repeater");
        }
        // WDS Bridge (4) gets view 0 and a two-item bandwidth list without 20/40. AP (1) and WDS
        // AP (3) get the profile table, and all other modes get the single-SSID panel.
        if ( mode_int == 4 ) 
        {
          switchPane(0);
          // In this mode index 1 means 40MHz, not 20/40. jChannel_actionPerformed counts on that
          // for view 0.
          jBwMode.removeAllItems();
          jBwMode.addItem("20MHz");
          jBwMode.addItem("40MHz");
        } else if ( mode_int==1 || mode_int==3  ) 
        {
          switchPane(2);
        } 
        else
        {
          switchPane(1);
        }
        // A two-item list means an earlier WDS Bridge load removed 20/40. It goes back at index 1
        // to restore the 20, 20/40, 40 order.
        if ( mode_int != 4 && jBwMode.getItemCount() == 2 )
          jBwMode.insertItemAt("20/40MHz", 1);

        // Client Bridge, WDS Station and Client Router hide all channel controls but still show
        // the radio mode. Example: wlan mode 3 selects index 2, "802.11 B/G Mixed".
        if ( mode_int==2 || mode_int==5 || mode_int==6 ) 
        {
          setHideChannel(true);
          int wlanmode = getEnum(vars[4]);
          // Selecting a radio mode fires jRadio's listener only after a load has attached it.
          jRadio.setSelectedIndex(5-wlanmode);
        }
        else if(mode_int==8){
          setHideChannel(true);
        }
        else
        {
          // HT mode codes are 1 for 20MHz, 2 for 40MHz and 3 for 20/40MHz. Only 20MHz disables the
          // extension channel.
          String bwmode = vars[2];
          int bwmode_int = getEnum(bwmode);
          // jChannel's listener can change this enabled state again when the channel list is
          // rebuilt.
          if( bwmode_int == 1 )
            jExtChannel.setEnabled(false);
          else
              jExtChannel.setEnabled(true);
          //extension channel value (0=upper, 1=lower)
          if(jExtChannel.isVisible()){
            String extchannel = vars[3];
            int extchannel_int = getEnum(extchannel);
            jExtChannel.setSelectedIndex(extchannel_int);
          }  
          // Any code other than 2 or 3 falls back to 20MHz.
          if ( bwmode_int == 3 ) 
          {
            jBwMode.setSelectedItem("20/40MHz");
          } else if ( bwmode_int == 2 ) 
          {
            jBwMode.setSelectedItem("40MHz");
          } else 
          {
            jBwMode.setSelectedItem("20MHz");
          }
          // Listeners are attached once, on the first load that gets here, and only after the
          // combos above are filled. The jRadio selection made further down, after they exist, is
          // what drives reloadChannelList for this load.
          if(!listenersAdded)
          {
          listenersAdded = true;
          jExtChannel.addActionListener(new
                                        EAP600_Wireless2_4G_Page_jExtChannel_actionAdapter(this));
          jBwMode.addActionListener(new
                                    EAP600_Wireless2_4G_Page_jBWMode_actionAdapter(this));
          jChannel.addActionListener(new
                                     EAP600_Wireless2_4G_Page_jChannel_actionAdapter(this));
          jRadio.addActionListener(new
                                   EAP600_Wireless2_4G_Page_jRadio_actionAdapter(this));
          }
          // Shows all channel controls first. The jRadio selection that follows hides the
          // bandwidth and extension controls again for radio modes without N and rebuilds the
          // channel list.
          setHideChannel(false);
          int wlanmode = getEnum(vars[4]);
          jRadio.setSelectedIndex(5-wlanmode);
        }

        // A null table reply leaves the rows with their earlier contents. Only an enable value of
        // 1 counts as checked.
        for(int x=0;tblvars!=null && x<tbllength;x++)
        {
        	jEnabletbl[x].setSelected(getEnum(tblvars[x*3]) == 1);
        	jSSIDtbl[x].setText(tblvars[x*3+1]);
        	jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
        }
        
        // Rows 4 to 7 appear only in the eight-row layout. save reads the visibility of row 5 to
        // decide how many enable flags to write.
        for (int x=4; x<8; ++x) {
          	jEnabletbl[x].setVisible( tbllength == 8 );
          	jSSIDtbl[x].setVisible( tbllength == 8 );
          	jSecuritytbl[x].setVisible( tbllength == 8 );
          	jButton[x].setVisible( tbllength == 8 );
        }

        // Filled in every view, though only the single-SSID panel shows the field.
        jSSID.setText(vars[5]);
        // Security details are loaded only for Client Bridge, WDS Station and Repeater, and only
        // if the WEP request succeeded.
        if ( (mode_int==2 || mode_int==5 || mode_int==8) && wepvars!=null ) 
        {
          // Codes 0 to 6 are the same values save writes: 0 none, 1 and 2 WEP open or shared, 3
          // and 4 WPA-PSK AES or TKIP, 5 and 6 WPA2-PSK AES or TKIP. Other codes leave the
          // selectors unchanged.
          int ix = getEnum(wepvars[3]);
          if ( ix == 0 ) {
            jSecurity.setSelectedIndex(0);
          } else if ( ix == 1 ) {
            jSecurity.setSelectedIndex(1);
            jWepType.setSelectedIndex(0);
          } else if ( ix == 2 ) {
            jSecurity.setSelectedIndex(1);
            jWepType.setSelectedIndex(1);
          } else if ( ix == 3 ) {
            jSecurity.setSelectedIndex(2);
            jEncryption.setSelectedIndex(0);
          } else if ( ix == 4 ) {
            jSecurity.setSelectedIndex(2);
            jEncryption.setSelectedIndex(1);
          } else if ( ix == 5 ) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(0);
          } else if ( ix == 6 ) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(1);
          }
          String keyidx = wepvars[0];
          String wepkey = wepvars[1];
          String pphrase = wepvars[2];
          jKey.setText(wepkey);
          // The input type is set before the length on purpose, because changing it rebuilds
          // jLength and resets its selection. Key lengths 5 and 13 mean ASCII, 10 and 26 mean hex.
          if ( wepkey.length()==5 ) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
          } else if( wepkey.length()==13 ) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
          } else if( wepkey.length()==16 ) {
            jInputType.setSelectedIndex(1);
            if(jLength.getItemCount()>2) jLength.setSelectedIndex(2);
          } else if ( wepkey.length()==10 ) {
            // A 10-character key is a 64-bit hex key, and a 26-character key is a 128-bit one.
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
          } else if( wepkey.length()==26 ) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
          } else if( wepkey.length()==32 ) {
            jInputType.setSelectedIndex(0);
            if(jLength.getItemCount()>2) jLength.setSelectedIndex(2);
          }
          // Selects by text, so a device value of 2 picks the item "2".
          jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
          jPassphrase.setText(pphrase);
        }
      }

      /**
       * Turns a numeric security code into display text for the profile table. checkInput later
       * searches these texts for "Both", "TKIP" and "WEP".
       */
      private
    String getSecurity(String input) 
    {
      // A missing value shows as "NULL" instead of going through getEnum.
      if(input == null || input.equalsIgnoreCase("NULL")) return "NULL";
      // An unreadable marker makes getEnum return 0, which shows as "None" and also sets the
      // warning status.
      int index = getEnum(input);
      switch(index)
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
      }
      
      // Codes outside 0 to 20 are shown as the raw device text.
      return input;
    }
    
    /**
     * Turns an SNMP value into an int. Unreadable values give 0 and set the warning status. Text
     * in brackets wins, so "accessPoint(1)" gives 1, while plain "17" gives 17. A non-numeric
     * result throws NumberFormatException to the caller.
     */
    private
    int getEnum(String val) 
    {
    	// ConstantClass.noSuchObject2 decides which values count as unreadable.
    	if (ConstantClass.noSuchObject2(val))
    	{
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Data might not loaded correctly!");
            return 0;
      }
      // Only the first "(" and first ")" are used. If either one is missing, the whole string is
      // parsed.
      int index1 = val.indexOf("(");
      int index2 = val.indexOf(")");
      if ( index1!=-1 && index2!=-1 ) 
      {
        val = val.substring(index1+1,index2); 
      }
      // Parsing is plain base-10 with no trimming.
      return Integer.parseInt(val);
    }

    
    /**
     * Shows an error dialog and returns false on the first rule broken. In view 2 it checks only
     * the profile security texts. In the other views it checks the SSID, the WEP key or the
     * passphrase for the chosen security type.
     */
    private
    boolean checkInput() 
    {
      // The profile view checks nothing unless the radio mode is N Only.
      if ( PAGE==2) 
      {
	        // Index 1 is "802.11 N Only".
	        if(jRadio.getSelectedIndex()==1)
	        {
	          // All eight labels are checked, including rows hidden in the four-row layout.
	          for(int i=0;i<jSecuritytbl.length;i++)
	          {
	            String sec = jSecuritytbl[i].getText();
	            if(sec.indexOf("Both")!=-1 || sec.indexOf("TKIP")!=-1) 
	            {
	              JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.",
	            		  "Error",JOptionPane.ERROR_MESSAGE);
	              return false;
	            }	
	            // WEP in the first profile is rejected only under N Only. The check above has
	            // already rejected any "Both" or "TKIP" text.
	            if(i==0 && sec.indexOf("WEP")!=-1)
	            {
	                JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.",
	              		  "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
	          }
        	}
        	return true;
      }
      // Length is counted in Java chars. Example: "" and a 33-character name are both rejected.
      String ssid = jSSID.getText();
      if (ssid.length() < 1 || ssid.length() > 32 ) 
      {
        JOptionPane.showMessageDialog(this,"SSID should be 1~32 characters!",
        		"Error",JOptionPane.ERROR_MESSAGE);
        return false;
      }
      // Index 0, none, needs no further checks. Index 1 is WEP, and indices 2 and 3 share the
      // passphrase rules.
      int type = jSecurity.getSelectedIndex();
      if ( type==0 ) 
      {
      } else if ( type==1 ) {
        int length = jLength.getSelectedIndex();
        int keytype = jInputType.getSelectedIndex();
        String key = jKey.getText();
        // Input type 0 is hex. The hex content check runs before the length check.
        if ( keytype==0 ) 
        {
          // A false result returns without a dialog from this method.
          if(!checkType.checkValidHex(key,true)) return false;
          if ( length ==0 && key.length()!=10 ) 
          {
            JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!",
            		"Error",JOptionPane.ERROR_MESSAGE);
            return false;
          } else if ( length ==1 && key.length()!=26 ) 
          {
            JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!",
            		"Error",JOptionPane.ERROR_MESSAGE);
            return false;
          }

        } else {
          // ASCII keys must be 5 characters for 64-bit and 13 for 128-bit. A length index beyond 1
          // is not checked.
          if ( length ==0 && key.length()!=5 ) 
          {
            JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!",
            		"Error",JOptionPane.ERROR_MESSAGE);
            return false;
          } else if ( length ==1 && key.length()!=13 ) 
          {
            JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!",
            		"Error",JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      } else 
      {
        // Example: 8 to 63 characters pass as text. Exactly 64 must also pass the hex check below.
        String passphrase = jPassphrase.getText();
        if ( passphrase.length()<8 || passphrase.length()>64 ) 
        {
          JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
          		"Error",JOptionPane.ERROR_MESSAGE);
          return false;
        }
        // A 64-character passphrase is checked as hex.
        if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
            return false;
      }
      return true;
    }
    
    
    /**
     * Saves in a fixed order: the view's own values first (profile enable flags, or SSID and
     * security), then radio mode and HT settings, then the channel, the green flag and tx power.
     * The first failed set shows an error and stops, so later groups are not written. Each value
     * is also passed to ie2.addGroupItems before it is sent.
     */
    public
    void save() 
    {
      try{
      // Re-enables the button that jButton1_actionPerformed disabled, so it is usable again on
      // every exit path.
      jButton1.setEnabled(true);
      // View 0 skips validation and goes straight to the radio settings below.
      if ( PAGE == 2) 
      {
        if(!checkInput())
        {
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
        
        // Row 5 is visible only in the eight-row layout, so this gives 8 or 4 flags.
        int cnt = jEnabletbl[5].isVisible() ? 8 : 4;
        int start_idx=1;
        // When SSID1 cannot be disabled, its flag is never written, matching the checkbox disabled
        // in jbInit.
        if(Feature.SUPPORT_SSID1_DISABLE[model_type])
            start_idx=0;        
        for (int i = start_idx; i < cnt ; ++i) 
        {
        	String enable = jEnabletbl[i].isSelected() ? "1" : "0";
        	// Each flag is recorded and then sent as its own integer set, in index order.
        	ie2.addGroupItems( PrivateMibClass.wlan24GEnable_oid+"."+i, enable, 2 );
        	snmpd.setupPDU_for_set( PrivateMibClass.wlan24GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
        	// A non-zero result stops the loop. Flags after the failed one and all radio settings
        	// stay unsaved.
        	int out=snmpd.snmpSet(); 
      	  if(out!=0){
        	    jStatus.setForeground(Color.pink);
        	    jStatus.setText("Error when saving data!");
                return;
      	  }
        	
        }
      }else if(PAGE == 1) 
      {
        // Single-SSID view: the SSID and security values are written together in one set list
        // below.
        if(!checkInput())
        {
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
        // SSID
        String ssid = jSSID.getText();

        // SECURITY
        int sec = jSecurity.getSelectedIndex();
        String security = "";
        String oids[];
        String vars[];
        int datatype[];
        int i=0;
        // The three layouts are: WEP writes key index, SSID and security code; WPA writes
        // passphrase, SSID and security code; none writes only SSID and security code. i is the
        // next free slot.
        if(sec == 1)
        {
        	oids = new String[3];
        	vars = new String[3];
        	datatype = new int[3];
        	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
        	vars[0] = jKeyIndex.getSelectedItem()+"";
        	datatype[0] = 2;
        	i=1;
            // Open gives code "1" and Shared "2", the values loadAction maps back.
            security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
        }
        else if(sec == 2)
        {
        	oids = new String[3];
        	vars = new String[3];
        	datatype = new int[3];
        	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
        	vars[0] = jPassphrase.getText();
        	datatype[0] = 1;
        	i=1;
        	// Example: WPA-PSK with TKIP (index 1) gives code "4".
        	security = jEncryption.getSelectedIndex() == 0 ? "3" : "4";
        }
        else if(sec == 3)
        {
        	oids = new String[3];
        	vars = new String[3];
        	datatype = new int[3];
        	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
        	vars[0] = jPassphrase.getText();
        	datatype[0] = 1;
        	i=1;
        	// Example: WPA2-PSK with AES (index 0) gives code "5".
        	security = jEncryption.getSelectedIndex() == 0 ? "5" : "6";
        }
        else
        {
        	// The no-security case starts at slot 0, so the SSID and security code fill both
        	// slots.
        	oids = new String[2];
        	vars = new String[2];
        	datatype = new int[3];
        	security = "0";
        	i=0;
        }

    	// Data type 1 is passed to the set list for string values and 2 for integers. The same
    	// codes go to addGroupItems.
    	oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
    	datatype[i] = 1;
    	vars[i++] = ssid;

    	// The security code is always the last slot.
    	oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";
    	datatype[i] = 2;
    	vars[i] = security;

    	// Every slot is recorded for group configuration before the live set list is sent.
    	for(int idx = 0; idx < oids.length; ++idx)
    		ie2.addGroupItems( oids[idx], vars[idx], datatype[idx] );
        snmpd.setupPDU_for_setlist(oids,vars,datatype);	
    	int out = snmpd.snmpSetList(); 

        // The WEP key is sent on its own as a string, and only if the set list succeeded.
        if(sec == 1 && out == 0)
        {
        	ie2.addGroupItems( ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0", jKey.getText(), 1 );
        	snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING );
        	out = snmpd.snmpSet();
        }
        if(out!=0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
      }

      // Inverts jRadio's index order, so index 0 gives wlan mode 5 and index 4 gives mode 1.
      int wlan_mode = 5-jRadio.getSelectedIndex();
      // The number of values in this set list: 1 (mode only) when the channel or bandwidth
      // controls are hidden, 3 when the extension channel is shown and enabled, otherwise 2 (mode
      // and HT mode).
      int index = 4;
      if(!jChannel.isVisible()) index = 1;
      else if(!jBwMode.isVisible()) index = 1;
      else
      {
        if(jExtChannel.isVisible() && jExtChannel.isEnabled()) index = 3;
        else index = 2;
      }

      // Example: mixed mode, 20/40MHz and extension Lower give three values: mode 5, HT code 3 and
      // extension 1.
      String oids[] = new String[index];
      String vars[] = new String[index];
      int datatype[] = new int[index];
      oids[0] = PrivateMibClass.wlan24GMode_oid;
      vars[0] = wlan_mode+"";
      datatype[0] = 2;
      
      if(jChannel.isVisible())
      {
        if(index >= 2)
        {       	
          oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
          datatype[1] = 2;
          String mode = jBwMode.getSelectedItem().toString();
          // Maps the label back to the device HT code: 20MHz is 1, 20/40MHz is 3 and 40MHz is 2.
          if ( mode.equals("20MHz") ) 
          {
            vars[1] = "1";
          } else if ( mode.equals("20/40MHz") ) 
          {
            vars[1] = "3";
          } else if ( mode.equals("40MHz") ) 
          {
            vars[1] = "2";
          }
        }
		  
        if(index == 3)
        {
          oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
          // Index 0 (Upper) is written as "0" and Lower as "1".
          vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
          datatype[2] = 2;
        }
      }

	  // Recorded before sending, so group configuration gets every value in the list.
	  for(int idx = 0; idx < oids.length; ++idx)
		ie2.addGroupItems( oids[idx], vars[idx], datatype[idx] );
      
	  snmpd.setupPDU_for_setlist(oids,vars,datatype);		
      if(snmpd.snmpSetList()!=0){
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
        return;
      }

      // The channel is written only when the channel controls are visible, which they are not in
      // client and repeater modes.
      if(jChannel.isVisible())
      {
        String channel = "14";
        // Auto is written as channel 0. The initial "14" is always overwritten.
        if(jChannel.getSelectedItem().equals("Auto")) channel = "0";
        else
        {
          String chan = jChannel.getSelectedItem()+"";
          // Entries look like "Ch N:..." as built by reloadChannelList, so removing "Ch " and
          // cutting at ":" leaves just the number. Example: "Ch 6:..." gives "6".
          channel = chan.replaceAll("Ch ","");
          channel = channel.substring(0,channel.indexOf(":"));
        }
        ie2.addGroupItems( PrivateMibClass.wlan24GChannel_oid, channel, 2);
        snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel, ConstantClass.TYPE_INTEGER );
        if(snmpd.snmpSet()!=0){
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
          return;
        }
      }
      
      // Skipped when the SKU is unknown (index 3). The result of this set is not checked, and the
      // value is not passed to addGroupItems.
      if(Feature.SKU[ConstantClass.MODEL_EAP600]==1 && jSKU.getSelectedIndex()!=3){
          //Save Green feature
    	  snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
    	  snmpd.snmpSet();
      }
	  String new_txpower=null;
	  if(jTxPower.getSelectedItem().toString()=="Auto"){
			new_txpower="0";
		  	ie2.addGroupItems( PrivateMibClass.wlan24GTxPower_oid, "0", 2 );
	       	snmpd.setupPDU_for_set( PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
	  }
	  else{
		  // Removes the suffix added when the list was built, so "17 dBm" gives "17".
		  new_txpower=jTxPower.getSelectedItem().toString().replaceAll(" dBm",""); 
		  ie2.addGroupItems( PrivateMibClass.wlan24GTxPower_oid, jTxPower.getSelectedItem().toString().replaceAll(" dBm",""), 2 );
	       	snmpd.setupPDU_for_set( PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
	  }



      
      // In group configuration the tx power PDU is prepared but not sent, and txpower and the
      // status line are left as they were.
      if(isGroupCfg) return;

      // This sends the tx power set that was set up just above.
      if(snmpd.snmpSet()!=0){
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
        return;
      }
      jStatus.setForeground(Color.cyan);
      // Only a successful save updates txpower, so updateGreen restores the value the device now
      // holds.
      txpower=new_txpower;
      jStatus.setText("Save Successfully");
      }
      catch(Exception e1){
          e1.printStackTrace();
          jStatus.setForeground(Color.pink);
          jStatus.setText("Error when saving data!");
      }
    }

    
    /**
     * Shows the saving status and disables the button before save runs. save enables the button
     * again at its start.
     */
    public
    void jButton1_actionPerformed(ActionEvent e) 
    {
      jStatus.setText("Saving...Please wait");
      jButton1.setEnabled(false);
      // Group configuration sends no live set requests, so save runs at once.
      if(isGroupCfg)
      {
        save();
      }
      else
      {
        // Queues save behind the current event, so the status text and the disabled button can be
        // repainted before the SNMP calls hold the event thread.
        SwingUtilities.invokeLater(new
                                   Runnable () {
                                     public
                                     void run() {
                                       EAP600_Wireless2_4G_Page.this.save();
                                     }
                                   });
      }
    }
    
    /**
     * Opens the security editor for the profile whose Edit button was clicked.
     */
    public
    void jButton_actionPerformed(ActionEvent e) 
    {
      // Button names are set in jbInit as "btn0" to "btn7", so "btn3" gives 3.
      String name = ((JButton)e.getSource()).getName();
      String id = name.replaceAll("btn","");
      ie2.showSecurity24(Integer.parseInt(id));
    }
    
    /**
     * Rebuilds jChannel for the current radio mode, bandwidth and extension side, and preselects
     * the entry that matches channel_int. Adding items and the final selection fire jChannel's
     * listener, so the extension channel enabled state is worked out again afterwards.
     */
    private
    void reloadChannelList() 
    {
      // Index 0 of jExtChannel is Upper, passed as 0. Lower is passed as 1.
      boolean isUpper = jExtChannel.getSelectedIndex()==0 ? true : false;
      boolean is20M = jBwMode.getSelectedIndex()==0 ? true : false;
      int wlanmode = jRadio.getSelectedIndex();
      // Bandwidth is passed as 1 only for index 0. Both 20/40 and 40 MHz pass 2, and the radio
      // mode uses the same 5-minus-index mapping as save.
      CHANNELLIST = reader.getList( true, 5-wlanmode, is20M?1:2, isUpper?0:1 );
      jChannel.removeAllItems();
      // WDS bridge page offers no Auto channel
      if ( PAGE!=0 ) jChannel.addItem("Auto");
      // Stays 0 when nothing matches, which selects "Auto" in views 1 and 2 and the first channel
      // in view 0.
      int selectedindex=0;

      // Each entry is shown with a "Ch " prefix, which save strips again.
      for(int i=0;i<CHANNELLIST.size();i++) 
      {
    	  jChannel.addItem("Ch "+CHANNELLIST.get(i));
          // The match must be at the start and include the colon, so channel 6 matches "6:..." but
          // not "16:...".
          if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0)
          {
        	  if(	PAGE != 0)
        	  {
        		  selectedindex=i+1;
        	  }
        	  else
        	  {
        		  selectedindex=i;
        	  }
          }
      }
      // Example: view 2, channel_int 6 and list ["1:...", "6:..."] give items Auto, Ch 1, Ch 6,
      // and index 2 is selected.
      jChannel.setSelectedIndex(selectedindex);
    }

    public
    void jExtChannel_actionPerformed(ActionEvent e) 
    {
      reloadChannelList();
    }

    public
    void jBWMode_actionPerformed(ActionEvent e) 
    {
      reloadChannelList();
    }

    /**
     * The extension channel stays enabled only for a non-20MHz bandwidth and a channel other than
     * index 0. In views 1 and 2 index 0 is Auto.
     */
    public
    void jChannel_actionPerformed(ActionEvent e) 
    {
      // Example: 20/40MHz with Auto in view 2 disables the extension, and 20/40MHz with Ch 6
      // enables it.
      if(jBwMode.getSelectedIndex()!=0)
      {
        jExtChannel.setEnabled(jChannel.getSelectedIndex()==0 ? false : true);
      }
      else
      {
        jExtChannel.setEnabled(false);
      }
      
      // In view 0 the bandwidth list has no 20/40 item, so index 1 is 40MHz, and the extension
      // channel is enabled whatever channel is chosen.
      if ( PAGE == 0 && jBwMode.getSelectedIndex()==1 )
      {
        jExtChannel.setEnabled(true);
      }
    }

    /**
     * Shows HT bandwidth and extension controls only for N-capable radio modes, then rebuilds the
     * channel list through the bandwidth handler.
     */
    public
    void jRadio_actionPerformed(ActionEvent e) 
    {
      String opmode = jOpMode.getText();
      // Repeater mode keeps its channel controls hidden and leaves the channel list unchanged.
      if( opmode.equals("Repeater") ) return;
      //5=BG+N, 4=N only, 3=BG, 2=G only, 1=B only
      int mode = jRadio.getSelectedIndex();
      // Indices 0 (B/G/N Mixed) and 1 (N Only) show the HT controls. save also reads jBwMode
      // visibility to decide whether the HT mode is written.
      if(mode == 0||mode == 1)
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
      // Passing null works because the handler ignores its event and just calls reloadChannelList.
      jBWMode_actionPerformed(null);
    }

    /**
     * Shows the panel for the chosen security type: nothing for none, the WEP panel for WEP, and
     * the WPA panel for both PSK types.
     */
    public
    void jSecurity_itemStateChanged(ItemEvent e) 
    {
      // Uses the current selection, so the deselect and select events of one change both lead to
      // the same state.
      int val = jSecurity.getSelectedIndex();
      if(val== 0) 
      {
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);
      }
      else if(val== 1) 
      {
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(true);
      }
      else
      {
        jWPAPanel.setVisible(true);
        jWEPPanel.setVisible(false);
      }
    }

    /**
     * Rebuilds the key length labels for hex or ASCII input. Index 0 is hex with 10 or 26 digits,
     * and index 1 is ASCII with 5 or 13 characters.
     */
    public
    void jInputType_itemStateChanged(ItemEvent e) 
    {
      int type = jInputType.getSelectedIndex();
      // After clearing, the first item added becomes selected, so the length goes back to
      // 40/64-bit. loadAction sets the length after the input type for this reason.
      jLength.removeAllItems();
      if ( type == 0 ) {
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("108/128-bit (26 Hex Digits)");
      } else {
        jLength.addItem("40/64-bit (5 ASCII Digits)");
        jLength.addItem("108/128-bit (13 ASCII Digits)");
      }
    }
    
    
  }
