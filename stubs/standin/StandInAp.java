/*
 * Stand-in for an access point: one AP on a loopback address. It answers SNMP v2c GET, GETNEXT,
 * GETBULK and SET over its OID table (ApTable), carries out the commands an AP carries out when
 * one of its command objects is set (reboot, factory reset, user default, firmware download by
 * TFTP, access list), sends its syslog to the server its syslog setting names, and runs its telnet
 * shell (TelnetShell) and web page (WebPage).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MessageProcessingModel;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StateReference;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

class StandInAp implements CommandResponder {

    // Command objects, in the data files' notation. Reboot and factory reset differ by family.
    static final String[] REBOOT = {"E.2.3.3.1.0", "E.1.3.1.1.0", "E.100.1.10.0", "E.100.1.12.0", "E.1.10.0"};
    static final String[] RESET = {"E.2.3.2.1.0", "E.1.3.2.1.0", "E.100.1.11.0", "E.1.11.0"};
    static final String USER_DEFAULT = "E.2.3.2.2.0";
    static final String FW_FILE = "E.1.3.3.1.0";
    static final String FW_SERVER = "E.1.3.3.3.0";
    static final String FW_EXECUTE = "E.1.3.3.6.0";
    static final String FW_CLEAR = "E.1.3.6.2.0";
    static final String FW_UPGRADE = "E.1.3.6.3.0";
    static final String FW_SIZE = "E.1.3.6.5.0";
    static final String ACL_ADD = "E.2.2.9.26.0";
    static final String ACL_DELETE = "E.2.2.9.27.0";
    static final String RO_COMMUNITY = "E.2.2.16.2.0";
    static final String RW_COMMUNITY = "E.2.2.16.3.0";
    static final String SYSLOG_ENABLE = "E.2.2.20.1.0";
    static final String SYSLOG_SERVER = "E.2.2.20.2.0";
    static final int SYSLOG_PORT = 514;
    static final OID SYS_OBJECT_ID = new OID("1.3.6.1.2.1.1.2.0");

    final String ip;
    final int port;
    final String model;
    private final File dataDir;
    private final String dataFile;
    private final Map<String, String> vars = new LinkedHashMap<String, String>();
    private volatile ApTable table;
    private ApTable userDefault;
    private volatile String readCommunity;
    private volatile String writeCommunity;
    private Snmp snmp;
    private DefaultUdpTransportMapping transport;
    private TelnetShell telnet;
    private WebPage web;
    private List<StandInAp> answersFor = new ArrayList<StandInAp>();

    StandInAp(String ip, int port, String model, File dataDir, String dataFile) throws IOException {
        this.ip = ip;
        this.port = port;
        this.model = model;
        this.dataDir = dataDir;
        this.dataFile = dataFile;
        byte[] a = InetAddress.getByName(ip).getAddress();
        String mac = String.format("00:02:6f:%02x:%02x:%02x", a[1] & 0xff, a[2] & 0xff, a[3] & 0xff);
        vars.put("ip", ip);
        vars.put("n", "" + (a[3] & 0xff));
        vars.put("hx", String.format("%02x", a[3] & 0xff));
        vars.put("mac", mac);
        vars.put("MAC", mac.toUpperCase());
        vars.put("model", model);
        table = ApTable.load(dataDir, dataFile, vars);
        applyCommunities();
    }

    /** Opens the AP's SNMP socket, telnet shell and web page (a port of 0 leaves that one out). */
    void start(int telnetPort, int httpPort) throws IOException {
        transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName(ip), port));
        snmp = new Snmp(transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        if (telnetPort > 0) {
            telnet = new TelnetShell(this, telnetPort);
        }
        if (httpPort > 0) {
            web = new WebPage(this, httpPort);
        }
    }

    void stop() {
        try {
            if (snmp != null) {
                snmp.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (telnet != null) {
            telnet.close();
        }
        if (web != null) {
            web.stop();
        }
    }

    /** The APs this one also answers a discovery request for, as each AP on a LAN answers a broadcast. */
    void answerDiscoveryFor(List<StandInAp> others) {
        answersFor = others;
    }

    static boolean isDiscovery(PDU pdu) {
        return pdu.getType() == PDU.GET && pdu.size() > 1 && pdu.get(0).getOid().equals(SYS_OBJECT_ID);
    }

    public void processPdu(CommandResponderEvent e) {
        PDU request = e.getPDU();
        if (request == null || e.getMessageProcessingModel() != MessageProcessingModel.MPv2c) {
            return;
        }
        if (isDiscovery(request)) {
            for (StandInAp other : answersFor) {
                other.answer(e, false);
            }
        }
        answer(e, true);
        e.setProcessed(true);
    }

    /**
     * Answers a request. own is false when the request reached another AP's socket (a broadcast):
     * the answer then leaves from this AP's own address.
     */
    void answer(CommandResponderEvent e, boolean own) {
        String community = new String(e.getSecurityName());
        boolean write = community.equals(writeCommunity);
        if (!write && !community.equals(readCommunity)) {
            return; // an agent drops a request with an unknown community
        }
        PDU request = e.getPDU();
        PDU response = new PDU();
        List<VariableBinding> set = null;
        switch (request.getType()) {
        case PDU.GET:
            for (VariableBinding vb : request.getVariableBindings()) {
                Variable v = table.get(vb.getOid());
                // Any OID the table lacks gets noSuchObject in this stub, whereas an SNMPv2 agent
                // following RFC 3416 answers noSuchInstance when the object type exists but that
                // instance does not.
                response.add(new VariableBinding(vb.getOid(), v == null ? Null.noSuchObject : v));
            }
            break;
        case PDU.GETNEXT:
            for (VariableBinding vb : request.getVariableBindings()) {
                response.add(next(vb.getOid()));
            }
            break;
        case PDU.GETBULK:
            bulk(request, response, e.getMaxSizeResponsePDU());
            break;
        case PDU.SET:
            set = set(request, response, write);
            break;
        default:
            return;
        }
        send(e, response, own);
        if (set != null) {
            afterSet(set);
        }
    }

    private VariableBinding next(OID oid) {
        VariableBinding next = table.next(oid);
        return next != null ? next : new VariableBinding(oid, Null.endOfMibView);
    }

    private void bulk(PDU request, PDU response, int maxSize) {
        List<? extends VariableBinding> vbs = request.getVariableBindings();
        int nonRepeaters = Math.min(Math.max(request.getNonRepeaters(), 0), vbs.size());
        for (int i = 0; i < nonRepeaters; i++) {
            response.add(next(vbs.get(i).getOid()));
        }
        List<OID> last = new ArrayList<OID>();
        for (int i = nonRepeaters; i < vbs.size(); i++) {
            last.add(vbs.get(i).getOid());
        }
        for (int r = 0; r < request.getMaxRepetitions() && !last.isEmpty(); r++) {
            boolean more = false;
            for (int i = 0; i < last.size(); i++) {
                VariableBinding vb = next(last.get(i));
                response.add(vb);
                last.set(i, vb.getOid());
                more |= !vb.isException();
            }
            if (!more || response.getBERLength() > maxSize - 200) {
                break;
            }
        }
        while (response.size() > nonRepeaters + 1 && response.getBERLength() > maxSize - 100) {
            response.trim();
        }
    }

    /** Stores a SET's values; returns the bindings it stored, or null when it refused the request. */
    private List<VariableBinding> set(PDU request, PDU response, boolean write) {
        List<? extends VariableBinding> vbs = request.getVariableBindings();
        for (VariableBinding vb : vbs) {
            response.add(vb);
        }
        if (!write) {
            response.setErrorStatus(PDU.noAccess);
            response.setErrorIndex(1);
            return null;
        }
        for (int i = 0; i < vbs.size(); i++) {
            if (!table.has(vbs.get(i).getOid())) {
                response.setErrorStatus(PDU.noCreation);
                response.setErrorIndex(i + 1);
                return null;
            }
        }
        // Only the existence of each OID is checked before storing, unlike an agent following RFC
        // 3416. No wrongType or wrongValue error is ever returned, so a value of any type is
        // stored as sent and replaces the old value's type.
        List<VariableBinding> stored = new ArrayList<VariableBinding>();
        for (VariableBinding vb : vbs) {
            OID oid = vb.getOid();
            Variable value = vb.getVariable();
            if (oid.equals(oid(ACL_ADD))) {
                // the access list object reads as every MAC added, separated by spaces
                String list = table.text(oid);
                if ((" " + list + " ").indexOf(" " + value + " ") == -1) {
                    value = new OctetString(list.length() == 0 ? value.toString() : list + " " + value);
                } else {
                    value = new OctetString(list);
                }
            } else if (oid.equals(oid(ACL_DELETE))) {
                String list = (" " + table.text(oid(ACL_ADD)) + " ").replace(" " + value + " ", " ");
                table.set(oid(ACL_ADD), new OctetString(list.trim()));
            }
            table.set(oid, value);
            stored.add(new VariableBinding(oid, value));
        }
        return stored;
    }

    private void send(CommandResponderEvent e, PDU response, boolean own) {
        StateReference ref = e.getStateReference();
        if (!own) {
            ref = new StateReference(ref.getPduHandle(), e.getPeerAddress(), transport,
                    ref.getSecurityModel(), ref.getSecurityName(), SnmpConstants.SNMP_ERROR_SUCCESS);
        }
        response.setType(PDU.RESPONSE);
        response.setRequestID(e.getPDU().getRequestID());
        try {
            snmp.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(),
                    e.getSecurityModel(), e.getSecurityName(), e.getSecurityLevel(), response,
                    e.getMaxSizeResponsePDU(), ref, new StatusInformation());
        } catch (MessageException ex) {
            System.err.println(ip + ": response not sent: " + ex.getMessage());
        }
    }

    /** What the AP does once a SET has been answered. */
    private void afterSet(List<VariableBinding> set) {
        StringBuilder text = new StringBuilder("SNMP set");
        for (VariableBinding vb : set) {
            text.append(' ').append(vb.getOid()).append('=').append(vb.getVariable());
        }
        log(text.toString());
        for (VariableBinding vb : set) {
            OID oid = vb.getOid();
            String value = vb.getVariable().toString();
            if (oneOf(oid, REBOOT) && value.equals("1")) {
                reboot();
            } else if (oneOf(oid, RESET) && value.equals("1")) {
                factoryReset();
            } else if (oid.equals(oid(USER_DEFAULT))) {
                userDefault(value);
            } else if (oid.equals(oid(FW_CLEAR)) && value.equals("1")) {
                table.set(oid(FW_SIZE), new Integer32(0));
            } else if (oid.equals(oid(FW_EXECUTE)) && value.equals("1")) {
                fetchFirmware(table.text(oid(FW_FILE)), table.text(oid(FW_SERVER)));
            } else if (oid.equals(oid(FW_UPGRADE)) && value.equals("1")) {
                log("Firmware upgrade from " + table.text(oid(FW_FILE)));
                reboot();
            }
        }
    }

    private boolean oneOf(OID oid, String[] names) {
        for (String name : names) {
            if (oid.equals(oid(name))) {
                return true;
            }
        }
        return false;
    }

    private OID oid(String name) {
        return table.resolve(name);
    }

    /** Reads the communities the AP runs with; set values take effect at the next start. */
    private void applyCommunities() {
        ApTable t = table;
        String ro = t.text(t.resolve("E.100.6.3.1.2.1")); // the older agent's community table
        String rw = t.text(t.resolve("E.100.6.3.1.2.2"));
        if (ro == null) {
            ro = t.text(t.resolve(RO_COMMUNITY));
            rw = t.text(t.resolve(RW_COMMUNITY));
        }
        readCommunity = ro != null ? ro : "public";
        writeCommunity = rw != null ? rw : "private";
    }

    void reboot() {
        table.restart();
        applyCommunities();
        log("System restarted");
    }

    private void factoryReset() {
        try {
            table = ApTable.load(dataDir, dataFile, vars);
        } catch (IOException e) {
            e.printStackTrace();
        }
        log("Factory default settings restored");
        reboot();
    }

    private synchronized void userDefault(String value) {
        OID status = oid(USER_DEFAULT);
        if (value.equals("0")) {
            userDefault = table.copy();
            table.set(status, new Integer32(3));
            userDefault.set(status, new Integer32(3));
            log("User default settings saved");
        } else if (value.equals("1") && userDefault != null) {
            table = userDefault.copy();
            log("User default settings restored");
            reboot();
        } else {
            table.set(status, new Integer32(userDefault == null ? 2 : 3));
        }
    }

    /** Pulls the firmware file from the TFTP server and reports the bytes received so far. */
    private void fetchFirmware(final String file, final String server) {
        Thread t = new Thread("tftp " + ip) {
            public void run() {
                final OID size = oid(FW_SIZE);
                TFTPClient client = new TFTPClient();
                try {
                    InetAddress host = InetAddress.getByName(server);
                    // A real access point fetches firmware from whatever TFTP server its setting
                    // names, while this stub refuses any server whose address is not a loopback
                    // one.
                    if (!host.isLoopbackAddress()) {
                        log("Firmware download refused: " + server + " is not on this machine");
                        return;
                    }
                    client.setDefaultTimeout(Duration.ofSeconds(5));
                    client.open(0, InetAddress.getByName(ip));
                    OutputStream count = new OutputStream() {
                        int received;

                        public void write(int b) {
                            table.set(size, new Integer32(++received));
                        }

                        public void write(byte[] b, int off, int len) {
                            received += len;
                            table.set(size, new Integer32(received));
                        }
                    };
                    int received = client.receiveFile(file, TFTP.BINARY_MODE, count, host);
                    table.set(size, new Integer32(received));
                    log("Firmware " + file + " received from " + server + ": " + received + " bytes");
                } catch (IOException e) {
                    log("Firmware download of " + file + " from " + server + " failed: " + e.getMessage());
                } finally {
                    client.close();
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    /** The current value of an object (data files' notation), as a GET shows it; null if none. */
    String value(String name) {
        return table.text(oid(name));
    }

    /** The current value of an object given by its full OID, as a GET shows it; null if none. */
    String valueOf(String oid) {
        return table.text(new OID(oid));
    }

    /** A firmware image received by the web page's upload form. */
    void uploaded(String file, int size) {
        table.set(oid(FW_SIZE), new Integer32(size));
        log("Firmware " + file + " uploaded over HTTP: " + size + " bytes");
    }

    /** Prints an event and sends it to the syslog server when the AP's syslog setting is on. */
    void log(String text) {
        System.out.println(ip + " " + model + ": " + text);
        String enabled = value(SYSLOG_ENABLE);
        String server = value(SYSLOG_SERVER);
        if (!"1".equals(enabled) || server == null || server.length() == 0) {
            return;
        }
        String line = "<14>" + new SimpleDateFormat("MMM dd HH:mm:ss", Locale.US).format(new Date())
                + " " + model + ": " + text;
        DatagramSocket socket = null;
        try {
            InetAddress host = InetAddress.getByName(server);
            if (!host.isLoopbackAddress()) {
                return; // the stand-in talks to this machine only
            }
            socket = new DatagramSocket(new InetSocketAddress(ip, 0));
            byte[] data = line.getBytes("UTF-8");
            socket.send(new DatagramPacket(data, data.length, host, SYSLOG_PORT));
        } catch (IOException e) {
            System.err.println(ip + ": syslog not sent: " + e.getMessage());
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
