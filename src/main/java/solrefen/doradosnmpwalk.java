/*
 * Runs on its own thread to read one SNMP agent's interface table through SNMPClass.getTable,
 * asking for the IF-MIB interface description and physical address columns. Each row's description
 * is matched against interface names to set the unit's interface id. Each address is normalised
 * and added to a duplicate-free list, which is handed to the InterfaceDApUnit when the walk ends.
 */
package solrefen;

import java.util.List;
import java.util.Vector;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.TableEvent;

class doradosnmpwalk extends java.lang.Thread {

    SNMPClass snmpd = null;

    int retries = 0;
    
    InterfaceDApUnit idap;

    boolean isMac;

    /**
     * default constructor
     *
     * @param snmpd -
     *            SNMPclass Object to be processed
     * @param idap -
     *            DAPUnit Object to represent current item in tree
     */
    public doradosnmpwalk(SNMPClass snmpd, InterfaceDApUnit idap) {
         this.snmpd = snmpd;
         this.idap = idap;
        isMac = isMac;
    }

    /**
     * Walks the interface table and passes the collected MAC addresses to the unit.
     */
    @Override
    public void run() {

        OID oids[] = new OID[2];
         oids[0] = (new VariableBinding(new OID(".1.3.6.1.2.1.2.2.1.2")))
                 .getOid();
         oids[1] = (new VariableBinding(new OID(".1.3.6.1.2.1.2.2.1.6")))
                 .getOid();              
         
         System.err.println(snmpd.getIP()+" doradowalking ");

          // Each TableEvent's columns follow the order of oids, so vb[0] holds the description and
          // vb[1] the physical address.
          List tableitem = snmpd.getTable(oids);
         int count = tableitem.size();
         Vector list = new Vector();
        for (int i = 0; i < count; i++) {
             TableEvent event = (TableEvent) tableitem.get(i);

             VariableBinding[] vb = event.getColumns();
              String tmpoid = vb[0].getOid().toString();
             int tmplastdot = tmpoid.lastIndexOf(".");
             tmpoid = tmpoid.substring(tmplastdot + 1);
             // The row index is the last arc of the column OID, so an OID ending in .2.3 gives 3.
             int index = Integer.parseInt(tmpoid);

             // The || chain stops at the first name found, so within a row eth0 wins over ath1 and
             // ath1 over ath0; a later matching row still overwrites the id.
             if (checkPort("eth0", vb[0].toValueString(), index)
                    || checkPort("ath1", vb[0].toValueString(), index)
                    || checkPort("ath0", vb[0].toValueString(), index)) {

            } else {

            }

             // Joining octets with colons and lowering case gives a form like 00:1a:2b:3c:4d:5e.
             String mac = vb[1].toValueString().replaceAll(" ", ":");
            mac = mac.toLowerCase();
            if (!list.contains(mac)) {
                list.add(mac);
            }
        }
        idap.setMacList(list);
       

    }

    private boolean checkPort(String iface, String output, int i) {
        if (output.indexOf(iface) != -1) {
            idap.setInterfaceId(i);
            return true;
        
        }else
            return false;
    }
}
