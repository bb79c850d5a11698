package solrefen;

import java.awt.Frame;
import java.util.Vector;

public interface InterfaceMapComponent {
	public void setStatus(String str);
	
	public void printMsg(String str,boolean showTime,boolean newLine);
	
	public void setNMSPort(int num);
	
	public void returnFailed();
	
	public int getMapCount();
	
	public void closeUnit(DMapContainer map);
	
	public DMapContainer getSelectedMap();
	
	public void enteredMap(DMapContainer map);
	
	public boolean isDragging();
	
	public void setMapName(String path, String name);
	
	public Frame getFrame();
	
	public void resetCounter();
	
	public void updateCounter(int index,boolean increase);
	
	public void updateCounter2(boolean increase,int count);
	
	public void updateCounter_deleted(int count,int interfaceId);
	
	public void turnoff(String ip);
	
	public void addUserList(String user);
	
	public void addNewNode(String ip,String mac);
	
	public DApUnit searchAPfromList(String ip);
	
	public boolean removeAPfromList(String ip);
	
	public NodeList getNodeList();
	
	public void updateNodeList(String ip,String mac,int type,String msg);
	
	public Vector getNodeList_fromAPPanel();
        
	public boolean isMapNameDuplicated(String name);
}
