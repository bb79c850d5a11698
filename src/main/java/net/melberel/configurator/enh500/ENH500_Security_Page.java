/*
 * A Swing panel that shows and edits one wireless interface's SSID and security settings on an
 * access point over SNMP. setAP must run first to create the SNMP client. loadAction then reads
 * the device values on its first call, fills the mode list and reveals one of three detail panels:
 * WEP, pre-shared key or RADIUS. The Save button validates the form with checkInput and writes the
 * fields back, ending with the auth value. ssid_str, sec_str and enc_str hold the last loaded or
 * saved values, which the Back button hands to ie2.showWireless. Listener adapter classes at the
 * end route Swing events to the page's handler methods.
 */
package net.melberel.configurator.enh500;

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
 * Positions in jSecurity depend on the interface: WEP exists only for interface 0, so every later
 * mode sits one position lower on other interfaces, and the load, check, save and listener code
 * all branch on interface_index to account for that.
 */
public class ENH500_Security_Page extends JPanel {
    /**
     * Interface number captured on the first loadAction; checkInput, the save and the listeners
     * use it instead of a parameter.
     */
    int interface_index = 0;
    /**
     * Counts loadAction calls; only the call that makes it 1 reads SSID and auth mode from the
     * device and rebuilds the mode list.
     */
    int loadActionCount = 0;
    /**
     * Last loaded or saved SSID, mode label and encryption label, passed on by the Back button;
     * enc_str is empty when the mode has no encryption list.
     */
    String ssid_str = null;
    String sec_str = null;
    String enc_str = "";
    /**
     * Mode value parsed by getEnum from the device's mode object on the first load.
     */
    int WLANMODE = 0;
    /**
     * SNMP client created by setAP; null until then, which the key index adapter checks before
     * acting.
     */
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
    DButton jButton1 = new DButton(imgSettingBtn);
    /**
     * Security mode list; filled in loadAction rather than jbInit, and its positions shift by one
     * between interface 0 and the others.
     */
    JComboBox jSecurity = new JComboBox();
    JPanel jPanel6 = new JPanel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * HEX at position 0, ASCII at 1.
     */
    JComboBox jInputType = new JComboBox();
    /**
     * 64-bit entry at position 0, 128-bit at 1; rebuilt each time jInputType changes.
     */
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
    /**
     * Status line: cyan text for success, pink for save errors and load warnings.
     */
    JLabel jStatus = new JLabel();
    DButton jButtonBack = new DButton(imgSettingBtn);
    /**
     * Owner page; supplies addGroupItems, showWireless and the wireless panel read by checkInput.
     */
    InterfaceENH500 ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    /**
     * A single listener instance is kept so loadAction can remove it before adding it and never
     * register it twice.
     */
    ENH500_Security_Page_jKeyIndex_itemAdapter jKeyIndexListener = new ENH500_Security_Page_jKeyIndex_itemAdapter(this);
    JLabel jLabel9 = new JLabel();
    /**
     * The device numbers key slots 1 to 4; wep_key and jKeyIndex use 0 to 3.
     */
    final int wep_key_num = 4;
    /**
     * Cache of the four keys as read in reloadWEPKey or written in setWEPKey, indexed 0 to 3; keys
     * shorter than 5 characters are stored as empty.
     */
    String[] wep_key = null;
    /**
     * Zero-based default key slot read from the device; -1 until a read succeeds.
     */
    int init_wlanWepDefaultKeyIdx = -1;
    /**
     * Length of the default key when loaded, 0 if none; the save compares it with the new key
     * length to decide whether to offer resetting every key.
     */
    int init_wlanWepKeyLength = 0;

    /**
     * Fixed for the life of the object, so init_oid_base takes the same branch on every call.
     */
    final int USE_OID_BASE = ConstantClass.USE_SINGLE_5G_OID;
    /**
     * Per-interface OIDs for the WEP default key index and key; set by init_oid_base and null
     * before the first loadAction.
     */
    String wlanWepDefaultKeyIdx_oid = null;
    String wlanWepKey_oid = null;

