/*
 * Presents and edits the wireless radio settings of one access-point unit over SNMP as a Swing
 * panel. The constructor builds the widgets through jbInit. setAP then opens the SNMP session in
 * snmpd and calls loadAction, which reads a fixed batch of OIDs, picks one of three layouts
 * through switchPane from the reported operation mode, and fills the widgets. Combo-box listeners
 * keep dependent widgets in step: the security choice shows one sub-panel, the input type relabels
 * key lengths, and radio or width changes rebuild the channel list from reader and channel_int.
 * Save validates with checkInput and then writes fields back, with PAGE deciding which ones; snmpd
 * is null until setAP runs, so loading and saving both need setAP called first.
 */
package net.jalvimex.configurator.all0558n;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import solrefen.ChannelReader;
import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.JNewPasswordField;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * Everything sits on transparent panels: the title header jPanel2 is pinned at the top, while
 * jPanel1, which holds the form grid jPanel3, scrolls in the centre. All state is per instance,
 * and the SNMP writes queued by the Save button run on the Swing event thread through invokeLater.
 */
public class ALL0558N_Wireless_Page extends JPanel {

    /**
     * Index into the per-model Feature tables, read from ie2 in the constructor before jbInit uses
     * it for jEnable1 and before the save path uses it for the first profile's enable flag.
     */
    int model_type;
    /**
     * Which layout switchPane last showed: 0 shows neither the security editor nor the profile
     * table, 1 the single SSID and security editor, 2 the profile table. checkInput, the save
     * runnable and reloadChannelList all branch on it.
     */
    int PAGE = 0;
    /**
     * Channel number last read from the device in loadAction. reloadChannelList uses it to
     * preselect the matching entry, and it keeps its earlier value (0 at first) when the channel
     * read returns null.
     */
    int channel_int = 0;

    /**
     * Null until setAP creates it; loadAction and the save runnable call it without a null check,
     * so neither may run before setAP.
     */
    SNMPClass snmpd;
    /**
     * Rebuilt on every reloadChannelList call from reader. Each entry is matched by its text
     * before a colon, and the save path parses the channel number from that same prefix.
     */
    Vector CHANNELLIST;
    /**
     * Loaded in loadAction with the raw channel-list string from the device; reloadChannelList
     * later queries it for the list that fits the current radio mode, width and extension side.
     */
    ChannelReader reader = new ChannelReader();

    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JLabel jLabel1 = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JPanel jPanel3 = new JPanel();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * A relative file name, so the image is looked up against the process working directory when
     * the panel is created.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JLabel jLabel5 = new JLabel();
    JComboBox jRadio = new JComboBox<>();
    JPanel jProfiles = new JPanel();
    JLabel jSecurity4 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jSSID4 = new JLabel();
    JLabel jSecurity3 = new JLabel();
    JLabel jSSID3 = new JLabel();
    JLabel jSecurity2 = new JLabel();
    JLabel jSSID2 = new JLabel();
    JLabel jSecurity1 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jSSID1 = new JLabel();
    JCheckBox jEnable3 = new JCheckBox();
    JCheckBox jEnable2 = new JCheckBox();
    JCheckBox jEnable1 = new JCheckBox();
    JCheckBox jEnable4 = new JCheckBox();
    /**
     * One icon instance shared by the four per-profile Edit buttons below.
     */
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    DButton jButton04 = new DButton(img);
    DButton jButton03 = new DButton(img);
    DButton jButton01 = new DButton(img);
    DButton jButton02 = new DButton(img);
    JLabel jLabel8 = new JLabel();
    JLabel jLabel16 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * The host that supplies the model type and receives the Edit button requests through
     * showSecurity with a 0-based profile index.
     */
    InterfaceALL0558N ie2;
    JPanel jPanel5 = new JPanel();
    JPanel jPanel6 = new JPanel();
    JPanel jPanel7 = new JPanel();
    JLabel jLabel3 = new JLabel();
    JTextField jSSID = new JTextField();
    JPanel jPanel8 = new JPanel();
    JLabel jLabel7 = new JLabel();
    JComboBox jSecurity = new JComboBox<>();
    /**
     * Security sub-panels for WPA-PSK, EAP and WEP; jSecurity_itemStateChanged shows at most one
     * of them, and all three start hidden.
     */
    JPanel jWPAPanel = new JPanel();
    JPanel jEAPPanel = new JPanel();
    JPanel jWEPPanel = new JPanel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    JLabel jLabelSecu = new JLabel();
    JLabel jLabelChannel = new JLabel();
    JComboBox jChannel = new JComboBox<>();
    JTextField jKey = new JTextField();
    JComboBox jInputType = new JComboBox<>();
    JComboBox jLength = new JComboBox<>();
    JComboBox jKeyIndex = new JComboBox<>();
    JComboBox jWepType = new JComboBox<>();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JComboBox jEncryption = new JComboBox<>();
    JTextField jPassphrase = new JTextField();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    GridBagLayout gridBagLayout10 = new GridBagLayout();
    GridBagLayout gridBagLayout11 = new GridBagLayout();
    JLabel jLabel18 = new JLabel();
    JLabel jOpMode = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JComboBox jBwMode = new JComboBox<>();
    JComboBox jExtChannel = new JComboBox<>();
    /**
     * Listeners kept as fields so loadAction can remove and re-add these exact instances around
     * its own programmatic selections; an anonymous listener could not be detached that way.
     */
    ALL0558N_Wireless_Page_jRadio_actionAdapter radioListener = new ALL0558N_Wireless_Page_jRadio_actionAdapter(this);
    ALL0558N_Wireless_Page_jBWMode_actionAdapter bwModeListener = new ALL0558N_Wireless_Page_jBWMode_actionAdapter(this);
    ALL0558N_Wireless_Page_jChannel_actionAdapter channelListener = new ALL0558N_Wireless_Page_jChannel_actionAdapter(this);
    JComboBox jTxPower = new JComboBox<>();
    JLabel jLabel21 = new JLabel();
    JLabel jLabelEap1 = new JLabel();
    JLabel jLabelEap2 = new JLabel();
    JLabel jLabelEap3 = new JLabel();
    JLabel jLabelEap4 = new JLabel();
    JLabel jLabelEap5 = new JLabel();
    JComboBox jEncryption2 = new JComboBox<>();
    JComboBox jEapMethod = new JComboBox<>();
    JComboBox jEapAuth = new JComboBox<>();
    JTextField jEapIdentity = new JTextField();
    /**
     * Read through getOtherText in both checkInput and the save runnable, never through getText.
     */
    JNewPasswordField jEapPassword = new JNewPasswordField();
    /**
     * Wraps jPanel1, so the form body scrolls while the header added at NORTH stays in place.
     */
    JScrollPane jScroll = new JScrollPane();

