package solrefen;

/**
 * Per-model capability table. Every array is indexed by the model type from
 * ConstantClass.getModelIndex, that is by the ConstantClass.MODEL_ values 0 (unknown) to 42, so
 * each array has 43 entries in that order.
 */
public class Feature
{
	/**
	 * Font family of every widget. MainApplication checks it against the installed fonts at start,
	 * and the main window's font list changes it.
	 */
	public static String DEFAULT_FONT_TYPE = "Dialog";

	/**
	 * Built-in syslog receiver, remote syslog forwarding and the AP syslog server setting.
	 */
	public static boolean SUPPORT_SYSLOG_SERVER = true;

	/**
	 * Backup / restore of the user default configuration in the AP list.
	 */
	public static boolean SUPPORT_RESET2USER_DEFAULT = true;

	/**
	 * Group configuration window with several parameters; ./bin/group_mgnt holding "0" turns it
	 * off at start.
	 */
	public static boolean SUPPORT_GROUP_CFG_MULTI_PARAM = true;

	/**
	 * Per-SSID statistics table view.
	 */
	public static boolean SUPPORT_STATS_TABLE = true;

	/**
	 * 1 = the model has the SKU type and Green power mode objects and reads its country and TX
	 * power lists from the device. The configurator families that read these objects: ENH202 (ENH200,
	 * ENH202, ENH200EXT, ENH202EXT, ENH210, ENH210EXT), EAP350 (EAP350, EAP300V2, EAP9550V2,
	 * EAP150V2, EAP-3660 PLUS), ENH500, ECB350, EAP600, ENH700, ENS200, ECB600, ENS500 and EAP900H.
	 */
	public static int[] SKU = {
		0,	// 0  UNKNOWN
		0,	// 1  M9000
		1,	// 2  ENH200
		1,	// 3  ENH202
		1,	// 4  EAP350
		1,	// 5  ENH500
		1,	// 6  ENH200EXT
		1,	// 7  ENH202EXT
		1,	// 8  ENH500EXT
		1,	// 9  ENH210
		1,	// 10 ENH210EXT
		0,	// 11 EAP150
		0,	// 12 EAP300
		1,	// 13 ECB350
		0,	// 14 HAP1000
		0,	// 15 ECB150
		0,	// 16 ECB300
		1,	// 17 EAP600
		1,	// 18 ENH700EXT
		0,	// 19 ERA150
		1,	// 20 ENS200
		1,	// 21 ENH700PLUS
		1,	// 22 ECB600
		1,	// 23 ENS202
		1,	// 24 ENS200EXT
		1,	// 25 ENS202EXT
		1,	// 26 ENS500
		1,	// 27 ENS500EXT
		1,	// 28 EAP300V2
		1,	// 29 EAP600ROOTS
		1,	// 30 EAP9550V2
		1,	// 31 EAP900
		1,	// 32 EAP900H
		0,	// 33 ALL0558N
		0,	// 34 ALL02850N
		0,	// 35 ALL02860ND
		0,	// 36 ALL02880ND
		1,	// 37 EAP1750H
		1,	// 38 ENH900EXT
		1,	// 39 ENH1750EXT
		1,	// 40 EAP150V2
		0,	// 41 EAP100
		1	// 42 EAP-3660 PLUS
	};

	/**
	 * ConstantClass.RADIO_2G_ONLY (0), RADIO_5G_ONLY (1) or RADIO_DUAL (2), after the radio pages
	 * of each model's configurator.
	 */
	public static int[] RADIO_TYPE = {
		0,	// 0  UNKNOWN
		0,	// 1  M9000
		0,	// 2  ENH200
		0,	// 3  ENH202
		0,	// 4  EAP350
		1,	// 5  ENH500
		0,	// 6  ENH200EXT
		0,	// 7  ENH202EXT
		1,	// 8  ENH500EXT
		0,	// 9  ENH210
		0,	// 10 ENH210EXT
		0,	// 11 EAP150
		0,	// 12 EAP300
		0,	// 13 ECB350
		0,	// 14 HAP1000
		0,	// 15 ECB150
		0,	// 16 ECB300
		2,	// 17 EAP600
		2,	// 18 ENH700EXT
		0,	// 19 ERA150
		0,	// 20 ENS200
		2,	// 21 ENH700PLUS
		2,	// 22 ECB600
		0,	// 23 ENS202
		0,	// 24 ENS200EXT
		0,	// 25 ENS202EXT
		1,	// 26 ENS500
		1,	// 27 ENS500EXT
		0,	// 28 EAP300V2
		2,	// 29 EAP600ROOTS
		0,	// 30 EAP9550V2
		2,	// 31 EAP900
		2,	// 32 EAP900H
		1,	// 33 ALL0558N
		0,	// 34 ALL02850N
		2,	// 35 ALL02860ND
		2,	// 36 ALL02880ND
		2,	// 37 EAP1750H
		2,	// 38 ENH900EXT
		2,	// 39 ENH1750EXT
		0,	// 40 EAP150V2
		0,	// 41 EAP100
		0	// 42 EAP-3660 PLUS
	};

