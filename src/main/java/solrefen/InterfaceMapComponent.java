/*
 * Operations a map component uses: status and log output, the NMS port, map count, selection and
 * closing, drag state, map naming with a duplicate check, counters, and node and AP list lookups
 * and updates. Unlike InterfaceMapListPane, its updateCounter takes no type argument.
 */
package solrefen;

import java.awt.Frame;
import java.util.Vector;

public interface InterfaceMapComponent {
	public void setStatus(String str);
	
	public void printMsg(String str,boolean showTime,boolean save2LogDB);
	
	public void setNMSPort(int num);
	
	public void returnFailed();
	
	public int getMapCount();
	
	public void closeUnit(DMapContainer map);
	
	public DMapContainer getSelectedMap();
	
	public void enteredMap(DMapContainer map);
	
	public boolean isDragging();
	
	public void setMapName(String name, String src);
	
	public Frame getFrame();
	
	public void resetCounter();
	
	public void updateCounter(int cnt,boolean existing);
	
	public void updateCounter2(boolean update_connect_counter,int count);
	
	public void updateCounter_deleted(int crntstate,int cnt);
	
	public void turnoff(String ip);
	
	public void addUserList(String ip);
	
	public void addNewNode(String ip,String mac);
	
	public DApUnit searchAPfromList(String ip);
	
	public boolean removeAPfromList(String ip);
	
	public NodeList getNodeList();
	
	public void updateNodeList(String ip,String mac,int mode,String model);
	
	public Vector getNodeList_fromAPPanel();
        
	public boolean isMapNameDuplicated(String name);
}
