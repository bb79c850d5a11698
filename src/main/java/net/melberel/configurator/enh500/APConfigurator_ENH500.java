/*
 * A modal Swing dialog that edits one access point, or a group template when group mode is on,
 * through four card pages (General, LAN, Wireless, Security). A left-hand menu of clickable labels
 * switches between the General, LAN and Wireless cards; Security is reached only through
 * showSecurity. The constructor runs jbInit, which builds the layout and hands the DApUnit to each
 * page, General first; if General rejects it, setup stops and the failure flag is set. The
 * InterfaceENH500 overrides are the hooks that switch cards, post status text and, in group mode,
 * queue OID/value/type triples with addGroupItems, which saveCfg then copies into a DMapContainer.
 * Tab highlighting depends on selectedPage, which each click handler sets before resetting the
 * other labels.
 */
package net.melberel.configurator.enh500;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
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

public class APConfigurator_ENH500 extends JDialog implements InterfaceENH500{
    /**
     * Set when the General page rejects the AP in jbInit or jbInit throws. Callers read it through
     * isFailedtoStart after construction.
     */
    boolean FAILED_TO_START=false;
    
    /**
     * Group mode hides per-device controls and enables the grp_* queue. It must be set before
     * jbInit runs.
     */
    boolean isGroupCfg=false;
    /**
     * Parallel arrays filled by addGroupItems. Entry i is grp_oids[i], grp_variables[i] and
     * grp_datatype[i], and it is valid for i below grp_item_cnt. Capacity is fixed at
     * max_grp_item_num, which is 100.
     */
    int grp_item_cnt=0;
    int max_grp_item_num=100;
    String[] grp_oids=new String[max_grp_item_num];
    String[] grp_variables=new String[max_grp_item_num];
    int[] grp_datatype=new int[max_grp_item_num];
    
    /**
     * Selected menu tab: 1 is General, 2 is LAN and 3 is Wireless. The exit handlers leave the
     * matching label highlighted; Security has no value here.
     */
    int selectedPage=1;
    
    public JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel6 = new JLabel();
    /**
     * Created afresh on each confirmed reboot and null until then.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
    JLabel jNote2 = new JLabel();
    JLabel jNote3 = new JLabel();
    JLabel jNote4 = new JLabel();
    ENH500_General_Page jPanelGeneral;
    ENH500_Wireless_Page jPanelWireless;
    /**
     * LAN and Security are built at field initialisation, while General and Wireless are built in
     * jbInit. All four receive the unit in jbInit via setAP.
     */
    ENH500_LAN_Page jPanelLAN = new ENH500_LAN_Page();
    ENH500_Security_Page jPanelSecure = new ENH500_Security_Page(this);
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * The icon is loaded from a path relative to the process working directory.
     */
    ImageIcon imgSettingBtn=new ImageIcon("./img/btn_short.png");
    DButton jButtonReboot = new DButton(imgSettingBtn);

    DApUnit ap;
    InterfaceDMapContainer imc;
    Frame owner;
    
