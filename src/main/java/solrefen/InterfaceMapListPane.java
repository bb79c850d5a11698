package solrefen;

import java.awt.Frame;
import java.util.Vector;

public interface InterfaceMapListPane {
	public void setReturn(NodeList nl);
	
	public void scanAction();
	
	public void stopScanAction();
	
	public void setStatus(String str);
	
	public void printMsg(String str,boolean showTime,boolean newLine);
	
	public void setStatusFilter(String ip);
	
	public void addNode(String ip,String mac,String firmware);
	
	public void setCompleteScan();
	
	public void addListener(MapPane mp);
	
	public boolean isDragging();
	
	public Frame getFrame();
	
	public void resetCounter();
	
	public void updateCounter(int index,boolean increase,int type);
	
	public void updateCounter2(boolean increase,int count);
	
	public void updateCounter_deleted(int count,int interfaceId);
	
	public void updateClientCounter(int num);
	
	public Vector getNodeList_fromAPPanel();
	
	public void turnoff(String ip);
	
	public void addUserList(String user);
	
	public void addNewNode(String ip,String mac);
	
	public DApUnit searchAPfromList(String ip);
	
	public boolean removeAPfromList(String ip);
	
	public NodeList getNodeList();
	
	public void updateNodeList(String ip,String mac,int type,String msg);
}
