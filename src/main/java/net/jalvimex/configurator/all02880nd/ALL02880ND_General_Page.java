/*
 * Builds a Swing panel that shows and edits a device's general settings over SNMP: system name,
 * operating country, LAN IP mode with static address, netmask and gateway, and the read-only
 * 2.4GHz and 5GHz operation modes. setCountryList supplies the country table, then setAP points a
 * fresh SNMPClass at the device and LoadAction reads eight values in one get-list to fill the
 * fields. The Save button runs checkInput and then setMethod_2, which writes the IP mode on its
 * own and the rest in one set-list, reporting through the jStatus label. After a successful save
 * the owner interface is told the wireless types implied by the mode labels, and the Change button
 * hands the loaded mode codes and the same SNMP session to a separate dialog.
 */
package net.jalvimex.configurator.all02880nd;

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

public class ALL02880ND_General_Page extends JPanel{
	/**
	 * OPMODE_1 and OPMODE_2 hold the 2.4GHz and 5GHz mode codes parsed by the last load, 0 until
	 * then; the Change dialog receives them as they stand.
	 */
	int ROW=-1,OPMODE_1=0,OPMODE_2=0;
	/**
	 * Rows of code and display name set by setCountryList: column 0 is the value written to the
	 * device and matched on load, column 1 is the combo text. It must be set before a load that
	 * returns a country, since generateList iterates it.
	 */
	String countryList[][]=null;
	
	/**
	 * Created anew by each setAP call; LoadAction, setMethod_2 and the Change dialog all use this
	 * one session, so none of them works before setAP.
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
     * Path is relative to the working directory, and both buttons share this icon.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButton1 = new DButton(imgSettingBtn);
	
    //Status
	JLabel jStatus = new JLabel();	
	
	//IP Setting
    JPanel jPanelIPSetting = new JPanel();
	InterfaceALL02880ND ie2;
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
	ButtonGroup bg=new ButtonGroup();
	
	DButton jButtonChange = new DButton(imgSettingBtn);
	JLabel jLabel6=new JLabel();
	JLabel jMode2 = new JLabel();
	
    /**
     * Builds the components at once; an exception from jbInit is only printed, leaving the panel
     * as far as it got.
     */
    public ALL02880ND_General_Page(InterfaceALL02880ND ie2) {
    	this.ie2=ie2;
        try {
        	jbInit();
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Wires listeners, styles labels and lays out jPanel3 as a grid: row 0 device IP, 1 name, 2
     * country, 3 and 4 the 2.4GHz and 5GHz modes with Change spanning both in column 2, 5 an empty
     * panel, 7 the IP settings block, 8 status, 9 the Save panel.
     */
    private void jbInit() throws Exception {
    	jstatic.addActionListener(new ALL02880ND_General_Page_jstatic_actionAdapter(this));
    	jdhcp.addActionListener(new ALL02880ND_General_Page_jdhcp_actionAdapter(this));
    	
    	jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
    	jLabel6.setForeground(Color.white);
    	jLabel6.setText("Operation Mode 2.4GHz");
    	
    	// The group makes Static and DHCP mutually exclusive, which the enable logic in both
    	// handlers depends on.
    	bg.add(jstatic);
    	bg.add(jdhcp);
        setLayout(borderLayout1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("General");
        jPanel1.setLayout(borderLayout2);
        
        jButton1.setText("Save");
        jButton1.addActionListener(new ALL02880ND_General_Page_jButton1_actionAdapter(this));
        
        //General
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
        jButtonChange.addActionListener(new ALL02880ND_General_Page_jButtonChange_actionAdapter(this));
        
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
        // The panels are non-opaque so the parent's background shows through behind the white
        // text.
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

        this.add(jPanel1,  BorderLayout.CENTER);
        this.add(jPanel2, BorderLayout.NORTH);
        jPanel1.add(jPanel3, BorderLayout.CENTER);
        
        jPanel3.add(jLabel4, 	new GridBagConstraints(0,1,1,1,0.0,0.0
				         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,15,5,0), 10,0));
        jPanel3.add(jLabel3, 	new GridBagConstraints(0,2,1,1,0.0,0.0
				         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,15,5,0), 10,0));
        jPanel4.add(jButton1);
		jPanel3.add(jLabel2, 	new GridBagConstraints(0,0,1,1,0.0,0.0
				         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,15,0,0), 10,5));

        jPanel2.add(jLabel1, 	new GridBagConstraints(0,0,1,1,1.0,0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,15,5,7), 0,0));
        
