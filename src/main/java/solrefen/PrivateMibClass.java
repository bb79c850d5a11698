/*
 * Defines the enterprise SNMP object identifiers for a wireless device as dotted strings. Each one
 * appends a fixed sub-path to one shared prefix. That prefix joins the standard
 * private-enterprises arc .1.3.6.1.4.1 with VersionClass.ENT_BASE_OID, so a different value there
 * moves every OID here together. The identifiers are grouped by arc: .2.1.1 holds read-out values
 * such as uptime and link tables, .2.2 holds settings by feature, and .2.3 holds reset and reboot
 * commands. All members are public static strings, built once at class initialization and read
 * directly by other code.
 */
package solrefen;

/**
 * Holds only static fields and declares no methods, so nothing needs an instance. Each field is a
 * complete OID string, either used as is or extended with an instance suffix or row index.
 */
public class PrivateMibClass 
{
	 /**
	  * Java runs static initializers in textual order, so this field must stay above every field
	  * that uses it; an earlier field naming it would be an illegal forward reference. The other
	  * strings are concatenated once during class initialization, so assigning a new value to
	  * PREFIX_OID later changes none of them. For example, with prefix P, lanIP_oid is P +
	  * ".2.2.5.2.0".
	  */
	 public static String PREFIX_OID = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;
	 /**
	  * The trailing ".0" is the SNMP instance suffix for a scalar, so this and every other ".0"
	  * entry names one concrete value that a get or set can address directly.
	  */
	 public static String systemName_oid 		  				    = PREFIX_OID + ".2.1.1.1.0";
	 /**
	  * Unlike its ".0" neighbours, this has no instance suffix. Under SNMP rules, any operation on
	  * a single value here must append the suffix or a row index to this string first.
	  */
	 public static String sysPassword_oid		   		    = PREFIX_OID + ".2.1.1.2";
	 public static String firmwareVersion_oid		  	    = PREFIX_OID + ".2.1.1.5.0";
	 public static String wirelessMacAddress_oid        = PREFIX_OID + ".2.1.1.6.0";
	 public static String upTime_oid		   			= PREFIX_OID + ".2.1.1.9.0";
	 
     public static String wlanGreenPower_oid						= PREFIX_OID + ".2.1.1.11.0";
     /**
      * Sits under .2.2.9.1, the same arc as the dual-mode 2.4 GHz group further down. The older
      * wlanGreenPower_oid above is a scalar under .2.1.1.11 instead.
      */
     public static String wlanNewGreenPower2G_oid						= PREFIX_OID + ".2.2.9.1.38.0";
     /**
      * The 2.4 GHz client list and WDS link table share the parent .2.1.1.15. The 5G counterparts
      * below use .2.1.1.16 with identical suffixes, so the two bands differ only in that one arc
      * component.
      */
     public static String clientList24G_oid										 		= PREFIX_OID + ".2.1.1.15.9";
     /**
      * Follows the usual SNMP table layout: the table OID, then the entry as table + ".1", then
      * each column as entry + ".n". A single cell is a column plus a row index; for example, the
      * RSSI of row 3 would be P.2.1.1.15.10.1.2.3.
      */
     public static String wdsLinkStatusTable_oid								 	    = PREFIX_OID + ".2.1.1.15.10";
     public static String wdsLinkStatusEntry_oid 								 		= PREFIX_OID + ".2.1.1.15.10.1";
     public static String wdsLinkStatusMACAddress_oid							     	= PREFIX_OID + ".2.1.1.15.10.1.1";
     public static String wdsLinkStatusRSSI_oid							     	= PREFIX_OID + ".2.1.1.15.10.1.2";
     public static String wdsLinkStatus_oid							     	    = PREFIX_OID + ".2.1.1.15.10.1.3";
     
     /**
      * Mirrors the 2.4 GHz block above, with 16 in place of 15. Table .16.10, entry .16.10.1, and
      * columns .1 to .3 keep the same order of MAC address, RSSI and status.
      */
     public static String clientList5G_oid										 		= PREFIX_OID + ".2.1.1.16.9";
     public static String wdsLinkStatus5GTable_oid								 	    = PREFIX_OID + ".2.1.1.16.10";
     public static String wdsLinkStatus5GEntry_oid 								 		= PREFIX_OID + ".2.1.1.16.10.1";
     public static String wdsLinkStatus5GMACAddress_oid							     	= PREFIX_OID + ".2.1.1.16.10.1.1";
     public static String wdsLinkStatus5GRSSI_oid							     	= PREFIX_OID + ".2.1.1.16.10.1.2";
     public static String wdsLinkStatus5G_oid							     	    = PREFIX_OID + ".2.1.1.16.10.1.3";	 
     
     /**
      * The IPv4 LAN settings run from .2.2.5.1 to .2.2.5.6, each with a ".0" scalar suffix. The
      * IPv6 settings below continue the same arc at .9 to .14 but carry no suffix.
      */
     public static String ipNetworkSettings_oid                				= PREFIX_OID + ".2.2.5.1.0";
     public static String lanIP_oid                				    	= PREFIX_OID + ".2.2.5.2.0";
     public static String lanSubnetmask_oid                   			= PREFIX_OID + ".2.2.5.3.0";
     public static String lanGatewayIP_oid                				= PREFIX_OID + ".2.2.5.4.0";
     public static String lanPrimaryDNSIP_oid                			= PREFIX_OID + ".2.2.5.5.0";
     public static String lanSecondaryDNSIP_oid                			= PREFIX_OID + ".2.2.5.6.0";
     
