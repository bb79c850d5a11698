/*
 * Modal dialog that reads an operation mode for each of two radios from two linked combo boxes and
 * writes them to the device over SNMP. The constructor builds the widgets and then preselects the
 * current mode values; setSelection maps each value of 1, 3, 4 or 8 to a combo index. Changing
 * either combo rebuilds the other combo's choices through the item adapters. Save turns the
 * selections back into mode values with getSelection and sets both, and on success it triggers a
 * reboot and closes the dialog.
 */
package net.jalvimex.configurator.all02860nd;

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

public class ALL02860ND_ChangeOpModeDialog extends JDialog {
	/**
	 * SNMP session used by Save for the two mode sets and the reboot command; its getIP also feeds
	 * the status message.
	 */
	SNMPClass snmpd;
	
	public JPanel panel1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	/**
	 * One image backs both buttons.
	 */
	ImageIcon dimg = new ImageIcon("img/btn_short.png");
	DButton jButtonCancel = new DButton(dimg);
	DButton jButtonSave = new DButton(dimg);
	JTextArea jTextArea1 = new JTextArea();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel jLabel1 = new JLabel();
	/**
	 * Combo shown beside the 2.4GHz label in row 0; on save its value goes to the 2.4 GHz op-mode
	 * OID.
	 */
	JComboBox jMode = new JComboBox();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * Receives the rebooting status message and the turnoff call after a successful save.
	 */
	InterfaceALL02860ND ieap;
	JLabel jLabel2 = new JLabel();
	/**
	 * Combo shown beside the 5GHz label in row 1; on save its value goes to the 5 GHz op-mode OID.
	 */
	JComboBox jMode2 = new JComboBox();
	/**
	 * Listener instances are kept in fields so each change handler can detach and reattach exactly
	 * the same object around a rebuild.
	 */
	ALL02860ND_ChangeOpModeDialog_jMode2_itemAdapter  e2i=new ALL02860ND_ChangeOpModeDialog_jMode2_itemAdapter(this);
	ALL02860ND_ChangeOpModeDialog_jMode_itemAdapter  e1i=new ALL02860ND_ChangeOpModeDialog_jMode_itemAdapter(this);
	
