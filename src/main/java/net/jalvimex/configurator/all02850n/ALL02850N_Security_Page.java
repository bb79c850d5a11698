/*
 * Lets the user view and change the wireless security settings of one access-point interface over
 * SNMP. setAP creates the SNMP session, and loadAction reads nine values with one get-list request
 * and the active WEP key with a second request. loadAction then fills the fields and picks the
 * security mode. Changing the mode combo box shows only the matching settings block. On Save, the
 * input is validated, the mode choices are turned into encryption and authentication integers, and
 * these are written together with the mode's extra values, one SNMP set at a time. The session and
 * interface index set by setAP and loadAction are reused by Save, so the calls must run in the
 * order setAP, loadAction, then Save.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * Opacity is turned off on this panel and on each sub-panel in jbInit, so whatever the parent
 * paints behind them shows through the white and cyan text.
 */
public class ALL02850N_Security_Page
    extends JPanel
    {
    /**
     * SNMP table index of the interface being edited. It is one more than the zero-based key given
     * to loadAction, and every OID built by loadAction and jButton1_actionPerformed ends with it.
     * It stays 1 until loadAction runs.
     */
    int interfacekey = 1;
    /**
     * Created by setAP and null until then, so loadAction and Save depend on setAP having run
     * first. Each request is built with a setupPDU_for_* call and sent by the snmpGet, snmpGetList
     * or snmpSet call that follows it.
     */
    SNMPClass snmpd;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jSSID = new JLabel();
    /**
     * WPA-PSK block holding the encryption choice jEncryption1 and the passphrase field; it sits
     * in grid row 5 of jPanel3.
     */
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JPanel jPanel9 = new JPanel();
    /**
     * Image path is relative to the working directory of the process; the same icon object is
     * shared by the Save and Back buttons.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JComboBox jSecurity = new JComboBox();
    /**
     * WEP block with rows for auth type, input type, key length, key index and key; it sits in
     * grid row 3 of jPanel3.
     */
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JComboBox jInputType = new JComboBox();
    JComboBox jLength = new JComboBox();
    JTextField jKey = new JTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel12 = new JLabel();
    /**
     * WPA RADIUS block holding jEncryption2 and the primary RADIUS address, port and secret
     * fields; it sits in grid row 4 of jPanel3.
     */
    JPanel jPanel7 = new JPanel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JComboBox jEncryption2 = new JComboBox();
    /**
     * The primary RADIUS fields are validated and written only when the mode is WPA RADIUS. The
     * fields ending in 2 serve 802.1x under None or WEP, and loadAction fills both sets from the
     * same three agent values.
     */
    JTextField jRadiusSecret = new JTextField();
    JTextField jRadiusAddress = new JTextField();
    JTextField jRadiusPort = new JTextField();
    JLabel jLabel18 = new JLabel();
    JTextField jPassphrase = new JTextField();
    JComboBox jEncryption1 = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * One-line result area: cyan on success and pink on errors or suspect data. It is cleared at
     * the start of each load and each save.
     */
    JLabel jStatus = new JLabel();
    DButton jButtonBack = new DButton(imgSettingBtn);
    /**
     * Owning interface; it is used only by the Back handler to switch views.
     */
    InterfaceALL02850N ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    /**
     * 802.1x toggle. Its state controls whether jPanel8 is visible, it is written to the agent as
     * 1 or 2, and loadAction hides it in repeater mode.
     */
    JCheckBox jCheckBox1 = new JCheckBox();
    JTextField jRadiusAddress2 = new JTextField();
    JTextField jRadiusPort2 = new JTextField();
    JTextField jRadiusSecret2 = new JTextField();
    /**
     * Holds the 802.1x RADIUS address, port and secret fields (the fields ending in 2). jPanel9
     * places it under jCheckBox1.
     */
    JPanel jPanel8 = new JPanel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel14 = new JLabel();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    BorderLayout borderLayout3 = new BorderLayout();

    //Construct the panel
    public ALL02850N_Security_Page(InterfaceALL02850N ie2)
        {
        // The owner is stored before jbInit so it is already set if component setup fails part
        // way.
        this.ie2 = ie2;
        try
            {
            jbInit();
            }
        catch(Exception e)
            {
            // An exception from jbInit is only printed, so the panel is still constructed, though
            // possibly with only part of its components laid out.
            e.printStackTrace();
            }
        }
    //Component initialization
    private void jbInit() throws Exception

        {
        this.setLayout(borderLayout1);
        // Font style 1 is Font.BOLD and 0 is Font.PLAIN. The title is bold 15 point, the section
        // heading bold 13, the field labels plain 12 and the status line bold 12.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jSSID.setForeground(Color.white);
        jButton1.addActionListener(new ALL02850N_Security_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        // The item order is relied on by Save: index 0 Open, 1 Shared and 2 Auto are written as
        // authentication 0, 2 and 1.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        jWepType.addItem("Auto");
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel6.setLayout(gridBagLayout2);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Input Type");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Key Index");
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Key Length");
        jPanel6.setOpaque(false);
        // This listener is added before the mode items are added at the end of jbInit. Adding the
        // first item to an empty JComboBox selects it and fires item listeners, so the listener
        // already runs during init.
        jSecurity.addItemListener(
            new ALL02850N_Security_Page_jSecurity_itemAdapter(this));
        // jLength gets its items only in jInputType_itemStateChanged. This listener is registered
        // before HEX and ASCII are added near the end of jbInit, and adding HEX to the empty list
        // selects it and fires the listener.
        jInputType.addItemListener(
            new ALL02850N_Security_Page_jInputType_itemAdapter(this));
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Encryption");
        jPanel7.setOpaque(false);
        jPanel7.setLayout(gridBagLayout4);
        jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Encryption");
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Radius Secret");
        jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Radius Port");
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Radius Address");
        jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("Passphrase");
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jButtonBack.setText("Back");
        jButtonBack.addActionListener(
            new ALL02850N_Security_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Radius Address");
        jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel10.setForeground(Color.white);
        jLabel10.setText("Key");
        jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jCheckBox1.setForeground(Color.white);
        jCheckBox1.setOpaque(false);
        jCheckBox1.setText("Enable 802.1x Authentication");
        jCheckBox1.addActionListener(new ALL02850N_Security_Page_jCheckBox1_actionAdapter(this));
        jPanel8.setLayout(gridBagLayout6);
        jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel11.setForeground(Color.white);
        jLabel11.setText("Radius Port");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Radius Secret");
        jPanel8.setOpaque(false);
        jPanel9.setLayout(borderLayout3);
        jPanel9.setOpaque(false);
        // jPanel2 holds the title at the top. jPanel3 is placed NORTH inside jPanel1, so the form
        // keeps its preferred height instead of stretching to fill the centre.
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        // GridBagConstraints argument order: gridx, gridy, gridwidth, gridheight, weightx,
        // weighty, anchor, fill, insets, ipadx, ipady.
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel4.add(jButtonBack, null);
        // Rows of jPanel3: 0 heading, 1 SSID, 2 security mode, 3 WEP block, 4 RADIUS block, 5 PSK
        // block, 7 802.1x block, 8 status, 9 buttons. Row 6 is left empty, so the hidden blocks
        // collapse without shifting the others.
        jPanel3.add(jLabel4,
                    new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2,
                    new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 20, 5));
        jPanel3.add(jPanel5,
                    new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7,
                    new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6,
                    new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(5, 15, 0, 15), 0, 0));
        jPanel5.add(jLabel18,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        // jEncryption1 and the passphrase carry weightx 1.0, so the second column widens with the
        // panel while the labels keep their padded width.
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 130, 0));
        jPanel7.add(jLabel13,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret,
                    new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel8.add(jLabel9,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel8.add(jLabel11,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel8.add(jLabel14,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel8.add(jRadiusAddress2,
                    new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 0), 174, 0));
        jPanel8.add(jRadiusPort2,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 0), 174, 0));
        jPanel8.add(jRadiusSecret2,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 0), 174, 0));
        // This is the only cell in jPanel3 with a vertical weight, so the button row takes any
        // leftover height below the form.
        jPanel3.add(jPanel4,
                    new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jPanel9,
                    new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jStatus,
                    new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 0, 0));
        // The rows of jPanel6 follow the WEP workflow: auth type 0, input type 1, key length 2,
        // key index 3 and key 4, with labels in column 0.
        jPanel6.add(jLength,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey,
                    new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel10,
                    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        // The checkbox stays on top in jPanel9, and jCheckBox1_actionPerformed shows or hides the
        // fields below it.
        jPanel9.add(jPanel8, BorderLayout.CENTER);
        jPanel9.add(jCheckBox1, BorderLayout.NORTH);
        // The texts "1" to "4" must match the numeric strings that loadAction passes to
        // setSelectedItem and that Save parses back with Integer.parseInt.
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // The index order of both encryption lists is fixed by Save: 0 is TKIP, 1 is AES and 2 is
        // Mixed.
        jEncryption1.addItem("WPA(TKIP)");
        jEncryption1.addItem("WPA2(AES)");
        jEncryption1.addItem("WPA2 Mixed");
        jEncryption2.addItem("WPA(TKIP)");
        jEncryption2.addItem("WPA2(AES)");
        jEncryption2.addItem("WPA2 Mixed");
        // The index order here is shared by checkInput, Save and jSecurity_itemStateChanged: 0
        // None, 1 WEP, 2 WPA-PSK and 3 WPA RADIUS.
        jSecurity.addItem("None");
        jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA RADIUS");
        // Whatever the item listeners did when the first items were added, these calls leave every
        // block visible until loadAction runs or the mode changes.
        jPanel6.setVisible(true);
        jPanel5.setVisible(true);
        jPanel7.setVisible(true);
        jPanel8.setVisible(true);
        jPanel9.setVisible(true);
        }
