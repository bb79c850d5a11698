/*
 * Shows and edits the 5GHz wireless security settings of one access point interface, reading and
 * writing each value over SNMP through snmpd. setAP must run before loadAction or Save, because it
 * creates the SNMP target that every read and write uses. loadAction reads the SSID and a numeric
 * auth code and maps it onto the Security Mode combo, an encryption combo and one of three
 * sub-panels (WEP, passphrase, RADIUS). Save checks the fields with checkInput, maps the
 * selections back to the same code and writes it. interface_index, the cached WEP keys and the
 * SSID, security and encryption labels are shared by these paths, and Back hands the labels to
 * ie2.
 */
package net.melberel.configurator.eap600;

import java.awt.BorderLayout;
import java.awt.Color;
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
 * The Security Mode combo's positions depend on the interface. On interface 0 it lists None, WEP,
 * WPA-PSK, WPA2-PSK, WPA-PSK Mixed, WPA, WPA2 and WPA Mixed at positions 0 to 7. Other interfaces
 * omit WEP, so every later entry sits one position lower. That shift is why so many tests below
 * pair a position with interface_index == 0 or != 0.
 */
public class EAP600_Security5G_Page extends JPanel
{
    /**
     * Interface number appended as the OID suffix for every per-interface read and write.
     * loadAction sets it on its first call, and Save, the Security Mode listener and Back read it.
     */
    int interface_index = 0;
    /**
     * Counts loadAction calls. Only the call that makes it 1 reads from the device; later calls
     * reuse the current Security Mode position as the auth code. Nothing in this class resets it.
     */
    int loadActionCount = 0;
    /**
     * ssid_str, sec_str and enc_str hold the SSID, the Security Mode label and the encryption
     * label that Back passes to ie2. They are set on the first load and after each successful
     * save; enc_str is empty for None and WEP.
     */
    String ssid_str = null;
    String sec_str = null;
    String enc_str = "";
    /**
     * Number that getEnum parses from the 5GHz mode value on the first load; it is 0 when that
     * read fails.
     */
    int WLANMODE = 0;

    /**
     * Created by setAP and null until then, so a load or save before setAP fails on its first SNMP
     * call.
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

    /**
     * One image shared by the Save and Back buttons.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);

    /**
     * Filled by loadAction on its first call, with or without the WEP entry depending on the
     * interface.
     */
    JComboBox jSecurity = new JComboBox();
    JPanel jPanel6 = new JPanel();

    JLabel jLabel5 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    /**
     * Position 0 is HEX and position 1 is ASCII; its listener refills jLength to match.
     */
    JComboBox jInputType = new JComboBox();
    /**
     * Position 0 is the 40/64-bit length and position 1 the 108/128-bit length, for either input
     * type.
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
    /**
     * Holds TKIP/AES, TKIP and AES at positions 0, 1 and 2 for the RADIUS modes. Save adds the
     * position to a base auth code, so this order has to match the device codes.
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
     * Holds the same three encryption choices in the same order for the passphrase modes; its
     * position is added to the passphrase base code.
     */
    JComboBox jEncryption1 = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    /**
     * Cyan text for success, pink for load or save problems.
     */
    JLabel jStatus = new JLabel();

    DButton jButtonBack = new DButton(imgSettingBtn);

    /**
     * Owner page. It records grouped writes, exposes the Wireless 5GHz radio setting that
     * checkInput tests, and shows the wireless page on Back.
     */
    InterfaceEAP600 ie2;
    /**
     * Position 0 (Open) maps to auth code 1 and position 1 (Shared) to code 2.
     */
    JComboBox jWepType = new JComboBox();
    JLabel jLabel6 = new JLabel();
    /**
     * Positions 0 to 3 show key numbers 1 to 4 and index wep_key directly.
     */
    JComboBox jKeyIndex = new JComboBox();
    JLabel jLabel9 = new JLabel();

    final int wep_key_num = 4;
    /**
     * Cache of the four WEP keys for slots 0 to 3. A first-time reloadWEPKey fills it and
     * setWEPKey updates it, so switching the key index shows keys from here without another read.
     */
    String[] wep_key = null;
    /**
     * Zero-based slot of the device's default WEP key. It is -1 until a WEP load reads it, and
     * each setWEPKey moves it.
     */
    int init_wlanWepDefaultKeyIdx = -1;
    /**
     * Length of the default slot's key at load, or of the key written by a save that reset all
     * slots. While it is 0, Save skips the length-change prompt.
     */
    int init_wlanWepKeyLength = 0;
    /**
     * Set once the jKeyIndex listener has been attached by a WEP load.
     */
    boolean keyIndexListenerAdded = false;

    /**
     * Fixed to the dual-band 5GHz choice, which picks the OID family in init_oid_base.
     */
    final int USE_OID_BASE = ConstantClass.USE_DUAL_5G_OID;
    /**
     * OIDs for the WEP default key index and the WEP key value, each with the interface number
     * appended. They stay null until init_oid_base runs on the first load.
     */
    String wlanWepDefaultKeyIdx_oid = null;
    String wlanWepKey_oid = null;

