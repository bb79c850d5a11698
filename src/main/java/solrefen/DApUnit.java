/*
 * Shows one access point as a node panel on a map, polls it over SNMP and stores one row per
 * successful poll in a local database. The constructor marks radio 1 offline and radio 2 as
 * absent. jbInit then builds the layout, points the SNMP session at the IP, probes green-power
 * support and starts an asynchronous walk through loadSnmp. loadPktData is the main poll: it reads
 * system values, sums wireless interface counters through loadIfTablePktData, picks a
 * model-specific OID set by MODELTYPE, updates modes, alias, label and tooltip, and ends with
 * insertToDB. setOperationMode swaps the mode icons and starts or stops the Self_Timer when a
 * radio moves out of or into the offline mode. Every request goes through the single snmpd
 * session, whose target and PDU are replaced before each get or walk.
 */
package solrefen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;

public class DApUnit extends javax.swing.JPanel  implements InterfaceDApUnit {
   // ---------DB VARIABLES----------//
   LocalDB ldb = MainApplication.localDB;
   //========================= Start of Variable Declaration ===============================
   private int MODELTYPE = 0;
   /**
    * The one SNMP session for this node; each request first sets up the target and PDU on it, so a
    * request started elsewhere replaces the one in progress.
    */
   SNMPClass snmpd = new SNMPClass();
   /**
    * SNMP version and v3 credentials, returned unchanged by the getters below; nothing in this
    * class assigns them after construction.
    */
   private int VERSION = 1;
   private String USERNAME = "snmpv3rouser";
   private String PASSWD = "snmpv3password";
   private String PRIVWD = "snmpv3passphrase";
   private String COMMUNITY = InternalSetting.SYSTEM_RO_COMMUNITY;
   /**
    * MAC used with the IP as the alias key; set by setMac, or by loadPktData from the interface
    * scan while it holds the all-zero placeholder.
    */
   private String MAC_ADDRESS = "";
   /**
    * Replaced as a whole by setMacList and handed back by getMacList; this class does not read its
    * elements.
    */
   private Vector MACLISTX = new Vector();
   /**
    * Filled in step with clientiplist from the ARP table in loadUserData, so equal indexes pair
    * one MAC with one IP.
    */
   Vector clientmaclist = new Vector();
   Vector clientiplist = new Vector();
   Vector USERLIST = new Vector();
   Vector TOPOLOGY = new Vector();
   /**
    * Rewritten by every loadIfTablePktData call: null during the scan, the first wireless
    * interface's address with spaces turned into colons, or empty when no wireless interface
    * answered.
    */
   String mac_address = "00:00:00:00:00:00";
   String country = "Unknown";
   /**
    * Traffic totals kept as decimal strings, summed over the wireless interfaces; round formats
    * them for display and the _int and _long getters parse them.
    */
   String in_bytes = "0";
   String in_packet = "0";
   String in_discard = "0";
   String in_error = "0";
   String out_bytes = "0";
   String out_packet = "0";
   String out_discard = "0";
   String out_error = "0";
   /**
    * Either one raw value or a "2.4 GHz|5 GHz" pair from a dual-radio poll; getPower overwrites it
    * with display text until the next poll.
    */
   String txpower = "0";
   int radiotype = -1;       // 1: 2.4GHz 2: 5GHz
   /**
    * One value, or a pipe-joined pair on dual-radio models; getChannel overwrites it with display
    * text.
    */
   String channel = "0";
   /**
    * Model string exactly as passed to setModel, before upper-casing and mapping.
    */
   public String first_model_name = "";
   String model = "Unknown";
   public String model_display_name = "";
   String version = "1";
   String uptime = "";
   String noofclient = "0";
   String name = "";
   public String firmware = "";
   /**
    * Defaults to "4" and falls back to "4" when the device lacks the object; in loadPktData "4"
    * selects the AllNet country table, any other value selects the model-group lookup.
    */
   public String sku = "4";
   public boolean has_5g = false;

   /**
    * Probed once in jbInit and not refreshed by later polls.
    */
   public boolean DApUnit_support_new_green_definition = false;
   
   /**
    * True after forceSwitchLabel(false); while set, jbInit, loadPktData and resetIcon leave label
    * visibility alone.
    */
   boolean LABEL_SUSPENDED = false;

   /**
    * Mouse position inside the panel at press time; dragging subtracts it so the node keeps the
    * same grab point instead of jumping its corner to the cursor.
    */
   int OLD_X = 0;
   int OLD_Y = 0;
   /**
    * Epoch milliseconds of the last setOperationMode call, whether or not the mode changed.
    */
   long UPDATE_TIME = 0;
   String UPTIME_1 = "Unknown";
   String DISPLAYING_NAME = "Undefined";
   String ALIAS = "Undefined";

   int FREE_MEMORY = 100;

   private Vector        NeighbourList = new Vector();
   boolean DRAGABLE = false;
   boolean DRAGGED = false;

   Vector clientRows = new Vector();
   /**
    * Defaults to 1 and changes only through setOwner; nothing in this class reads it except
    * getOwner.
    */
   private int owner = 1;
   private int interfaceId = -1;

   /**
    * Set when a radio leaves the offline mode and cleared when a radio enters it or when toRemove
    * runs.
    */
   Self_Timer stimer = null;
   private Color fontcolor = Color.black;
   /**
    * Icons load from paths relative to the working directory; meshonly and meshap reuse the relay
    * and gateway images.
    */
   private ImageIcon nodeoff = new ImageIcon("img/node_off.png");
   private ImageIcon nodeunknown = new ImageIcon("img/l2_nok.png");
   private ImageIcon noderelay = new ImageIcon("img/relay_ok.png");
   private ImageIcon nodegateway = new ImageIcon("img/gateway_ok.png");
   private ImageIcon meshonly = new ImageIcon("img/relay_ok.png");
   private ImageIcon meshap = new ImageIcon("img/gateway_ok.png");
   private ImageIcon nodecr = new ImageIcon("img/cr_ok.png");
   private ImageIcon noderouter = new ImageIcon("img/aprouter.png");
   private ImageIcon nodebridge = new ImageIcon("img/apbridge.png");
   private ImageIcon nodemlrd = new ImageIcon("img/mlrd.png");
   private ImageIcon nodewds = new ImageIcon("img/wds_ap.png");
   private ImageIcon nodewdssta = new ImageIcon("img/wds_station.png");
   private ImageIcon nodewdsbr = new ImageIcon("img/wds_bridge.png");
   private ImageIcon noderepeater = new ImageIcon("img/repeater.png");
   private ImageIcon nodeclientbridge = new ImageIcon("img/clientbridge.png");
   private ImageIcon nodeclientrouter = new ImageIcon("img/clientrouter.png");
   private ImageIcon nodewdsrouter = new ImageIcon("img/wdsrouter.png");
   
   /**
    * Visibility applied to the labels in jbInit and resetIcon; nothing in this class changes it
    * from true.
    */
   private boolean ipIsVisible = true;

   /**
    * Current mode per radio; L_NA on radio 2 means a single-radio device, which hides the second
    * icon and drops the second mode from descriptions and tooltip. The -99 start value is replaced
    * in the constructor.
    */
   private int OPERATINGMODE_1 = 0;
   private int OPERATINGMODE_2 = -99;     //optional
   private String IPADDRESS = "";

   /**
    * Returned by getInterval; nothing in this class changes it.
    */
   private int INTERVAL = 60;

  /**
   * Map position kept in step with the component location by setLocationXY.
   */
  private double Xpoint;
  private double Ypoint;
  InterfaceDMapContainer mci;
  JLabel apIcon0 = new JLabel();
  JLabel apIcon1 = new JLabel();
  JLabel apLabel = new JLabel();
  JLabel apModel = new JLabel();
  Vector permanentInterface = new Vector();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Vertical bar inside jPanelReboot; jPanelReboot is added to this panel only by the vertical
   * branch of setOrientation.
   */
  JProgressBar jRebootProgress;

  // REBOOT PROGRESS PANEL
  JPanel jPanelReboot = new JPanel();
  
