/*
 * Shows a wireless device's radio, SSID and security settings in a Swing form, reading them over
 * SNMP and writing edits back. The constructor builds the widgets through jbInit; setAP then
 * creates the SNMP client and calls loadAction, which must run before save, setGreen or
 * updateGreen because they depend on snmpd and txpower. loadAction picks one of three layouts from
 * the operation mode and records it in PAGE: no security section, a single-SSID security editor,
 * or an eight-row profile table. It also fills the TX power list, passes the device channel list
 * to a ChannelReader, and attaches the radio, bandwidth, extension and channel listeners once, so
 * later selections rebuild the channel combo through reloadChannelList. The Save button runs save,
 * which writes the page's SSID or enable values, then the radio mode, HT mode, channel, green flag
 * and TX power, and also records each value through ie2.addGroupItems.
 */
package net.melberel.configurator.eap350;

import java.awt.BorderLayout;
import java.awt.Color;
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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

/**
 * The panel's BorderLayout puts the title strip jPanel2 at NORTH and a scroll pane holding jPanel1
 * at CENTER, so only the settings body scrolls.
 */
public class EAP350_Wireless_Page extends JPanel {
      /**
       * Copied from the owner at construction. When true, setAP calls disableSetReq on the SNMP
       * client, jButton1_actionPerformed runs save synchronously, and save returns before sending
       * the final TX power set.
       */
      boolean isGroupCfg;
      /**
       * Index into the Feature tables (SKU, MaxTxPower, SUPPORT_SSID1_DISABLE), which pick the
       * model-specific branches in jbInit, loadAction and save.
       */
      int model_type;
      /**
       * Layout chosen by switchPane: 0 hides security, 1 shows the single-SSID editor, 2 shows the
       * profile table. save branches on it, and reloadChannelList adds an Auto entry only when it
       * is not 0.
       */
      int PAGE = 0;
      /**
       * Current channel number read from the device in loadAction. reloadChannelList uses it to
       * preselect the matching "N:" entry; 0 matches no entry, so Auto or the first channel ends
       * up selected.
       */
      int channel_int = 0;
      /**
       * Used only by reloadChannelListBak. It is true until that method's first run, which matches
       * entries on channel_int; later runs match the previously shown item text instead.
       */
      boolean FirstReloadChannelList = true;
      /**
       * Keeps loadAction from adding a second set of combo action listeners when setAP is called
       * again, since duplicates would run each handler twice per selection.
       */
      boolean listenersAdded = false;
      /**
       * Created anew by each setAP call. Every SNMP read and write in this class goes through it,
       * so calling loadAction, setGreen or save before setAP throws NullPointerException.
       */
      SNMPClass snmpd;
      /**
       * Latest list returned by reader.getList. Each element's toString is shown after a "Ch "
       * prefix, and its text before the first colon is the channel number that save writes.
       */
      Vector CHANNELLIST;
      /**
       * Holds the channel list string from loadAction (reader.read) and turns it into filtered
       * lists on each reloadChannelList call.
       */
      ChannelReader reader = new ChannelReader();
      /**
       * jSKU labels by position. loadAction maps the device SKU value v to sku_str[v - 1], so 1
       * gives FCC and 3 gives INT. "N/A" is added to the combo only when the device gives no SKU
       * value.
       */
      String[] sku_str = {"FCC", "EU", "INT", "N/A"};
      /**
       * Lower bound of the TX power list in dBm. It starts at 11 and is replaced by the device
       * minimum when a valid value is read in setGreen or loadAction.
       */
      int min_txpower = 11;
      /**
       * Upper bound of the TX power list. It starts at the model's Feature.MaxTxPower entry, may
       * be replaced by the device maximum, and every list-filling loop also stops at 29.
       */
      int max_txpower;
      /**
       * Raw TX power last read (loadAction) or successfully written (save), without the unit. "0"
       * means Auto. updateGreen reselects from it when green is turned off.
       */
      String txpower;
      /**
       * Device green flag, 1 when on. While on, the TX power combo holds only Auto and is
       * disabled.
       */
      int green = 0;
      
      BorderLayout borderLayout1 = new BorderLayout();
      JPanel jPanel1 = new JPanel();
      JPanel jPanel2 = new JPanel();
      JLabel jLabel1 = new JLabel();
      JScrollPane jScroll = new JScrollPane();
      BorderLayout borderLayout2 = new BorderLayout();
      JPanel jPanel3 = new JPanel();
      JPanel jPanel4 = new JPanel();
      JLabel jLabel2 = new JLabel();
      JLabel jLabel4 = new JLabel();
      JPanel jPanel8 = new JPanel();
      GridBagLayout gridBagLayout1 = new GridBagLayout();
      GridBagLayout gridBagLayout3 = new GridBagLayout();
      /**
       * Relative path, so it is resolved against the process working directory and not the class
       * path.
       */
      ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
      DButton jButton1 = new DButton(imgSettingBtn);
      JLabel jStatus = new JLabel();
      JLabel jLabel5 = new JLabel();
      /**
       * Item order is significant: index i corresponds to wireless mode 5 - i, both when loading
       * (setSelectedIndex(5 - mode)) and when saving (5 - getSelectedIndex()).
       */
      JComboBox jRadio = new JComboBox();
      JPanel jProfiles = new JPanel();
      JLabel jSecurity4 = new JLabel();
      JLabel jLabel6 = new JLabel();
      JLabel jSSID4 = new JLabel();
      JLabel jSecurity3 = new JLabel();
      JLabel jSSID3 = new JLabel();
      JLabel jSecurity2 = new JLabel();
      JLabel jSSID2 = new JLabel();
      JLabel jSSID5 = new JLabel();
      JLabel jSecurity5 = new JLabel();
      JLabel jSSID6 = new JLabel();
      JLabel jSecurity6 = new JLabel();
      JLabel jSSID7 = new JLabel();
      JLabel jSecurity7 = new JLabel();
      JLabel jSSID8 = new JLabel();
      JLabel jSecurity8 = new JLabel();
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
      JCheckBox jEnable5 = new JCheckBox();
      JCheckBox jEnable6 = new JCheckBox();
      JCheckBox jEnable7 = new JCheckBox();
      JCheckBox jEnable8 = new JCheckBox();
      ImageIcon img = new ImageIcon("./img/btn_short.png");

      /**
       * Edit buttons for profile rows 1 to 8. jButton0N passes N - 1 to ie2.showSecurity.
       */
      DButton jButton08 = new DButton(img);
      DButton jButton07 = new DButton(img);
      DButton jButton06 = new DButton(img);
      DButton jButton05 = new DButton(img);
      DButton jButton04 = new DButton(img);
      DButton jButton03 = new DButton(img);
      DButton jButton01 = new DButton(img);
      DButton jButton02 = new DButton(img);
      JLabel jLabel8 = new JLabel();
      JLabel jLabel16 = new JLabel();
      GridBagLayout gridBagLayout2 = new GridBagLayout();
      /**
       * Owning interface object. It supplies model type and group flag, and receives showSecurity,
       * addGroupItems and saveGrpCfgSecurity calls from this page.
       */
      InterfaceEAP350 ie2;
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
       * Filled only by reloadChannelList(Bak). On pages 1 and 2 index 0 is "Auto", which shifts
       * every real channel down by one position.
       */
      JComboBox jChannel = new JComboBox();
      JPanel jWPAPanel = new JPanel();
      JPanel jWEPPanel = new JPanel();
      GridBagLayout gridBagLayout7 = new GridBagLayout();
      GridBagLayout gridBagLayout9 = new GridBagLayout();
      GridBagLayout gridBagLayout10 = new GridBagLayout();
      JLabel jLabel15 = new JLabel();
      JLabel jLabel17 = new JLabel();
      JLabel jLabel18 = new JLabel();
      /**
       * Shows the operation mode name set in loadAction; jRadio_actionPerformed reads this text
       * back to skip Repeater mode.
       */
      JLabel jOpMode = new JLabel();
      JLabel jLabel19 = new JLabel();
      JLabel jLabel20 = new JLabel();
      /**
       * Items "20MHz", "20/40MHz", "40MHz". In WDS Bridge mode loadAction removes the middle item,
       * so index 1 then means 40MHz; handlers that test indices must allow for both lists.
       */
      JComboBox jBwMode = new JComboBox();
      JComboBox jExtChannel = new JComboBox();
      GridBagLayout gridBagLayout4 = new GridBagLayout();
      GridBagLayout gridBagLayout5 = new GridBagLayout();
      GridBagLayout gridBagLayout6 = new GridBagLayout();
      /**
       * Entries are "Auto" and/or "N dBm". save strips " dBm" to get the value it writes, so the
       * suffix format must stay as it is.
       */
      JComboBox jTxPower = new JComboBox();
      JLabel jLabel21 = new JLabel();
      /**
       * Added to the form only for SKU models, and kept hidden and disabled; its state is set from
       * the device in loadAction and updateGreen, and its item listener rebuilds the TX power
       * list.
       */
      JCheckBox jGreen = new JCheckBox();
      JLabel jLabel23 = new JLabel();
      /**
       * Read-only display of the device SKU. save skips the green write when the fourth item
       * ("N/A") is selected.
       */
      JComboBox jSKU = new JComboBox();
      JLabel jLabel22 = new JLabel();

