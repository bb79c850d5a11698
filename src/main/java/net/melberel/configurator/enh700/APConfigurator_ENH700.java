/*
 * Builds a modal dialog that edits one access point through five pages stacked in a CardLayout:
 * General, 2.4GHz wireless and security, and 5GHz wireless and security. A left menu of three
 * clickable labels switches between the General and the two wireless pages, and selectedPage
 * records which label keeps its highlight while the enter and exit handlers restyle the others.
 * Each page is built with this dialog as its host, and the device is handed to the General page
 * first, then to the other four only if General accepts it. Status text and browser requests go to
 * the InterfaceDMapContainer, and the Reboot button sends an SNMP set to the device.
 */
package net.melberel.configurator.enh700;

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
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_ENH700 extends JDialog implements InterfaceENH700 {

    /**
     * Set when the General page's setAP returns false or setup throws. Check it after construction, because
     * the constructor never throws.
     */
    boolean FAILED_TO_START = false;
    /**
     * Menu selection codes: 1 is General, 2 is Wireless 5GHz and 3 is Wireless 2.4GHz. The exit
     * handlers compare against these values, so 2 and 3 do not follow the top-to-bottom menu
     * order.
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
    JLabel jLabel14 = new JLabel();
    /**
     * Stays null until a reboot is confirmed, and a fresh instance replaces it on each confirmed
     * reboot.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
    JLabel jNote2 = new JLabel();
    JLabel jNote3 = new JLabel();
    JLabel jNote4 = new JLabel();
    ENH700_General_Page jPanelGeneral;
    ENH700_Wireless2_4G_Page jPanelWireless24;
    ENH700_Security2_4G_Page jPanelSecure24;
    ENH700_Wireless5G_Page jPanelWireless5;
    ENH700_Security5G_Page jPanelSecure5;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * ImageIcon given a file name loads it relative to the process working directory, so the
     * button image depends on where the program is started.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonReboot = new DButton(imgSettingBtn);
    /**
     * The device being configured; pages receive it through setAP, and reboot and browsing use its
     * IP.
     */
    DApUnit ap;
    /**
     * Receives status messages and browse requests, so it must be non-null before any reboot,
     * status or link action runs.
     */
    InterfaceDMapContainer imc;
    Frame owner;
    String name = "ENH700";

    /**
     * Exceptions from jbInit are printed and swallowed, so a partly built dialog can still be
     * returned. FAILED_TO_START covers a false result from setAP and any such exception.
     */
    public APConfigurator_ENH700(Frame owner, DApUnit ap, String name, InterfaceDMapContainer imc) {
        // The title becomes the given name plus " Configurator", and the modal flag makes
        // setVisible(true) block the caller until the dialog is hidden or disposed.
        super(owner, name + " Configurator", true);
        this.owner = owner;
        this.ap = ap;
        this.imc = imc;
        this.name = name;

        try {
            // Closing the window disposes the dialog rather than only hiding it, which releases
            // its native resources.
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            // pack sizes the dialog from the preferred size of 580 by 600 that jbInit sets near
            // its end.
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
            FAILED_TO_START = true;
        }
    }

    private void jbInit() throws Exception {
        // Pages are created before any layout and get only this dialog, so until the setAP calls
        // at the end they have no device to work with.
        jPanelGeneral = new ENH700_General_Page(this);
        jPanelWireless24 = new ENH700_Wireless2_4G_Page(this);
        jPanelSecure24 = new ENH700_Security2_4G_Page(this);
        jPanelWireless5 = new ENH700_Wireless5G_Page(this);
        jPanelSecure5 = new ENH700_Security5G_Page(this);

        panel1.setLayout(borderLayout1);
        jPanel2.setBackground(VersionClass.templateColor2);
        getContentPane().setBackground(VersionClass.templateColor1);
        jPanel3.setBackground(VersionClass.templateColor1);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setPreferredSize(new Dimension(105, 72));
        jPanelGeneral.setBackground(VersionClass.templateColor2);
        jPanelWireless24.setBackground(VersionClass.templateColor1);
        jPanelWireless5.setBackground(VersionClass.templateColor1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP Configurator - " + name);
        // The card names added below ("General", "Wireless24", "Security24", "Wireless5",
        // "Security5") must match the strings passed to show elsewhere in this class exactly.
        jPanel2.setLayout(cardLayout1);
        // The yellow background only shows while a label is opaque; jLabel2 is the only label made
        // opaque here, so General starts highlighted to match selectedPage = 1.
        jLabel2.setBackground(new Color(234, 193, 23));
        jLabel14.setBackground(new Color(234, 193, 23));
        jLabel4.setBackground(new Color(234, 193, 23));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        jLabel2.addMouseListener(new APConfigurator_ENH700_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setText("Wireless 5GHz");
        jLabel14.addMouseListener(new APConfigurator_ENH700_jLabel14_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless 2.4GHz");
        jLabel4.addMouseListener(new APConfigurator_ENH700_jLabel4_mouseAdapter(this));
        getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_ENH700_jButtonReboot_actionAdapter(this));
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
        jNote3.addMouseListener(new APConfigurator_ENH700_jNote3_mouseAdapter(this));
        jPanel1.add(jLabel1, null);
        panel1.add(jPanel2, BorderLayout.CENTER);
        // CardLayout shows the first card added, so General is the visible page when the dialog
        // opens.
        jPanel2.add(jPanelGeneral, "General");
        jPanel2.add(jPanelWireless24, "Wireless24");
        jPanel2.add(jPanelSecure24, "Security24");
        jPanel2.add(jPanelWireless5, "Wireless5");
        jPanel2.add(jPanelSecure5, "Security5");
        panel1.add(jPanel3, BorderLayout.WEST);
        // Content pane rows: 0 title, 1 menu plus pages, 2 the operation-mode note, 3 the reboot
        // note, and 4 the web-config note with the "here" link beside it in column 1.
        getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        // The internal x padding of 308 widens the main panel beyond its components' preferred
        // width.
        getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
        getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
        // Menu column rows: 0 MENU, 1 General, 2 Wireless 2.4GHz, 3 Wireless 5GHz, 4 Reboot.
        jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        // Only this label has weighty 1.0, so its cell takes the spare vertical space, which keeps
        // the Reboot button at the bottom of the menu column.
        jPanel3.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        jPanel1.setBackground(VersionClass.templateColor1);
        this.setPreferredSize(new Dimension(580, 600));

        // The General page's setAP result gates the rest: on false the other four pages never get
        // the device and FAILED_TO_START is set, while the constructor still returns the dialog.
        if (jPanelGeneral.setAP(ap)) {
            jPanelWireless24.setAP(ap);
            jPanelSecure24.setAP(ap);
            jPanelWireless5.setAP(ap);
            jPanelSecure5.setAP(ap);
        } else {
            FAILED_TO_START = true;
        }
    }

    public boolean isFailedtoStart() {
        return FAILED_TO_START;
    }

    public APConfigurator_ENH700 getAPConfigurator() {
        return this;
    }

    /**
     * Highlights on hover whether or not this label is the selected page, and switches the
     * dialog-wide cursor to a hand.
     */
    public void jLabel2_mouseEntered(MouseEvent e) {
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setOpaque(true);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Called with null from the click handlers to clear the other labels, so the event is never
     * read. The highlight stays while this label's page is selected.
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

    public void jLabel4_mouseExited(MouseEvent e) {
        if (selectedPage != 3) {
            jLabel4.setForeground(Color.WHITE);
            jLabel4.setOpaque(false);
            jLabel4.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void jLabel14_mouseEntered(MouseEvent e) {
        jLabel14.setForeground(Color.darkGray);
        jLabel14.setOpaque(true);
        jLabel14.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jLabel14_mouseExited(MouseEvent e) {
        if (selectedPage != 2) {
            jLabel14.setForeground(Color.WHITE);
            jLabel14.setOpaque(false);
            jLabel14.setBorder(null);
        }
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void turnoff() {
        setVisible(false);
        dispose();
    }

    public Frame getParentFrame() {
        return owner;
    }

    /**
     * Clears a page's jStatus text only when its foreground is exactly cyan by RGB value,
     * including alpha; messages shown in any other colour stay when the user switches pages.
     */
    public void clearMsg() {

        Color c = jPanelGeneral.jStatus.getForeground();
        if (c.getRGB() == Color.CYAN.getRGB()) {
            jPanelGeneral.jStatus.setText("");
        }

        Color c2 = jPanelWireless24.jStatus.getForeground();
        if (c2.getRGB() == Color.CYAN.getRGB()) {
            jPanelWireless24.jStatus.setText("");
        }

        Color c3 = jPanelSecure24.jStatus.getForeground();
        if (c3.getRGB() == Color.CYAN.getRGB()) {
            jPanelSecure24.jStatus.setText("");
        }

        Color c4 = jPanelWireless5.jStatus.getForeground();
        if (c4.getRGB() == Color.CYAN.getRGB()) {
            jPanelWireless5.jStatus.setText("");
        }

        Color c5 = jPanelSecure5.jStatus.getForeground();
        if (c5.getRGB() == Color.CYAN.getRGB()) {
            jPanelSecure5.jStatus.setText("");
        }
    }

    public void jLabel2_mouseClicked(MouseEvent e) {
        // selectedPage must be set before the exit calls, because they test it. With it at 1, the
        // 2.4GHz and 5GHz labels lose their highlight and General keeps the one applied on hover.
        selectedPage = 1;
        clearMsg();
        jLabel4_mouseExited(null);
        jLabel14_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "General");
    }

    public void jLabel4_mouseClicked(MouseEvent e) {
        selectedPage = 3;
        clearMsg();
        jLabel2_mouseExited(null);
        jLabel14_mouseExited(null);
        // On this SKU the General page's jGreen checkbox is passed as 1 when selected or 0
        // otherwise, so the wireless page is updated just before it is shown.
        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            jPanelWireless24.updateGreen((jPanelGeneral.jGreen.isSelected()) ? 1 : 0);
        }
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless24");
    }

    public void jLabel14_mouseClicked(MouseEvent e) {
        selectedPage = 2;
        clearMsg();
        jLabel2_mouseExited(null);
        jLabel4_mouseExited(null);
        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            jPanelWireless5.updateGreen((jPanelGeneral.jGreen.isSelected()) ? 1 : 0);
        }
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless5");
    }

    public int getModelType() {
        return ap.getModelType();
    }

    /**
     * Shows the 2.4GHz security card and loads it for idx; selectedPage is unchanged, so the menu
     * highlight stays on the previously clicked label.
     */
    public void showSecurity24(int idx) {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Security24");
        jPanelSecure24.loadAction(idx);
    }

    public void showWireless24() {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless24");
        jPanelWireless24.loadAction();
    }

    /**
     * The idx argument is ignored: this only reloads the 2.4GHz wireless page and does not switch
     * cards.
     */
    public void setWireless24Type(int idx) {
        jPanelWireless24.loadAction();
    }

    public void showSecurity5(int idx) {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Security5");
        jPanelSecure5.loadAction(idx);
    }

    public void showWireless5() {
        ((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless5");
        jPanelWireless5.loadAction();
    }

    /**
     * As with setWireless24Type, idx is ignored and the visible card is not changed.
     */
    public void setWireless5Type(int idx) {
        jPanelWireless5.loadAction();
    }

    public void setStatusMsg(String Msg) {
        imc.setStatusMsg(Msg);
    }

    /**
     * On confirmation a new SNMP session targets the device IP and sets the reboot OID to the
     * integer "1". A result of 0 counts as success: the container shows "<IP> (<model>) is
     * rebooting..", an information box follows, and the dialog is hidden and disposed. Any other
     * result shows an error and leaves the dialog open.
     */
    public void jButtonReboot_actionPerformed(ActionEvent e) {
        int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (option == JOptionPane.YES_OPTION) {
            snmpd = new SNMPClass();
            snmpd.setupTarget(ap.getIP(), false);
            snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
            try {
                int outout = snmpd.snmpSet();
                if (outout == 0) {
                    imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
                    JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
                    setVisible(false);
                    dispose();
                } else {
                    JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception ne) {
            }
        }
    }

    /**
     * Asks the container to browse to the device's IP, passing true as the second argument.
     */
    public void jNote3_mouseClicked(MouseEvent e) {
        imc.doBrowse(ap.getIP(), true);
    }

    /**
     * Red marks the link on hover; the exit handler restores cyan, so the link keeps the same cyan
     * colour that clearMsg tests on status labels.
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
