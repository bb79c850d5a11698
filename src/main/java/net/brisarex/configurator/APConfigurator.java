/*
 * Builds a modal dialog that configures one access point unit. A left menu of clickable labels
 * switches a CardLayout between a General page and the 2.4GHz and 5GHz wireless pages. The
 * security pages are reached only through showSecurity24 and showSecurity5. The constructor runs
 * jbInit, which lays out the window and then hands the unit to each page, General first; if
 * General rejects it, the other pages are skipped and isFailedtoStart reports true. selectedPage
 * records which menu label keeps its highlight, and each click handler sets it before resetting
 * the other labels. The Reboot button sends an SNMP set to the unit's IP, and the note link asks
 * the container to open the unit's web page.
 */
package net.brisarex.configurator;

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

public class APConfigurator extends JDialog implements Interface{
	
	/**
	 * Set only when the General page's setAP returns false; callers read it through
	 * isFailedtoStart after construction.
	 */
	boolean FAILED_TO_START = false;
	/**
	 * Which menu label keeps its highlight: 1 is General, 2 is Wireless 5GHz, 3 is Wireless
	 * 2.4GHz. It starts at 1, matching the highlighted look jbInit gives jLabel2.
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
	JLabel jLabel14 = new JLabel();
	/**
	 * Created anew for each confirmed reboot in jButtonReboot_actionPerformed.
	 */
	SNMPClass snmpd;
	
	JLabel jNote = new JLabel();
	JLabel jNote2 = new JLabel();
	JLabel jNote3 = new JLabel();
	JLabel jNote4 = new JLabel();
	
	//  General setting page
	General_Page jPanelGeneral = new General_Page(this);
	
	//  wireless page for band 2.4G
	Wireless2_4G_Page jPanelWireless24 = new Wireless2_4G_Page(this);

	//  security page for band 2.4G
 	Security2_4G_Page jPanelSecure24 = new Security2_4G_Page(this);

    //  wireless page for band 5G
	Wireless5G_Page jPanelWireless5 = new Wireless5G_Page(this);

	//  security page for band 5G
	Security5G_Page jPanelSecure5 = new Security5G_Page(this);

