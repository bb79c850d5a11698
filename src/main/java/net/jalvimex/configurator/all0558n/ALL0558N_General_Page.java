/*
 * Implements a Swing settings page that reads a device's general, LAN and WAN values over SNMP and
 * writes edited values back. A caller is expected to hand over the country table with
 * setCountryList and then call setAP, which creates the SNMP session and runs LoadAction to fill
 * every field in one bulk get. The operation-mode label set during loading drives checkMode and
 * jWAN_itemStateChanged, which swap the WAN, DNS and LAN sub-panels in and out of view. The Save
 * button runs checkInput, and only if it passes does setMethod_2 build a single set list sized to
 * the chosen modes, surrounded by a few single sets.
 */
package net.jalvimex.configurator.all0558n;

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
import javax.swing.ImageIcon;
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
 * A panel built once by jbInit, after which its fields are only reshown or rewritten; the snmpd
 * session and country table must be supplied before loading or saving.
 */
public class ALL0558N_General_Page extends JPanel {
    /**
     * Zero-based operation-mode code from the last load (0 to 5, the device value minus one),
     * passed to the change-mode dialog.
     */
    int OPMODE = 0;
    int ROW = -1;
    /**
     * SNMP session for the current device, created only in setAP, so LoadAction, setMethod_2 and
     * the change dialog all rely on setAP having run.
     */
    SNMPClass snmpd;
    String FW_Version;
    BorderLayout borderLayout1 = new BorderLayout();
    /**
     * Country table whose rows hold a code in column 0 and a display name in column 1; rows with a
     * null code are skipped when the list is built.
     */
    String[][] countryList = null;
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
    JComboBox<String> jCountry = new JComboBox<String>();
    JLabel jLabel5 = new JLabel();
    JLabel jMode = new JLabel();
    JLabel jLabel6 = new JLabel();
    JComboBox<String> jWAN = new JComboBox<String>();
    /**
     * Single-column host that receives at most one WAN sub-panel (static, PPPoE or PPTP) at a
     * time, swapped by jWAN_itemStateChanged.
     */
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridLayout gridLayout1 = new GridLayout();
    JPanel jPanelPPPoE = new JPanel();
    JPanel jPanelPPTP = new JPanel();
    JPanel jPanelStatic = new JPanel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel9 = new JLabel();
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
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonChange = new DButton(imgSettingBtn);
    DButton jButton1 = new DButton(imgSettingBtn);
    JNewPasswordField jPPPoEPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    GridBagLayout gridBagLayout14 = new GridBagLayout();
    JLabel jStatus = new JLabel();
    JPanel jPanelDNS = new JPanel();
    JPanel jPanelIPSetting = new JPanel();
    JRadioButton jDNSSrc2 = new JRadioButton();
    JRadioButton jDNSSrc1 = new JRadioButton();
    ButtonGroup bg1 = new ButtonGroup();
    JLabel jLabel15 = new JLabel();
    JTextField jServiceName = new JTextField();
    JLabel jLabel16 = new JLabel();
    /**
     * Owner interface used to close the view on read failure, report client-router state and
     * wireless type, and supply the parent frame for dialogs.
     */
    InterfaceALL0558N ie2;
    JLabel jLabel17 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JTextField jipaddress = new JTextField();
    JTextField jgateway = new JTextField();
    JTextField jsubnetmask = new JTextField();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JRadioButton jstatic = new JRadioButton();
    JRadioButton jdhcp = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel23 = new JLabel();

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
    JLabel jLabel8 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JComboBox<String> jDNSType = new JComboBox<String>();


    /**
     * Any exception while building the layout is printed and swallowed, so the panel may be partly
     * built rather than failing construction.
     */
    public ALL0558N_General_Page(InterfaceALL0558N ie) {
        this.ie2 = ie;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        jstatic.addActionListener(new ALL0558N_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new ALL0558N_General_Page_jdhcp_actionAdapter(this));
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Secondary DNS");

        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Primary DNS");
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

        jDNSSrc2.addActionListener(new ALL0558N_General_Page_jDNSSrc2_actionAdapter(this));
        jDNSSrc1.addActionListener(new ALL0558N_General_Page_jDNSSrc1_actionAdapter(this));
        jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Password");
        jLabel16.setForeground(Color.white);
        jLabel16.setText("(If Required)");
        bg1.add(jDNSSrc1);
        bg1.add(jDNSSrc2);
        // Auto DNS is the default choice until a load picks the stored source, so the manual DNS
        // fields start in the auto state.
        jDNSSrc1.setSelected(true);
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new ALL0558N_General_Page_jButtonChange_actionAdapter(this));
        jMode.setForeground(Color.white);
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jPanelDNS.setLayout(gridBagLayout14);

