/*
 * Swing panel that reads and writes the 5 GHz radio settings of one access point over SNMP. setAP
 * must run first: it opens an SNMPClass session to the unit's IP and calls loadAction. loadAction
 * fetches the operation mode, bandwidth, channel list, TX power, profile rows and security values,
 * fills the widgets, and picks one of three layouts through switchPane, which records it in PAGE.
 * PAGE and the visibility of the widgets are then shared state: the Save button's deferred task
 * reads them to decide which SNMP sets to send, once checkInput has accepted the form. Bandwidth
 * and radio-mode changes rebuild the channel combo from the ChannelReader filled during loading,
 * and each profile Edit button passes its row index to the host interface.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import solrefen.ChannelReader;
import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ALL02860ND_Wireless5G_Page extends JPanel {
	/**
	 * Taken from the host in the constructor and used only as an index into
	 * Feature.SUPPORT_SSID1_DISABLE when profile enables are saved.
	 */
	int model_type ; 
	/**
	 * Written only by switchPane; checkInput, the save task and reloadChannelList all branch on
	 * it.
	 */
	int PAGE = 0 ;	// 0:WDS Bridge (no security)  1:single SSID security  2:profile table
	
	/**
	 * Channel number last read from the device through getEnum. It keeps its previous value when
	 * the channel get returns null. reloadChannelList preselects the list entry that starts with
	 * this number followed by a colon.
	 */
	int channel_int = 0 ;
	/**
	 * loadAction can run many times, once per setAP call, so this flag attaches the four combo
	 * action listeners only once. Without it, each reload would add another listener and every
	 * change would rebuild the channel list several times.
	 */
	private boolean listenersAdded = false ;
	/**
	 * Last list returned by reader.getList. Each entry's text begins with the channel number and a
	 * colon; the combo shows it prefixed with "Ch ".
	 */
	Vector CHANNELLIST ;
	/**
	 * Filled from the channel-list value in loadAction and queried again on every bandwidth or
	 * radio-mode change.
	 */
	ChannelReader reader = new ChannelReader() ;
	
	InterfaceALL02860ND ie2 ;
	/**
	 * Null until setAP runs, so neither loading nor saving works before then; a new session
	 * replaces the old one on each setAP call.
	 */
	SNMPClass snmpd ;
	
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JPanel jPanel8 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png") ;
	DButton jButton1 = new DButton(imgSettingBtn) ;
	JLabel jStatus = new JLabel();
	JLabel jLabel5 = new JLabel();
	JComboBox jRadio = new JComboBox();
	
	JPanel jProfiles = new JPanel();
	
	JLabel jLabel6 = new JLabel();
	JLabel jLabel14 = new JLabel();
	
	JLabel jLabel9 = new JLabel() ;
	JLabel jLabel10 = new JLabel() ;
	JLabel jLabel11 = new JLabel() ;
	JLabel jLabel12 = new JLabel() ;
	JLabel jLabel13 = new JLabel() ;
	
	JTextField jKey = new JTextField() ;
	JComboBox jInputType = new JComboBox() ;
	JComboBox jLength = new JComboBox() ;
	JComboBox jKeyIndex = new JComboBox() ;
	JComboBox jWepType = new JComboBox() ;
			
	/**
	 * Profile table columns, one element per row; row i sits at grid row i+1, below the header
	 * labels in row 0.
	 */
	JCheckBox[] jEnabletbl = new JCheckBox[8] ;
	JLabel[] jSSIDtbl = new JLabel[8] ;
	JLabel[] jSecuritytbl = new JLabel[8] ;
	
	ImageIcon img = new ImageIcon("./img/btn_short.png") ;
	/**
	 * Each Edit button carries the name "btn" plus its row index, which jButton_actionPerformed
	 * parses back.
	 */
	DButton[] jButton = new DButton[8];	
	
	JLabel jLabel8 = new JLabel();	
	JLabel jLabel16 = new JLabel();	
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	JPanel jPanel5 = new JPanel();
	JPanel jPanel6 = new JPanel();
	JPanel jPanel7 = new JPanel();
	JTextField jSSID = new JTextField();
	JComboBox jSecurity = new JComboBox();
	JComboBox jEncryption = new JComboBox();	
	JTextField jPassphrase = new JTextField();
	
	JLabel jLabel3 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabelSecu = new JLabel();
	JLabel jLabelChannel = new JLabel() ;
	JComboBox jChannel = new JComboBox() ;
	JPanel jWPAPanel = new JPanel();
	JPanel jWEPPanel = new JPanel();	
	GridBagLayout gridBagLayout7 = new GridBagLayout();	
	GridBagLayout gridBagLayout9 = new GridBagLayout(); 
	GridBagLayout gridBagLayout10 = new GridBagLayout();	
	JLabel jLabel15 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	JLabel jOpMode = new JLabel();	
	JLabel jLabel19 = new JLabel();
	JLabel jLabel20 = new JLabel();	
	JComboBox jBwMode = new JComboBox();
	JComboBox jExtChannel = new JComboBox();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	JScrollPane jScroll = new JScrollPane();
	JComboBox jTxPower = new JComboBox() ;
	JLabel jLabel21 = new JLabel();
	
  /**
   * Stores the host, reads its model type, then builds the widgets. An exception from jbInit is
   * only printed, so the panel can be left partly built.
   */
  public ALL02860ND_Wireless5G_Page(InterfaceALL02860ND ie2) {
  	this.ie2 = ie2 ;
  	
  	model_type = ie2.getModelType() ;
  	
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Builds the whole widget tree once. The scroll pane wraps jPanel1, whose north area holds the
   * jPanel3 grid. jPanel3 rows 0 to 11 are: title, operation mode, radio mode, HT mode, extension
   * channel, channel, TX power, profiles heading, profile table, security block, status and Save
   * button.
   */
  private void jbInit() throws Exception {  	
  	// Item order matters: loadAction selects by index using the raw device value, so 0 means Upper
  	// and 1 means Lower.
  	jExtChannel.addItem("Upper") ;
  	jExtChannel.addItem("Lower") ; 
  	// loadAction selects these by text from device values 1, 3 and 2, and the save task maps the
  	// text back the same way. WDS Bridge mode replaces the list with two items.
  	jBwMode.addItem("20MHz") ;
  	jBwMode.addItem("20/40MHz") ;  	
  	jBwMode.addItem("40MHz") ;
  	
  	jPanel8.setOpaque(false) ;
  	jPanel8.setLayout(gridBagLayout4) ;
  	
    this.setLayout(borderLayout1);
    this.jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
    this.jLabel1.setForeground(Color.white);
    this.jLabel1.setText("Wireless Settings 5GHz");
    this.jPanel1.setLayout(borderLayout2);
    this.jButton1.setText("Save");
    // Indexes 0, 1 and 2 line up with the key lengths checkInput demands and with the lengths
    // loadAction detects. jInputType_itemStateChanged swaps these labels for ASCII ones.
    this.jLength.addItem("40/64-bit (10 Hex Digits)") ;
  	this.jLength.addItem("104/128-bit (26 Hex Digits)") ;
		this.jLength.addItem("128/152-bit (32 Hex Digits)") ;

    this.jButton1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    this.jPanel3.setLayout(gridBagLayout1);
    this.jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    this.jLabel2.setForeground(Color.white);
    this.jLabel2.setText("Radio Settings");
    this.jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    this.jLabel4.setForeground(Color.white);
    jLabel4.setText("Radio Mode");    
    this.jPanel2.setLayout(gridBagLayout3);   
    
    // The selected index (0 to 3) is what checkInput and the save task use to decide which fields
    // to send and which security code to write.
    jSecurity.addItem("None") ;
    jSecurity.addItem("WEP") ;
    jSecurity.addItem("WPA-PSK") ;
    jSecurity.addItem("WPA2-PSK") ;    
    
    this.jPanel4.setOpaque(false);
    jPanel3.setOpaque(false) ;
    jPanel1.setOpaque(false) ;
    this.setOpaque(false) ;
    jPanel2.setOpaque(false) ;
    // Only the visibility of this combo changes later in this class; it is never enabled, so the
    // user cannot alter the extension channel.
    jExtChannel.setEnabled(false) ;
    jWPAPanel.setLayout(gridBagLayout5) ;
    jWEPPanel.setLayout(gridBagLayout6) ;
    jWEPPanel.setOpaque(false) ;
    jWPAPanel.setOpaque(false) ;
    
    jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jStatus.setForeground(Color.cyan);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setText("Current Profiles");
    
    jProfiles.setLayout(gridBagLayout2) ;
    
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel6.setForeground(Color.white);
    jLabel6.setText("Profile");
    
    jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel14.setForeground(Color.white);
    jLabel14.setText("Action");
    
    // Builds eight rows up front. loadAction later hides rows 4 to 7 when the operation mode
    // allows only four profiles.
    for(int i=0;i<8;i++) {
    	this.jButton[i] = new DButton(img) ;
			this.jButton[i].setName("btn" + i) ;
			this.jButton[i].setText("Edit") ;
			this.jButton[i].addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		        jButton_actionPerformed(e);
		      }
		    });
			this.jSSIDtbl[i] = new JLabel() ;
			this.jSSIDtbl[i].setForeground(Color.white) ;
			this.jEnabletbl[i] = new JCheckBox() ;
			this.jEnabletbl[i].setOpaque(false) ;
			this.jSecuritytbl[i] = new JLabel() ;
			this.jSecuritytbl[i].setForeground(Color.white) ;
			jProfiles.add(this.jEnabletbl[i] , new GridBagConstraints(2, i + 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
			jProfiles.add(this.jSecuritytbl[i] , new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
			jProfiles.add(this.jSSIDtbl[i] , new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
			jProfiles.add(this.jButton[i], new GridBagConstraints(3, i + 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		}		
    // The first profile's checkbox cannot be toggled by the user. Its state is still sent on save
    // when the model allows disabling the first SSID.
    this.jEnabletbl[0].setEnabled(false) ;    
    
    jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel8.setForeground(Color.white);
    jLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabelSecu.setForeground(Color.white);
    jLabelSecu.setText("Security");
    
    jLabel8.setText("Enable");
    
    jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
    jLabel16.setForeground(Color.white);
    jLabel16.setText("Security");    
    jProfiles.setOpaque(false) ;
    
    // Index 0 stands for device radio mode 3, while indexes 1 and 2 map to device values 1 and 2;
    // loadAction and the save task convert between them.
    jRadio.addItem("802.11 A/N Mixed") ;
    jRadio.addItem("802.11 A Only") ;
    jRadio.addItem("802.11 N Only") ;
  	jPanel5.setLayout(gridBagLayout9) ;
  	jPanel7.setLayout(gridBagLayout10) ;
  	jPanel6.setLayout(gridBagLayout7) ;
  	jPanel6.setOpaque(false);
  	jPanel5.setOpaque(false);
  	jPanel7.setOpaque(false) ;
  	jLabel18.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel18.setForeground(Color.white);
    jLabel18.setText("Operation Mode");
    jOpMode.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jOpMode.setForeground(Color.white);   
    jOpMode.setToolTipText("");
    jOpMode.setText("-");
    jLabelChannel.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabelChannel.setForeground(Color.white);
    jLabelChannel.setText("Channel");    
   	jLabel19.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel19.setForeground(Color.white);
    jLabel19.setText("Channel HT Mode");
    
    jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel20.setForeground(Color.white);
    jLabel20.setText("Extension Channel");    
    
    jLabel15.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel15.setForeground(Color.white);
    jLabel15.setText("Encryption");
    
    jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel17.setForeground(Color.white);
    jLabel17.setText("Passphrase");
    
    jPassphrase.setText("") ;
     jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("TX Power");
  	jWPAPanel.add(jLabel17, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    jWPAPanel.add(jLabel15, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));            
  	    
  	jWEPPanel.add(jLabel9, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
  	jWEPPanel.add(jLabel13, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
  	jWEPPanel.add(jLabel12, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
  	jWEPPanel.add(jLabel11, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
  	jWEPPanel.add(jLabel10, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 4));
  	  	
  	jWEPPanel.add(jWepType, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
  	jWEPPanel.add(jInputType, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
  	jWEPPanel.add(jLength, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
  	jWEPPanel.add(jKeyIndex, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 20, 4));
  	
  	jWPAPanel.add(jEncryption, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 20, 4));
  	jWPAPanel.add(jPassphrase, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));            
  	jWEPPanel.add(jKey, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 1), 0, 4));            
  	            
    jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel9.setForeground(Color.white);
    jLabel9.setText("Auth Mode");
        
    jLabel10.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("WEP Key");
        
    jLabel11.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("Default Key");
        
    jLabel12.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel12.setForeground(Color.white);
    jLabel12.setText("Key Length");
        
    jLabel13.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel13.setForeground(Color.white);
    jLabel13.setText("Input Type");
    // Open (index 0) is saved as security code 1 and Shared (index 1) as code 2.
    jWepType.addItem("Open") ;
  	jWepType.addItem("Shared") ;
  	// loadAction selects the default key by its text, "1" to "4", built from the device value.
  	jKeyIndex.addItem("1") ;
		jKeyIndex.addItem("2") ;
		jKeyIndex.addItem("3") ;
		jKeyIndex.addItem("4") ;  	
		// AES is index 0 and TKIP index 1. The save task combines this index with the security
		// type to get codes 3/4 for WPA-PSK and 5/6 for WPA2-PSK.
		jEncryption.addItem("AES") ;
		jEncryption.addItem("TKIP") ;
		
		jInputType.addItem("HEX") ;
		jInputType.addItem("ASCII") ;		
		
  	// Sixteen items from 11 to 26 dBm. loadAction selects one by rebuilding the "<n> dBm" text, so
  	// a device value outside this range leaves the selection unchanged.
  	for(int i=11;i<=26;i++) jTxPower.addItem(i+" dBm") ;
  	
  	jKey.setText("") ;
		// A change of input type rebuilds the key-length labels; see jInputType_itemStateChanged.
		jInputType.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jInputType_itemStateChanged(e);
      }
    });

  	// The body scrolls while the title panel, placed north of this panel, stays fixed.
  	jScroll.getViewport().add(jPanel1) ;
  	jScroll.getViewport().setBackground(VersionClass.templateColor2);  	
  	this.add(jScroll, BorderLayout.CENTER);
  	jPanel1.add(jPanel3,BorderLayout.NORTH);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
    
    jPanel4.add(jButton1);
    
    jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel3.setForeground(Color.white);
    jLabel3.setText("Security");
    
    jSSID.setText("") ;
    
    jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    jLabel7.setForeground(Color.white);
    jLabel7.setText("Specify the static SSID:");    
    
    jPanel7.add(jLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 20), 0, 4));    
    jPanel7.add(jLabel7, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
    jPanel7.add(jSSID, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 100, 0));
    jPanel7.add(jSecurity, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 4));
    
    jProfiles.add(jLabel14, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 10, 8));
    jProfiles.add(jLabel16, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 47, 8));
    jProfiles.add(jLabel8, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 8));
    
    jSecurity.addItemListener(new java.awt.event.ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        jSecurity_itemStateChanged(e);
      }
    });
    
    jProfiles.add(jLabel6, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 56, 8));
    
    jPanel5.add(jLabelSecu, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jPanel6.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
    jPanel5.add(jPanel6, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));	    
    
    jPanel5.add(jPanel7, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
    jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
    jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));    
    jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));
    jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
    jPanel3.add(jExtChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jBwMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
    jPanel3.add(jRadio, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 40, 0));
    // jWEPPanel and jWPAPanel share jPanel8, and at most one of them is shown at a time, chosen by
    // jSecurity_itemStateChanged.
    jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));            
    jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
    // The status line sits between the security block (row 9) and the Save button (row 11).
    // Loading, getEnum and the save task all write their messages here.
    jPanel3.add(jStatus, new GridBagConstraints(0, 10, 4, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));    
    
    jPanel3.add(jPanel5, new GridBagConstraints(0, 9, 4, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 20));
    jPanel3.add(jPanel4, new GridBagConstraints(0, 11, 4, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
    jPanel3.add(jProfiles, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
      jPanel3.add(jLabel5, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
    	jPanel3.add(jTxPower, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
    	jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    	jPanel3.add(jLabel21, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
    	    	        
    jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 40, 0));
    // Both security sub-panels start hidden. jSecurity_itemStateChanged shows one of them only
    // when the security selection actually changes.
    jWPAPanel.setVisible(false) ;
    jWEPPanel.setVisible(false) ;
  }
  
  /**
   * Type 0 (WDS Bridge) hides both the security block and the profile table. Type 1 shows the
   * single-SSID security block. Type 2 shows the profile table and its heading. For example,
   * switchPane(2) leaves jPanel5 hidden and stores PAGE = 2.
   */
  public void switchPane(int type) {
  	jLabelSecu.setVisible(type!=0) ;
  	jPanel5.setVisible(type==1) ;
  	jProfiles.setVisible(type==2) ;
  	jLabel5.setVisible(type==2) ;
  	PAGE = type ;
  }
  
  /**
   * Hides or shows all channel and HT widgets together. The save task reads jChannel's visibility
   * to decide whether to send HT mode and channel, so this also controls what gets written.
   */
  public void setHideChannel(boolean x) {
  	jChannel.setVisible(!x) ;
  	jLabelChannel.setVisible(!x) ;
  	jLabel19.setVisible(!x) ;
  	jLabel20.setVisible(!x) ;
  	jExtChannel.setVisible(!x) ;
  	jBwMode.setVisible(!x) ;
  }
  
  /**
   * Builds a fresh SNMP session aimed at the unit's IP and loads the page from it at once.
   */
  public void setAP(DApUnit ap) {
  	snmpd = new SNMPClass() ;
  	snmpd.setupTarget(ap.getIP(),false) ;
  	
  	loadAction() ;
  }
  
  /**
   * Reads in four steps: a batch of eight scalar values; the per-profile rows; the current
   * channel; and, in client-type modes only, the WEP/WPA values. It then fills widgets in a set
   * order. The operation-mode label is set before the radio combo is selected, because the radio
   * listener reads that label.
   */
  public void loadAction() {
  	String[] oids = new String[8] ;  	
  	oids[0] = PrivateMibClass.wlan5GCountry_oid ;
  	oids[1] = PrivateMibClass.wlan5GOpMode_oid ;
  	oids[2] = PrivateMibClass.channelHTmode_5G_oid ;
  	oids[3] = PrivateMibClass.wlan5GExtChannel_oid ;  	  	
  	oids[4] = PrivateMibClass.wlan5GMode_oid ;
  	// Holds the single SSID; the save task writes the SSID back to this same OID.
  	oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0" ;
  	oids[6] = PrivateMibClass.wlan5GChannelList_oid ;  	
  	oids[7] = PrivateMibClass.wlan5GTxPower_oid ;
  	snmpd.setupPDU_for_getlist(oids) ;
  	// Results come back in request order: vars[1] is the operation mode, vars[2] the HT mode,
  	// vars[3] the extension channel, vars[4] the radio mode, vars[5] the SSID, vars[6] the channel
  	// list and vars[7] the TX power. On null the method stops, leaving earlier values in every
  	// widget.
  	String[] vars = snmpd.snmpGetList() ;
  	if(vars==null) {
  		jStatus.setForeground(Color.pink) ;
  		jStatus.setText("Data might not loaded correctly!") ;
  		return ;
  	}
  	jStatus.setText("") ;
  	jTxPower.setSelectedItem(vars[7]+" dBm") ;
  	
  	// Must happen before any radio or bandwidth change, since reloadChannelList reads from this
  	// reader.
  	reader.read(vars[6]) ;
  	
  	// operation mode 1 (AP) has 8 profiles, 3 (WDS AP) has 4
  	int tbllength = 0 ;
  	// These are substring tests on the raw text, and the "1" test runs first: any text containing
  	// "1" gets eight rows, even if it also contains "3".
  	if(vars[1].indexOf("1")!=-1) tbllength = 8 ;
  	else if(vars[1].indexOf("3")!=-1) tbllength = 4 ;
  	
  	// Text containing "8" (Repeater) offers only the mixed radio mode; every other mode restores
  	// all three choices.
  	if(vars[1].indexOf("8")!=-1) {
  		jRadio.removeAllItems() ;
  		jRadio.addItem("802.11 A/N Mixed") ;
  	}
  	else {
  		jRadio.removeAllItems() ;
  		jRadio.addItem("802.11 A/N Mixed") ;
			jRadio.addItem("802.11 A Only") ;
    	jRadio.addItem("802.11 N Only") ;
		}  	
  	
  	// Three OIDs per row, in the order enable, SSID, auth, each with the row number appended. For
  	// example, row 2 fills slots 6, 7 and 8 with suffix ".2".
  	String[] tbloid = new String[tbllength*3] ;  	
  	for(int x=0;x<tbllength;x++) {
  		tbloid[x*3] = PrivateMibClass.wlan5GEnable_oid+"."+x ;
  		tbloid[x*3+1] = PrivateMibClass.wlan5GSSID_oid+"."+x ;
  		tbloid[x*3+2] = PrivateMibClass.wlan5GAuth_oid+"."+x ;
  	}
  	// Slot 0 is the default key index, slot 1 the WEP key, slot 2 the passphrase and slot 3 the
  	// security code. The save task writes the same four OIDs.
  	String[] wepoid = new String[4] ;
  	wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0" ;
		wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0" ;
		wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0" ;
		wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0" ;

  	snmpd.setupPDU_for_getlist(tbloid) ;
  	String[] tblvars = snmpd.snmpGetList() ;
  	
  	snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid) ;
  	String channel = snmpd.snmpGet() ;
  	if(channel!=null) channel_int = getEnum(channel) ;
  	
  	String mode = vars[1] ;
  	// getEnum turns the mode text into a number. The text form is still used for the substring
  	// tests above.
  	int mode_int = getEnum(mode) ;
  	
  	String[] wepvars=null ;
  	// WEP/WPA values are read only for Client Bridge (2), WDS Station (5), Client Router (6) and
  	// Repeater (8).
  	if(mode_int==2 || mode_int==5 || mode_int==6 || mode_int==8) {
  		snmpd.setupPDU_for_getlist(wepoid) ;
			wepvars = snmpd.snmpGetList() ;
		}
  	
  	// Any other value, such as 7, leaves the label with its previous text.
  	if(mode_int==1) jOpMode.setText("Access Point") ;
  	else if(mode_int==2) jOpMode.setText("Client Bridge") ;
  	else if(mode_int==3) jOpMode.setText("WDS AP") ;
  	else if(mode_int==4) jOpMode.setText("WDS Bridge") ;
  	else if(mode_int==5) jOpMode.setText("WDS Station") ;
  	else if(mode_int==6) jOpMode.setText("Client Router") ;
  	else if(mode_int==8) jOpMode.setText("Repeater") ;
  	
  	// WDS Bridge offers only two bandwidths, so index 0 is 20MHz and index 1 is 40MHz in this
  	// mode.
  	if(mode_int==4) {
  		switchPane(0) ;
  		jBwMode.removeAllItems() ;
  		jBwMode.addItem("20MHz") ;
  		jBwMode.addItem("40MHz") ;
  	} 	
  	else if(mode_int==1 || mode_int==3) switchPane(2) ;
  	else switchPane(1) ;
  	// Restores the three-item list after a WDS Bridge load. The item-count check avoids rebuilding
  	// a list that is already complete.
  	if(mode_int!=4 && jBwMode.getItemCount()!=3) {
  		jBwMode.removeAllItems() ;
  		jBwMode.addItem("20MHz") ;
  		jBwMode.addItem("20/40MHz") ;
  		jBwMode.addItem("40MHz") ;
  	}
  	
  	// Repeater mode reads no HT, extension-channel or radio settings, and hides their widgets.
  	if(mode_int==8) { 		
  		setHideChannel(true) ;
  	}
  	else {
	  	String bwmode = vars[2] ;
	  	int bwmode_int = getEnum(bwmode) ;
	  	
	  	// Radio mode 1 corresponds to "802.11 A Only", where the extension channel is not read.
	  	// Otherwise the device value must be 0 or 1 to be a valid index into the two items.
	  	if(getEnum(vars[4])!=1) {
		  	String extchannel = vars[3] ;
		  	int extchannel_int = getEnum(extchannel) ;
		  	jExtChannel.setSelectedIndex(extchannel_int) ;
	  	}
	  	
	    // For example, device value 3 selects "20/40MHz" and 2 selects "40MHz"; anything else
	    // falls back to "20MHz".
	    if(bwmode_int == 3) jBwMode.setSelectedItem("20/40MHz") ;
	    else if(bwmode_int == 2) jBwMode.setSelectedItem("40MHz") ;
	  	else jBwMode.setSelectedItem("20MHz") ;
	  	
	  	// Listeners are attached only after the bandwidth and extension selections above. On the
	  	// first load those selections do not trigger a channel reload, but the jRadio selection
	  	// below does.
	  	if(!listenersAdded) {
	  	listenersAdded = true ;
	  	jExtChannel.addActionListener(new java.awt.event.ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        jExtChannel_actionPerformed(e);
	      }
	    });
	  	jBwMode.addActionListener(new java.awt.event.ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        jBWMode_actionPerformed(e);
	      }
	    });
	    jChannel.addActionListener(new java.awt.event.ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        jChannel_actionPerformed(e);
	      }
	    });
	  	jRadio.addActionListener(new java.awt.event.ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        jRadio_actionPerformed(e);
	      }
	    });
	  	}
	    
	    // Shows the channel widgets again in case an earlier load ran in Repeater mode.
	    setHideChannel(false) ;
	    
	    // Device value 3 becomes index 0 ("A/N Mixed"), while 1 and 2 keep their indexes.
	    // Selecting fires jRadio_actionPerformed, which sets HT visibility and rebuilds the
	    // channel list.
	    int wlanmode = getEnum(vars[4]) ;
	    if(wlanmode==3) wlanmode = 0 ;
	    jRadio.setSelectedIndex(wlanmode) ;
	  }
  	
  	// A row's checkbox is ticked only when its enable value is 1. Its security label shows
  	// getSecurity's text, which checkInput later searches.
  	for(int x=0;tblvars!=null && x<tbllength;x++) {
			jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1) ;
			jSSIDtbl[x].setText(tblvars[x*3+1]) ;  			
  		jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2])) ;
  	}
  	// When only four rows are loaded, rows 4 to 7 are hidden. The save task counts rows by
  	// checking whether row 5 is visible.
  	for(int x=4;x<8;x++) {
  		jEnabletbl[x].setVisible(tbllength==8) ;
  		jSSIDtbl[x].setVisible(tbllength==8) ;
  		jSecuritytbl[x].setVisible(tbllength==8) ;
  		jButton[x].setVisible(tbllength==8) ;
  	}
  	
  	jSSID.setText(vars[5]) ;
  	// Warns when profile rows were expected but not read, or when the security values of a
  	// client-type mode were not read.
  	if((tblvars==null && tbllength>0) || ((mode_int==2 || mode_int==5 || mode_int==6 || mode_int==8) && wepvars==null)) {
  		jStatus.setForeground(Color.pink) ;
  		jStatus.setText("Data might not loaded correctly!") ;
  	}
  	
  	// Security code mapping: 0 None, 1/2 WEP Open/Shared, 3/4 WPA-PSK AES/TKIP, 5/6 WPA2-PSK
  	// AES/TKIP. For example, code 4 selects WPA-PSK with TKIP. Other codes leave the selection
  	// unchanged.
  	if((mode_int==2 || mode_int==5 || mode_int==6 || mode_int==8) && wepvars!=null) {
  		int ix = getEnum(wepvars[3]) ;
  		if(ix==0) jSecurity.setSelectedIndex(0) ;
  		else if(ix==1) {
  			jSecurity.setSelectedIndex(1) ;
  			jWepType.setSelectedIndex(0) ;
  		}
  		else if(ix==2) {
  			jSecurity.setSelectedIndex(1) ;
  			jWepType.setSelectedIndex(1) ;
  		}  		
  		else if(ix==3) {
  			jSecurity.setSelectedIndex(2) ;
  			jEncryption.setSelectedIndex(0) ;
  		}
  		else if(ix==4) {
  			jSecurity.setSelectedIndex(2) ;
  			jEncryption.setSelectedIndex(1) ;
  		}
  		else if(ix==5) {
  			jSecurity.setSelectedIndex(3) ;
  			jEncryption.setSelectedIndex(0) ;
  		}
  		else if(ix==6) {
  			jSecurity.setSelectedIndex(3) ;
  			jEncryption.setSelectedIndex(1) ;
  		}
  		
  		String keyidx = wepvars[0] ;  		
  		String wepkey = wepvars[1] ;
  		String pphrase = wepvars[2] ;
  		jKey.setText(wepkey) ;
  		// key length tells input type (ASCII/HEX) and key size
  		if(wepkey.length()==5) {
  			jInputType.setSelectedIndex(1) ;
  			jLength.setSelectedIndex(0) ;
  		}
  		else if(wepkey.length()==13) {
  			jInputType.setSelectedIndex(1) ;
  			jLength.setSelectedIndex(1) ;
  		}
  		else if(wepkey.length()==16) {
  			jInputType.setSelectedIndex(1) ;
  			jLength.setSelectedIndex(2) ;
  		}  		
  		else if(wepkey.length()==10) {
  			jInputType.setSelectedIndex(0) ;
  			jLength.setSelectedIndex(0) ;
  		}
  		else if(wepkey.length()==26) {
  			jInputType.setSelectedIndex(0) ;
  			jLength.setSelectedIndex(1) ;
  		}
  		else if(wepkey.length()==32) {
  			jInputType.setSelectedIndex(0) ;
  			jLength.setSelectedIndex(2) ;
  		}
  		
  		// Selects by text, so key index 3 selects item "3"; a value outside 1 to 4 leaves the
  		// selection unchanged.
  		jKeyIndex.setSelectedItem(getEnum(keyidx)+"") ;
  		jPassphrase.setText(pphrase) ;
  	}
  }
  
  /**
   * Turns a profile's auth value into display text. Null or the text "NULL" gives "NULL", codes 0
   * to 20 give a label, and any other number gives back the raw input. checkInput looks for
   * "Both", "TKIP" and "WEP" in the result.
   */
  private String getSecurity(String input) {
  	if(input==null) return "NULL" ;
  	if(input.equalsIgnoreCase("NULL")) return "NULL" ;
  	/**
  	(0x00) None
	(0x01) WEP Open
	(0x02) WEP Shared
	(0x03) WPA-PSK (Both)	
	(0x04) WPA-PSK (TKIP)
	(0x05) WPA-PSK (AES)
	(0x06) WPA2-PSK (Both)
	(0x07) WPA2-PSK (TKIP)
	(0x08) WPA2-PSK (AES)
	(0x09) WPA-PSK MIXED (Both)
	(0x0A) WPA-PSK MIXED (TKIP)
	(0x0B) WPA-PSK MIXED (AES)
	(0x0C) WPA (Both)	
	(0x0D) WPA (TKIP)
	(0x0E) WPA (AES)
	(0x0F) WPA2 (Both)
	(0x10) WPA2 (TKIP)
	(0x11) WPA2 (AES)
	(0x12) WPA MIXED (Both)
	(0x13) WPA MIXED (TKIP)
	(0x14) WPA MIXED (AES)
	*/
  	int str_int = getEnum(input) ;
  	// For example, an input of "8" or "x(8)" parses to 8 and returns "WPA2-PSK (AES)".
  	switch(str_int) {
  		case 0:
  			return "None" ;
        case 1:
        	return "WEP Open" ;
        case 2:
        	return "WEP Shared" ;
      	case 3:
      		return "WPA-PSK (Both)" ;
    		case 4:
    			return "WPA-PSK (TKIP)" ;
      	case 5:
      		return "WPA-PSK (AES)" ;
      	case 6:
      		return "WPA2-PSK (Both)" ;
      	case 7:
      		return "WPA2-PSK (TKIP)" ;
  			case 8:
  				return "WPA2-PSK (AES)" ;
      	case 9:
      		return "WPA-PSK Mixed (Both)" ;
    		case 10:
    			return "WPA-PSK Mixed (TKIP)" ;
      	case 11:
      		return "WPA-PSK Mixed (AES)" ;
      	case 12:
      		return "WPA (Both)" ;
    		case 13:
    			return "WPA (TKIP)" ;
      	case 14:
      		return "WPA (AES)" ;
      	case 15:
      		return "WPA2 (Both)" ;
      	case 16:
      		return "WPA2 (TKIP)" ;
  			case 17:
  				return "WPA2 (AES)" ;
      	case 18:
      		return "WPA Mixed (Both)" ;
    		case 19:
    			return "WPA Mixed (TKIP)" ;
      	case 20:
      		return "WPA Mixed (AES)" ;
      }
    return input ;
  }
  
  /**
   * When ConstantClass.noSuchObject2 flags the value, the method sets the warning status and
   * returns 0. Otherwise it parses the digits between the first "(" and first ")" if both exist,
   * else the whole text. For example, "x(3)" gives 3 and "36" gives 36. Non-numeric text throws
   * NumberFormatException.
   */
  private int getEnum(String val) {
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink) ;
  		jStatus.setText("Data might not loaded correctly!") ;
  		return 0 ;
  	}
		int index1 = val.indexOf("(") ;
		int index2 = val.indexOf(")") ;
		if(index1!=-1 && index2!=-1) val = val.substring(index1+1,index2) ;
		return Integer.parseInt(val) ;
  }
  
  /**
   * Returns false after showing an error dialog, except for the hex check, which returns false
   * here without a dialog of its own. PAGE 2 checks only profile security against N-only radio.
   * Every other page checks the SSID length and then the WEP key or passphrase.
   */
  private boolean checkInput() {
  	if(PAGE==2) {
	  	if(jRadio.getSelectedIndex() == 2) {
  			// Walks all eight labels, including rows hidden in four-profile mode.
  			for(int i=0;i<jSecuritytbl.length;i++) {
	  			String sec = jSecuritytbl[i].getText() ;
		  		// With N-only radio, any row whose label mentions Both or TKIP is rejected. WEP is
		  		// tested only on the first row.
		  		if(sec.indexOf("Both")!=-1 || sec.indexOf("TKIP")!=-1) {
		  			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE) ;
		  			return false ;
		  		}
		  		else if(i==0 && sec.indexOf("WEP")!=-1) {
		  			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE) ;
		  			return false ;
		  		}
		  	}
		  }
  		return true ;
  	}
  	
  	String ssid = jSSID.getText() ;
		// Length is counted in Java characters, so both an empty SSID and one of 33 characters are
		// rejected.
		if(ssid.length()<1 || ssid.length()>32) {
  		JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE) ;
  		return false ;
  	}
  	int type = jSecurity.getSelectedIndex() ;
  	// Security None needs no key or passphrase.
  	if(type == 0) return true ;
  	if(type == 1) {
  		int length = jLength.getSelectedIndex() ;
  		int keytype = jInputType.getSelectedIndex() ;
  		String key = jKey.getText() ;
  		if(keytype==0) {
  			// HEX
		  	if(!checkType.checkValidHex(key,true)) return false ;   
		  	// HEX keys need 10, 26 or 32 digits for length index 0, 1 or 2.
		  	if(length==0 && key.length()!=10) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}
		  	else if(length==1 && key.length()!=26) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}
		  	else if(length==2 && key.length()!=32) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 32 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}
		  }
		  else {
		  	// ASCII
		  	if(length==0 && key.length()!=5) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}
		  	else if(length==1 && key.length()!=13) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}
		  	else if(length==2 && key.length()!=16) {
		  		JOptionPane.showMessageDialog(this, "Security Key should be 16 digits!", "Error", JOptionPane.ERROR_MESSAGE) ;
		  		return false ;
		  	}	
		  }
  	}
  	else {
  		// WPA-PSK and WPA2-PSK both require a passphrase of 8 to 64 characters.
  		String passphrase = jPassphrase.getText() ;  		
  		if(passphrase.length()<8 || passphrase.length()>64) {
  			JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE) ;
	  		return false ;
	  	}
  	}
 
  	return true ;
  }

  /**
   * Shows "Saving..." and disables the button, then defers the work with invokeLater. The repaint
   * already queued for the status text can then run before the blocking SNMP calls. Writes go in
   * order: profile enables or SSID/security, then radio and HT mode, channel, and TX power. The
   * first failure stops the rest.
   */
  public void jButton1_actionPerformed(ActionEvent e) {
  	jStatus.setText("Saving...Please wait") ;
		jButton1.setEnabled(false) ;
		
		SwingUtilities.invokeLater(new Runnable() {
		  public void run() {
		  	try {
			  	// Re-enabled first, so every early return below leaves the button usable.
			  	jButton1.setEnabled(true) ;
			    if(PAGE==2) {
			    	if(!checkInput()) {
			    		jStatus.setForeground(Color.pink) ;
			    		jStatus.setText("Error when saving data!") ;
			    		return ;
			    	}
			    	// Row 5 is visible only in eight-profile mode, so cnt is either 8 or 4.
			    	int cnt = jEnabletbl[5].isVisible()? 8 : 4 ;
			    	int start_idx = 1 ;
			    	// Row 0 is written only when the model's feature flag allows disabling the
			    	// first SSID; otherwise the loop starts at row 1.
			    	if(Feature.SUPPORT_SSID1_DISABLE[model_type]) start_idx = 0 ;
            for(int i=start_idx;i<cnt;i++) {
			    		String enable = jEnabletbl[i].isSelected()? "1" : "0" ;
			    		// Each row is a separate set. A failure leaves later rows unwritten, while
			    		// earlier rows have already been applied.
			    		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid+"."+i, enable, ConstantClass.TYPE_INTEGER) ;
			    		int out = snmpd.snmpSet() ;
			    		if(out!=0) {
			    			jStatus.setForeground(Color.pink) ;
			    			jStatus.setText("Error when saving data!") ;
			    			return ;
			    		}
			    	}
			    }
			    else if(PAGE==1) {
			    	if(!checkInput()) {
			    		jStatus.setForeground(Color.pink) ;
			    		jStatus.setText("Error when saving data!") ;
			    		return ;
			    	}
			    	String ssid = jSSID.getText() ;
			    	int sec = jSecurity.getSelectedIndex() ;
			    	String security = "" ;
			    	String[] oids ;
						String[] vars ;
						int[] datatype ;
			    	int i = 0 ;
			    	// Slot 0 takes the key index or passphrase when one is needed, then come the
			    	// SSID and the security code. For example, WPA2-PSK with TKIP sends
			    	// passphrase, SSID and "6". None sends only the SSID and "0".
			    	if(sec==1) {
			    		// WEP
			    		oids = new String[3] ;
							vars = new String[3] ;
							datatype = new int[3] ;
			    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0" ;
			    		vars[0] = jKeyIndex.getSelectedItem()+"" ;
			    		datatype[0] = 2 ;
			    		i = 1 ;
			    		security = jWepType.getSelectedIndex()==0? "1" : "2" ;
			    	}
			    	else if(sec==2) {
			    		// WPA-PSK
			    		oids = new String[3] ;
							vars = new String[3] ;
							datatype = new int[3] ;
			    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0" ;
							vars[0] = jPassphrase.getText() ;
							datatype[0] = 1 ;			      	
							i = 1 ;
							security = jEncryption.getSelectedIndex()==0? "3" : "4" ;
			    	}
			    	else if(sec==3) {
			    		// WPA2-PSK
			    		oids = new String[3] ;
							vars = new String[3] ;
							datatype = new int[3] ;
			    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0" ;
							vars[0] = jPassphrase.getText() ;
							datatype[0] = 1 ;			      	
							i = 1 ;
							security = jEncryption.getSelectedIndex()==0? "5" : "6" ;
			    	}
			    	else {
			    		oids = new String[2] ;
							vars = new String[2] ;
							datatype = new int[2] ;
							security = "0" ;
						}			      
						
						oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0" ;
						datatype[i] = 1 ;
						// The post-increment moves i on so the security code goes in the next
						// slot.
						vars[i++] = ssid ;
						
						oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0" ;
						datatype[i] = 2 ;
			    	vars[i] = security ;
			    	
			    	snmpd.setupPDU_for_setlist(oids,vars,datatype) ;
			    	if(snmpd.snmpSetList()!=0) {
			    		jStatus.setForeground(Color.pink) ;
			    		jStatus.setText("Error when saving data!") ;
			    		return ;
			    	}
			    	// The WEP key is sent by itself after the batch, and its result is not
			    	// checked.
			    	if(sec==1) {
			    		snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING) ;	
			    		snmpd.snmpSet() ;
			    	}			
			    }
			    
			    // PAGE 0 skips both branches above and starts here. Index 0 is sent as 3,
			    // reversing the mapping in loadAction.
			    int wlan_mode = jRadio.getSelectedIndex() ;
			    if(wlan_mode==0) wlan_mode =3 ;
			    int index = 3 ;
			    // Sends one value (radio mode) when the channel or HT widgets are hidden,
			    // otherwise two (radio mode and HT mode).
			    if(!jChannel.isVisible()) index = 1 ;
			    else if(!jBwMode.isVisible()) index = 1 ;
			    else index = 2 ;
	  			String[] oids = new String[index] ;
					String[] vars = new String[index] ;
					int[] datatype = new int[index] ;					
					
					oids[0] = PrivateMibClass.wlan5GMode_oid ;
					vars[0] = wlan_mode+"" ;
				  datatype[0] = 2 ;
				  if(jBwMode.isVisible() && index>=2) {
					  oids[1] = PrivateMibClass.channelHTmode_5G_oid ;
					  datatype[1] = 2 ;
					  String mode = jBwMode.getSelectedItem().toString() ;
					  // Reverses loadAction's mapping: 20MHz becomes 1, 20/40MHz becomes 3 and
					  // 40MHz becomes 2.
					  if(mode.equals("20MHz")) vars[1] = "1" ;
					  else if(mode.equals("20/40MHz")) vars[1] = "3" ;
					  else if(mode.equals("40MHz")) vars[1] = "2" ;
				  }			    					
				  snmpd.setupPDU_for_setlist(oids,vars,datatype) ;
				  if(snmpd.snmpSetList()!=0) {
				  	jStatus.setForeground(Color.pink) ;
				  	jStatus.setText("Error when saving data!") ;
				  	return ;
				  }
				  
				  // "Auto" is sent as 0. Any other entry loses its "Ch " prefix and everything
				  // from the first colon on; for example, "Ch 36:<rest>" is sent as "36".
				  if(jChannel.isVisible()) {
			  		String channel = "14" ;
			  		if(jChannel.getSelectedItem().equals("Auto")) {
			  			channel = "0" ;
			  		}
			  		else {
			  			String chan = jChannel.getSelectedItem()+"" ;
			  			channel = chan.replaceAll("Ch ","") ;
			  			channel = channel.substring(0,channel.indexOf(":")) ;
			  		}
			  		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid,channel,ConstantClass.TYPE_INTEGER) ;
			  		if(snmpd.snmpSet()!=0) {
			  			jStatus.setForeground(Color.pink) ;
			  			jStatus.setText("Error when saving data!") ;
			  			return ;
			  		}
			  	}
			  	
			  	// Strips the unit suffix, so "17 dBm" is sent as 17.
			  	snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid,jTxPower.getSelectedItem().toString().replaceAll(" dBm",""),ConstantClass.TYPE_INTEGER) ;
			  	if(snmpd.snmpSet()!=0) {
			  		jStatus.setForeground(Color.pink) ;
			  		jStatus.setText("Error when saving data!") ;
			  		return ;
			  	}
			  	
			    jStatus.setForeground(Color.cyan) ;
					jStatus.setText("Save Successfully") ;
				}
				catch(Exception e) {
					e.printStackTrace() ;
					jStatus.setForeground(Color.pink) ;
					jStatus.setText("Error when saving data!") ;
			  }
		  }
		});
  }
  
  /**
   * Recovers the row from the button name; for example, "btn3" calls showSecurity5(3).
   */
  public void jButton_actionPerformed(ActionEvent e) {
  	String name = ((JButton)e.getSource()).getName() ;
  	String id = name.replaceAll("btn","") ;
  	ie2.showSecurity5(Integer.parseInt(id)) ;
  }
  
  /**
   * Index 0 of jBwMode is 20MHz in both the two-item and three-item lists. The radio index enters
   * the reader query as 5 minus itself, so "N Only" (index 2) passes 3. "Auto" exists only when
   * PAGE is not 0 and shifts every channel down by one slot. With no match, index 0 is selected:
   * "Auto", or the first channel on the WDS Bridge page.
   */
  private void reloadChannelList() {
  	boolean is20M ;
  	if(jBwMode.getSelectedIndex()==0) is20M = true ;
  	else is20M = false ;
  	
  	int wlanmode = jRadio.getSelectedIndex() ;
  	
  	CHANNELLIST = reader.getList(false,5-wlanmode,is20M? 1 : 2,0) ;
		
		jChannel.removeAllItems() ;
		if(PAGE!=0) jChannel.addItem("Auto") ;
		
  	int selectedindex = 0 ;
  	for(int i=0;i<CHANNELLIST.size();i++) {
			jChannel.addItem("Ch " + CHANNELLIST.get(i));
			// The trailing colon keeps the prefix test exact, so channel 36 matches "36:..." but
			// not "136:...".
			if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0) {
				if(PAGE!=0) selectedindex = i+1 ;
				else selectedindex = i ;
			}
		}
		
		jChannel.setSelectedIndex(selectedindex) ;	
  }
  
  public void jExtChannel_actionPerformed(ActionEvent e) {
  	
  }
  
	/**
	 * Both bandwidth changes and radio-mode changes end here, since the channel list depends on
	 * both.
	 */
	public void jBWMode_actionPerformed(ActionEvent e) {
  	reloadChannelList() ;
  }
  
  public void jChannel_actionPerformed(ActionEvent e) {
  	
  }
  
  /**
   * In Repeater mode the channel widgets stay hidden, so nothing changes. "A Only" (index 1) hides
   * the HT widgets, which also makes the save task send radio mode alone.
   */
  public void jRadio_actionPerformed(ActionEvent e) {
  	String opmode = jOpMode.getText() ;
  	if(opmode.equals("Repeater")) return ;
  	int mode = jRadio.getSelectedIndex() ;
  	if(mode==0 || mode==2) {
  		jBwMode.setVisible(true) ;
	  	jExtChannel.setVisible(true) ;
	  	jLabel19.setVisible(true) ;
	  	jLabel20.setVisible(true) ;
		}
		else {
			jBwMode.setVisible(false) ;
	  	jExtChannel.setVisible(false) ;
	  	jLabel19.setVisible(false) ;
	  	jLabel20.setVisible(false) ;
		}
		// The event argument is not used, so null is passed.
		jBWMode_actionPerformed(null) ;
  }
  
  /**
   * WEP shows the key panel, WPA-PSK and WPA2-PSK share the passphrase panel, and None hides both.
   */
  public void jSecurity_itemStateChanged(ItemEvent e) {
  	// 0:None  1:WEP  2:WPA-PSK  3:WPA2-PSK
  	int val = jSecurity.getSelectedIndex() ;
  	if(val==0) {
  		jWPAPanel.setVisible(false) ;
  		jWEPPanel.setVisible(false) ;
  	}
  	else if(val==1) {
  		jWPAPanel.setVisible(false) ;
  		jWEPPanel.setVisible(true) ;
  	}
  	else {
  		jWPAPanel.setVisible(true) ;
  		jWEPPanel.setVisible(false) ;
  	}
  }
  
  /**
   * Rebuilding the list resets its selection to the first item, so switching input type always
   * falls back to the shortest key length.
   */
  public void jInputType_itemStateChanged(ItemEvent e) {
  	int type = jInputType.getSelectedIndex() ;
  	jLength.removeAllItems() ;
  	if(type==0) {  		
  		jLength.addItem("40/64-bit (10 Hex Digits)") ;
	  	jLength.addItem("104/128-bit (26 Hex Digits)") ;
			jLength.addItem("128/152-bit (32 Hex Digits)") ;
		}
		else {
			jLength.addItem("40/64-bit (5 ASCII Digits)") ;
	  	jLength.addItem("104/128-bit (13 ASCII Digits)") ;
			jLength.addItem("128/152-bit (16 ASCII Digits)") ;
		}
  }

}
