/*
 * Swing panel that shows the logged-in account's details and, for administrators, a table of users
 * read from the userlist table of the local database, with Add, Edit, Delete and Refresh buttons.
 * jbInit lays out the nested GridBag panels, hooks each button to an adapter that calls back into
 * this class, and ends by filling the table through loadTable. addedUser, editedUser and
 * deleteUser write through the shared LocalDB and then call refreshTable, which empties the table
 * before reloading it. accessBy fills the login labels and decides whether the user list is shown
 * at all.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

public class AdminPanel  extends JPanel implements InterfaceAdminPanel{
    /**
     * Taken from the static MainApplication.localDB when the panel is built; every query and
     * update in this panel goes through it.
     */
    LocalDB ldb = MainApplication.localDB;
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();

    DListTable userTable;
    /**
     * Header names for the user table; their order must match the order in which loadTable adds
     * cells to each row.
     */
    Vector columns = new Vector();
    JPanel jBottomPanel = new JPanel();

    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel2 = new JLabel();

    JPanel jPanel2 = new JPanel();
    JLabel jLabelUserName3 = new JLabel();
    JLabel jLabelLogin = new JLabel();
    JLabel jUsername = new JLabel();
    JLabel jSession = new JLabel();
    JLabel jSince = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    /**
     * Main frame, used as the owner of the dialogs and to switch back to the main view.
     */
    final InterfaceMainFrame imain;
    JLabel jLabelPassword = new JLabel();

    ImageIcon imgSettingBtn=new ImageIcon("./img/settingbtn2.png");
    ImageIcon imgBtn=new ImageIcon("./img/button.png");
    DButton jButtonChangePassword = new DButton(imgSettingBtn);
    DButton jButton3=new DButton(imgBtn);
    DButton jButton4=new DButton(imgBtn);
    DButton jButtonRefresh=new DButton(imgBtn);
    DButton jButtonEditUser=new DButton(imgBtn);
    JPanel xPanel=new JPanel();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JLabel jLevel = new JLabel();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    public AdminPanel(InterfaceMainFrame imain) {
        this.imain=imain;
        // An exception from jbInit is only printed, so a failed build leaves a partly laid-out
        // panel rather than failing construction.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        this.setBackground(VersionClass.templateColor1);//the big background of the panel
        xPanel.setBackground(VersionClass.templateColor2);
        xPanel.setLayout(gridBagLayout5);//up panel contain the account information
        jPanel3.setBackground(VersionClass.templateColor2);
        jPanel4.setBackground(VersionClass.templateColor2);
        jPanel5.setLayout(gridBagLayout7); //bottom panel contain the buttons add, edit, delete and refresh

        jButton3.setToolTipText("");
        jButton3.setText("Delete");
        jButton3.addActionListener(new AdminPanel_jButton3_actionAdapter(this));
        jButton4.setText("Add");
        jButton4.addActionListener(new AdminPanel_jButton4_actionAdapter(this));
        jButtonRefresh.addActionListener(new AdminPanel_jButtonRefresh_actionAdapter(this));
        jPanel4.setLayout(gridBagLayout2);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 14));
        jLabel2.setText("Login Details");
        jLabel2.setForeground(Color.white);
        jPanel2.setLayout(gridBagLayout6);

        jLabelUserName3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabelUserName3.setForeground(Color.white);
        jLabelUserName3.setText("User Name");
        jLabelLogin.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabelLogin.setForeground(Color.white);
        jLabelLogin.setText("Login Since");
        jUsername.setForeground(Color.blue);
        jBottomPanel.setOpaque(false);
        jSession.setForeground(Color.blue);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 14));
        jLabel5.setText("User List");
        jLabel5.setForeground(Color.white);
        jPanel6.setLayout(gridBagLayout3);
        jLabelPassword.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabelPassword.setForeground(Color.white);
        jLabelPassword.setText("Password");
        jButtonChangePassword.setText("Change");
        jButtonChangePassword.addActionListener(new AdminPanel_jButtonChangePassword_actionAdapter(this));
        jButtonEditUser.setText("Edit");
        jButtonEditUser.addActionListener(new AdminPanel_jButtonEditUser_actionAdapter(this));
        jPanel5.setOpaque(false);
        jPanel6.setOpaque(false);
        jPanel2.setOpaque(false);


        columns.add("User ID");
        columns.add("User Name");
        columns.add("Level");
        columns.add("Status");
        int[] list = new int[0];
        int[] searchlist = new int[0];
        userTable = new DListTable("userTable",columns, searchlist, list);
        userTable.setSize(new Dimension(100,50));

        jUsername.setForeground(Color.white);
        jLevel.setForeground(Color.white);
        jSince.setForeground(Color.white);
        this.setLayout(gridBagLayout1);
        jPanel3.setLayout(gridBagLayout4); //the panel of userlist
        jButtonRefresh.setText("Refresh");
        jPanel4.add(jPanel2,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 10), 120, 0)); //jPanel2-Account Details

        jPanel6.add(jLabel5,                                              new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 5, 0), 0, 0));
        jPanel2.add(jLabelUserName3,                                              new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 10, 6));
        jPanel3.add(jPanel6,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0)); //jPanel6-UserList
        // The account panel gets weighty 0.2 against 1.0 for the user list panel, so 120 px of
        // extra height is split 20 px here and 100 px to the list.
        this.add(jPanel4,  new GridBagConstraints(0, 1, 2, 1, 1.0, 0.2
                                                  ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 20), 100, 0));
        jPanel3.add(userTable,                                              new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0 //userTable
                     ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 25, 20, 25), 0, 0));

        this.add(xPanel,                                              new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 20, 0, 20), 0, 0));

          // A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, so the title label
          // takes the rest of its row and column.
          xPanel.add(jLabel2,                                              new GridBagConstraints(0, 0, 0, 0, 1.0, 0.0
              , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 10, 5), 0, 0));
        jPanel3.add(jPanel5,                                               new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 25, 0, 25), 0, 0)); //button
        jPanel5.add(jButtonEditUser, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)); //Edit
        jPanel5.add(jButton3,                                     new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)); //Delete
        // REMAINDER width and weightx 1.0 with an EAST anchor push Refresh to the right edge,
        // while Add, Edit and Delete keep cells 0 to 2 on the left.
        jPanel5.add(jButtonRefresh,                                               new GridBagConstraints(3, 0, 0, 0, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));

        // Add is placed last but sits in cell 0; GridBagLayout positions by gridx, not by the
        // order of add calls.
        jPanel5.add(jButton4,                                                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
 , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0)); //Add

        this.add(jPanel3,                                             new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0
                   ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 20), 0, 0)); //userlist panel
        this.add(jBottomPanel,                                               new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 20, 0, 20), 10, 0));


        jPanel2.add(jLabelLogin,                                                                                               new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 10, 6));
        jPanel2.add(jLabelPassword,                                               new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 10, 6));

        jPanel2.add(jButtonChangePassword,new GridBagConstraints(1, 2, 2, 1, 0.0, 1.0
                        ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 10, 0));
        jPanel2.add(jUsername,                                            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
        jPanel2.add(jSince,                                              new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 0, 0));

        jPanel2.add(jLevel,                                               new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));


        jButton3.setVisible(true);
        jButton4.setVisible(true);
        jButtonEditUser.setVisible(true);
        // Filling the table here means the list is already loaded when the panel is first shown.
        loadTable();


    }

    /**
     * Appends rows for accounts with level above 1 only, so level-1 administrator accounts never
     * appear, sorted by level and then by id. Cells come from result columns 1, 2, 4 and 5; column
     * 3, where addedUser stores the password hash, is skipped. Rows are added to what the table
     * already holds, so a reload must clear it first, as refreshTable does. Any read error,
     * including a null result set, is silently swallowed and leaves a partial or empty list.
     */
    public void loadTable()
    {
        ResultSet rs = ldb.viewTable("SELECT * FROM userlist WHERE level > 1 ORDER BY level, id",-1);
        try{
            while(rs.next())
            {
                Vector tmprow = new Vector();
                // The id is turned into a String so every cell in the row is text.
                tmprow.add(rs.getInt(1)+"");
                tmprow.add(rs.getString(2));
                tmprow.add(rs.getString(4));
                tmprow.add(rs.getString(5));//status
                userTable.insertEntry(tmprow);
            }
        }
        catch(Exception ex){}
        finally{
            // Closing in finally releases the result set even when reading stopped part-way.
            try{ if (rs != null) rs.close(); } catch(Exception ex){}
        }
        userTable.revalidate();
    }
    /**
     * Inserts values in column order: a database-generated id, the name, the hash of the password,
     * the level and a status text where 0 becomes "Active" and any other value "Inactive".
     * Failures, such as the database rejecting the row, are swallowed without a message, and the
     * table is refreshed either way.
     */
    public void addedUser(String username, String password, int level,int status)
    {
        PreparedStatement ps = ldb.getPreparedStatement("INSERT INTO userlist VALUES (DEFAULT, ?, ?, ?, ?)");
        try{
            ps.setString(1, username);
            ps.setString(2, MainFrame.getHash(password));
            ps.setInt(3, level);
            ps.setString(4, (status==0? "Active" : "Inactive") );
            ps.executeUpdate();
            ldb.commit();
            // Closing and nulling here stops the finally block from closing twice; if
            // executeUpdate throws, the finally block does the close.
            ps.close();
            ps=null;
        }
        catch(Exception ex){}
        finally{
            try{ if (ps != null) ps.close(); } catch(Exception ex){}
        }

        refreshTable();
    }
    /**
     * Updates the row whose username matches, not an id, so it relies on names being unique. The
     * status uses the same 0 to "Active" mapping as addedUser; a failure shows an error dialog and
     * the table is still refreshed.
     */
    public void editedUser(String username, String password, int level,int status)
    {

        // the password is only updated when a new one is given
        String changepwd="";
        if ( password!=null) changepwd="userpassword=?,";

        // With a password the statement is "UPDATE userlist SET userpassword=?, status=? WHERE
        // username=?"; without one only status and username are bound.
        PreparedStatement ps = ldb.getPreparedStatement("UPDATE userlist SET "+changepwd+" status=? WHERE username=?");
        try{

            // The index counts bound parameters: with a password they are 1 hash, 2 status, 3
            // username; with a null password, 1 status and 2 username.
            int i = 0;
            if ( password!=null) {i++; ps.setString(i, MainFrame.getHash(password));}
            i++;
            ps.setString(i, (status==0 ? "Active" : "Inactive"));
            i++;
            ps.setString(i, username);

            ps.executeUpdate();
            ldb.commit();
            ps.close();
            ps=null;
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(this, "The user could not be updated.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        finally{
            try{ if (ps != null) ps.close(); } catch(Exception ex){}
        }

        refreshTable();
    }
    /**
     * Only level 0 or 1 sees the user list panel; higher levels see the account details alone. The
     * level label is taken from VersionClass.LOGGED_IN_LEVEL, and "Login Since" shows the time at
     * which this method runs.
     */
    public void accessBy(int level)
    {
        jPanel3.setVisible(level <= 1);
        jUsername.setText(VersionClass.LOGGED_IN_USER);
        jLevel.setText( (VersionClass.LOGGED_IN_LEVEL==1?" (Administrator)":" (User)")  );
        jSince.setText(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss"));
    }
    /**
     * Clearing first is needed because loadTable only appends; without it each refresh would
     * duplicate every row.
     */
    private void refreshTable()
    {
        userTable.deleteAllRecord();
        loadTable();
        userTable.revalidate();
    }
    /**
     * Deletes every selected row by the user id in column 0, after an error if nothing is selected
     * and a Yes/No confirmation. All deletes run before the refresh because refreshing empties the
     * table, which would make the remaining row indices invalid.
     */
    private void deleteUser()
    {
          JTable tmptable = userTable.table;
          // Asking whether the administrator wants to really delete or not
          int [] rows = tmptable.getSelectedRows();
          if (rows.length == 0)
              {
                  JOptionPane.showMessageDialog(this, "No entry is selected.", "Error", JOptionPane.ERROR_MESSAGE);
                  return;
              }
          int confirm = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete the selected user(s)?", "Delete User", JOptionPane.YES_NO_OPTION);
          if (confirm != JOptionPane.YES_OPTION) return;
          for (int i = 0; i < rows.length; i++)
              {
                  // getValueAt on the JTable takes view row indices, the same kind getSelectedRows
                  // returns, so the id read is the one the user sees.
                  ldb.deleteEntry("DELETE FROM userlist WHERE id="+ tmptable.getValueAt(rows[i], 0));
              }
          this.refreshTable();
        tmptable.clearSelection();

    }
    public void jButtonRefresh_actionPerformed(ActionEvent e)
    {
        refreshTable();
    }
    public void jButtonAdd_actionPerformed(ActionEvent e)
	{
        // The dialog is given this panel as well as the owner frame.
        AddEditAdminDialog adder = new AddEditAdminDialog(imain.getFrame(), this);
        MainFrame.centerFrame(adder);
    }

    public void jButtonDelete_actionPerformed(ActionEvent e)
	{
        deleteUser();
    }
    /**
     * getSelectedRow gives the first selected row or -1, so with several rows selected only the
     * first is edited.
     */
    public void jButtonEditUser_actionPerformed(ActionEvent e) {
        int row = userTable.table.getSelectedRow();
        if (row == -1)
        { JOptionPane.showMessageDialog(this, "No entry is selected!", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        String username = userTable.table.getValueAt(row, 1).toString();
        String status = userTable.table.getValueAt(row, 3).toString();
        // Status text is mapped back to the 0 for "Active", 1 otherwise convention that addedUser
        // and editedUser use.
        AddEditAdminDialog editer = new AddEditAdminDialog(imain.getFrame(), username, 2,(status.equals("Active")?0:1), this);//opt=2 for editing user

        MainFrame.centerFrame(editer);

    }
    public void jButtonClose_actionPerformed(ActionEvent e) {
        // Hands control back to the main frame.
        imain.loadMain();
    }
    public void jButtonChangePassword_actionPerformed(ActionEvent e) {
        ChangePassword chgpwd = new ChangePassword(imain.getFrame(),false);
        MainFrame.centerFrame(chgpwd);
    }
}
