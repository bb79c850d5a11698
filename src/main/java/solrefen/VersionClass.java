/*
 * Holds the application's branding and runtime settings as static fields, most of them filled at
 * class load from the fixed getter methods below. Static fields initialize in textual order, so
 * CUSTOMER_NAME is still empty when NMS_NAME, ENTERPRISE, IS_DORADO and CTMR are built, and
 * getCustomerName then returns its built-in default. loadCustomFile can later overwrite the
 * non-final fields from a key=value text file. It also recomputes NMS_NAME, ENTERPRISE and HEADER.
 * The final values derived at load (IS_DORADO, CTMR and the WLAN base OIDs) keep their load-time
 * values. Date helpers format the current or a given time with a caller-supplied SimpleDateFormat
 * pattern.
 */
package solrefen;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.LookAndFeel;

public class VersionClass
{
    /**
     * Customer name
     */
    public static String CUSTOMER_NAME = "";

    /**
     * Special Customer Configurable File
     */
    public static String CUSTOM_FILE = "./bin/custom.dat";

    /**
     * whether the current is evaluation version
     */
    public static boolean IS_EVALUATION = false;

    /**
     * product vesion
     */
    public static String VERSION=getVersion();

    /**
     * AP Configuration Tool name
     */
    public static String CONFIGURATOR_NAME = "ApConfigurator";

    /**
     * name of the device discovery tool
     */
    public static String DISCOVERY_NAME = "Discovery Tool";

    /**
     * images, icons path
     */
    public static String IMAGE_PATH1="./img/16.png";
    /**
     * Image paths; SPLASH_PATH, LOGO1_PATH and PNG16_PATH come from getters at load and can be
     * replaced by the SplashPicturePath, LOGO1_PATH and PNG16_PATH keys of the custom file.
     */
    public static String IMAGE_PATH2="./img/nmslogo.gif";
    public static String IMAGE_PATH3="./img/apconfiguratorlogo.gif";
    public static String IMAGE_PATH4="./img/backgroundlogo.gif";
    public static String IMAGE_PATH5="./img/frontlogo.gif";
    public static String SPLASH_PATH=getSplashPic();
    public static String LOGO1_PATH=getLOGO1();
    public static String PNG16_PATH = getPNG16();

    //Minimum memory limit required to run NMS
    public static int MIN_MEMORY = 20;

    //Look and feel package path
    public static String LOOK_AND_FEEL_PATH = "./jars/skin/coronaHthemepack.zip";

    /**
     * product name
     */
    public static String NMS_NAME=(VersionClass.IS_EVALUATION?"Examplecorp":getCustomerName())+" Zone Controller - Network Management Software";

    /**
     * enterpise name
     */
    public static String ENTERPRISE=VersionClass.IS_EVALUATION?"Examplecorp Holdings":getCustomerName()+" Network Inc.";

    /**
     * Foreground color of the version string of the splash screen
     */
    public static Color FOREGROUND = getFOREGROUND();

    /**
     * Offset position of the splash screen version string
     */
    public static int SPLASH_V_OFFSET_X=getSPLASH_V_OFFSET_X();
    /**
     * Default offsets are 220 and 340 from the getters; the SplashVersionStringOffset key replaces
     * both together.
     */
    public static int SPLASH_V_OFFSET_Y=getSPLASH_V_OFFSET_Y();

    /**
     * private MIB file path
     */
    public static final String TEST_PRIV_MIB_PATH = "./mib/private_mib/melberel_syntax_ok";
    /**
     * PRIV_MIB_PATH and MIB are final, so the custom file cannot change them.
     */
    public static final String PRIV_MIB_PATH = getPRIV_MIB_PATH();
    public static final String MIB = getMIBFile();
    /**
     * True when the upper-cased customer name occurs in the MIB path. With the built-in defaults,
     * the name returned by getCustomerName appears in the path returned by getMIBFile, so this is
     * true. It is computed once, before loadCustomFile can set CUSTOMER_NAME.
     */
    public static final boolean IS_DORADO = MIB.indexOf(getCustomerName().toUpperCase()) != -1;

