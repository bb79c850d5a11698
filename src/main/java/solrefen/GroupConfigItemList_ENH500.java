/*
 * Builds the ENH500 group-configuration item table and writes changes back to the device over
 * SNMP. Each row pairs a label and an SNMP OID with an optional 'label::value;' enum list.
 * GroupConfigItemListAddItem must run first, because it fills the rows and records
 * security_item_start_idx and security_item_end_idx. isSecurity, getSecurityType and setSecurity
 * use those two indexes to map a row back to its profile. setItem writes one ordinary row by
 * index, setSecurity writes the key or server fields of one profile, and reboot sends the reboot
 * command.
 */
package solrefen;

class GroupConfigItemList_ENH500 extends GroupConfigItemList {

    public GroupConfigItemList_ENH500(InterfaceGroupConfig igc) {
        super(igc, "ENH500", ConstantClass.getRadioType("ENH500"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
        setup(100);
        // item_size is both the next free row index and the running count. addItem uses it and the
        // matching setEnumList post-increments it, so each pair targets the same row. Resetting it
        // lets a repeated call rebuild the table from row 0.
        item_size = 0; //clear
        // Four profiles, so the Enable, SSID and Security loops below each add four rows, with OID
        // suffixes .0 to .3.
        ssid_num = 4;
        //base info
        addItem(item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3); //Static, DHCP, PPPoE
        // The number after '::' is what gets written to the OID, so list order need not follow it:
        // Static is 2 and DHCP is 1.
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;");
        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2); //Static, DHCP
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);//IP
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);//IP
        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);//IP
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);//IP
        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        // The Green row exists only when the ENH500 SKU flag is 1. Without it, every later row
        // moves up one index, which is why the security indexes are recorded at runtime rather
        // than fixed.
        if (Feature.SKU[ConstantClass.MODEL_ENH500] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        if (Feature.SKU[ConstantClass.MODEL_ENH500] == 1) {
            // getSingleRadioTxPowerList fills gcw.txpower_list and txpower_min_max for this model,
            // so it has to run before the next two lines read them.
            gcw.getSingleRadioTxPowerList(model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        } else {
            // Without the SKU flag a fixed list of 16 levels, 11 to 26 dBm, is used.
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
        }
        //channel list
        ChannelReader reader = new ChannelReader(gcw);
        // The reader leaves vct_size and ch_enum_list_str behind for the Channel row; is_2g_only
        // decides which band's channels it lists.
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);
        //country
        gcw.getCountryList(this, item_size);
        // getCountryList, called just above, receives this list and the index this row is about to
        // take, and leaves the entry count and enum string in gcw.
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // The first profile's list offers only Enable, so it cannot be switched off from here;
        // profiles 2 to 4 get both Disable and Enable.
        addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        for (int i = 1; i <= ssid_num; i++) {
            addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid + "." + (i - 1), 1, 1, 32);
        }

        // Security rows are contiguous from here, and row security_item_start_idx + n belongs to
        // profile n+1. setSecurity relies on this to derive the OID suffix.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        // Only profile 1 offers WEP (values 1 and 2); the lists for the other profiles leave those
        // two out.
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;"
                + "WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
                + "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;"
                + "WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
                + "WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i - 1), 5, 0, 8);
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"
                    + "WPA2-PSK TKIP::7;"
                    + "WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;"
                    + "WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;"
                    + "WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;"
                    + "WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }
        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {
        if (id >= security_item_start_idx && id <= security_item_end_idx) {
            return id;
        }
        return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        // 0 is None, which needs no extra fields.
        if (val == 0) {
            return -1; //none
        }
        // Lists for profiles 2 and up lack the two WEP entries, so adding 2 lines a value up with
        // profile 1's numbering. For example, 10 on profile 3's row becomes 12, which falls in the
        // 12-20 band and gives type 3.
        if (prmtidx != security_item_start_idx) {
            val += 2;
        }
        // Bands: 1-2 (WEP) give 1, 3-11 (pre-shared key) give 2, and 12-20 (RADIUS-backed WPA)
        // give 3; anything else gives -1.
        if (val >= 1 && val <= 2) {
            return 1;
        } else if (val >= 3 && val <= 11) {
            return 2;
        } else if (val >= 12 && val <= 20) {
            return 3;
        }
        return -1;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;
        // val holds comma-separated fields. The WEP branch reads two and the RADIUS branch three,
        // while the pre-shared-key branch sends val whole, so a passphrase containing commas stays
        // intact.
        String[] sec_values = val.split(",");
        int index = 1;
        // The row offset becomes the OID suffix, so security_item_start_idx + 2 addresses profile
        // 3 as '.2'.
        index = prmtindex - security_item_start_idx;
        // This is the same +2 shift as in getSecurityType, so the type is compared against profile
        // 1's numbering.
        if (prmtindex != security_item_start_idx) {
            type += 2; //skip none and WEP
        }

        // WEP writes the default key index as an integer and the key itself as a string.
        if (type == 1 || type == 2) { //wep
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];
            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + '.' + index;
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid + '.' + index;
            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            datatype[0] = 2; //int
            datatype[1] = 1; //str
        } else if (type >= 3 && type <= 11) {  // wpa
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + '.' + index; //wpapsk passphrase
            vals[0] = val;
            datatype[0] = 1; //str
        } else if (type >= 12 && type <= 20) {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + '.' + index;
            oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + '.' + index;
            oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + '.' + index;
            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            vals[2] = sec_values[2];
            datatype[0] = 3; //ip
            datatype[1] = 2; //int
            datatype[2] = 1; //str
        }
        // The OIDs, values and datatype codes are queued together and sent as one list.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        try {
            // Waits one second before sending. A failed set is shown in an error dialog; an
            // interruption of the wait is swallowed.
            Thread.sleep(1000);
            if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        } catch (Exception ex) {

        }
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        // Rows are addressed by their addItem index, and translate_type converts the stored value
        // type to the SNMP type code. True means snmpSet returned 0.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        return flag == 0;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Writing integer 1 to the reboot OID requests the restart; true means snmpSet returned 0.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return flag == 0;
    }
}
