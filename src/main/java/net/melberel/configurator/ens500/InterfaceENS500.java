/*
 * Declares what an ENS500 configurator host exposes: model type and first model name, showing the
 * security and wireless views, group configuration items, status messages, the parent frame and
 * closing.
 */
package net.melberel.configurator.ens500;

import java.awt.Frame;

public interface InterfaceENS500 {
  public int getModelType() ;
  public APConfigurator_ENS500 getAPConfigurator();
  public void CRSelected(boolean show);
  public void showSecurity(int key);
  public void saveGrpCfgSecurity(int vap_idx);
  public void showWireless(int vap_idx, String ssid_str, String auth, String enc);
  public void setWirelessType(int y) ;
  public void turnoff() ;
  public Frame getParentFrame();
  public void setStatusMsg(String s);
  public boolean getGroupCfg();
  public boolean addGroupItems(String oid, String var, int datatype);
  public String getFirstModelName();
}
