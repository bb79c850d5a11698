/*
 * Defines the SNMP-backed settings for one device model and writes them to the device. The
 * constructor registers 18 items, each with a label, an OID under the enterprise base, a value
 * type code, two further numbers and, for some, an enum list. setItem writes one registered item,
 * setSecurity turns a profile's security choice and its comma-separated parameters into several
 * OID writes, and reboot writes a single OID. Every write stages a PDU on the given SNMPClass and
 * then sends it with snmpSet or snmpSetList, so staging must come first.
 */
package solrefen;

class GroupConfigItemList_ALL02850N extends GroupConfigItemList
{
	public GroupConfigItemList_ALL02850N(InterfaceGroupConfig igc)
	{
		super(igc);
		
		// setup(18) is called before any addItem, and the items below use indexes 0 to 17, one per
		// call.
		setup(18);
		addItem(0, "Operation Mode",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.1.0",	5,	1, 30);
			// Enum lists are "label::value" pairs separated by semicolons, so "AP Router::5" shows
			// AP Router and sends 5.
			setEnumList(0, "Access Point::0;Client Bridge::1;WDS Bridge::2;Repeater::3;WDS AP::4;AP Router::5;");
		addItem(1, "Enable Radio",			".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.2.0",	5,	1, 30);
			setEnumList(1, "Enable::1;Disable::2;");
		addItem(2, "Channel",				".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.6.0",	5,	1, 30);
			setEnumList(2, "1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;");
		addItem(3, "LAN IP Address",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.1.0",	4,	0, 0);
		addItem(4, "LAN Subnet Mask",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2.0",	6,	0, 0);
		addItem(5, "LAN Bridge Mode",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.8.0",	5,		1, 30);
			setEnumList(5, "Static::0;Dynamic::1;");	
		addItem(6, "WLAN Mode",				".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.4.0",	5,	1, 9);
			// The enum values skip numbers, so 802.11 n only sends 6, not 3.
			setEnumList(6, "802.11 b/g::0;802.11 b only::1;802.11 g only::4;802.11 n only::6;802.11 b/g/n::9;");	
		addItem(7, "Primary DNS",			".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.10.0",	4,	0, 0);
		addItem(8, "Secondary DNS",			".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.11.0",	4,	0, 0);
		addItem(9, "Number of SSID",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.5.0",	5,	1, 30);
			setEnumList(9, "1::1;2::2;3::3;4::4;");	
		// The four SSID OIDs differ only in their last component, 1 to 4, the same profile number
		// that setSecurity appends to its OIDs.
		addItem(10, "Profile1 SSID",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.1",	1, 1, 32);
		addItem(11, "Profile2 SSID",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.2",	1, 1, 32);
		addItem(12, "Profile3 SSID",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.3",	1, 1, 32);
		addItem(13, "Profile4 SSID",		".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.2.4",	1, 1, 32);
		addItem(14, "Profile1 Security",	".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5.1", 5,	0, 9);
			// Several labels share one value: WEP Open, WEP Shared and WEP Auto all send 1. The
			// final pair has no trailing semicolon.
			setEnumList(14, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(15, "Profile2 Security",	".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5.2", 5,	0, 9);
			setEnumList(15, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(16, "Profile3 Security",	".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5.3", 5,	0, 9);
			setEnumList(16, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(17, "Profile4 Security",	".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.5.4", 5,	0, 9);
			setEnumList(17, "None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

	}

	/**
	 * Returns the id itself for any id of 14 or more, the Profile Security items, and -1 for every
	 * lower id.
	 */
	public int isSecurity(int id) {
		if (id >= 14) return id;
		return -1;
	}
		
	/**
	 * Groups a value from 0 to 9 into four classes in steps of three, so val 5 gives 2 (WPA PSK).
	 * Values outside 0 to 9 give -1.
	 */
	public int getSecurityType(int val, int prmtidx) {
		if (val == 0) {
			return 0;	// NONE			
		} else if (val >= 1 & val <= 3 ) {
			return 1;	// WEP (All)
		} else if (val >= 4 & val <= 6 ) {
			return 2;	// WPA PSK (ALL)
		} else if (val >= 7 & val <= 9 ) {
			return 3;	// WPA Radius (ALL)
		}
		return -1;
	}
			
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String[] oids	= null;
		String[] vals	= null;
		int[] datatype	= null;
		
		// The WEP branch reads two pieces of this split and the RADIUS branch reads three, so
		// fewer pieces throw ArrayIndexOutOfBoundsException.
		String[] sec_values = val.split(",");
		
		String authentication="";
		
		// Maps type to the authentication code sent to the device. For example, type 6 gives "8"
		// and type 7 gives "4", while types 0 and 1 fall through to "0".
		if (type == 2){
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
		
		// Converts item index 14 to 17 into profile row 1 to 4. Any other prmtindex keeps row 1.
		int index=1;
		if (prmtindex==14)
			index=1;
		else if (prmtindex==15) 
			index=2;
		else if (prmtindex==16) 
			index=3;
		else if (prmtindex==17) 
			index=4;
		
		// Each branch fills oids, vals and datatype as parallel arrays of equal length, which are
		// sent together after the branches.
		if (type == 0){
			//NONE
			oids	= new String[1];
			vals	= new String[1];
			datatype= new int[1];
			
			oids[0]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + index;				
			vals[0]		= "0";
			
			datatype[0]= 2;
		} else if ((type==1)||(type==2)||(type==3)){
			// WEP
			oids	= new String[3];
			vals	= new String[3];
			datatype= new int[3];
			
			oids[0]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + index;				
			oids[1]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.3.1.2." + index;
			oids[2]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." + index;
			vals[0]		= authentication;
			vals[1]		= sec_values[0];
			vals[2]		= "2";
			
			datatype[0]= 2;
			datatype[1]= 2;
			datatype[2]= 2;
			
			// A single set is sent before the list below. Its column is 2 plus the first piece, so
			// a piece of "1" writes column 3 with the second piece as a string. A non-numeric
			// first piece throws NumberFormatException.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID+".5.3.1." + (2+Integer.parseInt(sec_values[0])) + "." + index, sec_values[1],	ConstantClass.TYPE_STRING);
			snmpd.snmpSet();			
		} else if ((type==4)||(type==5)||(type==6)){
			// WPA PSK
			oids	= new String[2];
			vals	= new String[2];
			datatype= new int[2];
			
			oids[0]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." + index;
			oids[1]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + index;				
			vals[0]		= "2";
			vals[1]		= authentication;
			
			datatype[0]= 2;
			datatype[1]= 2;
			
			// The whole unsplit val is written here as a string.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID+".5.4.1.2." + index,	val, ConstantClass.TYPE_STRING);				
			snmpd.snmpSet();			
		} else if ((type==7)||(type==8)||(type==9)){
			// RADIUS
			oids	= new String[5];
			vals	= new String[5];
			datatype= new int[5];
			
			oids[0]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.2.1.6." + index;				
			oids[1]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.2." + index;
			oids[2]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.3." + index;
			oids[3]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.4." + index;
			oids[4]		= ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.5.1.5." + index;				
			
			vals[0]		= authentication;
			vals[1]		= sec_values[0];
			vals[2]		= sec_values[1];
			vals[3]		= sec_values[2];
			vals[4]		= "1";
			
			datatype[0]= 2;
			// Data type codes differ per OID in this branch, so each array slot must stay aligned
			// with its oid.
			datatype[1]= 3;
			datatype[2]= 2;
			datatype[3]= 1;
			datatype[4]= 2;
		}
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		snmpd.snmpSetList();
	}

	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		
		// Uses oid_list and valueType, which addItem filled, and converts the type with
		// translate_type. It reports success only when snmpSet returns 0.
		snmpd.setupPDU_for_set(oid_list[selected], value,	translate_type(valueType[selected]));
		int flag=snmpd.snmpSet();
		return flag==0;

	}
	
	public boolean reboot(SNMPClass snmpd){
		// Writes integer 1 to this OID and, like setItem, reports success when snmpSet returns 0.
		snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.10.0","1", ConstantClass.TYPE_INTEGER);
		int flag=snmpd.snmpSet();
		return flag==0;
	}
}
