/*
 * Shows a device's general settings in a Swing panel, lets the user edit them, and writes them
 * back over SNMP. setAP creates the SNMP session and calls LoadAction. LoadAction reads every
 * value in one get-list request and fills the fields. While loading it sets sku_type and green,
 * which then decide which country list is built and whether the country combo can be changed. Save
 * runs checkInput and then setMethod_2, which sends the address mode, a list of values and, on
 * some units, the green power flag. The Change button hands the loaded operating modes and the
 * same session to a dialog. setAP must run before Save or Change, because snmpd stays null until
 * then.
 */
package net.melberel.configurator.enh700;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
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

public class ENH700_General_Page extends JPanel 
{	
	int ROW = -1;	
	/**
	 * Operating mode code read from the 2.4GHz mode value (vars[5]). It sets the jMode label and
	 * is passed to the change-mode dialog.
	 */
	int OPMODE_1 = 0 ;
	/**
	 * Operating mode code read from the 5GHz mode value (vars[6]). It sets the jMode2 label and is
	 * passed to the change-mode dialog.
	 */
	int OPMODE_2 = 0 ;
	/**
	 * Passed to the ConstantClass country helpers when the country list is filtered and when
	 * indices are mapped. No code in this class changes it.
	 */
	boolean has_5g = true;	
	/**
	 * 1 when green power is on. LoadAction sets it from the device, and setGreen sets it from the
	 * checkbox.
	 */
	int green = 0 ; 
	/**
	 * A value of 4 selects the hard-coded country list, and the combo index is then sent
	 * unchanged. Any other value uses the ConstantClass list and its index mapping.
	 */
	int sku_type = ConstantClass.SKU_FCC;