    /**
     * Fixed paths to per-model private MIB files, all relative to the working directory.
     */
    public static final String PRIVATE_MIB_ALL0558N = "./mib/ALLNET-PRIVATE-MIB-ALL0558N.mib";
    public static final String PRIVATE_MIB_ALL02880ND = "./mib/ALLNET-PRIVATE-MIB-ALL02880ND.mib";
    public static final String PRIVATE_MIB_ALL02860ND = "./mib/ALLNET-PRIVATE-MIB-ALL02860ND.mib";
    public static final String PRIVATE_MIB_ALL02850N = "./mib/ALLNET-PRIVATE-MIB-ALL02850N.mib";

    public static final String PRIVATE_MIB_ENH200 = "./mib/MELBEREL-PRIVATE-MIB-ENH200.mib";
    public static final String PRIVATE_MIB_EAP350 = "./mib/MELBEREL-PRIVATE-MIB-EAP350.mib";
    public static final String PRIVATE_MIB_ENH500 = "./mib/MELBEREL-PRIVATE-MIB-ENH500.mib";
    public static final String PRIVATE_MIB_ENH700 = "./mib/MELBEREL-PRIVATE-MIB-ENH700EXT.mib";
    public static final String PRIVATE_MIB_ECB600 = "./mib/MELBEREL-PRIVATE-MIB-ECB600.mib";
    public static final String PRIVATE_MIB_EAP600 = "./mib/MELBEREL-PRIVATE-MIB-EAP600.mib";
    public static final String PRIVATE_MIB_ENH202 = "./mib/MELBEREL-PRIVATE-MIB-ENH202.mib";

    public static final String PRIVATE_MIB_ENS200 = "./mib/MELBEREL-PRIVATE-MIB-ENS200.mib";
    public static final String PRIVATE_MIB_ENS500 = "./mib/MELBEREL-PRIVATE-MIB-ENS500.mib";
    public static final String PRIVATE_MIB_ENS202 = "./mib/MELBEREL-PRIVATE-MIB-ENS202.mib";

    public static final String PRIVATE_MIB_ECB350 = "./mib/MELBEREL-PRIVATE-MIB-ECB350.mib";
    public static final String PRIVATE_MIB_ENH210 = "./mib/MELBEREL-PRIVATE-MIB-ENH210.mib";
    public static final String PRIVATE_MIB_ERA150 = "./mib/MELBEREL-PRIVATE-MIB-ERA150.mib";

    public static final String PRIVATE_MIB_EAP300V2 = "./mib/MELBEREL-PRIVATE-MIB-EAP300.mib";
    public static final String PRIVATE_MIB_EAP300 = "./mib/SENAO-ENTERPRISE-INDOOR-AP-CB-MIB.mib";
    public static final String PRIVATE_MIB_ECB300 = "./mib/SENAO-ENTERPRISE-ECB-MIB.mib";
    public static final String PRIVATE_MIB_EAP900H = "./mib/MELBEREL-PRIVATE-MIB-EAP900H.mib";

    /**
     * OID number
     */
    public static final String MELBEREL_OID = "14125";
    /**
     * Enterprise number constants; ENT_BASE_OID defaults to the same value as ALLNET_OID through
     * getCusOIDBase.
     */
    public static final String ALLNET_OID = "19935";
    public static final String EMPLUS_OID = "44292";
    /**
     * Not final: the PrivateEnterpriseNumber key of the custom file replaces it.
     */
    public static String ENT_BASE_OID = getCusOIDBase();

    /**
     * With the default enterprise number this is ".19935.1."; loadCustomFile rebuilds it whenever
     * ENT_BASE_OID changes.
     */
    public static String HEADER = "."+ENT_BASE_OID+".1.";

