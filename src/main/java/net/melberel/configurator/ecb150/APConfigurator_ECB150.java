/*
 * Modal configuration dialog for one access point unit: a title bar, a MENU column of clickable
 * labels with an Apply button, and a CardLayout area holding General, Wireless and Security pages,
 * each built with this dialog as its callback. The constructor runs jbInit, which gives the unit
 * to the General page and, only if that succeeds, to the other two pages. Any failure sets a flag
 * that the caller reads through isFailedtoStart. The label handlers share selectedPage to keep the
 * chosen menu label highlighted. Apply sends one SNMP set to the unit's IP and closes the dialog
 * when the set returns 0.
 */
package net.melberel.configurator.ecb150;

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

public class APConfigurator_ECB150 
extends JDialog
implements InterfaceECB150
{
  /**
   * Also set when the General page's setAP returns false. Nothing in this class shows the dialog,
   * so this flag is how the caller learns the build went wrong.
   */
  boolean FAILED_TO_START = false;
  /**
   * Marks which menu label stays highlighted: 1 for General, 3 for Wireless. It starts at 1 to
   * match the raised look jbInit gives the General label.
   */
  int selectedPage = 1;

  public APConfigurator_ECB150(Frame owner, DApUnit ap, String name,
                               InterfaceDMapContainer imc)
  {
    // The title is the given name plus " Configurator". The true argument makes the dialog modal,
    // so showing it blocks the caller until the dialog is hidden or disposed.
    super(owner, name + " Configurator", true);
    this.ap = ap;
    this.owner = owner;
    this.imc = imc;
    // Any exception from jbInit is printed and raises FAILED_TO_START, so the partly built dialog
    // is not shown.
    try  {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch(Exception exception) {
      exception.printStackTrace();
      FAILED_TO_START = true;
    }
    // This runs even after a failed start. isECB150 later searches this text for "150", so the
    // name passed in decides that result: a name of ECB150 gives "AP Configurator - ECB150", which
    // matches.
    jLabel1.setText("AP Configurator - " + name);
  }

  /**
   * The pages are built before any layout work because they are added as cards further down. Each
   * page receives this dialog, through which it can call the public methods of this class.
   */
  private void jbInit() throws Exception {
    jPanelGeneral = new ECB150_General_Page(this);
    jPanelWireless = new ECB150_Wireless_Page(this);
    jPanelSecure = new ECB150_Security_Page(this);

    panel1.setLayout(borderLayout1);
    jPanel2.setBackground(VersionClass.templateColor2);
    this.getContentPane().setBackground( VersionClass.templateColor1 );
    jPanel3.setBackground(VersionClass.templateColor1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setPreferredSize(new Dimension(96, 72));
    jPanelGeneral.setBackground(VersionClass.templateColor2);
    jPanelWireless.setBackground(VersionClass.templateColor1);
    // Style 1 is Font.BOLD, which the menu labels also use; the notes below use style 2,
    // Font.ITALIC.
    jLabel1.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE,
        1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 1,
        12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    // General starts opaque with a lowered bevel, the same look mouseEntered gives, so it appears
    // selected to match selectedPage 1. Wireless starts plain, with white text.
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new APConfigurator_ECB150_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel4.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 1,
        12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless");
    jLabel4.addMouseListener(new APConfigurator_ECB150_jLabel4_mouseAdapter(this));
    getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 1,
        13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");
    jButtonReboot.setText("Apply");
    jButtonReboot.addActionListener(new APConfigurator_ECB150_jButtonReboot_actionAdapter(this));
    jNote.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 2,
        11));
    jNote.setForeground(Color.white);
    jNote.setText(
        "* Please press the 'Apply' button after configure in order for the new setting to take effect");
    jNote2.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 2,
        11));
    jNote2.setForeground(Color.white);
    jNote2.setText(
        "* For more advanced setting, please launch the web-based config page ");
    jNote3.setFont(new java.awt.Font(
        Feature.DEFAULT_FONT_TYPE, 2,
        11));
    jNote3.setForeground(Color.cyan);
    jNote3.setText("here");
    jNote3.addMouseListener(new APConfigurator_ECB150_jNote3_mouseAdapter(this));
    jPanel1.add(jLabel1);
    panel1.add(jPanel2, BorderLayout.CENTER);
    // These card names are the keys passed to CardLayout.show elsewhere in this class, so renaming
    // one means changing the matching show call too. General is added first, so it is the card
    // shown when the dialog opens.
    jPanel2.add(jPanelGeneral, "General");
    jPanel2.add(jPanelWireless, "Wireless");
    jPanel2.add(jPanelSecure, "Security");
    panel1.add(jPanel3, BorderLayout.WEST);
    // The content pane grid has four rows: row 0 is the title across both columns, row 1 the menu
    // plus pages, row 2 the Apply note, and row 3 the web-page note with its clickable "here"
    // beside it.
    this.getContentPane().add(jPanel1,
                              new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                                     , GridBagConstraints.CENTER,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(5, 0, 5, 0), 0, 0));
    // An ipadx of 308 widens the minimum width of the pages area, and weighty 1.0 gives it all
    // spare vertical space.
    this.getContentPane().add(panel1,
                              new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                                                     ,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(0, 10, 5, 10),
                                                     308, 0));
    this.getContentPane().add(jNote2,
                              new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                                                     ,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(0, 10, 15, 0), 0,
                                                     0));
    this.getContentPane().add(jNote3,
                              new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                                                     , GridBagConstraints.WEST,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(0, 0, 15, 10), 0,
                                                     0));
    // The menu column grid puts MENU in row 0, General in row 1, Wireless in row 3 and Apply in
    // row 4, leaving row 2 empty. Wireless carries weighty 1.0 with a NORTH anchor, so extra
    // height collects under it and pushes Apply to the bottom.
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
    this.getContentPane().add(jNote,
                              new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                                                     ,
                                                     GridBagConstraints.CENTER,
                                                     GridBagConstraints.BOTH,
                                                     new Insets(0, 10, 5, 10), 0,
                                                     0));
    jPanel1.setBackground(VersionClass.templateColor1);
    // The constructor calls pack after this, so it sizes the dialog to this fixed 470 by 560
    // rather than to the size computed from the components.
    this.setPreferredSize(new Dimension(470, 560));
    // Only the General page's result is checked. The Wireless and Security pages receive the unit
    // only after General accepts it, and their return values are not used.
    if (jPanelGeneral.setAP(ap) == true) {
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

  /**
   * Hovering gives the selected look whatever selectedPage is. mouseExited takes it away again
   * unless this label belongs to the selected page.
   */
  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  /**
   * jLabel4_mouseClicked also calls this with null, to clear this label once Wireless is chosen.
   * The event is never read, so null is accepted.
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
   * Mirrors jLabel2_mouseExited for the Wireless label, which keeps its highlight only while
   * selectedPage is 3. jLabel2_mouseClicked calls it with null.
   */
  public void jLabel4_mouseExited(MouseEvent e) {
    if (selectedPage != 3) {
      jLabel4.setForeground(Color.WHITE);
      jLabel4.setOpaque(false);
      jLabel4.setBorder(null);
    }
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * Each page's status text is cleared only when its colour matches cyan exactly by RGB, so
   * messages in other colours survive a page switch. For example, a status in Color.CYAN is
   * emptied, while one in red keeps its text.
   */
  public void clearMsg() {
    Color c = jPanelGeneral.jStatus.getForeground();
    if (c.getRGB() == Color.CYAN.getRGB()) {
      jPanelGeneral.jStatus.setText("");
    }
    Color c2 = jPanelWireless.jStatus.getForeground();
    if (c2.getRGB() == Color.CYAN.getRGB()) {
      jPanelWireless.jStatus.setText("");
    }
    Color c3 = jPanelSecure.jStatus.getForeground();
    if (c3.getRGB() == Color.CYAN.getRGB()) {
      jPanelSecure.jStatus.setText("");
    }
  }

  /**
   * selectedPage must change before the other label's mouseExited runs, because that method keeps
   * its highlight while its own page is still selected.
   */
  public void jLabel2_mouseClicked(MouseEvent e) {
    selectedPage = 1;
    clearMsg();
    // The General label is not redrawn here. It keeps the hover look, and its own mouseExited
    // leaves that look alone because selectedPage is now 1.
    this.jLabel4_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "General");
  }

  /**
   * Mirrors jLabel2_mouseClicked using page 3 and the Wireless card.
   */
  public void jLabel4_mouseClicked(MouseEvent e) {
    selectedPage = 3;
    clearMsg();
    this.jLabel2_mouseExited(null);
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
  }

  /**
   * ECB150_ChangeOpModeDialog calls this through InterfaceECB150 after a successful mode change.
   * Hiding and then disposing releases the dialog's window resources.
   */
  public void turnoff() {
    this.setVisible(false);
    this.dispose();
  }

  /**
   * No menu label leads to the Security card, and this method is the only place in this class that
   * shows it. It then has the page load using the given key and repeater flag.
   */
  public void showSecurity(int key, boolean isRepeater) {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Security");
    jPanelSecure.loadAction(key, isRepeater);
  }

  /**
   * This switches to the Wireless card without changing selectedPage, so the menu highlight can
   * still point at General.
   */
  public void showWireless() {
    ( (CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
    jPanelWireless.loadAction();
  }

  /**
   * Forwards to the container passed to the constructor, so pages can report status outside this
   * dialog.
   */
  public void setStatusMsg(String msg) {
    imc.setStatusMsg(msg);
  }

  /**
   * An argument of 0 maps to true, and any other value, negatives included, maps to false, before
   * the Wireless page reloads.
   */
  public void setWirelessType(int y) {
    jPanelWireless.changePane( (y == 0) ? true : false);
    jPanelWireless.loadAction();
  }

  /**
   * Confirmation comes first: choosing No or closing the prompt returns something other than
   * YES_OPTION, so nothing is sent.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {
    int option = JOptionPane.showConfirmDialog(this,
        "Are you sure you want to apply the changes?", "Apply Changes",
        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    if (option == JOptionPane.YES_OPTION) {
      // A new SNMPClass is created on each press and aimed at the unit's IP, which is read at the
      // time of the click.
      snmpd = new SNMPClass();
      snmpd.setupTarget(ap.getIP(), false);
      // This sets one INTEGER value, 1, at a fixed object under the enterprise base OID.
      snmpd.setupPDU_for_set( ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID +
                             ".100.1.12.0", "1",
                             ConstantClass.TYPE_INTEGER);
      try {
        int outout = snmpd.snmpSet();
        // A result of 0 from snmpSet counts as success: the dialog confirms and closes itself. Any
        // other value leaves it open and shows an error.
        if (outout == 0) {
          JOptionPane.showMessageDialog(this, "Done", "Done",
                                        JOptionPane.INFORMATION_MESSAGE);
          this.setVisible(false);
          this.dispose();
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

  /**
   * Hands the unit's current IP, together with true, to the container's doBrowse.
   */
  public void jNote3_mouseClicked(MouseEvent e) {
    imc.doBrowse(ap.getIP(), true);
  }

  /**
   * The link turns red while hovered and goes back to cyan on exit, the same colour jbInit gives
   * it.
   */
  public void jNote3_mouseEntered(MouseEvent e) {
    jNote3.setForeground(Color.red);
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jNote3_mouseExited(MouseEvent e) {
    jNote3.setForeground(Color.cyan);
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public Frame getParentFrame(){
    return owner;
  }
  
  /**
   * This is true when the title contains "150" anywhere in it; for example, "AP Configurator -
   * ECB1500" would match as well.
   */
  public boolean isECB150() {
      return jLabel1.getText().indexOf("150") != -1;
  }

  /**
   * Field initializers run after the JDialog super constructor and before the constructor body, so
   * these components already exist when jbInit uses them.
   */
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

  ECB150_General_Page jPanelGeneral;
  ECB150_Wireless_Page jPanelWireless;
  ECB150_Security_Page jPanelSecure;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * ImageIcon loads this path relative to the working directory. A missing file gives an icon with
   * no image rather than an exception.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);

  /**
   * The unit being configured. Its IP is read again at each Apply press and link click.
   */
  DApUnit ap;
  InterfaceDMapContainer imc;
  Frame owner;
}
