/*
 * Builds the ENS200's configurable SNMP settings as an indexed list of rows and writes chosen
 * values to a device. GroupConfigItemListAddItem adds the rows in a fixed order, each with a
 * label, an OID and, for choice rows, an enum list. TX power, channel and country choices come
 * from the GroupConfigWindow and a ChannelReader. The method also records where the security rows
 * start and end, and isSecurity, getSecurityType and setSecurity all read those bounds, so the
 * rows must be built before those methods are called. setItem and reboot each send one SNMP set
 * and report success when snmpSet returns 0.
 */
package solrefen;

class GroupConfigItemList_ENS200 extends GroupConfigItemList {
    public GroupConfigItemList_ENS200(InterfaceGroupConfig igc) {
        super(igc, "ENS200", ConstantClass.getRadioType("ENS200"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {

        // The rows built below number 24, or 25 with the Green row, which stays under the 100
        // passed to setup.
        setup(100);
        // Indices restart at 0. Each choice row calls addItem and setEnumList with the same index,
        // and only the second call advances item_size, so the list attaches to the row just added.
        item_size = 0;
        // Four profiles drive the Enable, SSID and Security loops, and so also the width of the
        // security index range.
        ssid_num = 4;
        addItem(item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0", 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;");
        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0", 4, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5,1, 9);
        setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");
        addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++, "Upper::0;Lower::1;");
        // The Green row and the per-model TX power list appear only when Feature.SKU[ConstantClass.MODEL_ENS200] is 1.
        // Otherwise a fixed list from 11 to 26 dBm is used.
        if(Feature.SKU[ConstantClass.MODEL_ENS200]==1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        if(Feature.SKU[ConstantClass.MODEL_ENS200]==1) {
            // Fills gcw.txpower_min_max and gcw.txpower_list for this model, so it has to run
            // before the row that reads them.
            gcw.getSingleRadioTxPowerList(this.model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        } else {
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
        }

        ChannelReader reader = new ChannelReader(gcw);
        // The reader fills vct_size and ch_enum_list_str, which the Channel row reads next.
        reader.getEnumListStr(ConstantClass.is_2g_only(this.model_name), this.single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5,1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);
        // Loads gcw.country_list_num and gcw.country_list, passing the index the Country row is
        // about to take.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Profile1 offers only Enable::1, while the loop below gives the later profiles both
        // Disable and Enable.
        addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");

        for(int i=2; i<=ssid_num; i++) {
            addItem(item_size, "Profile"+i+" Enable", PrivateMibClass.SingleWlanEnable_oid+"."+(i-1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        for(int i=1; i<=ssid_num; i++) {
            // SSID suffixes run from .0 to .3, the same i-1 numbering the Enable and Security rows
            // use; setSecurity derives its suffix the same way.
            addItem(item_size++, "Profile"+i+" SSID", PrivateMibClass.SingleWlanSSID_oid+"."+(i-1), 1,1, 32);
        }
        // Worked count without Green: the earlier rows are 0 to 19, so the security rows are 20 to
        // 23 and security_item_end_idx becomes 24. With Green, both bounds shift up by one.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid+".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        // The later profiles leave out the two WEP entries, so from position 1 onward each entry's
        // value is its position plus 2, for example WPA-PSK Both::3.
        for(int i=2; i<=ssid_num; i++) {
            addItem(item_size, "Profile"+i+" Security", PrivateMibClass.SingleWlanAuth_oid+"."+(i-1), 5, 0, 8);
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }

        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {
        // Both bounds are checked inclusively, and a matching row index is returned unchanged.
        if(id>=security_item_start_idx && id<=security_item_end_idx)
            return id;
        else
            return -1;
    }

    // Returns 1 for WEP, 2 for WPA-PSK, 3 for WPA with RADIUS, -1 otherwise.
    @Override
    public int getSecurityType(int val, int prmtidx) {
        // None (0) returns -1 before any offset is applied.
        if(val==0) {
            return -1;
        }
        // For profiles 2 to 4, the +2 maps an entry of the shorter list, which has no WEP entries,
        // onto Profile1 numbering. For example, 1 becomes 3 (WPA-PSK Both), and 10 becomes 12,
        // which gives the result 3.
        if(prmtidx!=security_item_start_idx) {
            val+=2;
        }
        if(val>=1 && val<=2) {
            return 1;
        } else if(val>=3 && val<=11) {
            return 2;
        } else if(val>=12 && val<=20) {
            return 3;
        } else {
            return -1;
        }
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids=null, vals=null;
        int[] datatype=null;
        String[] sec_values=val.split(",");
        int index=1;
        // Profile number minus one; the third security row gives .2, which matches the OID
        // suffixes used when the rows were built.
        index=prmtindex-security_item_start_idx;
        // The same +2 as in getSecurityType, so the ranges below use Profile1 values.
        if(prmtindex!=security_item_start_idx) {
            type+=2;
        }
        // WEP case: val holds the default key index and the key, separated by a comma, and they
        // are sent as datatypes 2 and 1.
        if(type==1 || type==2) {
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];
            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid+"."+index;
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid+"."+index;
            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            datatype[0] = 2;
            datatype[1] = 1;
        } else if(type>=3 && type<=11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid+"."+index;
            vals[0] = val;
            datatype[0] = 1;
        } else if(type>=12 && type<=20) {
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
        try {
            // Waits one second before the list is sent. Any exception from the wait or the set is
            // caught and dropped, so the method returns normally either way.
            Thread.sleep(1000);
            snmpd.snmpSetList();
        } catch(Exception ex) {}
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        int flag;
        // Uses the OID and valueType that addItem stored for the row, passing the type through
        // translate_type. The result is true only when snmpSet returns 0.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        flag = snmpd.snmpSet();
        return flag==0;
    }
    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Writes integer 1 to the reboot command OID and returns true only when snmpSet returns 0.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return flag==0;
    }

}
