/*
 * Runs a modal wizard that applies one parameter, or a whole saved configuration, to several
 * same-model nodes over SNMP, and then optionally reboots them. A CardLayout steps through named
 * pages. STEP1 picks nodes, STEP2 picks the mode and a default node, STEP3 picks the item and
 * value, STEP4 shows status per node, and STEP5 lists nodes to reboot. The value choices in STEP3
 * come from the default node (dflt_ip) through a per-model item list that getList chooses by the
 * MODEL field. The writes then run off the event thread against each IP held in statusLabel. One
 * SNMP client, snmpd, is re-targeted before every use, so methods that read status labels or the
 * first model name rely on setSelected having rebuilt them from the current checkboxes.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/**
 * Every per-model item list below is built with a reference to this dialog. Several public methods
 * here take such a list or read the default-node fields: getCountryList, getCountryListOld, the tx
 * power builders and updateSelection. The item lists and the dialog therefore share state through
 * these fields.
 */
public class GroupCfgMultiParamWin extends JDialog implements InterfaceGroupConfig {
  /**
   * Self reference used by the anonymous window listener in jbInit, where this would name the
   * listener and not the dialog.
   */
  GroupCfgMultiParamWin gcmpw;
  /**
   * True while no group run is active, so the close handler disposes at once. setGrpItems sets it
   * false, the last finishing setGrpItem worker sets it true again, and
   * jButtonPage3_actionPerformed resets it to true before each run.
   */
  boolean grp_cfg_finish = true;
  boolean support_new_green_definition = false;
  /**
   * IP strings of nodes whose single-parameter write succeeded, each added at most once by setItem
   * or setGrpItemsORIG. jButtonDone_actionPerformed turns them into the STEP5 checkboxes. Nothing
   * here clears it, so entries from earlier runs in the same dialog stay listed.
   */
  Vector rebootList = new Vector();
  /**
   * Original model name of the first checked node, set by setSelected.
   * jButtonStep2_actionPerformed indexes Feature.SUPPORT_GROUP_CFG with it.
   */
  String tmp_model_name = null;
  /**
   * Model name that every getList(MODEL) call dispatches on. checkbox_mouseClicked stores the
   * display name found between the parentheses of the checked node.
   * jButtonPage3_s2_actionPerformed converts it to the original model name before STEP3 loads.
   */
  String MODEL = "";
  /**
   * One worker per status label in group mode, created by setGrpItems. While grp_cfg_finish is
   * false, the close handler suspends these workers, then either stops or resumes all of them.
   */
  Thread[] cfg_threads = null;
  /**
   * Default-node state. dflt_ip is the SNMP target for every read that fills STEP3 choices. The
   * model names come from the chosen default-node text. dflt_model_type selects both the
   * configurator panel and the saved group configuration.
   */
  DApUnit dflt_ap_unit = null;
  String dflt_model = "";
  String dflt_ip = "";
  String dflt_first_model_name = "";
  String dflt_model_disp_name = "";
  int dflt_model_type = 0;
  JPanel dflt_ap_panel;
  /**
   * Container of the selected map, fetched again from imc in the load, group and sync paths. Group
   * workers read the grp_oids, grp_variables and grp_datatype arrays that saveAPCfg left in it.
   */
  DMapContainer dmc;
  /**
   * Result of isSecurity for the chosen parameter. A value of -1 means no security sub-settings
   * are asked for or written.
   */
  int ISSECURITY = -1;
  /**
   * Values that run parallel to the entries of jValue2: entry i of the combo shows the text before
   * "::" and valuelist holds the text after it. The two are filled together, so a combo index
   * reads the matching value directly.
   */
  Vector valuelist = new Vector();
  /**
   * shortbtn is the normal button face. The _disabled icon is swapped in through setXIcon whenever
   * a button is disabled during a run.
   */
  ImageIcon shortbtn = new ImageIcon("./img/btn_short.png");
  ImageIcon shortbtn_disabled = new ImageIcon("./img/btn_short_selected.png");
  
  /**
   * All per-model lists are created eagerly. gcil_init and getList only choose among these
   * instances, so a list keeps its state across model changes within one dialog.
   */
  GroupCfgMultiItemList_M9000 m9000 = new GroupCfgMultiItemList_M9000(this);
  GroupCfgMultiItemList_HAP1000 hap1000 = new GroupCfgMultiItemList_HAP1000(this);
  GroupCfgMultiItemList_ENH200 enh200 = new GroupCfgMultiItemList_ENH200(this);
  GroupCfgMultiItemList_ENS200 ens200 = new GroupCfgMultiItemList_ENS200(this);
  GroupCfgMultiItemList_ENS500 ens500 = new GroupCfgMultiItemList_ENS500(this);
  GroupCfgMultiItemList_ENH500 enh500 = new GroupCfgMultiItemList_ENH500(this);
  GroupCfgMultiItemList_EAP350 eap350 = new GroupCfgMultiItemList_EAP350(this);
  GroupCfgMultiItemList_ECB350 ecb350 = new GroupCfgMultiItemList_ECB350(this);
  GroupCfgMultiItemList_EAP300 eap150 = new GroupCfgMultiItemList_EAP300(this);
  GroupCfgMultiItemList_EAP600 eap600 = new GroupCfgMultiItemList_EAP600(this);
  GroupCfgMultiItemList_ECB300 ecb150 = new GroupCfgMultiItemList_ECB300(this);
  GroupCfgMultiItemList_ENH700 enh700 = new GroupCfgMultiItemList_ENH700(this);
  GroupCfgMultiItemList_ECB600 ecb600 = new GroupCfgMultiItemList_ECB600(this);
  GroupCfgMultiItemList_ERA150 era150 = new GroupCfgMultiItemList_ERA150(this);
  GroupCfgMultiItemList_EAP900H eap900h = new GroupCfgMultiItemList_EAP900H(this);
  GroupCfgMultiItemList_ALL0558N all0558n = new GroupCfgMultiItemList_ALL0558N(this);
  GroupCfgMultiItemList_ALL02860ND all02860nd = new GroupCfgMultiItemList_ALL02860ND(this);
  GroupCfgMultiItemList_ALL02850N all02850n = new GroupCfgMultiItemList_ALL02850N(this);
  GroupCfgMultiItemList_ALL02880ND all02880nd = new GroupCfgMultiItemList_ALL02880ND(this);
  JPanel panel1 = new JPanel();
  JTextArea jTextArea1 = new JTextArea();
  JPanel jPanel1 = new JPanel();
  CardLayout cardLayout1 = new CardLayout();
  JPanel jPanel2 = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  DButton jButtonPage3 = new DButton(shortbtn);
  DButton jButtonBack1 = new DButton(shortbtn);
  DButton jButtonBack2 = new DButton(shortbtn);
  DButton jButtonDone = new DButton(shortbtn);
  DButton jButtonStep2 = new DButton(shortbtn);
  JPanel jPanel5 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel[] jLabelx;
  /**
   * Node checkboxes built by loadAPs in node-list order. modelpair keeps the same texts at the
   * same indexes for getModel.
   */
  JCheckBox[] jCheck;
  /**
   * STEP5 rows built by jButtonDone_actionPerformed. jCheck2[i] and jLabelx[i] describe the same
   * rebootList entry, and rebootAPs relies on that shared index.
   */
  JCheckBox[] jCheck2;
  JPanel[] tmpPanel;
  String[] modelpair;
  JScrollPane jScrollPane1 = new JScrollPane();
  Border border1 = BorderFactory.createEtchedBorder(EtchedBorder.RAISED,Color.white,new Color(156, 156, 158));
  JPanel jPanel6 = new JPanel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  Border border2 = BorderFactory.createLineBorder(Color.white, 2);
  VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
  final InterfaceMapComponent imc;
  JPanel jPanel7 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout1_s2 = new BorderLayout();
  JPanel jPanel8 = new JPanel();
  JPanel jPanel9 = new JPanel();
  JPanel jPanel10 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JPanel jPanel32 = new JPanel();
  JPanel jPanel11 = new JPanel();
  BorderLayout borderLayout5 = new BorderLayout();
  JPanel jPanel12 = new JPanel();
  JPanel jPanel13 = new JPanel();
  JPanel jPanel14 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JComboBox jParameter = new JComboBox();
  JTextField jValue = new JTextField();
  JComboBox jValue2 = new JComboBox();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JScrollPane jScrollPane2 = new JScrollPane();
  JPanel jPanel15 = new JPanel();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  GridBagLayout gridBagLayout6 = new GridBagLayout();
  GridBagLayout gridBagLayout7 = new GridBagLayout();
  JPanel jPanel16 = new JPanel();
  GridBagLayout gridBagLayout8 = new GridBagLayout();
  ImageIcon imgfade = new ImageIcon("./img/faded.png");
  ImageIcon imgok = new ImageIcon("./img/tick.png");
  ImageIcon imgfailed = new ImageIcon("./img/cross.png");
  VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
  /**
   * One label per checked node, rebuilt by setSelected. The label text starts as the node's IP,
   * which setItem and setGrpItem use as the SNMP target, and later gains progress and result
   * suffixes.
   */
  JLabel[] statusLabel;
  BorderLayout borderLayout3 = new BorderLayout();
  JPanel jPanel17 = new JPanel();
  JPanel jPanel18 = new JPanel();
  JPanel jPanel19 = new JPanel();
  JLabel jLabel6 = new JLabel();
  DButton jButtonReboot = new DButton(shortbtn);
  DButton jButtonDone2 = new DButton(shortbtn);
  DButton jButtonBack4 = new DButton(shortbtn);
  JScrollPane jScrollPane3 = new JScrollPane();
  JPanel jPanel20 = new JPanel();
  VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
  GridBagLayout gridBagLayout9 = new GridBagLayout();
  Frame owner;
  /**
   * Single SNMP client shared by every query and write here. Each user first calls setupTarget,
   * and the group workers take turns through grp_cfg_wait so only one of them drives it at a time.
   */
  SNMPClass snmpd = new SNMPClass();
  String country_list;
  int country_list_num;
  String txpower_list;
  /**
   * Last computed tx power bounds as {min, max}, overwritten by each tx power list builder.
   */
  int[] txpower_min_max = new int[2];
  int type;
  String default_ip;
  boolean update_status = false;
  /**
   * Count of group workers that have finished. Reaching statusLabel.length marks the run as
   * complete.
   */
  int grp_cfg_finish_count = 0;
  /**
   * Turn flag that admits one setGrpItem worker at a time. It is only tested and set while holding
   * grp_cfg_lock, so two workers cannot both see it false.
   */
  boolean grp_cfg_wait = false;
  private final Object grp_cfg_lock = new Object();
  JPanel jPanel7_s2 = new JPanel();
  JPanel jPanel8_s2 = new JPanel();
  JPanel jPanel9_s2 = new JPanel();
  JPanel jPanel10_s2 = new JPanel();
  JPanel jPanel16_s2 = new JPanel();
  JLabel jLabel2_s2 = new JLabel();
  JLabel jLabel4_s2 = new JLabel();
  JLabel jLabel5_s2 = new JLabel();
  DButton jButtonBack1_s2 = new DButton(shortbtn);
  DButton jButtonPage3_s2 = new DButton(shortbtn);
  JComboBox jType = new JComboBox();
  JComboBox jDfltIP = new JComboBox();
  
  Toolkit toolkit = Toolkit.getDefaultToolkit();
  /**
   * Screen size is read once at construction and used to centre the dialog on every resize.
   */
  Dimension screen_size = toolkit.getScreenSize();
  Dimension default_size = new Dimension(450, 300);
  