    /**
     * Keeps the owner page and builds the widgets. An exception from jbInit is only printed, which
     * leaves the panel partly built.
     */
    public EAP600_Security5G_Page(InterfaceEAP600 ie2)
    {
        this.ie2 = ie2;
        try
        {
            jbInit();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the static layout: a title row at the top, and below it jPanel3 with the SSID,
     * Security Mode, the three mode sub-panels, the status line and the buttons. Font style 1 is
     * bold and 0 is plain. All three sub-panels start hidden; loadAction and the Security Mode
     * listener decide which one shows.
     */
    private void jbInit() throws Exception
    {
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new EAP600_Security5G_Page_jButton1_actionAdapter(this));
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
        // These listeners are attached before their combos hold any items. Adding the first entry
        // to a combo selects it and fires its listener, which matters for jInputType below and for
        // jSecurity when loadAction fills it.
        jSecurity.addItemListener(new EAP600_Security5G_Page_jSecurity_itemAdapter(this));
        jInputType.addItemListener(new EAP600_Security5G_Page_jInputType_itemAdapter(this));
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
        jButtonBack.addActionListener(new EAP600_Security5G_Page_jButtonBack_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Auth Type");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Key");

        add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);

        this.add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(5, 15, 5, 7), 0, 0));

        jPanel4.add(jButton1);
        jPanel4.add(jButtonBack);

        jPanel7.add(jLabel13, new GridBagConstraints(0, 0, 1, 1, 0, 0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 5, 0), 20, 5));
        jPanel7.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel16, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel15, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jLabel14, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel7.add(jInterval2, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jLabel20, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));
        jPanel7.add(jEncryption2, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 0, 5));
        jPanel7.add(jRadiusAddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusPort, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 125, 0));
        jPanel7.add(jRadiusSecret, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 125, 0));
        jPanel5.add(jInterval1, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 130, 0));
        jPanel5.add(jLabel19, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        jPanel5.add(jLabel21, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jEncryption1, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 168, 5));
        jPanel5.add(jPassphrase, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 1), 130, 0));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 2, 1, 0, 0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 15, 5, 0), 10, 0));

        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 15, 0, 0), 10, 5));

        jPanel3.add(jSSID, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 10), 138, 5));

        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 15, 5, 0), 35, 0));

        jPanel3.add(jSecurity, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 5));
        // jPanel3 rows are 0 title, 1 SSID, 2 Security Mode, 3 WEP panel, 4 RADIUS panel, 5
        // passphrase panel, 7 status and 8 buttons. At most one of rows 3 to 5 is shown at a time.
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 2, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(5, 15, 0, 10), 190, 0));
        jPanel3.add(jPanel7, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(5, 15, 0, 10), 0, 0));

        jPanel3.add(jPanel6, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(5, 15, 0, 15), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 7, 3, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 15, 0, 20), 0, 0));

        jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH,
            new Insets(0, 15, 0, 20), 190, 64));
        jPanel6.add(jLength, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 161, 5));

        jPanel6.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 161, 5));
        jPanel6.add(jLabel7, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jLabel8, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 5, 0), 50, 4));
        jPanel6.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 5, 0), 20, 4));
        jPanel6.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 5, 0), 0, 4));

        jPanel6.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 174, 0));
        jPanel6.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 20, 0));
        jPanel6.add(jLabel9, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 4));

        // Four WEP slots: key number i+1 sits at combo position i, which matches wep_key[i].
        wep_key = new String[4];
        for (int i = 1; i <= 4; i++)
        {
            jKeyIndex.addItem(i + "");
        }
        // Adding HEX as the first entry fires the jInputType listener, so jLength gets its HEX
        // length entries during construction.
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
     * Creates a fresh SNMP session aimed at the AP's address and replaces any earlier one. It must
     * run before loadAction, getWEPKey, setWEPKey or Save, because all of them use snmpd.
     */
    public void setAP(DApUnit ap)
    {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
    }

    /**
     * Clears the text fields only; combo selections and the WEP cache stay as they are. It runs on
     * the first load so that values from an earlier use of the panel do not remain.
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
     * Reads one WEP key in two steps: it makes slot key_idx (1 to 4) the device's default key,
     * then reads the key OID, so the read returns that slot's key. An out-of-range index returns
     * an empty string with no SNMP traffic. The call leaves the device's default index moved, so
     * the caller has to restore it, as reloadWEPKey does.
     */
    public String getWEPKey(int interface_idx, int key_idx)
    {
        String wepkey = "";

        if (key_idx < 1 || key_idx > 4)
        {
            return "";
        }
        else
        {
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();
        }

        snmpd.setupPDU_for_get(wlanWepKey_oid);
        wepkey = snmpd.snmpGet();

        return wepkey;
    }

    /**
     * Fills the WEP fields for slot sel_key_idx (0 to 3). With -1 it first reads the device's
     * default index and all four keys into wep_key, selects the default slot in jKeyIndex and
     * shows that key. If the default index read fails it returns and leaves the fields unchanged.
     * Any other value only switches the shown key from the cache, with no SNMP traffic. Example:
     * the device reports default index 3, so init_wlanWepDefaultKeyIdx becomes 2, combo position 2
     * is selected and jKey shows wep_key[2].
     */
    public void reloadWEPKey(int interface_idx, int sel_key_idx)
    {
        String key_idx_str = null;
        int key_idx = 0;

        if (sel_key_idx == -1) // first time
        {
            snmpd.setupPDU_for_get(wlanWepDefaultKeyIdx_oid);
            key_idx_str = snmpd.snmpGet();
            if (!ConstantClass.noSuchObject2(key_idx_str) && sel_key_idx == -1) // is first time
            {
                // The device index is 1-based and is parsed as a plain decimal integer; the stored
                // index is 0-based.
                key_idx = Integer.parseInt(key_idx_str);
                init_wlanWepDefaultKeyIdx = key_idx - 1;

                for (int i = 0; i < 4; i++)
                {
                    wep_key[i] = getWEPKey(interface_idx, i + 1);

                    // Keys shorter than 5 characters are shown as empty, since no WEP length
                    // accepted here is below 5.
                    if (wep_key[i].length() < 5)
                    {
                        wep_key[i] = "";
                    }
                }
                // Each getWEPKey call in the loop moved the device's default index, so the value
                // read before the loop is written back afterwards.
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, key_idx + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                // init UI
                sel_key_idx = init_wlanWepDefaultKeyIdx;

                // If the jKeyIndex listener is already attached and this changes the selection, it
                // re-enters reloadWEPKey with the new slot, which only reads the cache.
                jKeyIndex.setSelectedIndex(sel_key_idx);
            }
            else
            {
                return;
            }
        }

        // Switch Key
        jKey.setText(wep_key[sel_key_idx]);

        // The key's length picks the input type and length: 5 is ASCII 64-bit, 13 is ASCII
        // 128-bit, 10 is HEX 64-bit and 26 is HEX 128-bit. Any other length, an empty slot
        // included, leaves both combos as they were. jInputType is set first because its listener
        // clears and refills jLength, which would discard a length chosen earlier.
        if (wep_key[sel_key_idx].length() == 5)
        {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
        }
        else if (wep_key[sel_key_idx].length() == 13)
        {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
        }
        else if (wep_key[sel_key_idx].length() == 10)
        {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
        }
        else if (wep_key[sel_key_idx].length() == 26)
        {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
        }

        // Taken from the default slot, not the shown one, so Save compares a new key's length
        // against the default key.
        init_wlanWepKeyLength = wep_key[init_wlanWepDefaultKeyIdx].length();
    }

    /**
     * Writes a WEP key for slot set_key_idx (0 to 3) and makes that slot the device default; other
     * indexes return false without writing. Writes go through the default-index OID: making slot n
     * the default and then setting the key OID stores the value in slot n. When e is null (a
     * grouped save), each OID and value is also passed to ie2.addGroupItems, with code 2 beside
     * integer sets and 1 beside string sets. It returns true once the writes are issued; SNMP
     * results are not checked here.
     */
    public boolean setWEPKey(ActionEvent e, int interface_idx, int set_key_idx, String set_key, boolean reset_other_key)
    {
        // other_key starts equal to set_key and is not reassigned, so the reset branch writes the
        // same string into every slot, as the Save dialog warns.
        String other_key = set_key;

        if (set_key_idx < 0 || set_key_idx > 3)
        {
            return false;
        }

        // Single-slot write: only the chosen slot changes, and it becomes the default.
        if (reset_other_key == false)
        {
            if (e == null)
            {
                ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx + 1 + "", 2);
            }
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx + 1 + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            if (e == null)
            {
                ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
            }
            snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();

            // Keeps the cache and the default slot in step with what was written;
            // init_wlanWepKeyLength is left unchanged on this path.
            init_wlanWepDefaultKeyIdx = set_key_idx;
            wep_key[init_wlanWepDefaultKeyIdx] = set_key;
        }
        else // reset other keys
        {
            // Visits slots 1 to 4 in turn, making each one the default and then writing its key,
            // so all four slots get the new value.
            for (int i = 0; i < 4; i++)
            {
                if (e == null)
                {
                    ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, i + 1 + "", 2);
                }
                snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, i + 1 + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                if (i != set_key_idx)
                {
                    if (e == null)
                    {
                        ie2.addGroupItems(wlanWepKey_oid, other_key, 1);
                    }
                    snmpd.setupPDU_for_set(wlanWepKey_oid, other_key, ConstantClass.TYPE_STRING);
                    wep_key[i] = other_key;
                }
                else
                {
                    if (e == null)
                    {
                        ie2.addGroupItems(wlanWepKey_oid, set_key, 1);
                    }
                    snmpd.setupPDU_for_set(wlanWepKey_oid, set_key, ConstantClass.TYPE_STRING);
                    wep_key[i] = set_key;
                }
                // Sends whichever key PDU the branch above prepared.
                snmpd.snmpSet();
            }
            if (e == null)
            {
                ie2.addGroupItems(wlanWepDefaultKeyIdx_oid, set_key_idx + 1 + "", 2);
            }
            // The loop ends with slot 4 as the default, so the chosen slot is made the default
            // again at the end.
            snmpd.setupPDU_for_set(wlanWepDefaultKeyIdx_oid, set_key_idx + 1 + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            init_wlanWepDefaultKeyIdx = set_key_idx;
            // Recording the new length means the next save shows no length prompt as long as the
            // key length stays the same.
            init_wlanWepKeyLength = set_key.length();
        }

        return true;
    }

    /**
     * Builds the two WEP OIDs by appending "." and the interface number to the base OIDs of the
     * family that USE_OID_BASE names. For interface 0 each OID becomes its base followed by ".0".
     * The choices are the two dual-band families and a single-band fallback.
     */
    public void init_oid_base(int interface_idx)
    {
        if (USE_OID_BASE == ConstantClass.USE_DUAL_2G_OID)
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan24GWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan24GWepKey_oid + "." + interface_idx;
        }
        else if (USE_OID_BASE == ConstantClass.USE_DUAL_5G_OID)
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.wlan5GWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.wlan5GWepKey_oid + "." + interface_idx;
        }
        else
        {
            wlanWepDefaultKeyIdx_oid = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + interface_idx;
            wlanWepKey_oid = PrivateMibClass.SingleWlanWepKey_oid + "." + interface_idx;
        }
    }

    /**
     * Loads the security settings into the widgets. The first call reads the SSID, the mode and
     * the auth code from the device and rebuilds the Security Mode list. Later calls use the
     * current Security Mode position as the code; jSecurity_itemStateChanged makes such calls when
     * position 1 (WEP) is selected on interface 0, so the code is 1. Codes map as 0 None, 1 WEP
     * Open, 2 WEP Shared, 3 to 11 passphrase modes, and anything above 11 the RADIUS branch.
     */
    public void loadAction(int interface_idx)
    {
        JComboBox jEncryption = null;

        String wlanmode = null;
        String auth = null;
        int authtype = 0;
        loadActionCount++;
        // Captured before any selection below can re-enter loadAction through the Security Mode
        // listener and raise the count.
        boolean first_load = (loadActionCount == 1);

        if (loadActionCount == 1)
        {
            jStatus.setText("");
            init_oid_base(interface_idx);
            initSecPanelElt();

            // Rebuilding the list fires the Security Mode listener. Adding None as the first entry
            // selects it, which hides all three sub-panels.
            jSecurity.removeAllItems();
            jSecurity.addItem("None");

            // WEP is offered on interface 0 only; on other interfaces every later entry moves up
            // one position.
            if (interface_idx == 0)
            {
                jSecurity.addItem("WEP");
            }

            jSecurity.addItem("WPA-PSK");
            jSecurity.addItem("WPA2-PSK");
            jSecurity.addItem("WPA-PSK Mixed");
            jSecurity.addItem("WPA");
            jSecurity.addItem("WPA2");
            jSecurity.addItem("WPA Mixed");


            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GMode_oid);
            wlanmode = snmpd.snmpGet();
            WLANMODE = getEnum(wlanmode);

            interface_index = interface_idx;
            // Per-interface OIDs end in "." plus the interface number, such as ".0" for interface
            // 0.
            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GSSID_oid + "." + interface_idx);
            jSSID.setText(snmpd.snmpGet());

            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GAuth_oid + "." + interface_idx);
            auth = snmpd.snmpGet();
            // A failed read makes getEnum return 0, so the page falls back to None and shows a
            // warning.
            authtype = getEnum(auth);
        }
        else
        {
            authtype = jSecurity.getSelectedIndex();
        }

        if (authtype == 0)
        {
            jSecurity.setSelectedIndex(0);
        }
        else if (authtype == 1 || authtype == 2)
        {
            if (loadActionCount == 1)
            {
                // On the first call this changes the selection to WEP. That fires the Security
                // Mode listener, which runs loadAction again as a later call before this call
                // continues.
                jSecurity.setSelectedIndex(1);
            }
            // Passing -1 rereads all four keys from the device and shows the default slot.
            reloadWEPKey(interface_idx, -1);

            // The key listener is attached only after the first key reload, so the selection made
            // during that reload fires no key listener. The flag stops repeated WEP loads from
            // attaching a second one.
            if (!keyIndexListenerAdded)
            {
                keyIndexListenerAdded = true;
                jKeyIndex.addItemListener(new EAP600_Security5G_Page_jKeyIndex_itemAdapter(this));
            }

            // Later calls stand in code 1 for any WEP, so only the first call sets Open or Shared.
            if (authtype == 1 && first_load)
            {
                jWepType.setSelectedIndex(0);
            }
            else if (authtype == 2)
            {
                jWepType.setSelectedIndex(1);
            }
            jPanel6.setVisible(true);
        }
        else if (authtype >= 3 && authtype <= 11)
        {
            // The passphrase and the rekey interval are read for every code from 3 to 11, before
            // the code picks the combo positions.
            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_idx);
            String passphrase = snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            String updateinterval = snmpd.snmpGet();

            jPassphrase.setText(passphrase);
            jInterval1.setText(updateinterval);

            // Without the WEP entry every Security Mode position is one lower. For example, code 6
            // (second passphrase mode, TKIP/AES) selects position 3 on interface 0 and position 2
            // elsewhere.
            int offset = (interface_idx == 0) ? 0 : -1;

            // Codes come in groups of three per mode, in the encryption order TKIP/AES, TKIP, AES.
            // Before the offset, the mode position is 2 + (code - 3) / 3 and the encryption
            // position is (code - 3) % 3; code 11 gives 4 and AES.
            if (authtype == 3)
            {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 4)
            {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 5)
            {
                jSecurity.setSelectedIndex(2 + offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if (authtype == 6)
            {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 7)
            {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 8)
            {
                jSecurity.setSelectedIndex(3 + offset);
                jEncryption1.setSelectedIndex(2);
            }
            else if (authtype == 9)
            {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(0);
            }
            else if (authtype == 10)
            {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(1);
            }
            else if (authtype == 11)
            {
                jSecurity.setSelectedIndex(4 + offset);
                jEncryption1.setSelectedIndex(2);
            }
            // Also set here because the Security Mode listener runs only when the selection
            // actually changes.
            jPanel5.setVisible(true);
            // Kept so that the encryption label can be cached for Back.
            jEncryption = jEncryption1;
        }
        else
        {
            // The else branch takes every code above 11. The RADIUS address, port, secret and
            // rekey interval are read before the code picks the positions.
            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_idx);
            String svrip = snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_idx);
            String svrport = snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_idx);
            String svrsecret = snmpd.snmpGet();

            snmpd.setupPDU_for_get(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_idx);
            String updateinterval = snmpd.snmpGet();

            jRadiusAddress.setText(svrip);
            jRadiusPort.setText(svrport);
            jRadiusSecret.setText(svrsecret);
            jInterval2.setText(updateinterval);

            int offset = (interface_idx == 0) ? 0 : -1;

            // Same grouping as the passphrase codes: mode position 5 + (code - 12) / 3 and
            // encryption position (code - 12) % 3. For example, code 16 gives position 6 and TKIP
            // on interface 0.
            if (authtype == 12)
            {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 13)
            {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 14)
            {
                jSecurity.setSelectedIndex(5 + offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if (authtype == 15)
            {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 16)
            {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 17)
            {
                jSecurity.setSelectedIndex(6 + offset);
                jEncryption2.setSelectedIndex(2);
            }
            else if (authtype == 18)
            {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(0);
            }
            else if (authtype == 19)
            {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(1);
            }
            else if (authtype == 20)
            {
                jSecurity.setSelectedIndex(7 + offset);
                jEncryption2.setSelectedIndex(2);
            }
            // Shows the RADIUS panel, which the listener shows only when the selection changes.
            jPanel7.setVisible(true);
            jEncryption = jEncryption2;
        }
        // Caches the labels for Back on the first load of a visit only, so a later call made
        // by a WEP selection does not pass unsaved values on.
        if (first_load)
        {
            ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();

            if (jEncryption != null)
            {
                enc_str = jEncryption.getSelectedItem().toString();
            }
            else
            {
                enc_str = "";
            }
        }
    }

    /**
     * Turns an SNMP value into an integer. A value that ConstantClass.noSuchObject2 flags sets the
     * warning in jStatus and returns 0. Otherwise, if the text holds both "(" and ")", the part
     * between them is parsed, so "name(6)" gives 6; a bare "6" is parsed as it is. Text that is
     * not a number makes Integer.parseInt throw NumberFormatException.
     */
    private int getEnum(String val)
    {
        if (ConstantClass.noSuchObject2(val))
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        else
        {
            int index1 = val.indexOf("(");
            int index2 = val.indexOf(")");

            if (index1 != -1 && index2 != -1)
            {
                val = val.substring(index1 + 1, index2);
            }
            return Integer.parseInt(val);
        }
    }

    /**
     * Checks the fields for the selected Security Mode and returns false at the first problem.
     * Most failures show an error dialog from this method; failures reported by the checkType
     * helpers return false with no dialog from this method. The positions tested follow the
     * interface-dependent layout, so each mode group is matched both with and without the WEP
     * entry.
     */
    public boolean checkInput()
    {
        int type = jSecurity.getSelectedIndex();
        String ssid = jSSID.getText();

        // When the 5GHz radio on the owner's wireless page is "802.11 N Only" (compared ignoring
        // case), WEP is refused. So is any encryption whose label contains TKIP, and TKIP/AES
        // counts.
        if (ie2.getAPConfigurator().jPanelWireless5.jRadio.getSelectedItem().toString().equalsIgnoreCase("802.11 N Only"))
        {
            String sec = jSecurity.getSelectedItem() + "";
            if (sec.equals("WEP"))
            {
                JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if ((type == 1 && interface_index != 0) || type == 2 || type == 3 || (type == 4 && interface_index == 0))
            {
                String item = jEncryption1.getSelectedItem() + "";
                if (item.indexOf("TKIP") != -1)
                {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            else if ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0))
            {
                String item = jEncryption2.getSelectedItem() + "";
                if (item.indexOf("TKIP") != -1)
                {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // The SSID length check runs for every mode, None included.
        if (ssid.length() < 1 || ssid.length() > 32)
        {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        //None
        if (type == 0)
        {
            return true;
        }
        else if (type == 1 && interface_index == 0)
        {
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();

            // A HEX key must pass the hex check before its length is checked: jLength position 0
            // needs 10 digits and position 1 needs 26.
            if (keytype == 0) // HEX
            {
                if (!checkType.checkValidHex(key, true))
                {
                    return false;
                }
                if (length == 0) //10 Hex
                {
                    if (key.length() != 10)
                    {
                        JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if (length == 1) //26 Hex
                {
                    if (key.length() != 26)
                    {
                        JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
            else
            {
                // An ASCII key gets only a length check: 5 characters for position 0 and 13 for
                // position 1.
                if (length == 0)
                {
                    if (key.length() != 5)
                    {
                        JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                else if (length == 1)
                {
                    if (key.length() != 13)
                    {
                        JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }
        }
        else if ((type == 1 && interface_index != 0) || type == 2 || type == 3 || (type == 4 && interface_index == 0))
        {
            String passphrase = jPassphrase.getText();
            String interval = jInterval1.getText();

            // The passphrase must be 8 to 64 characters, and one of exactly 64 must also be valid
            // hex; a 64-character string containing "g" fails.
            if (passphrase.length() < 8 || passphrase.length() > 64)
            {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                return false;

            // The interval must not be empty. Any value other than the literal "0" must pass
            // checkIntRange for 30 to 3600, so "00" goes to the range check.
            if (interval.equals(""))
            {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if (!interval.equals("0"))
            {
                if (!checkType.checkIntRange(interval, 30, 3600))
                {
                    return false;
                }
            }
        }
        else if ((type == 4 && interface_index != 0) || type == 5 || type == 6 || (type == 7 && interface_index == 0))
        {
            String ip = jRadiusAddress.getText();
            String port = jRadiusPort.getText();
            String interval = jInterval2.getText();

            if (interval.equals(""))
            {
                JOptionPane.showMessageDialog(this, "Interval is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else if (!interval.equals("0"))
            {
                if (!checkType.checkIntRange(interval, 30, 3600))
                {
                    return false;
                }
            }

            // The port must be present and pass checkIntRange for 1 to 65535.
            if (port.equals(""))
            {
                JOptionPane.showMessageDialog(this, "Port is empty!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            else
            {
                if (!checkType.checkIntRange(port, 1, 65535))
                {
                    return false;
                }
            }

            if (ip.equals(""))
            {
                ip = "0.0.0.0";
            }

            if (!checkType.checkIPAddressType(ip))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Saves the page. Once checkInput passes, it writes the SSID, then the values of the selected
     * mode, then the auth code built from the Security Mode and encryption positions, and then
     * caches the labels for Back. A null event marks a grouped save: disableSetReq is called on
     * snmpd first, and each OID and value also goes to ie2.addGroupItems with code 1 for strings,
     * 2 for integers and 3 for the IP address. An exception from any step ends the save with the
     * error status.
     */
    public void jButton1_actionPerformed(ActionEvent e)
    {
        JComboBox jEncryption = null;

        int security_index;

        jStatus.setText("");

        if (!checkInput())
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }

        try
        {
            boolean reset_other_key = false;
            String ssid = jSSID.getText();
            int sec_inx = jSecurity.getSelectedIndex();

            if (e == null)
            {
                snmpd.disableSetReq();
            }
            if (e == null)
            {
                ie2.addGroupItems(PrivateMibClass.wlan5GSSID_oid + "." + interface_index, ssid, 1);
            }
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GSSID_oid + "." + interface_index, ssid, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
            // Stays 0 (None) unless a branch below sets it; the auth code is written for every
            // mode, None included.
            security_index = 0;

            if (sec_inx == 1 && interface_index == 0) // wep
            {
                int key_idx = 0;
                int key_length = 0;

                key_idx = jKeyIndex.getSelectedIndex();
                key_length = jKey.getText().length();
                // The prompt appears only when a default key length is known, a slot other than
                // the default is chosen, and the new key's length differs. Example: the default
                // slot 1 holds a 10-digit key and the user enters 26 digits in slot 3, so the
                // dialog asks; Yes rewrites all four slots with the new key.
                if (init_wlanWepKeyLength != 0 && init_wlanWepDefaultKeyIdx != key_idx && init_wlanWepKeyLength != key_length)
                {
                    int option = JOptionPane.showConfirmDialog(this, "All WEP keys will be set to same value if key length is changed. Are you sure to change?",
                                    "Change key length and value", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

                    // Declining returns before any WEP or auth write; the SSID set above has
                    // already been sent.
                    if (option != JOptionPane.YES_OPTION)
                    {
                        return;
                    }
                    reset_other_key = true;
                }
                setWEPKey(e, interface_index, jKeyIndex.getSelectedIndex(), jKey.getText(), reset_other_key);
                // Open gives auth code 1 and Shared gives 2.
                security_index = jWepType.getSelectedIndex() == 0 ? 1 : 2;
            }
            else if ((sec_inx == 1 && interface_index != 0) || sec_inx == 2 || sec_inx == 3 || (sec_inx == 4 && interface_index == 0))
            {
                // Auth code = 3 + 3 × mode + encryption position, where mode counts 0 to 2 across
                // WPA-PSK, WPA2-PSK and WPA-PSK Mixed. For example, position 3 with AES on
                // interface 0 gives 3 + 3 + 2 = 8, and position 2 with AES elsewhere gives the
                // same 8. This reverses the mapping in loadAction.
                int enc = jEncryption1.getSelectedIndex();

                if (interface_index == 0)
                {
                    if (sec_inx == 2 && enc == 0)
                    {
                        security_index = 3;
                    }
                    else if (sec_inx == 2 && enc == 1)
                    {
                        security_index = 4;
                    }
                    else if (sec_inx == 2 && enc == 2)
                    {
                        security_index = 5;
                    }
                    else if (sec_inx == 3 && enc == 0)
                    {
                        security_index = 6;
                    }
                    else if (sec_inx == 3 && enc == 1)
                    {
                        security_index = 7;
                    }
                    else if (sec_inx == 3 && enc == 2)
                    {
                        security_index = 8;
                    }
                    else if (sec_inx == 4 && enc == 0)
                    {
                        security_index = 9;
                    }
                    else if (sec_inx == 4 && enc == 1)
                    {
                        security_index = 10;
                    }
                    else if (sec_inx == 4 && enc == 2)
                    {
                        security_index = 11;
                    }
                }
                else
                {
                    if (sec_inx == 1 && enc == 0)
                    {
                        security_index = 3;
                    }
                    else if (sec_inx == 1 && enc == 1)
                    {
                        security_index = 4;
                    }
                    else if (sec_inx == 1 && enc == 2)
                    {
                        security_index = 5;
                    }
                    else if (sec_inx == 2 && enc == 0)
                    {
                        security_index = 6;
                    }
                    else if (sec_inx == 2 && enc == 1)
                    {
                        security_index = 7;
                    }
                    else if (sec_inx == 2 && enc == 2)
                    {
                        security_index = 8;
                    }
                    else if (sec_inx == 3 && enc == 0)
                    {
                        security_index = 9;
                    }
                    else if (sec_inx == 3 && enc == 1)
                    {
                        security_index = 10;
                    }
                    else if (sec_inx == 3 && enc == 2)
                    {
                        security_index = 11;
                    }
                }
                // The passphrase is written as a string and the rekey interval as an integer, both
                // on the interface's OIDs.
                if (e == null)
                {
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), 1);
                }
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpapskPassphrase_oid + "." + interface_index, jPassphrase.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                if (e == null)
                {
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), 2);
                }
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval1.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                jEncryption = jEncryption1;
            }
            else if ((sec_inx == 4 && interface_index != 0) || sec_inx == 5 || sec_inx == 6 || (sec_inx == 7 && interface_index == 0))
            {
                // Same scheme from base 12 across WPA, WPA2 and WPA Mixed. For example, position 6
                // with TKIP on interface 0 gives 12 + 3 + 1 = 16.
                int enc = jEncryption2.getSelectedIndex();

                if (interface_index == 0)
                {
                    if (sec_inx == 5 && enc == 0)
                    {
                        security_index = 12;
                    }
                    else if (sec_inx == 5 && enc == 1)
                    {
                        security_index = 13;
                    }
                    else if (sec_inx == 5 && enc == 2)
                    {
                        security_index = 14;
                    }
                    else if (sec_inx == 6 && enc == 0)
                    {
                        security_index = 15;
                    }
                    else if (sec_inx == 6 && enc == 1)
                    {
                        security_index = 16;
                    }
                    else if (sec_inx == 6 && enc == 2)
                    {
                        security_index = 17;
                    }
                    else if (sec_inx == 7 && enc == 0)
                    {
                        security_index = 18;
                    }
                    else if (sec_inx == 7 && enc == 1)
                    {
                        security_index = 19;
                    }
                    else if (sec_inx == 7 && enc == 2)
                    {
                        security_index = 20;
                    }
                }
                else
                {
                    if (sec_inx == 4 && enc == 0)
                    {
                        security_index = 12;
                    }
                    else if (sec_inx == 4 && enc == 1)
                    {
                        security_index = 13;
                    }
                    else if (sec_inx == 4 && enc == 2)
                    {
                        security_index = 14;
                    }
                    else if (sec_inx == 5 && enc == 0)
                    {
                        security_index = 15;
                    }
                    else if (sec_inx == 5 && enc == 1)
                    {
                        security_index = 16;
                    }
                    else if (sec_inx == 5 && enc == 2)
                    {
                        security_index = 17;
                    }
                    else if (sec_inx == 6 && enc == 0)
                    {
                        security_index = 18;
                    }
                    else if (sec_inx == 6 && enc == 1)
                    {
                        security_index = 19;
                    }
                    else if (sec_inx == 6 && enc == 2)
                    {
                        security_index = 20;
                    }
                }
                String radip = jRadiusAddress.getText();
                if (radip.equals(""))
                {
                    radip = "0.0.0.0";
                }
                if (e == null)
                {
                    // Code 3 goes with the IP address set below, 2 with the integer sets and 1
                    // with the secret string.
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_index, radip, 3);
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), 2);
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), 1);
                    ie2.addGroupItems(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), 2);
                }
                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvIP_oid + "." + interface_index, radip, ConstantClass.TYPE_IPADRRESS);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvPort_oid + "." + interface_index, jRadiusPort.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaRadiusSrvSecret_oid + "." + interface_index, jRadiusSecret.getText(), ConstantClass.TYPE_STRING);
                snmpd.snmpSet();

                snmpd.setupPDU_for_set(PrivateMibClass.wlan5GWpaGroupKeyUpdateInterval_oid + "." + interface_index, jInterval2.getText(), ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

                jEncryption = jEncryption2;
            }

            // The auth code is written last, after the values its mode uses.
            if (e == null)
            {
                ie2.addGroupItems(PrivateMibClass.wlan5GAuth_oid + "." + interface_index, security_index + "", 2);
            }
            snmpd.setupPDU_for_set(PrivateMibClass.wlan5GAuth_oid + "." + interface_index, security_index + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            // Refreshes the Back labels to what was just saved, as the first load does.
            ssid_str = jSSID.getText();
            sec_str = jSecurity.getSelectedItem().toString();

            if (jEncryption != null)
            {
                enc_str = jEncryption.getSelectedItem().toString();
            }
            else
            {
                enc_str = "";
            }
            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
        }
        catch (Exception e1)
        {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }


    /**
     * Hides all three sub-panels, then shows the one for the selected Security Mode. WEP on
     * interface 0 goes through loadAction instead, which reloads the keys from the device and
     * shows the WEP panel. None, and any position with no matching branch such as -1 when nothing
     * is selected, leave every panel hidden.
     */
    public void jSecurity_itemStateChanged(ItemEvent e)
    {
        int index = jSecurity.getSelectedIndex();

        jPanel5.setVisible(false);
        jPanel6.setVisible(false);
        jPanel7.setVisible(false);

        if (index == 1 && interface_index == 0)
        {
            loadAction(interface_index);
        }
        else if ((index == 1 && interface_index != 0) || index == 2 || index == 3 || (index == 4 && interface_index == 0))
        {
            jPanel5.setVisible(true);
        }
        else if ((index == 4 && interface_index != 0) || index == 5 || index == 6 || (index == 7 && interface_index == 0))
        {
            jPanel7.setVisible(true);
        }
    }

    /**
     * Rebuilds the Key Length list for the chosen input type with the same two positions, 64-bit
     * first and 128-bit second, so jLength's index means the same length either way. Refilling the
     * list selects its first entry, so an earlier length choice falls back to 64-bit.
     */
    public void jInputType_itemStateChanged(ItemEvent e)
    {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();

        if (type == 0)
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

    /**
     * Returns to the wireless page with the interface and the labels cached at the first load or
     * the last successful save, not the current unsaved widget values.
     */
    public void jButtonBack_actionPerformed(ActionEvent e)
    {
        ie2.showWireless5(interface_index, ssid_str, sec_str, enc_str);
    }

    /**
     * For slots 0 to 3, switches the shown key to the chosen slot from the cache, with no SNMP
     * read.
     */
    public void jKeyIndex_itemStateChanged(ItemEvent e)
    {
        int key_idx = jKeyIndex.getSelectedIndex(); // (0,1,2,3) --> same to wep_key[]'s index
        reloadWEPKey(interface_index, key_idx);
    }

}
