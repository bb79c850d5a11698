/*
 * Shows and edits an access point's general settings over SNMP: system name, operating country,
 * operation mode per radio, green power flags and the IP/DNS setup. The constructor copies the
 * model facts from the owning InterfaceEAP900H and builds the layout once. setAP must run next: it
 * opens the SNMP session, and LoadAction reads every value into the controls in one get. Save runs
 * checkInput and then setMethod_2, which turns the controls back into SNMP values, writes them and
 * reports the outcome in the status label. The green checkboxes, together with the SKU read from
 * the device, decide whether the country box can be edited.
 */
package net.melberel.configurator.eap900h;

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

public class EAP900H_General_Page extends JPanel {
    /**
     * Radio layout of the model, one of the ConstantClass RADIO_ constants. It decides which mode
     * rows, labels, green boxes and OIDs exist, so the constructor sets it before jbInit runs.
     */
    int model_radio_type = ConstantClass.RADIO_DUAL;
    boolean isGroupCfg;
    /**
     * When true, green is kept as separate 2.4GHz and 5GHz flags (jGreen2G/jGreen5G and the new
     * green OIDs). When false, a single flag is used (jGreen and wlanGreenPower_oid).
     */
    boolean support_new_green_definition = false;
    DApUnit ap;
    String ap_model_name;
    /**
     * Reset to false at the start of each Save and set to true when checkInput rejects the input.
     */
    boolean input_error = false;
    int model_type;
    
    int ROW = -1;
    /**
     * Last operation mode codes read for 2.4GHz and 5GHz. LoadAction fills them, and the Change
     * dialog receives them as its starting values.
     */
    int OPMODE_1 = 0, OPMODE_2 = 0;
    /**
     * Starts as true and is not changed in this class. It is passed to the ConstantClass country
     * helpers, which use it to filter the list and to map between positions and device values.
     */
    boolean has_5g = true;
    /**
     * green holds the single flag and green_2g/green_5g hold the per-band flags, each 1 for on and
     * 0 for off as decoded by getEnum.
     */
    int green = 0;
    int green_2g = 0;
    int green_5g = 0;
    /**
     * SKU of the device. It starts as SKU_FCC and keeps that value when the model's Feature.SKU
     * flag is not 1. Otherwise LoadAction replaces it with the device value, or with 4 when the
     * device has no SKU object. It picks the country list and decides whether green locks the
     * country.
     */
    int sku_type = ConstantClass.SKU_FCC;
    /**
     * SNMP session, null until setAP creates it. LoadAction, setMethod_2 and the Change dialog all
     * use it.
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
    JPanel jPanelGreen = new JPanel();
    JLabel jLabel9 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * One image serves as the background of both the Save and the Change buttons. It is loaded
     * from a path relative to the working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JPanel jPanelIPSetting = new JPanel();
    InterfaceEAP900H ie2;    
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
    ButtonGroup bg = new ButtonGroup();
    
    DButton jButtonChange = new DButton(imgSettingBtn);
    /**
     * jGreen is the single-flag checkbox, and jGreen2G/jGreen5G are the per-band checkboxes. Only
     * the set that matches support_new_green_definition is ever added to the layout.
     */
    JCheckBox jGreen = new JCheckBox();
    JCheckBox jGreen2G = new JCheckBox();
    JCheckBox jGreen5G = new JCheckBox();
    JLabel jLabel6 = new JLabel();
    JLabel jMode2 = new JLabel();

