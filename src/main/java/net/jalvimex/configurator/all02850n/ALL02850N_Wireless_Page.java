/*
 * Displays and edits an access point's radio settings over SNMP in a Swing panel. setAP creates
 * the SNMP session and calls loadAction, which reads nine values in one get-list, turns the
 * enumerated codes into combo selections, and hides controls the reported operation mode doesn't
 * use. The Save handler picks which values to write from the operation-mode label text set by
 * loading, checks SSID lengths, sends one set-list and then one set per SSID. The snmpd field must
 * be set by setAP before loading or saving; SSIDCNT and the jOpMode text are the state shared
 * between loading, saving and the SSID row handlers.
 */
package net.jalvimex.configurator.all02850n;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import solrefen.ConstantClass;
import solrefen.DApUnit;
import solrefen.DButton;
import solrefen.Feature;
import solrefen.SNMPClass;
import solrefen.VersionClass;

public class ALL02850N_Wireless_Page extends JPanel {
	int PAGE = 0;
	int channel_int = 0;
	/**
	 * Number of SSIDs last read from the device, or last count saved with a successful list set;
	 * jEnableSSID_actionPerformed uses it so Edit buttons appear only for SSIDs the device already
	 * has.
	 */
	int SSIDCNT = 0;
	/**
	 * Created only by setAP; loadAction and the Save handler dereference it, so both need setAP to
	 * have run first.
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
	JLabel jLabel4 = new JLabel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	ImageIcon imgSettingBtn = new ImageIcon("./img/btn_short.png");

	DButton jButton1 = new DButton(imgSettingBtn);

	JLabel jStatus = new JLabel();

	JComboBox jRadio = new JComboBox();
	ImageIcon img = new ImageIcon("./img/btn_short.png");

	/**
	 * Host interface: isALL02850N decides the channel range, and showSecurity opens the per-SSID
	 * editor for the Edit buttons.
	 */
	InterfaceALL02850N ie2;