    /**
     * The model type has to be read before jbInit, since jbInit indexes
     * Feature.SUPPORT_SSID1_DISABLE with it.
     */
    public ALL0558N_Wireless_Page(InterfaceALL0558N ie2) {
        this.ie2 = ie2;
        model_type = ie2.getModelType();
        try {
            jbInit();
        }
        catch(Exception exception) {
            // A failure during jbInit is only printed; the constructor still returns, leaving a
            // panel that may be partly built.
            exception.printStackTrace();
        }
    }

    /**
     * Fills the fixed combo lists, sets fonts and colours, wires the listeners and places every
     * widget with GridBag constraints. It ends with the extension-channel box disabled and every
     * security sub-panel hidden until a selection event reveals one.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        // Index 0 must stay "Upper": reloadChannelList treats selected index 0 as the upper
        // extension side and anything else as lower.
        jExtChannel.addItem("Upper");
        jExtChannel.addItem("Lower");
        // Starting width list; loadAction rebuilds it on each load, dropping "20/40MHz" for
        // operation mode 4.
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN, so section titles here are bold and field
        // labels further down are plain.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Wireless Settings");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ALL0558N_Wireless_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Radio Settings");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Radio Mode");
        jPanel2.setLayout(gridBagLayout3);
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Current Profiles");
        jProfiles.setLayout(gridBagLayout2);
        jSecurity4.setForeground(Color.white);
        jSecurity4.setText("");
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Profile");
        jSSID4.setForeground(Color.white);
        jSSID4.setText("");
        jSecurity3.setForeground(Color.white);
        jSecurity3.setText("");
        jSSID3.setForeground(Color.white);
        jSSID3.setText("");
        jSecurity2.setForeground(Color.white);
        jSecurity2.setText("");
        jSSID2.setForeground(Color.white);
        jSSID2.setText("");
        jSecurity1.setForeground(Color.white);
        jSecurity1.setText("");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Action");
        jSSID1.setForeground(Color.white);
        jSSID1.setText("");
        jEnable3.setOpaque(false);
        jEnable3.setText("");
        jEnable2.setOpaque(false);
        jEnable2.setText("");
        jEnable4.setOpaque(false);
        jEnable4.setText("");
        jButton04.setText("Edit");
        jButton04.addActionListener(new ALL0558N_Wireless_Page_jButton04_actionAdapter(this));
        jButton03.setText("Edit");
        jButton03.addActionListener(new ALL0558N_Wireless_Page_jButton03_actionAdapter(this));
        jButton01.setText("Edit");
        jButton01.addActionListener(new ALL0558N_Wireless_Page_jButton01_actionAdapter(this));
        jButton02.setText("Edit");
        jButton02.addActionListener(new ALL0558N_Wireless_Page_jButton02_actionAdapter(this));
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel8.setForeground(Color.white);

        jLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabelSecu.setForeground(Color.white);
        jLabelSecu.setText("Security");

        jLabel8.setText("Enable");
        jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Security");
        jProfiles.setOpaque(false);
        jEnable1.setOpaque(false);
        // Profile 0's enable box is editable only when the model's flag is true; the save loop
        // reads the same flag to decide whether it writes profile 0's enable value, so the two
        // stay in agreement.
        jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
        // Fills jRadio on its first build; later loads call removeAllItems before reloadModeList
        // because the method only appends.
        reloadModeList();
        jPanel5.setLayout(gridBagLayout9);
        jPanel7.setLayout(gridBagLayout10);
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security");
        jSSID.setText("");
        jPanel6.setLayout(gridBagLayout7);
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout4);
        jPanel6.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel7.setOpaque(false);
        // Index order 0, 1, 2 is what checkInput maps to hex lengths 10, 26 and 32, and
        // jInputType_itemStateChanged rebuilds the list in that same order.
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("104/128-bit (26 Hex Digits)");
        jLength.addItem("128/152-bit (32 Hex Digits)");
        jWEPPanel.setLayout(gridBagLayout6);
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("Auth Mode");
        jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel10.setForeground(Color.white);
        jLabel10.setText("WEP Key");
        jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel11.setForeground(Color.white);
        jLabel11.setText("Default Key");
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Key Length");
        jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Input Type");
        // Index 0 ("Open") is saved as security code "1" and index 1 ("Shared") as "2", the same
        // codes loadAction maps back.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        // Items are strings, so loadAction selects the key index with a string built from the
        // device value; a value outside "1" to "4" leaves this non-editable box unchanged.
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        // TKIP is index 0 and AES index 1 in both encryption boxes; the save path turns these
        // indexes into device security codes, for example WPA2-PSK with AES becomes "5".
        jEncryption.addItem("TKIP");
        jEncryption.addItem("AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // The index order is relied on by checkInput, the save runnable and
        // jSecurity_itemStateChanged: 0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4 WPA, 5 WPA2.
        jSecurity.addItem("None");
        jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");

        // Method and authentication are saved as index + 1, so PEAP and MS-CHAP are sent as "1",
        // and loadAction reads device values 1 and 2 back as indexes 0 and 1.
        jEapMethod.addItem("PEAP");
        jEapMethod.addItem("TTLS");
        jEapAuth.addItem("MS-CHAP");
        jEapAuth.addItem("MS-CHAPv2");

        jLabelEap1.setText("Encryption");
        jLabelEap2.setText("EAP Method");
        jLabelEap3.setText("EAP Authentication");
        jLabelEap4.setText("Authentication Identity");
        jLabelEap5.setText("Authentication Password");

        // Eighteen entries from "11 dBm" to "28 dBm"; loadAction selects one by appending " dBm"
        // to the device value, and save strips that suffix again, so both sides depend on this
        // exact label format.
        for(int i=11; i<=28; i++) {
            jTxPower.addItem(i+" dBm");
        }

        jKey.setText("");
        // Changing the input type rebuilds jLength with hex or ASCII labels in the same index
        // order, so checkInput's length indexes mean the same thing either way.
        jInputType.addItemListener(new ALL0558N_Wireless_Page_jInputType_itemAdapter(this));
        jWPAPanel.setLayout(gridBagLayout5);
        jEAPPanel.setLayout(gridBagLayout11);
        jLabelEap1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelEap1.setForeground(Color.white);
        jLabelEap2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelEap2.setForeground(Color.white);
        jLabelEap3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelEap3.setForeground(Color.white);
        jLabelEap4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelEap4.setForeground(Color.white);
        jLabelEap5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelEap5.setForeground(Color.white);
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Encryption");
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Passphrase");
        jPassphrase.setText("");
        jWEPPanel.setOpaque(false);
        jWPAPanel.setOpaque(false);
        jEAPPanel.setOpaque(false);
        // Selecting a security type, by the user or by loadAction, shows the matching sub-panel.
        jSecurity.addItemListener(new ALL0558N_Wireless_Page_jSecurity_itemAdapter(this));
        jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("Operation Mode");
        jOpMode.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jOpMode.setForeground(Color.white);
        jOpMode.setToolTipText("");
        jOpMode.setText("-");
        jLabelChannel.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelChannel.setForeground(Color.white);
        jLabelChannel.setText("Channel");
        jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Channel HT Mode");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Extension Channel");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("TX Power");

        // The viewport background is set here because the panels inside are transparent and would
        // otherwise show the default viewport colour.
        jScroll.getViewport().add(jPanel1);
        jScroll.getViewport().setBackground(VersionClass.templateColor2);
        this.add(jScroll, BorderLayout.CENTER);

        // The title row is added to this panel directly rather than into the scrolled area, so it
        // does not scroll away.
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        // Profile grid: column 0 SSID, 1 security, 2 enable, 3 Edit button; rows 1 to 4 hold
        // profiles 0 to 3 and row 0 the headings.
        jProfiles.add(jEnable1, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable2, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable3, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable4, new GridBagConstraints(2, 4, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
        jProfiles.add(jButton01, new GridBagConstraints(3, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        jProfiles.add(jButton04, new GridBagConstraints(3, 4, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
        jProfiles.add(jButton03, new GridBagConstraints(3, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
        jProfiles.add(jButton02, new GridBagConstraints(3, 2, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));

        jProfiles.add(jSecurity1, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity2, new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity3, new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity4, new GridBagConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));

        jProfiles.add(jSSID1, new GridBagConstraints(0, 1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
        jProfiles.add(jSSID2, new GridBagConstraints(0, 2, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSSID3, new GridBagConstraints(0, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSSID4, new GridBagConstraints(0, 4, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));

        jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));

        jEAPPanel.add(jLabelEap1, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEncryption2, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap2, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapMethod, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap3, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapAuth, new GridBagConstraints(1, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap4, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapIdentity, new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap5, new GridBagConstraints(0, 4, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapPassword, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));

        jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
        jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));

        jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));

        jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
        jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));

        jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));

        jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));

        jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));

        // jPanel8 stacks WEP in row 0, WPA in row 1 and EAP in row 2; GridBagLayout gives hidden
        // components no space, so the visible one appears alone.
        jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jEAPPanel, new GridBagConstraints(0, 2, 1, 1, 0, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));

        jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
        jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // jPanel3 rows top to bottom: 0 title, 1 operation mode, 2 radio mode, 3 HT mode, 4
        // extension channel, 5 channel, 6 TX power, 7 profiles heading, 8 profile table, 9
        // security editor, 10 status line, 11 Save button.
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

        jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

        jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
        jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));

        jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
        // Only the button row has weighty 1, so it takes any spare vertical space and the form
        // rows stay packed at the top.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jProfiles, new GridBagConstraints(0, 8, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 7, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
        jPanel3.add(jTxPower, new GridBagConstraints(1, 6, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));

        jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
        jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 2, 0), 0, 0));
        jPanel3.add(jLabel21, new GridBagConstraints(0, 6, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 15, 5, 0), 0, 0));

        // The extension-channel box stays disabled from here on; nothing in this class enables it
        // again, although jRadio_actionPerformed changes its visibility.
        jExtChannel.setEnabled(false);
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);
        jEAPPanel.setVisible(false);
    }

    /**
     * Besides setting visibility, the chosen type is stored in PAGE, which decides what checkInput
     * validates and what Save writes. jLabelSecu sits inside jPanel5, so it only shows when type
     * is 1 even though it is marked visible for type 2.
     */
    public void switchPane(int type) {
        jLabelSecu.setVisible(type != 0);
        jPanel5.setVisible(type == 1);
        jProfiles.setVisible(type == 2);
        jLabel5.setVisible(type == 2);

        PAGE = type;
    }

