/*
 * Describes an EAP350 access point as 22 fixed-number slots with four profiles and writes them
 * over SNMP. GroupConfigItemListAddItem places each item at a hard-coded index. isSecurity,
 * getSecurityType and setSecurity rely on Security occupying slots 14 to 17, so moving an item
 * means updating those literals too. setSecurity turns the slot number into a profile OID suffix
 * from 0 to 3, writes the mode's extra fields as one SNMP set list, setItem writes a single slot,
 * and reboot triggers a device restart.
 */
package solrefen;

class GroupConfigItemList_EAP350_Old extends GroupConfigItemList {

    public GroupConfigItemList_EAP350_Old(InterfaceGroupConfig igc) {
        super(igc, true);
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
        // Slots 0 through 21 are filled below, which matches the 22 passed here.
        setup(22);
        //1. Operation Mode

        addItem(0, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        setEnumList(0, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

        //2.WAN
        addItem(1, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
        setEnumList(1, "Static::2;DHCP::1;PPPoE::3;");

        addItem(2, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
        addItem(3, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        //3.WLAN Mode    
        addItem(4, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        setEnumList(4, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

        //4. TX
        if(Feature.SKU[ConstantClass.MODEL_EAP350]==1)
        {
        	// This runs before gcw.txpower_min_max and gcw.txpower_list are read below.
        	gcw.getTxPowerList(false,true);
        	addItem(5, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
        	setEnumList(5, gcw.txpower_list);
        }
        else
        {
        	// Without the SKU flag, TX Power falls back to a fixed list from 11 to 29 dBm.
        	addItem(5, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 29);
        	setEnumList(5, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;" +
        							"20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;29dBm::29;");
        }

        //5.VAP Enable
        addItem(6, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        // Profile1 cannot be disabled here; Enable is its only choice.
        setEnumList(6, "Enable::1;");

        addItem(7, "Profile2 Enable", PrivateMibClass.SingleWlanEnable_oid + ".1", 5, 0, 1);
        setEnumList(7, "Disable::0;Enable::1;");

        addItem(8, "Profile3 Enable", PrivateMibClass.SingleWlanEnable_oid + ".2", 5, 0, 1);
        setEnumList(8, "Disable::0;Enable::1;");

        addItem(9, "Profile4 Enable", PrivateMibClass.SingleWlanEnable_oid + ".3", 5, 0, 1);
        setEnumList(9, "Disable::0;Enable::1;");

        // SSID
        addItem(10, "Profile1 SSID", PrivateMibClass.SingleWlanSSID_oid + ".0", 1, 1, 32);
        addItem(11, "Profile2 SSID", PrivateMibClass.SingleWlanSSID_oid + ".1", 1, 1, 32);
        addItem(12, "Profile3 SSID", PrivateMibClass.SingleWlanSSID_oid + ".2", 1, 1, 32);
        addItem(13, "Profile4 SSID", PrivateMibClass.SingleWlanSSID_oid + ".3", 1, 1, 32);

        //Security
        addItem(14, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        // Only Profile1's list includes the WEP values 1 and 2; slots 15 to 17 omit them.
        setEnumList(14, "None::0;" + "WEP Open::1;" + "WEP Shared::2;" + "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;" + "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;" + "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;" + "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;" + "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;" + "WPA Mixed AES::20;");
        addItem(15, "Profile2 Security", PrivateMibClass.SingleWlanAuth_oid + ".1", 5, 0, 8);
        setEnumList(15, "None::0;" + "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;" + "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;" + "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;" + "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;" + "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;" + "WPA Mixed AES::20;");
        addItem(16, "Profile3 Security", PrivateMibClass.SingleWlanAuth_oid + ".2", 5, 0, 8);
        setEnumList(16, "None::0;" + "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;" + "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;" + "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;" + "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;" + "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;" + "WPA Mixed AES::20;");
        addItem(17, "Profile4 Security", PrivateMibClass.SingleWlanAuth_oid + ".3", 5, 0, 8);
        setEnumList(17, "None::0;" + "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;" + "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;" + "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;" + "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;" + "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;" + "WPA Mixed AES::20;");

        //6. Channel
        ChannelReader reader = new ChannelReader(gcw);
        // Unlike the newer layout, this always passes true together with the 2.4 GHz channel OIDs,
        // whatever the model.
        reader.getEnumListStr(true, this.two_g_ch_oids);

        addItem(18, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(18, reader.ch_enum_list_str);
        addItem(19, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(20, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);

        //7. Operation Country
        gcw.getCountryList(this, 21);

        // gcw.getCountryList is handed this list and slot 21 above, before country_list_num and
        // country_list are read here.
        addItem(21, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(21, gcw.country_list);
    }

    @Override
    public int isSecurity(int id) {
        // The four Security slots are 14 to 17; the range must match the indices used in
        // GroupConfigItemListAddItem.
        if (id >= 14 && id <= 17) {
            return id;
        } else
            return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        if (val == 0)
            return -1;

        // profiles other than the first have no WEP entries, so their values are shifted by 2
        if ((prmtidx != 14)) {
            val = val + 2;
        }

        if (val >= 1 && val <= 2) {
            return 1;
        } else if (val >= 3 && val <= 11) {
            return 2;
        } else if (val >= 12 && val <= 20) {
            return 3;
        } else {
            return -1;
        }
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;
        // WEP needs at least two comma-separated fields and RADIUS needs three; if there are
        // fewer, an exception is thrown here, outside the try block.
        String[] sec_values = val.split(",");
        int index = 1;
        // Maps Security slots 14 through 17 to OID suffixes 0 through 3; any other slot keeps the
        // initial 1.
        if (prmtindex == 14) {
            index = 0;
        } else if (prmtindex == 15) {
            index = 1;
        } else if (prmtindex == 16) {
            index = 2;
        } else if (prmtindex == 17) {
            index = 3;
        }

        // The same shift by 2 as in getSecurityType applies to slots 15 to 17.
        if ((prmtindex != 14)) {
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

        } else if (type >= 3 && type <= 11) {

            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
            // The passphrase is sent as the whole string, so commas are kept.
            vals[0] = val;
            datatype[0] = 1;
        } else if (type >= 12 && type <= 20) {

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
        // The one-second pause comes before the set list is sent, and any exception from the pause
        // or the send is caught and dropped.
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
        // Looks up the OID and the stored value type by slot number and sends a single SNMP set.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        // Returns true only when snmpSet reports 0.
        return (flag == 0) ? true : false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Requests a reboot by setting the reboot-command OID to the integer 1.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return (flag == 0) ? true : false;
    }

}