     /**
      * These IPv6 objects have no ".0", so reading one value needs the instance appended by the
      * caller. Their IPv4 counterparts above are complete as written.
      */
     public static String linkLocalAddress_oid								= PREFIX_OID + ".2.2.5.9";
     public static String ipv6IPAddress_oid									= PREFIX_OID + ".2.2.5.10";
     public static String ipv6SubnetPrefixLength_oid						= PREFIX_OID + ".2.2.5.11";
     public static String ipv6DefaultGateway_oid						    = PREFIX_OID+ ".2.2.5.12";
     public static String ipv6PrimaryDNS_oid									= PREFIX_OID + ".2.2.5.13";
     public static String ipv6SecondaryDNS_oid								= PREFIX_OID + ".2.2.5.14";
     
	 /**
	  * Time settings live under .2.2.6. Daylight saving is nested one level deeper at .2.2.6.5:
	  * the start fields are .2 to .5 and the end fields are .6 to .9, each in month, week, day,
	  * hour order.
	  */
	 public static String timeSettingMode_oid					        	= PREFIX_OID + ".2.2.6.1";
	 public static String userNTPSrvIP_oid					            			= PREFIX_OID + ".2.2.6.3";
	 public static String timeZone_oid										= PREFIX_OID + ".2.2.6.4";
	 public static String dayLightSavingEnable_oid                    		= PREFIX_OID + ".2.2.6.5.1";
	 public static String dayLightSavingStartMonth_oid						= PREFIX_OID + ".2.2.6.5.2";
	 public static String dayLightSavingStartWeek_oid						= PREFIX_OID + ".2.2.6.5.3";
	 public static String dayLightSavingStartDay_oid						= PREFIX_OID + ".2.2.6.5.4";
	 public static String dayLightSavingStartHour_oid						= PREFIX_OID + ".2.2.6.5.5";
	 public static String dayLightSavingEndMonth_oid						= PREFIX_OID + ".2.2.6.5.6";
	 public static String dayLightSavingEndWeek_oid					        = PREFIX_OID + ".2.2.6.5.7";
	 public static String dayLightSavingEndDay_oid 							= PREFIX_OID + ".2.2.6.5.8";
	 public static String dayLightSavingEndHour_oid 						= PREFIX_OID + ".2.2.6.5.9";
     
     /**
      * The account change objects share .2.2.8.1. The new name, new password, confirmation and
      * accept flag are sub-ids .1 to .4, so they form one group that a client addresses together.
      */
     public static String adminNewName_oid                				    	= PREFIX_OID + ".2.2.8.1.1";
     public static String adminNewPassword_oid                     			= PREFIX_OID + ".2.2.8.1.2";
     public static String adminConfirmPassword_oid                     		= PREFIX_OID + ".2.2.8.1.3";
     public static String adminAccept_oid                                  	= PREFIX_OID + ".2.2.8.1.4";
     