	GridBagLayout gridBagLayout1 = new GridBagLayout();
	JLabel jLabel5 = new JLabel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	
	/**
	 * Loaded from a path relative to the process working directory, so the button image depends on
	 * where the program is started.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButtonReboot = new DButton(imgSettingBtn);
	
	//  AP unit we're setting
	DApUnit ap;
	/**
	 * Receives this dialog's status messages and browse requests.
	 */
	InterfaceDMapContainer imc;
	Frame owner;
	
	
	/**
	 * Creates the dialog titled after the unit's display name. jLabel1's text is set before jbInit
	 * because jNote3_mouseClicked later searches it. Any exception from jbInit or pack is printed
	 * and swallowed, so the dialog object is still returned.
	 */
	public APConfigurator(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc){
		
		// Passing true makes the dialog modal, so setVisible(true) blocks the caller until the
		// dialog closes.
		super (owner, ap.model_display_name+" Configurator", true);
		
		jLabel1.setText("AP Configurator - "+ap.model_display_name);
		this.owner = owner;
		this.ap = ap;
		this.imc = imc;		
		
		try {
			// Closing the window disposes the dialog, the same end state that turnoff reaches.
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			jbInit();
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 *  top format, leave to the GUI toolbox
	 */
	private void jbInit() throws Exception {

		panel1.setLayout(borderLayout1);

		jPanel2.setBackground(VersionClass.templateColor2);
		this.getContentPane().setBackground(VersionClass.templateColor1);
		jPanel3.setBackground(VersionClass.templateColor1);	
		jPanel3.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setPreferredSize(new Dimension(96, 72));
		
		jPanelGeneral.setBackground(VersionClass.templateColor2);
		jPanelWireless24.setBackground(VersionClass.templateColor1);
		jPanelWireless5.setBackground(VersionClass.templateColor1);

		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
		jLabel1.setForeground(Color.white);
		// jPanel2 holds the pages as cards; the names given when they are added below are the keys
		// every show call uses.
		jPanel2.setLayout(cardLayout1);
		jLabel2.setBackground(new Color(234, 193, 23));
		jLabel14.setBackground(new Color(234, 193, 23));
		jLabel4.setBackground(new Color(234, 193, 23));
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		jLabel2.setOpaque(true);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("General");
		jLabel2.addMouseListener(new APConfigurator_jLabel2_mouseAdapter(this));
		jPanel3.setLayout(gridBagLayout2);
		jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jLabel14.setForeground(Color.white);
		jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel14.setText("Wireless 5GHz");
		jLabel14.addMouseListener(new APConfigurator_jLabel14_mouseAdapter(this));
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel4.setText("Wireless 2.4GHz");
		jLabel4.addMouseListener(new APConfigurator_jLabel4_mouseAdapter(this));
		this.getContentPane().setLayout(gridBagLayout1);
		jLabel5.setBackground(Color.gray);
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel5.setForeground(Color.white);
		jLabel5.setBorder(BorderFactory.createEtchedBorder());
		jLabel5.setOpaque(true);
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText("MENU");
		
		jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_jButtonReboot_actionAdapter(this));
		
		jNote4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote4.setForeground(Color.white);
		jNote4.setText("* The device would reboot automatically if the operation mode is changed");
		
		jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote.setForeground(Color.white);
		jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
		
		jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote2.setForeground(Color.white);
		jNote2.setText("* For more advanced setting, please launch the web-based config page ");
		
		jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.ITALIC, 11));
		jNote3.setForeground(Color.cyan);
		jNote3.setText("here");
		jNote3.addMouseListener(new APConfigurator_jNote3_mouseAdapter(this));
		
		
		jPanel1.add(jLabel1);
		panel1.add(jPanel2, BorderLayout.CENTER);
		// The card names must match the strings passed to show(); General, added first, is the
		// card visible at start.
		jPanel2.add(jPanelGeneral, "General");
		jPanel2.add(jPanelWireless24, "Wireless24");
		jPanel2.add(jPanelSecure24, "Security24");
		jPanel2.add(jPanelWireless5, "Wireless5");
		jPanel2.add(jPanelSecure5, "Security5");
		panel1.add(jPanel3, BorderLayout.WEST);
		
		// Content pane grid: row 0 is the title, row 1 is the menu plus page area (ipadx 308
		// widens it), rows 2 and 3 are notes, and row 4 is the web-page note with its clickable
		// "here" link in column 1.
		this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
		this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
		this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
		this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
		
