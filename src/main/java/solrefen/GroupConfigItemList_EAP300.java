/*
 * Defines another device model's configuration items as SNMP-backed entries and writes changes
 * back to the device. Most OIDs are built by appending a suffix to ".1.3.6.1.4.1." plus
 * VersionClass.ENT_BASE_OID, and per-profile entries end in the profile number 1 to 4. Items 14 to
 * 17 are the profiles' security modes. isSecurity picks out those items, and getSecurityType
 * groups a value into 0 to 3, with -1 otherwise. setSecurity converts the chosen type into the
 * device's authentication code and writes the related key, passphrase or RADIUS settings.
 * setSecurity can send up to two SNMP writes: a single set for the WEP key or passphrase goes out
 * before the list set that carries the other settings.
 */
package solrefen;

class GroupConfigItemList_EAP300 extends GroupConfigItemList {
	public GroupConfigItemList_EAP300(InterfaceGroupConfig igc) {
		super(igc);

		// Items 0 to 18 are registered; the security methods rely on 14 to 17 being the profile
		// security items.
		setup(19);
		addItem(0, "Operation Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.1.0", 5, 1, 30);
		setEnumList(0,"Access Point::0;WDS Bridge::2;Repeater::3;WDS AP::4;");
		addItem(1, "Enable Radio", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0", 5, 1, 30);
		setEnumList(1,"Enable::1;Disable::2;");
		addItem(2, "Channel", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0", 5, 1, 30);
		setEnumList(2,"1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;12::12;13::13;");
		addItem(3, "LAN IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0", 4, 0, 0);
		addItem(4, "LAN Subnet Mask", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0", 6, 0, 0);
		addItem(5, "LAN Bridge Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0", 5, 1, 30);
		setEnumList(5,"Static::0;Dynamic::1;");
		addItem(6, "WLAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0", 5, 1, 9);
		setEnumList(6,"802.11 b/g::0;802.11 b only::1;802.11 a only::2;802.11 g only::4;802.11 n only::6;"+
			"802.11 g/n::7;802.11 a/n::8;802.11 b/g/n::9;");
		addItem(7, "Primary DNS", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0", 4, 0, 0);
		addItem(8, "Secondary DNS", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0", 4, 0, 0);
		addItem(9, "Number of SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.5.0", 5, 1, 30);
		setEnumList(9, "1::1;2::2;3::3;4::4;");
		addItem(10, "Profile1 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.1", 1, 1, 32);
		addItem(11, "Profile2 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.2", 1, 1, 32);
		addItem(12, "Profile3 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.3", 1, 1, 32);
		addItem(13, "Profile4 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.4", 1, 1, 32);
		addItem(14, "Profile1 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.1", 5, 0, 9);
		// Several labels share a value here, e.g. all three WEP entries write 1, so a value read
		// back cannot tell them apart.
		setEnumList(14,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;"+
			"WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(15, "Profile2 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.2", 5, 0, 9);
		setEnumList(15,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;"+
			"WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(16, "Profile3 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.3", 5, 0, 9);
		setEnumList(16,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;"+
			"WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(17, "Profile4 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.4", 5, 0, 9);
		setEnumList(17,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;"+
			"WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(18, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 29);
		setEnumList(18, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;" +
			"20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;29dBm::29;");
	}

	/**
	 * Unlike a bare lower bound, both ends are checked, so TX Power at index 18 is not treated as
	 * a security item.
	 */
	public int isSecurity(int id) {
		if (id >= 14 && id <= 17)
			return id;
		return -1;
	}

	/**
	 * prmtidx is not consulted: 0 gives 0, 1 to 3 give 1, 4 to 6 give 2, 7 to 9 give 3, and
	 * anything else gives -1.
	 */
	public int getSecurityType(int val, int prmtidx) {
		if (val == 0)
			return 0;
		else if (val >= 1 && val <= 3)
			return 1;
		else if (val >= 4 && val <= 6)
			return 2;
		else if (val >= 7 && val <= 9)
			return 3;
		else
			return -1;
	}

	/**
	 * type picks both the authentication code and the branch that builds the OID list; val carries
	 * comma-separated settings whose layout depends on the branch.
	 */
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String[] oids = null;
		String[] vals = null;
		int[] datatype = null;
		String[] sec_values = val.split(",");
		// Types 2 to 9 each map to their own code; type 0, type 1 and anything outside 0 to 9 all
		// fall through to "0", e.g. type 6 gives "8" and type 1 gives "0".
		String authentication = "";

		// Map the security type to the device's authentication value
		if (type == 2)
			authentication = "2";
		else if (type == 3)
			authentication = "1";
		else if (type == 4)
			authentication = "3";
		else if (type == 5)
			authentication = "5";
		else if (type == 6)
			authentication = "8";
		else if (type == 7)
			authentication = "4";
		else if (type == 8)
			authentication = "6";
		else if (type == 9)
			authentication = "7";
		else
			authentication = "0";

		// OID rows here are numbered from 1, so items 14 to 17 map to rows 1 to 4, and any other
		// prmtindex uses row 1.
		int index = 1;

		if (prmtindex == 14)
			index = 1;
		else if (prmtindex == 15)
			index = 2;
		else if (prmtindex == 16)
			index = 3;
		else if (prmtindex == 17)
			index = 4;

		// None writes only the authentication column, set to "0" with type code 2.
		if (type == 0) { // None
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;
			vals[0] = "0";
			datatype[0] = 2;
		} else if (type == 1 || type == 2 || type == 3) { // WEP (Open / Shared / Auto)
			// Expects val as "keyIndex,key": the key index goes into the list, and the last OID in
			// the list is set to "2".
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + index; // Key Index
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;
			vals[0] = authentication;
			vals[1] = sec_values[0]; // Key Index
			vals[2] = "2";
			datatype[0] = 1;
			datatype[1] = 2;
			datatype[2] = 2;

			// The key's column number is 2 plus the key index, e.g. keyIndex "1" on row 2 writes
			// column 3 of that table, row 2. This single set is sent before the list; a key index
			// that is not a number makes parseInt throw.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." +
				(2 + Integer.parseInt(sec_values[0])) + "." + index, sec_values[1], ConstantClass.TYPE_STRING); // try to set key value
			snmpd.snmpSet();

		} else if (type == 4 || type == 5 || type == 6) { // WPA-PSK (TKIP / AES / Mixed)
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];
			// The PSK branch lists the last column of the .100.5.5.1 table with "2", then the
			// authentication code.
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;
			vals[0] = "2";
			vals[1] = authentication;
			datatype[0] = 2;
			datatype[1] = 1;

			// The passphrase is all of val, unsplit, written as a string in its own set before the
			// list.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + index, val, ConstantClass.TYPE_STRING); // try to set passphrase
			snmpd.snmpSet();
		} else if (type == 7 || type == 8 || type == 9) { // WPA-RADIUS (TKIP / AES / Mixed)
			// Expects val as "serverIP,port,secret"; the list also sets the last column of the
			// .100.5.5.1 table to "1", unlike the "2" in the WEP and PSK branches.
			oids = new String[5];
			vals = new String[5];
			datatype = new int[5];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + index; // RADIUS IP
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + index; // RADIUS Port
			oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + index; // RADIUS Secret
			oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;
			vals[0] = authentication;
			vals[1] = sec_values[0]; // RADIUS IP
			vals[2] = sec_values[1]; // RADIUS Port
			vals[3] = sec_values[2]; // RADIUS Secret
			vals[4] = "1";
			datatype[0] = 1;
			datatype[1] = 3;
			datatype[2] = 2;
			datatype[3] = 1;
			datatype[4] = 2;
		}

		// The remaining settings for the branch go out as one list set, with no pause afterwards.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		snmpd.snmpSetList();
	}

	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		int flag;

		// Writes a single item using the OID and value type registered for index selected; true
		// only when snmpSet returns 0.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		flag = snmpd.snmpSet();
		return (flag == 0) ? true : false;
	}

	public boolean reboot(SNMPClass snmpd) {
		int flag;

		// Sends integer 1 to this model's reboot OID; true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.12.0", "1", ConstantClass.TYPE_INTEGER);
		flag = snmpd.snmpSet();
		return (flag == 0) ? true : false;
	}
}
