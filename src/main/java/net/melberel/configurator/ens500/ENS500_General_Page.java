/*
 * Builds a settings panel that reads one unit's settings over SNMP into Swing controls and writes
 * the edited values back. setAP creates the SNMPClass for the unit and calls LoadAction.
 * LoadAction fetches every value in one get list, fills the name, country, Green, mode and IP
 * controls, then calls checkMode to show either the WAN and DNS panels (Client Router) or the LAN
 * IP panel. Save runs checkInput and, only when it passes, setMethod_2, which sends single sets
 * plus one set list and reports the result in jStatus. The fields sku_type, green, has_5g and
 * OPMODE carry state from the load into the country-list builders and the save, so the
 * index-to-value mapping in setMethod_2 must match the list LoadCode built.
 */
package net.melberel.configurator.ens500;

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

/**
 * General settings page for one ENS500 device or a group of them. It covers system name, country,
 * Green, operation mode, and WAN or LAN IP settings, all read and written over SNMP.
 */
public class ENS500_General_Page  extends JPanel {

	/**
	 * Model name taken from the interface at construction. generateList2 and setMethod_2 pass it
	 * to ConstantClass to decide whether narrow-band and compliance-band countries are appended to
	 * the list, so both must see the same value.
	 */
	String first_model_name;
	/**
	 * The unit this page edits, assigned in setAP. generateList2 and setMethod_2 call
	 * ap.getOperatingMode_1(), so neither may run before setAP has been called.
	 */
	DApUnit ap = null;
	/**
	 * Cleared at the start of every Save and set true by jButton1_actionPerformed when checkInput
	 * rejects the form.
	 */
	boolean input_error = false;
	/**
	 * Read once from InterfaceENS500.getGroupCfg in the constructor. When true, setAP calls
	 * disableSetReq on each new SNMPClass, a failed check leaves jStatus untouched, and
	 * setMethod_2 returns before reporting success or failure.
	 */
	boolean isGroupCfg;
	/**
	 * Zero-based operation mode decoded by LoadAction as the device value minus one, for example
	 * device value 6 gives 5 (Client Router). It is handed to the change-mode dialog.
	 */
	int OPMODE = 0;
	/**
	 * Passed to ConstantClass.country_disabled, get_country_idx and get_country_val, so the same
	 * flag drives both building the country list and mapping a selected index back to a device
	 * value.
	 */
	boolean has_5g = true;
	/**
	 * Green state as 0 or 1 after setGreen, or whatever getEnum decoded from the device in
	 * LoadAction.
	 */
	int green = 0;
	/**
	 * Compared with SKU_FCC to lock the country combo while Green is on, with SKU_ETSI to shorten
	 * the base country list, and with 4 to choose the fixed list in generateList and its inverse
	 * mapping in setMethod_2.
	 */
	int sku_type = ConstantClass.SKU_FCC;
    /**
     * Replaced by a new SNMPClass in each setAP call; every read and write on this page goes
     * through it.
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
     * Loaded from a path relative to the process working directory. The same icon backs both the
     * Save and Change buttons.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
    JNewPasswordField jPPPoEPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout14 = new GridBagLayout();
	JLabel jStatus = new JLabel();
    JPanel jPanelDNS = new JPanel();
    JPanel jPanelIPSetting = new JPanel();
    JRadioButton jDNSSrc2 = new JRadioButton();
    JRadioButton jDNSSrc1 = new JRadioButton();
    /**
     * Groups the two DNS source radios so selecting one clears the other; jbInit selects jDNSSrc1
     * first.
     */
    ButtonGroup bg1 = new ButtonGroup();
    JLabel jLabel15 = new JLabel();
    JTextField jServiceName = new JTextField();
    JLabel jLabel16 = new JLabel();

	/**
	 * Host interface. It supplies the group flag, model name and parent frame, and receives
	 * CRSelected, addGroupItems, setWirelessType and turnoff calls from this page.
	 */
	InterfaceENS500 ie2;
	
