/*
 * Builds a modal Swing dialog that configures one access point. A left menu of clickable labels
 * switches a CardLayout among five pages: a general page, and a wireless page and a security page
 * for each of 2.4 GHz and 5 GHz. A Reboot button sends an SNMP set to the device. The constructor
 * passes this dialog to each page. It then gives the DApUnit to the general page first, and the
 * other four pages get it only if that call returns true; otherwise a start failure is recorded
 * and exposed through isFailedtoStart. The selectedPage field decides which menu label keeps its
 * highlight, and status text goes to the InterfaceDMapContainer.
 */
package net.jalvimex.configurator.all02880nd;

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

public class APConfigurator_ALL02880ND extends JDialog  implements InterfaceALL02880ND{
	
	/**
	 * Set only at the end of jbInit, when the general page's setAP returns false; in that case the
	 * other four pages never receive the AP.
	 */
	boolean FAILED_TO_START=false;
	
	/**
	 * Tracks which menu label keeps its highlight: 1 is General (jLabel2), 2 is Wireless 5GHz
	 * (jLabel14) and 3 is Wireless 2.4GHz (jLabel4). The numbers do not follow the menu's
	 * top-to-bottom order. It starts at 1 to match the General card that CardLayout shows first.
	 */
	int selectedPage=1;
    public JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    /**
     * Card container for the five pages; it is given cardLayout1 in jbInit.
     */
    JPanel jPanel2 = new JPanel();
    /**
     * Left menu column holding the MENU heading, the three page labels and the Reboot button.
     */
    JPanel jPanel3 = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel14 = new JLabel();
    /**
     * Replaced with a new SNMPClass on each confirmed reboot.
     */
    SNMPClass snmpd;
    JLabel jNote = new JLabel();
	JLabel jNote2 = new JLabel();
	JLabel jNote3 = new JLabel();
	JLabel jNote4 = new JLabel();
    ALL02880ND_General_Page jPanelGeneral;
    ALL02880ND_Wireless2_4G_Page jPanelWireless24;
    ALL02880ND_Security2_4G_Page jPanelSecure24;
    ALL02880ND_Wireless5G_Page jPanelWireless5;
    ALL02880ND_Security5G_Page jPanelSecure5;
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JLabel jLabel5 = new JLabel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    /**
     * The relative path resolves against the process working directory; if the file is absent,
     * ImageIcon yields an empty image instead of throwing.
     */
    ImageIcon imgSettingBtn = new ImageIcon(
            "./img/btn_short.png");  
    DButton jButtonReboot = new DButton(imgSettingBtn);
    DApUnit ap;
    InterfaceDMapContainer imc;
    java.awt.Frame owner;    
    
