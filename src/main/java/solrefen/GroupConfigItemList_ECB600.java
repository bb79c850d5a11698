/*
 * Builds the configuration item table for the dual-band ECB600 and writes chosen values back over
 * SNMP. GroupConfigItemListAddItem fills the table in a fixed order and records where the
 * per-profile security items begin and end. isSecurity, getSecurityType and setSecurity read those
 * two indices to tell which band and profile a security item belongs to. setItem sends a single
 * value in one SNMP set, while setSecurity sends up to three related values together. Each type 5
 * item gets an enum list of label::value pairs at the same index.
 */
package solrefen;

class GroupConfigItemList_ECB600 extends GroupConfigItemList {

	public GroupConfigItemList_ECB600(InterfaceGroupConfig igc) {
		super(igc, "ECB600", ConstantClass.getRadioType("ECB600"));
	}

	/**
	 * Each enum item calls addItem with item_size and then setEnumList with item_size++, so both
	 * calls refer to the same slot; plain items advance the counter inside addItem itself.
	 * Reordering lines shifts every later index, including the security range the other methods
	 * depend on.
	 */
	public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
		// Passes 100 to setup; the items added below number 62, or 63 when the Green item is
		// present.
		this.setup(100);
		item_size = 0;
		ssid_num = 8;
		addItem(item_size, "Operation Mode 2.4GHz", PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
		this.setEnumList(item_size++,
				"Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
		addItem(item_size, "Operation Mode 5GHz", PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
		this.setEnumList(item_size++,
				"Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
		addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
		this.setEnumList(item_size++, "Static::2;DHCP::1;");
		addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
		addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
		addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
		addItem(item_size, "WLAN Mode 2.4GHz", PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
		this.setEnumList(item_size++,
				"802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
		addItem(item_size, "WLAN Mode 5GHz", PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
		this.setEnumList(item_size++,
				"802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
		addItem(item_size, "Extension Channel 2.4GHz",
				PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
		this.setEnumList(item_size++, "Upper::0;Lower::1;");
		// The Green item and the window-supplied TX power lists appear only when this model's SKU
		// flag is 1; otherwise fixed lists of 11–26 dBm (2.4GHz) and 11–23 dBm (5GHz) are used.
		if (Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
			this.setEnumList(item_size++, "Disable::0;Enable::1;");
		}

		if (Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			// getDualRadioTxPowerList fills gcw.txpower_list and gcw.txpower_min_max for one band,
			// so each band's list must be read into its item before the next call overwrites them.
			gcw.getDualRadioTxPowerList("ECB600", ConstantClass.GET_DUAL_RADIO_2G);
			addItem(item_size, "TX Power (2.4GHz)",
					PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
			this.setEnumList(item_size++, gcw.txpower_list);
			gcw.getDualRadioTxPowerList("ECB600", ConstantClass.GET_DUAL_RADIO_5G);
			addItem(item_size, "TX Power (5GHz)",
					PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
			this.setEnumList(item_size++, gcw.txpower_list);
		} else {
			addItem(item_size, "TX Power (2.4GHz)",
					PrivateMibClass.wlan24GTxPower_oid, 5, 11, 26);
			this.setEnumList(item_size++,
			"11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
			
			addItem(item_size, "TX Power (5GHz)",
					PrivateMibClass.wlan5GTxPower_oid, 5, 11, 23);
			this.setEnumList(item_size++,
			"11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
		}
		// One reader serves both bands: the second getEnumListStr call replaces vct_size and
		// ch_enum_list_str, so the 2.4GHz item has to be added first.
		ChannelReader reader = new ChannelReader(gcw);
		reader.getEnumListStr(true, two_g_ch_oids);
		addItem(item_size, "Channel (2.4GHz)", PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
		this.setEnumList(item_size++, reader.ch_enum_list_str);
		
		reader.getEnumListStr(false, five_g_ch_oids);
		addItem(item_size, "Channel (5GHz)", PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
		this.setEnumList(item_size++, reader.ch_enum_list_str);
		// getCountryList fills gcw.country_list and gcw.country_list_num, which the next two calls
		// read.
		gcw.getCountryList(this, item_size);
		addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0,
				gcw.country_list_num);
		this.setEnumList(item_size++, gcw.country_list);
		// Profile1 offers only Enable::1, so the first profile of each band cannot be switched off
		// here; later profiles also offer Disable.
		addItem(item_size, "Profile1 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);
		this.setEnumList(item_size++, "Enable::1;");
		// Profile i maps to OID suffix i-1, so profiles 2 to 8 use .1 to .7.
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid
					+ "." + (i - 1), 5, 0, 1);
			this.setEnumList(item_size++, "Disable::0;Enable::1;");
		}
		addItem(item_size, "Profile1 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);
		this.setEnumList(item_size++, "Enable::1;");
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid
					+ "." + (i - 1), 5, 0, 1);
			this.setEnumList(item_size++, "Disable::0;Enable::1;");
		}

		for (int i = 1; i <= this.ssid_num; i++) {
			addItem(item_size++, "Profile" + i + " SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid
					+ "." + (i - 1), 1, 1, 32);
		}
		for (int i = 1; i <= this.ssid_num; i++) {
			addItem(item_size++, "Profile" + i + " SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid
					+ "." + (i - 1), 1, 1, 32);
		}
		// The security block starts here: 2.4GHz profiles take start to start+7, and 5GHz Profile1
		// sits at start+ssid_num (start+8). The methods below rely on this layout.
		this.security_item_start_idx = item_size;
		addItem(item_size, "Profile1 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);
		this.setEnumList(item_size++,
				"None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;"
						+ "WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
						+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
						+ "WPA Mixed TKIP::19;WPA Mixed AES::20;"
		);
		// Profiles after the first omit the two WEP entries, so list position n here names code
		// n+2 of the full list.
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid
                                        + "." + (i - 1), 5, 0, 8);
			this.setEnumList(item_size++,
					"None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
							+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
							+ "WPA Mixed TKIP::19;WPA Mixed AES::20;");
		}
		addItem(item_size, "Profile1 Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);
		this.setEnumList(item_size++,
				"None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;"
						+ "WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
						+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
						+ "WPA Mixed TKIP::19;WPA Mixed AES::20;"
		);
		for (int i = 2; i <= this.ssid_num; i++) {
			addItem(item_size, "Profile" + i + " Security (5GHz)", PrivateMibClass.wlan5GAuth_oid
                                        + "." + (i - 1), 5, 0, 8);
			this.setEnumList(item_size++,
					"None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
							+ "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
							+ "WPA Mixed TKIP::19;WPA Mixed AES::20;");
		}
		
		// end_idx is one past the last security item, the 5GHz Profile8 at start+15.
		this.security_item_end_idx = item_size;
	}

	@Override
	public int isSecurity(int id) {
		// The range is inclusive at both ends; a match returns the id itself.
		if (id >= this.security_item_start_idx && id <= this.security_item_end_idx) {
			return id;
		}
		return -1;
	}

	@Override
	public int getSecurityType(int val, int prmtidx) {
		// 0 is None in every list, so it maps to no security type.
		if (val == 0)
			return -1;
		// Only the first profile of each band lists the two WEP entries
		if (prmtidx != this.security_item_start_idx &&
				prmtidx != this.security_item_start_idx + this.ssid_num) {
			val += 2;
		}

		// For example, val 4 on 2.4GHz Profile3 is shifted to 6, falls in the 3–11 range and
		// returns 2.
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
		// val holds comma-separated parts. Types 1–2 need at least two and types 12–20 need three,
		// while types 3–11 send the whole string unsplit.
		String[] sec_values = val.split(",");
		int index = 1;
		int tblindex = 1;
		// Works out band and profile. From start+8 on it is 5GHz with table 10; from start on it
		// is 2.4GHz with table 9. The offset from that band's Profile1 becomes the row index, so
		// start+9 gives index 1 and tblindex 10.
		if (prmtindex >= this.security_item_start_idx + this.ssid_num) {
			index = prmtindex - (this.security_item_start_idx + this.ssid_num);
			tblindex = 10;
		} else if (prmtindex >= this.security_item_start_idx) {
			index = prmtindex - (this.security_item_start_idx);
			tblindex = 9;
		}

		// Applies the same shift of 2 as getSecurityType to profiles past the first of each band.
		if (prmtindex != this.security_item_start_idx &&
				prmtindex != this.security_item_start_idx + this.ssid_num) {
			type += 2;
		}
		if (type == 1 || type == 2) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];

			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
			+ tblindex + ".1.21.1.8." + index;
			vals[0] = sec_values[0];
			datatype[0] = 2;
			// For types 1–2 the second part goes out at once, in its own set, to column 9, before
			// the list set below writes the first part to column 8.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
					+ tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		} else if (3 <= type && type <= 11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];

			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
			+ tblindex + ".1.21.1.10." + index;
			vals[0] = val;
			datatype[0] = 1;
		} else if (12 <= type && type <= 20) {
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];

			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
			+ tblindex + ".1.21.1.11." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
			+ tblindex + ".1.21.1.12." + index;
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."
			+ tblindex + ".1.21.1.13." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
		}

		// The list set is prepared, then sent after a one-second pause. Any exception from the
		// pause or the send is swallowed, so the caller gets no sign of failure.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000);
			for (int i = 0; i < vals.length; i++) {
			}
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
		// Reboot is a single integer set of 1 on the reboot OID; returns true when snmpSet returns
		// 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}
}
