/*
 * A Swing panel that reads and writes one wireless interface's security settings on a device over
 * SNMP. setAP must run first, because it creates the SNMP client that every later call uses.
 * loadAction then reads nine values for one interface, rebuilds the choice lists, fills the fields
 * and picks which section is shown. The Save button runs checkInput, writes the encryption and
 * authentication codes, and then writes the values for the chosen mode. The mode combo box's item
 * listener decides which sections are visible. The interface index stored by loadAction is reused
 * when saving.
 */
package net.melberel.configurator.eap150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * The state shared between loading and saving is the SNMP client and the interface index. snmpd
 * stays null until setAP runs, so setAP must come before loadAction and before Save.
 */
public class EAP150_Security_Page extends JPanel {
  
  /**
   * One-based interface number used as the last OID component. loadAction sets it to its
   * zero-based key plus one, so key 0 gives the suffix ".1". Save writes to whichever interface
   * was loaded last.
   */
  int interfacekey=1;
  
  /**
   * Replaced by a new client on each setAP call.
   */
  SNMPClass snmpd;
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel1 = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jSSID = new JLabel();
  /**
   * Holds the WPA-PSK fields (encryption and passphrase). It is shown when the mode index is 2.
   */
  JPanel jPanel5 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  /**
   * Wraps the 802.1x checkbox and the server fields in jPanel8. It is shown for None and WEP.
   */
  JPanel jPanel9 = new JPanel();
  /**
   * One icon object shared by the Save and Back buttons, loaded from a path relative to the
   * working directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  /**
   * Mode index 0 to 3 means None, WEP, WPA-PSK, WPA RADIUS. checkInput, the save handler and the
   * item listener all branch on this index, so the item order must match wherever the list is
   * built.
   */
  JComboBox jSecurity = new JComboBox();
  /**
   * Holds the WEP fields: auth type, input type, key length, key index and key. It is shown when
   * the mode index is 1.
   */
  JPanel jPanel6 = new JPanel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JComboBox jInputType = new JComboBox();
  /**
   * Its items come only from the jInputType listener. Index 0 is the 64-bit length and index 1 is
   * the 128-bit length, which checkInput and loadAction both rely on.
   */
  JComboBox jLength = new JComboBox();
  JTextField jKey = new JTextField();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel jLabel12 = new JLabel();
  /**
   * Holds the WPA RADIUS fields. It is shown when the mode index is 3.
   */
  JPanel jPanel7 = new JPanel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();
  JComboBox jEncryption2 = new JComboBox();
  /**
   * This set of RADIUS fields serves the WPA RADIUS mode. The fields ending in 2 serve 802.1x
   * under None or WEP. loadAction fills both sets from the same three SNMP values.
   */
  JTextField jRadiusSecret = new JTextField();
  JTextField jRadiusAddress = new JTextField();
  JTextField jRadiusPort = new JTextField();
  JLabel jLabel18 = new JLabel();
  JTextField jPassphrase = new JTextField();
  JComboBox jEncryption1 = new JComboBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  JLabel jStatus = new JLabel();
  DButton jButtonBack = new DButton(imgSettingBtn);
  InterfaceEAP150 ie2;
  JComboBox jWepType = new JComboBox();
  JLabel jLabel6 = new JLabel();
  JComboBox jKeyIndex = new JComboBox();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JCheckBox jCheckBox1 = new JCheckBox();
  JTextField jRadiusAddress2 = new JTextField();
  JTextField jRadiusPort2 = new JTextField();
  JTextField jRadiusSecret2 = new JTextField();
  /**
   * The 802.1x server fields. Their visibility follows jCheckBox1 through
   * jCheckBox1_actionPerformed.
   */
  JPanel jPanel8 = new JPanel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel14 = new JLabel();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  
  /**
   * Any exception from jbInit is printed and swallowed, so the constructor still returns a panel.
   */
  public EAP150_Security_Page(InterfaceEAP150 ie2) {
    this.ie2=ie2;
    
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Builds the layout and fills the fixed lists. Font style 1 is bold and 0 is plain. In jPanel3's
   * grid, rows 0 to 2 hold the title, SSID and mode, rows 3 to 5 hold the WEP, RADIUS and PSK
   * sections, and rows 7 to 9 hold the 802.1x section, the status line and the buttons.
   */
  private void jbInit() throws Exception {
    
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("AP");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jSSID.setForeground(Color.white);
    jButton1.addActionListener(new EAP150_Security_Page_jButton1_actionAdapter(this));
    
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Wireless Security Setting");
    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security Mode");
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("SSID");
    jSSID.setText("");
    
    jPanel5.setLayout(gridBagLayout5);
    jPanel2.setLayout(gridBagLayout3);
    
    // WEP section
    
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
    jWepType.addItem("Auto");
    jPanel4.setOpaque(false);
    jPanel5.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    this.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel6.setLayout(gridBagLayout2);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Input Type");
    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Key Index");
    jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel8.setForeground(Color.white);
    jLabel8.setText("Key Length");
    
    jPanel6.setOpaque(false);
    jSecurity.addItemListener(new EAP150_Security_Page_jSecurity_itemAdapter(this));
    // Both listeners are registered before their combo boxes get items. Adding the first item to
    // an empty combo box selects it and fires the listener, so jLength is filled with the hex
    // lengths as soon as "HEX" is added below.
    jInputType.addItemListener(new EAP150_Security_Page_jInputType_itemAdapter(this));
    jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Encryption");
    jPanel7.setOpaque(false);
    jPanel7.setLayout(gridBagLayout4);
    jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel13.setForeground(Color.white);
    jLabel13.setText("Encryption");
    jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Radius Secret");
    jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel16.setForeground(Color.white);
    jLabel16.setText("Radius Port");
    jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Radius Address");
    jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Passphrase");
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jButtonBack.setText("Back");
    jButtonBack.addActionListener(new EAP150_Security_Page_jButtonBack_actionAdapter(this));
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Auth Type");
    jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Radius Address");
    jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("Key");
    jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jCheckBox1.setForeground(Color.white);
    jCheckBox1.setOpaque(false);
    jCheckBox1.setText("Enable 802.1x Authentication");
    jCheckBox1.addActionListener(new EAP150_Security_Page_jCheckBox1_actionAdapter(this));
    
    jPanel8.setLayout(gridBagLayout6);
    jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("Radius Port");
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Radius Secret");
    jPanel8.setOpaque(false);
    jPanel9.setLayout(borderLayout3);
    jPanel9.setOpaque(false);
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    // The title label fills the top row of jPanel2, which sits at the north of the page.
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));