    /**
     * Only appends, so any caller past the first build must empty jRadio first. Index 0 (A/N
     * Mixed) matches device mode 3, while indexes 1 and 2 are sent to the device unchanged.
     */
    private void reloadModeList() {
        jRadio.addItem("802.11 A/N Mixed");
        jRadio.addItem("802.11 A Only");
        jRadio.addItem("802.11 N Only");
    }

    /**
     * Hides or shows the channel, HT-mode and extension-channel rows together; TX power and radio
     * mode are not affected. Because Save writes HT mode and channel only when their boxes are
     * visible, this also decides whether those values are sent.
     */
    public void setHideChannel(boolean state) {
        jChannel.setVisible(!state);
        jLabelChannel.setVisible(!state);
        jLabel19.setVisible(!state);
        jLabel20.setVisible(!state);
        jExtChannel.setVisible(!state);
        jBwMode.setVisible(!state);
    }

    /**
     * A new SNMPClass is created on every call, so a panel pointed at a different unit drops its
     * earlier session before reloading.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);

        loadAction();
    }

    /**
     * Reads all settings in one list request plus separate reads for the current channel and, in
     * modes 1, 3 and 7, the profile table, then fills the widgets. The fill order matters: panes
     * and lists are rebuilt before selections are made, and jInputType is set before jLength.
     */
    public void loadAction() {

        // The array order is a contract with the vars indexes used below (0 op mode, 1 HT mode, 6
        // radio mode, 7 TX power, 9 auth, 10 SSID and so on); reordering it silently shifts every
        // field.
        String[] oids = new String[15];
        oids[0] = PrivateMibClass.SingleWlanOpMode_oid;
        oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
        oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
        oids[3] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
        oids[4] = PrivateMibClass.SingleWlanSTAWepKey_oid;
        oids[5] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
        oids[6] = PrivateMibClass.SingleWlanMode_oid;
        oids[7] = PrivateMibClass.SingleWlanTxPower_oid;
        oids[8] = PrivateMibClass.SingleWlanChannelList_oid;
        oids[9] = PrivateMibClass.SingleWlanSTAAuth_oid;
        oids[10] = PrivateMibClass.SingleWlanaSSID_oid;
        oids[11] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
        oids[12] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
        oids[13] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
        oids[14] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;

        // Four profile instances .0 to .3 for each of enable, SSID and auth, so tblvars[i] is
        // profile i's enable flag, tblvars[4 + i] its SSID and tblvars[8 + i] its auth code.
        String[] tbloids = new String[12];
        tbloids[0] = PrivateMibClass.SingleWlanEnable_oid+".0";
        tbloids[1] = PrivateMibClass.SingleWlanEnable_oid+".1";
        tbloids[2] = PrivateMibClass.SingleWlanEnable_oid+".2";
        tbloids[3] = PrivateMibClass.SingleWlanEnable_oid+".3";
        tbloids[4] = PrivateMibClass.SingleWlanSSID_oid+".0";
        tbloids[5] = PrivateMibClass.SingleWlanSSID_oid+".1";
        tbloids[6] = PrivateMibClass.SingleWlanSSID_oid+".2";
        tbloids[7] = PrivateMibClass.SingleWlanSSID_oid+".3";
        tbloids[8] = PrivateMibClass.SingleWlanAuth_oid+".0";
        tbloids[9] = PrivateMibClass.SingleWlanAuth_oid+".1";
        tbloids[10] = PrivateMibClass.SingleWlanAuth_oid+".2";
        tbloids[11] = PrivateMibClass.SingleWlanAuth_oid+".3";

        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();
        String[] tblvars = null;

        // A failed list read leaves every widget as it was, apart from the warning in the status
        // line.
        if (vars==null) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return;
        } else {
            jStatus.setText("");
        }

