/*
 * A Swing panel that reads a device's 5 GHz wireless settings over SNMP, shows them, and writes
 * edits back. setAP builds the SNMP client and calls loadAction. loadAction reads values in
 * batches, fills the combo boxes and picks which section to show from the operation mode through
 * switchPane, which records the choice in PAGE. The Save handler validates with checkInput and
 * writes according to PAGE: profile enable flags (2) or SSID plus security (1). On every page it
 * then writes radio mode, bandwidth, channel, green and TX power. snmpd is null until setAP runs,
 * so setGreen, loadAction and saving all depend on setAP being called first.
 */
package net.brisarex.configurator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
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

public class Wireless5G_Page extends JPanel
{
/**
 * Index into per-model Feature tables such as SUPPORT_SSID1_DISABLE; set from ie2 before jbInit
 * reads it.
 */
int model_type;
/**
 * Which section is shown: 0 shows neither the SSID/security panel nor the profile table (WDS
 * Bridge), 1 shows the single SSID/security panel, 2 shows the profile table. Set by switchPane;
 * read by checkInput, the Save handler and reloadChannelList.
 */
int PAGE = 0;
/**
 * Channel read from the device by loadAction; reloadChannelList preselects the list entry whose
 * text starts with this number followed by ':'. It keeps its old value when that read returns
 * null.
 */
int channel_int = 0;
Vector CHANNELLIST;
ChannelReader reader = new ChannelReader();
SNMPClass snmpd;
/**
 * The device's SKU value is 1-based into this array: 1 is FCC, 2 is EU, 3 is INT.
 */
String[] sku_str = {"FCC","EU","INT"};
/**
 * Default TX power bounds, used when the device's own bounds are not read. With 11 and 28 the list
 * holds Auto plus 11..28 dBm, 19 entries in all.
 */
int min_txpower = 11;
int max_txpower = 28;
/**
 * Raw TX power string from the last loadAction, where "0" means Auto; updateGreen reads it when
 * green mode is off, so loadAction must have run first.
 */
String txpower;
/**
 * Green power flag as read from or set on the device; 1 means on, which limits TX power to Auto.
 */
int green = 0;
/**
 * Guards listener registration so repeated loadAction calls add the four combo listeners only
 * once.
 */
private boolean listenersAdded = false;

