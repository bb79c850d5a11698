/*
 * A modal dialog that configures one access point. A left menu of clickable labels switches a
 * CardLayout between the General, LAN and Wireless pages; the Security card is reached only
 * through showSecurity. During jbInit each page is given the DApUnit through setAP. The pages can
 * call back into the dialog through the InterfaceENS500 methods, such as showSecurity,
 * showWireless, addGroupItems and setStatusMsg. In group mode, saveCfg resets the item count, runs
 * the General and Wireless apply handlers, and copies whatever items addGroupItems recorded into a
 * DMapContainer. The mouse handlers share selectedPage so that the current menu label keeps its
 * highlight.
 */
package net.melberel.configurator.ens500;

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

public class APConfigurator_ENS500 extends JDialog  implements InterfaceENS500 {

    /**
     * Set when jbInit or pack throws, or when the General page's setAP returns false; callers read
     * it through isFailedtoStart.
     */
    boolean FAILED_TO_START = false;
    /**
     * Controls hideItems, addGroupItems and saveGrpCfgSecurity; when it is false, all three return
     * at once.
     */
    boolean isGroupCfg = false;

    /**
     * Number of filled slots in the three parallel arrays below; index i in grp_oids,
     * grp_variables and grp_datatype describes one item.
     */
    int grp_item_cnt = 0;
    /**
     * The arrays are sized from this value at field initialization, so changing it afterwards does
     * not resize them.
     */
    int max_grp_item_num = 100;
    String[] grp_oids = new String[max_grp_item_num];
    String[] grp_variables = new String[max_grp_item_num];
    int[] grp_datatype = new int[max_grp_item_num];

    // 1 = General, 2 = LAN, 3 = Wireless
    int selectedPage = 1;
    
    public JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    /**
     * jPanel2's layout; the page switches fetch it back with getLayout and a cast.
     */
    CardLayout cardLayout1 = new CardLayout();
    /**
     * Menu labels: jLabel2 is General, jLabel6 is LAN and jLabel4 is Wireless.
     */
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel6 = new JLabel();

    /**
     * A fresh SNMPClass is created for each confirmed reboot.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
    JLabel jNote2 = new JLabel();
    /**
     * jNote3 is the clickable "here" link that opens the device's web configuration.
     */
    JLabel jNote3 = new JLabel();
    JLabel jNote4 = new JLabel();
    
    /**
     * The General and Wireless pages are built in jbInit, because their constructors take this
     * dialog.
     */
    ENS500_General_Page jPanelGeneral;
    ENS500_Wireless_Page jPanelWireless;
    ENS500_LAN_Page jPanelLAN = new ENS500_LAN_Page();
    /**
     * Created during field initialization, before the constructor body runs, so at that point ap,
     * imc and owner are still null.
     */
    ENS500_Security_Page jPanelSecure = new ENS500_Security_Page(APConfigurator_ENS500.this);

    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * The image is read from a path relative to the working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");

    DButton jButtonReboot = new DButton(imgSettingBtn);

    /**
     * ap is the device being configured. imc receives status messages and the browser request.
     * owner is returned by getParentFrame.
     */
    DApUnit ap;
    InterfaceDMapContainer imc;
    Frame owner;

    //Construct the dialog
    public APConfigurator_ENS500(Frame owner, DApUnit tmp, String type, InterfaceDMapContainer imc) {
        // Any exception from jbInit or pack is printed and marks the dialog as failed to start.
        super(owner, tmp.model_display_name + " Configurator", true);
        // tmp is dereferenced before the try block, so a null DApUnit throws out of the
        // constructor instead of setting FAILED_TO_START.
        this.owner = owner;
            jLabel1.setText("AP Configurator - " + tmp.model_display_name);
            ap = tmp;
            this.imc = imc;
            isGroupCfg = false;
            // isGroupCfg must be set before this, because jbInit ends with hideItems, which reads
            // it.
            try {
                setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                jbInit();
                pack();
            } catch(Exception e) {
                FAILED_TO_START = true;
                e.printStackTrace();
            }
    }

