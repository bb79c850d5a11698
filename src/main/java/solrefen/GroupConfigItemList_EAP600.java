/*
 * Builds the configuration item table for one access point model and applies edits to a device
 * over SNMP. GroupConfigItemListAddItem fills the inherited item arrays in a fixed order, taking
 * transmit power, channel and country choices from the window and a channel reader, and records
 * where the sixteen security items begin and end. isSecurity, getSecurityType and setSecurity rely
 * on those bounds and on ssid_num to tell the 2.4GHz security items from the 5GHz ones, and to
 * find the first profile of each band, the only one whose list offers WEP. setItem and reboot each
 * send one SNMP set and report success when it returns 0.
 */
package solrefen;

class GroupConfigItemList_EAP600 extends GroupConfigItemList {

    public GroupConfigItemList_EAP600(InterfaceGroupConfig igc) {
        // The model name and the radio type looked up for it are passed to the parent.
        super(igc, "EAP600", ConstantClass.getRadioType("EAP600"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
        // This method adds 63 items when Feature.SKU[ConstantClass.MODEL_EAP600] is 1 and 62 otherwise.
        this.setup(100);
        int i;

        // Each addItem uses item_size as the new item's index. An enum item then passes the same
        // index to setEnumList before the post-increment, which keeps the two calls on one item.
        // Resetting to 0 makes a repeat call write the table again from index 0.
        item_size = 0;
        // ssid_num drives the profile loops and also the split point of the security items, so
        // changing it moves every index that getSecurityType and setSecurity compute.
        ssid_num = 8;

        addItem(item_size, "Operation Mode 2.4GHz", PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
        // Enum lists are written as label::value pairs, each ending in a semicolon.
        setEnumList(item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");
        addItem(item_size, "Operation Mode 5GHz", PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

        addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
        setEnumList(item_size++,"Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
        
        addItem(item_size, "WLAN Mode 2.4GHz", PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
        setEnumList(item_size++,"802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
        addItem(item_size, "WLAN Mode 5GHz", PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
        setEnumList(item_size++,"802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        addItem(item_size, "Extension Channel 2.4GHz", PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++,"Upper::0;Lower::1;");
        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        if (Feature.SKU[ConstantClass.MODEL_EAP600] == 1) {
            // The 2.4GHz item is built from gcw.txpower_min_max[1] and gcw.txpower_list before the
            // 5GHz call is made, and the 5GHz item reads the same fields after its own call.
            gcw.getDualRadioTxPowerList("EAP600", ConstantClass.GET_DUAL_RADIO_2G);
            addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);

            gcw.getDualRadioTxPowerList("EAP600", ConstantClass.GET_DUAL_RADIO_5G);
            addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        } else {
            // Without that SKU flag the power choices are fixed dBm lists: 11 to 26 for 2.4GHz and
            // 11 to 23 for 5GHz.
            addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 11, 29);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");

            addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
        }

        ChannelReader reader = new ChannelReader(gcw);

        // One reader serves both bands. Each channel item takes reader.vct_size and
        // reader.ch_enum_list_str right after its own getEnumListStr call: true with the 2.4GHz
        // OID list, false with the 5GHz one.
        reader.getEnumListStr(true, two_g_ch_oids);
        addItem(item_size, "Channel (2.4GHz)", PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        reader.getEnumListStr(false, five_g_ch_oids);
        addItem(item_size, "Channel (5GHz)", PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        // getCountryList receives this list and the index the country item will take. It runs
        // first so that gcw.country_list_num and gcw.country_list are set before the addItem and
        // setEnumList that follow.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Profile1 offers only Enable, so the first profile of each band cannot be switched off
        // here. Profile i maps to OID suffix i - 1; for example, Profile3 gives ".2".
        addItem(item_size, "Profile1 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++,"Enable::1;");
        for (i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++,"Disable::0;Enable::1;");
        }

        addItem(item_size, "Profile1 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++,"Enable::1;");
        for (i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        for (i = 1; i <= ssid_num; i++) {
            // SSID items carry no enum list, so each of the 16 takes one index directly, again
            // with OID suffix i - 1.
            addItem(item_size++, "Profile" + i + " SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid + "." + (i - 1), 1,1, 32);
        }
        for (i = 1; i <= ssid_num; i++) {
            addItem(item_size++, "Profile" + i + " SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid + "." +(i - 1), 1, 1, 32);
        }
        // security_item_start_idx is the index of Profile1 Security (2.4GHz). The 2.4GHz profiles
        // occupy start to start + 7 and the 5GHz ones start + 8 to start + 15, with Profile1
        // (5GHz) at start + ssid_num.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + "." + (i - 1), 5, 0, 8);
            // Profiles 2 to 8 drop the two WEP entries, so position 1 in their list is WPA-PSK
            // Both rather than WEP Open. getSecurityType and setSecurity add 2 to line these
            // positions up with the full list.
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
            //no wep case
        }
        addItem(item_size, "Profile1 Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + "." + (i - 1), 5, 0, 8);
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }
        // security_item_end_idx is item_size after the last security item, one past Profile8
        // Security (5GHz), that is start + 16.
        security_item_end_idx = item_size;

    }

    @Override
    public int isSecurity(int id) {
        // Returns the index itself for ids from security_item_start_idx through
        // security_item_end_idx, and -1 for any other id.
        if (id >= security_item_start_idx && id <= security_item_end_idx) {
            return id;
        } else {
            return -1;
        }
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {

        // 0 is None in both list shapes, so it returns -1 before any shift.
        if (val == 0) //None
        {
            return -1;
        }
        // Every security item except the two Profile1 items has val moved past the missing WEP
        // entries. Example: val 1 on Profile2 (2.4GHz) becomes 3 and yields 2, while val 1 on
        // Profile1 stays 1 and yields 1.
        if (prmtidx != security_item_start_idx && prmtidx != security_item_start_idx + ssid_num) {
            val += 2;
        }

        // Results are 1 for WEP, 2 for WPA-PSK and 3 for WPA; a value above 20 falls through to
        // -1.
        if (val >= 1 && val <= 2) //WEP
        {
            return 1;
        }
        if (val >= 3 && val <= 11) //WPA-PSK
        {
            return 2;
        }
        if (val >= 12 && val <= 20) //WPA
        {
            return 3;
        }
        return -1;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {

        String oids[] = null, vals[] = null;
        int datatype[] = null;
        // val carries its fields separated by commas. WEP reads two parts and WPA three, so a
        // shorter string throws before the try block below.
        String sec_values[] = val.split(",");

        int index = 1;
        int tblindex = 1;

        // The band comes from prmtindex. For example, start + 9 gives 5GHz with index 1 and table
        // component 10, and start + 2 gives 2.4GHz with index 2 and component 9. A prmtindex below
        // start keeps the defaults 1 and 1.
        if (prmtindex >= security_item_start_idx + ssid_num) { //5GHz
            index = prmtindex - (security_item_start_idx + ssid_num);
            tblindex = 10;
        } else if (prmtindex >= security_item_start_idx) { //2.4GHz
            index = prmtindex - security_item_start_idx;
            tblindex = 9;
        }

        // This is the same shift as in getSecurityType: except for the two Profile1 items, type
        // moves up by 2 past the missing WEP entries.
        if (prmtindex != security_item_start_idx && prmtindex != security_item_start_idx + ssid_num) //profiles without WEP
        {
            type += 2;
        }

        // WEP sends the second field at once, in a single set to the OID ending .1.21.1.9.index.
        // It then queues the first field for .1.21.1.8.index in the list PDU.
        if (type == 1 || type == 2) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
            vals[0] = sec_values[0];
            datatype[0] = 2;
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
            if (snmpd.snmpSet() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        } else if (type >= 3 && type <= 11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
            vals[0] = val;
            datatype[0] = 1;
        } else if (type >= 12 && type <= 20) {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.11." + index;
            oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.12." + index;
            oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.13." + index;
            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            vals[2] = sec_values[2];
            datatype[0] = 3;
            datatype[1] = 2;
            datatype[2] = 1;
        }

        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        // The list PDU is sent one second after it is built. A failed set is shown in an error
        // dialog; an interruption of the wait is caught without a signal to the caller.
        try {
            Thread.sleep(1000);

            for(int i =0 ; i< vals.length;i++)
                {
                }
            if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        // Uses the OID stored for the selected item and its value type translated for the SNMP
        // layer.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        // Returns true only when snmpSet returns 0.
        return (flag == 0) ? true : false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Writing integer 1 to the reboot command OID triggers the reboot; the method returns true
        // when that set returns 0.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return (flag == 0) ? true : false;
    }
}
