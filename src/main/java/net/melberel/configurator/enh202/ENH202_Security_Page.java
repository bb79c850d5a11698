/*
 * Reads and writes one wireless interface's SSID and security settings on an access point over
 * SNMP, and shows them in a Swing form with three sub-panels: WEP keys, WPA-PSK and RADIUS. setAP
 * must run first to create the SNMP client, and loadAction must run next to build the OIDs, read
 * the device and fill the form. The save button validates with checkInput and then writes the
 * SSID, the mode values and finally the auth number. With a null event, save also calls
 * snmpd.disableSetReq and records every write through ie2.addGroupItems. The security combo has a
 * WEP entry only on interface 0, so every later index depends on interface_index; Back hands the
 * last snapshot to ie2.showWireless.
 */
package net.melberel.configurator.enh202;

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

public class ENH202_Security_Page extends JPanel
{
    /**
     * Set by the first loadAction and read by checkInput, save, both combo listeners and Back to
     * decide which jSecurity index means which mode. It stays 0 until that first load.
     */
    int interface_index=0;
    /**
     * Counts loadAction calls. Only the call that brings it to 1 reads the device and rebuilds
     * jSecurity; later calls come from the jSecurity listener and only refresh the WEP view. Only
     * loadAction changes it here.
     */
    int loadActionCount=0;
    /**
     * Guards the jKeyIndex listener so it is added once; otherwise each WEP load would add another
     * and one key-slot change would run reloadWEPKey several times.
     */
    boolean keyIndexListenerAdded=false;
    /**
     * Snapshot of the SSID, mode and encryption text handed to the wireless page on Back. It is
     * refreshed only by the first loadAction of a visit and by a save that completes.
     */
    String ssid_str=null;
    String sec_str=null;
    /**
     * Stays empty when the saved or loaded mode has no encryption combo (None or WEP).
     */
    String enc_str="";
    /**
     * Holds the number getEnum parses from the mode value on the first load.
     */
    int WLANMODE=0;
    /**
     * Null until setAP runs; every SNMP method here dereferences it, so setAP must come before
     * loadAction.
     */
    SNMPClass snmpd=null;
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
     * One icon shared by both buttons; ImageIcon treats the string as a file name, so it resolves
     * against the working directory.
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
    InterfaceENH202 ie2;
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();
    /**
     * Sizes wep_key, sets the four "1".."4" entries of jKeyIndex and bounds the slot checks in
     * getWEPKey and setWEPKey.
     */
    final int wep_key_num = 4;
    /**
     * Cache of the four WEP keys, indexed 0..3 like jKeyIndex, filled by reloadWEPKey and updated
     * by setWEPKey so switching slots needs no SNMP read.
     */
    String [] wep_key = null;
    /**
     * Zero-based slot of the device's default key, from the last device read or save; -1 until
     * reloadWEPKey has read it. Save compares it with the chosen slot to decide whether to prompt.
     */
    int init_wlanWepDefaultKeyIdx = -1;
    /**
     * Length of the key in the default slot; 0 means not known yet, which makes save skip the
     * key-length prompt.
     */
    int init_wlanWepKeyLength = 0;
    /**
     * Compared in init_oid_base to pick which OID family the WEP OIDs come from.
     */
    final int USE_OID_BASE = ConstantClass.USE_SINGLE_2G_OID;
    /**
     * Built by init_oid_base with the interface suffix and null until the first loadAction, so the
     * WEP methods only work after that load.
     */
    String wlanWepDefaultKeyIdx_oid = null;
    String wlanWepKey_oid = null;

