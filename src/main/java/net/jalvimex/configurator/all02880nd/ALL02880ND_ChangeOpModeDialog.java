/*
 * Shows a modal dialog for choosing an operation mode for each of two radios and writes both
 * choices to the device over SNMP. The constructor builds the widgets, preselects the modes it is
 * given and packs the dialog. The two combo boxes limit each other through item listeners that
 * rebuild the opposite list. On Save, getSelection turns the selected texts into numbers, which
 * are sent as two SNMP sets. Only if both sets return 0 is a reboot command sent and the dialog
 * closed.
 */
package net.jalvimex.configurator.all02880nd;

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

public class ALL02880ND_ChangeOpModeDialog extends JDialog {
	SNMPClass snmpd;
  public JPanel panel1 = new JPanel();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  /**
   * One image instance is shared by both buttons.
   */
  ImageIcon dimg = new ImageIcon("img/btn_short.png");
  DButton jButtonCancel = new DButton(dimg);
  DButton jButtonSave = new DButton(dimg);
  JTextArea jTextArea1 = new JTextArea();
  BorderLayout borderLayout2 = new BorderLayout();
  JLabel jLabel1 = new JLabel();
  JComboBox jMode = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  InterfaceALL02880ND ieap;
  JLabel jLabel2 = new JLabel();
  JComboBox jMode2 = new JComboBox();
  /**
   * The listeners are kept in fields so the handlers can remove and later re-add the very same
   * instances while they rebuild a list.
   */
  ALL02880ND_ChangeOpModeDialog_jMode2_itemAdapter e2i = new ALL02880ND_ChangeOpModeDialog_jMode2_itemAdapter(this);
  ALL02880ND_ChangeOpModeDialog_jMode_itemAdapter e1i = new ALL02880ND_ChangeOpModeDialog_jMode_itemAdapter(this);