	/**
	 * Field initializers, including those declared below this constructor, run before its body, so
	 * every control already exists when jbInit runs. An exception in jbInit is only printed,
	 * leaving a partly built page.
	 */
	public ENS500_General_Page(InterfaceENS500 ie) {
		ie2 = ie;
		isGroupCfg = ie.getGroupCfg();
		first_model_name = ie.getFirstModelName();
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
    JLabel jLabel17 = new JLabel();
    JLabel jLabel18 = new JLabel();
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
	/**
	 * Groups jstatic and jdhcp so exactly one is on after a user click; jdhcp_actionPerformed
	 * relies on this by reading jstatic alone.
	 */
	ButtonGroup bg = new ButtonGroup();
    /**
     * Sets fonts, texts, listeners and GridBag cells for every control and nests the panels.
     * jPanel5 is left empty here; its content (static, PPPoE or PPTP panel) is chosen later by
     * jWAN_itemStateChanged. The jWAN item order below fixes the indices the rest of the page
     * uses.
     */
    private void jbInit() throws Exception {

        this.setLayout(borderLayout1);
        
        jstatic.addActionListener(new ENS500_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new ENS500_General_Page_jdhcp_actionAdapter(this));
        jPanelPPTP.setLayout(gridBagLayout6);
        jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel8.setForeground(Color.white);
        jLabel8.setText("Secondary DNS");
        jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setText("Primary DNS");
        jLabelPptpWan.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpWan.setForeground(Color.white);
        jLabelPptpWan.setText("PPTP WAN IP");
        jLabelPptpSubnet.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpSubnet.setForeground(Color.white);
        jLabelPptpSubnet.setText("Subnet Mask");
        jLabelPptpGw.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabelPptpGw.setForeground(Color.white);
        jLabelPptpGw.setText("Gateway IP");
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
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new ENS500_General_Page_jButtonChange_actionAdapter(this));
        bg.add(jstatic);
        bg.add(jdhcp);
        jDNSSrc2.addActionListener(new ENS500_General_Page_jDNSSrc2_actionAdapter(this));
        jDNSSrc1.addActionListener(new ENS500_General_Page_jDNSSrc1_actionAdapter(this));
        jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel15.setForeground(Color.white);
        jLabel15.setText("Password");
        jLabel16.setForeground(Color.white);
        jLabel16.setText("(If Required)");
        bg1.add(jDNSSrc1);
        bg1.add(jDNSSrc2);
        jDNSSrc1.setSelected(true);
        
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jPanelDNS.setLayout(gridBagLayout14);
        // jPanelDNS rows: row 2 holds the DNS Source label and both radios, rows 3 and 4 the
        // primary and secondary address fields with their labels.
        jPanelDNS.add(jDNS1, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jDNS2, new GridBagConstraints(1, 4, 2, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
        jPanelDNS.add(jLabel8, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 15, 10));
        jPanelDNS.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        jPanelDNS.add(jLabel9, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
        jButton1.addActionListener(new ENS500_General_Page_jButton1_actionAdapter(this));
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
        // Index order 0 DHCP, 1 Static, 2 PPPoE, 3 PPTP is what jWAN_itemStateChanged, checkInput
        // and setMethod_2 test against, and LoadAction selects the device value minus one: a
        // device value of 3 selects index 2, PPPoE. setMethod_2 writes index plus one back.
        jWAN.addItem("DHCP");
        jWAN.addItem("Static");
        jWAN.addItem("PPPoE");
        jWAN.addItem("PPTP");
        // Registered after the four items are added, so filling the combo here does not call
        // jWAN_itemStateChanged.
        jWAN.addItemListener(new ENS500_General_Page_jWAN_itemAdapter(this));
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
        jMode.setForeground(Color.white);
        jDNSSrc2.setForeground(Color.white);
        jDNSSrc2.setOpaque(false);
        jDNSSrc2.setText("Set Manually");
        jDNSSrc1.setForeground(Color.white);
        jDNSSrc1.setOpaque(false);
        jDNSSrc1.setText("From ISP (Auto)");
        // jPanel2 carries the page title at the top; jPanel1 wraps jPanel3, which holds the form
        // itself.
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        // Static WAN rows: 0 IP address, 1 netmask, 2 gateway, with labels in column 0.
        jPanelStatic.add(jWANIp, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 189, 0));
        jPanelStatic.add(jGateway, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanelStatic.add(jNetMask, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        jPanel4.add(jButton1);
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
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
        // PPPoE rows: 0 login, 1 password, 2 service name with the "(If Required)" hint in column
        // 2.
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
        
        // LAN IP rows: 0 the DHCP and Static radios, then IP, mask, gateway and the two DNS fields
        // in rows 1 to 5.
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
        // PPTP rows 0 to 5: WAN IP, mask, gateway, server IP, user name, password.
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
        // jPanel3 rows: 0 IP, 1 name, 2 country, 3 mode with the Change button, 4 WAN type, 5 the
        // WAN-type panel, 6 DNS, 7 LAN IP settings, 8 status text, 9 Save button.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        
        jPanel3.add(jPanelDNS, new GridBagConstraints(0, 6, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jWAN, new GridBagConstraints(1, 4, 3, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 10), 10, 5));
        jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 5));
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        // The Green checkbox shares cell (2,2) with the country combo, which spans columns 1 and 2
        // without fill. The checkbox sits at the east edge. It exists only when Feature.SKU[ConstantClass.MODEL_ENS500] is
        // 1.
        if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1) {
        	jGreen.setForeground(Color.white);
        	jGreen.setOpaque(false);
        	jGreen.setText("Green");
            jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
          	jGreen.addItemListener(new ENS500_General_Page_jGreen_itemAdapter(this));
        }
        // These are shown here; checkMode hides both again whenever the loaded mode is not Client
        // Router.
        jWAN.setVisible(true);
        jLabel6.setVisible(true);
    }

