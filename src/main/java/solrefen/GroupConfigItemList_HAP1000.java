/*
 * Registers eight SNMP settings for this device family, covering system name, operation mode, WAN
 * addressing and DNS servers. Each OID is built by appending VersionClass.HEADER and a sub-path to
 * the private-enterprise prefix. reboot writes integer 1 to a command OID under the same prefix
 * and reports success when snmpSet returns 0.
 */
package solrefen;

class GroupConfigItemList_HAP1000 extends GroupConfigItemList
{

    public GroupConfigItemList_HAP1000(InterfaceGroupConfig igc)
    {
        super(igc);

        setup(8);

        // The same prefix and HEADER are concatenated for every item, so a change to HEADER moves
        // all of them together.
        super.addItem(0, "System Name", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.1.0", 1, 1, 32);
        super.addItem(1, "Operation Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.8.0", 5, 1, 30);
        super.setEnumList(1, "Access Point::6;Access Point Router::7;");
        super.addItem(2, "WAN Mode", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.3.XXXXX", 5, 1, 3);
        super.setEnumList(2, "Static::1;DHCP::2;");
        super.addItem(3, "Static IP Address", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.4.XXXXX", 4, 0, 0);
        super.addItem(4, "Static Netmask", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.5.XXXXX", 4, 0, 0);
        super.addItem(5, "Static Gateway IP Address", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.6.1.1.7.XXXXX", 4, 0, 0);
        super.addItem(6, "Primary DNS", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.7.1.0", 4, 0, 0);
        super.addItem(7, "Secondary DNS", ".1.3.6.1.4.1" + VersionClass.HEADER + "2.7.2.0", 4, 0, 0);
    }


    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        return true;
    }


    @Override
    public boolean reboot(SNMPClass snmpd)
    {
        // Success is judged only by snmpSet returning 0.
        snmpd.setupPDU_for_set(".1.3.6.1.4.1" + VersionClass.HEADER + "3.1.1.0", "1", ConstantClass.TYPE_INTEGER);
        int flag = snmpd.snmpSet();

        return (flag == 0);
    }
}
