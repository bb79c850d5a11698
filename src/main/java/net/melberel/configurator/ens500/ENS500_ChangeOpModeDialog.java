/*
 * Modal dialog that lets the user pick one of six operation modes and writes the choice to the
 * device over SNMP. The constructor builds and lays out the widgets, then preselects the caller's
 * current mode. Save stages an integer set request on the shared SNMPClass and sends it. On
 * success it posts a reboot status through ieap, calls its turnoff and closes the dialog through
 * the same handler Cancel uses. On failure it shows an error and leaves the dialog open.
 */
package net.melberel.configurator.ens500;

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

public class ENS500_ChangeOpModeDialog extends JDialog 
{
	/**
	 * Shared SNMP session supplied by the caller; Save stages its request on it and sends it, so
	 * this session's target is the device being changed.
	 */
	SNMPClass snmpd;
	public JPanel panel1 = new JPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	/**
	 * One background image shared by both buttons.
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
	 * Owner-side callback used only after a successful change, to post a status line and call
	 * turnoff.
	 */
	InterfaceENS500 ieap;
	
	public ENS500_ChangeOpModeDialog(Frame owner, int mode, SNMPClass snmpd, InterfaceENS500 ieap)
	{
		super(owner,"Change Operation Mode", true);
		this.snmpd=snmpd;
		this.ieap = ieap;
		try
		{
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			// Must follow jbInit, which adds the six items; mode is a zero-based index, so a value
			// outside -1..5 throws, lands in the catch below and skips pack.
			jMode.setSelectedIndex(mode);
			pack();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
    private void jbInit() throws Exception 
    {
    	
    	// Item order fixes the mode number sent on Save, which is the position plus one, so Access
    	// Point is 1 and Client Router is 6.
    	jMode.addItem("Access Point");
		jMode.addItem("Client Bridge");
		jMode.addItem("WDS - Access Point");
		jMode.addItem("WDS - Bridge");
		jMode.addItem("WDS - Station");
		jMode.addItem("Client Router");
    	
    	panel1.setLayout(gridBagLayout1);
    	
    	panel1.setBackground(VersionClass.templateColor1);
		
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new ENS500_ChangeOpModeDialog_jButtonCancel_actionAdapter(this));
        
		jButtonSave.setText("Save");
		jButtonSave.addActionListener(new ENS500_ChangeOpModeDialog_jButtonSave_actionAdapter(this));
        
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
        // panel1 rows: warning text at y 0, label and combo at y 1, buttons at y 2; only the
        // button row takes extra vertical space (weighty 1.0).
        panel1.add(jPanel1,   new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0, 15, 0, 15),0,0));
        jPanel1.add(jLabel1,          new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),10,3));
		jPanel1.add(jMode,      new GridBagConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,0,0),40,0));
        panel1.add(jPanel3,  new GridBagConstraints(0,0,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5, 15, 10, 15),0,0));
        panel1.add(jPanel2,  new GridBagConstraints(0,2,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10, 0, 0, 0),291,0));
        
        jTextArea1.setEditable(false);

        // pack sizes the dialog to this 380 by 165 instead of to the size its contents ask for.
        setPreferredSize(new Dimension(380, 165));
	}
	
	public void jButtonSave_actionPerformed(ActionEvent e)
	{
		String mode = "";
		int selected;
		
		// Converts the zero-based selection to the one-based mode number; for example, WDS -
		// Bridge at index 3 is sent as "4".
		selected = jMode.getSelectedIndex()+1;
		mode = selected +"";
		 
		// Only stages the request; nothing reaches the device until snmpSet below.
		snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanOpMode_oid, mode,ConstantClass.TYPE_INTEGER);
		
		try
        {
	        
			// Only a return of 0 counts as success; any other value falls through to the error
			// message.
			int out = snmpd.snmpSet();
			if(out ==0)
			{
				ieap.setStatusMsg(snmpd.getIP() +" is rebooting..");
				
				JOptionPane.showMessageDialog(this, "Done! System will reboot now and takes about 30 seconds.",  "Success", JOptionPane.INFORMATION_MESSAGE);
		        
				// Runs only after the user dismisses the modal message, because showMessageDialog
				// blocks until then.
				ieap.turnoff();
				
				// Closes through the Cancel handler, which ignores its event argument, so passing
				// null is fine.
				jButtonCancel_actionPerformed(null);
				return;
			}
        }
        catch(Exception ex){ }
        JOptionPane.showMessageDialog(this, "Failed to switch operation mode.",  "Error", JOptionPane.ERROR_MESSAGE);
	}
    
    /**
     * Hides and releases the dialog; both Cancel and a successful Save end here.
     */
    public void jButtonCancel_actionPerformed(ActionEvent e)
	{
        setVisible(false);
		dispose();
	}
	
}
