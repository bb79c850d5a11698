/*
 * Builds and runs a modal configurator dialog for one ECB600 access point. Five settings pages sit
 * as cards in a CardLayout; three clickable menu labels switch between the General card and the
 * two wireless cards, and the two security cards are shown only through showSecurity24 and
 * showSecurity5. Each page is constructed with this dialog and later receives the DApUnit through
 * setAP. selectedPage records the current menu choice so the hover handlers keep its highlight. A
 * Reboot button sends an SNMP set to the device, and a link label opens the device's web page
 * through the container.
 */
package net.melberel.configurator.ecb600;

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
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_ECB600 extends JDialog implements InterfaceECB600 {

	/**
	 * Raised when jbInit throws or when the General page's setAP returns false; read through
	 * isFailedtoStart.
	 */
	boolean FAILED_TO_START = false;
	/**
	 * Menu choice: 1 is General (jLabel2), 2 is Wireless 5GHz (jLabel14), 3 is Wireless 2.4GHz
	 * (jLabel4); the mouse-exit handlers leave the matching label highlighted. It starts at 1,
	 * matching the highlighted style jLabel2 gets in jbInit.
	 */
	int selectedPage = 1;
	public JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	/**
	 * Holds the five pages in jPanel2 under the card names General, Wireless24, Security24,
	 * Wireless5 and Security5; the show calls in this class use exactly these names.
	 */
	CardLayout cardLayout1 = new CardLayout();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel14 = new JLabel();
	/**
	 * Assigned only in jButtonReboot_actionPerformed, a new instance for each confirmed reboot.
	 */
	SNMPClass snmpd;
	JLabel jNote = new JLabel();
	JLabel jNote2 = new JLabel();
	JLabel jNote3 = new JLabel();
	JLabel jNote4 = new JLabel();
	ECB600_General_Page jPanelGeneral;
	ECB600_Wireless2_4G_Page jPanelWireless24;
	ECB600_Security2_4G_Page jPanelSecure24;
	ECB600_Wireless5G_Page jPanelWireless5;
	ECB600_Security5G_Page jPanelSecure5;
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jLabel5 = new JLabel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	/**
	 * The path is resolved against the process working directory, so the button image depends on
	 * where the program is started.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButtonReboot = new DButton(imgSettingBtn);
	DApUnit ap;
	InterfaceDMapContainer imc;
	Frame owner;

	public APConfigurator_ECB600(Frame parent, DApUnit selAP, InterfaceDMapContainer i) {
		
		super(parent, "ECB600 Configurator", true);
		owner = parent;
		ap = selAP;
		imc = i;
		
		// Errors during setup are printed and raise FAILED_TO_START, and the dialog is still built.
		// Callers should check isFailedtoStart before showing it.
		try {
			//set close operation
			this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
			FAILED_TO_START = true;
		}
	}

	/**
	 * Creates the pages first, since later steps add them to cards and set their backgrounds, then
	 * lays out the dialog and finally hands the DApUnit to the pages.
	 */
	private void jbInit() throws Exception {
		jPanelGeneral = new ECB600_General_Page(this);
		jPanelWireless24 = new ECB600_Wireless2_4G_Page(this);
		jPanelSecure24 = new ECB600_Security2_4G_Page(this);
		jPanelWireless5 = new ECB600_Wireless5G_Page(this);
		jPanelSecure5 = new ECB600_Security5G_Page(this);
		panel1.setLayout(borderLayout1);
		jPanel2.setBackground(VersionClass.templateColor2);
		getContentPane().setBackground(VersionClass.templateColor1);
		jPanel3.setBackground(VersionClass.templateColor1);
		jPanel3.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setPreferredSize(new Dimension(105, 72));
		jPanelGeneral.setBackground(VersionClass.templateColor2);
		jPanelWireless24.setBackground(VersionClass.templateColor1);
		jPanelWireless5.setBackground(VersionClass.templateColor1);
		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 18));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("AP Configurator - ECB600");
		jPanel2.setLayout(cardLayout1);
		// Of the three menu labels, only jLabel2 is made opaque here, so only General shows this
		// background at first; the others show it once their mouse-entered handlers make them
		// opaque.
		jLabel2.setBackground(new Color(234, 193, 23));
		jLabel14.setBackground(new Color(234, 193, 23));
		jLabel4.setBackground(new Color(234, 193, 23));
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		jLabel2.setOpaque(true);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("General");
		jLabel2.addMouseListener(new APConfigurator_ECB600_jLabel2_mouseAdapter(this));
		jPanel3.setLayout(gridBagLayout2);
		jLabel14.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel14.setText("Wireless 5GHz");
		jLabel14.addMouseListener(new APConfigurator_ECB600_jLabel14_mouseAdapter(this));
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel4.setText("Wireless 2.4GHz");
		jLabel4.addMouseListener(new APConfigurator_ECB600_jLabel4_mouseAdapter(this));
		getContentPane().setLayout(gridBagLayout1);
		jLabel5.setBackground(Color.gray);
		jLabel5.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel5.setForeground(Color.WHITE);
		jLabel5.setBorder(BorderFactory.createEtchedBorder());
		jLabel5.setOpaque(true);
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText("MENU");
		jButtonReboot.setText("Reboot");
		jButtonReboot.addActionListener(new APConfigurator_ECB600_jButtonReboot_actionAdapter(this));
		jNote4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote4.setForeground(Color.white);
		jNote4.setText("* The device would reboot automatically if the operation mode is changed");
		jNote.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote.setForeground(Color.white);
		jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
		jNote2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote2.setForeground(Color.white);
		jNote2.setText("* For more advanced setting, please launch the web-based config page ");
		jNote3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote3.setForeground(Color.cyan);
		jNote3.setText("here");
		jNote3.addMouseListener(new APConfigurator_ECB600_jNote3_mouseAdapter(this));
		jPanel1.add(jLabel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jPanelGeneral, "General");
		jPanel2.add(jPanelWireless24, "Wireless24");
		jPanel2.add(jPanelSecure24, "Security24");
		jPanel2.add(jPanelWireless5, "Wireless5");
		jPanel2.add(jPanelSecure5, "Security5");
		panel1.add(jPanel3, BorderLayout.WEST);
		// Content grid rows: 0 title bar, 1 menu and cards, 2 and 3 the two full-width notes, 4
		// the web-config note with its clickable link in column 1.
		getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
		// The internal x padding of 308 widens the main panel beyond its preferred width.
		getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
		getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
		getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
		// Menu column rows: 0 MENU heading, 1 General, 2 Wireless 2.4GHz, 3 Wireless 5GHz, 4
		// Reboot.
		jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
		jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
		jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
		// Only this row has weighty 1.0, so it takes the spare height and NORTH keeps the label at
		// its top, which pushes Reboot to the bottom; it fills horizontally with no x padding,
		// unlike the 48 given to the other two labels.
		jPanel3.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
			,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
		
		getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
		getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));

		jPanel1.setBackground(VersionClass.templateColor1);
        this.setPreferredSize(new Dimension(580, 600));

		// The General page's setAP acts as the gate: the other four pages get the AP only when it
		// returns true.
		if (jPanelGeneral.setAP(ap)) {
			jPanelWireless24.setAP(ap);
			jPanelSecure24.setAP(ap);
			jPanelWireless5.setAP(ap);
			jPanelSecure5.setAP(ap);
		}
		else {
			FAILED_TO_START = true;
		}
	}
	
	public boolean isFailedtoStart() {
		return FAILED_TO_START;
	}
	
	public APConfigurator_ECB600 getAPConfigurator() {
		return this;
	}
	
	/**
	 * Hover highlight: dark text, opaque background and a lowered bevel; the cursor is set on the
	 * whole dialog, not the label.
	 */
	public void jLabel2_mouseEntered(MouseEvent e) {
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setOpaque(true);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor( new Cursor(Cursor.HAND_CURSOR) );
	}

	/**
	 * The highlight is dropped only when General is not the selected page. Click handlers also
	 * call this with a null event, which is never read.
	 */
	public void jLabel2_mouseExited(MouseEvent e) {
		if (selectedPage != 1) {
			jLabel2.setForeground(Color.WHITE);
			jLabel2.setOpaque(false);
			jLabel2.setBorder(null);
		}
		setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
	}
	
	public void jLabel4_mouseEntered(MouseEvent e) {
		jLabel4.setForeground(Color.darkGray);
		jLabel4.setOpaque(true);
		jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor( new Cursor(Cursor.HAND_CURSOR) );
	}

	/**
	 * Keeps the highlight while selectedPage is 3 (Wireless 2.4GHz).
	 */
	public void jLabel4_mouseExited(MouseEvent e) {
		if (selectedPage != 3) {
			jLabel4.setForeground(Color.WHITE);
			jLabel4.setOpaque(false);
			jLabel4.setBorder(null);
		}
		setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
	}
	
	public void jLabel14_mouseEntered(MouseEvent e) {
		jLabel14.setForeground(Color.darkGray);
		jLabel14.setOpaque(true);
		jLabel14.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor( new Cursor(Cursor.HAND_CURSOR) );
	}

	/**
	 * Keeps the highlight while selectedPage is 2 (Wireless 5GHz).
	 */
	public void jLabel14_mouseExited(MouseEvent e) {
		if (selectedPage != 2) {
			jLabel14.setForeground(Color.WHITE);
			jLabel14.setOpaque(false);
			jLabel14.setBorder(null);
		}
		setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
	}
	
	/**
	 * Hides, then disposes; DISPOSE_ON_CLOSE, set in the constructor, ends the dialog the same way
	 * when the window is closed.
	 */
	public void turnoff() {
		this.setVisible(false);
		this.dispose();
	}
	
	public Frame getParentFrame() {
		return owner;
	}
	
	/**
	 * Clears a page's jStatus text only when its foreground RGB equals cyan's, alpha included by
	 * getRGB, so messages in any other colour survive a page switch. Comparing getRGB values
	 * matches any Color with those components, not just the Color.CYAN instance.
	 */
	public void clearMsg() {
		Color c = jPanelGeneral.jStatus.getForeground();
		if (c.getRGB() == Color.CYAN.getRGB())
			jPanelGeneral.jStatus.setText("");
		Color c2 = jPanelWireless24.jStatus.getForeground();
		if (c2.getRGB() == Color.CYAN.getRGB())
			jPanelWireless24.jStatus.setText("");
		Color c3 = jPanelSecure24.jStatus.getForeground();
		if (c3.getRGB() == Color.CYAN.getRGB())
			jPanelSecure24.jStatus.setText("");
		Color c4 = jPanelWireless5.jStatus.getForeground();
		if (c4.getRGB() == Color.CYAN.getRGB())
			jPanelWireless5.jStatus.setText("");
		Color c5 = jPanelSecure5.jStatus.getForeground();
		if (c5.getRGB() == Color.CYAN.getRGB())
			jPanelSecure5.jStatus.setText("");
	}
		
	/**
	 * selectedPage is set before the other labels' exit handlers run, so those handlers see they
	 * are no longer selected and drop their highlight; the clicked label keeps the highlight from
	 * its own mouse-entered handler.
	 */
	public void jLabel2_mouseClicked(MouseEvent e) {
		selectedPage = 1;
		clearMsg();
		jLabel4_mouseExited(null);
		jLabel14_mouseExited(null);
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "General" );
	}

	public void jLabel4_mouseClicked(MouseEvent e) {
		selectedPage = 3;
		clearMsg();
		jLabel2_mouseExited(null);
		jLabel14_mouseExited(null);
		// When the ECB600 SKU flag is 1, the 2.4GHz page is synced from the General page's jGreen
		// checkbox: selected gives updateGreen(1), unselected gives updateGreen(0).
		if (Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			jPanelWireless24.updateGreen( (jPanelGeneral.jGreen.isSelected())?1:0 );
		}
		
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Wireless24" );
	}
	
	public void jLabel14_mouseClicked(MouseEvent e) {
		selectedPage = 2;
		clearMsg();
		jLabel2_mouseExited(null);
		jLabel4_mouseExited(null);
		// Same jGreen sync as the 2.4GHz click, applied to the 5GHz page.
		if (Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			jPanelWireless5.updateGreen( (jPanelGeneral.jGreen.isSelected())?1:0 );
		}

		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Wireless5" );
	}
	
	//Retrieve model type
	public int getModelType() {
		return ap.getModelType();
	}
	
	/**
	 * Switches to the Security24 card, then has it load for the given key; no menu label leads to
	 * this card.
	 */
	public void showSecurity24(int key) {
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Security24" );
		jPanelSecure24.loadAction(key);
	}
	
	public void showWireless24() {
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Wireless24" );
		jPanelWireless24.loadAction();
	}
	
	public void setWireless24Type(int y) {
		jPanelWireless24.loadAction();
	}
	
	public void showSecurity5(int key) {
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Security5" );
		jPanelSecure5.loadAction(key);
	}
	
	public void showWireless5() {
		((CardLayout)( jPanel2.getLayout() )).show( jPanel2, "Wireless5" );
		jPanelWireless5.loadAction();
	}
	
	public void setWireless5Type(int y) {
		jPanelWireless5.loadAction();
	}
	
	/**
	 * Messages go to the map container passed to the constructor, not to any page's jStatus label.
	 */
	public void setStatusMsg(String msg) {
		imc.setStatusMsg(msg);
	}
	
	/**
	 * After a Yes, sends an SNMP set of integer 1 to executeRebootCmd_oid at the AP's IP. A return
	 * of 0 from snmpSet counts as success: the container status reads "<ip> (<model name>) is
	 * rebooting..", an information box appears and the dialog closes. Any other value shows an
	 * error box and leaves the dialog open.
	 */
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		if (option == JOptionPane.YES_OPTION) {
			snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(), false);
			snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
			try {
				int outout = snmpd.snmpSet();
				if (outout == 0) {
					imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")"+" is rebooting..");
					JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
					setVisible(false);
					dispose();
				}
				else
					JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception ex) {
			}
		}
	}
	
	/**
	 * Opens the device's web configuration through the container's doBrowse with the AP's IP.
	 */
	public void jNote3_mouseClicked(MouseEvent e) {
		imc.doBrowse(ap.getIP(), true);
	}
	
	public void jNote3_mouseEntered(MouseEvent e) {
		jNote3.setForeground(Color.red);
		setCursor( new Cursor(Cursor.HAND_CURSOR) );
	}

	/**
	 * Restores cyan, the link colour set in jbInit; changing one without the other makes the link
	 * look different after its first hover.
	 */
	public void jNote3_mouseExited(MouseEvent e) {
		jNote3.setForeground(Color.cyan);
		setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );
	}

}
