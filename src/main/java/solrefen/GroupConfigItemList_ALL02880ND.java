/*
 * Defines a fixed table of 56 SNMP-backed configuration items for a dual-band device and writes
 * them back over SNMP. The constructor fills the inherited item table with a label, an OID, a
 * numeric kind and two bounds for each item, and attaches "label::value;" choice lists to the
 * items that take listed values. The security overrides work on item ids 40 to 55: isSecurity
 * flags them, getSecurityType sorts a chosen value into one of three groups, and setSecurity turns
 * a comma-separated value into writes under a per-band table OID. setItem and reboot each send a
 * single SNMP set through the passed SNMPClass and report success when it returns 0.
 */
package solrefen;

class GroupConfigItemList_ALL02880ND extends GroupConfigItemList
{
	public GroupConfigItemList_ALL02880ND(InterfaceGroupConfig igc)
	{
		// The InterfaceGroupConfig goes straight to the parent before any table call, so the
		// parent is constructed before setup and addItem run.
		super(igc);
		
		// The count 56 equals the number of addItem calls below, ids 0 through 55; keep the two in
		// step when adding or removing items.
		setup(56);
		
		//
		// Network setting
		//
		/* 0 */ addItem(0,  "Operation Mode 2.4GHz"        , PrivateMibClass.wlan24GOpMode_oid            , 5,  1,  9);
		              // Each setEnumList call names its item by the same id as the addItem before
		              // it. The text is a run of "label::value;" pairs, so here the device value 8
		              // shows as Repeater, and 6 and 7 have no entry.
		              setEnumList(                         0, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Repeater::8;");
		/* 1 */ addItem(1,  "Operation Mode 5GHz"          , PrivateMibClass.wlan5GOpMode_oid             , 5,  1,  9);
		              setEnumList(                         1, "Access Point::1;Client Bridge::2;WDS AP::3;WDS Bridge::4;WDS Station::5;Repeater::8;");
		/* 2 */ addItem(2,  "IP Mode"                      , PrivateMibClass.ipNetworkSettings_oid        , 5,  1,  3);
		              // Pairs need not be in value order: Static is listed first with value 2, and
		              // DHCP second with 1.
		              setEnumList(                         2, "Static::2;DHCP::1;");
		/* 3 */ addItem(3,  "LAN Gateway IP Address"       , PrivateMibClass.lanGatewayIP_oid             , 4,  0,  0);
		/* 4 */ addItem(4,  "WLAN Mode 2.4GHz"             , PrivateMibClass.wlan24GMode_oid              , 5,  1,  9);
		              // The WLAN mode lists differ per band: 2.4GHz offers values 1 to 5 and 5GHz
		              // (item 5) values 1 to 3, both listed from the highest value down.
		              setEnumList(                         4, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
		/* 5 */ addItem(5,  "WLAN Mode 5GHz"               , PrivateMibClass.wlan5GMode_oid               , 5,  1,  9);
		              setEnumList(                         5, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
		              
		/* 6 */ addItem(6,  "TX Power (2.4GHz)"            , PrivateMibClass.wlan24GTxPower_oid           , 5, 11, 26);
		              // The 2.4GHz power list covers 11 to 26 dBm, and the 5GHz list at item 7
		              // stops at 23. Each list matches its item's last two addItem arguments.
		              setEnumList(                         6, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
		/* 7 */ addItem(7,  "TX Power (5GHz)"              , PrivateMibClass.wlan5GTxPower_oid            , 5, 11, 23);
		              setEnumList(                         7, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
		              
		/*  8 */ addItem( 8, "Profile1 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".0"     , 5,  0,  1);
		              // Profile 1 on each band offers only Enable, while profiles 2 to 8 also
		              // offer Disable. The OID suffix .0 to .7 selects the profile and is one less
		              // than its label number.
		              setEnumList(                         8, "Enable::1;");
		/*  9 */ addItem( 9, "Profile2 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".1"     , 5,  0,  1);
		              setEnumList(                         9, "Disable::0;Enable::1;");
		/* 10 */ addItem(10, "Profile3 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".2"     , 5,  0,  1);
		              setEnumList(                        10, "Disable::0;Enable::1;");
		/* 11 */ addItem(11, "Profile4 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".3"     , 5,  0,  1);
		              setEnumList(                        11, "Disable::0;Enable::1;");
		/* 12 */ addItem(12, "Profile5 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".4"     , 5,  0,  1);
		              setEnumList(                        12, "Disable::0;Enable::1;");
		/* 13 */ addItem(13, "Profile6 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".5"     , 5,  0,  1);
		              setEnumList(                        13, "Disable::0;Enable::1;");
		/* 14 */ addItem(14, "Profile7 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".6"     , 5,  0,  1);
		              setEnumList(                        14, "Disable::0;Enable::1;");
		/* 15 */ addItem(15, "Profile8 Enable (2.4GHz)"   , PrivateMibClass.wlan24GEnable_oid + ".7"     , 5,  0,  1);
		              setEnumList(                        15, "Disable::0;Enable::1;");
		
		/* 16 */ addItem(16, "Profile1 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".0"      , 5,  0,  1);
		              // The 5GHz enable items 16 to 23 repeat the 2.4GHz pattern on their own OID,
		              // again with profile 1 limited to Enable.
		              setEnumList(                        16, "Enable::1;");
		/* 17 */ addItem(17, "Profile2 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".1"      , 5,  0,  1);
		              setEnumList(                        17, "Disable::0;Enable::1;");
		/* 18 */ addItem(18, "Profile3 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".2"      , 5,  0,  1);
		              setEnumList(                        18, "Disable::0;Enable::1;");
		/* 19 */ addItem(19, "Profile4 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".3"      , 5,  0,  1);
		              setEnumList(                        19, "Disable::0;Enable::1;");
		/* 20 */ addItem(20, "Profile5 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".4"      , 5,  0,  1);
		              setEnumList(                        20, "Disable::0;Enable::1;");
		/* 21 */ addItem(21, "Profile6 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".5"      , 5,  0,  1);
		              setEnumList(                        21, "Disable::0;Enable::1;");
		/* 22 */ addItem(22, "Profile7 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".6"      , 5,  0,  1);
		              setEnumList(                        22, "Disable::0;Enable::1;");
		/* 23 */ addItem(23, "Profile8 Enable (5GHz)"     , PrivateMibClass.wlan5GEnable_oid + ".7"      , 5,  0,  1);
		              setEnumList(                        23, "Disable::0;Enable::1;");
		              
		/* 24 */ addItem(24, "Profile1 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".0"        , 1, 1, 32);
		/* 25 */ addItem(25, "Profile2 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".1"        , 1, 1, 32);
		/* 26 */ addItem(26, "Profile3 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".2"        , 1, 1, 32);
		/* 27 */ addItem(27, "Profile4 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".3"        , 1, 1, 32);
		/* 28 */ addItem(28, "Profile5 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".4"        , 1, 1, 32);
		/* 29 */ addItem(29, "Profile6 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".5"        , 1, 1, 32);
		/* 30 */ addItem(30, "Profile7 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".6"        , 1, 1, 32);
		/* 31 */ addItem(31, "Profile8 SSID (2.4GHz)"    , PrivateMibClass.wlan24GSSID_oid + ".7"        , 1, 1, 32);
		              
		/* 32 */ addItem(32, "Profile1 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".0"       , 1, 1, 32);
		/* 33 */ addItem(33, "Profile2 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".1"       , 1, 1, 32);
		/* 34 */ addItem(34, "Profile3 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".2"       , 1, 1, 32);
		/* 35 */ addItem(35, "Profile4 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".3"       , 1, 1, 32);
		/* 36 */ addItem(36, "Profile5 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".4"       , 1, 1, 32);
		/* 37 */ addItem(37, "Profile6 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".5"       , 1, 1, 32);
		/* 38 */ addItem(38, "Profile7 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".6"       , 1, 1, 32);
		/* 39 */ addItem(39, "Profile8 SSID (5GHz)"      , PrivateMibClass.wlan5GSSID_oid + ".7"       , 1, 1, 32);
		              
		/* 40 */ addItem(40, "Profile1 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".0"        , 5,  0, 21);
		              // Profile 1 security on 2.4GHz (id 40) and on 5GHz (id 48) are the only
		              // lists with WEP Open (1) and WEP Shared (2). getSecurityType and
		              // setSecurity test for exactly these two ids.
		              setEnumList(                        40, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 41 */ addItem(41, "Profile2 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".1"        , 5,  0, 21);
		              // Profiles 2 to 8 drop the two WEP entries but keep the remaining numbers
		              // unchanged, so their lists run None 0 and then 3 onward.
		              setEnumList(                        41, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 42 */ addItem(42, "Profile3 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".2"        , 5,  0, 21);
		              setEnumList(                        42, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 43 */ addItem(43, "Profile4 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".3"        , 5,  0, 21);
		              setEnumList(                        43, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 44 */ addItem(44, "Profile5 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".4"        , 5,  0, 21);
		              setEnumList(                        44, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 45 */ addItem(45, "Profile6 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".5"        , 5,  0, 21);
		              setEnumList(                        45, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 46 */ addItem(46, "Profile7 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".6"        , 5,  0, 21);
		              setEnumList(                        46, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 47 */ addItem(47, "Profile8 Security (2.4GHz)", PrivateMibClass.wlan24GAuth_oid + ".7"        , 5,  0, 21);
		              setEnumList(                        47, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 48 */ addItem(48, "Profile1 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".0"         , 5,  0, 21);
		              setEnumList(                        48, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		  
		/* 49 */ addItem(49, "Profile2 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".1"         , 5,  0, 21);
		              setEnumList(                        49, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 50 */ addItem(50, "Profile3 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".2"         , 5,  0, 21);
		              setEnumList(                        50, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 51 */ addItem(51, "Profile4 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".3"         , 5,  0, 21);
		              setEnumList(                        51, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 52 */ addItem(52, "Profile5 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".4"         , 5,  0, 21);
		              setEnumList(                        52, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 53 */ addItem(53, "Profile6 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".5"         , 5,  0, 21);
		              setEnumList(                        53, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 54 */ addItem(54, "Profile7 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".6"         , 5,  0, 21);
		              setEnumList(                        54, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
		/* 55 */ addItem(55, "Profile8 Security (5GHz)"  , PrivateMibClass.wlan5GAuth_oid + ".7"         , 5,  0, 21);
		              setEnumList(                        55, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
	}

	/**
	 * The security items are the last sixteen ids, 40 to 55. Any id from 40 up is returned
	 * unchanged, and a lower id gives -1.
	 */
	@Override
	public int isSecurity(int id)
	{
		if (id >= 40)
			return id;
		else
			return -1;
	}
	
	/**
	 * Sorts a security value into group 1, 2 or 3, or into -1. It uses the item id prmtidx to
	 * decide whether the profile 1 numbering applies.
	 */
	@Override
	public int getSecurityType(int val, int prmtidx)
	{
		// Value 0 is None on every security list, so it maps to no group.
		if (val == 0)
			return -1;
		
		// Profiles other than the first have no WEP entries, so their values are shifted by two
		if (prmtidx != 40 && prmtidx != 48)
			val += 2;
		
		// On the profile 1 lists, the groups are 1 to 2 (the WEP values), 3 to 11 (the PSK values)
		// and 12 to 20 (WPA and WPA2 without PSK); anything above 20 returns -1. For example, val
		// 1 with prmtidx 40 returns 1, while val 1 with prmtidx 41 becomes 3 and returns 2.
		if (val >= 1 && val <= 2)
			return 1;
		else
		if (val >=  3 && val <= 11)
			return 2;
		else
		if (val >=  12 && val <= 20)
			return 3;
		else
			return -1;
	}
	
	/**
	 * Writes one profile's security settings. val holds the setting text, with commas between
	 * parts where the group needs several; type is checked in the same 1 to 20 space as
	 * getSecurityType; and prmtindex is the item id that picks the band table and row.
	 */
	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
	{
		// The three parallel arrays stay null until a branch fills them. Each branch sizes them to
		// the number of columns it writes.
		String oids[] = null;
		String vals[] = null;
		int datatype[] = null;
		
		// Splitting happens up front for every branch. The WEP branch reads two parts and the 12
		// to 20 branch reads three, so val must carry that many comma-separated fields or the
		// array indexing throws before the try block.
		String sec_values[] = val.split(",");
		// These defaults of row 1 and table 1 stand only when prmtindex is under 40, which is
		// below every security item id.
		int index = 1;
		int tblindex = 1;		
		
		// The 5GHz ids 48 to 55 are tested first, because any id from 48 up would also pass the
		// test against 40.
		if (prmtindex >= 48)
		{
			// The row index is the profile offset 0 to 7, matching the .0 to .7 suffixes the
			// constructor uses. For example, prmtindex 50 gives index 2 and table 10.
			index = prmtindex - 48;
			tblindex = 10;
		}
		else
		if (prmtindex >= 40)
		{
			// The 2.4GHz ids 40 to 47 use table 9, with rows 0 to 7.
			index = prmtindex - 40;
			tblindex = 9;
		}
		
		// This is the same shift as in getSecurityType. For profiles other than 1, a type of 1 is
		// handled as 3 and lands in the second branch.
		if (prmtindex != 40 && prmtindex != 48)
			type += 2;
		
		if (type == 1 || type == 2)
		{
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			// Each OID is built from the standard private enterprises prefix .1.3.6.1.4.1, the
			// enterprise number from VersionClass, then .2.2, the table, .1.21.1, a column and the
			// row. For prmtindex 50, the column 10 OID ends in .2.2.10.1.21.1.10.2.
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index;
			vals[0] = sec_values[0];
			datatype[0] = 2;
			// In this branch the second field goes to column 9 in its own immediate set. That
			// happens before column 8, whose write is queued in the list and sent later below.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else
		if (type >= 3 && type <= 11)
		{
			// The 3 to 11 branch writes the whole val, commas included, to column 10 without using
			// the split parts.
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
			vals[0] = val;
			datatype[0] = 1;
		}
		else
		if (type >= 12 && type <= 20)
		{
			// The 12 to 20 branch writes the three fields to columns 11, 12 and 13 in that order,
			// each with its own data type code.
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.11." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.12." + index;
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.13." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
		}
		
		// The list is prepared here for whichever branch ran, and it is sent only after the pause
		// below.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		
		try {
			// The pause runs on the calling thread, so this method blocks for at least one second
			// before the list goes out.
			Thread.sleep(1000L);
			
			for (int i = 0; i < vals.length; i++)
			{
			}
			
			// Any exception from the pause or the list send is caught with no action, so the
			// method returns normally either way.
			snmpd.snmpSetList();
		}
		catch (Exception e)
		{
			
		}
	}
	
	/**
	 * Writes value to the OID stored for item selected, using that item's stored kind converted
	 * through translate_type. It returns true only when snmpSet returns 0.
	 */
	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		int flag = snmpd.snmpSet();
		if (flag == 0)
			return true;
		else
			return false;
	}
	
	@Override
	public boolean reboot(SNMPClass snmpd)
	{
		// Sends the integer 1 to the reboot command OID in a single set. It returns true only when
		// snmpSet returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		if (flag == 0)
			return true;
		else
			return false;
	}
}
