/*
 * Builds a Swing form for a device's LAN addressing and DHCP settings, and moves those values to
 * and from the device over SNMP. setAP must run first. It creates the SNMPClass held in snmpd and
 * calls loadAction, which reads six values in one get request and fills the text fields and
 * checkbox. The Save button reaches jButton1_actionPerformed through an adapter class. That method
 * validates the text with checkInput, writes six values in one set request and reports the outcome
 * in jStatus. The DHCP checkbox enables or disables the starting, ending and WINS fields.
 */
package net.melberel.configurator.enh500;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/*
 *  ENH500_LAN_Page.java
 *  
 *  This panel is used to setup LAN settings 
 *  
 */

public class ENH500_LAN_Page extends JPanel {
  /**
   * Set by setAP and null until then, so loadAction and the save handler both depend on setAP
   * having run.
   */
  SNMPClass snmpd;
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel1 = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JTextField jSubnet = new JTextField();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JTextField jIPAddress = new JTextField();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JTextField jWins = new JTextField();
  /**
   * The ImageIcon filename constructor reads this path relative to the working directory, so the
   * button image depends on where the program is launched.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  JLabel jStatus = new JLabel();
  JCheckBox jCheckBox1 = new JCheckBox();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JTextField jStarting = new JTextField();
  JTextField jEnding = new JTextField();

  /*
   * Constructor
   */
  public ENH500_LAN_Page() {
    // An exception from jbInit is only printed, so the constructor still returns a panel whose
    // layout may be partly built.
    try {
      jbInit();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /*
   * Init components and listeners
   */
  private void jbInit() throws Exception {
    setLayout(borderLayout1);
    // In these Font calls, style 1 is Font.BOLD and style 0 is Font.PLAIN.
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("LAN Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jWins.setText("");
    jButton1.addActionListener(new ENH500_LAN_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("LAN IP Setup");
    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("IP Subnet Mask");
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("IP Address");
    jIPAddress.setText("");
    jPanel2.setLayout(gridBagLayout3);
    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    setOpaque(false);
    jPanel2.setOpaque(false);
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jCheckBox1.setForeground(Color.white);
    jCheckBox1.setOpaque(false);
    jCheckBox1.setText("Use Router as DHCP Server");
    jCheckBox1.addChangeListener(new ENH500_LAN_Page_jCheckBox1_changeAdapter(this));
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Starting IP Address");
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Ending IP Address");
    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("WINS Server IP");
    add(jPanel1, java.awt.BorderLayout.CENTER);
    // The form panel sits at the NORTH of jPanel1, so it keeps its preferred height at the top
    // instead of stretching over the center area.
    jPanel1.add(jPanel3, java.awt.BorderLayout.NORTH);
    add(jPanel2, java.awt.BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
    // Grid rows are 0 heading, 1 IP, 2 subnet mask, 4 checkbox, 5 starting, 6 ending, 7 WINS, 9
    // status and 10 button. Rows 3 and 8 hold nothing and take no height in GridBagLayout.
    jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jIPAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 3));
    jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
    jPanel3.add(jSubnet, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 9, 3));
    jPanel3.add(jStatus, new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    // Weights of 1.0 give all spare space to the button panel, which keeps the rows above packed
    // together.
    jPanel3.add(jPanel4, new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jCheckBox1, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    jPanel3.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jWins, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
    jPanel3.add(jEnding, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
    jPanel3.add(jStarting, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
  }

  /*
   * Set connected AP
   * 
   * @param ap AP unit
   */
  public void setAP(DApUnit ap) {
    // A new SNMPClass is made on every call, replacing any earlier one, so choosing another AP
    // points all later reads and writes at that AP's IP.
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(), false);

    loadAction();
  }

  /*
   * Show LAN information on screen
   */
  public void loadAction() {
    String ip_oid = PrivateMibClass.lanIP_oid;
    String subnetmask_oid = PrivateMibClass.lanSubnetmask_oid;
    String wins_oid = PrivateMibClass.lanPrimaryDNSIP_oid;
    String dhcp_oid = PrivateMibClass.lanSecondaryDNSIP_oid;
    // The range start and end are the leaves 7.0 and 8.0 under the enterprise base from
    // VersionClass. The save handler builds the same two strings.
    String starting = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0";
    String ending = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0";

    // The position of each OID fixes where its answer lands, because vars[i] is read as the value
    // for oids[i] below.
    String[] oids = new String[6];
    oids[0] = ip_oid;
    oids[1] = subnetmask_oid;
    oids[2] = wins_oid;
    oids[3] = dhcp_oid;
    oids[4] = starting;
    oids[5] = ending;

    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    // A null result returns early and leaves every field as it was.
    if (vars == null) {
      return;
    }

    String ip = vars[0];
    String netmask = vars[1];
    // Nothing is shown when IP and netmask both come back null, or both come back as the text null
    // in any letter case, for example NULL.
    if (ip == null && netmask == null) {
      return;
    }
    if (ip.equalsIgnoreCase("null") && netmask.equalsIgnoreCase("null")) {
      return;
    }

    String wins = vars[2];
    String usedhcp = vars[3];
    String start = vars[4];
    String end = vars[5];

    jIPAddress.setText(ip);
    jSubnet.setText(netmask);
    jWins.setText(wins);
    // The box is ticked when the value contains a 0 anywhere, so 0 and 10 both tick it while 1
    // clears it. The save handler writes 0 for ticked and 1 otherwise. setSelected also fires the
    // change listener, which updates the enabled state of the range and WINS fields.
    if (usedhcp.indexOf("0") != -1) {
      jCheckBox1.setSelected(true);
    } else {
      jCheckBox1.setSelected(false);
    }
    jStarting.setText(start);
    jEnding.setText(end);
  }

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

  /*
   * Check if input information is valid
   */
  public boolean checkInput() {
    String ip = jIPAddress.getText();
    String netmask = jSubnet.getText();
    String wins = jWins.getText();
    String start = jStarting.getText();
    String end = jEnding.getText();

    // Any blank field fails here with an error dialog, including the range and WINS fields while
    // they are disabled.
    if (ip.equals("") || wins.equals("") || netmask.equals("") || start.equals("")
        || end.equals("")) {
      JOptionPane.showMessageDialog(this, "Invalid Input!", "Error", JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // The checks run in order and the first failure ends validation. Unlike the blank-field case,
    // these branches open no dialog of their own in this method.
    if (!checkType.checkIPAddressType(ip)) {
      return false;
    }
    if (!checkType.checkNetMaskType(netmask)) {
      return false;
    }
    if (!checkType.checkIPAddressType(wins)) {
      return false;
    }
    if (!checkType.checkIPAddressType(start)) {
      return false;
    }
    if (!checkType.checkIPAddressType(end)) {
      return false;
    }

    return true;
  }

  /*
   * If the save button is clicked
   * 
   * @param e ActionEvent
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    // The status is cleared first so that an earlier message does not stay visible while
    // validation runs.
    jStatus.setText("");
    if (!checkInput()) {
      jStatus.setForeground(Color.cyan);
      jStatus.setText("Error when saving data!");
      return;
    }
    try {
      String ip = jIPAddress.getText();
      String netmask = jSubnet.getText();
      String wins = jWins.getText();
      String start = jStarting.getText();
      String end = jEnding.getText();

      // The flag is inverted relative to the checkbox: ticked sends 0 and unticked sends 1,
      // matching how loadAction reads it back.
      String use = "0";
      if (jCheckBox1.isSelected()) {
        use = "0";
      } else {
        use = "1";
      }

      // The three arrays are parallel, so index i of oids, vars and datatype describes one
      // setting, and reordering one means reordering all three. This order differs from
      // loadAction's, so the same OID sits at different indexes in the two methods.
      String[] oids = new String[6];
      String[] vars = new String[6];
      int[] datatype = new int[6];
      oids[0] = PrivateMibClass.lanIP_oid;
      oids[1] = PrivateMibClass.lanSubnetmask_oid;
      oids[2] = PrivateMibClass.lanSecondaryDNSIP_oid;
      oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0"; // starting
      oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0"; // ending
      oids[5] = PrivateMibClass.lanPrimaryDNSIP_oid;
      vars[0] = ip;
      vars[1] = netmask;
      vars[2] = use;
      vars[3] = start;
      vars[4] = end;
      vars[5] = wins;
      // The DHCP flag entry gets type code 2 and each address entry gets code 3. SNMPClass
      // interprets these codes.
      datatype[0] = 3;
      datatype[1] = 3;
      datatype[2] = 2;
      datatype[3] = 3;
      datatype[4] = 3;
      datatype[5] = 3;

      snmpd.setupPDU_for_setlist(oids, vars, datatype);

      int outs = snmpd.snmpSetList();

      // A nonzero return from snmpSetList is treated as failure and zero as success.
      if (outs != 0) {
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
      } else {
        jStatus.setForeground(Color.cyan);
        jStatus.setText("Save Successfully");
      }
    } catch (Exception e2) {
      // Any exception ends up as the same failure message, including the NullPointerException
      // thrown when setAP has not yet set snmpd.
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }

  /**
   * As a ChangeListener this runs on every change to the checkbox model, such as rollover or
   * press, not only on selection. It copies isSelected onto the three fields, so repeated calls
   * give the same result.
   */
  public void jCheckBox1_stateChanged(ChangeEvent e) {
    boolean enable = jCheckBox1.isSelected();
    jStarting.setEnabled(enable);
    jEnding.setEnabled(enable);
    jWins.setEnabled(enable);
  }
}
