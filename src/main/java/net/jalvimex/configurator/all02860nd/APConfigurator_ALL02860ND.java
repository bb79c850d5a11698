/*
 * A modal dialog that edits one access point through five pages: general, 2.4GHz wireless, 2.4GHz
 * security, 5GHz wireless and 5GHz security. The pages are stacked as cards in a card layout.
 * jbInit builds the pages and lays out a left menu with three clickable labels and a reboot
 * button. It then hands the unit to the general page, and only if that page accepts it do the
 * other four pages get it; otherwise a failure flag is set. Menu clicks record selectedPage, clear
 * cyan status text on every page, reset the other labels' highlight and flip the card. The two
 * security cards have no menu label and are reached only through showSecurity24 and showSecurity5.
 * Reboot sends an SNMP set to the unit's IP.
 */
package net.jalvimex.configurator.all02860nd;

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

public class APConfigurator_ALL02860ND extends JDialog implements InterfaceALL02860ND {
  /**
   * Set to true only when the general page's setAP returns false. If jbInit throws before reaching
   * that check, the constructor swallows the exception and this stays false.
   */
  boolean FAILED_TO_START = false;
  /**
   * Records which menu label is selected: 1 is General, 3 is Wireless 2.4GHz and 2 is Wireless
   * 5GHz, which is not menu order. The mouseExited handlers read it to keep the selected label
   * highlighted.
   */
  int selectedPage = 1;

  /**
   * Each page is constructed with this dialog as its argument. Its jStatus label is read directly
   * by clearMsg.
   */
  ALL02860ND_General_Page jPanelGeneral;
  ALL02860ND_Wireless2_4G_Page jPanelWireless24;
  ALL02860ND_Security2_4G_Page jPanelSecure24;
  ALL02860ND_Wireless5G_Page jPanelWireless5;
  ALL02860ND_Security5G_Page jPanelSecure5;

  public JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();

  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  /**
   * Installed on jPanel2. The card names added in jbInit ("General", "Wireless24", "Security24",
   * "Wireless5", "Security5") must match the strings passed to show elsewhere, or show does
   * nothing.
   */
  CardLayout cardLayout1 = new CardLayout();
  JLabel jLabel2 = new JLabel();

  JLabel jLabel4 = new JLabel();

  JLabel jLabel14 = new JLabel();

  /**
   * Replaced by a new instance on each confirmed reboot.
   */
  SNMPClass snmpd;

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jNote = new JLabel();
  JLabel jNote2 = new JLabel();
  JLabel jNote3 = new JLabel();
  JLabel jNote4 = new JLabel();

  DApUnit ap;
  InterfaceDMapContainer imc;

