/*
 * Holds a table of configurable items, kept as parallel arrays indexed by item id, together with
 * the radio channel OID sets chosen at construction. Callers first call setup to size the arrays,
 * then fill them through addItem and setEnumList. Only after that can loadParameterList,
 * setSelected and checkInput be used. loadParameterList pushes the item names into the
 * InterfaceGroupConfig, setSelected tells it whether the chosen item offers a fixed list of
 * values, and checkInput validates typed text against the item's type and bounds.
 */
package solrefen;

/**
 *
 * <p>
 * Title: SolreFen
 * </p>
 * <p>
 * Description: use to store all group configuration option setup
 * </p>
 */
public class GroupConfigItemList {
	final int TYPE_STRING = 1;
	final int TYPE_INT = 2;
	final int TYPE_DOUBLE = 3;
	final int TYPE_IP = 4;
	final int TYPE_ENUM = 5;
	final int TYPE_NETMASK = 6;
	String model_name = null;
	/**
	 * Each channel OID array has four slots, filled in the same order by every constructor: HT
	 * mode, extension channel, mode, channel list; slots a constructor skips stay null.
	 */
	String[] single_ch_oids = new String[4];
	String[] two_g_ch_oids = new String[4];
	String[] five_g_ch_oids = new String[4];

	String [] itemName;
	String [] oid_list;
	int [] valueType;
	int [] top_limit;
	int [] bottom_limit;
	String [] enum_list;
	Boolean [] item_supported_list;
	final int max_item_size = 100;
	/**
	 * When non-zero, this replaces the array length as the number of items loadParameterList
	 * sends, so only the first item_size ids are shown.
	 */
	int item_size = 0;
	int ssid_num = 8;
	int security_item_start_idx = 0;
	int security_item_end_idx = 0;
    InterfaceGroupConfig igc;
	/**
	 * Fills both the 2.4G and 5G dual-band sets and leaves single_ch_oids all null.
	 */
	public GroupConfigItemList(InterfaceGroupConfig igc) {
        this.igc = igc;
        two_g_ch_oids[0] = PrivateMibClass.wlan24GChannelHTmode_oid;
        two_g_ch_oids[1] = PrivateMibClass.wlan24GExtChannel_oid;
        two_g_ch_oids[2] = PrivateMibClass.wlan24GMode_oid;
        two_g_ch_oids[3] = PrivateMibClass.wlan24GChannelList_oid;
        five_g_ch_oids[0] = PrivateMibClass.channelHTmode_5G_oid;
        five_g_ch_oids[1] = PrivateMibClass.wlan5GExtChannel_oid;
        five_g_ch_oids[2] = PrivateMibClass.wlan5GMode_oid;
        five_g_ch_oids[3] = PrivateMibClass.wlan5GChannelList_oid;
	}

	/**
	 * Puts the single-radio OIDs into only one band's array, chosen by is_24g; the other band's
	 * array and single_ch_oids stay null.
	 */
	public GroupConfigItemList(InterfaceGroupConfig igc, boolean is_24g)  {
        this.igc = igc;

        if(is_24g) {
    		two_g_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
    		two_g_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
    		two_g_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
    		two_g_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        } else {
    		five_g_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
    		five_g_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
    		five_g_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
    		five_g_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        }
	}

	/**
	 * The 2G-only and 5G-only cases fill single_ch_oids with the same OIDs; a radio_type matching
	 * none of the three constants leaves every channel array null.
	 */
	public GroupConfigItemList(InterfaceGroupConfig igc, String model_name,
			int radio_type) {
        this.igc = igc;
		this.model_name = model_name;
		if (radio_type == ConstantClass.RADIO_2G_ONLY) {
    		single_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
    		single_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
    		single_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
    		single_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
		}
		else if (radio_type == ConstantClass.RADIO_5G_ONLY) {
    		single_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
    		single_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
    		single_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
    		single_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
		}
		else if(radio_type == ConstantClass.RADIO_DUAL) {
    		two_g_ch_oids[0] = PrivateMibClass.wlan24GChannelHTmode_oid;
    		two_g_ch_oids[1] = PrivateMibClass.wlan24GExtChannel_oid;
    		two_g_ch_oids[2] = PrivateMibClass.wlan24GMode_oid;
    		two_g_ch_oids[3] = PrivateMibClass.wlan24GChannelList_oid;
    		five_g_ch_oids[0] = PrivateMibClass.channelHTmode_5G_oid;
    		five_g_ch_oids[1] = PrivateMibClass.wlan5GExtChannel_oid;
    		five_g_ch_oids[2] = PrivateMibClass.wlan5GMode_oid;
    		five_g_ch_oids[3] = PrivateMibClass.wlan5GChannelList_oid;
		}
	}

	/**
	 * Must run before addItem, setEnumList or any lookup, since those index these arrays; every
	 * item starts marked supported, because a fresh Boolean array would otherwise hold nulls.
	 */
	public void setup(int size) {
		itemName = new String[size];
		oid_list = new String[size];
		valueType = new int[size];
		top_limit = new int[size];
		bottom_limit = new int[size];
		enum_list = new String[size];
		item_supported_list = new Boolean[size];
		for(int i=0;i<size;i++) {
			item_supported_list[i] = true;
		}
	}

