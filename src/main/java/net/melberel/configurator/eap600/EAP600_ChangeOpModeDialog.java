/*
 * Modal dialog that picks an operation mode for each of two radios, writes both over SNMP and then
 * triggers a reboot. The constructor builds the widgets, preselects the modes passed in and packs
 * the window. Buttons and combos reach this class through small adapter listeners. getSelection
 * and setSelection translate between combo entries and the device codes 1, 3, 4 and 8. Changing
 * either combo rebuilds the other's list, so a choice in one limits what the other offers.
 */
package net.melberel.configurator.eap600;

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

public class EAP600_ChangeOpModeDialog extends JDialog {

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
  InterfaceEAP600 ieap;
  JLabel jLabel2 = new JLabel();
  JComboBox jMode2 = new JComboBox();
  /**
   * Kept as fields so the same listener instances can be detached and reattached while the
   * opposite combo is rebuilt.
   */
  EAP600_ChangeOpModeDialog_jMode2_itemAdapter e2i = new EAP600_ChangeOpModeDialog_jMode2_itemAdapter(this);
  EAP600_ChangeOpModeDialog_jMode_itemAdapter e1i = new EAP600_ChangeOpModeDialog_jMode_itemAdapter(this);
  /**
   * mode1 preselects jMode and mode2 preselects jMode2, both as device codes. snmpd is the session
   * used by Save, and ieap receives the status message and the turnoff call.
   */
  public EAP600_ChangeOpModeDialog(Frame frame, int mode1, int mode2, SNMPClass snmpd1, InterfaceEAP600 ieap) {
    super(frame, "Change Operation Mode", true);
    snmpd = snmpd1;
    this.ieap = ieap;
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      // Runs only after jbInit has filled the combos. Selecting in jMode already fires its
      // listener, which can shrink jMode2's list before mode2 is applied.
      setSelection(1,mode1);
      setSelection(2,mode2);
      pack();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // Entry order must match the indexes 0 to 3 that setSelection uses.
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
    jButtonCancel.addActionListener(new EAP600_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
    jButtonSave.setText("Save");
    jButtonSave.addActionListener(new EAP600_ChangeOpModeDialog_jButtonSave_actionAdapter(this));

    jTextArea1.setFont( new Font("Monospaced", 0, 11) );
    jTextArea1.setForeground(Color.white);
    jTextArea1.setBorder( BorderFactory.createEtchedBorder() );
    jTextArea1.setOpaque(false);
    jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    jPanel3.setLayout(borderLayout2);
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("5GHz Operation Mode");
    jPanel3.setOpaque(false);
    jPanel2.setOpaque(false);
    jPanel1.setOpaque(false);
    jPanel1.setLayout(gridBagLayout2);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("2.4GHz Operation Mode");
    jMode2.addItemListener(e2i);
    jMode.addItemListener(e1i);
    getContentPane().add(panel1);
    jPanel2.add(jButtonSave);
    jPanel2.add(jButtonCancel);
    jPanel3.add(jTextArea1, BorderLayout.CENTER);
    // panel1 stacks the warning in row 0, the combo grid in row 1 and the buttons in row 3. Inside
    // jPanel1, jMode sits beside the 2.4GHz label and jMode2 beside the 5GHz label.
    panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
    panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
    panel1.add(jPanel2,                         new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
    jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 10, 3));
    jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 40, 0));

    jTextArea1.setEditable(false);
    this.setPreferredSize(new Dimension(380, 215));
  }

  /**
   * Writes jMode's code to the 2.4GHz OID and jMode2's to the 5GHz OID, each with its own snmpSet.
   * The second write is attempted even if the first fails. Only when both return 0 does it send
   * the reboot command, update the status line, inform the user, call ieap.turnoff and close the
   * dialog; the return then skips the error box. A nonzero result or any exception reaches the
   * error message and leaves the dialog open.
   */
  public void jButtonSave_actionPerformed(ActionEvent e) {
    try {
      //	 set operation
      String tmp1 = getSelection(1) + "";
      String tmp2 = getSelection(2) + "";
      snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, tmp1, ConstantClass.TYPE_INTEGER);
      int out1=snmpd.snmpSet();

      snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, tmp2, ConstantClass.TYPE_INTEGER);
      int out2=snmpd.snmpSet();
      // reboot
      if (out1 == 0 && out2 == 0) {
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid,"1",ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        ieap.setStatusMsg(snmpd.getIP()+" is rebooting..");
        JOptionPane.showMessageDialog(EAP600_ChangeOpModeDialog.this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
        ieap.turnoff();
        // Reuses the Cancel handler to hide and dispose the dialog. That handler ignores its
        // event, so null is passed.
        jButtonCancel_actionPerformed(null);
        return;
      }
    }
    catch(Exception ex) {ex.printStackTrace();}

    JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
  }

  public void jButtonCancel_actionPerformed(ActionEvent e) {
    setVisible(false);
    dispose();
  }

  /**
   * radio 1 reads jMode and any other value reads jMode2. For example, "WDS - Bridge" yields 4.
   * With no selection, the concatenation produces the text "null", which like any unmatched text
   * yields 1.
   */
  private int getSelection(int radio) {
    JComboBox tmp = (radio == 1) ? jMode : jMode2;
    String out = tmp.getSelectedItem()+"";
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
    else return 1;
  }

  /**
   * Inverse of getSelection: for example, code 3 selects index 1 and code 8 selects index 3. Any
   * other code leaves the current selection unchanged. Indexes 2 and 3 exist only while the combo
   * holds all four entries.
   */
  private void setSelection(int radio, int value) {
    JComboBox tmp = (radio == 1) ? jMode : jMode2;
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
   * If jMode2's item lacks "Access Point" (WDS - Bridge or Repeater), jMode is limited to the two
   * Access Point entries. It keeps its old index only if that index was 0 or 1, otherwise it
   * resets to 0. For example, with jMode on Repeater (3), choosing Repeater in jMode2 moves jMode
   * to Access Point. In the other case all four entries return and the old index is restored.
   */
  public void jMode2_itemStateChanged(ItemEvent e) {
    int current = jMode.getSelectedIndex();
    // Detaching stops removeAllItems, addItem and setSelectedIndex from firing
    // jMode_itemStateChanged, which would rebuild jMode2 mid-handling.
    jMode.removeItemListener(e1i);

    jMode.removeAllItems();
    if (jMode2.getSelectedItem().toString().indexOf("Access Point") == -1) {
      jMode.addItem("Access Point");
      jMode.addItem("WDS - Access Point");
      jMode.setSelectedIndex((current > 1) ? 0 : current);
    }
    else {
      jMode.addItem("Access Point");
      jMode.addItem("WDS - Access Point");
      jMode.addItem("WDS - Bridge");
      jMode.addItem("Repeater");
      jMode.setSelectedIndex(current);
    }

    jMode.addItemListener(e1i);
  }

  /**
   * Mirror of jMode2_itemStateChanged with the roles swapped: jMode's choice decides whether
   * jMode2 gets two or four entries.
   */
  public void jMode_itemStateChanged(ItemEvent e) {
    int current = jMode2.getSelectedIndex();
    jMode2.removeItemListener(e2i);

    jMode2.removeAllItems();
    if (jMode.getSelectedItem().toString().indexOf("Access Point") == -1) {
      jMode2.addItem("Access Point");
      jMode2.addItem("WDS - Access Point");
      jMode2.setSelectedIndex((current > 1) ? 0 : current);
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