     /* Single Mode */
     public static String SingleWlanMode_oid   				     				= PREFIX_OID + ".2.2.9.1.0";
     /**
      * SingleWlanMode_oid just above is .2.2.9.1.0, which lies inside the .2.2.9.1 arc of the
      * dual-mode 2.4 GHz group. A walk of .2.2.9.1 therefore returns it along with wlan24GMode_oid
      * (.2.2.9.1.1.0). The single-mode scalars use the same last numbers as the dual-mode ones,
      * one level higher; for example, the channel is .2.2.9.7.0 here and .2.2.9.1.7.0 there.
      */
     public static String SingleWlanChannelHTmode_oid   			     		= PREFIX_OID + ".2.2.9.2.0";
     public static String SingleWlanaSSID_oid   				     			= PREFIX_OID + ".2.2.9.3.0";
     public static String SingleWlanOpMode_oid   				     			= PREFIX_OID + ".2.2.9.4.0";
     public static String SingleWlanCountry_oid   				     			= PREFIX_OID + ".2.2.9.6.0";
     public static String SingleWlanChannel_oid   				     			= PREFIX_OID + ".2.2.9.7.0";
     public static String SingleWlanExtChannel_oid   				     		= PREFIX_OID + ".2.2.9.8.0";
     /**
      * Distance, data rate, RTS threshold and the preferred-BSSID pair carry no ".0". Scalar
      * access to any of them needs the instance suffix appended.
      */
     public static String SingleWlanOutdoorDistance_oid   				     	= PREFIX_OID + ".2.2.9.9";
     public static String SingleWlanDataRate_oid   				     			= PREFIX_OID + ".2.2.9.10";
     public static String SingleWlanTxPower_oid   				     			= PREFIX_OID + ".2.2.9.12.0";
     public static String SingleWlanRTSTh_oid   				     			= PREFIX_OID + ".2.2.9.15";
     public static String SingleWlanEnablewlanPreferBSSID_oid   	     		= PREFIX_OID + ".2.2.9.18";
     public static String SingleWlanPreferBSSID_oid   				     		= PREFIX_OID + ".2.2.9.19";
     public static String SingleWlanChannelList_oid   				     		= PREFIX_OID + ".2.2.9.20.0";
     /* Single WLAN Multiple SSID */
     public static String SingleWlanTable_oid                          		= PREFIX_OID + ".2.2.9.21";
     /**
      * The entry is the table .2.2.9.21 plus ".1". Its columns run from .2 (enable) to .20
      * (isolation), and no index column .1 is defined in this group. A per-SSID value is a column
      * plus a row index; for example, row 2's SSID is P.2.2.9.21.1.3.2.
      */
     public static String SingleWlanEntry_oid                          = PREFIX_OID + ".2.2.9.21.1";
     public static String SingleWlanEnable_oid                         = PREFIX_OID + ".2.2.9.21.1.2";
     public static String SingleWlanSSID_oid                           = PREFIX_OID + ".2.2.9.21.1.3";
     public static String SingleWlanHideSSID_oid                       = PREFIX_OID + ".2.2.9.21.1.4";
     public static String SingleWlanStaSeparation_oid = PREFIX_OID + ".2.2.9.21.1.5";
     public static String SingleWlanVLANID_oid = PREFIX_OID + ".2.2.9.21.1.6";
     public static String SingleWlanAuth_oid                           = PREFIX_OID + ".2.2.9.21.1.7";
     public static String SingleWlanWepDefaultKeyIdx_oid               = PREFIX_OID + ".2.2.9.21.1.8";
     public static String SingleWlanWepKey_oid                         = PREFIX_OID + ".2.2.9.21.1.9";
     public static String SingleWlanWpapskPassphrase_oid               = PREFIX_OID + ".2.2.9.21.1.10";
     public static String SingleWlanWpaRadiusSrvIP_oid                 = PREFIX_OID + ".2.2.9.21.1.11";
     public static String SingleWlanWpaRadiusSrvPort_oid               = PREFIX_OID + ".2.2.9.21.1.12";
     public static String SingleWlanWpaRadiusSrvSecret_oid             = PREFIX_OID + ".2.2.9.21.1.13";
     public static String SingleWlanWpaGroupKeyUpdateInterval_oid      = PREFIX_OID + ".2.2.9.21.1.14";
     public static String SingleWlanWpaRadiusAccEnable_oid             = PREFIX_OID + ".2.2.9.21.1.15";
     public static String SingleWlanWpaRadiusAccSrvIP_oid              = PREFIX_OID + ".2.2.9.21.1.16";
     public static String SingleWlanWpaRadiusAccSrvPort_oid            = PREFIX_OID + ".2.2.9.21.1.17";
     public static String SingleWlanWpaRadiusAccSrvSecret_oid          = PREFIX_OID + ".2.2.9.21.1.18";
     public static String SingleWlanWpaInterimAccInterval_oid          = PREFIX_OID + ".2.2.9.21.1.19";
     public static String SingleWlanIsolation_oid = PREFIX_OID + ".2.2.9.21.1.20";

     /* Single WLAN Advance Setting */
     public static String SingleWlanAggregation_oid    				     		= PREFIX_OID + ".2.2.9.22";
     /**
      * The frames and bytes limits take the next two sub-ids, .23 and .24, after the aggregation
      * switch at .22. All three hang directly under .2.2.9, not inside the SSID table.
      */
     public static String SingleWlanAggregationFrames_oid   		     		= PREFIX_OID + ".2.2.9.23";
     public static String SingleWlanAggregationBytes_oid   		     		= PREFIX_OID + ".2.2.9.24";
     /* Single WLAN Access Policy */
     public static String SingleWlanACLMode_oid   				     			= PREFIX_OID + ".2.2.9.25";
     /**
      * The access-control list uses three sibling objects: the mode at .25, an add operation at
      * .26 and a delete operation at .27. Adding and removing entries therefore go through
      * separate OIDs.
      */
     public static String SingleWlanAcladd_oid   				     			= PREFIX_OID + ".2.2.9.26";
     public static String SingleWlanAcldelete_oid   				     		= PREFIX_OID + ".2.2.9.27";
     /* STA MODE */
     public static String SingleWlanSTAAuth_oid   				     			= PREFIX_OID + ".2.2.10.1.0";
     /**
      * The STA-mode group uses .2.2.10.n.0 scalars. SingleWlanSTAAuth_oid at .2.2.10.1.0 lies
      * inside the .2.2.10.1 arc of the 5 GHz group, the same overlap that single mode has with 2.4
      * GHz at .2.2.9.1.
      */
     public static String SingleWlanSTAWepDefaultKeyIdx_oid   				    = PREFIX_OID + ".2.2.10.3.0";
     public static String SingleWlanSTAWepKey_oid   				     		= PREFIX_OID + ".2.2.10.4.0";
     public static String SingleWlanSTAWpapskPassphrase_oid   				    = PREFIX_OID + ".2.2.10.5.0";
     public static String SingleWlanSTAEAPMethod_oid   				     		= PREFIX_OID + ".2.2.10.6.0";
     public static String SingleWlanSTAEAPAuth_oid   				     		= PREFIX_OID + ".2.2.10.7.0";
     public static String SingleWlanSTAAuthIdentity_oid   				     	= PREFIX_OID + ".2.2.10.8.0";
     public static String SingleWlanSTAAuthPassword_oid   				     	= PREFIX_OID + ".2.2.10.9.0";
     
