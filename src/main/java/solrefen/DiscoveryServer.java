/*
 * Runs repeated SNMP broadcast discovery on its own thread and reports matching devices to an
 * InterfaceMapListPane. Each pass of run clears node_list, calls scan2 to broadcast a version 2c
 * GET for the four OIDs built in the constructor, then sleeps. The GET is sent with listener,
 * which is constructed around this object. callback takes a source address and a response PDU,
 * filters the responder, works out its MAC address and adds the node to both node_list and the
 * pane. stopScan clears the volatile RUNNING flag that run checks before and after each scan, and
 * scanDone alternates secondtry to post a sleeping status on every second call.
 */
package solrefen;

import javax.swing.JOptionPane;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DiscoveryServer extends Thread implements InterfaceDiscovery {

    private final int scan_reply_wait_time = 5;
    /**
     * Volatile because stopScan and prepareScan may be called from a thread other than the one
     * executing run; run reads it before each scan and again after scan2 returns.
     */
    private volatile boolean RUNNING = true;
    /**
     * Toggled by scanDone and reset to false at the start of scan2 and scan3, so "Sleeping..."
     * appears on the second scanDone call after a scan starts.
     */
    boolean secondtry = false;
    private String HEADER = VersionClass.HEADER;
    /**
     * Cleared at the top of each run cycle, so the list handed to imlp.setReturn holds only nodes
     * that answered the current scan.
     */
    private NodeList node_list = new NodeList();
    /**
     * Set true by callback on a null PDU, and by scan2 and scan3 after closing; scan2 sends its
     * second GET only if it is already true after the 5-second wait.
     */
    boolean getFinished = false; //this is a flag to check if SNMP get reply has been received
    /**
     * The order of these four OIDs fixes how callback reads a response: index 0 is checked for
     * vendor markers, 1 and 2 are MAC candidates, and 3 is the model name.
     */
    OID[] oidlist;
    InterfaceMapListPane imlp;
    /**
     * Built around this object; every GET sent by scan2 and scan3 passes it as the response
     * listener.
     */
    MyResponseListener listener = new MyResponseListener(this);

    @Override
    public void run() {

        // Subtracts the 5 seconds scan2 spends waiting for replies; e.g. INTERVAL 30 gives a
        // 25-second sleep. A negative result, such as INTERVAL 3 giving -2, is replaced by 10
        // seconds, while INTERVAL 5 gives 0 and no pause.
        int sleep_sec = InternalSetting.INTERVAL - 5;

        if (sleep_sec < 0) {

            sleep_sec = 10;
        }

        while (RUNNING) {

            node_list.clear();

            imlp.setStatus("Scanning...");

            scan2();

            //check if user stopped / quit
            if (!RUNNING) {

                // Returning here skips the sleep, so a stop requested during a scan ends the loop
                // as soon as scan2 returns; the pane is still told the scan completed.
                imlp.setCompleteScan();

                return;
            }

            // An interrupt only cuts the sleep short; the loop then rechecks RUNNING and scans
            // again if it is still set.
            try {
                sleep(sleep_sec * 1000);

            } catch (InterruptedException ex) {

            }
        }

        // Reached when RUNNING was false at the top of the loop, for example after stopScan was
        // called during the sleep.
        imlp.setCompleteScan();
    }

    public DiscoveryServer(InterfaceMapListPane imlp) {

        this.imlp = imlp;

        // Each entry is taken from a VariableBinding built on its OID: sysObjectID at index 0, the
        // private wireless MAC OID at 1, the enterprise OID ending in 1.14.0 under ENT_BASE_OID at
        // 2, and sysName at 3.
        oidlist = new OID[4];

        oidlist[0] = new VariableBinding(new OID(".1.3.6.1.2.1.1.2.0")).getOid();
        oidlist[1] = new VariableBinding(new OID(PrivateMibClass.wirelessMacAddress_oid)).getOid();
        oidlist[2] = new VariableBinding(new OID(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.14.0")).getOid();
        oidlist[3] = new VariableBinding(new OID(".1.3.6.1.2.1.1.5.0")).getOid();
    }

    public void scan2() {

        // Resetting both flags starts scanDone's alternation over, and it means only a null PDU
        // arriving during this scan's wait can enable the second send.
        secondtry = false;

        getFinished = false;

        // The target is the configured broadcast address and port, so one GET can draw replies
        // from every device on that segment that accepts the community.
        Address targetAddress = GenericAddress.parse("udp:" + InternalSetting.BROADCAST_IP + "/" + InternalSetting.BROADCAST_PORT);

        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString(InternalSetting.SYSTEM_RO_COMMUNITY));
        target.setAddress(targetAddress);

        // Two retries with an 8000 ms timeout allow up to three attempts per send.
        target.setRetries(2);
        target.setTimeout(8000);

        target.setVersion(SnmpConstants.version2c);

        PDU pdu = new PDU();

        // Copies of the OIDs are wrapped in new bindings on each scan, so the PDU does not share
        // OID objects with oidlist.
        VariableBinding[] vbs = new VariableBinding[oidlist.length];
        for (int i = 0; i < vbs.length; i++) {
            vbs[i] = new VariableBinding(new OID(oidlist[i]));
        }
        pdu.addAll(vbs);

        pdu.setType(PDU.GET);

        try {

            // A new UDP transport and Snmp session are opened for each scan and closed in the
            // finally block, so replies are handled only between listen and close.
            TransportMapping transport = new DefaultUdpTransportMapping();
            Snmp snmp = new Snmp(transport);
            try {
                transport.listen();

                //send out 2 SNMP get packets to increase packet delivery
                snmp.send(pdu, target, null, listener);

                Thread.sleep(5000); //sleep 5 second to wait for the reply

                // The repeat send happens only when getFinished turned true during the wait, which
                // callback does when it receives a null PDU.
                if (getFinished) {

                    snmp.send(pdu, target, null, listener);

                }
            } finally {

                snmp.close();

                transport.close();
            }

            // Set once the session is closed, whether or not any reply arrived.
            getFinished = true;

        } catch (Exception e) {

            // Errors from opening, sending or an interrupted sleep are printed and swallowed; run
            // then sleeps and scans again as usual.
            e.printStackTrace();

        }

    }

    public void scan3() {

        //this scan for subnet 192.168.255.255

        secondtry = false;

        getFinished = false;

        Address targetAddress = GenericAddress.parse("udp:192.168.255.255/" + InternalSetting.BROADCAST_PORT);

        CommunityTarget target = new CommunityTarget();
        target.setCommunity(new OctetString(InternalSetting.SYSTEM_RO_COMMUNITY));
        target.setAddress(targetAddress);

        target.setRetries(2);
        target.setTimeout(8000);

        target.setVersion(SnmpConstants.version2c);

        PDU pdu = new PDU();

        VariableBinding[] vbs = new VariableBinding[oidlist.length];
        for (int i = 0; i < vbs.length; i++) {
            vbs[i] = new VariableBinding(new OID(oidlist[i]));
        }
        pdu.addAll(vbs);

        pdu.setType(PDU.GET);

        try {

            TransportMapping transport = new DefaultUdpTransportMapping();
            Snmp snmp = new Snmp(transport);
            try {
                transport.listen();

                //send out 2 SNMP get packets to increase packet delivery
                snmp.send(pdu, target, null, listener);

                Thread.sleep(5000); //sleep 5 second to wait for the reply

                if (getFinished) {

                    snmp.send(pdu, target, null, listener);

                }
            } finally {

                snmp.close();

                transport.close();
            }

            getFinished = true;

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Only clears the flag; a scan already in progress finishes its wait, and the loop ends after
     * it.
     */
    public void stopScan() {

        RUNNING = false;
    }

    public void prepareScan() {

        RUNNING = true;
    }

    /**
     * A null PDU marks the scan as finished; otherwise the reply is filtered and turned into a
     * node. Every path returns true.
     */
    @Override
    public boolean callback(Address src, PDU pdu) {
        boolean isDoradoNode = false;
        String tmp_mac = null;

        if (pdu == null) {
            //scan done
            getFinished = true;
        } else {

            String ip = src.toString();

            if (ip.indexOf("/") != -1) {
                ip = ip.substring(0, ip.indexOf("/"));
            }

            if (InternalSetting.Blocked_List.contains(ip)) {

                return true;
            }

            boolean FILTER = true;

            String mac = "00:00:00:00:00:00";

            // Indices follow oidlist order, so the response must carry the four bindings in the
            // order they were sent.
            String details = pdu.get(0).toValueString();
            String mac1 = pdu.get(1).toValueString();
            String mac2 = pdu.get(2).toValueString();
            String model = pdu.get(3).toValueString();

            // The model name is rewritten by ConstantClass.updateModelName using the responder's
            // IP before it is logged or shown.
            model = ConstantClass.updateModelName(model, ip);

            if (MainApplication.debug != 0) {
                imlp.setStatus("Discovery details: " + details + ", mac1: " + mac1 + ", mac2:" + mac2 + ", model: " + model);
            }

            // A reply counts only if the sysObjectID text contains ENT_BASE_OID, the string
            // "8072", or "allnet" in any case; all others are dropped, with a status line only
            // when debug is on.
            isDoradoNode = ((details.indexOf(VersionClass.ENT_BASE_OID) != -1) || (details.indexOf("8072") != -1) || (details.toLowerCase().indexOf("allnet") != -1));

            if (FILTER && !isDoradoNode) {

                if (MainApplication.debug != 0) {
                    imlp.setStatus("*** Discovery failed details: " + details + ", mac1: " + mac1 + ", mac2:" + mac2 + ", model: " + model);
                }
                return true;
            }

            // MAC choice: mac1 unless it is empty, "null" or "noSuchInstance"; otherwise mac2
            // unless ConstantClass.noSuchObject2 rejects it; otherwise a separate GET asks the
            // device directly.
            if ((!(mac1.equals(""))) && (!(mac1.equalsIgnoreCase("null"))) && (!(mac1.equalsIgnoreCase("noSuchInstance")))) {

                mac = mac1;

            } else if (!ConstantClass.noSuchObject2(mac2)) {

                mac = mac2;

            } else if (!FILTER) {

                mac1 = pdu.get(5).toValueString();
                mac2 = pdu.get(6).toValueString();
                model = pdu.get(7).toValueString();

                if (!ConstantClass.noSuchObject2(mac1)) {

                    mac = mac1;

                } else if (!ConstantClass.noSuchObject2(mac2)) {

                    mac = mac2;

                } else {

                    SNMPClass snmpd = new SNMPClass();

                    snmpd.setupTarget(ip, true);

                    snmpd.setupPDU_for_get(".1.3.6.1.2.1.2.2.1.6.2");

                    tmp_mac = snmpd.snmpGet();

                    if (ConstantClass.noSuchObject2(tmp_mac)) {

                        mac = "00:00:00:00:00:00";

                    } else {

                        mac = tmp_mac.replaceAll(" ", ":");
                    }

                }

            } else {

                // Falls back to a direct GET of ifPhysAddress for interface index 2. A result that
                // noSuchObject2 rejects becomes the all-zero MAC, and a space-separated value such
                // as "00 1a 2b 3c 4d 5e" becomes "00:1a:2b:3c:4d:5e".
                SNMPClass snmpd = new SNMPClass();

                snmpd.setupTarget(ip, true);

                snmpd.setupPDU_for_get(".1.3.6.1.2.1.2.2.1.6.2");

                tmp_mac = snmpd.snmpGet();

                if (ConstantClass.noSuchObject2(tmp_mac)) {

                    mac = "00:00:00:00:00:00";

                } else {

                    mac = tmp_mac.replaceAll(" ", ":");
                }

            }

            // Uppercased before validation, so "00:1a:2b:3c:4d:5e" is checked and stored as
            // "00:1A:2B:3C:4D:5E".
            mac = mac.toUpperCase();

            // Replies whose MAC fails checkMACType are logged to stderr and skipped without
            // touching node_list or the pane.
            if (!checkType.checkMACType(mac, false)) {

                System.err.println(ip + " bug: " + mac);
                if (MainApplication.debug != 0) {
                    imlp.setStatus("*** Discovery Error: " + ip + " bug: " + mac);
                }

                return true;
            }

            if (MainApplication.debug != 0) {
                imlp.setStatus("*** Discovery Add Node: "
                        + "ip = " + ip + ", "
                        + "mac = " + mac + ", "
                        + "model = " + model);
            }
            // The node is recorded locally and shown in the pane, and then the whole current list
            // is handed to the pane again.
            node_list.add(ip, mac);

            imlp.addNode(ip, mac, model);

            imlp.setReturn(node_list);

        }
        return true;
    }

    public void debugPrint(String debugOutput) {

        // Shows the text in a modal message dialog with no parent component.
        JOptionPane.showMessageDialog(null, debugOutput);
    }

    @Override
    public void scanDone() {

        // With secondtry reset by scan2, the calls go like this: the first sets it true with no
        // status change, and the second shows "Sleeping..." and sets it back to false.
        if (secondtry) {

            imlp.setStatus("Sleeping...");
        }

        secondtry = !secondtry; // alternate each time
    }

}
