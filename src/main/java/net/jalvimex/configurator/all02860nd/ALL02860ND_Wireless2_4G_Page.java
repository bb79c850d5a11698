/*
 * Swing panel that reads one device's 2.4 GHz radio settings over SNMP, shows them and writes
 * edits back. The constructor only lays out the widgets through jbInit. setAP then creates the
 * SNMPClass session and calls loadAction, so snmpd is null, and loading or saving fails, until
 * setAP has run. loadAction uses the device's operation mode to pick one of three layouts through
 * switchPane and records the choice in PAGE. The first time it loads a mode that shows the channel
 * rows, it attaches the combo listeners that rebuild the channel list from the ChannelReader
 * filled during that load. The Save button checks the form with checkInput, then in a queued
 * event-thread task writes either the profile enable flags or the SSID and security, followed by
 * radio mode, channel width, extension channel, channel and TX power.
 */
package net.jalvimex.configurator.all02860nd;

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

public class ALL02860ND_Wireless2_4G_Page extends JPanel {
    /**
     * Model index read from the owner at construction. The profile save uses it to look up
     * Feature.SUPPORT_SSID1_DISABLE, which decides whether the first profile's enable flag is
     * written.
     */
    int model_type;
    /**
     * Current layout chosen by switchPane: 0 shows no security section, 1 the single SSID and
     * security form, 2 the profile table. checkInput, the save task, reloadChannelList and
     * jChannel_actionPerformed all branch on it, so a load must set it before the user saves.
     */
    int PAGE = 0;
    /**
     * Channel number the device reported on the last successful read; a null reply keeps the
     * previous value. reloadChannelList preselects the entry whose text starts with this number
     * and a colon.
     */
    int channel_int = 0;
    /**
     * Guards the one-time attachment of the four combo action listeners in loadAction, so
     * reloading a device does not add duplicate listeners that would each rebuild the channel list
     * again.
     */
    boolean listenersAdded = false;
    /**
     * SNMP session for the current device, replaced on each setAP call and used by loadAction and
     * the save task.
     */
    SNMPClass snmpd;
    /**
     * Channel entries the reader returned for the current radio mode, width and extension side.
     * Each entry's text begins with the channel number and a colon, which both the preselection
     * and the save parse.
     */
    Vector CHANNELLIST;
    /**
     * Holds the raw channel list read in loadAction and answers getList queries from
     * reloadChannelList, so it has data only after a successful load.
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
    JPanel jPanel8 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    /**
     * Save button; its adapter calls jButton1_actionPerformed.
     */
    DButton jButton1 = new DButton(imgSettingBtn);
    /**
     * Status line, cyan for progress and success and pink for load or save problems; getEnum also
     * writes its warning here.
     */
    JLabel jStatus = new JLabel();
    JLabel jLabel5 = new JLabel();
    /**
     * Radio mode choices. The device value is 5 minus the selected index, so index 0 (B/G/N Mixed)
     * is 5 and index 4 (B Only) is 1, and loading applies the same formula in reverse.
     */
    JComboBox jRadio = new JComboBox();
    JPanel jProfiles = new JPanel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel14 = new JLabel();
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
     * The eight profile rows share one index across these arrays; row x displays and writes the
     * table entries whose OIDs end in .x.
     */
    JCheckBox[] jEnabletbl = new JCheckBox[8];
    JLabel[] jSSIDtbl = new JLabel[8];
    JLabel[] jSecuritytbl = new JLabel[8];
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    /**
     * Edit buttons named btn0 to btn7; jButton_actionPerformed parses the digits back out of the
     * name to find the row.
     */
    DButton[] jButton = new DButton[8];
    JLabel jLabel8 = new JLabel();
    JLabel jLabel16 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * Owner that supplies the model type and receives the row index when an Edit button is
     * pressed.
     */
    InterfaceALL02860ND ie2;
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
    JLabel jLabelChannel = new JLabel();
    JComboBox jChannel = new JComboBox();
    /**
     * Hold the WPA fields and the WEP fields; jSecurity_itemStateChanged shows at most one of them
     * at a time.
     */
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
    /**
     * TX power choices; the save strips the " dBm" suffix and sends only the number.
     */
    JComboBox jTxPower = new JComboBox();
    JLabel jLabel21 = new JLabel();

    /**
     * Builds the widgets only; no device data is read until setAP supplies a target. An exception
     * during layout is printed and leaves the panel partly built.
     */
    public ALL02860ND_Wireless2_4G_Page(InterfaceALL02860ND ie2) {
        this.ie2 = ie2;
        model_type = ie2.getModelType();
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // Index 0 is Upper and index 1 Lower. The load selects by the device value directly and
        // the save writes 0 for Upper and 1 for Lower, so this order must stay.
        jExtChannel.addItem("Upper");
        jExtChannel.addItem("Lower");

        // Index 0 must stay 20MHz, because reloadChannelList and jChannel_actionPerformed test
        // index 0 for the 20MHz case. The load and save match the other two entries by their text.
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");

        jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout4);