  /**
   * Opens modal over owner. The UI is built and the node list loaded before pack, and any
   * construction exception is only printed, leaving a partly built dialog.
   */
  public GroupCfgMultiParamWin(Frame owner, InterfaceMapComponent imc) {
    super(owner, "Quick Config", true);
    this.gcmpw = this;
    this.imc = imc;
    this.owner = owner;
    try {
      // Closing is handled only by the window listener added in jbInit, so a running group
      // configuration can be confirmed before the window goes away.
      setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
      jbInit();
      pack();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
  
  /**
   * Builds the STEP2 page with the mode combo and the default-node combo and registers it in the
   * card panel. jbInit calls it between adding STEP1 and STEP3.
   */
  void step2Init() {
    jPanel7_s2.setLayout(borderLayout1_s2);
    jPanel7_s2.setOpaque(false);
    jLabel2_s2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,13));
    jLabel2_s2.setForeground(Color.white);
    jLabel2_s2.setText("STEP 2: SELECT TYPE AND DEFAULT NODE");
    jLabel4_s2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
    jLabel4_s2.setForeground(Color.white);
    jLabel4_s2.setText("Type");
    jLabel5_s2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
    jLabel5_s2.setForeground(Color.white);
    jLabel5_s2.setText("Default Node");
    jButtonBack1_s2.setText("Back");
    jButtonBack1_s2.addActionListener(new GroupCfgMultiParamWin_jButtonBack1_s2_actionAdapter(this));
    jButtonPage3_s2.setText("Next");
    jButtonPage3_s2.addActionListener(new GroupCfgMultiParamWin_jButtonPage3_s2_actionAdapter(this));
    // Index 0 means single-parameter mode and index 1 means group mode. loadModel,
    // jButtonPage3_actionPerformed and jButtonBack2_actionPerformed branch on these indexes, so
    // the adding order must stay.
    jType.addItem("Single Parameter");
    jType.addItem("Group Parameters");
    jPanel8_s2.setBorder(border2);
    jPanel8_s2.setOpaque(false);
    jPanel8_s2.setLayout(gridBagLayout3);
    jPanel9_s2.setOpaque(false);
    jPanel9_s2.setLayout(gridBagLayout6);
    jPanel10_s2.setOpaque(false);
    jPanel16_s2.setOpaque(false);
    jPanel16_s2.setLayout(gridBagLayout8);
    // Labels sit in column 0 without stretching. The combos in column 1 have weightx 1.0, so they
    // take all extra width.
    jPanel8_s2.add(jLabel4_s2,
                                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE,
                                                       new Insets(5, 20, 5, 15),
                                                       5, 0));
    jPanel8_s2.add(jLabel5_s2,
                                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.NONE,
                                                       new Insets(5, 20, 5, 15),
                                                       5, 0));
    jPanel8_s2.add(jType,
                                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.CENTER,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(5, 0, 5, 20),
                                                       0, 0));
    jPanel8_s2.add(jDfltIP,
                                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                                       , GridBagConstraints.WEST,
                                                       GridBagConstraints.HORIZONTAL,
                                                       new Insets(5, 0, 5, 20),
                                                       0, 0));
    jPanel16_s2.add(jPanel8_s2,
                                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                                       , GridBagConstraints.CENTER,
                                                       GridBagConstraints.BOTH,
                                                       new Insets(5, 5, 5, 5),
                                                       0, 0));
    jPanel9_s2.add(jButtonBack1_s2,
                                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                        , GridBagConstraints.WEST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(5, 5, 5, 0),
                                                        0, 0));
    jPanel9_s2.add(jButtonPage3_s2,
                                 new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                        , GridBagConstraints.EAST,
                                                        GridBagConstraints.NONE,
                                                        new Insets(5, 0, 5, 5),
                                                        0, 0));
    jPanel10_s2.add(jLabel2_s2, null);
    jPanel7_s2.add(jPanel9_s2, BorderLayout.SOUTH);
    jPanel7_s2.add(jPanel16_s2, BorderLayout.CENTER);
    jPanel7_s2.add(jPanel10_s2, BorderLayout.NORTH); 
    // CardLayout.show finds this page by the name STEP2, which the navigation handlers pass.
    jPanel1.add(jPanel7_s2, "STEP2");
  }
  
  /**
   * Builds all pages except STEP2, adds them to the card panel in step order, sets colours and the
   * default size, then loads the node checkboxes.
   */
  private void jbInit() throws Exception {
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent ev) {

        // With no group run active the dialog closes at once. Otherwise the user is asked first.
        if(grp_cfg_finish)
          gcmpw.dispose();
        else {
          // Workers pause while the confirmation is open, so no further SNMP writes run until the
          // user answers.
          for(int i = 0; i < cfg_threads.length; i++)
            cfg_threads[i].suspend();
          int option = JOptionPane.showConfirmDialog(
              null, "Configuration is not complete!\nAre you sure you want to stop the configuration?", "Stop Configuration", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

          if(option == JOptionPane.YES_OPTION) {
            // On Yes every worker is stopped before the dialog is disposed. On No they all resume
            // where they paused.
            for(int i = 0; i < cfg_threads.length; i++)
              cfg_threads[i].stop();
            gcmpw.dispose();
          }
          else {
            for(int i = 0; i < cfg_threads.length; i++)
              cfg_threads[i].resume();
          }
        }
      }
      
    });
    panel1.setLayout(gridBagLayout1);
    jTextArea1.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
    jTextArea1.setForeground(Color.white);
    jTextArea1.setOpaque(false);
    jTextArea1.setEditable(false);
    jTextArea1.setText("The Quick Config feature allows configuration on multiple nodes (same model) simultaneously. Note that in order for a setting to take effect, device must be rebooted after configure");
    jTextArea1.setLineWrap(true);
    jTextArea1.setWrapStyleWord(true);
    // Holds the five step pages. Navigation swaps them by name through CardLayout.show.
    jPanel1.setLayout(cardLayout1);
    jPanel2.setLayout(borderLayout2);
    jButtonStep2.setText("Next");
    jButtonStep2.addActionListener(new GroupCfgMultiParamWin_jButtonStep2_actionAdapter(this));
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,13));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("STEP 1: SELECT NODES");
    jPanel2.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel3.setLayout(gridBagLayout2);
    jPanel4.setOpaque(false);
    jPanel4.setLayout(gridBagLayout7);
    jPanel5.setOpaque(false);
    jScrollPane1.setBorder(border2);
    jScrollPane3.setBorder(border2);
    jScrollPane2.setBorder(border2);
    jPanel8.setBorder(border2);
    jPanel6.setOpaque(false);
    jPanel6.setLayout(verticalFlowLayout1);
    jPanel7.setLayout(borderLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("STEP 3: SET ITEM");
    jButtonPage3.setText("Save");
    jButtonPage3.addActionListener(new GroupCfgMultiParamWin_jButtonPage3_actionAdapter(this));
    jButtonBack1.setText("Back");
    jButtonBack1.addActionListener(new GroupCfgMultiParamWin_jButtonBack1_actionAdapter(this));
    jPanel9.setLayout(gridBagLayout6);
    jPanel11.setLayout(borderLayout5);
    jLabel3.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,13));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("STATUS");
    jPanel13.setLayout(gridBagLayout5);
    jButtonBack2.setText("Back");
    jPanel12.setOpaque(false);
    jPanel12.setLayout(gridBagLayout4);
    jPanel13.setOpaque(false);
    jPanel14.setOpaque(false);
    jPanel11.setOpaque(false);
    jPanel7.setOpaque(false);
    jPanel8.setOpaque(false);
    jPanel8.setLayout(gridBagLayout3);
    jPanel9.setOpaque(false);
    jPanel10.setOpaque(false);
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Parameter");
    jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.PLAIN,12));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Value");
    jValue.setText("");
    jPanel15.setOpaque(false);
    jPanel15.setLayout(verticalFlowLayout2);
    jPanel16.setOpaque(false);
    jPanel16.setLayout(gridBagLayout8);
    // Selecting a parameter tells the current model's list which item is chosen, through
    // jParameter_itemStateChanged.
    jParameter.addItemListener(new GroupCfgMultiParamWin_jParameter_itemAdapter(this));
    jPanel32.setLayout(borderLayout3);
    jLabel6.setFont(new Font(Feature.DEFAULT_FONT_TYPE,Font.BOLD,13));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("REBOOT LIST");
    jButtonReboot.setText("Reboot");
    jButtonReboot.addActionListener(new GroupCfgMultiParamWin_jButtonReboot_actionAdapter(this));
    jPanel17.setOpaque(false);
    jPanel18.setOpaque(false);
    jPanel32.setOpaque(false);
    jPanel19.setOpaque(false);
    jPanel19.setLayout(gridBagLayout9);
    jButtonDone2.setText("Done");
    jButtonDone2.addActionListener(new GroupCfgMultiParamWin_jButtonDone2_actionAdapter(this));
    jButtonBack4.setText("Back");
    jButtonBack4.addActionListener(new GroupCfgMultiParamWin_jButtonBack4_actionAdapter(this));
    jPanel20.setLayout(verticalFlowLayout3);
    jPanel20.setOpaque(false);
    getContentPane().add(panel1);
    jPanel1.add(jPanel2, "STEP1");
    jPanel2.add(jPanel3, BorderLayout.CENTER);
    // Called here so STEP2 is added after STEP1 and before STEP3, keeping the card order the same
    // as the step order.
    step2Init();
    jPanel1.add(jPanel7, "STEP3");
    jPanel2.add(jPanel5, BorderLayout.NORTH);
    jPanel5.add(jLabel1, null);
    jScrollPane1.getViewport().add( jPanel6, null );
    panel1.add(jPanel1,
                      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                             , GridBagConstraints.CENTER,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 15, 10, 15), 0, 0));
    panel1.add(jTextArea1,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                             , GridBagConstraints.CENTER,
                                             GridBagConstraints.BOTH,
                                             new Insets(5, 15, 5, 15), 0, 0));
    jPanel3.add(jScrollPane1,
                       new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.BOTH,
                                              new Insets(0, 5, 0, 5), 0, 0));
    jPanel2.add(jPanel4, BorderLayout.SOUTH);
    jPanel7.add(jPanel9, BorderLayout.SOUTH);
    jPanel10.add(jLabel2, null);
    jPanel1.add(jPanel11, "STEP4");
    jPanel1.add(jPanel32, "STEP5");
    jPanel11.add(jPanel12, BorderLayout.CENTER);
    jPanel11.add(jPanel13, BorderLayout.SOUTH);
    jPanel11.add(jPanel14, BorderLayout.NORTH);
    jPanel14.add(jLabel3, null);
    jPanel8.add(jLabel4,
                       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 20, 5, 15), 5, 0));
    jPanel8.add(jLabel5,
                       new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 20, 5, 15), 5, 0));
    jPanel8.add(jParameter,
                       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.CENTER,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 0, 5, 20), 0, 0));
    // jValue and jValue2 occupy the same grid cell. updateSelection shows exactly one of them, the
    // text field for free input and the combo for enumerated values.
    jPanel8.add(jValue,
                       new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(5, 0, 5, 20), 0, 0));
    jPanel8.add(jValue2,             new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            , GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL,
            new Insets(5, 0, 5, 20), 0, 0));
    // The combo starts hidden until an enumerated parameter is selected.
    jValue2.setVisible(false);
    jPanel12.add(jScrollPane2,
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                               , GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(0, 5, 0, 5), 360, 187));
    jScrollPane2.getViewport().add(jPanel15, null);
    // The STEP4 buttons are created without listeners here. jButtonPage3_actionPerformed binds
    // them per mode before each run.
    jPanel13.add(jButtonBack2,
                        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                               , GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(5, 5, 5, 0), 0, 0));
    jPanel13.add(jButtonDone,
                        new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                               , GridBagConstraints.EAST,
                                               GridBagConstraints.NONE,
                                               new Insets(5, 0, 5, 5), 0, 0));
    jPanel9.add(jButtonBack1,
                       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                              , GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 5, 5, 0), 0, 0));
    jPanel9.add(jButtonPage3,
                       new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.EAST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 0, 5, 5), 0, 0));
    jPanel4.add(jButtonStep2,
                       new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                              , GridBagConstraints.EAST,
                                              GridBagConstraints.NONE,
                                              new Insets(5, 0, 5, 5), 0, 0));
    jPanel7.add(jPanel16, BorderLayout.CENTER);
    jPanel7.add(jPanel10, BorderLayout.NORTH);
    jPanel16.add(jPanel8,
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                               , GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(5, 5, 5, 5), 0, 0));
    jPanel17.add(jLabel6, null);
    jPanel32.add(jPanel18, BorderLayout.SOUTH);
    jPanel18.add(jButtonBack4, null);
    jPanel18.add(jButtonReboot, null);
    jPanel18.add(jButtonDone2, null);
    jPanel32.add(jPanel17, BorderLayout.NORTH);
    jPanel32.add(jPanel19, BorderLayout.CENTER);
    jScrollPane3.getViewport().add(jPanel20, null);
    jPanel19.add(jScrollPane3,
                        new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                                               , GridBagConstraints.CENTER,
                                               GridBagConstraints.BOTH,
                                               new Insets(0, 5, 0, 5), 0, 0));
    // Outer and inner panels, and the three scroll viewports, take the template colours so the
    // transparent child panels show a uniform background.
    panel1.setBackground(VersionClass.templateColor1);
    jPanel1.setBackground(VersionClass.templateColor2);
    jScrollPane1.getViewport().setBackground(VersionClass.templateColor2);
    jScrollPane2.getViewport().setBackground(VersionClass.templateColor2);
    jScrollPane3.getViewport().setBackground(VersionClass.templateColor2);
    
    // Every page starts at 450 by 300. Group mode resizes to the configurator panel, and
    // setDefaultSize restores this size.
    setPreferredSize(default_size);
    // Must run after jPanel6 is placed in its scroll pane, because the node checkboxes are added
    // to jPanel6.
    loadAPs();
  }
  
  /**
   * Builds a "Name::value;" list of countries. Base names are capitalised on their first letter
   * and take their array index as value, so an entry "abc" at index 3 becomes "Abc::3;".
   * Narrow-band and compliance entries are appended only when the first model supports them, with
   * values from their own value arrays. The item_list and item_idx arguments do not affect the
   * result.
   */
  public String getCountryList(GroupCfgMultiItemList item_list, int item_idx) {
    int i = 0;
    // The count and the string are kept in fields, so the last list built stays readable after
    // return.
    country_list_num = ConstantClass.COUNTRY_STR_LIST.length;
    country_list = "";

    for(i = 0; i < country_list_num; i++)
      country_list += ConstantClass.COUNTRY_STR_LIST[i].substring(0, 1).toUpperCase() +
          ConstantClass.COUNTRY_STR_LIST[i].substring(1) + ("::" + i + ";");
    
    
    // Narrow-band and compliance countries carry explicit values from parallel arrays and not
    // their position, so they can follow the base list without clashing with its indexes.
    if(ConstantClass.support_narrow_band(this.dflt_first_model_name)) {
      for(int j = 0; j < ConstantClass.NARROW_BAND_COUNTRY_STR_LIST.length; j++) {
        country_list += ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(0, 1).toUpperCase() + ConstantClass.NARROW_BAND_COUNTRY_STR_LIST[j].substring(1) + "::"+ConstantClass.NARROW_BAND_COUNTRY_VALUE_LIST[j]+";";
      }
    }
    
    if(ConstantClass.support_compliance_band(this.dflt_first_model_name)) {
      for(int j = 0; j < ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST.length; j++) {
        country_list += ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(0, 1).toUpperCase() + ConstantClass.COMPLIANCE_BAND_COUNTRY_STR_LIST[j].substring(1) + "::"+ConstantClass.COMPLIANCE_BAND_COUNTRY_VALUE_LIST[j]+";";
      }
    }
    
    return country_list;
  }
  
    /**
     * Builds the same "Name::value;" format from two-column tables, where column 0 is the name and
     * column 1 the value written after "::". FCC and INT share one table and ETSI has its own.
     */
    public String getCountryList(int sku_type)
    {
        int i = 0;  
        if(sku_type == ConstantClass.SKU_FCC || sku_type == ConstantClass.SKU_INT) {
            country_list_num = ConstantClass.NEW_INT_FCC_COUNTRY_LIST.length;
            country_list = "";
            for(i=0; i<country_list_num; i++) {
                country_list +=
                    ConstantClass.NEW_INT_FCC_COUNTRY_LIST[i][0].substring(0, 1).toUpperCase() + ConstantClass.NEW_INT_FCC_COUNTRY_LIST[i][0].substring(1) +
                    ("::" + ConstantClass.NEW_INT_FCC_COUNTRY_LIST[i][1] + ";");
            }
        }
        else if(sku_type == ConstantClass.SKU_ETSI) {
            country_list_num = ConstantClass.NEW_ETSI_COUNTRY_LIST.length;
            country_list = "";
            for(i=0; i<country_list_num; i++) {
                country_list +=
                    ConstantClass.NEW_ETSI_COUNTRY_LIST[i][0].substring(0, 1).toUpperCase() + ConstantClass.NEW_ETSI_COUNTRY_LIST[i][0].substring(1) +
                    ("::" + ConstantClass.NEW_ETSI_COUNTRY_LIST[i][1] + ";");
            }
        }
        // For any other sku type neither field is assigned, and the string built by the previous
        // call is returned.
        return country_list;
    }
  
  /**
   * Queries the default node for its sku type, green power flag and current country, and builds
   * the selectable country list from the replies. is_dual_radio chooses between the 2.4G and the
   * single-radio country object. has_5g filters out countries disabled for 5G.
   */
  public String getCountryListOld(GroupCfgMultiItemList item_list, int item_idx, boolean is_dual_radio,boolean has_5g) {
    int i = 0;
    String[] oids = new String[3];
    country_list = "";
    // setSelected runs first so status labels and the first model name match the current
    // checkboxes. The query itself always goes to dflt_ip.
    setSelected();
    String ip = dflt_ip;
    snmpd.setupTarget(ip.trim(), false);
    if(Feature.SKU[ConstantClass.MODEL_EAP600]==1) {
      // Request order fixes reply order: vars[0] is the sku type, vars[1] the green power flag and
      // vars[2] the country index.
      oids[0] = PrivateMibClass.skuType_oid;
      oids[1] = PrivateMibClass.wlanGreenPower_oid;
      if(is_dual_radio)
        oids[2] = PrivateMibClass.wlan24GCountry_oid;
      else
        oids[2] = PrivateMibClass.SingleWlanCountry_oid;
    }
    snmpd.setupPDU_for_getlist(oids);

    String[] vars = snmpd.snmpGetList();
    // A null reply, or a first slot reading null, noSuchInstance or noSuchObject, sends control to
    // the "N/A" branch.
    if(vars != null && !vars[0].equalsIgnoreCase("null") && !vars[0].equalsIgnoreCase("noSuchInstance") && !vars[0].equalsIgnoreCase("noSuchObject")) {
      if(vars[1].equals("1") && vars[0].equals("1")) {  // green mode with sku type 1: only the current country
        country_list_num = 1;
        // vars[2] is used as an index into COUNTRY_STR_LIST. The single entry has no trailing ";",
        // so a reply of "5" yields just the fifth-index name followed by "::5".
        int idx = Integer.parseInt(vars[2]);
        country_list = ConstantClass.COUNTRY_STR_LIST[idx].substring(0, 1).toUpperCase() + ConstantClass.COUNTRY_STR_LIST[idx].substring(1) + ("::" + vars[2]);
        return country_list;
      }
      else {
        if(vars[0].equals("2")) // sku type 2 lists the first 48 countries only
          country_list_num = ConstantClass.EU_COUNTRY_NUM;
        else
          country_list_num = ConstantClass.COUNTRY_STR_LIST.length;
        for(i = 0; i < country_list_num; i++) {
          if(!ConstantClass.country_disabled(has_5g, i))                    //for 5g
            country_list += ConstantClass.COUNTRY_STR_LIST[i].substring(0, 1).toUpperCase() + ConstantClass.COUNTRY_STR_LIST[i].substring(1) + ("::" + i + ";");
        }
      }
    }
    else {
      // Flags this item as unsupported, so jButtonPage3_actionPerformed_single refuses to save it
      // and shows the firmware message instead.
      country_list = "N/A::0;";
      item_list.item_supported_list[item_idx] = false;
    }
    return country_list;
  }
  
  /**
   * Reads green flag, minimum, maximum and current power from the default node and returns
   * "label::value;" choices. is_dual_radio chooses between per-band and single-radio current
   * power. is2_4G chooses which band's bounds are read. txpower_min_max holds the bounds used.
   */
  public String getTxPowerList(boolean is_dual_radio, boolean is2_4G) {
    String[] oids = new String[4];
    txpower_list = "";
    setSelected();
    String ip = dflt_ip;
    snmpd.setupTarget(ip.trim(), false);
    // Reply slots follow this order: vars[0] green flag, vars[1] minimum, vars[2] maximum, vars[3]
    // current power.
    oids[0] = PrivateMibClass.wlanGreenPower_oid;
    if(is_dual_radio) {
      if(is2_4G) {
        oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan24GTxPower_oid;
      }
      else {
        oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan5GTxPower_oid;
      }
    }
    else {
      if(is2_4G) {
        oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
      }
      else {
        oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
      }
      oids[3] = PrivateMibClass.SingleWlanTxPower_oid;
    }
    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    // Without a usable reply the method acts as if green were off with a range of 11 to 29. It
    // allocates a fresh array when the reply is null, and that array's vars[3] is never read on
    // this path.
    if(vars == null || vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) {
      if(vars == null)
        vars = new String[4];
      vars[0] = "0";
      vars[1] = "11";
      vars[2] = "29";
    }
    if(vars[0].equals("0")) {
      txpower_min_max[0] = Integer.parseInt(vars[1]);
      txpower_min_max[1] = Integer.parseInt(vars[2]);
      txpower_list += "Auto::0;";
      // Green off: "Auto::0;" then one entry per dBm from min up to max, never above 29. With min
      // 11 and max 31 that is Auto plus 19 entries, 11 through 29.
      for(int i = txpower_min_max[0]; i <= txpower_min_max[1] && i<=29; i++)
        txpower_list += i + (" dBm" + "::" + i + ";");
    }
    else {
      // Green on: the list is pinned to the current power, or to Auto alone when the current power
      // is 0, and both bounds take that single value.
      if(vars[3].equals("0")) {
        txpower_min_max[1] = txpower_min_max[0] = 0;
        txpower_list = "Auto::0;";
      }
      else {
        txpower_min_max[0] = txpower_min_max[1] = Integer.parseInt(vars[3]);
        txpower_list = vars[3] + (" dBm" + "::" + vars[3] + ";");
      }
    }
    return txpower_list;
}

