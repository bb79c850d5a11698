/*
 * Holds an array of MapProfile objects plus a selected index, and saves or restores them as one
 * serialized object. The sized constructor fills every slot with a default MapProfile. load_mp and
 * get_mp copy field references into and out of a slot, so both sides share the same Point and
 * Vector objects. commit writes the whole holder over the file. load reads it back through a
 * stream that admits only classes from four package prefixes.
 */
package solrefen;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MapProfile2 implements Serializable {
    /**
     * The constructors and load set this together with mp_array, so the index checks use it in
     * place of mp_array.length.
     */
    public int mp_size = 0;
    public int mp_selected_idx = 0;
    public MapProfile [] mp_array = null;

    public MapProfile2() {
        mp_size = 0;
        mp_array = null;
        mp_selected_idx = 0;
    }

    /**
     * A negative size throws NegativeArraySizeException at the allocation, and sel_idx is stored
     * as given.
     */
    public MapProfile2(int size, int sel_idx) {
        mp_size = size;
        mp_array = new MapProfile[mp_size];
        for (int i=0; i<mp_size; i++) {
            mp_array[i] = new MapProfile();
        }
        mp_selected_idx = sel_idx;
    }

    // shallow copy of mp into the map profile at idx
    public boolean load_mp(MapProfile mp, int idx) {
        // Returns false for a null source, an index outside 0..mp_size-1 or an empty slot, and
        // leaves the array untouched. Example: with mp_size 3, idx 3 fails the range check.
        if (mp == null) return false;
        if (idx < 0 || idx >= mp_size) return false;
        if (mp_array[idx] == null) return false;
        mp_array[idx].NAME = mp.NAME;
        mp_array[idx].SCALE_ACTUAL_DISTANCE = mp.SCALE_ACTUAL_DISTANCE;
        mp_array[idx].SCALE_POINT_A = mp.SCALE_POINT_A;
        mp_array[idx].SCALE_POINT_B = mp.SCALE_POINT_B;
        mp_array[idx].SCALE_UNIT = mp.SCALE_UNIT;
        mp_array[idx].MAP_PATH = mp.MAP_PATH;
        mp_array[idx].NODE_LIST = mp.NODE_LIST;
        return true;
    }

    // return a new map profile sharing the field values of the one at idx
    public MapProfile get_mp(int idx) {
        // Only the range is checked here. The new object starts from MapProfile defaults and then
        // takes each field reference from the slot, so editing its NODE_LIST Vector also edits the
        // stored one.
        if (idx < 0 || idx >= mp_size) return null;
        MapProfile mp = new MapProfile();
        mp.NAME = mp_array[idx].NAME;
        mp.SCALE_ACTUAL_DISTANCE = mp_array[idx].SCALE_ACTUAL_DISTANCE;
        mp.SCALE_POINT_A = mp_array[idx].SCALE_POINT_A;
        mp.SCALE_POINT_B = mp_array[idx].SCALE_POINT_B;
        mp.SCALE_UNIT = mp_array[idx].SCALE_UNIT;
        mp.MAP_PATH = mp_array[idx].MAP_PATH;
        mp.NODE_LIST = mp_array[idx].NODE_LIST;
        return mp;
    }

    public boolean load(String path) {
        try{
            FileInputStream f_in = new FileInputStream(path);
            try {
                ObjectInputStream obj_in = openObjectStream(f_in);
                MapProfile2 obj = (MapProfile2) obj_in.readObject();
                mp_size = obj.mp_size;
                // The deserialized array replaces the previous one as is, and mp_size comes from
                // the file rather than from the array length.
                mp_array = obj.mp_array;
                mp_selected_idx = obj.mp_selected_idx;
                obj_in.close();
                f_in.close();
                return true;
            }
            catch (NullPointerException ne){
                return false;
            }
            finally {
                // Runs on every exit, including after the explicit close on success.
                f_in.close();
            }
        } catch (FileNotFoundException fnfe){
            return false;
        } catch (Exception e){
            return false;
        }
    }

    public void print() {
    }

    private static ObjectInputStream openObjectStream(FileInputStream f_in) throws IOException {
        return new ObjectInputStream(f_in) {
            // A MapProfile array arrives as "[Lmeshcontroller.MapProfile;" and reduces to
            // "solrefen.MapProfile", which the solrefen prefix allows.
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Array class names start with one '[' per dimension, and for object arrays the
                // element name sits between 'L' and ';'. Example: "[[Ljava.awt.Point;" gives dims
                // 2 and reduces to "java.awt.Point".
                int dims = 0;
                while (dims < name.length() && name.charAt(dims) == '[') dims++;
                if (dims > 0) {
                    // Primitive arrays such as "[I" have no 'L' after the brackets, so they go
                    // straight to default resolution.
                    if (dims >= name.length() || name.charAt(dims) != 'L') return super.resolveClass(desc);
                    name = name.substring(dims + 1, name.length() - 1);
                }
                // Any other name outside the four prefixes stops the read with
                // InvalidClassException, which load turns into a false return.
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
            // With append false the file is truncated first, so a successful commit leaves exactly
            // one MapProfile2 in it.
            boolean append = false;
            FileOutputStream f_out = new FileOutputStream(path,append);
            ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
            obj_out.writeObject(this);
            obj_out.close();
            f_out.close();
        }
        catch (Exception e) {
            // Failures are only printed, and the caller gets no signal that the write did not
            // happen.
            e.printStackTrace();
        }
    }
}
