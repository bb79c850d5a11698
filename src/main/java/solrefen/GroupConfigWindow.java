/*
 * A modal dialog walks the user through four card pages to write one setting to several nodes of
 * the same model over SNMP, and then to reboot chosen nodes. STEP1 lists the nodes from the map
 * component as check boxes. Checking one stores its model in MODEL and disables boxes of other
 * models. STEP2 fills the parameter combo from the item-list object that getList picks for MODEL.
 * STEP3 writes the value to each checked node on a worker thread and shows a tick or cross per
 * node. STEP4 offers the successfully written nodes for reboot. The country and TX power helpers
 * query the first checked node; each calls setSelected first to rebuild statusLabel.
 */
package solrefen;

import com.borland.jbcl.layout.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Every per-model item list field below is constructed with this dialog as its argument. gcil_init
 * also passes the dialog again to GroupConfigItemListAddItem for most model families.
 */
public class GroupConfigWindow extends JDialog implements InterfaceGroupConfig{
	/**
	 * IP strings of nodes whose write succeeded in setItem. Entries are only ever added and
	 * duplicates are skipped with contains, so the list grows across repeated saves while the
	 * dialog lives.
	 */
	Vector rebootList = new Vector();
	/**
	 * Text between the parentheses of the last checked node label, so a label like "<ip> (eap350)"
	 * gives "eap350". It is empty until a box is checked, and getList returns null for the empty
	 * string because no branch matches it.
	 */
	String MODEL="";
	/**
	 * Result of isSecurity for the selected parameter during the last save; -1 means the item has
	 * no security sub-settings.
	 */
	int ISSECURITY=-1;
	
	/**
	 * Value codes parallel to the entries of jValue2. updateSelection stores the text after "::"
	 * here and shows the text before it in the combo, so combo index i maps to valuelist.get(i).
	 */
	Vector valuelist = new Vector();
	/**
	 * Normal and disabled button images; the disabled one is swapped in through setXIcon whenever
	 * a button is disabled during a write or reboot.
	 */
	ImageIcon shortbtn = new ImageIcon("./img/btn_short.png");
	ImageIcon shortbtn_disabled = new ImageIcon("./img/btn_short_selected.png");
	
	/**
	 * One item-list object per model family, all created up front. getList and gcil_init choose
	 * among them by model name, and several names share one object. For example, eap300, eap150
	 * and eap100 all resolve to the GroupConfigItemList_EAP300 instance held in eap150.
	 */
	GroupConfigItemList_M9000 m9000 = new GroupConfigItemList_M9000(this);
	GroupConfigItemList_HAP1000 hap1000 = new GroupConfigItemList_HAP1000(this);
	GroupConfigItemList_ENH200 enh200 = new GroupConfigItemList_ENH200(this);
	GroupConfigItemList_ENS200 ens200 = new GroupConfigItemList_ENS200(this);
	GroupConfigItemList_ENS500 ens500 = new GroupConfigItemList_ENS500(this);
	GroupConfigItemList_ENH500 enh500 = new GroupConfigItemList_ENH500(this);
	GroupConfigItemList_EAP350 eap350 = new GroupConfigItemList_EAP350(this);
	GroupConfigItemList_ECB350 ecb350 = new GroupConfigItemList_ECB350(this);
	GroupConfigItemList_EAP300 eap150 = new GroupConfigItemList_EAP300(this);
	GroupConfigItemList_EAP600 eap600 = new GroupConfigItemList_EAP600(this);
	GroupConfigItemList_ECB300 ecb150 = new GroupConfigItemList_ECB300(this);
	GroupConfigItemList_ENH700 enh700 = new GroupConfigItemList_ENH700(this);
	GroupConfigItemList_ECB600 ecb600 = new GroupConfigItemList_ECB600(this);
	GroupConfigItemList_ERA150 era150 = new GroupConfigItemList_ERA150(this);
	GroupConfigItemList_EAP900H eap900h = new GroupConfigItemList_EAP900H(this);
	GroupConfigItemList_ALL0558N all0558n = new GroupConfigItemList_ALL0558N(this);
	GroupConfigItemList_ALL02860ND all02860nd = new GroupConfigItemList_ALL02860ND(this);
	GroupConfigItemList_ALL02850N all02850n = new GroupConfigItemList_ALL02850N(this);

	GroupConfigItemList_ALL02880ND all02880nd = new GroupConfigItemList_ALL02880ND(this);

	
	
	JPanel panel1 = new JPanel();
	JTextArea jTextArea1 = new JTextArea();
	JPanel jPanel1 = new JPanel();
	/**
	 * Switches jPanel1 between the four pages registered in jbInit under the names STEP1 to STEP4.
	 */
	CardLayout cardLayout1 = new CardLayout();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	/**
	 * jButtonStep2 leads from STEP1 to STEP2, and jButtonPage3 (labelled Save) starts the write.
	 * jButtonDone (labelled Next) builds and opens the reboot page, and the Back buttons return to
	 * earlier cards.
	 */
	DButton jButtonPage3 = new DButton(shortbtn);
	DButton jButtonBack1 = new DButton(shortbtn);
	DButton jButtonBack2 = new DButton(shortbtn);
	DButton jButtonDone = new DButton(shortbtn);
	DButton jButtonStep2 = new DButton(shortbtn);
	JPanel jPanel5 = new JPanel();
	JLabel jLabel1 = new JLabel();
	/**
	 * Rebuilt by jButtonDone_actionPerformed with one entry per rebootList IP, so index i of
	 * jLabelx, jCheck2 and tmpPanel refers to the same node.
	 */
	JLabel[] jLabelx;
	
	/**
	 * One check box per node, created by loadAPs in node-list order. modelpair holds the same
	 * label texts at the same indexes, and getModel searches it by IP.
	 */
	JCheckBox[] jCheck;
	JCheckBox[] jCheck2;
	JPanel[] tmpPanel;
	String modelpair[];
	JScrollPane jScrollPane1 = new JScrollPane();
	Border border1 = BorderFactory.createEtchedBorder(0, Color.white, new Color(156, 156, 158));
	JPanel jPanel6 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	Border border2 = BorderFactory.createLineBorder(Color.white,2);
	VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
	/**
	 * Source of the node list read once in loadAPs, and target of the status message after each
	 * successful reboot.
	 */
	final InterfaceMapComponent imc;
	JPanel jPanel7 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel8 = new JPanel();
	JPanel jPanel9 = new JPanel();
	JPanel jPanel10 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JPanel jPanel32 = new JPanel();
	JPanel jPanel11 = new JPanel();
	BorderLayout borderLayout5 = new BorderLayout();
	JPanel jPanel12 = new JPanel();
	JPanel jPanel13 = new JPanel();
	JPanel jPanel14 = new JPanel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	/**
	 * jValue (free text) and jValue2 (a fixed choice) sit in the same grid cell. updateSelection
	 * makes exactly one of them visible, and the save and write code reads whichever is visible.
	 */
	JComboBox jParameter = new JComboBox();
	JTextField jValue = new JTextField();
	JComboBox jValue2 = new JComboBox();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	JScrollPane jScrollPane2 = new JScrollPane();
	JPanel jPanel15 = new JPanel();
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();  
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	JPanel jPanel16 = new JPanel();
	GridBagLayout gridBagLayout8 = new GridBagLayout();
	/**
	 * Per-node status icons: faded before a result, tick on success, cross on failure.
	 */
	ImageIcon imgfade = new ImageIcon("./img/faded.png");
	ImageIcon imgok = new ImageIcon("./img/tick.png"); 
	ImageIcon imgfailed = new ImageIcon("./img/cross.png");
	VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
	/**
	 * Rebuilt by setSelected with one label per checked node, each label's text being the node IP.
	 * setItem walks all of them, and the value-list helpers read only index 0.
	 */
	JLabel statusLabel[];
	BorderLayout borderLayout3 = new BorderLayout();
	JPanel jPanel17 = new JPanel();
	JPanel jPanel18 = new JPanel();
	JPanel jPanel19 = new JPanel();
	JLabel jLabel6 = new JLabel();
	DButton jButtonReboot = new DButton(shortbtn);
	DButton jButtonDone2 = new DButton(shortbtn);
	DButton jButtonBack4 = new DButton(shortbtn);
	JScrollPane jScrollPane3 = new JScrollPane();
	JPanel jPanel20 = new JPanel();
	VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	Frame owner;
	/**
	 * A single SNMP client reused for every node. Each request is preceded by setupTarget with the
	 * node's IP, so the target in effect is always the one set last.
	 */
	SNMPClass snmpd = new SNMPClass();
	
