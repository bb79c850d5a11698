/*
 * Shows and edits a device's general settings over SNMP: system name, country, operation mode, WAN
 * or LAN addressing, DNS and the optional green power switch. setAP must be called first; it
 * creates the SNMPClass target, and LoadAction then reads a fixed OID list in one get request and
 * fills the widgets. checkMode and jWAN_itemStateChanged decide which sub-panels are visible from
 * the mode label and the WAN combo. The Save button runs checkInput and then setMethod_2, which
 * sends single sets and one set list and mirrors some values to ie2.addGroupItems for group
 * configuration. sku_type, green, OPMODE and has_5g are shared between loading, country-list
 * building and saving.
 */
package net.melberel.configurator.ecb350;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.JNewPasswordField;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

/**
 * Panel added to the ECB350 configuration window; ie2 supplies the group flag, the parent frame
 * and callbacks such as CRSelected, turnoff and setWirelessType.
 */
public class ECB350_General_Page
    extends JPanel {

    /**
     * Copied from ie2 in the constructor.
     */
    String first_model_name;
    /**
     * When true, setAP disables SNMP set requests, failed validation shows no status text, and
     * setMethod_2 returns before reporting success or failure.
     */
    boolean isGroupCfg;
    /**
     * Device handed to setAP; its IP is the SNMP target.
     */
    DApUnit ap = null;
    /**
     * Reset to false on each Save press and set to true when checkInput rejects the form.
     */
    boolean input_error = false;
    /**
     * Zero-based operation mode index computed in LoadAction (device value minus 1) and passed to
     * the change-mode dialog.
     */
    int OPMODE = 0;
    int ROW = -1;
    /**
     * Passed to the ConstantClass country helpers; nothing in this class sets it to true.
     */
    boolean has_5g = false;
    /**
     * 1 when green power is on, 0 when off; written by setGreen and LoadAction.
     */
    int green = 0;
    boolean country_is_narrow_band = false;
    /**
     * Starts as FCC and is replaced in LoadAction by the device's SKU, or by 4 when the device has
     * no SKU object; 4 selects the fixed country list and its offset mapping.
     */
    int sku_type = ConstantClass.SKU_FCC;

    /**
     * Created by setAP; every load and save goes through it, so methods that use it must not run
     * before setAP.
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
    
    JTextField jName = new JTextField();
    JLabel jIP = new JLabel();
    JComboBox jCountry = new JComboBox();
    JLabel jLabel5 = new JLabel();
    JLabel jMode = new JLabel();
    JLabel jLabel6 = new JLabel();
    JComboBox jWAN = new JComboBox();
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanelPPPoE = new JPanel();
    JPanel jPanelPPTP = new JPanel();
    JPanel jPanelStatic = new JPanel();
    JLabel jLabel7 = new JLabel();
    
    JLabel jLabel10 = new JLabel();
    JLabel jLabel11 = new JLabel();
    JTextField jNetMask = new JTextField();
    JTextField jGateway = new JTextField();
    JTextField jWANIp = new JTextField();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JLabel jLabel12 = new JLabel();
    JLabel jLabel13 = new JLabel();
    JTextField jUsername = new JTextField();
    
    /**
     * Loaded relative to the process working directory; the same icon backs both buttons.
     */
    javax.swing.ImageIcon imgSettingBtn = new javax.swing.ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    
    /**
     * Read with getOtherText when validating and saving.
     */
    JNewPasswordField jPPPoEPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout14 = new GridBagLayout();
    JLabel jStatus = new JLabel();
    /**
     * Holds the LAN addressing fields shown only in non-router modes.
     */
    JPanel jPanelIPSetting = new JPanel();
    DButton jButtonChange = new DButton(imgSettingBtn);
    JRadioButton jDNSSrc2 = new JRadioButton();
    JRadioButton jDNSSrc1 = new JRadioButton();
    ButtonGroup bg1 = new ButtonGroup();
    JLabel jLabel15 = new JLabel();
    JTextField jServiceName = new JTextField();
    JLabel jLabel16 = new JLabel();
    InterfaceECB350 ie2;
    JLabel jLabel17 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JTextField jipaddress = new JTextField();
    JTextField jgateway = new JTextField();
    JTextField jsubnetmask = new JTextField();
    JTextField jdns1 = new JTextField();
    JTextField jdns2 = new JTextField();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * jstatic and jdhcp share ButtonGroup bg, so exactly one of them is selected once LoadAction
     * has run.
     */
    JRadioButton jstatic = new JRadioButton();
    JRadioButton jdhcp = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    JLabel jLabel18 = new JLabel();
    JLabel jLabelDNS1 = new JLabel();
    JLabel jLabel23 = new JLabel(); //pptp user name
    JLabel jLabel24 = new JLabel();
    JLabel jLabel25 = new JLabel();
    JTextField jPPTPUsername = new JTextField();
    JTextField jPPTPIP = new JTextField();
    JNewPasswordField jPPTPPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JLabel jLabelPptpWan = new JLabel();
    JLabel jLabelPptpSubnet = new JLabel();
    JLabel jLabelPptpGw = new JLabel();
    JTextField jPPTPWan = new JTextField();
    JTextField jPPTPSubnet = new JTextField();
    JTextField jPPTPGw = new JTextField();
    JTextField jDNS2 = new JTextField();
    JTextField jDNS1 = new JTextField();
    JLabel jLabel9 = new JLabel();
    JPanel jPanelDNS = new JPanel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel14 = new JLabel();

    /**
     * Filled with two choices in jbInit and given an index in LoadAction from the DNS source
     * value.
     */
    JComboBox jDNSType = new JComboBox();
    

    /**
     * Only placed on the panel when the ECB350 SKU feature flag is 1.
     */
    JCheckBox jGreen = new JCheckBox();

    /**
     * Reads the group flag and model name from ie2 before building the widgets; an exception from
     * jbInit is printed and the panel stays partly built.
     */
    public ECB350_General_Page(InterfaceECB350 ie2) {
        this.ie2 = ie2;
        isGroupCfg = ie2.getGroupCfg();
        first_model_name = ie2.getFirstModelName();

        try {
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds every widget and places it with GridBagConstraints in the order gridx, gridy,
     * gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady. jPanel3 is the
     * main grid: rows 0 to 4 hold IP, name, country, mode and WAN, row 5 the WAN sub-panel holder
     * jPanel5, row 6 the router DNS panel, row 7 the LAN IP panel, row 8 the status label and row
     * 9 the Save button.
     */
    private void jbInit() throws Exception {
        jstatic.addActionListener(new ECB350_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new ECB350_General_Page_jdhcp_actionAdapter(this));
        // Font style 0 is plain and 1 is bold; labels are white because every panel is made
        // transparent.
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Secondary DNS");
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Primary DNS");
        // Index 0 is automatic and 1 manual, the same order LoadAction uses when it selects from
        // the DNS source value.
        jDNSType.addItem("From ISP (Auto)");
        jDNSType.addItem("Set Manually");
        jLabelPptpWan.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpWan.setForeground(Color.white);
        jLabelPptpWan.setText("PPTP WAN IP");
        jLabelPptpSubnet.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpSubnet.setForeground(Color.white);
        jLabelPptpSubnet.setText("Subnet Mask");
        jLabelPptpGw.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpGw.setForeground(Color.white);
        jLabelPptpGw.setText("Gateway IP");
        jPanelPPTP.setLayout(gridBagLayout6);
        jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("PPTP Server IP");
        jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("PPTP User Name");
        jLabel25.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel25.setForeground(Color.white);
        jLabel25.setText("PPTP Password");
        jPPTPUsername.setText("");
        jPPTPIP.setText("");
        bg.add(jstatic);
        bg.add(jdhcp);
        jDNSSrc2.addActionListener(new ECB350_General_Page_jDNSSrc2_actionAdapter(this));
        jDNSSrc1.addActionListener(new ECB350_General_Page_jDNSSrc1_actionAdapter(this));
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Password");
        jLabel16.setForeground(Color.white);
        jLabel16.setText("(If Required)");
        bg1.add(jDNSSrc1);
        bg1.add(jDNSSrc2);
        // Automatic DNS is the default until LoadAction reads the device value.
        jDNSSrc1.setSelected(true);
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jPanelDNS.setLayout(gridBagLayout14);
        // The primary DNS field sits at column 1 row 3 and spans two columns so it lines up under
        // the two DNS source radio buttons; ipadx 189 widens it.
        jPanelDNS.add(jDNS1, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 3, 0), 189, 0));
        // weighty 1.0 on the last row pushes the DNS rows to the top of jPanelDNS.
        jPanelDNS.add(jDNS2, new GridBagConstraints(1, 4, 2, 1, 1.0, 1.0
                                                    , GridBagConstraints.NORTH,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jLabel8, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 0, 1, 0), 15, 10));
        jPanelDNS.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 0, 0), 0, 0));
        jButton1.addActionListener(new ECB350_General_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("IP Address");
        
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Operating Country");
        
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("System Name");
        
        jName.setText("");
        jIP.setForeground(Color.white);
        jIP.setText("0.0.0.0");
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Operation Mode");
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("WAN");
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new ECB350_General_Page_jButtonChange_actionAdapter(this));
        jMode.setForeground(Color.white);
        jPanel5.setLayout(gridLayout1);
        // With zero rows and one column the grid grows one row per added component, so the single
        // WAN sub-panel put in jPanel5 takes its full width.
        gridLayout1.setColumns(1);
        gridLayout1.setRows(0);
        jPanelStatic.setLayout(gridBagLayout2);
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("IP Address");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        
        jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel10.setForeground(Color.white);
        jLabel10.setText("Gateway");
        jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel11.setForeground(Color.white);
        jLabel11.setText("Netmask");
        jPanel2.setLayout(gridBagLayout3);
        jPanelPPPoE.setLayout(gridBagLayout4);
        
        jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Login");
        jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Service Name");
        // The item order sets the index used everywhere: 0 DHCP, 1 Static, 2 PPPoE, 3 PPTP, and
        // the device value is this index plus 1.
        jWAN.addItem("DHCP");
        jWAN.addItem("Static");
        jWAN.addItem("PPPoE");
        jWAN.addItem("PPTP");
        // An item listener rather than an action listener, so programmatic setSelectedIndex in
        // LoadAction also rebuilds the WAN sub-panel.
        jWAN.addItemListener(new ECB350_General_Page_jWAN_itemAdapter(this));
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        // Transparent panels let the parent's background show through behind the white text.
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanelStatic.setOpaque(false);
        jPanelPPPoE.setOpaque(false);
        jPanelPPTP.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jPanelDNS.setOpaque(false);
        jPanelIPSetting.setOpaque(false);
        jPanelIPSetting.setLayout(gridBagLayout5);
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("IP Network Setting");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Default Gateway");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("IP Subnet Mask");
        jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("IP Address");
        jLabelDNS1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelDNS1.setForeground(Color.white);
        jLabelDNS1.setText("Primary DNS");
        jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel24.setForeground(Color.white);
        jLabel24.setText("Secondary DNS"); // second dns
        jgateway.setText("");
        jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        jDNSSrc2.setForeground(Color.white);
        jDNSSrc2.setOpaque(false);
        jDNSSrc2.setText("Set Manually");
        jDNSSrc1.setForeground(Color.white);
        jDNSSrc1.setOpaque(false);
        jDNSSrc1.setText("From ISP (Auto)");
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        // The Change button sits at column 2 of row 3, beside the operation mode label in column
        // 1.
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                                                          , GridBagConstraints.WEST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 5, 5, 0), 0, 0));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 15, 5, 0), 10, 0));
        
        jPanelStatic.add(jWANIp, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(0, 0, 5, 0), 189, 0));
        jPanelStatic.add(jGateway, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                                          , GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets(0, 0, 5, 0), 0,
                                                          0));
        jPanelStatic.add(jNetMask, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 5, 0), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 15, 0, 0), 10, 5));
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                    , GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 15, 5, 7), 0,
                                                    0));
        // Row 8 spans two columns for the status text set by getEnum, Save and validation.
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.BOTH,
                                                    new Insets(0, 15, 0, 20), 0,
                                                    0));
        jPanelDNS.add(jLabel9, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                      , GridBagConstraints.WEST,
                                                      GridBagConstraints.NONE,
                                                      new Insets(0, 0, 0, 0), 10,
                                                      10));
        jPanelDNS.add(jDNSSrc2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.CENTER,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 0, 0), 0,
                                                       0));
        jPanelDNS.add(jDNSSrc1, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.CENTER,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 0, 0), 0,
                                                       0));
        jPanelStatic.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 0, 0), 10,
                                                         10));
        
        jPanelStatic.add(jLabel11, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 10,
                10));
        jPanelStatic.add(jLabel10, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 10,
                10));
        jPanelPPPoE.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 5, 0), 10,
                                                         0));
        jPanelPPPoE.add(jLabel13, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 5, 0), 50,
                                                         0));
        jPanelPPPoE.add(jLabel15, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 5, 0), 0,
                                                         0));
        jPanelPPPoE.add(jPPPoEPassword, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                                                               , GridBagConstraints.WEST,
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(0, 0, 5, 1),
                                                               0, 0));
        jPanelPPPoE.add(jUsername, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                                                          , GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets(0, 0, 5, 1), 10,
                                                          0));
        jPanelPPPoE.add(jServiceName, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                                             , GridBagConstraints.CENTER,
                                                             GridBagConstraints.HORIZONTAL,
                                                             new Insets(0, 0, 0, 0),
                                                             0, 0));
        jPanelPPPoE.add(jLabel16, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                                                         , GridBagConstraints.CENTER,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 5, 0, 5), 0,
                                                         0));
        jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 0, 0), 30,
                                                             4));
        jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 0, 0), 0,
                                                             0));
        jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                                                               , GridBagConstraints.WEST, 
                                                               GridBagConstraints.HORIZONTAL,
                                                               new Insets(0, 0, 3, 1),
                                                               171, 0));
        jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 0, 0), 0,
                                                             4));
        jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                                                                , GridBagConstraints.WEST,
                                                                GridBagConstraints.HORIZONTAL,
                                                                new Insets(0, 0, 3, 1),
                                                                0, 0));
        jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 0, 0), 0,
                                                             4));
        jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL,
                                                             new Insets(0, 0, 3, 1), 0,
                                                             0));
        jPanelIPSetting.add(jLabelDNS1, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                               , GridBagConstraints.WEST,
                                                               GridBagConstraints.NONE,
                                                               new Insets(0, 0, 0, 0), 0,
                                                               4));
        
        jPanelIPSetting.add(jdns1, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
                                                          , GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets(0, 0, 3, 1), 0,
                                                          0));
        jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 0, 0), 0,
                                                             4));
        jPanelIPSetting.add(jdns2, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
                                                          , GridBagConstraints.WEST,
                                                          GridBagConstraints.HORIZONTAL,
                                                          new Insets(0, 0, 3, 1), 0,
                                                          0));
        // DHCP is at column 1 and Static at column 2 of the header row of the LAN IP panel.
        jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                                            , GridBagConstraints.CENTER,
                                                            GridBagConstraints.NONE,
                                                            new Insets(0, 0, 0, 0), 0,
                                                            0));
        jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                          , GridBagConstraints.CENTER,
                                                          GridBagConstraints.NONE,
                                                          new Insets(0, 0, 0, 0), 0,
                                                          0));
        jPanelPPTP.add(jLabelPptpWan, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.NONE,
                                                             new Insets(0, 0, 5, 0), 10,
                                                             0));
        jPanelPPTP.add(jLabelPptpSubnet,
                       new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabelPptpGw, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                            , GridBagConstraints.WEST,
                                                            GridBagConstraints.NONE,
                                                            new Insets(0, 0, 5, 0), 10,
                                                            0));
        jPanelPPTP.add(jPPTPWan, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.HORIZONTAL,
                                                        new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPSubnet, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                                           , GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(0, 0, 5, 0), 0,
                                                           0));
        jPanelPPTP.add(jPPTPGw, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jLabel18, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(0, 0, 5, 0), 10,
                                                        0));
        jPanelPPTP.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(0, 0, 5, 0), 10,
                                                        0));
        jPanelPPTP.add(jLabel25, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(0, 0, 5, 0), 10,
                                                        0));
        jPanelPPTP.add(jPPTPIP, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPUsername, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL,
                                                             new Insets(0, 0, 5, 0), 0,
                                                             0));
        jPanelPPTP.add(jPPTPPassword, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                                                             , GridBagConstraints.WEST,
                                                             GridBagConstraints.HORIZONTAL,
                                                             new Insets(0, 0, 5, 0), 0,
                                                             0));
        // jIP spans columns 1 and 2 and shows the SNMP target address set in setAP.
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                                                  , GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(0, 0, 5, 10), 138, 5));
        // Fill NONE keeps the country combo narrow so the optional green check box can share its
        // row at column 2; LoadAction re-adds it with HORIZONTAL fill when that box is hidden.
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jWAN, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
                                                 , GridBagConstraints.WEST,
                                                 GridBagConstraints.VERTICAL,
                                                 new Insets(0, 0, 5, 10), 10, 5));
        // The three row panels span all three columns with 15 pixels of left and 20 of right
        // inset, matching the status and button rows.
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(5, 15, 0, 20), 190,
                                                    0));
        jPanel3.add(jPanelDNS, new GridBagConstraints(0, 6, 3, 1, 1.0, 0.0
                                                      , GridBagConstraints.CENTER,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(5, 15, 0, 20), 190,
                                                      0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
                                                            , GridBagConstraints.CENTER,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(5, 15, 0, 20),
                                                            190, 0));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                                                  , GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 5, 10), 10, 5));
        // weighty 1.0 lets the Save button row take all extra vertical space, keeping the form
        // packed at the top.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
                                                    , GridBagConstraints.CENTER,
                                                    GridBagConstraints.BOTH,
                                                    new Insets(0, 15, 0, 20), 190,
                                                    64));
        // The green check box is added and wired only under this flag; every other use of jGreen
        // is guarded by the same flag.
        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
            jGreen.setForeground(Color.white);
            jGreen.setOpaque(false);
            jGreen.setText("Green");
            jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.EAST,
                                                       GridBagConstraints.NONE,
                                                       new Insets(0, 0, 5, 10), 10,
                                                       5));
            jGreen.addItemListener(new ECB350_General_Page_jGreen_itemAdapter(this));
        }

        // WAN controls start visible; checkMode hides them after loading when the mode is not a
        // router mode.
        jWAN.setVisible(true);
        jLabel6.setVisible(true);
    }

    /**
     * Records the green state and locks the country choice only for FCC SKUs: enabled with
     * sku_type FCC sets green to 1 and disables jCountry, enabled with another SKU sets green to 1
     * and leaves jCountry enabled, disabled sets green to 0 and re-enables jCountry. Does nothing
     * unless the ECB350 SKU flag is 1.
     */
    public void setGreen(boolean enabled) {
        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) { // 13: Green
            if (enabled) {
                green = 1;
                if (sku_type == ConstantClass.SKU_FCC) {
                    jCountry.setEnabled(false);
                }
                else {
                    jCountry.setEnabled(true);
                }
            }
            else {
                green = 0;
                jCountry.setEnabled(true);
            }
        }

    }

    /**
     * Fired by the check box on both select and deselect; it reads the box's current state rather
     * than the event.
     */
    public void jGreen_itemStateChanged(ItemEvent e) {
        boolean state = jGreen.isSelected();
        setGreen(state);
    }

    /**
     * Reads every setting in one SNMP get and fills the form; returns false when the read fails or
     * both DNS values are missing, and true once the form is filled. The array of values is
     * indexed by the same positions as the OID array, so any new OID must keep the vars indexes
     * below in step.
     */
    public boolean LoadAction() {
        // Twenty-two base OIDs, plus two more (SKU type and green power) when the ECB350 SKU flag
        // is 1, giving 24.
        int oid_num = 22;

        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
            oid_num += 2;
        }

        String[] oids = new String[oid_num];

        oids[0] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.1.0"; //dns_source
        oids[1] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.2.0"; //dns_primary
        oids[2] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.3.0"; //dns_secondary
        oids[3] = PrivateMibClass.ipNetworkSettings_oid;
        oids[4] = PrivateMibClass.lanIP_oid;
        oids[5] = PrivateMibClass.lanSubnetmask_oid;
        oids[6] = PrivateMibClass.lanGatewayIP_oid;
        oids[7] = PrivateMibClass.systemName_oid;
        oids[8] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.1.0"; //pppoename
        oids[9] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.3.0"; //servicename
        oids[10] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.7.0"; //pptpip
        oids[11] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.8.0"; //pptpname
        oids[12] = PrivateMibClass.SingleWlanOpMode_oid;
        oids[13] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0"; //wan_mode
        oids[14] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0"; //wan_ip
        oids[15] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0"; //wan_mask
        oids[16] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0"; //wan_gw
        oids[17] = PrivateMibClass.SingleWlanCountry_oid;
        oids[18] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.9.0"; //pptp password
        oids[19] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.2.0"; //pppoe pwd
        oids[20] = PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[21] = PrivateMibClass.lanSecondaryDNSIP_oid;
        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
            oids[22] = PrivateMibClass.skuType_oid;
            oids[23] = PrivateMibClass.wlanGreenPower_oid;
        }

        // The list is sent as a single get request; snmpGetList returns one string per OID in the
        // same order, or null on failure.
        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();
        // A failed read shows an error dialog and asks ie2 to turn off before returning false.
        if (vars == null) {
            JOptionPane.showMessageDialog(this, "Failed to read from the device!",
                                          "Error", JOptionPane.ERROR_MESSAGE);
            ie2.turnoff();
            return false;
        }

        String dns_source = vars[0];
        String primary = vars[1];
        String secondary = vars[2];
        // Both DNS values missing, either as Java null or as the text "null", ends the load
        // quietly without a dialog.
        if (primary == null && secondary == null)
            return false;
        if (primary.equalsIgnoreCase("null") && secondary.equalsIgnoreCase("null"))
            return false;

        // dns_source: "0" = dynamic; 1 = static

        String ipmode = vars[3];
        // A missing network setting falls back to "1", which the DHCP test below treats as
        // automatic addressing.
        if (ipmode == null) {
            ipmode = "1"; // auto
        }
        String ip = vars[4];
        String netmask = vars[5];
        String gw = vars[6];
        // The LAN DNS values come from the last two base slots, 20 and 21, not from the slots next
        // to the LAN addresses.
        String dns1 = vars[20];
        String dns2 = vars[21];
        String name = vars[7];
        String pppoename = vars[8];
        String servicename = vars[9];
        String pptpip = vars[10];
        String pptpname = vars[11];
        String pptppassword = vars[18];
        String mode = vars[12];
        String wanmode = vars[13];
        String wanip = vars[14];
        String wanmask = vars[15];
        String wangw = vars[16];

        // The SKU and green values sit at indexes 22 and 23 only when this flag added them to the
        // OID list.
        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
            // When the device has no SKU object, sku_type becomes 4 (undefined), green is forced
            // off and the check box hidden; jCountry is removed and re-added with HORIZONTAL fill
            // so it widens into the cell the check box left.
            if (vars[22].equalsIgnoreCase("null") ||
                vars[22].equalsIgnoreCase("noSuchInstance")||
                vars[22].equalsIgnoreCase("noSuchObject") ) {
                sku_type = 4;
                green = 0;
                jGreen.setVisible(false);
                jPanel3.remove(jCountry);
                jPanel3.add(jCountry,
                        new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                        , GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 5, 10), 10, 5));
            }
            else {
                // Otherwise both values go through getEnum, so a reply like "x(2)" yields 2 and
                // unparsable text yields -1.
                sku_type = getEnum(vars[22]);
                green = getEnum(vars[23]);
            }
            // Mirrors setGreen: green on locks the country combo only for FCC, green off always
            // unlocks it.
            if (green == 1) {
                jGreen.setSelected(true);
                if (sku_type == ConstantClass.SKU_FCC) {
                    jCountry.setEnabled(false);

                }
                else {
                    jCountry.setEnabled(true);
                }
            }
            else {
                jGreen.setSelected(false);
                jCountry.setEnabled(true);

            }
        }

        // Must run after the SKU block, because LoadCode picks the country list from sku_type.
        LoadCode(vars[17]);
        jName.setText(name);

        // Any DNS source text containing the digit 1 means manual; for example "1" selects Set
        // Manually and "0" selects From ISP.
        boolean isAuto = dns_source.indexOf("1") == -1;
        jDNSSrc1.setSelected(isAuto);
        jDNSSrc2.setSelected(!isAuto);

        // A network setting containing 1 selects DHCP; setMethod_2 writes 1 for DHCP and 2 for
        // static, so "2" selects Static here.
        if (ipmode.indexOf("1") != -1) { //auto
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        }
        else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);
        }

        // setSelected on a radio button fires no action event, so the field-enable handler is
        // called directly to match the fields to the loaded choice.
        jstatic_actionPerformed(null);

        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);
        jdns1.setText(dns1);
        jdns2.setText(dns2);
        // The LAN DNS rows are hidden after loading; the fields still hold the loaded values.
        jLabelDNS1.setVisible(false);
        jLabel24.setVisible(false);
        jdns1.setVisible(false);
        jdns2.setVisible(false);

        jWANIp.setText(wanip);
        jNetMask.setText(wanmask);
        jGateway.setText(wangw);
        jUsername.setText(pppoename);
        jServiceName.setText(servicename);

        // getEnum gives 0 or 1 for the combo index; a missing value gives 0 and unparsable text
        // gives -1, which clears the selection.
        jDNSType.setSelectedIndex(getEnum(dns_source)); //0 fromISP 1, manual
        jDNS1.setText(primary);
        jDNS2.setText(secondary);
        jPPPoEPassword.setText(vars[19]);
        jUsername.setText(pppoename);
        jPPTPIP.setText(pptpip);
        jPPTPUsername.setText(pptpname);
        // The PPTP address fields share the device's WAN IP, mask and gateway values with the
        // static WAN fields.
        jPPTPWan.setText(wanip);
        jPPTPSubnet.setText(wanmask);
        jPPTPGw.setText(wangw);
        jPPTPPassword.setText(pptppassword);
        // The device counts modes from 1 and the labels below count from 0; for example a mode
        // value of 7 gives cde 6, shown as AP Router.
        int cde = getEnum(mode) - 1;
        // 0: Access Point
        // 1: Client Bridge
        // 2: WDS - Access Point
        // 3: WDS - Bridge
        // 4: WDS - Station
        // 5: Client Router
        // 6: AP Router
        // 7: Repeater

        // 0: dhcp
        // 1: static
        // 2 :pppoe
        // 3 :PPTP

        int wan_mode;
        // The text NULL maps to DHCP (index 0); otherwise the 1-based device value minus 1 is the
        // combo index, for example 3 gives 2, PPPoE. Selecting it fires the item listener, which
        // rebuilds jPanel5.
        if (wanmode.equalsIgnoreCase("NULL"))
            wan_mode = 0;
        else
            wan_mode = getEnum(wanmode) - 1;
        jWAN.setSelectedIndex(wan_mode);

        // A cde outside 0 to 7 leaves jMode with its previous text.
        if (cde == 0) {
            jMode.setText("Access Point");

        }
        else if (cde == 1) {
            jMode.setText("Client Bridge");
        }
        else if (cde == 2) {
            jMode.setText("WDS - Access Point");
        }
        else if (cde == 3) {
            jMode.setText("WDS - Bridge");
        }
        else if (cde == 4) {
            jMode.setText("WDS - Station");
        }
        else if (cde == 5) {
            jMode.setText("Client Router");
        }
        else if (cde == 6) {
            jMode.setText("AP Router");
        }
        else if (cde == 7) {
            jMode.setText("Repeater");
        }
        // checkMode reads the jMode text, so it must run after the label is set.
        OPMODE = cde;
        checkMode();

        // For the two router modes the parent is told again that a router mode is active, after
        // checkMode has already done so.
        if (cde == 5 || cde == 6) {
            ie2.CRSelected(true);
        }

        return true;
    }

    /**
     * Turns an SNMP reply into an integer: a missing object gives 0 and a warning in the status
     * label, text like "name(3)" is cut to what lies between the first "(" and the first ")", and
     * the rest is parsed. For example "5" gives 5, "x(2)" gives 2 and "abc" gives -1.
     */
    private int getEnum(String val) {
        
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
        try {
            return Integer.parseInt(val);
        }
        catch (Exception e) {
            return -1;
        }

    }

    /**
     * Chooses the layout from the mode label: any label containing "Router" (Client Router or AP
     * Router) shows the WAN combo and DNS panel, rebuilds the WAN sub-panel and hides LAN IP
     * settings; every other mode does the reverse and empties jPanel5. The parent's router flag is
     * set each way.
     */
    public void checkMode() {

        String mode = jMode.getText();
        boolean isRouter = mode.indexOf("Router") != -1;

        if (isRouter) {
            jWAN.setVisible(true);
            jLabel6.setVisible(true);

            // Called with null to rebuild the WAN sub-panel for the current combo selection; the
            // handler ignores its event.
            jWAN_itemStateChanged(null);
            ie2.CRSelected(true);
            jPanelDNS.setVisible(true);
            jPanelIPSetting.setVisible(false);
        }
        else {
            jWAN.setVisible(false);
            jLabel6.setVisible(false);
            ie2.CRSelected(false);
            jPanelDNS.setVisible(false);
            jPanelIPSetting.setVisible(true);
            jPanel5.removeAll();
        }

        // revalidate is needed because components were added, removed or hidden and the layout
        // must be redone.
        this.revalidate();
    }

    /**
     * Puts the sub-panel for the selected WAN type into jPanel5: Static shows jPanelStatic and
     * hides the DNS source choice, PPPoE and PPTP show their panels, and DHCP or no selection
     * leaves jPanel5 empty. A selection change fires deselect and select events; removeAll first
     * makes the second run give the same result.
     */
    public void jWAN_itemStateChanged(ItemEvent e) {
        int index = jWAN.getSelectedIndex();
        jPanel5.removeAll();
        // Static WAN hides the automatic/manual choice and forces manual DNS through hideDNSSrc.
        if (index == 1) { //static
            hideDNSSrc(true);
            jPanel5.add(jPanelStatic);
        }
        else if (index == 2) { //pppoe
            hideDNSSrc(false);
            jPanel5.add(jPanelPPPoE);
        }
        else if (index == 3) {
            hideDNSSrc(false);
            jPanel5.add(jPanelPPTP);
        }
        else { // dhcp
            hideDNSSrc(false);
        }
        this.revalidate();
    }

    /**
     * Must be called before any load or save: it creates the SNMP session for the device's IP,
     * shows that IP, blocks set requests in group configuration, and returns LoadAction's result.
     */
    public boolean setAP(DApUnit ap) {
        this.ap = ap;
        this.snmpd = new SNMPClass();
        this.snmpd.setupTarget(ap.getIP(), false);
        jIP.setText(snmpd.getIP());
        if (isGroupCfg) {
            snmpd.disableSetReq();
        }
        return LoadAction();
    }

    /**
     * Rebuilds the country combo from the device's country value; the blank first item stays only
     * when that value is null, because both list builders clear the combo first.
     */
    void LoadCode(String country) {
        jCountry.removeAllItems();
        jCountry.addItem("");
        if (country != null) {
            if (sku_type == 4) { // not defined
                generateList(country);
            }
            else {
                generateList2(country);
            }
        }

    }

    /**
     * Builds the country list from ConstantClass for a known SKU and selects the device's country
     * in it. The number of entries is the full list, or EU_COUNTRY_NUM for ETSI SKUs; entries
     * disabled for the current has_5g state are skipped, so list positions differ from device
     * values and get_country_idx converts the value to a position. setMethod_2 does the reverse
     * step with get_country_val.
     */
    void generateList2(String selected_country) {
        int index = getEnum(selected_country);
        int i = 0;

        int county_num = ConstantClass.COUNTRY_STR_LIST.length;

        if (sku_type == ConstantClass.SKU_ETSI) {
            county_num = ConstantClass.EU_COUNTRY_NUM;
        }
        jCountry.removeAllItems();
        for (i = 0; i < county_num; i++) {

            if (!ConstantClass.country_disabled(has_5g, i)) {
                // Upper-cases only the first letter of each entry, so "abc" becomes "Abc".
                jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0, 1).
                                 toUpperCase() + ConstantClass.COUNTRY_STR_LIST[i].
                                 substring(1));
            }

        }
        index = ConstantClass.get_country_idx(has_5g, index);
        jCountry.setSelectedIndex(index);

    }

    /**
     * Builds the fixed country list used when the SKU is undefined (sku_type 4) and selects the
     * device's country; position 0 is N/A.
     */
    void generateList(String selected_country) {
        int index = getEnum(selected_country);

        jCountry.removeAllItems();
        jCountry.addItem("N/A");
        jCountry.addItem("Albania");
        jCountry.addItem("Algeria");
        jCountry.addItem("Argentina");
        jCountry.addItem("Armenia");
        jCountry.addItem("Australia");
        jCountry.addItem("Austria");
        jCountry.addItem("Azerbaijan");
        jCountry.addItem("Bahrain");
        jCountry.addItem("Belarus");
        jCountry.addItem("Belgium");
        jCountry.addItem("Belize");
        jCountry.addItem("Bolivia");
        jCountry.addItem("Bosnia and Herzegovina");
        jCountry.addItem("Brazil");
        jCountry.addItem("Brunei Darussalam");
        jCountry.addItem("Bulgaria");
        jCountry.addItem("Canada");
        jCountry.addItem("Chile");
        jCountry.addItem("China");
        jCountry.addItem("Colombia");
        jCountry.addItem("Costa Rica");
        jCountry.addItem("Croatia");
        jCountry.addItem("Cyprus");
        jCountry.addItem("Czech Republic");
        jCountry.addItem("Denmark");
        jCountry.addItem("Dominican Republic");
        jCountry.addItem("Ecuador");
        jCountry.addItem("Egypt");
        jCountry.addItem("El Salvador");
        jCountry.addItem("Estonia");
        jCountry.addItem("Finland");
        jCountry.addItem("France");
        jCountry.addItem("Georgia");
        jCountry.addItem("Germany");
        jCountry.addItem("Greece");
        jCountry.addItem("Guatemala");
        jCountry.addItem("Honduras");
        jCountry.addItem("Hong Kong");
        jCountry.addItem("Hungary");
        jCountry.addItem("Iceland");
        jCountry.addItem("India");
        jCountry.addItem("Indonesia");
        jCountry.addItem("Iran");
        jCountry.addItem("Ireland");
        jCountry.addItem("Israel");
        jCountry.addItem("Italy");
        jCountry.addItem("Japan");

        jCountry.addItem("Japan (Jp1)");
        jCountry.addItem("Japan (Jp0)");
        jCountry.addItem("Japan (Jp1-1)");
        jCountry.addItem("Japan (Je1)");
        jCountry.addItem("Japan (Je2)");
        jCountry.addItem("Japan (Jp6)");
        jCountry.addItem("Japan (J7)");
        jCountry.addItem("Japan (J8)");
        jCountry.addItem("Japan (J9)");
        jCountry.addItem("Japan (J10)");
        jCountry.addItem("Japan (J11)");
        jCountry.addItem("Japan (J12)");
        jCountry.addItem("Japan (J13)");
        jCountry.addItem("Japan (J14)");
        jCountry.addItem("Japan (J15)");
        jCountry.addItem("Japan (J16)");
        jCountry.addItem("Japan (J17)");
        jCountry.addItem("Japan (J18)");
        jCountry.addItem("Japan (J19)");
        jCountry.addItem("Japan (J20)");
        jCountry.addItem("Japan (J21)");
        jCountry.addItem("Japan (J22)");
        jCountry.addItem("Japan (J23)");
        jCountry.addItem("Japan (J4)");

        jCountry.addItem("Jordan");
        jCountry.addItem("Kazakhstan");
        jCountry.addItem("Kenya");
        jCountry.addItem("North Korea");
        jCountry.addItem("South Korea");
        jCountry.addItem("South Korea");
        jCountry.addItem("Kuwait");
        jCountry.addItem("Latvia");
        jCountry.addItem("Lebanon");
        jCountry.addItem("Lechtenstein");
        jCountry.addItem("Lithuania");
        jCountry.addItem("Luxembourg");
        jCountry.addItem("Macau");
        jCountry.addItem("Macedonia");
        jCountry.addItem("Malaysia");
        jCountry.addItem("Malta");
        jCountry.addItem("Mexico");
        jCountry.addItem("Monaco");
        jCountry.addItem("Morocco");
        jCountry.addItem("Netherlands");
        jCountry.addItem("New Zealand");
        jCountry.addItem("Norway");
        jCountry.addItem("Oman");
        jCountry.addItem("Pakistan");
        jCountry.addItem("Panama");
        jCountry.addItem("Peru");
        jCountry.addItem("Philippines");
        jCountry.addItem("Poland");
        jCountry.addItem("Portugal");
        jCountry.addItem("Puerto Rico");
        jCountry.addItem("Qatar");
        jCountry.addItem("Romania");
        jCountry.addItem("Russia");
        jCountry.addItem("Saudi Arabia");
        jCountry.addItem("Singapore");
        jCountry.addItem("Slovak Republic");
        jCountry.addItem("Slovenia");
        jCountry.addItem("South-Africa");
        jCountry.addItem("Spain");
        jCountry.addItem("Sri Lanka");
        jCountry.addItem("Sweden");
        jCountry.addItem("Switzerland");
        jCountry.addItem("Syria");
        jCountry.addItem("Taiwan");
        jCountry.addItem("Thailand");
        jCountry.addItem("Trinidad and Tobago");
        jCountry.addItem("Tunisia");
        jCountry.addItem("Turkey");
        jCountry.addItem("UAE");
        jCountry.addItem("Ukraine");
        jCountry.addItem("United Kingdom");
        jCountry.addItem("United States");
        jCountry.addItem("Uruguay");
        jCountry.addItem("Uzbekistan");
        jCountry.addItem("Venezuela");
        jCountry.addItem("Vietnam");
        jCountry.addItem("Yemen");
        jCountry.addItem("Zimbabwe");

        // map the device value to the list position
        if(index > 124) {
        	index = index - 4;
        } else if (index > 20) {
        	index = index - 2;
        }
        
        jCountry.setSelectedIndex(index);

    }

    /**
     * Validates the form for the current mode before saving and returns false at the first
     * problem; the checkType helpers return false without a dialog from this method, while other
     * problems show an error dialog here. The system name is checked first in every mode.
     */
    public boolean checkInput() {

        String mode = jMode.getText();
        boolean isRouter = mode.indexOf("Router") != -1;
        if (!ConstantClass.checkValidSystemName(jName.getText(), true))
            return false;
        // Router modes validate the WAN sub-panel that is selected; the DNS fields are optional
        // but must be valid addresses when filled.
        if (isRouter) {
            String wanip = jWANIp.getText();
            String netmask = jNetMask.getText();
            String gw = jGateway.getText();

            String pppoename = jUsername.getText();
            String pppoepwd = jPPPoEPassword.getOtherText();
            String service = jServiceName.getText();

            String pptpname = jPPTPUsername.getText();
            String pptppwd = jPPTPPassword.getOtherText();
            String pptpip = jPPTPIP.getText();

            String dns1 = jDNS1.getText();
            String dns2 = jDNS2.getText();

            if (!dns1.equals("") && !checkType.checkIPAddressType(dns1))
                return false;
            if (!dns2.equals("") && !checkType.checkIPAddressType(dns2))
                return false;

            int wanmode = jWAN.getSelectedIndex();

            if (wanmode == 1) { //static
                if (wanip.equals("") || netmask.equals("")) {
                    JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                if (!checkType.checkIPAddressType(wanip))
                    return false;
                if (!checkType.checkNetMaskType(netmask))
                    return false;

                // SubnetUtils computes the network and broadcast addresses from the IP and dotted
                // mask; the type checks just above run first so it only gets well-formed input.
                SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip,
                    netmask).getInfo();

                String bc = subnet.getBroadcastAddress();
                String ipzero = subnet.getNetworkAddress();

                if (!gw.equals("")) {
                    if (!checkType.checkIPAddressType(gw))
                        return false;

                    if (!subnet.isInRange(gw) ||
                        gw.equals(subnet.getBroadcastAddress()) ||
                        gw.equals(ipzero)) {
                        JOptionPane.showMessageDialog(this,
                            "Invalid Gateway IP!", "Error",
                            JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }

                if (wanip.equals(subnet.getBroadcastAddress()) ||
                    wanip.equals(ipzero)) {
                    JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }

            }
            else if (wanmode == 2) { //pppoe
                if (pppoename.length() < 1 || pppoename.length() > 256) {
                    JOptionPane.showMessageDialog(this,
                        "PPPoE Login Name must be 1~256 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);

                    return false;
                }
                if (pppoepwd.length() < 1 || pppoepwd.length() > 256) {
                    JOptionPane.showMessageDialog(this,
                        "PPPoE Passowrd must be 1~256 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);

                    return false;
                }
                if (service.length() > 256) {
                    JOptionPane.showMessageDialog(this,
                        "Service Name must be 0~256 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);

                    return false;
                }

            }
            else if (wanmode == 3) { //pptp
                wanip = jPPTPWan.getText();
                netmask = jPPTPSubnet.getText();
                gw = jPPTPGw.getText();

                if (wanip.equals("") || netmask.equals("")) {
                    JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                if (!checkType.checkIPAddressType(wanip))
                    return false;
                if (!checkType.checkNetMaskType(netmask))
                    return false;

                SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip,
                    netmask).getInfo();

                String bc = subnet.getBroadcastAddress();
                String ipzero = subnet.getNetworkAddress();

                if (!gw.equals("")) {
                    if (!checkType.checkIPAddressType(gw))
                        return false;

                    if (!subnet.isInRange(gw) ||
                        gw.equals(subnet.getBroadcastAddress()) ||
                        gw.equals(ipzero)) {
                        JOptionPane.showMessageDialog(this,
                            "Invalid Gateway IP!", "Error",
                            JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }

                if (wanip.equals(subnet.getBroadcastAddress()) ||
                    wanip.equals(ipzero)) {
                    JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                if (pptpname.length() < 1 || pptpname.length() > 256) {
                    JOptionPane.showMessageDialog(this,
                        "PPTP User Name must be 1~256 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);

                    return false;
                }

                if (pptppwd.length() < 1 || pptppwd.length() > 256) {
                    JOptionPane.showMessageDialog(this,
                        "PPTP Passowrd must be 1~256 characters!", "Error",
                        JOptionPane.ERROR_MESSAGE);

                    return false;
                }

                if (!pptpip.equals("") && !checkType.checkIPAddressType(pptpip))
                    return false;

            }

        }
        else {

            String ip = jipaddress.getText();
            String netmask = jsubnetmask.getText();
            String gateway = jgateway.getText();
            String dns1 = jdns1.getText();
            String dns2 = jdns2.getText();

            int isdhcp = jdhcp.isSelected() ? 1 : 0;

            if (isdhcp == 1) { //auto
                return true;
            }
            else {

                // Static LAN addressing follows the same rules as static WAN: IP and mask
                // required, optional gateway inside the subnet, and neither address equal to the
                // network or broadcast address.
                if (ip.equals("") || netmask.equals("")) {
                    JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }

                if (!checkType.checkIPAddressType(ip))
                    return false;
                if (!checkType.checkNetMaskType(netmask))
                    return false;

                SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
                String bc = subnet.getBroadcastAddress();
                String ipzero = subnet.getNetworkAddress();

                if (!gateway.equals("")) {
                    if (!checkType.checkIPAddressType(gateway))
                        return false;

                    if (!subnet.isInRange(gateway) ||
                        gateway.equals(subnet.getBroadcastAddress()) ||
                        gateway.equals(ipzero)) {
                        JOptionPane.showMessageDialog(this,
                            "Invalid Gateway IP!", "Error",
                            JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }

                if (ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
                    JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }

        }

        return true;
    }

    /**
     * Writes the form to the device. It converts the mode label back to the device's 1-based value
     * and the country position back to a device value, sizes and fills parallel oid, value and
     * type arrays, sends some values as single sets before and after the list, sends the list, and
     * reports the result. Value types 1, 2 and 3 are used for text, integer and IP address fields.
     * Call only after checkInput has passed.
     */
    public void setMethod_2() {

        String sysname = jName.getText();

        int green_set_status = 0;
        int opmode = 0;
        String _mode = jMode.getText();
        // These values are cde plus 1 from LoadAction; an unknown label leaves opmode 0, which
        // counts as a non-router mode below.
        if (_mode.equals("Access Point")) { //get AP number
            opmode = 1;
        }
        else if (_mode.equals("Client Bridge")) { //get Client Bridge number
            opmode = 2;
        }
        else if (_mode.equals("WDS - Access Point")) { //get WDS AP number
            opmode = 3;
        }
        else if (_mode.equals("WDS - Bridge")) { //get WDS Bridge number
            opmode = 4;
        }
        else if (_mode.equals("WDS - Station")) { //get WDS Station number
            opmode = 5;
        }
        else if (_mode.equals("Client Router")) { //get Client Router number
            opmode = 6;
        }
        else if (_mode.equals("AP Router")) { //get AP Router number
            opmode = 7;
        }
        else if (_mode.equals("Repeater")) { //get Repeater number
            opmode = 8;
        }

        int country_int = jCountry.getSelectedIndex(); //get country selected

        // Reverses generateList's offsets: position 28 becomes 30, and position 126 becomes 128
        // and then 130, the value LoadAction mapped to 126.
        if (sku_type == 4) { // not defined
            if (country_int > 20)
                country_int = country_int + 2;

            if (country_int > 124)
            country_int = country_int + 2;

        }
        else {

            country_int = ConstantClass.get_country_val(has_5g, country_int);
        }

        String country = country_int + "";
        String wanip = jWANIp.getText();
        String netmask = jNetMask.getText();
        String gw = jGateway.getText();
        String pptpwanip = jPPTPWan.getText();
        String pptpnetmask = jPPTPSubnet.getText();
        String pptpgw = jPPTPGw.getText();
        // 0 for automatic and 1 for manual, the values LoadAction reads back.
        int dnstype = jDNSSrc1.isSelected() ? 0 : 1; //auto ->0, manually -> 1 
        String dns1 = jDNS1.getText();
        String dns2 = jDNS2.getText();
        String pppoename = jUsername.getText();
        String pppoepwd = jPPPoEPassword.getOtherText();
        String service = jServiceName.getText();

        String pptpname = jPPTPUsername.getText();
        String pptppwd = jPPTPPassword.getOtherText();
        String pptpip = jPPTPIP.getText();

        int wanmode = jWAN.getSelectedIndex();

        String staticip = jipaddress.getText();
        String staticnetmask = jsubnetmask.getText();
        String staticgateway = jgateway.getText();
        String staticdns1 = jdns1.getText();
        String staticdns2 = jdns2.getText();

        // 1 means DHCP and 2 static, the encoding LoadAction tests for.
        int isdhcp = jdhcp.isSelected() ? 1 : 2;

        if (staticip.equals(""))
            staticip = "0.0.0.0";
        if (staticnetmask.equals(""))
            staticnetmask = "0.0.0.0";
        if (staticgateway.equals(""))
            staticgateway = "0.0.0.0";
        if (staticdns1.equals(""))
            staticdns1 = "0.0.0.0";
        if (staticdns2.equals(""))
            staticdns2 = "0.0.0.0";

        // length2 must equal the number of entries filled below. Base 3 covers the two system name
        // entries and the country; router modes add 4 (WAN mode, DNS source, two DNS servers) plus
        // 3 for static, 2 or 3 for PPPoE and 5 or 6 for PPTP; other modes add 1, and 3 more for
        // static. For example a router on PPPoE with a service name gives 3 + 4 + 3 = 10.
        int length2 = 3;

        if (opmode == 6 || opmode == 7) { //router
            
            length2 += 4;

            if (wanmode == 1) { //static

                length2 += 3;
            }
            else if (wanmode == 2) { //pppoe
                length2 += (!service.equals("")) ? 3 : 2;
            }
            else if (wanmode == 3) { //pptp
                length2 += (!pptpip.equals("")) ? 6 : 5;
            }
        }
        else {
            length2++; //opmode
            if (isdhcp == 2) { // if not dhcp
                length2 += 3; // ip subnet gw 
            }

        }

        try { 

            // Client Bridge, WDS Station and Client Router modes first get a separate set of the
            // wireless mode object to 5, sent before the list.
            if (opmode == 2 || opmode == 5 || opmode == 6) {
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanMode_oid, "5", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }
            // In router modes the WAN type is set on its own before the list and is also included
            // in it.
            if (opmode == 6 || opmode == 7) { //router mode
                snmpd.setupPDU_for_set("." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0",
                                       (wanmode + 1) +
                                       "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }

            // Green power is written here, before the list, only when the selected country is
            // narrow band; the block after the list covers the other countries, so at most one of
            // the two runs. Both need a defined SKU, so the list ends up as N/A-free text via
            // getSelectedItem.
            if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1 && sku_type != 4 && ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {

                ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid,
                                  jGreen.isSelected() ? "1" : "0",
                                  2);

                snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid,
                                       jGreen.isSelected() ? "1" : "0",
                                       ConstantClass.TYPE_INTEGER);
                // A non-zero result marks the save as failed below, even if the list succeeds.
                green_set_status = snmpd.snmpSet();

            }

            String[] oids = new String[length2];
            String[] variables = new String[length2];
            int[] datatypes = new int[length2];

            int index = 0;

            // The system name is placed in the list twice, and these two entries are counted in
            // the base of length2.
            oids[index] = PrivateMibClass.systemName_oid;
            variables[index] = sysname;
            datatypes[index++] = 1;

            oids[index] = PrivateMibClass.systemName_oid;
            variables[index] = sysname;
            datatypes[index++] = 1;

            oids[index] = PrivateMibClass.SingleWlanCountry_oid;
            variables[index] = country;
            datatypes[index] = 2;
            // The country is the only base entry also recorded for group configuration.
            ie2.addGroupItems(oids[index], variables[index], datatypes[index]);
            index++;

            if ((opmode == 6) || (opmode == 7)) {
                oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID +
                              ".2.2.1.1.0";
                variables[index] = (wanmode + 1) + "";
                datatypes[index++] = 2;

                oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.1.0"; //dns source 
                variables[index] = dnstype + ""; //auto -> 0  manually ->1
                datatypes[index++] = 2;

                oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.2.0"; //dns 1(primary)
                variables[index] = dns1;
                datatypes[index++] = 3;

                oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.3.0"; //dns 2(secondary)
                variables[index] = dns2;
                datatypes[index++] = 3;

                if (wanmode == 1) { // Static
                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0"; //wan ip
                    variables[index] = wanip;
                    datatypes[index++] = 3;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0"; //wan subnet mask
                    variables[index] = netmask;
                    datatypes[index++] = 3;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0"; //wan gateway
                    variables[index] = gw;
                    datatypes[index++] = 3;

                }
                else if (wanmode == 2) { //PPPoE

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID +
                                  ".2.2.2.1.0";
                    variables[index] = pppoename;
                    datatypes[index++] = 1;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID +
                                  ".2.2.2.2.0";
                    variables[index] = pppoepwd;
                    datatypes[index++] = 1;

                    if (!service.equals("")) {
                        oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID +
                                      ".2.2.2.3.0";
                        variables[index] = service;
                        datatypes[index++] = 1;
                    }
                }
                else if (wanmode == 3) { //PPTP
                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
                    variables[index] = pptpwanip;
                    datatypes[index++] = 3;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
                    variables[index] = pptpnetmask;
                    datatypes[index++] = 3;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
                    variables[index] = pptpgw;
                    datatypes[index++] = 3;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.8.0";
                    variables[index] = pptpname;
                    datatypes[index++] = 1;

                    oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.9.0";
                    variables[index] = pptppwd;
                    datatypes[index++] = 1;

                    if (!pptpip.equals("")) {
                        oids[index] = "." + "1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.7.0";
                        variables[index] = pptpip;
                        datatypes[index++] = 3;
                    }

                }

            }
            else {

                // The network setting is put in the list and also sent alone after the list is
                // built; in static mode only the subnet mask and gateway entries are recorded for
                // group configuration.
                oids[index] = PrivateMibClass.ipNetworkSettings_oid;
                variables[index] = isdhcp + "";
                datatypes[index++] = 2;

                if (isdhcp == 2) {
                    oids[index] = PrivateMibClass.lanIP_oid;
                    variables[index] = staticip;
                    datatypes[index++] = 3;

                    oids[index] = PrivateMibClass.lanSubnetmask_oid;
                    variables[index] = staticnetmask;
                    datatypes[index++] = 3;
                    
                    ie2.addGroupItems(oids[index-1], variables[index-1], datatypes[index-1]);

                    oids[index] = PrivateMibClass.lanGatewayIP_oid;
                    variables[index] = staticgateway;
                    datatypes[index++] = 3;
                    ie2.addGroupItems(oids[index-1], variables[index-1], datatypes[index-1]);
                }
                ie2.addGroupItems(PrivateMibClass.ipNetworkSettings_oid,
                                  isdhcp+"",
                                  2);

                snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid,
                                       isdhcp+"",
                                       ConstantClass.TYPE_INTEGER);

                snmpd.snmpSet();
            }

            // All collected entries go out in one set request; snmpSetList returns 0 on success.
            snmpd.setupPDU_for_setlist(oids, variables, datatypes);

            int o = snmpd.snmpSetList();

            if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1 && sku_type != 4 && !ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {

                ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid,
                                  jGreen.isSelected() ? "1" : "0",
                                  2);
                
                snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid,
                                       jGreen.isSelected() ? "1" : "0",
                                       ConstantClass.TYPE_INTEGER);

                green_set_status = snmpd.snmpSet();
            }
            // In group configuration no status is shown and the wireless type is not updated.
            if (isGroupCfg)
                return;
            // Success needs both the list and any green power set to return 0; green_set_status
            // stays 0 when green power was not written. The wireless type passed to ie2 is 0 for
            // WDS Bridge, 2 for Access Point, WDS Access Point and AP Router, and 1 for the other
            // modes.
            if (o == 0 && green_set_status == 0) {
                if (opmode == 4) {
                    ie2.setWirelessType(0);
                }
                else if (opmode == 1 || opmode == 3 || opmode == 7) {
                    ie2.setWirelessType(2);
                }
                else {
                    ie2.setWirelessType(1);
                }

                jStatus.setForeground(Color.cyan);
                jStatus.setText("Save Successfully");
            }
            else {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Failed to save!");
            }

        }
        catch (Exception e1) {
            e1.printStackTrace();
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }

    }

    /**
     * Clears the status, validates, and saves only when checkInput passes; on failure it shows an
     * error status unless in group configuration.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        input_error = false;
        if (!checkInput()) {
            input_error = true;
            if (!isGroupCfg) {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Error when saving data!");
            }
            return;
        }

        setMethod_2();

        return;
    }

    /**
     * Enables the LAN address and DNS fields only for static addressing; also called with null
     * from LoadAction.
     */
    public void jstatic_actionPerformed(ActionEvent e) {
        boolean flag = jstatic.isSelected();
        jipaddress.setEnabled(flag);
        jsubnetmask.setEnabled(flag);
        jgateway.setEnabled(flag);
        jdns1.setEnabled(flag);
        jdns2.setEnabled(flag);
    }

    /**
     * Reads jstatic rather than jdhcp because the two share a button group, so either handler
     * gives the same result.
     */
    public void jdhcp_actionPerformed(ActionEvent e) {
        boolean flag = jstatic.isSelected();
        jipaddress.setEnabled(flag);
        jsubnetmask.setEnabled(flag);
        jgateway.setEnabled(flag);
        jdns1.setEnabled(flag);
        jdns2.setEnabled(flag);
    }

    /**
     * Opens the change-mode dialog with the current mode index and SNMP session, centred on the
     * screen using its preferred size before pack sets its final size.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        ECB350_ChangeOpModeDialog ecmd = null;
        ecmd = new ECB350_ChangeOpModeDialog(this.ie2.getParentFrame(), OPMODE, snmpd, this.ie2);

        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation( (screenSize.width - dlgSize.width) / 2,
                         (screenSize.height - dlgSize.height) / 2);
        ecmd.pack();
        ecmd.setVisible(true);
    }

    /**
     * Manual DNS enables the two server fields.
     */
    public void jDNSSrc2_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc2.isSelected();
        jDNS1.setEnabled(flag);
        jDNS2.setEnabled(flag);
    }

    /**
     * Automatic DNS disables the two server fields; the values stay and are still sent on save.
     */
    public void jDNSSrc1_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc1.isSelected();
        jDNS1.setEnabled(!flag);
        jDNS2.setEnabled(!flag);
    }

    /**
     * With hide true the DNS source radios and label disappear and manual DNS is selected, so
     * setMethod_2 writes DNS source 1 and the server fields stay editable; with hide false the
     * radios return and the server fields follow the current choice.
     */
    public void hideDNSSrc(boolean hide) {
        jDNSSrc1.setVisible(!hide);
        jDNSSrc2.setVisible(!hide);
        jLabel9.setVisible(!hide);
        if (hide){
          jDNSSrc2.setSelected(true);
          jDNS1.setEnabled(true);
          jDNS2.setEnabled(true);
        } else  {
          boolean flag = jDNSSrc1.isSelected();
          jDNS1.setEnabled(!flag);
          jDNS2.setEnabled(!flag);
        }
    }

}
