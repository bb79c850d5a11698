/*
 * Builds the list of SNMP-backed settings for one dual-band access point model and writes chosen
 * values back to the device. GroupCfgMultiItemListAddItem fills the item tables in a fixed order:
 * radio and LAN settings first, then per-profile enable, SSID and security entries for each band
 * whose profiles exist on the device at gcw.dflt_ip. Each entry's slot index is its position in
 * that order. security_item_start_idx, ssid_num and has_2g_vap are kept so later calls can map a
 * slot back to a band and profile. isSecurity, getSecurityType and setSecurity depend on that
 * layout, so GroupCfgMultiItemListAddItem must run first.
 */
package solrefen;

class GroupCfgMultiItemList_EAP600 extends GroupCfgMultiItemList {

    public GroupCfgMultiItemList_EAP600(InterfaceGroupConfig igc) {
        // Passes the model string and its radio type to the superclass, so nothing model-specific
        // happens until GroupCfgMultiItemListAddItem runs.
        super(igc, "EAP600", ConstantClass.getRadioType("EAP600"));
    }

    public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw) {
        int model_type = ConstantClass.getModelIndex(gcw.MODEL);

        opmode1_oid = PrivateMibClass.wlan24GOpMode_oid;
        opmode2_oid = PrivateMibClass.wlan5GOpMode_oid;
        // The two band flags are queried from the device before any item is added, because they
        // decide whether each band's enable, SSID and security blocks exist. They also decide how
        // setSecurity picks its table.
        has_2g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode1_oid);
        has_5g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode2_oid);

        // With both bands present and the Green item included, this method adds 63 items: 15 base
        // items plus 16 each for enable, SSID and security. That stays under the 100 passed here.
        setup(100);
        item_size = 0;
        // ssid_num drives the profile loops and the security offsets used by getSecurityType and
        // setSecurity, so changing it moves every later slot index.
        ssid_num = 8;

        // Entries with an enum list use addItem(item_size, ...) followed by
        // setEnumList(item_size++, ...), so both calls target the same slot before the index
        // advances.
        addItem(item_size, "Operation Mode" + ext_2g_str1,
                PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

        addItem(item_size, "Operation Mode" + ext_5g_str1,
                PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
        setEnumList(item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

        addItem(item_size, "IP Mode",
                PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;");

        addItem(item_size++, "LAN IP Address",
                PrivateMibClass.lanIP_oid, 4, 0, 0);

        addItem(item_size++, "LAN Subnet Mask",
                PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);

        addItem(item_size++, "LAN Gateway IP Address",
                PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        addItem(item_size, "WLAN Mode" + ext_2g_str1,
                PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
        setEnumList(item_size++,
                "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");

        addItem(item_size, "WLAN Mode" + ext_5g_str1,
                PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
        setEnumList(item_size++,
                "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");

        addItem(item_size, "Extension Channel" + ext_2g_str1,
                PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++,
                "Upper::0;Lower::1;");

        // The Green item is added only for this SKU, which shifts every later slot index by one.
        // Without it the base block ends one slot earlier.
        if (Feature.SKU[ConstantClass.MODEL_EAP600]==1) {
            addItem(item_size, "Green",
                    PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++,
                    "Disable::0;Enable::1;");
        }

        if (Feature.SKU[ConstantClass.MODEL_EAP600]==1) {
            // getDualRadioTxPowerList fills gcw.txpower_list and gcw.txpower_min_max for one band.
            // They are read immediately because the 5 GHz call below overwrites them.
            gcw.getDualRadioTxPowerList("EAP600", ConstantClass.GET_DUAL_RADIO_2G);

            addItem(item_size, "TX Power" + ext_2g_str2,
                    PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++,
                    gcw.txpower_list);

            gcw.getDualRadioTxPowerList("EAP600", ConstantClass.GET_DUAL_RADIO_5G);

            addItem(item_size, "TX Power" + ext_5g_str2,
                    PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++,
                    gcw.txpower_list);
        } else {
            addItem(item_size, "TX Power" + ext_2g_str2,
                    PrivateMibClass.wlan24GTxPower_oid, 5, 11, 29);
            setEnumList(item_size++,
                    "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");

            addItem(item_size, "TX Power" + ext_5g_str2,
                    PrivateMibClass.wlan5GTxPower_oid, 5, 11, 26);
            setEnumList(item_size++,
                    "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
        }

        ChannelReader reader = new ChannelReader(gcw);
        // The single reader is reused for both bands. vct_size and ch_enum_list_str must be
        // consumed for 2.4 GHz before the next getEnumListStr call replaces them.
        reader.getEnumListStr(true, two_g_ch_oids);
        addItem(item_size,
                "Channel" + ext_2g_str2,
                PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++,
                reader.ch_enum_list_str);

        reader.getEnumListStr(false, five_g_ch_oids);
        addItem(item_size,
                "Channel" + ext_5g_str2,
                PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++,
                reader.ch_enum_list_str);

        // getCountryList receives this list and the current slot, and it fills gcw.country_list
        // and gcw.country_list_num, which the next two calls read.
        gcw.getCountryList(this, item_size);
        addItem(item_size,
                "Operating Country",
                PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++,
                gcw.country_list);

        if (has_2g_vap) {
            addItem(item_size,
                    "Profile1 Enable" + ext_2g_str2,
                    PrivateMibClass.wlan24GEnable_oid + ".0", 5, 0, 1);

            // When the model cannot disable its first SSID, Profile1 offers only the Enable
            // choice.
            if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
                setEnumList(item_size++,
                        "Disable::0;Enable::1;");
            } else {
                setEnumList(item_size++,
                        "Enable::1;");
            }

            // Profile i maps to OID suffix i-1, so Profile1 is ".0" and Profile8 is ".7".
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size,
                        "Profile" + i + " Enable" + ext_2g_str2,
                        PrivateMibClass.wlan24GEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++,
                        "Disable::0;Enable::1;");
            }
        }

        if (has_5g_vap) {
            addItem(item_size,
                    "Profile1 Enable" + ext_5g_str2,
                    PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0, 1);

            if (Feature.SUPPORT_SSID1_DISABLE[model_type]) {
                setEnumList(item_size++,
                        "Disable::0;Enable::1;");
            } else {
                setEnumList(item_size++,
                        "Enable::1;");
            }

            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size,
                        "Profile" + i + " Enable" + ext_5g_str2,
                        PrivateMibClass.wlan5GEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++,
                        "Disable::0;Enable::1;");
            }
        }

        if (has_2g_vap) {
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++,
                        "Profile" + i + " SSID" + ext_2g_str2,
                        PrivateMibClass.wlan24GSSID_oid + "." + (i - 1), 1, 1, 32);
            }
        }
        if (has_5g_vap) {
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++,
                        "Profile" + i + " SSID" + ext_5g_str2,
                        PrivateMibClass.wlan5GSSID_oid + "." + (i - 1), 1, 1, 32);
            }
        }

        // All security items are added after this point as one contiguous run: ssid_num 2.4 GHz
        // entries, then ssid_num 5 GHz entries. With only one band present, there are just
        // ssid_num entries for that band.
        security_item_start_idx = item_size;

        if (has_2g_vap) {
            addItem(item_size,
                    "Profile1 Security" + ext_2g_str2,
                    PrivateMibClass.wlan24GAuth_oid + ".0", 5, 0, 8);
            // Only Profile1 lists the two WEP choices. Later profiles start at WPA-PSK Both, so
            // their lists are two entries shorter than this one.
            setEnumList(item_size++,
                    "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size,
                        "Profile" + i + " Security" + ext_2g_str2,
                        PrivateMibClass.wlan24GAuth_oid + "." + (i - 1), 5, 0, 8);
                setEnumList(item_size++,
                        "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
            }
        }

        if (has_5g_vap) {
            addItem(item_size,
                    "Profile1 Security" + ext_5g_str2,
                    PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0, 8);
            setEnumList(item_size++,
                    "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size,
                        "Profile" + i + " Security" + ext_5g_str2,
                        PrivateMibClass.wlan5GAuth_oid + "." + (i - 1), 5, 0, 8);
                setEnumList(item_size++,
                        "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
            }
        }
        // item_size is already one past the last security item when it is stored here.
        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {
        // Returns the slot id itself when it falls in the recorded security range, and -1
        // otherwise.
        if (id >= security_item_start_idx && id <= security_item_end_idx) {
            return id;
        }
        return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        // A zero val is treated as no security category and returns -1 before any shifting.
        if (val == 0) {
            return -1;
        }

        /*
            0 : None
            1 : WEP
            2 : WPA/WPA2 - Personal
            3 : WPA/WPA2 - Enterprise
         */
        if (prmtidx != security_item_start_idx
                && prmtidx != (security_item_start_idx + ssid_num)) {
            // Only the Profile1 slots (the run start, and start plus ssid_num for the second band)
            // keep val unchanged. Other profiles' lists lack the two WEP entries, so adding 2
            // lines their positions up with the full numbering. For example, val 1 on Profile2
            // becomes 3 and falls in category 2.
            val += 2;
        }

        // The ranges here match the security enum values 1-2, 3-11 and 12-20. Anything above 20
        // returns -1.
        if (val >= 1 && val <= 2) {
            return 1;
        }
        if (val >= 3 && val <= 11) {
            return 2;
        }
        if (val >= 12 && val <= 20) {
            return 3;
        }
        return -1;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;
        // val is split on commas. The WEP branch reads two parts and the 12-20 branch reads three,
        // so val must contain at least that many parts.
        String[] sec_values = val.split(",");
        int index = 1;
        int tblindex = 1;

        // Offsets treat the first ssid_num security items as the 2.4 GHz block (table 9) and the
        // next ssid_num as 5 GHz (table 10); without 2.4 GHz profiles every item is 5 GHz. With
        // start 40 and ssid_num 8, index 51 gives table 10, profile offset 3. Below the start,
        // index and tblindex stay 1.
        if (has_2g_vap && prmtindex >= (security_item_start_idx + ssid_num)) {
            index = prmtindex - (security_item_start_idx + ssid_num);
            tblindex = 10;
        } else if (prmtindex >= security_item_start_idx) {
            index = prmtindex - security_item_start_idx;
            tblindex = has_2g_vap ? 9 : 10;
        }

        // This uses the same Profile1 exemption and +2 shift as getSecurityType, so type is
        // compared on the full 0-20 numbering.
        if (prmtindex != security_item_start_idx
                && prmtindex != (security_item_start_idx + ssid_num)) {
            type += 2;
        }
        if (type == 1 || type == 2) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            // The OID is built from the table chosen above, a column number and the profile
            // offset. For example, table 9 with index 0 gives a path ending in
            // ".2.2.9.1.21.1.8.0".
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
            vals[0] = sec_values[0];
            datatype[0] = 2;

            // In the WEP case, the second comma part is sent at once with its own set. The first
            // part is queued in the list sent after the pause below.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();

        } else if (type >= 3 && type <= 11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
            // The whole unsplit val is written to the single column for these types.
            vals[0] = val;
            datatype[0] = 1;
        } else if (type >= 12 && type <= 20) {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            // Columns 11, 12 and 13 take the three comma parts in order, each with its own data
            // type code.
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
        // The list built by whichever branch matched is set up here and sent after a one-second
        // pause.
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
        // oid_list and valueType are indexed by the same slot numbers assigned in
        // GroupCfgMultiItemListAddItem, so selected must be a slot that method filled. The method
        // returns true only when snmpSet reports 0.
        snmpd.setupPDU_for_set(oid_list[selected],
                value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        return (flag == 0);
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Reboot is requested by writing the integer 1 to the reboot command OID. A snmpSet result
        // of 0 is reported as success.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return (flag == 0);
    }

}