     /* Single WDS */
     public static String SingleWlanWdsSecurity_oid   				     		= PREFIX_OID + ".2.2.11.1";
     /**
      * Single-mode WDS uses its own arc, .2.2.11, with security, WEP key and AES passphrase at .1
      * to .3. The dual-mode WDS groups repeat that order under .2.2.9.3 and .2.2.10.3.
      */
     public static String SingleWlanWdsWEPKey_oid   				     		= PREFIX_OID + ".2.2.11.2";
     public static String SingleWlanWdsAESPassphrase_oid   				     	= PREFIX_OID + ".2.2.11.3";
     
    /* Dual Mode 2.4GHz*/
	 public static String wlan24GMode_oid   				     = PREFIX_OID + ".2.2.9.1.1.0";
	 /**
	  * The dual-mode 2.4 GHz radio settings live under .2.2.9.1 and reuse the single-mode final
	  * numbers. Mode is .1.0, HT mode .2.0, op mode .4.0, country .6.0 and channel .7.0, matching
	  * the .2.2.9.n.0 entries above.
	  */
	 public static String wlan24GChannelHTmode_oid            = PREFIX_OID + ".2.2.9.1.2.0";
	 public static String wlan24GOpMode_oid   				     = PREFIX_OID + ".2.2.9.1.4.0";
	 public static String wlan24GCountry_oid   				     = PREFIX_OID + ".2.2.9.1.6.0";
	 public static String wlan24GChannel_oid   				     = PREFIX_OID + ".2.2.9.1.7.0";
     public static String wlan24GExtChannel_oid   				     = PREFIX_OID + ".2.2.9.1.8.0";
	 public static String wlan24GDataRate_oid   				     = PREFIX_OID + ".2.2.9.1.10";
	 public static String wlan24GTxPower_oid   				     = PREFIX_OID + ".2.2.9.1.12.0";
	 public static String wlan24GRTSTh_oid   				     = PREFIX_OID + ".2.2.9.1.15";
	 public static String wlan24GChannelList_oid   				     = PREFIX_OID + ".2.2.9.1.20.0";
	 /**
	  * The per-SSID table has the same column numbers as the single-mode table at .2.2.9.21. It
	  * adds traffic shaping columns .22 to .24 further down and defines no index column .1.
	  */
	 public static String wlan24GTable_oid                          = PREFIX_OID + ".2.2.9.1.21";
     public static String wlan24GEntry_oid                          = PREFIX_OID + ".2.2.9.1.21.1";
     public static String wlan24GEnable_oid                         = PREFIX_OID + ".2.2.9.1.21.1.2";
     public static String wlan24GSSID_oid                           = PREFIX_OID + ".2.2.9.1.21.1.3";
     public static String wlan24GHideSSID_oid                       = PREFIX_OID + ".2.2.9.1.21.1.4";
     public static String wlan24GStaSeparation_oid = PREFIX_OID + ".2.2.9.1.21.1.5";
     public static String wlan24GVLANID_oid = PREFIX_OID + ".2.2.9.1.21.1.6";
     public static String wlan24GAuth_oid                           = PREFIX_OID + ".2.2.9.1.21.1.7";
     public static String wlan24GWepDefaultKeyIdx_oid               = PREFIX_OID + ".2.2.9.1.21.1.8";
     public static String wlan24GWepKey_oid                         = PREFIX_OID + ".2.2.9.1.21.1.9";
     public static String wlan24GWpapskPassphrase_oid               = PREFIX_OID + ".2.2.9.1.21.1.10";
     public static String wlan24GWpaRadiusSrvIP_oid                 = PREFIX_OID + ".2.2.9.1.21.1.11";
     public static String wlan24GWpaRadiusSrvPort_oid               = PREFIX_OID + ".2.2.9.1.21.1.12";
     public static String wlan24GWpaRadiusSrvSecret_oid             = PREFIX_OID + ".2.2.9.1.21.1.13";
     public static String wlan24GWpaGroupKeyUpdateInterval_oid      = PREFIX_OID + ".2.2.9.1.21.1.14";
     public static String wlan24GWpaRadiusAccEnable_oid             = PREFIX_OID + ".2.2.9.1.21.1.15";
     public static String wlan24GWpaRadiusAccSrvIP_oid              = PREFIX_OID + ".2.2.9.1.21.1.16";
     public static String wlan24GWpaRadiusAccSrvPort_oid            = PREFIX_OID + ".2.2.9.1.21.1.17";
     public static String wlan24GWpaRadiusAccSrvSecret_oid          = PREFIX_OID + ".2.2.9.1.21.1.18";
     public static String wlan24GWpaInterimAccInterval_oid          = PREFIX_OID + ".2.2.9.1.21.1.19";
     
     public static String wlan24GIsolation_oid = PREFIX_OID + ".2.2.9.1.21.1.20";
     
	/**
	 * The traffic shaping enable, download and upload columns take sub-ids .22 to .24 inside the
	 * table entry .2.2.9.1.21.1. They are addressed per row like the other columns.
	 */
	public static String wlan24GTrafficShapingEnable_oid = PREFIX_OID + ".2.2.9.1.21.1.22";
	public static String wlan24GTrafficShapingDownload_oid = PREFIX_OID + ".2.2.9.1.21.1.23";
	public static String wlan24GTrafficShapingUpload_oid = PREFIX_OID + ".2.2.9.1.21.1.24";
	