      /**
       * Reads the model type and group flag from the owner before jbInit, because jbInit indexes
       * the Feature tables with model_type.
       */
      public EAP350_Wireless_Page(InterfaceEAP350 ie) {
            this.ie2 = ie;
            model_type = ie.getModelType();
            // Default upper TX power bound from the model table, used when the device does not
            // report a maximum.
            max_txpower = Feature.MaxTxPower[model_type][0];
            this.isGroupCfg = ie.getGroupCfg();
            try {
                  // An exception from jbInit is only printed, so the panel can stay partly built
                  // and later calls may find widgets missing from their containers.
                  jbInit();
            } catch (Exception exception) {
                  exception.printStackTrace();
            }
      }

      /**
       * Creates and lays out every widget. Only jButton1, the edit buttons, jInputType, jSecurity
       * and jGreen get listeners here; the radio, bandwidth, extension and channel action
       * listeners are attached later in loadAction.
       */
      private void jbInit() throws Exception {
            // Index 0 is Upper and 1 is Lower. loadAction selects by the device value directly,
            // and save writes 0 for index 0 and 1 otherwise.
            jExtChannel.addItem("Upper");
            jExtChannel.addItem("Lower");

            // The device encodes these as 1, 3 and 2 respectively (see loadAction and save), so
            // list position and device value differ.
            jBwMode.addItem("20MHz");
            jBwMode.addItem("20/40MHz");
            jBwMode.addItem("40MHz");

            jPanel8.setOpaque(false);
            jPanel8.setLayout(gridBagLayout4);
            setLayout(borderLayout1);
            // java.awt.Font style 1 is BOLD and 0 is PLAIN; titles use bold, field labels plain.
            jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
            jLabel1.setForeground(Color.white);
            jLabel1.setText("Wireless Settings");
            jPanel1.setLayout(borderLayout2);
            jButton1.setText("Save");
            // Hex labels are the initial set because jInputType starts on HEX;
            // jInputType_itemStateChanged swaps in the ASCII labels when the type changes.
            jLength.addItem("40/64-bit (10 Hex Digits)");
            jLength.addItem("108/128-bit (26 Hex Digits)");
            // Save button. The handler disables it and shows "Saving...", and save re-enables it
            // as its first step.
            jButton1.addActionListener(new EAP350_Wireless_Page_jButton1_actionAdapter(this));
            jPanel3.setLayout(gridBagLayout1);
            jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
            jLabel2.setForeground(Color.white);
            jLabel2.setText("Radio Settings");
            jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel4.setForeground(Color.white);
            jLabel4.setText("Radio Mode");
            jPanel2.setLayout(gridBagLayout3);
            // Index order is relied on by checkInput, save (0 none, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK)
            // and jSecurity_itemStateChanged.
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
            jSecurity4.setForeground(Color.white);
            jSecurity4.setText("");
            jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
            jLabel6.setForeground(Color.white);
            jLabel6.setText("Profile");
            jSSID4.setForeground(Color.white);
            jSSID4.setText("");
            jSecurity8.setForeground(Color.white);
            jSecurity5.setForeground(Color.white);
            jSecurity6.setForeground(Color.white);
            jSecurity7.setForeground(Color.white);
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
            jSSID5.setForeground(Color.white);
            jSSID5.setText("");
            jSSID6.setForeground(Color.white);
            jSSID6.setText("");
            jSSID7.setForeground(Color.white);
            jSSID7.setText("");
            jSSID8.setForeground(Color.white);
            jSSID8.setText("");
            jEnable5.setOpaque(false);
            jEnable5.setText("");
            jEnable6.setOpaque(false);
            jEnable6.setText("");
            jEnable7.setOpaque(false);
            jEnable7.setText("");
            jEnable8.setOpaque(false);
            jEnable8.setText("");
            jEnable3.setOpaque(false);
            jEnable3.setText("");
            jEnable2.setOpaque(false);
            jEnable2.setText("");
            jEnable4.setOpaque(false);
            jEnable4.setText("");
            jButton05.setText("Edit");
            jButton05.addActionListener(new EAP350_Wireless_Page_jButton05_actionAdapter(this));
            jButton06.setText("Edit");
            jButton06.addActionListener(new EAP350_Wireless_Page_jButton06_actionAdapter(this));
            jButton07.setText("Edit");
            jButton07.addActionListener(new EAP350_Wireless_Page_jButton07_actionAdapter(this));
            jButton08.setText("Edit");
            jButton08.addActionListener(new EAP350_Wireless_Page_jButton08_actionAdapter(this));
            jButton04.setText("Edit");
            jButton04.addActionListener(new EAP350_Wireless_Page_jButton04_actionAdapter(this));
            jButton03.setText("Edit");
            jButton03.addActionListener(new EAP350_Wireless_Page_jButton03_actionAdapter(this));
            jButton01.setText("Edit");
            jButton01.addActionListener(new EAP350_Wireless_Page_jButton01_actionAdapter(this));
            jButton02.setText("Edit");
            jButton02.addActionListener(new EAP350_Wireless_Page_jButton02_actionAdapter(this));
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
            // The first SSID's enable box is editable only on models that allow disabling it; save
            // likewise starts writing enables at index 1 on other models.
            jEnable1.setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
            // All five modes are listed for the initial form; loadAction shrinks the list to
            // "B/G/N Mixed" for client-type operation modes.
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
            jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel21.setForeground(Color.white);
            jLabel21.setText("TX Power");

            // SKU models get extra "Green" and "SKU" labels and an SKU combo; other models skip
            // them and have no Auto TX power entry.
            if (Feature.SKU[model_type] == 1) {
                  jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
                  jLabel23.setForeground(Color.white);
                  jLabel23.setText("Green");
                  jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
                  jLabel22.setForeground(Color.white);
                  jLabel22.setText("SKU");

                  // Only FCC, EU and INT are added here; "N/A" is appended by loadAction when the
                  // device reports no SKU, which keeps the combo at three items otherwise.
                  for (int i = 0; i < 3; i++) {
                        jSKU.addItem(sku_str[i]);
                  }

                  // Disabled because the SKU is only displayed; save never writes it.
                  jSKU.setEnabled(false);
            }

            // WPA panel grid: row 0 is Encryption and row 1 is Passphrase, with the passphrase
            // field stretching horizontally (weightx 1.0).
            jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
            jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            // WEP panel grid: rows 0 to 4 are Auth Mode, Input Type, Key Length, Default Key and
            // WEP Key, labels in column 0 and inputs in column 1.
            jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
            jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
            jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
            jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
            jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
            jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
            jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
            jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));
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

            // Placeholder list of 11 to 29 dBm (19 entries) for non-SKU models; loadAction clears
            // and refills it from min_txpower and max_txpower.
            if (Feature.SKU[model_type] == 0) {
                  for (int i = 11; i <= 29; i++)
                        jTxPower.addItem(i + " dBm");
            }
            
            jKey.setText("");
            // Added after HEX and ASCII are inserted, so filling the combo does not fire a rebuild
            // of jLength during construction.
            jInputType.addItemListener(new EAP350_Wireless_Page_jInputType_itemAdapter(this));
            // jPanel1 is the scrolling body and jPanel3 sits at its NORTH, so the form keeps its
            // preferred height instead of stretching.
            jScroll.getViewport().add(jPanel1);
            jScroll.getViewport().setBackground(VersionClass.templateColor2);
            add(jScroll, BorderLayout.CENTER);
            jPanel1.add(jPanel3, BorderLayout.NORTH);
            // The title strip is added outside the scroll pane, so it stays visible while the body
            // scrolls.
            add(jPanel2, BorderLayout.NORTH);
            jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
            jPanel4.add(jButton1);
            jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel3.setForeground(Color.white);
            jLabel3.setText("Security");
            jSSID.setText("");
            jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel7.setForeground(Color.white);
            jLabel7.setText("Specify the static SSID:");
            jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));
            jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
            jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
            jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
            // Profile table grid: row 0 holds headers, rows 1 to 8 hold one VAP each, and columns
            // are SSID (0), security (1), enable (2) and edit button (3).
            jProfiles.add(jEnable1, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable3, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable4, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable5, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable6, new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable7, new GridBagConstraints(2, 7, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jEnable8, new GridBagConstraints(2, 8, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
            jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
            jProfiles.add(jButton01, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
            jProfiles.add(jButton04, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton03, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton02, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton05, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton06, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton07, new GridBagConstraints(3, 7, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jButton08, new GridBagConstraints(3, 8, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 2), 0, 0));
            jProfiles.add(jSecurity1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity3, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity4, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity5, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity6, new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity7, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSecurity8, new GridBagConstraints(1, 8, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
            jProfiles.add(jSSID1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
            jProfiles.add(jSSID2, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSSID3, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
            jProfiles.add(jSSID4, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
            jProfiles.add(jSSID5, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
            jProfiles.add(jSSID6, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
            jProfiles.add(jSSID7, new GridBagConstraints(0, 7, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
            jProfiles.add(jSSID8, new GridBagConstraints(0, 8, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 23));
            jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
            // Attached after the four security items exist. Later selections, including
            // loadAction's setSelectedIndex calls, show the WEP or WPA sub-panel.
            jSecurity.addItemListener(new EAP350_Wireless_Page_jSecurity_itemAdapter(this));
            jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
            jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            // jPanel8 stacks the WEP panel (row 0) above the WPA panel (row 1);
            // jSecurity_itemStateChanged keeps at most one of them visible.
            jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
            jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            // jPanel3 rows: 0 title, 1 operation mode (green box in column 2), 2 radio, 3 HT mode,
            // 4 extension, 5 channel, 6 SKU, 7 TX power, 8 profile header, 9 security or profiles,
            // 10 status, 11 Save button.
            jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
            jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
            jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
            jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

            
            // The green checkbox exists only on SKU models and starts hidden and disabled, so its
            // state changes only through loadAction and updateGreen.
            if (Feature.SKU[model_type] == 1) {
                  jGreen.setForeground(Color.white);
                  jGreen.setOpaque(false);
                  jGreen.setText("Green");
                  jGreen.setEnabled(false);
                  jGreen.setVisible(false);
                  jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                          , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
                  // Any change of the box's state, including loadAction's setSelected calls, runs
                  // setGreen, which queries the device for TX power limits when green turns off.
                  jGreen.addItemListener(new EAP350_Wireless_Page_jGreen_itemAdapter(this));
            }

            jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
            jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
            jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
            jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
            jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
            jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
            jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
            jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
            // jPanel5 and jProfiles share row 9; switchPane makes at most one visible, so they
            // never appear together.
            jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
            jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
            jPanel3.add(jProfiles, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
            jPanel3.add(jLabel5, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
            jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
            jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 2, 0), 0, 0));
            
            // The SKU row is added only when the SKU labels and combo were set up above.
            if (Feature.SKU[model_type] == 1) {
                  jPanel3.add(jLabel22, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                          , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
                  jPanel3.add(jSKU, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
                          , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
            }

            jPanel3.add(jTxPower, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
            jPanel3.add(jLabel21, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
            // Both security sub-panels start hidden; the jSecurity listener reveals one once
            // loadAction selects a security type.
            jWPAPanel.setVisible(false);
            jWEPPanel.setVisible(false);
      }

      /**
       * Forwards the checkbox state to setGreen, which rebuilds the TX power list for that state.
       */
      public void jGreen_itemStateChanged(ItemEvent e) {
            boolean state = jGreen.isSelected();
            setGreen(state);
      }

      /**
       * Type 0 hides the security heading, editor and profile table; type 1 shows the single-SSID
       * editor; type 2 shows the profile table and its heading. Other values hide both editor and
       * table but leave the heading visible.
       */
      public void switchPane(int type) {
            jLabelSecu.setVisible(type != 0);
            jPanel5.setVisible(type == 1);
            jProfiles.setVisible(type == 2);
            jLabel5.setVisible(type == 2);
            // Recorded so save knows which fields to write and reloadChannelList knows whether to
            // add Auto.
            PAGE = type;
      }

      /**
       * Hiding matters beyond looks: save writes HT and extension only when jBwMode is visible,
       * and the channel only when jChannel is visible.
       */
      public void setHideChannel(boolean state) {
            jChannel.setVisible(state == false);
            jLabelChannel.setVisible(state == false);
            jLabel19.setVisible(state == false);
            jLabel20.setVisible(state == false);
            jExtChannel.setVisible(state == false);
            jBwMode.setVisible(state == false);
      }

      /**
       * Each call replaces snmpd with a client aimed at the unit's IP and reloads every field, so
       * switching devices is a single call.
       */
      public void setAP(DApUnit ap) {
            snmpd = new SNMPClass();
            snmpd.setupTarget(ap.getIP(), false);
            // In group configuration the client is told to disable set requests before anything is
            // loaded.
            if (this.isGroupCfg)
                  snmpd.disableSetReq();
            loadAction();
      }

      /**
       * Rebuilds the TX power list for the green state: green on leaves only Auto and disables the
       * combo, green off reads the device limits and lists each dBm step.
       */
      public void setGreen(boolean enabled) {
            // Auto is added first in both branches, so it is always index 0 and can be selected by
            // name afterwards.
            jTxPower.removeAllItems();
            jTxPower.addItem("Auto");

            if (enabled == true) {
                  jTxPower.setEnabled(false);
            } else {
                  String vars[] = null;
                  String oids[] = new String[2];
                  oids[0] = PrivateMibClass.wlan24GTxMinPower_oid;
                  oids[1] = PrivateMibClass.wlan24GTxMaxPower_oid;
                  // Reads the minimum and maximum in one request; the results arrive in the same
                  // order as oids.
                  snmpd.setupPDU_for_getlist(oids);
                  vars = snmpd.snmpGetList();

                  // Each bound is replaced only when the reply exists and is not a null or no-such
                  // marker; otherwise the previous bound stays. For example, a missing max keeps
                  // Feature.MaxTxPower.
                  if (vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance")
                          && !vars[0].equalsIgnoreCase("noSuchObject"))
                        min_txpower = getEnum(vars[0]);
                  if (vars != null && !vars[1].equalsIgnoreCase("null") && !vars[1].equalsIgnoreCase("noSuchInstance")
                          && !vars[1].equalsIgnoreCase("noSuchObject"))
                        max_txpower = getEnum(vars[1]);

                  // Capped at 29 regardless of the device maximum. With min 11 and max 30 the list
                  // becomes Auto plus 11 to 29 dBm.
                  for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
                        jTxPower.addItem(i + " dBm");
                  }

                  jTxPower.setEnabled(true);
            }
      }

      /**
       * Applies a green value supplied from outside. Turning green off reselects the stored
       * txpower, so loadAction or save must have set txpower first, or equals throws
       * NullPointerException.
       */
      public void updateGreen(int green) {
            this.green = green;

            if (this.green == 1) {
                  jGreen.setSelected(true);
                  jTxPower.setEnabled(false);
                  jTxPower.setSelectedItem("Auto");
            } else {
                  jGreen.setSelected(false);
                  jTxPower.setEnabled(true);
                  // "0" stands for Auto, matching how save writes Auto; any other value is
                  // selected as "N dBm", which has no effect if that entry is not in the list.
                  if (txpower.equals("0"))
                        jTxPower.setSelectedItem("Auto");
                  else
                        jTxPower.setSelectedItem(txpower + " dBm");
            }
      }

      /**
       * Updates one profile row. vap_idx 0 to 7 maps to rows 1 to 8, and any other index changes
       * nothing.
       */
      public void updateVapSec(int vap_idx, String ssid_str, String sec_str, String enc_str) {
            switch (vap_idx) {
                  case 0:
                        jSSID1.setText(ssid_str);

                        // An empty encryption shows only the security name; otherwise it is
                        // appended in brackets, e.g. "WPA2-PSK" and "AES" give "WPA2-PSK (AES)".
                        if (enc_str.equals(""))
                              jSecurity1.setText(sec_str);
                        else
                              jSecurity1.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 1:
                        jSSID2.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity2.setText(sec_str);
                        else
                              jSecurity2.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 2:
                        jSSID3.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity3.setText(sec_str);
                        else
                              jSecurity3.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 3:
                        jSSID4.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity4.setText(sec_str);
                        else
                              jSecurity4.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 4:
                        jSSID5.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity5.setText(sec_str);
                        else
                              jSecurity5.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 5:
                        jSSID6.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity6.setText(sec_str);
                        else
                              jSecurity6.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 6:
                        jSSID7.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity7.setText(sec_str);
                        else
                              jSecurity7.setText(sec_str + " (" + enc_str + ")");

                        break;
                  case 7:
                        jSSID8.setText(ssid_str);

                        if (enc_str.equals(""))
                              jSecurity8.setText(sec_str);
                        else
                              jSecurity8.setText(sec_str + " (" + enc_str + ")");

                        break;
            }
      }

      /**
       * Reads all settings from the device and sets every widget. It uses one list read for the
       * main values, a single read for the current channel, and a second list read for the eight
       * profiles when the mode is AP or WDS AP.
       */
      public void loadAction() {
            String vars[] = null;
            String vars2[] = null;
            String oids[];
            
            // SKU models ask for four extra values (green, SKU, TX min, TX max) at indices 12 to
            // 15; the code reads those indices only on SKU models.
            if (Feature.SKU[model_type] == 1)
                  oids = new String[16];
            else
                  oids = new String[12];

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
            oids[11] = PrivateMibClass.SingleWlanSTAAuthPassword_oid;

            if (Feature.SKU[model_type] == 1) {
                  oids[12] = PrivateMibClass.wlanGreenPower_oid;
                  oids[13] = PrivateMibClass.skuType_oid;
                  oids[14] = PrivateMibClass.wlan24GTxMinPower_oid;
                  oids[15] = PrivateMibClass.wlan24GTxMaxPower_oid;
            }
            
            // Per-VAP values for eight profiles: indices 0 to 7 are enable flags, 8 to 15 SSIDs
            // and 16 to 23 auth types, each built by appending the VAP number to the base OID.
            String oids2[] = new String[24];
            oids2[0] = PrivateMibClass.SingleWlanEnable_oid + ".0";
            oids2[1] = PrivateMibClass.SingleWlanEnable_oid + ".1";
            oids2[2] = PrivateMibClass.SingleWlanEnable_oid + ".2";
            oids2[3] = PrivateMibClass.SingleWlanEnable_oid + ".3";
            oids2[4] = PrivateMibClass.SingleWlanEnable_oid + ".4";
            oids2[5] = PrivateMibClass.SingleWlanEnable_oid + ".5";
            oids2[6] = PrivateMibClass.SingleWlanEnable_oid + ".6";
            oids2[7] = PrivateMibClass.SingleWlanEnable_oid + ".7";
            oids2[8] = PrivateMibClass.SingleWlanSSID_oid + ".0";
            oids2[9] = PrivateMibClass.SingleWlanSSID_oid + ".1";
            oids2[10] = PrivateMibClass.SingleWlanSSID_oid + ".2";
            oids2[11] = PrivateMibClass.SingleWlanSSID_oid + ".3";
            oids2[12] = PrivateMibClass.SingleWlanSSID_oid + ".4";
            oids2[13] = PrivateMibClass.SingleWlanSSID_oid + ".5";
            oids2[14] = PrivateMibClass.SingleWlanSSID_oid + ".6";
            oids2[15] = PrivateMibClass.SingleWlanSSID_oid + ".7";
            oids2[16] = PrivateMibClass.SingleWlanAuth_oid + ".0";
            oids2[17] = PrivateMibClass.SingleWlanAuth_oid + ".1";
            oids2[18] = PrivateMibClass.SingleWlanAuth_oid + ".2";
            oids2[19] = PrivateMibClass.SingleWlanAuth_oid + ".3";
            oids2[20] = PrivateMibClass.SingleWlanAuth_oid + ".4";
            oids2[21] = PrivateMibClass.SingleWlanAuth_oid + ".5";
            oids2[22] = PrivateMibClass.SingleWlanAuth_oid + ".6";
            oids2[23] = PrivateMibClass.SingleWlanAuth_oid + ".7";
            // Replies come back positionally, so vars[k] belongs to oids[k]; reordering the oids
            // array requires changing every vars index below.
            snmpd.setupPDU_for_getlist(oids);
            vars = snmpd.snmpGetList();

            // With no reply the method stops before touching any widget, so the form keeps
            // whatever it showed before.
            if (vars == null) {
                  jStatus.setForeground(Color.pink);
                  jStatus.setText("Data might not loaded correctly!");
                  return;
            }

            jStatus.setText("");
            // Cleared here and rebuilt below according to the SKU and green branches.
            jTxPower.removeAllItems();

            if (Feature.SKU[model_type] == 1) {
                  if (!vars[13].equalsIgnoreCase("null") && !vars[13].equalsIgnoreCase("noSuchInstance")
                          && !vars[13].equalsIgnoreCase("noSuchObject")) {
                        // Maps the SKU value to its label, e.g. 2 gives sku_str[1] = "EU". Green
                        // is read only when the SKU value is valid.
                        jSKU.setSelectedItem(sku_str[getEnum(vars[13]) - 1]);
                        green = getEnum(vars[12]);
                        jTxPower.addItem("Auto");
                  } else {                        
                        // The item-count check adds "N/A" only once across repeated loads; green
                        // is treated as off.
                        if (jSKU.getItemCount() < 4) jSKU.addItem(sku_str[3]);
                        jSKU.setSelectedItem(sku_str[3]);
                        green = 0;
                  }

                  // Green off: the list is Auto plus the device range, the same steps setGreen
                  // takes, but using limits from this same reply.
                  if (green == 0) {
                        // If the box was checked, unchecking fires setGreen(false); the clear and
                        // refill that follow replace whatever that listener built.
                        jGreen.setSelected(false);
                        jTxPower.removeAllItems();
                        jTxPower.addItem("Auto");

                        if (!vars[14].equalsIgnoreCase("null") && !vars[14].equalsIgnoreCase("noSuchInstance")
                                && !vars[14].equalsIgnoreCase("noSuchObject"))
                              min_txpower = getEnum(vars[14]);

                        if (!vars[15].equalsIgnoreCase("null") && !vars[15].equalsIgnoreCase("noSuchInstance")
                                && !vars[15].equalsIgnoreCase("noSuchObject"))
                              max_txpower = getEnum(vars[15]);

                        // Same 29 dBm cap as setGreen; e.g. min 11 and max 20 gives Auto plus 11
                        // to 20 dBm.
                        for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
                              jTxPower.addItem(i + " dBm");
                        }
                  } else {
                        // Green on: the list holds only the Auto item added above, and the combo
                        // is disabled.
                        jGreen.setSelected(true);
                        jTxPower.setEnabled(false);
                  }
            } else {
                  // Non-SKU models get only numeric steps with no Auto entry, from min_txpower
                  // (initially 11) to max_txpower.
                  for (int i = min_txpower; i <= max_txpower && i<=29; i++) {
                        jTxPower.addItem(i + " dBm");
                  }
            }

            // Kept for updateGreen and compared with "0" below, so the reply must not be null
            // here.
            txpower = vars[7];

            // Selecting "Auto" or a dBm value that is not in the list leaves the current selection
            // unchanged, as JComboBox does for non-editable combos.
            if (green == 0) {
                  if (txpower.equals("0"))
                        jTxPower.setSelectedItem("Auto");
                  else
                        jTxPower.setSelectedItem(txpower + " dBm");
            } else {
                  jTxPower.setSelectedItem("Auto");
            }

            // The raw channel list string is parsed once here; each later reloadChannelList
            // filters it by mode, width and extension.
            reader.read(vars[8]);

            // The current channel is read on its own; if the read fails, channel_int keeps its
            // earlier value.
            snmpd.setupPDU_for_get(PrivateMibClass.SingleWlanChannel_oid);
            String channel = snmpd.snmpGet();
            if (channel != null)
                  channel_int = getEnum(channel);

            String mode = vars[0];
            // Operation mode values 1 to 6 and 8 get names below; any other value leaves the label
            // at its previous text.
            int mode_int = getEnum(mode);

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
            else if (mode_int == 8)
                  jOpMode.setText("Repeater");

            // WDS Bridge: security is hidden, and the bandwidth list drops 20/40MHz so its indices
            // become 20MHz=0 and 40MHz=1.
            if (mode_int == 4) {
                  switchPane(0);
                  jBwMode.removeAllItems();
                  jBwMode.addItem("20MHz");
                  jBwMode.addItem("40MHz");
            } else if (mode_int == 1 || mode_int == 3) {
                  // AP and WDS AP fetch the eight profiles and show the profile table; vars2 stays
                  // null if this read fails, and the table fill below is then skipped.
                  snmpd.setupPDU_for_getlist(oids2);
                  vars2 = snmpd.snmpGetList();
                  switchPane(2);
            } else {
                  // Every other mode shows the single-SSID editor with the radio list limited to
                  // B/G/N Mixed.
                  jRadio.removeAllItems();
                  jRadio.addItem("802.11 B/G/N Mixed");
                  switchPane(1);
            }
            // Restores the 20/40MHz item at its usual index 1 when a previous load in WDS Bridge
            // mode removed it, so the three-item indices hold again.
            if (mode_int != 4 && jBwMode.getItemCount() == 2)
                  jBwMode.insertItemAt("20/40MHz", 1);

            // Client Bridge, WDS Station and Client Router hide channel and HT controls, so save
            // does not write them; only the radio mode is set.
            if (mode_int == 2 || mode_int == 5 || (mode_int == 6)) {
                  setHideChannel(true);
                  int wlanmode = getEnum(vars[6]);
                  // Since the radio list now has one item, only wireless mode 5 (index 0) is
                  // selected; e.g. mode 4 would need index 1 and is skipped.
                  if (5 - wlanmode < jRadio.getItemCount())
                        jRadio.setSelectedIndex(5 - wlanmode);
            } else if (mode_int == 8) {
                  // Repeater hides channel and HT controls and does not set the radio mode;
                  // jRadio_actionPerformed also ignores changes in this mode.
                  setHideChannel(true);
            } else {
                  // Device HT values are 1 for 20MHz, 2 for 40MHz and 3 for 20/40MHz; any other
                  // value falls back to 20MHz.
                  String bwmode = vars[1];
                  int bwmode_int = getEnum(bwmode);
                  // The extension channel has no meaning at 20MHz (HT value 1), so it is disabled
                  // there; save then leaves it out of the set list.
                  jExtChannel.setEnabled(bwmode_int != 1);

                  if (bwmode_int == 3) {
                        jBwMode.setSelectedItem("20/40MHz");
                  } else if (bwmode_int == 2) {
                        jBwMode.setSelectedItem("40MHz");
                  } else {
                        jBwMode.setSelectedItem("20MHz");
                  }

                  // Listeners are attached once, on the first load that gets here, before the radio
                  // and extension selections below. Those selections then run the handlers that set
                  // visibility and rebuild the channel list.
                  if (!listenersAdded) {
                        jBwMode.addActionListener(new EAP350_Wireless_Page_jBWMode_actionAdapter(this));
                        jChannel.addActionListener(new EAP350_Wireless_Page_jChannel_actionAdapter(this));
                        jRadio.addActionListener(new EAP350_Wireless_Page_jRadio_actionAdapter(this));
                        jExtChannel.addActionListener(new EAP350_Wireless_Page_jExtChannel_actionAdapter(this));
                        listenersAdded = true;
                  }
                  // Channel and HT controls are shown before the radio is selected, because
                  // jRadio_actionPerformed then decides HT visibility from the radio mode.
                  setHideChannel(false);
                  int wlanmode = getEnum(vars[6]);
                  // Example: wireless mode 5 gives index 0 (B/G/N Mixed) and mode 1 gives index 4
                  // (B Only); a mode outside 1 to 5 makes setSelectedIndex throw
                  // IllegalArgumentException.
                  jRadio.setSelectedIndex(5 - wlanmode);

                  // The extension value is applied only when the radio handler left it visible
                  // (B/G/N Mixed or N Only); the device value is used directly as the index, 0
                  // Upper and 1 Lower.
                  if (jExtChannel.isVisible()) {
                        String extchannel = vars[2];
                        int extchannel_int = getEnum(extchannel);
                        jExtChannel.setSelectedIndex(extchannel_int);
                  }
            }

            // Fills the eight profile rows only when the second read succeeded; an enable value of
            // 1 ticks the box.
            if ((mode_int == 1 || mode_int == 3) && vars2 != null) {
                  jEnable1.setSelected(getEnum(vars2[0]) == 1);
                  jEnable2.setSelected(getEnum(vars2[1]) == 1);
                  jEnable3.setSelected(getEnum(vars2[2]) == 1);
                  jEnable4.setSelected(getEnum(vars2[3]) == 1);
                  jEnable5.setSelected(getEnum(vars2[4]) == 1);
                  jEnable6.setSelected(getEnum(vars2[5]) == 1);
                  jEnable7.setSelected(getEnum(vars2[6]) == 1);
                  jEnable8.setSelected(getEnum(vars2[7]) == 1);
                  // SSIDs are shown as received, without getEnum parsing.
                  jSSID1.setText(vars2[8]);
                  jSSID2.setText(vars2[9]);
                  jSSID3.setText(vars2[10]);
                  jSSID4.setText(vars2[11]);
                  jSSID5.setText(vars2[12]);
                  jSSID6.setText(vars2[13]);
                  jSSID7.setText(vars2[14]);
                  jSSID8.setText(vars2[15]);
                  // Auth values are turned into readable names by getSecurity.
                  jSecurity1.setText(getSecurity(vars2[16]));
                  jSecurity2.setText(getSecurity(vars2[17]));
                  jSecurity3.setText(getSecurity(vars2[18]));
                  jSecurity4.setText(getSecurity(vars2[19]));
                  jSecurity5.setText(getSecurity(vars2[20]));
                  jSecurity6.setText(getSecurity(vars2[21]));
                  jSecurity7.setText(getSecurity(vars2[22]));
                  jSecurity8.setText(getSecurity(vars2[23]));
            }

            // The single-SSID editor fields are filled on every page, even when that editor is
            // hidden.
            jSSID.setText(vars[10]);
            // Device auth codes: 0 none, 1 WEP Open, 2 WEP Shared, 3 WPA-PSK AES, 4 WPA-PSK TKIP,
            // 5 WPA2-PSK AES, 6 WPA2-PSK TKIP. Other values leave the selections unchanged. save
            // writes the same codes back.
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

            // WEP default key index, WEP key and WPA passphrase are filled together whatever the
            // current security type.
            String keyidx = vars[3];
            String wepkey = vars[4];
            String pphrase = vars[5];
            jKey.setText(wepkey);

            // Key length implies input type and size: 5 or 13 characters are ASCII, 10 or 26 are
            // hex. Input type is set first because changing it rebuilds jLength, which would reset
            // a length chosen earlier.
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

            // The items are the strings "1" to "4", so a value outside that range matches nothing
            // and the selection stays as it was.
            jKeyIndex.setSelectedItem(getEnum(keyidx) + "");
            jPassphrase.setText(pphrase);
      }

      /**
       * Turns a profile auth value into a display name. null or "NULL" in any case gives "NULL",
       * codes 0 to 20 give names, and any other number returns the input unchanged.
       */
      private String getSecurity(String input) {
            if (input != null && !input.equalsIgnoreCase("NULL")) {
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
                        // An unlisted code is shown raw, e.g. "21" stays "21".
                        default:
                              return input;
                  }
            }

            // Shown for a missing auth value; a no-such marker instead passes through getEnum,
            // which returns 0 and so shows "None".
            return "NULL";
      }

      /**
       * Extracts the integer from an SNMP value. A no-such marker flags the status line and
       * returns 0; text in brackets such as "enabled(1)" gives 1; plain "6" gives 6.
       */
      private int getEnum(String val) {
            // Setting the status here means any single missing value in a load marks the whole
            // page as possibly not loaded, even when loadAction continues.
            if (ConstantClass.noSuchObject2(val)) {
                  jStatus.setForeground(Color.pink);
                  jStatus.setText("Data might not loaded correctly!");
                  return 0;
            }

            int index1, index2;

            // Only the text between the first "(" and the first ")" is kept, and only when both
            // are present.
            index1 = val.indexOf("(");
            index2 = val.indexOf(")");

            if (index1 != -1 && index2 != -1)
                  val = val.substring(index1 + 1, index2);

            // Non-numeric text throws NumberFormatException, which no caller in this file catches
            // except the try in save.
            return Integer.parseInt(val);
      }

      /**
       * Validates the single-SSID editor before save writes it, showing an error dialog for most
       * failures. The hex checks call checkType.checkValidHex and return false on failure without
       * a dialog of their own.
       */
      private boolean checkInput() {
            //SSID
            String ssid = jSSID.getText();

            // SSID must be 1 to 32 characters; e.g. an empty field fails here before any security
            // check.
            if (ssid.length() < 1 || ssid.length() > 32) {
                  JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
            }

            int type = jSecurity.getSelectedIndex();

            // Security "None" needs no key or passphrase.
            if (type == 0)
                  return true;

            if (type == 1) {
                  int length = jLength.getSelectedIndex();
                  int keytype = jInputType.getSelectedIndex();
                  String key = jKey.getText();

                  if (keytype == 0) {
                        // Hex keys must pass the hex check and have 10 digits for 64-bit or 26 for
                        // 128-bit; e.g. 24 digits at 128-bit fails.
                        if (!checkType.checkValidHex(key, true))
                              return false;

                        if (length == 0 && key.length() != 10) {
                              JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                              return false;
                        }

                        if (length == 1 && key.length() != 26) {
                              JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                              return false;
                        }
                  } else {
                        // ASCII keys are checked only by length: 5 characters for 64-bit, 13 for
                        // 128-bit.
                        if (length == 0 && key.length() != 5) {
                              JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                              return false;
                        }

                        if (length == 1 && key.length() != 13) {
                              JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
                              return false;
                        }
                  }
            } else {
                  String passphrase = jPassphrase.getText();

                  // WPA and WPA2 passphrases must be 8 to 64 characters.
                  if (passphrase.length() < 8 || passphrase.length() > 64) {
                        JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                  }
                  // A 64-character passphrase must also be valid hex; 8 to 63 characters may
                  // contain any text.
                  if(passphrase.length() == 64 && !checkType.checkValidHex(passphrase, true))
                      return false;
            }

            return true;
      }

      /**
       * Writes the form to the device in a fixed order: page-specific values, then radio mode and
       * HT settings, channel, green flag and TX power. Each value is also passed to
       * ie2.addGroupItems with 1 for text and 2 for numbers. Failures update jStatus and stop the
       * remaining steps.
       */
      public void save() {
            try {
                  // Re-enables the button that jButton1_actionPerformed disabled, so it is usable
                  // again on every return path.
                  jButton1.setEnabled(true);

                  // Profile page: writes the eight enable flags; SSIDs and security of profiles
                  // are changed elsewhere through the Edit buttons.
                  if (PAGE == 2) {
                        String[] enable = new String[8];
                        enable[0] = this.jEnable1.isSelected() ? "1" : "0";
                        enable[1] = this.jEnable2.isSelected() ? "1" : "0";
                        enable[2] = this.jEnable3.isSelected() ? "1" : "0";
                        enable[3] = this.jEnable4.isSelected() ? "1" : "0";
                        enable[4] = this.jEnable5.isSelected() ? "1" : "0";
                        enable[5] = this.jEnable6.isSelected() ? "1" : "0";
                        enable[6] = this.jEnable7.isSelected() ? "1" : "0";
                        enable[7] = this.jEnable8.isSelected() ? "1" : "0";

                        // Profile 0 is written only on models that allow disabling it, matching
                        // jEnable1 being disabled otherwise.
                        int start_idx = 1;
                        if (Feature.SUPPORT_SSID1_DISABLE[model_type])
                              start_idx = 0;

                        // Each flag is written on its own and its result is not checked, then
                        // ie2.saveGrpCfgSecurity is called with the profile index.
                        for (int i = start_idx; i < enable.length; i++) {
                              this.ie2.addGroupItems(PrivateMibClass.SingleWlanEnable_oid + "." + i, enable[i], 2);
                              
                              snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "." + i, enable[i], ConstantClass.TYPE_INTEGER);
                              snmpd.snmpSet();

                              this.ie2.saveGrpCfgSecurity(i);
                        }
                  } else if (PAGE == 1) {
                        // Single-SSID page: invalid input stops the save before any value is
                        // written.
                        if (!checkInput()) {
                              jStatus.setForeground(Color.pink);
                              jStatus.setText("Error when saving data!");
                              return;
                        }

                        String ssid = jSSID.getText();
                        int sec = jSecurity.getSelectedIndex();
                        String security = "";
                        String[] oids;
                        String[] vars;
                        int[] datatype;

                        // Next free slot in oids, vars and datatype; the key or passphrase entry,
                        // when there is one, takes slot 0 and the SSID and auth follow.
                        int i = 0;

                        // WEP list: [default key index, SSID, auth]. The key itself is written
                        // separately after the list.
                        if (sec == 1) {
                              oids = new String[3];
                              vars = new String[3];
                              datatype = new int[3];

                              oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
                              vars[0] = jKeyIndex.getSelectedItem() + "";
                              datatype[0] = 2;
                              i = 1;

                              // Auth code 1 for Open and 2 for Shared, the same codes loadAction
                              // maps back to WEP.
                              security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
                        } else {
                              if (sec == 2 || sec == 3) {
                                    oids = new String[3];
                                    vars = new String[3];
                                    datatype = new int[3];

                                    oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
                                    vars[0] = jPassphrase.getText();
                                    datatype[0] = 1;
                                    i = 1;

                                    // AES (encryption index 0) or TKIP: WPA-PSK gives 3 or 4 and
                                    // WPA2-PSK gives 5 or 6, the codes loadAction decodes.
                                    if (sec == 2)
                                          security = jEncryption.getSelectedIndex() == 0 ? "3" : "4";
                                    else
                                          security = jEncryption.getSelectedIndex() == 0 ? "5" : "6";
                              } else {
                                    // No security: a two-slot list of SSID and auth code 0.
                                    oids = new String[2];
                                    vars = new String[2];
                                    datatype = new int[2];
                                    security = "0";
                                    i = 0;
                              }
                        }

                        // i now points past the optional first entry, so SSID and auth fill the
                        // last two slots; e.g. with WEP, i is 1 and they take slots 1 and 2.
                        oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
                        datatype[i] = 1;
                        vars[i++] = ssid;

                        oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
                        datatype[i] = 2;
                        vars[i] = security;

                        // Every entry of this list is also passed to ie2.addGroupItems, with the
                        // same value and type as the SNMP set.
                        for (int idx = 0; idx < oids.length; idx++)
                              this.ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);

                        snmpd.setupPDU_for_setlist(oids, vars, datatype);
                        snmpd.snmpSetList();

                        // The WEP key is sent as its own string set after the list.
                        if (sec == 1) {
                              this.ie2.addGroupItems(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), 1);
                              
                              snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), ConstantClass.TYPE_STRING);
                              snmpd.snmpSet();
                        }
                  }

                  // Converts the radio index back to the device mode, e.g. index 0 (B/G/N Mixed)
                  // gives 5 and index 4 (B Only) gives 1.
                  int wlan_mode = 5 - jRadio.getSelectedIndex();

                  // List size: 1 for the radio mode only, 2 when the HT mode is visible, 3 when
                  // the extension channel is also enabled.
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

                        // Inverse of loadAction's mapping: 20MHz is 1, 20/40MHz is 3, 40MHz is 2.
                        String mode = jBwMode.getSelectedItem().toString();

                        if (mode.equals("20MHz"))
                              vars[1] = "1";
                        else if (mode.equals("20/40MHz"))
                              vars[1] = "3";
                        else if (mode.equals("40MHz"))
                              vars[1] = "2";

                        if (jExtChannel.isEnabled()) {
                              oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
                              datatype[2] = 2;
                              // Upper (index 0) is written as 0 and Lower as 1.
                              vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
                        }
                  }

                  // Entries go to the group list before the SNMP set, so they are recorded even if
                  // the device set fails.
                  for (int idx = 0; idx < oids.length; idx++)
                        this.ie2.addGroupItems(oids[idx], vars[idx], datatype[idx]);

                  snmpd.setupPDU_for_setlist(oids, vars, datatype);
                  // A failed radio set stops here, so channel, green and TX power are not written.
                  if (snmpd.snmpSetList() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                  }

                  // Channel is written only when visible, i.e. not in client, Repeater or other
                  // hidden-channel modes.
                  if (jChannel.isVisible()) {
                        String channel = "14";

                        if (jChannel.getSelectedItem().equals("Auto")) {
                              channel = "0";
                        } else {
                              String chan = jChannel.getSelectedItem() + "";
                              // An item "Ch 6:..." becomes "6"; Auto becomes 0. An item with no
                              // colon makes substring throw, which the catch below reports as a
                              // save error.
                              channel = chan.replaceAll("Ch ", "");
                              channel = channel.substring(0, channel.indexOf(":"));
                        }

                        this.ie2.addGroupItems(PrivateMibClass.SingleWlanChannel_oid, channel, 2);
                        
                        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
                        if (snmpd.snmpSet() != 0) {
                              jStatus.setForeground(Color.pink);
                              jStatus.setText("Error when saving data!");
                              return;
                        }
                  }

                  // Green is written only on SKU models whose SKU was read, i.e. not showing
                  // "N/A".
                  if (Feature.SKU[model_type] == 1 && jSKU.getSelectedIndex() != 3) {
                        snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected() ? "1" : "0", ConstantClass.TYPE_INTEGER);
                        snmpd.snmpSet();
                  }

                  String new_txpower = null;

                  // Auto is written as 0, the value loadAction reads back as Auto; other entries
                  // drop the unit, e.g. "17 dBm" is written as "17".
                  if (jTxPower.getSelectedItem().toString() == "Auto") {
                        new_txpower = "0";
                        
                        this.ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid, "0", 2);
                        
                        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
                  } else {
                        new_txpower = jTxPower.getSelectedItem().toString().replaceAll(" dBm", "");
                        
                        this.ie2.addGroupItems(PrivateMibClass.SingleWlanTxPower_oid, jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""), 2);
                        
                        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, new_txpower, ConstantClass.TYPE_INTEGER);
                  }

                  // In group configuration the TX power is only recorded; the prepared set is not
                  // sent and the status is not updated.
                  if (this.isGroupCfg) {
                        return;
                  }

                  // Sends the TX power set prepared above; a non-zero result reports an error and
                  // leaves txpower unchanged.
                  if (snmpd.snmpSet() != 0) {
                        jStatus.setForeground(Color.pink);
                        jStatus.setText("Error when saving data!");
                        return;
                  }
                  jStatus.setForeground(Color.cyan);
                  // Remembered so a later updateGreen(0) can restore this selection.
                  txpower = new_txpower;
                  jStatus.setText("Save Successfully");
            } catch (Exception e1) {
                  // Any exception during save, such as a parse error or a missing combo selection,
                  // is printed and shown as a save error.
                  e1.printStackTrace();
                  jStatus.setForeground(Color.pink);
                  jStatus.setText("Error when saving data!");
            }
      }

      /**
       * Shows "Saving..." and disables the button before save runs; save re-enables the button
       * first.
       */
      public void jButton1_actionPerformed(ActionEvent e) {
            /* Saving... */
            jStatus.setText("Saving...Please wait");
            jButton1.setEnabled(false);
          
            // Group configuration runs save directly, inside this event.
            if (this.isGroupCfg) {
                save();
            } else {
                // Otherwise save is queued after the current event, so the status text and
                // disabled button can repaint before the SNMP calls block the event thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        save();
                    }
                });
            }
      }

      /**
       * Queues the same write sequence as save, but ignores every SNMP result, calls neither
       * addGroupItems nor saveGrpCfgSecurity, always sends the TX power set, and does not update
       * txpower.
       */
      public void jButton1_actionPerformed_ORIG(ActionEvent e) {
            /* Saving... */
            jStatus.setText("Saving...Please wait");
            jButton1.setEnabled(false);
            SwingUtilities.invokeLater(new Runnable() {
                  public void run() {
                        try {
                              jButton1.setEnabled(true);

                              if (PAGE == 2) {
                                    String[] enable = new String[8];
                                    enable[0] = jEnable1.isSelected() ? "1" : "0";
                                    enable[1] = jEnable2.isSelected() ? "1" : "0";
                                    enable[2] = jEnable3.isSelected() ? "1" : "0";
                                    enable[3] = jEnable4.isSelected() ? "1" : "0";
                                    enable[4] = jEnable5.isSelected() ? "1" : "0";
                                    enable[5] = jEnable6.isSelected() ? "1" : "0";
                                    enable[6] = jEnable7.isSelected() ? "1" : "0";
                                    enable[7] = jEnable8.isSelected() ? "1" : "0";

                                    int start_idx = 1;
                                    if (Feature.SUPPORT_SSID1_DISABLE[model_type])
                                          start_idx = 0;

                                    // Enable flags are written the same way as in save, from index
                                    // 0 or 1 depending on the model.
                                    for (int i = start_idx; i < enable.length; i++) {
                                          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanEnable_oid + "." + i, enable[i], ConstantClass.TYPE_INTEGER);
                                          snmpd.snmpSet();
                                    }
                              } else if (PAGE == 1) {
                                    if (!checkInput()) {
                                          jStatus.setForeground(Color.pink);
                                          jStatus.setText("Error when saving data!");
                                          return;
                                    }

                                    String ssid = jSSID.getText();
                                    int sec = jSecurity.getSelectedIndex();
                                    String security = "";
                                    String[] oids;
                                    String[] vars;
                                    int[] datatype;

                                    int i = 0;
                                    if (sec == 1) {
                                          oids = new String[3];
                                          vars = new String[3];
                                          datatype = new int[3];

                                          oids[0] = PrivateMibClass.SingleWlanSTAWepDefaultKeyIdx_oid;
                                          vars[0] = jKeyIndex.getSelectedItem() + "";
                                          datatype[0] = 2;
                                          i = 1;

                                          security = jWepType.getSelectedIndex() == 0 ? "1" : "2";
                                    } else {
                                          if (sec == 2 || sec == 3) {
                                                oids = new String[3];
                                                vars = new String[3];
                                                datatype = new int[3];

                                                oids[0] = PrivateMibClass.SingleWlanSTAWpapskPassphrase_oid;
                                                vars[0] = jPassphrase.getText();
                                                datatype[0] = 1;
                                                i = 1;

                                                if (sec == 2)
                                                      security = jEncryption.getSelectedIndex() == 0 ? "3" : "4";
                                                else
                                                      security = jEncryption.getSelectedIndex() == 0 ? "5" : "6";
                                          } else {
                                                oids = new String[2];
                                                vars = new String[2];
                                                datatype = new int[2];
                                                security = "0";
                                                i = 0;
                                          }
                                    }

                                    oids[i] = PrivateMibClass.SingleWlanaSSID_oid;
                                    datatype[i] = 1;
                                    vars[i++] = ssid;
                                    oids[i] = PrivateMibClass.SingleWlanSTAAuth_oid;
                                    datatype[i] = 2;
                                    vars[i] = security;
                                    snmpd.setupPDU_for_setlist(oids, vars, datatype);
                                    snmpd.snmpSetList();

                                    if (sec == 1) {
                                          snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanSTAWepKey_oid, jKey.getText(), ConstantClass.TYPE_STRING);
                                          snmpd.snmpSet();
                                    }
                              }

                              int wlan_mode = 5 - jRadio.getSelectedIndex();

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

                                    String mode = jBwMode.getSelectedItem().toString();
                                    if (mode.equals("20MHz"))
                                          vars[1] = "1";
                                    else if (mode.equals("20/40MHz"))
                                          vars[1] = "3";
                                    else if (mode.equals("40MHz"))
                                          vars[1] = "2";

                                    if (jExtChannel.isEnabled()) {
                                          oids[2] = PrivateMibClass.SingleWlanExtChannel_oid;
                                          datatype[2] = 2;
                                          vars[2] = jExtChannel.getSelectedIndex() == 0 ? "0" : "1";
                                    }
                              }

                              // The radio list result is not checked, so the channel, green and TX
                              // power steps always follow.
                              snmpd.setupPDU_for_setlist(oids, vars, datatype);
                              snmpd.snmpSetList();

                              if (jChannel.isVisible()) {
                                    String channel = "14";

                                    if (jChannel.getSelectedItem().equals("Auto")) {
                                          channel = "0";
                                    } else {
                                          String chan = jChannel.getSelectedItem() + "";
                                          channel = chan.replaceAll("Ch ", "");
                                          channel = channel.substring(0, channel.indexOf(":"));
                                    }

                                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanChannel_oid, channel, ConstantClass.TYPE_INTEGER);
                                    snmpd.snmpSet();
                              }

                              if (Feature.SKU[model_type] == 1 && jSKU.getSelectedIndex() != 3) {
                                    snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected() ? "1" : "0", ConstantClass.TYPE_INTEGER);
                                    snmpd.snmpSet();
                              }

                              // Same TX power conversion as save: Auto becomes 0, and otherwise "
                              // dBm" is removed before writing.
                              if (jTxPower.getSelectedItem().toString() == "Auto")
                                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, "0", ConstantClass.TYPE_INTEGER);
                              else
                                    snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanTxPower_oid, jTxPower.getSelectedItem().toString().replaceAll(" dBm", ""),
                                            ConstantClass.TYPE_INTEGER);

                              snmpd.snmpSet();
                              jStatus.setForeground(Color.cyan);
                              jStatus.setText("Save Successfully");
                        } catch (Exception e1) {
                              e1.printStackTrace();
                              jStatus.setForeground(Color.pink);
                              jStatus.setText("Error when saving data!");
                        }
                  }
            });
      }

      /**
       * Each Edit button passes its row's profile index to ie2.showSecurity: row 4 passes 3.
       */
      public void jButton04_actionPerformed(ActionEvent e) {
            ie2.showSecurity(3);
      }

      /**
       * Row 3 passes profile index 2.
       */
      public void jButton03_actionPerformed(ActionEvent e) {
            ie2.showSecurity(2);
      }

      /**
       * Row 2 passes profile index 1.
       */
      public void jButton02_actionPerformed(ActionEvent e) {
            ie2.showSecurity(1);
      }

      /**
       * Row 1 passes profile index 0.
       */
      public void jButton01_actionPerformed(ActionEvent e) {
            ie2.showSecurity(0);
      }

      /**
       * Row 5 passes profile index 4.
       */
      public void jButton05_actionPerformed(ActionEvent e) {
            ie2.showSecurity(4);
      }

      /**
       * Row 6 passes profile index 5.
       */
      public void jButton06_actionPerformed(ActionEvent e) {
            ie2.showSecurity(5);
      }

      /**
       * Row 7 passes profile index 6.
       */
      public void jButton07_actionPerformed(ActionEvent e) {
            ie2.showSecurity(6);
      }

      /**
       * Row 8 passes profile index 7.
       */
      public void jButton08_actionPerformed(ActionEvent e) {
            ie2.showSecurity(7);
      }

      /**
       * Rebuilds the channel combo from the parsed channel list for the current radio mode, width
       * and extension side, then reselects the device's channel.
       */
      private void reloadChannelList() {
            boolean isUpper = jExtChannel.getSelectedIndex() == 0;
            boolean is20M = jBwMode.getSelectedIndex() == 0;
            int wlanmode = jRadio.getSelectedIndex();

            // Arguments are the wireless mode (5 - radio index), 1 when 20MHz is selected and 2
            // for any wider choice, and 0 for Upper or 1 for Lower.
            CHANNELLIST = reader.getList(true, 5 - wlanmode, is20M ? 1 : 2, isUpper ? 0 : 1);

            jChannel.removeAllItems();

            // Auto is offered only on pages 1 and 2, which shifts every real channel index by one.
            if (PAGE != 0)
                  jChannel.addItem("Auto");

            int selectedindex = 0;
            for (int i = 0; i < CHANNELLIST.size(); i++) {
                  jChannel.addItem("Ch " + CHANNELLIST.get(i));
                  // Matching on the "N:" prefix keeps channel 1 from matching "11:". Example: on
                  // page 2 with entries "1:", "6:", "11:" and channel_int 6, selectedindex becomes
                  // 2 (Auto is 0).
                  if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
                        if (PAGE != 0)
                              selectedindex = i + 1;
                        else
                              selectedindex = i;
                  }
            }

            // Skips selection when the combo is empty, e.g. page 0 with an empty list.
            if (selectedindex < jChannel.getItemCount()) {
                  jChannel.setSelectedIndex(selectedindex);
            }
      }

      /**
       * Older variant of the channel rebuild: always asks for the Upper side and adds a "Mhz"
       * suffix to entries that lack one. The first run matches channel_int; later runs keep the
       * previously shown item.
       */
      private void reloadChannelListBak() {
            boolean is20M = jBwMode.getSelectedIndex() == 0;
            int wlanmode = jRadio.getSelectedIndex();
            String curr_ch = null;

            // Reads the current item before the combo is cleared below, because removeAllItems
            // discards the selection.
            if (!FirstReloadChannelList) {
                  curr_ch = jChannel.getSelectedItem().toString();
            }
            
            // Radio indices 1 (N Only) and 3 (G Only) are treated as 20MHz whatever the bandwidth
            // combo shows.
            if (jRadio.getSelectedIndex() == 1 || jRadio.getSelectedIndex() == 3) {
                  is20M = true;
            }

            CHANNELLIST = reader.getList(true, 5 - wlanmode, is20M ? 1 : 2, 0);
            jChannel.removeAllItems();

            if (PAGE != 0)
                  jChannel.addItem("Auto");
            
            int selectedindex = 0;
            
            if (FirstReloadChannelList) {
                for (int i = 0; i < CHANNELLIST.size(); i++) {
                  // Entries without "Mhz" get it appended for display, e.g. "6:2437" is shown as
                  // "Ch 6:2437Mhz".
                  if(CHANNELLIST.get(i).toString().indexOf("Mhz") == -1)
                        jChannel.addItem("Ch " + CHANNELLIST.get(i)+"Mhz");
                  else
                        jChannel.addItem("Ch " + CHANNELLIST.get(i));
                  
                  if (CHANNELLIST.get(i).toString().indexOf(channel_int + ":") == 0) {
                        if (PAGE != 0)
                              selectedindex = i + 1;
                        else
                              selectedindex = i;
                  }
                }
            } else {
                for (int i = 0; i < CHANNELLIST.size(); i++) {
                  if(CHANNELLIST.get(i).toString().indexOf("Mhz") == -1)
                        jChannel.addItem("Ch " + CHANNELLIST.get(i)+"Mhz");
                  else
                        jChannel.addItem("Ch " + CHANNELLIST.get(i));

                  // Matches against the unsuffixed "Ch " + entry text, so only entries that
                  // already contained "Mhz" can match a previously shown item.
                  if (curr_ch.equals("Ch " + CHANNELLIST.get(i))) {
                        if (PAGE != 0)
                              selectedindex = i + 1;
                        else
                              selectedindex = i;
                  }
                }
            }
            
            jChannel.setSelectedIndex(selectedindex);            
            FirstReloadChannelList = false;
      }
      
      /**
       * Any change of extension side rebuilds the channel list, since the available channels
       * depend on it.
       */
      public void jExtChannel_actionPerformed(ActionEvent e) {
            reloadChannelList();   
      }

      /**
       * Runs when bandwidth changes, either by the user or from jRadio_actionPerformed, and
       * refreshes the extension state and channel list.
       */
      public void jBWMode_actionPerformed(ActionEvent e) {
            int wlanmode = jRadio.getSelectedIndex();
            int bwmode = jBwMode.getSelectedIndex();

            // Resets the extension to Upper; once listeners are attached this selection itself
            // fires jExtChannel_actionPerformed and rebuilds the list.
            jExtChannel.setSelectedIndex(0);

            // Radio indices 0 and 1 (B/G/N Mixed and N Only) support wide channels: at 20MHz the
            // extension is disabled so save omits it, otherwise the list is rebuilt for the chosen
            // side.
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
       * On a wide bandwidth the extension is usable only with a specific channel; on pages 1 and 2
       * index 0 is Auto, which disables it.
       */
      public void jChannel_actionPerformed(ActionEvent e) {
            if (jBwMode.getSelectedIndex() != 0)
                  jExtChannel.setEnabled(jChannel.getSelectedIndex() != 0);            
            
            // Page 0 has no Auto entry, so with bandwidth index 1 (40MHz in the WDS Bridge list)
            // the extension is re-enabled after the check above.
            if(PAGE == 0 && jBwMode.getSelectedIndex() == 1)
                  jExtChannel.setEnabled(true);
      }

      /**
       * Shows the HT and extension controls only for the N-capable radio modes, then rebuilds
       * extension state and channels through jBWMode_actionPerformed.
       */
      public void jRadio_actionPerformed(ActionEvent e) {
            String opmode = jOpMode.getText();

            // In Repeater mode loadAction hid the channel controls; returning here keeps this
            // handler from showing the HT controls again.
            if (opmode.equals("Repeater")) {
                  return;
            }

            int mode = jRadio.getSelectedIndex();

            if (mode == 0 || mode == 1) {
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

            // Called after visibility is set, so the channel list is rebuilt for the new radio
            // mode.
            jBWMode_actionPerformed(null);
      }

      /**
       * Shows the sub-panel for the chosen security: none hides both, WEP shows the key panel, and
       * either WPA type shows the passphrase panel.
       */
      public void jSecurity_itemStateChanged(ItemEvent e) {
            int val = jSecurity.getSelectedIndex();

            if (val == 0) {
                  jWPAPanel.setVisible(false);
                  jWEPPanel.setVisible(false);
            } else if (val == 1) {
                  jWPAPanel.setVisible(false);
                  jWEPPanel.setVisible(true);
            } else {
                  jWPAPanel.setVisible(true);
                  jWEPPanel.setVisible(false);
            }
      }

      /**
       * Swaps the key length labels between hex and ASCII digit counts. The new list resets the
       * selection to the first length, which is why loadAction sets the input type before the
       * length.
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
}