	/**
	 * Last built option strings, each entry in the form "label::value;". txpower_min_max keeps the
	 * [min, max] dBm pair behind the last TX power list.
	 */
	String country_list;
	int country_list_num;
	String txpower_list;
	int[] txpower_min_max = new int[2];

	/**
	 * Modal dialog bound to the owner frame. jbInit builds all pages and fills STEP1, and pack
	 * sizes the dialog from the preferred size set there. Any exception from that setup is printed
	 * and the dialog is still returned.
	 */
	public GroupConfigWindow(Frame f,InterfaceMapComponent imc) {
		super(f,"Quick Config",true);		
		this.imc = imc;
		this.owner = f;
		try {
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);	
			jbInit();
			pack();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * panel1 stacks the explanatory text over jPanel1, whose CardLayout holds STEP1 (node boxes),
	 * STEP2 (parameter and value), STEP3 (per-node status) and STEP4 (reboot list). loadAPs runs
	 * last, so the node list is read once per dialog instance.
	 */
	private void jbInit() throws Exception {
		panel1.setLayout(gridBagLayout1);
		jTextArea1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jTextArea1.setForeground(Color.white);
		jTextArea1.setOpaque(false);
		jTextArea1.setEditable(false);
		jTextArea1.setText("The Quick Config feature allows configuration on multiple nodes (same model) simultaneously. Note that in order for a setting to take effect, device must be rebooted after configure");
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		jPanel1.setLayout(cardLayout1);
		jPanel2.setLayout(borderLayout2);
		jButtonStep2.setText("Next");
		jButtonStep2.addActionListener(new GroupConfigWindow_jButtonStep2_actionAdapter(this));
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("STEP 1: SELECT NODES");
		jPanel2.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel3.setLayout(gridBagLayout2);
		jPanel4.setOpaque(false);
		jPanel4.setLayout(gridBagLayout7);
		jPanel5.setOpaque(false);
		jScrollPane1.setBorder(border2);
		jScrollPane3.setBorder(border2);
		jScrollPane2.setBorder(border2);
		jPanel8.setBorder(border2);
		jPanel6.setOpaque(false);
		jPanel6.setLayout(verticalFlowLayout1);
		jPanel7.setLayout(borderLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("STEP 2: SET ITEM");
		jButtonPage3.setText("Save");
		jButtonPage3.addActionListener(new GroupConfigWindow_jButtonPage3_actionAdapter(this));
		jButtonBack1.setText("Back");
		jButtonBack1.addActionListener(new GroupConfigWindow_jButtonBack1_actionAdapter(this));
		jPanel9.setLayout(gridBagLayout6);
		jPanel11.setLayout(borderLayout5);
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("STATUS");
		jPanel13.setLayout(gridBagLayout5);
		jButtonBack2.setText("Back");
		jButtonBack2.addActionListener(new GroupConfigWindow_jButtonBack2_actionAdapter(this));
		jButtonDone.setText("Next");
		jButtonDone.addActionListener(new GroupConfigWindow_jButtonDone_actionAdapter(this));
		jPanel12.setOpaque(false);
		jPanel12.setLayout(gridBagLayout4);
		jPanel13.setOpaque(false);
		jPanel14.setOpaque(false);
		jPanel11.setOpaque(false);
		jPanel7.setOpaque(false);
		jPanel8.setOpaque(false);
		jPanel8.setLayout(gridBagLayout3);
		jPanel9.setOpaque(false);
		jPanel10.setOpaque(false);
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Parameter");
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Value");
		jValue.setText("");

		jPanel15.setOpaque(false);
		jPanel15.setLayout(verticalFlowLayout2);
		jPanel16.setOpaque(false);
		jPanel16.setLayout(gridBagLayout8);
		// The listener is registered before any items exist. From then on, loadModel's clearing
		// and refilling of the combo also trigger jParameter_itemStateChanged.
		jParameter.addItemListener(new GroupConfigWindow_jParameter_itemAdapter(this));
		jPanel32.setLayout(borderLayout3);
		jLabel6.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 13));
		jLabel6.setForeground(Color.white);
		jLabel6.setText("REBOOT LIST");
		jButtonReboot.setText("Reboot");
		jButtonReboot.addActionListener(new GroupConfigWindow_jButtonReboot_actionAdapter(this));
		jPanel17.setOpaque(false);
		jPanel18.setOpaque(false);
		jPanel32.setOpaque(false);
		jPanel19.setOpaque(false);
		jPanel19.setLayout(gridBagLayout9);
		jButtonDone2.setText("Done");
		jButtonDone2.addActionListener(new GroupConfigWindow_jButtonDone2_actionAdapter(this));
		jButtonBack4.setText("Back");
		jButtonBack4.addActionListener(new GroupConfigWindow_jButtonBack4_actionAdapter(this));
		jPanel20.setLayout(verticalFlowLayout3);
		jPanel20.setOpaque(false);
		this.getContentPane().add(panel1);
		// These card names are the keys every show call uses; a name that is not registered leaves
		// the current card in place.
		jPanel1.add(jPanel2, "STEP1");
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel1.add(jPanel7, "STEP2");
		jPanel2.add(jPanel5, BorderLayout.NORTH);
		jPanel5.add(jLabel1);
		jScrollPane1.getViewport().add(jPanel6);
		// The text area in row 0 has weighty 0 and the card panel in row 1 has weighty 1, so extra
		// height on resize all goes to the pages.
		panel1.add(jPanel1, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 10, 15), 0, 0));
		panel1.add(jTextArea1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 15, 5, 15), 0, 0));
		jPanel3.add(jScrollPane1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
		jPanel2.add(jPanel4, BorderLayout.SOUTH);
		jPanel7.add(jPanel9, BorderLayout.SOUTH);
		jPanel10.add(jLabel2);
		jPanel1.add(jPanel11, "STEP3");
		jPanel1.add(jPanel32, "STEP4");
		jPanel11.add(jPanel12, BorderLayout.CENTER);
		jPanel11.add(jPanel13, BorderLayout.SOUTH);
		jPanel11.add(jPanel14, BorderLayout.NORTH);
		jPanel14.add(jLabel3);
		jPanel8.add(jLabel4, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 15), 5, 0));
		jPanel8.add(jLabel5, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 5, 15), 5, 0));
		jPanel8.add(jParameter, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 20), 0, 0));
		jPanel8.add(jValue, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 20), 0, 0));
		// jValue2 shares cell (1,1) with jValue. Hiding it here makes the text field the default
		// editor until updateSelection switches to the combo.
		jPanel8.add(jValue2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 20), 0, 0));
		jValue2.setVisible(false);
		// The internal padding of 360 by 187 pixels enlarges the status list's minimum size beyond
		// the labels it holds.
		jPanel12.add(jScrollPane2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 360, 187));
		jScrollPane2.getViewport().add(jPanel15);
		jPanel13.add(jButtonBack2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		jPanel13.add(jButtonDone, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
		jPanel9.add(jButtonBack1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
		jPanel9.add(jButtonPage3, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
		jPanel4.add(jButtonStep2, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
		jPanel7.add(jPanel16, BorderLayout.CENTER);
		jPanel7.add(jPanel10, BorderLayout.NORTH);
		jPanel16.add(jPanel8, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(5, 5, 5, 5), 0, 0));
		jPanel17.add(jLabel6);
		jPanel32.add(jPanel18, BorderLayout.SOUTH);
		jPanel18.add(jButtonBack4);
		jPanel18.add(jButtonReboot);
		jPanel18.add(jButtonDone2);
		jPanel32.add(jPanel17, BorderLayout.NORTH);
		jPanel32.add(jPanel19, BorderLayout.CENTER);
		jScrollPane3.getViewport().add(jPanel20);
		jPanel19.add(jScrollPane3,  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
		panel1.setBackground(VersionClass.templateColor1);
		jPanel1.setBackground(VersionClass.templateColor2);
		jScrollPane1.getViewport().setBackground(VersionClass.templateColor2);
		jScrollPane2.getViewport().setBackground(VersionClass.templateColor2);
		jScrollPane3.getViewport().setBackground(VersionClass.templateColor2);
		// Fixed preferred size, so the later pack produces a 400 by 300 dialog regardless of how
		// many node boxes were added.
		this.setPreferredSize(new Dimension(400,300));
		loadAPs();
	
	}
	
	/**
	 * Builds the full country list without querying any device, capitalising the first letter of
	 * each entry and using its array index as the value code. For example, an entry "abc" at index
	 * 2 becomes "Abc::2;".
	 */
	public String getCountryList(GroupConfigItemList item_list, int item_idx){
		
			country_list_num = ConstantClass.COUNTRY_STR_LIST.length;
			country_list = "";
			for(int i=0; i<country_list_num; i++)
			{
				country_list += ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase()+ 
								ConstantClass.COUNTRY_STR_LIST[i].substring(1)+"::"+i+";";
			}
			
			return country_list;
				
	}

	/**
	 * Queries the first checked node for the values at skuType_oid, wlanGreenPower_oid and a
	 * country OID (the 2.4G one for dual radio), and narrows the list from the answers. If there
	 * is no answer, the parameter is marked unsupported and the list is "N/A::0;".
	 */
	public String getCountryListOld(GroupConfigItemList item_list, int item_idx,
			boolean is_dual_radio, boolean has_5g){
		
		String[] oids = new String[3];
		country_list = "";
		setSelected();
		String ip = statusLabel[0].getText();
		snmpd.setupTarget(ip.trim(),false);
		
		if(Feature.SKU[ConstantClass.MODEL_EAP600] == 1)
		{
			oids[0] = PrivateMibClass.skuType_oid;
			oids[1] = PrivateMibClass.wlanGreenPower_oid;	
			
			if(is_dual_radio)
				oids[2] = PrivateMibClass.wlan24GCountry_oid;
			else
				oids[2] = PrivateMibClass.SingleWlanCountry_oid;
		}
		
		snmpd.setupPDU_for_getlist(oids);
		
		String vars[] = snmpd.snmpGetList();
		if (vars == null || vars[0].equalsIgnoreCase("null") ||
			vars[0].equalsIgnoreCase("noSuchInstance") || vars[0].equalsIgnoreCase("noSuchObject")) 
		{	
			country_list = "N/A::0;";
			item_list.item_supported_list[item_idx] = false;
		}
		else
		{
			// When the first two answers are both "1", the list holds only the device's current
			// country, with no trailing ';'. For example, vars[2] "3" gives the capitalised name
			// at index 3 followed by "::3".
			if((vars[1].equals("1")) && vars[0].equals("1"))
			{
				country_list_num = 1;
				int idx = Integer.parseInt(vars[2]);
				country_list = ConstantClass.COUNTRY_STR_LIST[idx].substring(0,1).toUpperCase()+
						ConstantClass.COUNTRY_STR_LIST[idx].substring(1) +"::"+ vars[2];
			}
			else
			{
				// An SKU answer of "2" limits the offer to the first EU_COUNTRY_NUM entries; any
				// other answer offers all of them. Either way, entries that country_disabled
				// rejects for has_5g are left out.
				if(vars[0].equals("2"))
				{
					country_list_num = ConstantClass.EU_COUNTRY_NUM;
				}				
				else
				{
					country_list_num = ConstantClass.COUNTRY_STR_LIST.length;
				}
				for(int i=0; i<country_list_num; i++)
				{
					if(!ConstantClass.country_disabled(has_5g, i)){
						country_list += ConstantClass.COUNTRY_STR_LIST[i].substring(0,1).toUpperCase()+ 
							ConstantClass.COUNTRY_STR_LIST[i].substring(1)+"::"+i+";";
					}
				
				}
			}
		}
		
		return country_list;
	}
	
	/**
	 * Reads four values from the first checked node: the green-power value, the minimum and
	 * maximum TX power of the requested band, and the current TX power. The current power comes
	 * from the band's own OID on a dual-radio node. On a single-radio node it comes from
	 * SingleWlanTxPower_oid.
	 */
	public String getTxPowerList(boolean is_dual_radio, boolean is2_4G){
		
		
		String[] oids = new String[4];
		txpower_list = "";
		setSelected();
		String ip = statusLabel[0].getText();
		snmpd.setupTarget(ip.trim(),false);

		oids[0] = PrivateMibClass.wlanGreenPower_oid;
		
		if(is_dual_radio)
		{
			if(is2_4G)
			{
				oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;	
				oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
				oids[3] = PrivateMibClass.wlan24GTxPower_oid;
			}
			else
			{
				oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;	
				oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
				oids[3] = PrivateMibClass.wlan5GTxPower_oid;
			}
		}
		else
		{
			if(is2_4G)
			{
				oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;	
				oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
			}
			else
			{
				oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;	
				oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
			}
			
			oids[3] = PrivateMibClass.SingleWlanTxPower_oid;
		}
		

		snmpd.setupPDU_for_getlist(oids);
		
		String vars[] = snmpd.snmpGetList();
		
		// With no usable answer, a first value of "0" and a range of 11 to 29 dBm are assumed.
		if (vars == null || vars[0].equalsIgnoreCase("null") ||
				vars[0].equalsIgnoreCase("noSuchInstance") 
				|| vars[0].equalsIgnoreCase("noSuchObject")){
			if(vars == null)
				vars = new String[4];
			vars[0] = "0";
			vars[1] = "11";
			vars[2] = "29";
		}
		
		// A first value of "0" gives Auto plus every whole dBm from min to max, capped at 29. For
		// example, min 11 and max 13 gives "Auto::0;11 dBm::11;12 dBm::12;13 dBm::13;".
		if(vars[0].equals("0"))
		{
			
			txpower_min_max[0] = Integer.parseInt(vars[1]);
			txpower_min_max[1] = Integer.parseInt(vars[2]);
			
			txpower_list += "Auto::0;";
			for(int i=txpower_min_max[0];((i<=txpower_min_max[1]) && (i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}

		}
		else if(vars[3].equals("0"))
		{
			// Otherwise, a current power of "0" leaves only the Auto entry, and min and max both
			// become 0.
			txpower_min_max[1] = txpower_min_max[0] = 0;
			txpower_list += "Auto::0;";
		}
		else
		{
			// Any other current power becomes the only entry, for example "17 dBm::17;" with min
			// and max both 17, and there is no Auto entry.
			txpower_min_max[1] = txpower_min_max[0] = Integer.parseInt(vars[3]);
			txpower_list = vars[3]+ " dBm" +"::"+vars[3]+";";
		}


		return txpower_list;
		
	}

	/**
	 * Returns null for a dual-radio model. Otherwise it reads the band OIDs chosen by the model's
	 * radio type, and radio_idx picks the matching column of Feature.MaxTxPower.
	 */
	public String getSingleRadioTxPowerList(String model_name){
		
		//only for single radio node
		String[] oids = new String[4];
		int radio_idx = 0;
		
		int radio_type = ConstantClass.getRadioType(model_name);
		
		if(radio_type == ConstantClass.RADIO_DUAL)
			return null;
		
		txpower_list = "";
		setSelected();
		String ip = statusLabel[0].getText();
		snmpd.setupTarget(ip.trim(),false);

		oids[0] = PrivateMibClass.wlanGreenPower_oid;
		
		if(radio_type == ConstantClass.RADIO_2G_ONLY)
		{
			oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
			
			radio_idx = 0; //2G
		}
		else if(radio_type == ConstantClass.RADIO_5G_ONLY){
			oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
			
			radio_idx = 1; //5G
		}
		
		oids[3] = PrivateMibClass.SingleWlanTxPower_oid;
		
		snmpd.setupPDU_for_getlist(oids);
		
		String vars[] = snmpd.snmpGetList();
		
		// With no answer, the list runs from 11 dBm up to the model's MaxTxPower for that band
		// (capped at 29) and has no Auto entry. For example, a maximum of 13 gives "11 dBm::11;12
		// dBm::12;13 dBm::13;".
		if (vars == null || vars[0].equalsIgnoreCase("null") ||
				vars[0].equalsIgnoreCase("noSuchInstance") 
				|| vars[0].equalsIgnoreCase("noSuchObject")){
			
			//use default value from Feature.java
			txpower_min_max[0] = 11;
			txpower_min_max[1] = Feature.MaxTxPower[ConstantClass.getModelIndex(model_name)][radio_idx];
			
			for(int i=txpower_min_max[0];((i<=txpower_min_max[1]) && (i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}
			
			return txpower_list;
		}
		
		
		
		if(vars[0].equals("0"))
		{
			
			txpower_min_max[0] = Integer.parseInt(vars[1]);
			txpower_min_max[1] = Integer.parseInt(vars[2]);
			
			txpower_list += "Auto::0;";
			for(int i=txpower_min_max[0];((i<=txpower_min_max[1])&&(i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}

		}
		else
		{
			// A first value other than "0" yields only Auto; the current-power answer in vars[3]
			// is not consulted here.
			txpower_min_max[1] = txpower_min_max[0] = 0;
			txpower_list += "Auto::0;";
		}

		return txpower_list;
		
	}
	
	/**
	 * Dual-radio form of getTxPowerList, with the band chosen by which_radio. With no answer, the
	 * assumed range is 11 to 26 dBm, and it otherwise builds the list by the same three cases.
	 */
	public String getDualRadioTxPowerList(int which_radio/*2G or 5G*/){
		
	
		
		String[] oids = new String[4];
		txpower_list = "";
		setSelected();
		String ip = statusLabel[0].getText();
		snmpd.setupTarget(ip.trim(),false);

		oids[0] = PrivateMibClass.wlanGreenPower_oid;
		
		if(which_radio == ConstantClass.GET_DUAL_RADIO_2G)
		{
			oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
			oids[3] = PrivateMibClass.wlan24GTxPower_oid;
		}
		else if(which_radio == ConstantClass.GET_DUAL_RADIO_5G){
			oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
			oids[3] = PrivateMibClass.wlan5GTxPower_oid;
		}
		
		snmpd.setupPDU_for_getlist(oids);
		
		String vars[] = snmpd.snmpGetList();
		
		if (vars == null || vars[0].equalsIgnoreCase("null") ||
				vars[0].equalsIgnoreCase("noSuchInstance") 
				|| vars[0].equalsIgnoreCase("noSuchObject")){
			if(vars == null)
				vars = new String[4];
			vars[0] = "0";
			vars[1] = "11";
			vars[2] = "26";
		}
		
		if(vars[0].equals("0"))
		{
			
			txpower_min_max[0] = Integer.parseInt(vars[1]);
			txpower_min_max[1] = Integer.parseInt(vars[2]);
			
			txpower_list += "Auto::0;";
			for(int i=txpower_min_max[0]; ((i<=txpower_min_max[1]) && (i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}
		}
		else if(vars[3].equals("0"))
		{
			txpower_min_max[1] = txpower_min_max[0] = 0;
			txpower_list += "Auto::0;";
		}
		else
		{
			txpower_min_max[1] = txpower_min_max[0] = Integer.parseInt(vars[3]);
			txpower_list = vars[3]+ " dBm" +"::"+vars[3]+";";
		}

		return txpower_list;
	
	}
	
	/**
	 * With no answer, the list runs from 11 up to Feature.MaxTxPower for the model, indexed by
	 * which_radio as the column, and has no Auto entry. With an answer, any first value other than
	 * "0" gives only Auto.
	 */
	public String getDualRadioTxPowerList(String model_name, int which_radio/*2G or 5G*/){
		
		String[] oids = new String[4];
		txpower_list = "";
		setSelected();
		String ip = statusLabel[0].getText();
		snmpd.setupTarget(ip.trim(),false);

		oids[0] = PrivateMibClass.wlanGreenPower_oid;
		
		if(which_radio == ConstantClass.GET_DUAL_RADIO_2G)
		{
			oids[1] = PrivateMibClass.wlan24GTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan24GTxMaxPower_oid;
			oids[3] = PrivateMibClass.wlan24GTxPower_oid;
		}
		else if(which_radio == ConstantClass.GET_DUAL_RADIO_5G){
			oids[1] = PrivateMibClass.wlan5gTxMinPower_oid;	
			oids[2] = PrivateMibClass.wlan5gTxMaxPower_oid;
			oids[3] = PrivateMibClass.wlan5GTxPower_oid;
		}
		
		snmpd.setupPDU_for_getlist(oids);
		String vars[] = snmpd.snmpGetList();
		
		if (vars == null || vars[0].equalsIgnoreCase("null") ||
				vars[0].equalsIgnoreCase("noSuchInstance") 
				|| vars[0].equalsIgnoreCase("noSuchObject")){
			
			txpower_min_max[0] = 11;
			txpower_min_max[1] = Feature.MaxTxPower[ConstantClass.getModelIndex(model_name)][which_radio];
			for(int i=txpower_min_max[0]; ((i<=txpower_min_max[1]) && (i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}
			return txpower_list;
		}
		
		if(vars[0].equals("0"))
		{
			
			txpower_min_max[0] = Integer.parseInt(vars[1]);
			txpower_min_max[1] = Integer.parseInt(vars[2]);
			
			txpower_list += "Auto::0;";
			for(int i=txpower_min_max[0]; ((i<=txpower_min_max[1]) && (i<=29)); i++)
			{
				txpower_list = txpower_list + i+ " dBm" +"::"+i+";";
			}
		}
		else
		{
			txpower_min_max[1] = txpower_min_max[0] = 0;
			txpower_list += "Auto::0;";
		}

		return txpower_list;
	
	}
	
	/**
	 * Chooses by the MODEL field, case-insensitively, and returns null for an unknown model. For
	 * the ens200, ens500, enh200, enh500, eap350, eap600, ecb600, enh700, ecb350 and eap900h
	 * families, it first calls GroupConfigItemListAddItem with this dialog; the other lists are
	 * returned without that call.
	 */
	public GroupConfigItemList gcil_init(String model) {
		if (MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900"))
			return m9000;
		if (MODEL.equalsIgnoreCase("hap1000"))
			return hap1000;

		if (MODEL.equalsIgnoreCase("ens200") || MODEL.equalsIgnoreCase("ens200ext") || MODEL.equalsIgnoreCase("ens202") || MODEL.equalsIgnoreCase("ens202ext")) {
			ens200.GroupConfigItemListAddItem(this);
			return ens200;
		}

		else if (MODEL.equalsIgnoreCase("ens500") || MODEL.equalsIgnoreCase("ens500ext")) {
			ens500.GroupConfigItemListAddItem(this);
			return ens500;
		}
		else if (MODEL.equalsIgnoreCase("enh200") || MODEL.equalsIgnoreCase("enh200ext") || MODEL.equalsIgnoreCase("enh210") || MODEL.equalsIgnoreCase("enh210ext")
			|| MODEL.equalsIgnoreCase("enh202") || MODEL.equalsIgnoreCase("enh202ext")) {
			enh200.GroupConfigItemListAddItem(this);
			return enh200;
		}
		else if (MODEL.equalsIgnoreCase("enh500") || MODEL.equalsIgnoreCase("enh500ext")) {
			enh500.GroupConfigItemListAddItem(this);
			return enh500;
		}
		else if (MODEL.equalsIgnoreCase("eap350") || MODEL.equalsIgnoreCase("eap300v2") || MODEL.equalsIgnoreCase("EAP-3660 PLUS")
				|| MODEL.equalsIgnoreCase("eap150v2") || MODEL.equalsIgnoreCase("eap9550v2")) {
			eap350.GroupConfigItemListAddItem(this);
			return eap350;
		}
		else if (MODEL.equalsIgnoreCase("era150")) {
			return era150;
		}
		else if (MODEL.equalsIgnoreCase("eap600") || MODEL.equalsIgnoreCase("eap600roots")) {
			eap600.GroupConfigItemListAddItem(this);
			return eap600;
		}
		else if (MODEL.equalsIgnoreCase("ecb600")) {
				ecb600.GroupConfigItemListAddItem(this);
				return ecb600;
		}
		else if (MODEL.equalsIgnoreCase("enh700ext") || MODEL.equalsIgnoreCase("enh700plus")) {
				enh700.GroupConfigItemListAddItem(this);
				return enh700;
		}
		else if (MODEL.equalsIgnoreCase("ecb350")) {
			ecb350.GroupConfigItemListAddItem(this);
			return ecb350;
		}
		else if (MODEL.equalsIgnoreCase("eap300") || MODEL.equalsIgnoreCase("eap150") || MODEL.equalsIgnoreCase("eap100")) {		
			return eap150;
		}
		else if (MODEL.equalsIgnoreCase("ecb300") || MODEL.equalsIgnoreCase("ecb150")) {		
			return ecb150;
		}
		else if (MODEL.equalsIgnoreCase("eap900") || MODEL.equalsIgnoreCase("eap900h") || MODEL.equalsIgnoreCase("eap1750h") || 
				MODEL.equalsIgnoreCase("enh900ext") || MODEL.equalsIgnoreCase("enh1750ext")) {	
			eap900h.GroupConfigItemListAddItem(this);
			return eap900h;
		}
		else if (MODEL.equalsIgnoreCase("all0558n")) {		
			return all0558n;
		}
		else if (MODEL.equalsIgnoreCase("all02860nd")) {		
			return all02860nd;
		}
		else if (MODEL.equalsIgnoreCase("all02880nd")) {		
			return all02880nd;
		}
		else if (MODEL.equalsIgnoreCase("all02850n")) {		
			return all02850n;
		}

		else
			return null;
	}
	
	public GroupConfigItemList getList(String model){
		// Same model groups as gcil_init but without adding items, chosen by the model argument.
		// Callers other than loadModel use the result without a null check and rely on loadModel
		// having found a list.
		String MODEL = model;
		if(MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900"))
			return m9000;
		if(MODEL.equalsIgnoreCase("hap1000"))
			return hap1000;
		
		if(MODEL.equalsIgnoreCase("ens200") || MODEL.equalsIgnoreCase("ens200ext") || MODEL.equalsIgnoreCase("ens202") || MODEL.equalsIgnoreCase("ens202ext"))
			return ens200;
		else if(MODEL.equalsIgnoreCase("ens500") || MODEL.equalsIgnoreCase("ens500ext"))
			return ens500;
		else if(MODEL.equalsIgnoreCase("enh200") || MODEL.equalsIgnoreCase("enh200ext")
		 	|| MODEL.equalsIgnoreCase("enh210") || MODEL.equalsIgnoreCase("enh210ext")
		 	|| MODEL.equalsIgnoreCase("enh202") || MODEL.equalsIgnoreCase("enh202ext"))
			return enh200;		
		else if(MODEL.equalsIgnoreCase("enh500") || MODEL.equalsIgnoreCase("enh500ext"))
			return enh500;	
		else if(MODEL.equalsIgnoreCase("eap350") || MODEL.equalsIgnoreCase("eap300v2") || MODEL.equalsIgnoreCase("EAP-3660 PLUS")
				|| MODEL.equalsIgnoreCase("eap150v2") || MODEL.equalsIgnoreCase("eap9550v2"))
			return eap350;
		else if(MODEL.equalsIgnoreCase("era150"))
			return era150;
		else if(MODEL.equalsIgnoreCase("eap600") || MODEL.equalsIgnoreCase("eap600roots"))
			return eap600;
		else if(MODEL.equalsIgnoreCase("ecb600"))
			return ecb600;
		else if(MODEL.equalsIgnoreCase("enh700ext") || MODEL.equalsIgnoreCase("enh700plus"))
			return enh700;
		else if(MODEL.equalsIgnoreCase("ecb350"))
			return ecb350;
		else if(MODEL.equalsIgnoreCase("eap300") || MODEL.equalsIgnoreCase("eap150") || MODEL.equalsIgnoreCase("eap100")){
		
			return eap150;
		}
		else if(MODEL.equalsIgnoreCase("ecb300") || MODEL.equalsIgnoreCase("ecb150")){		
			return ecb150;
		}
		else if(MODEL.equalsIgnoreCase("eap900") || MODEL.equalsIgnoreCase("eap900h") || MODEL.equalsIgnoreCase("eap1750h")
				|| MODEL.equalsIgnoreCase("enh900ext") || MODEL.equalsIgnoreCase("enh1750ext")){	
			return eap900h;
		}
		else if (MODEL.equalsIgnoreCase("all0558n")) {		
			return all0558n;
		}
		else if (MODEL.equalsIgnoreCase("all02860nd")) {		
			return all02860nd;
		}
		else if (MODEL.equalsIgnoreCase("all02880nd")) {		
			return all02880nd;
		}
		else if (MODEL.equalsIgnoreCase("all02850n")) {		
			return all02850n;
		}
		else
			return null;
	}

	/**
	 * Creates one check box per node-list entry, labelled with the entry's string form. Labels
	 * containing "(Unknown)" start disabled and grey, and getModel would give "Unknown" for them,
	 * which no item list matches.
	 */
	private void loadAPs() {
		Vector nl = imc.getNodeList_fromAPPanel();
		int size = nl.size();
		modelpair = new String[size];
		jCheck = new JCheckBox[size];
		for(int i=0; i<size; i++)
		{
			jCheck[i] = new JCheckBox();
			modelpair[i] = nl.get(i)+"";
			jCheck[i].setText(modelpair[i]);
			jCheck[i].setOpaque(false);
			if(jCheck[i].getText().indexOf("(Unknown)") != -1)
			{
				jCheck[i].setEnabled(false);
				jCheck[i].setForeground(Color.darkGray);
			}
			else
			{
				jCheck[i].setForeground(Color.white);
			}
			jCheck[i].addMouseListener(new GroupConfigWindow_check_mouseAdapter(this));
			jPanel6.add(jCheck[i]);
		}
	}
	
	/**
	 * Keeps the selection to one model. Checking a box takes its text from the first '(' to the
	 * end, sets MODEL to the part inside the parentheses, and enables only boxes whose label
	 * contains that same tail. For example, "<ip> (eap350)" keeps every box containing "(eap350)".
	 * Unchecking does nothing while another box remains checked. Unchecking the last one restores
	 * the initial state, where only "(Unknown)" labels stay disabled.
	 */
	public void checkbox_mouseClicked(MouseEvent e){
		boolean flag;
		int len = jCheck.length;
		JCheckBox tmp = (JCheckBox)e.getSource();
		if(tmp.isSelected())
		{
			String txt = tmp.getText();
			String model = txt.substring(txt.indexOf("("));
			MODEL = model.substring(1,model.indexOf(")"));
			for(int i=0; i<len; i++)
			{
				flag = (jCheck[i].getText().indexOf(model) != -1);
				jCheck[i].setEnabled(flag);
				jCheck[i].setForeground((flag)?Color.white:Color.darkGray);
			}
		}
		else
		{
			for(int i=0; i<len; i++)
			{
				if(jCheck[i].isSelected())
					return;
			}
			for(int i=0; i<len; i++)
			{
				if(jCheck[i].getText().indexOf("(Unknown)") != -1)
				{
					jCheck[i].setEnabled(false);
					jCheck[i].setForeground(Color.darkGray);
				}
				else
				{
					jCheck[i].setEnabled(true);
					jCheck[i].setForeground(Color.white);
				}
			}
		}
	}

	/**
	 * Appends one parameter name to the STEP2 combo; loadModel clears the combo before the list is
	 * loaded.
	 */
	public void setParamList(String item) {
		jParameter.addItem(item);
	}
	
	
	/**
	 * Handles its input the same way as updateSelection below.
	 */
	public void updateSelectionOldDesign(boolean isEnum, String[] selections, String dflt_value) {
		jValue.setVisible(!isEnum);
		jValue2.setVisible(isEnum);		
		if(isEnum) {
			valuelist.removeAllElements();
			jValue2.removeAllItems();
			for(int i=0; i<selections.length; i++) {
				valuelist.addElement(selections[i].substring(selections[i].indexOf("::")+2));
				selections[i] = selections[i].substring(0,selections[i].indexOf("::"));
				jValue2.addItem(selections[i]);
			}
		}
		else
			jValue.setText("");
	}
	
	/**
	 * For enumerated items, each selection is split at "::". The display text before it goes into
	 * jValue2 and the code after it into valuelist; for example, "Open::0" shows "Open" and stores
	 * "0". The selections array is rewritten in place to the display texts, and an entry without
	 * "::" makes substring throw. For other items, the emptied text field is shown instead.
	 */
	public void updateSelection(boolean isEnum, String[] selections, int param_index) {
		jValue.setVisible(!isEnum);
		jValue2.setVisible(isEnum);		
		if(isEnum) {
			valuelist.removeAllElements();
			jValue2.removeAllItems();
			for(int i=0; i<selections.length; i++) {
				valuelist.addElement(selections[i].substring(selections[i].indexOf("::")+2));
				selections[i] = selections[i].substring(0,selections[i].indexOf("::"));
				jValue2.addItem(selections[i]);
			}
		}
		else
			jValue.setText("");
	}

	public boolean checkSelected(){
		for(int i=0;i<jCheck.length;i++) {
			if(jCheck[i].isSelected()) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Requires at least one checked node, then loads the parameter list for MODEL. The page only
	 * advances when a list exists for that model.
	 */
	public void jButtonStep2_actionPerformed(ActionEvent e) {
		if(!checkSelected())
		{
			JOptionPane.showMessageDialog(this, "None of the node is selected!", 
					"Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if(loadModel())
			((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP2");
	}

	public void jButtonBack1_actionPerformed(ActionEvent e) {
		((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP1");
	}

	
	
	/**
	 * Validation runs in this order: the firmware support flag for the selected parameter,
	 * checkInput on the current value, and then, except for m9000, m9900 and hap1000, the
	 * operation-mode warning and the security sub-dialog. A general confirmation follows unless
	 * the mode warning was already accepted. Only after all of these pass is STEP3 shown and the
	 * write started.
	 */
	public void jButtonPage3_actionPerformed(ActionEvent e) {
		boolean skip = false;
		String subitems = null;
		// item_supported_list is indexed by parameter position; getCountryListOld, for one, sets
		// an entry to false when the device gives no answer.
		if(!getList(MODEL).item_supported_list[jParameter.getSelectedIndex()]){
			JOptionPane.showMessageDialog(null,
					"This setting item is NOT supported in current firmware version.\n" +
					"To use this configuration, you must upgrade device firmware to the latest one first.",
					"Error",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		if(MODEL.equalsIgnoreCase("m9000") || MODEL.equalsIgnoreCase("m9900") || MODEL.equalsIgnoreCase("hap1000"))
		{
			boolean flag = getList(MODEL).checkInput(
				jParameter.getSelectedIndex(),jValue.isVisible()?jValue.getText():valuelist.get(jValue2.getSelectedIndex())+"");
			if(!flag)
				return;
		}
		else
		{
			boolean flag = getList(MODEL).checkInput(
				jParameter.getSelectedIndex(),jValue.isVisible()?jValue.getText():valuelist.get(jValue2.getSelectedIndex())+"");
			if(!flag)
				return;
			
			// the first item is the operation mode; changing it reboots the devices
			if(jParameter.getSelectedIndex() == 0)
			{
				int option = JOptionPane.showConfirmDialog(this, "Please note that the device(s) will be rebooted\n" +
						"automatically when the operation mode is changed.\n" +
						"Are you sure you want to continue?", "Reboot", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
				if(option != JOptionPane.OK_OPTION)
					return;
				skip = true;
			}
			
			GroupConfigItemList l = getList(MODEL);
			// isSecurity gives -1 for items without sub-settings. A security type of 0 sets
			// subitems to "", -1 shows no dialog and leaves subitems null, and any other type
			// opens GroupConfigWindow_Security. A null result from that dialog cancels the save.
			ISSECURITY = l.isSecurity(jParameter.getSelectedIndex());	
			if(ISSECURITY != -1)
			{
				int securitytype = l.getSecurityType(jValue2.getSelectedIndex(), jParameter.getSelectedIndex());
				
				if(securitytype==0)
				{
					subitems = "";
				}
				else if(securitytype != -1)
				{	
					GroupConfigWindow_Security gs = new GroupConfigWindow_Security(this.owner,securitytype);
					MainFrame.centerFrame(gs);					
					subitems = gs.getValue();
					gs.dispose();
					if(subitems == null)
						return;
				}
			}
		}
		if(!skip){
			// The option-type argument is YES_OPTION, which has the same value 0 as YES_NO_OPTION.
			// The Yes answer also equals OK_OPTION, so Yes passes the check below.
			int option = JOptionPane.showConfirmDialog(this, "Are you sure you want to configure the selected node?", "Proceed?", JOptionPane.YES_OPTION, JOptionPane.WARNING_MESSAGE);
			if(option != JOptionPane.OK_OPTION)
				return;
		}
		// Rebuilds the status labels from the current boxes before the card is shown, so setItem
		// walks exactly the nodes checked now.
		setSelected();
		((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP3");
		// Back and Next stay disabled during the write; setItem re-enables them on the event
		// thread when the loop ends.
		jButtonDone.setXIcon(shortbtn_disabled);
		jButtonDone.setEnabled(false);
		jButtonBack2.setXIcon(shortbtn_disabled);
		jButtonBack2.setEnabled(false);
		
		final String subitem = subitems;
		// Run on a separate thread so this handler returns and the STEP3 card with its disabled
		// buttons and status icons is painted while the writes proceed, pausing one second per
		// node.
		new Thread(new Runnable() { 
			public void run() {
				setItem(subitem);
			}
		}).start();
	}

	public void jButtonBack2_actionPerformed(ActionEvent e) {
		((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP2");
	}

	/**
	 * Builds STEP4 from rebootList, one row per IP with a faded icon and an unchecked box for the
	 * user to pick. Because rebootList is only added to, nodes written by earlier saves in this
	 * dialog also appear.
	 */
	public void jButtonDone_actionPerformed(ActionEvent e) {
		jPanel20.removeAll();
		int size = rebootList.size();
		jCheck2 = new JCheckBox[size];
		jLabelx = new JLabel[size];
		tmpPanel = new JPanel[size];
		BorderLayout[] tmpBorder = new BorderLayout[size];
		for(int i=0; i<size; i++)
		{
			jLabelx[i] = new JLabel();
			jCheck2[i] = new JCheckBox();
			tmpPanel[i] = new JPanel();
			tmpBorder[i] = new BorderLayout();
			tmpPanel[i].setLayout(tmpBorder[i]);
			tmpPanel[i].setOpaque(false);
			jLabelx[i].setIcon(imgfade);
			jLabelx[i].setText("  ");			
			jCheck2[i].setText(rebootList.get(i)+"");
			jCheck2[i].setOpaque(false);
			jCheck2[i].setForeground(Color.white);
			tmpPanel[i].add(jLabelx[i],BorderLayout.WEST);
			tmpPanel[i].add(jCheck2[i],BorderLayout.CENTER);
			jPanel20.add(tmpPanel[i]);
		}
		((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP4");
	}

	public void jButtonBack4_actionPerformed(ActionEvent e) {
		((CardLayout)jPanel1.getLayout()).show(jPanel1,"STEP1");
	}
	
	/**
	 * Option type 0 is YES_NO_OPTION, and Yes equals OK_OPTION. The three buttons are disabled
	 * first. rebootAPs is then queued with invokeLater, so it runs on the event thread after this
	 * handler returns, and it re-enables the buttons itself at the end.
	 */
	public void jButtonReboot_actionPerformed(ActionEvent e) {
		int confirm = JOptionPane.showConfirmDialog(
				this, "Rebooting the node(s) will cause their client lost the connection.\nAre you sure you want to reboot?", "Reboot", 0, JOptionPane.WARNING_MESSAGE);
		if(confirm == JOptionPane.OK_OPTION){
			
			jButtonDone2.setXIcon(shortbtn_disabled);
			jButtonDone2.setEnabled(false);
			jButtonReboot.setXIcon(shortbtn_disabled);
			jButtonReboot.setEnabled(false);
			jButtonBack4.setXIcon(shortbtn_disabled);
			jButtonBack4.setEnabled(false);
			SwingUtilities.invokeLater(new Runnable() { 
				public void run() {
					rebootAPs();
				}});
		}
	}

	public void jButtonDone2_actionPerformed(ActionEvent e) {
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * Index -1, seen while the combo is empty or being cleared, is ignored. After the item list is
	 * told the selected index, a visible choice combo with exactly one entry disables both that
	 * combo and Save; any other state enables both.
	 */
	public void jParameter_itemStateChanged(ItemEvent e) {
		int indx = jParameter.getSelectedIndex();
		if(indx == -1)
			return;
		getList(MODEL).setSelected(indx);
		if(!jValue.isVisible() && jValue2.getItemCount()==1)
		{
			jValue2.setEnabled(false);
			jButtonPage3.setEnabled(false);
		}
		else
		{
			jValue2.setEnabled(true);
			jButtonPage3.setEnabled(true);
		}
	}

	/**
	 * Returns false with an error dialog when no list matches MODEL. Otherwise it clears the
	 * parameter combo so no entries of a previously chosen model remain, runs gcil_init for the
	 * per-model additions, and has the list load its parameters.
	 */
	public boolean loadModel() {
		GroupConfigItemList g = getList(MODEL);
		if(g==null)
		{
			paramNotFound();
			return false;
		}
		jParameter.removeAllItems();
		this.gcil_init(MODEL);
		g.loadParameterList();
		return true;
	}

	/**
	 * Besides the message, Save is disabled, and only paramFound or a later combo change enables
	 * it again.
	 */
	public void paramNotFound() {
		JOptionPane.showMessageDialog(this, "Config file for the selected node is not available!","Error",JOptionPane.ERROR_MESSAGE);
		jButtonPage3.setEnabled(false);
	}

	public void paramFound() {
		jButtonPage3.setEnabled(true);		
	}
	/**
	 * Collects the checked labels in box order and creates one faded status label for each,
	 * showing the label text up to the first space (the IP in a label like "<ip> (model)"). A
	 * checked label without a space makes substring throw. The old labels are removed from the
	 * panel and the array is replaced.
	 */
	public void setSelected() {
		Vector tmplist = new Vector();
		for(int i=0; i<jCheck.length; i++)
		{
			if(jCheck[i].isSelected())
				tmplist.add(jCheck[i].getText());
		}
		jPanel15.removeAll();
		Object[] obj = tmplist.toArray();
		statusLabel = new JLabel[obj.length];
		for(int j=0; j<obj.length;j++)
		{
			statusLabel[j] = new JLabel();
			statusLabel[j].setHorizontalTextPosition(JLabel.RIGHT);
			statusLabel[j].setIcon(imgfade);
			statusLabel[j].setForeground(Color.white);
			statusLabel[j].setIconTextGap(8);			
			String str = obj[j].toString();
			statusLabel[j].setText(str.substring(0,str.indexOf(" ")));
			jPanel15.add(statusLabel[j]);
		}
		jPanel15.revalidate();
		jPanel15.updateUI();
	}

	/**
	 * Runs on the worker thread started by Save. For each status label, it points snmpd at the IP,
	 * writes the value, and writes security sub-items when given. It then posts the tick or cross
	 * to the event thread, waits one second, and on success adds the IP to rebootList.
	 */
	public void setItem(String security_item) {
		for(int i=0; i<statusLabel.length; i++)
		{
			boolean flag = false;
			String ip = statusLabel[i].getText();
			snmpd.setupTarget(ip.trim(), false);
		
			
			// For Operating Country, the chosen valuelist code is an index into COUNTRY_STR_LIST.
			// A country that country_disabled rejects for MODEL counts as a failure. Otherwise
			// getCountryValue converts the index to the device's value, where -1 is a failure, and
			// the result is passed as both value arguments.
			if(jParameter.getSelectedItem().equals("Operating Country")){
					flag = false;
					
					if(!ConstantClass.country_disabled(MODEL, Integer.parseInt(valuelist.get(jValue2.getSelectedIndex())+""))){
						
						int ctry_val = ConstantClass.getCountryValue(ConstantClass.getColumnStr(ConstantClass.countryListNoSku, 1),ConstantClass.COUNTRY_STR_LIST,
											 Integer.parseInt(valuelist.get(jValue2.getSelectedIndex())+""), snmpd,null);		
						
						
							if(ctry_val == -1)
								flag = false;
							else
								flag = getList(MODEL).setItem(snmpd,jParameter.getSelectedIndex(),
									ctry_val+"",ctry_val+"");	
							
					}
				
			}
			else{
				// Other items send the visible editor's text or the valuelist code, together with
				// the combo index as a string; for example, the third choice gives "2".
				flag = getList(MODEL).setItem(snmpd,jParameter.getSelectedIndex(),
						jValue.isVisible()?jValue.getText():valuelist.get(jValue2.getSelectedIndex())+"",
										jValue2.getSelectedIndex()+"");
			}
			
			
			// security_item is null when no security step applied and "" when the security type
			// was 0. Only null skips setSecurity, and its outcome does not change the tick.
			if(security_item != null)
			{
				getList(MODEL).setSecurity(snmpd, security_item, jValue2.getSelectedIndex(), jParameter.getSelectedIndex());
			}
			// Final copies let the Runnable capture this node's label and result, so the icon
			// change happens on the event thread.
			final JLabel label = statusLabel[i];
			final boolean ok = flag;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					label.setIcon((ok)?imgok:imgfailed);
				}
			});
			try
			{
				Thread.sleep(1000);
			}
			catch(Exception e)
			{
			}
			if(flag)
			{
				if(!rebootList.contains(ip))
					rebootList.add(ip);
			}
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				jButtonBack2.setXIcon(shortbtn);
				jButtonBack2.setEnabled(true);
				jButtonDone.setXIcon(shortbtn);
				jButtonDone.setEnabled(true);
			}
		});
	}
	
	/**
	 * Finds the node label that starts with the IP followed by " (" and returns the text between
	 * its first '(' and first ')'. It returns "Unknown" when none matches, and getList gives null
	 * for that.
	 */
	private String getModel(String ip){
		int len = modelpair.length;
		for(int i=0; i<len; i++)
		{
			if(modelpair[i].startsWith(ip+" ("))
				return modelpair[i].substring(modelpair[i].indexOf("(")+1,modelpair[i].indexOf(")"));
		}
		return "Unknown";
	}
	
	/**
	 * Reboots each checked STEP4 row through the item list of that IP's own model, found by
	 * getModel rather than MODEL. Nodes from earlier saves of another model therefore use their
	 * own list. A success posts a status message. Each rebooted node is followed by a pause of 1.5
	 * seconds in total, split into two sleeps.
	 */
	public void rebootAPs() {
		for(int i=0; i<jCheck2.length; i++)
		{
			boolean flag = false;
			if(jCheck2[i].isSelected()){
				String ip = jCheck2[i].getText();
				ip = ip.trim();
				snmpd.setupTarget(ip,false);
				String model = getModel(ip);
				flag = getList(model).reboot(snmpd);
				if(flag)
					imc.setStatus(ip+" ("+model+")"+" is rebooting..");
				// Unchecked rows keep the faded icon; checked rows show the tick or cross for
				// their reboot result.
				jLabelx[i].setIcon((flag)?imgok:imgfailed);
				try
				{
					Thread.sleep(1000);
				}
				catch(Exception e)
				{
				}
				try
				{
					Thread.sleep(500);
				}
				catch(Exception e)
				{
				}
			}
			
		}
		// Re-enables the three buttons disabled by the Reboot handler, so another round of reboots
		// can be started.
		jButtonBack4.setXIcon(shortbtn);
		jButtonBack4.setEnabled(true);
		jButtonDone2.setXIcon(shortbtn);
		jButtonDone2.setEnabled(true);
		jButtonReboot.setXIcon(shortbtn);
		jButtonReboot.setEnabled(true);
	}
}
