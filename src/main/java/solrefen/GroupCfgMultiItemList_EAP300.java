/*
 * Describes another device model's configurable SNMP items as a nineteen-slot table, and writes
 * its security settings, single items and reboot request. Most OIDs append a subtree path to the
 * enterprise prefix built from VersionClass.ENT_BASE_OID, with profile instance suffixes 1 to 4.
 * Slots 14 to 17 hold profile security: isSecurity recognises them, getSecurityType sorts values
 * into groups of three, and setSecurity turns a type into an authentication code plus credential
 * writes. Some security paths send one single set for a key or passphrase before the batched list
 * set. setItem and reboot send one set each and succeed on a zero return.
 */
package solrefen;

class GroupCfgMultiItemList_EAP300 extends GroupCfgMultiItemList
{
    public GroupCfgMultiItemList_EAP300(InterfaceGroupConfig igc)
    {
        super(igc);

        // Sizes the table for slots 0 to 18, with TX Power in the last slot after the four
        // security items.
        this.setup(19);

        this.addItem(0, "Operation Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.1.0", 5, 1, 30);
        this.setEnumList(0, "Access Point::0;WDS Bridge::2;Repeater::3;WDS AP::4;");

        this.addItem(1, "Enable Radio", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.2.0", 5, 1, 30);
        this.setEnumList(1, "Enable::1;Disable::2;");

        this.addItem(2, "Channel", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.6.0", 5, 1, 30);
        this.setEnumList(2, "1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;12::12;13::13;");

        this.addItem(3, "LAN IP Address", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.2.1.0", 4, 0, 0);

        this.addItem(4, "LAN Subnet Mask", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.2.2.0", 6, 0, 0);

        this.addItem(5, "LAN Bridge Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.2.8.0", 5, 1, 30);
        this.setEnumList(5, "Static::0;Dynamic::1;");

        this.addItem(6, "WLAN Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.4.0", 5, 1, 9);
        this.setEnumList(6, "802.11 b/g::0;802.11 b only::1;802.11 a only::2;802.11 g only::4;802.11 n only::6;802.11 g/n::7;802.11 a/n::8;802.11 b/g/n::9;");

        this.addItem(7, "Primary DNS", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.2.10.0", 4, 0, 0);

        this.addItem(8, "Secondary DNS", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.2.11.0", 4, 0, 0);

        this.addItem(9, "Number of SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.5.0", 5, 1, 30);
        this.setEnumList(9, "1::1;2::2;3::3;4::4;");

        // Profile instances here are numbered 1 to 4, matching the index setSecurity derives from
        // items 14 to 17.
        this.addItem(10, "Profile1 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.2.1", 1, 1, 32);

        this.addItem(11, "Profile2 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.2.2", 1, 1, 32);

        this.addItem(12, "Profile3 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.2.3", 1, 1, 32);

        this.addItem(13, "Profile4 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.2.4", 1, 1, 32);

        int item = 14;
        this.addItem(item, "Profile1 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.5.1", 5, 0, 9);
        // Several labels share one value. For example, all three WEP labels map to 1, and
        // WPA-PSK-TKIP and WPA-Radius TKIP both map to 2, so a stored value alone does not pick
        // out a single label.
        this.setEnumList(item, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        item++;
        this.addItem(item, "Profile2 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.5.2", 5, 0, 9);
        this.setEnumList(item, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        item++;
        this.addItem(item, "Profile3 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.5.3", 5, 0, 9);
        this.setEnumList(item, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        item++;
        this.addItem(item, "Profile4 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.5.4", 5, 0, 9);
        this.setEnumList(item, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        // TX Power is placed by the literal index 18; the counter above stops at 17.
        this.addItem(18, "TX Power", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.1.9.0", 5, 11, 29);
        this.setEnumList(18, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;29dBm::29;");
    }
    @Override
    public int isSecurity(int id)
    {
        // Only items 14 to 17 count as security, so TX Power at 18 also returns -1.
        if(id < 14 || id > 17)
            return -1;

        return id;
    }
    @Override
    public int getSecurityType(int val, int prmtidx)
    {
        // Sorts values in threes: 1-3 gives 1, 4-6 gives 2 and 7-9 gives 3. A value of 0 returns
        // 0, and anything else returns -1.
        if(val == 0)
            return 0;
        else if(val >= 1 && val <= 3)
            return 1;
        else if(val >= 4 && val <= 6)
            return 2;
        else if(val >= 7 && val <= 9)
            return 3;

        return -1;
    }
    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
    {
        String []oids = null;
        String []vals = null;
        int []datatype = null;
        // The WEP and three-field branches read the comma-split parts, while the passphrase branch
        // sends val whole.
        String []sec_values = val.split(",");
        String authentication = "";

        // Translates type into the authentication code sent to the device. For example, type 3
        // sends "1" and type 6 sends "8", while types 0 and 1 both fall through to "0".
        if(type == 2)
            authentication = "2";
        else if(type == 3)
            authentication = "1";
        else if(type == 4)
            authentication = "3";
        else if(type == 5)
            authentication = "5";
        else if(type == 6)
            authentication = "8";
        else if(type == 7)
            authentication = "4";
        else if(type == 8)
            authentication = "6";
        else if(type == 9)
            authentication = "7";
        else
            authentication = "0";

        int index = 1;

        // Items 14 to 17 select instances 1 to 4; any other item keeps the default 1.
        if(prmtindex == 14)
            index = 1;
        else if(prmtindex == 15)
            index = 2;
        else if(prmtindex == 16)
            index = 3;
        else if(prmtindex == 17)
            index = 4;

        // Type 0 sends a single binding, value 0 in the .100.5.2.1.6 column that the other
        // branches fill with the authentication code.
        if(type == 0)
        {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];

            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.6." + index;
            vals[0] = "0";
            datatype[0] = 2;
        }
        else if(type == 1 || type == 2 || type == 3)
        {
            // Types 1 to 3 batch three bindings: the authentication code, the key index from the
            // first field, and a fixed 2 in the .100.5.5.1.5 column.
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];

            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.6." + index;
            oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.3.1.2." + index;
            oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.5." + index;

            vals[0] = authentication;
            vals[1] = sec_values[0];
            vals[2] = "2";

            datatype[0] = 1;
            datatype[1] = 2;
            datatype[2] = 2;

            // Before the batch, a separate set sends the key text from the second field to column
            // 2 plus the key index of the .100.5.3.1 table, so key index 1 writes column 3. A
            // non-numeric first field makes parseInt throw NumberFormatException.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.3.1." + (2+Integer.parseInt(sec_values[0])) + "." + index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        }
        else if(type == 4 || type == 5 || type == 6)
        {
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];

            // Types 4 to 6 batch a fixed 2 and the authentication code.
            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.5." + index;
            oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.6." + index;

            vals[0] = "2";
            vals[1] = authentication;

            datatype[0] = 2;
            datatype[1] = 1;

            // The whole val goes out first as the passphrase string by its own set, ahead of the
            // batch at the end.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.4.1.2." + index, val, ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        }
        else if(type == 7 || type == 8 || type == 9)
        {
            // Types 7 to 9 batch five bindings: the authentication code, the first three fields in
            // order, and a fixed 1 in the .100.5.5.1.5 column, where types 1 to 6 write 2.
            oids = new String[5];
            vals = new String[5];
            datatype = new int[5];

            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.2.1.6." + index;
            oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.2." + index;
            oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.3." + index;
            oids[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.4." + index;
            oids[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.5.5.1.5." + index;

            vals[0] = authentication;
            vals[1] = sec_values[0];
            vals[2] = sec_values[1];
            vals[3] = sec_values[2];
            vals[4] = "1";

            datatype[0] = 1;
            datatype[1] = 3;
            datatype[2] = 2;
            datatype[3] = 1;
            datatype[4] = 2;
        }
        // Every branch ends in this one batched send, with no pause and no exception handling, so
        // any exception reaches the caller.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        snmpd.snmpSetList();
    }
    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        // Uses the OID and value type stored for the selected slot, so selected must be a filled
        // index from 0 to 18.
        snmpd.setupPDU_for_set(this.oid_list[selected], value, this.translate_type(this.valueType[selected]));

        int flag = snmpd.snmpSet();

        // Only a zero return from snmpSet counts as success.
        return (flag == 0);
    }

    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // Requests a reboot by writing integer 1 to the .100.1.12.0 OID, and reports success the
        // same way as setItem.
        snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID +".100.1.12.0", "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }
}