	/**
	 * Created in setAP. Loading, saving and the change dialog all go through this one session.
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
	 * The path is relative, so the image is looked up from the process's working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JPanel jPanelIPSetting = new JPanel();
	/**
	 * Host callbacks: turnoff when a read fails, the wireless type setters after a save succeeds,
	 * and the parent frame for the dialog.
	 */
	InterfaceENH700 ie2;
	JLabel jLabel17 =  new JLabel();
	JLabel jLabel20 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JLabel jLabel23 = new JLabel();
	JLabel jLabel24 = new JLabel();
	JTextField  jipaddress = new JTextField();
	JTextField  jgateway = new JTextField();
	JTextField  jsubnetmask = new JTextField();
	JTextField  jdns1 = new JTextField();
	JTextField  jdns2 = new JTextField();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JRadioButton jstatic =  new JRadioButton();
	JRadioButton jdhcp =  new JRadioButton();
	ButtonGroup bg = new ButtonGroup();
	DButton jButtonChange = new DButton(imgSettingBtn);
	JCheckBox jGreen = new JCheckBox(); 
	JLabel jLabel6 = new JLabel();
	JLabel jMode2 = new JLabel();
	
	
	/**
	 * If jbInit throws, the stack trace is printed and construction goes on, so the panel may be
	 * only partly built.
	 */
	public ENH700_General_Page(InterfaceENH700 ie2) 
	{
		this.ie2=ie2;
		try 
		{
			jbInit();
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Wires the listeners and lays out the panel. jPanel3 uses grid rows 0 IP, 1 name, 2 country,
	 * 3 2.4GHz mode, 4 5GHz mode, 5 jPanel5, 7 IP settings, 8 status and 9 Save.
	 */
	private void jbInit() throws Exception 
	{
		jstatic.addActionListener(new ENH700_General_Page_jstatic_actionAdapter(this));
		jdhcp.addActionListener(new ENH700_General_Page_jdhcp_actionAdapter(this));

		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Operation Mode 2.4GHz");

		// Grouping the two radio buttons keeps exactly one address mode selected once either has
		// been set.
		bg.add(jstatic);
		bg.add(jdhcp);
		this.setLayout(borderLayout1);		
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("General");
		jPanel1.setLayout(borderLayout2);		
		jButton1.setText("Save");
		jButton1.addActionListener(new ENH700_General_Page_jButton1_actionAdapter(this));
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
		jButtonChange.addActionListener(new ENH700_General_Page_jButtonChange_actionAdapter(this));
		
		jMode.setForeground(Color.white);
		
		jMode2.setForeground(Color.white);
		
		jPanel5.setLayout(gridLayout1);
		// With zero rows and one column, GridLayout adds a row for each component placed in
		// jPanel5.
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
		jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel23.setForeground(Color.white);
		jLabel23.setText("Primary DNS");
		jLabel24.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel24.setForeground(Color.white);
		jLabel24.setText("Secondary DNS");
		jgateway.setText("");
		
		jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jstatic.setForeground(Color.white);
		jstatic.setOpaque(false);
		jstatic.setText("Static");
		jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jdhcp.setForeground(Color.white);
		jdhcp.setOpaque(false);
		jdhcp.setText("DHCP");
		this.add(jPanel1, BorderLayout.CENTER);		
		this.add(jPanel2, BorderLayout.NORTH);		
		jPanel1.add(jPanel3, BorderLayout.CENTER);
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel4.add(jButton1, null);
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));		
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		// The status line spans both label and value columns, so long messages are not clipped to
		// the label width.
		jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
	
		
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
		jPanelIPSetting.add(jLabel23, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jdns1, new GridBagConstraints(1, 4, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel24, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jdns2, new GridBagConstraints(1, 5, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		// Static sits in column 2 and DHCP in column 1, both on the heading row.
		jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));	
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel6, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 15, 0));
		jPanel3.add(jMode2, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));	
		jPanel3.add(jIP, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 0));
		// Spanning rows 3 and 4 puts the single Change button beside both mode labels.
		jPanel3.add(jButtonChange, new GridBagConstraints(2, 3, 1, 2, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
		// The checkbox is added, and its listener registered, only when this SKU flag is 1.
		// LoadAction and setMethod_2 touch jGreen only under the same flag.
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1)
		{			 
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			// Column 2 of the country row is free because the combo is added with NONE fill and
			// does not stretch into it.
			jPanel3.add(jGreen, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
			jGreen.addItemListener(new ENH700_General_Page_jGreen_itemAdapter(this));
		}		 
	}
	/**
	 * Under the SKU flag, turning green on locks the country combo for the FCC SKU and leaves it
	 * usable for any other SKU; turning it off always unlocks it. Only the green field and the
	 * combo change here; the checkbox itself is not touched.
	 */
	public void setGreen(boolean enabled)
	{		 
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1)
		{			
			if (enabled)
			{
				green =1;			
				if (sku_type==ConstantClass.SKU_FCC) jCountry.setEnabled(false);			
				else  jCountry.setEnabled(true);
			}
			else
			{
				green =0;			
				jCountry.setEnabled(true);
			}
		}		
	}
	/**
	 * Runs on each checkbox state change, including ones caused by setSelected during LoadAction.
	 */
	public void jGreen_itemStateChanged(ItemEvent e) 
	{
		boolean state = jGreen.isSelected();
		setGreen(state);
	}
	/**
	 * Builds 10 OIDs, or 12 under the SKU flag, and reads them in one request. vars[i] answers
	 * oids[i]. If the whole read fails, it shows a dialog, calls ie2.turnoff and returns false.
	 */
	public boolean LoadAction() 
	{	
		int oid_num = 10;
		// The two extra OIDs take slots 10 and 11, after the fixed ten.
		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) oid_num+=2;		
		String[] oids = new String[oid_num];
		
		oids[0] = PrivateMibClass.ipNetworkSettings_oid;
		oids[1] = PrivateMibClass.lanIP_oid;
		oids[2] = PrivateMibClass.lanSubnetmask_oid;
		oids[3] = PrivateMibClass.lanGatewayIP_oid;			
		oids[4] = PrivateMibClass.systemName_oid;
		oids[5] = PrivateMibClass.wlan24GOpMode_oid;
		oids[6] = PrivateMibClass.wlan5GOpMode_oid;

		oids[7] = PrivateMibClass.wlan24GCountry_oid;
		oids[8] = PrivateMibClass.lanPrimaryDNSIP_oid;
		oids[9] = PrivateMibClass.lanSecondaryDNSIP_oid;

		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) 
		{
			oids[10] = PrivateMibClass.skuType_oid; 
			oids[11] = PrivateMibClass.wlanGreenPower_oid;
		}
				
		snmpd.setupPDU_for_getlist(oids);		 
		String[] vars  = snmpd.snmpGetList();		 
		if (vars == null) 
		{
			JOptionPane.showMessageDialog(this,
					"Failed to read from the device!", 
					"Error", 
					JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}

		// A missing address mode ends the load with no message, leaving the fields as they were.
		if (vars[0]==null) return false;
		String ipmode=vars[0];
		if (ipmode == null) ipmode ="1";
		String ip=vars[1]; 
		String netmask=vars[2];
		String gw=vars[3];

		String dns1 =vars[8];; 
		String dns2 =vars[9];; 

		String name =vars[4];;
		String mode1 =vars[5];
		String mode2 =vars[6];

		if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1) 
		{
			// no SKU type reported: fall back to the general country list
			if (vars[10].equalsIgnoreCase("null") || vars[10].equalsIgnoreCase("noSuchInstance") || vars[10].equalsIgnoreCase("noSuchObject"))
			{			 
				// Re-adding is how the combo gets new constraints. With HORIZONTAL fill it
				// stretches into the column the hidden checkbox leaves empty.
				sku_type = 4 ;
				green=0 ;
				jGreen.setVisible(false);
				jPanel3.remove(jCountry);
				jPanel3.add(jCountry,new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
						,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
			 
			}
			else
			{
				// Values such as "name(2)" are parsed by getEnum into 2.
				sku_type =  getEnum(vars[10]) ;			 
				green=getEnum(vars[11]) ;						
			}
			
			// Applies the same rule as setGreen to the loaded value. setSelected fires the item
			// listener when the state changes, so setGreen then repeats it with the same result.
			if (green ==1)
			{			
				jGreen.setSelected(true);
				if (sku_type==ConstantClass.SKU_FCC) jCountry.setEnabled(false);			
				else  jCountry.setEnabled(true);	
			}
			else
			{
				jGreen.setSelected(false);
				jCountry.setEnabled(true);
			}			
		}		

		// Must come after sku_type is set, because LoadCode picks the country list from it.
		LoadCode(vars[7]);
		jName.setText(name);

		// A mode value containing "1" counts as DHCP. For example, "1" selects DHCP and "2"
		// selects static, matching the codes setMethod_2 sends.
		if (ipmode.indexOf("1") !=-1)
		{
			jdhcp.setSelected(true);
			jstatic.setSelected(false);
		}
		else
		{
			jdhcp.setSelected(false);
			jstatic.setSelected(true);
		}
		// Selecting a radio button in code fires no action event, so the handler is called
		// directly to enable or disable the static fields.
		jstatic_actionPerformed(null);

		jsubnetmask.setText(netmask);
		jgateway.setText(gw);
		jipaddress.setText(ip);

		jdns1.setText(dns1);
		jdns2.setText(dns2);
		// The DNS values are filled in but their rows are hidden. setMethod_2 does not send them.
		jLabel23.setVisible(false);
		jLabel24.setVisible(false);
		jdns1.setVisible(false);
		jdns2.setVisible(false);
		
		// Codes 1 to 5 map to labels. 0 (missing) or -1 (unparsable) leaves the label text from
		// the previous load. getMode turns that text back into a code on save.
		OPMODE_1 = getEnum(mode1);
		OPMODE_2 = getEnum(mode2);
			
		if (OPMODE_1 == 1) jMode.setText("Access Point");
		else if (OPMODE_1 == 2) jMode.setText("Client Bridge");
		else if (OPMODE_1 == 3) jMode.setText("WDS - Access Point");
		else if (OPMODE_1 == 4) jMode.setText("WDS - Bridge");			
		else if (OPMODE_1 == 5) jMode.setText("WDS - Station");
		
		if (OPMODE_2 == 1) jMode2.setText("Access Point");
		else if (OPMODE_2 == 2) jMode2.setText("Client Bridge");
		else if (OPMODE_2 == 3) jMode2.setText("WDS - Access Point");
		else if (OPMODE_2 == 4) jMode2.setText("WDS - Bridge");			
		else if (OPMODE_2 == 5) jMode2.setText("WDS - Station");
		
		return true;
	}
	/**
	 * A missing value sets a warning on the status line and returns 0. Otherwise the text between
	 * the first "(" and the first ")" is parsed when both are present. For example, "bridge(4)"
	 * gives 4, "3" gives 3, and "abc" gives -1.
	 */
	private int getEnum(String val)
	{
		if (ConstantClass.noSuchObject2(val)) 
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1 !=-1 && index2!=-1) val= val.substring(index1+1,index2);

		try
		{
			return Integer.parseInt(val);
		}
		catch(Exception nnn)
		{
			return -1;
		}
	}
	/**
	 * Each call makes a new session aimed at the unit's IP, shows the session's IP, and returns
	 * LoadAction's result.
	 */
	public boolean setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(),false);
		jIP.setText(snmpd.getIP());
		return LoadAction();
	}
	/**
	 * If country is null, the combo holds only the blank item. Otherwise both list builders clear
	 * it first, so the blank item does not survive.
	 */
	void LoadCode(String country)
	{
		jCountry.removeAllItems();
		jCountry.addItem("");
		if (country!=null)
		{
			if (sku_type==4) generateList(country);			
			else generateList2(country);			
		}
	}
	/**
	 * Uses the ConstantClass names, limited to the first EU_COUNTRY_NUM for ETSI, and skips
	 * disabled entries. Each name gets its first letter upper-cased, so every entry must be
	 * non-empty.
	 */
	void generateList2(String selected_country)
	{
		int index = getEnum(selected_country);
		int i = 0;
		int county_num = ConstantClass.COUNTRY_STR_LIST.length;
		if (sku_type==ConstantClass.SKU_ETSI) county_num = ConstantClass.EU_COUNTRY_NUM;
		jCountry.removeAllItems();
		for (i=0;i < county_num; i++)
		{
			if (!ConstantClass.country_disabled(has_5g, i)) 
				jCountry.addItem(ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase() + ConstantClass.COUNTRY_STR_LIST[i].substring(1));
		}
		// Skipped entries make combo positions differ from country codes, so the device code is
		// mapped to a combo index here. setMethod_2 maps the index back with get_country_val.
		index = ConstantClass.get_country_idx(has_5g,index);
		jCountry.setSelectedIndex(index);
	}
	/**
	 * The device's country code is used directly as the combo index, and index 0 is "N/A".
	 * setMethod_2 sends the selected index unchanged when sku_type is 4, so the position of each
	 * entry is its code.
	 */
	void generateList(String selected_country)
	{		
		int index = getEnum(selected_country);
		jCountry.removeAllItems();
		jCountry.addItem("N/A");
		jCountry.addItem("Albania");
		jCountry.addItem("Algeria");
		jCountry.addItem("Argentina");
		jCountry.addItem("Armenia");
		jCountry.addItem("Australia");
		jCountry.addItem("Austria");
		jCountry.addItem("Azerbaijan");
		jCountry.addItem("Bahrain");
		jCountry.addItem("Belarus");
		jCountry.addItem("Belgium");
		jCountry.addItem("Belize");
		jCountry.addItem("Bolivia");
		jCountry.addItem("Bosnia and Herzegovina");
		jCountry.addItem("Brazil");
		jCountry.addItem("Brunei Darussalam");
		jCountry.addItem("Bulgaria");
		jCountry.addItem("Canada");
		jCountry.addItem("Chile");
		jCountry.addItem("China");
		jCountry.addItem("Colombia");	
		jCountry.addItem("Compliance-Band");	
		jCountry.addItem("Compliance-Band 2");	
		jCountry.addItem("Costa Rica");
		jCountry.addItem("Croatia");
		jCountry.addItem("Cyprus");
		jCountry.addItem("Czech Republic");
		jCountry.addItem("Denmark");	
		jCountry.addItem("Dominican Republic");
		jCountry.addItem("Ecuador");
		jCountry.addItem("Egypt");
		jCountry.addItem("El Salvador");
		jCountry.addItem("Estonia");
		jCountry.addItem("Finland");
		jCountry.addItem("France");
		jCountry.addItem("Georgia");
		jCountry.addItem("Germany");
		jCountry.addItem("Greece");
		jCountry.addItem("Guatemala");
		jCountry.addItem("Honduras");
		jCountry.addItem("Hong Kong");
		jCountry.addItem("Hungary");
		jCountry.addItem("Iceland");
		jCountry.addItem("India");
		jCountry.addItem("Indonesia");
		jCountry.addItem("Iran");
		jCountry.addItem("Ireland");
		jCountry.addItem("Israel");
		jCountry.addItem("Italy");	
		jCountry.addItem("Japan");
		jCountry.addItem("Japan (Jp1)");
		jCountry.addItem("Japan (Jp0)");
		jCountry.addItem("Japan (Jp1-1)");
		jCountry.addItem("Japan (Je1)");
		jCountry.addItem("Japan (Je2)");		
		jCountry.addItem("Japan (Jp6)");
		jCountry.addItem("Japan (J7)");
		jCountry.addItem("Japan (J8)");
		jCountry.addItem("Japan (J9)");
		jCountry.addItem("Japan (J10)");
		jCountry.addItem("Japan (J11)");
		jCountry.addItem("Japan (J12)"); 
		jCountry.addItem("Japan (J13)");
		jCountry.addItem("Japan (J14)");
		jCountry.addItem("Japan (J15)");
		jCountry.addItem("Japan (J16)");
		jCountry.addItem("Japan (J17)");
		jCountry.addItem("Japan (J18)");
		jCountry.addItem("Japan (J19)");
		jCountry.addItem("Japan (J20)");
		jCountry.addItem("Japan (J21)");
		jCountry.addItem("Japan (J22)");
		jCountry.addItem("Japan (J23)");
		jCountry.addItem("Japan (J4)");
		jCountry.addItem("Jordan");
		jCountry.addItem("Kazakhstan");
		jCountry.addItem("Kenya");
		jCountry.addItem("North Korea");	
		jCountry.addItem("South Korea");
		// Each of the two entries with this label holds its own index. Removing either would shift
		// every later code by one.
		jCountry.addItem("South Korea");
		jCountry.addItem("Kuwait");
		jCountry.addItem("Latvia");
		jCountry.addItem("Lebanon");
		jCountry.addItem("Lechtenstein");
		jCountry.addItem("Lithuania");
		jCountry.addItem("Luxembourg");
		jCountry.addItem("Macau");
		jCountry.addItem("Macedonia");
		jCountry.addItem("Malaysia");
		jCountry.addItem("Malta");
		jCountry.addItem("Mexico");
		jCountry.addItem("Monaco");		
		jCountry.addItem("Morocco");	
		jCountry.addItem("Netherlands");
		jCountry.addItem("New Zealand");
		jCountry.addItem("Norway");
		jCountry.addItem("Oman");
		jCountry.addItem("Pakistan");
		jCountry.addItem("Panama");
		jCountry.addItem("Peru"); 	
		jCountry.addItem("Philippines");
		jCountry.addItem("Poland");
		jCountry.addItem("Portugal");
		jCountry.addItem("Puerto Rico");
		jCountry.addItem("Qatar");
		jCountry.addItem("Romania");
		jCountry.addItem("Russia");
		jCountry.addItem("Saudi Arabia");
		jCountry.addItem("Singapore");
		jCountry.addItem("Slovak Republic");
		jCountry.addItem("Slovenia");
		jCountry.addItem("South-Africa");
		jCountry.addItem("Spain");		
		jCountry.addItem("Sri Lanka");
		jCountry.addItem("Sweden");
		jCountry.addItem("Switzerland");
		jCountry.addItem("Syria");
		jCountry.addItem("Taiwan");
		jCountry.addItem("Thailand");
		jCountry.addItem("Trinidad and Tobago");
		jCountry.addItem("Tunisia");		
		jCountry.addItem("Turkey");	
		jCountry.addItem("UAE");
		jCountry.addItem("Ukraine");
		jCountry.addItem("United Kingdom");
		jCountry.addItem("United Kingdom Band B");
		jCountry.addItem("United Kingdom Band C"); 
		jCountry.addItem("United States");
		jCountry.addItem("Uruguay");
		jCountry.addItem("Uzbekistan"); 	
		jCountry.addItem("Venezuela");
		jCountry.addItem("Vietnam");   
		jCountry.addItem("Yemen");
		jCountry.addItem("Zimbabwe");
		
		// -1 clears the selection. Any other value outside 0 to size-1 makes JComboBox throw
		// IllegalArgumentException.
		jCountry.setSelectedIndex(index);
	}
	/**
	 * The system name is checked first and applies in both modes. For DHCP nothing else is
	 * checked. For static, address and mask are required and must parse, and the gateway is
	 * optional.
	 */
	public boolean checkInput() 
	{
		if (!ConstantClass.checkValidSystemName(jName.getText(),true))
			return false;

		String ip = jipaddress.getText();
		String netmask = jsubnetmask.getText();
		String gateway = jgateway.getText();
		String dns1 = jdns1.getText();
		String dns2 = jdns2.getText();
		int isdhcp = jdhcp.isSelected()?1:0;
		if (isdhcp ==1) 
			return true;

		if (ip.equals("") || netmask.equals("")) 
		{
			JOptionPane.showMessageDialog(this,
					"Incomplete Data!", 
					"Error", 
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (!checkType.checkIPAddressType(ip)) return false;
		if (!checkType.checkNetMaskType(netmask)) return false;

		SubnetUtils u1 = new SubnetUtils(ip,netmask);
		SubnetUtils.SubnetInfo subnet = u1.getInfo();
		String bc =subnet.getBroadcastAddress();
		String ipzero =subnet.getNetworkAddress();
		if (!gateway.equals(""))
		{
			if (!checkType.checkIPAddressType(gateway)) return false;
			if (!subnet.isInRange(gateway) || 
					gateway.equals(subnet.getBroadcastAddress()) ||
					gateway.equals(ipzero))
			{
				JOptionPane.showMessageDialog(this,
						"Invalid Gateway IP!", 
						"Error", 
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}

		if (ip.equals(subnet.getBroadcastAddress()) || 
				ip.equals(ipzero))
		{
			JOptionPane.showMessageDialog(this,
					"Illegal IP!", 
					"Error", 
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}
	/**
	 * Reverses the label mapping in LoadAction. Text that matches no label, such as a label never
	 * set, gives 0.
	 */
	private int getMode(String _mode)
	{
		int opmode = 0;
		if (_mode.equals("Access Point")) opmode = 1;
		else if (_mode.equals("Client Bridge")) opmode = 2;
		else if (_mode.equals("WDS - Access Point")) opmode = 3;
		else if (_mode.equals("WDS - Bridge")) opmode = 4;
		else if (_mode.equals("WDS - Station")) opmode = 5;
		return opmode;
	}
	/**
	 * Gathers the form values and sends them. The same country value goes to both the 2.4GHz and
	 * 5GHz country OIDs.
	 */
	public void setMethod_2()
	{
		String sysname = jName.getText();
		int opmode1 = getMode(jMode.getText());
		int opmode2 = getMode(jMode2.getText());
		
		int country_int=jCountry.getSelectedIndex();
		// For sku_type 4 the combo index is the code itself. Otherwise it is mapped back to a
		// device value.
		if (sku_type != 4) country_int=ConstantClass.get_country_val(has_5g, country_int);
		String country = country_int+"";
		
		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticgateway = jgateway.getText();
		String staticdns1 = jdns1.getText();
		String staticdns2 = jdns2.getText();
		// This value is sent as the address mode and also decides whether the static address
		// entries join the list.
		int isdhcp = jdhcp.isSelected()?1:2;

		// Empty address fields are sent as 0.0.0.0. Only the address, mask and gateway are
		// written.
		if (staticip.equals("")) staticip="0.0.0.0";
		if (staticnetmask.equals("")) staticnetmask="0.0.0.0";
		if (staticgateway.equals("")) staticgateway="0.0.0.0";
		
		if (staticdns1.equals("")) staticdns1="0.0.0.0";
		if (staticdns2.equals("")) staticdns2="0.0.0.0";

		// The name and two country entries always go. Static mode adds the address, mask and
		// gateway, for 6 in all.
		int length = 3;
		
		if (isdhcp == 2)
		{
			length+=3;
		}
		try
		{
			String[] oids = new String[length];
			String[] variables = new String[length];
			int[] datatypes = new int[length];
			

			oids[0] = PrivateMibClass.systemName_oid;
			variables[0] = sysname;
			datatypes[0] = 1;

			oids[1] = PrivateMibClass.wlan24GCountry_oid;
			variables[1] = country;
			datatypes[1] = 2;
			oids[2] = PrivateMibClass.wlan5GCountry_oid;
			variables[2] = country;
			datatypes[2] = 2;
			
			if (isdhcp==2)
			{				 
				oids[3] = PrivateMibClass.lanIP_oid;
				variables[3] = staticip;
				datatypes[3] = 3;
				oids[4] = PrivateMibClass.lanSubnetmask_oid;
				variables[4] = staticnetmask;
				datatypes[4] = 3;
				oids[5] = PrivateMibClass.lanGatewayIP_oid;
				variables[5] = staticgateway;
				datatypes[5] = 3;
			}
						
			// The DHCP/static mode (1 = DHCP, 2 = static) is written in its own request before the
			// list, and its result is part of the success check below.
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, (isdhcp+""), ConstantClass.TYPE_INTEGER);
			int mode_set_status = snmpd.snmpSet();
			
			snmpd.setupPDU_for_setlist(oids, variables,datatypes);	
			int o = snmpd.snmpSetList();	
			int green_set_status = 0 ;
			// Green power is written only when SKU[18] is on (the checkbox is built) and sku_type
			// is not 4; with SKU[18] off sku_type keeps its default of 1. The value sent is the
			// checkbox state.
			if (Feature.SKU[ConstantClass.MODEL_ENH700EXT]==1 && sku_type != 4) 
			{
				snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid,(jGreen.isSelected()?"1":"0"), ConstantClass.TYPE_INTEGER);
				green_set_status = snmpd.snmpSet();
			}

			// Success requires the mode set and the list set to return 0 and, when it was sent, the
			// green power set to return 0 as well.
			if (mode_set_status == 0 && o == 0 && green_set_status == 0)
			{
				// Mode 4 sets the host's wireless type to 0, and modes 1 and 3 set it to 2. Modes
				// 2 and 5, or an unknown label (0), leave it unchanged.
				if (opmode1 == 4) ie2.setWireless24Type(0);
				else if (opmode1 == 1 || opmode1==3) ie2.setWireless24Type(2);
				
				if (opmode2 == 4) ie2.setWireless5Type(0);
				else if (opmode2 == 1 || opmode2==3) ie2.setWireless5Type(2);
							
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
			else
			{
				jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
			}
		}
		catch(Exception e1)
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	/**
	 * The status is cleared first, so a stale message does not stay when validation fails before
	 * anything is sent.
	 */
	public void jButton1_actionPerformed(ActionEvent e) 
	{
		jStatus.setText("");	
		if (!checkInput())
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		setMethod_2();
	}
	/**
	 * Reads jstatic's state, so static enables and DHCP disables the address fields, hidden DNS
	 * fields included.
	 */
	public void jstatic_actionPerformed(ActionEvent e) 
	{
		boolean flag = 	jstatic.isSelected();
		jipaddress .setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
	}
	/**
	 * Same body as the static handler, so either radio button gives the same field state.
	 */
	public void jdhcp_actionPerformed(ActionEvent e) 
	{
		boolean flag = 	jstatic.isSelected();
		jipaddress .setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
		jdns1.setEnabled(flag);
		jdns2.setEnabled(flag);
	}
	/**
	 * Uses the modes from the last load and the shared session. The dialog is centered from its
	 * preferred size before pack runs.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) 
	{		
		ENH700_ChangeOpModeDialog ecmd = new ENH700_ChangeOpModeDialog(ie2.getParentFrame(),OPMODE_1,OPMODE_2,snmpd,ie2);
		Dimension dlgSize = ecmd.getPreferredSize();
		Dimension screenSize =
				Toolkit.getDefaultToolkit().getScreenSize();
		ecmd.setLocation((screenSize.width - dlgSize.width)/2,
				(screenSize.height - dlgSize.height)/2);
		ecmd.pack();
		ecmd.setVisible(true);
	}
}
