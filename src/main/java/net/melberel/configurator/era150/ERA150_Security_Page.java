/*
 * Builds a Swing panel that reads and writes one wireless interface's security settings on an
 * access point over SNMP. setAP must run first to create the SNMP client. loadAction then fetches
 * the wireless mode, SSID and authentication enum for the chosen interface and fills the form. The
 * Save handler validates with checkInput and then writes the SSID, the mode-specific fields and
 * finally the authentication enum. The Security Mode combo's index decides which of three
 * sub-panels (WEP, PSK or RADIUS) is shown, and its list has WEP only for interface 0, so most
 * index checks pair an index with interface_index, which loadAction sets along with WLANMODE.
 */
package net.melberel.configurator.era150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

/**
 * All widgets are created as field initialisers and arranged once by jbInit. The owning
 * InterfaceERA150 hosts the panel directly, and its Back button returns control there.
 */
public class ERA150_Security_Page extends JPanel {
  /**
   * interface_index is the suffix appended to each per-interface OID, set by loadAction. WLANMODE
   * holds the parsed wireless mode enum, where checkInput treats 4 as 802.11n. Both stay 0 until
   * loadAction runs.
   */
  int interface_index = 0, WLANMODE = 0;

  /**
   * Set only by setAP. loadAction and the Save handler use it without a null check, so setAP must
   * come first.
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
  JTextField jSSID = new JTextField();
  /**
   * PSK fields (encryption, passphrase, interval). jPanel6 holds the WEP fields and jPanel7 the
   * RADIUS fields, and the handlers show the matching one and hide the other two.
   */
  JPanel jPanel5 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  /**
   * One icon shared by the Save and Back buttons, loaded from a path relative to the working
   * directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  /**
   * Rebuilt on every loadAction. Its indices map to auth enums differently depending on whether
   * the WEP entry is present, which is only for interface 0.
   */
  JComboBox jSecurity = new JComboBox();

  JPanel jPanel6 = new JPanel();
  JLabel jLabel5 = new JLabel();

  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  /**
   * Its listener refills jLength with HEX or ASCII labels, so in both cases jLength index 0 means
   * 40/64-bit and index 1 means 108/128-bit.
   */
  JComboBox jInputType = new JComboBox();
  JComboBox jLength = new JComboBox();
  JTextField jKey = new JTextField();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel jLabel12 = new JLabel();
  JPanel jPanel7 = new JPanel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  JLabel jLabel16 = new JLabel();
  JLabel jLabel17 = new JLabel();
  /**
   * RADIUS encryption choice, with the same item order as jEncryption1, so the same enc offset 0–2
   * applies to both.
   */
  JComboBox jEncryption2 = new JComboBox();
  JTextField jInterval2 = new JTextField();
  JTextField jRadiusSecret = new JTextField();
  JTextField jRadiusAddress = new JTextField();
  JTextField jRadiusPort = new JTextField();
  JLabel jLabel18 = new JLabel();
  JLabel jLabel19 = new JLabel();
  JTextField jPassphrase = new JTextField();
  JTextField jInterval1 = new JTextField();
  JComboBox jEncryption1 = new JComboBox();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  JLabel jLabel20 = new JLabel();
  JLabel jLabel21 = new JLabel();
  /**
   * Cyan for success, pink for errors and for the missing-data notice from getEnum.
   */
  JLabel jStatus = new JLabel();
  DButton jButtonBack = new DButton(imgSettingBtn);
  /**
   * Owner page; the Back handler calls its showWireless.
   */
  InterfaceERA150 ie2;
  /**
   * Index 0 (Open) corresponds to auth enum 1 and index 1 (Shared) to 2, both when loading and
   * when saving.
   */
  JComboBox jWepType = new JComboBox();

  JLabel jLabel6 = new JLabel();
  /**
   * Holds the strings "1" to "4". loadAction selects by the string form of the parsed index, and
   * save sends the item text as an integer.
   */
  JComboBox jKeyIndex = new JComboBox();
  JLabel jLabel9 = new JLabel();

