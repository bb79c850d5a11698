/*
 * Modal dialog that lets the user pick one of four operation modes and writes the choice to the
 * device over SNMP. The constructor builds the widgets in jbInit, preselects the mode index it is
 * given, and sizes the window. Save maps the combo index to a device code and sends one SNMP set
 * through the shared SNMPClass. On success it posts a status message through InterfaceEAP350,
 * calls turnoff and closes the dialog.
 */
package net.melberel.configurator.eap350;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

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

public class EAP350_ChangeOpModeDialog extends JDialog{
	/**
	 * Shared SNMP session supplied by the caller; Save loads the request into it and then sends
	 * it.
	 */
	SNMPClass snmpd;
	public JPanel panel1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	ImageIcon dimg = new ImageIcon("img/btn_short.png");
	DButton jButtonCancel = new DButton(dimg);
	DButton jButtonSave = new DButton(dimg);
	JTextArea jTextArea1 = new JTextArea();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	JComboBox jMode = new JComboBox();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * Callback to the owning view, used only after a successful set to post the status message and
	 * call turnoff.
	 */
	InterfaceEAP350 ieap;

	/**
	 * Any exception while building the dialog is printed rather than thrown, so the caller still
	 * gets a dialog object back.
	 */
	public EAP350_ChangeOpModeDialog(Frame frame, int opMode, SNMPClass snmpd, InterfaceEAP350 ieap) {
		super(frame, "Change Operation Mode", true);
		this.snmpd=snmpd;
		this.ieap=ieap;
		try	{
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			// Must follow jbInit, because the combo has no items until jbInit adds them; opMode is
			// used directly as an item index from 0 to 3.
			jMode.setSelectedIndex(opMode);
			pack();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception	{
		// Item order fixes the index that Save maps to a device code, so reordering these entries
		// changes what gets written.
		jMode.addItem("Access Point");
		jMode.addItem("WDS - Access Point");		
		jMode.addItem("WDS - Bridge");
		jMode.addItem("Repeater");
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new EAP350_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new EAP350_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
		jTextArea1.setFont(new java.awt.Font("Monospaced", 0, 11));
		jTextArea1.setForeground(Color.white);
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());		
		jTextArea1.setOpaque(false);
		jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		jPanel3.setLayout(borderLayout2);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Operation Mode");
		jPanel3.setOpaque(false);
		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setLayout(gridBagLayout2);
        getContentPane().add(panel1);
        jPanel2.add(jButtonSave, null);
        jPanel2.add(jButtonCancel, null);
        jPanel3.add(jTextArea1, BorderLayout.CENTER);
        // panel1 stacks three rows in one column: the warning text at gridy 0, the label and combo
        // at gridy 1, and the buttons at gridy 2.
        panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
		jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));		
		jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
        panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
        // Only the button row has weighty 1.0, so it takes any extra vertical space; the 291
        // horizontal ipad widens that row.
        panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
        jTextArea1.setEditable(false);
        setPreferredSize(new Dimension(380, 165));
	}

	/**
	 * Translates the selected combo index into the device value, writes it, and reports the result
	 * in a message box.
	 */
	public void jButtonSave_actionPerformed(ActionEvent ae) {
		String s = "";
		int mode=jMode.getSelectedIndex();
		// Index to value: 0 gives "1", 1 gives "3", 2 gives "4", 3 gives "8"; for example,
		// choosing "WDS - Bridge" (index 2) sends "4".
		if (mode == 0) {
			s = "1";
		}
		else if(mode == 1){
			s = "3";
		}	
		else if(mode == 2){			
			s = "4";
		}
		else if(mode == 3){
			s = "8";
		}
		
		// Prepares the set request on the shared session; snmpSet below sends it, so the two calls
		// must stay in this order.
		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, s, ConstantClass.TYPE_INTEGER);	//mode changing

		int out;			
		try {
			out=snmpd.snmpSet();
			// A nonzero result shows an error and leaves the dialog open.
			if (out != 0) {
				JOptionPane.showMessageDialog(this, "Failed to switch operation mode." , "Error", JOptionPane.ERROR_MESSAGE);
				return;
			}

			// The status is posted and the success box shown before turnoff, so the user sees the
			// reboot notice first; the box waits for OK.
			ieap.setStatusMsg(snmpd.getIP()+" is rebooting..");
			JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds." ,
					"Success", JOptionPane.INFORMATION_MESSAGE);
			ieap.turnoff();
			// Reuses the Cancel handler to hide and dispose the dialog; that handler never reads
			// its event, so null is passed.
			jButtonCancel_actionPerformed(null);
		} catch (Exception e) {
			// Any exception on the set path gets the same error box as a nonzero result, and the
			// dialog stays open.
			JOptionPane.showMessageDialog(this, "Failed to switch operation mode." , "Error", JOptionPane.ERROR_MESSAGE);		
		}	
	}

	/**
	 * Closes without writing anything; Save also calls this after a successful set.
	 */
	public void jButtonCancel_actionPerformed(ActionEvent ae) {
		setVisible(false);
		dispose();		
	}
}
