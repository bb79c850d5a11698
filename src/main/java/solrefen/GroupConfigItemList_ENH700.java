/*
 * Builds the ENH700 group-configuration item table for a dual-band radio and writes changes back
 * over SNMP. It keeps separate 2.4GHz and 5GHz rows for operation mode, WLAN mode, TX power,
 * channel, and eight profiles per band. GroupConfigItemListAddItem must run first: it records
 * security_item_start_idx and security_item_end_idx and lays out the security rows as eight 2.4GHz
 * profiles followed by eight 5GHz ones. getSecurityType and setSecurity depend on that layout,
 * treating security_item_start_idx and security_item_start_idx + ssid_num as the two first
 * profiles. setItem writes one row by index and reboot sends the reboot command.
 */
package solrefen;

class GroupConfigItemList_ENH700 extends GroupConfigItemList {

    public GroupConfigItemList_ENH700(InterfaceGroupConfig igc) {
        super(igc, "ENH700", ConstantClass.getRadioType("ENH700"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
        setup(100);
        // item_size is both the next row index and the count; addItem uses it and the paired
        // setEnumList post-increments it. Resetting it rebuilds the table from row 0.
        item_size = 0; //clear
        // Eight profiles per band. This drives every profile loop below and the point where the
        // 5GHz security rows begin.
        ssid_num = 8;
        //base info
        addItem(item_size, "Operation Mode 2.4GHz", PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
        addItem(item_size, "Operation Mode 5GHz", PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;");
        addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3); //Static, DHCP
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);//IP
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);//IP
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);//IP
        addItem(item_size, "WLAN Mode 2.4GHz", PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
        // The 2.4GHz modes run from b/g/n (5) down to b only (1), while the 5GHz list below uses 1
        // to 3.
        setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
        addItem(item_size, "WLAN Mode 5GHz", PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        addItem(item_size, "Extension Channel 2.4GHz", PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++, "Upper::0;Lower::1;");
        // The Green row appears only when the ENH700EXT SKU flag is 1. Without it, the later rows,
        // including the security rows, each move up one index.
        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            // Each getDualRadioTxPowerList call overwrites gcw.txpower_list and txpower_min_max,
            // so each band reads them right after its own call and before the next one.
            gcw.getDualRadioTxPowerList("ENH700", ConstantClass.GET_DUAL_RADIO_2G);
            addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
            gcw.getDualRadioTxPowerList("ENH700", ConstantClass.GET_DUAL_RADIO_5G);
            addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        } else {
            // Fixed fallback lists: 2.4GHz gets 11 to 26 dBm and 5GHz gets 11 to 23 dBm.
            addItem(item_size, "TX Power (2.4GHz)", PrivateMibClass.wlan24GTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
            addItem(item_size, "TX Power (5GHz)", PrivateMibClass.wlan5GTxPower_oid, 5, 11, 23);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
        }
        //channel list
        ChannelReader reader = new ChannelReader(gcw);
        // One reader serves both bands. Each getEnumListStr call replaces vct_size and
        // ch_enum_list_str, so each Channel row reads them straight after its own call.
        reader.getEnumListStr(true, two_g_ch_oids);
        addItem(item_size, "Channel (2.4GHz)", PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);
        reader.getEnumListStr(false, five_g_ch_oids);
        addItem(item_size, "Channel (5GHz)", PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        //country
        gcw.getCountryList(this, item_size);
        // A single country row, written through the 2.4GHz country OID, covers both bands.
        addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Profile 1 on each band offers only Enable; profiles 2 to 8 get both Disable and Enable.
        addItem(item_size, "Profile1 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        addItem(item_size, "Profile1 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        // The SSID rows are all 2.4GHz profiles first, then all 5GHz profiles, each suffixed .0 to
        // .7.
        for (int i = 1; i <= ssid_num; i++) {
            addItem(item_size++, "Profile" + i + " SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid + "." + (i - 1), 1, 1, 32);
        }
        for (int i = 1; i <= ssid_num; i++) {
            addItem(item_size++, "Profile" + i + " SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid + "." + (i - 1), 1, 1, 32);
        }

        // Security layout: start+0 to start+7 are the 2.4GHz profiles 1 to 8, and start+8 to
        // start+15 are the 5GHz profiles 1 to 8.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;"
                + "WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;"
                + "WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;"
                + "WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;"
                + "WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + "." + (i - 1), 5, 0, 8);
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;"
                    + "WPA-PSK AES::5;WPA2-PSK Both::6;"
                    + "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;"
                    + "WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;"
                    + "WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;"
                    + "WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }

        // The 5GHz profile 1 sits at security_item_start_idx + ssid_num and, like the 2.4GHz
        // profile 1, is the only 5GHz row that offers WEP.
        addItem(item_size, "Profile1 Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;"
                + "WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;"
                + "WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;"
                + "WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;"
                + "WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security (5GHz)", PrivateMibClass.wlan5GAuth_oid + "." + (i - 1), 5, 0, 8);
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;"
                    + "WPA-PSK AES::5;WPA2-PSK Both::6;"
                    + "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;"
                    + "WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;"
                    + "WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;"
                    + "WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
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
        // Both first-profile rows keep the full list. Every other row lacks the two WEP entries
        // and is shifted by 2; for example, 1 on the 5GHz profile 2 row becomes 3, giving type 2.
        if (prmtidx != security_item_start_idx && prmtidx != security_item_start_idx + ssid_num) {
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
        // val holds comma-separated fields. WEP reads two and RADIUS reads three, while the
        // passphrase branch uses val whole.
        String[] sec_values = val.split(",");
        int index = 1;
        int tblindex = 1;
        // 2.4GHz profiles live in table 9, 5GHz profiles in table 10
        if (prmtindex >= security_item_start_idx + ssid_num) {
            index = prmtindex - (security_item_start_idx + ssid_num);
            tblindex = 10;
        } else if (prmtindex >= security_item_start_idx) {
            index = prmtindex - security_item_start_idx;
            tblindex = 9;
        }
        // Same +2 shift as getSecurityType, skipping the WEP values absent from the later
        // profiles' lists.
        if (prmtindex != security_item_start_idx && prmtindex != security_item_start_idx + ssid_num) {
            type += 2; //skip none and WEP
        }
        if (type == 1 || type == 2) { //wep
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            // OIDs are built per table and profile. Column 8 takes the WEP key index and 9 the
            // key, 10 the passphrase, and 11 to 13 the RADIUS server IP, port and secret.
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
            vals[0] = sec_values[0];
            datatype[0] = 2; //int
            // the WEP key is set on its own before the key index list
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        } else if (type >= 3 && type <= 11) {  // wpa
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index; //wpapsk passphrase
            // The whole val string is the passphrase, commas included.
            vals[0] = val;
            datatype[0] = 1; //str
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
            datatype[0] = 3; //ip
            datatype[1] = 2; //int
            datatype[2] = 1; //str
        }
        // The queued list is sent after a one-second pause. Any exception, including an
        // interrupted sleep, is caught and ignored.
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
        // Rows are addressed by their addItem index, and the stored value type is converted
        // through translate_type. True means snmpSet returned 0.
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
