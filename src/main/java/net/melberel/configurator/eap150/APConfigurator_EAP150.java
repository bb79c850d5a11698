/*
 * Builds and runs a modal configuration dialog for one access point unit. The dialog has a title
 * bar, a side menu, and a card panel with General, Wireless and Security pages; each page is built
 * with this dialog and is then given the unit. The menu labels switch cards, and selectedPage
 * keeps the chosen label highlighted. The pages call back through the interface methods to show
 * other cards, reload, or post status text. Apply sends one SNMP set to the unit's IP, and the
 * "here" label passes that IP to the container's doBrowse.
 */
package net.melberel.configurator.eap150;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_EAP150 extends JDialog implements
		InterfaceEAP150 {

	/**
	 * Set by jbInit when the General page's setAP returns false, and read through isFailedtoStart.
	 */
	boolean FAILED_TO_START = false;

	/**
	 * Says which menu label stays highlighted: 1 means General and 3 means Wireless. No other
	 * value is assigned in this class.
	 */
	int selectedPage = 1;
	public JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	CardLayout cardLayout1 = new CardLayout();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	SNMPClass snmpd;
	JLabel jNote = new JLabel();
	JLabel jNote2 = new JLabel();
	JLabel jNote3 = new JLabel();
	EAP150_General_Page jPanelGeneral;
	EAP150_Wireless_Page jPanelWireless;
	EAP150_Security_Page jPanelSecure;

	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jLabel5 = new JLabel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * The relative path is resolved against the process working directory, not the classpath.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButtonReboot = new DButton(imgSettingBtn);
	DApUnit ap;
	InterfaceDMapContainer imc;
	Frame owner;

	/**
	 * The dialog is modal over owner, and its title is name plus " Configurator". If jbInit
	 * throws, the exception is only printed and the constructor still returns. The header label
	 * text is set last, after jbInit.
	 */
	public APConfigurator_EAP150(Frame owner, DApUnit ap, String name,
								 InterfaceDMapContainer imc) {
		super(owner, name + " Configurator", true);
		this.ap = ap;
		this.owner = owner;
		this.imc = imc;
		try {
			this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

			jbInit();
			pack();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		jLabel1.setText("AP Configurator - " + name);
	}

	private void jbInit() throws Exception {
		// The pages must exist before they are added to jPanel2 and given the unit later in this
		// method.
		jPanelGeneral = new EAP150_General_Page(this);
		jPanelWireless = new EAP150_Wireless_Page(this);
		jPanelSecure = new EAP150_Security_Page(this);

		panel1.setLayout(borderLayout1);
		jPanel2.setBackground(VersionClass.templateColor2);
		getContentPane().setBackground(VersionClass.templateColor1);
		jPanel3.setBackground(VersionClass.templateColor1);
		jPanel3.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setPreferredSize(new Dimension(96, 72));
		jPanelGeneral.setBackground(VersionClass.templateColor2);
		jPanelWireless.setBackground(VersionClass.templateColor1);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 18));
		jLabel1.setForeground(Color.WHITE);
		jPanel2.setLayout(cardLayout1);
		jLabel2.setBackground(new Color(234, 193, 23));
		jLabel4.setBackground(new Color(234, 193, 23));
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		// General starts in the selected style (opaque, lowered bevel, dark text) to match
		// selectedPage starting at 1. Wireless starts plain white.
		jLabel2.setOpaque(true);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("General");
		jLabel2.addMouseListener(new APConfigurator_EAP150_jLabel2_mouseAdapter(
				this));
		jPanel3.setLayout(gridBagLayout2);
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel4.setText("Wireless");
		jLabel4.addMouseListener(new APConfigurator_EAP150_jLabel4_mouseAdapter(
				this));
		getContentPane().setLayout(gridBagLayout1);
		jLabel5.setBackground(java.awt.Color.gray);
		jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel5.setForeground(Color.WHITE);
		jLabel5.setBorder(BorderFactory.createEtchedBorder());
		jLabel5.setOpaque(true);
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText("MENU");
		jButtonReboot.setText("Apply");
		jButtonReboot
				.addActionListener(new APConfigurator_EAP150_jButtonReboot_actionAdapter(
						this));
		jNote
				.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote.setForeground(Color.WHITE);
		jNote
				.setText("* Please press the 'Apply' button after configure in order for the new setting to take effect");
		jNote2
				.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote2.setForeground(Color.WHITE);
		jNote2
				.setText("* For more advanced setting, please launch the web-based config page ");
		jNote3
				.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote3.setForeground(Color.cyan);
		jNote3.setText("here");
		jNote3
				.addMouseListener(new APConfigurator_EAP150_jNote3_mouseAdapter(
						this));
		jPanel1.add(jLabel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jPanelGeneral, "General");
		jPanel2.add(jPanelWireless, "Wireless");
		jPanel2.add(jPanelSecure, "Security");

		panel1.add(jPanel3, BorderLayout.WEST);
		// Content pane rows: 0 is the title across two columns, 1 is the menu-and-cards panel with
		// 308 px of extra width, 2 is the Apply note, and 3 holds the web-page note with the
		// clickable "here" to its right.
		getContentPane().add(
				jPanel1,
				new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
		getContentPane().add(
				panel1,
				new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
		getContentPane().add(
				jNote2,
				new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
		getContentPane().add(
				jNote3,
				new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
		// Menu column rows: 0 MENU, 1 General, 3 Wireless, 4 Apply. Wireless gets weighty 1.0 and
		// a NORTH anchor, so it takes the spare height and pushes Apply to the bottom.
		jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0,
				0), 55, 15));
		jPanel3.add(jButtonReboot,
				new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.NONE,
						new Insets(0, 0, 5, 0), 0, 0));
		jPanel3
				.add(jLabel2,
						new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
								GridBagConstraints.WEST, GridBagConstraints.NONE,
								new Insets(5, 0, 0, 0), 48, 15));
		jPanel3
				.add(jLabel4,
						new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
								GridBagConstraints.NORTH,
								GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0,
								15));
		getContentPane().add(
				jNote,
				new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));

		jPanel1.setBackground(VersionClass.templateColor1);

		this.setPreferredSize(new java.awt.Dimension(470, 560));

		// The Wireless and Security pages get the unit only after the General page accepts it.
		// Otherwise the failure flag is raised and those two pages are never given the unit.
		if (!jPanelGeneral.setAP(ap)) {
			FAILED_TO_START = true;
		} else {
			jPanelWireless.setAP(ap);
			jPanelSecure.setAP(ap);
		}
	}

	public boolean isFailedtoStart() {
		return FAILED_TO_START;
	}

	public void jLabel2_mouseEntered(MouseEvent e) {
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setOpaque(true);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * The highlight stays on while General is the selected page, so moving the mouse off the
	 * current choice does not unstyle it. The cursor is reset in both cases.
	 */
	public void jLabel2_mouseExited(MouseEvent e) {
		if (selectedPage != 1) {
			jLabel2.setForeground(Color.WHITE);
			jLabel2.setOpaque(false);
			jLabel2.setBorder(null);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void jLabel4_mouseEntered(MouseEvent e) {
		jLabel4.setForeground(Color.darkGray);
		jLabel4.setOpaque(true);
		jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jLabel4_mouseExited(MouseEvent e) {
		if (selectedPage != 3) {
			jLabel4.setForeground(Color.WHITE);
			jLabel4.setOpaque(false);
			jLabel4.setBorder(null);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * A page's status text is cleared only when it is drawn in cyan; the full RGB values are
	 * compared, alpha included. Text in any other color survives a page switch.
	 */
	public void clearMsg() {
		Color c;
		c = jPanelGeneral.jStatus.getForeground();
		if (c.getRGB() == Color.CYAN.getRGB())
			jPanelGeneral.jStatus.setText("");
		c = jPanelWireless.jStatus.getForeground();
		if (c.getRGB() == Color.CYAN.getRGB())
			jPanelWireless.jStatus.setText("");
		c = jPanelSecure.jStatus.getForeground();
		if (c.getRGB() == Color.CYAN.getRGB())
			jPanelSecure.jStatus.setText("");
	}

	/**
	 * selectedPage must change before the other label's exit handler runs. Example: on Wireless
	 * (3), a click on General sets 1, then jLabel4_mouseExited sees 1 != 3 and unstyles Wireless.
	 * In the reverse order it would see 3 and leave Wireless highlighted.
	 */
	public void jLabel2_mouseClicked(MouseEvent e) {
		selectedPage = 1;
		jLabel4_mouseExited(null);
		clearMsg();
		((CardLayout) jPanel2.getLayout()).show(jPanel2, "General");
	}

	/**
	 * This mirrors jLabel2_mouseClicked. Setting 3 first lets jLabel2_mouseExited see 3 != 1 and
	 * unstyle General.
	 */
	public void jLabel4_mouseClicked(MouseEvent e) {
		selectedPage = 3;
		jLabel2_mouseExited(null);
		clearMsg();
		((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
	}

	@Override
	public void setStatusMsg(String msg) {
		imc.setStatusMsg(msg);
	}

	@Override
	public void turnoff() {
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * The Security card has no menu label and is reached only through this call. The page then
	 * loads using the given key and repeater flag.
	 */
	@Override
	public void showSecurity(int key, boolean isRepeater) {
		((CardLayout) jPanel2.getLayout()).show(jPanel2, "Security");
		jPanelSecure.loadAction(key, isRepeater);
	}

	@Override
	public void showWireless() {
		((CardLayout) jPanel2.getLayout()).show(jPanel2, "Wireless");
		jPanelWireless.loadAction();
	}

	/**
	 * y == 0 passes true to changePane and any other value passes false. The Wireless page is
	 * reloaded afterwards in both cases.
	 */
	@Override
	public void setWirelessType(int y) {
		jPanelWireless.changePane(y == 0);
		jPanelWireless.loadAction();
	}

	/**
	 * After a yes, one integer value 1 is set by SNMP on an object under the enterprise base OID
	 * at the unit's IP. A result of 0 shows "Done" and closes the dialog. Any other result shows
	 * an error and leaves the dialog open.
	 */
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		int option = JOptionPane.showConfirmDialog(this,
				"Are you sure you want to apply the changes?", "Apply Changes",
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		if (option == JOptionPane.YES_OPTION) {
			snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(), false);
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.12.0",
					"1", ConstantClass.TYPE_INTEGER);
			try {
				int outout = snmpd.snmpSet();
				if (outout == 0) {

					JOptionPane.showMessageDialog(this,
							"Done",
							"Done",
							JOptionPane.INFORMATION_MESSAGE);
					this.setVisible(false);
					this.dispose();
				} else {
					JOptionPane.showMessageDialog(this,
							"Apply changes failed!",
							"Error",
							JOptionPane.ERROR_MESSAGE);
				}
			} catch (Exception e1) {
			}
		}
	}

	public void jNote3_mouseClicked(MouseEvent e) {
		// The unit's IP is passed to the container's doBrowse with the flag true.
		imc.doBrowse(ap.getIP(), true);
	}

	public void jNote3_mouseEntered(MouseEvent e) {
		jNote3.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jNote3_mouseExited(MouseEvent e) {
		jNote3.setForeground(Color.cyan);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	public Frame getParentFrame() {
		return owner;
	}

	/**
	 * True only when the header label contains "150", which depends on the name given to the
	 * constructor. A call made before the constructor sets the label sees its initial text.
	 */
	@Override
	public boolean isEAP150() {
		return jLabel1.getText().indexOf("150") != -1 ? true : false;
	}
}
