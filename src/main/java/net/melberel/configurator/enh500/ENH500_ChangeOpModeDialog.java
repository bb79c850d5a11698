/*
 * Shows a modal dialog where the user picks one of six wireless operation modes and writes the
 * choice to the device over SNMP. The constructor stores the SNMP session and the interface
 * object, builds the components in jbInit and preselects the caller's index. Save and Cancel reach
 * the dialog through the two adapter listeners. A successful set reports the reboot, calls
 * ieap.turnoff() and closes the dialog; any other outcome shows an error and leaves the dialog
 * open.
 */
package net.melberel.configurator.enh500;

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

public class ENH500_ChangeOpModeDialog extends JDialog {
    /**
     * SNMP session supplied by the caller; Save loads a set request into it and sends it.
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
     * Caller's interface object, used after a successful set to post the rebooting status and to
     * call turnoff().
     */
    InterfaceENH500 ieap;

    /**
     * index is a zero-based position in the mode list, and jbInit must run before it is applied
     * because the list is empty until jbInit adds the six items. Any exception, including one from
     * setSelectedIndex for an out-of-range index, is printed, and pack() is then skipped.
     */
    public ENH500_ChangeOpModeDialog(Frame parent, int index, SNMPClass snmp, InterfaceENH500 ieap) {
        super(parent, "Change Operation Mode", true);
        this.snmpd = snmp;
        this.ieap=ieap;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            this.jMode.setSelectedIndex(index);
            this.pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception//Component initialization
    {
        // The order of these items fixes the number sent on Save, so inserting or reordering an
        // item changes the value each mode maps to.
        jMode.addItem("Access Point");
        jMode.addItem("Client Bridge");
        jMode.addItem("WDS - Access Point");
        jMode.addItem("WDS - Bridge");
        jMode.addItem("WDS - Station");
        jMode.addItem("Client Router");
        panel1.setLayout(gridBagLayout1);
        panel1.setBackground(VersionClass.templateColor1);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ENH500_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
        jButtonSave.setText("Save");
        jButtonSave.addActionListener(new ENH500_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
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
        jPanel2.add(jButtonSave);
        jPanel2.add(jButtonCancel);
        jPanel3.add(jTextArea1, BorderLayout.CENTER);
        // panel1 stacks the warning text at gridy 0, the label and combo box at 1, and the buttons
        // at 2. Only the button row has weighty 1.0, so it takes any extra height.
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
        jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
        panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
        panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
        jTextArea1.setEditable(false);
        // Set after the components are added so that pack() in the constructor sizes the dialog to
        // 380 by 165.
        this.setPreferredSize(new Dimension(380,155+10));
    }

    public void jButtonSave_actionPerformed(ActionEvent e) {
        String mode="";
	// The device value is the list position plus one: Access Point at index 0 is sent as 1, and
	// Client Router at index 5 is sent as 6.
	int index=this.jMode.getSelectedIndex();
	index++;
	mode=index+"";

        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode, ConstantClass.TYPE_INTEGER);
        try {
            // A return of 0 counts as success; a nonzero result or an exception from snmpSet falls
            // through to the error message below.
            int out = snmpd.snmpSet();
            if(out==0) {
                ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
                JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
                ieap.turnoff();
		// Reuses the Cancel handler to hide and dispose the dialog; that handler ignores its
		// event, so passing null is accepted.
		jButtonCancel_actionPerformed(null);
                return;
            }
        }
        catch(Exception ex) {
        }
        JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
    }
    /**
     * Closes the dialog without sending anything; Save also calls this after a successful set.
     */
    public void jButtonCancel_actionPerformed(ActionEvent e) {
        this.setVisible(false);
        this.dispose();
    }
}