    //Construct the dialog
    public APConfigurator_ALL02880ND(java.awt.Frame owner, DApUnit ap, InterfaceDMapContainer imc) {
        // Passing true makes the dialog modal, so showing it blocks the caller until it is hidden
        // or disposed.
        super(owner, "ALL02880ND Configurator", true);
        this.owner=owner;
        this.ap=ap;
        this.imc=imc;        
        // Exceptions from jbInit or pack are printed and not rethrown, so the constructor still
        // returns normally.
        try {
        	
        	// Closing the window frees it in the same way turnoff does.
        	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
            pack();
            
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception  {
    	
    	// The pages are created first because later lines style them, add them as cards and hand
    	// them the AP; each page receives this dialog.
    	jPanelGeneral= new ALL02880ND_General_Page(this);
        jPanelWireless24= new ALL02880ND_Wireless2_4G_Page(this);
        jPanelSecure24= new ALL02880ND_Security2_4G_Page(this);
        jPanelWireless5= new ALL02880ND_Wireless5G_Page(this);
        jPanelSecure5= new ALL02880ND_Security5G_Page(this);
        
        panel1.setLayout(borderLayout1);
      //background
        jPanel2.setBackground(VersionClass.templateColor2);
        this.getContentPane().setBackground(VersionClass.templateColor1);
        jPanel3.setBackground(VersionClass.templateColor1);
        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setPreferredSize(new Dimension(105, 72));
        jPanelGeneral.setBackground(VersionClass.templateColor2);
        // The general page gets its country list before setAP runs at the end of jbInit.
        jPanelGeneral.setCountryList(ConstantClass.getCountryListAllnet());
        jPanelWireless24.setBackground(VersionClass.templateColor1);
        jPanelWireless5.setBackground(VersionClass.templateColor1);
        jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 18));
        jLabel1.setForeground(Color.white);
        jLabel1.setText("AP Configurator - ALL02880ND");
        // With CardLayout, the first card added ("General") is the one shown when the dialog
        // opens.
        jPanel2.setLayout(cardLayout1);
        // jLabel4 and jLabel14 get the same yellow background, but it shows only once mouseEntered
        // makes them opaque. jLabel2 is made opaque below with the selected look because
        // selectedPage starts at 1.
        jLabel2.setBackground(new Color(234,193,23));
        jLabel14.setBackground(new Color(234,193,23));
        jLabel4.setBackground(new Color(234,193,23));
        jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel2.setOpaque(true);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("General");
        jLabel2.addMouseListener(new APConfigurator_ALL02880ND_jLabel2_mouseAdapter(this));
        jPanel3.setLayout(gridBagLayout2);
        jLabel14.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
        jLabel14.setForeground(Color.white);
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel14.setText("Wireless 5GHz");
        jLabel14.addMouseListener(new APConfigurator_ALL02880ND_jLabel14_mouseAdapter(this));
        jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
        jLabel4.setForeground(Color.white);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel4.setText("Wireless 2.4GHz");
        jLabel4.addMouseListener(new APConfigurator_ALL02880ND_jLabel4_mouseAdapter(this));
        getContentPane().setLayout(gridBagLayout1);
        jLabel5.setBackground(Color.gray);
        jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
        jLabel5.setForeground(Color.white);
        jLabel5.setBorder(BorderFactory.createEtchedBorder());
        jLabel5.setOpaque(true);
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("MENU");
        
        jButtonReboot.setText("Reboot");
        jButtonReboot.addActionListener(new APConfigurator_ALL02880ND_jButtonReboot_actionAdapter(this));
        
        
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
        jNote3.addMouseListener(new APConfigurator_ALL02880ND_jNote3_mouseAdapter(this));
        
        jPanel1.add(jLabel1);
        
        
        
        panel1.add(jPanel2, BorderLayout.CENTER);
        // These card names must match the strings passed to show() in the click handlers and
        // interface methods; CardLayout.show does nothing for an unknown name.
        jPanel2.add(jPanelGeneral, "General");
        jPanel2.add(jPanelWireless24, "Wireless24");
        jPanel2.add(jPanelSecure24, "Security24");
        jPanel2.add(jPanelWireless5, "Wireless5");
        jPanel2.add(jPanelSecure5, "Security5");
        panel1.add(jPanel3, BorderLayout.WEST);
        // Content-pane rows: row 0 is the title across both columns. Row 1 is the menu-plus-pages
        // panel, with weighty 1.0 to take extra height and ipadx 308 to widen it. Rows 2 and 3
        // hold the two notes. Row 4 holds jNote2 with the jNote3 link beside it.
        this.getContentPane().add(jPanel1,         new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
        this.getContentPane().add(panel1,     new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));
        
        this.getContentPane().add(jNote2,     new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));
        this.getContentPane().add(jNote3,     new GridBagConstraints(1, 4, 1, 1, 1, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));
        
