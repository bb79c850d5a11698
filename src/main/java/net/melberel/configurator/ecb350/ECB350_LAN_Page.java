/*
 * Builds a Swing panel for an access point's LAN addressing, with the device IP, subnet mask, a
 * WINS address, a DHCP-server checkbox and a starting/ending address range. setAP creates the SNMP
 * target and calls loadAction, which fetches six OIDs in one get-list request and fills the
 * fields. The Save button, through its adapter, runs checkInput and then writes the same six OIDs
 * back in one set-list request. Loading and saving share the snmpd field, so setAP must run before
 * either one. The checkbox listener enables the range and WINS fields only while the box is
 * checked.
 */
package net.melberel.configurator.ecb350;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

public class ECB350_LAN_Page extends JPanel
{
	/**
	 * Created by setAP and null until then, so a save before setAP throws inside the handler's try
	 * block and shows the error status.
	 */
	SNMPClass snmpd;
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JTextField jSubnet = new JTextField();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jIPAddress = new JTextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	JTextField jWins = new JTextField();
	/**
	 * ImageIcon with a file name reads the file from disk, so this relative path is resolved
	 * against the process working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JCheckBox jCheckBox1 = new JCheckBox();
	JLabel jLabel5 = new JLabel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JTextField jStarting = new JTextField();
	JTextField jEnding = new JTextField();
	/**
	 * An exception from jbInit is only printed, so construction still succeeds but can leave a
	 * partly built panel.
	 */
	public ECB350_LAN_Page()
	{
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
	 * Column 0 of jPanel3 holds labels and column 1 holds fields, and rows 3 and 8 stay empty.
	 * jPanel3 sits at NORTH of jPanel1 so the form keeps its preferred height, and the button row
	 * gets weight 1.0 so it takes any leftover space.
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("LAN Settings");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jWins.setText("");
		jButton1.addActionListener(new ECB350_LAN_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("LAN IP Setup");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("IP Subnet Mask");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("IP Address");
		jIPAddress.setText("");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jCheckBox1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jCheckBox1.setForeground(Color.white);
		jCheckBox1.setOpaque(false);
		jCheckBox1.setText("Use Router as DHCP Server");
		// The change listener fires on each model change of the box, so the enabled state of the
		// dependent fields follows every click.
		jCheckBox1.addChangeListener(new ECB350_LAN_Page_jCheckBox1_changeAdapter(this));
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Starting IP Address");
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Ending IP Address");
		jLabel7.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel7.setForeground(Color.white);
		jLabel7.setText("WINS Server IP");
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel3.add(jIPAddress, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 3));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 5, 0), 35, 0));
		jPanel3.add(jSubnet, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 9, 3));
		jPanel3.add(jStatus, new GridBagConstraints(0, 9, 4, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel4, new GridBagConstraints(0, 10, 4, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
		jPanel3.add(jCheckBox1, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jLabel6, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jLabel7, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jWins, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
		jPanel3.add(jEnding, new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
		jPanel3.add(jStarting, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 10), 0, 3));
	}
	/**
	 * Each call replaces the SNMP object with a new one aimed at the given unit, then reloads the
	 * form from that unit straight away.
	 */
	public void setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		loadAction();
	}
	public void loadAction()
	{
		String[] lst;
		String[] oids = new String[6];
		String ip, netmask, wins, usedhcp, start, end;
		oids[0] = PrivateMibClass.lanIP_oid;
		oids[1] = PrivateMibClass.lanSubnetmask_oid;
		oids[2] = PrivateMibClass.lanPrimaryDNSIP_oid;
		oids[3] = PrivateMibClass.lanSecondaryDNSIP_oid;
		// The two range OIDs are built from the enterprise prefix plus VersionClass.ENT_BASE_OID.
		// The save handler builds identical strings, and the two must stay equal.
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0";
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0";
		snmpd.setupPDU_for_getlist(oids);
		lst = snmpd.snmpGetList();
		// A null list means the get request returned nothing, and the fields keep their current
		// text.
		if(lst == null)
		{
			return;
		}
		ip = lst[0];
		netmask = lst[1];
		// When both address values are missing, either as Java null or as the literal text "null",
		// the method returns and leaves the form unchanged.
		if(ip == null && netmask == null)
			return;
		else if(ip.equalsIgnoreCase("null") && netmask.equalsIgnoreCase("null"))
		{
			return;
		}
		// The WINS field is filled from the primary-DNS OID and the checkbox from the
		// secondary-DNS OID. The save handler writes them back to these same OIDs.
		wins = lst[2];
		usedhcp = lst[3];
		start = lst[4];
		end = lst[5];
		jIPAddress.setText(ip);
		jSubnet.setText(netmask);
		jWins.setText(wins);
		// Any value that contains "0" checks the box, so "0" checks it and "1" clears it. Saving
		// maps a checked box back to "0".
		jCheckBox1.setSelected(usedhcp.indexOf("0") != -1);
		// Applies the enabled state directly. The handler never reads its event, so passing null
		// is fine.
		jCheckBox1_stateChanged(null);
		jStarting.setText(start);
		jEnding.setText(end);
	}
	/**
	 * Pulls the number out of a parenthesised value, so "mode(2)" becomes "2" and then 2. A value
	 * without both parentheses is parsed whole, and non-numeric text throws NumberFormatException.
	 * A value that noSuchObject2 flags sets a pink warning and returns 0.
	 */
	private int getEnum(String val)
	{
		if(ConstantClass.noSuchObject2(val))
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1 != -1 && index2 != -1)
			val = val.substring(index1+1, index2);
		return Integer.parseInt(val);
	}
	/**
	 * All five fields must be non-empty even when the range and WINS fields are disabled. Only the
	 * empty case shows a dialog here; a failed format check just returns false after whatever
	 * checkType itself does.
	 */
	public boolean checkInput()
	{
		String ip = jIPAddress.getText();
		String netmask = jSubnet.getText();
		String wins = jWins.getText();
		String start = jStarting.getText();
		String end = jEnding.getText();
		if(ip.equals("") || wins.equals("") || netmask.equals("") || start.equals("") || end.equals(""))
		{
			JOptionPane.showMessageDialog(this, "Invalid Input!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		// check data
		if(!checkType.checkIPAddressType(ip))
			return false;
		if(!checkType.checkNetMaskType(netmask))
			return false;
		if(!checkType.checkIPAddressType(wins))
			return false;
		if(!checkType.checkIPAddressType(start))
			return false;
		if(!checkType.checkIPAddressType(end))
			return false;
		return true;
	}
	/**
	 * Clears the old status first, then stops with a cyan error message if validation fails, so
	 * nothing is sent unless checkInput passes.
	 */
	public void jButton1_actionPerformed(ActionEvent e)
	{
		jStatus.setText("");
		if(!checkInput())
		{
			jStatus.setForeground(Color.cyan);
			jStatus.setText("Error when saving data!");
			return;
		}
		try
		{
			int val;
			String ip, netmask, wins, start, end, use;
			ip = jIPAddress.getText();
			netmask = jSubnet.getText();
			wins = jWins.getText();
			start = jStarting.getText();
			end = jEnding.getText();
			// This inverts the load mapping: a checked box sends "0" and a cleared box sends "1".
			use = jCheckBox1.isSelected() ? "0" : "1";
			// Index i of oids, vars and datatypes describes one variable. The order differs from
			// loadAction, but each value returns to the OID it was read from.
			String[] oids = new String[6];
			String[] vars = new String[6];
			int[] datatypes = new int[6];
			oids[0] = PrivateMibClass.lanIP_oid;
			oids[1] = PrivateMibClass.lanSubnetmask_oid;
			oids[2] = PrivateMibClass.lanSecondaryDNSIP_oid;
			oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.7.0";
			oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.5.8.0";
			oids[5] = PrivateMibClass.lanPrimaryDNSIP_oid;
			vars[0] = ip;
			vars[1] = netmask;
			vars[2] = use;
			vars[3] = start;
			vars[4] = end;
			vars[5] = wins;
			// The flag entry uses type code 2 and the five address entries use 3. Each code must
			// stay at the same index as its value.
			datatypes[0] = 3;
			datatypes[1] = 3;
			datatypes[2] = 2;
			datatypes[3] = 3;
			datatypes[4] = 3;
			datatypes[5] = 3;
			snmpd.setupPDU_for_setlist(oids, vars, datatypes);
			val = snmpd.snmpSetList();
			// A nonzero result from the set request is shown as a failure in pink, and zero as
			// success in cyan.
			if(val != 0)
			{
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
			}
			else
			{
				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
		}
		catch(Exception e1)
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}
	/**
	 * Shared by the change listener and loadAction. It reads only the box's current state and
	 * ignores the event.
	 */
	public void jCheckBox1_stateChanged(ChangeEvent e)
	{
		boolean isChecked = jCheckBox1.isSelected();
		jStarting.setEnabled(isChecked);
		jEnding.setEnabled(isChecked);
		jWins.setEnabled(isChecked);
	}
}
