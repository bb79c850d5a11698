/*
 * Registers eighteen SNMP settings of one device model and writes them back over SNMP. The
 * constructor gives each setting an index, a label, an OID under VersionClass.ENT_BASE_OID and,
 * for choice settings, an enum list. setItem later writes one registered item by that index. The
 * four profile security items (indices 14–17) take a separate path: isSecurity flags them,
 * getSecurityType groups a security list position into a family, and setSecurity expands one
 * choice into several OID writes for the matching profile. reboot issues a single integer set.
 */
package solrefen;

class GroupCfgMultiItemList_ALL02850N extends GroupCfgMultiItemList
{
	public GroupCfgMultiItemList_ALL02850N(InterfaceGroupConfig igc)
	{
		super(igc);
		
		// Called with 18 before any addItem, matching the indices 0 through 17 used below.
		setup(18);
		
		addItem(0,"Operation Mode",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.1.0",5,1,30);
		// Enum lists are label::value pairs separated by semicolons, e.g. Repeater carries value
		// 3.
		setEnumList(0,"Access Point::0;Client Bridge::1;WDS Bridge::2;Repeater::3;WDS AP::4;AP Router::5;");
		addItem(1,"Enable Radio",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.2.0",5,1,30);
		setEnumList(1,"Enable::1;Disable::2;");
		addItem(2,"Channel",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.6.0",5,1,30);
		setEnumList(2,"1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;");
		addItem(3,"LAN IP Address",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.1.0",4,0,0);
		addItem(4,"LAN Subnet Mask",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.0",6,0,0);
		addItem(5,"LAN Bridge Mode",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.8.0",5,1,30);
		setEnumList(5,"Static::0;Dynamic::1;");
		addItem(6,"WLAN Mode",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.4.0",5,1,9);
		// These values skip numbers (0, 1, 4, 6, 9), so a label's value cannot be derived from its
		// position in the list.
		setEnumList(6,"802.11 b/g::0;802.11 b only::1;802.11 g only::4;802.11 n only::6;802.11 b/g/n::9;");
		addItem(7,"Primary DNS",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.10.0",4,0,0);
		addItem(8,"Secondary DNS",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.11.0",4,0,0);
		addItem(9,"Number of SSID",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.1.5.0",5,1,30);
		setEnumList(9,"1::1;2::2;3::3;4::4;");
		// The four SSID OIDs differ only in the last arc, the profile row 1–4, which is the same
		// row that setSecurity computes for items 14–17.
		addItem(10, "Profile1 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.2.1", 1,1,32 );
		addItem(11, "Profile2 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.2.2", 1,1,32 );
		addItem(12, "Profile3 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.2.3", 1,1,32 );
		addItem(13, "Profile4 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.2.4", 1,1,32 );
		
		/* Security item */
		addItem(14,"Profile1 Security",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.5.1",5,0,9);
		// Ten labels share five values: the three WEP variants all carry 1, and PSK and Radius
		// entries with the same cipher share 2, 3 or 4, so a value alone cannot tell the entries
		// apart.
		setEnumList(14,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(15,"Profile2 Security",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.5.2",5,0,9);
		setEnumList(15,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(16,"Profile3 Security",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.5.3",5,0,9);
		setEnumList(16,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		addItem(17,"Profile4 Security",".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.5.4",5,0,9);
		setEnumList(17,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
	}
	
	/**
	 * Returns the id unchanged for ids 14 and above and -1 below that, so a non-negative result
	 * marks a security item.
	 */
	public int isSecurity(int id){ if( id >= 14 ) return id; else return -1;}
	public int getSecurityType(int val, int prmtidx)
	{
		// The ranges follow positions in the security enum lists: 0 None, 1–3 WEP, 4–6 WPA-PSK,
		// 7–9 WPA-Radius; e.g. val 8 (WPA-Radius AES) yields 3.
		if( val == 0 ) return 0; 					//none
		else if( val >=1 && val <= 3 ) return 1; 	//WEP
		else if( val >=4 && val <= 6 ) return 2; 	//WPA-PSK
		else if( val >=7 && val <= 9 ) return 3; 	//WPA-Radius
		else return -1;								//invalid
	}

	public void setSecurity(SNMPClass snmpd, String val, int type,int prmtindex)
	{
		String[] oids=null,vals=null;
		int[] datatype=null;
		// The number of comma fields needed depends on type: WEP reads two, WPA-Radius three, and
		// fewer raise ArrayIndexOutOfBoundsException, while the WPA-PSK branch uses val whole.
		String[] sec_values = val.split(",");
		String authentication = "";
		
		// Maps the list position to an authentication code, e.g. type 3 (WEP Auto) gives "1" and
		// type 6 (WPA-PSK Mixed) gives "8"; types 0 and 1 and any other value give "0".
		if(type == 2) authentication = "2";
		else if(type == 3) authentication = "1";
		else if(type == 4) authentication = "3";
		else if(type == 5) authentication = "5";
		else if(type == 6) authentication = "8";
		else if(type == 7) authentication = "4";
		else if(type == 8) authentication = "6";
		else if(type == 9) authentication = "7";
		else authentication = "0";
		
		int index = 1;
		
		// Items 14–17 select profile row 1–4 as the last OID arc; any other index keeps row 1.
		if( prmtindex == 14 ) index = 1;
		else if( prmtindex == 15 ) index = 2;
		else if( prmtindex == 16 ) index = 3;
		else if( prmtindex == 17 ) index = 4;
		
		if (type == 0)
		{
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.6."+index; 
			
			vals[0] = "0";
			
			datatype[0] = 2;

		}
		else if(type == 1 || type == 2 || type == 3)
		{
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.6."+index;
			oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.3.1.2."+index;
			oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.5."+index;
			
			vals[0] = authentication;
			vals[1] = sec_values[0];
			vals[2] = "2";
			
			datatype[0] = 2;
			datatype[1] = 2;
			datatype[2] = 2;
			
			snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.3.1."+(2+Integer.parseInt(sec_values[0]))+"."+index,sec_values[1],ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else if (type == 4 || type == 5 || type == 6)
		{
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];
			
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.5."+index;
			oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.6."+index;
			
			vals[0] = "2";
			vals[1] = authentication;
			
			datatype[0] = 2;
			datatype[1] = 2;
			
			// Writes the whole val, commas included, as one string value.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.4.1.2."+index,val,ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else if (type == 7 || type == 8 || type == 9)
		{
			oids = new String[5];
			vals = new String[5];
			datatype = new int[5];
			
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.2.1.6."+index;
			oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.2."+index;
			oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.3."+index;
			oids[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.4."+index;
			oids[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".5.5.1.5."+index;
			
			vals[0] = authentication;
			vals[1] = sec_values[0];
			vals[2] = sec_values[1];
			vals[3] = sec_values[2];
			vals[4] = "1";
			
			datatype[0] = 2;
			// Unlike the other branches, these columns use mixed type codes (3, 2, 1), which are
			// passed through unchanged to setupPDU_for_setlist.
			datatype[1] = 3;
			datatype[2] = 2;
			datatype[3] = 1;
			datatype[4] = 2;
		}
		
		// Every branch finishes with one list set built from the arrays filled above.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		snmpd.snmpSetList();
	}

	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{
		int flag=-1;
		// Uses the OID and value type stored for this index by the item list; the method returns
		// true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(oid_list[selected],value,translate_type(valueType[selected]));
		flag = snmpd.snmpSet();
		return (flag==0)?true:false;
	}

	public boolean reboot(SNMPClass snmpd)
	{
		// Writes integer 1 to the 1.10.0 OID; the method returns true only when snmpSet returns 0.
		snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".1.10.0","1",ConstantClass.TYPE_INTEGER);
		int flag = snmpd.snmpSet();
		return (flag==0)?true:false;
	}
	
	
}