    /**
     * An exception during jbInit is only printed, leaving a partly built panel; no SNMP target
     * exists until setAP is called.
     */
    public ENH500_Security_Page(InterfaceENH500 ie2) {
        this.ie2 = ie2;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Lays out the header, the SSID and mode rows and the three detail panels in rows 3, 4 and 5
     * of jPanel3, then hides those detail panels so the mode listener can reveal one.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ENH500_Security_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        // Open at position 0 and Shared at 1; the save maps them to auth values 1 and 2.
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
        // Listeners are attached before any items exist, so item additions here and in loadAction
        // already reach the handlers.
        jSecurity.addItemListener(new ENH500_Security_Page_jSecurity_itemAdapter(this));
        jInputType.addItemListener(new ENH500_Security_Page_jInputType_itemAdapter(this));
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
        jButtonBack.addActionListener(new ENH500_Security_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jPanel4.add(jButtonBack);
        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));

        jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));

        jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));

        jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

        jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));

        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        // Allocated here so reloadWEPKey and setWEPKey can index slots 0 to 3.
        wep_key = new String[wep_key_num];
        for (int i = 1; i <= wep_key_num; i++)
            jKeyIndex.addItem(i + "");
        // Adding the first item to the empty combo selects it, which fires
        // jInputType_itemStateChanged and fills jLength with the HEX choices.
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // Both encryption lists share the order TKIP/AES, TKIP, AES, giving the offsets 0, 1 and 2
        // used to build and decode auth values.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");

        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }

    /**
     * Creates a fresh SNMP client aimed at the unit's IP; must run before loadAction, the WEP key
     * methods or a save, all of which use snmpd without a null check.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
    }

    /**
     * Empties the text fields before a first load so values from an earlier unit don't linger;
     * combo selections stay as they are.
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
     * Reads a key by making slot key_idx the device's default and then reading the single key
     * object, so it leaves the device's default index changed and callers must restore it. Slots
     * outside 1 to 4 give an empty string with no SNMP traffic.
     */
    public String getWEPKey(int interface_idx, int key_idx) {
        String wepkey = "";

        if (key_idx >= 1 && key_idx <= 4) {

            // select the key slot on the device, then read back its key
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            snmpd.setupPDU_for_get(wlanWepKey_oid);
            wepkey = snmpd.snmpGet();

            return wepkey;
        }

        return "";
    }

    /**
     * With sel_key_idx -1 it reloads from the device: reads the default index, fetches all four
     * keys, restores the default and selects that slot in jKeyIndex. With 0 to 3 it only shows the
     * cached key for that slot. Either way it then sets input type and length from the key's
     * length.
     */
    public void reloadWEPKey(int interface_idx, int sel_key_idx) {
        String key_idx_str = null;
        int key_idx = 0;
        if (sel_key_idx == -1) {

            snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
            key_idx_str = snmpd.snmpGet();

            // When the index can't be read nothing is cached, and the -1 check below returns
            // without touching the fields.
            if (!ConstantClass.noSuchObject2(key_idx_str)) {
                if (sel_key_idx == -1) {
                    // The device index is 1-based; a reply of 3 becomes slot 2.
                    key_idx = Integer.parseInt(key_idx_str);
                    init_wlanWepDefaultKeyIdx = key_idx - 1; //equal to sel_key_idx

                    // Each getWEPKey call moves the device's default index, hence the restore
                    // after the loop.
                    for (int i = 0; i < wep_key_num; i++) {
                        wep_key[i] = getWEPKey(interface_idx, i + 1);
                        // Five characters is the shortest key checkInput accepts, so anything
                        // shorter is kept as no key.
                        if (wep_key[i].length() < 5)
                            wep_key[i] = "";
                    }

                    // restore the default key index changed while reading the keys
                    snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx + "", ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();

                    sel_key_idx = init_wlanWepDefaultKeyIdx;
                    // Selecting the slot fires the jKeyIndex listener when it is registered and
                    // the selection changes, which calls back here with that slot.
                    jKeyIndex.setSelectedIndex(sel_key_idx);
                }
            }
        }

        if (sel_key_idx == -1)
            return;
        jKey.setText(wep_key[sel_key_idx]);

        // Input type is set before length because changing jInputType rebuilds jLength through its
        // listener, which would discard an earlier length choice. Lengths map as 5 to ASCII
        // 64-bit, 13 to ASCII 128-bit, 10 to HEX 64-bit and 26 to HEX 128-bit; any other length
        // leaves both combos as they were.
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

        // Records the default slot's key length for the save's length-change check; a 26-digit
        // default key stores 26.
        init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
    }

    /*
        return true if the key index is valid and the key was set, otherwise false
     */
    public boolean setWEPKey(ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key) {

        // other_key equals set_key, so the reset branch writes the same value into all four slots.
        String other_key = set_key;
        // set_key_idx is zero-based and the device is sent set_key_idx + 1. A null event means the
        // call did not come from the button, and each set is then also passed to
        // ie2.addGroupItems.
        if (set_key_idx >= 0 && set_key_idx <= 3) {
            if (!reset_other_key) {
                // only the key under the selected key index is set
                if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx + 1) + "", 2);
                // The key object addresses whichever slot is the device's default, so the index
                // must be set before the key is written.
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx + 1) + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                // The cache and default slot follow the write, so a later reloadWEPKey for this
                // slot shows the new key without a device read.
                init_wlanWepDefaultKeyIdx = set_key_idx;
                wep_key[init_wlanWepDefaultKeyIdx] = set_key;
            }
            else {
                // For each slot, make it the default and then write its key, so every key write
                // lands on the slot just selected. With set_key_idx 2, slots 1 to 4 are written in
                // turn, all with set_key.
                for (int i = 0; i < wep_key_num; i++) {

                    if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i) + 1 + "", 2);
                    snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (i) + 1 + "", ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();

                    if (i != set_key_idx) {
                        if (e == null) ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
                        snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);
                        wep_key[i] = other_key;
                    }
                    else {
                        if (e == null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                        snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                        wep_key[i] = set_key;
                    }
                    snmpd.snmpSet();
                }

                // set index to "set_key_idx"
                if (e == null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx + 1) + "", 2);
                // Without this the device default would stay at slot 4, the last one the loop
                // selected.
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx + 1) + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }
        }
        else
            return false;

        return true;
    }

    /**
     * Appends the interface number to the base OIDs of the chosen family; interface 1 gives the
     * base followed by ".1" for both objects.
     */
    public void init_oid_base(int interface_idx) {
        if (USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID) {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx;
        }
        else if (USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID) {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid + "." + interface_idx;
        }
        else {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid + "." + interface_idx;
        }
    }

    /**
     * Fills the form for interface_idx and shows the detail panel matching the mode. On the first
     * call the device auth value decides the mode: 0 is None, 1 to 2 WEP, 3 to 11 pre-shared key,
     * anything else the RADIUS fields. Within each group the value picks the mode position and
     * encryption. Finally ssid_str, sec_str and enc_str are taken from the form.
     */
    public void loadAction(int interface_idx) {
        JComboBox jEncryption = null;
        String wlanmode = null;
        String ssid = null;
        String auth = null;
        String passphrase = null;
        String updateinterval = null;

        int authtype = 0;
        loadActionCount++;
        // first_load is captured before anything below can re-enter this method through the
        // jSecurity listener and raise the counter.
        boolean first_load = (loadActionCount == 1);
        jStatus.setText("");

        // Only the first call reads SSID and mode from the device. Later calls take the mode from
        // the jSecurity selection, so authtype is then a list index, not a device value. The
        // listener calls this method only with WEP selected, which keeps jWepType as it is.
        if (loadActionCount == 1) {
            // select the WEP OIDs for this interface
            init_oid_base(interface_idx);

            initSecPanelElt();

            // Rebuilding the list fires the jSecurity listener; the first item added becomes
            // selected at position 0, which only hides the detail panels.
            jSecurity.removeAllItems();
            jSecurity.addItem("None");
            // WEP is offered only on interface 0, which is why later positions carry an offset of
            // -1 elsewhere.
            if (interface_idx == 0)
                jSecurity.addItem("WEP");
            jSecurity.addItem("WPA-PSK");
            jSecurity.addItem("WPA2-PSK");
            jSecurity.addItem("WPA-PSK Mixed");
            jSecurity.addItem("WPA");
            jSecurity.addItem("WPA2");
            jSecurity.addItem("WPA Mixed");


            // The mode object is read without an interface suffix, unlike the per-interface
            // objects below.
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);
            wlanmode = snmpd.snmpGet();
            WLANMODE = getEnum(wlanmode);

            interface_index = interface_idx;

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid + "." + interface_idx);
            ssid = snmpd.snmpGet();
            jSSID.setText(ssid);
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid + "." + interface_idx);
            auth = snmpd.snmpGet();
            // An unreadable auth value yields 0 from getEnum, so the form falls back to None with
            // a warning in jStatus.
            authtype = getEnum(auth);
        }
        else {
            authtype = jSecurity.getSelectedIndex();
        }

        if (authtype == 0) {
            jSecurity.setSelectedIndex(0);
        }
        else if (authtype == 1 || authtype == 2) {
            // On interface 0 during the first load, selecting WEP fires the jSecurity listener,
            // which calls this method again with the counter at 2 before the rest of this branch
            // runs.
            if (loadActionCount == 1)
                jSecurity.setSelectedIndex(1);

            // Reads all four keys and the default slot from the device on every pass through this
            // branch.
            reloadWEPKey(interface_idx, -1);

            // Removing first keeps a single registration even though this branch runs on every WEP
            // load.
            jKeyIndex.removeItemListener(jKeyIndexListener);
            jKeyIndex.addItemListener(jKeyIndexListener);

            // A device value of 2 selects Shared; a value of 1 selects Open only on the first
            // load.
            if (authtype == 1 && first_load) {
                jWepType.setSelectedIndex(0);
            }
            else if (authtype == 2) {
                jWepType.setSelectedIndex(1);
            }

            jPanel6.setVisible(true);
        }
        else if (authtype >= 3 && authtype <= 11) {
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_idx);
            passphrase = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            updateinterval = snmpd.snmpGet();
            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);

            int offset = (interface_idx == 0) ? 0 : -1; //"WEP" is removed when interface_idx != 0

            // Mode position is 2 + (authtype - 3) / 3 and encryption index is (authtype - 3) % 3.
            // For example, authtype 7 gives WPA2-PSK with TKIP, at position 3 on interface 0 and 2
            // elsewhere.
            if (authtype == 3) {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 4) {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 5) {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if (authtype == 6) {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 7) {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 8) {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if (authtype == 9) {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 10) {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 11) {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(2);
            }

            // The panel is shown here directly, whether or not the selection change above fired
            // the listener.
            jPanel5.setVisible(true);
            // Remembered so the encryption label can be captured at the end.
            jEncryption = jEncryption1;
        }
        else {
            String svrip = null;
            String svrport = null;
            String svrsecret = null;

            // This branch also takes auth values outside 0 to 20; those still fill the RADIUS
            // fields but change no selection.
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_idx);
            svrip = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_idx);
            svrport = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_idx);
            svrsecret = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            updateinterval = snmpd.snmpGet();
            jRadiusAddress.setText(svrip);
            jRadiusPort.setText(svrport);
            jRadiusSecret.setText(svrsecret);
            jInterval2.setText(updateinterval);

            int offset = (interface_idx == 0) ? 0 : -1; //"WEP" is removed when interface_idx != 0

            // Same arithmetic starting from 12: position 5 + (authtype - 12) / 3 and encryption
            // (authtype - 12) % 3, so 16 gives WPA2 with TKIP.
            if (authtype == 12) {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 13) {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 14) {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if (authtype == 15) {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 16) {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 17) {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if (authtype == 18) {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 19) {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 20) {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(2);
            }

            jPanel7.setVisible(true);
            jEncryption = jEncryption2;
        }

        // These reflect what was loaded, so Back hands the caller the shown values even if the
        // user edits fields and does not save.
        ssid_str = jSSID.getText();
        sec_str = jSecurity.getSelectedItem().toString();
        if (jEncryption != null) {
            enc_str = jEncryption.getSelectedItem().toString();
        }
        else {
            enc_str = "";
        }
    }

    /**
     * Turns an SNMP reply into an integer. A missing object gives 0 and a warning in jStatus. A
     * reply with parentheses keeps only the text between the first '(' and the first ')', so
     * "x(6)" gives 6, while a plain "6" is parsed as is. Any remaining non-numeric text throws
     * NumberFormatException to the caller.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }

        // a value like "(n) name" is reduced to the number n
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1 != -1 && index2 != -1)
            val = val.substring(index1 + 1, index2);
        return Integer.parseInt(val);
    }

    /**
     * Validates the form for the selected mode and interface, showing an error dialog on most
     * failures, and returns true when the save may proceed. Mode positions are matched with the
     * same interface_index offsets the save uses.
     */
    public boolean checkInput() {
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();

        // The radio setting is read from the wireless panel reached through ie2. With 802.11 N
        // Only, WEP is refused, and so is any encryption containing TKIP, which includes TKIP/AES.
        if (ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only")) {
            String sec = jSecurity.getSelectedItem() + "";
            if (sec.equals("WEP")) {
                JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // Pre-shared key positions are 2 to 4 on interface 0 and 1 to 3 elsewhere.
            if (((type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0))) {
                String item = jEncryption1.getSelectedItem() + "";
                if (item.indexOf("TKIP") != -1) {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

            // RADIUS positions are 5 to 7 on interface 0 and 4 to 6 elsewhere.
            if (((type == 4 && interface_index != 0) || (type ==5) || (type == 6) || (type == 7 && interface_index == 0))) {
                String item = jEncryption2.getSelectedItem() + "";
                if (item.indexOf("TKIP") != -1) {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // The 1 to 32 limit counts Java UTF-16 characters, not bytes.
        if (ssid.length() < 1 || ssid.length() > 32) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // None needs nothing beyond the SSID.
        if (type == 0) {
            return true;
        }
        //wep mode
        else if (type == 1 && interface_index == 0) {
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            if (keytype == 0) {
                // A HEX key must pass checkType.checkValidHex; on failure this method returns
                // false without a dialog of its own.
                if (!checkType.checkValidHex(key, true))
                    return false;

                // Length position 0 is 64-bit, meaning 10 hex or 5 ASCII characters; position 1 is
                // 128-bit, meaning 26 hex or 13 ASCII.
                if (length == 0 && key.length() != 10) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                else if (length == 1 && key.length() != 26) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else {
                if (length == 0 && key.length() != 5) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                else if (length == 1 && key.length() != 13) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        //wpa-psk
        else if ((type == 1 && interface_index != 0) || (type == 2) || (type == 3) || (type == 4 && interface_index == 0)) {
            String passphrase = jPassphrase.getText();
            String interval = jInterval1.getText();
            // A 64-character passphrase must be all hex, while 8 to 63 characters may be any text;
            // a 64-character phrase containing 'g' fails.
            if (passphrase.length() < 8 || passphrase.length() > 64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if (passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true)) {
                return false;
            }
            else if (interval.equals("")) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                // An interval of 0 is accepted as is; anything else must pass
                // checkType.checkIntRange with 30 and 3600, so 20 fails and 600 passes.
                if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
                    return false;
                }
            }
        }
        //wpa
        else if ((type == 4 && interface_index != 0) || (type ==5) || (type == 6) || (type == 7 && interface_index == 0)) {
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String interval = jInterval2.getText();

            // Checks run interval, then port, then address; the first failure stops.
            if (interval.equals("")) {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
                    return false;
                }
            }

            if (port.equals("")) {
                JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else {
                // The port must pass checkType.checkIntRange with 1 and 65535, so 0 fails.
                if (!checkType.checkIntRange(port, 1, 65535)) {
                    return false;
                }
            }

            if (ip.equals("")) {
                ip = "0.0.0.0";
            }
            if (!checkType.checkIPAddressType(ip)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Validates, then writes the SSID, the mode's detail objects and finally the auth value. When
     * e is null, meaning the call is not a button click, snmpd.disableSetReq is called first and
     * every set is also handed to ie2.addGroupItems. Any exception shows the error text in jStatus
     * instead of the success text.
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
            int security_index = 0;
            JComboBox current_jEncryption = null;

            if (e == null) snmpd.disableSetReq();
            // The SSID is written before the WEP dialog below, so declining that dialog leaves the
            // new SSID on the device.
            if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index, ssid, 1);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();

            if (sec_inx == 1 && interface_index == 0) {
                int key_idx = 0;
                int key_length = 0;
                boolean reset_other_key = false;

                key_idx = jKeyIndex.getSelectedIndex();
                key_length = jKey.getText().length();

                // Asks only when a key was loaded, the chosen slot isn't the loaded default and
                // the length differs. Example: the loaded default is slot 0 with 10 hex digits and
                // the user picks slot 2 and types 26 digits, so the dialog appears, and Yes
                // rewrites all four slots with the new key.
                if (init_wlanWepKeyLength != 0 && init_wlanWepDefaultKeyIdx != key_idx &&
                    init_wlanWepKeyLength != key_length) {

                    int option = JOptionPane.showConfirmDialog(this,
                                                               "All WEP keys will be set to same value if key length is changed. Are you sure to change?",
                                                               "Change key length and value",
                                                               JOptionPane.YES_NO_OPTION,
                                                               JOptionPane.WARNING_MESSAGE);
                    if (option != JOptionPane.YES_OPTION) {
                        return;
                    }
                    else
                        reset_other_key = true; //user confirmed, thus reset all other keys
                }

                // The jKeyIndex position is the zero-based slot setWEPKey expects.
                setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);

                // Open maps to auth value 1 and Shared to 2.
                security_index = (jWepType.getSelectedIndex() == 0) ? 1 : 2;
            }
            else if ((sec_inx == 1 && interface_index != 0) || (sec_inx == 2) || (sec_inx == 3) ||
                     (sec_inx == 4 && interface_index == 0)) {
                // The auth value is 3 + 3 × mode step + encryption index, the inverse of
                // loadAction's decoding. For example, WPA2-PSK with AES (2) gives 8 both on
                // interface 0, where the mode is at position 3, and on another interface, where it
                // is at position 2.
                int enc = jEncryption1.getSelectedIndex();

                if (interface_index == 0) {
                    if (sec_inx == 2 && enc == 0) security_index = 3;
                    else if (sec_inx == 2 && enc == 1) security_index = 4;
                    else if (sec_inx == 2 && enc == 2) security_index = 5;
                    else if (sec_inx == 3 && enc == 0) security_index = 6;
                    else if (sec_inx == 3 && enc == 1) security_index = 7;
                    else if (sec_inx == 3 && enc == 2) security_index = 8;
                    else if (sec_inx == 4 && enc == 0) security_index = 9;
                    else if (sec_inx == 4 && enc == 1) security_index = 10;
                    else if (sec_inx == 4 && enc == 2) security_index = 11;
                }
                else {
                    if (sec_inx == 1 && enc == 0) security_index = 3;
                    else if (sec_inx == 1 && enc == 1) security_index = 4;
                    else if (sec_inx == 1 && enc == 2) security_index = 5;
                    else if (sec_inx == 2 && enc == 0) security_index = 6;
                    else if (sec_inx == 2 && enc == 1) security_index = 7;
                    else if (sec_inx == 2 && enc == 2) security_index = 8;
                    else if (sec_inx == 3 && enc == 0) security_index = 9;
                    else if (sec_inx == 3 && enc == 1) security_index = 10;
                    else if (sec_inx == 3 && enc == 2) security_index = 11;
                }
                // Passphrase and group key interval are written before the auth value that
                // switches the mode.
                if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), 1);
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + interface_index,
                                       jPassphrase.getText(),
                                       ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), 2);
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
                                       jInterval1.getText(),
                                       ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                current_jEncryption = jEncryption1;
            }
            else if ((sec_inx == 4 && interface_index != 0) || (sec_inx == 5) || (sec_inx == 6) ||
                     (sec_inx == 7 && interface_index == 0)) {
                // RADIUS auth values follow 12 + 3 × mode step + encryption index, so WPA Mixed
                // with TKIP gives 19.
                int enc = jEncryption2.getSelectedIndex();

                if (interface_index == 0) {
                    if (sec_inx == 5 && enc == 0) security_index = 12;
                    else if (sec_inx == 5 && enc == 1) security_index = 13;
                    else if (sec_inx == 5 && enc == 2) security_index = 14;
                    else if (sec_inx == 6 && enc == 0) security_index = 15;
                    else if (sec_inx == 6 && enc == 1) security_index = 16;
                    else if (sec_inx == 6 && enc == 2) security_index = 17;
                    else if (sec_inx == 7 && enc == 0) security_index = 18;
                    else if (sec_inx == 7 && enc == 1) security_index = 19;
                    else if (sec_inx == 7 && enc == 2) security_index = 20;
                }
                else {
                    if (sec_inx == 4 && enc == 0) security_index = 12;
                    else if (sec_inx == 4 && enc == 1) security_index = 13;
                    else if (sec_inx == 4 && enc == 2) security_index = 14;
                    else if (sec_inx == 5 && enc == 0) security_index = 15;
                    else if (sec_inx == 5 && enc == 1) security_index = 16;
                    else if (sec_inx == 5 && enc == 2) security_index = 17;
                    else if (sec_inx == 6 && enc == 0) security_index = 18;
                    else if (sec_inx == 6 && enc == 1) security_index = 19;
                    else if (sec_inx == 6 && enc == 2) security_index = 20;
                }

                String radip = jRadiusAddress.getText();
                if (radip.equals(""))
                    radip = "0.0.0.0";

                if (e == null) {
                    ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index, radip, 3);
                    ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), 2);
                    ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), 1);
                    ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), 2);
                }
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + interface_index,
                                       jRadiusPort.getText(),
                                       ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + interface_index,
                                       jRadiusSecret.getText(),
                                       ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid + "." + interface_index,
                                       jInterval2.getText(),
                                       ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                current_jEncryption = jEncryption2;
            }
            else security_index = 0;
            // The auth value is written last, after the settings it depends on.
            if (e == null) ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index, security_index + "", 2);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            // The values are refreshed here so Back reports what was just saved.
            ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();
            if (current_jEncryption != null) {
                enc_str = current_jEncryption.getSelectedItem().toString();
            }
            else {
                enc_str = "";
            }

            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch (Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Hides all three detail panels and shows the one for the current position. It ignores the
     * event's state change and acts on the current selection for every event it receives. WEP on
     * interface 0 goes through loadAction to read the keys from the device, which needs setAP to
     * have run.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        if (index == 1 && interface_index == 0) {
            loadAction(interface_index);
        }
        else if ((index == 1 && interface_index != 0) || (index == 2) || (index == 3) ||
                 (index == 4 && interface_index == 0)) {
            jPanel5.setVisible(true);
        }
        else if ((index == 4 && interface_index != 0) || (index == 5) || (index == 6) ||
                 (index == 7 && interface_index == 0)) {
            jPanel7.setVisible(true);
        }
    }

    /**
     * Rebuilds jLength for the chosen input type, and the rebuilt list starts with its first entry
     * selected. Position 0 is the 64-bit entry and 1 the 128-bit one in both lists, which
     * checkInput and reloadWEPKey rely on.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if (type == 0) {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
        }
        else {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("108/128-bit (13 ASCII Digits)");
        }
    }

    /**
     * Hands the last loaded or saved values, not the current edits, back to ie2.showWireless.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
        ie2.showWireless(interface_index, ssid_str, sec_str, enc_str);
    }

    /**
     * Shows the cached key for the chosen slot without a device read; when nothing is selected the
     * index is -1, and reloadWEPKey reloads from the device instead.
     */
    public void jKeyIndex_itemStateChanged(ItemEvent e) {
        int key_idx = jKeyIndex.getSelectedIndex();

        reloadWEPKey(interface_index, key_idx);
    }
}

