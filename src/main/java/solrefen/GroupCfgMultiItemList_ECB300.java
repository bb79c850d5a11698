/*
 * Defines the configurable SNMP items for one device model and writes settings back to the device.
 * The constructor registers items at fixed indices 0 to 17, with indices 14 to 17 as the four
 * profile security items. isSecurity and getSecurityType classify a selected item and value.
 * setSecurity turns a security type and a comma-separated parameter string into SNMP sets for one
 * profile. setItem and reboot each send a single set and report success when snmpSet returns 0.
 */
package solrefen;

class GroupCfgMultiItemList_ECB300 extends GroupCfgMultiItemList
{
	public GroupCfgMultiItemList_ECB300(InterfaceGroupConfig igc)
	{
		super(igc);
		
		// The 18 equals the number of addItem calls below (indices 0 to 17), so keep the two in
		// step when adding an item.
		setup(18);
		
		addItem(0, "Operation Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.1.0",  5, 1, 30); 
		// Choice lists pair a display label with the value sent to the device as "label::value;",
		// so the labels can appear in any order.
		setEnumList(0, "Access Point::0;Client Bridge::1;WDS Bridge::2;Repeater::3;WDS AP::4;AP Router::5;");
		
		addItem(1, "Enable Radio", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.2.0",  5, 1, 30); 
		setEnumList(1, "Enable::1;Disable::2;");
		
		addItem(2, "Channel", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.6.0",  5, 1, 30); 
		setEnumList(2, "1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;");
		
		addItem(3, "LAN IP Address" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.2.1.0", 4, 0, 0);
		
		addItem(4, "LAN Subnet Mask" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.2.2.0", 6, 0, 0);
		
		addItem(5, "LAN Bridge Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.2.8.0",     5, 1, 30); 
    	setEnumList(5,"Static::0;Dynamic::1;");

		addItem(6, "WLAN Mode", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.4.0",     5, 1, 9); 
		setEnumList(6,"802.11 b/g::0;802.11 b only::1;802.11 g only::4;802.11 n only::6;802.11 b/g/n::9;");

		addItem(7, "Primary DNS" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.2.10.0", 4, 0, 0);
		
		addItem(8, "Secondary DNS" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.2.11.0", 4, 0, 0);
		
		addItem(9, "Number of SSID" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.1.5.0",   5, 1, 30); 
		setEnumList(9,"1::1;2::2;3::3;4::4;");
		
		
		// The last OID component is the profile number 1 to 4, the same suffix setSecurity builds
		// from the security item index.
		addItem(10, "Profile1 SSID" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.2.1",   1, 1, 32); 
		
		addItem(11, "Profile2 SSID", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.2.2",   1, 1, 32); 
		
		addItem(12, "Profile3 SSID" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.2.3",   1, 1, 32); 
		
		addItem(13, "Profile4 SSID" , ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.2.4",   1, 1, 32); 		
		
		addItem(14, "Profile1 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.5.1", 5, 0, 9); 
		// Several labels share a value: all three WEP choices map to 1, and TKIP, AES and Mixed
		// map to 2, 3 and 4 whether PSK or Radius.
		setEnumList(14,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		

		addItem(15, "Profile2 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.5.2", 5, 0, 9); 					
		setEnumList(15,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");

		addItem(16, "Profile3 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.5.3", 5, 0, 9); 
		setEnumList(16,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		

		addItem(17, "Profile4 Security", ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.5.4", 5, 0, 9); 
		setEnumList(17,"None::0;WEP Open::1;WEP Shared::1;WEP Auto::1;WPA-PSK-TKIP::2;WPA-PSK-AES::3;WPA-PSK Mixed::4;WPA-Radius TKIP::2;WPA-Radius AES::3;WPA-Radius Mixed::4");
		
		
						
	} 
	
	/**
	 * Any id of 14 or above counts as a security item and is returned unchanged; smaller ids give
	 * -1.
	 */
	public int isSecurity(int id)
	{
	
		if (id>=14) return id;
		else return -1;
	}
	
	/**
	 * Groups values in threes: 0 gives 0, 1 to 3 give 1, 4 to 6 give 2, 7 to 9 give 3, and
	 * anything else gives -1, so val 5 yields 2.
	 */
	public int getSecurityType(int val, int prmtidx)
	{
		if (val==0)
			return 0;
		else if (val>=1 && val<=3)
			return 1;
		else if (val>=4 && val<=6)
			return 2;
		else if (val>=7 && val<=9)
			return 3;
		else
			return -1;
	}
	
	/**
	 * Type 0 writes one OID, types 1 to 3 send the key first and then three OIDs, and types 4 to 6
	 * send the whole val first and then two OIDs. Types 7 to 9 send five OIDs taken from three
	 * parts of val.
	 */
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
	{
		String[] oids = null;
		String[] vals = null;
		int[] datatype = null;

		String[] sec_values = val.split(",");

		// map the security type to the device's authentication value
		String authentication = "";
		// For example, type 7 sends authentication "4", and type 0 or 1 falls through to "0".
		if (type==2)
		{
			authentication = "2";
		}
		else if (type==3)
		{
		 	authentication = "1";
		}
		else if (type==4)
		{
			authentication = "3";
		}
		else if (type==5)
		{
			authentication = "5";
		}
		else if (type==6)
		{
			authentication = "8";
		}
		else if (type==7)
		{
			authentication = "4";
		}
		else if (type==8)
		{
			authentication = "6";
		}
		else if (type==9)
		{
			authentication = "7";		
		}
		else 
		{
			authentication = "0";		
		}
		// The profile index comes from the security item index, so prmtindex 15 writes OIDs ending
		// in ".2"; any other prmtindex keeps 1.
		int index = 1;
		if (prmtindex ==14) index = 1;
		else if (prmtindex ==15) index = 2;
		else if (prmtindex ==16) index = 3;
		else if (prmtindex ==17) index = 4;
		if(type == 0)
		{			
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];

    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.6."+index;
	   		vals[0] = "0";
	    	datatype[0] = 2;
		}
		else if(type == 1 ||
				type == 2 ||
				type == 3)
		{
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];

    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.6."+index;
	   		vals[0] = authentication; 
	    	datatype[0] = 1;
	    	
    		// sec_values[0] is both stored here and used to pick the key OID. For val "2,abc", the
    		// key goes to .100.5.3.1.4.index. val needs two comma parts, and the first part must
    		// parse as an integer.
    		oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.3.1.2."+index;
	   		vals[1] =  sec_values[0];
	    	datatype[1] = 2;
	    	// the WEP key goes to the OID of the selected key index
	    	snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.3.1."+(2+Integer.parseInt(sec_values[0]))+"."+index, sec_values[1], ConstantClass.TYPE_STRING);
	    	// This set goes out on its own before the list below, so the key is written before the
	    	// authentication and key index.
	    	snmpd.snmpSet();
    		// Types 1 to 6 write "2" to .100.5.5.1.5, while types 7 to 9 write "1" there.
    		oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.5."+index;
	   		vals[2] = "2";
	    	datatype[2] = 2;
	    	
		}
		else if(type == 4 ||
				type == 5 ||
				type == 6)
		{
			oids = new String[2];
			vals = new String[2];
			datatype = new int[2];

    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.5."+index;
	   		vals[0] = "2";
	    	datatype[0] = 2;

    		oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.6."+index;
	   		vals[1] = authentication;
	    	datatype[1] = 1;
	    	
			// The whole val is sent unsplit, commas included, as one string before the list set.
			snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.4.1.2."+index, val, ConstantClass.TYPE_STRING);
			snmpd.snmpSet();
		}
		else if(type == 7 ||
				type == 8 ||
				type == 9)
		{
			// val must split into at least three parts, which go in order to .100.5.5.1.2, .3 and
			// .4 of the profile.
			oids = new String[5];
			vals = new String[5];
			datatype = new int[5];

    		oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.2.1.6."+index;
	   		vals[0] = authentication;
	    	datatype[0] = 1;
    		oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.2."+index;
	   		vals[1] = sec_values[0];
	    	datatype[1] = 3;	      		
    		oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.3."+index;
 	   		vals[2] = sec_values[1];
 	    	datatype[2] = 2;
    		oids[3] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.4."+index;
	   		vals[3] = sec_values[2];
	    	datatype[3] = 1;
	    	
    		oids[4] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".100.5.5.1.5."+index;
	   		vals[4] = "1";
	    	datatype[4] = 2;
		}

		// Each branch ends in this one list set, and its status is not returned to the caller.
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		snmpd.snmpSetList(); 		


	}
		public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
	{

                // oid_list and valueType are indexed by the item position given to addItem, and
                // valueType is converted by translate_type.
                snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        	int flag = snmpd.snmpSet();
        	return (flag==0);
	}
        public boolean reboot(SNMPClass snmpd)
	{
                // Writes integer 1 to the reboot OID.
                snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
       		int flag = snmpd.snmpSet();
        	return (flag==0);
	}
}
