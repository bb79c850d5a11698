/*
 * Shows and edits the 5 GHz security settings of one SSID on an access point, reading and writing
 * them over SNMP through the snmpd client. setAP must run first to create that client. loadAction
 * then reads the SSID and the auth number from the device, fills the Security Mode list and shows
 * one of three sub-panels: jPanel6 for WEP keys, jPanel5 for the WPA-PSK passphrase, or jPanel7
 * for RADIUS settings. The jSecurity, jInputType and jKeyIndex listeners swap those panels and
 * refill the key fields as the user changes choices. Save runs checkInput, turns the chosen mode
 * and encryption back into an auth number from 0 to 20, writes the SSID, the values for that mode
 * and the auth number, then runs the apply command. Interfaces at or above ssid_num use mesh OIDs
 * and offer only None and WPA2-PSK, and only the first interface lists WEP.
 */
package net.melberel.configurator.eap900h;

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
 * State flows through the fields: the first loadAction sets interface_index, first_iface_index,
 * ssid_num and the WEP OIDs, and save, validation and the listeners read them afterwards, so
 * loadAction must run once before the form is used.
 */
public class EAP900H_Security5G_Page extends JPanel {
    DApUnit ap;
    String ap_model_name;
    /**
     * Interfaces with an index at or above this count are treated as the mesh link, which has its
     * own OIDs; the first loadAction raises it to 9 for the ecb1750 group.
     */
    int ssid_num = 8;  // 0<=enum<=7
    /**
     * Interface index after the ecb1750 shift, set on the first loadAction and used by save,
     * validation and the listeners.
     */
    int interface_index = 0;
    /**
     * Index of the only interface whose Security Mode list has WEP, 0 or 1 after the ecb1750
     * shift; on every other interface the later entries sit one position lower.
     */
    int first_iface_index = 0;
    /**
     * Together with sec_str and enc_str, a snapshot of SSID, mode text and encryption text taken
     * on first load and after each successful save; Back hands them to showWireless5.
     */
    String ssid_str = null;
    String sec_str = null;
    String enc_str = "";
    /**
     * Parsed 5 GHz mode value read by getEnum on the first loadAction.
     */
    int WLANMODE = 0;
    /**
     * Counts loadAction calls: only the first reads SSID and auth from the device, and later calls
     * take the auth from the Security Mode combo index.
     */
    int loadActionCount = 0;
    SNMPClass snmpd = null;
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
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton( imgSettingBtn);
    JComboBox jSecurity = new JComboBox();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * Input Type offers HEX and ASCII; jLength's entries are rebuilt by
     * jInputType_itemStateChanged every time the input type changes.
     */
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
    /**
     * Encryption list for the RADIUS modes; its indices 0, 1 and 2 (TKIP/AES, TKIP, AES) are the
     * last term of auth numbers 12 to 20.
     */
    JComboBox jEncryption2 = new JComboBox();
    JTextField jInterval2 = new JTextField();
    JTextField jRadiusSecret = new JTextField();
    JTextField jRadiusAddress = new JTextField();
    JTextField jRadiusPort = new JTextField();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel19 = new JLabel();
    JTextField jPassphrase = new JTextField();
    JTextField jInterval1 = new JTextField();
    /**
     * Encryption list for the PSK modes, rebuilt per interface by the first loadAction, with AES
     * as the only entry on the mesh interface.
     */
    JComboBox jEncryption1 = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    /**
     * Status line: cyan after a successful save, pink for load warnings and save errors.
     */
    JLabel jStatus = new JLabel();
    DButton jButtonBack = new DButton(imgSettingBtn);
    InterfaceEAP900H ie2;
    
    /**
     * Open or Shared, saved as auth 1 or 2.
     */
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    /**
     * Four WEP key slots; the device numbers them 1 to 4, while combo indices and wep_key run 0 to
     * 3.
     */
    final int wep_key_num=4;
    /**
     * Cache of the four keys, filled by reloadWEPKey and updated by setWEPKey; switching the key
     * index displays from here without another SNMP read.
     */
    String[] wep_key = null;
    
    /**
     * Zero-based slot the device uses as its default key, -1 until read; save compares it with the
     * chosen slot.
     */
    int init_wlanWepDefaultKeyIdx = -1;
    /**
     * Length of the key in the default slot; 0 means unknown and turns off the all-keys prompt in
     * save.
     */
    int init_wlanWepKeyLength = 0;
    boolean keyIndexListenerAdded = false;
    /**
     * Fixed to the dual-band 5 GHz choice, which init_oid_base tests to pick the WEP OID family.
     */
    final int USE_OID_BASE = solrefen.ConstantClass.USE_DUAL_5G_OID;
    /**
     * Per-interface WEP OIDs; they stay null until the first loadAction builds them, so the WEP
     * methods depend on that call having run.
     */
    String wlanWepDefaultKeyIdx_oid = null;
    String wlanWepKey_oid = null;
    
