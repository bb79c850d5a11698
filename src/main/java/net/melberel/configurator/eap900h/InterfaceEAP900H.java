/*
 * Declares what a host must provide: the DApUnit and its configurator, showing and saving the 2.4G
 * and 5G security and wireless views keyed by SSID index, setting their wlan type, and
 * group-config item collection; it also covers the status message, the radio and model type and
 * the parent frame.
 */
package net.melberel.configurator.eap900h;

import java.awt.Frame;

import solrefen.DApUnit;

public interface InterfaceEAP900H
{
	DApUnit getAP();

	int getModelType();

	APConfigurator_EAP900H getAPConfigurator();

	void showSecurity24(int ssid_idx);

	void saveGrpCfgSecurity24(int ssid_idx);

	void showWireless24(int ssid_idx, String ssid_name, String sec_str,String enc_str);

	void setWireless24Type(int wlan_type);

	void showSecurity5(int ssid_idx);

	void saveGrpCfgSecurity5(int ssid_idx);

	void showWireless5(int ssid_idx, String ssid_name, String sec_str,String enc_str);

	void setWireless5Type(int wlan_type);

	void turnoff();

	Frame getParentFrame();

	void setStatusMsg(String msg);

	int getRadioType();

    boolean getGroupCfg();
    /**
     * Takes an OID, its value and its SNMP data type, and reports success as a boolean.
     */
    boolean addGroupItems(String oid, String var, int datatype);
}
