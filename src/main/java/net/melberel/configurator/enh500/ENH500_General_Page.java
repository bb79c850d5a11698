/*
 * Builds a Swing page that reads a unit's general, LAN and WAN settings over SNMP, shows them for
 * editing, checks the edits and writes them back. setAP must run first: it stores the unit,
 * creates the SNMP session in snmpd and calls LoadAction, which fetches every value in one
 * get-list and fills the fields. The country list comes from LoadCode, and checkMode then picks
 * between the Client Router WAN/DNS panels and the LAN IP panel. Pressing Save runs checkInput and
 * then setMethod_2, which turns the mode text and country index back into numbers and sends them.
 * sku_type, green, OPMODE and snmpd are shared between loading and saving, and in group
 * configuration values are also queued through ie2.addGroupItems.
 */
package net.melberel.configurator.enh500;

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
import solrefen.JNewPasswordField;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

public class ENH500_General_Page extends JPanel {
	/**
	 * Unit passed to setAP; generateList2 and setMethod_2 read its getOperatingMode_1, so both
	 * need setAP to have run first.
	 */
	DApUnit 	ap = null;
        /**
         * Copied from ie2 once in the constructor; when true, setAP calls disableSetReq on the
         * session and setMethod_2 and jButton1_actionPerformed skip their status text.
         */
        boolean isGroupCfg = false;
        /**
         * Copied from ie2 in the constructor and passed to the ConstantClass narrow-band and
         * compliance-band checks that decide which extra countries are listed.
         */
        String first_model_name = null;
	/**
	 * Set to true by jButton1_actionPerformed when checkInput rejects the form, and reset to false
	 * at the start of each press.
	 */
	boolean 	input_error = false;
	/**
	 * Zero-based operation-mode code stored by LoadAction (the device value minus one, 5 for
	 * Client Router); jButtonChange_actionPerformed passes it to the change dialog.
	 */
	int 		OPMODE = 0;
	int 		ROW = -1;
	/**
	 * Passed to the ConstantClass country filters and index mappings; nothing in this class
	 * assigns it, so it stays true here.
	 */
	boolean has_5g = true;
	/**
	 * 1 when Green is on and 0 when off; set by LoadAction from the device and by setGreen from
	 * the checkbox.
	 */
	int green = 0;
	boolean country_is_narrow_band = false;
	/**
	 * Starts as SKU_FCC and is replaced by LoadAction; the value 4 marks a device that did not
	 * answer the SKU object, which selects the fixed country table in generateList and the
	 * matching index shift in setMethod_2.
	 */
	int sku_type = ConstantClass.SKU_FCC;
	/**
	 * Created by setAP and used for every get and set on this page, and also handed to the
	 * mode-change dialog, so it is null until setAP runs.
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
	JComboBox jCountry =  new JComboBox();
        JLabel jLabel5 = new JLabel();
        JLabel jMode = new JLabel();
        JLabel jLabel6 = new JLabel();
	JComboBox jWAN =  new JComboBox();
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
        /**
         * ImageIcon with a plain file name loads the image from a path relative to the process
         * working directory; both DButtons share this icon.
         */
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
         * Host interface that supplies group-config state and the parent frame, and receives
         * Client Router selection, group items and the wireless type.
         */
        InterfaceENH500 ie2;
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
        JRadioButton jstatic = new JRadioButton();
        JRadioButton jdhcp = new JRadioButton();
        ButtonGroup bg = new ButtonGroup();
        JLabel jLabel18 = new JLabel();
        JLabel jLabelDNS1 = new JLabel();
        JLabel jLabel23 = new JLabel();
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
        JLabel jLabel8 = new JLabel();
        JLabel jLabel14 = new JLabel();
        /**
         * Offers "From ISP (Auto)" at index 0 and "Set Manually" at index 1; LoadAction selects
         * its index from the parsed DNS source value.
         */
        JComboBox jDNSType = new JComboBox();
        /**
         * Green power checkbox; it is only added to the layout and given a listener when the SKU
         * feature flag for this model is 1.
         */
        JCheckBox jGreen = new JCheckBox();

    /**
     * Reads the group flag and first model name from ie2 before building the layout, because later
     * country and save logic rely on them.
     */
    public ENH500_General_Page(InterfaceENH500 ie2) {
        this.ie2 = ie2;
        isGroupCfg = ie2.getGroupCfg();
        first_model_name = ie2.getFirstModelName();
        try {
			// Any exception from building the layout is only printed, so the panel can still be
			// returned with part of its layout missing.
			jbInit();
        }
        catch (Exception exception) {
			exception.printStackTrace();
        }
    }

