package solrefen;

class GroupCfgMultiItemList_M9000 extends GroupCfgMultiItemList {

	public GroupCfgMultiItemList_M9000(InterfaceGroupConfig igc) {
		super(igc);
		setup(16);

		addItem(0,"System Name",".1.3.6.1.4.1"+VersionClass.HEADER+"2.1.1.0",1,1,32);
		addItem(1,"Operation Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.1.8.0",5,1,30);
		setEnumList(1,"Gateway::1;Relay::2;");
		addItem(2,"WAN Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.3.XXXXX",5,1,3);
		setEnumList(2,"Static::1;DHCP::2;PPPoE::3;");
		addItem(3,"Static IP Address",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.4.XXXXX",4,0,0);
		addItem(4,"Static Netmask",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.5.XXXXX",4,0,0);
		addItem(5,"Static Gateway IP Address",".1.3.6.1.4.1"+VersionClass.HEADER+"2.6.1.1.7.XXXXX",4,0,0);
		addItem(6,"Primary DNS",".1.3.6.1.4.1"+VersionClass.HEADER+"2.7.1.0",4,0,0);
		addItem(7,"Secondary DNS",".1.3.6.1.4.1"+VersionClass.HEADER+"2.7.2.0",4,0,0);
		// The mesh entries and the AP entries 12–14 use identical OID suffixes, so the two groups
		// differ only by label and choice list.
		addItem(8,"Mesh SSID",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.9.XXXXX",1,1,32);
		addItem(9,"Mesh 802.11 Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.8.XXXXX",5,1,14);
		setEnumList(9,"802.11a::1;802.11n/a 20MHz::14;802.11n/a 40MHz Plus::6;802.11n/a 40MHz Minus::7;");
		addItem(10,"Mesh Security Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.12.XXXXX",5,1,6);
		setEnumList(10,"Open::1;WEP::2");
		addItem(11,"Mesh WEP Key",".1.3.6.1.4.1"+VersionClass.HEADER+"2.45.1.0",1,1,32);
		addItem(12,"AP SSID",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.9.XXXXX",1,1,32);
		addItem(13,"AP 802.11 Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.8.XXXXX",5,1,14);
		setEnumList(13,"802.11b::2;802.11g::3;802.11b/g Mixed::4;802.11n/g 20MHz::5;" +
			"802.11g/a 40MHz Plus::8;802.11g/a 40MHz Minus::9;");
		addItem(14,"AP Security Mode",".1.3.6.1.4.1"+VersionClass.HEADER+"2.3.1.1.12.XXXXX",5,1,6);
		// Both WPA/WPA2 labels carry value 6, so the stored value cannot tell Personal from
		// Enterprise.
		setEnumList(14,"Open::1;WEP::2;WPA/WPA2 Personal::6;WPA/WPA2 Enterprise::6;");
		addItem(15,"AP WEP Key",".1.3.6.1.4.1"+VersionClass.HEADER+"2.45.5.0",1,1,32);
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
	 * Always returns true and sends no SNMP request.
	 */
	public boolean setItem(SNMPClass snmpd, int selected,String value, String opt) {
		return true;
	}
}
