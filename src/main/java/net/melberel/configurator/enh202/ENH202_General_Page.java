/*
 * Builds and runs the General settings page for one ENH202 device: jbInit lays out the system
 * name, country, operation mode, WAN and LAN widgets; setAP opens an SNMP session and LoadAction
 * fills every widget from one get-list; the Save button runs checkInput and then setMethod_2 to
 * write the values back. The text in jMode decides which block is live: Client Router shows the
 * WAN selector, its subpanel and the DNS panel, and any other mode shows the LAN IP block. The
 * fields ap, snmpd, sku_type, green and OPMODE are set while loading and read by the country list
 * builders and the save path, so setAP must run before any load, save or list rebuild.
 */
package net.melberel.configurator.enh202;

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
 * A transparent JPanel whose Swing listeners are attached through ENH202_General_Page_*Adapter
 * objects, each built with this page, in jbInit.
 */
public class ENH202_General_Page extends JPanel
{
   /**
    * Device whose settings are shown. It is assigned in setAP and read by generateList2 and
    * setMethod_2 for its operating mode, so both of those need setAP to have run first.
    */
   DApUnit ap = null;
   /**
    * Set to true by jButton1_actionPerformed when checkInput rejects the form, and reset to false
    * at the start of each save attempt.
    */
   boolean input_error = false;
   /**
    * Zero-based operation mode from the last LoadAction, from 0 for Access Point to 5 for Client
    * Router, and handed to the change-mode dialog. setMethod_2 instead derives a one-based value
    * from jMode's text.
    */
   int OPMODE = 0;
   int ROW = -1;
   /**
    * Passed to every ConstantClass country helper, both when building the list and when mapping
    * the selection back to a device value, so the two agree.
    */
   boolean has_5g = false;
   /**
    * Group-configuration flag read from ie2 at construction. When it is set, setAP disables set
    * requests on the session, and a save returns without updating jStatus.
    */
   boolean isGroupCfg;
   /**
    * Green state held as 0 or 1. LoadAction takes it from the device's green power value, and
    * setGreen updates it when the checkbox changes.
    */
   int green = 0;
   boolean country_is_narrow_band = false;
   /**
    * SKU type from the device. The value 4 marks a device that reports no SKU type and selects the
    * fixed list in generateList; any other value selects generateList2, and SKU_ETSI shortens that
    * list.
    */
   int sku_type = ConstantClass.SKU_FCC;
   /**
    * SNMP session created by setAP for the device's IP and used for every read and write on this
    * page.
    */
   SNMPClass snmpd;

