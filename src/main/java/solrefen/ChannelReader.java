/*
 * Parses a channel report string into comma-joined entries and filters them into channel lists for
 * radio and channel-width settings. read fills the index array, and every lookup and list method
 * depends on that array, so read must run first. getEnumListStr drives the whole path: it fetches
 * values over SNMP from the window given at construction, calls read, selects channels with
 * getList, and formats them as semicolon-separated "label::number" pairs.
 */
package solrefen;

import java.util.Vector;

/**
 * Main class that parse Channel String.
 */
public class ChannelReader {
    /**
     * Holds one entry per "Channel" section of the last input passed to read. A valid entry has
     * the form "field0,field2,field3,flags". A section with too few tokens gets an empty string.
     */
    String index[];

    String ch_enum_list_str = "";
    Vector ch_list_vct;
    int vct_size;
    /**
     * Chooses which window getEnumListStr takes its SNMP client and IP from. The no-argument
     * constructor sets neither window, so getEnumListStr needs one of the other constructors.
     */
    boolean use_gcmpw = false;

    GroupConfigWindow gcw=null;
    GroupCfgMultiParamWin gcmpw =null;
    public ChannelReader() {
    }

    public ChannelReader(GroupConfigWindow gcw) {
        this.gcw = gcw;
        use_gcmpw=false;
    }

    public ChannelReader(GroupCfgMultiParamWin gcmpw) {
        this.gcmpw = gcmpw;
        use_gcmpw=true;
    }

    /**
     * Parse the string.
     *
     * @param input String to be parsed.
     */
    public void read (String input) {
        // Text before the first "Channel" is discarded, since the loop starts at 1. An input with
        // no "Channel" yields an empty index.
        String split[] = input.split("Channel");
        index = new String[split.length - 1];
        for (int i = 1; i < split.length; i++) {
           split[i] = split[i].replaceAll("\t", "");
           split[i] = split[i].replaceAll("\\*", " ");
           split[i] = split[i].replaceAll("~", " ");

           // The split keeps at most 7 tokens, so the 7th token holds the rest of the line.
           // Consecutive spaces produce empty tokens, which shift the positions of later tokens.
           String fsplit[] = (split[i].trim()).split(" ",7);
           // Worked example: the tokens "a b c d e f" give "a,c,d,N", and "a b c d e f g h" gives
           // "a,c,d,g h". Token 1, token 4 and token 5 are always dropped.
           if(fsplit.length==6)
           {
              split[i]=fsplit[0]+","+fsplit[2]+","+fsplit[3] +",N";
           } else if(fsplit.length>6)
           {
              split[i]=fsplit[0]+","+fsplit[2]+","+fsplit[3] +","+fsplit[6];
           }
           else
           {
              index[i-1]="";
              continue;
           }

           index[i - 1] = split[i];
           index[i - 1] = index[i - 1].replace("hz", "Hz");
        }
    }

    /**
     * Get the parsed entry of the given channel.
     *
     * @param channel Channel number to look up.
     */
    public String getChannelInfo (int channel) {
        // Returns the first entry whose first field equals the decimal form of channel, or "" if
        // none does. Empty entries never match.
        String ret = "";
        for (int i = 0; i < index.length; i++) {
            String s[] = index[i].split(",");
            if (s[0].equals(channel + "")) {
                ret = index[i];
                break;
            }
        }
       return ret;
    }

    /**
     * Check if this channel is an upper channel.
     *
     * @param channel Channel to be checked.
     */
    public boolean isUpperChannel (int channel) {
        boolean ret = false;
        String channel_info = "";
        channel_info = getChannelInfo(channel);
        if(channel_info.equals(""))
        return false;
        String info[] = channel_info.split(",");
        // Requires U without L in the flags field. An entry with flags "N" is neither upper nor
        // lower.
        if (info[3].indexOf("U") != -1 && info[3].indexOf("L") == -1)
            ret = true;
        return ret;
    }

    /**
     * Check if this channel is an lower channel.
     *
     * @param channel Channel to be checked.
     */
    public boolean isLowerChannel (int channel) {
        boolean ret = false;
        String channel_info = "";
        channel_info = getChannelInfo(channel);
        if(channel_info.equals(""))
        return false;
        String info[] = channel_info.split(",");
        if (info[3].indexOf("L") != -1 && info[3].indexOf("U") == -1)
            ret = true;
        return ret;
    }