        // Menu rows 0 to 4 are MENU, General, Wireless 2.4GHz, Wireless 5GHz and Reboot. Only
        // jLabel14 has weights of 1.0, anchored NORTH, so it takes the spare height and pushes the
        // Reboot button to the bottom.
        jPanel3.add(jLabel5,       new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
        jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
        	    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
        jPanel3.add(jLabel2,  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
        jPanel3.add(jLabel4,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));
         jPanel3.add(jLabel14,   new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
        this.getContentPane().add(jNote4,     new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        this.getContentPane().add(jNote,     new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
        
        
        jPanel1.setBackground(VersionClass.templateColor1);
        // pack() in the constructor sizes the dialog from this preferred 580 by 600.
        this.setPreferredSize(new Dimension(580, 600));
        
        
        // Only the general page's result is checked; when it is false the dialog is still fully
        // built but FAILED_TO_START is set.
        if (jPanelGeneral.setAP(ap))
        {
        	jPanelWireless24.setAP(ap);
            jPanelSecure24.setAP(ap);
            jPanelWireless5.setAP(ap);
            jPanelSecure5.setAP(ap);        	
        }
        else
        {
        	FAILED_TO_START=true;
        }
       
    }
    
    public boolean isFailedtoStart()
    {
    	return FAILED_TO_START;
    }
    


    /**
     * Hover always applies the selected look, whichever page is current.
     */
    public void jLabel2_mouseEntered(MouseEvent e) {
        jLabel2.setForeground(Color.darkGray);
        jLabel2.setOpaque(true);
        jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * The revert is skipped while General is the selected page, so the current page's label stays
     * highlighted after the pointer leaves. The cursor is reset in either case.
     */
    public void jLabel2_mouseExited(MouseEvent e) {
    	if (selectedPage!=1)
    	{
    		jLabel2.setForeground(Color.WHITE);
        	jLabel2.setOpaque(false);
        	jLabel2.setBorder(null);
    	}
    	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	
    }


    public void jLabel4_mouseEntered(MouseEvent e) {
        jLabel4.setForeground(Color.darkGray);
        jLabel4.setOpaque(true);
        jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Same rule as jLabel2_mouseExited, with page 3 for Wireless 2.4GHz.
     */
    public void jLabel4_mouseExited(MouseEvent e) {
    	if (selectedPage!=3)
    	{
	        jLabel4.setForeground(Color.white);
	        jLabel4.setOpaque(false);
	        jLabel4.setBorder(null);
    	}
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    public void jLabel14_mouseEntered(MouseEvent e) {
        jLabel14.setForeground(Color.darkGray);
        jLabel14.setOpaque(true);
        jLabel14.setBorder(BorderFactory.createLoweredBevelBorder());
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * Same rule, with page 2 for Wireless 5GHz.
     */
    public void jLabel14_mouseExited(MouseEvent e) {
    	if (selectedPage!=2)
    	{
    		jLabel14.setForeground(Color.white);
            jLabel14.setOpaque(false);
            jLabel14.setBorder(null);
    	}
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    
    /**
     * Hides the dialog, then releases its native resources.
     */
    public void turnoff(){
        this.setVisible(false);
        this.dispose();
    }
    
    public Frame getParentFrame(){
        return owner;
    }
    
    /**
     * Blanks the status line of each of the five pages only when that line's text colour equals
     * cyan by RGB, so messages in other colours survive a page switch. Each menu click runs this.
     */
    public void clearMsg()
    {
    	Color c = jPanelGeneral.jStatus.getForeground();
    	if (c.getRGB()==Color.CYAN.getRGB())
    		jPanelGeneral.jStatus.setText("");
    	    c = jPanelWireless24.jStatus.getForeground();
    	if (c.getRGB()==Color.CYAN.getRGB())
         	jPanelWireless24.jStatus.setText("");
    	    c = jPanelSecure24.jStatus.getForeground();
    	if (c.getRGB()==Color.CYAN.getRGB())
    		jPanelSecure24.jStatus.setText("");
    		c = jPanelWireless5.jStatus.getForeground();
    	if (c.getRGB()==Color.CYAN.getRGB())
    		jPanelWireless5.jStatus.setText("");
    		c = jPanelSecure5.jStatus.getForeground();
    	if (c.getRGB()==Color.CYAN.getRGB())
    		jPanelSecure5.jStatus.setText("");
    }
    
    /**
     * selectedPage is set before the exited handlers run, so they see the new value and
     * un-highlight the other two labels. Passing null works because those handlers never read the
     * event, though they also reset the cursor.
     */
    public void jLabel2_mouseClicked(MouseEvent e) {
    	selectedPage=1;
    	clearMsg();
        jLabel4_mouseExited(null);
        jLabel14_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "General");
    }
    
    /**
     * Example: clicking Wireless 2.4GHz sets selectedPage to 3. jLabel2 (1 ≠ 3) and jLabel14 (2 ≠
     * 3) revert, while jLabel4 keeps the look it got on mouseEntered.
     */
    public void jLabel4_mouseClicked(MouseEvent e) {
    	selectedPage=3;
    	clearMsg();
        jLabel2_mouseExited(null);
        jLabel14_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Wireless24");
    }
    public void jLabel14_mouseClicked(MouseEvent e) {
    	selectedPage=2;
    	clearMsg();
        jLabel2_mouseExited(null);
        jLabel4_mouseExited(null);
        ((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Wireless5");
    }
	@Override
	public int getModelType() {
		return ap.getModelType();	
	}
	/**
	 * The security cards have no menu label and are shown only through this method and
	 * showSecurity5. The card is switched first, then loadAction receives key unchanged.
	 */
	@Override
	public void showSecurity24(int key) {
		((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Security24");
		jPanelSecure24.loadAction(key);
		
	}
	@Override
	public void showWireless24() {
		((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Wireless24");
		jPanelWireless24.loadAction();
		
	}
	/**
	 * Reloads the 2.4 GHz wireless page in place without changing the visible card.
	 */
	@Override
	public void setWireless24Type(int type) {
		jPanelWireless24.loadAction();		
	}
	@Override
	public void showSecurity5(int key) {
		((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Security5");
		jPanelSecure5.loadAction(key);
		
	}
	@Override
	public void showWireless5() {
		((CardLayout) jPanel2.getLayout()).show(this.jPanel2, "Wireless5");
		jPanelWireless5.loadAction();
		
	}
	/**
	 * Reloads the 5 GHz wireless page without switching cards.
	 */
	@Override
	public void setWireless5Type(int type) {
		jPanelWireless5.loadAction();		
	}
	/**
	 * Goes to the container's status line, not to the page jStatus labels that clearMsg handles.
	 */
	@Override
	public void setStatusMsg(String msg) {
		imc.setStatusMsg(msg);
		
	}
	/**
	 * Runs only after a YES in the confirmation box; answering NO or closing the box returns
	 * without contacting the device.
	 */
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		
		int option = JOptionPane.showConfirmDialog(this,
				"Are you sure you want to reboot this device?",
				"Reboot", JOptionPane.YES_NO_OPTION, 
				JOptionPane.WARNING_MESSAGE);
				if( option == JOptionPane.YES_OPTION )
				{
					// The SNMP target is the AP's IP, and the set writes integer value "1" to the
					// reboot OID.
					snmpd=new SNMPClass();
		        	snmpd.setupTarget(ap.getIP(),false);
		        	snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid,"1",ConstantClass.TYPE_INTEGER);
		        	try{
		        	int outout= snmpd.snmpSet();
					// A return of 0 counts as success: it posts "<ip> (<model>) is rebooting..",
					// informs the user and closes this dialog. Any other value shows an error and
					// leaves the dialog open.
					if (outout==0)
					{
						imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")" +" is rebooting..");
						JOptionPane.showMessageDialog(this,"The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
						this.setVisible(false);
						this.dispose();
					}
					else
						JOptionPane.showMessageDialog(this,"Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
		        	}catch(Exception ex){
		        		
		        	}
				}
				
    	    	
		
	}
    /**
     * The "here" label acts like a link: red while hovered, back to cyan on exit.
     */
    public void jNote3_mouseEntered(MouseEvent e) 
    {
        jNote3.setForeground(Color.red);
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    public void jNote3_mouseExited(MouseEvent e) 
    {
        jNote3.setForeground(Color.cyan);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void jNote3_mouseClicked(MouseEvent e) 
    {
    	// Passes the device IP to the container's doBrowse, with the second argument set to true.
    	imc.doBrowse(ap.getIP(),true);
    }
    
    
}
