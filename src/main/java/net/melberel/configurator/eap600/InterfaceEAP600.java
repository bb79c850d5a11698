/*
 * Declares the contract an implementer must fulfil: model type, configurator access, paired
 * security and wireless show, save and type setters for the 2.4G and 5 bands, frame, status
 * message, turnoff and group-configuration calls.
 */
package net.melberel.configurator.eap600;

public interface InterfaceEAP600
{
    int getModelType();
    APConfigurator_EAP600 getAPConfigurator();
    void showSecurity24(int key);
    void saveGrpCfgSecurity24(int key);
    void showWireless24(int nIndex, String ssid_str, String sec_str,String enc_str);
    void setWireless24Type(int wlan_type);
    
    void showSecurity5(int key);
    void saveGrpCfgSecurity5(int key);
    void showWireless5(int nIndex, String ssid_str, String sec_str,String enc_str);
    void setWireless5Type(int wlan_type);
    
    void turnoff();
    java.awt.Frame getParentFrame();
    void setStatusMsg(String strMsg);

    boolean getGroupCfg();
    boolean addGroupItems(String oid, String var, int datatype);
}
