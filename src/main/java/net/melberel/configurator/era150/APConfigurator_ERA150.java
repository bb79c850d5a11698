/*
 * Builds a modal dialog that configures one ERA150 unit. A left menu switches a card layout among
 * General, Wireless and Security pages, and a footer holds notes. The constructor lays out the
 * widgets and then hands the DApUnit to the pages. If the General page rejects the unit or setup
 * throws, FAILED_TO_START is set and callers read it through isFailedtoStart. A menu click records
 * selectedPage, clears cyan status text on every page and resets the other label's highlight. The
 * Reboot button sends an SNMP set to the device, and the cyan note opens the device address
 * through the map container.
 */
package net.melberel.configurator.era150;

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
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_ERA150 extends JDialog implements InterfaceERA150 {
  /**
   * Construction returns normally either way, so this flag is the only sign of a failed start; it
   * covers both a rejected unit and an exception during setup.
   */
  boolean FAILED_TO_START = false;
  /**
   * Tells which menu label keeps the selected look: 1 for General, 3 for Wireless. It starts at 1
   * because jbInit gives the General label the highlighted style.
   */
  int selectedPage = 1;

  public JPanel   panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  CardLayout cardLayout1 = new CardLayout();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel4 = new JLabel();
  /**
   * Replaced by a new SNMPClass each time a reboot is confirmed.
   */
  SNMPClass snmpd;
  JLabel jNote = new JLabel();
  JLabel jNote2 = new JLabel();
  JLabel jNote3 = new JLabel();
  JLabel jNote4 = new JLabel();

  ERA150_General_Page  jPanelGeneral;
  ERA150_Wireless_Page jPanelWireless;
  ERA150_Security_Page jPanelSecure;


  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * The relative path is resolved against the process working directory, so the image only loads
   * when the program starts from the folder that holds img.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);
  DApUnit ap;
  InterfaceDMapContainer imc;
  Frame owner;

  /**
   * ap must be non-null. Its display name is read in the super call before the try, so a null
   * throws out of the constructor instead of setting FAILED_TO_START.
   */
  public APConfigurator_ERA150(Frame owner, DApUnit ap, InterfaceDMapContainer imc) {
      super(owner,(ap.model_display_name+" Configurator"), true );
      jLabel1.setText("AP Configurator - " + ap.model_display_name);
      this.owner = owner;
      this.ap = ap;
      this.imc = imc;
    // An exception from jbInit or pack is printed, sets FAILED_TO_START and construction still
    // returns.
    try {
      this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      this.pack();
    }
    catch(Exception e) {
      e.printStackTrace();
      FAILED_TO_START = true;
    }
  }

  /**
   * The three pages are created before any styling because they are added as cards below and get
   * the unit at the very end.
   */
  private void jbInit() throws Exception {
    jPanelGeneral = new ERA150_General_Page(this);
    jPanelWireless = new ERA150_Wireless_Page(this);
    jPanelSecure = new ERA150_Security_Page(this);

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
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    // Opaque with a lowered bevel is the selected look, matching the initial selectedPage of 1.
    // The Wireless label starts plain.
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new APConfigurator_ERA150_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless");
    jLabel4.addMouseListener(new APConfigurator_ERA150_jLabel4_mouseAdapter(this));
    this.getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");

    jButtonReboot.setText("Reboot");
    jButtonReboot.addActionListener(new APConfigurator_ERA150_jButtonReboot_actionAdapter(this));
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
    jNote3.addMouseListener(new APConfigurator_ERA150_jNote3_mouseAdapter(this));

    jPanel1.add(jLabel1, null);
    panel1.add(jPanel2, BorderLayout.CENTER);

    // These card names are the keys passed to CardLayout.show later. A show call with a name that
    // matches no card does nothing, so both places must change together.
    jPanel2.add(jPanelGeneral, "General");
    jPanel2.add(jPanelWireless, "Wireless");
    jPanel2.add(jPanelSecure, "Security");

    panel1.add(jPanel3, BorderLayout.WEST);
    // Rows of the content grid: 0 is the title, 1 the menu and pages, 2 and 3 the full-width
    // notes, and 4 the web-config note with its link in column 1.
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
    // The internal padding of 308 adds that many pixels to the width the menu and page area asks
    // for.
    this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
    this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
    // Only column 1 has horizontal weight, so spare width goes to the link cell, and the west
    // anchor keeps the link right after the note text.
    this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));


    // Rows of the menu column: 0 is MENU, 1 General, 3 Wireless and 4 Reboot. Row 2 is left empty.
    jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
    jPanel3.add(jButtonReboot,       new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
    // Weighty 1.0 with a north anchor lets the Wireless cell take all spare height, which pushes
    // the Reboot button in row 4 to the bottom of the menu.
    jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));

    this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    this.getContentPane().add(jNote,  new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    jPanel1.setBackground(VersionClass.templateColor1);
    this.setPreferredSize(new Dimension(470, 600));
    // The General page's setAP is the gate for a good start. When it returns false, the Wireless
    // and Security pages never receive the unit.
    if( jPanelGeneral.setAP(ap) ) {
      jPanelWireless.setAP(ap);
      jPanelSecure.setAP(ap);
    }
    else {
      this.FAILED_TO_START = true;
    }
  }

  public boolean isFailedtoStart() {
    return FAILED_TO_START;
  }

  /**
   * Hovering applies the selected look whatever selectedPage is. The exit handler removes it
   * unless this label is the current page.
   */
  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jLabel2_mouseExited(MouseEvent e) {
    // The click handler for Wireless also calls this with null to drop the General highlight. The
    // event is never read, so null is accepted.
    if( selectedPage != 1 ) {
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
    // With selectedPage 3 the Wireless label stays highlighted after the pointer leaves.
    if( selectedPage != 3 ) {
      jLabel4.setForeground(Color.WHITE);
      jLabel4.setOpaque(false);
      jLabel4.setBorder(null);
    }
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public void turnoff() {
    // Hides the dialog, then releases its native resources.
    this.setVisible(false);
    this.dispose();
  }

  public java.awt.Frame getParentFrame() {
    return owner;
  }

  /**
   * Clears a page's status text only when its foreground is exactly cyan, comparing full RGB
   * values. Messages shown in any other color survive a page switch.
   */
  public void clearMsg() {
    Color c = jPanelGeneral.jStatus.getForeground();

    if( c.getRGB() == Color.CYAN.getRGB() ) {
      jPanelGeneral.jStatus.setText("");
    }

    Color c2 = jPanelWireless.jStatus.getForeground();
    if( c2.getRGB() == Color.CYAN.getRGB() ) {
      jPanelWireless.jStatus.setText("");
    }
    Color c3 = jPanelSecure.jStatus.getForeground();
    if( c3.getRGB() == Color.CYAN.getRGB() ) {
      jPanelSecure.jStatus.setText("");
    }
  }

  public void jLabel2_mouseClicked(MouseEvent e) {
    // Example: clicking General while Wireless is selected sets selectedPage to 1 first. The
    // following jLabel4_mouseExited call then sees 1 != 3 and strips the Wireless highlight.
    selectedPage = 1;
    clearMsg();
    jLabel4_mouseExited(null);
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "General");
  }

  public void jLabel4_mouseClicked(MouseEvent e) {
    // selectedPage must change before jLabel2_mouseExited runs; if it were still 1, the General
    // label would keep its highlight.
    selectedPage = 3;
    clearMsg();
    jLabel2_mouseExited(null);
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Wireless");
  }

  public int getModelType() {
    return ap.getModelType();
  }

  /**
   * Switches the card without touching selectedPage or the menu highlight, then lets the Security
   * page load its data for the given key.
   */
  public void showSecurity(int key) {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Security");
    jPanelSecure.loadAction(key);
  }

  /**
   * Shows the Wireless card like a menu click but leaves selectedPage and the highlight as they
   * are. The page reloads its data on each call.
   */
  public void showWireless() {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Wireless");
    jPanelWireless.loadAction();
  }
  public void setWirelessType(int y) {
    jPanelWireless.loadAction();
  }
  public void setStatusMsg(String msg) {
    // Status messages go to the map container, not to any page's jStatus label.
    imc.setStatusMsg(msg);
  }

  public void jButtonReboot_actionPerformed(ActionEvent e) {
      // Nothing is sent unless the user answers Yes.
      int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot", JOptionPane.YES_NO_OPTION , JOptionPane.WARNING_MESSAGE);
      if (option == JOptionPane.YES_OPTION) {
          this.snmpd =  new SNMPClass();
          snmpd.setupTarget(ap.getIP(), false);
          // Sets the integer value 1 on the reboot command object of the device at ap's IP.
          snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
          try {
            int outout = snmpd.snmpSet();
            // A result of 0 counts as success: the map status is updated and this dialog closes.
            // Any other result shows an error and leaves the dialog open.
            if (outout == 0) {
                this.imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
                JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
                this.setVisible(false);
                this.dispose();
            }
            else {
                JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception exe) {
        }
      }
  }

  public void jNote3_mouseClicked(MouseEvent e) {
    // Asks the map container to browse to the device's IP, passing true through unchanged.
    imc.doBrowse(ap.getIP(), true);
  }

  public void jNote3_mouseEntered(MouseEvent e) {
    // Red with a hand cursor while hovered; the exit handler restores cyan and the default cursor.
    jNote3.setForeground(Color.red);
    this.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jNote3_mouseExited(MouseEvent e) {
    jNote3.setForeground(Color.cyan);
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

}
