/*
 * Wraps SNMP4J so the application can read and write values on one device over SNMP v2c. A caller
 * first builds the community target with setupTarget, then prepares a request with one of the
 * setupPDU_for_* methods, then sends it with snmpGet, snmpGetList, snmpSet or snmpSetList. The
 * target and the prepared request are held in fields that these calls share, so each send uses
 * whatever was prepared last. Each send opens its own UDP transport and closes it afterwards.
 * getTable walks table columns separately, using only the target. disable_set turns every set path
 * into a no-op that reports success.
 */
package solrefen;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.TransportMapping;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.PDUFactory;
import org.snmp4j.util.TableUtils;

public class SNMPClass {
	CommunityTarget target = null;
	PDU pdu = null;
	String IP = "0.0.0.0";
        /**
         * Bit mask for traceLog. Bit 0x1 prints to stdout, 0x2 writes to the syslog database once
         * it exists, and 0x4 goes to ConstantClass.print. For example, 5 prints to stdout and to
         * ConstantClass.print but not to the database.
         */
        static int debug_level = VersionClass.SnmpTraceLogLevel;
        boolean disable_set = false;
        public void traceLog(String log_str)
        {
              if (debug_level != 0)
              {
                  String curr_time = VersionClass.getCurrentTimeDate("yyyy-MM-dd HH:mm:ss");

                  if ((debug_level & 0x1) == 0x1) {
                       System.out.println(curr_time + "    " + log_str);
                  }
                  if ((debug_level & 0x2) == 0x2) {
                      if (ConstantClass.SYSLOG_DB_CREATED == true)
                      {
                         ConstantClass.insertSyslogToDB(curr_time, log_str);
                      }
                  }
                  if ((debug_level & 0x4) == 0x4) {
                      ConstantClass.print(log_str + "\n");
                  }
              }
        }
	/**
	 * Null guard, because a send method reaches its finally block with snmp still null when
	 * creating the transport throws.
	 */
	private void closeSnmp(Snmp snmp) {
		if (snmp == null) return;
		try {
			snmp.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	public Target getTarget() { return target; }
	public String getIP() { return IP; }

	//Target with the system communities on the configured port
	public void setupTarget(String ip, boolean isReadOnly) {
		// Only this overload records the address in IP. The three-argument form leaves IP as it
		// was, and IP is used in every trace and error message.
		IP = ip;
		setupTarget(ip, isReadOnly, false);
	}
        public void disableSetReq() { disable_set = true;}
        public void enableSetReq() { disable_set = false;}


	//useDefault: standard port 161 with the "public"/"private" communities
	public void setupTarget(String ip, boolean isReadOnly, boolean useDefault) {
            // useDefault selects the standard port and the "public"/"private" communities.
            // Otherwise the system port and communities from InternalSetting are used. isReadOnly
            // picks the read or the write community within each pair.
            int port = useDefault?ConstantClass.DEFAULT_PORT:InternalSetting.BROADCAST_PORT;
            traceLog("SNMPClass : setupTarget (" + ip + ", " + isReadOnly + ", " + useDefault);
            Address targetAddress = GenericAddress.parse(ip + "/" + port);
            target = new CommunityTarget();
            if (useDefault)
            {
               if (isReadOnly)
               {
		target.setCommunity(new OctetString("public"));
               }
               else
               {
                  target.setCommunity(new OctetString("private"));
               }
            }
            else
            {
               if (isReadOnly)
               {
		target.setCommunity(new OctetString(InternalSetting.SYSTEM_RO_COMMUNITY));
               }
               else
               {
                  target.setCommunity(new OctetString(InternalSetting.SYSTEM_RW_COMMUNITY));
               }
            }
	    target.setAddress(targetAddress);
	    // Two retries after the first try, each waiting 3000 ms, so an unanswered request takes
	    // about 9 seconds before the send methods see a null response.
	    target.setRetries(2);
	    target.setTimeout(3000);
	    target.setVersion(SnmpConstants.version2c);
	}
	/**
	 * Bindings of the last prepared request, or null before any setupPDU_for_* call.
	 */
	public Vector getOID() {
		if (pdu == null) return null;
		return pdu.getVariableBindings();
	}
	public void setupPDU_for_get(String oid) {
          if (debug_level != 0) {
              String mib_node_name = MainApplication.getMibNodeNameByIP(IP, oid); 
              traceLog("SNMPClass : setupPDU_for_get (IP: " + IP + ") OID: " + oid + ", Name: " + mib_node_name);
          }
		pdu = new PDU();
		pdu.add(new VariableBinding(new OID(oid)));
		pdu.setType(PDU.GET);
	}
        public void setupPDU_for_getnext(String oid) {
          if (debug_level != 0) {
              String mib_node_name = MainApplication.getMibNodeNameByIP(IP, oid); 
              traceLog("SNMPClass : setupPDU_for_getnext (IP: " + IP + ") OID: " + oid + ", Name: " + mib_node_name);
          }
		pdu = new PDU();
		pdu.add(new VariableBinding(new OID(oid)));
		pdu.setType(PDU.GETNEXT);
	}
	/**
	 * oid may hold any number of entries. All of them go into one GET, whose answers snmpGetList
	 * returns in the same order.
	 */
	public void setupPDU_for_getlist(String[] oid) {
                String mib_node_name = null;
		pdu = new PDU();
		VariableBinding[] vbs = new VariableBinding[oid.length];

                traceLog("=== SNMPClass : start setupPDU_for_getlist " + vbs.length + " objects");
		for (int i=0; i<vbs.length; i++) {
                   if (debug_level != 0) {
                         mib_node_name = MainApplication.getMibNodeNameByIP(IP, oid[i]); 
                         traceLog("SNMPClass : setupPDU_for_getlist (IP: " + IP + ") OID: " + oid[i] + ", Name: " + mib_node_name);
                   }
			vbs[i] = new VariableBinding(new OID(oid[i]));
		}
                traceLog("=== SNMPClass : end setupPDU_for_getlist " + vbs.length + " objects");
		pdu.addAll(vbs);
		pdu.setType(PDU.GET);
	}
	// type: 1 = string, 2 = integer, 3 = IP address
	public void setupPDU_for_set(String oid, String value, int type) {
          if (debug_level != 0) {
              String mib_node_name = MainApplication.getMibNodeNameByIP(IP, oid);
              traceLog("SNMPClass : setupPDU_for_set (IP: " + IP + ") OID: " + oid + ", Name: " + mib_node_name + " Value: " + value + "Type: " + type);
          }
           // When sets are disabled, the previous request stays in pdu. That is harmless only
           // because snmpSet and snmpSetList also return early.
           if (disable_set) return;
	  pdu = new PDU();
	  if (type == ConstantClass.TYPE_STRING)
	     pdu.add(new VariableBinding(
		new OID(oid),
		new OctetString(value)));
	  else if (type == ConstantClass.TYPE_INTEGER)
	     pdu.add(new VariableBinding(
		new OID(oid),
		new Integer32(Integer.parseInt(value))));
	  else if (type == ConstantClass.TYPE_IPADRRESS)
	     pdu.add(new VariableBinding(
		new OID(oid),
		new IpAddress(value)));
	  pdu.setType(PDU.SET);
	 }
	 /**
	  * Sets one value, then reads it back and compares the text. A device that answers "5" to a
	  * set of "5" passes, while any other readback, or null on timeout, turns a 0 result into -1
	  * and shows a dialog. The readback replaces pdu with a GET.
	  */
	 public int snmpSet(String oid, String value, int type) {
		int flag = 0;
                String get_val = null;
                traceLog("SNMPClass : snmpSet (IP: " + IP + ") OID: " + oid + " Value: " + value + "Type: " + type);
                if (disable_set) return 0;
                setupPDU_for_set(oid, value, type);
		flag = snmpSet();

		if (flag == 0) {
		   setupPDU_for_get(oid);
                   get_val = snmpGet();
		   // value comes first in the comparison because get_val is null when the read fails.
		   if (!value.equals(get_val)) {
		     flag = -1;
		     ConstantClass.showErrMsgDlg("snmpSet: IP => " + IP
			+ ", OID => " + oid
			+ ", SetValue(" + value
			+ ") != GetValue(" + get_val
			+ ")");
		   }
		}
		return flag;
	 }
	/**
	*This method is use to create and prepare a SNMP packet
	*to be uset for snmp set request
	*
	**/
	public void setupPDU_for_setlist(String[] oid, String[] value, int[] type) {
            // oid, value and type are parallel arrays, and value and type must be at least as long
            // as oid. For integer entries Integer.parseInt throws NumberFormatException on
            // non-numeric text before anything is sent.
            if (disable_set) return;
            String mib_node_name = null;
            pdu = new PDU();

            VariableBinding[] vbs = new VariableBinding[oid.length];

            traceLog("### SNMPClass : start setupPDU_for_setlist " + vbs.length + " objects");
            for (int i=0; i<vbs.length; i++) {
               if (debug_level != 0) {
                   mib_node_name = MainApplication.getMibNodeNameByIP(IP, oid[i]);
                   traceLog("SNMPClass : setupPDU_for_setlist (IP: " + IP + ") OID: " + oid[i] + ", Name: " + mib_node_name + ", SetValue = " + value[i]);
               }

               if (type[i] == ConstantClass.TYPE_STRING)
                 vbs[i] = new VariableBinding(
                    new OID(oid[i]),
                    new OctetString(value[i]));
               else if (type[i] == ConstantClass.TYPE_INTEGER)
                 vbs[i] = new VariableBinding(
                    new OID(oid[i]),
                    new Integer32(Integer.parseInt(value[i])));
               else if (type[i] == ConstantClass.TYPE_IPADRRESS)
                 vbs[i] = new VariableBinding(
                    new OID(oid[i]),
                    new IpAddress(value[i]));

            }
            traceLog("### SNMPClass : end setupPDU_for_setlist " + vbs.length + " objects");
            pdu.addAll(vbs);
            pdu.setType(PDU.SET);
        }
        /**
         * Sends each value in its own set request and returns the number of failed requests.
         */
        public int setOnebyOne(String[] oid, String[] value, int[] type)
        {
            int error_cnt = 0;
            if (disable_set) return error_cnt;
            // Each entry goes out as its own SET, so one failure does not stop the rest. snmpSet
            // is called directly here, so values are not read back unless MainApplication.debug is
            // set.
            for (int i=0; i<oid.length; i++)
            {
                setupPDU_for_set(oid[i], value[i], type[i]);
                if (snmpSet() != 0) error_cnt++;
            }
            return error_cnt;
        }
	public String snmpGet() {
		String retval = null;
		retval = snmpGet(false);
		return retval;
	}
	/**
	 * Sends the prepared pdu as GET or GETNEXT and returns the first binding's value. The
	 * binding's text, such as "1.3.6.1.2.1.1.5.0 = host", is cut after the first '=' and trimmed
	 * to "host". The result is null on timeout, on any error status, on an exception, or if the
	 * text has no '='.
	 */
	public String snmpGet(boolean getNext) {
		String retval = null;
		Snmp snmp = null;
	  	try {
           	        TransportMapping transport = new DefaultUdpTransportMapping();
        	        transport.listen();
        	        snmp = new Snmp(transport);
		  	ResponseEvent response = getNext ? snmp.getNext(pdu,target) : snmp.get(pdu,target);
			String strResponse="";
			if(response!=null &&  response.getResponse()!=null)
		 	{
			  if(response.getResponse().getErrorStatusText().equalsIgnoreCase("Success"))
			  {
		           PDU pduresponse=response.getResponse();
			   strResponse = pduresponse.getVariableBindings().firstElement().toString();
			   if(strResponse.contains("="))
		     	   {
                                int len = strResponse.indexOf("=");
                                traceLog("snmpGet: IP => " + IP
					+ ", OID_Value => " + strResponse);
		           strResponse=strResponse.substring(len+1, strResponse.length());
		           retval=strResponse.trim();
			   if (ConstantClass.noSuchObject2(retval)) {
			       ConstantClass.debug("snmpGet: IP => " + IP
				+", OID_Value => "
				+ pduresponse.getVariableBindings().firstElement().toString());
			   }
			   }
		 	 }
			}
			else
			{
				  System.out.println("snmpGet: Looks like a TimeOut occured ");
				ConstantClass.debug("snmpGet: Looks like a TimeOut occured");
			}
		}
	  	catch(Exception e) {
			System.err.println("exception "+e);
			e.printStackTrace();
			ConstantClass.showErrMsgDlg("snmpGet: exception " + e);
	  	}
	  	finally {
			closeSnmp(snmp);
	  	}
		return retval;
	 }
	 /**
	  * Returns one string per binding in the response, in request order. An entry whose text has
	  * no '=' stays null. The whole array is null on timeout, on an error status or on an
	  * exception.
	  */
	 public String[] snmpGetList() {
		String[] output = null;
		Snmp snmp = null;
	  	try {
			TransportMapping transport = new DefaultUdpTransportMapping();
        	        transport.listen();
        	        snmp = new Snmp(transport);
		  	ResponseEvent response = snmp.get(pdu,target);
			if(response!=null &&  response.getResponse()!=null)
		 	{
			  if(response.getResponse().getErrorStatusText().equalsIgnoreCase("Success"))
			  {
		           PDU pduresponse=response.getResponse();
			   Vector outs=pduresponse.getVariableBindings();
			   output = new String[outs.size()];
			   for(int i=0; i<outs.size(); i++) {
				String tmp = outs.get(i).toString();
				if (tmp.contains("=")) {
			           int len = tmp.indexOf("=");
			           tmp = tmp.substring(len+1, tmp.length());
			           output[i] = tmp.trim();
			   	   if (ConstantClass.noSuchObject2(output[i])) {
				       ConstantClass.debug("snmpGetList (" + output.length + " Objects): IP => " + IP
						+", OID_Value => "
						+ outs.get(i).toString());
				   }
				}
			   }
			}
		   }
			else
			{
		          System.out.println("snmpGetList: Looks like a TimeOut occured ");
			  ConstantClass.debug("snmpGetList: Looks like a TimeOut occured");
			}
		}
	  	catch(Exception e) {
			System.err.println("exception "+e);
			e.printStackTrace();
			ConstantClass.showErrMsgDlg("snmpGetList: exception " + e);
	  	}
	  	finally {
			closeSnmp(snmp);
	  	}
                if (output != null) {
                traceLog("SNMPClass : snmpGetList (IP: " + IP + ")");
               for (int i=0; i<output.length; i++)  {
                  traceLog((i+1) + ") " + output[i]);
               }
              }
              else {
                      traceLog("SNMPClass : snmpGetList (IP: " + IP + ") NULL");
              }
		return output;
	 }
	 /**
	  * Returns 0 on success, the 1-based index of the binding the device rejected, or -1. When
	  * MainApplication.debug is set, only the first binding is read back, and that readback leaves
	  * pdu holding a GET.
	  */
	 public int snmpSet()
	  {
		int flag = 0;
                if (disable_set) return flag;
		Snmp snmp = null;
		try
		 {
			TransportMapping transport = new DefaultUdpTransportMapping();
	    		snmp = new Snmp(transport);
			transport.listen();
		 	ResponseEvent event = snmp.send(pdu,target,null);

			if(event.getResponse()==null)
			{
			   	System.err.println("snmpSet: Timeout ...");
				ConstantClass.debug("snmpSet: Timeout ...");
			}
			// On a timeout the response is null, so this call throws and the catch below returns
			// -1. A non-null response gives its error index, or -1 for an error status with no
			// binding flagged.
			flag=event.getResponse().getErrorIndex();
			if (flag == 0 && event.getResponse().getErrorStatus() != PDU.noError) flag = -1;
			if (MainApplication.debug != 0 && flag == 0) {
			    // The binding is read before setupPDU_for_get replaces pdu.
			    VariableBinding vb = pdu.get(0);
			    String oid = vb.getOid().toString();
			    String set_value = vb.toValueString(); 
			    String get_value = null;

			    setupPDU_for_get(oid);
			    get_value = snmpGet();

			    if (!set_value.equals(get_value)) {
				ConstantClass.showErrMsgDlg("snmpSet: IP => " + IP
					+ ", OID => " + oid
					+ ", SetValue(" + set_value 
					+ ") != GetValue(" + get_value
					+ ")");
			    }
			}
	 	}
	 	catch(Exception e) {
			flag = -1;
			e.printStackTrace();
	  	}
	 	finally {
			closeSnmp(snmp);
	  	}

		return flag;
	}
	/*this method use to send setlist*/
	 public int snmpSetList()
	  {
		int flag=0;
                if (disable_set) return flag;
		Snmp snmp = null;
		try
		{
			TransportMapping transport = new DefaultUdpTransportMapping();
		        transport.listen();
			snmp = new Snmp(transport);
			ResponseEvent event = snmp.send(pdu,target,null);
			// Unlike snmpSet, a timeout is not checked first. The null response makes this line
			// throw, so the catch returns -1 and shows a dialog.
			flag=event.getResponse().getErrorIndex();
			if (flag == 0 && event.getResponse().getErrorStatus() != PDU.noError) flag = -1;
			if (MainApplication.debug != 0 && flag == 0) {
			    // The bindings are copied to an array first, because each readback in the loop
			    // replaces pdu with a single-binding GET.
			    VariableBinding[] vbs = pdu.toArray();
			    
			    String oid = null;
			    String set_value = null;
			    String get_value = null;

			    for (int i=0; i<vbs.length; i++) {
				oid = vbs[i].getOid().toString();
				set_value = vbs[i].toValueString(); 

			    	setupPDU_for_get(oid);
		            	get_value = snmpGet();

			    	if (!set_value.equals(get_value)) {
					ConstantClass.showErrMsgDlg("snmpSetList (" + vbs.length + " Objects): IP => " + IP
						+ ", OID => " + oid
						+ ", SetValue(" + set_value 
						+ ") != GetValue(" + get_value
						+ ")");
				}
			    }
			}

		}
		catch(Exception e) {
			System.err.println("exception "+e);
			e.printStackTrace();
			flag = -1;
			ConstantClass.showErrMsgDlg("snmpSetList: exception " + e);
		}
		finally {
			closeSnmp(snmp);
		}

	 	return flag;
	}

	/**
	 * Reads whole table columns through TableUtils using GETNEXT, with up to 100 rows per request.
	 * It uses target but not pdu. It returns an empty Vector if the transport cannot be created.
	 * With debug on, an empty result reads columns[0], so columns must not be empty then.
	 */
	public List getTable(OID[] columns) {
		Snmp snmp = null;
		List snmpList = null;
		int maxRepetitions = 100;

		try {
			TransportMapping transport = new DefaultUdpTransportMapping();
			snmp = new Snmp(transport);
		} catch (IOException ioe) {
			System.out.println("getTable: Can not create transport  " + ioe);
			ConstantClass.showErrMsgDlg("getTable: Can not create transport  " + ioe);
			return new Vector();
		}

		try {
			snmp.listen();
		} catch (IOException ioe) {
			System.out.println("getTable: Can not connect to the host  " + ioe);
			ConstantClass.showErrMsgDlg("getTable: Can not connect to the host  " + ioe);
		}

		PDUFactory pF = new DefaultPDUFactory(
				PDU.GETNEXT);

		TableUtils tableUtils = new TableUtils(snmp, pF);
		tableUtils.setMaxNumRowsPerPDU(maxRepetitions);
		snmpList = tableUtils.getTable(target, columns, null, null);
		if (MainApplication.debug != 0 && snmpList.size() == 0) {
		    ConstantClass.showErrMsgDlg("getTable empty: IP => " + IP
			+ ", OID[0] => " + columns[0]
			);
		}

		try {
			snmp.close();
		} catch (IOException ioe) {
			System.out.println("getTable: Cannot close the snmp connection  " + ioe);
			ConstantClass.showErrMsgDlg("getTable: Cannot close the snmp connection  " + ioe);
		}

		return snmpList;
	}
}
