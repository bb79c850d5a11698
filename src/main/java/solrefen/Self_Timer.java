/*
 * Background thread that polls one AP unit. Each pass loads packet data, loads user data and
 * topology only for a recognised device, then waits INTERVAL + 15 seconds. A unit found not alive
 * gets one more wait of ApKeepAliveTimeout seconds before it is turned off. Calling stopTimer or
 * interrupting the thread ends the loop.
 */
package solrefen;

class Self_Timer extends Thread {

	volatile boolean isRunning = false;
	String ip;
	InterfaceDApUnit idau;

	public Self_Timer(String ip, InterfaceDApUnit idau) {
		this.ip = ip;
		this.idau = idau;
		isRunning = true;
	}

	public void stopTimer() {
		isRunning = false;
	}

	public void run() {
		while (isRunning) {
			idau.loadPktData();
			if (idau.isRecognizeDevice()) {
				idau.loadUserData();
				idau.loadTopology();
			}
			try {
				int period = InternalSetting.INTERVAL + 15;
				// Sleeping in one-second steps lets stopTimer take effect within about a second.
				// With INTERVAL set to 30, this is 45 steps.
				for (int i = 0; i < period; i++) {
					sleep(1000);
					if (!isRunning) return;
				}
				// If the unit seems offline, wait once more and turn it off
				// only if it is still not alive.
				if (idau.isAlive() || idau.isAlive()) {
					;
				} else {
					if (MainApplication.debug != 0)
						idau.setStatusMsg(idau.getIP() + " seems offline. Retry to wait "
								+ (VersionClass.ApKeepAliveTimeout + 10) + " seconds for response...\n");
					Thread.sleep(VersionClass.ApKeepAliveTimeout * 1000);
					if (idau.isAlive() || idau.isReallyAlive());
					else {
					idau.turnoff();
					}
				}
			} catch (InterruptedException ex) {
				isRunning = false;
			}
		}
	}
}