    //Initialize component  
    private void jbInit() throws Exception {
        // The LAN DHCP/Static radios get action listeners; setSelected calls made in code do not
        // fire these, which is why LoadAction calls jstatic_actionPerformed itself.
        jstatic.addActionListener(new ENH500_General_Page_jstatic_actionAdapter(this));
		jdhcp.addActionListener(new ENH500_General_Page_jdhcp_actionAdapter(this));
		jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Secondary DNS");
        jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Primary DNS");
        // Item order matches the dns type written by setMethod_2: 0 for auto, 1 for manual.
        jDNSType.addItem("From ISP (Auto)");
        jDNSType.addItem("Set Manually");
        jLabelPptpWan.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpWan.setForeground(Color.white);
        jLabelPptpWan.setText("PPTP WAN IP");
        jLabelPptpSubnet.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpSubnet.setForeground(Color.white);
        jLabelPptpSubnet.setText("Subnet Mask");
        jLabelPptpGw.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpGw.setForeground(Color.white);
        jLabelPptpGw.setText("Gateway IP");
        jPanelPPTP.setLayout(gridBagLayout6);
        jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel18.setForeground(Color.white);
        jLabel18.setText("PPTP Server IP");
        jLabel23.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("PPTP User Name");
        jLabel25.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel25.setForeground(Color.white);
        jLabel25.setText("PPTP Password");
        jPPTPUsername.setText("");
        jPPTPIP.setText("");
		// Puts Static and DHCP in one ButtonGroup so that selecting one clears the other.
		bg.add(jstatic);
		bg.add(jdhcp);
        jDNSSrc2.addActionListener(new ENH500_General_Page_jDNSSrc2_actionAdapter(this));
        jDNSSrc1.addActionListener(new ENH500_General_Page_jDNSSrc1_actionAdapter(this));
        jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Password");
        jLabel16.setForeground(Color.white);
        jLabel16.setText("(If Required)");
        // DNS source radios are grouped the same way, and auto is selected by default until
        // LoadAction reads the device value.
        bg1.add(jDNSSrc1);
        bg1.add(jDNSSrc2);
        jDNSSrc1.setSelected(true);
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new ENH500_General_Page_jButtonChange_actionAdapter(this));
        jMode.setForeground(Color.white);

