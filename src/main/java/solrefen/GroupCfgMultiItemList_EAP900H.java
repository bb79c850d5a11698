/*
 * Builds the list of editable settings for a group of access points from one default device, and
 * writes changed values back over SNMP. GroupCfgMultiItemListAddItem reads the model name and
 * radio type from the window's default unit and queries that device for each radio's operation
 * mode. It then appends items in a fixed order, using item_size as the running index. The security
 * items form one contiguous block whose bounds are kept in security_item_start_idx and
 * security_item_end_idx. isSecurity and setSecurity later use that block to map a prompt index
 * back to a wireless table and row, while setItem and reboot send single sets through the caller's
 * SNMPClass.
 */
package solrefen;

class GroupCfgMultiItemList_EAP900H extends GroupCfgMultiItemList {

	/**
	 * Index from ConstantClass.getModelIndex, used to look up the per-model Feature arrays (SKU,
	 * SUPPORT_5G_WLAN_MODE_AC, SUPPORT_SSID1_DISABLE).
	 */
	int model_type = 0;
	/**
	 * Stays -1 unless the model is in the ecb1750 group; the country step below picks its
	 * getCountryList overload on this value.
	 */
	int sku_type = -1;
	String ap_model_name = null;
	String opmode_str = null;
	String opmode_str_5g = null;
	
	/**
	 * When true, mesh AP and mesh-only are added to the 5 GHz operation mode list for the
	 * mesh-capable model types.
	 */
	boolean support_mesh_5G = false;
	/**
	 * Offset added to every wireless table row index. Profile i uses row
	 * i-1+wlanTable_start_index, so profile 3 maps to row .2 by default and to row .3 in the
	 * ecb1750 group, where it is 1.
	 */
	int wlanTable_start_index = 0;
	
	/**
	 * Decides which band-specific items are built; it is recomputed from the default model name on
	 * each GroupCfgMultiItemListAddItem call.
	 */
	int model_radio_type = ConstantClass.RADIO_DUAL;
	boolean support_new_green_definition = false;
	
	public GroupCfgMultiItemList_EAP900H(InterfaceGroupConfig igc) {
		
		// The superclass gets the radio type looked up for the fixed name EAP900H; the per-device
		// radio type is decided later in GroupCfgMultiItemListAddItem.
		super(igc, "EAP900H", ConstantClass.getRadioType("EAP900H"));
	}
	
	public void GroupCfgMultiItemListAddItem(GroupCfgMultiParamWin gcw) {
	    
	    // model_type must be set before any Feature array lookup below, since each one indexes by
	    // it.
	    model_type = ConstantClass.getModelIndex(gcw.MODEL);
	    
	    //get property profile
	    ap_model_name = gcw.dflt_first_model_name;
	    support_new_green_definition = gcw.dflt_ap_unit.DApUnit_support_new_green_definition;
	    
	    // Only these two model names are single-radio; every other name is treated as dual-band.
	    if (ap_model_name.equalsIgnoreCase("ENH220EXT")) {
	        model_radio_type = ConstantClass.RADIO_2G_ONLY;
	    } else if (ap_model_name.equalsIgnoreCase("ENSTATIONAC")) {
	        model_radio_type = ConstantClass.RADIO_5G_ONLY;
	    } else {
	        model_radio_type = ConstantClass.RADIO_DUAL;
	    }
	    
	    // These OID fields are inherited. setItem later compares opmode1_oid and opmode2_oid to
	    // decide whether a change needs a reboot.
	    sku_type_oid = PrivateMibClass.skuType_oid;
	    
	    opmode1_oid = PrivateMibClass.wlan24GOpMode_oid;
	    opmode2_oid = PrivateMibClass.wlan5GOpMode_oid;
	    
	    if (model_radio_type == ConstantClass.RADIO_DUAL) {
		    // Both queries hit the default device at dflt_ip, so profile counts follow that
		    // device's current operation mode on each radio (see get_ssid_num).
		    has_2g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode1_oid);
		    has_5g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode2_oid);
		    