	public Wireless5G_Page(Interface ie2)
	{
	// ie2 must be set before jbInit, because model_type comes from it and jbInit indexes
	// Feature.SUPPORT_SSID1_DISABLE with it.
	this.ie2 = ie2;
	model_type = ie2.getModelType();
		try
		{
			// Any exception while building the UI is printed and swallowed, leaving a partly built
			// panel.
			jbInit();
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	/**
	 * Builds the static layout and adds the fixed combo items. Only the Save, Edit, input-type,
	 * security and green listeners are attached here. The bandwidth, extension, channel and radio
	 * listeners are attached later in loadAction.
	 */
	private void jbInit() throws Exception
	{
		// Index 0 is Upper and 1 is Lower; loadAction selects by the device's numeric value used
		// directly as an index.
		jExtChannel.addItem("Upper");
		jExtChannel.addItem("Lower");
				
		// Order matters: reloadChannelList treats index 0 as 20 MHz, while saving maps the item
		// text to device codes.
		jBwMode.addItem("20MHz");
		jBwMode.addItem("20/40MHz");
		jBwMode.addItem("40MHz");

		jPanel8.setOpaque(false);
		jPanel8.setLayout(gridBagLayout4);
		this.setLayout(borderLayout1);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings 5GHz");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jLength.addItem("40/64-bit (10 Hex Digits)");
		jLength.addItem("108/128-bit (26 Hex Digits)");
		jButton1.addActionListener(new Wireless5G_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Radio Mode");
		jPanel2.setLayout(gridBagLayout3);
		jSecurity.addItem("None");
		jSecurity.addItem("WEP");
		jSecurity.addItem("WPA-PSK");
		jSecurity.addItem("WPA2-PSK");
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jExtChannel.setEnabled(false);
		
		jWPAPanel.setLayout(gridBagLayout5);
		jWEPPanel.setLayout(gridBagLayout6);
		jWEPPanel.setOpaque(false);
		jWPAPanel.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Current Profiles");
		jProfiles.setLayout(gridBagLayout2);
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("Profile");
		jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel14.setForeground(Color.white);
		jLabel14.setText("Action");
		// Eight profile rows go in grid rows 1..8 of jProfiles, because row 0 holds the column
		// headers. Each Edit button is named "btn" plus its row so jButton_actionPerformed can
		// recover the profile number.
		for(int i=0;i<8;i++)
		{
		jButton[i] = new DButton(img);
		jButton[i].setName("btn"+i);
		jButton[i].setText("Edit");
		jButton[i].addActionListener(new Wireless5G_Page_jButton_actionAdapter(this));
		jSSIDtbl[i] = new JLabel();
		jSSIDtbl[i].setForeground(Color.white);
		jEnabletbl[i] = new JCheckBox();
		jEnabletbl[i].setOpaque(false);
		jSecuritytbl[i] = new JLabel();
		jSecuritytbl[i].setForeground(Color.white);
		jProfiles.add(jEnabletbl[i], new GridBagConstraints(2, i+1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 2));
		jProfiles.add(jSecuritytbl[i], new GridBagConstraints(1, i+1, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 8));
		jProfiles.add(jSSIDtbl[i], new GridBagConstraints(0, i+1, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 20));
		jProfiles.add(jButton[i], new GridBagConstraints(3, i+1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		}
		// The first profile's checkbox is editable only on models that allow disabling SSID1;
		// otherwise saving also starts at profile 1.
		jEnabletbl[0].setEnabled(Feature.SUPPORT_SSID1_DISABLE[model_type]);
		jLabel8.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel8.setForeground(Color.white);
		jLabelSecu.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabelSecu.setForeground(Color.white);
		jLabelSecu.setText("Security");
		jLabel8.setText("Enable");
		jLabel16.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jLabel16.setForeground(Color.white);
		jLabel16.setText("Security");
		jProfiles.setOpaque(false);
		// Index order is fixed: 0 A/N mixed, 1 A only, 2 N only. Saving sends index 0 as 3 and the
		// others as they are, and loadAction maps device value 3 back to 0.
		jRadio.addItem("802.11 A/N Mixed");
		jRadio.addItem("802.11 A Only");
		jRadio.addItem("802.11 N Only");
		jPanel5.setLayout(gridBagLayout9);
		jPanel7.setLayout(gridBagLayout10);
		jPanel6.setLayout(gridBagLayout7);
		jPanel6.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel7.setOpaque(false);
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
		jPassphrase.setText("");
		
		// The Green and SKU labels are configured only when the Feature.SKU flag for MODEL_EAP600
		// is 1; the same flag gates the SKU combo, the green checkbox and the extra SNMP reads.
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
		jLabel23.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel23.setForeground(Color.white);
		jLabel23.setText("Green");
		
		jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel22.setForeground(Color.white);
		jLabel22.setText("SKU");
		}
		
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
		// Index 0 Open and 1 Shared become security codes 1 and 2 when saving.
		jWepType.addItem("Open");
		jWepType.addItem("Shared");
		jKeyIndex.addItem("1");
		jKeyIndex.addItem("2");
		jKeyIndex.addItem("3");
		jKeyIndex.addItem("4");
		// Index 0 AES and 1 TKIP; saving turns these into codes 3/4 for WPA-PSK and 5/6 for
		// WPA2-PSK.
		jEncryption.addItem("AES");
		jEncryption.addItem("TKIP");
		
		jInputType.addItem("HEX");
		jInputType.addItem("ASCII");
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
			for(int i=0;i<3;i++)
			{
			jSKU.addItem(sku_str[i]);
			}
		// The SKU is display-only; loadAction selects the device's value and it is never written
		// back.
		jSKU.setEnabled(false);
		}
		
		jKey.setText("");
		
		// Registered after HEX/ASCII are added, so filling the combo does not trigger the
		// length-list rebuild.
		jInputType.addItemListener(new Wireless5G_Page_jInputType_itemAdapter(this));
		
		// Only jPanel1 scrolls; the title panel jPanel2 sits north, outside the scroll pane.
		jScroll.getViewport().add(jPanel1);
		jScroll.getViewport().setBackground(VersionClass.templateColor2);
		this.add(jScroll, "Center");
		
		jPanel1.add(jPanel3, "North");
		this.add(jPanel2, "North");
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1, null);
		//set SECURITY panel

		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Security");
		jSSID.setText("");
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
		
		
		
		// Shows the WEP or WPA sub-panel that matches the chosen security type.
		jSecurity.addItemListener(new Wireless5G_Page_jSecurity_itemAdapter(this));		
		
		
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
		
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
			jGreen.setForeground(Color.white);
			jGreen.setOpaque(false);
			jGreen.setText("Green");
			jGreen.setEnabled(false);
			jGreen.setVisible(false);
		// The green checkbox is added hidden and disabled; loadAction still sets its state and
		// saving reads it.
		jPanel3.add(jGreen, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			jGreen.addItemListener(new Wireless5G_Page_jGreen_itemAdapter(this));
		}
		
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
		jPanel8.add(jWPAPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		jPanel8.add(jWEPPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 100, 0));
		
		// jPanel3 rows: 1 op mode, 2 radio, 3 bandwidth, 4 extension, 5 channel, 7 SKU, 8 TX
		// power, 9–10 profiles, 11 security, 12 status, 13 Save button.
		jPanel3.add(jStatus, new GridBagConstraints(0, 12, 4, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanel3.add(jPanel5, new GridBagConstraints(0, 11, 4, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 20));
		
		
		jPanel3.add(jPanel4, new GridBagConstraints(0, 13, 4, 1, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 20, 64));
		jPanel3.add(jProfiles, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 9, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 15, 5, 0), 0, 0));
		jPanel3.add(jLabelChannel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{			
		jPanel3.add(jLabel22, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jSKU, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
		}
		jPanel3.add(jLabel21, new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));
		jPanel3.add(jTxPower, new GridBagConstraints(1, 8, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 20, 0));
		jPanel3.add(jChannel, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 0), 40, 0));
		// Both sub-panels start hidden; a jSecurity selection change reveals one of them.
		jWPAPanel.setVisible(false);
		jWEPPanel.setVisible(false);
	}
	/**
	 * Forwards the checkbox state to setGreen, which rebuilds the TX power list, possibly with an
	 * SNMP read.
	 */
	public void jGreen_itemStateChanged(ItemEvent e)
	{
		boolean state = jGreen.isSelected();
		setGreen(state);
	}
	/**
	 * Type 0 hides the security heading, the single SSID panel and the profile table. Type 1 shows
	 * the single SSID/security panel. Type 2 shows the profile table and its heading. The type is
	 * kept in PAGE for validation and saving.
	 */
	public void switchPane(int type)
	{
		jLabelSecu.setVisible(type!=0);
		jPanel5.setVisible(type==1);
		jProfiles.setVisible(type==2);
		jLabel5.setVisible(type==2);
		PAGE = type;
	}
	/**
	 * true hides all channel and bandwidth controls; loadAction uses it for Repeater mode and
	 * shows them again for other modes.
	 */
	public void setHideChannel(boolean state)
	{
		jChannel.setVisible(!state);
		jLabelChannel.setVisible(!state);
		
		jLabel19.setVisible(!state);
		jLabel20.setVisible(!state);
		jExtChannel.setVisible(!state);
		jBwMode.setVisible(!state);
	}
	/**
	 * Makes a new SNMP client for the unit's IP on each call and reloads the whole page from it.
	 */
	public void setAP(DApUnit ap)
	{
	snmpd = new SNMPClass();
	snmpd.setupTarget(ap.getIP(), false);
	loadAction();
	}
	/**
	 * Rebuilds the TX power choices with "Auto" always first. Green on leaves only Auto and
	 * disables the combo. Green off reads the device's min/max power, keeping the previous bound
	 * when a value reads back as null or noSuchInstance/noSuchObject. It then lists min..max,
	 * capped at 29. For example, min 10 and max 31 give Auto plus 10..29 dBm.
	 */
	public void setGreen(boolean enabled)
	{
jTxPower.removeAllItems();
jTxPower.addItem("Auto");
		if(enabled)
		{
		jTxPower.setEnabled(false);
		}
		else
		{
		String[] oids = new String[2];
		oids[0] = PrivateMibClass.wlan5gTxMinPower_oid;
		oids[1] = PrivateMibClass.wlan5gTxMaxPower_oid;
		snmpd.setupPDU_for_getlist(oids);
		String[] vars = snmpd.snmpGetList();
		if(!vars[0].equalsIgnoreCase("null")&&
		!vars[0].equalsIgnoreCase("noSuchInstance")&&
		!vars[0].equalsIgnoreCase("noSuchObject"))
		{
		min_txpower = getEnum(vars[0]);
		}
		if(!vars[1].equalsIgnoreCase("null")&&
		!vars[1].equalsIgnoreCase("noSuchInstance")&&
		!vars[1].equalsIgnoreCase("noSuchObject"))
		{
		max_txpower = getEnum(vars[1]);
		}
		for(int i=min_txpower;(i<=max_txpower)&&(i<=29);i++)
		{
		jTxPower.addItem(i+" dBm");
		}
		jTxPower.setEnabled(true);
		}
	}
	/**
	 * Applies a green value to the controls. When off it reselects the stored power, or Auto for
	 * "0". JComboBox.setSelectedItem leaves the selection unchanged if the "<n> dBm" text is not
	 * in the list.
	 */
	public void updateGreen(int green)
	{
	this.green = green;

		if(this.green == 1)
		{
		jGreen.setSelected(true);
		jTxPower.setEnabled(false);
		jTxPower.setSelectedItem("Auto");
		}
		else
		{
		jGreen.setSelected(false);
		jTxPower.setEnabled(true);
			if(txpower.equals("0"))
			{
			jTxPower.setSelectedItem("Auto");
			}
			else
			{
			jTxPower.setSelectedItem(txpower+" dBm");
			}
		}
	}
	/**
	 * The first batch reads country, op mode, HT mode, extension channel, radio mode, primary
	 * SSID, channel list and TX power at indices 0..7. EAP600 SKU builds add green, SKU type and
	 * min/max power at 8..11. Later batches read the profile table and the WEP/WPA values, and a
	 * single get reads the current channel.
	 */
	public void loadAction()
	{
	String[] oids;
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
		oids = new String[12];
		}
		else
		{
		oids = new String[8];
		}
	oids[0] = PrivateMibClass.wlan5GCountry_oid;
	oids[1] = PrivateMibClass.wlan5GOpMode_oid;
	oids[2] = PrivateMibClass.channelHTmode_5G_oid;
	oids[3] = PrivateMibClass.wlan5GExtChannel_oid;
	oids[4] = PrivateMibClass.wlan5GMode_oid;
	// The same primary SSID OID is written back by the Save handler.
	oids[5] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";//primary ssid
	oids[6] = PrivateMibClass.wlan5GChannelList_oid;
	oids[7] = PrivateMibClass.wlan5GTxPower_oid;
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
		oids[8] = PrivateMibClass.wlanGreenPower_oid;
		oids[9] = PrivateMibClass.skuType_oid;
		oids[10] = PrivateMibClass.wlan5gTxMinPower_oid;
		oids[11] = PrivateMibClass.wlan5gTxMaxPower_oid;
		}
	snmpd.setupPDU_for_getlist(oids);
	String[] vars = snmpd.snmpGetList();
			if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
			{
			}
	// A null result means the whole first batch failed; the page is left as it was apart from the
	// warning.
	if(vars==null)
	{
	jStatus.setForeground(Color.pink);
	jStatus.setText("Data might not loaded correctly!");
	return;
	}
	jStatus.setText("");
	// The TX power list is rebuilt on each load with Auto as its first item, matching setGreen's
	// layout.
	jTxPower.removeAllItems();
	jTxPower.addItem("Auto");
	if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
	{
	// An SKU value outside 1..3 leaves the SKU combo's selection unchanged.
	int sku = getEnum(vars[9]);
	if(sku>=1&&sku<=sku_str.length)
	jSKU.setSelectedItem(sku_str[sku-1]);
	// Green off lists powers from the device's bounds, read the same way as in setGreen. Green on
	// leaves only Auto and disables the combo.
	green = getEnum(vars[8]);
		if(green == 0)
		{
		jGreen.setSelected(false);
			if(!vars[10].equalsIgnoreCase("null")&&
			!vars[10].equalsIgnoreCase("noSuchInstance")&&
			!vars[10].equalsIgnoreCase("noSuchObject"))
			{
			min_txpower = getEnum(vars[10]);
			}
			if(!vars[11].equalsIgnoreCase("null")&&
			!vars[11].equalsIgnoreCase("noSuchInstance")&&
			!vars[11].equalsIgnoreCase("noSuchObject"))
			{
			max_txpower = getEnum(vars[11]);
			}
			for(int i=min_txpower;(i<=max_txpower)&&(i<=29);i++)
			{
			jTxPower.addItem(i+" dBm");
			}
		}
		else
		{
		jGreen.setSelected(true);
		jTxPower.setEnabled(false);
		}
	}
	else
	{
		// Without the EAP600 SKU flag the bounds are never read, so the current
		// min_txpower..max_txpower (11..28 by default) are listed.
		for(int i=min_txpower;(i<=max_txpower)&&(i<=29);i++)
		{
		jTxPower.addItem(i+" dBm");
		}
	}
			// A stored power of "0" selects Auto. Any other value selects "<value> dBm", provided
			// that entry exists.
			txpower = vars[7];
				if(green == 0)
				{
					if(txpower.equals("0"))
					{
					jTxPower.setSelectedItem("Auto");
					}
					else
					{
					jTxPower.setSelectedItem(txpower+" dBm");
					}
				}
				else
				{
				jTxPower.setSelectedItem("Auto");
				}