	/**
	 * Highest TX power in dBm, column 0 for the 2.4GHz radio and 1 for the 5GHz radio. Single-radio
	 * models carry the same value in both columns. The pages cap every list at 29.
	 */
	public static int[][] MaxTxPower = {
		{29, 29},	// 0  UNKNOWN
		{29, 29},	// 1  M9000
		{29, 29},	// 2  ENH200
		{29, 29},	// 3  ENH202
		{29, 29},	// 4  EAP350
		{29, 29},	// 5  ENH500
		{29, 29},	// 6  ENH200EXT
		{29, 29},	// 7  ENH202EXT
		{29, 29},	// 8  ENH500EXT
		{29, 29},	// 9  ENH210
		{29, 29},	// 10 ENH210EXT
		{29, 29},	// 11 EAP150
		{29, 29},	// 12 EAP300
		{29, 29},	// 13 ECB350
		{29, 29},	// 14 HAP1000
		{29, 29},	// 15 ECB150
		{29, 29},	// 16 ECB300
		{28, 28},	// 17 EAP600
		{29, 29},	// 18 ENH700EXT
		{27, 27},	// 19 ERA150
		{29, 29},	// 20 ENS200
		{29, 29},	// 21 ENH700PLUS
		{29, 29},	// 22 ECB600
		{29, 29},	// 23 ENS202
		{29, 29},	// 24 ENS200EXT
		{29, 29},	// 25 ENS202EXT
		{29, 29},	// 26 ENS500
		{29, 29},	// 27 ENS500EXT
		{29, 29},	// 28 EAP300V2
		{28, 28},	// 29 EAP600ROOTS
		{29, 29},	// 30 EAP9550V2
		{29, 29},	// 31 EAP900
		{29, 29},	// 32 EAP900H
		{28, 28},	// 33 ALL0558N
		{29, 29},	// 34 ALL02850N
		{29, 26},	// 35 ALL02860ND
		{26, 23},	// 36 ALL02880ND
		{29, 29},	// 37 EAP1750H
		{29, 29},	// 38 ENH900EXT
		{29, 29},	// 39 ENH1750EXT
		{29, 29},	// 40 EAP150V2
		{29, 29},	// 41 EAP100
		{29, 29}	// 42 EAP-3660 PLUS
	};

	/**
	 * Profile (SSID) 1 may be disabled.
	 */
	public static boolean[] SUPPORT_SSID1_DISABLE = new boolean[43];

	/**
	 * The "20/40MHz" HT mode is left out of the 5GHz lists.
	 */
	public static boolean[] SUPPORT_5G_HT_20_40M_REMOVE = new boolean[43];

	/**
	 * 80MHz HT mode on 5GHz (802.11ac models EAP1750H and ENH1750EXT).
	 */
	public static boolean[] SUPPORT_5G_HT_80M = models(new int[] {
		ConstantClass.MODEL_EAP1750H, ConstantClass.MODEL_ENH1750EXT });

	/**
	 * 802.11ac wireless modes on 5GHz (EAP1750H and ENH1750EXT).
	 */
	public static boolean[] SUPPORT_5G_WLAN_MODE_AC = models(new int[] {
		ConstantClass.MODEL_EAP1750H, ConstantClass.MODEL_ENH1750EXT });

	/**
	 * Mesh operation modes (ENH900EXT and ENH1750EXT, whose op-mode dialog offers Mesh-AP and
	 * Mesh-Only).
	 */
	public static boolean[] SUPPORT_OPMODE_MESH = models(new int[] {
		ConstantClass.MODEL_ENH900EXT, ConstantClass.MODEL_ENH1750EXT });

