/*
 * Swing panel that reads a device's single-WLAN wireless settings over SNMP, shows them, checks
 * edits and writes them back. setAP points a new SNMPClass at the device and calls loadAction.
 * loadAction fetches the radio, station-security and profile values in bulk, chooses the station
 * pane or the four-profile table by operation mode through switchPane, and fills the controls.
 * Combo-box listeners then rebuild the channel list from ChannelReader whenever radio mode, HT
 * mode or extension channel changes. The Save button checks the form with checkInput and queues
 * the writes, using PAGE to pick which settings group goes out before the shared radio, channel
 * and TX power values; the profile Edit buttons pass a profile index to the InterfaceERA150 owner.
 */
package net.melberel.configurator.era150;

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
 * Every control is a field so that loadAction, the listeners and the save task can read and set
 * them directly. setAP must run before Save or any load, because snmpd is created only there and
 * is null until then.
 */
public class ERA150_Wireless_Page extends JPanel {
    /**
     * Index into the per-model Feature tables, copied from the owner in the constructor. Here it
     * decides whether the first profile's Enable box can be changed and whether that profile's
     * flag is written on save.
     */
    int model_type=0;
    /**
     * Which pane switchPane last showed: 0 before any load, 1 for station settings, 2 for the
     * profile table. Save uses it to pick the settings group to write, and reloadChannelList adds
     * an Auto entry to the channel list only when it is not 0.
     */
    int PAGE = 0;
    /**
     * Channel number last read from the device. reloadChannelList preselects the list entry whose
     * text starts with this number and a colon. It stays 0 until a read succeeds, and a later null
     * read keeps the previous value.
     */
    int channel_int = 0;
    /**
     * Created anew by each setAP call and used by every load and save; it is null before the first
     * setAP.
     */
    SNMPClass snmpd;
    /**
     * Latest result of reader.getList. The code expects each entry's text to begin with a channel
     * number followed by a colon, both when preselecting and when parsing the number back on save.
     */
    Vector CHANNELLIST;
    /**
     * Filled by loadAction from the device's channel-list value, then queried by reloadChannelList
     * whenever radio mode, HT mode or extension channel changes.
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

    /**
     * The image path is relative to the process working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JLabel jLabel5 = new JLabel();
    JComboBox jRadio = new JComboBox();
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
    JCheckBox jEnable3 = new JCheckBox();
    JCheckBox jEnable2 = new JCheckBox();
    JCheckBox jEnable1 = new JCheckBox();
    JCheckBox jEnable4 = new JCheckBox();
    ImageIcon img = new ImageIcon("./img/btn_short.png");
    DButton jButton04 = new DButton(img);
    DButton jButton03 = new DButton(img);
    DButton jButton01 = new DButton(img);
    DButton jButton02 = new DButton(img);
    JLabel jLabel8 = new JLabel();
    JLabel jLabel16 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * Owner that supplies the model type at construction and opens the security editor when a
     * profile's Edit button is pressed.
     */
    InterfaceERA150 ie2;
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
    /**
     * Holds "Auto" (only when PAGE is not 0) followed by "Ch " plus each CHANNELLIST entry. Save
     * recovers the channel number from this text, so the item format must stay in step with the
     * parsing in the save task.
     */
    JComboBox jChannel = new JComboBox();
    JPanel jWPAPanel = new JPanel();
    JPanel jEAPPanel = new JPanel();
    JPanel jWEPPanel = new JPanel();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    GridBagLayout gridBagLayout10 = new GridBagLayout();
    GridBagLayout gridBagLayout11 = new GridBagLayout();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JLabel jLabel18 = new JLabel();
    JLabel jOpMode = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel20 = new JLabel();
    /**
     * Item text maps to device HT-mode codes both ways: 20MHz is 1, 40MHz is 2, 20/40MHz is 3.
     * loadAction and the save task each spell out this mapping, so a change to the items needs
     * both places updated.
     */
    JComboBox jBwMode = new JComboBox();
    /**
     * Index 0 is Upper and 1 is Lower; the device's extension-channel value is read into and
     * written from this index directly.
     */
    JComboBox jExtChannel = new JComboBox();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    /**
     * Filled with 11 to 27 dBm in jbInit; loading and saving move the value by adding or stripping
     * the " dBm" suffix.
     */
    JComboBox jTxPower = new JComboBox();
    JLabel jLabel21 = new JLabel();
    JLabel jLabelEap1 = new JLabel();
    JLabel jLabelEap2 = new JLabel();
    JLabel jLabelEap3 = new JLabel();
    JLabel jLabelEap4 = new JLabel();
    JLabel jLabelEap5 = new JLabel();
    JComboBox jEncryption2 = new JComboBox();
    JComboBox jEapMethod = new JComboBox();
    JComboBox jEapAuth = new JComboBox();
    JTextField jEapIdentity = new JTextField();
    JNewPasswordField jEapPassword = new JNewPasswordField();
    JScrollPane jScroll = new JScrollPane();
    /**
     * Stops loadAction from registering the HT-mode, channel, radio-mode and extension-channel
     * listeners again each time it runs. It is set only after the last of these is added.
     */
    private boolean listenersAdded = false;

