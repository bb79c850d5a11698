/*
 * Declares what a host for the ENH202 pages offers: model type, configurator access, security and
 * wireless views, group configuration items, a status message line, the parent frame and device
 * naming.
 */
package net.melberel.configurator.enh202;

import java.awt.Frame;

public interface InterfaceENH202 { 
   int getModelType();
   APConfigurator_ENH202 getAPConfigurator();
   void CRSelected(boolean selected); 
   void showSecurity(int key);             
   void saveGrpCfgSecurity(int key);   
   void showWireless(int vap_idx,String ssid,String sec_str,String enc_str);
   void setWirelessType(int ap_type);  
   void turnoff();
   Frame getParentFrame();
   void setStatusMsg(String msg);
   boolean getGroupCfg();
   boolean addGroupItems(String oid,String var,int datatype);
   String getDeviceName();
   String getFirstModelName();
}
