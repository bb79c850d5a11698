/*
 * Builds the item list for one single-radio model at run time and writes settings over SNMP.
 * GroupCfgMultiItemListAddItem must run before the security methods, because it fills the items
 * and records security_item_start_idx and security_item_end_idx, which isSecurity, getSecurityType
 * and setSecurity all read. TX power, channel and country lists are fetched from the window or a
 * ChannelReader just before the item that uses them is added. setSecurity turns a profile's item
 * index into a zero-based SNMP index and sends its OIDs as one list.
 */
package solrefen;

/**
 * Items are added in GroupCfgMultiItemListAddItem rather than in the constructor. Indices come
 * from the item_size counter, so positions shift with Feature.SKU[ConstantClass.MODEL_ECB350] and has_vap.
 */
class GroupCfgMultiItemList_ECB350 extends GroupCfgMultiItemList
{
	public GroupCfgMultiItemList_ECB350(InterfaceGroupConfig igc)
	{
		super(igc, "ECB350", ConstantClass.getRadioType("ECB350"));
	}

	public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw){

		int model_type = ConstantClass.getModelIndex(gcw.MODEL);

		// Assigned before has_vap because the profile probe reads this OID.
		opmode_oid = PrivateMibClass.SingleWlanOpMode_oid;

		has_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode_oid);

		// 100 is a capacity for a variable item count, not the number of items added.
		setup(100);

		// Reset so each call starts at 0. Each addItem and setEnumList pair uses the same index,
		// and the post-increment in setEnumList advances it.
		item_size=0;
		ssid_num = 4;

		// For example, Operation Mode lands at index 0 and WAN Mode at 1.
		addItem(item_size, "Operation Mode", opmode_oid, 5,    1, 6);
		setEnumList(item_size++,
			"Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;AP Router::7;Repeater::8;");

		addItem(item_size, "WAN Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0",  5, 1, 3);
		setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");

		addItem(item_size,  "LAN Mode", PrivateMibClass.ipNetworkSettings_oid,     5, 1, 2);
		setEnumList(item_size++, "Static::2;DHCP::1;");

		addItem(item_size++, "LAN IP Address" , PrivateMibClass.lanIP_oid, 4, 0, 0);

		addItem(item_size++, "LAN Subnet Mask" , PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);

		addItem(item_size++,  "WAN Gateway IP Address" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0", 4, 0, 0);
		addItem(item_size++, "LAN Gateway IP Address",PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

		addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid,  5, 1, 9);
		setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

		addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid,  5, 0, 1);
		setEnumList(item_size++, "Upper::0;Lower::1;");

		if (Feature.SKU[ConstantClass.MODEL_ECB350]==1) 
		{			
			addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid,  5, 0, 1);
			setEnumList(item_size++, "Disable::0;Enable::1;");
		}
		if (Feature.SKU[ConstantClass.MODEL_ECB350]==1) 
		{
			// Fills txpower_min_max and txpower_list, which the next two lines read; the list's
			// maximum becomes the item's last argument.
			gcw.getSingleRadioTxPowerList(model_name);
			addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid,  5, 0, gcw.txpower_min_max[1]); 
			setEnumList(item_size++, gcw.txpower_list);
		} 
		else 
		{
			// Without the SKU flag, a fixed 11 to 26 dBm list is used.
			addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid,  5, 11, 26); 
			setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
		}			

		ChannelReader reader = new ChannelReader(gcw);
		// Must run before vct_size and ch_enum_list_str are read below.
		reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
		
		addItem(item_size, "Channel",  PrivateMibClass.SingleWlanChannel_oid,  5, 1,  reader.vct_size);		
		setEnumList(item_size++, reader.ch_enum_list_str);	
		
		// Fills country_list and country_list_num for the item added next.
		gcw.getCountryList(this, item_size);

		addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid,  5, 0, gcw.country_list_num);
		setEnumList(item_size++, gcw.country_list);

		// Without VAP profiles, start and end stay equal, so isSecurity matches only that single
		// index.
		security_item_start_idx = item_size;

		if (has_vap)
		{
			// Profile i uses OID suffix i-1, so profile 1 ends in ".0".
			addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid+".0", 5, 0, 1);
			// Profile 1 offers Disable only where the model's feature flag allows it.
			if (Feature.SUPPORT_SSID1_DISABLE[model_type])
				setEnumList(item_size++, "Disable::0;Enable::1;");
			else
				setEnumList(item_size++, "Enable::1;");

			for(int i=2; i<=ssid_num; i++)
			{
				addItem(item_size, "Profile"+i+" Enable", PrivateMibClass.SingleWlanEnable_oid+"."+(i-1), 5, 0, 1);
				setEnumList(item_size++, "Disable::0;Enable::1;");
			}
			for(int i=1; i<=ssid_num; i++)
			{
				addItem(item_size++, "Profile"+i+" SSID" , PrivateMibClass.SingleWlanSSID_oid+"."+(i-1), 1, 1, 32);
			}

			// With ssid_num 4, four Enable items and four SSID items come before the first
			// security item.
			security_item_start_idx = item_size;

			// Only profile 1 lists the WEP values 1 and 2; the later profiles start at 3.
			addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid+".0",  5, 0, 8);
			setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

			for(int i=2; i<=ssid_num; i++)
			{
				addItem(item_size, "Profile"+i+" Security", PrivateMibClass.SingleWlanAuth_oid+"."+(i-1),  5, 0, 8);
				setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
			}
		}
		// end_idx is one past the last security item, and the <= test in isSecurity includes it.
		security_item_end_idx = item_size;
	}

	public int isSecurity(int id)
	{
		if (id >= security_item_start_idx && id <= security_item_end_idx)
			return id;
		else
			return -1;
	}

	/**
	 * None (0) gives -1. For the first profile val 2 gives 1, and for a later profile val 1
	 * becomes 3 and gives 2, while val 10 becomes 12 and gives 3.
	 */
	public int getSecurityType(int val, int prmtidx)
	{
		if (val==0)
			return -1;
		// profiles after the first have no WEP entries, so their values are shifted by 2
		if (prmtidx!=security_item_start_idx) val+=2;
		if (val>=1 && val<=2)
			return 1;
		else if (val>=3 && val<=11)
			return 2;
		else if (val>=12 && val<=20)
			return 3;
		else
			return -1;
	}

	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
	{
		String[] oids = null;
		String[] vals = null;
		int[] datatype = null;

		String[] sec_values = val.split(",");

		int index = 1;
		// The index is zero-based: the first security item gives 0, matching the ".0" OID suffix
		// used in the item list.
		index = prmtindex - security_item_start_idx;
		// profiles after the first have no WEP entries, so their values are shifted by 2
		if (prmtindex!=security_item_start_idx) type+=2;
	
		// val must hold two comma parts: the default key index, then the key.
		if(type == 1 ||
		   type == 2)
		{			
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];

    		oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+index;
	   		vals[0] = sec_values[0]; 
	    	datatype[0] = 2;
	    	
    		oids[1] = PrivateMibClass.SingleWlanWepKey_oid+"."+index;
	   		vals[1] =  sec_values[1];
	    	datatype[1] = 1;
		} 
		else if (type >= 3 && type <= 11)
		{
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];

    		// The whole val is written unsplit as the passphrase.
    		oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+index;
			vals[0] =  val;
	    	datatype[0] = 1;
		}
		else if (type >= 12 && type <= 20)
		{
			// val must split into three parts: server IP, port and secret.
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
    		oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+index;
			vals[0] =  sec_values[0];
	    	datatype[0] = 3;
    		oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+index;
			vals[1] =  sec_values[1];
	    	datatype[1] = 2;
    		oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+index;
			vals[2] =  sec_values[2];					
	    	datatype[2] = 1;
		}
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
	// Waits one second before the list set, and any exception from the sleep or the set is
	// swallowed, so the caller never sees a failure.
	try{
		Thread.sleep(1000L);
		snmpd.snmpSetList();
	}catch (Exception e){}
	}

	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{
		// oid_list and valueType are indexed by the item_size value each item was added with.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		int flag = snmpd.snmpSet();
		return (flag==0);
	}

	public boolean reboot(SNMPClass snmpd)
	{
		// Writes integer 1 to the reboot OID and reports success when snmpSet returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag==0);
	}
}