        this.setLayout(borderLayout1);
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jPanelDNS.setLayout(gridBagLayout14);
        // jPanelDNS uses three rows: row 2 holds the source label and both radios, and rows 3 and
        // 4 hold the primary and secondary DNS fields.
        jPanelDNS.add(jDNS1, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jDNS2, new GridBagConstraints(1, 4, 2, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jLabel8, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 15, 10));
        jPanelDNS.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDNS.add(jLabel9, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jButton1.addActionListener(new ENH500_General_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("IP Address");
        jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Operating Country");
        jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("System Name");
        jName.setText("");
        jIP.setForeground(Color.white);
        jIP.setText("0.0.0.0");
        jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Operation Mode");
        jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("WAN");
        // One column with rows set to 0 lets the grid grow with its children;
        // jWAN_itemStateChanged keeps at most one sub-panel (Static, PPPoE or PPTP) in jPanel5.
        jPanel5.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        gridLayout1.setRows(0);
        jPanelStatic.setLayout(gridBagLayout2);
        jLabel7.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel7.setForeground(Color.white);
        jLabel7.setText("IP Address");
        jLabel9.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        jLabel10.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel10.setForeground(Color.white);
        jLabel10.setText("Gateway");
        jLabel11.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel11.setForeground(Color.white);
        jLabel11.setText("Netmask");
        jPanel2.setLayout(gridBagLayout3);
        jPanelPPPoE.setLayout(gridBagLayout4);
        jLabel12.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel12.setForeground(Color.white);
        jLabel12.setText("Login");
        jLabel13.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel13.setForeground(Color.white);
        jLabel13.setText("Service Name");
        // The item order fixes the WAN index used everywhere else: 0 DHCP, 1 Static, 2 PPPoE, 3
        // PPTP; setMethod_2 sends the index plus one, so PPPoE is written as 3.
        jWAN.addItem("DHCP");
        jWAN.addItem("Static");
        jWAN.addItem("PPPoE");
        jWAN.addItem("PPTP");
        // Swing fires this listener for both the deselected and the newly selected item, so the
        // handler runs twice per change; it clears jPanel5 first, so the second run gives the same
        // result.
        jWAN.addItemListener(new ENH500_General_Page_jWAN_itemAdapter(this));
        // All panels are made non-opaque so that whatever the parent paints behind this page shows
        // through.
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        jPanelStatic.setOpaque(false);
        jPanelPPPoE.setOpaque(false);
        jPanelPPTP.setOpaque(false);
        jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jPanelDNS.setOpaque(false);
        jPanelIPSetting.setOpaque(false);
        jPanelIPSetting.setLayout(gridBagLayout5);
        jLabel17.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("IP Network Setting");
        jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Default Gateway");
        jLabel21.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("IP Subnet Mask");
        jLabel22.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("IP Address");
        jLabelDNS1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelDNS1.setForeground(Color.white);
        jLabelDNS1.setText("Primary DNS");
        jLabel24.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel24.setForeground(Color.white);
        jLabel24.setText("Secondary DNS");
        jgateway.setText("");
        jstatic.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        jDNSSrc2.setForeground(Color.white);
        jDNSSrc2.setOpaque(false);
        jDNSSrc2.setText("Set Manually");
        jDNSSrc1.setForeground(Color.white);
        jDNSSrc1.setOpaque(false);
        jDNSSrc1.setText("From ISP (Auto)");
        // The title sits in jPanel2 at the top, and every field lives in the GridBag of jPanel3
        // inside jPanel1 in the center.
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        // jPanel3 rows are: 0 IP, 1 system name, 2 country (plus Green), 3 mode and Change button,
        // 4 WAN, 5 WAN sub-panel, 6 DNS, 7 LAN IP settings, 8 status, 9 Save button.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        // The Static WAN sub-panel lists IP in row 0, netmask in row 1 and gateway in row 2; only
        // the IP field gets the 189-pixel width padding.
        jPanelStatic.add(jWANIp ,new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 189, 0));
        jPanelStatic.add(jGateway, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelStatic.add(jNetMask, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanelDNS.add(jLabel9, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelDNS.add(jDNSSrc2, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDNS.add(jDNSSrc1, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelStatic.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelStatic.add(jLabel11, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jPanelStatic.add(jLabel10, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        // PPPoE rows are login, password and service name, with the "(If Required)" hint placed in
        // column 2 next to the service name.
        jPanelPPPoE.add(jLabel12, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPPoE.add(jLabel13, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 0));
        jPanelPPPoE.add(jLabel15, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPPoE.add(jPPPoEPassword, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 0));
        jPanelPPPoE.add(jUsername, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 10, 0));
        jPanelPPPoE.add(jServiceName, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jPanelPPPoE.add(jLabel16, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        // The LAN panel has the DHCP/Static radios on row 0 next to its label, then IP, subnet
        // mask, gateway and the two DNS fields on rows 1 to 5.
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
        jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabelDNS1, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jdns1, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
        jPanelIPSetting.add(jdns2, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
        jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The PPTP panel holds the WAN IP, subnet and gateway in rows 0-2 and the server IP, user
        // name and password in rows 3-5.
        jPanelPPTP.add(jLabelPptpWan, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabelPptpSubnet, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabelPptpGw, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jPPTPWan, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPSubnet, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPGw, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jLabel18, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jLabel25, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
        jPanelPPTP.add(jPPTPIP, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPUsername, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelPPTP.add(jPPTPPassword, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        // The country combo starts without fill so the Green checkbox fits at the east end of the
        // same cell; LoadAction re-adds it with horizontal fill when Green is hidden.
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jWAN, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 10), 10, 5));
            jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelDNS, new GridBagConstraints(0, 6, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        // The Save panel is the only row with a vertical weight of 1.0, so it takes up extra
        // height and keeps the rows above it packed to the top.
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
	// The Green checkbox exists only when Feature.SKU[ConstantClass.MODEL_ENH500] is 1. It sits at the east end of the cell
	// next to jCountry, which uses no fill.
	if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
		jGreen.setForeground(Color.white);
        	jGreen.setOpaque(false);
		jGreen.setText("Green");
		jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                	,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
	        jGreen.addItemListener(new ENH500_General_Page_jGreen_itemAdapter(this));
	} 
    // The WAN row starts visible; checkMode hides it again for every mode other than Client Router
    // once the device data is loaded.
    jWAN.setVisible(true);
    jLabel6.setVisible(true);
    }


	/**
	 * Runs on every Green state change, including those caused by setSelected in LoadAction and in
	 * this handler. An empty country list means LoadCode has not run yet, as on the first load, so
	 * only the green state is updated and the list is not rebuilt.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) {
		boolean state = jGreen.isSelected();
		int country_cnt = jCountry.getItemCount();
		if(country_cnt == 0) {
			setGreen(state); 
			return;
		}
		else if(state && ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {
			JOptionPane.showMessageDialog(this, "Green cannot be enabled when narrow band is set!", "Error", JOptionPane.ERROR_MESSAGE);
			jGreen.setSelected(false); 
			setGreen(false);
			return;
		} 
		// The list is rebuilt because generateList2 asks ConstantClass whether narrow-band
		// countries apply, and that answer depends on the Green state.
		setGreen(state);
		// The current name is saved and reselected after the rebuild; if it is no longer listed,
		// setSelectedItem on a non-editable combo leaves the index chosen by generateList2(null).
		String current_country_sel_item = jCountry.getSelectedItem().toString();
		generateList2(null);
		jCountry.setSelectedItem(current_country_sel_item);
	}
   
    /**
     * Has effect only when Feature.SKU[ConstantClass.MODEL_ENH500] is 1. Green on with sku_type 1 locks the country, and
     * green off always unlocks it.
     */
    public void setGreen(boolean gstatus) { 
		if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
			if(gstatus) {
				green = 1;
				if(sku_type == ConstantClass.SKU_FCC) 
					jCountry.setEnabled(false);
				else
					jCountry.setEnabled(true);
			}
			else {
				green = 0;
				jCountry.setEnabled(true);
			}
		}
	}

    /**
     * Gets 22 objects in a single get-list, or 24 when the SKU feature flag is on, and the
     * positions in vars follow the order of oids. It returns false when the read fails or key
     * values are missing, and otherwise fills the form and returns true.
     */
    public boolean LoadAction() {
	int oid_num = 22; 
	if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1)
		oid_num += 2;
		
	String[] oids = new String[oid_num];
        oids[0] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.1.0";
        oids[1] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.2.0";
	oids[2] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.3.0";
        oids[3] = PrivateMibClass.ipNetworkSettings_oid;
        oids[4] = PrivateMibClass.lanIP_oid;
        oids[5] = PrivateMibClass.lanSubnetmask_oid;
        oids[6] = PrivateMibClass.lanGatewayIP_oid;
		oids[7] = PrivateMibClass.systemName_oid;
        oids[8] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.1.0";
        oids[9] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.3.0";
        oids[10] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.7.0";
        oids[11] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.8.0";
        oids[12] = PrivateMibClass.SingleWlanOpMode_oid;
        oids[13] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.1.0";
        oids[14] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
        oids[15] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
        oids[16] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
        oids[17] = PrivateMibClass.SingleWlanCountry_oid;
        oids[18] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.9.0";
        oids[19] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.2.0";
        oids[20] = PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[21] = PrivateMibClass.lanSecondaryDNSIP_oid;

        // The two extra objects sit at indexes 22 and 23, the SKU type and the green power state;
        // they are read only under the same flag.
        if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
		oids[22] = PrivateMibClass.skuType_oid;
		oids[23] = PrivateMibClass.wlanGreenPower_oid;
	}

        snmpd.setupPDU_for_getlist(oids);
        String[] vars = snmpd.snmpGetList();
        String dns_source, primary, secondary,
               ipmode, ip, netmask, gw,
               dns1, dns2,
               name, pppoename, servicename,
               pptpip, pptpname, pptppassword,
               mode, wanmode, wanip, wanmask,
               wangw;

        // A failed get-list shows an error dialog and calls ie2.turnoff() before returning false,
        // so setAP returns false as well.
        if(vars == null){
	    JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
	    ie2.turnoff();
            return false;
        }
  
	// Indexes 0-2 hold the DNS source and the two WAN DNS addresses; the load stops when both DNS
	// values are absent, either as Java null or as the text "null".
	dns_source = vars[0];
        primary = vars[1];
        secondary = vars[2];
	if(primary == null && secondary == null) return false;
	if(primary.equalsIgnoreCase("null") && secondary.equalsIgnoreCase("null")) return false;
        
        ipmode = vars[3];
        // A missing network-setting value defaults to "1", which the indexOf test below treats as
        // DHCP.
        if(ipmode==null) ipmode="1";
        ip = vars[4];
        // A missing LAN IP, either null or the text "null", makes the load stop and return false.
        if(ip==null) return false;
        if(ip.equalsIgnoreCase("null")) return false;
        netmask = vars[5];
        gw = vars[6];
        dns1 = vars[20];
        dns2 = vars[21];
		name = vars[7];
        pppoename = vars[8];
        servicename = vars[9];
        pptpip = vars[10];
        pptpname = vars[11];
        pptppassword = vars[18];
        mode = vars[12];
        wanmode = vars[13];
        wanip = vars[14];
        wanmask = vars[15];
        wangw = vars[16];
	if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1){
		// When the device does not return the SKU object, the page falls back to sku_type 4 with
		// Green off and hidden, and re-adds jCountry with horizontal fill so it fills the cell
		// Green would have used.
		if(vars[22].equalsIgnoreCase("null") || vars[22].equalsIgnoreCase("noSuchInstance") || vars[22].equalsIgnoreCase("noSuchObject")) {
			sku_type = 4;
			green = 0;
			jGreen.setVisible(false);
		        jPanel3.remove(jCountry);
		        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
			        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
		}
		else {
			// The SKU type and green state come in the "(n)" text form that getEnum parses.
			sku_type = getEnum(vars[22]);
			green = getEnum(vars[23]);
		}
		// This repeats setGreen's rule for the country combo: it is locked only while Green is on
		// and sku_type is SKU_FCC.
		if(green == 1) {
			jGreen.setSelected(true);
			if(sku_type == ConstantClass.SKU_FCC)
				jCountry.setEnabled(false);
			else
				jCountry.setEnabled(true);
		}
		else {
			jGreen.setSelected(false);
			jCountry.setEnabled(true);
		}
	}

	// Called only after sku_type is set, because LoadCode uses it to choose between the fixed list
	// and the ConstantClass list.
	LoadCode(vars[17]);
        jName.setText(name);

	// Any '1' in the source value means manual DNS; for example "0" selects From ISP and "1"
	// selects Set Manually, the same 0/1 values that setMethod_2 writes back.
	boolean isAuto = dns_source.indexOf("1") == -1;
        jDNSSrc1.setSelected(isAuto);
	jDNSSrc2.setSelected(!isAuto);

        // A substring test: "1" selects DHCP and "2" selects Static, and any value containing the
        // digit 1 also counts as DHCP.
        if(ipmode.indexOf("1")!=-1){	
		jdhcp.setSelected(true);
		jstatic.setSelected(false);
        }
        else{
		jdhcp.setSelected(false);
		jstatic.setSelected(true);
        }
	// setSelected does not fire action events, so the handler is called directly to enable the LAN
	// fields only when Static is selected.
	jstatic_actionPerformed(null);
        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);
        jdns1.setText(dns1);
        jdns2.setText(dns2);
        
		// The LAN DNS rows are hidden after every load, but their fields are still filled with the
		// device values.
		jLabelDNS1.setVisible(false);
    	jLabel24.setVisible(false);
        jdns1.setVisible(false);
        jdns2.setVisible(false);
        jWANIp.setText(wanip);
        jNetMask.setText(wanmask);
        jGateway.setText(wangw);
	
	jUsername.setText(pppoename);

        jServiceName.setText(servicename);
        jDNSType.setSelectedIndex(getEnum(dns_source));
	jDNS1.setText(primary);
        jDNS2.setText(secondary);
        jUsername.setText(pppoename);
        jPPTPIP.setText(pptpip);
        jPPTPUsername.setText(pptpname);
	jPPTPWan.setText(wanip);
        jPPTPSubnet.setText(wanmask);
        jPPTPGw.setText(wangw);
        jPPTPPassword.setText(pptppassword);
		jPPPoEPassword.setText(vars[19]);

        // The device mode is one-based, so "(6)" gives cde 5, Client Router; when getEnum returns
        // 0 for a missing object, cde is -1, no branch matches and jMode keeps its earlier text.
        int cde = getEnum(mode)-1;
        int wan_mode = 0;

	// A WAN type of "NULL" falls back to index 0 (DHCP); otherwise "(3)" maps to index 2 (PPPoE).
	// Changing the index fires jWAN_itemStateChanged.
	if(wanmode.equalsIgnoreCase("NULL"))
		wan_mode = 0;
	else
		wan_mode = getEnum(wanmode)-1;


        jWAN.setSelectedIndex(wan_mode);

        
		if(cde == 0) jMode.setText("Access Point");
        else if (cde == 1) jMode.setText("Client Bridge");
        else if(cde == 2) jMode.setText("WDS - Access Point");
        else if(cde == 3) jMode.setText("WDS - Bridge");
        else if(cde == 4) jMode.setText("WDS - Station");
        else if(cde == 5) jMode.setText("Client Router");
	
	// Must run after jMode has its text, because checkMode picks the visible panels by comparing
	// that text.
	checkMode();

        // OPMODE keeps the zero-based code for the Change dialog; Client Router also tells ie2 a
        // second time, after checkMode has already done so.
        OPMODE = cde;
	if(cde == 5) {
		ie2.CRSelected(true);
	}
        return true;
    }

   /**
    * Returns 0 and shows a warning when ConstantClass reports a missing object. Otherwise it
    * parses the text between the first "(" and the first ")", or the whole string when either
    * bracket is missing; "x(3)" gives 3, "7" gives 7, and "abc" fails to parse and gives -1.
    */
   private int getEnum(String val){
	if(ConstantClass.noSuchObject2(val)){
		jStatus.setForeground(Color.pink);
		jStatus.setText("Data might not loaded correctly!");
		return 0;		
	}
	else {
		int index1=val.indexOf("(");
		int index2=val.indexOf(")");

		if(index1==-1 ||index2==-1)
		;    //do nothing
		else
			val = val.substring(index1+1,index2);
    		try{
       		 return Integer.parseInt(val);
    	} catch(Exception e){
       		return -1;
    	}
	}
   }
        

    /**
     * Only the "Client Router" label shows the WAN selector and WAN DNS panel; it reruns the WAN
     * handler so the matching sub-panel is placed, and hides the LAN IP panel.
     */
    public void checkMode() {
        if(jMode.getText().equals("Client Router")) {
            jWAN.setVisible(true);
            jLabel6.setVisible(true);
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
        // For all other modes the WAN sub-panel is removed and the LAN IP panel is shown instead,
        // and ie2 is told that Client Router is not selected.
        jPanel5.removeAll();
        }
        // revalidate is needed because components were added, removed or hidden, and the layout
        // does not update on its own after such changes.
        this.revalidate();
    }

    /**
     * Also called with a null event from checkMode. It clears jPanel5 and then adds the sub-panel
     * for Static, PPPoE or PPTP; DHCP and a cleared selection (-1) leave jPanel5 empty.
     */
    public void jWAN_itemStateChanged(ItemEvent e) {
        int index = jWAN.getSelectedIndex();
        jPanel5.removeAll();
        if(index== 1) {
            // Static WAN hides the DNS source choice and forces manual DNS, while the other types
            // show the radios and enable the DNS fields according to the current choice.
            hideDNSSrc(true);
            jPanel5.add(jPanelStatic);
        }
        else if(index==2) {
            hideDNSSrc(false);
            jPanel5.add(jPanelPPPoE);
        }
        else if(index==3)
        {
            hideDNSSrc(false);
            jPanel5.add(jPanelPPTP);
        }
	else
		hideDNSSrc(false);
        this.revalidate();
    }

    /**
     * The steps must run in this order: store the unit, create the session aimed at its IP, show
     * the resolved IP, turn off set requests for group configuration, then load. The result is
     * LoadAction's.
     */
    public boolean setAP(DApUnit ap) {
        this.ap = ap;
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(),false);
        jIP.setText(snmpd.getIP());
	if(isGroupCfg)
		snmpd.disableSetReq();
        return LoadAction();
    }

    /**
     * The blank placeholder is kept only when country is null, because both list builders clear
     * the combo before filling it.
     */
    void LoadCode(String country) {
    jCountry.removeAllItems();
    jCountry.addItem("");
   	if(country != null) {
        if(sku_type == 4)
    		generateList(country);
        else
    		generateList2(country);
    	}
    }
  
    /**
     * Rebuilds the ConstantClass-based list and selects the entry for the device's country number,
     * or uses 0 when selected_country is null. For the ETSI SKU only the first EU_COUNTRY_NUM
     * entries are considered, and entries for which country_disabled returns true are skipped.
     */
    void generateList2(String selected_country) { 
	int index=0, i=0, j = 0;
	int county_num = ConstantClass.COUNTRY_STR_LIST.length;
	boolean support_narrow_band = false;

	if(selected_country != null) {
		index=getEnum(selected_country);
	}

	if(sku_type == ConstantClass.SKU_ETSI) 
		county_num = ConstantClass.EU_COUNTRY_NUM;

	jCountry.removeAllItems();
	for(i = 0; i < county_num; i++) {
		if(!ConstantClass.country_disabled(has_5g, i))
            		jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase() + ConstantClass.COUNTRY_STR_LIST[i].substring(1));
	}
        
	// Narrow-band countries are appended after the normal list only when ConstantClass allows them
	// for this model, operating mode and current Green state; compliance-band countries come after
	// them.
	support_narrow_band = ConstantClass.support_narrow_band(first_model_name, ap.getOperatingMode_1(), jGreen.isSelected());
	if(support_narrow_band) {
		for(j = 0; j < ConstantClass.NARROW_BAND_COUNTRY_STR_LIST.length; j++)
			jCountry.addItem( ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase() + ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(1));
	}

	if(ConstantClass.support_compliance_band(first_model_name)) {
		for(j = 0; j < ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST.length; j++)
			jCountry.addItem( ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase() + ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(1));
	}
		
	// Turns the device's country number into a position in the combo, which is needed because
	// skipped countries and appended bands shift the positions.
	index = ConstantClass.get_country_idx(has_5g, support_narrow_band, index);

	// A position past the end of the list falls back to entry 0 and shows a pink status instead of
	// throwing from setSelectedIndex.
	if(index >= jCountry.getItemCount()) {
		jStatus.setForeground(Color.pink);
		jStatus.setText("Country Error! Reset country to N/A.");
		jCountry.setSelectedIndex(0);
	}
	else 
		jCountry.setSelectedIndex(index);
    }

    /**
     * Fixed list used when sku_type is 4. The device number is turned into a combo index by
     * subtracting 1 when it is above 75 and then 2 when the result is above 0; for example 10
     * becomes 8 and 80 becomes 79 and then 77.
     */
    void generateList(String selected_country) { 
        int index=0;
        if(selected_country != null) {
            index=getEnum(selected_country);            
        } 
        jCountry.removeAllItems();
        jCountry.addItem("N/A");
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
        jCountry.addItem("Compliance Band 1");
        jCountry.addItem("Compliance Band 2");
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
    
        // setMethod_2 reverses this shift by adding 2 when the index is above 0 and then 1 when it
        // is above 75, so combo index 77 becomes 79 and then 80 again.
        if(index>75) index--;
        if(index>0)
	    index-=2;
        jCountry.setSelectedIndex(index);
    }

    /**
     * Returns false when a narrow-band country is selected together with Green; show_msg decides
     * whether an error dialog is also shown.
     */
    public boolean checkGreenAndCountryInput(boolean show_msg) {
    	boolean ret_val = true;
    	if(ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString()) && jGreen.isSelected()) {
			if(show_msg)
				JOptionPane.showMessageDialog(this, "Green and country narrow band cannot be enabled at the same time!", "Error", JOptionPane.ERROR_MESSAGE);
			ret_val = false;
		}
		return ret_val;
	}

    /**
     * Checks run in order and the first failure returns false: the Green/country conflict, the
     * system name, then either the Client Router WAN fields or the LAN IP fields. A failed
     * checkType call returns false without a dialog from this method.
     */
    public boolean checkInput() {
        boolean isClientRouter = jMode.getText().equals("Client Router");
	if(!checkGreenAndCountryInput(true))
		return false;
	if(!ConstantClass.checkValidSystemName(jName.getText(), true))
		return false;
        if(isClientRouter) {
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
            
			// The WAN DNS fields may be empty, but any value that is entered must pass the IP
			// format check.
			if(!dns1.equals("") && !checkType.checkIPAddressType(dns1))
				return false;
			
			if(!dns2.equals("") && !checkType.checkIPAddressType(dns2))
				return false;
				
			int wanmode = jWAN.getSelectedIndex();
            if(wanmode == 1) {
				if(wanip.equals("") || netmask.equals("")) {
					JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(!checkType.checkIPAddressType(wanip))
					return false;

				if(!checkType.checkNetMaskType(netmask))
					return false;

				SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
				String bc = subnet.getBroadcastAddress();
				String ipzero = subnet.getNetworkAddress();

				if(!gw.equals("")) {
					if(!checkType.checkIPAddressType(gw))
						return false;
				
				    // The gateway is optional, but when it is set it must be a valid IP, inside
				    // the range and neither the network nor the broadcast address.
				    if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
                				JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
                				return false;
				    }
				}
					
				if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
                				JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
                				return false;
				}
            }
			else if(wanmode == 2) {
				// PPPoE needs a login and password of 1 to 256 characters each; the service name
				// may be empty but is also limited to 256.
				if(pppoename.length() < 1 || pppoename.length() > 256) {
					JOptionPane.showMessageDialog(this, "PPPoE Login Name must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(pppoepwd.length() < 1 || pppoepwd.length() > 256) {
					JOptionPane.showMessageDialog(this, "PPPoE Passowrd must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
				if(service.length() > 256) {
					JOptionPane.showMessageDialog(this, "Service Name must be 0~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			else if(wanmode == 3){
				// PPTP reuses the local names but reads its own WAN fields, and then applies the
				// same subnet, gateway and IP rules as Static WAN.
				wanip = jPPTPWan.getText();
				netmask = jPPTPSubnet.getText();
				gw = jPPTPGw.getText();
			
				if(wanip.equals("") || netmask.equals("")) {
					JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			
				if(!checkType.checkIPAddressType(wanip))
					return false;

				if(!checkType.checkNetMaskType(netmask))
					return false;

				SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
				String bc = subnet.getBroadcastAddress();
				String ipzero = subnet.getNetworkAddress();

				if(!gw.equals("")) {
					if(!checkType.checkIPAddressType(gw))
					    return false;
				
					if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
						JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
            					return false;
					}	
				}

				if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
						JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
            					return false;
				}

				// PPTP also needs a user name and password of 1 to 256 characters, and the server
				// IP is only checked when it is filled in.
				if(pptpname.length() < 1 || pptpname.length() > 256) {
					JOptionPane.showMessageDialog(this, "PPTP User Name must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}

				if(pptppwd.length() < 1 || pptppwd.length() > 256) {
					JOptionPane.showMessageDialog(this, "PPTP Passowrd must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
				}
			
				if(!pptpip.equals("") && !checkType.checkIPAddressType(pptpip))
						return false;
			}	
        }
		else {          
			String ip = jipaddress.getText();
			String netmask = jsubnetmask.getText();
			String gateway = jgateway.getText();
			String d1 = jdns1.getText();
			String d2 = jdns2.getText();

			// LAN DHCP is accepted without further checks; Static needs an IP and netmask and then
			// follows the same subnet and gateway rules as Static WAN.
			boolean flag = jdhcp.isSelected();
	        int isdhcp = (flag)?1:0;

			if(isdhcp == 1)
				return true;

			if(ip.equals("") || netmask.equals("")) {
				JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
			if(!checkType.checkIPAddressType(ip))
				return false;

			if(!checkType.checkNetMaskType(netmask))
				return false;

			SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
			String bc = subnet.getBroadcastAddress();
			String ipzero = subnet.getNetworkAddress();

			if(!gateway.equals("")) {
				if(!checkType.checkIPAddressType(gateway))
				    return false;
			
			    if(!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
	                JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
		    	}
			}

			if(ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
				JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
					return false;
			}
        }
        return true;
    }


	/**
	 * Sends the form to the device in several steps: the standalone sets first, then one set-list
	 * of length entries, then the Green set when the country is not narrow-band. The result is
	 * shown in jStatus, except in group configuration.
	 */
	public void setMethod_2() {
		String sysname = jName.getText();
                int green_set_status = 0;
		int opmode = 0;
		String _mode = jMode.getText();
                
		// Maps the mode label back to the device's one-based number (Access Point 1 up to Client
		// Router 6), the reverse of LoadAction's cde.
		if(_mode.equals("Access Point")) opmode = 1; 
		else if(_mode.equals("Client Bridge")) opmode =2;
		else if(_mode.equals("WDS - Access Point")) opmode =3; 
		else if(_mode.equals("WDS - Bridge")) opmode =4;
		else if(_mode.equals("WDS - Station")) opmode =5; 
		else if(_mode.equals("Client Router")) opmode =6;
		
		int countryint = jCountry.getSelectedIndex();
		// sku_type 4 reverses generateList's shift, so combo index 8 is sent as 10; other SKUs use
		// ConstantClass.get_country_val with the same narrow-band decision that built the list.
		if(sku_type == 4) {
			if(countryint > 0) countryint += 2;
			if(countryint > 75) countryint++;
		}
		else {
			boolean support_narrow_band = false;
			support_narrow_band = ConstantClass.support_narrow_band(first_model_name, ap.getOperatingMode_1(), jGreen.isSelected());
			countryint = ConstantClass.get_country_val(has_5g, support_narrow_band, countryint);
		}

        String country = countryint+"";
		String wanip = jWANIp.getText();
		String netmask = jNetMask.getText();
		String gw = jGateway.getText();
		String pptpwanip = jPPTPWan.getText();
		String pptpnetmask = jPPTPSubnet.getText();
		String pptpgw = jPPTPGw.getText();
        // DNS type 0 means From ISP and 1 means manual, and isdhcp uses 1 for DHCP and 2 for
        // Static when writing the LAN setting.
        int dnstype = (jDNSSrc1.isSelected())?0:1;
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
		boolean flag = jdhcp.isSelected();
        int isdhcp = (flag)?1:2;


		if(staticip.equals(""))
			staticip="0.0.0.0";
		if(staticnetmask.equals(""))
			staticnetmask="0.0.0.0";
		if(staticgateway.equals(""))
			staticgateway="0.0.0.0";
		if(staticdns1.equals(""))
			staticdns1="0.0.0.0";
		if(staticdns2.equals(""))
			staticdns2="0.0.0.0";
		
		// The base length of 3 covers the two system-name entries and the country. Client Router
		// adds 4 (WAN type, DNS type, two DNS), then 3 for Static, 2 or 3 for PPPoE, or 5 or 6 for
		// PPTP, so PPTP with a server IP gives 13 entries (0-12); other modes add 1 and then 3
		// more for Static LAN, which gives 7.
		int length = 3;
		if(opmode== 6) {
			length += 4;
			if(wanmode == 1)
				length += 3;
			else if(wanmode == 2)
				length += (!service.equals(""))?3:2;
			else if(wanmode == 3) 
				length += (!pptpip.equals(""))?6:5;
				
		}
		else{
			length ++;
			if(isdhcp == 2)
				length += 3;
		}


		try {
			// Operation modes 2, 5 and 6 first write the value 3 to SingleWlanMode in a separate
			// request before anything else is sent.
			if(opmode == 2 || opmode== 5 || opmode== 6) {
			        snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanMode_oid, "3", ConstantClass.TYPE_INTEGER);
			        snmpd.snmpSet();
			}

            // With a narrow-band country, the Green state is written before the main list; the
            // similar block after the list handles all other countries, so when sku_type is not 4
            // Green is written once, and its result ends up in green_set_status.
            if(sku_type != 4 && ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {
                ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", 2);
                snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
                green_set_status = snmpd.snmpSet();
            }


			String[] oids = new String[length];
			String[] variables = new String[length];
			int[] datatype = new int[length];

	                oids[0] = PrivateMibClass.systemName_oid;
					variables[0] = sysname;
					datatype[0] = 1;

	                oids[1] = PrivateMibClass.systemName_oid;
			variables[1] = sysname;
			datatype[1] = 1;


	                oids[2] = PrivateMibClass.SingleWlanCountry_oid;
			variables[2] = country;
			datatype[2] = 2;
					// The country is also queued for group configuration with type 2, the same
					// data type used in the list.
					ie2.addGroupItems(oids[2], variables[2], datatype[2]);

			if(opmode == 6) {

		        	oids[3] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.1.0";
					variables[3] = (wanmode+1)+"";
					datatype[3] = 2;

	        		oids[4] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.1.0";
		                variables[4] = dnstype+"";
				datatype[4] = 2;

	        		oids[5] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.2.0";
	              		variables[5] = dns1;
					datatype[5] = 3;

	        		oids[6] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.3.3.0";
	              		variables[6] = dns2;
					datatype[6] = 3;

			
				if(wanmode == 1) {
	        			oids[7] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
					variables[7] = wanip;
					datatype[7] = 3;
        				
					oids[8] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
					variables[8] = netmask;
					datatype[8] = 3;

					oids[9] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
					variables[9] = gw;
					datatype[9] = 3;
				}
				else if(wanmode == 2) {
	        			oids[7] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.1.0";
					variables[7] = pppoename;
					datatype[7] = 1;
        				
					oids[8] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.2.0";
					variables[8] = pppoepwd;
					datatype[8] = 1;

					if(!service.equals("")) {
						oids[9] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.3.0";
						variables[9] = service;
						datatype[9] = 1;
					}
				}
				else if(wanmode == 3) {
                    	oids[7] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
                    	variables[7] = pptpwanip;
                    	datatype[7] = 3;

                        oids[8] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
                        variables[8] = pptpnetmask;
                        datatype[8] = 3;

                        oids[9] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
                        variables[9] = pptpgw;
                        datatype[9] = 3;

                        oids[10] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.8.0";
                        variables[10] = pptpname;
                        datatype[10] = 1;

                        oids[11] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.9.0";
                        variables[11] =pptppwd;
                        datatype[11] = 1;

                        if(!pptpip.equals("")) {
                               	oids[12] = ".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.2.7.0";
                                variables[12] = pptpip;
                                datatype[12] = 3;
                        }
				}
		        	// The WAN type is also sent on its own before the list, with the same
		        	// index-plus-one value stored in entry 3.
		        	snmpd.setupPDU_for_set(
					".1.3.6.1.4.1." +VersionClass.ENT_BASE_OID + ".2.2.1.1.0",
					(wanmode+1)+"", ConstantClass.TYPE_INTEGER);
			        snmpd.snmpSet();
			}
			else {
				// Other modes write the LAN network setting, and Static adds IP, mask and gateway
				// at entries 4-6; the mask, the gateway and the setting are also queued for group
				// configuration.
				oids[3] = PrivateMibClass.ipNetworkSettings_oid;
				variables[3] = isdhcp+"";
				datatype[3] = 2;
				//not dhcp
				if(isdhcp == 2) {
					oids[4] = PrivateMibClass.lanIP_oid;
					variables[4] = staticip;
					datatype[4] = 3;

					oids[5] = PrivateMibClass.lanSubnetmask_oid;
					variables[5] = staticnetmask;
					datatype[5] = 3;
                    ie2.addGroupItems(oids[5], variables[5], datatype[5]);
                    oids[6] = PrivateMibClass.lanGatewayIP_oid;
                    variables[6] = staticgateway;
                    datatype[6] = 3;
                    ie2.addGroupItems(oids[6], variables[6], datatype[6]);
				}
                // The network setting is queued for the group and also sent on its own before the
                // set-list that contains it again.
                ie2.addGroupItems(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", 2);
                snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", ConstantClass.TYPE_INTEGER);
                snmpd.snmpSet();
			}
			
            		// A return value of 0 from the list set, together with a Green result of 0,
            		// counts as success below; green_set_status stays 0 when sku_type is 4.
            		snmpd.setupPDU_for_setlist(oids, variables, datatype);		    
			int o = snmpd.snmpSetList();

        if(sku_type != 4 && !ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {
                ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", 2);

                snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
                green_set_status = snmpd.snmpSet();
        }
			

            // Group configuration returns here, so it neither shows a status nor updates the
            // wireless type.
            if(isGroupCfg) {
                return;
            }
			// On success, ie2's wireless type follows the mode: 0 for mode 4, 2 for modes 1 and 3,
			// and 1 for every other mode.
			if(o == 0 && green_set_status == 0) {
				if(opmode == 4)
					ie2.setWirelessType(0);
				else if(opmode == 1 || opmode == 3)
					ie2.setWirelessType(2);
				else
					ie2.setWirelessType(1);
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
			else {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
			}
        }
        catch(Exception e) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
        }
    }


    /**
     * The dialog gets the zero-based OPMODE and the shared session, and is centred on the screen
     * using its preferred size, which is measured before pack.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        ENH500_ChangeOpModeDialog ecmd = new ENH500_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE, snmpd, ie2);
						Dimension dlgSize = ecmd.getPreferredSize();
						Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
						ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
						ecmd.pack();
						ecmd.setVisible(true);
    }

    /**
     * Manual DNS enables both DNS fields; jDNSSrc1_actionPerformed applies the opposite rule to
     * the same fields.
     */
    public void jDNSSrc2_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc2.isSelected();
        jDNS1.setEnabled(flag);
        jDNS2.setEnabled(flag);
    }

    public void jDNSSrc1_actionPerformed(ActionEvent e) {
        boolean flag = jDNSSrc1.isSelected();
        jDNS1.setEnabled(!flag);
        jDNS2.setEnabled(!flag);
    }

    /**
     * true (Static WAN) hides the DNS source row and forces manual DNS; setSelected does not fire
     * the radio's action, so the fields are enabled directly. false shows the row again and
     * enables the fields only when manual DNS is selected.
     */
    public void hideDNSSrc(boolean flag) {
        jDNSSrc1.setVisible(!flag);
		jDNSSrc2.setVisible(!flag);
		jLabel9.setVisible(!flag);
        if(flag) {
            jDNSSrc2.setSelected(true);
            jDNS1.setEnabled(true);
            jDNS2.setEnabled(true);
        }
        else {
            boolean flag2 = jDNSSrc1.isSelected();
            jDNS1.setEnabled(!flag2);
            jDNS2.setEnabled(!flag2);
        } 
    }

    /**
     * Clears the previous status, then saves only if checkInput passes; in group configuration a
     * failed check writes no status text.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
        jStatus.setText("");
        input_error = false; 
		if(!checkInput()) {
			input_error = true; 

                        if(!isGroupCfg) {
   			 jStatus.setForeground(Color.pink);
   			 jStatus.setText("Error when saving data!");
        }

			return;
		}
		setMethod_2();
    }
    /**
     * Both LAN radio handlers read jstatic, so either button gives the same result: the LAN
     * address and DNS fields are editable only while Static is selected.
     */
    public void jstatic_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
    }
    public void jdhcp_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
    }
}