		// Menu column rows 0 to 4 are the header, General, Wireless 2.4GHz, Wireless 5GHz and
		// Reboot. Only the Wireless 5GHz row has weight, so it absorbs spare height and pushes the
		// Reboot button to the bottom.
		jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
		jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));		
		jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
		jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
			,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
		jPanel3.add(jLabel14, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
			,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
		
		this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
		this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
			
		jPanel1.setBackground(VersionClass.templateColor1);
		// Set before the constructor calls pack(), so pack sizes the dialog to 580 by 600.
		this.setPreferredSize(new Dimension(580, 600));
		
		//1. set the target AP unit
		//2. render all the corresponding wireless params
		if(	jPanelGeneral.setAP(ap)
			){
				
			jPanelWireless24.setAP(ap);
			jPanelSecure24.setAP(ap);
			jPanelWireless5.setAP(ap);
			jPanelSecure5.setAP(ap);
						
		}
		else{
		
			FAILED_TO_START = true;			
		}
			
	}
	
	
	/**
	 * Reports whether the General page rejected the unit during jbInit. It stays false if jbInit
	 * threw before reaching that step.
	 */
	public boolean isFailedtoStart(){
		
		return FAILED_TO_START;
	}
		
	
	/**
	 * Hover look for the General label: dark text, opaque yellow background and a lowered bevel,
	 * the same look it keeps while selected.
	 */
	public void jLabel2_mouseEntered(MouseEvent e) {
    
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setOpaque(true);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	/**
	 * Restores the plain white look unless General is the selected page (1). The other click
	 * handlers also call it with a null event, which works because the event is not read.
	 */
	public void jLabel2_mouseExited(MouseEvent e) {

		if(selectedPage != 1){
			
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
	
	/**
	 * Drops the hover look unless Wireless 2.4GHz (page 3) is selected; the click handlers also
	 * call it with null.
	 */
	public void jLabel4_mouseExited(MouseEvent e) {
		
		if(selectedPage != 3){
			
			jLabel4.setForeground(Color.WHITE);
			jLabel4.setOpaque(false);
			jLabel4.setBorder(null);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public void jLabel14_mouseEntered(MouseEvent e) {
	
		jLabel14.setForeground(Color.darkGray);
		jLabel14.setOpaque(true);
		jLabel14.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	/**
	 * Drops the hover look unless Wireless 5GHz (page 2) is selected; the click handlers also call
	 * it with null.
	 */
	public void jLabel14_mouseExited(MouseEvent e) {
		if(selectedPage != 2){
			
			jLabel14.setForeground(Color.WHITE);
			jLabel14.setOpaque(false);
			jLabel14.setBorder(null);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	

	//
	//	Interface methods
	//
	//------------------------------------------------------------ 
	public void turnoff() {
				
		setVisible(false);
		this.dispose();
	}
	
	public Frame getParentFrame(){
		return owner;	
	}
	
	//	clear status texts that are shown in cyan on every page
	public void clearMsg(){
		
		// Colours are compared by packed ARGB value, so only an exactly cyan, fully opaque
		// foreground counts; status texts in any other colour keep their text.
		Color c = jPanelGeneral.jStatus.getForeground();
		if(c.getRGB() == Color.CYAN.getRGB())	jPanelGeneral.jStatus.setText("");
		Color c2 = jPanelWireless24.jStatus.getForeground();
		if(c2.getRGB() == Color.CYAN.getRGB())	jPanelWireless24.jStatus.setText("");
		Color c3 = jPanelSecure24.jStatus.getForeground();
		if(c3.getRGB() == Color.CYAN.getRGB())	jPanelSecure24.jStatus.setText("");
		Color c4 = jPanelWireless5.jStatus.getForeground();
		if(c4.getRGB() == Color.CYAN.getRGB())	jPanelWireless5.jStatus.setText("");
		Color c5 = jPanelSecure5.jStatus.getForeground();
		if(c5.getRGB() == Color.CYAN.getRGB())	jPanelSecure5.jStatus.setText("");
	}
	
	/**
	 * Records page 1 before calling the two exited handlers, so they see a different selection and
	 * drop their highlight; then it shows the General card.
	 */
	public void jLabel2_mouseClicked(MouseEvent e) {
		
		selectedPage = 1;
		clearMsg();
		jLabel4_mouseExited( null );
		jLabel14_mouseExited( null );

		((CardLayout)jPanel2.getLayout()).show(jPanel2,"General");
	}
	
	/**
	 * Records page 3 first so that the General and 5GHz labels lose their highlight, then shows
	 * the 2.4GHz wireless card.
	 */
	public void jLabel4_mouseClicked(MouseEvent e) {
		
		selectedPage = 3;		
		clearMsg();		
		jLabel2_mouseExited( null );
		jLabel14_mouseExited( null );
		
		// When SKU entry 17 equals 1, the General page's Green checkbox is copied to the 2.4GHz
		// page as 1 or 0 before that page is shown.
		if(Feature.SKU[ 17 ]==1){
		
			jPanelWireless24.updateGreen(jPanelGeneral.jGreen.isSelected()?1:0);
		}
		
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Wireless24");
		
	}
	
	/**
	 * Records page 2 first so that the General and 2.4GHz labels lose their highlight, then shows
	 * the 5GHz wireless card.
	 */
	public void jLabel14_mouseClicked(MouseEvent e) {
		
		selectedPage = 2;
		clearMsg();
		jLabel2_mouseExited( null );
		jLabel4_mouseExited( null );
		
		// Same Green copy as the 2.4GHz handler, applied to the 5GHz page.
		if(Feature.SKU[ 17 ]==1){
			
			jPanelWireless5.updateGreen(jPanelGeneral.jGreen.isSelected()?1:0);
		}
		
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Wireless5");
		
	}
	
	
	public int getModelType(){
						
		return ap.getModelType();
	}

	
	/**
	 * Switches to the 2.4GHz security card and loads it with key. No menu label changes, so
	 * selectedPage keeps its value.
	 */
	public void showSecurity24(int key){		
		
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Security24");
		jPanelSecure24.loadAction(key);
		
	}
	
	/**
	 * Returns to the 2.4GHz wireless card and reloads it.
	 */
	public void showWireless24(){
						
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Wireless24");
		jPanelWireless24.loadAction();		
	}	
	
	/**
	 * Reloads the 2.4GHz wireless page in place without switching cards; the int argument is not
	 * passed on.
	 */
	public void setWireless24Type(int y){		
			
		jPanelWireless24.loadAction();
	}
	
	/**
	 * Switches to the 5GHz security card and loads it with key, leaving selectedPage unchanged.
	 */
	public void showSecurity5(int key){		
		
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Security5");
		jPanelSecure5.loadAction(key);		
	}
	
	public void showWireless5(){
		
		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Wireless5");
		jPanelWireless5.loadAction();		
	}	
	
	/**
	 * Reloads the 5GHz wireless page in place without switching cards.
	 */
	public void setWireless5Type(int y){
		
		jPanelWireless5.loadAction();
	}
	
	//	show status message
	public void setStatusMsg(String msg){
		
		// Delegated to the container rather than to any page's jStatus label.
		imc.setStatusMsg(msg);
	}
	
	
	//	Reboot the device
	public void jButtonReboot_actionPerformed(ActionEvent e) {

		// Nothing is sent unless the user answers Yes.
		int option = JOptionPane.showConfirmDialog(this, 
			"Are you sure you want to reboot this device?", "Reboot", 
			JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	
		if (option == JOptionPane.YES_OPTION) {
					
			snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(), false);
			// The reboot is requested by setting the private reboot OID to integer 1 on the unit's
			// IP.
			snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER );
		
			try{
				// A return of 0 counts as success: a status message, a confirmation, then the
				// dialog closes. Any other value shows an error and keeps the dialog open. An
				// exception inside the try ends the handler with no dialog.
				int outout = snmpd.snmpSet();
								
				if(outout == 0){
					
					imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")"+" is rebooting..");
					JOptionPane.showMessageDialog(this,"The device will reboot now!","Reboot Now",JOptionPane.INFORMATION_MESSAGE);
					setVisible(false);
					this.dispose();
				}
				else{
					JOptionPane.showMessageDialog(this,"Reboot failed!","Error",JOptionPane.ERROR_MESSAGE);			
				}				
				
			}catch(Exception ee){}		
			
		}
		
	}
	
	public void jNote3_mouseClicked(MouseEvent e) {
		
		// The title was built from the unit's display name in the constructor. When it contains
		// ROOTS, the browse request carries the MODEL_EAP600ROOTS constant as an extra argument.
		if( jLabel1.getText().indexOf("ROOTS") != -1 ){
			imc.doBrowse(ap.getIP(), true, ConstantClass.MODEL_EAP600ROOTS);
		}
		else {
			imc.doBrowse(ap.getIP(), true);
		}
	}
	
	/**
	 * Hovering turns the link red and shows a hand cursor; leaving restores cyan and the default
	 * cursor.
	 */
	public void jNote3_mouseEntered(MouseEvent e) {
		
		jNote3.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	public void jNote3_mouseExited(MouseEvent e) {
		
		jNote3.setForeground(Color.cyan);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}


}
