/*
 * Keeps the application's settings between runs by mirroring the static fields of InternalSetting
 * in a serializable object stored at bin/setting.dat. load reads that file, deserializes an
 * InternalStore and copies each of its fields into InternalSetting. commit does the reverse: it
 * copies InternalSetting's fields into this instance and serializes the whole object back to the
 * file. When the file does not exist yet, load calls commit, so the first run writes out whatever
 * InternalSetting currently holds. Both directions assign references, so vectors and objects such
 * as APALIAS end up shared between the store and InternalSetting.
 */
package solrefen;

import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * Each field matches an InternalSetting static of the same name. A field must be copied in both
 * load and commit, or it is neither restored nor saved.
 */
class InternalStore implements Serializable
{

    //general setting
    public boolean isFirst = true;//The default is true. if the user open the software for the first time
    /**
     * By default points C and D lie 100 units apart on the x axis, matched to an actual distance
     * of 100 in SCALE_UNIT.
     */
    public double SCALE_ACTUAL_DISTANCE = 100d;//100m default
    public Point SCALE_POINT_C = new Point(0,0);
    public Point SCALE_POINT_D = new Point(100,0);
    public String SCALE_UNIT = "m";//default
    public int BROADCAST_PORT = 161;
    public String BROADCAST_IP = "255.255.255.255";
    public int INTERVAL = 30;
    public String SYSTEM_RW_COMMUNITY = "private";
    public String SYSTEM_RO_COMMUNITY = "public";
    public java.util.Vector Blocked_List = new Vector();
    public java.util.Vector SYSLOG_FILTER_DISABLE_LIST = new Vector();
    public ApAlias APALIAS = new ApAlias();
    public double CABLE_LOSS = 0d;
    public double GAIN = 5d;

    //map path
    public String MAPPATH = "";

    /**
     * Has no initializer, so it stays null until commit or load assigns it.
     */
    public java.util.Vector NODE_LIST;
    //tab setting
    public int VIEW_MODE = 1;
    //map setting
    public Vector MAPS;
    /**
     * Defaults to -1, which is not a valid index into MAPS.
     */
    public int SELECTED_MAP_IDX = -1;
    public float TRANSPARENCY_VALUE =  0.15f;

    /**
     * The field initializers supply every default value; the constructor adds nothing.
     */
    public InternalStore()
    {
       
    }
/**
* load setting from setting.dat file. If found FileNotFoundException, it will commit first
*/
    public void load()
    {
        // The relative path resolves against the process working directory, not against the class
        // or jar location.
        try
        {
            //the file setting.dat is read to initialize the configuration
            FileInputStream f_in = new FileInputStream("bin/setting.dat");

            ObjectInputStream obj_in = new ObjectInputStream(f_in);
            InternalStore obj;
            // A stream holding some other class throws ClassCastException here, which reaches the
            // generic handler below and leaves InternalSetting untouched.
            obj = (InternalStore) obj_in.readObject();
            // If the stream holds null, this first field access throws NullPointerException, which
            // is caught silently and leaves every setting as it was.
            InternalSetting.isFirst = obj.isFirst;
            //network config
            InternalSetting.BROADCAST_PORT = obj.BROADCAST_PORT;
            InternalSetting.INTERVAL = obj.INTERVAL;
            InternalSetting.BROADCAST_IP = obj.BROADCAST_IP;
            InternalSetting.SYSTEM_RO_COMMUNITY = obj.SYSTEM_RO_COMMUNITY;
            InternalSetting.SYSTEM_RW_COMMUNITY = obj.SYSTEM_RW_COMMUNITY;
            //blocked mac address
            InternalSetting.Blocked_List = obj.Blocked_List;
            InternalSetting.SYSLOG_FILTER_DISABLE_LIST = obj.SYSLOG_FILTER_DISABLE_LIST;
            //scale
            InternalSetting.SCALE_ACTUAL_DISTANCE = obj.SCALE_ACTUAL_DISTANCE;
            InternalSetting.SCALE_POINT_C = obj.SCALE_POINT_C;
            InternalSetting.SCALE_POINT_D = obj.SCALE_POINT_D;
            InternalSetting.SCALE_UNIT = obj.SCALE_UNIT;
            InternalSetting.APALIAS = obj.APALIAS;
            InternalSetting.CABLE_LOSS = obj.CABLE_LOSS;
            InternalSetting.GAIN = obj.GAIN;
            InternalSetting.MAPPATH = obj.MAPPATH;
            InternalSetting.NODE_LIST = obj.NODE_LIST;
            InternalSetting.TRANSPARENCY_VALUE = obj.TRANSPARENCY_VALUE;
            InternalSetting.VIEW_MODE = obj.VIEW_MODE;
            
            InternalSetting.SELECTED_MAP_IDX = obj.SELECTED_MAP_IDX;
            InternalSetting.MAPS = obj.MAPS;

            obj_in.close();
            f_in.close();
           
        }
        catch (NullPointerException ne) {
        }
        catch(FileNotFoundException fnfe)
        {
            // Only a missing file takes this path: commit writes the current InternalSetting
            // values, creating bin/setting.dat when the bin directory exists.
            commit();

        }

        catch (Exception e)
        {
            // Corrupt or unreadable data ends up here and is only printed, so InternalSetting
            // keeps its in-memory values.
            e.printStackTrace();
        }
    }