	/**
	 * DNS fields on the General page.
	 */
	public static boolean[] SUPPORT_DNS_SETTING = new boolean[43];

	/**
	 * Group configuration copied from a default node: the models whose configurator can be saved
	 * into a group (DMapContainer.saveAPCfg).
	 */
	public static boolean[] SUPPORT_GROUP_CFG = models(new int[] {
		ConstantClass.MODEL_ENH200, ConstantClass.MODEL_ENH202, ConstantClass.MODEL_ENH200EXT,
		ConstantClass.MODEL_ENH202EXT, ConstantClass.MODEL_ENH210, ConstantClass.MODEL_ENH210EXT,
		ConstantClass.MODEL_EAP350, ConstantClass.MODEL_EAP300V2, ConstantClass.MODEL_EAP9550V2,
		ConstantClass.MODEL_EAP150V2, ConstantClass.MODEL_EAP3660_PLUS,
		ConstantClass.MODEL_ENH500, ConstantClass.MODEL_ENH500EXT,
		ConstantClass.MODEL_EAP600, ConstantClass.MODEL_EAP600ROOTS,
		ConstantClass.MODEL_ENS200, ConstantClass.MODEL_ENS202, ConstantClass.MODEL_ENS200EXT,
		ConstantClass.MODEL_ENS202EXT, ConstantClass.MODEL_ENS500, ConstantClass.MODEL_ENS500EXT,
		ConstantClass.MODEL_EAP900, ConstantClass.MODEL_EAP900H, ConstantClass.MODEL_EAP1750H,
		ConstantClass.MODEL_ENH900EXT, ConstantClass.MODEL_ENH1750EXT });

	/**
	 * Model names (compared ignoring case) with narrow-band (5/10MHz) channel widths.
	 */
	public static String[] SUPPORT_NARROW_BAND_MODEL_LIST = {};

	/**
	 * Model names whose channel list follows the country compliance bands.
	 */
	public static String[] SUPPORT_COUNTRY_COMPLIANCE_BAND_MODEL_LIST = {};

	/**
	 * Model names without extension channel selection.
	 */
	public static String[] NOT_SUPPORT_EXT_CHANNEL_MODEL_LIST = {};

	/**
	 * Model names that read their MIB values again when the channel list reloads.
	 */
	public static String[] SUPPORT_REGET_MIB_WHEN_RELOAD_CHAN_MODEL_LIST = {};

	/**
	 * Model names of the ECB1750 group: profiles numbered from 1, WEP on interface 1 only.
	 */
	static String[] ECB1750_GROUP_MODEL_LIST = {"ECB1750", "EAP1750H"};

	/**
	 * Model types with the per-SSID statistics table (the ones StatsTablePanel reads).
	 */
	static int[] STATS_TABLE_MODEL_LIST = {
		ConstantClass.MODEL_ENH202, ConstantClass.MODEL_ENH500, ConstantClass.MODEL_ECB350,
		ConstantClass.MODEL_ALL0558N, ConstantClass.MODEL_ALL02850N, ConstantClass.MODEL_ALL02860ND,
		ConstantClass.MODEL_ALL02880ND, ConstantClass.MODEL_EAP1750H, ConstantClass.MODEL_ENH1750EXT };

	private static boolean[] models(int[] types) {
		boolean[] flags = new boolean[43];
		for (int i = 0; i < types.length; i++)
			flags[types[i]] = true;
		return flags;
	}

	public static boolean is_ecb1750_group(String model) {
		for (int i = 0; i < ECB1750_GROUP_MODEL_LIST.length; i++) {
			if (ECB1750_GROUP_MODEL_LIST[i].equalsIgnoreCase(model))
				return true;
		}
		return false;
	}

	public static int getMaxTxPower(String model, int radio) {
		return MaxTxPower[ConstantClass.getModelIndex(model)][radio];
	}

	public static boolean supportStatisticsTable(String model) {
		int type = ConstantClass.getModelIndex(model);
		for (int i = 0; i < STATS_TABLE_MODEL_LIST.length; i++) {
			if (STATS_TABLE_MODEL_LIST[i] == type)
				return true;
		}
		return false;
	}

	/**
	 * Changing the operation mode through group configuration needs an explicit reboot.
	 */
	public static boolean need_opmode_change_reboot(String model) {
		return false;
	}
}
