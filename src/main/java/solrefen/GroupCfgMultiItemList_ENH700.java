/*
 * Describes the settings of a device model with separate 2.4 GHz and 5 GHz items for a group
 * configuration window, and writes chosen values over SNMP. GroupCfgMultiItemListAddItem builds
 * the inherited item table in display order. Each radio's eight profile blocks are added only when
 * has_vap_profile reports profiles for that radio's operation-mode OID. Security items come last,
 * with the 2.4 GHz block before the 5 GHz block, so security_item_start_idx plus ssid_num marks
 * where the second block begins. getSecurityType and setSecurity derive the radio, profile and
 * SNMP table from that layout, while setItem and reboot each send a single set and report success
 * when snmpSet returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ENH700 extends GroupCfgMultiItemList {

    public GroupCfgMultiItemList_ENH700(InterfaceGroupConfig igc) {
        // Ties this list to the ENH700 model key, which is also used to look up its radio type.
        super(igc, "ENH700", ConstantClass.getRadioType("ENH700"));
    }

    public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw) {

        int model_type = ConstantClass.getModelIndex(gcw.MODEL);
        opmode1_oid = PrivateMibClass.wlan24GOpMode_oid;
        opmode2_oid = PrivateMibClass.wlan5GOpMode_oid;

        // Each radio is checked through its own operation-mode OID, so either radio's profile
        // items can be present without the other's.
        has_2g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode1_oid);
        has_5g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode2_oid);

        setup(100);

        // Reset to 0, so a rebuild overwrites the table. Each item must advance item_size exactly
        // once, in setEnumList for enumerated items and in addItem for the rest, or every later
        // index, including the security range, shifts.
        item_size = 0;
        // Eight profiles per radio. The loops, the OID suffixes 0 to 7 and the second security
        // block's offset all depend on this count.
        ssid_num = 8;

//        Operation Mode
        addItem(item_size, "Operation Mode" + ext_2g_str1, opmode1_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;" +
                "WDS Bridge::4;WDS Station::5;");
        addItem(item_size, "Operation Mode" + ext_5g_str1, opmode2_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;" +
                "WDS Bridge::4;WDS Station::5;");


        addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);


        addItem(item_size, "WLAN Mode" + ext_2g_str1, PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");

        addItem(item_size, "WLAN Mode" + ext_5g_str1, PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");

        // Extension Channel (2.4 G)
        addItem(item_size, "Extension Channel" + ext_2g_str1, PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++, "Upper::0;Lower::1;");

        // With the SKU flag set, Green and the TX power lists supplied by gcw are used. Otherwise
        // Green is left out, which moves later indexes down by one, and fixed lists of 11 to 26
        // dBm for 2.4 GHz and 11 to 23 dBm for 5 GHz apply.
        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }


        if (Feature.SKU[ConstantClass.MODEL_ENH700EXT] == 1) {
            // Each call overwrites gcw.txpower_min_max and gcw.txpower_list, so the 2.4 GHz item
            // must read them before the 5 GHz call.
            gcw.getDualRadioTxPowerList("ENH700", ConstantClass.GET_DUAL_RADIO_2G);
            addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);

            gcw.getDualRadioTxPowerList("ENH700", ConstantClass.GET_DUAL_RADIO_5G);
            addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        }
        else {
            addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;" +
                    "17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;" +
                    "24dBm::24;25dBm::25;26dBm::26;");

            addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 11, 23);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;" +
                    "17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
        }

        ChannelReader reader = new ChannelReader(gcw);
        // One reader serves both radios. The 5 GHz call replaces vct_size and ch_enum_list_str, so
        // the 2.4 GHz item must read them first.
        reader.getEnumListStr(true, two_g_ch_oids);
        addItem(item_size, "Channel" + ext_2g_str2, PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        reader.getEnumListStr(false, five_g_ch_oids);
        addItem(item_size, "Channel" + ext_5g_str2, PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        // Country is written only through the 2.4 GHz country OID. getCountryList gets the index
        // this item is about to take.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Enables for both radios come first, then SSIDs, then security. With both radios'
        // profiles and the SKU flag set, items 0 to 14 precede, the enables take 15 to 30 and the
        // SSIDs take 31 to 46.
        if (has_2g_vap) {
            // enable
            addItem(item_size, "Profile1 Enable" + ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);
            // Profile 1 offers Disable only where the model's feature flag allows it.
            if (Feature.SUPPORT_SSID1_DISABLE[model_type])
                setEnumList(item_size++, "Disable::0;Enable::1;");
            else
                setEnumList(item_size++, "Enable::1;");

            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Enable" + ext_2g_str2,
                        PrivateMibClass.wlan24GEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++, "Disable::0;Enable::1;");
            }
        }

        if (has_5g_vap) {
            // enable
            addItem(item_size, "Profile1 Enable" + ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);
            if (Feature.SUPPORT_SSID1_DISABLE[model_type])
                setEnumList(item_size++, "Disable::0;Enable::1;");
            else
                setEnumList(item_size++, "Enable::1;");

            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Enable" + ext_5g_str2,
                        PrivateMibClass.wlan5GEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++, "Disable::0;Enable::1;");
            }
        }

        if (has_2g_vap) {
            // SSID
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++, "Profile" + i + " SSID" + ext_2g_str2,
                        PrivateMibClass.wlan24GSSID_oid + "." + (i - 1), 1, 1, 32);
            }
        }

        if (has_5g_vap) {
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++, "Profile" + i + " SSID" + ext_5g_str2,
                        PrivateMibClass.wlan5GSSID_oid + "." + (i - 1), 1, 1, 32);
            }
        }

        // Set only here, after all enable and SSID items. In the example above this is 47, with
        // 2.4 GHz security at 47 to 54, 5 GHz security at 55 to 62, and security_item_end_idx at
        // 63. With no profiles it equals the end index.
        security_item_start_idx = item_size;

        if (has_2g_vap) {
            // Profile1 security
            addItem(item_size, "Profile1 Security" + ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);
            setEnumList(item_size++, "None::0;" +
                    "WEP Open::1;" +
                    "WEP Shared::2;" +
                    "WPA-PSK Both::3;" +
                    "WPA-PSK TKIP::4;" +
                    "WPA-PSK AES::5;" +
                    "WPA2-PSK Both::6;" +
                    "WPA2-PSK TKIP::7;" +
                    "WPA2-PSK AES::8;" +
                    "WPA-PSK Mixed Both::9;" +
                    "WPA-PSK Mixed TKIP::10;" +
                    "WPA-PSK Mixed AES::11;" +
                    "WPA Both::12;" +
                    "WPA TKIP::13;" +
                    "WPA AES::14;" +
                    "WPA2 Both::15;" +
                    "WPA2 TKIP::16;" +
                    "WPA2 AES::17;" +
                    "WPA Mixed Both::18;" +
                    "WPA Mixed TKIP::19;" +
                    "WPA Mixed AES::20;" +
                    "");

            // SSID2 ~ SSID8
            for (int i = 2; i <= ssid_num; i++) {
                // Profiles 2 to 8 leave out the WEP entries, matching the +2 shift that
                // getSecurityType and setSecurity apply to any profile that is not first in its
                // block.
                addItem(item_size, "Profile" + i + " Security" + ext_2g_str2,
                        PrivateMibClass.wlan24GAuth_oid + "." + (i - 1), 5, 0, 8);
                setEnumList(item_size++, "None::0;" +
                        "WPA-PSK Both::3;" +
                        "WPA-PSK TKIP::4;" +
                        "WPA-PSK AES::5;" +
                        "WPA2-PSK Both::6;" +
                        "WPA2-PSK TKIP::7;" +
                        "WPA2-PSK AES::8;" +
                        "WPA-PSK Mixed Both::9;" +
                        "WPA-PSK Mixed TKIP::10;" +
                        "WPA-PSK Mixed AES::11;" +
                        "WPA Both::12;" +
                        "WPA TKIP::13;" +
                        "WPA AES::14;" +
                        "WPA2 Both::15;" +
                        "WPA2 TKIP::16;" +
                        "WPA2 AES::17;" +
                        "WPA Mixed Both::18;" +
                        "WPA Mixed TKIP::19;" +
                        "WPA Mixed AES::20;" +
                        "");
            }
        }


        // When only this radio has profiles, its block starts at security_item_start_idx rather
        // than at start plus ssid_num.
        if (has_5g_vap) {
            // Profile1 security
            addItem(item_size, "Profile1 Security" + ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);
            setEnumList(item_size++, "None::0;" +
                    "WEP Open::1;" +
                    "WEP Shared::2;" +
                    "WPA-PSK Both::3;" +
                    "WPA-PSK TKIP::4;" +
                    "WPA-PSK AES::5;" +
                    "WPA2-PSK Both::6;" +
                    "WPA2-PSK TKIP::7;" +
                    "WPA2-PSK AES::8;" +
                    "WPA-PSK Mixed Both::9;" +
                    "WPA-PSK Mixed TKIP::10;" +
                    "WPA-PSK Mixed AES::11;" +
                    "WPA Both::12;" +
                    "WPA TKIP::13;" +
                    "WPA AES::14;" +
                    "WPA2 Both::15;" +
                    "WPA2 TKIP::16;" +
                    "WPA2 AES::17;" +
                    "WPA Mixed Both::18;" +
                    "WPA Mixed TKIP::19;" +
                    "WPA Mixed AES::20;" +
                    "");

            // SSID2 ~ SSID8
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Security" + ext_5g_str2,
                        PrivateMibClass.wlan5GAuth_oid + "." + (i - 1), 5, 0, 8);
                setEnumList(item_size++, "None::0;" +
                        "WPA-PSK Both::3;" +
                        "WPA-PSK TKIP::4;" +
                        "WPA-PSK AES::5;" +
                        "WPA2-PSK Both::6;" +
                        "WPA2-PSK TKIP::7;" +
                        "WPA2-PSK AES::8;" +
                        "WPA-PSK Mixed Both::9;" +
                        "WPA-PSK Mixed TKIP::10;" +
                        "WPA-PSK Mixed AES::11;" +
                        "WPA Both::12;" +
                        "WPA TKIP::13;" +
                        "WPA AES::14;" +
                        "WPA2 Both::15;" +
                        "WPA2 TKIP::16;" +
                        "WPA2 AES::17;" +
                        "WPA Mixed Both::18;" +
                        "WPA Mixed TKIP::19;" +
                        "WPA Mixed AES::20;" +
                        "");
            }
        }

        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {
        // Returns id itself when it lies between the start and end indexes, both inclusive, and -1
        // otherwise.
        if (id >= security_item_start_idx && id <= security_item_end_idx)
            return id;

        return -1;
    }

    /**
     * Returns 1, 2 or 3 for the nonzero ranges listed below, and -1 for 0 or for any value outside
     * 1 to 20 after the shift.
     */
    @Override
    public int getSecurityType(int val, int prmtidx) {
        // 0 : none
        // 1 ~ 2 : wep
        // 3 ~ 11 : psk
        // 12 ~ 20 : 8021x

        if (val == 0)
            return -1;

        // The first profile of either block sits at start or at start plus ssid_num and keeps its
        // value. With start 47, index 55 is 5 GHz Profile1 and a val of 2 yields 1, while index 56
        // with a val of 2 becomes 4 and yields 2.
        if (prmtidx == security_item_start_idx ||
                prmtidx == security_item_start_idx + ssid_num) {
            ;
        }
        else {
            val = val + 2;
        }

        if (val >= 1 && val <= 2)
            return 1;
        else if (val >= 3 && val <= 11)
            return 2;
        else if (val >= 12 && val <= 20)
            return 3;

        return -1;
    }

    /**
     * Writes one profile's credentials to the SNMP table chosen from the item's position. val is
     * split on commas for the WEP and RADIUS fields but sent whole as the PSK passphrase.
     */
    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;
        // WEP needs at least two comma fields and 802.1X at least three; with fewer, the array
        // access throws before anything is sent.
        String[] sec_values = val.split(",");
        int index = 1; // vap index
        // Both index and tblindex stay at 1 when prmtindex is below the security range.
        int tblindex = 1;
        // Positions at or past start plus ssid_num belong to the 5 GHz block only when a 2.4 GHz
        // block precedes it. For example, with start 47, prmtindex 57 gives index 2 and tblindex
        // 10.
        if (has_2g_vap && prmtindex >= (security_item_start_idx + ssid_num)) {
            index = prmtindex - (security_item_start_idx + ssid_num);
            tblindex = 10;
        }
        else if (prmtindex >= security_item_start_idx) {
            index = prmtindex - (security_item_start_idx);
            // The first block is 2.4 GHz, giving tblindex 9, only when 2.4 GHz profiles exist;
            // otherwise it holds the 5 GHz profiles and uses tblindex 10.
            tblindex = has_2g_vap ? 9 : 10;
        }

        if (prmtindex == security_item_start_idx ||
                prmtindex == security_item_start_idx + ssid_num) {
            ;
        }
        else {
            // Applies the same +2 shift as getSecurityType to profiles that are not first in their
            // block.
            type = type + 2;
        }

        if (type == 1 || type == 2) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            // Each OID ends with tblindex, a field number and the zero-based profile index. The
            // field number is 8 and 9 for WEP, 10 for the passphrase, and 11 to 13 for RADIUS.
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
            vals[0] = sec_values[0];
            datatype[0] = 2;

            // The WEP key is sent at once in its own set, with its result ignored, before the key
            // index goes out in the list after the pause.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        }
        else if (type >= 3 && type <= 11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
            vals[0] = val;
            datatype[0] = 1;
        }
        else if (type >= 12 && type <= 20) {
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

        // Pauses one second before sending the list. Exceptions from the pause or the send are
        // swallowed, so failures are not reported to the caller.
        try {
            Thread.sleep(1000);
            for (int i = 0; i < vals.length; i ++) {
            }
            snmpd.snmpSetList();

        }
        catch (Exception ex) {

        }
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {

        // Uses the OID and value type recorded for this index when the table was built.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));

        int flag = snmpd.snmpSet();
        // Only a 0 from snmpSet counts as success.
        if (flag == 0)
            return true;
        else
            return false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {

        // Sends integer 1 to the reboot command OID and reports success the same way as setItem.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        if (flag == 0)
            return true;
        else
            return false;
    }
}
