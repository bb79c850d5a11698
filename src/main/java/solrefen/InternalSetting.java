/*
 * Holds application-wide settings as public static fields that any class can read and change. Java
 * serialization skips static fields, so writing an instance saves none of these values. NODE_LIST
 * and MAPS stay null until something assigns them.
 */
package solrefen;

import java.awt.Point;
import java.io.Serializable;
import java.util.Vector;

public class InternalSetting implements Serializable {
	public static boolean isFirst=true;
	public static boolean isUploading=false;
	public static double SCALE_ACTUAL_DISTANCE=100d;
	public static Point SCALE_POINT_C=new Point(0,0);
	public static Point SCALE_POINT_D=new Point(100,0);
	public static String SCALE_UNIT="m";
	/**
	 * 161 is the standard SNMP agent port, used together with the read-write and read-only
	 * communities below.
	 */
	public static int BROADCAST_PORT=161;
	public static String BROADCAST_IP="255.255.255.255";	
	public static int INTERVAL=30;
	public static String SYSTEM_RW_COMMUNITY="private";
	public static String SYSTEM_RO_COMMUNITY="public";
	public static Vector Blocked_List=new Vector();
	public static Vector SYSLOG_FILTER_DISABLE_LIST=new Vector();	
	public static ApAlias APALIAS=new ApAlias();
	public static double ZOOM_SCALE=1d;
	public static double CABLE_LOSS=0d;
	public static double GAIN=5d;
	public static String MAPPATH="img/default.gif";
	public static Vector NODE_LIST;
	public static int VIEW_MODE=1;
	public static Vector MAPS;
	public static int SELECTED_MAP_IDX=-1;
	public static float TRANSPARENCY_VALUE=0.15f;	
}