    /**
     * Keeps the parent so save and Back can reach group recording and the wireless page. An
     * exception in jbInit is only printed, and the panel stays as far as it got.
     */
    public ENH202_Security_Page(InterfaceENH202 ie2)
    {
        this.ie2=ie2;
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
     * Builds the layout. jPanel6 (WEP), jPanel5 (PSK) and jPanel7 (RADIUS) are all hidden at the
     * end; loadAction and the jSecurity listener show at most one of them.
     */
    private void jbInit() throws Exception
    {
        setLayout(borderLayout1);
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new net.melberel.configurator.enh202.ENH202_Security_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Wireless Security Setting");
        jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security Mode");
        jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("SSID");
        jSSID.setText("");
        jPanel5.setLayout(gridBagLayout5);
        jPanel2.setLayout(gridBagLayout3);
        // Item 0 Open and item 1 Shared map to auth numbers 1 and 2 in save and loadAction.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");

        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        setOpaque(false);
        jPanel2.setOpaque(false);

        jPanel6.setLayout(gridBagLayout2);
        jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Input Type");
        jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Key Index");
        jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Key Length");
        jPanel6.setOpaque(false);
        // Added before jSecurity has items, so the removeAllItems and addItem calls in loadAction
        // already fire jSecurity_itemStateChanged.
        jSecurity.addItemListener(new net.melberel.configurator.enh202.ENH202_Security_Page_jSecurity_itemAdapter(this));
        jInputType.addItemListener(new net.melberel.configurator.enh202.ENH202_Security_Page_jInputType_itemAdapter(this));
        jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Encryption");
        jPanel7.setOpaque(false);
        jPanel7.setLayout(gridBagLayout4);
        jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Encryption");
        jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Group Key Update Interval");
        jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Radius Secret");
        jLabel16.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Radius Port");
        jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Radius Address");
        jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("Passphrase");
        jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Group Key Update Interval");        
        jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText(" sec (0: Disable)");
        jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText(" sec (0: Disable)");

        jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD,12));
        jStatus.setForeground(Color.cyan);
        jButtonBack.setText("Back");

