/*
 * Defines the configuration rows of one device model for a list of SNMP settings, and writes
 * values back to the device. The constructor registers 56 rows: operation mode, IP settings, radio
 * mode, transmit power, and per-profile enable, SSID and security for eight profiles on each of
 * two bands. Each row is bound to an OID, and choice rows get an enum list of "label::value;"
 * pairs. Rows 40 to 55 are the security rows: isSecurity flags them, getSecurityType sorts a
 * chosen value into a credential group, and setSecurity writes the matching credentials to a table
 * chosen from the row number. setItem and reboot each send one SNMP set and report success when it
 * returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ALL02860ND extends GroupCfgMultiItemList {

	/**
	 * Every row registered here with type code 5 is followed by setEnumList on the same index,
	 * while the SSID rows (type 1) and the gateway address (type 4) get no enum list. The row
	 * indices are fixed and are relied on later by isSecurity, getSecurityType and setSecurity (40
	 * to 55).
	 */
	public GroupCfgMultiItemList_ALL02860ND(InterfaceGroupConfig igc) {
		super(igc);
		// The count of 56 matches the item indices 0 through 55 registered below, so adding a row
		// means raising this number as well.
		setup(56);

		// The enum codes here are not contiguous (1, 3, 4, 8), so the value written is the number
		// after "::", not the position of the entry in the list.
		addItem(0, "Operation Mode"+ext_2g_str1,
				PrivateMibClass.wlan24GOpMode_oid, 5, 1, 9);
		setEnumList(0, "Access Point::1;" + "WDS AP::3;" + "WDS Bridge::4;"
				+ "Repeater::8;");

		addItem(1, "Operation Mode"+ext_5g_str1,
				PrivateMibClass.wlan5GOpMode_oid, 5, 1, 9);
		setEnumList(1, "Access Point::1;" + "WDS AP::3;" + "WDS Bridge::4;"
				+ "Repeater::8;");

		// The list shows Static (code 2) before DHCP (code 1), so the display order does not
		// follow the numeric codes.
		addItem(2, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
		setEnumList(2, "Static::2;" + "DHCP::1;");

		addItem(3, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

		addItem(4, "WLAN Mode"+ext_2g_str1, PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
		setEnumList(4, "802.11 b/g/n::5;" + "802.11 n only::4;"
				+ "802.11 b/g only::3;" + "802.11 g only::2;"
				+ "802.11 b only::1;");

		// The 5 GHz list only uses codes 1 to 3, while the row is still registered with the same 1
		// and 9 arguments as the 2.4 GHz row.
		addItem(5, "WLAN Mode"+ext_5g_str1, PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
		setEnumList(5, "802.11 a/n::3;" + "802.11 n only::2;"
				   + "802.11 a only::1;");

		
		// Builds the transmit-power choices from 11 up to the model's maximum for each band, one
		// entry per integer. For example, a maximum of 13 gives "11dBm::11;12dBm::12;13dBm::13;",
		// and a maximum below 11 leaves the list empty.
		String power_list = "";
		// The last two addItem arguments are the same 11 and model maximum that bound the loop, so
		// the row range and the enum list cover the same values.
		addItem(6, "TX Power"+ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 11,
				Feature.MaxTxPower[ConstantClass.MODEL_ALL02860ND][0]);
		for (int i = 11; i <= Feature.MaxTxPower[ConstantClass.MODEL_ALL02860ND][0]; i++)
			power_list += i + "dBm::" + i + ";";
		setEnumList(6, power_list);

		addItem(7, "TX Power"+ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 11,
				Feature.MaxTxPower[ConstantClass.MODEL_ALL02860ND][1]);
		// The string must be reset here, otherwise the 5 GHz list would start with every 2.4 GHz
		// entry.
		power_list = "";
		for (int i = 11; i <= Feature.MaxTxPower[ConstantClass.MODEL_ALL02860ND][1]; i++)
			power_list += i + "dBm::" + i + ";";
		setEnumList(7, power_list);

		// Profiles 1 to 8 map to OID suffixes ".0" to ".7" on the band's enable column. Profile 1
		// lists only "Enable::1;", so 0 is not offered as a choice for it, while profiles 2 to 8
		// offer both 0 and 1.
		addItem(8, "Profile1 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".0", 5,
				0, 1);
		setEnumList(8, "Enable::1;");
		addItem(9, "Profile2 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".1", 5,
				0, 1);
		setEnumList(9, "Disable::0;" + "Enable::1;");
		addItem(10, "Profile3 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".2", 5,
				0, 1);
		setEnumList(10, "Disable::0;" + "Enable::1;");
		addItem(11, "Profile4 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".3", 5,
				0, 1);
		setEnumList(11, "Disable::0;" + "Enable::1;");
		addItem(12, "Profile5 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".4", 5,
				0, 1);
		setEnumList(12, "Disable::0;" + "Enable::1;");
		addItem(13, "Profile6 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".5", 5,
				0, 1);
		setEnumList(13, "Disable::0;" + "Enable::1;");
		addItem(14, "Profile7 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".6", 5,
				0, 1);
		setEnumList(14, "Disable::0;" + "Enable::1;");
		addItem(15, "Profile8 Enable"+ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + ".7", 5,
				0, 1);
		setEnumList(15, "Disable::0;" + "Enable::1;");
		addItem(16, "Profile1 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".0", 5, 0,
				1);
		setEnumList(16, "Enable::1;");
		addItem(17, "Profile2 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".1", 5, 0,
				1);
		setEnumList(17, "Disable::0;" + "Enable::1;");
		addItem(18, "Profile3 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".2", 5, 0,
				1);
		setEnumList(18, "Disable::0;" + "Enable::1;");
		addItem(19, "Profile4 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".3", 5, 0,
				1);
		setEnumList(19, "Disable::0;" + "Enable::1;");
		addItem(20, "Profile5 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".4", 5, 0,
				1);
		setEnumList(20, "Disable::0;" + "Enable::1;");
		addItem(21, "Profile6 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".5", 5, 0,
				1);
		setEnumList(21, "Disable::0;" + "Enable::1;");
		addItem(22, "Profile7 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".6", 5, 0,
				1);
		setEnumList(22, "Disable::0;" + "Enable::1;");
		addItem(23, "Profile8 Enable"+ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + ".7", 5, 0,
				1);
		setEnumList(23, "Disable::0;" + "Enable::1;");


		// SSID rows use the same column layout as the enable rows: profile n is suffix ".(n-1)" on
		// the band's SSID OID, and every SSID row passes the same 1 and 32 arguments.
		addItem(24, "Profile1 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".0", 1, 1,
				32);
		addItem(25, "Profile2 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".1", 1, 1,
				32);
		addItem(26, "Profile3 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".2", 1, 1,
				32);
		addItem(27, "Profile4 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".3", 1, 1,
				32);
		addItem(28, "Profile5 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".4", 1, 1,
				32);
		addItem(29, "Profile6 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".5", 1, 1,
				32);
		addItem(30, "Profile7 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".6", 1, 1,
				32);
		addItem(31, "Profile8 SSID"+ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + ".7", 1, 1,
				32);

		addItem(32, "Profile1 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".0", 1, 1, 32);
		addItem(33, "Profile2 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".1", 1, 1, 32);
		addItem(34, "Profile3 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".2", 1, 1, 32);
		addItem(35, "Profile4 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".3", 1, 1, 32);
		addItem(36, "Profile5 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".4", 1, 1, 32);
		addItem(37, "Profile6 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".5", 1, 1, 32);
		addItem(38, "Profile7 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".6", 1, 1, 32);
		addItem(39, "Profile8 SSID"+ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + ".7", 1, 1, 32);

		// Only profile 1 on each band (rows 40 and 48) lists the codes 1 and 2. The other profiles
		// skip them but keep the same numbers 3 to 20 for the remaining modes, so a given code
		// names the same mode in every profile. The upper argument 21 is one above the highest
		// listed code.
		addItem(40, "Profile1 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".0", 5,
				0, 21);
		setEnumList(40, "None::0;" + "WEP Open::1;" + "WEP Shared::2;"
				+ "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;"
				+ "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(41, "Profile2 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".1", 5,
				0, 21);
		setEnumList(41, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(42, "Profile3 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".2", 5,
				0, 21);
		setEnumList(42, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(43, "Profile4 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".3", 5,
				0, 21);
		setEnumList(43, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(44, "Profile5 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".4", 5,
				0, 21);
		setEnumList(44, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(45, "Profile6 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".5", 5,
				0, 21);
		setEnumList(45, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(46, "Profile7 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".6", 5,
				0, 21);
		setEnumList(46, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(47, "Profile8 Security"+ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + ".7", 5,
				0, 21);
		setEnumList(47, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		// The 5 GHz security rows mirror rows 40 to 47: profile 1 again carries the extra codes 1
		// and 2, and rows 49 to 55 carry the shorter list.
		addItem(48, "Profile1 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".0", 5, 0,
				21);
		setEnumList(48, "None::0;" + "WEP Open::1;" + "WEP Shared::2;"
				+ "WPA-PSK Both::3;" + "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;"
				+ "WPA2-PSK Both::6;" + "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(49, "Profile2 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".1", 5, 0,
				21);
		setEnumList(49, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(50, "Profile3 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".2", 5, 0,
				21);
		setEnumList(50, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(51, "Profile4 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".3", 5, 0,
				21);
		setEnumList(51, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(52, "Profile5 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".4", 5, 0,
				21);
		setEnumList(52, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(53, "Profile6 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".5", 5, 0,
				21);
		setEnumList(53, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(54, "Profile7 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".6", 5, 0,
				21);
		setEnumList(54, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

		addItem(55, "Profile8 Security"+ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + ".7", 5, 0,
				21);
		setEnumList(55, "None::0;" + "WPA-PSK Both::3;"
				+ "WPA-PSK TKIP::4;" + "WPA-PSK AES::5;" + "WPA2-PSK Both::6;"
				+ "WPA2-PSK TKIP::7;" + "WPA2-PSK AES::8;"
				+ "WPA-PSK Mixed Both::9;" + "WPA-PSK Mixed TKIP::10;"
				+ "WPA-PSK Mixed AES::11;" + "WPA Both::12;" + "WPA TKIP::13;"
				+ "WPA AES::14;" + "WPA2 Both::15;" + "WPA2 TKIP::16;"
				+ "WPA2 AES::17;" + "WPA Mixed Both::18;" + "WPA Mixed TKIP::19;"
				+ "WPA Mixed AES::20;");

	}

	@Override
	public int isSecurity(int id){
		// Returns the row id itself for any id of 40 or more, and -1 otherwise. For example, 45
		// gives 45 and 12 gives -1; ids above 55 are not rejected here.
		if (id>=40) return id;
		return -1;
	}

	@Override
	public int getSecurityType(int val, int prmtidx) {
		// A value of 0 returns -1 before any shift is applied, so it never reaches the ranges
		// below.
		if (val == 0) return -1;
		// For every row except 40 and 48, the value is raised by 2 before it is classified. For
		// example, val 1 becomes 3 (group 2), val 10 becomes 12 (group 3), and vals 19 and 20
		// become 21 and 22, which fall outside every range and return -1.
		if (prmtidx!=40 && prmtidx!=48) val = val + 2;
		if (val>=1 && val<=2) return 1;//WEP
		if (val>=3 && val<=11) return 2;//pre-shared key
		if (val>=12 && val<=20) return 3;//RADIUS
		return -1;
	}

	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String[] oids=null;
		String[] vals=null;
		int[] datatype=null;
		// The credential string is comma-separated. Which fields are read depends on the type
		// branch below, and a string with fewer fields than that branch indexes throws an
		// ArrayIndexOutOfBoundsException before anything is sent.
		String[] sec_values = val.split(",");
		int index = 1, tblindex = 1;
		// Maps the row to a profile position and a table number: rows 48 to 55 give index 0 to 7
		// in table 10, and rows 40 to 47 give index 0 to 7 in table 9. For example, row 50 gives
		// index 2 and table 10. Rows below 40 keep the defaults, index 1 and table 1.
		if (prmtindex>=48) {
			index = prmtindex - 48;
			tblindex = 10;
		} else 
		if (prmtindex>=40) {
			index = prmtindex - 40;
			tblindex = 9;
		}
		// Applies the same shift by 2 as getSecurityType for every row except 40 and 48, so type
		// is compared against the same 1 to 20 ranges in both methods.
		if (prmtindex==40 || prmtindex==48) ;
		else type = type + 2;
		// For types 1 and 2, field 0 is queued for column 8 with data type code 2, and field 1 is
		// sent at once to column 9 as a string through its own snmpSet. Field 1 therefore reaches
		// the device before the list set below.
		if (type==1 || type==2) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.8." + index;
			vals[0] = sec_values[0];
			datatype[0] = 2;
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.9." + index, sec_values[1], ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		} else if (type>=3 && type<=11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.10." + index;
			vals[0] = val;
			datatype[0] = 1;
		} else if (type>=12 && type<=20) {
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.11." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.12." + index;
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2."+tblindex+".1.21.1.13." + index;
			vals[0] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
		}
		// The queued list is sent after a one-second pause. Any exception from the sleep or from
		// snmpSetList is caught and dropped, so the method returns normally and gives the caller
		// no failure signal.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		try {
			Thread.sleep(1000L);
			for (int i = 0; i < vals.length; i++);
			snmpd.snmpSetList();
		} catch (Exception ex) { ; }
	}

	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		// Uses the OID and value type stored for the row by addItem, converts the value type
		// through translate_type, and sends one set. The result is true only when snmpSet returns
		// 0.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}

	@Override
	public boolean reboot(SNMPClass snmpd) {
		// Writes integer 1 to the reboot command OID, and returns true only when the set call
		// returns 0.
		snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1",
				ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag == 0);
	}

}
