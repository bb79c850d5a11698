/*
 * Declares eight settings for another device model. Each OID is built from the enterprises prefix
 * .1.3.6.1.4.1, then VersionClass.HEADER, then a fixed suffix. The operation mode and WAN mode
 * entries get choice lists. reboot writes integer 1 to suffix 3.1.1.0.
 */
package solrefen;

class GroupCfgMultiItemList_HAP1000 extends GroupCfgMultiItemList {

	public GroupCfgMultiItemList_HAP1000(InterfaceGroupConfig igc) {
		super(igc);
		setup(8);

		addItem(0,"System Name",".1.3.6.1.4.1"+VersionClass.HEADER+"2.1.1.0",1,1,32);
		addItem(1,"Operation Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.1.8.0",5,1,30);
		setEnumList(1,"Access Point::6;Access Point Router::7;");
		addItem(2,"WAN Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.3.XXXXX",5,1,3);
		setEnumList(2,"Static::1;DHCP::2;");
		addItem(3,"Static IP Address",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.4.XXXXX",4,0,0);
		addItem(4,"Static Netmask",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.5.XXXXX",4,0,0);
		addItem(5,"Static Gateway IP Address",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.7.XXXXX",4,0,0);
		addItem(6,"Primary DNS",".1.3.6.1.4.1"+VersionClass.HEADER+"2.7.1.0",4,0,0);
		addItem(7,"Secondary DNS",".1.3.6.1.4.1"+VersionClass.HEADER+"2.7.2.0",4,0,0);
	}

	/**
	 * Returns true only when snmpSet returns 0.
	 */
	public boolean reboot(SNMPClass snmpd) {
		snmpd.setupPDU_for_set(".1.3.6.1.4.1"+VersionClass.HEADER+"3.1.1.0","1",ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag == 0)?true:false;
	}

	/**
	 * Returns true without sending any SNMP request, so this path never changes a setting.
	 */
	public boolean setItem(SNMPClass snmpd, int selected,String value, String opt) {
		return true;
	}
}
