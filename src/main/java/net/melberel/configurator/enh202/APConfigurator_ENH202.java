/*
 * Builds a modal dialog that configures one access point, or in group mode a shared set of
 * settings, through four cards: General, LAN, Wireless and Security. The constructors call jbInit,
 * which builds the pages, lays them out and passes the DApUnit to each page. If the General page
 * rejects the unit, FAILED_TO_START is raised, so callers should check isFailedtoStart before
 * showing the dialog. Menu labels switch cards, and selectedPage keeps the chosen label
 * highlighted. In group mode, saveCfg empties a buffer, runs the pages' save actions, then copies
 * whatever addGroupItems collected into a DMapContainer.
 */
package net.melberel.configurator.enh202;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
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
import solrefen.DMapContainer;
import solrefen.Feature;
import solrefen.InterfaceDMapContainer;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class APConfigurator_ENH202 extends JDialog  implements InterfaceENH202
{
	/**
	 * Raised when jbInit throws in the single-device constructor, or when the General page's setAP
	 * returns false.
	 */
	boolean FAILED_TO_START=false;
	/**
	 * When true, hideItems hides controls that only apply to one device, addGroupItems accepts
	 * items and saveGrpCfgSecurity acts.
	 */
	boolean isGroupCfg = false;

	//Group Configuration Only
	int grp_item_cnt=0;
	/**
	 * Capacity of the three parallel group arrays; addGroupItems refuses new items once
	 * grp_item_cnt reaches it.
	 */
	int max_grp_item_num=100;
	/**
	 * Parallel arrays: index i of grp_oids, grp_variables and grp_datatype describe one item, and
	 * only indexes below grp_item_cnt are valid.
	 */
	String [] grp_oids=new String[max_grp_item_num],
						grp_variables=new String[max_grp_item_num];
	int [] grp_datatype=new int[max_grp_item_num];

	/**
	 * Selected page: 1 is General, 2 is LAN and 3 is Wireless; each mouseExited handler leaves its
	 * label highlighted while its page is selected.
	 */
	int selectedPage=1;
	
	/**
	 * Only the single-device constructor sets this, so in group mode getDeviceName returns the
	 * initial value.
	 */
	String DEVICENAME="";	
	
  public JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  /**
   * Cards in jPanel2 are keyed by the strings "General", "LAN", "Wireless" and "Security", so
   * every show call must use exactly these names.
   */
  CardLayout cardLayout1 = new CardLayout();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel6 = new JLabel();
  SNMPClass snmpd;
	JLabel jNote = new JLabel();
	JLabel jNote2 = new JLabel();
	JLabel jNote3 = new JLabel();
	JLabel jNote4 = new JLabel();
	
  /**
   * General and Wireless pages are assigned in jbInit and are null until it runs.
   */
  ENH202_General_Page jPanelGeneral;
  ENH202_Wireless_Page jPanelWireless;
  ENH202_LAN_Page jPanelLAN = new ENH202_LAN_Page();
  ENH202_Security_Page jPanelSecure = new ENH202_Security_Page(this);
   
  
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel5 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  /**
   * The image path is relative, so it resolves against the process working directory.
   */
  ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
  DButton jButtonReboot =  new DButton(imgSettingBtn);
  DApUnit ap;
  /**
   * Receives status messages and web-page requests for the device.
   */
  InterfaceDMapContainer imc;
  
Frame owner;

/**
 * Single-device mode. An exception in jbInit is printed and raises FAILED_TO_START, so a partly
 * built dialog is not shown.
 */
public APConfigurator_ENH202(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc) {
	// ap is dereferenced here, outside the try block, so a null ap throws a NullPointerException
	// from the constructor.
	super(owner, ap.model_display_name+" Configurator", true);
	this.owner = owner;

	DEVICENAME=label;
	jLabel1.setText("AP Configurator - "+ap.model_display_name);
	this.ap = ap;
	this.imc=imc;
	isGroupCfg=false;

	try  {
	  this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);		
	  jbInit();

	  // Sizes the dialog to the 580x600 preferred size that jbInit sets.
	  pack();
	} catch(Exception ex) {
	  ex.printStackTrace();
	  FAILED_TO_START=true;
	}
}


