/*
 * Builds a modal configuration dialog for one access point. A side menu swaps General and Wireless
 * pages in a card layout, a Security card is reached only through showSecurity, and an Apply
 * button commits changes over SNMP. The constructor runs jbInit, which creates the three pages,
 * lays everything out and then hands the AP to the pages. If the General page rejects the AP,
 * FAILED_TO_START is raised for the caller to read. The InterfaceALL02850N methods switch cards
 * and reload a page, forward status text to the container, or close the dialog. selectedPage
 * decides which menu label keeps its highlight when the mouse leaves it.
 */
package net.jalvimex.configurator.all02850n;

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
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_ALL02850N
    extends JDialog implements InterfaceALL02850N {

  /**
   * Set only by jbInit, when the General page's setAP returns false. The constructor still
   * completes, so callers read this through isFailedtoStart.
   */
  boolean FAILED_TO_START = false;
  /**
   * 1 marks General and 3 marks Wireless as the selected menu entry, and the mouse-exit handlers
   * keep that label highlighted. It starts at 1 to match jLabel2's initial lowered, opaque look
   * and the General card, which is shown first.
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
  SNMPClass snmpd;
  JLabel jNote = new JLabel();
  JLabel jNote2 = new JLabel();
  JLabel jNote3 = new JLabel();

  ALL02850N_General_Page jPanelGeneral;
  ALL02850N_Wireless_Page jPanelWireless;
  ALL02850N_Security_Page jPanelSecure;

  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * The file name is resolved against the working directory, so the button image only loads when
   * the program runs from the folder that holds img.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);

  DApUnit ap;
  InterfaceDMapContainer imc;
  Frame owner;

  public APConfigurator_ALL02850N(Frame owner, DApUnit ap, String name,
                                  InterfaceDMapContainer imc) {
    // The true argument makes the dialog modal, and its title is the AP name followed by "
    // Configurator".
    super(owner, name + " Configurator", true);
    this.ap = ap;
    this.owner = owner;
    this.imc = imc;

    // Exceptions from building the UI are printed and not rethrown, so the constructor still
    // returns a dialog that may be only partly built.
    try {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }

    // This text is set after jbInit, so while jbInit runs the label is still empty and any
    // isALL02850N call made then returns false.
    jLabel1.setText("AP Configurator - " + name);
  }

  private void jbInit() throws Exception {

    // The pages are created first because later steps set their backgrounds and add them as cards;
    // each page receives this dialog.
    jPanelGeneral = new ALL02850N_General_Page(this);
    jPanelWireless = new ALL02850N_Wireless_Page(this);
    jPanelSecure = new ALL02850N_Security_Page(this);

    panel1.setLayout(borderLayout1);
    jPanel2.setBackground(VersionClass.templateColor2);
    getContentPane().setBackground(VersionClass.templateColor1);
    jPanel3.setBackground(VersionClass.templateColor1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setPreferredSize(new Dimension(96, 72));
    jPanelGeneral.setBackground(VersionClass.templateColor2);
    jPanelWireless.setBackground(VersionClass.templateColor1);
    // Font style 1 is bold; the style 2 used for the notes is italic.
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    // jLabel2 starts opaque with a lowered bevel, which is the highlighted look of the selected
    // entry. jLabel4 stays transparent, so its background only shows while it is hovered or
    // selected.
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new APConfigurator_ALL02850N_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless");
    jLabel4.addMouseListener(new APConfigurator_ALL02850N_jLabel4_mouseAdapter(this));

    getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");
    jButtonReboot.setText("Apply");
    jButtonReboot.addActionListener(new
        APConfigurator_ALL02850N_jButtonReboot_actionAdapter(this));
    jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote.setForeground(Color.white);
    jNote.setText(
        "* Please press the \'Apply\' button after configure in order for the new setting to take effect");
    jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote2.setForeground(Color.white);
    jNote2.setText(
        "* For more advanced setting, please launch the web-based config page ");
    jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote3.setForeground(Color.cyan);
    jNote3.setText("here");
    jNote3.addMouseListener(new APConfigurator_ALL02850N_jNote3_mouseAdapter(this));
    jPanel1.add(jLabel1);
    panel1.add(jPanel2, BorderLayout.CENTER);
    // The click handlers, showSecurity and showWireless pass these card names to show(), so
    // renaming a card means renaming it in those calls too. The General card is added first, so
    // the card layout shows it at start.
    jPanel2.add(jPanelGeneral, "General");
    jPanel2.add(jPanelWireless, "Wireless");
    jPanel2.add(jPanelSecure, "Security");
    panel1.add(jPanel3, BorderLayout.WEST);
    // Content-pane grid: row 0 holds the title, row 1 the menu and pages, row 2 the Apply note
    // across both columns, and row 3 the advanced-setting note with the clickable "here" beside
    // it.
    getContentPane().add(jPanel1,
                         new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                                , GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(5, 0, 5, 0), 0, 0));
    // An internal padding of 308 pixels widens the page area's minimum width, and weighty 1.0
    // gives it all spare height.
    getContentPane().add(panel1,
                         new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                , GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 10, 5, 10), 308,
                                                0));
    getContentPane().add(jNote2,
                         new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                , GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 10, 15, 0), 0, 0));
    getContentPane().add(jNote3,
                         new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                , GridBagConstraints.WEST,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 0, 15, 10), 0, 0));
    // Menu column: row 0 is MENU, row 1 General, row 3 Wireless and row 4 Apply, with row 2 left
    // empty. Wireless has weighty 1.0 and takes the spare height, so Apply sits at the bottom.
    jPanel3.add(jLabel5,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 0, 0), 55, 15));
    jPanel3.add(jButtonReboot,
                new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.CENTER,
                                       GridBagConstraints.NONE,
                                       new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel2,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.NONE,
                                       new Insets(5, 0, 0, 0), 48, 15));
    jPanel3.add(jLabel4,
                new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                                       , GridBagConstraints.NORTH,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(0, 0, 0, 0), 0, 15));
    getContentPane().add(jNote,
                         new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                                                , GridBagConstraints.CENTER,
                                                GridBagConstraints.BOTH,
                                                new Insets(0, 10, 5, 10), 0, 0));
    jPanel1.setBackground(VersionClass.templateColor1);
    // This is set before the constructor calls pack, so pack sizes the dialog to 470 by 560.
    setPreferredSize(new java.awt.Dimension(470, 560));

    // The General page's setAP result decides startup: the Wireless and Security pages receive the
    // AP only if General accepts it.
    if (jPanelGeneral.setAP(ap)) {
      jPanelWireless.setAP(ap);
      jPanelSecure.setAP(ap);
    }
    else {
      FAILED_TO_START = true;
    }
  }

  public boolean isFailedtoStart() {
    return FAILED_TO_START;
  }

  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  /**
   * The label keeps its highlight while it belongs to the selected page; otherwise it reverts to
   * white, transparent text with no border. The cursor is reset in either case.
   */
  public void jLabel2_mouseExited(MouseEvent e) {
    if (selectedPage != 1) {
      jLabel2.setForeground(Color.WHITE);
      jLabel2.setOpaque(false);
      jLabel2.setBorder(null);
    }
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public void jLabel4_mouseEntered(MouseEvent e) {
    jLabel4.setForeground(Color.darkGray);
    jLabel4.setOpaque(true);
    jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jLabel4_mouseExited(MouseEvent e) {
    if (selectedPage != 3) {
      jLabel4.setForeground(Color.WHITE);
      jLabel4.setOpaque(false);
      jLabel4.setBorder(null);
    }
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Only cyan status text is cleared, so messages in any other colour survive a page switch. The
   * colours are compared by RGB value, so any Color object with the same value matches.
   */
  public void clearMsg() {
    java.awt.Color c = jPanelGeneral.jStatus.getForeground();
    if (c.getRGB() == Color.CYAN.getRGB()) {
      jPanelGeneral.jStatus.setText("");
    }
    java.awt.Color c2 = jPanelWireless.jStatus.getForeground();
    if (c2.getRGB() == Color.CYAN.getRGB()) {
      jPanelWireless.jStatus.setText("");
    }
    java.awt.Color c4 = jPanelSecure.jStatus.getForeground();
    if (c4.getRGB() == Color.CYAN.getRGB()) {
      jPanelSecure.jStatus.setText("");
    }
  }

  /**
   * selectedPage must change before jLabel4_mouseExited runs, because that handler only
   * un-highlights Wireless once it is no longer selected. null is passed because the handler does
   * not use its event. jLabel2 keeps the look its mouseEntered gave it.
   */
  public void jLabel2_mouseClicked(MouseEvent e) {
    selectedPage = 1;
    clearMsg();
    jLabel4_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "General");
  }

  /**
   * Mirrors jLabel2_mouseClicked: it marks Wireless as page 3, then clears General's highlight
   * through General's exit handler.
   */
  public void jLabel4_mouseClicked(MouseEvent e) {
    selectedPage = 3;
    clearMsg();
    jLabel2_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
  }

  /**
   * Hides and then disposes the dialog, the same end state that closing the window gives under
   * DISPOSE_ON_CLOSE.
   */
  public void turnoff() {
    setVisible(false);
    dispose();
  }

  /**
   * Switches straight to the Security card, which has no menu label, and leaves selectedPage and
   * the menu highlight unchanged. key and isRepeater pass through to the page's loadAction.
   */
  public void showSecurity(int key, boolean isRepeater) {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Security");
    jPanelSecure.loadAction(key, isRepeater);
  }

  /**
   * Shows the Wireless card and reloads it without changing selectedPage or the menu highlight.
   */
  public void showWireless() {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
    jPanelWireless.loadAction();
  }

  public void setStatusMsg(String msg) {
    // Forwards to the container passed to the constructor as imc.
    imc.setStatusMsg(msg);
  }

  /**
   * Type 0 gives changePane(true) and any other value gives false; for example, 2 yields false.
   * The page is reloaded after the switch.
   */
  public void setWirelessType(int type) {
    jPanelWireless.changePane(type == 0 ? true : false);
    jPanelWireless.loadAction();
  }

  /**
   * Nothing is sent unless the user confirms. A fresh SNMPClass then targets the AP's IP for a
   * single set request.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {
    int option = JOptionPane.showConfirmDialog(this,
        "Are you sure you want to apply the changes?", "Apply Changes",
        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    if (option == JOptionPane.YES_OPTION) {
      snmpd = new SNMPClass();
      snmpd.setupTarget(ap.getIP(), false);
      // The OID is built from the private-enterprises prefix 1.3.6.1.4.1, then
      // VersionClass.ENT_BASE_OID, then .1.10.0, and the value is the integer 1.
      snmpd.setupPDU_for_set("1.3.6.1.4.1." +
                             VersionClass.ENT_BASE_OID + ".1.10.0", "1", ConstantClass.TYPE_INTEGER);
      try {
        int outout = snmpd.snmpSet();
        // A result of 0 counts as success: the dialog confirms, then hides and disposes. Any other
        // value shows an error and leaves the dialog open for another try.
        if (outout == 0) {
          JOptionPane.showMessageDialog(this, "Done", "Done",
                                        JOptionPane.INFORMATION_MESSAGE);
          setVisible(false);
          dispose();
        }
        else {
          JOptionPane.showMessageDialog(this, "Apply changes failed!", "Error",
                                        JOptionPane.ERROR_MESSAGE);
        }
      }
      catch (Exception e1) {
      }
    }
  }

  public void jNote3_mouseClicked(MouseEvent e) {
    // Hands the AP's IP to the container's doBrowse, together with the flag true.
    imc.doBrowse(ap.getIP(), true);
  }

  public void jNote3_mouseEntered(MouseEvent e) {
    // The link turns red while hovered; the exit handler restores cyan, the colour set in jbInit.
    jNote3.setForeground(Color.red);
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jNote3_mouseExited(MouseEvent e) {
    jNote3.setForeground(Color.cyan);
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Returns the Frame that was passed to the constructor.
   */
  public Frame getParentFrame() {
    return owner;
  }

  /**
   * Returns true only when the header text, "AP Configurator - " plus the constructor's name,
   * contains "150". For example, a name ending in 150 gives true and one without it gives false.
   * Until the constructor sets the label, the result is false.
   */
  public boolean isALL02850N() {
    return jLabel1.getText().indexOf("150") != -1;
  }

}
