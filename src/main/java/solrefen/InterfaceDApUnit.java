/*
 * Contract for one networked device entry. Its getters expose the address, traffic and error
 * counters, radio, model, firmware, country, client count and uptime, mostly as strings. The load
 * methods return booleans, and further methods report liveness and drive a reboot progress
 * display. getLastUpdate returns a long, while getModelType and getRadioFreq return ints.
 */
package solrefen;

import java.util.Vector;

public interface InterfaceDApUnit {
	public long getLastUpdate();
	
	public void turnoff();
	
	public void setInterfaceId(int interfaceId);
	
	public void setMacList(Vector v);
	
	public String getIP();

	public String getInData();

	public String getOutData();

	public String getInErr();

	public String getOutErr();

	public String getPower();

	public String getChannel();

	public String getModelName();

	public int getModelType();

	public String getUptime();

	public String getFwVersion();

	public String getFirmwareName();
	
	public String getCountry();

	public String getNumOfClient();

	public String getMacAddress();

	public boolean loadPktData();

	public boolean loadUserData();

	public boolean loadTopology();
	
	public boolean isRecognizeDevice();

	public Vector getUserList();

	public boolean isAlive();
	
	public boolean isReallyAlive();

	public void setStatusMsg(String msg);

	public void setRebootProgress(int number);
	
	public void closeRebootProgress();
	
	public void setRebootWaiting();
	
	public int getRadioFreq();	
}
