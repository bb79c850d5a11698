/*
 * Stand-in for an access point: the OID table one stand-in AP holds, read from the data file of
 * its model (stubs/standin/*.txt, listed in models.txt).
 *
 * Data file lines:
 *   # comment
 *   @define NAME .1.3.6.1.4.1.19935   an OID that starts with NAME. starts with the value instead
 *   @include other.txt               reads another data file at this place
 *   @slot KEYCOLUMN INDEXCOLUMN      KEYCOLUMN.x holds one value for each value of INDEXCOLUMN.x
 *                                    (the WEP key object shows the key of the selected key index)
 *   OID TYPE [VALUE]                 one object; the last arc may be a range [a-b], one object
 *                                    per row with ${row} set to the row number
 * Types: s text, x hex bytes (aa:bb:..), i Integer32, c Counter32, u Gauge32, a IpAddress,
 * o object identifier, ticks (time since start, TimeTicks), uptext (time since start as text).
 * i, c and u take "VALUE +RATE" for a value that grows by RATE each second since the start.
 * OIDs and values may name ${ip}, ${n} (last byte of the address), ${hx} (the same in hex), ${mac},
 * ${MAC} (the AP's MAC in lower and upper case), ${model} and ${row}.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

class ApTable {

    private final TreeMap<OID, Variable> values = new TreeMap<OID, Variable>();
    private final Map<OID, Long> rates = new HashMap<OID, Long>();
    private final Set<OID> ticks = new HashSet<OID>();
    private final Set<OID> uptext = new HashSet<OID>();
    private final Map<OID, OID> slotColumns = new HashMap<OID, OID>();
    private final Map<String, Variable> slots = new HashMap<String, Variable>();
    private final Map<String, String> defines = new LinkedHashMap<String, String>();
    private long startTime = System.currentTimeMillis();

    /** Reads the data file; vars holds the values the ${...} names stand for. */
    static ApTable load(File dir, String file, Map<String, String> vars) throws IOException {
        ApTable t = new ApTable();
        t.read(dir, file, vars);
        return t;
    }

    private void read(File dir, String file, Map<String, String> vars) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(
                new FileInputStream(new File(dir, file)), "UTF-8"));
        try {
            String line;
            int no = 0;
            while ((line = in.readLine()) != null) {
                no++;
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                String[] w = line.split("\\s+", 3);
                try {
                    if (w[0].equals("@define")) {
                        defines.put(w[1], w[2]);
                    } else if (w[0].equals("@include")) {
                        read(dir, w[1], vars);
                    } else if (w[0].equals("@slot")) {
                        slotColumns.put(oid(w[1]), oid(w[2]));
                    } else {
                        addLine(w[0], w[1], w.length > 2 ? w[2] : "", vars);
                    }
                } catch (RuntimeException e) {
                    throw new IOException(file + ":" + no + ": " + e.getMessage(), e);
                }
            }
        } finally {
            in.close();
        }
    }

    private void addLine(String oidText, String type, String value, Map<String, String> vars) {
        oidText = substitute(oidText, vars, null);
        int open = oidText.indexOf('[');
        if (open == -1) {
            addObject(oid(oidText), type, substitute(value, vars, null));
            return;
        }
        String[] range = oidText.substring(open + 1, oidText.indexOf(']')).split("-");
        for (int row = Integer.parseInt(range[0]); row <= Integer.parseInt(range[1]); row++) {
            addObject(oid(oidText.substring(0, open) + row), type, substitute(value, vars, "" + row));
        }
    }

    private void addObject(OID oid, String type, String value) {
        long rate = 0;
        int plus = value.indexOf(" +");
        if (plus != -1 && (type.equals("i") || type.equals("c") || type.equals("u"))) {
            rate = Long.parseLong(value.substring(plus + 2).trim());
            value = value.substring(0, plus).trim();
        }
        Variable v;
        if (type.equals("s")) {
            v = new OctetString(value);
        } else if (type.equals("x")) {
            v = value.length() == 0 ? new OctetString() : OctetString.fromHexString(value, ':');
        } else if (type.equals("i")) {
            v = new Integer32(Integer.parseInt(value));
        } else if (type.equals("c")) {
            v = new Counter32(Long.parseLong(value));
        } else if (type.equals("u")) {
            v = new Gauge32(Long.parseLong(value));
        } else if (type.equals("a")) {
            v = new IpAddress(value);
        } else if (type.equals("o")) {
            v = oid(value);
        } else if (type.equals("ticks")) {
            v = new TimeTicks(0);
            ticks.add(oid);
        } else if (type.equals("uptext")) {
            v = new OctetString();
            uptext.add(oid);
        } else {
            throw new IllegalArgumentException("unknown type " + type);
        }
        values.put(oid, v);
        if (rate != 0) {
            rates.put(oid, rate);
        }
    }

    private OID oid(String text) {
        for (Map.Entry<String, String> d : defines.entrySet()) {
            if (text.equals(d.getKey()) || text.startsWith(d.getKey() + ".")) {
                text = d.getValue() + text.substring(d.getKey().length());
                break;
            }
        }
        return new OID(text);
    }

    private static String substitute(String value, Map<String, String> vars, String row) {
        if (value.indexOf("${") == -1) {
            return value;
        }
        for (Map.Entry<String, String> v : vars.entrySet()) {
            value = value.replace("${" + v.getKey() + "}", v.getValue());
        }
        if (row != null) {
            value = value.replace("${row}", row);
        }
        return value;
    }

    /** The table's own OID for a name written in the data files' notation (e.g. "E.2.3.3.1.0"). */
    OID resolve(String text) {
        return oid(text);
    }

    synchronized boolean has(OID oid) {
        return values.containsKey(oid);
    }

    /** The value as a GET reads it now, or null when the table has no such object. */
    synchronized Variable get(OID oid) {
        Variable v = values.get(oid);
        if (v == null) {
            return null;
        }
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        if (ticks.contains(oid)) {
            return new TimeTicks((System.currentTimeMillis() - startTime) / 10);
        }
        if (uptext.contains(oid)) {
            return new OctetString(String.format("%d days ,%d:%02d:%02d", seconds / 86400,
                    (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60));
        }
        Long rate = rates.get(oid);
        if (rate != null) {
            if (v instanceof Integer32) {
                return new Integer32((int) (((Integer32) v).getValue() + rate * seconds));
            }
            long grown = (((UnsignedInteger32) v).getValue() + rate * seconds) & 0xFFFFFFFFL;
            return v instanceof Counter32 ? new Counter32(grown) : new Gauge32(grown);
        }
        OID index = slotIndex(oid);
        if (index != null) {
            Variable slot = slots.get(oid + "#" + values.get(index));
            if (slot != null) {
                return slot;
            }
        }
        return v;
    }

    /** The first object after oid as a GETNEXT reads it, or null past the end of the table. */
    synchronized VariableBinding next(OID oid) {
        OID key = values.higherKey(oid);
        return key == null ? null : new VariableBinding(key, get(key));
    }

    synchronized void set(OID oid, Variable value) {
        values.put(oid, value);
        rates.remove(oid);
        OID index = slotIndex(oid);
        if (index != null) {
            slots.put(oid + "#" + values.get(index), value);
        }
    }

    /** The text a GET of this object shows, or null when there is none. */
    synchronized String text(OID oid) {
        Variable v = get(oid);
        return v == null ? null : v.toString();
    }

    /** Starts the clock again: uptime and the growing counters count from now. */
    synchronized void restart() {
        startTime = System.currentTimeMillis();
    }

    /** A copy of the settings as they are now (kept as the user default). */
    synchronized ApTable copy() {
        ApTable t = new ApTable();
        t.values.putAll(values);
        t.rates.putAll(rates);
        t.ticks.addAll(ticks);
        t.uptext.addAll(uptext);
        t.slotColumns.putAll(slotColumns);
        t.slots.putAll(slots);
        t.defines.putAll(defines);
        t.startTime = startTime;
        return t;
    }

    private OID slotIndex(OID oid) {
        if (slotColumns.isEmpty() || oid.size() < 2) {
            return null;
        }
        OID column = new OID(oid.getValue(), 0, oid.size() - 1);
        OID index = slotColumns.get(column);
        if (index == null) {
            return null;
        }
        OID row = new OID(index);
        row.append(oid.get(oid.size() - 1));
        return row;
    }
}
