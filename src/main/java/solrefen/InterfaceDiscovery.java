/*
 * SNMP4J discovery callbacks: callback receives each responding address with its PDU and returns a
 * boolean, and scanDone marks the end of the scan.
 */
package solrefen;

import org.snmp4j.PDU;
import org.snmp4j.smi.Address;

interface InterfaceDiscovery {
	public boolean callback(Address targetAddress,PDU response);
	
	public void scanDone();
}