    /**
     * Takes the unit and its model name from ie2 and builds the widgets; an exception from jbInit
     * is only printed, leaving the panel partly built.
     */
    public EAP900H_Security5G_Page(InterfaceEAP900H ie2) {
        this.ie2 = ie2;
        ap = ie2.getAP();
        ap_model_name = ap.getModelName();
        try
        {
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the fixed widget tree: jPanel2 holds the title, and jPanel3 stacks the heading, SSID,
     * Security Mode, the WEP panel jPanel6 (row 3), the RADIUS panel jPanel7 (row 4), the PSK
     * panel jPanel5 (row 5), the status line (row 7) and the Save/Back row jPanel4 (row 8).
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new EAP900H_Security5G_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting 5GHz");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanel6.setLayout(gridBagLayout2);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Input Type");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Key Index");
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Key Length");
        jPanel6.setOpaque(false);
        jSecurity.addItemListener(new EAP900H_Security5G_Page_jSecurity_itemAdapter(this));
        // Listeners are attached before any items are added, so adding HEX later selects it and
        // fires jInputType_itemStateChanged, which fills jLength with the hex sizes.
        jInputType.addItemListener(new EAP900H_Security5G_Page_jInputType_itemAdapter(this));
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Encryption");
        jPanel7.setOpaque(false);
        jPanel7.setLayout(gridBagLayout4);
        jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Encryption");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Group Key Update Interval");
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Radius Secret");
        jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Radius Port");
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Radius Address");
        jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("Passphrase");
        jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Group Key Update Interval");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText(" sec (0: Disable)");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText(" sec (0: Disable)");
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
        jStatus.setForeground(Color.cyan);
        jButtonBack.setText("Back");
        jButtonBack.addActionListener(new EAP900H_Security5G_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel4.add(jButtonBack, null);
        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2,  new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20,  new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2,  new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret,  new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel5.add(jInterval1,   new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21,   new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1,    new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase,   new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel3.add(jPanel5,    new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7,  new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6,  new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus,   new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel4,  new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel6.add(jLength,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType,   new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7,    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8,    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5,    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType,    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey,    new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex,    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9,    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));

        // The key index combo shows 1 to 4, while its selected index, 0 to 3, is what the WEP code
        // uses as the slot.
        wep_key = new String[wep_key_num];
        for(int i=1; i<=wep_key_num; i++) {
            jKeyIndex.addItem(""+i);
        }

        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");

        // A starting list only; the first loadAction clears jEncryption1 and rebuilds it for the
        // interface.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");

        // jEncryption2 is never rebuilt, so its order must stay TKIP/AES, TKIP, AES to match the
        // auth numbers in save and loadAction.
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");

        // All three sub-panels start hidden; loadAction or the Security Mode listener shows the
        // one that matches the mode.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }

    /**
     * Creates a new SNMP client aimed at the given unit's IP; it must run before loadAction, the
     * WEP methods or save, which all use snmpd. Only the argument's IP is used, and the ap field
     * keeps the unit from the constructor.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
    }

    /**
     * Clears the text fields only; combo selections are left for loadAction to set.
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
     * Reads one key through the device's default-key pointer: it writes key_idx (1 to 4) to the
     * default index OID, then reads the key OID with that slot selected. The device default is
     * left pointing at key_idx, so callers must restore it. An index outside 1 to 4 yields an
     * empty string with no SNMP traffic.
     */
    public String getWEPKey(int interface_idx, int key_idx) {
        String wepkey = "";
        
        if(key_idx<1 || key_idx>4)
            return "";
        
        snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, ""+key_idx, ConstantClass.TYPE_INTEGER);
        snmpd.snmpSet();
        snmpd.setupPDU_for_get(wlanWepKey_oid);
        wepkey = snmpd.snmpGet();
        return wepkey;
    }
    
    /**
     * With sel_key_idx -1 it loads from the device: it reads the default slot, fetches all four
     * keys into wep_key, restores the default and selects that slot in jKeyIndex. With 0 to 3 it
     * only displays the cached key. In both cases it then fills jKey and picks Input Type and Key
     * Length from the key's length.
     */
    public void reloadWEPKey(int interface_idx, int sel_key_idx) {
        String key_idx_str = null;
        int key_idx = 0;
        
        if(sel_key_idx==-1) {
            snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
            key_idx_str = snmpd.snmpGet();
            // If the default index read fails per noSuchObject2, nothing is cached and the -1
            // check below returns.
            if(!ConstantClass.noSuchObject2(key_idx_str)) {
                if(sel_key_idx==-1) {
                    key_idx = Integer.parseInt(key_idx_str);
                    // Device slots run 1 to 4, so slot 3 becomes combo index 2.
                    init_wlanWepDefaultKeyIdx = key_idx - 1;
                    for(int i=0; i<wep_key_num; i++) {
                        wep_key[i] = getWEPKey(interface_idx, i+1);
                        // Keys under five characters are shown as empty; five is the shortest
                        // length checkInput accepts (64-bit ASCII).
                        if(wep_key[i].length()<5)
                            wep_key[i] = "";
                    }
                    // Each getWEPKey call moved the device default, ending on slot 4, so the
                    // original default is written back here.
                    snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, ""+key_idx, ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                    sel_key_idx = init_wlanWepDefaultKeyIdx;
                    jKeyIndex.setSelectedIndex(sel_key_idx);
                }
            }
        }
        
        if(sel_key_idx==-1)
            return;
        jKey.setText(wep_key[sel_key_idx]);
        // The length picks the combos; for example, a 26-character key selects HEX and the second
        // size (104/128-bit), and lengths not listed leave both combos unchanged. Input type is
        // set before size because a change of input type makes jInputType_itemStateChanged rebuild
        // jLength and reset its selection.
        if (wep_key[sel_key_idx].length() == 5) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
        }
        else if (wep_key[sel_key_idx].length() == 13) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
        }
        else if (wep_key[sel_key_idx].length() == 10) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
        }
        else if (wep_key[sel_key_idx].length() == 26) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
        }        
        else if (wep_key[sel_key_idx].length() == 32) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(2);
        }
        // The remembered length always comes from the device default slot, not from the slot being
        // displayed.
        init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
    }
    
    /**
     * Writes keys through the default-key pointer: before each key write the default index is
     * pointed at the target slot, so the order of the two sets matters. With reset_other_key false
     * only the chosen slot is written; otherwise all four slots are written and the default is
     * then set back to the chosen one. A null event also records each OID and value through
     * ie2.addGroupItems. Returns false only for a slot outside 0 to 3.
     */
    public boolean setWEPKey(java.awt.event.ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key) {
        // other_key starts equal to set_key and is never changed, so the reset path puts the same
        // key into all four slots, as the save dialog warns.
        String other_key = set_key;
        if(set_key_idx<0 || set_key_idx>3)
            return false;
        
        if(reset_other_key==false) {
            if(e==null)
                ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            if(e==null)
                ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
            snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            // The remembered default and the cache follow what was just written, so the next save
            // compares against it.
            init_wlanWepDefaultKeyIdx = set_key_idx;
            wep_key[init_wlanWepDefaultKeyIdx] =  set_key;
        }
        else { // change all key index
            // Slot i+1 is made the default before its key is set; with set_key_idx 2, for example,
            // the loop writes slots 1 to 4, and the default is moved back to slot 3 after the
            // loop.
            for(int i=0; i<wep_key_num; i++) {
                if(e==null)
                    ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i+1)+"", 2);
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (i+1)+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                
                if(i!=set_key_idx) {
                    if(e==null)
                        ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
                    snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);
                    wep_key[i] = other_key;
                }
                else {
                    if(e==null)
                        ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                    snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                    wep_key[i] = set_key;
                }
                // One snmpSet per slot sends whichever key PDU the branch above prepared.
                snmpd.snmpSet();
            }
            
            if(e==null)
                ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            init_wlanWepDefaultKeyIdx = set_key_idx;
            // The new length becomes the reference for the next save's length-change check.
            init_wlanWepKeyLength = set_key.length();
        }
        
        return true;
    }
    
    /**
     * Builds the two WEP OIDs by appending the interface index to a base OID; interface 2, for
     * example, gives the base plus ".2". USE_OID_BASE holds the 5 GHz constant, so the 5 GHz pair
     * is chosen unless the 2 GHz constant has the same value.
     */
    public void init_oid_base(int interface_idx) {
        if( USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID) {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid+"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid+"."+interface_idx;
        }
        else if ( USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID) {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid+"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid+"."+interface_idx;
        }
        else { // single OID
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid+"."+interface_idx;
        }
    }

    /**
     * Fills the page for one interface. The first call clears the fields, applies the ecb1750
     * shift, builds the OIDs and the Security Mode list, and reads the mode, SSID and auth number
     * from the device; each later call takes authtype from the selected Security Mode index. The
     * auth number then decides which sub-panel is filled from SNMP and shown, and which combo
     * entries are selected. Listeners fire while this runs: selecting WEP in jSecurity re-enters
     * loadAction through jSecurity_itemStateChanged.
     */
    public void loadAction(int interface_idx) {
        JComboBox jEncryption = null;
        String wlanmode = null;
        String auth = null;
        int authtype = 0;

        // The counter rises before anything else, so a nested call made by a listener during the
        // first call sees a count above 1 and takes the combo path.
        loadActionCount++;
        boolean first_load = (loadActionCount == 1);

        if(loadActionCount == 1) {
            jStatus.setText("");
            initSecPanelElt();

            // ecb1750 group: shift the interface index by one
            if( Feature.is_ecb1750_group(ap_model_name) ) {
                // For example, in the ecb1750 group interface 0 is addressed as 1, WEP stays on
                // that first interface, and the mesh threshold moves from 8 to 9.
                interface_idx++;
                first_iface_index = 1;
                ssid_num++; // 0<=enum<=8
            }
            
            init_oid_base(interface_idx);
            
            // Clearing the list and adding None fires jSecurity_itemStateChanged, which hides all
            // three sub-panels before the real mode is selected below.
            jSecurity.removeAllItems();
            jEncryption1.removeAllItems();
            jSecurity.addItem("None");

            // The mesh interface offers only None and WPA2-PSK with AES and saves no group key
            // interval, so the interval row is hidden.
            if( interface_idx >= ssid_num ) {
                jSecurity.addItem("WPA2-PSK");
                jEncryption1.addItem("AES");
                jLabel19.setVisible(false);
                jInterval1.setVisible(false);
                jLabel21.setVisible(false);
            }
            else {
                // Only the first interface gets WEP; the offset of -1 used below and the index
                // tests in checkInput and save account for this entry being absent elsewhere.
                if( interface_idx==first_iface_index )
                    jSecurity.addItem("WEP");
                jSecurity.addItem("WPA-PSK");
                jSecurity.addItem("WPA2-PSK");
                jSecurity.addItem("WPA-PSK Mixed");
                jSecurity.addItem("WPA");
                jSecurity.addItem("WPA2");
                jSecurity.addItem("WPA Mixed");

                jEncryption1.addItem("TKIP/AES");
                jEncryption1.addItem("TKIP");
                jEncryption1.addItem("AES");

                jLabel19.setVisible(true);
                jInterval1.setVisible(true);
                jLabel21.setVisible(true);
            }

            // wireless mode
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GMode_oid);
            // The mode is read from the 5 GHz radio, not per interface.
            wlanmode = snmpd.snmpGet();
            WLANMODE = getEnum(wlanmode);
            // interface_index is set only here, on the first call; the listeners and save rely on
            // this value.
            interface_index = interface_idx;

            // SSID
            if( interface_index >= ssid_num ) {
                // Mesh reads use fixed OIDs with no interface suffix, while the branch below
                // appends the interface index.
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan_mesh_5GSSID_oid);
                jSSID.setText(snmpd.snmpGet());
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan_mesh_5GAuth_oid);
                auth = snmpd.snmpGet();
            }
            else {
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GSSID_oid+"."+interface_idx);
                jSSID.setText(snmpd.snmpGet());
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GAuth_oid+"."+interface_idx);
                auth = snmpd.snmpGet();
            }
            
            // get enum value from string
            authtype = getEnum(auth);
        }
        else {
            // When jSecurity_itemStateChanged calls in, this is 1, the WEP entry, which leads to
            // the WEP branch below.
            authtype = jSecurity.getSelectedIndex();
        }

        // security
        if(authtype==0) {
            // None shows no sub-panel.
            jSecurity.setSelectedIndex(0);
        }
        else if(authtype==1 || authtype==2) {
            // On later calls the user has already chosen WEP, so the selection is left alone; on
            // the first call this selection starts the nested loadAction described above.
            if(loadActionCount == 1)
                jSecurity.setSelectedIndex(1);
            // Each pass through the WEP branch reloads all four keys from the device, so
            // reselecting WEP replaces unsaved key edits.
            reloadWEPKey(interface_idx, -1);
            // Registered once, after the first reloadWEPKey, so the key index selection made inside
            // that first reload does not call reloadWEPKey again through the listener.
            if(!keyIndexListenerAdded) {
                jKeyIndex.addItemListener(new EAP900H_Security5G_Page_jKeyIndex_itemAdapter(this));
                keyIndexListenerAdded = true;
            }
            // On later calls authtype is the combo index 1, so only the first call sets Open or Shared.
            if(authtype==1 && first_load) {
                jWepType.setSelectedIndex(0);
            }
            else if(authtype==2) {
                jWepType.setSelectedIndex(1);
            }
            jPanel6.setVisible(true);
        }
        else if(authtype>=3 && authtype<=11) {
            // passphrase (wpapsk)
            if( interface_idx >= ssid_num )
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan_mesh_5GWpapskPassphrase_oid);
            else
                snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_idx);
            // The mesh interface reads its passphrase from a fixed OID, but the interval below is
            // always read with the interface suffix, even on mesh, where its row is hidden.
            String passphrase = snmpd.snmpGet();

            // passphrase update interval (wpapsk)
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
            String updateinterval = snmpd.snmpGet();

            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);
            
            // without the WEP item every later entry moves up by one
            int offset = 0;
            if( interface_idx==first_iface_index )
                offset = 0;
            else
                offset = -1;
            // Auth 3 to 5 are WPA-PSK, 6 to 8 WPA2-PSK and 9 to 11 WPA-PSK Mixed, each with
            // TKIP/AES, TKIP and AES as encryption 0, 1 and 2; auth 7 on the first interface, for
            // example, selects mode index 3 (WPA2-PSK) and TKIP.
            if(authtype==3) {
                jSecurity.setSelectedIndex(2+offset); // wpapsk
                jEncryption1.setSelectedIndex(0);
            }
            else if(authtype==4) {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==5) {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if(authtype==6) {
                jSecurity.setSelectedIndex(3+offset); // wpa2psk
                jEncryption1.setSelectedIndex(0);
            }
            else if(authtype==7) {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==8) {
                // On the mesh interface the lists hold None, WPA2-PSK and only AES, so auth 8 maps
                // to mode index 1 and encryption 0.
                if( interface_idx >= ssid_num ) {
                    jSecurity.setSelectedIndex(1); // index within jComboBox
                    jEncryption1.setSelectedIndex(0);
                }
                else {
                    jSecurity.setSelectedIndex(3+offset);
                    jEncryption1.setSelectedIndex(2);
                }
            }
            else if(authtype==9) {
                jSecurity.setSelectedIndex(4+offset); // wpapsk mixed
                jEncryption1.setSelectedIndex(0);
            }
            else if(authtype==10) {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==11) {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(2);
            }
            jPanel5.setVisible(true);
            // Kept so the first-load snapshot below can record the encryption text.
            jEncryption = jEncryption1;
        }
        else { // 12-20  // radius
            // radius ip
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_idx);
            String svrip = snmpd.snmpGet();

            // radius port
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_idx);
            String svrport = snmpd.snmpGet();

            // radius secret
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_idx);
            String svrsecret = snmpd.snmpGet();

            // radius interval
            snmpd.setupPDU_for_get(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_idx);
            String updateinterval = snmpd.snmpGet();

            // IP, port, secret and interval are always read with the interface suffix; this path
            // has no mesh variant.
            jRadiusAddress.setText(svrip);
            jRadiusPort.setText(svrport);
            jRadiusSecret.setText(svrsecret);
            jInterval2.setText(updateinterval);
            
            int offset = 0;
            if( interface_idx==first_iface_index )
                offset = 0;
            else
                offset = -1;
            // Auth 12 to 14 are WPA, 15 to 17 WPA2 and 18 to 20 WPA Mixed; auth 15 on a non-first
            // interface, for example, gives index 6-1 = 5, which is WPA2 in the list without WEP.
            if(authtype==12) {
                jSecurity.setSelectedIndex(5+offset); // wpa
                jEncryption2.setSelectedIndex(0);
            }
            else if(authtype==13) {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==14) {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if(authtype==15) {
                jSecurity.setSelectedIndex(6+offset); // wpa2
                jEncryption2.setSelectedIndex(0);
            }
            else if(authtype==16) {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==17) {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if(authtype==18) {
                jSecurity.setSelectedIndex(7+offset); // wpa mixed
                jEncryption2.setSelectedIndex(0);
            }
            else if(authtype==19) {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==20) {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(2);
            }
            jPanel7.setVisible(true);
            jEncryption = jEncryption2;
        }
        
        // Only the first load records the Back values; later reloads leave them until a save
        // replaces them.
        if(first_load) {
            ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();
            if( jEncryption != null )
                enc_str = jEncryption.getSelectedItem().toString();
            else
                enc_str = "";
        }
    }

    /**
     * Turns an SNMP reply into an integer. A no-such-object reply sets a pink warning and yields
     * 0, which callers treat as None. Text such as "mode(8)" yields the digits between the
     * brackets, 8, and a plain "8" is parsed directly. Any other text makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    private int getEnum(String val) {
        if(ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            
            return 0;
        }

        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if(index1!=-1 && index2!=-1)
            val = val.substring(index1+1, index2);
        return Integer.parseInt(val);
    }

    /**
     * Validates the form for the selected mode before any write and shows an error dialog for most
     * failures; when a checkType helper returns false, this method returns false without a dialog
     * of its own. Returns true once every check for the chosen mode passes.
     */
    public boolean checkInput() {
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();

        // 802.11N only doesn't support WEP
        if(ie2.getAPConfigurator().jPanelWireless5.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")) {
            // The radio mode is read from the 5 GHz wireless panel. In 802.11 N Only mode WEP is
            // refused, and for PSK and RADIUS modes any encryption containing TKIP, TKIP/AES
            // included, is refused.
            String sec = jSecurity.getSelectedItem()+"";
            if(sec.equals("WEP")) {
                JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            // 802.11N supports sec without TKIP enc
            if((type==1 && interface_index!=first_iface_index) || type==2 ||
                    type==3 || (type==4 && interface_index==first_iface_index)) {
                // The index tests mirror the save mapping: with WEP present the PSK modes are
                // indices 2 to 4 and RADIUS 5 to 7; without it they are 1 to 3 and 4 to 6.
                String item = jEncryption1.getSelectedItem()+"";
                if(item.indexOf("TKIP")!=-1) {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            if((type==4 && interface_index!=first_iface_index) || type==5 ||
                    type==6 || (type==7 && interface_index==first_iface_index) ) {
                String item = jEncryption2.getSelectedItem()+"";
                if(item.indexOf("TKIP")!=-1) {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // The SSID length of 1 to 32 is checked for every mode, None included.
        if( ssid.length()<1 || ssid.length()>32) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Type 0 is None and needs nothing more.
        if( type == 0 ) {
            return true;
        }
        else if( type == 1 && interface_index>=ssid_num ) {
            // Mesh with WPA2-PSK: only the passphrase is checked, since no interval is saved
            // there.
            String passphrase = jPassphrase.getText();
            if(passphrase.length()<8 || passphrase.length()>64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // Only a 64-character passphrase is tested as hex; shorter ones pass with any
            // characters.
            if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                return false;
        }
        else if( type == 1 && interface_index==first_iface_index ) {
            // The WEP key length must match Input Type and Key Length: hex 10, 26 or 32 digits,
            // ASCII 5, 13 or 16 characters; HEX with the second size, for example, needs exactly
            // 26.
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();

            if( keytype == 0 ) { // hex
                // Hex is checked before length, so a wrong character fails even when the length is
                // right.
                if(checkType.checkValidHex(key, true)==false)
                    return false;
                if ( length  == 0 ) {
                    if (key.length() != 10) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if ( length  == 1 ){
                    if (key.length() != 26) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if ( length  == 2 ){
                    if (key.length() != 32) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
            else { // ascii
                if ( length  == 0 ) {
                    if (key.length() != 5) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if ( length  == 1 ){
                    if (key.length() != 13) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if ( length  == 2 ){
                    if (key.length() != 16) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }
        else if( (type == 1 && interface_index!=first_iface_index) || type == 2 ||
                type == 3 ||
                (type == 4 && interface_index==first_iface_index) ) {
            // PSK: the passphrase must be 8 to 64 characters, and the interval must be "0", which
            // skips the range check, or a value checkIntRange accepts for 30 to 3600.
            String passphrase = jPassphrase.getText();
            String interval = jInterval1.getText();

            if(passphrase.length()<8 || passphrase.length()>64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                return false;
            
            if(interval.equals("")) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                if(interval.equals("0")==false && checkType.checkIntRange(interval, 30, 3600)==false)
                    return false;
            }
        }
        else if( (type == 4 && interface_index!=first_iface_index) || type == 5 ||
                type == 6 || 
                (type == 7 && interface_index==first_iface_index) ) {
            // RADIUS: the interval is checked as for PSK, the port by checkIntRange for 1 to
            // 65535, the address by checkIPAddressType, and the secret for 1 to 64 characters.
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String interval = jInterval2.getText();
            String secret = jRadiusSecret.getText();


            if(interval.equals("")) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                if(interval.equals("0")==false && checkType.checkIntRange(interval, 30, 3600)==false)
                    return false;
            }

            if(port.equals("")) {
                JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                if(checkType.checkIntRange(port, 1, 65535)==false)
                    return false;
            }

            if(ip.equals(""))
                ip = "0.0.0.0";
            if(checkType.checkIPAddressType(ip)==false)
                return false;
           
            if( secret.length()<1 || secret.length()>64) {
                JOptionPane.showMessageDialog(this, "Secret should be 1~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        
        return true;
    }

    /**
     * Saves the page: it validates, writes the SSID, then the values for the mode, then the auth
     * number, and finally runs the apply command. A null event marks a programmatic call:
     * disableSetReq is called on the client, and each write is also passed to ie2.addGroupItems
     * with a type code (1 string, 2 integer, 3 IP address) matching the SNMP type used beside it.
     * Any exception during the writes ends in the pink error status.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        JComboBox jEncryption = null;

        jStatus.setText("");
        if(checkInput()==false) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return ;
        }

        try {
            String ssid = jSSID.getText();
            int sec_inx = jSecurity.getSelectedIndex();
            int security_index = 0 ;
            if( e == null) {
                snmpd.disableSetReq();
            }

            // The SSID is written before the mode is examined, so it is sent even if the WEP
            // prompt below is declined.
            if( interface_index >= ssid_num ) {
                if( e == null)
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan_mesh_5GSSID_oid, ssid, 1);
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan_mesh_5GSSID_oid, ssid, ConstantClass.TYPE_STRING);
            }
            else {
                if( e == null)
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GSSID_oid+"."+interface_index, ssid, 1);
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
            }
            snmpd.snmpSet();

            // save auth
            if( (sec_inx == 1 && interface_index==first_iface_index) ) { //wep
                int key_idx = 0;
                int key_length = 0;
                boolean reset_other_key = false;
                
                // reset all security key
                key_idx = jKeyIndex.getSelectedIndex();
                key_length = jKey.getText().length();
                // The prompt appears only when a default key length is known, the chosen slot
                // differs from the device default, and the new length differs. For example, slot 1
                // is the default with a 10-digit key and the user saves a 26-digit key in slot 2:
                // confirming writes the new key into all four slots.
                if(init_wlanWepKeyLength!=0
                        && init_wlanWepDefaultKeyIdx!=key_idx
                        && init_wlanWepKeyLength!=key_length) {
                    int option = JOptionPane.showConfirmDialog( this,
                        "All WEP keys will be set to same value if key length is changed. Are you sure to change?",
                        "Change key length and value", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if(option!=JOptionPane.YES_OPTION) {
                        // Declining returns before the auth write, the apply command and the
                        // status update; the SSID set above has already been sent.
                        return ;
                    }

                    reset_other_key = true;
                }
                setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
                // Open WEP is auth 1 and Shared is auth 2, the same numbers loadAction reads back.
                security_index = jWepType.getSelectedIndex()==0?1:2; // open:1 or shared:2

            } else if( (sec_inx == 1 && interface_index!=first_iface_index) || sec_inx == 2 ||
                        sec_inx == 3 ||
                        (sec_inx == 4 && interface_index==first_iface_index) ) { //wpa-psk
                // The auth number is 3, plus 3 times the PSK family position, plus the encryption
                // index; WPA2-PSK with AES, for example, gives 3+3+2 = 8, and on a non-first
                // interface the same family sits one mode index lower.
                int enc = jEncryption1.getSelectedIndex();

                // save auth type
                if( interface_index == first_iface_index ) {
                    // wpapsk
                    if(sec_inx == 2 && enc == 0) {// tkip/aes
                        security_index = 3;
                    }
                    else if(sec_inx == 2 && enc == 1) {// tkip
                        security_index = 4;
                    }
                    else if(sec_inx == 2 && enc == 2) {// aes
                        security_index = 5;
                    }
                    else if(sec_inx == 3 && enc == 0) {// tkip/aes
                        security_index = 6;
                    }
                    else if(sec_inx == 3 && enc == 1) {// tkip
                        security_index = 7;
                    }
                    else if(sec_inx == 3 && enc == 2) {// aes
                        security_index = 8;
                    }
                    else if(sec_inx == 4 && enc == 0) {// tkip/aes
                        security_index = 9;
                    }
                    else if(sec_inx == 4 && enc == 1) {// tkip
                        security_index = 10;
                    }
                    else if(sec_inx == 4 && enc == 2) {// aes
                        security_index = 11;
                    }
                } else {
                    if(sec_inx == 1 && enc == 0) {// tkip/aes
                        security_index = 3;
                    }
                    else if(sec_inx == 1 && enc == 1) {// tkip
                        security_index = 4;
                    }
                    else if(sec_inx == 1 && enc == 2) {// aes
                        security_index = 5;
                    }
                    else if(sec_inx == 2 && enc == 0) {// tkip/aes
                        security_index = 6;
                    }
                    else if(sec_inx == 2 && enc == 1) {// tkip
                        security_index = 7;
                    }
                    else if(sec_inx == 2 && enc == 2) {// aes
                        security_index = 8;
                    }
                    else if(sec_inx == 3 && enc == 0) {// tkip/aes
                        security_index = 9;
                    }
                    else if(sec_inx == 3 && enc == 1) {// tkip
                        security_index = 10;
                    }
                    else if(sec_inx == 3 && enc == 2) {// aes
                        security_index = 11;
                    }
                }

                // save passphrase (wpapsk)
                if( interface_index >= ssid_num ) {
                    // The mesh interface uses its own fixed passphrase OID.
                    if( e == null)
                        ie2.addGroupItems(solrefen.PrivateMibClass.wlan_mesh_5GWpapskPassphrase_oid, jPassphrase.getText(), 1);
                    snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan_mesh_5GWpapskPassphrase_oid, jPassphrase.getText(), ConstantClass.TYPE_STRING);
                }
                else {
                    if( e == null)
                        ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), 1);
                    snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
                }
                snmpd.snmpSet();

                // save passphrase update inteval (wpapsk)
                if(interface_index < ssid_num) {
                    // The interval is saved only for non-mesh interfaces, the only ones where its
                    // row is shown.
                    if( e == null)
                        ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), 2);
                    snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();
                }


                jEncryption = jEncryption1;
            } else if( (sec_inx == 4 && interface_index!=first_iface_index) || sec_inx == 5 ||
                        sec_inx == 6 ||
                        (sec_inx == 7 && interface_index==first_iface_index) ) { // wpa radius

                // RADIUS auth numbers follow the same pattern from 12: WPA 12 to 14, WPA2 15 to
                // 17, WPA Mixed 18 to 20; WPA Mixed with TKIP, for example, is 18+1 = 19.
                int enc = jEncryption2.getSelectedIndex();
                // save auth type
                if( interface_index == first_iface_index ) {
                    // wpa (radius)
                    if(sec_inx == 5 && enc == 0) {// tkip/aes
                        security_index = 12;
                    }
                    else if(sec_inx == 5 && enc == 1) {// tkip
                        security_index = 13;
                    }
                    else if(sec_inx == 5 && enc == 2) {// aes
                        security_index = 14;
                    }
                    else if(sec_inx == 6 && enc == 0) {// tkip/aes
                        security_index = 15;
                    }
                    else if(sec_inx == 6 && enc == 1) {// tkip
                        security_index = 16;
                    }
                    else if(sec_inx == 6 && enc == 2) {// aes
                        security_index = 17;
                    }
                    else if(sec_inx == 7 && enc == 0) {// tkip/aes
                        security_index = 18;
                    }
                    else if(sec_inx == 7 && enc == 1) {// tkip
                        security_index = 19;
                    }
                    else if(sec_inx == 7 && enc == 2) {// aes
                        security_index = 20;
                    }
                } else {
                    if(sec_inx == 4 && enc == 0) {// tkip/aes
                        security_index = 12;
                    }
                    else if(sec_inx == 4 && enc == 1) {// tkip
                        security_index = 13;
                    }
                    else if(sec_inx == 4 && enc == 2) {// aes
                        security_index = 14;
                    }
                    else if(sec_inx == 5 && enc == 0) {// tkip/aes
                        security_index = 15;
                    }
                    else if(sec_inx == 5 && enc == 1) {// tkip
                        security_index = 16;
                    }
                    else if(sec_inx == 5 && enc == 2) {// aes
                        security_index = 17;
                    }
                    else if(sec_inx == 6 && enc == 0) {// tkip/aes
                        security_index = 18;
                    }
                    else if(sec_inx == 6 && enc == 1) {// tkip
                        security_index = 19;
                    }
                    else if(sec_inx == 6 && enc == 2) {// aes
                        security_index = 20;
                    }
                }


                // radius ip
                String radip = jRadiusAddress.getText();
                if(radip.equals(""))
                    radip = "0.0.0.0";
                if( e == null) {
                    // All four RADIUS values are recorded before any of them is sent.
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_index, radip, 3);
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), 2);
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), 1);
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), 2);
                }
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();

                // radius port
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvPort_oid+"."+interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                // radius secret
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid+"."+interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                // radius interval
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid+"."+interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                jEncryption = jEncryption2;
            } else //open
                security_index = 0;

            // On the mesh interface only None and WPA2-PSK exist, so index 1 is forced to auth 8
            // (WPA2-PSK AES), replacing the 3 that the PSK mapping gave for index 1 with TKIP/AES
            // selected.
            if( interface_index >= ssid_num ) {
                if( sec_inx == 0 )
                    security_index = 0;
                else if( sec_inx == 1 )
                    security_index = 8;
                if( e == null)
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan_mesh_5GAuth_oid, security_index+"", 2);
                snmpd.setupPDU_for_set(solrefen.PrivateMibClass.wlan_mesh_5GAuth_oid, security_index+"", ConstantClass.TYPE_INTEGER);
            }
            else {
                if( e == null)
                    ie2.addGroupItems(solrefen.PrivateMibClass.wlan5GAuth_oid+"."+interface_index, security_index+"", 2);
                // Auth goes last, after the values for the new mode are in place.
                snmpd.setupPDU_for_set( solrefen.PrivateMibClass.wlan5GAuth_oid+"."+interface_index, security_index+"", ConstantClass.TYPE_INTEGER);
            }
            snmpd.snmpSet();

            // The Back snapshot is refreshed only after the whole write sequence has run without
            // an exception.
            ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();
            if( jEncryption != null )
                enc_str = jEncryption.getSelectedItem().toString();
            else
                enc_str = "";


            // executeApplyCmd takes the model name and this client; the success status is shown
            // only if it returns without throwing.
            solrefen.ConstantClass.executeApplyCmd(ap_model_name, snmpd);
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch(Exception ex) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Hides all three sub-panels, then shows the one that matches the new index, allowing for the
     * missing WEP entry on non-first interfaces. Choosing WEP does not show jPanel6 here; it calls
     * loadAction, which reloads the keys from the device and shows the panel. An index of -1 while
     * the list is being cleared leaves all panels hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);

        if(index==1 && interface_index==first_iface_index) { //wep
            loadAction(interface_index);
        }
        else if( (index==1 && interface_index!=first_iface_index) || index==2 ||index==3 ||
                (index==4 && interface_index==first_iface_index) ) { //wpa-psk
            jPanel5.setVisible(true);
        }
        else if( (index==4 && interface_index!=first_iface_index) || 
                index==5 || index==6 || (index==7 && interface_index==first_iface_index)) { // wpa radius
            jPanel7.setVisible(true);
        }
    }

    /**
     * Refills jLength with the three sizes for the chosen input type; because the list is rebuilt,
     * the size selection goes back to the first entry (64-bit) on each change.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();

        jLength.removeAllItems();

        if(type==0) { //Hex
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("104/128-bit (26 Hex Digits)");
            jLength.addItem("128/152-bit (32 Hex Digits)");
        } else {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("104/128-bit (13 ASCII Digits)");
            jLength.addItem("128/152-bit (16 ASCII Digits)");
        }
    }

    /**
     * Returns to the wireless page with the values recorded at first load or last save, not the
     * unsaved form contents.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
        ie2.showWireless5(interface_index, ssid_str, sec_str, enc_str);
    }

    /**
     * Shows the cached key for the newly chosen slot; reloadWEPKey makes no SNMP calls for an
     * index other than -1 and returns at once for -1.
     */
    public void jKeyIndex_itemStateChanged(ItemEvent e) {
        int key_idx = jKeyIndex.getSelectedIndex();
        reloadWEPKey(interface_index, key_idx);
    }
}