// This method is used to get the supported tx power list for single radio w/o using 'WLAN Green' feature design
public String getSingleRadioTxPowerList(String model_name) {
    // Returns null at once for dual-radio models. For single radios, radio_idx 0 (2.4G) or 1 (5G)
    // picks the Feature.MaxTxPower column used when the device does not answer.
    String[] oids = new String[4];
    int radio_idx = 0;
    int radio_type = ConstantClass.getRadioType(model_name);
    
    if(radio_type==ConstantClass.RADIO_DUAL)
        return null;
    
    txpower_list = "";
    setSelected();
    String ip = dflt_ip;
    snmpd.setupTarget(ip.trim(), false);
    oids[0] = PrivateMibClass.wlanGreenPower_oid;
    if(radio_type == ConstantClass.RADIO_2G_ONLY) {
        oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
        radio_idx = 0;
    }
    else if(radio_type == ConstantClass.RADIO_5G_ONLY) {
        oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
        radio_idx = 1;
    }
    oids[3] = PrivateMibClass.SingleWlanTxPower_oid;

    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    // On failure the list has no Auto entry and runs from 11 to the table maximum, capped at 29. A
    // table maximum of 20 gives the 10 entries 11 through 20.
    if(vars == null || vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) {
        txpower_min_max[0] = 11;
        txpower_min_max[1] = Feature.MaxTxPower[ConstantClass.getModelIndex(model_name)][radio_idx];
        for(int i = txpower_min_max[0]; i <= txpower_min_max[1] && i <= 29; i++)
            txpower_list += i + (" dBm" + "::" + i + ";");
        return txpower_list;
    }
    
    // get power
    txpower_min_max[0] = Integer.parseInt(vars[1]);
    txpower_min_max[1] = Integer.parseInt(vars[2]);
    // On success the green flag and current power in vars[0] and vars[3] do not change the result.
    // The list always starts with Auto and follows the device bounds.
    txpower_list += "Auto::0;";
    for(int i=txpower_min_max[0]; i<=txpower_min_max[1] && i<=29; i++)
        txpower_list += i + (" dBm" + "::" + i + ";");
    return txpower_list;
}

// This method is used to get txpower for dual radio w/o using 'WLAN Green' feature design
public String getDualRadioTxPowerList(int which_radio) {
    // Same decoding as getTxPowerList for one band of a dual-radio node, with which_radio choosing
    // 2.4G or 5G. On failure the assumed range is 11 to 26 instead of 11 to 29.
    String[] oids = new String[4];
    txpower_list = "";
    setSelected();
    String ip = dflt_ip;
    snmpd.setupTarget(ip.trim(), false);
    oids[0] = PrivateMibClass.wlanGreenPower_oid;
    if(which_radio == ConstantClass.GET_DUAL_RADIO_2G) {
        oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan24GTxPower_oid;
    }
    else if(which_radio == ConstantClass.GET_DUAL_RADIO_5G) {
        oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan5GTxPower_oid;
    }
    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    if(vars == null || vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) {
        // default txpower list
        if(vars == null)
            vars = new String[4];
        vars[0] = "0";
        vars[1] = "11";
        vars[2] = "26";
    }
    
    // As in getTxPowerList, green off lists Auto plus the range, and green on pins the list to the
    // current power or to Auto.
    if(vars[0].equals("0")) {
        // get power
        txpower_min_max[0] = Integer.parseInt(vars[1]);
        txpower_min_max[1] = Integer.parseInt(vars[2]);
        txpower_list += "Auto::0;";
        for(int i=txpower_min_max[0]; i<=txpower_min_max[1]&&i<=29; i++)
            txpower_list += i + (" dBm" + "::" + i + ";");
    }
    else {
        // power is 0
        if(vars[3].equals("0")) {
            txpower_min_max[0] = txpower_min_max[1] = 0;
            txpower_list = "Auto::0;";
        }
        else {
            txpower_min_max[0] = txpower_min_max[1] = Integer.parseInt(vars[3]);
            txpower_list = vars[3] + (" dBm" + "::" + vars[3] + ";");
        }
    }
    return txpower_list;
}

/**
 * Variant for dual radios that takes its fallback maximum from Feature.getMaxTxPower for the model
 * and band. It selects the per-band green object only when the default node supports the new green
 * definition, and does not let the green state change the list.
 */
