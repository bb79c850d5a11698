/*
 * A modal dialog that lets the user choose the 2.4GHz and 5GHz operation modes of an access point,
 * writes them over SNMP and then reboots the device. The constructor reads the model name, type
 * and radio type from the InterfaceEAP900H. jbInit fills jMode (2.4GHz) and jMode2 (5GHz) with the
 * modes that model allows and lays them out, and setSelection then marks the current modes. A
 * change in either combo runs opmode_state_change, which rebuilds the other combo's list from the
 * new choice. Save turns each selection back into a mode number, sets both radio OIDs and, when
 * both succeed, sends apply and reboot commands and closes.
 */
package net.melberel.configurator.eap900h;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import solrefen.ConstantClass;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class EAP900H_ChangeOpModeDialog extends JDialog
{
	/**
	 * The constructor replaces this with ieap.getRadioType(). It decides which combos are laid
	 * out, which OIDs Save writes and which cross-refresh handler does any work.
	 */
	int model_radio_type = ConstantClass.RADIO_DUAL;
	/**
	 * Controls whether the 5GHz list gets mesh entries, both in jbInit and when the 2.4GHz side
	 * changes. The 2.4GHz list never checks it.
	 */
	boolean support_mesh_5G = false;
	
	String model_name;
	int model_type;
	SNMPClass snmpd;	
	public JPanel panel1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	/**
	 * A single image shared by both buttons.
	 */
	ImageIcon dimg = new ImageIcon("img/btn_short.png");
	DButton jButtonCancel = new DButton(dimg);
	DButton jButtonSave = new DButton(dimg);
	JTextArea jTextArea1 = new JTextArea();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	/**
	 * jMode holds the 2.4GHz modes. Save writes its selection to wlan24GOpMode_oid.
	 */
	JComboBox jMode = new JComboBox();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	InterfaceEAP900H ieap;
	JLabel jLabel2 = new JLabel();
	/**
	 * jMode2 holds the 5GHz modes. Save writes its selection to wlan5GOpMode_oid.
	 */
	JComboBox jMode2 = new JComboBox();
	/**
	 * The item listeners are kept in fields so that the same instances can be detached and
	 * re-attached around each list rebuild.
	 */
	EAP900H_ChangeOpModeDialog_jMode2_itemAdapter e2i = new EAP900H_ChangeOpModeDialog_jMode2_itemAdapter(this);
	EAP900H_ChangeOpModeDialog_jMode_itemAdapter e1i = new EAP900H_ChangeOpModeDialog_jMode_itemAdapter(this);

	public EAP900H_ChangeOpModeDialog(Frame owner, int mode1, int mode2, SNMPClass snmpd, InterfaceEAP900H ieap) 
	{
		// Passing true makes the dialog modal, so the owner frame takes no input until it closes.
		super(owner, "Change Operation Mode", true);
		this.snmpd = snmpd;
		this.ieap = ieap;
		// These three values must be read before jbInit, which chooses list entries, labels and
		// layout from them.
		this.model_name = ieap.getAP().getModelName();
		this.model_type = ieap.getModelType();
		this.model_radio_type = ieap.getRadioType();
		try
		{
		  setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		  jbInit();
		  // The listeners are already attached here. Selecting mode1 on jMode therefore rebuilds
		  // jMode2 first. mode2 is then looked up in that rebuilt list, and selecting it can
		  // rebuild jMode, which keeps mode1 by its text when it is still offered.
		  setSelection(1, mode1);
		  setSelection(2, mode2);
		  pack();
		}
		catch (Exception exception)
		{
		  // Errors during construction are only printed, so the dialog may be shown partly built.
		  exception.printStackTrace();
		}
	}

	/**
	 * Setting GUI for Change Operation Mode
	 * @exception Exception
	 */
	private void jbInit() throws Exception 
	{
		// Access Point is always added first, so index 0 is the fallback used by setSelection and
		// opmode_state_change.
		jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]);
		if (Feature.is_ecb1750_group(this.model_name))
		{
			jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]);
			jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);			
		}
		jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]);
		jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);
		
		// Extender model types get extra modes, except ENS1200 and ENS1750, which keep the base
		// list. ENH710EXT and ENH220EXT get Station, and the rest get both mesh modes.
		if ((model_type == ConstantClass.MODEL_ENH900EXT) || (model_type == ConstantClass.MODEL_ENH1750EXT))
		{
			if (this.model_name.equalsIgnoreCase("ENS1200") || this.model_name.equalsIgnoreCase("ENS1750"))
			{
				//do no thing
			}
			else
			{			
				jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);
				if (this.model_name.equalsIgnoreCase("ENH710EXT") || this.model_name.equalsIgnoreCase("ENH220EXT")) 
					jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]);
				else
				{	
					jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]);
					jMode.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY]);
				}
			}
		}
		
		// The 5GHz list follows the same pattern. ENSTATIONAC also gets the station modes here,
		// but not on 2.4GHz.
		jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]);	
		if (Feature.is_ecb1750_group(this.model_name) || this.model_name.equalsIgnoreCase("ENSTATIONAC"))
		{
			jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]);			
			jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);
		}
		
		jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]);
		jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);
		
		if (this.model_name.equalsIgnoreCase("ENSTATIONAC"))
		{
		}
		
		if ((model_type == ConstantClass.MODEL_ENH900EXT) || (model_type == ConstantClass.MODEL_ENH1750EXT))
		{
			if (this.model_name.equalsIgnoreCase("ENS1200") || this.model_name.equalsIgnoreCase("ENS1750"))
			{
				//do no thing
			}
			else
			{
				jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);
				
				// Only ENH710EXT gets Station on 5GHz, unlike the 2.4GHz list, which also covers
				// ENH220EXT. Mesh modes appear only when support_mesh_5G is true.
				if (this.model_name.equalsIgnoreCase("ENH710EXT"))				
					jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]);
				else if (support_mesh_5G)
				{
					jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]);
					jMode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY]);
				}
			}
		}
		
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new EAP900H_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new EAP900H_ChangeOpModeDialog_jButtonSave_actionAdapter(this));		
		jTextArea1.setFont(new Font("Monospaced", 0, 11));
		jTextArea1.setForeground(Color.white);
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea1.setOpaque(false);
		jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		jPanel3.setLayout(borderLayout2);		
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jPanel3.setOpaque(false);
		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setLayout(gridBagLayout2);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		// jLabel2 labels the 2.4GHz combo and jLabel1 labels the 5GHz combo. Single-band models
		// get the plain title on their one label.
		if (this.model_radio_type == ConstantClass.RADIO_2G_ONLY)
		{
			jLabel2.setText("Operation Mode");
		}		
		else if (this.model_radio_type == ConstantClass.RADIO_5G_ONLY)
		{
			jLabel1.setText("Operation Mode");
		}
		else if (this.model_radio_type == ConstantClass.RADIO_DUAL)
		{
			jLabel1.setText("5GHz Operation Mode");
			jLabel2.setText("2.4GHz Operation Mode");
		}
		// Listeners are attached only after both lists are filled. addItem on an empty combo
		// selects its first item, which would otherwise fire the cross-refresh on half-built
		// lists.
		jMode2.addItemListener(e2i);
		jMode.addItemListener(e1i);
		getContentPane().add(panel1);
		jPanel2.add(jButtonSave, null);
		jPanel2.add(jButtonCancel, null);
		jPanel3.add(jTextArea1, BorderLayout.CENTER);		
		// panel1 stacks the warning at gridy 0, the mode rows at gridy 1 and the buttons at gridy
		// 3. The button row has weighty 1.0, so it takes any extra height.
		panel1.add(
			jPanel1,
			new GridBagConstraints(
				0,
				1,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 15, 0, 15),
				0,
				0));
		panel1.add(
			jPanel3,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(5, 15, 10, 15),
				0,
				0));
		panel1.add(
			jPanel2,
			new GridBagConstraints(
				0,
				3,
				1,
				1,
				1.0,
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 0, 0),
				291,
				0));
				
		// The 2.4GHz row is left out on 5GHz-only models and the 5GHz row on 2.4GHz-only models. A
		// hidden combo is still filled and is still read by getSelection in Save.
		if (this.model_radio_type != ConstantClass.RADIO_5G_ONLY)
		{		
			jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
			jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
		}
		
		if (this.model_radio_type != ConstantClass.RADIO_2G_ONLY)
		{		
			jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 10, 3));
			jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 40, 0));
		}
		jTextArea1.setEditable(false);
		
		
		/* Set proper dialog height size among different feature. */
		if (this.model_radio_type == ConstantClass.RADIO_DUAL)
			setPreferredSize(new Dimension(380, 215));
		else
			setPreferredSize(new Dimension(380, 165));			
	}

	/* Handle action then user click button "Save" in window "Change Operation Mode" */
	public void jButtonSave_actionPerformed(ActionEvent e) 
	{
		try
		{		
			// Mode numbers are sent as decimal strings typed as integers. For example, a selection
			// whose text equals WLAN_OPMODE_NAME[4] is sent as "4".
			String selection1 = "" + getSelection(1);		
			String selection2 = "" + getSelection(2);			
			// Both results start at 0, so a radio the model lacks counts as a success in the check
			// below.
			int out1 = 0, out2 = 0;

			if (this.model_radio_type != ConstantClass.RADIO_5G_ONLY)
			{
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, selection1, ConstantClass.TYPE_INTEGER);				
				out1 = snmpd.snmpSet();
			}
			
			if (this.model_radio_type != ConstantClass.RADIO_2G_ONLY)
			{			
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, selection2, ConstantClass.TYPE_INTEGER);
				out2 = snmpd.snmpSet();				
			}

			// A result of 0 is taken as success. If either write fails, apply and reboot are
			// skipped and the dialog stays open.
			if ((out1 == 0) && (out2 == 0))
			{
				// Apply runs before the reboot set. The result of the reboot set is not checked.
				ConstantClass.executeApplyCmd(this.model_name, snmpd);
				snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);        
				snmpd.snmpSet();
				this.ieap.setStatusMsg(this.snmpd.getIP() + " is rebooting.."); 
				JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
				// Once the information box is dismissed, ieap.turnoff() runs and the cancel
				// handler hides and disposes this dialog.
				this.ieap.turnoff();
				this.jButtonCancel_actionPerformed(null);				
			}
			else
			{
				JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// Any exception in the SNMP steps shows the same error as a failed set and leaves the
			// dialog open.
			JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/* Handle action then user click button "Cancel" in window "Change Operation Mode" */
	public void jButtonCancel_actionPerformed(ActionEvent e) 
	{
		// Hides the dialog and releases its window resources. Both Cancel and a successful Save
		// use this.
		this.setVisible(false);
		this.dispose();
	}

	/* Get operation mode of which user selected from combo box */
	private int getSelectionORIG(int radio) 
	{
		JComboBox tmp = (radio == 1)?jMode:jMode2;
		String out = tmp.getSelectedItem() + "";
		// Matches fixed texts: "Access Point" gives 1, "WDS - Access Point" gives 3, "WDS -
		// Bridge" gives 4, and anything else gives 1.
		if (out.equals("Access Point"))
			return 1;
		else if (out.equals("WDS - Access Point"))
			return 3;
		else if (out.equals("WDS - Bridge"))
			return 4;
		else
			return 1;
	}
	
	/* Get operation mode of which user selected from combo box */
	private int getSelection(int radio) 
	{
		JComboBox tmp = (radio == 1)?jMode:jMode2;
		// A null selection becomes the text "null" here and so falls through to the default of 1.
		String out = tmp.getSelectedItem() + "";
		int i = 0;
				
		// Returns the first index from 1 to 10 whose WLAN_OPMODE_NAME entry equals the shown text,
		// which is the inverse of setSelection. No match returns 1.
		for (i = 1; i <= 10; i++)		
			if (out.equals(ConstantClass.WLAN_OPMODE_NAME[i]))
				return i;
		
		return 1;		
	}
	
	/* Set operation mode of which value had set */
	private void setSelectionORIG(int radio, int value) 
	{
		JComboBox tmp = (radio == 1)?jMode:jMode2;
		// Maps mode numbers 1, 3, 4 and 8 to positions 0 to 3. Any other value leaves the
		// selection as it was.
		if (value == 1)
			tmp.setSelectedIndex(0);
		else if (value == 3)
			tmp.setSelectedIndex(1);
		else if (value == 4)
			tmp.setSelectedIndex(2);
		else if (value == 8)
			tmp.setSelectedIndex(3);
	}
	
	/* Set operation mode of which value had set */
	private void setSelection(int radio, int value)
	{
		JComboBox tmp = (radio == 1)?jMode:jMode2;
		int i = 0, idx = 0, cnt = tmp.getItemCount();
		
		// Looks for the item whose text is WLAN_OPMODE_NAME[value]. If none matches, idx stays 0,
		// so an unlisted mode shows Access Point.
		for (i = 0; i < cnt; i++)
		{
			if (tmp.getItemAt(i).equals(ConstantClass.WLAN_OPMODE_NAME[value]))
			{
				idx = i;
				break;
			}
		}
		
		// If this changes the selection, it fires that combo's item listener and so rebuilds the
		// other radio's list.
		tmp.setSelectedIndex(idx);
	}

	/* Rebuild the other radio's mode list to fit the mode chosen on this radio */
	public void opmode_state_change(boolean is_2g_opmode_change, JComboBox j_mode1, JComboBox j_mode2)
	{
		// Both selections are captured before the target list is cleared, because removeAllItems
		// drops the target's selection.
		String mode1_sel_str = j_mode1.getSelectedItem().toString();
		String mode2_sel_str = j_mode2.getSelectedItem().toString();
		
		j_mode2.removeAllItems();
		// Every rebuilt list starts with Access Point and WDS Access Point, whatever the source
		// mode.
		j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]);	
		j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]);
				
		// For these models, WDS Bridge and both station modes are offered only while the source
		// radio is Access Point or WDS Access Point.
		if (Feature.is_ecb1750_group(this.model_name) || this.model_name.equalsIgnoreCase("ENH710EXT"))
		{
			if (mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]) || mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]))
			{
				j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);
				j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);
				j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA]);
			}
		}
		else
		{		
			if ((model_type == ConstantClass.MODEL_ENH900EXT) || (model_type == ConstantClass.MODEL_ENH1750EXT))
			{
				if (this.model_name.equalsIgnoreCase("ENS1200") || this.model_name.equalsIgnoreCase("ENS1750"))
				{
					if (mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]) || mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]))
					{
						j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);				
					}
				}
				else
				{
					if (mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]) || mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]))
					{
						j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);				
						j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA]);
											
						// Mesh is asymmetric. When rebuilding the 5GHz list, mesh is offered only
						// if support_mesh_5G is true. When rebuilding the 2.4GHz list, it is
						// always offered.
						if (is_2g_opmode_change)
						{
							if (support_mesh_5G)
							{
								j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]);
								j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY]);						
							}
						}
						else
						{
							j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]);
							j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY]);					
						}
					}				
					else if (mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP]) || mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY]))
					{
						// A mesh mode on the source radio leaves only Access Point on the other
						// radio.
						j_mode2.removeAllItems();
						j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]);
					}
				}
			}
			else
			{
				// On other models, a source of WDS Bridge gives a target list of only Access Point
				// and WDS Access Point. A target that was on WDS Bridge then falls back to Access
				// Point.
				if (mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP]) || mode1_sel_str.equals(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP]))
				{
					j_mode2.addItem(ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR]);
				}
			}
		}
		
		//keep original one from user's selection
		int cnt = j_mode2.getItemCount();
		int idx = 0;

		// Restores the earlier target choice by its text. If it is no longer offered, idx stays 0.
		for (int i = 0; i < cnt; i++)
		{
			if (j_mode2.getItemAt(i).equals(mode2_sel_str))
			{
				idx = i;
				break;
			}
		}
		
		// Guards setSelectedIndex against an empty list.
		if (cnt > 0)
			j_mode2.setSelectedIndex(idx);	
	}

	/* 5GHz mode changed: refresh the 2.4GHz mode list */
	public void jMode2_itemStateChanged(ItemEvent e) 
	{	
		// This handler ignores the ItemEvent state, so one change runs it for both the deselect
		// and the select event, and the rebuild repeats.
		if (this.model_radio_type != ConstantClass.RADIO_5G_ONLY)
		{
			// Detaching e1i while jMode is rebuilt keeps its item churn from calling
			// jMode_itemStateChanged, which would rebuild jMode2 back.
			jMode.removeItemListener(e1i);
			opmode_state_change(false, jMode2, jMode);
			jMode.addItemListener(e1i);
		}
	}

	/* 2.4GHz mode changed: refresh the 5GHz mode list */
	public void jMode_itemStateChanged(ItemEvent e) 
	{
		if (this.model_radio_type != ConstantClass.RADIO_2G_ONLY)
		{		
			// Detaching e2i likewise stops the jMode2 rebuild from refreshing jMode in return.
			jMode2.removeItemListener(e2i);
			opmode_state_change(true, jMode, jMode2);		
			jMode2.addItemListener(e2i);
		}
	}
}
