/*
 * Builds this model's configuration item list on demand rather than in the constructor, because
 * several choice lists come from the GroupConfigWindow. These are the TX power range, the channel
 * list and the country list. A running counter assigns indices in order, so an item's position
 * depends on which SKU-dependent items were added before it. The add method records the bounds of
 * the security items, and isSecurity, getSecurityType and setSecurity all read those bounds. That
 * means GroupConfigItemListAddItem must run before any of them.
 */
package solrefen;

class GroupConfigItemList_ECB350 extends GroupConfigItemList {

    public GroupConfigItemList_ECB350(InterfaceGroupConfig igc) {
        super(igc, "ECB350", ConstantClass.getRadioType("ECB350"));
    }

    public void GroupConfigItemListAddItem(GroupConfigWindow gcw) {
        // Reserves room for up to 100 items and restarts the counter at 0, so a repeat call
        // rebuilds the list from the start.
        setup(100);
        item_size = 0;
        ssid_num = 4;
        // Items with a choice list pass the current index to addItem and advance it only in
        // setEnumList. Items without one advance it in addItem.
        addItem(item_size, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;AP Router::7;Repeater::8;");

        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;");
        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

        addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);
        setEnumList(item_size++, "Upper::0;Lower::1;");

        // When the SKU flag is 1, the Green item is added and TX power comes from the window.
        // Otherwise TX power is a fixed 11–26 dBm list. The Green item shifts every later index by
        // one.
        if (Feature.SKU[ConstantClass.MODEL_ECB350] == 1) {
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        if(Feature.SKU[ConstantClass.MODEL_ECB350] == 1){
            // This must run first so that txpower_min_max and txpower_list are filled before they
            // are read.
            gcw.getSingleRadioTxPowerList(model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        }else{
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
        }
        
        ChannelReader reader = new ChannelReader(gcw);
        // The reader fills vct_size and ch_enum_list_str, which become the channel item's upper
        // bound and its choices.
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);

        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Profile 1 offers only Enable, while later profiles can be disabled. OID suffixes start
        // at 0, so profile i uses suffix i-1.
        addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        setEnumList(item_size++, "Enable::1;");

        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "." + (i - 1), 5, 0, 1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }

        for (int i = 1; i <= ssid_num; i++) {
            addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid + "." + (i - 1), 1, 1, 32);
        }

        // Records where the security items begin. The end index saved after the loop is one past
        // the last security item.
        security_item_start_idx = item_size;
        addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        for (int i = 2; i <= ssid_num; i++) {
            addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i - 1), 5, 0, 8);
            // Later profiles have no WEP choices, so codes 1 and 2 are absent from their lists.
            setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        }
        security_item_end_idx = item_size;
    }

    @Override
    public int isSecurity(int id) {

        if (id >= security_item_start_idx && id <= security_item_end_idx) {
            return id;
        } else {
            return -1;
        }
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        // None gives -1, so nothing more is written for it.
        if (val == 0) {
            return -1;
        }    //None

        // Shifts the value for every profile after the first. For example, val 1 on profile 2
        // becomes 3 and lands in category 2.
        if (prmtidx != security_item_start_idx) {
            val = val + 2;  //later profiles have no WEP entries
        }

        // Categories: 1–2 give 1 (WEP), 3–11 give 2 (PSK), 12–20 give 3 (RADIUS), and anything
        // else gives -1.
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
        String oids[] = null;
        String vals[] = null;
        int datatype[] = null;

        // WEP: "key index,key"; RADIUS: "server IP,port,secret"; WPA-PSK: passphrase
        String sec_values[] = val.split(",");

        int index = 1;

        // Profile 1 gets index 0, which matches the ".0" suffix used for profile 1's OIDs in the
        // add method.
        index = prmtindex - security_item_start_idx;

        if (prmtindex != security_item_start_idx) {
            // Uses the same +2 shift as getSecurityType, so the type ranges below line up for
            // later profiles.
            type = type + 2;
        }

        // Expects val as "key index,key". A missing second field throws
        // ArrayIndexOutOfBoundsException.
        if (type == 1 || type == 2) {//set WEP
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];
            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;  //set wepDefKeyIdx
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;  //set wepKey

            vals[0] = sec_values[0];
            vals[1] = sec_values[1];

            datatype[0] = 2;
            datatype[1] = 1;


        } else if (type >= 3 && type <= 11) { //WPA/WPA2
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;  //set strPassphrase=val
            // The whole val is the passphrase, so commas inside it are kept.
            vals[0] = val;
            datatype[0] = 1;

        } else if (type >= 12 && type <= 20) {
            // Expects val as "server IP,port,secret" and writes the three fields in that order.
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;  //set strRadiusServerIPAddr			
            oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;  //set strRadiusServerIPPort
            oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;  //set strRadiusKey

            vals[0] = sec_values[0];
            vals[1] = sec_values[1];
            vals[2] = sec_values[2];

            datatype[0] = 3;
            datatype[1] = 2;
            datatype[2] = 1;

        }

        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        // Waits one second before the list set. A failed set is shown in an error dialog; an
        // interruption of the wait is swallowed.
        try {Thread.sleep(1000); if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");} catch(Exception ex){}

    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        int flag;

        // The OID and type come from the entry that addItem stored at the selected index.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        flag = snmpd.snmpSet();

        return (flag == 0) ? true : false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        int flag;

        // Sends the integer 1 to the reboot OID. Only a zero result is reported as success.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        flag = snmpd.snmpSet();

        return (flag == 0) ? true : false;
    }
}
