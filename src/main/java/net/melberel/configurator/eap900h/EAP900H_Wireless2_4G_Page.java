/*
 * Builds a Swing panel that shows and edits an access point's 2.4 GHz radio settings over SNMP:
 * operation mode, radio mode, HT bandwidth, extension channel, channel, SKU, green mode and
 * transmit power. It also shows either a single SSID with its security or a table of up to eight
 * profiles, plus one mesh row when the model type supports mesh. The constructor builds the
 * widgets through jbInit, and setAP must come next, because it creates the snmpd session that
 * loadAction, setGreen, save and the extension-channel handler all use. loadAction reads the
 * device values, picks which pane to show and sets PAGE, which save and checkInput then use to
 * decide what to validate and write. The small adapter classes at the end forward Swing events to
 * the page's handler methods, and loadAction attaches the radio, bandwidth, extension and channel
 * listeners only once. In group configuration, save also records each write through addGroupItems
 * and returns before the final power set and the apply command.
 */
package net.melberel.configurator.eap900h;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class EAP900H_Wireless2_4G_Page extends JPanel {
	/**
	 * Radio type from the interface; it is only compared with ConstantClass.RADIO_2G_ONLY, to
	 * choose the page heading.
	 */
	int model_radio_type = ConstantClass.RADIO_DUAL;
    /**
     * When true, setAP calls disableSetReq on the session, jButton1 runs save directly instead of
     * through invokeLater, and save returns before the power set and the apply command.
     */
    boolean isGroupCfg=false;
    /**
     * Chosen once in jbInit from the AP's flag; the OID stored in wlanGreenPower_oid is read as
     * vars[8] by loadAction and written by save.
     */
    boolean support_new_green_definition = false;
    String wlanGreenPower_oid;
    /**
     * Guards the one-time attachment of the extension, bandwidth, channel and radio listeners in
     * loadAction, so that repeated loads don't stack duplicate handlers that would each fire.
     */
    boolean listenersAdded = false;
    DApUnit ap;
    String ap_model_name;
    int model_type=0;
    /**
     * Active pane: 0 shows none of the SSID panes, 1 the single SSID with security, 2 the profile
     * table (also used for mesh modes). save and checkInput branch on it, and reloadChannelList
     * adds "Auto" only when it is not 0.
     */
    int PAGE=0;
    /**
     * Channel number read by loadAction; reloadChannelList preselects the list entry that begins
     * with this number and a colon.
     */
    int channel_int = 0;
    /**
     * Raw channel-list strings indexed by extension-channel value 0 or 1. The first
     * jExtChannel_actionPerformed fills the cache and later calls reuse it; it goes back to null
     * only when the first temporary set fails.
     */
    String[] channel_list = null;
    /**
     * Null until setAP runs.
     */
    SNMPClass snmpd;

    /**
     * Channel entries from the last reloadChannelList call; each is shown after "Ch ", and save
     * parses that text back up to its first colon.
     */
    Vector CHANNELLIST;
    /**
     * Holds the channel data last passed to read, either from loadAction or from the cache in
     * jExtChannel_actionPerformed; getList then filters it.
     */
    ChannelReader reader = new ChannelReader();

    /**
     * Display names indexed by the device SKU value minus one. The fourth entry is added to jSKU
     * only when the device gives no SKU, and save skips the green write while it is selected.
     */
    String[] sku_str = {"FCC", "EU", "INT", "N/A"};
    /**
     * Bounds of the dBm entries in jTxPower. loadAction and setGreen replace both with device
     * values when those are present, and every list also stops at 29.
     */
    int min_txpower = 11;
    int max_txpower;
    /**
     * Last known stored power, with "0" meaning Auto. It is set by loadAction and after a
     * successful save, and updateGreen uses it to restore the selection.
     */
    String txpower;
    /**
     * 1 when green mode is on, per the last load or updateGreen call; while it is 1 the power
     * combo shows Auto.
     */
    int green = 0;

	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JPanel jPanel8 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JLabel jLabel5 = new JLabel();
    JLabel jMeshLabel5 = new JLabel();
	JComboBox jRadio = new JComboBox();
	JPanel jProfiles = new JPanel();
	JPanel jMeshProfiles = new JPanel();
	JLabel jLabel6 = new JLabel();
    JLabel jMeshLabel6 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jMeshLabel14 = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel10 = new JLabel();
	JLabel jLabel11 = new JLabel();
	JLabel jLabel12 = new JLabel();
	JLabel jLabel13 = new JLabel();
	JTextField jKey = new JTextField();
	JComboBox jInputType = new JComboBox();
	JComboBox jLength = new JComboBox();
	JComboBox jKeyIndex = new JComboBox();
	JComboBox jWepType = new JComboBox();

    /**
     * Rows 0 to 7 of the profile table; loadAction hides rows 4 to 7 when the mode reads only four
     * profiles. Each mesh array holds a single row.
     */
    JCheckBox jEnabletbl[] = new JCheckBox[8];
    JCheckBox jMeshEnabletbl[] = new JCheckBox[1];
    JLabel jSSIDtbl[] = new JLabel[8];
    JLabel jMeshSSIDtbl[] = new JLabel[1];
    JLabel jSecuritytbl[] = new JLabel[8];
    JLabel jMeshSecuritytbl[] = new JLabel[1];
	ImageIcon img = new ImageIcon("./img/btn_short.png");
	/**
	 * Named "btn0" to "btn7", with the mesh button "btn8", so that jButton_actionPerformed can
	 * recover the row index from the name.
	 */
	DButton jButton[] = new DButton[8]; //Edit Button
    DButton jMeshButton[] = new DButton[1]; //Edit Button

	JLabel jLabel8 = new JLabel();
    JLabel jMeshLabel8 = new JLabel();
	JLabel jLabel16 = new JLabel();
    JLabel jMeshLabel16 = new JLabel();


	GridBagLayout gridBagLayout2 = new GridBagLayout();
	InterfaceEAP900H ie2;
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel7 = new JPanel();
	JTextField jSSID = new JTextField();
	JComboBox jSecurity = new JComboBox();
	JComboBox jEncryption = new JComboBox();
	JTextField jPassphrase = new JTextField();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabelSecu = new JLabel();
    JLabel jMeshLabelSecu = new JLabel();
	JLabel jLabelChannel = new JLabel();
	JComboBox jChannel = new JComboBox();
	JPanel jWPAPanel = new JPanel();
	JPanel jWEPPanel = new JPanel();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	GridBagLayout gridBagLayout10 = new GridBagLayout();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	JLabel jOpMode = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JComboBox jBwMode = new JComboBox();
    JComboBox jExtChannel = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JScrollPane jScroll = new JScrollPane();
    JCheckBox jGreen = new JCheckBox();
    JLabel jLabel23 = new JLabel();
    JComboBox jSKU = new JComboBox();
    JLabel jLabel22 = new JLabel();
    JComboBox jTxPower = new JComboBox();
    JLabel jLabel21 = new JLabel();
    
    /**
     * Copies the AP, model name, model type, maximum power for radio index 0, group flag and radio
     * type from the interface before calling jbInit, because jbInit branches on model_type,
     * ap_model_name and model_radio_type. An exception from jbInit is printed and leaves the panel
     * partly built.
     */
    public EAP900H_Wireless2_4G_Page(InterfaceEAP900H ie2) {
        this.ie2 = ie2;
        ap = ie2.getAP();
        ap_model_name = ap.getModelName();
        model_type = ie2.getModelType();
        max_txpower = Feature.getMaxTxPower(ap_model_name, 0);
        isGroupCfg = ie2.getGroupCfg();
        this.model_radio_type = ie2.getRadioType(); 
        try {
        	jbInit();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /**
     * Builds the mesh table in the same column layout as the profile table: SSID in column 0,
     * security in 1, enable in 2 and Edit in 3, with headers in row 0. jbInit calls it only when
     * the model type supports mesh. The enable box stays fixed on and disabled, and save doesn't
     * write it.
     */
    void initMeshProfile() {
        jMeshLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jMeshLabel5.setForeground(Color.white);
        jMeshLabel5.setText("Mesh Settings");
        jMeshProfiles.setLayout(gridBagLayout2);
        jMeshLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jMeshLabel6.setForeground(Color.white);
        jMeshLabel6.setText("SSID");
        jMeshLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jMeshLabel14.setForeground(Color.white);
        jMeshLabel14.setText("Action");

        for(int i=0;i<1;i++) {
            jMeshButton[i] = new DButton(img);
            // Named btn8 so that the shared Edit handler passes 8 to showSecurity24 for the mesh
            // row.
            jMeshButton[i].setName("btn"+(i+8));
            jMeshButton[i].setText("Edit");
            jMeshButton[i].addActionListener(new EAP900H_Wireless2_4G_Page_jButton_actionAdapter(this));

            jMeshSSIDtbl[i] = new JLabel();
            jMeshSSIDtbl[i].setForeground(Color.white);
            jMeshSSIDtbl[i].setText("MelberelMesh-"+(i+1));
            jMeshEnabletbl[i] = new JCheckBox();
            jMeshEnabletbl[i].setOpaque(false);
            jMeshSecuritytbl[i] = new JLabel();
            jMeshSecuritytbl[i].setForeground(Color.white);
            jMeshSecuritytbl[i].setText("None");

            jMeshProfiles.add(jMeshEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jMeshProfiles.add(jMeshSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jMeshProfiles.add(jMeshSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
            jMeshProfiles.add(jMeshButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        }

        jMeshEnabletbl[0].setSelected(true);
        jMeshEnabletbl[0].setEnabled(false);

        jMeshLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jMeshLabelSecu.setForeground(Color.white);
        jMeshLabelSecu.setText("Security");

        jMeshLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jMeshLabel8.setForeground(Color.white);
        jMeshLabel8.setText("Enable");
        jMeshLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jMeshLabel16.setForeground(Color.white);
        jMeshLabel16.setText("Security");
        jMeshProfiles.setOpaque(false);

        jMeshProfiles.add(jMeshLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
        jMeshProfiles.add(jMeshLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
        jMeshProfiles.add(jMeshLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
        jMeshProfiles.add(jMeshLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
    }

    /**
     * Creates combo items, labels and layout. jPanel3 grid rows are: 0 heading, 1 operation mode
     * (green box at column 2), 2 radio mode, 3 HT mode, 4 extension channel, 5 channel, 7 SKU, 8
     * TX power, 9 and 10 profile table, 11 the single-SSID security pane, then the mesh rows and
     * the status and Save rows. The channel-control listeners are attached by loadAction, not
     * here.
     */
    private void jbInit() throws Exception {

        // The green-power OID depends on whether the AP reports the new green definition;
        // loadAction and save both use the OID chosen here.
        support_new_green_definition = ap.DApUnit_support_new_green_definition;
        if ( support_new_green_definition ) {
            wlanGreenPower_oid = PrivateMibClass.wlanNewGreenPower2G_oid;
        } else {
            wlanGreenPower_oid = PrivateMibClass.wlanGreenPower_oid;
        }

        jExtChannel.addItem("Upper");
        jExtChannel.addItem("Lower");

        // Item order matters: save maps these texts to HT values 1, 3 and 2, and loadAction
        // removes the middle item in operation mode 4.
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");

        jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout4);
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        if ( model_radio_type != ConstantClass.RADIO_2G_ONLY ) {
        	jLabel1.setText("Wireless Settings 2.4GHz");
        }else {
        	jLabel1.setText("Wireless Settings");
        }
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("104/128-bit (26 Hex Digits)");
        jLength.addItem("128/152-bit (32 Hex Digits)");
        jButton1.addActionListener(new EAP900H_Wireless2_4G_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Radio Settings");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Radio Mode");
        jPanel2.setLayout(gridBagLayout3);
        // save maps indexes 0 to 3 here to security codes, and loadAction selects among them from
        // the device's security code.
        jSecurity.addItem("None");
        jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jWPAPanel.setLayout(gridBagLayout5);
        jWEPPanel.setLayout(gridBagLayout6);
        jWEPPanel.setOpaque(false);
        jWPAPanel.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Current Profiles");
        jProfiles.setLayout(gridBagLayout2);
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Profile");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Action");

        // Rows start at grid row 1 because row 0 holds the column headers, which are added later
        // in this method.
        for(int i=0;i<8;i++) {
            jButton[i] = new DButton(img);
            jButton[i].setName("btn"+i);
            jButton[i].setText("Edit");
            jButton[i].addActionListener(new EAP900H_Wireless2_4G_Page_jButton_actionAdapter(this));

            jSSIDtbl[i] = new JLabel();
            jSSIDtbl[i].setForeground(Color.white);
            jEnabletbl[i] = new JCheckBox();
            jEnabletbl[i].setOpaque(false);
            jSecuritytbl[i] = new JLabel();
            jSecuritytbl[i].setForeground(Color.white);

            jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
            jProfiles.add(jButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        }
        // The first profile's enable box is editable only when this feature flag is set; save
        // writes profile 0's flag only under the same flag.
        jEnabletbl[0].setEnabled( Feature.SUPPORT_SSID1_DISABLE[32] );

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

        // Mesh widgets exist but stay empty unless the model type supports mesh, and every later
        // mesh layout or visibility call checks the same flag.
        if( Feature.SUPPORT_OPMODE_MESH[model_type] ) {
            initMeshProfile();
        }

        // Index order defines the device mode: save writes 5 minus the index, so index 0 is mode 5
        // and index 4 is mode 1.
        jRadio.addItem("802.11 B/G/N Mixed");
        jRadio.addItem("802.11 N Only");
        jRadio.addItem("802.11 B/G Mixed");
        jRadio.addItem("802.11 G Only");
        jRadio.addItem("802.11 B Only");
        jPanel5.setLayout(gridBagLayout9);
        jPanel7.setLayout(gridBagLayout10);
        jPanel6.setLayout(gridBagLayout7);
        jPanel6.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel7.setOpaque(false);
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

        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Encryption");
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Passphrase");
        jPassphrase.setText("");
        // SKU and green labels are set up only for models whose SKU flag is 1; the matching
        // widgets are added only under the same test.
        if (Feature.SKU[model_type] == 1) {
            jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel23.setForeground(Color.white);
            jLabel23.setText("Green");

            jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel22.setForeground(Color.white);
            jLabel22.setText("SKU");
        }
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("TX Power");

        jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
        jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
        jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
        jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
        jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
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
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        jEncryption.addItem("AES");
        jEncryption.addItem("TKIP");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");

        // Starts with the three real SKUs; loadAction adds the fourth, N/A, when the device gives
        // no SKU. The combo is display-only because it stays disabled.
        if (Feature.SKU[model_type] == 1) {
            for (int i=0; i<3; i++) {
                jSKU.addItem(sku_str[i]);
            }
            jSKU.setEnabled(false);
        }
        jKey.setText("");
        // Changing the input type rebuilds the key-length items, so loadAction must set the input
        // type before the length.
        jInputType.addItemListener(new EAP900H_Wireless2_4G_Page_jInputType_itemAdapter(this));
        jScroll.getViewport().add(jPanel1);
        jScroll.getViewport().setBackground(VersionClass.templateColor2);
        this.add(jScroll, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2,  BorderLayout.NORTH);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1, null);
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security");
        jSSID.setText("");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
        jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
        jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
        jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
        jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));

        jSecurity.addItemListener(new EAP900H_Wireless2_4G_Page_jSecurity_itemAdapter(this));
        jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
        jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // jPanel6 holds jPanel8, where the WEP panel takes row 0 and the WPA panel row 1;
        // jSecurity_itemStateChanged shows at most one of them.
        jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        // The green box is added hidden and disabled but still carries the loaded green state. Its
        // item listener rebuilds the power list whenever its selection changes, including changes
        // made from code.
        if ( Feature.SKU[model_type] == 1 ) {
            jGreen.setForeground(Color.white);
            jGreen.setOpaque(false);
            jGreen.setText("Green");
            jGreen.setEnabled(false);
            jGreen.setVisible(false);
            jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            jGreen.addItemListener(new EAP900H_Wireless2_4G_Page_jGreen_itemAdapter(this));
        }
        jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
        // A jExtChannel that is never added still reports isVisible from its own flag, so save
        // counts it. For such models, save repeats the mode OID in that slot instead of writing an
        // extension channel.
        if ( !ConstantClass.not_support_ext_channel(ap_model_name) ) {
            jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
            jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 20, 0));
        }

        jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 20, 0));
        jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 20, 0));
        jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
        jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 20));
        // The status and Save rows move down by two when the mesh rows are present.
        if( Feature.SUPPORT_OPMODE_MESH[model_type] ) {
            jPanel3.add(jMeshLabel5, new GridBagConstraints(0, 12, 1, 1, 0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));

            jPanel3.add(jMeshProfiles, new GridBagConstraints(0, 13, 2, 1, 0.0, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));


            jPanel3.add(jStatus, new GridBagConstraints(0, 14, 4, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
            jPanel3.add(jPanel4, new GridBagConstraints(0, 15, 4, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
        } else {
            jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
            jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
        }



        jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));

        if (Feature.SKU[model_type] == 1) {
            jPanel3.add(jLabel22, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
            jPanel3.add(jSKU, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
        }
        
        jPanel3.add(jLabel21, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jTxPower, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
        
        jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));

        // Both security sub-panels start hidden; when loadAction's security selection changes the
        // jSecurity item, its listener shows the matching panel.
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);

    }

    /**
     * Runs for user clicks and for setSelected calls from loadAction and updateGreen, so those
     * calls also rebuild jTxPower.
     */
    public void jGreen_itemStateChanged(ItemEvent e) {
        boolean state = jGreen.isSelected();

        setGreen(state);
    }

    /**
     * Type 0 hides the security heading, the single-SSID pane and the profile table; 1 shows the
     * single-SSID pane; 2 shows the profile table. Mesh rows are hidden for every type.
     */
    public void switchPane(int type) {
        jLabelSecu.setVisible(type!=0);
        jPanel5.setVisible(type==1);
        jProfiles.setVisible(type==2);
        jLabel5.setVisible(type==2);
        if( Feature.SUPPORT_OPMODE_MESH[model_type] ) {
            jMeshLabel5.setVisible(false);
            jMeshProfiles.setVisible(false);
        }
        PAGE = type;
    }

    /**
     * Acts only for modes 9 and 10, and needs snmpd. It reads the mesh SSID and auth in one
     * request and keeps the old row text when there is no reply. Both modes set PAGE to 2 and
     * disable the radio, bandwidth and extension combos; mode 10 also hides the normal profile
     * table.
     */
    public void switchMeshPane(int type) {
        if(type==9 || type==10) {
            String[] tbloid = new String[2];
            tbloid[0] = PrivateMibClass.mesh_2point4GSSID_oid;
            tbloid[1] = PrivateMibClass.mesh_2point4GAuth_oid;
            snmpd.setupPDU_for_getlist(tbloid);
            String[] tblvars = snmpd.snmpGetList();
            if(tblvars!=null) {
                jMeshSSIDtbl[0].setText(tblvars[0]);
                jMeshSecuritytbl[0].setText(getSecurity(tblvars[1]));
            }
            if(type==9) {
                jLabelSecu.setVisible(true);
                jPanel5.setVisible(false);
                jLabel5.setVisible(true);
                jProfiles.setVisible(true);
                jMeshLabel5.setVisible(true);
                jMeshProfiles.setVisible(true);
                jRadio.setEnabled(false);
                jBwMode.setEnabled(false);
                jExtChannel.setEnabled(false);
                PAGE = 2;
            } else if(type==10) {
                jLabelSecu.setVisible(true);
                jPanel5.setVisible(false);
                jLabel5.setVisible(false);
                jProfiles.setVisible(false);
                jMeshLabel5.setVisible(true);
                jMeshProfiles.setVisible(true);
                jRadio.setEnabled(false);
                jBwMode.setEnabled(false);
                jExtChannel.setEnabled(false);
                PAGE = 2;
            }
        }
    }

    /**
     * Hides or shows the channel, HT mode and extension controls together; save counts its radio
     * OIDs from these visibility flags.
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
     * Must run before loadAction or any other SNMP user. Each call creates a new session, aimed at
     * the IP of the passed unit rather than the ap field, and reloads at once.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        if ( isGroupCfg ) snmpd.disableSetReq();

        loadAction();
    }

    /**
     * With green on, the list holds only Auto and is disabled. Otherwise it reads the current min
     * and max power and lists Auto plus each dBm value from min up to the lower of max and 29.
     * Example: min 8 and max 32 give Auto and then 8 to 29, which is 22 dBm entries. After the
     * rebuild the first item, Auto, is selected.
     */
    public void setGreen(boolean enabled) {
    	jTxPower.removeAllItems();
        jTxPower.addItem("Auto");
        if(enabled) {
            jTxPower.setEnabled(false);
        } else {

            String[] oids = new String[2];
            oids[0] = PrivateMibClass.wlan24GTxMinPower_oid;
			oids[1] = PrivateMibClass.wlan24GTxMaxPower_oid;

            snmpd.setupPDU_for_getlist(oids);
            
            String[] vars = snmpd.snmpGetList();

            // Each value is used only when it isn't a missing-value marker; when vars is null,
            // both fields keep their previous values.
            if (vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject"))
                min_txpower = getEnum(vars[0]);
            if (vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance") && !vars[1].equalsIgnoreCase("noSuchObject"))
                max_txpower = getEnum(vars[1]);

            for (int i=min_txpower; i<=max_txpower && i<= 29; i++) {
                jTxPower.addItem(i+" dBm");
            }

            jTxPower.setEnabled(true);
        }
    }

    /**
     * Like updateGreen, but it also stores the current power text in txpower before forcing Auto,
     * and restores it only when the combo was disabled. It reads that text after
     * jGreen.setSelected, which may already have rebuilt the list through setGreen.
     */
    public void updateGreen_bak(int green) {
        this.green = green;
        if(this.green==1) {
            jGreen.setSelected(true);
            jTxPower.setEnabled(false);
            txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
            if(txpower.equalsIgnoreCase("Auto")) {
                txpower = "0";
            }
            jTxPower.setSelectedItem("Auto");
        } else {
            if(!jTxPower.isEnabled()) {
                if(txpower.equals("0")) {
                    jTxPower.setSelectedItem("Auto");
                } else {
                    jTxPower.setSelectedItem(txpower+" dBm");
                }
            }
            jGreen.setSelected(false);
            jTxPower.setEnabled(true);
        }

    }

    /**
     * Called from outside to show a green state. setSelected runs first because, when the state
     * changes, its listener (setGreen) rebuilds the power list and the selection calls then pick
     * from the new list. Turning green off restores txpower, with "0" shown as Auto; a value that
     * isn't listed leaves the current item.
     */
    public void updateGreen(int green) {
        this.green = green;
        if(this.green==1) {
            jGreen.setSelected(true);
            jTxPower.setEnabled(false);
            jTxPower.setSelectedItem("Auto");
        } else {
            jGreen.setSelected(false);
            jTxPower.setEnabled(true);
            if(txpower.equals("0")) {
                jTxPower.setSelectedItem("Auto");
            } else {
                jTxPower.setSelectedItem(txpower+" dBm");
            }
        }

    }

    /**
     * Updates one row's SSID and security text after a profile is edited elsewhere, showing "sec
     * (enc)" when an encryption string is given. checkInput later scans this text. Example for a
     * group model: index 9 becomes 8 and goes to the mesh row when mesh is supported, and is
     * ignored otherwise; index 3 becomes 2.
     */
    public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str) {

        if ( Feature.is_ecb1750_group( ap_model_name) )
            vap_idx--;   //group base

        if(vap_idx>=8) {
            if ( Feature.SUPPORT_OPMODE_MESH[model_type] ) {
                jMeshSSIDtbl[0].setText(ssid_str);
                if(enc_str.equals("")) {
                    jMeshSecuritytbl[0].setText(sec_str);
                } else {
                    jMeshSecuritytbl[0].setText(sec_str+" ("+enc_str+")");
                }
            }
        } else {
            jSSIDtbl[vap_idx].setText(ssid_str);
            if(enc_str.equals(""))
                jSecuritytbl[vap_idx].setText(sec_str);
            else
                jSecuritytbl[vap_idx].setText(sec_str+" ("+enc_str+")");
        }
    }

    /**
     * Reads the radio values in one list request, then the profile table, the security values and
     * the channel in three more requests, and sets the widgets from them. Positions in vars are
     * fixed: 1 op mode, 2 HT mode, 3 extension channel, 4 radio mode, 5 SSID, 6 channel list, 7
     * power; with SKU also 8 green, 9 SKU, 10 and 11 min and max power.
     */
    public void loadAction() {
        String[] oids;
        if (Feature.SKU[model_type] == 1) {
            oids = new String[12];
        } else {
            oids = new String[8];
        }
        oids[0] = PrivateMibClass.wlan24GCountry_oid;
        oids[1] = PrivateMibClass.wlan24GOpMode_oid;
        oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
        // Models without extension-channel support ask for the HT mode again so that vars keeps
        // the same positions; vars[3] is read only when the extension channel is supported.
        if( ConstantClass.not_support_ext_channel(ap_model_name) )
            oids[3] = PrivateMibClass.wlan24GChannelHTmode_oid;
        else
            oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
        oids[4] = PrivateMibClass.wlan24GMode_oid;
        // The same OID that save writes the SSID to; its value fills jSSID.
        oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
        oids[6] = PrivateMibClass.wlan24GChannelList_oid;
        oids[7] = PrivateMibClass.wlan24GTxPower_oid;
        if (Feature.SKU[model_type] == 1) {
            oids[8] = wlanGreenPower_oid;
            oids[9] = PrivateMibClass.skuType_oid;
            oids[10] = PrivateMibClass.wlan24GTxMinPower_oid;
			oids[11] = PrivateMibClass.wlan24GTxMaxPower_oid;
        }
        snmpd.setupPDU_for_getlist(oids);
        String vars[] = snmpd.snmpGetList();
        if (Feature.SKU[model_type] == 1) {
        }
        // With no reply, every widget keeps its previous content and only the status line changes.
        if(vars==null) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return;
        } else {
            jStatus.setText("");
        }
        jTxPower.removeAllItems();
        if (Feature.SKU[model_type] == 1) {
            // For two specific model names the SKU is forced to 3, which selects the third name,
            // and the SKU row is hidden below.
            if (ap_model_name.equalsIgnoreCase("ALL-WAP0305AC") || ap_model_name.equalsIgnoreCase("ALL-WAP02860AC")) {
                vars[9] = "3";
            }
            // A missing SKU selects N/A, adding that item once (a count below 4 means it isn't
            // there yet), and treats green as off.
            if (vars[9].equalsIgnoreCase("null") || vars[9].equalsIgnoreCase("noSuchInstance") || vars[9].equalsIgnoreCase("noSuchObject")) {
                if (jSKU.getItemCount() < 4) jSKU.addItem(sku_str[3]);
                jSKU.setSelectedItem(sku_str[3]);
                green = 0;
            } else {
                // Device SKU values start at 1: 1 selects FCC, 2 EU and 3 INT.
                jSKU.setSelectedItem(sku_str[getEnum(vars[9])-1]);
                green = getEnum(vars[8]);
                jTxPower.addItem("Auto");
            }
            if (ap_model_name.equalsIgnoreCase("ALL-WAP0305AC") || ap_model_name.equalsIgnoreCase("ALL-WAP02860AC")) {
                jLabel22.setVisible(false);
                jSKU.setVisible(false);
            }

            // Green off rebuilds the list from the device's min and max power, and any missing
            // value keeps its current field. Green on selects the box, which fires setGreen(true)
            // when the state changes, and disables the combo.
            if (green == 0 )
            {
                jGreen.setSelected(false);
                jTxPower.removeAllItems();
                jTxPower.addItem("Auto");
                if (!vars[10].equalsIgnoreCase("null") && !vars[10].equalsIgnoreCase("noSuchInstance") && !vars[10].equalsIgnoreCase("noSuchObject"))
                    min_txpower = getEnum(vars[10]);
                if (!vars[11].equalsIgnoreCase("null") && !vars[11].equalsIgnoreCase("noSuchInstance") && !vars[11].equalsIgnoreCase("noSuchObject"))
                    max_txpower = getEnum(vars[11]);
                for (int i=min_txpower; i<=max_txpower && i <=29; i++) {
                    jTxPower.addItem(i+" dBm");
                }
            } else {
                jGreen.setSelected(true);
                jTxPower.setEnabled(false);
            }
        } else {
            // Models without SKU get "Auto" plus a range from the current min_txpower and
            // max_txpower, by default 11 and the maximum from Feature.getMaxTxPower. Example: a
            // maximum of 20 gives "Auto" then 11 to 20 dBm.
            jTxPower.addItem("Auto");
            for (int i=min_txpower; i<=max_txpower && i <=29; i++) {
                jTxPower.addItem(i+" dBm");
            }
        }

        // vars[7] is the stored power, and 0 shows as Auto. A stored value outside the listed
        // range leaves the current selection, because the combo is not editable and ignores
        // unknown items.
        txpower = vars[7];
        if(green==0) {
            if(txpower.equals("0")) {
                jTxPower.setSelectedItem("Auto");
            } else {
                jTxPower.setSelectedItem(txpower+" dBm");
            }
        } else {
            jTxPower.setSelectedItem("Auto");
        }

        // Loads the channel text into the reader; reloadChannelList filters it when the radio
        // selection below fires its listener.
        reader.read(vars[6]);

        int tbllength=0;

        // Table size comes from substring tests on the raw op-mode value, in this order: any '1'
        // gives 8 (so "10" also gives 8), else '3' gives 4, else '9' gives 8, else 0 and no
        // profile OIDs are requested.
        if(vars[1].indexOf("1")!=-1) {
            tbllength=8;
        } else if(vars[1].indexOf("3")!=-1) {
            tbllength=4;
        } else if(vars[1].indexOf("9")!=-1) {
            tbllength=8;
        }

        String bwmode, extchannel, channel, mode;
        int wlanmode;
        // This is also a substring test: a value containing 5, 8 or 2 leaves only the B/G/N Mixed
        // item, so a later radio selection has just index 0 to choose from.
        if(vars[1].indexOf("5")!=-1 || vars[1].indexOf("8")!=-1 || vars[1].indexOf("2")!=-1) {
            jRadio.removeAllItems();
            jRadio.addItem("802.11 B/G/N Mixed");
        } else {
            jRadio.removeAllItems();
            jRadio.addItem("802.11 B/G/N Mixed");
            jRadio.addItem("802.11 N Only");
            jRadio.addItem("802.11 B/G Mixed");
            jRadio.addItem("802.11 G Only");
            jRadio.addItem("802.11 B Only");
        }

        // Three OIDs per profile, in the order enable, SSID, auth; the read loop below indexes
        // tblvars the same way.
        String[] tbloid = new String[tbllength*3];

        // Group models number profiles from 1 and others from 0. Example: tbllength 4 gives
        // suffixes .1 to .4 or .0 to .3, twelve OIDs in all.
        if ( Feature.is_ecb1750_group(ap_model_name) ) {
            for (int x=0; x<tbllength; x++) {
                tbloid[x*3] = PrivateMibClass.wlan24GEnable_oid+"."+(x+1);
                tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid+"."+(x+1);
                tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid+"."+(x+1);
            }
        } else {
            for (int x=0; x<tbllength; x++) {
                tbloid[x*3] = PrivateMibClass.wlan24GEnable_oid+"."+x;
                tbloid[x*3+1] = PrivateMibClass.wlan24GSSID_oid+"."+x;
                tbloid[x*3+2] = PrivateMibClass.wlan24GAuth_oid+"."+x;
            }
        }

        // Key index, WEP key, passphrase and security code, the same OIDs save writes; they are
        // read back as wepvars[0] to wepvars[3].
        String[] wepoid = new String[4];

        wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
        wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0";
        wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
        wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";



        snmpd.setupPDU_for_getlist(tbloid);
        String[] tblvars = snmpd.snmpGetList();

        snmpd.setupPDU_for_getlist(wepoid);
        String[] wepvars = snmpd.snmpGetList();

        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
        channel = snmpd.snmpGet();

        // When the get fails, channel_int keeps its previous value, so reloadChannelList
        // preselects the old channel.
        if ( channel != null ) channel_int = getEnum(channel);

        mode = vars[1];
        int mode_int = getEnum(mode);

        // Only values 1 to 10 index the name table; any other value leaves the label as it was,
        // "-" at first.
        if(mode_int>0 && mode_int<=10) {
            jOpMode.setText(ConstantClass.WLAN_OPMODE_NAME[mode_int]);
        }

        // Mode 4 hides all SSID panes and drops the 20/40MHz item, leaving 20MHz and 40MHz.
        if( mode_int==4 ) {
            switchPane(0);
            jBwMode.removeAllItems();
            jBwMode.addItem("20MHz");
            jBwMode.addItem("40MHz");

        } else if(mode_int==1 || mode_int==3) {
            switchPane(2);

        } else if( mode_int==9 || mode_int==10 ) {
            switchMeshPane(mode_int);
        } else {
            switchPane(1);
        }
        // Puts 20/40MHz back at index 1 after a mode-4 load, restoring the three-item order that
        // the HT selection below and jChannel_actionPerformed depend on.
        if( mode_int!=4 && jBwMode.getItemCount()==2 )
            jBwMode.insertItemAt("20/40MHz", 1);

        // These modes hide the channel controls. The radio index is set only when 5 minus the
        // device mode fits the items left above. Example: mode 5 gives index 0, which always
        // exists; mode 3 gives index 2, which is set only with the full five-item list.
        if( mode_int == 2 || mode_int == 5 || mode_int == 6 ) {
            setHideChannel(true);

            wlanmode = getEnum(vars[4]);
            if( 5-wlanmode < jRadio.getItemCount() )
                jRadio.setSelectedIndex(5-wlanmode);

        } else if( mode_int==8) {
            setHideChannel(true);

        } else {

            // HT value 1 means 20MHz and disables the extension choice; 2 selects 40MHz, 3 selects
            // 20/40MHz and anything else 20MHz. The extension value is used directly as the combo
            // index, 0 for Upper and 1 for Lower.
            bwmode = vars[2];
            int bwmode_int = getEnum(bwmode);
            jExtChannel.setEnabled(bwmode_int!=1);
            if ( !ConstantClass.not_support_ext_channel(ap_model_name) && jExtChannel.isVisible()) {
                extchannel = vars[3];
                int extchannel_int = getEnum(extchannel);
                jExtChannel.setSelectedIndex(extchannel_int);
            }
            if(bwmode_int==3)
                jBwMode.setSelectedItem("20/40MHz");
            else if(bwmode_int==2)
                jBwMode.setSelectedItem("40MHz");
            else
                jBwMode.setSelectedItem("20MHz");

            // Listeners are attached once, on the first load that gets here, and only after the HT
            // mode and extension channel are selected above. So on that load those selections
            // neither start the extension-channel SNMP round trip nor rebuild the channel list. The
            // jRadio selection below happens after attachment, and through jRadio_actionPerformed
            // it is what fills jChannel.
            if(!listenersAdded) {
                jExtChannel.addActionListener(new EAP900H_Wireless2_4G_Page_jExtChannel_actionAdapter(this));
                jBwMode.addActionListener(new EAP900H_Wireless2_4G_Page_jBWMode_actionAdapter(this));
                jChannel.addActionListener(new EAP900H_Wireless2_4G_Page_jChannel_actionAdapter(this));
                jRadio.addActionListener(new EAP900H_Wireless2_4G_Page_jRadio_actionAdapter(this));
                listenersAdded = true;
            }

            // Shows the channel controls again in case an earlier load hid them.
            setHideChannel(false);

            wlanmode = getEnum(vars[4]);
            jRadio.setSelectedIndex(5-wlanmode);
        }

        // Fills one row per profile: checked when the enable value parses to 1, the SSID text, and
        // the security text from getSecurity. Rows at or past tbllength keep their old text.
        for(int x=0;tblvars!=null && x<tbllength;x++) {
            jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1);
            jSSIDtbl[x].setText(tblvars[x*3+1]);
            jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
        }

        // Rows 4 to 7 show only in an eight-profile mode; save infers the profile count from
        // whether row 5 is visible.
        for(int x=4;x<8;x++) {
            jEnabletbl[x].setVisible(tbllength==8);
            jSSIDtbl[x].setVisible(tbllength==8);
            jSecuritytbl[x].setVisible(tbllength==8);
            jButton[x].setVisible(tbllength==8);
        }

        if (ConstantClass.noSuchObject2(vars[5]) ) {
            jSSID.setText("");
        } else {
            jSSID.setText(vars[5]);
        }

        // Security values are read only in these modes and only when the request got a reply.
        // Codes: 0 None, 1 and 2 WEP open and shared, 3 and 4 WPA-PSK AES and TKIP, 5 and 6
        // WPA2-PSK AES and TKIP, which are the codes save writes. Other codes leave the combos
        // unchanged.
        if( (mode_int==2 || mode_int==5 || mode_int==8) && wepvars!=null ) {

            int ix = getEnum(wepvars[3]);

            if (ix==0) {
                jSecurity.setSelectedIndex(0);
            } else  if (ix==1) {
                jSecurity.setSelectedIndex(1);
                jWepType.setSelectedIndex(0);
            } else  if (ix==2) {
                jSecurity.setSelectedIndex(1);
                jWepType.setSelectedIndex(1);
            } else  if (ix==3) {
                jSecurity.setSelectedIndex(2);
                jEncryption.setSelectedIndex(0);
            } else  if (ix==4) {
                jSecurity.setSelectedIndex(2);
                jEncryption.setSelectedIndex(1);
            } else  if (ix==5) {
                jSecurity.setSelectedIndex(3);
                jEncryption.setSelectedIndex(0);
            } else  if (ix==6) {
                jSecurity.setSelectedIndex(3);
                jEncryption.setSelectedIndex(1);
            }


            String keyidx = wepvars[0];
            String wepkey = wepvars[1];
            String pphrase = wepvars[2];

            jKey.setText(wepkey);

            // Key type and size come from the key length: 5, 13 or 16 characters mean ASCII and
            // 10, 26 or 32 mean hex, with the sizes in that order. The input type is set first
            // because its listener rebuilds the length list and would reset a length chosen
            // earlier.
            if(wepkey.length()==5) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(0);
            } else if(wepkey.length()==13) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(1);
            } else if(wepkey.length()==16) {
                jInputType.setSelectedIndex(1);
                jLength.setSelectedIndex(2);
            } else if(wepkey.length()==10) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(0);
            } else if(wepkey.length()==26) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(1);
            } else if(wepkey.length()==32) {
                jInputType.setSelectedIndex(0);
                jLength.setSelectedIndex(2);
            }

            // The key index becomes the item text, so 3 selects "3".
            jKeyIndex.setSelectedItem(getEnum(keyidx)+"");
            jPassphrase.setText(pphrase);
        }

    }

    /**
     * Turns an auth value into the table's security text. Values go through getEnum, so "5" and a
     * form like "x(5)" both give "WPA-PSK (AES)". A number outside 0 to 20 returns the input
     * unchanged. checkInput searches this text for Both, TKIP and WEP, so changing the wording
     * changes validation.
     */
    private String getSecurity(String input) {
        if (input==null || input.equalsIgnoreCase("NULL")) {
            return "NULL";

        } else {
            int index = getEnum(input);
            switch (index) {
                case 0:
                    return "None";
                case 1:
                    return "WEP Open";
                case 2:
                    return "WEP Shared";
                case 3:
                    return "WPA-PSK (Both)";
                case 4:
                    return "WPA-PSK (TKIP)";
                case 5:
                    return "WPA-PSK (AES)";
                case 6:
                    return "WPA2-PSK (Both)";
                case 7:
                    return "WPA2-PSK (TKIP)";
                case 8:
                    return "WPA2-PSK (AES)";
                case 9:
                    return "WPA-PSK Mixed (Both)";
                case 10:
                    return "WPA-PSK Mixed (TKIP)";
                case 11:
                    return "WPA-PSK Mixed (AES)";
                case 12:
                    return "WPA (Both)";
                case 13:
                    return "WPA (TKIP)";
                case 14:
                    return "WPA (AES)";
                case 15:
                    return "WPA2 (Both)";
                case 16:
                    return "WPA2 (TKIP)";
                case 17:
                    return "WPA2 (AES)";
                case 18:
                    return "WPA Mixed (Both)";
                case 19:
                    return "WPA Mixed (TKIP)";
                case 20:
                    return "WPA Mixed (AES)";
                default:
                    return input;
            } // end of switch
        }
    }

    /**
     * Parses an integer, first taking the text between the first '(' and the first ')' when both
     * exist, so "auto(3)" gives 3. A value that ConstantClass.noSuchObject2 flags returns 0 and
     * sets the status warning. Text that still isn't a number throws NumberFormatException to the
     * caller.
     */
    private int getEnum(String val) {
        if( ConstantClass.noSuchObject2(val) ) {
        	jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        int index1=-1,  index2=-1;
        index1 = val.indexOf("(");
        index2 = val.indexOf(")");
        if(index1!=-1 && index2!=-1)
            val = val.substring(index1+1, index2);

        return Integer.parseInt(val);
    }

    /**
     * Validates input before save and returns false after showing an error dialog. In the profile
     * pane it checks only the N Only radio mode: it scans every row's security text, hidden rows
     * included, and fails on any "Both" or "TKIP", and on WEP only in profile 0. Otherwise it
     * checks the SSID and then the key or passphrase for the chosen security.
     */
    private boolean checkInput() {
        if (PAGE==2) {
            if(jRadio.getSelectedIndex()==1) {
                String sec;
                for(int i=0;i<jSecuritytbl.length;i++) {
                    sec = jSecuritytbl[i].getText();

                    if( sec.indexOf("Both")!=-1 || sec.indexOf("TKIP")!=-1 ) {
                        JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if ( i==0 && sec.indexOf("WEP")!=-1 ) {
                        JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
            }

            return true;
        }
        // SSID must be 1 to 32 characters, as String.length counts them.
        String ssid = jSSID.getText();
        if (ssid.length()<1 || ssid.length()>32) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        int type = jSecurity.getSelectedIndex();
        int length = 0;
        int keytype = 0;
        if(type==0)
            return true;
        // WEP: hex keys must pass checkValidHex and have 10 or 26 digits for length indexes 0 and
        // 1; ASCII keys need 5 or 13 characters for the same indexes.
        if(type==1) {
            length = jLength.getSelectedIndex();
            keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            if(keytype==0) {
                if(!checkType.checkValidHex(key, true))
                    return false;
                if(length==0 && key.length()!=10) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if(length==1 && key.length()!=26) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else {
                if(length==0 && key.length()!=5) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if(length==1 && key.length()!=13) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        } else {
            // WPA types: 8 to 64 characters, and a 64-character passphrase must also pass
            // checkValidHex.
            String passphrase = jPassphrase.getText();
            if (passphrase.length()<8 || passphrase.length()>64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                return false;
        }
        return true;
    }

    /**
     * Writes the active pane's values and then the radio values. PAGE 2 writes each profile's
     * enable flag, PAGE 1 writes the SSID and security, and PAGE 0 writes neither. The radio mode,
     * HT and extension, channel, green and power follow. Any exception is printed and shows the
     * error status.
     */
    public void save() {
        try {
            // The Save button is re-enabled at the start of every save.
            jButton1.setEnabled(true);
            if(PAGE==2) {
                if (!checkInput()) {
                    jStatus.setForeground(Color.pink);
                    jStatus.setText("Error when saving data!");
                    return;
                }

                // Uses four or eight rows, depending on the visibility loadAction set. start_idx 1
                // skips profile 0 unless its disabling is allowed, and group models shift OID
                // suffixes up by one while reading rows one lower. Example: eight rows on a group
                // model without the feature write suffixes 2 to 8 from rows 1 to 7.
                int cnt = jEnabletbl[5].isVisible()? 8 : 4;
                int start_idx = 1;
				int tbl_idx_offset=0;

                if( Feature.SUPPORT_SSID1_DISABLE[32] ) {
                    start_idx = 0;
                }

                if ( Feature.is_ecb1750_group(ap_model_name) )
        		{
	        		start_idx++; cnt++;
	        		tbl_idx_offset = 1;
				}

                // Each flag is its own set. The first nonzero result stops the loop, leaving later
                // flags unwritten and skipping the radio settings.
                for (int i=start_idx; i<cnt; i++) {
                    String enable = jEnabletbl[i-tbl_idx_offset].isSelected()?"1":"0";
                    ie2.addGroupItems( PrivateMibClass.wlan24GEnable_oid+"."+i, enable, 2 );
                    snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER);
                    int out = snmpd.snmpSet();
                    if(out!=0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }
                }
            } else if(PAGE==1) {
                if (!checkInput()) {
                    jStatus.setForeground(Color.pink);
                    jStatus.setText("Error when saving data!");
                    return;
                }
                String ssid = jSSID.getText();
                int sec = jSecurity.getSelectedIndex();
                String security = "";
                int i=0;

                String oids[], vars[];
                int datatype[];

                // The optional first OID carries the key index for WEP or the passphrase for the
                // WPA types; i then points to the next free slot. Example: WPA2-PSK with TKIP
                // gives passphrase, SSID and then code 6.
                if(sec==1) {
                    oids = new String[3];
                    vars = new String[3];
                    datatype = new int[3];

                    oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.3.0";
                    vars[0]=jKeyIndex.getSelectedItem()+"";
                    datatype[0] = 2;
                    i=1;
                    security = (jWepType.getSelectedIndex()==0)? "1" : "2";
                } else if (sec==2) {
                    oids = new String[3];
                    vars = new String[3];

                    datatype = new int[3];
                    oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
                    vars[0]=jPassphrase.getText();
                    datatype[0] = 1;
                    i=1;
                    security = (jEncryption.getSelectedIndex()==0)? "3" : "4";
                } else if(sec==3) {
                    oids = new String[3];
                    vars = new String[3];

                    datatype = new int[3];
                    oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.5.0";
                    vars[0]=jPassphrase.getText();
                    datatype[0] = 1;
                    i=1;
                    security = (jEncryption.getSelectedIndex()==0)? "5" : "6";
                } else {
                    oids = new String[2];
                    vars = new String[2];
                    datatype = new int[3];
                    security = "0";
                    i=0;
                }
                // The SSID and the security code take the last two slots.
                oids[i]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.1.3.0";
                datatype[i] = 1;
                vars[i++]=ssid;
                oids[i]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.1.0";
                datatype[i] = 2;
                vars[i]=security;

                for(int idx=0; idx<oids.length; idx++)
                    ie2.addGroupItems( oids[idx], vars[idx], datatype[idx] );

                snmpd.setupPDU_for_setlist( oids, vars, datatype);

                // The result of this list set isn't checked; radio_set_status covers only the
                // radio, channel and power sets.
                snmpd.snmpSetList();
                // The WEP key is written in a separate string set after the list.
                if(sec==1) {
                    ie2.addGroupItems( ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0", jKey.getText(), 1);
                    snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.9.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING);
                    snmpd.snmpSet();
                }
            }

            // Turns the radio index back into the device mode, so index 2 gives 3.
            int wlan_mode = 5-jRadio.getSelectedIndex();

            // Number of radio OIDs: 1 (mode only) when the channel or HT combo is hidden, 2 (mode
            // and HT) when the extension combo is hidden or disabled, else 3. The starting value 4
            // is always replaced.
            int index = 4;
            if(!jChannel.isVisible())
                index = 1;
            else if(!jBwMode.isVisible())
                index = 1;
            else if(!jExtChannel.isVisible() || !jExtChannel.isEnabled())
                index = 2;
            else
                index = 3;

            String[] oids = new String[index];
            String[] vars = new String[index];
            int[] datatype = new int[index];

            oids[0] = PrivateMibClass.wlan24GMode_oid;
            vars[0] = wlan_mode+"";
            datatype[0] = 2;
            if( jChannel.isVisible() ) {

                // Maps the HT text to the values loadAction reads: 20MHz is 1, 20/40MHz is 3 and
                // 40MHz is 2.
                if(index>=2) {
                    oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
                    datatype[1] = 2;
                    String mode2 = jBwMode.getSelectedItem().toString();
                    if(mode2.equals("20MHz"))
                        vars[1] = "1";
                    else if(mode2.equals("20/40MHz"))
                        vars[1] = "3";
                    else if(mode2.equals("40MHz"))
                        vars[1] = "2";
                }

                // Upper writes 0 and Lower writes 1, the same values loadAction uses as the combo
                // index.
                if(index==3) {
                    if( !ConstantClass.not_support_ext_channel( ap_model_name) )
                    {
                        oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
                        vars[2] = jExtChannel.getSelectedIndex()==0?"0":"1";
                        datatype[2] = 2;
                    } else { //Extension channel default setting for not_support_ext_channel model.
                        // Without extension-channel support, the third slot repeats the mode OID
                        // and value, so all three entries are filled.
                        oids[2] = oids[0];
                        vars[2] = vars[0];
                        datatype[2] = datatype[0];
                    }
                }
            }

            for(int idx=0; idx<oids.length; idx++)
                ie2.addGroupItems( oids[idx], vars[idx], datatype[idx] );

            snmpd.setupPDU_for_setlist( oids, vars, datatype);
            int radio_set_status = snmpd.snmpSetList();

            // The channel comes from the item text: "Auto" writes 0, and otherwise the text after
            // "Ch " up to the first colon is used, so "Ch 11:" plus anything after it gives 11. A
            // failed set marks the radio status as failed.
            if(jChannel.isVisible()) {
                //save channel
                String channel2 ="14";
                if(jChannel.getSelectedItem().equals("Auto")) {
                    channel2 = "0";
                } else {
                    String chan = jChannel.getSelectedItem()+"";
                    channel2 = chan.replaceAll("Ch ", "");
                    channel2 = channel2.substring(0, channel2.indexOf(":"));
                }

                ie2.addGroupItems( PrivateMibClass.wlan24GChannel_oid, channel2, 2 );
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel2, ConstantClass.TYPE_INTEGER);
                if(snmpd.snmpSet()!=0)
                    radio_set_status = -1;
            }

            // Green is written only for SKU models with a real SKU (not N/A), and the result of
            // that set isn't checked.
            if ( Feature.SKU[model_type] == 1 && (jSKU.getSelectedIndex() != 3) ) {
                snmpd.setupPDU_for_set(wlanGreenPower_oid, jGreen.isSelected() ? "1" : "0", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }

            // Auto writes 0, otherwise the dBm number. The PDU is prepared here but sent only
            // after the group check below.
            String new_txpower=null;
            if(jTxPower.getSelectedItem().toString()=="Auto") {
                new_txpower = "0";
                ie2.addGroupItems( PrivateMibClass.wlan24GTxPower_oid, "0", 2 );
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
            } else {
                new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
                ie2.addGroupItems( PrivateMibClass.wlan24GTxPower_oid, jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""), 2 );
                snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
            }

            // Group configuration stops here. Everything so far was recorded through
            // addGroupItems, and the power set, the apply command and the status update are
            // skipped.
            if ( isGroupCfg ) {
				return;
			}

            if(snmpd.snmpSet()!=0)
                radio_set_status = -1;

            // The apply command runs even when an earlier radio set failed; the status line then
            // reports the error.
            ConstantClass.executeApplyCmd(ap_model_name, snmpd);
            if(radio_set_status!=0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
                return;
            }
            jStatus.setForeground(Color.cyan);
            // txpower changes only on success, so updateGreen restores the saved value.
            txpower = new_txpower;
            jStatus.setText("Save Successfully");
        } catch(Exception e) {
            e.printStackTrace();
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

	/**
	 * Disables Save and shows a waiting message first. Outside group configuration, save is posted
	 * with invokeLater so that events already queued, such as the repaint for this message, can
	 * run before the SNMP calls block the event thread.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("Saving...Please wait");
        jButton1.setEnabled(false);

        if ( isGroupCfg ) {
            save();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                save();
            }
            });
        }
    }

    /**
     * Edit buttons are named "btn" plus an index, so this passes 0 to 7 for profiles and 8 for the
     * mesh row to showSecurity24.
     */
    public void jButton_actionPerformed(ActionEvent e) {
        String name = ((JButton)e.getSource()).getName();
        String id=name.replaceAll("btn", "");
        ie2.showSecurity24(Integer.parseInt(id));
    }


    /**
     * Rebuilds jChannel from the reader for the radio mode (5 minus the index), the bandwidth (1
     * for 20MHz, 2 otherwise) and the extension side (0 Upper, 1 Lower, -1 when unsupported). Auto
     * comes first unless PAGE is 0 or the op-mode label mentions mesh, and offset moves the match
     * index past it. Example: with Auto present, channel 6 found at list position 5 selects index
     * 6. With no match, index 0 is selected.
     */
    private void reloadChannelList() {
        boolean isUpper = jExtChannel.getSelectedIndex()==0;
        boolean is20M = jBwMode.getSelectedIndex()==0;
        int wlanmode = jRadio.getSelectedIndex();
        int offset = 0;
        if( ConstantClass.not_support_ext_channel( ap_model_name ) )
            CHANNELLIST = reader.getList(true, 5-wlanmode, is20M?1:2, -1);
        else
            CHANNELLIST = reader.getList(true, 5-wlanmode, is20M?1:2, isUpper?0:1);

        jChannel.removeAllItems();
        if(PAGE!=0 && jOpMode.getText().toLowerCase().indexOf("mesh")==-1) {
            jChannel.addItem("Auto");
            offset = 1;
        }
        int selectedindex = 0;
        for(int i=0;i<CHANNELLIST.size();i++) {
            jChannel.addItem("Ch "+CHANNELLIST.get(i));
            if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0) {
                if(PAGE!=0) {
                    selectedindex=i+offset;
                } else {
                    selectedindex=i;
                }
            }
        }
        jChannel.setSelectedIndex(selectedindex);
    }

    /**
     * On first use, learns both channel lists: it reads the current extension value and its list,
     * sets the other value on the device, reads that list and sets the original value back. The
     * value read must be 0 or 1, since it indexes the cache. Example: a device at 1 caches list 1,
     * is set to 0, caches list 0 and is restored to 1. If restoring fails, the cache stays filled
     * and the status reports the error.
     */
    public void jExtChannel_actionPerformed(ActionEvent e) {
        if( channel_list==null ) {

            String[] oids = new String[2];
            String[] vars=null;
            String ext_channel2 = "0";
            int out = -1;
            channel_list = new String[2];

            oids[0] = PrivateMibClass.wlan24GExtChannel_oid;
            oids[1] = PrivateMibClass.wlan24GChannelList_oid;


            //get channel list 0 & 1 save to global
            snmpd.setupPDU_for_getlist(oids);
            vars = snmpd.snmpGetList();
            channel_list[Integer.parseInt(vars[0])] = vars[1];

            //change extension channel to 1 or 0
            if( vars[0].equals("0") )
                ext_channel2 = "1";

            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GExtChannel_oid, ext_channel2, ConstantClass.TYPE_INTEGER);
            out = snmpd.snmpSet();

            if(out!=0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("SNMP Error when setting temporary extension channel to "+ext_channel2);
                channel_list = null;
                return;
            }

            snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannelList_oid);
            channel_list[Integer.parseInt(ext_channel2)] = snmpd.snmpGet();

            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GExtChannel_oid, vars[0], ConstantClass.TYPE_INTEGER);
            out = snmpd.snmpSet();
            if(out!=0) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("SNMP Error when setting back extension channel to "+vars[0]);
                return;
            }
        }

        // Loads the list for the chosen side, index 0 Upper or 1 Lower, then rebuilds the channel
        // items without any SNMP call.
        reader.read(channel_list[jExtChannel.getSelectedIndex()]);
        reloadChannelList();
    }

    /**
     * A bandwidth change only rebuilds the channel items from the reader's current data.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {
        reloadChannelList();
    }

    /**
     * Enables the extension choice for any HT item other than 20MHz; it runs after every channel
     * selection, including those fired while the list is rebuilt.
     */
    public void jChannel_actionPerformed(ActionEvent e) {
        if(jBwMode.getSelectedIndex()!=0)
            jExtChannel.setEnabled(true);
        else
            jExtChannel.setEnabled(false);
        if( PAGE==0 && jBwMode.getSelectedIndex()==1 ) jExtChannel.setEnabled(true);
    }

    /**
     * Does nothing when the operation-mode label reads Repeater. Otherwise the HT and extension
     * controls show only for the first two radio items (B/G/N Mixed and N Only), and the channel
     * list is rebuilt for the new mode.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
        String opmode = jOpMode.getText();
        if(opmode.equals("Repeater"))
            return;
        int mode = jRadio.getSelectedIndex();
        if(mode==0 || mode==1) {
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
        jBWMode_actionPerformed(null);
    }

    /**
     * Index 0 hides both panels, 1 shows the WEP panel, and 2 or 3 shows the WPA panel.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int val = jSecurity.getSelectedIndex();
        if(val==0) {
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(false);
        } else if(val==1) {
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(true);
        } else {
            jWPAPanel.setVisible(true);
            jWEPPanel.setVisible(false);
        }
    }

    /**
     * Rebuilding the items resets the selection to the first length. Both types list the three
     * lengths in the same order, so checkInput and loadAction use the same indexes for either
     * type.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if(type==0) {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("104/128-bit (26 Hex Digits)");
            jLength.addItem("128/152-bit (32 Hex Digits)");
        } else {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("104/128-bit (13 ASCII Digits)");
            jLength.addItem("128/152-bit (16 ASCII Digits)");
        }
    }

}

/**
 * Forwards Save clicks to jButton1_actionPerformed.
 */
class EAP900H_Wireless2_4G_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jButton1_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}

/**
 * Each Edit button gets its own instance; all of them forward to jButton_actionPerformed, which
 * tells the rows apart by button name.
 */
class EAP900H_Wireless2_4G_Page_jButton_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jButton_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jButton_actionPerformed(e);
    }
}


