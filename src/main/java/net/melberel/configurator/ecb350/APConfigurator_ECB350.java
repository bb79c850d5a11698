/*
 * Modal dialog that configures one access point through four card pages, chosen from a side menu
 * of clickable labels. jbInit builds the layout and then loads the device into the General page.
 * The LAN, Wireless and Security pages are loaded only if that step succeeds; otherwise
 * FAILED_TO_START is raised. selectedPage records which menu label stays highlighted as the mouse
 * moves. In group mode, saveCfg resets a fixed item buffer, runs the General and Wireless save
 * handlers, and copies whatever addGroupItems gathered into a DMapContainer. The Reboot button
 * sends an SNMP set to the device.
 */
package net.melberel.configurator.ecb350;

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

public class APConfigurator_ECB350 extends JDialog implements
                                                         InterfaceECB350
{
  /**
   * Raised when jbInit throws in the first constructor, or when the General page's setAP returns
   * false. Callers read it through isFailedtoStart.
   */
  boolean FAILED_TO_START = false;
  boolean isGroupCfg = false;
  int grp_item_cnt = 0;
  /**
   * Capacity of the group buffer. The three arrays below are sized from it once, at field
   * initialization.
   */
  int max_grp_item_num = 100;
  /**
   * Parallel arrays: slot i of grp_oids, grp_variables and grp_datatype together form one item.
   * Only the first grp_item_cnt slots are meaningful.
   */
  String [] grp_oids = new String[max_grp_item_num];
  String [] grp_variables = new String[max_grp_item_num];
  int [] grp_datatype = new int[max_grp_item_num];

  /**
   * Receives status messages and browser launches for the device.
   */
  InterfaceDMapContainer imc;
  
  public boolean isFailedtoStart() {
    return FAILED_TO_START;
  }

  /**
   * Values are 1 for General, 2 for LAN and 3 for Wireless. It starts at 1, which matches the
   * selected look jbInit gives the General label.
   */
  int selectedPage = 1;

  
  public APConfigurator_ECB350 getAPConfigurator()
  {
    return this;
  }

  Frame owner;
  
  DApUnit ap;
  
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
   * Replaced with a new SNMPClass on every confirmed reboot.
   */
  SNMPClass snmpd;
  JLabel jNote = new JLabel();
  JLabel jNote2 = new JLabel();
  JLabel jNote3 = new JLabel();
  JLabel jNote4 = new JLabel();
  ECB350_General_Page jPanelGeneral;
  ECB350_Wireless_Page jPanelWireless;
  /**
   * The LAN and Security pages are built during field initialization. The General and Wireless
   * pages wait until jbInit.
   */
  ECB350_LAN_Page jPanelLAN = new ECB350_LAN_Page();
  ECB350_Security_Page jPanelSecure = new ECB350_Security_Page(this);
  
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);

  public APConfigurator_ECB350(Frame owner,
                            DApUnit ap, String label,InterfaceDMapContainer imc)
  {
    // The title reads ap.model_display_name before anything else, so a null ap throws here.
    super(owner, ap.model_display_name + " Configurator", true);
    this.owner = owner;
    jLabel1.setText("AP Configurator" + " - " + ap.model_display_name);
    this.ap = ap;
    this.imc = imc;
    isGroupCfg = false;
    
    // An exception from jbInit is printed and raises FAILED_TO_START, so the half-built dialog
    // is not shown.
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      this.pack();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      FAILED_TO_START = true;
    }
  }


  /**
   * Group-configuration variant. isGroupCfg must be set before jbInit, because hideItems runs at
   * the end of jbInit and reads it.
   */
  public APConfigurator_ECB350(Frame owner,
                            DApUnit ap, String label,InterfaceDMapContainer imc, boolean isGroupCfg)
  {
    super(owner, ap.model_display_name + " Configurator", true);
    jLabel1.setText( "AP Configurator" + " - " + ap.model_display_name);
    this.owner = owner;
    this.ap = ap;
    this.imc = imc;
    this.isGroupCfg = isGroupCfg;
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
      this.pack();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  

  /**
   * Builds the General and Wireless pages, styles the menu, and lays out the content pane. The
   * rows are: title at 0, menu and cards at 1, the two notes at 2 and 3, and the web link at 4.
   */
  private void jbInit() throws Exception
  {
    jPanelGeneral = new ECB350_General_Page(this);
    jPanelWireless = new ECB350_Wireless_Page(this);
    panel1.setLayout(borderLayout1);
    jPanel2.setBackground(VersionClass.templateColor2);
    this.getContentPane().setBackground(VersionClass.templateColor1);
    jPanel3.setBackground(VersionClass.templateColor1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setPreferredSize(new Dimension(96, 72));
    jPanelGeneral.setBackground(VersionClass.templateColor2);
    jPanelWireless.setBackground(VersionClass.templateColor1);
    // Font style 1 is Font.BOLD. The notes below use 2, which is Font.ITALIC.
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel6.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));

    // The General label starts with the opaque, lowered-bevel selected look, matching selectedPage
    // = 1.
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new APConfigurator_ECB350_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel6.setForeground(Color.white);
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel6.setText("LAN");
    jLabel6.addMouseListener(new APConfigurator_ECB350_jLabel6_mouseAdapter(this));
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless");
    jLabel4.addMouseListener(new APConfigurator_ECB350_jLabel4_mouseAdapter(this));

    this.getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");

    jButtonReboot.setText("Reboot");
    jButtonReboot.addActionListener(new APConfigurator_ECB350_jButtonReboot_actionAdapter(this));
    jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));

    jNote4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote4.setForeground(Color.white);
    jNote4.setText("* The device would reboot automatically if the operation mode is changed");
    jNote.setForeground(Color.white);
    jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");

    jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote2.setForeground(Color.white);
    jNote2.setText("* For more advanced setting, please launch the web-based config page ");

    jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote3.setForeground(Color.cyan);
    jNote3.setText("here");
    jNote3.addMouseListener(new APConfigurator_ECB350_jNote3_mouseAdapter(this));

    jPanel1.add(jLabel1);
    panel1.add(jPanel2, BorderLayout.CENTER);
    // These card names must match the strings passed to CardLayout.show elsewhere in this class.
    jPanel2.add(jPanelGeneral, "General");
    jPanel2.add(jPanelLAN, "LAN");
    jPanel2.add(jPanelWireless, "Wireless");
    jPanel2.add(jPanelSecure, "Security");
    
    panel1.add(jPanel3, BorderLayout.WEST);
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0,
            5, 0), 0, 0));
    // An ipadx of 308 adds 308 pixels to the minimum width of the menu and card area.
    this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0,
        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10,
            5, 10), 308, 0));
    this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0,
        0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10,
            15, 0), 0, 0));
    this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0,
        0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0,
            15, 10), 0, 0));
    jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55,
        15));

    jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0,
        0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48,
        15));
    // The Wireless label is the only menu row with weighty 1.0. It absorbs the extra height, which
    // pushes the Reboot button in row 4 to the bottom.
    jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
        0, 15));
    jPanel3.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0),
        0, 15));

    this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));

    jPanel1.setBackground(VersionClass.templateColor1);
    this.setPreferredSize(new Dimension(580, 600));

    // The General page's setAP gates everything after it. On false, the other pages get no AP and
    // hideItems is skipped.
    if (jPanelGeneral.setAP(ap) == true) {
      jPanelLAN.setAP(ap);
      jPanelWireless.setAP(ap);
      jPanelSecure.setAP(ap);
      hideItems();
    } else {
      FAILED_TO_START = true;
    }
  }

  /**
   * Does nothing outside group mode. Otherwise it hides the Reboot button, the per-device fields
   * on the General page, and both pages' jButton1.
   */
  public void hideItems() {
    if (isGroupCfg == false)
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

  /**
   * Returns false without storing anything when not in group mode, when oid or var is null, or
   * once 100 items are held. Otherwise it appends at grp_item_cnt. A repeated oid is appended
   * again as a separate entry.
   */
  public boolean addGroupItems(String oid, String var, int datatype) {
    boolean oid_find = false;
    if (isGroupCfg == false || oid == null || var == null || grp_item_cnt >= max_grp_item_num)
      return false;

    if (oid_find == false) {
      grp_oids[grp_item_cnt] = oid;
      grp_variables[grp_item_cnt] = var;
      grp_datatype[grp_item_cnt] = datatype;
      grp_item_cnt++;
    }

    return true;
  }

  // Runs the pages' save actions to collect the group items, then copies them into dmc
  public boolean saveCfg(DMapContainer dmc) {
    // Each save starts from an empty buffer. Old slots past the count are ignored, not cleared.
    grp_item_cnt = 0;

    // The handlers are called with a null event. If the General page reports input_error, the
    // dialog switches to the General card and returns false. In that case dmc is left untouched
    // and the Wireless save never runs.
    jPanelGeneral.jButton1_actionPerformed(null);

    if (jPanelGeneral.input_error == true) {
      jLabel2_mouseClicked(null);
      return false;
    }

    jPanelWireless.jButton1_actionPerformed(null);

    // The copies are sized exactly to grp_item_cnt; for example, 3 collected items give dmc arrays
    // of length 3. A null dmc still runs the saves but keeps nothing.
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
   * Shows or hides the LAN menu label.
   */
  public void CRSelected(boolean show)
  {
    jLabel6.setVisible(show);
  }

  /**
   * Highlights on hover whatever the selected page. The matching exited handler undoes this only
   * when the label is not the selected page.
   */
  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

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
  public void jLabel6_mouseEntered(MouseEvent e) {
    jLabel6.setForeground(Color.darkGray);
    jLabel6.setOpaque(true);
    jLabel6.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  public void jLabel6_mouseExited(MouseEvent e) {
    if (selectedPage != 2) {
      jLabel6.setForeground(Color.WHITE);
      jLabel6.setOpaque(false);
      jLabel6.setBorder(null);
    }
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * Clears a page's jStatus only when its foreground equals cyan, compared by packed ARGB.
   * Messages in any other colour stay.
   */
  public void clearMsg(){
    Color col= jPanelGeneral.jStatus.getForeground();
    if(col.getRGB()==Color.CYAN.getRGB()){
      jPanelGeneral.jStatus.setText("");
    }
    col= jPanelWireless.jStatus.getForeground();
    if(col.getRGB()==Color.CYAN.getRGB()){
      jPanelWireless.jStatus.setText("");
    }
    col= jPanelSecure.jStatus.getForeground();
    if(col.getRGB()==Color.CYAN.getRGB()){
      jPanelSecure.jStatus.setText("");
    }
    col= jPanelLAN.jStatus.getForeground();
    if(col.getRGB()==Color.CYAN.getRGB()){
      jPanelLAN.jStatus.setText("");
    }
  }
  /**
   * selectedPage must change before the other labels' exited handlers run. Otherwise the
   * previously selected label would keep its highlight. The clicked label keeps the look that
   * mouseEntered gave it.
   */
  public void jLabel2_mouseClicked(MouseEvent e) {
    selectedPage = 1;
    clearMsg();
    jLabel4_mouseExited(null);
    jLabel6_mouseExited(null);
    ( (CardLayout) (jPanel2.getLayout())).show(jPanel2, "General");
  }

  public void jLabel6_mouseClicked(MouseEvent e) {
    selectedPage = 2;
    clearMsg();
    jLabel4_mouseExited(null);
    jLabel2_mouseExited(null);
    ( (CardLayout) (jPanel2.getLayout())).show(jPanel2, "LAN");
  }
  public void jLabel4_mouseClicked(MouseEvent e) {
    selectedPage = 3;
    clearMsg();
    jLabel2_mouseExited(null);
    jLabel6_mouseExited(null);
    // When Feature.SKU[ConstantClass.MODEL_ECB350] is 1, the Wireless page first gets the General page's jGreen state as 1
    // or 0.
    if (Feature.SKU[ConstantClass.MODEL_ECB350]==1)
      jPanelWireless.updateGreen(jPanelGeneral.jGreen.isSelected() ? 1 : 0);
    ( (CardLayout) (jPanel2.getLayout())).show(jPanel2, "Wireless");
    // Re-shows the Wireless card. If the Security page holds a non-null ssid_str, its interface
    // index and strings are also pushed into the Wireless page.
    showWireless(jPanelSecure.interface_index, jPanelSecure.ssid_str, jPanelSecure.sec_str, jPanelSecure.enc_str);
  }
  
  /**
   * selectedPage is not changed, so the menu highlight stays where it was. loadActionCount is
   * reset to 0 before each load.
   */
  public void showSecurity(int key)
  {
    ( (CardLayout) (jPanel2.getLayout())).show(jPanel2, "Security");
    jPanelSecure.loadActionCount = 0;
    jPanelSecure.loadAction(key);
  }
  
  /**
   * Outside group mode this does nothing. saveCfg never runs the Security save, so this is the
   * only path shown that does.
   */
  public void saveGrpCfgSecurity(int key){
    if (isGroupCfg == true) {
      jPanelSecure.loadAction(key);
      jPanelSecure.jButton1_actionPerformed(null);
    }
  }
  
  /**
   * A null ssid_str only switches cards and leaves the Wireless page's VAP data unchanged.
   */
  public void showWireless(int vap_idx, String ssid_str, String sec_str, String enc_str)
  {
    ( (CardLayout) (jPanel2.getLayout())).show(jPanel2, "Wireless");
    if (ssid_str != null)
      jPanelWireless.updateVapSec(vap_idx, ssid_str, sec_str, enc_str);
  }
  
  /**
   * The type argument is ignored. The Wireless page simply reloads.
   */
  public void setWirelessType(int y)
  {
    jPanelWireless.loadAction();
  }
  public void setStatusMsg(String msg)
  {
    imc.setStatusMsg(msg);
  }
  public boolean getGroupCfg() {
    return isGroupCfg;
  }
  public int getModelType()
  {
    return ap.getModelType();
  }
  public String getFirstModelName()
  {
    return ap.first_model_name;
  }
  /**
   * After a Yes, the method sends the integer value 1 to the reboot OID at the device IP. A result
   * of 0 posts a status message, tells the user and closes the dialog. Any other result shows an
   * error and keeps the dialog open. An exception from snmpSet is caught and ignored, so no dialog
   * appears at all.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {
    int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot",
                                               JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

    if (option == JOptionPane.YES_OPTION)
    {
       snmpd = new SNMPClass();
       snmpd.setupTarget(ap.getIP(), false);
       snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);

       try
       {
         int outout = snmpd.snmpSet();

         if(outout == 0)
         {
           imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
           JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
           setVisible(false);
           dispose();
         }
         else
         {
           JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
         }
       }
       catch(Exception ex)
       {
       }
    }
  }

  /**
   * Opens the device's web configuration through imc for the AP's IP.
   */
  public void jNote3_mouseClicked(MouseEvent e) {
    imc.doBrowse(ap.getIP(),true);
  }

  public void jNote3_mouseEntered(MouseEvent e) {
    jNote3.setForeground(Color.RED);
    setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  /**
   * Restores cyan, the colour jbInit gave the link.
   */
  public void jNote3_mouseExited(MouseEvent e) {
    jNote3.setForeground(Color.CYAN);
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }


  /**
   * Hides and then disposes the dialog, the same way a successful reboot closes it.
   */
  public void turnoff()
  {
    setVisible(false);
    dispose();
  }
  /**
   * Returns the frame passed to the constructor.
   */
  public Frame getParentFrame()
  {
    return owner;
  }
}
