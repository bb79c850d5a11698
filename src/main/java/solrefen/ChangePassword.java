/*
 * Shows a modal dialog that changes the logged-in user's admin password in the local database. The
 * constructor records whether the dialog is in startup mode and then builds the layout. In startup
 * mode the current-password row is hidden and the old password is not verified. OK validates the
 * new password, reads the stored hash for VersionClass.LOGGED_IN_USER, and calls updatePassword
 * when verification passes. Errors show in a red status label rather than closing the dialog.
 * Cancel closes the dialog and, only in startup mode, first warns that the password was left
 * unchanged.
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Window for change password of the administration
 */
public class ChangePassword extends JDialog {
    /**
     * When true, the current-password check is skipped and its row is hidden. It is set in the
     * constructor before jbInit reads it.
     */
    boolean  isStartUp = false;
    GradientPanel panel1 = new GradientPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    ImageIcon imgbtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonCancel = new DButton(imgbtn);
    DButton jButtonOK = new DButton(imgbtn);
    JLabel jLabel1 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel2 = new JLabel();
    /**
     * Status line for validation and database errors. It starts empty and is overwritten by each
     * failed OK attempt.
     */
    JLabel jStatus = new JLabel();
    JLabel jLabel4 = new JLabel();
    JNewPasswordField jNewPwd = new JNewPasswordField();
    JNewPasswordField jConfirm = new JNewPasswordField();
    JNewPasswordField jOldPwd = new JNewPasswordField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();

    public ChangePassword(Frame frame,boolean isStartUp) {
        super(frame,"Change Password", true);
        this.isStartUp = isStartUp;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds three stacked rows in panel1: the prompt at row 0, the password grid at row 1, and
     * the buttons at row 2. Only the button row has weighty 1.0, so it absorbs any extra height.
     */
    private void jbInit() throws Exception {
        panel1.setLayout(gridBagLayout3);
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new
                                         ChangePassword_jButtonCancel_actionAdapter(this));

        jButtonOK.setText("OK");
        jButtonOK.addActionListener(new ChangePassword_jButtonOK_actionAdapter(this));
        jPanel3.setOpaque(false);
        jPanel3.setLayout(gridBagLayout1);
        jPanel2.setOpaque(false);
        jPanel2.setLayout(gridBagLayout2);
        jPanel1.setOpaque(false);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 13));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Please change your admin password for security purpose");
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Current Password");
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 11));
        jStatus.setForeground(Color.red);
        jStatus.setText("");
        jLabel4.setForeground(Color.white);
        jLabel4.setText("New Password");
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Confirm");

        this.getContentPane().add(panel1);
        jPanel1.add(jButtonOK);
        jPanel1.add(jButtonCancel);
        jPanel3.add(jLabel1,           new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 5, 5), 0, 0));
        jPanel2.add(jOldPwd,            new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0,10, 15), 0, 0));
        jPanel2.add(jLabel2,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 10, 0), 10, 0));
        jPanel2.add(jNewPwd,                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 15), 0, 0));
        jPanel2.add(jConfirm,           new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 15), 0, 0));
        jPanel2.add(jLabel5,      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
        // The status label spans both columns of row 3, so long messages are not clipped to the
        // label column.
        jPanel2.add(jStatus,             new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 1, 0), 0, 0));
        panel1.add(jPanel1,         new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 200, 0));
        panel1.add(jPanel2,            new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        panel1.add(jPanel3,             new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 186, 0));
        jPanel2.add(jLabel4,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));

        // This branch must stay after all components are added, since it only toggles visibility
        // and assumes the components are already in place.
        if (isStartUp) {
           jLabel2.setVisible(false);
           jOldPwd.setVisible(false);
           jLabel1.setVisible(true);
        } else {
           jLabel1.setVisible(false);
        }
        // Set before the constructor's pack call, so this size is what pack uses.
        this.setPreferredSize(new Dimension(365,185));
    }

    public void jButtonCancel_actionPerformed(ActionEvent e) {
        // Outside startup mode, Cancel closes the dialog silently.
        if(isStartUp){
            JOptionPane.showMessageDialog(this,"Your admin password is not changed. You may change\n" +
                                              "it at the [SETTINGS > ADMIN] option later." , "Warning", JOptionPane.WARNING_MESSAGE);
        }
        this.dispose();
    }

    /**
     * Checks run in a fixed order: confirmation match, then length, then the database. A mismatch
     * is therefore reported even when the password is also too short. For example, "abcd" entered
     * twice passes the match check and then fails the length check with the 5~32 message.
     */
    public void jButtonOK_actionPerformed(ActionEvent e) {
        String password = jOldPwd.getOtherText();
        String newpwd   = jNewPwd.getOtherText();
        String confirm  = jConfirm.getOtherText();

        if (!newpwd.equals(confirm)){
            jStatus.setText("Please confirm your password!");
            return;
        }
        // Bounds are inclusive, so 5 and 32 characters pass. Length is counted in UTF-16 units by
        // String.length.
        if(newpwd.length() < 5 || newpwd.length() > 32){
            jStatus.setText("Password should be 5~32 characters!");
            return;
        }
        LocalDB localdb = MainApplication.localDB;
        PreparedStatement query = null;
        ResultSet rs = null;
        try{
            query = localdb.getPreparedStatement("SELECT userpassword, level FROM userlist WHERE username=?");
            query.setString(1, VersionClass.LOGGED_IN_USER);
            rs = query.executeQuery();
            // A missing row for the logged-in user falls through to the "incorrect" message, even
            // in startup mode.
            if(rs.next())
            {
                String hashed=MainFrame.getHash(password);
                // In startup mode the short-circuit ignores the hash of the hidden, unused
                // old-password field.
                if(this.isStartUp||hashed.equals(rs.getString(1)))
                {
                    // The dialog closes on success without a status message.
                    updatePassword(localdb,newpwd,VersionClass.LOGGED_IN_USER);
                    rs.close();
                    query.close();
                    this.dispose();
                    return;
                }
            }
            rs.close();
            query.close();
        }
        catch(Exception ee){
            ee.printStackTrace();
            try{ if(rs != null) rs.close(); }catch(Exception ce){}
            try{ if(query != null) query.close(); }catch(Exception ce){}
            jStatus.setText("Unable to change the password. Please try again!");
            return;
        }
        // Reached on a hash mismatch or a missing user row.
        jStatus.setText("The password is incorrect! Please try again!");
}

    /**
     * Stores the hash of the new password and commits. Exceptions are printed and rethrown
     * unchecked to the caller.
     */
    private void updatePassword(LocalDB ldb, String password, String username){
        // The statement is obtained outside the try block, so a failure here propagates directly
        // to the caller's catch.
        PreparedStatement ps = ldb.getPreparedStatement("UPDATE userlist SET userpassword=?  WHERE username=?");
        try{
            ps.setString(1,MainFrame.getHash(password));
            ps.setString(2,username);
            ps.executeUpdate();
            // Commit runs only after executeUpdate succeeds. Setting ps to null afterward keeps
            // the catch block from closing it a second time.
            ldb.commit();
            ps.close();
            ps = null;
        }catch(Exception ex){
            ex.printStackTrace();
            try{ if(ps != null) ps.close(); }catch(Exception ce){}
            throw new RuntimeException(ex);
        }
    }
}