//==================================================================
    public void setAP(DApUnit ap)
        {
        // Each call replaces the earlier session, so switching to another access point only needs
        // a new setAP before loadAction.
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        }
//==================================================================
    public void initSecPanelElt()
        {
        // The fields ending in 2 are not cleared here; loadAction overwrites them later from the
        // agent values.
        jSSID.setText("");
        jKey.setText("");
        jRadiusSecret.setText("");
        jRadiusAddress.setText("");
        jRadiusPort.setText("");
        jPassphrase.setText("");
        }
//==================================================================
    public void loadAction(int key, boolean isRepeater)
        {
        initSecPanelElt();
        jStatus.setText("");
        String vars[];
        int keyid_int;
        String wepkey;
        key++; //Don't forget the interface key from the SNMP is starting from 1 (not 0)
        interfacekey = key; //remember this to update the info to the agent later...
        // Example: with key 0 the interface index is 1, so the first OID is ".1.3.6.1.4.1." +
        // ENT_BASE_OID + ".5.2.1.2.1". The nine positions match the vars list described below.
        String[] oids = new String[9];
        oids[0] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2." + interfacekey);
        oids[1] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5." + interfacekey);
        oids[2] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + interfacekey);
        oids[3] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.3.1.2." + interfacekey);
        oids[4] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.4.1.2." + interfacekey);
        oids[5] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.2." + interfacekey);
        oids[6] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.3." + interfacekey);
        oids[7] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.4." + interfacekey);
        oids[8] = (".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." + interfacekey);
        snmpd.setupPDU_for_getlist(oids);
        // The returned array is read by position, so vars[i] is the value of oids[i].
        vars = snmpd.snmpGetList();
        // Repeater mode drops only trailing entries (Mixed, WPA RADIUS and Auto), so the remaining
        // indices keep the same meaning in checkInput and Save. Removing and re-adding items fires
        // the item listeners, which can change panel visibility before the branch below sets it.
        if(isRepeater)
            {
            jEncryption1.removeAllItems();
            jSecurity.removeAllItems();
            jWepType.removeAllItems();
            jEncryption1.addItem("WPA(TKIP)");
            jEncryption1.addItem("WPA2(AES)");
            jSecurity.addItem("None");
            jSecurity.addItem("WEP");
            jSecurity.addItem("WPA-PSK");
            jWepType.addItem("Open");
            jWepType.addItem("Shared");
            jCheckBox1.setVisible(false);
            }
        else
            {
            jEncryption1.removeAllItems();
            jSecurity.removeAllItems();
            jWepType.removeAllItems();
            jEncryption1.addItem("WPA(TKIP)");
            jEncryption1.addItem("WPA2(AES)");
            jEncryption1.addItem("WPA2 Mixed");
            jSecurity.addItem("None");
            jSecurity.addItem("WEP");
            jSecurity.addItem("WPA-PSK");
            jSecurity.addItem("WPA RADIUS");
            jWepType.addItem("Open");
            jWepType.addItem("Shared");
            jWepType.addItem("Auto");
            jCheckBox1.setVisible(true);
            }
        /* vars[0] = SSID
           vars[1] = encryption
           vars[2] = authentication
           vars[3] = WEP key index
           vars[4] = passphrase
           vars[5] = radius address
           vars[6] = radius port
           vars[7] = radius secret
           vars[8] = 802.1x enabled
        */
        keyid_int = Integer.parseInt(vars[3]);
        // The WEP key sits at sub-id key index plus 2. Example: vars[3] "2" gives ".5.3.1.4." plus
        // the interface index. vars[3] must parse as an integer, because a NumberFormatException
        // there is not caught in this method.
        snmpd.setupPDU_for_get(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.3.1." + (keyid_int + 2) +
                               "." + interfacekey); //wep1=3, wep2=4, wep3=5, wep4=6
        wepkey = snmpd.snmpGet();
        jSSID.setText(vars[0]);
        jKey.setText(wepkey);
        // Each key byte is one ASCII character or two hex digits, so lengths 5, 13 and 16 mean
        // ASCII and 10, 26 and 32 mean hex. The input type is set before the length because its
        // listener rebuilds jLength. Any other length leaves both combo boxes as they were.
        if(wepkey.length()==5)
            {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
            }
        else if(wepkey.length()==13)
            {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
            }
        else if(wepkey.length()==16)
            {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(2);
            }
        else if(wepkey.length()==10)
            {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
            }
        else if(wepkey.length()==26)
            {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
            }
        else if(wepkey.length()==32)
            {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(2);
            }
        // A value other than "1" to "4" matches no item, and the key index selection then stays
        // unchanged.
        jKeyIndex.setSelectedItem(vars[3]);
        jPassphrase.setText(vars[4]);
        // Both field sets get the same three agent values, so switching between WPA RADIUS and
        // 802.1x shows the values already stored on the agent.
        jRadiusAddress.setText(vars[5]); //for WPA RADIUS
        jRadiusPort.setText(vars[6]);
        jRadiusSecret.setText(vars[7]);
        jRadiusAddress2.setText(vars[5]); //for open/shared + 802.1x
        jRadiusPort2.setText(vars[6]);
        jRadiusSecret2.setText(vars[7]);
        // getEnum accepts a plain number such as "1" or a label with the number in parentheses.
        // Only 1 ticks the box, and a missing object reads as 0, which leaves it unticked.
        jCheckBox1.setSelected((getEnum(vars[8])==1));
        // Called directly with null to bring jPanel8 visibility in line with the box just set; the
        // handler ignores its event argument.
        jCheckBox1_actionPerformed(null);
        // An encryption of "0" means None and "1" means WEP. Otherwise the authentication value in
        // vars[2] picks WPA-PSK (3, 5, 8) or WPA RADIUS (4, 6, 7), the same pairs Save writes. If
        // no branch matches, the mode selection is left as the rebuild set it.
        if(vars[1].equals("0")) //None
            {
            // After the rebuild, index 0 is already selected, so this call fires no item event;
            // that is why visibility is set by hand in this branch.
            jSecurity.setSelectedIndex(0);
            jPanel9.setVisible(true);
            jPanel5.setVisible(false);
            jPanel6.setVisible(false);
            jPanel7.setVisible(false);
            }
        else if(vars[1].equals("1")) //WEP
            {
            jPanel6.setVisible(true);
            jPanel9.setVisible(true);
            // Authentication 0 is open, 2 is shared and 1 is auto.
            if(vars[2].equals("2"))jWepType.setSelectedItem("Shared");
            else if(vars[2].equals("1"))jWepType.setSelectedItem("Auto");
            else jWepType.setSelectedItem("Open");
            jSecurity.setSelectedIndex(1);
            }
        else if (vars[2].equals("3")||vars[2].equals("5")||vars[2].equals("8"))
            {
            jPanel5.setVisible(true);
            jPanel9.setVisible(false);
            // Authentication 5 maps to WPA2(AES), 8 to WPA2 Mixed and anything else (3) to
            // WPA(TKIP), mirroring the pairs Save writes for WPA-PSK.
            if(vars[2].equals("5"))jEncryption1.setSelectedIndex(1);
            else if(vars[2].equals("8"))jEncryption1.setSelectedIndex(2);
            else jEncryption1.setSelectedIndex(0);
            jSecurity.setSelectedIndex(2);
            }
        else if(vars[2].equals("4")||vars[2].equals("6")||vars[2].equals("7")) //WPA RADIUS
            {
            jPanel7.setVisible(true);
            jPanel9.setVisible(false);
            // Authentication 6 maps to WPA2(AES), 7 to WPA2 Mixed and 4 to WPA(TKIP), mirroring
            // the pairs Save writes for WPA RADIUS.
            if(vars[2].equals("6"))jEncryption2.setSelectedIndex(1);
            else if(vars[2].equals("7"))jEncryption2.setSelectedIndex(2);
            else jEncryption2.setSelectedIndex(0);
            jSecurity.setSelectedIndex(3);
            }
        }
