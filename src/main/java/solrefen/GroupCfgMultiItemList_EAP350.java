/*
 * Builds the table of configurable SNMP items for one device model, then sends edits and a reboot
 * to the device over SNMP. GroupCfgMultiItemListAddItem fills slots in order through addItem and
 * setEnumList, using item_size as the running slot number. It also records in
 * security_item_start_idx and security_item_end_idx which slots hold the per-profile Security
 * settings. isSecurity, getSecurityType and setSecurity read that range to turn a slot into a
 * profile index and to pick which key, passphrase or RADIUS OIDs to write.
 */
package solrefen;

class GroupCfgMultiItemList_EAP350 extends GroupCfgMultiItemList
{
  public GroupCfgMultiItemList_EAP350(InterfaceGroupConfig igc)
  {
    super(igc, "EAP350", ConstantClass.getRadioType("EAP350"));
  }

  public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw)
  {
    int i = 0;

    int model_type = ConstantClass.getModelIndex(gcw.MODEL);
    opmode_oid = PrivateMibClass.SingleWlanOpMode_oid;
    // has_vap decides whether any Profile Enable, SSID or Security items are added at all.
    has_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode_oid);
    // 100 slots is more than needed: at most 37 items are added below (13 general items, plus 8
    // Enable, 8 SSID and 8 Security profile items).
    setup(100);

    // item_size is the next slot to fill and, once the method ends, the item count. Each add uses
    // it and setEnumList increments it, so the enum list lands on the same slot as its item.
    item_size = 0;
    // Eight profiles. Each per-profile OID ends in the profile number minus one, so Profile1 uses
    // .0 and Profile8 uses .7.
    ssid_num = 8;

    addItem(item_size, "Operation Mode", opmode_oid, 5, 1, 6);
    // Each enum entry pairs a shown label with its value, separated by '::' and ended by ';', e.g.
    // Repeater with 8.
    setEnumList(item_size++, "Access Point::1;WDS AP::3;WDS Bridge::4;Repeater::8;");

    addItem(item_size, "WAN Mode", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2" + ".2.1.1.0", 5, 1, 3);
    setEnumList(item_size++, "Static::2;DHCP::1;PPPoE::3;PPTP::4;");

    addItem(item_size, "LAN Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 2);
    setEnumList(item_size++, "Static::2;DHCP::1;");

    addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
    addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);

    addItem(item_size++, "WAN Gateway IP Address", ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2" + ".2.1.6.0", 4, 0, 0);

    addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);

    addItem(item_size, "WLAN Mode", PrivateMibClass.SingleWlanMode_oid, 5, 1, 9);
    setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g::3;802.11 g only::2;802.11 b only::1;");

    addItem(item_size, "Extension Channel", PrivateMibClass.SingleWlanExtChannel_oid, 5, 0, 1);
    setEnumList(item_size++, "Upper::0;Lower::1;");

    // The same SKU flag gates Green and chooses where the TX Power list comes from.
    if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
      addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
      setEnumList(item_size++, "Disable::0;Enable::1;");
    }

    if (Feature.SKU[ConstantClass.MODEL_EAP350] == 1) {
      // Must run before addItem: it fills gcw.txpower_min_max, whose second entry becomes the
      // maximum, and gcw.txpower_list, the enum list set next.
      gcw.getSingleRadioTxPowerList(model_name);
addItem(item_size, "TX Power",
		      PrivateMibClass.SingleWlanTxPower_oid,
		      5,
		      0,
		      gcw.txpower_min_max[1]);




      setEnumList(item_size++, gcw.txpower_list);
    }
    else {
      addItem(item_size, "TX Power",
		      PrivateMibClass.SingleWlanTxPower_oid, 5, 11, 29);
      setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;27dBm::27;28dBm::28;29dBm::29;");
    }

    ChannelReader reader = new ChannelReader(gcw);
    // getEnumListStr fills reader.vct_size and reader.ch_enum_list_str, so it must precede the
    // Channel item that reads both.
    reader.getEnumListStr(ConstantClass.is_2g_only(model_name),
                          this.single_ch_oids);
    addItem(item_size, "Channel", 
	PrivateMibClass.SingleWlanChannel_oid, 5, 1, reader.vct_size);
    setEnumList(item_size++, reader.ch_enum_list_str);

    // Fills gcw.country_list_num and gcw.country_list before they are read as the maximum and the
    // enum list.
    gcw.getCountryList(this, item_size);
    addItem(item_size, "Operating Country", PrivateMibClass.SingleWlanCountry_oid, 5, 0, gcw.country_list_num);
    setEnumList(item_size++, gcw.country_list);

    // Set here so that, when has_vap is false, start and end both equal the item count and the
    // Security range covers no added item.
    security_item_start_idx = item_size;
    if (has_vap) {
      addItem(item_size, "Profile1 Enable", PrivateMibClass.SingleWlanEnable_oid + ".0", 5, 0, 1);
      // Profile 1 can be disabled only on models flagged in Feature.SUPPORT_SSID1_DISABLE;
      // otherwise its list offers Enable alone.
      if (Feature.SUPPORT_SSID1_DISABLE[model_type])
        setEnumList(item_size++, "Disable::0;Enable::1;");
      else {
        setEnumList(item_size++, "Enable::1;");
      }

      for (i = 2; i <= ssid_num; i++) {
        addItem(item_size, "Profile" + i + " Enable", PrivateMibClass.SingleWlanEnable_oid + "." + (i - 1), 5, 0, 1);

        setEnumList(item_size++, "Disable::0;Enable::1;");
      }

      for (i = 1; i <= ssid_num; i++) {
        addItem(item_size++, "Profile" + i + " SSID", PrivateMibClass.SingleWlanSSID_oid + "." + (i - 1), 1, 1, 32);
      }

      // Moved past the 16 Enable and SSID slots to the first Security slot. setSecurity subtracts
      // this value to get the OID suffix, so Profile1 Security gives 0.
      security_item_start_idx = item_size;

      addItem(item_size, "Profile1 Security", PrivateMibClass.SingleWlanAuth_oid + ".0", 5, 0, 8);

      // Only Profile 1 offers WEP (values 1 and 2); the lists for the later profiles jump from
      // None to 3.
      setEnumList(item_size++, "None::0;WEP Open::1;WEP Shared::2;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");

      for (i = 2; i <= ssid_num; i++) {
        addItem(item_size, "Profile" + i + " Security", PrivateMibClass.SingleWlanAuth_oid + "." + (i - 1), 5, 0, 8);

        setEnumList(item_size++, "None::0;WPA-PSK Both::3;WPA-PSK TKIP::4;WPA-PSK AES::5;WPA2-PSK Both::6;WPA2-PSK TKIP::7;WPA2-PSK AES::8;WPA-PSK Mixed Both::9;WPA-PSK Mixed TKIP::10;WPA-PSK Mixed AES::11;WPA Both::12;WPA TKIP::13;WPA AES::14;WPA2 Both::15;WPA2 TKIP::16;WPA2 AES::17;WPA Mixed Both::18;WPA Mixed TKIP::19;WPA Mixed AES::20;");
      }
    }

    // Holds the item count, one past the last slot filled.
    this.security_item_end_idx = item_size;
  }

  public int isSecurity(int id)
  {
    // Both ends are included; the slot number itself is returned on a match and -1 otherwise.
    if ((id >= this.security_item_start_idx) && (id <= this.security_item_end_idx)) {
      return id;
    }
    return -1;
  }

  public int getSecurityType(int val, int prmtidx)
  {
    // Result groups: 1 for 1–2, 2 for 3–11, 3 for 12–20, and -1 for 0 or anything outside these
    // bands.
    if (val == 0) return -1;

    // Later profiles' lists lack the two WEP entries, so val is raised by 2. For example, val 1 on
    // Profile2 becomes 3 and returns 2, while val 1 on Profile1 returns 1.
    if (prmtidx != this.security_item_start_idx) {
      val += 2;
    }

    if ((val >= 1) && (val <= 2)) return 1;

    if ((val >= 3) && (val <= 11)) return 2;

    if ((val >= 12) && (val <= 20)) {
      return 3;
    }
    return -1;
  }

  public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex)
  {
    String[] oids = null; String[] vals = null;
    int[] datatype = null;
    // WEP needs at least two parts (key index, key) and RADIUS three (IP, port, secret). With
    // fewer parts the indexing below throws before anything is sent. A passphrase is sent whole,
    // commas included.
    String[] sec_values = val.split(",");

    int index = 1;

    index = prmtindex - this.security_item_start_idx;

    // The same +2 shift as in getSecurityType, so type is compared against Profile 1's numbering.
    if (prmtindex != this.security_item_start_idx)
    {
      type += 2;
    }
    if ((type == 1) || (type == 2)) {
      oids = new String[2];
      vals = new String[2];
      datatype = new int[2];
      oids[0] = PrivateMibClass.SingleWlanWepDefaultKeyIdx_oid + "." + index;
      oids[1] = PrivateMibClass.SingleWlanWepKey_oid + "." + index;
      vals[0] = sec_values[0];
      vals[1] = sec_values[1];
      datatype[0] = 2;
      datatype[1] = 1;
    } else if ((type >= 3) && (type <= 11)) {
      oids = new String[1];
      vals = new String[1];
      datatype = new int[1];
      oids[0] = PrivateMibClass.SingleWlanWpapskPassphrase_oid + "." + index;
      vals[0] = val;
      datatype[0] = 1;
    } else if ((type >= 12) && (type <= 20)) {
      oids = new String[3];
      vals = new String[3];
      datatype = new int[3];
      oids[0] = PrivateMibClass.SingleWlanWpaRadiusSrvIP_oid + "." + index;

      oids[1] = PrivateMibClass.SingleWlanWpaRadiusSrvPort_oid + "." + index;
      oids[2] = PrivateMibClass.SingleWlanWpaRadiusSrvSecret_oid + "." + index;
      vals[0] = sec_values[0];
      vals[1] = sec_values[1];
      vals[2] = sec_values[2];
      datatype[0] = 3;
      datatype[1] = 2;
      datatype[2] = 1;
    }

    // The OIDs are staged first, then sent after a one-second pause. Exceptions from the pause or
    // the send are swallowed, so the caller gets no failure signal.
    snmpd.setupPDU_for_setlist(oids, vals, datatype);

    try {
      Thread.sleep(1000L);
      snmpd.snmpSetList();
    }
    catch (Exception ex)
    {
    }
  }

  public boolean setItem(SNMPClass snmpd, int selected, String value, String opt)
  {
    // Returns true only when snmpSet returns 0.
    int flag = snmpd.snmpSet(this.oid_list[selected], value, translate_type(this.valueType[selected]));
    return flag == 0;
  }

  public boolean reboot(SNMPClass snmpd)
  {
    snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);

    int flag = snmpd.snmpSet();
    return flag == 0;
  }
}