    /**
     * Same as the first constructor, but takes the group flag; with true, device-specific controls
     * are hidden and addGroupItems accepts items.
     */
    public APConfigurator_ENS500(Frame owner, DApUnit tmp, String type, InterfaceDMapContainer imc, boolean isGrpCfg) {
        super(owner, tmp.model_display_name + " Configurator", true);
            jLabel1.setText("AP Configurator - " + tmp.model_display_name);
            this.owner = owner;
            ap = tmp;
            this.imc = imc;
            isGroupCfg = isGrpCfg;
            try {
                setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                jbInit();
                pack();
            } catch(Exception e) {
                FAILED_TO_START = true;
                e.printStackTrace();
            }
    }

    //Component initialization
    private void jbInit() throws Exception  {

            // Created here with this as the callback target.
            jPanelGeneral = new ENS500_General_Page(this);
            jPanelWireless = new ENS500_Wireless_Page(this);
            panel1.setLayout(borderLayout1);

            jPanel2.setBackground(VersionClass.templateColor2);
            getContentPane().setBackground(VersionClass.templateColor1);
            jPanel3.setBackground(VersionClass.templateColor1);
            jPanel3.setBorder(BorderFactory.createEtchedBorder());
            jPanel3.setPreferredSize(new Dimension(96, 72));
            jPanelGeneral.setBackground(VersionClass.templateColor2);
            jPanelWireless.setBackground(VersionClass.templateColor1);
            jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
            jLabel1.setForeground(Color.white);
            // The card names added below ("General", "LAN", "Wireless", "Security") are the keys
            // that every show call uses.
            jPanel2.setLayout(cardLayout1);
            jLabel2.setBackground(new Color(234, 193, 23));
            jLabel6.setBackground(new Color(234, 193, 23));
            jLabel4.setBackground(new Color(234, 193, 23));
            jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
            jLabel2.setForeground(Color.darkGray);
            jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
            jLabel2.setOpaque(true);
            jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
            // General starts highlighted (opaque, lowered bevel), matching selectedPage = 1; LAN
            // and Wireless start plain white.
            jLabel2.setText("General");
            jLabel2.addMouseListener(new APConfigurator_ENS500_jLabel2_mouseAdapter(this));
            jPanel3.setLayout(gridBagLayout2);
            jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
            jLabel6.setForeground(Color.white);
            jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
            jLabel6.setText("LAN");
            jLabel6.addMouseListener(new APConfigurator_ENS500_jLabel6_mouseAdapter(this));
            jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
            jLabel4.setForeground(Color.white);
            jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
            jLabel4.setText("Wireless");
            jLabel4.addMouseListener(new APConfigurator_ENS500_jLabel4_mouseAdapter(this));
            getContentPane().setLayout(gridBagLayout1);
            jLabel5.setBackground(Color.gray);
            jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
            jLabel5.setForeground(Color.white);
            jLabel5.setBorder(BorderFactory.createEtchedBorder());
            jLabel5.setOpaque(true);
            jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
            jLabel5.setText("MENU");
            jButtonReboot.setText("Reboot");
            jButtonReboot.addActionListener(new APConfigurator_ENS500_jButtonReboot_actionAdapter(this));
            jNote4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
            jNote4.setForeground(Color.white);
            jNote4.setText("* The device would reboot automatically if the operation mode is changed");
            jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
            jNote.setForeground(Color.white);
            jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
            jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
            jNote2.setForeground(Color.white);
            jNote2.setText("* For more advanced setting, please launch the web-based config page ");
            jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
            jNote3.setForeground(Color.cyan);
            jNote3.setText("here");
            jNote3.addMouseListener(new APConfigurator_ENS500_jNote3_mouseAdapter(this));
            // Content rows: 0 is the title, 1 is the menu plus pages, 2 is jNote4, 3 is jNote, and
            // 4 is jNote2 beside the jNote3 link.
            jPanel1.add(jLabel1);
            // CardLayout shows the first card added, so General is visible at start.
            panel1.add(jPanel2, BorderLayout.CENTER);
            jPanel2.add(jPanelGeneral, "General");
            jPanel2.add(jPanelLAN, "LAN");
            jPanel2.add(jPanelWireless, "Wireless");
            jPanel2.add(jPanelSecure, "Security");
            panel1.add(jPanel3, BorderLayout.WEST);
            getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                                                 , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
            getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
            getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
            getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                                                                , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
            // Menu column rows: 0 MENU, 1 General, 2 LAN, 3 Wireless, 4 Reboot; the Wireless row
            // has weighty 1, so it takes the spare height and pushes Reboot to the bottom.
            jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
            jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                                              , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
            jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
            jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                                                        , GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
            jPanel3.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 15));
            getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                                                                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
            getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
                                                               , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
            jPanel1.setBackground(VersionClass.templateColor1);
            // Set before the constructor's pack call, so pack uses 580x600.
            this.setPreferredSize(new Dimension(580, 600));

        // If the General page rejects the device, the other pages get no setAP and hideItems is
        // skipped.
        if(jPanelGeneral.setAP(ap) == false) {
            FAILED_TO_START = true;
        } else { //hide reboot button, and hide [Device Setting] items, also hide [Apply] button in Wireless page
            jPanelLAN.setAP(ap);
            jPanelWireless.setAP(ap);
            jPanelSecure.setAP(ap);
            hideItems();
        }
    }

    /**
     * Callers should check this after construction and before showing the dialog.
     */
    public boolean isFailedtoStart() {
        return FAILED_TO_START;
    }

    public APConfigurator_ENS500 getAPConfigurator() {
        return this;
    }

    /**
     * Does nothing in single-device mode; in group mode it hides the Reboot button, the listed
     * General page controls and the Wireless page's jButton1.
     */
    public void hideItems() {
            if(isGroupCfg == false) return;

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
     * Returns false when not in group mode, when oid or var is null, or when all 100 slots are
     * full; otherwise it appends and returns true. For example, a 101st item is dropped with
     * false. A repeated OID is appended again as a separate entry.
     */
    public boolean addGroupItems(String oid, String var, int datatype) {
        boolean oid_find = false;

        if(isGroupCfg == false || oid == null || var == null) {
            return false;
        }

        if(grp_item_cnt >= max_grp_item_num) return false;

        if(oid_find == false) {
            grp_oids[grp_item_cnt] = oid;
            grp_variables[grp_item_cnt] = var;
            grp_datatype[grp_item_cnt] = datatype;
            grp_item_cnt = grp_item_cnt + 1;
        }

        return true;
    }

    public boolean saveCfg(DMapContainer dmc) {
        
        // Each save starts from slot 0, so items from an earlier save are overwritten.
        grp_item_cnt = 0;

            // The apply handler is called directly with a null event.
            jPanelGeneral.jButton1_actionPerformed(null);

            // On an input error, switches back to the General card through the menu click handler
            // and returns false without touching dmc.
            if(jPanelGeneral.input_error) {
                jLabel2_mouseClicked(null);
                return false;
            }

            // Runs only after the General page passes its input check.
            jPanelWireless.jButton1_actionPerformed(null);

        // With a null dmc, the collected items are left in the arrays and the method still returns
        // true.
        if(dmc != null) {
            // Sized exactly to the count; for example, 7 collected items give arrays of length 7.
            dmc.grp_oids = new String[grp_item_cnt];
            dmc.grp_variables = new String[grp_item_cnt];
            dmc.grp_datatype = new int[grp_item_cnt];

            for(int i=0; i<grp_item_cnt; i++) {
                dmc.grp_oids[i] = grp_oids[i];
                dmc.grp_variables[i] = grp_variables[i];
                dmc.grp_datatype[i] = grp_datatype[i];
            }
        }
        
        
        return true;
    }

    
    /**
     * Shows or hides the LAN menu label.
     */
    public void CRSelected(boolean show) {
        jLabel6.setVisible(show);
    }



    /**
     * The hover highlight is applied whether or not General is selected.
     */
    public void jLabel2_mouseEntered(MouseEvent e)  {
            jLabel2.setForeground(Color.darkGray);
            jLabel2.setOpaque(true);
            jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
            setCursor(new Cursor (Cursor.HAND_CURSOR));
    }

    public void jLabel2_mouseExited(MouseEvent e)  {
            //the selected page keeps its highlight
            if(selectedPage != 1) {
                jLabel2.setForeground(Color.WHITE);
                jLabel2.setOpaque(false);
                jLabel2.setBorder(null);
            }
            setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
    }

    public void jLabel4_mouseEntered(MouseEvent e)  {
            jLabel4.setForeground(Color.darkGray);
            jLabel4.setOpaque(true);
            jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
            setCursor(new Cursor (Cursor.HAND_CURSOR));
    }

    public void jLabel4_mouseExited(MouseEvent e)  {
            //the selected page keeps its highlight
            if(selectedPage != 3) {
                jLabel4.setForeground(Color.WHITE);
                jLabel4.setOpaque(false);
                jLabel4.setBorder(null);
            }
            setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
    }

    public void jLabel6_mouseEntered(MouseEvent e)  {
            jLabel6.setForeground(Color.darkGray);
            jLabel6.setOpaque(true);
            jLabel6.setBorder(BorderFactory.createLoweredBevelBorder());
            setCursor(new Cursor (Cursor.HAND_CURSOR));
    }

    public void jLabel6_mouseExited(MouseEvent e)  {
            //the selected page keeps its highlight
            if(selectedPage != 2) {
                jLabel6.setForeground(Color.WHITE);
                jLabel6.setOpaque(false);
                jLabel6.setBorder(null);
            }
            setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
    }

    /**
     * Clears each page's status text only when its foreground is cyan; status labels in any other
     * color keep their text. getRGB includes alpha, so a cyan with a different alpha is not
     * cleared.
     */
    public void clearMsg() {

        Color c = jPanelGeneral.jStatus.getForeground();

        if(c.getRGB() == Color.CYAN.getRGB() ) {
            jPanelGeneral.jStatus.setText("");
        }

        Color c2 = jPanelWireless.jStatus.getForeground();

        if(c2.getRGB() == Color.CYAN.getRGB() ) {
            jPanelWireless.jStatus.setText("");
        }

        Color c3 = jPanelSecure.jStatus.getForeground();

        if(c3.getRGB() == Color.CYAN.getRGB() ) {
            jPanelSecure.jStatus.setText("");
        }

        Color c4 = jPanelLAN.jStatus.getForeground();

        if(c4.getRGB() == Color.CYAN.getRGB() ) {
            jPanelLAN.jStatus.setText("");
        }
    }
    
    public void jLabel2_mouseClicked(MouseEvent e)
    {

        // Must be set before the exited calls below, because they read selectedPage to decide
        // which labels lose their highlight.
        selectedPage = 1;

        clearMsg();

        // Calling the other labels' exit handlers with null removes their highlight; General keeps
        // the one applied on hover.
        jLabel4_mouseExited(null);
        jLabel6_mouseExited(null);

        ((CardLayout)this.jPanel2.getLayout()).show(jPanel2, "General");
    }
    
    /**
     * Selects LAN, using the same order of steps as the General click.
     */
    public void jLabel6_mouseClicked(MouseEvent e)
    {

        selectedPage = 2;

        clearMsg();

        jLabel2_mouseExited(null);
        jLabel4_mouseExited(null);

        ((CardLayout)this.jPanel2.getLayout()).show(jPanel2, "LAN");
    }
    
    public void jLabel4_mouseClicked(MouseEvent e)
    {
	// Selects Wireless, using the same order of steps as the General click.
	selectedPage = 3;

        clearMsg();

        jLabel2_mouseExited(null);
        jLabel6_mouseExited(null);

        // When the SKU flag for this model is 1, passes 1 or 0 to the Wireless page from the
        // General page's jGreen checkbox.
        if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1)  { //enable Green Mode...
            jPanelWireless.updateGreen((jPanelGeneral.jGreen.isSelected()==true?1:0)); 
        }

        // Reuses the Security page's last interface index, SSID, security and encryption strings,
        // so returning to Wireless shows the security settings last chosen.
        showWireless(jPanelSecure.interface_index, jPanelSecure.ssid_str, jPanelSecure.sec_str, jPanelSecure.enc_str);
    }

    /**
     * Switches to the Security card, which has no menu label, and loads it for the given index;
     * selectedPage is unchanged, so the menu highlight stays where it was.
     */
    public void showSecurity(int key) {

        ((CardLayout)this.jPanel2.getLayout()).show(jPanel2, "Security");
        jPanelSecure.loadActionCount = 0;
        jPanelSecure.loadAction(key);
    }

    /**
     * Group mode only; loads the given index's security settings and runs the Security page's
     * apply handler without showing the card.
     */
    public void saveGrpCfgSecurity(int vap_idx) {
        if(isGroupCfg == false) return;
        jPanelSecure.loadAction(vap_idx);
        jPanelSecure.jButton1_actionPerformed(null);
    }

    /**
     * When ssid_str is null, only the card is switched and the Wireless page is not updated.
     */
    public void showWireless(int vap_idx, String ssid_str, String auth, String enc) {

        ((CardLayout)this.jPanel2.getLayout()).show(jPanel2, "Wireless");

        if(ssid_str != null)
            jPanelWireless.updateVapSec(vap_idx, ssid_str, auth, enc);
    }

    /**
     * The type argument is ignored; the Wireless page is simply reloaded.
     */
    public void setWirelessType(int y) {
        jPanelWireless.loadAction();
    }


    //-------------get functions ----------------/
    public void setStatusMsg(String msg) {
        // Forwarded to the container that opened this dialog.
        imc.setStatusMsg(msg);
    }

    public boolean getGroupCfg() {
        return isGroupCfg;
    }

    public int getModelType() {
        // Delegates to the DApUnit.
        return ap.getModelType();
    }

    public String getFirstModelName() {
        return ap.first_model_name;
    }

    //-----------functions-----------------------//
    public void jButtonReboot_actionPerformed(ActionEvent e)
    {
        // Only Yes goes on; No, or closing the prompt, does nothing.
        int option = JOptionPane.showConfirmDialog(APConfigurator_ENS500.this, "Are you sure you want to reboot this device?", "Reboot", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if(option == JOptionPane.YES_OPTION)
        {
            snmpd = new SNMPClass();
            // Targets the device IP and sets the reboot OID to integer 1.
            snmpd.setupTarget(ap.getIP(), false);
            snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);

            try
            {
                // A result of 0 counts as success: it posts a status message, shows a notice and
                // closes the dialog. Any other value shows an error and leaves the dialog open.
                // Exceptions are swallowed without a message.
                int outout = snmpd.snmpSet();
                if(outout == 0)
                {
                    imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
                    JOptionPane.showMessageDialog(APConfigurator_ENS500.this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
                    setVisible(false);
                    dispose();
                }
                else
                {
                    JOptionPane.showMessageDialog(APConfigurator_ENS500.this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
                }

            }
            catch(Exception exception)
            {
                // doNothing;
            }
        }
    }


     /**
      * Asks the container to open the device's web configuration at its IP.
      */
     public void jNote3_mouseClicked(MouseEvent e) {
        imc.doBrowse(ap.getIP(), true);
     }

     /**
      * Turns the link red on hover; the exit handler restores cyan.
      */
     public void jNote3_mouseEntered(MouseEvent e) {
        jNote3.setForeground(Color.red);
        setCursor(new Cursor (Cursor.HAND_CURSOR));
     }

    public void jNote3_mouseExited(MouseEvent e)    {
        jNote3.setForeground(Color.cyan);
        setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
    }

    /**
     * Hides and disposes the dialog.
     */
    public void turnoff() {
        setVisible(false);
        dispose();
    }

    /**
     * Returns the frame passed to the constructor.
     */
    public Frame getParentFrame() {
        return owner;
    }
}