    /**
     * Applies the same mode filtering as getList, but it has no case for an unreported extension
     * channel and no V80 or V flag handling.
     */
    public Vector getListORIG (boolean is2_4G, int radio, int htmode, int extchannel) {
        Vector vct = new Vector();

        for(int i = 0; i < index.length; i++) {
            String s[] = index[i].split(",");
            String key = "";
            if ((is2_4G && s.length != 4) || (!is2_4G && s.length != 4 && s.length != 3))
                continue;
            if (is2_4G) {
                if((s[2].equals("11b") && radio != 1 )
                   || (s[2].equals("11g") && radio != 2 )
                   || (s[2].equals("11n") && radio != 4 )
                   || s[2].equals("11na")
                   || s[2].equals("11a"))
                    continue;
            } else {
                if((s[2].equals("11a") && radio != 1 )
                   || (s[2].equals("11n") && radio != 2 )
                   || s[2].equals("11b")
                   || s[2].equals("11g")
                   || s[2].equals("11n")
                   || s[2].equals("11ng"))
                    continue;
            }

            if(is2_4G ) {
                if(htmode != 1 && radio != 1 && radio != 2 && radio != 3) {
                    if(s.length >= 4 )
                    {
                        if(s[3].indexOf("CU") != -1 && extchannel == 0)
                            vct.add(s[0] + ": " + s[1]);
                        else if(s[3].indexOf("CL") != -1 && extchannel == 1)
                            vct.add(s[0] + ": " + s[1]);
                    }
                } else
                    vct.add(s[0] + ": " + s[1]);

            } else {
                if (htmode == 1 || radio == 1 || radio == 4)
                    vct.add(s[0] + ": " + s[1]);
                else if(s.length == 4 && (s[3].indexOf("CU") != -1 || s[3].indexOf("CL") != -1) )
                    vct.add(s[0] + ": " + s[1]);
           }
        }

        return vct;
    }

    /**
     * Get the list of narrow band channel.
     */
    public Vector getNarrowBandList(){
        // Keeps every entry with 3 or 4 comma fields, with no mode or flag filtering. Empty
        // entries are dropped.
        Vector vct = new Vector();
        for(int i = 0; i < index.length; i++) {
            String s[] = index[i].split(",");
            if(s.length==3 || s.length==4)
             vct.add(s[0] + ": " + s[1]);
        }
        if(vct.size() == 0)
            ConstantClass.debug("Channel list is empty or format is wrong!");

        return vct;
    }

    //===========================================================================
    // parameter
    //  radio :
    //    2.4G : 11b = 1, 11g = 2, 11bg = 3, 11n = 4
    //    5G   : 11a = 1, 11a_n = 2
    //  extchannel
    //    for 2.4G
    //      Upper        : 0
    //      Lower        : 1
    //      Not reported : -1 --- display all channel
    //===========================================================================
    public Vector getList (boolean is2_4G, int radio, int htmode, int extchannel) {
        // For ECB1750-group models, htmode 4 is treated as 3 before the narrow-band check and the
        // filters below. This applies only when constructed with a GroupCfgMultiParamWin.
        if(gcmpw!=null && Feature.is_ecb1750_group(gcmpw.dflt_first_model_name) && (htmode == 4))
            htmode = 3;
        if(ConstantClass.htmode_is_narrow_band(htmode))
         return getNarrowBandList();

        Vector vct = new Vector();

        for(int i = 0; i < index.length; i++) {
            String s[] = index[i].split(",");
            String key = "";


            // 2.4G entries need exactly 4 fields, while 5G entries may have 3 or 4.
            if ((is2_4G && s.length != 4) || (!is2_4G && s.length != 4 && s.length != 3)) {
                continue;
            }
            if (is2_4G) {
                // In 2.4G, 11b is kept only for radio 1, 11g only for radio 2, and 11n only for
                // radio 4. 11na and 11a are always dropped, and any other mode string, such as
                // 11ng, passes.
                if((s[2].equals("11b") && radio != 1 )
                    || (s[2].equals("11g") && radio != 2 )
                    || (s[2].equals("11n") && radio != 4 )
                    || s[2].equals("11na")
                    || s[2].equals("11a"))
                {
                    continue;
                }
            } else {
                // Because the plain "11n" test below it is unconditional, 5G drops 11n entries for
                // every radio value. 11a is kept only for radio 1.
                if((s[2].equals("11a") && radio != 1 )
                   || (s[2].equals("11n") && radio != 2 )
                   || s[2].equals("11b")
                   || s[2].equals("11g")
                   || s[2].equals("11n")
                   || s[2].equals("11ng"))
                 {
                    continue;
                }
            }


            if(is2_4G ) {
                // Extension filtering applies only when htmode is not 1 and radio is not 1, 2 or
                // 3. Worked example: with radio 4, htmode 2 and extchannel 0, the entry
                // "6,X,11ng,CU" becomes "6: X", and a CL entry is skipped. An extchannel other
                // than -1, 0 or 1 skips every entry.
                if(htmode != 1 && radio != 1 && radio != 2 && radio != 3) {
                    if(s.length >= 4 ) {
                        if(extchannel == -1){
                           vct.add(s[0] + ": " + s[1]);
                        }
                        else if(s[3].indexOf("CU") != -1 && extchannel == 0) {
                            vct.add(s[0] + ": " + s[1]);
                        } else if(s[3].indexOf("CL") != -1 && extchannel == 1) {
                            vct.add(s[0] + ": " + s[1]);
                        }
                    }
                } else {
                    vct.add(s[0] + ": " + s[1]);
                }

            } else {

                // In 5G, radio 4 with htmode 3 keeps only entries whose flags contain V80.
                if(radio == 4 && htmode == 3) {
                    if(s[3].indexOf("V80") != -1) {
                        vct.add(s[0] + ": " + s[1]);
                    }
                } else if (radio == 1 || htmode == 1) {
                       vct.add(s[0] + ": " + s[1]);
                } else {
                  // Otherwise only 4-field entries flagged CU, CL or V are kept.
                  if(s.length == 4
                      && (s[3].indexOf("CU") != -1 || s[3].indexOf("CL") != -1 || s[3].indexOf("V") != -1))
                      {
                        vct.add(s[0] + ": " + s[1]);
                      }

                }
            }
        }

        if(vct.size() == 0)
            ConstantClass.debug("Channel list is empty or format is wrong!");

        return vct;
    }

