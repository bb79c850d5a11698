/*
 * A modal dialog that configures one access point, or a group of them, through four card pages
 * (General, LAN, Wireless, Security) chosen from a column of menu labels on the left. jbInit
 * builds the General and Wireless pages, lays out the dialog, then hands the DApUnit to the
 * General page first; the LAN, Wireless and Security pages receive it only if that call succeeds.
 * The selectedPage field is shared by the click and hover handlers so that the label of the shown
 * page stays highlighted. In group mode, saveCfg runs the pages' save handlers, which can report
 * OID, variable and type triples through addGroupItems, and then copies the collected triples into
 * a DMapContainer. The Reboot button sends one SNMP set to the device.
 */
package net.melberel.configurator.ens200;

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

public class APConfigurator_ENS200 extends JDialog implements InterfaceENS200 {
    /**
     * Set when the General page's setAP fails, in which case the other pages never receive the
     * AP, or when jbInit throws.
     */
    boolean FAILED_TO_START = false;
    /**
     * Set only by the second constructor; hideItems, addGroupItems and saveGrpCfgSecurity do
     * nothing unless it is true.
     */
    boolean isGroupCfg = false;
    /**
     * Number of filled slots in the three parallel grp_ arrays below; entry i of each array
     * belongs to the same item, and saveCfg resets the count to 0.
     */
    int grp_item_cnt = 0;
    /**
     * Fixed capacity of the group arrays; addGroupItems refuses further items once 100 are stored.
     */
    int max_grp_item_num = 100;
    String grp_oids[] = new String[max_grp_item_num];
    String grp_variables[] = new String[max_grp_item_num];
    int grp_datatype[] = new int[max_grp_item_num];

    // 1 = General, 2 = LAN, 3 = Wireless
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
    JLabel jLabel6 = new JLabel();
    /**
     * Replaced by a new SNMPClass on each confirmed reboot.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
    JLabel jNote2 = new JLabel();
    JLabel jNote3 = new JLabel();
    JLabel jNote4 = new JLabel();


    ENS200_General_Page jPanelGeneral;
    ENS200_Wireless_Page jPanelWireless;
    ENS200_LAN_Page jPanelLAN = new ENS200_LAN_Page();
    /**
     * Field initializers run before the constructor body, so ap and imc are still null when this
     * page receives the dialog.
     */
    ENS200_Security_Page jPanelSecure = new ENS200_Security_Page(this);


    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * A plain file name, so the image is looked up relative to the process working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonReboot = new DButton(imgSettingBtn);

    DApUnit ap = null;
    InterfaceDMapContainer imc = null;

    Frame owner = null;