public APConfigurator_ENH202(Frame owner, DApUnit ap, String label, InterfaceDMapContainer imc, boolean isGroupCfg) {
	super(owner, ap.model_display_name+" Configurator", true);
	jLabel1.setText("AP Configurator - "+ap.model_display_name);
	this.owner = owner;
	this.ap = ap;
  this.imc=imc;
   // Stored before jbInit because hideItems, which runs at the end of jbInit, reads it.
   this.isGroupCfg=isGroupCfg;

	try  {
	  this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);		
	  jbInit();
	
	  pack();
	} catch(Exception ex) {
	  ex.printStackTrace();
	}
}

  /**
   * The pages are created first because later lines set their colours. setAP on the other three
   * pages runs only after General accepts the unit, and hideItems runs last so its hiding is not
   * undone by the pages' own loading.
   */
  private void jbInit() throws Exception  {	
  	jPanelGeneral = new ENH202_General_Page(this);
  	jPanelWireless = new ENH202_Wireless_Page(this);

    this.panel1.setLayout(borderLayout1);
    this.jPanel2.setBackground(VersionClass.templateColor2);
    this.getContentPane().setBackground(VersionClass.templateColor1);
    this.jPanel3.setBackground(VersionClass.templateColor1);
    this.jPanel3.setBorder(BorderFactory.createEtchedBorder());
    this.jPanel3.setPreferredSize(new Dimension(96, 72));
    this.jPanelGeneral.setBackground(VersionClass.templateColor2);
    this.jPanelWireless.setBackground(VersionClass.templateColor1);
    
    jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 18));
    jLabel1.setForeground(Color.white);
    jPanel2.setLayout(cardLayout1);
    jLabel2.setBackground(new Color(234, 193, 23));
    jLabel6.setBackground(new Color(234, 193, 23));
    jLabel4.setBackground(new Color(234, 193, 23));
    jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel2.setForeground(Color.darkGray);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    // General starts opaque with a lowered bevel because it is the first card shown, which matches
    // selectedPage = 1; LAN and Wireless start transparent.
    jLabel2.setOpaque(true);
    jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel2.setText("General");
    jLabel2.addMouseListener(new net.melberel.configurator.enh202.APConfigurator_ENH202_jLabel2_mouseAdapter(this));
    jPanel3.setLayout(gridBagLayout2);
    jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel6.setForeground(Color.white);
    jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel6.setText("LAN");
    jLabel6.addMouseListener(new net.melberel.configurator.enh202.APConfigurator_ENH202_jLabel6_mouseAdapter(this));
    jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
    jLabel4.setForeground(Color.white);
    jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
    jLabel4.setText("Wireless");
    jLabel4.addMouseListener(new net.melberel.configurator.enh202.APConfigurator_ENH202_jLabel4_mouseAdapter(this));

    this.getContentPane().setLayout(gridBagLayout1);
    jLabel5.setBackground(Color.gray);
    jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
    jLabel5.setForeground(Color.white);
    jLabel5.setBorder(BorderFactory.createEtchedBorder());
    jLabel5.setOpaque(true);
    jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel5.setText("MENU");

	  jButtonReboot.setText("Reboot");
	  jButtonReboot.addActionListener(new net.melberel.configurator.enh202.APConfigurator_ENH202_jButtonReboot_actionAdapter(this));
		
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
    jNote3.addMouseListener(new net.melberel.configurator.enh202.APConfigurator_ENH202_jNote3_mouseAdapter(this));  

    jPanel1.add(jLabel1);
    panel1.add(jPanel2, BorderLayout.CENTER);
    // CardLayout shows the first card added, so General is the initial page.
    jPanel2.add(jPanelGeneral,"General");
    jPanel2.add(jPanelLAN,"LAN");
    jPanel2.add(jPanelWireless,"Wireless");
    jPanel2.add(jPanelSecure,"Security");
    panel1.add(jPanel3, BorderLayout.WEST);
    // Content grid: row 0 is the title, row 1 the menu and cards, rows 2 and 3 the notes, and row
    // 4 the web-page note plus its "here" link in column 1; the other rows span both columns.
    this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0), 0, 0));
    this.getContentPane().add(panel1, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 308, 0));

		this.getContentPane().add(jNote2, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 0, 0));            

		this.getContentPane().add(jNote3, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 15, 10), 0, 0));            
            
    // Menu column rows: 0 MENU, 1 General, 2 LAN, 3 Wireless, 4 Reboot. Wireless has weighty 1.0
    // and a NORTH anchor, so it takes the spare height and Reboot sits at the bottom.
    jPanel3.add(jLabel5, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 55, 15));
	  jPanel3.add(jButtonReboot, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
	          ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));	   	
    jPanel3.add(jLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 48, 15));	   	
		jPanel3.add(jLabel4, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
            ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 15));
    jPanel3.add(jLabel6, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 15));
   
    this.getContentPane().add(jNote4, new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0)); 
   this.getContentPane().add(jNote, new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    jPanel1.setBackground(VersionClass.templateColor1);
 	this.setPreferredSize(new Dimension(580,600));
 	
  // The result of General's setAP decides whether the other pages are loaded; a false result
  // raises FAILED_TO_START instead.
  if(jPanelGeneral.setAP(ap))
  		{
  			jPanelLAN.setAP(ap);
  			jPanelWireless.setAP(ap);
  			jPanelSecure.setAP(ap);
  			hideItems();
  		}
  	else FAILED_TO_START=true;
  }
  
