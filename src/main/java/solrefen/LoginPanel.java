/*
 * Builds the login form and checks typed credentials against the userlist table. Clicking Login,
 * or pressing Enter in either field, runs jButton1_actionPerformed. That method loads the stored
 * hash, level and status for the username and rejects inactive accounts. On a hash match it
 * records the user and level in VersionClass and calls imf.loginSuccess. Cancel asks for
 * confirmation and ends the process, and resetScreen clears the password and message before the
 * next attempt.
 */
package solrefen;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class LoginPanel extends JPanel {
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel jStatus = new JLabel();
  JTextField jUsername = new JTextField();
  JNewPasswordField jPassword = new JNewPasswordField();
  ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  DButton jButton2 = new DButton(imgSettingBtn);
  JPanel jPanel2 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * Callback target told about a successful login.
   */
  InterfaceMainFrame imf;
  JLabel jLabel3 = new JLabel();

  public LoginPanel(InterfaceMainFrame imf) {
    this.imf = imf;
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(gridBagLayout2);
    setBackground(VersionClass.templateColor2);
    this.jPanel1.setLayout(gridBagLayout1);
    jLabel1.setBackground(Color.red);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("User Name");
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.red);
    jStatus.setToolTipText("");
    jStatus.setText("");
    jButton1.setText("Login");
    // The same adapter goes on the button and both text fields, so Enter in either field submits
    // just like clicking Login.
    jButton1.addActionListener(new LoginPanel_jButton1_actionAdapter(this));
    jUsername.addActionListener(new LoginPanel_jButton1_actionAdapter(this));
    jPassword.addActionListener(new LoginPanel_jButton1_actionAdapter(this));
    jButton2.setText("Cancel");
    jButton2.addActionListener(new LoginPanel_jButton2_actionAdapter(this));
    jPanel1.setBackground(Color.white);
    // TitledBorder justification 1 and position 2 are the LEFT and TOP constants.
    jPanel1.setBorder(new TitledBorder(new EtchedBorder(), "Login", 1, 2, new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12), Color.white));
    jPanel1.setOpaque(false);
    jPanel2.setOpaque(false);
    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Password");
    jPanel2.add(jButton1);
    jPanel2.add(jButton2);
    // jPanel1 grid rows: 0 holds the user name label and field, 1 the password label and field, 2
    // the status line across both columns, 3 the button panel. The constraints place each
    // component, not the order of these add calls.
    jPanel1.add(jPassword, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 100, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 10, 0));
    this.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 40, 10, 40), 0, 0));
    jPanel1.add(jUsername, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 80, 0));
    jPanel1.add(jPanel2, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 120, 20));
    jPanel1.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 5, 0), 0, 0));
    jPanel1.add(jStatus, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 2, 0, 0), 10, 0));

    // The username starts filled in with admin, the account LocalDB seeds on first run.
    jUsername.setText("admin");
  }

  public void jButton2_actionPerformed(ActionEvent e)
  {
    int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to shut down the software?", "Exit?", JOptionPane.YES_NO_OPTION);
    if (option == JOptionPane.YES_OPTION)
      System.exit(0);
  }

  /**
   * Looks up one row by username with a bound parameter, then compares MainFrame.getHash of the
   * typed password with the stored value. Failures write their message to jStatus rather than
   * throwing.
   */
  public void jButton1_actionPerformed(ActionEvent e)
  {
    String username = jUsername.getText();
    String password = jPassword.getOtherText();
    LocalDB localdb = MainApplication.localDB;

    try {
      // A null statement from getPreparedStatement throws here, and the catch below reports it as
      // a login error.
      PreparedStatement ps = localdb.getPreparedStatement("SELECT userpassword, level, status FROM userlist WHERE username=?");
      ps.setString(1, username);
      ResultSet rs = ps.executeQuery();
      // An unknown username returns no row and falls through to the "password is incorrect"
      // message, the same as a wrong password.
      if (rs.next())
      {
        String hashed = MainFrame.getHash(password);
        // Status is checked before the password, so an inactive account gets the inactive message
        // even with a wrong password. A null status throws and shows up as "Login failed".
        if (!rs.getString(3).equals("Active"))
        {
          this.jStatus.setText("The user account is inactive!");
          rs.close();
          return;
        }
        if (hashed.equals(rs.getString(1)))
        {
          // The globals are set before loginSuccess so whatever it opens can read the user and
          // level.
          VersionClass.LOGGED_IN_USER = username;
          VersionClass.LOGGED_IN_LEVEL = rs.getInt(2);
          imf.loginSuccess();
          rs.close();
          return;
        }
      }
      rs.close();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      this.jStatus.setText("Login failed: " + ex);
      return;
    }
    this.jStatus.setText("The password is incorrect! Please try again!");
  }

  /**
   * The username is kept, so only the password needs retyping.
   */
  public void resetScreen()
  {
    jPassword.setText("");
    this.jStatus.setText("");
  }
}
