/*
 * Swing panel that reads and writes the 2.4 GHz wireless security settings of one interface on an
 * access point over SNMP, using the OIDs in PrivateMibClass. setAP must run first because it
 * creates the SNMPClass that loadAction and the save handler use. loadAction fetches the radio
 * mode, the SSID and an auth code, fills the fields and shows one of three hidden sub-panels: WEP,
 * pre-shared key, or RADIUS. Only interface 0 lists WEP, so every later mode sits one position
 * lower on other interfaces. For that reason the selection handler, checkInput and the save
 * handler all test the combo index together with interface_index. Saving validates the form,
 * writes the SSID and the fields of the chosen mode, and writes the auth code last.
 */
package net.jalvimex.configurator.all02880nd;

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
 * State shared by the handlers: interface_index and WLANMODE are set in loadAction and read by
 * checkInput, the save handler and the selection handler, and snmpd is the one SNMP session all
 * reads and writes go through.
 */
public class ALL02880ND_Security2_4G_Page extends JPanel {

    /**
     * Interface suffix appended to every per-interface OID. Value 0 is the interface whose mode
     * list contains WEP; any other value shifts the mode indices down by one.
     */
    int interface_index = 0;
    /**
     * Enum code of the 2.4 GHz radio mode, refreshed on each loadAction. checkInput compares it
     * only with 4.
     */
    int WLANMODE = 0;
    /**
     * Created by setAP and null until then, so calling loadAction or saving before setAP ends in a
     * NullPointerException.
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
     * Loaded from a path relative to the process working directory, and shared by the Save and
     * Back buttons.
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
     * Owner view, used only by the Back handler to switch back to the wireless page.
     */
    InterfaceALL02880ND ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();

