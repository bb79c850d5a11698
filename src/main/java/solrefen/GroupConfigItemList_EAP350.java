/*
 * Describes the configurable settings of an EAP350 access point as numbered slots and writes them
 * to the device over SNMP. GroupConfigItemListAddItem must run first: it fills the slots and
 * records where the security slots start and end. isSecurity, getSecurityType and setSecurity rely
 * on those bounds. Profile enable, SSID and security slots are generated for ssid_num profiles,
 * and each profile's OID ends in a suffix equal to its zero-based profile number. setItem writes
 * one slot's value, setSecurity writes the extra fields a security mode needs, and reboot triggers
 * a device restart.
 */
package solrefen;

class GroupConfigItemList_EAP350 extends GroupConfigItemList
{
    public GroupConfigItemList_EAP350(InterfaceGroupConfig igc)
	{
		super(igc, "EAP350", ConstantClass.getRadioType("EAP350"));
	}
	
    public void GroupConfigItemListAddItem(GroupConfigWindow gcw)
	{
		// Used only to look up SUPPORT_SSID1_DISABLE for the Profile1 Enable choices.
		final int model_type = ConstantClass.getModelIndex(gcw.MODEL);
		
		// setup receives 100, while at most 37 slots are filled below.
		setup(100);
        // item_size is the next free slot. An addItem and the setEnumList after it must share one
        // index, so the ++ goes on the last call for that slot. With ssid_num 8 and Green present,
        // slots 0 to 36 are filled.
        this.item_size = 0;
        // ssid_num sets the length of the three per-profile loops: with 8 profiles they add 8
        // Enable, 8 SSID and 8 Security slots.
        this.ssid_num = 8;

        //1. Operation Mode

        addItem(this.item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        // Each enum entry is "label::value;", and the values are the device codes, not positions
        // in the list; for example, Repeater is 8.
        setEnumList(this.item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

		//2.WAN
		addItem(this.item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
		setEnumList(this.item_size++, "Static::2;DHCP::1;PPPoE::3;");
		
		//3.LAN Mode
		addItem(this.item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
		setEnumList(this.item_size++, "Static::2;DHCP::1;");

        addItem(this.item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(this.item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(this.item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
        addItem(this.item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
        
        //4.WLAN Mode    
        addItem(this.item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        setEnumList(this.item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

        addItem(this.item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);
        setEnumList(this.item_size++, "Upper::0;Lower::1;");

		//5. Green Access Point
		if(Feature.SKU[ConstantClass.MODEL_EAP350]==1)
		{
			addItem(this.item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
			setEnumList(this.item_size++, "Disable::0;Enable::1;");
		}
		
        //6. TX
        if(Feature.SKU[ConstantClass.MODEL_EAP350]==1)
        {
        	// This runs before gcw.txpower_min_max and gcw.txpower_list are read on the next two
        	// lines.
        	gcw.getSingleRadioTxPowerList(model_name);
        	// The upper bound comes from element 1 of gcw.txpower_min_max, and the lower bound is
        	// 0.
        	addItem(this.item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
        	setEnumList(this.item_size++, gcw.txpower_list);
        }
        else
        {
        	// Without the SKU flag, a fixed list of 19 entries from 11 to 29 dBm is used.
        	addItem(this.item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 29);
        	setEnumList(this.item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;" +
        							"20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;29dBm::29;");
        }

        //7. Channel
        ChannelReader reader = new ChannelReader(gcw);
        // This call must come before reader.vct_size and reader.ch_enum_list_str are read on the
        // next two lines.
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), this.single_ch_oids);

        addItem(this.item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(this.item_size++, reader.ch_enum_list_str);
        
        //8. Operation Country
        gcw.getCountryList(this, this.item_size);

        // gcw.getCountryList is handed this list and the current slot just above, and only after
        // that are country_list_num and country_list read here.
        addItem(this.item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(this.item_size++, gcw.country_list);
        
		//9. VAP Enable
		addItem(this.item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
		// Profile1 may be disabled only on models whose SUPPORT_SSID1_DISABLE flag is set;
		// otherwise Enable is its only choice.
		if (Feature.SUPPORT_SSID1_DISABLE[model_type])
		{
			setEnumList(this.item_size++, "Disable::0;Enable::1;");
		}
		else
		{
			setEnumList(this.item_size++, "Enable::1;");
		}
		for (int i=2; i<=this.ssid_num; i++)
		{
            // Profile i maps to OID suffix i-1, so with 8 profiles, Profile2 through Profile8 use
            // suffixes .1 through .7.
            addItem(this.item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "."+(i-1), 5, 0, 1);
			setEnumList(this.item_size++, "Disable::0;Enable::1;");
		}
        
		// SSID
		for (int i=1; i<=this.ssid_num; i++)
		{
			addItem(this.item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid + "."+(i-1), 1, 1, 32);
		}
		
		//Security
        this.security_item_start_idx = this.item_size;

        // Only Profile1 offers WEP Open and WEP Shared, values 1 and 2; the later profiles skip
        // from None to value 3.
        addItem(this.item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        setEnumList(this.item_size++, "None::0;" +
        								"WEP Open::1;" +
        								"WEP Shared::2;" +
        								"WPA-PSK Both::3;" +
        								"WPA-PSK TKIP::4;" +
        								"WPA-PSK AES::5;" +
        								"WPA2-PSK Both::6;" +
        								"WPA2-PSK TKIP::7;" +
        								"WPA2-PSK AES::8;" +
        								"WPA-PSK Mixed Both::9;"+
        								"WPA-PSK Mixed TKIP::10;" +
        								"WPA-PSK Mixed AES::11;"+
        								"WPA Both::12;"+
        								"WPA TKIP::13;" +
        								"WPA AES::14;" +
        								"WPA2 Both::15;"+
        								"WPA2 TKIP::16;" +
        								"WPA2 AES::17;" +
        								"WPA Mixed Both::18;"+
        								"WPA Mixed TKIP::19;" +
        								"WPA Mixed AES::20;");

        for (int i=2; i<=this.ssid_num; i++)
		{
	        addItem(this.item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i-1), 5, 0, 8);
	        setEnumList(this.item_size++,"None::0;" +
					"WPA-PSK Both::3;" +
					"WPA-PSK TKIP::4;" +
					"WPA-PSK AES::5;" +
					"WPA2-PSK Both::6;" +
					"WPA2-PSK TKIP::7;" +
					"WPA2-PSK AES::8;" +
					"WPA-PSK Mixed Both::9;"+
					"WPA-PSK Mixed TKIP::10;" +
					"WPA-PSK Mixed AES::11;"+
					"WPA Both::12;"+
					"WPA TKIP::13;" +
					"WPA AES::14;" +
					"WPA2 Both::15;"+
					"WPA2 TKIP::16;" +
					"WPA2 AES::17;" +
					"WPA Mixed Both::18;"+
					"WPA Mixed TKIP::19;" +
					"WPA Mixed AES::20;");		
        }

        // item_size now points one past the last security slot, which is 37 with 8 profiles and
        // Green present.
        this.security_item_end_idx = this.item_size;
	}

    @Override
    public int isSecurity(int id)
    {
        // The test uses both recorded bounds inclusively.
        if (id >= this.security_item_start_idx && id <= this.security_item_end_idx)
            return id;
        else
            return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx)
    {
        // A value of 0, which means None, needs no extra fields.
        if (val == 0)
            return -1;

        // profiles other than the first have no WEP entries, so their values are shifted by 2
        if((prmtidx!=this.security_item_start_idx)) 
        {
            val = val+2;
        }
        
        // Trace: for Profile1, 2 gives 1; for another profile, 1 becomes 3 and gives 2, while 10
        // becomes 12 and gives 3.
        if (val >= 1 && val <= 2)
            return 1;
        else if (val >= 3 && val <= 11)
            return 2;
        else if (val >= 12 && val <= 20)
            return 3;
        else
            return -1;

    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
    {
        String [] oids=null;
        String [] vals=null;
        int[] datatype=null;
        // The WEP branch reads two comma-separated fields and the RADIUS branch reads three; if
        // there are fewer, an ArrayIndexOutOfBoundsException is thrown here, outside the try
        // block.
        String [] sec_values = val.split(",");
        int index = 1;
        
        // With start 29, slot 29 gives suffix 0 and slot 30 gives suffix 1, matching the i-1
        // suffixes used when the slots were added.
        index = prmtindex - this.security_item_start_idx; // index of profiles: 0, 1, 2, ...

        if((prmtindex!=this.security_item_start_idx)) 
        {
            type = type+2;
        }

        if (type == 1 || type == 2)
        {

            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];

            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "."+index;
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid+"."+index;

            vals[0]=sec_values[0];
			
			vals[1]=sec_values[1];

			datatype[0] = 2;
			datatype[1] = 1;


        }
        else if (type >= 3 && type <= 11)
        {

            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+index;
            // The passphrase is sent whole, not split, so any commas in it are kept.
            vals[0]=val;
			datatype[0] = 1;
        }
        else if (type >= 12 && type <= 20)
        {

            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid+"."+index;
			oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid+"."+index;
			oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid+"."+index;


			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];

			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;

        }

        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        // The sleep and the send share one catch, so a failed set is ignored and the caller gets
        // no signal.
        try {
            Thread.sleep(1000);
            snmpd.snmpSetList();
        } catch (Exception ex) {}
    }
    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value , String opt)
    {
        // The slot number selects both the OID and the stored value type, and the type is
        // translated into an SNMP type before sending.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        // Succeeds only when snmpSet returns 0.
        return (flag==0)? true : false;
	} 
    
    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // Reboots by writing the integer 1 to the reboot-command OID.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return (flag==0)? true : false;    
    }
}