public boolean isFailedtoStart() {
		return FAILED_TO_START;
}

public APConfigurator_ENH202 getAPConfigurator() {
      return this;
  }

  public void hideItems()
  {
  	// In single-device mode nothing is hidden.
  	if(!isGroupCfg) return;
  	
  	jButtonReboot.setVisible(false);

  	jPanelGeneral.jLabel4.setVisible(false);
  	jPanelGeneral.jName.setVisible(false);
  	jPanelGeneral.jLabel2.setVisible(false);
  	jPanelGeneral.jIP.setVisible(false);
  	jPanelGeneral.jLabel22.setVisible(false);
  	jPanelGeneral.jipaddress.setVisible(false);
  	jPanelGeneral.jLabel5.setVisible(false);
  	jPanelGeneral.jButtonChange.setVisible(false);
  	jPanelGeneral.jMode.setVisible(false);  	
  	jPanelGeneral.jButton1.setVisible(false);  	
  	jPanelWireless.jButton1.setVisible(false);  	   
  }

  
  
  /**
   * Returns false in single-device mode, for a null oid or var, or when all 100 slots are used.
   * Otherwise it appends at grp_item_cnt and returns true. Each accepted call appends a new entry,
   * even when the oid is already stored.
   */
  public boolean addGroupItems(String oid, String var, int datatype)
  {
  	boolean oid_find=false;	
  	
  	if(!isGroupCfg||oid==null||var==null) return false;
  	if(grp_item_cnt>=max_grp_item_num) return false;
  	
  	if(!oid_find)
  	{
  		grp_oids[grp_item_cnt]=oid;
  		grp_variables[grp_item_cnt]=var;
  		grp_datatype[grp_item_cnt]=datatype;
  		grp_item_cnt++;
  	}  	  	
  	return true;
  }
  
  public boolean saveCfg(DMapContainer dmc)
  {
  	// The buffer is reset first, so only items added while this call runs are copied into dmc.
  	grp_item_cnt=0;
  	
		// A null event runs the General page's save action directly.
		jPanelGeneral.jButton1_actionPerformed(null);		
		if(jPanelGeneral.input_error)
		{
			// On a General input error, the dialog switches to the General card and returns false
			// without touching dmc or running the Wireless save.
			jLabel2_mouseClicked(null);
			return false;
		}		

		jPanelWireless.jButton1_actionPerformed(null);		
		  	
  	if(dmc!=null)
  	{
  		// The arrays are sized to the item count; for example, 3 collected items give arrays of
  		// length 3. When dmc is null, items are still collected but not copied, and the method
  		// still returns true.
  		dmc.grp_oids=new String[grp_item_cnt];
			dmc.grp_variables=new String[grp_item_cnt];
			dmc.grp_datatype=new int[grp_item_cnt];


  		for(int i=0; i<grp_item_cnt; i++)
  		{
  			dmc.grp_oids[i]=grp_oids[i];
  			dmc.grp_variables[i]=grp_variables[i];	
  			dmc.grp_datatype[i]=grp_datatype[i];
  		}
  	}
		return true;
  }

	/**
	 * Shows or hides the LAN menu label.
	 */
	public void CRSelected(boolean show){
		jLabel6.setVisible(show);		
	}
	
	public String getDeviceName()
	{
		return DEVICENAME;
	}
	
	/**
	 * Hover always highlights the label; only mouseExited checks selectedPage.
	 */
	public void jLabel2_mouseEntered(MouseEvent e) {	
		jLabel2.setForeground(Color.DARK_GRAY);				
		jLabel2.setOpaque(true);
    jLabel2.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
		return;
  }


  public void jLabel2_mouseExited(MouseEvent e) {
		if(selectedPage!=1)
		{
			jLabel2.setForeground(Color.WHITE);						
			jLabel2.setOpaque(false);
			jLabel2.setBorder(null);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return;
  }
  

  public void jLabel4_mouseEntered(MouseEvent e)
  {
    jLabel4.setForeground(Color.DARK_GRAY);
    jLabel4.setOpaque(true);
    jLabel4.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    return;
  }

  public void jLabel4_mouseExited(MouseEvent e)
  {
		if(selectedPage!=3)
		{		
      jLabel4.setForeground(Color.WHITE);
      jLabel4.setOpaque(false);
      jLabel4.setBorder(null);
 		}
 		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
 		return;
  }

  public void jLabel6_mouseEntered(MouseEvent e)
  {
    jLabel6.setForeground(Color.DARK_GRAY);
    jLabel6.setOpaque(true);
    jLabel6.setBorder(BorderFactory.createLoweredBevelBorder());
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    return;

  }

  public void jLabel6_mouseExited(MouseEvent e)
  {
		if(selectedPage!=2)
		{	
      jLabel6.setForeground(Color.WHITE);
      jLabel6.setOpaque(false);
      jLabel6.setBorder(null);
    }
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    return;

  }
/**
 * Clears a page's status text only while that text is cyan; status in any other colour stays.
 * Colours are compared by RGB value.
 */
public void clearMsg(){
		Color c=jPanelGeneral.jStatus.getForeground();
				if(c.getRGB()==Color.CYAN.getRGB())
						jPanelGeneral.jStatus.setText("");
				
				Color c2=jPanelWireless.jStatus.getForeground();
				if(c2.getRGB()==Color.CYAN.getRGB())
						jPanelWireless.jStatus.setText("");
				
				Color c3=jPanelSecure.jStatus.getForeground();
				if(c3.getRGB()==Color.CYAN.getRGB())
						jPanelSecure.jStatus.setText("");
	
		  	Color c4=jPanelLAN.jStatus.getForeground();
				if(c4.getRGB()==Color.CYAN.getRGB())
						jPanelLAN.jStatus.setText("");
		
		return;
}
  /**
   * selectedPage is set before the other labels' exit handlers are called with null, so they see
   * the new page and drop their highlight. The clicked label keeps the highlight it got on hover.
   */
  public void jLabel2_mouseClicked(MouseEvent e) {
  		selectedPage=1;
  		jLabel4_mouseExited(null);
  		jLabel6_mouseExited(null);
  		clearMsg();
  		((CardLayout)jPanel2.getLayout()).show(jPanel2,"General");
  }


  public void jLabel6_mouseClicked(MouseEvent e) {
  		selectedPage=2;
  		jLabel2_mouseExited(null);
  		jLabel4_mouseExited(null);
  		clearMsg();
  		((CardLayout)jPanel2.getLayout()).show(jPanel2,"LAN");
  		
  }

  public void jLabel4_mouseClicked(MouseEvent e) {
  		selectedPage=3;
  		jLabel2_mouseExited(null);
  		jLabel6_mouseExited(null);
  		clearMsg();
  		// Only when Feature.SKU[ConstantClass.MODEL_ENH202] is 1, Wireless gets the General jGreen state: 1 if selected,
  		// else 0.
  		if( Feature.SKU[ConstantClass.MODEL_ENH202]==1)			
  		jPanelWireless.updateGreen(jPanelGeneral.jGreen.isSelected()?1:0);

			// Wireless is refreshed from the Security page's last interface index and strings;
			// showWireless applies them only when the SSID is non-null.
			showWireless(jPanelSecure.interface_index, jPanelSecure.ssid_str, jPanelSecure.sec_str, jPanelSecure.enc_str);  		
  }

  /**
   * Opens the Security card without changing selectedPage, so the menu highlight stays on the
   * previous label.
   */
  public void showSecurity(int key) {
  		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Security");
				
				// The counter is reset before every loadAction call made from here.
				jPanelSecure.loadActionCount=0;
				jPanelSecure.loadAction(key);
  }
  
  /**
   * Group mode only: loads security settings for key, then runs the Security page's save action
   * with a null event.
   */
  public void saveGrpCfgSecurity(int key)
  {
  	if(isGroupCfg)
  		{
  			jPanelSecure.loadAction(key);
  			jPanelSecure.jButton1_actionPerformed(null);
  		}
  }

  public void showWireless(int vap_idx, String ssid_str, String sec_str, String enc_str) {
  		((CardLayout)jPanel2.getLayout()).show(jPanel2,"Wireless");
  		
  		if(ssid_str!=null)
  		jPanelWireless.updateVapSec(vap_idx, ssid_str, sec_str, enc_str);
  }

	/**
	 * Reloads the Wireless page; the argument is not used.
	 */
	public void setWirelessType(int y){
		jPanelWireless.loadAction();
	}

	public void setStatusMsg(String msg)
	{
		imc.setStatusMsg(msg);
	}
	
	public boolean getGroupCfg()
	{
		return isGroupCfg;
	}
	
	public int getModelType()
	{
		return ap.getModelType();
	}
	
	public String getFirstModelName()
	{
		return ap.first_model_name;
	}
	
    public void jButtonReboot_actionPerformed(ActionEvent e) {
		
		// Nothing is sent unless the user answers Yes.
		int option=JOptionPane.showConfirmDialog(this, 
				"Are you sure you want to reboot this device?", "Reboot",
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

		if (option == JOptionPane.YES_OPTION)
		{
			// A new SNMP session targets the device IP each time this runs, and the reboot OID is
			// set to "1".
			snmpd = new SNMPClass();
			snmpd.setupTarget(ap.getIP(), false);
			// 2 = SNMP INTEGER syntax
			snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
			try
			{
				int outout = snmpd.snmpSet();
				// A return of 0 counts as success: the status message is posted, the user is told,
				// and the dialog is hidden and disposed. Any other value shows an error and leaves
				// the dialog open.
				if(outout==0)
				{									
					imc.setStatusMsg(ap.getIP()+" ("+ap.getModelName()+")"+" is rebooting..");
							
					JOptionPane.showMessageDialog(this,  "The device will reboot now!", "Reboot Now", JOptionPane.INFORMATION_MESSAGE);
					this.setVisible(false);						
					this.dispose();
				}								
				else
					JOptionPane.showMessageDialog(this, "Reboot failed!", "Error", JOptionPane.ERROR_MESSAGE);
			}
			catch(Exception ex){}
		}
		
					
	}
	
  public void jNote3_mouseClicked(MouseEvent e) {
		// Asks the map container to open the device's web page by its IP.
		imc.doBrowse(ap.getIP(), true);
  }
  
  /**
   * The link turns red on hover and returns to cyan on exit, which is its initial colour.
   */
  public void jNote3_mouseEntered(MouseEvent e) {
  		jNote3.setForeground(Color.red);
    	setCursor(new Cursor(Cursor.HAND_CURSOR));  		
  }
  
    public void jNote3_mouseExited(MouseEvent e) {
  		jNote3.setForeground(Color.cyan);
    	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));  		
  }
  
	/**
	 * Hides the dialog, then releases its resources.
	 */
	public void turnoff(){
			this.setVisible(false);
			this.dispose();
	}

public Frame getParentFrame() {
	return owner;
}


}
