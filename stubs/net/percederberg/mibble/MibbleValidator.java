/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: reads the MIB files it is given with one MibLoader.
 */
package net.percederberg.mibble;

import java.io.File;
import java.io.IOException;

public class MibbleValidator {

    public MibbleValidator() {
    }

    /**
     * Loads each named file (none when files is null) and returns the loader holding them.
     * A file that cannot be read is reported on System.err and skipped.
     */
    public MibLoader getMibLoader(String[] files) {
        MibLoader loader = new MibLoader();
        if (files == null) {
            return loader;
        }
        for (int i = 0; i < files.length; i++) {
            File f = new File(files[i]);
            try {
                loader.addDir(f.getAbsoluteFile().getParentFile());
                loader.load(f);
            } catch (IOException e) {
                System.err.println(files[i] + ": " + e.getMessage());
            } catch (MibLoaderException e) {
                System.err.println(e.getMessage());
            }
        }
        return loader;
    }
}