/**
 * Forwards input-type changes so the key-length items are rebuilt.
 */
class EAP900H_Wireless2_4G_Page_jInputType_itemAdapter implements java.awt.event.ItemListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jInputType_itemAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jInputType_itemStateChanged(e);
    }
}

/**
 * Attached once by loadAction; the handler it calls may make SNMP calls on the first change.
 */
class EAP900H_Wireless2_4G_Page_jExtChannel_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jExtChannel_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jExtChannel_actionPerformed(e);
    }
}

/**
 * Attached once by loadAction; forwards bandwidth changes to rebuild the channel list.
 */
class EAP900H_Wireless2_4G_Page_jBWMode_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jBWMode_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jBWMode_actionPerformed(e);
    }
}

/**
 * Attached once by loadAction; forwards channel selections, which also fire while the list is
 * rebuilt.
 */
class EAP900H_Wireless2_4G_Page_jChannel_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jChannel_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jChannel_actionPerformed(e);
    }
}

/**
 * Attached once by loadAction; forwards radio-mode changes, which set HT visibility and rebuild
 * the channel list.
 */
class EAP900H_Wireless2_4G_Page_jRadio_actionAdapter implements java.awt.event.ActionListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jRadio_actionAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.jRadio_actionPerformed(e);
    }
}

/**
 * Forwards security changes so the matching WEP or WPA panel is shown.
 */
class EAP900H_Wireless2_4G_Page_jSecurity_itemAdapter implements java.awt.event.ItemListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jSecurity_itemAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jSecurity_itemStateChanged(e);
    }
}


/**
 * Forwards green changes, from the user or from setSelected in code, to rebuild the power list.
 */
class EAP900H_Wireless2_4G_Page_jGreen_itemAdapter implements java.awt.event.ItemListener {
    EAP900H_Wireless2_4G_Page adaptee;

    EAP900H_Wireless2_4G_Page_jGreen_itemAdapter(EAP900H_Wireless2_4G_Page adaptee) {
        this.adaptee = adaptee;
    }
    public void itemStateChanged(ItemEvent e) {
        adaptee.jGreen_itemStateChanged(e);
    }
}