    /**
     * Single-device constructor, with group mode off. An exception from jbInit is printed and not
     * rethrown; it sets FAILED_TO_START, the only failure signal kept.
     */
    public APConfigurator_ENH500(Frame owner,DApUnit pap, String interfaceString,InterfaceDMapContainer imc) {
        super(owner,pap.model_display_name+" Configurator", true);
        this.owner=owner;
        jLabel1.setText("AP Configurator - "+pap.model_display_name);
        ap=pap;
        this.imc=imc;
        // Group mode is fixed before jbInit because jbInit ends in hideItems, which reads this
        // flag.
        isGroupCfg=false;
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            FAILED_TO_START=true;
        }
    }

    /**
     * Same sequence as the single-device constructor, except that the caller supplies the group
     * flag; it is still assigned before jbInit.
     */
    public APConfigurator_ENH500(Frame owner,DApUnit pap, String interfaceString,InterfaceDMapContainer imc,boolean isGroupCfg) {
        super(owner,pap.model_display_name+" Configurator", true);
        jLabel1.setText("AP Configurator - "+pap.model_display_name);
        this.owner=owner;
        ap=pap;
        this.imc=imc;
        this.isGroupCfg=isGroupCfg;
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            FAILED_TO_START=true;
        }
    }
    
    /**
     * Builds all widgets and layouts, then loads the unit into the pages. The card names added to
     * jPanel2 are the keys later passed to CardLayout.show, so they must match exactly. Font style
     * 1 is bold and 2 is italic.
     */
    private void jbInit() throws Exception {
        jPanelGeneral = new ENH500_General_Page(this);
        jPanelWireless=new ENH500_Wireless_Page(this);
        
        panel1.setLayout(borderLayout1);
        jPanel2.setBackground(VersionClass.templateColor2);
        this.getContentPane().setBackground(VersionClass.templateColor1);        
        jPanel3.setBackground(VersionClass.templateColor1);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setPreferredSize(new Dimension(96, 72));
        jPanelGeneral.setBackground(VersionClass.templateColor2);
        jPanelWireless.setBackground(VersionClass.templateColor1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabel1.setForeground(Color.white);
        jPanel2.setLayout(cardLayout1);
        // The General label starts opaque with a lowered bevel, which is the highlighted look,
        // because selectedPage starts at 1.
        jLabel2.setBackground(new Color(234, 193, 23));
        jLabel6.setBackground(new Color(234, 193, 23));
        jLabel4.setBackground(new Color(234, 193, 23));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        jLabel2.addMouseListener(new APConfigurator_ENH500_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.setText("LAN");
        jLabel6.addMouseListener(new APConfigurator_ENH500_jLabel6_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless");
        jLabel4.addMouseListener(new APConfigurator_ENH500_jLabel4_mouseAdapter(this));
        // Content pane grid: row 0 holds the title, row 1 the menu plus cards, and rows 2 and 3
        // notes spanning both columns. Row 4 holds the web-page note, with its "here" link in
        // column 1.
        this.getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new
            APConfigurator_ENH500_jButtonReboot_actionAdapter(this));
        jNote4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote4.setForeground(Color.white);
        jNote4.setText(
            "* The device would reboot automatically if the operation mode is changed");
        jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote.setForeground(Color.white);
        jNote.setText(
            "* Please reboot the device after configure in order for the new setting to take effect");
        jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote2.setForeground(Color.white);
        jNote2.setText(
            "* For more advanced setting, please launch the web-based config page ");
        jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote3.setForeground(Color.cyan);
        jNote3.setText("here");
        jNote3.addMouseListener(new APConfigurator_ENH500_jNote3_mouseAdapter(this));
        jPanel1.add(jLabel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        jPanel2.add(jPanelGeneral,"General");
        jPanel2.add(jPanelLAN,"LAN");
        jPanel2.add(jPanelWireless,"Wireless");
        jPanel2.add(jPanelSecure,"Security");
        panel1.add(jPanel3, BorderLayout.WEST);
        this.getContentPane().add(jPanel1,
                         new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        // An ipadx of 308 adds that many pixels to the card area's minimum width.
        this.getContentPane().add(panel1,
                         new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        this.getContentPane().add(jNote2,
                         new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                new Insets(0, 10, 15, 0), 0, 0));
        this.getContentPane().add(jNote3,
                         new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                        , GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(0, 0, 15, 10), 0, 0));
        // Menu column rows are 0 for the header, 1 General, 2 LAN, 3 Wireless and 4 Reboot. Only
        // the Wireless row has weight, so spare height collects below that label and pushes Reboot
        // to the bottom.
        jPanel3.add(jLabel5,
                    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        jPanel3.add(jButtonReboot,
                           new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                  , GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                                  new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        jPanel3.add(jLabel4,
                    new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                                           ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        jPanel3.add(jLabel6,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                           ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 15));
        this.getContentPane().add(jNote4,
                         new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        this.getContentPane().add(jNote,
                         new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        jPanel1.setBackground(VersionClass.templateColor1);
        this.setPreferredSize(new Dimension(580,600));
        
        // General must accept the unit first. If it returns false, the other pages get no unit,
        // hideItems is skipped and the dialog is flagged as failed. An exception from any setAP
        // reaches the constructor's catch.
        if (jPanelGeneral.setAP(ap)==true) {
            jPanelLAN.setAP(ap);
            jPanelWireless.setAP(ap);
            jPanelSecure.setAP(ap);
            hideItems();
        }
        else
            FAILED_TO_START=true;
    }
    
    /**
     * Also true when an exception stopped jbInit before pack, so the dialog may be only partly
     * laid out.
     */
    public boolean isFailedtoStart() {
        return FAILED_TO_START;
    }
    @Override
    public APConfigurator_ENH500 getAPConfigurator() {
        return this;
    }
    /**
     * Does nothing outside group mode. In group mode it hides Reboot, the device-specific name, IP
     * and mode controls on General, and the apply buttons of General and Wireless. saveCfg calls
     * those buttons' handlers directly instead.
     */
    public void hideItems() {
        if (!isGroupCfg)
            return;
        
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
    
    @Override
    public boolean addGroupItems(String oid,String var,int datatype) {
        boolean oid_find=false;
        if (isGroupCfg && oid!=null && var!=null && grp_item_cnt<max_grp_item_num) {
            if (!oid_find) {
                grp_oids[grp_item_cnt]=oid;
                grp_variables[grp_item_cnt]=var;
                grp_datatype[grp_item_cnt]=datatype;
                grp_item_cnt++;
            }
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Resets the queue to zero, then runs the General and Wireless apply handlers with a null
     * event. Whatever reaches addGroupItems after the reset is what gets copied. If General sets
     * input_error, the General tab is shown and false is returned before Wireless runs or dmc is
     * touched. With a null dmc the handlers still run, but nothing is copied.
     */
    public boolean saveCfg(DMapContainer dmc) {
        grp_item_cnt=0;
        
        jPanelGeneral.jButton1_actionPerformed(null);
        if (jPanelGeneral.input_error==true)  {
            jLabel2_mouseClicked(null);
            return false;
        }

        jPanelWireless.jButton1_actionPerformed(null);
        
        if (dmc!=null) {
            // dmc receives new arrays sized exactly to grp_item_cnt. A count of 3 yields length-3
            // arrays, even though the local arrays hold 100 slots.
            dmc.grp_oids=new String[grp_item_cnt];            
            dmc.grp_variables=new String[grp_item_cnt];
            dmc.grp_datatype=new int[grp_item_cnt];
            for(int i=0;i<grp_item_cnt;i++) {
                dmc.grp_oids[i]=grp_oids[i];                
                dmc.grp_variables[i]=grp_variables[i];
                dmc.grp_datatype[i]=grp_datatype[i];
            }
        }

        return true;
    }
    
    @Override
    public void CRSelected(boolean show) {
        jLabel6.setVisible(show);
    }
    
    /**
     * Hover gives the label its highlighted look. The matching exit handler undoes it only when
     * this label's page is not selected.
     */
    public void jLabel2_mouseEntered(MouseEvent e) {
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setOpaque(true);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    /**
     * Also called with a null event from the other labels' click handlers, to clear this label's
     * highlight after selectedPage has changed.
     */
    public void jLabel2_mouseExited(MouseEvent e) {
        if (selectedPage!=1) {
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
    public void jLabel4_mouseExited(MouseEvent e) {
        if (selectedPage!=3) {
            jLabel4.setForeground(Color.WHITE);
            jLabel4.setOpaque(false);
            jLabel4.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }        
    public void jLabel6_mouseEntered(MouseEvent e) {
        jLabel6.setForeground(Color.darkGray);
        jLabel6.setOpaque(true);
        jLabel6.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    public void jLabel6_mouseExited(MouseEvent e) {
        if (selectedPage!=2) {
            jLabel6.setForeground(Color.WHITE);
            jLabel6.setOpaque(false);
            jLabel6.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    /**
     * Empties each page's status label only when its text colour matches cyan by RGB, alpha
     * included; text in any other colour stays.
     */
    public void clearMsg() {
        Color c=jPanelGeneral.jStatus.getForeground();
        if (c.getRGB()==Color.CYAN.getRGB()) {
            jPanelGeneral.jStatus.setText("");
        }
        c=jPanelWireless.jStatus.getForeground();
        if (c.getRGB()==Color.CYAN.getRGB()) {
            jPanelWireless.jStatus.setText("");
        }
        c=jPanelSecure.jStatus.getForeground();
        if (c.getRGB()==Color.CYAN.getRGB()) {
            jPanelSecure.jStatus.setText("");
        }
        c=jPanelLAN.jStatus.getForeground();
        if (c.getRGB()==Color.CYAN.getRGB()) {
            jPanelLAN.jStatus.setText("");
        }
    }
    
    /**
     * selectedPage is set before the other labels' exit handlers run, because those handlers test
     * it to decide whether to drop their highlight.
     */
    public void jLabel2_mouseClicked(MouseEvent e) {
        clearMsg();
        
        selectedPage=1;
        jLabel4_mouseExited(null);
        jLabel6_mouseExited(null);
        ((CardLayout)(jPanel2.getLayout())).show(jPanel2, "General");
    }    
    /**
     * Switches to the LAN card. Its own highlight persists when the mouse leaves, because
     * selectedPage is then 2.
     */
    public void jLabel6_mouseClicked(MouseEvent e) {
        selectedPage=2;
        clearMsg();
        
        jLabel2_mouseExited(null);
        jLabel4_mouseExited(null);
        ((CardLayout)(jPanel2.getLayout())).show(jPanel2, "LAN");
    }    
    /**
     * Before Wireless is shown, General's green checkbox is passed on as 1 or 0 when the model's
     * SKU entry equals 1. The card is then shown through showWireless with the interface, SSID,
     * security and encryption last held by the Security page.
     */
    public void jLabel4_mouseClicked(MouseEvent e) {
        selectedPage=3;
        clearMsg();
        
        jLabel2_mouseExited(null);
        jLabel6_mouseExited(null);
            
        // SKU flag 5 enables the green mode setting
        if (Feature.SKU[ConstantClass.MODEL_ENH500]==1) {
            jPanelWireless.updateGreen((jPanelGeneral.jGreen.isSelected())?1:0);
        }
        showWireless(jPanelSecure.interface_index,jPanelSecure.ssid_str,jPanelSecure.sec_str,jPanelSecure.enc_str);
    }    
    
    @Override
    public void showSecurity(int key) {
        ((CardLayout)(jPanel2.getLayout())).show(jPanel2, "Security");
        jPanelSecure.loadActionCount=0;
        jPanelSecure.loadAction(key);
    }
    
    @Override
    public void saveGrpCfgSecurity(int key) {
        if (isGroupCfg==true) {
            jPanelSecure.loadAction(key);
            jPanelSecure.jButton1_actionPerformed(null);
        }
    }
    
    @Override
    public void showWireless(int vap_idx, String ssid_str,String sec_str,String enc_str) {
        ((CardLayout)(jPanel2.getLayout())).show(jPanel2, "Wireless");
        if (ssid_str!=null)
            jPanelWireless.updateVapSec(vap_idx, ssid_str,sec_str,enc_str);
    }
    
    @Override
    public void setWirelessType(int y) {
        jPanelWireless.loadAction();
    }
    
    @Override
    public void setStatusMsg(String msg) {
        imc.setStatusMsg(msg);
    }
    
    @Override
    public boolean getGroupCfg() {
        return isGroupCfg;
    }
    
    @Override
    public int getModelType() {
        return ap.getModelType();
    }
    @Override
    public String getFirstModelName() {
        return ap.first_model_name;
    }
    
    /**
     * After a Yes, sends an SNMP set of integer 1 to the reboot OID at the unit's IP. If snmpSet
     * returns 0, the handler posts a status line, shows a notice and closes the dialog; any other
     * value shows an error and keeps the dialog open. An exception from snmpSet ends the handler
     * with no message.
     */
    public void jButtonReboot_actionPerformed(ActionEvent e) {
        int option = JOptionPane.showConfirmDialog(this,
                                                   "Are you sure you want to reboot this device?",
                                                   "Reboot",
                                                   JOptionPane.YES_NO_OPTION,
                                                   JOptionPane.WARNING_MESSAGE);

        if (option==JOptionPane.YES_OPTION) {
            snmpd = new SNMPClass();
            snmpd.setupTarget(ap.getIP(),false);
            snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid,"1",ConstantClass.TYPE_INTEGER);
            int output;
            try {
                output=snmpd.snmpSet();
                if (output==0) {
                    imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName() + ")"+" is rebooting..");
                    JOptionPane.showMessageDialog(this,
                                                  "The device will reboot now!",
                                                  "Reboot Now",
                                                  JOptionPane.INFORMATION_MESSAGE);
                    setVisible(false);
                    dispose();
                }
                else {
                    JOptionPane.showMessageDialog(this,
                                                  "Reboot failed!",
                                                  "Error",
                                                  JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ex) {}

        }

    }
    
    /**
     * Passes the unit's IP and the flag true to the container's doBrowse.
     */
    public void jNote3_mouseClicked(MouseEvent e) {
        imc.doBrowse(ap.getIP(),true);
    }

    /**
     * Hover turns the link red with a hand cursor; exit restores cyan, the colour set in jbInit.
     */
    public void jNote3_mouseEntered(MouseEvent e) {
        jNote3.setForeground(Color.red);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jNote3_mouseExited(MouseEvent e) {
        jNote3.setForeground(Color.cyan);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    @Override
    public void turnoff() {
        setVisible(false);
        dispose();
    }
    @Override
    public Frame getParentFrame() {
        return owner;
    }
}
