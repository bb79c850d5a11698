/*
 * Modal dialog that lets the user pick an operation mode for each radio band and writes both
 * choices to the device over SNMP. The constructor builds the widgets and then preselects both
 * combo boxes from the numeric mode codes passed in. Each combo's item listener rebuilds the other
 * combo's list, so a WDS - Bridge or Repeater choice on one band limits the other band to the two
 * access point modes. Save turns the labels back into codes with getSelection and sets both bands.
 * Only if both sets return 0 does it send the reboot command and ask the host, through Interface,
 * to turn off.
 */
package net.brisarex.configurator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import solrefen.ConstantClass;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ChangeOpModeDialog extends JDialog {

  /**
   * SNMP session supplied by the caller; every set in jButtonSave_actionPerformed goes through it,
   * and its IP feeds the status message.
   */
  SNMPClass snmpd;

  public JPanel panel1 = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  ImageIcon dimg = new ImageIcon("img/btn_short.png");
  DButton jButtonCancel = new DButton(dimg);
  DButton jButtonSave = new DButton(dimg);
  JTextArea jTextArea1 = new JTextArea();
  BorderLayout borderLayout2 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JComboBox jMode = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * Host callback used after a successful save to post the reboot status and call turnoff.
   */
  Interface ieap;
  JLabel jLabel2 = new JLabel();
  JComboBox jMode2 = new JComboBox();
  /**
   * Kept as fields so jMode_itemStateChanged and jMode2_itemStateChanged can detach and re-attach
   * the very same listener instance while rebuilding a list.
   */
  ChangeOpModeDialog_jMode2_itemAdapter e2i = new
      ChangeOpModeDialog_jMode2_itemAdapter(this);
  ChangeOpModeDialog_jMode_itemAdapter e1i = new
      ChangeOpModeDialog_jMode_itemAdapter(this);

  /**
   * m and m2 are mode codes (1, 3, 4 or 8) for jMode and jMode2; any other code leaves that combo
   * on its first entry.
   */
  public ChangeOpModeDialog(Frame owner, int m, int m2, SNMPClass snmpd,
                            final Interface ieap) {
    super(owner, "Change Operation Mode", true);
    this.snmpd = snmpd;
    this.ieap = ieap;
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      // jMode is set first, and because the listeners are already attached, a change here can fire
      // jMode_itemStateChanged and shrink jMode2 to two entries before m2 is applied.
      setSelection(1, m);
      setSelection(2, m2);
      pack();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // Both lists start with all four modes in the order that getSelection and setSelection map to
    // codes 1, 3, 4 and 8.
    jMode.addItem("Access Point");
    jMode.addItem("WDS - Access Point");
    jMode.addItem("WDS - Bridge");
    jMode.addItem("Repeater");
    jMode2.addItem("Access Point");
    jMode2.addItem("WDS - Access Point");
    jMode2.addItem("WDS - Bridge");
    jMode2.addItem("Repeater");

    panel1.setLayout(gridBagLayout1);
    panel1.setBackground(VersionClass.templateColor1);
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new
                                    ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
    jButtonSave.setText("Save");
    jButtonSave.addActionListener(new
                                  ChangeOpModeDialog_jButtonSave_actionAdapter(this));
    jTextArea1.setFont(new java.awt.Font("Monospaced", 0, 11));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setBorder(BorderFactory.createEtchedBorder());
    jTextArea1.setOpaque(false);
    jTextArea1.setText(
        "WARNING: The system would reboot automatically after change mode.");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jPanel3.setLayout(borderLayout2);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("5GHz Operation Mode");
    jPanel3.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel1.setOpaque(false);
    jPanel1.setLayout(gridBagLayout2);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("2.4GHz Operation Mode");
    // Listeners are attached here, before the constructor calls setSelection, so the initial
    // preselection also runs the cross-restriction between the two combos.
    jMode2.addItemListener(e2i);
    jMode.addItemListener(e1i);
    getContentPane().add(panel1);
    jPanel2.add(jButtonSave);
    jPanel2.add(jButtonCancel);
    jPanel3.add(jTextArea1, BorderLayout.CENTER);
    // panel1 rows: 0 holds the warning text, 1 the mode grid, 3 the buttons.
    panel1.add(jPanel1,
               new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                      , GridBagConstraints.CENTER,
                                      GridBagConstraints.BOTH,
                                      new Insets(0, 15, 0, 15), 0, 0));
    // jMode sits in row 0 beside jLabel2 (the 2.4GHz label); jMode2 sits in row 1 beside jLabel1
    // (the 5GHz label).
    jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 40, 0));
    panel1.add(jPanel3,
               new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                      , GridBagConstraints.CENTER,
                                      GridBagConstraints.BOTH,
                                      new Insets(5, 15, 10, 15), 0, 0));
    panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(10, 0, 0, 0), 291, 0));
    jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 20, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(10, 0, 0, 0), 10, 3));
    jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(10, 0, 0, 0), 40, 0));
    jTextArea1.setEditable(false);
    this.setPreferredSize(new Dimension(380, 215));
  }

  /**
   * Sends jMode's code to wlan24GOpMode_oid and jMode2's code to wlan5GOpMode_oid, matching the
   * labels they sit beside; the second set is sent even if the first returns nonzero.
   */
  public void jButtonSave_actionPerformed(ActionEvent e) {
    try {
      String op1_5GHz = getSelection(1) + "";
      String op2_4GHz = getSelection(2) + "";
      snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, op1_5GHz, ConstantClass.TYPE_INTEGER);
      int out1 = snmpd.snmpSet();
      snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, op2_4GHz, ConstantClass.TYPE_INTEGER);
      int out2 = snmpd.snmpSet();
      // The reboot is requested only when both sets return 0; its own return value is not checked,
      // and this path returns before the error dialog.
      if (out1 == 0 && out2 == 0) {
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
        JOptionPane.showMessageDialog(this,
                                      "Done! System will reboot now and takes about 30 seconds.",
                                      "Success",
                                      JOptionPane.INFORMATION_MESSAGE);
        ieap.turnoff();
        // Closes through the cancel handler, which ignores its event argument, so null is
        // accepted.
        jButtonCancel_actionPerformed(null);
        return;
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    JOptionPane.showMessageDialog(this, "Failed to switch operation mode.",
                                  "Error", JOptionPane.ERROR_MESSAGE);

  }

  public void jButtonCancel_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    this.dispose();
  }

  /**
   * Maps the selected label of jMode (radio 1) or jMode2 (any other radio) to its device code,
   * e.g. "WDS - Bridge" gives 4; an unmatched or null selection yields 1.
   */
  private int getSelection(int radio) {
    JComboBox tmp = radio == 1 ? jMode : jMode2;
    String out = tmp.getSelectedItem() + "";
    if (out.equals("Access Point")) {
      return 1;
    }
    else if (out.equals("WDS - Access Point")) {
      return 3;
    }
    else if (out.equals("WDS - Bridge")) {
      return 4;
    }
    else if (out.equals("Repeater")) {
      return 8;
    }
    return 1;
  }

  /**
   * Inverse of getSelection: codes 1, 3, 4 and 8 select indexes 0 to 3, and other codes leave the
   * selection as it is; index 2 or 3 needs the combo to still hold all four items.
   */
  private void setSelection(int radio, int value) {
    JComboBox tmp = radio == 1 ? jMode : jMode2;
    if (value == 1) {
      tmp.setSelectedIndex(0);
    }
    else if (value == 3) {
      tmp.setSelectedIndex(1);
    }
    else if (value == 4) {
      tmp.setSelectedIndex(2);
    }
    else if (value == 8) {
      tmp.setSelectedIndex(3);
    }
  }

  /**
   * Rebuilds jMode from jMode2's new choice; jMode's listener is removed first so removeAllItems
   * and addItem do not fire jMode_itemStateChanged back into this pair.
   */
  public void jMode2_itemStateChanged(ItemEvent e) {
    int current = jMode.getSelectedIndex();
    jMode.removeItemListener(e1i);
    jMode.removeAllItems();
    // A label without "Access Point" means WDS - Bridge or Repeater; jMode then offers only the
    // two access point modes, and an old index above 1 falls back to 0, e.g. Repeater (3) becomes
    // Access Point (0).
    if (jMode2.getSelectedItem().toString().indexOf("Access Point") == -1) {
      jMode.addItem("Access Point");
      jMode.addItem("WDS - Access Point");
      jMode.setSelectedIndex(current > 1 ? 0 : current);
    }
    else {
      jMode.addItem("Access Point");
      jMode.addItem("WDS - Access Point");
      jMode.addItem("WDS - Bridge");
      jMode.addItem("Repeater");
      // Otherwise all four modes return and the previous index is restored unchanged.
      jMode.setSelectedIndex(current);
    }
    jMode.addItemListener(e1i);
  }

  /**
   * Mirror of jMode2_itemStateChanged with the roles swapped: jMode's choice decides how many
   * entries jMode2 offers.
   */
  public void jMode_itemStateChanged(ItemEvent e) {
    int current = jMode2.getSelectedIndex();
    jMode2.removeItemListener(e2i);
    jMode2.removeAllItems();
    if (jMode.getSelectedItem().toString().indexOf("Access Point") == -1) {
      jMode2.addItem("Access Point");
      jMode2.addItem("WDS - Access Point");
      jMode2.setSelectedIndex(current > 1 ? 0 : current);
    }
    else {
      jMode2.addItem("Access Point");
      jMode2.addItem("WDS - Access Point");
      jMode2.addItem("WDS - Bridge");
      jMode2.addItem("Repeater");
      jMode2.setSelectedIndex(current);
    }
    jMode2.addItemListener(e2i);
  }

}
