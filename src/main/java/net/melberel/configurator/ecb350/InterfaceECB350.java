/*
 * Declares what an ECB350 configurator host offers: model type, the owning frame, a status message
 * sink, showing security or wireless views, closing, and collecting group items by oid, value and
 * datatype.
 */
package net.melberel.configurator.ecb350;

import java.awt.Frame;

public interface InterfaceECB350 {

	public int getModelType();
	public void CRSelected(boolean selected);
	public APConfigurator_ECB350 getAPConfigurator();
	public void showSecurity(int key);
	public void showWireless(int vap_idx, String ssid_str, String sec_str, String enc_str);
	public void setWirelessType(int y);
	public void turnoff();
	public Frame getParentFrame();
	public void setStatusMsg(String msg);
	public boolean getGroupCfg();
	public boolean addGroupItems(String oid, String value, int datatype);
	public String getFirstModelName();
	
}
