/*
 * Builds a Swing panel that reads a device's general and IP settings over SNMP, shows them for
 * editing, and writes them back. setAP must run first: it creates the SNMPClass session that
 * LoadAction, setMethod_2 and the Change dialog all share, then calls LoadAction, which fetches
 * the values in one get-list request and fills the fields, country list and mode labels. The Save
 * button runs checkInput and then setMethod_2, which sends the IP mode, a set list and the
 * green-power value, and reports the outcome in jStatus. Country choices map between combo
 * positions and device values through ConstantClass helpers, and the Green checkbox together with
 * sku_type decides whether the country may be edited.
 */
package net.brisarex.configurator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

/**
 * Panel holding the widgets and the values last read from the device; the Interface passed in is
 * switched off when a read fails, supplies the parent frame for the mode dialog and receives
 * wireless-type updates after a successful save.
 */
public class General_Page extends JPanel {

    int ROW = -1;

    /**
     * Operation modes last read for 2.4GHz and 5GHz, converted by getEnum (0 when the object is
     * missing, -1 when unparsable); they are handed to ChangeOpModeDialog by the Change button.
     */
    int OPMODE_1 = 0;
    int OPMODE_2 = 0;
	/**
	 * Passed to every ConstantClass country helper; list building, the index lookup on load and
	 * the value lookup on save must all see the same value or combo positions and device values
	 * fall out of step.
	 */
	boolean has_5g = true;
    /**
     * 1 when green power is on, 0 otherwise; set by setGreen and by LoadAction from the device's
     * green-power value.
     */
    int green = 0;
    /**
     * Stays 1 until LoadAction reads the SKU type, which happens only when Feature.SKU[ConstantClass.MODEL_EAP600] is 1.
     */
    int sku_type = ConstantClass.SKU_FCC;

    /**
     * Null until setAP runs, so LoadAction, setMethod_2 and the Change button depend on setAP
     * having been called first.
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
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridLayout gridLayout1 = new GridLayout();
    JLabel jLabel9 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * One icon shared by the Save and Change buttons.
     */
    ImageIcon imgSettingBtn=new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JPanel jPanelIPSetting = new JPanel();
    Interface ie2;
    JLabel jLabel17 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JLabel jLabel23 = new JLabel();
    JLabel jLabel24 = new JLabel();
    JTextField jipaddress = new JTextField();
    JTextField jgateway = new JTextField();
    JTextField jsubnetmask = new JTextField();
    JTextField jdns1 = new JTextField();
    JTextField jdns2 = new JTextField();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JRadioButton jstatic = new JRadioButton();
    JRadioButton jdhcp = new JRadioButton();

    /**
     * Groups the Static and DHCP radio buttons so selecting one clears the other; the enable
     * handlers below rely on this.
     */
    ButtonGroup bg = new ButtonGroup();
    DButton jButtonChange = new DButton(imgSettingBtn);
    JCheckBox jGreen = new JCheckBox();
    JLabel jLabel6 = new JLabel();
    JLabel jMode2 = new JLabel();

