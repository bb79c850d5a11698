/*
 * Modal dialog that lets the user pick one of eight operation modes and writes the choice to a
 * device over SNMP. The constructor builds the widgets in jbInit, preselects the mode passed in,
 * and packs. Save turns the chosen list position into a 1-based integer and sets it through the
 * shared SNMPClass. On success it reports to the user, may update the status line, and calls
 * turnoff on the InterfaceECB350 before closing. Cancel and each successful Save path close the
 * dialog by hiding and disposing it.
 */
package net.melberel.configurator.ecb350;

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

public class ECB350_ChangeOpModeDialog extends JDialog {
    SNMPClass snmpd;
    public JPanel panel1 = new JPanel();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    /**
     * One icon object backs both buttons; the path is relative, so the file is looked up from the
     * process working directory.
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
    /**
     * Callback target used only after a successful set: it receives the rebooting status text and
     * the turnoff call.
     */
    InterfaceECB350 iECB;

    /**
     * mode is a 0-based list position, not the value Save writes (position plus one); a value
     * outside 0 to 7 makes setSelectedIndex throw, which the catch only prints, so pack is then
     * skipped.
     */
    public ECB350_ChangeOpModeDialog(Frame frame, int mode, SNMPClass snmpd, InterfaceECB350 iECB) {
        super(frame,"Change Operation Mode", true);
        this.snmpd = snmpd;
        this.iECB = iECB;
        try {
            this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            jMode.setSelectedIndex(mode);
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
    	// The order of these eight items fixes the value sent, because Save writes position plus
    	// one: Access Point sends 1 and Repeater sends 8.
    	jMode.addItem("Access Point");
    	jMode.addItem("Client Bridge");
    	jMode.addItem("WDS - Access Point");
    	jMode.addItem("WDS - Bridge");
    	jMode.addItem("WDS - Station");
    	jMode.addItem("Client Router");
    	jMode.addItem("AP Router");
    	jMode.addItem("Repeater");
        panel1.setLayout(gridBagLayout1);
        panel1.setBackground(VersionClass.templateColor1);
        
        jButtonCancel.setText("Cancel");
        jButtonCancel.addActionListener(new ECB350_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));

        jButtonSave.setText("Save");
        jButtonSave.addActionListener(new ECB350_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
        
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
        // Rows are placed by gridy, not by add order: the warning text is row 0, the label and
        // combo are row 1, and the buttons are row 2.
        panel1.add(jPanel1,
                   new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                          , GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(0, 15, 0, 15), 0, 0));
        jPanel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 3));
        jPanel1.add(jMode, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        		, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 0));
        
        panel1.add(jPanel3,
                   new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                          , GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(5, 15, 10, 15), 0, 0));
        // The button row has the only vertical weight, so any extra height goes to it, and its
        // ipadx adds 291 pixels to the width the grid gives the button panel.
        panel1.add(jPanel2,
                   new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                          , GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
                                          new Insets(10, 0, 0, 0), 291, 0));
       
        jTextArea1.setEditable(false);
        
       
        // Because the dialog has its own preferred size, the pack call in the constructor sizes
        // the window to 380 by 165 rather than to the computed layout.
        this.setPreferredSize(new Dimension(380, 165));
    }
    
    /**
     * Writes the chosen mode to the device, then tells the user the outcome; each path returns
     * right after its message, and the failure paths leave the dialog open so another mode can be
     * tried.
     */
    public void jButtonSave_actionPerformed(ActionEvent e) {
    	String mode = "";
    	// Example: selecting AP Router at position 6 gives 7, and string concatenation turns it
    	// into the text "7", which is passed with an integer type.
    	int selected = jMode.getSelectedIndex()+1;
    	mode += selected;	
    	// Loads the mode OID, the value and the integer type into snmpd before snmpSet is called;
    	// a return of 0 from snmpSet is treated as success.
    	snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode, ConstantClass.TYPE_INTEGER);
    	try {
    		int out = snmpd.snmpSet();
    		// This test comes before out is checked, so once snmpSet returns, choosing AP Router
    		// shows the reconnect-over-wireless message, calls turnoff and closes the dialog,
    		// whatever out holds.
    		if (mode.equals("7")) {
    			JOptionPane.showMessageDialog(this, "Done! System will reboot now and you might need to connect " +
    				"to the wireless connection of this ECB350 to reconnect to the device", "Success", JOptionPane.INFORMATION_MESSAGE);
    			iECB.turnoff();
    			// Reuses the Cancel handler to hide and dispose the dialog; that handler ignores
    			// its event, so null is passed.
    			jButtonCancel_actionPerformed(null);
    			return;
    		}
	    	// Any nonzero result counts as failure, and the dialog stays open.
	    	if (out != 0) {
	    		JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
	    		return;
	    	}
	    	else {
	    		// The status text is set before the message box, which blocks until it is
	    		// dismissed; turnoff and closing follow only after that.
	    		iECB.setStatusMsg(snmpd.getIP() + " is rebooting..");
	    		JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.", "Success", JOptionPane.INFORMATION_MESSAGE);
	    		iECB.turnoff();
	    		jButtonCancel_actionPerformed(null);
	    		return;
	    	}
    	}
    	catch (Exception ex) {
    		// Any exception thrown during the set gets the same error message as a nonzero result,
    		// and the dialog stays open.
    		JOptionPane.showMessageDialog(this, "Failed to switch operation mode.", "Error", JOptionPane.ERROR_MESSAGE);
    		return;
    	}    	   	
    }
	/**
	 * Hides, then disposes the dialog, releasing its window resources; the event argument is never
	 * read, which lets Save call this with null.
	 */
	public void jButtonCancel_actionPerformed(ActionEvent e) {
		this.setVisible(false);
		this.dispose();	
    }
}
