/*
 * Stand-in for an access point: plays one or more access points on loopback addresses, for the
 * program's jobs that talk to a device. Each AP answers SNMP v2c (read community "public", write
 * community "private" until set otherwise) on its own address, from the OID table of its model's
 * data file (stubs/standin/models.txt names the file of each model), fetches firmware by TFTP
 * when told to, and has a telnet shell and a web page. The SNMP socket on the broadcast address
 * (127.0.0.1 unless --broadcast names another) answers a discovery request for every AP played,
 * each answer leaving from that AP's own address, as the APs of a LAN answer a broadcast.
 *
 *   java -cp <classpath> standin.AccessPointStandIn [--broadcast IP] [--telnet PORT] [--http PORT]
 *        [--data DIR] IP:MODEL[:SNMPPORT] ...
 *
 * SNMPPORT defaults to 161, the telnet shell to 23 and the web page to 80 (0 leaves one out).
 * From a test: AccessPointStandIn s = AccessPointStandIn.start("127.0.0.2:ECB350", ...); ...
 * s.stop();
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class AccessPointStandIn {

    public static final int SNMP_PORT = 161;
    public static final int TELNET_PORT = 23;
    public static final int HTTP_PORT = 80;

    private final List<StandInAp> aps = new ArrayList<StandInAp>();
    private final List<Snmp> relays = new ArrayList<Snmp>();

    private AccessPointStandIn() {
    }

    /**
     * Starts the APs the arguments name (the same arguments as the command line) and returns once
     * all of them answer.
     */
    public static AccessPointStandIn start(String... args) throws IOException {
        String broadcast = "127.0.0.1";
        int telnetPort = TELNET_PORT;
        int httpPort = HTTP_PORT;
        File data = null;
        List<String> specs = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--broadcast")) {
                broadcast = args[++i];
            } else if (args[i].equals("--telnet")) {
                telnetPort = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--http")) {
                httpPort = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--data")) {
                data = new File(args[++i]);
            } else {
                specs.add(args[i]);
            }
        }
        if (specs.isEmpty()) {
            throw new IllegalArgumentException("no access point named (IP:MODEL[:SNMPPORT])");
        }
        if (data == null) {
            data = dataDir();
        }
        AccessPointStandIn s = new AccessPointStandIn();
        try {
            for (String spec : specs) {
                String[] p = spec.split(":");
                if (p.length < 2) {
                    throw new IllegalArgumentException("not IP:MODEL[:SNMPPORT]: " + spec);
                }
                int port = p.length > 2 ? Integer.parseInt(p[2]) : SNMP_PORT;
                StandInAp ap = new StandInAp(p[0], port, p[1], data, dataFile(data, p[1]));
                ap.start(telnetPort, httpPort);
                s.aps.add(ap);
                System.out.println("Stand-in access point " + p[1] + " on " + p[0] + " (SNMP " + port
                        + (telnetPort > 0 ? ", telnet " + telnetPort : "") + (httpPort > 0 ? ", http " + httpPort : "") + ")");
            }
            s.joinBroadcast(InetAddress.getByName(broadcast));
        } catch (IOException e) {
            s.stop();
            throw e;
        } catch (RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    /** Lets the SNMP socket on the broadcast address answer a discovery for every AP. */
    private void joinBroadcast(InetAddress broadcast) throws IOException {
        List<Integer> ports = new ArrayList<Integer>();
        for (StandInAp ap : aps) {
            if (!ports.contains(ap.port)) {
                ports.add(ap.port);
            }
        }
        for (int port : ports) {
            final List<StandInAp> others = new ArrayList<StandInAp>();
            StandInAp there = null;
            for (StandInAp ap : aps) {
                if (ap.port != port) {
                    continue;
                }
                if (InetAddress.getByName(ap.ip).equals(broadcast)) {
                    there = ap;
                } else {
                    others.add(ap);
                }
            }
            if (there != null) {
                there.answerDiscoveryFor(others);
                continue;
            }
            Snmp relay = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(broadcast, port)));
            relay.addCommandResponder(new CommandResponder() {
                public void processPdu(CommandResponderEvent e) {
                    if (e.getPDU() != null && e.getMessageProcessingModel() == MessageProcessingModel.MPv2c
                            && StandInAp.isDiscovery(e.getPDU())) {
                        for (StandInAp ap : others) {
                            ap.answer(e, false);
                        }
                        e.setProcessed(true);
                    }
                }
            });
            relay.listen();
            relays.add(relay);
        }
    }

    /** Stops every AP. */
    public void stop() {
        for (StandInAp ap : aps) {
            ap.stop();
        }
        for (Snmp relay : relays) {
            try {
                relay.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Stops the AP on this address only, as when one AP goes off the network. */
    public void stopAp(String ip) {
        for (StandInAp ap : aps) {
            if (ap.ip.equals(ip)) {
                ap.stop();
            }
        }
    }

    /** The value an AP holds now for an OID (e.g. ".1.3.6.1.2.1.1.5.0"), as a GET shows it; null if none. */
    public String getValue(String ip, String oid) {
        for (StandInAp ap : aps) {
            if (ap.ip.equals(ip)) {
                return ap.valueOf(oid);
            }
        }
        return null;
    }

    /** stubs/standin of this project, unless the system property standin.data names another. */
    private static File dataDir() {
        String dir = System.getProperty("standin.data");
        if (dir != null) {
            return new File(dir);
        }
        File here = new File("stubs/standin");
        if (new File(here, "models.txt").exists()) {
            return here;
        }
        try { // from target/classes (or target/test-classes) back to the project
            File classes = new File(AccessPointStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return new File(classes.getParentFile().getParentFile(), "stubs/standin");
        } catch (URISyntaxException e) {
            return here;
        }
    }

    /** The data file models.txt names for a model ("*" names the one for all other models). */
    private static String dataFile(File dir, String model) throws IOException {
        String other = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(
                new FileInputStream(new File(dir, "models.txt")), "UTF-8"));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                int space = line.lastIndexOf(' ');
                if (line.length() == 0 || line.startsWith("#") || space == -1) {
                    continue;
                }
                String name = line.substring(0, space).trim();
                if (name.equalsIgnoreCase(model)) {
                    return line.substring(space + 1);
                }
                if (name.equals("*")) {
                    other = line.substring(space + 1);
                }
            }
        } finally {
            in.close();
        }
        return other;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: java -cp <classpath> standin.AccessPointStandIn [--broadcast IP]"
                    + " [--telnet PORT] [--http PORT] [--data DIR] IP:MODEL[:SNMPPORT] ...");
            System.exit(2);
        }
        final AccessPointStandIn s = start(args);
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                s.stop();
            }
        });
        System.out.println("Running; stop with Ctrl+C.");
        Thread.sleep(Long.MAX_VALUE);
    }
}