  public ALL02880ND_ChangeOpModeDialog(Frame frame, int m1, int m2, SNMPClass snmpd, InterfaceALL02880ND eap) {
        super(frame, "Change Operation Mode", true);
        this.snmpd = snmpd;
        ieap = eap;
		try  {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
			// Order matters here. Selecting in jMode fires its listener, which may cut jMode2 down
			// to two entries. For example, m1 of 2 leaves jMode2 with only the two access point
			// modes, so an m2 of 4 finds no match and jMode2 keeps "Access Point".
			setSelection(1, m1);
			setSelection(2, m2);
      pack();
    }catch(Exception ex) {
			ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception{
  		// Both lists share this order. setSelection selects by these texts for modes 1 to 5 and
  		// 8.
  		jMode.addItem("Access Point");
			jMode.addItem("Client Bridge");
  		jMode.addItem("WDS - Access Point");
			jMode.addItem("WDS - Bridge");
			jMode.addItem("WDS - Station");
			jMode.addItem("Repeater");
  		jMode2.addItem("Access Point");
			jMode2.addItem("Client Bridge");
  		jMode2.addItem("WDS - Access Point");
			jMode2.addItem("WDS - Bridge");
			jMode2.addItem("WDS - Station");
			jMode2.addItem("Repeater");

	panel1.setLayout( gridBagLayout1 );
    panel1.setBackground(VersionClass.templateColor1);
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new ALL02880ND_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));

    jButtonSave.setText("Save");
    jButtonSave.addActionListener( new ALL02880ND_ChangeOpModeDialog_jButtonSave_actionAdapter(this));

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
    // Listeners are attached only after both lists are filled, so the automatic selection of each
    // first added item fires no rebuild.
    jMode2.addItemListener(e2i);
    jMode.addItemListener(e1i);

    this.getContentPane().add(panel1);
    jPanel2.add(jButtonSave);
    jPanel2.add(jButtonCancel);

    jPanel3.add(jTextArea1,BorderLayout.CENTER);
    // Rows of panel1 are the warning text (0), the mode panel (1) and the buttons (3); only row 3
    // has vertical weight, so it takes any extra height.
    panel1.add(jPanel1,  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));
    jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));

    panel1.add(jPanel3,  new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 10, 15), 0, 0));
    panel1.add(jPanel2,  new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 291, 0));

    // Inside jPanel1 the 2.4GHz label sits in row 0 beside jMode, and the 5GHz label sits in row 1
    // beside jMode2.
    jPanel1.add(jLabel2,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 20, 0));
    jPanel1.add(jLabel1,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 10, 3));
    jPanel1.add(jMode2, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 40, 0));

		jTextArea1.setEditable(false);
    // This is set last, so the constructor's pack() sizes the dialog to 380 by 215 rather than to
    // the computed layout size.
    this.setPreferredSize(new Dimension(380,215));
  }

  public void jButtonSave_actionPerformed(ActionEvent e) {
 	  	try {
 		 		// Appending "" gives the string form that setupPDU_for_set takes here; for
 		 		// example, "Repeater" becomes "8".
 		 		String mode = getSelection(1) + "";
 		 		String mode2 = getSelection(2) + "";

				// jMode's value goes to the 2.4 GHz object and jMode2's to the 5 GHz one. Both
				// sets run in turn, and a result of 0 counts as success.
				snmpd.setupPDU_for_set(PrivateMibClass.wlan24GOpMode_oid, mode, ConstantClass.TYPE_INTEGER);
				int out = snmpd.snmpSet();
				snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, mode2, ConstantClass.TYPE_INTEGER);
				int out2 = snmpd.snmpSet();

				if ( out==0 && out2==0 ) {
					// This is reached only when both mode writes returned 0. The dialog then
					// reports the reboot and closes through the Cancel handler, passing null as
					// the event.
					snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
					snmpd.snmpSet();
					ieap.setStatusMsg(snmpd.getIP() + " is rebooting..");
	     		JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.",
	     			"Success", JOptionPane.INFORMATION_MESSAGE );
	     		ieap.turnoff();
					jButtonCancel_actionPerformed(null);
					return;
				}
  		} catch(Exception ex) {
  			ex.printStackTrace();
  		}
			// This is reached when either write returns non-zero or any step throws; the return
			// above skips it on success.
			JOptionPane.showMessageDialog(this, "Failed to switch operation mode.",
				"Error", JOptionPane.ERROR_MESSAGE);
  }
  public void jButtonCancel_actionPerformed(ActionEvent e) {
    setVisible(false);
    dispose();
  }

	// Maps the selected combo box entry to the device's operation mode value
	private int getSelection(int radio) {
		// Any radio value other than 1 selects jMode2.
		JComboBox tmp = radio==1?jMode:jMode2;
		String out = tmp.getSelectedItem() + "";
		if ( out.equals("Access Point") )  	 		return 1;
		if ( out.equals("Client Bridge") ) 	 		return 2;
		if ( out.equals("WDS - Access Point") ) return 3;
		if ( out.equals("WDS - Bridge") ) 	 		return 4;
		if ( out.equals("WDS - Station") ) 	 		return 5;
		if ( out.equals("Repeater") ) return 8;
		// Unmatched text falls back to 1, and that includes "null" from an empty selection.
		return 1;
	}

	/**
	 * This is the inverse of getSelection: 8 selects "Repeater". Any other value leaves the current
	 * selection unchanged.
	 */
	private void setSelection(int radio, int value) {
		JComboBox tmp = radio==1?jMode:jMode2;

		// If the text is absent from a list that has just been rebuilt, setSelectedItem finds no
		// match and the current selection stays.
		if ( value==1 ) tmp.setSelectedItem("Access Point");
 		else if ( value==2 ) tmp.setSelectedItem("Client Bridge");
 		else if ( value==3 ) tmp.setSelectedItem("WDS - Access Point");
 		else if ( value==4 ) tmp.setSelectedItem("WDS - Bridge");
 		else if ( value==5 ) tmp.setSelectedItem("WDS - Station");
 		else if ( value==8 ) tmp.setSelectedItem("Repeater");
	}
	public void jMode2_itemStateChanged(ItemEvent e) {
		// jMode's selection is saved before the list is cleared, so it can be restored after the
		// rebuild.
		Object current = jMode.getSelectedItem();

		// Detaching e1i keeps the rebuild from firing jMode_itemStateChanged, which would rebuild
		// jMode2 and call back into this method.
		jMode.removeItemListener(e1i);
		jMode.removeAllItems();
		// Both "Access Point" and "WDS - Access Point" contain the searched text. Any other jMode2
		// choice limits jMode to those two; with a saved "Repeater", for example, the restore
		// misses and jMode stays on "Access Point".
		if ( jMode2.getSelectedItem().toString().indexOf("Access Point")==-1 ) {
	  	jMode.addItem("Access Point");
			jMode.addItem("WDS - Access Point");
			jMode.setSelectedItem(current);
  	} else {
	  	jMode.addItem("Access Point");
			jMode.addItem("Client Bridge");
  		jMode.addItem("WDS - Access Point");
			jMode.addItem("WDS - Bridge");
			jMode.addItem("WDS - Station");
			jMode.addItem("Repeater");
			jMode.setSelectedItem(current);
		}
		jMode.addItemListener(e1i);
	}

	/**
	 * This mirrors jMode2_itemStateChanged with the lists swapped. It runs on every item event,
	 * both deselect and select, and rebuilds the list fully each time.
	 */
	public void jMode_itemStateChanged(ItemEvent e) {
		Object current = jMode2.getSelectedItem();

		jMode2.removeItemListener(e2i);
		jMode2.removeAllItems();
		if ( jMode.getSelectedItem().toString().indexOf("Access Point")==-1 ) {
	  	jMode2.addItem("Access Point");
			jMode2.addItem("WDS - Access Point");
			jMode2.setSelectedItem(current);
  	} else {
	  	jMode2.addItem("Access Point");
			jMode2.addItem("Client Bridge");
  		jMode2.addItem("WDS - Access Point");
			jMode2.addItem("WDS - Bridge");
			jMode2.addItem("WDS - Station");
			jMode2.addItem("Repeater");
			jMode2.setSelectedItem(current);
		}
		jMode2.addItemListener(e2i);
	}

}