		    //get SSID Num
		    ssid_num_2g = get_ssid_num(gcw.dflt_ip, opmode1_oid);
		    ssid_num_5g = get_ssid_num(gcw.dflt_ip, opmode2_oid);
	    } else if (model_radio_type == ConstantClass.RADIO_2G_ONLY) {
	        has_2g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode1_oid);
		    ssid_num_2g = get_ssid_num(gcw.dflt_ip, opmode1_oid);
		    has_5g_vap = false;
		    // For single-radio models the band suffixes are blanked, so labels carry no band tag;
		    // in dual mode the inherited suffixes are kept.
		    ext_2g_str1 = "";
		    ext_2g_str2 = "";
		    ext_5g_str1 = "";
		    ext_5g_str2 = "";
		    
	    } else if (model_radio_type == ConstantClass.RADIO_5G_ONLY) {
		    has_2g_vap = false;
		    has_5g_vap = ConstantClass.has_vap_profile(gcw.dflt_ip, opmode2_oid);
		    ssid_num_5g = get_ssid_num(gcw.dflt_ip, opmode2_oid);
		    ext_2g_str1 = "";
		    ext_2g_str2 = "";
		    ext_5g_str1 = "";
		    ext_5g_str2 = "";
	    }
		    	    
	    setup(100);
	    
		// item_size restarts at zero. Each enum item is added at item_size, gets its list through
		// setEnumList at the same index, and only then is item_size advanced.
		item_size = 0;
		
		if (Feature.is_ecb1750_group(ap_model_name)) {
			//set sku_type
			sku_type = ConstantClass.get_sku_type(gcw.dflt_ip, sku_type_oid);
	
			//wlan table entries start at index 1 for these models
			wlanTable_start_index = 1;
		}
		    
	    //Operation mode
		//Operation mode string
		opmode_str = ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP] + "::" + ConstantClass.WLAN_OPMODE_AP + ";";
		// Enum lists use entries of the form label::value; each ending in a semicolon, matching
		// the literal lists below such as Static::2;DHCP::1;.
		opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP] + "::" + ConstantClass.WLAN_OPMODE_WDS_AP + ";";
		opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR] + "::" + ConstantClass.WLAN_OPMODE_WDS_BR + ";";
		
		opmode_str_5g = ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_AP] + "::" + ConstantClass.WLAN_OPMODE_AP + ";";
		opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_AP] + "::" + ConstantClass.WLAN_OPMODE_WDS_AP + ";";
		opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_BR] + "::" + ConstantClass.WLAN_OPMODE_WDS_BR + ";";
	
		
		// Station-capable models get WDS station and station on both bands. Otherwise the
		// ENH900EXT and ENH1750EXT model types, except the ENS1200 and ENS1750 names, get WDS
		// station and mesh on 2.4 GHz, with mesh on 5 GHz only when support_mesh_5G is set. All
		// remaining models keep the three base modes.
		if (Feature.is_ecb1750_group(ap_model_name)
			|| ap_model_name.equalsIgnoreCase("ENH710EXT")
			|| ap_model_name.equalsIgnoreCase("ENH220EXT")
			|| ap_model_name.equalsIgnoreCase("ENSTATIONAC")) {
				opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA] + "::" + ConstantClass.WLAN_OPMODE_WDS_STA + ";";
				opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA] + "::" + ConstantClass.WLAN_OPMODE_STA + ";";

				opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA] + "::" + ConstantClass.WLAN_OPMODE_WDS_STA + ";";
				opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_STA] + "::" + ConstantClass.WLAN_OPMODE_STA + ";";

			if (ap_model_name.equalsIgnoreCase("ENSTATIONAC")) {
			    
			}
		} else if (!ap_model_name.equalsIgnoreCase("ENS1200")
				   && !ap_model_name.equalsIgnoreCase("ENS1750")
				   && (model_type == ConstantClass.MODEL_ENH900EXT || model_type == ConstantClass.MODEL_ENH1750EXT)) {
				opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA] + "::" + ConstantClass.WLAN_OPMODE_WDS_STA + ";";
				opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP] + "::" + ConstantClass.WLAN_OPMODE_MESH_AP + ";";
				opmode_str += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY] + "::" + ConstantClass.WLAN_OPMODE_MESH_ONLY + ";";

				opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_WDS_STA] + "::" + ConstantClass.WLAN_OPMODE_WDS_STA + ";";

				if (support_mesh_5G) {
					opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_AP] + "::" + ConstantClass.WLAN_OPMODE_MESH_AP + ";";
					opmode_str_5g += ConstantClass.WLAN_OPMODE_NAME[ConstantClass.WLAN_OPMODE_MESH_ONLY] + "::" + ConstantClass.WLAN_OPMODE_MESH_ONLY + ";";
				}
		}
	    
		
		// Items for the 2.4 GHz band test != RADIO_5G_ONLY and items for 5 GHz test !=
		// RADIO_2G_ONLY, so a dual-band model gets both.
		if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
		    // Enum-backed items use value type 5, the IP addresses below use 4, the subnet mask 6
		    // and the SSIDs 1.
		    addItem(item_size, "Operation Mode" + ext_2g_str1, opmode1_oid, 5, 1, 9);
		    setEnumList(item_size++, opmode_str);
	    }
	    if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
		    addItem(item_size, "Operation Mode" + ext_5g_str1, opmode2_oid, 5, 1, 9);
		    setEnumList(item_size++, opmode_str_5g);
	    }
		
		//IP Mode
		addItem(item_size, "IP Mode", PrivateMibClass.ipNetworkSettings_oid, 5, 1, 3);
		// The device encodes static addressing as 2 and DHCP as 1.
		setEnumList(item_size++, "Static::2;DHCP::1;");
		
		//LAN IP
		addItem(item_size++, "LAN IP Address", PrivateMibClass.lanIP_oid, 4, 0, 0);
		//LAN Subnet Mask
		addItem(item_size++, "LAN Subnet Mask", PrivateMibClass.lanSubnetmask_oid, 6, 0, 0);
		//LAN Gateway IP
		addItem(item_size++, "LAN Gateway IP Address", PrivateMibClass.lanGatewayIP_oid, 4, 0, 0);
		
		//Wireless Mode
		if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
			addItem(item_size, "WLAN Mode" + ext_2g_str1, PrivateMibClass.wlan24GMode_oid, 5, 1, 9);
        	setEnumList(item_size++, "802.11 b/g/n::5;802.11 n only::4;802.11 b/g only::3;802.11 g only::2;802.11 b only::1;");
        }
        
		if (model_radio_type != ConstantClass.RADIO_2G_ONLY)
		{
	        addItem(item_size, "WLAN Mode" + ext_5g_str1, PrivateMibClass.wlan5GMode_oid, 5, 1, 9);
			// The ac/n option (value 4) is offered only where the model's SUPPORT_5G_WLAN_MODE_AC
			// entry is true; otherwise the list tops out at a/n (3).
			if (Feature.SUPPORT_5G_WLAN_MODE_AC[model_type])
				setEnumList(item_size++, "802.11 ac/n::4;802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
			else
				setEnumList(item_size++, "802.11 a/n::3;802.11 n only::2;802.11 a only::1;");
        }
		
		//Extension channel
		if (!ConstantClass.not_support_ext_channel(ap_model_name)) {
			// Extension channel is only offered for the 2.4 GHz radio.
			addItem(item_size, "Extension Channel" + ext_2g_str1, PrivateMibClass.wlan24GExtChannel_oid, 5, 0, 1);
			setEnumList(item_size++, "Upper::0;Lower::1;");
		}
		
		
		// Green items exist only for SKU 1 models. With the new definition there is one OID per
		// radio, and only the radios the model has are added; otherwise a single shared OID is
		// used.
		if (Feature.SKU[model_type] == 1) {
			if (support_new_green_definition) {
			    if (model_radio_type == ConstantClass.RADIO_DUAL) {
			        addItem(item_size, "Green" + ext_2g_str1, PrivateMibClass.wlanNewGreenPower2G_oid, 5, 0, 1);
			        setEnumList(item_size++, "Disable::0;Enable::1;");
			        
			        addItem(item_size, "Green" + ext_5g_str1, PrivateMibClass.wlanNewGreenPower5G_oid, 5, 0, 1);
			        setEnumList(item_size++, "Disable::0;Enable::1;");
			        
			    } else if (model_radio_type == ConstantClass.RADIO_2G_ONLY) {
			        addItem(item_size, "Green", PrivateMibClass.wlanNewGreenPower2G_oid, 5, 0, 1);
			        setEnumList(item_size++, "Disable::0;Enable::1;");
			        
			    } else if (model_radio_type == ConstantClass.RADIO_5G_ONLY) {
			        addItem(item_size, "Green", PrivateMibClass.wlanNewGreenPower5G_oid, 5, 0, 1);
			        setEnumList(item_size++, "Disable::0;Enable::1;");
			    }
			    
			} else {
				// Green
				addItem(item_size, "Green", PrivateMibClass.wlanGreenPower_oid, 5, 0, 1);
				setEnumList(item_size++, "Disable::0;Enable::1;");
			}
		}
		
		// For SKU 1 models, getDualRadioTxPowerList refills gcw.txpower_list and
		// gcw.txpower_min_max for the given band. It must run before each addItem, because the
		// upper value is read from txpower_min_max[1] right after.
		if (Feature.SKU[model_type] == 1) {
			if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
				gcw.getDualRadioTxPowerList(ap_model_name, ConstantClass.GET_DUAL_RADIO_2G);
				//txpower
				addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);
				setEnumList(item_size++, gcw.txpower_list);
			}
			
			if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
				gcw.getDualRadioTxPowerList(ap_model_name, ConstantClass.GET_DUAL_RADIO_5G);
				//txpower
				addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 0, gcw.txpower_min_max[1]);	
				setEnumList(item_size++, gcw.txpower_list);
			}
		} else {
			// Other models use fixed dBm lists, starting at 11 on both bands.
			if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
				// txpower
				addItem(item_size, "TX Power" + ext_2g_str2, PrivateMibClass.wlan24GTxPower_oid, 5, 11, 29);
				setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;24dBm::24;25dBm::25;26dBm::26;");
			}
			
			if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
				// txpower
				addItem(item_size, "TX Power" + ext_5g_str2, PrivateMibClass.wlan5GTxPower_oid, 5, 11, 26);	
				setEnumList(item_size++, "11dBm::11;12dBm::12;13dBm::13;14dBm::14;15dBm::15;16dBm::16;17dBm::17;18dBm::18;19dBm::19;20dBm::20;21dBm::21;22dBm::22;23dBm::23;");
			}
		}
		
		// A single reader is reused for both bands. Each getEnumListStr call overwrites vct_size
		// and ch_enum_list_str, so each channel item reads them straight after its own call.
		ChannelReader reader = new ChannelReader(gcw);
		if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
			//ch
			reader.getEnumListStr(true, two_g_ch_oids);
			
			addItem(item_size, "Channel" + ext_2g_str2, PrivateMibClass.wlan24GChannel_oid, 5, 1, reader.vct_size);
			
			setEnumList(item_size++, reader.ch_enum_list_str);
		}
		
		if (model_radio_type != ConstantClass.RADIO_2G_ONLY) {
			reader.getEnumListStr(false, five_g_ch_oids);
			addItem(item_size, "Channel" + ext_5g_str2, PrivateMibClass.wlan5GChannel_oid, 5, 1, reader.vct_size);
			
			setEnumList(item_size++, reader.ch_enum_list_str);
		}
		
		
		//Country
		//get country list
		
		if (sku_type != -1) {
			// getCountryList fills gcw.country_list and gcw.country_list_num, which the next item
			// uses as its enum list and upper value.
			gcw.getCountryList(sku_type);
		} else {
			gcw.getCountryList(this, item_size);
		}
		// One country item is built; it targets the 2.4 GHz OID unless the model is 5 GHz only.
		if (model_radio_type != ConstantClass.RADIO_5G_ONLY) {
		    addItem(item_size, "Operating Country", PrivateMibClass.wlan24GCountry_oid, 5, 0, gcw.country_list_num);				
		} else {
		    addItem(item_size, "Operating Country", PrivateMibClass.wlan5GCountry_oid, 5, 0, gcw.country_list_num);				
		}
		setEnumList(item_size++, gcw.country_list);
		
		// Profile 1 can be disabled only when the model's SUPPORT_SSID1_DISABLE entry is true;
		// otherwise its list offers Enable alone.
		if (has_2g_vap) {
    		addItem(item_size, "Profile1 Enable" + ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + "." + wlanTable_start_index, 5, 0, 1);
    		if (Feature.SUPPORT_SSID1_DISABLE[model_type])
    			setEnumList(item_size++, "Disable::0;Enable::1;");
    		else
    			setEnumList(item_size++, "Enable::1;");
    		// The loop starts at profile 2 and runs only when ssid_num_2g is at least 2; a count
    		// of 0 from get_ssid_num leaves just profile 1.
    		for (int i = 2; i <= ssid_num_2g; i++) {
    			addItem(item_size, "Profile" + i + " Enable" + ext_2g_str2, PrivateMibClass.wlan24GEnable_oid + "." + (i-1+wlanTable_start_index), 5, 0, 1);
    			setEnumList(item_size++, "Disable::0;Enable::1;");
    		}
		}
		
		if (has_5g_vap) {
    		//5G
    		addItem(item_size, "Profile1 Enable" + ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + "." + wlanTable_start_index, 5, 0, 1);
    		if (Feature.SUPPORT_SSID1_DISABLE[model_type])
    			setEnumList(item_size++, "Disable::0;Enable::1;");
    		else
    			setEnumList(item_size++, "Enable::1;");
    		for (int i = 2; i <= ssid_num_5g; i++) {
    			addItem(item_size, "Profile" + i + " Enable" + ext_5g_str2, PrivateMibClass.wlan5GEnable_oid + "." + (i-1+wlanTable_start_index), 5, 0, 1);
    			setEnumList(item_size++, "Disable::0;Enable::1;");
    		}
		}
		
		// SSID
		if (has_2g_vap) {
    		//get 2G SSID
    		for (int i = 1; i <= ssid_num_2g; i++) {
    			// SSID items take free text of type 1 and get no enum list, so item_size advances
    			// inside the addItem call.
    			addItem(item_size++, "Profile" + i + " SSID" + ext_2g_str2, PrivateMibClass.wlan24GSSID_oid + "." + (i-1+wlanTable_start_index), 1, 1, 32);
    		}
		}
		
		if (has_5g_vap) {
		    //get 5G SSID
    		for (int i = 1; i <= ssid_num_5g; i++) {
    			addItem(item_size++, "Profile" + i + " SSID" + ext_5g_str2, PrivateMibClass.wlan5GSSID_oid + "." + (i-1+wlanTable_start_index), 1, 1, 32);
    		}
		}
		
		// The security block starts here and holds the 2.4 GHz profiles first, then the 5 GHz
		// profiles; setSecurity relies on this order and on ssid_num_2g to find the table.
		security_item_start_idx = item_size;
		
		if (has_2g_vap) {
    		// Profile 1's list includes the WEP values 1 and 2; the lists for later profiles leave
    		// WEP out.
    		addItem(item_size, "Profile1 Security" + ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + "." + wlanTable_start_index, 5, 0, 8);
    		setEnumList(item_size++, 
    		        "None::0;" + 
    				"WEP Open::1;" + 
    				"WEP Shared::2;" + 
    				"WPA-PSK Both::3;" + 
    				"WPA-PSK TKIP::4;" +
    				"WPA-PSK AES::5;" + 
    				"WPA2-PSK Both::6;" +
    				"WPA2-PSK TKIP::7;" +
    				"WPA2-PSK AES::8;" + 
    				"WPA-PSK Mixed Both::9;" + 
    				"WPA-PSK Mixed TKIP::10;" +
    				"WPA-PSK Mixed AES::11;" + 
    				
    				"WPA Both::12;" +
    				"WPA TKIP::13;" +
    				"WPA AES::14;" +
    				"WPA2 Both::15;" +
    				"WPA2 TKIP::16;" +
    				"WPA2 AES::17;" +
    				"WPA Mixed Both::18;" + 
    				"WPA Mixed TKIP::19;" +
    				"WPA Mixed AES::20;"); 
    		
    		for (int i = 2; i <= ssid_num_2g; i++) {
    			addItem(item_size, "Profile" + i + " Security" + ext_2g_str2, PrivateMibClass.wlan24GAuth_oid + "." + (i-1+wlanTable_start_index), 5, 0, 8);
    			
    			setEnumList(item_size++, 
    					"None::0;" + 
    					"WPA-PSK Both::3;" + 
    					"WPA-PSK TKIP::4;" +
    					"WPA-PSK AES::5;" + 
    					"WPA2-PSK Both::6;" +
    					"WPA2-PSK TKIP::7;" +
    					"WPA2-PSK AES::8;" + 
    					"WPA-PSK Mixed Both::9;" + 
    					"WPA-PSK Mixed TKIP::10;" +
    					"WPA-PSK Mixed AES::11;" + 
        				"WPA Both::12;" +
        				"WPA TKIP::13;" +
        				"WPA AES::14;" +
        				"WPA2 Both::15;" +
        				"WPA2 TKIP::16;" +
        				"WPA2 AES::17;" +
        				"WPA Mixed Both::18;" + 
        				"WPA Mixed TKIP::19;" +
        				"WPA Mixed AES::20;");
    		}
		}
		
		if (has_5g_vap) {
		    // security type
    		addItem(item_size, "Profile1 Security" + ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + "." + (wlanTable_start_index), 5, 0, 8);	
    		setEnumList(item_size++, 
    		        "None::0;" + 
    				"WEP Open::1;" + 
    				"WEP Shared::2;" + 
    				"WPA-PSK Both::3;" + 
    				"WPA-PSK TKIP::4;" +
    				"WPA-PSK AES::5;" + 
    				"WPA2-PSK Both::6;" +
    				"WPA2-PSK TKIP::7;" +
    				"WPA2-PSK AES::8;" + 
    				"WPA-PSK Mixed Both::9;" + 
    				"WPA-PSK Mixed TKIP::10;" +
    				"WPA-PSK Mixed AES::11;" + 
    				
    				"WPA Both::12;" +
    				"WPA TKIP::13;" +
    				"WPA AES::14;" +
    				"WPA2 Both::15;" +
    				"WPA2 TKIP::16;" +
    				"WPA2 AES::17;" +
    				"WPA Mixed Both::18;" + 
    				"WPA Mixed TKIP::19;" +
    				"WPA Mixed AES::20;");
    		
    		for (int i = 2; i <= ssid_num_5g; i++) {
    			addItem(item_size, "Profile" + i + " Security" + ext_5g_str2, PrivateMibClass.wlan5GAuth_oid + "." + (i-1+wlanTable_start_index), 5, 0, 8);
    			
    			setEnumList(item_size++, 
    					"None::0;" + 
    					"WPA-PSK Both::3;" + 
    					"WPA-PSK TKIP::4;" +
    					"WPA-PSK AES::5;" + 
    					"WPA2-PSK Both::6;" +
    					"WPA2-PSK TKIP::7;" +
    					"WPA2-PSK AES::8;" + 
    					"WPA-PSK Mixed Both::9;" + 
    					"WPA-PSK Mixed TKIP::10;" +
    					"WPA-PSK Mixed AES::11;" + 
        				"WPA Both::12;" +
        				"WPA TKIP::13;" +
        				"WPA AES::14;" +
        				"WPA2 Both::15;" +
        				"WPA2 TKIP::16;" +
        				"WPA2 AES::17;" +
        				"WPA Mixed Both::18;" + 
        				"WPA Mixed TKIP::19;" +
        				"WPA Mixed AES::20;");
    		}
		}
		// The end index equals the index the next item would get, since item_size was already
		// advanced past the last security item.
		security_item_end_idx = item_size;
	}
	
	/**
	 * Reads the radio's operation mode from the device and returns 0 when the object is missing.
	 * It returns 4 for WDS AP, 8 for AP, APR or mesh AP, and 0 for any other mode. A non-numeric
	 * reply makes Integer.parseInt throw NumberFormatException, which is not caught here.
	 */
	public static int get_ssid_num(String device_ip, String opmode_oid) {
	    int ret_val = 0;
	    String opmode_mib_value_str = "";
	    int opmode_mib_value = -1;
	    opmode_mib_value_str = ConstantClass.getObjVal(null, device_ip, opmode_oid);
        if (ConstantClass.noSuchObject2(opmode_mib_value_str)) {
            return ret_val;
        }
        opmode_mib_value = Integer.parseInt(opmode_mib_value_str);
        if (opmode_mib_value == ConstantClass.WLAN_OPMODE_AP || opmode_mib_value == ConstantClass.WLAN_OPMODE_WDS_AP 
            || opmode_mib_value == ConstantClass.WLAN_OPMODE_APR || opmode_mib_value == ConstantClass.WLAN_OPMODE_MESH_AP) {
            if (opmode_mib_value == ConstantClass.WLAN_OPMODE_WDS_AP) {
                ret_val = 4;
            } else {
                ret_val = 8;
            }
        }
	    
	    return ret_val;
	}
	
	@Override
	public int isSecurity(int id) {
		// Returns the id itself when it lies within the recorded security bounds, otherwise -1.
		if (id >= security_item_start_idx && id <= security_item_end_idx)
			return id;
		return -1;
	}
	
	@Override
	public int getSecurityType(int val, int prmtidx) {
		// Groups the security enum values into classes. For example, 8 (WPA2-PSK AES) falls in
		// 3..11 and gives 2, 15 (WPA2 Both) gives 3, and 0 or anything above 20 gives -1.
		if (val == 0)
			return -1;
		if (val >= 1 && val <= 2) //WEP
			return 1;
		if (val >= 3 && val <= 11)//WPA-PSK
			return 2;
		if (val >= 12 && val <= 20)//WPA
			return 3;
		
		return -1;
	}
	
	@Override
	public void setSecurity(SNMPClass snmpd, String val, int type, int prmtindex) {
		String oids[] = null;
		String vals[] = null;
		int datatype[] = null;
		int i = 0;
		String sec_values[] = val.split(",");
		int index = 1;
		int tblindex = 1;
		
		// With only a 5 GHz radio, every security prompt maps to table 10. Otherwise prompts past
		// the 2.4 GHz block go to table 10 and earlier ones go to table 9. For example, with the
		// start at 20 and ssid_num_2g at 8, prompt 23 gives table 9 row 3, and prompt 29 gives
		// table 10 row 1, before the offset is added.
		if (has_5g_vap && !has_2g_vap) {
			index = prmtindex - security_item_start_idx;
			tblindex = 10;
		}
		else if ( prmtindex >= (security_item_start_idx+ssid_num_2g) ) {
			index = prmtindex - (security_item_start_idx+ssid_num_2g);
			tblindex = 10;
		}
		else if ( prmtindex >= security_item_start_idx ) {
			index = prmtindex - security_item_start_idx;
			tblindex = 9;
		}
		
		// The row offset is applied last, so with wlanTable_start_index 1 the example's prompt 23
		// becomes row 4.
		index += wlanTable_start_index;
		
		// val is split on commas. For types 1 and 2, part 0 is set straight away as an integer on
		// column 8, and part 1 is queued for column 9. Types 3 to 11 queue the whole val for
		// column 10. Types 12 to 20 queue three parts for columns 11 to 13, with data types 3, 2
		// and 1.
		if (type == 1 || type == 2) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			
			oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.9." + index;
			// This needs at least two comma-separated parts in val, or indexing sec_values[1]
			// throws ArrayIndexOutOfBoundsException.
			vals[i] = sec_values[1];
			datatype[i] = 1;
			
			snmpd.setupPDU_for_set(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.8." + index, sec_values[0], ConstantClass.TYPE_INTEGER);
			snmpd.snmpSet();
		} else if (type >= 3 && type <= 11) {
			oids = new String[1];
			vals = new String[1];
			datatype = new int[1];
			
			oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".2.2." + tblindex + ".1.21.1.10." + index;
			vals[i] = val;
			datatype[i] = 1;
		} else if (type >= 12 && type <= 20) {
			oids = new String[3];
			vals = new String[3];
			datatype = new int[3];
			
			oids[i] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID+ ".2.2." + tblindex + ".1.21.1.11." + index;
			oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID+ ".2.2." + tblindex + ".1.21.1.12." + index;
			oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID+ ".2.2." + tblindex + ".1.21.1.13." + index;
			vals[i] = sec_values[0];
			vals[1] = sec_values[1];
			vals[2] = sec_values[2];
			
			datatype[0] = 3;
			datatype[1] = 2;
			datatype[2] = 1;
			
		}
		
		snmpd.setupPDU_for_setlist(oids, vals, datatype);
		
		//execute command
		try {
			//wait time
			Thread.sleep(1000);
			
			for (i = 0; i < vals.length; i++) {
			}
			
			//snmp set
			snmpd.snmpSetList();
			
			// After a one-second wait, the queued list is sent and the apply command is issued.
			// Any exception in this block is caught and dropped, so the caller receives no result.
			ConstantClass.executeApplyCmd(ap_model_name, snmpd);
		} catch (Exception ex) {
			
		}
	}
	
	@Override
	public boolean setItem(SNMPClass snmpd, int selected, String value, String opt) {
		// selected indexes the inherited oid_list and valueType arrays, and translate_type
		// converts the stored value type for the SNMP set.
		snmpd.setupPDU_for_set(oid_list[selected], value, translate_type(valueType[selected]));
		int flag = snmpd.snmpSet();
		
		if (flag == 0) {
			//execute command
			ConstantClass.executeApplyCmd(ap_model_name, snmpd);
			
    		// A reboot is sent only after a successful set, only for models that need a reboot
    		// when the operation mode changes, and only when the changed OID is one of the two
    		// opmode OIDs.
    		if (Feature.need_opmode_change_reboot(ap_model_name)) {
    			if (oid_list[selected].equalsIgnoreCase(opmode1_oid) || oid_list[selected].equalsIgnoreCase(opmode2_oid))
    				reboot(snmpd);
    		}
		}
		// The result reflects only the first set; the apply command and any reboot do not change
		// it.
		return (flag == 0);
	}
	
	@Override
	public boolean reboot(SNMPClass snmpd) {
	    // Writes integer 1 to the reboot command OID and returns true when snmpSet reports 0.
	    snmpd.setupPDU_for_set(PrivateMibClass.executeRebootCmd_oid, "1", ConstantClass.TYPE_INTEGER);
		
		int flag = snmpd.snmpSet();
		
		return (flag == 0);
	}

}