    /**
     * oids must hold at least 4 OIDs. The returned values are read as index 0 htmode, index 1
     * extension channel, index 2 radio, and index 3 the channel report.
     */
    public String getEnumListStr(boolean is2_4G, String[] oids){
            int i=0, radio=0, htmode=0, extchannel=0;
            SNMPClass snmpd;
            String ip;
            if(use_gcmpw )
            {
                snmpd = gcmpw.snmpd;
                // setSelected runs on the source window before its SNMP client and IP are used.
                gcmpw.setSelected();
                ip =  gcmpw.dflt_ip;
            }else{
                snmpd = gcw.snmpd;
                gcw.setSelected();
                ip =  gcw.statusLabel[0].getText();
            }
            snmpd.setupTarget(ip.trim(), false);
            snmpd.setupPDU_for_getlist(oids);
            String vars[] = snmpd.snmpGetList();

            // When the channel report is unavailable, a fixed list of Auto plus channels 1 to 11
            // is returned, and read and getList are skipped.
            if( vars[3].equalsIgnoreCase("null") || vars[3].equalsIgnoreCase("noSuchInstance")){
               ch_enum_list_str="Auto::0;1::1;2::2;3::3;4::4;5::5;6::6;7::7;8::8;9::9;10::10;11::11;";
             return ch_enum_list_str;
            }

            // A list reply without "Channel" is fetched again with a single GET on the channel
            // OID.
            if(vars[3].indexOf("Channel")==-1){
               snmpd.setupPDU_for_get(oids[3]);
               vars[3]=snmpd.snmpGet();
            }
            read(vars[3]);
            // These parseInt calls throw NumberFormatException on non-numeric replies, and the
            // exception propagates to the caller.
            radio = Integer.parseInt(vars[2]);
            htmode =  Integer.parseInt(vars[0]);
            if(ConstantClass.noSuchObject2(vars[1])){
                // extension channel not reported
                extchannel = -1;
            }else{
                extchannel = Integer.parseInt(vars[1]);
            }
            ch_list_vct = getList(is2_4G, radio, htmode, extchannel);
            vct_size = ch_list_vct.size();

            // Each list item "N: label" becomes "CH N: label::N;", with MHz appended unless "mhz"
            // already appears in any case. For example, "6: 2437" gives "CH 6: 2437MHz::6;".
            ch_enum_list_str = "Auto::0;";
            for(i=0; i<vct_size; i++){
                String tmp = "" + ch_list_vct.get(i);
                if(tmp.toLowerCase().indexOf("mhz")==-1) tmp+="MHz";
                ch_enum_list_str = ch_enum_list_str + "CH " + tmp + "::" + tmp.substring(0, tmp.indexOf(":"))+ ";"; // label::channel number
            }
            return  ch_enum_list_str;
    }

    /**
     * Prints every parsed entry, including empty ones, to standard output.
     */
    public void print () {
        System.out.println("Channel List");
        for (int i = 0; i < index.length; i++)
            System.out.println("-> " + index[i]);
    }
}