public String getDualRadioTxPowerList(String model_name, int which_radio) {
    String[] oids = new String[4];
    txpower_list = "";
    setSelected();
    String ip = dflt_ip;
    snmpd.setupTarget(ip.trim(), false);
    
    if(which_radio == ConstantClass.GET_DUAL_RADIO_2G) {
        oids[0] = PrivateMibClass.wlanNewGreenPower2G_oid;
        oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan24GTxPower_oid;
    }
    else if(which_radio == ConstantClass.GET_DUAL_RADIO_5G) {
        oids[0] = PrivateMibClass.wlanNewGreenPower5G_oid;
        oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;
        oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
        oids[3] = PrivateMibClass.wlan5GTxPower_oid;
    }
    
    // Nodes without the new green definition fall back to the single legacy green object for both
    // bands.
    if(!support_new_green_definition)
    oids[0] = PrivateMibClass.wlanGreenPower_oid;
    
    snmpd.setupPDU_for_getlist(oids);
    String[] vars = snmpd.snmpGetList();
    
    // Defaults are set before the query, so a failed reply yields a list from 11 to the model's
    // maximum with no Auto entry.
    txpower_min_max[0] = 11;
    txpower_min_max[1] = Feature.getMaxTxPower(model_name, which_radio);
    if(vars == null || vars[0].equalsIgnoreCase("null") || vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) {
        // default txpower list
        for(int i = txpower_min_max[0]; i <= txpower_min_max[1] && i <= 29; i++)
            txpower_list += i + (" dBm" + "::" + i + ";");
        return txpower_list;
    }
    
    // Each device bound replaces its default unless ConstantClass.noSuchObject2 flags the reply. A
    // minimum reply of 8 with an unusable maximum and a table maximum of 23 gives Auto, then 8
    // through 23.
    if(!ConstantClass.noSuchObject2(vars[1]))
    txpower_min_max[0] = Integer.parseInt(vars[1]);
    
    if(!ConstantClass.noSuchObject2(vars[2]))
    txpower_min_max[1] = Integer.parseInt(vars[2]);
    
    // get power
    txpower_list += "Auto::0;";
    for(int i = txpower_min_max[0]; i <= txpower_min_max[1] && i <= 29; i++)
        txpower_list += i + (" dBm" + "::" + i + ";");
    return txpower_list;
}

/**
 * Chooses the item list for the MODEL field and prepares some of them for use. loadModelSParam
 * calls it after clearing jParameter and before loadParameterList.
 */