  /**
   * Any exception from jbInit is only printed, which leaves a partly built panel. No SNMP access
   * happens until setAP.
   */
  public ERA150_Security_Page(InterfaceERA150 ie2) {
    this.ie2 = ie2;
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Styles labels (font style 1 is Font.BOLD, 0 is Font.PLAIN), wires listeners, places components
   * and fills the fixed combo lists. The listeners are attached before items are added, so the
   * first jInputType.addItem already fires the input-type handler and fills jLength.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("AP");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1
        .addActionListener(new ERA150_Security_Page_jButton1_actionAdapter(this));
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
    // Order matters: loadAction and the save path both read Open as index 0 and Shared as index 1.
    jWepType.addItem("Open");
    jWepType.addItem("Shared");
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
    // Registered while jSecurity is still empty. Every later rebuild in loadAction and every
    // selection change fires this listener, which resets panel visibility.
    jSecurity
        .addItemListener(new ERA150_Security_Page_jSecurity_itemAdapter(this));
    jInputType
        .addItemListener(new ERA150_Security_Page_jInputType_itemAdapter(this));
    jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Encryption");
    jPanel7.setOpaque(false);
    jPanel7.setLayout(gridBagLayout4);
    jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel13.setForeground(Color.white);
    jLabel13.setText("Encryption");
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Group Key Update Interval");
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
    jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Group Key Update Interval");
    jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText(" sec (0: Disable)");
    jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel21.setForeground(Color.white);
    jLabel21.setText(" sec (0: Disable)");
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jButtonBack.setText("Back");
    jButtonBack
        .addActionListener(new ERA150_Security_Page_jButtonBack_actionAdapter(this));
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Auth Type");

    jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Key");
    this.add(jPanel1, BorderLayout.CENTER); //Global+Security
    jPanel1.add(jPanel3, BorderLayout.NORTH); //SSID + Security
    this.add(jPanel2, BorderLayout.NORTH); // AP
    jPanel2
        .add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1, null);
    jPanel4.add(jButtonBack, null);