    /**
     * Prefixed with the standard SNMP private-enterprises arc. With the default number this gives
     * ".1.3.6.1.4.1.19935.2.2.9". It is fixed at class load, so a later PrivateEnterpriseNumber
     * change does not reach it.
     */
    public static final String SINGLE_RADIO_WLAN_BASE_OID = ".1.3.6.1.4.1."+ENT_BASE_OID+
                                                            ".2.2.9";
    /**
     * The 2.4 GHz base extends the single-radio base with ".1"; the 5 GHz base below uses branch
     * ".2.2.10.1" instead.
     */
    public static final String DUAL_RADIO_2G_WLAN_BASE_OID = ".1.3.6.1.4.1."+ENT_BASE_OID+
                                                             ".2.2.9.1";
    public static final String DUAL_RADIO_5G_WLAN_BASE_OID = ".1.3.6.1.4.1."+ENT_BASE_OID+
                                                             ".2.2.10.1";
    /**
     * customer use lower case name
     */
    public static final String CTMR = getCustomerName().toLowerCase();

    /**
     * Fully qualified class names of the companion applications, kept as strings.
     */
    public  static  final String APCONFIG_CLASS = "apconfigurator.apConfiguratorApp";
    public static final String DISCOVERY_CLASS = "discovery_tool.DiscoveryApp";
    public static final String LIVESTAT_CLASS = "livestatwindow.LiveStatApp";

    public static final long DEADLINE = 1143635200L;
    public static final boolean IS_TRIAL = true;

    public static final boolean LOCK_MAC=false;

    /**
     * Session state of the logged-in user, shared through these mutable statics.
     */
    public static String LOGGED_IN_USER="";
    public static int LOGGED_IN_LEVEL=1;

    /**
     * Initialized from the getters, so the defaults are (0,44,79) and (0,113,189). The
     * GradientColor keys replace them, and WebPasswordDialog reads gradientColor1 when it is
     * built.
     */
    public static Color gradientColor1 = get_gradientColor1();
    public static Color gradientColor2 = get_gradientColor2();
    /**
     * Unlike the gradient colors, these defaults are literals; only the TemplateColor keys change
     * them.
     */
    public static Color templateColor1 = new Color(4,71,126);
    public static Color templateColor2 = new Color(1,28,81);

    //whether to detect Kick off CPE has the same ipaddr with other have loaded bpe CPE or not.
    public static boolean DuplicateIpAddrDetect =true;

    // snmp trace log level
    public static int SnmpTraceLogLevel = 0;

    //auto start scan when NMS starts
    public static boolean AutoStartScan = true;

    //auto load existing map nodes after scan
    public static boolean AutoSaveReloadMapNodeList = true;

    //auto save mapnodelist to map file when scan
    public static final String AUTO_SAVE_MAP_FILE_PATH="./auto_save.map";

    //the timeout time that controller starts to process offline ap event
    public static int ApKeepAliveTimeout = 30;

    /**
     * Get product version
     * @return String
     */
    public static String getVersion()
    {
        /**
         * ver format: VERSION_BIG.VERSION_SMALL.VERSION_SMALLER
         */
        int MELBEREL_VERSION_BIG      = 3;
        // Three version triples are declared; only the assignment below decides which one is
        // returned.
        int MELBEREL_VERSION_SMALL    = 8;
        int MELBEREL_VERSION_SMALLER  = 3;

        int ALLNET_VERSION_BIG = 1;
        int ALLNET_VERSION_SMALL = 1;
        int ALLNET_VERSION_SMALLER = 7;

        int EMPLUS_VERSION_BIG = 1;
        int EMPLUS_VERSION_SMALL = 0;
        int EMPLUS_VERSION_SMALLER = 1;

        int VERSION_BIG      = 3;
        int VERSION_SMALL    = 8;
        int VERSION_SMALLER  = 3;

        // The returned version comes from the second triple, so getVersion yields "1.1.7".
        VERSION_BIG      = ALLNET_VERSION_BIG;
        VERSION_SMALL    = ALLNET_VERSION_SMALL;
        VERSION_SMALLER  = ALLNET_VERSION_SMALLER;

        // A zero third part is dropped, so a triple 1,1,0 would give "1.1" rather than "1.1.0".
        String version=VERSION_BIG+"."+VERSION_SMALL;
        if(VERSION_SMALLER!=0)
          version+="."+VERSION_SMALLER;

        return version;
    }

