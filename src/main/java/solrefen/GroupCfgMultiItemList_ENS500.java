/*
 * Builds the ENS500 table of SNMP-settable items for the group configuration window and writes
 * them to a device. `GroupCfgMultiItemListAddItem` has to run before the other methods because it
 * records `security_item_start_idx` and `security_item_end_idx`, which the security methods use to
 * recognise and index profile items. The item order follows the ENS200 layout, except that the
 * WLAN mode list holds the a/n choices and no Extension Channel item exists. `setSecurity` sends
 * WEP, WPA or RADIUS values as one set list and shows a dialog when that set fails. `setItem` and
 * `reboot` return true only on an `snmpSet` result of 0.
 */
package solrefen;

class GroupCfgMultiItemList_ENS500 extends GroupCfgMultiItemList {

    public GroupCfgMultiItemList_ENS500(InterfaceGroupConfig igc) {
        super(igc, "ENS500", ConstantClass.getRadioType("ENS500"));
    }

    /**
     * Slots are filled in display order, with `item_size` acting as the next index. An enumerated
     * item and its list are written to the same slot before `item_size` is incremented.
     */
    public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw) {
        int model_type = ConstantClass.getModelIndex(gcw.MODEL);
        opmode_oid = PrivateMibClass.SingleWlanOpMode_oid;
        has_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode_oid);
        setup(100);
        item_size = 0;
        ssid_num = 4;
        addItem(item_size, "Operation Mode", opmode_oid, 5, 1, 6);
        setEnumList(item_size++, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");
        addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0", 5, 1, 3);
        // Each enum pair is "label::value;" and the string order is the display order, so
        // Static::2 appears before DHCP::1.
        setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");
        addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
        setEnumList(item_size++, "Static::2;DHCP::1;");
        addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
        addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
        addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0", 4, 0, 0);
        addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
        addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1,9);
        setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        // With SKU flag 1, a Green item is added and the TX power choices come from the window.
        // Any other value gives the fixed 16-entry 11–26 dBm list.
        if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
            addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid,5,0,1);
            setEnumList(item_size++, "Disable::0;Enable::1;");
        }
        if(Feature.SKU[ConstantClass.MODEL_ENS500] == 1){
            // Fills `txpower_min_max` and `txpower_list`, so it must precede their use on the next
            // two lines.
            gcw.getSingleRadioTxPowerList(model_name);
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
            setEnumList(item_size++, gcw.txpower_list);
        }
        else{
            addItem(item_size, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 26);
            setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
        }
        // The reader supplies `vct_size` and `ch_enum_list_str` for the channel item.
        ChannelReader reader = new ChannelReader(gcw);
        reader.getEnumListStr(ConstantClass.is_2g_only(model_name), single_ch_oids);
        addItem(item_size, "Channel", PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
        setEnumList(item_size++, reader.ch_enum_list_str);
        // Gets the slot the country item will occupy and fills `country_list_num` and
        // `country_list` for it.
        gcw.getCountryList(this, item_size);
        addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
        setEnumList(item_size++, gcw.country_list);

        // Without VAP profiles the start index stays equal to the end index set below, one past
        // the last item.
        security_item_start_idx = item_size;
        if (has_vap) {
            addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
            // Disable is offered for Profile1 only on models flagged in `SUPPORT_SSID1_DISABLE`.
            if(Feature.SUPPORT_SSID1_DISABLE[model_type]){
                setEnumList(item_size++, "Disable::0;Enable::1;");
            } else{
                setEnumList(item_size++, "Enable::1;");
            }
            // The instance suffix is the profile number minus one, for example Profile4 maps to
            // ".3".
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "." + (i - 1), 5, 0, 1);
                setEnumList(item_size++, "Disable::0;Enable::1;");
            }
            for (int i = 1; i <= ssid_num; i++) {
                addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid+ "." + (i - 1), 1, 1, 32);
            }
            // Moved to Profile1 Security's slot, so the four security items span start to start+3
            // while the end index is start+4.
            security_item_start_idx  = item_size;
            addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
            setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");        
            for (int i = 2; i <= ssid_num; i++) {
                addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i - 1), 5, 0, 8);
                // The Profile2–4 lists omit the two WEP entries.
                setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;"); 
            }
        }
        security_item_end_idx = item_size;
    }


    @Override
    public int isSecurity(int id) {
        // The check is inclusive at both ends and returns the id unchanged, or -1.
        if (id >= security_item_start_idx && id <= security_item_end_idx) {
            return id;
        } else {
            return -1;
        }
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        //none
        if (val == 0) {
            return -1;
        }
        //ENS500_Security_Profile_1 has 1~20
        //ENS500_Security_Profile_2~4 have 3~20 (no WEP), so shift their value
        if(prmtidx != security_item_start_idx){
            val+=2;
        }
        //wep
        if(val >= 1 && val <= 2){
            return 1;
        }
        //WPA
        else if (val >= 3 && val <= 11) {
            return 2;
        }
        //Radius
        else if (val >= 12 && val <= 20) {
            return 3;
        }
        return -1;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
        String[] oids = null, vals = null;
        int[] datatype = null;

        String[] sec_values = val.split(",");// wep:idx,key  wpa:passphrase  radius:ip,port,secret

        //oid value
        int index = 1;
        index = prmtindex - security_item_start_idx;

        //get real security type: profiles 2~4 lack the two WEP entries
        if(prmtindex != security_item_start_idx){
            type+=2;
        }

        //wep
        if(type == 1 || type == 2){
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];

            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "."+ index;
            oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "."+ index;

            // Two comma fields are required; a shorter string throws before the set list is built.
            vals[0] =  sec_values[0];//index
            vals[1] =  sec_values[1];//string

            datatype[0] = 2;
            datatype[1] = 1;

        }
        //wpa
        else if (type >= 3 && type <= 11) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
            // The unsplit value is used, so commas inside the passphrase are kept.
            vals[0] = val;
            datatype[0] = 1;
        }
        //Radius
        else if (type >= 12 && type <= 20) {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;
            oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;
            oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;

            // Three comma fields are required, in the order IP, port, secret.
            vals[0] = sec_values[0];//Radius_Server_IP
            vals[1] = sec_values[1];//Radius_Server_Port
            vals[2] = sec_values[2];//Radius_Server_Secret

            datatype[0] = 3;
            datatype[1] = 2;
            datatype[2] = 1;
        }

        // If the type falls outside 1–20, the OID, value and type arrays passed here are all still
        // null.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        try {
            // One second pause before the set. A failed set is shown in an error dialog; an
            // interruption of the pause is swallowed.
            Thread.sleep(1000);
            if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        } catch (Exception ex) {
        }
    }

    @Override
    public  boolean setItem(SNMPClass snmpd,int selected, String value,String opt){
        // Sets the selected slot's OID with its value type passed through `translate_type`.
        snmpd.setupPDU_for_set( oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        return flag == 0;
    }

    @Override
    public boolean reboot(SNMPClass snmpd){
        // Triggers a reboot by setting integer 1 on the reboot command OID.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();
        return flag == 0;
    }
}
