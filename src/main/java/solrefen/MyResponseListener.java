/*
 * Receives asynchronous SNMP replies for a discovery scan, passing each one to
 * InterfaceDiscovery.callback.
 */
package solrefen;

import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;

class MyResponseListener implements ResponseListener {

	boolean finished = false;
	final InterfaceDiscovery ids;

	public MyResponseListener(InterfaceDiscovery ids) {
		this.ids = ids;
	}

	public void onResponse(ResponseEvent event) {

		// SNMP4J hands over a null response on timeout, which marks the scan finished.
		if (event.getResponse() == null) {
			finished = true;
			ids.scanDone();
		} else {
			ids.callback(event.getPeerAddress(), event.getResponse());
		}
	}

	public boolean isFinished() {
		return finished;
	}
}
