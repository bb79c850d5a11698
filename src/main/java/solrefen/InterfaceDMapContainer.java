/*
 * Operations a map view offers to what it contains: the owning frame, its size, lock and
 * transparency, scale and distance guide, label display options, node and user list updates,
 * counters and drag state. doBrowse has two overloads, one with an extra int type argument, so an
 * implementer must supply both.
 */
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
	
	public void setDisplayName(String apname,String name);
	
	public void sguideClosed();
	
	public void setScale1(double scale,String scale_unit);
	
	public Point[] sguide_getDistance();
	
	public void updateCounter(int num,boolean exist);
	
	/**
	 * Unlike updateCounter, this takes the boolean first and the count second.
	 */
	public void updateCounter2(boolean update_connect_counter,int cnt);
	
	public void turnoff(String ip);
	
	public int getLabelDisplay();
	
	public boolean showModelName();
	
	public boolean showLabel();
	
	public void changeDisplayingLabelType(boolean showModelName,boolean showLabel,int showLabelType);
	
	public void refreshMap();
	
	public boolean isAPDragging();
	
	public void setAPDragging(boolean dragging);	
	
	public double getScale();
	
	public void addUserList(String ip);
	
	public void drawTopology(Vector v);		
	
	public void addNewNode(String ip,String mac);
	
	public void resetScalePoint(Point a,Point b,String scale_unit);
	
	public void updateNodeList(String ip,String mac,int mode,String model);
	
	public String getScaleUnit();
	
	public void doBrowse(String value, boolean isHttp);
	
	public void doBrowse(String value,boolean isHttp,int type);
	
        public void checkMac(String ip,String mac);
}