    /**
     * get customer name
     */
    public static String getCustomerName()
    {
        // A name set by the custom file wins; while CUSTOMER_NAME is empty, the fixed default is
        // returned, which is what the load-time fields see.
        if(!CUSTOMER_NAME.equals(""))
            return CUSTOMER_NAME;

        String name = "ALLNET";
        return name;
    }

    /**
     * get splash picture relative path
     */
    public static String getSplashPic()
    {
        // The getters here and below return fixed values that serve as the class-load defaults for
        // the matching static fields.
        String name = "./img/splash_allnet.jpg";
        return name;
    }

    /**
     * get logo1.png picture relative path
     * @return
     */
    public static String getLOGO1()
    {
        String name = "la/logo1_allnet.png";
        return name;
    }

    /**
     * get 16.png picture relative path
     * @return
     */
    public static String getPNG16()
    {
        String name = "la/16_allnet.png";
        return name;
    }

    /**
     * get oid based on customer
     * @return
     */
    public static String getCusOIDBase()
    {
        // Same value as ALLNET_OID; ENT_BASE_OID starts from this.
        String oid = "19935";
        return oid;
    }

    /**
     * get current system time and transfer format to String
     * @param format
     * @return String
     */
    public static String getCurrentTimeDate(String format)
    {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls. The English locale keeps month and day names English whatever the default locale
        // is. An invalid pattern makes the constructor throw IllegalArgumentException.
        DateFormat fmt0=new SimpleDateFormat(format, Locale.ENGLISH);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        return fmt0.format(calendar.getTime());
    }

    /**
     * transfer date format of Data
     * @param format
     * @param date
     * @return String
     */
    public static String convertTimeFormat(String format, Date date)
    {
        // Unlike getCurrentTimeDate, this uses the default locale, so text fields such as month
        // names follow the system language.
        DateFormat fmt0 = new SimpleDateFormat(format);
        return fmt0.format(date);
    }

    /**
     * get customer used look and feel
     * @return LookAndFeel
     */
    public static LookAndFeel getL_A_F()
    {
        // Always returns null, so callers must cope with a null look and feel.
        return null;
    }

    /**
     * get splash screen font color
     * @return Color
     */
    public static Color getFOREGROUND()
    {
         // White; the SplashVersionStringForegroundColor key replaces it.
         return new Color(255, 255, 255);
    }

    /**
     * get splash screen version string offset
     * @return int
     */
    public static int getSPLASH_V_OFFSET_X()
    {
        return 220;
    }

    public static int getSPLASH_V_OFFSET_Y()
    {
        return 340;
    }

    /**
     * get customer private mib directory
     * @return
     */
    public static String getPRIV_MIB_PATH()
    {
        String path = "./mib/allnet";
        return path;
    }

    /**
     * get customer's mib file
     * @return String
     */
    public static String getMIBFile()
    {
        String mib = "./mib/ALLNET-MESH-MIB.mib";
        return mib;
    }

    /**
     * get DialogDraw panel gradient color1
     * @return
     */
    public static Color get_gradientColor1()
    {
        return new Color(0, 44, 79);
    }

    /**
     * get DialogDraw panel gradient color2
     * @return
     */
    public static Color get_gradientColor2()
    {
        return new Color(0, 113, 189);
    }