    /**
     * Single-device mode. An exception from jbInit is printed and sets FAILED_TO_START.
     */
    public APConfigurator_ENS200(Frame frame, DApUnit _ap, String key, InterfaceDMapContainer _imc) {
        // A null _ap throws here, before the try block, so FAILED_TO_START is not set in that
        // case.
        super(frame, _ap.model_display_name + " Configurator", true);

        this.owner = frame;

        jLabel1.setText("AP Configurator - " + _ap.model_display_name);
        ap = _ap;
        imc = _imc;
        isGroupCfg = false;
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception e) {
            e.printStackTrace();
            FAILED_TO_START = true;
        }
    }

    /**
     * Same as the single-device constructor except that _isGroup decides group mode, which hides
     * per-device controls and enables collection of group items.
     */
    public APConfigurator_ENS200(Frame frame, DApUnit _ap, String key, InterfaceDMapContainer _imc, boolean _isGroup) {
        super(frame, _ap.model_display_name + " Configurator", true);
        jLabel1.setText("AP Configurator - " + _ap.model_display_name);
        this.owner = frame;
        ap = _ap;
        imc = _imc;
        isGroupCfg = _isGroup;
        try {
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        } catch (Exception e) {
            e.printStackTrace();
            FAILED_TO_START = true;
        }
    }

    private void jbInit() throws Exception {
        // Built here rather than at field initialization, unlike the LAN and Security pages.
        jPanelGeneral = new ENS200_General_Page(this);
        jPanelWireless = new ENS200_Wireless_Page(this);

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
        jLabel2.setBackground(new Color(234, 193, 23));
        jLabel6.setBackground(new Color(234, 193, 23));
        jLabel4.setBackground(new Color(234, 193, 23));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        // jLabel2 starts with the lowered bevel, opaque look, matching selectedPage = 1, while
        // jLabel6 and jLabel4 start white and transparent.
        jLabel2.addMouseListener(new APConfigurator_ENS200_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.setText("LAN");
        jLabel6.addMouseListener(new APConfigurator_ENS200_jLabel6_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless");
        jLabel4.addMouseListener(new APConfigurator_ENS200_jLabel4_mouseAdapter(this));
        this.getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_ENS200_jButtonReboot_actionAdapter(this));
        // Font style 2 is Font.ITALIC; the labels above use style 1, Font.BOLD.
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
        jNote3.addMouseListener(new APConfigurator_ENS200_jNote3_mouseAdapter(this));


        jPanel1.add(jLabel1);
        panel1.add(jPanel2, BorderLayout.CENTER);
        // These card names must match the strings passed to CardLayout.show; "Security" has no
        // menu label and is reached only through showSecurity.
        jPanel2.add(jPanelGeneral, "General");
        jPanel2.add(jPanelLAN, "LAN");
        jPanel2.add(jPanelWireless, "Wireless");
        jPanel2.add(jPanelSecure, "Security");

        panel1.add(jPanel3, BorderLayout.WEST);
        // Content pane rows: 0 holds the title, 1 the menu and cards, 2 and 3 the two reboot
        // notes, and 4 places jNote2 beside the jNote3 link.
        this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
        this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));

        // Menu column rows: 0 MENU header, 1 General, 2 LAN, 3 Wireless, 4 Reboot; the Wireless
        // label's weighty of 1.0 takes the spare height, which keeps the Reboot button at the
        // bottom.
        jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 15));
        this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        jPanel1.setBackground(VersionClass.templateColor1);
        this.setPreferredSize(new Dimension(580, 600));
        // The General page's result gates the rest: on false no other page gets the AP and the
        // dialog reports a failed start through isFailedtoStart.
        if (jPanelGeneral.setAP(ap)) {
            jPanelLAN.setAP(ap);
            jPanelWireless.setAP(ap);
            jPanelSecure.setAP(ap);
            // Runs after every page has the AP, and changes nothing unless group mode is on.
            hideItems();
        } else {
            FAILED_TO_START = true;
        }

    }

    public boolean isFailedtoStart() {
        return FAILED_TO_START;
    }


    public APConfigurator_ENS200 getAPConfigurator() {
        return this;
    }


    /**
     * In group mode, hides the Reboot button, a set of General page controls and the Wireless
     * page's jButton1.
     */
    public void hideItems() {
        if (!isGroupCfg) {
            return;
        }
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
     * Appends one item at index grp_item_cnt and returns true; returns false without storing when
     * not in group mode, when oid or var is null, or when all 100 slots are full. A repeated oid
     * is stored again as a new entry.
     */
    public boolean addGroupItems(String oid, String var, int datatype_code) {
        boolean oid_find = false;
        if (!isGroupCfg || oid == null || var == null) {
            return false;
        }
        if (grp_item_cnt >= max_grp_item_num) {
            return false;
        }


        if (!oid_find) {
            grp_oids[grp_item_cnt] = oid;
            grp_variables[grp_item_cnt] = var;
            grp_datatype[grp_item_cnt] = datatype_code;
            grp_item_cnt++;
        }
        return true;
    }


    /**
     * Restarting the count at 0 means only the items reported during this call are copied out.
     */
    public boolean saveCfg(DMapContainer dmc) {
        //group configuration will proceed here and non-group will pass through the function
        grp_item_cnt = 0;
        // Called with a null event; if the General page flags input_error, the dialog switches to
        // the General card and returns false before the Wireless save runs or dmc is touched.
        jPanelGeneral.jButton1_actionPerformed(null);
        if (jPanelGeneral.input_error) {
            jLabel2_mouseClicked(null);
            return false;
        }

        jPanelWireless.jButton1_actionPerformed(null);

        // The arrays are sized to the count, so for example 3 reported items give dmc three arrays
        // of length 3; when group mode is off the count stays 0 and dmc gets empty arrays.
        if (dmc != null) {
            dmc.grp_oids = new String[grp_item_cnt];
            dmc.grp_variables = new String[grp_item_cnt];
            dmc.grp_datatype = new int[grp_item_cnt];

            for (int i = 0; i < grp_item_cnt; i++) {
                dmc.grp_oids[i] = grp_oids[i];
                dmc.grp_variables[i] = grp_variables[i];
                dmc.grp_datatype[i] = grp_datatype[i];
            }
        }

        return true;


    }

    /**
     * Shows or hides only the LAN menu label.
     */
    public void CRSelected(boolean select) {
        jLabel6.setVisible(select);
    }


    /**
     * Applies the highlighted style whatever the selected page, so hovering any label highlights
     * it.
     */
    public void jLabel2_mouseEntered(MouseEvent e) {
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setOpaque(true);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jLabel2_mouseExited(MouseEvent e) {
        // The label of the currently selected page keeps its highlight when the pointer leaves it.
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

    public void jLabel4_mouseExited(MouseEvent e) {
        if (selectedPage != 3) {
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
        if (selectedPage != 2) {
            jLabel6.setForeground(Color.WHITE);
            jLabel6.setOpaque(false);
            jLabel6.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Only status text drawn in cyan is cleared, so messages in any other colour survive a page
     * switch; comparing getRGB values matches any Color with the same components.
     */
    public void clearMsg() {
        //	jGeneral
        Color c = jPanelGeneral.jStatus.getForeground();
        if (c.getRGB() == Color.CYAN.getRGB()) {
            jPanelGeneral.jStatus.setText("");
        }

        //	jWireless
        Color c2 = jPanelWireless.jStatus.getForeground();
        if (c2.getRGB() == Color.CYAN.getRGB()) {
            jPanelWireless.jStatus.setText("");
        }

        //	jSecurity
        Color c3 = jPanelSecure.jStatus.getForeground();
        if (c3.getRGB() == Color.CYAN.getRGB()) {
            jPanelSecure.jStatus.setText("");
        }

        //	jLAN
        Color c4 = jPanelLAN.jStatus.getForeground();
        if (c4.getRGB() == Color.CYAN.getRGB()) {
            jPanelLAN.jStatus.setText("");
        }

    }

    public void jLabel2_mouseClicked(MouseEvent e) {
        // selectedPage must change before the two exit calls, so that they see the new value and
        // strip the highlight from the other labels; the handlers ignore their event, so null is
        // accepted.
        selectedPage = 1;
        clearMsg();
        jLabel4_mouseExited(null);
        jLabel6_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "General");

    }

    public void jLabel6_mouseClicked(MouseEvent e) {

        selectedPage = 2;
        clearMsg();
        jLabel2_mouseExited(null);
        jLabel4_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "LAN");


    }

    public void jLabel4_mouseClicked(MouseEvent e) {

        selectedPage = 3;

        clearMsg();
        jLabel2_mouseExited(null);
        jLabel6_mouseExited(null);
        // When the ENS200 entry of Feature.SKU is 1, the state of the General page's jGreen
        // checkbox is passed to the Wireless page as 1 or 0 before it is shown.
        if (Feature.SKU[ConstantClass.MODEL_ENS200] == 1) {
            jPanelWireless.updateGreen(jPanelGeneral.jGreen.isSelected() ? 1 : 0);
        }


        // Shows the Wireless card with the values last held by the Security page; if its ssid_str
        // is null only the card switches.
        showWireless(jPanelSecure.interface_index, jPanelSecure.ssid_str, jPanelSecure.sec_str
                , jPanelSecure.enc_str);

    }


    // implements InterfaceENS200 methods
    public void showSecurity(int index) {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Security");
        // The Security page's counter is zeroed before each load for the given index.
        jPanelSecure.loadActionCount = 0;
        jPanelSecure.loadAction(index);
    }

    /**
     * In group mode, loads the Security settings for the index and runs its save handler with a
     * null event without showing the Security card.
     */
    public void saveGrpCfgSecurity(int index) {
        if (isGroupCfg) {
            jPanelSecure.loadAction(index);

            jPanelSecure.jButton1_actionPerformed(null);

        }
    }

    /**
     * Also reached from jLabel4_mouseClicked; a null ssid skips the update of the Wireless page's
     * per-index security values.
     */
    public void showWireless(int index, String ssid, String sec_str, String enc_str) {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
        if (ssid != null) {
            jPanelWireless.updateVapSec(index, ssid, sec_str, enc_str);
        }
    }

    public void setWirelessType(int vap_number) {
        jPanelWireless.loadAction();
    }

    /**
     * Forwards to the container that opened the dialog.
     */
    public void setStatusMsg(String msg) {
        imc.setStatusMsg(msg);
    }

    public boolean getGroupCfg() {
        return isGroupCfg;
    }

    public int getModelType() {
        return ap.getModelType();
    }

    public String getFirstModelName() {
        return ap.first_model_name;
    }


    /**
     * Asks for confirmation first; option 0 is JOptionPane.YES_OPTION, so any other choice or
     * closing the prompt leaves the device alone.
     */
    public void jButtonReboot_actionPerformed(ActionEvent e) {
        int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?",
                "Reboot", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);


        if (option == 0) {
            snmpd = new SNMPClass();
            // Targets the AP's address and sets the reboot OID to the integer 1 in a single SNMP
            // set request.
            snmpd.setupTarget(ap.getIP(), false);
            snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1",
                    ConstantClass.TYPE_INTEGER);
            try {
                int outout = snmpd.snmpSet();
                // A result of 0 counts as success: the container's status line is updated, a
                // notice is shown, and the dialog is hidden and disposed; any other result shows
                // an error and keeps the dialog open.
                if (outout == 0) {
                    imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
                    JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
                    setVisible(false);
                    dispose();
                } else
                    JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e1) {
            }
        }


    }

    /**
     * Asks the container to open the device's web page for the AP's IP address.
     */
    public void jNote3_mouseClicked(MouseEvent e) {
        imc.doBrowse(ap.getIP(), true);
    }

    /**
     * Turns the link red while hovered; jNote3_mouseExited restores the cyan set in jbInit.
     */
    public void jNote3_mouseEntered(MouseEvent e) {
        jNote3.setForeground(Color.red);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jNote3_mouseExited(MouseEvent e) {
        jNote3.setForeground(Color.cyan);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Closes the dialog the same way as a successful reboot does, by hiding it and then disposing
     * it.
     */
    public void turnoff() {
        setVisible(false);
        dispose();
    }

    public Frame getParentFrame() {
        return owner;
    }


}