        // Tx Power
        jTxPower.setSelectedItem(vars[7]+" dBm");
        // The raw channel-list string is handed to reader here, before any reloadChannelList call
        // asks reader for a filtered list.
        reader.read(vars[8]);
        // The current channel is read on its own rather than in the batch; a null result keeps
        // channel_int's previous value.
        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
        String channel = snmpd.snmpGet();
        if (channel!=null) {
            channel_int = getEnum(channel);
        }

        // op mode
        String mode = vars[0];
        // Codes 1 to 6 get labels; any other code, such as 7 or 8, leaves jOpMode showing its old
        // text, which is "-" on the first load. jRadio_actionPerformed compares against these
        // exact labels.
        int mode_int = getEnum(mode);
        if (mode_int==1) {
            jOpMode.setText("Access Point");
        } else if (mode_int==2) {
            jOpMode.setText("Client Bridge");
        } else if (mode_int==3) {
            jOpMode.setText("WDS AP");
        } else if (mode_int==4) {
            jOpMode.setText("WDS Bridge");
        } else if (mode_int==5) {
            jOpMode.setText("WDS Station");
        } else if (mode_int==6) {
            jOpMode.setText("Client Router");
        }

        // Mode 4 shows neither security nor profiles (pane 0). Modes 1, 3 and 7 show the profile
        // table (pane 2). All other modes edit one SSID and its security (pane 1) and offer only
        // "A/N Mixed". Every mode but 4 gets the full width list.
        jBwMode.removeAllItems();
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");
        // Mode 4 hides both the security editor and the profile table and limits the width list to
        // 20MHz and 40MHz, so index 1 there means 40MHz.
        if (mode_int==4) {
            switchPane(0);
            jRadio.removeAllItems();
            reloadModeList();
            jBwMode.removeAllItems();
            jBwMode.addItem("20MHz");
            jBwMode.addItem("40MHz");
        } else if (mode_int==1||mode_int==3||mode_int==7) {
            snmpd.setupPDU_for_getlist(tbloids);
            tblvars = snmpd.snmpGetList();
            switchPane(2);
            jRadio.removeAllItems();
            reloadModeList();

        } else if (mode_int==8) {
            jRadio.removeAllItems();
            jRadio.addItem("802.11 A/N Mixed");
            switchPane(1);
        } else {
            jRadio.removeAllItems();
            jRadio.addItem("802.11 A/N Mixed");
            switchPane(1);
        }

