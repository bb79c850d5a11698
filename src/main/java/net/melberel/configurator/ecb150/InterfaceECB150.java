/*
 * Declares what an ECB150 configurator window must offer: closing itself, naming its owner frame
 * and model, switching views, and posting status text.
 */
package net.melberel.configurator.ecb150;

public interface InterfaceECB150 {
  public void turnoff();

  public java.awt.Frame getParentFrame();

  public boolean isECB150();

  public void showSecurity(int index, boolean isRepeater);
  
  public void showWireless();
  
  public void setWirelessType(int type);
  
  public void setStatusMsg(String msg);

}