        jButtonBack.addActionListener(new net.melberel.configurator.enh202.ENH202_Security_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");
        add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1,       new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel4.add(jButtonBack, null);
        jPanel7.add(jLabel13,                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17,                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16,                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15,               new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14,          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2,       new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20,         new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2,   new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress,         new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort,        new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret,     new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 125, 0));
        jPanel5.add(jInterval1,    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19,         new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18,         new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12,           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21,                 new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1,         new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase,             new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4,           new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2,          new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jSSID,         new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jLabel3,          new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
        jPanel3.add(jSecurity,           new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 5));
        jPanel3.add(jPanel5,        new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7,    new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 10), 0, 0));
        jPanel3.add(jPanel6,    new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus,          new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel4,    new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel6.add(jLength,     new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jInputType,  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8,        new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5,      new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType,            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6,              new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 4));
        jPanel6.add(jKey,              new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex,              new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9,          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        // Allocated here so wep_key exists before any reload; its entries stay null until
        // reloadWEPKey fills them.
        wep_key = new String[wep_key_num];

        // Added before the jKeyIndex listener exists (it is attached in loadAction), so filling
        // the list triggers no key reload.
        for(int i=1;i<=wep_key_num;i++)
            jKeyIndex.addItem(i+"");

        // The first item added to an empty combo becomes selected and fires jInputType's listener,
        // which fills jLength with the hex length choices; jLength is empty before this line.
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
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
     * Creates a fresh SNMP client aimed at the AP's IP on every call, replacing any earlier one.
     */
    public void setAP(DApUnit ap)
    {
        snmpd=new SNMPClass();
        snmpd.setupTarget(ap.getIP(),false);
    }

    /**
     * Clears only the text fields; combo selections and the wep_key cache keep their values.
     */
    public void initSecPanelElt()
    {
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
     * The device exposes one key value under wlanWepKey_oid, so reading slot N first sets the
     * default index to N and then reads the key. For example, key_idx 3 sets the index to 3 and
     * returns the third key. This leaves the device's default index changed, which reloadWEPKey
     * puts back. Out-of-range slots return "" without any SNMP traffic.
     */
    public String getWEPKey(int interface_idx,int key_idx)
    {
        String wepkey="";

        if(key_idx>=1 && key_idx<=wep_key_num)
        {
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
            snmpd.setupPDU_for_get(wlanWepKey_oid);
            wepkey=snmpd.snmpGet();
            return wepkey;
        }

        return "";
    }

    /**
     * With sel_key_idx -1 it reads the default index and all four keys from the device; with 0..3
     * it only shows the cached key of that slot and sets the input type and length to match.
     */
    public void reloadWEPKey(int interface_idx,int sel_key_idx)
    {
        String key_idx_str=null;
        int key_idx=0;

        if(sel_key_idx==-1)
        {
            snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
            key_idx_str=snmpd.snmpGet();

            // A reply the client reports as missing skips the read, so sel_key_idx stays -1 and
            // the method returns without touching the form. A non-numeric reply makes parseInt
            // throw to the caller.
            if(!ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx==-1)
            {
                key_idx=Integer.parseInt(key_idx_str);
                // The device index is 1-based and the combo 0-based: a reply of "2" gives slot 1,
                // the second combo item.
                init_wlanWepDefaultKeyIdx=key_idx-1;
                
                for(int i=0;i<wep_key_num;i++)
                {
                    wep_key[i]=getWEPKey(interface_idx,i+1);
                    // Anything shorter than 5 characters, the shortest ASCII key, is blanked so
                    // the field shows empty rather than the device's reply.
                    if(wep_key[i].length()<5) wep_key[i]="";
                }
                // Reading the four keys left the device's default index at 4, so the original
                // index is written back.
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                sel_key_idx=init_wlanWepDefaultKeyIdx;
                // Once the jKeyIndex listener exists, a change here fires reloadWEPKey again for
                // the new slot, which only repeats the display below.
                jKeyIndex.setSelectedIndex(sel_key_idx);
            }
        }

        if(sel_key_idx==-1)
            return;

        jKey.setText(wep_key[sel_key_idx]);
        // The key length gives type and size: 5 is ASCII 64-bit, 13 ASCII 128-bit, 10 hex 64-bit
        // and 26 hex 128-bit; any other length leaves both combos as they were. The input type is
        // set first because its listener rebuilds jLength, which would undo a length chosen
        // earlier.
        if(wep_key[sel_key_idx].length()==5)
        {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
        }
        else if(wep_key[sel_key_idx].length()==13)
        {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
        }
        else if(wep_key[sel_key_idx].length()==10)
        {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
        }
        else if(wep_key[sel_key_idx].length()==26)
        {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
        }
        // Taken from the default slot, not the viewed one: if the default key has 26 characters
        // and slot 3 holds 10, the value stays 26.
        init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
    }

    /**
     * Writes a key into slot set_key_idx (0..3) and returns false with no writes for any other
     * slot. With a null event each write is also recorded through ie2.addGroupItems, using type 2
     * for the integer index and 1 for the string key. The index must be written before the key
     * because the key OID addresses whichever slot is currently the default.
     */
    public boolean setWEPKey(ActionEvent e, int interface_idx,int set_key_idx,String set_key,boolean reset_other_key)
    {
        String other_key=set_key;

        if(set_key_idx>=0 && set_key_idx<=(wep_key_num-1))
        {
            if(reset_other_key==false)
            {
                if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                if(e==null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                snmpd.snmpSet();
                // Only the written slot's cache entry changes; the other three keep what was last
                // read.
                init_wlanWepDefaultKeyIdx=set_key_idx;
                wep_key[init_wlanWepDefaultKeyIdx]=set_key;
                init_wlanWepKeyLength=set_key.length();
            }
            else
            {
                // Reset path: selects each slot in turn and writes a key to it. other_key starts
                // as set_key, so both branches write the same value and all four slots end up
                // identical.
                for(int i=0;i<wep_key_num;i++)
                {
                    if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (i+1)+"", 2);
                    snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (i+1)+"", ConstantClass.TYPE_INTEGER);
                    snmpd.snmpSet();

                    if(i!=set_key_idx)
                    {
                        if(e==null) ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
                        snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);
                        wep_key[i]=other_key;
                    }
                    else
                    {
                        if(e==null) ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                        snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                        wep_key[i]=set_key;
                    }
                    // Sends whichever key PDU the branch above built for this slot.
                    snmpd.snmpSet();
                }
                // The loop leaves the default index at 4, so the chosen slot is selected again
                // last; for set_key_idx 2 the device ends with index 3.
                if(e==null) ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", 2);
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, (set_key_idx+1)+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
                init_wlanWepDefaultKeyIdx=set_key_idx;
                init_wlanWepKeyLength=set_key.length();
            }

            return true;
        }
        else return false;
    }

    /**
     * Appends the interface number to the chosen base OIDs, e.g. interface 1 gives base + ".1". It
     * runs once, from the first loadAction.
     */
    public void init_oid_base(int interface_idx)
    {
        if(USE_OID_BASE==ConstantClass.USE_DUAL_2G_OID)
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid +"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid +"."+interface_idx;
        }
        else if(USE_OID_BASE==ConstantClass.USE_DUAL_5G_OID)
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid +"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid +"."+interface_idx;
        }
        else
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+interface_idx;
            wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid+"."+interface_idx;
        }
    }

    /**
     * The first call reads mode, SSID and auth number from the device, rebuilds jSecurity and
     * selects entries from the auth number. Auth numbers are 0 for none, 1 or 2 for WEP open or
     * shared, 3..11 for PSK and 12..20 for RADIUS; any number above 11 other than these falls into
     * the RADIUS branch. Later calls, from the jSecurity listener, use the selected index as the
     * auth number.
     */
    public void loadAction(int interface_idx)
    {
        JComboBox jEncryption = null;
        String wlanmode=null;
        String auth=null;
        int authtype=0;

        loadActionCount++;
        // Kept in a local because selecting WEP below fires the jSecurity listener, which calls
        // loadAction again and raises loadActionCount to 2 while this call is still running; later
        // checks in this call rely on the saved value.
        boolean first_load=(loadActionCount==1);

        if(loadActionCount==1)
        {
            init_oid_base(interface_idx);
            initSecPanelElt();
            // Clearing and refilling fires the jSecurity listener; the first addItem selects None,
            // so all sub-panels are hidden while the list is rebuilt.
            jSecurity.removeAllItems();
            jSecurity.addItem("None");
            // Only interface 0 gets a WEP entry, which shifts every later index by one on other
            // interfaces.
            if(interface_idx==0)
                jSecurity.addItem("WEP");
            jSecurity.addItem("WPA-PSK");
            jSecurity.addItem("WPA2-PSK");
            jSecurity.addItem("WPA-PSK Mixed");
            jSecurity.addItem("WPA");
            jSecurity.addItem("WPA2");
            jSecurity.addItem("WPA Mixed");

            // The mode OID is read without an interface suffix, unlike the SSID and auth OIDs
            // below.
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanMode_oid);   
            wlanmode=snmpd.snmpGet();
            WLANMODE=getEnum(wlanmode);

            interface_index = interface_idx;
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanSSID_oid+"."+interface_idx);   
            jSSID.setText(snmpd.snmpGet());

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanAuth_oid+"."+interface_idx);   
            auth=snmpd.snmpGet();
            authtype=getEnum(auth);
        }
        else
        {
            // When called from jSecurity_itemStateChanged this is 1 (WEP); the auth type shown is
            // kept, as only the first call sets Open or Shared.
            authtype=jSecurity.getSelectedIndex();
        }

        if(authtype==0)
        {
            jSecurity.setSelectedIndex(0); // None
        }
        else if(authtype==1 || authtype==2) // open or shared
        {
            // The counter is still 1 here because the nested call has not happened yet; this
            // selection is what triggers it.
            if(loadActionCount==1)
                jSecurity.setSelectedIndex(1); // WEP

            // Runs on every WEP load, so re-selecting WEP reads all four keys from the device
            // again and replaces any unsaved text in jKey.
            reloadWEPKey(interface_idx,-1);
            if(!keyIndexListenerAdded)
            {
                jKeyIndex.addItemListener(new net.melberel.configurator.enh202.ENH202_Security_Page_jKeyIndex_itemAdapter(this));
                keyIndexListenerAdded=true;
            }

            if(authtype==1 && first_load)
            {
                jWepType.setSelectedIndex(0);
            }
            else if(authtype==2)
            {
                jWepType.setSelectedIndex(1);
            }
            jPanel6.setVisible(true);
        }
        else if(authtype>=3 && authtype<=11) // WPA
        {
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_idx);   
            String passphrase=snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);  
            String updateinterval=snmpd.snmpGet();

            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);

            int offset=0;

            // without the WEP entry every later item moves up by one
            if(interface_idx==0) offset=0;
            else offset=-1;
        
            // Each PSK auth number splits into family and cipher: family (authtype-3)/3 plus 2
            // gives the jSecurity index, and (authtype-3)%3 gives the jEncryption1 index. For
            // example, authtype 7 gives index 3 (WPA2-PSK) on interface 0, or 2 elsewhere, with
            // cipher 1 (TKIP).
            if(authtype==3)
            {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(0);
           }
            else if(authtype==4)
            {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==5)
            {
                jSecurity.setSelectedIndex(2+offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if(authtype==6)
            {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if(authtype==7)
            {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==8)
            {
                jSecurity.setSelectedIndex(3+offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if(authtype==9)
            {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if(authtype==10)
            {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if(authtype==11)
            {
                jSecurity.setSelectedIndex(4+offset);
                jEncryption1.setSelectedIndex(2);
            }
            // The PSK fields keep the device values read above; jEncryption marks which combo
            // feeds the Back snapshot.
            jPanel5.setVisible(true);
            jEncryption=jEncryption1;
        }
        else // Radius
        {
            // RADIUS modes also read the group key interval, which shares its OID with the PSK
            // interval.
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_idx);   
            String svrip=snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_idx);   
            String svrport=snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_idx);   
            String svrsecret=snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_idx);   
            String updateinterval=snmpd.snmpGet();

            jRadiusAddress.setText(svrip);
            jRadiusPort.setText(svrport);
            jRadiusSecret.setText(svrsecret);
            jInterval2.setText(updateinterval);

            int offset=0;

            if(interface_idx==0) offset=0;
            else offset=-1;

            // Same split as the PSK branch but based at 12: family (authtype-12)/3 plus 5 gives
            // the jSecurity index, and (authtype-12)%3 gives the cipher. For example, authtype 19
            // gives index 7 (WPA Mixed) on interface 0, or 6 elsewhere, with cipher 1 (TKIP).
            if(authtype==12)
            {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(0);
           }
            else if(authtype==13)
            {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==14)
            {
                jSecurity.setSelectedIndex(5+offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if(authtype==15)
            {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if(authtype==16)
            {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==17)
            {
                jSecurity.setSelectedIndex(6+offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if(authtype==18)
            {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if(authtype==19)
            {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if(authtype==20)
            {
                jSecurity.setSelectedIndex(7+offset);
                jEncryption2.setSelectedIndex(2);
            }
            jPanel7.setVisible(true);
            jEncryption=jEncryption2;
        }

        // Baseline for the Back button, taken on the first load after the device values are shown.
        if(first_load)
        {
            ssid_str=jSSID.getText();
            sec_str=jSecurity.getSelectedItem().toString();
            // jEncryption stays null for None and WEP, so those snapshots carry an empty
            // encryption string.
            if(jEncryption!=null)
                enc_str=jEncryption.getSelectedItem().toString();
            else
                enc_str="";
        }
        
        // Clears the status line at the end of every load, including any text getEnum set during
        // it.
        jStatus.setText("");
    }

    /**
     * Turns an SNMP reply into an int. A reply like "name(7)" is cut to the text between the first
     * "(" and ")", giving 7; a plain "7" is parsed as is. A missing object sets a pink warning and
     * returns 0, which loadAction treats as None. Text that is still not a number makes parseInt
     * throw.
     */
    private int getEnum(String val)
    {
        int index1=0;
        int index2=0;

        if(ConstantClass.noSuchObject2(val))
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0; 
        }
        // values may come as "name(number)"
        index1=val.indexOf("(");
        index2=val.indexOf(")");

        if(index1!=-1 && index2!=-1)
            val=val.substring(index1+1,index2);
        return Integer.parseInt(val);
    }

    /**
     * Returns false after showing a message for the first failed rule. The 802.11 N check comes
     * first, then the SSID length, then the rules for the selected mode. The same index ranges as
     * in save decide the mode: PSK is 2..4 on interface 0 and 1..3 elsewhere, RADIUS is 5..7 on
     * interface 0 and 4..6 elsewhere.
     */
    public boolean checkInput()
    {
        String sec=null;
        int type=jSecurity.getSelectedIndex();
        String item=null;
        String ssid=jSSID.getText();

        // check 11n Encryption
        if(ie2.getAPConfigurator().jPanelWireless.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only"))
        {
            sec=jSecurity.getSelectedItem()+"";

            if(sec.equals("WEP"))
            {
                JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if((type==1 && interface_index!=0) || type==2 || type==3 || (type==4 && interface_index==0))
            {
                item=jEncryption1.getSelectedItem()+"";
                if(item.indexOf("TKIP")!=-1)
                {
                    JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else if((type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0))
            {
                item=jEncryption2.getSelectedItem()+"";
                if(item.indexOf("TKIP")!=-1)
                {
                    JOptionPane.showMessageDialog(this,"802.11 N , Unsupported WEP security mode and TKIP encryption.","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // Length is counted in Java chars; an empty SSID and one of 33 characters both fail.
        if(ssid.length()<1 || ssid.length()>32)
        {
            JOptionPane.showMessageDialog(this,"SSID should be 1~32 characters!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }

        if(type==0) // none
        {
        }
        else if (type==1 && interface_index==0) // WEP
        {
            // jLength index 0 is always the 64-bit entry and 1 the 128-bit entry, whichever input
            // type filled it, so the same index maps to 10 or 5 characters at 64 bits and 26 or 13
            // at 128 bits.
            int length=jLength.getSelectedIndex();
            int keytype=jInputType.getSelectedIndex();
            String key=jKey.getText();

            if(keytype==0) // hex digit
            {
                // Hex keys must pass checkValidHex before the length check; ASCII keys get only
                // the length check.
                if(checkType.checkValidHex(key,true)==false)
                    return false;

                if(length==0 && key.length()!=10)
                {
                    JOptionPane.showMessageDialog(this,"Security Key should be 10 digits!","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                else if(length==1 && key.length()!=26)
                {
                    JOptionPane.showMessageDialog(this,"Security Key should be 26 digits!","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else // ascii digit
            {
                if(length==0 && key.length()!=5)
                {
                    JOptionPane.showMessageDialog(this,"Security Key should be 5 digits!","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                else if(length==1 && key.length()!=13)
                {
                    JOptionPane.showMessageDialog(this,"Security Key should be 13 digits!","Error",JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        else if((type==1 && interface_index!=0) || type==2 || type==3 ||  (type==4 && interface_index==0)) // WPA
        {
            String passphrase=jPassphrase.getText();
            String interval=jInterval1.getText();

            if(passphrase.length()<8 || passphrase.length()>64)
            {
                JOptionPane.showMessageDialog(this,"Passphrase should be 8~64 characters!","Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // "0" is accepted as a disable value; any other interval goes to checkIntRange with
            // bounds 30 and 3600, so "20" fails.
            if(interval.equals(""))
            {
                JOptionPane.showMessageDialog(this,"Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if(!interval.equals("0"))
            {
                if(checkType.checkIntRange(interval,30,3600)==false)
                    return false;
            }
        }
        else if( (type==4 && interface_index!=0) || type==5 || type==6 || (type==7 && interface_index==0))// Radius
        {
            String ip=jRadiusAddress.getText();
            String port=jRadiusPort.getText();
            String interval=jInterval2.getText();

            if(interval.equals(""))
            {
                JOptionPane.showMessageDialog(this,"Interval is empty!","Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if(!interval.equals("0"))
            {
                if(checkType.checkIntRange(interval,30,3600)==false)
                    return false;
            }

            if(port.equals(""))
            {
                JOptionPane.showMessageDialog(this,"Port is empty!","Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else
            {
                if(checkType.checkIntRange(port,1,65535)==false)
                    return false;
            }
            
            if(ip.equals(""))
                ip="0.0.0.0";

            if(checkType.checkIPAddressType(ip)==false)
                return false;
        }
        return true;
    }

    /**
     * Save handler: validates, then writes the SSID, the mode-specific values and finally the auth
     * number over SNMP. A null event means a non-interactive call: set requests are first switched
     * off through disableSetReq, and every value is also recorded through ie2.addGroupItems. The
     * type codes used there pair 1 with strings, 2 with integers and 3 with IP addresses.
     */
    public void jButton1_actionPerformed(ActionEvent e)
    {
        JComboBox jEncryption = null;
        
        int security_index=0;
        int sec_inx=0;
        int key_idx=0;
        int key_length=0;
        int enc=0;
        boolean reset_other_key=false;

        jStatus.setText("");

        // A validation failure returns before any SNMP write, so the device is left as it was.
        if(checkInput()==false)
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }

        try 
        {
            String ssid=jSSID.getText();
            sec_inx=jSecurity.getSelectedIndex();
            security_index=0;

            if(e==null) snmpd.disableSetReq();
            
            // The SSID is written before the mode-specific values, so a later cancel or exception
            // leaves the new SSID already sent.
            if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, ssid, 1);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSSID_oid+"."+interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();

            if(sec_inx==1 && interface_index==0) // WEP
            {
                key_idx=0;
                key_length=0;
                reset_other_key=false;

                key_idx=jKeyIndex.getSelectedIndex();
                key_length=jKey.getText().length();

                // Prompts only when the default key's length is known, a different slot is chosen
                // and the new key has a different length. Example: slot 1 holds a 10-digit key and
                // the user enters 26 digits into slot 3, which prompts; Yes makes all four slots
                // take the new key. The same slot with a new length is written alone without a
                // prompt.
                if(init_wlanWepKeyLength!=0 && init_wlanWepDefaultKeyIdx!=key_idx && init_wlanWepKeyLength!=key_length)
                {
                    int option = JOptionPane.showConfirmDialog(this, 
                    "All WEP keys will be set to same value if key length is changed. Are you sure to change?",
                    "Change key length and value",
                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

                    // Declining returns before the auth number is written and without refreshing
                    // the Back snapshot.
                    if (option != JOptionPane.YES_OPTION) // cancel operation
                        return;

                    reset_other_key=true;
                }

                setWEPKey(e,interface_index,jKeyIndex.getSelectedIndex(),jKey.getText(),reset_other_key);

                // Open maps to auth number 1 and Shared to 2.
                security_index=(jWepType.getSelectedIndex()==0)?1:2;
            }
            else if((sec_inx==1 && interface_index!=0) || sec_inx==2 || sec_inx==3 || (sec_inx==4 && interface_index==0)) // WPA-PSK
            {
                enc=jEncryption1.getSelectedIndex();

                // Inverse of loadAction's table: the number is 3 + 3 × family + cipher, where the
                // family is the jSecurity index minus 2 on interface 0 or minus 1 elsewhere. For
                // example, interface 0, WPA2-PSK (index 3) with AES (cipher 2) gives 3 + 3 + 2 =
                // 8.
                if(interface_index==0)
                {
                    if(sec_inx==2 &&  enc==0) security_index=3;
                    else if(sec_inx==2 &&  enc==1) security_index=4;
                    else if(sec_inx==2 &&  enc==2) security_index=5;
                    else if(sec_inx==3 &&  enc==0) security_index=6;
                    else if(sec_inx==3 &&  enc==1) security_index=7;
                    else if(sec_inx==3 &&  enc==2) security_index=8;
                    else if(sec_inx==4 &&  enc==0) security_index=9;
                    else if(sec_inx==4 &&  enc==1) security_index=10;
                    else if(sec_inx==4 &&  enc==2) security_index=11;
                }
                else
                {
                     if(sec_inx==1 &&  enc==0) security_index=3;
                     else if(sec_inx==1 &&  enc==1) security_index=4;
                     else if(sec_inx==1 &&  enc==2) security_index=5;
                     else if(sec_inx==2 &&  enc==0) security_index=6;
                     else if(sec_inx==2 &&  enc==1) security_index=7;
                     else if(sec_inx==2 &&  enc==2) security_index=8;
                     else if(sec_inx==3 &&  enc==0) security_index=9;
                     else if(sec_inx==3 &&  enc==1) security_index=10;
                     else if(sec_inx==3 &&  enc==2) security_index=11;
               }
                
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index, jPassphrase.getText(), 1);
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+interface_index,
                jPassphrase.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
                jInterval1.getText(), 2);
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
                jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                jEncryption=jEncryption1;
            }
            else if((sec_inx==4 && interface_index!=0) || sec_inx==5 || sec_inx==6 || (sec_inx==7 && interface_index==0)) // Radius
            {
                enc=jEncryption2.getSelectedIndex();
                
                // Same layout based at 12: the family is the index minus 5 on interface 0 or minus
                // 4 elsewhere. For example, interface 1, WPA (index 4) with TKIP/AES (cipher 0)
                // gives 12.
                if(interface_index==0)
                {
                    if(sec_inx==5 &&  enc==0) security_index=12;
                    else if(sec_inx==5 &&  enc==1) security_index=13;
                    else if(sec_inx==5 &&  enc==2) security_index=14;
                    else if(sec_inx==6 &&  enc==0) security_index=15;
                    else if(sec_inx==6 &&  enc==1) security_index=16;
                    else if(sec_inx==6 &&  enc==2) security_index=17;
                    else if(sec_inx==7 &&  enc==0) security_index=18;
                    else if(sec_inx==7 &&  enc==1) security_index=19;
                    else if(sec_inx==7 &&  enc==2) security_index=20;
                }
                else
                {
                    if(sec_inx==4 &&  enc==0) security_index=12;
                    else if(sec_inx==4 &&  enc==1) security_index=13;
                    else if(sec_inx==4 &&  enc==2) security_index=14;
                    else if(sec_inx==5 &&  enc==0) security_index=15;
                    else if(sec_inx==5 &&  enc==1) security_index=16;
                    else if(sec_inx==5 &&  enc==2) security_index=17;
                    else if(sec_inx==6 &&  enc==0) security_index=18;
                    else if(sec_inx==6 &&  enc==1) security_index=19;
                    else if(sec_inx==6 &&  enc==2) security_index=20;
                }

                String radip=jRadiusAddress.getText();
                if(radip.equals("")) radip="0.0.0.0";

                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index, radip, 3);
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index,
                jRadiusPort.getText(), 2);
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index,
                jRadiusSecret.getText(), 1);
                if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
                jInterval2.getText(), 2);

                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+interface_index,
                jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+interface_index,
                jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWpaGroupKeyUpdateInterval_oid+"."+interface_index,
                jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                jEncryption=jEncryption2;
            }
            else
            {
                // None writes auth number 0 and no other security values.
                security_index=0;
            }

            // Written last, after all values for the chosen mode have been sent.
            if(e==null) ie2.addGroupItems(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index, security_index+"", 2);
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanAuth_oid+"."+interface_index, security_index+"", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            // The Back snapshot is refreshed only when every write above returned without
            // throwing.
            ssid_str=jSSID.getText();
            sec_str=jSecurity.getSelectedItem().toString();
            if(jEncryption!=null)
                enc_str=jEncryption.getSelectedItem().toString();
            else
                enc_str="";

            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch (Exception e1) 
        {
            // Any exception from an SNMP call ends the save here; values already sent stay on the
            // device.
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Hides every sub-panel and shows the one for the new mode. Swing fires this for both the
     * deselected and the selected item, and both events see the new index. During removeAllItems
     * the index is -1, so everything stays hidden. PSK and RADIUS only reveal fields filled by the
     * last load or by the user.
     */
    public void jSecurity_itemStateChanged(ItemEvent e)
    {
        int index=jSecurity.getSelectedIndex();
        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);

        if(index==1 && interface_index==0) // WEP
        {
            // WEP goes back through loadAction, which reads the keys from the device again and
            // shows jPanel6.
            loadAction(interface_index);
        }
        else if( (index==1 && interface_index!=0) || index==2 || index==3 || (index==4 && interface_index==0)) // WPA-PSK
        {
            jPanel5.setVisible(true);
        }
        else if( (index==4 && interface_index!=0) ||  index==5 || index==6 || (index==7 && interface_index==0)) // Radius
        {
            jPanel7.setVisible(true);
        }
    }

    /**
     * Rebuilds jLength for the chosen input type. The first item added becomes selected, so any
     * change of type resets the length to the 64-bit entry; reloadWEPKey relies on this by setting
     * the type before the length.
     */
    public void jInputType_itemStateChanged(ItemEvent e)
    {
        int type=jInputType.getSelectedIndex();
        jLength.removeAllItems();

        if(type==0)
        {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
        }
        else
        {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("108/128-bit (13 ASCII Digits)");
        }
    }

    public void jButtonBack_actionPerformed(ActionEvent e)
    {
        // Passes the snapshot from the first load or the last completed save, not the current
        // field text, so unsaved edits do not reach the wireless page.
        ie2.showWireless(interface_index,ssid_str,sec_str,enc_str);
    }

    /**
     * Shows the cached key for the chosen slot with no SNMP traffic; the device's default index
     * changes only when the form is saved.
     */
    public void jKeyIndex_itemStateChanged(ItemEvent e)
    {
        int key_idx=jKeyIndex.getSelectedIndex();
        reloadWEPKey(interface_index,key_idx);
    }
}
