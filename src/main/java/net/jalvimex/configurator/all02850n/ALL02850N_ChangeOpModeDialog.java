/*
 * Shows a modal dialog for picking one of six operation modes and writes the chosen list index to
 * the device as one SNMP integer set. The constructor keeps the SNMP helper and the
 * InterfaceALL02850N callback, builds the widgets in jbInit, and only then preselects the caller's
 * mode, because the combo box is empty until jbInit runs. Save sends the request. On success it
 * reports a rebooting status, calls turnoff and closes through the Cancel handler; on failure it
 * shows an error and leaves the dialog open.
 */
package net.jalvimex.configurator.all02850n;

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
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ALL02850N_ChangeOpModeDialog extends JDialog {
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
    /**
     * The selected index of this box, not its text, is the value written to the device.
     */
    JComboBox jMode = new JComboBox();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    InterfaceALL02850N ieap;

    public ALL02850N_ChangeOpModeDialog(Frame owner, int mode, SNMPClass snmpd, InterfaceALL02850N aeap) {
        super(owner,"Change Operation Mode",true);
        this.snmpd=snmpd;
        this.ieap=aeap;
        try {
            // Closing the window frame disposes the dialog just as Cancel does, without sending
            // anything.
            this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            // The index must be 0 to 5. An out-of-range mode throws, the exception is caught
            // below, and pack is then skipped.
            jMode.setSelectedIndex(mode);
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // Item order fixes the value sent on save: Access Point is 0 and Access Point Router is 5,
        // so reordering or inserting items changes what the device receives.
        jMode.addItem("Access Point");
        jMode.addItem("Client Bridge");
        jMode.addItem("WDS Bridge");
        jMode.addItem("Universal Repeater");
        jMode.addItem("WDS AP");
        jMode.addItem("Access Point Router");
        panel1.setLayout(gridBagLayout1);
        panel1.setBackground(VersionClass.templateColor1);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ALL02850N_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
        jButtonSave.setText("Save");
        jButtonSave.addActionListener(new ALL02850N_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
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
        jPanel3.add(jTextArea1, BorderLayout.CENTER);
        panel1.add(jPanel1,  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        jPanel1.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
        jPanel1.add(jMode,  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
        panel1.add(jPanel3,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
        panel1.add(jPanel2,  new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
        jTextArea1.setEditable(false);
        // This is set before the constructor calls pack, so it is the size that pack applies.
        this.setPreferredSize(new Dimension(380,165));
        
      }


    public void jButtonSave_actionPerformed(ActionEvent e) {
        // For example, choosing WDS Bridge gives index 2 and the string "2", which the request
        // then marks as an integer.
        String mode = jMode.getSelectedIndex() + "";
        snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.1.0", mode, ConstantClass.TYPE_INTEGER);
        try {
            int out;
            out = snmpd.snmpSet();
            // Any nonzero result counts as failure, and returning here keeps the dialog open for
            // another try or for Cancel.
            if(out != 0) {
                JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error",JOptionPane.ERROR_MESSAGE);
                return;
            } else {
                ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
            }	
            JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success",JOptionPane.INFORMATION_MESSAGE);
            ieap.turnoff();
            // Reuses the Cancel handler to hide and dispose the dialog; that handler ignores its
            // event, so null is passed.
            jButtonCancel_actionPerformed(null); 
        }
	catch (Exception ex) {
	    // An exception from the send or from the follow-up calls shows the same error as a nonzero
	    // result.
	    JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error",JOptionPane.ERROR_MESSAGE);
            return;
        }
    }
    
    public void jButtonCancel_actionPerformed(ActionEvent e) {
        // Hiding ends a modal show call that is waiting on this dialog; dispose then frees its
        // window resources.
        setVisible(false);
        dispose();
    }
}
