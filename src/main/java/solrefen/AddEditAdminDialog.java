/*
 * Collects a user name, a password typed twice and an Active/Inactive status, checks them when OK
 * is pressed, and passes the result to the admin panel through addedUser or editedUser. The two
 * constructors share jbInit for the layout; the edit constructor then fills in and locks the name
 * and preselects the status. Checks that fail write a red message into jStatus and leave the
 * dialog open. Only a passing OK or Cancel disposes the dialog.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Adds a user account, or edits the password and status of one. The result is handed to the
 * admin panel, which writes it to the user list. Accounts made here get level 2 (user); level 1
 * is the administrator.
 */
public class AddEditAdminDialog extends JDialog {
    /**
     * 1 adds a user, 2 edits the user named in the constructor. In edit mode the name is fixed and
     * an empty password keeps the stored one.
     */
    int opt = 1;
    /**
     * Receives the result of the dialog. Only addedUser and editedUser are called on it, and only
     * once every check in jButtonOK_actionPerformed has passed.
     */
    InterfaceAdminPanel iap;
    GradientPanel panel1 = new GradientPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    ImageIcon imgbtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonCancel = new DButton(imgbtn);
    DButton jButtonOK = new DButton(imgbtn);
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jStatus = new JLabel();
    JTextField jUsername = new JTextField();
    JNewPasswordField jPassword = new JNewPasswordField();
    JNewPasswordField jConfirm = new JNewPasswordField();
    JComboBox jStatusList = new JComboBox();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * Add mode.
     */
    public AddEditAdminDialog(Frame frame, AdminPanel iap) {
        super(frame, "Add User", true);
        this.iap = iap;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            // jbInit adds the two status items, so it must run before any code that selects a
            // status.
            jbInit();
            pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edit mode for username. status is the current status code: 0 Active, 1 Inactive.
     */
    public AddEditAdminDialog(Frame frame, String username, int opt, int status, AdminPanel iap) {
        super(frame, "Edit User", true);
        this.iap = iap;
        // The add constructor never sets opt, so it stays at 1 there; any opt other than 2 is
        // handled as an add on OK.
        this.opt = opt;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            jUsername.setText(username);
            // The name cannot be changed here, so OK always sends the name the dialog was opened
            // for.
            jUsername.setEditable(false);
            // Only 0 or 1 selects a status, and -1 clears the selection. Any other value makes
            // JComboBox throw IllegalArgumentException, which the catch below prints, and pack()
            // is then skipped.
            jStatusList.setSelectedIndex(status);
            pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        panel1.setLayout(gridBagLayout2);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new AddEditAdminDialog_jButtonCancel_actionAdapter(this));
        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new AddEditAdminDialog_jButtonOK_actionAdapter(this));
        jPanel1.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel2.setLayout(gridBagLayout1);
        jLabel1.setForeground(Color.white);
        jLabel1.setText("User Name");
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Password");
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Confirm");
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Status");
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
        jStatus.setForeground(Color.red);
        // Starts empty. Each failed check on OK writes its message here and returns without
        // closing.
        jStatus.setText("");
        // Index order matters: it is the status code, 0 Active and 1 Inactive.
        jStatusList.addItem("Active");
        jStatusList.addItem("Inactive");

        this.getContentPane().add(panel1);
        jPanel1.add(jButtonOK);
        jPanel1.add(jButtonCancel);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 5, 0), 15, 0));
        jPanel2.add(jUsername, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 15), 0, 0));
        jPanel2.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        jPanel2.add(jPassword, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 15), 0, 0));
        jPanel2.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        jPanel2.add(jConfirm, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 15), 0, 0));
        jPanel2.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        jPanel2.add(jStatusList, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 15), 0, 0));
        jPanel2.add(jStatus, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 1, 0), 0, 0));
        panel1.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 0, 0));
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 200, 0));
        // pack() runs after this, so the dialog opens at 320 by 210.
        this.setPreferredSize(new Dimension(320,210));
    }

    public void jButtonCancel_actionPerformed(ActionEvent e) {
        this.dispose();
    }

    /**
     * Checks run in order: user name, confirmation match, then password length (5~32, as
     * ChangePassword). When editing, an empty password and confirmation leave the password as it
     * is.
     */
    public void jButtonOK_actionPerformed(ActionEvent e) {
        String username = jUsername.getText();
        String password = jPassword.getOtherText();
        String confirm  = jConfirm.getOtherText();
        // The selected index is passed on unchanged as the status code, so 0 is Active and 1 is
        // Inactive.
        int status = jStatusList.getSelectedIndex();

        // The user list column holds at most 40 characters.
        if (username.length() < 1 || username.length() > 40) {
            jStatus.setText("User name should be 1~40 characters!");
            return;
        }
        // The match is checked before the blank-password case below. In edit mode, an empty
        // password with a non-empty confirmation is therefore rejected here and does not count as
        // "keep the password".
        if (!password.equals(confirm)) {
            jStatus.setText("Please confirm your password!");
            return;
        }
        // Example: editing a user with both fields empty calls editedUser(name, null, 2, status),
        // and the length check is never reached.
        if (opt == 2 && password.equals("")) {
            iap.editedUser(username, null, 2, status);
            this.dispose();
            return;
        }
        // Example: in add mode, "abcd" typed in both fields passes the match but fails here,
        // because 4 < 5. Both fields left empty in add mode also fail here, since the
        // blank-password case only applies when editing.
        if (password.length() < 5 || password.length() > 32) {
            jStatus.setText("Password should be 5~32 characters!");
            return;
        }
        if (opt == 2)
            iap.editedUser(username, password, 2, status);
        else
            iap.addedUser(username, password, 2, status);
        // The dialog closes only after the admin panel has been called. Every failed check returns
        // before this line, leaving the dialog open with its message.
        this.dispose();
    }
}
