/*
 * Describes the configurable settings of one device model for a group configuration window, and
 * writes chosen values to a device over SNMP. GroupCfgMultiItemListAddItem fills the inherited
 * item table in display order. Each item gets a consecutive index through item_size, and the
 * method records where the per-profile security items begin and end. getSecurityType, isSecurity
 * and setSecurity use those recorded indexes to work out which profile a security item belongs to
 * and which SNMP objects to write. setItem and reboot each send one SNMP set and report success
 * when snmpSet returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ENH500 extends GroupCfgMultiItemList {

    public GroupCfgMultiItemList_ENH500(InterfaceGroupConfig igc) {
        // Ties this list to the ENH500 model key, which is also used to look up its radio type.
        super(igc, "ENH500", ConstantClass.getRadioType("ENH500"));
    }

    /**
     * Rebuilds the whole item table. The has_vap result for gcw.dflt_ip decides whether the
     * per-profile enable, SSID and security items are added at all.
     */
    public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw) {

        int model_type = ConstantClass.getModelIndex(gcw.MODEL);
        opmode_oid = PrivateMibClass.SingleWlanOpMode_oid;
        has_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode_oid);

        setup(100);

        // Reset to 0, so a rebuild overwrites earlier entries. Each item must advance item_size
        // exactly once: enumerated items advance in setEnumList so the list attaches to the item
        // just added, and the rest advance in addItem. A missed or extra increment shifts every
        // later index, including the security range.
        item_size = 0;
        // Four profiles, so the enable, SSID and security loops all run to 4 and their OID
        // suffixes run from 0 to 3.
        ssid_num = 4;

        addItem(item_size, "Operation Mode", opmode_oid, 5, 1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;" +
                "WDS Bridge::4;WDS Station::5;Client Router::6;");
        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");

        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
        setEnumList(item_size++, "Static::2;DHCP::1;");

        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);

        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);


        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");

        // Green and the TX power list supplied by gcw appear only when this model's SKU flag is 1.
        // Otherwise Green is left out, which moves every later index down by one, and a fixed 11
        // to 26 dBm list is used.
        if(Feature.SKU[ConstantClass.MODEL_ENH500] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        if (Feature.SKU[ConstantClass.MODEL_ENH500] == 1) {
            // Fills gcw.txpower_min_max and gcw.txpower_list, which the next two lines read, so
            // this call must come first.
            gcw.getSingleRadioTxPowerList(model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        }
        else {
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;" +
                    "17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;" +
                    "24dBm::24;25dBm::25;26dBm::26;");
        }

        ChannelReader reader = new ChannelReader(gcw);
        // Fills reader.vct_size and reader.ch_enum_list_str, which the Channel item reads right
        // after.
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        // Gets the index the country item is about to take, and fills gcw.country_list_num and
        // gcw.country_list, which are used right after.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Without profiles this value is never moved and equals security_item_end_idx; both are
        // the item count after the country item.
        security_item_start_idx = item_size;

        if (has_vap) {
            // enable
            addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
            // Profile 1 can be disabled only where the model's feature flag allows it; otherwise
            // Enable is its only choice.
            if (Feature.SUPPORT_SSID1_DISABLE[model_type])
                setEnumList(item_size++, "Disable::0;Enable::1;");
            else
                setEnumList(item_size++, "Enable::1;");

            // Profile i maps to OID suffix i - 1, so profile 2 is .1 and profile 4 is .3.
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Enable",
                        PrivateMibClass.SingleWlanEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++, "Disable::0;Enable::1;");
            }

            // SSID
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++, "Profile" + i + " SSID",
                        PrivateMibClass.SingleWlanSSID_oid + "." + (i - 1), 1, 1, 32);
            }

            // Moved past the enable and SSID items so the range covers only the four Security
            // items. With the SKU flag set, the first 12 items end at index 11, enables take 12 to
            // 15, SSIDs take 16 to 19, security takes 20 to 23, and security_item_end_idx becomes
            // 24.
            security_item_start_idx = item_size;

            // Profile1 security
            addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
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
            // SSID2 ~ SSID4
            for (int i = 2; i <= ssid_num; i++) {
                // Profiles 2 to 4 leave out the two WEP entries, matching the +2 shift that
                // getSecurityType and setSecurity apply to every profile but the first.
                addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i - 1), 5, 0, 8);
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

        } // has_vap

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

        if (prmtidx == security_item_start_idx) {
            ;
        }
        else {
            // Every profile but the first is shifted by 2. A val of 1 there becomes 3 and yields
            // 2, while profile 1's val of 1 stays 1 and yields 1.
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
     * Writes one profile's credentials as a single SNMP set list. val is split on commas for the
     * WEP and RADIUS fields but sent whole as the PSK passphrase.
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
        // Zero-based profile number used as the OID suffix. With the range starting at 20,
        // prmtindex 22 gives .2, the suffix of Profile3's items.
        index = prmtindex - security_item_start_idx;
        if (prmtindex == security_item_start_idx) {
            ;
        }
        else {
            // Applies the same +2 shift as getSecurityType to every profile but the first.
            type = type + 2;
        }

        if (type == 1 || type == 2) {
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];

            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;

            vals[0] = sec_values[0];
            vals[1] = sec_values[1];

            datatype[0] = 2;
            datatype[1] = 1;
        }
        else if (type >= 3 && type <= 11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
            vals[0] = val;

            datatype[0] = 1;
        }
        else if (type >= 12 && type <= 20) {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;
            oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;
            oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;

            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            vals[2] = sec_values[2];

            datatype[0] = 3;
            datatype[1] = 2;
            datatype[2] = 1;
        }

        snmpd.setupPDU_for_setlist(oids, vals, datatype);

        // The one-second pause runs before the list is sent. Any exception from the pause or the
        // send is swallowed, so the caller gets no sign of failure.
        try {
            Thread.sleep(1000);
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
