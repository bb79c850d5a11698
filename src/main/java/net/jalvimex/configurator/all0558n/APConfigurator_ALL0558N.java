/*
 * Runs a modal Swing dialog that configures one access point. Clickable menu labels switch a card
 * layout between General, LAN, Wireless and Security pages, and a Reboot button sends an SNMP set
 * to the device. The constructor builds everything in jbInit and then gives the device to the
 * General page first; the other pages get it only if that call succeeds, and otherwise
 * FAILED_TO_START is set for callers to read through isFailedtoStart. selectedPage is the state
 * shared by all mouse handlers, so the label of the visible page keeps its highlight. The pages
 * call back through InterfaceALL0558N, which this dialog implements by showing cards, closing
 * itself or forwarding status text to the container.
 */
package net.jalvimex.configurator.all0558n;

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

public class APConfigurator_ALL0558N extends JDialog implements InterfaceALL0558N{
	/**
	 * Set only in jbInit, when the General page's setAP returns false, and never reset.
	 */
	boolean FAILED_TO_START = false;
	/**
	 * 1 is General (jLabel2), 2 is LAN (jLabel6) and 3 is Wireless (jLabel4). It starts at 1 to
	 * match the General card shown first and jLabel2's initial highlighted style.
	 */
	int selectedPage = 1;
    
    public JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    /**
     * Layout of jPanel2. The card names added in jbInit must match the strings passed to show()
     * elsewhere in the class.
     */
    CardLayout cardLayout1 = new CardLayout();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel6 = new JLabel();
    /**
     * A new instance is created on each confirmed reboot.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
    JLabel jNote2 = new JLabel();
    JLabel jNote3 = new JLabel();
    JLabel jNote4 = new JLabel();
    
    ALL0558N_General_Page jPanelGeneral;
    ALL0558N_Wireless_Page jPanelWireless;
    ALL0558N_LAN_Page jPanelLAN;
    ALL0558N_Security_Page jPanelSecure;
    
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    
    /**
     * The image path is resolved against the process working directory.
     */
    ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
    DButton jButtonReboot = new DButton(imgSettingBtn);
    
    DApUnit ap;
    InterfaceDMapContainer imc;
    
    Frame owner;
    
