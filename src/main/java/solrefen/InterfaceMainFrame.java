/*
 * Operations the main window offers to other parts: its frame, node list access and updates,
 * adding and removing nodes in the AP and user panels, AP lookups, list-change notices, login and
 * load steps, FTP start and stop, and status text. getNodeListFromAPPanel and
 * getNodeList_fromAPPanel are separate methods with the same Vector return, so implementers supply
 * both.
 */
package solrefen;

import java.awt.Frame;
import java.util.Vector;

public interface InterfaceMainFrame {
	public Frame getFrame();
	
	public void updateNodeList(NodeList nl);
	
	public Vector getNodeListFromAPPanel();
	
	public NodeList getNodeList();
	
	public void addNodeToApPanel(String ip,String mac);
	
	public void removeNodeFromApPanel(String url);
	
	public void addNodeToUserPanel(String ip);
	
	public void removeNodeFromUserPanel(String ip);
	
	public int getUserCount();
	
	public Vector getNodeList_fromAPPanel();
	
	public DApUnit searchApFromRecord(String ip);
	
	public void searchApFromMap(String ip);
	
	public int[] getApTypeList(String[] ip_list);
	
	public void blockListUpdated();
	
	public void sysLogFilterDisableListUpdated();
	
	public void loginSuccess();
	
	public void loadMain();
	
	public void startFTP();
	
	public void stopFTP();
	
	public void setStatusMsg(String msg);
	
	public MapListPane getMapListPane();
}