     /**
      * These reuse the numbers 22 to 24, but directly under .2.2.9.1 instead of inside the entry.
      * So .2.2.9.1.22 (aggregation) and .2.2.9.1.21.1.22 (traffic shaping enable) are distinct
      * objects.
      */
     public static String wlan24GAggregation_oid    				     = PREFIX_OID + ".2.2.9.1.22";
     public static String wlan24GAggregationFrames_oid   		     = PREFIX_OID + ".2.2.9.1.23";
     public static String wlan24GAggregationBytes_oid   		     = PREFIX_OID + ".2.2.9.1.24";
  
     /**
      * The mesh settings have the same layout per band: SSID .1.0, auth .2.0 and passphrase .3.0
      * under .25. The only difference is .2.2.9.1 for 2.4 GHz and .2.2.10.1 for 5 GHz.
      */
     public static String mesh_2point4GSSID_oid	 			 = PREFIX_OID + ".2.2.9.1.25.1.0";
	 public static String mesh_2point4GAuth_oid		 		 = PREFIX_OID + ".2.2.9.1.25.2.0";
	 public static String mesh_2point4GWpapskPassphrase_oid  = PREFIX_OID + ".2.2.9.1.25.3.0";
	 
	 public static String wlan_mesh_5GSSID_oid	             = PREFIX_OID + ".2.2.10.1.25.1.0";
	 public static String wlan_mesh_5GAuth_oid                = PREFIX_OID + ".2.2.10.1.25.2.0";
	 public static String wlan_mesh_5GWpapskPassphrase_oid   = PREFIX_OID + ".2.2.10.1.25.3.0";
	 
    /* Wireless 5GHz*/
	 public static String wlan5GMode_oid   				     = PREFIX_OID + ".2.2.10.1.1.0";
	 /**
	  * Despite its different naming pattern, this is the 5 GHz counterpart of
	  * wlan24GChannelHTmode_oid. It sits at the same position, .2.0, under .2.2.10.1.
	  */
	 public static String channelHTmode_5G_oid           	 =	PREFIX_OID + ".2.2.10.1.2.0";
	 public static String wlan5GOpMode_oid   				     = PREFIX_OID + ".2.2.10.1.4.0";
	 public static String wlan5GCountry_oid   				     = PREFIX_OID + ".2.2.10.1.6.0";
	 public static String wlan5GChannel_oid   				     = PREFIX_OID + ".2.2.10.1.7.0";
	 public static String wlan5GExtChannel_oid   				 = PREFIX_OID + ".2.2.10.1.8.0";
	 public static String wlan5GDataRate_oid   				     = PREFIX_OID + ".2.2.10.1.10";
	 /**
	  * This one has no ".0" suffix, while the newer green power object at .39.0 below has one.
	  * That .39 also differs from the 2.4 GHz counterpart at .38, so the two bands do not share a
	  * final number here.
	  */
	 public static String wlan5GGreenPower_oid   				     = PREFIX_OID + ".2.2.10.1.11";
	 public static String wlanNewGreenPower5G_oid				 = PREFIX_OID + ".2.2.10.1.39.0";
	 
	 public static String wlan5GTxPower_oid   				     = PREFIX_OID + ".2.2.10.1.12.0";
	 public static String wlan5GRTSTh_oid   				     = PREFIX_OID + ".2.2.10.1.15";
	 public static String wlan5GChannelList_oid   				     = PREFIX_OID + ".2.2.10.1.20.0";
	 public static String wlan5GTable_oid                          = PREFIX_OID + ".2.2.10.1.21";
     public static String wlan5GEntry_oid                          = PREFIX_OID + ".2.2.10.1.21.1";
     /**
      * Only the 5 GHz table defines the index column .1 in this class. The other columns match the
      * 2.4 GHz table number for number, with 10 in place of 9.
      */
     public static String wlan5GIndex_oid                  		   = PREFIX_OID + ".2.2.10.1.21.1.1";
     public static String wlan5GEnable_oid                         = PREFIX_OID + ".2.2.10.1.21.1.2";
     public static String wlan5GSSID_oid                           = PREFIX_OID + ".2.2.10.1.21.1.3";
     public static String wlan5GHideSSID_oid                       = PREFIX_OID + ".2.2.10.1.21.1.4";
     public static String wlan5GStaSeparation_oid = PREFIX_OID + ".2.2.10.1.21.1.5";
     public static String wlan5GVLANID_oid = PREFIX_OID + ".2.2.10.1.21.1.6";
     public static String wlan5GAuth_oid                           = PREFIX_OID + ".2.2.10.1.21.1.7";
     public static String wlan5GWepDefaultKeyIdx_oid               = PREFIX_OID + ".2.2.10.1.21.1.8";
     public static String wlan5GWepKey_oid                         = PREFIX_OID + ".2.2.10.1.21.1.9";
     public static String wlan5GWpapskPassphrase_oid               = PREFIX_OID + ".2.2.10.1.21.1.10";
     public static String wlan5GWpaRadiusSrvIP_oid                 = PREFIX_OID + ".2.2.10.1.21.1.11";
     public static String wlan5GWpaRadiusSrvPort_oid               = PREFIX_OID + ".2.2.10.1.21.1.12";
     public static String wlan5GWpaRadiusSrvSecret_oid             = PREFIX_OID + ".2.2.10.1.21.1.13";
     public static String wlan5GWpaGroupKeyUpdateInterval_oid      = PREFIX_OID + ".2.2.10.1.21.1.14";
     public static String wlan5GWpaRadiusAccEnable_oid             = PREFIX_OID + ".2.2.10.1.21.1.15";
     public static String wlan5GWpaRadiusAccSrvIP_oid              = PREFIX_OID + ".2.2.10.1.21.1.16";
     public static String wlan5GWpaRadiusAccSrvPort_oid            = PREFIX_OID + ".2.2.10.1.21.1.17";
     public static String wlan5GWpaRadiusAccSrvSecret_oid          = PREFIX_OID + ".2.2.10.1.21.1.18";
     public static String wlan5GWpaInterimAccInterval_oid          = PREFIX_OID + ".2.2.10.1.21.1.19";
     