    JLabel jLabelDNS1 = new JLabel();
    JLabel jLabel23 = new JLabel();
    JLabel jLabel24 = new JLabel();
    JLabel jLabel25 = new JLabel();
    JTextField jPPTPUsername = new JTextField();
    JTextField jPPTPIP = new JTextField();
    JNewPasswordField jPPTPPassword = new JNewPasswordField();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    /**
     * Uses imgSettingBtn, which is declared earlier in the class, so it is already set when this
     * initializer runs in declaration order.
     */
    DButton jButtonChange = new DButton(imgSettingBtn);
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
     * Added to the layout only when the SKU flag is 1. Otherwise it is never shown and LoadAction
     * never selects it, so the isSelected() value passed to ConstantClass.support_narrow_band
     * stays false.
     */
    JCheckBox jGreen = new JCheckBox();

    
    /**
     * Stores the green state as 0 or 1 and applies the same country lock as LoadAction. It does
     * nothing unless Feature.SKU[ConstantClass.MODEL_ENS500] is 1.
     */
    public void setGreen(boolean status) {
		if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1) {
			if(status == true) {
				this.green = 1;
				// With Green on, an FCC unit cannot change country; every other SKU keeps the
				// combo editable.
				if(this.sku_type == ConstantClass.SKU_FCC) {
					jCountry.setEnabled(false);
				} else {
					jCountry.setEnabled(true);
				}
			} else {
				this.green = 0;
				jCountry.setEnabled(true);
			}
		}
	
	}
    
    /**
     * Runs for every change of the Green box, including the setSelected calls in LoadAction and
     * below. When turning Green on, a selected narrow-band country makes it show an error and
     * untick the box. Otherwise it stores the state and rebuilds the country list, because
     * generateList2 asks ConstantClass.support_narrow_band with the current Green state and may
     * add or drop narrow-band entries.
     */
    public void jGreen_itemStateChanged(ItemEvent e) {
		boolean state = jGreen.isSelected();
		
		int country_cnt = jCountry.getItemCount();
		// An empty combo means LoadCode has not filled it yet, so there is no selection to check
		// or restore; only the state is stored.
		if(country_cnt == 0) {//just clear
			this.setGreen(state);
			return;
		}
		
		if(state==true) {
			if(ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())) {
				JOptionPane.showMessageDialog(this, "Green cannot be enabled when narrow band is set!", "Error",JOptionPane.ERROR_MESSAGE);
				// Unticking fires this handler again with the box clear, which stores 0 and
				// rebuilds the list; the outer call then repeats setGreen(false) and returns.
				jGreen.setSelected(false);
				this.setGreen(false);
				return;
			}
		}
		
		this.setGreen(state);
		
		// The list is rebuilt, so the selection is kept by display text and restored. If that text
		// is no longer in the list, setSelectedItem on this non-editable combo leaves the
		// selection generateList2 chose.
		String current_country_sel_item = jCountry.getSelectedItem().toString();
		// Passing null makes generateList2 start from device value 0; it reads ap, so this needs
		// setAP to have run.
		generateList2(null);
		jCountry.setSelectedItem(current_country_sel_item);
	}
    
    /**
     * Returns true after filling every control, or false when the read fails or the DNS or LAN IP
     * values are missing. A failed read also shows an error and calls ie2.turnoff(). sku_type and
     * green are set before LoadCode because the list builder chosen depends on sku_type, and jMode
     * gets its text before checkMode because checkMode decides the visible panels from that text.
     */
    public boolean LoadAction() {
    	
    	// 22 base values; with the SKU flag set the count becomes 24.
    	int oid_num = 22;
    	
    	if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1)
	    	oid_num += 2;
    	
    	// The position of each OID in this array fixes where its value lands in vars below, so new
    	// OIDs must go at the end. Slots 22 and 23 (SKU type and green power) exist only when
    	// Feature.SKU[ConstantClass.MODEL_ENS500] is 1.
    	String[] oids = new String[oid_num];
		
    	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.1.0";
    	oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.2.0";
    	oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.3.0"; 
    	oids[3] = PrivateMibClass.ipNetworkSettings_oid;
    	oids[4] = PrivateMibClass.lanIP_oid;
    	oids[5] = PrivateMibClass.lanSubnetmask_oid;
    	oids[6] = PrivateMibClass.lanGatewayIP_oid;
    	oids[7] = PrivateMibClass.systemName_oid;
    	oids[8] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.1.0";
    	oids[9] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.3.0";
    	oids[10] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.7.0";
    	oids[11] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.8.0";
    	oids[12] = PrivateMibClass.SingleWlanOpMode_oid;
    	oids[13] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0";
    	oids[14] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.4.0";
    	oids[15] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.5.0";
    	oids[16] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0";
    	oids[17] = PrivateMibClass.SingleWlanCountry_oid;
    	oids[18] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.9.0";
    	oids[19] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.2.0";
    	oids[20] = PrivateMibClass.lanPrimaryDNSIP_oid;
    	oids[21] = PrivateMibClass.lanSecondaryDNSIP_oid;
    	if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1) {
        	oids[22] = PrivateMibClass.skuType_oid;
        	oids[23] = PrivateMibClass.wlanGreenPower_oid;
    	}
        // vars returned by snmpGetList is read by the same positions, so vars[i] holds the value
        // for oids[i].
        snmpd.setupPDU_for_getlist(oids);
        
        String[] vars = snmpd.snmpGetList();
        
        // null means the whole get list failed, as opposed to single values reported as "null"
        // text.
        if(vars == null) {
        	JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error",JOptionPane.ERROR_MESSAGE);
        	ie2.turnoff();
        	return false;
        }
        
        String dns_source, primary, secondary, name, ip, netmask, gw, 
               pppoename, servicename, pptpip, pptpname, pptppassword, mode, wanmode,
               wanip, wanmask, wangw, ipmode, dns1, dns2, pppoepassword;
        String _temp_country;
        int cde, wan_mode;
        
        // Slots 0 to 2 hold the DNS source and the two DNS addresses; setMethod_2 writes dnstype,
        // dns1 and dns2 to the same three OIDs.
        dns_source = vars[0];
        primary = vars[1];
        secondary = vars[2];
        // Loading stops, leaving the controls with their earlier contents, when both DNS values
        // are missing, either as Java null or as the text "null".
        if(primary==null && secondary==null)
        	return false;
        if(primary.equalsIgnoreCase("null") && secondary.equalsIgnoreCase("null"))
        	return false;

        ipmode = vars[3];
        // A missing LAN mode defaults to "1", which the check further down reads as DHCP.
        if(ipmode == null)
        	ipmode = "1";
        ip = vars[4];
        // A missing LAN IP, as null or as "null" text, also ends the load with false.
        if(ip == null)
        	return false;
        if(ip.equalsIgnoreCase("null"))
        	return false;
        
        netmask = vars[5];
        gw = vars[6];
        // LAN DNS values sit in slots 20 and 21 because they were appended after the older slots.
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
        
        if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1) {
	        // A usable SKU value means both SKU type and Green are decoded. Otherwise sku_type
	        // becomes 4, Green is hidden, and the country combo is removed and re-added with
	        // HORIZONTAL fill so it spans the width the checkbox used.
	        if((vars[22].equalsIgnoreCase("null") == false) &&
	    	   (vars[22].equalsIgnoreCase("noSuchInstance") == false) &&
	    	   (vars[22].equalsIgnoreCase("noSuchObject") == false)) {
	        	
	        	// getEnum reduces text such as "x(2)" to 2; an unparsable value becomes -1.
	        	this.sku_type = getEnum(vars[22]); //get sku type from vars[22]
				this.green = getEnum(vars[23]); //get green status from vars[23]

	        } else {
				this.sku_type = 4;//not supported
				this.green = 0;//not supported
				jGreen.setVisible(false);
				jPanel3.remove(jCountry);
				jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
			            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
	        }
			
			// Same country lock as setGreen, applied here because the box's state is set directly.
			if(this.green == 1) {
				// setSelected fires jGreen_itemStateChanged when the state changes. On a first
				// load the combo is still empty, so that handler only stores the state.
				jGreen.setSelected(true);
				if(this.sku_type == ConstantClass.SKU_FCC)
					jCountry.setEnabled(false);
				else
					jCountry.setEnabled(true);
			} else {
				jGreen.setSelected(false);
				jCountry.setEnabled(true);
			}
	    }
        
        // Slot 17 is the device's country value, decoded by the list builder that LoadCode picks.
        _temp_country = vars[17];
        
        this.LoadCode(_temp_country);
        
        jName.setText(name);
        
        // Any DNS source text containing "1" selects Set Manually, anything else From ISP (Auto):
        // "1" gives jDNSSrc2, "0" gives jDNSSrc1.
        cde = 0;
        if((dns_source.indexOf("1")==-1))
        	cde = 0;
        else
        	cde = 1;
        
        jDNSSrc1.setSelected(cde==0);
        jDNSSrc2.setSelected(cde!=0);
               
        // LAN mode text containing "1" selects DHCP, anything else Static; setMethod_2 writes 1
        // for DHCP and 2 for static.
        if(ipmode.indexOf("1")==-1) {
        	jdhcp.setSelected(false);
        	jstatic.setSelected(true);
        } else {
        	jdhcp.setSelected(true);
        	jstatic.setSelected(false);
        }
        // setSelected does not fire action events, so the handler is called directly to enable or
        // disable the static LAN fields.
        this.jstatic_actionPerformed(null);
        
        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);        
        jdns1.setText(dns1); 
        jdns2.setText(dns2);
        // The LAN DNS row is hidden after each load even though its fields still receive the
        // loaded values.
        jLabelDNS1.setVisible(false);
        jLabel24.setVisible(false);
        jdns1.setVisible(false);
        jdns2.setVisible(false);
        
        // The static WAN and PPTP panels show the same three device values, since both save to the
        // same WAN IP, mask and gateway OIDs.
        jWANIp.setText(wanip);
        jNetMask.setText(wanmask);
        jGateway.setText(wangw);
        jPPTPWan.setText(wanip);
        jPPTPSubnet.setText(wanmask);
        jPPTPGw.setText(wangw);
        jPPTPPassword.setText(pptppassword);
        jUsername.setText(pppoename);
        jServiceName.setText(servicename);
        jDNS1.setText(primary);
        jDNS2.setText(secondary);
        jUsername.setText(pppoename);
        jPPTPIP.setText(pptpip);
        jPPTPUsername.setText(pptpname);
        
        // The PPPoE password comes from slot 19; the PPTP password came from slot 18 above.
        pppoepassword = vars[19];
        jPPPoEPassword.setText(pppoepassword);

        // Device mode minus one picks the label: device value 1 gives 0, Access Point; 6 gives 5,
        // Client Router. A noSuchObject value yields 0 - 1 = -1 and an unparsable one -2, so no
        // branch matches and jMode keeps its previous text.
        cde = (getEnum(mode)-1);
        // The text "NULL" in any case selects index 0, DHCP.
        if(wanmode.equalsIgnoreCase("NULL")) {
        	wan_mode = 0;
        } else {
    	    wan_mode = (getEnum(wanmode)-1);
        }
        
        // Changing the selection fires jWAN_itemStateChanged, which swaps the panel inside
        // jPanel5.
        jWAN.setSelectedIndex(wan_mode);
        if(cde == 0) {
        	jMode.setText("Access Point");
        } else if(cde==1) {
        	jMode.setText("Client Bridge");
        } else if(cde==2) {
        	jMode.setText("WDS - Access Point");
        } else if(cde==3) {
        	jMode.setText("WDS - Bridge");
        } else if(cde==4) {
        	jMode.setText("WDS - Station");
        } else if(cde==5) {
        	jMode.setText("Client Router");
        }
        // checkMode reads the jMode text set just above, so it must come after it.
        this.checkMode();
        // OPMODE is only set after the label, so it always matches what is shown.
        OPMODE = cde;
        if(cde==5) {
        	ie2.CRSelected(true);
        }
        return true;
    }
    
	/**
	 * Turns SNMP integer text into a number: "3" gives 3, "x(3)" gives 3, text that will not parse
	 * gives -1. Values that ConstantClass.noSuchObject2 flags give 0 and put a warning in jStatus
	 * that later code may overwrite.
	 */
	private int getEnum(String val) {
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}	
		
		// Only the text between the first "(" and the first ")" is kept; if either is absent the
		// whole string is parsed.
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		
		if(index1!=-1 && index2!=-1) {
			val = val.substring(index1+1, index2);
		}
		
		try {
			return Integer.parseInt(val);
		} catch(Exception e) {
			return -1;
		}
	}
	
	/**
	 * Chooses the visible panels from the jMode text. Client Router shows the WAN combo and DNS
	 * panel and refills jPanel5 by calling jWAN_itemStateChanged, because that panel is otherwise
	 * only filled on a selection change. Any other mode shows the LAN IP panel and empties
	 * jPanel5. revalidate re-lays out the page after components are added or removed.
	 */
	public void checkMode() {
		if(jMode.getText().equals("Client Router")) {        		
			jWAN.setVisible(true);
			jLabel6.setVisible(true);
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
			jPanel5.removeAll();
		}
		this.revalidate();
	}
    /**
     * A selection change fires this once for the deselected item and once for the selected one;
     * both calls read the current index, so the result is the same. Index 0 (DHCP) leaves jPanel5
     * empty while still showing the DNS source choice.
     */
    public void jWAN_itemStateChanged(ItemEvent e)
    {
        int cde = jWAN.getSelectedIndex();
        
        jPanel5.removeAll();
        if(cde==1) {
        	// Static WAN hides the DNS source choice and switches to Set Manually, so DNS
        	// addresses are entered by hand.
        	hideDNSSrc(true);
        	jPanel5.add(jPanelStatic);
        } else if(cde==2) {
        	hideDNSSrc(false);
        	jPanel5.add(jPanelPPPoE);
        } else if(cde==3) {
        	hideDNSSrc(false);
        	jPanel5.add(jPanelPPTP);
        } else {
        	hideDNSSrc(false);
        }
        this.revalidate();
    }
        
    /**
     * Points the page at a unit: a fresh SNMPClass replaces any earlier one, so repeated calls
     * switch units. The return value is LoadAction's result.
     */
    public boolean setAP(DApUnit obj) {
        
        ap = obj;
        snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        // Shows the address as SNMPClass reports it after setupTarget rather than the raw unit
        // value.
        jIP.setText(snmpd.getIP());
        if(isGroupCfg)
        	snmpd.disableSetReq();
        return this.LoadAction();
    }
    
    /**
     * Always clears the combo and adds a blank item first, so a null country leaves a single blank
     * entry. Otherwise sku_type 4 picks the fixed list and any other value the
     * ConstantClass-driven list; both builders clear the combo again before filling it.
     */
    void LoadCode(String country) {
    	jCountry.removeAllItems();
    	
    	jCountry.addItem("");
    	
    	if(country != null) {
    		if(this.sku_type == 4)
    			generateList(country);
    		else
    			generateList2(country);
    	}
    }
    
    /**
     * Builds the country list from ConstantClass: the base countries (only the first
     * EU_COUNTRY_NUM for ETSI units) minus those country_disabled rejects for has_5g, then
     * narrow-band countries when supported, then compliance-band countries. The device value is
     * mapped to a combo index by get_country_idx; a null country starts from device value 0.
     */
    void generateList2(String selected_country) {
    	int index = 0;
        int i = 0;
        int j;
        int county_num = ConstantClass.COUNTRY_STR_LIST.length;
        boolean support_narrow_band = false;
        if(selected_country != null)
        	index = getEnum(selected_country);
        
		if(this.sku_type == ConstantClass.SKU_ETSI) {
			county_num = ConstantClass.EU_COUNTRY_NUM;
		}
		
		jCountry.removeAllItems();

        for(i=0;i<county_num;i++) {
        	if(ConstantClass.country_disabled(this.has_5g, i) == false)
        		jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase()+ConstantClass.COUNTRY_STR_LIST[i].substring(1));
        }
        //fill support_narrow_band
        support_narrow_band = ConstantClass.support_narrow_band(this.first_model_name,ap.getOperatingMode_1(), this.jGreen.isSelected());
        if(support_narrow_band==true) {
	    	for(j=0;j<ConstantClass.NARROW_BAND_COUNTRY_STR_LIST.length;j++) {
	        	jCountry.addItem(ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase()+ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(1));
	    	}
        }
        
        if(ConstantClass.support_compliance_band(this.first_model_name)==true) {
	    	for(j=0;j<ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST.length;j++) {
	        	jCountry.addItem(ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase()+ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(1));
	    	}
        }
        
        // Maps the device value to a position in the list just built; setMethod_2 reverses it with
        // get_country_val using the same two flags.
        index = ConstantClass.get_country_idx(this.has_5g, support_narrow_band, index);
        
	    // An index past the end resets the choice to the first entry and shows a warning; only the
	    // upper bound is checked.
	    if(index >= jCountry.getItemCount()) {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Country Error! Reset country to N/A.");
        	jCountry.setSelectedIndex(0);
	    } else {
	    	jCountry.setSelectedIndex(index);
	    }
    }
    
    /**
     * Fixed list used when sku_type is 4. The device value is turned into a combo index by
     * subtracting one above 75 and then two above 0: device value 78 becomes 77, then 75; 3
     * becomes 1 (Argentina); 0 stays 0 (N/A). setMethod_2 applies the reverse shift, so entries
     * must not be inserted or reordered.
     */
    void generateList(String selected_country)
    {
        int index = getEnum(selected_country);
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
        if(index > 75)
        	index--;
        if(index > 0)
        	index-=2;
        jCountry.setSelectedIndex(index);
    }    

    /**
     * Returns false when a narrow-band country and Green are both chosen; the error dialog appears
     * only when isMsgBox is true.
     */
    public boolean checkGreenAndCountryInput(boolean isMsgBox) {
    	boolean ret_val = true;
    	
		if(ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString()) && jGreen.isSelected()) {
			if(isMsgBox==true)
				JOptionPane.showMessageDialog(this, "Green and country narrow band cannot be enabled at the same time!", "Error",JOptionPane.ERROR_MESSAGE);
			ret_val = false;
		}
		
		return ret_val;
    	
    }
    
    /**
     * Validation order: Green with country, system name, then the mode's own fields. In Client
     * Router mode the DNS addresses are optional but must be valid when given, and the WAN fields
     * are checked by type. In other modes DHCP passes at once, and static needs an IP and mask,
     * with an optional gateway inside the subnet. Any failure returns false at the first problem
     * found.
     */
    public boolean checkInput() {
    	boolean isClientRouter = jMode.getText().equals("Client Router");
    	
    	if(this.checkGreenAndCountryInput(true) == false)
    		return false;
    	
    	if(ConstantClass.checkValidSystemName(jName.getText(), true) == false) {
			return false;
		}
    	
        if(isClientRouter) {
	    	String wanip, netmask, gw, pppoename, pppoepwd, service, pptpname, pptppwd, pptpip, dns1, dns2;
	    	int wanmode;
        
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
	        // An empty DNS field is accepted; a non-empty one must pass checkIPAddressType.
	        if(!dns1.equals("") && !checkType.checkIPAddressType(dns1))
	            return false;
	        if(!dns2.equals("") && !checkType.checkIPAddressType(dns2))
	            return false;
	        wanmode = jWAN.getSelectedIndex();
	        // Static WAN: IP and mask are required, the gateway is optional.
	        if(wanmode==1) {
	            if(wanip.equals("") || netmask.equals("")) {
	                JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
	            if(!checkType.checkIPAddressType(wanip))
	                return false;
	            if(!checkType.checkNetMaskType(netmask))
	                return false;
	            SubnetUtils.SubnetInfo subnet = (new SubnetUtils(wanip, netmask)).getInfo();
	            String bc =subnet.getBroadcastAddress();
	            String ipzero = subnet.getNetworkAddress();
	            if(!gw.equals("")) {
		            if(!checkType.checkIPAddressType(gw))
		                return false;
		            if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
		                JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error",JOptionPane.ERROR_MESSAGE);
		                return false;
		            }
	            }
	            if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
	                JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            } 
	        }
	        else if(wanmode==2) {
	            // PPPoE: login and password must be 1 to 256 characters; the service name may be
	            // empty but not longer than 256.
	            if(pppoename.length() < 1 || pppoename.length() > 256) {
	                JOptionPane.showMessageDialog(this, "PPPoE Login Name must be 1~256 characters!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }            
	            if(pppoepwd.length() < 1 || pppoepwd.length() > 256) {
	                JOptionPane.showMessageDialog(this, "PPPoE Passowrd must be 1~256 characters!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
	            
	            if(service.length() > 256) {
	            	JOptionPane.showMessageDialog(this, "Service Name must be 0~256 characters!", "Error",JOptionPane.ERROR_MESSAGE);
		            return false;
	            }
	            
	        }
	        else if(wanmode==3) {
	        	// PPTP reuses the same local variables but reads the PPTP panel's own IP, mask and
	        	// gateway fields, then checks them with the same subnet rules as static WAN.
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
	            
	            SubnetUtils.SubnetInfo subnet = (new SubnetUtils(wanip, netmask)).getInfo();
	            String bc =subnet.getBroadcastAddress();
	            String ipzero = subnet.getNetworkAddress();	            
	            if(!gw.equals("")) {
		            if(!checkType.checkIPAddressType(gw))
		                return false;
		            
		            if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
		                JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error",JOptionPane.ERROR_MESSAGE);
		                return false;
		            }
	            }
	            if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) {
	                JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            } 
		        
	            // PPTP user name and password must be 1 to 256 characters.
	            if(pptpname.length() < 1 || pptpname.length() > 256) {
	                JOptionPane.showMessageDialog(this, "PPTP User Name must be 1~256 characters!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
	            if(pptppwd.length() < 1 || pptppwd.length() > 256) {
	                JOptionPane.showMessageDialog(this, "PPTP Passowrd must be 1~256 characters!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
	            
	            // The PPTP server IP is optional, but a non-empty value must be a valid address.
	            if(!pptpip.equals("")) {
		            if(!checkType.checkIPAddressType(pptpip))
		                return false;
	            }
	        }
        } else {
            String ip, netmask, gateway, dns1, dns2;
            int isdhcp;
        	ip = jipaddress.getText();
        	netmask = jsubnetmask.getText();
    	    gateway = jgateway.getText();
    		dns1 = jdns1.getText();
    		dns2 = jdns2.getText();
    		isdhcp = (jdhcp.isSelected()==true?1:0);
        	// DHCP on the LAN side needs no further checks.
        	if(isdhcp==1)
        		return true;
    		
            if(ip.equals("") || netmask.equals("")) {
                JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(!checkType.checkIPAddressType(ip))
                return false;
            if(!checkType.checkNetMaskType(netmask))
                return false;
            
            SubnetUtils.SubnetInfo subnet = (new SubnetUtils(ip, netmask)).getInfo();
            String bc =subnet.getBroadcastAddress();
            String ipzero = subnet.getNetworkAddress();            
            if(!gateway.equals("")) {
	            if(!checkType.checkIPAddressType(gateway))
	                return false;
	            if(!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
	                JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error",JOptionPane.ERROR_MESSAGE);
	                return false;
	            }
            }
            if(ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
                JOptionPane.showMessageDialog(this, "Illegal IP!", "Error",JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;   	
    }
    
    /**
     * Writes the form to the device. The order is: an optional wireless mode set, an optional WAN
     * mode set, Green before the list for narrow-band countries, one set list, Green after the
     * list otherwise, then the status report. Callers must run checkInput first; this method does
     * no validation of its own.
     */
    public void setMethod_2() {
    	
    	String sysname = jName.getText();
    	int green_set_status = 0;
    	int opmode = 0;
    	
		String _mode = jMode.getText();
		// Reverses LoadAction's label choice: the label text becomes the device mode 1 to 6, for
		// example "Client Router" gives 6. Unknown text leaves 0.
		if(_mode.equals("Access Point")) { opmode = 1; }
		else if(_mode.equals("Client Bridge")) { opmode = 2; }
        else if(_mode.equals("WDS - Access Point")) { opmode = 3; }
        else if(_mode.equals("WDS - Bridge")) { opmode = 4; }
        else if(_mode.equals("WDS - Station")) { opmode = 5; }
        else if(_mode.equals("Client Router")) { opmode = 6; }
		
		int country_int = jCountry.getSelectedIndex();
		
    	// The country index is turned back into the device value. This must mirror how the list
    	// was built in LoadCode: for the fixed list it undoes generateList's shift, the other lists
    	// are mapped through ConstantClass.get_country_val.
    	if(this.sku_type == 4) {
    		if(country_int > 0) country_int += 2;
    		if(country_int > 75) country_int++;
    	} else {
    		//fill support_narrow_band
			boolean support_narrow_band = false;
			support_narrow_band = ConstantClass.support_narrow_band(this.first_model_name, this.ap.getOperatingMode_1(), this.jGreen.isSelected());
			country_int = ConstantClass.get_country_val(this.has_5g, support_narrow_band, country_int);
    	}
    	
    	
    	String country = country_int + "";
    	
    	String wanip = jWANIp.getText();
        String netmask = jNetMask.getText();
    	String gw = jGateway.getText();
    	String pptpwanip = jPPTPWan.getText();
        String pptpnetmask = jPPTPSubnet.getText();
    	String pptpgw = jPPTPGw.getText();
    	int dnstype = jDNSSrc1.isSelected()?0:1;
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
		// 1 means DHCP and 2 static, the values LoadAction reads back.
		int isdhcp = (jdhcp.isSelected()==true?1:2);
		if(staticip.equals("")) staticip = "0.0.0.0";
		if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
		if(staticgateway.equals("")) staticgateway = "0.0.0.0";
		if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
		if(staticdns2.equals("")) staticdns2 = "0.0.0.0";
    	
    	// Must equal the number of slots filled below. Base 3 (name twice, country). Client Router
    	// adds 4 (WAN mode, DNS type, DNS1, DNS2), then static WAN 3, PPPoE 2 or 3 with a service
    	// name, PPTP 5 or 6 with a server IP: Client Router with PPTP and a server IP gives 13,
    	// filling slots 0 to 12. Other modes add 1 for the LAN mode and 3 more when static: 7,
    	// slots 0 to 6.
    	int length = 3;
    	if(opmode==6) {
    		length += 4;
    		if(wanmode==1) {
    			length += 3;
    		} else if(wanmode==2) {
    			length += service.equals("")?2:3;
    		} else if(wanmode==3) {
    			length += pptpip.equals("")?5:6;
    		}
		} else {
			length ++;
			if(isdhcp==2) {
				length = length + 3;
			}
		}		
		
    	try {
    		if(opmode == 2 || opmode == 5 || opmode == 6) {
    			// Client Bridge, WDS - Station and Client Router each write value 3 (802.11 A/N
    			// Mixed, as the Wireless page writes it) to SingleWlanMode_oid as a separate set
    			// before the list.
    			snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanMode_oid, 3+"", ConstantClass.TYPE_INTEGER);
    		    snmpd.snmpSet();
    		}
    		
    		// For Client Router the WAN mode index plus one is sent before anything else: index 2
    		// (PPPoE) is written as 3.
    		if(opmode == 6 || opmode == 7) {
    			snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0", wanmode+1+"", ConstantClass.TYPE_INTEGER);
    		    snmpd.snmpSet();
    		}
    		
    		
    		// Green is sent before the set list only when the selected country is narrow band; the
    		// matching block after the list covers every other country. Units with sku_type 4
    		// never write Green. Each Green write is also handed to addGroupItems.
    		if(sku_type!=4 && 
    		   (ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())==true)
    		  ) {
    		    
    			ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, ((jGreen.isSelected())?"1":"0"), 2);
    			snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, ((jGreen.isSelected())?"1":"0"), ConstantClass.TYPE_INTEGER);
				// snmpSet's result is kept so that a failed Green write also marks the save as
				// failed below.
				green_set_status = snmpd.snmpSet();
    		}
    		
    		String oids[] = new String[length];
	    	String variables[] = new String[length];
	    	int datatype[] = new int[length];
    		
        	oids[0] = PrivateMibClass.systemName_oid;
        	variables[0] = sysname;
        	datatype[0] = 1;
        	
        	oids[1] = PrivateMibClass.systemName_oid;
        	variables[1] = sysname;
        	datatype[1] = 1;

        	
        	oids[2] = PrivateMibClass.SingleWlanCountry_oid;
        	variables[2] = country;
        	datatype[2] = 2;
        	// The country value is also handed to the group interface with its data type.
        	ie2.addGroupItems(oids[2], variables[2], datatype[2]);
        	
    		// Client Router fills slots 3 to 6 with WAN mode and DNS settings, then slots from 7
    		// on with the chosen WAN type's values; a DHCP WAN adds nothing after slot 6.
    		if(opmode==6) {
	        	oids[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0";
	        	variables[3] = wanmode+1+"";
	        	datatype[3] = 2;
	        	
	        	oids[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.1.0";
	    		variables[4] = dnstype+"";
	        	datatype[4] = 2;
	        	
	        	oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.2.0";
	    		variables[5] = dns1;
	        	datatype[5] = 3;
	        	
	        	oids[6] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.3.0";
	    		variables[6] = dns2;
	        	datatype[6] = 3;
	        	
	    		if(wanmode==1) {
		    		oids[7] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.4.0";
		    		variables[7] = wanip;
		    		datatype[7] = 3;
		    		
		    		oids[8] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.5.0";
		    		variables[8] = netmask;
		    		datatype[8] = 3;
		    		
		    		oids[9] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0";
		    		variables[9] = gw;
		    		datatype[9] = 3;
		    	} else if(wanmode==2) {
		    		oids[7] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.1.0";
		    		variables[7] = pppoename;
		    		datatype[7] = 1;
		    		
		    		oids[8] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.2.0";
		    		variables[8] = pppoepwd;
		    		datatype[8] = 1;
		            
		    		// Slot 9 is filled only when a service name was given, matching the length
		    		// count of 2 or 3.
		    		if(!service.equals("")) {
			    		oids[9] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.3.0";
			    		variables[9] = service;
			    		datatype[9] = 1;		    		
		    		}
		    	} else if(wanmode==3) {
		    		oids[7] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.4.0";
		    		variables[7] = pptpwanip;
		    		datatype[7] = 3;
		    		
		    		oids[8] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.5.0";
		    		variables[8] = pptpnetmask;
		    		datatype[8] = 3;
		    		
		    		oids[9] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0";
		    		variables[9] = pptpgw;
		    		datatype[9] = 3;
		    		
		    		// Slots 10 and 11 hold the PPTP user name and password; slot 12 the optional
		    		// server IP, again matching the count of 5 or 6.
		    		oids[10] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.8.0";
		    		variables[10] = pptpname;
		    		datatype[10] = 1;
		    		
		    		oids[11] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.9.0";
		    		variables[11] = pptppwd;
		    		datatype[11] = 1;
		    		
		    		if(!pptpip.equals("")) {
			    		oids[12] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.2.7.0";
			    		variables[12] = pptpip;
			    		datatype[12] = 3;	
		    		}
		    	}
	    		// The WAN mode is sent once more as a single set before the set list goes out.
	    		snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0", wanmode+1+"", ConstantClass.TYPE_INTEGER);
    		    snmpd.snmpSet();
    		} else {      		
        		// Other modes write the LAN mode in slot 3 and, for static, IP, mask and gateway
        		// in slots 4 to 6. Mask, gateway and mode are handed to addGroupItems; the LAN IP
        		// address is not.
        		oids[3] = PrivateMibClass.ipNetworkSettings_oid;
        		variables[3] = isdhcp+"";
        		datatype[3] = 2;
        		if(isdhcp==2) {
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
        		ie2.addGroupItems(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", 2);
        		// The LAN mode is also sent as a single set before the set list.
        		snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", ConstantClass.TYPE_INTEGER);
        		snmpd.snmpSet();
        		
    		}
        	
        	// All slots go out in one set list; a return value of 0 counts as success.
        	snmpd.setupPDU_for_setlist(oids, variables, datatype);
	        int o = snmpd.snmpSetList();
	        
	        if(sku_type!=4 &&
	    	   !(ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())==true)
	    	  ) {
	    		
	    		ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, ((jGreen.isSelected())?"1":"0"), 2);
	    		snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, ((jGreen.isSelected())?"1":"0"), ConstantClass.TYPE_INTEGER);
	    		green_set_status = snmpd.snmpSet();
	    	}
	        
    		// In group configuration the method returns here, leaving the wireless type and status
    		// line as they were.
    		if(this.isGroupCfg)
    			return;
    		
	        // Success needs both the set list and any Green write to return 0; green_set_status
	        // stays 0 when Green was not written. Mode 4 sets wireless type 0, modes 1 and 3 set
	        // 2, every other mode 1.
	        if(o == 0 && green_set_status==0) {
	        	if(opmode==4)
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
    	}catch(Exception ee) {
    		ee.printStackTrace();
    		jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
    	}

    }    
    
    /**
     * Clears the status first so a fresh result shows; the save runs only after checkInput passes,
     * and in group configuration a failure leaves the status line blank.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	jStatus.setText("");
    	input_error = false;
    	if(checkInput() == false) {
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
     * Static LAN fields are editable only while Static is selected.
     */
    public void jstatic_actionPerformed(ActionEvent e)
    {
    	boolean flag = jstatic.isSelected();
    	 jipaddress.setEnabled(flag);
         jsubnetmask.setEnabled(flag);
         jgateway.setEnabled(flag);
         jdns1.setEnabled(flag);
         jdns2.setEnabled(flag);
    }
    
    /**
     * Reads jstatic because it shares a group with jdhcp, so selecting DHCP leaves jstatic clear
     * and disables the static fields.
     */
    public void jdhcp_actionPerformed(ActionEvent e)
    {
    	boolean flag = jstatic.isSelected();
    	 jipaddress.setEnabled(flag);
         jsubnetmask.setEnabled(flag);
         jgateway.setEnabled(flag);
         jdns1.setEnabled(flag);
         jdns2.setEnabled(flag);
    }

    /**
     * Opens the mode-change dialog with the current OPMODE and this page's SNMP object. The
     * position is computed from the preferred size before pack, centring the dialog on the screen.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
    	ENS500_ChangeOpModeDialog ecmd = new ENS500_ChangeOpModeDialog(ie2.getParentFrame(), this.OPMODE, this.snmpd, ie2);
    	Dimension dlgSize =  ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) /2, (screenSize.height - dlgSize.height) / 2);
        ecmd.pack();
        ecmd.setVisible(true);
    }

    /**
     * Manual DNS makes both address fields editable.
     */
    public void jDNSSrc2_actionPerformed(ActionEvent e) {
    	boolean flag = jDNSSrc2.isSelected();
    	jDNS1.setEnabled(flag);
    	jDNS2.setEnabled(flag);    	
    }

    /**
     * Auto DNS disables both address fields; the entered values stay in them.
     */
    public void jDNSSrc1_actionPerformed(ActionEvent e) {
    	boolean flag = jDNSSrc1.isSelected();
    	jDNS1.setEnabled(!flag);
    	jDNS2.setEnabled(!flag);
    }
    
    /**
     * Hiding the choice (static WAN) forces Set Manually and enables the DNS fields; setSelected
     * fires no action event, so the fields are enabled here directly. Showing it again restores
     * their state from the current radio selection.
     */
    public void hideDNSSrc(boolean hide) {
    	jDNSSrc1.setVisible(!hide);
    	jDNSSrc2.setVisible(!hide);
        jLabel9.setVisible(!hide);
    	if(hide) {
    		jDNSSrc2.setSelected(true);
    		jDNS1.setEnabled(true);
        	jDNS2.setEnabled(true);
    	} else {
    		boolean flag = jDNSSrc1.isSelected();
        	jDNS1.setEnabled(!flag);
        	jDNS2.setEnabled(!flag);
    	}
    }
    
}