    /**
     * All model facts are copied before jbInit because jbInit branches on radio type and green
     * definition. An exception during layout is only printed, which can leave the panel partly
     * built.
     */
    public EAP900H_General_Page(InterfaceEAP900H ie2) {
        this.ie2 = ie2;
        ap = ie2.getAP();        
        ap_model_name = ap.getModelName();
        model_type = ie2.getModelType();
        isGroupCfg = ie2.getGroupCfg();
        model_radio_type = ie2.getRadioType();
        support_new_green_definition = ap.DApUnit_support_new_green_definition;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Component initialization.
     *
     * @throws Exception
     *
     */
    private void jbInit() throws Exception {
        // Both radios share one ButtonGroup, so selecting one clears the other. Each radio's
        // listener refreshes which address fields are editable.
        jstatic.addActionListener(new EAP900H_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new EAP900H_General_Page_jdhcp_actionAdapter(this));
        bg.add(jstatic);
        bg.add(jdhcp);
        this.setLayout(borderLayout1);
        // In java.awt.Font a style of 1 is bold and 0 is plain. The title is bold at 15 points,
        // and the field labels below are plain at 12.
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new EAP900H_General_Page_jButton1_actionAdapter(this));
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
        
        // Single-radio models get one "Operation Mode" label: jLabel6 for the 2.4GHz band or
        // jLabel5 for 5GHz. Dual models get both labels with a band suffix.
        if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
            jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel6.setForeground(Color.white);
            jLabel6.setText("Operation Mode");
        }
        else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
            jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel5.setForeground(Color.white);
            jLabel5.setText("Operation Mode");
        }
        else if(model_radio_type == ConstantClass.RADIO_DUAL){
               
            jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel6.setForeground(Color.white);
            jLabel6.setText("Operation Mode 2.4GHz");
            jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
            jLabel5.setForeground(Color.white);
            jLabel5.setText("Operation Mode 5GHz");        
        
        }        
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new EAP900H_General_Page_jButtonChange_actionAdapter(this));
        // jMode shows the 2.4GHz mode and jMode2 the 5GHz mode. Each is coloured only for a band
        // the model has, matching the rows added further down.
        if(model_radio_type != ConstantClass.RADIO_5G_ONLY)
            jMode.setForeground(Color.white);
        if(model_radio_type != ConstantClass.RADIO_2G_ONLY)
            jMode2.setForeground(Color.white);
        
        
        
        // A GridLayout with 0 rows and 1 column stacks its children in a single column, adding
        // rows as children are added.
        jPanel5.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        gridLayout1.setRows(0);
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        jPanel2.setLayout(gridBagLayout3);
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
        jLabel17.setText("IP Network Setting    ");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Default Gateway    ");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("IP Subnet Mask    ");
        jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("IP Address    ");
        jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel23.setForeground(Color.white);
        jLabel23.setText("Primary DNS    ");
        jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel24.setForeground(Color.white);
        jLabel24.setText("Secondary DNS    ");
        jgateway.setText("");
        jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        // jPanel3 grid: row 0 IP, row 1 name, row 2 country with green in column 2, row 3 the
        // 2.4GHz mode, row 4 the 5GHz mode, row 5 jPanel5, row 7 the IP settings, row 8 status and
        // row 9 the Save panel. The Save panel's weighty of 1 takes up the spare height.
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        
        jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
        
        jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
        
        
        // IP settings sub-grid: row 0 holds DHCP in column 1 and Static in column 2. Rows 1 to 5
        // hold address, mask, gateway, primary DNS and secondary DNS, each field spanning columns
        // 1 and 2.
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
        
        jPanelIPSetting.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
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
        
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
        jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
        jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        // Mode rows are added only for bands the model has: the 2.4GHz value goes in row 3 and the
        // 5GHz value in row 4.
        if(model_radio_type != ConstantClass.RADIO_5G_ONLY)
            jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                   ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        
        jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
        jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
       ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
        
        if(model_radio_type != ConstantClass.RADIO_2G_ONLY)
            jPanel3.add(jLabel5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        if(model_radio_type != ConstantClass.RADIO_5G_ONLY)
            jPanel3.add(jLabel6, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
        if(model_radio_type != ConstantClass.RADIO_2G_ONLY)
            jPanel3.add(jMode2, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
        
        
        // jIP was already added above. Container.add first removes a child that is already
        // present, so these constraints are the ones that take effect: one column wide with no
        // extra vertical padding.
        jPanel3.add(jIP, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
               ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 0));
        
        
        // A single Change button sits in column 2 and spans rows 3 and 4, so it serves both mode
        // rows.
        jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 2, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
        
        // Green controls are built only when the model's Feature.SKU flag is 1. The green handlers
        // and LoadAction check the same flag, so on other models the country box is never locked
        // by green.
        if(Feature.SKU[model_type] == 1){
            if(support_new_green_definition){
               if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                          jGreen2G.setForeground(Color.white);
                          jGreen2G.setOpaque(false);
                          jGreen2G.setText("Green");
                          jPanel3.add(jGreen2G, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                          jGreen2G.addItemListener(new EAP900H_General_Page_jGreen2G_itemAdapter(this));
                }
                else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                          jGreen5G.setForeground(Color.white);
                          jGreen5G.setOpaque(false);
                          jGreen5G.setText("Green");
                          jPanel3.add(jGreen5G, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                          jGreen5G.addItemListener(new EAP900H_General_Page_jGreen5G_itemAdapter(this));
                }
                else if(model_radio_type == ConstantClass.RADIO_DUAL){
                
                        // jPanelGreen reuses the one-column GridLayout of jPanel5. GridLayout
                        // ignores the GridBagConstraints passed to add, so the two boxes stack
                        // vertically inside the single cell at column 2, row 2.
                        jPanelGreen.setLayout(gridLayout1);
                        jPanelGreen.setOpaque(false);
                        
                        jGreen2G.setForeground(Color.white);
                        jGreen2G.setOpaque(false);
                        jGreen2G.setText("Green 2.4GHz");
                        
                        jPanelGreen.add(jGreen2G, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                        jGreen2G.addItemListener(new EAP900H_General_Page_jGreen2G_itemAdapter(this));
                        
                        jGreen5G.setForeground(Color.white);
                        jGreen5G.setOpaque(false);
                        jGreen5G.setText("Green 5GHz");
                        jPanelGreen.add(jGreen5G, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                        jGreen5G.addItemListener(new EAP900H_General_Page_jGreen5G_itemAdapter(this));
                
                        jPanel3.add(jPanelGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
                    ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                }
            }
            else{
                    // Adding jCountry again removes it from the cell it already had and puts it
                    // back with the same constraints, so it stays at column 1, row 2.
                    jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                    ,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                    
                    
                    // Single green box for the old definition. Its item listener ends in setGreen.
                    jGreen.setForeground(Color.white);
                    jGreen.setOpaque(false);
                    jGreen.setText("Green");
                    jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
                    jGreen.addItemListener(new EAP900H_General_Page_jGreen_itemAdapter(this));
            }
        }
    }
    /**
     * Records the single green flag and updates the country box. On an FCC SKU, turning green on
     * disables the country choice; on any other SKU the country stays enabled. Nothing changes
     * when the model's Feature.SKU flag is not 1.
     */
    public void setGreen(boolean enabled){
    
        if(Feature.SKU[model_type] == 1){
            if(enabled){
                    green = 1;
                    if(sku_type == ConstantClass.SKU_FCC)
                        jCountry.setEnabled(false);
                    else
                        jCountry.setEnabled(true);
            }
            else{
                    green = 0;
                    jCountry.setEnabled(true);
            }
        }
    }
    /**
     * Item listener for jGreen. It passes the checkbox state straight to setGreen.
     */
    public void jGreen_itemStateChanged(ItemEvent e) {
           boolean state = jGreen.isSelected();
           setGreen(state);
    }    
    /**
     * On a dual model the country stays disabled while either band's box is checked. On a
     * single-radio model only this box counts. Example: dual FCC, 2.4GHz unchecked while 5GHz
     * stays checked, so ctry_disable is true and the country stays disabled. Non-FCC SKUs always
     * get an enabled box. green_2g is not updated here; saving reads the checkbox itself.
     */
    public void jGreen2G_itemStateChanged(ItemEvent e) {
           boolean bl_green_2g = jGreen2G.isSelected();
           boolean ctry_disable = bl_green_2g;
           if(Feature.SKU[model_type] == 1){
           
                if(model_radio_type == ConstantClass.RADIO_DUAL){
                    if(bl_green_2g || jGreen5G.isSelected()){
                        ctry_disable = true;
                    }
                    else{
                        ctry_disable = false;
                    }
                }
                
                if(ctry_disable){
                    if(sku_type == ConstantClass.SKU_FCC)
                        jCountry.setEnabled(false);
                    else
                        jCountry.setEnabled(true);
                }
                else{
                    jCountry.setEnabled(true);
                }
           }
    }    
    /**
     * Mirror of the 2.4GHz handler with the bands swapped. The two must follow the same rule, or
     * the result would depend on which box was clicked last.
     */
    public void jGreen5G_itemStateChanged(ItemEvent e) {
           boolean bl_green_5g = jGreen5G.isSelected();
           boolean ctry_disable = bl_green_5g;
           
           if(Feature.SKU[model_type] == 1){
                if(model_radio_type == ConstantClass.RADIO_DUAL){
                    if(bl_green_5g || jGreen2G.isSelected()){
                        ctry_disable = true;
                    }
                    else{
                        ctry_disable = false;
                    }
                }
                
                if(ctry_disable){
                    if(sku_type == ConstantClass.SKU_FCC)
                        jCountry.setEnabled(false);
                    else
                        jCountry.setEnabled(true);
                }
                else{
                    jCountry.setEnabled(true);
                }
           }
    }
    /**
     * Builds the OID list, reads everything in one SNMP get and fills the controls. It returns
     * false after an error dialog and ie2.turnoff when the get fails, returns false with no
     * message when the first value is null, and returns true otherwise. snmpd must already exist,
     * so setAP calls this after creating it.
     */
    public boolean LoadAction() {
        // Ten base OIDs. The SKU plus one green OID add 2, and the SKU plus two green OIDs on dual
        // new-green models add 3. Example: a dual model with the new definition reads 13 values,
        // at indices 10 to 12.
        int oid_num = 10;
        
        if(Feature.SKU[model_type] == 1){
            if(support_new_green_definition){
                if(model_radio_type == ConstantClass.RADIO_DUAL)
                    oid_num += 3;
                else
                    oid_num += 2;
            }
            else{
                oid_num += 2;
            }
        }          
        
        String oids[] = new String[oid_num];
        
        oids[0] = PrivateMibClass.ipNetworkSettings_oid;
        oids[1] = PrivateMibClass.lanIP_oid;
        oids[2] = PrivateMibClass.lanSubnetmask_oid;
        oids[3] = PrivateMibClass.lanGatewayIP_oid;
        oids[4] = PrivateMibClass.systemName_oid;
        // Slots 5 and 6 hold the 2.4GHz and then the 5GHz mode on dual models. A single-radio
        // model reads its one band into both slots, so mode1 and mode2 get the same value.
        if(model_radio_type != ConstantClass.RADIO_5G_ONLY)
            oids[5] = PrivateMibClass.wlan24GOpMode_oid;
        else
            oids[5] = PrivateMibClass.wlan5GOpMode_oid;
        if(model_radio_type != ConstantClass.RADIO_2G_ONLY)        
            oids[6] = PrivateMibClass.wlan5GOpMode_oid;
        else
            oids[6] = PrivateMibClass.wlan24GOpMode_oid;
        
        // Country is read from a single band: 5GHz on 5GHz-only models, otherwise 2.4GHz.
        // setMethod_2 writes one country value to both bands, so a dual model shows a single
        // country.
        if(model_radio_type == ConstantClass.RADIO_5G_ONLY)
            oids[7] = PrivateMibClass.wlan5GCountry_oid;
        else
            oids[7] = PrivateMibClass.wlan24GCountry_oid;
        
        oids[8] = PrivateMibClass.lanPrimaryDNSIP_oid;
        oids[9] = PrivateMibClass.lanSecondaryDNSIP_oid;
        
        if(Feature.SKU[model_type] == 1){
            oids[10] = PrivateMibClass.skuType_oid;
            
            if(support_new_green_definition){
                if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                        oids[11] = PrivateMibClass.wlanNewGreenPower2G_oid;
                }
                else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                        oids[11] = PrivateMibClass.wlanNewGreenPower5G_oid;
                }
                else if(model_radio_type == ConstantClass.RADIO_DUAL){
                
                        oids[11] = PrivateMibClass.wlanNewGreenPower2G_oid;
                        oids[12] = PrivateMibClass.wlanNewGreenPower5G_oid;
                }
            }
            else{
               oids[11] = PrivateMibClass.wlanGreenPower_oid; 
            }
        }
        
        snmpd.setupPDU_for_getlist(oids);
        String vars[] = snmpd.snmpGetList();
        
        // A null array means the whole get failed, and the owner is told to turn off. A null first
        // value only makes this method return false.
        if (vars == null){
            JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
            ie2.turnoff();
            return false;
        }
        if (vars[0] == null) {
            return false;
        }
        
        String ipmode = vars[0];
        if (ipmode == null) {
            ipmode = "1";
        }
        String ip = vars[1];
        String netmask = vars[2];
        String gw = vars[3];
        String dns1 = vars[8];
        String dns2 = vars[9];
        String name = vars[4];
        String mode1 = vars[5];
        String mode2 = vars[6];
        
        if(Feature.SKU[model_type] == 1){
            // For these two model names the SKU reply is replaced by "3" whatever the device
            // returned, so getEnum later yields 3.
            if(ap_model_name.equalsIgnoreCase("ALL-WAP0305AC") || ap_model_name.equalsIgnoreCase("ALL-WAP02860AC")){
            
                vars[10] = "3";
            }
            
            // When the SKU object is missing, sku_type becomes 4, the green flags are cleared and
            // the boxes hidden. The country box is put back in the same cell with horizontal fill,
            // so it stretches to the full width.
            if (vars[10].equalsIgnoreCase("null") || vars[10].equalsIgnoreCase("noSuchInstance") || vars[10].equalsIgnoreCase("noSuchObject")) {
                sku_type = 4;
                
                if(support_new_green_definition){
                    if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                        green_2g = 0;
                        jGreen2G.setVisible(false);
                    }
                    else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                        green_5g = 0;
                        jGreen5G.setVisible(false);
                    }
                    else if(model_radio_type == ConstantClass.RADIO_DUAL){
                        green_2g = 0;
                        jGreen2G.setVisible(false);
                        green_5g = 0;
                        jGreen5G.setVisible(false);
                    }
                }
                else{
                    green = 0;
                    jGreen.setVisible(false);
                }
                
                jPanel3.remove(jCountry);
                jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
                        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
            }
            else{
                // Values go through getEnum. Single-radio models clear the other band's flag, so
                // the later FCC check depends only on the band that exists.
                sku_type = getEnum(vars[10]);
                if(support_new_green_definition){
                    if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                        green_2g = getEnum(vars[11]);
                        green_5g = 0;
                    }
                    else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                        green_5g = getEnum(vars[11]);
                        green_2g = 0;
                    }
                    else if(model_radio_type == ConstantClass.RADIO_DUAL){
                        green_2g = getEnum(vars[11]);
                        green_5g = getEnum(vars[12]);
                    }
                }
                else{
                    green = getEnum(vars[11]);
                }
                
            }
            
            if(support_new_green_definition){
                if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                    if (green_2g == 1) {
                        jGreen2G.setSelected(true);
                    } else {
                        jGreen2G.setSelected(false);
                    }
                }
                else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                    if (green_5g == 1) {
                        jGreen5G.setSelected(true);
                    } else {
                        jGreen5G.setSelected(false);
                    }
                }
                else if(model_radio_type == ConstantClass.RADIO_DUAL){
                    if (green_2g == 1) {
                        jGreen2G.setSelected(true);
                    } else {
                        jGreen2G.setSelected(false);
                    }
                    
                    if (green_5g == 1) {
                        jGreen5G.setSelected(true);
                    } else {
                        jGreen5G.setSelected(false);
                    }
                }
                
                // With per-band green on an FCC SKU, the country box is editable only when both
                // flags are 0. Example: green_2g 0 and green_5g 1 disable it. The setSelected
                // calls above fire the item listeners, which apply the same rule, and this step
                // fixes the final state from both fields.
                if(sku_type == ConstantClass.SKU_FCC){
                    if(green_2g == 0 && green_5g == 0){
                     jCountry.setEnabled(true);
                    }
                    else
                     jCountry.setEnabled(false);
                }
                else
                    jCountry.setEnabled(true);                
            }
            else{
                if (green == 1) {
                    jGreen.setSelected(true);
                    if(sku_type == ConstantClass.SKU_FCC)
                            jCountry.setEnabled(false);
                    else
                            jCountry.setEnabled(true);                
                } else {
                    jGreen.setSelected(false);
                    jCountry.setEnabled(true);
                }
            }
        }
        // Must run after sku_type is settled, because the list style and the value mapping depend
        // on it.
        LoadCode(vars[7]);

        jName.setText(name);  
        
        // Any ipmode text containing "1" selects DHCP, and anything else selects static. Example:
        // "2" gives static. setSelected fires no ActionEvent, so jstatic_actionPerformed is called
        // directly to enable the address fields only for static.
        if (ipmode.indexOf("1") != -1) {
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        } else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);
        }       
        jstatic_actionPerformed(null);

        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);
        jdns1.setText(dns1);
        jdns2.setText(dns2);
        // Without DNS support the DNS rows are hidden, but their fields are still filled above.
        if (!Feature.SUPPORT_DNS_SETTING[model_type]) {
            jLabel23.setVisible(false);
            jLabel24.setVisible(false);
            jdns1.setVisible(false);
            jdns2.setVisible(false);
        }
        // Codes 1 to 10 index WLAN_OPMODE_NAME. Any other result, including 0 for a missing object
        // and -1 for unparsable text, leaves the label as it was.
        if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
            OPMODE_1 = getEnum(mode1);
            if (OPMODE_1 > 0 && OPMODE_1 <= 10) {
                jMode.setText(ConstantClass.WLAN_OPMODE_NAME[OPMODE_1]);
            }        
        }
        else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
            OPMODE_2 = getEnum(mode2);
            if (OPMODE_2 > 0 && OPMODE_2 <= 10) {
                jMode2.setText(ConstantClass.WLAN_OPMODE_NAME[OPMODE_2]);
            }
        
        }
        else if(model_radio_type == ConstantClass.RADIO_DUAL){
            OPMODE_1 = getEnum(mode1);
            OPMODE_2 = getEnum(mode2);
            
            if (OPMODE_1 > 0 && OPMODE_1 <= 10) {
                jMode.setText(ConstantClass.WLAN_OPMODE_NAME[OPMODE_1]);
            }        
            if (OPMODE_2 > 0 && OPMODE_2 <= 10) {
                // On a dual model whose 2.4GHz mode is 9 or 10, the 5GHz label shows the
                // WLAN_OPMODE_AP name. OPMODE_2 still keeps the value the device reported.
                if(OPMODE_1 == 9 || OPMODE_1 == 10)
                    jMode2.setText(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]);
                else
                    jMode2.setText(ConstantClass.WLAN_OPMODE_NAME[OPMODE_2]);
            }
        
        }
        
        return true;
    }

    /**
     * Turns an SNMP reply into an int. A missing object gives 0 and sets a pink warning in the
     * status label. Text inside parentheses is taken out first, so "xyz(2)" gives 2 and "5" gives
     * 5. Anything that still fails to parse gives -1.
     */
    private int getEnum(String val) {
        if (ConstantClass.noSuchObject2(val)) {
            this.jStatus.setForeground(Color.pink);
            this.jStatus.setText("Data might not loaded correctly!");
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
            return -1;
        }
    }
    
    /**
     * Creates a fresh SNMP session to the given unit's IP on every call, and shows the address the
     * session reports. The ap field set in the constructor is left as it is. In group
     * configuration set requests are turned off on the session, while setMethod_2 still records
     * values with addGroupItems.
     */
    public boolean setAP(DApUnit ap) {
        snmpd = new SNMPClass();        
        snmpd.setupTarget(ap.getIP(),false);        
        jIP.setText(snmpd.getIP());
        
        if(isGroupCfg) snmpd.disableSetReq();
        
        return (LoadAction());        
    }
    
    
    /**
     * Clears the combo and adds a blank first entry. The blank stays only when country is null,
     * because the two list builders in this class clear the combo again. sku_type 4 uses the
     * built-in list; otherwise the model group picks the helper.
     */
    void LoadCode(String country) {
        jCountry.removeAllItems();
        jCountry.addItem("");
        
        if (country != null) {
            if(sku_type == 4){
                this.generateList(country);
            }
            else{
                if(Feature.is_ecb1750_group(ap_model_name))
                    ConstantClass.genNewCountryList(sku_type, getEnum(country), jCountry);
                else
                    this.generateList2(country);
            }
        }
    }
    
    /**
     * Combo positions differ from device values because disabled countries are skipped.
     * get_country_idx turns the device value into a position, and setMethod_2 uses get_country_val
     * to turn the chosen position back into a value. Each name gets its first letter uppercased,
     * so "abc" becomes "Abc".
     */
    void generateList2(String selected_country){
        int index = getEnum(selected_country);
        int i = 0;
        int county_num = ConstantClass.COUNTRY_STR_LIST.length;
        
        // An ETSI SKU lists only the first EU_COUNTRY_NUM entries of COUNTRY_STR_LIST.
        if(sku_type == ConstantClass.SKU_ETSI)
            county_num = ConstantClass.EU_COUNTRY_NUM;
        
        jCountry.removeAllItems();
        
        for(i = 0 ; i < county_num ; i++){
            if(!ConstantClass.country_disabled(has_5g, i))
               jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase()+ConstantClass.COUNTRY_STR_LIST[i].substring(1));
        }
        
        index = ConstantClass.get_country_idx(has_5g, index);
        
        jCountry.setSelectedIndex(index);
    }
    /**
     * Fixed list used when sku_type is 4, with "N/A" at position 0. setMethod_2 sends the chosen
     * position back as the country value, adding 2 above 20, so inserting or removing a line
     * shifts every later code. Example: device value 23 selects position 21.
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
        jCountry.addItem("Japan (J24)");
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
        // device values above 20 sit two higher than their list index
        if(index > 20) index = index - 2;
        jCountry.setSelectedIndex(index);
    }
    /**
     * Always checks the system name, then accepts DHCP at once without looking at the address
     * fields. For static it needs IP and mask, needs both DNS entries only when the model supports
     * DNS, and accepts an empty gateway. A non-empty gateway must be a host inside the subnet.
     */
    public boolean checkInput() {
        if (!ConstantClass.checkValidSystemName(jName.getText(), true)) {
            return false;
        }
        
        String ip = jipaddress.getText();
        String netmask = jsubnetmask.getText();
        String gateway = jgateway.getText();
        String dns1 = jdns1.getText();
        String dns2 = jdns2.getText();
        int isdhcp = jdhcp.isSelected() ? 1 : 0;
        if (isdhcp == 1) {
            return true;
        }
        // Empty DNS fields are reported before the IP and mask are checked, with the same
        // "Incomplete Data!" message.
        if (Feature.SUPPORT_DNS_SETTING[model_type] && (dns1.equals("") || dns2.equals(""))) {
            JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (ip.equals("") || netmask.equals("")) {
            JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (!checkType.checkIPAddressType(ip)) {
            return false;
        }
        if (!checkType.checkNetMaskType(netmask)) {
            return false;
        }
        if (Feature.SUPPORT_DNS_SETTING[model_type]) {
            if (!checkType.checkIPAddressType(dns1)) {
                return false;
            }
            if (!checkType.checkIPAddressType(dns2)) {
                return false;
            }
        }
        SubnetUtils utils = new SubnetUtils(ip, netmask);
        SubnetUtils.SubnetInfo subnet = utils.getInfo();
        
        String bc = subnet.getBroadcastAddress();
        String ipzero = subnet.getNetworkAddress();
        if (!gateway.equals("")) {
            if (!checkType.checkIPAddressType(gateway)) {
                return false;
            }
            if (!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
                JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        if (ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
            JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    
    /**
     * Maps the mode label text back to a code: "Access Point" gives 1, "WDS - Access Point" gives
     * 3 and "WDS - Bridge" gives 4. Any other text, including an empty label, gives 0, and then
     * the wireless type is left unchanged after saving.
     */
    private int getMode(String _mode){
        int opmode = 0;
        if (_mode.equals("Access Point")) {
                opmode = 1;
            } else if (_mode.equals("WDS - Access Point")) {
                opmode = 3;
            } else if (_mode.equals("WDS - Bridge")) {
                opmode = 4;
            }
        return opmode;
    }
    /**
     * Reads the controls, turns the country position back into a device value and writes in three
     * steps: the IP mode alone, then the name/country/address list, then green. In group
     * configuration each value is also recorded with addGroupItems, and the method stops before
     * any status or apply step.
     */
    public void setMethod_2(){
    
        String sysname = jName.getText();
        int opmode1 = 0;
        int opmode2 = 0;
        
        int country_int = jCountry.getSelectedIndex();   
        if(model_radio_type == ConstantClass.RADIO_2G_ONLY)
            opmode1 = getMode(jMode.getText());
        else if(model_radio_type == ConstantClass.RADIO_5G_ONLY)
            opmode2 = getMode(jMode2.getText());
        else{
            opmode1 = getMode(jMode.getText());
            opmode2 = getMode(jMode2.getText());
        }
        
        // Reverses generateList for sku_type 4. Example: position 25 is sent as 27, while position
        // 20 is sent as 20.
        if(sku_type == 4){
            if(country_int > 20){
                country_int += 2;                
            }
        }
        else{
            if(Feature.is_ecb1750_group(ap_model_name)){
                country_int = ConstantClass.get_country_val(sku_type, country_int);
            }
            else{
                country_int = ConstantClass.get_country_val(has_5g, country_int);
            }
        }
        
        String country = country_int+"";
        
        String staticip = jipaddress.getText();
        String staticnetmask = jsubnetmask.getText();
        String staticgateway = jgateway.getText();
        String staticdns1 = jdns1.getText();
        String staticdns2 = jdns2.getText();
        int isdhcp = jdhcp.isSelected() ? 1 : 2;
        
        if(staticip.equals("")) staticip = "0.0.0.0";
        if(staticnetmask.equals("")) staticnetmask = "0.0.0.0";
        if(staticgateway.equals("")) staticgateway = "0.0.0.0";
        if(staticdns1.equals("")) staticdns1 = "0.0.0.0";
        if(staticdns2.equals("")) staticdns2 = "0.0.0.0";
        
        // Array size: 3 for DHCP (name and two country slots), 6 for static, and 8 for static with
        // DNS support. The dataType codes 1, 2 and 3 set below are passed to setupPDU_for_setlist
        // as they are.
        int length = 3;
        if (isdhcp == 2) {
            length += 3;
            if (Feature.SUPPORT_DNS_SETTING[model_type]) {
                length += 2;
            }
        }
        try {        
            String oids[] = new String[length];
            String variables[] = new String[length];
            int dataType[] = new int[length];
            
            oids[0] = PrivateMibClass.systemName_oid;
            variables[0] = sysname;     
            dataType[0] = 1;
            
            
            // Both country slots are always filled. A single-radio model gets its one band's OID
            // twice, and a dual model gets one OID per band, both carrying the same value.
            if(model_radio_type == ConstantClass.RADIO_2G_ONLY){
                oids[1] = PrivateMibClass.wlan24GCountry_oid;
                oids[2] = PrivateMibClass.wlan24GCountry_oid;
            }
            else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                oids[1] = PrivateMibClass.wlan5GCountry_oid;
                oids[2] = PrivateMibClass.wlan5GCountry_oid;
            }
            else{
                oids[1] = PrivateMibClass.wlan24GCountry_oid;
                oids[2] = PrivateMibClass.wlan5GCountry_oid;
            }
            
            variables[1] = country;     
            dataType[1] = 2;
            
            variables[2] = country;
            dataType[2] = 2;
            
            // A dual model records both country entries with the owner. A single-radio model
            // records only slot 2, because its two slots hold the same OID.
            if(model_radio_type == ConstantClass.RADIO_DUAL)
                ie2.addGroupItems(oids[1], variables[1], dataType[1]);
            ie2.addGroupItems(oids[2], variables[2], dataType[2]);
            
            if (isdhcp == 2) {
                // Static mode adds the address, mask and gateway at slots 3 to 5, after the name
                // and country slots.
                oids[3] = PrivateMibClass.lanIP_oid;
                variables[3] = staticip;
                dataType[3] = 3;                
            
                oids[4] = PrivateMibClass.lanSubnetmask_oid;
                variables[4] = staticnetmask;
                dataType[4] = 3;
                
                ie2.addGroupItems(oids[4], variables[4], dataType[4]);
                
                oids[5] = PrivateMibClass.lanGatewayIP_oid;
                variables[5] = staticgateway;
                dataType[5] = 3;                
                
                ie2.addGroupItems(oids[5], variables[5], dataType[5]);
                
                if (Feature.SUPPORT_DNS_SETTING[model_type]) {
                    oids[6] = PrivateMibClass.lanPrimaryDNSIP_oid;
                    variables[6] = staticdns1;
                    dataType[6] = 3;
                    
                    
                    // Reads the current secondary DNS from the device before filling slot 7. If
                    // that value fails checkIPAddressType, slot 7 repeats the primary DNS OID with
                    // dns1. Otherwise it writes dns2 to the secondary DNS OID.
                    String SecondaryDNS = ConstantClass.getObjVal(snmpd, null, PrivateMibClass.lanSecondaryDNSIP_oid);                
                    if(!checkType.checkIPAddressType(SecondaryDNS,false)){

                        oids[7] = PrivateMibClass.lanPrimaryDNSIP_oid;
                        variables[7] = staticdns1;
                    }
                    else{
                        oids[7] = PrivateMibClass.lanSecondaryDNSIP_oid;
                        variables[7] = staticdns2;
                    }
                    dataType[7] = 3;
                }                
            }              
            
            // The DHCP/static mode is set on its own, before the address list, and its result is
            // part of the success check. Values are 1 for DHCP and 2 for static.
            ie2.addGroupItems(PrivateMibClass.ipNetworkSettings_oid, (isdhcp) + "", 2);
            snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, (isdhcp) + "", ConstantClass.TYPE_INTEGER);
            int ipmode_set_status = snmpd.snmpSet();
            snmpd.setupPDU_for_setlist(oids, variables, dataType);
            int list_set_status = snmpd.snmpSetList();
            int green_set_status = 0;
            // Green is written only when the model's Feature.SKU flag is 1 and the device reported
            // a SKU. Each flag is sent as the integer "1" or "0" taken from its checkbox.
            if(Feature.SKU[model_type] == 1 && sku_type != 4){
                if(support_new_green_definition){
                    if(model_radio_type == ConstantClass.RADIO_2G_ONLY){            
                            
                        ie2.addGroupItems(PrivateMibClass.wlanNewGreenPower2G_oid, (jGreen2G.isSelected() ? "1" : "0"), 2);                    
                        snmpd.setupPDU_for_set(PrivateMibClass.wlanNewGreenPower2G_oid, (jGreen2G.isSelected() ? "1" : "0"), ConstantClass.TYPE_INTEGER);
                        green_set_status = snmpd.snmpSet();
                    }
                    else if(model_radio_type == ConstantClass.RADIO_5G_ONLY){
                        ie2.addGroupItems(PrivateMibClass.wlanNewGreenPower5G_oid, (jGreen5G.isSelected() ? "1" : "0"), 2);                    
                        snmpd.setupPDU_for_set(PrivateMibClass.wlanNewGreenPower5G_oid, (jGreen5G.isSelected() ? "1" : "0"), ConstantClass.TYPE_INTEGER);
                        green_set_status = snmpd.snmpSet();
                    }
                    else if(model_radio_type == ConstantClass.RADIO_DUAL){
                        ie2.addGroupItems(PrivateMibClass.wlanNewGreenPower2G_oid, (jGreen2G.isSelected() ? "1" : "0"), 2);                    
                        snmpd.setupPDU_for_set(PrivateMibClass.wlanNewGreenPower2G_oid, (jGreen2G.isSelected() ? "1" : "0"), ConstantClass.TYPE_INTEGER);
                        green_set_status = snmpd.snmpSet();
                        // The 5GHz write runs only when the 2.4GHz write returned 0. If the 2.4GHz
                        // write fails, its status carries the failure and 5GHz is not attempted.
                        if(green_set_status == 0){
                            ie2.addGroupItems(PrivateMibClass.wlanNewGreenPower5G_oid, (jGreen5G.isSelected() ? "1" : "0"), 2);                    
                            snmpd.setupPDU_for_set(PrivateMibClass.wlanNewGreenPower5G_oid, (jGreen5G.isSelected() ? "1" : "0"), ConstantClass.TYPE_INTEGER);
                            green_set_status = snmpd.snmpSet();
                        }
                    }
                }
                else{
                    ie2.addGroupItems(PrivateMibClass.wlanGreenPower_oid, (jGreen.isSelected() ? "1" : "0"), 2);                    
                    snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, (jGreen.isSelected() ? "1" : "0"), ConstantClass.TYPE_INTEGER);
                    green_set_status = snmpd.snmpSet();
                }
            }
             
            // Group configuration ends here: no status text, no wireless type update and no apply
            // command.
            if(isGroupCfg) 
                return;
            
            // Success needs the mode write, the list write and the green write to return 0. With
            // sku_type 4 no green write runs and green_set_status stays 0.
            if (ipmode_set_status == 0 && list_set_status == 0 && green_set_status == 0) {
                
                // Updates the wireless type from the saved mode codes: 4 gives 0, and 1 or 3 give
                // 2. Any other code leaves it unchanged. The 5GHz type is skipped on 2.4GHz-only
                // models.
                if(opmode1 == 4)
                    ie2.setWireless24Type(0);
                else if(opmode1 == 1 || opmode1 == 3)
                    ie2.setWireless24Type(2);
                
                if(model_radio_type != ConstantClass.RADIO_2G_ONLY){
                    if(opmode2 == 4)
                        ie2.setWireless5Type(0);
                    else if(opmode2 == 1 || opmode2 == 3)
                        ie2.setWireless5Type(2);                
                }                
                
               // The apply command runs only after every write has returned 0.
               ConstantClass.executeApplyCmd(ap_model_name, snmpd);
               this.jStatus.setForeground(Color.cyan);
                            this.jStatus.setText("Save Successfully");              
            } else {
                this.jStatus.setForeground(Color.pink);
                this.jStatus.setText("Failed to save!");
            }
        } catch (Exception e) {
            this.jStatus.setForeground(Color.pink);
                        this.jStatus.setText("Error when saving data!");
        }
    }
    /**
     * Save handler. The status is cleared first so an earlier message does not stay. In group
     * configuration a failed check returns with the status left blank.
     */
    public void jButton1_actionPerformed(ActionEvent e) {    
        this.jStatus.setText("");
        input_error = false;
        if (!checkInput()) {
            input_error = true;
            if(isGroupCfg) return;
            this.jStatus.setForeground(Color.pink);                
            this.jStatus.setText("Error when saving data!");
            return;
        }
        
        setMethod_2();     
    }
  
    
    /**
     * The address and DNS fields can be edited only while Static is selected.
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
     * Reads jstatic as well, so a click on either radio leaves the fields in the same, correct
     * state.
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
     * Opens the operation mode dialog with the last loaded mode codes and the same SNMP session,
     * centred on the screen. Example: a 1920×1080 screen and a 400×300 preferred size place it at
     * (760, 390). pack after setLocation keeps that position.
     */
    public void jButtonChange_actionPerformed(ActionEvent e) {
        EAP900H_ChangeOpModeDialog ecmd = new EAP900H_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE_1, OPMODE_2, snmpd, ie2);        
        Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);        
        ecmd.pack();
        ecmd.setVisible(true);
    }
    
}
