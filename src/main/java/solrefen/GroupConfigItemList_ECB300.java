/*
 * Defines a fixed table of 18 SNMP-backed configuration items for one device model. Each item is
 * bound to an OID under the enterprise base, and selectable items get a "label::value;" list of
 * choices. Items 14–17 are the security settings of profiles 1–4. isSecurity picks them out,
 * getSecurityType groups a stored code into a category, and setSecurity writes the matching
 * authentication, key, passphrase or RADIUS values. setItem writes one item by its table index,
 * and reboot sends the integer 1 to the reboot OID.
 */
package solrefen;

class GroupConfigItemList_ECB300 extends GroupConfigItemList {

    public GroupConfigItemList_ECB300(InterfaceGroupConfig igc) {
        super(igc);

        // Sizes the table before any addItem call, and indices 0–17 below must stay inside this
        // count.
        setup(18);

        addItem(0, "Operation Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.1.0", 5, 1, 30);
        setEnumList(0, "Access Point::0;Client Bridge::1;WDS Bridge::2;Repeater::3;WDS AP::4;AP Router::5;");

        addItem(1, "Enable Radio", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.2.0", 5, 1, 30);
        setEnumList(1, "Enable::1;Disable::2;");

        addItem(2, "Channel", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0", 5, 1, 30);
        setEnumList(2, "1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;");

        addItem(3, "LAN IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.1.0", 4, 0, 0);

        addItem(4, "LAN Subnet Mask", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.2.0", 6, 0, 0);

        addItem(5, "LAN Bridge Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.8.0", 5, 1, 30);
        setEnumList(5, "Static::0;Dynamic::1;");

        addItem(6, "WLAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.4.0", 5, 1, 9);
        setEnumList(6, "802.11 b/g::0;802.11 b only::1;802.11 g only::4;802.11 n only::6;802.11 b/g/n::9;");

        addItem(7, "Primary DNS", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.10.0", 4, 0, 0);

        addItem(8, "Secondary DNS", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.2.11.0", 4, 0, 0);

        addItem(9, "Number of SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.5.0", 5, 1, 30);
        setEnumList(9, "1::1;2::2;3::3;4::4;");

        addItem(10, "Profile1 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.1", 1, 1, 32);
        addItem(11, "Profile2 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.2", 1, 1, 32);
        addItem(12, "Profile3 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.3", 1, 1, 32);
        addItem(13, "Profile4 SSID", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.2.4", 1, 1, 32);

        addItem(14, "Profile1 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.1", 5, 0, 9);
        // Several labels share one value, for example WEP Open, Shared and Auto are all 1. The
        // stored number alone cannot tell which of these was chosen.
        setEnumList(14, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        addItem(15, "Profile2 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.2", 5, 0, 9);
        setEnumList(15, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        addItem(16, "Profile3 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.3", 5, 0, 9);
        setEnumList(16, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

        addItem(17, "Profile4 Security", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.5.4", 5, 0, 9);
        setEnumList(17, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

    }

    @Override
    public int isSecurity(int id) {
        // Any id of 14 or more counts as a security item and is returned unchanged. Smaller ids
        // give -1.
        if (id >= 14) {
            return id;
        } else {
            return -1;
        }
    }

    @Override
    public int getSecurityType(int val, int prmtidx) {
        if (val == 0) {
            return 0;
        } else if (val >= 1 && val <= 3) {
            return 1;
        } else if (val >= 4 && val <= 6) {
            return 2;
        } else if (val >= 7 && val <= 9) {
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

        // WEP: "key index,key"; 802.1X: "server IP,port,secret"; WPA-PSK: passphrase
        String sec_values[] = val.split(",");
        String authentication = "";

        // Translates the requested type into the device's authentication code string. For example,
        // type 6 gives "8", while types 0 and 1 and any type outside 2–9 fall back to "0".
        if (type == 2) {
            authentication = "2";
        } else if (type == 3) {
            authentication = "1";
        } else if (type == 4) {
            authentication = "3";
        } else if (type == 5) {
            authentication = "5";
        } else if (type == 6) {
            authentication = "8";
        } else if (type == 7) {
            authentication = "4";
        } else if (type == 8) {
            authentication = "6";
        } else if (type == 9) {
            authentication = "7";
        } else {
            authentication = "0";
        }

        int index = 1;

        // Maps the item index 14–17 to profile 1–4, which is the final OID component. Any other
        // index keeps profile 1.
        if (prmtindex == 14) {
            index = 1;
        } else if (prmtindex == 15) {
            index = 2;
        } else if (prmtindex == 16) {
            index = 3;
        } else if (prmtindex == 17) {
            index = 4;
        }

        // Type 0 needs only one write, which sets authentication to 0.
        if (type == 0) {
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;  //set authentication = "open"
            vals[0] = "0";
            datatype[0] = 2;
        } else if (type == 1 || type == 2 || type == 3) {//set WEP
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;  //set authentication
            oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1.2." + index;  //set default key index
            oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;  //set wepKeyLength

            vals[0] = authentication;
            vals[1] = sec_values[0];
            vals[2] = "2"; //set wepKeyLength=2;

            datatype[0] = 1;
            datatype[1] = 2;
            datatype[2] = 2;

            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.3.1." + (2 + Integer.parseInt(sec_values[0])) + "." + index, sec_values[1], ConstantClass.TYPE_STRING); //set wepKey
            // The key is sent as its own set before the list set at the end. So for WEP the key
            // lands before authentication and key index are changed.
            snmpd.snmpSet();

        } else if (type == 4 || type == 5 || type == 6) { //set WPA-PSK-TKIP OR WPA-PSK-AES OR WPA-PSK-Mixed
            oids = new String[2];
            vals = new String[2];
            datatype = new int[2];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;  //set wpa_alg
            oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;  //set authentication = "wpa-psk"
            vals[0] = "2";  //set wepKeyLength=2;
            vals[1] = authentication;
            datatype[0] = 2;
            datatype[1] = 1;
            snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.4.1.2." + index, val, ConstantClass.TYPE_STRING);   //set strPassphrase=val
            snmpd.snmpSet();
        } else if (type == 7 || type == 8 || type == 9) { //set 802.1X
            oids = new String[5];
            vals = new String[5];
            datatype = new int[5];
            oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.2.1.6." + index;  //set authentication = "1x"
            oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.2." + index;  //set strRadiusServerIPAddr
            oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.3." + index;  //set strRadiusServerIPPort
            oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.4." + index;  //set strRadiusKey
            oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.5.1.5." + index;  //set wepKeyLength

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

        // The oids, vals and datatype arrays are parallel: entry i of each describes the same
        // variable. They go out together in one list set.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        snmpd.snmpSetList();

    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
        int flag;

        // oid_list and valueType are indexed by the same item number used in addItem, so selected
        // must be a valid table index.
        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        flag = snmpd.snmpSet();

        // Only a zero result from snmpSet counts as success.
        return (flag == 0) ? true : false;
    }

    @Override
    public boolean reboot(SNMPClass snmpd) {
        int flag;

        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        flag = snmpd.snmpSet();

        return (flag == 0) ? true : false;
    }
}
