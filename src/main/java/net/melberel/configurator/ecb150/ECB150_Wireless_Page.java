/*
 * Shows a device's wireless settings in a Swing panel and writes changes back over SNMP. setAP
 * opens an SNMPClass session to the unit's IP, and loadAction then reads nine values: operation
 * mode, radio enable, radio mode, SSID count, channel and four SSIDs. From these it fills the
 * widgets and hides the rows the current mode does not use. The Save handler picks which values to
 * send by checking the operation-mode label text and which rows are visible, then writes the SSIDs
 * one by one. The Edit buttons pass the zero-based SSID slot to the host through showSecurity.
 */
package net.melberel.configurator.ecb150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ECB150_Wireless_Page extends JPanel {
  /**
   * SSIDCNT holds the SSID count last read from or saved to the device.
   * jEnableSSID_actionPerformed uses it so that Edit buttons appear only for SSIDs that already
   * exist there.
   */
  int PAGE = 0,channel_int = 0,SSIDCNT = 0;
  /**
   * Created only in setAP, so setAP must run before loadAction or the Save button can reach the
   * device.
   */
  SNMPClass snmpd;
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel1 = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel4 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButton1 = new DButton(imgSettingBtn);
  JLabel jStatus = new JLabel();
  JComboBox jRadio = new JComboBox();
  ImageIcon img = new ImageIcon("./img/btn_short.png");
  /**
   * Host interface, read during jbInit through isECB150, so it must be non-null when the
   * constructor runs. The Edit buttons also use it to open the security view.
   */
  InterfaceECB150 ie2;
  
  JLabel jLabelssidcnt = new JLabel();
  JComboBox jChannel = new JComboBox();
  JLabel jLabel18 = new JLabel();
  JLabel jOpMode = new JLabel();
  JLabel jLabel19 = new JLabel();
  JLabel jLabel20 = new JLabel();
  JComboBox jSSIDCount = new JComboBox();
  JComboBox jEnable = new JComboBox();
  JLabel jLabelSSID1 = new JLabel();
  JTextField jSSID2 = new JTextField();
  JLabel jLabelSSID3 = new JLabel();
  JLabel jLabelSSID4 = new JLabel();
  JLabel jLabelSSID2 = new JLabel();
  JTextField jSSID1 = new JTextField();
  JTextField jSSID3 = new JTextField();
  JTextField jSSID4 = new JTextField();
  JPanel jPanel5 = new JPanel();
  DButton jButtonEdit4 = new DButton(img);
  DButton jButtonEdit3 = new DButton(img);
  DButton jButtonEdit1 = new DButton(img);
  DButton jButtonEdit2 = new DButton(img);
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  /**
   * Any exception from jbInit is printed and swallowed, so the panel can come back partly built.
   */
  public ECB150_Wireless_Page(InterfaceECB150 ie2) {
    this.ie2 = ie2;
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Builds the layout: jPanel2 holds the title in the north, and jPanel1 in the center holds the
   * jPanel3 grid. Grid rows 0 to 8 are heading, operation mode, radio enable, radio mode, channel,
   * SSID count, the SSID panel jPanel5, status and the save-button panel.
   */
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1.addActionListener(new ECB150_Wireless_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Enable Radio");
    jPanel2.setLayout(gridBagLayout3);
    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    this.setOpaque(false);
    jPanel2.setOpaque(false);
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    // Item order is a contract: loadAction and jButton1_actionPerformed map between these indexes
    // and device radio codes, so reordering or inserting items breaks both directions.
    jRadio.addItem("802.11 B/G/N Mixed");
    jRadio.addItem("802.11 N Only");
    jRadio.addItem("802.11 B/G Mixed");
    jRadio.addItem("802.11 G Only");
    jRadio.addItem("802.11 B Only");
    jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jOpMode.setForeground(Color.white);
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelssidcnt.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelssidcnt.setForeground(Color.white);
    jLabelssidcnt.setText("Enable SSID#");
    jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Radio Mode");
    jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Channel");
    // Channels are added as strings, 1 to 11, or 1 to 13 when isECB150 returns true. They are
    // strings so that loadAction can select the device's channel string directly with
    // setSelectedItem.
    for (int i = 1; i <= ((!ie2.isECB150()) ? 11 : 13); i++) {
      jChannel.addItem(i + "");
    }
    // Index 0 (Enable) corresponds to device value 1 and index 1 (Disable) to value 2. Both the
    // load and save paths rely on this offset of one.
    jEnable.addItem("Enable");
    jEnable.addItem("Disable");
    jLabelSSID1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID1.setForeground(Color.white);
    jLabelSSID1.setText("ESSID 1");
    jLabelSSID3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID3.setForeground(Color.white);
    jLabelSSID3.setText("ESSID 3");
    jLabelSSID4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID4.setForeground(Color.white);
    jLabelSSID4.setText("ESSID 4");
    jLabelSSID2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID2.setForeground(Color.white);
    jLabelSSID2.setText("ESSID 2");
    // JComboBox fires action events on selection changes, so this listener also runs when
    // loadAction refills and selects the count. That keeps the SSID rows in step with the loaded
    // value.
    jSSIDCount.addActionListener(new ECB150_Wireless_Page_jEnableSSID_actionAdapter(this));
    jPanel5.setLayout(gridBagLayout2);
    jButtonEdit4.setText("Edit");
    jButtonEdit4.addActionListener(new ECB150_Wireless_Page_jButtonEdit4_actionAdapter(this));
    jButtonEdit3.setText("Edit");
    jButtonEdit3.addActionListener(new ECB150_Wireless_Page_jButtonEdit3_actionAdapter(this));
    jButtonEdit1.setText("Edit");
    jButtonEdit1.addActionListener(new ECB150_Wireless_Page_jButtonEdit1_actionAdapter(this));
    jButtonEdit2.setText("Edit");
    jButtonEdit2.addActionListener(new ECB150_Wireless_Page_jButtonEdit2_actionAdapter(this));
    jPanel5.setOpaque(false);
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabelssidcnt, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jEnable, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 0));
    jPanel3.add(jChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));
    jPanel3.add(jStatus, new GridBagConstraints(0, 7, 4, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jSSIDCount, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 4, 1, 1.0, 1.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jRadio, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 40, 0));
    jPanel3.add(jPanel5, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    // jPanel5 is a four-row grid: each row holds an ESSID label in column 0, its text field in
    // column 1 and its Edit button in column 2.
    jPanel5.add(jSSID4, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 112, 3));
    jPanel5.add(jLabelSSID2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jLabelSSID3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jLabelSSID4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jButtonEdit4, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 10, 0));
    jPanel5.add(jLabelSSID1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 7));
    jPanel5.add(jButtonEdit1, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
    jPanel5.add(jSSID1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jSSID2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jButtonEdit2, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
    jPanel5.add(jSSID3, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jButtonEdit3, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));

    // Only the first SSID row starts visible; jEnableSSID_actionPerformed reveals rows 2 to 4
    // according to the selected count.
    jLabelSSID2.setVisible(false);
    jLabelSSID3.setVisible(false);
    jLabelSSID4.setVisible(false);
    jSSID2.setVisible(false);
    jSSID3.setVisible(false);
    jSSID4.setVisible(false);
    jButtonEdit2.setVisible(false);
    jButtonEdit3.setVisible(false);
    jButtonEdit4.setVisible(false);
  }

  /**
   * A new SNMPClass is made on every call, so choosing another unit replaces the session before
   * the reload.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(),false);
    loadAction();
  }

  /**
   * Reads all settings in one get-list request and fills the widgets. The operation mode decides
   * which items the SSID-count combo offers and which rows stay visible.
   */
  public void loadAction() {
    String[] variables;
    // Indexes 0 to 4 are scalars under .100.5.1.x.0, with x being 1 for mode, 2 for radio enable,
    // 4 for radio mode, 5 for SSID count and 6 for channel. Indexes 5 to 8 are the SSID table
    // entries.
    String[] oids = new String[9];
    oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.1.0";
    oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0";
    oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0";
    oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.5.0";
    oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0";
    // The table suffix is i - 4: i = 5 gives .100.5.2.1.2.1 and i = 8 gives .100.5.2.1.2.4.
    for (int i = 5; i < 9; i++) {
      oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2." + (i - 4);
    }
    snmpd.setupPDU_for_getlist(oids);
    variables = snmpd.snmpGetList();
    // A null list means the request produced no values. The status shows a warning and every
    // widget keeps its previous content.
    if (variables == null)
      {
        jStatus.setForeground(Color.pink);
        jStatus.setText("Data might not loaded correctly!");
      return;
    }
    jStatus.setText("");
    // The channel stays a string because jChannel holds string items; a value not in the list
    // leaves the selection unchanged.
    String channel=variables[4]; 
    int enableradio = getEnum(variables[1]);
    int radio = getEnum(variables[2]);
    String essidcnt = variables[3];
    // A count flagged by noSuchObject2 falls back to 1 in SSIDCNT. An unflagged non-numeric count
    // makes parseInt throw NumberFormatException out of this method.
    if(ConstantClass.noSuchObject2(essidcnt))
      SSIDCNT = 1;
    else
      SSIDCNT = Integer.parseInt(essidcnt);
    String mode = variables[0];
    // The combo is emptied first so that repeated loads do not stack duplicate items.
    jSSIDCount.removeAllItems();
    // Mode codes map as 0 Access Point, 1 Client Bridge, 2 WDS Bridge, 3 Universal Repeater, 4 WDS
    // AP and 5 AP Router. Any other code leaves jOpMode with its earlier text, while the count
    // still offers 1 to 4.
    int mode_int = getEnum(mode);
    // Universal Repeater allows only one SSID and hides the channel. Client Bridge hides both the
    // SSID panel and the channel. WDS Bridge hides only the SSID panel. Both are shown first, so
    // each load starts from the full layout.
    changePane(true);
    setChannelAvailable(true);
    if (mode_int == 3) {
      jOpMode.setText("Universal Repeater");
      jSSIDCount.addItem("1");
      setChannelAvailable(false);
    }
    else {
      jSSIDCount.addItem("1");
      jSSIDCount.addItem("2");
      jSSIDCount.addItem("3");
      jSSIDCount.addItem("4");
      if (mode_int == 0) {
        jOpMode.setText("Access Point");
      }
      else if (mode_int == 5) {
        jOpMode.setText("AP Router");
      }
      else if (mode_int == 4){
        jOpMode.setText("WDS AP");
      }
      else if (mode_int == 1){
        jOpMode.setText("Client Bridge");
        changePane(false);
        setChannelAvailable(false);
      }
      else if (mode_int == 2) {
        jOpMode.setText("WDS Bridge");
        changePane(false);
      }
    }
    jChannel.setSelectedItem(channel);
    // Enable code 1 selects index 0 and code 2 selects index 1. If getEnum returned 0 for a
    // missing value, the index is -1, which clears the selection.
    jEnable.setSelectedIndex(enableradio - 1);
    jSSIDCount.setSelectedItem(essidcnt);
    // This reverses the save mapping: code 1 selects B Only, 4 G Only, 6 N Only and 0 B/G Mixed.
    // Every other code, 9 included, selects B/G/N Mixed.
    if (radio == 1) {
      jRadio.setSelectedIndex(4);
    }
    else if (radio == 4) {
      jRadio.setSelectedIndex(3);
    }
    else if (radio == 6) {
      jRadio.setSelectedIndex(1);
    }
    else if (radio == 0) {
      jRadio.setSelectedIndex(2);
    }
    else{
      jRadio.setSelectedIndex(0);
    }
    // Each SSID field is overwritten only when the device returned an object for it; otherwise it
    // keeps the text from an earlier load or from the user.
    if (!ConstantClass.noSuchObject(variables[5])) {
      jSSID1.setText(variables[5]);
    }
    if (!ConstantClass.noSuchObject(variables[6])) {
      jSSID2.setText(variables[6]);
    }
    if (!ConstantClass.noSuchObject(variables[7])) {
      jSSID3.setText(variables[7]);
    }
    if (!ConstantClass.noSuchObject(variables[8])) {
      jSSID4.setText(variables[8]);
    }
  }

  // Reads an enum value, taking the number inside parentheses when present
  private int getEnum(String val)
  {
    // A missing value sets the warning status and yields 0, which the callers treat as a normal
    // code.
    if(ConstantClass.noSuchObject2(val))
            {
              jStatus.setForeground(Color.pink);
              jStatus.setText("Data might not loaded correctly!");
              return 0;
            }
    // Only the text between the first "(" and the first ")" is parsed. For example, "ap(3)"
    // becomes "3" and then 3, while a bare "5" is parsed whole.
    int index1=val.indexOf("(");
    int index2=val.indexOf(")");
    if(index1!=-1 && index2!=-1)
      val=val.substring(index1+1,index2);
    return Integer.parseInt(val);
  }
  
  /**
   * Save handler: it builds a scalar set list that depends on the mode, checks the SSIDs, sends
   * the list, then writes each SSID with its own set.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    // The combo index is zero-based, so index 2 means three SSIDs. When the combo is hidden, as in
    // Client Bridge or WDS Bridge mode, the count becomes 0 and no SSID is written.
    int ssidcnt = jSSIDCount.getSelectedIndex() + 1;
    if(!jSSIDCount.isVisible())
      ssidcnt=0;
    int radiooption = jRadio.getSelectedIndex();
    // Inverse of the loadAction radio mapping: index 0 gives "9", 1 gives "6", 2 gives "0", 3
    // gives "4" and 4 gives "1".
    String radio = "9";
    if (radiooption == 0){
      radio = "9";
    }
    else if (radiooption == 1){
      radio = "6";
    }
    else if (radiooption == 2){
      radio = "0";
    }
    else if (radiooption == 3){
      radio = "4";
    }
    else if (radiooption == 4){
      radio="1";
    }
    // Enable is sent as "1" and Disable as "2", which matches the load side.
    String enabled = ((jEnable.getSelectedIndex()==0)? "1":"2");
    String channel;
    channel=jChannel.getSelectedItem()+"";
    String[] variables;
    String[] ssid = new String[4];
    String[] oids, ssidoids;
    int[] datatype;
    ssid[0] = jSSID1.getText();
    ssid[1] = jSSID2.getText();
    ssid[2] = jSSID3.getText();
    ssid[3] = jSSID4.getText();
    // The branch depends on the exact label strings that loadAction writes, so changing a label
    // text changes what gets saved.
    String opmode = jOpMode.getText();
    // Universal Repeater hides the channel, so only enable, radio mode and SSID count are sent.
    if (opmode.equals("Universal Repeater")) {
      variables = new String[3];
      oids = new String[3];
      datatype = new int[3];
      variables[0] = enabled;
      variables[1] = radio;
      variables[2] = ssidcnt + "";
      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0";
      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0";
      oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.5.0";
      datatype[0] = 2;
      datatype[1] = 2;
      datatype[2] = 2;
    }
    else if(opmode.equals("Client Bridge")){
      variables = new String[2];
      oids = new String[2];
      datatype = new int[2];
      variables[0] = enabled;
      variables[1] = radio;
      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0";
      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0";
      datatype[0] = 2;
      datatype[1] = 2;
    }
    else if(opmode.equals("WDS Bridge")){
      variables = new String[3];
      oids = new String[3];
      datatype = new int[3];
      variables[0] = enabled;
      variables[1] = radio;
      variables[2] = channel;
      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0";
      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0";
      oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0";
      datatype[0] = 2;
      datatype[1] = 2;
      datatype[2] = 2;
    }
    else{
      variables = new String[4];
      oids = new String[4];
      datatype = new int[4];
      variables[0] = enabled;
      variables[1] = radio;
      variables[2] = ssidcnt + "";
      variables[3] = channel;
      oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0";
      oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0";
      oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.5.0";
      oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0";
      datatype[0] = 2;
      datatype[1] = 2;
      datatype[2] = 2;
      datatype[3] = 2;
    }
    // With a count of 0, both arrays are empty and both SSID loops do nothing.
    ssidoids = new String[ssidcnt];
    String[] ssids=new String[ssidcnt];
    for (int i = 0; i < ssidcnt; i++) {
      ssidoids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2." + (i + 1);
      ssids[i]=ssid[i];
      // Every SSID is checked before anything is sent, so one bad entry aborts the whole save. For
      // example, with a count of 2 and ESSID 2 empty, the dialog shows and no scalar or SSID
      // reaches the device.
      if(ssids[i].length()<1 || ssids[i].length()>32){
        JOptionPane.showMessageDialog(this, "SSID length should be 1~32!", "Error",JOptionPane.ERROR_MESSAGE);
        jStatus.setForeground(Color.pink);
        jStatus.setText("Error when saving data!");
        return;
        }
    }
    try {
      // The scalar list is written first, then after a 500 ms pause each SSID is sent separately.
      // An exception part-way leaves any earlier writes applied on the device.
      snmpd.setupPDU_for_setlist(oids, variables, datatype);
      snmpd.snmpSetList();
      // SSIDCNT is updated before the refresh below, so Edit buttons for newly enabled SSIDs
      // appear after a save.
      SSIDCNT = ssidcnt;
        Thread.sleep(500);
        for(int i=0;i<ssidcnt;i++){
          snmpd.setupPDU_for_set(ssidoids[i], ssids[i], ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
        }
      // Called with null because the handler ignores its event; this re-applies row and
      // Edit-button visibility for the saved count.
      jEnableSSID_actionPerformed(null);
      jStatus.setForeground(Color.cyan);
      jStatus.setText("Save Successfully");
    }
    catch (Exception e1) {
      e1.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }

  }

  /**
   * Rows 2 to 4 show up to the selected count, but their Edit buttons also need SSIDCNT. For
   * example, with 2 on the device and 4 selected, rows 2 to 4 appear and only row 2 gets an Edit
   * button. With nothing selected, the index is 0 and those rows hide.
   */
  public void jEnableSSID_actionPerformed(ActionEvent e) {
    int index = jSSIDCount.getSelectedIndex() + 1;
    jLabelSSID2.setVisible(index >= 2);
    jLabelSSID3.setVisible(index >= 3);
    jLabelSSID4.setVisible(index >= 4);
    jSSID2.setVisible(index >= 2);
    jSSID3.setVisible(index >= 3);
    jSSID4.setVisible(index >= 4);
    jButtonEdit2.setVisible(index >= 2&&SSIDCNT>=2);
    jButtonEdit3.setVisible(index >= 3&&SSIDCNT>=3);
    jButtonEdit4.setVisible(index >= 4&&SSIDCNT>=4);
  }

  /**
   * Passes the zero-based SSID slot and whether the unit is a Universal Repeater; the other three
   * Edit handlers differ only in the slot.
   */
  public void jButtonEdit1_actionPerformed(ActionEvent e) {
    ie2.showSecurity(0,jOpMode.getText().equals("Universal Repeater"));
  }
  
  public void jButtonEdit2_actionPerformed(ActionEvent e) {
    ie2.showSecurity(1,jOpMode.getText().equals("Universal Repeater"));
  }
  
  public void jButtonEdit3_actionPerformed(ActionEvent e) {
    ie2.showSecurity(2,jOpMode.getText().equals("Universal Repeater"));
  }
  
  public void jButtonEdit4_actionPerformed(ActionEvent e) {
    ie2.showSecurity(3,jOpMode.getText().equals("Universal Repeater"));
  }
  
  /**
   * Shows or hides the count label, the count combo and the SSID panel together. The Save handler
   * reads the combo's visibility to decide whether any SSID is written.
   */
  public void changePane(boolean flag)
  {
    jLabelssidcnt.setVisible(flag);
    jSSIDCount.setVisible(flag);
    jPanel5.setVisible(flag);
  }
  
  /**
   * Hides the channel label and combo together. The Save handler branches on the mode label rather
   * than on this visibility to decide whether the channel is sent.
   */
  public void setChannelAvailable(boolean flag)
  {
    jLabel20.setVisible(flag);
    jChannel.setVisible(flag);
  }
}
