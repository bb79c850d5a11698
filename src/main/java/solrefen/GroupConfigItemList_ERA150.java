/*
 * Defines the SNMP settings this device family exposes in the base item list and writes them back.
 * Indices 12 to 15 are flagged as security items by isSecurity. getSecurityType sorts a chosen
 * value into 1, 2 or 3 by range. setSecurity uses the same ranges to pick which credential OIDs to
 * write for that profile. setItem writes any other single item, and reboot sends the restart
 * command.
 */
package solrefen;

class GroupConfigItemList_ERA150 extends GroupConfigItemList
{

    public GroupConfigItemList_ERA150(InterfaceGroupConfig igc)
    {
        super(igc);

        setup(18);

        // Items 0 to 3 are device-wide; each enum list pairs a display label with the value sent,
        // written as label::value and ended by a semicolon.
        super.addItem(0, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 30);
        super.setEnumList(0, "Access Point::1;Repeater::8;");

        super.addItem(1, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        super.addItem(2, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        super.setEnumList(2, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

        super.addItem(3, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 27);
        super.setEnumList(3, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;");

        // Items 4 to 15 repeat three settings across four profiles by appending the instance
        // suffix .0 to .3 to one base OID, the same suffix setSecurity rebuilds from the parameter
        // index.
        super.addItem(4, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        super.setEnumList(4, "Enable::1;");
        super.addItem(5, "Profile2 Enable", PrivateMibClass.SingleWlanEnable_oid + ".1", 5, 0, 1);
        super.setEnumList(5, "Disable::0;Enable::1;");
        super.addItem(6, "Profile3 Enable", PrivateMibClass.SingleWlanEnable_oid + ".2", 5, 0, 1);
        super.setEnumList(6, "Disable::0;Enable::1;");
        super.addItem(7, "Profile4 Enable", PrivateMibClass.SingleWlanEnable_oid + ".3", 5, 0, 1);
        super.setEnumList(7, "Disable::0;Enable::1;");

        super.addItem(8, "Profile1 SSID", PrivateMibClass.SingleWlanSSID_oid + ".0", 1, 1, 32);
        super.addItem(9, "Profile2 SSID", PrivateMibClass.SingleWlanSSID_oid + ".1", 1, 1, 32);
        super.addItem(10, "Profile3 SSID", PrivateMibClass.SingleWlanSSID_oid + ".2", 1, 1, 32);
        super.addItem(11, "Profile4 SSID", PrivateMibClass.SingleWlanSSID_oid + ".3", 1, 1, 32);
        super.addItem(12, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        super.setEnumList(12, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        super.addItem(13, "Profile2 Security", PrivateMibClass.SingleWlanAuth_oid + ".1", 5, 0, 8);
        super.setEnumList(13, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        super.addItem(14, "Profile3 Security", PrivateMibClass.SingleWlanAuth_oid + ".2", 5, 0, 8);
        super.setEnumList(14, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        super.addItem(15, "Profile4 Security", PrivateMibClass.SingleWlanAuth_oid + ".3", 5, 0, 8);
        super.setEnumList(15, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
    }

    @Override
    public int isSecurity(int id)
    {
        if(id >= 12) return id;
        return -1;
    }

    @Override
    public int getSecurityType(int val, int prmtidx)
    {
        // A value of 0 (None) gives -1 for every index.
        if(val == 0) return -1;

        // For indices other than 12 the value is shifted up by two before the range test, so for
        // index 13 a chosen 3 becomes 5 and yields 2, while 19 becomes 21 and yields -1.
        if(prmtidx != 12) val += 2;

        // These are the same ranges setSecurity tests to choose its branch; anything beyond 20
        // after the shift falls through to -1.
        if(val >= 1 && val <= 2) return 1;
        if(val >= 3 && val <= 11) return 2;
        if(val >= 12 && val <= 20) return 3;

        return -1;
    }

    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
    {
        String[] oids = null;
        String[] vals = null;
        int[] datatype = null;

        // For WEP val must hold at least two comma-separated parts and for WPA three, since fewer
        // throws here before the try block is reached.
        String[] sec_values = val.split(",");
        int index = 1;

        // Parameter indices 12 to 15 become instance suffixes 0 to 3; any other index keeps the
        // default 1.
        if (prmtindex == 12)
            index = 0;

        else if(prmtindex == 13)
            index = 1;

        else if(prmtindex == 14)
            index = 2;

        else if(prmtindex == 15)
            index = 3;

        if(prmtindex != 12) type += 2;

        if (type == 1 || type == 2) // WEP
        {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
            vals[0] = sec_values[0];
            datatype[0] = 2;

            // The key, the second part, is sent at once with its own set, before the list at the
            // end is prepared.
            snmpd.setupPDU_for_set(PrivateMibClass.SingleWlanWepKey_oid + "." + index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        }
        else if (type >= 3 && type <= 11) // WPA-PSK
        {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
            // The whole unsplit val is written as the passphrase, so commas in a passphrase are
            // kept.
            vals[0] = val;
            datatype[0] = 1;
        }
        else if(type >= 12 && type <= 20) // WPA
        {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            // The three parts map in order to the RADIUS server address, port and secret of the
            // same instance, with datatypes 3, 2 and 1.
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

        try
        {
            // The list set runs one second after preparation; because the sleep is inside the try,
            // an interruption also skips the set.
            Thread.sleep(1000);

            for (int i=0; i<vals.length; i++)
            {
            }

            // A failed set is shown in an error dialog; an interruption of the wait is dropped.
            if (snmpd.snmpSetList() != 0) ConstantClass.showErrMsgDlg("Failed to set the security settings of " + snmpd.getIP() + "!");
        }
        catch (Exception ex) { } 
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        // Uses the OID and value type held in the base list for that index, converted by
        // translate_type; true only when snmpSet returns 0.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }

    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // Reboot is requested by writing integer 1 to the reboot command OID.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }
}
