/*
 * Builds the EAP900H configuration item table and writes its values to the device over SNMP.
 * GroupConfigItemListAddItem fills the inherited item arrays in a fixed order. Each item pairs a
 * label and OID with a value range and, for choices, a "Name::value;" enum string. The method also
 * records where the sixteen per-profile security rows begin and end. isSecurity, getSecurityType
 * and setSecurity rely on that layout, with 2.4GHz profiles first and 5GHz profiles ssid_num rows
 * later, to map a row back to a radio table and profile index. setItem and reboot each issue one
 * SNMP set and report success only when snmpSet returns 0.
 */
package solrefen;

class GroupConfigItemList_EAP900H extends GroupConfigItemList {
  
    public GroupConfigItemList_EAP900H(InterfaceGroupConfig igc) {
        super(igc, "EAP900H", ConstantClass.getRadioType("EAP900H"));
    }
 
    /**
     * The security methods below read security_item_start_idx and ssid_num, which this method
     * sets, so it must run first. Every add uses item_size as the row index and then advances it,
     * so each row's index depends on every optional item added before it.
     */
    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {

        // The model index selects entries from the Feature tables below, so the items and enum
        // lists vary by model.
        int model_type = ConstantClass.getModelIndex(gcw.MODEL);

        String opmode_str=null;


        ///////////////////////////////////////////////////////////////////////

        // setup:
        //    ssid_num: ssid amount, item_size: amount of configuration items
        //    security_item_start_idx: the index of security item that will be set by post-processing SNMPSet
        //    id means index of item in the selection list of setting

        setup(100);
        item_size=0;
        
        // Eight profiles per radio; the loops below and the security index arithmetic all take
        // their offsets from this count.
        ssid_num=8;

        //////////////////////////////////////////////////////////////////////////
        addItem(item_size, "Operation Mode 2.4GHz", PrivateMibClass.wlan24GOpMode_oid, 5, 0x01, 0x09);
           // The operation mode enum always offers AP, WDS AP and WDS bridge, each written as
           // name, "::", numeric code and ";".
           opmode_str = ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP] + "::" + ConstantClass.WLAN_OPMODE_AP + ";";
           opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP] + "::" + ConstantClass.WLAN_OPMODE_WDS_AP + ";";
           opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR] + "::" + ConstantClass.WLAN_OPMODE_WDS_BR + ";";
           // Only the two extension models also get WDS station and both mesh modes.
           if (model_type==ConstantClass.MODEL_ENH900EXT || model_type==ConstantClass.MODEL_ENH1750EXT) {
               opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA] + "::" + ConstantClass.WLAN_OPMODE_WDS_STA + ";";
               opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP] + "::" + ConstantClass.WLAN_OPMODE_MESH_AP + ";";
               opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY] + "::" + ConstantClass.WLAN_OPMODE_MESH_ONLY + ";";
           }
        setEnumList(item_size++, opmode_str);

        addItem(item_size, "Operation Mode 5GHz", PrivateMibClass.wlan5GOpMode_oid, 5, 0x01, 0x09);
        // The same string is reused, so both radios offer identical operation modes.
        setEnumList(item_size++, opmode_str);

        addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 0x01, 0x03);
        setEnumList(item_size++, "Static::2;DHCP::1;");

        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        addItem(item_size, "WLAN Mode 2.4GHz", PrivateMibClass.wlan24GMode_oid, 5, 0x01, 0x09);
        setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");

        addItem(item_size, "WLAN Mode 5GHz", PrivateMibClass.wlan5GMode_oid, 5, 0x01, 0x09);
        // Models flagged for AC get an extra 802.11 ac/n choice with value 4 on top of the three
        // common ones.
        if (Feature.SUPPORT_5G_WLAN_MODE_AC[model_type]) {
            setEnumList(item_size++, "802.11 ac/n::4;802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        } else {
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        }

        addItem(item_size, "Extension Channel 2.4GHz", PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++, "Upper::0;Lower::1;");
        
        // Only SKU 1 models get the Green item, so on other SKUs every later row index is one
        // lower.
        if (Feature.SKU[model_type] == 1) {
           addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
           setEnumList(item_size++, "Disable::0;Enable::1;");
        }

		if (Feature.SKU[model_type] == 1) {
	     	// gcw fills txpower_list and txpower_min_max for the requested radio, and both are
	     	// read right after each call, before the 5GHz call is made.
	     	gcw.getDualRadioTxPowerList("EAP900H", ConstantClass.GET_DUAL_RADIO_2G);
        	addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
        	setEnumList(item_size++, gcw.txpower_list);
        	
	     	gcw.getDualRadioTxPowerList("EAP900H", ConstantClass.GET_DUAL_RADIO_5G);
        	addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
        	setEnumList(item_size++, gcw.txpower_list);
		} else {
			// Other SKUs use fixed lists whose values equal their dBm figures: 11 to 26 on 2.4GHz
			// and 11 to 23 on 5GHz.
			addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 0x0B, 0x1D);
			setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");

			addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 0x0B, 0x1A);
			setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
		}

        // channel
        ChannelReader reader = new ChannelReader(gcw);

        // The reader builds the channel enum string and its count from the given OID array, and
        // the count becomes the item's maximum.
        reader.getEnumListStr(true, two_g_ch_oids);
        addItem(item_size, "Channel (2.4GHz)", PrivateMibClass.wlan24GChannel_oid, 5, 0x01, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        // The same reader is reused, so the 2.4GHz results have already been consumed by the lines
        // above.
        reader.getEnumListStr(false, five_g_ch_oids);
        addItem(item_size, "Channel (5GHz)", PrivateMibClass.wlan5GChannel_oid, 5, 0x01, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        // The country list must be fetched before addItem, which reads country_list_num as the
        // upper bound.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0x00, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        addItem(item_size, "Profile1 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + "." + 0, 5, 0, 1);
        // Profile 1 is suffix 0 of the enable table; models without SSID1 disable support can only
        // set it to Enable.
        if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
           setEnumList(item_size++, "Disable::0;Enable::1;");
        } else {
           setEnumList(item_size++, "Enable::1;");
        }
        // Profiles 2 to 8 use OID suffixes 1 to 7 and always allow both states.
        for (int i=2;i<=ssid_num;i++) {
             addItem(item_size, "Profile" + i + " Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + "." + (i-1), 5, 0, 1);
             setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        addItem(item_size, "Profile1 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + "." + 0, 5, 0, 1);
        if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
           setEnumList(item_size++, "Disable::0;Enable::1;");
        } else {
           setEnumList(item_size++, "Enable::1;");
        }
        for (int i=2;i<=ssid_num;i++) {
             addItem(item_size, "Profile" + i + " Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + "." + (i-1), 5, 0, 1);
             setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        // SSIDs are strings of 1 to 32 characters, all 2.4GHz profiles first, then all 5GHz ones.
        for (int i=1;i<=ssid_num;i++) {
             addItem(item_size++, "Profile" + i + " SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid + "." + (i-1), 1, 1, 32);
        }

        for (int i=1;i<=ssid_num;i++) {
             addItem(item_size++, "Profile" + i + " SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid + "." + (i-1), 1, 1, 32);
        }

        //////////////////////////////////////////////////////////////////////////////////

        security_item_start_idx = item_size;
        // 2.4GHz profiles 1 to 8 take rows start to start+7, and 5GHz profiles take rows start+8
        // to start+15. Only profile 1 of each radio lists WEP Open and WEP Shared.
        addItem(item_size, "Profile1 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + "." + 0, 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        // From profile 2 on, the WEP choices are dropped, so each entry after None sits two
        // positions below its value, for example WPA-PSK Both at position 1 with value 3.
        for (int i=2;i<=ssid_num;i++) {
             addItem(item_size, "Profile" + i + " Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + "." + (i-1), 5, 0, 8);
             setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }

        addItem(item_size, "Profile1 Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + "." + 0, 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (int i=2;i<=ssid_num;i++) {
             addItem(item_size, "Profile" + i + " Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + "." + (i-1), 5, 0, 8);
             setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }
        // With eight profiles, the end index is start+16, one past the last security row.
        security_item_end_idx = item_size;

    }

    @Override
    public int isSecurity(int id) {
        // Returns the row id itself for any id from the start index through the end index
        // inclusive, otherwise -1.
        if (id>=security_item_start_idx && id<=security_item_end_idx) return id;
        return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        int type=-1;

        // A value of 0 returns -1 before any shift is applied.
        if (val==0) return type;

        // Only profile 1 of each radio, at the start index or ssid_num rows later, keeps its value
        // unshifted.
        if (prmtidx==security_item_start_idx || prmtidx==security_item_start_idx + ssid_num) {}
        else val += 2; // lists of profiles other than the first omit the two WEP modes, so shift by 2

        // Example: 2.4GHz profile 3 with val 10 becomes 12 and maps to type 3, while profile 1
        // with val 2 stays 2 and maps to type 1. Values above 20 leave -1.
        if (val>=1 && val <= 2) type=1; // WEP
            else if (val >= 3 && val <= 11) type=2; // WPA
            else if (val >= 12 && val <= 20) type=3; // 802.1X

        return type;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type,  int prmtindex)
    {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;
        // For WEP two comma-separated parts are read, and for 802.1X three. Too few parts throw
        // ArrayIndexOutOfBoundsException outside the try below.
        String[] sec_values = val.split(",");
        int index = 1;
        int tblindex = 1;

        // get real ssid index for table
        if (prmtindex>=security_item_start_idx + ssid_num) {
           // 5GHz rows use table 10 and 2.4GHz rows use table 9, with the profile counted from 0;
           // for example row start+10 gives index 2 in table 10. A row below the start keeps index
           // 1 and table 1.
           index = prmtindex - (security_item_start_idx + ssid_num);
           tblindex = 10;
        } else if (prmtindex>=security_item_start_idx) { 
            index = prmtindex - security_item_start_idx;
            tblindex = 9;
        }

        if (prmtindex==security_item_start_idx || prmtindex==security_item_start_idx + ssid_num) {}
        else type += 2; // lists of profiles other than the first omit the two WEP modes, so shift by 2

        // Every OID is the SNMP private enterprise prefix .1.3.6.1.4.1, then the enterprise
        // number, the radio table, a column and the profile index.
        if (type==1 || type==2) { // WEP
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.8."+index;
            vals[0]=sec_values[0];
            datatype[0]=2;

	    // For WEP, the second part is written at once as a string to column 9 with its own
	    // snmpSet, before the first part goes out in the list set below.
	    snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.9."+index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        } else if (type >= 3 && type <= 11) { // WPA
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.10."+index;
            // WPA writes the whole unsplit val, commas included, to column 10.
            vals[0]= val;
            datatype[0]=1;
        } else if (type >= 12 && type <= 20) { // 802.1X
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            // 802.1X writes the first three parts to columns 11, 12 and 13, each with its own data
            // type code.
            oids[0]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.11."+index;
            oids[1]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.12."+index;
            oids[2]=".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.13."+index;
            vals[0]=sec_values[0];
            vals[1]=sec_values[1];
            vals[2]=sec_values[2];
            datatype[0]=3;
            datatype[1]=2;
            datatype[2]=1;
        }

        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        try{
            // The list set goes out one second after it is prepared. Any exception from the wait
            // or the set is swallowed, so the caller gets no failure signal.
            Thread.sleep(1000);
            for (int i=0; i<vals.length; i++){
            }
            snmpd.snmpSetList();
        }
        catch(Exception ex) {}
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        int flag;
        // The selected row's stored OID and value type decide what is sent, with the type passed
        // through translate_type first.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        flag = snmpd.snmpSet();
        if (flag==0)
            return true;
        else
            return false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        int flag;
        // Writing integer 1 to the reboot command OID requests the restart; as in setItem, only a
        // 0 result counts as success.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        flag = snmpd.snmpSet();
        if (flag==0)
            return true;
        else
            return false;
    }

}
