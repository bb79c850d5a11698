/*
 * Builds a modal dialog for configuring one access point, with a menu column on the left that
 * switches General, Wireless and Security cards in a CardLayout. The constructor runs jbInit,
 * which lays out the dialog and then hands the device to each page through setAP. If the General
 * page refuses the device, the dialog is flagged as failed to start instead. selectedPage records
 * which menu label keeps its highlighted look. In group configuration, saveCfg drives the pages'
 * save handlers, gathers what addGroupItems receives into three parallel arrays, and copies them
 * into the supplied container. Reboot sends one SNMP set to the device.
 */
package net.melberel.configurator.eap350;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.DMapContainer;
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_EAP350 extends JDialog implements InterfaceEAP350 {
    /**
     * Set only when the General page rejects the device in jbInit. Callers read it through
     * isFailedtoStart, because the constructors catch exceptions from jbInit rather than throwing
     * them.
     */
    boolean FAILED_TO_START = false;
    boolean isGroupCfg = false;
    /**
     * Counts the group items stored so far and is also the next free index in the three arrays
     * below. saveCfg resets it to 0 at the start of each save.
     */
    int grp_item_cnt = 0;
    /**
     * Capacity of the group arrays: addGroupItems refuses further items once 100 are held.
     */
    int max_grp_item_num = 100;
    /**
     * grp_oids, grp_variables and grp_datatype are parallel, so index i of each describes the same
     * item.
     */
    String[] grp_oids = new String[max_grp_item_num];
    String[] grp_variables = new String[max_grp_item_num];
    int[] grp_datatype = new int[max_grp_item_num];
    /**
     * 1 means the General label is selected and 3 the Wireless label. The mouse-exit handlers keep
     * the highlight on the label that matches this value.
     */
    int selectedPage = 1;
    public JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    /**
     * A new instance is created for each confirmed reboot.
     */
    SNMPClass snmpd;
    JLabel jNote   = new JLabel();
    JLabel jNote2  = new JLabel();
    JLabel jNote3  = new JLabel();
    JLabel jNote4  = new JLabel();
   
    EAP350_General_Page jPanelGeneral;
    EAP350_Wireless_Page jPanelWireless;
    /**
     * Built during field initialization, unlike the other two pages, so its constructor receives
     * this before owner, ap and imc are assigned.
     */
    EAP350_Security_Page jPanelSecure = new EAP350_Security_Page(this);
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * ImageIcon(String) treats this as a file path relative to the working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonReboot = new DButton(imgSettingBtn);
    
    DApUnit ap;
    InterfaceDMapContainer imc;
    Frame owner;
    public void showEAP() { JOptionPane.showMessageDialog(this, "showEAP is called", "showEAP", JOptionPane.INFORMATION_MESSAGE); }

    /**
     * Single-device dialog, modal and titled from the model display name. Exceptions from jbInit
     * are printed, not thrown, and the dialog object is still returned.
     */
    public APConfigurator_EAP350(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc) {
        super(owner, ap.model_display_name+" Configurator", true);
        jLabel1.setText("AP Configurator - "+ap.model_display_name);
        this.owner = owner;
        this.ap = ap;
        this.imc = imc;
        isGroupCfg = false;
        try {
            this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
            jbInit();
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Same as the first constructor, except isGroupCfg is stored before jbInit runs, so the
     * hideItems call made inside jbInit sees the group flag.
     */
    public APConfigurator_EAP350(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc, boolean isGroupCfg) {
        super(owner, ap.model_display_name+" Configurator", true);
        jLabel1.setText("AP Configurator - "+ap.model_display_name);
        this.owner = owner;
        this.ap = ap;
        this.imc = imc;
        this.isGroupCfg = isGroupCfg;
        try {
            this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
            jbInit();
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lays out the whole dialog, then passes the device to the pages. The General page's setAP
     * result decides whether the other pages are configured at all.
     */
    private void jbInit() throws Exception {
        jPanelGeneral = new EAP350_General_Page(this);
        jPanelWireless = new EAP350_Wireless_Page(this);
        
        panel1.setLayout(borderLayout1);
        jPanel2.setBackground(VersionClass.templateColor2);
        this.getContentPane().setBackground(VersionClass.templateColor1);
        jPanel3.setBackground(VersionClass.templateColor1);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setPreferredSize(new Dimension(96, 72));
        jPanelGeneral.setBackground(VersionClass.templateColor2);
        jPanelWireless.setBackground(VersionClass.templateColor1);
        jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE,1,18));
        jLabel1.setForeground(Color.white);
        // The card names added below ("General", "Wireless", "Security") are the exact keys later
        // passed to CardLayout.show.
        jPanel2.setLayout(cardLayout1);
        // jLabel2 starts with the highlighted look (opaque, lowered bevel, dark text) to match
        // selectedPage starting at 1. jLabel4 starts as plain white text.
        jLabel2.setBackground(new Color(234, 193, 23));
        jLabel4.setBackground(new Color(234, 193, 23));
        jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,1,12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        jLabel2.addMouseListener(new APConfigurator_EAP350_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE,1,12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless");
        jLabel4.addMouseListener(new APConfigurator_EAP350_jLabel4_mouseAdapter(this));
        this.getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE,1,13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_EAP350_jButtonReboot_actionAdapter(this));
        jNote4.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.ITALIC,11));
        jNote4.setForeground(Color.white);
        jNote4.setText("* The device would reboot automatically if the operation mode is changed");
        jNote.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.ITALIC,11));
        jNote.setForeground(Color.white);
        jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
        jNote2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.ITALIC,11));
        jNote2.setForeground(Color.white);
        jNote2.setText("* For more advanced setting, please launch the web-based config page ");
        jNote3.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.ITALIC,11));
        jNote3.setForeground(Color.cyan);
        jNote3.setText("here");
        jNote3.addMouseListener(new APConfigurator_EAP350_jNote3_mouseAdapter(this));
        jPanel1.add(jLabel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jPanelGeneral, "General");
        jPanel2.add(jPanelWireless, "Wireless");
        jPanel2.add(jPanelSecure, "Security");
        panel1.add(jPanel3, BorderLayout.WEST);
        // Content pane rows: 0 is the title, 1 the menu and pages, 2 and 3 the notes spanning both
        // columns, and 4 the web-config text beside its clickable "here" link.
        this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
        this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
        // The menu column stacks MENU at row 0, General at 1, Wireless at 3 and Reboot at 4. Only
        // Wireless has weighty 1.0, so it absorbs spare height and pushes Reboot to the bottom.
        jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));

        jPanel1.setBackground(VersionClass.templateColor1);
        this.setPreferredSize(new Dimension(580, 600));
        // Wireless and Security get the device, and items are hidden, only when the General page
        // accepts it. Otherwise the dialog is flagged and those pages stay without a device.
        if ( jPanelGeneral.setAP(ap) ) {
            jPanelWireless.setAP(ap);
            jPanelSecure.setAP(ap);
            hideItems();
        }
        else {
            FAILED_TO_START = true;
        }
    }
    
    public boolean isFailedtoStart()
    {
        return FAILED_TO_START;
    }

    public APConfigurator_EAP350 getAPConfigurator() {
        return this;
    }
    
    // Per-device settings are hidden in group configuration
    public void hideItems() {
        if (!isGroupCfg) return;
        jButtonReboot.setVisible(false);
        jPanelGeneral.jLabel4.setVisible(false);
        jPanelGeneral.jName.setVisible(false);
        jPanelGeneral.jLabel2.setVisible(false);
        jPanelGeneral.jIP.setVisible(false);
        jPanelGeneral.jLabel22.setVisible(false);
        jPanelGeneral.jipaddress.setVisible(false);
        jPanelGeneral.jLabel5.setVisible(false);
        jPanelGeneral.jButtonChange.setVisible(false);
        jPanelGeneral.jMode.setVisible(false);
        jPanelGeneral.jButton1.setVisible(false);
        jPanelWireless.jButton1.setVisible(false);
    }
    
    /**
     * Stores an item only in group mode, with non-null oid and var and fewer than 100 items held,
     * and returns true when it stores one. For example, with grp_item_cnt at 100 the call returns
     * false and nothing changes.
     */
    public boolean addGroupItems(String oid, String var, int datatype) {
        boolean oid_find = false;
        if ( isGroupCfg && oid != null && var != null && grp_item_cnt < max_grp_item_num ) {
            if ( !oid_find ) {
                grp_oids[grp_item_cnt] = oid;
                grp_variables[grp_item_cnt] = var;
                grp_datatype[grp_item_cnt] = datatype;
                grp_item_cnt ++;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the General page's save handler with a null event first. If that page sets input_error,
     * the dialog switches to the General card and returns false without running the Wireless save
     * or touching dmc. Otherwise the items stored by addGroupItems since the reset are copied into
     * arrays sized to the count, so three stored items give dmc three-element arrays. A null dmc
     * still runs both saves but exports nothing.
     */
    public boolean saveCfg(DMapContainer dmc) {
        // Resetting first means items from an earlier save are overwritten rather than appended
        // to.
        grp_item_cnt = 0;
        jPanelGeneral.jButton1_actionPerformed(null);
        if ( jPanelGeneral.input_error ) {
            jLabel2_mouseClicked(null);
            return false;
        }
        jPanelWireless.jButton1_actionPerformed(null);
        if (dmc != null) {
            dmc.grp_oids = new String[grp_item_cnt];
            dmc.grp_variables = new String[grp_item_cnt];
            dmc.grp_datatype = new int[grp_item_cnt];
            for (int i=0; i<grp_item_cnt; i++) {
                dmc.grp_oids[i] = grp_oids[i];
                dmc.grp_variables[i] = grp_variables[i];
                dmc.grp_datatype[i] = grp_datatype[i];
            }
        }
        return true;
    }
    
    /**
     * Hovering gives the label the same look it has when selected.
     */
    public void jLabel2_mouseEntered(MouseEvent e) {
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setOpaque(true);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Leaving the label reverts it to plain white text only when General is not the selected page,
     * so the selected label stays highlighted.
     */
    public void jLabel2_mouseExited(MouseEvent e) {
        if (selectedPage != 1) {
            jLabel2.setForeground(Color.WHITE);
            jLabel2.setOpaque(false);
            jLabel2.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void jLabel4_mouseEntered(MouseEvent e) {
        jLabel4.setForeground(Color.darkGray);
        jLabel4.setOpaque(true);
        jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Same rule as jLabel2_mouseExited, with page 3 standing for Wireless.
     */
    public void jLabel4_mouseExited(MouseEvent e) {
        if (selectedPage != 3) {
            jLabel4.setForeground(Color.WHITE);
            jLabel4.setOpaque(false);
            jLabel4.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void turnoff() {
        this.setVisible(false);
        this.dispose();
    }

    public Frame getParentFrame() {
        return owner;
    }

    /**
     * Blanks a page's status text only when it is drawn in cyan, so messages in other colours
     * survive a page switch. Comparing getRGB values matches any cyan Color instance, not only
     * Color.CYAN itself.
     */
    public void clearMsg() {
        Color c = jPanelGeneral.jStatus.getForeground();
        if (c.getRGB() == Color.CYAN.getRGB()) { jPanelGeneral.jStatus.setText(""); }
        Color c2 = jPanelWireless.jStatus.getForeground();
        if (c2.getRGB() == Color.CYAN.getRGB()) { jPanelWireless.jStatus.setText(""); }
        Color c3 = jPanelSecure.jStatus.getForeground();
        if (c3.getRGB() == Color.CYAN.getRGB()) { jPanelSecure.jStatus.setText(""); }
    }

    /**
     * Records the new selection before calling the Wireless label's exit handler with null. That
     * handler then sees General as selected and removes the Wireless highlight.
     */
    public void jLabel2_mouseClicked(MouseEvent e) {
        selectedPage = 1;
        jLabel4_mouseExited(null);
        clearMsg();
        ((CardLayout)jPanel2.getLayout()).show(jPanel2, "General");
    }

    /**
     * Switching to Wireless resets the General label the same way. It then refreshes the wireless
     * page from the Security page's last interface index and its SSID, security and encryption
     * strings.
     */
    public void jLabel4_mouseClicked(MouseEvent e) {
        selectedPage = 3;
        jLabel2_mouseExited(null);
        clearMsg();        
        // When the SKU table holds 1 for this model, the General page's green checkbox is passed
        // to the wireless page as 1 if selected and 0 if not.
        if ( Feature.SKU[ConstantClass.MODEL_EAP350] == 1 ) {
            jPanelWireless.updateGreen(jPanelGeneral.jGreen.isSelected() ? 1 : 0);
        }
        showWireless(jPanelSecure.interface_index, jPanelSecure.ssid_str, jPanelSecure.sec_str, jPanelSecure.enc_str);
    }

    /**
     * loadActionCount is zeroed before loadAction runs for the given index.
     */
    public void showSecurity(int vap_idx) {

        ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Security");
        jPanelSecure.loadActionCount = 0;
        jPanelSecure.loadAction(vap_idx);
    }
    
    /**
     * Acts only in group mode: it loads index vap_idx into the security page and runs that page's
     * save handler with a null event. Outside group mode nothing happens.
     */
    public void saveGrpCfgSecurity(int vap_idx) {
        if (isGroupCfg) {
            jPanelSecure.loadAction(vap_idx);
            jPanelSecure.jButton1_actionPerformed(null);
        }
    }

    /**
     * Always flips to the Wireless card. The page's per-index security summary is updated only
     * when ssid_str is non-null.
     */
    public void showWireless(int vap_idx, String ssid_str, String sec_str, String enc_str) {
        ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Wireless");
        if (ssid_str != null) jPanelWireless.updateVapSec(vap_idx,ssid_str,sec_str,enc_str);
    }

    /**
     * The type argument is not used; the wireless page simply reloads.
     */
    public void setWirelessType(int type) {
        jPanelWireless.loadAction();
    }

    public void setStatusMsg(String msg) {
        imc.setStatusMsg(msg);
    }
    
    public boolean getGroupCfg() {
        return isGroupCfg;
    }

    public int getModelType() {
        return ap.getModelType();
    }
    
    /**
     * After a Yes confirmation, sends an SNMP set of integer 1 to the reboot OID at the device's
     * IP. A return of 0 from snmpSet counts as success: it posts a rebooting status, tells the
     * user and closes the dialog. Any other value shows a failure dialog.
     */
    public void jButtonReboot_actionPerformed(ActionEvent e) {
        int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (option != JOptionPane.YES_OPTION) return;
        
    	snmpd = new SNMPClass();
    	snmpd.setupTarget(ap.getIP(), false);
    	snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
    	
    	try {
	        int outout = snmpd.snmpSet();

			if (outout == 0) {
                imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")"+" is rebooting..");
                JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
                this.setVisible(false);
                this.dispose();
            }
           else JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
    	}catch(Exception ex){}
	}

    /**
     * Asks the container to open the device's web configuration, passing the device IP.
     */
    public void jNote3_mouseClicked(MouseEvent e) {
        imc.doBrowse(ap.getIP(), true);
    }
    /**
     * Red text and a hand cursor mark the link while hovered, and leaving restores cyan and the
     * default cursor.
     */
    public void jNote3_mouseEntered(MouseEvent e) {
        jNote3.setForeground(Color.red);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jNote3_mouseExited(MouseEvent e) {
        jNote3.setForeground(Color.cyan);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
}
