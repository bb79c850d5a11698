/*
 * Shared constants and static helpers for a tool that manages wireless devices over SNMP. The
 * constants cover numeric codes for device models, wireless and link operating modes, radio types
 * and country values, plus tables that pair channels with frequencies. The helpers convert between
 * a country's MIB value and its position in country lists that omit disabled entries, and they map
 * model strings through MODEL_MATRIX rows read by loadModelMatrixFile. Other helpers read or write
 * device objects through SNMPClass, append received syslog text to a file or the local database,
 * run one shared TFTP server, and keep a registry of Swing components so their font family can be
 * changed together. The model-name lookups return their input unchanged until MODEL_MATRIX is set,
 * and the country filters need countryListNoSku filled by loadcountryListNoSku first.
 */
package solrefen;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import net.quasato.Syslog;
import net.quasato.SyslogException;
import net.calnovio.TelnetClient;
import org.apache.commons.net.tftp.TFTPServer;

/**
 * Every member is static, so callers use the class name directly and share one copy of each
 * mutable field.
 */
public class ConstantClass {
	
	/**
	 * Data-type codes passed with SNMP set requests; setApLogSrvObjs pairs TYPE_INTEGER with the
	 * enable flag and TYPE_STRING with the server address.
	 */
	public static final int TYPE_STRING = 1;
	public static final int TYPE_INTEGER = 2;
	public static final int TYPE_IPADRRESS = 3;
	
	/**
	 * Access flags expressed as booleans, where true marks a value as read-only.
	 */
	public static final boolean READONLY = true;
	public static final boolean READWRITE = false;
	
	/**
	 * SKU codes: get_country_val(int,int) and genNewCountryList treat SKU_FCC and SKU_INT alike
	 * and use NEW_INT_FCC_COUNTRY_LIST, while SKU_ETSI uses NEW_ETSI_COUNTRY_LIST.
	 */
	public static final int SKU_FCC = 1;
	public static final int SKU_ETSI = 2;
	public static final int SKU_INT = 3;
	
	/**
	 * Model codes returned by getModelIndex and used as indexes into Feature.RADIO_TYPE by
	 * getRadioType and the is_* helpers. MODEL_UNKNOWN (0) is the result for a null, "null" or
	 * unmatched name, so RADIO_TYPE[0] answers for unknown models. A new code needs a branch in
	 * getModelIndex and an entry in Feature.RADIO_TYPE, or the radio lookups index past that
	 * array's end.
	 */
	public static final int MODEL_UNKNOWN 	= 0;
	public static final int MODEL_M9000 	= 1;
	public static final int MODEL_ENH200 	= 2;
	public static final int MODEL_ENH202 	= 3;
	public static final int MODEL_EAP350 	= 4;
	public static final int MODEL_ENH500 	= 5;
	public static final int MODEL_ENH200EXT = 6;
	public static final int MODEL_ENH202EXT = 7;
	public static final int MODEL_ENH500EXT = 8;
	public static final int MODEL_ENH210 	= 9;
	public static final int MODEL_ENH210EXT = 10;
	public static final int MODEL_EAP150 	= 11;
	public static final int MODEL_EAP300 	= 12;
	public static final int MODEL_ECB350 	= 13;
	public static final int MODEL_HAP1000 	= 14;
	public static final int MODEL_ECB150 	= 15;
	public static final int MODEL_ECB300 	= 16;
	public static final int MODEL_EAP600 	= 17;
	public static final int MODEL_ENH700EXT = 18;
	public static final int MODEL_ERA150 	= 19;
	public static final int MODEL_ENS200 	= 20;
	public static final int MODEL_ENH700PLUS= 21;
	public static final int MODEL_ECB600 	= 22;
	public static final int MODEL_ENS202 	= 23;
	public static final int MODEL_ENS200EXT = 24;
	public static final int MODEL_ENS202EXT = 25;
	public static final int MODEL_ENS500 	= 26;
	public static final int MODEL_ENS500EXT = 27;
	public static final int MODEL_EAP300V2	= 28;
	public static final int MODEL_EAP600ROOTS	= 29;
	public static final int MODEL_EAP9550V2	= 30;
	public static final int MODEL_EAP900 	= 31;
	public static final int MODEL_EAP900H 	= 32;
	public static final int MODEL_ALL0558N 	= 33;
	public static final int MODEL_ALL02850N  	= 34;
	public static final int MODEL_ALL02860ND 	= 35;
	public static final int MODEL_ALL02880ND 	= 36;
	public static final int MODEL_EAP1750H	= 37;
	public static final int MODEL_ENH900EXT 	= 38;
	public static final int MODEL_ENH1750EXT 	= 39;
	public static final int MODEL_EAP150V2 		= 40;
	public static final int MODEL_EAP100		= 41;
	public static final int MODEL_EAP3660_PLUS		= 42;
	
	
	static final int CASCADE = 1;	
	static final int TILE = 2;	

	/**
	 * Default SNMP community strings, one for write access and one for read access.
	 */
	static final String DEFAULT_RW_COMMUNITY = "private";
	static final String DEFAULT_RO_COMMUNITY = "public";
	
	/**
	 * 161 is the standard UDP port of an SNMP agent.
	 */
	static final int DEFAULT_PORT = 161;
	
	/**
	 * Operating-mode values as the device reports them; has_vap_profile compares a raw MIB value
	 * with these, and they also index WLAN_OPMODE_NAME and L_OPMODE.
	 */
	public static final int WLAN_OPMODE_UNKNOWN		= 0;
	public static final int WLAN_OPMODE_AP			= 1;
	public static final int WLAN_OPMODE_STA			= 2;
	public static final int WLAN_OPMODE_WDS_AP		= 3;
	public static final int WLAN_OPMODE_WDS_BR		= 4;
	public static final int WLAN_OPMODE_WDS_STA		= 5;
	public static final int WLAN_OPMODE_CR			= 6;
	public static final int WLAN_OPMODE_APR			= 7;
	public static final int WLAN_OPMODE_RP			= 8;
	public static final int WLAN_OPMODE_MESH_AP		= 9;
	public static final int WLAN_OPMODE_MESH_ONLY	= 10;
	
	/**
	 * Display names indexed by the WLAN_OPMODE_* values, so the order must follow those codes; for
	 * example WLAN_OPMODE_CR (6) gives "Client Router".
	 */
	public static final String WLAN_OPMODE_NAME[] = {
		"Unknown",
		"Access Point",
		"Client Bridge",
		"WDS Access Point",
		"WDS Bridge",
		"WDS Station",
		"Client Router",
		"AP Router",
		"Repeater",
		"Mesh-AP",
		"Mesh-Only"	
	};

	public static final int L_OFF = 0;
	
	/**
	 * L_GW and L_MESH_AP both equal 1, and L_RELAY and L_MESH_ONLY both equal 2, so the number
	 * alone cannot tell them apart. L_OPMODE_NAME_ORIG gives the gateway/relay names at 1 and 2,
	 * and L_OPMODE_NAME gives the mesh names.
	 */
	public static final int L_UNKNOWN = -1;
	public static final int L_GW = 1;
	public static final int L_RELAY = 2;
	
	public static final int L_MESH_AP = 1;
	public static final int L_MESH_ONLY = 2;
	public static final int L_CRELAY = 3; 
	public static final int L_L2GW = 4;
	public static final int L_L2RELAY = 5;
	public static final int L_BRIDGE = 6;
	public static final int L_ROUTER = 7;
	public static final int L_DGW = 8;
	public static final int L_DRELAY = 9;
	public static final int L_DCRELAY = 10;	
	
	public static final int L_WDS_AP = 11;
	public static final int L_WDS_STATION = 12;
	public static final int L_MASTER = 13;
	public static final int L_WDS_BR = 14;
	public static final int L_REPEATER = 15;
	public static final int L_CLIENT_BRIDGE = 16;
	public static final int L_CLIENT_ROUTER = 17;
	public static final int L_WDS_ROUTER = 18;
	
	/**
	 * Inclusive bounds on the length of a map name.
	 */
	public static final int L_MAPNAME_LENGTH_MIN = 5;
	public static final int L_MAPNAME_LENGTH_MAX = 20;
	
	/**
	 * Marker value that lies outside the range of every L_ code above (-1 to 18).
	 */
	public static final int L_NA = -99;
	
	/**
	 * Null until set from loadModelMatrixFile. Each entry is one comma-separated line: token 0 is
	 * the name matched against input, token 1 is returned by getOrigModelName, and token 2 is the
	 * display name used by getDisplayModelName. The display lookups read token 2 of every row, so
	 * each row needs at least three fields.
	 */
	public static String[] MODEL_MATRIX = null;
	public static String MODEL_MATRIX_FILE = "./bin/model_matrix.dat";
	/**
	 * Relative path, resolved against the process working directory.
	 */
	public static String MAPS_PATH =  "./Map/save_maps";
	
	/**
	 * Names indexed by L_ codes, with gateway/relay meanings at 1 and 2.
	 */
	public static final String[] L_OPMODE_NAME_ORIG = {
		"None",				// 0
		"Mesh Gateway",		// 1
		"Mesh Relay",		// 2
		"Client Relay",		// 3
		"L2 Gateway",		// 4
		"L2 Relay",			// 5
		"AP Bridge",		// 6
		"AP Router",		// 7
		"D Gateway",		// 8
		"D Relay",			// 9
		"DC Relay",			// 10
		"WDS Access Point",	// 11
		"WDS Station",		// 12
		"Master",           // 13
		"WDS Bridge",		// 14
		"Repeater",			// 15
		"Client Bridge",	// 16
		"Client Router",
		"WDS Router"		
		};
	
	/**
	 * Same indexing as L_OPMODE_NAME_ORIG, except that entries 1 and 2 carry the mesh names
	 * matching L_MESH_AP and L_MESH_ONLY.
	 */
	public static final String[] L_OPMODE_NAME = {
		"None",				// 0
		"Mesh-AP",
		"Mesh-Only",
		"Client Relay",		// 3
		"L2 Gateway",		// 4
		"L2 Relay",			// 5
		"AP Bridge",		// 6
		"AP Router",		// 7
		"D Gateway",		// 8
		"D Relay",			// 9	
		"DC Relay",			// 10	
		"WDS Access Point",	// 11	
		"WDS Station",		// 12
		"Master",           // 13
		"WDS Bridge",		// 14
		"Repeater",			// 15
		"Client Bridge",	// 16
		"Client Router",
		"WDS Router"
		};
	
	// Maps a WLAN opmode (array index) to its L_ opmode
	public static final int[] L_OPMODE = {
		ConstantClass.L_UNKNOWN, //-1
		ConstantClass.L_BRIDGE,
		ConstantClass.L_CLIENT_BRIDGE,
		ConstantClass.L_WDS_AP,
		ConstantClass.L_WDS_BR,
		ConstantClass.L_WDS_STATION,
		ConstantClass.L_CLIENT_ROUTER,
		ConstantClass.L_ROUTER,
		ConstantClass.L_REPEATER, 
		ConstantClass.L_MESH_AP,
		ConstantClass.L_MESH_ONLY
	};
	
	static final int MAP_LABEL = 1;
	static final int MAP_DETAILS = 2;
	static final int MAP_COVERAGE = 3;
	static final int MAP_SCALING = 4;
	