    jPanel4.add(jButton1);
    jPanel4.add(jButtonBack);
    
    //Wireless Security
    jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
    jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
    jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
    jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
    jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
    
    jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
    jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
    
    // WPA-RADIUS
    jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
    jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
    jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
    jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
    jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
    
    //Radius Server
    jPanel8.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel8.add(jLabel11, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel8.add(jLabel14, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel8.add(jRadiusAddress2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 174, 0));
    jPanel8.add(jRadiusPort2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 174, 0));
    jPanel8.add(jRadiusSecret2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 174, 0));
    
    jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jPanel9, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    
    
    jPanel3.add(jStatus, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    
    //Auth Type
    //Input Type
    //Key Index
    //Key Length
    //Key
    jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
    jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
    jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
    jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
    jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
    jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
    jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
    jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
    jPanel6.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    
    jPanel9.add(jPanel8, BorderLayout.CENTER);
    jPanel9.add(jCheckBox1, BorderLayout.NORTH);
    
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // Adding "HEX" first makes it the selected input type, so the initial lengths are the hex
    // ones.
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    jEncryption1.addItem("WPA(TKIP)");
    jEncryption1.addItem("WPA2(AES)");
    jEncryption1.addItem("WPA2 Mixed");
    jEncryption2.addItem("WPA(TKIP)");
    jEncryption2.addItem("WPA2(AES)");
    jEncryption2.addItem("WPA2 Mixed");
    jSecurity.addItem("None");
    jSecurity.addItem("WEP");
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA RADIUS");
    // These calls leave every section visible, whatever the jSecurity listener set while "None"
    // was being added. loadAction later decides which sections stay shown.
    jPanel6.setVisible(true);
    jPanel5.setVisible(true);
    jPanel7.setVisible(true);
    jPanel8.setVisible(true);
    jPanel9.setVisible(true);
  }
  
  /**
   * Creates a new SNMP client aimed at the device's IP address and replaces any previous one.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
  }
  
  /**
   * Clears only the free-text fields. The 802.1x server fields and the combo boxes are reset or
   * overwritten later in loadAction.
   */
  public void initSecPanelElt() {
    jSSID.setText("");
    jKey.setText("");
    jRadiusSecret.setText("");
    jRadiusAddress.setText("");
    jRadiusPort.setText("");
    jPassphrase.setText("");
  }
  
  /**
   * key is zero-based and isRepeater picks the shorter choice lists. The method reads in one
   * request, rebuilds the lists, fetches the WEP key in a second request, fills the fields, and
   * finally selects the mode so that the matching section is shown.
   */
  public void loadAction(int key, boolean isRepeater) {
    
    initSecPanelElt();
    jStatus.setText("");
    
    // Converts to the one-based index used in the OIDs. For example, key 2 makes every OID end in
    // ".3".
    key++;
    interfacekey=key;
    
    // The nine OIDs follow the order given in the comment on the read below. All of them share the
    // enterprise base and the interface suffix, and the result array is read by the same
    // positions.
    String[] oids= new String[9];
    
    oids[0]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2." + interfacekey;//SSID
    oids[1]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5." + interfacekey;
    oids[2]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + interfacekey;
    oids[3]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + interfacekey;
    oids[4]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + interfacekey;
    oids[5]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey;
    oids[6]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey;
    oids[7]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey;
    oids[8]=".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey;
    
    snmpd.setupPDU_for_getlist(oids);
    
    // vars[1] is the encryption code and vars[2] is the authentication code. These use the same
    // numbers the save handler writes, such as 2 and 3 for WPA(TKIP) with a passphrase.
    String vars[]=snmpd.snmpGetList(); //SSID, ENCRY, AUTH, KEYINDEX, WPA KEY, RADIUS IP, RADIUS PORT, RADIUS SECRET, 1X ENABLE
    
    //For Repeater (Hide WPA2 mixed)
    if(isRepeater && !vars[2].equals("1") && !vars[2].equals("4") && !vars[2].equals("6")
        && !vars[2].equals("7") && !vars[2].equals("8")){
    	// On a repeater the lists are rebuilt without WPA2 Mixed, WPA RADIUS and WEP Auto, unless
    	// the device reports one of those, in which case the full lists are kept so it can be shown.
    	// Emptying jSecurity fires its listener with index -1, which shows only jPanel9.
    	jEncryption1.removeAllItems();
    	jSecurity.removeAllItems();
    	jWepType.removeAllItems();
    	jEncryption1.addItem("WPA(TKIP)");
    	jEncryption1.addItem("WPA2(AES)");
    	jSecurity.addItem("None");
    	jSecurity.addItem("WEP");
    	jSecurity.addItem("WPA-PSK");
    	jWepType.addItem("Open");
    	jWepType.addItem("Shared");
     	//No 802.1x option on a repeater
    	jCheckBox1.setVisible(false);
    }else{
    	// For a non-repeater, or for a repeater whose device reports a code that needs the full
    	// lists, the full lists are restored. Rebuilding leaves the first item selected in each
    	// list, which is the starting point for the selections below.
    	jEncryption1.removeAllItems();
    	jSecurity.removeAllItems();
    	jWepType.removeAllItems();
    	jEncryption1.addItem("WPA(TKIP)");
    	jEncryption1.addItem("WPA2(AES)");
    	jEncryption1.addItem("WPA2 Mixed");
    	jSecurity.addItem("None");
    	jSecurity.addItem("WEP");
    	jSecurity.addItem("WPA-PSK");
    	jSecurity.addItem("WPA RADIUS");
    	jWepType.addItem("Open");
    	jWepType.addItem("Shared");
    	jWepType.addItem("Auto");
    	jCheckBox1.setVisible(true);
    }
    
    // load wep key
    int keyid_int = Integer.parseInt(vars[3]);
    // The key for WEP index n sits in column n+2 of the same table whose column 2 holds the chosen
    // index. So index 1 reads column 3 and index 4 reads column 6. If vars[3] is not numeric,
    // parseInt throws out of this method.
    snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." + (keyid_int+2) + "." + interfacekey);
    String wepkey=snmpd.snmpGet();
    
    jSSID.setText(vars[0]);
    jKey.setText(wepkey);
    // The key length decides the input type and the key length. 5 characters means ASCII 64-bit,
    // 13 means ASCII 128-bit, 10 means hex 64-bit and 26 means hex 128-bit. Any other length
    // leaves the current choices. jInputType must be set before jLength, because changing it fires
    // its listener, which rebuilds jLength and would undo an earlier jLength choice.
    if(wepkey.length()==5) {
      jInputType.setSelectedIndex(1);
      jLength.setSelectedIndex(0);
    }
    else if(wepkey.length()==13) {
      jInputType.setSelectedIndex(1);
      jLength.setSelectedIndex(1);
    }
    else if(wepkey.length()==10) {
      jInputType.setSelectedIndex(0);
      jLength.setSelectedIndex(0);
    }
    else if(wepkey.length()==26) {
      jInputType.setSelectedIndex(0);
      jLength.setSelectedIndex(1);
    }
    // Matches one of the string items "1" to "4". A value that is not in the list leaves the
    // selection unchanged.
    jKeyIndex.setSelectedItem(vars[3]);
    jPassphrase.setText(vars[4]);
    jRadiusAddress.setText(vars[5]);
    jRadiusPort.setText(vars[6]);
    jRadiusSecret.setText(vars[7]);
    jRadiusAddress2.setText(vars[5]);
    jRadiusPort2.setText(vars[6]);
    jRadiusSecret2.setText(vars[7]);
    // getEnum turns a value such as "x(1)" into 1, and only 1 ticks the box. An unreadable value
    // gives 0 and a warning status.
    jCheckBox1.setSelected(getEnum(vars[8])==1);
    
    // setSelected does not fire action events, so the handler is called directly to match
    // jPanel8's visibility to the loaded flag.
    jCheckBox1_actionPerformed(null);
    
    // Encryption "0" means None. jSecurity is already at index 0 after the rebuild, so selecting
    // it fires no change event, and the sections are set by hand here.
    if(vars[1].equals("0")) {
      jSecurity.setSelectedIndex(0);
      jPanel9.setVisible(true);
      jPanel5.setVisible(false);
      jPanel6.setVisible(false);
      jPanel7.setVisible(false);
    }
    else if(vars[1].equals("1")) {
      // Maps authentication back to the auth type, as the inverse of the save mapping. "2" gives
      // Shared (1), "1" gives Auto (2), and anything else gives Open (0).
      jWepType.setSelectedIndex(vars[2].equals("2") ? 1 : vars[2].equals("1") ? 2 : 0);
      jPanel6.setVisible(true);
      jPanel9.setVisible(true);
      jSecurity.setSelectedIndex(1);
    }
    else if(vars[2].equals("3") || vars[2].equals("5") || vars[2].equals("8")) {
      // Authentication 3, 5 or 8 means WPA-PSK, which maps to TKIP, AES or Mixed at jEncryption1
      // indexes 0, 1 and 2. Code 8 always gets the full list above, so index 2 exists. Selecting
      // mode index 2 fires the listener, which settles the final visibility.
      jPanel5.setVisible(true);
      jPanel9.setVisible(false);
      
      if(vars[2].equals("5")) {
        jEncryption1.setSelectedIndex(1);
      }else if(vars[2].equals("8")) {
        jEncryption1.setSelectedIndex(2);
      }else {
        jEncryption1.setSelectedIndex(0);
      }
      jSecurity.setSelectedIndex(2);
    }
    else if(vars[2].equals("4") || vars[2].equals("6") || vars[2].equals("7")) {
      // Authentication 4, 6 or 7 means WPA RADIUS, which maps to jEncryption2 indexes 0, 1 and 2.
      // Any other combination of codes selects no mode, and jSecurity keeps the first item left by
      // the rebuild.
      jPanel7.setVisible(true);
      jPanel9.setVisible(false);
      if(vars[2].equals("6")) {
        jEncryption2.setSelectedIndex(1);
      }else if(vars[2].equals("7")) {
        jEncryption2.setSelectedIndex(2);
      }else {
        jEncryption2.setSelectedIndex(0);
      }
      jSecurity.setSelectedIndex(3);
    }
    
  }
  
  /**
   * Returns 0 and shows a warning status when ConstantClass.noSuchObject2 flags the value.
   * Otherwise it parses the text between the first "(" and the first ")", or the whole value if
   * either bracket is missing. For example, "on(1)" gives 1 and "2" gives 2. Text that is not
   * numeric throws NumberFormatException.
   */
  private int getEnum(String val) {
    if(ConstantClass.noSuchObject2(val)) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    // indexOf gives -1 when a bracket is absent. In that case the value is parsed as it stands.
    int index1=val.indexOf("(");
    int index2=val.indexOf(")");
    
    if(index1 !=-1&& index2 !=-1)
      val=val.substring(index1+1, index2);
    return Integer.parseInt(val); 
  }
  
  /**
   * Validates only the fields of the selected mode. It returns false on the first failing rule,
   * often after an error dialog. The save handler writes nothing unless this returns true.
   */
  public boolean checkInput() {
    int type_1=jSecurity.getSelectedIndex();
    
    // With None, the 802.1x server fields are checked only when the checkbox is ticked.
    if(type_1==0) {//None
      boolean isselected=jCheckBox1.isSelected();
      if(isselected) {
        String ip=jRadiusAddress2.getText();
        String port=jRadiusPort2.getText();
        String secret=jRadiusSecret2.getText();
        
        // An empty port gets its own message before the range check, because the range check is
        // never reached with an empty string.
        if(port.equals("")) {
          JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if(!checkType.checkIntRange(port, 1, 65535)) 
          return false;
        
        if(ip.equals("")) ip="0.0.0.0";
        if(!checkType.checkIPAddressType(ip)) 
          return false;
        
        if(secret.length()<1||secret.length()>64) {
          JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }else if(type_1==1) { // WEP
      boolean isselected=jCheckBox1.isSelected();
      int length=jLength.getSelectedIndex();
      int keytype=jInputType.getSelectedIndex();
      
      String key=jKey.getText();
      
      // Hex keys must pass the hex check and then have 10 or 26 characters, according to jLength's
      // index. For example, a 26-character key with jLength at index 0 is rejected.
      if(keytype==0){ //HEX
        if(!checkType.checkValidHex(key,true)) 
          return false;
        if(length==0&&key.length()!=10) {
          JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }else if(length==1&&key.length()!=26) {
          JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }else { //ASCII
        // ASCII keys are checked only for length, 5 or 13 characters. Their characters are not
        // checked.
        if(length==0&&key.length()!=5) {
          JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }else if(length==1&&key.length()!=13) {
          JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }  
      // The 802.1x server fields are validated the same way as under None, but only when the box
      // is ticked.
      if(isselected) {
        String ip=jRadiusAddress2.getText();
        String port=jRadiusPort2.getText();
        String secret=jRadiusSecret2.getText();
        
        if(port.equals("")) {
          JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if(!checkType.checkIntRange(port, 1, 65535)) 
          return false;
        
        if(ip.equals("")) ip="0.0.0.0";
        if(!checkType.checkIPAddressType(ip)) 
          return false;
        
        if(secret.length()<1||secret.length()>64) {
          JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      
    }else if(type_1==2) {// WPA
      // The passphrase must be 8 to 64 characters long. A 64-character value must also be all hex
      // digits, which follows the WPA-PSK convention that 64 characters form a raw hexadecimal
      // key.
      String passphrase=jPassphrase.getText();
      if(passphrase.length()<8||passphrase.length()>64) {
        JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
          return false;
    }else if(type_1==3) {//WPA-Radius
      // WPA RADIUS validates the first set of RADIUS fields, not the 802.1x set.
      String ip=jRadiusAddress.getText();
      String port=jRadiusPort.getText();
      String secret=jRadiusSecret.getText();
      
      if(port.equals("")) {
        JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if(!checkType.checkIntRange(port, 1, 65535)) 
        return false;
      
      if(ip.equals("")) ip="0.0.0.0";
      if(!checkType.checkIPAddressType(ip)) 
        return false;
      
      if(secret.length()<1||secret.length()>64) {
        JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
    }
    return true;
  }
  
  /**
   * Runs on Save. It validates, writes the encryption and authentication codes, and then writes
   * the values for the chosen mode. Each value is sent as a separate set request, so if an
   * exception stops the sequence, the values already set stay set and only the status line reports
   * the error.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    
    if(!checkInput()) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
      return;
    }
    try {
      //Start Setting Security
      
      int encryption=0;
      // Codes written as (encryption, authentication). None is (0, 0). WEP Open is (1, 0), Shared
      // (1, 2) and Auto (1, 1). PSK TKIP is (2, 3), AES (3, 5) and Mixed (4, 8). RADIUS TKIP is
      // (2, 4), AES (3, 6) and Mixed (4, 7). loadAction reads the authentication code back with
      // this same table.
      int authentication=0;
      
      int type_1=jSecurity.getSelectedIndex();
      
      if(type_1==1) { //WEP
        int type_2=jWepType.getSelectedIndex();
        if(type_2==0) {
          encryption=1;
          authentication=0;
        }else if(type_2==1) {
          encryption=1;
          authentication=2;
        }else if(type_2==2) {
          encryption=1;
          authentication=1;
        }
      }
      else if(type_1==2){ //WPA-PSK
        int type_2=jEncryption1.getSelectedIndex();
        if(type_2==0) {
          encryption=2;
          authentication=3;
        }else if(type_2==1) {
          encryption=3;
          authentication=5;
        }else if(type_2==2) {
          encryption=4;
          authentication=8;
        }
      }else if(type_1==3){//WPA-RADIUS
        int type_2=jEncryption2.getSelectedIndex();
        if(type_2==0) {
          encryption=2;
          authentication=4;
        }else if(type_2==1) {
          encryption=3;
          authentication=6;
        }else if(type_2==2) {
          encryption=4;
          authentication=7;
        }
      }
      // The two codes are written before any mode data. The integer values are sent as decimal
      // strings with the integer type.
      snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5." + interfacekey, encryption+"", ConstantClass.TYPE_INTEGER);
      snmpd.snmpSet();
      snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + interfacekey, authentication+"", ConstantClass.TYPE_INTEGER);
      snmpd.snmpSet();
      
      // With None, the server values are written only when the box is ticked, but the enable flag
      // is always written, as "1" or "2".
      if(type_1==0) { //None
        boolean isChecked=jCheckBox1.isSelected();
        if(isChecked) {
          String radip=jRadiusAddress2.getText();
          
          if(radip.equals("")) radip="0.0.0.0";
          
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
          snmpd.snmpSet();
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
        }
        
        // "1" means 802.1x is enabled and "2" means it is not. On load, only 1 ticks the box.
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, isChecked?"1":"2", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        
      }else if(type_1==1) { //WEP
        // The key index string "1" to "4" is written as the selected index. The key goes to column
        // index+2, matching the read in loadAction, so index 2 writes column 4.
        String index=jKeyIndex.getSelectedItem()+"";
        int index_int=Integer.parseInt(index);
        
        boolean isChecked=jCheckBox1.isSelected();
        
        // select the index
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + interfacekey, index, ConstantClass.TYPE_INTEGER);
        // The index is written before the key in its column.
        snmpd.snmpSet();
        // set the key
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." + (index_int+2) + "." + interfacekey, jKey.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        
        // enable 802.1x
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, isChecked?"1":"2", ConstantClass.TYPE_INTEGER);
        // The 802.1x flag is written before the server values, and the server values are written
        // only when the box is ticked.
        snmpd.snmpSet();
        
        if(isChecked) {
          String radip=jRadiusAddress2.getText();
          
          if(radip.equals("")) radip="0.0.0.0";
          
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
          snmpd.snmpSet();
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER);
          snmpd.snmpSet();
          snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
        }
      }else if(type_1==2) { //WPA-PSK
        // The passphrase is written to the PSK column, and 802.1x is then switched off with "2".
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + interfacekey, jPassphrase.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, "2", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }
      else if(type_1==3) { // WPA-Radius
        String radip=jRadiusAddress.getText();
        if(radip.equals("")) radip="0.0.0.0";
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + interfacekey, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + interfacekey, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + interfacekey, "1", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }
      jStatus.setForeground(Color.cyan);
      jStatus.setText("Save Successfully");
    }catch(Exception e1) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }
  
  /**
   * Hides every section and then shows the ones for the new index. Index -1, which occurs while
   * the list is emptied, falls into the last branch like None and shows only the 802.1x section.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
    int index=jSecurity.getSelectedIndex();
    jPanel5.setVisible(false);
    jPanel6.setVisible(false);
    jPanel7.setVisible(false);
    jPanel9.setVisible(false);
    
    if(index==1) {
      jPanel6.setVisible(true);
      jPanel9.setVisible(true);
    }else if(index==2) {
      jPanel5.setVisible(true);
    }else if(index==3) {
      jPanel7.setVisible(true);
    }else {
      jPanel9.setVisible(true);
    }
  }
  
  
  /**
   * Rebuilds jLength with the lengths that fit the new input type, leaving the first length
   * selected. A change fires both a deselect event and a select event, so the list is rebuilt
   * twice with the same result.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type=jInputType.getSelectedIndex();
    
    jLength.removeAllItems();
    
    if(type==0) {// HEX
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
    }else {
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("108/128-bit (13 ASCII Digits)");
    }
  }
  
  /**
   * Hands control back to ie2 by calling its showWireless method.
   */
  public void jButtonBack_actionPerformed(ActionEvent e) {
    ie2.showWireless();
  }
  
  /**
   * The event argument is not used, which is why loadAction can call this method with null to sync
   * jPanel8 with the checkbox.
   */
  public void jCheckBox1_actionPerformed(ActionEvent e) {
    jPanel8.setVisible(jCheckBox1.isSelected());
  }
}
