/*
 * Shows a modal dialog that lets the user choose Access Point or Repeater and writes that choice
 * to the device over SNMP. The caller supplies the current mode as a combo index, an SNMPClass
 * whose target is used as it stands, and the configurator callbacks. On Save the index is mapped
 * to an SNMP value and set. On success the configurator is turned off and this dialog closes; on
 * failure an error is shown and the dialog stays open.
 */
package net.melberel.configurator.era150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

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

public class ERA150_ChangeOpModeDialog extends JDialog {
  /**
   * This dialog only builds PDUs on the supplied SNMPClass and never sets its target, so it sends
   * to whatever target the object already holds.
   */
  SNMPClass snmpd;
  public JPanel   panel1 = new JPanel();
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
  InterfaceERA150 ieap;

  /**
   * mode is a combo index, 0 for Access Point or 1 for Repeater, applied only after jbInit has
   * added the items. Any index outside -1..1 makes setSelectedIndex throw
   * IllegalArgumentException; the catch prints it and pack is skipped.
   */
  public ERA150_ChangeOpModeDialog(Frame owner, int mode, SNMPClass snmpd, InterfaceERA150 ieap) {
      super(owner, "Change Operation Mode", true);
      this.snmpd = snmpd;
      this.ieap = ieap;
    try {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      jMode.setSelectedIndex(mode);
      this.pack();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // The item order has to match the index checks in jButtonSave_actionPerformed. Reordering the
    // items would send the other mode.
    jMode.addItem("Access Point");
    jMode.addItem("Repeater");
    panel1.setLayout(gridBagLayout1);
    panel1.setBackground(VersionClass.templateColor1);
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new ERA150_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
    jButtonSave.setText("Save");
    jButtonSave.addActionListener(new ERA150_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
    jTextArea1.setFont(new java.awt.Font("Monospaced", 0, 11));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setBorder(BorderFactory.createEtchedBorder());
    jTextArea1.setOpaque(false);
    jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jPanel3.setLayout(borderLayout2);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Operation Mode");
    jPanel3.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel1.setOpaque(false);
    jPanel1.setLayout(gridBagLayout2);
    this.getContentPane().add(panel1);

    jPanel2.add(jButtonSave, null);
    jPanel2.add(jButtonCancel, null);
    jPanel3.add(jTextArea1, BorderLayout.CENTER);
    panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
    jPanel1.add(jMode,       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
    panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
    // Weighty 1.0 gives the button row all spare height, and an internal padding of 291 pixels
    // widens its minimum width.
    panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
    jTextArea1.setEditable(false);
    this.setPreferredSize(new Dimension(380, 165));
  }

  public void jButtonSave_actionPerformed(ActionEvent e) {
    // SNMP operation mode values: "1" = access point, "8" = repeater
    String mode = "";
    // Example: choosing Repeater gives index 1, so mode becomes 8 and is sent as an integer.
    int selected = jMode.getSelectedIndex();
    if( selected == 0 ) {
      mode = "1";
    }
    else
    if( selected == 1 ) {
      mode = "8";
    }

    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode, ConstantClass.TYPE_INTEGER);
    try {
      int outvar = snmpd.snmpSet();
      if( outvar != 0 ) {
        JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
      }
      else {
        // On success the status message uses the SNMP object's IP. The configurator is turned off
        // first, then this dialog closes through the Cancel handler.
        ieap.setStatusMsg(snmpd.getIP()+" is rebooting..");
        JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
        ieap.turnoff();
        jButtonCancel_actionPerformed(null);
      }
    }
    catch(Exception ex) {
      // An exception from snmpSet gets the same error as a nonzero result, and the dialog stays
      // open for another try.
      JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Save also calls this after a successful change. The event is never read, so null is accepted.
   */
  public void jButtonCancel_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    this.dispose();
  }
}