    public APConfigurator_ALL0558N(Frame owner, DApUnit ap, String model, InterfaceDMapContainer imc)
    {
    	// Modal dialog titled with the model name.
    	super(owner,model+" Configurator",true);
    	this.owner = owner;
    	jLabel1.setText("AP Configurator - "+model);
    	this.ap = ap;
    	this.imc = imc;
        // An exception from jbInit or pack is only printed and the constructor still returns; this
        // path does not set FAILED_TO_START.
        try
        {
        	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            jbInit();
            pack();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void jbInit()
        throws Exception
    {
        // General, Wireless and Security receive this dialog for callbacks, but the LAN page is
        // built without it.
        jPanelGeneral = new ALL0558N_General_Page(this);
        jPanelWireless = new ALL0558N_Wireless_Page(this);
        jPanelLAN = new ALL0558N_LAN_Page();
        jPanelSecure = new ALL0558N_Security_Page(this);
        panel1.setLayout(borderLayout1);
        jPanel2.setBackground(VersionClass.templateColor2);
        getContentPane().setBackground(VersionClass.templateColor1);
        jPanel3.setBackground(VersionClass.templateColor1);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setPreferredSize(new Dimension(96, 72));
        
        jPanelGeneral.setBackground(VersionClass.templateColor2);
        jPanelGeneral.setFirmwareVersion(ap.firmware);
        // If ConstantClass.versionSmallThenAndEquals returns true for ap.firmware against "1.0.3",
        // the page gets the v103 country list; otherwise it gets the other list.
        if(ConstantClass.versionSmallThenAndEquals(ap.firmware, "1.0.3"))
        	jPanelGeneral.setCountryList(ConstantClass.getCountryList_all558N_v103());
        else
        	jPanelGeneral.setCountryList(ConstantClass.getCountryListAllnet());
        
        jPanelWireless.setBackground(VersionClass.templateColor1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
        jLabel1.setForeground(Color.white);
        jPanel2.setLayout(cardLayout1);
        // All three menu labels share this highlight colour, but only an opaque label paints it.
        // That is why jLabel2 alone starts opaque and bevelled: General is the initial page.
        jLabel2.setBackground(new Color(234, 193, 23));
        jLabel6.setBackground(new Color(234, 193, 23));
        jLabel4.setBackground(new Color(234, 193, 23));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        // Each menu label gets an adapter that forwards enter, exit and click events to the
        // matching handlers in this class.
        jLabel2.addMouseListener(new APConfigurator_ALL0558N_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel6.setForeground(Color.white);
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel6.setText("LAN");
        jLabel6.addMouseListener(new APConfigurator_ALL0558N_jLabel6_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless");
        jLabel4.addMouseListener(new APConfigurator_ALL0558N_jLabel4_mouseAdapter(this));
        getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_ALL0558N_jButtonReboot_actionAdapter(this));
        
        jNote4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote4.setForeground(Color.white);
        jNote4.setText("* The device would reboot automatically if the operation mode is changed");
        
        jNote.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote.setForeground(Color.white);
        jNote.setText("* Please reboot the device after configure in order for the new setting to take effect");
        
        jNote2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote2.setForeground(Color.white);
        jNote2.setText("* For more advanced setting, please launch the web-based config page ");
        
        jNote3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 2, 11));
        jNote3.setForeground(Color.cyan);
        jNote3.setText("here");
        // This label acts as a link: it turns red on hover and calls the container's doBrowse on
        // click.
        jNote3.addMouseListener(new APConfigurator_ALL0558N_jNote3_mouseAdapter(this));

        jPanel1.add(jLabel1);
        
        panel1.add(jPanel2, BorderLayout.CENTER);
        // CardLayout shows the first card added, so General is visible first. The Security card
        // has no menu label and is reached only through showSecurity.
        jPanel2.add(jPanelGeneral, "General");
        jPanel2.add(jPanelLAN, "LAN");
        jPanel2.add(jPanelWireless, "Wireless");
        jPanel2.add(jPanelSecure, "Security");
        
        panel1.add(jPanel3, BorderLayout.WEST);
        
        // Content-pane rows are: 0 title, 1 main panel, 2 and 3 notes, 4 jNote2 with jNote3 beside
        // it. Only row 4 uses two separate columns; the other rows span both.
        getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        // An ipadx of 308 adds fixed width to the main panel beyond its preferred size.
        getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
        getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
        // Menu column rows are: 0 MENU, 1 General, 2 LAN, 3 Wireless, 4 Reboot.
        jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        
        jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        // jLabel4 is the only menu cell with weighty 1.0. It absorbs spare height while anchored
        // NORTH, which keeps Reboot at the bottom.
        jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        jPanel3.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 15));
        
        getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        
        jPanel1.setBackground(VersionClass.templateColor1);
        // Set before the constructor calls pack, so pack sizes the dialog to 500x650.
        this.setPreferredSize(new Dimension(500,650));
        
        // The General page must accept the device first; if it returns false, the other pages are
        // never given the AP.
        if(jPanelGeneral.setAP(ap))
        {
        	jPanelLAN.setAP(ap);
        	jPanelWireless.setAP(ap);
        	jPanelSecure.setAP(ap);
        }
        else
        {
        	FAILED_TO_START = true;
        }
    }//jbinit-end
    
    public boolean isFailedtoStart() {
		return FAILED_TO_START;
	}
    
	@Override
	public void CRSelected(boolean show) {
		jLabel6.setVisible(show);
	}