     public static String wlan5GIsolation_oid = PREFIX_OID + ".2.2.10.1.21.1.20";
     
	public static String wlan5GTrafficShapingEnable_oid = PREFIX_OID + ".2.2.10.1.21.1.22";
	public static String wlan5GTrafficShapingDownload_oid = PREFIX_OID + ".2.2.10.1.21.1.23";
	public static String wlan5GTrafficShapingUpload_oid = PREFIX_OID + ".2.2.10.1.21.1.24";
   
    /* Dual WDS 2 G*/
     public static String wds2GSecurity_oid     = PREFIX_OID + ".2.2.9.3.1";
     /**
      * The WDS objects .2.2.9.3.1 to .3 share the parent .2.2.9.3 with SingleWlanaSSID_oid
      * (.2.2.9.3.0). Likewise, the guest objects under .2.2.9.4 share their parent with
      * SingleWlanOpMode_oid (.2.2.9.4.0). A walk of either parent returns both modes' objects.
      */
     public static String wds2GWEPKey_oid            = PREFIX_OID + ".2.2.9.3.2";
     public static String wds2GAESPassphrase_oid     = PREFIX_OID + ".2.2.9.3.3";
     
     /* Dual Guest Network 2 G*/
     public static String guestEnable24G_oid = PREFIX_OID + ".2.2.9.4.1";
     /**
      * Guest network addressing takes .1 to .6 directly under .2.2.9.4, and the guest SSID
      * settings sit one level lower under .2.2.9.4.10. The 5 GHz block repeats this layout under
      * .2.2.10.4.
      */
     public static String guestIP24G_oid = PREFIX_OID + ".2.2.9.4.2";
     public static String guestSubnetmask24G_oid = PREFIX_OID + ".2.2.9.4.3";
     public static String guestDHCPSrvStartAddr24G_oid = PREFIX_OID + ".2.2.9.4.4";
     public static String guestDHCPSrvStopAddr24G_oid = PREFIX_OID + ".2.2.9.4.5";
     public static String guestWINSAddr24G_oid = PREFIX_OID + ".2.2.9.4.6";
     public static String guestSSID24G_oid = PREFIX_OID + ".2.2.9.4.10.1";
     public static String guestHideSSID24G_oid = PREFIX_OID + ".2.2.9.4.10.2";
     public static String guestStaSeparation24G_oid = PREFIX_OID + ".2.2.9.4.10.3";
     public static String guestAuth24G_oid = PREFIX_OID + ".2.2.9.4.10.4";
     public static String guestWpapskPassphrase24G_oid = PREFIX_OID + ".2.2.9.4.10.5";
     public static String guestWpaGroupKeyUpdateInterval24G_oid = PREFIX_OID + ".2.2.9.4.10.9";
     
    /* Dual Fast Roaming 2 G*/
     public static String fastRoamingEnable24G_oid = PREFIX_OID + ".2.2.9.5.1";
     /**
      * Fast roaming for 2.4 GHz uses .2.2.9.5, with the roaming switch at .1 and advanced search
      * at .2. The 5 GHz pair below uses .2.2.10.5 with the same sub-ids.
      */
     public static String advancedSearchEnable24G_oid = PREFIX_OID + ".2.2.9.5.2";
    
    /* Dual WDS 5 G*/
     public static String wds5GSecurity_oid     = PREFIX_OID + ".2.2.10.3.1";
     /**
      * The 5 GHz WDS, guest and fast roaming groups at .2.2.10.3, .4 and .5 each share a parent
      * with a single-mode STA scalar: .2.2.10.3.0, .2.2.10.4.0 and .2.2.10.5.0 respectively.
      */
     public static String wds5GWEPKey_oid            = PREFIX_OID + ".2.2.10.3.2";
     public static String wds5GAESPassphrase_oid     = PREFIX_OID + ".2.2.10.3.3";
     
