/*
 * Defines one device model's configuration items as SNMP-backed entries and writes changes back to
 * the device. The constructor registers 18 items by index, each with its OID and, for enumerated
 * items, a "Label::value;" choice list; items 14 to 17 are the four profiles' security modes.
 * isSecurity picks out those items, and getSecurityType groups a security value into 1, 2 or 3,
 * with -1 otherwise. setSecurity writes the settings that go with a security value (WEP key,
 * passphrase or RADIUS server) to the profile's OID row. setItem writes a single item and reboot
 * writes the reboot command, and each reports success only when the SNMP set returns 0.
 */
package solrefen;

class GroupConfigItemList_ALL0558N extends GroupConfigItemList {
	public GroupConfigItemList_ALL0558N(InterfaceGroupConfig igc) {
		super(igc);

		// Item indexes must stay fixed because the security methods below test for 14 to 17
		// directly.
		setup(20);
		addItem(0, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
		// Each enum entry is "Label::value;", so the label shown and the number written can
		// differ, e.g. "Static" writes 2.
		setEnumList(0, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
		addItem(1, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
		setEnumList(1, "Static::2;DHCP::1;PPPoE::3;");
		addItem(2, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
		addItem(3, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
		addItem(4, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
		setEnumList(4, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
		addItem(5, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 27);
		setEnumList(5, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;" +
			"20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;");
		addItem(6, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
		setEnumList(6, "Enable::1;");
		addItem(7, "Profile2 Enable", PrivateMibClass.SingleWlanEnable_oid + ".1", 5, 0, 1);
		setEnumList(7, "Disable::0;Enable::1;");
		addItem(8, "Profile3 Enable", PrivateMibClass.SingleWlanEnable_oid + ".2", 5, 0, 1);
		setEnumList(8, "Disable::0;Enable::1;");
		addItem(9, "Profile4 Enable", PrivateMibClass.SingleWlanEnable_oid + ".3", 5, 0, 1);
		setEnumList(9, "Disable::0;Enable::1;");
		addItem(10, "Profile1 SSID", PrivateMibClass.SingleWlanSSID_oid + ".0", 1, 1, 32);
		addItem(11, "Profile2 SSID", PrivateMibClass.SingleWlanSSID_oid + ".1", 1, 1, 32);
		addItem(12, "Profile3 SSID", PrivateMibClass.SingleWlanSSID_oid + ".2", 1, 1, 32);
		addItem(13, "Profile4 SSID", PrivateMibClass.SingleWlanSSID_oid + ".3", 1, 1, 32);
		addItem(14, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
		// Only Profile1's list offers the WEP values 1 and 2; the other profiles' lists skip them,
		// and getSecurityType and setSecurity adjust for that by checking for index 14.
		setEnumList(14, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;" +
			"WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;" +
			"WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;" +
			"WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(15, "Profile2 Security", PrivateMibClass.SingleWlanAuth_oid + ".1", 5, 0, 8);
		setEnumList(15, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;" +
			"WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;" +
			"WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;" +
			"WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(16, "Profile3 Security", PrivateMibClass.SingleWlanAuth_oid + ".2", 5, 0, 8);
		setEnumList(16, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;" +
			"WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;" +
			"WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;" +
			"WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(17, "Profile4 Security", PrivateMibClass.SingleWlanAuth_oid + ".3", 5, 0, 8);
		setEnumList(17, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;" +
			"WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;" +
			"WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;" +
			"WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
	}

	/**
	 * Returns the index itself for any id of 14 or more and -1 below that, so callers can use the
	 * result as the item index.
	 */
	public int isSecurity(int id) {
		if (id >= 14)
			return id;
		return -1;
	}

	/**
	 * Returns -1 for 0 (None) without applying the shift; for example, val 1 on index 15 becomes 3
	 * and returns 2.
	 */
	public int getSecurityType(int val, int prmtidx) {
		if (val == 0)
			return -1;

		// profiles 2-4 have no WEP entries, so their values are shifted
		if (prmtidx != 14)
			val += 2;

		// Ranges give 1 for 1 and 2, 2 for 3 to 11, and 3 for 12 to 20.
		if (val >= 1 && val <= 2)
			return 1;
		else if (val >= 3 && val <= 11)
			return 2;
		else if (val >= 12 && val <= 20)
			return 3;
		else
			return -1;
	}

	/**
	 * val holds the settings as comma-separated text, split into sec_values, and type selects
	 * which OIDs get written for the profile chosen by prmtindex.
	 */
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String[] oids = null;
		String[] vals = null;
		int[] datatype = null;
		String[] sec_values = val.split(",");
		int index = 1;

		// Maps security items 14 to 17 onto OID row suffixes 0 to 3; any other prmtindex keeps row
		// 1.
		if (prmtindex == 14)
			index = 0;
		else if (prmtindex == 15)
			index = 1;
		else if (prmtindex == 16)
			index = 2;
		else if (prmtindex == 17)
			index = 3;

		// Applies the same +2 shift as getSecurityType, so type 1 on index 16 becomes 3 and
		// selects the passphrase branch.
		if (prmtindex != 14)
			type += 2;

		// Expects val as "keyIndex,key": the first part is written with type code 2 and the second
		// with type code 1.
		if (type == 1 || type == 2) {
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];
			oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
			oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			datatype[0] = 2;
			datatype[1] = 1;
		} else if (type >= 3 && type <= 11) {
			// The passphrase uses val unsplit, so commas in it are kept.
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
			vals[0] = val;
			datatype[0] = 1;
		} else if (type >= 12 && type <= 20) {
			// Expects val as "serverIP,port,secret", written in that order with type codes 3, 2
			// and 1.
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;
			oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;
			oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
		}

		// All OIDs for the profile go into one list PDU, then the list set is sent after a
		// one-second pause.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000);
			for (int i = 0; i < vals.length; i++) {
			}
			snmpd.snmpSetList();
		} catch (Exception ex) {
		}
	}

	/**
	 * Writes a single item using the OID and value type registered for index selected; true only
	 * when snmpSet returns 0.
	 */
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		int flag;

		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		flag = snmpd.snmpSet();
		return (flag == 0) ? true : false;
	}

	public boolean reboot(SNMPClass snmpd) {
		int flag;

		// Sends integer 1 to the reboot command OID; true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		flag = snmpd.snmpSet();
		return (flag == 0) ? true : false;
	}
}
