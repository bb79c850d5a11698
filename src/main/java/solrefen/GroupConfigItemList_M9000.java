/*
 * Registers sixteen SNMP settings for this device family, with OIDs built from the
 * private-enterprise prefix, VersionClass.HEADER and a sub-path. Items fall into three groups:
 * system and WAN settings (0 to 7), mesh radio settings (8 to 11) and access-point radio settings
 * (12 to 15). Selection items get enum lists of label::value entries. reboot writes integer 1 to a
 * command OID and reports success when snmpSet returns 0.
 */
package solrefen;

class GroupConfigItemList_M9000 extends GroupConfigItemList
{

    public GroupConfigItemList_M9000(InterfaceGroupConfig igc)
    {
        super(igc);

        setup(16);

        // Items 0 to 7 use the same sub-paths as the HAP1000 list; only the enum choices for
        // operation and WAN mode differ.
        super.addItem(0, "System Name", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.1.0", 1, 1, 32);

        super.addItem(1, "Operation Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.8.0", 5, 1, 30);
        super.setEnumList(1, "Gateway::1;Relay::2;");

        super.addItem(2, "WAN Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.3.XXXXX", 5, 1, 3);
        super.setEnumList(2, "Static::1;DHCP::2;PPPoE::3;");

        super.addItem(3, "Static IP Address", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.4.XXXXX", 4, 0, 0);
        super.addItem(4, "Static Netmask", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.5.XXXXX", 4, 0, 0);
        super.addItem(5, "Static Gateway IP Address", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.7.XXXXX", 4, 0, 0);
        super.addItem(6, "Primary DNS", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.7.1.0", 4, 0, 0);
        super.addItem(7, "Secondary DNS", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.7.2.0", 4, 0, 0);

        // Mesh items 8 to 10 and AP items 12 to 14 are built from identical sub-paths; only their
        // labels and enum choices differ.
        super.addItem(8, "Mesh SSID", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.9.XXXXX", 1, 1, 32);
        super.addItem(9, "Mesh 802.11 Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.8.XXXXX", 5, 1, 14);
        super.setEnumList(9, "802.11a::1;802.11n/a 20MHz::14;802.11n/a 40MHz Plus::6;802.11n/a 40MHz Minus::7;");
        super.addItem(10, "Mesh Security Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.12.XXXXX", 5, 1, 6);
        super.setEnumList(10, "Open::1;WEP::2");
        super.addItem(11, "Mesh WEP Key", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.45.1.0", 1, 1, 32);

        super.addItem(12, "AP SSID", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.9.XXXXX", 1, 1, 32);
        super.addItem(13, "AP 802.11 Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.8.XXXXX", 5, 1, 14);
        super.setEnumList(13, "802.11b::2;802.11g::3;802.11b/g Mixed::4;802.11n/g 20MHz::5;802.11g/a 40MHz Plus::8;802.11g/a 40MHz Minus::9;");
        super.addItem(14, "AP Security Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.3.1.1.12.XXXXX", 5, 1, 6);
        super.setEnumList(14, "Open::1;WEP::2;WPA/WPA2 Personal::6;WPA/WPA2 Enterprise::6;");
        super.addItem(15, "AP WEP Key", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.45.5.0", 1, 1, 32);
    }

    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // The reboot OID and value match the HAP1000 list.
        snmpd.setupPDU_for_set(".1.3.6.1.4.1" + VersionClass.HEADER + "3.1.1.0", "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }

    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        return true;
    }
}
