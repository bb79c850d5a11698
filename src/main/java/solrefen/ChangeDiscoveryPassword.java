/*
 * Shows a modal dialog where the user sets the SNMP read-only and read-write community strings.
 * jbInit builds the layout, and the constructor then packs the dialog. The Change and Cancel
 * buttons reach the two handler methods through separate adapter listeners. A successful change
 * writes both strings into static InternalSetting fields, commits through MainApplication.is and
 * closes the dialog. Cancel shows a warning that the defaults stay in use and closes the dialog
 * without touching any setting.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class ChangeDiscoveryPassword extends JDialog {
    GradientPanel panel1 = new GradientPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JNewPasswordField jPasswordField1 = new JNewPasswordField();
    JNewPasswordField jPasswordField2 = new JNewPasswordField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * One image is shared by both buttons, so they draw the same background.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
    DButton jButtonCancel = new DButton(imgSettingBtn);
    DButton jButtonChange = new DButton(imgSettingBtn);
    JPanel jPanel3 = new JPanel();
    JTextArea jLabel3 = new JTextArea();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    TitledBorder titledBorder1 = new TitledBorder("");

    /**
     * The dialog is modal to the given frame. Any exception from building the layout is printed
     * and the dialog is still constructed, possibly empty.
     */
    public ChangeDiscoveryPassword(Frame frame)  {
        super(frame, "Change Discovery Password", true);

        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

            jbInit();
            // pack runs after jbInit, so it sizes the dialog from the preferred size set at the
            // end of jbInit.
            pack();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        jPanel2.setOpaque(false);
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new
                ChangeDiscoveryPassword_jButtonChange_actionAdapter(this));

        jPanel1.setOpaque(false);
        jPanel1.setLayout(gridBagLayout2);
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Read-Only Community");
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Read-Write Community");
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
                ChangeDiscoveryPassword_jButtonCancel_actionAdapter(this));

        // A non-editable, transparent, word-wrapped text area is used as a multi-line notice
        // instead of a JLabel.
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,
                Font.PLAIN, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setBorder(titledBorder1);
        jLabel3.setOpaque(false);
        jLabel3.setEditable(false);
        jLabel3.setText("Please change the SNMP password for your network. " +
                        "You might risk your network by unauthorized access with the default password.\n\n" +
                        "Please also note that the Read & Write SNMP password of the APs must match with the Zone Controller to be managed");
        jLabel3.setLineWrap(true);
        jLabel3.setWrapStyleWord(true);
        jPanel3.setOpaque(false);
        jPanel3.setLayout(gridBagLayout3);

        this.getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        panel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(jButtonChange);
        jPanel2.add(jButtonCancel);
        panel1.add(jPanel3,  BorderLayout.NORTH);

        // Labels go in column 0 with no stretch, and password fields go in column 1 with weightx
        // 1.0, so only the fields widen with the dialog.
        jPanel1.add(jPasswordField1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 10), 0, 0));
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 20, 0));
        jPanel1.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 1, 0), 20, 0));
        jPanel1.add(jPasswordField2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
        // The notice spans two grid columns and fills both directions of the top region.
        jPanel3.add(jLabel3, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(10, 10, 0, 10), 0, 0));

        this.setPreferredSize(new Dimension(350, 300));
    }

    /**
     * Reads both fields, rejects equal values, and otherwise stores and commits them before
     * closing.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        String ro = jPasswordField1.getOtherText();
        String rw = jPasswordField2.getOtherText();
        // Only equality is checked. Two empty fields count as equal and are rejected, but an empty
        // value paired with a non-empty one is accepted.
        if(rw.equals(ro)){
            JOptionPane.showMessageDialog(this, "Read-Only and Read-Write communities cannot be same." , "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Both static fields are assigned before commit, so the commit sees the new pair together.
        InternalSetting.SYSTEM_RO_COMMUNITY = ro;
        InternalSetting.SYSTEM_RW_COMMUNITY = rw;
        MainApplication.is.commit();

        JOptionPane.showMessageDialog(this, "Password changed successfully!" , "Password Changed", JOptionPane.INFORMATION_MESSAGE);
        this.setVisible(false);
        this.dispose();
    }

    /**
     * Closes without changing any setting, after telling the user where to change it later.
     */
    public void jButtonCancel_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this, "Password is not changed! The system will implement the default\n" +
                              "password. You may change it at the [SETTINGS > SCAN] option\n" +
                              "later. ", "Warning", JOptionPane.WARNING_MESSAGE);
        this.setVisible(false);
        this.dispose();
    }
}
