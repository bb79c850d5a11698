/*
 * A modal Swing dialog that lets the user pick a wireless operation mode from a combo box and
 * write it to the device over SNMP. The constructor stores the SNMP session and the ENH202
 * interface, builds the layout in jbInit, then preselects the combo at the given mode index. Save
 * reaches jButtonSave_actionPerformed through its adapter. That method sends the chosen mode as an
 * integer to a private MIB OID. On a zero result it posts a status message, shows a notice, calls
 * turnoff on the interface and closes the dialog. Cancel and the success path both close through
 * jButtonCancel_actionPerformed.
 */
package net.melberel.configurator.enh202;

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

/*
 * This dialog is used for switching operation mode (AP / Bridge. i.e) 
 */
public class ENH202_ChangeOpModeDialog extends JDialog {
	/**
	 * SNMP session that Save uses to build and send the set request; its getIP also labels the
	 * rebooting status message.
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
	 * Receives the status text and the turnoff call after a mode change succeeds.
	 */
	InterfaceENH202 ieap;
	public ENH202_ChangeOpModeDialog(Frame parent, int mode, SNMPClass snmpd, InterfaceENH202 ieap) {
		
		super(parent, "Change Operation Mode", true); // JDialog initialize
		this.snmpd = snmpd;
		this.ieap = ieap;
		try {
			//				jbInit the UI content

			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// jbInit must run before setSelectedIndex, because the combo has no items until jbInit
			// adds them. An index outside -1..5 throws IllegalArgumentException, which the catch
			// only prints, and pack is then skipped.
			jbInit();

			jMode.setSelectedIndex(mode);

			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Item order is the protocol mapping, because Save sends index+1: Access Point goes out as
		// 1 and Client Router as 6. Reordering or inserting items changes the values sent.
		jMode.addItem("Access Point");
		jMode.addItem("Client Bridge");
		jMode.addItem("WDS - Access Point");
		jMode.addItem("WDS - Bridge");
		jMode.addItem("WDS - Station");
		jMode.addItem("Client Router");

		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);


		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new
				ENH202_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new
				ENH202_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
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
		
		
		
		this.getContentPane().add(panel1); 
		jPanel2.add(jButtonSave);
		jPanel2.add(jButtonCancel);
		jPanel3.add(jTextArea1, BorderLayout.CENTER);
		// Rows are the warning text at 0, the label and combo at 1, and the buttons at 2. Only the
		// button row has weighty 1.0, so it takes all spare height, and its ipadx of 291 widens
		// it.
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 15), 0, 0));
		jPanel1.add(jLabel1,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
		jPanel1.add(jMode,  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 10, 15), 0, 0));
		panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 291, 0));

		jTextArea1.setEditable(false);
		
		// Set after the layout so that pack in the constructor sizes the dialog to 380 by 165
		// instead of the computed size.
		setPreferredSize(new Dimension(380, 165));
	}

	public void jButtonSave_actionPerformed(ActionEvent e) {
		String s = "";
		// combo index is zero-based, the mode value sent to the device starts at 1
		int selected = jMode.getSelectedIndex()+1;
		// The mode goes out as its decimal text, for example "3" for WDS - Access Point, typed as
		// ConstantClass.TYPE_INTEGER in the PDU below.
		s=selected+"";
		
		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid , s, ConstantClass.TYPE_INTEGER);
		
		try{
			
			// Only a return of 0 counts as success. Any other value or any exception shows the
			// same error and leaves the dialog open, so the user can retry or cancel.
			int out = snmpd.snmpSet();
			if (out == 0){

				ieap.setStatusMsg(snmpd.getIP() +" is rebooting..");
				JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
				// The status message and confirmation come first, then turnoff. The dialog then
				// closes by reusing the cancel handler with a null event, which that handler never
				// reads.
				ieap.turnoff();				
				jButtonCancel_actionPerformed(null);
				
			}else{
				JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
			}
		}catch (Exception ex3){
			JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * Hides then disposes; the window close button reaches the same end through DISPOSE_ON_CLOSE.
	 */
	public void jButtonCancel_actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}


}
