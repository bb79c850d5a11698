/*
 * Holds a table of configurable device parameters as parallel arrays indexed by item id, reads
 * their default values over SNMP from the window's default address, and checks user input against
 * each item's type and limits. A caller builds it with an InterfaceGroupConfig, calls setup(size)
 * before addItem and setEnumList, and needs item_size set before any name, OID or enum lookup can
 * match. Enum items keep their choices as "label::value" entries joined by ";", which getEnumStr
 * turns from a raw device value into a label. The write, reboot and security methods at the end
 * return fixed results here.
 */
package solrefen;

import javax.swing.JOptionPane;

public class GroupCfgMultiItemList
{
    /**
     * Value kinds stored in valueType; checkInput picks its check from them and translate_type
     * folds them into the codes 1, 2 or 3.
     */
    final int TYPE_STRING = 1;
    final int TYPE_INT = 2;
    final int TYPE_DOUBLE = 3;
    final int TYPE_IP = 4;
    final int TYPE_ENUM = 5;
    final int TYPE_NETMASK = 6;
    
    /**
     * Selects which array findItemID searches: names, OIDs or enum strings.
     */
    static final int FIND_TYPE_NAME = 0;
    static final int FIND_TYPE_OID = 1;
    static final int FIND_TYPE_ENUM_LIST = 2;
    
    String model_name = null;
    
    //frequency related oids
    String sku_type_oid;
    
    String opmode_oid;
    String opmode1_oid;
    String opmode2_oid;
    
    boolean has_vap;
    boolean has_2g_vap;
    boolean has_5g_vap;
    
    /**
     * Each four-slot OID array keeps the same order: HT mode, extension channel, WLAN mode,
     * channel list.
     */
    String[] single_ch_oids = new String[4];
    String[] two_g_ch_oids = new String[4];
    String[] five_g_ch_oids = new String[4];
    
    String[] itemName, oid_list;
    int[] valueType;
    final int max_item_size = 100;
    String[] dflt_value_list;
    int item_size = 0, ssid_num = 8, ssid_num_2g = 8, ssid_num_5g = 8;
    int[] top_limit, bottom_limit;
    String[] enum_list;
    Boolean[] item_supported_list;
    int security_item_start_idx = 0,
        security_item_end_idx = 0;
    
    InterfaceGroupConfig igc;
    
    String ext_2g_str1 = " 2.4GHz";
    String ext_2g_str2 = " (2.4GHz)";
    String ext_5g_str1 = " 5GHz";
    String ext_5g_str2 = " (5GHz)";
    
