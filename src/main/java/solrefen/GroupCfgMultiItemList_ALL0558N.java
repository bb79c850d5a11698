/*
 * Describes one device model's configurable SNMP items as an indexed table, and writes security
 * settings, single items and a reboot request over SNMP. The constructor sizes the table and fills
 * each slot with a label, an OID and three numeric arguments. Where a value comes from a fixed
 * set, it also attaches an enum list. Slots 14 to 17 are the per-profile security items:
 * isSecurity flags them, getSecurityType sorts a chosen value into a category, and setSecurity
 * writes the credential OIDs for that profile. setItem and reboot each send one SNMP set and
 * report success when it returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ALL0558N extends GroupCfgMultiItemList
{
    public GroupCfgMultiItemList_ALL0558N(InterfaceGroupConfig igc)
    {
        super(igc);

        // Sizes the table to 18 slots, which the addItem calls below fill as indices 0 through 17.
        this.setup(18);

        this.addItem(0, "Operation Mode", PrivateMibClass.SingleWlanOpMode_oid, 5, 1, 6);
        // Each enum list is a run of label::value entries separated by semicolons, pairing a
        // display label with its numeric value.
        this.setEnumList(0, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Client Router::6;");

        this.addItem(1, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.1.0" , 5, 1, 3);
        this.setEnumList(1, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");

        this.addItem(2, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.1.6.0" , 4, 0, 0);

        this.addItem(3, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

        this.addItem(4, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
        this.setEnumList(4, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");

        this.addItem(5, "TX Power", PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 28);
        this.setEnumList(5, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;");

        this.addItem(6, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
        this.setEnumList(6, "Enable::1;");

        this.addItem(7, "Profile2 Enable", PrivateMibClass.SingleWlanEnable_oid + ".1", 5, 0, 1);
        this.setEnumList(7, "Disable::0;Enable::1;");

        this.addItem(8, "Profile3 Enable", PrivateMibClass.SingleWlanEnable_oid + ".2", 5, 0, 1);
        this.setEnumList(8, "Disable::0;Enable::1;");

        this.addItem(9, "Profile4 Enable", PrivateMibClass.SingleWlanEnable_oid + ".3", 5, 0, 1);
        this.setEnumList(9, "Disable::0;Enable::1;");

        // Profiles 1 to 4 share one base OID per setting and differ only in the instance suffix .0
        // to .3, the same index setSecurity derives from the security item number.
        this.addItem(10, "Profile1 SSID", PrivateMibClass.SingleWlanSSID_oid + ".0", 1, 1, 32);

        this.addItem(11, "Profile2 SSID", PrivateMibClass.SingleWlanSSID_oid + ".1", 1, 1, 32);

        this.addItem(12, "Profile3 SSID", PrivateMibClass.SingleWlanSSID_oid + ".2", 1, 1, 32);

        this.addItem(13, "Profile4 SSID", PrivateMibClass.SingleWlanSSID_oid + ".3", 1, 1, 32);

        // The four security items take positions 14 to 17 from a running counter; isSecurity and
        // setSecurity both key on these exact positions.
        int item = 14;
        this.addItem(item, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);
        this.setEnumList(item, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        item++;
        this.addItem(item, "Profile2 Security", PrivateMibClass.SingleWlanAuth_oid + ".1", 5, 0, 8);
        // The Profile2 to Profile4 lists carry no WEP entries, so their lowest non-zero value is
        // 3.
        this.setEnumList(item, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        item++;
        this.addItem(item, "Profile3 Security", PrivateMibClass.SingleWlanAuth_oid + ".2", 5, 0, 8);
        this.setEnumList(item, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

        item++;
        this.addItem(item, "Profile4 Security", PrivateMibClass.SingleWlanAuth_oid + ".3", 5, 0, 8);
        this.setEnumList(item, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
    }
    @Override
    public int isSecurity(int id)
    {
        // Indices below 14 return -1; any index from 14 upward is returned unchanged as its own
        // security id.
        if(id < 14)
            return -1;
        return id;
    }
    @Override
    public int getSecurityType(int val, int prmtidx)
    {
        if(val == 0)    //------ None
            return -1;

        // Every item other than 14 has its value raised by 2 before classification. For example,
        // value 10 on item 15 becomes 12 and returns 3, while value 10 on item 14 stays 10 and
        // returns 2.
        if(prmtidx != 14)
            val += 2;

        if(val >= 1 && val <= 2)    //------WEP
            return 1;
        else if(val >= 3 && val <= 11)   //------WPA-PSK
            return 2;
        else if(val >= 12 && val <= 20)  //------WPA
            return 3;
        // A shifted value past 20 also lands here, e.g. 19 on item 15 becomes 21 and returns -1.
        return -1;
    }
    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
    {
        String []oids = null;
        String []vals = null;
        int []datatype = null;
        // The number of comma-separated fields read depends on the branch: WEP reads two, WPA
        // reads three, and WPA-PSK sends val whole.
        String []sec_values = val.split(",");
        int index = 1;

        // Items 14 to 17 select instance suffixes 0 to 3; any other item keeps the default 1.
        if(prmtindex == 14)
            index = 0;
        else if(prmtindex == 15)
            index = 1;
        else if(prmtindex == 16)
            index = 2;
        else if(prmtindex == 17)
            index = 3;

        // Applies the same +2 shift as getSecurityType, so item 16 with type 1 becomes 3 and takes
        // the WPA-PSK branch.
        if(prmtindex != 14)
            type += 2;

        // Fewer than two fields throws ArrayIndexOutOfBoundsException while filling vals, before
        // the try block below.
        if(type == 1 || type == 2)  //------ WEP
        {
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
        else if(type >= 3 && type <= 11) //------ WPA-PSK
        {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
            vals[0] = val;
            datatype[0] = 1;
        }
        else if(type >= 12 && type <= 20) //------ WPA
        {
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            // Writes the first three fields, in order, to the RADIUS server IP, port and secret
            // OIDs of the profile.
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

        // oids, vals and datatype are parallel arrays, and entry i of each forms one binding.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);

        try
        {
            // Pauses one second between building the list and sending it. Any exception from the
            // pause or the send is caught and dropped, so the method returns normally either way.
            Thread.sleep(1000);

            for(int i=0; i<vals.length; i++)
            {

            }

            snmpd.snmpSetList();
        }
        catch(Exception ex)
        {

        }
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        // Uses the OID and value type stored for the selected slot, so selected must be a filled
        // index from 0 to 17.
        snmpd.setupPDU_for_set(this.oid_list[selected], value, this.translate_type(this.valueType[selected]));

        int flag = snmpd.snmpSet();

        // Only a zero return from snmpSet counts as success.
        return (flag == 0);
    }

    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // Requests a reboot by writing integer 1 to the reboot command OID, and reports success
        // the same way as setItem.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }
}
