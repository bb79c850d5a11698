/*
 * Builds the group-configuration item table for the single-radio ENH200 and sends edited values to
 * the device over SNMP. GroupCfgMultiItemListAddItem appends the WAN, LAN and radio rows. When the
 * device reports profiles, it also adds four enable, four SSID and four security rows and records
 * the range of the security rows. getSecurityType and setSecurity map a security row back to a
 * zero-based profile from that start index, and setItem and reboot each send one SNMP set that
 * succeeds when snmpSet returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ENH200 extends GroupCfgMultiItemList{
	public GroupCfgMultiItemList_ENH200(InterfaceGroupConfig igc)
	{
		super(igc, "ENH200", ConstantClass.getRadioType("ENH200"));
	}	
	public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw)
	{
		int model_type = ConstantClass.getModelIndex(gcw.MODEL); 
		opmode_oid = PrivateMibClass.SingleWlanOpMode_oid;
		
		// Read from the device at dflt_ip. When it is false, no profile rows are added.
		has_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode_oid);
		setup(100);
		
		item_size = 0;
		ssid_num = 4;
		addItem(item_size, "Operation Mode", opmode_oid, 5, 1, 6);   // Enum

		// This operation mode contains 6 types.
		setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
		
		// The WAN mode and WAN gateway rows use OIDs built from the enterprise base rather than
		// PrivateMibClass constants.
		addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);   // Enum
		setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");
		addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);   // Enum
		setEnumList(item_size++, "Static::2;DHCP::1;");
		addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);   // NetworkAddress
		addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0); // IpAddr
		addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);   // NetworkAddress
		addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);   // NetworkAddress
		addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9); // Enum
		setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");
		
		addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);   // Enum
		setEnumList(item_size++, "Upper::0;Lower::1;");
		// Green is added only when the SKU flag is 1, which moves every later row down by one.
		if(Feature.SKU[ConstantClass.MODEL_ENH200] == 1) {
			addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);   // Enum
			setEnumList(item_size++, "Disable::0;Enable::1;");
		}
		
		if(Feature.SKU[ConstantClass.MODEL_ENH200] == 1) {
			// Fills gcw.txpower_list and txpower_min_max, which the next two lines read, so this
			// call must come first.
			gcw.getSingleRadioTxPowerList(model_name);
	        addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);   // Enums
	        setEnumList(item_size++, gcw.txpower_list);
		}
		else {							// fixed enum list
	        addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);   // Enums
	        setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;");
		}
        ChannelReader reader = new ChannelReader(gcw);		
        // The flag is true for a 2.4G-only model, matching the true that ECB600 passes for its
        // 2.4G channel list. The call sets vct_size and ch_enum_list_str for the next two lines.
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);   // Enums
        setEnumList(item_size++, reader.ch_enum_list_str);
        gcw.getCountryList(this, item_size);
		addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);    // Enum
		setEnumList(item_size++, gcw.country_list);
		
		// Set here so that a device without profiles gets an empty range, with start and end both
		// equal to item_size. When profiles exist, the start is moved past the enable and SSID
		// rows below.
		security_item_start_idx = item_size;
		if(has_vap) {
			addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);   // Enum
			if(Feature.SUPPORT_SSID1_DISABLE[model_type]) setEnumList(item_size++, "Disable::0;Enable::1;");
			else									setEnumList(item_size++, "Enable::1;");		
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "." + (i-1), 5, 0, 1);   // Enum
				setEnumList(item_size++, "Disable::0;Enable::1;");
			}
			for(int i = 1; i <= ssid_num; ++i) {
				addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid + "." + (i-1), 1, 1, 32);   // TxtField
			}
			
			// Security
			security_item_start_idx = item_size;
			addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);   // Enum
			setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			// Later profiles omit the two WEP entries that Profile1 offers, so each position in
			// their list is two lower than in Profile1's.
			for(int i = 2; i <= ssid_num; ++i) {
				addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i-1), 5, 0, 8);   // Enum
				setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			}
		}	
		
		security_item_end_idx = item_size;
	}
	@Override
	public int isSecurity(int id)
	{
		if(id >= security_item_start_idx && id <= security_item_end_idx) return id;
		return -1;
	}
	@Override
	public int getSecurityType(int val, int prmtidx)
	{	
		if(val == 0) return -1; // Parameter Disabled
		
		// Profiles other than the first lack the two WEP entries, so shift the value
		if(prmtidx != security_item_start_idx)  val += 2;
		
		// Any row other than Profile1 is shifted by 2, so val 1 on Profile3 becomes 3 and returns
		// 2. Values 1 to 2 give 1, 3 to 11 give 2, 12 to 20 give 3, and anything else gives -1.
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
		String [] sec_values = val.split(",");
		int index = 1;
		
		// Gives a zero-based profile, so the row two past the start writes to OID suffix .2.
		index = prmtindex - security_item_start_idx;
		
		if(prmtindex != security_item_start_idx)  type += 2;
		
		// Unlike ECB600, the WEP key index and the key are sent together in a single list set. val
		// needs at least two comma-separated parts here.
		if(type == 1 || type == 2) {
			oids = new String[2];
			vals = new String[2];
			datatype = new int [2];
			
			oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
			oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			datatype[0] = 2;
			datatype[1] = 1;
		}
		else if(type >= 3 && type <= 11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int [1];
			oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
			// The passphrase is the whole val string, unsplit.
			vals[0] = val;
			datatype[0] = 1;
		}
		else if(type >= 12 && type <= 20) {
			oids = new String[3];
			vals = new String[3];
			datatype = new int [3];
			oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;
			oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;
			oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;
			// val must hold three comma-separated parts here, because they are read outside the
			// try.
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;	// ip
			datatype[1] = 2;	// int
			datatype[2] = 1;	// string
		}
		// The list is sent after a one-second pause. Exceptions are swallowed, so a failed set is
		// not reported to the caller.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000L);
			snmpd.snmpSetList();
		} catch(Exception ex) {  }
	}
	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{
		// Sends the value using the selected row's stored OID and its translated value type, and
		// returns true only when snmpSet returns 0.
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
