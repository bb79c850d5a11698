/*
 * Modal dialog owned by MainApplication.frame that edits a MapListPane's remote syslog settings:
 * an enable or disable choice and a log server IP address. The constructor builds the form in
 * jbInit and seeds the combo box and text field from mlp's current enable_remote_syslog and
 * remote_syslog_ip_addr. OK validates the address, then writes both values back to mlp and
 * disposes the dialog. Cancel disposes it without touching mlp. Both buttons reach their handlers
 * through small adapter classes.
 */
package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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

public class SyslogRemoteDialog extends JDialog {
	
	GradientPanel panel1 = new GradientPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	ImageIcon imgButton = new ImageIcon("./img/button.png");
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");
	
	/**
	 * Both buttons share the settingbtn2 image; jbInit sets their text labels.
	 */
	DButton jButtoncancel = new DButton(imgSettingBtn);
	DButton jButtonOK = new DButton(imgSettingBtn);
	
	JTextArea jLabel1 = new JTextArea();
	JLabel jLabel2 = new JLabel();
	JLabel jStatus = new JLabel();
	JTextField jMapSrc = new JTextField();
	JTextField jRemoteIP = new JTextField();
	
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	
	InterfaceMapComponent imc;
	JLabel jLabel4 = new JLabel();
	/**
	 * Item order matters: index 0 is "Disable" and index 1 is "Enable", and
	 * jButtonOK_actionPerformed depends on this order.
	 */
	JComboBox jEnabled = new JComboBox();
	
	/**
	 * The dialog reads this object's enable_remote_syslog and remote_syslog_ip_addr fields when it
	 * builds the form, and overwrites them on OK.
	 */
	MapListPane mlp;
	
	public SyslogRemoteDialog(MapListPane mlp) {
		// The true flag makes the dialog modal, so showing it blocks input to the owner frame
		// until it is disposed.
		super(MainApplication.frame, "Remote System Log Setting", true);
		this.mlp = mlp;
		// Any exception raised while building the layout is only printed, which can leave the
		// dialog partly built.
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			// pack runs after jbInit, so the preferred layout size replaces the fixed size that
			// jbInit sets.
			jbInit();
			pack();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	/**
	 * Lays out jPanel1 as a two-row grid: row 0 holds the "Remote Log Control" label and the
	 * jEnabled combo, and row 1 holds the server IP label and jRemoteIP. panel1 then stacks
	 * jPanel1, the jStatus line and the button row from top to bottom.
	 */
	private void jbInit() throws Exception {

		panel1.setLayout(gridBagLayout2);
		jButtoncancel.setText("Cancel");
		jButtoncancel
				.addActionListener(new SyslogRemoteDialog_jButtoncancel_actionAdapter(this));
		jButtonOK.setText("OK");
		jButtonOK
				.addActionListener(new SyslogRemoteDialog_jButtonOK_actionAdapter(this));

		jLabel1.setBackground(Color.white);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel1.setForeground(Color.white);
		jLabel1.setBorder(null);
		jLabel1.setOpaque(false);
		jLabel1.setEditable(false);
		jLabel1.setText("Please enter a name for the new map and specify the map image file destination");
		jLabel1.setLineWrap(true);
		jLabel1.setWrapStyleWord(true);
		
		jPanel1.setLayout(gridBagLayout1);
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Remote Log Control ");
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jStatus.setForeground(new Color(255, 69, 104));
		jMapSrc.setBackground(Color.white);
		jMapSrc.setEditable(false);
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Log Server IP Address    ");
		
		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setPreferredSize(new Dimension(353, 50));

		this.getContentPane().add(panel1);
		jPanel2.add(jButtonOK, null);
		jPanel2.add(jButtoncancel, null);
		jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 10, 0));
		jPanel1.add(jEnabled, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jRemoteIP, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		panel1.add(jPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						10, 15, 0, 15), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		// weighty 1.0 hands all extra vertical space to the button row when the dialog is taller
		// than its preferred size.
		panel1.add(jPanel2, new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 0, 0, 0), 0, 0));
		panel1.add(jStatus, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(3, 15, 0, 15), 0, 0));
		// The items must be added before setSelectedIndex, because JComboBox throws
		// IllegalArgumentException for an index that is outside its list.
		jEnabled.addItem("Disable");
		jEnabled.addItem("Enable");
		// A true flag selects index 1 ("Enable") and a false flag selects index 0 ("Disable").
		jEnabled.setSelectedIndex(mlp.enable_remote_syslog?1:0);
		jRemoteIP.setText(mlp.remote_syslog_ip_addr);

		// The pack call in the constructor overrides this size.
		this.setSize(new Dimension(200, 169));
		ImageIcon headerimg = new ImageIcon(MainFrame.class
				.getResource(VersionClass.PNG16_PATH));
		this.setIconImage(headerimg.getImage());
		this.setTitle("Remote System Log Setting");
		this.validate();
	}

	public void jButtoncancel_actionPerformed(ActionEvent e) {
		dispose();
	}
	
	
	/**
	 * Rejects an empty field with an error box, then leaves the final check to
	 * checkType.checkIPAddressType. On either rejection the dialog stays open and mlp is
	 * unchanged, so mlp's fields are written only after the address passes both checks.
	 */
	public void jButtonOK_actionPerformed(ActionEvent e) {
		String ip = jRemoteIP.getText();
		if (ip.equals("")) {
			JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
					JOptionPane.ERROR_MESSAGE);
			return;
		}

		// A false result returns silently, with no message from this method and no change to mlp.
		if (!checkType.checkIPAddressType(ip))
			return;
		
		mlp.remote_syslog_ip_addr = ip; 
		
		// Index 0 means Disable, so any other selected index turns remote logging on.
		if(jEnabled.getSelectedIndex() == 0) {
			mlp.enable_remote_syslog = false;
		} else {
			mlp.enable_remote_syslog = true;
		}
		dispose();
	}
	
}
