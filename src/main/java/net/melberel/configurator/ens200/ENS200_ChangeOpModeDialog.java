/*
 * Shows a modal dialog where the user picks one of six operation modes, then writes that choice to
 * a device over SNMP. The constructor builds the widgets in jbInit, selects the caller's mode
 * index and packs the window. The Save and Cancel buttons reach jButtonSave_actionPerformed and
 * jButtonCancel_actionPerformed through two adapter classes. Save turns the selected index into a
 * one-based number and stages it on the shared SNMPClass with setupPDU_for_set. It then sends it
 * with snmpSet; on a zero result it reports through the InterfaceENS200, calls its turnoff and
 * closes the dialog.
 */
package net.melberel.configurator.ens200;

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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ENS200_ChangeOpModeDialog extends JDialog {
   /**
    * SNMP object supplied by the caller; Save stages the mode value on it and then sends it, so
    * both calls must go to this same object.
    */
   SNMPClass  snmpd;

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
     * Receives the status message and the turnoff call after a successful set; it stays null until
     * the constructor assigns the caller's value.
     */
    InterfaceENS200 ieap = null;

    public ENS200_ChangeOpModeDialog(Frame parent, int mode,
                                     SNMPClass snmpd, InterfaceENS200 ieap) {
        super(parent, "Change Operation Mode", true);
        this.snmpd = snmpd;
        this.ieap = ieap;
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            // Must run after jbInit because the six items have to exist first; an index outside
            // -1..5 makes JComboBox throw IllegalArgumentException, which the catch below prints,
            // and pack is then skipped.
            jMode.setSelectedIndex(mode);
            pack();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**Component initialization
 * @throws Exception */
    private void jbInit() throws Exception  {
        // Item order matters because Save sends the index plus one, so Access Point becomes 1 and
        // Client Router becomes 6.
        jMode.addItem("Access Point");
        jMode.addItem("Client Bridge");
        jMode.addItem("WDS - Access Point");
        jMode.addItem("WDS - Bridge");
        jMode.addItem("WDS - Station");
        jMode.addItem("Client Router");
        panel1.setLayout(gridBagLayout1);
        panel1.setBackground(VersionClass.templateColor1);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
                ENS200_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
        jButtonSave.setText("Save");
        jButtonSave.addActionListener(new
                ENS200_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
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
        this.getContentPane().add(panel1, null);
        jPanel2.add(jButtonSave, null);
        jPanel2.add(jButtonCancel, null);
        jPanel3.add(jTextArea1, BorderLayout.CENTER);
        // panel1 stacks three rows in one column: the warning text in row 0, the label and combo
        // in row 1 and the buttons in row 2.
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                   , GridBagConstraints.CENTER,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(0, 15, 0, 15), 0, 0));

        jPanel1.add(jLabel1,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                             , GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 10, 3));
        jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                  , GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 40, 0));

        panel1.add(jPanel3,
                       new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH,
                                              new Insets(5, 15, 10, 15), 0, 0));
       // Only this row has weighty 1.0, so any extra height goes to the button row; ipadx 291
       // widens it.
       panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                                  , GridBagConstraints.CENTER,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(10, 0, 0, 0), 291, 0));
       jTextArea1.setEditable(false);
       // Set before the constructor calls pack, so the window is sized to 380 by 165.
       this.setPreferredSize(new Dimension(380, 165));
    }

    public void jButtonSave_actionPerformed(ActionEvent e) {
        String mode = "";
        // the device numbers the operation modes from 1
        int opMode = jMode.getSelectedIndex() + 1;
        // Concatenation turns the number into its decimal text, e.g. index 2 becomes "3", because
        // setupPDU_for_set takes the value as a string with an integer type tag.
        mode += opMode;
        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode,
                               ConstantClass.TYPE_INTEGER);
        try {
            int out = snmpd.snmpSet();
            // Only a zero result counts as success; any other value, or an exception from snmpSet,
            // falls through to the error message below.
            if (out == 0) {
              ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
              // The message dialog is modal, so turnoff and the close run only after the user
              // dismisses it.
              JOptionPane.showMessageDialog(this , "Done! System will reboot now and takes about " + "30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
              ieap.turnoff();
              // Reuses the Cancel handler to hide and dispose the dialog; that handler never reads
              // its event argument, so null is accepted.
              jButtonCancel_actionPerformed(null);
              // Returning here skips the failure message that follows the try block.
              return ;
            }
        } catch (Exception ex) {
        }
        JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
    }

    public void jButtonCancel_actionPerformed(ActionEvent e) {
        // Hides the window and then disposes it, releasing its native resources; DISPOSE_ON_CLOSE
        // gives the same result when the window's close button is used.
        this.setVisible(false);
        this.dispose();
    }
}