    /**
     * Dual-radio setup: fills the 2.4GHz and 5GHz arrays with their band-specific OIDs and leaves
     * single_ch_oids empty.
     */
    public GroupCfgMultiItemList(InterfaceGroupConfig igc)
    {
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
     * Puts the single-WLAN OIDs into the 2.4GHz array when is_24g is true, otherwise into the 5GHz
     * array; the other array stays all null.
     */
    public GroupCfgMultiItemList(InterfaceGroupConfig igc, boolean is_24g)
    {
        this.igc = igc;
        
        if(is_24g){
            two_g_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
            two_g_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
            two_g_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
            two_g_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        }else{
            five_g_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
            five_g_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
            five_g_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
            five_g_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        }
    }
    
    /**
     * Both single-band radio types fill single_ch_oids with the same single-WLAN OIDs; only
     * RADIO_DUAL fills the band arrays, and any other radio_type leaves every channel OID null.
     */
    public GroupCfgMultiItemList(InterfaceGroupConfig igc, String model_name, int radio_type)
    {
        this.igc = igc;
        this.model_name = model_name;
        
        if(radio_type == ConstantClass.RADIO_2G_ONLY){
            single_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
            single_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
            single_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
            single_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        }else if(radio_type == ConstantClass.RADIO_5G_ONLY){
            single_ch_oids[0] = PrivateMibClass.SingleWlanChannelHTmode_oid;
            single_ch_oids[1] = PrivateMibClass.SingleWlanExtChannel_oid;
            single_ch_oids[2] = PrivateMibClass.SingleWlanMode_oid;
            single_ch_oids[3] = PrivateMibClass.SingleWlanChannelList_oid;
        }else if(radio_type == ConstantClass.RADIO_DUAL){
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
     * Must run before addItem or setEnumList, since those write into the arrays allocated here;
     * every item starts marked as supported.
     */
    public void setup(int size)
    {
        itemName = new String[size];
        oid_list = new String[size];
        valueType = new int[size];
        top_limit = new int[size];
        bottom_limit = new int[size];
        enum_list = new String[size];
        item_supported_list = new Boolean[size];
        
        for(int i = 0; i < size; i++)
            item_supported_list[i] = true;
    }
    
    /**
     * For string items lower and upper bound the text length, for int and double items the value
     * itself, both inclusive in checkInput.
     */
    public void addItem(int id, String name, String oid, int type, int lower, int upper)
    {
        itemName[id] = name;
        oid_list[id] = oid;
        valueType[id] = type;
        top_limit[id] = upper;
        bottom_limit[id] = lower;
    }
    
    public void setEnumList(int id, String item)
    {
        enum_list[id] = item;
    }
    
    /**
     * Matches case-insensitively and returns the first match or -1; only the first item_size
     * entries are searched, so with item_size still 0 every lookup returns -1.
     */
    public int findItemID(int find_type, String find_str)
    {
        String[] str_list = null;
        
        if(find_type == FIND_TYPE_NAME)
            str_list = itemName;
        else if(find_type == FIND_TYPE_OID)
            str_list = oid_list;
        else if(find_type == FIND_TYPE_ENUM_LIST)
            str_list = enum_list;
        
        for(int i = 0; i < item_size; i++){
            if(str_list[i] != null && str_list[i].equalsIgnoreCase(find_str))
                return i;
        }
        
        return -1;
    }
    
    /**
     * Each call opens a new SNMP session to the default device and does one get; null means no
     * item matched, not that the device lacked the value.
     */
    public String getDfltParamVal(int find_type, String find_str, GroupCfgMultiParamWin gcw)
    {
        int id = -1;
        id = findItemID(find_type, find_str);
        if(id != -1)
        {
            SNMPClass snmpd = new SNMPClass();
            snmpd.setupTarget(gcw.dflt_ip, false);
            
            snmpd.setupPDU_for_get(oid_list[id]);
            return snmpd.snmpGet();
        }
        
        return null;
    }
    
    /**
     * Same single get as above but skips the lookup; an id of -1 yields null.
     */
    public String getDfltParamVal(int id, GroupCfgMultiParamWin gcw)
    {
        if(id != -1){
            SNMPClass snmpd = new SNMPClass();
            snmpd.setupTarget(gcw.dflt_ip, false);
            
            snmpd.setupPDU_for_get(oid_list[id]);
            return snmpd.snmpGet();
        }
        
        return null;
    }
    
    /**
     * Queries the device only when the model's Feature.SKU flag is 1; otherwise, or when the reply
     * is a no-such-object marker, the SKU stays 0.
     */
    public int getDfltSkuValue(GroupCfgMultiParamWin gcw)
    {
        String sku_oid = PrivateMibClass.skuType_oid;
        
        int sku = 0;//Default SKU = 0
        
        if(Feature.SKU[ConstantClass.getModelIndex(gcw.MODEL)] == 1)
        {
            SNMPClass snmpd = new SNMPClass();
            snmpd.setupTarget(gcw.dflt_ip, false);

            snmpd.setupPDU_for_get(sku_oid);
            String value = snmpd.snmpGet();
            
            if(!ConstantClass.noSuchObject2(value))
                sku = Integer.parseInt(value);
        }
        
        return sku;
    }
    
    public boolean dfltGreenEnabled(GroupCfgMultiParamWin gcw)
    {
        String param = "Green";
        
        // With the new definition a single "Green" item decides on its own; only when it is absent
        // are "Green 2.4GHz" and "Green 5GHz" read, and either being "1" is enough.
        if(gcw.support_new_green_definition)
        {
            String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
            if(value != null){
                if(value.equals("1"))
                    return true;
                else
                    return false;
            }
            
            String g2 = getDfltParamVal(FIND_TYPE_NAME, param+ext_2g_str1, gcw);
            String g5 = getDfltParamVal(FIND_TYPE_NAME, param+ext_5g_str1, gcw);
            
            if(!ConstantClass.noSuchObject2(g2) && g2.equals("1"))
                return true;
            
            if(!ConstantClass.noSuchObject2(g5) && g5.equals("1"))
                return true;
        }
        else{
            String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
            if(value != null && value.equals("1"))
                return true;
        }
        
        return false;
    }
    
    /**
     * Same "1" test as the old-definition path, for a caller-chosen item name.
     */
    public boolean dfltGreenEnabled(GroupCfgMultiParamWin gcw, String param)
    {
        String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        if(value != null && value.equals("1"))
            return true;
        
        return false;
    }
    
    /**
     * A missing "Operating Country" item leaves the code at 0, which is still passed to the
     * narrow-band test.
     */
    public boolean dfltNarrowBandEnabled(GroupCfgMultiParamWin gcw)
    {
        String param = "Operating Country";
        int value = 0;
        String value_str = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        
        if(value_str != null)
            value = Integer.parseInt(value_str);
        
        return ConstantClass.is_narrow_band_country(value);
    }
    
    /**
     * Reads the raw default and maps it to its label through the item's enum list, e.g. raw "1"
     * with "A::0;B::1" gives "B".
     */
    public String getDfltWlanModeEnumStr(GroupCfgMultiParamWin gcw)
    {
        String param = "WLAN Mode";
        String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        if(value != null)
        {
            int id = findItemID(FIND_TYPE_NAME, param);
            return getEnumStr(enum_list[id], value);
        }
        
        return null;
    }
    
    /**
     * radio_selected 0 looks up "WLAN Mode 2.4GHz" and 1 "WLAN Mode 5GHz"; any other value leaves
     * param null, which matches no item, so the result is null.
     */
    public String getDfltWlanModeEnumStr(int radio_selected, GroupCfgMultiParamWin gcw)
    {
        String param = null;
        
        if(radio_selected == 0)
            param = "WLAN Mode" + ext_2g_str1;
        else if(radio_selected == 1)
            param = "WLAN Mode 5GHz";
        
        String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        if(value != null)
        {
            int id = findItemID(FIND_TYPE_NAME, param);
            return getEnumStr(enum_list[id], value);
        }
        
        return null;
    }
    
    public String getDfltOpModeEnumStr(GroupCfgMultiParamWin gcw)
    {
        String param = "Operation Mode";
        String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        if(value != null)
        {
            int id = findItemID(FIND_TYPE_NAME, param);
            return getEnumStr(enum_list[id], value);
        }
        
        return null;
    }
    
    /**
     * Same band selection as the WLAN mode lookup, applied to "Operation Mode" items.
     */
    public String getDfltOpModeEnumStr(int radio_selected, GroupCfgMultiParamWin gcw)
    {
        String param = null;
        
        if(radio_selected == 0)
            param = "Operation Mode" + ext_2g_str1;
        else if(radio_selected == 1)
            param = "Operation Mode 5GHz";
        
        String value = getDfltParamVal(FIND_TYPE_NAME, param, gcw);
        if(value != null)
        {
            int id = findItemID(FIND_TYPE_NAME, param);
            return getEnumStr(enum_list[id], value);
        }
        
        return null;
    }
    
    /**
     * Splits on ";", takes the text after "::" as the value and before it as the label, and
     * compares values case-sensitively. For "Auto::0;Manual::1" and "1", the second entry gives
     * value "1", so "Manual" is returned; no match gives null. Each entry must contain "::", since
     * otherwise substring(0, -1) throws.
     */
    public String getEnumStr(String enums, String find_value)
    {
        String[] selections = enums.split(";");
        for(int i = 0; i < selections.length; i++){
            String value = selections[i].substring(selections[i].indexOf("::")+2);
            selections[i] = selections[i].substring(0, selections[i].indexOf("::"));
            
            if(value.equals(find_value))
                return selections[i];
        }
        
        return null;
    }
    
    public boolean loadDefaultParamVals(GroupCfgMultiParamWin gcw)
    {
        // Uses item_size when it is set, otherwise the full array length from setup.
        int size = itemName.length;
        if(item_size != 0)
            size = item_size;
        
        SNMPClass snmpd = new SNMPClass();
        snmpd.setupTarget(gcw.dflt_ip, false);
        
        String[] oids = new String[size];
        for(int i = 0; i < size; i++)
            oids[i] = oid_list[i];
        
        // All OIDs go out in one get-list request, in item order.
        snmpd.setupPDU_for_getlist(oids);
        dflt_value_list = snmpd.snmpGetList();
        
        // Success means one value came back for each requested OID; dflt_value_list is replaced
        // either way.
        if(dflt_value_list.length == size)
            return true;
        else
            return false;
    }
    
    public void loadParameterList(GroupCfgMultiParamWin gcw)
    {
        // Same size rule as loadDefaultParamVals, so both walk the same items.
        int size = itemName.length;
        if(item_size != 0)
            size = item_size;
        
        // Names are handed over in id order.
        for(int i = 0; i < size; i++)
            igc.setParamList(itemName[i]); 
        
        // Only an empty item set reports that no parameter was found.
        if(size == 0)
            igc.paramNotFound();
        else
            igc.paramFound();
    }
    
    /**
     * An index of -1 means nothing is selected and is ignored.
     */
    public void setSelected(int index)
    {
        if(index == -1)
            return;
        
        if(valueType[index] == TYPE_ENUM){
            String enums = enum_list[index];
            // The raw "label::value" entries are passed on without splitting off the values.
            String[] vals = enums.split(";");
            igc.updateSelection(true, vals, index);
        }else{
            igc.updateSelection(false, null, index);
        }
    }
    
    //to be overwrited
    public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
    {
        // Base write reports success without sending anything.
        return true;
    }
    
    /**
     * Base reboot reports success without contacting the device.
     */
    public boolean reboot(SNMPClass snmpd)
    {
        return true;
    }
    
    /**
     * Returns -1 for every id.
     */
    public int isSecurity(int id)
    {
        return -1;
    }
    
    /**
     * Returns 0 for every value and parameter index.
     */
    public int getSecurityType(int val, int prmtidx)
    {
        return 0;
    }
    
    public void setSecurity(SNMPClass snmpd, String val, int securitytype, int parameterindex)
    {
    }
    
    /**
     * INT and ENUM map to 2, IP and NETMASK to 3, and STRING, DOUBLE or any other value to 1; e.g.
     * TYPE_DOUBLE (3) gives 1.
     */
    public int translate_type(int type)
    {
        if(type == TYPE_INT || type == TYPE_ENUM)
            return 2;
        else if(type == TYPE_IP || type == TYPE_NETMASK)
            return 3;
        else
            return 1;
    }
    
    /**
     * Returns true only when the value passes the check for the item's type; ENUM items and
     * unknown types pass unchecked.
     */
    public boolean checkInput(int selected, String value)
    {
        if(valueType[selected] == TYPE_STRING)
        {
            // Inclusive length check: with limits 1 and 32, an empty string (length 0) shows this
            // dialog and fails.
            if(value.length() < bottom_limit[selected] || value.length() > top_limit[selected])
            {
                JOptionPane.showMessageDialog(null, "The length of the input should between " 
                    + bottom_limit[selected] + " ~ " + top_limit[selected], "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        else if(valueType[selected] == TYPE_INT)
        {
            if(!checkType.checkIntRange(value, bottom_limit[selected], top_limit[selected]))
                return false;
        }
        else if(valueType[selected] == TYPE_DOUBLE)
        {
            if(!checkType.checkDoubleRange(value, bottom_limit[selected], top_limit[selected]))
                return false;
        }
        else if(valueType[selected] == TYPE_IP)
        {
            // An empty address is rejected with its own dialog before the format and validity
            // checks run.
            if(value.equals(""))
            {
                JOptionPane.showMessageDialog(null, "IP Address format incorrect!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            
            if(!checkType.checkIPAddressType(value) || !checkType.checkValidIP(value, true))
                return false;
        }
        else if(valueType[selected] == TYPE_NETMASK)
        {
            // Same empty-input guard as for IP addresses, then format and validity checks for the
            // mask.
            if(value.equals(""))
            {
                JOptionPane.showMessageDialog(null, "NetMask Address format incorrect!", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if(!checkType.checkNetMaskType(value) || !checkType.checkValidNetMask(value, true))
                return false;
        }
        
        return true;
    }
}