        this.setLayout(borderLayout1);

        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Wireless Settings 2.4GHz");
        jPanel1.setLayout(borderLayout2);

        jButton1.setText("Save");
        // Initial hex labels; jInputType_itemStateChanged rebuilds this list in hex or ASCII
        // wording. checkInput reads only the index: 0, 1 and 2 require 10, 26 and 32 hex digits,
        // or 5, 13 and 16 ASCII characters.
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("104/128-bit (26 Hex Digits)");
        jLength.addItem("128/152-bit (32 Hex Digits)");
        jButton1.addActionListener(new
                                   ALL02860ND_Wireless2_4G_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Radio Settings");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Radio Mode");
        jPanel2.setLayout(gridBagLayout3);
        // Index order is the contract for checkInput and the save: 0 None, 1 WEP, 2 WPA-PSK, 3
        // WPA2-PSK. Loading maps the device auth codes onto these indexes.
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
        jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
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

        // Creates the eight profile rows below header row 0. Profile i sits in grid row i + 1,
        // with the SSID in column 0, security in column 1, the enable box in column 2 and the Edit
        // button in column 3.
        for (int i = 0; i < 8; i++) {
            jButton[i] = new DButton(img);
            jButton[i].setName("btn" + i);
            jButton[i].setText("Edit");
            jButton[i].addActionListener(new
                    ALL02860ND_Wireless2_4G_Page_jButton_actionAdapter(this));
            jSSIDtbl[i] = new JLabel();
            jSSIDtbl[i].setForeground(Color.white);
            jEnabletbl[i] = new JCheckBox();
            jEnabletbl[i].setOpaque(false);
            jSecuritytbl[i] = new JLabel();
            jSecuritytbl[i].setForeground(Color.white);

            jProfiles.add(jEnabletbl[i],
                          new GridBagConstraints(2, i + 1, 1, 1, 0, 0, 10,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jSecuritytbl[i],
                          new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0, 17,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSSIDtbl[i],
                          new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0, 17,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
            jProfiles.add(jButton[i],
                          new GridBagConstraints(3, i + 1, 1, 1, 0, 0, 10,
                    GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
        }

        // The first profile's enable box can't be edited. The profile save also starts writing at
        // row 1 unless the model supports disabling the first SSID.
        jEnabletbl[0].setEnabled(false);
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel8.setForeground(Color.white);
        jLabelSecu.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabelSecu.setForeground(Color.white);
        jLabelSecu.setText("Security");
        jLabel8.setText("Enable");
        jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
        jLabel16.setForeground(Color.white);
        jLabel16.setText("Security");

        jProfiles.setOpaque(false);
        // Same order as the reset list in loadAction. The save derives the device radio mode from
        // the index, so the entries must not be reordered.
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
        jOpMode.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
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
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("TX Power");
        // WPA panel: encryption in row 0 and the passphrase in row 1, with the passphrase field
        // stretching horizontally.
        jWPAPanel.add(jLabel17,
                      new GridBagConstraints(0, 1, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 20, 4));
        jWPAPanel.add(jLabel15,
                      new GridBagConstraints(0, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        // WEP panel rows from the top: auth mode, input type, key length, default key index and
        // key, with labels in column 0 and controls in column 1.
        jWEPPanel.add(jLabel9,
                      new GridBagConstraints(0, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel13,
                      new GridBagConstraints(0, 1, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel12,
                      new GridBagConstraints(0, 2, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel11,
                      new GridBagConstraints(0, 3, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel10,
                      new GridBagConstraints(0, 4, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jWepType,
                      new GridBagConstraints(1, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 1), 20, 4));
        jWEPPanel.add(jInputType,
                      new GridBagConstraints(1, 1, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jLength,
                      new GridBagConstraints(1, 2, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jKeyIndex,
                      new GridBagConstraints(1, 3, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 1), 20, 4));
        jWPAPanel.add(jEncryption,
                      new GridBagConstraints(1, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 5, 1), 20, 4));
        jWPAPanel.add(jPassphrase,
                      new GridBagConstraints(1, 1, 1, 1, 1.0, 0, 17,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 0, 0, 1), 0, 4));
        jWEPPanel.add(jKey,
                      new GridBagConstraints(1, 4, 1, 1, 1.0, 0, 17,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 0, 0, 1), 0, 4));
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
        // Index 0 Open and 1 Shared; the save turns these into auth codes 1 and 2, the same codes
        // the load maps back.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        // Index 0 AES and 1 TKIP. From this index the save writes WPA-PSK as 3 or 4 and WPA2-PSK
        // as 5 or 6, matching the pairs the load reads.
        jEncryption.addItem("AES");
        jEncryption.addItem("TKIP");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");

        // The loop yields 19 entries, 11 dBm through 29 dBm. A device value outside this range is
        // not in the list, so selecting it leaves the current selection unchanged.
        for (int i = 11; i <= 29; i++) {
            jTxPower.addItem(i + " dBm");
        }

        jKey.setText("");
        // Changing the input type rebuilds jLength, which resets its selection to the first
        // length.
        jInputType.addItemListener(new
                                   ALL02860ND_Wireless2_4G_Page_jInputType_itemAdapter(this));

        // jPanel1 carries the form inside the scroll pane at the center. jPanel2, with the page
        // title, is added north of it and does not scroll.
        jScroll.getViewport().add(jPanel1);
        jScroll.getViewport().setBackground(VersionClass.templateColor2);
        this.add(jScroll, BorderLayout.CENTER);

        jPanel1.add(jPanel3, BorderLayout.NORTH);
        add(jPanel2, java.awt.BorderLayout.NORTH);
        jPanel2.add(jLabel1,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security");
        jSSID.setText("");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel7.add(jLabel3,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 10, 0));
        jPanel7.add(jSSID,
                    new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 20, 4));
        jProfiles.add(jLabel14,
                      new GridBagConstraints(3, 0, 1, 1, 0, 0, 10,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 2), 10, 8));
        jProfiles.add(jLabel16,
                      new GridBagConstraints(1, 0, 1, 1, 0, 0, 10,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 47, 8));
        jProfiles.add(jLabel8,
                      new GridBagConstraints(2, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 5, 0, 5), 0, 8));
        jSecurity.addItemListener(new
                ALL02860ND_Wireless2_4G_Page_jSecurity_itemAdapter(this));
        jProfiles.add(jLabel6,
                      new GridBagConstraints(0, 0, 1, 1, 0, 0, 17,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 0), 56, 8));
        jPanel5.add(jLabelSecu,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 17,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel6.add(jPanel8,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(10, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel6,
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, 17,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel7,
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 0, 0));
        // jPanel3 grid rows from the top: 0 section title, 1 operation mode, 2 radio mode, 3
        // channel width, 4 extension channel, 5 channel, 6 TX power, 7 profiles heading, 8 profile
        // table, 9 SSID and security, 10 status, 11 Save button.
        jPanel3.add(jLabel2,
                    new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jLabel4,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel18,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jOpMode,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel19,
                    new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 10), 0, 0));
        jPanel3.add(jLabel20,
                    new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jExtChannel,
                    new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jBwMode,
                    new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jRadio,
                    new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.VERTICAL,
                                           new Insets(0, 0, 0, 0), 40, 0));
        // WPA goes in row 1 and WEP in row 0 of jPanel8. Only one is visible at a time, and
        // GridBagLayout gives no space to the hidden one.
        jPanel8.add(jWPAPanel,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jWEPPanel,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 0, 0, 0), 100, 0));
        jPanel3.add(jStatus,
                    new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel5,
                    new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 190, 20));
        jPanel3.add(jPanel4,
                    new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0, 10,
                                           GridBagConstraints.BOTH,
                                           new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jProfiles,
                    new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.BOTH,
                                           new Insets(5, 15, 5, 15), 0, 0));
        jPanel3.add(jLabel5,
                    new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(8, 15, 5, 0), 0, 0));
        jPanel3.add(jLabelChannel,
                    new GridBagConstraints(0,5, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));

        jPanel3.add(jLabel21,
                    new GridBagConstraints(0,6, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jTxPower,
                    new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 0, 5, 0), 20, 0));
        jPanel3.add(jChannel,
                    new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(2, 0, 0, 0), 40, 0));

        // Both security panels start hidden and appear only when jSecurity's item listener sees a
        // selection change, normally during loadAction.
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);
    }

    /**
     * Shows the part of the form that matches the operation mode and records it in PAGE. Type 0
     * hides the security heading, the SSID and security block and the profile table. Type 1 shows
     * the SSID and security block; type 2 shows the profile table and its heading.
     */
    public void switchPane(int type) {
        jLabelSecu.setVisible(type != 0);
        jPanel5.setVisible(type == 1);
        jProfiles.setVisible(type == 2);
        jLabel5.setVisible(type == 2);

        PAGE = type;
    }

    /**
     * Hides or shows the channel, channel width and extension channel rows together. The save
     * checks the visibility of jChannel and jBwMode to decide which values to send, so hiding them
     * here also stops them from being written. TX power is not affected.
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
     * Opens a new SNMP session to the device's IP and reloads every field from it. This must come
     * before any load or save, because snmpd is null until then.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        loadAction();
    }

    /**
     * Reads the device in several SNMP round trips: eight basic values, the profile table sized by
     * operation mode, the current channel and, in client-type modes, four security values. A
     * failed later read only sets the warning and leaves the affected widgets as they were.
     */
    public void loadAction() {
        /** BASIC SETTING */
        String[] oids = new String[8];
        // Positions in vars used below: 1 operation mode, 2 channel width code, 3 extension side,
        // 4 radio mode, 5 SSID, 6 channel list, 7 TX power. The SSID comes from the same OID that
        // the single-SSID save writes.
        oids[0] = PrivateMibClass.wlan24GCountry_oid;
        oids[1] = PrivateMibClass.wlan24GOpMode_oid;
        oids[2] = PrivateMibClass.wlan24GChannelHTmode_oid;
        oids[3] = PrivateMibClass.wlan24GExtChannel_oid;
        oids[4] = PrivateMibClass.wlan24GMode_oid;
        oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0"; //SSID
        oids[6] = PrivateMibClass.wlan24GChannelList_oid;
        oids[7] = PrivateMibClass.wlan24GTxPower_oid;
        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();
        // A null reply means the whole basic read failed. Nothing below runs, so the form keeps
        // its previous contents and only the status line changes.
        if (vars == null) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return;
        } else {
            jStatus.setText("");
        }

        // Appending " dBm" rebuilds the item text, so a device value of 20 selects "20 dBm".
        jTxPower.setSelectedItem(vars[7] + " dBm");
        // Stores the raw channel list for later getList calls; the visible list is built only when
        // reloadChannelList runs.
        reader.read(vars[6]);

        // Profile table size from the raw mode string: 8 rows when it contains the digit 1 (AP), 4
        // when it contains 3 (WDS AP), otherwise 0 rows. These tests search the unparsed text,
        // unlike the getEnum checks further down.
        int tbllength = 0;
        if (vars[1].indexOf("1") != -1) { //AP Mode
            tbllength = 8;
        } else if (vars[1].indexOf("3") != -1) { //WDS Mode
            tbllength = 4;
        }

        // Repeater mode offers only B/G/N Mixed, so the saved radio mode there is 5. Other modes
        // get back the full five-entry list in the same order as jbInit.
        if (vars[1].indexOf("8") != -1) { //Repeater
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

        // Three OIDs per row, interleaved as enable, SSID, auth mode. Row 2, for example, fills
        // positions 6, 7 and 8 with suffix .2, and the profile loop reads tblvars at the same x *
        // 3 offsets.
        String[] tbloid = new String[tbllength * 3];
        for (int x = 0; x < tbllength; x++) {
            tbloid[x * 3] = PrivateMibClass.wlan24GEnable_oid + "." + x;
            tbloid[x * 3 + 1] = PrivateMibClass.wlan24GSSID_oid + "." + x;
            tbloid[x * 3 + 2] = PrivateMibClass.wlan24GAuth_oid + "." + x;
        }

        /** WEP SETTING */
        String[] wepoid = new String[4];
        // Positions match the reads further down: 0 default key index, 1 WEP key, 2 passphrase, 3
        // auth mode code. The save writes to the same four OIDs.
        wepoid[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0";
        wepoid[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0";
        wepoid[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
        wepoid[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0";

        snmpd.setupPDU_for_getlist(tbloid);
        String[] tblvars = snmpd.snmpGetList();

        /** GET CHANNEL **/
        snmpd.setupPDU_for_get(PrivateMibClass.wlan24GChannel_oid);
        // A null reply keeps channel_int from the previous load, so the channel preselection can
        // reflect an older reading.
        String channel = snmpd.snmpGet();
        if (channel != null) {
            channel_int = this.getEnum(channel);
        }

        /** ACTION  */
        String mode = vars[1];
        // Parsed operation mode: 1 AP, 2 client bridge, 3 WDS AP, 4 WDS bridge, 5 WDS station, 6
        // client router, 8 repeater. Any other value leaves the operation mode label unchanged.
        int mode_int = this.getEnum(mode);
        String[] wepvars = null;
        // The single-SSID WEP/WPA values are fetched only in client, station, client router and
        // repeater modes. wepvars stays null otherwise, and it is read further down only under the
        // same mode test.
        if (mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) { //client , sta , client router ,repeater
            snmpd.setupPDU_for_getlist(wepoid);
            wepvars = snmpd.snmpGetList();
        }

        if (mode_int == 1) { //ap mode
            this.jOpMode.setText("Access Point");
        } else if (mode_int == 2) { //client
            this.jOpMode.setText("Client Bridge");
        } else if (mode_int == 3) { //WDS AP
            this.jOpMode.setText("WDS AP");
        } else if (mode_int == 4) {
            this.jOpMode.setText("WDS Bridge");
        } else if (mode_int == 5) { //sta
            this.jOpMode.setText("WDS Station");
        } else if (mode_int == 6) {
            this.jOpMode.setText("Client Router");
        } else if (mode_int == 8) {
            this.jOpMode.setText("Repeater");
        }

        // WDS Bridge has no security pane, and its width list drops "20/40MHz". Every other mode
        // gets the full list back.
        jBwMode.removeAllItems();
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");
        // Pane choice: 4 gets the layout with no security section, 1 and 3 the profile table, and
        // every other value, unknown ones included, the single-SSID form. For mode 4 the freshly
        // restored three-entry width list is rebuilt with two entries.
        if (mode_int == 4) {
            this.switchPane(0);
            this.jBwMode.removeAllItems();
            this.jBwMode.addItem("20MHz");
            this.jBwMode.addItem("40MHz");
        } else if (mode_int == 1 || mode_int == 3) {
            this.switchPane(2);
        } else {
            this.switchPane(1);
        }

        // Client bridge, station and client router hide the channel rows and only set the radio
        // mode. On a first load the listeners are not attached yet, so no channel list is built in
        // this branch.
        if (mode_int == 2 || mode_int == 5 || mode_int == 6) { //client bridge, sta, client router
            this.setHideChannel(true);

            int wlanmode = this.getEnum(vars[4]);
            // Device value 5 gives index 0 (B/G/N Mixed). A value outside 1 to 5 gives an index
            // outside the list, and setSelectedIndex throws IllegalArgumentException.
            jRadio.setSelectedIndex(5 - wlanmode);
        } else if (mode_int == 8) {
            setHideChannel(true);
        } else {
            // Width code from the device: 1 is 20MHz, 2 is 40MHz, 3 is 20/40MHz. Only 20MHz
            // disables the extension choice, and any other code selects 20MHz below.
            String bwmode = vars[2];
            int bwmode_int = getEnum(bwmode);
            this.jExtChannel.setEnabled(bwmode_int != 1);
            // Only the radio modes with N (device values 5 and 4) use the extension channel.
            if (5 - getEnum(vars[4]) <= 1) {
                String extchannel = vars[3];
                int extchannel_int = getEnum(extchannel);
                // The extension index equals the device value, 0 for Upper or 1 for Lower.
                jExtChannel.setSelectedIndex(extchannel_int);
            }

            if (bwmode_int == 3) {
                jBwMode.setSelectedItem("20/40MHz");
            } else if (bwmode_int == 2) {
                jBwMode.setSelectedItem("40MHz");
            } else {
                jBwMode.setSelectedItem("20MHz");
            }

            // These listeners are registered once, on the first load, after the stored width and
            // extension values are selected. Those first selections therefore do not trigger a
            // channel reload before the radio mode is set.
            if (!listenersAdded) {
                listenersAdded = true;
                jExtChannel.addActionListener(new
                                              ALL02860ND_Wireless2_4G_Page_jExtChannel_actionAdapter(this));
                jBwMode.addActionListener(new
                                          ALL02860ND_Wireless2_4G_Page_jBWMode_actionAdapter(this));
                jChannel.addActionListener(new
                                           ALL02860ND_Wireless2_4G_Page_jChannel_actionAdapter(this));
                jRadio.addActionListener(new
                                         ALL02860ND_Wireless2_4G_Page_jRadio_actionAdapter(this));
            }
            // The channel rows are shown before the radio mode is selected. Once the listeners
            // exist, that selection runs jRadio_actionPerformed, which sets the visibility of the
            // width rows and builds the channel list.
            setHideChannel(false);

            int wlanmode = this.getEnum(vars[4]);
            // JComboBox notifies its action listeners on every setSelectedIndex call, even when
            // the index does not change. Once the listeners are attached, this line therefore
            // always triggers the channel list rebuild.
            jRadio.setSelectedIndex(5 - wlanmode);

        }

        /** PROFILES */
        for (int x = 0; tblvars != null && x < tbllength; x++) {
            // tblvars is read only when tbllength is greater than 0, so an empty table never
            // indexes it. A failed table read leaves the rows as they were.
            jEnabletbl[x].setSelected(getEnum(tblvars[x * 3]) == 1);
            jSSIDtbl[x].setText(tblvars[x * 3 + 1]);
            jSecuritytbl[x].setText(getSecurity(tblvars[x * 3 + 2])); //auth mode
        }
        // Rows 4 to 7 appear only for the 8-row AP table. Rows 0 to 3 stay visible and keep their
        // text even when the table is empty, because the profile pane as a whole decides whether
        // they are seen.
        for (int x = 4; x < 8; x++) {
            jEnabletbl[x].setVisible(tbllength == 8);
            jSSIDtbl[x].setVisible(tbllength == 8);
            jSecuritytbl[x].setVisible(tbllength == 8);
            jButton[x].setVisible(tbllength == 8);
        }

        /**  BASIC SETTING **/
        jSSID.setText(vars[5]);
        // Warns when a read the mode required has failed: the profile table when rows were
        // expected, or the security values in client-type modes.
        if ((tblvars == null && tbllength > 0)
            || ((mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) && wepvars == null)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
        }

        if ((mode_int == 2 || mode_int == 5 || mode_int == 6 || mode_int == 8) && wepvars != null) { //client , sta , client router ,repeater
            // Auth code to form: 0 None; 1 WEP Open and 2 WEP Shared; 3 and 4 WPA-PSK with AES or
            // TKIP; 5 and 6 WPA2-PSK with AES or TKIP. Other codes keep the previous selection.
            // Changing jSecurity's index fires its item listener, which shows the matching panel.
            int ix = getEnum(wepvars[3]);
            if (ix == 0) {
                jSecurity.setSelectedIndex(0);
            } else if (ix == 1) {
                jSecurity.setSelectedIndex(1);
                jWepType.setSelectedIndex(0);
            } else if (ix == 2) {
                jSecurity.setSelectedIndex(1);
                jWepType.setSelectedIndex(1);
            } else if (ix == 3) {
                jSecurity.setSelectedIndex(2);
                jEncryption.setSelectedIndex(0);
            } else if (ix == 4) {
                jSecurity.setSelectedIndex(2);
                jEncryption.setSelectedIndex(1);
            } else if (ix == 5) {
                jSecurity.setSelectedIndex(3);
                jEncryption.setSelectedIndex(0);
            } else if (ix == 6) {
                jSecurity.setSelectedIndex(3);
                jEncryption.setSelectedIndex(1);
            }

            String keyidx = wepvars[0];
            String wepkey = wepvars[1];
            String pphrase = wepvars[2];

            // The key length decides the input type and length: 5, 13 or 16 characters are ASCII,
            // and 10, 26 or 32 are hex. The input type is set first because changing it rebuilds
            // jLength and resets it to index 0. Any other length, such as an empty key, leaves
            // both unchanged.
            jKey.setText(wepkey);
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

            // The default key index is selected by its text, "1" to "4"; any other value matches
            // no item and keeps the selection.
            jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
            jPassphrase.setText(pphrase);
        }
        /** END BASIC SETTING **/
    }

    /**
     * Turns a profile's auth mode code into its table label; for example, 7 becomes "WPA2-PSK
     * (TKIP)". Null or "NULL" text gives "NULL", and a number outside 0 to 20 returns the original
     * text. checkInput later searches these labels for Both, TKIP and WEP, so their wording is
     * part of validation.
     */
    private String getSecurity(String input) {
        if (input == null || input.equalsIgnoreCase("NULL")) {
            return "NULL";
        }
        int index = this.getEnum(input);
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

        }
    }

    /**
     * Parses a numeric SNMP value given either as a bare number or inside the first pair of
     * parentheses, so "mode(4)" and "4" both yield 4. When ConstantClass.noSuchObject2 flags the
     * value, it posts the load warning and returns 0, which callers treat as an ordinary code.
     * Text that is still not an integer throws NumberFormatException to the caller.
     */
    private int getEnum(String val) { //2 (Client)
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");

        if (index1 != -1 && index2 != -1) {
            val = val.substring(index1 + 1, index2);
        }
        return Integer.parseInt(val);
    }

    /**
     * Checks the fields of the visible form before a save, showing an error dialog and returning
     * false at the first problem. On the profile form only the N Only radio mode is checked.
     * Otherwise the SSID is checked, along with the key or passphrase of the selected security.
     */
    private boolean checkInput() {
        if (PAGE == 2) { //profiles
            if (jRadio.getSelectedIndex() == 1) { //n only
                // All eight labels are scanned, hidden rows included. Any label naming Both or
                // TKIP fails, the first row also fails on WEP, and empty labels pass.
                for (int i = 0; i < jSecuritytbl.length; i++) {
                    String sec = jSecuritytbl[i].getText();
                    if (sec.indexOf("Both") != -1 || sec.indexOf("TKIP") != -1) { //error
                        JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error",
                                                      JOptionPane.ERROR_MESSAGE);
                        return false;
                    } else if (i == 0) {
                        if (sec.indexOf("WEP") != -1) {
                            JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.",
                                                          "Error",
                                                          JOptionPane.ERROR_MESSAGE);
                            return false;
                        }
                    }
                }
                return true;
            } else {
                return true;
            }
        }

        String ssid = jSSID.getText();
        // The SSID length, 1 to 32, is counted in Java chars.
        if (ssid.length() < 1 || ssid.length() > 32) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }

        int type = jSecurity.getSelectedIndex();
        if (type == 0) { //none
            return true;
        } else if (type == 1) { //wep
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            // Hex keys must first pass checkType.checkValidHex, and this method shows no dialog of
            // its own when that fails. The length index then sets the required digit count; for
            // example, index 1 needs 26.
            if (keytype == 0) { //hex
                if (!checkType.checkValidHex(key, true)) {
                    return false;
                }
                if (length == 0 && key.length() != 10) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 1 && key.length() != 26) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 2 && key.length() != 32) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else { //ascii
                // ASCII keys are checked only for length, 5, 13 or 16 characters for indexes 0 to
                // 2, and not for which characters they use.
                if (length == 0 && key.length() != 5) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 1 && key.length() != 13) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 2 && key.length() != 16) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        } else {
            // Both WPA-PSK and WPA2-PSK take a passphrase of 8 to 64 characters.
            String passphrase = jPassphrase.getText();
            if (passphrase.length() < 8 || passphrase.length() > 64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",
                                              JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }

        return true;
    }

    /**
     * Shows the saving message, disables the button and queues the whole save as a task on the
     * event thread. The task re-enables the button first, so the button is usable again whichever
     * way the save ends.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("Saving...Please wait");
        jButton1.setEnabled(false);

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    jButton1.setEnabled(true);

                    // On the profile form only the enable flags are written, one SNMP set per row.
                    if (PAGE == 2) { //profiles
                        if (!checkInput()) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }
                        // Row 5 is visible only for the 8-row table, which sets the row count.
                        // With a 4-row table and a model that can't disable the first SSID, rows
                        // 1, 2 and 3 are written. The first failed set stops the loop and the rest
                        // of the save.
                        int cnt = jEnabletbl[5].isVisible() ? 8 : 4;
                        int start_idx = 1;
                        if (Feature.SUPPORT_SSID1_DISABLE[model_type]) start_idx = 0;
                        for (int i = start_idx; i < cnt; i++) {
                            String enable = (jEnabletbl[i].isSelected()) ? "1" : "0";
                            snmpd.setupPDU_for_set(PrivateMibClass.wlan24GEnable_oid + "." + i, enable, ConstantClass.TYPE_INTEGER);
                            int out = snmpd.snmpSet();
                            if (out != 0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }

                    } else if (PAGE == 1) { //ssid / security
                        if (!checkInput()) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }

                        // Builds one set request in this order: the security-specific OID (WEP
                        // default key index or WPA passphrase), then the SSID, then the auth code.
                        // WPA2-PSK with TKIP gives [passphrase, SSID, 6]; None sends only [SSID,
                        // 0].
                        String ssid = jSSID.getText();
                        int sec = jSecurity.getSelectedIndex();
                        String security = "";
                        String oids[];
                        String vars[];
                        int datatype[];
                        int i = 0;
                        if (sec == 1) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.3.0";
                            vars[0] = jKeyIndex.getSelectedItem() + "";
                            datatype[0] = 2;
                            i = 1;
                            security = (jWepType.getSelectedIndex() == 0) ? "1" : "2";
                        } else if (sec == 2) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
                            vars[0] = jPassphrase.getText();
                            datatype[0] = 1;
                            i = 1;
                            security = (jEncryption.getSelectedIndex() == 0) ? "3" : "4";
                        } else if (sec == 3) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.5.0";
                            vars[0] = jPassphrase.getText();
                            datatype[0] = 1;
                            i = 1;
                            security = (jEncryption.getSelectedIndex() == 0) ? "5" : "6";
                        } else {
                            oids = new String[2];
                            vars = new String[2];
                            datatype = new int[3];
                            security = "0"; //none
                            i = 0;
                        }

                        // i is 1 after a security-specific entry and 0 for None, so the SSID and
                        // the auth code fill the last two slots.
                        oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.1.3.0";
                        datatype[i] = 1;
                        vars[i++] = ssid;
                        oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.1.0";
                        datatype[i] = 2;
                        vars[i] = security;
                        snmpd.setupPDU_for_setlist(oids, vars, datatype);
                        if (snmpd.snmpSetList() != 0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }

                        // The WEP key is sent in a separate set after the list succeeds. Its
                        // return value is not checked, so the save goes on to the basic settings
                        // either way.
                        if (sec == 1) { //wep
                            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.9.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING);
                            snmpd.snmpSet();
                        }
                    }

                    /** SAVE BASIC */
                    int wlan_mode = 5 - jRadio.getSelectedIndex();
                    // The basic settings are written for every PAGE value. The request holds 1
                    // entry (radio mode) when the channel or width rows are hidden, 3 when the
                    // extension choice is visible and enabled, and 2 otherwise. For example,
                    // 20/40MHz with an enabled Upper extension sends [mode, 3, 0].
                    int index = 4;
                    if (!jChannel.isVisible()) {
                        index = 1;
                    } else if (!jBwMode.isVisible()) {
                        index = 1;
                    } else if (jExtChannel.isVisible() && jExtChannel.isEnabled()) {
                        index = 3;
                    } else {
                        index = 2;
                    }

                    // The arrays are sized by index, so setupPDU_for_setlist gets only filled
                    // slots.
                    String[] oids = new String[index];
                    String[] vars = new String[index];
                    int[] datatype = new int[index];
                    oids[0] = PrivateMibClass.wlan24GMode_oid;
                    vars[0] = wlan_mode + "";
                    datatype[0] = 2;
                    if (jChannel.isVisible()) {
                        if (index >= 2) {
                            oids[1] = PrivateMibClass.wlan24GChannelHTmode_oid;
                            datatype[1] = 2;
                            // Width text to device code: 20MHz is 1, 20/40MHz is 3 and 40MHz is 2,
                            // the reverse of the mapping in loadAction.
                            String mode = jBwMode.getSelectedItem().toString();
                            if (mode.equals("20MHz")) {
                                vars[1] = "1";
                            } else if (mode.equals("20/40MHz")) {
                                vars[1] = "3";
                            } else if (mode.equals("40MHz")) {
                                vars[1] = "2";
                            }
                        }
                        if (index == 3) {
                            oids[2] = PrivateMibClass.wlan24GExtChannel_oid;
                            vars[2] = (jExtChannel.getSelectedIndex() == 0) ? "0" : "1";
                            datatype[2] = 2;
                        }
                    }

                    snmpd.setupPDU_for_setlist(oids, vars, datatype);
                    if (snmpd.snmpSetList() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }

                    // Channel items are "Ch " plus a reader entry that starts with the number and
                    // a colon; removing the prefix and cutting at the colon leaves, say, "6". Auto
                    // is sent as 0, and the initial 14 is overwritten in both branches. An empty
                    // list makes getSelectedItem return null, which throws and ends in the catch
                    // below.
                    if (jChannel.isVisible()) {
                        String channel = "14";
                        if (jChannel.getSelectedItem().equals("Auto")) {
                            channel = "0";
                        } else {
                            String chan = jChannel.getSelectedItem() + "";
                            channel = chan.replaceAll("Ch ", "");
                            channel = channel.substring(0, channel.indexOf(":"));
                        }
                        snmpd.setupPDU_for_set(PrivateMibClass.wlan24GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
                        if (snmpd.snmpSet() != 0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }
                    }

                    // TX power is written last when the earlier steps succeed; "20 dBm" is sent as
                    // 20.
                    snmpd.setupPDU_for_set(PrivateMibClass.wlan24GTxPower_oid,
                                           jTxPower.getSelectedItem().toString().replaceAll(" dBm",
                            ""), ConstantClass.TYPE_INTEGER);
                    if (snmpd.snmpSet() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }


                    jStatus.setForeground(Color.cyan);
                    jStatus.setText("Save Successfully");
                }
                catch (Exception e1) {
                    e1.printStackTrace();
                    jStatus.setForeground(Color.pink);
                    jStatus.setText("Error when saving data!");
                }
            }
        });
    }

    /**
     * Maps the pressed Edit button back to its row from the name set in jbInit, so btn3 gives 3,
     * and passes that index to ie2.showSecurity24.
     */
    public void jButton_actionPerformed(ActionEvent e) {
        String name = ( (JButton) e.getSource()).getName();
        String id = name.replaceAll("btn", "");
        ie2.showSecurity24(Integer.parseInt(id));

    }

    /**
     * Rebuilds the channel combo from the reader for the current radio mode, width and extension
     * side, then reselects the device's channel. Width is reduced to two classes: index 0 sends 1,
     * and 40MHz and 20/40MHz both send 2. Auto is put first except on layout 0.
     */
    private void reloadChannelList() {
        boolean isUpper = (jExtChannel.getSelectedIndex() == 0);
        boolean is20M = (jBwMode.getSelectedIndex() == 0);
        int wlanmode = jRadio.getSelectedIndex();
        CHANNELLIST = reader.getList(true, 5 - wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);
        jChannel.removeAllItems();
        if (PAGE != 0) {
            jChannel.addItem("Auto");
        }

        int selectedindex = 0;
        // When Auto holds slot 0, the selected index moves up by one. An entry matches only if it
        // starts with channel_int and a colon, so channel 6 picks "6:..." but not "16:...". If
        // several entries match, the last one wins; with no match, slot 0 is selected.
        for (int i = 0; i < CHANNELLIST.size(); i++) {
            jChannel.addItem("Ch " + CHANNELLIST.get(i));
            if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
                if (PAGE != 0) { //auto
                    selectedindex = i + 1;
                } else {
                    selectedindex = i;
                }
            }
        }

        // Once attached, jChannel's action listener runs on this call and works out again whether
        // the extension choice is enabled.
        jChannel.setSelectedIndex(selectedindex);
    }

    public void jExtChannel_actionPerformed(ActionEvent e) {
        reloadChannelList();
    }

    public void jBWMode_actionPerformed(ActionEvent e) {
        reloadChannelList();
    }

    /**
     * The extension channel is enabled only for a width wider than 20MHz with a concrete channel,
     * since index 0 means Auto on layouts 1 and 2. On layout 0, where index 0 is a real channel,
     * 20/40MHz always enables it. The save reads this enabled state to decide whether to send the
     * extension value.
     */
    public void jChannel_actionPerformed(ActionEvent e) {
        if (jBwMode.getSelectedIndex() != 0) {
            jExtChannel.setEnabled(jChannel.getSelectedIndex() == 0 ? false : true); //channel auto
        } else {
            jExtChannel.setEnabled(false); //channel 20MHz
        }

        if (PAGE == 0) {
            if (jBwMode.getSelectedIndex() == 1) {
                jExtChannel.setEnabled(true);
            }
        }
    }

    /**
     * In Repeater mode the rows stay as loadAction left them and the channel rebuild is skipped.
     * Otherwise indexes 0 and 1, the N modes, show the width and extension rows and the rest hide
     * them, which also decides whether the save sends the width.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
        String opmode = this.jOpMode.getText();
        if (opmode.equals("Repeater")) return;
        else {
            int mode = this.jRadio.getSelectedIndex();
            if (mode == 0 || mode == 1) { //n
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
        }

        // Rebuilds the channel list for the new radio mode through the width handler.
        jBWMode_actionPerformed(null);
    }

    /**
     * Item events arrive for both the deselected and the newly selected item. Each reads the
     * current index, so both give the same result, and indexes 2 and 3 share the WPA panel.
     */
    public void jSecurity_itemStateChanged(ItemEvent e) {
        int val = jSecurity.getSelectedIndex();
        if (val == 0) { //none
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(false);
        } else if (val == 1) { //wep
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(true);
        } else {
            jWPAPanel.setVisible(true);
            jWEPPanel.setVisible(false);
        }
    }

    /**
     * Switches the length labels between hex and ASCII wording and resets the selection to the
     * first length. The count and order stay the same, so checkInput's index rules hold for both.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if (type == 0) { //hex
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
