/*
 * Performs a single SNMP broadcast discovery for an InterfaceDefaultScanner and reports each
 * matching device it finds. run calls scan once. scan opens a UDP session and sends a version 2c
 * GET for the four constructor-built OIDs, with community "public", to the broadcast address on
 * ConstantClass.DEFAULT_PORT, then returns without waiting. callback takes each source address and
 * response PDU and applies the same vendor filter and MAC selection as DiscoveryServer. It reports
 * each accepted node through ids.foundUnit, and scanDone posts the completion status.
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

public class DiscoveryServer_Default extends Thread implements InterfaceDiscovery {

    /**
     * Accumulates every accepted node; nothing in this class clears it, so it grows for the life
     * of the object.
     */
    private NodeList node_list = new NodeList();
    boolean getFinished = false; //this is a flag to check if SNMP get reply has been received
    OID[] oidlist;
    InterfaceDefaultScanner ids;
    MyResponseListener listener = new MyResponseListener(this);

    @Override
    public void run() {

        scan();
    }

    public DiscoveryServer_Default(InterfaceDefaultScanner ids) {

        this.ids = ids;

        // The same four OIDs in the same order as in DiscoveryServer; callback reads the response
        // bindings by these positions.
        oidlist = new OID[4];

        oidlist[0] = new VariableBinding(new OID(".1.3.6.1.2.1.1.2.0")).getOid();
        oidlist[1] = new VariableBinding(new OID(PrivateMibClass.wirelessMacAddress_oid)).getOid();
        oidlist[2] = new VariableBinding(new OID(".1.3.6.1.4.1." + VersionClass.ENT_BASE_OID + ".1.14.0")).getOid();
        oidlist[3] = new VariableBinding(new OID(".1.3.6.1.2.1.1.5.0")).getOid();
    }

    /**
     * Nothing here waits for replies or closes the transport, so the session keeps listening after
     * scan returns.
     */
    public void scan() {

        getFinished = false;

        try {

            TransportMapping transport = new DefaultUdpTransportMapping();
            Snmp snmp = new Snmp(transport);
            transport.listen();

            // Builds an address of the form "udp:" plus BROADCAST_IP, "/" and the port, using
            // ConstantClass.DEFAULT_PORT rather than InternalSetting.BROADCAST_PORT.
            Address targetAddress = GenericAddress.parse(new StringBuilder().append("udp:")
                    .append(InternalSetting.BROADCAST_IP)
                    .append("/").append(ConstantClass.DEFAULT_PORT).toString());

            CommunityTarget target = new CommunityTarget();
            // Uses the literal community "public" instead of the configured read-only community.
            target.setCommunity(new OctetString("public"));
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

            snmp.send(pdu, target, null, listener);

            ids.setStatus("Scanning..");

            // Set as soon as the request is sent, not when replies arrive.
            getFinished = true;

        } catch (Exception e) {

            // Failures to open the transport or send are printed and swallowed, and no status is
            // posted.
            e.printStackTrace();
        }
    }

    /**
     * Same filtering and MAC selection as DiscoveryServer.callback, but with no debug status;
     * accepted nodes go to ids.foundUnit instead of a map pane. Every path returns true.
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

            String details = pdu.get(0).toValueString();
            String mac1 = pdu.get(1).toValueString();
            String mac2 = pdu.get(2).toValueString();

            String model = pdu.get(3).toValueString();

            model = ConstantClass.updateModelName(model, ip);

            // Only replies whose sysObjectID text contains ENT_BASE_OID, "8072" or "allnet" in any
            // case are kept.
            isDoradoNode = ((details.indexOf(VersionClass.ENT_BASE_OID) != -1) || (details.indexOf("8072") != -1) || (details.toLowerCase().indexOf("allnet") != -1));

            if (FILTER && !isDoradoNode) {

                return true;
            }

            // mac1 wins unless it is empty, "null" or "noSuchInstance"; then mac2 unless
            // noSuchObject2 rejects it; otherwise the device is queried directly below.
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

                // Direct GET of ifPhysAddress for interface index 2; a rejected result becomes the
                // all-zero MAC, and spaces become colons.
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

            mac = mac.toUpperCase();

            if (!checkType.checkMACType(mac, false)) {

                // An invalid MAC is only logged to stderr, and the reply is skipped.
                System.err.println(ip + " bug: "+ mac );

                return true;
            }

            node_list.add(ip, mac);

            String disp_name = ConstantClass.getDisplayModelName(model);
            model = getModel(model);
            ids.foundUnit(ip + " (" + disp_name + ")", mac);

        }

        return true;

    }

    /**
     * Variant of callback that skips updateModelName and treats only empty or "null" strings as
     * missing for both MAC candidates. It uses the three-argument setupTarget for the direct
     * ifPhysAddress GET and labels the unit with getModel's result.
     */
    public boolean callback_org_bak(Address src, PDU pdu) {
        boolean isDoradoNode = false;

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

            String details = pdu.get(0).toValueString();
            String mac1 = pdu.get(1).toValueString();
            String mac2 = pdu.get(2).toValueString();

            String model = pdu.get(3).toValueString();

            isDoradoNode = ((details.indexOf(VersionClass.ENT_BASE_OID) != -1) || (details.indexOf("8072") != -1) || (details.indexOf("8072") != -1) || (details.toLowerCase().indexOf("allnet") != -1));

            if (FILTER && !isDoradoNode) {
                return true;
            }

            if ((!mac1.equals("")) && (!mac1.equalsIgnoreCase("null"))) {

                mac = mac1;

            } else if ((!mac2.equals("")) && (!mac2.equalsIgnoreCase("null"))) {

                mac = mac2;

            } else {

                SNMPClass snmpd = new SNMPClass();

                snmpd.setupTarget(ip, true, true);

                snmpd.setupPDU_for_get(".1.3.6.1.2.1.2.2.1.6.2");

                mac = snmpd.snmpGet();

                // An empty or "null" reply becomes the all-zero MAC; otherwise spaces are turned
                // into colons.
                if ((!mac.equals("")) && (!mac.equalsIgnoreCase("null"))) {

                    mac = mac.replaceAll(" ", ":");
                } else {
                    mac = "00:00:00:00:00:00";
                }
            }

            mac = mac.toUpperCase();

            if (!checkType.checkMACType(mac, false)) {

                return true;
            }

            node_list.add(ip, mac);
            model = getModel(model);
            ids.foundUnit(ip + " (" + model + ")", mac);
        }

        return true;
    }

    @Override
    public void scanDone() {

        ids.setStatus("Scan completed!");
    }

    /**
     * Passes the name through ConstantClass.getOrigModelName and uppercases it; any name that then
     * contains "M9000" or "M9900" becomes "M9900", e.g. "M9000-AC" gives "M9900", while a result
     * of "x5" is returned as "X5".
     */
    public String getModel(String tmpmodel) {
        String model = "";

        tmpmodel = ConstantClass.getOrigModelName(tmpmodel);

        tmpmodel = tmpmodel.toUpperCase();

        if ((tmpmodel.indexOf("M9000") != -1) || (tmpmodel.indexOf("M9900") != -1)) {

            model = "M9900";

        } else {
            model = tmpmodel;
        }

        return model;
    }

    /**
     * Shows the text in a modal message dialog with no parent component.
     */
    public void debugPrint(String debugOutput) {

        JOptionPane.showMessageDialog(null, debugOutput);

    }
}
