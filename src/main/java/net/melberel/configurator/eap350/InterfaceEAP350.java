/*
 * Callbacks that a device view provides to its pages and dialogs; for example, the mode dialog
 * uses setStatusMsg to post a reboot notice and then calls turnoff.
 */
package net.melberel.configurator.eap350;

import java.awt.Frame;

public interface InterfaceEAP350 {
	public int getModelType();
	public APConfigurator_EAP350 getAPConfigurator();
	public void showSecurity(int index);
	public void saveGrpCfgSecurity(int idx);
	
	public void showWireless(int index, String ssid, String sec_str, String enc_str);

	public void setWirelessType(int type);
	public void turnoff();
	
	public Frame getParentFrame();
	public void setStatusMsg(String msg);
	public boolean getGroupCfg();
	public boolean addGroupItems(String oid, String value, int datatype);
}
