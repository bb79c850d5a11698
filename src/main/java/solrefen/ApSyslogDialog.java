/*
 * Shows and edits the AP syslog server setting for the device at model_ip. jbInit builds the form,
 * then reads the current enabled flag and server address through ConstantClass.getApLogSrvObjs. If
 * nothing usable comes back, it reports the feature as unsupported and disposes. Save checks the
 * typed address and writes both values with ConstantClass.setApLogSrvObjs. Only when that write
 * succeeds does it copy them into the owning LogPanel's fields and ask the panel to refresh for
 * model_ip. Cancel just disposes.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ApSyslogDialog extends JDialog{
	GradientPanel panel1 = new GradientPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	
	ImageIcon imgButton = new ImageIcon("./img/button.png");
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
	
	DButton jButtoncancel =new DButton(imgSettingBtn);
	DButton jButtonOK = new DButton(imgSettingBtn);

	JTextArea jLabel1 = new JTextArea();
	JLabel jLabel2 = new JLabel();
	JLabel jLabelEmpty = new JLabel();
	JLabel jStatus = new JLabel();
	JTextField jMapSrc = new JTextField();
	JTextField jRemoteIP = new JTextField();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	InterfaceMapComponent imc;
	
	JLabel jLabel4 = new JLabel();
	JComboBox jEnabled = new JComboBox();
	/**
	 * Owning panel that receives the saved enabled flag and address after a successful write.
	 */
	LogPanel lp = null;
	/**
	 * Device address used in the title and passed to both the read call and the write call.
	 */
	String model_ip = null;
	String model_name = null;
	
	public ApSyslogDialog(LogPanel lp, String model_ip, String model_name) {
		
		this.lp = lp;
		this.model_ip = model_ip;
		this.model_name = model_name;
		
		// Any exception from building the form is printed, and the constructor still returns the
		// dialog.
		try {
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		
	}
	private void jbInit() throws Exception {

				
		panel1.setLayout(gridBagLayout2);

		jButtoncancel.setText("Cancel");
		jButtoncancel.addActionListener(new ApSyslogDialog_jButtoncancel_actionAdapter(this));

		jButtonOK.setText("Save");
		jButtonOK.addActionListener(new ApSyslogDialog_jButtonOK_actionAdapter(this));
		
		jLabel1.setBackground(Color.white);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setBorder(null);
		jLabel1.setOpaque(false);
		jLabel1.setEditable(false);
		jLabel1.setText("Please enter a name for the new map and specify the map image file destination");
		jLabel1.setLineWrap(true);
		jLabel1.setWrapStyleWord(true);
		jPanel1.setLayout(gridBagLayout1);
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Log Server ");
		jLabelEmpty.setText(" ");
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jStatus.setForeground(new Color(255,69,104));
		jMapSrc.setBackground(Color.white);
		jMapSrc.setEditable(false);
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Log Server IP Address    ");
		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setPreferredSize(new Dimension(400,50));
		getContentPane().add(panel1);

		jPanel2.add(jButtonOK);
		jPanel2.add(jButtoncancel);
		// Row 0 holds the enable choice and row 2 the address field; both fields take the spare
		// width through weightx 1.0.
		jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 10, 0));
		jPanel1.add(jEnabled, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jRemoteIP, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		panel1.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 15, 0, 15), 0, 0));
		// In the outer panel the form sits in row 0, the status label in row 1 and the buttons in
		// row 2, which absorbs extra height through weighty 1.0.
		panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		panel1.add(jStatus, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 15, 0, 15), 0, 0));
		
		// Item order matters: index 0 is Disable and index 1 is Enable, matching the index checks
		// made when loading and when saving.
		jEnabled.addItem("Disable");
		jEnabled.addItem("Enable");
		
		setSize(new Dimension(200,169));
        ImageIcon headerimg = new ImageIcon(
                MainFrame.class.getResource(VersionClass.PNG16_PATH));
        setIconImage(headerimg.getImage());
        
		setTitle(model_ip+": AP Syslog Server Setting");
		
		// Element 0 is the enabled flag and element 1 the server address, as they are read below.
		String [] logSrvInfo = ConstantClass.getApLogSrvObjs(null, model_ip);
		// A null result, or an element 0 that ConstantClass.noSuchObject2 flags, means the device
		// lacks the setting, so an error is shown and the dialog disposes itself without being
		// filled in.
		if (logSrvInfo == null || ConstantClass.noSuchObject2(logSrvInfo[0])){
			JOptionPane.showMessageDialog(this,"AP Syslog Not Supported!","Error",JOptionPane.ERROR_MESSAGE);
			this.dispose();
		}else {
			// Only the exact string "1" selects Enable; any other value, for example "0", selects
			// Disable.
			if (logSrvInfo[0].equals("1"))
				jEnabled.setSelectedIndex(1);
			else
				jEnabled.setSelectedIndex(0);
			jRemoteIP.setText(logSrvInfo[1]);
		}
		this.validate();
	}

	public void jButtoncancel_actionPerformed(ActionEvent e) {
		dispose();
	}

	public void jButtonOK_actionPerformed(ActionEvent e) {
		// An empty address shows an error and keeps the dialog open. An address rejected by
		// checkType.checkIPAddressType also returns without saving, and this method shows no
		// message of its own for it.
		String ip = jRemoteIP.getText();
		boolean srv_enabled = false;
		if (ip.equals("")) {
			JOptionPane.showMessageDialog(this,"Incomplete Data!","Error",JOptionPane.ERROR_MESSAGE);
			return ;
		}
		else if (!checkType.checkIPAddressType(ip))
			return ;
		if (jEnabled.getSelectedIndex() == 1)
			srv_enabled = true;
		
		// The LogPanel is updated only after the device write reports success; on false the dialog
		// stays open with the user's edits intact.
		if (ConstantClass.setApLogSrvObjs(null, model_ip, srv_enabled, ip)){
			lp.ap_syslog_srv_enabled = srv_enabled;
			lp.ap_syslog_srv_ip = ip;
			lp.setSelIpText(model_ip);
			dispose();
		}
		
	}

}