  //========================= End of variable Declaration ===========================================
  //Construct the frame
  public DApUnit(double X, double Y, String ip, InterfaceDMapContainer mci) {
   // The IP must be set before jbInit, which uses it to name the panel, load the alias and set up
   // the SNMP target.
   IPADDRESS = ip;
   Xpoint = X;
   Ypoint = Y;
   this.mci = mci;

   //dual mode
   setOperationMode(ConstantClass.L_OFF,1);
   // These run before jbInit, but the icon labels exist from field initialisation, so the icons
   // can be set. Radio 1 cannot start a Self_Timer here because its target mode is the offline
   // one.
   setOperationMode(ConstantClass.L_NA,2);

   // Any failure in jbInit is only printed, which can leave the panel partly built and no walk
   // started.
   try {
    jbInit();
   }
   catch(Exception e) {
    e.printStackTrace();
   }

  }
  //Component initialization
  private void jbInit() throws Exception  {
    // REBOOT PROGRESS BAR
    jRebootProgress = new JProgressBar();
    // Hidden in jbInit and shown by startReboot.
    jRebootProgress.setForeground(Color.green);
    jRebootProgress.setPreferredSize(new Dimension(10, 18));
    jRebootProgress.setStringPainted(true);

    apIcon0.setBorder(null);
    apIcon0.setHorizontalAlignment(SwingConstants.CENTER);
    apIcon1.setBorder(null);
    apIcon1.setHorizontalAlignment(SwingConstants.CENTER);
    
    addMouseListener(new DApUnit_this_mouseAdapter(this));
    setName(IPADDRESS);
    apLabel.setHorizontalAlignment(SwingConstants.CENTER);
    apLabel.setHorizontalTextPosition(SwingConstants.CENTER);

    apModel.setHorizontalAlignment(SwingConstants.CENTER);
    apModel.setHorizontalTextPosition(SwingConstants.CENTER);

    // Set before the alias is loaded below, so in alias mode the label reads "Undefined" until
    // loadPktData or setAlias updates it.
    apLabel.setText(getDisplayingName());
    addMouseMotionListener(new DApUnit_this_mouseMotionAdapter(this));
    apLabel.setForeground(fontcolor);
    apModel.setForeground(fontcolor);
    if(!LABEL_SUSPENDED) {
     apLabel.setVisible(ipIsVisible);
     apModel.setVisible(ipIsVisible);
    }

    // Horizontal layout size; the vertical branch of setOrientation enlarges it to 100x60.
    this.setSize(100,45);
    this.setLayout(gridBagLayout1);
    this.setLocationXY(Xpoint, Ypoint);

    // REBOOT PROGRESS PANEL
    jPanelReboot.setSize(new Dimension(5, 40));
    jPanelReboot.setPreferredSize(new Dimension(5, 40));
    // HORIZONTAL LAYOUT
    this.add(apIcon0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Both icons share grid cell (0,0); the 5 pixel left inset shifts the second radio's icon so
    // the two overlap offset.
    this.add(apIcon1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    this.add(apModel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
    // The 1.0 horizontal weight hands all spare width to the text label's column.
    this.add(apLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    jRebootProgress.setVisible(false);
    this.setVisible(true);
    this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
    this.setOpaque(false);
    this.revalidate();

    // REBOOT PROGRESS BAR ORIENTATION
    jRebootProgress.setOrientation(jRebootProgress.VERTICAL);
    
    // REBOOT PROGRESS PANEL LAYOUT
    jPanelReboot.setLayout(new GridBagLayout());
    // Vertical fill with weight 1.0 stretches the bar to the panel height.
    jPanelReboot.add(jRebootProgress, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    
    //************ LOAD ALIAS **************//
    ALIAS = InternalSetting.APALIAS.getAlias(IPADDRESS, MAC_ADDRESS);

    // Uses the same true flag that loadPktData restores after its one SNMP set, and it must run
    // before the green-power probe and the walk, which both use this target.
    snmpd.setupTarget(IPADDRESS, true);
    
    // Two separate GETs at most: the 5 GHz object is queried only when the 2.4 GHz one gave no
    // usable answer.
    DApUnit_support_new_green_definition = supportNewGreenDefinition();

    // LOADING SNMP: the walk uses the target set up above.
    loadSnmp(IPADDRESS);
  }  // End of jbInit()
  
  /**
   * Returns true when either band's new green power object reads exactly "0" or "1", so a
   * single-radio device qualifies through whichever object it has. A null reply or any other text
   * counts as unsupported.
   */
  public boolean supportNewGreenDefinition() {
    boolean ret_val = false;
    String green_str = ConstantClass.getObjVal(snmpd, null, PrivateMibClass.wlanNewGreenPower2G_oid);
    if (green_str != null && (green_str.equals("0") || green_str.equals("1")))
      ret_val = true;

    if (!ret_val) {
      green_str = ConstantClass.getObjVal(snmpd, null, PrivateMibClass.wlanNewGreenPower5G_oid);
      if (green_str != null && (green_str.equals("0") || green_str.equals("1")))
        ret_val = true;
    }

    return ret_val;
  }
  
  /**
   * Label mode from the map: 1 shows the IP, 2 the MAC, and any other value, including 0, shows
   * the alias.
   */
  public String getDisplayingName() {
   int val = mci.getLabelDisplay();
      if(val == 1) { // IP

       return IPADDRESS;
      }
      else if(val == 2) { // MAC
       return MAC_ADDRESS;

      }
      else {      // ALIAS
       return ALIAS;
      }
   }

   // check if AP node is online
   public boolean isAlive() {
    // IPADDRESS must be a dotted IPv4 string with four numeric parts; the parsing happens outside
    // both try blocks. Building the address from bytes means getByAddress does no DNS lookup, and
    // isReachable waits up to 1000 ms.
    String ipx[] = IPADDRESS.split("\\.");
    int ip_int[] = new int[4];
    for(int i=0; i<ip_int.length; i++) {
     ip_int[i] = Integer.parseInt(ipx[i]);
    }
    boolean test = false;
    InetAddress inet;
    try {
     byte[] addr1 = {(byte) ip_int[0],(byte) ip_int[1],(byte) ip_int[2],(byte) ip_int[3]};
     inet = InetAddress.getByAddress(addr1);
     try {
      // timeout in milliseconds
      test = inet.isReachable(1000);
            return test;
     }
     catch(IOException ex1) {
            return false;
     }
    }
    catch(UnknownHostException ex) {
     ex.printStackTrace();
     return false;
    }
   } // end of isAlive

   // another way to check if AP node is online - use inside test check
   public boolean isReallyAlive() {
    // GETs the standard sysObjectID scalar; the node counts as alive only when a reply came back
    // and its text is not "null" in any case. This replaces whatever PDU snmpd held.
    snmpd.setupPDU_for_get(".1.3.6.1.2.1.1.2.0");
    String check = snmpd.snmpGet();
    if(check != null) {
     if(!check.equalsIgnoreCase("null")) {
      return true;
     }
     return false;
    }
    return false;
   } // end of isReallyAlive()

   /**
    * Reads ./bin/countryCode.DAT line by line until a line contains the code followed by a comma;
    * because this is a substring test, code "1" also matches a line containing "21,". From the
    * last comma on, the text between the first and last double quote is the name, so a line ending
    * in ,"Germany" gives Germany and "Na" gives N/A. A null or "NULL" code, no match, or any read
    * error returns null.
    */
   public String decodeCountry(String code) {
    if(code == null || code.equals("NULL")) return null;
        String line = "";
        String country = "";
        FileReader fileIn = null;
        try {
         fileIn =  new FileReader("./bin/countryCode.DAT");
         LineNumberReader in = new LineNumberReader(fileIn);
         while ((line = in.readLine()) != null) {
          if(line.indexOf(code + ",") != -1) {
           break;
          }
         }
         if(line == null) {
          fileIn.close();
          in.close();
          return null;
         }
         country = line.substring(line.lastIndexOf(","));
         country = country.substring(country.indexOf("\"") + 1, country.lastIndexOf("\""));
         fileIn.close();
         in.close();
         if(country.equals("Na"))
          return "N/A";
         return country;

        }
        catch(Exception e) {
         e.printStackTrace();
         try { if(fileIn != null) fileIn.close(); } catch(IOException e2) {}
         return null;
        }
   } // end of decodeCountry(String)
   
  /**
   * This method will get country string from ConstantClass according to the device model group
   * @param has_5g boolean
   * @param code String
   * @return String
   */
  public String decodeCountrySku(boolean has_5g, String code) {
    // Picks the table by model group only: the ecb1750 group uses get_country2, all other models
    // get_country, and the code is passed unchanged.
    String country_name;
    if (Feature.is_ecb1750_group(this.getModelName())) {
      country_name = ConstantClass.get_country2(code);
    }
    else {
      country_name = ConstantClass.get_country(code);
    }

    return country_name;
  } // end of decodeCountrySku(boolean, String)

  /**
   * This method will get country string from ConstantClass for non SKU devices
   * @param code = String
   * @return String
   */
  public String decodeCountryNoSku(String code) {
    // Treats the code as a row index, so "3" returns countryList[3][1]. An index past the end
    // returns null, a negative one throws inside the try and also gives null, and a non-numeric
    // code throws from valueOf, which runs before the try.
    if(code == null || code.equals("NULL")) return null;
    int index = Integer.valueOf(code).intValue();
    String[][] countryList = ConstantClass.getCountryListNoSku();
    try {
      if(index >= countryList.length) return null;
      return countryList[index][1];
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  } // end of decodeCountryNoSku(String)

  /**
   * This method will get country string from ConstantClass for ENH200/ECB600 non SKU devices
   * @param code = String
   * @return String
   */
  public String decodeCountryAllNet(String code) {
    // Matching is by string against column 0, but the code must still parse as an int. Rows with a
    // null code are skipped, and the name is taken from the matched row.
    if(code == null || code.equals("NULL")) return null;
    int index = Integer.valueOf(code).intValue();
    String[][] countryList = ConstantClass.getCountryListAllnet();
    try {
      for(int i=0; i<countryList.length; i++) {
        if(countryList[i][0] == null) {
          continue;
        }
        // Compared as strings, so "07" does not match a row whose code is "7".
        if(countryList[i][0].equals(code)) {
          return countryList[i][1];
        }
      }
      return null;
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  } // end of decodeCountryAllNet(String)

  /**
   * This method will get country string from ConstantClass for nonSKU devices with fw version 1.0.3 or previous
   * @param code = String
   * @return String
   */
  public String decodeCountryAll0558N_v103(String code) {
    // Same lookup as decodeCountryAllNet but against the table for ALL0558N firmware 1.0.3 or
    // earlier; loadPktData calls it only for that case.
    if(code == null || code.equals("NULL")) return null;
    int index = Integer.valueOf(code).intValue();
    String[][] countryList = ConstantClass.getCountryList_all558N_v103();
    try {
      for(int i=0; i<countryList.length; i++) {
        if(countryList[i][0] == null) {
          continue;
        }
        if(countryList[i][0].equals(code)) {
          return countryList[i][1];
        }
      }
      return null;
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  } // end of decodeCountryAll0558N_v103(String)

  /**
   * This method will get country string as the part before the bracket
   * @param code = String
   * @return String
   */
  public String decodeCountryENH200(String code) {
    // Returns "Unknown" for null, null when there is no bracket, otherwise the text before the
    // first "(", so "Name(12)" gives "Name".
    if (code == null) {
      return "Unknown";
    }

    int bracket = code.indexOf("(");
    if (bracket == -1) {
      return null;
    }
    return code.substring(0, bracket);
  } // end of decodeCountryENH200(String)

  /**
   * Re-applies the current modes, refreshing icons and UPDATE_TIME. An offline radio becomes
   * L_UNKNOWN, which setOperationMode treats as leaving offline, so a Self_Timer starts if none
   * exists. Radio 2 is left alone when absent.
   */
  public void resetOperationMode() {
   if(OPERATINGMODE_1 == ConstantClass.L_OFF) {
    setOperationMode(ConstantClass.L_UNKNOWN, 1);
   }
   else {
    setOperationMode(OPERATINGMODE_1, 1);
   }
   //dual mode
   if(OPERATINGMODE_2 != ConstantClass.L_NA) {
    if(OPERATINGMODE_2 == ConstantClass.L_OFF) {
     setOperationMode(ConstantClass.L_UNKNOWN, 2);
    }
    else {
     setOperationMode(OPERATINGMODE_2, 2);
    }
   }
 }
 /**
  * Stops and drops the timer so no Self_Timer outlives a node taken off the map.
  */
 public void toRemove() {
  if(stimer != null) {
   stimer.stopTimer();
   stimer = null;
  }
 }
 /**
  * Compares the radio's previous mode with the new one. Example: radio 1 going from L_OFF to
  * L_BRIDGE hides the reboot bar and starts a Self_Timer, and going back to L_OFF stops it. Both
  * radios share the one timer, so either radio entering offline stops it. L_NA leaves that radio's
  * icon as it is.
  */
 public void setOperationMode(int mode, int radio) {

  int opmode;
  if(radio == 1) {
   if(mode != ConstantClass.L_NA) apIcon0.setIcon(getNodeIcon(mode));
   opmode = OPERATINGMODE_1;
  }
  else {
   if(mode != ConstantClass.L_NA) apIcon1.setIcon(getNodeIcon(mode));
   opmode = OPERATINGMODE_2;
  }
  // 0 = offline: stop the timer when going offline, start it when coming back
  if (opmode != ConstantClass.L_OFF && mode == ConstantClass.L_OFF) {
    if (stimer!=null) {
      stimer.stopTimer();
      stimer = null;
    }
  }
  else if (opmode == ConstantClass.L_OFF && mode != ConstantClass.L_OFF) {
    if (stimer == null) {
    	closeRebootProgress();
      stimer = new Self_Timer(IPADDRESS, this);
      stimer.start();
    }
  }
  // Stamped on every call, even when the mode is unchanged.
  setLastUpdate(System.currentTimeMillis());
  // Stored only after the transition checks, which need the previous value held in the field.
  if (radio == 1) {
    OPERATINGMODE_1 = mode;
  }
  else {
    OPERATINGMODE_2 = mode;
  }
 } // end of setOperationMode(int, int)

 public int getOperatingMode_1() {
  return OPERATINGMODE_1;
 }

 public int getOperatingMode_2() {
  return OPERATINGMODE_2;
 }

 /**
  * Fixed English names for the mode constants; any mode without a branch, including offline and
  * absent, gives "Unknown".
  */
 private String getOpMode_str_orig(int mode) {
  String modestr1 = "Unknown";
  if(mode == ConstantClass.L_GW) {
   modestr1 = "Mesh Gateway";
  }
  else if(mode == ConstantClass.L_RELAY) {
   modestr1 = "Mesh Relay";
  }
  else if(mode == ConstantClass.L_CRELAY) {
   modestr1 = "Client Relay";
  }
  else if(mode == ConstantClass.L_ROUTER) {
   modestr1 = "AP Router";
  }
  else if(mode == ConstantClass.L_BRIDGE) {
   modestr1 = "AP Bridge";
  }
  else if(mode == ConstantClass.L_WDS_BR) {
   modestr1 = "WDS Bridge";
  }
  else if(mode == ConstantClass.L_WDS_AP) {
    modestr1 = "WDS Access Point";
  }
  else if(mode == ConstantClass.L_WDS_STATION) {
    modestr1 = "WDS Station";
  }
  else if(mode == ConstantClass.L_WDS_ROUTER) {
    modestr1 = "WDS Router";
  }
  else if(mode == ConstantClass.L_CLIENT_BRIDGE) {
    modestr1 = "Client Bridge";
  }
  else if(mode == ConstantClass.L_CLIENT_ROUTER) {
    modestr1 = "Client Router";
  }
  else if(mode == ConstantClass.L_REPEATER) {
    modestr1 = "Repeater";
  }

  return modestr1;
 } // end of getOpMode_str_orig(int)
 
 /**
  * Unknown, offline and absent return "Unknown" before indexing, so only real mode constants reach
  * L_OPMODE_NAME.
  */
 private String getOpMode_str(int mode) {
  String modestr1 = "Unknown";
  if(mode == ConstantClass.L_UNKNOWN || mode == ConstantClass.L_OFF || mode == ConstantClass.L_NA) return modestr1;
  modestr1 = ConstantClass.L_OPMODE_NAME[mode];
  return modestr1;
 }
 
 /**
  * A single-radio node gives just the radio 1 name; a dual-radio node gives both joined as "name1
  * | name2".
  */
 public String getOpMode_desc() {
  String modestr1 = getOpMode_str(OPERATINGMODE_1);
  String modestr2 = getOpMode_str(OPERATINGMODE_2);
  if(OPERATINGMODE_2 == ConstantClass.L_NA) {
   return modestr1;
  }
  else {
   return modestr1 + " | " + modestr2;
  }

 } // end of getOpMode_desc()
 /**
  * Re-adding a child that is already in this panel moves it under the new constraints. Type 1 puts
  * everything on one row and hides the bar. Any other value stacks the icons, model and label in
  * rows 0 to 2, places the reboot panel in a second column spanning all three rows, and grows the
  * node to 100x60.
  */
 public void setOrientation(int type) {
  // 1 = Horizontal, otherwise Vertical
  if(type == 1) {
      jRebootProgress.setVisible(false);
      this.add(apIcon0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      this.add(apIcon1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      this.add(apModel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
      this.add(apLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
  }
  else {
   
   this.add(apIcon0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
   
   this.add(apIcon1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
   this.add(apModel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
   
   this.add(apLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 0, 0, 0), 0, 0));
   
   this.add(jPanelReboot, new GridBagConstraints(1, 0, 1, 3, 0.0, 1.0
           ,GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(2, 2, 2, 0), -15, 0));
   this.setSize(new Dimension(100,60));
  }

  this.revalidate();
  this.repaint();
 } // end of setOrientation(int)

 /**
  * Return the fixed community, v3 credentials and SNMP version held in the fields above.
  */
 public String getCommunity() {
  return COMMUNITY;
 }

 public String getPrivWD() {
  return PRIVWD;
 }

 public String getPassWD() {
  return PASSWD;
 }

 public String getPrincipal() {
  return USERNAME;
 }

 public int getSNMPVersion() {
  return VERSION;
 }

 public int getInterval() {
  return INTERVAL;
 }

 public int getOwner() {
  return owner;
 }

 public void setOwner(int s) {
  owner = s;
 }

 /**
  * Keeps the raw name, then upper-cases it, takes the display name from the upper-case form, maps
  * it to the base model name and looks up its index. An unrecognised model sets both model and
  * display name to "Unknown", and the label shows the display name.
  */
 public void setModel(String tmpmodel) {
  first_model_name = tmpmodel;
  tmpmodel = tmpmodel.toUpperCase();
  model_display_name = ConstantClass.getDisplayModelName(tmpmodel);
  tmpmodel = ConstantClass.getOrigModelName(tmpmodel);
  MODELTYPE = ConstantClass.getModelIndex(tmpmodel);
  if(MODELTYPE == ConstantClass.MODEL_UNKNOWN) {
   model = "Unknown";
   model_display_name = model;
  }
  else {
   model = tmpmodel;
  }
  
  // ALSO CHANGE MODEL NAME FOR JLABEL
  apModel.setText(model_display_name);

 }
 /**
  * Builds an HTML tooltip with one field per line. A single-radio node gets one "Operation Mode"
  * line and a dual-radio node one line per band; a radio in L_UNKNOWN gets no mode line. The
  * tooltip is replaced only when the text changed.
  */
 public void setApToolTipText() {
  String text = "<html>";
  text += "Name           : "+this.getSysName() + "<br>";
  text += "Model          : "+this.getModelName()+ "<br>";
  text += "IP Address     : "+this.getIP()+ "<br>";
  text += "MAC Address    : "+this.getMacAddress()+ "<br>";  
  int opmode1 = this.getOperatingMode_1();
  int opmode2 = this.getOperatingMode_2();

  if( opmode2 == ConstantClass.L_NA) {
    if(opmode1 != ConstantClass.L_UNKNOWN) {
      text +="Operation Mode : "+ ConstantClass.L_OPMODE_NAME[opmode1];
    }
  }
  else {
    if(opmode1 != ConstantClass.L_UNKNOWN) {
      text +="2.4GHz Operation Mode: "+ ConstantClass.L_OPMODE_NAME[opmode1]+ "<br>";
    }
    if(opmode2 != ConstantClass.L_UNKNOWN) {
      text +="5GHz Operation Mode: "+ ConstantClass.L_OPMODE_NAME[opmode2];
    }

  }
  
  text+="</html>";
  if ((this.getToolTipText()==null) || !this.getToolTipText().equals(text)) {
    this.setToolTipText(text);
  }
 }
 public void setLastUpdate(long update) {
  UPDATE_TIME = update;
 }
 public String getLastUpdateString() {
  // Formats the last setOperationMode time with Date.toString in the local time zone.
  return new Date(UPDATE_TIME).toString();
 }
 public Vector getUserList() {
  return USERLIST;
 }

 public void setStatusMsg(String msg) {
  mci.setStatusMsg(msg);
 }

 /**
  * Walks four columns of a private table. Each row gets its trimmed values plus the current time
  * in milliseconds, so a full row has five entries. The first two columns are endpoint addresses,
  * and each valid IPv4 one is added to the map with the all-zero MAC placeholder. Rows with no
  * columns are skipped, and the full list goes to drawTopology once at the end. The result is true
  * whenever the method completes.
  */
 public boolean loadTopology() {
    Vector newrow;
    String ip1,ip2;
    TOPOLOGY.removeAllElements();

    OID[] oids = new OID[4];
    oids[0] = new VariableBinding(new OID(".1.3.6.1.4.1" +  VersionClass.HEADER + "2.14.1.1.2")).getOid();
    oids[1] = new VariableBinding(new OID(".1.3.6.1.4.1" +  VersionClass.HEADER + "2.14.1.1.3")).getOid();
    oids[2] = new VariableBinding(new OID(".1.3.6.1.4.1" +  VersionClass.HEADER + "2.14.1.1.4")).getOid();
    oids[3] = new VariableBinding(new OID(".1.3.6.1.4.1" +  VersionClass.HEADER + "2.14.1.1.5")).getOid();

    List tableitem = snmpd.getTable(oids);
    int counter = tableitem.size();

    for(int l=0; l<counter; l++) {
      newrow = new Vector();
      TableEvent event = (TableEvent)tableitem.get(l);
      VariableBinding[] vb = event.getColumns();
      if(vb == null)
        continue;

      for(int i=0; i<vb.length; i++) {
        newrow.addElement(vb[i].toValueString().trim());
      }
      newrow.add(System.currentTimeMillis() + "");
      ip1 = vb[0].toValueString().toString();
      ip2 = vb[1].toValueString().toString();

      if(checkType.checkIPAddressType(ip1, false))
        mci.addNewNode(ip1, "00:00:00:00:00:00");
      if(checkType.checkIPAddressType(ip2, false))
        mci.addNewNode(ip2, "00:00:00:00:00:00");

      TOPOLOGY.addElement(newrow);
    }

    mci.drawTopology(TOPOLOGY);
    mci.addUserList(IPADDRESS);
    return true;

 } // end of loadTopology()

 /**
  * First reads the standard ARP table, as physical and network address columns, into the two
  * parallel client lists, except for unknown, HAP1000 and M9000 models. Any exception there
  * returns false with USERLIST left empty. It then walks one private client table per radio and
  * rebuilds USERLIST, and ends by asking the map to refresh this node's user list.
  */
 public boolean loadUserData() {
  USERLIST.removeAllElements();
  clientmaclist.clear();
  clientiplist.clear();
  try {
   if(MODELTYPE != ConstantClass.MODEL_UNKNOWN && MODELTYPE != ConstantClass.MODEL_HAP1000 && MODELTYPE != ConstantClass.MODEL_M9000) {
    OID[] oidlist;
    oidlist = new OID[2];
    oidlist[0] = new VariableBinding(new OID(".1.3.6.1.2.1.4.22.1.2" )).getOid();
    oidlist[1] = new VariableBinding(new OID(".1.3.6.1.2.1.4.22.1.3" )).getOid();
    List tableitem = snmpd.getTable(oidlist);
    int counter = tableitem.size();
    for(int l=0; l<counter; l++) {
     TableEvent event = (TableEvent)tableitem.get(l);
     VariableBinding[] vb = event.getColumns();
     clientmaclist.add(vb[0].toValueString());
     clientiplist.add(vb[1].toValueString());
    }
   }
  }
  catch(Exception e) {
   return false;
  }
  OID[] oidlist = new OID[11];
  int radio_num = 1;
  // The per-model radio count is used only when above 1, so any other value walks the single table
  // for radio 1.
  if(Feature.RADIO_TYPE[getModelType()] > 1) {
   radio_num = Feature.RADIO_TYPE[getModelType()];
  }
  if(MainApplication.debug != 0) setStatusMsg("LoadUserData: radio_num = " + radio_num);
  for(int i=0; i<radio_num; i++) {
   for(int m=0; m<oidlist.length; m++) {
    // The radio number and column number are built into the OID, so radio 2, column 0 walks
    // ...2.47.2.1.2 and the eleven columns cover suffixes 2 through 12. Every entry is rebuilt for
    // each radio, so reusing the array is harmless.
    oidlist[m] = new VariableBinding(new OID(".1.3.6.1.4.1" + VersionClass.HEADER + "2.47." + (i+1) + ".1." + (m+2))).getOid();
    if(MainApplication.debug != 0) setStatusMsg("LoadUserData: oidlist[] = " + oidlist[m]);
   }
   List tableitem = snmpd.getTable(oidlist);
   int counter = tableitem.size();
   if(MainApplication.debug != 0) setStatusMsg("LoadUserData: tableitem.size() = " + counter);
   for(int l=0; l<counter; l++) {
    TableEvent event = (TableEvent)tableitem.get(l);
    VariableBinding[] vb = event.getColumns();
     if(vb == null) {
      if(MainApplication.debug != 0) setStatusMsg("LoadUserData: vb == null");
      continue;
     }
     Vector newrow = new Vector();
     String mac = "";
     // Column 0 is the client MAC, recorded in the row and reported lower-cased to the map through
     // checkMac. The row holds the MAC followed by the trimmed values of the third column onward,
     // with "xxxx" for a null value. A column that throws adds "." instead, so later entries keep
     // their positions.
     for(int m=0; m<vb.length; m++) {
      try {
       if(m==0) {
        mac = vb[m].toValueString();
        newrow.addElement(mac);
        mci.checkMac(IPADDRESS, mac.toLowerCase()); //check if node of MAC is in list
       }
       else if(m==1){
        int ipindex = clientmaclist.indexOf(mac);
        String ip = "";
        if(ipindex==-1) {
         ip = "0.0.0.0";
        }
        else {
         ip = clientiplist.get(ipindex) + "";
        }
       }
       else {
        Object obj = vb[m].toValueString();
        if(obj == null) obj="xxxx";
        if(MODELTYPE == ConstantClass.MODEL_ENS202) System.err.println(m + ". " + obj);
        newrow.addElement(obj.toString().trim());
       }
      }
      catch(Exception e) {
       if(MainApplication.debug != 0) setStatusMsg("LoadUserData: exception happened!");
       newrow.addElement(".");
       e.printStackTrace();
      }
     }
     if(MainApplication.debug != 0) setStatusMsg("LoadUserData: USERLIST.addElement called");
     USERLIST.addElement(newrow);
    }
   }
   if(MainApplication.debug != 0) setStatusMsg("LoadUserData: mci.addUserList(" + IPADDRESS + ") called");
   mci.addUserList(IPADDRESS);
  return true;
 } // end of loadUserData()

 /**
  * False only for a null model, "null" in any case, or an empty string, so the "Unknown" that
  * setModel assigns still counts as recognised.
  */
 public boolean isRecognizeDevice() {
  if(model == null) return false;
  else if(model.equalsIgnoreCase("null")) return false;
  else if(model.equals("")) return false;
  return true;
 }

 /**
  * Walks the standard ifDescr column and, for each interface whose description contains "ath" or
  * "wlan", takes the index from the last OID arc. It then GETs that interface's physical address,
  * in and out octets, unicast packets, discards and errors. Example: "ath0" at ...2.2.1.2.5 gives
  * index 5 and a request for ...2.2.1.10.5. The counters are summed across interfaces, and the MAC
  * comes from the first matching interface.
  */
 public void loadIfTablePktData() {
  OID[] oid = new OID[1];
  oid[0] = new VariableBinding(new OID(".1.3.6.1.2.1.2.2.1.2")).getOid();
  List tableitem = snmpd.getTable(oid);
  String oids[] = new String[9];
  int count = tableitem.size();
  long total_in_bytes = 0, total_in_packet = 0, total_in_discard = 0, total_in_error = 0;
  long total_out_bytes = 0, total_out_packet = 0, total_out_discard = 0, total_out_error = 0;
  mac_address = null;
  for(int i=0; i<count; i++) {
   TableEvent event = (TableEvent)tableitem.get(i);
   VariableBinding[] vb = event.getColumns();
   // A walk that timed out (the AP went silent) ends the scan like a failed GET below.
   if(vb == null) break;
   String tmpoid = vb[0].getOid().toString();
   int tmplastdot = tmpoid.lastIndexOf(".");
   tmpoid = tmpoid.substring(tmplastdot + 1);
   int index = Integer.parseInt(tmpoid);
   if(vb[0].toValueString().indexOf("ath")!=-1 || vb[0].toValueString().indexOf("wlan") != -1) {
    oids[0] = ".1.3.6.1.2.1.2.2.1.6." + index;
    oids[1] = ".1.3.6.1.2.1.2.2.1.10." + index;
    oids[2] = ".1.3.6.1.2.1.2.2.1.11." + index;
    oids[3] = ".1.3.6.1.2.1.2.2.1.13." + index;
    oids[4] = ".1.3.6.1.2.1.2.2.1.14." + index;
    oids[5] = ".1.3.6.1.2.1.2.2.1.16." + index;
    oids[6] = ".1.3.6.1.2.1.2.2.1.17." + index;
    oids[7] = ".1.3.6.1.2.1.2.2.1.19." + index;
    oids[8] = ".1.3.6.1.2.1.2.2.1.20." + index;
    snmpd.setupPDU_for_getlist(oids);
    String vars[] = snmpd.snmpGetList();
    // A failed GET ends the scan; totals from the interfaces read so far are still stored below.
    if(vars == null) {
      break;
     }
    if(mac_address == null)   // mac address will be duplicate for each wlan interface
     mac_address  = vars[0];
    total_in_bytes         += Long.parseLong(vars[1]);
    total_in_packet        += Long.parseLong(vars[2]);
    total_in_discard       += Long.parseLong(vars[3]);
    total_in_error         += Long.parseLong(vars[4]);
    total_out_bytes        += Long.parseLong(vars[5]);
    total_out_packet       += Long.parseLong(vars[6]);
    total_out_discard      += Long.parseLong(vars[7]);
    total_out_error        += Long.parseLong(vars[8]);
   }
  }
  in_bytes = total_in_bytes + "";
  in_packet = total_in_packet + "";
  in_discard = total_in_discard + "";
  in_error = total_in_error + "";
  out_bytes = total_out_bytes + "";
  out_packet = total_out_packet + "";
  out_discard = total_out_discard + "";
  out_error = total_out_error + "";
  // An empty MAC tells loadPktData not to insert a database row for this poll.
  if(mac_address == null) mac_address = "";
  mac_address = mac_address.replaceAll(" ",":");
 } // end of loadIfTablePktData()

 // The interface walk, the Self_Timer and a refresh share snmpd's request; one poll runs at a time.
 public synchronized boolean loadPktData() {
  // One request for four values: the standard sysName and sysUpTime, the private system name, and
  // an enterprise object used as a second name source.
  String[] system_oids = new String[4];
  system_oids[0] = ".1.3.6.1.2.1.1.5.0"; // system.sysName
  system_oids[1] = ".1.3.6.1.2.1.1.3.0"; // system.sysUpTime
  system_oids[2] = PrivateMibClass.systemName_oid; // systemName
  system_oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.3.0";

  // Re-points the session when setIP changed the address since the target was last set up.
  if (!snmpd.IP.equals(IPADDRESS))
    snmpd.setupTarget(this.getIP(), true);
  snmpd.setupPDU_for_getlist(system_oids);
  String[] sys_vars = snmpd.snmpGetList();

  // No reply returns false and leaves modes, counters, label and database untouched.
  if (sys_vars == null) {
    return false;
  }
  // Name priority is the private system name, then the enterprise object, then sysName; when all
  // three are missing the poll returns false before any other request. Example: a missing private
  // name and an enterprise value "AP-1" give the name "AP-1".
  String tmpname = sys_vars[0];
  uptime = sys_vars[1];
  if (!ConstantClass.noSuchObject(sys_vars[2]))
    name = sys_vars[2];
  else if (!ConstantClass.noSuchObject(sys_vars[3]))
    name = sys_vars[3];
  else if (ConstantClass.noSuchObject(tmpname))
    return false;
  else
    name = tmpname;

  // Refreshes counters and mac_address before the model branch; the end of the poll uses
  // mac_address for MAC_ADDRESS and for the database-insert decision.
  loadIfTablePktData();

  // While the model is unknown, the sysName text is fed to setModel as a model string, so the
  // branch chosen below can change within this same poll.
  if(MODELTYPE == ConstantClass.MODEL_UNKNOWN) {
   snmpd.setupPDU_for_get(".1.3.6.1.2.1.1.5.0");
   version = snmpd.snmpGet();
   if(version != null) {
    if(!version.equalsIgnoreCase("NULL")) {
     if( !version.equals("") ) {
      setModel(version);
     }
    }
   }
  }

  // single wlan devices
  if (MODELTYPE == ConstantClass.MODEL_EAP350 || MODELTYPE == ConstantClass.MODEL_EAP150V2 || MODELTYPE == ConstantClass.MODEL_EAP300V2 || MODELTYPE == ConstantClass.MODEL_EAP3660_PLUS ||
      MODELTYPE == ConstantClass.MODEL_EAP9550V2 || MODELTYPE == ConstantClass.MODEL_ECB350 || MODELTYPE == ConstantClass.MODEL_ENH200 || MODELTYPE == ConstantClass.MODEL_ENH200EXT ||
      MODELTYPE == ConstantClass.MODEL_ENH202EXT || MODELTYPE == ConstantClass.MODEL_ENH210EXT || MODELTYPE == ConstantClass.MODEL_ENH210 || MODELTYPE == ConstantClass.MODEL_ENH500 ||
      MODELTYPE == ConstantClass.MODEL_ERA150 || MODELTYPE == ConstantClass.MODEL_ENH500EXT || MODELTYPE == ConstantClass.MODEL_ENH202 || MODELTYPE == ConstantClass.MODEL_ENS200 ||
      MODELTYPE == ConstantClass.MODEL_ENS202 || MODELTYPE == ConstantClass.MODEL_ENS200EXT || MODELTYPE == ConstantClass.MODEL_ENS202EXT || MODELTYPE == ConstantClass.MODEL_ENS500 ||
      MODELTYPE == ConstantClass.MODEL_ENS500EXT || MODELTYPE == ConstantClass.MODEL_ALL0558N) {
   // Nine values in fixed slots: mode, uptime, channel, transmit power, firmware, country, client
   // count, system firmware version and SKU. A null result returns false.
   String[] enh200_oids = new String[9];
   enh200_oids[0] = PrivateMibClass.SingleWlanOpMode_oid;
   enh200_oids[1] = PrivateMibClass.upTime_oid;
   enh200_oids[2] = PrivateMibClass.SingleWlanChannel_oid;
   enh200_oids[3] = PrivateMibClass.SingleWlanTxPower_oid;
   enh200_oids[4] = PrivateMibClass.firmwareVersion_oid;
   enh200_oids[5] = PrivateMibClass.SingleWlanCountry_oid;
   enh200_oids[6] = ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.11.0";
   enh200_oids[7] = MeshMibClass.systemFirmwareVersion_oid;
   enh200_oids[8] = PrivateMibClass.skuType_oid;
   
   snmpd.setupPDU_for_getlist(enh200_oids);
   String[] enh200_vars = snmpd.snmpGetList();
   if(enh200_vars == null) {
    return false;
   }
   String mode = enh200_vars[0];

   if(mode != null) {
    if(!mode.equalsIgnoreCase("null")) { 
     // getModeId accepts both "3" and "label(3)" forms; ids the switch does not list give
     // L_UNKNOWN.
     int enh200mode = getModeId(mode);
     // map device mode id to operation mode (see getOpMode_str_orig)
     switch(enh200mode) {
      case ConstantClass.WLAN_OPMODE_AP:
       setOperationMode(ConstantClass.L_BRIDGE ,1);
       break;
      case ConstantClass.WLAN_OPMODE_STA:
       setOperationMode(ConstantClass.L_CLIENT_BRIDGE ,1);
       break;
      case ConstantClass.WLAN_OPMODE_WDS_AP:
       setOperationMode(ConstantClass.L_WDS_AP ,1);
       break;
      case ConstantClass.WLAN_OPMODE_WDS_BR:
       setOperationMode(ConstantClass.L_WDS_BR ,1);
       break;
      case ConstantClass.WLAN_OPMODE_WDS_STA:
       setOperationMode(ConstantClass.L_WDS_STATION ,1);
       break;
      case ConstantClass.WLAN_OPMODE_CR:
       setOperationMode(ConstantClass.L_CLIENT_ROUTER ,1);
       break;
      case ConstantClass.WLAN_OPMODE_APR:
       setOperationMode(ConstantClass.L_ROUTER ,1);
       break;
      case ConstantClass.WLAN_OPMODE_RP:
       setOperationMode(ConstantClass.L_REPEATER ,1);
       break;
      default:
       setOperationMode(ConstantClass.L_UNKNOWN ,1);
       break;
     }
    }
   }
   uptime = enh200_vars[1];
   // uptime change format
   try {
    // Moves the space to after the comma, so "2 days ,3:04" becomes "2 days, 3:04".
    uptime = uptime.replaceAll(" ,",", ");
   }
   catch(Exception e1) {}
   
   sku = enh200_vars[8];
   if(ConstantClass.noSuchObject2(sku)) {
     sku = "4";
   }

   channel = enh200_vars[2];
   txpower = enh200_vars[3];
   firmware = enh200_vars[4];
   // The country table is chosen in order: ALL0558N at firmware 1.0.3 or earlier uses its own
   // table, SKU "4" uses the AllNet table, and any other SKU uses the model-group lookup with
   // has_5g taken from Feature.SKU.
   if( MODELTYPE == ConstantClass.MODEL_ALL0558N && ConstantClass.versionSmallThenAndEquals(firmware, "1.0.3")) {
     country = decodeCountryAll0558N_v103(enh200_vars[5]);
   }
   else {
     if (sku.equals("4")) {
       country = decodeCountryAllNet(enh200_vars[5]);
     }
     else {
       has_5g = false;
       if (Feature.SKU[MODELTYPE] == 1)
         has_5g = true;
       
       country = decodeCountrySku(has_5g, enh200_vars[5]);
     }
   }
   
   noofclient = enh200_vars[6];
   version = enh200_vars[7];
   // These 5 GHz models set radiotype 2, and the rest 1; getRadioFreq uses it to choose the
   // channel table and default channel.
   if(MODELTYPE == ConstantClass.MODEL_ENS500 || MODELTYPE == ConstantClass.MODEL_ENS500EXT || MODELTYPE == ConstantClass.MODEL_ENH500 || MODELTYPE == ConstantClass.MODEL_ENH500EXT || MODELTYPE == ConstantClass.MODEL_ALL0558N) {
    radiotype = 2;
   }
   else {
    radiotype = 1;
   }
  }
  // dual radio devices
  else if (MODELTYPE == ConstantClass.MODEL_EAP600 || MODELTYPE == ConstantClass.MODEL_EAP600ROOTS || MODELTYPE == ConstantClass.MODEL_ENH700EXT || MODELTYPE == ConstantClass.MODEL_ECB600 ||
        MODELTYPE == ConstantClass.MODEL_ENH700PLUS || MODELTYPE == ConstantClass.MODEL_EAP900H || MODELTYPE == ConstantClass.MODEL_EAP1750H || MODELTYPE == ConstantClass.MODEL_ENH900EXT ||
        MODELTYPE == ConstantClass.MODEL_ENH1750EXT || MODELTYPE == ConstantClass.MODEL_ALL02860ND || MODELTYPE == ConstantClass.MODEL_ALL02880ND) {
    // Twelve slots, with the band chosen by model name: ENH220EXT is 2.4 GHz only, ENSTATIONAC is
    // 5 GHz only, and others are dual. For 2.4 GHz only, slots 8 to 10 repeat the 2.4 GHz objects;
    // for 5 GHz only, slots 0, 2, 3 and the country use the 5 GHz objects.
    String[] eap600_oids = new String[12];
    int model_radio_type = ConstantClass.RADIO_DUAL;
    if (this.getModelName().equalsIgnoreCase("ENH220EXT"))
      model_radio_type = ConstantClass.RADIO_2G_ONLY;
    else if (getModelName().equalsIgnoreCase("ENSTATIONAC"))
      model_radio_type = ConstantClass.RADIO_5G_ONLY;
    eap600_oids[0] = PrivateMibClass.wlan24GOpMode_oid;
    eap600_oids[1] = PrivateMibClass.upTime_oid;
    eap600_oids[2] = PrivateMibClass.wlan24GChannel_oid;
    eap600_oids[3] = PrivateMibClass.wlan24GTxPower_oid;
    eap600_oids[4] = PrivateMibClass.firmwareVersion_oid;
    if (model_radio_type == ConstantClass.RADIO_5G_ONLY) //for 5g only must be config to 5g
      eap600_oids[5] = PrivateMibClass.wlan5GCountry_oid;
    else
      eap600_oids[5] = PrivateMibClass.wlan24GCountry_oid;
    eap600_oids[6] = ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.11.0";
    eap600_oids[7] = MeshMibClass.systemFirmwareVersion_oid;
    eap600_oids[8] = PrivateMibClass.wlan5GOpMode_oid;
    eap600_oids[9] = PrivateMibClass.wlan5GChannel_oid;
    eap600_oids[10] = PrivateMibClass.wlan5GTxPower_oid;
    eap600_oids[11] = PrivateMibClass.skuType_oid;
    if (model_radio_type == ConstantClass.RADIO_2G_ONLY) { //for 2g only must be config to 2.4g
      eap600_oids[8] = PrivateMibClass.wlan24GOpMode_oid;
      eap600_oids[9] = PrivateMibClass.wlan24GChannel_oid;
      eap600_oids[10] = PrivateMibClass.wlan24GTxPower_oid;
    }else if (model_radio_type == ConstantClass.RADIO_5G_ONLY) { //for 5g only must be config to 5g
      eap600_oids[0] = PrivateMibClass.wlan5GOpMode_oid;
      eap600_oids[2] = PrivateMibClass.wlan5GChannel_oid;
      eap600_oids[3] = PrivateMibClass.wlan5GTxPower_oid;
    }
    snmpd.setupPDU_for_getlist(eap600_oids);
    String[] eap600_vars = snmpd.snmpGetList();
    // Also rejects a reply with fewer than ten values.
    if (eap600_vars == null || eap600_vars.length < 10) {
      return false;
    }
    String mode1 = eap600_vars[0];
    String mode2 = eap600_vars[8];
    // Clearing mode2 on the single-band models keeps the 5 GHz reset check below from firing for
    // them.
    if (getModelName().equalsIgnoreCase("ENH220EXT") || getModelName().equalsIgnoreCase("ENSTATIONAC"))
      mode2 = null;
    // When radio 1 reports 9 or 10 and radio 2 reports anything but 1, this writes 1 to the 5 GHz
    // mode object through a target set up with false, then restores the true target. A non-zero
    // result shows an error dialog. Unlike getModeId, parseInt here needs plain digits.
    if ((mode1 != null) && (Integer.parseInt(mode1)==9 || Integer.parseInt(mode1)==10) &&
        (mode2 != null) && Integer.parseInt(mode2)!=1){
      // reset the 5GHz radio to AP mode
      snmpd.setupTarget(IPADDRESS, false);
      snmpd.setupPDU_for_set(PrivateMibClass.wlan5GOpMode_oid, "1", ConstantClass.TYPE_INTEGER);
      int out = snmpd.snmpSet();
      snmpd.setupTarget(IPADDRESS, true);
      if (out != 0)
        JOptionPane.showMessageDialog(this, "Error when reseting operation mode to 5GHz AP mode!", "Error", JOptionPane.ERROR_MESSAGE);
    }
    if(mode1 != null) {
      if(!mode1.equalsIgnoreCase("null")) {
        int eap600mode = getModeId(mode1);
        // Ids 1 to 10 index L_OPMODE directly; anything else uses the entry for
        // WLAN_OPMODE_UNKNOWN.
        if(eap600mode > 0 && eap600mode <= 10) {
          setOperationMode(ConstantClass.L_OPMODE[eap600mode] ,1);
        }
        else {
          setOperationMode(ConstantClass.L_OPMODE[ConstantClass.WLAN_OPMODE_UNKNOWN] ,1);
        }
      }
    }
    if(!ConstantClass.noSuchObject2(mode2)) {
      int eap600mode = getModeId(mode2);
      if(eap600mode > 0 && eap600mode <= 10) {
        setOperationMode(ConstantClass.L_OPMODE[eap600mode] ,2);
      }
      else {
        setOperationMode(ConstantClass.L_OPMODE[ConstantClass.WLAN_OPMODE_UNKNOWN] ,2);
      }
    }
    uptime = eap600_vars[1];
    // uptime change format
    try {
      uptime = uptime.replaceAll(" ,",", ");
    }
    catch(Exception e1) {}
    
    // SKU falls back to "4" when null or reported as missing in either spelling.
    sku = eap600_vars[11];
    if (sku == null || sku.equalsIgnoreCase("noSuchInstance") || sku.equalsIgnoreCase("noSuchObject"))
      sku = "4";
    // A dual radio stores "2.4|5" pairs such as "6|36", which getChannel, getPower and
    // getPowerLevel split on the pipe; a single-band model stores only its band's value.
    if (model_radio_type == ConstantClass.RADIO_DUAL) {
      channel = eap600_vars[2] + "|" + eap600_vars[9];
      txpower = eap600_vars[3] + "|" + eap600_vars[10];
    }
    else if (model_radio_type == ConstantClass.RADIO_2G_ONLY) {
      channel = eap600_vars[2];
      txpower = eap600_vars[3];
    }
    else if (model_radio_type == ConstantClass.RADIO_5G_ONLY) {
      channel = eap600_vars[9];
      txpower = eap600_vars[10];
    }
    firmware = eap600_vars[4];
    if (sku.equals("4"))
      country = decodeCountryAllNet(eap600_vars[5]);
    else {
      has_5g = false;
      if (Feature.SKU[MODELTYPE] == 1)
        has_5g = true;
      
      country = decodeCountrySku(has_5g, eap600_vars[5]);
      
    }
    noofclient = eap600_vars[6];
    version = eap600_vars[7];
    radiotype = 1;
  }
  else if (MODELTYPE == ConstantClass.MODEL_EAP300 || MODELTYPE == ConstantClass.MODEL_EAP150 || MODELTYPE == ConstantClass.MODEL_ECB300 || MODELTYPE == ConstantClass.MODEL_ECB150 || MODELTYPE == ConstantClass.MODEL_EAP100) {
    // Older EAP and ECB models: seven enterprise values, mode ids 0 to 5 mapped by the switch
    // below, and a country fixed to "Unknown".
    String[] eap_oids = new String[7];
    eap_oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.1.0";
    eap_oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.5.0";
    eap_oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.6.0";
    eap_oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.5.1.9.0";
    eap_oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".100.1.9.0";
    eap_oids[5] = ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.11.0";
    eap_oids[6] = MeshMibClass.systemFirmwareVersion_oid;
    snmpd.setupPDU_for_getlist(eap_oids);
    String[] eap_vars = snmpd.snmpGetList();
    if(eap_vars == null) {
      return false;
    }
    String mode = eap_vars[0];
    if(mode != null) {
      if(!mode.equalsIgnoreCase("null")) {
        int eapmode = getModeId(mode);
        switch(eapmode) {
          case 0:
            setOperationMode(ConstantClass.L_BRIDGE, 1);
            break;
          case 1:
            setOperationMode(ConstantClass.L_CLIENT_BRIDGE, 1);
            break;
          case 2:
            setOperationMode(ConstantClass.L_WDS_BR, 1);
            break;
          case 3:
            setOperationMode(ConstantClass.L_REPEATER, 1);
            break;
          case 4:
            setOperationMode(ConstantClass.L_WDS_AP, 1);
            break;
          case 5:
            setOperationMode(ConstantClass.L_ROUTER, 1);
            break;
          default:
            setOperationMode(ConstantClass.L_UNKNOWN, 1);
            break;
        }
      }
    }
    uptime = eap_vars[1];
    channel = eap_vars[2];
    txpower = eap_vars[3];
    firmware = eap_vars[4];
    country = "Unknown";
    noofclient = eap_vars[5];
    version = eap_vars[6];
    radiotype = 1;
  }
  else if (MODELTYPE == ConstantClass.MODEL_ALL02850N) {
    // Same layout as the branch above, but the enterprise objects sit without the ".100" arc and
    // the version comes from a private object.
    String[] eap_oids = new String[7];
    eap_oids[0] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.1.0";
    eap_oids[1] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.5.0";
    eap_oids[2] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.6.0";
    eap_oids[3] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".5.1.9.0";
    eap_oids[4] = ".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.9.0";
    eap_oids[5] = ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.11.0";
    eap_oids[6] = ".1.3.6.1.4.1" + VersionClass.HEADER + "2.1.10.0";
    snmpd.setupPDU_for_getlist(eap_oids);
    String[] eap_vars = snmpd.snmpGetList();
    if(eap_vars == null) {
      return false;
    }
    String mode = eap_vars[0];
    if(mode != null) {
      if(!mode.equalsIgnoreCase("null")) {
        int eapmode = getModeId(mode);
        switch(eapmode) {
          case 0:
            setOperationMode(ConstantClass.L_BRIDGE, 1);
            break;
          case 1:
            setOperationMode(ConstantClass.L_CLIENT_BRIDGE, 1);
            break;
          case 2:
            setOperationMode(ConstantClass.L_WDS_BR, 1);
            break;
          case 3:
            setOperationMode(ConstantClass.L_REPEATER, 1);
            break;
          case 4:
            setOperationMode(ConstantClass.L_WDS_AP, 1);
            break;
          case 5:
            setOperationMode(ConstantClass.L_ROUTER, 1);
            break;
          default:
            setOperationMode(ConstantClass.L_UNKNOWN, 1);
            break;
        }
      }
    }
    uptime = eap_vars[1];
    channel = eap_vars[2];
    txpower = eap_vars[3];
    firmware = eap_vars[4];
    country = "Unknown";
    noofclient = eap_vars[5];
    version = eap_vars[6];
    radiotype = 1;
  }
  // The scanned MAC replaces MAC_ADDRESS only while it holds the all-zero placeholder; an empty or
  // real MAC is kept.
  if (MAC_ADDRESS.equals("00:00:00:00:00:00"))
    MAC_ADDRESS = mac_address;
  // The alias store is keyed by IP and MAC, so the pair is updated first and the alias then
  // re-read for the current pair.
  InternalSetting.APALIAS.updateAliasMac(IPADDRESS, MAC_ADDRESS);
  ALIAS = InternalSetting.APALIAS.getAlias(IPADDRESS, MAC_ADDRESS);
  // Without a stored alias, the device name becomes the alias and is saved; ALL02850N uses sysName
  // for this. An empty or "null" name leaves "Undefined".
  if (ALIAS.equals("Undefined")) {
    if (MODELTYPE==ConstantClass.MODEL_ALL02850N)
      name = sys_vars[0];
    if (!name.equalsIgnoreCase("null") && !name.equals("")) {
      ALIAS = name;
       InternalSetting.APALIAS.setAlias(IPADDRESS, MAC_ADDRESS, name);
    }
  }

  // Label visibility follows the map settings unless forceSwitchLabel suspended it.
  apLabel.setText(getDisplayingName());
      if(!LABEL_SUSPENDED) {
       apLabel.setVisible(mci.showLabel());
       apModel.setVisible(mci.showModelName());
      }
  // The map's node list receives only radio 1's mode.
  mci.updateNodeList(IPADDRESS, MAC_ADDRESS, OPERATINGMODE_1, model);

  // close reboot progress in all the cases
            closeRebootProgress();
  // A row is inserted only when the interface scan found a MAC.
  if(!mac_address.equals("")){
   insertToDB();
  }

  setApToolTipText();
  return true;
 } // end of loadPktData()

 /**
  * Null or "null" give 0. A bracketed id is taken from inside the brackets, so "AP(3)" gives 3,
  * and text without brackets is trimmed and parsed, so "3 " gives 3. Non-numeric text throws
  * NumberFormatException to the caller.
  */
 private int getModeId(String mode) {
  if(mode == null) return 0;
  if(mode.equalsIgnoreCase("null")) return 0;
  mode = mode.trim();
  int position = mode.indexOf("(");
  if(position != -1) {
   mode = mode.substring(position + 1, mode.indexOf(")"));
  }
  return Integer.parseInt(mode);
 }
 /**
  * Drops any fraction, then scales by digit count in steps of 1000, keeping four significant
  * digits when the leading part is shorter than four. Traces: "1234.5" gives "1.234K", "1234567"
  * gives "1.234M", "12345678901" gives "12.34G", "999" stays "999", and empty text gives "0".
  */
 private String round(String val) {
  if(val==null) return "";
  if(val.equalsIgnoreCase("NULL")) return "";
  int index = val.indexOf(".");
  String out = "";
   if ( index != -1 ) {
    val = val.substring(0,val.indexOf("."));
   }
   if ( val.length() > 9 ) {
    out = val.substring(0,val.length()-9);
    if ( out.length() < 4 ) {
      out += "." + val.substring(val.length()-9,val.length()-9+(4-out.length()));
    }
    out += "G";
   }
   else if ( val.length() > 6 ) {
      out = val.substring(0,val.length()-6);
      if ( out.length() < 4 )
       out += "." + val.substring(val.length()-6,val.length()-6+(4-out.length()));
      out += "M";
   }else if ( val.length() > 3 ){
    out = val.substring(0,val.length()-3);
      if ( out.length() < 4 )
       out += "." + val.substring(val.length()-3,val.length()-3+(4-out.length()));
    out += "K";
   }
   else
    out = val;
   if(out.equals("")) out="0";
  return out;
 }

 /**
  * Hands out the same session the polls use, so requests made on it share the one PDU.
  */
 public SNMPClass getTarget() {
  return snmpd;
 }

 public int getRadioType() {
  return radiotype;
 }

 /**
  * Reads only the first radio's value. "null" gives 0, values above 25 give 25 ("30|17" gives 25),
  * and text that does not parse, such as "Auto" or "15dBm" left by getPower, gives 10.
  */
 public double getPowerLevel() { // capped at 25
  try {
   if(txpower.equalsIgnoreCase("null")) return 0;
   int index = txpower.indexOf("|");
   double level = 0;
   if(index != -1) {
    level = Double.parseDouble(txpower.substring(0, index));
   }
   else {
    level = Double.parseDouble(txpower);
   }
   if(level > 25) {
    return 25;
   }
   else {
    return level;
   }
  }
  catch(Exception e) {
   return 10;
  }

 }

 /**
  * Also rewrites the field itself to "0" when it is null or "NULL"/"null".
  */
 public String getNumOfClient() {
  if(noofclient==null || noofclient.equals("NULL") || noofclient.equals("null"))
   noofclient = "0";
  return noofclient;
 }
 /**
  * Non-numeric text gives 0.
  */
 public int getNumOfClient_int() {
  try {
   return Integer.parseInt(noofclient);
  } catch (NumberFormatException e) {
   return 0;
  }
 }
 /**
  * Overwrites channel with display text: missing values become "Unknown" and "0" becomes "Auto",
  * so "0|36" becomes "Auto|36". This is why getRadioFreq also accepts "Auto".
  */
 public String getChannel() {
  String[] split = channel.split("\\|");
  channel = "";
  for(int i=0; i<split.length; i++) {
   if(ConstantClass.noSuchObject3(split[i])) {
    split[i] = "Unknown";
   }
   else if(split[i].equals("0")) {
    split[i] = "Auto";
   }
   channel += split[i];
   if(i != split.length-1) {
    channel += "|";
   }
  }
  return channel;
 }
 /**
  * Uses the first channel, defaulting to 6 when radiotype is 1 and to 104 otherwise if the value
  * is missing, "Auto" or unparsable. It then scans the matching band's table, where the last row
  * with that channel wins; with no row found, the result stays at 2437.
  */
 public int getRadioFreq() {
  String[] split = channel.split("\\|");
  int intChannel = 0;
  int freqDef = 2437;
  try {
   if( ConstantClass.noSuchObject3(split[0]) || split[0].equalsIgnoreCase("Auto")) {
    if(radiotype == 1) intChannel = 6;
    else intChannel = 104;
   }
   else {
    intChannel = Integer.parseInt(split[0]);
   }
  } catch (Exception mue) {
   mue.printStackTrace();
   if(radiotype == 1) intChannel = 6;
   else intChannel = 104;
  }
  if(radiotype == 1) {
   for(int i=0; i<ConstantClass.CHANNEL_FREQ_2G.length; i++) {
    if(ConstantClass.CHANNEL_FREQ_2G[i][0] == intChannel) {
     freqDef = ConstantClass.CHANNEL_FREQ_2G[i][1];
    }
   }
  }
  else {
   for(int i=0; i<ConstantClass.CHANNEL_FREQ_5G.length; i++) {
    if(ConstantClass.CHANNEL_FREQ_5G[i][0] == intChannel) {
     freqDef = ConstantClass.CHANNEL_FREQ_5G[i][1];
    }
   }
  }
  return freqDef;
 } // end of getRadioFreq()
 public String getPower() {

  // Each call makes two GETs for the green power object, one for the existence check and one for
  // its value.
  String[] split = txpower.split("\\|");

  // green power on: show every radio as Auto
  if(!ConstantClass.noSuchObject(snmpd, null, PrivateMibClass.wlanGreenPower_oid)
     && ConstantClass.getObjVal(snmpd, null, PrivateMibClass.wlanGreenPower_oid).equals("1")) {
    // Setting every radio to "0" makes the loop below print "Auto".
    for(int i=0 ; i<split.length ; i++) split[i] = "0";
  }

  // Overwrites txpower with display text: 9999 becomes "MAX", 0 becomes "Auto", other values get a
  // "dBm" suffix, and text already formatted is kept. Until the next poll, getPowerLevel reads this
  // text, and "Auto" or "15dBm" do not parse, giving 10.
  txpower = "";
  for(int i=0; i<split.length; i++) {
    if (split[i].endsWith("dBm") || split[i].equals("MAX") || split[i].equals("Auto") || split[i].equals("Unknown"))
      txpower += split[i];
    else if (split[i].equals("9999"))
      txpower += "MAX";
    else if(ConstantClass.noSuchObject3(split[i]))
      txpower += "Unknown";
   else if(split[i].equals("0"))
    txpower += "Auto";
   else {
    txpower += split[i];
    txpower += "dBm";
   }
   if(i != split.length-1) {
    txpower += "|";
   }
  }
  return txpower;
 }

 public String getUptime() {
  return uptime;
 }

 public String getSysName() {
  return name;
 }

 /**
  * Parsing into an int gives 0 for totals above Integer.MAX_VALUE, such as "3000000000"; the long
  * getters return the full value.
  */
 public int getRx_int() {
  try {
   return Integer.parseInt(in_bytes);
  } catch (NumberFormatException e) {
   return 0;
  }
 }
 public int getTx_int() {
  try {
   return Integer.parseInt(out_bytes);
  } catch (NumberFormatException e) {
   return 0;
  }
 }

 public long getRx_long() {
  try {
   return Long.parseLong(in_bytes);
  } catch (NumberFormatException e) {
   return 0;
  }
 }
 public long getTx_long() {
  try {
   return Long.parseLong(out_bytes);
  } catch (NumberFormatException e) {
   return 0;
  }
 }

 public String getRx() {
  return round(in_bytes);
 }
 public String getTx() {
  return round(out_bytes);
 }
 /**
  * Packets and bytes are each scaled by round, as in "1.234K / 12.34M".
  */
 public String getInData() {
  String val = "";
  val = round(in_packet) + " / " + round(in_bytes);
  return val;
 }
 public String getOutData() {
  String val = "";
  val = round(out_packet) + " / " + round(out_bytes);
  return val;
 }
 /**
  * Errors and discards are shown as raw totals without scaling.
  */
 public String getInErr() {
  String val = "";
  val = in_error + " / " + in_discard;
  return val;
 }
 public String getOutErr() {
  String val = "";
  val = out_error + " / " + out_discard;
  return val;
 }

 public String getMacAddress() {
  return MAC_ADDRESS;
 }

 /**
  * Falls back to "Unknown" before setModel has run; getModelName returns the same, so the
  * model-name checks in loadPktData compare display names.
  */
 public String getDisplayName() {
  if(model_display_name.equals("")) {
   return "Unknown";
  }
  return model_display_name;
 }
 public String getModelName() {
  return getDisplayName();
 }

 public int getModelType() {
  return MODELTYPE;
 }

 public String getCountry() {
  return country;
 }

 public String getFwVersion() {
  return version;
 }

 /**
  * HAP1000 and M9000 report the firmware from the version field; all other models use firmware.
  */
 public String getFirmwareName() {
  if(MODELTYPE == ConstantClass.MODEL_HAP1000 || MODELTYPE == ConstantClass.MODEL_M9000) {
    return version;
  }
  return firmware;
 }

 public void setMac(String mac) {
  MAC_ADDRESS = mac;
 }

 public void setMacList(Vector maclist) {
  MACLISTX = maclist;
 }

 /**
  * Stores the id and then runs a full, blocking poll.
  */
 public void setInterfaceId(int id) {
  interfaceId = id;
  loadPktData();
 }
 public long getLastUpdate() {
  return UPDATE_TIME;
 }
 /**
  * Moves both radios to offline, radio 2 only when present, which stops the Self_Timer. It then
  * marks the node off on the map, decrements the map's counter and posts a timeout message.
  */
 public void turnoff() {
  setOperationMode(ConstantClass.L_OFF,1);
  if(OPERATINGMODE_2 != ConstantClass.L_NA) {
   setOperationMode(ConstantClass.L_OFF,2);
  }
  mci.turnoff(IPADDRESS);
  mci.updateCounter(-1, true);
  mci.setStatusMsg(IPADDRESS + " timeout!");
 }
 public void setDraggable(boolean state) {
  DRAGABLE = state;
 }
 /**
  * Rebuilds the icons from the stored modes; an absent radio 2 gets a null icon, which clears it.
  */
 void resetIcon() {
  apIcon0.setIcon(getNodeIcon(getOperatingMode_1()));
  apIcon1.setIcon(getNodeIcon(getOperatingMode_2()));
  apLabel.setForeground(fontcolor);
  apModel.setForeground(fontcolor);
  if(!LABEL_SUSPENDED) {
    apLabel.setVisible(ipIsVisible);
    apModel.setVisible(ipIsVisible);
  }
  this.repaint();
  this.revalidate();
 } // end of resetIcon()

 /**
  * Ignores meta-button releases, releases on a locked map, and releases that end no drag. The
  * mouse point is moved from panel to map coordinates by adding the panel location, then the press
  * offset is subtracted. Example: panel at (200,100), press offset (10,5), release at panel point
  * (30,15) gives (220,110). The result is clamped so the node stays inside the map's preferred
  * size.
  */
 void this_mouseReleased(MouseEvent e) {
  if(e.isMetaDown() || mci.getLocked()) {
   return;
  }
  if(DRAGGED) {
   // FOR NODE POSITION
   Point mousePt = e.getPoint();
   Point fieldPt = this.getLocation();
   this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

   Dimension framesize = mci.getMapPreferredSize();
   Dimension size = this.getSize();
   int x = (int)fieldPt.getX();
   int y = (int)fieldPt.getY();
   mousePt.translate(x,y);
   int new_x = (int)mousePt.getX() - OLD_X;
   int new_y = (int)mousePt.getY() - OLD_Y;
   int corner_x = size.width + new_x;
   int corner_y = size.height + new_y;
   if(corner_x > framesize.getWidth()) {
    new_x = framesize.width - size.width;
   }
   if(new_x < 0) {
    new_x = 0;
   }
   if(corner_y > framesize.getHeight()) {
    new_y = framesize.height - size.height;
   }
   if(new_y < 0) {
    new_y = 0;
   }
   // DRAGGED is cleared only after the final placement, so a click without a drag never reaches
   // this block.
   setLocationXY(new_x, new_y);
   DRAGGED = false;

   mci.setAPDragging(DRAGGED);
   mci.refreshMap();
  } // if(DRAGGED)
 } // end of this_mouseReleased(MouseEvent)

 public void setInterface(InterfaceDMapContainer mci) {
  this.mci = mci;
 }
 void this_mouseClicked(MouseEvent e) {
 }

 /**
  * Needs an unlocked map, a non-meta button, DRAGABLE set and login level 1. Each motion event
  * moves the node with the same offset-and-clamp arithmetic as release, then redraws the map.
  */
 void this_mouseDragged(MouseEvent e) {
  if(e.isMetaDown() || mci.getLocked()) {
   return;
  }
  if(! DRAGABLE) {
   return;
  }
  if(VersionClass.LOGGED_IN_LEVEL != 1) {      // only login level 1 may move nodes
   return;
  }
  this.setCursor(new Cursor(Cursor.MOVE_CURSOR));

  // FOR NODE POSITION
  Point mousePt = e.getPoint();
  Point fieldPt = this.getLocation();

  Dimension framesize = mci.getMapPreferredSize();
  Dimension size = this.getSize();
  int x = (int)fieldPt.getX();
  int y = (int)fieldPt.getY();

  mousePt.translate(x,y);
  int new_x = (int)mousePt.getX() - OLD_X;
  int new_y = (int)mousePt.getY() - OLD_Y;
  int corner_x = size.width + new_x;
  int corner_y = size.height + new_y;
  if(corner_x >= framesize.getWidth()) {
   new_x = framesize.width - size.width;
  }
  if(new_x < 0) {
   new_x = 0;
  }
  if(corner_y >= framesize.getHeight()) {
   new_y = framesize.height - size.height;
  }
  if(new_y < 0) {
   new_y = 0;
  }
  setLocationXY(new_x, new_y);
  DRAGGED = true;
  mci.setAPDragging(DRAGGED);
  mci.refreshMap();
 } // end of this_mouseDragged(MouseEvent)

 /**
  * Records where inside the panel the press landed. getMousePosition returns null when the pointer
  * is not over the panel, and the caught exception then keeps the previous offset.
  */
 void this_mousePressed(MouseEvent e) {
   if(mci.getLocked()) {
    return;
   }
   if(e.isMetaDown()) {
    return;
   }
   if(! DRAGABLE) {
    return;
   }
   try {
    OLD_X = this.getMousePosition().x;
    OLD_Y = this.getMousePosition().y;
   }catch (NullPointerException ee) { }
 } // end of this_mousePressed(MouseEvent)

 /**
  * Labels turn red on hover; mouseExited restores fontcolor.
  */
 void this_mouseEntered(MouseEvent e) {
  apLabel.setForeground(Color.red);
  apModel.setForeground(Color.red);
  this.setCursor(new Cursor(Cursor.HAND_CURSOR));
 }

 void this_mouseExited(MouseEvent e) {
  apLabel.setForeground(fontcolor);
  apModel.setForeground(fontcolor);
 }

 double getLocationX() {
  return Xpoint;
 }
 double getLocationY() {
  return Ypoint;
 }
 /**
  * Keeps the double coordinates and truncates them to ints for the Swing location.
  */
 void setLocationXY(double x, double y) {
  Xpoint = x;
  Ypoint = y;
  this.setLocation((int)Xpoint,(int)Ypoint);
 }
 void setLocationXY(Point pt) {
  this.setLocationXY(pt.getX(),pt.getY());
 }

 public String getIP() {
  return IPADDRESS;
 }

 /**
  * Renames the panel and label, but the SNMP target follows the new IP only at the next
  * loadPktData.
  */
 public void setIP(String ip) {
  setName(ip);
  IPADDRESS = ip;
  apLabel.setText(getDisplayingName());
 }

 Vector getMacList() {
  return MACLISTX;
 }

 Vector getNeighbourList() {
  return NeighbourList;
 }

 /**
  * A full poll followed by a client list reload.
  */
 public void refresh() {
  loadPktData();
  loadUserData();
 } // end of refresh()

 /**
  * Maps each mode constant to its icon. The offline and mesh checks come first, L_NA returns null
  * to clear the optional second icon, and any unmatched value gets the unknown icon.
  */
 private ImageIcon getNodeIcon(int mode) {
  if (mode == ConstantClass.L_OFF) {
    return nodeoff;
  }else if(mode == ConstantClass.L_MESH_AP) {
   return meshap;
  }
  else if(mode == ConstantClass.L_MESH_ONLY) {
   return meshonly;
  }
  if (mode == ConstantClass.L_GW) {
    return nodegateway;
  }
  else if(mode == ConstantClass.L_RELAY) {
   return noderelay;
  }
  else if(mode == ConstantClass.L_CRELAY) {
   return nodecr;
  }
  else if(mode == ConstantClass.L_ROUTER) {
   return noderouter;
  }
  else if(mode == ConstantClass.L_BRIDGE) {
   return nodebridge;
  }
  else if(mode == ConstantClass.L_WDS_AP) {
    return nodewds;
  }
  else if(mode == ConstantClass.L_WDS_STATION) {
    return nodewdssta;
  }
  else if(mode == ConstantClass.L_WDS_BR) {
    return nodewdsbr;
  }
  else if(mode == ConstantClass.L_REPEATER) {
    return noderepeater;
  }
  else if(mode == ConstantClass.L_CLIENT_BRIDGE) {
    return nodeclientbridge;
  }
  else if(mode == ConstantClass.L_CLIENT_ROUTER) {
    return nodeclientrouter;
  }
  else if(mode == ConstantClass.L_WDS_ROUTER) {
    return nodewdsrouter;
  }
  else if(mode == ConstantClass.L_NA) {
    return null;    // optional second radio
  }
  return nodeunknown;
 } // end of getNodeIcon(int)

 void LogToFile(String string) {
 }

 public String getAlias() {
  return ALIAS;
 }


 /**
  * Saves the alias under the current IP and MAC before updating the field and label.
  */
 public void setAlias(String name) {
  InternalSetting.APALIAS.setAlias(IPADDRESS ,MAC_ADDRESS, name);
  ALIAS = name;
  apLabel.setText(getDisplayingName());
 }
 /**
  * Applies the map's label settings even while LABEL_SUSPENDED is set, unlike loadPktData and
  * resetIcon.
  */
 public void changeDisplayLabelType() {
  apLabel.setText(getDisplayingName());
  apLabel.setVisible(mci.showLabel());
  apModel.setVisible(mci.showModelName());
 }
 /**
  * Passing false hides both labels and suspends later automatic visibility changes; passing true
  * shows them and lifts the suspension.
  */
 public void forceSwitchLabel(boolean state) {
  LABEL_SUSPENDED = !state;
  apLabel.setVisible(state);
  apModel.setVisible(state);
 }

 /**
  * Uses Vector.contains, so the match is by equals on the neighbour string.
  */
 boolean isBlocked(String neighbour, Vector blocklist) {
  if(blocklist.contains(neighbour)) {
   return true;
  }
  return false;
 }

 /**
  * Starts a doradosnmpwalk thread on the shared session and returns at once.
  */
 public void loadSnmp(String ip) {
  doradosnmpwalk snmpwalker = new doradosnmpwalk(snmpd, this);
  snmpwalker.start();
 } // end of loadSnmp(String)

 // DB INSERTING DATA FOR AP RECORD
 public void insertToDB() {
  Date date = new Date();
  Timestamp curTime = new Timestamp(date.getTime());
  PreparedStatement ps = ldb.getPreparedStatement("INSERT INTO aprecord VALUES (DEFAULT, ?, ?, ?, ?, ?, ?, ?)");
  try{
   int status = getOperatingMode_1();

   ps.setString(1, getMacAddress());
   ps.setString(2, getIP());
   ps.setLong(3, getTx_long());
   ps.setLong(4, getRx_long());
   ps.setInt(5, getNumOfClient_int());
   ps.setTimestamp(6, Timestamp.valueOf(VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss")));
   ps.setString(7, (status != 0)? "Active":"Inactive");
   ps.executeUpdate();
   // Each insert is committed on its own.
   ldb.commit();
   ps.close(); ps = null;
  }
  catch (Exception ex) {
   System.err.println("ERROR WHILE INSERT");
   ex.printStackTrace();
  }
  finally {
   if(ps != null) {
    try { ps.close(); } catch (Exception ex2) {}
   }
  }
 }

 /**
  * Older EAP and ECB models get a 40 second timeout and all others 60; the bar's maximum is the
  * timeout plus 3, for example 63. RebootThread receives the timeout and this node and can drive
  * the bar through setRebootProgress and setRebootWaiting.
  */
 public void startReboot() {
    int timeout = 30;
    if (MODELTYPE == ConstantClass.MODEL_EAP150 || MODELTYPE == ConstantClass.MODEL_EAP300 || MODELTYPE == ConstantClass.MODEL_ECB150 || MODELTYPE == ConstantClass.MODEL_ECB300 || MODELTYPE == ConstantClass.MODEL_EAP100) {
      timeout = 40;
    } else {
      timeout = 60;
    }
   jRebootProgress.setMaximum(timeout + 3);
   jRebootProgress.setValue(0);
   jRebootProgress.setVisible(true);
   jRebootProgress.setIndeterminate(false);

  RebootThread rebootThread = new RebootThread();
  rebootThread.init(timeout, this);
  rebootThread.start();

 }

    public void setRebootProgress(int progress) {
    jRebootProgress.setValue(progress);
  }

  /**
   * Switches the bar to indeterminate mode, with no fixed progress value.
   */
  public void setRebootWaiting() {
    jRebootProgress.setIndeterminate(true);
  }

  /**
   * Called when a radio leaves the offline mode and at the end of each successful loadPktData, so
   * the bar closes once the device answers again.
   */
  public void closeRebootProgress() {
        jRebootProgress.setVisible(false);
  }

}