     /**
      * Reads InternalSetting rather than this instance's fields, so it shows the live settings,
      * which may differ from what is stored on disk.
      */
     public void print()
    {
        System.err.println("Broadcast IP: " + InternalSetting.BROADCAST_IP);
        System.err.println("Broadcast Port: " + InternalSetting.BROADCAST_PORT);
        System.err.println("Rescan Interval: " + InternalSetting.INTERVAL);
        System.err.println("Read-Only Community: " +InternalSetting.SYSTEM_RO_COMMUNITY );
        System.err.println("Read-Write Community: " + InternalSetting.SYSTEM_RW_COMMUNITY);
        System.err.println("Map Path: " + InternalSetting.MAPPATH);
        // Prints one line per entry, tagged with its index.
        for(int i=0;i<InternalSetting.Blocked_List.size();i++)
        System.err.println("Blocked Device("+i+"): " + InternalSetting.Blocked_List.get(i));
         for(int i=0;i<InternalSetting.SYSLOG_FILTER_DISABLE_LIST.size();i++)
        System.err.println("Syslog Filter ("+i+"): " + InternalSetting.SYSLOG_FILTER_DISABLE_LIST.get(i));
        System.err.println("AP Alias:\n_________________________________________");
        // The alias table prints itself through ApAlias.print.
        InternalSetting.APALIAS.print();
        
    }

/**
* Commit means all class variable will store in setting.dat
*/

    public void commit()
    {
        // The settings are serialized in memory first, so an exception inside writeObject leaves
        // bin/setting.dat as it was; the exception is only printed.
        try
        {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            ObjectOutputStream obj_out = new ObjectOutputStream(bytes);
            // The fields are refreshed before writeObject runs, so the written snapshot matches
            // InternalSetting at this moment.
            isFirst = InternalSetting.isFirst;
            
            //network options
            BROADCAST_IP = InternalSetting.BROADCAST_IP;
            BROADCAST_PORT = InternalSetting.BROADCAST_PORT;
            INTERVAL = InternalSetting.INTERVAL;
            SYSTEM_RO_COMMUNITY = InternalSetting.SYSTEM_RO_COMMUNITY;
            SYSTEM_RW_COMMUNITY = InternalSetting.SYSTEM_RW_COMMUNITY;
            //globalscale
            SCALE_UNIT = InternalSetting.SCALE_UNIT;
            SCALE_ACTUAL_DISTANCE = InternalSetting.SCALE_ACTUAL_DISTANCE;
            SCALE_POINT_C = InternalSetting.SCALE_POINT_C;
            SCALE_POINT_D = InternalSetting.SCALE_POINT_D;

            //blocked macaddress
            Blocked_List = InternalSetting.Blocked_List;
            SYSLOG_FILTER_DISABLE_LIST = InternalSetting.SYSLOG_FILTER_DISABLE_LIST;
            APALIAS = InternalSetting.APALIAS;
            CABLE_LOSS = InternalSetting.CABLE_LOSS;
            GAIN = InternalSetting.GAIN;

            //map paths
            MAPPATH = InternalSetting.MAPPATH;
            NODE_LIST = InternalSetting.NODE_LIST;

            //map background transparent
            TRANSPARENCY_VALUE  = InternalSetting.TRANSPARENCY_VALUE;

            //tab mode
            VIEW_MODE = InternalSetting.VIEW_MODE;
            
            SELECTED_MAP_IDX = InternalSetting.SELECTED_MAP_IDX;
            // After these assignments this instance shares the same Vector and object references
            // as InternalSetting.
            MAPS = InternalSetting.MAPS;
            //store data now
            obj_out.writeObject(this);

            obj_out.close();
            // Opening the FileOutputStream truncates the old file, and that happens only after
            // serialization has already succeeded.
            FileOutputStream f_out = new FileOutputStream("bin/setting.dat");
            f_out.write(bytes.toByteArray());
            f_out.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


}
