/*
 * Builds a Swing panel that reads and writes the 5 GHz wireless security settings of one access
 * point interface over SNMP. setAP creates the SNMP client for the chosen unit and must run before
 * loadAction. loadAction clears the form, rebuilds the security mode list for the given interface
 * index, reads the radio mode, SSID and auth enum, and fills the matching WEP, pre-shared-key or
 * RADIUS sub-panel. Item listeners on the mode and input-type combos switch which sub-panel is
 * shown and which key lengths are offered. Save validates through checkInput, then writes the
 * SSID, the values for the chosen mode and finally the auth enum; Back returns to the Interface
 * object. loadAction sets interface_index and WLANMODE, and the validator, the save handler and
 * the mode listener all read them.
 */
package net.brisarex.configurator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

/**
 * Holds the widgets for every security mode at once and toggles three sub-panels: jPanel6 for WEP,
 * jPanel5 for pre-shared-key WPA and jPanel7 for RADIUS-backed WPA. Positions in jSecurity depend
 * on interface_index because WEP is listed only on interface 0, so every index test in this class
 * pairs the selected position with interface_index.
 */
public class Security5G_Page extends JPanel {
    /**
     * Instance suffix appended to each OID. loadAction sets it, and the mode listener, checkInput
     * and the save handler read it. Only index 0 gets a WEP entry, so on any other interface each
     * later mode sits one position lower.
     */
    int interface_index=0;
    /**
     * Radio mode enum read from the device in loadAction. checkInput treats the value 2 as N-only
     * and then refuses WEP and any encryption whose text contains TKIP.
     */
    int WLANMODE = 0;
    /**
     * SNMP client created by setAP. It stays null until then, so loadAction and Save must not run
     * first. Each request is staged on this object with setupPDU_for_get or setupPDU_for_set and
     * then sent with snmpGet or snmpSet, so each setup call must stay directly in front of its
     * request.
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
    JTextField jSSID = new JTextField();
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();

	/**
	 * Loaded from a path relative to the process working directory; the Save and Back buttons both
	 * use this one icon.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");

	DButton jButton1 = new DButton(imgSettingBtn);
    JComboBox jSecurity = new JComboBox();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JComboBox jInputType = new JComboBox();
    JComboBox jLength = new JComboBox();
    JTextField jKey = new JTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JLabel jLabel12 = new JLabel();
    JPanel jPanel7 = new JPanel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JComboBox jEncryption2 = new JComboBox();
    JTextField jInterval2 = new JTextField();
    JTextField jRadiusSecret = new JTextField();
    JTextField jRadiusAddress = new JTextField();
    JTextField jRadiusPort = new JTextField();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel19 = new JLabel();
    JTextField jPassphrase = new JTextField();
    JTextField jInterval1 = new JTextField();
    JComboBox jEncryption1 = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jStatus = new JLabel();
    DButton jButtonBack = new DButton(imgSettingBtn);
    /**
     * Parent view passed to the constructor; the Back handler calls showWireless5 on it.
     */
    Interface ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    /**
     * Stores the parent and builds the widgets. Any exception from jbInit is only printed, so the
     * page can appear partly built.
     */
    public Security5G_Page(Interface ie2) {
        this.ie2 = ie2;
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sets fonts, texts, listeners and GridBag placement. Font style 1 is bold and 0 is plain.
     * jPanel3 stacks its rows from the top: title, SSID, security mode, the WEP panel in row 3,
     * the RADIUS panel in row 4, the PSK panel in row 5, the status line in row 7 and the buttons
     * in row 8. The three sub-panels sit in separate rows, but only the one that matches the mode
     * is made visible.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
	    // The adapter object is built with this page, so clicks reach jButton1_actionPerformed
	    // below.
	    jButton1.addActionListener(new
                                      Security5G_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting 5GHz");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        // WEP auth type. Position 0 (Open) maps to auth enum 1 and position 1 (Shared) maps to 2,
        // both when loading and when saving.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
	// Panels are made non-opaque so that whatever the parent paints behind them stays visible; the
	// white label text is drawn over that background.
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
        // The mode listener is attached here, so it also fires for the removeAllItems and addItem
        // calls that loadAction makes when it rebuilds the list.
        jSecurity.addItemListener(new
                                     Security5G_Page_jSecurity_itemAdapter(this));
        // This listener is attached before HEX and ASCII are added further down. The first addItem
        // selects HEX, which fires the listener and fills jLength with the hex length choices.
        jInputType.addItemListener(new
                                      Security5G_Page_jInputType_itemAdapter(this));
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Encryption");
        jPanel7.setOpaque(false);
        jPanel7.setLayout(gridBagLayout4);
        jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Encryption");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Group Key Update Interval");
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
        jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Group Key Update Interval");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText(" sec (0: Disable)");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText(" sec (0: Disable)");
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        // Back shares the Save button's icon and gets its own adapter, which leads to
        // jButtonBack_actionPerformed.
        jButtonBack.setText("Back");
	    jButtonBack.addActionListener(new
                                      Security5G_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        // The header strip with the title label goes north, and the form panel jPanel1 fills the
        // center.
        this.add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel2.add(jLabel1,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 15, 5, 7), 0, 0));
	jPanel4.add(jButton1);
	jPanel4.add(jButtonBack);
        jPanel7.add(jLabel13,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14,
                    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2,
                    new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20,
                    new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2,
                    new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress,
                    new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort,
                    new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret,
                    new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 125, 0));
        jPanel5.add(jInterval1,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21,
                    new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1,
                    new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase,
                    new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4,
                    new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2,
                    new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.NONE,
                                           new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity,
                    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                           java.awt.GridBagConstraints.WEST,
                                           java.awt.GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 5));
        // PSK fields, in row 5 below the RADIUS panel.
        jPanel3.add(jPanel5,
                    new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7,
                    new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6,
                    new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus,
                    new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 0, 0));
	// The button strip has weight 1.0 in both directions, so it takes any spare height and keeps
	// the rows above packed at the top.
	jPanel3.add(jPanel4,
            new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0,
                                   GridBagConstraints.CENTER,
                                   GridBagConstraints.BOTH,
                                   new Insets(0, 15, 0, 20), 190, 64));
        jPanel6.add(jLength,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType,
                    new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.CENTER,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey,
                    new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex,
                    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9,
                    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 4));
        // Key index items are the plain strings "1" to "4". loadAction selects one by its text and
        // Save sends that text as an integer, so the items must stay bare digits.
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");

        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // Both encryption lists must keep this order. Positions 0, 1 and 2 are the offset added
        // within each group of three auth enum values; for example, WPA-PSK uses 3, 4 and 5.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        // All sub-panels start hidden until loadAction or the mode listener reveals one.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }

    /**
     * Must be called before loadAction. Each call creates a new SNMP client aimed at the unit's IP
     * and replaces the previous one.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(),false);
    }

    /**
     * Clears only the text fields. Combo selections keep their last values until loadAction sets
     * them.
     */
    public void initSecPanelElt() {
        jSSID.setText("");
        jKey.setText("");
        jInterval2.setText("");
        jRadiusSecret.setText("");
        jRadiusAddress.setText("");
        jRadiusPort.setText("");
        jPassphrase.setText("");
        jInterval1.setText("");
    }

    /**
     * Refreshes the form from the device for one interface. Rebuilding jSecurity fires the mode
     * listener, which hides the sub-panels, and the final setSelectedIndex and setVisible calls
     * pick the panel to show. Auth enum layout: 0 is none, 1 and 2 are WEP, 3 to 11 are PSK in
     * three groups of three, and 12 to 20 are RADIUS in three groups of three. Each group is
     * ordered TKIP/AES, TKIP, AES.
     */
    public void loadAction(int interface_idx) {
        initSecPanelElt();
        // The status is cleared before any reads, so a warning that getEnum sets during this load
        // stays visible afterwards.
        jStatus.setText("");
        jSecurity.removeAllItems();
        jSecurity.addItem("None");
        // WEP is listed only for interface 0. On other interfaces every later mode moves down one
        // position, and the offset variables below apply that shift.
        if (interface_idx==0) {
            jSecurity.addItem("WEP");
        }
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jSecurity.addItem("WPA-PSK Mixed");
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");
        jSecurity.addItem("WPA Mixed");

        // The radio mode is read without an instance suffix and kept for the N-only rule in
        // checkInput.
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GMode_oid);
        String wlanmode = snmpd.snmpGet();
        WLANMODE = getEnum(wlanmode);
        // interface_index is assigned only after jSecurity is rebuilt. The events from that
        // rebuild select position 0, and the handling of position 0 does not depend on
        // interface_index.
        interface_index=interface_idx ;
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GSSID_oid+"."+interface_idx);
        jSSID.setText(snmpd.snmpGet());
        snmpd.setupPDU_for_get(PrivateMibClass.wlan5GAuth_oid+"."+interface_idx);
        String auth = snmpd.snmpGet();
        // getEnum returns 0 when the device reports no such object, so a missing auth value shows
        // as None.
        int authtype = getEnum(auth);
        if (authtype == 0) {
          jSecurity.setSelectedIndex(0);
        }
        else if (authtype == 1 || authtype == 2) {
          jSecurity.setSelectedIndex(1);
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx);
          String keyindex = snmpd.snmpGet();
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx);
          String wepkey = snmpd.snmpGet();
          // Selection is by text, so enum 2 becomes "2". A value outside 1 to 4 matches no item
          // and leaves the previous choice in place.
          jKeyIndex.setSelectedItem(getEnum(keyindex)+"");
          jKey.setText(wepkey);
          // The key length decides both type and size: 5 or 13 characters mean ASCII 64 or 128
          // bit, and 10 or 26 mean hex 64 or 128 bit. Any other length leaves both combos
          // unchanged. The input type is set first because, when it changes, its listener refills
          // jLength and resets the length to the first entry.
          if (wepkey.length()==5) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
          }
          else if (wepkey.length()==13) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
          }
          else if (wepkey.length()==10) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
          }
          else if (wepkey.length()==26) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
          }
          if (authtype == 1)
            jWepType.setSelectedIndex(0);
          else if (authtype == 2)
            jWepType.setSelectedIndex(1);

          jPanel6.setVisible(true);
        }
        else if (authtype>=3 && authtype<=11) {
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_idx);
          String passphrase = snmpd.snmpGet();
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
          String updateinterval = snmpd.snmpGet();
          jPassphrase.setText(passphrase);
          jInterval1.setText(updateinterval);

          // An offset of -1 removes the WEP slot that non-zero interfaces do not list.
          int offset=(interface_idx==0)?0:-1 ;

          if (authtype==3) {
             jSecurity.setSelectedIndex(2+offset);
             jEncryption1.setSelectedIndex(0);
          }
          else if (authtype==4) {
             jSecurity.setSelectedIndex(2+offset);
             jEncryption1.setSelectedIndex(1);
          }
          else if (authtype==5) {
             jSecurity.setSelectedIndex(2+offset);
             jEncryption1.setSelectedIndex(2);
          }
          else if (authtype==6) {
             jSecurity.setSelectedIndex(3+offset);
             jEncryption1.setSelectedIndex(0);
          }
          else if (authtype==7) {
             jSecurity.setSelectedIndex(3+offset);
             jEncryption1.setSelectedIndex(1);
          }
          else if (authtype==8) {
             jSecurity.setSelectedIndex(3+offset);
             jEncryption1.setSelectedIndex(2);
          }
          else if (authtype==9) {
             jSecurity.setSelectedIndex(4+offset);
             jEncryption1.setSelectedIndex(0);
          }
          else if (authtype==10) {
             jSecurity.setSelectedIndex(4+offset);
             jEncryption1.setSelectedIndex(1);
          }
          else if (authtype==11) {
             jSecurity.setSelectedIndex(4+offset);
             jEncryption1.setSelectedIndex(2);
          }
          // The PSK panel is shown for every enum from 3 to 11, after the mode selection has
          // already fired the listener.
          jPanel5.setVisible(true);
        }
        else {
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_idx);
          String svrip = snmpd.snmpGet();
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_idx);
          String svrport = snmpd.snmpGet();
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_idx);
          String svrsecret = snmpd.snmpGet();
          snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
          String updateinterval = snmpd.snmpGet();
          jRadiusAddress.setText(svrip);
          jRadiusPort.setText(svrport);
          jRadiusSecret.setText(svrsecret);
          jInterval2.setText(updateinterval);

          // The same WEP-slot shift as in the PSK branch.
          int offset =(interface_idx==0)?0:-1 ;
          if (authtype==12) {
             jSecurity.setSelectedIndex(5+offset);
             jEncryption2.setSelectedIndex(0);
          }
          else if (authtype==13) {
             jSecurity.setSelectedIndex(5+offset);
             jEncryption2.setSelectedIndex(1);
          }
          else if (authtype==14) {
             jSecurity.setSelectedIndex(5+offset);
             jEncryption2.setSelectedIndex(2);
          }
          else if (authtype==15) {
             jSecurity.setSelectedIndex(6+offset);
             jEncryption2.setSelectedIndex(0);
          }
          else if (authtype==16) {
             jSecurity.setSelectedIndex(6+offset);
             jEncryption2.setSelectedIndex(1);
          }
          else if (authtype==17) {
             jSecurity.setSelectedIndex(6+offset);
             jEncryption2.setSelectedIndex(2);
          }
          else if (authtype==18) {
             jSecurity.setSelectedIndex(7+offset);
             jEncryption2.setSelectedIndex(0);
          }
          else if (authtype==19) {
             jSecurity.setSelectedIndex(7+offset);
             jEncryption2.setSelectedIndex(1);
          }
          else if (authtype==20) {
             jSecurity.setSelectedIndex(7+offset);
             jEncryption2.setSelectedIndex(2);
          }
          jPanel7.setVisible(true);
        }
    }

    /**
     * Turns an SNMP reply into an int. A reply flagged by ConstantClass.noSuchObject2 sets a pink
     * warning and yields 0.
     */
    private int getEnum(String val){

        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        // The text between the first "(" and the first ")" is kept, so "x(6)" gives 6. Text
        // without both brackets is parsed whole.
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1!=-1 && index2!=-1) {
            val = val.substring(index1+1,index2);
        }
        // Non-numeric text makes Integer.parseInt throw NumberFormatException, and loadAction does
        // not catch it.
        return Integer.parseInt(val);
    }

    /**
     * Returns false at the first rule that fails, after an error dialog here or after a checkType
     * helper returns false. The order is the N-only restrictions, the SSID length, then the rules
     * for the selected mode. Positions are grouped with interface_index: on interface 0, position
     * 1 is WEP, 2 to 4 are PSK and 5 to 7 are RADIUS; on other interfaces, 1 to 3 are PSK and 4 to
     * 6 are RADIUS.
     */
    public boolean checkInput() {
      int type = jSecurity.getSelectedIndex();
      String ssid = jSSID.getText();
      // In N-only mode, both "TKIP/AES" and "TKIP" contain "TKIP", so only "AES" passes for the
      // two WPA families.
      if (WLANMODE==2) {// 802.11 N only
        String sec = jSecurity.getSelectedItem()+"";
        if (sec.equals("WEP")) {
          JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                                        "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else if ((type==1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0)) {
          String item = jEncryption1.getSelectedItem()+"";
          if (item.indexOf("TKIP") != -1) {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
        else if ((type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0)) {
          String item = jEncryption2.getSelectedItem()+"";
          if (item.indexOf("TKIP") != -1) {
            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
      }
      // The length counts Java chars rather than encoded bytes, and 1 to 32 is accepted.
      if (ssid.length()<1 || ssid.length()>32) {
        JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!",
                                      "Error", JOptionPane.ERROR_MESSAGE);
        return false;
      }

      // None needs nothing beyond a valid SSID.
      if (type==0) {
          return true;
      }
      else if (type==1 && interface_index==0)  {//wep enable
          int length = jLength.getSelectedIndex();
          int keytype = jInputType.getSelectedIndex();
          String key = jKey.getText();
          // Hex keys must first pass checkValidHex, then match the selected size: length position
          // 0 needs 10 digits and position 1 needs 26. ASCII keys need 5 or 13 characters.
          if (keytype == 0) {//hex
              if (!checkType.checkValidHex(key,true))
                  return false;
              if (length ==0 && key.length() != 10) {
                  JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!",
                                                "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
              }
              else if (length ==1 && key.length() != 26) {
                  JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!",
                                                "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
              }
          }
          else {
              if (length ==0 && key.length() != 5) {
                  JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!",
                                                "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
              }
              else if (length ==1 && key.length() != 13) {
                  JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!",
                                                "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
              }
          }
      }
      else if ((type==1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0)) {//wpa
          String passphrase = jPassphrase.getText();
          String interval = jInterval1.getText();

          // The passphrase must be 8 to 64 characters inclusive; its content is not checked here.
          if (passphrase.length()<8 || passphrase.length()>64) {
              JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!",
                                            "Error", JOptionPane.ERROR_MESSAGE);
              return false;
          }
          if (interval.equals("")) {
              JOptionPane.showMessageDialog(this, "Interval is empty!",
                                            "Error", JOptionPane.ERROR_MESSAGE);
              return false;
          }
          // "0" is accepted as the disable value. Any other value must pass checkIntRange for 30
          // to 3600 seconds, so "20" fails and "30" passes.
          if (!interval.equals("0")) {
              if (!checkType.checkIntRange(interval,30,3600))
                  return false;
          }
      }
      else if ((type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0)) {//802.1x
          String ip = jRadiusAddress.getText();
          String port = jRadiusPort.getText();
          String interval = jInterval2.getText();

          if (interval.equals("")) {
              JOptionPane.showMessageDialog(this, "Interval is empty!",
                                            "Error", JOptionPane.ERROR_MESSAGE);
              return false;
          }
          if (!interval.equals("0")) {
              if (!checkType.checkIntRange(interval,30,3600))
                  return false;
          }
          // The port must be present and within 1 to 65535.
          if (port.equals("")) {
              JOptionPane.showMessageDialog(this, "Port is empty!",
                                            "Error", JOptionPane.ERROR_MESSAGE);
              return false;
          }
          if (!checkType.checkIntRange(port,1,65535))
              return false;
          if (ip.equals(""))
              ip = "0.0.0.0";
          if (!checkType.checkIPAddressType(ip))
              return false;
      }
      return true;
  }

    /**
     * Validation failure stops before any SNMP write. Otherwise the SSID is written first, then
     * the values for the chosen mode, and the auth enum last. Any exception during the writes
     * turns the status pink, and the catch does not undo writes already sent.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");

        if (!checkInput()) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }

        try {
            String ssid = jSSID.getText();
            int sec_inx = jSecurity.getSelectedIndex();
            // The SSID is written for every mode, including None.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GSSID_oid+"."+interface_index,ssid,ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            // Stays 0 (None) when no branch below assigns it.
            int security_index = 0;//disable
            if (sec_inx == 1 && interface_index ==0){//wep
                // Open gives enum 1 and Shared gives 2.
                security_index = (jWepType.getSelectedIndex()==0)?1:2;
                // The key index is sent as its item text, typed as an integer.
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_index,jKeyIndex.getSelectedItem()+"",ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWepKey_oid+"."+interface_index,jKey.getText(),ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
            }
            else if ((sec_inx == 1 && interface_index !=0) || sec_inx == 2 || sec_inx == 3 || (sec_inx == 4 && interface_index==0)){//wpa
                // enum = 3 + 3 × group + encryption position, where group is sec_inx - 2 on
                // interface 0 and sec_inx - 1 elsewhere. Example: interface 0, WPA-PSK Mixed (4)
                // with AES (2) gives 3 + 6 + 2 = 11; interface 1, WPA-PSK (1) with TKIP/AES (0)
                // gives 3.
                int enc = jEncryption1.getSelectedIndex();
                if (interface_index ==0) {
                    if (sec_inx== 2 && enc == 0)
                        security_index = 3;
                    else if (sec_inx== 2 && enc == 1)
                        security_index = 4;
                    else if (sec_inx== 2 && enc == 2)
                        security_index = 5;
                    else if (sec_inx== 3 && enc == 0)
                        security_index = 6;
                    else if (sec_inx== 3 && enc == 1)
                        security_index = 7;
                    else if (sec_inx== 3 && enc == 2)
                        security_index = 8;
                    else if (sec_inx== 4 && enc == 0)
                        security_index = 9;
                    else if (sec_inx== 4 && enc == 1)
                        security_index = 10;
                    else if (sec_inx== 4 && enc == 2)
                        security_index = 11;
                }
                else {
                    if (sec_inx== 1 && enc == 0)
                        security_index = 3;
                    else if (sec_inx== 1 && enc == 1)
                        security_index = 4;
                    else if (sec_inx== 1 && enc == 2)
                        security_index = 5;
                    else if (sec_inx== 2 && enc == 0)
                        security_index = 6;
                    else if (sec_inx== 2 && enc == 1)
                        security_index = 7;
                    else if (sec_inx== 2 && enc == 2)
                        security_index = 8;
                    else if (sec_inx== 3 && enc == 0)
                        security_index = 9;
                    else if (sec_inx== 3 && enc == 1)
                        security_index = 10;
                    else if (sec_inx== 3 && enc == 2)
                        security_index = 11;
                }
                // The passphrase and interval are sent as typed. checkInput has already limited
                // the interval to "0" or 30 to 3600.
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_index,jPassphrase.getText(),ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval1.getText(),ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }
            else if ((sec_inx == 4 && interface_index!=0) || sec_inx == 5 || sec_inx == 6 || (sec_inx == 7 && interface_index==0)){//802.1x
                // enum = 12 + 3 × group + encryption position, where group is sec_inx - 5 on
                // interface 0 and sec_inx - 4 elsewhere. Example: interface 2, WPA2 (5) with TKIP
                // (1) gives 12 + 3 + 1 = 16.
                int enc = jEncryption2.getSelectedIndex();
                if (interface_index ==0) {
                    if (sec_inx== 5 && enc == 0)
                        security_index = 12;
                    else if (sec_inx== 5 && enc == 1)
                        security_index = 13;
                    else if (sec_inx== 5 && enc == 2)
                        security_index = 14;
                    else if (sec_inx== 6 && enc == 0)
                        security_index = 15;
                    else if (sec_inx== 6 && enc == 1)
                        security_index = 16;
                    else if (sec_inx== 6 && enc == 2)
                        security_index = 17;
                    else if (sec_inx== 7 && enc == 0)
                        security_index = 18;
                    else if (sec_inx== 7 && enc == 1)
                        security_index = 19;
                    else if (sec_inx== 7 && enc == 2)
                        security_index = 20;
                }
                else {
                    if (sec_inx== 4 && enc == 0)
                        security_index = 12;
                    else if (sec_inx== 4 && enc == 1)
                        security_index = 13;
                    else if (sec_inx== 4 && enc == 2)
                         security_index = 14;
                    else if (sec_inx== 5 && enc == 0)
                         security_index = 15;
                    else if (sec_inx== 5 && enc == 1)
                         security_index = 16;
                    else if (sec_inx== 5 && enc == 2)
                         security_index = 17;
                    else if (sec_inx== 6 && enc == 0)
                       security_index = 18;
                    else if (sec_inx== 6 && enc == 1)
                         security_index = 19;
                    else if (sec_inx== 6 && enc == 2)
                         security_index = 20;
                 }
                 String radip = jRadiusAddress.getText();
                 if (radip.equals("")) {
                     radip = "0.0.0.0";
                 }
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_index,radip,ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_index,jRadiusPort.getText(),ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_index,jRadiusSecret.getText(),ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index,jInterval2.getText(),ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }
            else {//disable
                // Reached only for position 0 (None), because checkInput has already returned true
                // for one of the ranges above.
                security_index = 0;
            }
            // The auth enum is written after the mode-specific values. If an earlier write throws,
            // this line is skipped and the device keeps its previous auth enum.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GAuth_oid+"."+interface_index,security_index+"",ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch (Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Hides all three sub-panels, then shows the one that matches the position, using the same
     * interface_index-dependent ranges as checkInput and Save. It also fires during the list
     * rebuild in loadAction; positions -1 and 0 leave every panel hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        if (index == 1 && interface_index ==0) {//wep
            jPanel6.setVisible(true);
        }
        else if ((index == 1 && interface_index !=0) || index == 2 || index == 3 || (index == 4 && interface_index==0)){//wpa
            jPanel5.setVisible(true);
        }
        else if ((index == 4 && interface_index!=0) || index == 5 || index == 6 || (index == 7 && interface_index==0)){//802.1x
            jPanel7.setVisible(true);
        }
    }

    /**
     * Rebuilds jLength with the two sizes for the chosen type. Adding the first item to the empty
     * list selects it, so the length returns to 64 bit on each type change. checkInput compares
     * position 0 or 1 against 10 or 26 hex digits, or 5 or 13 ASCII characters.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if (type == 0) {//hex
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
        }
        else {//ascii
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("108/128-bit (13 ASCII Digits)");
        }
    }

    /**
     * Writes nothing and keeps the form contents; it only calls showWireless5 on the parent given
     * to the constructor.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
        ie2.showWireless5();
    }
}
