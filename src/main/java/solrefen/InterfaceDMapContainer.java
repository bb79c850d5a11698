package solrefen;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.Vector;

public interface InterfaceDMapContainer {
	public Frame getFrame();
	
	public Dimension getMapPreferredSize();
	
	public boolean getLocked();
	
	public void setTransparency(float f);
	
	public void setStatusMsg(String msg);
	
	public void setDisplayName(String path,String name);
	
	public void sguideClosed();
	
	public void setScale1(double actual_distance,String scale_unit);
	
	public Point[] sguide_getDistance();
	
	public void updateCounter(int num,boolean increase);
	
	public void updateCounter2(boolean increase,int skip_count);
	
	public void turnoff(String ip);
	
	public int getLabelDisplay();
	
	public boolean showModelName();
	
	public boolean showLabel();
	
	public void changeDisplayingLabelType(boolean showLabel,boolean showModelName,int showLabelType);
	
	public void refreshMap();
	
	public boolean isAPDragging();
	
	public void setAPDragging(boolean dragging);	
	
	public double getScale();
	
	public void addUserList(String ip);
	
	public void drawTopology(Vector v);		
	
	public void addNewNode(String ip,String mac);
	
	public void resetScalePoint(Point a,Point b,String scale_unit);
	
	public void updateNodeList(String ip,String mac,int type,String info);
	
	public String getScaleUnit();
	
	public void doBrowse(String command, boolean isCLI);
	
	public void doBrowse(String command,boolean isCLI,int port);
	
        public void checkMac(String ip,String mac);
}