//==================================================================
    private int getEnum(String val)
        {
        // On a value ConstantClass.noSuchObject2 flags, a warning is left in the status line and 0
        // is returned instead of parsing.
        if(ConstantClass.noSuchObject2(val))
            {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
            }
        // Example: "abc(2)" becomes "2" and returns 2. With only one of the two brackets present,
        // the whole string is parsed, and non-numeric text throws NumberFormatException.
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if(index1!=-1 && index2!=-1)
            val = val.substring(index1+1,index2);
        return Integer.parseInt(val);
        }
//==================================================================
    public boolean checkInput()
        {
        // Each branch returns false at the first failed check. The empty-field and length failures
        // show their own dialog here, while failures from the checkType calls return with no
        // dialog from this method.
        int type_1 = jSecurity.getSelectedIndex();
        if(type_1==0) // None
            {
            boolean isselected = jCheckBox1.isSelected();
            if(isselected)
                {
                String ip = jRadiusAddress2.getText();
                String port = jRadiusPort2.getText();
                String secret = jRadiusSecret2.getText();

                // The empty test runs before the range test, so a blank port gets its own message
                // instead of going to checkIntRange with bounds 1 and 65535.
                if(port.equals(""))
                    {
                    JOptionPane.showMessageDialog(this, "Port is empty!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(!checkType.checkIntRange(port,1, 65535))
                    return false;
                // Only the local copy is replaced; the text field stays blank. Save makes the same
                // substitution, so a blank address passes validation and is written as 0.0.0.0.
                if(ip.equals(""))ip = "0.0.0.0";

                if(!checkType.checkIPAddressType(ip))
                    return false;

                // The shared secret must be 1 to 64 characters; an empty field is rejected.
                if(secret.length()<1 || secret.length()>64)
                    {
                    JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                }
            }
        else if(type_1==1) // WEP
            {
            // Length index 0, 1 and 2 require 10, 26 or 32 hex digits, or 5, 13 or 16 ASCII
            // characters. Example: hex with index 1 and a 24-character key fails the 26-digit
            // check.
            boolean isselected = jCheckBox1.isSelected();
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            if(keytype==0) //Hex
                {
                // Hex keys are checked for valid digits before their length, so a key with a
                // non-hex character fails here whatever its length.
                if(!checkType.checkValidHex(key,true))
                    return false;
                if(length==0 && key.length()!=10)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(length==1 && key.length()!=26)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(length==2 && key.length()!=32)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                }
            else
                {
                // ASCII keys are checked for length only; any characters are accepted.
                if(length==0 && key.length()!=5)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(length==1 && key.length()!=13)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(length==2 && key.length()!=16)
                    {
                    JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                }
            // With 802.1x on, WEP also requires the secondary RADIUS fields to pass the same port,
            // address and secret checks as in the None branch.
            if(isselected)
                {
                String ip = jRadiusAddress2.getText();
                String port = jRadiusPort2.getText();
                String secret = jRadiusSecret2.getText();

                if(port.equals(""))
                    {
                    JOptionPane.showMessageDialog(this, "Port is empty!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                if(!checkType.checkIntRange(port,1, 65535))
                    return false;
                if(ip.equals(""))ip = "0.0.0.0";

                if(!checkType.checkIPAddressType(ip))
                    return false;

                if(secret.length()<1 || secret.length()>64)
                    {
                    JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
                                                  "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                    }
                }
            }
        else if(type_1==2) //WPA-PSK
            {
            String passphrase = jPassphrase.getText();
            // Example: a 7-character passphrase is rejected, while 8 to 64 characters pass; no
            // character check is made.
            if(passphrase.length()<8 || passphrase.length()>64)
                {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
                                              "Error", JOptionPane.ERROR_MESSAGE);
                return false;
                }
            }
        else if(type_1==3) //WPA RADIUS
            {
            // WPA RADIUS validates the primary fields in jPanel7, not the 802.1x fields in
            // jPanel8.
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String secret = jRadiusSecret.getText();

            if(port.equals(""))
                {
                JOptionPane.showMessageDialog(this, "Port is empty!",
                                              "Error", JOptionPane.ERROR_MESSAGE);
                return false;
                }
            if(!checkType.checkIntRange(port,1, 65535))
                return false;
            if(ip.equals(""))ip = "0.0.0.0";

            if(!checkType.checkIPAddressType(ip))
                return false;

            if(secret.length()<1 || secret.length()>64)
                {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
                                              "Error", JOptionPane.ERROR_MESSAGE);
                return false;
                }
            }
        return true;
        }
//==================================================================
    public void jButton1_actionPerformed(ActionEvent e)
        {
        jStatus.setText("");
        // Nothing is written unless every check for the current mode passes.
        if(!checkInput())
            {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
            }
        try
            {
            // These defaults stay in place for None, so None writes encryption 0 and
            // authentication 0.
            int encryption = 0;
            int authentication = 0; //default = open
            int type_1 = jSecurity.getSelectedIndex();
            // Pairs written (encryption, authentication): WEP (1,0) Open, (1,2) Shared and (1,1)
            // Auto; WPA-PSK (2,3), (3,5) and (4,8); WPA RADIUS (2,4), (3,6) and (4,7). loadAction
            // decodes the same pairs.
            if (type_1 == 1) //WEP
                {
                int type_2 = jWepType.getSelectedIndex();
                if (type_2 == 0) //open
                    {
                    encryption = 1;
                    authentication = 0;
                    }
                else if (type_2 == 1) //shared
                    {
                    encryption = 1;
                    authentication = 2;
                    }
                else if (type_2 == 2) //auto
                    {
                    encryption = 1;
                    authentication = 1;
                    }
                }
            else if (type_1 == 2) //WPA-PSK
                {
                int type_2 = jEncryption1.getSelectedIndex();
                if (type_2 == 0) //WPA
                    {
                    encryption = 2;
                    authentication = 3;
                    }
                else if (type_2 == 1) //WPA2
                    {
                    encryption = 3;
                    authentication = 5;
                    }
                else if (type_2 == 2) //WPA2 Mixed
                    {
                    encryption = 4;
                    authentication = 8;
                    }
                }
            else if (type_1 == 3)
                { //WPA RADIUS
                int type_2 = jEncryption2.getSelectedIndex();
                if (type_2 == 0) //WPA
                    {
                    encryption = 2;
                    authentication = 4;
                    }
                else if (type_2 == 1) //WPA2
                    {
                    encryption = 3;
                    authentication = 6;
                    }
                else if (type_2 == 2) //WPA2 Mixed
                    {
                    encryption = 4;
                    authentication = 7;
                    }
                }
            // Encryption and authentication are written first for every mode. Each set is its own
            // request, so an exception at any later step goes to the catch below with the earlier
            // values already sent.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5." + interfacekey,
                                   encryption + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + interfacekey,
                                   authentication + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            // Under None the RADIUS values are written only when 802.1x is ticked, but the 802.1x
            // flag is always written: "1" when ticked and "2" when not.
            if (type_1 == 0) //None for 802.1x
                {
                boolean isChecked = jCheckBox1.isSelected();
                if (isChecked)
                    {
                    String radip = jRadiusAddress2.getText();
                    if (radip.equals(""))
                        radip = "0.0.0.0";
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.2." +
                                           interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
                    snmpd.snmpSet();
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.3." +
                                           interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.4." +
                                           interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING);
                    snmpd.snmpSet();
                    }
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." +
                                       interfacekey, (isChecked)?"1":"2", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                }
            else if(type_1 == 1)
                {
                // Example: selecting "3" writes 3 as the key index and stores the key under sub-id
                // 5 (3 + 2), the same slot loadAction reads back.
                String index = jKeyIndex.getSelectedItem() + "";
                int index_int = Integer.parseInt(index);
                boolean isChecked = jCheckBox1.isSelected();

                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.3.1.2." +
                                       interfacekey, index, ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.3.1." + (index_int + 2) +
                                       "." + interfacekey, jKey.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                // For WEP the 802.1x flag is written before the RADIUS values, and the RADIUS
                // values follow only when the box is ticked.
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." +
                                       interfacekey, (isChecked)?"1":"2", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                if(isChecked)
                    {
                    String radip = jRadiusAddress2.getText();
                    if (radip.equals(""))
                        radip = "0.0.0.0";
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.2." +
                                           interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
                    snmpd.snmpSet();
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.3." +
                                           interfacekey, jRadiusPort2.getText(), ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.4." +
                                           interfacekey, jRadiusSecret2.getText(), ConstantClass.TYPE_STRING);
                    snmpd.snmpSet();
                    }
                }
            else if(type_1 == 2) //WPA-PSK
                {
                // WPA-PSK writes the passphrase and forces the 802.1x flag to "2", whatever state
                // the hidden checkbox is in.
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.4.1.2." +
                                       interfacekey,
                                       jPassphrase.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." +
                                       interfacekey, "2", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                }
            else if(type_1 == 3) //'WPA RADIUS'
                {
                // WPA RADIUS writes the primary address, port and secret and forces the 802.1x
                // flag to "1".
                String radip = jRadiusAddress.getText();
                if(radip.equals(""))
                    radip = "0.0.0.0";
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.2." +
                                       interfacekey, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.3." +
                                       interfacekey, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.4."+
                    interfacekey, jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." +
                                       interfacekey, "1", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                }
            // The success text appears once every set call has returned without throwing.
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
            }
        catch (Exception e1)
            {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            }
        }
//==================================================================
    public void jSecurity_itemStateChanged(ItemEvent e)
        {
        // The handler reads the current index instead of the event, so the deselect and select
        // events of one change both produce the same result. An index of -1 from an emptied list
        // falls into the final branch, the same as None.
        int index = jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        jPanel9.setVisible(false);
        // Visible blocks per mode: WEP shows jPanel6 and jPanel9, WPA-PSK shows jPanel5, WPA
        // RADIUS shows jPanel7, and None shows only jPanel9.
        if(index==1) //WEP
            {
            jPanel6.setVisible(true);
            jPanel9.setVisible(true);
            }
        else if(index==2)
            {
            jPanel5.setVisible(true);
            }
        else if(index==3) //WPA RADIUS
            {
            jPanel7.setVisible(true);
            }
        else
            {
            jPanel9.setVisible(true);
            }
        }
//==================================================================
    public void jInputType_itemStateChanged(ItemEvent e)
        {
        // Rebuilding the list drops the current length choice, and the first new item becomes
        // selected. Index 0 gives hex labels; any other index, including -1, gives ASCII labels.
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if(type==0)
            {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("104/128-bit (26 Hex Digits)");
            jLength.addItem("128/152-bit (32 Hex Digits)");
            }
        else
            {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("104/128-bit (13 ASCII Digits)");
            jLength.addItem("128/152-bit (16 ASCII Digits)");
            }
        }
//==================================================================
    public void jButtonBack_actionPerformed(ActionEvent e)
        {
        // Unsaved edits stay in the fields but are not sent to the agent.
        ie2.showWireless();
        }
//==================================================================
    public void jCheckBox1_actionPerformed(ActionEvent e)
        {
        // Only the secondary RADIUS fields are shown or hidden; their contents are kept, and Save
        // reads them only while the box is ticked.
        jPanel8.setVisible(jCheckBox1.isSelected());
        }

    }