        jPanel3.add(jStatus, 	new GridBagConstraints(0,8,2,1,0.0,0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,15,0,20), 0,0));
        
        jPanelIPSetting.add(jLabel17, 	new GridBagConstraints(0,0,1,1,0.0,0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 30,4));
        
        jPanelIPSetting.add(jLabel22, 	new GridBagConstraints(0,1,1,1,0.0,0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
        
        jPanelIPSetting.add(jipaddress, 	new GridBagConstraints(1,1,2,1,1.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,3,1), 171,0));

		jPanelIPSetting.add(jLabel21, new GridBagConstraints(0,2,1,1,0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,4));
		jPanelIPSetting.add(jsubnetmask, 	new GridBagConstraints(1,2,2,1,1.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,3,1), 0,0));
		jPanelIPSetting.add(jLabel20, new GridBagConstraints(0,3,1,1,0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,4));
		jPanelIPSetting.add(jgateway, new GridBagConstraints(1,3,2,1,1.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,3,1), 0,0));
		
		// On the heading row of the IP settings block, DHCP sits in column 1 and Static in column
		// 2.
		jPanelIPSetting.add(jstatic, new GridBagConstraints(2,0,1,1,0.0,0.0
		         ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		jPanelIPSetting.add(jdhcp, new GridBagConstraints(1,0,1,1,0.0,0.0
		         ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0,0));
		
        jPanel3.add(jName, 		new GridBagConstraints(1,1,2,1,1.0,0.0
				         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,5,10), 138,5));
		jPanel3.add(jCountry, 	new GridBagConstraints(1,2,2,1,1.0,0.0
				         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,5,10), 10,5));
		jPanel3.add(jMode, 		new GridBagConstraints(1,3,1,1,0.0,0.0
				         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,5,10), 10,5));
		
		jPanel3.add(jPanel5, new GridBagConstraints(0,5,3,1,1.0,0.0
		         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,15,0,20), 190,0));
		
        jPanel3.add(jPanelIPSetting, new GridBagConstraints(0,7,3,1,1.0,0.0
		         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,15,0,20), 190,0));
        
		// This is the only non-zero vertical weight in jPanel3, so spare height goes to the Save
		// row and the rows above stay packed at the top.
		jPanel3.add(jPanel4, 	new GridBagConstraints(0,9,3,1,1.0,1.0
		         ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,15,0,20), 190,64));
		
		jPanel3.add(jLabel5, 	new GridBagConstraints(0,4,1,1,0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,15,5,0), 10,0));
		
		jPanel3.add(jLabel6, 	new GridBagConstraints(0,3,1,1,0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,15,5,0), 15,0));
		jPanel3.add(jMode2, new GridBagConstraints(1,4,1,1,0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,5,10), 10,5));
		
		jPanel3.add(jIP,       new GridBagConstraints(1, 0, 1, 1, 0.0,0.0
		         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 0));
		
		jPanel3.add(jButtonChange, new GridBagConstraints(2,3,1,2,0.0,0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,5,0), 0,0));
    }

    /**
     * Reads, in this order, IP mode, LAN IP, netmask, gateway, system name, 2.4GHz mode, 5GHz mode
     * and 2.4GHz country, and relies on the result array keeping that order. Returns false when
     * nothing comes back, after an error dialog and ie2.turnoff(), or when the IP mode entry is
     * null, with no message; returns true after filling the fields.
     */
    public boolean LoadAction() {
		String all02880nd_oids[]=new String[8];
		
		all02880nd_oids[0]=PrivateMibClass.ipNetworkSettings_oid;
		all02880nd_oids[1]=PrivateMibClass.lanIP_oid;
		all02880nd_oids[2]=PrivateMibClass.lanSubnetmask_oid;
		all02880nd_oids[3]=PrivateMibClass.lanGatewayIP_oid;
		all02880nd_oids[4]=PrivateMibClass.systemName_oid;
		all02880nd_oids[5]=PrivateMibClass.wlan24GOpMode_oid;
		all02880nd_oids[6]=PrivateMibClass.wlan5GOpMode_oid;
		all02880nd_oids[7]=PrivateMibClass.wlan24GCountry_oid;
		
		snmpd.setupPDU_for_getlist(all02880nd_oids);
		// A null array means the whole get-list failed.
		String all02880nd_vars[]=snmpd.snmpGetList();
		
		if(all02880nd_vars==null) {
			JOptionPane.showMessageDialog(this,"Failed to read from the device!","Error",JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}
		else if(all02880nd_vars[0]==null) {
			return false;
		}
		else {
			String ipmode=all02880nd_vars[0];
			if(ipmode==null)ipmode="1";
			
			String ip=all02880nd_vars[1];
			String netmask=all02880nd_vars[2];
			String gw=all02880nd_vars[3];
			String name=all02880nd_vars[4];
			String mode1=all02880nd_vars[5];
			String mode2=all02880nd_vars[6];
			// The country combo is rebuilt before any other field is filled.
			LoadCode(all02880nd_vars[7]);

			jName.setText(name);
			// Any value containing "1" selects DHCP; everything else selects static.
			if(ipmode.indexOf("1")!=-1) {
				jdhcp.setSelected(true);
				jstatic.setSelected(false);
			}
			else {
				jdhcp.setSelected(false);
				jstatic.setSelected(true);
			}
			
			// setSelected fires no action event, so the enabled state of the address fields is
			// synced by calling the handler directly.
			jstatic_actionPerformed(null);
			
			jsubnetmask.setText(netmask);
			jgateway.setText(gw);
			jipaddress.setText(ip);
			
			// Codes outside 1, 2, 3, 4, 5 and 8, including 0 and -1 from getEnum, leave the mode
			// labels with whatever text they had before.
			OPMODE_1=getEnum(mode1);
			OPMODE_2=getEnum(mode2);
			if(OPMODE_1==1)
				jMode.setText("Access Point");
			else if(OPMODE_1==2)
				jMode.setText("Client Bridge");
			else if(OPMODE_1==3)
				jMode.setText("WDS - Access Point");
			else if(OPMODE_1==4)
				jMode.setText("WDS - Bridge");
			else if(OPMODE_1==5)
				jMode.setText("WDS - Station");
			else if(OPMODE_1==8)
				jMode.setText("Repeater");
			
			if(OPMODE_2==1)
				jMode2.setText("Access Point");
			else if(OPMODE_2==2)
				jMode2.setText("Client Bridge");
			else if(OPMODE_2==3)
				jMode2.setText("WDS - Access Point");
			else if(OPMODE_2==4)
				jMode2.setText("WDS - Bridge");
			else if(OPMODE_2==5)
				jMode2.setText("WDS - Station");
			else if(OPMODE_2==8)
				jMode2.setText("Repeater");
			return true;
		}
	}
	/**
	 * Turns an SNMP value into an int. A value flagged by ConstantClass.noSuchObject2 gives 0 and
	 * a warning in jStatus. Otherwise the text between the first "(" and the first ")" is parsed
	 * when both are present, so "ap(1)" gives 1 and a plain "3" gives 3; unparsable text gives -1.
	 */
	private int getEnum(String val) {
		if(ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		
		int index1=val.indexOf("(");
		int index2=val.indexOf(")");
		
		if(index1!=-1 && index2!=-1) {
			val=val.substring(index1+1,index2);
		}
		
		try {
			return Integer.parseInt(val);
		}
		catch(Exception e2) {
			return -1;
		}
	}
	
	/**
	 * Points a new SNMPClass at the device's IP, shows the address that snmpd reports, then loads
	 * and returns LoadAction's result.
	 */
	public boolean setAP(DApUnit ap) {
		snmpd=new SNMPClass();
		snmpd.setupTarget(ap.getIP(),false);
		jIP.setText(snmpd.getIP());
		
		return LoadAction();
	}

	/**
	 * Resets the combo to a single blank entry, then rebuilds it from countryList when a country
	 * value exists, so a null value leaves only the blank entry.
	 */
	void LoadCode(String country) {
		jCountry.removeAllItems();
		jCountry.addItem("");
		
		if(country!=null) {
			generateList(country);
		}
	}
	/**
	 * The index starts at -1, and is replaced by the list position of the row whose code matches
	 * the value exactly. Positions count only rows with a non-null code. With no match nothing is
	 * selected.
	 */
	void generateList(String selected_country) {
		// Called only for its side effect of a jStatus warning when noSuchObject2 flags the value;
		// the returned number is discarded.
		getEnum(selected_country);
		int index=-1;
		jCountry.removeAllItems();
		
		int newIndex=0;
		// Rows whose code is null are skipped and get no combo position.
		for(int i=0;i<countryList.length;i++) {
			if(countryList[i][0]!=null) {
				jCountry.addItem(countryList[i][1]);
				
				if(countryList[i][0].equals(selected_country))
					index=newIndex;
				
				newIndex++;
			}
		}
		
		if(index<jCountry.getItemCount())
			jCountry.setSelectedIndex(index);
	}
	
	/**
	 * Validates before saving and returns false on the first failure. The system name check runs
	 * in every mode, while DHCP skips all address checks. In static mode the IP and netmask are
	 * required and the gateway is optional.
	 */
	public boolean checkInput() {
		if(!ConstantClass.checkValidSystemName(jName.getText(),true)) {
			return false;
		}
		String ip=jipaddress.getText();
		String netmask=jsubnetmask.getText();
		String gateway=jgateway.getText();
		
		int isdhcp=(jdhcp.isSelected()) ? 1:0;
		
		if(isdhcp==1) {
			return true;
		}
		else if(ip.equals("") || netmask.equals("")) {
			JOptionPane.showMessageDialog(this,"Incomplete Data!","Error",JOptionPane.ERROR_MESSAGE);
			return false;
		}
		else {
			if(!checkType.checkIPAddressType(ip)) {
				return false;
			}
			else if(!checkType.checkNetMaskType(netmask)) {
				return false;
			}
			
			SubnetUtils.SubnetInfo subnet=new SubnetUtils(ip,netmask).getInfo();
			String bc=subnet.getBroadcastAddress();
			String ipzero=subnet.getNetworkAddress();
			
			if(!gateway.equals("")) {
				if(!checkType.checkIPAddressType(gateway)) {
					return false;
				}
				else if(!subnet.isInRange(gateway) || gateway.equals(subnet.getBroadcastAddress()) || gateway.equals(ipzero)) {
					JOptionPane.showMessageDialog(this,"Invalid Gateway IP!","Error",JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
			
			
			// The device address itself may not be the network or broadcast address of its own
			// subnet.
			if(ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero)) {
				JOptionPane.showMessageDialog(this,"Illegal IP!","Error",JOptionPane.ERROR_MESSAGE);
				return false;
			}
			
			return true;
		}
	}
	/**
	 * Inverse of the label texts LoadAction sets; any other text, including an empty label never
	 * set by a load, gives 0.
	 */
	private int getMode(String _mode) {
		int opmode=0;
		if(_mode.equals("Access Point"))
			opmode=1;
		else if(_mode.equals("Client Bridge"))
			opmode=2;
		else if(_mode.equals("WDS - Access Point"))
			opmode=3;
		else if(_mode.equals("WDS - Bridge"))
			opmode=4;
		else if(_mode.equals("WDS - Station"))
			opmode=5;
		else if(_mode.equals("Repeater"))
			opmode=8;
		
		return opmode;
	}
	
	/**
	 * Stores the reference as given; the return value is always null.
	 */
	public String[][] setCountryList(String _countryList[][]) {
		countryList=_countryList;
		return null;
	}
	
	/**
	 * Saves name, country and IP settings. The one country code goes to both the 2.4GHz and 5GHz
	 * country objects. Static mode adds IP, netmask and gateway, making the list 6 entries long
	 * instead of 3, and empty address fields are sent as 0.0.0.0.
	 */
	public void setMethod_2() {
		String sysname=jName.getText();
		int opmode1=getMode(jMode.getText());
		int opmode2=getMode(jMode2.getText());
		int country_int=jCountry.getSelectedIndex();
		// The selected combo index is used directly as the row index into countryList. With no
		// country selected, or only the blank entry, nothing is saved.
		if(country_int<0 || "".equals(jCountry.getSelectedItem())) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Failed to save!");
			return;
		}
		String country=countryList[country_int][0];
		String staticip=jipaddress.getText();
		String staticnetmask=jsubnetmask.getText();
		String staticgateway=jgateway.getText();
		// 1 = DHCP, 2 = static
		int isdhcp=(jdhcp.isSelected()) ? 1:2;
		
		if(staticip.equals(""))
			staticip="0.0.0.0";
		if(staticnetmask.equals(""))
			staticnetmask="0.0.0.0";
		if(staticgateway.equals(""))
			staticgateway="0.0.0.0";
		
		int length=3;
		if(isdhcp==2)
			length+=3;
		
		try {
			String all_oids[]=new String[length];
			String all_vars[]=new String[length];
			int all_types[]=new int[length];
			
			all_oids[0]=PrivateMibClass.systemName_oid;
			all_vars[0]=sysname;
			all_types[0]=1;
			
			all_oids[1]=PrivateMibClass.wlan24GCountry_oid;
			all_vars[1]=country;
			all_types[1]=2;
			
			all_oids[2]=PrivateMibClass.wlan5GCountry_oid;
			all_vars[2]=country;
			all_types[2]=2;
			
			if(isdhcp==2) {
				all_oids[3]=PrivateMibClass.lanIP_oid;
				all_vars[3]=staticip;
				all_types[3]=3;
				
				all_oids[4]=PrivateMibClass.lanSubnetmask_oid;
				all_vars[4]=staticnetmask;
				all_types[4]=3;
				
				all_oids[5]=PrivateMibClass.lanGatewayIP_oid;
				all_vars[5]=staticgateway;
				all_types[5]=3;
			}
			
			// The IP mode is written in its own set before the list, and its result is not
			// checked; only the set-list result decides the status shown.
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid,isdhcp+"",ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
			snmpd.setupPDU_for_setlist(all_oids,all_vars,all_types);
			int o=snmpd.snmpSetList();
			
			// After a successful list write, each band's mode code maps to a wireless type on ie2:
			// 4 gives 0, 1 or 3 give 2, and any other code leaves that band's type untouched.
			if(o==0) {
				if ( opmode1 == 4 )	
					ie2.setWireless24Type(0);
				else if ( opmode1 == 1 || opmode1 == 3 )
					ie2.setWireless24Type(2);
				
				if ( opmode2 == 4 )	
					ie2.setWireless5Type(0);
				else if ( opmode2 == 1 || opmode2 == 3 )
					ie2.setWireless5Type(2);
				
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
			else {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
			}
		}
		catch(Exception e1) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	
	/**
	 * Clears the status first so an old message does not survive; a checkInput failure adds an
	 * error status on top of any dialog it showed.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if(!checkInput()) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		setMethod_2();
	}

	/**
	 * Enables the three address fields only while Static is selected.
	 */
	public void jstatic_actionPerformed(ActionEvent e) {
		boolean flag=jstatic.isSelected();
		
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
	}
	

	/**
	 * Reads jstatic rather than jdhcp; within the button group that is the inverse of jdhcp, so
	 * both handlers set the same state.
	 */
	public void jdhcp_actionPerformed(ActionEvent e) {
		boolean flag=jstatic.isSelected();
		
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
	}
	
	/**
	 * Opens the operation-mode dialog with the last loaded codes and the shared SNMP session,
	 * centred on screen by its preferred size, which is read before pack.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) {
	    net.jalvimex.configurator.all02880nd.ALL02880ND_ChangeOpModeDialog ecmd=new net.jalvimex.configurator.all02880nd.ALL02880ND_ChangeOpModeDialog(ie2.getParentFrame(),OPMODE_1,OPMODE_2,snmpd,ie2);
	    Dimension dlgSize = ecmd.getPreferredSize();
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    ecmd.setLocation((screenSize.width - dlgSize.width) / 2,(screenSize.height - dlgSize.height) / 2);
	    ecmd.pack();
	    ecmd.setVisible(true);
	}
}
