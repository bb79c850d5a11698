/*
 * Modal dialog that configures one access point, or a group of them, through card pages for
 * general settings and for per-band wireless and security settings. The constructor sets the radio
 * type from the model name, and jbInit builds only the pages for the supported bands, so on
 * single-band models the other band's page fields stay null. A side menu of labels switches the
 * cards, and selectedPage keeps the chosen label highlighted. In group mode, per-device controls
 * are hidden; saveCfg resets the item count, runs each page's save action, and copies the OID,
 * variable and type entries gathered by addGroupItems into a DMapContainer. Reboot sends one SNMP
 * set to the device's IP.
 */
package net.melberel.configurator.eap900h;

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

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.DMapContainer;
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_EAP900H extends JDialog
  implements InterfaceEAP900H
{
  /**
   * Stays RADIO_DUAL unless the constructor matches one of the two single-band model names; it
   * decides which band pages, menu labels and cards exist.
   */
  int model_radio_type = ConstantClass.RADIO_DUAL;
  /**
   * Set only when the General page's setAP returns false; callers read it through isFailedtoStart.
   */
  boolean FAILED_TO_START = false;
  boolean isGroupCfg = false;

  /**
   * Chooses which General checkbox feeds the green setting to each wireless page: a per-band box
   * when true, the shared jGreen box otherwise.
   */
  boolean support_new_green_definition = false;
  /**
   * Number of used slots in the three parallel grp_ arrays below; slot i of each array describes
   * the same item.
   */
  int grp_item_cnt = 0; 
  /**
   * Fixed capacity; addGroupItems rejects the 101st item and any after it until saveCfg resets the
   * count.
   */
  int max_grp_item_num = 100;
  String grp_oids[] = new String[max_grp_item_num];
  String grp_variables[] = new String[max_grp_item_num];
  int grp_datatype[] = new int[max_grp_item_num];
  

  /**
   * Menu selection: 1 is General (jLabel2), 2 is the 5GHz label (jLabel14), 3 is the 2.4GHz label
   * (jLabel4); the mouseExited handlers keep the selected label highlighted.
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
  SNMPClass snmpd;
  JLabel jNote = new JLabel();
  JLabel jNote2 = new JLabel();
  JLabel jNote3 = new JLabel();
  JLabel jNote4 = new JLabel();
  EAP900H_General_Page jPanelGeneral;
  EAP900H_Wireless2_4G_Page jPanelWireless24;
  EAP900H_Security2_4G_Page jPanelSecure24;
  EAP900H_Wireless5G_Page jPanelWireless5;
  EAP900H_Security5G_Page jPanelSecure5;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  

  /**
   * A relative file name, so it resolves against the process's working directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot = new DButton(imgSettingBtn);
  DApUnit ap;
  InterfaceDMapContainer imc;
  Frame owner;
  
  /**
   * Single-device constructor; group mode stays off, so hideItems does nothing and addGroupItems
   * rejects every item.
   */
  public APConfigurator_EAP900H(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc)
  {
    super(owner, ap.model_display_name + " Configurator", true);
    jLabel1.setText("AP Configurator - " + ap.model_display_name);
    
    this.owner = owner;
    this.ap = ap;
    this.imc = imc;
    isGroupCfg = false;
    support_new_green_definition = ap.DApUnit_support_new_green_definition;
    
    try {
      // The match ignores case, and any other model name keeps the dual-radio default.
      if (ap.getModelName().equalsIgnoreCase("ENH220EXT"))
        model_radio_type = ConstantClass.RADIO_2G_ONLY;
      else if (ap.getModelName().equalsIgnoreCase("ENSTATIONAC")) {
        model_radio_type = ConstantClass.RADIO_5G_ONLY;
      }
      

      // 2 is DISPOSE_ON_CLOSE, so closing the window releases the dialog.
      setDefaultCloseOperation(2);
      // jbInit runs before pack so that pack sizes the dialog from the preferred size jbInit sets.
      jbInit();
      pack();
    }
    catch (Exception exception)
    {
      // Any exception from the model lookup or jbInit is printed, and construction returns
      // normally.
      exception.printStackTrace();
    }
  }
  
  /**
   * Same steps as the other constructor, except the caller decides whether group mode is on.
   */
  public APConfigurator_EAP900H(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc, boolean isGroupCfg)
  {
    super(owner, ap.model_display_name + " Configurator", true);
    jLabel1.setText("AP Configurator - " + ap.model_display_name);
    
    this.owner = owner;
    this.ap = ap;
    this.imc = imc;
    this.isGroupCfg = isGroupCfg;
    support_new_green_definition = ap.DApUnit_support_new_green_definition;
    
    try
    {
      if (ap.getModelName().equalsIgnoreCase("ENH220EXT"))
        model_radio_type = ConstantClass.RADIO_2G_ONLY;
      else if (ap.getModelName().equalsIgnoreCase("ENSTATIONAC")) {
        model_radio_type = ConstantClass.RADIO_5G_ONLY;
      }
      

      setDefaultCloseOperation(2);
      jbInit();
      pack();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  



  /**
   * Builds the band pages, styles and places the menu and notes, then hands the AP to every page;
   * the General page's setAP result decides whether the dialog counts as started.
   */
  private void jbInit()
    throws Exception
  {
    jPanelGeneral = new EAP900H_General_Page(this);
    // The 2.4GHz pages exist unless the model is 5GHz-only; on 5GHz-only models these fields stay
    // null.
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      jPanelWireless24 = new EAP900H_Wireless2_4G_Page(this);
      jPanelSecure24 = new EAP900H_Security2_4G_Page(this);
    }
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      jPanelWireless5 = new EAP900H_Wireless5G_Page(this);
      jPanelSecure5 = new EAP900H_Security5G_Page(this);
    }
    panel1.setLayout(borderLayout1);
    jPanel2.setBackground(VersionClass.templateColor2);
    getContentPane().setBackground(VersionClass.templateColor1);
    jPanel3.setBackground(VersionClass.templateColor1);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setPreferredSize(new Dimension(105, 72));
    jPanelGeneral.setBackground(VersionClass.templateColor2);
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY)
      jPanelWireless24.setBackground(VersionClass.templateColor1);
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY)
      jPanelWireless5.setBackground(VersionClass.templateColor1);
    // Font style 1 is Font.BOLD.
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    // The yellow background shows only while a label is opaque, which the hover and selected
    // states turn on.
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel14.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    // General starts in the selected look, matching selectedPage's initial value of 1.
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(0);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new APConfigurator_EAP900H_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel14.setForeground(Color.white);
    jLabel14.setHorizontalAlignment(0);
    jLabel14.setHorizontalTextPosition(0);
    // A dual-radio model shows the band in the label; a 5GHz-only model just shows "Wireless".
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      jLabel14.setText("Wireless 5GHz");
    } else {
      jLabel14.setText("Wireless");
    }
    jLabel14.addMouseListener(new APConfigurator_EAP900H_jLabel14_mouseAdapter(this));
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(0);
    jLabel4.setHorizontalTextPosition(0);
    // Same rule for the 2.4GHz label: "Wireless" alone only on a 2.4GHz-only model.
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      jLabel4.setText("Wireless 2.4GHz");
    } else {
      jLabel4.setText("Wireless");
    }
    jLabel4.addMouseListener(new APConfigurator_EAP900H_jLabel4_mouseAdapter(this));
    getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(0);
    jLabel5.setText("MENU");

    jButtonReboot.setText("Reboot");
    jButtonReboot.addActionListener(new APConfigurator_EAP900H_jButtonReboot_actionAdapter(this));
    // Font style 2 is Font.ITALIC.
    jNote4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote4.setForeground(Color.white);
    jNote4.setText("* The device would reboot automatically if the operation mode is changed");
    jNote.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote.setForeground(Color.white);
    jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
    jNote2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote2.setForeground(Color.white);
    jNote2.setText("* For more advanced setting, please launch the web-based config page ");
    jNote3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
    jNote3.setForeground(Color.cyan);
    jNote3.setText("here");
    jNote3.addMouseListener(new APConfigurator_EAP900H_jNote3_mouseAdapter(this));
    jPanel1.add(jLabel1);
    panel1.add(jPanel2, "Center");
    // These card names are the keys that the show calls in the click and showXxx methods pass to
    // the CardLayout.
    jPanel2.add(jPanelGeneral, "General");
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      jPanel2.add(jPanelWireless24, "Wireless24");
      jPanel2.add(jPanelSecure24, "Security24");
    }
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      jPanel2.add(jPanelWireless5, "Wireless5");
      jPanel2.add(jPanelSecure5, "Security5");
    }
    panel1.add(jPanel3, "West");
    // Content pane rows: 0 title, 1 menu and cards, 2 and 3 the notes, 4 the web-page hint with
    // its clickable link in column 1.
    getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0D, 0.0D, 10, 1, new Insets(5, 0, 5, 0), 0, 0));
    getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 10, 5, 10), 308, 0));
    getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 10, 1, new Insets(0, 10, 15, 0), 0, 0));
    getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, 17, 1, new Insets(0, 0, 15, 10), 0, 0));
    // Menu column rows: 0 heading, 1 General, 2 the 2.4GHz label, 3 the 5GHz label, 4 Reboot.
    jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 0, 0, 0), 55, 15));
    jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(5, 0, 0, 0), 48, 15));
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(5, 0, 0, 0), 48, 15));
    }
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      // Weights of 1.0 with anchor 11 (NORTH) let this cell take the spare height, which keeps
      // Reboot at the bottom of the menu.
      jPanel3.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 1.0D, 1.0D, 11, 2, new Insets(0, 0, 0, 0), 0, 15));
    }
    getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, 10, 1, new Insets(0, 10, 5, 10), 0, 0));
    getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0D, 0.0D, 10, 1, new Insets(0, 10, 5, 10), 0, 0));


    jPanel1.setBackground(VersionClass.templateColor1);
    

    // Preferred size is set before the constructor calls pack, which sizes the dialog to 650 by
    // 600.
    setPreferredSize(new Dimension(650, 600));
    
    // The other pages get the AP only if the General page's setAP succeeds; otherwise only the
    // failure flag is set.
    if (jPanelGeneral.setAP(ap)) {
      if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
        jPanelWireless24.setAP(ap);
        jPanelSecure24.setAP(ap);
      }
      if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
        jPanelWireless5.setAP(ap);
        jPanelSecure5.setAP(ap);
      }
      hideItems();
    } else {
      FAILED_TO_START = true;
    }
  }
  
  public boolean isFailedtoStart()
  {
    return FAILED_TO_START;
  }
  
  public APConfigurator_EAP900H getAPConfigurator()
  {
    return this;
  }
  
  /**
   * No effect unless in group mode. It hides Reboot, the General page's per-device fields, and
   * each existing wireless page's jButton1; saveCfg calls those pages' save actions directly
   * instead.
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
    jPanelGeneral.jLabel6.setVisible(false);
    jPanelGeneral.jButtonChange.setVisible(false);
    jPanelGeneral.jMode.setVisible(false);
    jPanelGeneral.jMode2.setVisible(false);
    jPanelGeneral.jButton1.setVisible(false);
    // Only the wireless pages that exist are touched, because the other band's page field is null.
    if (model_radio_type == ConstantClass.RADIO_2G_ONLY) {
      jPanelWireless24.jButton1.setVisible(false);
    } else if (model_radio_type == ConstantClass.RADIO_5G_ONLY) {
      jPanelWireless5.jButton1.setVisible(false);
    } else {
      jPanelWireless24.jButton1.setVisible(false);
      jPanelWireless5.jButton1.setVisible(false);
    }
  }
  
  /**
   * Stores one item for group save and returns true. It returns false, and stores nothing, when
   * not in group mode, when oid or var is null, or when all 100 slots are used.
   */
  public boolean addGroupItems(String oid, String var, int datatype)
  {
    boolean oid_find = false;
    
    if ((isGroupCfg == true) && (oid != null) && (var != null) && (grp_item_cnt < max_grp_item_num))
    {

      // Each accepted call appends a new slot, even when the same oid was added earlier.
      if (!oid_find) {
        grp_oids[grp_item_cnt] = oid;
        grp_variables[grp_item_cnt] = var;
        grp_datatype[grp_item_cnt] = datatype;
        grp_item_cnt += 1;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Collects the group settings: the count goes back to zero, the General, wireless and security
   * saves run in that order, and then exactly grp_item_cnt entries are copied out.
   */
  public boolean saveCfg(DMapContainer dmc)
  {
    // Resetting first keeps items from an earlier save out of this one.
    grp_item_cnt = 0;
    jPanelGeneral.jButton1_actionPerformed(null);
    if (jPanelGeneral.input_error)
    {
      // Shows the General page so the user sees the error; nothing is copied, and items already
      // collected stay in the arrays until the next reset.
      jLabel2_mouseClicked(null);
      return false;
    }
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      jPanelWireless24.jButton1_actionPerformed(null);
      saveGrpCfgSecAll24();
    }
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      jPanelWireless5.jButton1_actionPerformed(null);
      saveGrpCfgSecAll5(); }
    // A null dmc still runs every save but skips the copy. With, for example, 12 items collected,
    // each of dmc's three arrays gets length 12.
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
   * Hover look: the same raised highlight that marks the selected label, plus the hand cursor
   * (12).
   */
  public void jLabel2_mouseEntered(MouseEvent e) {
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(12));
  }
  
  /**
   * Drops the highlight only if General is not the selected page, then restores the default cursor
   * (0).
   */
  public void jLabel2_mouseExited(MouseEvent e) {
    if (selectedPage != 1) {
      jLabel2.setForeground(Color.WHITE);
      jLabel2.setOpaque(false);
      jLabel2.setBorder(null);
    }
    setCursor(new Cursor(0));
  }
  
  public void jLabel4_mouseEntered(MouseEvent e) {
    jLabel4.setForeground(Color.darkGray);
    jLabel4.setOpaque(true);
    jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(12));
  }
  
  public void jLabel4_mouseExited(MouseEvent e) {
    if (selectedPage != 3) {
      jLabel4.setForeground(Color.WHITE);
      jLabel4.setOpaque(false);
      jLabel4.setBorder(null);
    }
    setCursor(new Cursor(0));
  }
  
  public void jLabel14_mouseEntered(MouseEvent e) {
    jLabel14.setForeground(Color.darkGray);
    jLabel14.setOpaque(true);
    jLabel14.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(12));
  }
  
  public void jLabel14_mouseExited(MouseEvent e) {
    if (selectedPage != 2) {
      jLabel14.setForeground(Color.WHITE);
      jLabel14.setOpaque(false);
      jLabel14.setBorder(null);
    }
    setCursor(new Cursor(0));
  }
  
  public void turnoff() {
    setVisible(false);
    dispose();
  }
  
  public Frame getParentFrame()
  {
    return owner;
  }
  
  /**
   * Clears each page's status text only when it is drawn in cyan; status text in any other colour
   * stays. The band checks skip pages that were never built.
   */
  public void clearMsg() {
    Color c = jPanelGeneral.jStatus.getForeground();
    // getRGB compares the packed ARGB ints, so the alpha channel must match as well as the colour.
    if (c.getRGB() == Color.CYAN.getRGB())
      jPanelGeneral.jStatus.setText("");
    Color c2;
    if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
      c2 = jPanelWireless24.jStatus.getForeground();
      if (c2.getRGB() == Color.CYAN.getRGB())
        jPanelWireless24.jStatus.setText("");
      Color c3 = jPanelSecure24.jStatus.getForeground();
      if (c3.getRGB() == Color.CYAN.getRGB()) {
        jPanelSecure24.jStatus.setText("");
      }
    }
    
    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
      Color c4 = jPanelWireless5.jStatus.getForeground();
      if (c4.getRGB() == Color.CYAN.getRGB())
        jPanelWireless5.jStatus.setText("");
      Color c5 = jPanelSecure5.jStatus.getForeground();
      if (c5.getRGB() == Color.CYAN.getRGB()) {
        jPanelSecure5.jStatus.setText("");
      }
    }
  }
  
  /**
   * selectedPage is set before the other labels' exited handlers run, so those handlers see that
   * they are not selected and drop their highlight.
   */
  public void jLabel2_mouseClicked(MouseEvent e) {
    selectedPage = 1;
    clearMsg();
    jLabel4_mouseExited(null);
    jLabel14_mouseExited(null);
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "General");
  }
  
  public void jLabel4_mouseClicked(MouseEvent e) {
    selectedPage = 3;
    clearMsg();
    jLabel2_mouseExited(null);
    jLabel14_mouseExited(null);
    

    // Only when the SKU entry for this model is 1 does the General page's green checkbox get
    // pushed into the 2.4GHz page before it shows.
    if (Feature.SKU[ConstantClass.MODEL_EAP900H] == 1) {
      if (support_new_green_definition) {
        jPanelWireless24.updateGreen(jPanelGeneral.jGreen2G.isSelected() ? 1 : 0);
      } else
        jPanelWireless24.updateGreen(jPanelGeneral.jGreen.isSelected() ? 1 : 0);
    }
    // Passes along the VAP that the security page last loaded; showWireless24 updates that VAP's
    // row only if its SSID string is non-null.
    showWireless24(jPanelSecure24.interface_index, jPanelSecure24.ssid_str, jPanelSecure24.sec_str, jPanelSecure24.enc_str);
  }
  
  public void jLabel14_mouseClicked(MouseEvent e)
  {
    selectedPage = 2;
    clearMsg();
    jLabel2_mouseExited(null);
    jLabel4_mouseExited(null);
    

    // Same green handover as the 2.4GHz click, using the 5GHz checkbox under the new definition.
    if (Feature.SKU[ConstantClass.MODEL_EAP900H] == 1) {
      if (support_new_green_definition) {
        jPanelWireless5.updateGreen(jPanelGeneral.jGreen5G.isSelected() ? 1 : 0);
      } else {
        jPanelWireless5.updateGreen(jPanelGeneral.jGreen.isSelected() ? 1 : 0);
      }
    }
    showWireless5(jPanelSecure5.interface_index, jPanelSecure5.ssid_str, jPanelSecure5.sec_str, jPanelSecure5.enc_str);
  }
  
  /**
   * Zeroing the counter makes loadAction read key's settings again each time the security card is
   * opened.
   */
  public void showSecurity24(int key) {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Security24");
    jPanelSecure24.loadActionCount = 0;
    jPanelSecure24.loadAction(key);
  }
  
  /**
   * No effect outside group configuration. Loads VAP key into the security page and runs its save
   * action so its items are added. The VAP the page already holds keeps what the user entered;
   * any other VAP is read from the device first (the load counter is reset, because loadAction
   * only reads the device on its first call).
   */
  public void saveGrpCfgSecurity24(int key)
  {
    if (isGroupCfg) {
      // Reloads when nothing has been loaded yet or when the page holds another VAP. For example,
      // with first_iface_index 2 and interface_index 4 the page holds VAP 2, so key 2 skips the
      // reload.
      if (jPanelSecure24.loadActionCount == 0 || jPanelSecure24.interface_index - jPanelSecure24.first_iface_index != key) {
        jPanelSecure24.loadActionCount = 0;
        jPanelSecure24.loadAction(key);
      }
      jPanelSecure24.jButton1_actionPerformed(null);
    }
  }
  
  /**
   * The SSID count comes from jSSIDtbl only while the profile list is visible; otherwise it is 0
   * and no security page is saved. The profile the security page holds is saved first, before
   * loading the others replaces what the user entered for it.
   */
  public void saveGrpCfgSecAll24() {
    int ssid_num = 0;
    if (jPanelWireless24.jProfiles.isVisible())
      ssid_num = jPanelWireless24.jSSIDtbl.length;
    // held is -1 when nothing has been loaded; otherwise it is the relative VAP index. For
    // example, with 4 SSIDs and held 2, the saves run for 2, then 0, 1 and 3.
    int held = (jPanelSecure24.loadActionCount == 0) ? -1 : jPanelSecure24.interface_index - jPanelSecure24.first_iface_index;
    if (held >= 0 && held < ssid_num)
      saveGrpCfgSecurity24(held);
    for (int i = 0; i < ssid_num; i++) {
      if (i != held)
        saveGrpCfgSecurity24(i);
    }
  }
  
  /**
   * The card is shown before the row update, and the update happens only if ssid_str is not null.
   */
  public void showWireless24(int vap_idx, String ssid_str, String sec_str, String enc_str)
  {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Wireless24");
    
    if (ssid_str != null) {
      jPanelWireless24.updateVapSec(vap_idx, ssid_str, sec_str, enc_str);
    }
  }
  
  /**
   * Reloads the 2.4GHz wireless page through its loadAction.
   */
  public void setWireless24Type(int wlan_type) {
    jPanelWireless24.loadAction();
  }
  
  public void showSecurity5(int key) {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Security5");
    jPanelSecure5.loadActionCount = 0;
    jPanelSecure5.loadAction(key);
  }
  
  /**
   * 5GHz counterpart of saveGrpCfgSecurity24: only in group mode, it reloads the security page
   * when it is empty or holds another VAP, then runs its save action.
   */
  public void saveGrpCfgSecurity5(int key)
  {
    if (isGroupCfg) {
      if (jPanelSecure5.loadActionCount == 0 || jPanelSecure5.interface_index - jPanelSecure5.first_iface_index != key) {
        jPanelSecure5.loadActionCount = 0;
        jPanelSecure5.loadAction(key);
      }
      jPanelSecure5.jButton1_actionPerformed(null);
    }
  }
  
  /**
   * 5GHz counterpart of saveGrpCfgSecAll24: the SSID count is nonzero only while the profile list
   * is visible, and the held VAP is saved before the rest.
   */
  public void saveGrpCfgSecAll5() {
    int ssid_num = 0;
    if (jPanelWireless5.jProfiles.isVisible())
      ssid_num = jPanelWireless5.jSSIDtbl.length;
    // -1 means nothing is loaded, so every VAP from 0 to ssid_num - 1 gets loaded and saved.
    int held = (jPanelSecure5.loadActionCount == 0) ? -1 : jPanelSecure5.interface_index - jPanelSecure5.first_iface_index;
    if (held >= 0 && held < ssid_num)
      saveGrpCfgSecurity5(held);
    for (int i = 0; i < ssid_num; i++) {
      if (i != held)
        saveGrpCfgSecurity5(i);
    }
  }
  
  public void showWireless5(int vap_idx, String ssid_str, String sec_str, String enc_str)
  {
    ((CardLayout)jPanel2.getLayout()).show(jPanel2, "Wireless5");
    
    if (ssid_str != null) {
      jPanelWireless5.updateVapSec(vap_idx, ssid_str, sec_str, enc_str);
    }
  }
  
  public void setWireless5Type(int wlan_type) {
    jPanelWireless5.loadAction();
  }
  
  /**
   * Forwards the message to the container's status display.
   */
  public void setStatusMsg(String msg) {
    imc.setStatusMsg(msg);
  }
  
  public boolean getGroupCfg() {
    return isGroupCfg;
  }
  
  public DApUnit getAP() {
    return ap;
  }
  
  /**
   * Asks the AP unit, unlike getRadioType, which returns the value derived from the model name.
   */
  public int getModelType() { return ap.getModelType(); }
  
  public int getRadioType() {
    return model_radio_type;
  }
  
  /**
   * After a confirmed prompt, sends one SNMP set of integer 1 to the reboot OID on the AP's IP,
   * then reports success or failure.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {
    // Option type 0 is YES_NO_OPTION and message type 2 is WARNING_MESSAGE; a return value of 0
    // means YES.
    int yourChoice = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot", 0, 2);
    
    if (yourChoice == 0) {
      snmpd = new SNMPClass();
      snmpd.setupTarget(ap.getIP(), false);
      snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
      try {
        // A result of 0 counts as success: a status message and an info dialog (type 1), then this
        // dialog is hidden and disposed. Any other value shows an error dialog (type 0).
        int outout = snmpd.snmpSet();
        if (outout == 0) {
          imc.setStatusMsg(ap.getIP() + " (" + ap.getModelName() + ")" + " is rebooting..");
          JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", 1);
          setVisible(false);
          dispose();
        } else {
          JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", 0);
        }
      }
      catch (Exception localException) {}
    }
  }
  
  public void jNote3_mouseClicked(MouseEvent e)
  {
    // The choice depends on the title, which is "AP Configurator - " followed by the model display
    // name; a name containing "ROOTS" sends the extra model argument.
    if (jLabel1.getText().indexOf("ROOTS") != -1)
      imc.doBrowse(ap.getIP(), true, ConstantClass.MODEL_EAP600ROOTS);
    else
      imc.doBrowse(ap.getIP(), true);
  }
  
  /**
   * The link turns red with the hand cursor on hover, and the exit handler restores cyan and the
   * default cursor.
   */
  public void jNote3_mouseEntered(MouseEvent e) {
    jNote3.setForeground(Color.red);
    setCursor(new Cursor(12));
  }
  
  public void jNote3_mouseExited(MouseEvent e) {
    jNote3.setForeground(Color.cyan);
    setCursor(new Cursor(0));
  }
}