    /**
     * The model type is read before jbInit, because jbInit indexes Feature.SUPPORT_SSID1_DISABLE
     * with it. An exception from jbInit is only printed, so the caller still receives a panel,
     * possibly only partly built.
     */
    public ERA150_Wireless_Page(InterfaceERA150 ie2) {
        this.ie2 = ie2;
        model_type = ie2.getModelType();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // Extension-channel order matters: index 0 (Upper) and 1 (Lower) are the values exchanged
        // with the device.
        jExtChannel.addItem("Upper");
        jExtChannel.addItem("Lower");
        // HT-mode items in index order 20MHz, 20/40MHz, 40MHz. jBWMode_actionPerformed and
        // reloadChannelList treat index 0 as 20MHz, and jChannel_actionPerformed treats index 1 as
        // 20/40MHz.
        jBwMode.addItem("20MHz");
        jBwMode.addItem("20/40MHz");
        jBwMode.addItem("40MHz");
        jPanel8.setOpaque(false);
        jPanel8.setLayout(gridBagLayout4);
        this.setLayout(borderLayout1);
        // Font style 1 is Font.BOLD and 0 is Font.PLAIN here and in the other label fonts below.
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("Wireless Settings");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        // Starts with the hex length labels to match jInputType's first item, HEX.
        // jInputType_itemStateChanged swaps these for the ASCII labels when the input type
        // changes.
        jLength.addItem("40/64-bit (10 Hex Digits)");
        jLength.addItem("108/128-bit (26 Hex Digits)");
        // Save runs checkInput and then the SNMP writes in jButton1_actionPerformed.
        jButton1.addActionListener(new ERA150_Wireless_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("Radio Settings");
        jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("Radio Mode");
        jPanel2.setLayout(gridBagLayout3);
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
        jButton04.addActionListener(new ERA150_Wireless_Page_jButton04_actionAdapter(this));
        jButton03.setText("Edit");
        jButton03.addActionListener(new ERA150_Wireless_Page_jButton03_actionAdapter(this));
        jButton01.setText("Edit");
        jButton01.addActionListener(new ERA150_Wireless_Page_jButton01_actionAdapter(this));
        jButton02.setText("Edit");
        jButton02.addActionListener(new ERA150_Wireless_Page_jButton02_actionAdapter(this));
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
        // The first profile's Enable box is editable only on models flagged in
        // Feature.SUPPORT_SSID1_DISABLE; on other models it just shows the device value.
        jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
        // The order is load-bearing: the device wireless-mode value is 5 minus the index, so B/G/N
        // Mixed is 5 and B Only is 1. reloadModeList repeats this exact order, and indexes 0 and 1
        // are treated as the modes that allow HT width and extension channel.
        jRadio.addItem("802.11 B/G/N Mixed");
        jRadio.addItem("802.11 N Only");
        jRadio.addItem("802.11 B/G Mixed");
        jRadio.addItem("802.11 G Only");
        jRadio.addItem("802.11 B Only");
        jPanel5.setLayout(gridBagLayout9);
        jPanel7.setLayout(gridBagLayout10);
        jPanel6.setLayout(gridBagLayout7);
        jEAPPanel.setLayout(gridBagLayout11);
        jEAPPanel.setOpaque(false);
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
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("TX Power");
        // The WPA-PSK panel has Encryption in row 0 and Passphrase in row 1. Column 1 holds the
        // inputs, and only the passphrase stretches horizontally.
        jWPAPanel.add(jLabel17,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 20, 4));
        jWPAPanel.add(jLabel15,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        // The WEP panel rows run Auth Mode, Input Type, Key Length, Default Key, WEP Key, with
        // each input in column 1 of the same row.
        jWEPPanel.add(jLabel9,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel13,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel12,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel11,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jLabel10,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jWEPPanel.add(jWepType,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 1), 20, 4));
        jWEPPanel.add(jInputType,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jLength,
                new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 1), 20, 4));
        jWEPPanel.add(jKeyIndex,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 1), 20, 4));
        jWPAPanel.add(jEncryption,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 1), 20, 4));
        jWPAPanel.add(jPassphrase,
                new GridBagConstraints(1, 1, 1, 1, 1, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
        jWEPPanel.add(jKey,
                new GridBagConstraints(1, 4, 1, 1, 1, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
        // The EAP panel rows run Encryption, EAP Method, EAP Authentication, Identity, Password.
        // Identity and password stretch to fill the width.
        jEAPPanel.add(jLabelEap1,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEncryption2,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap2,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapMethod,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap3,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapAuth,
                new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap4,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapIdentity,
                new GridBagConstraints(1, 3, 1, 1, 1, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
        jEAPPanel.add(jLabelEap5,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 4));
        jEAPPanel.add(jEapPassword,
                new GridBagConstraints(1, 4, 1, 1, 1, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 20, 4));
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
        // Index 0 (Open) saves as station auth code 1 and index 1 (Shared) as 2.
        jWepType.addItem("Open");
        jWepType.addItem("Shared");
        jKeyIndex.addItem("1");
        jKeyIndex.addItem("2");
        jKeyIndex.addItem("3");
        jKeyIndex.addItem("4");
        // Both encryption combos list TKIP at index 0 and AES at index 1. The PSK codes give AES
        // the lower number, while the EAP codes give TKIP the lower number, so the load and save
        // paths read the two combos differently.
        jEncryption.addItem("TKIP");
        jEncryption.addItem("AES");
        jEncryption2.addItem("TKIP");
        jEncryption2.addItem("AES");
        jInputType.addItem("HEX");
        jInputType.addItem("ASCII");
        // The Security index (0 None, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK, 4 WPA, 5 WPA2) decides the
        // visible sub-panel, the checks in checkInput and the branch taken on save.
        jSecurity.addItem("None");
        jSecurity.addItem("WEP");
        jSecurity.addItem("WPA-PSK");
        jSecurity.addItem("WPA2-PSK");
        jSecurity.addItem("WPA");
        jSecurity.addItem("WPA2");
        // The device codes for EAP method and EAP authentication are the combo index plus one,
        // both on load and on save.
        jEapMethod.addItem("PEAP");
        jEapMethod.addItem("TTLS");
        jEapAuth.addItem("MS-CHAP");
        jEapAuth.addItem("MS-CHAPv2");
        jLabelEap1.setText("Encryption");
        jLabelEap2.setText("EAP Method");
        jLabelEap3.setText("EAP Authentication");
        jLabelEap4.setText("Authentication Identity");
        jLabelEap5.setText("Authentication Password");
        // Seventeen entries, from "11 dBm" through "27 dBm" inclusive.
        for (int i = 11; i <= 27; i++)
            jTxPower.addItem(i + " dBm");
        jKey.setText("");
        // Keeps the Key Length labels in step with HEX or ASCII input.
        jInputType.addItemListener(new ERA150_Wireless_Page_jInputType_itemAdapter(this));
        // Only jPanel1 and its settings grid scroll. The title panel jPanel2 sits at NORTH of this
        // panel, outside the scroll pane, so it stays visible.
        jScroll.getViewport().add(jPanel1);
        jScroll.getViewport().setBackground(VersionClass.templateColor2);
        this.add(jScroll, BorderLayout.CENTER);
        jPanel1.add(jPanel3, BorderLayout.NORTH);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(jLabel1,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel4.add(jButton1);
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Security");
        jSSID.setText("");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Specify the static SSID:");
        jPanel7.add(jLabel3,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 20), 0, 4));
        jPanel7.add(jLabel7,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 10, 0));
        jPanel7.add(jSSID,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
        jPanel7.add(jSecurity,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 20, 4));
        jProfiles.add(jEnable1,
                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable2,
                new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable3,
                new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jEnable4,
                new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 2));
        jProfiles.add(jLabel14,
                new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 2), 10, 8));
        jProfiles.add(jButton01,
                new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 2), 0, 0));
        jProfiles.add(jButton04,
                new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(5, 0, 0, 2), 0, 0));
        jProfiles.add(jButton03,
                new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(5, 0, 0, 2), 0, 0));
        jProfiles.add(jButton02,
                new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(5, 0, 0, 2), 0, 0));
        jProfiles.add(jSecurity1,
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity2,
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity3,
                new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSecurity4,
                new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jLabel16,
                new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 47, 8));
        jProfiles.add(jSSID1,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 20));
        jProfiles.add(jSSID2,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSSID3,
                new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 8));
        jProfiles.add(jSSID4,
                new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 23));
        jProfiles.add(jLabel8,
                new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 5, 0, 5), 0, 8));
        // The listener is registered after the Security items were added, so filling the list does
        // not run it; the three sub-panels stay hidden until the selection changes.
        jSecurity.addItemListener(new ERA150_Wireless_Page_jSecurity_itemAdapter(this));
        jProfiles.add(jLabel6,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 56, 8));
        jPanel5.add(jLabelSecu,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0));
        jPanel6.add(jPanel8,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(10, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel6,
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 0, 0), 0, 0));
        jPanel5.add(jPanel7,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
        // jPanel3 rows run: 0 heading, 1 operation mode, 2 radio mode, 3 HT mode, 4 extension
        // channel, 5 channel, 6 TX power, 7 profiles heading, 8 profile table, 9 station security
        // pane, 10 status line, 11 Save button.
        jPanel3.add(jLabel2,
                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jLabel4,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel18,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jOpMode,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel19,
                new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 10), 0, 0));
        jPanel3.add(jLabel20,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jChannel,
                new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 0, 5, 0), 40, 0));
        jPanel3.add(jExtChannel,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jBwMode,
                new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(2, 0, 0, 0), 40, 0));
        jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
        // jPanel8 stacks the WEP (row 0), WPA-PSK (row 1) and EAP (row 2) panels;
        // jSecurity_itemStateChanged keeps at most one of them visible.
        jPanel8.add(jWPAPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jWEPPanel,
                new GridBagConstraints(0, 0, 1, 1, 1, 0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
        jPanel8.add(jEAPPanel,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 100, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jPanel5,
                new GridBagConstraints(0, 9, 4, 1, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 15, 0, 20), 190, 20));
        // This row has the only vertical weight, so the button panel takes any extra height and
        // the rows above stay packed at the top.
        jPanel3.add(jPanel4,
                new GridBagConstraints(0, 11, 4, 1, 1, 1, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        // The profile table's columns are SSID, security label, Enable box and Edit button. Row 0
        // holds headings and rows 1 to 4 hold profiles 1 to 4.
        jPanel3.add(jProfiles,
                new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(5, 15, 5, 15), 0, 0));
        jPanel3.add(jLabel5,
                new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(8, 15, 5, 0), 0, 0));
        jPanel3.add(jLabelChannel,
                new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jLabel21,
                new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 15, 5, 0), 0, 0));
        jPanel3.add(jTxPower,
                new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0, 0, 5, 0), 20, 0));
        // All security sub-panels start hidden; a later Security selection reveals the matching
        // one.
        jWPAPanel.setVisible(false);
        jWEPPanel.setVisible(false);
        jEAPPanel.setVisible(false);
    }

    /**
     * Type 0 hides the security heading, the station pane and the profile table. Type 1 shows the
     * station pane, and type 2 shows the profile table with its heading. The type is kept in PAGE
     * for the save task and the channel list.
     */
    public void switchPane(int type) {
        jLabelSecu.setVisible(type != 0);
        jPanel5.setVisible(type == 1);
        jProfiles.setVisible(type == 2);
        jLabel5.setVisible(type == 2);
        PAGE = type;
    }

    /**
     * Hides or shows the channel combo and the HT-mode and extension-channel rows together;
     * loadAction hides them in Repeater mode and shows them again for every other mode.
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
     * A new SNMPClass is set up for the unit's IP on each call and the form reloads at once. Any
     * earlier target is dropped.
     */
    public void setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        loadAction();
    }

    /**
     * Reads the settings in two or three SNMP round trips: one bulk get, one single get for the
     * current channel, and in AP-type modes a second bulk get for the profile table. Controls are
     * then set in an order the listeners depend on. If the bulk get fails, the status line warns
     * and no control is changed.
     */
    public void loadAction() {
        // The indexes of vars below follow this array: 0 operation mode, 1 HT mode, 2 extension
        // channel, 3 WEP key index, 4 WEP key, 5 passphrase, 6 wireless mode, 7 TX power, 8
        // channel list, 9 station auth, 10 SSID, 11 to 14 EAP method, EAP auth, identity,
        // password.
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
        // Three columns of the four-profile table for instances .0 to .3: enable flags at 0 to 3,
        // SSIDs at 4 to 7, auth codes at 8 to 11. They are read back in that order below.
        String[] tbloids = new String[12];
        tbloids[0] = PrivateMibClass.SingleWlanEnable_oid + ".0";
        tbloids[1] = PrivateMibClass.SingleWlanEnable_oid + ".1";
        tbloids[2] = PrivateMibClass.SingleWlanEnable_oid + ".2";
        tbloids[3] = PrivateMibClass.SingleWlanEnable_oid + ".3";
        tbloids[4] = PrivateMibClass.SingleWlanSSID_oid + ".0";
        tbloids[5] = PrivateMibClass.SingleWlanSSID_oid + ".1";
        tbloids[6] = PrivateMibClass.SingleWlanSSID_oid + ".2";
        tbloids[7] = PrivateMibClass.SingleWlanSSID_oid + ".3";
        tbloids[8] = PrivateMibClass.SingleWlanAuth_oid + ".0";
        tbloids[9] = PrivateMibClass.SingleWlanAuth_oid + ".1";
        tbloids[10] = PrivateMibClass.SingleWlanAuth_oid + ".2";
        tbloids[11] = PrivateMibClass.SingleWlanAuth_oid + ".3";
        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();
        String[] tblvars = null;
        // A null list means the bulk get failed. The method returns before touching any control,
        // so the form keeps whatever it showed before.
        if (vars == null) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return;
        } else
            jStatus.setText("");
        // The device value is a bare number such as 17, matched against "17 dBm". A value outside
        // 11 to 27 leaves the current selection, because the combo is not editable.
        jTxPower.setSelectedItem(vars[7] + " dBm");
        // The channel list must be parsed here, before the radio-mode selection below triggers
        // reloadChannelList, which queries the reader.
        reader.read(vars[8]);
        // Read separately, and before the radio selection, because reloadChannelList preselects
        // the entry that matches channel_int.
        snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
        String channel = snmpd.snmpGet();
        if (channel != null)
            channel_int = getEnum(channel);
        String mode = vars[0];
        int mode_int = getEnum(mode);
        // Only codes 1 to 8 have labels; any other code leaves the label at its previous text,
        // initially "-". jRadio_actionPerformed later checks this text for "Repeater".
        if (mode_int == 1)
            jOpMode.setText("Access Point");
        else if (mode_int == 2)
            jOpMode.setText("Client Bridge");
        else if (mode_int == 3)
            jOpMode.setText("WDS AP");
        else if (mode_int == 4)
            jOpMode.setText("WDS Bridge");
        else if (mode_int == 5)
            jOpMode.setText("WDS Station");
        else if (mode_int == 6)
            jOpMode.setText("Client Router");
        else if (mode_int == 7)
            jOpMode.setText("AP Router");
        else if (mode_int == 8)
            jOpMode.setText("Repeater");
        // Access Point, WDS AP and AP Router (codes 1, 3, 7) show the four-profile table with all
        // five radio modes. Every other mode shows the station pane with B/G/N Mixed as the only
        // radio choice.
        if (mode_int == 1 || mode_int == 3 || mode_int == 7) {
            snmpd.setupPDU_for_getlist(tbloids);
            tblvars = snmpd.snmpGetList();
            // A failed profile read only sets the warning; loading continues, and the profile
            // cells are skipped further down.
            if (tblvars == null) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Data might not loaded correctly!");
            }
            switchPane(2);
            // Clearing and refilling keeps the list identical across repeated loads, even after a
            // station-mode load has cut it to a single entry.
            jRadio.removeAllItems();
            reloadModeList();
        } else {
            jRadio.removeAllItems();
            jRadio.addItem("802.11 B/G/N Mixed");
            switchPane(1);
        }
        // In Repeater mode the channel and HT rows are hidden, so the save task skips the channel
        // write and sends only the wireless mode.
        if (mode_int == 8) { // repeater
            setHideChannel(true);
        } else {
            String bwmode = vars[1];
            int bwmode_int = getEnum(bwmode);
            // HT code 1 (20MHz) disables the extension channel; codes 2 and 3 leave it enabled.
            jExtChannel.setEnabled(bwmode_int != 1);
            if (bwmode_int == 3)
                jBwMode.setSelectedItem("20/40MHz");
            else if (bwmode_int == 2)
                jBwMode.setSelectedItem("40MHz");
            else
                jBwMode.setSelectedItem("20MHz");
            // On the first load these listeners are added only after the HT mode has been set from
            // the device, so that selection does not rebuild the channel list yet.
            if (!listenersAdded) {
                jBwMode.addActionListener(new ERA150_Wireless_Page_jBWMode_actionAdapter(this));
                jChannel.addActionListener(new ERA150_Wireless_Page_jChannel_actionAdapter(this));
            }
            if (!listenersAdded)
                jRadio.addActionListener(new ERA150_Wireless_Page_jRadio_actionAdapter(this));
            // Shows the channel rows again in case an earlier Repeater load hid them.
            setHideChannel(false);
            // Example: wireless mode 4 selects index 5 - 4 = 1, "802.11 N Only". Selecting fires
            // jRadio_actionPerformed, which sets HT row visibility and goes through
            // jBWMode_actionPerformed to reloadChannelList. That is why the reader, channel_int
            // and PAGE are all set before this line.
            int wlanmode = getEnum(vars[6]);
            jRadio.setSelectedIndex(5 - wlanmode);
            // The extension-channel listener is added after the radio selection. On the first
            // load, the reset to Upper inside jBWMode_actionPerformed therefore does not rebuild
            // the list, but the device selection just below does.
            if (!listenersAdded) {
                jExtChannel.addActionListener(new ERA150_Wireless_Page_jExtChannel_actionAdapter(this));
                listenersAdded = true;
            }
            // The row is visible only for radio indexes 0 and 1. Selecting the device index, for
            // example 1 for Lower, fires jExtChannel_actionPerformed, so the channel list is
            // rebuilt for that side.
            if (jExtChannel.isVisible()) {
                String extchannel = vars[2];
                int extchannel_int = getEnum(extchannel);
                jExtChannel.setSelectedIndex(extchannel_int);
            }
        }
        // This runs only when the profile table is shown and its read succeeded; otherwise the
        // cells keep their previous contents.
        if ((mode_int == 1 || mode_int == 3 || mode_int == 7) && tblvars != null) {
            // An enable value of 1 checks the box, and any other value clears it.
            jEnable1.setSelected(getEnum(tblvars[0]) == 1);
            jEnable2.setSelected(getEnum(tblvars[1]) == 1);
            jEnable3.setSelected(getEnum(tblvars[2]) == 1);
            jEnable4.setSelected(getEnum(tblvars[3]) == 1);
            jSSID1.setText(tblvars[4]);
            jSSID2.setText(tblvars[5]);
            jSSID3.setText(tblvars[6]);
            jSSID4.setText(tblvars[7]);
            // Profile auth codes use the wider 0 to 20 set decoded by getSecurity, not the station
            // codes below.
            jSecurity1.setText(getSecurity(tblvars[8]));
            jSecurity2.setText(getSecurity(tblvars[9]));
            jSecurity3.setText(getSecurity(tblvars[10]));
            jSecurity4.setText(getSecurity(tblvars[11]));
        }
        jSSID.setText(vars[10]);
        // Station auth codes: 0 none, 1 and 2 WEP open and shared, 3 and 4 WPA-PSK AES and TKIP, 5
        // and 6 WPA2-PSK AES and TKIP, 7 and 8 WPA TKIP and AES, 9 and 10 WPA2 TKIP and AES. The
        // save path builds these same codes. Any other code leaves the combos unchanged.
        int ix = getEnum(vars[9]);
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
            jEncryption.setSelectedIndex(1);
        } else if (ix == 4) {
            jSecurity.setSelectedIndex(2);
            jEncryption.setSelectedIndex(0);
        } else if (ix == 5) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(1);
        } else if (ix == 6) {
            jSecurity.setSelectedIndex(3);
            jEncryption.setSelectedIndex(0);
        } else if (ix == 7) {
            jSecurity.setSelectedIndex(4);
            jEncryption2.setSelectedIndex(0);
        } else if (ix == 8) {
            jSecurity.setSelectedIndex(4);
            jEncryption2.setSelectedIndex(1);
        } else if (ix == 9) {
            jSecurity.setSelectedIndex(5);
            jEncryption2.setSelectedIndex(0);
        } else if (ix == 10) {
            jSecurity.setSelectedIndex(5);
            jEncryption2.setSelectedIndex(1);
        }
        // These values are read before the EAP fields are set, but they are applied to the WEP and
        // passphrase controls only after the EAP fields.
        String keyidx = vars[3];
        String wepkey = vars[4];
        String pphrase = vars[5];
        jKey.setText(wepkey);

        // Method code 1 is PEAP and 2 is TTLS; auth code 1 is MS-CHAP and 2 is MS-CHAPv2. Other
        // codes leave the combos unchanged.
        if (getEnum(vars[11]) == 1)
            jEapMethod.setSelectedIndex(0);
        else if (getEnum(vars[11]) == 2)
            jEapMethod.setSelectedIndex(1);

        if (getEnum(vars[12]) == 1)
            jEapAuth.setSelectedIndex(0);
        else if (getEnum(vars[12]) == 2)
            jEapAuth.setSelectedIndex(1);

        jEapIdentity.setText(vars[13]);
        jEapPassword.setText(vars[14]);

        // The key's length decides the input type and key length: 5 or 13 characters mean ASCII 64
        // or 128 bit, and 10 or 26 mean HEX. Input type is set first because its listener rebuilds
        // jLength and resets it to the first entry; jLength is then set after that reset. Any
        // other length leaves both combos unchanged.
        if (wepkey.length() == 5) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(0);
        } else if (wepkey.length() == 13) {
            jInputType.setSelectedIndex(1);
            jLength.setSelectedIndex(1);
        } else if (wepkey.length() == 10) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(0);
        } else if (wepkey.length() == 26) {
            jInputType.setSelectedIndex(0);
            jLength.setSelectedIndex(1);
        }
        // The key index becomes text such as "3" to match the items "1" to "4". Another value
        // leaves the selection unchanged, because the combo is not editable.
        jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
        jPassphrase.setText(pphrase);
    }

    /**
     * A null value or the literal "NULL" is shown as "NULL". Codes 0 to 20 get labels, and any
     * other number is shown as the raw input. A value that getEnum flags as missing decodes to 0
     * and shows "None" while the status warning is set.
     */
    private String getSecurity(String input) {
        if (input == null || input.equalsIgnoreCase("NULL")) return "NULL";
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
        }
        return input;
    }

    /**
     * Turns an SNMP value into an int, for example "6" to 6 or "mode(3)" to 3. A value flagged by
     * ConstantClass.noSuchObject2 gives 0 and writes the load warning into the status line as a
     * side effect. Other text that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        // Only the text between the first "(" and the first ")" is kept; a value without both
        // parentheses is parsed whole.
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1 != -1 && index2 != -1)
            val = val.substring(index1 + 1, index2);
        return Integer.parseInt(val);
    }

    /**
     * Shows a dialog for the first rule that fails and returns false, so the save writes nothing.
     * Only the fields for the selected Security type are checked, and the SSID check runs for
     * every type, even when the profile table is shown.
     */
    private boolean checkInput() {
        String ssid = jSSID.getText();
        if (ssid.length() < 1 || ssid.length() > 32) {
            JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        int type = jSecurity.getSelectedIndex();
        if (type == 0) {
            // None
        } else if (type == 1) {
            // WEP key length index 0 needs 10 hex digits or 5 ASCII characters, and index 1 needs
            // 26 or 13. For example, a 12-character HEX key fails both length checks.
            int length = jLength.getSelectedIndex();
            int keytype = jInputType.getSelectedIndex();
            String key = jKey.getText();
            if (keytype == 0) { // HEX
                // When checkValidHex rejects the key, this method returns false without showing
                // its own dialog.
                if (!checkType.checkValidHex(key, true)) return false;
                if (length == 0 && key.length() != 10) {
                    JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error",
                            JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 1 && key.length() != 26) {
                    JOptionPane
                            .showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else {
                if (length == 0 && key.length() != 5) {
                    JOptionPane
                            .showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                } else if (length == 1 && key.length() != 13) {
                    JOptionPane
                            .showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        } else if (type == 2 || type == 3) {
            // Applies to both WPA-PSK and WPA2-PSK.
            String passphrase = jPassphrase.getText();
            // Passphrase length must be 8 to 64 characters; 64 characters must be hex.
            if (passphrase.length() < 8 || passphrase.length() > 64) {
                JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                return false;
        } else if (type == 4 || type == 5) {
            // WPA and WPA2 (enterprise) need an identity and a password of 1 to 32 characters
            // each. The password text comes from the field's getOtherText.
            String identity = jEapIdentity.getText();
            String pwd = jEapPassword.getOtherText();

            if (identity.length() < 1 || identity.length() > 32) {
                JOptionPane.showMessageDialog(this, "Identity should be 1~32 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }

            if (pwd.length() < 1 || pwd.length() > 32) {
                JOptionPane.showMessageDialog(this, "Password should be 1~32 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    /**
     * If checkInput fails, the status shows an error and nothing is written. Otherwise the status
     * shows the saving message, the button is disabled, and the writes are queued.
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
        // invokeLater runs the writes on the event thread in a later task, after this handler
        // returns. The button is re-enabled at the start of that task, before any write.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    jButton1.setEnabled(true);

                    // PAGE 2 writes only the profile enable flags, PAGE 1 writes the station SSID
                    // and security, and PAGE 0 writes neither. All three then fall through to the
                    // radio, channel and TX power writes.
                    if (PAGE == 2) {
                        String[] enable = new String[4];
                        enable[0] = jEnable1.isSelected() ? "1" : "0";
                        enable[1] = jEnable2.isSelected() ? "1" : "0";
                        enable[2] = jEnable3.isSelected() ? "1" : "0";
                        enable[3] = jEnable4.isSelected() ? "1" : "0";

                        // the first profile is only written when the model allows disabling it
                        int start_idx = 1;
                        if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
                            start_idx = 0;
                        }
                        // Each flag is its own set on instance i, which is profile i + 1 in the
                        // table. The first failure stops the rest, leaving earlier instances
                        // already written.
                        for (int i = start_idx; i < enable.length; i++) {
                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "." + i, enable[i],
                                    ConstantClass.TYPE_INTEGER);
                            if (snmpd.snmpSet() != 0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }
                    } else if (PAGE == 1) {
                        String ssid = jSSID.getText();
                        int sec = jSecurity.getSelectedIndex();
                        String security = "";
                        String[] oids;
                        String[] vars;
                        int[] datatype;
                        // i is the next free slot in the list; the SSID and auth code are appended
                        // there after any type-specific values.
                        int i = 0;
                        // WEP sends key index, SSID and auth code (1 Open, 2 Shared) as one list.
                        // The key itself follows as a separate string set once the list succeeds.
                        if (sec == 1) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
                            vars[0] = jKeyIndex.getSelectedItem() + "";
                            datatype[0] = 2;
                            i = 1;
                            security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
                        } else if (sec == 2 || sec == 3) {
                            oids = new String[3];
                            vars = new String[3];
                            datatype = new int[3];
                            oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
                            vars[0] = jPassphrase.getText();
                            datatype[0] = 1;
                            i = 1;
                            // Encryption index 1 (AES) gives 3 for WPA-PSK or 5 for WPA2-PSK, and
                            // index 0 (TKIP) gives 4 or 6, matching the codes loadAction decodes.
                            if (sec == 2)
                                security = jEncryption.getSelectedIndex() != 0 ? "3" : "4";
                            else
                                security = jEncryption.getSelectedIndex() != 0 ? "5" : "6";
                        } else if (sec == 4 || sec == 5) {
                            // Six slots: four EAP values, then SSID and auth. The auth code first
                            // goes out as 0 and is replaced by a second write further down.
                            oids = new String[6];
                            vars = new String[6];
                            datatype = new int[6];
                            oids[0] = PrivateMibClass.SingleWlanSTAEAPMethod_oid;
                            vars[0] = (jEapMethod.getSelectedIndex() + 1) + "";
                            datatype[0] = 2;
                            oids[1] = PrivateMibClass.SingleWlanSTAEAPAuth_oid;
                            vars[1] = (jEapAuth.getSelectedIndex() + 1) + "";
                            datatype[1] = 2;
                            oids[2] = PrivateMibClass.SingleWlanSTAAuthIdentity_oid;
                            vars[2] = jEapIdentity.getText();
                            datatype[2] = 1;
                            oids[3] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;
                            vars[3] = jEapPassword.getOtherText();
                            datatype[3] = 1;
                            i = 4;
                            security = "0";
                        } else {
                            // With no security, the list is just SSID and auth code 0.
                            oids = new String[2];
                            vars = new String[2];
                            datatype = new int[2];
                            security = "0";
                        }

                        // Example for WPA2-PSK with AES: oids end up as passphrase, SSID, auth,
                        // with vars ending in "5".
                        oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
                        datatype[i] = 1;
                        vars[i++] = ssid;
                        oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
                        datatype[i] = 2;
                        vars[i] = security;

                        snmpd.setupPDU_for_setlist(oids, vars, datatype);
                        if (snmpd.snmpSetList() != 0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }
                        if (sec == 1) {
                            // Written only after the list set succeeds, so a failed list leaves
                            // the device key unchanged.
                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(),
                                    ConstantClass.TYPE_STRING);
                            if (snmpd.snmpSet() != 0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }
                        if (sec == 4 || sec == 5) {
                            // The real EAP auth code is 7 or 8 for WPA and 9 or 10 for WPA2, with
                            // TKIP (index 0) taking the lower number. A failure here leaves the
                            // auth code written above as 0.
                            if (sec == 4)
                                security = jEncryption2.getSelectedIndex() == 0 ? "7" : "8";
                            else
                                security = jEncryption2.getSelectedIndex() == 0 ? "9" : "10";

                            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAAuth_oid, security,
                                    ConstantClass.TYPE_INTEGER);
                            if (snmpd.snmpSet() != 0) {
                                jStatus.setForeground(Color.pink);
                                jStatus.setText("Error when saving data!");
                                return;
                            }
                        }
                    }
                    // Example: "802.11 B/G Mixed" at index 2 saves wireless mode 3.
                    int wlan_mode = 5 - jRadio.getSelectedIndex();
                    // The list has one entry when the HT row is hidden (Repeater or a non-N radio
                    // mode), two when HT is shown but the extension channel is disabled, and three
                    // when both are sent.
                    int index = 1;
                    if (jBwMode.isVisible()) {
                        if (jExtChannel.isEnabled())
                            index = 3;
                        else
                            index = 2;
                    }
                    String[] oids = new String[index];
                    String[] vars = new String[index];
                    int[] datatype = new int[index];
                    oids[0] = PrivateMibClass.SingleWlanMode_oid;
                    vars[0] = wlan_mode + "";
                    datatype[0] = 2;
                    if (jBwMode.isVisible()) {
                        oids[1] = PrivateMibClass.SingleWlanChannelHTmode_oid;
                        datatype[1] = 2;
                        // 20MHz saves 1, 20/40MHz saves 3 and 40MHz saves 2, the reverse of the
                        // decoding in loadAction.
                        String mode = jBwMode.getSelectedItem().toString();
                        if (mode.equals("20MHz"))
                            vars[1] = "1";
                        else if (mode.equals("20/40MHz"))
                            vars[1] = "3";
                        else if (mode.equals("40MHz"))
                            vars[1] = "2";
                        if (jExtChannel.isEnabled()) {
                            oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
                            // Upper (index 0) saves 0 and Lower saves 1.
                            vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
                            datatype[2] = 2;
                        }
                    }
                    snmpd.setupPDU_for_setlist(oids, vars, datatype);
                    if (snmpd.snmpSetList() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }

                    // The channel is written only when its combo is shown, so Repeater mode skips
                    // it. "Auto" saves 0; an item such as "Ch 6:" followed by more text loses "Ch
                    // " and everything from the colon, which leaves "6".
                    if (jChannel.isVisible()) {
                        String channel = "14";
                        if (jChannel.getSelectedItem().equals("Auto"))
                            channel = "0";
                        else {
                            String chan = jChannel.getSelectedItem() + "";
                            channel = chan.replaceAll("Ch ", "");
                            channel = channel.substring(0, channel.indexOf(":"));
                        }
                        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel,
                                ConstantClass.TYPE_INTEGER);
                        if (snmpd.snmpSet() != 0) {
                            jStatus.setForeground(Color.pink);
                            jStatus.setText("Error when saving data!");
                            return;
                        }
                    }
                    // For example "17 dBm" is sent as 17. This write runs on every page.
                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, jTxPower.getSelectedItem()
                            .toString().replaceAll(" dBm", ""), ConstantClass.TYPE_INTEGER);
                    if (snmpd.snmpSet() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                    }
                    // Success is shown only after every write above returned 0; any failure has
                    // already returned with the error text.
                    jStatus.setForeground(Color.cyan);
                    jStatus.setText("Save Successfully");
                } catch (Exception e) {
                    e.printStackTrace();
                    jStatus.setForeground(Color.pink);
                    jStatus.setText("Error when saving data!");
                }
            }
        });
    }

    /**
     * The four Edit buttons pass a zero-based profile index: jButton01 opens 0 and jButton04 opens
     * 3, matching SNMP instances .0 to .3.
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

    /**
     * The reader is queried with the wireless-mode value (5 minus the radio index), width 1 for
     * 20MHz and 2 for any wider mode, and 0 for Upper or 1 for Lower. The channel combo is then
     * refilled from the result.
     */
    private void reloadChannelList() {
        boolean isUpper = jExtChannel.getSelectedIndex() == 0;
        boolean is20M = jBwMode.getSelectedIndex() == 0;
        int wlanmode = jRadio.getSelectedIndex();
        CHANNELLIST = reader.getList(true, 5 - wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);
        jChannel.removeAllItems();
        // Only the station and profile panes get an Auto entry, which shifts every channel entry
        // down by one index.
        if (PAGE != 0) {
            jChannel.addItem("Auto");
        }
        int selectedindex = 0;
        for (int i = 0; i < CHANNELLIST.size(); i++) {
            jChannel.addItem("Ch " + CHANNELLIST.get(i));
            // An entry matches only when it starts with the number and a colon, so channel 6
            // matches "6:" but not "16:". With Auto present, list entry i sits at combo index i +
            // 1. If nothing matches, index 0 is selected, which is Auto or the first channel.
            if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
                if (PAGE != 0)
                    selectedindex = i + 1;
                else
                    selectedindex = i;
            }
        }
        // This selection fires jChannel_actionPerformed, which re-enables the extension channel
        // for wider modes after jBWMode_actionPerformed disabled it.
        jChannel.setSelectedIndex(selectedindex);
    }

    public void jExtChannel_actionPerformed(ActionEvent e) {
        reloadChannelList();
    }

    /**
     * The extension channel is reset to Upper first. For radio indexes 0 and 1, 20MHz disables the
     * extension channel and rebuilds the list; wider modes rebuild through the extension-channel
     * handler. Any other radio mode rebuilds directly.
     */
    public void jBWMode_actionPerformed(ActionEvent e) {
        int wlanmode = jRadio.getSelectedIndex();
        int bwmode = jBwMode.getSelectedIndex();
        jExtChannel.setSelectedIndex(0);
        if (wlanmode == 0 || wlanmode == 1) {
            if (bwmode == 0) {
                jExtChannel.setEnabled(false);
                reloadChannelList();
            } else {
                jExtChannel_actionPerformed(null);
            }
        } else {
            reloadChannelList();
        }
    }

    /**
     * For 20/40MHz or 40MHz, the extension channel is enabled only when the selection is not index
     * 0, which is Auto whenever PAGE is not 0. Before any load (PAGE 0), 20/40MHz always enables
     * it. At 20MHz the enabled state is left as it is.
     */
    public void jChannel_actionPerformed(ActionEvent e) {
        if (jBwMode.getSelectedIndex() != 0) {
            jExtChannel.setEnabled(jChannel.getSelectedIndex() != 0);
        }
        if (PAGE == 0 && jBwMode.getSelectedIndex() == 1) {
            jExtChannel.setEnabled(true);
        }
    }

    /**
     * Radio indexes 0 and 1 show the HT-mode and extension-channel rows, and any other mode hides
     * them; the hidden rows also drop out of the save list. In Repeater mode nothing changes, so
     * setHideChannel's hiding stays in place.
     */
    public void jRadio_actionPerformed(ActionEvent e) {
        String opmode = jOpMode.getText();
        if (opmode.equals("Repeater")) return;
        int mode = jRadio.getSelectedIndex();
        if (mode == 0 || mode == 1) { // 802.11 B/G/N Mixed // 802.11 N Only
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
        // Called every time so the channel list follows the new radio mode.
        jBWMode_actionPerformed(null);
    }

    /**
     * Shows the sub-panel for the chosen type: WEP for index 1, WPA-PSK for 2 and 3, EAP for 4 and
     * 5, and none for 0. An index outside these leaves the panels as they were.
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
     * Refilling the list selects its first entry, so changing the input type always resets the key
     * length to 64 bit. loadAction relies on this when it sets the length after the input type.
     */
    public void jInputType_itemStateChanged(ItemEvent e) {
        int type = jInputType.getSelectedIndex();
        jLength.removeAllItems();
        if (type == 0) {
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
        } else {
            jLength.addItem("40/64-bit (5 ASCII Digits)");
            jLength.addItem("108/128-bit (13 ASCII Digits)");
        }
    }

    /**
     * Must list the same five modes in the same order as jbInit, since the index maps to the
     * device value 5 minus index.
     */
    private void reloadModeList() {
        jRadio.addItem("802.11 B/G/N Mixed");
        jRadio.addItem("802.11 N Only");
        jRadio.addItem("802.11 B/G Mixed");
        jRadio.addItem("802.11 G Only");
        jRadio.addItem("802.11 B Only");

    }
}