	public ALL02860ND_ChangeOpModeDialog(Frame owner, int mode1, int mode2, SNMPClass snmp, InterfaceALL02860ND i) {
		// The third argument makes the dialog modal, blocking input to the owner while it is open.
		super(owner, "Change Operation Mode", true);
		snmpd = snmp;
		ieap = i;
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			// mode1 is applied first; if it changes jMode's index, jMode_itemStateChanged rebuilds
			// jMode2 before mode2 is selected on it.
			setSelection(1, mode1);
			setSelection(2, mode2);
			pack();
		}
		catch (Exception ex) {
			// Any setup failure is only printed, and the dialog object is still returned.
			ex.printStackTrace();
		}
	}

	/**
	 * Fills both combos with the same four modes in the order setSelection's indexes assume,
	 * styles the widgets and lays them out in panel1.
	 */
	private void jbInit() throws Exception {
		jMode.addItem("Access Point");
		jMode.addItem("WDS - Access Point");
		jMode.addItem("WDS - Bridge");
		jMode.addItem("Repeater");
		jMode2.addItem("Access Point");
		jMode2.addItem("WDS - Access Point");
		jMode2.addItem("WDS - Bridge");
		jMode2.addItem("Repeater");
		
		panel1.setLayout(gridBagLayout1);
		panel1.setBackground(VersionClass.templateColor1);
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new ALL02860ND_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new ALL02860ND_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
		jTextArea1.setFont(new Font("Monospaced", Font.PLAIN, 11));
		jTextArea1.setForeground(Color.white);
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea1.setOpaque(false);
		jTextArea1.setText("WARNING: The system would reboot automatically after change mode.");
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		jPanel3.setLayout(borderLayout2);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("5GHz Operation Mode");
		jPanel3.setOpaque(false);
		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setLayout(gridBagLayout2);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("2.4GHz Operation Mode");
		// Listeners are added only after the items exist, so filling the combos above fires no
		// cross-rebuild.
		jMode2.addItemListener(e2i);
		jMode.addItemListener(e1i);
		
		getContentPane().add(panel1);
		jPanel2.add(jButtonSave, null);
		jPanel2.add(jButtonCancel, null);
		jPanel3.add(jTextArea1, BorderLayout.CENTER);
		// panel1 is one column: warning text in row 0, the label and combo grid in row 1, buttons
		// in row 3; only the button row has weighty 1 and absorbs extra height.
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
		jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
		panel1.add(jPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
		// ipadx 291 widens the button row's minimum width and so the dialog's.
		panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));
		jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
		jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 10, 3));
		jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 40, 0));
		jTextArea1.setEditable(false);
		// Set before the constructor calls pack, so pack sizes the dialog to 380 by 215.
		this.setPreferredSize(new Dimension(380,215));
	}

	/**
	 * Sends the 2.4 GHz mode, then the 5 GHz mode; both sets are attempted even when the first
	 * returns nonzero.
	 */
	public void jButtonSave_actionPerformed(ActionEvent e) {
		try {
			String ret1, ret2;
			// Mode values are sent as decimal strings, e.g. Repeater gives "8" and Access Point
			// gives "1".
			ret1 = getSelection(1) + "";
			ret2 = getSelection(2) + "";
			snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, ret1, ConstantClass.TYPE_INTEGER);
			int out1 = snmpd.snmpSet();
			
			snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, ret2, ConstantClass.TYPE_INTEGER);
			int out2 = snmpd.snmpSet();
			// Only a zero result from both sets counts as success; any other result falls through
			// to the error dialog below.
			if (out1 == 0 && out2 == 0) {
				// Writing 1 to the reboot OID asks the device to restart, as the warning text
				// announces.
				snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
				snmpd.snmpSet();
				ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
				JOptionPane.showMessageDialog(this,
						"Done! System will reboot now and takes about 30 seconds.",
						"Success", JOptionPane.INFORMATION_MESSAGE);
				ieap.turnoff();				
				// Closes through the Cancel path; the return skips the error dialog.
				jButtonCancel_actionPerformed(null);
				return;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// Reached when either set returns nonzero or any step throws.
		JOptionPane.showMessageDialog(this,
				"Failed to switch operation mode.",
				"Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Hides, then disposes; Save also calls this directly with a null event.
	 */
	public void jButtonCancel_actionPerformed(ActionEvent e) {
		setVisible(false);
		dispose();
	}

	// Maps the selected combo entry to the device's operation mode value
	private int getSelection(int radio) {
		// radio 1 picks jMode (2.4 GHz); any other value picks jMode2.
		JComboBox tmp = (radio == 1) ? jMode : jMode2;
		
		// Concatenating with an empty string gives the text "null" when nothing is selected, which
		// matches no mode.
		String out = tmp.getSelectedItem() + "";
		if (out.equals("Access Point"))
			return 1;
		else if (out.equals("WDS - Access Point"))
			return 3;
		else if (out.equals("WDS - Bridge"))
			return 4;
		else if (out.equals("Repeater"))
			return 8;

		// Unmatched text, including no selection, falls back to Access Point (1).
		return 1;
	}
	
	// Selects the combo entry for a device operation mode value
	private void setSelection(int radio, int value) {
		JComboBox tmp = (radio == 1) ? jMode : jMode2;
		// Values other than 1, 3, 4 and 8 leave the current selection unchanged; index 2 or 3
		// assumes the combo still holds all four entries.
		if (value == 1)
			tmp.setSelectedIndex(0);
		else if (value == 3)
			tmp.setSelectedIndex(1);
		else if (value == 4)
			tmp.setSelectedIndex(2);
		else if (value == 8)
			tmp.setSelectedIndex(3);
	}

	/**
	 * Rebuilds jMode from jMode2's new choice: when jMode2 shows WDS - Bridge or Repeater (text
	 * without "Access Point"), jMode offers only the two access point modes; otherwise it offers
	 * all four.
	 */
	public void jMode2_itemStateChanged(ItemEvent e) {
		// Index is captured here because removeAllItems clears it.
		int current = jMode.getSelectedIndex();
		// jMode's listener is detached during the rebuild so its own item events do not rebuild
		// jMode2 in turn.
		jMode.removeItemListener(e1i);
		jMode.removeAllItems();
		if(!(jMode2.getSelectedItem().toString().indexOf("Access Point")!=-1)){
			jMode.addItem("Access Point");
			jMode.addItem("WDS - Access Point");
			// Keeps index 0 or 1; a former index of 2 or 3 (Bridge or Repeater) resets to 0,
			// Access Point, e.g. current 3 gives 0.
			jMode.setSelectedIndex(current>1?0:current);
		}
		else {
			jMode.addItem("Access Point");
			jMode.addItem("WDS - Access Point");
			jMode.addItem("WDS - Bridge");
			jMode.addItem("Repeater");
			// The full list is restored in its original order, so indexes 0 to 3 map back to the
			// same mode.
			jMode.setSelectedIndex(current);
		}
		// Reattached only after the new selection is set.
		jMode.addItemListener(e1i);
	}

	
	/**
	 * Mirror of jMode2_itemStateChanged with the roles swapped: jMode's choice limits or restores
	 * jMode2's list, using the same index rule.
	 */
	public void jMode_itemStateChanged(ItemEvent e) {
		int current = jMode2.getSelectedIndex();
		jMode2.removeItemListener(e2i);
		jMode2.removeAllItems();
		if(!(jMode.getSelectedItem().toString().indexOf("Access Point")!=-1)){
			jMode2.addItem("Access Point");
			jMode2.addItem("WDS - Access Point");
			jMode2.setSelectedIndex(current>1?0:current);
		}
		else {
			jMode2.addItem("Access Point");
			jMode2.addItem("WDS - Access Point");
			jMode2.addItem("WDS - Bridge");
			jMode2.addItem("Repeater");
			jMode2.setSelectedIndex(current);
		}
		jMode2.addItemListener(e2i);		
	}

}
