/*
 * A Swing panel that reads an access point's radio settings over SNMP, shows them for editing and
 * writes them back. setAP creates the SNMP session in snmpd and calls loadAction, which fetches
 * nine values in one GET and fills the combos and SSID fields. The Save handler checks the SSIDs,
 * sends four scalar values in one SET, then writes each enabled SSID separately. SSIDCNT is shared
 * by load, save and jEnableSSID_actionPerformed to decide which Edit buttons appear. setAP must
 * run before loadAction or Save, because both use snmpd.
 */
package net.melberel.configurator.eap150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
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

public class EAP150_Wireless_Page extends JPanel {
  int PAGE=0;
  int channel_int=0;
  /**
   * Number of SSIDs the device reported on the last load, or that the last save wrote; Edit
   * buttons 2 to 4 appear only up to this count.
   */
  int SSIDCNT=0;
  /**
   * Created afresh by each setAP call and used by loadAction and the Save handler.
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
   * Owning interface; jbInit asks it for the channel range, and the Edit buttons call its
   * showSecurity.
   */
  InterfaceEAP150 ie2;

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
   * ie2 is stored before jbInit because jbInit calls ie2.isEAP150(). An exception from jbInit is
   * only printed, so the panel can be left partly built.
   */
  public EAP150_Wireless_Page(InterfaceEAP150 ie) {
    ie2=ie;
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    jLabel1.setForeground(Color.white);
    jLabel1.setText("Wireless Settings");
    jPanel1.setLayout(borderLayout2);
    jButton1.setText("Save");
    jButton1.addActionListener(new EAP150_Wireless_Page_jButton1_actionAdapter(this));
    jPanel3.setLayout(gridBagLayout1);
    jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel2.setForeground(Color.white);
    jLabel2.setText("Radio Settings");
    jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setText("Enable Radio");
    jPanel2.setLayout(gridBagLayout3);
    jPanel4.setOpaque(false);
    jPanel3.setOpaque(false);
    jPanel1.setOpaque(false);
    this.setOpaque(false);
    jPanel2.setOpaque(false);
    jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    // The item order matters: loadAction and the Save handler both map radio codes to and from
    // these indexes.
    jRadio.addItem("802.11 B/G/N Mixed");
    jRadio.addItem("802.11 N Only");
    jRadio.addItem("802.11 B/G Mixed");
    jRadio.addItem("802.11 G Only");
    jRadio.addItem("802.11 B Only");
    jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jOpMode.setForeground(Color.white);
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelssidcnt.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelssidcnt.setForeground(Color.white);
    jLabelssidcnt.setText("Enable SSID#");
    jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Radio Mode");
    jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Channel");
    // Items are the strings "1" to "13" when isEAP150 is true and "1" to "11" otherwise.
    // loadAction selects by the device's string, so a channel outside this list leaves the
    // selection unchanged.
    for(int i=1;i<=(ie2.isEAP150()?13:11);i++)
      jChannel.addItem(i+"");
    // Enable is index 0 and Disable is index 1. loadAction selects enableradio-1, so a device
    // value of 1 shows Enable and 2 shows Disable.
    jEnable.addItem("Enable");
    jEnable.addItem("Disable");
    jLabelSSID1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID1.setForeground(Color.white);
    jLabelSSID1.setText("ESSID 1");
    jLabelSSID3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID3.setForeground(Color.white);
    jLabelSSID3.setText("ESSID 3");
    jLabelSSID4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID4.setForeground(Color.white);
    jLabelSSID4.setText("ESSID 4");
    jLabelSSID2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelSSID2.setForeground(Color.white);
    jLabelSSID2.setText("ESSID 2");
    // Any selection change, including the ones loadAction makes, re-runs the row visibility logic,
    // so the visible SSID rows follow the chosen count.
    jSSIDCount.addActionListener(new EAP150_Wireless_Page_jEnableSSID_actionAdapter(this));
    jPanel5.setLayout(gridBagLayout2);
    jButtonEdit4.setText("Edit");
    jButtonEdit4.addActionListener(new EAP150_Wireless_Page_jButtonEdit4_actionAdapter(this));
    jButtonEdit3.setText("Edit");
    jButtonEdit3.addActionListener(new EAP150_Wireless_Page_jButtonEdit3_actionAdapter(this));
    jButtonEdit1.setText("Edit");
    jButtonEdit1.addActionListener(new EAP150_Wireless_Page_jButtonEdit1_actionAdapter(this));
    jButtonEdit2.setText("Edit");
    jButtonEdit2.addActionListener(new EAP150_Wireless_Page_jButtonEdit2_actionAdapter(this));
    jPanel5.setOpaque(false);
    this.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    jPanel4.add(jButton1);
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    jPanel3.add(jLabelssidcnt, new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jEnable, new GridBagConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 0));
    jPanel3.add(jChannel, new GridBagConstraints(1, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));
    jPanel3.add(jStatus, new GridBagConstraints(0, 7, 4, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
    jPanel3.add(jSSIDCount, new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jRadio, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 0), 40, 0));
    jPanel3.add(jPanel5, new GridBagConstraints(0, 6, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    jPanel5.add(jSSID4, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 112, 3));
    jPanel5.add(jLabelSSID2, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jLabelSSID3, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jLabelSSID4, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
    jPanel5.add(jButtonEdit4, new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 10, 0));
    jPanel5.add(jLabelSSID1, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 7));
    jPanel5.add(jButtonEdit1, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
    jPanel5.add(jSSID1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jSSID2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jButtonEdit2, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
    jPanel5.add(jSSID3, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
    jPanel5.add(jButtonEdit3, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
    // At first only the ESSID 1 row is visible; rows 2 to 4 are shown by
    // jEnableSSID_actionPerformed.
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
   * Points a new SNMP session at the unit's IP and loads its settings right away.
   */
  public void setAP(DApUnit ap) {
    snmpd = new SNMPClass();
    snmpd.setupTarget(ap.getIP(),false);
    loadAction();
  }

/**
 * The nine OIDs are fetched in one request, and vars[i] answers oids[i]. Indexes 0 to 4 are
 * scalars under .100.5.1, and indexes 5 to 8 are SSIDs 1 to 4 under .100.5.2.1.2.
 */
public void loadAction() {

	String [] oids=new String[9];
    oids[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.1.0";//opmode
    oids[1] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.2.0";//enabled
    oids[2] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.4.0";//radio
    oids[3] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.5.0";//ssid count
    oids[4] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.6.0";//channel
    oids[5] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.2.1.2.1";//ssid 1
    oids[6] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.2.1.2.2";//ssid 2
    oids[7] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.2.1.2.3";//ssid 3
    oids[8] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.2.1.2.4";//ssid 4

    snmpd.setupPDU_for_getlist(oids);

    String [] vars=snmpd.snmpGetList();

    // A null result means the whole request failed. The status turns pink and every widget keeps
    // its previous value.
    if(vars==null) {
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      ConstantClass.debug("Wireless loadAction: Data might not loaded correctly!");
      return ;
    }
    jStatus.setText("");
    String opmode = vars[0];
    String channel=vars[4]; 
    int enableradio=getEnum(vars[1]);
    int radio=getEnum(vars[2]);
    String essidcnt=vars[3];
    // A missing count is taken as 1. Otherwise the text is parsed as the count.
    if(ConstantClass.noSuchObject2(essidcnt))
      SSIDCNT=1;
    else
      SSIDCNT=Integer.parseInt(essidcnt);
    
    // The count combo is rebuilt on every load because Universal Repeater mode allows only "1".
    jSSIDCount.removeAllItems();
    int mode_int=getEnum(opmode);
     ConstantClass.debug("Wireless loadAction: opmode = "+opmode+", mode_int = "+mode_int);
    // The SSID area is shown first so that an earlier WDS Bridge load does not leave it hidden;
    // mode 2 hides it again below.
    changePane(true);
    // Mode 3 is Universal Repeater, 0 is Access Point, 4 is WDS AP and 2 is WDS Bridge. Any other
    // value leaves jOpMode with its earlier text.
    if(mode_int==3){
    	jOpMode.setText("Universal Repeater");
    	jSSIDCount.addItem("1");
    }else{
    	jSSIDCount.addItem("1");
    	jSSIDCount.addItem("2");
    	jSSIDCount.addItem("3");
    	jSSIDCount.addItem("4");
    	if(mode_int==0){
    		jOpMode.setText("Access Point");
    	}else if(mode_int==4){
    		jOpMode.setText("WDS AP");
    	}else if(mode_int==2){
    		jOpMode.setText("WDS Bridge");
    		changePane(false);
    	}
    }
    jChannel.setSelectedItem(channel);
    // A missing value, which getEnum turns into 0, gives index -1 and clears the selection.
    jEnable.setSelectedIndex(enableradio-1);
    // The raw device string selects the item, so "3" selects the third entry. This fires
    // jEnableSSID_actionPerformed, which updates the visible rows.
    jSSIDCount.setSelectedItem(essidcnt);
    // Device code to combo index: 1 gives B only (4), 4 gives G only (3), 6 gives N only (1), 0
    // gives B/G (2), and anything else gives B/G/N (0). A missing value becomes 0 in getEnum, so
    // it shows B/G Mixed.
    if(radio==1)
    	jRadio.setSelectedIndex(4);//b
    else if(radio==4)
    	jRadio.setSelectedIndex(3);//g
    else if(radio==6)
    	jRadio.setSelectedIndex(1);//n
    else if(radio==0)
    	jRadio.setSelectedIndex(2);//b/g
    else 
    	jRadio.setSelectedIndex(0);//b/g/n
    
    // Each SSID field is overwritten only when the device returned that object; otherwise it keeps
    // its earlier text.
    if(!ConstantClass.noSuchObject(vars[5]))
    	jSSID1.setText(vars[5]);
    if(!ConstantClass.noSuchObject(vars[6]))
    	jSSID2.setText(vars[6]);
    if(!ConstantClass.noSuchObject(vars[7]))
    	jSSID3.setText(vars[7]);
    if(!ConstantClass.noSuchObject(vars[8]))
    	jSSID4.setText(vars[8]);
    
  }
  /**
   * Turns SNMP value text into an int. When the text holds "(" and ")", only the digits between
   * the first of each are parsed, so "ap(0)" gives 0 and "6" gives 6. A missing value turns the
   * status pink and returns 0.
   */
  private int getEnum(String val) {
    if(ConstantClass.noSuchObject2(val)) {
    
      jStatus.setForeground(Color.pink);
      jStatus.setText("Data might not loaded correctly!");
      return 0;
    }
    int index1=val.indexOf("(");
    int index2=val.indexOf(")");
    if(index1!=-1&&index2!=-1)
      val=val.substring(index1+1,index2);
    
    return Integer.parseInt(val);
  }
  /**
   * Every SSID is checked before any SNMP traffic. Then enable, radio, count and channel go in one
   * SET, followed by a 500 ms pause and one string SET per SSID.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
    jStatus.setText("");
    // The count is the selected index plus one. When changePane has hidden the combo (WDS Bridge),
    // the count sent is 0 and no SSIDs are written.
    int ssidcnt=jSSIDCount.getSelectedIndex()+1;
    if(!jSSIDCount.isVisible())
    	ssidcnt=0;
    int radiooption=jRadio.getSelectedIndex();
    // This reverses loadAction's mapping. Index 0 (B/G/N Mixed) sends 9, which is also the
    // starting value.
    String radio="9";
    if(radiooption==0)
    	radio="9";
    else if (radiooption==1)
    	radio="6";
    else if (radiooption==2)
    	radio="0";
    else if (radiooption==3)
    	radio="4";
    else if (radiooption==4)
    	radio="1";
    
    // Enable sends "1" and Disable sends "2", matching the enableradio-1 mapping used on load.
    String enabled=jEnable.getSelectedIndex()==0?"1":"2";
    String channel=jChannel.getSelectedItem()+"";
    String[] ssid=new String[4];
    ssid[0]=jSSID1.getText();
    ssid[1]=jSSID2.getText();
    ssid[2]=jSSID3.getText();
    ssid[3]=jSSID4.getText();
    String[] variables=new String[4];
    String[] oids =new String[4];
    int[] datatype=new int[4];
    variables[0]=enabled;
    variables[1]=radio;
    variables[2]=ssidcnt+"";
    variables[3]=channel;
    oids[0] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.2.0";//enabled
    oids[1] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.4.0";//radio
    oids[2] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.5.0";//ssid count
    oids[3] = ".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.1.6.0";//channel
    datatype[0]=2;
    datatype[1]=2;
    datatype[2]=2;
    datatype[3]=2;
    // The arrays are sized to the count, so only enabled SSIDs are checked and sent. For example,
    // a count of 2 writes .100.5.2.1.2.1 and .100.5.2.1.2.2.
    String []ssids=new String[ssidcnt];
    String []ssidoids=new String[ssidcnt];
    for(int i=0;i<ssidcnt;i++){
    	ssidoids[i]=".1.3.6.1.4.1."+ VersionClass.ENT_BASE_OID+".100.5.2.1.2."+(i+1);
    	ssids[i]=ssid[i];
    	// The first SSID that is empty or longer than 32 characters stops the whole save before
    	// anything is sent.
    	if(ssids[i].length()<1||ssids[i].length()>32){
    		JOptionPane.showMessageDialog(this,"SSID length should be 1~32!","Error",JOptionPane.ERROR_MESSAGE);
    		jStatus.setForeground(Color.pink);
            jStatus.setText("Error when saving data!");
    		return;
    	}
    }
    try {
      snmpd.setupPDU_for_setlist(oids,variables,datatype);
      snmpd.snmpSetList();
      // SSIDCNT takes the new count as soon as the scalar SET returns, before the SSID writes run.
      SSIDCNT=ssidcnt;
      // This blocks the calling thread for 500 ms; when Save is clicked, that is the Swing event
      // thread. An InterruptedException falls into the catch below.
      Thread.sleep(500);
      for(int i=0;i<ssidcnt;i++){
          snmpd.setupPDU_for_set(ssidoids[i], ssids[i],ConstantClass.TYPE_STRING);
          snmpd.snmpSet();
      }
      // Re-running the visibility logic with the new SSIDCNT makes Edit buttons appear for the
      // SSIDs just saved. The handler ignores its event argument, so null is accepted.
      jEnableSSID_actionPerformed(null);
      jStatus.setForeground(Color.cyan);
      jStatus.setText("Save Successfully");
    }
    catch(Exception ea) {
      ea.printStackTrace();
      jStatus.setForeground(Color.pink);
      jStatus.setText("Error when saving data!");
    }
  }
  
  
  /**
   * The selected index plus one sets how many rows show; an empty combo gives 0 and hides rows 2
   * to 4. For example, selecting "3" with SSIDCNT 2 shows fields 2 and 3 but only Edit button 2.
   */
  public void jEnableSSID_actionPerformed(ActionEvent e){
    int index=jSSIDCount.getSelectedIndex()+1;
    jLabelSSID2.setVisible(index>=2);
    jLabelSSID3.setVisible(index>=3);
    jLabelSSID4.setVisible(index>=4);
    jSSID2.setVisible(index>=2);
    jSSID3.setVisible(index>=3);
    jSSID4.setVisible(index>=4);
    // Edit buttons only for SSIDs already saved on the device
    jButtonEdit2.setVisible(index>=2&&SSIDCNT>=2);
    jButtonEdit3.setVisible(index>=3&&SSIDCNT>=3);
    jButtonEdit4.setVisible(index>=4&&SSIDCNT>=4);
  }
  /**
   * Each Edit handler passes its zero-based SSID index and whether the mode label reads exactly
   * "Universal Repeater", as set by loadAction.
   */
  public void jButtonEdit1_actionPerformed(ActionEvent e){
	  ie2.showSecurity(0,jOpMode.getText().equals("Universal Repeater"));
  }
  public void jButtonEdit2_actionPerformed(ActionEvent e){
	  ie2.showSecurity(1,jOpMode.getText().equals("Universal Repeater"));
  }
  public void jButtonEdit3_actionPerformed(ActionEvent e){
	  ie2.showSecurity(2,jOpMode.getText().equals("Universal Repeater"));
  }
  public void jButtonEdit4_actionPerformed(ActionEvent e){
	  ie2.showSecurity(3,jOpMode.getText().equals("Universal Repeater"));
  }
  /**
   * Shows or hides the SSID count label, the count combo and the SSID rows together. A hidden
   * combo makes Save send a count of 0.
   */
  public void changePane(boolean flag){
	  jLabelssidcnt.setVisible(flag);
	  jSSIDCount.setVisible(flag);
	  jPanel5.setVisible(flag);
  }
}