    /**
     * Keeps ie2 for the failure shutdown, the parent-frame lookup and the wireless-type updates.
     */
    public General_Page(Interface ie2) {
        this.ie2 = ie2;
        // Any exception while building the layout is printed and swallowed, leaving the panel only
        // partly built instead of failing construction.
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception {
        // Programmatic setSelected calls do not fire these action listeners, which is why
        // LoadAction calls jstatic_actionPerformed itself.
        jstatic.addActionListener(new General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new General_Page_jdhcp_actionAdapter(this));
        // Font style 0 is Font.PLAIN and 1 is Font.BOLD throughout this method.
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Operation Mode 2.4GHz");
        bg.add(jstatic);
        bg.add(jdhcp);

        //Set the layout
        this.setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new General_Page_jButton1_actionAdapter(this));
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
        jLabel5.setText("Operation Mode 5GHz");
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new General_Page_jButtonChange_actionAdapter(this));
        jMode.setForeground(Color.white);
        jMode2.setForeground(Color.white);
        // Zero rows with one column lets the grid grow downward with however many components are
        // added.
        jPanel5.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        gridLayout1.setRows(0);
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        jPanel2.setLayout(gridBagLayout3);
        // Every panel is made non-opaque so the parent's background shows through behind the text.
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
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
        jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("Primary DNS");
        jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel24.setForeground(Color.white);
        jLabel24.setText("Secondary DNS");
        jgateway.setText("");
        jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        // jPanel3 rows: 0 IP address, 1 system name, 2 country with the Green box in column 2, 3
        // and 4 the 2.4GHz and 5GHz modes with Change spanning both, 5 jPanel5, 7 the IP settings
        // block, 8 status, 9 the Save panel.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        // Status spans two columns in row 8; getEnum, the Save handler and setMethod_2 all write
        // their messages here.
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(0, 15, 0, 20), 0, 0));

        // In jPanelIPSetting row 0 holds the heading with DHCP in column 1 and Static in column 2;
        // rows 1 to 5 pair each label with a field spanning columns 1 and 2.
        jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
        jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // ipadx 171 widens the address field's minimum; the other fields share its column span and
        // fill horizontally, so they stretch to the same width.
        jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 3, 1), 171, 0));
        jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0,
                    3, 1), 0, 0));
        jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jdns1, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jdns2, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
                    , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        // Only the Save panel has weighty 1.0, so it absorbs any extra height and keeps the rows
        // above packed toward the top.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        jPanel3.add(jMode2, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        // jIP is already in jPanel3; adding it again removes it and re-adds it, so this one-column
        // span with no vertical padding is what the layout uses.
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 0));

        // Change spans rows 3 and 4 so one button sits beside both operation-mode labels.
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 2, 0.0, 0.0
                    , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        // The Green checkbox is added and listened to only when Feature.SKU[ConstantClass.MODEL_EAP600] is 1.
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
            jGreen.setForeground(Color.white);
            jGreen.setOpaque(false);
            jGreen.setText("Green");
            // Green goes in column 2 of the country row, to the right of the combo box.
            jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                        , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
            jGreen.addItemListener(new General_Page_jGreen_itemAdapter(this));
        }
    }

    /**
     * Has no effect unless Feature.SKU[ConstantClass.MODEL_EAP600] is 1. The country can be changed unless green is on and
     * sku_type is 1. LoadAction applies the same rule and must be kept in step with this one.
     */
    public void setGreen(boolean green_status){
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
            if (green_status) {
                green = 1;
                if(sku_type==ConstantClass.SKU_FCC){
                    jCountry.setEnabled(false);
                } else {
                    jCountry.setEnabled(true);
                }
            } else {
                green = 0;
                jCountry.setEnabled(true);
            }
        }
    }

    /**
     * Runs on user clicks and also when LoadAction calls jGreen.setSelected with a different
     * state, so both paths end in setGreen's country rule.
     */
    public void jGreen_itemStateChanged(ItemEvent e) {
        boolean green_status = jGreen.isSelected();
        setGreen(green_status);
    }

    /**
     * Reads all general settings in one SNMP get-list and fills the page; returns false on a
     * failed read and true otherwise. A null result shows an error dialog and turns off ie2, while
     * a null first value returns false without touching the fields.
     */
    public boolean LoadAction() {

        // 10 base OIDs, plus SKU type and green power when Feature.SKU[ConstantClass.MODEL_EAP600] is 1.
        int oid_num = 10;
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1){
            oid_num++;
            oid_num++;
        }
        // Results come back in request order and are read by position, so vars[0]..vars[11] must
        // stay aligned with oids[0]..oids[11]. Indices 10 and 11 exist only when Feature.SKU[ConstantClass.MODEL_EAP600]
        // is 1.
        String[] oids = new String[oid_num];
        oids[0] = PrivateMibClass.ipNetworkSettings_oid;
        oids[1] = PrivateMibClass.lanIP_oid;
        oids[2] = PrivateMibClass.lanSubnetmask_oid;
        oids[3] = PrivateMibClass.lanGatewayIP_oid;
        oids[4] = PrivateMibClass.systemName_oid;
        oids[5] = PrivateMibClass.wlan24GOpMode_oid;
        oids[6] = PrivateMibClass.wlan5GOpMode_oid;
        oids[7] = PrivateMibClass.wlan24GCountry_oid;
        oids[8] = PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[9] = PrivateMibClass.lanSecondaryDNSIP_oid;
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
            oids[10] = PrivateMibClass.skuType_oid;
            oids[11] = PrivateMibClass.wlanGreenPower_oid;
        }



        // The PDU must be set up with the OID list before snmpGetList sends it.
        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();

        if (vars == null) {
            JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
            ie2.turnoff();
            return false;
        }
        else if (vars[0] == null) {
            return false;
        }


        // Values are unpacked by the fixed positions laid out in oids above; DNS sits at 8 and 9,
        // after the country at 7.
        String ipmode       = vars[0];
        if(ipmode==null) ipmode = "1";
        String ip           = vars[1];
        String netmask      = vars[2];
        String gw           = vars[3];
        String dns1         = vars[8];
        String dns2         = vars[9];
        String name         = vars[4];
        String mode1        = vars[5];
        String mode2        = vars[6];

        // sku_type must be read before LoadCode below, because generateList2 uses it to choose
        // between the full and the shorter country list.
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
            sku_type = getEnum(vars[10]);
            green = getEnum(vars[11]);
            if (green == 1) {
                jGreen.setSelected(true);
                if(sku_type==ConstantClass.SKU_FCC){
                    jCountry.setEnabled(false);
                } else {
                    jCountry.setEnabled(true);
                }
            } else {
                jGreen.setSelected(false);
                jCountry.setEnabled(true);
            }
        }

        // LoadCode runs only after sku_type is known; a null country value leaves the combo with
        // just an empty item.
        LoadCode(vars[7]);
        // A null name clears the field, since JTextField treats null text as empty; the IP and DNS
        // fields below behave the same way.
        jName.setText(name);

        // Any ipmode text containing the digit 1 selects DHCP, for example "1"; anything else,
        // such as "2", selects Static.
        if (ipmode.indexOf("1") != -1) {
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        }
        else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);
        }

        // Called directly because setSelected above fires no action event; it enables the five IP
        // fields only in static mode.
        jstatic_actionPerformed(null);
        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);
        jdns1.setText(dns1);
        jdns2.setText(dns2);


        // getEnum accepts a reply of the form name(4) as well as a bare number, so both yield 4.
        OPMODE_1 = getEnum(mode1);
        OPMODE_2 = getEnum(mode2);

        // Only 1, 3, 4 and 8 have labels; any other value leaves the label's previous text, which
        // is empty on a first load and which getMode later maps back to a number.
        if (OPMODE_1 == 1){
            jMode.setText("Access Point");
        } else if (OPMODE_1 == 3) {
            jMode.setText("WDS - Access Point");
        } else if (OPMODE_1 == 4) {
            jMode.setText("WDS - Bridge");
        } else if (OPMODE_1 == 8) {
            jMode.setText("Repeater");
        }

        if (OPMODE_2 == 1){
            jMode2.setText("Access Point");
        } else if (OPMODE_2 == 3) {
            jMode2.setText("WDS - Access Point");
        } else if (OPMODE_2 == 4) {
            jMode2.setText("WDS - Bridge");
        } else if (OPMODE_2 == 8) {
            jMode2.setText("Repeater");
        }   

        return true;
    }

    /**
     * Turns an SNMP value into an int: 0 when ConstantClass.noSuchObject2 flags it, the number
     * between the first "(" and first ")" when both exist, the whole text parsed otherwise, and -1
     * when parsing fails. For example "x(3)" gives 3, "7" gives 7 and "on" gives -1.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            // The warning stays in jStatus; nothing later in LoadAction clears it.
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
        } catch (Exception e) {
        }

        return -1;

    }

    /**
     * Starts a fresh SNMPClass session for the given unit, replacing any earlier one, shows its
     * address and then loads the page; returns LoadAction's result.
     */
    public boolean setAP(DApUnit ap) {
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        // Shows the address as SNMPClass reports it after setupTarget, not the value read from ap.
        jIP.setText(snmpd.getIP());
        return LoadAction();
    }

    //Load countries list
    void LoadCode(String country) {
        jCountry.removeAllItems();
       
        jCountry.addItem("");
        if (country != null) {
            generateList2(country);
        }
    }

    /**
     * Fills the combo with the ConstantClass.COUNTRY_STR_LIST names that country_disabled allows
     * and selects the device's country. Because disabled entries are skipped, combo positions
     * differ from list positions, so get_country_idx converts the device value into a combo
     * position; setMethod_2 uses get_country_val for the reverse.
     */
    void generateList2(String selected_country) {
        int index = getEnum(selected_country);
        int i = 0;
        int county_num = ConstantClass.COUNTRY_STR_LIST.length;
       
        // For the ETSI SKU only the first EU_COUNTRY_NUM entries are considered; sku_type must
        // already be set by LoadAction.
        if (sku_type==ConstantClass.SKU_ETSI) {
            county_num = ConstantClass.EU_COUNTRY_NUM;
        }
        jCountry.removeAllItems();
        for (i = 0; i < county_num; i++) {
            // The first letter is upper-cased, so an entry "xyz" is shown as "Xyz"; substring(0,
            // 1) needs each entry to be non-empty.
            if(!ConstantClass.country_disabled(has_5g, i))
                jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0, 1).toUpperCase() +
                        ConstantClass.COUNTRY_STR_LIST[i].substring(1));            
        }
        // index first holds the device's country value from getEnum, then the matching combo
        // position.
        index = ConstantClass.get_country_idx(has_5g, index);       
        // setSelectedIndex accepts -1 to clear the selection but throws IllegalArgumentException
        // for any index at or past the item count.
        jCountry.setSelectedIndex(index);
    }

    /**
     * Fills the combo from a fixed list beginning with "N/A" and selects the device's country by
     * position. Device values above 20 are moved down by two first, so 25 selects position 23,
     * while values of 20 or less are used as they are.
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
        jCountry.addItem("United Kingdom Band B");
        jCountry.addItem("United Kingdom Band C");
        jCountry.addItem("United States");
        jCountry.addItem("Uruguay");
        jCountry.addItem("Uzbekistan");
        jCountry.addItem("Venezuela");
        jCountry.addItem("Vietnam");
        jCountry.addItem("Yemen");
        jCountry.addItem("Zimbabwe");

        if (index > 20) {
            index -= 2;
        }

        jCountry.setSelectedIndex(index);

    }

    /**
     * Validates the form before saving and returns false on the first failing check. The system
     * name is checked in both modes, but in DHCP mode nothing else is, since setMethod_2 then
     * sends no address fields. In static mode IP, mask and both DNS entries are required while the
     * gateway may be empty.
     */
    public boolean checkInput() {

        if (!ConstantClass.checkValidSystemName(jName.getText(),true)) {
            return false;
        }

        String ip = jipaddress.getText();
        String netmask = jsubnetmask.getText();
        String gateway = jgateway.getText();
        String dns1 = jdns1.getText();
        String dns2 = jdns2.getText();

        int isdhcp = jdhcp.isSelected() ? 1 : 2;
        if (isdhcp == 1) {
            return true;
        }

        // The gateway is not in this list, so an empty gateway passes and setMethod_2 later sends
        // it as 0.0.0.0.
        if (ip.equals("") || netmask.equals("") || dns1.equals("") || dns2.equals("")) {
            JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);

            return false;
        }

        // No dialog is raised in this method for these format failures; the Save handler then sets
        // its generic error status.
        if (!checkType.checkIPAddressType(ip)) {
            return false;
        }

        if (!checkType.checkNetMaskType(netmask)) {
            return false;
        }

        if (!checkType.checkIPAddressType(dns1)) {
            return false;
        }
        if (!checkType.checkIPAddressType(dns2)) {
            return false;
        }

        SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
        String bc = subnet.getBroadcastAddress();
        // ipzero is the network address of the subnet.
        String ipzero = subnet.getNetworkAddress();
        if (!gateway.equals("")) {
            if (!checkType.checkIPAddressType(gateway)) {
                return false;
            }

          if (!subnet.isInRange(gateway) ||
              gateway.equals(subnet.getBroadcastAddress()) ||
              gateway.equals(ipzero)) {

                  JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
                  
              }

        }

        if (ip.equals(subnet.getBroadcastAddress()) ||
            ip.equals(ipzero)) {
          JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
          return false;
        }

        return true;
    }
    /**
     * Reverses LoadAction's label text into the mode number: the four known labels give 1, 3, 4 or
     * 8, and anything else, including an empty label, gives 0.
     */
    private int getMode(String _mode) {
        int opmode = 0;
        if (_mode.equals("Access Point")) {
            opmode = 1;
        }
        else if (_mode.equals("WDS - Access Point")) {
            opmode = 3;
        }
        else if (_mode.equals("WDS - Bridge")) {
            opmode = 4;
        }
        else if (_mode.equals("Repeater")) {
            opmode = 8;
        }
        return opmode;
    }

    /**
     * Writes the form to the device in three SNMP operations: the DHCP or static flag on its own,
     * then one set list, then the green-power value. The reported status depends on the set list
     * and the green set both returning 0; on success ie2's wireless types are updated from the
     * mode labels.
     */
    public void setMethod_2() {

        //apply to wlan 5 too.
        String sysname = jName.getText();
        int opmode1 = getMode(jMode.getText());
        int opmode2 = getMode(jMode2.getText());


        
        // The combo position is converted back to the device's country value with the same has_5g
        // used when the list was built; that one value goes to both the 2.4GHz and 5GHz country
        // objects.
        int country_int=jCountry.getSelectedIndex();
        country_int=ConstantClass.get_country_val(has_5g,country_int);
        String country=country_int+"";
        String staticip = jipaddress.getText();
        String staticnetmask = jsubnetmask.getText();
        String staticgateway = jgateway.getText();
        String staticdns1 = jdns1.getText();
        String staticdns2 = jdns2.getText();
        // 1 for DHCP and 2 for static, the value written to ipNetworkSettings_oid below.
        int isdhcp = jdhcp.isSelected() ? 1 : 2;

        if (staticip.equals("")) {
            staticip = "0.0.0.0";
        }
        if (staticnetmask.equals("")) {
            staticnetmask = "0.0.0.0";
        }
        if (staticgateway.equals("")) {
            staticgateway = "0.0.0.0";
        }
        if (staticdns1.equals("")) {
            staticdns1 = "0.0.0.0";
        }
        if (staticdns2.equals("")) {
            staticdns2 = "0.0.0.0";
        }

        // Three entries in every case (name and two countries) plus five static IP entries, so 3
        // in DHCP mode and 8 in static mode; indices 3 to 7 are filled only in the static case.
        int length = 3;
        if (isdhcp == 2) {
            length += 3;
            length += 2;
        }

        try {
            String[] oids = new String[length];
            String[] variables = new String[length];
            int[] datatypes = new int[length];

            oids[0] = PrivateMibClass.systemName_oid;
            variables[0] = sysname;
            datatypes[0] = 1;

                oids[1] = PrivateMibClass.wlan24GCountry_oid;
                variables[1] = country;
                datatypes[1] = 2;

                oids[2] = PrivateMibClass.wlan5GCountry_oid;
                variables[2] = country;
                datatypes[2] = 2;

            if (isdhcp == 2) {
                oids[3] = PrivateMibClass.lanIP_oid;
                variables[3] = staticip;
                datatypes[3] = 3;
                oids[4] = PrivateMibClass.lanSubnetmask_oid;
                variables[4] = staticnetmask;
                datatypes[4] = 3;
                oids[5] = PrivateMibClass.lanGatewayIP_oid;
                variables[5] = staticgateway;
                datatypes[5] = 3;
                oids[6] = PrivateMibClass.lanPrimaryDNSIP_oid;
                variables[6] = staticdns1;
                datatypes[6] = 3;
                oids[7] = PrivateMibClass.lanSecondaryDNSIP_oid;
                variables[7] = staticdns2;
                datatypes[7] = 3;
            }

            // The IP mode goes out in its own request, ahead of the set list.
            snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp + "", ConstantClass.TYPE_INTEGER);
            snmpd.snmpSet();

            snmpd.setupPDU_for_setlist(oids, variables, datatypes);
            int o = snmpd.snmpSetList();
            // Written on every save from the checkbox state; when the checkbox was never added to
            // the page it stays unselected and 0 is sent.
            snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
            int green_set_status = snmpd.snmpSet();
                       
            // A return of 0 from each of the two calls counts as success.
            if (o == 0 && green_set_status == 0) {

                //modify ie2's value.
                if(opmode1==4){
                	ie2.setWireless24Type(0);   //slave
                } else if (opmode1==1 || opmode1==3){
                	ie2.setWireless24Type(2);   //ap type
                }

                if(opmode2==4){
                	ie2.setWireless5Type(0);   //slave
                } else if (opmode2==1 || opmode2==3){
                	ie2.setWireless5Type(2);   //ap type
                }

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
     * Save handler: clears the old status, stops with a generic error if checkInput fails, and
     * otherwise saves.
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
     * Enables the five IP fields in static mode and disables them in DHCP mode; LoadAction calls
     * it with null after setting the radio buttons.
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
     * Reads jstatic rather than jdhcp; with both buttons in one group the result matches
     * jstatic_actionPerformed exactly.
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
     * Opens the operation-mode dialog with the modes from the last load and the shared SNMP
     * session, so setAP must have run first.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
       ChangeOpModeDialog ecmd = new ChangeOpModeDialog(ie2.getParentFrame(), OPMODE_1, OPMODE_2, snmpd ,ie2);



        //centering
        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);

        ecmd.pack();
        ecmd.setVisible(true);
        
    }

}