    /**
     * Builds the widgets only; no SNMP traffic happens until setAP and loadAction are called.
     */
    public ALL02880ND_Security2_4G_Page(InterfaceALL02880ND ie2) {
        this.ie2 = ie2;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets fonts and texts, registers the listeners, and places every widget with GridBag
     * constraints. In the Font calls, style 1 is bold and 0 is plain.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        // The Save button's handler ends up in jButton1_actionPerformed, and the Back button's in
        // jButtonBack_actionPerformed.
        jButton1.addActionListener(new ALL02880ND_Security2_4G_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting 2.4GHz");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        // The order matters: index 0 (Open) is saved as auth code 1, and index 1 (Shared) as code
        // 2.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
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
        // These listeners are registered before the combo items are added further down. As a
        // result, adding "HEX" to the empty jInputType already selects it and fills jLength
        // through jInputType_itemStateChanged.
        jSecurity.addItemListener(new ALL02880ND_Security2_4G_Page_jSecurity_itemAdapter(this));
        jInputType.addItemListener(new ALL02880ND_Security2_4G_Page_jInputType_itemAdapter(this));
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

        jButtonBack.setText("Back");
        jButtonBack.addActionListener(new ALL02880ND_Security2_4G_Page_jButtonBack_actionAdapter(this));

        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        // jPanel3 sits at the north of jPanel1, which fills the center, so the form stays
        // top-aligned while the header row in jPanel2 sits above it.
        this.add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        // Header row; it spans the width because of weightx 1.0 and the HORIZONTAL fill.
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jPanel4.add(jButtonBack);

        // RADIUS sub-panel grid: labels go in column 0, and fields in column 1 spanning two
        // columns. The interval row instead keeps column 2 for its unit label.
        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        // Pre-shared-key sub-panel grid, laid out the same way as the RADIUS one: encryption, then
        // passphrase, then interval with its unit label.
        jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        // Rows of jPanel3: 0 title, 1 SSID, 2 mode, 3 WEP panel, 4 RADIUS panel, 5 PSK panel, 7
        // status, 8 buttons. Only one of rows 3 to 5 is visible at a time.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        // Row 8 is the only one with weighty 1.0, so it absorbs the spare vertical space and keeps
        // the rows above it packed.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

        // WEP sub-panel rows: 0 auth type, 1 input type, 2 key length, 3 key index, 4 key.
        jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        // These strings are written unchanged as the integer key index on save. On load, they are
        // matched against the number getEnum returns.
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        // HEX must stay at index 0 and ASCII at index 1. checkInput, loadAction and
        // jInputType_itemStateChanged all test these positions.
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // The order TKIP/AES, TKIP, AES gives the offsets 0, 1 and 2 added inside each group of
        // three auth codes.
        jEncryption1.addItem("TKIP/AES");
        jEncryption1.addItem("TKIP");
        jEncryption1.addItem("AES");
        jEncryption2.addItem("TKIP/AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        // All three sub-panels start hidden; the selection handler or loadAction reveals one.
        jPanel6.setVisible(false);
        jPanel5.setVisible(false);
        jPanel7.setVisible(false);
    }

    /**
     * Replaces any earlier session with a new SNMPClass aimed at the AP's IP. Call this before
     * loadAction.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
    }

    /**
     * Clears the text fields only; combo selections keep their previous values until loadAction
     * sets them.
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
     * Reads everything for interface interface_idx and fills the form, issuing one SNMP get per
     * value. The auth code decides which extra values are fetched and which sub-panel is shown.
     */
    public void loadAction(int interface_idx) {
        initSecPanelElt();
        // Cleared before the reads so that a warning set by getEnum during this load stays visible
        // afterwards.
        jStatus.setText("");
        // Clearing and refilling the list changes the selection, which runs
        // jSecurity_itemStateChanged and hides any sub-panel left from an earlier load.
        jSecurity.removeAllItems();
        jSecurity.addItem("None");
        if (interface_idx == 0) {
            jSecurity.addItem("WEP");
        }
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jSecurity.addItem("WPA-PSK Mixed");
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");
        jSecurity.addItem("WPA Mixed");

        // The radio mode is re-read on every load because checkInput relies on it to reject WEP
        // and TKIP.
        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GMode_oid);
        String wlanmode = snmpd.snmpGet();
        WLANMODE = getEnum(wlanmode);

        // Stored before any setSelectedIndex below, so the selection handler picks the panel using
        // the new interface.
        interface_index = interface_idx;
        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GSSID_oid + "." + interface_idx);
        jSSID.setText(snmpd.snmpGet());
        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GAuth_oid + "." + interface_idx);
        String auth = snmpd.snmpGet();
        int authtype = getEnum(auth);
        // Auth codes read here and written on save: 0 none, 1–2 WEP open/shared, then groups of
        // three in encryption order TKIP/AES, TKIP, AES. Those groups are 3–5 WPA-PSK, 6–8
        // WPA2-PSK, 9–11 WPA-PSK Mixed, 12–14 WPA, 15–17 WPA2 and 18–20 WPA Mixed. A code missing
        // from the device comes back from getEnum as 0 and shows as None.
        if (authtype == 0) {
            jSecurity.setSelectedIndex(0);
        } else if (authtype == 1 || authtype == 2) {
            // Index 1 is WEP here because the device only reports codes 1 and 2 for the interface
            // that lists WEP.
            jSecurity.setSelectedIndex(1);
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx);
            String keyindex = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx);
            String wepkey = snmpd.snmpGet();
            jKeyIndex.setSelectedItem(getEnum(keyindex) + "");
            jKey.setText(wepkey);
            // The key length alone decides the input type and size: 5, 13 or 16 characters means
            // ASCII, and 10, 26 or 32 means HEX. For example, a 26-character key selects HEX and
            // 104/128-bit. Any other length leaves both combos unchanged. The input type is set
            // first because changing it rebuilds jLength's items.
            if (wepkey.length() == 5) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(0);
            } else if (wepkey.length() == 13) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(1);
            } else if (wepkey.length() == 16) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(2);
            } else if (wepkey.length() == 10) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(0);
            } else if (wepkey.length() == 26) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(1);
            } else if (wepkey.length() == 32) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(2);
            }
            if (authtype == 1) {
                jWepType.setSelectedIndex(0);
            } else if (authtype == 2) {
                jWepType.setSelectedIndex(1);
            }
            // Set explicitly as well, since the selection handler only fires when the index
            // actually changes.
            jPanel6.setVisible(true);
        } else if (authtype >= 3 && authtype <= 11) {
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_idx);
            String passphrase = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            String updateinterval = snmpd.snmpGet();

            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);
            // Interfaces other than 0 have no "WEP" entry, so the list is shifted by one
            int offset = 0;
            if (interface_idx == 0) {
                offset = 0;
            } else {
                offset = -1;
            }
            // Position in the list is base + offset. Example: on interface 1, code 7 gives index 3
            // − 1 = 2, which is WPA2-PSK in the list without WEP, with encryption index 1 (TKIP).
            if (authtype == 3) {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(0);
            } else if (authtype == 4) {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(1);
            } else if (authtype == 5) {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(2);
            } else if (authtype == 6) {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(0);
            } else if (authtype == 7) {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(1);
            } else if (authtype == 8) {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(2);
            } else if (authtype == 9) {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(0);
            } else if (authtype == 10) {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(1);
            } else if (authtype == 11) {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(2);
            }
            jPanel5.setVisible(true);
        } else {
            // Every remaining code, including any outside 0–20, is treated as RADIUS. Four values
            // are fetched, and jPanel7 is shown even if no mode is selected.
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_idx);
            String svrip = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_idx);
            String svrport = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_idx);
            String svrsecret = snmpd.snmpGet();
            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            String updateinterval = snmpd.snmpGet();

            jRadiusAddress.setText(svrip);
            jRadiusPort.setText(svrport);
            jRadiusSecret.setText(svrsecret);
            jInterval2.setText(updateinterval);
            int offset = 0;
            if (interface_idx == 0) {
                offset = 0;
            } else {
                offset = -1;
            }
            // Same scheme with bases 5, 6 and 7. Example: on interface 0, code 17 selects index 6
            // (WPA2) with encryption index 2 (AES).
            if (authtype == 12) {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(0);
            } else if (authtype == 13) {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(1);
            } else if (authtype == 14) {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(2);
            } else if (authtype == 15) {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(0);
            } else if (authtype == 16) {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(1);
            } else if (authtype == 17) {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(2);
            } else if (authtype == 18) {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(0);
            } else if (authtype == 19) {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(1);
            } else if (authtype == 20) {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(2);
            }
            jPanel7.setVisible(true);
        }
    }

    /**
     * Turns an SNMP get result into an int. Example: "enabled(4)" yields 4, and a plain "7" yields
     * 7.
     */
    private int getEnum(String val) {
        // A missing object does not abort the load. It turns the status label pink with a warning
        // and yields 0, so callers fall back to their code-0 branch.
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        // When both parentheses are present, only the text between them is kept. Otherwise the
        // whole string is parsed, and the kept text must be a decimal integer for parseInt.
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1 != -1 && index2 != -1) {
            val = val.substring(index1 + 1, index2);
        }
        return Integer.parseInt(val);
    }

    /**
     * Validates the form for the currently selected mode before any SNMP write. On the first
     * failed rule it returns false, usually after showing a dialog; the checkType helpers may fail
     * without a dialog from this method.
     */
    public boolean checkInput() {
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();
        // This check runs before the SSID check, so a mode conflict is reported first. Any
        // encryption entry containing "TKIP" is rejected, which covers both "TKIP/AES" and "TKIP".
        if (WLANMODE == 4) { //802.11n
            String sec = jSecurity.getSelectedItem()+"";
            if (sec.equals("WEP")) {
                JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error" ,JOptionPane.ERROR_MESSAGE );
                return false;
            } else if ((type == 1 && interface_index != 0) || type == 2 || type == 3 || (type == 4 && interface_index == 0)) {
                String item = jEncryption1.getSelectedItem()+"";
                if (item.indexOf("TKIP") != -1) {
                    JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                }
            } else if ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0)) {
                String item = jEncryption2.getSelectedItem()+"";
                if (item.indexOf("TKIP") != -1) {
                    JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                }
            }
        }


        // The SSID length is checked in characters, not bytes, for every mode, None included.
        if (ssid.length() < 1 || ssid.length() > 32) {
            JOptionPane.showMessageDialog(this,"SSID should be 1~32 characters!" , "Error" ,JOptionPane.ERROR_MESSAGE );
            return false;
        }

        // None needs nothing beyond the SSID.
        if (type == 0) {
            return true;
        } else if (type == 1 && interface_index == 0) {
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            if (keytype == 0) {
                // For HEX, the characters are validated first and the length second. With ASCII,
                // only the length is checked.
                if (!checkType.checkValidHex(key, true)) {
                    return false;
                }
                // The length index picks the required size: 0, 1 and 2 mean 10, 26 and 32 hex
                // digits, matching the jLength labels.
                if (length == 0 && key.length() != 10) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 10 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                } else if (length == 1 && key.length() != 26) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 26 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                } else if (length == 2 && key.length() != 32) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 32 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                }
            } else {
                // For ASCII, indices 0, 1 and 2 require 5, 13 and 16 characters.
                if (length == 0 && key.length() != 5) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 5 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                } else if (length == 1 && key.length() != 13) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 13 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                } else if (length == 2 && key.length() != 16) {
                    JOptionPane.showMessageDialog(this,"Security Key should be 16 digits!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                    return false;
                }
            }
        } else if ((type == 1 && interface_index != 0) || type == 2 || type == 3 || (type == 4 && interface_index == 0)) {
            String passphrase = jPassphrase.getText();
            String interval = jInterval1.getText();
            // The passphrase must be 8 to 64 characters long; a 7-character passphrase is refused.
            if (passphrase.length() < 8 || passphrase.length() > 64) {
                JOptionPane.showMessageDialog(this,"Passphrase should be 8~64 characters!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                return false;
            }
            if (interval.equals("")) {
                JOptionPane.showMessageDialog(this,"Interval is empty!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                return false;
            }
            // "0" is accepted on its own to mean disabled; anything else must fall in 30–3600. For
            // example, "20" fails and "300" passes.
            if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
                return false;
            }
        } else if ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0)) {
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String interval = jInterval2.getText();
            if (interval.equals("")) {
                JOptionPane.showMessageDialog(this,"Interval is empty!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                return false;
            }
            if (!interval.equals("0") && !checkType.checkIntRange(interval, 30, 3600)) {
                return false;
            }
            if (port.equals("")) {
                JOptionPane.showMessageDialog(this,"Port is empty!" , "Error" ,JOptionPane.ERROR_MESSAGE );
                return false;
            }
            // The port is required and must fall within 1–65535.
            if (!checkType.checkIntRange(port, 1, 65535)) {
                return false;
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
     * Save flow: validate, write the SSID, write the fields of the chosen mode, then write the
     * auth code. The status label reports the outcome.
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
            // The SSID is written first, for every mode.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            // Stays 0 when None is selected, so None is saved as auth code 0.
            int security_index = 0;
            if (sec_inx == 1 && interface_index == 0) {
                // Open is saved as code 1 and Shared as code 2. The key index is sent as the
                // selected string "1" to "4", typed as an integer.
                security_index = (jWepType.getSelectedIndex()==0) ? 1 : 2;
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_index, jKeyIndex.getSelectedItem() + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWepKey_oid + "." + interface_index, jKey.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
            } else if ((sec_inx == 1 && interface_index != 0) || sec_inx == 2 || sec_inx == 3 || (sec_inx == 4 && interface_index == 0)) {
                int enc = jEncryption1.getSelectedIndex();
                // Both tables compute 3 + 3 × (position within the PSK group) + encryption index.
                // Example: interface 0, sec_inx 4 (WPA-PSK Mixed), enc 1 gives 3 + 6 + 1 = 10.
                if (interface_index == 0) {
                    if (sec_inx == 2 && enc == 0) {
                        security_index = 3;
                    } else if (sec_inx == 2 && enc == 1) {
                        security_index = 4;
                    } else if (sec_inx == 2 && enc == 2) {
                        security_index = 5;
                    } else if (sec_inx == 3 && enc == 0) {
                        security_index = 6;
                    } else if (sec_inx == 3 && enc == 1) {
                        security_index = 7;
                    } else if (sec_inx == 3 && enc == 2) {
                        security_index = 8;
                    } else if (sec_inx == 4 && enc == 0) {
                        security_index = 9;
                    } else if (sec_inx == 4 && enc == 1) {
                        security_index = 10;
                    } else if (sec_inx == 4 && enc == 2) {
                        security_index = 11;
                    }
                } else {
                    if (sec_inx == 1 && enc == 0) {
                        security_index = 3;
                    } else if (sec_inx == 1 && enc == 1) {
                        security_index = 4;
                    } else if (sec_inx == 1 && enc == 2) {
                        security_index = 5;
                    } else if (sec_inx == 2 && enc == 0) {
                        security_index = 6;
                    } else if (sec_inx == 2 && enc == 1) {
                        security_index = 7;
                    } else if (sec_inx == 2 && enc == 2) {
                        security_index = 8;
                    } else if (sec_inx == 3 && enc == 0) {
                        security_index = 9;
                    } else if (sec_inx == 3 && enc == 1) {
                        security_index = 10;
                    } else if (sec_inx == 3 && enc == 2) {
                        security_index = 11;
                    }
                }

                // The passphrase and interval are sent as typed, already checked by checkInput.
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            } else if ((sec_inx == 4 && interface_index != 0) || sec_inx == 5 || sec_inx == 6 || (sec_inx == 7 && interface_index == 0)) {
                int enc = jEncryption2.getSelectedIndex();
                if (interface_index == 0) {
                    if (sec_inx == 5 && enc == 0) {
                        security_index = 12;
                    } else if (sec_inx == 5 && enc == 1) {
                        security_index = 13;
                    } else if (sec_inx == 5 && enc == 2) {
                        security_index = 14;
                    } else if (sec_inx == 6 && enc == 0) {
                        security_index = 15;
                    } else if (sec_inx == 6 && enc == 1) {
                        security_index = 16;
                    } else if (sec_inx == 6 && enc == 2) {
                        security_index = 17;
                    } else if (sec_inx == 7 && enc == 0) {
                        security_index = 18;
                    } else if (sec_inx == 7 && enc == 1) {
                        security_index = 19;
                    } else if (sec_inx == 7 && enc == 2) {
                        security_index = 20;
                    }
                } else {
                    if (sec_inx == 4 && enc == 0) {
                        security_index = 12;
                    } else if (sec_inx == 4 && enc == 1) {
                        security_index = 13;
                    } else if (sec_inx == 4 && enc == 2) {
                        security_index = 14;
                    } else if (sec_inx == 5 && enc == 0) {
                        security_index = 15;
                    } else if (sec_inx == 5 && enc == 1) {
                        security_index = 16;
                    } else if (sec_inx == 5 && enc == 2) {
                        security_index = 17;
                    } else if (sec_inx == 6 && enc == 0) {
                        security_index = 18;
                    } else if (sec_inx == 6 && enc == 1) {
                        security_index = 19;
                    } else if (sec_inx == 6 && enc == 2) {
                        security_index = 20;
                    }
                }

                String radip = jRadiusAddress.getText();
                if (radip.equals("")) {
                    radip = "0.0.0.0";
                }
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            } else {
                security_index = 0;
            }
            // The auth code goes out after all mode parameters, so the device gets the key,
            // passphrase or RADIUS values before the mode value changes.
            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        } catch (Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Shows the sub-panel that matches the selected mode. It uses the same index and interface
     * tests as checkInput and the save handler, and ignores the event object. On a change, it runs
     * for both the deselect and the select event with the same result.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int index = jSecurity.getSelectedIndex();
        // Hiding all three first means an index of −1 or 0 leaves nothing shown.
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);
        if (index == 1 && interface_index == 0) {
            jPanel6.setVisible(true);
        } else if ((index == 1 && interface_index != 0) || index == 2 || index == 3 || (index == 4 && interface_index == 0)) {
            jPanel5.setVisible(true);
        } else if ((index == 4 && interface_index != 0) || index == 5 || index == 6 || (index == 7 && interface_index == 0)) {
            jPanel7.setVisible(true);
        }
    }

    /**
     * Rebuilds the key length list for the chosen input type. Refilling selects the first entry,
     * so switching the type resets the length to 40/64-bit.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if (type == 0) {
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
     * Leaves the page without saving; edits that were not saved are not written.
     */
    public void jButtonBack_actionPerformed(ActionEvent e) {
        ie2.showWireless24();
    }
}
