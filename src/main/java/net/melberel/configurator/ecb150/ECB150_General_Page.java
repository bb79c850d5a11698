/*
 * Shows and edits a device's general network settings over SNMP: the IP addressing mode, the
 * static address and mask, the DNS servers and, in two operation modes, the device's DHCP server.
 * setAP must run first, because it creates the SNMP session in snmpd that LoadAction, setMethod
 * and the Change dialog all reuse. LoadAction reads eleven values, fills the widgets and derives
 * OP_MODE from the device's mode code. OP_MODE drives initpane, which hides the DHCP server rows
 * outside modes 0 and 5, and it also decides which values checkInput validates and setMethod
 * writes. The Save button runs checkInput and only then setMethod, which reports its result in
 * jStatus; the radio buttons and the DHCP-enable box re-run switchpane to enable or disable the
 * matching fields.
 */
package net.melberel.configurator.ecb150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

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
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ECB150_General_Page extends JPanel {

    int ROW = -1;

    /**
     * Page-local operation mode set by LoadAction from the device code: 0 Access Point, 1 Client
     * Bridge, 2 WDS Bridge, 3 Universal Repeater, 4 WDS AP, 5 AP Router. Only modes 0 and 5 show,
     * validate and write the DHCP server settings.
     */
    int OP_MODE = 0;

    /**
     * SNMP session to the current device. It is null until setAP creates it, so LoadAction,
     * setMethod and the Change button must not run before setAP.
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
    JLabel jLabel4 = new JLabel();
    JLabel jName = new JLabel();
    JLabel jIP = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jMode = new JLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel9 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * One image backs both the Save and the Change button.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    DButton jButtonChange = new DButton(imgSettingBtn);

    /**
     * Status line that is cyan for success and pink for warnings and errors; getEnum, setMethod
     * and the Save handler write to it.
     */
    JLabel jStatus = new JLabel();
    JPanel jPanelIPSetting = new JPanel();

    InterfaceECB150 ie2;
    JLabel jLabel17 = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JTextField jipaddress = new JTextField();
    JTextField jsecondary = new JTextField();
    JTextField jprimary = new JTextField();

    JTextField jsubnetmask = new JTextField();

    JLabel jLabel24 = new JLabel();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * Both radios are in bg, so selecting one clears the other. jdhcp selected means the device is
     * set to take its address by DHCP; jstatic means the typed address and mask are used.
     */
    JRadioButton jstatic = new JRadioButton();
    JRadioButton jdhcp = new JRadioButton();

    ButtonGroup bg = new ButtonGroup();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();

    /**
     * Item order matters: index 0 is Enable and index 1 is Disable. The SNMP value is index plus
     * one in both directions, so device value 1 selects Enable and 2 selects Disable.
     */
    JComboBox jDhcpEnable = new JComboBox();
    JTextField jIPPoolStart = new JTextField();
    JTextField jIPPoolEnd = new JTextField();
    /**
     * The selected index itself, from 0 for Half Hour to 8 for Forever, is the lease value read
     * and written over SNMP.
     */
    JComboBox jLeaseTime = new JComboBox();

    /**
     * Keeps the host interface, which is used for shutting down on a read error, for the parent
     * frame and for the Change dialog. An exception while building the widgets is only printed, so
     * a partly built panel is still returned.
     */
    public ECB150_General_Page(InterfaceECB150 ie2) {
        this.ie2 = ie2;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();

        }
    }

    /**
     * Builds the widget tree once: the title row sits in jPanel2 at NORTH, and jPanel3 in the
     * centre holds the read-only IP, name and mode rows, the IP settings sub-panel, the status
     * line and the Save button panel. Listeners are attached here, so switchpane and the save path
     * are reachable as soon as the panel is shown.
     */
    private void jbInit() throws Exception {
        jstatic.addActionListener(new ECB150_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new ECB150_General_Page_jdhcp_actionAdapter(this));
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("IP Pool Start");
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("IP Pool End");
        jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("Lease Time");
        jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Primary DNS");
        jIPPoolEnd.setText("");
        // Nine lease choices whose indices 0 to 8 are sent and received as the raw lease value.
        // Inserting or reordering items changes what the device is told.
        jLeaseTime.addItem("Half Hour");
        jLeaseTime.addItem("1 Hour");
        jLeaseTime.addItem("2 Hours");
        jLeaseTime.addItem("Half Day");
        jLeaseTime.addItem("1 Day");
        jLeaseTime.addItem("2 Days");
        jLeaseTime.addItem("1 Week");
        jLeaseTime.addItem("2 Weeks");
        jLeaseTime.addItem("Forever");
        jDhcpEnable.addActionListener(new ECB150_General_Page_jDhcpEnable_actionAdapter(this));
        jName.setText("");
        jButtonChange.addActionListener(new ECB150_General_Page_jButtonChange_actionAdapter(this));
        // Both radios start unselected; LoadAction selects one from the device's IP mode.
        bg.add(jstatic);
        bg.add(jdhcp);

        this.setLayout(borderLayout1);
        // Font style 1 is bold, here at 15 points for the page title; the other labels use style
        // 0, plain at 12 points.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ECB150_General_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("IP Address");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("System Name");
        jName.setForeground(Color.white);
        jIP.setForeground(Color.white);
        jIP.setText("0.0.0.0");
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Operation Mode");
        // Enable must stay first, because switchpane and checkInput treat index 0 as the DHCP
        // server being on.
        jDhcpEnable.addItem("Enable");
        jDhcpEnable.addItem("Disable");
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        jPanel2.setLayout(gridBagLayout3);

        jPanel4.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jPanelIPSetting.setOpaque(false);
        jPanelIPSetting.setLayout(gridBagLayout5);

        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("Bridge Type");
        jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jMode.setForeground(Color.white);
        jLabel19.setForeground(Color.white);
        jLabel19.setText("Secondary DNS");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("IP Subnet Mask");
        jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("IP Address");
        jsecondary.setText("");
        jprimary.setText("");
        jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel24.setForeground(Color.white);

        jLabel24.setText("DHCP Enable");
        jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        jButtonChange.setText("Change");
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        jPanel4.add(jButton1);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));

        // IP settings grid rows: 0 bridge type radios, 1 IP address, 2 subnet mask, 4 DHCP enable,
        // 5 and 6 pool start and end, 7 lease time, 8 and 9 primary and secondary DNS; row 3 is
        // left empty. Text fields span columns 1 and 2 so they line up under both radio buttons.
        jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
        jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
        jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));

        jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));

        jPanelIPSetting.add(jstatic, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jdhcp, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // jPanel3 rows: 0 device IP, 1 system name, 3 operation mode with the Change button beside
        // it, 5 the IP settings sub-panel, 6 the status line and 7 the Save button panel.
        jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));

        jPanelIPSetting.add(jLabel19, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jsecondary, new GridBagConstraints(1, 9, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jprimary, new GridBagConstraints(1, 8, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabel8, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jLabel3, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jIPPoolStart,
                new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
        jPanelIPSetting.add(jIPPoolEnd,
                new GridBagConstraints(1, 6, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
        jPanelIPSetting.add(jLeaseTime,
                new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));
        jPanelIPSetting.add(jDhcpEnable,
                new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 0, 0));

        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 6, 3, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));

        // A weight of 1.0 in both directions lets the button panel take the leftover space, which
        // keeps the rows above it packed at the top.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 7, 3, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));

    }

    /**
     * Fetches eleven values in one SNMP get list, spreads them into the widgets, then sets OP_MODE
     * and refreshes visibility and enabled state. If the whole read fails, it shows an error,
     * calls ie2.turnoff() and returns false. A single missing value is handled per field instead.
     */
    public boolean LoadAction() {

        // Index to OID suffix: 0 IP .2.1, 1 netmask .2.2, 2 DHCP server enable .2.4, 3 and 4 pool
        // start and end .2.5 and .2.6, 5 lease .2.7, 6 IP mode .2.8, 7 and 8 DNS .2.10 and .2.11,
        // 9 system name .1.3, 10 operation mode .1.4. setMethod writes the same .2.x OIDs, so the
        // two lists must agree.
        String oids[] = new String[11];
        oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
        oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
        oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";
        oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.5.0";
        oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.6.0";
        oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.7.0";
        oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
        oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
        oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
        oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.3.0";
        oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.4.0";

        snmpd.setupPDU_for_getlist(oids);
        String vars[] = snmpd.snmpGetList();
        // A null array means the whole request failed, so no field is touched.
        if (vars == null) { //Get value fail
            JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
            ie2.turnoff();
            return false;
        }
        // general

        String mode = vars[10];

        String primary = vars[7];
        String secondary = vars[8];
        // 1-> dhcp ,2->native
        String ipmode = vars[6];
        // A missing IP mode value is treated as 1, which selects the DHCP radio.
        if (ipmode == null)
            ipmode = "1";
        String ip = vars[0];
        String netmask = vars[1];
        String name = vars[9];

        jName.setText(name);

        // Any value containing the character 1 selects DHCP. For example "1" or "dhcp(1)" picks
        // jdhcp, while "2" picks jstatic.
        if (ipmode.indexOf("1") != -1) {
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        } else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);

        }

        jsubnetmask.setText(netmask);
        jipaddress.setText(ip);
        jprimary.setText(primary);
        jsecondary.setText(secondary);

        // DHCP server settings
        if (!ConstantClass.noSuchObject2(vars[2])) {
            // This block runs only when the device answered for the DHCP server enable OID;
            // otherwise the enable, pool and lease widgets keep their previous contents. The
            // device value is 1-based (1 Enable, 2 Disable) while the combo index is 0-based,
            // hence the minus one. The lease value is used as the index directly.
            int dhcpmode = getEnum(vars[2]);
            jDhcpEnable.setSelectedIndex(dhcpmode - 1);
            jIPPoolStart.setText(vars[3]);
            jIPPoolEnd.setText(vars[4]);
            int lease = getEnum(vars[5]);
            jLeaseTime.setSelectedIndex(lease);
        }

        // Example: a mode value of "3", or one ending in "(3)", gives cde 3, so OP_MODE becomes 1
        // and the label reads Client Bridge. A missing value makes getEnum return 0, which maps to
        // AP Router. A value that does not parse gives -1 and falls through to Access Point.
        int cde = getEnum(mode);
        String opmode = "";

        // map the device mode code to OP_MODE and its label
        if (cde == 3) {
            OP_MODE = 1;
            opmode = "Client Bridge";
        } else if (cde == 5) {
            OP_MODE = 2;
            opmode = "WDS Bridge";
        } else if (cde == 1) {
            OP_MODE = 3;
            opmode = "Universal Repeater";
        } else if (cde == 7) {
            OP_MODE = 4;
            opmode = "WDS AP";
        } else if (cde == 0) {
            OP_MODE = 5;
            opmode = "AP Router";
        } else {
            OP_MODE = 0;
            opmode = "Access Point";
        }
        jMode.setText(opmode);

        // initpane must run before switchpane. initpane sets which rows are visible for OP_MODE,
        // and switchpane then sets which fields are editable from the radio and DHCP-enable
        // choices.
        initpane(OP_MODE);
        switchpane();
        return true;
    }

    /**
     * Turns an SNMP reply into an integer and accepts either a bare number or a labelled value
     * with the number in parentheses: "up(2)" is cut to "2" and parsed as 2. A missing-object
     * reply returns 0 and shows a pink warning in jStatus. Text that still does not parse as an
     * integer returns -1.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Data might not loaded correctly!");
            return 0;
        }

        int index1 = val.indexOf("(");
        int index2 = val.indexOf(")");

        // The text is cut to what lies between the parentheses only when both are present;
        // otherwise the whole string is parsed.
        if (index1 != -1 && index2 != -1) {
            val = val.substring(index1 + 1, index2);
        }
        try {
            return Integer.parseInt(val);

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Entry point for a selected device. It opens a fresh SNMP session to the device's address,
     * shows that address in the read-only IP row, loads the page and returns LoadAction's result.
     * Calling it again replaces the session, so later saves and the Change dialog go to the new
     * device.
     */
    public boolean setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        this.jIP.setText(snmpd.getIP());
        return LoadAction();
    }

    /**
     * Validates only the fields that setMethod will write for the current radio, OP_MODE and
     * DHCP-enable choice. An empty required field raises an Incomplete Data dialog and returns
     * false. Format checks are delegated to checkType, and any false result there returns false at
     * once, so later fields are left unchecked.
     */
    public boolean checkInput() {
        String ip = jipaddress.getText();
        String netmask = jsubnetmask.getText();
        String dns1 = jprimary.getText();
        String dns2 = jsecondary.getText();
        String start = jIPPoolStart.getText();
        String end = jIPPoolEnd.getText();
        int dhcpenabled = jDhcpEnable.getSelectedIndex();
        int bridgetype = jdhcp.isSelected() ? 1 : 0; // 1 is dhcp

        // DHCP addressing needs only the two DNS servers. The address and mask are not checked
        // because setMethod does not send them in this case.
        if (bridgetype == 1) {
            if (dns1.equals("") || dns2.equals("")) {
                JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!checkType.checkIPAddressType(dns1))
                return false;
            if (!checkType.checkIPAddressType(dns2))
                return false;

        } else {

            if (ip.equals("") || netmask.equals("") || dns1.equals("") || dns2.equals("")) {
                JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }

            if (!checkType.checkIPAddressType(ip))
                return false;
            if (!checkType.checkNetMaskType(netmask))
                return false;
            if (!checkType.checkIPAddressType(dns1))
                return false;
            if (!checkType.checkIPAddressType(dns2))
                return false;
            // Pool bounds are required only in modes 0 and 5 with index 0 (Enable) chosen, which
            // are the same cases where setMethod includes them.
            if (OP_MODE == 0 || OP_MODE == 5) {
                if (dhcpenabled == 0) {
                    if (start.equals("") || end.equals("")) {
                        JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
                        return false;
                    }
                    if (!checkType.checkIPAddressType(start))
                        return false;
                    if (!checkType.checkIPAddressType(end))
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds one SNMP set list from the widgets, sends it and reports the result in jStatus. The
     * OIDs sent depend on three choices: the addressing radio, whether OP_MODE is 0 or 5, and
     * whether the DHCP server is enabled. Every branch begins with the IP mode and the two DNS
     * servers, so those are written on every save.
     */
    public void setMethod() {
        String oids[];
        String variables[];
        int[] datatype;

        String staticip = jipaddress.getText();
        String staticnetmask = jsubnetmask.getText();
        String staticdns1 = jprimary.getText();
        String staticdns2 = jsecondary.getText();
        int bridgetype = jdhcp.isSelected() ? 1 : 0; // 1 is dhcp

        String start = jIPPoolStart.getText();
        String end = jIPPoolEnd.getText();
        int lease = jLeaseTime.getSelectedIndex();
        // Adding one turns the combo index into the device value, so Enable is sent as 1 and
        // Disable as 2. This is the reverse of the minus one in LoadAction.
        int dhcpenable = jDhcpEnable.getSelectedIndex() + 1;

        if (staticip.equals(""))
            staticip = "0.0.0.0";
        if (staticnetmask.equals(""))
            staticnetmask = "0.0.0.0";
        if (staticdns2.equals(""))
            staticdns2 = "0.0.0.0";
        if (staticdns1.equals(""))
            staticdns1 = "0.0.0.0";
        if (start.equals(""))
            start = "0.0.0.0";
        if (end.equals(""))
            end = "0.0.0.0";

        try {

            int cnt = 0;
            // setting mode
            if (OP_MODE != 0 && OP_MODE != 5) {
                // Modes other than 0 and 5 have no DHCP server settings, so only addressing and
                // DNS values are written. The DHCP radio sends IP mode plus the two DNS servers (3
                // values); static addressing adds the address and mask (5 values).
                if (bridgetype == 1) {
                    oids = new String[3];
                    variables = new String[3];
                    datatype = new int[3];
                    oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
                    oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
                    oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";

                    variables[0] = bridgetype + "";
                    variables[1] = staticdns1;
                    variables[2] = staticdns2;
                    // Type code 2 is used here for the numeric values (IP mode, DHCP enable,
                    // lease) and 3 for the dotted address strings. Each datatype entry pairs with
                    // the oids and variables entries at the same index.
                    datatype[0] = 2;
                    datatype[1] = 3;
                    datatype[2] = 3;
                } else {
                    oids = new String[5];
                    variables = new String[5];
                    datatype = new int[5];
                    oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
                    oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
                    oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
                    oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
                    oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";

                    variables[0] = bridgetype + "";
                    variables[1] = staticdns1;
                    variables[2] = staticdns2;
                    variables[3] = staticip;
                    variables[4] = staticnetmask;
                    datatype[0] = 2;
                    datatype[1] = 3;
                    datatype[2] = 3;
                    datatype[3] = 3;
                    datatype[4] = 3;
                }

            } else {

                // Modes 0 and 5 with the DHCP radio write the same three values, and the DHCP
                // server OIDs are not written.
                if (bridgetype == 1) {
                    oids = new String[3];
                    variables = new String[3];
                    datatype = new int[3];
                    oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
                    oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
                    oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";

                    variables[0] = bridgetype + "";
                    variables[1] = staticdns1;
                    variables[2] = staticdns2;
                    datatype[0] = 2;
                    datatype[1] = 3;
                    datatype[2] = 3;
                } else {

                    if (dhcpenable == 1) {
                        oids = new String[9];
                        variables = new String[9];
                        datatype = new int[9];
                        oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
                        oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
                        oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
                        oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
                        oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
                        oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";

                        oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.5.0";
                        oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.6.0";
                        oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.7.0";

                        variables[0] = bridgetype + "";
                        variables[1] = staticdns1;
                        variables[2] = staticdns2;
                        variables[3] = staticip;
                        variables[4] = staticnetmask;
                        variables[5] = dhcpenable + "";
                        variables[6] = start;
                        variables[7] = end;
                        variables[8] = lease + "";

                        datatype[0] = 2;
                        datatype[1] = 3;
                        datatype[2] = 3;
                        datatype[3] = 3;
                        datatype[4] = 3;
                        datatype[5] = 2;
                        datatype[6] = 3;
                        datatype[7] = 3;
                        datatype[8] = 2;

                    } else {

                        // DHCP server disabled: six values. The enable flag is sent as 2, and the
                        // pool and lease are not written.
                        oids = new String[6];
                        variables = new String[6];
                        datatype = new int[6];
                        oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0";
                        oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0";
                        oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0";
                        oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0";
                        oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0";
                        oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.4.0";

                        variables[0] = bridgetype + "";
                        variables[1] = staticdns1;
                        variables[2] = staticdns2;
                        variables[3] = staticip;
                        variables[4] = staticnetmask;
                        variables[5] = dhcpenable + "";

                        datatype[0] = 2;
                        datatype[1] = 3;
                        datatype[2] = 3;
                        datatype[3] = 3;
                        datatype[4] = 3;
                        datatype[5] = 2;

                    }
                }
            }

            // The three arrays must have equal length and matching order. A return of 0 is treated
            // as success and any other value as failure. Exceptions from building or sending the
            // request are caught and shown as an error status instead of propagating.
            snmpd.setupPDU_for_setlist(oids, variables, datatype);
            int o = snmpd.snmpSetList();
            if (o == 0) {
                jStatus.setForeground(Color.cyan);
                jStatus.setText("Save Successfully");
            } else {
                jStatus.setForeground(Color.pink);
                jStatus.setText("Failed to save!");
            }
        } catch (Exception e1) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
        }

    }

    /**
     * Save handler: it clears the previous status and writes only if checkInput passes. On failure
     * it shows a pink error status in addition to any dialog that checkInput raised.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        if (checkInput() == false) {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
            return;
        }
        setMethod();
    }

    /**
     * The two radios and the DHCP-enable box only refresh which fields are editable; nothing is
     * sent to the device until Save.
     */
    public void jstatic_actionPerformed(ActionEvent e) {
        switchpane();
    }

    public void jdhcp_actionPerformed(ActionEvent e) {
        switchpane();
    }

    public void jDhcpEnable_actionPerformed(ActionEvent e) {
        switchpane();
    }

    /**
     * Enables the address, mask and DHCP-enable box only for static addressing, and enables the
     * pool and lease fields only when static addressing is combined with index 0 (Enable). For
     * example, static with Disable leaves the pool and lease greyed out, and DHCP greys out
     * everything but the DNS fields. Disabled fields keep their text.
     */
    private void switchpane() {
        int dhcp = jDhcpEnable.getSelectedIndex();
        boolean enabled = jstatic.isSelected();
        jipaddress.setEnabled(enabled);
        jsubnetmask.setEnabled(enabled);
        jDhcpEnable.setEnabled(enabled);
        jIPPoolStart.setEnabled(enabled && dhcp == 0);
        jIPPoolEnd.setEnabled(enabled && dhcp == 0);
        jLeaseTime.setEnabled(enabled && dhcp == 0);
    }

    /**
     * Shows the DHCP server rows only in modes 0 and 5, and hides the DHCP radio in modes 1, 2 and
     * 3 so that only Static is offered there. Hiding jdhcp does not change which radio is
     * selected.
     */
    private void initpane(int mode) {
        boolean visibled = (mode == 0 || mode == 5);
        jLabel3.setVisible(visibled);
        jLabel6.setVisible(visibled);
        jLabel7.setVisible(visibled);
        jLabel24.setVisible(visibled);
        jIPPoolStart.setVisible(visibled);
        jIPPoolEnd.setVisible(visibled);
        jDhcpEnable.setVisible(visibled);
        jLeaseTime.setVisible(visibled);
        jdhcp.setVisible(!(mode == 1 || mode == 2 || mode == 3));
    }

    /**
     * Opens the operation-mode dialog with the current OP_MODE and the same SNMP session and ie2.
     * The dialog is centred on the screen using its preferred size.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        ECB150_ChangeOpModeDialog ecmd = new ECB150_ChangeOpModeDialog(ie2.getParentFrame(), OP_MODE, snmpd, ie2);
        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
        ecmd.pack();
        ecmd.setVisible(true);
    }
}
