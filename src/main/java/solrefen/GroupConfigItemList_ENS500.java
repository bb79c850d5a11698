/*
 * Builds the ENS500's configurable SNMP settings as an indexed list of rows and writes chosen
 * values to a device. GroupConfigItemListAddItem adds the rows in order, taking the TX power,
 * channel and country lists from the GroupConfigWindow and a ChannelReader. It marks the range of
 * Security rows that isSecurity, getSecurityType and setSecurity depend on, so the rows must exist
 * before those calls. This model's row list has no Extension Channel row, and setSecurity shows an
 * error dialog when the SNMP list set returns nonzero.
 */
package solrefen;

class GroupConfigItemList_ENS500 extends GroupConfigItemList {
    public GroupConfigItemList_ENS500(InterfaceGroupConfig igc) {
        super(igc, "ENS500", ConstantClass.getRadioType("ENS500"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {

        // The rows built below number 23, or 24 with the Green row, which is under the 100 passed
        // to setup.
        setup(100);
        // Indices restart at 0. For choice rows, addItem and setEnumList share one index and only
        // setEnumList advances item_size, so each list attaches to its own row.
        item_size = 0;
        // Four profiles set how many Enable, SSID and Security rows follow.
        ssid_num = 4;
        addItem(item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5,1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.1.0", 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;");
        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.1.6.0", 4, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        // Only 802.11a/n choices appear here, and no Extension Channel row follows.
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        // The Green row and the per-model TX power list depend on Feature.SKU[ConstantClass.MODEL_ENS500]. When it is not
        // 1, a fixed list from 11 to 26 dBm is used.
        if(Feature.SKU[ConstantClass.MODEL_ENS500]==1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        if(Feature.SKU[ConstantClass.MODEL_ENS500]==1) {
            // Fills gcw.txpower_min_max and gcw.txpower_list, which the TX Power row reads right
            // after, so this call must come first.
            gcw.getSingleRadioTxPowerList(this.model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        } else {
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
        }

        ChannelReader reader = new ChannelReader(gcw);
        // Fills reader.vct_size and reader.ch_enum_list_str, which the Channel row then reads.
        reader.getEnumListStr(ConstantClass.is_2g_only(this.model_name), this.single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);
        // Loads the country count and list into gcw, passing the index the Country row is about to
        // take.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Profile1 can only be enabled; the later profiles get both choices.
        addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");

        for(int i=2; i<=ssid_num; i++) {
            addItem(item_size, "Profile"+i+" Enable", PrivateMibClass.SingleWlanEnable_oid+"."+(i-1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        for(int i=1; i<=ssid_num; i++) {
            // SSID OIDs use the suffix i-1, so Profile1 maps to .0.
            addItem(item_size++, "Profile"+i+" SSID", PrivateMibClass.SingleWlanSSID_oid+"."+(i-1), 1,1, 32);
        }

        // Worked count without Green: rows 0 to 18 come first, so the security rows are 19 to 22
        // and security_item_end_idx becomes 23. Green shifts both bounds up by one.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid+".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        for(int i=2; i<=ssid_num; i++) {
            addItem(item_size, "Profile"+i+" Security", PrivateMibClass.SingleWlanAuth_oid+"."+(i-1), 5, 0, 8);
            // Without the WEP entries, each later entry's value is its position plus 2, for
            // example position 1 is WPA-PSK Both::3.
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }

        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {
        // An inclusive check on both bounds returns the row index itself on a match.
        if(id>=security_item_start_idx && id<=security_item_end_idx)
            return id;
        else
            return -1;
    }
    // Returns 1 for WEP, 2 for WPA-PSK, 3 for WPA with RADIUS, -1 otherwise.
    @Override
    public int getSecurityType(int val, int prmtidx) {
        if(val==0) {
            return -1;
        }
        // Adds 2 so a shorter-list entry lines up with Profile1 values; for example, a Profile2
        // entry of 4 becomes 6 (WPA2-PSK Both), which gives the result 2.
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
        // Profile number minus one, so the fourth security row writes to the .3 entries.
        index=prmtindex-security_item_start_idx;
        if(prmtindex!=security_item_start_idx) {
            // The same offset as in getSecurityType keeps the ranges below in Profile1 numbering.
            type+=2;
        }

        // WEP: the comma-separated key index and key are sent as datatypes 2 and 1.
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
            // Waits one second before sending the list. A nonzero result from snmpSetList shows an
            // error dialog with the device IP, and any thrown exception is caught and dropped.
            Thread.sleep(1000);
            if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        } catch(Exception ex) {}
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        int flag;
        // The OID and type come from the arrays filled when the rows were built; a return of 0
        // from snmpSet means success.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        flag = snmpd.snmpSet();
        return flag==0;
    }
    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Writes integer 1 to the reboot command OID and reports success only when snmpSet returns
        // 0.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return flag==0;
    }
}
