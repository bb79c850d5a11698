package net.melberel.configurator.enh202;

import java.awt.Frame;

/**
 * Host-side operations for the ENH202 configurator, covering model lookup, status text, group
 * configuration and the security and wireless views.
 */
public interface InterfaceENH202 { 
   int getModelType();
   APConfigurator_ENH202 getAPConfigurator();
   void CRSelected(boolean selected); 
   void showSecurity(int encrentry);             
   void saveGrpCfgSecurity(int cmdv);   
   void showWireless(int ap_type,String ssid,String channel,String DlgTitle);
   void setWirelessType(int ap_type);  
   void turnoff();
   Frame getParentFrame();
   void setStatusMsg(String msg);
   boolean getGroupCfg();
   boolean addGroupItems(String ssid,String sid,int ap_type);
   String getDeviceName();
   String getFirstModelName();
}
