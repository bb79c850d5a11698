/*
 * Builds the configuration item table for the single-radio ENH200 and writes chosen values back
 * over SNMP. GroupConfigItemListAddItem adds items in a fixed order and records the first index
 * and the past-the-end index of the four per-profile security items. isSecurity, getSecurityType
 * and setSecurity use those indices to find the profile an item belongs to. setItem sends one
 * value per set, while setSecurity sends its related values together in one list.
 */
package solrefen;

class GroupConfigItemList_ENH200 extends GroupConfigItemList {

	public GroupConfigItemList_ENH200(InterfaceGroupConfig igc) {
		super(igc, "ENH200", ConstantClass.getRadioType("ENH200"));
	}

	public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
		// Passes 100 to setup; 24 items are added below, or 25 with Green.
		this.setup(100);
		item_size = 0;
		ssid_num = 4;
		// Enum items use the same slot for addItem and setEnumList, because only setEnumList
		// advances item_size for them.
		addItem(item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
		this.setEnumList(item_size++,
				"Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");

		addItem(item_size, "WAN Mode",
				".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
		this.setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;");
		addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
		this.setEnumList(item_size++, "Static::2;DHCP::1;");
		addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
		addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
		addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1."
				+ VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
		addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
		addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
		this.setEnumList(item_size++,
				"802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");
		addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);
		this.setEnumList(item_size++, "Upper::0;Lower::1;");
		if (Feature.SKU[ConstantClass.MODEL_ENH200] == 1) {
			addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
			this.setEnumList(item_size++, "Disable::0;Enable::1;");
		}

		// With the SKU flag set, the window supplies the TX power list and its upper bound for
		// this model; otherwise a fixed dBm list is used.
		if (Feature.SKU[ConstantClass.MODEL_ENH200] == 1) {
			gcw.getSingleRadioTxPowerList(this.model_name);
			addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
			this.setEnumList(item_size++, gcw.txpower_list);
		} else {
			addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
			this.setEnumList(item_size++,
			"11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;");
		}
		ChannelReader reader = new ChannelReader(gcw);
		// The reader is told whether the model is 2.4GHz only, and its vct_size and
		// ch_enum_list_str then feed the channel item.
		reader.getEnumListStr(ConstantClass.is_2g_only(this.model_name), this.single_ch_oids);
		addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
		this.setEnumList(item_size++, reader.ch_enum_list_str);
		// getCountryList fills gcw.country_list and gcw.country_list_num, read by the next two
		// calls.
		gcw.getCountryList(this, item_size);
		addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0,
				gcw.country_list_num);
		this.setEnumList(item_size++, gcw.country_list);
		// Profile1 offers only Enable::1; profiles 2 to 4 also offer Disable, at OID suffixes .1
		// to .3.
		addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
		this.setEnumList(item_size++, "Enable::1;");
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid
					+ "." + (i - 1), 5, 0, 1);
			this.setEnumList(item_size++, "Disable::0;Enable::1;");
		}

		for (int i = 1; i <= this.ssid_num; i++) {
			addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid
					+ "." + (i - 1), 1, 1, 32);
		}
		// The security items for Profile1 to Profile4 take start to start+3.
		this.security_item_start_idx = item_size;
		addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
		this.setEnumList(item_size++,
				"None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;"
						+ "WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
						+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
						+ "WPA Mixed TKIP::19;WPA Mixed AES::20;");
		// These lists omit the two WEP entries, so list position n names code n+2 of the full
		// list.
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid
					+ "." + (i - 1), 5, 0, 8);
			this.setEnumList(item_size++,
					"None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"
							+ "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
							+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;"
							+ "WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;"
							+ "WPA Mixed AES::20;");
		}
		// end_idx is one past Profile4's security item.
		this.security_item_end_idx = item_size;
	}

	@Override
	public int isSecurity(int id) {
		// The range is inclusive at both ends; a match returns the id itself, otherwise -1.
		if (id >= this.security_item_start_idx && id <= this.security_item_end_idx) {
			return id;
		}
		return -1;
	}

	@Override
	public int getSecurityType(int val, int prmtidx) {
		if (val == 0)
			return -1;
		// Only the first profile lists the two WEP entries
		if (prmtidx != this.security_item_start_idx) {
			val += 2;
		}

		// For example, val 1 on Profile2 becomes 3 (WPA-PSK Both) and returns 2; on Profile1 it
		// stays 1 (WEP Open) and returns 1.
		if (1 <= val && val <= 2) {
			return 1;
		} else if (3 <= val && val <= 11) {
			return 2;
		} else if (12 <= val && val <= 20) {
			return 3;
		}
		return -1;
	}

	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String[] oids = null;
		String[] vals = null;
		int[] datatype = null;
		// val must hold at least two comma-separated parts for types 1–2 and three for types
		// 12–20; types 3–11 use it whole.
		String[] sec_values = val.split(",");
		int index = 1;
		// The row index is the offset from Profile1, 0 to 3, and it becomes the suffix on each OID
		// below.
		index = prmtindex - (this.security_item_start_idx);
		// Applies the same shift of 2 as getSecurityType for profiles after the first.
		if (prmtindex != this.security_item_start_idx) {
			type += 2;
		}
		if (type == 1 || type == 2) {
			// Both parts for types 1–2 go in the same list set: the first as datatype 2, the
			// second as datatype 1.
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];

			oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
			oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			datatype[0] = 2;
			datatype[1] = 1;
		} else if (3 <= type && type <= 11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];

			oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
			vals[0] = val;
			datatype[0] = 1;
		} else if (12 <= type && type <= 20) {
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

		// The list is sent after a one-second pause. Exceptions from the pause or the send are
		// swallowed, so failure is not reported.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000);
			snmpd.snmpSetList();
		} catch (Exception ex) {
		}
	}

	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		// Writes one value to the item's OID with its type translated from valueType; returns true
		// only when snmpSet returns 0.
		snmpd.setupPDU_for_set(this.oid_list[selected], value, translate_type(this.valueType[selected]));
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}

	@Override
	public boolean reboot(SNMPClass snmpd) {
		// Sets the reboot OID to integer 1; returns true when snmpSet returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}
}
