/*
 * Describes the 56 configurable settings of one dual-band device model and writes them over SNMP.
 * Each setting pairs a label, an SNMP OID, a type code and two bounds, and most also get an enum
 * list of display names and numeric values. The constructor fills this table by index. setItem
 * writes one entry with a single SNMP set, and reboot sets the reboot OID. Ids 40 and up are
 * security settings: isSecurity marks them, getSecurityType sorts a chosen value into group 1, 2
 * or 3, and setSecurity writes that group's fields under a per-band table number and a profile
 * index.
 */
package solrefen;

class GroupCfgMultiItemList_ALL02880ND extends GroupCfgMultiItemList
{	
	public GroupCfgMultiItemList_ALL02880ND(InterfaceGroupConfig igc)
	{
		super(igc);
		// Indices 0 through 55 are filled below, which matches this count of 56; a new item needs
		// both a larger count and the next free index.
		setup(56);
		
		// The arguments are index, label, OID, type code and two bounds; every type-5 item in this
		// class is followed by a setEnumList call for the same index.
		addItem(0, "Operation Mode"+ext_2g_str1, PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
		// Each entry has the form "Label::value;". Values need not be contiguous: 6 and 7 are
		// skipped here, and Repeater is 8, which lies inside the 1–9 bounds.
		setEnumList(0, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Repeater::8;");
		addItem(1, "Operation Mode"+ext_5g_str1, PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
		setEnumList(1, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Repeater::8;");
		
		
		addItem(2, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
		// Display order is independent of the numeric value, so Static (2) is listed before DHCP
		// (1).
		setEnumList(2, "Static::2;DHCP::1;");		
		// This is the only item with type code 4, and it has no enum list, with bounds of 0 and 0.
		addItem(3, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
		
		addItem(4, "WLAN Mode"+ext_2g_str1, PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
		setEnumList(4, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
		addItem(5, "WLAN Mode"+ext_5g_str1, PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
		setEnumList(5, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
		
		String power_list = "";
		// The upper bound comes from the model's row in Feature.MaxTxPower, using column 0 here
		// and column 1 for item 7, so the list and the bound always share the same maximum.
		addItem(6, "TX Power"+ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 11, Feature.MaxTxPower[ConstantClass.MODEL_ALL02880ND][0]);
        // The loop builds one entry per whole dBm from 11 to the maximum inclusive; a maximum of
        // 13 gives "11dBm::11;12dBm::12;13dBm::13;", and a maximum below 11 leaves the list empty.
        for(int i=11;i<=Feature.MaxTxPower[ConstantClass.MODEL_ALL02880ND][0];i++)
        	power_list+=i+"dBm::"+i+";";
        setEnumList(6, power_list);
		addItem(7, "TX Power"+ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 11, Feature.MaxTxPower[ConstantClass.MODEL_ALL02880ND][1]);
		// The string must be reset here, otherwise item 7's list would also contain item 6's
		// entries.
		power_list="";
        for(int i=11;i<=Feature.MaxTxPower[ConstantClass.MODEL_ALL02880ND][1];i++)
        	power_list+=i+"dBm::"+i+";";
        setEnumList(7, power_list);
        // The suffixes .0 to .7 select the profile instance under the band's OID; Profile1's list
        // offers only Enable, so it cannot be switched off through this item.
        addItem(8, "Profile1 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".0", 5, 0, 1);
		setEnumList(8, "Enable::1;");
		addItem(9, "Profile2 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".1", 5, 0, 1);
		setEnumList(9, "Disable::0;Enable::1;");
		addItem(10, "Profile3 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".2", 5, 0, 1);
		setEnumList(10, "Disable::0;Enable::1;");
		addItem(11, "Profile4 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".3", 5, 0, 1);
		setEnumList(11, "Disable::0;Enable::1;");
		addItem(12, "Profile5 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".4", 5, 0, 1);
		setEnumList(12, "Disable::0;Enable::1;");
		addItem(13, "Profile6 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".5", 5, 0, 1);
		setEnumList(13, "Disable::0;Enable::1;");
		addItem(14, "Profile7 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".6", 5, 0, 1);
		setEnumList(14, "Disable::0;Enable::1;");
		addItem(15, "Profile8 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid+".7", 5, 0, 1);
		setEnumList(15, "Disable::0;Enable::1;");
		
		// The other band repeats the same layout for items 16–23, and its Profile1 is again
		// limited to Enable.
		addItem(16, "Profile1 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".0", 5, 0, 1);
		setEnumList(16, "Enable::1;");
		addItem(17, "Profile2 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".1", 5, 0, 1);
		setEnumList(17, "Disable::0;Enable::1;");
		addItem(18, "Profile3 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".2", 5, 0, 1);
		setEnumList(18, "Disable::0;Enable::1;");
		addItem(19, "Profile4 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".3", 5, 0, 1);
		setEnumList(19, "Disable::0;Enable::1;");
		addItem(20, "Profile5 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".4", 5, 0, 1);
		setEnumList(20, "Disable::0;Enable::1;");
		addItem(21, "Profile6 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".5", 5, 0, 1);
		setEnumList(21, "Disable::0;Enable::1;");
		addItem(22, "Profile7 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".6", 5, 0, 1);
		setEnumList(22, "Disable::0;Enable::1;");
		addItem(23, "Profile8 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid+".7", 5, 0, 1);
		setEnumList(23, "Disable::0;Enable::1;");
		
		
		// SSID items use type code 1 with bounds 1 and 32 and have no enum list; items 24–31 are
		// the first band and 32–39 the second, both using profile suffixes .0 to .7.
		addItem(24, "Profile1 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".0", 1, 1, 32);
		addItem(25, "Profile2 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".1", 1, 1, 32);
		addItem(26, "Profile3 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".2", 1, 1, 32);
		addItem(27, "Profile4 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".3", 1, 1, 32);
		addItem(28, "Profile5 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".4", 1, 1, 32);
		addItem(29, "Profile6 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".5", 1, 1, 32);
		addItem(30, "Profile7 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".6", 1, 1, 32);
		addItem(31, "Profile8 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid+".7", 1, 1, 32);
		
		addItem(32, "Profile1 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".0", 1, 1, 32);
		addItem(33, "Profile2 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".1", 1, 1, 32);
		addItem(34, "Profile3 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".2", 1, 1, 32);
		addItem(35, "Profile4 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".3", 1, 1, 32);
		addItem(36, "Profile5 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".4", 1, 1, 32);
		addItem(37, "Profile6 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".5", 1, 1, 32);
		addItem(38, "Profile7 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".6", 1, 1, 32);
		addItem(39, "Profile8 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid+".7", 1, 1, 32);
		
		// Security items are 40–47 for the first band and 48–55 for the second; only Profile1 of
		// each band (ids 40 and 48) lists WEP Open (1) and WEP Shared (2).
		addItem(40, "Profile1 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".0", 5, 0, 21);
		setEnumList(40, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		// Profiles 2 to 8 list None and then jump straight to value 3, so the first entry after
		// None is WPA-PSK Both.
		addItem(41, "Profile2 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".1", 5, 0, 21);
		setEnumList(41, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(42, "Profile3 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".2", 5, 0, 21);
		setEnumList(42, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(43, "Profile4 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".3", 5, 0, 21);
		setEnumList(43, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(44, "Profile5 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".4", 5, 0, 21);
		setEnumList(44, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(45, "Profile6 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".5", 5, 0, 21);
		setEnumList(45, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(46, "Profile7 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".6", 5, 0, 21);
		setEnumList(46, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(47, "Profile8 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid+".7", 5, 0, 21);
		setEnumList(47, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		
		addItem(48, "Profile1 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".0", 5, 0, 21);
		setEnumList(48, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(49, "Profile2 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".1", 5, 0, 21);
		setEnumList(49, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(50, "Profile3 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".2", 5, 0, 21);
		setEnumList(50, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(51, "Profile4 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".3", 5, 0, 21);
		setEnumList(51, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(52, "Profile5 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".4", 5, 0, 21);
		setEnumList(52, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(53, "Profile6 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".5", 5, 0, 21);
		setEnumList(53, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(54, "Profile7 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".6", 5, 0, 21);
		setEnumList(54, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		addItem(55, "Profile8 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid+".7", 5, 0, 21);
		setEnumList(55, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
	}
	
	
	@Override
	public int isSecurity(int id)
	{
		// Every id from 40 upward is returned unchanged as a security id, with no upper limit, and
		// any lower id gives -1.
		if(id>=40)
			return id;
		else
			return -1;
	}
	
	@Override
	public int getSecurityType(int val, int prmtidx)
	{
		// None is tested before the shift below, so a zero value always yields -1 for every
		// profile.
		if(val==0)
			return -1;
		// only Profile1 lists the WEP entries, the others are shifted by two
		if(prmtidx!=40&&prmtidx!=48)
			val+=2;
		// Group 1 covers 1–2, group 2 covers 3–11 and group 3 covers 12–20. For example, value 4
		// on Profile3 becomes 6 and lands in group 2, while value 4 on Profile1 stays 4 and also
		// lands in group 2.
		if(val>=1 && val<=2)
			return 1;
		else if(val>=3 && val<=11)
			return 2;			
		else if(val>=12 && val<=20)
			return 3;
		// Any value still above 20 after the shift, or below 1, falls through to here.
		return -1;
	}
	
	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
	{
		String[] oids=null;
		String[] vals=null;
		int[] datatype=null;
		// Group 1 reads two comma-separated parts and group 3 reads three; fewer parts throw an
		// ArrayIndexOutOfBoundsException at the index access, which lies outside the try below.
		String sec_values[] = val.split(",");			
		
		// These defaults of 1 and 1 remain only when prmtindex is below 40.
		int index=1;
		int tblindex=1;
		// Ids 48–55 map to table 10 and ids 40–47 to table 9, with the profile index 0–7 taken
		// from the offset; for example, prmtindex 50 gives table 10 and index 2.
		if(prmtindex>=48)
		{
			index=prmtindex-48;
			tblindex=10;
		}
		else if(prmtindex>=40)
		{
			index=prmtindex-40;
			tblindex=9;
		}		
		// This applies the same +2 shift as getSecurityType before type is matched against the
		// ranges 1–2, 3–11 and 12–20.
		if(prmtindex!=40&&prmtindex!=48)
			type+=2;
		if(type==1||type==2)
		{		
			oids=new String[1];
			vals=new String[1];
			datatype=new int[1];
			// Each OID is built as the enterprise prefix plus
			// ".2.2.<table>.1.21.1.<column>.<index>". Group 1 uses columns 8 and 9, group 2 uses
			// column 10 and group 3 uses columns 11–13. For example, table 9 with index 0 and
			// column 8 ends in ".2.2.9.1.21.1.8.0".
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.8."+index;
			vals[0] = sec_values[0];
			datatype[0] = 2;
			// The second part is sent straight away as its own string set, before the one-second
			// pause and before the list set that carries the first part.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.9."+index, sec_values[1], ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else if(type>=3 && type<=11)
		{
			oids=new String[1];
			vals=new String[1];
			datatype=new int[1];
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.10."+index;
			// Unlike the other groups, group 2 sends the whole val string unsplit, using datatype
			// 1.
			vals[0] = val;
			datatype[0] = 1;
		}
		else if(type>=12 && type<=20)
		{
			oids=new String[3];
			vals=new String[3];
			datatype=new int[3];
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.11."+index;
			oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.12."+index;
			oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.13."+index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			// The three parts go out with datatypes 3, 2 and 1 respectively, in the same order as
			// columns 11, 12 and 13.
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
		}	
		// Only one list is prepared per call, holding one OID for groups 1 and 2 and three OIDs
		// for group 3.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try{
			// A 1000 ms pause separates the list setup from the send. Any exception from the pause
			// or from snmpSetList is caught and dropped, so the caller gets no sign of failure.
			Thread.sleep(1000);			
			for(int i=0;i<vals.length;i++)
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
		// The OID and the type code come from the table filled in the constructor at the selected
		// index, and translate_type turns the item's type code into the type passed to the set.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));							
		int flag = snmpd.snmpSet();
		
		// The method returns true only when snmpSet reports a status of 0, and any other status
		// means false.
		return (flag == 0);
	}
	
	@Override
	public boolean reboot(SNMPClass snmpd)
	{
		// A reboot is triggered by writing the integer 1 to the reboot OID, and success is judged
		// by the same zero-status test as setItem.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);							
		int flag = snmpd.snmpSet();
		
		return (flag == 0);				
	}
}