  Frame owner;
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * ImageIcon(String) loads from a file path, so this relative path is resolved against the
   * process working directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);

  /**
   * The dialog is modal because of the true argument. The title label is set before jbInit. Any
   * exception from jbInit or pack is printed and swallowed, so callers should check
   * isFailedtoStart after construction.
   */
  public APConfigurator_ALL02860ND(Frame owner, DApUnit ap, final String id, InterfaceDMapContainer imc) {

    super(owner, ap.model_display_name + " Configurator", true);
    this.jLabel1.setText("AP Configurator - " + ap.model_display_name);
    this.owner = owner;
    this.ap = ap;
    this.imc = imc;
    try {
      this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  private void jbInit() throws Exception {
    // The pages must exist before the lines below set their backgrounds and add them as cards.
    jPanelGeneral = new ALL02860ND_General_Page(this);
    jPanelWireless24 = new ALL02860ND_Wireless2_4G_Page(this);
    jPanelSecure24 = new ALL02860ND_Security2_4G_Page(this);
    jPanelWireless5 = new ALL02860ND_Wireless5G_Page(this);
    jPanelSecure5 = new ALL02860ND_Security5G_Page(this);

    panel1.setLayout(borderLayout1);
    jPanel2.setBackground(VersionClass.templateColor2);
    this.getContentPane().setBackground(VersionClass.templateColor1);
    jPanel3.setBackground(VersionClass.templateColor1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setPreferredSize(new Dimension(105, 72));
    jPanelGeneral.setBackground(VersionClass.templateColor2);
    jPanelGeneral.setCountryList(ConstantClass.getCountryListAllnet());
    jPanelWireless24.setBackground(VersionClass.templateColor1);
    jPanelWireless5.setBackground(VersionClass.templateColor1);

    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    // A background only shows on an opaque label. Only jLabel2 starts opaque with dark text, which
    // matches the initial selectedPage of 1 (General highlighted).
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel14.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    // Each adapter forwards enter, exit and click events to the matching jLabelN_ methods of this
    // dialog.
    jLabel2.addMouseListener(new APConfigurator_ALL02860ND_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));

    jLabel14.setForeground(Color.white);
    jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel14.setText("Wireless 5GHz");
    jLabel14.addMouseListener(new APConfigurator_ALL02860ND_jLabel14_mouseAdapter(this));
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless 2.4GHz");
    jLabel4.addMouseListener(new APConfigurator_ALL02860ND_jLabel4_mouseAdapter(this));

    // Content pane rows: 0 is the title, 1 is the menu plus cards, 2 and 3 are the notes, and 4
    // holds jNote2 beside the clickable "here" link jNote3.
    this.getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");
    jButtonReboot.setText("Reboot");
    jButtonReboot.addActionListener(new APConfigurator_ALL02860ND_jButtonReboot_actionAdapter(this));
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

    jNote3.addMouseListener(new APConfigurator_ALL02860ND_jNote3_mouseAdapter(this));
    jPanel1.add(jLabel1);
    panel1.add(jPanel2, java.awt.BorderLayout.CENTER);

    jPanel2.add(jPanelGeneral, "General");
    jPanel2.add(jPanelWireless24, "Wireless24");
    jPanel2.add(jPanelSecure24, "Security24");
    jPanel2.add(jPanelWireless5, "Wireless5");
    jPanel2.add(jPanelSecure5, "Security5");
    panel1.add(jPanel3, java.awt.BorderLayout.WEST);
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
    // An ipadx of 308 widens the menu-and-card panel's minimum width beyond its children's
    // preferred size.
    this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
    this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
    this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));

    // Menu rows: 0 is the MENU header, 1 to 3 are the page labels and 4 is reboot. Row 3 has
    // weight 1.0 and is anchored NORTH, so it takes the spare height and pushes the button to the
    // bottom.
    jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));

    jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
    jPanel3.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
    this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));

    jPanel1.setBackground(VersionClass.templateColor1);
    // Set before the constructor calls pack, so pack sizes the dialog to 580x600.
    this.setPreferredSize(new Dimension(580, 600));

    // The general page acts as the gate. If its setAP returns false, the other four pages never
    // receive the unit and only the failure flag is set.
    if(jPanelGeneral.setAP(ap)) {
      jPanelWireless24.setAP(ap);
      jPanelSecure24.setAP(ap);
      jPanelWireless5.setAP(ap);
      jPanelSecure5.setAP(ap);
    }
    else {
      FAILED_TO_START = true;
    }
  }

  public boolean isFailedtoStart() {
    return FAILED_TO_START;
  }

  /**
   * Highlights on hover whatever the selection. mouseExited undoes it only for labels that are not
   * selected.
   */
  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jLabel2_mouseExited(MouseEvent e) {
    // Only the General label (selectedPage 1) keeps its highlight after the pointer leaves.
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
    // A value of 3 means Wireless 2.4GHz is selected, so its highlight stays.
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
    // A value of 2 means Wireless 5GHz is selected, so its highlight stays.
    if (selectedPage != 2) {
      jLabel14.setForeground(Color.WHITE);
      jLabel14.setOpaque(false);
      jLabel14.setBorder(null);
    }
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }


  public void turnoff() {
    this.setVisible(false);
    this.dispose();
  }

  public Frame getParentFrame() {
    return this.owner;
  }

  /**
   * Clears a page's status only when its text color is exactly Color.CYAN (0,255,255), compared as
   * packed ARGB values. Status text in any other color, or cyan with another alpha, is left in
   * place.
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
    // selectedPage must be set before the exited calls below, so their checks see the new
    // selection and drop the other labels' highlight. Passing null works because the exited
    // handlers never read the event.
    selectedPage = 1;
    clearMsg();
    jLabel4_mouseExited(null);
    jLabel14_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "General");
  }

  public void jLabel4_mouseClicked(MouseEvent e) {
    // The clicked label keeps the highlight it got on mouseEntered, and the other two are reset.
    selectedPage = 3;
    clearMsg();
    jLabel2_mouseExited(null);
    jLabel14_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless24");
  }

  public void jLabel14_mouseClicked(MouseEvent e) {
    // Records 2 for the 5GHz page before resetting the General and 2.4GHz labels.
    selectedPage = 2;
    clearMsg();
    jLabel2_mouseExited(null);
    jLabel4_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless5");
  }

  public int getModelType() {
    return ap.getModelType();
  }

  /**
   * Switches to the security card and loads it with key. It leaves selectedPage and the menu
   * highlight unchanged, so the Wireless 2.4GHz label stays marked.
   */
  public void showSecurity24(int key) {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Security24");
    jPanelSecure24.loadAction(key);
  }

  /**
   * Shows the 2.4GHz wireless card and calls its loadAction.
   */
  public void showWireless24() {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless24");
    jPanelWireless24.loadAction();

  }

  /**
   * The type argument is ignored. The call only reruns the 2.4GHz page's loadAction without
   * changing the card.
   */
  public void setWireless24Type(int type) {
    jPanelWireless24.loadAction();
  }

  /**
   * Switches to the 5GHz security card and loads it with key. The menu selection is left
   * unchanged.
   */
  public void showSecurity5(int key) {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Security5");
    jPanelSecure5.loadAction(key);
  }

  public void showWireless5() {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless5");
    jPanelWireless5.loadAction();

  }

  /**
   * The type argument is ignored. Only the 5GHz page's loadAction is rerun.
   */
  public void setWireless5Type(int type) {
    jPanelWireless5.loadAction();
  }

  /**
   * Forwards the message to the container's status area, not to any page's jStatus.
   */
  public void setStatusMsg(String msg) {
    imc.setStatusMsg(msg);
  }

  /**
   * Nothing is sent unless the user answers Yes.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {

    int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot",
        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

    if (option == JOptionPane.YES_OPTION) {
      // A new SNMP session targets the unit's IP and sets the reboot OID to the integer value "1".
      snmpd = new SNMPClass();
      snmpd.setupTarget(ap.getIP(), false);
      // value type 2: integer
      snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
      try {
        int outout = snmpd.snmpSet();
        // A result of 0 counts as success: the container status shows "IP (model) is rebooting..",
        // an info dialog appears and this dialog is disposed. Any other value shows an error
        // dialog and leaves the configurator open.
        if (outout == 0) {
          imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
          JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
          this.setVisible(false);
          this.dispose();
        }
        else {
          JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);

        }
      }
      catch (Exception e1) {
      }
    }
  }

  /**
   * Picks the browse call by the title text, which the constructor built from model_display_name.
   * For example, a display name "X ROOTS" gives "AP Configurator - X ROOTS", which contains
   * "ROOTS", so the extra model constant is passed.
   */
  public void jNote3_mouseClicked(MouseEvent e) {
    if(jLabel1.getText().indexOf("ROOTS") != -1) {
      imc.doBrowse(ap.getIP(),true, ConstantClass.MODEL_EAP600ROOTS);
    }
    else {
      imc.doBrowse(ap.getIP(),true);
    }
  }

  /**
   * The link turns red on hover. mouseExited restores the cyan set in jbInit.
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
