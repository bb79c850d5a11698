/*
 * Operations of the map list pane: starting and stopping a scan and marking it complete, status
 * and log output, adding nodes, registering a MapPane listener, counters including a client
 * counter, and AP lookup, removal and node list updates. Its updateCounter takes an int type after
 * the count and flag.
 */
package solrefen;

import java.awt.Frame;
import java.util.Vector;

public interface InterfaceMapListPane {
	public void setReturn(NodeList nl);
	
	public void scanAction();
	
	public void stopScanAction();
	
	public void setStatus(String str);
	
	public void printMsg(String str,boolean showTime,boolean save2LogDB);
	
	public void setStatusFilter(String text);
	
	public void addNode(String ip,String mac,String model);
	
	public void setCompleteScan();
	
	public void addListener(MapPane mp);
	
	public boolean isDragging();
	
	public Frame getFrame();
	
	public void resetCounter();
	
	public void updateCounter(int cnt,boolean exist,int type);
	
	public void updateCounter2(boolean update_connect_counter,int count);
	
	public void updateCounter_deleted(int crntstate,int cnt);
	
	public void updateClientCounter(int num);
	
	public Vector getNodeList_fromAPPanel();
	
	public void turnoff(String ip);
	
	public void addUserList(String ip);
	
	public void addNewNode(String ip,String mac);
	
	public DApUnit searchAPfromList(String ip);
	
	public boolean removeAPfromList(String ip);
	
	public NodeList getNodeList();
	
	public void updateNodeList(String ip,String mac,int mode,String model);
}
