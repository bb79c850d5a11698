/*
 * Builds the group-configuration item table for the dual-band ECB600 and sends edited values to
 * the device over SNMP. GroupCfgMultiItemListAddItem appends rows in a fixed order. Network
 * settings come first, then the mode, power and channel rows for each radio, then the enable, SSID
 * and security rows of each radio that reports profiles. It records where the security rows start
 * and end. isSecurity, getSecurityType and setSecurity use that start index and ssid_num to map a
 * row back to a radio and profile, while setItem and reboot each send one SNMP set.
 */
package solrefen;

class GroupCfgMultiItemList_ECB600 extends GroupCfgMultiItemList{
	public GroupCfgMultiItemList_ECB600(InterfaceGroupConfig igc)
	{
		super(igc, "ECB600", ConstantClass.getRadioType("ECB600"));
	}	
	public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw)
	{
		// model_type indexes Feature.SUPPORT_SSID1_DISABLE below, which decides whether a radio's
		// Profile1 may be disabled.
		int model_type = ConstantClass.getModelIndex(gcw.MODEL); 
		opmode1_oid = PrivateMibClass.wlan24GOpMode_oid;
		opmode2_oid = PrivateMibClass.wlan5GOpMode_oid;
		// Each flag is read from the device at dflt_ip for that radio's operation-mode OID. A
		// radio without profiles gets no enable, SSID or security rows, which changes the index of
		// every later row.
		has_2g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode1_oid);
		has_5g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode2_oid);
		setup(100);
		
		// item_size is both the row counter and the index passed to addItem. Each enum row
		// therefore calls setEnumList with the same index and only then increments it; a row added
		// without incrementing would be overwritten by the next one.
		item_size = 0;
		ssid_num = 8;
		addItem(item_size, "Operation Mode" + ext_2g_str1, opmode1_oid, 5, 1, 9);   // Enum
		setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
		addItem(item_size, "Operation Mode" + ext_5g_str1, opmode2_oid, 5, 1, 9);   // Enum
		setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
		addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);   // Enum
		setEnumList(item_size++, "Static::2;DHCP::1;");
		addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);   // NetworkAddress
		addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0); // IpAddr
		addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);   // NetworkAddress
		addItem(item_size, "WLAN Mode" + ext_2g_str1, PrivateMibClass.wlan24GMode_oid, 5, 1, 9); // Enum
		setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
		addItem(item_size, "WLAN Mode" + ext_5g_str1, PrivateMibClass.wlan5GMode_oid, 5, 1, 9); // Enum
		setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
		
		addItem(item_size, "Extension Channel" + ext_2g_str1, PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);   // Enum
		setEnumList(item_size++, "Upper::0;Lower::1;");
		// The Green row exists only when the SKU flag is 1, so every later row index depends on
		// this flag.
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);   // Enum
			setEnumList(item_size++, "Disable::0;Enable::1;");
		}
		
		if(Feature.SKU[ConstantClass.MODEL_ECB600] == 1) {
			// This call fills gcw.txpower_list and gcw.txpower_min_max, which the next two lines
			// read. The 5G call below overwrites both, so each radio's rows must directly follow
			// its own fetch.
			gcw.getDualRadioTxPowerList("ECB600", ConstantClass.GET_DUAL_RADIO_2G);
	        addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);   // Enums
	        setEnumList(item_size++, gcw.txpower_list);
	        
	        gcw.getDualRadioTxPowerList("ECB600", ConstantClass.GET_DUAL_RADIO_5G);
	        addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);   // Enums
	        setEnumList(item_size++, gcw.txpower_list);
		}
		else {							// fixed enum lists
	        addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 11, 26);   // Enums
	        setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
	        addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 11, 23);   // Enums
	        setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
		}		
		// One reader serves both radios. Each getEnumListStr call replaces vct_size and
		// ch_enum_list_str, reading the 2.4G channel OIDs when the flag is true and the 5G ones
		// when it is false.
		ChannelReader reader = new ChannelReader(gcw);
		reader.getEnumListStr(true, two_g_ch_oids);
		addItem(item_size, "Channel" + ext_2g_str2, PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);   // Enums
		setEnumList(item_size++, reader.ch_enum_list_str);
		
		reader.getEnumListStr(false, five_g_ch_oids);
		addItem(item_size, "Channel" + ext_5g_str2, PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);   // Enums
		setEnumList(item_size++, reader.ch_enum_list_str);
		
		// getCountryList fills gcw.country_list and country_list_num for this row, so it must run
		// before the row is added.
		gcw.getCountryList(this, item_size);
		addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);    // Enum
		setEnumList(item_size++, gcw.country_list);
		
		if(has_2g_vap) {
			// Profile OIDs carry a zero-based suffix, so Profile1 is .0 and Profile8 is .7. When
			// the model cannot disable SSID1, this row's list offers only Enable.
			addItem(item_size, "Profile1 Enable" + ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);   // Enum
			if(Feature.SUPPORT_SSID1_DISABLE[model_type]) setEnumList(item_size++, "Disable::0;Enable::1;");
			else									setEnumList(item_size++, "Enable::1;");
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Enable" + ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + "." + (i-1), 5, 0, 1);   // Enum
				setEnumList(item_size++, "Disable::0;Enable::1;");
			}
		}
		
		if(has_5g_vap) {
			addItem(item_size, "Profile1 Enable" + ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);   // Enum
			if(Feature.SUPPORT_SSID1_DISABLE[model_type]) setEnumList(item_size++, "Disable::0;Enable::1;");
			else									setEnumList(item_size++, "Enable::1;");
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Enable" + ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + "." + (i-1), 5, 0, 1);   // Enum
				setEnumList(item_size++, "Disable::0;Enable::1;");
			}
		}
		
		// SSID start from 24G, then 5G
		if(has_2g_vap) {
			for(int i = 1; i <= ssid_num; ++i) {
				addItem(item_size++, "Profile" + i + " SSID" + ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + "." + (i-1), 1, 1, 32);   // TxtField
			}
		}
		if(has_5g_vap) {
			for(int i = 1; i <= ssid_num; ++i) {
				addItem(item_size++, "Profile" + i + " SSID" + ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + "." + (i-1), 1, 1, 32);   // TxtField
			}			
		}	
		// Security start from 24G, then 5G
		security_item_start_idx = item_size;
		// With both radios, rows start to start+7 are 2.4G profiles 1 to 8 and rows start+8 to
		// start+15 are 5G profiles 1 to 8; with one radio, that radio's eight rows begin at start.
		if(has_2g_vap) {
			addItem(item_size, "Profile1 Security" + ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);   // Enum
			setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			// Only Profile1 of each radio lists the two WEP choices. Later profiles begin their
			// list at WPA-PSK Both, which is why getSecurityType and setSecurity shift their
			// values for those rows.
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Security" + ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + "." + (i-1), 5, 0, 8);   // Enum
				setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			}
		}
		if(has_5g_vap) {
			addItem(item_size, "Profile1 Security" + ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);   // Enum
			setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Security" + ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + "." + (i-1), 5, 0, 8);   // Enum
				setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			}
		}
		// The end index is item_size after the last row added, so with no profiles on either radio
		// it equals the start index.
		security_item_end_idx = item_size;
	}
	@Override
	public int isSecurity(int id)
	{
		// Returns the row index itself for any row from the start index to the end index, both
		// bounds included, and -1 for any other row.
		if(id >= security_item_start_idx && id <= security_item_end_idx) return id;
		return -1;
	}
	@Override
	public int getSecurityType(int val, int prmtidx)
	{	
		if(val == 0) return -1; // Parameter Disabled
		
		// Profiles other than the first lack the two WEP entries, so shift the value
		if(prmtidx != security_item_start_idx && prmtidx != security_item_start_idx + ssid_num)  val += 2;
		
		// Rows other than each radio's Profile1 are shifted by 2; start+ssid_num is the 5G
		// Profile1 row when both radios have profiles. For example, val 1 on Profile2 becomes 3
		// and returns 2, while val 1 on Profile1 stays 1 and returns 1. Values 1 to 2 give 1, 3 to
		// 11 give 2, 12 to 20 give 3, and anything else gives -1.
		if(val >= 1 && val <= 2) return 1;
		if(val >= 3 && val <= 11) return 2;
		if(val >= 12 && val <= 20) return 3;
		return -1;
	}
	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
	{
		String [] oids = null;
		String [] vals = null;
		int [] datatype = null;
		// val must hold at least two comma-separated parts for types 1 and 2, and three for types
		// 12 to 20, because those branches read sec_values outside the try.
		String [] sec_values = val.split(",");
		int index = 1, tblindex = 1;
		// The first 5G security row sits ssid_num rows after the start when 2.4G profiles exist,
		// and at the start otherwise.
		int five_g_start = security_item_start_idx + (has_2g_vap ? ssid_num : 0);
		
		// Security rows run through the 2.4G profiles first, then the 5G profiles. A row at or
		// past the first 5G row maps to table 10 and the rest to table 9, and index is the
		// zero-based profile. For example, with both radios, start + 10 with ssid_num 8 gives 5G index 2.
		if(prmtindex >= five_g_start) {
			index = prmtindex - five_g_start;
			tblindex = 10; // 5G
		}
		else if(prmtindex >= security_item_start_idx) {
			index = prmtindex - security_item_start_idx;
			tblindex = 9; // 2.4G
		}
		
		// type gets the same shift as in getSecurityType, so it names a position in the full
		// Profile1 list.
		if(prmtindex != security_item_start_idx && prmtindex != security_item_start_idx + ssid_num)  type += 2;
		
		if(type == 1 || type == 2) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int [1];
			
			// The first comma-separated part goes to column 8 for this table and profile. The
			// second part is written to column 9 as a string straight away, before the list set
			// below.
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
			vals[0] = sec_values[0];
			datatype[0] = 2;
			
			// The key value is set with a separate SNMP set
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index,
					sec_values[1], ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else if(type >= 3 && type <= 11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int [1];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
			// The whole val string is sent as the single value, commas included.
			vals[0] = val;
			datatype[0] = 1;
		}
		else if(type >= 12 && type <= 20) {
			oids = new String[3];
			vals = new String[3];
			datatype = new int [3];
			// Columns 11 to 13 take the three comma-separated parts in order.
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.11." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.12." + index;
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.13." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;	// ip
			datatype[1] = 2;	// int
			datatype[2] = 1;	// string
		}
		// The list is sent after a one-second pause. Any exception from the sleep or the set is
		// swallowed, so the caller gets no sign of failure.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000L);			
			for(int i=0; i< vals.length; i++) {
			}
			snmpd.snmpSetList();
		} catch(Exception ex) {  }
	}
	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{
		// Sends the value using the selected row's stored OID and its value type translated for
		// SNMP, and returns true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}
	@Override
	public boolean reboot(SNMPClass snmpd)
	{
		// Writes integer 1 to the reboot OID; the result is true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}	
}
