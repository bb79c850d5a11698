package net.melberel.configurator.ens500;

import java.awt.Frame;

/**
 * Callbacks an ENS500 configurator host provides to its pages: page switching, status text,
 * closing, and group-configuration queries.
 */
public interface InterfaceENS500 {
  public int getModelType() ;
  public APConfigurator_ENS500 getAPConfigurator();
  public void CRSelected(boolean y);
  public void showSecurity(int wirdx);
  public void saveGrpCfgSecurity(int xcode);
  public void showWireless(int y, String ip, String model_type_name, String LGP_CFG);
  public void setWirelessType(int y) ;
  public void turnoff() ;
  public Frame getParentFrame();
  public void setStatusMsg(String s);
  public boolean getGroupCfg();
  public boolean addGroupItems(String modelName, String ip, int currentMode);
  public String getFirstModelName();
}
