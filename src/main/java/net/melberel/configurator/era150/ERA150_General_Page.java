/*
 * Displays and edits a device's general settings over SNMP: system name, operating country,
 * operation mode and LAN addressing (DHCP, or static IP, subnet mask and gateway). The constructor
 * builds the widgets, and setAP then points a new SNMPClass at the unit's IP and calls LoadAction,
 * which reads nine OIDs in one get-list and fills the form. The Save button runs checkInput and
 * then setMethod_2, which writes the network mode in one SNMP set and the remaining values in one
 * set-list. The Change button opens a dialog, passing it the shared SNMP session and the mode that
 * LoadAction read. Small adapter classes at the end forward Swing action events to the page's
 * handler methods.
 */
package net.melberel.configurator.era150;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.PrivateMibClass;
import solrefen.SNMPClass;
import solrefen.VersionClass;
import solrefen.checkType;

import org.apache.commons.net.util.SubnetUtils;

public class ERA150_General_Page extends JPanel {

	int ROW = -1;
	/**
	 * Set by LoadAction to 0 when the device reports mode 1 and to 1 when it reports mode 8; any
	 * other value leaves the previous setting. It is passed to the change-mode dialog.
	 */
	int OPMODE = 0;
	/**
	 * Null until setAP runs, so LoadAction, setMethod_2 and the Change button all depend on setAP
	 * having been called first.
	 */
	SNMPClass snmpd;
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel1 = new JLabel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanel3 = new JPanel();
	JPanel jPanel4 = new JPanel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JTextField jName = new JTextField();
	JLabel jIP = new JLabel();
	JComboBox jCountry = new JComboBox();
	JLabel jLabel5 = new JLabel();
	JLabel jMode = new JLabel();
	JPanel jPanel5 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridLayout gridLayout1 = new GridLayout();
	JLabel jLabel9 = new JLabel();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	/**
	 * One icon is shared by the Save and Change buttons.
	 */
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");
	DButton jButton1 = new DButton(imgSettingBtn);
	JLabel jStatus = new JLabel();
	JPanel jPanelIPSetting = new JPanel();
	InterfaceERA150 ie2;
	JLabel jLabel17 = new JLabel();
	JLabel jLabel20 = new JLabel();
	JLabel jLabel21 = new JLabel();
	JLabel jLabel22 = new JLabel();
	JTextField jipaddress = new JTextField();
	JTextField jgateway = new JTextField();
	JTextField jsubnetmask = new JTextField();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	JRadioButton jstatic = new JRadioButton();
	JRadioButton jdhcp = new JRadioButton();
	/**
	 * Groups the Static and DHCP buttons so that selecting one deselects the other.
	 */
	ButtonGroup bg = new ButtonGroup();
	DButton jButtonChange = new DButton(imgSettingBtn);