public GroupCfgMultiItemList gcil_init(String model) {
    
    // Matching uses the MODEL field, ignoring case. The model argument is not read.
    if(MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900"))
        return m9000;
    else if(MODEL.equalsIgnoreCase("hap1000"))
        return hap1000;
    else if(MODEL.equalsIgnoreCase("ens200") || MODEL.equalsIgnoreCase("ens200ext") || MODEL.equalsIgnoreCase("ens202") || MODEL.equalsIgnoreCase("ens202ext")) {
        // For this model group and the others that call GroupCfgMultiItemListAddItem(this), the
        // list is filled with items before return. Lists without that call are returned as they
        // are. Any unmatched name gives null.
        ens200.GroupCfgMultiItemListAddItem(this);
        return ens200;
    }
    else if(MODEL.equalsIgnoreCase("ens500") || MODEL.equalsIgnoreCase("ens500ext")) {
        ens500.GroupCfgMultiItemListAddItem(this);
        return ens500;
    }
    else if(MODEL.equalsIgnoreCase("enh200") || MODEL.equalsIgnoreCase("enh200ext") || MODEL.equalsIgnoreCase("enh210") || MODEL.equalsIgnoreCase("enh210ext") || MODEL.equalsIgnoreCase("enh202") || MODEL.equalsIgnoreCase("enh202ext")) {
        enh200.GroupCfgMultiItemListAddItem(this);
        return enh200;
    }
    else if(MODEL.equalsIgnoreCase("enh500") || MODEL.equalsIgnoreCase("enh500ext")) {
        enh500.GroupCfgMultiItemListAddItem(this);
        return enh500;
    }
    else if(MODEL.equalsIgnoreCase("eap350") || MODEL.equalsIgnoreCase("eap300v2") || MODEL.equalsIgnoreCase("EAP-3660 PLUS") || MODEL.equalsIgnoreCase("eap150v2") || MODEL.equalsIgnoreCase("eap9550v2")) {
        eap350.GroupCfgMultiItemListAddItem(this);
        return eap350;
    }
    else if(MODEL.equalsIgnoreCase("era150"))
        return era150;
    else if(MODEL.equalsIgnoreCase("eap600") || MODEL.equalsIgnoreCase("eap600roots")) {
        eap600.GroupCfgMultiItemListAddItem(this);
        return eap600;
    }
    else if(MODEL.equalsIgnoreCase("ecb600")) {
        ecb600.GroupCfgMultiItemListAddItem(this);
        return ecb600;
    }
    else if(MODEL.equalsIgnoreCase("enh700ext") || MODEL.equalsIgnoreCase("enh700plus")) {
        enh700.GroupCfgMultiItemListAddItem(this);
        return enh700;
    }
    else if(MODEL.equalsIgnoreCase("ecb350")) {
        ecb350.GroupCfgMultiItemListAddItem(this);
        return ecb350;
    }
    else if(MODEL.equalsIgnoreCase("eap300") || MODEL.equalsIgnoreCase("eap150") || MODEL.equalsIgnoreCase("eap100")) 
        return eap150;
    else if(MODEL.equalsIgnoreCase("ecb300") || MODEL.equalsIgnoreCase("ecb150")) 
        return ecb150;
    else if(MODEL.equalsIgnoreCase("eap900") ||MODEL.equalsIgnoreCase("eap900h") || MODEL.equalsIgnoreCase("eap1750h") ||MODEL.equalsIgnoreCase("enh900ext") || MODEL.equalsIgnoreCase("enh1750ext")) {
        eap900h.GroupCfgMultiItemListAddItem(this);
        return eap900h;
    }
    else if(MODEL.equalsIgnoreCase("all0558n"))
    	return all0558n;
    else if(MODEL.equalsIgnoreCase("all02860nd"))
    	return all02860nd;
    else if(MODEL.equalsIgnoreCase("all02880nd"))
    	return all02880nd;
    else if(MODEL.equalsIgnoreCase("all02850n"))
    	return all02850n;
    else
        return null;
}

  /**
   * Same dispatch as gcil_init, with the same model groups, but it only returns the list and
   * prepares nothing. It matches the model argument, not MODEL. An unknown model gives null.
   */
  public GroupCfgMultiItemList getList(String model) {
    String MODEL = model;
    
    if(MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900")) 
      return m9000;
    else if(MODEL.equalsIgnoreCase("hap1000")) 
      return hap1000;
    else if(MODEL.equalsIgnoreCase("ens200") || MODEL.equalsIgnoreCase("ens200ext") || MODEL.equalsIgnoreCase("ens202")||MODEL.equalsIgnoreCase("ens202ext"))
      return ens200;
    else if(MODEL.equalsIgnoreCase("ens500") || MODEL.equalsIgnoreCase("ens500ext")) 
      return ens500;
    else if(MODEL.equalsIgnoreCase("enh200") || MODEL.equalsIgnoreCase("enh200ext")|| MODEL.equalsIgnoreCase("enh210")|| MODEL.equalsIgnoreCase("enh210ext") 
            ||MODEL.equalsIgnoreCase("enh202")|| MODEL.equalsIgnoreCase("enh202ext")) 
      return enh200;
    else if(MODEL.equalsIgnoreCase("enh500") || MODEL.equalsIgnoreCase("enh500ext")) 
      return enh500;
    else if(MODEL.equalsIgnoreCase("eap350") || MODEL.equalsIgnoreCase("eap300v2") || MODEL.equalsIgnoreCase("EAP-3660 PLUS") || MODEL.equalsIgnoreCase("eap150v2") || MODEL.equalsIgnoreCase("eap9550v2"))
      return eap350;
    else if(MODEL.equalsIgnoreCase("era150"))
      return era150;
       else if(MODEL.equalsIgnoreCase("eap600") || MODEL.equalsIgnoreCase("eap600roots"))
        return eap600;
       else if(MODEL.equalsIgnoreCase("ecb600"))
        return ecb600;
       else if(MODEL.equalsIgnoreCase("enh700ext") || MODEL.equalsIgnoreCase("enh700plus"))
        return enh700;
        else if(MODEL.equalsIgnoreCase("ecb350"))
        return ecb350;
        else if(MODEL.equalsIgnoreCase("eap300") || MODEL.equalsIgnoreCase("eap150") || MODEL.equalsIgnoreCase("eap100")) 
        return eap150;
        else if(MODEL.equalsIgnoreCase("ecb300") || MODEL.equalsIgnoreCase("ecb150")) 
        return ecb150;
        else if(MODEL.equalsIgnoreCase("eap900") || MODEL.equalsIgnoreCase("eap900h")||MODEL.equalsIgnoreCase("eap1750h")||MODEL.equalsIgnoreCase("enh900ext")||MODEL.equalsIgnoreCase("enh1750ext"))
        return eap900h;
        else if(MODEL.equalsIgnoreCase("all0558n"))
        return all0558n;
        else if(MODEL.equalsIgnoreCase("all02860nd"))
        return all02860nd;
        else if(MODEL.equalsIgnoreCase("all02880nd"))
        return all02880nd;
        else if(MODEL.equalsIgnoreCase("all02850n"))
        return all02850n;
      else
        return null;
  }
  
  /**
   * Creates one checkbox per node from imc's node list, using each node's string form as label and
   * as the modelpair entry. Later parsing expects that label to hold the IP before the first space
   * and the model between the first pair of parentheses.
   */
  private void loadAPs() {
    Vector nl = imc.getNodeList_fromAPPanel();
    int size = nl.size();
    modelpair = new String[size];
    jCheck = new JCheckBox[size];
    for(int i = 0; i < size ; i++) {
      jCheck[i] = new JCheckBox();
      modelpair[i] = nl.get(i) + "";
      jCheck[i].setText(modelpair[i]);
      jCheck[i].setOpaque(false);
      // Nodes whose label contains "(Unknown)" can never be picked, because the model would not be
      // known for the item lists.
      if(jCheck[i].getText().indexOf("(Unknown)") != -1 ) {
        jCheck[i].setEnabled(false);
        jCheck[i].setForeground(Color.darkGray);
      }
      else {
        jCheck[i].setForeground(Color.white);
      }
      // A mouse listener is used here, so only mouse clicks reach checkbox_mouseClicked. A toggle
      // made another way does not run the model locking.
      jCheck[i].addMouseListener(new GroupCfgMultiParamWin_check_mouseAdapter(this));
      jPanel6.add(jCheck[i],null);
    }
  }
  
  /**
   * Keeps the selection to one model. Checking a box sets MODEL and leaves only boxes of the same
   * model enabled. Unchecking the last checked box restores the state from loadAPs. If any box is
   * still checked after an uncheck, nothing changes.
   */
  public void checkbox_mouseClicked(MouseEvent e) {
    int len = jCheck.length;
    JCheckBox tmp = (JCheckBox)e.getSource();
    
    if(tmp.isSelected()) {
      String txt = tmp.getText();
      // For a label "<ip> (ABC)", model becomes "(ABC)" and MODEL becomes "ABC". The enable test
      // below looks for "(ABC)" in every label.
      String model = txt.substring(txt.indexOf("("));
      MODEL = model.substring(1, model.indexOf(")"));
      for(int i = 0; i < len; i++) {
       boolean flag = (jCheck[i].getText().indexOf(model) != -1);
       jCheck[i].setEnabled(flag);
       jCheck[i].setForeground((flag)?Color.white:Color.darkGray);
      }
    }
    else {
      // Leave the locked state alone while any other box is still checked.
      for(int i = 0; i < len; i++) {
        if(jCheck[i].isSelected()) return;
      }
      
      for(int i = 0; i < len; i++) {
        if(jCheck[i].getText().indexOf("(Unknown)") != -1 ) {
          jCheck[i].setEnabled(false);
          jCheck[i].setForeground(Color.darkGray);
        }
        else {
          jCheck[i].setEnabled(true);
          jCheck[i].setForeground(Color.white);
        }
      }
    }
  }
  
  public void setParamList(String item) {
    jParameter.addItem(item);
  }
  
  /**
   * Shows the combo for enumerated values or an empty text field. Each "label::value" entry is
   * split, with the value going to valuelist and the label to the combo. The selections array is
   * overwritten with the labels. dflt_value is not used.
   */
  public void updateSelectionOldDesign(boolean isEnum, String[] selections, String dflt_value) {
      jValue.setVisible(!isEnum);
      jValue2.setVisible(isEnum);
      if(isEnum) {
          valuelist.removeAllElements();
          jValue2.removeAllItems();
          for(int i = 0; i < selections.length; i++) {
              // An entry "Open::0" adds "0" to valuelist and "Open" to the combo.
              valuelist.addElement(selections[i].substring(selections[i].indexOf("::") + 2));
              selections[i] = selections[i].substring(0, selections[i].indexOf("::"));
              
              jValue2.addItem(selections[i]);
          }
      }
      else
          jValue.setText("");
  }
  
  /**
   * Fills the STEP3 value control for one parameter of the current model and preselects the
   * default node's current value. For enumerated items it filters the offered choices by the
   * node's operation mode, WLAN mode, green and narrow-band state. It then disables the combo, and
   * sometimes Save, where those states forbid a change.
   */
  public void updateSelection(boolean isEnum, String[] selections,int param_index) {
    int i = 0;
    // getDfltParamVal returns the default node's current value for this item. The enum branch
    // matches it against valuelist, and the text branch puts it into the field.
    GroupCfgMultiItemList gcl = getList(MODEL);
    String dflt_value = gcl.getDfltParamVal(param_index,this);
    String value = null;
    String wlan_mode_enum_str = null;
    String op_mode_enum_str = null;
    boolean green = false;
    boolean support_narrow_band = false;
    boolean country_is_narrow_band = false;
    
    jValue.setVisible(!isEnum);
    jValue2.setVisible(isEnum);
    // Both controls and Save are enabled again first, because a previous parameter may have
    // disabled them.
    jValue2.setEnabled(true);
    jButtonPage3.setEnabled(true);
    jValue.setEnabled(true);
    
    if(isEnum) {
      valuelist.removeAllElements();
      jValue2.removeAllItems();
      
      //special case
      if(gcl.itemName[param_index].indexOf("Operating Country") != -1) {
        // narrow bandwidth UI handling
        
        if(op_mode_enum_str==null) {
          // The country filter uses the first radio's operation mode on dual-radio models and the
          // single radio's mode otherwise.
          if(ConstantClass.is_dual_radio(MODEL)) {
            op_mode_enum_str = gcl.getDfltOpModeEnumStr(0,this);
          }
          else {
            op_mode_enum_str = gcl.getDfltOpModeEnumStr(this);
          }
        }
        
        
        green = gcl.dfltGreenEnabled(this);
        // Narrow-band countries are offered only in AP or station operation mode with green off.
        // Any other combination hides them in the country branch below.
        if((op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]) ||
           op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]))&& !green)
          support_narrow_band = true;
      }
      
      // extension channel cannot be changed while narrow band is enabled
      country_is_narrow_band = gcl.dfltNarrowBandEnabled(this);
      if(gcl.itemName[param_index].indexOf("Extension Channel") != -1 && country_is_narrow_band) {
        jValue2.setEnabled(false);
        jButtonPage3.setEnabled(false);
        return;
      }
      
      // Every branch below either adds the entry to valuelist and the combo together, or skips
      // both. This keeps the two in step so combo index i maps to valuelist entry i.
      for(i = 0; i < selections.length; i++) {
        value = selections[i].substring(selections[i].indexOf("::") + 2);
        selections[i] = selections[i].substring(0, selections[i].indexOf("::"));
        
        if(gcl.itemName[param_index].indexOf("Security") != -1) {
          if(wlan_mode_enum_str==null) {
            if(gcl.itemName[param_index].indexOf("2.4G") != -1)
              wlan_mode_enum_str = gcl.getDfltWlanModeEnumStr(0,this);
            else if(gcl.itemName[param_index].indexOf("5G") != -1)
              wlan_mode_enum_str = gcl.getDfltWlanModeEnumStr(1,this);
            else
              wlan_mode_enum_str = gcl.getDfltWlanModeEnumStr(this);
          }
          
          // With WLAN mode "802.11 n only", any security entry naming WEP or TKIP is left out. All
          // other modes keep every entry.
          if(wlan_mode_enum_str.equals("802.11 n only")) {
            if(selections[i].indexOf("WEP") != -1 || selections[i].indexOf("TKIP") != -1)
              continue;
            else {
              valuelist.addElement(value);
              jValue2.addItem(selections[i]);
              continue;
            }
          }
          else {
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
            continue;
          }
        }
        else if(gcl.itemName[param_index].indexOf("WLAN Mode") != -1){
          
          if(op_mode_enum_str==null) {
            if(gcl.itemName[param_index].indexOf("2.4G") != -1)
              op_mode_enum_str = gcl.getDfltOpModeEnumStr(0,this);
            else if(gcl.itemName[param_index].indexOf("5G") != -1)
              op_mode_enum_str = gcl.getDfltOpModeEnumStr(1,this);
            else
              op_mode_enum_str = gcl.getDfltOpModeEnumStr(this);
          }
          
          // In the WDS station operation mode, entries for single-standard WLAN modes are left out
          // and only mixed modes remain.
          if(op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA])) {
            if(selections[i].indexOf("802.11 a only")!=-1 || selections[i].indexOf("802.11 n only")!=-1 || selections[i].indexOf("802.11 b/g only")!=-1 || selections[i].indexOf("802.11 g only")!=-1 || selections[i].indexOf("802.11 b only")!=-1)
              continue;
            else {
              valuelist.addElement(value);
              jValue2.addItem(selections[i]);
              continue;
            }
          }
          else
          {
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
            continue;
          }
        }
        else if(gcl.itemName[param_index].indexOf("Operation Mode 2.4GHz") != -1) {
          
          // The 2.4GHz operation mode list is filtered by the mode of radio index 1, and the 5GHz
          // list below by radio index 0. Each band's choices depend on the other band.
          if(op_mode_enum_str==null) {
            op_mode_enum_str = gcl.getDfltOpModeEnumStr(1,this);
          }
          
          // dual band handler
          if(op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]) ||
             op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]) ||
             op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA])) {
            // When the other band is a station or WDS client type, only entries containing the AP
            // or WDS AP names are offered.
            if(selections[i].indexOf(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP])!=-1 ||
               selections[i].indexOf(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP])!=-1) {
              valuelist.addElement(value);
              jValue2.addItem(selections[i]);
            }
            continue;
          }
          else {
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
          }
          
          continue;
        }
        else if(gcl.itemName[param_index].indexOf("Operation Mode 5GHz") != -1) {
          
          if(op_mode_enum_str==null) {
            op_mode_enum_str = gcl.getDfltOpModeEnumStr(0,this);
          }
          
          // dual band handler
          if(op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]) ||
             op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]) ||
             op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA])) {
            if(selections[i].indexOf(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP])!=-1 ||
               selections[i].indexOf(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP])!=-1) {
              valuelist.addElement(value);
              jValue2.addItem(selections[i]);
            }
            continue;
          }
          else if(op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]) ||
                  op_mode_enum_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY])) {
            // When the other band runs a mesh mode, only the entry exactly equal to the AP name is
            // offered.
            if(selections[i].equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP])) {
              valuelist.addElement(value);
              jValue2.addItem(selections[i]);
            }
            continue;
          }
          else {
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
          }
          
          
          continue;
        }
        else if(gcl.itemName[param_index].indexOf("Operating Country") != -1){
          // Without narrow-band support only countries that is_narrow_band_country rejects are
          // listed. With support every country is listed.
          if(support_narrow_band) {
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
          }
          else if(!ConstantClass.is_narrow_band_country(selections[i])){
            // orig country list
            valuelist.addElement(value);
            jValue2.addItem(selections[i]);
          }
          continue;
        }
        valuelist.addElement(value);
        jValue2.addItem(selections[i]);
      }
      // When the default value is usable, the first valuelist entry equal to it is selected. If
      // none matches, the combo keeps its first entry.
      if(!ConstantClass.noSuchObject2(dflt_value)) {
        for(i = 0; i < valuelist.size(); i++) {
          if(dflt_value.equals(valuelist.get(i)+"")) {
            jValue2.setSelectedIndex(i);
            break;
          }
        }
        
        // country is locked while green is on with sku value 1
        if(gcl.itemName[param_index].equalsIgnoreCase("Operating Country")) {
          if(gcl.dfltGreenEnabled(this) && gcl.getDfltSkuValue(this)==ConstantClass.SKU_FCC) {
            jValue2.setEnabled(false);
            jButtonPage3.setEnabled(false);
          }
        }
        // if green is selected, dont allow to change tx power
        if(gcl.itemName[param_index].indexOf("TX Power") != -1) {
          if(support_new_green_definition) {
            // Builds the green item name for the band. "TX Power 2.4GHz" gives "Green 2.4GHz", and
            // a name with a "5" but no "2.4" gives "Green 5GHz". The 2.4 test runs first because
            // "2.4" names could also contain a 5.
            String param = "Green";
            if(gcl.itemName[param_index].indexOf("2.4")!=-1)
              param += " 2.4GHz";
            else if(gcl.itemName[param_index].indexOf("5")!=-1)
              param += " 5GHz";
            
            if(gcl.dfltGreenEnabled(this,param)) {
              jValue2.setEnabled(false);
              jButtonPage3.setEnabled(false);
            }
          }
          else {
            if(gcl.dfltGreenEnabled(this)) {
              jValue2.setEnabled(false);
              jButtonPage3.setEnabled(false);
            }
          }
        }
        
        // green items can NOT be modified while the country is narrow band
        if(gcl.itemName[param_index].indexOf("Green") != -1) {
          if(country_is_narrow_band) {
            // Only the combo is disabled here. Save stays enabled, unlike the TX Power and country
            // locks.
            jValue2.setEnabled(false);
          }
        }
        // wlan_mode can NOT be modified cause of narrow band opmode!
        if(gcl.itemName[param_index].indexOf("WLAN Mode") != -1) {
          if(country_is_narrow_band) {
            jValue2.setEnabled(false);
          }
        }
        
      }
    }
    else {
      // For free-text items the field shows the default node's value, or stays empty when
      // noSuchObject2 flags it.
      if(!ConstantClass.noSuchObject2(dflt_value))
        jValue.setText(dflt_value);
      else
        jValue.setText("");
    }
  }
  
  /**
   * Returns true as soon as any node checkbox is checked, and false for an empty node list.
   */
  public boolean checkSelected() {
    for(int i = 0; i < jCheck.length; i++) 
      if(jCheck[i].isSelected()) return true;
    return false;
  }
  
  /**
   * Offers only the checked nodes as default-node candidates, using their full labels so the model
   * can be parsed later.
   */
  public void addDfltIPItem() {
    jDfltIP.removeAllItems();
    for(int i = 0; i < jCheck.length; i++) 
      if(jCheck[i].isSelected()) jDfltIP.addItem(jCheck[i].getText());
  }
  
  /**
   * Leaves STEP1 only with at least one node checked. It refreshes status labels and model names,
   * locks the mode combo to single parameter for models without group support, fills the
   * default-node combo and shows STEP2.
   */
  public void jButtonStep2_actionPerformed(ActionEvent e) {
    if(!checkSelected()) {
      JOptionPane.showMessageDialog(this,"None of the node is selected!","Error",JOptionPane.ERROR_MESSAGE);
      return;
    }
    
    // Needed before the support check, because it sets tmp_model_name from the first checked node.
    setSelected();
    
    // models without group config support allow single parameters only
    if(!Feature.SUPPORT_GROUP_CFG[ConstantClass.getModelIndex(this.tmp_model_name)]) {
      jType.setSelectedIndex(0);
      jType.setEnabled(false);
    }
    else
      jType.setEnabled(true);
    
    addDfltIPItem();
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP2");
  }
  
  public void jButtonBack1_s2_actionPerformed(ActionEvent e) {
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP1");
  }
  
  /**
   * Group mode may have enlarged the dialog to the configurator panel, so the default size is
   * restored before STEP2 shows.
   */
  public void jButtonBack1_actionPerformed(ActionEvent e) {
    setDefaultSize();
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP2");
  }
  
  public void jButtonPage3_s2_actionPerformed(ActionEvent e) {
    // For a default node "<ip> (Disp)", the display name is "Disp", and its original name becomes
    // dflt_first_model_name. The text is rewritten with the original model between the parentheses
    // before loadModel parses it.
    String dflt = jDfltIP.getSelectedItem().toString();
    this.dflt_model_disp_name = dflt.substring(dflt.indexOf("(")+1, dflt.indexOf(")"));
    this.dflt_first_model_name = ConstantClass.getModelNameByDispName(this.dflt_model_disp_name);
    dflt = ConstantClass.replaceDispNameWithOrigModel(dflt, "(", ")");
    
    // parse original model name
    MODEL = ConstantClass.getOrigModelNameByDispName(MODEL);
      
    // STEP3 is shown only when loading succeeded. Each failure path in loadModel has already shown
    // its own message.
    if(loadModel(jType.getSelectedIndex(), dflt))
      ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP3");
  }
  
  /**
   * Validates the chosen item and value, collects security sub-settings when needed and asks for
   * confirmation. It then shows STEP4 and starts setItem on a new thread. STEP4's buttons stay
   * disabled until setItem ends.
   */
  public void jButtonPage3_actionPerformed_single() {
    boolean skip = false;
    String subitems = null;
    
    // Items marked unsupported, for example by getCountryListOld after a failed query, stop here
    // before any input check.
    if(!this.getList(MODEL).item_supported_list[jParameter.getSelectedIndex()]) {
      JOptionPane.showMessageDialog(null, "This setting item is NOT supported in current firmware version.\nTo use this configuration, you must upgrade device firmware to the latest one first.", "Error", JOptionPane.ERROR_MESSAGE);
      return;
    }
    
    // Both branches run the same input check. This first model group then skips the operation-mode
    // warning and the security dialogs.
    if(MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900") || MODEL.equalsIgnoreCase("hap1000")) {                                                     
      // The checked value is the text field content when it is visible. Otherwise it is the
      // valuelist entry at the combo's selected index, which is the value behind the visible
      // label.
      boolean flag = getList(MODEL).checkInput(jParameter.getSelectedIndex(),(jValue.isVisible())?jValue.getText():valuelist.get(jValue2.getSelectedIndex()) + "");
      if(!flag) return;
    }
    else {
      boolean flag = getList(MODEL).checkInput(jParameter.getSelectedIndex(),(jValue.isVisible())?jValue.getText():valuelist.get(jValue2.getSelectedIndex()) + "");
      if(!flag) return;
      
      // Changing an operation mode shows a reboot warning instead of the generic confirmation.
      // Setting skip prevents a second prompt.
      if(jParameter.getSelectedItem().toString().indexOf("Operation Mode") != -1) {
        int option = JOptionPane.showConfirmDialog(
            this, "Please note that the device(s) will be rebooted\nautomatically when the operation mode is changed.\nAre you sure you want to continue?", "Reboot", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
        if(option != JOptionPane.OK_OPTION)
          return;
        skip = true;
      }
      GroupCfgMultiItemList l = getList(MODEL);
      ISSECURITY = l.isSecurity(jParameter.getSelectedIndex());
      
      if(MODEL.equalsIgnoreCase("eap900")||MODEL.equalsIgnoreCase("eap900h")||MODEL.equalsIgnoreCase("eap1750h")||MODEL.equalsIgnoreCase("enh900ext")||MODEL.equalsIgnoreCase("enh1750ext"))
      {
      	// For the five models in the condition, selection 0 needs no sub-settings and stores an
      	// empty string. Any other selection opens the security dialog.
      	if(ISSECURITY != -1) {
      		int sec_sel_idx = jValue2.getSelectedIndex();
      		int securitytype;
      		
          if(sec_sel_idx == 0) {
            subitems = "";
          }
          else {

            // "WPA-PSK Both" at index 1 shifts the security type index by 2
            if(jValue2.getItemAt(1).toString().equalsIgnoreCase("WPA-PSK Both"))
              securitytype = l.getSecurityType(sec_sel_idx+2, jParameter.getSelectedIndex());
            else
              securitytype = l.getSecurityType(sec_sel_idx, jParameter.getSelectedIndex());

            // A null result from the dialog means it was cancelled, and the whole save is
            // abandoned.
            GroupCfgMultiParamWin_Security gs = new GroupCfgMultiParamWin_Security(owner,securitytype);
            MainFrame.centerFrame(gs);
            subitems = gs.getValue();
            gs.dispose();
            if(subitems == null) {
              return;
            }
          }
      	}
      }
      else if(ISSECURITY != -1){
      	// For the other models, security type 0 stores an empty string. Type -1 leaves subitems
      	// null, so setItem writes no security settings.
      	int securitytype = l.getSecurityType(jValue2.getSelectedIndex(), jParameter.getSelectedIndex());
          if(securitytype == 0) {
          subitems = "";
        }
	    else if(securitytype != -1) {
	        GroupConfigWindow_Security gs = new GroupConfigWindow_Security(owner,securitytype);
	        MainFrame.centerFrame(gs);
	        subitems = gs.getValue();
	        gs.dispose();
	        if(subitems == null) {
	          return;
	        }
        }
      }
    }
    
    if(!skip) {
      int option = JOptionPane.showConfirmDialog(
          this, "Are you sure you want to configure the selected node(s)?", "Proceed?", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      if(option != JOptionPane.YES_OPTION) {
        return;
      }
    }
    
    // Rebuilds the status labels from the checked nodes just before STEP4 shows. The labels reset
    // to the faded icon with the IP as text.
    setSelected();
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP4");
    
    // Back and Next stay disabled during the writes. setItem re-enables them on the event thread
    // when every node is done.
    jButtonDone.setXIcon(shortbtn_disabled);
    jButtonDone.setEnabled(false);
    jButtonBack2.setXIcon(shortbtn_disabled);
    jButtonBack2.setEnabled(false);
    final String subitem = subitems;
    // setItem runs on a separate thread, so this handler returns and the STEP4 page with its
    // status icons is painted while the writes proceed, pausing 1 s per node.
    new Thread(new Runnable() {
      public void run() {
        setItem(subitem);
      }
    }).start();
  }
  
  /**
   * Saves the configuration from the default node's panel, then configures and reboots every
   * checked node in parallel workers, with their progress shown on STEP4.
   */
  public void jButtonPage3_actionPerformed_group() {
    boolean skip = false;
    String subitems = null;
    
    // skip is never set in this method, so the confirmation is always shown.
    if(!skip) {
      int option = JOptionPane.showConfirmDialog(
          this, "Please note that the selected node(s) will be configured and rebooted automatically.\nAre you sure you want to continue?", "Proceed?", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      if(option != JOptionPane.YES_OPTION) {
        return;
      }
    }
    
    this.cfg_threads = null;
    
    dmc = imc.getSelectedMap();
    // saveAPCfg fills the grp_oids, grp_variables and grp_datatype arrays that setGrpItem reads
    // from this same container. A false result aborts before any page change.
    if(!dmc.saveAPCfg(this.dflt_model_type))
      return;
    
    setSelected();
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP4");
    
    jButtonDone.setXIcon(shortbtn_disabled);
    jButtonDone.setEnabled(false);
    jButtonBack2.setXIcon(shortbtn_disabled);
    jButtonBack2.setEnabled(false);
    setDefaultSize();
    // Deferring setGrpItems lets the switch to STEP4 and the resize be processed before the
    // workers start.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        setGrpItems();
      }
    });
  }
  
  /**
   * Rebinds STEP4's shared buttons for the chosen mode, then runs the save. Single mode gets Back
   * to STEP3 and Next to STEP5. Group mode gets Back to STEP1 and Done, which closes.
   */
  public void jButtonPage3_actionPerformed(ActionEvent e) {
    int type = jType.getSelectedIndex();
    this.grp_cfg_finish = true;
    // All listeners are removed first, because the same two buttons are rebound on every save.
    // Without this each run would add another handler to each button.
    clearActionListeners(jButtonBack2);
    clearActionListeners(jButtonDone);
    
    if(type==0) {
      jButtonBack2.addActionListener(new GroupCfgMultiParamWin_jButtonBack2_actionAdapter(this));
      jButtonDone.setText("Next");
      jButtonDone.addActionListener(new GroupCfgMultiParamWin_jButtonDone_actionAdapter(this));
    }
    else if(type==1) {
      jButtonBack2.addActionListener(new GroupCfgMultiParamWin_jButtonBack4_actionAdapter(this));
      jButtonDone.setText("Done");
      jButtonDone.addActionListener(new GroupCfgMultiParamWin_jButtonDone2_actionAdapter(this));
    }
    
    if(type==0) {
      this.jButtonPage3_actionPerformed_single();
    }
    else if(type==1) {
      this.jButtonPage3_actionPerformed_group();
    }
  }
  
  private void clearActionListeners(DButton button) {
    java.awt.event.ActionListener[] listeners = button.getActionListeners();
    for(int i = 0; i < listeners.length; i++)
      button.removeActionListener(listeners[i]);
  }
  
  /**
   * Restores the size of the mode being used before showing STEP3 again: the default size for
   * single mode, the configurator panel size for group mode.
   */
  public void jButtonBack2_actionPerformed(ActionEvent e) {
    int type = jType.getSelectedIndex();
    
    if(type==0)
      setDefaultSize();
    else if(type==1)
      setGrpCfgSize(this.dflt_ap_panel);
    
    
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP3");
  }
  
  /**
   * Rebuilds STEP5 from rebootList. Each row pairs a faded status icon with an unchecked checkbox
   * whose text is the node IP, and rebootAPs reads both by the same index.
   */
  public void jButtonDone_actionPerformed(ActionEvent e) {
    jPanel20.removeAll();
    int size = rebootList.size();
    jCheck2 = new JCheckBox[size];
    jLabelx = new JLabel[size];
    tmpPanel = new JPanel[size];
    BorderLayout[] tmpBorder = new BorderLayout[size];
    for(int i = 0; i < size ; i++) {
      jLabelx[i] = new JLabel();
      jCheck2[i] = new JCheckBox();
      tmpPanel[i] = new JPanel();
      tmpBorder[i] = new BorderLayout();
      tmpPanel[i].setLayout(tmpBorder[i]);
      tmpPanel[i].setOpaque(false);
      jLabelx[i].setIcon(imgfade);
      jLabelx[i].setText("  ");
      jCheck2[i].setText(rebootList.get(i) + "");
      jCheck2[i].setOpaque(false);
      jCheck2[i].setForeground(Color.white);
      
      tmpPanel[i].add(jLabelx[i],BorderLayout.WEST);
      tmpPanel[i].add(jCheck2[i],BorderLayout.CENTER);
      jPanel20.add(tmpPanel[i]);
    }
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP5");
  }
  
  public void jButtonBack4_actionPerformed(ActionEvent e) {
    ((CardLayout)jPanel1.getLayout()).show(jPanel1, "STEP1");
  }
  
  /**
   * After a Yes, the three STEP5 buttons are disabled and rebootAPs runs later on the event
   * thread. rebootAPs re-enables the buttons when it is done.
   */
  public void jButtonReboot_actionPerformed(ActionEvent e) {
    int confirm = JOptionPane.showConfirmDialog(this, "Rebooting the node(s) will cause their client lost the connection.\nAre you sure you want to reboot?","Reboot",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
    if(confirm==JOptionPane.YES_OPTION){
      this.jButtonDone2.setXIcon(shortbtn_disabled);
      this.jButtonDone2.setEnabled(false);
      this.jButtonReboot.setXIcon(shortbtn_disabled);
      this.jButtonReboot.setEnabled(false);
      this.jButtonBack4.setXIcon(shortbtn_disabled);
      this.jButtonBack4.setEnabled(false);
      
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          rebootAPs();
        }
      });
    }
  }
  
  /**
   * Done simply closes the dialog. Nodes still in rebootList are not rebooted.
   */
  public void jButtonDone2_actionPerformed(ActionEvent e) {
    setVisible(false);
    dispose();
  }
  
  /**
   * Index -1 arrives when jParameter is cleared in loadModelSParam, and the list must not be told
   * about it.
   */
  public void jParameter_itemStateChanged(ItemEvent e) {
    int indx = jParameter.getSelectedIndex();
    if (indx == -1)
      return;
    getList(MODEL).setSelected(indx);
  }
  
  /**
   * Re-centres at 450 by 300. On a 1920 by 1080 screen the dialog is placed at 735, 390.
   */
  public void setDefaultSize() {
    setPreferredSize(default_size);
    setLocation(new Point((screen_size.width - default_size.width) / 2,
                          (screen_size.height - default_size.height) / 2));
    pack();
  }
  
  /**
   * Sizes the dialog to the given panel's preferred size and centres it with the same arithmetic
   * as setDefaultSize.
   */
  public void setGrpCfgSize(JPanel jPanel) {
    Dimension page_size = jPanel.getPreferredSize();
    setPreferredSize(page_size);
    setLocation(new Point((screen_size.width - page_size.width) / 2,
                          (screen_size.height - page_size.height) / 2));
    pack();
  }
  
  /**
   * Prepares STEP3 for single-parameter mode. It resolves the default node from its text and finds
   * it in the selected map. It then restores the parameter form that group mode may have replaced,
   * and fills jParameter from the current model's list.
   */
  public boolean loadModelSParam(String dflt_node) {
    this.dflt_model = ConstantClass.getDfltModelName(dflt_node);
    this.dflt_ip = ConstantClass.getDfltIP(dflt_node);
    
    dmc = imc.getSelectedMap();
    dflt_ap_unit = dmc.getDApUnit(this.dflt_ip);
    if(dflt_ap_unit==null) {
      JOptionPane.showMessageDialog(this,"The selected default node is not found in map!","Error",JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    // Read before building the list, because updateSelection and the dual-radio tx power builder
    // choose green objects by this flag.
    this.support_new_green_definition = dflt_ap_unit.DApUnit_support_new_green_definition;
    
    GroupCfgMultiItemList g = this.getList(MODEL);
    // The centre of STEP3 is rebuilt every time, because loadModelGrpParam puts the configurator
    // panel there in place of the parameter form.
    jPanel7.removeAll();
    jPanel7.add(jPanel10, BorderLayout.NORTH);
    jPanel7.add(jPanel9, BorderLayout.SOUTH);
    jPanel7.add(jPanel16, BorderLayout.CENTER);
    jLabel2.setText("STEP 3: SET ITEM");
    setDefaultSize();
    
    // A model with no list disables Save and reports a missing config file.
    if(g == null) {
      paramNotFound();
      return false;
    }
    
    // The combo is cleared first so items are not appended to the previous model's list. gcil_init
    // prepares the list before loadParameterList reads it.
    jParameter.removeAllItems();
    gcil_init(MODEL);
    g.loadParameterList(this);
    
    return true;
  }
  
  /**
   * Prepares STEP3 for group mode. It checks group support for the default model, creates a
   * configurator for the default node in the map, and puts that configurator's panel in the centre
   * of STEP3, sizing the dialog to it.
   */
  public boolean loadModelGrpParam(String dflt_node) {
    this.dflt_model = ConstantClass.getDfltModelName(dflt_node);
    
    if(!Feature.SUPPORT_GROUP_CFG[ConstantClass.getModelIndex(this.dflt_model)]) {
      JOptionPane.showMessageDialog(this,"The selected model is not supported for group management!","Error",JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    this.dflt_ip = ConstantClass.getDfltIP(dflt_node);
    
    dmc = imc.getSelectedMap();
    dflt_ap_unit = dmc.getDApUnit(this.dflt_ip);
    if(dflt_ap_unit==null) {
      JOptionPane.showMessageDialog(this,"The selected default node is not found in map!","Error",JOptionPane.ERROR_MESSAGE);
      return false;
    }
    
    
    // dflt_model_disp_name was set by jButtonPage3_s2_actionPerformed just before loadModel runs.
    jLabel2.setText("STEP 3: SET ITEMS ("+dflt_model_disp_name+")");
    
    this.dflt_model_type = dflt_ap_unit.getModelType();
    this.support_new_green_definition = dflt_ap_unit.DApUnit_support_new_green_definition;
    // The configurator is created for the default node and model type before its panel is fetched,
    // and saveAPCfg later saves from that same model type.
    dmc.createAPConfigurator(this.dflt_ip,this.dflt_model_type,true);
    this.dflt_ap_panel = dmc.getAPCfgPanel(this.dflt_model_type);
    this.dflt_ap_panel.setBorder(border2);
    
    jPanel7.removeAll();
    jPanel7.add(jPanel10, BorderLayout.NORTH);
    jPanel7.add(jPanel9, BorderLayout.SOUTH);
    jPanel7.add(this.dflt_ap_panel, BorderLayout.CENTER);
    
    setGrpCfgSize(this.dflt_ap_panel);
    
    return true;
  }
  
  public boolean loadModel(int type, String dflt_node) {
    
    if(type==0) 
      return loadModelSParam(dflt_node);
    else {
      // Group mode first requires sameFWVersion to pass, then loads the configurator. Single mode
      // has no such check.
      if(!this.sameFWVersion())
      {
        JOptionPane.showMessageDialog(this,"Firmware version of the selected nodes is different!","Error",JOptionPane.ERROR_MESSAGE);
        return false;
      }
      
      return loadModelGrpParam(dflt_node);
    }
    
  }
  
  public void paramNotFound() {
    JOptionPane.showMessageDialog(this, "Config file for the selected node is not available!","Error",JOptionPane.ERROR_MESSAGE);
    jButtonPage3.setEnabled(false);
  }
  
  public void paramFound() {
    jButtonPage3.setEnabled(true);
  }
  
  /**
   * Rebuilds the STEP4 status labels from the checked nodes in checkbox order and refreshes the
   * model names from the first checked node. Every status icon resets to faded, so it runs before
   * each run and before any SNMP query that needs the model names.
   */
  public void setSelected() {
    Vector tmplist = new Vector();
    int i;
    for(i = 0; i < jCheck.length; i++) {
      if(jCheck[i].isSelected()) tmplist.add(jCheck[i].getText());
    }
    jPanel15.removeAll();
    Object[] obj = tmplist.toArray();
    statusLabel = new JLabel[obj.length];
    for(int j = 0; j < obj.length; j++) {
      statusLabel[j] = new JLabel();
      statusLabel[j].setHorizontalTextPosition(JLabel.RIGHT);
      statusLabel[j].setIcon(imgfade);
      statusLabel[j].setForeground(Color.white);
      statusLabel[j].setIconTextGap(8);
      String str = obj[j].toString();
      // A label "<ip> (ABC)" becomes "<ip>". Every later SNMP target is read back from this text.
      statusLabel[j].setText(str.substring(0,str.indexOf(" ")));
      
      // the first selected node gives the model names
      if(j==0) {
        this.dflt_first_model_name = str.substring(str.indexOf('(')+1, str.indexOf(')'));
        this.tmp_model_name = ConstantClass.getOrigModelNameByDispName(this.dflt_first_model_name);
      }
      
      jPanel15.add(statusLabel[j],null);
    }
    jPanel15.revalidate();
    jPanel15.updateUI();
  }
  
  /**
   * Runs on a background thread from jButtonPage3_actionPerformed_single. It writes the chosen
   * value, plus any security sub-settings, to each status-label node in turn. Each node's icon is
   * set to tick or cross, successful IPs go into rebootList, and the STEP4 buttons are re-enabled
   * at the end.
   */
  public void setItem(String security_item) {
    
    for(int i = 0; i < statusLabel.length; i++) {
      boolean flag = false;
      String ip = statusLabel[i].getText();
      snmpd.setupTarget(ip.trim(), false);
      
      // Country values are not written as the combo value. They are mapped through
      // getCountryValue, and a country that country_disabled rejects for this model is reported as
      // failed without any write.
      if(jParameter.getSelectedItem().equals("Operating Country")) {
        flag = false;
        if(!ConstantClass.country_disabled(MODEL,Integer.parseInt(valuelist.get(jValue2.getSelectedIndex()) + ""))) {
          int ctry_val = ConstantClass.getCountryValue(
              ConstantClass.getColumnStr(ConstantClass.countryListNoSku, 1),
              ConstantClass.COUNTRY_STR_LIST, Integer.parseInt(valuelist.get(jValue2.getSelectedIndex()) + ""), snmpd,null);
          // A mapped value of -1 marks this node as failed, and nothing is written for the
          // country.
          if(ctry_val == -1) flag = false;
          else
            flag = getList(MODEL).setItem(snmpd, jParameter.getSelectedIndex(), 
                                    ctry_val + "", ctry_val+"");
        }
      }
      else {
        // Passes both the value and the combo index as a string, so the list can use whichever its
        // item needs. The index is "-1" when the combo is hidden.
        flag = getList(MODEL).setItem(snmpd, jParameter.getSelectedIndex(),
                                 (jValue.isVisible())?jValue.getText():valuelist.get(jValue2.getSelectedIndex()) + "",
                                 jValue2.getSelectedIndex() + "");
      }
      
      // The security result only reflects in the node's icon through flag. A failed setSecurity
      // does not change the tick or cross.
      if(security_item!=null) {
        if(MODEL.equalsIgnoreCase("eap900")||MODEL.equalsIgnoreCase("eap900h")||MODEL.equalsIgnoreCase("eap1750h") ||MODEL.equalsIgnoreCase("enh900ext") ||MODEL.equalsIgnoreCase("enh1750ext")) {
          
          getList(MODEL);
          int sec_sel_idx = jValue2.getSelectedIndex();
          // The same +2 shift as in jButtonPage3_actionPerformed_single is applied. When "WPA-PSK
          // Both" sits at index 1, selection 1 is passed as security index 3.
          if(sec_sel_idx!=0 && jValue2.getItemAt(1).toString().equalsIgnoreCase("WPA-PSK Both"))
            sec_sel_idx = sec_sel_idx + 2;
          
          getList(MODEL).setSecurity(snmpd,security_item,sec_sel_idx ,jParameter.getSelectedIndex());
        } else {
          getList(MODEL).setSecurity(snmpd,security_item,jValue2.getSelectedIndex() ,jParameter.getSelectedIndex());
        }
      }
      final JLabel label = statusLabel[i];
      final boolean ok = flag;
      // Icon changes are posted to the event thread, because this loop runs on a worker thread.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          label.setIcon((ok)?imgok:imgfailed);
        }
      });
      
      // Pauses one second between nodes. A run over five nodes therefore takes at least five
      // seconds.
      try{Thread.sleep(1000);}catch(Exception ex){}
      if(flag) {
        if(!rebootList.contains(ip)) rebootList.add(ip);
      }
    }
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        jButtonBack2.setXIcon(shortbtn);
        jButtonBack2.setEnabled(true);
        jButtonDone.setXIcon(shortbtn);
        jButtonDone.setEnabled(true);
      }
    });
  }
  
  /**
   * Writes each oid/value/type triple to the currently targeted node. Failures are logged through
   * imc.setStatus and counted, and the loop carries on. The label shows progress every fifth item
   * and the failure count at the end.
   */
  public int setOnebyOne(int idx, String[] oid, String[] value,int[] type)
  {
    int error_cnt = 0;
    double finish_percent = 0;
    String text = null;
    
    text = statusLabel[idx].getText();
    // Text is cut at the first space so repeated progress updates replace the suffix instead of
    // stacking it. A label already holding sync dots keeps only its IP.
    int txt_idx = text.indexOf(" ");
    if(txt_idx!=-1)
      text = text.substring(0,txt_idx);
    
    
    for(int i = 0; i < oid.length; i++) 
    {
      // Every fifth item flips the colour and shows the share done before this item. With 12 oids,
      // item 5 shows 33% (5/12) and item 10 shows 75% (10/12).
      if(((i+1)%5)==0) {
        if(statusLabel[idx].getForeground()==Color.white)
          statusLabel[idx].setForeground(Color.yellow);
        else
          statusLabel[idx].setForeground(Color.white);
        
        finish_percent = i * (100.0 / oid.length);
        statusLabel[idx].setText(text + "    " + (int)finish_percent + "" + "%" + " ("+(i+1)+"/"+oid.length+")");
      }
      snmpd.setupPDU_for_set(oid[i], value[i],type[i]);
      if(snmpd.snmpSet() != 0) {
        imc.setStatus("Group configure " + text + ": oid("+oid[i]+"), value("+value[i]+") => snmp set failed");
        error_cnt++;
      }
    }
    
    // The final text always shows 100%, with the failure count added only when errors occurred.
    statusLabel[idx].setForeground(Color.white);
    if(error_cnt==0)
      statusLabel[idx].setText(text + "    " + "100%" + " ("+oid.length+"/"+oid.length+")");
    else
      statusLabel[idx].setText(text + "    " + "100%" + " ("+oid.length+"/"+oid.length+")  =>  " + "Failed item count: "+error_cnt);
    
    return error_cnt;
  }
  
  /**
   * Group worker body for one status label. It waits for its turn, aligns the node's operation
   * modes with the default node, writes all saved group items, and applies and reboots on full
   * success. It then updates the label and counts itself finished before releasing the turn.
   */
  public void setGrpItem(DMapContainer dmc, int idx) {
    boolean flag = false;
    int error_cnt = 0;
    
    // only one thread!
    synchronized(grp_cfg_lock) {
      // Workers poll in 300 ms waits until the flag is clear. Test and set happen under the same
      // lock, so exactly one worker takes each turn.
      while(this.grp_cfg_wait) {
        try{grp_cfg_lock.wait(300);}catch(Exception ex){}
      }
      
      this.grp_cfg_wait = true;
    }
    
    // The IP is read before syncDiffOpMode appends progress text to the label.
    String ip = statusLabel[idx].getText();
    
    /* synchronize wifi operation mode before group cfg */
    flag = syncDiffOpMode(idx,this.jDfltIP.getSelectedItem().toString());
    
    // syncDiffOpMode re-targets the shared client at the default node and then at this node, so
    // the target is set again before the group writes.
    snmpd.setupTarget(ip.trim(), false);
    if(!flag) {
      imc.setStatus("Group configure " + dmc.grp_oids.length + " parameters to device " + ip + " (Failed to change wireless operation mode)");
    }
    else {
      // Items are written only when the operation mode sync succeeded. The apply command runs only
      // when every item was written without error.
      if((error_cnt = this.setOnebyOne(idx,dmc.grp_oids,dmc.grp_variables,dmc.grp_datatype)) == 0) {
        ConstantClass.executeApplyCmd(this.dflt_first_model_name, this.snmpd);
        flag = true;
        imc.setStatus("Group configure " + dmc.grp_oids.length + " parameters to device " + ip + " (OK)");
      }
      else {
        flag = false;
        imc.setStatus("Group configure " + dmc.grp_oids.length + " parameters to device " + ip + " (" + error_cnt + " item(s) failed)");
      }
    }
    if(flag) {
      
      // The reboot uses the list for the default node's model, which is the same model for every
      // selected node.
      if(getList(this.dflt_model).reboot(snmpd)) {
        statusLabel[idx].setIcon(imgok);
        statusLabel[idx].setText(statusLabel[idx].getText() + "    Configuration and Reboot Success");
        imc.setStatus(ip + " (" + this.dflt_model + ")" + " is rebooting..");
      }
      else {
        statusLabel[idx].setIcon(imgfailed);
        statusLabel[idx].setText(statusLabel[idx].getText() + "    Failed to Reboot!");
      }
    }
    else {
      statusLabel[idx].setIcon(imgfailed);
    }
    
    // Counting happens while this worker still holds the turn. When the count reaches the number
    // of labels, the STEP4 buttons come back and the run is marked finished.
    if(++this.grp_cfg_finish_count==statusLabel.length) {
      jButtonBack2.setXIcon(shortbtn);
      jButtonBack2.setEnabled(true);
      jButtonDone.setXIcon(shortbtn);
      jButtonDone.setEnabled(true);
      this.grp_cfg_finish = true;
    }
    
    // Clearing the flag lets the next polling worker take its turn.
    synchronized(grp_cfg_lock) {
      this.grp_cfg_wait = false;
    }
  }
  
  /**
   * Resets the run counters, then starts one worker per status label. Each worker gets its own
   * final copy of the index, and all share dmc as saved by jButtonPage3_actionPerformed_group.
   */
  public void setGrpItems() {
    
    grp_cfg_finish_count = 0;
    grp_cfg_finish = false;
    grp_cfg_wait = false;
    cfg_threads = new Thread[statusLabel.length];
    for(int i = 0; i < statusLabel.length; i++) {
      final int idx = i;
      cfg_threads[i] = new Thread(){
        public void run() {
          setGrpItem(dmc, idx);
        }
      };
      cfg_threads[idx].start();
    }
  }
  
  /**
   * Sequential form of the group run. It saves the configuration, then writes every item to each
   * node in turn through snmpd.setOnebyOne, adding successful IPs to rebootList with one second
   * between nodes and no operation-mode sync or reboot. It does not mark the dialog as running.
   */
  public void setGrpItemsORIG() {
    boolean flag = false;
    
    DMapContainer dmc = imc.getSelectedMap();
    dmc.saveAPCfg(this.dflt_model_type);
    for(int i = 0; i < statusLabel.length; i++)
    {
      
      String ip = statusLabel[i].getText();
      snmpd.setupTarget(ip.trim(), false);
      if(snmpd.setOnebyOne(dmc.grp_oids, dmc.grp_variables, dmc.grp_datatype)==0) {
        flag = true;
        imc.setStatus("Group configure " + dmc.grp_oids.length + " parameters to device " + ip + " (OK)");
      }
      else {
        flag = false;
        imc.setStatus("Group configure " + dmc.grp_oids.length + " parameters to device " + ip + " (Failed)");
      }
      statusLabel[i].setIcon((flag)?imgok:imgfailed);
      
      try{Thread.sleep(1000);}catch(Exception ex){}
      if(flag) {
        if(!rebootList.contains(ip))
          rebootList.add(ip);
      }
    }
    update_status = false;
    jButtonBack2.setXIcon(shortbtn);
    jButtonBack2.setEnabled(true);
    jButtonDone.setXIcon(shortbtn);
    jButtonDone.setEnabled(true);
  }
  
    public boolean sameFWVersion() {
      return true;
    }
  
  /**
   * Compares the default node's operation mode with each default-node candidate and stops at the
   * first mismatch. Dual-radio models compare both bands at once, and other models compare the
   * single-radio mode.
   */
  public boolean sameOpMode(String dflt_node) {
    boolean flag = true;
    int count = this.jDfltIP.getItemCount();
    String model_name = ConstantClass.getDfltModelName(dflt_node);
    
    // The default node is also among the candidates, so it is compared with itself.
    String ip = dflt_node.substring(0, dflt_node.indexOf(" "));
    snmpd.setupTarget(ip,false);
    
    if(Feature.RADIO_TYPE[ConstantClass.getModelIndex(model_name)] == ConstantClass.RADIO_DUAL) {
      String[] oids = new String[2];
      oids[0] = PrivateMibClass.wlan24GOpMode_oid;
      oids[1] = PrivateMibClass.wlan5GOpMode_oid;
      snmpd.setupPDU_for_getlist(oids);
      String[] op_modes = snmpd.snmpGetList();
      // A null reply from either query reaches these indexes without a check.
      String op_mode1 = op_modes[0];
      String op_mode2 = op_modes[1];
      
      for(int i = 0; i < count; i++) {
        ip = this.jDfltIP.getItemAt(i).toString();
        ip = ip.substring(0, ip.indexOf(" "));
        snmpd.setupTarget(ip,false);
        snmpd.setupPDU_for_getlist(oids);
        op_modes = snmpd.snmpGetList();
        if(op_modes[0].equals(op_mode1) && op_modes[1].equals(op_mode2)) {
        }
        else {
          flag = false;
          break;
        }
      }
    }
    else {
      String oid = PrivateMibClass.SingleWlanOpMode_oid;
      snmpd.setupPDU_for_get(oid);
      String op_mode1 = snmpd.snmpGet();
      
      for(int i = 0; i < count; i++) {
        ip = this.jDfltIP.getItemAt(i).toString();
        ip = ip.substring(0, ip.indexOf(" "));
        snmpd.setupTarget(ip,false);
        snmpd.setupPDU_for_get(oid);
        if(snmpd.snmpGet().equals(op_mode1)) {
        }
        else {
          flag = false;
          break;
        }
      }
    }
    
    return flag;
    
  }
  
  /**
   * Brings one node's operation modes to those of the default node before group writes. Each
   * differing mode is set over SNMP, and the method then polls the map every 5 s until the node's
   * record matches, giving up after 90 s. It returns false if a set fails or a wait times out.
   */
  public boolean syncDiffOpMode(int idx,String dflt_node) {
    DApUnit ap_unit = null;
    boolean flag = true;
    int sleep_t = 5;
    int sleep_total_t = 0;
    int timeout = 90;
    String text = null;
    
    String model_name = ConstantClass.getDfltModelName(dflt_node);
    String ip = dflt_node.substring(0, dflt_node.indexOf(" "));
    // The default node's map record is stored here, and the wait loops compare against its
    // operating modes.
    this.dflt_ap_unit = dmc.getDApUnit(ip);
    
    snmpd.setupTarget(ip,false);
    
    flag = true;
    
    String node_ip = statusLabel[idx].getText();
    
    if(Feature.RADIO_TYPE[ConstantClass.getModelIndex(model_name)] == ConstantClass.RADIO_DUAL) {
      String[] oids = new String[2];
      oids[0] = PrivateMibClass.wlan24GOpMode_oid;
      oids[1] = PrivateMibClass.wlan5GOpMode_oid;
      snmpd.setupPDU_for_getlist(oids);
      String[] op_modes = snmpd.snmpGetList();
      String op_mode1 = op_modes[0];
      String op_mode2 = op_modes[1];
      
      snmpd.setupTarget(node_ip,false);
      snmpd.setupPDU_for_getlist(oids);
      op_modes = snmpd.snmpGetList();
      
      text = statusLabel[idx].getText();
      
      // Mode 1 is handled first. Mode 2 is compared only if mode 1 matched or reached the default
      // within the timeout. Both comparisons use the node's modes read before any change.
      if(op_modes[0].equals(op_mode1)) {
      }
      else {
        flag = false;
        snmpd.setupPDU_for_set(oids[0], op_mode1,ConstantClass.TYPE_INTEGER);
        statusLabel[idx].setText(text + "    Operation mode 1 is being configured ");
        if(snmpd.snmpSet()==0) {
          flag = true;
          sleep_total_t = 0;
          // The loop compares the map's current record for the node with the default's record.
          // Each pass adds a dot and sleeps 5 s, so the longest wait is 18 sleeps.
          while((ap_unit = dmc.getDApUnit(node_ip)).getOperatingMode_1() != this.dflt_ap_unit.getOperatingMode_1()) {
            try{
              statusLabel[idx].setText(statusLabel[idx].getText()+".");
              Thread.sleep(sleep_t*1000);
              sleep_total_t += sleep_t;
              // After 18 sleeps the total reaches 90, so the loop marks the node failed, appends "
              // Timeout" and stops waiting.
              if(sleep_total_t>=timeout) {
                flag = false;
                statusLabel[idx].setText(statusLabel[idx].getText()+" Timeout");
                break;
              }
            }catch(Exception ex){}
          }
        }
      }
      if(flag) {
        if(op_modes[1].equals(op_mode2)) {
        }
        else {
          flag = false;
          snmpd.setupPDU_for_set(oids[1], op_mode2,ConstantClass.TYPE_INTEGER);
          statusLabel[idx].setText(text + "    Operation mode 2 is being configured ");
          if(snmpd.snmpSet()==0) {
            flag = true;
            sleep_total_t = 0;
            while((ap_unit = dmc.getDApUnit(node_ip)).getOperatingMode_2() != this.dflt_ap_unit.getOperatingMode_2()) {
              try{
                statusLabel[idx].setText(statusLabel[idx].getText()+".");
                Thread.sleep(sleep_t*1000);
                sleep_total_t += sleep_t;
                if(sleep_total_t>=timeout) {
                  flag = false;
                  statusLabel[idx].setText(statusLabel[idx].getText()+" Timeout");
                  break;
                }
              }catch(Exception ex){}
            }
          }
        }
      }
    }
    else {
      String oid = PrivateMibClass.SingleWlanOpMode_oid;
      snmpd.setupPDU_for_get(oid);
      String op_mode1 = snmpd.snmpGet();
      
      snmpd.setupTarget(node_ip,false);
      snmpd.setupPDU_for_get(oid);
      // Single-radio nodes have only one mode object. A change is reported as a reboot, and the
      // wait uses the map's mode 1 value.
      if(snmpd.snmpGet().equals(op_mode1)) {
      }
      else {
        text = statusLabel[idx].getText();
        statusLabel[idx].setText(text + "    Operation mode is being configured ");
        flag = false;
        snmpd.setupPDU_for_set(oid, op_mode1,ConstantClass.TYPE_INTEGER);
        if(snmpd.snmpSet()==0) {
          
          imc.setStatus(node_ip + " (" + model_name + ")" + " is rebooting..");
          
          flag = true;
          sleep_total_t = 0;
          while((ap_unit = dmc.getDApUnit(node_ip)).getOperatingMode_1() != this.dflt_ap_unit.getOperatingMode_1()) {
            try{
              statusLabel[idx].setText(statusLabel[idx].getText()+".");
              Thread.sleep(sleep_t*1000);
              sleep_total_t += sleep_t;
              if(sleep_total_t>=timeout) {
                flag = false;
                statusLabel[idx].setText(statusLabel[idx].getText()+" Timeout");
                break;
              }
            }catch(Exception ex){}
          }
        }
      }
    }
    
    return flag;
  }
  
  /**
   * Matching "ip (" from the start stops an IP from matching a longer one that begins or ends
   * with it. No match gives "Unknown".
   */
  private String getModel(String ip)
  {
    int len = modelpair.length;
    for(int i = 0; i < len; i++)
    {
      if(modelpair[i].startsWith(ip+" ("))
        return modelpair[i].substring(modelpair[i].indexOf("(")+1, modelpair[i].indexOf(")"));
    }
    return "Unknown";
  }
  
  /**
   * Reboots every STEP5 row whose checkbox is checked. Each IP's model comes from modelpair and is
   * converted to its original name to pick the item list, and the row's icon shows the result. A
   * 1.5 s pause follows each reboot, and the STEP5 buttons are re-enabled at the end.
   */
  public void rebootAPs() {
    String model;
    for(int i = 0; i < jCheck2.length; i++) {
      boolean flag = false;
      if(jCheck2[i].isSelected()) {
        String ip = jCheck2[i].getText();
        ip = ip.trim();
        snmpd.setupTarget(ip, false);
        
        // Looks the model up from the STEP1 labels by IP. A node not found there gives "Unknown".
        model = this.getModel(ip);
        
        // Labels carry display names, so the name is converted to the original model name before
        // getList. If getList returns null for the result, this call fails with an exception.
        flag = getList(ConstantClass.getOrigModelNameByDispName(model)).reboot(snmpd);
        if(flag)
          imc.setStatus(ip + " (" + model + ")" + " is rebooting..");
        
        jLabelx[i].setIcon((flag)?imgok:imgfailed);
        
        try{Thread.sleep(1000);}catch(Exception ex){}
        try{Thread.sleep(500);}catch(Exception ex){}
      }
    }
    jButtonBack4.setXIcon(shortbtn);
    jButtonBack4.setEnabled(true);
    jButtonDone2.setXIcon(shortbtn);
    jButtonDone2.setEnabled(true);
    jButtonReboot.setXIcon(shortbtn);
    jButtonReboot.setEnabled(true);
  }
}

