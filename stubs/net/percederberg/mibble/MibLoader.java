/*
 * Stand-in for the mibble library class of the same name (no package registry serves mibble).
 * Own code, written from the program's uses. It reads a MIB module plainly: the module name, the
 * header comment, the IMPORTS (modules found in the added directories are read too) and every
 * OID value assignment ("name OBJECT IDENTIFIER ::= { parent n }", "name OBJECT-TYPE ...
 * ::= { parent n }" and the other SMI macros). Types, syntaxes and descriptions are not read.
 */
package net.percederberg.mibble;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MibLoader {

    /** The nodes SNMPv2-SMI and RFC1155-SMI define (RFC 2578), known without their files. */
    private static final Map<String, String> ROOTS = new HashMap<String, String>();
    static {
        ROOTS.put("ccitt", "0");
        ROOTS.put("zeroDotZero", "0.0");
        ROOTS.put("iso", "1");
        ROOTS.put("joint-iso-ccitt", "2");
        ROOTS.put("org", "1.3");
        ROOTS.put("dod", "1.3.6");
        ROOTS.put("internet", "1.3.6.1");
        ROOTS.put("directory", "1.3.6.1.1");
        ROOTS.put("mgmt", "1.3.6.1.2");
        ROOTS.put("mib-2", "1.3.6.1.2.1");
        ROOTS.put("transmission", "1.3.6.1.2.1.10");
        ROOTS.put("experimental", "1.3.6.1.3");
        ROOTS.put("private", "1.3.6.1.4");
        ROOTS.put("enterprises", "1.3.6.1.4.1");
        ROOTS.put("security", "1.3.6.1.5");
        ROOTS.put("snmpV2", "1.3.6.1.6");
        ROOTS.put("snmpDomains", "1.3.6.1.6.1");
        ROOTS.put("snmpProxys", "1.3.6.1.6.2");
        ROOTS.put("snmpModules", "1.3.6.1.6.3");
    }

    private static final Pattern HEADER = Pattern.compile(
            "([A-Za-z][\\w-]*)\\s*(?:\\{[^}]*\\})?\\s+DEFINITIONS\\b[^:]*::=\\s*BEGIN\\b");
    private static final Pattern IMPORTS = Pattern.compile("\\bIMPORTS\\b([^;]*);");
    private static final Pattern FROM = Pattern.compile("\\bFROM\\s+([A-Za-z][\\w-]*)");
    private static final Pattern ASSIGNMENT = Pattern.compile(
            "\\b([a-z][\\w-]*)\\s+(?:OBJECT\\s+IDENTIFIER\\s*"
            + "|(?:OBJECT-TYPE|MODULE-IDENTITY|OBJECT-IDENTITY|NOTIFICATION-TYPE|OBJECT-GROUP"
            + "|NOTIFICATION-GROUP|MODULE-COMPLIANCE|AGENT-CAPABILITIES)\\b(?:(?!::=).)*?)"
            + "::=\\s*\\{([^}]*)\\}", Pattern.DOTALL);
    private static final Pattern COMPONENT = Pattern.compile(
            "([A-Za-z][\\w-]*)\\s*\\(\\s*(\\d+)\\s*\\)|([A-Za-z][\\w-]*)|(\\d+)");

    private final List<File> dirs = new ArrayList<File>();
    private final List<Mib> mibs = new ArrayList<Mib>();

    public MibLoader() {
    }

    /** Adds a directory searched for the modules a loaded MIB imports. */
    public void addDir(File dir) {
        if (!dirs.contains(dir)) {
            dirs.add(dir);
        }
    }

    public Mib load(File file) throws IOException, MibLoaderException {
        Mib mib = read(file);
        mib.setLoaded(true);
        return mib;
    }

    public Mib[] getAllMibs() {
        return mibs.toArray(new Mib[mibs.size()]);
    }

    private Mib findMib(String name) {
        for (Mib m : mibs) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    private Mib read(File file) throws IOException, MibLoaderException {
        String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
        String clean = strip(text);
        Matcher header = HEADER.matcher(clean);
        if (!header.find()) {
            throw new MibLoaderException(file + ": no MIB module definition found");
        }
        String name = header.group(1);
        Mib known = findMib(name);
        if (known != null) {
            return known;
        }
        String body = clean.substring(header.end());

        Matcher imports = IMPORTS.matcher(body);
        if (imports.find()) {
            Matcher from = FROM.matcher(imports.group(1));
            while (from.find()) {
                // An imported module whose file is not found in any searched directory is skipped
                // with no error in this stub, and a file that fails to read is only printed to
                // System.err by readImport. Mibble instead fails the load with a
                // MibLoaderException for a referenced MIB it cannot find or parse.
                readImport(from.group(1), file.getParentFile());
            }
        }

        // name -> components still to resolve, in file order
        LinkedHashMap<String, String> pending = new LinkedHashMap<String, String>();
        Matcher m = ASSIGNMENT.matcher(body);
        while (m.find()) {
            pending.put(m.group(1), m.group(2));
        }
        LinkedHashMap<String, String> resolved = new LinkedHashMap<String, String>();
        boolean progress = true;
        // A symbol whose parent never resolves stays in pending when a pass makes no progress, and
        // it is dropped from the module with no error. Mibble reports an undefined symbol as a
        // load error and throws MibLoaderException.
        while (progress && !pending.isEmpty()) {
            progress = false;
            for (String sym : new ArrayList<String>(pending.keySet())) {
                if (resolve(sym, pending.get(sym), resolved)) {
                    pending.remove(sym);
                    progress = true;
                }
            }
        }
        // keep the file order for the symbols that resolved
        LinkedHashMap<String, String> symbols = new LinkedHashMap<String, String>();
        Matcher order = ASSIGNMENT.matcher(body);
        while (order.find()) {
            String oid = resolved.get(order.group(1));
            if (oid != null) {
                symbols.put(order.group(1), oid);
            }
        }
        for (Map.Entry<String, String> e : resolved.entrySet()) {
            if (!symbols.containsKey(e.getKey())) {
                symbols.put(e.getKey(), e.getValue());
            }
        }
        Mib mib = new Mib(file, name, headerComment(text), symbols);
        mibs.add(mib);
        return mib;
    }

    private void readImport(String module, File ownDir) {
        if (findMib(module) != null) {
            return;
        }
        List<File> search = new ArrayList<File>(dirs);
        if (ownDir != null && !search.contains(ownDir)) {
            search.add(ownDir);
        }
        String[] endings = { "", ".mib", ".txt", ".my" };
        for (File dir : search) {
            for (String ending : endings) {
                File f = new File(dir, module + ending);
                if (f.isFile()) {
                    try {
                        read(f);
                        return;
                    } catch (IOException e) {
                        System.err.println("MibLoader: " + e.getMessage());
                    } catch (MibLoaderException e) {
                        System.err.println("MibLoader: " + e.getMessage());
                    }
                }
            }
        }
    }

    /** Resolves "{ parent 1 2 }" into a numeric OID; false while the parent is still unknown. */
    private boolean resolve(String sym, String value, Map<String, String> resolved) {
        // Only numeric OID components are built here, and types, syntaxes and descriptions are
        // never checked. Mibble validates these and throws MibLoaderException on semantic errors.
        Matcher c = COMPONENT.matcher(value);
        StringBuilder oid = new StringBuilder();
        boolean first = true;
        while (c.find()) {
            String part;
            if (c.group(2) != null) {
                part = c.group(2);
                if (first) {
                    String known = lookup(c.group(1), resolved);
                    part = known != null ? known : part;
                }
            } else if (c.group(4) != null) {
                part = c.group(4);
            } else {
                if (!first) {
                    return false;
                }
                part = lookup(c.group(3), resolved);
                if (part == null) {
                    return false;
                }
            }
            if (!first) {
                oid.append('.');
            }
            oid.append(part);
            first = false;
        }
        if (first) {
            return false;
        }
        resolved.put(sym, oid.toString());
        return true;
    }

    private String lookup(String name, Map<String, String> resolved) {
        String oid = resolved.get(name);
        if (oid == null) {
            oid = ROOTS.get(name);
        }
        for (int i = 0; oid == null && i < mibs.size(); i++) {
            oid = mibs.get(i).getOid(name);
        }
        return oid;
    }

    /** Drops comments and the text of quoted strings, which may hold anything. */
    private static String strip(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        int n = text.length();
        while (i < n) {
            char ch = text.charAt(i);
            if (ch == '"') {
                int end = text.indexOf('"', i + 1);
                i = end < 0 ? n : end + 1;
                out.append("\"\"");
            } else if (ch == '-' && i + 1 < n && text.charAt(i + 1) == '-') {
                int eol = text.indexOf('\n', i + 2);
                int dashes = text.indexOf("--", i + 2);
                if (eol < 0) {
                    eol = n;
                }
                i = (dashes >= 0 && dashes < eol) ? dashes + 2 : eol;
                out.append(' ');
            } else {
                out.append(ch);
                i++;
            }
        }
        return out.toString();
    }

    private static String headerComment(String text) {
        StringBuilder sb = new StringBuilder();
        for (String line : text.split("\r?\n")) {
            String t = line.trim();
            if (t.length() == 0) {
                continue;
            }
            if (!t.startsWith("--")) {
                break;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(t.substring(2).trim());
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
