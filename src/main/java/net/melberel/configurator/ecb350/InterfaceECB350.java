package net.melberel.configurator.ecb350;

import java.awt.Frame;

/**
 * Operations the ECB350 pages call back on their host dialog to switch pages, report status and
 * read model settings.
 */
public interface InterfaceECB350 {

	public int getModelType();
	public void CRSelected(boolean selected);
	public APConfigurator_ECB350 getAPConfigurator();
	public void showSecurity(int apSelkey);
	public void showWireless(int modelType, String modelName, String region, String region5g);
	public void setWirelessType(int apSelkey);
	public void turnoff();
	public Frame getParentFrame();
	public void setStatusMsg(String msg);
	public boolean getGroupCfg();
	public boolean addGroupItems(String newEntry, String value, int index);
	public String getFirstModelName();
	
}