/**
 * Each adapter class below holds the dialog and forwards its single event to the matching handler
 * method there.
 */
class GroupCfgMultiParamWin_jButtonReboot_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonReboot_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonReboot_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonDone2_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonDone2_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDone2_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonBack4_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonBack4_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack4_actionPerformed(e);
  }
}


/**
 * Forwards mouse clicks on the STEP1 node checkboxes to checkbox_mouseClicked, which reads the
 * box's state after the click.
 */
class GroupCfgMultiParamWin_check_mouseAdapter extends MouseAdapter {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_check_mouseAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void mouseClicked(MouseEvent e) {
    adaptee.checkbox_mouseClicked(e);
  }
  
}

class GroupCfgMultiParamWin_jParameter_itemAdapter implements java.awt.event.ItemListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jParameter_itemAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void itemStateChanged(ItemEvent e) {
    adaptee.jParameter_itemStateChanged(e);
  }
}

class GroupCfgMultiParamWin_jButtonDone_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonDone_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonDone_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonBack2_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonBack2_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack2_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonPage3_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonPage3_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPage3_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonBack1_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonBack1_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack1_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonStep2_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonStep2_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonStep2_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonBack1_s2_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonBack1_s2_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonBack1_s2_actionPerformed(e);
  }
}

class GroupCfgMultiParamWin_jButtonPage3_s2_actionAdapter implements java.awt.event.ActionListener {
  GroupCfgMultiParamWin adaptee;
  
  GroupCfgMultiParamWin_jButtonPage3_s2_actionAdapter(GroupCfgMultiParamWin adaptee) {
    this.adaptee = adaptee;
  }
  
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonPage3_s2_actionPerformed(e);
  }
}