	/**
	 * When false, openTftpServer and closeTftpServer return at once without touching tftp_srv.
	 */
	static boolean tftp_srv_enabled = true;
	/**
	 * The single shared server; it is null while none runs, which lets openTftpServer create one
	 * and closeTftpServer know there is something to stop.
	 */
	static TFTPServer tftp_srv = null;
	static final String KEY = "<KEY_PLACEHOLDER>";
	static final String FTP_PWD = "<FTP_PWD_PREFIX>"+VersionClass.getCurrentTimeDate("ssmmhh");
	/**
	 * getAbsolutePath of "." keeps the trailing dot, e.g. "/opt/app/.", which FILE_HOME_DIR and
	 * SYSLOG_STORE_PATH cut off.
	 */
	static final String CURR_DIR = new File(".").getAbsolutePath();
	/**
	 * Cuts at the last '.' and appends "tftphome": "/opt/app/." becomes "/opt/app/tftphome".
	 */
	static final String FILE_HOME_DIR = CURR_DIR.substring(0, CURR_DIR.lastIndexOf("."))+"tftphome";
	
	
	/**
	 * Country names indexed by MIB value, which get_country reads directly for values below this
	 * array's length (134 entries, 0 to 133). Values 46 and 47 are the two extra United Kingdom
	 * bands that TWO_G_DISABLE_COUNTRY_LIST lists.
	 */
	public static final String[] COUNTRY_STR_LIST = {
		"N/A",
		"albania",
		"armenia",
		"austria",
		"azerbaijan",
		"belarus",
		"belgium",
		"bosnia and Herzegovina",
		"bulgaria",
		"croatia",
		"cyprus",
		"czech Republic",
		"denmark",
		"estonia",
		"finland",
		"france",
		"georgia",
		"germany",
		"greece",
		"hungary",
		"iceland",
		"ireland",
		"italy",
		"kazakhstan",
		"latvia",
		"liechtenstein",
		"lithuania",
		"luxembourg",
		"macedonia",
		"malta",
		"montenegro",
		"monaco",
		"netherlands",
		"norway",
		"poland",
		"portugal",
		"romania",
		"russia",
		"serbia",
		"slovenia",
		"spain",
		"sweden",
		"switzerland",
		"turkey",
		"ukraine",
		"united Kingdom",
		"united Kingdom Band B",
		"united Kingdom Band C",
		"algeria",
		"argentina",
		"australia",
		"bahrain",
		"belize",
		"bolivia",
		"brazil",
		"brunei Darussalam",
		"canada",
		"chile",
		"china",
		"colombia",
		"costa Rica",
		"dominican Republic",
		"ecuador",
		"egypt",
		"el Salvador",
		"guatemala",
		"honduras",
		"hongKong",
		"india",
		"indonesia",
		"iran",
		"israel",
		"japan",
		"japan-Jp1",
		"japan-Jp0",
		"japan-Jp1-1",
		"japan-Je1",
		"japan-Je2",
		"japan-Jp6",
		"japan-J7",
		"japan-J8",
		"japan-J9",
		"japan-J10",
		"japan-J11",
		"japan-J12",
		"japan-J13",
		"japan-J14",
		"japan-J15",
		"japan-J16",
		"japan-J17",
		"japan-J18",
		"japan-J19",
		"japan-J20",
		"japan-J21",
		"japan-J22",
		"japan-J23",
		"japan-J24",
		"jordan",
		"kenya",
		"north Korea",
		"south Korea",
		"south Korea2",
		"kuwait",
		"lebanon",
		"macau",
		"malaysia",
		"mexico",
		"morocco",
		"new Zealand",
		"oman",
		"pakistan",
		"panama",
		"peru",
		"philippines",
		"puerto Rico",
		"qatar",
		"saudi Arabia",
		"singapore",
		"slovak Republic",
		"south Africa",
		"sri Lanka",
		"syria",
		"taiwan",
		"thailand",
		"trinidad and Tobago",
		"tunisia",
		"uae",
		"united States",
		"uruguay",
		"uzbekistan",
		"venezuela",
		"vietnam",
		"yemen",
		"zimbabwe"
	};
	/**
	 * Narrow-band names paired by position with NARROW_BAND_COUNTRY_VALUE_LIST; get_country
	 * reaches them through the values that follow COUNTRY_STR_LIST.
	 */
	public static final String[] NARROW_BAND_COUNTRY_STR_LIST = {
		"advance5",			// value 134
		"advance10"			// value 135
	};
	/**
	 * These values continue straight after the last COUNTRY_STR_LIST value (133), which the offset
	 * arithmetic in get_country and get_country_idx depends on.
	 */
	public static final int[] NARROW_BAND_COUNTRY_VALUE_LIST = {
		134, 135
	};
	/**
	 * Compliance-band names, looked up by get_country at the positions just after the narrow-band
	 * entries.
	 */
	public static final String[] COMPLIANCE_BAND_COUNTRY_STR_LIST = {
		"compliance Band 1",
		"compliance Band 2"		
	};
	/**
	 * Values 136 and 137 follow the two narrow-band values, so the compliance band sits after the
	 * narrow band in every value-to-index conversion.
	 */
	public static final int[] COMPLIANCE_BAND_COUNTRY_VALUE_LIST = {
		136,
		137		
	};
	
	/**
	 * Paired by position with NARROW_BAND_HTMODE_STR_LIST: 4 goes with "5MHz" and 5 with "10MHz".
	 */
	public static final int[] NARROW_BAND_HTMODE_VALUE_LIST = {
			4, 5
	};
	public static final String[] NARROW_BAND_HTMODE_STR_LIST = {
			"5MHz", "10MHz"
	};
	
	/**
	 * Country values left out of the 2.4 GHz list; get_country_idx returns -1 for them and shifts
	 * later values down by two.
	 */
	public static final int[] TWO_G_DISABLE_COUNTRY_LIST = {
		46, 47
	};
	
	/**
	 * Country values left out of the 5 GHz list; each one shifts the list index of every higher
	 * value down by one in get_country_idx.
	 */
	public static final int[] FIVE_G_DISABLE_COUNTRY_LIST = {
		23, 
		121,
		132
	};
	
	public static final int EU_COUNTRY_NUM = 48;
	
	/**
	 * Rows of [code, name], filled by loadcountryListNoSku. The filters compare column 0 with
	 * codes, and checkCountry compares column 1 with names.
	 */
	public static String[][] countryListNoSku = null;
	/**
	 * Rows of [code, name] filled by loadcountryList_AllNet.
	 */
	public static String[][] countryListAllNet = null;
	
	/**
	 * Values held per model in Feature.RADIO_TYPE and compared by getRadioType's callers.
	 */
	public static int RADIO_2G_ONLY = 0;
	public static int RADIO_5G_ONLY = 1;
	public static int RADIO_DUAL	= 2;
	
	public static int GET_DUAL_RADIO_2G = 0;
	public static int GET_DUAL_RADIO_5G = 1;
	
	public static int USE_SINGLE_2G_OID = 0;
	public static int USE_SINGLE_5G_OID = 1;
	public static int USE_DUAL_2G_OID 	= 2;
	public static int USE_DUAL_5G_OID 	= 3;

	/**
	 * Copied from PrivateMibClass when this class is initialised; a later change to the source
	 * field is not seen here.
	 */
	public static String RESET_FACTORY_DEFAULT_OID = PrivateMibClass.executeResetCmd_oid;
	public static String RESET_USER_DEFAULT_OID = PrivateMibClass.executeResetUserCmd_oid;
	
	public static int BACKUP_USER_DEFAULT_SET = 0;
	public static int RESET_USER_DEFAULT_SET = 1;
	
	public static int RUD_NO_BACKUP_STATUS = 2;
	public static int RUD_BACKUP_STATUS = 3;
	
	// syslog filter type definition
	public static int SYSLOG_FILTER_DISABLE = 0;
	public static int SYSLOG_FILTER_BY_IP = 1;
	public static int SYSLOG_FILTER_BY_AP = 2;
	
	public static String SYSLOG_STORE_PATH = CURR_DIR.substring(0, CURR_DIR.lastIndexOf("."))+VersionClass.getCurrentTimeDate("yyyy-MM-dd_HHmmss")+".log";
	/**
	 * Epoch seconds. append2LogFile writes only while the current time is before
	 * SYSLOG_END_TIME_SEC, so with the default 0 nothing is stored.
	 */
	public static long SYSLOG_START_TIME_SEC = 0;
	public static long SYSLOG_END_TIME_SEC = 0;
	public static final long SYSLOG_STORE_DAY = 31; 
	/**
	 * 31 days of 24 * 3600 seconds, i.e. 2,678,400 seconds.
	 */
	public static final long SYSLOG_STORE_SEC = SYSLOG_STORE_DAY * 24 * 3600;
	
	public static boolean SYSLOG_DB_CREATED 	= true;
	/**
	 * 514 is the standard syslog UDP port.
	 */
	public static int SYSLOG_SERVER_PORT = 514;
	public static int SYSLOG_SERVER_BUF_SIZE = 1000;
	
	/**
	 * Registry filled by setFont and walked by changeFontName; every component ever passed to
	 * setFont stays referenced here.
	 */
	public static Vector v_font_comp = new Vector();
	
	
	public static final int[] WLANMODE_5G = {
			3,
			1,
			2,
			4
	};
	
	public static final int[] BWMODE_5G = {
			1,
			2,
			3
	};	
	
	// Channel number and center frequency (MHz)
	public static final int[][] CHANNEL_FREQ_2G = {
			{  1 , 2412 },
			{  2 , 2417 },
			{  3 , 2422 },
			{  4 , 2427 },
			{  5 , 2432 },
			{  6 , 2437 },
			{  7 , 2442 },
			{  8 , 2447 },
			{  9 , 2452 },
			{ 10 , 2457 },
			{ 11 , 2462 },
			{ 12 , 2467 },
			{ 13 , 2472 },
			{ 14 , 2484 }	
	};
	
	/**
	 * For channels 7 to 165 the centre frequency is 5000 + 5 * channel, e.g. 36 gives 5180.
	 * Channels 183 to 196 use 4000 + 5 * channel, e.g. 184 gives 4920.
	 */
	public static final int[][] CHANNEL_FREQ_5G = {
			{ 183 , 4915 },
			{ 184 , 4920 },
			{ 185 , 4925 },
			{ 187 , 4935 },
			{ 188 , 4940 },
			{ 189 , 4945 },
			{ 192 , 4960 },
			{ 196 , 4980 },
			{  7 , 5035 },
			{  8 , 5040 },
			{  9 , 5045 },
			{ 11 , 5055 },
			{ 12 , 5060 },
			{ 16 , 5080 },
			{ 34 , 5170 },
			{ 36 , 5180 },
			{ 38 , 5190 },
			{ 40 , 5200 },
			{ 42 , 5210 },
			{ 44 , 5220 },
			{ 46 , 5230 },
			{ 48 , 5240 },
			{ 52 , 5260 },
			{ 56 , 5280 },
			{ 60 , 5300 },
			{ 64 , 5320 },			
			{ 100 , 5500 },
			{ 104 , 5520 },
			{ 108 , 5540 },
			{ 112 , 5560 },
			{ 116 , 5580 },
			{ 120 , 5600 },
			{ 124 , 5620 },
			{ 128 , 5640 },
			{ 132 , 5660 },
			{ 136 , 5680 },
			{ 140 , 5700 },
			{ 149 , 5745 },
			{ 153 , 5765 },
			{ 157 , 5785 },
			{ 161 , 5805 },
			{ 165 , 5825 },
	};
	