	/**
	 * id must lie in 0..size-1 from setup, or the array store throws; lower goes to bottom_limit
	 * and upper to top_limit.
	 */
	public void addItem(int id, String name, String oid, int type, int lower, int upper) {
		itemName[id] = name;
		oid_list[id] = oid;
		valueType[id] = type;
		top_limit[id] = upper;
		bottom_limit[id] = lower;
	}

	/**
	 * item holds the enum values joined by ';', which setSelected splits apart.
	 */
	public void setEnumList(int id, String item) {
		enum_list[id] = item;
	}

	/**
	 * Example: after setup(10) with item_size 3, only names 0 to 2 are sent and paramFound is
	 * called; after setup(0) with item_size 0, nothing is sent and paramNotFound is called.
	 */
	public void loadParameterList() {
		int size = itemName.length;
		if(item_size != 0) {
			size = item_size;
		}
		for(int i=0;i<size;i++) {
			igc.setParamList(itemName[i]);
		}
		if(size == 0) {
			igc.paramNotFound();
		}else {
			igc.paramFound();
		}
	}

	public void setSelected(int index) {
		// An index of -1 means no selection, so the method returns before touching the arrays.
		if(index == -1) {
			return;
		}
		if(valueType[index] == TYPE_ENUM) {
			String enums =enum_list[index];
			// For example, "Off;On;Auto" becomes {"Off","On","Auto"}, and those values are passed
			// on as the selectable options.
			String vals[] = enums.split(";");
			igc.updateSelectionOldDesign(true, vals, null);
		}
		else {
	    	igc.updateSelectionOldDesign(false, null, null);
		}
	}

	public boolean setItem(SNMPClass snmpd,int selected, String value, String opt) {
		return true;
	}

	public boolean reboot(SNMPClass snmpd) {
		return true;
	}

	public int isSecurity(int id) {
		return -1;
	}

	public int getSecurityType(int val, int prmtidx) {
		return 0;		
	}
	
	public void setSecurity(SNMPClass snmpd, String val, int securitytype, int parameterindex) {}

	// Maps an item value type to the type code used by the group config window (2, 3 or 1)
	public int translate_type(int type) {
		// For example, TYPE_ENUM (5) gives 2, TYPE_NETMASK (6) gives 3 and TYPE_DOUBLE (3) falls
		// through to 1.
		if (type == TYPE_INT || type == TYPE_ENUM) {
			return 2;
		} else {
			if (type == TYPE_IP || type == TYPE_NETMASK) {
				return 3;
			} else {
				return 1;
			}
		}

	}
	
	/**
	 * Returns false on the first failed check. The string branch shows its own dialog, while the
	 * int, double, IP and netmask checks rely on checkType for any message. TYPE_ENUM, or any
	 * other type code, passes unchecked.
	 */
	public boolean checkInput(int selected, String value) {
		if (valueType[selected] == TYPE_STRING) {
			// Both bounds are inclusive: with limits 1 and 32, an empty string fails, while a
			// 32-character string passes.
			if ((value.length() < bottom_limit[selected])
					|| (value.length() > top_limit[selected])) {
				javax.swing.JOptionPane
						.showMessageDialog(
								null,
								"The length of the input should between "
										+ bottom_limit[selected] + " ~ "
										+ top_limit[selected], "Error",
								javax.swing.JOptionPane.ERROR_MESSAGE);
				return false;
			}
		} else {
			if (valueType[selected] == TYPE_INT) {
				if (!checkType.checkIntRange(value, bottom_limit[selected],
						top_limit[selected])) {
					return false;
				}
			} else {
				if (valueType[selected] == TYPE_DOUBLE) {
					// The limits are ints even for doubles, so a double item can only use
					// whole-number bounds.
					if (!checkType.checkDoubleRange(value,
							bottom_limit[selected], top_limit[selected])) {
						return false;
					}
				} else {
					if (valueType[selected] == TYPE_IP) {
						// Empty text is rejected here with its own message before any checkType
						// call is made; the netmask branch below does the same.
						if(value.equals("")) {
							javax.swing.JOptionPane
							.showMessageDialog(
									null,
									"IP Address format incorrect!",
									"Error",
									javax.swing.JOptionPane.ERROR_MESSAGE);
							return false;
						}
						if (!checkType.checkIPAddressType(value)
								|| !checkType.checkValidIP(value, true)) {
							return false;
						}
					} else {
						if (valueType[selected] == TYPE_NETMASK) {
							if(value.equals("")) {
								javax.swing.JOptionPane
								.showMessageDialog(
										null,
										"NetMask Address format incorrect!",
										"Error",
										javax.swing.JOptionPane.ERROR_MESSAGE);
								return false;
							}
							if (!checkType.checkNetMaskType(value)
									|| !checkType.checkValidNetMask(value, true)) {
								return false;
							}
						}
					}
				}
			}
		}
		return true;
	}

}