     /* Dual Guest Network 5 G*/
     public static String guestEnable5G_oid = PREFIX_OID + ".2.2.10.4.1";
     public static String guestIP5G_oid = PREFIX_OID + ".2.2.10.4.2";
     public static String guestSubnetmask5G_oid = PREFIX_OID + ".2.2.10.4.3";
     public static String guestDHCPSrvStartAddr5G_oid = PREFIX_OID + ".2.2.10.4.4";
     public static String guestDHCPSrvStopAddr5G_oid = PREFIX_OID + ".2.2.10.4.5";
     public static String guestWINSAddr5G_oid = PREFIX_OID + ".2.2.10.4.6";
     public static String guestSSID5G_oid = PREFIX_OID + ".2.2.10.4.10.1";
     public static String guestHideSSID5G_oid = PREFIX_OID + ".2.2.10.4.10.2";
     public static String guestStaSeparation5G_oid = PREFIX_OID + ".2.2.10.4.10.3";
     public static String guestAuth5G_oid = PREFIX_OID + ".2.2.10.4.10.4";
     public static String guestWpapskPassphrase5G_oid = PREFIX_OID + ".2.2.10.4.10.5";
     public static String guestWpaGroupKeyUpdateInterval5G_oid = PREFIX_OID + ".2.2.10.4.10.9";
     
    /* Dual Fast Roaming 5 G*/
     public static String fastRoamingEnable5G_oid = PREFIX_OID + ".2.2.10.5.1";
     public static String advancedSearchEnable5G_oid = PREFIX_OID + ".2.2.10.5.2";
     
     /* Fast Hand Over */
     public static String fastHandOverEnable_oid     = PREFIX_OID + ".2.2.12.1";
     /**
      * Fast hand over has its own arc, .2.2.12, with the enable switch at .1 and the RSSI value at
      * .2.
      */
     public static String fastHandOverRSSI_oid     = PREFIX_OID + ".2.2.12.2";
     
     /* Remote Management */
     public static String sshEnable_oid = PREFIX_OID + ".2.2.13.1";
     /**
      * Remote management switches sit at .2.2.13.1 to .3: SSH, HTTPS and HTTPS forwarding.
      */
     public static String httpsEnable_oid = PREFIX_OID + ".2.2.13.2";
     public static String httpsForwardEnable_oid = PREFIX_OID + ".2.2.13.3";
     
     /* STP */
     public static String stpMode_oid = PREFIX_OID + ".2.2.15.1";
     /**
      * The STP settings run from .2.2.15.1 to .5 in the order mode, hello time, max age, forward
      * delay, priority. None has a ".0" suffix.
      */
     public static String stpHelloTime_oid = PREFIX_OID + ".2.2.15.2";
     public static String stpMaxAge_oid = PREFIX_OID + ".2.2.15.3";
     public static String stpForwardDelay_oid = PREFIX_OID + ".2.2.15.4";
     public static String stpPriority_oid = PREFIX_OID + ".2.2.15.5";
     
     /* SNMP */
     public static String snmpEnable_oid = PREFIX_OID + ".2.2.16.1";
     /**
      * Only the two community strings in this group carry ".0". Every other SNMP setting here is a
      * bare object OID.
      */
     public static String snmpCmntyRO_oid = PREFIX_OID + ".2.2.16.2.0";
     public static String snmpCmntyRW_oid = PREFIX_OID + ".2.2.16.3.0";
     public static String snmpTrapDstIP_oid = PREFIX_OID + ".2.2.16.4";
     public static String snmpTrapCmnty_oid = PREFIX_OID + ".2.2.16.5";
     public static String snmpCont_oid = PREFIX_OID + ".2.2.16.6";
     public static String snmpLocation_oid = PREFIX_OID + ".2.2.16.7";
     /**
      * The SNMPv3 settings take .8 to .14. They are followed by a save-and-apply object at .15,
      * then the access and trap ports at .16 and .17.
      */
     public static String snmpv3Enable_oid     = PREFIX_OID + ".2.2.16.8";
     public static String snmpv3userName_oid     = PREFIX_OID + ".2.2.16.9";
     public static String snmpv3authenticationProtocol_oid     = PREFIX_OID + ".2.2.16.10";
     public static String snmpv3authenticationKey_oid     = PREFIX_OID + ".2.2.16.11";
     public static String snmpv3privacyProtocol_oid     = PREFIX_OID + ".2.2.16.12";
     public static String snmpv3privacyKey_oid     = PREFIX_OID + ".2.2.16.13";
     public static String snmpv3engineID_oid     = PREFIX_OID + ".2.2.16.14";
     public static String snmpSaveApply_oid     = PREFIX_OID + ".2.2.16.15";
     
     public static String snmpAccessPort_oid = PREFIX_OID + ".2.2.16.16";
     public static String snmpTrapPort_oid = PREFIX_OID + ".2.2.16.17";
     
