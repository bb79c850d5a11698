package solrefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Asks for the name and the background image of a new map. OK hands both to the map component,
 * which creates the map; the 5~20 character rule is checked there and reopens this dialog.
 */
public class AddMapDialog extends JDialog {

	GradientPanel panel1 = new GradientPanel();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	ImageIcon imgButton = new ImageIcon("./img/button.png");
	ImageIcon imgSettingBtn = new ImageIcon("./img/settingbtn2.png");

	DButton jButtoncancel = new DButton(imgSettingBtn);
	DButton jButtonOK = new DButton(imgSettingBtn);
	DButton jButtonBrowse = new DButton(imgButton);

	JTextArea jLabel1 = new JTextArea();
	JLabel jLabel2 = new JLabel();
	JLabel jStatus = new JLabel();
	JTextField jMapName = new JTextField();
	JTextField jMapSrc = new JTextField();

	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	InterfaceMapComponent imc;
	JLabel jLabel4 = new JLabel();
	JFileChooser jfc = new JFileChooser("./img");

	public AddMapDialog(Frame owner, MapComponent imc) {
		// Modal on the main frame; MainFrame.centerFrame shows it and returns when it is closed.
		super(owner, "New Map", true);
		this.imc = imc;
		// Setup errors are only printed, and the dialog is still constructed.
		try {
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		panel1.setLayout(gridBagLayout2);
		jButtoncancel.setText("Cancel");
		jButtoncancel
				.addActionListener(new AddMapDialog_jButtoncancel_actionAdapter(this));
		jButtonOK.setText("OK");
		jButtonOK
				.addActionListener(new AddMapDialog_jButtonOK_actionAdapter(this));
		jButtonBrowse.setText("Browse");
		jButtonBrowse
				.addActionListener(new AddMapDialog_jButtonBrowse_actionAdapter(this));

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
		jLabel2.setText("Map Name ");
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 11));
		jStatus.setForeground(new Color(255, 69, 104));
		// The image path is only chosen with Browse; it starts with the current map image.
		jMapSrc.setBackground(Color.white);
		jMapSrc.setEditable(false);
		jMapSrc.setText(InternalSetting.MAPPATH);
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Map Image    ");

		MainApplication.updateFont(jfc, new Font("Dialog", Font.PLAIN, 12));
		jfc.setAcceptAllFileFilterUsed(false);
		jfc.addChoosableFileFilter(new FileExtFilter(0));
		jfc.setDialogTitle("Select Map Image");

		jPanel2.setOpaque(false);
		jPanel1.setOpaque(false);
		jPanel1.setPreferredSize(new Dimension(353, 60));

		this.getContentPane().add(panel1);
		jPanel2.add(jButtonOK, null);
		jPanel2.add(jButtoncancel, null);
		jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 10, 0));
		jPanel1.add(jMapName, new GridBagConstraints(1, 0, 2, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jMapSrc, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jButtonBrowse, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		panel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						10, 15, 0, 15), 0, 0));
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						10, 15, 0, 15), 0, 0));
		panel1.add(jStatus, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(3, 15, 0, 15), 0, 0));
		panel1.add(jPanel2, new GridBagConstraints(0, 3, 1, 1, 0.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 0, 0, 0), 0, 0));

		ImageIcon headerimg = new ImageIcon(MainFrame.class
				.getResource(VersionClass.PNG16_PATH));
		this.setIconImage(headerimg.getImage());
		this.validate();
	}

	public void jButtoncancel_actionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * The chosen file's path goes into the read-only image field. Cancelling the chooser keeps
	 * the previous path.
	 */
	public void jButtonBrowse_actionPerformed(ActionEvent e) {
		int retrnValue = MainApplication.showFileChooserDialog(jfc, JFileChooser.OPEN_DIALOG);
		if (retrnValue == JFileChooser.APPROVE_OPTION) {
			jMapSrc.setText(jfc.getSelectedFile().getAbsolutePath());
		}
	}

	/**
	 * An empty name gets an error box and a name already in the map list a status message; both
	 * keep the dialog open. Otherwise the dialog closes and the map is created.
	 */
	public void jButtonOK_actionPerformed(ActionEvent e) {
		String name = jMapName.getText();
		if (name.equals("")) {
			JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (imc.isMapNameDuplicated(name)) {
			jStatus.setText("The map name already exists! Please enter another name.");
			return;
		}
		dispose();
		// MapComponent.setMapName takes the name first and the image path second (the
		// interface declares the two parameter names the other way round).
		imc.setMapName(name, jMapSrc.getText());
	}

}