	// Parses the device's channel list string; reloadChannelList draws from the parsed data.
	reader.read(vars[6]);
	int tbllength=0;
	// The profile count comes from the op mode text. Text containing "1" gives 8 profiles,
	// otherwise text containing "3" gives 4, and anything else gives 0, so no profile reads
	// happen.
	if(vars[1].indexOf("1")!=-1)
	{
	tbllength = 8;
	}else if(vars[1].indexOf("3")!=-1)
	{
	tbllength = 4;
	}
	// Op mode text containing "8" (Repeater) allows only A/N mixed; other modes get all three
	// radio choices again.
	if(vars[1].indexOf("8") != -1)//repeater
	{
	jRadio.removeAllItems();
	jRadio.addItem("802.11 A/N Mixed");
	}else
	{
	jRadio.removeAllItems();
	jRadio.addItem("802.11 A/N Mixed");
	jRadio.addItem("802.11 A Only");
	jRadio.addItem("802.11 N Only");
	}
	
	// Three OIDs per profile with the profile number as suffix: enable, SSID, auth. For example, 4
	// profiles give 12 OIDs, and profile 2 sits at indices 6, 7 and 8.
	String[] tbloid = new String[tbllength*3];
	
		for(int x=0;x<tbllength;x++)
		{
		tbloid[x*3] = PrivateMibClass.wlan5GEnable_oid+"."+x;
		tbloid[x*3+1] = PrivateMibClass.wlan5GSSID_oid+"."+x;
		tbloid[x*3+2] = PrivateMibClass.wlan5GAuth_oid+"."+x;
		}
	