     /* Schedule */
     public static String scheduleEnable_oid 			= PREFIX_OID + ".2.2.18.1";
     /**
      * In the schedule, days are under .2.2.18.4 with everyday at .1, then Monday .2 through
      * Sunday .8. A weekday counted from Monday as 1 therefore maps to that number plus one; for
      * example, Wednesday (3) is .4.4. Times are under .5: all-day flag .1, start hour and minute
      * .2 and .3, end hour and minute .4 and .5. Add and delete follow at .6 and .7.
      */
     public static String scheduleName_oid 			= PREFIX_OID + ".2.2.18.2";
     public static String scheduleService_oid 		= PREFIX_OID + ".2.2.18.3";
     public static String everyday_oid 		= PREFIX_OID + ".2.2.18.4.1";
     public static String monday_oid 		= PREFIX_OID + ".2.2.18.4.2";
     public static String tuesday_oid 		= PREFIX_OID + ".2.2.18.4.3";
     public static String wednesday_oid 		= PREFIX_OID + ".2.2.18.4.4";
     public static String thursday_oid 		= PREFIX_OID + ".2.2.18.4.5";
     public static String friday_oid 		= PREFIX_OID + ".2.2.18.4.6";
     public static String saturday_oid 		= PREFIX_OID + ".2.2.18.4.7";
     public static String sunday_oid 		= PREFIX_OID + ".2.2.18.4.8";
     public static String allDay_oid 		= PREFIX_OID + ".2.2.18.5.1";
     public static String startHour_oid 		= PREFIX_OID + ".2.2.18.5.2";
     public static String startMin_oid 			= PREFIX_OID + ".2.2.18.5.3";
     public static String endHour_oid 		= PREFIX_OID + ".2.2.18.5.4";
     public static String endMin_oid 			= PREFIX_OID + ".2.2.18.5.5";
     public static String scheduleAdd_oid		= PREFIX_OID + ".2.2.18.6";
     public static String scheduleDelete_oid     = PREFIX_OID + ".2.2.18.7";
     
    /* Email Alert*/
     public static String emailAlertEnable_oid 				= PREFIX_OID + ".2.2.19.1";
     /**
      * Email alert settings are numbered under .2.2.19. The recipient and sender addresses are .2
      * and .3, the login .5 and .6, and the SMTP server, port and security mode .7 to .9.
      */
     public static String emailAlertAddrSentTo_oid 			= PREFIX_OID + ".2.2.19.2";
     public static String emailAlertAddrSentFrom_oid 		= PREFIX_OID + ".2.2.19.3";
     public static String emailAlertUserName_oid 			= PREFIX_OID + ".2.2.19.5";
     public static String emailAlertPassword_oid 			= PREFIX_OID + ".2.2.19.6";
     public static String emailAlertSMTPServer_oid 			= PREFIX_OID + ".2.2.19.7";
     public static String emailAlertSMTPPort_oid 			= PREFIX_OID + ".2.2.19.8";
     public static String emailAlertSecurityMode_oid 		= PREFIX_OID + ".2.2.19.9";
     public static String systemEventAlertSubject_oid 		= PREFIX_OID + ".2.2.19.11";
     /**
      * The apply object .13 is the highest sub-id in the email group and sits after the subject at
      * .11.
      */
     public static String emailAlertApply_oid 		= PREFIX_OID + ".2.2.19.13";
     
    /* Log */
    public static String logServerEnable_oid = PREFIX_OID + ".2.2.20.1";
	/**
	 * The remote log server switch and address are .1 and .2 under .2.2.20, and local logging is
	 * .3.
	 */
	public static String logServerIP_oid = PREFIX_OID + ".2.2.20.2";
	public static String logLocalEnable_oid = PREFIX_OID + ".2.2.20.3";
	
    /* management VLAN ID */
    public static String managementVLANID_oid	 = PREFIX_OID + ".2.2.24.1";
    
    /**
     * Band steering and the client limits share the parent .2.2.25, in sub-arcs .1 and .2. The 2.4
     * GHz limit uses .2.1 and .2.2 and the 5 GHz limit uses .2.3 and .2.4, each as an enable
     * switch followed by a maximum.
     */
    public static String bandsteeringEnable_oid	 = PREFIX_OID + ".2.2.25.1.1";
    
    public static String clientlimit2point4GEnable_oid = PREFIX_OID + ".2.2.25.2.1";
    public static String maxClient2point4G_oid = PREFIX_OID + ".2.2.25.2.2";
    public static String clientlimit5GEnable_oid = PREFIX_OID + ".2.2.25.2.3";
    public static String maxClient5G_oid = PREFIX_OID + ".2.2.25.2.4";
	
    /**
     * These are all ".0" scalars under .2.2.26. The SKU type is first, then per band a minimum
     * before a maximum: 2.4 GHz at .2 and .3, 5 GHz at .4 and .5.
     */
    public static String skuType_oid = PREFIX_OID + ".2.2.26.1.0";
    public static String wlan24GTxMinPower_oid = PREFIX_OID + ".2.2.26.2.0";
    public static String wlan24GTxMaxPower_oid = PREFIX_OID + ".2.2.26.3.0";
    public static String wlan5gTxMinPower_oid = PREFIX_OID + ".2.2.26.4.0";
    public static String wlan5gTxMaxPower_oid = PREFIX_OID + ".2.2.26.5.0";
	
     /**
      * The command objects are the only entries under .2.3. Both resets share .2.3.2, at .1.0 and
      * .2.0, and reboot is .2.3.3.1.0.
      */
     public static String executeResetCmd_oid = PREFIX_OID + ".2.3.2.1.0";
     public static String executeResetUserCmd_oid = PREFIX_OID + ".2.3.2.2.0";
     public static String executeRebootCmd_oid = PREFIX_OID + ".2.3.3.1.0";
     /**
      * This string equals wlan5GTxPower_oid's sibling pattern for entries: it is the same value as
      * wdsLinkStatus5GEntry_oid (.2.1.1.16.10.1), so code using either field addresses the same
      * OID.
      */
     public static String wdsLinkStatus5GIndex_oid = PREFIX_OID + ".2.1.1.16.10.1";
     
}
