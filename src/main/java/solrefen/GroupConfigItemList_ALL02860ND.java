/*
 * Defines 56 device settings that are read and written over SNMP, and sends changes to those
 * settings back to the device through SNMPClass. The constructor registers each entry with a
 * label, an OID, a type code and two bounds, and attaches "label::value;" choice lists to the
 * enumerated entries. Entries 0–7 are radio and network settings. Eight-profile blocks per band
 * follow: enable flags (8–23), SSIDs (24–39) and security modes (40–55), with OID suffixes .0–.7
 * selecting the profile. isSecurity and getSecurityType classify security entries, setSecurity
 * writes the credentials that go with a chosen mode, setItem writes any single entry and reboot
 * asks the device to restart.
 */
package solrefen;

/**
 * Entry indices are fixed positions: isSecurity, getSecurityType and setSecurity all compare
 * against 40 and 48, so reordering or inserting entries shifts those boundaries.
 */
class GroupConfigItemList_ALL02860ND extends GroupConfigItemList
{
    
    public GroupConfigItemList_ALL02860ND(InterfaceGroupConfig igc)
    {
        super(igc);
        
        // The count 56 matches the indices 0 through 55 registered below. Any added entry needs a
        // larger count and may need the security boundaries in the methods below adjusted.
        setup(56);
        
        // Enumerated entries pass 5 as the type code and get a choice list in which the number
        // after "::" is the value written to the device. List order need not follow numeric order;
        // for example, IP Mode lists Static::2 before DHCP::1.
        addItem( 0, "Operation Mode 2.4GHz",   PrivateMibClass.wlan24GOpMode_oid  , 5, 1, 9);
        setEnumList( 0, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");
             
        addItem( 1, "Operation Mode 5GHz"  ,   PrivateMibClass.wlan5GOpMode_oid   , 5, 1, 9);
        setEnumList( 1, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");
        
        addItem( 2, "IP Mode"  ,               PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
        setEnumList( 2, "Static::2;DHCP::1;");
          
        // The gateway address uses type code 4 with bounds 0 and 0 and has no choice list.
        addItem( 3, "LAN Gateway IP Address",  PrivateMibClass.lanGatewayIP_oid   , 4, 0 , 0);
        
        addItem( 4, "WLAN Mode 2.4GHz"  ,      PrivateMibClass.wlan24GMode_oid    , 5, 1, 9);
        setEnumList( 4, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
        
        addItem( 5, "WLAN Mode 5GHz"   ,       PrivateMibClass.wlan5GMode_oid    , 5, 1, 9);
        setEnumList( 5, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");

        addItem( 6, "TX Power (2.4GHz)",      PrivateMibClass.wlan24GTxPower_oid , 5, 11, 29);
        setEnumList( 6, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;"+
                         "19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;"); 
        
        addItem( 7, "TX Power (5GHz)" ,       PrivateMibClass.wlan5GTxPower_oid , 5, 11, 26);      
        setEnumList( 7, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;"+
                         "19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
        
        // The base OID plus ".0" through ".7" addresses profiles 1 to 8 of the band. The first
        // profile's list offers only Enable::1, while profiles 2–8 also offer Disable::0.
        addItem( 8, "Profile1 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".0"   , 5, 0, 1);
        setEnumList( 8, "Enable::1;");    
        addItem( 9, "Profile2 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".1"   , 5, 0, 1);
        setEnumList( 9, "Disable::0;Enable::1;"); 
        addItem( 10, "Profile3 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".2"  , 5, 0, 1);
        setEnumList( 10, "Disable::0;Enable::1;"); 
        addItem( 11, "Profile4 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".3"  , 5, 0, 1);
        setEnumList( 11, "Disable::0;Enable::1;"); 
        addItem( 12, "Profile5 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".4"  , 5, 0, 1);
        setEnumList( 12, "Disable::0;Enable::1;"); 
        addItem( 13, "Profile6 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".5"  , 5, 0, 1);
        setEnumList( 13, "Disable::0;Enable::1;"); 
        addItem( 14, "Profile7 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".6"  , 5, 0, 1);
        setEnumList( 14, "Disable::0;Enable::1;"); 
        addItem( 15, "Profile8 Enable (2.4GHz)", PrivateMibClass.wlan24GEnable_oid+".7"  , 5, 0, 1);
        setEnumList( 15, "Disable::0;Enable::1;");  
        addItem( 16, "Profile1 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".0"   , 5, 0, 1);
        setEnumList( 16, "Enable::1;");         
        addItem( 17, "Profile2 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".1"   , 5, 0, 1);
        setEnumList( 17, "Disable::0;Enable::1;");  
        addItem( 18, "Profile3 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".2"   , 5, 0, 1);
        setEnumList( 18, "Disable::0;Enable::1;");    
        addItem( 19, "Profile4 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".3"   , 5, 0, 1);
        setEnumList( 19, "Disable::0;Enable::1;");   
        addItem( 20, "Profile5 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".4"   , 5, 0, 1);
        setEnumList( 20, "Disable::0;Enable::1;");  
        addItem( 21, "Profile6 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".5"   , 5, 0, 1);
        setEnumList( 21, "Disable::0;Enable::1;");  
        addItem( 22, "Profile7 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".6"   , 5, 0, 1);
        setEnumList( 22, "Disable::0;Enable::1;");  
        addItem( 23, "Profile8 Enable (5GHz)", PrivateMibClass.wlan5GEnable_oid+".7"   , 5, 0, 1);
        setEnumList( 23, "Disable::0;Enable::1;");          
        // SSID entries use type code 1 with bounds 1 and 32 and no choice list, so the user types
        // free text.
        addItem( 24, "Profile1 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".0" , 1, 1, 32);
        addItem( 25, "Profile2 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".1" , 1, 1, 32);
        addItem( 26, "Profile3 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".2" , 1, 1, 32);	       
        addItem( 27, "Profile4 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".3" , 1, 1, 32);
        addItem( 28, "Profile5 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".4" , 1, 1, 32);
        addItem( 29, "Profile6 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".5" , 1, 1, 32);	       
        addItem( 30, "Profile7 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".6" , 1, 1, 32); 
        addItem( 31, "Profile8 SSID (2.4GHz)", PrivateMibClass.wlan24GSSID_oid +".7" , 1, 1, 32); 
        addItem( 32, "Profile1 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".0" , 1, 1, 32);
        addItem( 33, "Profile2 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".1" , 1, 1, 32);
        addItem( 34, "Profile3 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".2" , 1, 1, 32);	       
        addItem( 35, "Profile4 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".3" , 1, 1, 32);
        addItem( 36, "Profile5 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".4" , 1, 1, 32);
        addItem( 37, "Profile6 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".5" , 1, 1, 32);	       
        addItem( 38, "Profile7 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".6" , 1, 1, 32); 
        addItem( 39, "Profile8 SSID (5GHz)", PrivateMibClass.wlan5GSSID_oid +".7" , 1, 1, 32);         
        // Only the first profile of each band (entries 40 and 48) lists WEP Open::1 and WEP
        // Shared::2. Profiles 2–8 omit codes 1 and 2 but keep the same numbers for every other
        // mode, and the security methods below test for 40 and 48 to treat the two cases
        // differently.
        addItem( 40, "Profile1 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".0",  5, 0 , 21);
        setEnumList( 40, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        addItem( 41, "Profile2 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".1",  5, 0 , 21);
        setEnumList( 41, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");   
        addItem( 42, "Profile3 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".2",  5, 0 , 21);
        setEnumList( 42, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 43, "Profile4 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".3",  5, 0 , 21);
        setEnumList( 43, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 44, "Profile5 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".4",  5, 0 , 21);
        setEnumList( 44, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 45, "Profile6 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".5",  5, 0 , 21);
        setEnumList( 45, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 46, "Profile7 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".6",  5, 0 , 21);
        setEnumList( 46, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 47, "Profile8 Security (2.4GHz)"   ,   PrivateMibClass.wlan24GAuth_oid+".7",  5, 0 , 21);
        setEnumList( 47, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 48, "Profile1 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".0",  5, 0 , 21);
        setEnumList( 48, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
        addItem( 49, "Profile2 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".1",  5, 0 , 21);
        setEnumList( 49, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");   
        addItem( 50, "Profile3 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".2",  5, 0 , 21);
        setEnumList( 50, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 51, "Profile4 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".3",  5, 0 , 21);
        setEnumList( 51, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");   
        addItem( 52, "Profile5 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".4",  5, 0 , 21);
        setEnumList( 52, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 53, "Profile6 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".5",  5, 0 , 21);
        setEnumList( 53, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 54, "Profile7 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".6",  5, 0 , 21);
        setEnumList( 54, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  
        addItem( 55, "Profile8 Security (5GHz)"   ,   PrivateMibClass.wlan5GAuth_oid+".7",  5, 0 , 21);
        setEnumList( 55, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;"+
                         "WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;"+
                         "WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");  

        
    }
    /**
     * Returns the entry index itself for entries 40 and above, which is the security block 40–55,
     * and -1 for every lower index. A non-negative result therefore marks a security entry and
     * also names it.
     */
    @Override
    public int isSecurity(int id) {
        // items from index 40 on are security settings
        if( id >= 40)
            return id;
        else
            return -1;
    }
    /**
     * Maps the numeric mode chosen for a security entry to a credential class: 1 for WEP, 2 for
     * pre-shared key, 3 for RADIUS-backed WPA, and -1 for None or any code outside 1–20 after
     * adjustment. prmtidx must be the entry index, because it decides whether the code is shifted.
     */
    @Override
    public int getSecurityType(int val,int prmtidx)
    {
        // Zero means None in every security list, so no credentials apply, whatever the profile.
        if( val == 0 ) {
            return -1;
        }
        
        // only the first profile of each band uses the unshifted numbering
        if( prmtidx != 40 && prmtidx != 48)
            val = val + 2;
        // After the shift for profiles 2–8, the ranges are tested in order. Entry 40 with value 10
        // stays 10 and returns 2. Entry 41 with value 3 becomes 5 and returns 2. Entry 41 with
        // value 10 becomes 12 and returns 3. Entry 41 with value 19 becomes 21 and returns -1.
        if(val >= 1 && val <= 2) { // wep security
            return 1;
        }
        else if( val >= 3 && val <= 11 ) { // psk security
            return 2;
        }
        else if (val >=12 && val <=20 ) { // wpa radius
            return 3;
        }
        else {
            return -1;
        }
       
    }
    /**
     * Writes the credentials that go with a security mode. val is a comma-separated credential
     * string, type is the raw mode code chosen for the entry and prmtindex is the entry index
     * 40–55. The table and row come from the index, type is shifted exactly as in getSecurityType,
     * and the matching OID, value and datatype arrays are built and sent as one list set. Nothing
     * is returned, so the caller gets no success or failure.
     */
    @Override
    public void setSecurity(SNMPClass snmpd, String val, int type,int prmtindex) {
        String[] oids = null;
        String[] vals = null;
        int[]    datatype = null;
        
        // WEP reads parts 0 and 1, and RADIUS reads parts 0, 1 and 2. Too few parts throws
        // ArrayIndexOutOfBoundsException while the arrays are being filled, before the list set is
        // sent. An empty val splits into one empty part.
        String[] sec_values = val.split(",");
        // These defaults only reach the OIDs when prmtindex is below 40, which is outside the
        // security block.
        int index = 1;
        int tblindex = 1;
        // 5GHz entries 48–55 map to table 10 and 2.4GHz entries 40–47 to table 9, with the row 0–7
        // taken from the profile offset. For example, entry 50 gives table 10 and row 2, matching
        // the ".2" suffix on that profile's SSID and enable OIDs.
        if( prmtindex >= 48 ) {
            index = prmtindex-48;
            tblindex = 10;
        }
        else if( prmtindex >=40 ) { 
            index = prmtindex-40;
            tblindex = 9;
        }
        
        if( prmtindex != 40 && prmtindex != 48)
            type = type +2;
        // open With wep
        if( type == 1 || type ==2 ) {         
            // The WEP branch covers codes 1 and 2, which only entries 40 and 48 can reach
            // unshifted.
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            
            // .1.3.6.1.4.1 is the SNMP enterprises prefix. Column 8 of the profile row gets part 0
            // with datatype code 2; for entry 40 this is ".1.3.6.1.4.1.<base>.2.2.9.1.21.1.8.0".
            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.8."+index;
            vals[0] = sec_values[0];
            datatype[0] = 2;
            
            // Column 9 gets part 1 as a string in its own single set, sent immediately. It
            // therefore reaches the device before the column 8 list is sent at the end, and its
            // result is ignored.
            snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.9."+index, sec_values[1], ConstantClass.TYPE_STRING);
            snmpd.snmpSet();
        }
        // psk
        else if( type >= 3 && type <= 11 ) {
            
            // The pre-shared key branch sends the whole unsplit val to column 10, so commas inside
            // a passphrase are kept.
            oids = new String[1];
            vals = new String[1];
            datatype = new int[1];
            
            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.10."+index;
            vals[0] = val;
            datatype[0] = 1;
            
        }
        else if( type >= 12 && type <= 20 ) {
            // The RADIUS branch fills columns 11, 12 and 13 of the profile row from parts 0, 1 and
            // 2, each with its own datatype code.
            oids = new String[3];
            vals = new String[3];
            datatype = new int[3];
            
            oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.11."+index;
            oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.12."+index;
            oids[2] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2."+tblindex+".1.21.1.13."+index;
            
            vals[0] = sec_values[0]; //ip
            vals[1] = sec_values[1]; // port
            vals[2] = sec_values[2]; // secret key
            
            datatype[0] = 3;
            datatype[1] = 2;
            datatype[2] = 1;
        }
        
        
        // If the shifted type falls outside 1–20, no branch ran and the three arrays are still
        // null at this point.
        snmpd.setupPDU_for_setlist(oids, vals, datatype);
        try {
            // Waits one second between preparing the list PDU and sending it. Any exception,
            // including an interruption of the sleep or a failure inside snmpSetList, is caught
            // and discarded, so callers cannot tell whether the write reached the device.
            Thread.sleep(1000);
            for(int i =0 ; i< vals.length; i++) {
            }
            snmpd.snmpSetList();
            
        }
        catch(Exception ex) {

        }
    }

    /**
     * Writes one entry by looking up its OID and type code in the inherited oid_list and valueType
     * arrays at the selected index, with the type code converted through translate_type. Returns
     * true only when snmpSet returns 0. The opt argument is not used.
     */
    @Override
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {

        snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
        int flag = snmpd.snmpSet();
        return flag ==0;
    }
    @Override
    public boolean reboot(SNMPClass snmpd) {
        // Writes the integer 1 to the reboot-command OID and reports success only when snmpSet
        // returns 0.
        snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
        int flag =snmpd.snmpSet();
        return flag==0;
    }

   
}