    /**
     * load customer custom file.
     * @param filename String
     */
    public static void loadCustomFile(String filename)
    {
        // One index variable serves every trimming loop in the method.
        int i;
        FileReader fileIn = null;

        try
        {
            // A missing file raises FileNotFoundException, which is caught below; all fields then
            // keep their current values.
            File myFile = new File(filename);
            fileIn = new FileReader(myFile);
            LineNumberReader in = new LineNumberReader(fileIn);
            String line, tokens[], tokens2[], tokens3[];
            // Lines containing "#" anywhere are skipped whole, even when the "#" sits inside a
            // value, and so are empty lines.
            while ((line = in.readLine()) != null)
            {
                // Ignore the lines with # sign
                if (line.indexOf("#") != -1 || (line.equals("")))
                    continue;

                // Split the line into component pairs
                tokens = line.split("=");
                // The line is split on every "=", so only the part of a value before a second "="
                // survives. A matching key with no "=" makes tokens[1] throw; the catch below
                // stops reading, leaving earlier lines applied.
                for (i = 0; i < tokens.length; i++)
                    tokens[i] = tokens[i].trim();

                // Each key accepts the word "default" to keep the built-in value. The continue
                // then skips the remaining key checks, which cannot match anyway.
                if (tokens[0].equalsIgnoreCase("CustomerName"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // The value must be quoted: substring drops its first and last characters, so
                    // "XYZ" in quotes becomes XYZ. NMS_NAME and ENTERPRISE are rebuilt from it,
                    // but IS_DORADO and CTMR are not.
                    CUSTOMER_NAME = tokens[1].substring(1, tokens[1].length() - 1);
                    NMS_NAME=(VersionClass.IS_EVALUATION?"Examplecorp":CUSTOMER_NAME)+" Zone Controller - Network Management Software";
                    ENTERPRISE=(VersionClass.IS_EVALUATION?"Examplecorp Holdings":CUSTOMER_NAME)+" Network Inc.";
                }

                if (tokens[0].equalsIgnoreCase("PrivateEnterpriseNumber"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Unquoted, e.g. 14125 makes HEADER ".14125.1."; the final WLAN base OIDs keep
                    // the load-time number.
                    ENT_BASE_OID = tokens[1];
                    HEADER = "."+ENT_BASE_OID+".1.";
                }

                if (tokens[0].equalsIgnoreCase("LOGO1_PATH"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Quoted like CustomerName; the surrounding characters are stripped.
                    LOGO1_PATH = tokens[1].substring(1, tokens[1].length() - 1);
                }

                if (tokens[0].equalsIgnoreCase("PNG16_PATH"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    PNG16_PATH = tokens[1].substring(1, tokens[1].length() - 1);
                }

                if (tokens[0].equalsIgnoreCase("SplashPicturePath"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    SPLASH_PATH = tokens[1].substring(1, tokens[1].length() - 1);
                }

                if (tokens[0].equalsIgnoreCase("SplashVersionStringOffset"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Expected form is "(x, y)": splitting "(100, 200)" on the comma gives "(100"
                    // and " 200)". After trimming, the first loses its leading parenthesis and the
                    // second its trailing one, giving 100 and 200.
                    tokens2 = tokens[1].split(",");
                    for (i = 0; i < tokens2.length; i++)
                        tokens2[i] = tokens2[i].trim();

                    SPLASH_V_OFFSET_X = Integer.parseInt(tokens2[0].substring(1, tokens2[0].length()));
                    SPLASH_V_OFFSET_Y = Integer.parseInt(tokens2[1].substring(0, tokens2[1].length() - 1));
                }

                if (tokens[0].equalsIgnoreCase("SplashVersionStringForegroundColor"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    tokens3 = tokens[1].split(",");
                    for (i = 0; i < tokens3.length; i++)
                        tokens3[i] = tokens3[i].trim();

                    // Expected form "(r, g, b)", e.g. "(0, 44, 79)". The first part loses "(", the
                    // last loses ")", and the middle is parsed as is. A component outside 0 to 255
                    // makes Color throw, which ends the file reading.
                    int r = Integer.parseInt(tokens3[0].substring(1, tokens3[0].length()));
                    int g = Integer.parseInt(tokens3[1]);
                    int b = Integer.parseInt(tokens3[2].substring(0, tokens3[2].length() - 1));
                    FOREGROUND = new Color(r, g, b);
                }

                if (tokens[0].equalsIgnoreCase("GradientColor1"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    tokens3 = tokens[1].split(",");
                    for (i = 0; i < tokens3.length; i++)
                        tokens3[i] = tokens3[i].trim();

                    // Same "(r, g, b)" parsing as the foreground color.
                    int r = Integer.parseInt(tokens3[0].substring(1, tokens3[0].length()));
                    int g = Integer.parseInt(tokens3[1]);
                    int b = Integer.parseInt(tokens3[2].substring(0, tokens3[2].length() - 1));
                    gradientColor1 = new Color(r, g, b);
                }

                if (tokens[0].equalsIgnoreCase("GradientColor2"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    tokens3 = tokens[1].split(",");
                    for (i = 0; i < tokens3.length; i++)
                        tokens3[i] = tokens3[i].trim();

                    // Same "(r, g, b)" parsing as the foreground color.
                    int r = Integer.parseInt(tokens3[0].substring(1, tokens3[0].length()));
                    int g = Integer.parseInt(tokens3[1]);
                    int b = Integer.parseInt(tokens3[2].substring(0, tokens3[2].length() - 1));
                    gradientColor2 = new Color(r, g, b);
                }

                if (tokens[0].equalsIgnoreCase("TemplateColor1"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    tokens3 = tokens[1].split(",");
                    for (i = 0; i < tokens3.length; i++)
                        tokens3[i] = tokens3[i].trim();

                    // Same "(r, g, b)" parsing as the foreground color.
                    int r = Integer.parseInt(tokens3[0].substring(1, tokens3[0].length()));
                    int g = Integer.parseInt(tokens3[1]);
                    int b = Integer.parseInt(tokens3[2].substring(0, tokens3[2].length() - 1));
                    templateColor1 = new Color(r, g, b);
                }

                if (tokens[0].equalsIgnoreCase("TemplateColor2"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    tokens3 = tokens[1].split(",");
                    for (i = 0; i < tokens3.length; i++)
                        tokens3[i] = tokens3[i].trim();

                    // Same "(r, g, b)" parsing as the foreground color.
                    int r = Integer.parseInt(tokens3[0].substring(1, tokens3[0].length()));
                    int g = Integer.parseInt(tokens3[1]);
                    int b = Integer.parseInt(tokens3[2].substring(0, tokens3[2].length() - 1));
                    templateColor2 = new Color(r, g, b);
                }

                if (tokens[0].equalsIgnoreCase("DuplicateIpAddrDetect"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Only the exact text "0" disables; any other value, such as "false" or "no",
                    // enables.
                    if(tokens[1].equals("0"))
                        DuplicateIpAddrDetect =false;
                    else
                        DuplicateIpAddrDetect =true;
                }

                if (tokens[0].equalsIgnoreCase("SnmpTraceLogLevel"))
                {
                    // Written as a negated test instead of continue, with the same effect; a
                    // non-numeric value throws NumberFormatException into the catch.
                    if (!tokens[1].equalsIgnoreCase("default"))
                        SnmpTraceLogLevel=Integer.parseInt(tokens[1]);
                }
                if (tokens[0].equalsIgnoreCase("AutoStartScan"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Same rule as DuplicateIpAddrDetect: only "0" turns it off.
                    if(tokens[1].equals("0"))
                        AutoStartScan =false;
                    else
                        AutoStartScan = true;
                }

                if (tokens[0].equalsIgnoreCase("AutoSaveReloadMapNodeList"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Same rule: only "0" turns it off.
                    if(tokens[1].equals("0"))
                        AutoSaveReloadMapNodeList =false;
                    else
                        AutoSaveReloadMapNodeList = true;
                }

                if (tokens[0].equalsIgnoreCase("ApKeepAliveTimeout"))
                {
                    if (tokens[1].equalsIgnoreCase("default"))
                        continue;
                    // Parsed as an integer with no range check; a non-numeric value stops the
                    // reading through the catch.
                    ApKeepAliveTimeout=Integer.parseInt(tokens[1]);
                }
            }

            // Reached only when every line parsed; on an exception the finally block closes the
            // underlying reader instead.
            fileIn.close();
            in.close();
        }catch (Exception ex)
        {
            // Every exception, including parse errors in an existing file, is reported with the
            // same "Could not find the file" message.
            ex.printStackTrace();
            System.out.println(ex.toString());
            System.out.println("Could not find the file " + filename);
        }finally
        {
            try
            {
                // Runs on both paths; closing an already closed reader has no effect, so the
                // second close after a normal read is harmless.
                if (fileIn != null)
                    fileIn.close();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