    // GridBagConstraints arguments run gridx, gridy, gridwidth, gridheight, weightx, weighty,
    // anchor, fill, insets, ipadx, ipady. In jPanel7 the labels sit in column 0 and the fields
    // span columns 1–2, except on the interval row, which leaves column 2 to the seconds label.
    jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 5, 0), 20, 5));
    jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 125, 0));
    jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
    jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 0, 5));
    jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 125, 0));
    jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 125, 0));
    jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 125, 0));
    // jPanel5 uses the same scheme: encryption in row 0, passphrase in row 1, and in row 2 the
    // interval with the seconds label in column 2.
    jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 130, 0));
    jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 20,
                                                 5));

    jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
    jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 168, 5));
    jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0, 0, 5, 1), 130, 0));
    // jPanel3 stacks rows as title 0, SSID 1, mode 2, WEP panel 3, RADIUS panel 4, PSK panel 5,
    // status 7 and buttons 8. GridBagLayout skips invisible components, so hidden mode panels take
    // no space.
    jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 5, 10), 138, 5));
    jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 15, 5, 0), 35, 0));
    jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 5));
    jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 15, 0, 10), 190, 0));
    jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(5, 15, 0, 10), 0, 0));
    jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(5, 15, 0, 15), 0, 0));
    jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 15, 0, 20), 190, 64));
    // jPanel6 rows are auth type 0, input type 1, key length 2, key index 3 and key 4, with labels
    // in column 0.
    jPanel6.add(jLength,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                       GridBagConstraints.CENTER,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 0, 0), 161, 5));
    jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 0), 161, 5));
    jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 5, 0), 20, 4));
    jPanel6.add(jLabel8,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                       GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 5, 0), 50, 4));
    jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 5, 0), 20, 4));
    jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 20, 0));

    jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 5, 0), 0, 4));
    jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(0, 0, 0, 0), 174, 0));
    jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 20, 0));
    jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 0, 0, 0), 0, 4));
    // Stored as strings, which is why loadAction matches them with getEnum(...) + "".
    jKeyIndex.addItem("1");
    jKeyIndex.addItem("2");
    jKeyIndex.addItem("3");
    jKeyIndex.addItem("4");
    // Adding the first item to the empty combo selects it and fires the input-type listener, which
    // fills jLength with the HEX labels.
    jInputType.addItem("HEX");
    jInputType.addItem("ASCII");
    // The order TKIP/AES, TKIP, AES gives enc offsets 0, 1 and 2, which are added to each auth
    // base value when loading and when saving.
    jEncryption1.addItem("TKIP/AES");
    jEncryption1.addItem("TKIP");
    jEncryption1.addItem("AES");
    jEncryption2.addItem("TKIP/AES");
    jEncryption2.addItem("TKIP");
    jEncryption2.addItem("AES");
    // Nothing mode-specific shows until loadAction or a Security Mode change picks a panel.
    jPanel6.setVisible(false);
    jPanel5.setVisible(false);
    jPanel7.setVisible(false);
  }

  /**
   * Creates a new SNMP client aimed at the AP's IP on every call, replacing any earlier one. It
   * must run before loadAction or a save.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);
  }

  /**
   * Clears only the text fields. Combo selections keep their earlier values, and loadAction
   * overwrites them only where the device data selects one.
   */
  public void initSecPanelElt() {
    jSSID.setText("");
    jKey.setText("");
    jInterval2.setText("");
    jRadiusSecret.setText("");
    jRadiusAddress.setText("");
    jRadiusPort.setText("");
    jPassphrase.setText("");
    jInterval1.setText("");
  }

  /**
   * Resets the form, rebuilds the mode list, then issues one get per value, each as
   * setupPDU_for_get followed by snmpGet. The auth enum chooses the branch: 0 is None, 1–2 are
   * WEP, 3–11 are PSK, and any other value takes the RADIUS branch.
   */
  public void loadAction(int interface_idx) {
    initSecPanelElt();
    jStatus.setText("");
    // removeAllItems fires the security listener with no selection, which hides all mode panels.
    // The first addItem below then selects None.
    jSecurity.removeAllItems();
    jSecurity.addItem("None");
    // Only interface 0 gets WEP, so for any other interface every later entry sits one index
    // lower. The offset variables below and the paired conditions in the other methods encode
    // this.
    if (interface_idx == 0) {
      jSecurity.addItem("WEP");
    }
    jSecurity.addItem("WPA-PSK");
    jSecurity.addItem("WPA2-PSK");
    jSecurity.addItem("WPA-PSK Mixed");
    jSecurity.addItem("WPA");
    jSecurity.addItem("WPA2");
    jSecurity.addItem("WPA Mixed");
    // The wireless mode OID carries no interface suffix. Its parsed value is kept in WLANMODE for
    // checkInput.
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid); //getWlanWirelessMode
    String wlanmode = snmpd.snmpGet();
    WLANMODE = getEnum(wlanmode);    
    // Assigned before any setSelectedIndex below, so the security listener fired by those
    // selections maps indices for this interface.
    interface_index = interface_idx;    
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid + "." + interface_idx);
    jSSID.setText(snmpd.snmpGet());
    snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid + "." + interface_idx);  
    String auth = snmpd.snmpGet();
    // getEnum returns 0 for a value it cannot read, so an unreadable auth type loads as None and
    // shows the warning in jStatus.
    int authtype = getEnum(auth);
    if (authtype == 0) {
      jSecurity.setSelectedIndex(0);
    }
    else if (authtype == 1 || authtype == 2) {
      jSecurity.setSelectedIndex(1); //auth types 1 and 2 are both WEP
      // The key index and key are fetched only in this WEP branch.
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_idx);
      String keyindex = snmpd.snmpGet();
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWepKey_oid + "." + interface_idx);
      String wepkey = snmpd.snmpGet();
      // The combo holds strings, so the parsed integer is turned back into text to match an item
      // such as "2".
      jKeyIndex.setSelectedItem(getEnum(keyindex) + "");
      jKey.setText(wepkey);      
      // The key length picks both combos: 5 or 13 characters mean ASCII, and 10 or 26 mean hex.
      // Any other length leaves them unchanged. Input type is set before length because changing
      // it rebuilds jLength and resets its selection to index 0.
      if (wepkey.length() == 5) { //ASCII-40
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(0);
      }
      else if (wepkey.length() == 13) { //ASCII-128
        jInputType.setSelectedIndex(1);
        jLength.setSelectedIndex(1);
      }
      else if (wepkey.length() == 10) { //HEX-40
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(0);
      }
      else if (wepkey.length() == 26) {
        jInputType.setSelectedIndex(0);
        jLength.setSelectedIndex(1);
      }            
      if (authtype == 1) {
        jWepType.setSelectedIndex(0); //Open System
      }
      else if (authtype == 2) {
        jWepType.setSelectedIndex(1); //Shared Key      
      }
      jPanel6.setVisible(true);
    }
    else if (authtype >= 3 && authtype <= 11){   
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_idx);
      String passphrase = snmpd.snmpGet();
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
      String updateinterval = snmpd.snmpGet();
      jPassphrase.setText(passphrase);
      jInterval1.setText(updateinterval);
      // Without WEP each entry sits one index earlier. For example, interface 1 with authtype 7
      // selects index 3 − 1 = 2, which is WPA2-PSK in that list, with encryption index 1, TKIP.
      int offset = (interface_idx == 0)? 0 : -1;
      // Values 3–11 run in threes: (authtype − 3) / 3 picks WPA-PSK, WPA2-PSK or Mixed, and
      // (authtype − 3) % 3 picks the encryption index.
      if (authtype == 3) {//WPA-PSK, TKIP/AES
        jSecurity.setSelectedIndex(2 + offset); 
        jEncryption1.setSelectedIndex(0);       
      }
      else if (authtype == 4) { //WPA-PSK, TKIP    
        jSecurity.setSelectedIndex(2 + offset);
        jEncryption1.setSelectedIndex(1);
      }
      else if (authtype == 5) { //WPA-PSK, AES 
        jSecurity.setSelectedIndex(2 + offset);
        jEncryption1.setSelectedIndex(2);
      }
      else if (authtype == 6) {//WPA2-PSK, TKIP/AES
        jSecurity.setSelectedIndex(3 + offset);           
        jEncryption1.setSelectedIndex(0);
      }
      else if (authtype == 7) { //WPA2-PSK, TKIP
        jSecurity.setSelectedIndex(3 + offset); 
        jEncryption1.setSelectedIndex(1);           
      }
      else if (authtype == 8) { //WPA2-PSK, AES
        jSecurity.setSelectedIndex(3 + offset);
        jEncryption1.setSelectedIndex(2);
      }
      else if (authtype == 9) {//WPA-PSK Mixed, TKIP/AES      
        jSecurity.setSelectedIndex(4 + offset); 
        jEncryption1.setSelectedIndex(0);
      }
      else if (authtype == 10) {//WPA-PSK Mixed, TKIP         
        jSecurity.setSelectedIndex(4 + offset); 
        jEncryption1.setSelectedIndex(1);
      }
      else if (authtype == 11) {//WPA-PSK Mixed, AES
        jSecurity.setSelectedIndex(4 + offset);
        jEncryption1.setSelectedIndex(2);  
      }
      jPanel5.setVisible(true);
    }
    else {  //WPA radius mode   
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_idx);
      String svrip = snmpd.snmpGet();
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_idx);
      String svrport = snmpd.snmpGet();
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_idx);
      String svrsecret = snmpd.snmpGet();
      snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
      String updateinterval = snmpd.snmpGet();
      jRadiusAddress.setText(svrip);
      jRadiusPort.setText(svrport);
      jRadiusSecret.setText(svrsecret);
      jInterval2.setText(updateinterval);
      // Same index shift as the PSK branch. For 12–20, (authtype − 12) / 3 picks the mode row and
      // (authtype − 12) % 3 the encryption. For example, 16 on interface 0 gives index 6 (WPA2)
      // with TKIP.
      int offset = (interface_idx == 0)? 0 : -1;
      if (authtype == 12) {//WPA-Radius, TKIP/AES
        jSecurity.setSelectedIndex(5 + offset); 
        jEncryption2.setSelectedIndex(0);       
      }
      else if (authtype == 13) { //WPA-Radius, TKIP    
        jSecurity.setSelectedIndex(5 + offset);
        jEncryption2.setSelectedIndex(1);
      }
      else if (authtype == 14) { //WPA-Radius, AES 
        jSecurity.setSelectedIndex(5 + offset);
        jEncryption2.setSelectedIndex(2);
      }
      else if (authtype == 15) {//WPA2-Radius, TKIP/AES
        jSecurity.setSelectedIndex(6 + offset);           
        jEncryption2.setSelectedIndex(0);
      }
      else if (authtype == 16) { //WPA2-Radius, TKIP
        jSecurity.setSelectedIndex(6 + offset); 
        jEncryption2.setSelectedIndex(1);           
      }
      else if (authtype == 17) { //WPA2-Radius, AES
        jSecurity.setSelectedIndex(6 + offset);
        jEncryption2.setSelectedIndex(2);
      }
      else if (authtype == 18) {//WPA-Radius Mixed, TKIP/AES      
        jSecurity.setSelectedIndex(7 + offset); 
        jEncryption2.setSelectedIndex(0);
      }
      else if (authtype == 19) {//WPA-Radius Mixed, TKIP         
        jSecurity.setSelectedIndex(7 + offset); 
        jEncryption2.setSelectedIndex(1);
      }
      else if (authtype == 20) {//WPA-Radius Mixed, AES
        jSecurity.setSelectedIndex(7 + offset);
        jEncryption2.setSelectedIndex(2);       
      }
      jPanel7.setVisible(true);   
    }
  }

  /**
   * Parses an SNMP result into an int. If the text contains both "(" and ")", only the part
   * between the first of each is parsed, so "name(3)" gives 3 and "5" gives 5. When
   * ConstantClass.noSuchObject2 flags the value, it writes a pink warning and returns 0 instead.
   * Other non-numeric text makes Integer.parseInt throw NumberFormatException, which loadAction
   * does not catch.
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
   * Checks in order: 802.11n limits, SSID length, then the fields of the selected mode, returning
   * false at the first failure. Most checks show an error dialog first, while failures reported by
   * checkType helpers return without a dialog from this method. None (index 0) needs only a valid
   * SSID.
   */
  public boolean checkInput() {
    int type = jSecurity.getSelectedIndex();
    String ssid = jSSID.getText();

    // In this mode WEP is refused, and any encryption choice containing TKIP (TKIP/AES or TKIP) is
    // refused for both PSK and RADIUS, which leaves only AES.
    if (WLANMODE == 4) { //11 N mode
      String sec = jSecurity.getSelectedItem() + "";  
      if (sec.equals("WEP")) {
        JOptionPane.showMessageDialog(this,
          "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
          JOptionPane.ERROR_MESSAGE);
        return false;
      }
      // && binds tighter than ||, so this reads as type 1 on a non-zero interface, or 2, or 3, or
      // type 4 on interface 0: the three PSK entries in either list layout.
      if (type == 1 && interface_index != 0 || type == 2 || type == 3 || (type == 4 && interface_index == 0)) {
        String item = jEncryption1.getSelectedItem() + "";
        if (item.indexOf("TKIP") != -1) {
          JOptionPane.showMessageDialog(this,
            "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
            JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      // The RADIUS entries: 4–6 when the list lacks WEP, 5–7 on interface 0.
      if (type == 4 && interface_index != 0 || type == 5 || type == 6 || (type == 7 && interface_index == 0)) {
        String item = jEncryption2.getSelectedItem() + "";
        if (item.indexOf("TKIP") != -1) {
          JOptionPane.showMessageDialog(this,
            "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
            JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
    }

    // Length is counted in Java chars, and an empty SSID fails here even when the mode is None.
    if (ssid.length() < 1 || ssid.length() > 32) {
      JOptionPane.showMessageDialog(this,
                                    "SSID should be 1~32 characters!", "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }

    if (type == 0) {
      return true;
    }
    else if (type == 1 && interface_index == 0) { //WEP but only for AP1
      // Length index 0 means 40/64-bit and 1 means 108/128-bit for both input types. The required
      // key length follows from the pair: hex 10 or 26, ASCII 5 or 13.
      int length = jLength.getSelectedIndex();
      int keytype = jInputType.getSelectedIndex();
      String key = jKey.getText();
      if (keytype == 0) {//HEX
        // Hex content is checked before length, so a wrong character fails even when the length is
        // right.
        if (!checkType.checkValidHex(key, true))
          return false;
        if (length == 0 && key.length() != 10)
        {
          JOptionPane.showMessageDialog(this,
            "Security Key should be 10 digits!", "Error",
            JOptionPane.ERROR_MESSAGE);
          return false;
        }
        if (length == 1 && key.length() != 26)
        {
          JOptionPane.showMessageDialog(this,
            "Security Key should be 26 digits!", "Error",
            JOptionPane.ERROR_MESSAGE);
          return false;
        }
      }
      else {//ASCII
        // ASCII keys are checked for length only.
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
    else if (type == 1 && interface_index != 0 || type == 2 || type == 3|| (type == 4&& interface_index==0)) { //WPA-psk
      // Same PSK index set as the 802.11n check above.
      String passphrase = jPassphrase.getText();
      String interval = jInterval1.getText();
      // The passphrase must be 8 to 64 characters inclusive; 64 characters must be hex.
      if (passphrase.length() < 8 || passphrase.length() >64) {
        JOptionPane.showMessageDialog(this,
                                      "Passphrase should be 8~64 characters!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if (passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
        return false;
      // An empty interval is reported separately before the range check, which would otherwise
      // receive an empty string.
      if (interval.equals("")) {
        JOptionPane.showMessageDialog(this,
                                      "Interval is empty!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      // "0" is accepted as the disable value shown in the seconds label. Anything else goes to
      // checkType.checkIntRange with bounds 30 and 3600.
      if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
        return false;
      }
    }
    else if (type == 4&& interface_index!=0 || type == 5|| type == 6|| (type == 7&& interface_index==0)){ //WPA-Radius
      // RADIUS checks cover the interval as for PSK, then the port, then the server address. The
      // secret has no check here.
      String ip = jRadiusAddress.getText();
      String port = jRadiusPort.getText();
      String interval = jInterval2.getText();
      if (interval.equals("")) {
        JOptionPane.showMessageDialog(this,
                                      "Interval is empty!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
        return false;
      }
      if (port.equals("")) {
        JOptionPane.showMessageDialog(this,
                                      "Port is empty!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }
      else if (!checkType.checkIntRange(port, 1, 65535)) {
        return false;
      }
      if (ip.equals("")) {
          ip = "0.0.0.0";
      }
      if(!checkType.checkIPAddressType(ip)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Stops with a pink status if checkInput fails. Otherwise it sends the SSID, then the mode's
   * fields, and the auth enum last, each as setupPDU_for_set followed by snmpSet. Any exception
   * stops the sequence and shows the error status, and sets already sent are not rolled back here.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    if (!checkInput()) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
      return;
    }
    try {
      String ssid = jSSID.getText();
      int sec_inx = jSecurity.getSelectedIndex();
      snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
      snmpd.snmpSet();
      // Stays 0 for None, which the else branch below also writes.
      int security_index = 0; // security index for oid
      // WEP is listed only on interface 0, so index 1 there is WEP. Open writes auth 1 and Shared
      // writes auth 2.
      if (sec_inx == 1  && interface_index == 0) { //WepType 
        security_index = (jWepType.getSelectedIndex() == 0)? 1 : 2;
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_index, jKeyIndex.getSelectedItem() + "", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWepKey_oid + "." + interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
      }
      else if (sec_inx == 1 && interface_index != 0 || sec_inx == 2 || sec_inx == 3 || (sec_inx == 4&&interface_index==0)) { //wpa-psk || wpa2-psk || wpa,wpa2-psk
        // PSK auth values are 3 + 3 × row + enc, where row 0–2 is WPA-PSK, WPA2-PSK or Mixed after
        // removing the interface offset. For example, interface 1, index 2 (WPA2-PSK) with AES
        // (enc 2) writes 8.
        int enc = jEncryption1.getSelectedIndex();
        if (interface_index == 0) {
          if (sec_inx == 2) {
            if (enc == 0) {
              security_index = 3;
            }
            else if (enc == 1) {
              security_index = 4;
            }
            else if (enc == 2) {
              security_index = 5;
            }
          }
          else if (sec_inx == 3) {
            if (enc == 0) {
              security_index = 6;
            }
            else if (enc == 1) {
              security_index = 7;
            }
            else if (enc == 2) {
              security_index = 8;
            }
          }
          else if (sec_inx == 4) {
            if (enc == 0) {
              security_index = 9;
            }
            else if (enc == 1) {
              security_index = 10;
            }
            else if (enc == 2) {
              security_index = 11;
            }
          }
        }
        else {
          if (sec_inx == 1) {
            if (enc == 0) {
              security_index = 3;
            }
            else if (enc == 1) {
              security_index = 4;
            }
            else if (enc == 2) {
              security_index = 5;
            }
          }
          else if (sec_inx == 2) {
            if (enc == 0) {
              security_index = 6;
            }
            else if (enc == 1) {
              security_index = 7;
            }
            else if (enc == 2) {
              security_index = 8;
            }
          }
          else if (sec_inx == 3) {
            if (enc == 0) {
              security_index = 9;
            }
            else if (enc == 1) {
              security_index = 10;
            }
            else if (enc == 2) {
              security_index = 11;
            }
          }
        }
        // Passphrase and interval go out as typed, since checkInput has already bounded them.
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }
      else if (sec_inx == 4 && interface_index != 0 || sec_inx == 5 || sec_inx == 6 || (sec_inx == 7&&interface_index==0)) { //wpa-radius || wpa2-radius || wpa,wpa2-radius
        // RADIUS auth values are 12 + 3 × row + enc. For example, interface 0, index 6 (WPA2) with
        // TKIP writes 16.
        int enc = jEncryption2.getSelectedIndex();
        if (interface_index == 0) {
          if (sec_inx == 5) {
            if (enc == 0) {
              security_index = 12;
            }
            else if (enc == 1) {
              security_index = 13;
            }
            else if (enc == 2) {
              security_index = 14;
            }
          }
          else if (sec_inx == 6) {
            if (enc == 0) {
              security_index = 15;
            }
            else if (enc == 1) {
              security_index = 16;
            }
            else if (enc == 2) {
              security_index = 17;
            }
          }
          else if (sec_inx == 7) {
            if (enc == 0) {
              security_index = 18;
            }
            else if (enc == 1) {
              security_index = 19;
            }
            else if (enc == 2) {
              security_index = 20;
            }
          }
        }
        else {
          if (sec_inx == 4) {
            if (enc == 0) {
              security_index = 12;
            }
            else if (enc == 1) {
              security_index = 13;
            }
            else if (enc == 2) {
              security_index = 14;
            }
          }
          else if (sec_inx == 5) {
            if (enc == 0) {
              security_index = 15;
            }
            else if (enc == 1) {
              security_index = 16;
            }
            else if (enc == 2) {
              security_index = 17;
            }
          }
          else if (sec_inx == 6) {
            if (enc == 0) {
              security_index = 18;
            }
            else if (enc == 1) {
              security_index = 19;
            }
            else if (enc == 2) {
              security_index = 20;
            }
          }
        }
        String radip = jRadiusAddress.getText();
        if (radip.equals("")) {
            radip = "0.0.0.0";
        }
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
        snmpd.snmpSet();
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
      }
      else {
        security_index = 0;
      }
      // Written after the mode-specific fields, so if any of those sends throws, the auth value is
      // never written.
      snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
      snmpd.snmpSet();
      jStatus.setForeground(Color.cyan);
      jStatus.setText("Save Successfully");
    }
    catch (Exception e1) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }

  }

  /**
   * Hides all three mode panels, then shows the one matching the selected index, using the same
   * index sets as checkInput and saving. It ignores the event kind, so the deselect and select
   * events of one change both give the same result. With no selection (index −1) or None, all stay
   * hidden.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
   int index = jSecurity.getSelectedIndex();
   jPanel5.setVisible(false);
   jPanel6.setVisible(false);
   jPanel7.setVisible(false);
   // Index 1 is WEP only when the list was built for interface 0.
   if (index == 1  && interface_index == 0) {
     jPanel6.setVisible(true);
   }
   else if (index == 1 && interface_index != 0 || index == 2 || index == 3 ||(index == 4&&interface_index==0)) {
     jPanel5.setVisible(true);                      
   }
   else if (index == 4 && interface_index != 0 || index == 5 || index == 6 ||(index == 7&&interface_index==0)) {
     jPanel7.setVisible(true);
   }
  }

  /**
   * Rebuilds jLength for the chosen input type. The first added item becomes selected, so any
   * input-type change resets the length to 40/64-bit, which is why loadAction sets input type
   * before length.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
    int type = jInputType.getSelectedIndex();
    jLength.removeAllItems();
    if ( type == 0) { //HEX
      jLength.addItem("40/64-bit (10 Hex Digits)");
      jLength.addItem("108/128-bit (26 Hex Digits)");
    }
    else { //ASCII
      jLength.addItem("40/64-bit (5 ASCII Digits)");
      jLength.addItem("108/128-bit (13 ASCII Digits)");
    }

  }

  /**
   * Returns to the owner's wireless page without saving. The fields keep their edits until the
   * next loadAction clears them.
   */
  public void jButtonBack_actionPerformed(ActionEvent e) {
    ie2.showWireless();
  }

}
