package solrefen;

import java.io.File;

/**
 * File helpers for the file filters.
 */
public class Utils {

    /**
     * Returns the text after the last '.' of the file name as written, e.g. "map" for
     * "site.map", or null when the name has no '.' or ends with it.
     */
    public static String getExt(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');
        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1);
        }
        return ext;
    }
}
