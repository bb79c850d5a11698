package solrefen;

import java.awt.Point;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable profile of one map: name, scale calibration, image path and node list. commit
 * replaces the file; a file written by appending commits holds several profiles in write order.
 */
public class MapProfile implements Serializable {
    public String NAME = "name";
    public double SCALE_ACTUAL_DISTANCE = 100;
    public Point SCALE_POINT_A = new Point(0, 0);
    public Point SCALE_POINT_B = new Point(100, 0);
    public String SCALE_UNIT = "m";
    public String MAP_PATH = "./img/default.jpg";
    public Vector NODE_LIST = new Vector();

    public MapProfile() {
    }

    public MapProfile(DMapContainer map) {
        NAME = map.MAP_NAME;
        // Scale points are stored in absolute coordinates taken from the container, not in its
        // display coordinates.
        SCALE_POINT_A = map.getAbsolutePointA();
        SCALE_POINT_B = map.getAbsolutePointB();
        SCALE_ACTUAL_DISTANCE = map.SCALE_ACTUAL_DISTANCE;
        SCALE_UNIT = map.SCALE_UNIT;
        MAP_PATH = map.getMapPath();
        NODE_LIST = map.getNodeList();
    }

    public boolean load(String path) {
        try{
            FileInputStream f_in = new FileInputStream(path);
            // The stream only resolves classes from the allowed packages, so an unexpected type
            // fails the read and load returns false.
            try {
                ObjectInputStream obj_in = openObjectStream(f_in);
                // Any read, cast or class failure lands in a catch and returns false. On success
                // this object takes over the loaded object's field references.
                MapProfile obj = (MapProfile) obj_in.readObject();
                NAME = obj.NAME;
                SCALE_ACTUAL_DISTANCE = obj.SCALE_ACTUAL_DISTANCE;
                SCALE_POINT_A = obj.SCALE_POINT_A;
                SCALE_POINT_B = obj.SCALE_POINT_B;
                SCALE_UNIT = obj.SCALE_UNIT;
                MAP_PATH = obj.MAP_PATH;
                NODE_LIST = obj.NODE_LIST;
                obj_in.close();
                f_in.close();
                return true;
            }
            catch (NullPointerException ne){
                return false;
            }
            finally {
                f_in.close();
            }
        } catch (FileNotFoundException fnfe){
            return false;
        } catch (Exception e){
            return false;
        }
    }

    public boolean load(String path, int obj_idx) {
        try{
            FileInputStream f_in = new FileInputStream(path);
            ObjectInputStream obj_in = openObjectStream(f_in);
            try {
                MapProfile obj = null;
                // Reads obj_idx + 1 objects, so index 0 is the first profile. A negative index
                // skips the loop, leaves obj null and returns false through the
                // NullPointerException catch. Each appended profile starts with its own stream
                // header, so every profile after the first is read through a new object stream.
                for (int i=0; i<=obj_idx; i++) {
                    if (i > 0) obj_in = openObjectStream(f_in);
                    obj = (MapProfile) obj_in.readObject();
                    if (obj == null) {
                        return false;
                    }
                }
                NAME = obj.NAME;
                SCALE_ACTUAL_DISTANCE = obj.SCALE_ACTUAL_DISTANCE;
                SCALE_POINT_A = obj.SCALE_POINT_A;
                SCALE_POINT_B = obj.SCALE_POINT_B;
                SCALE_UNIT = obj.SCALE_UNIT;
                MAP_PATH = obj.MAP_PATH;
                NODE_LIST = obj.NODE_LIST;
                obj_in.close();
                f_in.close();
                return true;
            }
            catch (NullPointerException ne){
                return false;
            }
        } catch (FileNotFoundException fnfe){
            return false;
        } catch (Exception e){
            return false;
        }
    }

    public int getObjCount(String path) {
        int count = 0;
        try{
            FileInputStream f_in = new FileInputStream(path);
            ObjectInputStream obj_in = openObjectStream(f_in);
            try {
                MapProfile obj = null;
                // Counts profiles up to the end of the file. Each appended profile starts with its
                // own stream header, so every profile after the first is read through a new object
                // stream. Any exception during the read returns 0 rather than a partial count.
                while ((obj = (MapProfile) obj_in.readObject())!=null) {
                    count++;
                    if (f_in.available() == 0) break;
                    obj_in = openObjectStream(f_in);
                }
                obj_in.close();
                f_in.close();
                return count;
            }
            catch (NullPointerException ne){
                return 0;
            }
        } catch (FileNotFoundException fnfe){
            return 0;
        } catch (Exception e){
            return 0;
        }
    }

    public void print() {
        System.err.println("Name: "+NAME);
        System.err.println("Map Path: "+MAP_PATH);
        System.err.println("Scale: "+SCALE_ACTUAL_DISTANCE+SCALE_UNIT);
        System.err.println("Scale Position: "+SCALE_POINT_A+", " + SCALE_POINT_B);
        for (int i=0; i<NODE_LIST.size(); i++) {
            // Each NODE_LIST entry must be a Vector with at least five elements, because indexes 0
            // to 4 are printed.
            Vector tmp = (Vector) NODE_LIST.get(i);
            System.err.println("Node List("+i+"): "+tmp.get(0)+" | "+tmp.get(1)+" | "+tmp.get(2)+" ("+tmp.get(3)+", "+tmp.get(4)+")");
        }
    }

    private static ObjectInputStream openObjectStream(FileInputStream f_in) throws IOException {
        return new ObjectInputStream(f_in) {
            // Array descriptors are reduced to their element class before the package check. For
            // example, "[[Ljava.awt.Point;" gives dims 2 and the name "java.awt.Point". Primitive
            // arrays such as "[I" bypass the check.
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                int dims = 0;
                while (dims < name.length() && name.charAt(dims) == '[') dims++;
                if (dims > 0) {
                    if (dims >= name.length() || name.charAt(dims) != 'L') return super.resolveClass(desc);
                    name = name.substring(dims + 1, name.length() - 1);
                }
                // Only these four package prefixes may be deserialized. Any other class throws
                // InvalidClassException.
                if (!(name.startsWith("java.lang.") || name.startsWith("java.util.")
                        || name.startsWith("java.awt.") || name.startsWith("solrefen."))) {
                    throw new InvalidClassException(name, "class not permitted in map profile");
                }
                return super.resolveClass(desc);
            }
        };
    }

    public void commit(String path) {
        try {
            // The export asks before it overwrites an existing file, and a load reads the first
            // profile, so the file is replaced rather than appended to.
            boolean append = false;
            FileOutputStream f_out = new FileOutputStream(path,append);
            ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
            obj_out.writeObject(this);
            obj_out.close();
            f_out.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