        // These client-type modes hide the channel controls, so Save sends neither HT mode nor
        // channel for them.
        if (mode_int==2 || mode_int==5 || mode_int==6) {
            setHideChannel(true);

            // radio mode
            int wlanmode = getEnum(vars[6]);
            // Device radio mode 3 corresponds to jRadio index 0, the reverse of the mapping in the
            // save runnable; for example a device value of 3 selects "802.11 A/N Mixed".
            if (wlanmode ==3) wlanmode = 0;
            jRadio.setSelectedIndex(wlanmode);

        } else {

            // Mode 8 also hides the channel controls and leaves the radio selection as built
            // above.
            if (mode_int==8) {
                setHideChannel(true);
            } else {
                // bw mode
                jBwMode.removeActionListener(bwModeListener);
                jChannel.removeActionListener(channelListener);
                jRadio.removeActionListener(radioListener);
                String bwmode = vars[1];
                int bwmode_int = getEnum(bwmode);
                // Device width codes: 3 is 20/40MHz and 2 is 40MHz, and anything else, 1 included,
                // shows 20MHz. The save path maps these labels back to 1, 3 and 2.
                if (bwmode_int==3) {
                    jBwMode.setSelectedItem("20/40MHz");
                } else if (bwmode_int==2) {
                    jBwMode.setSelectedItem("40MHz");
                } else {
                    jBwMode.setSelectedItem("20MHz");
                }
                jBwMode.addActionListener(bwModeListener);
                jChannel.addActionListener(channelListener);
                jRadio.addActionListener(radioListener);

                setHideChannel(false);

                // radio mode
                int wlanmode = getEnum(vars[6]);
                if (wlanmode ==3) wlanmode = 0;
                // With radioListener attached again, this selection fires jRadio_actionPerformed,
                // which sets the HT-row visibility for the radio mode and builds the channel list
                // with channel_int preselected.
                jRadio.setSelectedIndex(wlanmode);
            }
        }


        // Profile labels are filled only when the table was read; security cells go through
        // getSecurity so they show readable names.
        if ((mode_int==1||mode_int==3||mode_int==7) && tblvars!=null) {
            jEnable1.setSelected(getEnum(tblvars[0])==1);
            jEnable2.setSelected(getEnum(tblvars[1])==1);
            jEnable3.setSelected(getEnum(tblvars[2])==1);
            jEnable4.setSelected(getEnum(tblvars[3])==1);
            jSSID1.setText(tblvars[4]);
            jSSID2.setText(tblvars[5]);
            jSSID3.setText(tblvars[6]);
            jSSID4.setText(tblvars[7]);
            jSecurity1.setText(getSecurity(tblvars[8]));
            jSecurity2.setText(getSecurity(tblvars[9]));
            jSecurity3.setText(getSecurity(tblvars[10]));
            jSecurity4.setText(getSecurity(tblvars[11]));
        }


        // setup current settings
        jSSID.setText(vars[10]);