	public ALL02850N_Wireless_Page(InterfaceALL02850N ie2) {
		this.ie2 = ie2;
		try {
			// Any exception while building is only printed, so the panel may be left partly built.
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setLayout(borderLayout1);

		jLabel1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 15));
		jLabel1.setForeground(Color.white);
		jLabel1.setText("Wireless Settings");
		jPanel1.setLayout(borderLayout2);
		jButton1.setText("Save");
		jButton1.addActionListener(new ALL02850N_Wireless_Page_jButton1_actionAdapter(this));
		jPanel3.setLayout(gridBagLayout1);
		jLabel2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 13));
		jLabel2.setForeground(Color.white);
		jLabel2.setText("Radio Settings");
		jLabel4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel4.setForeground(Color.white);
		jLabel4.setText("Enable Radio");
		jPanel2.setLayout(gridBagLayout3);
		jPanel4.setOpaque(false);
		jPanel3.setOpaque(false);
		jPanel1.setOpaque(false);
		this.setOpaque(false);
		jPanel2.setOpaque(false);
		jStatus.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.BOLD, 12));
		jStatus.setForeground(Color.cyan);

		// Item order matters: indexes 0 to 4 map to device codes 9, 6, 0, 4 and 1 in both
		// loadAction and the Save handler.
		jRadio.addItem("802.11 B/G/N Mixed");
		jRadio.addItem("802.11 N Only");
		jRadio.addItem("802.11 B/G Mixed");
		jRadio.addItem("802.11 G Only");
		jRadio.addItem("802.11 B Only");

		jLabel18.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel18.setForeground(Color.white);
		jLabel18.setText("Operation Mode");

		jOpMode.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jOpMode.setForeground(Color.white);
		jOpMode.setToolTipText("");
		jOpMode.setText("-");

		jLabelssidcnt.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabelssidcnt.setForeground(Color.white);
		jLabelssidcnt.setText("Enable SSID#");

		jLabel19.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel19.setForeground(Color.white);
		jLabel19.setText("Radio Mode");

		jLabel20.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabel20.setForeground(Color.white);
		jLabel20.setText("Channel");

		// Adds channels 1 to 13 when isALL02850N is true, otherwise 1 to 11, as plain number
		// strings so loadAction can select the device's channel string directly.
		for (int i = 1; i <= (ie2.isALL02850N() ? 13 : 11); i++)
			jChannel.addItem(i + "");

		// Index 0 stands for device value 1 and index 1 for 2, which is why loadAction selects
		// enableradio - 1 and Save maps back the same way.
		jEnable.addItem("Enable");
		jEnable.addItem("Disable");

		jLabelSSID1.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabelSSID1.setForeground(Color.white);
		jLabelSSID1.setText("ESSID 1");
		jLabelSSID3.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabelSSID3.setForeground(Color.white);
		jLabelSSID3.setText("ESSID 3");
		jLabelSSID4.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabelSSID4.setForeground(Color.white);
		jLabelSSID4.setText("ESSID 4");
		jLabelSSID2.setFont(new Font(Feature.DEFAULT_FONT_TYPE, Font.PLAIN, 12));
		jLabelSSID2.setForeground(Color.white);
		jLabelSSID2.setText("ESSID 2");
		// Swing also fires this listener when loadAction refills the count combo and selects an
		// item, so the SSID rows follow the loaded count without a user click.
		jSSIDCount.addActionListener(new ALL02850N_Wireless_Page_jEnableSSID_actionAdapter(this));
		jPanel5.setLayout(gridBagLayout2);
		jButtonEdit4.setText("Edit");
		jButtonEdit4.addActionListener(new ALL02850N_Wireless_Page_jButtonEdit4_actionAdapter(this));
		jButtonEdit3.setText("Edit");
		jButtonEdit3.addActionListener(new ALL02850N_Wireless_Page_jButtonEdit3_actionAdapter(this));
		jButtonEdit1.setText("Edit");
		jButtonEdit1.addActionListener(new ALL02850N_Wireless_Page_jButtonEdit1_actionAdapter(this));
		jButtonEdit2.setText("Edit");
		jButtonEdit2.addActionListener(new ALL02850N_Wireless_Page_jButtonEdit2_actionAdapter(this));
		jPanel5.setOpaque(false);
		// jPanel3 rows from the constraints below: 0 heading, 1 operation mode, 2 enable, 3 radio
		// mode, 4 channel, 5 SSID count, 6 SSID panel, 7 status text, 8 Save button.
		this.add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jPanel3, BorderLayout.NORTH);
		this.add(jPanel2, BorderLayout.NORTH);
		jPanel2.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 7), 0, 0));
		jPanel4.add(jButton1);

		jPanel3.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 10, 5));

		jPanel3.add(jLabel4, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

		jPanel3.add(jLabel18, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

		jPanel3.add(jOpMode, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));

		jPanel3.add(jLabelssidcnt, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 0, 0));

		jPanel3.add(jLabel19, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 5, 10), 0, 0));

		jPanel3.add(jLabel20, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 15, 5, 0), 10, 0));

		jPanel3.add(jEnable, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 20, 0));

		jPanel3.add(jChannel, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));

		jPanel3.add(jStatus, new GridBagConstraints(0, 7, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 0, 0));

		jPanel3.add(jSSIDCount, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(2, 0, 5, 0), 40, 0));

		jPanel3.add(jPanel4, new GridBagConstraints(0, 8, 4, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 15, 0, 20), 190, 64));

		jPanel3.add(jRadio, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 5, 0), 40, 0));

		jPanel3.add(jPanel5, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 15, 0, 15), 0, 0));

		// jPanel5 has one row per SSID (rows 0 to 3), each with label in column 0, text field in
		// column 1 and Edit button in column 2.
		jPanel5.add(jSSID4, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 112, 3));
		jPanel5.add(jLabelSSID2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
		jPanel5.add(jLabelSSID3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
		jPanel5.add(jLabelSSID4, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 15, 7));
		jPanel5.add(jButtonEdit4, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 1), 10, 0));
		jPanel5.add(jLabelSSID1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 40, 7));
		jPanel5.add(jButtonEdit1, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
		jPanel5.add(jSSID1, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
		jPanel5.add(jSSID2, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
		jPanel5.add(jButtonEdit2, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));
		jPanel5.add(jSSID3, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 112, 3));
		jPanel5.add(jButtonEdit3, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 5, 1), 10, 0));

		// Only the first SSID row starts visible; jEnableSSID_actionPerformed reveals the others
		// as the count changes.
		jLabelSSID2.setVisible(false);
		jLabelSSID3.setVisible(false);
		jLabelSSID4.setVisible(false);
		jSSID2.setVisible(false);
		jSSID3.setVisible(false);
		jSSID4.setVisible(false);
		jButtonEdit2.setVisible(false);
		jButtonEdit3.setVisible(false);
		jButtonEdit4.setVisible(false);
	}

	JLabel jLabelssidcnt = new JLabel();

	JComboBox jChannel = new JComboBox();
	JLabel jLabel18 = new JLabel();
	JLabel jOpMode = new JLabel();
	JLabel jLabel19 = new JLabel();
	JLabel jLabel20 = new JLabel();

	JComboBox jSSIDCount = new JComboBox();
	JComboBox jEnable = new JComboBox();
	JLabel jLabelSSID1 = new JLabel();
	JTextField jSSID2 = new JTextField();
	JLabel jLabelSSID3 = new JLabel();
	JLabel jLabelSSID4 = new JLabel();
	JLabel jLabelSSID2 = new JLabel();
	JTextField jSSID1 = new JTextField();
	JTextField jSSID3 = new JTextField();
	JTextField jSSID4 = new JTextField();
	JPanel jPanel5 = new JPanel();

	DButton jButtonEdit4 = new DButton(img);
	DButton jButtonEdit3 = new DButton(img);
	DButton jButtonEdit1 = new DButton(img);
	DButton jButtonEdit2 = new DButton(img);
	GridBagLayout gridBagLayout2 = new GridBagLayout();

	public void setAP(DApUnit ap) {
		snmpd = new SNMPClass();
		snmpd.setupTarget(ap.getIP(), false);
		loadAction();
	}

	public void loadAction() {

		// Array positions fix the meaning of vars below, so indexes 0 to 8 must stay in step with
		// the reads that follow.
		String[] oids = new String[9];
		oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.1.0"; // opmode
		oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0"; // enableradio
		oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0"; // radio
		oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.5.0"; // ssidcnt
		oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.6.0"; // channel
		oids[5] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.1"; // ssid1
		oids[6] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.2"; // ssid2
		oids[7] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.3"; // ssid3
		oids[8] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.4"; // ssid4

		snmpd.setupPDU_for_getlist(oids);
		String[] vars = snmpd.snmpGetList();
		// A null result means the whole request failed; fields keep whatever they showed before.
		if (vars == null) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return;
		}
		jStatus.setText("");
		String channel = vars[4];
		int enableradio = getEnum(vars[1]);
		int radio = getEnum(vars[2]);
		String essidcnt = vars[3];
		// A missing count defaults SSIDCNT to 1; the raw string is still passed to setSelectedItem
		// later, where it matches no item and the freshly added "1" stays selected.
		if (essidcnt.equalsIgnoreCase("null") || essidcnt.equalsIgnoreCase("noSuchInstance")) {
			SSIDCNT = 1;
		} else
			SSIDCNT = Integer.parseInt(essidcnt);

		String mode = vars[0];
		// The count choices are rebuilt per mode, so a mode change doesn't leave stale choices
		// behind.
		jSSIDCount.removeAllItems();
		// Visibility is reset to shown first so hiding done for a previous mode doesn't carry over
		// to this load.
		changePane(true);
		setChannelAvailable(true);
		int mode_int = getEnum(mode);
		// Mode codes: 3 repeater offers a single SSID and hides the channel; 0, 5 and 4 keep
		// everything; 1 hides the SSID section and channel; 2 hides only the SSID section. Any
		// other code leaves the label text from before, which Save then treats like the full
		// four-value case.
		if (mode_int == 3) {

			jOpMode.setText("Universal Repeater");
			jSSIDCount.addItem("1");
			setChannelAvailable(false);
		} else {
			jSSIDCount.addItem("1");
			jSSIDCount.addItem("2");
			jSSIDCount.addItem("3");
			jSSIDCount.addItem("4");
			if (mode_int == 0)
				jOpMode.setText("Access Point");
			else if (mode_int == 5)
				jOpMode.setText("AP Router");
			else if (mode_int == 4)
				jOpMode.setText("WDS AP");
			else if (mode_int == 1) {
				jOpMode.setText("Client Bridge");
				changePane(false);
				setChannelAvailable(false);
			} else if (mode_int == 2) {
				jOpMode.setText("WDS Bridge");
				changePane(false);
			}
		}

		jChannel.setSelectedItem(channel);

		// Expects 1 or 2; when getEnum returns 0 for missing data the index is -1, which clears
		// the selection.
		jEnable.setSelectedIndex(enableradio - 1);
		jSSIDCount.setSelectedItem(essidcnt);
		// Reverse of the mapping in the Save handler, e.g. code 6 selects index 1, N Only; unknown
		// codes fall back to index 0.
		if (radio == 1)
			jRadio.setSelectedIndex(4);
		else if (radio == 4)
			jRadio.setSelectedIndex(3);
		else if (radio == 6)
			jRadio.setSelectedIndex(1);
		else if (radio == 0)
			jRadio.setSelectedIndex(2);
		else if (radio == 9)
			jRadio.setSelectedIndex(0);
		else
			jRadio.setSelectedIndex(0);

		// Each SSID field is overwritten only when ConstantClass.noSuchObject doesn't flag the
		// value, otherwise it keeps earlier text.
		if (!ConstantClass.noSuchObject(vars[5]))
			jSSID1.setText(vars[5]);
		if (!ConstantClass.noSuchObject(vars[6]))
			jSSID2.setText(vars[6]);
		if (!ConstantClass.noSuchObject(vars[7]))
			jSSID3.setText(vars[7]);
		if (!ConstantClass.noSuchObject(vars[8]))
			jSSID4.setText(vars[8]);
	}

	/**
	 * Example: "x(5)" is cut to "5" and returns 5, a bare "3" is parsed as is; a value flagged
	 * missing marks the status and returns 0, and any other non-numeric text throws
	 * NumberFormatException.
	 */
	private int getEnum(String val) {
		if (ConstantClass.noSuchObject2(val)) {
			jStatus.setForeground(Color.pink);
			jStatus.setText("Data might not loaded correctly!");
			return 0;
		}

		// values may come as "name(number)"; keep only the number
		int index1 = val.indexOf("(");
		int index2 = val.indexOf(")");
		if (index1 != -1 && index2 != -1)
			val = val.substring(index1 + 1, index2);

		return Integer.parseInt(val);
	}

	public void jButton1_actionPerformed(ActionEvent e) {

		jStatus.setText("");
		// Selection index 0 to 3 gives a count of 1 to 4; when the count combo is hidden (Client
		// Bridge, WDS Bridge) the count becomes 0 so no SSID is validated or written.
		int ssidcnt = jSSIDCount.getSelectedIndex() + 1;

		if (!jSSIDCount.isVisible())
			ssidcnt = 0;

		int radiooption = jRadio.getSelectedIndex();

		// Maps the combo index back to the device code, e.g. index 3, G Only, sends "4"; the
		// default "9" covers a cleared selection.
		String radio = "9";
		if (radiooption == 0)
			radio = "9";
		else if (radiooption == 1)
			radio = "6";
		else if (radiooption == 2)
			radio = "0";
		else if (radiooption == 3)
			radio = "4";
		else if (radiooption == 4)
			radio = "1";

		String enabled = jEnable.getSelectedIndex() == 0 ? "1" : "2";
		String channel = jChannel.getSelectedItem() + "";

		String ssid[] = new String[4];
		ssid[0] = jSSID1.getText();
		ssid[1] = jSSID2.getText();
		ssid[2] = jSSID3.getText();
		ssid[3] = jSSID4.getText();
		String[] variables = null;
		String[] oids = null;
		int[] datatype = null;
		// The branch keys on the label text loadAction wrote, so the written set follows the mode
		// last loaded, not anything the user picks here.
		String opmode = jOpMode.getText();
		// Repeater writes enable, radio and SSID count but not the channel, whose control
		// loadAction hides in this mode.
		if (opmode.equals("Universal Repeater")) {
			variables = new String[3];
			oids = new String[3];
			datatype = new int[3];
			variables[0] = enabled;
			variables[1] = radio;
			variables[2] = ssidcnt + "";
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0";
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0";
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.5.0";

			datatype[0] = 2;
			datatype[1] = 2;
			datatype[2] = 2;
		} else if (opmode.equals("Client Bridge")) {
			variables = new String[2];
			oids = new String[2];
			datatype = new int[2];
			variables[0] = enabled;
			variables[1] = radio;
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0";
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0";

			datatype[0] = 2;
			datatype[1] = 2;

		} else if (opmode.equals("WDS Bridge")) {
			variables = new String[3];
			oids = new String[3];
			datatype = new int[3];
			variables[0] = enabled;
			variables[1] = radio;
			variables[2] = channel;
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0";
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0";
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.6.0";

			datatype[0] = 2;
			datatype[1] = 2;
			datatype[2] = 2;
		} else {
			variables = new String[4];
			oids = new String[4];
			datatype = new int[4];
			variables[0] = enabled;
			variables[1] = radio;
			variables[2] = ssidcnt + "";// ssidcnt
			variables[3] = channel;
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0";
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0";
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.5.0";
			oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.6.0";

			datatype[0] = 2;
			datatype[1] = 2;
			datatype[2] = 2;
			datatype[3] = 2;
		}
		// Every shown SSID is checked before anything is sent, so one bad length aborts with no
		// writes; e.g. count 2 with an empty second field shows the dialog and returns.
		String[] ssids = new String[ssidcnt];
		String[] ssidoids = new String[ssidcnt];

		for (int i = 0; i < ssidcnt; i++) {
			ssidoids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2." + (i + 1);
			ssids[i] = ssid[i];
			if (ssids[i].length() < 1 || ssids[i].length() > 32) {
				JOptionPane.showMessageDialog(this, "SSID length should be 1~32!", "Error", JOptionPane.ERROR_MESSAGE);
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
				return;
			}
		}
		try {
			// The settings list is sent in one request; a non-zero result stops before any SSID is
			// written.
			snmpd.setupPDU_for_setlist(oids, variables, datatype);
			if (snmpd.snmpSetList() != 0) {
				jStatus.setForeground(Color.pink);
				jStatus.setText("Error when saving data!");
				return;
			}
			// SSIDCNT is updated once the list set succeeds, even if a later SSID write fails.
			SSIDCNT = ssidcnt;
			// A half-second pause separates the list set from the SSID writes.
			Thread.sleep(500);
			// SSIDs are written one request each as strings; the first failure stops the loop and
			// leaves earlier SSIDs already written.
			for (int i = 0; i < ssidcnt; i++) {
				snmpd.setupPDU_for_set(ssidoids[i], ssids[i], ConstantClass.TYPE_STRING);
				if (snmpd.snmpSet() != 0) {
					jStatus.setForeground(Color.pink);
					jStatus.setText("Error when saving data!");
					return;
				}
			}
			// Re-runs the row logic with the new SSIDCNT so Edit buttons for newly saved SSIDs
			// show straight away.
			jEnableSSID_actionPerformed(null);

			jStatus.setForeground(Color.cyan);
			jStatus.setText("Save Successfully");
		} catch (Exception e1) {
			e1.printStackTrace();

			jStatus.setForeground(Color.pink);
			jStatus.setText("Error when saving data!");
		}
	}

	/**
	 * Example: selection "3" gives index 3, so rows 2 and 3 show and row 4 hides; with SSIDCNT 1
	 * their Edit buttons stay hidden until a save raises SSIDCNT. An empty combo gives index 0 and
	 * hides rows 2 to 4.
	 */
	public void jEnableSSID_actionPerformed(ActionEvent e) {

		int index = jSSIDCount.getSelectedIndex() + 1;
		jLabelSSID2.setVisible(index >= 2);
		jLabelSSID3.setVisible(index >= 3);
		jLabelSSID4.setVisible(index >= 4);
		jSSID2.setVisible(index >= 2);
		jSSID3.setVisible(index >= 3);
		jSSID4.setVisible(index >= 4);

		jButtonEdit2.setVisible(index >= 2 && SSIDCNT >= 2);
		jButtonEdit3.setVisible(index >= 3 && SSIDCNT >= 3);
		jButtonEdit4.setVisible(index >= 4 && SSIDCNT >= 4);
	}

	/**
	 * Edit buttons pass the zero-based SSID index and whether the loaded mode is Universal
	 * Repeater.
	 */
	public void jButtonEdit1_actionPerformed(ActionEvent e) {
		ie2.showSecurity(0, jOpMode.getText().equals("Universal Repeater"));
	}

	public void jButtonEdit2_actionPerformed(ActionEvent e) {
		ie2.showSecurity(1, jOpMode.getText().equals("Universal Repeater"));
	}

	public void jButtonEdit3_actionPerformed(ActionEvent e) {
		ie2.showSecurity(2, jOpMode.getText().equals("Universal Repeater"));
	}

	public void jButtonEdit4_actionPerformed(ActionEvent e) {
		ie2.showSecurity(3, jOpMode.getText().equals("Universal Repeater"));
	}

	/**
	 * Hides or shows the SSID count label, its combo and the whole SSID panel together; the Save
	 * handler reads the combo's visibility to decide whether SSIDs are written.
	 */
	public void changePane(boolean flag) {
		jLabelssidcnt.setVisible(flag);
		jSSIDCount.setVisible(flag);
		jPanel5.setVisible(flag);
	}

	/**
	 * Hides or shows the channel label and combo as a pair.
	 */
	public void setChannelAvailable(boolean flag) {
		jLabel20.setVisible(flag);
		jChannel.setVisible(flag);
	}
}
