/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses: one MIB module read by MibLoader, with its module
 * name, header comment and the OID of every value it assigns.
 */
package net.percederberg.mibble;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Mib {

    private final File file;
    private final String name;
    private final String headerComment;
    // symbol name -> numeric OID, in the order of the file
    private final LinkedHashMap<String, String> symbols;
    private final HashMap<String, String> names = new HashMap<String, String>();
    private boolean loaded;

    Mib(File file, String name, String headerComment, LinkedHashMap<String, String> symbols) {
        this.file = file;
        this.name = name;
        this.headerComment = headerComment;
        this.symbols = symbols;
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            if (!names.containsKey(e.getValue())) {
                names.put(e.getValue(), e.getKey());
            }
        }
    }

    public File getFile() {
        return file;
    }

    /** The module name given before DEFINITIONS. */
    public String getName() {
        return name;
    }

    /** The comment lines above the module header, or null if there are none. */
    public String getHeaderComment() {
        return headerComment;
    }

    /** One entry per assigned value, written "name (oid)". */
    public Collection<String> getAllSymbols() {
        List<String> list = new ArrayList<String>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            list.add(e.getKey() + " (" + e.getValue() + ")");
        }
        return list;
    }

    /** True when the module was loaded by name, false when only read for another one's imports. */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The name of the symbol with this OID, or of the nearest symbol above it (so an instance
     * OID such as "...1.0" gives the object's name); null when no symbol of this module is on
     * the OID's path.
     */
    public String getSymbolByOid(String oid) {
        String s = oid == null ? "" : oid.trim();
        if (s.startsWith(".")) {
            s = s.substring(1);
        }
        while (s.length() > 0) {
            String found = names.get(s);
            if (found != null) {
                return found;
            }
            int dot = s.lastIndexOf('.');
            s = dot < 0 ? "" : s.substring(0, dot);
        }
        return null;
    }

    void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    String getOid(String symbol) {
        return symbols.get(symbol);
    }

    public String toString() {
        return name;
    }
}
