/*
 * Swing panel that reads a device's general settings over SNMP, shows them for editing and writes
 * them back. setAP must run first: it builds the SNMP session in snmpd, which LoadAction, the save
 * path and the mode-change dialog all use. setCountryList must also be called before a load that
 * returns a country, because generateList walks countryList. LoadAction fills the fields and the
 * OPMODE_1/OPMODE_2 fields from one eight-value get-list. Save runs checkInput, then setMethod_2,
 * which sends the DHCP/static choice and then one set-list.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

public class ALL02860ND_General_Page extends JPanel {
	
	int ROW = -1;
	/**
	 * Operating-mode codes from the last load, as parsed by getEnum: 0 when the device reported
	 * noSuchObject (or before any load), -1 when the value was not a number. They are handed to
	 * the change dialog.
	 */
	int OPMODE_1 = 0;
	int OPMODE_2 = 0;
	/**
	 * Rows of [device code, display name]; rows whose code is null are skipped when the combo is
	 * built. The caller supplies it through setCountryList.
	 */
	String[][] countryList=null;
	/**
	 * Null until setAP runs; every SNMP read or write on this page goes through this one session.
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
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JTextField jName = new JTextField();
    JLabel jIP = new JLabel();
    JComboBox jCountry = new JComboBox();
    JLabel jLabel5 = new JLabel();
    JLabel jMode = new JLabel();
    JPanel jPanel5 = new JPanel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridLayout gridLayout1 = new GridLayout();
    JLabel jLabel9 = new JLabel();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    /**
     * A relative file path, so it is resolved against the process working directory; both buttons
     * share this icon.
     */
    ImageIcon imgSettingBtn=new ImageIcon("./img/btn_short.png");
    
    DButton jButton1 = new DButton(imgSettingBtn);
    JLabel jStatus = new JLabel();
    JPanel jPanelIPSetting = new JPanel();
    InterfaceALL02860ND ie2;
    
    JLabel jLabel17 = new JLabel();
    JLabel jLabel20 = new JLabel();
    JLabel jLabel21 = new JLabel();
    JLabel jLabel22 = new JLabel();
    JTextField jipaddress = new JTextField();
    JTextField jgateway = new JTextField();
    JTextField jsubnetmask = new JTextField();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JRadioButton jstatic = new JRadioButton();
    JRadioButton jdhcp = new JRadioButton();
    ButtonGroup bg= new ButtonGroup();
    
    DButton jButtonChange = new DButton(imgSettingBtn);
    JLabel jLabel6 = new JLabel();
    JLabel jMode2 = new JLabel();
    
    /**
     * ie2 is the hosting view: it is closed on a failed read, it receives the wireless types after
     * a save and it supplies the parent frame for the dialog. An exception in jbInit is only
     * printed, which leaves the panel partly built.
     */
    public ALL02860ND_General_Page(InterfaceALL02860ND ie2) {
    	this.ie2 = ie2;
        try {
            jbInit();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
    	
    	jstatic.addActionListener(new ALL02860ND_General_Page_jstatic_actionAdapter(this));
        jdhcp.addActionListener(new ALL02860ND_General_Page_jdhcp_actionAdapter(this));
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setText("Operation Mode 2.4GHz");
        // Grouping the radios makes them mutually exclusive, so exactly one of DHCP/static stays
        // selected once either is set.
        bg.add(jstatic);
        bg.add(jdhcp);
        
    	setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        jButton1.setText("Save");
        jButton1.addActionListener(new ALL02860ND_General_Page_jButton1_actionAdapter(this));
        jPanel3.setLayout(gridBagLayout1);
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel2.setForeground(Color.white);
        jLabel2.setText("IP Address");
        jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel3.setForeground(Color.white);
        jLabel3.setText("Operating Country");
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setText("System Name");
        jName.setText("");
        jIP.setForeground(Color.white);
        jIP.setText("0.0.0.0");
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel5.setForeground(Color.white);
        jLabel5.setText("Operation Mode 5GHz");
        
        jButtonChange.setText("Change");
        jButtonChange.addActionListener(new ALL02860ND_General_Page_jButtonChange_actionAdapter(this));
    	jMode.setForeground(Color.white);
    	
    	jMode2.setForeground(Color.white);
    	
        jPanel5.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        gridLayout1.setRows(0);
        jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel9.setForeground(Color.white);
        jLabel9.setText("DNS Source");
        jPanel2.setLayout(gridBagLayout3);
        
        jPanel4.setOpaque(false);
        jPanel5.setOpaque(false);
        jPanel3.setOpaque(false);
        jPanel1.setOpaque(false);
        this.setOpaque(false);
        jPanel2.setOpaque(false);
        
        jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jStatus.setForeground(Color.cyan);
        jPanelIPSetting.setOpaque(false);
        jPanelIPSetting.setLayout(gridBagLayout5);
        jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel17.setForeground(Color.white);
        jLabel17.setText("IP Network Setting");
        jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel20.setForeground(Color.white);
        jLabel20.setText("Default Gateway");
        jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel21.setForeground(Color.white);
        jLabel21.setText("IP Subnet Mask");
        jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jLabel22.setForeground(Color.white);
        jLabel22.setText("IP Address");
        jgateway.setText("");
        
        jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jstatic.setForeground(Color.white);
        jstatic.setOpaque(false);
        jstatic.setText("Static");
        jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
        jdhcp.setForeground(Color.white);
        jdhcp.setOpaque(false);
        jdhcp.setText("DHCP");
        
        // jPanel3 rows are 0 IP, 1 name, 2 country, 3 the 2.4GHz label with jMode, 4 the 5GHz
        // label with jMode2, 5 jPanel5, 7 the IP block, 8 status and 9 the Save button. The Change
        // button spans rows 3 and 4.
        this.add(jPanel1, BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        jPanel3.add(jLabel4, 	new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel3.add(jLabel3, 	new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
        jPanel4.add(jButton1, null);
        jPanel3.add(jLabel2, 		new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));        
        jPanel2.add(jLabel1, 	new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
        jPanel3.add(jStatus, 		new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));

        jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
            jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
            jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
            jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
            jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
            jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
             
            // DHCP sits in column 1 and Static in column 2 of the radio row.
            jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            jPanel3.add(jName, 		new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
            jPanel3.add(jCountry, 	new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
            jPanel3.add(jMode, 		new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
            jPanel3.add(jPanel5, 	new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
            jPanel3.add(jPanelIPSetting, 	new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
            jPanel3.add(jPanel4, 		new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
            jPanel3.add(jLabel5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		    jPanel3.add(jLabel6, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
		    jPanel3.add(jMode2, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		    jPanel3.add(jIP, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 0));
		    jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 2, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
    }
    
    /**
     * The eight OIDs go out in one get-list, and the reply is read by the same positions, so both
     * sequences must stay in step. A null reply shows an error and closes the host view. A null
     * first value returns false quietly and leaves the fields untouched.
     */
    public boolean LoadAction() {        
    	//SNMP DATA:
    	//1   DHCP Client
    	//2	  Static
    	
        String[] all02860nd_oids = new String[8];
        all02860nd_oids[0] = PrivateMibClass.ipNetworkSettings_oid;
        all02860nd_oids[1] = PrivateMibClass.lanIP_oid;
        all02860nd_oids[2] = PrivateMibClass.lanSubnetmask_oid;
        all02860nd_oids[3] = PrivateMibClass.lanGatewayIP_oid;
        all02860nd_oids[4] = PrivateMibClass.systemName_oid;
        all02860nd_oids[5] = PrivateMibClass.wlan24GOpMode_oid;
        all02860nd_oids[6] = PrivateMibClass.wlan5GOpMode_oid;
        all02860nd_oids[7] = PrivateMibClass.wlan24GCountry_oid;
        
        String[] all02860nd_vars;
        
        snmpd.setupPDU_for_getlist(all02860nd_oids);
        
        all02860nd_vars = snmpd.snmpGetList();
        
        if( all02860nd_vars == null ) {
        	
    		JOptionPane.showMessageDialog(this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
    		ie2.turnoff();
    		return false;
    	}
        
        if( all02860nd_vars[0] == null )
        	return false;
        	
        // Any value containing "1" selects DHCP and anything else selects static, so "1" gives
        // DHCP and "2" gives static.
        String ipmode=all02860nd_vars[0];
        if(ipmode==null) ipmode="1";
        String ip=all02860nd_vars[1];
        String netmask=all02860nd_vars[2];
        String gw=all02860nd_vars[3];
        String name=all02860nd_vars[4];
        String mode1=all02860nd_vars[5];
        String mode2=all02860nd_vars[6];
        
        // The country combo is rebuilt before the other fields; countryList must already be set if
        // the device returned a country.
        LoadCode(all02860nd_vars[7]);
        
        jName.setText(name);
        
        if( ipmode.indexOf("1") != -1 ) {
            jdhcp.setSelected(true);
            jstatic.setSelected(false);
        }
        else {
            jdhcp.setSelected(false);
            jstatic.setSelected(true);
        }
        
        // Calling setSelected from code fires no ActionEvent, so the handler is called by hand to
        // enable the address fields only when static is selected.
        jstatic_actionPerformed(null);
        jsubnetmask.setText(netmask);
        jgateway.setText(gw);
        jipaddress.setText(ip);

        				  //Access Point        1
				          //Access Point WDS    3
				          //Bridge WDS 		  4
				          //Repeater 			  8
        
        OPMODE_1 = getEnum(mode1);
        // A code that is not 1, 3, 4 or 8 matches no branch below, so the label keeps its previous
        // text. getMode later reads these labels back, so such a label is saved as whatever it
        // showed before.
        OPMODE_2 = getEnum(mode2);
        
        if( OPMODE_1 == 1 )
        	jMode.setText("Access Point");
        else if ( OPMODE_1 == 3 )
        	jMode.setText("WDS - Access Point");
        else if ( OPMODE_1 == 4 )
        	jMode.setText("WDS - Bridge");
        else if ( OPMODE_1 == 8 )
        	jMode.setText("Repeater");
        
        if( OPMODE_2 == 1 )
        	jMode2.setText("Access Point");
        else if ( OPMODE_2 == 3 )
        	jMode2.setText("WDS - Access Point");
        else if ( OPMODE_2 == 4 )
        	jMode2.setText("WDS - Bridge");
        else if ( OPMODE_2 == 8 )
        	jMode2.setText("Repeater");
        
        
        return true;
    }
    
    /**
     * A noSuchObject value marks the status line and returns 0. Otherwise the text between the
     * first "(" and the first ")" is taken when both exist, so "mode(8)" gives 8, a plain "3"
     * gives 3 and a non-numeric result gives -1.
     */
    private int  getEnum(String val) { 
    	
    	if( ConstantClass.noSuchObject2(val) ) {
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Data might not loaded correctly!");
    		return 0;		
    	}
   	
    	int index1=val.indexOf("(");
		int index2=val.indexOf(")");
		if( index1 != -1 && index2 != -1 ) {
			val = val.substring(index1+1, index2);
		}
		
		try{
			return Integer.parseInt(val);
		}
		catch(Exception e){
			return -1;
		}
	 }
    
    
    /**
     * Each call makes a new session aimed at the unit's IP and shows the address that the session
     * reports. The result is LoadAction's success flag.
     */
    public boolean setAP(DApUnit ap) {    	
    	snmpd = new SNMPClass();
        snmpd.setupTarget(ap.getIP(), false);
        jIP.setText(snmpd.getIP());
 		return LoadAction();
    }

    /**
     * The blank entry remains only when the device sent no country; otherwise generateList clears
     * the combo and refills it.
     */
    void LoadCode(String country) {
       
    	jCountry.removeAllItems();
        jCountry.addItem("");
        
        if( country != null )
        	this.generateList(country);
        
    }
    
    /**
     * index begins at -1. If a countryList code equals the device
     * value, index becomes that row's combo position. Positions count only non-null rows, so they
     * can differ from countryList row numbers.
     */
    void generateList(String selected_country) {
       
       // The return value is discarded; the call only flags the status line when the country value
       // is noSuchObject.
       getEnum(selected_country);
       int index = -1;
       int newIndex = 0;
       
       jCountry.removeAllItems();
       
   	 	for (int i = 0; i < countryList.length; i++) {
     		if (countryList[i][0] == null)
     			continue;
     		jCountry.addItem( countryList[i][1] );
     		
     		// The raw device value is compared as a string with the row code; when several rows
     		// match, the last one wins.
     		if( countryList[i][0].equals(selected_country) ) {
     			
     			index = newIndex;
     			
     		}
     		
     		newIndex++;
     		
        }
   	 	
   	 	// When nothing matched, index is -1, and setSelectedIndex(-1) clears the selection, so a
   	 	// later save stops with "Failed to save!".
   	 	if( index < jCountry.getItemCount() )
   	 		jCountry.setSelectedIndex(index);   
   
    }
    
    /**
     * The system name is checked first. With DHCP selected the address fields are not checked at
     * all. In static mode IP and mask are required and the gateway is optional.
     */
    public boolean checkInput() {
        
    	if( ! ConstantClass.checkValidSystemName(jName.getText(), true) )
    		return false;
    	
        String ip, netmask, gateway, ipzero;        
        ip = jipaddress.getText();
        netmask = jsubnetmask.getText();
        gateway = jgateway.getText();
        int isdhcp = jdhcp.isSelected() ? 1 : 0;
        
        if( isdhcp == 1 ) 
        	return true;
                
        if (ip.equals("") || netmask.equals("")) {
        	JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
        	return false;
        }
            
        if (!checkType.checkIPAddressType(ip))
            return false;

        if (!checkType.checkNetMaskType(netmask))
            return false;
        
        SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
        String bc = subnet.getBroadcastAddress();
    	ipzero = subnet.getNetworkAddress();
    	
        if (!gateway.equals("")) {
            if (!checkType.checkIPAddressType(gateway))
                return false;
            
            if (!(subnet.isInRange(gateway)) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
            	JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
            	return false;
            }
        }
        
        if( ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero) ) {
        	JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
        	return false;
        }
                
        return true;
    }
    
    /**
     * Reverses the label text that LoadAction writes. An empty or unknown label gives 0, which
     * later leaves the wireless types unchanged.
     */
    private int getMode( String _mode ) {
    	
    	int opmode = 0;			//1	  Access Point
								//3	  Access Point WDS
    	if( _mode.equals("Access Point") ) 
    		opmode = 1;
    	else if( _mode.equals("WDS - Access Point") ) 
    		opmode = 3;
    	else if( _mode.equals("WDS - Bridge") ) 
    		opmode = 4;
    	else if( _mode.equals("Repeater") ) 
    		opmode = 8;
		
    	return opmode;
    }
    
    /**
     * Only the reference is stored, and the return value is always null.
     */
    public String[][] setCountryList(String[][] _countryList) {
    	
    	this.countryList = _countryList;
    	return null;
    }
    
    /**
     * Order of work: the country is checked first, then the DHCP/static value is sent on its own
     * (its result is not checked), then a set-list writes name, country and, in static mode only,
     * the addresses. The save counts as successful only when that set-list returns 0.
     */
    public void setMethod_2() {
    	
    	String sysname = jName.getText();
    	int opmode1 = getMode(jMode.getText());
    	int opmode2 = getMode(jMode2.getText()); 
    	// The combo position is used directly as the countryList row index. With no country
    	// selected, or only the blank entry, nothing is saved.
    	int country_int = jCountry.getSelectedIndex();
        String country = ( country_int < 0 || "".equals(jCountry.getSelectedItem()) ) ? null : countryList[country_int][0];
        if( country == null ) {
        	jStatus.setForeground(Color.pink);
        	jStatus.setText("Failed to save!");
        	return;
        }
        
        String staticip, staticnetmask, staticgateway;	
        
        staticip = jipaddress.getText();
        staticnetmask = jsubnetmask.getText();
        staticgateway = jgateway.getText();
        
    	
        // 1 for DHCP and 2 for static, matching the codes LoadAction reads.
        int isdhcp = jdhcp.isSelected() ? 1 : 2 ;
        
        if( staticip.equals("")) staticip="0.0.0.0";
        if( staticnetmask.equals("")) staticnetmask="0.0.0.0";
        if( staticgateway.equals("")) staticgateway="0.0.0.0";
        
        // Three entries (name plus the two country OIDs), or six when the static addresses are
        // added.
        int length = 3;
        
        if( isdhcp == 2 )
        	length += 3;
        
        try{
        	String[] oids = new String[length];
        	String[] variables = new String[length];
			int[] datatypes = new int[length];
        
        	oids[0] = PrivateMibClass.systemName_oid;
			variables[0]=sysname;
			datatypes[0]=1;
			
			oids[1] = PrivateMibClass.wlan24GCountry_oid;
			variables[1]=country;
			datatypes[1]=2;
        	
			// The same country code is written to the 2.4GHz and 5GHz country OIDs.
			oids[2] = PrivateMibClass.wlan5GCountry_oid;
			variables[2]=country;
			datatypes[2]=2;
			
			
			if( isdhcp == 2 ) {
				oids[3] = PrivateMibClass.lanIP_oid;
				variables[3]=staticip;
				datatypes[3]=3;
				
				oids[4] = PrivateMibClass.lanSubnetmask_oid;
				variables[4]=staticnetmask;
				datatypes[4]=3;
				
				oids[5] = PrivateMibClass.lanGatewayIP_oid;
				variables[5]=staticgateway;
				datatypes[5]=3;
			}
			
			/* Set DHCP mode here */
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, isdhcp+"", ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			
			snmpd.setupPDU_for_setlist(oids, variables, datatypes);
			int o = snmpd.snmpSetList();
			
			// Bridge mode (4) sets the host's wireless type to 0, and AP or WDS-AP (1 or 3) sets
			// it to 2. Repeater (8) and unknown modes (0) leave the type unchanged.
			if( o == 0 ) {
				
				if( opmode1 == 4 )
					ie2.setWireless24Type(0);
				else if( opmode1 == 1 || opmode1 ==3 )
					ie2.setWireless24Type(2);
				
				if( opmode2 == 4 )
					ie2.setWireless5Type(0);
				else if( opmode2 == 1 || opmode2 ==3 )
					ie2.setWireless5Type(2);
				
				jStatus.setForeground(Color.cyan);
		        jStatus.setText("Save Successfully");
			}
	        else {
	        	jStatus.setForeground(Color.pink);
	        	jStatus.setText("Failed to save!");
	        }
			
			
		}catch(Exception e1){
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
    	}
    	
    }

    /**
     * The status line is cleared first, so an old message does not remain next to a new result. If
     * validation fails, nothing is sent.
     */
    public void jButton1_actionPerformed(ActionEvent e) {
    	
    	jStatus.setText("");
    	
    	if( !checkInput() ) {
    		
    		jStatus.setForeground(Color.pink);
    		jStatus.setText("Error when saving data!");
    		return ;
    	}
    	
    	setMethod_2();
    	
    }

    /**
     * The three address fields are editable only while static is selected.
     */
    public void jstatic_actionPerformed(ActionEvent e) {
    	
    	boolean flag = jstatic.isSelected();
    	
    	jipaddress.setEnabled(flag);
    	jsubnetmask.setEnabled(flag);
    	jgateway.setEnabled(flag);
    	
    }

    /**
     * This uses the same test as the static handler, so clicking either radio leaves the fields in
     * the same state.
     */
    public void jdhcp_actionPerformed(ActionEvent e) {
    	
    	boolean flag = jstatic.isSelected();
    	jipaddress.setEnabled(flag);
    	jsubnetmask.setEnabled(flag);
    	jgateway.setEnabled(flag);
    	
    }

    public void jButtonChange_actionPerformed(ActionEvent e) {
        
    	// The dialog gets the mode codes from the last load and this page's SNMP session, so it
    	// must not be opened before setAP.
    	ALL02860ND_ChangeOpModeDialog ecmd = new ALL02860ND_ChangeOpModeDialog(
    			ie2.getParentFrame(), OPMODE_1, OPMODE_2, snmpd, ie2);
    	
    	// Centering uses the preferred size measured before pack.
    	Dimension dlgSize = ecmd.getPreferredSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        ecmd.setLocation((screenSize.width - dlgSize.width) / 2,
                         (screenSize.height - dlgSize.height) / 2);
        ecmd.pack();
    	ecmd.setVisible(true);
    	
    }
      
}
