/*
 * Builds a modal dialog, titled with a unit's IP, that shows that unit's details, radio statistics
 * and client list on three pages, each chosen by a tab button. All data comes from the
 * InterfaceDApUnit: reloadAllData fills the details box, then asks the radio and users panels to
 * reload themselves. Button clicks reach the *_actionPerformed methods through the small adapter
 * classes, and the tab handlers call changePage with page codes 1, 2 or 4. The constructor must
 * store owner and apunit before jbInit runs, because jbInit builds the sub-panels from them and
 * loads data at once.
 */
package solrefen;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class APProperties extends JDialog {
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * These image paths are relative, so they are resolved against the process working directory
     * and not the classpath.
     */
    ImageIcon imgBtn       = new ImageIcon("./img/button.png");
    ImageIcon tabBtn       = new ImageIcon("./img/small_tab_active.png");
    ImageIcon tabSelectedBtn       = new ImageIcon("./img/small_tab_selected.png");
    ImageIcon refreshBtn = new ImageIcon("./img/refresh.png");
    DButton jButtonClose = new DButton(imgBtn);
    DButton jButtonRestart = new DButton(imgBtn);
    JPanel jPanel4 = new JPanel();
    JPanel jPanel5 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    /**
     * Details starts with the selected tab image because the CardLayout shows the first card
     * added, "details", until changePage is called.
     */
    DButton jButtonConfig = new DButton(tabBtn);
    DButton jButtondetails = new DButton(tabSelectedBtn);
    DButton jButtonUser = new DButton(tabBtn);
    CardLayout cardLayout1 = new CardLayout();
    JPanel jPanelDetails = new JPanel();
    /**
     * Built in jbInit and not here, because field initializers run before the constructor body has
     * assigned apunit and owner.
     */
    APPropertiesUsers jPanelUsers;
    APPropertiesRadio jPanelConfig;
    APPropertiesDetails pBox = new APPropertiesDetails();
    BorderLayout borderLayout6 = new BorderLayout();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JPanel jPanel8 = new JPanel();
    InterfaceDApUnit apunit;
    FlowLayout flowLayout1 = new FlowLayout();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    DButton jButtonRefresh = new DButton(refreshBtn);
    /**
     * Kept so that child windows, the users panel and the reboot tool, get this frame as their
     * owner.
     */
    Frame owner;

    public APProperties(Frame owner, InterfaceDApUnit apunit)
    {
        // The modal flag is true, so the caller's setVisible blocks until the dialog is closed.
        super(owner, apunit.getIP(), true );
        this.owner = owner;
        this.apunit = apunit;
        // Any exception from jbInit is printed and swallowed, so the constructor still returns a
        // dialog that may be only partly built.
        try
        {
            this.setDefaultCloseOperation( DISPOSE_ON_CLOSE );
            jbInit();
            pack();

        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the same layout without an owner frame, so owner and apunit both stay null.
     */
    public APProperties() {
        try {
            this.setDefaultCloseOperation( DISPOSE_ON_CLOSE );
            jbInit();
            pack();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the component tree: panel1 holds jPanel1 in the center, the Restart and Close buttons
     * south and an empty jPanel3 north. jPanel1 holds the status label in row 0 and jPanel4 in row
     * 1; jPanel4 holds the tab strip and the Refresh button on its top row, with the card panel
     * below.
     */
    private void jbInit() throws Exception {

        jPanelConfig = new APPropertiesRadio(apunit);
        jPanelUsers = new APPropertiesUsers(owner, apunit);
        jPanel1.setBackground(VersionClass.templateColor1);
        jPanelDetails.setBackground(VersionClass.templateColor2);
        jPanelUsers.setBackground(VersionClass.templateColor2);
        jPanel1.setLayout(gridBagLayout3);
        panel1.setBackground(VersionClass.templateColor1);
        jPanel2.setOpaque(false);
        jPanel3.setOpaque(false);

        panel1.setLayout(borderLayout1);
        jButtonRefresh.setToolTipText("Refresh Data");
        jPanel3.setLayout(borderLayout2);
        jButtonClose.setText("Close");
        jButtonClose.addActionListener(new APProperties_jButtonClose_actionAdapter(this));
        // Visibility is fixed when the dialog is built, so a later change to LOGGED_IN_LEVEL shows
        // only in a newly opened dialog.
        jButtonRestart.setVisible(VersionClass.LOGGED_IN_LEVEL==1);
        jButtonRestart.setText("Restart");
        jButtonRestart.addActionListener(new APProperties_jButtonRestart_actionAdapter(this));
        jLabel1.setIcon(new ImageIcon("img/statusbar.png"));
        jLabel1.setBackground(Color.red);
        jLabel1.setForeground(Color.darkGray);
        jLabel1.setOpaque(false);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setText("CONNECTED");
        jPanel4.setOpaque(false);
        jPanel4.setLayout(gridBagLayout2);
        jButtonConfig.setText("Radio");
        jButtonConfig.addActionListener(new APProperties_jButtonConfig_actionAdapter(this));
        jButtondetails.setText("Details");
        jButtondetails.addActionListener(new APProperties_jButtondetails_actionAdapter(this));
        jButtonUser.setText("Users");
        jButtonUser.addActionListener(new APProperties_jButtonUser_actionAdapter(this));
        jPanel7.setLayout(flowLayout1);
        jPanel6.setLayout(cardLayout1);
        jPanelDetails.setLayout(gridBagLayout1);
        jPanel5.setLayout(borderLayout6);
        jPanel7.setOpaque(false);
        jPanel7.setToolTipText("");
        jPanel8.setOpaque(false);
        flowLayout1.setAlignment(FlowLayout.LEFT);
        // A negative horizontal gap makes each tab button overlap the one before it by 5 pixels,
        // so the tabs sit edge to edge as one strip.
        flowLayout1.setHgap(-5);
        flowLayout1.setVgap(0);
        jPanel5.setBackground(Color.yellow);
        jPanel5.setOpaque(false);
        // The Refresh button is wired to the jButton1 adapter, which calls
        // jButton1_actionPerformed and so reloadAllData.
        jButtonRefresh.addActionListener(new APProperties_jButton1_actionAdapter(this));
        jButtonRefresh.addMouseListener(new APProperties_jButtonRefresh_mouseAdapter(this));
        getContentPane().add(panel1);
        panel1.add(jPanel1, BorderLayout.CENTER);
        panel1.add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(this.jButtonRestart);
        jPanel2.add(this.jButtonClose);
        panel1.add(jPanel3, BorderLayout.NORTH);
        // These card names must match the strings used in changePage, or show() will not find the
        // card.
        jPanel6.add(jPanelDetails, "details");
        jPanel6.add(jPanelConfig, "config");
        jPanel6.add(jPanelUsers, "users");
        jPanel5.add(jLabel1,  BorderLayout.CENTER);
        // The empty jPanel8 in row 2 takes all the extra height (weighty 1.0), which keeps pBox in
        // row 1 at its preferred height at the top.
        jPanelDetails.add(jPanel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDetails.add(pBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 0), 0, 0));
        jPanel7.add(jButtondetails, null);
        jPanel7.add(jButtonConfig, null);
        jPanel7.add(jButtonUser, null);
        jPanel1.add(jPanel5, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        jPanel4.add(jButtonRefresh, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel4.add(jPanel7, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // Spans both columns so that the card area runs under the tab strip and the Refresh
        // button, and it takes the extra width and height.
        jPanel4.add(jPanel6, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                ,GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel1.add(jPanel4, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 15, 0, 15), 0, 34));

        jPanel1.setVisible(true);
        jPanelConfig.setIP(apunit.getIP());
        // The unit is queried here, during construction, so every value is already filled in
        // before pack and before the dialog is shown.
        reloadAllData();
        // This runs before the constructor's pack(), so pack sizes the dialog to 363 by 325 rather
        // than to the layouts' own preferred size.
        this.setPreferredSize(new Dimension(363,325));
    }

    /**
     * Has the same effect as the window's close box, since the default close operation is
     * DISPOSE_ON_CLOSE.
     */
    public void jButtonClose_actionPerformed (ActionEvent e) {
        this.dispose();
    }

    public void jButtondetails_actionPerformed(ActionEvent e) {
        this.changePage(1);
    }

    public void jButtonUser_actionPerformed(ActionEvent e) {
        this.changePage(2);
    }

    public void jButtonConfig_actionPerformed(ActionEvent e) {
        this.changePage(4);
    }

    public void jButtonGuest_actionPerformed(ActionEvent e) {
    }

    /**
     * Fetches seven values from the unit again on every call and pushes them into the details box.
     */
    private void reloadData() {
        pBox.setMac(apunit.getMacAddress());
        pBox.setModel(apunit.getModelName());
        pBox.setVersion(apunit.getFirmwareName());
        pBox.setIP(apunit.getIP());
        pBox.setUptime(apunit.getUptime());
        pBox.setCountry(apunit.getCountry());
        pBox.setUser(apunit.getNumOfClient());
    }

    /**
     * The details are reloaded first, then the radio page, then the users page; each sub-panel
     * decides on its own whether to show data or its not-supported view.
     */
    public void reloadAllData() {
        reloadData();
        jPanelConfig.reloadRadioData();
        jPanelUsers.reloadData();
    }

    /**
     * Resets all three tab icons first, then shows one card and highlights its tab. The codes are
     * 1 for details, 2 for users and 4 for radio config; for example, changePage(2) shows "users"
     * and selects the Users tab. Any other code leaves the current card in view with no tab
     * highlighted.
     */
    private void changePage(int page) {
        jButtondetails.setIcon(tabBtn);
        jButtonUser.setIcon(tabBtn);
        jButtonConfig.setIcon(tabBtn);
        if(page == 1)  {
	    cardLayout1.show(jPanel6,"details");
	    jButtondetails.setIcon(tabSelectedBtn);

        }  else if(page == 2) {
	    cardLayout1.show(jPanel6,"users");
	    jButtonUser.setIcon(tabSelectedBtn);
        } else if(page == 3) {
        } else if(page == 4) {
            cardLayout1.show(jPanel6,"config");
	    jButtonConfig.setIcon(tabSelectedBtn);
        }
    }

    public void jButton1_actionPerformed(ActionEvent e) {
        reloadAllData();
    }

    /**
     * The cursor is set on the whole dialog, so the hand shows while the pointer is over the
     * button, and mouseExited puts the default back.
     */
    public void jButtonRefresh_mouseEntered(MouseEvent e) {
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jButtonRefresh_mouseExited(MouseEvent e) {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Wraps this one unit's IP and model type in one-element arrays, as the RebootTool constructor
     * takes arrays, then centers the tool with MainFrame.centerFrame.
     */
    public void jButtonRestart_actionPerformed(ActionEvent e) {
        String ips[] = {apunit.getIP()};
        int models[] = {apunit.getModelType()};
        RebootTool rtool = new RebootTool(owner, ips, models,apunit);
        MainFrame.centerFrame(rtool);
    }

}