        // The DNS panel uses rows 2 to 4: the source radios on row 2 and the primary and secondary
        // server fields below, each field spanning two columns.
        jPanelDNS.add(jDNS1, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jDNS2, new GridBagConstraints(1, 4, 2, 1, 1.0, 1.0
                , GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jLabel8, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 15, 10));
        jPanelDNS.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDNS.add(jLabel9, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelDNS.add(jDNSSrc1, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDNS.add(jDNSSrc2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jButton1.addActionListener(new ALL0558N_General_Page_jButton1_actionAdapter(this));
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
        jPanel5.setLayout(gridLayout1);
        // Zero rows with one column lets the grid grow a row for each added component, so
        // whichever WAN sub-panel is added fills the full width.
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

        // Item order is significant: indices 0 to 3 are what jWAN_itemStateChanged, checkInput and
        // setMethod_2 test, and the saved WAN value is the index plus one.
        jWAN.addItem("DHCP");
        jWAN.addItem("Static");
        jWAN.addItem("PPPoE");
        jWAN.addItem("PPTP");
        // The listener is attached only after the items exist, so filling the combo here fires no
        // panel swap.
        jWAN.addItemListener(new ALL0558N_General_Page_jWAN_itemAdapter(this));

        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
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
        // The title panel sits at the top and the form fills the rest; font style 1 (bold) marks
        // the title and status, style 0 (plain) the labels.
        this.add(jPanel1, java.awt.BorderLayout.CENTER);
        this.add(jPanel2, java.awt.BorderLayout.NORTH);

        // The main form grid runs top to bottom: IP, name, country, mode with the Change button,
        // WAN type, WAN sub-panel host, DNS panel, LAN IP panel, status line and the Save button
        // row.
        jPanel1.add(jPanel3, java.awt.BorderLayout.CENTER);
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        // Placed in column 2 of the mode row because the mode label only spans column 1 there,
        // while the other value fields span columns 1 and 2.
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        jPanelStatic.add(jWANIp, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 189, 0));
        jPanelStatic.add(jGateway, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelStatic.add(jNetMask, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));

        jPanel4.add(jButton1);
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanelStatic.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelStatic.add(jLabel11, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelStatic.add(jLabel10, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));


        jPanelPPPoE.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPPoE.add(jLabel13, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 0));
        jPanelPPPoE.add(jLabel15, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPPoE.add(jPPPoEPassword, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 0));
        jPanelPPPoE.add(jUsername, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 10, 0));
        jPanelPPPoE.add(jServiceName, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanelPPPoE.add(jLabel16, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));

        jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
        jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
        jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));

        jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        jPanelPPTP.add(jLabelPptpWan, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabelPptpSubnet, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabelPptpGw, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jPPTPWan, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPSubnet, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPGw, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jLabel18, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabel25, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jPPTPIP, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPUsername, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPPassword, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));

        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jWAN, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 10), 10, 5));
        // The WAN host, DNS panel and LAN IP panel all sit in the grid permanently; checkMode only
        // toggles their visibility, so their rows never move.
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelDNS, new GridBagConstraints(0, 6, 3, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

        // Both start visible; checkMode hides them again after a load when the mode is not a
        // client router.
        jWAN.setVisible(true);
        jLabel6.setVisible(true);
    }

    /**
     * Returns false when nothing usable could be read, after showing an error and turning the view
     * off if the whole get failed. The read values fill every field, including those of sub-panels
     * not shown, so switching WAN type later shows loaded data.
     */
    public boolean LoadAction() {
        // Twenty OIDs are read in one get; the position of each OID is the index used for its
        // value in the vars array below.
        String oids[] = new String[20];
        oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.1.0";
        oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.2.0";
        oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.3.0";
        oids[3] = PrivateMibClass.ipNetworkSettings_oid;
        oids[4] = PrivateMibClass.lanIP_oid;
        oids[5] = PrivateMibClass.lanSubnetmask_oid;
        oids[6] = PrivateMibClass.lanGatewayIP_oid;
        oids[7] = PrivateMibClass.systemName_oid;
        oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.1.0";
        oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.3.0";
        oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.7.0";
        oids[11] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.8.0";

        oids[12] = PrivateMibClass.SingleWlanOpMode_oid;
        oids[13] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0";
        oids[14] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
        oids[15] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
        oids[16] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
        oids[17] = PrivateMibClass.SingleWlanCountry_oid;

        oids[18] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.9.0";
        oids[19] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.2.0";


        // A failed bulk get yields null, and that is the only case handled with a dialog and
        // ie2.turnoff.
        this.snmpd.setupPDU_for_getlist(oids);
        String vars[] = this.snmpd.snmpGetList();
        if (vars == null) {
            javax.swing.JOptionPane.showMessageDialog(this, "Failed to read from the device!"
                    , "Error", JOptionPane.ERROR_MESSAGE);
            ie2.turnoff();
            return false;
        }
        // Index mapping: 0 to 2 DNS source and servers, 3 to 7 LAN mode, address, mask, gateway
        // and system name, 8 to 11 and 18 to 19 PPPoE and PPTP values, 12 to 16 operation and WAN
        // settings, 17 country.
        String dns_source = vars[0];
        String primary = vars[1];
        String secondary = vars[2];
        // When both DNS servers are missing the load is abandoned quietly, without the error
        // dialog used for a failed get.
        if (primary == null && secondary == null) return false;
        // String.valueOf turns a Java null into the text "null", so this also catches servers
        // reported as the literal text null in any letter case.
        if (String.valueOf(primary).equalsIgnoreCase("null") && String.valueOf(secondary).equalsIgnoreCase("null"))
            return false;
        // A missing LAN mode defaults to "1", which the check below treats as DHCP.
        String ipmode = vars[3];
        if (ipmode == null)
            ipmode = "1";
        String ip = vars[4];
        String netmask = vars[5];
        String gw = vars[6];
        String name = vars[7];
        String pppoename = vars[8];
        String servicename = vars[9];
        String pptpip = vars[10];
        String pptpname = vars[11];
        String pptppassword = vars[18];

        // The operation-mode value, converted to a zero-based code further down once the text
        // fields are filled.
        String mode = vars[12];

        String wanmode = vars[13];
        String wanip = vars[14];
        String wanmask = vars[15];
        String wangw = vars[16];
        // Rebuilds the country combo and selects the device's country before the rest of the form
        // is filled.
        LoadCode(vars[17]);
        jName.setText(name);
        // A source whose text has no "1" is read as automatic; for example "0" selects From ISP,
        // while "1" selects Set Manually.
        boolean isAuto = (dns_source.indexOf("1") == -1) ? true : false;
        jDNSSrc1.setSelected(isAuto);
        jDNSSrc2.setSelected(!isAuto);
        // Any LAN mode text containing "1" selects DHCP, so both the default "1" and a value such
        // as "dhcp(1)" pick DHCP.
        if (ipmode.indexOf("1") != -1) {
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        } else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);
        }
        // Called directly because setting a radio in code fires no action event; this enables the
        // LAN address fields only when Static is chosen.
        jstatic_actionPerformed(null);
        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);
        // The WAN address, mask and gateway fill both the static and the PPTP sub-panels, because
        // both modes store them under the same device OIDs.
        jWANIp.setText(wanip);
        jNetMask.setText(wanmask);
        jGateway.setText(wangw);
        jUsername.setText(pppoename);
        jServiceName.setText(servicename);
        jDNSType.setSelectedIndex(this.getEnum(dns_source));
        jDNS1.setText(primary);
        jDNS2.setText(secondary);
        jUsername.setText(pppoename);
        jPPTPIP.setText(pptpip);
        jPPTPUsername.setText(pptpname);

        // Same three WAN values as above, copied into the PPTP panel's own fields.
        jPPTPWan.setText(wanip);
        jPPTPSubnet.setText(wanmask);
        jPPTPGw.setText(wangw);

        // The PPTP password comes from index 18 and the PPPoE password from index 19, matching the
        // OIDs placed at those positions.
        jPPTPPassword.setText(pptppassword);
        jPPPoEPassword.setText(vars[19]);


        // The device numbers modes from one and the labels below from zero; for example a read
        // value of "6" gives code 5, Client Router.
        int cde = getEnum(mode) - 1;
        int wan_mode;
        // A WAN value read as the text NULL falls back to index 0 (DHCP); otherwise a value such
        // as "3" gives index 2 (PPPoE).
        if (wanmode.equalsIgnoreCase("NULL"))
            wan_mode = 0;
        else
            wan_mode = this.getEnum(wanmode) - 1;
        // Changing the selection fires jWAN_itemStateChanged, which puts the matching sub-panel
        // into the WAN host.
        jWAN.setSelectedIndex(wan_mode);
        // Codes outside 0 to 5 leave the mode label with its previous text.
        if (cde == 0)
            jMode.setText("Access Point");
        else if (cde == 1)
            jMode.setText("Client Bridge");
        else if (cde == 2)
            jMode.setText("WDS - Access Point");
        else if (cde == 3)
            jMode.setText("WDS - Bridge");
        else if (cde == 4)
            jMode.setText("WDS - Station");
        else if (cde == 5)
            jMode.setText("Client Router");
        // Must follow the label update, since checkMode decides visibility purely from the mode
        // label text.
        checkMode();
        // Saved only after the label is set so the Change dialog opens with the mode just loaded.
        OPMODE = cde;
        // checkMode has already reported router state; this repeats the true report for code 5.
        if (cde == 5) {
            ie2.CRSelected(true);
        }

        return true;
    }

    /**
     * Converts an SNMP value to an int. A no-such-object reply returns 0 and flags possibly
     * incomplete data in the status line; text in the form "name(n)" yields n, so "pppoe(3)" gives
     * 3; plain "2" gives 2; anything that still fails to parse returns -1.
     */
    private int getEnum(String val) {
        // Checked first so that the status warning appears for every field the device does not
        // support.
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }
        // Only the text between the first "(" and the first ")" is kept; without both brackets the
        // whole string is parsed.
        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");
        if (index1 != -1 && index2 != -1)
            val = val.substring(index1 + 1, index2);
        try {
            return Integer.parseInt(val);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Shows the WAN chooser, its sub-panel and the DNS panel only in client-router mode, and
     * otherwise shows the LAN IP panel instead; ie2 is told which case applies each time.
     */
    public void checkMode() {
        // The decision rests on the exact label text, so any change to the mode strings must be
        // matched here, in LoadAction and in setMethod_2.
        if (jMode.getText().equals("Client Router")) {
            jWAN.setVisible(true);
            jLabel6.setVisible(true);
            // Rebuilds the WAN host directly because the combo selection may not have changed, in
            // which case no item event would fire.
            jWAN_itemStateChanged(null);
            ie2.CRSelected(true);
            jPanelDNS.setVisible(true);
            jPanelIPSetting.setVisible(false);
        } else {
            jWAN.setVisible(false);
            jLabel6.setVisible(false);
            ie2.CRSelected(false);
            jPanelDNS.setVisible(false);
            jPanelIPSetting.setVisible(true);
            // Outside router mode the WAN host is emptied so no stale sub-panel remains when
            // router mode is shown again.
            jPanel5.removeAll();
        }
        // Components were added, removed or hidden, so the layout is recomputed.
        this.revalidate();
    }

    /**
     * Swaps the WAN sub-panel for the selected type: 0 DHCP shows none, 1 Static, 2 PPPoE, 3 PPTP.
     * The event itself is ignored, so it can also be called with null.
     */
    public void jWAN_itemStateChanged(ItemEvent e) {
        int index = jWAN.getSelectedIndex();
        // Clearing first keeps the host at one sub-panel even though a combo change sends both a
        // deselect and a select event.
        jPanel5.removeAll();
        // A static WAN has no ISP to supply DNS, so the source radios are hidden and manual DNS is
        // forced.
        if (index == 1) {
            hideDNSSrc(true);
            jPanel5.add(jPanelStatic);
        } else if (index == 2) {
            hideDNSSrc(false);
            jPanel5.add(jPanelPPPoE);
        } else if (index == 3) {
            hideDNSSrc(false);
            jPanel5.add(jPanelPPTP);
        } else
            hideDNSSrc(false);
        this.revalidate();
    }

    /**
     * Creates a fresh SNMP session for the given device, shows its address, and returns
     * LoadAction's result, so a new device replaces the previous session.
     */
    public boolean setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        jIP.setText(snmpd.getIP());
        // Loading runs immediately, so the country table must already be set before this call.
        return LoadAction();
    }

    /**
     * With a null country the combo holds only the blank entry; otherwise generateList clears it
     * and lists the table names.
     */
    void LoadCode(String country) {
        jCountry.removeAllItems();
        // The blank entry is what setMethod_2 treats as no country chosen.
        jCountry.addItem("");
        if (country != null)
            generateList(country);
    }

    /**
     * Stored for other callers; nothing on this page reads it.
     */
    public void setFirmwareVersion(String version) {
        this.FW_Version = version;
    }

    /**
     * Lists the name (column 1) of every countryList row whose code (column 0) is not null.
     * Selection uses the position among the listed rows of the row whose code equals the read
     * value. Worked: codes A, null, B with B read select index 1. With no match nothing is
     * selected.
     */
    void generateList(String selected_country) {
        int newIndex = 0;
        this.getEnum(selected_country);
        int index = -1;
        jCountry.removeAllItems();
        // Reads countryList directly, so setCountryList must have been given a table before any
        // non-null country is loaded.
        for (int i = 0; i < countryList.length; i++) {
            if (countryList[i][0] != null) {
                jCountry.addItem(countryList[i][1]);
                if (countryList[i][0].equals(selected_country)) {
                    index = newIndex;
                }
                newIndex++;
            }
        }
        // Index stays -1 when no code matches, which is always below the item count.
        if (index < jCountry.getItemCount())
            jCountry.setSelectedIndex(index);

    }

    /**
     * Validates the form for the current mode and returns false at the first failing check. The
     * system name is checked in every mode; router mode checks DNS and the chosen WAN type, and
     * otherwise only a static LAN address is checked.
     */
    public boolean checkInput() {
        boolean isClientRouter = jMode.getText().equals("Client Router") ? true : false;
        // The name check comes before anything else, so a bad name stops validation in every mode.
        if (!ConstantClass.checkValidSystemName(jName.getText(), true)) return false;
        String wanip, netmask, gw, pppoename, pppoepwd, service, pptpname, pptppwd, pptpip, dns1, dns2;
        if (isClientRouter) {

            wanip = jWANIp.getText();
            netmask = jNetMask.getText();
            gw = jGateway.getText();
            pppoename = jUsername.getText();

            pppoepwd = jPPPoEPassword.getOtherText();
            service = jServiceName.getText();
            pptpname = jPPTPUsername.getText();
            pptppwd = jPPTPPassword.getOtherText();
            pptpip = jPPTPIP.getText();
            dns1 = jDNS1.getText();
            dns2 = jDNS2.getText();
            if (!dns1.equals("") && !checkType.checkIPAddressType(dns1))
                return false;
            if (!dns2.equals("") && !checkType.checkIPAddressType(dns2))
                return false;
            // Same index scheme as the combo: 1 Static, 2 PPPoE, 3 PPTP; DHCP (0) needs no WAN
            // fields.
            int wanmode = jWAN.getSelectedIndex();
            // Static WAN needs both address and mask; the gateway is optional but must fit the
            // subnet if given.
            if (wanmode == 1) {
                if (wanip.equals("") || netmask.equals("")) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Incomplete Data!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (!checkType.checkIPAddressType(wanip))
                    return false;
                if (!checkType.checkNetMaskType(netmask))
                    return false;

                SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
                String bc = subnet.getBroadcastAddress();
                String ipzero = subnet.getNetworkAddress();
                if (!gw.equals("")) {
                    if (!checkType.checkIPAddressType(gw))
                        return false;
                    if (!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
                        javax.swing.JOptionPane.showMessageDialog(this, "Invalid Gateway IP!"
                                , "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                if (wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Illegal IP!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else if (wanmode == 2) {
                // PPPoE login and password must be 1 to 256 characters; the service name may be
                // empty but not longer than 256.
                if (pppoename.length() < 1 || pppoename.length() > 256) {
                    javax.swing.JOptionPane.showMessageDialog(this, "PPPoE Login Name must be 1~256 characters!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (pppoepwd.length() < 1 || pppoepwd.length() > 256) {
                    javax.swing.JOptionPane.showMessageDialog(this, "PPPoE Passowrd must be 1~256 characters!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (service.length() > 256) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Service Name must be 0~256 characters!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            } else if (wanmode == 3) {
                // PPTP takes its address, mask and gateway from its own panel, replacing the
                // static-panel values read above, then applies the same subnet rules.
                wanip = jPPTPWan.getText();
                netmask = jPPTPSubnet.getText();
                gw = jPPTPGw.getText();
                if (wanip.equals("") || netmask.equals("")) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Incomplete Data!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (!checkType.checkIPAddressType(wanip))
                    return false;
                if (!checkType.checkNetMaskType(netmask))
                    return false;

                SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
                String bc = subnet.getBroadcastAddress();
                String ipzero = subnet.getNetworkAddress();
                if (!gw.equals("")) {
                    if (!checkType.checkIPAddressType(gw))
                        return false;
                    if (!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
                        javax.swing.JOptionPane.showMessageDialog(this, "Invalid Gateway IP!"
                                , "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                }
                if (wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Illegal IP!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (pptpname.length() < 1 || pptpname.length() > 256) {
                    javax.swing.JOptionPane.showMessageDialog(this, "PPTP User Name must be 1~256 characters!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (pptppwd.length() < 1 || pptppwd.length() > 256) {
                    javax.swing.JOptionPane.showMessageDialog(this, "PPTP Passowrd must be 1~256 characters!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                // The PPTP server address is optional; when given it only has to be a valid
                // address.
                if (!pptpip.equals("") && !checkType.checkIPAddressType(pptpip))
                    return false;
            }

        } else {

            //chech ip address

            String ip = jipaddress.getText();
            // LAN settings are checked only outside router mode, and DHCP skips them entirely.
            netmask = jsubnetmask.getText();
            String gateway = jgateway.getText();
            int isdhcp = jdhcp.isSelected() ? 1 : 2;
            // With DHCP selected the address fields are disabled and nothing more is checked.
            if (isdhcp == 1) return true;
            if (ip.equals("") || netmask.equals("")) {
                javax.swing.JOptionPane.showMessageDialog(this, "Incomplete Data!"
                        , "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!checkType.checkIPAddressType(ip))
                return false;
            if (!checkType.checkNetMaskType(netmask))
                return false;

            // The same subnet rules as the WAN checks apply to the static LAN address and gateway.
            SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
            String bc = subnet.getBroadcastAddress();
            String ipzero = subnet.getNetworkAddress();
            if (!gateway.equals("")) {
                if (!checkType.checkIPAddressType(gateway))
                    return false;
                if (!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
                    javax.swing.JOptionPane.showMessageDialog(this, "Invalid Gateway IP!"
                            , "Error", JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            if (ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
                javax.swing.JOptionPane.showMessageDialog(this, "Illegal IP!"
                        , "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }


        }
        return true;
    }

    /**
     * Keeps a reference to the given table and always returns null; the table is read later when
     * the country list is built and when saving.
     */
    public String[][] setCountryList(String[][] _countryList) {
        this.countryList = _countryList;
        return null;
    }

    //do save
    public void setMethod_2() {
        // Saves the form in the order: optional wireless-mode set, one single set of the WAN type
        // or LAN mode, then one set list. The status line shows the outcome and, on success, ie2
        // receives a wireless type.
        String sysname = jName.getText();
        int opmode = 0;
        String _mode = jMode.getText();
        // Maps the label back to the device's one-based mode, so opmode equals the loaded code
        // plus one; an unknown label leaves 0.
        if (_mode.equals("Access Point")) opmode = 1;
        else if (_mode.equals("Client Bridge")) opmode = 2;
        else if (_mode.equals("WDS - Access Point")) opmode = 3;
        else if (_mode.equals("WDS - Bridge")) opmode = 4;
        else if (_mode.equals("WDS - Station")) opmode = 5;
        else if (_mode.equals("Client Router")) opmode = 6;
        // The selected combo index is used directly as the row into countryList.
        int countryint = jCountry.getSelectedIndex();
        // With no country selected, or only the blank entry, no country is written.
        String country = (countryint < 0 || "".equals(jCountry.getSelectedItem())) ? null : this.countryList[countryint][0];
        String wanip = jWANIp.getText();
        String netmask = jNetMask.getText();
        String gw = jGateway.getText();
        String pptpwanip = jPPTPWan.getText();
        String pptpnetmask = jPPTPSubnet.getText();
        String pptpgw = jPPTPGw.getText();


        int dnstype = jDNSSrc1.isSelected() ? 0 : 1;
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
        int isdhcp = jdhcp.isSelected() ? 1 : 2;
        if (staticip.equals(""))
            staticip = "0.0.0.0";
        if (staticnetmask.equals(""))
            staticnetmask = "0.0.0.0";
        if (staticgateway.equals(""))
            staticgateway = "0.0.0.0";
        if (dns1.equals("")) dns1 = "0.0.0.0";
        if (dns2.equals("")) dns2 = "0.0.0.0";
        // number of entries in the set list, depending on mode
        int length = 3;
        // Slots 0 to 2 are always used; router mode adds WAN type and three DNS entries (slots 3
        // to 6), other modes add one more name entry (slot 3).
        if (opmode == 6) length += 4;
        else length++;
        // Worked sizes: router with static WAN 3+4+3 = 10; PPPoE 9, or 10 with a service name;
        // PPTP 12, or 13 with a server address; router with DHCP WAN 7; other modes 4 with DHCP, 7
        // with static LAN. Each slot counted here must be filled below.
        if (opmode == 6) {
            if (wanmode == 1)
                length += 3;
            else if (wanmode == 2)
                length += (!service.equals("")) ? 3 : 2;
            else if (wanmode == 3)
                length += (!pptpip.equals("")) ? 6 : 5;
        } else {
            if (isdhcp == 2)
                length += 3;
        }

        try {
            // Modes 2, 5 and 6 first write the value 3 to the wireless mode OID on its own, before
            // the list.
            if (opmode == 2 || opmode == 5 || opmode == 6) {
                snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanMode_oid, "3", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            }
            // The three arrays run in parallel: slot i pairs an OID with its value and a type
            // code, 1 for text, 2 for the country and WAN type values, 3 for addresses.
            String oids[] = new String[length];
            String variables[] = new String[length];
            int datatype[] = new int[length];
            // Slots 0 and 1 both carry the system name, keeping the list's first entries fixed in
            // every mode.
            oids[0] = PrivateMibClass.systemName_oid;
            variables[0] = sysname;
            datatype[0] = 1;
            oids[1] = PrivateMibClass.systemName_oid;
            variables[1] = sysname;
            datatype[1] = 1;
            // With a country chosen, slot 2 writes its code; without one, slot 2 repeats the
            // system name so the slot count stays fixed.
            oids[2] = (country != null) ? PrivateMibClass.SingleWlanCountry_oid : PrivateMibClass.systemName_oid;
            variables[2] = (country != null) ? country : sysname;
            datatype[2] = (country != null) ? 2 : 1;
            // Router mode fills slots 3 to 6 with WAN type and DNS source and servers; the DNS
            // source is 0 for automatic and 1 for manual.
            if (opmode == 6) {
                oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0";
                // The saved WAN type is the combo index plus one, for example PPPoE at index 2 is
                // sent as 3.
                variables[3] = (wanmode + 1) + "";
                datatype[3] = 2;

                oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.1.0";
                variables[4] = dnstype + "";
                datatype[4] = 2;
                oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.2.0";
                variables[5] = dns1;
                datatype[5] = 3;
                oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.3.0";
                variables[6] = dns2;
                datatype[6] = 3;
                // Static WAN sends the static panel's address, mask and gateway, the same OIDs
                // PPTP uses with its own panel values.
                if (wanmode == 1) {
                    oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
                    variables[7] = wanip;
                    datatype[7] = 3;
                    oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
                    variables[8] = netmask;
                    datatype[8] = 3;
                    oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
                    variables[9] = gw;
                    datatype[9] = 3;
                } else if (wanmode == 2) {
                    oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.1.0";
                    variables[7] = pppoename;
                    datatype[7] = 1;
                    oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.2.0";
                    variables[8] = pppoepwd;
                    datatype[8] = 1;
                    // The service name is sent only when given, matching the count above.
                    if (!service.equals("")) {
                        oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.3.0";
                        variables[9] = service;
                        datatype[9] = 1;
                    }
                } else if (wanmode == 3) {
                    oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
                    variables[7] = pptpwanip;
                    datatype[7] = 3;
                    oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
                    variables[8] = pptpnetmask;
                    datatype[8] = 3;
                    oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
                    variables[9] = pptpgw;
                    datatype[9] = 3;
                    // PPTP user name and password follow the address entries, and the optional
                    // server address goes last in slot 12.
                    oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.8.0";
                    variables[10] = pptpname;
                    datatype[10] = 1;
                    oids[11] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.9.0";
                    variables[11] = pptppwd;
                    datatype[11] = 1;
                    if (!pptpip.equals("")) {
                        oids[12] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.7.0";
                        variables[12] = pptpip;
                        datatype[12] = 3;
                    }
                }
                // The WAN type is also written on its own before the list, in addition to slot 3.
                snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", (wanmode + 1) + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
            } else {
                // Outside router mode slot 3 repeats the system name so the DHCP case fills
                // exactly four slots.
                oids[3] = PrivateMibClass.systemName_oid;
                variables[3] = sysname;
                datatype[3] = 1;

                // Only a static LAN (2) adds its address, mask and gateway in slots 4 to 6.
                if (isdhcp == 2) {
                    oids[4] = PrivateMibClass.lanIP_oid;
                    variables[4] = staticip;
                    datatype[4] = 3;
                    oids[5] = PrivateMibClass.lanSubnetmask_oid;
                    variables[5] = staticnetmask;
                    datatype[5] = 3;
                    oids[6] = PrivateMibClass.lanGatewayIP_oid;
                    variables[6] = staticgateway;
                    datatype[6] = 3;


                }

                // The LAN mode, 1 for DHCP and 2 for static, is written on its own before the
                // list.
                snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp + "", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();

            }
            // The set list is sent once; its return value alone decides the status shown.
            snmpd.setupPDU_for_setlist(oids, variables, datatype);
            int o = snmpd.snmpSetList();

            // A return of 0 is treated as success and the owner is told the wireless type: mode 4
            // gives 0, modes 1 and 3 give 2, and every other mode gives 1.
            if (o == 0) {
                if (opmode == 4) {
                    ie2.setWirelessType(0);
                } else if (opmode == 1 || opmode == 3) {
                    ie2.setWirelessType(2);
                } else {
                    ie2.setWirelessType(1);
                }
                jStatus.setForeground(Color.cyan);
                jStatus.setText("Save Successfully");
            } else {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Failed to save!");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }
    }

    /**
     * Opens the change-mode dialog with the mode code and SNMP session from the last load.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        ALL0558N_ChangeOpModeDialog ecmd = new ALL0558N_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE, snmpd, ie2);

        // The position is taken from the preferred size before pack, centring the dialog on the
        // screen; for example a 400 by 300 dialog on a 1920 by 1080 screen is placed at 760, 390.
        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

        ecmd.pack();
        ecmd.setVisible(true);
    }

    /**
     * Enables the DNS server fields while Set Manually is selected.
     */
    public void jDNSSrc2_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc2.isSelected();
        jDNS1.setEnabled(flag);
        jDNS2.setEnabled(flag);
    }

    /**
     * Mirror of the manual-source handler: the server fields are disabled while From ISP is
     * selected.
     */
    public void jDNSSrc1_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc1.isSelected();
        jDNS1.setEnabled(!flag);
        jDNS2.setEnabled(!flag);
    }

    /**
     * With hide true the source radios and their label vanish and manual DNS is forced with
     * editable fields; with false they reappear and field state follows the current radio.
     */
    public void hideDNSSrc(boolean hide) {
        jDNSSrc1.setVisible(!hide);
        jDNSSrc2.setVisible(!hide);
        jLabel9.setVisible(!hide);
        // Selecting the manual radio in code fires no action event, so the fields are enabled here
        // directly.
        if (hide) {
            jDNSSrc2.setSelected(true);
            jDNS1.setEnabled(true);
            jDNS2.setEnabled(true);
        } else {
            // Restores field state from whichever radio is selected, as the radio handlers would.
            boolean flag = jDNSSrc1.isSelected();
            jDNS1.setEnabled(!flag);
            jDNS2.setEnabled(!flag);
        }
    }

    /**
     * Runs on Save: clears the status, validates, and only on success calls setMethod_2, so
     * nothing is written after a failed check.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        if (!checkInput()) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }

        setMethod_2();
    }

    /**
     * Enables the LAN address, mask and gateway fields only while Static is selected.
     */
    public void jstatic_actionPerformed(ActionEvent e) {
        boolean flag = jstatic.isSelected();
        jipaddress.setEnabled(flag);
        jsubnetmask.setEnabled(flag);
        jgateway.setEnabled(flag);
    }

    /**
     * The radios share a button group, so choosing DHCP clears Static; reading jstatic here
     * therefore disables the fields as well.
     */
    public void jdhcp_actionPerformed(ActionEvent e) {
        boolean flag = jstatic.isSelected();
        jipaddress.setEnabled(flag);
        jsubnetmask.setEnabled(flag);
        jgateway.setEnabled(flag);
    }

}
