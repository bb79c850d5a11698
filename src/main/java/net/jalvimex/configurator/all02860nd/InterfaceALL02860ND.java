/*
 * The contract the configurator dialog implements: model lookup, switching to a wireless or
 * security card with a reload, closing, and access to the owner frame and the status message area.
 */
package net.jalvimex.configurator.all02860nd;

import java.awt.Frame;

public interface InterfaceALL02860ND {
  public int getModelType();
  public void showSecurity24(int key) ;
  public void showWireless24() ;
  public void setWireless24Type(int type) ;


  public void showSecurity5(int key) ;
  public void showWireless5() ;
  public void setWireless5Type(int type) ;
  public void turnoff();
  public Frame getParentFrame();
  public void setStatusMsg(String msg);
}
