/*
 * Collects SNMP object identifiers for the device's enterprise MIB as string constants, each built
 * by appending a fixed suffix to one shared prefix. The groups cover system values, per-client
 * tables for two radios, and maintenance commands such as reboot, reset, file transfer and
 * firmware steps.
 */
package solrefen;

/**
 * PREFIX_OID is declared before the other fields because static fields initialize in textual
 * order. The strings are built once, so reassigning PREFIX_OID later does not change them.
 */
public class MeshMibClass {
	
	//Setup MIB Path
	public static String PREFIX_OID = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID;
	/**
	 * The prefix sits under .1.3.6.1.4.1, the SNMP private-enterprises arc. The 2G and 5G client
	 * tables share one column layout, where column n is the entry OID plus ".n". Example: hostname
	 * is column 5 in both tables, so its OIDs end in ".1.2.47.1.1.5" and ".1.2.47.2.1.5".
	 */
	public static String
		systemUptime_oid			= PREFIX_OID + ".1.1.1.1",
		systemFirmwareVersion_oid	= PREFIX_OID + ".1.2.1.10.0",
		systemClientCounter_oid 	= PREFIX_OID +".1.2.1.11",
		liveClientTable2G_oid  = PREFIX_OID + ".1.2.47.1",
		liveClientTableEntry2G_oid  = PREFIX_OID + ".1.2.47.1.1",
		liveClientTableIndex_oid  = PREFIX_OID + ".1.2.47.1.1.1",
		liveClientTableMacaddress_oid  = PREFIX_OID + ".1.2.47.1.1.2",
		liveClientTableIpaddress_oid  = PREFIX_OID + ".1.2.47.1.1.3",
		liveClientTableUptime_oid  = PREFIX_OID + ".1.2.47.1.1.4",
		liveClientTableHostname_oid  = PREFIX_OID + ".1.2.47.1.1.5",
		liveClientTableSignalStrength_oid  = PREFIX_OID + ".1.2.47.1.1.6",
		liveClientTableActivityLevel_oid  = PREFIX_OID + ".1.2.47.1.1.7",
		liveClientTablePowerSaved_oid  = PREFIX_OID + ".1.2.47.1.1.8",
		liveClientTableTxPacket_oid  = PREFIX_OID + ".1.2.47.1.1.9",
		liveClientTableRxPacket_oid  = PREFIX_OID + ".1.2.47.1.1.10",
		liveClientTableTxBytes_oid  = PREFIX_OID + ".1.2.47.1.1.11",
		liveClientTableRxBytes_oid  = PREFIX_OID + ".1.2.47.1.1.12",
	    liveClientTable5G_oid 	   = PREFIX_OID +".1.2.47.2",
		liveClientTableEntry5G_oid 	   = PREFIX_OID +".1.2.47.2.1",
		live5GClientTableIndex_oid					 = PREFIX_OID +".1.2.47.2.1.1",
		live5GClientTableMacaddress_oid				 = PREFIX_OID +".1.2.47.2.1.2",
		live5GClientTableIpaddress_oid				 = PREFIX_OID +".1.2.47.2.1.3",
		live5GClientTableUptime_oid					 = PREFIX_OID +".1.2.47.2.1.4",
		live5GClientTableHostname_oid				 = PREFIX_OID +".1.2.47.2.1.5",
		live5GClientTableSignalStrength_oid			 = PREFIX_OID +".1.2.47.2.1.6",
		live5GClientTableActivityLevel_oid			 = PREFIX_OID +".1.2.47.2.1.7",
		live5GClientTablePowerSaved_oid				 = PREFIX_OID +".1.2.47.2.1.8",
		live5GClientTableTxPacket_oid				 = PREFIX_OID +".1.2.47.2.1.9",
		live5GClientTableRxPacket_oid				 = PREFIX_OID +".1.2.47.2.1.10",
		live5GClientTableTxBytes_oid				 = PREFIX_OID +".1.2.47.2.1.11",
		live5GClientTableRxBytes_oid				 = PREFIX_OID +".1.2.47.2.1.12";	
		
		/**
		 * OIDs ending in ".0" name a scalar instance, while the others lack an instance suffix.
		 */
		public static String 
		rebootTime_oid 	   = PREFIX_OID +".1.3.1.1",
		resetToDefault_oid = PREFIX_OID +".1.3.2.1",
		
		uploadDownloadFilename_oid		= PREFIX_OID +".1.3.3.1.0"	,
		uploadDownloadFiletype_oid		= PREFIX_OID +".1.3.3.2",
		uploadDownloadIpaddress_oid   	= PREFIX_OID +".1.3.3.3.0",
		uploadDownloadPassword_oid		= PREFIX_OID +".1.3.3.4",
		uploadDownloadOperationtype_oid = PREFIX_OID +".1.3.3.5",
		uploadDownloadExecutetftp_oid	= PREFIX_OID +".1.3.3.6.0",
		logoutAndBlockAction_oid		= PREFIX_OID +".1.3.4.1",
		restartSnmpService_oid			= PREFIX_OID +".1.3.5.1",
		
		//for cfg upgrade, commit firmware	
		firmwareFileContent_oid 		= PREFIX_OID +".1.3.6.1.0",
		firmwareClearCommand_oid 		= PREFIX_OID +".1.3.6.2.0",
		firmwareUpgradeCommand_oid 		= PREFIX_OID +".1.3.6.3.0",
		firmwareDownloadCommand_oid 	= PREFIX_OID +".1.3.6.4.0",
		firmwareFileSize_oid 			= PREFIX_OID +".1.3.6.5.0",
		firmwareCfgBackupCommand_oid 	= PREFIX_OID +".1.3.6.6.0";
}