	// Index order of the WEP/WPA batch: 0 default key index, 1 WEP key, 2 passphrase, 3 security
	// type.
	String[] wepoid = new String[4];
	//wep and wpa
	wepoid[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";//wep default key
	wepoid[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0";//wepStr
	wepoid[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";//passphase
	wepoid[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";//security
	snmpd.setupPDU_for_getlist(tbloid);
	String[] tblvars = snmpd.snmpGetList();
	
	snmpd.setupPDU_for_getlist(wepoid);
	String[] wepvars = snmpd.snmpGetList();

		snmpd.setupPDU_for_get(PrivateMibClass.wlan5GChannel_oid);
		String channel = snmpd.snmpGet();
if(channel!=null)
		channel_int = getEnum(channel);

	String mode = vars[1];
	// Op mode codes 1–6 and 8 get a label; any other code leaves the previous label text.
	int mode_int = getEnum(mode);
	
	if(mode_int==1)
	{
	jOpMode.setText("Access Point");
	}else if(mode_int==2)
	{
	jOpMode.setText("Client Bridge");
	}else if(mode_int==3)
	{
	jOpMode.setText("WDS AP");
	}else if(mode_int==4)
	{
	jOpMode.setText("WDS Bridge");
	}else if(mode_int==5)
	{
	jOpMode.setText("WDS Station");
	}else if(mode_int==6)
	{
	jOpMode.setText("Client Router");
	}else if(mode_int==8)
	{
	jOpMode.setText("Repeater");
	}
	// The bandwidth list is restored to three items on each load; WDS Bridge then drops 20/40.
	// Saving maps by item text, so the shorter list still saves the right codes.
	jBwMode.removeAllItems();
	jBwMode.addItem("20MHz");
	jBwMode.addItem("20/40MHz");
	jBwMode.addItem("40MHz");
	// Mode to pane: WDS Bridge (4) shows neither SSID nor security, AP and WDS AP (1, 3) show the
	// profile table, and every other mode shows the single SSID/security panel.
	if(mode_int==4)//WDS Bridge
	{//hide ssid and security
	switchPane(0);
	jBwMode.removeAllItems();
	jBwMode.addItem("20MHz");//1
	jBwMode.addItem("40MHz");//2
	}else if(mode_int==1||mode_int==3)//AP,WDS AP
	{
	switchPane(2);
	}else
	{
	switchPane(1);
	}

	if(mode_int==8)//Repeater
	{
	// Repeater hides the channel and bandwidth controls and skips radio and channel selection.
	// Saving then sends only the radio mode, and jRadio_actionPerformed ignores changes.
	setHideChannel(true);
	}else
	{
	String bwmode = vars[2];
	int bwmode_int = getEnum(bwmode);
	// The extension channel is set only when the device's radio mode is not 1; its value is used
	// directly as an index (0 Upper, 1 Lower).
	if(getEnum(vars[4])!=1)
	{
	String extchannel = vars[3];
	int extchannel_int = getEnum(extchannel);
	
	jExtChannel.setSelectedIndex(extchannel_int);
	}
	// Device HT codes: 3 is 20/40, 2 is 40, and anything else shows as 20 MHz. Saving encodes them
	// the same way.
	if(bwmode_int==3)//20/40
	{
	jBwMode.setSelectedItem("20/40MHz");
	}else if(bwmode_int==2)//40
	{
	jBwMode.setSelectedItem("40MHz");
	}else//20,80
	{
	jBwMode.setSelectedItem("20MHz");
	}
	// Listeners are attached once, on the first load, after the stored bandwidth and extension
	// values have been selected, so those selections do not rebuild the channel list then. The
	// radio selection below does rebuild it, through jRadio_actionPerformed.
	if(!listenersAdded)
	{
	listenersAdded = true;
	jExtChannel.addActionListener(new Wireless5G_Page_jExtChannel_actionAdapter(this));
	jBwMode.addActionListener(new Wireless5G_Page_jBWMode_actionAdapter(this));
	jChannel.addActionListener(new Wireless5G_Page_jChannel_actionAdapter(this));
	jRadio.addActionListener(new Wireless5G_Page_jRadio_actionAdapter(this));
	}
		
	
	// Shows the channel controls again in case an earlier load was for a Repeater.
	setHideChannel(false);
	
	// Device radio code 3 (A/N mixed) is combo index 0, while codes 1 and 2 are used as indexes
	// directly. For example, device value 2 selects "802.11 N Only".
	int wlanmode = getEnum(vars[4]);
	if(wlanmode == 3)
	{
	wlanmode = 0;
	}
	jRadio.setSelectedIndex(wlanmode);//wlan mode status
	}//repeater

		// Rows are filled only if the table batch succeeded. Enable value 1 ticks the box, and
		// auth codes are turned into labels by getSecurity.
		for(int x=0;tblvars!=null&&x<tbllength;x++)
		{
		jEnabletbl[x].setSelected(getEnum(tblvars[x*3])==1);
		jSSIDtbl[x].setText(tblvars[x*3+1]);
		jSecuritytbl[x].setText(getSecurity(tblvars[x*3+2]));
		}
		// Rows 4–7 are shown only in 8-profile modes; the Save handler counts profiles by row 5's
		// visibility.
		for(int x=4;x<8;x++)
		{
		jEnabletbl[x].setVisible(tbllength==8);
		jSSIDtbl[x].setVisible(tbllength==8);
		jSecuritytbl[x].setVisible(tbllength==8);
		jButton[x].setVisible(tbllength==8);
		}
//security
	jSSID.setText(vars[5]);
	// Warns when a batch this mode needs came back null, but still shows whatever did load.
	if((tbllength>0&&tblvars==null)||((mode_int==2||mode_int==5||mode_int==6||mode_int==8)&&wepvars==null))
	{
	jStatus.setForeground(Color.pink);
	jStatus.setText("Data might not loaded correctly!");
	}
	// Single-SSID security is read only for Client Bridge, WDS Station, Client Router and
	// Repeater, the modes that get switchPane(1).
	if((mode_int==2||mode_int==5||mode_int==6||mode_int==8)&&wepvars!=null)
	{
		// Security codes: 0 None, 1 WEP Open, 2 WEP Shared, 3/4 WPA-PSK AES/TKIP, 5/6 WPA2-PSK
		// AES/TKIP. Any other code leaves the security combos as they were.
		int ix = getEnum(wepvars[3]);
		
		if(ix==0)
		{
		jSecurity.setSelectedIndex(0);
		}else
		if(ix==1)
		{
		jSecurity.setSelectedIndex(1);
		jWepType.setSelectedIndex(0);
		}else
		if(ix==2)
		{
		jSecurity.setSelectedIndex(1);
		jWepType.setSelectedIndex(1);
		}else//WPA-PSK -> old
		if(ix==3)
		{
		jSecurity.setSelectedIndex(2);
		jEncryption.setSelectedIndex(0);
		}else
		if(ix==4)
		{
		jSecurity.setSelectedIndex(2);
		jEncryption.setSelectedIndex(1);
		}else//WPA2-PSK -> old
		if(ix==5)
		{jSecurity.setSelectedIndex(3);
		jEncryption.setSelectedIndex(0);
		}else if(ix==6)
		{jSecurity.setSelectedIndex(3);
		jEncryption.setSelectedIndex(1);}
		
		String keyidx = wepvars[0];
		String wepkey = wepvars[1];
		String pphrase = wepvars[2];
		jKey.setText(wepkey);
		// The key's length decides type and size: 5/13 ASCII, 10/26 HEX. Input type is set before
		// length because changing it fires jInputType_itemStateChanged, which rebuilds jLength.
		// For example, a 26-character key gives HEX and 108/128-bit.
		if(wepkey.length()==5)
		{												//HEX or ASCII
		jInputType.setSelectedIndex(1);//ASCII
		jLength.setSelectedIndex(0);
		}else if(wepkey.length()==13)
		{
		jInputType.setSelectedIndex(1);//ASCII
		jLength.setSelectedIndex(1);
		}else if(wepkey.length()==16)
		{
		jInputType.setSelectedIndex(1);//ASCII
		if(jLength.getItemCount()>2)
		jLength.setSelectedIndex(2);
		}else if(wepkey.length()==10)
		{
		jInputType.setSelectedIndex(0);//HEX
		jLength.setSelectedIndex(0);
		}else if(wepkey.length()==26)
		{
		jInputType.setSelectedIndex(0);//HEX
		jLength.setSelectedIndex(1);
		}else if(wepkey.length()==32)
		{
		jInputType.setSelectedIndex(0);//HEX
		if(jLength.getItemCount()>2)
		jLength.setSelectedIndex(2);
		}
		// Selects "1".."4" by the key index's number; any other number leaves the selection
		// unchanged.
		jKeyIndex.setSelectedItem( getEnum(keyidx)+"");
		jPassphrase.setText(pphrase);
	}//end of ssid/security loading for client modes
	}
	/**
	 * Turns a profile auth code 0..20 into its label. null or "NULL" gives "NULL", and an unknown
	 * number returns the raw text. checkInput later searches these labels for "Both", "TKIP" and
	 * "WEP".
	 */
	private String getSecurity(String input)
	{
	if(input==null||input.equalsIgnoreCase("NULL"))
	return "NULL";
	int index = getEnum(input);
		switch(index)
		{
		case 0:
		return "None";
		case 1:
		return "WEP Open";
		case 2:
		return "WEP Shared";
		case 3:
		return "WPA-PSK (Both)";
		case 4:
		return "WPA-PSK (TKIP)";
		case 5:
		return "WPA-PSK (AES)";
		case 6:
		return "WPA2-PSK (Both)";
		case 7:
		return "WPA2-PSK (TKIP)";
		case 8:
		return "WPA2-PSK (AES)";
		case 9:
		return "WPA-PSK Mixed (Both)";
		case 10:
		return "WPA-PSK Mixed (TKIP)";
		case 11:
		return "WPA-PSK Mixed (AES)";
		case 12:
		return "WPA (Both)";
		case 13:
		return "WPA (TKIP)";
		case 14:
		return "WPA (AES)";
		case 15:
		return "WPA2 (Both)";
		case 16:
		return "WPA2 (TKIP)";
		case 17:
		return "WPA2 (AES)";
		case 18:
		return "WPA Mixed (Both)";
		case 19:
		return "WPA Mixed (TKIP)";
		case 20:
		return "WPA Mixed (AES)";
		default:
		return input;
		}
	}
	/**
	 * Returns 0 and shows the load warning when ConstantClass.noSuchObject2 reports the value.
	 * Otherwise it parses the text between the first '(' and the first ')' when both are present.
	 * For example, "accessPoint(1)" gives 1 and "12" gives 12. Non-numeric text throws
	 * NumberFormatException.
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
	if(index1 !=- 1&&index2 != -1)
		val = val.substring(index1+1, index2);
	return Integer.parseInt(val);
	}
	/**
	 * On the profile page only the N-only rule applies: with "802.11 N Only" selected, any profile
	 * label containing "Both" or "TKIP" fails, as does WEP on the first profile. Otherwise the
	 * SSID must be 1–32 characters. WEP keys must be valid hex of 10 or 26 digits, or ASCII of 5
	 * or 13 characters. WPA passphrases must be 8–64 characters.
	 */
	private boolean checkInput()
	{
		if(PAGE==2)//profile list: only check the N only restrictions
		{
		if(jRadio.getSelectedIndex()==2)
		{
			for(int i=0;i<jSecuritytbl.length;i++)
			{
			String sec = jSecuritytbl[i].getText();
			if((sec.indexOf("Both")!=-1)||(sec.indexOf("TKIP")!=-1))
			{
			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			if((i==0)&&(sec.indexOf("WEP")!=-1))
			{
			JOptionPane.showMessageDialog(this, "802.11 N , Unsupported WEP security mode and TKIP encryption.", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			}
		}
		return true;
		}
		
		String ssid = jSSID.getText();
		if(ssid.length()<1||ssid.length()>32)
		{
		JOptionPane.showMessageDialog(this, "SSID should be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}
		int type = jSecurity.getSelectedIndex();
		if(type==0)
		{
		return true;
		}else if(type==1)//wep
		{
		int length = jLength.getSelectedIndex();
		int keytype = jInputType.getSelectedIndex();
		String key = jKey.getText();
		if(keytype==0)//hex
		{
		if(!checkType.checkValidHex(key, true))return false;
			if(length==0)
			{
			if(key.length()!=10)
			{
			JOptionPane.showMessageDialog(this, "Security Key should be 10 digits!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			}else if(length==1)
			{
			if(key.length()!=26)
			{
			JOptionPane.showMessageDialog(this, "Security Key should be 26 digits!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			}
		}else//ascii
		{
			if(length==0)
			{
			if(key.length()!=5)
			{
			JOptionPane.showMessageDialog(this, "Security Key should be 5 digits!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			}else if(length==1)
			{
			if(key.length()!=13)
			{
			JOptionPane.showMessageDialog(this, "Security Key should be 13 digits!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
			}
			}
		}
		}else
		{
		String passphrase = jPassphrase.getText();
		if(passphrase.length()<8||passphrase.length()>64)
		{
		JOptionPane.showMessageDialog(this, "Passphrase should be 8~64 characters!", "Error", JOptionPane.ERROR_MESSAGE);
		return false;
		}
		}
		return true;
	}
	/**
	 * Sets the status and disables the button, then runs the save as a later event-queue task.
	 * That task re-enables the button first, so every return path leaves it usable.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
	jStatus.setText("Saving...Please wait");
	jButton1.setEnabled(false);
	
	SwingUtilities.invokeLater(new Runnable() {
	public void run(){
	try
	{
	jButton1.setEnabled(true);
	if(PAGE==2)//Turn on/off ssid profiles only
	{
		if(!checkInput())
		{
		jStatus.setForeground(Color.pink);
		jStatus.setText("Error when saving data!");
		return;
		}
	// The profile count comes from row 5's visibility, which loadAction sets: 8 when shown, else
	// 4.
	int cnt = jEnabletbl[5].isVisible()?8:4;
		int start_idx = 1;
		if(Feature.SUPPORT_SSID1_DISABLE[model_type])
		start_idx = 0;
		// One set per profile, stopping at the first failure. For example, 8 profiles without
		// SSID1 disabling give 7 sets, for profiles 1..7.
		for(int i=start_idx;i<cnt;i++)
		{
		String enable = jEnabletbl[i].isSelected()?"1":"0";
		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GEnable_oid+"."+i, enable , ConstantClass.TYPE_INTEGER);
		int out = snmpd.snmpSet();
		if(out!=0)
		{
		jStatus.setForeground(Color.pink);
		jStatus.setText("Error when saving data!");
		return;
		}
		}
	}else if(PAGE==1)//primary ssid only
	{
	if(!checkInput())
		{
		jStatus.setForeground(Color.pink);
		jStatus.setText("Error when saving data!");
		return;
		}
	String ssid = jSSID.getText();
	int sec = jSecurity.getSelectedIndex();
	String security="";
	String[] oids;
	String[] vars;
	int[] datatype;
	int i=0;
	// Builds one set list: an optional first entry (WEP default key index, or passphrase), then
	// SSID, then the security code. Datatype 1 is used for text and 2 for numbers. For example,
	// WPA2 with TKIP sends passphrase, SSID and "6".
	if(sec==1)//wep
	{
	oids = new String[3];
	vars = new String[3];
	datatype = new int[3];
	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.3.0";//wep
	vars[0] = jKeyIndex.getSelectedItem()+"";
	datatype[0] = 2;//default key
	i=1;
	security = jWepType.getSelectedIndex()==0?"1":"2";
	}else if(sec==2)//wpa
	{
	oids = new String[3];
	vars = new String[3];
	datatype = new int[3];
	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";//passphase
	vars[0] = jPassphrase.getText();
	datatype[0] = 1;
	i=1;
	security = jEncryption.getSelectedIndex()==0?"3":"4";
	}else if(sec==3)//wpa2
	{
	oids = new String[3];
	vars = new String[3];
	datatype = new int[3];
	oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.5.0";//passphase
	vars[0] = jPassphrase.getText();
	datatype[0] = 1;
	i=1;
	security = jEncryption.getSelectedIndex()==0?"5":"6";
	}else//none
	{
	oids = new String[2];
	vars = new String[2];
	datatype = new int[2];
	security = "0";
	i=0;
	}
	oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.1.3.0";//ssid
	datatype[i] = 1;
	// The post-increment moves i so the security entry lands right after the SSID.
	vars[i++] = ssid;
	
	oids[i] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.1.0";//security
	datatype[i] = 2;
	vars[i] = security;

	snmpd.setupPDU_for_setlist(oids, vars, datatype);
	if(snmpd.snmpSetList()!=0)
	{
	jStatus.setForeground(Color.pink);
	jStatus.setText("Error when saving data!");
	return;
	}
	// The WEP key is sent in its own set, after the list succeeds.
	if(sec==1)//wep
	{
	snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.10.2.4.0", jKey.getText(), ConstantClass.TYPE_STRING);//OCTET STRING
	if(snmpd.snmpSet()!=0)
	{
	jStatus.setForeground(Color.pink);
	jStatus.setText("Error when saving data!");
	return;
	}
	}
	
	}
	
	// From here the code runs for every page, including WDS Bridge. Radio index 0 is sent as 3,
	// and 1 and 2 are sent unchanged.
	int wlan_mode = jRadio.getSelectedIndex();
	
	if(wlan_mode==0)//A/N mixed = 3
	wlan_mode = 3;
	// The number of list entries is 1 when channel or bandwidth controls are hidden (Repeater, A
	// only), otherwise 2; the initial 3 is always replaced.
	int index = 3;
			if(!jChannel.isVisible())
			{
				index = 1;
			}else 
			{
				if(!jBwMode.isVisible())
				{
				index = 1;//one
				}else
				{
				index = 2;//two
				}
			}
	String[] oids = new String[index];
	String[] vars = new String[index];
	int[] datatype = new int[index];
	
	oids[0] = PrivateMibClass.wlan5GMode_oid;
	vars[0] = wlan_mode+"";
	datatype[0] = 2;
	if(jBwMode.isVisible()&&index>=2)
	{	
		oids[1] = PrivateMibClass.channelHTmode_5G_oid;						
		datatype[1] = 2;
		// Text to device code: 20MHz is 1, 20/40MHz is 3, 40MHz is 2, the inverse of loadAction's
		// decoding.
		String mode = jBwMode.getSelectedItem().toString();
		if(mode.equals("20MHz"))
		{
			vars[1] = "1";
		}
		else if(mode.equals("20/40MHz"))
		{
			vars[1] = "3";
		}
		else if(mode.equals("40MHz"))
		{
			vars[1] = "2";
		}
	}
	
	snmpd.setupPDU_for_setlist(oids, vars, datatype);
	if(snmpd.snmpSetList()!=0)
	{
	jStatus.setForeground(Color.pink);
	jStatus.setText("Error when saving data!");
	return;
	}
	
		// "Auto" is sent as 0. Otherwise the "Ch " prefix is removed and the number before ':' is
		// kept, so "Ch 36:" followed by anything sends "36".
		if(jChannel.isVisible())
		{
		String channel = "14";//default
		if(jChannel.getSelectedItem().equals("Auto"))
		{
		channel = "0";
		}else{
		String chan = jChannel.getSelectedItem()+"";
		channel = chan.replaceAll("Ch ", "");
		channel = channel.substring(0, channel.indexOf(":"));
		}
	
		snmpd.setupPDU_for_set(PrivateMibClass.wlan5GChannel_oid, channel, ConstantClass.TYPE_INTEGER);
		if(snmpd.snmpSet()!=0)
		{
		jStatus.setForeground(Color.pink);
		jStatus.setText("Error when saving data!");
		return;
		}
		}
				// The green flag's set result is ignored, so a failure there does not stop the TX
				// power write.
				if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
				{
				snmpd.setupPDU_for_set(PrivateMibClass.wlanGreenPower_oid, jGreen.isSelected()?"1":"0", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				}
				// Auto is sent as 0; otherwise " dBm" is stripped, so "17 dBm" sends "17".
				if(jTxPower.getSelectedItem().toString()=="Auto")
				{
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid,"0",ConstantClass.TYPE_INTEGER);
				}
				else
				{
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GTxPower_oid,jTxPower.getSelectedItem().toString().replaceAll(" dBm",""),ConstantClass.TYPE_INTEGER);
				}
				if(snmpd.snmpSet()!=0)
				{
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
				return;
				}
	jStatus.setForeground(Color.cyan);
	jStatus.setText("Save Successfully");
	}catch(Exception ex)
	{
	ex.printStackTrace();
	jStatus.setForeground(Color.pink);
	jStatus.setText("Error when saving data!");
	}
	}});
	}
	/**
	 * Recovers the profile number from the button name, so "btn3" opens the security editor for
	 * profile 3.
	 */
	public void jButton_actionPerformed(ActionEvent e) {
	String name = ((JButton)e.getSource()).getName();
	String id = name.replaceAll("btn", "");
	ie2.showSecurity5(Integer.parseInt(id));
	}
	/**
	 * Radio index 0, 1 and 2 is passed to the reader as 5, 4 and 3, with bandwidth 1 for 20 MHz
	 * and 2 otherwise. Every page except PAGE 0 gets a leading Auto, which shifts indexes by one.
	 * The entry starting with channel_int and ':' is preselected, else index 0. For example,
	 * channel 36 with list "36:…", "40:…" on PAGE 2 selects index 1.
	 */
	private void reloadChannelList()
	{
	boolean is20M = jBwMode.getSelectedIndex()==0;

	int wlanmode = jRadio.getSelectedIndex();
	CHANNELLIST = reader.getList(false, 5-wlanmode, is20M?1:2, 0);
	jChannel.removeAllItems();
	if(PAGE!=0)//0 = WDS Bridge, no Auto entry
	jChannel.addItem("Auto");
	int selectedindex = 0;
		for(int i=0;i<CHANNELLIST.size();i++)
		{
		jChannel.addItem("Ch "+CHANNELLIST.get(i));
			// Matching at position 0 keeps channel 36 from matching an entry such as "136:".
			if(CHANNELLIST.get(i).toString().indexOf(channel_int+":")==0)
			{
				if(PAGE!=0)
				selectedindex = i+1;
				else
				selectedindex = i;
			}
		}
		jChannel.setSelectedIndex(selectedindex);
	}
	public void jExtChannel_actionPerformed(ActionEvent e) {
	}

	/**
	 * Any bandwidth change rebuilds the channel list, since the allowed channels depend on 20 MHz
	 * versus wider.
	 */
	public void jBWMode_actionPerformed(ActionEvent e) {
	reloadChannelList();
	}

	public void jChannel_actionPerformed(ActionEvent e) {
	}

	/**
	 * Ignored in Repeater mode. A/N mixed and N only show the bandwidth and extension controls,
	 * while A only hides them, so saving then sends the radio mode without a bandwidth value. The
	 * channel list is then rebuilt for the new radio mode.
	 */
	public void jRadio_actionPerformed(ActionEvent e) {
		String opmode = jOpMode.getText();
		if(opmode.equals("Repeater"))return;
	int mode = jRadio.getSelectedIndex();
	if(mode==0||mode==2)
	{
	jBwMode.setVisible(true);
	jExtChannel.setVisible(true);
	jLabel19.setVisible(true);
	jLabel20.setVisible(true);
	}else
	{
	jBwMode.setVisible(false);
	jExtChannel.setVisible(false);
	jLabel19.setVisible(false);
	jLabel20.setVisible(false);
	}
	jBWMode_actionPerformed(null);
	}
	/**
	 * Index 0 hides both sub-panels, 1 shows the WEP panel, and 2 or 3 shows the WPA panel.
	 */
	public void jSecurity_itemStateChanged(ItemEvent e) {
	
	int val = jSecurity.getSelectedIndex();
	if(val==0)
	{
	jWPAPanel.setVisible(false);
	jWEPPanel.setVisible(false);
	}else if(val==1)
	{
	jWPAPanel.setVisible(false);
	jWEPPanel.setVisible(true);
	}else
	{
	jWPAPanel.setVisible(true);
	jWEPPanel.setVisible(false);
	
	}
	}
	/**
	 * Rebuilds the key-length labels for HEX or ASCII in the same order, so checkInput's index
	 * meaning (0 short, 1 long) stays the same.
	 */
	public void jInputType_itemStateChanged(ItemEvent e) {
	int type = jInputType.getSelectedIndex();
	jLength.removeAllItems();
	if(type==0)
	{
	jLength.addItem("40/64-bit (10 Hex Digits)");
	jLength.addItem("108/128-bit (26 Hex Digits)");
	}else
	{
	jLength.addItem("40/64-bit (5 ASCII Digits)");
	jLength.addItem("108/128-bit (13 ASCII Digits)");
	}
	}
	/**
	 * Owning window: supplies the model type and opens the per-profile security editor.
	 */
	Interface ie2;
	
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
	
	/**
	 * Button images load from a path relative to the working directory.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	
	
	JLabel jLabel5 = new JLabel();
	JComboBox jRadio = new JComboBox();
	
	JPanel jProfiles = new JPanel();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel14 = new JLabel();
	JLabel jLabel9 = new JLabel();
	JLabel jLabel10 = new JLabel();
	JLabel jLabel11 = new JLabel();
	JLabel jLabel12 = new JLabel();
	JLabel jLabel13 = new JLabel();
	
	JTextField jKey = new JTextField();
	JComboBox jInputType = new JComboBox();
	JComboBox jLength = new JComboBox();
	JComboBox jKeyIndex = new JComboBox();
	JComboBox jWepType = new JComboBox();
	
	/**
	 * Arrays sized for the largest profile table, 8 rows; 4-profile modes hide rows 4–7.
	 */
	JCheckBox[] jEnabletbl = new JCheckBox[8];
	JLabel[] jSSIDtbl = new JLabel[8];
	JLabel[] jSecuritytbl = new JLabel[8];
	ImageIcon img = new ImageIcon("./img/btn_short.png");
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
	
	
	JLabel jLabelChannel = new JLabel();//channel
	JComboBox jChannel  = new JComboBox();//channel
	JPanel jWPAPanel = new JPanel();
	JPanel jWEPPanel = new JPanel();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	GridBagLayout gridBagLayout10 = new GridBagLayout();
	JLabel jLabel15 = new JLabel();
	JLabel jLabel17 = new JLabel();
	JLabel jLabel18 = new JLabel();
	JLabel jOpMode = new JLabel();//status
	JLabel jLabel19 = new JLabel();
	JLabel jLabel20 = new JLabel();
	JComboBox jBwMode = new JComboBox();
	JComboBox jExtChannel = new JComboBox();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	
	JScrollPane jScroll = new JScrollPane();
	
	JCheckBox jGreen = new JCheckBox();
	JLabel jLabel23 = new JLabel();
	JComboBox jSKU = new JComboBox();
	JLabel jLabel22 = new JLabel();
	JComboBox jTxPower = new JComboBox();
	JLabel jLabel21 = new JLabel();
	
	
}