   /**
    * Reads the group flag and the first model name from ie2 before building the widgets. A failure
    * in jbInit is only printed, so the page can be left partly built instead of the constructor
    * throwing.
    */
   public ENH202_General_Page(InterfaceENH202 ie2) {
      this.ie2 = ie2;	
      isGroupCfg = ie2.getGroupCfg();
      first_model_name = ie2.getFirstModelName();
      try {
         jbInit();
      }
      catch(Exception e) {
         e.printStackTrace();
      }
   }
   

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
    * Both the Save button and the Change button draw this same image, loaded from a path relative
    * to the working directory.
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
    * Groups the two DNS source radios so that only one can be on.
    */
   ButtonGroup bg1 = new ButtonGroup();
   JLabel jLabel15 = new JLabel();
   JTextField jServiceName = new JTextField();
   JLabel jLabel16 = new JLabel();
   InterfaceENH202 ie2;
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
   /**
    * Groups the DHCP and Static LAN radios. Neither is selected until LoadAction picks one from
    * the device's IP mode.
    */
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
    * Receives the DNS source as a combo index in LoadAction. The saved DNS source comes from the
    * jDNSSrc radios instead.
    */
   JComboBox jDNSType = new JComboBox();
   JCheckBox jGreen = new JCheckBox();
   /**
    * Model name from ie2. ConstantClass uses it to decide whether narrow-band and compliance-band
    * countries are offered.
    */
   String first_model_name;		
   /**
    * Sets fonts, texts and listeners, then places the widgets. jPanel3's grid rows are: 0 IP, 1
    * system name, 2 country and Green, 3 mode with the Change button, 4 WAN, 5 WAN subpanel, 6
    * DNS, 7 LAN IP setting, 8 status and 9 Save button.
    */
   private void jbInit() throws Exception {
      jstatic.addActionListener(new ENH202_General_Page_jstatic_actionAdapter(this));
      jdhcp.addActionListener(new ENH202_General_Page_jdhcp_actionAdapter(this));
      jLabel8.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel8.setForeground(Color.white);
      jLabel8.setText("Secondary DNS");
      jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel14.setForeground(Color.white);
      jLabel14.setText("Primary DNS");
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
      jButtonChange.setText("Change");
      jButtonChange.addActionListener(new ENH202_General_Page_jButtonChange_actionAdapter(this));
      bg.add(jstatic);
      bg.add(jdhcp);
      jDNSSrc2.addActionListener(new ENH202_General_Page_jDNSSrc2_actionAdapter(this));
      jDNSSrc1.addActionListener(new ENH202_General_Page_jDNSSrc1_actionAdapter(this));
      jLabel15.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
      jLabel15.setForeground(Color.white);
      jLabel15.setText("Password");
      jLabel16.setForeground(Color.white);
      jLabel16.setText("(If Required)");
      bg1.add(jDNSSrc1);
      bg1.add(jDNSSrc2);
      // DNS source defaults to From ISP until LoadAction reads the device value.
      jDNSSrc1.setSelected(true);
      this.setLayout(borderLayout1);
      jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
      jLabel1.setForeground(Color.white);
      jLabel1.setText("General");
      jPanel1.setLayout(borderLayout2);
      jButton1.setText("Save");
      jPanelDNS.setLayout(gridBagLayout14);
      jPanelDNS.add(jDNS1,   new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
      jPanelDNS.add(jDNS2,   new GridBagConstraints(1, 4, 2, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 0), 189, 0));
      jPanelDNS.add(jLabel8,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 1, 0), 15, 10));
      jPanelDNS.add(jLabel14,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelDNS.add(jLabel9,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
      jButton1.addActionListener(new ENH202_General_Page_jButton1_actionAdapter(this));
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
      // With one column and rows set to 0, jPanel5 stacks whatever WAN subpanel
      // jWAN_itemStateChanged puts into it.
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
      // Item order matters. Index 0 is DHCP, 1 Static, 2 PPPoE and 3 PPTP, and
      // jWAN_itemStateChanged, checkInput and setMethod_2 all use these indexes. The device value
      // is the index plus one, so Static is written as 2.
      jWAN.addItem("DHCP");
      jWAN.addItem("Static");
      jWAN.addItem("PPPoE");
      jWAN.addItem("PPTP");
      jWAN.addItemListener(new ENH202_General_Page_jWAN_itemAdapter(this));
      // Panels are made non-opaque so that whatever is painted behind them shows through behind
      // the white labels.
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
      // The page title sits in jPanel2 at the top, and the form in jPanel3 fills the centre.
      this.add(jPanel1, BorderLayout.CENTER);
      this.add(jPanel2, BorderLayout.NORTH);
      jPanel1.add(jPanel3, BorderLayout.CENTER);
      // The WAN IP field carries 189 pixels of internal padding, which sets the width of the field
      // column shared with the mask and gateway fields below it.
      jPanelStatic.add(jWANIp,   new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 189, 0));
      jPanelStatic.add(jGateway,   new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelStatic.add(jNetMask,   new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanel4.add(jButton1, null);
      jPanel2.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
      jPanelDNS.add(jDNSSrc2,  new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelDNS.add(jDNSSrc1,  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelStatic.add(jLabel7,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
      jPanelStatic.add(jLabel11,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
      jPanelStatic.add(jLabel10,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 10));
      jPanelPPPoE.add(jLabel12,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPPoE.add(jLabel13,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 50, 0));
      jPanelPPPoE.add(jLabel15,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPPoE.add(jPPPoEPassword,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 0, 0));
      jPanelPPPoE.add(jUsername,   new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 1), 10, 0));
      jPanelPPPoE.add(jServiceName,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      jPanelPPPoE.add(jLabel16,  new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
      jPanelIPSetting.add(jLabel17,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
      jPanelIPSetting.add(jLabel22,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelIPSetting.add(jipaddress,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
      jPanelIPSetting.add(jLabel21,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
      jPanelIPSetting.add(jsubnetmask,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
      jPanelIPSetting.add(jLabel20,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
      jPanelIPSetting.add(jgateway,  new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
      jPanelIPSetting.add(jLabelDNS1,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
      jPanelIPSetting.add(jdns1,  new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
      jPanelIPSetting.add(jLabel24,  new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
      jPanelIPSetting.add(jdns2,  new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
      jPanelIPSetting.add(jstatic,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelIPSetting.add(jdhcp,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      jPanelPPTP.add(jLabelPptpWan,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jLabelPptpSubnet,   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jLabelPptpGw,   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jPPTPWan,  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPTP.add(jPPTPSubnet,  new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPTP.add(jPPTPGw,  new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPTP.add(jLabel18,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jLabel23,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jLabel25,   new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 0));
      jPanelPPTP.add(jPPTPIP,  new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPTP.add(jPPTPUsername,   new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanelPPTP.add(jPPTPPassword,   new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
      jPanel3.add(jLabel4,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jLabel3,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jLabel5,  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jLabel6,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
      jPanel3.add(jLabel2,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
      // jPanel5, jPanelDNS and jPanelIPSetting span all three columns on rows 5 to 7. checkMode
      // toggles which of them are visible.
      jPanel3.add(jPanel5,  new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
      jPanel3.add(jPanelDNS,   new GridBagConstraints(0, 6, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
      jPanel3.add(jPanelIPSetting,  new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
      jPanel3.add(jCountry,    new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
      jPanel3.add(jName,  new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
      jPanel3.add(jPanel4,  new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
      jPanel3.add(jStatus,     new GridBagConstraints(0, 8, 3, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
      jPanel3.add(jIP,  new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
      jPanel3.add(jWAN,    new GridBagConstraints(1, 4, 3, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 10), 10, 5));
      jPanel3.add(jMode,  new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 10, 5));
      // The Change button shares row 3 with the read-only mode label and opens the mode dialog.
      jPanel3.add(jButtonChange,  new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));  
      // The Green checkbox exists only when Feature.SKU[ConstantClass.MODEL_ENH202] is 1. It shares row 2, column 2 with
      // jCountry, which spans columns 1..2 without fill and so leaves room for it.
      if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1){
         jGreen.setForeground(Color.white);
         jGreen.setOpaque(false);
         jGreen.setText("Green");
         jPanel3.add(jGreen,  new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
               ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
         jGreen.addItemListener(new ENH202_General_Page_jGreen_itemAdapter(this));
      }
      // The WAN selector and its label start visible. checkMode hides them unless the mode is
      // Client Router.
      jWAN.setVisible(true);
      jLabel6.setVisible(true);
   }
   /**
    * Records green as 0 or 1, but only when Feature.SKU[ConstantClass.MODEL_ENH202] is 1; otherwise it does nothing. While
    * green is on and sku_type is 1, the country choice is locked.
    */
   public void setGreen(boolean state){		
      if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1){
         if(state == true){
            green = 1;
            if(sku_type == ConstantClass.SKU_FCC){
               jCountry.setEnabled(false);
            }else{
               jCountry.setEnabled(true);
            }
         }else{
            green = 0;
            jCountry.setEnabled(true);
         }
      }
   }

   /**
    * Handles the Green checkbox. It refuses Green while a narrow-band country is chosen. Otherwise
    * it records the state and rebuilds the country list, because generateList2 offers narrow-band
    * countries depending on jGreen.isSelected().
    */
   public void jGreen_itemStateChanged(ItemEvent e) {
      boolean state = jGreen.isSelected();
      int country_cnt = jCountry.getItemCount();
      // An empty country list, as before LoadCode first fills it, has no selection to check or
      // keep, so only the state is recorded.
      if(country_cnt == 0){
         setGreen(state);
         return;
      }
      if(state == true && ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())){
         JOptionPane.showMessageDialog(this,  "Green cannot be enabled when narrow band is set!", "Error", JOptionPane.ERROR_MESSAGE);
         // Unticking the box fires this handler again with state false. That call passes the
         // narrow-band check and rebuilds the list before this call returns.
         jGreen.setSelected(false);
         setGreen(false);
         return;
      }

      setGreen(state);
      // The selection is remembered by its text because generateList2 clears the combo and selects
      // by position. If that text is missing from the new list, the combo keeps whatever
      // generateList2 selected.
      String current_country_sel_item = jCountry.getSelectedItem().toString();
      generateList2(null);
      jCountry.setSelectedItem(current_country_sel_item);
   }

   /**
    * Reads all page values in one SNMP get-list and pushes them into the widgets. It returns
    * false, with the widgets unchanged, when the read fails or the DNS or LAN IP values are
    * missing, and returns true once everything is filled.
    */
   public boolean LoadAction() {
      int oid_num = 22;
      if(Feature.SKU[ConstantClass.MODEL_ENH202] == 1){
         oid_num += 2;
      }
      // Each vars slot below is read by the same index as its oid here, so the oids and the reads
      // must change together. Worked: 22 entries normally, or 24 when Feature.SKU[ConstantClass.MODEL_ENH202] is 1, with
      // the SKU type at 22 and green at 23.
      String[] oids = new String[oid_num];
      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.1.0"; // DNS Source
      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.2.0"; // Primary DNS
      oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.3.3.0"; // Secondary DNS      
      oids[3] = PrivateMibClass.ipNetworkSettings_oid;
      oids[4] = PrivateMibClass.lanIP_oid;
      oids[5] = PrivateMibClass.lanSubnetmask_oid;
      oids[6] = PrivateMibClass.lanGatewayIP_oid;
      oids[7] = PrivateMibClass.systemName_oid;
      oids[8]  = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.1.0"; // pppoe user name
      oids[9]  = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.3.0"; // pppoe service
      oids[10] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.7.0"; // pptp ip
      oids[11] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.8.0"; // pptp user name      
      oids[12] = PrivateMibClass.SingleWlanOpMode_oid;
      oids[13] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0"; // wan mode
      oids[14] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0"; // wan ip
      oids[15] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0"; // wan mask
      oids[16] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0"; // wan gw
      oids[17] = PrivateMibClass.SingleWlanCountry_oid;
      oids[18] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.9.0"; // pptp pwd
      oids[19] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.2.0"; // pppoe pwd
      oids[20] = PrivateMibClass.lanPrimaryDNSIP_oid;
      oids[21] = PrivateMibClass.lanSecondaryDNSIP_oid;
      if(Feature.SKU[ConstantClass.MODEL_ENH202] ==  1){
         oids[22] = PrivateMibClass.skuType_oid;
         oids[23] = PrivateMibClass.wlanGreenPower_oid;
      }
      snmpd.setupPDU_for_getlist(oids);
      String[] vars = snmpd.snmpGetList();
      // A null result is treated as a failed read: the user is told, and ie2.turnoff() is called
      // before returning false.
      if (vars == null) {
         JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
         ie2.turnoff();
         return false;
      }

      String dns_source = vars[0];
      String primary    = vars[1];
      String secondary  = vars[2];
      // Both DNS values null, or both the text "null", count as an unusable reply and abort the
      // load.
      if(primary == null && secondary == null){
         return false;
      }
      if(primary.equalsIgnoreCase("null") && secondary.equalsIgnoreCase("null")){
         return false;
      }

      String ipmode = vars[3];
      // A missing LAN IP mode defaults to "1", which selects DHCP below.
      if(ipmode == null) ipmode = "1";
      String ip = vars[4];
      if(ip == null) return false;

      if (ip.equalsIgnoreCase("null")) return false;

      String netmask = vars[5];
      String gw      = vars[6];
      String dns1 = vars[20];
      String dns2 = vars[21];
      String name = vars[7];
      String pppoename = vars[8];
      String servicename = vars[9];
      String pptpip   = vars[10];
      String pptpname = vars[11];
      String pptppassword = vars[18];      
      String mode     = vars[12];
      String wanmode  = vars[13];
      String wanip    = vars[14];
      String wanmask  = vars[15];
      String wangw    = vars[16];
      // The SKU type must be known before LoadCode picks a country list. The Green box must be set
      // before LoadCode too, because generateList2 reads jGreen.isSelected().
      if(Feature.SKU[ConstantClass.MODEL_ENH202] ==  1){
         // If the device answers the SKU oid with null, noSuchInstance or noSuchObject, sku_type
         // becomes 4 and the Green box is hidden. jCountry is then re-added with horizontal fill
         // so it takes the freed cell.
         if(vars[22].equalsIgnoreCase("null") || vars[22].equalsIgnoreCase("noSuchInstance") || vars[22].equalsIgnoreCase("noSuchObject")){
            sku_type = 4;
            green = 0;
            jGreen.setVisible(false);
            jPanel3.remove(jCountry);
            jPanel3.add(jCountry,  new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                  ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
         }else{
            // getEnum accepts a bare number or a labelled one such as "x(2)", which gives 2.
            sku_type = getEnum(vars[22]);
            green = getEnum(vars[23]);
         }

         // Matches setGreen: an FCC SKU with Green on locks the country combo, and any other
         // combination leaves it editable.
         if(green == 1){
            jGreen.setSelected(true);
            if(sku_type == ConstantClass.SKU_FCC){
               jCountry.setEnabled(false);
            }else{
               jCountry.setEnabled(true);
            }
         }else{
            jGreen.setSelected(false);
            jCountry.setEnabled(true);
         }
      }
      // vars[17] is the device's country value; LoadCode turns it into a list and a selection.
      LoadCode(vars[17]);

      jName.setText(name);

      // Any '1' in the DNS source means manual, so "0" gives From ISP and "1" gives Set Manually.
      // setMethod_2 writes 0 for auto and 1 for manual, so a save reproduces the loaded value.
      boolean isAuto = dns_source.indexOf("1") == -1;

      jDNSSrc1.setSelected(isAuto);
      jDNSSrc2.setSelected(!isAuto);

      // An IP mode containing '1' means DHCP and anything else means static. This matches
      // setMethod_2, which writes 1 for DHCP and 2 for static.
      if(ipmode.indexOf("1") != -1) {
         jdhcp.setSelected(true);
         jstatic.setSelected(false);
      } else {
         jdhcp.setSelected(false);
         jstatic.setSelected(true);
      }

      // setSelected fires no action event, so the handler is called directly to enable or disable
      // the LAN fields.
      jstatic_actionPerformed(null);
      jsubnetmask.setText(netmask);
      jgateway.setText(gw);
      jipaddress.setText(ip);
      jdns1.setText(dns1);
      jdns2.setText(dns2);
      // The LAN DNS rows stay hidden after every load, even though their fields were just filled.
      jLabelDNS1.setVisible(false);
      jLabel24.setVisible(false);
      jdns1.setVisible(false);
      jdns2.setVisible(false);

      // The Static WAN fields and the PPTP WAN fields are filled from the same three device
      // values. setMethod_2 writes either set back to those same oids.
      jWANIp.setText(wanip);
      jNetMask.setText(wanmask);
      jGateway.setText(wangw);
      jUsername.setText(pppoename);
      jServiceName.setText(servicename);
      jPPPoEPassword.setText(vars[19]);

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

      // Device mode values are one-based, so "3" gives cde 2, WDS - Access Point. A value getEnum
      // cannot parse gives -1, which makes cde -2 and leaves jMode's text unchanged.
      int cde = getEnum(mode) - 1;
      int wan_mode;
      // A literal NULL WAN mode falls back to index 0, DHCP; otherwise "3" gives index 2, PPPoE.
      // Changing the index fires jWAN's item listener, which rebuilds jPanel5.
      if (wanmode.equalsIgnoreCase("NULL")) {
         wan_mode = 0;
      }
      else {
         wan_mode = getEnum(wanmode) - 1;
      }
      jWAN.setSelectedIndex(wan_mode);

      if (cde == 0)      jMode.setText("Access Point");
      else if (cde == 1) jMode.setText("Client Bridge");
      else if (cde == 2) jMode.setText("WDS - Access Point");
      else if (cde == 3) jMode.setText("WDS - Bridge");
      else if (cde == 4) jMode.setText("WDS - Station");
      else if (cde == 5) jMode.setText("Client Router");

      // checkMode must run after jMode's text is set, because it chooses which blocks to show from
      // that text.
      checkMode();

      // OPMODE keeps the zero-based mode for the Change dialog.
      OPMODE = cde;
      if(cde == 5) ie2.CRSelected(true);

      return true;
   }

   /**
    * Parses an integer from an SNMP value, using only the text between the first '(' and the first
    * ')' when both exist: "x(2)" gives 2, "7" gives 7 and "abc" gives -1. When
    * ConstantClass.noSuchObject2 flags the value, it returns 0 and shows a pink warning in
    * jStatus.
    */
   private int getEnum(String val) {
      if (ConstantClass.noSuchObject2(val)) {
         jStatus.setForeground(Color.pink);
         jStatus.setText("Data might not loaded correctly!");
         return 0;
      }
      int index1 = val.indexOf("(");
      int index2 = val.indexOf(")");
      if (index1 != -1 && index2 != -1)
         val = val.substring(index1+1, index2);
      try {
         return Integer.parseInt(val);
      }
      catch(Exception t) {
         return -1;
      }
   }

   /**
    * Switches the page between Client Router and all other modes based on jMode's text, and
    * reports the choice to ie2 through CRSelected.
    */
   public void checkMode() {
      if(jMode.getText().equals("Client Router")) {
         jWAN.setVisible(true);
         jLabel6.setVisible(true);
         // The WAN subpanel is rebuilt here because the non-router branch empties jPanel5.
         jWAN_itemStateChanged(null);
         ie2.CRSelected(true);
         // for DNS
         jPanelDNS.setVisible(true);
         jPanelIPSetting.setVisible(false);
      } else {
         jWAN.setVisible(false);
         jLabel6.setVisible(false);
         ie2.CRSelected(false);
         // for DNS
         jPanelDNS.setVisible(false);
         jPanelIPSetting.setVisible(true);
         // Clearing jPanel5 removes any WAN subpanel the jWAN listener added while the values were
         // loading.
         jPanel5.removeAll();
      }
      // revalidate makes the layout reflect the changed visibility and contents.
      this.revalidate();
   }

   /**
    * Rebuilds jPanel5 to hold the subpanel for the chosen WAN type. Static adds jPanelStatic and
    * forces manual DNS, PPPoE and PPTP add their own panels, and DHCP leaves jPanel5 empty. The
    * event argument is not read, so checkMode can pass null.
    */
   public void jWAN_itemStateChanged(ItemEvent e) {
      int index = jWAN.getSelectedIndex();
      jPanel5.removeAll();
      if (index == 1) {
         hideDNSSrc(true);
         jPanel5.add(jPanelStatic);
      }
      else if (index == 2) {
         hideDNSSrc(false);
         jPanel5.add(jPanelPPPoE);
      }
      else if (index == 3) {
         hideDNSSrc(false);
         jPanel5.add(jPanelPPTP);
      }
      else { // DHCP
         hideDNSSrc(false);
      }
      this.revalidate();
   }

   /**
    * Entry point for a device. It stores the device, opens a new SNMP session to its IP, shows the
    * address in jIP and returns the result of LoadAction.
    */
   public boolean setAP(DApUnit ap) {
      this.ap = ap;
      snmpd = new SNMPClass();
      snmpd.setupTarget(ap.getIP(), false);
      jIP.setText(snmpd.getIP());
      // In group configuration, set requests are disabled on this session before anything is
      // loaded.
      if(isGroupCfg) snmpd.disableSetReq();
      return LoadAction();
   }

   /**
    * Resets the country combo to a single blank item. With a country value, both builders clear
    * the combo and replace it with the fixed list for sku_type 4 or the generated list otherwise.
    * A null country leaves only the blank entry.
    */
   void LoadCode(String country) {
      jCountry.removeAllItems();
      jCountry.addItem("");
      if(country != null){
         if(sku_type == 4){
            generateList(country);
         }else{
            generateList2(country);
         }
      }
   }
   /**
    * Builds the country list from ConstantClass tables and selects the entry for the device value
    * selected_country. With null, device value 0 is mapped instead; jGreen_itemStateChanged then
    * restores its own selection.
    */
   void generateList2(String selected_country){
      int index=0, i=0;
      int county_num = ConstantClass.COUNTRY_STR_LIST.length;
      boolean support_narrow_band = false;
      if(selected_country != null)  index = getEnum(selected_country);

      // ETSI SKUs get only the first EU_COUNTRY_NUM base entries.
      if(sku_type == ConstantClass.SKU_ETSI) county_num = ConstantClass.EU_COUNTRY_NUM;
      jCountry.removeAllItems();

      for(i=0; i<county_num; i++){
         // Countries that country_disabled reports for this has_5g value are skipped. List
         // positions therefore need not match table positions, and get_country_idx maps between
         // the two.
         if(ConstantClass.country_disabled(has_5g, i))
            continue;         
         // Each name is shown with its first letter upper-cased; for example, a table entry
         // "spain" shows as "Spain".
         jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase() + ConstantClass.COUNTRY_STR_LIST[i].substring(1));
      }

      // Narrow-band countries are appended only when support_narrow_band allows them for this
      // model, operating mode and Green state, which is why toggling Green rebuilds the list.
      support_narrow_band = ConstantClass.support_narrow_band(first_model_name, ap.getOperatingMode_1(), jGreen.isSelected());
      if(support_narrow_band == true){
         for(int j=0; j<ConstantClass.NARROW_BAND_COUNTRY_STR_LIST.length; j++)
            jCountry.addItem(ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase() + ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(1));
      }

      if(ConstantClass.support_compliance_band(first_model_name)){
         for(int j=0; j<ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST.length; j++)
            jCountry.addItem(ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(0,1).toUpperCase() + ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(1));            
      }
      // get_country_idx turns the device value into a list position, using the same has_5g and
      // narrow-band flags that built the list.
      index = ConstantClass.get_country_idx(has_5g, support_narrow_band, index);

      // A position past the end of the list means the device value has no entry here. The first
      // entry is selected and the status line reports the problem.
      if(index >= jCountry.getItemCount()){
         jStatus.setForeground(Color.pink);
         jStatus.setText("Country Error! Reset country to N/A.");
         jCountry.setSelectedIndex(0);
      }else{
         jCountry.setSelectedIndex(index);
      }
   }
   void generateList(String selected_country){ // fixed country list, used when the device reports no SKU type
      int index  = getEnum(selected_country);
      jCountry.removeAllItems();
      // Positions in this list are tied to device values, so adding, removing or reordering any
      // entry changes what is saved.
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
      jCountry.addItem("Compliance Band");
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

      // Values above 124 are shifted down by two before selecting: device value 130 selects
      // position 128. setMethod_2 adds the two back for positions above 124.
      if(index > 124) index -= 2;
      jCountry.setSelectedIndex(index);
   }

   /**
    * Rejects a narrow-band country combined with Green. debug only decides whether the error
    * dialog is shown; the result is the same either way.
    */
   public boolean checkGreenAndCountryInput(boolean debug) {
      boolean ret_val = true;
      if(ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString()) && jGreen.isSelected()){
         if(debug){
            JOptionPane.showMessageDialog(this,  "Green and country narrow band cannot be enabled at the same time!", "Error", JOptionPane.ERROR_MESSAGE);	            	
         }
         ret_val = false;
      }
       return ret_val;
    }

   /**
    * Validates the form before a save and returns false at the first problem. Every mode checks
    * Green with country and the system name; then either the Client Router WAN fields or the LAN
    * IP fields are checked.
    */
   public boolean checkInput() {
      boolean isClientRouter = jMode.getText().equals("Client Router");

      if(!checkGreenAndCountryInput(true)){	            
         return false;
      }

      if(ConstantClass.checkValidSystemName(jName.getText(), true) == false){
         return false;
      }	       

      if (isClientRouter) {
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

         // A blank DNS address is allowed; a non-blank one must pass checkIPAddressType.
         if(!dns1.equals("") && !checkType.checkIPAddressType(dns1)) return false;
         if(!dns2.equals("") && !checkType.checkIPAddressType(dns2)) return false;
         // WAN mode 0, DHCP, needs no checks beyond the DNS ones above.
         int wanmode = jWAN.getSelectedIndex();
         if (wanmode == 1) {
            if (wanip.equals("") || netmask.equals("")) {
               JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            if(!checkType.checkIPAddressType(wanip)) return false;
            if(!checkType.checkNetMaskType(netmask)) return false;

            SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
            String bc = subnet.getBroadcastAddress();
            String ipzero = subnet.getNetworkAddress();

            if(!gw.equals("")) {
               if(!checkType.checkIPAddressType(gw)) return false;
               if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
                  JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
               }
            }
            if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) { // The broadcast and zero address of wan cannot be used
               JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;	                   		               
            }
         } else  if (wanmode == 2) {
            // PPPoE needs a login and password of 1 to 256 characters each. The service name may
            // be empty but no longer than 256.
            if (pppoename.length() < 1 || pppoename.length() > 256) {
               JOptionPane.showMessageDialog(this, "PPPoE Login Name must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            if (pppoepwd.length() < 1 || pppoepwd.length() > 256) {
               JOptionPane.showMessageDialog(this, "PPPoE Passowrd must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            if (service.length() > 256) {
               JOptionPane.showMessageDialog(this, "Service Name must be 0~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
         } else if (wanmode == 3) {
            // PPTP checks its own WAN fields with the same subnet rules as Static, then its
            // account fields and an optional server IP.
            wanip = jPPTPWan.getText();
            netmask = jPPTPSubnet.getText();
            gw = jPPTPGw.getText();

            if (wanip.equals("") || netmask.equals("")) {
               JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            if(!checkType.checkIPAddressType(wanip)) return false;
            if(!checkType.checkNetMaskType(netmask)) return false;

            SubnetUtils.SubnetInfo subnet = new SubnetUtils(wanip, netmask).getInfo();
            String bc = subnet.getBroadcastAddress();
            String ipzero = subnet.getNetworkAddress();

            if(!gw.equals("")) {
               if(!checkType.checkIPAddressType(gw)) return false;
               if(!subnet.isInRange(gw) || gw.equals(subnet.getBroadcastAddress()) || gw.equals(ipzero)) {
                  JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
                  return false;
               }
            }
            if(wanip.equals(subnet.getBroadcastAddress()) || wanip.equals(ipzero)) { // The broadcast and zero address of wan cannot be used
               JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;	                   		               
            }

            if (pptpname.length() < 1 || pptpname.length() > 256) {
               JOptionPane.showMessageDialog(this, "PPTP User Name must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            if (pptppwd.length() < 1 || pptppwd.length() > 256) {
               JOptionPane.showMessageDialog(this, "PPTP Passowrd must be 1~256 characters!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
            // A blank PPTP server IP is accepted, and setMethod_2 then leaves it out of the set
            // list.
            if (!pptpip.equals("")) {
               if(!checkType.checkIPAddressType(pptpip)) return false;
            }
         }
      } else {
         String ip = jipaddress.getText();
         String netmask = jsubnetmask.getText();
         String gateway = jgateway.getText();
         String dns1 = jdns1.getText();
         String dns2 = jdns2.getText();
         int isdhcp = jdhcp.isSelected() ? 1 : 0;

         // With DHCP chosen, nothing else on the LAN side needs checking.
         if(isdhcp == 1) return true; // DHCP Selected

         if (ip.equals("") || netmask.equals("")) {
            JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
         }
         if(!checkType.checkIPAddressType(ip)) return false;
         if(!checkType.checkNetMaskType(netmask)) return false;

         SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
         String bc = subnet.getBroadcastAddress();
         String ipzero = subnet.getNetworkAddress();

         if(!gateway.equals("")) {
            if(!checkType.checkIPAddressType(gateway)) return false;
            if(!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
               JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
               return false;
            }
         }
         if(ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) { // The broadcast and zero address cannot be used
            JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;	                   		               
         }   
      }
      return true;
   }

   /**
    * Writes the form to the device: a few single sets first, then one set-list holding the system
    * name, the country and the mode-specific values, with Green written before or after it.
    * jStatus reports success only when both the set-list and the Green set returned 0.
    */
   public void setMethod_2()
   {
      String sysname = jName.getText();
      int green_set_status = 0;
      int opmode = 0;
      String _mode = jMode.getText();
      // jMode's text maps back to the device's one-based mode number, from Access Point 1 to
      // Client Router 6. Unknown text leaves 0.
      if (_mode.equals("Access Point"))            opmode = 1;
      else if (_mode.equals("Client Bridge"))      opmode = 2;
      else if (_mode.equals("WDS - Access Point")) opmode = 3;
      else if (_mode.equals("WDS - Bridge"))       opmode = 4;
      else if (_mode.equals("WDS - Station"))      opmode = 5;
      else if (_mode.equals("Client Router"))      opmode = 6;
      // The combo position becomes a device value. For sku_type 4, positions above 124 gain 2,
      // undoing generateList's shift; otherwise get_country_val maps it using the same flags as
      // generateList2.
      int country_int = jCountry.getSelectedIndex();

      if(sku_type == 4){
         if(country_int > 124) country_int += 2;
      }else{
         boolean support_narrow_band = false;
         support_narrow_band = ConstantClass.support_narrow_band(first_model_name, ap.getOperatingMode_1(), jGreen.isSelected());
         country_int = ConstantClass.get_country_val(has_5g, support_narrow_band, country_int);
      }

      String country = country_int + "";
      String wanip = jWANIp.getText();
      String netmask = jNetMask.getText();
      String gw = jGateway.getText();
      String pptpwanip = jPPTPWan.getText();
      String pptpnetmask = jPPTPSubnet.getText();
      String pptpgw = jPPTPGw.getText();
      // dnstype is 0 for From ISP and 1 for Set Manually, the encoding LoadAction decodes.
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
      String staticdns1 = jdns1.getText();
      String staticdns2 = jdns2.getText();
      // isdhcp is 1 for DHCP and 2 for static, the same values LoadAction decodes.
      int isdhcp = jdhcp.isSelected() ? 1 : 2;

      if(staticip.equals("")) staticip = "0.0.0.0";
      if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
      if(staticgateway.equals("")) staticgateway = "0.0.0.0";
      if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
      if(staticdns2.equals("")) staticdns2 = "0.0.0.0";

      // The array length must equal the number of slots filled below; base 3 covers two system
      // name slots and the country. Client Router with PPTP and a server IP gives 3+4+6 = 13
      // slots, 0 to 12. A static LAN gives 3+1+3 = 7 slots, and a DHCP LAN gives 4.
      int length = 3;
      if(opmode == 6) {
         // wan mode, dns source, primary dns, secondary dns
         length += 4; 
         if (wanmode == 1) {
            // wan ip, mask, gw
            length += 3;
         } else if (wanmode == 2) {
            // pppoe name, password, service name if not null
            length += service.equals("") ? 2 : 3;
         } else if (wanmode == 3) {
            // pptp wan ip, mask, gw, name, password and optinal pptpip
            length += pptpip.equals("") ? 5 : 6;
         }
      } else {
         // ip network setting
         length++;
         if(isdhcp == 2) { // Static IP Network
            length += 3;
         }
      }

      // o ends up holding the set-list result. The earlier single sets also assign it, but their
      // results are overwritten before the check.
      int o;
      try {
         if(opmode == 2 || opmode == 5 || opmode == 6){ // Client Bridge, WDS Station and Client Router set the wlan mode first
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanMode_oid, "5", ConstantClass.TYPE_INTEGER);
            o = snmpd.snmpSet();
         }
         // For a narrow-band country, Green is written before the set-list. With sku_type 4 it is
         // never written, and green_set_status stays 0.
         if(sku_type != 4 && ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())){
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
         // Only the country, the LAN mask, the LAN gateway, the LAN IP setting and Green are
         // passed to ie2.addGroupItems; the other set-list values are not.
         ie2.addGroupItems(oids[2], variables[2], datatype[2]);
         if(opmode == 6) {
            // Client Router slots 3 to 6 hold the WAN mode, the DNS source and both DNS addresses.
            // The WAN-type slots follow from 7.
            oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0";
            // The WAN mode is the index plus one, so Static, index 1, is sent as 2.
            variables[3] = (wanmode+1)+"";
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
               // The service name slot exists only when the name is non-empty, matching the 2 or 3
               // slots counted above.
               if (!service.equals("")) {
                  oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.2.3.0";
                  variables[9] = service;
                  datatype[9] = 1;
               }
            } else if (wanmode == 3) {
               // PPTP reuses the Static WAN oids for its address, mask and gateway, so those
               // device values are shared with the Static fields.
               oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.4.0";
               variables[7] = pptpwanip;
               datatype[7] = 3;
               oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.5.0";
               variables[8] = pptpnetmask;
               datatype[8] = 3;
               oids[9] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0";
               variables[9] = pptpgw;
               datatype[9] = 3;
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
            // The WAN mode is also sent on its own before the list, besides appearing in slot 3.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", (wanmode+1)+"", ConstantClass.TYPE_INTEGER); // Set WAN Mode
            o = snmpd.snmpSet();
         } else {
            // Other modes put the LAN setting in slot 3, and static alone also fills address, mask
            // and gateway in slots 4 to 6.
            oids[3] = PrivateMibClass.ipNetworkSettings_oid;
            variables[3] = isdhcp+"";
            datatype[3] = 2;
            if(isdhcp == 2){ // Only set below if Static IP Network is selected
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
            // As in Client Router mode, the LAN setting is also sent on its own before the list.
            snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", ConstantClass.TYPE_INTEGER);
            o = snmpd.snmpSet();
         }

         snmpd.setupPDU_for_setlist(oids, variables, datatype);
         o = snmpd.snmpSetList();
         // This is the Green write for countries that are not narrow band; when sku_type is not 4,
         // exactly one of the two Green writes runs.
         if(sku_type != 4 && !ConstantClass.is_narrow_band_country(jCountry.getSelectedItem().toString())){
            ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", 2);
            snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
            green_set_status = snmpd.snmpSet();
         }

         // Group configuration stops here, leaving jStatus and the wireless type untouched.
         if(isGroupCfg) return;
         if(o == 0 && green_set_status == 0) {
            if(opmode==4) {
               ie2.setWirelessType(0); // Bridge
            } else if(opmode==1 || opmode==3) {
               ie2.setWirelessType(2); // Access Point (Not Bridge)
            } else {
               // Every other opmode, including 2, 5, 6 and the unknown 0, maps to wireless type 1.
               ie2.setWirelessType(1);
            }

            jStatus.setForeground(Color.cyan);
            jStatus.setText("Save Successfully");
         }
         else {
            jStatus.setForeground(Color.pink);
            jStatus.setText("Failed to save!");
         }

      } catch (Exception e1) {
         // Any exception from the SNMP calls ends the save with an error status instead of
         // propagating.
         e1.printStackTrace();
         jStatus.setForeground(Color.pink);
         jStatus.setText("Error when saving data!");
      }

   }

   /**
    * Save button handler: validation runs first, and a failed check stops before any write.
    */
   public void jButton1_actionPerformed(ActionEvent e) {
      jStatus.setText("");
      input_error = false;
      if(!checkInput()) {
         input_error = true;
         // In group configuration, the status line is not set on a failed check.
         if(!isGroupCfg){
            jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
         }

         return;
      }

      setMethod_2();
   }

   /**
    * Both LAN radio handlers read jstatic, so the LAN fields are enabled only for Static,
    * whichever radio fired. LoadAction also calls this handler with null.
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
    * Like jstatic_actionPerformed, this checks jstatic rather than jdhcp; within the button group
    * the result is the same.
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
    * Opens the operation-mode change dialog with the zero-based OPMODE, this page's SNMP session
    * and ie2.
    */
   public void jButtonChange_actionPerformed(ActionEvent e) {
      ENH202_ChangeOpModeDialog ecmd = new ENH202_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE, snmpd, ie2);
      Dimension dlgSize = ecmd.getPreferredSize();
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // The position comes from the preferred size taken before pack: a 400 by 300 dialog on a
      // 1920 by 1080 screen goes to 760, 390.
      ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
      ecmd.pack();
      ecmd.setVisible(true);
   }
   /**
    * Enables the DNS address fields when Set Manually is chosen.
    */
   public void jDNSSrc2_actionPerformed(ActionEvent e) {
      boolean flag = jDNSSrc2.isSelected();
      jDNS1.setEnabled(flag);
      jDNS2.setEnabled(flag);
   }
   /**
    * Disables the DNS address fields when From ISP is chosen, mirroring jDNSSrc2_actionPerformed.
    */
   public void jDNSSrc1_actionPerformed(ActionEvent e) {
      boolean flag = jDNSSrc1.isSelected();
      jDNS1.setEnabled(!flag);
      jDNS2.setEnabled(!flag);
   }
   /**
    * Static WAN passes hide as true: the source radios and their label disappear, Set Manually is
    * selected and the DNS fields are enabled. Otherwise the radios reappear and the fields follow
    * jDNSSrc1.
    */
   public void hideDNSSrc(boolean hide) {
      jDNSSrc1.setVisible(!hide);
      jDNSSrc2.setVisible(!hide);
      jLabel9.setVisible(!hide);
      if (hide) {
         // setSelected fires no action event, so the fields are enabled directly instead of
         // through jDNSSrc2_actionPerformed.
         jDNSSrc2.setSelected(true);
         jDNS1.setEnabled(true);
         jDNS2.setEnabled(true);
      }
      else {
         boolean flag = jDNSSrc1.isSelected();
         jDNS1.setEnabled(!flag);
         jDNS2.setEnabled(!flag);
      }
   }
}