        // Device auth codes 0 to 10 map onto the security box and its encryption sub-choice; for
        // example 5 selects WPA2-PSK with index 1 (AES), matching the "5" Save writes for that
        // pair. Codes outside 0 to 10 leave the selection unchanged, and each change here fires
        // the listener that shows the matching sub-panel.
        int ix = getEnum(vars[9]);
        if (ix==0) {
            jSecurity.setSelectedIndex(0);
        } else if (ix==1) {
            jSecurity.setSelectedIndex(1);
            jWepType.setSelectedIndex(0);
        } else if (ix==2) {
            jSecurity.setSelectedIndex(1);
            jWepType.setSelectedIndex(1);
        } else if (ix==3) {
            jSecurity.setSelectedIndex(2);
            jEncryption.setSelectedIndex(1);
        } else if (ix==4) {
            jSecurity.setSelectedIndex(2);
            jEncryption.setSelectedIndex(0);
        } else if (ix==5) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(1);
        } else if (ix==6) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(0);
        } else if (ix==7) {
            jSecurity.setSelectedIndex(4);
            jEncryption2.setSelectedIndex(0);
        } else if (ix==8) {
            jSecurity.setSelectedIndex(4);
            jEncryption2.setSelectedIndex(1);
        } else if (ix==9) {
            jSecurity.setSelectedIndex(5);
            jEncryption2.setSelectedIndex(0);
        } else if (ix==10) {
            jSecurity.setSelectedIndex(5);
            jEncryption2.setSelectedIndex(1);
        }

        // The key index, WEP key and passphrase are filled for every mode, even where the security
        // editor is hidden.
        String keyidx  = vars[3];
        String wepkey = vars[4];
        String pphrase = vars[5];
        jKey.setText(wepkey);

        // EAP
        if (getEnum(vars[11])==1) {
            // Device method and auth values 1 and 2 select indexes 0 and 1; any other value leaves
            // the boxes unchanged.
            jEapMethod.setSelectedIndex(0);
        } else if (getEnum(vars[11])==2) {
            jEapMethod.setSelectedIndex(1);
        }
        if (getEnum(vars[12])==1) {
            jEapAuth.setSelectedIndex(0);
        } else if (getEnum(vars[12])==2) {
            jEapAuth.setSelectedIndex(1);
        }
        jEapIdentity.setText(vars[13]);
        jEapPassword.setText(vars[14]);


        // Input type and length are inferred from the stored key's length: 5 gives ASCII 64-bit,
        // 13 ASCII 128-bit, 10 hex 64-bit and 26 hex 128-bit. jInputType is set first because
        // changing it rebuilds jLength; other lengths leave both boxes as they were.
        if (wepkey.length()==5) { // ASCII 5
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
        } else if (wepkey.length()==13) { // ASCII 13
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
        } else if (wepkey.length()==10) { // HEX 10
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
        } else if (wepkey.length()==26) { // HEX 26
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
        }

        // The key index is turned back into a string to match the "1" to "4" items in jKeyIndex.
        jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
        jPassphrase.setText(pphrase);
    }


    /**
     * Turns a device auth code into the text shown in the profile table. This text feeds
     * checkInput's substring tests, so renaming a label changes what that check blocks.
     */
    private String getSecurity(String input) {
        // A null value or a literal "NULL" is shown as "NULL" and never reaches getEnum.
        if (input==null||input.equalsIgnoreCase("NULL")) return "NULL";
        int index = getEnum(input);
        switch (index) {
            case 0: return "None";
            case 1: return "WEP Open";
            case 2: return "WEP Shared";
            case 3: return "WPA-PSK (Both)";
            case 4: return "WPA-PSK (TKIP)";
            case 5: return "WPA-PSK (AES)";
            case 6: return "WPA2-PSK (Both)";
            case 7: return "WPA2-PSK (TKIP)";
            case 8: return "WPA2-PSK (AES)";
            case 9: return "WPA-PSK Mixed (Both)";
            case 10: return "WPA-PSK Mixed (TKIP)";
            case 11: return "WPA-PSK Mixed (AES)";
            case 12: return "WPA (Both)";
            case 13: return "WPA (TKIP)";
            case 14: return "WPA (AES)";
            case 15: return "WPA2 (Both)";
            case 16: return "WPA2 (TKIP)";
            case 17: return "WPA2 (AES)";
            case 18: return "WPA Mixed (Both)";
            case 19: return "WPA Mixed (TKIP)";
            case 20: return "WPA Mixed (AES)";
        }
        // A number outside 0 to 20, including -1 from an empty value, is shown as the raw input,
        // for example "21".
        return input;
    }

    /**
     * Extracts the integer from an SNMP value, taking the text between the first "(" and the first
     * ")" when both exist, so "enabled(1)" yields 1 and a bare "6" yields 6. A value flagged by
     * noSuchObject2 yields 0 and also posts the load warning as a side effect.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }

        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1!=-1 && index2!=-1) {
            val = val.substring(index1+1, index2);
        }
        // Empty text and noSuchInstance markers both yield -1, a value that matches no branch in
        // the callers' mappings.
        if (val.equals("")) return -1;
        if (val.indexOf("noSuchInstance")!=-1) return -1;
        // Any other non-numeric text makes parseInt throw NumberFormatException, which is not
        // caught here and ends the calling method.
        return Integer.parseInt(val);
    }

    /**
     * Validates only the fields that the current PAGE will save, and shows an error dialog for
     * each failure it reports. PAGE 0 always passes.
     */
    public boolean checkInput() {
        // In the profile table only the N-only radio choice (index 2) is checked; every other
        // radio choice falls through to true.
        if (PAGE == 2) {
            String sec1 = jSecurity1.getText();
            String sec2 = jSecurity2.getText();
            String sec3 = jSecurity3.getText();
            String sec4 = jSecurity4.getText();
            if (jRadio.getSelectedIndex()==2) {
                // With radio index 2 selected, save is blocked by any profile label containing
                // "Both" or "TKIP", or by the first profile's label containing "WEP". These checks
                // read the text that getSecurity produces, so renaming those labels changes what
                // passes.
                if (sec1.indexOf("Both")!=-1||sec2.indexOf("Both")!=-1||sec3.indexOf("Both")!=-1||sec4.indexOf("Both")!=-1
                        ||sec1.indexOf("TKIP")!=-1||sec2.indexOf("TKIP")!=-1||sec3.indexOf("TKIP")!=-1||sec4.indexOf("TKIP")!=-1
                        ||sec1.indexOf("WEP")!=-1) {
                    JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption." , "Error" , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

        } else if (PAGE == 0) {
            return true;
        } else if (PAGE == 1) {
            // The length is counted in UTF-16 units by String.length, so the limit is 1 to 32
            // chars, not 1 to 32 bytes.
            String ssid = jSSID.getText();
            if (ssid.length()<1 || ssid.length()>32) {
                JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!" , "Error" , JOptionPane.ERROR_MESSAGE);
                return false;
            }

            // Indexes follow the jSecurity order set in jbInit: 0 none, 1 WEP, 2 and 3 PSK, 4 and
            // 5 EAP.
            int type = jSecurity.getSelectedIndex();
            if (type == 0) {
                // none
                return true;
            } else if (type == 1) {
                // wep
                int length = jLength.getSelectedIndex();
                int keytype = jInputType.getSelectedIndex();
                String key = jKey.getText();
                if (keytype==0) { // hex
                    // When checkValidHex rejects the key, this method returns false straight away
                    // without showing its own dialog.
                    if (!checkType.checkValidHex(key, true)) return false;
                    // Hex key lengths are twice the ASCII ones for the same index: 10 = 2 × 5, 26
                    // = 2 × 13, 32 = 2 × 16, because each ASCII character is two hex digits.
                    if (length==0&&key.length()!=10) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (length==1&&key.length()!=26) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (length==2&&key.length()!=32) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                } else { // ascii
                    if (length==0&&key.length()!=5) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (length==1&&key.length()!=13) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (length==2&&key.length()!=16) {
                        JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!" , "Error" , JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            } else if (type == 2 || type == 3) {
                // wpa
                String passphrase = jPassphrase.getText();

                // A passphrase of 8 to 64 characters passes; for example a 7-character passphrase
                // is rejected here.
                if (passphrase.length()<8 || passphrase.length()>64) {
                    JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!" , "Error" , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else if (type == 4 || type == 5) {
                // eap
                String identity = jEapIdentity.getText();
                // The EAP password comes from getOtherText, the same accessor the save path uses,
                // so validation and save see the same text.
                String pwd = jEapPassword.getOtherText();
                if (identity.length()<1 || identity.length()>32) {
                    JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!" , "Error" , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (pwd.length()<1 || pwd.length()>32) {
                    JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!" , "Error" , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }

        // Reached when no rule fails, for example PAGE 2 with a radio choice other than N-only.
        return true;
    }

    /**
     * Validation runs synchronously; the SNMP writes are queued with invokeLater, so this handler
     * returns after posting "Saving...Please wait" and disabling the button.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        if (!checkInput()) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }
        jStatus.setText("Saving...Please wait");
        jButton1.setEnabled(false);
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    // The button is enabled again at the start of the runnable, so every return
                    // path below leaves it enabled.
                    jButton1.setEnabled(true);
                    // The profile table saves only the enable flags, one SNMP set per profile, and
                    // stops at the first failure; later profiles and the radio settings are not
                    // written then.
                    if (PAGE == 2) {
                        String[] enable = new String[4];
                        enable[0] = jEnable1.isSelected()?"1":"0";
                        enable[1] = jEnable2.isSelected()?"1":"0";
                        enable[2] = jEnable3.isSelected()?"1":"0";
                        enable[3] = jEnable4.isSelected()?"1":"0";

                        // Profile 0's flag is written only when the model allows profile 0 to be
                        // disabled; otherwise the loop writes profiles 1 to 3.
                        int start_idx = 1;
                        if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
                            start_idx = 0;
                        }

                        for (int i = start_idx; i < enable.length; i++) {
                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid+"."+i, enable[i], ConstantClass.TYPE_INTEGER);
                            if (snmpd.snmpSet()!=0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }
                    } else if(PAGE == 1) {
                        // setting
                        String ssid = jSSID.getText();
                        String security;
                        // i is the next free slot in the arrays. Each branch sizes them for its
                        // own fields plus two, one for SSID and one for auth, so WEP uses 3, PSK
                        // 3, EAP 6 and none 2.
                        int i = 0;
                        int sec = jSecurity.getSelectedIndex();
                        String[] oids;
                        String[] vars;
                        int[] datatype;
                        if (sec==1) { // wep
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
                            vars[0] = jKeyIndex.getSelectedItem()+"";
                            datatype[0] = 2;
                            i = 1;
                            // WEP Open is saved as auth code "1" and Shared as "2".
                            security = jWepType.getSelectedIndex()==0?"1":"2";
                        } else if (sec==2 || sec==3) { // wpa
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
                            vars[0] = jPassphrase.getText();
                            datatype[0] = 1;
                            i = 1;
                            // With the PSK types, AES (index 1) gives "3" for WPA-PSK and "5" for
                            // WPA2-PSK, while TKIP gives "4" and "6", the inverse of loadAction's
                            // mapping.
                            if (sec==2) {
                                security = jEncryption.getSelectedIndex()!=0?"3":"4";
                            } else {
                                security = jEncryption.getSelectedIndex()!=0?"5":"6";
                            }
                        } else if (sec==4 || sec==5) { // eap
                            oids = new String[6];
                            vars = new String[6];
                            datatype = new int[6];
                            oids[0] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
                            vars[0] = (jEapMethod.getSelectedIndex()+1)+"";
                            datatype[0] = 2;
                            oids[1] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
                            vars[1] = (jEapAuth.getSelectedIndex()+1)+"";
                            datatype[1] = 2;
                            oids[2] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
                            vars[2] = jEapIdentity.getText();
                            datatype[2] = 1;
                            oids[3] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
                            vars[3] = jEapPassword.getOtherText();
                            datatype[3] = 1;
                            i = 4;
                            // EAP first sends auth "0" in the batch; the real code 7 to 10 is
                            // written by a separate set after the batch succeeds.
                            security = "0";
                        } else { // none
                            oids = new String[2];
                            vars = new String[2];
                            datatype = new int[2];
                            security = "0";
                            i = 0;
                        }

                        // set ssid & security
                        oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
                        // After the SSID takes slot i, the post-increment puts auth in the last
                        // slot, so each array is exactly full; for WEP the SSID lands at 1 and
                        // auth at 2.
                        datatype[i] = 1;
                        vars[i++] = ssid;
                        oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
                        datatype[i] = 2;
                        vars[i] = security;

                        // All batch entries go in one request; a non-zero result stops the save
                        // before the WEP key, EAP auth or radio settings are written.
                        snmpd.setupPDU_for_setlist(oids, vars, datatype);
                        if (snmpd.snmpSetList()!=0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }

                        // set wep key
                        if (sec==1) {
                            // The WEP key is written in its own request after the batch, so a
                            // failure here leaves the new SSID and auth already applied.
                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), ConstantClass.TYPE_STRING);
                            if (snmpd.snmpSet()!=0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }

                        // set eap auth
                        if (sec==4 || sec==5) {
                            // WPA with TKIP becomes "7" and with AES "8", WPA2 becomes "9" and
                            // "10", overwriting the "0" sent in the batch; loadAction maps the
                            // same codes back.
                            if (sec==4) {
                                security = jEncryption2.getSelectedIndex()==0?"7":"8";
                            } else {
                                security = jEncryption2.getSelectedIndex()==0?"9":"10";
                            }
                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security, ConstantClass.TYPE_INTEGER);
                            if (snmpd.snmpSet()!=0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }
                    }

                    // setting
                    int wlan_mode = jRadio.getSelectedIndex();
                    // The radio settings are written for every PAGE. Index 0 (A/N Mixed) is sent
                    // as 3 and indexes 1 and 2 unchanged, the inverse of loadAction.
                    if (wlan_mode==0) wlan_mode = 3;
                    int index = 1;
                    // HT mode is included only while its box is visible, so the request holds one
                    // or two entries.
                    if (jBwMode.isVisible()) index = 2;
                    String[] oids = new String[index];
                    String[] vars = new String[index];
                    int[] datatype = new int[index];
                    oids[0] = PrivateMibClass.SingleWlanMode_oid;
                    vars[0] = wlan_mode+"";
                    datatype[0] = 2;
                    if (jBwMode.isVisible()) {
                        oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
                        String mode = jBwMode.getSelectedItem().toString();
                        String bwmode = "1";
                        // Labels map back to device codes 20MHz → 1, 20/40MHz → 3, 40MHz → 2; "1"
                        // stays as the value if no label matches.
                        if (mode.equals("20MHz")) {
                            bwmode = "1";
                        } else if (mode.equals("20/40MHz")) {
                            bwmode = "3";
                        } else if (mode.equals("40MHz")) {
                            bwmode = "2";
                        }
                        vars[1] = bwmode;
                        datatype[1] = 2;
                    }

                    // Radio mode and HT mode go out in one request; a failure here skips the
                    // channel and TX power writes.
                    snmpd.setupPDU_for_setlist(oids, vars, datatype);
                    if (snmpd.snmpSetList()!=0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }

                    // The channel is written only while its box is visible, which setHideChannel
                    // and loadAction control.
                    if (jChannel.isVisible()) {
                        // The starting value is always replaced by one of the two branches below.
                        String channel = "14"; // default channel 14
                        // "Auto" is sent as 0; any other entry is cut to the text between "Ch "
                        // and the first ":", so an item "Ch 36:" followed by anything yields "36".
                        // An entry with no colon makes substring throw, which the catch below
                        // reports as a save error.
                        if (jChannel.getSelectedItem().equals("Auto")) {
                            channel = "0";
                        } else {
                            String chan = jChannel.getSelectedItem()+"";
                            channel = chan.replaceAll("Ch ", "");
                            channel = channel.substring(0, channel.indexOf(":"));
                        }
                        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
                        if (snmpd.snmpSet()!=0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }
                    }

                    // TX power is always written last; the " dBm" suffix from jbInit's labels is
                    // stripped to leave the bare number.
                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid,
                            jTxPower.getSelectedItem().toString().replaceAll(" dBm",""), ConstantClass.TYPE_INTEGER);
                    if (snmpd.snmpSet()!=0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }

                    jStatus.setForeground(Color.cyan);
                    jStatus.setText("Save Successfully");

                } catch(Exception e1) {
                    e1.printStackTrace();
                    jStatus.setForeground(Color.pink);
                    jStatus.setText("Error when saving data!");
                }
            }
        });
    }

    /**
     * Each Edit button passes its profile's 0-based index to the host, so the fourth row sends 3
     * and the first row 0.
     */
    public void jButton04_actionPerformed(ActionEvent e) {
        ie2.showSecurity(3);
    }

    public void jButton03_actionPerformed(ActionEvent e) {
        ie2.showSecurity(2);
    }

    public void jButton02_actionPerformed(ActionEvent e) {
        ie2.showSecurity(1);
    }

    public void jButton01_actionPerformed(ActionEvent e) {
        ie2.showSecurity(0);
    }

    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        // removeAllItems drops the current length choice, so the first length becomes selected
        // again after every input-type change.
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
     * Shows the sub-panel for the chosen security index; any index outside 0 to 5 leaves the
     * visibility as it was.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int val = jSecurity.getSelectedIndex();
        if (val == 0) {
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(false);
            jEAPPanel.setVisible(false);
        } else if (val == 1) {
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(true);
            jEAPPanel.setVisible(false);
        } else if (val == 2 || val == 3) {
            jWPAPanel.setVisible(true);
            jWEPPanel.setVisible(false);
            jEAPPanel.setVisible(false);
        } else if (val == 4 || val == 5) {
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(false);
            jEAPPanel.setVisible(true);
        }
    }

    /**
     * Asks reader for the channels that fit the current extension side, width and radio mode,
     * fills jChannel with them, and preselects the entry for channel_int. The first argument is
     * always false.
     */
    private void reloadChannelList() {

        // Extension index 0 (Upper) is passed as 0 and anything else as 1; width index 0 (20MHz)
        // is passed as 1 and any other width as 2, so "20/40MHz" and "40MHz" get the same list.
        boolean isUpper = jExtChannel.getSelectedIndex()==0;
        boolean is20M = jBwMode.getSelectedIndex()==0;
        int wlanmode = jRadio.getSelectedIndex();
        if (wlanmode == 3) wlanmode = 0;
        // Replaces CHANNELLIST on every call; the save path reads only the text of the selected
        // jChannel item, not this list.
        CHANNELLIST = reader.getList(false, wlanmode, is20M?1:2, isUpper?0:1);

        jChannel.removeAllItems();

        // "Auto" is offered everywhere except PAGE 0, so in those layouts every channel index is
        // shifted by one.
        if (PAGE !=0) {
            jChannel.addItem("Auto");
        }
        int selectedindex = 0;

        // Each entry becomes "Ch " plus its text, which is the form the save path parses back into
        // a number.
        for(int i=0; i<CHANNELLIST.size(); i++) {
            jChannel.addItem("Ch "+CHANNELLIST.get(i));
            // The match needs the entry to start with the channel number and a colon, so
            // channel_int 4 matches "4:" but not "44:", since "44:".indexOf("4:") is 1. For
            // channel_int 40 matching the second entry, the selected index is 2 with "Auto" and 1
            // without; with no match it stays 0.
            if (CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0) {
                if (PAGE != 0) {
                    selectedindex = i+1;
                } else {
                    selectedindex = i;
                }
            }
        }
        // Selecting an item fires channelListener, whose handler does nothing, so this causes no
        // further rebuild.
        jChannel.setSelectedIndex(selectedindex);
    }

    /**
     * Intentionally empty: the extension-side choice is only read by reloadChannelList, and
     * nothing in this class registers a listener that would call this.
     */
    public void jExtChannel_actionPerformed(ActionEvent e) {
    }

    /**
     * A width change rebuilds the channel list; jRadio_actionPerformed also calls this directly
     * with a null event.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {
        reloadChannelList();
    }

    /**
     * Empty: the chosen channel is only read when saving.
     */
    public void jChannel_actionPerformed(ActionEvent e) {
    }

    /**
     * Handles a radio-mode change by showing or hiding the HT and extension rows and then
     * rebuilding the channel list.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
        String opmode = jOpMode.getText();
        // The check compares against the labels loadAction writes into jOpMode, so renaming those
        // labels changes which modes skip this handler.
        if (opmode.equals("Client Bridge") || opmode.equals("Client Router") || opmode.equals("WDS Station")) {
            return;
        }
        int mode = jRadio.getSelectedIndex();
        // A/N Mixed (0) and N only (2) show the HT rows; A only hides them, which also drops HT
        // mode from the next save because the save path checks jBwMode.isVisible().
        if (mode == 0 || mode == 2) {
            jBwMode.setVisible(true);
            jExtChannel.setVisible(true);
            jLabel19.setVisible(true);
            jLabel20.setVisible(true);
        } else {
            jBwMode.setVisible(false);
            jExtChannel.setVisible(false);
            jLabel19.setVisible(false);
            jLabel20.setVisible(false);
        }
        // The channel list is rebuilt after the row visibility changes, using the new radio mode
        // and the current width and extension choices.
        jBWMode_actionPerformed(null);
    }
}