	/**
	 * Entering a label always applies the highlight style; the exited handler removes it unless
	 * that label's page is selected.
	 */
	public void jLabel2_mouseEntered(MouseEvent e)
	{
		jLabel2.setForeground(Color.darkGray);
		jLabel2.setOpaque(true);
		jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
		setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jLabel2_mouseExited(MouseEvent e)
    {
    	// The highlight stays when General is the selected page (1).
    	if(selectedPage!=1)
    	{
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
    	if(selectedPage!=3)
    	{
	    	jLabel4.setForeground(Color.WHITE);
			jLabel4.setOpaque(false);
			jLabel4.setBorder(null);
    	}
    	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void jLabel6_mouseEntered(MouseEvent e) {
    	jLabel6.setForeground(Color.darkGray);
    	jLabel6.setOpaque(true);
    	jLabel6.setBorder(BorderFactory.createLoweredBevelBorder());
    	setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    
    public void jLabel6_mouseExited(MouseEvent e) {
    	if(selectedPage != 2)
    	{
    		jLabel6.setForeground(Color.WHITE);
    		jLabel6.setOpaque(false);
    		jLabel6.setBorder(null);
    	}
    	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    

	/**
	 * Clears each page's jStatus only when its foreground is cyan, so messages in other colours
	 * survive page switches. Colours are compared by RGB value, so any Color with cyan's RGB
	 * counts.
	 */
	public void clearMsg()
	{
		Color colorGeneral = jPanelGeneral.jStatus.getForeground();
		if(colorGeneral.getRGB()==Color.CYAN.getRGB())
		{
			jPanelGeneral.jStatus.setText("");
		}
		Color colorWireless = jPanelWireless.jStatus.getForeground();
		if(colorWireless.getRGB()==Color.CYAN.getRGB())
		{
			jPanelWireless.jStatus.setText("");
		}
		Color colorSecurity = jPanelSecure.jStatus.getForeground();
		if(colorSecurity.getRGB()==Color.CYAN.getRGB())
		{
			jPanelSecure.jStatus.setText("");
		}
		Color colorLAN = jPanelLAN.jStatus.getForeground();
		if(colorLAN.getRGB()==Color.CYAN.getRGB())
		{
			jPanelLAN.jStatus.setText("");
		}
	}
	
    /**
     * Each click handler sets selectedPage and calls the other labels' exited handlers with null
     * to drop their highlight; those handlers ignore the event. The clicked label keeps the
     * highlight applied by its own mouseEntered.
     */
    public void jLabel2_mouseClicked(MouseEvent e) 
    {
		// clearMsg does not read selectedPage, so here it can run before the page number is set.
		clearMsg();
		selectedPage = 1;
    	jLabel4_mouseExited(null);
    	jLabel6_mouseExited(null);
    	(( CardLayout )jPanel2.getLayout()).show(jPanel2, "General");
    }

    public void jLabel6_mouseClicked(MouseEvent e) {
    	selectedPage = 2;
    	clearMsg();
    	jLabel2_mouseExited(null);
    	jLabel4_mouseExited(null);
    	(( CardLayout )jPanel2.getLayout()).show(jPanel2, "LAN");
    }
    
    public void jLabel4_mouseClicked(MouseEvent e) {
    	selectedPage = 3;
    	clearMsg();
    	jLabel2_mouseExited(null);
    	jLabel6_mouseExited(null);
    	(( CardLayout )jPanel2.getLayout()).show(jPanel2, "Wireless");
    }

	@Override
	public int getModelType() {
		// Delegates to the AP unit given at construction.
		return ap.getModelType();
	}

	@Override
	public void showSecurity(int KEY) {
		(( CardLayout )jPanel2.getLayout()).show(jPanel2, "Security");
		// Switches to the Security card and passes KEY to the page's loadAction. selectedPage and
		// the menu highlights are not changed.
		jPanelSecure.loadAction(KEY);
	}
	
	@Override
	public void showWireless() {
		(( CardLayout )jPanel2.getLayout()).show(jPanel2, "Wireless");
		// Shows the Wireless card without updating selectedPage or the menu highlights.
		jPanelWireless.loadAction();
	}
	
	@Override
	public void setWirelessType(int type) {
		// The type argument is not used; the call only reloads the Wireless page.
		jPanelWireless.loadAction();
	}
	
	/**
	 * After a Yes confirmation, sends one SNMP set of integer 1 to the reboot OID at the AP's IP.
	 * A result of 0 posts a status message to the container, shows a notice and then closes the
	 * dialog; any other result shows an error. An exception from snmpSet is caught and nothing is
	 * shown.
	 */
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to reboot this device?", "Reboot",
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		if (option == JOptionPane.YES_OPTION) {
			snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(), false);
			snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid,"1",ConstantClass.TYPE_INTEGER);
			try {
				int result = snmpd.snmpSet();
				if (result == 0) {
					imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")"+" is rebooting..");
					JOptionPane.showMessageDialog(this, "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
					this.setVisible(false);
					this.dispose();
				} else {
					JOptionPane.showMessageDialog(this, "Reboot failed!", "Error",
							JOptionPane.ERROR_MESSAGE);
				}
			} catch (Exception ex) {
			}
		}
	}
	
	public void jNote3_mouseClicked(MouseEvent e) {
		// Passes the device IP to the container's doBrowse.
		imc.doBrowse(ap.getIP(), true);
	}

	/**
	 * Hover turns the link red, and mouseExited restores the cyan it was given in jbInit.
	 */
	public void jNote3_mouseEntered(MouseEvent e) {
		jNote3.setForeground(Color.red);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void jNote3_mouseExited(MouseEvent e) {
		jNote3.setForeground(Color.cyan);
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	@Override
	public void turnoff() {
		this.setVisible(false);
		this.dispose();
	}

	@Override
	public Frame getParentFrame() {
		// Returns the Frame given to the constructor.
		return owner;
	}

	@Override
	public void setStatusMsg(String msg) {
		// Forwards the text to the container given at construction.
		imc.setStatusMsg(msg);
	}
}//class-end