	// Country name and MIB value
	public static final String NEW_INT_FCC_COUNTRY_LIST[][] = {
											{ "Albania" , "1" },
											{ "Algeria" , "48" },
											{ "Armenia" , "2" },
											{ "Argentina" , "49" },
											{ "Australia" , "50" },
											{ "Austria" , "3" },
											{ "Bahrain" , "51" },
											{ "Belarus" , "5" },
											{ "Belgium" , "6" },
											{ "Belize" , "52" },
											{ "Brazil" , "54" },
											{ "Brunei" , "55" },
											{ "Bulgaria" , "8" },
											{ "Canada" , "56" },
											{ "Chile" , "57" },
											{ "China" , "58" },
											{ "Colombia" , "59" },
											{ "Costa Rica" , "60" },
											{ "Croatia" , "9" },
											{ "Cyprus" , "10" },
											{ "Czech Republic" , "11" },
											{ "Denmark" , "12" },
											{ "Dominican Republic" , "61" },
											{ "Ecuador" , "62" },
											{ "Egypt" , "63" },
											{ "El Salvador" , "64" },
											{ "Estonia" , "13" },
											{ "Finland" , "14" },
											{ "France" , "15" },
											{ "Georgia" , "16" },
											{ "Germany" , "17" },
											{ "Greece" , "18" },
											{ "Guatemala" , "65" },
											{ "Hong Kong" , "67" },
											{ "Honduras" , "66" },
											{ "Hungary" , "19" },
											{ "Iceland" , "20" },
											{ "India" , "68" },
											{ "Indonesia" , "69" },
											{ "Ireland" , "21" },
											{ "Iran" , "70" },
											{ "Israel" , "71" },
											{ "Italy" , "22" },
											{ "Japan" , "72" },
											{ "Jordan" , "97" },
											{ "Kenya" , "98" },
											{ "South Korea" , "100" },
											{ "Kuwait" , "102" },
											{ "Lebanon" , "103" },
											{ "Luxembourg" , "27" },
											{ "Macau" , "104" },
											{ "Malaysia" , "105" },
											{ "Mexico" , "106" },
											{ "Monaco" , "31" },
											{ "Morocco" , "107" },
											{ "Netherlands" , "32" },
											{ "Norway" , "33" },
											{ "New Zealand" , "108" },
											{ "Oman" , "109" },
											{ "Pakistan" , "110" },
											{ "Panama" , "111" },
											{ "Peru" , "112" },
											{ "Philippines" , "113" },
											{ "Poland" , "34" },
											{ "Portugal" , "35" },
											{ "Puerto Rico" , "114" },
											{ "Qatar" , "115" },
											{ "Romania" , "36" },
											{ "Russia" , "37" },
											{ "Singapore" , "117" },
											{ "Slovakia" , "134" },
											{ "Slovenia" , "39" },
											{ "South Africa" , "119" },
											{ "Spain" , "40" },
											{ "Sri Lanka" , "120" },
											{ "Sweden" , "41" },
											{ "Switzerland" , "42" },
											{ "Taiwan" , "122" },
											{ "Thailand" , "123" },
											{ "Tunisia" , "125" },
											{ "Turkey" , "43" },
											{ "United Arab Emirates" , "136" },
											{ "Ukraine" , "44" },
											{ "United Kingdom" , "45" },
											{ "United Kingdom B" , "46" },
											{ "United Kingdom C" , "47" },
											{ "Uruguay" , "128" },
											{ "USA" , "135" },
											{ "Uzbekistan" , "129" },
											{ "Venezuela" , "130" },
											{ "Vietnam" , "131" },
											{ "Zimbabwe" , "133" }										
	};
	
	/**
	 * Rows are sorted by name, and a row's position is the combo-box index used by
	 * genNewCountryList and get_country_val(int,int). Each pair repeats the value the INT/FCC
	 * table gives the same country.
	 */
	public static final String NEW_ETSI_COUNTRY_LIST[][] = {
											{ "Albania" , "1" },
											{ "Algeria" , "48" },
											{ "Armenia" , "2" },
											{ "Austria" , "3" },
											{ "Bahrain" , "51" },
											{ "Belarus" , "5" },
											{ "Belgium" , "6" },
											{ "Bulgaria" , "8" },
											{ "Croatia" , "9" },
											{ "Cyprus" , "10" },
											{ "Czech Republic" , "11" },
											{ "Denmark" , "12" },
											{"Egypt" , "63" },
											{ "Estonia" , "13" },
											{ "Finland" , "14" },
											{ "France" , "15" },
											{ "Georgia" , "16" },
											{ "Germany" , "17" },
											{ "Greece" , "18" },
											{ "Hungary" , "19" },
											{ "Iceland" , "20" },
											{ "Ireland" , "21" },
											{ "Israel" , "71" },
											{ "Italy" , "22" },
											{ "Kenya" , "98" },
											{ "Kuwait" , "102" },
											{ "Luxembourg" , "27" },
											{ "Netherlands" , "32" },
											{ "Norway" , "33" },
											{ "Poland" , "34" },
											{ "Portugal" , "35" },
											{ "Qatar" , "115" },
											{ "Romania" , "36" },
											{ "Russia" , "37" },
											{ "Slovakia" , "134" },
											{ "Slovenia" , "39" },
											{ "South Africa" , "119" },
											{ "Spain" , "40" },
											{ "Sweden" , "41" },
											{ "Switzerland" , "42" },
											{ "Tunisia" , "125" },
											{ "Turkey" , "43" },
											{ "Ukraine" , "44" },
											{ "United Kingdom" , "45" },
											{ "United Kingdom B" , "46" },
											{ "United Kingdom C" , "47" },
											{ "Zimbabwe" , "133" }										
	};	
	
	/**
	 * Sends the message to the map panel's message area. Messages are dropped while
	 * MainApplication.frame is still null, i.e. before the main window exists.
	 */
	public static void print(String msg) {
		if (MainApplication.frame==null) return;
		MainApplication.frame.mcon.mapC.imlp.printMsg(msg, false, false);
	}
	
	/**
	 * Like print, but only when MainApplication.debug is non-zero.
	 */
	public static void dprint(String msg) {
		if (MainApplication.debug==0 || MainApplication.frame ==null) return;
		MainApplication.frame.mcon.mapC.imlp.printMsg(msg, false, false);
	}
	