/**
 * Forwards Save clicks with their event, so the save sees a non-null event and skips the
 * addGroupItems recording.
 */
class ENH500_Security_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
    ENH500_Security_Page adaptee;

    ENH500_Security_Page_jButton1_actionAdapter(ENH500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}

/**
 * Forwards every item event of the mode list, deselect and select alike, to the page.
 */
class ENH500_Security_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
    ENH500_Security_Page adaptee;

    ENH500_Security_Page_jSecurity_itemAdapter(ENH500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}

/**
 * Forwards input type changes so jLength is rebuilt.
 */
class ENH500_Security_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
    ENH500_Security_Page adaptee;

    ENH500_Security_Page_jInputType_itemAdapter(ENH500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}

/**
 * Forwards Back clicks to the page.
 */
class ENH500_Security_Page_jButtonBack_actionAdapter implements java.awt.event.ActionListener {
    ENH500_Security_Page adaptee;

    ENH500_Security_Page_jButtonBack_actionAdapter(ENH500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonBack_actionPerformed(e);
    }
}

/**
 * Drops key index events until setAP has created snmpd, because the handler can reach SNMP calls
 * through reloadWEPKey.
 */
class ENH500_Security_Page_jKeyIndex_itemAdapter implements java.awt.event.ItemListener {
    ENH500_Security_Page adaptee;

    ENH500_Security_Page_jKeyIndex_itemAdapter(ENH500_Security_Page adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        if (adaptee.snmpd != null) adaptee.jKeyIndex_itemStateChanged(e);
    }
}