	public ERA150_General_Page(InterfaceERA150 ie2) {
		this.ie2 = ie2;
		// Any exception during layout is printed and swallowed, so the page can still be created
		// with some widgets missing.
		try {
			jbInit();
		} catch(Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Wires the listeners, styles the labels (font style 1 is bold, 0 is plain) and lays out the
	 * form. jPanel3 holds rows 0 to 3 for IP, name, country and mode, row 5 for jPanel5, row 7 for
	 * the IP settings panel, row 8 for the status line and row 9 for the Save button.
	 */
	private void jbInit() throws Exception {
		jstatic.addActionListener(new ERA150_General_Page_jstatic_actionAdapter(this));
		jdhcp.addActionListener(new ERA150_General_Page_jdhcp_actionAdapter(this));
		// Registering both radio buttons in one group keeps the DHCP and static choices mutually
		// exclusive.
		bg.add(jstatic);
		bg.add(jdhcp);
		setLayout(borderLayout1);
		jLabel1.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("General");
		jPanel1.setLayout(borderLayout2);
		
		jButton1.setText("Save");
		jButton1.addActionListener(new ERA150_General_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("IP Address");
		jLabel3.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel3.setForeground(Color.white);
		jLabel3.setText("Operating Country");
		jLabel4.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("System Name");
		jName.setText("");
		jIP.setForeground(Color.white);
		jIP.setText("0.0.0.0");
		jLabel5.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel5.setForeground(Color.white);
		jLabel5.setText("Operation Mode");
		jButtonChange.setText("Change");
		jButtonChange.addActionListener(new ERA150_General_Page_jButtonChange_actionAdapter(this));
		jMode.setForeground(Color.white);
		jPanel5.setLayout(gridLayout1);
		gridLayout1.setColumns(1);
		// Zero rows with one column lets GridLayout stack any number of children vertically.
		gridLayout1.setRows(0);
		jLabel9.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel9.setForeground(Color.white);
		jLabel9.setText("DNS Source");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel5.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 1, 12));
		jStatus.setForeground(Color.cyan);
		jPanelIPSetting.setOpaque(false);
		jPanelIPSetting.setLayout(gridBagLayout5);
		jLabel17.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel17.setForeground(Color.white);
		jLabel17.setText("IP Network Setting");
		jLabel20.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText("Default Gateway");
		jLabel21.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel21.setForeground(Color.white);
		jLabel21.setText("IP Subnet Mask");
		jLabel22.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jLabel22.setForeground(Color.white);
		jLabel22.setText("IP Address");
		jgateway.setText("");
		jstatic.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jstatic.setForeground(Color.white);
		jstatic.setOpaque(false);
		jstatic.setText("Static");
		jdhcp.setFont(new java.awt.Font(Feature.DEFAULT_FONT_TYPE, 0, 12));
		jdhcp.setForeground(Color.white);
		jdhcp.setOpaque(false);
		jdhcp.setText("DHCP");

		add(jPanel1, BorderLayout.CENTER);
		add(jPanel2, BorderLayout.NORTH);
		jPanel1.add(jPanel3, BorderLayout.CENTER);
		jPanel3.add(jLabel4, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		jPanel3.add(jLabel5, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));
		// The Change button sits in column 2 beside the read-only mode label. Operation mode is
		// changed only through the dialog, never typed in.
		jPanel3.add( jButtonChange, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0), 0, 0));
		jPanel4.add(jButton1);
		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel3.add(jStatus, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));
		jPanelIPSetting.add(jLabel17, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 30, 4));
		jPanelIPSetting.add(jLabel22, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanelIPSetting.add(jipaddress, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 171, 0));
		jPanelIPSetting.add(jLabel21, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jsubnetmask, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jLabel20, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 4));
		jPanelIPSetting.add(jgateway, new GridBagConstraints(1, 3, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 3, 1), 0, 0));
		jPanelIPSetting.add(jstatic, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// DHCP is placed in column 1 and Static in column 2, on the same row as the section label.
		jPanelIPSetting.add(jdhcp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		jPanel3.add(jIP, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 10, 10));
		jPanel3.add(jName, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 138, 5));
		jPanel3.add(jCountry, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jMode, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 10, 5));
		jPanel3.add(jPanel5, new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		jPanel3.add(jPanelIPSetting, new GridBagConstraints(0, 7, 3, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 20), 190, 0));
		// This is the only row with vertical weight 1.0, so it takes up the extra height and
		// pushes the fields above it to the top.
		jPanel3.add(jPanel4, new GridBagConstraints(0, 9, 3, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));
	}
	/**
	 * Reads all values in a single get-list and copies them into the widgets. The results are read
	 * by position, so vars[i] must match oids[i]. It returns false after showing an error and
	 * calling ie2.turnoff() when nothing comes back.
	 */
	public boolean LoadAction()
	{

		String []oids = new String[9];
		// The first two OIDs are built from VersionClass.ENT_BASE_OID. Their values are read into
		// primary and secondary.
		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.2.0";
		oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.3.3.0";
		oids[2] = PrivateMibClass.ipNetworkSettings_oid;
		oids[3] = PrivateMibClass.lanIP_oid;
		oids[4] = PrivateMibClass.lanSubnetmask_oid;
		oids[5] = PrivateMibClass.lanGatewayIP_oid;
		oids[6] = PrivateMibClass.systemName_oid;

		oids[7] = PrivateMibClass.SingleWlanOpMode_oid;
		oids[8] = PrivateMibClass.SingleWlanCountry_oid;
		snmpd.setupPDU_for_getlist(oids);
		String vars[] = snmpd.snmpGetList();

		if(vars == null)
		{
			JOptionPane.showMessageDialog(ERA150_General_Page.this, "Failed to read from the device!", "Error", JOptionPane.ERROR_MESSAGE);
			ie2.turnoff();
			return false;
		}
		String primary = vars[0];
		String secondary = vars[1];
		String ipmode = vars[2];
		// A missing network-mode value counts as "1", which selects DHCP below.
		if(ipmode == null) ipmode = "1";
		String ip = vars[3];
		String netmask = vars[4];
		String gw = vars[5];
		String name = vars[6];
		String mode = vars[7];

		// LoadCode runs before the other fields are filled, so the status warning from getEnum can
		// already show if the country value is bad.
		LoadCode(vars[8]);

		jName.setText(name);

		// Any value that contains the character 1 selects DHCP; everything else selects Static.
		if(ipmode.indexOf("1") != -1)
		{
			jdhcp.setSelected(true);
			jstatic.setSelected(false);
		}
		else
		{
			jdhcp.setSelected(false);
			jstatic.setSelected(true);
		}
		// Calling setSelected in code fires no ActionEvent, so the handler is called directly.
		// This enables or disables the static address fields to match the loaded mode.
		jstatic_actionPerformed(null);

		jsubnetmask.setText(netmask);
		jgateway.setText(gw);
		jipaddress.setText(ip);

		// Example: a reply of "repeater(8)" gives getEnum 8, which sets OPMODE to 1 and shows
		// "Repeater". An unknown code leaves the label unchanged.
		int cde = getEnum(mode);
		if(cde == 1)
		{
			OPMODE = 0;
			jMode.setText("Access Point");
		}
		else if(cde == 8)
		{
			OPMODE = 1;
			jMode.setText("Repeater");
		}
		return true;
	}

	/**
	 * Turns an SNMP reply into an int. A no-such-object reply sets a pink warning and returns 0.
	 * Text inside the first "(" and ")" is parsed, so "ap(1)" gives 1 and "5" gives 5. Text that
	 * is not a number gives -1.
	 */
	private int getEnum(String val)
	{
		if(ConstantClass.noSuchObject2(val))
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if(index1 != -1 && index2 != -1)
		{
			// The substring is taken only when both brackets are present. A value with just one
			// bracket goes to parseInt whole and returns -1.
			val = val.substring(index1+1, index2);
		}

		try{
			return Integer.parseInt(val);
		}catch(Exception e)
		{
		}
		return -1;
	}

	/**
	 * Replaces any earlier SNMP session with one aimed at the given unit, shows the address the
	 * session reports, and returns LoadAction's result.
	 */
	public boolean setAP(DApUnit ap)
	{
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		jIP.setText(snmpd.getIP());
		return LoadAction();
	}

	/**
	 * Clears the combo and adds a single blank entry. When a country value is present,
	 * generateList rebuilds the list and the blank entry disappears.
	 */
	void LoadCode(String country)
	{
		jCountry.removeAllItems();
		jCountry.addItem("");
		if(country != null)
			generateList(country);
	}

	/**
	 * Rebuilds the full country list, with "N/A" at index 0, and then selects the entry matching
	 * the device code. The getEnum result of 0 selects "N/A", and -1 leaves nothing selected.
	 */
	void generateList(String selected_country)
	{
		int index = getEnum(selected_country);
		jCountry.removeAllItems();
		jCountry.addItem("N/A");
		jCountry.addItem("Albania");    //1
		jCountry.addItem("Algeria");            //2
		jCountry.addItem("Argentina");          //3
		jCountry.addItem("Armenia");            //4
		jCountry.addItem("Australia");          //5
		jCountry.addItem("Austria");            //6
		jCountry.addItem("Azerbaijan");         //7
		jCountry.addItem("Bahrain");            //8
		jCountry.addItem("Belarus");            //9
		jCountry.addItem("Belgium");            //10

		jCountry.addItem("Belize");            //11
		jCountry.addItem("Bolivia");            //12
		jCountry.addItem("Bosnia and Herzegovina"); //13
		jCountry.addItem("Brazil");             //14
		jCountry.addItem("Brunei Darussalam");  //15
		jCountry.addItem("Bulgaria");           //16
		jCountry.addItem("Canada");             //17
		jCountry.addItem("Chile");              //18
		jCountry.addItem("China");              //19
		jCountry.addItem("Colombia");           //20

		jCountry.addItem("Costa Rica");         //21
		jCountry.addItem("Croatia");            //22
		jCountry.addItem("Cyprus");             //23
		jCountry.addItem("Czech Republic");  //24
		jCountry.addItem("Denmark");                //25
		jCountry.addItem("Dominican Republic"); // 26
		jCountry.addItem("Ecuador");            // 27
		jCountry.addItem("Egypt");              // 28
		jCountry.addItem("El Salvador");        // 29
		jCountry.addItem("Estonia");            // 30

		jCountry.addItem("Finland");            //31
		jCountry.addItem("France");             //32
		jCountry.addItem("Georgia");            //33
		jCountry.addItem("Germany");            //34
		jCountry.addItem("Greece");             //35
		jCountry.addItem("Guatemala");          //36
		jCountry.addItem("Honduras");           //37
		jCountry.addItem("Hong Kong");                   //38
		jCountry.addItem("Hungary");            //39
		jCountry.addItem("Iceland");            //40

		jCountry.addItem("India");              //41
		jCountry.addItem("Indonesia");          //42
		jCountry.addItem("Iran");               //43
		jCountry.addItem("Ireland");            //44
		jCountry.addItem("Israel");             //45
		jCountry.addItem("Italy");              //46
		jCountry.addItem("Japan");              //47
		jCountry.addItem("Japan (Jp1)");        //48
		jCountry.addItem("Japan (Jp0)");        //49
		jCountry.addItem("Japan (Jp1-1)");      //50

		jCountry.addItem("Japan (Je1)");        //51
		jCountry.addItem("Japan (Je2)");        //52
		jCountry.addItem("Japan (Jp6)");        //53
		jCountry.addItem("Japan (J7)");         //54
		jCountry.addItem("Japan (J8)");         //55
		jCountry.addItem("Japan (J9)");         //56
		jCountry.addItem("Japan (J10)");        //57
		jCountry.addItem("Japan (J11)");        //58
		jCountry.addItem("Japan (J12)");        //59
		jCountry.addItem("Japan (J13)");        //60

		jCountry.addItem("Japan (J14)");        //61
		jCountry.addItem("Japan (J15)");        //62
		jCountry.addItem("Japan (J16)");        //63
		jCountry.addItem("Japan (J17)");        //64
		jCountry.addItem("Japan (J18)");        //65
		jCountry.addItem("Japan (J19)");        //66
		jCountry.addItem("Japan (J20)");        //67
		jCountry.addItem("Japan (J21)");        //68
		jCountry.addItem("Japan (J22)");        //69
		jCountry.addItem("Japan (J23)");        //70

		jCountry.addItem("Japan (J4)");        //71
		jCountry.addItem("Jordan");             //72
		jCountry.addItem("Kazakhstan");         //73
		jCountry.addItem("Kenya");              //74
		jCountry.addItem("North Korea");        //75
		jCountry.addItem("South Korea");        //76
		jCountry.addItem("South Korea");      //77
		jCountry.addItem("Kuwait");             //78
		jCountry.addItem("Latvia");             //79
		jCountry.addItem("Lebanon");            //80

		jCountry.addItem("Lechtenstein");       //81
		jCountry.addItem("Lithuania");          //82
		jCountry.addItem("Luxembourg");         //83
		jCountry.addItem("Macau");              //84
		jCountry.addItem("Macedonia");          //85
		jCountry.addItem("Malaysia");           //86
		jCountry.addItem("Malta");             //87
		jCountry.addItem("Mexico");            // 88
		jCountry.addItem("Monaco");            // 89
		jCountry.addItem("Morocco");           // 90

		jCountry.addItem("Netherlands");       // 91
		jCountry.addItem("New Zealand");       // 92
		jCountry.addItem("Norway");            // 93
		jCountry.addItem("Oman");              // 94
		jCountry.addItem("Pakistan");          // 95
		jCountry.addItem("Panama");            // 96
		jCountry.addItem("Peru");              // 97
		jCountry.addItem("Philippines");       // 98
		jCountry.addItem("Poland");            // 99
		jCountry.addItem("Portugal");         // 100

		jCountry.addItem("Puerto Rico");       // 101
		jCountry.addItem("Qatar");             // 102
		jCountry.addItem("Romania");           // 103
		jCountry.addItem("Russia");            // 104
		jCountry.addItem("Saudi Arabia");      // 105
		jCountry.addItem("Singapore");         // 106
		jCountry.addItem("Slovak Republic");   // 107
		jCountry.addItem("Slovenia");          // 108
		jCountry.addItem("South-Africa");      // 109
		jCountry.addItem("Spain");             // 110

		jCountry.addItem("Sri Lanka");         // 111
		jCountry.addItem("Sweden");            // 112
		jCountry.addItem("Switzerland");       // 113
		jCountry.addItem("Syria");             // 114
		jCountry.addItem("Taiwan");            // 115
		jCountry.addItem("Thailand");          // 116
		jCountry.addItem("Trinidad and Tobago"); // 117
		jCountry.addItem("Tunisia");            // 118
		jCountry.addItem("Turkey");            // 119
		jCountry.addItem("UAE");               // 120

		jCountry.addItem("Ukraine");               // 121
		jCountry.addItem("United Kingdom");    // 122
		jCountry.addItem("United States");     // 123
		jCountry.addItem("Uruguay");           // 124
		jCountry.addItem("Uzbekistan");        // 125
		jCountry.addItem("Venezuela");         // 126
		jCountry.addItem("Vietnam");           // 127
		jCountry.addItem("Yemen");             // 128
		jCountry.addItem("Zimbabwe");          // 129

		// Device codes are shifted down to combo indexes. Example: code 30 is not above 124 but is
		// above 20, so it becomes index 28. Code 130 becomes 128 and then 126.
		if(index > 124)
			index -= 2;
		if(index > 20)
			index -= 2;
		jCountry.setSelectedIndex(index);
	}

	/**
	 * Validates the form before saving. An invalid system name stops it at once. With DHCP
	 * selected, the address fields are not checked. Static mode needs an IP and a mask, and both
	 * must pass the type checks. checkInput shows its own error dialogs for empty fields and bad
	 * gateway or IP values. The checkType helpers handle their own reporting.
	 */
	public boolean checkInput()
	{

		if(!ConstantClass.checkValidSystemName(jName.getText(), true))
		{
			return false;
		}

		String ip = jipaddress.getText();
		String netmask = jsubnetmask.getText();
		String gateway = jgateway.getText();		
		int isdhcp = (jdhcp.isSelected()?1:0);
		if(isdhcp == 1)
		{
			return true;
		}
		if(ip.equals("") || netmask.equals(""))
		{
			JOptionPane.showMessageDialog(this, "Incomplete Data!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		
		if(!checkType.checkIPAddressType(ip))
		{
			return false;
		}
		
		if(!checkType.checkNetMaskType(netmask))
		{
			return false;
		}
		SubnetUtils.SubnetInfo subnet = new SubnetUtils(ip, netmask).getInfo();
		String bc = subnet.getBroadcastAddress();
		String ipzero = subnet.getNetworkAddress();
		// The gateway is optional. When given, it must be a well-formed address inside the subnet
		// and must be neither the broadcast nor the network address.
		if(!gateway.equals(""))
		{		
			if(!checkType.checkIPAddressType(gateway))
			{
				return false;
			}
			if(!subnet.isInRange(gateway)
					|| (gateway.equals(subnet.getBroadcastAddress()))
					|| (gateway.equals(ipzero)))
			{
				JOptionPane.showMessageDialog(this, "Invalid Gateway IP!", "Error", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		
		// The static IP itself may not be the broadcast or the network address computed above.
		if(ip.equals(subnet.getBroadcastAddress()) || ip.equals(ipzero))
		{
			JOptionPane.showMessageDialog(this, "Illegal IP!", "Error", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Writes the form to the device and reports the outcome in jStatus. It relies on checkInput
	 * having passed and on setAP having created snmpd.
	 */
	public void setMethod_2() {
		String sysname = jName.getText();
		// Turns the mode label back into a device code: "Access Point" becomes 1, "Repeater"
		// becomes 8, and anything else becomes 0.
		int opmode = 0;
		String _mode = jMode.getText();
		if(_mode.equals("Access Point"))
			opmode = 1;
		else if(_mode.equals("Repeater"))
			opmode = 8;
		int country_int = jCountry.getSelectedIndex();
		// map the combo index back to the device country code
		if(country_int > 20) country_int =country_int+2;

		// Example of mapping the combo index back: index 28 becomes 30 and is not above 124, so
		// the code sent is 30. Index 126 becomes 128 and then 130.
		if(country_int > 124) country_int =country_int+2;

		String country = country_int+"";
		String staticip = jipaddress.getText();
		String staticnetmask = jsubnetmask.getText();
		String staticgateway = jgateway.getText();		
		// The network mode is written as 1 for DHCP and 2 for static.
		int isdhcp = (jdhcp.isSelected()?1:2);

		if(staticip .equals("")) staticip = "0.0.0.0";
		if(staticnetmask .equals(""))staticnetmask  = "0.0.0.0";
		if(staticgateway .equals(""))staticgateway  = "0.0.0.0";

		// The four name and country entries are always sent. Static mode adds three address
		// entries, giving seven.
		int length = 4;
		if(isdhcp == 2) length+=3;
		try{
			String oids[] = new String[length];
			String variables[] = new String[length];
			int datatype[] = new int[length];
			oids[0] = PrivateMibClass.systemName_oid;

			variables[0] = sysname;
			// Each datatype entry is handed to setupPDU_for_setlist together with the OID and
			// value at the same index.
			datatype[0] = 1;

			oids[1] = PrivateMibClass.systemName_oid;

			variables[1] = sysname;
			datatype[1] = 1;

			oids[2] =PrivateMibClass.SingleWlanCountry_oid;
			variables[2] = country;
			datatype[2] = 2;

			oids[3] = PrivateMibClass.systemName_oid;

			variables[3] = sysname;
			datatype[3] = 1;

			if(isdhcp == 2)
			{
				oids[4] = PrivateMibClass.lanIP_oid;

				variables[4] = staticip;
				datatype[4] = 3;

				oids[5] = PrivateMibClass.lanSubnetmask_oid;

				variables[5] = staticnetmask;
				datatype[5] = 3;

				oids[6] = PrivateMibClass.lanGatewayIP_oid;

				variables[6] = staticgateway;
				datatype[6] = 3;
			}

			// The network mode goes out in its own set before the list, and its result is not
			// checked. Only the set-list result decides the status message.
			snmpd.setupPDU_for_set(PrivateMibClass.ipNetworkSettings_oid, ""+isdhcp, ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();

			snmpd.setupPDU_for_setlist(oids, variables, datatype);
			int o = snmpd.snmpSetList();
			// A set-list result of 0 is treated as success.
			if(o == 0)
			{
				// With opmode taken from the label (0, 1 or 8), only the "Access Point" case calls
				// ie2.setWirelessType, with 2.
				if(opmode == 4)
				{
					ie2.setWirelessType(0);
				}
				else if(opmode == 1 || opmode == 3)
				{
					ie2.setWirelessType(2);
				}

				jStatus.setForeground(Color.cyan);
				jStatus.setText("Save Successfully");
			}
			else
			{
				jStatus.setForeground(Color.pink);
				jStatus.setText("Failed to save!");
			}
		}catch(Exception e1){
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}

	/**
	 * Clears the old status, then saves only if validation passes. A failed check leaves a pink
	 * error in the status line in addition to any dialog checkInput showed.
	 */
	public void jButton1_actionPerformed(ActionEvent e) {
		jStatus.setText("");
		if(!checkInput())
		{
			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
			return;
		}
		setMethod_2();
	}

	/**
	 * The static address fields can be edited only while Static is selected. LoadAction also calls
	 * this directly with a null event to sync their state.
	 */
	public void jstatic_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
	}

	/**
	 * This reads the Static button rather than DHCP, so both radio handlers give the same result:
	 * the fields are enabled only in static mode.
	 */
	public void jdhcp_actionPerformed(ActionEvent e) {
		boolean flag = jstatic.isSelected();
		jipaddress.setEnabled(flag);
		jsubnetmask.setEnabled(flag);
		jgateway.setEnabled(flag);
	}

	/**
	 * Opens the mode-change dialog, passing it the current OPMODE, the shared SNMP session and
	 * ie2.
	 */
	public void jButtonChange_actionPerformed(ActionEvent e) {
		ERA150_ChangeOpModeDialog ecmd = new ERA150_ChangeOpModeDialog(ie2.getParentFrame(), OPMODE, this.snmpd, this.ie2);
		Dimension dlgSize = ecmd.getPreferredSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// The position uses the preferred size taken before pack(), centring the dialog on the
		// whole screen rather than on the parent frame.
		ecmd.setLocation((screenSize.width - dlgSize.width) / 2, (screenSize.height - dlgSize.height) / 2);
		ecmd.pack();
		ecmd.setVisible(true);
	}
}

/**
 * Forwards clicks on the Static radio button to the page's jstatic_actionPerformed.
 */
class ERA150_General_Page_jstatic_actionAdapter implements java.awt.event.ActionListener {
	ERA150_General_Page adaptee;

	ERA150_General_Page_jstatic_actionAdapter(ERA150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jstatic_actionPerformed(e);
	}
}

/**
 * Forwards Save button clicks to jButton1_actionPerformed, which validates and then writes.
 */
class ERA150_General_Page_jButton1_actionAdapter implements java.awt.event.ActionListener {
	ERA150_General_Page adaptee;

	ERA150_General_Page_jButton1_actionAdapter(ERA150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jButton1_actionPerformed(e);
	}
}

/**
 * Forwards clicks on the DHCP radio button to jdhcp_actionPerformed.
 */
class ERA150_General_Page_jdhcp_actionAdapter implements java.awt.event.ActionListener {
	ERA150_General_Page adaptee;

	ERA150_General_Page_jdhcp_actionAdapter(ERA150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jdhcp_actionPerformed(e);
	}
}

/**
 * Forwards Change button clicks to the page, which opens the mode-change dialog.
 */
class ERA150_General_Page_jButtonChange_actionAdapter implements java.awt.event.ActionListener {
	ERA150_General_Page adaptee;

	ERA150_General_Page_jButtonChange_actionAdapter(ERA150_General_Page adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonChange_actionPerformed(e);
	}
}