	/**
	 * Shows a modal dialog with no parent when debugging is on. Unlike dprint it does not need the
	 * main frame, so it can be used during start-up.
	 */
	public static void debug(String msg) {
		if (MainApplication.debug==0) return;
		JOptionPane.showMessageDialog(null,msg, "Debug", JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Modal error dialog with no parent window; it blocks the calling thread until dismissed.
	 */
	public static void showErrMsgDlg(String msg) {
		JOptionPane.showMessageDialog(null,msg,"Error",JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Reads only the first line of DEBUG_FILE as an integer. A missing file, an empty file or a
	 * non-numeric line all give 0, because every exception is caught and resets debug.
	 */
	public static int loadDebugFile() {
		int debug = 0;
		String line="";
		try {
			FileReader fileIn = new FileReader(DEBUG_FILE);
			LineNumberReader in = new LineNumberReader(fileIn);
			line=in.readLine();
			fileIn.close();
			in.close();
			if (line!=null) {
				debug = Integer.parseInt(line);
			}
		}catch (Exception e){
			debug = 0;
		}
		return debug;
	}
	public static final String DEBUG_FILE = "./bin/debug";	
	
	

	public static final String GROUP_MGNT_FILE = "./bin/group_mgnt";
	/**
	 * Sets Feature.SUPPORT_GROUP_CFG_MULTI_PARAM from the first line of GROUP_MGNT_FILE: "0" turns
	 * it off and any other text turns it on. An empty or missing file leaves the flag as it was.
	 */
	public static void loadGroupManagementSettingFile() {
		String line = "";
		FileReader fileIn = null;
		
		try {
			fileIn = new  FileReader(GROUP_MGNT_FILE);
			LineNumberReader in = new LineNumberReader(fileIn);
			if ((line = in.readLine()) != null) {
				if(line.equals("0"))
					Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = false;
				else
					Feature.SUPPORT_GROUP_CFG_MULTI_PARAM = true;
			}
			fileIn.close();
			in.close();			
		} catch(Exception ee) {
			// A missing settings file is ignored
		}
	}
	
	
	/**
	 * Registers the component even when f is null, so a later changeFontName still reaches it.
	 * Calling this twice for one component adds it twice.
	 */
	public static void setFont (JComponent jComp, Font f){
		if (f!=null){
			jComp.setFont(f);
		}
		v_font_comp.add(jComp);			
	}
	
	/**
	 * Replaces only the font family and keeps each component's current style and size. Every
	 * element must be a JComponent that already has a font, or the cast or getFont().getStyle()
	 * fails.
	 */
	public static void changeFontName(Vector vc, String font_name){
		int size= vc.size();
		JComponent jcomp;
		for (int i=0; i<size; i++ ){
			jcomp= (JComponent) vc.get(i);
			jcomp.setFont(new Font(font_name, jcomp.getFont().getStyle(),jcomp.getFont().getSize()));					
		}
	}
	
	/**
	 * Returns the requested family only when it exactly matches an installed family name, case
	 * included. Otherwise it returns "Dialog", a logical font that Java always provides.
	 */
	public static String getFontType(String font_type_str){
		String[] fontList = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		String font_type = "Dialog";
		
		for(int i = 0; i< fontList.length; i++)
        {
            if(fontList[i].equals(font_type_str)) // pick desired font
                	font_type = font_type_str;
        }
		System.out.println("=== EZC font type: " + font_type);
		return font_type;		
	}
	
	/**
	 * Lowercases the whole string, then capitalises the first character and any non-space
	 * character that follows a space or '('. For example "UNITED KINGDOM (BAND b)" becomes "United
	 * Kingdom (Band B)". An empty string makes chars[0] throw.
	 */
	public static String setOnlyFirstLetterUpper(String str){
		char chars[] = str.toLowerCase().toCharArray();
	    String new_str = str;
	    chars[0] = new String(chars[0]+"").toUpperCase().charAt(0);
	    
	    for(int i=chars.length-1; i >=0; i--){
	    	if ((i > 0) && (chars[i] != ' ') && (chars[i-1] == ' ' || chars[i-1] == '(')){
	    		chars[i] = new String(chars[i]+"").toUpperCase().charAt(0);
	    	}
	    }    	    	
	    new_str = String.valueOf(chars);
	    return new_str;
	}	
	
	
	/**
	 * Creates the server only on the first call while none runs, so a later call with another path
	 * keeps the first directory until closeTftpServer. The same directory serves both reads and
	 * writes because of GET_AND_PUT mode.
	 */
	public static void openTftpServer(String file_path) {
		if (!ConstantClass.tftp_srv_enabled)
			return;
	    try {
	        if (ConstantClass.tftp_srv == null) {
	        	ConstantClass.tftp_srv = new TFTPServer(new File(file_path), new File(file_path),TFTPServer.ServerMode.GET_AND_PUT);
	        	// Socket timeout in milliseconds.
	        	ConstantClass.tftp_srv.setSocketTimeout(2000);
	        	System.out.println("TFTP Server running...(Path = "+file_path+")");
	         } 
	     } catch (IOException ee) {
	     	ee.printStackTrace();
	        JOptionPane.showMessageDialog(null, "Cannot run TFTP server!", "Error", JOptionPane.INFORMATION_MESSAGE);
	     }
	}
	
	/**
	 * Clears tftp_srv after shutdown so openTftpServer can start a fresh server later.
	 */
	public static void closeTftpServer() {
		if (!ConstantClass.tftp_srv_enabled)
			return;
	 	try {
	 		if (ConstantClass.tftp_srv != null) {
	 			ConstantClass.tftp_srv.shutdown();
	 			ConstantClass.tftp_srv = null;
	 			System.out.println("TFTP Server shut down.");
	 		}
	 	} catch (Exception ee) {
	 		JOptionPane.showMessageDialog(null, "Cannot close TFTP server!", "Error", JOptionPane.INFORMATION_MESSAGE);
	 	}
	}
	
	/**
	 * Opens in append mode and creates the file if it is absent. On failure the user sees a dialog
	 * and the caller gets null.
	 */
	public static BufferedWriter createBufferedWriter(String filename) {
		BufferedWriter bw = null;
		
		try {
			bw = new BufferedWriter(new FileWriter(filename,true));	// Append
		} catch (IOException ee) {
			JOptionPane.showMessageDialog(null, "System Log failed to store!", "Store Log Failed", JOptionPane.INFORMATION_MESSAGE);
		}
		return bw;
	}
	
	
	/**
	 * Writes the message exactly as given, with no line break added, then closes the writer, so
	 * each call opens and closes the file once.
	 */
	public static void append2File(String filename, String msg) {
		BufferedWriter bw = createBufferedWriter(filename);
		if (bw == null)
			return;
		
		try {
			bw.write(msg);
			bw.close();
		} catch (IOException ee) {
			JOptionPane.showMessageDialog(null, "System Log failed to store!", "Store Log Failed", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Stores only while the current epoch second is below SYSLOG_END_TIME_SEC. With an end of 1000
	 * and a current time of 999 the message is written; at 1000 it is skipped.
	 */
	public static void append2LogFile(String msg) {
		if (System.currentTimeMillis()/1000 < SYSLOG_END_TIME_SEC) {
			append2File(SYSLOG_STORE_PATH, msg);
		}
	}
	
	
	/**
	 * Returns null when the Syslog constructor throws, so callers must check the result.
	 */
	public static Syslog createSyslog(String syslog_name) {
		Syslog syslog = null;
		
		try {
			syslog = new Syslog(syslog_name, 32);
		} catch (SyslogException ex) {
			System.err.println("FATAL creating Syslog instance: '"
	                  + ex.getMessage() + "'");
		}
		return syslog;
	}
	
	
	/**
	 * Shifts today's date by diff days through Calendar, which carries across month and year ends;
	 * for example the last day of a month plus 1 gives the first of the next month. A negative
	 * diff goes backwards.
	 */
	public static String getDate(int diff) {
		String format = "yyyy-MM-dd";
		DateFormat fmt0 = new SimpleDateFormat(format);
		
		//get date from format
		String today = VersionClass.getCurrentTimeDate(format);
		
		String today_split[] = today.split("-");
		
		Calendar calendar = Calendar.getInstance();
		
		// Calendar months are zero-based, hence the -1 on the month field.
		calendar.set(Integer.parseInt(today_split[0]),
				Integer.parseInt(today_split[1])-1, 
				Integer.parseInt(today_split[2]) );

		calendar.add(Calendar.DAY_OF_MONTH, diff);
		
		return fmt0.format(calendar.getTime());
	}
	
	/**
	 * Inserts one syslog row and commits it at once. The first column takes the database DEFAULT,
	 * and the next two get the parsed time and the text.
	 */
	public static void insertSyslogToDB(String time_date_str, String log_str) {
		LocalDB ldb = MainApplication.localDB;
		Date date = new Date();
		Timestamp timestamp = new Timestamp(date.getTime());
		
		PreparedStatement ps = ldb.getPreparedStatement("INSERT INTO syslog VALUES (DEFAULT, ?, ?)");
		
		try {
			// time_date_str must use the Timestamp form "yyyy-mm-dd hh:mm:ss[.fffffffff]". Any
			// other form throws, and the exception is printed with no row written.
			ps.setTimestamp(1, Timestamp.valueOf(time_date_str));
			ps.setString(2, log_str);
			
			ps.executeUpdate();
			ldb.commit();
			ps.close();
			// Nulling ps after a successful close stops the finally block from closing it a second
			// time.
			ps = null;
		} catch (Exception ex) {
			System.err.println("ERROR WHILE INSERT");
			ex.printStackTrace();
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Checks in order: null, then length 1 to 32, then each character of invalid_chars in array
	 * order. The dialog names the first listed character found, not the first one in the name.
	 * Dialogs appear only when debug is true.
	 */
	public static boolean checkValidCharInSystemName(String sys_name, boolean debug, char[] invalid_chars) {
		
		if(sys_name==null) {
			if(debug) {
				JOptionPane.showMessageDialog(null,"System Name is empty!", "Error", JOptionPane.ERROR_MESSAGE);
			}
			return false;
		}	
		
		if(sys_name.length()<1 || sys_name.length()>32) {
			if(debug) {
				JOptionPane.showMessageDialog(null,"System Name must be 1~32 characters!", "Error", JOptionPane.ERROR_MESSAGE); 
			}
			return false;
		}
		
		for(int i=0; i<invalid_chars.length;i++) {
			if(sys_name.indexOf(invalid_chars[i])!=-1) {
				if(debug) {
					JOptionPane.showMessageDialog(null,"System Name contains invalid character '"+invalid_chars[i]+"'", "Error", JOptionPane.ERROR_MESSAGE); 					
				}
				return false;
			}
		}
		
		return true;
	}
	
	
	/**
	 * Rejects spaces as well; for example "AP 1" fails here but passes
	 * checkValidSystemNameAcceptSpaceChar.
	 */
	public static boolean checkValidSystemName(String sys_name, boolean debug) {
		char invalid_chars[] = {'#','\'','"',':',';','\\','/','[','&', ' '};
		
		return checkValidCharInSystemName(sys_name, debug, invalid_chars);
	}
	
	public static boolean checkValidSystemNameAcceptSpaceChar(String sys_name, boolean debug) {
		char invalid_chars[] = {'#','\'','"',':',';','\\','/','[','&'};
		
		return checkValidCharInSystemName(sys_name, debug, invalid_chars);
	}	
	
	
	/**
	 * Prints the current local date and time to standard output.
	 */
	public static void getCurrTime() {
		Calendar cal = Calendar.getInstance();
		Date now = cal.getTime();
		
		System.out.println("Current Time: " + now);
		
	}

	/**
	 * Returns null rather than an empty array for an empty model, and takes toString of each
	 * element.
	 */
	public static String[] getListStrArray(DefaultListModel lm) {
		String str[] = null;
		int i,size = lm.getSize();
		
		if(size==0)
			return null;
		
		str = new String[size];
		for(i=0;i<size;i++)	
			str[i] = lm.get(i).toString();
		return str;
	}
	
	
	/**
	 * Case-insensitive substring search that succeeds on the first matching term. An empty search
	 * term matches any text, because indexOf("") is 0.
	 */
	public static boolean findTextStr(String text, String search_str_array[]) {
		int i;
		if(search_str_array==null)
			return false;
		
		for(i=0;i<search_str_array.length;i++) {
			if(text.toLowerCase().indexOf(search_str_array[i].toLowerCase())!=-1)
				return true;
		}
		return false;
	}
	
	/**
	 * True when the value appears in the disable list for the radio band: the 2.4 GHz list when
	 * has_5g is false, the 5 GHz list otherwise.
	 */
	public static boolean country_disabled(boolean has_5g, int ctry_idx) {
		int i, len;
		
		
		if(!has_5g) {	// 2.4 G
			len = TWO_G_DISABLE_COUNTRY_LIST.length;
			
			for(i=0;i<len;i++) {
				if(ctry_idx==TWO_G_DISABLE_COUNTRY_LIST[i])
					return true;
			}
			
		} else {	// 5 G
			len = FIVE_G_DISABLE_COUNTRY_LIST.length;
			
			for(i=0;i<len;i++) {
				if(ctry_idx==FIVE_G_DISABLE_COUNTRY_LIST[i])
					return true;
			}
		}
		return false;
	}
	
	/**
	 * getModelIndex resolves the name first, so an unknown name reads Feature.RADIO_TYPE[0].
	 */
	public static int getRadioType(String model_name) {
		return Feature.RADIO_TYPE[getModelIndex(model_name)];
	}
	
	public static boolean is_2g_only(String model_name) {
		if(Feature.RADIO_TYPE[getModelIndex(model_name)] == RADIO_2G_ONLY) 
			return true;
		else 
			return false;
	}
	
	public static boolean is_5g_only(String model_name) {
		if(Feature.RADIO_TYPE[getModelIndex(model_name)] == RADIO_5G_ONLY) 
			return true;
		else 
			return false;
	}
	
	public static boolean is_dual_radio(String model_name) {
		if(Feature.RADIO_TYPE[getModelIndex(model_name)] == RADIO_DUAL) 
			return true;
		else 
			return false;
	}	
	
	/**
	 * Treats every radio type other than RADIO_2G_ONLY, dual radios included, as having 5 GHz.
	 */
	public static boolean country_disabled(String model, int ctry_idx) {
		boolean has_5g = true;
		
		if(getRadioType(model)==RADIO_2G_ONLY)
			has_5g = false;
		
		return country_disabled(has_5g, ctry_idx);
	}	
	
	// Converts a country MIB value to the index in the country list
	public static int get_country_idx(boolean has_5g, int ctry_val) {
		// The 2.4 GHz list leaves out values 46 and 47, so values from 48 up move down by two; for
		// example 48 gives index 46.
		if(!has_5g) {
			
			// Values 46 and 47 fall through to -1 because they have no list position.
			if(ctry_val<46)
				return ctry_val;
			else if(ctry_val>47)
				return ctry_val - 2;
			else
				return -1;
		} else {
			
			// The 5 GHz list leaves out 23, 121 and 132, so each range after a gap moves down by
			// one more. For example 122 gives 120, and 137 (the last compliance value) gives 134.
			// The gap values themselves and anything above 137 give -1.
			if(ctry_val<23)
				return ctry_val;
			else if(ctry_val>23 && ctry_val<121) 
				return ctry_val - 1;
			else if(ctry_val>121 && ctry_val<132) 
				return ctry_val - 2;
			else if(ctry_val>132 && ctry_val<=(133+NARROW_BAND_COUNTRY_STR_LIST.length+COMPLIANCE_BAND_COUNTRY_STR_LIST.length)) {
				return ctry_val - 3;
			} else {
				return -1;
			}
		}
	}
	
	/**
	 * Like get_country_idx(boolean,int), but the narrow-band values (134, 135) appear in the list
	 * only when support_narrow_band is true, so compliance values shift by two more when they are
	 * absent. nb_end_idx is 135, the last narrow-band value.
	 */
	public static int get_country_idx(boolean has_5g, boolean support_narrow_band, int ctry_val) {
		int nb_end_idx = 133+NARROW_BAND_COUNTRY_STR_LIST.length;
		
		if(!has_5g) {
			// 2G
			if(ctry_val<46)
				return ctry_val;
			else if(ctry_val>47 && ctry_val <= nb_end_idx) {
				// This 2.4 GHz branch also covers 134 and 135 without checking
				// support_narrow_band; for example 135 gives 133.
				return ctry_val - 2;
			} else if(ctry_val > nb_end_idx && ctry_val <= (nb_end_idx + COMPLIANCE_BAND_COUNTRY_STR_LIST.length)) {
				
					// Support Compliance band 
					if(support_narrow_band)
						return ctry_val - 2;
					else
						return ctry_val - (2+NARROW_BAND_COUNTRY_STR_LIST.length);

			} else
				return -1;
		} else {
			// 5G
			if(ctry_val<23)
				return ctry_val;
			else if(ctry_val>23 && ctry_val<121) 
				return ctry_val - 1;
			else if(ctry_val>121 && ctry_val<132) 
				return ctry_val - 2;
			else if(ctry_val>132 && ctry_val <= nb_end_idx) {
				// For 5 GHz, 133 gives 130, and 134 and 135 give 131 and 132.
				return ctry_val - 3;
			} else if(ctry_val > nb_end_idx && ctry_val <= (nb_end_idx + COMPLIANCE_BAND_COUNTRY_STR_LIST.length)) {
				
					// Support Compliance band 
					if(support_narrow_band)
						return ctry_val - 3;
					else
						return ctry_val - (3+NARROW_BAND_COUNTRY_STR_LIST.length);
				
			} else {
				return -1;
			}
		}
	}
	

	// Converts a country list index to the country MIB value
	public static int get_country_val(boolean is_5g, int ctry_idx) {
		// Inverse of get_country_idx(boolean,int): adds back the gaps that the list leaves out.
		if(!is_5g) {
			// 2G
			if(ctry_idx<=45)
				return ctry_idx;
			else if(ctry_idx>45)
				return ctry_idx+2;
			else
				return -1;
		} else {
			// 5G
			if(ctry_idx<=22)
				return ctry_idx;
			else if(ctry_idx>22 && ctry_idx<120)
				return ctry_idx+1;
			else if(ctry_idx>=120 && ctry_idx<130)
				return ctry_idx+2;
			else if(ctry_idx>= 130 && ctry_idx <= (130+NARROW_BAND_COUNTRY_STR_LIST.length+COMPLIANCE_BAND_COUNTRY_STR_LIST.length)) {
				// List indices 130 to 134 map to values 133 to 137; for example index 120 gives
				// 122, which get_country_idx turns back into 120.
				return ctry_idx+3;
			} else
				return -1;
		}
	}
	
	/**
	 * Inverse of the narrow-band form of get_country_idx. When narrow-band entries are absent, the
	 * list positions that would hold them hold compliance entries, so the offset grows by their
	 * count. nb_end_idx is 132.
	 */
	public static int get_country_val(boolean is_5g, boolean support_narrow_band, int ctry_idx) {
		int nb_end_idx = 130+NARROW_BAND_COUNTRY_STR_LIST.length;
		// 2.4 GHz: index 132 gives 134 with narrow band, but gives 136 without it. Indices 134 and
		// 135 exist only with narrow band and give 136 and 137.
		if(!is_5g) {
			// 2G
			if(ctry_idx<=45)
				return ctry_idx;
			else if(ctry_idx>45 && ctry_idx<=131) {
				return ctry_idx+2;
			} else if(ctry_idx > 131 && ctry_idx <= 133) {
				if(support_narrow_band)
					return ctry_idx+2;
				else
					return ctry_idx+(2+NARROW_BAND_COUNTRY_STR_LIST.length);
			} else if(ctry_idx > 133 && ctry_idx <= (133+COMPLIANCE_BAND_COUNTRY_STR_LIST.length))
				// compliance band 
				return ctry_idx +2;
			else
				return -1;
		} else {
			// 5G
			if(ctry_idx<=22)
				return ctry_idx;
			else if(ctry_idx>22 && ctry_idx<120)
				return ctry_idx+1;
			else if(ctry_idx>=120 && ctry_idx<130)
				return ctry_idx+2;
			else if(ctry_idx>=130 && ctry_idx<=nb_end_idx) {
				// narrow band
				if(support_narrow_band || ctry_idx==130)
					return ctry_idx+3;
				else
					return ctry_idx+(3+NARROW_BAND_COUNTRY_STR_LIST.length);
			} else if(ctry_idx> nb_end_idx && ctry_idx <= (nb_end_idx+COMPLIANCE_BAND_COUNTRY_STR_LIST.length))
				return ctry_idx+3;
			else
				return -1;
		}
	}
	
	
	/**
	 * Reads the value from the row at the combo index in the SKU's table; for example FCC row 0
	 * ("Albania") gives 1. An unknown SKU gives -1, and an index beyond the table throws.
	 */
	public static int get_country_val(int sku_type, int jCountry_sel_idx) {
		int ret_val = -1;
		
		if(sku_type==SKU_FCC || sku_type==SKU_INT) {
			ret_val = Integer.parseInt(NEW_INT_FCC_COUNTRY_LIST[jCountry_sel_idx][1]);
		} else if(sku_type==SKU_ETSI) {
			ret_val = Integer.parseInt(NEW_ETSI_COUNTRY_LIST[jCountry_sel_idx][1]);
		}
		return ret_val;
	}
	
	/**
	 * Maps a MIB value string to a name through three consecutive ranges: 0 to 133 use
	 * COUNTRY_STR_LIST, 134 to 135 the narrow-band list, and 136 to 137 the compliance list. For
	 * example "135" gives "advance10" and "137" gives "compliance Band 2". Values from 138 up stay
	 * "Unknown". Null or the SNMP "no such" replies give "Unknown", while a non-numeric string
	 * makes parseInt throw NumberFormatException, which this method does not catch.
	 */
	public static String get_country(String ctry_val_idx) {
		String ctry_str = "Unknown";
		
		int nb_ctry_start_idx = COUNTRY_STR_LIST.length+NARROW_BAND_COUNTRY_STR_LIST.length;
		int cb_ctry_start_idx = nb_ctry_start_idx+COMPLIANCE_BAND_COUNTRY_STR_LIST.length;
		
		try {
			if(ctry_val_idx==null || ctry_val_idx.equalsIgnoreCase("noSuchInstance") || ctry_val_idx.equalsIgnoreCase("noSuchObject")) {
				ctry_str = "Unknown";
			} else {
				int ctry_val = Integer.parseInt(ctry_val_idx);

				if(ctry_val<COUNTRY_STR_LIST.length)
					ctry_str = COUNTRY_STR_LIST[ctry_val];
				else if(ctry_val >= COUNTRY_STR_LIST.length && ctry_val < nb_ctry_start_idx) {
					int nb_idx = ctry_val - COUNTRY_STR_LIST.length; 
					if(nb_idx < NARROW_BAND_COUNTRY_STR_LIST.length)
						ctry_str = NARROW_BAND_COUNTRY_STR_LIST[nb_idx];
					else
						ctry_str = "Unknown";
				} else if(ctry_val >= nb_ctry_start_idx && ctry_val < cb_ctry_start_idx) {
					int cb_idx = ctry_val - nb_ctry_start_idx;
					if(cb_idx < COMPLIANCE_BAND_COUNTRY_STR_LIST.length)
						ctry_str = COMPLIANCE_BAND_COUNTRY_STR_LIST[cb_idx];
					else
						ctry_str = "Unknown";
				}
			}
		} catch(NullPointerException ex) {
			ex.printStackTrace();
		}
		
		return ctry_str;
	}
	
	
	/**
	 * Searches only the INT/FCC table by value string, ignoring case, and returns the name in that
	 * table's spelling; for example "45" gives "United Kingdom". No match gives "Unknown".
	 */
	public static String get_country2(String ctry_val_idx) {
		String ctry_str = "Unknown";
		
		try {
			if(ctry_val_idx==null || ctry_val_idx.equalsIgnoreCase("noSuchInstance") || ctry_val_idx.equalsIgnoreCase("noSuchObject")) {
				ctry_str = "Unknown";
			} else {
				for(int i=0; i<NEW_INT_FCC_COUNTRY_LIST.length; i++) {
					if(ctry_val_idx.equalsIgnoreCase(NEW_INT_FCC_COUNTRY_LIST[i][1])) {
						ctry_str = NEW_INT_FCC_COUNTRY_LIST[i][0];
						break;
					}
				}
			}
		} catch(NullPointerException ex) {
			ex.printStackTrace();
		}
		
		return ctry_str;
	}
	
	/**
	 * Returns the position in old_ctry_list of the name at new_ctry_idx in the new list, ignoring
	 * case, or -1 if no old name matches. The i < old_ctry_list.length guard limits the search to
	 * positions both lists have.
	 */
	public static int getOldCountryValue(String old_ctry_list[], String new_ctry_list[], int new_ctry_idx) {
		int old_ctry_idx = -1;
		int i;
		
		for(i=0;i<new_ctry_list.length;i++) {
			if(i<old_ctry_list.length && new_ctry_list[new_ctry_idx].equalsIgnoreCase(old_ctry_list[i])) {
				old_ctry_idx = i;
				break;
			}
		}
		return old_ctry_idx;
	}
	
	/**
	 * Builds one array from a single column of every row. Null input gives null, and every row
	 * must be longer than column_idx.
	 */
	public static String[] getColumnStr(String str[][], int column_idx) {
		int i;
		String column_str[] = null;
		
		if(str==null)
			return null;
		
		column_str = new String[str.length];
		for(i=0;i<str.length;i++) {
			column_str[i] = str[i][column_idx];
		}
		return column_str;
	}
	
	/**
	 * Queries the device's SKU-type object. Devices without it are treated as using the old list,
	 * so the index is translated through getOldCountryValue. Devices that have it get the new
	 * index back unchanged.
	 */
	public static int getCountryValue(String old_ctry_list[], String new_ctry_list[], int new_ctry_idx, SNMPClass snmpd, String device_ip) {
		if(noSuchObject(snmpd, device_ip, PrivateMibClass.skuType_oid)) {
			// Device without SKU type uses the old country list
			return getOldCountryValue(old_ctry_list, new_ctry_list, new_ctry_idx);			
		} else
			return new_ctry_idx;
	}
	
	
	/**
	 * Refills the combo box with the SKU's names (first letter forced upper case) and selects the
	 * first row whose value equals selected_country, or row 0 when none does. For an unknown SKU
	 * the combo box is left unchanged.
	 */
	public static void genNewCountryList(int sku_type, int selected_country, JComboBox jCountry) {
		int i;
		int county_num = 0;
		int index = -1;
		
		if((sku_type == SKU_FCC) || (sku_type == SKU_INT)) {
			jCountry.removeAllItems();			
			for(i=0;i<(county_num=NEW_INT_FCC_COUNTRY_LIST.length);i++) {
				jCountry.addItem(NEW_INT_FCC_COUNTRY_LIST[i][0].substring(0,1).toUpperCase()+NEW_INT_FCC_COUNTRY_LIST[i][0].substring(1));
				if(index==-1 && Integer.parseInt(NEW_INT_FCC_COUNTRY_LIST[i][1])== selected_country) {
					index = i;
				}
			}
			if(index==-1)
				index = 0;
			jCountry.setSelectedIndex(index);
		} else if(sku_type == SKU_ETSI) {
			jCountry.removeAllItems();						
			for(i=0;i<(county_num=NEW_ETSI_COUNTRY_LIST.length);i++) {
				jCountry.addItem(NEW_ETSI_COUNTRY_LIST[i][0].substring(0, 1).toUpperCase()+NEW_ETSI_COUNTRY_LIST[i][0].substring(1));
				if(index==-1 && Integer.parseInt(NEW_ETSI_COUNTRY_LIST[i][1])==selected_country) {
					index = i;
				}
			}
			if(index==-1)
				index = 0;
			jCountry.setSelectedIndex(index);
		}
	}
	
	/**
	 * Returns the text between the first '(' and the first ')'; for example "node1 (ENH200)" gives
	 * "ENH200".
	 */
	public static String getDfltModelName(String dflt_node) {
		return dflt_node.substring(dflt_node.indexOf('(')+1, dflt_node.indexOf(')'));
	}
	
	/**
	 * Returns the text before the first space; a string without a space makes substring throw.
	 */
	public static String getDfltIP(String dflt_node) {
		return dflt_node.substring(0, dflt_node.indexOf(' '));
	}
	
	/**
	 * Runs the name through getOrigModelName first, so matrix aliases resolve before the
	 * case-insensitive comparisons. Some names share a code, e.g. "ENH700" gives MODEL_ENH700EXT
	 * and "M9900" gives MODEL_M9000.
	 */
	public static int getModelIndex(String tmpmodel) {
		int model;
		
		tmpmodel = getOrigModelName(tmpmodel);
		
		if (tmpmodel==null) {
			return 0;
		}
		if (tmpmodel.equalsIgnoreCase("null"))
			return 0;
		if (tmpmodel.equalsIgnoreCase("ENH200")) {
			model = MODEL_ENH200;
		}else if (tmpmodel.equalsIgnoreCase("ENH202")) {
			model = MODEL_ENH202;
		}else if (tmpmodel.equalsIgnoreCase("ENS200")) {
			model = MODEL_ENS200;
		}else if (tmpmodel.equalsIgnoreCase("ENS200EXT")) {
			model = MODEL_ENS200EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENS202")) {
			model = MODEL_ENS202;
		}else if (tmpmodel.equalsIgnoreCase("ENS202EXT")) {
			model = MODEL_ENS202EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENS500")) {
			model = MODEL_ENS500;
		}else if (tmpmodel.equalsIgnoreCase("ENS500EXT")) {
			model = MODEL_ENS500EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH200EXT")) {
			model = MODEL_ENH200EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH202EXT")) {
			model = MODEL_ENH202EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH210")) {
			model = MODEL_ENH210;
		}else if (tmpmodel.equalsIgnoreCase("ENH210EXT")) {
			model = MODEL_ENH210EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH500")) {
			model = MODEL_ENH500;
		}else if (tmpmodel.equalsIgnoreCase("ENH500EXT")) {
			model = MODEL_ENH500EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH700EXT")) {
			model = MODEL_ENH700EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH700PLUS")) {
			model = MODEL_ENH700PLUS;
		}else if (tmpmodel.equalsIgnoreCase("EAP350")) {
			model = MODEL_EAP350;
		}else if (tmpmodel.equalsIgnoreCase("EAP150V2")) {
			model = MODEL_EAP150V2;
		}else if (tmpmodel.equalsIgnoreCase("EAP600ROOTS")) {
			model = MODEL_EAP600ROOTS;
		}else if (tmpmodel.equalsIgnoreCase("EAP600")) {
			model = MODEL_EAP600;
		}else if (tmpmodel.equalsIgnoreCase("ECB600")) {
			model = MODEL_ECB600;
		}else if (tmpmodel.equalsIgnoreCase("ECB350")) {
			model = MODEL_ECB350;
		}else if (tmpmodel.equalsIgnoreCase("EAP150")) {
			model = MODEL_EAP150;
		}else if (tmpmodel.equalsIgnoreCase("ERA150")) {
			model = MODEL_ERA150;
		}else if (tmpmodel.equalsIgnoreCase("EAP300V2")) {
			model = MODEL_EAP300V2;
		} else if (tmpmodel.equalsIgnoreCase("EAP-3660 PLUS")) {
			model = MODEL_EAP3660_PLUS;
		}else if (tmpmodel.equalsIgnoreCase("EAP9550V2")) {
			model = MODEL_EAP9550V2;
		}else if (tmpmodel.equalsIgnoreCase("EAP300")) {
			model = MODEL_EAP300;
		} else if(tmpmodel.equalsIgnoreCase("EAP100")) {
			model = MODEL_EAP100;
		}else if (tmpmodel.equalsIgnoreCase("ECB150")) {
			model = MODEL_ECB150;
		}else if (tmpmodel.equalsIgnoreCase("ECB300")) {
			model = MODEL_ECB300;
		}else if (tmpmodel.equalsIgnoreCase("EAP600ROOTS")) {
			model = MODEL_EAP600ROOTS;
		}else if (tmpmodel.equalsIgnoreCase("EAP600")) {
			model = MODEL_EAP600;
		}else if (tmpmodel.equalsIgnoreCase("ENH700")) {
			model = MODEL_ENH700EXT;
		}else if (tmpmodel.equalsIgnoreCase("M9000") || tmpmodel.equalsIgnoreCase("M9900")) {
			model = MODEL_M9000;
		}else if (tmpmodel.equalsIgnoreCase("HAP1000")) {
			model = MODEL_HAP1000;
		}else if (tmpmodel.equalsIgnoreCase("EAP900")) {
			model = MODEL_EAP900;
		}else if (tmpmodel.equalsIgnoreCase("EAP900H")) {
			model = MODEL_EAP900H;
		}else if (tmpmodel.equalsIgnoreCase("EAP1750H")) {
			model = MODEL_EAP1750H;
		}else if (tmpmodel.equalsIgnoreCase("ENH900EXT")) {
			model = MODEL_ENH900EXT;
		}else if (tmpmodel.equalsIgnoreCase("ENH1750EXT")) {
			model = MODEL_ENH1750EXT;
		}else if (tmpmodel.equalsIgnoreCase("ALL0558N")) {
			model = MODEL_ALL0558N;
		}else if (tmpmodel.equalsIgnoreCase("ALL02860ND")) {
			model = MODEL_ALL02860ND;
		}else if (tmpmodel.equalsIgnoreCase("ALL02880ND")) {
			model = MODEL_ALL02880ND;
		}	else if (tmpmodel.equalsIgnoreCase("ALL02850N")) {
			model = MODEL_ALL02850N; 
		} else {
			model = MODEL_UNKNOWN;
		}
		return model;
	}
	
	/**
	 * With a null device_ip no target is set, so the request goes to whatever target snmpd already
	 * has. Returns true when the reply is null, "null", "noSuchInstance" or "noSuchObject".
	 */
	public static boolean noSuchObject(SNMPClass snmpd, String device_ip, String oid) {
		if(device_ip!=null)
			snmpd.setupTarget(device_ip,false);
		
		snmpd.setupPDU_for_get(oid);
		String value = snmpd.snmpGet();
		
		if(value==null || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("noSuchInstance")
			|| value.equalsIgnoreCase("noSuchObject"))	// Don't exist means there is no such object
			return true;
		else
			return false;	// It's exist
	}
	
	/**
	 * Same test as the SNMP form, applied to a value already read.
	 */
	public static boolean noSuchObject(String value) {
	
		if(value==null || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("noSuchInstance")
			|| value.equalsIgnoreCase("noSuchObject"))	// Don't exist means there is no such object
			return true;
		else
			return false;	// It's exist
	}	
	
	/**
	 * Also treats an empty string as missing.
	 */
	public static boolean noSuchObject2(String value) {
		
		if(value==null || value.equalsIgnoreCase("") || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("noSuchInstance")
			|| value.equalsIgnoreCase("noSuchObject"))	// Don't exist means there is no such object
			return true;
		else
			return false;	// It's exist
	}
	
	/**
	 * Also treats an empty string and "unknown" as missing.
	 */
	public static boolean noSuchObject3(String value) {
		
		if(value==null || value.equalsIgnoreCase("") || value.equalsIgnoreCase("null") || value.equalsIgnoreCase("noSuchInstance")
			|| value.equalsIgnoreCase("noSuchObject") || value.equalsIgnoreCase("unknown"))	// Don't exist means there is no such object
			return true;
		else
			return false;	// It's exist
	}	

	/**
	 * Creates a fresh SNMPClass when none is given. With a null device_ip no target is set, so the
	 * get goes to the client's existing target.
	 */
	public static String getObjVal(SNMPClass snmpd, String device_ip, String oid) {
		if(snmpd==null) {
			snmpd = new SNMPClass();
		}
		if(device_ip!=null)
			snmpd.setupTarget(device_ip,false);
		
		snmpd.setupPDU_for_get(oid);
		return snmpd.snmpGet();
	}
	
	/**
	 * Fetches all oids in one list request. Returns null when device_ip or oids is null, without
	 * sending anything.
	 */
	public static String[] getObjList(SNMPClass snmpd, String device_ip, String oids[]) {
		if(snmpd==null) {
			snmpd = new SNMPClass();
		}
		if(device_ip!=null) {
			snmpd.setupTarget(device_ip,false);
			if(oids!=null) {
				snmpd.setupPDU_for_getlist(oids);
				return snmpd.snmpGetList();
			}
			return null;
		}
		else
			return null;
	}
	
	// Gets the oids with one request each
	public static String[] getObjListOneByOne(SNMPClass snmpd, String device_ip, String oids[]) {
		String values[] = null;
		
		if(snmpd==null) {
			snmpd = new SNMPClass();
		}
		if(device_ip!=null) {
			snmpd.setupTarget(device_ip,false);
			if(oids!=null) {
				values = new String[oids.length];
				for(int i=0; i<oids.length;i++) {
					snmpd.setupPDU_for_get(oids[i]);
					values[i] = snmpd.snmpGet();
					// Each null reply opens a modal dialog, so the loop stops until the user
					// dismisses it.
					if(values[i]==null) {	// For debugging
						JOptionPane.showMessageDialog(null, "Oid = "+oids[i], "getObjListOneByOne (SNMP Get NULL)", JOptionPane.INFORMATION_MESSAGE);
					}
				}
				return values;
			}
			return null;
		}
		else
			return null;
	}
	
	/**
	 * Reads the two log-server objects (enable flag, then server address) in that order in one
	 * list request; returns null when device_ip is null.
	 */
	public static String[] getApLogSrvObjs(SNMPClass snmpd, String device_ip) {
		String oids[] = new String[2];
		
		if(snmpd==null) {
			snmpd = new SNMPClass();
		}
		if(device_ip!=null) {
			snmpd.setupTarget(device_ip,false);
			if(oids!=null) {
				oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.20.1.0";
				oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.20.2.0";
				snmpd.setupPDU_for_getlist(oids);
				return snmpd.snmpGetList();
			}
			return null;
		}
		else
			return null;	
	}
	
	
	
	/**
	 * Writes the enable flag as integer 1 or 0 and the address as a string in one set request. A
	 * true result only means snmpSetList returned without throwing.
	 */
	public static boolean setApLogSrvObjs(SNMPClass snmpd, String device_ip, boolean srv_enabled, String srv_ip) {
		String oids[] = new String[2];
		String vars[] = new String[2];
		
		int datatype[] = new int[2];
		
		try {
			if(snmpd==null) {
				snmpd = new SNMPClass();
			}
			if(device_ip==null)
				return false;
			snmpd.setupTarget(device_ip,false);
			oids[0] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.20.1.0";
			oids[1] = ".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.2.20.2.0";
			datatype[0] = TYPE_INTEGER;
			datatype[1] = TYPE_STRING;
			vars[0] = srv_enabled?"1":"0";
			vars[1] = srv_ip;
			
			
			snmpd.setupPDU_for_setlist(oids, vars, datatype);
			snmpd.snmpSetList();
			return true;
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}		
	}			
	
	/**
	 * Acts only for models in the Feature.is_ecb1750_group set, writing integer 1 to the apply
	 * object. No target is set here, so snmpd must already point at the device. Other models or a
	 * null snmpd give false.
	 */
	public static boolean executeApplyCmd(String model_name, SNMPClass snmpd) {
		
		try {
			if(Feature.is_ecb1750_group(model_name)) {
				if(snmpd==null)
					return false;
				
				snmpd.setupPDU_for_set(".1.3.6.1.4.1."+VersionClass.ENT_BASE_OID+".2.3.1.1.0", "1", TYPE_INTEGER);
				snmpd.snmpSet();
				return true;
			}
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
		
	}
	
	
	
	/**
	 * Reads the file twice: the first pass counts kept lines to size the array, and the second
	 * pass fills it. The mark's limit is the file length, so reset can go back after the whole
	 * file is read. A line is dropped if it is empty or contains '#' anywhere. The skipped
	 * character belongs to the first line, which is checked without it. On any error the result
	 * may be null or partly filled.
	 */
	public static String[] loadModelMatrixFile(String filename) {
		String line;
		String models[] = null;
		int lineCount = 0;
		
		try {
			File myFile = new File(filename);
			FileReader fileIn = new FileReader(myFile);
			
			LineNumberReader in = new LineNumberReader(fileIn);
			
			in.read();	// Skip the first character
			
			// Mark the current position so the lines can be read again after counting
			in.mark((int)myFile.length());
			
			while((line = in.readLine()) != null) {
				if(line.indexOf("#")==-1 && !line.equals(""))
					lineCount++;
				
			}
			
			models = new String[lineCount];

			in.reset();
			lineCount = 0;
			
			while((line = in.readLine()) != null) {
				if(line.indexOf("#")==-1 && !line.equals("")) {
					models[lineCount] = line;
					lineCount++;
				}
			}
			
			fileIn.close();
			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.toString());
			System.out.println("Could not find the file " + filename);
		}
		
		return models;
	}
	
	/**
	 * Returns token 1 of the first row whose token 0 equals the name, ignoring case; otherwise the
	 * input. With row "A,B,C", "a" gives "B". A null name matches nothing and comes back null.
	 */
	public static String getOrigModelName(String modelname) {
		int i, length;
		String tokens[];
		String ret_name;
		if (MODEL_MATRIX == null) return modelname;
		
		length = MODEL_MATRIX.length;
		
		ret_name = modelname;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(tokens[0].equalsIgnoreCase(modelname)) {
				ret_name = tokens[1];
				break;
			}
		}
		return ret_name;
	}
	
	/**
	 * Reverse lookup by display name: with row "A,B,C", "c" gives "A".
	 */
	public static String getModelNameByDispName(String display_name) {
		int i, length;
		String tokens[];
		String ret_name;
		if (MODEL_MATRIX == null) return display_name;
		
		length = MODEL_MATRIX.length;
		
		ret_name = display_name;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(tokens[2].equalsIgnoreCase(display_name)) {
				ret_name = tokens[0];
				break;
			}
		}
		return ret_name;
	}
	
	
	/**
	 * With row "A,B,C", display name "C" gives "B".
	 */
	public static String getOrigModelNameByDispName(String display_name) {
		int i, length;
		String tokens[];
		String ret_name;
		if (MODEL_MATRIX == null) return display_name;
		
		length = MODEL_MATRIX.length;
		
		ret_name = display_name;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(tokens[2].equalsIgnoreCase(display_name)) {
				ret_name = tokens[1];
				break;
			}
		}
		return ret_name;
	}	
	
	
	/**
	 * With row "A,B,C", "A" gives "C"; an unmatched name is returned as is.
	 */
	public static String getDisplayModelName(String modelname) {
		int i, length;
		String tokens[];
		String ret_name;
		if (MODEL_MATRIX == null) return modelname;
		
		length = MODEL_MATRIX.length;
		
		ret_name = modelname;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(tokens[0].equalsIgnoreCase(modelname)) {
				ret_name = tokens[2];
				break;
			}
		}
		return ret_name;
	}	
	
	/**
	 * Looks for token 0 written fully upper case, then fully lower case, and rewrites every
	 * occurrence in that case. Only the first matching row is applied, and replaceAll treats token
	 * 0 as a regular expression. With row "xa1,xb1,D", "model XA1" becomes "model XB1", but mixed
	 * case such as "Xa1" is not found.
	 */
	public static String replaceModelNameWithOrigModel(String str) {
		int i, length;
		String tokens[];
		String ret_name;
		
		if (MODEL_MATRIX == null) return str;
		length = MODEL_MATRIX.length;
		ret_name = str;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(str.indexOf(tokens[0].toUpperCase())!=-1) {
				ret_name = str.replaceAll(tokens[0].toUpperCase(), tokens[1].toUpperCase());
				break;
			}
			
			if(str.indexOf(tokens[0].toLowerCase())!=-1) {
				ret_name = str.replaceAll(tokens[0].toLowerCase(), tokens[1].toLowerCase());
				break;
			}			
			
		}
		return ret_name;		
	}
	
	/**
	 * Same matching as replaceModelNameWithOrigModel, but substitutes token 2 in the matched case.
	 */
	public static String replaceModelNameWithDisplayModel(String str) {
		int i, length;
		String tokens[];
		String ret_name;
		
		if (MODEL_MATRIX == null) return str;		
		length = MODEL_MATRIX.length;
		ret_name = str;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			if(str.indexOf(tokens[0].toUpperCase())!=-1) {
				ret_name = str.replaceAll(tokens[0].toUpperCase(), tokens[2].toUpperCase());
				break;
			}
			
			if(str.indexOf(tokens[0].toLowerCase())!=-1) {
				ret_name = str.replaceAll(tokens[0].toLowerCase(), tokens[2].toLowerCase());
				break;
			}			
		}
		
		return ret_name;		
	}	
	
	
	/**
	 * A row matches only when its display name appears between pre_find_str and post_find_str.
	 * Once matched, every occurrence of the display name in str is replaced, including any outside
	 * that context, using case-sensitive regular-expression matching.
	 */
	public static String replaceDispNameWithOrigModel(String str, String pre_find_str, String post_find_str) {
		int i, length;
		String tokens[];
		String ret_name,tmp_str;
		
		if (MODEL_MATRIX == null) return str;		
		length = MODEL_MATRIX.length;
		ret_name = str;
		
		for(i=0;i<length;i++) {
			tokens = MODEL_MATRIX[i].split(",");
			tmp_str = pre_find_str+tokens[2]+post_find_str;
			if(str.indexOf(tmp_str)!=-1) {
				ret_name = str.replaceAll(tokens[2], tokens[1]);
				break;
			}
		}
		
		return ret_name;		
	}	
	
	/**
	 * Fills countryListNoSku and always returns null. The first pass sizes the array by the total
	 * line count, blank lines included. The second pass keeps lines with at least two comma
	 * fields, trimmed, so rows for skipped lines stay null at the end.
	 */
	public static String loadcountryListNoSku() {
		String line;
		String delims=",";
		int i = 0;
		int lineCount=0;
		
		
		try {
			File myFile = new File("./bin/countryCode_NoSku.DAT");
			FileReader fileIn = new FileReader(myFile);
				
			LineNumberReader in = new LineNumberReader(fileIn);
			
			in.read();	// Skip the first character
			
			// Mark the current position so the lines can be read again after counting
			in.mark((int)myFile.length());
			
			while((line = in.readLine()) != null) {
					lineCount = in.getLineNumber();
			}
			countryListNoSku = new String[lineCount][2];
			in.reset();
			
			while((line = in.readLine()) != null) {
				String tokens[]=line.split(delims);
				if(tokens.length>1) {
					countryListNoSku[i][0]=tokens[0].trim();
					countryListNoSku[i][1]=tokens[1].trim();
					i++;
				}
			}
			
			fileIn.close();
			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.toString());
			System.out.println("Could not find the country file");
		}
		
		return null;
		
	}
	
	/**
	 * Same two-pass load as loadcountryListNoSku into countryListAllNet, but a line needs more
	 * than two comma fields and only the first two are kept.
	 */
	public static String loadcountryList_AllNet() {
		String line;
		String delims=",";
		int i = 0;
		int lineCount=0;
		
		
		try {
			File myFile = new File("./bin/countryCode_NoSku2.DAT");
			FileReader fileIn = new FileReader(myFile);
				
			LineNumberReader in = new LineNumberReader(fileIn);
			
			in.read();	// Skip the first character
			
			// Mark the current position so the lines can be read again after counting
			in.mark((int)myFile.length());
			
			while((line = in.readLine()) != null) {
					lineCount = in.getLineNumber();
			}
			countryListAllNet = new String[lineCount][2];
			in.reset();
			
			while((line = in.readLine()) != null) {
				String tokens[]=line.split(delims);
				if(tokens.length>2) {
					countryListAllNet[i][0]=tokens[0].trim();
					countryListAllNet[i][1]=tokens[1].trim();
					i++;
				}
			}
			
			fileIn.close();
			in.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.toString());
			System.out.println("Could not find the country file");
		}
		
		return null;
		
	}
	
	
	/**
	 * Copies every row except codes "1", "2" and "75". The result has room for exactly length - 3
	 * rows, so the loaded list must hold each excluded code once and have every row filled.
	 */
	public static String[][] getCountryList_all558N_v103() {
		String[][] _countryList = new String[countryListNoSku.length-3][2];
		
		int idx = 0;
		for(int i=0; i<countryListNoSku.length; i++) {
			if(!countryListNoSku[i][0].equals("1") &&
					!countryListNoSku[i][0].equals("2") &&
					!countryListNoSku[i][0].equals("75")
					) {		
				_countryList[idx][0] = countryListNoSku[i][0];
				_countryList[idx][1] = countryListNoSku[i][1];
				idx++;
			}
		}		
		return _countryList;
	}

	
	/**
	 * Copies every row except codes "21", "22", "125" and "126". As with the other filter, the
	 * result size assumes each excluded code occurs exactly once.
	 */
	public static String[][] getCountryList_EAP350_v135() {
		String[][] _countryList = new String[countryListNoSku.length-4][2];
		
		int idx = 0;
		for(int i=0; i<countryListNoSku.length; i++) {
			if(!countryListNoSku[i][0].equals("21") &&
					!countryListNoSku[i][0].equals("22") &&
					!countryListNoSku[i][0].equals("125") &&
					!countryListNoSku[i][0].equals("126"))
			{ 		
				_countryList[idx][0] = countryListNoSku[i][0];
				_countryList[idx][1] = countryListNoSku[i][1];
				idx++;
			}
		}		
		return _countryList;
	}
	
	
	
	public static String[][] getCountryListNoSku() {
		return countryListNoSku;
	}

	public static String[][] getCountryListAllnet() {
		return countryListAllNet;
	}	
	

	/**
	 * True when version1 <= version2, comparing the first three dot-separated parts as numbers;
	 * for example "1.2.10" vs "1.3.0" is true because 2 < 3 decides. Fewer than three parts in
	 * either string gives false, and parts after the third are ignored. If a part fails to parse,
	 * the exception is printed and the comparison uses the values parsed so far, with the rest
	 * left at 0.
	 */
	public static boolean versionSmallThenAndEquals(String version1, String version2) {
		
		String [] tokens_v1,tokens_v2;
		String delims="\\.";
		int version1Big=0,version2Big=0,version1Middle=0,version2Middle=0,version1Small=0,version2Small=0;

		try{
			tokens_v1=version1.split(delims);
			tokens_v2=version2.split(delims);
			if (tokens_v1.length <3 || tokens_v2.length <3 )
				return false;
			version1Big 	= Integer.parseInt(tokens_v1[0]);
			version2Big 	= Integer.parseInt(tokens_v2[0]);
			version1Middle 	= Integer.parseInt(tokens_v1[1]);
			version2Middle 	= Integer.parseInt(tokens_v2[1]);
			version1Small 	= Integer.parseInt(tokens_v1[2]);
			version2Small 	= Integer.parseInt(tokens_v2[2]);

		}catch (Exception exception){
			exception.printStackTrace();
		}
		
		// Compare the parts in order, the more significant part decides
		if (version1Big != version2Big)
			return version1Big < version2Big;
		if (version1Middle != version2Middle)
			return version1Middle < version2Middle;
		return version1Small <= version2Small;
		
	}
	
	
	/**
	 * Prints each built-in country name and appends "--Pass" when countryListNoSku has a row with
	 * that name, ignoring case. Always returns null and needs the list loaded.
	 */
	public static String checkCountry() {
		int i;
		int j;
		for(i=0; i<COUNTRY_STR_LIST.length;i++) {
			System.out.print("idx="+i+"_"+COUNTRY_STR_LIST[i]);
			for(j=0;j<countryListNoSku.length;j++) {
				if(COUNTRY_STR_LIST[i].equalsIgnoreCase(countryListNoSku[j][1])) {
					System.out.println("--Pass");
					break;
				}
			}
		}
		return null;
		
	}
		
	/**
	 * Drops any fraction and shortens the digits with decimal K/M/G suffixes, keeping up to four
	 * truncated significant digits. For "1234567.8" the integer part has 7 digits, so out is "1"
	 * plus ".234", giving "1.234M". For "12345678901" the result is "12.34G". Values below 1000
	 * pass through unchanged, and ".5" gives "0".
	 */
	public static String round(String val) {
		if (val == null)
			return "";
		if (val.equalsIgnoreCase("NULL"))
			return "";
		
		int index = val.indexOf(".");
		String out = "";
		if (index != -1) {
			val = val.substring(0,val.indexOf("."));
		}
		if (val.length()>9) {
			out = val.substring(0, val.length()-9);
			if (out.length() < 4)
				out+="."+val.substring(val.length()-9,(val.length()-9)+(4-out.length()));
			out+="G";
		}
		else if (val.length()>6) {
			out = val.substring(0, val.length()-6);
			if (out.length() < 4)
				out+="."+val.substring(val.length()-6,(val.length()-6)+(4-out.length()));
			out+="M";
		}
		else if (val.length()>3) {
			out = val.substring(0, val.length()-3);
			if (out.length() < 4)
				out+="."+val.substring(val.length()-3,(val.length()-3)+(4-out.length()));
			out+="K";
		}
		else {
			out = val;
		}
		
		if (out.equals(""))
			out = "0";
		return out;
	}
	
	/**
	 * When the reported model is missing, it uses the device's system name instead: first the
	 * standard MIB-2 sysName, then the private system-name object. If both fail, that failing
	 * value is returned.
	 */
	public static String updateModelName(String model_name, String model_ip) {
	    String ret_model = model_name;
	    String mib2_sys_name_oid = ".1.3.6.1.2.1.1.5.0";
	    String sys_name_oid = PrivateMibClass.systemName_oid;
	    String sys_name = null;
	    
		if(ConstantClass.noSuchObject2(model_name)) {
			sys_name = getObjVal(null, model_ip, mib2_sys_name_oid);
			if(ConstantClass.noSuchObject2(sys_name))
				sys_name = getObjVal(null, model_ip, sys_name_oid);
			ret_model = sys_name;
		}		
		
		// EAP-3660 PLUS reports EAP300V2 as model name
		if(model_name != null && model_name.equalsIgnoreCase("eap300v2")) {
			sys_name = getObjVal(null, model_ip, mib2_sys_name_oid);
			if(ConstantClass.noSuchObject2(sys_name))
				sys_name = getObjVal(null, model_ip, sys_name_oid);
			if(sys_name != null && sys_name.equalsIgnoreCase("EAP-3660 PLUS"))
				ret_model = sys_name;
		}
		return ret_model;
	}
	
	/**
	 * Case-insensitive membership test in Feature.SUPPORT_NARROW_BAND_MODEL_LIST.
	 */
	public static boolean support_narrow_band(String model_name) {
		int i;
		int len = Feature.SUPPORT_NARROW_BAND_MODEL_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(Feature.SUPPORT_NARROW_BAND_MODEL_LIST[i].equalsIgnoreCase(model_name)) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}
	
	/**
	 * Also requires the link mode to be L_BRIDGE or L_CLIENT_BRIDGE and green to be false. opmode
	 * is compared with L_ codes, not WLAN_OPMODE_ values.
	 */
	public static boolean support_narrow_band(String model_name, int opmode, boolean green) {
		int i;
		int len = Feature.SUPPORT_NARROW_BAND_MODEL_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(Feature.SUPPORT_NARROW_BAND_MODEL_LIST[i].equalsIgnoreCase(model_name) && (opmode == L_BRIDGE || opmode== L_CLIENT_BRIDGE) && !green ) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}	
	
	public static boolean htmode_is_narrow_band(int htmode) {
		int i;
		int len = NARROW_BAND_HTMODE_VALUE_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(htmode==NARROW_BAND_HTMODE_VALUE_LIST[i]) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}	
	
	/**
	 * Maps a label to its value by position, e.g. "10MHz" gives 5. An unmatched label gives 0, and
	 * null throws.
	 */
	public static int get_narrow_band_htmode_value(String htmode) {
		int i;
		int len = NARROW_BAND_HTMODE_STR_LIST.length;
		int ret_val = 0;
		
		for(i=0; i<len;i++) {
			if(htmode.equalsIgnoreCase(NARROW_BAND_HTMODE_STR_LIST[i])) {
				ret_val=NARROW_BAND_HTMODE_VALUE_LIST[i];
				break;
			}
		}
		return ret_val;
	}
	/**
	 * True when the name matches a narrow-band country, ignoring case; null throws.
	 */
	public static boolean is_narrow_band_country(String country_str) {
		int i;
		int len = NARROW_BAND_COUNTRY_STR_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(country_str.equalsIgnoreCase(NARROW_BAND_COUNTRY_STR_LIST[i])) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}
	
	/**
	 * True for the narrow-band MIB values 134 and 135.
	 */
	public static boolean is_narrow_band_country(int mib_value) {
		int i;
		int len = NARROW_BAND_COUNTRY_VALUE_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(NARROW_BAND_COUNTRY_VALUE_LIST[i]==mib_value) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}	
	
	/**
	 * Case-insensitive membership test in Feature.SUPPORT_COUNTRY_COMPLIANCE_BAND_MODEL_LIST.
	 */
	public static boolean support_compliance_band(String model_name) {
		int i;
		int len = Feature.SUPPORT_COUNTRY_COMPLIANCE_BAND_MODEL_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(Feature.SUPPORT_COUNTRY_COMPLIANCE_BAND_MODEL_LIST[i].equalsIgnoreCase(model_name)) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}	
	
	/**
	 * Case-insensitive membership test in Feature.NOT_SUPPORT_EXT_CHANNEL_MODEL_LIST.
	 */
	public static boolean not_support_ext_channel(String model_name) {
		int i;
		int len = Feature.NOT_SUPPORT_EXT_CHANNEL_MODEL_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(Feature.NOT_SUPPORT_EXT_CHANNEL_MODEL_LIST[i].equalsIgnoreCase(model_name)) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}		
	
	/**
	 * Case-insensitive membership test in Feature.SUPPORT_REGET_MIB_WHEN_RELOAD_CHAN_MODEL_LIST.
	 */
	public static boolean support_reget_mib_when_reload_channel(String model_name) {
		int i;
		int len = Feature.SUPPORT_REGET_MIB_WHEN_RELOAD_CHAN_MODEL_LIST.length;
		boolean ret_val = false;
		
		for(i=0; i<len;i++) {
			if(Feature.SUPPORT_REGET_MIB_WHEN_RELOAD_CHAN_MODEL_LIST[i].equalsIgnoreCase(model_name)) {
				ret_val=true;
				break;
			}
		}
		return ret_val;
	}	
	
	/**
	 * True only for the access-point modes AP, WDS AP, AP Router and Mesh-AP (1, 3, 7, 9). A
	 * missing reply gives false, and a non-numeric reply makes parseInt throw.
	 */
	public static boolean has_vap_profile(String device_ip, String opmode_oid) {
		boolean ret_val = false;
		String opmode_mib_value_str = getObjVal(null, device_ip, opmode_oid);
		int opmode_mib_value = -1;
		
		if(noSuchObject2(opmode_mib_value_str))
			return ret_val;
		
		opmode_mib_value = Integer.parseInt(opmode_mib_value_str);
		if(opmode_mib_value==WLAN_OPMODE_AP || 
			opmode_mib_value==WLAN_OPMODE_WDS_AP ||
			opmode_mib_value==WLAN_OPMODE_APR ||
			opmode_mib_value==WLAN_OPMODE_MESH_AP
				) 
			ret_val = true;
		
		return ret_val;
	}	
	
	/**
	 * Returns -1 when the object is missing; otherwise the parsed SKU code, which can be compared
	 * with SKU_FCC, SKU_ETSI and SKU_INT.
	 */
	public static int get_sku_type(String device_ip, String sku_type_oid) {
		int ret_val = -1;
		String mib_value_str = getObjVal(null, device_ip, sku_type_oid);
		
		if(noSuchObject2(mib_value_str))
			return ret_val;
		
		ret_val = Integer.parseInt(mib_value_str);
		return ret_val;
	}	
	
	
	/**
	 * Passes every argument unchanged to TelnetClient.p_system and returns its result.
	 */
	public static String p_system(String host_ip, String username, String pwd, String cmd)	{
		return TelnetClient.p_system(host_ip, username, pwd, cmd);
	}

	/**
	 * Appends the ".0" instance suffix of a scalar object, e.g. ".1.3.6.1.2.1.1.5" becomes
	 * ".1.3.6.1.2.1.1.5.0"; null gives an empty string.
	 */
	public static String leaf_oid(String oid) {
		if(oid==null)
			return "";
		
		return oid+".0";
	}
}
