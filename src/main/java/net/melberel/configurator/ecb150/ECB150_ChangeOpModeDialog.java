/*
 * Modal dialog for switching a unit's operation mode, with a combo box of six modes preselected
 * from the caller's index, a warning text, and Save and Cancel buttons. Save sends the selected
 * index as an SNMP integer through the SNMPClass passed in by the caller; nothing here sets the
 * target, so the caller must already have aimed it at the unit. On success it reports through the
 * InterfaceECB150 callback, closes that configurator with turnoff, and then closes itself. On
 * failure it shows an error and stays open.
 */
package net.melberel.configurator.ecb150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ECB150_ChangeOpModeDialog
extends JDialog
{
  public ECB150_ChangeOpModeDialog(Frame owner, int mode, SNMPClass snmpd, InterfaceECB150 ieap)
  {
    super(owner,"Change Operation Mode", true);
    this.snmpd = snmpd;
    this.ieap = ieap;
    try
    {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      // This must follow jbInit, which adds the items. An index outside 0 to 5 makes JComboBox
      // throw IllegalArgumentException; the catch prints it, and pack is skipped.
      jMode.setSelectedIndex(mode);
      pack();
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }

  private void jbInit()
  throws Exception
  {
    // The item order is the value Save sends, from Access Point at 0 to Access Point Router at 5.
    // Reordering the items changes what the unit receives.
    jMode.addItem("Access Point");
    jMode.addItem("Client Bridge");
    jMode.addItem("WDS Bridge");
    jMode.addItem("Universal Repeater");
    jMode.addItem("WDS AP");
    jMode.addItem("Access Point Router");
    
    panel1.setLayout(gridBagLayout1);
    panel1.setBackground(VersionClass.templateColor1);
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new ECB150_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
    
    jButtonSave.setText("Save");
    jButtonSave.addActionListener(new ECB150_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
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
    getContentPane().add(panel1);
    jPanel2.add(jButtonSave, null);
    jPanel2.add(jButtonCancel, null);
    jPanel3.add(jTextArea1, "Center");
    panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
    jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
    panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
    panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
    jTextArea1.setEditable(false);
    setPreferredSize(new Dimension(380 ,165));
  }

  public void jButtonSave_actionPerformed(ActionEvent e)
  {
    // The selected index becomes a decimal string; for example, Universal Repeater at index 3
    // sends "3".
    String mode = jMode.getSelectedIndex() + "";
    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.1.0", mode, ConstantClass.TYPE_INTEGER);
    try
    {
      int out = snmpd.snmpSet();
      // A nonzero result stops here with an error. Message type 0 is JOptionPane.ERROR_MESSAGE,
      // and the 1 used below is INFORMATION_MESSAGE.
      if(out != 0)
      {
        JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", 0);
        return;
      }
      ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
      JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", 1);
      // The owning configurator is closed first. Cancel's handler is then reused to hide and
      // dispose this dialog, and it ignores the null event.
      ieap.turnoff();
      jButtonCancel_actionPerformed(null);
      return;
    }
    catch(Exception ex)
    {
      JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", 0);
    }
  }

  public void jButtonCancel_actionPerformed(ActionEvent e)
  {
    setVisible(false);
    dispose();
  }

  public JPanel panel1 = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  /**
   * Both buttons share this one icon, which is loaded from a path relative to the working
   * directory.
   */
  ImageIcon dimg = new ImageIcon("img/btn_short.png");
  DButton jButtonCancel = new DButton(dimg);
  DButton jButtonSave = new DButton(dimg);
  JTextArea jTextArea1 = new JTextArea();
  BorderLayout borderLayout2 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JComboBox jMode = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  SNMPClass snmpd;
  InterfaceECB150 ieap;
}
